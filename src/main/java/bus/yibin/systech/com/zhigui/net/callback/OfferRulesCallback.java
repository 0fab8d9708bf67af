/*
 * Receives the offer rules as an ArrayList, or an error message.
 */
package bus.yibin.systech.com.zhigui.net.callback;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.OfferRules;

import java.util.ArrayList;

public interface OfferRulesCallback {
    void onOfferRules(ArrayList<OfferRules> offerRules);

    void onError(String err);
}
