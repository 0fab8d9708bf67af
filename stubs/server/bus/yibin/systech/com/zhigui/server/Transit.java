// Backend stand-in, transit: home data, notices, line maps (and their pictures), lines, outlets, near promotions, real-time
// buses and tram positions (computed from data.json and the clock: vehicles leave each terminal every
// headway minutes and run at 414 m/min), nearest stations, search, lines by station and trip planning.
package bus.yibin.systech.com.zhigui.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static bus.yibin.systech.com.zhigui.server.ZgServer.*;

class Transit {
    static final double SPEED = 414.0; // m per minute, as the app's trip times assume
    static final double NEAR = 1000.0; // m, how far a "nearby" station may be

    static class Line {
        String no, name, branchName, color, first, last, at;
        boolean tram;
        int headway, price;
        List<String> stations = new ArrayList<>(), branch = new ArrayList<>();
    }

    /** One run of a line: main (sub 0) or branch (sub 1) stations, up (dir 0) or down (dir 1); the bus calls number them isUpDown 1 and 2. */
    static class Way {
        Line line;
        int sub, dir;
        List<String> ids = new ArrayList<>();
        double[] cum;

        String classify() { return line.no + "-" + sub; }
        String name() { return sub == 0 ? line.name : line.branchName; }
    }

    static class Bus {
        Way way;
        int k, idx;
        double s, lat, lng;
        boolean in;

        /** The station after the one it is at or last left (the terminus itself at the end). */
        String next() { return way.ids.get(Math.min(idx + 1, way.ids.size() - 1)); }
    }

    static Map<String, JsonArray> st;
    static List<Line> lines;
    static List<Way> ways;

    static void init() {
        st = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("stations").entrySet()) {
            st.put(e.getKey(), e.getValue().getAsJsonArray());
        }
        lines = new ArrayList<>();
        ways = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("lines")) {
            Line l = GSON.fromJson(e, Line.class);
            lines.add(l);
            for (int sub = 0; sub < (l.at == null ? 1 : 2); sub++) {
                for (int dir = 0; dir < 2; dir++) {
                    Way w = new Way();
                    w.line = l;
                    w.sub = sub;
                    w.dir = dir;
                    w.ids.addAll(sub == 0 ? l.stations : l.stations.subList(0, l.stations.indexOf(l.at) + 1));
                    if (sub == 1) w.ids.addAll(l.branch);
                    if (dir == 1) Collections.reverse(w.ids);
                    w.cum = new double[w.ids.size()];
                    for (int i = 1; i < w.cum.length; i++) {
                        w.cum[i] = w.cum[i - 1] + dist(w.ids.get(i - 1), w.ids.get(i));
                    }
                    ways.add(w);
                }
            }
        }
        JsonObject app = data.getAsJsonObject("app");
        open("index/v2/query", c -> {
            String token = "";
            try {
                token = Accounts.byToken(c.headers.get("token")).token;
            } catch (Fail guest) {
                // guests get no token
            }
            String t = app.get("updateTime").getAsString();
            return o("weather", "", "banner", data.get("banners"), "token", token, "versionNo", app.get("versionNo").getAsString(),
                    "versionDesc", app.get("versionDesc").getAsString(), "downloadUrl", base(c) + "file/zhigui.apk",
                    "isForceUpdate", app.get("isForceUpdate").getAsString(), "informations", data.get("news"),
                    "customerServicePhone", app.get("customerServicePhone").getAsString(), "lineUpdateTime", t,
                    "siteUpdateTime", t, "branchUpdateTime", t, "isGreyTheme", "0");
        });
        open("notice/query", c -> {
            for (JsonElement n : data.getAsJsonArray("notices")) {
                if (n.getAsJsonObject().get("type").getAsString().equals(c.only())) {
                    return o("noticeTitle", n.getAsJsonObject().get("title").getAsString(), "noticeContent", n.getAsJsonObject().get("content").getAsString());
                }
            }
            throw fail("暂无公告");
        });
        open("travel/queryBranchs", c -> page(GSON.fromJson(data.get("outlets"), List.class), c));
        open("stationInfo/stationNearPromote", c -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement p : data.getAsJsonArray("promotions")) {
                if (p.getAsJsonObject().get("station").getAsString().equals(c.s("stationName"))) l.add(p);
            }
            return o("stationNearPromote", l);
        });
        open("travel/v2/querySites", c -> {
            List<Object> info = new ArrayList<>();
            Map<String, String> price = new LinkedHashMap<>();
            for (Line l : lines) {
                if (!l.tram) continue;
                List<Object> subs = new ArrayList<>();
                for (Way w : ways) {
                    if (w.line == l && w.dir == 0) subs.add(o("subsectionSeq", "" + w.sub, "stationList", sites(w)));
                }
                List<String> fork = new ArrayList<>();
                if (l.at != null) fork.add(l.at);
                info.add(o("lineName", l.name, "bifurcateStationInfo", fork, "subsectionInfo", subs, "separateDisplayFlag", "0"));
                price.put(l.no, "" + l.price);
            }
            return o("lineInfo", info, "priceFile", price);
        });
        List<Way> maps = new ArrayList<>();
        for (Way w : ways) {
            if (w.line.tram && w.dir == 0) maps.add(w);
        }
        files.put("files/images/all_line_image.png", png(maps));
        for (Way w : maps) {
            files.put("files/images/line_" + w.classify() + ".png", png(Collections.singletonList(w)));
        }
        open("travel/queryLines", c -> {
            List<Object> l = new ArrayList<>();
            for (Way w : maps) {
                l.add(o("lineName", w.name(), "lineUrl", base(c) + "files/images/line_" + w.classify() + ".png", "startSite", name(w.ids.get(0)),
                        "endSite", name(w.ids.get(w.ids.size() - 1)), "startTime", w.line.first, "endTime", w.line.last));
            }
            return page(l, c);
        });
        open("travel/queryRealTimeBusInfo", c -> {
            List<Object> l = new ArrayList<>();
            for (Bus b : buses(way(c.s("lineUuid"), c.s("classifyUuid"), c.s("isUpDown")))) {
                l.add(info(b));
            }
            return l;
        });
        open("travel/queryRealTimeBusDetailLineInfo", c -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : c.body.getAsJsonArray()) {
                JsonObject q = e.getAsJsonObject();
                Way w = way(q.get("lineUid").getAsString(), q.get("classifyUuid").getAsString(), q.get("isUpDown").getAsString());
                List<Object> stations = new ArrayList<>();
                for (int i = 0; i < w.ids.size(); i++) {
                    stations.add(o("lng", "" + lng(w.ids.get(i)), "lat", "" + lat(w.ids.get(i)), "lineUid", w.line.no, "classifyUuid", w.classify(),
                            "isUpDown", w.dir + 1, "stationTothis", "" + Math.round(w.cum[i]), "stationName", name(w.ids.get(i)), "seq", i + 1));
                }
                l.add(o("firstTime", w.line.first, "lastTime", w.line.last, "classify_uuid", w.classify(), "classify_name", w.name(),
                        "stationSum", "" + w.ids.size(), "stationFirst", name(w.ids.get(0)), "line_name", w.line.name, "line_uid", w.line.no,
                        "stationLast", name(w.ids.get(w.ids.size() - 1)), "linePrice", String.valueOf(w.line.price / 100.0).replaceAll("\\.0$", ""),
                        "stationList", stations));
            }
            return l;
        });
        open("travel/queryRealTimeBusStationByLngAndLat", c -> {
            double lat = Double.parseDouble(c.s("lat"));
            double lng = Double.parseDouble(c.s("lng"));
            String near = null;
            for (String id : st.keySet()) {
                if (near == null || dist(lat, lng, id) < dist(lat, lng, near)) near = id;
            }
            if (dist(lat, lng, near) > NEAR) return null; // no station within reach: no data
            List<Object> lineList = new ArrayList<>();
            for (Way w : ways) {
                int p = w.ids.indexOf(near);
                if (p < 0 || p == w.ids.size() - 1) continue;
                Bus best = null;
                for (Bus b : buses(w)) {
                    if ((b.idx < p || b.idx == p && b.in) && (best == null || b.s > best.s)) best = b;
                }
                Map<String, Object> bus = null;
                Map<String, Object> line = run(w);
                if (best != null) {
                    bus = info(best);
                    bus.put("stationDisDiff", "" + Math.max(0, Math.round(w.cum[p] - best.s)));
                    bus.put("stationSeqDiff", "" + (p - best.idx));
                }
                line.put("stationTothis", (int) Math.round(w.cum[p]));
                line.put("busInfo", bus);
                lineList.add(line);
            }
            return o("stationList", o("stationCode", near, "stationUuid", near, "stationName", name(near), "lat", "" + lat(near), "lng", "" + lng(near),
                    "distance", (double) Math.round(dist(lat, lng, near)), "stationSeq", "", "stationTothis", 0, "lineList", lineList));
        });
        open("travel/queryRealTimeBusStationLine", c -> {
            String like = c.s("searchLike") == null ? "" : c.s("searchLike").trim();
            List<Object> lineList = new ArrayList<>();
            List<Object> stationList = new ArrayList<>();
            for (Way w : ways) {
                if (!like.isEmpty() && w.name().contains(like)) lineList.add(run(w));
            }
            Set<String> names = new HashSet<>();
            for (String id : st.keySet()) {
                if (!like.isEmpty() && name(id).contains(like) && names.add(name(id))) {
                    stationList.add(o("stationName", name(id), "stationUuid", id, "lat", "" + lat(id), "lng", "" + lng(id)));
                }
            }
            return o("total", lineList.size() + stationList.size(), "stationAndLineList", o("lineList", slice(lineList, c), "stationList", slice(stationList, c)));
        });
        open("travel/queryRealTimeBusLineByStationName", c -> {
            List<Object> l = new ArrayList<>();
            for (Way w : ways) {
                for (int i = 0; i < w.ids.size() - 1; i++) {
                    if (name(w.ids.get(i)).equals(c.s("stationName"))) l.add(run(w));
                }
            }
            return o("total", l.size(), "lineList", slice(l, c));
        });
        open("realTimeTram/v1/getTramStatus", c -> {
            String line = c.s("lineName");
            List<Object> l = new ArrayList<>();
            boolean known = false;
            for (Way w : ways) {
                if (!w.line.tram || !w.line.name.equals(line) && !w.name().equals(line)) continue; // a line's trams include its branch's
                known = true;
                for (Bus b : buses(w)) {
                    String next = b.next();
                    String side = w.dir == 0 ? "（上）" : "（下）";
                    l.add(o("tramCode", number(b), "pathCode", w.classify(), "lineCode", w.line.no, "isUpDown", w.dir == 0 ? "up" : "down",
                            "latitude", b.lat, "longitude", b.lng, "speed", b.in ? 0 : 25, "atStation", b.in, "isBranchLine", "" + w.sub,
                            "fromTerminus", w.ids.get(b.idx), "toTerminus", next, "fromTerminusName", name(w.ids.get(b.idx)) + side,
                            "toTerminusName", name(next) + side));
                }
            }
            if (!known) throw fail("无此线路");
            return GSON.toJson(l);
        });
        open("travelPlan/calculate", c -> plan(c.s("startStationId"), c.s("endStationId")));
    }

    static String name(String id) { return st.get(id).get(0).getAsString(); }
    static double lat(String id) { return st.get(id).get(1).getAsDouble(); }
    static double lng(String id) { return st.get(id).get(2).getAsDouble(); }
    static double dist(String a, String b) { return dist(lat(a), lng(a), b); }

    /** Great-circle distance in metres from (lat, lng) to a station. */
    static double dist(double lat, double lng, String id) {
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(lat(id)), dp = p2 - p1, dl = Math.toRadians(lng(id) - lng);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static Way way(String lineUid, String classify, String dir) {
        for (Way w : ways) {
            if (w.line.no.equals(lineUid) && w.classify().equals(classify) && ("" + (w.dir + 1)).equals(dir)) return w;
        }
        throw fail("未找到该线路");
    }

    static Map<String, Object> run(Way w) {
        return o("lineUid", w.line.no, "classifyUuid", w.classify(), "isUpDown", "" + (w.dir + 1), "lineName", w.name(),
                "stationFirst", name(w.ids.get(0)), "stationLast", name(w.ids.get(w.ids.size() - 1)));
    }

    static List<Object> sites(Way w) {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < w.ids.size(); i++) {
            String id = w.ids.get(i);
            StringBuilder transfer = new StringBuilder();
            for (Line o : lines) {
                if (o.tram && o != w.line && (o.stations.contains(id) || o.branch.contains(id))) transfer.append(transfer.length() > 0 ? "," : "").append(o.no);
            }
            l.add(o("STAION_NAME", name(id), "STATION_SEQ", i + 1, "STATION_LATITUDE", lat(id), "STATION_LONGITUDE", lng(id),
                    "UP_DISTANCE", i == w.cum.length - 1 ? 0 : (float) (w.cum[i + 1] - w.cum[i]), "DOWN_DISTANCE", i == 0 ? 0 : (float) (w.cum[i] - w.cum[i - 1]),
                    "STATION_ID", id, "TRANSFER_INFO", transfer.toString()));
        }
        return l;
    }

    /** Vehicles on a way now: departures every headway minutes from first to last (a branch's half a headway later), each at SPEED along the way. */
    static List<Bus> buses(Way w) {
        List<Bus> l = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now());
        double minute = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE) + cal.get(Calendar.SECOND) / 60.0;
        int first = hm(w.line.first) + w.sub * w.line.headway / 2, last = hm(w.line.last);
        double total = w.cum[w.cum.length - 1];
        for (int k = 0; first + k * w.line.headway <= last && first + k * w.line.headway <= minute; k++) {
            double s = (minute - first - k * w.line.headway) * SPEED;
            if (s > total) continue;
            Bus b = new Bus();
            b.way = w;
            b.k = k;
            b.s = s;
            while (b.idx < w.cum.length - 1 && w.cum[b.idx + 1] <= s) {
                b.idx++;
            }
            b.in = s - w.cum[b.idx] < 80;
            double f = b.idx == w.cum.length - 1 ? 0 : (s - w.cum[b.idx]) / (w.cum[b.idx + 1] - w.cum[b.idx]);
            String a = w.ids.get(b.idx), z = b.next();
            b.lat = lat(a) + (lat(z) - lat(a)) * f;
            b.lng = lng(a) + (lng(z) - lng(a)) * f;
            l.add(b);
        }
        return l;
    }

    /** A line map picture: each way's stations as dots joined in its line's colour, north up. */
    static byte[] png(List<Way> ws) {
        double n = -90, s = 90, e = -180, w = 180;
        for (Way x : ws) {
            for (String id : x.ids) {
                n = Math.max(n, lat(id));
                s = Math.min(s, lat(id));
                e = Math.max(e, lng(id));
                w = Math.min(w, lng(id));
            }
        }
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(800, 600, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 800, 600);
        g.setStroke(new java.awt.BasicStroke(6));
        double k = Math.min(700 / Math.max(e - w, 1e-6), 500 / Math.max(n - s, 1e-6));
        for (Way x : ws) {
            g.setColor(java.awt.Color.decode(x.line.color));
            int[] px = new int[x.ids.size()], py = new int[x.ids.size()];
            for (int i = 0; i < px.length; i++) {
                px[i] = 50 + (int) ((lng(x.ids.get(i)) - w) * k);
                py[i] = 550 - (int) ((lat(x.ids.get(i)) - s) * k);
            }
            g.drawPolyline(px, py, px.length);
            for (int i = 0; i < px.length; i++) {
                g.fillOval(px[i] - 9, py[i] - 9, 18, 18);
            }
        }
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException x) {
            throw new IllegalStateException(x);
        }
        return out.toByteArray();
    }

    static int hm(String t) { return Integer.parseInt(t.substring(0, 2)) * 60 + Integer.parseInt(t.substring(3, 5)); }

    static String number(Bus b) { return "ZG" + b.way.line.no.substring(2) + b.way.sub + b.way.dir + String.format("%03d", b.k); }

    static Map<String, Object> info(Bus b) {
        Way w = b.way;
        String at = w.ids.get(b.idx), next = b.next();
        return o("lineUuid", w.line.no, "classifyUuid", w.classify(), "LineName", w.line.name, "classifyName", w.name(), "lineType", "" + (w.dir + 1),
                "busUuid", w.classify() + "-" + w.dir + "-" + b.k, "busNumber", number(b), "lng", "" + b.lng, "lat", "" + b.lat,
                "inStation", b.in ? "1" : "2", "stationSequence", "" + (b.idx + 1), "stationName", name(at),
                "busSpeed", b.in ? "0" : "25", "counrse", "" + (Math.round(Math.toDegrees(Math.atan2(lng(next) - lng(at), lat(next) - lat(at)))) + 360) % 360,
                "gatherTime", now("yyyy-MM-dd HH:mm:ss"));
    }

    /** Routes over the tram lines with up to three changes; shortest first, one per station sequence. */
    static List<Map<String, Object>> plan(String from, String to) {
        if (!st.containsKey(from) || !st.containsKey(to) || from.equals(to)) throw fail("请选择不同的起点和终点站");
        List<List<Object[]>> found = new ArrayList<>();
        search(from, to, new ArrayList<>(), found);
        List<Map<String, Object>> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (List<Object[]> segs : found) {
            double meters = 0;
            int stops = 0, price = 0;
            List<Object> transfer = new ArrayList<>();
            List<Object> changes = new ArrayList<>();
            StringBuilder key = new StringBuilder();
            for (int n = 0; n < segs.size(); n++) {
                Way w = (Way) segs.get(n)[0];
                int i = (Integer) segs.get(n)[1], j = (Integer) segs.get(n)[2], step = j > i ? 1 : -1;
                List<Object> pass = new ArrayList<>();
                for (int x = i; x != j + step; x += step) {
                    if (n == 0 || x != i) key.append(w.ids.get(x)).append(',');
                    pass.add(o("lineName", w.line.name, "lineNo", w.line.no, "lineType", "" + w.sub, "stationName", name(w.ids.get(x)),
                            "stationNo", w.ids.get(x), "stationSeq", "" + (x + 1), "transferStation", x == i && n > 0 || x == j && n < segs.size() - 1));
                }
                meters += Math.abs(w.cum[j] - w.cum[i]);
                stops += Math.abs(j - i);
                if (n == 0 || ((Way) segs.get(n - 1)[0]).line != w.line) price += w.line.price;
                transfer.add(o("lineColor", w.line.color, "lineDirection", name(w.ids.get(step > 0 ? w.ids.size() - 1 : 0)), "lineName", w.line.name,
                        "lineNo", w.line.no, "lineType", "" + w.sub, "passStation", pass));
                changes.add(o("lineName", w.line.name, "lineNo", w.line.no, "lineType", "" + w.sub));
            }
            if (new HashSet<>(java.util.Arrays.asList(key.toString().split(","))).size() <= stops) continue; // passes a station twice
            out.add(o("distance", "" + Math.round(meters), "lineChangeInfo", changes, "price", "" + price, "resultType", "0",
                    "stationNum", "" + stops, "transferInfo", transfer, "key", key.toString()));
        }
        if (out.isEmpty()) throw fail("未找到合适的换乘方案");
        out.sort(Comparator.comparingDouble((Map<String, Object> m) -> Double.parseDouble((String) m.get("distance")))
                .thenComparingInt(m -> ((List<?>) m.get("transferInfo")).size()));
        out.removeIf(m -> !seen.add((String) m.remove("key")));
        out = new ArrayList<>(out.subList(0, Math.min(3, out.size())));
        out.get(0).put("resultType", "1");
        for (Map<String, Object> m : out.subList(1, out.size())) {
            if (((List<?>) m.get("transferInfo")).size() < ((List<?>) out.get(0).get("transferInfo")).size()) {
                m.put("resultType", "2");
                break;
            }
        }
        return out;
    }

    static void search(String at, String to, List<Object[]> path, List<List<Object[]>> found) {
        for (Way w : ways) {
            int i = w.ids.indexOf(at), j = w.ids.indexOf(to);
            boolean used = false;
            for (Object[] seg : path) {
                used |= ((Way) seg[0]).line == w.line && ((Way) seg[0]).sub == w.sub;
            }
            if (!w.line.tram || w.dir != 0 || i < 0 || used) continue;
            List<Object[]> next = new ArrayList<>(path);
            if (j >= 0) {
                next.add(new Object[]{w, i, j});
                found.add(next);
            } else if (path.size() < 3) {
                next.add(null);
                for (int x = 0; x < w.ids.size(); x++) {
                    if (x == i) continue;
                    next.set(next.size() - 1, new Object[]{w, i, x});
                    search(w.ids.get(x), to, new ArrayList<>(next), found);
                }
            }
        }
    }
}
