/*
 * Stores line and network lists in the "config" preferences file, each as Gson JSON plus a
 * separately kept total. It also derives sorted line names from the line download list kept by
 * HomeStore. Saving a null response or a non-positive total clears the stored JSON. Reading back
 * then gives null for lines but an empty NetworkResp for networks, so callers handle the two
 * differently.
 */
package bus.yibin.systech.com.zhigui.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LineInfo;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.NetworkInfo;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.LinesResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.NetworkResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ResponseLineMap;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineNetworkStore {

    private static String tag = "d";

    /**
     * Strips every non-digit character, e.g. "T4支线" becomes "4" and "12路" becomes "12".
     */
    private static String digitsOnly(String str) {
        return str.replaceAll("[\\D]", "");
    }

    public static List<String> getSortedLineNames(Context context) {
        // getLineNames builds a new list on each call, so appending the two fixed branch names
        // changes only this result, not stored data.
        List<String> lineNames = getLineNames(context);
        lineNames.add("T1支线");
        lineNames.add("T4支线");
        // Sort by line number; a branch line comes after the main line with the same number
        Collections.sort(lineNames, (name1, name2) -> {
            // The digit strings are compared numerically (shorter first, then as text). For example,
            // "2" sorts before "10", and a name with no digits yields "" and sorts first.
            String digits1 = digitsOnly(name1);
            String digits2 = digitsOnly(name2);
            int byNumber = digits1.length() != digits2.length()
                    ? Integer.compare(digits1.length(), digits2.length())
                    : digits1.compareTo(digits2);
            if (byNumber != 0) {
                return byNumber;
            }
            boolean isBranch1 = name1.contains("支线");
            boolean isBranch2 = name2.contains("支线");
            if (isBranch1 && !isBranch2) {
                return 1;
            }
            if (!isBranch1 && isBranch2) {
                return -1;
            }
            return 0;
        });
        return lineNames;
    }

    public static List<String> getLineNames(Context context) {
        ArrayList<String> lineNames = new ArrayList<>();
        for (ResponseLineMap lineName : HomeStore.getLineDownloadList(context)) {
            lineNames.add(lineName.getLineName());
        }
        return lineNames;
    }

    public static LinesResp getLinesResp(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        // The total is read from its own key, not from the size of the parsed list.
        int total = sharedPreferences.getInt("totalLines", 0);
        String json = sharedPreferences.getString("lineInfo", "");
        if (StringUtils.isEmpty(json)) {
            // No saved JSON, including JSON cleared by saveLines, is reported as null rather than
            // as an empty response.
            return null;
        }
        try {
            return new LinesResp(total, new Gson().fromJson(json, new TypeToken<List<LineInfo>>() {}.getType()));
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(tag, "线路gson转换类时发生错误  " + e.toString());
            return null;
        }
    }

    public static NetworkResp getNetworkResp(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        int total = sharedPreferences.getInt("totalNetworks", 0);
        String json = sharedPreferences.getString("network", "");
        Logger.log(tag, "Gson:" + json);
        // The empty response is built first, so it is returned unchanged both when nothing is
        // stored and when parsing fails.
        NetworkResp networkResp = new NetworkResp(0, new ArrayList());
        if (StringUtils.isEmpty(json)) {
            return networkResp;
        }
        try {
            List<NetworkInfo> networks = new Gson().fromJson(json, new TypeToken<List<NetworkInfo>>() {}.getType());
            // Total and data are set only after a successful parse, so a failure gives total 0 and
            // an empty list, never a count without data.
            networkResp.setTotal(total);
            networkResp.setData(networks);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(tag, "网点gson转换类时发生错误  " + e.toString());
        }
        return networkResp;
    }

    public static void saveLines(Context context, LinesResp linesResp) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // This path clears the line JSON but does not write "totalLines", so the old count stays.
        // getLinesResp still returns null because it checks the JSON first.
        if (linesResp == null || linesResp.getTotal() <= 0) {
            edit.putString("lineInfo", "");
            edit.commit();
            Log.e(tag, "线路信息为空");
            return;
        }
        // The count is put before serialization. If toJson throws, commit never runs, so neither
        // the count nor the JSON changes.
        edit.putInt("totalLines", linesResp.getTotal());
        try {
            edit.putString("lineInfo", new Gson().toJson(linesResp.getData()));
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(tag, "线路信息保存失败 " + e.toString());
        }
    }

    public static void saveNetworks(Context context, NetworkResp networkResp) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Unlike saveLines, both the count and the JSON are reset here.
        if (networkResp == null || networkResp.getTotal() <= 0) {
            edit.putInt("totalNetworks", 0);
            edit.putString("network", "");
            edit.commit();
            Logger.error(tag, "线路信息为空");
            return;
        }
        edit.putInt("totalNetworks", networkResp.getTotal());
        try {
            String json = new Gson().toJson(networkResp.getData());
            Logger.log(tag, "Gson1:" + json);
            edit.putString("network", json);
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(tag, "网点信息保存失败 " + e.toString());
        }
    }
}
