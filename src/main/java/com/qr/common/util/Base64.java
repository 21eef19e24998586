package com.qr.common.util;

/**
 * Base64 text of bytes, on one line with no line breaks, so it can go into a request header.
 */
public class Base64 {

    private Base64() {
        throw new AssertionError();
    }

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
