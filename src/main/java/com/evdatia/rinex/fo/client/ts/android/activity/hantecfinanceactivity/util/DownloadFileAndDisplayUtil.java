package com.evdatia.rinex.fo.client.ts.android.activity.hantecfinanceactivity.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows a downloaded file in an app that views its type.
 */
public class DownloadFileAndDisplayUtil {

	private static final Logger logger = LoggerFactory.getLogger(DownloadFileAndDisplayUtil.class);

	private DownloadFileAndDisplayUtil() {
	}

	/**
	 * Starts a viewing intent for the file; without an app for the type nothing is shown.
	 */
	public static void openDownloadedAttachment(Context context, Uri fileUri, String mimeType) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(fileUri, mimeType);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException ex) {
			logger.warn("No app to view {} ({})", fileUri, mimeType);
		}
	}
}
