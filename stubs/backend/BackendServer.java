/*
 * Each request goes through handle, which merges the query and form parameters and calls answer
 * while holding the server's lock; a form value replaces a query value of the same name, and only
 * one request at a time reads or changes the in-memory data. An unknown endpoint name gives 404,
 * and a JSON or runtime error, such as an amount that is not a number, gives 500 with the error's
 * text. Users are keyed by mobile. One counter, lastId, starts at the number of seeded
 * transactions and numbers new transactions, withdrawals and referrals alike. update copies
 * amounts and day marks from the request onto the user, and view reports "0" for any day mark not
 * set today.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small working replacement for the app's backend server, which can't be had here. It answers
 * every Api address on this machine (127.0.0.1) and keeps users, transactions, visits, referrals
 * and withdrawals in memory, seeded from stubs/backend.json. Replies have the shapes the app
 * parses: {"success":"1","data":[...]}, or a bare "0" where a caller tests for it.
 */
public class BackendServer {
    private static final String[] AMOUNTS = {"balance", "rank", "total_earn", "total_with"};
    private static final String[] DAY_MARKS = {"last_scratch", "last_spin", "quiz_played"};
    private static final long REFERRAL_COINS = 1000;
    public final JSONObject settings;
    private final JSONArray websites, videos;
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final List<JSONObject> transactions = new ArrayList<>(), withdrawals = new ArrayList<>(),
            referrals = new ArrayList<>();
    private final Set<String> visits = new HashSet<>();
    private int lastId;
    private HttpServer server;

    public BackendServer(Path data) throws IOException, JSONException {
        JSONObject json = new JSONObject(new String(Files.readAllBytes(data), StandardCharsets.UTF_8));
        settings = json.getJSONObject("settings");
        websites = json.getJSONArray("websites");
        videos = json.getJSONArray("videos");
        JSONArray seed = json.getJSONArray("users");
        for (int i = 0; i < seed.length(); i++) {
            addUser(seed.getJSONObject(i));
        }
        JSONArray history = json.getJSONArray("transactions");
        for (int i = 0; i < history.length(); i++) {
            transactions.add(history.getJSONObject(i));
        }
        lastId = history.length();
    }

    /** Starts answering at the port (0 for a free one) and returns the base address of the Api. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String reply;
        int status = 200;
        try {
            synchronized (this) {
                reply = answer(path.substring(path.lastIndexOf('/') + 1), params);
            }
            if (reply == null) {
                status = 404;
                reply = "Not found";
            }
        } catch (JSONException | RuntimeException e) {
            status = 500;
            reply = e.toString();
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String answer(String name, Map<String, String> p) throws JSONException {
        String mobile = p.get("mobile");
        JSONObject user = users.get(mobile);
        switch (name) {
            case "setting":
                return list(new JSONArray().put(settings));
            case "signup":
                if (user != null) {
                    return reply("0", "This mobile number is already registered", null);
                }
                user = addUser(new JSONObject().put("name", p.get("name")).put("mobile", mobile)
                        .put("password", p.get("password")));
                if (users.containsKey(p.get("referral"))) {
                    referrals.add(new JSONObject().put("id", String.valueOf(++lastId)).put("mobile", p.get("referral"))
                            .put("referral_mobile", mobile).put("status", "0"));
                }
                return reply("1", "Account created", user.getString("name"));
            case "login":
                if (user == null || !user.getString("password").equals(p.get("password"))) {
                    return reply("0", "Wrong mobile number or password", null);
                }
                return reply("1", "Logged in", user.getString("name"));
            case "check":
                return user == null ? "0" : list(new JSONArray().put(view(user)));
            case "rankselect":
                List<JSONObject> ranked = new ArrayList<>(users.values());
                ranked.sort((a, b) -> Long.compare(b.optLong("rank"), a.optLong("rank")));
                JSONArray rows = new JSONArray();
                for (JSONObject u : ranked) {
                    rows.put(new JSONObject().put("name", u.getString("name")).put("mobile", u.getString("mobile"))
                            .put("rank", u.getLong("rank")).put("profile_img", u.getString("profile_img")));
                }
                return list(rows);
            case "transaction_select":
                JSONArray recent = new JSONArray();
                for (int i = transactions.size() - 1; i >= 0; i--) {
                    if (transactions.get(i).getString("mobile").equals(mobile)) {
                        recent.put(transactions.get(i));
                    }
                }
                return list(recent);
            case "withdrawal_select":
                return list(of(withdrawals, mobile));
            case "referral_select":
                return list(of(referrals, mobile));
            case "web_select":
                return list(websites);
            case "you_select":
                return list(videos);
            case "webcheck":
                return visits.contains("web " + p.get("web_id") + " " + mobile) ? "1" : "0";
            case "youcheck":
                return visits.contains("you " + p.get("you_id") + " " + mobile) ? "1" : "0";
            case "withdrawal_create":
                if (user == null) {
                    return "0";
                }
                withdrawals.add(new JSONObject().put("id", String.valueOf(++lastId)).put("mobile", mobile)
                        .put("details", p.get("details")).put("via", p.get("via")).put("amount", p.get("amount"))
                        .put("status", p.get("status")).put("created_at", now()));
                update(user, p);
                return "1";
            case "referral_update":
            case "update_web":
            case "update_you":
            case "update_scratch":
            case "update_spin":
            case "update_quiz":
                if (user == null) {
                    return "0";
                }
                if (name.equals("referral_update")) {
                    JSONObject claimed = null;
                    for (JSONObject referral : referrals) {
                        if (referral.getString("id").equals(p.get("id")) && referral.getString("mobile").equals(mobile)
                                && referral.getString("status").equals("0")) {
                            claimed = referral.put("status", "1");
                        }
                    }
                    if (claimed == null) {
                        return "0";
                    }
                    // The server adds the referral's coins itself and takes no amounts from the request.
                    p.keySet().removeAll(Arrays.asList(AMOUNTS));
                    user.put("balance", user.getLong("balance") + REFERRAL_COINS)
                            .put("total_earn", user.getLong("total_earn") + REFERRAL_COINS);
                    p.put("amount", String.valueOf(REFERRAL_COINS));
                } else if (p.containsKey("web_id")) {
                    visits.add("web " + p.get("web_id") + " " + mobile);
                } else if (p.containsKey("you_id")) {
                    visits.add("you " + p.get("you_id") + " " + mobile);
                }
                update(user, p);
                transactions.add(new JSONObject().put("id", String.valueOf(++lastId)).put("mobile", mobile)
                        .put("via", p.get("via")).put("amount", p.get("amount")).put("created_at", now()));
                return "1";
            default:
                return null;
        }
    }

    private JSONObject addUser(JSONObject user) throws JSONException {
        for (String key : AMOUNTS) {
            user.put(key, user.optLong(key));
        }
        user.put("profile_img", user.optString("profile_img", "0")).put("block_status", user.optString("block_status", "0"));
        users.put(user.getString("mobile"), user);
        return user;
    }

    /** Stores the amounts the app sends, and the day marks with the day they were set. */
    private void update(JSONObject user, Map<String, String> p) throws JSONException {
        for (String key : AMOUNTS) {
            if (p.containsKey(key)) {
                user.put(key, Long.parseLong(p.get(key)));
            }
        }
        for (String key : DAY_MARKS) {
            if (p.containsKey(key)) {
                user.put(key, p.get(key)).put(key + "_day", LocalDate.now().toString());
            }
        }
    }

    /** The user as check answers it: no password, and day marks set on another day read "0". */
    private JSONObject view(JSONObject user) throws JSONException {
        JSONObject view = new JSONObject(user.toString());
        view.remove("password");
        for (String key : DAY_MARKS) {
            if (!LocalDate.now().toString().equals(user.optString(key + "_day"))) {
                view.put(key, "0");
            }
            view.remove(key + "_day");
        }
        return view;
    }

    private static JSONArray of(List<JSONObject> rows, String mobile) throws JSONException {
        JSONArray mine = new JSONArray();
        for (JSONObject row : rows) {
            if (row.getString("mobile").equals(mobile)) {
                mine.put(row);
            }
        }
        return mine;
    }

    private static String list(JSONArray data) throws JSONException {
        return new JSONObject().put("success", "1").put("data", data).toString();
    }

    private static String reply(String success, String message, String name) throws JSONException {
        return new JSONObject().put("success", success).put("message", message).put("name", name).toString();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }
}
