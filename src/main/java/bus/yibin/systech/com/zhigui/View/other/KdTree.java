package bus.yibin.systech.com.zhigui.View.other;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SiteData;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SubSection;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ResponseLineMap;

/**
 * A 2-d tree of stations by coordinate (longitude, latitude), answering "which station is nearest
 * to this place". The home page builds it over every downloaded line, the line page over one line.
 */
public class KdTree {

    private KdNode root;

    /** The answer of the last findNearest, null before the first. */
    private KdNode lastNearest;

    /** A station of a line at its coordinate. name is the station's name, as stationName. */
    public static class Point {
        public final double[] coordinate;
        public final String lineName;
        public final String stationName;
        public final String name;

        Point(double[] coordinate, String lineName, String stationName) {
            this.coordinate = coordinate;
            this.lineName = lineName;
            this.stationName = stationName;
            this.name = stationName;
        }
    }

    public static class KdNode {
        private final Point point;
        private KdNode left;
        private KdNode right;

        KdNode(Point point) {
            this.point = point;
        }

        public Point getPoint() {
            return point;
        }

        public Point getValue() {
            return point;
        }

        @Override
        public String toString() {
            return "KdNode{" + point.lineName + " " + point.stationName + " ("
                    + point.coordinate[0] + ", " + point.coordinate[1] + ")}";
        }
    }

    /** Builds the tree over the stations of every line. */
    public void buildFromLines(List<ResponseLineMap> lines) {
        List<Point> points = new ArrayList<>();
        for (ResponseLineMap line : lines) {
            addStations(points, line, line.getLineName(), null);
        }
        root = build(points, 0);
    }

    /** Builds the tree over one line's stations and files each station by name in siteDataMap. */
    public void buildFromLine(ResponseLineMap line, String lineName, Map<String, SiteData> siteDataMap) {
        List<Point> points = new ArrayList<>();
        addStations(points, line, lineName, siteDataMap);
        root = build(points, 0);
    }

    private void addStations(List<Point> points, ResponseLineMap line, String lineName, Map<String, SiteData> siteDataMap) {
        if (line.getSubsectionInfo() == null) {
            return;
        }
        for (SubSection subSection : line.getSubsectionInfo()) {
            for (SiteData site : subSection.getStationList()) {
                points.add(new Point(site.getCoordinate(), lineName, site.getSTAION_NAME()));
                if (siteDataMap != null) {
                    siteDataMap.put(site.getSTAION_NAME(), site);
                }
            }
        }
    }

    private KdNode build(List<Point> points, int depth) {
        if (points.isEmpty()) {
            return null;
        }
        final int axis = depth % 2;
        Collections.sort(points, (a, b) -> Double.compare(a.coordinate[axis], b.coordinate[axis]));
        int median = points.size() / 2;
        KdNode node = new KdNode(points.get(median));
        node.left = build(new ArrayList<>(points.subList(0, median)), depth + 1);
        node.right = build(new ArrayList<>(points.subList(median + 1, points.size())), depth + 1);
        return node;
    }

    /** The station nearest to target (longitude, latitude); null for an empty tree. */
    public KdNode findNearest(double[] target) {
        KdNode[] best = new KdNode[1];
        double[] bestDistance = {Double.MAX_VALUE};
        search(root, target, 0, best, bestDistance);
        lastNearest = best[0];
        return lastNearest;
    }

    public KdNode getLastNearest() {
        return lastNearest;
    }

    private void search(KdNode node, double[] target, int depth, KdNode[] best, double[] bestDistance) {
        if (node == null) {
            return;
        }
        double dx = node.point.coordinate[0] - target[0];
        double dy = node.point.coordinate[1] - target[1];
        double distance = dx * dx + dy * dy;
        if (distance < bestDistance[0]) {
            bestDistance[0] = distance;
            best[0] = node;
        }
        int axis = depth % 2;
        double diff = target[axis] - node.point.coordinate[axis];
        KdNode near = diff < 0 ? node.left : node.right;
        KdNode far = diff < 0 ? node.right : node.left;
        search(near, target, depth + 1, best, bestDistance);
        // The other side can only hold a nearer station if the splitting line is nearer than the
        // best so far.
        if (diff * diff < bestDistance[0]) {
            search(far, target, depth + 1, best, bestDistance);
        }
    }
}
