/*
 * Stand-in for the app's backend, which can't be had. A small loopback HTTP server (JDK
 * com.sun.net.httpserver) that answers each endpoint the app calls from one plain data file,
 * stub/server/data.json on the class path. The data is copied on start, so a run never changes the file.
 * Success is a 2xx JSON body in the shape each request class parses; errors are non-2xx with
 * {"error_msg": ...}. No Content-Encoding header (the app reads it as the charset). A 302 only where
 * a request names no user and has no session: the app's answer for "not logged in" (it starts its login).
 * Methods marked "tests only" are for tests; the app never calls them.
 */
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class BackendServer {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    interface Handler { Object run(Req q) throws Exception; }

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: path groups, query and form parameters merged, cookies. */
    static final class Req {
        String method, path, setCookie;
        Matcher m;
        final Map<String, String> p = new HashMap<>(), cookies = new HashMap<>();
        String s(String k) { String v = p.get(k); return v == null ? "" : v; }
        int i(String k, int def) { try { return Integer.parseInt(s(k).trim()); } catch (NumberFormatException e) { return def; } }
        String g(int n) { return m.group(n); }
    }

    private final List<Object[]> routes = new ArrayList<>();
    private final Map<String, String> sessions = new HashMap<>(), verifyCodes = new HashMap<>();
    private final Map<String, Integer> robotStep = new HashMap<>();
    private final List<String> failing = new ArrayList<>(), log = new ArrayList<>();
    private HttpServer http;
    private java.util.concurrent.ExecutorService pool;
    private JSONObject db;
    private Random random;
    private int port, seq;

    public BackendServer() { routes(); }

    /** Loads a fresh copy of the data and serves it on 127.0.0.1:port (0 picks a free port). */
    public synchronized BackendServer start(int port) {
        stop();
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            this.port = http.getAddress().getPort();
            reset();
        } catch (Exception e) {
            http = null;
            throw new IllegalStateException("backend stand-in did not start: " + e, e);
        }
        http.createContext("/", this::exchange);
        http.setExecutor(pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; }));
        http.start();
        return this;
    }

    /** Tests only: drops all state (users, orders, sessions, failures, log) and reloads the data file. */
    public synchronized void reset() {
        try {
            db = new JSONObject(load().replace("{host}", "localhost:" + port));
            random = new Random(db.getJSONObject("lottery").getLong("seed"));
        } catch (Exception e) {
            throw new IllegalStateException("bad data file: " + e, e);
        }
        seq = arr("orders").length();
        sessions.clear(); verifyCodes.clear(); robotStep.clear(); failing.clear(); log.clear();
    }

    public synchronized void stop() {
        if (http != null) { http.stop(0); pool.shutdownNow(); http = null; }
    }

    public String baseUrl() { return "http://localhost:" + port; }

    /** Tests only: marks an order paid (by order number or pay_sign) and applies it; false if unknown. */
    public synchronized boolean markPaid(String orderNo) {
        JSONObject o = orderBy(orderNo);
        if (o == null) return false;
        try {
            if (!"paid".equals(o.optString("status"))) {
                o.put("status", "paid");
                if ("recharge".equals(o.optString("type"))) {
                    JSONObject u = find(arr("users"), "id", o.optString("uid"));
                    u.put("balance", u.optInt("balance") + o.optInt("amount"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** Tests only: requests whose path starts with the prefix answer 500 until clearFailures(). */
    public synchronized void failPath(String prefix) { failing.add(prefix); }

    public synchronized void clearFailures() { failing.clear(); }

    /** Tests only: "METHOD path?query" of every request received since start. */
    public synchronized List<String> requests() { return new ArrayList<>(log); }

    /** Tests only: the live data (users, orders, answers...), for reading state. */
    public synchronized JSONObject data() { return db; }

    private String load() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) { return new String(readAll(in), StandardCharsets.UTF_8); }
    }

    // ---------------------------------------------------------------- transport

    private void exchange(HttpExchange x) throws IOException {
        Req q = new Req();
        q.method = x.getRequestMethod();
        q.path = x.getRequestURI().getRawPath();
        params(q.p, x.getRequestURI().getRawQuery());
        byte[] body = readAll(x.getRequestBody());
        if (body.length > 0) params(q.p, new String(body, StandardCharsets.UTF_8));
        String cookie = x.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) for (String c : cookie.split(";")) {
            int e = c.indexOf('=');
            if (e > 0) q.cookies.put(c.substring(0, e).trim(), c.substring(e + 1).trim());
        }
        int code = 200;
        Object res;
        try {
            res = dispatch(q, x.getRequestURI().getRawQuery());
        } catch (Fail f) {
            code = f.code;
            res = error(f.getMessage());
        } catch (Exception e) {
            code = 500;
            res = error(String.valueOf(e));
        }
        if (res instanceof List) res = new JSONArray((List<?>) res);
        byte[] out = res instanceof byte[] ? (byte[]) res : String.valueOf(res).getBytes(StandardCharsets.UTF_8);
        String type = !(res instanceof byte[]) ? "application/json; charset=utf-8"
                : q.path.endsWith(".png") || q.path.endsWith(".jpg") ? "image/png" : "application/octet-stream";
        x.getResponseHeaders().set("Content-Type", type);
        if (q.setCookie != null) x.getResponseHeaders().add("Set-Cookie", q.setCookie);
        x.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = x.getResponseBody()) { os.write(out); }
    }

    private synchronized Object dispatch(Req q, String rawQuery) throws Exception {
        log.add(q.method + " " + q.path + (rawQuery == null ? "" : "?" + rawQuery));
        String path = URLDecoder.decode(q.path, "UTF-8");
        for (String f : failing) if (path.startsWith(f)) throw new Fail(500, "服务器暂时无法处理请求");
        for (Object[] r : routes) {
            q.m = ((Pattern) r[0]).matcher(path);
            if (q.m.matches()) return ((Handler) r[1]).run(q);
        }
        throw new Fail(404, "no such endpoint: " + path);
    }

    private static String error(String msg) {
        try { return new JSONObject().put("error", 1).put("error_msg", msg).toString(); } catch (Exception e) { return "{}"; }
    }

    private static void params(Map<String, String> p, String raw) throws IOException {
        if (raw == null) return;
        for (String kv : raw.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) p.put(URLDecoder.decode(kv.substring(0, e), "UTF-8"), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private void on(String regex, Handler h) { routes.add(new Object[] {Pattern.compile(regex), h}); }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // start and home
        on("/tvdoctor/login/?", this::register);
        on("/tvdoctor/(v41/get_launch_info_view|ott/launch_info|launch_info)/?", q -> db.getJSONObject("launch"));
        on("/tvdoctor/v\\d+/get_sub_launch_info/?", q -> subLaunch(q.s("type")));
        on("/tvdoctor/video_talk/video_register_user_info/?", q -> {
            JSONObject u = find(arr("users"), "id", q.s("user_id"));
            if (u == null) throw new Fail(404, "用户不存在");
            return obj("user_id", u.optString("id"), "fake_name", u.optString("fake_name"), "token", u.optString("token"));
        });
        // videos, plans, news
        on("/tvdoctor/v41/get_subtypes/?", q -> obj(q.s("type"), db.getJSONObject("subtypes").optJSONArray(q.s("type")) == null
                ? new JSONArray() : db.getJSONObject("subtypes").getJSONArray(q.s("type"))));
        on("/tvdoctor/v50/get_sub_list/?", q -> page(map(where(arr("contents"), "subtype", q.s("type")), this::contentItem), q, false, "contents"));
        on("/tvdoctor/v50/get_fit_solution/?", q -> need(find(arr("fit_solutions"), "type", q.s("type")), "计划"));
        on("/tvdoctor/v41/get_recommend/?", this::recommend);
        on("/tvdoctor/ott/health_news/?", q -> page(where(arr("news"), "type", q.s("type")), q, true, "news_list"));
        on("/tvdoctor/ott/health_news/(\\w+)/detail/?", q -> need(find(arr("news"), "id", q.g(1)), "文章"));
        // consult: clinics, doctors, cities
        on("/tvdoctor/ott/clinic_list/?", q -> arr("clinics"));
        on("/tvdoctor/ott/doctor_list/?", q -> clinicDoctors(q, "clinic_no", "direct_phone_available", false));
        on("/tvdoctor/sub_clinic_doctor_list/?", q -> q.p.containsKey("sub_clinic_no")
                ? clinicDoctors(q, "sub_clinic_no", null, true) : clinicDoctors(q, "clinic_no", null, true));
        on("/tvdoctor/video_talk/video_doctor_list/?", q -> page(map(doctors(q.s("clinic_no"), null, "direct_video_available"), this::doc), q, false, "doctors"));
        on("/tvdoctor/v41/register_doctor_list/?", q -> page(map(doctors(q.s("clinic_no"), q.s("cid"), "register_price"), this::doc), q, false, "doctors"));
        on("/tvdoctor/v41/get_register_clinic_no/?", q -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : list(arr("clinics"))) if (!doctors(c.optString("id"), q.s("cid"), "register_price").isEmpty()) out.put(c);
            return out;
        });
        on("/tvdoctor/v41/province_list/?", q -> map(list(arr("provinces")), p -> obj("code", p.optString("code"), "name", p.optString("name"))));
        on("/tvdoctor/v41/get_cities_by_province/?", q -> need(find(arr("provinces"), "code", q.s("code")), "省份").getJSONArray("cities"));
        on("/api/v4/doctor/(\\w+)/detail/?", q -> profile(doctor(q.g(1))));
        on("/tvdoctor/(\\w+)/video_url/?", q -> {
            JSONObject d = doctor(q.g(1));
            return obj("id", d.optString("id"), "video_url", d.optString("video_url"), "video_img_url", d.optString("video_img_url"),
                    "msg", d.optString("video_url").isEmpty() ? "该医生暂无介绍视频" : "");
        });
        on("/tvdoctor/ott/doctor_now_ok/?", q -> {
            boolean ok = doctor(q.s("did")).optBoolean("direct_phone_available");
            return obj("success", ok, "msg", ok ? "医生在线，可以立即咨询" : "医生暂时不在线，请预约");
        });
        // consult: balance, orders, payment status
        on("/api/clinic/get_balance/?", q -> obj("balance", user(q).optInt("balance")));
        on("/api/clinic/user_order/creation/?", this::balanceOrder);
        on("/tvdoctor/inquiry_history/?", this::history);
        on("/tvdoctor/ott/create_aliyun_order/?", q -> consultOrder(q, "ali"));
        on("/tvdoctor/ott/gen_order_qa/?", q -> consultOrder(q, "qa"));
        on("/tvdoctor/(ott/aliyun_order_status|check_ali_order_status)/?", q -> payStatus(orderBy(q.s("order_no"))));
        on("/tvdoctor/video_talk/video_is_pay_success/?", q -> payStatus(orderBy(q.s("pay_sign"))));
        on("/tvdoctor/video_talk/video_pay_info_fill/?", this::videoPayFill);
        on("/tvdoctor/ott/pay/?", q -> payPage(q, "phone", q.s("uid"), q.s("did"), q.s("inquiry_time"), q.i("duration", 15), -1));
        on("/tvdoctor/pay/?", q -> payPage(q, "phone", q.s("user_id"), q.s("doc_id"), slot(q.s("select_time")), 15, q.i("price", -1)));
        on("/tvdoctor/v41/generate_register_order/?", q -> payPage(q, "register", q.s("uid"), q.s("did"), "", 0, -1));
        on("/tvdoctor/mall_pay/?", q -> {
            JSONObject g = need(find(arr("goods"), "id", q.s("good_id")), "商品");
            int n = Math.max(1, q.i("count", 1));
            return order("goods", user(q), null, (int) Math.round(Double.parseDouble(g.optString("discount_price")) * n),
                    "good_id", g.optString("id"), "subject", g.optString("name"), "color", q.s("color"), "norm", q.s("norm"), "count", n);
        });
        on("/tvdoctor/recharge/?", q -> order("recharge", user(q), null, Math.max(1, q.i("amount", 100)), "subject", "家庭账户充值"));
        on("/tvdoctor/video_talk/get_video_service_info/?", q -> {
            JSONObject u = user(q), d = doctor(q.s("did"));
            return obj("min_minutes", "10", "fake_name", d.optString("fake_name"), "price", String.valueOf(d.optInt("video_price")),
                    "video_token", u.optString("token"), "balance", u.optInt("balance"));
        });
        on("/tvdoctor/video_talk/get_video_inquiry_info/?", this::inquiryInfo);
        // health tools
        on("/tvdoctor/ott/health_survey/?", q -> page(map(where(arr("surveys"), "type", q.s("type")),
                s -> obj("id", s.optString("id"), "title", s.optString("title"), "list_img_url", s.optString("list_img_url"))), q, true, "survey_list"));
        on("/tvdoctor/ott/health_survey/(\\w+)/detail/?", q -> survey(q.g(1)));
        on("/tvdoctor/ott/health_survey/answer/?", this::surveyAnswer);
        on("/tvdoctor/ott/health_survey/ref/?", q -> obj("ref", survey(q.s("survey_id")).optString("ref")));
        on("/tvdoctor/hardware/kj/daily_result/?", this::dailyPressure);
        on("/tvdoctor/hardware/kj/history_result/?", this::pressureHistory);
        on("/tvdoctor/v41/lottery/?", this::lottery);
        on("/tvdoctor/v41/lottery_qrcode/?", q -> need(find(arr("prize_records"), "record_id", q.s("rid")), "中奖记录"));
        on("/tvdoctor/ott/health_goods/?", q -> page(map(where(arr("goods"), "type", q.s("type")), this::goodsItem), q, true, "goods_list"));
        on("/tvdoctor/ott/health_goods/(\\w+)/detail/?", q -> need(find(arr("goods"), "id", q.g(1)), "商品"));
        on("/tvdoctor/ott/health_intention/?", q -> {
            arr("intentions").put(obj("uid", user(q).optString("id"), "choices", q.s("choices"), "time", now()));
            return obj("success", true, "msg", "您的问卷已提交，谢谢");
        });
        // self-check and knowledge
        on("/api/v4/self_check/?", this::selfCheck);
        on("/api/v4/disease_detail/(\\w+)/?", q -> need(find(arr("diseases"), "id", q.g(1)), "疾病"));
        on("/api/drugdetail/(\\w+)/?", q -> need(find(arr("drugs"), "id", q.g(1)), "药品"));
        on("/api/hospital/nearby/?", this::hospitals);
        on("/engine/api/search/json", this::pharmacies);
        on("/api/s2g/?", this::s2g);
        // older homes, family album, messages
        on("/tvdoctor/ott/family_pics/?", this::familyPics);
        on("/tvdoctor/ott/family_pics/(\\d+)/delete/?", q -> {
            JSONObject p = find(arr("family_pics"), "id", q.g(1));
            if (p == null || !p.optString("uid").equals(user(q).optString("id"))) throw new Fail(404, "图片不存在");
            db.put("family_pics", without(arr("family_pics"), p));
            return obj("success", true, "msg", "删除成功");
        });
        on("/tvdoctor/msg_list/?", q -> slice(list(arr("messages")), q.i("start", 0), q.i("end", 20)));
        // background: login, daily, launch, update download, media files
        on("/ssl/api/accounts/login/?", this::accountLogin);
        on("/api/daily_request/?", this::daily);
        on("/api/launch_request/?", q -> db.getJSONObject("startup"));
        on("/download/app/latest/?", q -> file(db.getJSONObject("update").getString("file")));
        on("/media/.+", q -> file(q.path));
        on("/static/.+", q -> { need(find(arr("static_files"), "path", q.path), "文件"); return file(q.path); });
        // the CC video service, which the Bokecc DRM server reads a video from by id
        on("/cc/video/(\\w+)\\.mp4", q -> { need(find(arr("cc_videos"), "id", q.g(1)), "视频"); return file(q.path); });
        // ButterKnife-version screens
        on("/tvdoctor/v6/doctor/list/?", q -> page(map(doctors(q.s("sub_clinic_no").isEmpty() || "0".equals(q.s("sub_clinic_no"))
                ? q.s("clinic_no") : "sub:" + q.s("sub_clinic_no"), cityCode(q.s("city")),
                "video".equals(q.s("service_type")) ? "video_price" : "register_apply".equals(q.s("service_type")) ? "register_price" : "tel_price"), this::docInfo), q, false, "list"));
        on("/tvdoctor/v6/doctor/info/?", q -> docInfo(doctor(q.s("did"))));
        on("/tvdoctor/v6/doctor/comments/(\\d+)/?", q -> {
            List<JSONObject> c = where(arr("comments"), "doctor_id", q.s("did"));
            int start = (Math.max(1, Integer.parseInt(q.g(1))) - 1) * 3;
            return obj("has_next", start + 3 < c.size(), "comments", slice(c, start, start + 3));
        });
        on("/tvdoctor/v6/user_info/(\\w*)/?", q -> {
            q.p.put("uid", q.g(1));
            JSONObject u = user(q);
            return obj("user_id", u.optString("id"), "balance", u.optInt("balance"), "phone", u.optString("phone"), "service_num", paid("uid", u.optString("id")).size());
        });
        on("/tvdoctor/v50/get_global_property/?", q -> obj("key", q.s("key"), "value", need(db.getJSONObject("global_properties").optString(q.s("key"), null), "属性")));
        on("/tvdoctor/v6/get_doctor_launch_info/?", q -> map(doctors("", null, "direct_video_available"), this::doc));
        on("/tvdoctor/v50/robot_recommend/?", q -> {
            JSONObject r = subLaunch("video").getJSONObject(0);
            return obj("recommend", r.put("bg_img", r.optString("img")));
        });
        on("/robot/start_dialogue/?", q -> robot(q, true));
        on("/robot/tv/get_next_dialogue/?", q -> robot(q, false));
        on("/robot/tv/create_ehr/?", q -> {
            JSONObject u = user(q), e = obj("uid", u.optString("id"));
            for (String k : new String[] {"sex", "age", "height", "weight", "steps_target"}) e.put(k, q.s(k));
            db.put("ehr", without(arr("ehr"), find(arr("ehr"), "uid", u.optString("id"))));
            arr("ehr").put(e);
            return obj("success", true, "ehr", e);
        });
        on("/robot/tv/get_ehr/?", q -> obj("success", true, "ehr", need(find(arr("ehr"), "uid", user(q).optString("id")), "健康档案")));
        on("/tvdoctor/v7/gxy_launch/?", q -> db.getJSONObject("hypertension").getJSONArray("launch"));
        on("/tvdoctor/v7/doctor_list/?", q -> {
            JSONArray ids = db.getJSONObject("hypertension").getJSONArray("doctor_ids"), out = new JSONArray();
            for (int i = 0; i < ids.length(); i++) out.put(docInfo(doctor(ids.getString(i))));
            return obj("success", true, "doctors", out);
        });
        on("/tvdoctor/gxy/tv/user/center/?", q -> need(find(db.getJSONObject("hypertension").getJSONArray("members"), "uid", user(q).optString("id")), "会员"));
        on("/tvdoctor/gxy/tv/user/service_records/?", q -> obj("service_records",
                slice(where(db.getJSONObject("hypertension").getJSONArray("service_records"), "uid", user(q).optString("id")), q.i("start", 0), q.i("end", 100))));
        on("/tvdoctor/gxy/tv/verify_code/get/?", q -> {
            if (!q.s("phone").matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
            verifyCodes.put(q.s("phone"), String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1000000)));
            return obj("status", true);
        });
        on("/tvdoctor/gxy/tv/verify_code/check/?", q -> {
            boolean ok = q.s("code").equals(verifyCodes.get(q.s("phone")));
            if (ok) {
                JSONObject u = user(q), h = db.getJSONObject("hypertension");
                if (find(h.getJSONArray("members"), "uid", u.optString("id")) == null)
                    h.getJSONArray("members").put(obj("uid", u.optString("id"), "phone", q.s("phone"), "expire_date", "", "service_num", 0));
            }
            return obj("status", ok);
        });
    }

    // ---------------------------------------------------------------- start and accounts

    private Object register(Req q) throws Exception {
        String name = q.s("username"), pass = q.s("password");
        if (name.isEmpty() || pass.isEmpty()) throw new Fail(400, "缺少用户名或密码");
        if (!q.s("sign").isEmpty() && !q.s("sign").equals(md5(name + "_" + pass + "_" + db.optString("sign_salt"))))
            throw new Fail(403, "签名错误");
        JSONObject u = find(arr("users"), "username", name);
        if (u == null) {
            int id = 10000;
            for (JSONObject o : list(arr("users"))) id = Math.max(id, Integer.parseInt(o.optString("id")));
            id++;
            u = obj("id", String.valueOf(id), "username", name, "password", pass, "display_name", "电视用户" + id, "phone", "",
                    "balance", 0, "fake_name", "tv" + id, "token", md5(name + id).substring(0, 11), "client", q.s("client"));
            arr("users").put(u);
        } else if (!pass.equals(u.optString("password"))) {
            throw new Fail(403, "密码错误");
        }
        session(q, u);
        return obj("error", 0, "error_msg", "", "user_id", u.optString("id"));
    }

    private Object accountLogin(Req q) throws Exception {
        JSONObject u = find(arr("users"), "username", q.s("username"));
        if (u == null || !q.s("password").equals(u.optString("password"))) throw new Fail(401, "用户名或密码错误");
        session(q, u);
        JSONObject up = db.getJSONObject("update");
        return obj("display_name", u.optString("display_name"), "image", "", "user_name", u.optString("display_name"),
                "has_bind_phone", !u.optString("phone").isEmpty(), "has_free", false, "available", "true", "text", "欢迎回来",
                "problem_left", "3", "user_current_problem", "", "new_version", up.optString("version"), "new_updateds", up.optString("updates"));
    }

    private void session(Req q, JSONObject u) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.optString("id"));
        q.setCookie = "sessionid=" + token + "; Path=/";
    }

    /** The user named by user_id/uid, else the session's; with neither, 302 (not logged in). */
    private JSONObject user(Req q) throws Exception {
        String id = q.s("user_id").isEmpty() ? q.s("uid") : q.s("user_id");
        if (id.isEmpty() || "null".equals(id)) id = sessions.get(q.cookies.get("sessionid"));
        if (id == null) throw new Fail(302, "请先登录");
        JSONObject u = find(arr("users"), "id", id);
        if (u == null) throw new Fail(404, "用户不存在");
        return u;
    }

    private Object daily(Req q) throws Exception {
        JSONObject d = new JSONObject(db.getJSONObject("daily").toString()), up = db.getJSONObject("update");
        d.put("new_version", up.optString("version")).put("new_updates", up.optString("updates"));
        d.put("refreshed_data", (int) LocalDate.now().toEpochDay());
        String device = q.s("deviceId").isEmpty() ? q.s("phone") + "/" + q.s("device_id") : q.s("deviceId"), today = LocalDate.now().format(DAY);
        JSONArray done = arr("coin_tasks_done");
        if (find(done, "key", device + "@" + today) == null) {
            done.put(obj("key", device + "@" + today));
            JSONObject t = new JSONObject(db.getJSONObject("coin_task").toString());
            int n = 0;
            for (JSONObject o : list(done)) if (o.optString("key").startsWith(device + "@")) n++;
            d.put("gold_task", t.put("is_finished", true).put("total_coin", t.optInt("gold_coin") * n));
        }
        return d;
    }

    private Object file(String path) throws Exception {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.endsWith(".png") || name.endsWith(".jpg")) return png(name);
        JSONObject up = db.getJSONObject("update");
        int size = path.equals(up.optString("file")) ? up.optInt("size") : 4096;
        byte[] seed = ("TVDoctor stand-in file " + path + "\n").getBytes(StandardCharsets.UTF_8), out = new byte[size];
        for (int i = 0; i < size; i++) out[i] = seed[i % seed.length];
        return out;
    }

    /** A 160x90 PNG in a colour taken from the name, drawn as a vertical gradient. */
    private static byte[] png(String name) throws IOException {
        int w = 160, h = 90, c = name.hashCode();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(((c >> 16) & 0xff) * (h - y / 2) / h);
                raw.write(((c >> 8) & 0xff) * (h - y / 2) / h);
                raw.write((c & 0xff) * (h - y / 2) / h);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { raw.writeTo(d); }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", new byte[] {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = data.length;
        out.write(new byte[] {(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(t);
        out.write(data);
        long v = crc.getValue();
        out.write(new byte[] {(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
    }

    // ---------------------------------------------------------------- videos, news

    /** The first five items of a home tab: contents of that model, or news for "news". */
    private JSONArray subLaunch(String type) throws Exception {
        List<JSONObject> items = "news".equals(type) ? map(list(arr("news")), n -> obj("title", n.optString("title"), "type", "text",
                "content", n.optString("id"), "img", n.optString("list_img_url"))) : map(where(arr("contents"), "model", type), this::contentItem);
        if (items.isEmpty()) throw new Fail(404, "没有该类型的内容: " + type);
        return slice(items, 0, 5);
    }

    /** ContentItem/VideoItem: a video's content is "url&vid=id", an article's is its news id. */
    private JSONObject contentItem(JSONObject c) throws Exception {
        return obj("id", c.optString("id"), "title", c.optString("title"), "type", c.optString("type"), "img", c.optString("img"),
                "content", "video".equals(c.optString("type")) ? c.optString("url") + "&vid=" + c.optString("id") : c.optString("news_id"));
    }

    private Object recommend(Req q) throws Exception {
        JSONObject v = need(find(arr("contents"), "id", q.s("id")), "视频");
        List<JSONObject> like = new ArrayList<>();
        for (String key : new String[] {"subtype", "model"})
            for (JSONObject c : where(arr("contents"), key, v.optString(key)))
                if (like.size() < 3 && "video".equals(c.optString("type")) && c != v && !like.contains(c)) like.add(c);
        JSONArray may = new JSONArray();
        for (JSONObject c : like)
            may.put(obj("video_id", c.optString("id"), "video_url", c.optString("url"), "video_pic", c.optString("img"), "title", c.optString("title")));
        JSONObject d = find(arr("doctors"), "id", v.optString("doctor_id"));
        return obj("success", d != null, "detail", d == null ? new JSONObject() : doc(d), "may_like", may);
    }

    // ---------------------------------------------------------------- doctors

    private JSONObject doctor(String id) { return need(find(arr("doctors"), "id", id), "医生"); }

    /** Doctors of a clinic ("", "0" or "-1": all; "sub:N": a sub-clinic) and city ("0"/null: all) offering a service. */
    private List<JSONObject> doctors(String clinic, String city, String service) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : list(arr("doctors"))) {
            boolean inClinic = clinic == null || clinic.isEmpty() || "0".equals(clinic) || "-1".equals(clinic)
                    || (clinic.startsWith("sub:") ? clinic.substring(4).equals(d.optString("sub_clinic_no")) : clinic.equals(d.optString("clinic_no")));
            boolean inCity = city == null || city.isEmpty() || "0".equals(city) || city.equals(d.optString("cid"));
            Object s = service == null ? Boolean.TRUE : d.opt(service);
            if (inClinic && inCity && (Boolean.TRUE.equals(s) || s instanceof Number && ((Number) s).intValue() > 0)) out.add(d);
        }
        return out;
    }

    private String cityCode(String name) {
        for (JSONObject p : list(arr("provinces")))
            for (JSONObject c : list(p.optJSONArray("cities"))) if (c.optString("name").equals(name)) return c.optString("cid");
        return null;
    }

    /** [{clinic_no, doctors}] (ClinicDoctors), paged by start/end when asked. */
    private JSONArray clinicDoctors(Req q, String key, String service, boolean paged) throws Exception {
        List<JSONObject> ds = doctors(("sub_clinic_no".equals(key) ? "sub:" : "") + q.s(key), null, service);
        JSONArray docs = new JSONArray();
        for (JSONObject d : paged ? list(slice(ds, q.i("start", 0), q.i("end", ds.size()))) : ds) docs.put(doc(d));
        return new JSONArray().put(obj("clinic_no", q.i(key, 0), "doctors", docs));
    }

    /** One doctor with every key the app's doctor models read. */
    private JSONObject doc(JSONObject d) throws Exception {
        JSONObject o = new JSONObject(d.toString());
        JSONObject c = find(arr("clinics"), "id", d.optString("clinic_no"));
        o.put("doctor_id", d.optString("id")).put("user_id", d.optString("id")).put("hospital_name", d.optString("hospital"))
                .put("department_name", d.optString("department")).put("doc_title", d.optString("title"))
                .put("clinic", c == null ? "" : c.optString("name")).put("clinic_name", c == null ? "" : c.optString("name"))
                .put("price", String.valueOf(d.optInt("tel_price"))).put("pro_price", d.optInt("tel_price"))
                .put("tel_price_for_min", d.optInt("tel_price_4_minute"));
        return o;
    }

    /** DoctorProfile: services and the next seven days' phone hours, booked slots unavailable. */
    private JSONObject profile(JSONObject d) throws Exception {
        JSONObject o = doc(d);
        o.put("telephone", obj("price", d.optInt("tel_price"), "vip_price", d.optInt("tel_price"), "tel_price_4_minute", d.optInt("tel_price_4_minute"),
                "is_available", d.optBoolean("direct_phone_available"), "rate", ""));
        o.put("graph", obj("price", d.optInt("video_price"), "is_available", d.optBoolean("direct_video_available"), "rate", ""));
        o.put("add_hsp_reg", obj("price", d.optInt("register_price"), "is_available", d.optInt("register_price") > 0, "rate", ""));
        o.put("duration", 15).put("welcome", "您好，我是" + d.optString("name") + "医生。");
        JSONArray days = new JSONArray();
        String week = "一二三四五六日";
        for (int i = 1; i <= 7; i++) {
            LocalDate day = LocalDate.now().plusDays(i);
            boolean works = false;
            for (int k = 0; k < d.getJSONArray("days").length(); k++) works |= d.getJSONArray("days").optInt(k) == day.getDayOfWeek().getValue();
            if (!works) continue;
            JSONArray hours = new JSONArray();
            for (int h = 0; h < d.getJSONArray("hours").length(); h++) {
                String t = d.getJSONArray("hours").getString(h);
                hours.put(obj("time", t, "available", booked(d.optString("id"), day.format(DAY) + " " + t) ? 0 : 1));
            }
            days.put(obj("date", day.format(DAY), "date_str", day.getMonthValue() + "月" + day.getDayOfMonth() + "日",
                    "weekday", "周" + week.charAt(day.getDayOfWeek().getValue() - 1), "hour", hours));
        }
        return o.put("inquiry_hour", days);
    }

    /** DoctorInfo2 (ButterKnife screens): the profile, services open now, consults served, comments (latest, first two). */
    private JSONObject docInfo(JSONObject d) throws Exception {
        List<JSONObject> c = where(arr("comments"), "doctor_id", d.optString("id"));
        JSONObject o = profile(d).put("is_direct_phone_available", d.optBoolean("direct_phone_available"))
                .put("is_direct_video_available", d.optBoolean("direct_video_available")).put("reply_num", paid("doc_id", d.optString("id")).size())
                .put("assess_num", c.size()).put("comment_list", slice(c, 0, 2));
        for (String k : new String[] {"assess_username", "assess_level", "assess_remark", "assess_ask"}) o.put(k, c.isEmpty() ? "" : c.get(0).optString(k));
        return o;
    }

    private boolean booked(String doctorId, String time) {
        for (JSONObject o : paid("doc_id", doctorId)) if (time.equals(o.optString("inquiry_time"))) return true;
        return false;
    }

    /** The paid orders whose key holds value. */
    private List<JSONObject> paid(String key, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : where(arr("orders"), key, value)) if ("paid".equals(o.optString("status"))) out.add(o);
        return out;
    }

    // ---------------------------------------------------------------- orders and payment

    private JSONObject order(String type, JSONObject u, JSONObject d, int amount, Object... kv) throws Exception {
        JSONObject o = obj("order_no", "TV" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + (1000 + ++seq), "type", type,
                "uid", u.optString("id"), "amount", amount, "status", "unpaid", "created_time", now());
        if (d != null) o.put("doc_id", d.optString("id")).put("doc_name", d.optString("name"));
        for (int i = 0; i + 1 < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        arr("orders").put(o);
        return o;
    }

    private JSONObject orderBy(String no) {
        if (no == null || no.isEmpty()) return null;
        for (JSONObject o : list(arr("orders"))) if (no.equals(o.optString("order_no")) || no.equals(o.optString("pay_sign"))) return o;
        return null;
    }

    private static JSONObject payStatus(JSONObject o) throws Exception {
        boolean paid = o != null && "paid".equals(o.optString("status"));
        return obj("success", paid, "msg", paid ? "支付成功" : "未支付", "order_no", o == null ? "" : o.optString("order_no"));
    }

    /** A time as the askdoctor screens send it ("2027-1-05 9:00") in the data's form ("2027-01-05 09:00"). */
    private static String slot(String t) {
        try { return LocalDateTime.parse(t, DateTimeFormatter.ofPattern("y-M-d H:mm")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")); } catch (Exception e) { return t; }
    }

    private static String phone(Req q) {
        String tel = q.s("tel_no");
        if (!tel.matches("1[358]\\d{9}")) throw new Fail(400, "请输入正确的手机号码");
        return tel;
    }

    /** Phone consult from the askdoctor screens: paid from the family balance when asked and enough. */
    private Object balanceOrder(Req q) throws Exception {
        JSONObject u = user(q), d = doctor(q.s("doc_id"));
        String tel = phone(q), time = slot(q.s("inquiry_time"));
        if (booked(d.optString("id"), time)) throw new Fail(409, "该时段已被预约，请选择其他时间");
        int cost = d.optInt("tel_price"), bal = u.optInt("balance");
        boolean paid = "1".equals(q.s("use_balance")) && bal >= cost;
        JSONObject o = order("phone", u, d, cost, "inquiry_time", time, "tel_no", tel, "duration", "15", "pay_type", q.s("order_type"));
        if (paid) {
            u.put("balance", bal - cost);
            o.put("status", "paid");
        }
        return obj("order_id", o.optString("order_no"), "problem_id", String.valueOf(seq), "paid_by_balance", paid, "cost", cost,
                "balance", u.optInt("balance"), "need_pay", paid ? 0 : cost);
    }

    /** Phone consult paid through a vendor's cashier: YunOS ("ali", PaymentOrder) or Xiaomi/ZTE ("qa", OrderResult). */
    private Object consultOrder(Req q, String type) throws Exception {
        JSONObject u = user(q), d = doctor(q.s("did"));
        String tel = phone(q), time = q.s("inquiry_time");
        int minutes = q.i("duration", 15), price = d.optInt("tel_price_4_minute") * minutes;
        if (!time.isEmpty() && booked(d.optString("id"), time)) throw new Fail(409, "该时段已被预约，请选择其他时间");
        String subject = d.optString("name") + "医生电话咨询" + minutes + "分钟";
        JSONObject o = order(type, u, d, price, "inquiry_time", time, "tel_no", tel, "duration", String.valueOf(minutes), "subject", subject);
        String no = o.optString("order_no");
        if ("qa".equals(type))
            return obj("success", true, "msg", "", "order_id", no, "partner_order_no", no, "order_desc", subject, "amount", price * 100, "product_name", "电话咨询", "extra_data", no);
        String info = "partner=\"1143\"&out_trade_no=\"" + no + "\"&subject=\"" + subject + "\"&total_fee=\"" + price + "\"";
        return obj("success", true, "msg", "", "order", info, "sign", md5(info + db.optString("sign_salt")), "partner_order_no", no,
                "order_id", no, "price", String.valueOf(price), "subject", subject, "doc_id", d.optString("id"), "inquiry_time", time,
                "balance", String.valueOf(u.optInt("balance")), "need_pay", String.valueOf(price), "paid_by_balance", false,
                "partner_notify_url", baseUrl() + "/tvdoctor/ott/aliyun_notify/");
    }

    /** The page a phone opens from a pay QR code: it creates the order, unpaid until paid. */
    private Object payPage(Req q, String type, String uid, String did, String time, int minutes, int price) throws Exception {
        q.p.put("uid", uid);
        JSONObject d = doctor(did);
        int amount = price >= 0 ? price : "register".equals(type) ? d.optInt("register_price")
                : time.isEmpty() ? d.optInt("tel_price") : d.optInt("tel_price_4_minute") * minutes;
        return order(type, user(q), d, amount, "inquiry_time", time, "duration", String.valueOf(minutes), "pay_sign", q.s("pay_sign"),
                "subject", d.optString("name") + ("register".equals(type) ? "医生挂号" : "医生电话咨询"));
    }

    private Object videoPayFill(Req q) throws Exception {
        // Each version of the app makes its token with its own salt.
        boolean known = false;
        JSONArray salts = db.optJSONArray("token_salts");
        for (int i = 0; i < salts.length(); i++) known |= q.s("token").equals(md5(salts.optString(i) + q.s("user_id")));
        if (!known) throw new Fail(403, "token无效");
        JSONObject o = orderBy(q.s("pay_sign"));
        if (o != null) return o;
        JSONObject d = doctor(q.s("doctor_id"));
        boolean video = "video".equals(q.s("service_type"));
        return order(video ? "video" : "phone", user(q), d, d.optInt(video ? "video_price" : "tel_price"),
                "pay_sign", q.s("pay_sign"), "inquiry_type", q.s("inquiry_type"), "duration", "10",
                "subject", d.optString("name") + (video ? "医生视频咨询" : "医生电话咨询"));
    }

    /** The video consult a doctor's call belongs to: the caller's latest paid video order with this user. */
    private Object inquiryInfo(Req q) throws Exception {
        JSONObject u = user(q), d = need(find(arr("doctors"), "fake_name", q.s("fake_name")), "医生");
        int minutes = 10;
        for (JSONObject o : paid("doc_id", d.optString("id")))
            if ("video".equals(o.optString("type")) && u.optString("id").equals(o.optString("uid")))
                minutes = Integer.parseInt(o.optString("duration", "10"));
        return obj("doc_name", d.optString("name"), "duration", minutes);
    }

    /** The user's phone consults, newest first, four a page (page from 1): OrderInfo. */
    private Object history(Req q) throws Exception {
        String uid = user(q).optString("id");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list(arr("orders"))) {
            if (!uid.equals(o.optString("uid")) || !o.has("tel_no")) continue;
            JSONObject d = find(arr("doctors"), "id", o.optString("doc_id"));
            out.add(0, obj("order_id", o.optString("order_no"), "cost", String.valueOf(o.optInt("amount")), "created_time", o.optString("created_time"),
                    "inquiry_time", o.optString("inquiry_time"), "duration", o.optString("duration"), "tel_no", o.optString("tel_no"),
                    "status", "paid".equals(o.optString("status")) ? "s" : "i", "is_viewed", false, "doc_id", d.optInt("id"),
                    "doc_name", d.optString("name"), "doc_title", d.optString("title"), "doc_hospital", d.optString("hospital"),
                    "doc_department", d.optString("department"), "doc_image", d.optString("image"), "problem_id", 0));
        }
        int start = (Math.max(1, q.i("page", 1)) - 1) * 4;
        return slice(out, start, start + 4);
    }

    // ---------------------------------------------------------------- health tools

    private JSONObject survey(String id) { return need(find(arr("surveys"), "id", id), "问卷"); }

    /** The result of the answers: the score band (SUM mode) or the outcome named (JP mode). Stored. */
    private Object surveyAnswer(Req q) throws Exception {
        JSONObject s = survey(q.s("survey_id")), r = null;
        String resp = q.s("response");
        if ("JP".equalsIgnoreCase(s.optString("mode"))) {
            r = s.getJSONObject("outcomes").optJSONObject(resp);
        } else if (resp.matches("\\d+")) {
            for (JSONObject band : list(s.getJSONArray("results")))
                if (r == null && Integer.parseInt(resp) <= band.optInt("max")) r = band;
        }
        if (r == null) throw new Fail(400, "无效的答案: " + resp);
        arr("survey_answers").put(obj("survey_id", s.optString("id"), "uid", user(q).optString("id"), "response", resp,
                "answer", r.optString("answer"), "time", now()));
        return obj("answer", r.optString("answer"), "is_ref", r.optBoolean("is_ref"));
    }

    private List<JSONObject> readings(String uid) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : where(arr("pressure_readings"), "uid", uid))
            out.add(obj("datetime", LocalDate.now().minusDays(r.optInt("days_ago")).format(DAY) + " " + r.optString("time"),
                    "high", r.optInt("high"), "low", r.optInt("low"), "avg", r.optInt("avg")));
        Collections.sort(out, (a, b) -> b.optString("datetime").compareTo(a.optString("datetime")));
        return out;
    }

    private Object dailyPressure(Req q) throws Exception {
        JSONArray day = new JSONArray();
        for (JSONObject r : readings(user(q).optString("id"))) if (r.optString("datetime").startsWith(q.s("date"))) day.put(r);
        return obj("success", day.length() > 0, "msg", day.length() > 0 ? "" : "今天还没有测量记录", "pressure", day);
    }

    private Object pressureHistory(Req q) throws Exception {
        List<JSONObject> all = readings(user(q).optString("id"));
        int size = Math.max(1, q.i("psize", 4)), start = (Math.max(1, q.i("pno", 1)) - 1) * size;
        return obj("has_next", start + size < all.size(), "pressures", slice(all, start, start + size));
    }

    /** Draw by the prizes' chances; two tries a day and one win per user, as the dialog's tags say. */
    private Object lottery(Req q) throws Exception {
        JSONObject u = user(q), l = db.getJSONObject("lottery");
        String today = LocalDate.now().format(DAY), uid = u.optString("id");
        List<JSONObject> mine = where(arr("prize_records"), "uid", uid);
        int tries = 0;
        boolean won = false;
        for (JSONObject r : mine) { if (r.optString("time").startsWith(today)) tries++; won |= r.optBoolean("win"); }
        String status = won ? "have_win" : tries >= l.optInt("tries_per_day") ? "over_times" : null;
        JSONObject prize = null;
        String rid = mine.isEmpty() ? "0" : mine.get(mine.size() - 1).optString("record_id");
        if (status == null) {
            double x = random.nextDouble(), acc = 0;
            for (JSONObject p : list(l.getJSONArray("prizes"))) if (prize == null && x < (acc += p.optDouble("chance"))) prize = p;
            status = prize == null ? "not_win" : "win";
            JSONObject rec = obj("record_id", "R" + (arr("prize_records").length() + 1), "uid", uid, "time", now(), "win", prize != null,
                    "prize_grade", prize == null ? 0 : prize.optInt("grade"), "prize_name", prize == null ? "" : prize.optString("name"));
            arr("prize_records").put(rec);
            rid = rec.optString("record_id");
            if (prize != null) l.getJSONArray("winners").put(obj("name", u.optString("display_name"), "tel", mask(u.optString("phone")), "address", "", "prize", prize.optString("name")));
        }
        return obj("success", prize != null, "status", status, "prize_grade", prize == null ? 0 : prize.optInt("grade"),
                "prize_name", prize == null ? "" : prize.optString("name"), "record_id", rid,
                "winners", l.getJSONArray("winners"));
    }

    private static String mask(String tel) { return tel.length() == 11 ? tel.substring(0, 3) + "****" + tel.substring(7) : tel; }

    private JSONObject goodsItem(JSONObject g) throws Exception {
        return obj("id", g.optString("id"), "list_name", g.optString("list_name"), "list_img_url", g.optString("list_img_url"), "origin_price", g.optString("origin_price"),
                "discount_price", g.optString("discount_price"), "habitat", g.optString("habitat"), "last_modified", g.optString("last_modified"));
    }

    // ---------------------------------------------------------------- self-check and knowledge

    /**
     * Possible diseases for the symptom ids sent (comma separated): each disease of the sex scores
     * its weight times the share of its symptoms that were sent; the best five, confidences
     * summing to 1.
     */
    private Object selfCheck(Req q) throws Exception {
        String sex = "2".equals(q.s("gender")) ? "male" : "female";
        List<String> sent = new ArrayList<>();
        for (String s : q.s("symptoms").split("[,;| ]")) if (!s.isEmpty()) sent.add(s);
        if (sent.isEmpty()) throw new Fail(400, "请选择症状");
        List<Object[]> scored = new ArrayList<>();
        double total = 0;
        for (JSONObject d : list(arr("diseases"))) {
            if (!"any".equals(d.optString("gender")) && !sex.equals(d.optString("gender"))) continue;
            JSONArray ids = d.getJSONArray("symptom_ids");
            int hit = 0;
            for (int i = 0; i < ids.length(); i++) if (sent.contains(ids.optString(i))) hit++;
            if (hit == 0) continue;
            double score = d.optDouble("weight", 1) * hit / ids.length();
            scored.add(new Object[] {score, d});
        }
        Collections.sort(scored, (a, b) -> Double.compare((Double) b[0], (Double) a[0]));
        scored = scored.subList(0, Math.min(5, scored.size()));
        for (Object[] s : scored) total += (Double) s[0];
        JSONArray out = new JSONArray();
        for (Object[] s : scored) {
            JSONObject d = (JSONObject) s[1];
            out.put(obj("id", d.optString("id"), "name", d.optString("name"), "confidence", Math.floor((Double) s[0] / total * 100) / 100.0));
        }
        return obj("possible_diseases", out);
    }

    private Object hospitals(Req q) throws Exception {
        double la = Double.parseDouble(q.s("la")), lo = Double.parseDouble(q.s("lo"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject h : list(arr("hospitals"))) {
            int dist = (int) distance(la, lo, h.optDouble("lat"), h.optDouble("lng"));
            if (dist <= 20000) out.add(new JSONObject(h.toString()).put("dist", dist));
        }
        Collections.sort(out, (a, b) -> a.optInt("dist") - b.optInt("dist"));
        return new JSONArray(out);
    }

    /** The map search the pharmacy screens call: places matching the keyword within range of the centre. */
    private Object pharmacies(Req q) throws Exception {
        String what = q.s("what").replaceFirst("^keyword:", "");
        Matcher m = Pattern.compile("center:([-\\d.]+),([-\\d.]+):(\\d+)").matcher(q.s("range"));
        if (!m.find()) throw new Fail(400, "range参数错误");
        double lng = Double.parseDouble(m.group(1)), lat = Double.parseDouble(m.group(2)), r = Double.parseDouble(m.group(3));
        JSONArray feature = new JSONArray();
        for (JSONObject p : list(arr("pharmacies")))
            if ((what.isEmpty() || p.optString("caption").contains(what) || what.equals(p.optString("keyword")))
                    && distance(lat, lng, p.optDouble("lat"), p.optDouble("lng")) <= r)
                feature.put(obj("caption", p.optString("caption"), "points", obj("txt", p.optDouble("lng") + "," + p.optDouble("lat"))));
        return obj("response", obj("data", obj("feature", feature)));
    }

    /** Converts "lng,lat;..." from WGS-84 (the search's system) to GCJ-02 (the map's): [[lng,lat],...]. */
    private Object s2g(Req q) throws Exception {
        JSONArray out = new JSONArray();
        for (String pt : q.s("points").split(";")) {
            String[] v = pt.split(",");
            if (v.length != 2) throw new Fail(400, "points参数错误");
            double lng = Double.parseDouble(v[0]), lat = Double.parseDouble(v[1]), x = lng - 105, y = lat - 35;
            double dLat = -100 + 2 * x + 3 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x)) + wave(x, y) + (20 * Math.sin(y * Math.PI) + 40 * Math.sin(y / 3 * Math.PI) + 160 * Math.sin(y / 12 * Math.PI) + 320 * Math.sin(y * Math.PI / 30)) * 2 / 3;
            double dLng = 300 + x + 2 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x)) + wave(x, y) + (20 * Math.sin(x * Math.PI) + 40 * Math.sin(x / 3 * Math.PI) + 150 * Math.sin(x / 12 * Math.PI) + 300 * Math.sin(x / 30 * Math.PI)) * 2 / 3;
            double rad = lat / 180 * Math.PI, magic = 1 - 0.00669342162296594323 * Math.sin(rad) * Math.sin(rad), sq = Math.sqrt(magic);
            dLat = dLat * 180 / ((6378245.0 * (1 - 0.00669342162296594323)) / (magic * sq) * Math.PI);
            dLng = dLng * 180 / (6378245.0 / sq * Math.cos(rad) * Math.PI);
            out.put(new JSONArray().put(Math.round((lng + dLng) * 1e6) / 1e6).put(Math.round((lat + dLat) * 1e6) / 1e6));
        }
        return out;
    }

    private static double wave(double x, double y) { return (20 * Math.sin(6 * x * Math.PI) + 20 * Math.sin(2 * x * Math.PI)) * 2 / 3; }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- album, robot

    /** The user's family pictures: today's all, the rest paged by start..end inclusive, newest first. */
    private Object familyPics(Req q) throws Exception {
        JSONArray today = new JSONArray();
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject p : where(arr("family_pics"), "uid", user(q).optString("id"))) {
            JSONObject item = obj("id", p.optInt("id"), "pic_url", p.optString("pic_url"), "date", LocalDate.now().minusDays(p.optInt("days_ago")).format(DAY));
            if (p.optInt("days_ago") == 0) today.put(item);
            all.add(item);
        }
        Collections.sort(all, (a, b) -> b.optString("date").compareTo(a.optString("date")));
        int start = q.i("start", 0), end = q.i("end", start + 3) + 1;
        return obj("has_next", end < all.size(), "pic_list_today", today, "pic_list", slice(all, start, end));
    }

    /** The health robot's scripted dialogue: start returns the first node, next the following one, [] at the end. */
    private Object robot(Req q, boolean start) throws Exception {
        String uid = user(q).optString("id");
        int step = start ? 0 : robotStep.containsKey(uid) ? robotStep.get(uid) : 0;
        robotStep.put(uid, step + 1);
        JSONArray nodes = arr("robot");
        return step < nodes.length() ? new JSONArray().put(nodes.get(step)) : new JSONArray();
    }

    // ---------------------------------------------------------------- JSON helpers

    private JSONArray arr(String key) {
        JSONArray a = db.optJSONArray(key);
        if (a == null) try { db.put(key, a = new JSONArray()); } catch (Exception e) { throw new IllegalStateException(e); }
        return a;
    }

    static List<JSONObject> list(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) if (a.optJSONObject(i) != null) out.add(a.optJSONObject(i));
        return out;
    }

    static JSONObject find(JSONArray a, String key, String value) {
        for (JSONObject o : list(a)) if (o.has(key) && o.optString(key).equals(value)) return o;
        return null;
    }

    static List<JSONObject> where(JSONArray a, String key, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list(a)) if (o.optString(key).equals(value)) out.add(o);
        return out;
    }

    static JSONArray without(JSONArray a, JSONObject gone) {
        JSONArray out = new JSONArray();
        for (JSONObject o : list(a)) if (o != gone) out.put(o);
        return out;
    }

    interface Fn { JSONObject apply(JSONObject o) throws Exception; }

    static List<JSONObject> map(List<JSONObject> in, Fn f) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : in) out.add(f.apply(o));
        return out;
    }

    static JSONArray slice(List<JSONObject> l, int start, int end) {
        JSONArray out = new JSONArray();
        for (int i = Math.max(0, start); i < Math.min(end, l.size()); i++) out.put(l.get(i));
        return out;
    }

    /** {has_next, key: items start..end}; end is exclusive, or inclusive where the screen sends it so. */
    static JSONObject page(List<JSONObject> l, Req q, boolean inclusive, String key) throws Exception {
        int start = q.i("start", 0), end = q.i("end", start + 4) + (inclusive ? 1 : 0);
        return obj("has_next", end < l.size(), key, slice(l, start, end));
    }

    static <T> T need(T o, String what) {
        if (o == null) throw new Fail(404, what + "不存在");
        return o;
    }

    static JSONObject obj(Object... kv) throws Exception {
        JSONObject o = new JSONObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.put((String) kv[i], kv[i + 1] instanceof List ? new JSONArray((List<?>) kv[i + 1]) : kv[i + 1]);
        return o;
    }

    static String now() { return LocalDateTime.now().format(MINUTE); }

    static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b & 0xff));
        return hex.toString();
    }
}
