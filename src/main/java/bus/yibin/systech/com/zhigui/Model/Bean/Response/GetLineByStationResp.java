/*
 * Pairs an int total with a list of GetLineByStation entries. Both can be set through the
 * two-argument constructor or through the setters after the no-argument constructor.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.GetLineByStation;

import java.util.List;

public class GetLineByStationResp {
    /**
     * Independent of lineList, so nothing here keeps total equal to lineList.size(); it starts at
     * 0 if never set.
     */
    private int total;
    private List<GetLineByStation> lineList;

    public List<GetLineByStation> getLineList() {
        return lineList;
    }

    public int getTotal() {
        return total;
    }

    public void setLineList(List<GetLineByStation> lineList) {
        this.lineList = lineList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public GetLineByStationResp(int total, List<GetLineByStation> lineList) {
        this.total = total;
        this.lineList = lineList;
    }

    public GetLineByStationResp() {
    }
}
