/*
 * Encrypts strings with AES under a fixed built-in key and returns Base64 text; decrypt reverses
 * this. Text is UTF-8 encoded before encryption and decoded as UTF-8 afterwards. Only output of
 * encrypt, or data produced with the same key and transformation, decrypts back to the original
 * string.
 */
package net.syrador.desktop.gui.utils;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.syrador.core.wrapper.BASE64Decoder;
import net.syrador.core.wrapper.BASE64Encoder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class HmacUtils {

  private static final String ENCODING = "UTF-8";

  private static final byte[] SECRET_KEY = "0123456789012345".getBytes();

  private static final String ALGORITHM = "AES";

  private static final Logger LOGGER = LogManager.getLogger(HmacUtils.class);

  private static final HmacUtils INSTANCE = new HmacUtils();

  public static HmacUtils getInstance() {
    return INSTANCE;
  }

  private HmacUtils() {
  }

  public String encrypt(String data) {
    try {
      LOGGER.info("HmacUtils.encrypt");
      byte[] dataBuff = data.getBytes(ENCODING);
      Key key = getKey();
      // The transformation is only the algorithm name, so mode and padding are the provider
      // defaults; decrypt uses the same string and must keep doing so.
      Cipher cipher = Cipher.getInstance(ALGORITHM);
      cipher.init(Cipher.ENCRYPT_MODE, key);
      byte[] doFinal = cipher.doFinal(dataBuff);
      return new BASE64Encoder().encode(doFinal);
    } catch (Exception e) {
      LOGGER.error("HmacUtils.encrypt", e);
      // Any failure, including a null argument, is logged and rethrown as an unchecked exception.
      throw new IllegalStateException("Error al encriptar", e);
    }
  }

  public String decrypt(String data) {
    try {
      byte[] dataBuff = new BASE64Decoder().decodeBuffer(data);
      Key key = getKey();
      Cipher cipher = Cipher.getInstance(ALGORITHM);
      cipher.init(Cipher.DECRYPT_MODE, key);
      byte[] doFinal = cipher.doFinal(dataBuff);
      return new String(doFinal, ENCODING);
    } catch (Exception e) {
      LOGGER.error("HmacUtils.decrypt", e);
      throw new IllegalStateException("Error al decriptar", e);
    }
  }

  private Key getKey() {
    return new SecretKeySpec(SECRET_KEY, ALGORITHM);
  }
}
