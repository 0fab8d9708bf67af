/*
 * One route plan as received, with raw distance and price strings, plus values derived from them
 * for display: distance in kilometres, price in yuan, ride minutes and one label per line.
 * getPreviewContent joins the derived values into one summary line. For that, distance and price
 * must parse as numbers and lineChangeInfo must be non-null before these getters run.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response.lineplanning;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class SchemeResp implements Serializable {

    /**
     * Divisor that turns the raw distance into minutes in getTime: a distance of "4140" gives 4140
     * / 414.0 = 10.
     */
    private final static double AVERAGE_VELOCITY = 414.0;

    private String distance;
    private List<LineChange> lineChangeInfo;
    private String price;
    private String resultType;
    private String stationNum;
    private List<SubsectionData> transferInfo;

    public String getDistance() {
        // Divides by 1000 and rounds half up to two places, so "3456" gives 3.456, returned as
        // "3.46".
        return String.valueOf(BigDecimal.valueOf(Double.parseDouble(distance)/1000.0).setScale(2, RoundingMode.HALF_UP));
    }

    public List<LineChange> getLineChangeInfo() {
        return lineChangeInfo;
    }

    public List<String> getLinePreview() {
        ArrayList<String> list = new ArrayList<>();
        for (LineChange lineChange : lineChangeInfo) {
            String lineName = lineChange.getLineName().replace(" ", "");
            // After spaces are removed, branch lines swap 线 for 支, so "1 线" becomes "1支"; each
            // entry needs non-null lineName and lineType.
            if (lineChange.getLineType().equals(LineChange.BRANCH_LINE_KEY)) {
                lineName = lineName.replace("线", "支");
                list.add(lineName);
            } else {
                list.add(lineName);
            }
        }
        return list;
    }

    public String getPreviewContent() {
        // For example "2.50元 · 5站 · 8分钟 · 3.46公里" when price is "250" and distance is "3456",
        // since 3456 / 414 = 8.35 rounds to 8.
        return getPrice() + "元 · " + stationNum + "站 · " + getTime() + "分钟 · " + getDistance() + "公里";
    }

    public String getPrice() {
        // Multiplies by 0.01 and keeps two places rounded half up, so "250" becomes "2.50".
        return String.valueOf(BigDecimal.valueOf(Double.parseDouble(price)*0.01f).setScale(2, RoundingMode.HALF_UP));
    }

    public String getResultType() {
        return resultType;
    }

    public String getTime() {
        double minute = Double.parseDouble(distance) / AVERAGE_VELOCITY;
        return String.valueOf(Math.round(minute));
    }

    public List<SubsectionData> getTransferInfo() {
        return transferInfo;
    }
}
