package com.applovin.exoplayer2.common.a;

/**
 * Joins a message and a value into one string.
 */
public final class f0_2 {
    public static String a(String message, Object value) {
        return message + value;
    }
}
