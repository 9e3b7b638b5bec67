// Not an AMap SDK class: it stands in for Gaode's servers behind the AMap stand-in (com.amap.*).
// It reads the cities, districts, places and weather of stubs/data/amap.json and the bus lines of
// stubs/server/data/bus_lines.json (a stop is a station name at a point, served by every line that
// passes it), both resolved against the system property stub.data.root (default: the working
// directory), and holds the geometry the searches share.
package com.amap.stub;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AMapData {
    /** A fix farther than this from every city and district point is placed in no city. */
    private static final double CITY_REACH_M = 100_000;

    public static final class Region {
        public final String name, adcode;
        public final LatLonPoint center;

        Region(String name, String adcode, LatLonPoint center) {
            this.name = name;
            this.adcode = adcode;
            this.center = center;
        }
    }

    public static final class City {
        public final String name, province, adcode, citycode;
        public final LatLonPoint center;
        public final List<Region> districts = new ArrayList<>();
        public final List<Place> places = new ArrayList<>();
        public final List<Stop> stops = new ArrayList<>();
        public final List<Line> lines = new ArrayList<>();
        public final JSONObject weather;

        City(JSONObject o) throws JSONException {
            name = o.getString("name");
            province = o.getString("province");
            adcode = o.getString("adcode");
            citycode = o.getString("citycode");
            center = point(o.getString("center"));
            weather = o.optJSONObject("weather");
        }

        public Region district(String name) {
            for (Region d : districts) if (d.name.equals(name)) return d;
            return null;
        }

        /** The district whose point is nearest to p, or null when the city has none. */
        public Region nearestDistrict(LatLonPoint p) {
            Region best = null;
            for (Region d : districts)
                if (best == null || distance(p, d.center) < distance(p, best.center)) best = d;
            return best;
        }

        /** "省市区" the way AMap writes a district: the province is left out for a municipality. */
        public String fullName(Region district) {
            return (province.equals(name) ? "" : province) + name + (district == null ? "" : district.name);
        }

        public String adcode(Region district) {
            return district == null ? adcode : district.adcode;
        }
    }

    public static final class Place {
        public final String id, name, address;
        public final City city;
        public final Region district;
        public final LatLonPoint point;

        Place(String id, City city, JSONObject o) throws JSONException {
            this.id = id;
            this.city = city;
            name = o.getString("name");
            address = o.optString("address");
            point = point(o.getString("point"));
            Region d = city.district(o.optString("district"));
            district = d != null ? d : city.nearestDistrict(point);
        }
    }

    public static final class Stop {
        public final String id, name;
        public final City city;
        public final LatLonPoint point;
        public final Region district;
        /** Names of the lines that pass this stop, in the order of the data file. */
        public final Set<String> lines = new LinkedHashSet<>();

        Stop(String id, City city, String name, LatLonPoint point) {
            this.id = id;
            this.city = city;
            this.name = name;
            this.point = point;
            this.district = city.nearestDistrict(point);
        }
    }

    /** One direction of a bus line. */
    public static final class Line {
        public final String id, name;
        public final List<Stop> stations = new ArrayList<>();

        Line(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public final List<City> cities = new ArrayList<>();

    private static AMapData loaded;
    private static String loadedRoot;

    /** The data under the current stub.data.root, read on first use and again when the root changes. */
    public static synchronized AMapData get() {
        String root = System.getProperty("stub.data.root", System.getProperty("user.dir"));
        if (loaded == null || !root.equals(loadedRoot)) {
            try {
                loaded = new AMapData(root);
                loadedRoot = root;
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("AMap stand-in data unreadable under " + root + ": " + e, e);
            }
        }
        return loaded;
    }

    private AMapData(String root) throws IOException, JSONException {
        JSONArray list = new JSONObject(read(root, "stubs/data/amap.json")).getJSONArray("cities");
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            City city = new City(o);
            JSONArray ds = o.optJSONArray("districts");
            for (int j = 0; ds != null && j < ds.length(); j++) {
                JSONObject d = ds.getJSONObject(j);
                city.districts.add(new Region(d.getString("name"), d.getString("adcode"), point(d.getString("center"))));
            }
            JSONArray ps = o.optJSONArray("places");
            for (int j = 0; ps != null && j < ps.length(); j++)
                city.places.add(new Place("P" + city.adcode + "_" + j, city, ps.getJSONObject(j)));
            cities.add(city);
        }
        JSONArray busCities = new JSONObject(read(root, "stubs/server/data/bus_lines.json")).getJSONArray("cities");
        for (int i = 0; i < busCities.length(); i++) {
            JSONObject o = busCities.getJSONObject(i);
            City city = findCity(o.getString("city"));
            if (city == null) continue;
            Map<String, Stop> stops = new LinkedHashMap<>();
            JSONArray lines = o.getJSONArray("lines");
            for (int j = 0; j < lines.length(); j++) {
                JSONObject l = lines.getJSONObject(j);
                Line line = new Line(l.getString("bus_linestrid"), l.getString("bus_staname"));
                JSONArray stations = l.getJSONArray("stations");
                for (int k = 0; k < stations.length(); k++) {
                    JSONObject s = stations.getJSONObject(k);
                    String name = s.getString("bus_staname"), lngLat = s.getString("lng_lat");
                    Stop stop = stops.get(name + "@" + lngLat);
                    if (stop == null) {
                        stop = new Stop("BV" + city.adcode + "_" + stops.size(), city, name, point(lngLat));
                        stops.put(name + "@" + lngLat, stop);
                    }
                    stop.lines.add(line.name);
                    line.stations.add(stop);
                }
                city.lines.add(line);
            }
            city.stops.addAll(stops.values());
        }
    }

    private static String read(String root, String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get(root, path)), StandardCharsets.UTF_8);
    }

    /** A city by its name ("北京市" or "北京"), adcode or citycode; null when none matches. */
    public City findCity(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        s = s.trim();
        for (City c : cities)
            if (c.name.equals(s) || c.adcode.equals(s) || c.citycode.equals(s)) return c;
        for (City c : cities)
            if (s.length() >= 2 && c.name.startsWith(s)) return c;
        return null;
    }

    /** The city nearest to p (by its center and district points), or null when none is within reach. */
    public City nearestCity(LatLonPoint p) {
        City best = null;
        double bestDistance = CITY_REACH_M;
        for (City c : cities) {
            double d = distance(p, c.center);
            Region r = c.nearestDistrict(p);
            if (r != null) d = Math.min(d, distance(p, r.center));
            if (d <= bestDistance) {
                best = c;
                bestDistance = d;
            }
        }
        return best;
    }

    /** "lng;lat" to a point. */
    public static LatLonPoint point(String lngLat) {
        String[] parts = lngLat.split(";");
        return new LatLonPoint(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim()));
    }

    /** Great-circle distance in metres (haversine). */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1, dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Runs r on the main looper, the way the SDK hands back the results of its async calls. */
    public static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
