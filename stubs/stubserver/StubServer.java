/*
 * Stand-in for the app's HTTP API server: a small in-memory server (JDK HttpServer + Gson) that
 * answers the endpoints the app calls under "<base>/index.php/...". Every instance starts from a
 * fresh deep copy of /stubserver/seed.json; every answer is computed from the request and the
 * stored state. Answers are always HTTP 200 with a JSON body {"code", "info", "data"[, "result"]}.
 */
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.Executors;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String[] USER_FIELDS = {"user_id", "mobile", "nickname", "user_name", "user_logo",
            "user_logo_thumb", "user_signature", "gender", "user_address", "qr_code", "share_url", "share_title",
            "share_content"};

    /** One endpoint: takes the request parameters, returns the whole answer body. */
    private interface Route { JsonObject run(Map<String, String> p); }

    /** Thrown by handlers to answer with an error code and message. */
    private static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String info) { super(info, null, false, false); this.code = code; }
        private static final long serialVersionUID = 1L;
    }

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();        // token -> user_id
    private final Map<String, String> codes = new HashMap<>();         // mobile|purpose -> code
    private final Map<String, String> outbox = new HashMap<>();        // mobile -> last code sent
    private final Map<String, String> alipayTargets = new HashMap<>(); // user_id -> target_id
    private final List<String> requests = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextPacketId = 1001;

    private StubServer(int port) throws IOException {
        db = loadSeed();
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/index.php"; }
    public void stop() { http.stop(0); }

    /** Paths of the requests received so far, in arrival order. */
    public List<String> requests() {
        synchronized (requests) { return new ArrayList<>(requests); }
    }

    /** The last SMS code sent to this mobile, or null if none. */
    public synchronized String smsOutbox(String mobile) { return outbox.get(mobile); }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    // ===== endpoints

    private void registerRoutes() {
        on("/Api/public_api/login", p -> {
            JsonObject u = byMobile(p.get("mobile"));
            if (!str(u, "password").equals(p.get("user_pwd"))) throw new Fail(400, "密码错误");
            return login(u);
        });
        on("/Api/public_api/loginSmsCode", p -> {
            issueCode(str(byMobile(p.get("mobile")), "mobile"), "login");
            return ok("验证码已发送", null);
        });
        on("/Api/public_Api/smsCodeLogin", p -> {
            JsonObject u = byMobile(p.get("mobile"));
            checkCode(str(u, "mobile"), "login", p.get("code"), true);
            return login(u);
        });
        // Makes no call to WeChat or QQ, which a real server needs in order to turn an app
        // authorization code into an account. Instead, whichever of wx_code or qq_code is set
        // (wx_code wins when both are) is compared directly with the same field of each seeded
        // user.
        on("/Api/public_api/WxLogin", p -> {
            String field = p.get("wx_code").isEmpty() ? "qq_code" : "wx_code", code = p.get(field);
            for (JsonElement e : db.getAsJsonArray("users")) {
                if (!code.isEmpty() && code.equals(str(e.getAsJsonObject(), field))) return login(e.getAsJsonObject());
            }
            throw new Fail(400, "授权失败");
        });
        on("/Api/public_api/smsCode", p -> {
            issueCode(str(byMobile(p.get("mobile")), "mobile"), "type" + p.get("type"));
            return ok("验证码已发送", null);
        });
        on("/Api/user_api/getInfo", p -> ok("获取成功", userView(user(p))));
        on("/Api/user_api/editUserInfo", p -> {
            JsonObject u = user(p);
            String key = null;
            for (String k : new String[]{"nickname", "user_signature", "user_name", "gender", "user_address"}) if (p.containsKey(k)) key = k;
            if (key == null) throw new Fail(400, "参数错误");
            String value = p.get(key);
            if (key.equals("gender") && !value.equals("1") && !value.equals("2")) throw new Fail(400, "参数错误");
            if (value.isEmpty()) throw new Fail(400, "内容不能为空");
            if (key.equals("user_name")) {
                if (!str(u, "user_name").isEmpty()) throw new Fail(400, "聊天号只能设置一次");
                for (JsonElement e : db.getAsJsonArray("users")) {
                    if (value.equals(str(e.getAsJsonObject(), "user_name"))) throw new Fail(400, "该号已被使用");
                }
            }
            u.addProperty(key, value);
            return ok("修改成功", userView(u));
        });
        on("/Api/user_api/myWallet", p -> ok("获取成功", obj("money", str(user(p), "balance"))));
        on("/Api/user_api/collectionList", p -> {
            JsonArray list = user(p).getAsJsonArray("collections");
            JsonObject data = obj("count", list.size());
            data.add("list", list.deepCopy());
            return ok("获取成功", data);
        });
        on("/Api/pay_link/is_agree_open_pay", p -> {
            JsonObject data = db.getAsJsonObject("pay_protocol").deepCopy();
            data.addProperty("open_pay_agree", str(user(p), "open_pay_agree"));
            return ok("获取成功", data);
        });
        on("/Api/pay_link/agree_pay", p -> {
            user(p).addProperty("open_pay_agree", "1");
            return ok("已同意", null);
        });
        on("/Api/pay_link/user_balance", p -> ok("获取成功", obj("user_balance", str(user(p), "balance"))));
        on("/Api/user_api/accoount_withdraw", p -> ok("获取成功", obj("money", str(user(p), "balance"))));
        on("/Api/user_api/editPayPwd", p -> {
            JsonObject u = user(p);
            if (!p.get("pay_pwd").matches("\\d{6}")) throw new Fail(400, "支付密码须为6位数字");
            u.addProperty("pay_password", p.get("pay_pwd"));
            return ok("支付密码设置成功", null);
        });
        on("/Api/friends_api/selectMoneyLock", p -> ok("获取成功", user(p).getAsJsonObject("lock").deepCopy()));
        on("/Api/friends_api/setMoneyLock", p -> {
            JsonObject lock = user(p).getAsJsonObject("lock");
            if (!p.get("is_lock").matches("[12]")) throw new Fail(400, "参数错误");
            if (!isHhmm(p.get("start_time")) || !isHhmm(p.get("end_time"))) throw new Fail(400, "时间格式错误");
            for (String k : new String[]{"is_lock", "start_time", "end_time"}) lock.addProperty(k, p.get(k));
            return ok("设置成功", lock.deepCopy());
        });
        on("/Api/friends_api/setRedBag", p -> {
            JsonObject lock = user(p).getAsJsonObject("lock");
            if (!p.get("is_open_auth").matches("[12]")) throw new Fail(400, "参数错误");
            lock.addProperty("is_open_auth", p.get("is_open_auth"));
            return ok("设置成功", lock.deepCopy());
        });
        flag("/Api/user_api/select_nearby_status", "/Api/user_api/show_nearby", "nearby_status", "nearby_status");
        flag("/Api/Community/get_community_status", "/Api/Community/set_community_status", "status", "community_status");
        on("/Api/user_api/logout", p -> {
            user(p);
            tokens.remove(p.get("token"));
            return ok("退出成功", null);
        });
        on("/Api/real_name_authentication/select_has_auth", p -> {
            JsonElement rec = user(p).get("real_name");
            if (rec == null || rec.isJsonNull()) throw new Fail(400, "未实名认证");
            return ok("已实名认证", rec.deepCopy());
        });
        on("/Api/send_sms/real_name_authentication_sms", p -> {
            issueCode(str(user(p), "mobile"), "realname");
            return ok("验证码已发送", null);
        });
        // Checks only the SMS code and the shape of the id number (17 digits, then a digit or X),
        // with no lookup that the name and number belong together as real identity verification
        // does. The code is first checked without being consumed, so a badly formed id number
        // leaves it usable for another try. It is consumed only once the format passes.
        on("/Api/real_name_authentication/authentication", p -> {
            JsonObject u = user(p);
            if (u.get("is_authentication").getAsInt() == 1) throw new Fail(400, "已实名认证");
            if (p.get("name").isEmpty() || p.get("idcard").isEmpty()) throw new Fail(400, "姓名和身份证号不能为空");
            checkCode(str(u, "mobile"), "realname", p.get("code"), false);
            if (!p.get("idcard").matches("\\d{17}[\\dXx]")) throw new Fail(400, "身份证号格式错误");
            checkCode(str(u, "mobile"), "realname", p.get("code"), true);
            JsonObject rec = obj("name", p.get("name"));
            rec.addProperty("idcard", p.get("idcard").toUpperCase(Locale.ROOT));
            rec.addProperty("mobile", str(u, "mobile"));
            u.add("real_name", rec);
            u.addProperty("is_authentication", 1);
            return ok("认证成功", null);
        });
        on("/Admin/Redenvelopes/show_all", p -> ok("获取成功", db.getAsJsonArray("covers").deepCopy()));
        on("/Api/Group/groupMemberList", p -> {
            user(p);
            return ok("获取成功", group("group_emchat_id", p.get("group_emchat_id")).getAsJsonArray("members").deepCopy());
        });
        on("/Api/Group/groupExamineList", p -> {
            user(p);
            JsonObject g = group("group_emchat_id", p.get("group_emchat_id"));
            JsonArray list = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("requests")) {
                JsonObject r = e.getAsJsonObject(), row = obj("batch", str(r, "batch"));
                row.addProperty("group_name", str(g, "group_name"));
                row.addProperty("group_user_invite", str(r, "group_user_invite"));
                row.addProperty("group_logo", str(g, "group_logo"));
                row.add("from_user_info", r.get("from_user_info").deepCopy());
                list.add(row);
            }
            return ok("获取成功", list);
        });
        on("/Api/Group/auditMember", p -> {
            user(p);
            List<String> batches = new ArrayList<>();
            for (String b : p.get("batch").split(",")) if (!b.trim().isEmpty()) batches.add(b.trim());
            if (batches.isEmpty()) throw new Fail(400, "请选择要处理的申请");
            String type = p.get("type");
            if (!type.matches("[12]")) throw new Fail(400, "参数错误");
            Map<String, JsonObject> found = new LinkedHashMap<>(); // batch -> group holding it
            for (JsonElement g : db.getAsJsonArray("groups")) {
                for (JsonElement r : g.getAsJsonObject().getAsJsonArray("requests")) {
                    if (batches.contains(str(r.getAsJsonObject(), "batch"))) found.put(str(r.getAsJsonObject(), "batch"), g.getAsJsonObject());
                }
            }
            for (String b : batches) if (!found.containsKey(b)) throw new Fail(400, "申请不存在");
            found.forEach((batch, g) -> {
                JsonArray reqs = g.getAsJsonArray("requests"), members = g.getAsJsonArray("members");
                for (int i = reqs.size() - 1; i >= 0; i--) {
                    JsonObject r = reqs.get(i).getAsJsonObject();
                    if (!batch.equals(str(r, "batch"))) continue;
                    reqs.remove(i);
                    if (type.equals("1") && find(members, "userId", str(r.getAsJsonObject("invitee"), "userId")) == null) {
                        members.add(r.getAsJsonObject("invitee").deepCopy());
                    }
                }
            });
            return ok(type.equals("1") ? "已同意" : "已拒绝", null);
        });
        on("/Api/gift_api/give_gift", p -> {
            JsonObject u = user(p);
            if (str(u, "pay_password").isEmpty()) throw new Fail(400, "请先设置支付密码");
            if (!str(u, "pay_password").equals(p.get("pay_pwd"))) throw new Fail(400, "支付密码错误");
            BigDecimal money = p.get("money").matches("\\d+(\\.\\d{1,2})?") ? new BigDecimal(p.get("money")) : BigDecimal.ZERO;
            if (money.signum() <= 0) throw new Fail(400, "红包金额错误");
            if (!p.get("quantity").matches("[1-9]\\d{0,5}")) throw new Fail(400, "红包个数错误");
            BigDecimal balance = new BigDecimal(str(u, "balance"));
            if (money.compareTo(balance) > 0) throw new Fail(400, "余额不足");
            if (!p.get("group_id").isEmpty()) group("group_id", p.get("group_id"));
            u.addProperty("balance", balance.subtract(money).setScale(2, RoundingMode.HALF_UP).toPlainString());
            String id = String.valueOf(nextPacketId++);
            JsonObject packet = obj("id", id);
            packet.addProperty("user_id", str(u, "user_id"));
            packet.addProperty("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
            for (String k : new String[]{"quantity", "title", "allow_get_user_id", "group_id", "icon_id", "gift_type"}) {
                packet.addProperty(k, p.get(k));
            }
            db.getAsJsonArray("packets").add(packet);
            JsonObject answer = ok("发送成功", null);
            answer.addProperty("result", id);
            return answer;
        });
        // Builds the auth info string locally from fixed values plus a random target_id remembered
        // per user. bindAlipayAccoount then accepts that target_id itself as the auth code, where
        // a real server exchanges the code with Alipay.
        on("/Api/user_api/alipayAuthCodeRequest", p -> {
            JsonObject u = user(p);
            String target = UUID.randomUUID().toString().replace("-", "");
            alipayTargets.put(str(u, "user_id"), target);
            return ok("获取成功", new JsonPrimitive("apiname=com.alipay.account.auth&app_id=2021000000000001"
                    + "&biz_type=openservice&pid=2088000000000001&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id="
                    + target + "&auth_type=AUTHACCOUNT&sign_type=RSA2"));
        });
        on("/Api/user_api/bindAlipayAccoount", p -> {
            JsonObject u = user(p);
            String target = alipayTargets.get(str(u, "user_id"));
            if (target == null || !target.equals(p.get("auth_code"))) throw new Fail(400, "授权码无效");
            alipayTargets.remove(str(u, "user_id"));
            JsonElement rec = u.get("real_name");
            // The bound account name comes from the real-name record when one exists, else from
            // the nickname; nothing is fetched from Alipay.
            u.addProperty("alipay_name", rec != null && rec.isJsonObject() ? str(rec.getAsJsonObject(), "name") : str(u, "nickname"));
            return ok("绑定成功", null);
        });
        on("/Api/user_api/removeBindAlipayAccoount", p -> {
            JsonObject u = user(p);
            if (str(u, "alipay_name").isEmpty()) throw new Fail(400, "未绑定支付宝");
            u.addProperty("alipay_name", "");
            return ok("解绑成功", null);
        });
        on("/Api/user_api/getUserAccount", p -> ok("获取成功", user(p).getAsJsonArray("accounts").deepCopy()));
        on("/Api/user_api/delAccount", p -> {
            JsonArray accounts = user(p).getAsJsonArray("accounts");
            JsonObject acc = find(accounts, "id", p.get("id"));
            if (acc == null) throw new Fail(400, "账户不存在");
            accounts.remove(acc);
            return ok("删除成功", null);
        });
    }

    /** A pair of get/set endpoints for a "0"/"1" user setting. */
    private void flag(String getPath, String setPath, String param, String field) {
        on(getPath, p -> ok("获取成功", new JsonPrimitive(str(user(p), field))));
        on(setPath, p -> {
            JsonObject u = user(p);
            if (!p.get(param).matches("[01]")) throw new Fail(400, "参数错误");
            u.addProperty(field, p.get(param));
            return ok("设置成功", new JsonPrimitive(p.get(param)));
        });
    }

    // ===== state helpers

    private JsonObject login(JsonObject u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(u, "user_id"));
        JsonObject view = userView(u);
        view.addProperty("token", token);
        JsonObject answer = ok("登录成功", view);
        answer.add("result", view.deepCopy());
        return answer;
    }

    private static JsonObject userView(JsonObject u) {
        JsonObject v = new JsonObject();
        for (String k : USER_FIELDS) v.addProperty(k, str(u, k));
        v.addProperty("pay_pwd", str(u, "pay_password").isEmpty() ? "0" : "1");
        v.addProperty("is_authentication", u.get("is_authentication").getAsInt());
        return v;
    }

    private JsonObject user(Map<String, String> p) {
        String id = tokens.get(p.get("token"));
        JsonObject u = id == null ? null : find(db.getAsJsonArray("users"), "user_id", id);
        if (u == null) throw new Fail(401, "登录已失效");
        return u;
    }

    private JsonObject byMobile(String mobile) {
        JsonObject u = find(db.getAsJsonArray("users"), "mobile", mobile);
        if (mobile.isEmpty() || u == null) throw new Fail(400, "该手机号未注册");
        return u;
    }

    private JsonObject group(String key, String value) {
        JsonObject g = find(db.getAsJsonArray("groups"), key, value);
        if (value.isEmpty() || g == null) throw new Fail(400, "群不存在");
        return g;
    }

    /**
     * Sends no text message, where a real code endpoint texts the code to the phone. The six-digit
     * code is only kept under mobile|purpose for checkCode, and under the mobile alone for
     * smsOutbox. A newer code for any purpose therefore replaces the outbox entry, while codes for
     * other purposes stay valid.
     */
    private void issueCode(String mobile, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile + "|" + purpose, code);
        outbox.put(mobile, code);
    }

    private void checkCode(String mobile, String purpose, String code, boolean consume) {
        String expected = codes.get(mobile + "|" + purpose);
        if (expected == null || !expected.equals(code)) throw new Fail(400, "验证码错误");
        if (consume) codes.remove(mobile + "|" + purpose);
    }

    private static boolean isHhmm(String s) {
        return s.matches("\\d{4}") && Integer.parseInt(s.substring(0, 2)) < 24 && Integer.parseInt(s.substring(2)) < 60;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) if (value != null && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, GSON.toJsonTree(value));
        return o;
    }

    private static JsonObject answer(int code, String info, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("info", info);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static JsonObject ok(String info, JsonElement data) { return answer(200, info, data); }
    // ===== HTTP plumbing

    private void on(String path, Route route) { routes.put(path.toLowerCase(Locale.ROOT), route); }

    private static JsonObject loadSeed() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IllegalStateException("/stubserver/seed.json not on the classpath");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            synchronized (requests) { requests.add(path); }
            int at = path.toLowerCase(Locale.ROOT).indexOf("/index.php");
            String key = (at < 0 ? path : path.substring(at + "/index.php".length()))
                    .replaceAll("[\\s/]+$", "").toLowerCase(Locale.ROOT);
            Map<String, String> params = new HashMap<>() { // absent parameters read as ""
                @Override public String get(Object k) { String v = super.get(k); return v == null ? "" : v; }
            };
            String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Route route = routes.get(key);
            JsonObject body;
            try {
                parseForm(ex.getRequestURI().getRawQuery(), params);
                parseForm(form, params);
                if (route == null) throw new Fail(404, "接口不存在");
                synchronized (this) { body = route.run(params); }
            } catch (Fail f) {
                body = answer(f.code, f.getMessage(), null);
            } catch (IllegalArgumentException e) {
                body = answer(400, "参数错误", null);
            } catch (RuntimeException e) {
                body = answer(500, "服务器错误: " + e, null);
            }
            byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v.trim());
        }
    }
}
