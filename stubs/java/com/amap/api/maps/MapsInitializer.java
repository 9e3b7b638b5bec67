// Stands in for AMap map SDK's com.amap.api.maps.MapsInitializer: only keeps the key.
package com.amap.api.maps;

public final class MapsInitializer {
    private static String apiKey;

    public static void setApiKey(String key) { apiKey = key; }
}
