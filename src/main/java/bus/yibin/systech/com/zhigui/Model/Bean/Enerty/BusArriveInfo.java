/*
 * Holds the buses coming to one station as three parallel lists of numbers, stops away and
 * distances. Nothing here keeps the lists the same length, and the empty constructor leaves all
 * three null until their setters run.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import java.util.List;

/**
 * The buses coming to a station: their numbers, stops away and distances.
 */
public class BusArriveInfo {
    private List<String> carNumber;
    private List<Integer> far;
    private List<String> distance;

    public BusArriveInfo() {
    }

    /**
     * Each getter returns the stored list itself, so changes made through it show up in this
     * object.
     */
    public List<String> getCarNumber() {
        return carNumber;
    }

    public List<Integer> getFar() {
        return far;
    }

    public List<String> getDistance() {
        return distance;
    }

    public void setCarNumber(List<String> carNumber) {
        this.carNumber = carNumber;
    }

    public void setFar(List<Integer> far) {
        this.far = far;
    }

    public void setDistance(List<String> distance) {
        this.distance = distance;
    }
}
