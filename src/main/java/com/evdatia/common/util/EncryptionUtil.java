/*
 * Generates RSA key pairs through KeyPairGenerator and reads the modulus and public exponent from
 * an RSA public key, the two numbers a peer needs to rebuild that key.
 */
package com.evdatia.common.util;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;

/**
 * RSA key helpers on java.security.
 */
public final class EncryptionUtil {

	private EncryptionUtil() {
	}

	public static KeyPair genKeyPairRSA(int p_iKeySize) throws Exception {
		KeyPairGenerator l_objGenerator = KeyPairGenerator.getInstance("RSA");
		l_objGenerator.initialize(p_iKeySize);
		return l_objGenerator.generateKeyPair();
	}

	/**
	 * The modulus of an RSA public key.
	 */
	public static BigInteger getPublicKeyModulus(PublicKey p_objPublicKey) {
		// The cast throws ClassCastException for a key that is not RSA.
		return ((RSAPublicKey) p_objPublicKey).getModulus();
	}

	public static BigInteger getPublicKeyExponent(PublicKey p_objPublicKey) {
		return ((RSAPublicKey) p_objPublicKey).getPublicExponent();
	}
}
