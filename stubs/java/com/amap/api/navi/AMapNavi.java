// Stands in for AMap navigation SDK's com.amap.api.navi.AMapNavi: only keeps the key (the app
// never navigates).
package com.amap.api.navi;

import android.content.Context;

public final class AMapNavi {
    private static String apiKey;

    public static void setApiKey(Context context, String key) { apiKey = key; }
}
