// Backend stand-in, money: wallet, wallet records, recharge orders (stay unpaid: the payment providers
// are billing stand-ins; only markPaid, a test's own call, pays one), refunds (move the balance), offer
// rules, coupons, rides (the validator's part: ride()), ride records and invoices (trips, blue/red, PDFs).
package bus.yibin.systech.com.zhigui.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static bus.yibin.systech.com.zhigui.server.ZgServer.*;

class Money {
    static class Order {
        Accounts.User u;
        String no, mode;
        int fee;
        long time;
        boolean paid;
    }

    static Map<String, Order> orders;
    static int seq;

    static void init() {
        orders = new HashMap<>();
        seq = 0;
        authed("wallet/query", c -> o("balance", "" + c.user.balance, "totalQrCodeConsume", "" + spent(c.user, "0"),
                "totalFacePayConsume", "" + spent(c.user, "4"), "frozenBalance", c.user.frozen));
        authed("wallet/queryRecords", c -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> r : c.user.records) {
                if (r.get("tradeType").equals(c.s("tradeType")) && inMonth((String) r.get("tradeTime"), c)) l.add(r);
            }
            return page(l, c);
        });
        authed("wallet/queryOfferRules", c -> data.get("offerRules"));
        authed("travel/queryCoupons", c -> {
            for (Map<String, Object> k : c.user.coupons) {
                if (now("yyyy-MM-dd").compareTo((String) k.get("effectiveDate")) > 0) {
                    k.put("status", 3); // past its last day: the coupon screen lists status 3 as expired
                }
            }
            return c.user.coupons;
        });
        authed("wallet/recharge", c -> {
            int fee = c.i("totalFee", 0);
            String mode = c.s("payMode");
            if (fee <= 0 || fee > 100000) throw fail("充值金额须在0.01至1000元之间");
            if (!"1".equals(mode) && !"2".equals(mode) && !"9".equals(mode)) throw fail("暂不支持该支付方式");
            Order o = new Order();
            o.u = c.user;
            o.fee = fee;
            o.mode = mode;
            o.time = now();
            o.no = no("RC");
            orders.put(o.no, o);
            String yuan = String.format("%.2f", fee / 100.0);
            String info;
            if ("1".equals(mode)) {
                // Unlike a real Alipay app-pay order string, which carries sign_type and a sign
                // made with the merchant's private key for Alipay to check, this string has
                // neither.
                info = "app_id=zhigui&method=alipay.trade.app.pay&charset=utf-8&biz_content=" + GSON.toJson(o("out_trade_no", o.no, "total_amount", yuan, "subject", "钱包充值"));
            } else if ("2".equals(mode)) {
                // A real WeChat Pay app request gets its prepayid from WeChat's order API and
                // carries an appid, a random nonce and a sign over appid, partnerid, prepayid,
                // package, noncestr and timestamp made with the merchant key. Here prepayid is
                // built from the order number, no appid is sent, the nonce is the order time in
                // hex, and sign is an HMAC of the order number alone under SEED_KEY.
                info = GSON.toJson(o("out_trade_no", o.no, "package", "Sign=WXPay", "partnerid", "zhigui", "prepayid", "wx" + o.no,
                        "noncestr", Long.toHexString(o.time), "timestamp", "" + o.time / 1000, "sign", Accounts.hex(Accounts.hmac(o.no.getBytes(StandardCharsets.UTF_8)))));
            } else {
                info = "dcep://pay?orderNo=" + o.no + "&amount=" + yuan;
            }
            return o("orderInfo", info, "firstCharge", paidBefore(c.user) ? 0 : 1);
        });
        Route query = c -> {
            Order o = orders.get(c.s("orderNo") != null ? c.s("orderNo") : c.s("tradeSourceOrder"));
            if (o == null || o.u != c.user) throw fail("订单不存在");
            String source;
            if ("1".equals(o.mode)) {
                source = "支付宝";
            } else if ("2".equals(o.mode)) {
                source = "微信";
            } else {
                source = "数字人民币";
            }
            return o("tradeSourceOrder", o.no, "tradeAmount", "" + o.fee, "tradeTime", time("yyyyMMddHHmmss", o.time),
                    "tradeSource", source, "tradeStatus", o.paid ? "1" : "2");
        };
        authed("pay/queryOrder", query);
        authed("pay/ecnyBocm/queryOrder", query);
        authed("wallet/refund", c -> {
            Accounts.User u = c.user;
            if (u.balance <= 0) throw fail("暂无可退余额");
            u.records.add(0, o("tradeType", "2", "orderNo", no("RF"), "tradeSource", "0", "tradeTime", now("yyyy-MM-dd HH:mm:ss"),
                    "tradeStatus", "1", "tradeAmount", "" + u.balance, "presentedAmount", "0"));
            Accounts.tiding(u, "退款成功", String.format("钱包余额%.2f元已原路退回。", u.balance / 100.0));
            u.balance = 0;
            return null;
        });
        authed("travel/query", c -> trips(c, "tram"));
        authed("interworkBus/travel/query", c -> trips(c, "bus"));
        authed("invoice/travelList", c -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> t : c.user.trips) {
                if (t.get("invoice") == null && inMonth((String) t.get("startTravelTime"), c)) l.add(t);
            }
            return o("total", l.size(), "data", l);
        });
        authed("invoice/openBlueInvoice", c -> {
            Accounts.User u = c.user;
            JsonObject q = c.o();
            if (c.s("buyerName") == null || c.s("buyerName").trim().isEmpty()) throw fail("请填写发票抬头");
            if ("1".equals(c.s("buyerType")) && (c.s("buyerTaxNum") == null || c.s("buyerTaxNum").trim().isEmpty())) throw fail("请填写税号");
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (JsonElement e : q.has("travelInfos") ? q.getAsJsonArray("travelInfos") : new com.google.gson.JsonArray()) {
                Map<String, Object> t = trip(u, e.getAsJsonObject().get("tradeId").getAsString());
                if (t == null || t.get("invoice") != null) throw fail("行程不存在或已开票");
                chosen.add(t);
            }
            if (chosen.isEmpty()) throw fail("请选择要开票的行程");
            // The reopen form of a red-flushed invoice sends one of its trips: the invoice's other trips go with it.
            for (Map<String, Object> t : new ArrayList<>(chosen)) {
                for (Map<String, Object> other : u.trips) {
                    if (t.get("flushed") != null && t.get("flushed").equals(other.get("flushed")) && !chosen.contains(other)) {
                        chosen.add(other);
                    }
                }
            }
            int amount = 0;
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> t : chosen) {
                amount += Integer.parseInt((String) t.get("price"));
                rows.add(o("tradeTime", t.get("payTime"), "tradeAmount", t.get("price"), "detailId", t.get("tradeId"), "tableName", t.get("tableName")));
            }
            Map<String, Object> inv = invoice(c, "0", amount, c.s("buyerName"), c.s("buyerType"), c.s("buyerTaxNum"), c.s("phone"), c.s("email"), rows);
            for (Map<String, Object> t : chosen) {
                t.put("invoice", inv.get("invoiceSerialNum"));
                t.remove("flushed");
            }
            u.invoices.add(0, inv);
            return o("orderNo", inv.get("invoiceOrder"), "invoiceSerialNum", inv.get("invoiceSerialNum"));
        });
        authed("invoice/queryInvoiceResult", c -> {
            for (Map<String, Object> inv : c.user.invoices) {
                Map<?, ?> red = (Map<?, ?>) inv.get("redTicket");
                if (red != null && named(red, c)) return red;
            }
            return blue(c);
        });
        authed("invoice/invoiceList", c -> page(c.user.invoices, c));
        authed("invoice/openRedInvoice", c -> {
            Map<String, Object> inv = blue(c);
            if (inv.get("redTicket") != null) throw fail("该发票已红冲");
            Map<String, Object> red = invoice(c, "1", Integer.parseInt((String) inv.get("amount")), (String) inv.get("buyerName"),
                    (String) inv.get("buyerType"), (String) inv.get("buyerTaxNum"), (String) inv.get("phone"), (String) inv.get("email"), (List<?>) inv.get("rows"));
            inv.put("redTicket", red);
            for (Map<String, Object> t : c.user.trips) {
                if (inv.get("invoiceSerialNum").equals(t.get("invoice"))) {
                    t.remove("invoice");
                    t.put("flushed", inv.get("invoiceSerialNum"));
                }
            }
            return o("orderNo", red.get("invoiceOrder"), "invoiceSerialNum", red.get("invoiceSerialNum"));
        });
        authed("invoice/prefixQuery", c -> {
            List<Object> l = new ArrayList<>();
            String name = c.s("companyName") == null ? "" : c.s("companyName").trim();
            for (JsonElement e : data.getAsJsonArray("companies")) {
                String n = e.getAsJsonObject().get("name").getAsString();
                if (!name.isEmpty() && n.contains(name)) l.add(o("code", e.getAsJsonObject().get("code").getAsString(), "name", n, "name_length", "" + n.length()));
            }
            return l;
        });
        authed("invoice/queryNameAndTaxByCode", c -> {
            for (JsonElement e : data.getAsJsonArray("companies")) {
                JsonObject co = e.getAsJsonObject();
                if (co.get("code").getAsString().equalsIgnoreCase(c.s("speedCode"))) {
                    return o("kpCode", co.get("tax").getAsString(), "code", co.get("code").getAsString(), "kpName", co.get("name").getAsString(), "systype", "1");
                }
            }
            throw fail("未查询到该企业");
        });
    }

    static String no(String prefix) { return prefix + now("yyyyMMddHHmmss") + String.format("%04d", ++seq); }

    static boolean inMonth(String time, Call c) {
        String y = c.s("year"), m = c.s("month");
        return y == null || m == null || time.startsWith(y + "-" + (m.length() == 1 ? "0" + m : m));
    }

    static boolean paidBefore(Accounts.User u) {
        for (Order o : orders.values()) {
            if (o.u == u && o.paid) return true;
        }
        return false;
    }

    static int spent(Accounts.User u, String source) {
        int sum = 0;
        for (Map<String, Object> t : u.trips) {
            if (source.equals(t.get("tradeSource"))) sum += Integer.parseInt((String) t.get("price"));
        }
        return sum;
    }

    static Map<String, Object> trip(Accounts.User u, String id) {
        for (Map<String, Object> t : u.trips) {
            if (t.get("tradeId").equals(id)) return t;
        }
        return null;
    }

    static Map<String, Object> trips(Call c, String table) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> t : c.user.trips) {
            if (table.equals(t.get("tableName")) && inMonth((String) t.get("startTravelTime"), c)) l.add(t);
        }
        return page(l, c);
    }

    /** The invoice is the one the request names by orderNo or invoiceSerialNum. */
    static boolean named(Map<?, ?> inv, Call c) {
        return inv.get("invoiceOrder").equals(c.s("orderNo")) || inv.get("invoiceSerialNum").equals(c.s("invoiceSerialNum"));
    }

    /** The blue invoice named by orderNo or invoiceSerialNum. */
    static Map<String, Object> blue(Call c) {
        for (Map<String, Object> inv : c.user.invoices) {
            if (named(inv, c)) return inv;
        }
        throw fail("发票不存在");
    }

    static Map<String, Object> invoice(Call c, String type, int amount, String buyer, String buyerType, String tax, String phone, String email, List<?> rows) {
        String serial = no("1".equals(type) ? "HC" : "FP"), file = "file/invoice-" + serial + ".pdf";
        files.put(file, pdf((("1".equals(type) ? "Red-letter invoice " : "Invoice ") + serial),
                "Amount: " + ("1".equals(type) ? "-" : "") + String.format("%.2f", amount / 100.0) + " CNY", "Tax no.: " + (tax == null ? "-" : tax),
                "Trips: " + rows.size(), "Issued: " + now("yyyy-MM-dd HH:mm:ss")));
        return o("id", serial, "invoiceOrder", no("IO"), "invoiceSerialNum", serial, "amount", "" + amount,
                "buyerName", buyer, "buyerType", "1".equals(buyerType) ? "1" : "0", "buyerTaxNum", tax, "phone", phone, "email", email,
                "userId", c.user.userId, "createTime", now("yyyy-MM-dd HH:mm:ss"), "invoiceType", type, "status", "2",
                "pdfUrl", base(c) + file, "pictureUrl", "", "rows", rows);
    }

    /** A one-page PDF listing the given ASCII lines. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 18 TL");
        for (String l : lines) {
            text.append(" (").append(l.replaceAll("[()\\\\]", "")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int at = pdf.length();
        return pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(at).append("\n%%EOF\n").toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The ride validator's part: a ride from one station to another, paid from the wallet. */
    static Map<String, Object> ride(String phone, String lineNo, String from, String to) {
        Accounts.User u = Accounts.users.get(phone);
        if (u == null || !"1".equals(u.openQr)) throw fail("乘车码未开通");
        for (Transit.Way w : Transit.ways) {
            int i = w.ids.indexOf(from), j = w.ids.indexOf(to);
            if (!w.line.no.equals(lineNo) || i < 0 || j <= i) continue;
            int price = w.line.price;
            if (u.balance < price) throw fail("余额不足");
            u.balance -= price;
            long end = now(), start = end - (long) ((w.cum[j] - w.cum[i]) / Transit.SPEED * 60000);
            // A bus record's startSite names the line boarded (the app shows it as 乘车线路); boardingSite keeps the station.
            Map<String, Object> t = o("tradeId", no("TR"), "lineNo", lineNo, "startSite", w.line.tram ? Transit.name(from) : w.line.name,
                    "boardingSite", Transit.name(from), "endSite", Transit.name(to),
                    "startTravelTime", time("yyyy-MM-dd HH:mm:ss", start), "endTravelTime", time("yyyy-MM-dd HH:mm:ss", end),
                    "price", "" + price, "orderAmount", "" + price, "discountAmount", "0", "payTime", time("yyyy-MM-dd HH:mm:ss", end),
                    "payTypeEn", "电子钱包", "paySource", "0", "tradeSource", "0", "isDelayTrade", "0", "tableName", w.line.tram ? "tram" : "bus");
            u.trips.add(0, t);
            return t;
        }
        throw fail("该线路上没有这两个站点");
    }

    /** The payment provider's notice that an order is paid (only a test's own call makes one). */
    static void markPaid(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null || o.paid) throw fail("订单不存在或已支付");
        int bonus = 0;
        for (JsonElement e : data.getAsJsonArray("offerRules")) { // amounts in yuan, as the recharge screen reads them
            if (o.fee >= Math.round(e.getAsJsonObject().get("rechargeAccount").getAsDouble() * 100)) {
                bonus = Math.max(bonus, (int) Math.round(e.getAsJsonObject().get("freeAccount").getAsDouble() * 100));
            }
        }
        boolean first = !paidBefore(o.u);
        o.paid = true;
        o.u.balance += o.fee + bonus;
        // the records list only recharges that were paid (the screen shows no status)
        o.u.records.add(0, o("tradeType", "0", "orderNo", o.no, "tradeSource", o.mode, "tradeTime", time("yyyy-MM-dd HH:mm:ss", o.time),
                "tradeStatus", "1", "tradeAmount", "" + o.fee, "presentedAmount", "" + bonus));
        if (first) o.u.coupons.add(o("status", 0, "discountAmount", 100, "useAmount", 0, "createDate", now("yyyy-MM-dd"),
                "effectiveDate", time("yyyy-MM-dd", now() + 30L * 24 * 3600 * 1000)));
        Accounts.tiding(o.u, "充值成功", String.format("您已成功充值%.2f元。", (o.fee + bonus) / 100.0));
    }
}
