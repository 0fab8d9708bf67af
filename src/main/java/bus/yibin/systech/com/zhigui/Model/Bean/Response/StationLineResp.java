/*
 * Carries one line's name, its list of SubSection entries, and a string flag that tells whether
 * the line is displayed separately.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SubSection;

import java.util.List;

public class StationLineResp {

    private String lineName;
    private List<SubSection> subsectionInfo;

    /**
     * Defaults to "0", so isSeparateDisplay stays false until the setter stores exactly "1".
     */
    private String separateDisplayFlag= "0";

    public StationLineResp() {
    }

    public StationLineResp(String lineName, List<SubSection> subsectionInfo) {
        this.lineName = lineName;
        this.subsectionInfo = subsectionInfo;
    }

    public String getLineName() {
        return lineName;
    }

    public List<SubSection> getSubsectionInfo() {
        return subsectionInfo;
    }

    public boolean isSeparateDisplay() {
        // Any value other than "1", such as "0" or an empty string, gives false; a null stored
        // through the setter makes this call throw NullPointerException.
        return separateDisplayFlag.equals("1")?true:false;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setSeparateDisplayFlag(String separateDisplayFlag) {
        this.separateDisplayFlag = separateDisplayFlag;
    }

    public void setSubsectionInfo(List<SubSection> subsectionInfo) {
        this.subsectionInfo = subsectionInfo;
    }
}
