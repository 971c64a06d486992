/*
 * Decrypts a token with Jasypt's StandardPBEStringEncryptor, configured with the fixed PASSWORD
 * and the PBEWithMD5AndDES algorithm, building a fresh encryptor on every call.
 */
package net.syrador.core.util;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;

public class MD5EfakturDecrypt {

	private static String PASSWORD = "CHANGE_ME_PASSWORD";
	private static String ALGORITHM = "PBEWithMD5AndDES";

	public static String MD5decrypt(String tokenCrypt) {
		StandardPBEStringEncryptor standardPBEStringEncryptor = new StandardPBEStringEncryptor();
        standardPBEStringEncryptor.setPassword(PASSWORD);
        standardPBEStringEncryptor.setAlgorithm(ALGORITHM);
        // Password and algorithm must be set before initialize(), which fixes the encryptor's
        // configuration before decrypt runs.
        standardPBEStringEncryptor.initialize();
        
        String tokenDescifrado = standardPBEStringEncryptor.decrypt(tokenCrypt);  
        
        return tokenDescifrado;
	}
}
