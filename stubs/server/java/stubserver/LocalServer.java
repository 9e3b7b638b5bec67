/*
 * Stand-in for two servers the app talks to over HTTP, which this machine can't reach: the app's own
 * bus back end (BusApi.php, optype luxian / rtbus / btimept, see app.network.BusApi) and the weather
 * API behind the weather module's data layer (com.altetec.ontime.module.utils.AppData). It listens on
 * 127.0.0.1 only and works every answer out from the request, the clock and the data files in the
 * folder named by the system property "stub.data" (default stubs/server/data):
 *   bus_lines.json      the bus lines per city id (both directions, stops, first/last bus, interval)
 *   weather/CODE.json   monthly climate values and weather conditions of one place
 *
 * Clock: system property "stub.now" ("HH:mm" = that time today, or "yyyy-MM-ddTHH:mm"), read on every
 * request; without it the local time.
 *
 * BUS: GET or POST /BusApi.php/z_busapi/BusApi.php, every parameter in the query string, by optype.
 * Answer {"error_code":"0","return_code":"ok","returl_list":...}; an unknown optype, city id or line
 * gives {"error_code":"1","return_code":"<why>","returl_list":null}. keySecret and uname are ignored.
 *   luxian  (cityid, keywords)   list of BusLine, one per direction of every line whose bus_staname
 *                                contains the keyword or whose bus_linenum equals it (an empty
 *                                keyword matches none; no match is an empty list, not an error)
 *   rtbus   (cityid, bus_linestrid, ...)  BusPosition of that direction: lineinfo, stations and the
 *                                buses now running (null if none): a bus leaves the first stop at every
 *                                departure and takes 2 minutes per stop; dis_stat = index of the stop
 *                                it last passed, distance = metres to the next stop. Buses come
 *                                farthest along first. A line whose name holds "停运" runs no buses.
 *   btimept (cityid, bus_staname = line name, "1路" or "1")  "05:30,05:38,..." departure times
 *                                ("" for a line whose name holds "停运")
 *
 * SUBWAY MAP PAGE: GET /share/rail/index.html serves rail/index.html, the stand-in for the
 * subway-map page (config subway_map_uil points the app's WebView here).
 *
 * WEATHER (contract for AppData's client): GET, JSON, UTF-8. Every answer is an envelope
 *   {"code":"200","data":...}   success
 *   {"code":"404","data":null}  unknown location code (or unknown route, with HTTP 404)
 *   {"code":"400","data":null}  a count that is not a number
 * Parameter location = a 6-digit region code (PcaCode.code / AMap adcode). A code is served from
 * weather/CODE.json, else from its city's file (first 4 digits + "00"), else from its province's
 * (first 2 digits + "0000"). Served: 110000 北京 (so 110101 东城区, the module's default, and every
 * 1101xx district), 310000 上海 (3101xx), 440100 广州 (4401xx), 340100 合肥 (3401xx). The code itself
 * seeds the day-to-day variation, so two districts of one city differ a little.
 *   /weather/hourly?location=CODE&hours=N  data = list of Hour24, N (default 24, 1..168) hours from
 *        the start of the current hour: {"fxTime","icon","temp","text"}
 *   /weather/daily?location=CODE&days=N    data = list of Day30, N (default 15, 1..40) days from
 *        today: {"fxDate","iconDay","iconNight","precip","tempMax","tempMin","textDay","textNight"}
 *   /weather/air?location=CODE             data = Air now: {"aqi","category","level","primary"}
 *        (category 优/良/轻度污染/中度污染/重度污染/严重污染, level "1".."6", primary "NA" when aqi<=50)
 *   /weather/now?location=CODE             data = WeatherIndex now (the bean is still to be written;
 *        its getters windScaleEx, windDirEx, humidityEx, atmosphericPressureEx, uvIndexEx give the
 *        fields): {"windScale" (级, "1".."8"), "windDir" ("东北风"), "humidity" (%, "0".."100"),
 *        "atmosphericPressure" (hPa, "1013"), "uvIndex" (the day's peak, "1".."11")}
 *   /weather/indices?location=CODE         data = list of Live {"category","name"}, six indices:
 *        运动指数, 穿衣指数, 防晒指数, 过敏指数, 感冒指数, 钓鱼指数 (the names Live.iconEx knows)
 * All values are strings. fxTime is "yyyy-MM-dd'T'HH:mmXXX" in the server's zone
 * (2026-12-13T15:00+08:00, or 2026-12-13T15:00Z under UTC), fxDate is "yyyy-MM-dd": both ISO 8601.
 * Gson's default Date parsing reads both into the beans' Date fields (a date alone as UTC midnight);
 * with Moshi the client needs a Date adapter for these two patterns. Icon codes are the QWeather-
 * style codes the module has drawables for (100 101 104 305 306 307 310 311 312 400-403 501-504 507
 * 508); day and night use the same codes.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String BUS_PATH = "/BusApi.php/z_busapi/BusApi.php";
    private static final String RAIL_PAGE = "/share/rail/index.html";
    private static final double MINUTES_PER_STOP = 2.0;

    // What the QWeather-style icon codes mean; a day's weather is picked among these.
    private static final Map<String, String> ICON_TEXT = Map.ofEntries(
            Map.entry("100", "晴"), Map.entry("101", "多云"), Map.entry("104", "阴"),
            Map.entry("305", "小雨"), Map.entry("306", "中雨"), Map.entry("307", "大雨"),
            Map.entry("310", "暴雨"), Map.entry("311", "大暴雨"), Map.entry("312", "特大暴雨"),
            Map.entry("400", "小雪"), Map.entry("401", "中雪"), Map.entry("402", "大雪"), Map.entry("403", "暴雪"),
            Map.entry("501", "雾"), Map.entry("502", "霾"), Map.entry("503", "扬沙"), Map.entry("504", "浮尘"),
            Map.entry("507", "沙尘暴"), Map.entry("508", "强沙尘暴"));
    private static final Map<String, String> RAIN_TO_SNOW = Map.of(
            "305", "400", "306", "401", "307", "402", "310", "403", "311", "403", "312", "403");
    private static final Map<String, String> SNOW_TO_RAIN = Map.of(
            "400", "305", "401", "306", "402", "307", "403", "310");
    // Day's precipitation in mm per icon code: {low, high}.
    private static final Map<String, double[]> PRECIP_MM = Map.of(
            "305", new double[]{0.5, 9.9}, "306", new double[]{10, 24.9}, "307", new double[]{25, 49.9},
            "310", new double[]{50, 99.9}, "311", new double[]{100, 249}, "312", new double[]{250, 300},
            "400", new double[]{0.1, 2.4}, "401", new double[]{2.5, 4.9}, "402", new double[]{5, 9.9},
            "403", new double[]{10, 20});

    // bus_lines.json
    static final class BusData { List<BusCity> cities; }
    static final class BusCity { String cityid; String city; List<Line> lines; }
    static final class Line {
        String bus_linestrid, other_lineid, bus_linenum, bus_staname, fir_time, end_time, bus_money;
        int interval;
        List<Stop> stations;
    }
    static final class Stop { String bus_staname; String lng_lat; }

    // weather/CODE.json: monthly values January..December, conditions = icon -> weight in
    // spring, summer, autumn, winter.
    static final class Place {
        String name;
        double[] tempHigh, tempLow, humidity, pressure, aqi, uv;
        List<String> windDirs, pollutants;
        Map<String, int[]> conditions;
    }

    // One worked-out day of one location.
    record Day(LocalDate date, String iconDay, String iconNight, int high, int low, double precip) {}

    private final HttpServer server;
    private final ExecutorService pool;
    private final List<BusCity> cities;
    private final Path data;
    private final Map<String, Place> places = new HashMap<>();

    private LocalServer(int port, Path data) throws IOException {
        this.data = data;
        try (Reader r = Files.newBufferedReader(data.resolve("bus_lines.json"))) {
            cities = GSON.fromJson(r, BusData.class).cities;
        }
        Path weather = data.resolve("weather");
        if (Files.isDirectory(weather)) {
            try (var files = Files.list(weather)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    String name = f.getFileName().toString();
                    if (!name.endsWith(".json")) continue;
                    try (Reader r = Files.newBufferedReader(f)) {
                        places.put(name.substring(0, name.length() - 5), GSON.fromJson(r, Place.class));
                    }
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public static LocalServer start(int port) {
        try {
            return new LocalServer(port, Path.of(System.getProperty("stub.data", "stubs/server/data")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        LocalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(s.baseUrl());
    }

    // ---------------------------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            ex.getRequestBody().readAllBytes();
            String method = ex.getRequestMethod();
            if (!method.equals("GET") && !method.equals("POST")) {
                reply(ex, 405, envelope("405", null));
                return;
            }
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.equals(BUS_PATH)) {
                reply(ex, 200, bus(q));
            } else if (path.equals(RAIL_PAGE)) {
                page(ex, data.resolve("rail/index.html"));
            } else if (path.startsWith("/weather/")) {
                Object answer = weather(path.substring("/weather/".length()), q);
                reply(ex, answer == null ? 404 : 200, answer == null ? envelope("404", null) : answer);
            } else {
                reply(ex, 404, envelope("404", null));
            }
        } catch (RuntimeException e) {
            reply(ex, 500, envelope("500", String.valueOf(e)));
        }
    }

    private static void page(HttpExchange ex, Path file) throws IOException {
        byte[] bytes = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            m.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
        }
        return m;
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static void reply(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> envelope(String code, Object data) { return map("code", code, "data", data); }

    static LocalDateTime now() {
        String s = System.getProperty("stub.now");
        if (s == null || s.isBlank()) return LocalDateTime.now();
        s = s.trim();
        return s.length() <= 5 ? LocalDate.now().atTime(LocalTime.parse(s)) : LocalDateTime.parse(s.replace(' ', 'T'));
    }

    // ---------------------------------------------------------------------------------- bus

    private Object bus(Map<String, String> q) {
        String op = q.getOrDefault("optype", "");
        if (!op.equals("luxian") && !op.equals("rtbus") && !op.equals("btimept")) return busError("未知的optype: " + op);
        BusCity city = cities.stream().filter(c -> c.cityid.equals(q.get("cityid"))).findFirst().orElse(null);
        if (city == null) return busError("未知的城市: " + q.get("cityid"));
        switch (op) {
            case "luxian": {
                String kw = q.getOrDefault("keywords", "").trim();
                List<Object> found = new ArrayList<>();
                for (Line l : city.lines) {
                    if (kw.isEmpty() || !(l.bus_staname.contains(kw) || l.bus_linenum.equals(kw))) continue;
                    found.add(map("bus_stastan", l.stations.get(0).bus_staname,
                            "bus_endstan", l.stations.get(l.stations.size() - 1).bus_staname,
                            "bus_linestrid", l.bus_linestrid, "bus_linenum", l.bus_linenum,
                            "bus_staname", l.bus_staname));
                }
                return busOk(found);
            }
            case "rtbus": {
                String id = q.get("bus_linestrid");
                Line l = city.lines.stream().filter(x -> x.bus_linestrid.equals(id)).findFirst().orElse(null);
                if (l == null) return busError("未知的线路: " + id);
                List<Object> stations = new ArrayList<>();
                for (Stop s : l.stations) stations.add(map("bus_staname", s.bus_staname, "lng_lat", s.lng_lat));
                Map<String, Object> info = map("bus_staname", l.bus_staname, "fir_time", l.fir_time,
                        "end_time", l.end_time, "sta_sta", l.stations.get(0).bus_staname,
                        "end_sta", l.stations.get(l.stations.size() - 1).bus_staname,
                        "bus_money", l.bus_money, "other_lineid", l.other_lineid);
                List<Object> buses = l.bus_staname.contains("停运") ? List.of() : buses(l, now());
                return busOk(map("lineinfo", info, "stations", stations, "buses", buses.isEmpty() ? null : buses));
            }
            default: {
                String name = q.getOrDefault("bus_staname", "").trim();
                String num = name.endsWith("路") ? name.substring(0, name.length() - 1) : name;
                Line l = city.lines.stream().filter(x -> x.bus_staname.equals(name) || x.bus_linenum.equals(num))
                        .findFirst().orElse(null);
                if (l == null) return busError("未知的线路: " + name);
                List<String> times = new ArrayList<>();
                if (!l.bus_staname.contains("停运")) for (int t : departures(l)) times.add(String.format("%02d:%02d", t / 60 % 24, t % 60));
                return busOk(String.join(",", times));
            }
        }
    }

    private static Map<String, Object> busOk(Object list) {
        return map("error_code", "0", "return_code", "ok", "returl_list", list);
    }

    private static Map<String, Object> busError(String why) {
        return map("error_code", "1", "return_code", why, "returl_list", null);
    }

    /** Departure minutes of the day from fir_time to end_time (past midnight if end is earlier). */
    private static List<Integer> departures(Line l) {
        int first = minutes(l.fir_time), last = minutes(l.end_time);
        if (last < first) last += 24 * 60;
        List<Integer> out = new ArrayList<>();
        for (int t = first; t <= last; t += Math.max(1, l.interval)) out.add(t);
        return out;
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0].trim()) * 60 + Integer.parseInt(p[1].trim());
    }

    private static List<Object> buses(Line l, LocalDateTime at) {
        double now = at.getHour() * 60 + at.getMinute() + at.getSecond() / 60.0;
        int n = l.stations.size();
        List<Object> out = new ArrayList<>();
        for (int t : departures(l)) {
            double elapsed = now - t;
            if (elapsed < 0 && now + 24 * 60 - t < (n - 1) * MINUTES_PER_STOP) elapsed += 24 * 60; // after midnight
            int index = (int) Math.floor(elapsed / MINUTES_PER_STOP);
            if (elapsed < 0 || index >= n - 1) continue; // not left yet, or at the terminus
            double f = elapsed / MINUTES_PER_STOP - index;
            double[] a = lngLat(l.stations.get(index)), b = lngLat(l.stations.get(index + 1));
            double lng = a[0] + (b[0] - a[0]) * f, lat = a[1] + (b[1] - a[1]) * f;
            out.add(map("lating", String.format("%.6f", lat), "longing", String.format("%.6f", lng),
                    "distance", (int) Math.round(metres(lng, lat, b[0], b[1])), "dis_stat", index));
        }
        return out;
    }

    private static double[] lngLat(Stop s) {
        String[] p = s.lng_lat.split(";");
        return new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])};
    }

    private static double metres(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    // ---------------------------------------------------------------------------------- weather

    /** The envelope for a weather route, or null for an unknown route. */
    private Object weather(String route, Map<String, String> q) {
        if (!List.of("hourly", "daily", "air", "now", "indices").contains(route)) return null;
        String code = q.getOrDefault("location", "").trim();
        Place p = place(code);
        if (p == null) return envelope("404", null);
        LocalDateTime now = now();
        try {
            switch (route) {
                case "hourly": return envelope("200", hourly(p, code, now, count(q.get("hours"), 24, 168)));
                case "daily": return envelope("200", daily(p, code, now.toLocalDate(), count(q.get("days"), 15, 40)));
                case "air": return envelope("200", air(p, code, now));
                case "now": return envelope("200", weatherIndex(p, code, now));
                default: return envelope("200", lives(p, code, now));
            }
        } catch (NumberFormatException e) {
            return envelope("400", null);
        }
    }

    private Place place(String code) {
        if (!code.matches("\\d{6}")) return null;
        for (String c : new String[]{code, code.substring(0, 4) + "00", code.substring(0, 2) + "0000"}) {
            if (places.containsKey(c)) return places.get(c);
        }
        return null;
    }

    private static int count(String s, int def, int max) {
        if (s == null || s.isBlank()) return def;
        return Math.max(1, Math.min(max, Integer.parseInt(s.trim())));
    }

    private static Random random(String code, LocalDate d, String salt) {
        return new Random(Objects.hash(code, d.toString(), salt));
    }

    /** A monthly value interpolated for the day (each month's value sits at its middle). */
    private static double seasonal(double[] months, LocalDate d) {
        double pos = d.getMonthValue() - 1 + (d.getDayOfMonth() - 0.5) / d.lengthOfMonth() - 0.5;
        int i = (int) Math.floor(pos);
        double f = pos - i;
        return months[(i + 12) % 12] * (1 - f) + months[(i + 13) % 12] * f;
    }

    private static String pick(Place p, LocalDate d, Random r) {
        int season = (d.getMonthValue() % 12) / 3; // 0 winter, 1 spring, 2 summer, 3 autumn
        int col = (season + 3) % 4;                  // data order: spring, summer, autumn, winter
        int total = 0;
        for (int[] w : p.conditions.values()) total += w[col];
        int x = r.nextInt(Math.max(1, total));
        for (Map.Entry<String, int[]> e : p.conditions.entrySet()) {
            x -= e.getValue()[col];
            if (x < 0) return e.getKey();
        }
        return "100";
    }

    private static boolean wet(String icon) { return icon.startsWith("3") || icon.startsWith("4"); }

    private static int coolBy(String icon) {
        if (icon.equals("101") || icon.startsWith("5")) return 1;
        if (icon.equals("104") || icon.startsWith("4")) return 2;
        if (icon.startsWith("30")) return 3;
        return icon.startsWith("31") ? 4 : 0;
    }

    /** Rain where it's below freezing turns to snow, snow where it's warm turns to rain. */
    private static String fitTemperature(String icon, int temp) {
        if (temp <= 2 && RAIN_TO_SNOW.containsKey(icon)) return RAIN_TO_SNOW.get(icon);
        if (temp >= 5 && SNOW_TO_RAIN.containsKey(icon)) return SNOW_TO_RAIN.get(icon);
        return icon;
    }

    static Day day(Place p, String code, LocalDate d) {
        Random r = random(code, d, "day");
        String iconDay = pick(p, d, r);
        String iconNight = r.nextInt(10) < 6 ? iconDay : pick(p, d, r);
        int high = (int) Math.round(seasonal(p.tempHigh, d) + r.nextGaussian() * 2 - coolBy(iconDay));
        int low = (int) Math.round(seasonal(p.tempLow, d) + r.nextGaussian() * 2 - coolBy(iconNight) / 2.0);
        low = Math.min(low, high - 2);
        iconDay = fitTemperature(iconDay, high);
        iconNight = fitTemperature(iconNight, low);
        double precip = 0;
        for (String icon : new String[]{iconDay, iconNight}) {
            double[] range = PRECIP_MM.get(icon);
            if (range != null) precip += (range[0] + (range[1] - range[0]) * r.nextDouble()) / 2;
        }
        return new Day(d, iconDay, iconNight, high, low, precip);
    }

    /** Temperature at a full hour: lowest at 05:00, highest at 14:00, eased in between. */
    private static double temperature(Place p, String code, LocalDateTime t) {
        LocalDate d = t.toLocalDate();
        int h = t.getHour();
        double from, to, f;
        if (h < 5) {
            from = day(p, code, d.minusDays(1)).high(); to = day(p, code, d).low(); f = (h + 10) / 15.0;
        } else if (h < 14) {
            Day today = day(p, code, d);
            from = today.low(); to = today.high(); f = (h - 5) / 9.0;
        } else {
            from = day(p, code, d).high(); to = day(p, code, d.plusDays(1)).low(); f = (h - 14) / 15.0;
        }
        return from + (to - from) * (1 - Math.cos(Math.PI * f)) / 2;
    }

    private static List<Object> hourly(Place p, String code, LocalDateTime now, int hours) {
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmXXX");
        LocalDateTime start = now.truncatedTo(ChronoUnit.HOURS);
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < hours; i++) {
            LocalDateTime t = start.plusHours(i);
            int h = t.getHour();
            // 06:00-18:59 shows the day's weather, the evening the night's, the small hours the
            // night that began the day before.
            String icon = h >= 6 && h <= 18 ? day(p, code, t.toLocalDate()).iconDay()
                    : day(p, code, h < 6 ? t.toLocalDate().minusDays(1) : t.toLocalDate()).iconNight();
            out.add(map("fxTime", t.atZone(ZoneId.systemDefault()).format(fmt), "icon", icon,
                    "temp", String.valueOf(Math.round(temperature(p, code, t))), "text", ICON_TEXT.get(icon)));
        }
        return out;
    }

    private static List<Object> daily(Place p, String code, LocalDate today, int days) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            Day d = day(p, code, today.plusDays(i));
            out.add(map("fxDate", d.date().toString(), "iconDay", d.iconDay(), "iconNight", d.iconNight(),
                    "precip", String.format("%.1f", d.precip()), "tempMax", String.valueOf(d.high()),
                    "tempMin", String.valueOf(d.low()), "textDay", ICON_TEXT.get(d.iconDay()),
                    "textNight", ICON_TEXT.get(d.iconNight())));
        }
        return out;
    }

    private static int aqi(Place p, String code, LocalDateTime now) {
        LocalDate d = now.toLocalDate();
        Day day = day(p, code, d);
        double v = seasonal(p.aqi, d) * (0.6 + 0.8 * random(code, d, "aqi").nextDouble());
        if (wet(day.iconDay())) v *= 0.6;
        if (day.iconDay().equals("502")) v *= 1.8;
        if (day.iconDay().compareTo("503") >= 0) v *= 1.6;
        v *= 0.9 + 0.2 * random(code, d, "aqi" + now.getHour()).nextDouble();
        return (int) Math.round(Math.max(10, v));
    }

    private static Map<String, Object> air(Place p, String code, LocalDateTime now) {
        int aqi = aqi(p, code, now);
        int level = aqi <= 50 ? 1 : aqi <= 100 ? 2 : aqi <= 150 ? 3 : aqi <= 200 ? 4 : aqi <= 300 ? 5 : 6;
        String category = List.of("优", "良", "轻度污染", "中度污染", "重度污染", "严重污染").get(level - 1);
        String primary = level == 1 ? "NA"
                : p.pollutants.get(random(code, now.toLocalDate(), "primary").nextInt(p.pollutants.size()));
        return map("aqi", String.valueOf(aqi), "category", category, "level", String.valueOf(level),
                "primary", primary);
    }

    private static int windScale(String code, Day d) {
        int s = 1 + random(code, d.date(), "wind").nextInt(3);
        if (wet(d.iconDay())) s += 1;
        if (d.iconDay().compareTo("503") >= 0) s += 2;
        if (d.iconDay().compareTo("507") >= 0) s += 3;
        return Math.min(8, s);
    }

    private static int uvIndex(Place p, Day d) {
        String icon = d.iconDay();
        double k = icon.equals("100") ? 1 : icon.equals("101") ? 0.7 : icon.equals("104") ? 0.4
                : wet(icon) ? 0.25 : 0.5;
        return (int) Math.max(1, Math.round(seasonal(p.uv, d.date()) * k));
    }

    private static Map<String, Object> weatherIndex(Place p, String code, LocalDateTime now) {
        LocalDate date = now.toLocalDate();
        Day d = day(p, code, date);
        Random r = random(code, date, "now" + now.getHour());
        double humidity = seasonal(p.humidity, date) + r.nextGaussian() * 6 + (wet(d.iconDay()) ? 15 : 0);
        double pressure = seasonal(p.pressure, date) + r.nextGaussian() * 3 - (wet(d.iconDay()) ? 5 : 0);
        String windDir = p.windDirs.get(random(code, date, "dir").nextInt(p.windDirs.size()));
        return map("windScale", String.valueOf(windScale(code, d)), "windDir", windDir,
                "humidity", String.valueOf(Math.round(Math.max(5, Math.min(100, humidity)))),
                "atmosphericPressure", String.valueOf(Math.round(pressure)),
                "uvIndex", String.valueOf(uvIndex(p, d)));
    }

    private static List<Object> lives(Place p, String code, LocalDateTime now) {
        LocalDate date = now.toLocalDate();
        Day d = day(p, code, date);
        double mean = (d.high() + d.low()) / 2.0;
        int wind = windScale(code, d), uv = uvIndex(p, d), aqi = aqi(p, code, now);
        boolean wet = wet(d.iconDay()), pollen = List.of(3, 4, 5, 8, 9).contains(date.getMonthValue());

        String sport = wet || d.high() > 35 || d.high() < -5 || aqi > 150 ? "较不宜"
                : d.high() >= 10 && d.high() <= 30 && aqi <= 100 && wind <= 3 ? "适宜" : "较适宜";
        String dress = mean >= 28 ? "炎热" : mean >= 23 ? "热" : mean >= 18 ? "舒适" : mean >= 13 ? "较舒适"
                : mean >= 6 ? "较冷" : mean >= -5 ? "冷" : "寒冷";
        String sun = uv <= 2 ? "弱" : uv <= 4 ? "较弱" : uv <= 6 ? "中等" : uv <= 9 ? "强" : "很强";
        String allergy = pollen && !wet ? (wind >= 3 ? "易发" : "较易发") : mean < 5 ? "极不易发" : "不易发";
        String cold = mean < -5 ? "易发" : mean < 5 || d.high() - d.low() >= 10 ? "较易发" : "少发";
        String fishing = wet || wind >= 5 || d.iconDay().compareTo("503") >= 0 ? "不宜"
                : mean >= 15 && mean <= 28 && wind <= 3 ? "适宜" : "较适宜";

        List<Object> out = new ArrayList<>();
        String[][] rows = {{"运动指数", sport}, {"穿衣指数", dress}, {"防晒指数", sun},
                {"过敏指数", allergy}, {"感冒指数", cold}, {"钓鱼指数", fishing}};
        for (String[] row : rows) out.add(map("category", row[1], "name", row[0]));
        return out;
    }
}
