/*
 * Describes one nearby discount offer, with content, merchant name, title and type as strings.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

/**
 * 附近优惠
 */

public class NearPromote {

    /**
     * There are no setters or constructor arguments, so inside this class these fields are only
     * read. They stay null unless written by means outside its methods.
     */
    private String nearContent; //折扣内容
    private String nearName; //商家名字
    private String nearTitle; //优惠内容
    private String nearType; //类型

    public String getNearContent() {
        return nearContent;
    }

    public String getNearName() {
        return nearName;
    }

    public String getNearTitle() {
        return nearTitle;
    }

    public String getNearType() {
        return nearType;
    }

    @Override
    public String toString() {
        // Prints type, name, title and content in that order, which is not the declaration order.
        return "NearPromote{" +
                "nearType='" + nearType + '\'' +
                ", nearName='" + nearName + '\'' +
                ", nearTitle='" + nearTitle + '\'' +
                ", nearContent='" + nearContent + '\'' +
                '}';
    }
}
