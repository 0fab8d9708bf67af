/*
 * Plain pair of page and size integers, both 0 until set.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

public class SelectHistoryPageandSize {
    public int page;
    public int size;

}
