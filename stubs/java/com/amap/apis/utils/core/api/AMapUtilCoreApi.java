// Stands in for AMap's shared core, com.amap.apis.utils.core.api.AMapUtilCoreApi: only keeps the
// two collection switches.
package com.amap.apis.utils.core.api;

public final class AMapUtilCoreApi {
    private static boolean collectInfoEnable = true;
    private static boolean collectIPEnable = true;

    public static void setCollectInfoEnable(boolean enable) { collectInfoEnable = enable; }

    public static void setCollectIPEnable(boolean enable) { collectIPEnable = enable; }
}
