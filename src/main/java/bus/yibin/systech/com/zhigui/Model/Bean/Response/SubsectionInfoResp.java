/*
 * Groups a line name with its subsections, each a SubsectionInfo holding a sequence value and
 * stations. The list is stored by reference and stays null until it is set through the setter or
 * the two-argument constructor.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import java.util.List;

/**
 * 分段下标、站点编号响应
 */

public class SubsectionInfoResp {
    private String lineName; //路线名称
    private List<SubsectionInfo> subsectionInfo; //子路线站点集合

    public SubsectionInfoResp() {
    }

    public String getLineName() {
        return lineName;
    }

    public List<SubsectionInfo> getSubsectionInfo() {
        return subsectionInfo;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setSubsectionInfo(List<SubsectionInfo> subsectionInfo) {
        this.subsectionInfo = subsectionInfo;
    }

    public SubsectionInfoResp(String lineName, List<SubsectionInfo> subsectionInfo) {
        this.lineName = lineName;
        this.subsectionInfo = subsectionInfo;
    }
}
