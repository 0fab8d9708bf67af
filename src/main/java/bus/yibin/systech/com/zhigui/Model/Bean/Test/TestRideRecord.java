/*
 * Plain mutable ride record used as test data, storing line name, time, start and end stations and
 * amount as strings. It can be built empty and filled through the setters, or filled at once
 * through the five-argument constructor. That constructor's parameter order is lineName,
 * consumeTime, startStation, destination, amount, and no value is checked or parsed.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Test;

/**
 * 测试用乘坐记录
 */
public class TestRideRecord {

    private String lineName;
    private String consumeTime;
    private String startStation;
    private String destination;
    private String amount;

    public String getAmount() {
        return amount;
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    public String getDestination() {
        return destination;
    }

    public String getLineName() {
        return lineName;
    }

    public String getStartStation() {
        return startStation;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setConsumeTime(String consumeTime) {
        this.consumeTime = consumeTime;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public TestRideRecord() {
    }

    /**
     * Arguments are stored as given, nulls included; passing them in the wrong order silently
     * swaps fields because all are strings.
     */
    public TestRideRecord(String lineName, String consumeTime, String startStation, String destination, String amount) {
        this.lineName = lineName;
        this.consumeTime = consumeTime;
        this.startStation = startStation;
        this.destination = destination;
        this.amount = amount;
    }
}
