/*
 * Converts strings to and from UTF-8 bytes; a null string becomes an empty byte array.
 */
package com.dramelio.recopos.mvvm.model.lan.utils;

import java.nio.charset.StandardCharsets;

public class ConvertUtils {

    public static byte[] string2Bytes(String s) {
        return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
    }

    public static String bytes2String(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
