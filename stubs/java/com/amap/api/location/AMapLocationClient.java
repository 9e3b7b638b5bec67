// Stands in for AMap location SDK's com.amap.api.location.AMapLocationClient. The fix is the newest
// last-known location of Android's LocationManager (GPS, network or fused provider; a run or test
// sets one, e.g. with Robolectric's ShadowLocationManager); its place (country, province, city,
// district, codes, address) is the nearest city and district of the stand-in's data
// (com.amap.stub.AMapData). Without location permission the listener gets error 12, without a fix
// error 13. Results arrive on the main looper: once with onceLocation/onceLocationLatest, otherwise
// every 2 s until stopLocation. The key and privacy setters only keep their values.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.amap.api.services.core.LatLonPoint;
import com.amap.stub.AMapData;

public class AMapLocationClient {
    private static final long INTERVAL_MS = 2000;
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER};

    private static String apiKey;
    private static boolean privacyContains, privacyShown, privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public static void setApiKey(String key) { apiKey = key; }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) { privacyAgreed = isAgree; }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void startLocation() {
        handler.removeCallbacks(locate);
        started = true;
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        if (!started) return;
        AMapLocation location = currentLocation();
        // Here onceLocationLatest stops after the first result, just as onceLocation does. The SDK
        // instead waits up to about 3 s for the most accurate fix and then reports it once.
        if (option.isOnceLocation() || option.isOnceLocationLatest()) started = false;
        else handler.postDelayed(locate, INTERVAL_MS);
        if (listener != null) listener.onLocationChanged(location);
    }

    private AMapLocation currentLocation() {
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION))
            return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : PROVIDERS) {
            Location l;
            try {
                l = manager == null ? null : manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                l = null;
            }
            if (l != null && (newest == null || l.getTime() > newest.getTime())) newest = l;
        }
        if (newest == null) return failure(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "定位失败，没有可用的定位信息");
        AMapLocation location = new AMapLocation(newest);
        try {
            LatLonPoint point = new LatLonPoint(newest.getLatitude(), newest.getLongitude());
            AMapData.City city = AMapData.get().nearestCity(point);
            if (city != null) {
                AMapData.Region district = city.nearestDistrict(point);
                location.setCountry("中国");
                location.setProvince(city.province);
                location.setCity(city.name);
                location.setDistrict(district == null ? "" : district.name);
                location.setCityCode(city.citycode);
                location.setAdCode(city.adcode(district));
                location.setAddress(city.fullName(district));
            }
        } catch (IllegalStateException e) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_CONNECTION, e.getMessage());
        }
        return location;
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private static AMapLocation failure(int code, String info) {
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        return location;
    }
}
