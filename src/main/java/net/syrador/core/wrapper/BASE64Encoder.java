/*
 * Encodes bytes as MIME-style Base64 text broken into lines.
 */
package net.syrador.core.wrapper;

import java.util.Base64;

public class BASE64Encoder {

    public String encode(byte[] input) {
        // The MIME encoder breaks the output into lines of at most 76 characters, separated by
        // CRLF.
        return Base64.getMimeEncoder().encodeToString(input);
    }
}
