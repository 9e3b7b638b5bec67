// Stands in for AMap search SDK's com.amap.api.services.route.RouteSearch (bus routes only). Plans
// over the bus lines of the stand-in's data (com.amap.stub.AMapData) instead of Gaode's servers:
// for each line direction of the query's city (suspended lines, named "...停运...", left out) with a
// stop within WALK_LIMIT_M of the start and a later stop within WALK_LIMIT_M of the end, the
// quickest such pair gives a path: walk to the boarding stop, ride, walk from the alighting stop.
// Distances are great-circle; durations come from WALK_SPEED and BUS_SPEED. Paths are sorted by
// duration (BUS_LEASE_WALK: by walking distance); none found is a success with no paths. The result
// reaches the listener on the main looper.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.stub.AMapData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class RouteSearch {
    public static final int BUS_DEFAULT = 0;
    public static final int BUS_SAVE_MONEY = 1;
    public static final int BUS_LEASE_CHANGE = 2;
    public static final int BUS_LEASE_WALK = 3;
    public static final int BUS_COMFORTABLE = 4;
    public static final int BUS_NO_SUBWAY = 5;

    static final double WALK_LIMIT_M = 1000;
    static final double WALK_SPEED = 1.2;        // m/s
    static final double BUS_SPEED = 20 / 3.6;    // m/s, 20 km/h
    private static final int MAX_PATHS = 10;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() { return from; }

        public LatLonPoint getTo() { return to; }
    }

    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final String city;
        private final int nightFlag;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.city = city;
            this.nightFlag = nightFlag;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }

        public int getMode() { return mode; }

        public String getCity() { return city; }

        public int getNightFlag() { return nightFlag; }
    }

    private OnRouteSearchListener listener;

    /**
     * The context is not used here, while the SDK's RouteSearch needs one, among other things to
     * read the app's API key.
     */
    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) { this.listener = listener; }

    /**
     * Unlike the SDK, no request leaves the device and no key or network is needed. The query's
     * night flag is never read, and BUS_SAVE_MONEY, BUS_LEASE_CHANGE, BUS_COMFORTABLE and
     * BUS_NO_SUBWAY plan the same as BUS_DEFAULT, where the SDK sends the night flag and each mode
     * to the server as part of the planning request.
     */
    public void calculateBusRouteAsyn(BusRouteQuery query) {
        AMapData.onMain(() -> {
            BusRouteResult result = null;
            int code;
            if (query == null || query.getFromAndTo() == null || query.getFromAndTo().getFrom() == null
                    || query.getFromAndTo().getTo() == null) {
                code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
            } else {
                try {
                    LatLonPoint from = query.getFromAndTo().getFrom(), to = query.getFromAndTo().getTo();
                    result = new BusRouteResult(from, to, plan(AMapData.get().findCity(query.getCity()), from, to, query.getMode()));
                    code = AMapException.CODE_AMAP_SUCCESS;
                } catch (IllegalStateException e) {
                    code = AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR;
                }
            }
            if (listener != null) listener.onBusRouteSearched(result, code);
        });
    }

    private static List<BusPath> plan(AMapData.City city, LatLonPoint from, LatLonPoint to, int mode) {
        List<BusPath> paths = new ArrayList<>();
        if (city == null) return paths;
        for (AMapData.Line line : city.lines) {
            if (line.name.contains("停运")) continue;
            BusPath best = null;
            List<AMapData.Stop> stations = line.stations;
            for (int i = 0; i < stations.size(); i++) {
                if (AMapData.distance(from, stations.get(i).point) > WALK_LIMIT_M) continue;
                for (int j = i + 1; j < stations.size(); j++) {
                    if (AMapData.distance(stations.get(j).point, to) > WALK_LIMIT_M) continue;
                    BusPath path = path(line, i, j, from, to);
                    if (best == null || path.getDuration() < best.getDuration()) best = path;
                }
            }
            if (best != null) paths.add(best);
        }
        paths.sort(mode == BUS_LEASE_WALK ? Comparator.comparingDouble(BusPath::getWalkDistance)
                : Comparator.comparingLong(BusPath::getDuration));
        return new ArrayList<>(paths.subList(0, Math.min(MAX_PATHS, paths.size())));
    }

    private static BusPath path(AMapData.Line line, int board, int alight, LatLonPoint from, LatLonPoint to) {
        List<AMapData.Stop> stations = line.stations;
        AMapData.Stop first = stations.get(board), last = stations.get(alight);
        List<BusStationItem> passed = new ArrayList<>();
        List<LatLonPoint> polyline = new ArrayList<>();
        float ride = 0;
        for (int k = board; k <= alight; k++) {
            polyline.add(stations.get(k).point);
            if (k > board) ride += (float) AMapData.distance(stations.get(k - 1).point, stations.get(k).point);
            if (k > board && k < alight) passed.add(station(stations.get(k)));
        }
        String name = line.name + "(" + stations.get(0).name + "--" + stations.get(stations.size() - 1).name + ")";
        RouteBusLineItem bus = new RouteBusLineItem(name, line.id, "普通公交", station(first), station(last), passed,
                ride, ride / (float) BUS_SPEED, polyline);

        RouteBusWalkItem walkIn = walk(from, first.point, first.name);
        RouteBusWalkItem walkOut = walk(last.point, to, "终点");
        List<BusStep> steps = new ArrayList<>();
        steps.add(new BusStep(walkIn, new ArrayList<>(Arrays.asList(bus))));
        if (walkOut != null) steps.add(new BusStep(walkOut, new ArrayList<>()));
        float walked = (walkIn == null ? 0 : walkIn.getDistance()) + (walkOut == null ? 0 : walkOut.getDistance());
        long duration = Math.round(walked / WALK_SPEED + ride / BUS_SPEED);
        return new BusPath(walked + ride, duration, walked, ride, steps);
    }

    private static BusStationItem station(AMapData.Stop stop) {
        return new BusStationItem(stop.name, stop.id, stop.point);
    }

    /** A straight walk, or null when the two points are less than a metre apart. */
    private static RouteBusWalkItem walk(LatLonPoint a, LatLonPoint b, String target) {
        float distance = (float) AMapData.distance(a, b);
        if (distance < 1) return null;
        long duration = Math.round(distance / WALK_SPEED);
        List<WalkStep> steps = new ArrayList<>();
        steps.add(new WalkStep("步行" + Math.round(distance) + "米到达" + target, distance, duration));
        return new RouteBusWalkItem(a, b, distance, duration, steps);
    }
}
