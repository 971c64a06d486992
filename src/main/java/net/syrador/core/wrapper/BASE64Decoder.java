/*
 * Decodes MIME-style Base64 text, where line breaks are allowed, into raw bytes.
 */
package net.syrador.core.wrapper;

import java.util.Base64;

public class BASE64Decoder {

    public byte[] decodeBuffer(String input) {
        // Characters outside the Base64 alphabet, such as line separators, are skipped by the MIME
        // decoder instead of causing an error.
        return Base64.getMimeDecoder().decode(input);
    }

}
