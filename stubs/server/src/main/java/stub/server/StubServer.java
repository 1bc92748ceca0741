/*
 * Stand-in for the app's backend (for local runs and tests), not the real service.
 *
 * A small in-memory HTTP server on 127.0.0.1 for the smoke/... routes the app calls. Every route answers
 * HTTP 200 with {code, msg, data}: 200 success, 401 missing or unknown token, 400 any other refusal,
 * 500 a fault of this server. GET smoke/home/send2aism streams a plain UTF-8 answer composed here from
 * the question (it is not an AI), in pieces of a few bytes that may split a character, as a network may.
 * No SMS is sent and no order is ever paid: tests read the SMS code and mark a user VIP or the course
 * bought through the public methods, in the same JVM. While set offline, it answers nothing.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    public static final int DEFAULT_PORT = 8866;
    private static final int PAGE_SIZE = 10;
    private static final int VIDEO_PAGE_SIZE = 6;
    private static final int FREE_AI_TRIES = 6;
    private static final String AI_ID = "1";
    private static final String NOT_LOGGED_IN = "登录状态失效，请重新登录";
    private static final Set<String> USER_ROUTES = Set.of("/smoke/user/userinfo", "/smoke/user/modifyuser",
            "/smoke/user/remove", "/smoke/user/feed", "/smoke/common/upload", "/smoke/home/index",
            "/smoke/home/start", "/smoke/home/want", "/smoke/home/stop", "/smoke/home/log",
            "/smoke/user/createorder", "/smoke/home/ailist", "/smoke/home/send2ai");
    private static final String[] PROFILE_FIELDS = {"nickname", "avatar", "year", "pcs", "price", "perbox", "province", "city"};
    private static final String[] VIDEO_INTROS = {
            "吸烟对肺的伤害有多大", "尼古丁为什么会让人上瘾", "戒烟后身体的变化时间表", "烟瘾来了怎么办",
            "戒烟后体重增加怎么应对", "二手烟对家人的影响", "戒烟初期的失眠与烦躁", "复吸了还能重新开始吗",
            "口腔与牙齿的恢复", "运动如何帮助戒烟", "戒烟省下的钱能做什么", "坚持一年之后"};
    // {id, title, price, orgPrice, days}
    private static final String[][] VIP_GOODS = {
            {"11", "年卡", "128", "360", "365"}, {"12", "季卡", "45", "90", "90"}, {"13", "终身卡", "298", "998", "36500"}};
    // {id, name, subtitle, price}
    private static final String[][] COURSE_GOODS = {{"1", "科学戒烟课程", "导师一对一指导，21天养成不吸烟的习惯", "398"}};

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>(); // by mobile
    private final Map<String, String> tokens = new HashMap<>(); // token -> mobile
    private final Map<String, String> smsCodes = new HashMap<>(); // mobile -> code
    private final List<LogEntry> logs = new ArrayList<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private int nextUid;
    private int nextLogId;
    private int nextFile;
    private String base = "";
    private volatile boolean offline;

    private static final class User {
        String uid, mobile, nickname, ticket, avatar = "", year = "", pcs = "", price = "", perbox = "";
        String province = "", city = "", buyed398 = "0", vipExpireDate = "", watched = "0";
        boolean vip, started;
        long startMillis;
        int aiLeft = FREE_AI_TRIES;
    }

    private record LogEntry(int id, String action, String uid, long ts, String note) { }

    private record Reply(int code, String msg, Object data) { }

    public StubServer() {
        for (int i = 0; i < VIDEO_INTROS.length; i++) {
            files.put("cover" + (i + 1) + ".png", png(120, 160, 0x2E7D32 + i * 0x0B0711, 0xE8F5E9));
            files.put("video" + (i + 1) + ".mp4", ("stand-in video " + (i + 1)).getBytes(UTF_8));
        }
        files.put("tutor.png", png(96, 96, 0x1565C0, 0xBBDEFB));
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("StubServer listening on " + server.baseUrl());
    }

    /** Listens on 127.0.0.1:port (0 picks a free port). */
    public synchronized void start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** "http://127.0.0.1:<port>/", the app's BASE_URL for this server. */
    public synchronized String baseUrl() {
        return base;
    }

    /** The last code sendsms made for this mobile and smslogin has not used yet. */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public synchronized void setVip(String mobile, boolean vip) {
        User u = user(mobile);
        u.vip = vip;
        u.vipExpireDate = vip ? LocalDate.now().plusDays(365).toString() : "";
    }

    public synchronized void setCourseBought(String mobile, boolean bought) {
        user(mobile).buyed398 = bought ? "1" : "0";
    }

    /** Puts the user's quit plan as started at this time, so index has days to count. */
    public synchronized void setQuitStart(String mobile, long epochMillis) {
        User u = user(mobile);
        u.started = true;
        u.startMillis = epochMillis;
    }

    /** While offline, each request is held for a moment and its connection then closed unanswered. */
    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    /** Forgets all users, tokens, codes, logs, orders, feedback and uploads, and goes online. */
    public synchronized void reset() {
        offline = false;
        users.clear();
        tokens.clear();
        smsCodes.clear();
        logs.clear();
        orders.clear();
        feedback.clear();
        files.keySet().removeIf(name -> name.startsWith("u"));
        nextUid = 0;
        nextLogId = 0;
        nextFile = 0;
    }

    private User user(String mobile) {
        User u = users.get(mobile);
        if (u == null) throw new IllegalArgumentException("no user with mobile " + mobile);
        return u;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) {
        try (ex) {
            if (offline) {
                Thread.sleep(300);
                return;
            }
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Map<String, String> q = params(ex);
            String token = ex.getRequestHeaders().getFirst("token");
            if (path.equals("/smoke/home/send2aism")) {
                stream(ex, token, q);
                return;
            }
            Reply r;
            try {
                synchronized (this) {
                    r = route(path, token, q);
                }
            } catch (RuntimeException e) {
                r = new Reply(500, "服务器错误: " + e, null);
            }
            int status = r == null ? 404 : 200;
            if (r == null) r = new Reply(404, "no such route: " + path, null);
            send(ex, status, "application/json; charset=utf-8", gson.toJson(r).getBytes(UTF_8));
        } catch (IOException | InterruptedException e) {
            // the client went away
        }
    }

    private Reply route(String path, String token, Map<String, String> q) {
        switch (path) {
            case "/smoke/user/sendsms": return sendSms(q.get("mobile"));
            case "/smoke/user/smslogin": return smsLogin(q.get("mobile"), q.get("code"));
            case "/smoke/home/top": return top(page(q.get("p")));
            case "/smoke/home/getvideo": return videos(page(q.get("p")));
            case "/smoke/user/goods": return goods(q.get("id"));
            case "/smoke/user/vipgoods": return vipGoods();
            default: break;
        }
        if (!USER_ROUTES.contains(path)) return null;
        User u = byToken(token);
        if (u == null) return new Reply(401, NOT_LOGGED_IN, null);
        switch (path) {
            case "/smoke/user/userinfo": return ok(userBean(u, token, "0"));
            case "/smoke/user/modifyuser": return modifyUser(u, q);
            case "/smoke/user/remove": return remove(u);
            case "/smoke/user/feed": return feed(u, q.get("content"), q.get("contact"));
            case "/smoke/common/upload": return upload(q.get("image"));
            case "/smoke/home/index": return index(u);
            case "/smoke/home/start": return start(u, q.get("uuid"));
            case "/smoke/home/want": return want(u);
            case "/smoke/home/stop": return stopPlan(u);
            case "/smoke/home/log": return log(u, page(q.get("page")));
            case "/smoke/user/createorder": return createOrder(u, q.get("id"), q.get("type"), q.get("payment"));
            case "/smoke/home/ailist": return aiList(u);
            default: return sendAi(u, q.get("id"), q.get("question")); // smoke/home/send2ai
        }
    }

    private Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), q);
        parseForm(new String(ex.getRequestBody().readAllBytes(), UTF_8), q);
        return q;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) ex.getResponseBody().write(bytes);
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes = files.get(name);
        if (bytes == null) {
            send(ex, 404, "text/plain; charset=utf-8", ("no such file: " + name).getBytes(UTF_8));
            return;
        }
        send(ex, 200, URLConnection.guessContentTypeFromName(name), bytes);
    }

    private static Reply ok(Object data) {
        return new Reply(200, "success", data);
    }

    private static Reply refuse(String msg) {
        return new Reply(400, msg, null);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String str(String s) {
        return s == null ? "" : s.trim();
    }

    private static int page(String p) {
        try {
            return Math.max(1, Integer.parseInt(str(p)));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** {p, totalPage, list} for one page of items. */
    private static Map<String, Object> paged(int p, int size, List<?> all) {
        int totalPage = Math.max(1, (all.size() + size - 1) / size);
        int from = Math.min(all.size(), (p - 1) * size);
        return map("p", String.valueOf(p), "totalPage", String.valueOf(totalPage),
                "list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private User byToken(String token) {
        String mobile = token == null ? null : tokens.get(token);
        return mobile == null ? null : users.get(mobile);
    }

    // ---- user ----

    private Reply sendSms(String mobile) {
        mobile = str(mobile);
        if (!mobile.matches("\\d{11}")) return refuse("请输入正确的手机号");
        smsCodes.put(mobile, String.format("%06d", random.nextInt(1_000_000)));
        return ok(null);
    }

    private Reply smsLogin(String mobile, String code) {
        mobile = str(mobile);
        String expected = smsCodes.get(mobile);
        if (expected == null || !expected.equals(str(code))) return refuse("验证码错误");
        smsCodes.remove(mobile);
        User u = users.get(mobile);
        boolean created = u == null;
        if (created) {
            u = new User();
            u.uid = String.valueOf(++nextUid);
            u.mobile = mobile;
            u.nickname = "用户" + mobile.substring(mobile.length() - 4);
            u.ticket = newToken();
            users.put(mobile, u);
        }
        String token = newToken();
        tokens.put(token, mobile);
        return ok(userBean(u, token, created ? "1" : "0"));
    }

    private Map<String, Object> userBean(User u, String token, String isNewUser) {
        return map("isNewUser", isNewUser, "uid", u.uid, "token", token, "mobile", u.mobile, "avatar", u.avatar,
                "nickname", u.nickname, "year", u.year, "pcs", u.pcs, "price", u.price, "perbox", u.perbox,
                "province", u.province, "city", u.city, "buyed_398", u.buyed398, "isVip", u.vip ? "1" : "0",
                "vipType", "", "vipExpireDate", u.vipExpireDate, "watched", u.watched);
    }

    private Reply modifyUser(User u, Map<String, String> q) {
        boolean any = false;
        for (String f : PROFILE_FIELDS) {
            if (!q.containsKey(f)) continue;
            any = true;
            String v = str(q.get(f));
            switch (f) {
                case "nickname" -> u.nickname = v;
                case "avatar" -> u.avatar = v;
                case "year" -> u.year = v;
                case "pcs" -> u.pcs = v;
                case "price" -> u.price = v;
                case "perbox" -> u.perbox = v;
                case "province" -> u.province = v;
                default -> u.city = v;
            }
        }
        return any ? ok(null) : refuse("没有要修改的内容");
    }

    private Reply remove(User u) {
        users.remove(u.mobile);
        tokens.values().removeIf(u.mobile::equals);
        smsCodes.remove(u.mobile);
        logs.removeIf(e -> e.uid.equals(u.uid));
        return ok(null);
    }

    private Reply feed(User u, String content, String contact) {
        if (str(content).isEmpty()) return refuse("请填写反馈内容");
        feedback.add(map("uid", u.uid, "content", str(content), "contact", str(contact), "ts", System.currentTimeMillis()));
        return ok(null);
    }

    private Reply upload(String image) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(str(image));
        } catch (IllegalArgumentException e) {
            return refuse("图片数据无效");
        }
        String ext = imageType(bytes);
        if (ext == null) return refuse("不是图片");
        String name = "u" + (++nextFile) + "." + ext;
        files.put(name, bytes);
        return ok(map("url", base + "files/" + name));
    }

    private static String imageType(byte[] b) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "jpg";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "gif";
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B') return "webp";
        return null;
    }

    // ---- quit plan ----

    private static double num(String s) {
        try {
            return Double.parseDouble(str(s));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Yuan with at most 2 decimals, e.g. "750" or "12.5". */
    private static String money(double yuan) {
        return BigDecimal.valueOf(yuan).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static long quitSeconds(User u) {
        return u.started ? Math.max(0, (System.currentTimeMillis() - u.startMillis) / 1000) : 0;
    }

    /** Percent of a risk regained after days quit, growing to max% over fullDays. */
    private static String riskPercent(long days, int fullDays, int max) {
        return BigDecimal.valueOf(Math.min(days, fullDays) * max * 10 / fullDays, 1).stripTrailingZeros().toPlainString();
    }

    private Reply index(User u) {
        long secs = quitSeconds(u);
        long days = secs / 86400;
        long lessPcs = Math.round(days * num(u.pcs));
        double perbox = num(u.perbox);
        double money = perbox > 0 ? lessPcs * num(u.price) / perbox : 0;
        long lifeTime = lessPcs * 11 * 60; // about 11 minutes of life per cigarette not smoked
        long saveTime = lessPcs * 5 * 60; // about 5 minutes spent on each cigarette
        String startTime = u.started ? new SimpleDateFormat("yyyy年MM月dd日").format(new Date(u.startMillis)) : "";
        return ok(map("uuid", u.ticket, "isVip", u.vip ? "1" : "0", "vipExpireDate", u.vipExpireDate,
                "watched", u.watched, "isStart", u.started ? "1" : "0", "niceTime", String.valueOf(secs),
                "startTime", startTime, "lifeTime", String.valueOf(lifeTime), "lessPcs", String.valueOf(lessPcs),
                "saveMoney", money(money),
                "saveTime", String.valueOf(saveTime), "lungCancer", riskPercent(days, 3650, 50),
                "mouthCancer", riskPercent(days, 1825, 50), "bladderCancer", riskPercent(days, 1825, 50),
                "alzheimer", riskPercent(days, 3650, 30), "livingDay", String.valueOf(lifeTime / 86400)));
    }

    private void addLog(User u, String action, String note) {
        logs.add(new LogEntry(++nextLogId, action, u.uid, System.currentTimeMillis(), note));
    }

    private Reply start(User u, String uuid) {
        if (u.started) return refuse("你已经在戒烟中了");
        if (!str(uuid).isEmpty() && !str(uuid).equals(u.ticket)) return refuse("凭证无效，请刷新后再试");
        u.started = true;
        u.startMillis = System.currentTimeMillis();
        u.ticket = newToken();
        addLog(u, "1", "开始戒烟");
        return ok(null);
    }

    private Reply want(User u) {
        if (!u.started) return refuse("你还没有开始戒烟");
        addLog(u, "2", "戒烟第" + (quitSeconds(u) / 86400 + 1) + "天，忍住了一次烟瘾");
        return ok(null);
    }

    private Reply stopPlan(User u) {
        if (!u.started) return refuse("你还没有开始戒烟");
        addLog(u, "99", "结束戒烟，坚持了" + quitSeconds(u) / 86400 + "天");
        u.started = false;
        return ok(null);
    }

    private Reply log(User u, int page) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<Map<String, Object>> mine = logs.stream().filter(e -> e.uid.equals(u.uid))
                .sorted(Comparator.comparingInt(LogEntry::id).reversed())
                .map(e -> map("id", String.valueOf(e.id), "action", e.action, "uid", e.uid,
                        "ts", fmt.format(new Date(e.ts)), "note", e.note))
                .collect(Collectors.toList());
        return ok(paged(page, PAGE_SIZE, mine));
    }

    private Reply top(int p) {
        Map<String, Long> byProvince = users.values().stream().filter(u -> u.started && !u.province.isEmpty())
                .collect(Collectors.groupingBy(u -> u.province, Collectors.counting()));
        List<Map.Entry<String, Long>> ranked = new ArrayList<>(byProvince.entrySet());
        ranked.sort(Map.Entry.<String, Long>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = 0; i < ranked.size(); i++) {
            all.add(map("province", ranked.get(i).getKey(), "no", String.valueOf(i + 1),
                    "total", String.valueOf(ranked.get(i).getValue())));
        }
        return ok(paged(p, PAGE_SIZE, all));
    }

    // ---- catalogue and orders ----

    private Reply videos(int p) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = 0; i < VIDEO_INTROS.length; i++) {
            all.add(map("id", String.valueOf(i + 1), "cover", base + "files/cover" + (i + 1) + ".png",
                    "url", base + "files/video" + (i + 1) + ".mp4", "intro", VIDEO_INTROS[i]));
        }
        Map<String, Object> page = paged(p, VIDEO_PAGE_SIZE, all);
        return ok(map("p", page.get("p"), "totalPage", page.get("totalPage"), "total", String.valueOf(all.size()),
                "video", page.get("list"), "tutor", map("name", "王老师", "avatar", base + "files/tutor.png",
                        "label", "戒烟指导师", "comment", "陪你走过戒烟最难的头三周", "phone", "000-0000-0000",
                        "wechat", "quit-tutor")));
    }

    private Reply goods(String id) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] g : COURSE_GOODS) {
            if (g[0].equals(str(id))) list.add(map("id", g[0], "name", g[1], "subtitle", g[2], "price", g[3]));
        }
        return list.isEmpty() ? refuse("商品不存在") : ok(map("list", list));
    }

    private Reply vipGoods() {
        // the recommended item carries a limited-time offer that ends at midnight
        LocalDateTime now = LocalDateTime.now();
        long untilMidnight = Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay()).getSeconds();
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] g : VIP_GOODS) {
            boolean rec = g[0].equals("13");
            list.add(map("id", g[0], "title", g[1], "price", g[2], "orgPrice", g[3],
                    "tips", "立省" + (Integer.parseInt(g[3]) - Integer.parseInt(g[2])) + "元", "days", g[4],
                    "adv", "AI助手无限次，数据随时看", "countdown", rec ? String.valueOf(untilMidnight) : "0",
                    "recommend", rec ? "1" : "0", "payments", List.of("alipay")));
        }
        return ok(map("list", list));
    }

    private Reply createOrder(User u, String id, String type, String payment) {
        boolean vip = "2".equals(str(type));
        String[] good = null;
        for (String[] g : vip ? VIP_GOODS : COURSE_GOODS) if (g[0].equals(str(id))) good = g;
        if (good == null) return refuse("商品不存在");
        if (!str(payment).equals("alipay") && !str(payment).equals("weixin")) return refuse("不支持的支付方式");
        String price = vip ? good[2] : good[3];
        String sn = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%04d", random.nextInt(10_000));
        long expire = System.currentTimeMillis() / 1000 + 15 * 60;
        orders.add(map("order_sn", sn, "uid", u.uid, "type", vip ? "2" : "1", "goods_id", good[0],
                "price", price, "payment", str(payment), "status", "unpaid"));
        String payBody = "out_trade_no=" + sn + "&total_amount=" + price + "&subject="
                + URLEncoder.encode(good[1], UTF_8) + "&timeout_express=15m";
        return ok(map("order_sn", sn, "payment", str(payment), "time_expire", expire, "paybody", payBody,
                "paymodel", null));
    }

    // ---- AI ----

    private Reply aiList(User u) {
        String intro = "你好，" + u.nickname + "！我是AI戒烟助手，烟瘾、睡眠、体重、省钱，想问什么都可以。";
        return ok(map("aiLeftCount", u.aiLeft, "list", List.of(map("id", AI_ID, "title", "AI戒烟助手", "intro", intro)),
                "isVip", u.vip ? "1" : "0", "vipExpireDate", u.vipExpireDate));
    }

    /** Null when the question may be answered, else why not. */
    private static String aiRefusal(User u, String id, String question) {
        if (u == null) return NOT_LOGGED_IN;
        if (!AI_ID.equals(str(id))) return "AI戒烟助手正在系统升级中...";
        if (str(question).isEmpty()) return "请先输入你的问题";
        if (!u.vip && u.aiLeft <= 0) return "你的次数已经用完，开通会员可以无限使用！";
        return null;
    }

    /** Composes the answer from the question and the user's plan, and uses up one free try. */
    private static String answer(User u, String question) {
        if (!u.vip) u.aiLeft--;
        String q = str(question);
        long days = quitSeconds(u) / 86400;
        StringBuilder sb = new StringBuilder("你的问题是：“").append(q).append("”。\n");
        sb.append(u.started ? "你已经坚持戒烟" + days + "天，做得很好。" : "你还没有开始戒烟计划，可以先在首页点开始。");
        if (q.matches(".*(想抽|烟瘾|忍不住|冲动|犯瘾).*")) {
            sb.append("烟瘾一般只持续几分钟：先喝一杯水，做十次深呼吸，或者起身走一走，等这阵冲动过去。");
        } else if (q.matches(".*(胖|体重|吃|饿).*")) {
            sb.append("戒烟后胃口变好很常见：备些水果和蔬菜当零食，按时吃饭，每天活动半小时。");
        } else if (q.matches(".*(睡|失眠|焦虑|烦躁|心情).*")) {
            sb.append("头几周睡不好、心烦是尼古丁戒断的表现，通常两到四周会缓解；睡前少喝咖啡和茶，试试工具里的呼吸练习。");
        } else if (q.matches(".*(钱|省|花).*") && num(u.perbox) > 0) {
            double perDay = num(u.pcs) * num(u.price) / num(u.perbox);
            sb.append("按你每天").append(u.pcs).append("支、每包").append(u.price).append("元算，每天能省下")
                    .append(money(perDay)).append("元。");
        } else {
            sb.append("关于这个问题，建议把它拆成每天做得到的一小步，并记下每次成功忍住的时刻。");
        }
        return sb.append("\n（这段回答由本地替身服务按你的问题拼成，不是AI。）").toString();
    }

    private Reply sendAi(User u, String id, String question) {
        String no = aiRefusal(u, id, question);
        if (no != null) return refuse(no);
        String text = answer(u, question);
        return ok(map("answer", text, "aiLeftCount", u.aiLeft, "isVip", u.vip ? "1" : "0"));
    }

    /** The answer as plain UTF-8 text in small writes with short pauses, then the end of the stream. */
    private void stream(HttpExchange ex, String token, Map<String, String> q) throws IOException, InterruptedException {
        String text;
        synchronized (this) {
            User u = byToken(token);
            String no = aiRefusal(u, q.get("id"), q.get("question"));
            text = no != null ? no : answer(u, q.get("question"));
        }
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        byte[] bytes = text.getBytes(UTF_8);
        for (int i = 0; i < bytes.length; i += 16) {
            out.write(bytes, i, Math.min(16, bytes.length - i));
            out.flush();
            Thread.sleep(30);
        }
        out.close();
    }

    // ---- generated pictures ----

    /** A w×h PNG with a vertical gradient from top to bottom (0xRRGGBB). */
    private static byte[] png(int w, int h, int top, int bottom) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            int rgb = 0;
            for (int shift = 16; shift >= 0; shift -= 8) {
                int a = (top >> shift) & 0xff;
                int b = (bottom >> shift) & 0xff;
                rgb |= (a + (b - a) * y / Math.max(1, h - 1)) << shift;
            }
            for (int x = 0; x < w; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
