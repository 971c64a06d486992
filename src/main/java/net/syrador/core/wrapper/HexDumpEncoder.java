package net.syrador.core.wrapper;

import org.bouncycastle.util.encoders.Hex;

public class HexDumpEncoder {

    /**
     * Encoder. Uses HEX from BouncyCastle.
     */
    public String encode(byte[] input){
        // Each byte becomes two lowercase hex digits, so {0x0A, 0xFF} gives "0aff".
        return new String(Hex.encode(input));
    }
}
