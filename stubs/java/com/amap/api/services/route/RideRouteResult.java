// Stands in for AMap search SDK's com.amap.api.services.route.RideRouteResult. The app only names it
// in RouteSearch.OnRouteSearchListener and never asks for such a route, so it carries nothing.
package com.amap.api.services.route;

public class RideRouteResult {
}
