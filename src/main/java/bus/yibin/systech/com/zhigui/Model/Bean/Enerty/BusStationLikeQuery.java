package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

/**
 * A station that a fuzzy search matched: the basic station record.
 */
public class BusStationLikeQuery extends BusStationQuery {
}
