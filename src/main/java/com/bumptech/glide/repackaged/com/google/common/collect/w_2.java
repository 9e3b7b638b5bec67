package com.bumptech.glide.repackaged.com.google.common.collect;

/**
 * The bus API endpoint: scheme, host and port, written by MyApplication and read when the API
 * client is built.
 */
public final class w_2 {
    public static String b = "https";
    public static String c = "api.example";
    public static int d = 443;

    private w_2() {
    }
}
