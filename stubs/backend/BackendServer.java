/*
 * Stands in for the app's backend server, which can't be had. A small HTTP server on localhost that
 * speaks the app's protocol: it checks the appid and signature headers, decodes the AES body and
 * the device header the app's interceptor encodes, and answers in the {code, message, data} form,
 * with data AES-encoded on the routes the app encodes. What users post it keeps per signed-in
 * account; what the real server owns comes from backend-data.json beside this file. No SMS or third
 * party is reached. Accounts are not VIP and orders stay unpaid unless a test calls setVip/payOrder.
 *
 * Start: java -cp <classes>:<gson.jar> backend.BackendServer [port] [data file] [store file]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {
    /** The sync and upload routes travel unencoded, as the app's route filter says. */
    private static final String[] PLAIN_ROUTES = {"v2/sync/category.html", "v2/sync/todos.html",
            "v2/sync/concentrate.html", "v2/sync/target.html", "v2/sync/target-todos.html",
            "v2/sync/target-milepost.html", "v2/sync/pull.html", "v2/file/upload.html"};
    /** Routes answered without a signed-in account. */
    private static final String[] OPEN_ROUTES = {"v1/device/", "v1/login/sendsms", "v1/login/quick", "v1/config/",
            "v1/vip/products", "v1/dress/view", "v1/dress/list", "v1/square/categories", "v1/square/templates",
            "v1/square/details", "v1/square/use", "v1/square/submission-index", "v1/inspiration/", "v1/target/templates", "v1/target/template-",
            "v1/research/options", "v1/experience/templates", "v1/mood/labels"};

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final JsonObject data;
    private final JsonObject store;
    private final Path storeFile;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;

    private interface Route {
        JsonElement answer(Call c) throws Exception;
    }

    /** One request: its path, decoded body, account (null when signed out) and the day it came. */
    private static final class Call {
        String path;
        String host;
        JsonObject body;
        JsonObject account;
        String token;
        String device;
        long versionCode;
        long now = System.currentTimeMillis() / 1000;
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** An answer with a code other than 200. */
    private static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private BackendServer(JsonObject data, JsonObject store, Path storeFile) {
        this.data = data;
        this.store = store;
        this.storeFile = storeFile;
        defineRoutes();
    }

    /** Starts on localhost; port 0 picks a free one. A null store file keeps posts in memory only. */
    public static BackendServer start(int port, Path dataFile, Path storeFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        JsonObject store = storeFile != null && Files.exists(storeFile)
                ? JsonParser.parseString(Files.readString(storeFile)).getAsJsonObject() : new JsonObject();
        BackendServer server = new BackendServer(data, store, storeFile);
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/backend/backend-data.json");
        Path storeFile = args.length > 2 ? Paths.get(args[2]) : null;
        BackendServer server = start(port, dataFile, storeFile);
        System.out.println("Backend stand-in listening on " + server.url());
    }

    /** The address to give the app as its host, e.g. http://127.0.0.1:port. */
    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The app id and keys the app's network config must carry to talk to this server. */
    public JsonObject keys() {
        return data.getAsJsonObject("app").deepCopy();
    }

    // ---- Test hooks: only a test's own call may make an account VIP or an order paid ----

    public synchronized void setVip(String mobile, long endTime) {
        for (Map.Entry<String, JsonElement> a : accounts().entrySet()) {
            JsonObject profile = a.getValue().getAsJsonObject().getAsJsonObject("profile");
            if (mobile.equals(str(profile, "mobile"))) {
                profile.addProperty("is_vip", endTime > 0 ? 1 : 0);
                profile.addProperty("vip_stime", endTime > 0 ? System.currentTimeMillis() / 1000 : 0);
                profile.addProperty("vip_etime", endTime);
            }
        }
        save();
    }

    /**
     * Turns on an offer of the data's "config_offers" (its config values, e.g. the home popup or the VIP popup, or a popup
     * of the day), as the operator does on the server; the main screen gets it at its next start.
     */
    public synchronized void offer(String name) {
        JsonObject offer = data.getAsJsonObject("config_offers").getAsJsonObject(name);
        // A popup of the day is served by v1/task/popup.html; the rest are config values.
        if (offer.has("popup")) arr(store, "offered_popups").add(offer.get("popup"));
        // A limited-time product is served by v1/vip/products.html, with its end (seconds) counted from now.
        else if (offer.has("active_product")) store.add("active_offer", of("active_product", offer.get("active_product"),
                "active_end_time", System.currentTimeMillis() / 1000 + num(offer, "active_seconds", 0)));
        else for (Map.Entry<String, JsonElement> e : offer.entrySet()) obj(store, "offers").add(e.getKey(), e.getValue());
        save();
    }

    /** Sends a new message to every account, pushed now (the push itself reaches the app through JPush); its id. */
    public synchronized long pushMessage(String title, String content) {
        long id = nextId(), now = System.currentTimeMillis() / 1000;
        // No push goes out from here. Only the data's message list grows, so the app sees the
        // message when it next calls v1/message/list.html, and only once its push_time is not
        // after that call's time.
        data.getAsJsonArray("messages").add(of("id", id, "title", title, "cover_img", "", "content", content, "linkurl", "",
                "push_time", now, "start_time", now, "end_time", now + 86400, "is_auto_open", 0, "task_list", new JsonArray()));
        return id;
    }

    /** The last SMS code sent to the number, as its owner reads it; null when none is waiting. */
    public synchronized String smsCode(String mobile) {
        return str(obj(store, "sms_codes"), mobile);
    }

    public synchronized void payOrder(long orderId) {
        JsonObject order = obj(store, "orders").getAsJsonObject(String.valueOf(orderId));
        if (order != null && num(order, "status", 0) != 1) creditDiamonds(order);
        if (order != null) order.addProperty("status", 1);
        if (order != null) order.addProperty("pay_time", System.currentTimeMillis() / 1000);
        save();
    }

    /** A paid diamond order gives its diamonds to the buyer, with a bill. */
    private void creditDiamonds(JsonObject order) {
        JsonObject product = find(data.getAsJsonArray("diamond_products"), "id", num(order, "product_id", -1));
        if (product == null) return;
        for (Map.Entry<String, JsonElement> a : accounts().entrySet()) {
            JsonObject account = a.getValue().getAsJsonObject();
            JsonObject profile = account.getAsJsonObject("profile");
            if (num(profile, "id", 0) != num(order, "member_id", -1)) continue;
            long amount = num(product, "diamond_num", 0);
            profile.addProperty("diamond", num(profile, "diamond", 0) + amount);
            arr(account, "diamond_bills").add(of("id", nextId(), "type", 1, "diamond_num", amount, "notes", str(product, "title"),
                    "create_time", System.currentTimeMillis() / 1000));
        }
    }

    /** Gives the account of [mobile] an auto-renewed subscription, as a signed agreement would (a test's own call). */
    public synchronized void subscribe(String mobile, String channelName, long singleAmount) {
        for (Map.Entry<String, JsonElement> a : accounts().entrySet()) {
            JsonObject account = a.getValue().getAsJsonObject();
            if (!mobile.equals(str(account.getAsJsonObject("profile"), "mobile"))) continue;
            long now = System.currentTimeMillis() / 1000;
            account.add("subscription", of("id", nextId(), "order_no", "SUB" + now, "channel", "alipay", "channel_name", channelName,
                    "start_time", now, "expiry_time", now + 30 * 86400L, "period_type", "day", "period", 30, "single_amount", singleAmount));
        }
        save();
    }

    /** The account's subscription, null once none is signed or it was cancelled. */
    public synchronized JsonObject subscriptionOf(String mobile) {
        for (Map.Entry<String, JsonElement> a : accounts().entrySet()) {
            JsonObject account = a.getValue().getAsJsonObject();
            if (mobile.equals(str(account.getAsJsonObject("profile"), "mobile"))) return account.getAsJsonObject("subscription");
        }
        return null;
    }

    /**
     * Test hook: the account's WeChat, bound and following the app's official account, as WeChat arranges it
     * outside the app (no WeChat app answers the app's sign-in request on the host).
     */
    public synchronized void followOfficialAccount(String mobile, String nickname) {
        JsonObject account = accountOf(mobile);
        JsonObject profile = account.getAsJsonObject("profile");
        JsonArray list = filter(arr(profile, "connect_list"), e -> !"wechat".equals(str(e, "type")));
        list.add(of("type", "wechat", "status", 1, "nickname", nickname, "create_time", System.currentTimeMillis() / 1000));
        profile.add("connect_list", list);
        obj(account, "settings").add("mpweixin", of("nickname", nickname, "subscribe", 1, "istips", 0));
        save();
    }

    /** The settings the account uploaded (v1/member/setting-upload.html), by type, for a test to check. */
    public synchronized JsonObject settingsOf(String mobile) {
        return obj(accountOf(mobile), "settings").deepCopy();
    }

    // ---- Protocol ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+", "/");
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                if (path.startsWith("web/")) {
                    servePage(ex, path);
                    return;
                }
                if (path.startsWith("dress-assets/")) serveDressAssets(ex, path);
                else serveFile(ex, path);
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (path.startsWith("analytics/")) {
                answerAnalytics(ex, path, raw);
                return;
            }
            int[] status = {200};
            byte[] reply = answer(ex, path, new String(raw, StandardCharsets.UTF_8), status).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(status[0], reply.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply);
            }
        } finally {
            ex.close();
        }
    }

    private synchronized String answer(HttpExchange ex, String path, String raw, int[] status) {
        JsonObject app = data.getAsJsonObject("app");
        String key = str(app, "key"), iv = str(app, "iv");
        boolean plain = Arrays.stream(PLAIN_ROUTES).anyMatch(path::contains);
        if (!str(app, "appid").equals(ex.getRequestHeaders().getFirst("appid"))) return refuse(status, 403);
        String body = raw;
        if (!plain) {
            String time = String.valueOf(ex.getRequestHeaders().getFirst("apptime"));
            String signature = String.valueOf(ex.getRequestHeaders().getFirst("signature"));
            char[] signed = (md5(raw) + str(app, "secret")).toCharArray();
            String current = md5(new String(signed) + time);
            Arrays.sort(signed);
            if (!signature.equals(current) && !signature.equals(md5(new String(signed) + time))) return refuse(status, 403);
            try {
                body = decrypt(raw, key, iv);
            } catch (Exception e) {
                return refuse(status, 403);
            }
        }
        Call c = new Call();
        c.path = path;
        c.host = "http://" + ex.getRequestHeaders().getFirst("Host");
        c.body = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        c.token = ex.getRequestHeaders().getFirst("authtoken");
        c.versionCode = num(of("v", ex.getRequestHeaders().getFirst("versioncode")), "v", 0);
        String accountKey = c.token == null ? null : str(obj(store, "tokens"), c.token);
        c.account = accountKey == null ? null : accounts().getAsJsonObject(accountKey);
        if (c.account == null && Arrays.stream(OPEN_ROUTES).noneMatch(path::startsWith)) return refuse(status, 401);
        String device = ex.getRequestHeaders().getFirst("X-Api-Device");
        JsonObject reply = new JsonObject();
        try {
            if (c.account != null && device != null && !device.isEmpty()) {
                JsonObject info = JsonParser.parseString(decrypt(device, key, iv)).getAsJsonObject();
                c.device = str(info, "hash");
                JsonObject seen = obj(obj(c.account, "devices"), c.device);
                if (!seen.has("id")) seen.addProperty("id", nextId());
                if (!seen.has("create_time")) seen.addProperty("create_time", c.now);
                seen.addProperty("active_num", num(seen, "active_num", 0) + 1);
                seen.addProperty("active_time", c.now);
                seen.addProperty("device_os", num(info, "os", 2));
                seen.addProperty("device_name", str(info, "name"));
                seen.addProperty("device_brand", str(info, "brand"));
                seen.addProperty("device_model", str(info, "model"));
                seen.addProperty("channel_code", ex.getRequestHeaders().getFirst("channelcode"));
                seen.addProperty("version_code", c.versionCode);
                seen.addProperty("net_ip", "127.0.0.1");
            }
            Route route = routes.getOrDefault(path, this::generic);
            JsonElement result = route.answer(c);
            JsonObject payload = result.isJsonObject() ? result.getAsJsonObject() : new JsonObject();
            if (!payload.has("server_time")) payload.addProperty("server_time", c.now);
            reply.addProperty("code", 200);
            reply.addProperty("message", "");
            if (plain) reply.add("data", payload);
            else reply.addProperty("data", encrypt(payload.toString(), key, iv));
            save();
        } catch (Refusal r) {
            reply.addProperty("code", r.code);
            reply.addProperty("message", r.getMessage());
        } catch (Exception e) {
            status[0] = 500;
            reply.addProperty("code", 500);
            reply.addProperty("message", String.valueOf(e));
        }
        return reply.toString();
    }

    private static String refuse(int[] status, int code) {
        status[0] = code;
        return "{\"code\":" + code + ",\"message\":\"\"}";
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String name = path.startsWith("files/") ? path.substring(6) : "";
        String content = str(obj(store, "files"), name);
        byte[] bytes = content == null ? new byte[0] : Base64.getDecoder().decode(content);
        ex.sendResponseHeaders(content == null ? 404 : 200, content == null ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The web pages that links open in the app's WebViewActivity (web/help.html); others are 404. */
    private void servePage(HttpExchange ex, String path) throws IOException {
        String page = "web/help.html".equals(path)
                ? "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>使用帮助</title></head>"
                + "<body><h1>使用帮助</h1><p>长按计划可以拖动到四象限。</p></body></html>"
                : null;
        byte[] bytes = page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        ex.sendResponseHeaders(page == null ? 404 : 200, page == null ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** AES/CBC with the key and IV strings' bytes; the text is Base64 with '+' '/' '=' as '_' '-' '.'. */
    static String encrypt(String text, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        String base64 = Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        return base64.replace("+", "_").replace("/", "-").replace("=", ".");
    }

    static String decrypt(String text, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        byte[] bytes = Base64.getDecoder().decode(text.replace("_", "+").replace("-", "/").replace(".", "="));
        return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- Focus rooms: the room WebSocket at the app's socket address (SdkContext: ws://<API host>/socket?token=...).
    // The JDK's HttpServer can't hand a connection over to a WebSocket, so withSocket() opens a front address that
    // passes HTTP on to it unchanged and answers /socket itself (RFC 6455: handshake, text, ping and close frames).
    // Rooms live in memory for the server's life ----

    private java.net.ServerSocket front;
    /** The socket token handed out by v1/socket/token.html -> the account key it was handed to. */
    private final Map<String, String> socketTokens = new HashMap<>();
    /** Room number -> {info, users}, as the app's JoinRoomResponse reads them. */
    private final Map<Long, JsonObject> rooms = new HashMap<>();
    /** Member id -> the output of its open socket. */
    private final Map<Long, OutputStream> sockets = new HashMap<>();
    /** Member id -> what the rooms sent a member without a socket here (the owner of a test's own openRoom). */
    private final Map<Long, JsonArray> inboxes = new HashMap<>();

    private String socketToken(Call c) {
        String token = UUID.randomUUID().toString();
        socketTokens.put(token, str(obj(store, "tokens"), c.token));
        return token;
    }

    /** The address that serves both the HTTP routes and the room WebSocket, to give the app as its host. */
    public synchronized String withSocket() throws IOException {
        if (front == null) {
            front = new java.net.ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread accept = new Thread(() -> {
                while (!front.isClosed()) {
                    try {
                        java.net.Socket s = front.accept();
                        new Thread(() -> serveFront(s), "backend-front").start();
                    } catch (IOException closed) {
                        return;
                    }
                }
            }, "backend-front-accept");
            accept.setDaemon(true);
            accept.start();
        }
        return "http://" + front.getInetAddress().getHostAddress() + ":" + front.getLocalPort();
    }

    /** Opens a room owned by another user (a member of its own, not an account here); gives its number. */
    public synchronized long openRoom(String ownerNickname, String title, int focusMinutes) {
        long number = 300000 + rooms.size() + 1;
        long owner = nextId();
        long now = System.currentTimeMillis() / 1000;
        JsonObject info = of("id", nextId(), "room_no", number, "member_id", owner, "title", title, "type", 0, "status", 0,
                "auto_next", 0, "bgm_url", "", "music_url", "", "focus_style", 0, "focus_duration", focusMinutes * 60,
                "focus_times", 2, "rest_duration", 300, "create_time", now, "start_time", 0, "end_time", 0,
                "people_num", 1, "people_max_num", 4);
        JsonArray users = new JsonArray();
        users.add(roomMember(owner, ownerNickname, "", 0, "", 0));
        rooms.put(number, of("info", info, "users", users));
        return number;
    }

    /** The owner of a test's own openRoom starts the room's focus: every member is told (focus_room_start). */
    public synchronized void startRoom(long roomNo) {
        JsonObject room = rooms.get(roomNo);
        room.getAsJsonObject("info").addProperty("status", 1);
        room.getAsJsonObject("info").addProperty("start_time", System.currentTimeMillis() / 1000);
        for (JsonElement m : room.getAsJsonArray("users")) {
            sendRoom(num(m.getAsJsonObject(), "member_id", 0), roomMessage("focus_room_start", "notify", "data", of("room_no", roomNo)));
        }
    }

    /** The room's members as kept here, in seat order. */
    public synchronized JsonArray roomMembers(long roomNo) {
        return rooms.containsKey(roomNo) ? rooms.get(roomNo).getAsJsonArray("users").deepCopy() : new JsonArray();
    }

    /** Whether member [memberId] has the room socket open here. */
    public synchronized boolean socketOpen(long memberId) {
        return sockets.containsKey(memberId);
    }

    /** What the rooms sent to [memberId] (a member of a test's own openRoom), in order. */
    public synchronized JsonArray roomInbox(long memberId) {
        return inboxes.containsKey(memberId) ? inboxes.get(memberId).deepCopy() : new JsonArray();
    }

    private static JsonObject roomMember(long id, String nickname, String photo, long petId, String petStage, int sort) {
        return of("member_id", id, "member_nickname", nickname, "member_photo", photo, "pet_id", petId, "pet_stage", petStage,
                "sort", sort, "level", 0, "focus_status", 0, "focus_duration", 0, "focus_times", 0, "rest_duration", 0,
                "create_time", System.currentTimeMillis() / 1000, "exit_time", 0, "wstoken", "");
    }

    private void serveFront(java.net.Socket s) {
        try {
            java.io.InputStream in = s.getInputStream();
            java.io.ByteArrayOutputStream head = new java.io.ByteArrayOutputStream();
            for (int b; !head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n") && (b = in.read()) != -1; ) head.write(b);
            String request = head.toString(StandardCharsets.ISO_8859_1);
            if (request.toLowerCase().contains("\r\nupgrade: websocket")) {
                serveSocket(s, request);
                return;
            }
            java.net.Socket inner = new java.net.Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort());
            inner.getOutputStream().write(head.toByteArray());
            Thread up = new Thread(() -> pump(in, inner), "backend-front-up");
            up.start();
            pump(inner.getInputStream(), s);
            up.join();
            inner.close();
        } catch (Exception e) {
            // the connection ends
        } finally {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** Copies until the end of [from], then ends the output of [to]. */
    private static void pump(java.io.InputStream from, java.net.Socket to) {
        byte[] buffer = new byte[8192];
        try {
            for (int n; (n = from.read(buffer)) != -1; ) to.getOutputStream().write(buffer, 0, n);
            to.shutdownOutput();
        } catch (IOException e) {
            try {
                to.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private void serveSocket(java.net.Socket s, String request) throws Exception {
        OutputStream out = s.getOutputStream();
        java.util.regex.Matcher token = java.util.regex.Pattern.compile("[?&]token=([^& ]*)").matcher(request.split("\r\n")[0]);
        java.util.regex.Matcher key = java.util.regex.Pattern.compile("(?i)\r\nsec-websocket-key: *([^\r]*)").matcher(request);
        JsonObject account;
        synchronized (this) {
            String accountKey = token.find() ? socketTokens.get(token.group(1)) : null;
            account = accountKey == null ? null : accounts().getAsJsonObject(accountKey);
        }
        // Only the token and the Sec-WebSocket-Key are checked before the 101 answer. RFC 6455
        // also has a server check the Connection header and a Sec-WebSocket-Version of 13, and
        // neither is looked at here.
        if (account == null || !key.find()) {
            out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            return;
        }
        String accept = Base64.getEncoder().encodeToString(java.security.MessageDigest.getInstance("SHA-1")
                .digest((key.group(1).trim() + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        long member = num(account.getAsJsonObject("profile"), "id", 0);
        synchronized (this) {
            sockets.put(member, out);
        }
        java.io.DataInputStream in = new java.io.DataInputStream(s.getInputStream());
        try {
            while (true) {
                // Each frame is taken as a whole message: the FIN bit and continuation frames
                // (opcode 0) are not read, so a text message that a client splits over several
                // frames is not joined, as RFC 6455 lets a server do. An unmasked client frame is
                // also accepted here, where RFC 6455 has the server close the connection.
                int first = in.readUnsignedByte(), second = in.readUnsignedByte();
                long length = second & 0x7f;
                if (length == 126) length = in.readUnsignedShort();
                else if (length == 127) length = in.readLong();
                byte[] mask = new byte[4];
                if ((second & 0x80) != 0) in.readFully(mask);
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                int opcode = first & 0x0f;
                if (opcode == 8) {
                    frame(out, 8, payload);
                    return;
                }
                if (opcode == 9) frame(out, 10, payload);
                if (opcode == 1) onRoomMessage(account, JsonParser.parseString(new String(payload, StandardCharsets.UTF_8)).getAsJsonObject());
            }
        } catch (java.io.EOFException closed) {
            // the app closed the socket
        } finally {
            synchronized (this) {
                sockets.remove(member, out);
            }
        }
    }

    private static void frame(OutputStream out, int opcode, byte[] payload) throws IOException {
        synchronized (out) {
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) out.write((int) ((long) payload.length >> shift) & 0xff);
            }
            out.write(payload);
            out.flush();
        }
    }

    /** A room message as the app reads it: its type (also its route), its status and one field (data or content). */
    private static JsonObject roomMessage(String type, String status, String field, Object value) {
        return of("type", type, "route", type, "status", status, field, value);
    }

    /** Sends a room message to the member: on its socket, or into its inbox when it has none here. */
    private void sendRoom(long member, JsonObject message) {
        OutputStream out = sockets.get(member);
        if (out == null) {
            inboxes.computeIfAbsent(member, m -> new JsonArray()).add(message);
            return;
        }
        try {
            frame(out, 1, message.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException gone) {
            sockets.remove(member, out);
        }
    }

    /** One room message from the app (RoomWebSocketMessageNotifier): answered to the sender, told to the others. */
    private synchronized void onRoomMessage(JsonObject account, JsonObject message) {
        String type = str(message, "type");
        JsonObject body = message.has("data") && message.get("data").isJsonObject() ? message.getAsJsonObject("data") : new JsonObject();
        if (type == null || !type.startsWith("focus_room_")) return; // the heartbeat's "ping" and the like
        JsonObject profile = account.getAsJsonObject("profile");
        long member = num(profile, "id", 0), roomNo = num(body, "room_no", 0);
        JsonObject room = rooms.get(roomNo);
        if (room == null) {
            sendRoom(member, roomMessage(type, "error", "content", "房间不存在"));
            return;
        }
        JsonObject info = room.getAsJsonObject("info");
        JsonArray users = room.getAsJsonArray("users");
        JsonObject me = find(users, "member_id", member);
        if (me == null && !"focus_room_join".equals(type)) {
            sendRoom(member, roomMessage(type, "error", "content", "不在房间中"));
            return;
        }
        JsonElement told;
        switch (type) {
            case "focus_room_join":
                if (me == null && users.size() >= num(info, "people_max_num", 4)) {
                    sendRoom(member, roomMessage(type, "error", "content", "房间已满"));
                    return;
                }
                if (me == null) {
                    me = roomMember(member, str(body, "member_nickname"), str(body, "member_photo"), num(body, "pet_id", 0),
                            String.valueOf(str(body, "pet_stage")), users.size());
                    users.add(me);
                    info.addProperty("people_num", users.size());
                }
                sendRoom(member, roomMessage(type, "success", "data", of("info", info, "users", users)));
                told = of("room_no", roomNo, "user", me);
                break;
            case "focus_room_report":
                me.addProperty("focus_status", num(body, "focus_status", 0));
                told = of("room_no", roomNo, "user", me);
                sendRoom(member, roomMessage(type, "success", "data", told));
                break;
            case "focus_room_start":
                info.addProperty("status", 1);
                info.addProperty("start_time", System.currentTimeMillis() / 1000);
                told = of("room_no", roomNo);
                sendRoom(member, roomMessage(type, "success", "data", told));
                break;
            case "focus_room_exit":
                users.remove(me);
                info.addProperty("people_num", users.size());
                told = of("room_no", roomNo, "user", me);
                sendRoom(member, roomMessage(type, "success", "data", told));
                break;
            default: // focus_room_urge: only the urged member hears of it
                told = of("room_no", roomNo, "from_user_id", member, "to_user_id", num(body, "to_user_id", 0), "message", "");
                sendRoom(member, roomMessage(type, "success", "data", told));
                sendRoom(num(body, "to_user_id", 0), roomMessage(type, "notify", "data", told));
                return;
        }
        for (JsonElement other : users) {
            long id = num(other.getAsJsonObject(), "member_id", 0);
            if (id != member) sendRoom(id, roomMessage(type, "notify", "data", told));
        }
    }

    // ---- end Focus rooms ----

    private void save() {
        if (storeFile == null) return;
        try {
            Files.writeString(storeFile, GSON.toJson(store));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- Json helpers ----

    private static JsonObject obj(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonObject()) o.add(name, new JsonObject());
        return o.getAsJsonObject(name);
    }

    private static JsonArray arr(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) o.add(name, new JsonArray());
        return o.getAsJsonArray(name);
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long num(JsonObject o, String name, long otherwise) {
        JsonElement e = o == null ? null : o.get(name);
        try {
            return e == null || e.isJsonNull() ? otherwise : e.getAsLong();
        } catch (RuntimeException notNumber) {
            return otherwise;
        }
    }

    private static JsonObject of(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    private static JsonArray filter(JsonArray list, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) if (keep.test(e.getAsJsonObject())) out.add(e.deepCopy());
        return out;
    }

    private static JsonObject find(JsonArray list, String field, long value) {
        for (JsonElement e : list) if (num(e.getAsJsonObject(), field, -1) == value) return e.getAsJsonObject();
        return null;
    }

    /** Page p (from 1) of row items. */
    private static JsonArray page(JsonArray list, JsonObject body, int defaultRow) {
        long p = Math.max(1, num(body, "p", num(body, "page", 1)));
        long row = num(body, "row", num(body, "size", defaultRow));
        JsonArray out = new JsonArray();
        for (long i = (p - 1) * row; i < Math.min(list.size(), p * row); i++) out.add(list.get((int) i));
        return out;
    }

    private JsonObject accounts() {
        return obj(store, "accounts");
    }

    /** The account that signed in with this phone number, or null. */
    private JsonObject accountOf(String mobile) {
        return accounts().getAsJsonObject("mobile:" + mobile);
    }

    private JsonArray catalogue(String name) {
        return data.has(name) ? data.getAsJsonArray(name).deepCopy() : new JsonArray();
    }

    private long nextId() {
        long id = num(store, "seq", 1000) + 1;
        store.addProperty("seq", id);
        return id;
    }

    /** Adds points (jifen) or diamonds to the account and writes the bill. */
    private void credit(Call c, String kind, long amount, String notes) {
        if (amount == 0) return;
        JsonObject profile = c.account.getAsJsonObject("profile");
        profile.addProperty(kind, num(profile, kind, 0) + amount);
        arr(c.account, kind + "_bills").add(of("id", nextId(), "type", amount > 0 ? 1 : 2, kind + "_num", amount,
                "notes", notes, "create_time", c.now));
    }

    private JsonObject dress(long id) {
        return find(catalogue("dresses"), "id", id);
    }

    /** Unanswered routes: a catalogue answer from the data file, else the post is kept per account. */
    private JsonElement generic(Call c) {
        JsonObject fixed = data.getAsJsonObject("static");
        if (fixed.has(c.path)) return fixed.get(c.path).deepCopy();
        if (c.account != null) arr(obj(c.account, "posts"), c.path).add(c.body);
        return new JsonObject();
    }

    // ---- Routes ----

    private void defineRoutes() {
        routes.put("v1/device/register.html", c -> {
            obj(store, "devices").add(String.valueOf(str(c.body, "imei")), c.body);
            return of("timestamp", c.now);
        });
        routes.put("v1/login/sendsms.html", c -> {
            // The code a real server texts to the number: kept for the sign-in or binding that follows it.
            obj(store, "sms_codes").addProperty(String.valueOf(str(c.body, "mobile")),
                    String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1_000_000)));
            return of("smstoken", UUID.randomUUID().toString());
        });
        routes.put("v1/login/quick.html", this::login);
        routes.put("v1/login/logoff.html", c -> {
            // Log-off deletes the account; every token of it stops working.
            String accountKey = str(obj(store, "tokens"), c.token);
            accounts().remove(accountKey);
            for (Map.Entry<String, JsonElement> t : obj(store, "tokens").deepCopy().entrySet()) {
                if (t.getValue().getAsString().equals(accountKey)) obj(store, "tokens").remove(t.getKey());
            }
            return of("timestamp", c.now);
        });
        routes.put("v1/member/view.html", c -> of("info", c.account.get("profile")));
        routes.put("v1/member/update.html", c -> {
            JsonObject profile = c.account.getAsJsonObject("profile");
            for (String field : new String[]{"nickname", "sex", "birthday", "photo"}) {
                if (c.body.has(field) && !c.body.get(field).isJsonNull()) profile.add(field, c.body.get(field));
            }
            if (c.body.has("push") && !c.body.get("push").isJsonNull()) profile.add("push_token", c.body.get("push"));
            return of("info", profile);
        });
        routes.put("v1/member/photo.html", c -> {
            JsonObject file = upload(c).getAsJsonObject();
            c.account.getAsJsonObject("profile").add("photo", file.get("fileUrl"));
            return of("info", c.account.get("profile"));
        });
        routes.put("v1/member/devices.html", c -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonElement> d : obj(c.account, "devices").entrySet()) {
                JsonObject device = d.getValue().getAsJsonObject().deepCopy();
                device.addProperty("is_current", d.getKey().equals(c.device) ? 1 : 0);
                list.add(device);
            }
            return of("list", list);
        });
        routes.put("v1/member/device-delete.html", c -> {
            JsonObject devices = obj(c.account, "devices");
            for (Map.Entry<String, JsonElement> d : devices.deepCopy().entrySet()) {
                if (num(d.getValue().getAsJsonObject(), "id", -1) == num(c.body, "device_id", -2)) devices.remove(d.getKey());
            }
            return new JsonObject();
        });
        routes.put("v1/scanlogin/view.html", c -> of("info", of("qrcode", str(c.body, "code"), "device_os", 3, "device_name", "PC",
                "device_brand", "", "device_model", "", "net_ip", "127.0.0.1", "expire_time", c.now + 300)));
        routes.put("v1/scanlogin/authorize.html", c -> {
            obj(store, "scan_logins").addProperty(String.valueOf(str(c.body, "code")), c.token);
            return new JsonObject();
        });
        routes.put("v1/feedback/create.html", c -> {
            JsonObject feedback = of("id", nextId(), "member_id", num(c.account.getAsJsonObject("profile"), "id", 0),
                    "cate_id", num(c.body, "cate_id", 0), "contact_way", str(c.body, "contact_way"), "content", str(c.body, "content"),
                    "photos", c.body.get("photos"), "created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(c.now * 1000)), "is_read", 1, "reply_list", new JsonArray(), "status", 0);
            arr(c.account, "feedback").add(feedback);
            return of("info", feedback);
        });
        routes.put("v1/feedback/list.html", c -> of("list", page(reversed(filter(arr(c.account, "feedback"), e -> e.has("cate_id"))), c.body, 20)));
        routes.put("v1/feedback/view.html", c -> {
            JsonObject feedback = find(arr(c.account, "feedback"), "id", num(c.body, "feedback_id", -1));
            if (feedback == null) throw new Refusal(0, "反馈不存在");
            feedback.addProperty("is_read", 1);
            return of("info", feedback);
        });
        routes.put("v1/member/connect.html", c -> {
            // Every login type is listed, an unbound one with status 0: the account screen reads a row per type.
            JsonArray list = arr(c.account.getAsJsonObject("profile"), "connect_list").deepCopy();
            for (String type : new String[]{"mobile", "wechat", "qq", "honor"}) {
                if (filter(list, e -> type.equals(str(e, "type"))).isEmpty()) list.add(of("type", type, "status", 0, "nickname", "", "create_time", 0));
            }
            return of("list", list);
        });
        routes.put("v1/member/bind.html", c -> {
            // A phone is bound with its SMS code ("sms") and listed as the "mobile" binding, the number as its name.
            boolean phone = "sms".equals(str(c.body, "type"));
            if (phone) checkSmsCode(str(c.body, "mobile"), str(c.body, "smscode"));
            if (phone) c.account.getAsJsonObject("profile").addProperty("mobile", str(c.body, "mobile"));
            String type = phone ? "mobile" : str(c.body, "type");
            JsonArray list = filter(arr(c.account.getAsJsonObject("profile"), "connect_list"), e -> !type.equals(str(e, "type")));
            list.add(of("type", type, "status", 1, "nickname", phone ? str(c.body, "mobile") : str(c.body, "nickname"), "create_time", c.now));
            c.account.getAsJsonObject("profile").add("connect_list", list);
            return of("list", list);
        });
        routes.put("v1/member/unbind.html", c -> {
            JsonArray list = arr(c.account.getAsJsonObject("profile"), "connect_list");
            String type = str(c.body, "type");
            c.account.getAsJsonObject("profile").add("connect_list", filter(list, e -> !type.equals(str(e, "type"))));
            return new JsonObject();
        });
        routes.put("v1/member/setting-upload.html", c -> {
            obj(c.account, "settings").add(String.valueOf(str(c.body, "type")), c.body.get("content"));
            return new JsonObject();
        });
        routes.put("v1/member/setting-download.html", c -> obj(c.account, "settings").deepCopy());
        routes.put("v1/config/index.html", c -> {
            // The splash picture's relative address is made a full one on this server.
            JsonObject index = data.getAsJsonObject("config_index").deepCopy();
            // The offers an operator has turned on (offer) go into the config.
            for (Map.Entry<String, JsonElement> e : obj(store, "offers").entrySet()) index.getAsJsonObject("config").add(e.getKey(), e.getValue());
            JsonElement splash = index.get("launch_screen");
            String cover = splash != null && splash.isJsonObject() ? str(splash.getAsJsonObject(), "cover_img") : null;
            if (cover != null && !cover.isEmpty() && !cover.startsWith("http")) splash.getAsJsonObject().addProperty("cover_img", c.host + "/" + cover);
            return index;
        });
        routes.put("v1/config/version.html", c -> {
            JsonObject newest = data.getAsJsonObject("new_version");
            return of("new_version", num(newest, "version_code", 0) > c.versionCode ? newest : null);
        });
        routes.put("v1/config/ip.html", c -> of("location", of("ip", "127.0.0.1")));
        routes.put("v1/config/sensitive.html", c -> {
            String content = String.valueOf(str(c.body, "content"));
            for (JsonElement word : catalogue("sensitive_words")) content = content.replace(word.getAsString(), "*".repeat(word.getAsString().length()));
            return of("content", content);
        });
        routes.put("v1/socket/token.html", c -> of("token", of("token", socketToken(c), "expire_time", c.now + 3600)));
        // Backups: the file is served encoded with its own key, as the app's restore expects.
        routes.put("v1/todo/backup.html", c -> {
            long id = nextId();
            String pwd = UUID.randomUUID().toString().substring(0, 16), iv = UUID.randomUUID().toString().substring(0, 16);
            String name = "backup-" + id;
            obj(store, "files").addProperty(name, Base64.getEncoder().encodeToString(
                    encrypt(c.body.toString(), pwd, iv).getBytes(StandardCharsets.UTF_8)));
            arr(c.account, "backups").add(of("id", id, "member_id", num(c.account.getAsJsonObject("profile"), "id", 0),
                    "file_url", c.host + "/files/" + name, "pwd", pwd, "iv", iv, "create_time", c.now));
            return of("timestamp", c.now);
        });
        routes.put("v1/todo/backdown.html", c -> {
            JsonArray backups = arr(c.account, "backups");
            JsonArray newestFirst = new JsonArray();
            for (int i = backups.size() - 1; i >= 0; i--) newestFirst.add(backups.get(i));
            return of("list", newestFirst);
        });
        for (String type : new String[]{"category", "todos", "concentrate", "target", "target-todos", "target-milepost"}) {
            routes.put("v2/sync/" + type + ".html", c -> syncPush(c, type));
        }
        routes.put("v2/sync/pull.html", c -> {
            long since = num(c.body, "sync_time", 0);
            JsonObject sync = obj(c.account, "sync");
            Predicate<JsonObject> newer = e -> num(e, "_synced", 0) > since;
            return of("sync_time", c.now, "todos", filter(arr(sync, "todos"), newer),
                    "category", filter(arr(sync, "category"), newer), "concentrate", filter(arr(sync, "concentrate"), newer));
        });
        routes.put("v2/file/upload.html", this::upload);
        routes.put("v1/focus/video.html", this::upload);
        routes.put("v1/message/list.html", c -> of("list", page(messages(c), c.body, 20)));
        routes.put("v1/message/view.html", c -> {
            long id = num(c.body, "id", -1);
            JsonArray read = arr(c.account, "read_messages");
            if (!read.contains(GSON.toJsonTree(id))) read.add(id);
            return of("info", find(messages(c), "id", id));
        });
        routes.put("v1/message/reward.html", this::messageReward);
        routes.put("v1/notice/list.html", c -> of("list", page(catalogue("notices"), c.body, 20)));
        routes.put("v1/task/daily.html", c -> of("list", tasks(c, "daily")));
        routes.put("v1/task/signin-list.html", c -> of("user_count", accounts().size(), "list", tasks(c, "signin")));
        routes.put("v1/task/limited.html", c -> of("list", tasks(c, "limited")));
        routes.put("v1/task/newbie.html", c -> {
            JsonObject info = data.getAsJsonObject("newbie").deepCopy();
            info.add("tasks", tasks(c, "newbie"));
            return of("info", info, "user_count", accounts().size());
        });
        routes.put("v1/newbie/bind-plan.html", c -> {
            // The plan the account's 7-day expedition follows (its picker's "add").
            c.account.addProperty("newbie_plan", str(c.body, "plan_id"));
            return of("plan_id", str(c.body, "plan_id"));
        });
        routes.put("v1/task/popup.html", c -> {
            JsonArray popups = catalogue("popups");
            popups.addAll(arr(store, "offered_popups").deepCopy());
            JsonObject popup = find(popups, c.body.has("id") ? "id" : "type", num(c.body, c.body.has("id") ? "id" : "type", -1));
            if (popup != null) popup.add("task", tasks(c, "popup"));
            return of("info", popup);
        });
        routes.put("v1/task/reward.html", this::taskReward);
        routes.put("v1/task/package.html", c -> of("list", catalogue("packages")));
        routes.put("v1/diamond/bills.html", c -> of("list", page(reversed(arr(c.account, "diamond_bills")), c.body, 10)));
        routes.put("v1/jifen/bills.html", c -> of("list", page(reversed(arr(c.account, "jifen_bills")), c.body, 10)));
        routes.put("v1/dress/view.html", c -> of("info", withAssetsHost(c, dress(num(c.body, "id", -1))), "extra_scene", null));
        routes.put("v1/dress/list.html", c -> {
            String name = str(c.body, "name");
            JsonArray owned = c.account == null ? new JsonArray() : arr(c.account, "dresses");
            JsonArray list = filter(catalogue("dresses"), e -> name == null || name.isEmpty() || name.equals(str(e, "category_name")));
            for (JsonElement e : list) e.getAsJsonObject().addProperty("is_unlock", owned.contains(e.getAsJsonObject().get("id")) ? 1 : 0);
            for (JsonElement e : list) withAssetsHost(c, e.getAsJsonObject());
            return of("list", page(list, c.body, 20), "category_child", catalogue("dress_categories"));
        });
        routes.put("v1/vip/products.html", c -> {
            JsonObject answer = data.getAsJsonObject("vip_products").deepCopy();
            // A limited-time product an operator has turned on (offer).
            for (Map.Entry<String, JsonElement> e : obj(store, "active_offer").entrySet()) answer.add(e.getKey(), e.getValue());
            return answer;
        });
        routes.put("v1/diamond/products.html", c -> of("list", data.get("diamond_products").deepCopy()));
        routes.put("v1/order/create.html", this::createOrder);
        routes.put("v1/order/query.html", c -> {
            JsonObject order = obj(store, "orders").getAsJsonObject(String.valueOf(num(c.body, "order_id", -1)));
            if (order == null || num(order, "status", 0) != 1) throw new Refusal(0, "订单未支付");
            return of("gift", null);
        });
        routes.put("v1/vip/double-info.html", c -> of("active_double", null));
        routes.put("v1/vip/double-receive.html", c -> {
            throw new Refusal(0, "兑换码无效");
        });
        routes.put("v1/vip/card-receive.html", c -> {
            throw new Refusal(0, "兑换码无效");
        });
        routes.put("v1/vip/subscription.html", c -> of("info", c.account.get("subscription")));
        routes.put("v1/vip/unsign.html", c -> {
            if (c.account.remove("subscription") == null) throw new Refusal(0, "没有签约");
            return new JsonObject();
        });
        // The account's paid orders, newest first.
        routes.put("v1/order/my.html", c -> {
            JsonArray list = new JsonArray();
            long member = num(c.account.getAsJsonObject("profile"), "id", 0);
            for (Map.Entry<String, JsonElement> e : obj(store, "orders").entrySet()) {
                JsonObject order = e.getValue().getAsJsonObject();
                if (num(order, "member_id", -1) != member || num(order, "status", 0) != 1) continue;
                JsonObject product = find(data.getAsJsonObject("vip_products").getAsJsonArray("list"), "id", num(order, "product_id", -1));
                if (product == null) product = find(data.getAsJsonArray("diamond_products"), "id", num(order, "product_id", -1));
                list.add(of("order_sn", String.valueOf(num(order, "order_id", 0)), "product_str", product == null ? "" : str(product, "title"),
                        "pay_channel", str(order, "pay_channel"), "create_time", num(order, "create_time", 0),
                        "pay_time", num(order, "pay_time", 0), "is_sub", 0));
            }
            return of("list", reversed(list));
        });
        // Student discount: a code mailed to the school address checks it (kept with the SMS codes, under the
        // address, so a test reads it with smsCode(address)); a checked account is offered the education product.
        routes.put("v1/education/send-code.html", c -> {
            String email = String.valueOf(str(c.body, "email")), token = UUID.randomUUID().toString();
            obj(store, "sms_codes").addProperty(email,
                    String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1_000_000)));
            obj(store, "education_tokens").addProperty(token, email);
            return of("check_token", token);
        });
        routes.put("v1/education/verify.html", c -> {
            String email = str(obj(store, "education_tokens"), String.valueOf(str(c.body, "check_token")));
            String code = email == null ? null : str(obj(store, "sms_codes"), email);
            if (code == null || !email.equals(str(c.body, "email")) || !code.equals(str(c.body, "code"))) throw new Refusal(0, "验证码错误");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(c.now * 1000));
            c.account.add("education", of("email", email, "member_id", num(c.account.getAsJsonObject("profile"), "id", 0),
                    "status", 1, "created_at", now, "checked_at", now));
            return new JsonObject();
        });
        routes.put("v1/education/info.html", c -> {
            if (!c.account.has("education")) throw new Refusal(0, "未申请教育优惠");
            return of("info", c.account.get("education"));
        });
        routes.put("v1/education/event.html", c -> of("product", of("title", "年度会员", "market_price", 6800, "sale_price", 3400, "vip_days", 365)));
        Route vipProducts = routes.get("v1/vip/products.html");
        routes.put("v1/vip/products.html", c -> {
            JsonObject answer = vipProducts.answer(c).getAsJsonObject();
            if (c.account != null && c.account.has("education")) answer.getAsJsonArray("list").add(of("id", 13, "group_id", 1, "apple_pid", "",
                    "title", "年度会员", "subtitle", "", "market_price", 6800, "sale_price", 3400, "vip_days", 365, "tag_text", "",
                    "tag_img", "", "subtag_img", "", "is_agreement", 0, "agreement_amount", 0, "agreement_days", 0, "sort", 3,
                    "is_hot", 10, "status", 1, "is_pay", 0, "type", 1));
            return answer;
        });
        routes.put("v1/challenge/list.html", this::challengeList);
        routes.put("v1/challenge/joined.html", c -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonElement> e : obj(c.account, "joined").entrySet()) {
                JsonObject join = e.getValue().getAsJsonObject();
                JsonObject info = find(catalogue("challenges"), "id", Long.parseLong(e.getKey())).getAsJsonObject("info");
                list.add(of("id", num(join, "challenge_id", 0), "title", str(info, "title"), "plan_title", str(info, "plan_title"),
                        "level", num(join, "level", 1), "status", num(join, "status", 1)));
            }
            return of("list", list);
        });
        routes.put("v1/challenge/view.html", c -> {
            long id = num(c.body, "challenge_id", -1);
            JsonObject challenge = find(catalogue("challenges"), "id", id);
            if (challenge == null) throw new Refusal(0, "挑战不存在");
            JsonObject info = challenge.getAsJsonObject("info");
            info.addProperty("clockin_peoples", joiners(id));
            JsonObject join = joinOf(c, id);
            JsonArray prizes = challenge.getAsJsonArray("prizes");
            for (JsonElement p : prizes) {
                JsonObject prize = p.getAsJsonObject();
                prize.addProperty("reward_status", arr(c.account, "prizes").contains(prize.get("id")) ? 1 : 0);
            }
            return of("info", info, "join_info", join, "prize_list", prizes, "last_join_user", null,
                    "clockin_status", checkedToday(c, id) ? 1 : 0);
        });
        routes.put("v1/challenge/join.html", c -> {
            long id = num(c.body, "challenge_id", -1);
            if (find(catalogue("challenges"), "id", id) == null) throw new Refusal(0, "挑战不存在");
            JsonObject join = joinOf(c, id);
            if (join == null || num(join, "status", 0) != 1) {
                join = of("id", nextId(), "member_id", num(c.account.getAsJsonObject("profile"), "id", 0), "challenge_id", id,
                        "level", 1, "clockin_days", 0, "sustain_days", 0, "skill_check", 0, "status", 1,
                        "plan_level", num(c.body, "plan_level", 2), "create_time", c.now, "exit_time", 0,
                        "next_level_days", levelDays(), "exp_days", 0, "surpass_rate", 0, "serial_no", joiners(id) + 1,
                        "reminder_time", 0);
                obj(c.account, "joined").add(String.valueOf(id), join);
            }
            return of("join_info", join);
        });
        routes.put("v1/challenge/exit.html", c -> {
            JsonObject join = joinOf(c, num(c.body, "challenge_id", -1));
            if (join == null) throw new Refusal(0, "未加入挑战");
            join.addProperty("status", 2);
            join.addProperty("exit_time", c.now);
            return of("join_info", join);
        });
        routes.put("v1/challenge/signin.html", this::challengeSignIn);
        routes.put("v1/challenge/logs.html", c -> {
            long id = num(c.body, "challenge_id", -1), begin = num(c.body, "begin_time", 0), end = num(c.body, "end_time", Long.MAX_VALUE);
            return of("list", filter(arr(c.account, "checkins"), e -> num(e, "challenge_id", 0) == id
                    && num(e, "create_time", 0) >= begin && num(e, "create_time", 0) <= end));
        });
        routes.put("v1/challenge/messages.html", c -> of("list", filter(catalogue("challenge_messages"),
                e -> num(e, "challenge_id", 0) == num(c.body, "challenge_id", -1))));
        routes.put("v1/challenge/prize.html", this::challengePrize);
        routes.put("v1/challenge/remind.html", c -> {
            JsonObject join = joinOf(c, num(c.body, "challenge_id", -1));
            if (join != null) join.add("reminder_time", c.body.get("remind_time"));
            return of("join_info", join);
        });
        routes.put("v1/mood/update.html", c -> {
            JsonObject mood = of("id", nextId(), "label", num(c.body, "mood", 0), "date", str(c.body, "record_date"), "time_create", c.now);
            arr(c.account, "moods").add(mood);
            return of("info", mood);
        });
        routes.put("v1/mood/list.html", c -> of("list", filter(arr(c.account, "moods"), e -> inRange(str(e, "date"), c.body))));
        routes.put("v1/experience/update.html", c -> {
            JsonArray list = arr(c.account, "experiences");
            long id = num(c.body, "id", 0) == 0 ? nextId() : num(c.body, "id", 0);
            JsonObject experience = c.body.deepCopy();
            experience.addProperty("id", id);
            experience.addProperty("date", str(c.body, "record_date"));
            // The server joins the entry's mood label (its title and colour); an entry without a mood has none.
            JsonObject label = find(arr(data.getAsJsonObject("static").getAsJsonObject("v1/mood/labels.html"), "list"), "id", num(c.body, "mood", 0));
            experience.addProperty("mood_title", label == null ? "" : str(label, "title"));
            experience.addProperty("mood_color", label == null ? "" : str(label, "color"));
            // The server answers lists for an entry's tags and files, empty when none were sent.
            for (String key : new String[] {"tag_list", "file_list"}) {
                if (!(experience.get(key) instanceof JsonArray)) experience.add(key, new JsonArray());
            }
            // and an empty review structure for an entry without one (a mood entry)
            if (!(experience.get("structs") instanceof JsonObject)) experience.add("structs", of("title", "", "data", new JsonArray()));
            experience.addProperty("time", find(list, "id", id) == null ? c.now : num(find(list, "id", id), "time", c.now));
            c.account.add("experiences", filter(list, e -> num(e, "id", 0) != id));
            arr(c.account, "experiences").add(experience);
            return of("info", experience);
        });
        routes.put("v1/experience/list.html", c -> of("list", filter(arr(c.account, "experiences"), e -> inRange(str(e, "date"), c.body))));
        routes.put("v1/experience/delete.html", c -> {
            c.account.add("experiences", filter(arr(c.account, "experiences"), e -> num(e, "id", 0) != num(c.body, "id", -1)));
            return new JsonObject();
        });
        routes.put("v1/experience/count.html", c -> {
            JsonArray list = arr(c.account, "experiences");
            return of("total", list.size(), "today", filter(list, e -> c.today.equals(str(e, "date"))).size());
        });
        // ---- Square (community plan templates): categories and banners, templates with the uses counted, submission page ----
        // The templates, each use_num counting the uses that v1/square/use recorded.
        java.util.function.Supplier<JsonArray> squareTemplates = () -> {
            JsonArray list = catalogue("square_templates");
            JsonObject uses = obj(store, "template_uses");
            for (JsonElement e : list) {
                JsonObject t = e.getAsJsonObject();
                t.addProperty("use_num", num(t, "use_num", 0) + num(uses, str(t, "id"), 0));
            }
            return list;
        };
        // Goal templates (the goal template list and a template's page) and the inspiration templates.
        routes.put("v1/target/template-list.html", c -> {
            JsonArray list = catalogue("target_templates");
            return of("target_info", list.size() > 0 ? list.get(0) : null, "card_img", "", "cate_List", catalogue("target_categories"), "list", list);
        });
        routes.put("v1/target/template-view.html", c -> {
            JsonObject info = find(catalogue("target_templates"), "id", num(c.body, "id", -1));
            if (info == null) throw new Refusal(0, "模板不存在");
            return of("info", info);
        });
        routes.put("v1/inspiration/templates.html", c -> of("list", catalogue("inspiration_templates")));
        routes.put("v1/inspiration/details.html", c -> of("info", find(catalogue("inspiration_templates"), "id", num(c.body, "id", -1))));
        routes.put("v1/square/categories.html", c -> of("banner", catalogue("square_banners"), "category", catalogue("square_categories")));
        routes.put("v1/square/templates.html", c -> {
            // The app sends "ids" as a comma-separated string (the added templates' ids); an array is read too.
            JsonElement raw = c.body.get("ids");
            java.util.Set<String> ids = raw == null || raw.isJsonNull() ? null : new java.util.HashSet<>();
            if (raw != null && raw.isJsonArray()) for (JsonElement e : raw.getAsJsonArray()) ids.add(e.getAsString());
            else if (ids != null) for (String id : raw.getAsString().split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
            JsonArray list = filter(squareTemplates.get(), e -> ids != null ? ids.contains(str(e, "id"))
                    : num(e, "category_id", 0) == num(c.body, "category_id", 0));
            return of("list", ids != null ? list : page(list, c.body, 10));
        });
        routes.put("v1/square/details.html", c -> {
            JsonObject info = find(squareTemplates.get(), "id", num(c.body, "id", -1));
            if (info == null) throw new Refusal(0, "模板不存在");
            JsonElement todos = info.has("todos") ? info.remove("todos") : new JsonArray();
            return of("info", info, "todos", todos);
        });
        routes.put("v1/square/use.html", c -> {
            if (find(catalogue("square_templates"), "id", num(c.body, "id", -1)) == null) throw new Refusal(0, "模板不存在");
            JsonObject uses = obj(store, "template_uses");
            uses.addProperty(str(c.body, "id"), num(uses, str(c.body, "id"), 0) + 1);
            return new JsonObject();
        });
        routes.put("v1/square/submission-index.html", c -> of("config", data.get("square_submission")));
        routes.put("v1/square/submission.html", c -> {
            arr(c.account, "feedback").add(c.body);
            return of("info", c.body);
        });
        routes.put("v1/research/submit.html", c -> {
            c.account.add("research_answers", c.body.get("data"));
            return new JsonObject();
        });
        routes.put("v1/research/proposal.html", c -> of("info", proposal(c)));
        routes.put("v1/research/old-proposal.html", c -> of("info", proposal(c)));
        routes.put("v1/ai/chat.html", c -> {
            String answer = str(data.getAsJsonObject("ai"), "reply").replace("%s", String.valueOf(str(c.body, "content")));
            JsonArray chats = arr(c.account, "chats");
            chats.add(of("id", nextId(), "type", 1, "send_msg", str(c.body, "content"), "content", str(c.body, "content"),
                    "todo_map", null, "create_time", c.now));
            // A typed message (no message code) is answered with a plan of that title for today, as the AI plans what it is told.
            String code = str(c.body, "message_code");
            JsonObject plan = code == null || code.isEmpty() ? of("title", str(c.body, "content"), "level", "2",
                    "todo_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(c.now * 1000)), "is_remind", "0", "tips_time", "",
                    "todo_stime", "", "todo_etime", "", "end_time", null, "repeat_rule", null, "repeat_rule_desc", "") : null;
            JsonObject reply = of("id", nextId(), "type", 2, "send_msg", null, "content", answer, "todo_map", plan, "create_time", c.now);
            chats.add(reply);
            return of("message", reply);
        });
        routes.put("v1/ai/history.html", c -> {
            long last = num(c.body, "lastid", 0);
            JsonArray older = filter(reversed(arr(c.account, "chats")), e -> last == 0 || num(e, "id", 0) < last);
            JsonArray out = new JsonArray();
            for (int i = 0; i < Math.min(older.size(), num(c.body, "row", 10)); i++) out.add(older.get(i));
            return of("list", out);
        });
        defineLandRoutes();
    }

    // ---- Challenge land (ZaldeTor): events by level, joins and clock-ins per account, rank from land points ----

    private void defineLandRoutes() {
        routes.put("v1/land/ranks.html", c -> of("list", catalogue("land_ranks")));
        routes.put("v1/land/user-rank.html", c -> of("info", landRank(c.account), "carry_forward", null));
        routes.put("v1/land/card.html", c -> {
            JsonObject joins = of("C", 0, "B", 0, "A", 0, "S", 0);
            for (JsonElement e : landJoins(c.account, true)) {
                String level = str(landEvent(c, num(e.getAsJsonObject(), "activity_id", 0)), "level");
                if (level != null && joins.has(level)) joins.addProperty(level, num(joins, level, 0) + 1);
            }
            long likes = 0;
            for (JsonElement e : arr(c.account, "land_clocked")) likes += landLikes(num(e.getAsJsonObject(), "id", 0));
            return of("join_count", joins, "clocked_count", of("count", arr(c.account, "land_clocked").size(), "like", likes));
        });
        routes.put("v1/land/list.html", c -> {
            String level = str(c.body, "level");
            JsonArray list = new JsonArray();
            for (JsonElement e : catalogue("land_events")) {
                if (level == null || level.isEmpty() || level.equals(str(e.getAsJsonObject(), "level"))) list.add(landEvent(c, num(e.getAsJsonObject(), "id", 0)));
            }
            return of("list", list);
        });
        routes.put("v1/land/hot.html", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : catalogue("land_events")) list.add(landEvent(c, num(e.getAsJsonObject(), "id", 0)));
            java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
            list.forEach(sorted::add);
            sorted.sort((a, b) -> Long.compare(num(b.getAsJsonObject(), "join_num", 0), num(a.getAsJsonObject(), "join_num", 0)));
            JsonArray hot = new JsonArray();
            for (int i = 0; i < Math.min(3, sorted.size()); i++) hot.add(sorted.get(i));
            return of("list", hot);
        });
        routes.put("v1/land/involved.html", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : landJoins(c.account, num(c.body, "status", 1) == 1)) {
                list.add(of("join_info", e, "activity", landEvent(c, num(e.getAsJsonObject(), "activity_id", 0))));
            }
            return of("list", list);
        });
        routes.put("v1/land/view.html", c -> {
            long id = num(c.body, "activity_id", -1);
            JsonObject event = landEvent(c, id);
            if (event == null) throw new Refusal(0, "挑战不存在");
            JsonObject join = null;
            for (JsonElement e : arr(c.account, "land_joins")) if (num(e.getAsJsonObject(), "activity_id", 0) == id) join = e.getAsJsonObject();
            return landDetails(c, event, join);
        });
        routes.put("v1/land/involved-view.html", c -> {
            JsonObject join = landJoin(c, num(c.body, "join_id", -1));
            return landDetails(c, landEvent(c, num(join, "activity_id", 0)), join);
        });
        routes.put("v1/land/records.html", c -> {
            long id = num(c.body, "activity_id", -1);
            boolean mine = "mine".equals(str(c.body, "type"));
            JsonArray all = new JsonArray();
            long today = 0;
            for (Map.Entry<String, JsonElement> a : accounts().entrySet()) {
                JsonObject account = a.getValue().getAsJsonObject();
                for (JsonElement e : arr(account, "land_clocked")) {
                    JsonObject clocked = e.getAsJsonObject();
                    if (num(clocked, "activity_id", 0) != id) continue;
                    if (c.today.equals(str(clocked, "clocked_date"))) today++;
                    if (mine ? account == c.account : num(clocked, "is_open", 0) == 1) all.add(landClocked(c, clocked));
                }
            }
            java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
            all.forEach(sorted::add);
            sorted.sort((a, b) -> Long.compare(num(b.getAsJsonObject(), "id", 0), num(a.getAsJsonObject(), "id", 0)));
            JsonArray list = new JsonArray();
            sorted.forEach(list::add);
            return of("today_count", today, "list", page(list, c.body, 10));
        });
        routes.put("v1/land/join.html", c -> {
            long id = num(c.body, "activity_id", -1);
            JsonObject event = landEvent(c, id);
            if (event == null) throw new Refusal(0, "挑战不存在");
            if (num(event, "is_unlock", 0) != 1) throw new Refusal(0, "挑战未解锁");
            for (JsonElement e : landJoins(c.account, true)) {
                if (num(e.getAsJsonObject(), "activity_id", 0) == id) return of("join_info", e);
            }
            long days = num(event, "period_days", 21);
            JsonObject join = of("id", nextId(), "activity_id", id, "period_type", num(event, "period_type", 1),
                    "period_loop", num(event, "period_loop", 1), "clockin_days", 0, "clocked_days", 0, "start_time", c.now,
                    "end_time", c.now + days * 86400, "status", 1, "plan_level", 0, "success_num", 0, "reminder_time", -1,
                    "create_time", c.now, "exit_time", 0, "is_finish", 0, "is_clocked", 0, "period_days", days, "sustain_days", 0, "counter", 0);
            arr(c.account, "land_joins").add(join);
            return of("join_info", join);
        });
        routes.put("v1/land/exit.html", c -> {
            JsonObject join = landJoin(c, num(c.body, "join_id", -1));
            join.addProperty("status", 0);
            join.addProperty("exit_time", c.now);
            return of("join_info", join);
        });
        routes.put("v1/land/finish.html", c -> {
            JsonObject join = landJoin(c, num(c.body, "join_id", -1));
            join.addProperty("is_finish", 1);
            join.addProperty("status", num(join, "clockin_days", 0) >= num(join, "period_days", 0) ? 2 : 0);
            join.addProperty("exit_time", c.now);
            return of("clocked_info", null, "season_info", landRank(c.account), "join_info", join);
        });
        routes.put("v1/land/clock.html", c -> {
            JsonObject join = landJoin(c, num(c.body, "join_id", -1));
            if (num(join, "status", 0) != 1) throw new Refusal(0, "未加入挑战");
            if (landClockedToday(c, join)) throw new Refusal(0, "今天已经打过卡了");
            JsonObject event = landEvent(c, num(join, "activity_id", 0));
            long before = num(landRank(c.account), "level", 1), jifen = num(event, "jifen", 0);
            JsonObject clocked = of("id", nextId(), "join_id", num(join, "id", 0), "activity_id", num(join, "activity_id", 0),
                    "clocked_date", c.today, "message", str(c.body, "message") == null ? "" : str(c.body, "message"),
                    "image_list", c.body.has("images") ? c.body.get("images") : new JsonArray(), "is_open", num(c.body, "is_open", 1),
                    "create_time", c.now, "counter", 0, "counter_time", 0, "is_review", 0,
                    "episode_id", num(c.body, "episode_id", 0), "task_id", num(c.body, "task_id", 0));
            arr(c.account, "land_clocked").add(clocked);
            join.addProperty("clockin_days", num(join, "clockin_days", 0) + 1);
            join.addProperty("sustain_days", num(join, "sustain_days", 0) + 1);
            join.addProperty("is_clocked", 1);
            c.account.addProperty("land_jifen", num(c.account, "land_jifen", 0) + jifen);
            JsonObject rank = landRank(c.account);
            long after = num(rank, "level", 1);
            return of("clocked_info", landClocked(c, clocked), "season_info", rank, "join_info", join,
                    "jifen_info", of("id", nextId(), "type", 1, "jifen", jifen, "notes", str(event, "title"),
                            "is_upgrade", after > before ? "1" : "0", "upgrade_level", String.valueOf(after), "create_time", c.now));
        });
        routes.put("v1/land/modify.html", c -> {
            JsonObject clocked = landOwnClocked(c, num(c.body, "clocked_id", -1));
            if (c.body.has("images")) clocked.add("image_list", c.body.get("images"));
            clocked.addProperty("message", str(c.body, "message"));
            clocked.addProperty("is_open", num(c.body, "is_open", 1));
            return of("clocked_info", landClocked(c, clocked));
        });
        routes.put("v1/land/counter.html", c -> {
            JsonObject clocked = landOwnClocked(c, num(c.body, "clocked_id", -1));
            clocked.addProperty("counter", num(clocked, "counter", 0) + 1);
            clocked.addProperty("counter_time", c.now);
            return of("clocked_info", landClocked(c, clocked));
        });
        routes.put("v1/land/like.html", c -> {
            JsonArray likes = arr(c.account, "land_likes");
            JsonElement id = c.body.get("clocked_id");
            if (!likes.remove(id)) likes.add(id);
            return of("server_time", c.now);
        });
        routes.put("v1/land/unlock.html", c -> {
            JsonObject event = landEvent(c, num(c.body, "activity_id", -1));
            if (event == null) throw new Refusal(0, "挑战不存在");
            if (num(event, "is_unlock", 0) == 1) return of("server_time", c.now);
            long cost = num(event, "unlock_diamond", 0);
            if (num(c.account.getAsJsonObject("profile"), "diamond", 0) < cost) throw new Refusal(0, "钻石不足");
            credit(c, "diamond", -cost, str(event, "title"));
            arr(c.account, "land_unlocked").add(num(event, "id", 0));
            return of("server_time", c.now);
        });
        routes.put("v1/land/setting.html", c -> {
            JsonObject join = landJoin(c, num(c.body, "join_id", -1));
            join.addProperty("plan_level", num(c.body, "plan_level", 0));
            join.addProperty("reminder_time", num(c.body, "reminder_time", -1));
            return of("join_info", join);
        });
    }

    /** The event as this account sees it: joiners counted over all accounts, unlocked when free or bought. */
    private JsonObject landEvent(Call c, long id) {
        JsonObject event = find(catalogue("land_events"), "id", id);
        if (event == null) return null;
        long joiners = 0;
        for (Map.Entry<String, JsonElement> a : accounts().entrySet()) {
            for (JsonElement e : arr(a.getValue().getAsJsonObject(), "land_joins")) if (num(e.getAsJsonObject(), "activity_id", 0) == id) joiners++;
        }
        event.addProperty("join_num", joiners);
        event.addProperty("is_unlock", num(event, "unlock_diamond", 0) == 0 || arr(c.account, "land_unlocked").contains(event.get("id")) ? 1 : 0);
        return event;
    }

    private JsonArray landJoins(JsonObject account, boolean active) {
        return filter(arr(account, "land_joins"), e -> !active || num(e, "status", 0) == 1);
    }

    private JsonObject landJoin(Call c, long joinId) {
        JsonObject join = find(arr(c.account, "land_joins"), "id", joinId);
        if (join == null) throw new Refusal(0, "未加入挑战");
        return join;
    }

    private boolean landClockedToday(Call c, JsonObject join) {
        return !filter(arr(c.account, "land_clocked"), e -> num(e, "join_id", 0) == num(join, "id", 0) && c.today.equals(str(e, "clocked_date"))).isEmpty();
    }

    private JsonObject landOwnClocked(Call c, long clockedId) {
        JsonObject clocked = find(arr(c.account, "land_clocked"), "id", clockedId);
        if (clocked == null) throw new Refusal(0, "记录不存在");
        return clocked;
    }

    private long landLikes(long clockedId) {
        long n = 0;
        for (Map.Entry<String, JsonElement> a : accounts().entrySet()) {
            for (JsonElement e : arr(a.getValue().getAsJsonObject(), "land_likes")) if (e.getAsLong() == clockedId) n++;
        }
        return n;
    }

    /** A clock-in as the given account sees it, with its owner's name, level and rank among the day's clock-ins. */
    private JsonObject landClocked(Call c, JsonObject stored) {
        JsonObject owner = null;
        for (Map.Entry<String, JsonElement> a : accounts().entrySet()) {
            if (find(arr(a.getValue().getAsJsonObject(), "land_clocked"), "id", num(stored, "id", 0)) != null) owner = a.getValue().getAsJsonObject();
        }
        JsonObject profile = owner == null ? new JsonObject() : owner.getAsJsonObject("profile");
        long earlier = 0, total = 0;
        for (Map.Entry<String, JsonElement> a : accounts().entrySet()) {
            for (JsonElement e : arr(a.getValue().getAsJsonObject(), "land_clocked")) {
                JsonObject other = e.getAsJsonObject();
                if (num(other, "activity_id", 0) != num(stored, "activity_id", 0) || !c.today.equals(str(other, "clocked_date"))) continue;
                total++;
                if (num(other, "id", 0) > num(stored, "id", 0)) earlier++;
            }
        }
        JsonObject out = stored.deepCopy();
        out.addProperty("member_id", num(profile, "id", 0));
        out.addProperty("nickname", str(profile, "nickname") == null ? "" : str(profile, "nickname"));
        out.addProperty("photo", str(profile, "photo") == null ? "" : str(profile, "photo"));
        out.addProperty("member_level", owner == null ? 1 : num(landRank(owner), "level", 1));
        out.addProperty("like_num", landLikes(num(stored, "id", 0)));
        out.addProperty("is_like", arr(c.account, "land_likes").contains(stored.get("id")) ? 1 : 0);
        out.addProperty("surpass_rate", total <= 1 ? 0 : earlier * 100 / (total - 1));
        out.addProperty("share_text", "");
        return out;
    }

    private JsonElement landDetails(Call c, JsonObject event, JsonObject join) {
        JsonArray clocked = new JsonArray();
        JsonObject todayClocked = null;
        if (join != null) {
            for (JsonElement e : arr(c.account, "land_clocked")) {
                if (num(e.getAsJsonObject(), "join_id", 0) != num(join, "id", 0)) continue;
                JsonObject view = landClocked(c, e.getAsJsonObject());
                clocked.add(view);
                if (c.today.equals(str(view, "clocked_date"))) todayClocked = view;
            }
            join.addProperty("is_clocked", todayClocked == null ? 0 : 1);
        }
        long total = 0;
        JsonArray photos = new JsonArray();
        for (Map.Entry<String, JsonElement> a : accounts().entrySet()) {
            for (JsonElement e : arr(a.getValue().getAsJsonObject(), "land_clocked")) {
                JsonObject other = e.getAsJsonObject();
                if (event == null || num(other, "activity_id", 0) != num(event, "id", 0) || !c.today.equals(str(other, "clocked_date"))) continue;
                total++;
                String photo = str(a.getValue().getAsJsonObject().getAsJsonObject("profile"), "photo");
                if (photo != null && photos.size() < 3) photos.add(photo);
            }
        }
        return of("info", event, "join_info", join, "clocked_list", clocked, "today_clocked", todayClocked,
                "today_count", of("total", total, "photos", photos));
    }

    /** The account's land rank: the highest rank whose points it has reached. */
    private JsonObject landRank(JsonObject account) {
        long jifen = num(account, "land_jifen", 0);
        JsonObject level = null, next = null;
        for (JsonElement e : catalogue("land_ranks")) {
            JsonObject rank = e.getAsJsonObject();
            if (num(rank, "upgrade_jifen", 0) <= jifen) level = rank;
            else if (next == null) next = rank;
        }
        return of("level", level == null ? 1 : num(level, "id", 1), "jifen", jifen, "level_info", level, "next_level_info", next);
    }

    /** A code sent to the number is good once; any other is refused. */
    private void checkSmsCode(String mobile, String code) {
        JsonObject codes = obj(store, "sms_codes");
        if (code == null || !code.equals(str(codes, String.valueOf(mobile)))) throw new Refusal(101, "验证码错误");
        codes.remove(mobile);
    }

    private JsonElement login(Call c) {
        String type = String.valueOf(str(c.body, "type"));
        String mobile = str(c.body, "mobile");
        boolean phone = "mobile".equals(type) || "sms".equals(type);
        if (phone && (mobile == null || mobile.isEmpty())) throw new Refusal(0, "请输入手机号");
        if ("sms".equals(type)) checkSmsCode(mobile, str(c.body, "smscode"));
        String accountKey = phone ? "mobile:" + mobile : type + ":" + (type.equals("visitor") ? str(c.body, "reg_imei") : str(c.body, "unionid"));
        JsonObject account = accounts().getAsJsonObject(accountKey);
        if (account == null) {
            long id = nextId();
            JsonObject profile = of("id", id, "level_id", 1, "pid", 0, "invited_code", Long.toString(id, 36), "username", "u" + id,
                    "mobile", phone ? mobile : "", "nickname", str(c.body, "nickname") == null || str(c.body, "nickname").isEmpty()
                            ? "u" + id : str(c.body, "nickname"), "sex", num(c.body, "sex", 0), "photo", str(c.body, "photo"),
                    "birthday", str(c.body, "birthday"), "is_vip", 0, "vip_stime", 0, "vip_etime", 0, "vip_pay_num", 0,
                    "channelcode", "", "origin_channel", "", "login_time", c.now, "login_ip", "127.0.0.1",
                    "push_token", str(c.body, "push_token"), "last_pay_type", "", "jifen", 0, "add_time", c.now, "diamond", 0,
                    "newbie_weight", 0, "connect_list", new JsonArray(), "is_phone_store", 0);
            // A phone account's binding is the number itself, as the app's account screen shows it.
            arr(profile, "connect_list").add(of("type", phone ? "mobile" : type, "status", 1,
                    "nickname", phone ? mobile : str(profile, "nickname"), "create_time", c.now));
            account = of("profile", profile);
            accounts().add(accountKey, account);
        }
        account.getAsJsonObject("profile").addProperty("login_time", c.now);
        String token = UUID.randomUUID().toString().replace("-", "");
        obj(store, "tokens").addProperty(token, accountKey);
        return of("authtoken", token, "info", account.get("profile"), "newbie_weight", 0);
    }

    private JsonElement syncPush(Call c, String type) {
        JsonArray list = arr(obj(c.account, "sync"), type);
        JsonArray removed = c.body.has("delete") ? c.body.getAsJsonArray("delete") : new JsonArray();
        JsonArray added = c.body.has("add") ? c.body.getAsJsonArray("add") : new JsonArray();
        JsonArray kept = filter(list, e -> {
            for (JsonElement d : removed) if (sameRecord(e, d)) return false;
            for (JsonElement a : added) if (sameRecord(e, a)) return false;
            return true;
        });
        for (JsonElement a : added) {
            JsonObject record = a.isJsonObject() ? a.getAsJsonObject().deepCopy() : of("value", a);
            record.addProperty("_synced", c.now);
            kept.add(record);
        }
        obj(c.account, "sync").add(type, kept);
        return of("sync_time", c.now, "add", new JsonArray(), "delete", new JsonArray());
    }

    private static boolean sameRecord(JsonObject stored, JsonElement other) {
        if (!other.isJsonObject()) return other.isJsonPrimitive() && other.getAsString().equals(str(stored, "uuid"));
        String key = other.getAsJsonObject().has("uuid") ? "uuid" : "id";
        return other.getAsJsonObject().has(key) && other.getAsJsonObject().get(key).equals(stored.get(key));
    }

    private JsonElement upload(Call c) {
        String name = nextId() + "." + (str(c.body, "ext") == null ? "bin" : str(c.body, "ext"));
        obj(store, "files").addProperty(name, String.valueOf(str(c.body, "filebody")).replaceAll("\\s", ""));
        return of("filePath", "files/" + name, "fileUrl", c.host + "/files/" + name);
    }

    /** The pushed messages, newest first, with what this account has read and claimed. */
    private JsonArray messages(Call c) {
        JsonArray read = arr(c.account, "read_messages"), rewarded = arr(c.account, "rewarded_tasks");
        JsonArray list = filter(catalogue("messages"), e -> num(e, "push_time", 0) <= c.now);
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject m = list.get(i).getAsJsonObject();
            m.addProperty("is_view", read.contains(m.get("id")) ? 1 : 0);
            boolean all = true;
            for (JsonElement t : arr(m, "task_list")) {
                boolean got = rewarded.contains(t.getAsJsonObject().get("id"));
                t.getAsJsonObject().addProperty("is_reward", got ? 1 : 0);
                all &= got;
            }
            m.addProperty("is_task", arr(m, "task_list").isEmpty() ? 0 : 1);
            m.addProperty("is_reward", all && !arr(m, "task_list").isEmpty() ? 1 : 0);
            out.add(m);
        }
        return out;
    }

    private JsonElement messageReward(Call c) {
        JsonObject message = find(messages(c), "id", num(c.body, "id", -1));
        if (message == null) throw new Refusal(0, "消息不存在");
        JsonArray prizes = new JsonArray();
        for (JsonElement e : arr(message, "task_list")) {
            JsonObject task = e.getAsJsonObject();
            if (num(task, "is_reward", 0) == 1) continue;
            arr(c.account, "rewarded_tasks").add(task.get("id"));
            long type = num(task, "reward_type", 0), value = num(task, "reward_val", 0);
            if (type == 0) credit(c, "jifen", value, str(task, "title"));
            if (type == 2) credit(c, "diamond", value, str(task, "title"));
            prizes.add(of("id", nextId(), "message_id", num(message, "id", 0), "member_id", num(c.account.getAsJsonObject("profile"), "id", 0),
                    "task_id", num(task, "id", 0), "reward_type", type, "reward_val", value, "reward_num", 1, "reward_id", 0,
                    "title", str(task, "title"), "create_time", c.now, "cover_img", str(task, "cover_img")));
        }
        if (prizes.isEmpty()) throw new Refusal(0, "奖励已领取");
        return of("prize_list", prizes);
    }

    /** A task list of the data file, each task marked received (1) or not (0) for this account. */
    private JsonArray tasks(Call c, String group) {
        JsonArray list = data.getAsJsonObject("tasks").has(group) ? data.getAsJsonObject("tasks").getAsJsonArray(group).deepCopy() : new JsonArray();
        for (JsonElement e : list) {
            markTask(c, e.getAsJsonObject());
            for (JsonElement child : arr(e.getAsJsonObject(), "child")) markTask(c, child.getAsJsonObject());
        }
        return list;
    }

    private void markTask(Call c, JsonObject task) {
        String claimed = str(obj(c.account, "claimed"), str(task, "id"));
        boolean daily = num(task, "is_today", 0) == 1;
        task.addProperty("reward_status", claimed != null && (!daily || claimed.equals(c.today)) ? 1 : 0);
    }

    private JsonObject anyTask(long id) {
        for (Map.Entry<String, JsonElement> group : data.getAsJsonObject("tasks").entrySet()) {
            for (JsonElement e : group.getValue().getAsJsonArray()) {
                if (num(e.getAsJsonObject(), "id", -1) == id) return e.getAsJsonObject().deepCopy();
                JsonObject child = find(arr(e.getAsJsonObject().deepCopy(), "child"), "id", id);
                if (child != null) return child;
            }
        }
        return null;
    }

    private JsonElement taskReward(Call c) {
        long id = num(c.body, "task_id", num(c.body, "activity_id", -1));
        JsonObject task = anyTask(id);
        if (task == null) throw new Refusal(0, "任务不存在");
        markTask(c, task);
        if (num(task, "reward_status", 0) == 1) throw new Refusal(0, "奖励已领取");
        obj(c.account, "claimed").addProperty(String.valueOf(id), c.today);
        long jifen = num(task, "reward_jifen", 0), diamond = num(task, "reward_diamond", 0), dressId = num(task, "reward_syvinex_id", 0);
        credit(c, "jifen", jifen, str(task, "title"));
        credit(c, "diamond", diamond, str(task, "title"));
        if (dressId != 0) arr(c.account, "dresses").add(dressId);
        JsonObject reward = of("id", nextId(), "task_id", id, "member_id", num(c.account.getAsJsonObject("profile"), "id", 0),
                "reward_jifen", jifen, "reward_diamond", diamond, "reward_syvinex_id", dressId, "status", 1, "create_time", c.now,
                "end_time", 0, "receive_time", c.now, "reward_type", num(task, "reward_type", 0), "reward_val", num(task, "reward_val", 0),
                "prize_id", 0);
        return of("reward_info", reward, "syvinex_info", dressId == 0 ? null : dress(dressId));
    }

    private JsonElement createOrder(Call c) {
        JsonObject product = null;
        for (JsonElement p : data.getAsJsonObject("vip_products").getAsJsonArray("list")) {
            if (num(p.getAsJsonObject(), "id", -1) == num(c.body, "product_id", -2)) product = p.getAsJsonObject();
        }
        // Diamond products are bought through the same order call.
        if (product == null) product = find(data.getAsJsonArray("diamond_products"), "id", num(c.body, "product_id", -2));
        if (product == null) throw new Refusal(0, "商品不存在");
        long id = nextId();
        obj(store, "orders").add(String.valueOf(id), of("order_id", id, "product_id", num(product, "id", 0),
                "pay_channel", str(c.body, "pay_channel"), "status", 0, "create_time", c.now,
                "member_id", num(c.account.getAsJsonObject("profile"), "id", 0)));
        // The payment itself is never made here: the order stays unpaid.
        if ("alipay".equals(str(c.body, "pay_channel"))) return of("order_id", id, "info", alipayOrderString(id, product, c.now));
        // The WeChat Pay fields appId, partnerId, prepayId and sign are empty strings here. A
        // WeChat Pay app order carries the merchant's ids, a prepay id from WeChat Pay and a
        // signature over them.
        return of("order_id", id, "info", of("appId", "", "partnerId", "", "prepayId", "", "packageValue", "Sign=WXPay",
                "nonceStr", UUID.randomUUID().toString(), "timeStamp", String.valueOf(c.now), "sign", ""));
    }

    // ---- VIP purchase: the Alipay order string and the orders a test can read ----

    /** The order string Alipay's payV2 takes (the app reads info as a String for alipay); unsigned, no key here. */
    private static String alipayOrderString(long orderId, JsonObject product, long now) {
        String biz = "{\"out_trade_no\":\"" + orderId + "\",\"total_amount\":\"" + num(product, "sale_price", 0) / 100.0
                + "\",\"subject\":\"" + str(product, "title") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        return "app_id=&biz_content=" + java.net.URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&format=json&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + now + "&version=1.0&sign=";
    }

    /** The orders created so far, by order id (product_id, pay_channel, status 0 unpaid / 1 paid, member_id). */
    public synchronized JsonObject orders() {
        return obj(store, "orders").deepCopy();
    }

    // ---- end VIP purchase ----

    private JsonObject joinOf(Call c, long challengeId) {
        return obj(c.account, "joined").getAsJsonObject(String.valueOf(challengeId));
    }

    private long joiners(long challengeId) {
        long n = 0;
        for (Map.Entry<String, JsonElement> a : accounts().entrySet()) {
            JsonObject join = obj(a.getValue().getAsJsonObject(), "joined").getAsJsonObject(String.valueOf(challengeId));
            if (join != null && num(join, "status", 0) == 1) n++;
        }
        return n;
    }

    private long levelDays() {
        return num(data.getAsJsonObject("challenge_rules"), "level_days", 7);
    }

    private boolean checkedToday(Call c, long challengeId) {
        String code = c.today.replace("-", "");
        return !filter(arr(c.account, "checkins"), e -> num(e, "challenge_id", 0) == challengeId && code.equals(str(e, "check_code"))).isEmpty();
    }

    private long levelTotal(JsonObject account) {
        long total = 0;
        for (Map.Entry<String, JsonElement> e : obj(account, "joined").entrySet()) total += num(e.getValue().getAsJsonObject(), "level", 0);
        return total;
    }

    private JsonElement challengeList(Call c) {
        long mine = levelTotal(c.account), below = 0;
        for (Map.Entry<String, JsonElement> a : accounts().entrySet()) if (levelTotal(a.getValue().getAsJsonObject()) < mine) below++;
        JsonArray list = new JsonArray();
        for (JsonElement e : catalogue("challenges")) {
            JsonObject ch = e.getAsJsonObject(), info = ch.getAsJsonObject("info");
            long id = num(ch, "id", 0);
            list.add(of("id", id, "title", str(info, "title"), "cover_img", str(info, "cover_img"), "location", str(info, "location"),
                    "add_num", joiners(id), "clockin_status", checkedToday(c, id) ? 1 : 0, "join_info", joinOf(c, id), "last_join_user", null));
        }
        return of("level_total", mine, "level_surpass_rate", accounts().size() <= 1 ? 0 : below * 100 / (accounts().size() - 1),
                "list", list, "map", data.get("challenge_map"));
    }

    private JsonElement challengeSignIn(Call c) {
        long id = num(c.body, "challenge_id", -1);
        JsonObject join = joinOf(c, id);
        if (join == null || num(join, "status", 0) != 1) throw new Refusal(0, "未加入挑战");
        if (checkedToday(c, id)) throw new Refusal(0, "今天已经打过卡了");
        String yesterday = new SimpleDateFormat("yyyyMMdd").format(new Date((c.now - 86400) * 1000));
        boolean streak = !filter(arr(c.account, "checkins"), e -> num(e, "challenge_id", 0) == id && yesterday.equals(str(e, "check_code"))).isEmpty();
        long days = num(join, "clockin_days", 0) + 1, sustain = streak ? num(join, "sustain_days", 0) + 1 : 1;
        long reward = num(data.getAsJsonObject("challenge_rules"), "checkin_jifen", 0);
        join.addProperty("clockin_days", days);
        join.addProperty("sustain_days", sustain);
        join.addProperty("level", 1 + days / levelDays());
        join.addProperty("next_level_days", levelDays() - days % levelDays());
        JsonObject checkin = of("id", nextId(), "challenge_id", id, "check_code", c.today.replace("-", ""), "sustain_days", sustain,
                "reward_type", 2, "reward_val", reward, "create_time", c.now);
        arr(c.account, "checkins").add(checkin);
        credit(c, "jifen", reward, "challenge " + id);
        return of("join_info", join, "reward_info", checkin, "syvinex_info", null);
    }

    private JsonElement challengePrize(Call c) {
        long prizeId = num(c.body, "prize_id", -1);
        for (JsonElement e : catalogue("challenges")) {
            JsonObject prize = find(e.getAsJsonObject().getAsJsonArray("prizes"), "id", prizeId);
            if (prize == null) continue;
            JsonObject join = joinOf(c, num(e.getAsJsonObject(), "id", 0));
            if (join == null || num(join, "level", 0) < num(prize, "level", 0)) throw new Refusal(0, "未达到领取条件");
            if (arr(c.account, "prizes").contains(prize.get("id"))) throw new Refusal(0, "奖励已领取");
            arr(c.account, "prizes").add(prize.get("id"));
            long type = num(prize, "reward_type", 0), value = num(prize, "reward_val", 0);
            if (type == 0) credit(c, "diamond", value, str(prize, "title"));
            if (type == 2) credit(c, "jifen", value, str(prize, "title"));
            return of("reward_info", of("reward_type", type, "reward_val", value, "prize_id", prizeId, "create_time", c.now),
                    "syvinex_info", type == 1 ? dress(value) : null);
        }
        throw new Refusal(0, "奖励不存在");
    }

    private static boolean inRange(String date, JsonObject body) {
        String begin = str(body, "begin_date"), end = str(body, "end_date");
        return date != null && (begin == null || date.compareTo(begin) >= 0) && (end == null || date.compareTo(end) <= 0);
    }

    /** The proposal whose answer id the user picked first; else the first one. */
    private JsonElement proposal(Call c) {
        JsonArray proposals = catalogue("research_proposals");
        JsonElement answers = c.account.get("research_answers");
        if (answers != null && answers.isJsonArray()) {
            for (JsonElement a : answers.getAsJsonArray()) {
                JsonObject match = find(proposals, "answer_id", num(a.getAsJsonObject(), "answer_id", -1));
                if (match != null) return match;
            }
        }
        return proposals.isEmpty() ? JsonNull.INSTANCE : proposals.get(0);
    }

    private static JsonArray reversed(JsonArray list) {
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) out.add(list.get(i));
        return out;
    }

    // ---- Pet (pet home): the account's pet kept in the store, its level and stage computed from its experience;
    // the species, stages, level experience and action clips come from the data file's "pets" ----

    // Registered here, so the pet block stays in one piece.
    {
        routes.put("v1/pet/feeding.html", c -> of("pets", petView(c.account)));
        routes.put("v1/pet/actions.html", c -> of("action", pets().get("actions").deepCopy()));
        routes.put("v1/pet/foods.html", c -> of("foods", goodsView(c.account, "foods")));
        routes.put("v1/pet/props.html", c -> of("props", goodsView(c.account, "props")));
        routes.put("v1/pet/sports.html", c -> of("sports", goodsView(c.account, "sports")));
        routes.put("v1/pet/eat.html", c -> eat(c, num(c.body, "goods_id", -1)));
        routes.put("v1/pet/eat-all.html", c -> eat(c, -1));
        routes.put("v1/pet/use-props.html", c -> {
            long id = num(c.body, "props_id", -1); // a sport is used the same way (the sport page starts one with it)
            JsonObject used = useGoods(c, find(pets().getAsJsonArray("props"), "goods_id", id) != null ? "props" : "sports", id, 1);
            return of("goods_id", num(used, "goods_id", 0));
        });
    }

    /**
     * Test hook: sets the health of the pet of the account with this number (a pet's health falls with time on the
     * real server; the stand-in keeps it where adoption or care left it).
     */
    public synchronized void setPetHealth(String mobile, long health) {
        JsonObject account = accountOf(mobile);
        if (account == null || account.getAsJsonObject("pet") == null) throw new IllegalArgumentException("no pet");
        account.getAsJsonObject("pet").addProperty("health_num", health);
        save();
    }

    /** The account's pet as stored (its experience and health), for a test to check; null without one. */
    public synchronized JsonObject petOf(String mobile) {
        JsonObject account = accountOf(mobile);
        return account == null || account.getAsJsonObject("pet") == null ? null : account.getAsJsonObject("pet").deepCopy();
    }

    /** The plan the account bound to its 7-day expedition (v1/newbie/bind-plan.html), for a test to check. */
    public synchronized String newbiePlanOf(String mobile) {
        JsonObject account = accountOf(mobile);
        return account == null ? null : str(account, "newbie_plan");
    }

    /**
     * The goods of one kind ("foods", "props", "sports") of the data file's pet goods, with what the account owns:
     * a food's "food" and "quantity" are the number owned and its "count" the health it gives; a prop's or sport's
     * "count" and "num" are the number owned. An account gets the data file's "start_goods" with its pet.
     */
    private JsonArray goodsView(JsonObject account, String kind) {
        JsonObject owned = petGoods(account);
        JsonArray list = new JsonArray();
        for (JsonElement e : pets().getAsJsonArray(kind)) {
            JsonObject goods = e.getAsJsonObject().deepCopy();
            long n = num(owned, String.valueOf(num(goods, "goods_id", 0)), 0);
            if (kind.equals("foods")) {
                goods.addProperty("food", n);
                goods.addProperty("quantity", n);
                goods.addProperty("count", num(goods, "health", 0));
            } else {
                goods.addProperty("count", n);
                goods.addProperty("num", n);
            }
            list.add(goods);
        }
        return list;
    }

    private JsonObject petGoods(JsonObject account) {
        if (!account.has("pet_goods")) account.add("pet_goods", pets().getAsJsonObject("start_goods").deepCopy());
        return account.getAsJsonObject("pet_goods");
    }

    /** Uses n of the account's goods: the pet gains the goods' health (up to 100) and experience. */
    private JsonObject useGoods(Call c, String kind, long goodsId, long n) {
        JsonObject pet = c.account.getAsJsonObject("pet");
        if (pet == null) throw new Refusal(0, "还没有宠物");
        JsonObject goods = find(pets().getAsJsonArray(kind), "goods_id", goodsId);
        if (goods == null) throw new Refusal(0, "物品不存在");
        JsonObject owned = petGoods(c.account);
        String key = String.valueOf(goodsId);
        if (num(owned, key, 0) < n) throw new Refusal(0, "数量不足");
        owned.addProperty(key, num(owned, key, 0) - n);
        pet.addProperty("health_num", Math.min(100, num(pet, "health_num", 0) + n * num(goods, "health", 0)));
        pet.addProperty("empiric_num", num(pet, "empiric_num", 0) + n * num(goods, "add_value", 0));
        return goods;
    }

    /** Feeds one food (goods id) or, with -1, every food the account has; answers what was eaten and the gain. */
    private JsonElement eat(Call c, long goodsId) {
        JsonArray eaten = new JsonArray();
        long exp = 0;
        for (JsonElement e : pets().getAsJsonArray("foods")) {
            long id = num(e.getAsJsonObject(), "goods_id", 0), n = goodsId == -1 ? num(petGoods(c.account), String.valueOf(id), 0) : 1;
            if ((goodsId != -1 && id != goodsId) || n == 0) continue;
            exp += n * num(useGoods(c, "foods", id, n), "add_value", 0);
            eaten.add(of("goods_id", id, "quantity", n));
        }
        if (eaten.isEmpty()) throw new Refusal(0, goodsId == -1 ? "没有食物了" : "物品不存在");
        JsonObject view = petView(c.account).getAsJsonObject();
        return of("add_empiric", exp, "level", num(view, "level", 1), "stage", str(view.getAsJsonObject("stage"), "stage_name"),
                "use_foods", eaten);
    }

    /**
     * Test hook: gives the account with this number a new pet of the species, as adopting it would (the app has no
     * adoption call yet). It starts at full health with no experience; its star sign is that of the adoption day.
     */
    public synchronized void adoptPet(String mobile, long speciesId, String nickname, String call) {
        JsonObject account = accountOf(mobile);
        JsonObject species = find(pets().getAsJsonArray("species"), "id", speciesId);
        if (account == null || species == null) throw new IllegalArgumentException("no account or species");
        Call c = new Call();
        account.add("pet", of("id", nextId(), "pet_id", speciesId, "pet_type", num(species, "type", 1),
                "member_id", num(account.getAsJsonObject("profile"), "id", 0), "nickname", nickname, "call", call,
                "avatar", str(species, "avatar"), "picture", str(species, "large_image"), "blood", str(species, "blood"),
                "star", starSign(c.today), "create_time", c.now, "empiric_num", 0, "health_num", 100, "status", 1,
                "memento_time", 0, "message_id", 0, "renamed", 0));
        save();
    }

    /** The account's pet as the app reads it (NetworkMyPet), or null without one. */
    private JsonElement petView(JsonObject account) {
        JsonObject stored = account.getAsJsonObject("pet");
        if (stored == null) return JsonNull.INSTANCE;
        JsonObject pets = pets();
        JsonObject species = find(pets.getAsJsonArray("species"), "id", num(stored, "pet_id", 0));
        long maxLevel = num(species, "max_level", 1);
        // Levels from the total experience: each level needs more than the one before.
        long exp = num(stored, "empiric_num", 0), level = 1;
        while (level < maxLevel && exp >= levelExp(level)) exp -= levelExp(level++);
        JsonObject stage = null;
        for (JsonElement e : pets.getAsJsonArray("stages")) {
            JsonObject s = e.getAsJsonObject();
            if (num(s, "min_level", 0) <= level && level <= num(s, "max_level", 0)) stage = s;
        }
        long stageExp = 0;
        for (long l = num(stage, "min_level", 1); l <= num(stage, "max_level", 0); l++) stageExp += levelExp(l);
        JsonObject view = stored.deepCopy();
        view.addProperty("empiric_num", String.valueOf(num(stored, "empiric_num", 0)));
        view.addProperty("level", level);
        view.addProperty("level_empiric_num", exp);
        view.addProperty("level_full_empiric_num", levelExp(level));
        view.addProperty("stage_full_empiric_num", stageExp);
        view.add("stage", stage == null ? JsonNull.INSTANCE : stage.deepCopy());
        JsonObject pet = species.deepCopy();
        pet.remove("blood");
        pet.addProperty("stage_config", pets.get("stages").toString());
        view.add("pet", pet);
        return view;
    }

    private JsonObject pets() {
        return data.getAsJsonObject("pets");
    }

    private long levelExp(long level) {
        JsonObject exp = pets().getAsJsonObject("level_exp");
        return num(exp, "base", 100) + num(exp, "step", 0) * (level - 1);
    }

    /** The western star sign of a yyyy-MM-dd day, by the days each sign starts on. */
    private static String starSign(String day) {
        String[] signs = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
        int[] starts = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        int month = Integer.parseInt(day.substring(5, 7)), date = Integer.parseInt(day.substring(8, 10));
        return signs[date >= starts[month - 1] ? month % 12 : month - 1];
    }

    // ---- Pet store gifts: the cycle gift and the gift packs of the data file's "pets" (what a gift holds is listed,
    // nothing is bought here: the client has no purchase call) ----

    {
        routes.put("v1/pet/cycle-gift.html", c -> {
            JsonObject gift = pets().getAsJsonObject("cycle_gift").deepCopy();
            // The cycle gift is received on its receive_day of every week; countdown is the seconds to the next one.
            java.util.Calendar day = java.util.Calendar.getInstance();
            long weekday = (day.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7 + 1, days = (num(gift, "receive_day", 1) - weekday + 7) % 7;
            gift.addProperty("countdown", days * 86400);
            gift.addProperty("is_allow", days == 0 ? 1 : 0);
            return of("gift", gift);
        });
        routes.put("v1/pet/gift-goods.html", c -> of("gifts", pets().get("gift_goods").deepCopy()));
    }

    // ---- end Pet store gifts ----

    // ---- Contribution (popularize): each account has an invite code; an account may submit one other account's
    // code once, which gives both a lottery chance; a draw spends a chance, picks one of the data file's
    // "contribution" prizes by its weight, credits diamonds (reward_type 0), a theme (1) or points (2) and is recorded ----

    {
        routes.put("v1/contribution/index.html", c -> {
            JsonObject config = contribution(), info = new JsonObject();
            for (String key : new String[]{"id", "title", "description", "cover_img", "freq_num", "photo_list"}) info.add(key, config.get(key).deepCopy());
            info.addProperty("talking", String.format(str(config, "talking"), inviteCode(c.account)));
            info.addProperty("lucky_num", num(obj(c.account, "contribution"), "lucky_num", 0));
            JsonArray prizes = new JsonArray();
            for (JsonElement e : config.getAsJsonArray("prize_list")) {
                JsonObject p = e.getAsJsonObject();
                prizes.add(of("id", num(p, "id", 0), "title", str(p, "title"), "cover_img", str(p, "cover_img")));
            }
            info.add("prize_list", prizes);
            return of("info", info);
        });
        routes.put("v1/contribution/submit.html", c -> {
            String code = str(c.body, "code");
            JsonObject mine = obj(c.account, "contribution");
            if (code == null || code.trim().isEmpty()) throw new Refusal(0, "请输入邀请码");
            if (mine.has("submitted_code")) throw new Refusal(0, "只能提交一次邀请码");
            if (code.trim().equalsIgnoreCase(inviteCode(c.account))) throw new Refusal(0, "不能填写自己的邀请码");
            JsonObject inviter = null;
            for (Map.Entry<String, JsonElement> a : accounts().entrySet()) {
                if (code.trim().equalsIgnoreCase(inviteCode(a.getValue().getAsJsonObject()))) inviter = a.getValue().getAsJsonObject();
            }
            if (inviter == null) throw new Refusal(0, "邀请码不存在");
            mine.addProperty("submitted_code", code.trim());
            JsonObject theirs = obj(inviter, "contribution");
            theirs.addProperty("lucky_num", num(theirs, "lucky_num", 0) + 1);
            mine.addProperty("lucky_num", num(mine, "lucky_num", 0) + 1);
            return of("lucky_num", num(mine, "lucky_num", 0));
        });
        routes.put("v1/contribution/lottery.html", c -> {
            JsonObject config = contribution(), mine = obj(c.account, "contribution");
            if (num(c.body, "id", -1) != num(config, "id", 0)) throw new Refusal(0, "活动不存在");
            if (num(mine, "lucky_num", 0) <= 0) throw new Refusal(0, "抽奖次数不足");
            JsonArray prizes = config.getAsJsonArray("prize_list");
            long total = 0;
            for (JsonElement e : prizes) total += num(e.getAsJsonObject(), "weight", 1);
            long pick = (long) (Math.random() * total);
            JsonObject prize = null;
            for (JsonElement e : prizes) {
                prize = e.getAsJsonObject();
                if ((pick -= num(prize, "weight", 1)) < 0) break;
            }
            mine.addProperty("lucky_num", num(mine, "lucky_num", 0) - 1);
            long type = num(prize, "reward_type", 0), value = num(prize, "reward_val", 0);
            if (type == 0) credit(c, "diamond", value, str(prize, "title"));
            if (type == 2) credit(c, "jifen", value, str(prize, "title"));
            JsonObject record = of("id", nextId(), "prize_id", num(prize, "id", 0), "prize_str", str(prize, "title"),
                    "prize_img", str(prize, "cover_img"), "reward_type", type, "reward_val", value, "content", str(prize, "title"),
                    "address", "", "link_url", "", "status", 1, "create_time", c.now, "lottery_time", c.now);
            arr(mine, "records").add(record);
            JsonObject theme = type == 1 ? dress(value) : null;
            return of("info", record, "syvinex_info", theme == null ? null : of("id", num(theme, "id", 0), "title", str(theme, "title"),
                    "subtitle", str(theme, "subtitle"), "cover_img", str(theme, "cover_img"), "banner_img", str(theme, "banner_img"),
                    "category_id", num(theme, "category_id", 0), "category_name", str(theme, "category_name"), "is_unlock", 1,
                    "type", num(theme, "type", 0), "type_name", str(theme, "type_name")));
        });
        routes.put("v1/contribution/records.html", c -> of("list", reversed(arr(obj(c.account, "contribution"), "records"))));
    }

    private JsonObject contribution() {
        return data.getAsJsonObject("contribution");
    }

    /** The invite code of an account: its profile's invited_code. */
    private static String inviteCode(JsonObject account) {
        return String.valueOf(str(account.getAsJsonObject("profile"), "invited_code"));
    }

    /** Test hook: the invite code of the account with this number (its invite text carries it too). */
    public synchronized String inviteCodeOf(String mobile) {
        return inviteCode(accountOf(mobile));
    }

    /** Test hook: the account's lottery records, newest first, as v1/contribution/records.html lists them. */
    public synchronized JsonArray contributionRecordsOf(String mobile) {
        return reversed(arr(obj(accountOf(mobile), "contribution"), "records"));
    }

    // ---- end Contribution ----

    // ---- Dress (themes): theme packages served from the data file's "dress_assets"; a dress's relative
    // android_assets_url gets this server's address, as the real server answers a full address ----

    /** GET dress-assets/NAME: the package NAME of the data file's "dress_assets", 404 when there is none. */
    private void serveDressAssets(HttpExchange ex, String path) throws IOException {
        JsonObject assets = data.has("dress_assets") ? data.getAsJsonObject("dress_assets") : new JsonObject();
        String content = str(assets, path.substring("dress-assets/".length()));
        byte[] bytes = content == null ? new byte[0] : Base64.getDecoder().decode(content);
        ex.sendResponseHeaders(content == null ? 404 : 200, content == null ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The dress with a relative android_assets_url made a full one on this server (null stays null). */
    private static JsonObject withAssetsHost(Call c, JsonObject dress) {
        String url = str(dress, "android_assets_url");
        if (url != null && !url.isEmpty() && !url.startsWith("http")) dress.addProperty("android_assets_url", c.host + "/" + url);
        return dress;
    }

    // ---- end Dress ----

    // ---- NTAnalytics: the analytics SDK's own service under analytics/ (the app's NTAnalytics.setReportBaseUrl
    // names it); plain JSON or form posts, signed only by the SDK's appid and token headers ----

    private final java.util.List<String> analytics = new java.util.ArrayList<>();

    /** What the analytics SDK has posted, in order: "path appid body" per request. */
    public synchronized java.util.List<String> analyticsRequests() {
        return new java.util.ArrayList<>(analytics);
    }

    /** Keeps each post; oaidPem answers a certificate that has already expired, as no OAID certificate is kept here. */
    private void answerAnalytics(HttpExchange ex, String path, byte[] raw) throws IOException {
        synchronized (this) {
            analytics.add(path + " " + ex.getRequestHeaders().getFirst("appid") + " " + new String(raw, StandardCharsets.UTF_8));
        }
        String reply = path.endsWith("oaidPem") ? "{\"code\":1,\"data\":{\"secret_key\":\"\",\"exp_time\":0}}"
                : "{\"code\":1,\"message\":\"ok\"}";
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- end NTAnalytics ----
}
