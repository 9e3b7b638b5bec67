// Stands in for AMap search SDK's com.amap.api.services.geocoder.RegeocodeResult. The app only
// names it in GeocodeSearch.OnGeocodeSearchListener and never asks for reverse geocoding, so it
// carries nothing.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
