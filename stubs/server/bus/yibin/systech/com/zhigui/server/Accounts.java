// Backend stand-in, accounts: users, tokens, the SMS gateway (logs the code it "sent" and checks it),
// login/register/passwords/profile, real name and face, pay ways (Alipay unsigned but by a test's markSigned), e-CNY sign
// requests, super-SIM status and the ride QR code seed.
package bus.yibin.systech.com.zhigui.server;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static bus.yibin.systech.com.zhigui.server.ZgServer.*;

class Accounts {
    static class User {
        String userId, phone, pwd, nick, head = "", realName, idCard, validDate, token, payTypes = "0";
        String facePay = "0", faceTime = "", openQr = "0", sim = "00", ecnyTran, pushId;
        boolean loggedIn;
        int balance, frozen;
        Map<String, String> thirdParty = new HashMap<>();
        List<Map<String, Object>> trips = new ArrayList<>(), records = new ArrayList<>(), invoices = new ArrayList<>(),
                coupons = new ArrayList<>(), feedback = new ArrayList<>(), lost = new ArrayList<>(), tidings = new ArrayList<>();
        /** Its number is on China Telecom, the carrier that offers the super SIM (digital identity). */
        boolean telecom() { return phone.matches("1(33|49|53|73|77|80|81|89|91|99)\\d{8}"); }
        String isDigital() { return telecom() ? "1" : "0"; }
    }

    static final long TOKEN_LIFE = 30L * 24 * 3600 * 1000, CODE_LIFE = 5 * 60 * 1000;
    static final SecureRandom RND = new SecureRandom();
    static final byte[] SEED_KEY = new byte[32];
    static Map<String, User> users;
    static Map<String, Object[]> tokens;          // token -> {user, issued millis}
    static Map<String, Object[]> codes;           // phone|type -> {code, millis}
    static Map<String, Long> checked;             // phone|type -> millis the code was checked
    static int nextId;

    static void init() {
        users = new LinkedHashMap<>();
        tokens = new HashMap<>();
        codes = new HashMap<>();
        checked = new HashMap<>();
        nextId = 10001;
        RND.nextBytes(SEED_KEY);
        open("message/send", c -> {
            send(phone(c.s("phoneNo")), c.s("businessType"));
            return null;
        });
        open("message/valid", c -> {
            check(c.s("phoneNo"), c.s("businessType"), c.s("messageCode"));
            checked.put(c.s("phoneNo") + "|" + c.s("businessType"), now());
            return null;
        });
        open("appUser/isRegister", c -> o("register", users.containsKey(c.s("phoneNo"))));
        open("appUser/register", c -> {
            String phone = phone(c.s("phoneNo"));
            if (users.containsKey(phone)) throw fail("该手机号已被注册");
            consumeChecked(phone, "register");
            create(phone).pwd = hash(password(c.s("userPassword")));
            return null;
        });
        open("appUser/v1/login", c -> {
            String phone = c.s("phoneNo"), pwd = c.s("userPassword");
            User u = users.get(phone);
            if (pwd != null && !pwd.isEmpty()) {
                if (u == null || u.pwd == null || !u.pwd.equals(hash(pwd))) throw fail("手机号或密码错误");
            } else {
                check(phone, "login", c.s("messageCode"));
                if (u == null) u = create(phone(phone));
            }
            u.pushId = c.s("channel"); // the push service's registration id of the device, to reach it later
            return login(u);
        });
        open("appUser/JiGuang/quickLoginAndRegister", c -> {
            // The one-key gateway's part: its login token ends with the number it vouches for.
            String t = c.s("loginToken");
            if (t == null || !t.matches(".*1\\d{10}$")) throw fail("一键登录认证失败");
            String phone = t.substring(t.length() - 11);
            return login(users.containsKey(phone) ? users.get(phone) : create(phone));
        });
        open("appUser/retrievePassword", c -> {
            User u = users.get(c.s("phoneNo"));
            if (u == null) throw fail("该手机号未注册");
            consumeChecked(u.phone, "retrievePassword");
            u.pwd = hash(password(c.s("userPassword")));
            tiding(u, "密码已重置", "您的登录密码已于" + now("yyyy-MM-dd HH:mm") + "重置。");
            return null;
        });
        authed("appUser/query", c -> profile(c.user));
        authed("appUser/modify", c -> {
            // The app sends both fields and leaves the one it does not change empty.
            if (c.s("userNickName") != null && !c.s("userNickName").isEmpty()) c.user.nick = c.s("userNickName");
            if (c.s("userHeadUrl") != null && !c.s("userHeadUrl").isEmpty()) c.user.head = c.s("userHeadUrl");
            return null;
        });
        authed("appUser/updatePassword", c -> {
            c.user.pwd = hash(password(c.s("userPassword")));
            return null;
        });
        authed("appUser/v1/updatePassword", c -> {
            if (c.user.pwd != null && !c.user.pwd.equals(hash(c.s("oldPassword")))) throw fail("原密码错误");
            c.user.pwd = hash(password(c.s("userPassword")));
            return null;
        });
        authed("appUser/modifyPhoneNo", c -> rebind(c.user, c.s("phoneNo"), c.s("businessType"), c.s("messageCode")));
        authed("appUser/changeUserPhone", c -> rebind(c.user, c.s("phoneNo"), "changePhoneNo", c.s("messageCode")));
        authed("appUser/cancelAccount", c -> {
            check(c.user.phone, c.s("businessType"), c.s("messageCode"));
            users.remove(c.user.phone);
            tokens.values().removeIf(t -> t[0] == c.user);
            return null;
        });
        authed("appUser/thirdPartiesInfoUpload", c -> {
            for (String k : new String[]{"thirdPartiesUserId", "channel", "phone", "pm"}) {
                c.user.thirdParty.put(k, c.s(k));
            }
            return null;
        });
        authed("appUser/realNameVerify", c -> {
            Map<?, ?> id = decryptJson(c.user.token, c.only());
            String name = (String) id.get("userName"), card = (String) id.get("userIdcard");
            if (name == null || name.trim().isEmpty() || card == null || !card.matches("\\d{17}[\\dXx]")) throw fail("姓名或身份证号有误");
            c.user.realName = name;
            c.user.idCard = card;
            c.user.validDate = (String) id.get("validDate");
            return null;
        });
        authed("appUser/personVerify", c -> {
            // The face service's part: a photo that decodes to an image is accepted as the user's face.
            if (c.user.realName == null) throw fail("请先完成实名认证");
            byte[] photo = Base64.getMimeDecoder().decode(c.only() == null ? "" : c.only());
            if (ImageIO.read(new ByteArrayInputStream(photo)) == null) throw fail("未检测到人脸");
            c.user.facePay = "1";
            c.user.faceTime = now("yyyy-MM-dd HH:mm:ss");
            return "";
        });
        authed("appUser/resetFacePay", c -> {
            if ("0".equals(c.user.facePay) && c.user.faceTime.isEmpty()) throw fail("请先录入人脸");
            c.user.facePay = "1".equals(c.user.facePay) ? "0" : "1";
            c.user.faceTime = now("yyyy-MM-dd HH:mm:ss");
            return o("facePay", Integer.parseInt(c.user.facePay));
        });
        authed("appUser/appFlushFacePay", c -> {
            c.user.facePay = "0";
            c.user.faceTime = "";
            return null;
        });
        authed("travel/openQrCode", c -> {
            c.user.openQr = "1";
            return o();
        });
        authed("digitalIdentity/qrocde/v2/getOfflineQrcode", c -> {
            String key = c.s("userPublicKey");
            if (!"1".equals(c.user.openQr)) throw fail("请先开通乘车码");
            if (key == null || !key.matches("[0-9a-fA-F]{128}")) throw fail("公钥格式有误");
            long expire = now() / 1000 + 7 * 24 * 3600;
            ByteBuffer b = ByteBuffer.allocate(3 + 1 + 8 + 64 + 8 + 16);
            b.put("MZZ".getBytes(StandardCharsets.US_ASCII)).put((byte) 1).putLong(Long.parseLong(c.user.userId));
            for (int i = 0; i < 128; i += 2) {
                b.put((byte) Integer.parseInt(key.substring(i, i + 2), 16));
            }
            b.putLong(expire);
            b.put(Arrays.copyOf(hmac(Arrays.copyOf(b.array(), b.position())), 16));
            return o("qrcodeData", Base64.getEncoder().encodeToString(b.array()), "expireTime", String.valueOf(expire));
        });
        // Pay ways: "0" wallet, "1" Alipay (signed only by Alipay itself: its notice is markSigned, a test's own call), "9" e-CNY.
        authed("appUser/alipay/sign", c -> o("signParams", "app_id=zhigui&personal_product_code=CYCLE_PAY_AUTH_P&external_agreement_no=AG"
                + c.user.userId + now("yyyyMMddHHmmss") + "&sign_scene=INDUSTRY|BUS"));
        authed("appUser/alipay/signResult", c -> {
            if (has(c.user.payTypes, "1")) return o("result", "success", "msg", "已签约");
            return o("result", "fail", "msg", c.s("agreementNo") == null ? "未查询到签约结果" : "支付宝签约未完成");
        });
        authed("appUser/alipay/unsign", c -> o("payTypeInfo", c.user.payTypes = without(c.user.payTypes, "1")));
        authed("appUser/changePayTypeOrder", c -> {
            String order = c.s("payTypeOrder");
            List<String> want = Arrays.asList(order == null ? new String[0] : order.split(","));
            List<String> have = Arrays.asList(c.user.payTypes.split(","));
            if (want.size() != have.size() || !want.containsAll(have)) throw fail("支付方式与已开通的不一致");
            c.user.payTypes = order;
            return null;
        });
        authed("appUser/ecnyBocomPay/applySign", c -> {
            User u = c.user;
            Map<?, ?> info = u.realName == null ? null : decryptJson(u.token, c.only());
            if (info == null || !u.realName.equals(info.get("userName")) || !u.idCard.equalsIgnoreCase((String) info.get("userIdcard")))
                throw fail("身份信息与实名认证不一致");
            u.ecnyTran = "EC" + now("yyyyMMddHHmmss") + u.userId;
            send(phone((String) info.get("userPhone")), "ecnySign"); // the bank's SMS, logged as the gateway logs its own
            return o("merMsgTranNo", u.ecnyTran);
        });
        authed("appUser/ecnyBocomPay/sign", c -> {
            User u = c.user;
            if (u.ecnyTran == null || !u.ecnyTran.equals(c.s("merMsgTranNo"))) throw fail("签约申请不存在或已失效");
            check((String) decryptJson(u.token, c.s("info")).get("userPhone"), "ecnySign", c.s("signMsgText"));
            u.ecnyTran = null;
            // The bank confirms the agreement on its side; until it does the e-CNY way stays closed.
            throw fail("银行签约确认未完成，请稍后再试");
        });
        authed("appUser/ecnyBocomPay/unSign", c -> o("payTypeInfo", c.user.payTypes = without(c.user.payTypes, "9")));
        // Super SIM (the carrier's part): only China Telecom numbers can open it.
        authed("digitalIdentity/superSIM/v1/checkOpenAbility", c -> c.user.telecom()
                ? o("resultCode", "00", "message", "可开通") : o("resultCode", "01", "message", "当前号码运营商暂不支持超级SIM卡"));
        authed("digitalIdentity/superSIM/v1/queryUserSimStatusResult", c -> o("status", c.user.sim, "message",
                "03".equals(c.user.sim) ? "已开通" : "未开通", "businessType", "03".equals(c.user.sim) ? "1" : "2"));
        authed("digitalIdentity/superSIM/v1/requestOperationAbility", c -> {
            String op = c.s("operation");
            if (!c.user.telecom()) return o("resultCode", "01", "message", "当前号码不支持", "businessType", op);
            c.user.sim = "1".equals(op) ? "03" : "00";
            return o("resultCode", "00", "message", "1".equals(op) ? "同步成功" : "删除成功", "businessType", op);
        });
    }

    static String phone(String p) {
        if (p == null || !p.matches("1\\d{10}")) throw fail("手机号格式有误");
        return p;
    }

    static String password(String p) {
        if (p == null || p.length() < 6 || p.length() > 18) throw fail("密码的长度为6到18位");
        return p;
    }

    static void send(String phone, String type) {
        String code = String.format("%06d", RND.nextInt(1000000));
        codes.put(phone + "|" + type, new Object[]{code, now()});
        log("[sms] to " + phone + " (" + type + "): 验证码 " + code);
    }

    /** The last code sent to this phone for this business type (for tests, as if read off the phone). */
    static String lastCode(String phone, String type) {
        Object[] c = codes.get(phone + "|" + type);
        return c == null ? null : (String) c[0];
    }

    static void check(String phone, String type, String code) {
        Object[] c = codes.get(phone + "|" + type);
        if (c == null || now() - (Long) c[1] > CODE_LIFE) throw fail("验证码已失效，请重新获取");
        if (!c[0].equals(code)) throw fail("验证码错误");
        codes.remove(phone + "|" + type);
    }

    static void consumeChecked(String phone, String type) {
        Long at = checked.remove(phone + "|" + type);
        if (at == null || now() - at > CODE_LIFE * 2) throw fail("请先完成短信验证");
    }

    static User create(String phone) {
        User u = new User();
        u.phone = phone;
        u.userId = String.valueOf(nextId++);
        u.nick = "用户" + phone.substring(7);
        users.put(phone, u);
        tiding(u, "欢迎加入", "欢迎使用智轨出行，开通乘车码即可扫码乘车。");
        return u;
    }

    static User byToken(String token) {
        Object[] t = token == null ? null : tokens.get(token);
        if (t == null || now() - (Long) t[1] > TOKEN_LIFE) throw new Fail(105, "登录已失效，请重新登录");
        User u = (User) t[0];
        if (!token.equals(u.token)) throw new Fail(101, "您的账号已在其他设备登录");
        return u;
    }

    /** Issues a token a.b.c whose middle part (40 hex) keys the AES of idInfo and real-name data. */
    static Map<String, Object> login(User u) {
        byte[] mid = new byte[20];
        RND.nextBytes(mid);
        u.token = "zg." + hex(mid) + "." + Integer.toHexString(u.userId.hashCode());
        tokens.put(u.token, new Object[]{u, now()});
        Map<String, Object> r = profile(u);
        r.put("token", u.token);
        r.put("idInfo", u.realName == null ? null : encrypt(u.token, GSON.toJson(o("userName", u.realName, "userIdcard", u.idCard, "validDate", u.validDate))));
        r.put("firstLogin", u.loggedIn ? "0" : "1");
        r.put("balance", u.balance);
        r.put("frozenBalance", u.frozen);
        r.put("facePay", Integer.parseInt(u.facePay));
        u.loggedIn = true;
        return r;
    }

    static Map<String, Object> profile(User u) {
        return o("isRealName", u.realName == null ? "0" : "1", "userName", u.realName, "userIdcard", u.idCard, "userHeadUrl", u.head,
                "userNickname", u.nick, "userPhoneNo", u.phone, "isAppleDigitalIdentity", u.isDigital(), "facePay", u.facePay,
                "faceUpdateTime", u.faceTime, "isOpenQrCode", u.openQr, "userStatus", "1", "payTypeInfo", u.payTypes,
                "threeElementsStatus", u.realName == null ? "2" : "1", "userId", u.userId, "password", u.pwd == null ? 0 : 1);
    }

    static Object rebind(User u, String phone, String type, String code) {
        phone(phone);
        if (users.containsKey(phone)) throw fail("该手机号已被注册");
        check(phone, type, code);
        users.remove(u.phone);
        tiding(u, "手机号已更换", "您的账号已由" + u.phone + "换绑至" + phone + "。");
        u.phone = phone;
        users.put(phone, u);
        return null;
    }

    static void tiding(User u, String title, String content) {
        u.tidings.add(0, o("tidingId", "S" + u.userId + "-" + (u.tidings.size() + 1), "tidingTitle", title, "tidingContent", content,
                "tidingSendDatetime", now("yyyy-MM-dd HH:mm:ss")));
    }

    /** The pay provider's notice that the user signed its deduct agreement (only a test's own call makes one). */
    static void markSigned(String phone, String way) {
        User u = users.get(phone);
        if (u == null) throw fail("用户不存在");
        if (!has(u.payTypes, way)) u.payTypes += "," + way;
    }

    static boolean has(String ways, String way) { return Arrays.asList(ways.split(",")).contains(way); }

    static String without(String ways, String way) {
        List<String> l = new ArrayList<>(Arrays.asList(ways.split(",")));
        l.remove(way);
        return l.isEmpty() ? "0" : String.join(",", l);
    }

    static String hash(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(("zg:" + s).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] hmac(byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SEED_KEY, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    /** AES/CBC/PKCS5 keyed by the token's middle part: chars 0-15 key, 16-31 IV, Base64 text (as the app). */
    static String encrypt(String token, String text) {
        try {
            return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, token).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String token, String b64) {
        try {
            return new String(aes(Cipher.DECRYPT_MODE, token).doFinal(Base64.getMimeDecoder().decode(b64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw fail("加密数据无法解析");
        }
    }

    /** decrypt, read as a JSON object. */
    static Map<?, ?> decryptJson(String token, String b64) { return GSON.fromJson(decrypt(token, b64), Map.class); }

    private static Cipher aes(int mode, String token) throws Exception {
        String mid = token.replace(".", "-").split("-")[1];
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(mid.substring(0, 16).getBytes(StandardCharsets.US_ASCII), "AES"),
                new IvParameterSpec(mid.substring(16, 32).getBytes(StandardCharsets.US_ASCII)));
        return c;
    }
}
