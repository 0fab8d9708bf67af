/*
 * Holds a string e and an integer p. Set them through the two-argument constructor or the setters;
 * the no-argument constructor leaves e null and p 0.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

public class StationRelationship {
    private String e;
    private int p;

    public StationRelationship() {
    }

    public StationRelationship(String e, int p) {
        this.e = e;
        this.p = p;
    }

    public String getE() {
        return e;
    }

    public int getP() {
        return p;
    }

    public void setE(String e) {
        this.e = e;
    }

    public void setP(int p) {
        this.p = p;
    }
}
