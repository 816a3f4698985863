package com.evdatia.common.net.msg;

import java.nio.charset.StandardCharsets;

/**
 * The encryption-info request: the client's RSA public key as hex modulus and exponent. The peer
 * answers with a secret key encrypted with that public key. Sent as a key-exchange frame, never
 * encrypted.
 */
public class NetEncInfoReqMsg implements INetMsg {

	private String m_strPublicKeyModulus;
	private String m_strPublicKeyExponent;

	public void setPublicKeyModulus(String p_strPublicKeyModulus) {
		m_strPublicKeyModulus = p_strPublicKeyModulus;
	}

	public void setPublicKeyExponent(String p_strPublicKeyExponent) {
		m_strPublicKeyExponent = p_strPublicKeyExponent;
	}

	/** {"modulus":"hex","exponent":"hex"} */
	public byte[] toBytes() {
		return ("{\"modulus\":\"" + m_strPublicKeyModulus + "\",\"exponent\":\"" + m_strPublicKeyExponent + "\"}")
				.getBytes(StandardCharsets.UTF_8);
	}
}
