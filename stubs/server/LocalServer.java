// Server replacement: the app's server, run in process on this machine for the tests and the start
// command. It serves POST /app/security/v2.2.6?action=..., checks each action's signed keys and the
// session token, keeps its state in memory (seeded from data/*.json beside this file) and encrypts
// the reply's data as the app's Decrypt expects. SMS codes, captcha codes and mails go to its log.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class LocalServer {
    public static final int PORT = 18080;
    public static final String PATH = "/app/security/v2.2.6";
    static final String WORK_KEY = "a123456789012345678901234567890b";
    public static final String SIGN_INVALID = "未授权的请求";
    public static final String NOT_LOGGED_IN = "用户尚未登录";

    /** Answers an action; returns the object sent (encrypted) as data, or null for none. */
    public interface Action {
        Object handle(Call call) throws Refusal;
    }

    /** Serves a raw reply (an image or a file) for a GET or POST path. */
    public interface Raw {
        void serve(Call call, HttpExchange exchange) throws IOException;
    }

    /** A refusal: status 0 with the message as result. */
    public static class Refusal extends Exception {
        public Refusal(String message) {
            super(message);
        }
    }

    private static class Entry {
        final List<String> signed;
        final boolean session;
        final Action action;
        final Raw raw;

        Entry(List<String> signed, boolean session, Action action, Raw raw) {
            this.signed = signed;
            this.session = session;
            this.action = action;
            this.raw = raw;
        }
    }

    private static LocalServer instance;
    private final Map<String, Entry> actions = new HashMap<>();
    private final Map<String, Raw> files = new HashMap<>();
    private final Map<String, JsonObject> data = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;

    /** Starts the server once per process and resets its state to the seed data. */
    public static synchronized LocalServer start() {
        if (instance == null) {
            instance = new LocalServer();
            instance.register();
            try {
                instance.http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            instance.http.createContext("/", instance::handle);
            instance.http.setExecutor(Executors.newFixedThreadPool(4));
            instance.http.start();
        }
        instance.reset();
        return instance;
    }

    private void register() {
        AccountActions.register(this);
        OrderActions.register(this);
        AuthenticationActions.register(this);
        DocumentActions.register(this);
        RegisterActions.register(this);
        PersonalActions.register(this);
        HallActions.register(this);
        AcademyActions.register(this);
        CooperationActions.register(this);
        // areas: each area registers its actions here
    }

    public synchronized void reset() {
        data.clear();
        sessions.clear();
        log.clear();
    }

    // ---- registration ----

    /** An action whose listed keys are signed; session says whether it needs a known token. */
    public void action(String name, List<String> signed, boolean session, Action action) {
        actions.put(name, new Entry(signed, session, action, null));
    }

    public void raw(String name, Raw raw) {
        actions.put(name, new Entry(null, false, null, raw));
    }

    /** A GET path under /files/ (images, documents). */
    public void file(String prefix, Raw raw) {
        files.put(prefix, raw);
    }

    public static List<String> keys(String... keys) {
        return Arrays.asList(keys);
    }

    // ---- state ----

    /** An area's data, loaded from data/NAME.json on first use after a reset. */
    public synchronized JsonObject data(String area) {
        JsonObject area0 = data.get(area);
        if (area0 == null) {
            InputStream in = LocalServer.class.getResourceAsStream("/server/data/" + area + ".json");
            if (in == null) throw new IllegalStateException("no seed data " + area);
            area0 = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            data.put(area, area0);
        }
        return area0;
    }

    public synchronized String openSession(String userId) {
        String token = md5(userId + ":" + System.nanoTime());
        sessions.put(token, userId);
        return token;
    }

    public synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    public synchronized String sessionUser(String token) {
        return sessions.get(token);
    }

    public void log(String line) {
        log.add(line);
        System.out.println("[server] " + line);
    }

    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The base URL of the server, for links the replies carry. */
    public static String url(String path) {
        return "http://127.0.0.1:" + PORT + path;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            if ("POST".equals(exchange.getRequestMethod())) {
                parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            }
            Call call = new Call(this, params);
            if (path.startsWith("/files/")) {
                for (Map.Entry<String, Raw> file : files.entrySet()) {
                    if (path.startsWith(file.getKey())) {
                        file.getValue().serve(call, exchange);
                        return;
                    }
                }
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Entry entry = PATH.equals(path) ? actions.get(params.get("action")) : null;
            if (entry == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (entry.raw != null) {
                entry.raw.serve(call, exchange);
                return;
            }
            String reply;
            synchronized (this) {
                reply = answer(entry, call);
            }
            send(exchange, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String answer(Entry entry, Call call) {
        JsonObject reply = new JsonObject();
        try {
            if (entry.signed != null && !sign(call.params, entry.signed).equals(call.params.get("sign"))) {
                throw new Refusal(SIGN_INVALID);
            }
            if (entry.session) {
                call.userId = sessionUser(call.str("token"));
                if (call.userId == null) throw new Refusal(NOT_LOGGED_IN);
            }
            Object result = entry.action.handle(call);
            reply.addProperty("status", 1);
            reply.addProperty("result", "成功");
            if (result != null) {
                String json = result instanceof JsonElement ? result.toString() : new Gson().toJson(result);
                reply.addProperty("data", encrypt(json));
            }
        } catch (Refusal refusal) {
            reply.addProperty("status", 0);
            reply.addProperty("result", refusal.getMessage());
        }
        return reply.toString();
    }

    public static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(key, value);
        }
    }

    // ---- the app's crypto scheme ----

    static String sign(Map<String, String> params, List<String> signed) {
        List<String> keys = new ArrayList<>(signed);
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (!params.containsKey(key)) continue;
            sb.append(key).append('=').append(params.get(key)).append('&');
        }
        sb.append("key=").append(WORK_KEY);
        return md5(sb.toString());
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

    public static String encrypt(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(WORK_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
