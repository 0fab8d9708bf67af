/*
 * Describes a lookup of one order, identified either by orderNo or by tradeSourceOrder, together
 * with a year, a month and a tradeType. Each static factory fills exactly one identifier, takes
 * the year and month from DateUtils at call time, and sets tradeType to "0". The five-argument
 * constructor is private, so outside code uses the factories or the public no-argument
 * constructor. That constructor leaves the strings null and the ints 0.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

import bus.yibin.systech.com.zhigui.util2.DateUtils;

public class RSuccessReq {

//    orderNo   string   订单号
//    tradeSourceOrder,   string 商户订单号
//    year   int 年
//    month   int  月
//    tradeType   string   消费类型

    private String orderNo;
    /**
     * Has a getter but no setter, so outside code can set it only through
     * createReqByTradeSourceOrder.
     */
    private String tradeSourceOrder;
    private int year;
    private int month;
    private String tradeType;

    public int getMonth() {
        return month;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTradeSourceOrder() {
        return tradeSourceOrder;
    }

    public String getTradeType() {
        return tradeType;
    }

    public int getYear() {
        return year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * tradeSourceOrder stays null here, so the request is keyed by orderNo alone.
     */
    public static RSuccessReq createOrderNo(String orderNo) {
        return new RSuccessReq(orderNo,null,DateUtils.currentYear(),DateUtils.currentMonth(),"0");
    }

    /**
     * Mirrors createOrderNo: orderNo is null and only tradeSourceOrder is set.
     */
    public static RSuccessReq createReqByTradeSourceOrder(String tradeSourceOrder) {
        return new RSuccessReq(null,tradeSourceOrder,DateUtils.currentYear(),DateUtils.currentMonth(),"0");
    }

    private RSuccessReq(String orderNo, String tradeSourceOrder, int year, int month, String tradeType) {
        this.orderNo = orderNo;
        this.tradeSourceOrder = tradeSourceOrder;
        this.year = year;
        this.month = month;
        this.tradeType = tradeType;
    }

    public RSuccessReq() {
    }
}
