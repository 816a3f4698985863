package com.evdatia.rinex.fo.client.ts.android.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The statement service's request key (the q parameter of the list and download requests).
 */
public class StatementDownloadUtils {

	private static final String SEPARATOR = "\n";

	private StatementDownloadUtils() {
	}

	/**
	 * URL-safe base64 (no padding) of "coCode\nclientCode\nsignature", where signature is the
	 * lower-case hex HMAC-SHA256 of "coCode\nclientCode" keyed with the UTF-8 bytes of the
	 * password. The service reads the codes back and checks the signature against the password it
	 * holds, so the password itself never travels.
	 */
	public static String getKey(String coCode, String clientCode, String password) throws Exception {
		String codes = coCode + SEPARATOR + clientCode;
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(password.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
		StringBuilder signature = new StringBuilder();
		for (byte b : mac.doFinal(codes.getBytes(StandardCharsets.UTF_8))) {
			signature.append(String.format("%02x", b & 0xff));
		}
		byte[] key = (codes + SEPARATOR + signature).getBytes(StandardCharsets.UTF_8);
		return Base64.encodeToString(key, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
	}
}
