// Backend stand-in, services: feedback, lost-item reports, messages (system, trade and activity
// tidings), the YiXing SDK's signature and file upload (multipart "file"; the file is then served
// at the URL it answers).
package bus.yibin.systech.com.zhigui.server;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static bus.yibin.systech.com.zhigui.server.ZgServer.*;

class Services {
    static int seq;
    static KeyPair yxKey;

    static void init() {
        seq = 0;
        // The YiXing ride SDK's challenge, signed for it with the app's RSA key (RSA2), for the caller's own user only.
        authed("yxInterface/getSignParam", c -> {
            String auth = c.s("authStr");
            if (auth == null || !auth.contains("\"user_id\":\"" + c.user.userId + "\"")) throw fail("签名数据有误");
            if (yxKey == null) {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(2048);
                yxKey = g.generateKeyPair();
            }
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initSign(yxKey.getPrivate());
            s.update(auth.getBytes(StandardCharsets.UTF_8));
            return o("signParam", Base64.getEncoder().encodeToString(s.sign()));
        });
        authed("feedback/add", c -> {
            if (c.s("description") == null || c.s("description").trim().isEmpty()) throw fail("请填写问题描述");
            String t = now("yyyy-MM-dd HH:mm:ss");
            c.user.feedback.add(0, o("feedbackId", "FB" + (++seq), "nickName", c.s("nickName"), "largeType", c.i("largeType", 0),
                    "smallType", c.i("smallType", 0), "description", c.s("description"), "picUrl", c.s("picUrl"), "userPhone", c.s("userPhone"),
                    "feedbackStatus", "0", "backContent", "", "createTime", t, "picUrlList", c.s("picUrl"), "updateTime", t));
            return o();
        });
        authed("feedback/queryFeedback", c -> slice(c.user.feedback, c));
        authed("lostAndFound/add", c -> {
            for (String k : new String[]{"userName", "userPhone", "lostDate", "itemDescription", "itemType"}) {
                if (c.s(k) == null || c.s(k).trim().isEmpty()) throw fail("请填写完整的失物信息");
            }
            String id = "LF" + now("yyyyMMdd") + String.format("%04d", ++seq);
            c.user.lost.add(0, o("itemId", id, "address", c.s("address"), "createTime", now("yyyy-MM-dd HH:mm:ss"), "itemDescription", c.s("itemDescription"),
                    "itemPicUrl", c.s("itemPicUrl"), "itemStatus", "0", "itemType", c.s("itemType"), "lostDate", c.s("lostDate"),
                    "userIdcard", c.s("userIdcard"), "userName", c.s("userName"), "userPhone", c.s("userPhone")));
            return o("itemId", id);
        });
        authed("lostAndFound/appList", c -> page(c.user.lost, c));
        authed("lostAndFound/query", c -> {
            for (Map<String, Object> l : c.user.lost) {
                if (l.get("itemId").equals(c.only())) {
                    Map<String, Object> r = o("description", l.get("itemDescription"));
                    r.putAll(l);
                    return r;
                }
            }
            throw fail("未找到该失物登记");
        });
        // A guest (no token) sees the public activities only; a stale token still forces a logout.
        open("appTidings/V1/appQueryTidings", c -> {
            String token = c.headers.get("token");
            if (token == null || token.isEmpty()) {
                return o("systemTidings", new ArrayList<>(), "tradeTidings", new ArrayList<>(), "activeTidings", data.get("activities"));
            }
            c.user = Accounts.byToken(token);
            List<Object> trade = new ArrayList<>();
            for (Map<String, Object> t : c.user.trips) {
                trade.add(o("upOrderId", t.get("tradeId") + "U", "downOrderId", t.get("tradeId") + "D", "startSite", t.get("boardingSite"),
                        "startTravelTime", t.get("startTravelTime"), "startTradeSource", 0, "endSite", t.get("endSite"), "endTravelTime", t.get("endTravelTime"),
                        "endTradeSource", 0, "updateTime", t.get("payTime"), "price", Integer.parseInt((String) t.get("price")),
                        "userPhone", c.user.phone, "isDelayTrade", t.get("isDelayTrade")));
            }
            return o("systemTidings", c.user.tidings, "tradeTidings", trade, "activeTidings", data.get("activities"));
        });
        authed("appTidings/V1/queryTiding", c -> {
            String id = c.s("tidingId");
            for (Map<String, Object> t : c.user.tidings) {
                if (t.get("tidingId").equals(id)) return t.get("tidingContent");
            }
            for (JsonElement a : data.getAsJsonArray("activities")) {
                if (a.getAsJsonObject().get("tidingId").getAsString().equals(id)) return a.getAsJsonObject().get("tidingContent").getAsString();
            }
            throw fail("消息不存在");
        });
        open("file/upload", c -> {
            // multipart/form-data: the part named "file" holds the bytes
            String ct = c.headers.getOrDefault("content-type", "");
            String raw = new String(c.raw, StandardCharsets.ISO_8859_1);
            if (!ct.contains("boundary=")) throw fail("请上传文件");
            String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : raw.split(boundary)) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) continue;
                String name = part.substring(0, head).replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").replaceAll("[^\\w.-]", "_");
                byte[] body = Arrays.copyOfRange(part.getBytes(StandardCharsets.ISO_8859_1), head + 4, part.length() - 2);
                String path = "file/" + (++seq) + "-" + name;
                files.put(path, body);
                return base(c) + path;
            }
            throw fail("请上传文件");
        });
    }
}
