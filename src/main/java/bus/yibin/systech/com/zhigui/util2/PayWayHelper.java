/*
 * Keeps the process-wide ordered set of payment ways. loadPayWays parses a comma-separated list of
 * mapping codes into PayWay entries and then appends the built-in PayWay.PayWays. getPayWays loads
 * from UserPrefs.getPayTypeInfo on first use and hands out copies. joinMappings and sameAsCurrent
 * compare configurations by the mapping codes of opened ways only.
 */
package bus.yibin.systech.com.zhigui.util2;

import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.Pay;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.PayWay;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PayWayHelper {
    /**
     * The LinkedHashSet keeps load order, so index 0 is the first code in the loaded string.
     * Duplicates collapse according to PayWay's equals.
     */
    private final static Set<PayWay> payWays = new LinkedHashSet<>();

    /**
     * Touches only ways already loaded; it never triggers a load.
     */
    public static void clearPayWayData() {
        for (PayWay payWay : payWays) {
            payWay.clearData();
        }
    }

    public synchronized static PayWay getDefaultPayWay() {
        return getPayWays().get(0);
    }

    public synchronized static ArrayList<PayWay> getPayWays() {
        // Load errors, such as a null or empty saved string or an unknown code, propagate from
        // here to callers of getPayWays.
        if (payWays.size() == 0) {
            loadPayWays(UserPrefs.getPayTypeInfo(ZGApplication.context));
        }
        // Callers get their own list, but the PayWay objects in it are shared.
        return new ArrayList<>(payWays);
    }

    public static String joinMappings(Collection<PayWay> payTypes) {
        StringBuilder s = new StringBuilder();
        int openNum = 0;
        for (PayWay payWay : payTypes) {
            if (!payWay.isOpened()) {
                continue;
            }
            openNum++;
            // For example, three ways with the second closed give "m1,m3": commas go only between
            // opened entries.
            if (openNum > 1) {
                s.append(",");
            }
            s.append(payWay.getPay().mapping);
        }
        return s.toString();
    }

    public static boolean sameAsCurrent(List<PayWay> payTypes) {
        // This is a string comparison, so the same opened ways in a different order count as
        // different.
        return joinMappings(payTypes).equals(joinMappings(getPayWays()));
    }

    public static boolean hasOtherWayOpened() {
        for (PayWay payWay : getPayWays()) {
            final boolean otherWay = payWay.getPay().isOtherWay();
            final boolean opened = payWay.isOpened();
            if (otherWay && opened) {
                return true;
            }
        }
        return false;
    }

    private static PayWay createPayWay(String mapping) {
        // Codes must match exactly with no trimming, and each call builds a new PayWay with true
        // as its second argument.
        if (Pay.E_Wallet.mapping.equals(mapping))
            return new PayWay(Pay.E_Wallet, true);
        if (Pay.AliPay.mapping.equals(mapping))
            return new PayWay(Pay.AliPay, true);
        if (Pay.E_Cny.mapping.equals(mapping))
            return new PayWay(Pay.E_Cny, true);
        throw new IllegalArgumentException(mapping + "不支持的支付方式");
    }

    /**
     * 加载支持的支付方式列表
     *
     * @param payTypeInfo 以逗号分隔的支付方式
     */
    public synchronized static void loadPayWays(String payTypeInfo) {
        if (payTypeInfo == null) {
            throw new NullPointerException("payTypeInfo为空");
        }
        if (payTypeInfo.equals("")) {
            throw new IllegalArgumentException("payTypeInfo为\"\"");
        }
        // split drops trailing empty entries, but a middle one such as in "a,,b" reaches
        // createPayWay and throws.
        String[] split = payTypeInfo.split(",");
        // Parsing into a local set first means an unknown code throws before the shared set is
        // cleared, leaving the old entries in place.
        Set<PayWay> loaded = new LinkedHashSet<>();
        for (String payType : split) {
            PayWay payWay = createPayWay(payType);
            loaded.add(payWay);
        }
        payWays.clear();
        payWays.addAll(loaded);
        // Built-in ways follow the loaded ones, and any already present keep their loaded position
        // because the set ignores duplicates.
        payWays.addAll(PayWay.PayWays);
        for (PayWay payWay : payWays) {
            Log.d("PayWayHelper", payWay.getPay().getWayName());
        }
    }

}
