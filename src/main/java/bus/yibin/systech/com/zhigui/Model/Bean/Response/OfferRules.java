/*
 * Holds the recharge amount, the threshold amount and a title as text, read through getters only
 * since no setters exist; toString reports the two amounts but not the title.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import java.io.Serializable;

/**
 * 解析 首冲优惠和免密优惠的类
 */

public class OfferRules implements Serializable{
    private String rechargeAccount;// 0.01
    private String freeAccount; //阈值

    public String getFreeAccount() {
        return freeAccount;
    }

    public String getRechargeAccount() {
        return rechargeAccount;
    }

    public String getTitle() {
        return title;
    }

    private String title; //标题

    @Override
    public String toString() {
        return "OfferRules{" +
                "rechargeAccount='" + rechargeAccount + '\'' +
                ", freeAccount='" + freeAccount + '\'' +
                '}';
    }
}
