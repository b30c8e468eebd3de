// Stand-in for the app's servers, which can't be had here: the REST API at Conts.IMSOLD_API_URL
// (incl. /parse/functions and /chat/functions), the Parse server under /parse/, Algolia's
// /1/indexes/ paths, the Sushi image upload (POST /images, served back under /img/) and PubNub's
// REST paths (/publish, /v2/subscribe, /v2/history, /time). One small server on loopback
// (com.sun.net.httpserver), an in-memory store seeded from src/main/assets (categories, regions)
// plus the admin data of seed.json (configuration, lists); no users or ads. Start: BackendServer.main (port from args[0] or
// -Dquatatra.backend.port, default 8787; prints its base URL) or BackendServer.start(port).
package com.quatatra.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Holds the whole store in memory: named tables of JSON rows keyed by objectId, session tokens
 * mapped to user ids, and uploaded image bytes. Each request passes through one context that runs
 * the router while holding this server's lock, so the API classes read and change this shared
 * state one call at a time. Nothing is written back to disk, so each start rebuilds the store from
 * the assets, the seed file and the fixed report reasons.
 */
public final class BackendServer {
    /** Named tables of JSON rows keyed by objectId (users, ads, comments, Chat, Love, ...). */
    final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    /** session token -> user objectId */
    final Map<String, String> sessions = new HashMap<>();
    /** uploaded image bytes by file name */
    final Map<String, byte[]> images = new HashMap<>();
    JsonObject categories = new JsonObject();
    JsonObject regions = new JsonObject();
    JsonObject fashion = new JsonObject();
    /** What a real server's admin would enter (configurations, lists): seed.json beside this file, or quatatra.backend.seed; a run may change it. */
    public JsonObject seedData = new JsonObject();
    final Http.Router router = new Http.Router();
    private HttpServer http;
    String baseUrl;

    /** The port of the last server started here: the app's singletons keep the first address they are given. */
    private static int lastPort;

    /** Starts a server on 127.0.0.1:port (0 = the last server's port when free, else any free port) and returns it. */
    public static BackendServer start(int port) throws java.io.IOException {
        BackendServer s = new BackendServer();
        s.seed();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port == 0 ? lastPort : port), 64);
        } catch (java.net.BindException taken) {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        }
        lastPort = s.http.getAddress().getPort();
        s.baseUrl = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
        new RestApi(s).register(s.router);
        new ParseApi(s).register(s.router);
        new AlgoliaApi(s).register(s.router);
        new PubNubApi(s).register(s.router);
        s.http.createContext("/", ex -> {
            Http.Res res;
            try {
                Http.Req req = new Http.Req(ex);
                synchronized (s) {
                    res = s.router.dispatch(req);
                }
                if (res == null) {
                    res = Http.json(404, Http.obj("status", 404, "code", 404, "message",
                            "no stand-in for " + req.method + " " + req.path, "error", "not found"));
                }
            } catch (Http.Fail f) {
                res = f.res;
            } catch (Throwable t) {
                t.printStackTrace();
                res = Http.json(500, Http.obj("status", 500, "code", 1, "message", String.valueOf(t), "error", String.valueOf(t)));
            }
            Http.send(ex, res);
        });
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("quatatra.backend.port", "8787"));
        BackendServer s = start(port);
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    JsonObject insert(String table, JsonObject row) {
        String id = Http.newId();
        String now = Http.now();
        row.addProperty("objectId", id);
        if (!row.has("createdAt")) {
            row.addProperty("createdAt", now);
        }
        row.addProperty("updatedAt", now);
        table(table).put(id, row);
        return row;
    }

    List<JsonObject> rows(String table) {
        return new ArrayList<>(table(table).values());
    }

    // ---- users ----

    JsonObject user(String id) {
        return id == null ? null : table("users").get(id);
    }

    JsonObject userByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        String norm = normPhone(phone);
        for (JsonObject u : table("users").values()) {
            if (norm.equals(normPhone(Http.str(u, "phone"))) || phone.equals(Http.str(u, "username"))) {
                return u;
            }
        }
        return null;
    }

    static String normPhone(String phone) {
        if (phone == null) {
            return "";
        }
        String d = phone.replaceAll("[^0-9]", "");
        if (d.startsWith("959")) {
            d = "09" + d.substring(3);
        } else if (d.startsWith("9") && d.length() >= 9) {
            d = "0" + d;
        }
        return d;
    }

    JsonObject sessionUser(Http.Req req) {
        String token = req.session();
        return token == null ? null : user(sessions.get(token));
    }

    JsonObject requireUser(Http.Req req) {
        JsonObject u = sessionUser(req);
        if (u == null) {
            throw Http.error(401, 209, "Invalid session token");
        }
        return u;
    }

    String newSession(JsonObject user) {
        String token = "r:" + Http.newId() + Http.newId() + Http.newId();
        sessions.put(token, Http.str(user, "objectId"));
        return token;
    }

    /** The user as the app's UserModelResponse.Data sees it: no secrets, live counts. */
    JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("facebookToken");
        String id = Http.str(u, "objectId");
        int followers = 0;
        int following = 0;
        for (JsonObject f : table("follows").values()) {
            if (id.equals(Http.str(f, "followingUser"))) {
                followers++;
            }
            if (id.equals(Http.str(f, "userId"))) {
                following++;
            }
        }
        v.addProperty("followerCount", followers);
        v.addProperty("followingCount", following);
        v.add("feedbackCounts", feedbackCounts(id));
        int insertedNew = 0, insertedUsed = 0, soldNew = 0, soldUsed = 0;
        for (JsonObject ad : table("ads").values()) {
            if (!id.equals(Http.str(ad, "sellerId")) || "deleted".equals(Http.str(ad, "status"))) {
                continue;
            }
            boolean used = Http.bool(ad, "isPreloved");
            boolean sold = "sold".equals(Http.str(ad, "status"));
            if (used) {
                insertedUsed++;
                soldUsed += sold ? 1 : 0;
            } else {
                insertedNew++;
                soldNew += sold ? 1 : 0;
            }
        }
        v.addProperty("insertedNewAdsCount", insertedNew);
        v.addProperty("insertedUsedAdsCount", insertedUsed);
        v.addProperty("soldNewAdsCount", soldNew);
        v.addProperty("soldUsedAdsCount", soldUsed);
        return v;
    }

    JsonObject feedbackCounts(String userId) {
        int good = 0, bad = 0, neutral = 0;
        for (JsonObject f : table("feedbacks").values()) {
            if (userId.equals(Http.str(f, "feedbackToId"))) {
                String r = String.valueOf(Http.str(f, "rating")).toLowerCase();
                if (r.startsWith("g") || r.equals("1") || r.equals("positive")) {
                    good++;
                } else if (r.startsWith("b") || r.equals("-1") || r.equals("negative")) {
                    bad++;
                } else {
                    neutral++;
                }
            }
        }
        return Http.obj("Good", good, "Bad", bad, "Neutral", neutral);
    }

    /** CreatedByModel shape: displayName, objectId, profileImage(s), location, regionId, cityId. */
    JsonObject userBrief(String userId) {
        JsonObject u = user(userId);
        if (u == null) {
            return Http.obj("objectId", userId, "displayName", "", "offChat", false);
        }
        JsonObject b = Http.obj("objectId", userId, "displayName", Http.str(u, "displayName"),
                "displayNameUnicode", Http.str(u, "displayNameUnicode"),
                "profileImage", Http.str(u, "profileImage"), "location", cityName(u),
                "regionId", (int) Http.num(u, "regionId", 0), "cityId", (int) Http.num(u, "cityId", 0), "offChat", false);
        if (u.has("profileImages")) {
            b.add("profileImages", u.get("profileImages"));
        }
        return b;
    }

    String cityName(JsonObject u) {
        int cityId = (int) Http.num(u, "cityId", 0);
        JsonArray result = regions.has("result") ? regions.getAsJsonArray("result") : new JsonArray();
        for (JsonElement r : result) {
            JsonArray cities = r.getAsJsonObject().has("cities") ? r.getAsJsonObject().getAsJsonArray("cities") : new JsonArray();
            for (JsonElement c : cities) {
                if ((int) Http.num(c.getAsJsonObject(), "cityId", -1) == cityId) {
                    return Http.str(c.getAsJsonObject(), "nameEn");
                }
            }
        }
        return null;
    }

    // ---- ads ----

    JsonObject ad(String id) {
        JsonObject ad = id == null ? null : table("ads").get(id);
        if (ad == null) {
            throw Http.error(404, 404, "Ad not found");
        }
        return ad;
    }

    boolean loves(String userId, String adId) {
        for (JsonObject l : table("Love").values()) {
            if (Http.bool(l, "active") && String.valueOf(userId).equals(Http.str(l, "userId")) && adId.equals(pointerId(l.get("adId")))) {
                return true;
            }
        }
        return false;
    }

    int loveCount(String adId) {
        int n = 0;
        for (JsonObject l : table("Love").values()) {
            if (Http.bool(l, "active") && adId.equals(pointerId(l.get("adId")))) {
                n++;
            }
        }
        return n;
    }

    static String pointerId(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonObject() ? Http.str(e.getAsJsonObject(), "objectId") : e.getAsString();
    }

    /** The ad as AdModel / Algolia hit: live seller, loves, isMyLove for the viewer. */
    JsonObject adView(JsonObject ad, String viewerId) {
        JsonObject v = ad.deepCopy();
        String id = Http.str(ad, "objectId");
        for (String k : new ArrayList<>(v.keySet())) {
            if (k.startsWith("_")) {
                v.remove(k);
            }
        }
        v.addProperty("objectID", id);
        v.add("createdBy", userBrief(Http.str(ad, "sellerId")));
        v.addProperty("loveCount", loveCount(id));
        v.addProperty("isMyLove", viewerId != null && loves(viewerId, id));
        return v;
    }

    List<JsonElement> adViews(List<JsonObject> ads, String viewerId) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject a : ads) {
            out.add(adView(a, viewerId));
        }
        return out;
    }

    static long sortTime(JsonObject ad) {
        return (long) Http.num(ad, "_sortAt", 0);
    }

    /** A feed item whose tap opens the app's link to the target, e.g. quatatra://ad/{id} (type: user, ad or feedback). */
    void activity(String toUserId, String fromUserId, String title, String type, String target, String image) {
        if (toUserId == null || toUserId.equals(fromUserId)) {
            return;
        }
        String link = "quatatra://" + type + "/" + target;
        insert("activities", Http.obj("userId", toUserId, "title", title, "image", image,
                "titleTarget", Http.obj("type", "deeplink", "target", link),
                "imageTarget", Http.obj("type", "deeplink", "target", link),
                "timestamp", Http.now(), "read", false));
    }

    // ---- seed ----

    void seed() {
        categories = readAsset("category.json");
        regions = readAsset("regions.json");
        fashion = readAsset("fashion.json");
        File seedFile = new File(System.getProperty("quatatra.backend.seed", "stubs/com/quatatra/backend/seed.json"));
        seedData = readSeed(seedFile);
        // The admin's images (img/ beside the seed, e.g. a virtual category's banner), served under /img/ as uploads are.
        File[] art = new File(seedFile.getAbsoluteFile().getParentFile(), "img").listFiles();
        for (File f : art == null ? new File[0] : art) {
            try {
                images.put(f.getName(), Files.readAllBytes(f.toPath()));
            } catch (java.io.IOException e) {
                System.err.println("backend stand-in: cannot read image " + f + ": " + e);
            }
        }
        // Report reasons: users' in the Parse class UserAbuseCategory (legacy screens read "description",
        // "enDescription"), ads' in AdAbuseCategory; GET /report/config lists both (descriptionEn/Mm, type).
        String[][] abuse = {{"Spam", "Spam"}, {"Fraud", "Fraud / scam"}, {"Offensive", "Offensive content"}, {"Others", "Others"}};
        for (String type : new String[]{"user", "ad"}) {
            for (int i = 0; i < abuse.length; i++) {
                insert(type.equals("ad") ? "AdAbuseCategory" : "UserAbuseCategory", Http.obj("type", type, "description", abuse[i][0],
                        "enDescription", abuse[i][1], "descriptionEn", abuse[i][1], "descriptionMm", abuse[i][1],
                        "descriptionMmUnicode", abuse[i][1], "order", i + 1, "active", true));
            }
        }
    }

    static JsonObject readSeed(File f) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            System.err.println("backend stand-in: cannot read seed " + f + ": " + e);
            return new JsonObject();
        }
    }

    static JsonObject readAsset(String name) {
        List<File> candidates = new ArrayList<>();
        String dir = System.getProperty("quatatra.assets.dir");
        if (dir != null) {
            candidates.add(new File(dir, name));
        }
        candidates.add(new File("src/main/assets", name));
        candidates.add(new File("/work/main/src/main/assets", name));
        try {
            for (File f : candidates) {
                if (f.isFile()) {
                    return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                }
            }
            InputStream in = BackendServer.class.getResourceAsStream("/assets/" + name);
            if (in != null) {
                try (InputStream i = in) {
                    return JsonParser.parseString(new String(Http.readAll(i), StandardCharsets.UTF_8)).getAsJsonObject();
                }
            }
        } catch (Exception e) {
            System.err.println("backend stand-in: cannot read asset " + name + ": " + e);
        }
        return Http.obj("result", new JsonArray());
    }
}
