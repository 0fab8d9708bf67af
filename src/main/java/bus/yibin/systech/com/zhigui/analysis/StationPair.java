/*
 * Holds a start and an end station name; the constructor's first argument comes back from getFirst
 * and its second from getSecond.
 */
package bus.yibin.systech.com.zhigui.analysis;

import java.util.Objects;

public class StationPair {

    private String second, first;

    public StationPair(String second, String first) {
        this.second = second;
        this.first = first;
    }

    /**
     * 终点站
     */
    public String getSecond() {
        return first;
    }

    /**
     * 起点站
     */
    public String getFirst() {
        return second;
    }

    /**
     * 反转
     */
    public void swap() {
        String rv = second;
        this.second = first;
        this.first = rv;
    }

    /**
     * Compares both names in order, so A–B and B–A are unequal until swap() exchanges them;
     * hashCode uses the same two fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || StationPair.class != o.getClass()) return false;
        StationPair that = (StationPair) o;
        return Objects.equals(second, that.second) &&
                Objects.equals(first, that.first);
    }

    @Override
    public int hashCode() {
        return Objects.hash(second, first);
    }
}
