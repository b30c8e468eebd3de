// Stand-in for the Parse server the app reaches at IMSOLD_API_URL + "parse/" (Parse Android SDK
// 1.17.3 REST protocol): /parse/users (sign-up, me, save), /parse/login, /parse/logout,
// /parse/upgradeToRevocableSession, /parse/sessions/me, /parse/classes/<Class> (query with
// where/order/limit/skip/count, create, get, update with __op, delete; Chat, Love,
// UserAbuseCategory, _Installation ...), /parse/installations, /parse/functions/{maintainLove,
// maintainUserAbuse,isUserAbused}, /parse/config, /parse/push, /parse/batch, /parse/events.
// Parse users are the REST API's users (same objectId and session token). Part of BackendServer.
package com.quatatra.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static com.quatatra.backend.Http.bool;
import static com.quatatra.backend.Http.obj;
import static com.quatatra.backend.Http.ok;
import static com.quatatra.backend.Http.str;

/**
 * Answers Parse REST calls from BackendServer's in-memory tables. Access follows the fixed class
 * list in allow(), with error 119, where Parse Server checks ACLs and class-level permissions; a
 * stored ACL field is kept here as plain data and never checked.
 */
final class ParseApi {
    private final BackendServer s;

    ParseApi(BackendServer s) {
        this.s = s;
    }

    static Http.Fail parseError(int code, String message) {
        return new Http.Fail(Http.json(400, obj("code", code, "error", message)));
    }

    static String table(String className) {
        return "_User".equals(className) ? "users" : className;
    }

    void register(Http.Router r) {
        r.on("GET", "/parse/health", q -> ok(obj("status", "ok")));
        r.on("POST", "/parse/users", q -> {
            String username = q.p("username");
            if (username == null || q.p("password") == null) {
                throw parseError(200, "username and password are required");
            }
            if (s.userByPhone(username) != null) {
                throw parseError(202, "Account already exists for this username.");
            }
            JsonObject u = q.json.deepCopy();
            u.remove("_method");
            if (!u.has("phone")) {
                u.addProperty("phone", username);
            }
            if (!u.has("displayName")) {
                u.addProperty("displayName", username);
            }
            s.insert("users", u);
            String token = s.newSession(u);
            return Http.json(201, obj("objectId", str(u, "objectId"), "createdAt", str(u, "createdAt"), "sessionToken", token));
        });
        r.on("*", "/parse/login", q -> {
            JsonObject u = s.userByPhone(q.p("username"));
            if (u == null || !String.valueOf(q.p("password")).equals(str(u, "password"))) {
                throw parseError(101, "Invalid username/password.");
            }
            return ok(parseUser(u, s.newSession(u)));
        });
        r.on("GET", "/parse/users/me", q -> ok(parseUser(me(q), q.session())));
        r.on("GET", "/parse/sessions/me", q -> {
            JsonObject u = me(q);
            // The session objectId is the token's hash code in this stub, where Parse returns the
            // id of a stored _Session row.
            return ok(obj("objectId", q.session().hashCode() + "", "sessionToken", q.session(), "createdWith",
                    obj("action", "login"), "restricted", false,
                    "user", obj("__type", "Pointer", "className", "_User", "objectId", str(u, "objectId"))));
        });
        r.on("POST", "/parse/logout", q -> {
            s.sessions.remove(q.session());
            return ok(new JsonObject());
        });
        r.on("POST", "/parse/upgradeToRevocableSession", q -> {
            JsonObject u = me(q);
            return ok(obj("sessionToken", q.session(), "user", obj("__type", "Pointer", "className", "_User",
                    "objectId", str(u, "objectId"))));
        });
        // Accepts any body and sends nothing in this stub, unlike Parse, which emails a reset link
        // or answers with an error.
        r.on("POST", "/parse/requestPasswordReset", q -> ok(new JsonObject()));
        r.on("POST", "/parse/functions/maintainLove", q -> {
            String adId = q.p("adId"), userId = q.p("userId");
            JsonObject ad = s.ad(adId);
            JsonObject love = null;
            for (JsonObject l : s.rows("Love")) {
                if (String.valueOf(userId).equals(str(l, "userId")) && adId.equals(BackendServer.pointerId(l.get("adId")))) {
                    love = l;
                }
            }
            if (love == null) {
                love = s.insert("Love", obj("userId", userId, "adId", obj("__type", "Pointer", "className", "Ad", "objectId", adId),
                        "active", false));
            }
            boolean active = !bool(love, "active");
            love.addProperty("active", active);
            love.addProperty("updatedAt", Http.now());
            if (active) {
                JsonObject u = s.user(userId);
                s.activity(str(ad, "sellerId"), userId, (u == null ? "Someone" : str(u, "displayName")) + " loved your ad "
                        + str(ad, "title"), "ad", adId, null);
            }
            return ok(obj("result", obj("isMyLove", active, "loveCount", s.loveCount(adId), "adId", adId)));
        });
        r.on("POST", "/parse/functions/isUserAbused", q ->
                ok(obj("result", obj("isUserAbused", abuse(q.p("userId"), q.p("reportedUserId")) != null))));
        r.on("POST", "/parse/functions/maintainUserAbuse", q -> {
            JsonObject row = abuse(q.p("userId"), q.p("reportedUserId"));
            if (row != null) {
                s.table("UserAbuse").remove(str(row, "objectId"));
            } else {
                s.insert("UserAbuse", obj("userId", q.p("userId"), "reportedUserId", q.p("reportedUserId"),
                        "userAbuseCategoryId", q.p("userAbuseCategoryId"), "reason", q.p("reason")));
            }
            return ok(obj("result", obj("isUserAbused", row == null)));
        });
        r.on("POST", "/parse/functions/([^/]+)", q -> {
            throw parseError(141, "Invalid function: \"" + q.g(1) + "\"");
        });
        // The params are fixed values in this stub, where Parse Server serves the config stored
        // for the app.
        r.on("GET", "/parse/config", q -> {
            JsonArray banners = new JsonArray();
            return ok(obj("params", obj("ANDROID_CURRENT_VERSION", "567", "ANDROID_MIN_VERSION", "1", "ANDROID_PROMPT_VERSION", "1",
                    "SUSHI_HOST", s.baseUrl + "images/", "SUSHI_CDN", s.baseUrl + "img/", "BRIGHTNESS_PERCENTAGE", "0.8",
                    "ENABLE_SQUARE_CAMERA", false, "TOP_BANNER_ORDER", banners, "USE_NEW_PRIVATE_CHAT", true)));
        });
        // Only stores the request body in _Push; Parse hands a push to its push adapter and
        // requires the master key.
        r.on("POST", "/parse/push", q -> {
            s.insert("_Push", q.json.deepCopy());
            return ok(obj("result", true));
        });
        r.on("POST", "/parse/events/([^/]+)", q -> ok(new JsonObject()));
        r.on("POST", "/parse/batch", this::batch);
        r.on("POST", "/parse/installations", q -> create("_Installation", q.json));
        r.on("*", "/parse/installations/([^/]+)", q -> one(q.method, "_Installation", q.g(1), q.json));
        r.on("GET", "/parse/users", q -> find("_User", q));
        r.on("*", "/parse/users/([^/]+)", q -> user(q, q.g(1)));
        r.on("GET", "/parse/classes/([^/]+)", q -> find(allow("GET", q.g(1)), q));
        r.on("POST", "/parse/classes/([^/]+)", q -> {
            if (q.json.has("_method") && "GET".equals(str(q.json, "_method"))) {
                return find(allow("GET", q.g(1)), q);
            }
            return create(allow("POST", q.g(1)), q.json);
        });
        r.on("*", "/parse/classes/([^/]+)/([^/]+)", q -> "_User".equals(q.g(1)) && "PUT".equals(q.method) ? user(q, q.g(2))
                : one(q.method, allow(q.method, q.g(1)), q.g(2), q.json));
    }

    /** A user's row; only the signed-in user writes it (the SDK saves a user, e.g. a new password, with PUT classes/_User/id). */
    Http.Res user(Http.Req q, String id) {
        if ("PUT".equals(q.method)) {
            JsonObject u = me(q);
            if (!id.equals(str(u, "objectId"))) {
                throw parseError(206, "Cannot modify user " + id);
            }
        }
        return one(q.method, "_User", id, q.json);
    }

    /**
     * The classes that clients reach: the app's own (Chat, Love, UserAbuseCategory, users, installations), read by any
     * client, of which it writes only its chats' rows (last seen), its installation and its own user (user()). The server's own tables
     * (coinTransactions, ads ...) are changed only through the API's rules.
     */
    static String allow(String method, String className) {
        boolean writes = !"GET".equals(method);
        if (!java.util.Arrays.asList("Chat", "Love", "UserAbuseCategory", "_User", "_Installation").contains(className)
                || writes && !"Chat".equals(className) && !"_Installation".equals(className)) {
            throw parseError(119, "Permission denied for " + method + " " + className);
        }
        return className;
    }

    JsonObject me(Http.Req q) {
        JsonObject u = s.sessionUser(q);
        if (u == null) {
            throw parseError(209, "Invalid session token");
        }
        return u;
    }

    JsonObject parseUser(JsonObject u, String token) {
        JsonObject v = clean(u);
        v.remove("password");
        v.remove("facebookToken");
        if (!v.has("username")) {
            v.addProperty("username", str(u, "phone"));
        }
        if (token != null) {
            v.addProperty("sessionToken", token);
        }
        return v;
    }

    static JsonObject clean(JsonObject row) {
        JsonObject v = row.deepCopy();
        for (String k : new ArrayList<>(v.keySet())) {
            if (k.startsWith("_")) {
                v.remove(k);
            }
        }
        return v;
    }

    JsonObject abuse(String userId, String reported) {
        for (JsonObject a : s.rows("UserAbuse")) {
            if (String.valueOf(userId).equals(str(a, "userId")) && String.valueOf(reported).equals(str(a, "reportedUserId"))) {
                return a;
            }
        }
        return null;
    }

    Http.Res create(String className, JsonObject body) {
        if ("_Installation".equals(className) && str(body, "installationId") != null) {
            for (JsonObject i : s.rows("_Installation")) {
                if (str(body, "installationId").equals(str(i, "installationId"))) {
                    apply(i, body);
                    return ok(obj("objectId", str(i, "objectId"), "updatedAt", str(i, "updatedAt")));
                }
            }
        }
        if ("_User".equals(className)) {
            throw parseError(119, "Use /parse/users to sign up");
        }
        JsonObject row = new JsonObject();
        apply(row, body);
        s.insert(table(className), row);
        return Http.json(201, obj("objectId", str(row, "objectId"), "createdAt", str(row, "createdAt")));
    }

    Http.Res one(String method, String className, String id, JsonObject body) {
        Map<String, JsonObject> t = s.table(table(className));
        JsonObject row = t.get(id);
        if (row == null) {
            throw parseError(101, "Object not found.");
        }
        switch (method) {
            case "GET":
                return ok("_User".equals(className) ? parseUser(row, null) : clean(row));
            case "PUT":
                apply(row, body);
                return ok(obj("updatedAt", str(row, "updatedAt")));
            case "DELETE":
                t.remove(id);
                return ok(new JsonObject());
            default:
                throw parseError(107, "Unsupported method " + method);
        }
    }

    /** Sets fields, honouring Parse's __op (Increment, Delete, Add, AddUnique, Remove). */
    static void apply(JsonObject row, JsonObject body) {
        for (String k : body.keySet()) {
            if (k.equals("objectId") || k.equals("createdAt") || k.equals("updatedAt") || k.equals("_method")
                    || k.equals("sessionToken") || k.equals("ACL") && body.get(k).isJsonNull()) {
                continue;
            }
            JsonElement v = body.get(k);
            String op = v.isJsonObject() ? str(v.getAsJsonObject(), "__op") : null;
            if (op == null) {
                row.add(k, v);
                continue;
            }
            JsonObject o = v.getAsJsonObject();
            JsonArray current = row.has(k) && row.get(k).isJsonArray() ? row.getAsJsonArray(k) : new JsonArray();
            switch (op) {
                case "Increment":
                    // An existing value that is not a number counts as 0 here, where Parse answers
                    // an Increment on such a field with an error.
                    row.addProperty(k, Http.num(row, k, 0) + Http.num(o, "amount", 1));
                    break;
                case "Delete":
                    row.remove(k);
                    break;
                case "Add":
                    current.addAll(o.getAsJsonArray("objects"));
                    row.add(k, current);
                    break;
                case "AddUnique":
                    for (JsonElement e : o.getAsJsonArray("objects")) {
                        if (!current.contains(e)) {
                            current.add(e);
                        }
                    }
                    row.add(k, current);
                    break;
                case "Remove":
                    for (JsonElement e : o.getAsJsonArray("objects")) {
                        while (current.remove(e)) {
                            // remove every copy
                        }
                    }
                    row.add(k, current);
                    break;
                // An object with an unknown __op is stored as a plain value here, where Parse
                // answers that the operator is not supported.
                default:
                    row.add(k, v);
            }
        }
        row.addProperty("updatedAt", Http.now());
    }

    /**
     * Only where, order, skip, limit and count are read; include and keys are ignored in this
     * stub, so pointers come back unexpanded and every field is returned, unlike Parse.
     */
    Http.Res find(String className, Http.Req q) {
        JsonObject where = new JsonObject();
        String w = q.p("where");
        if (w != null && !w.isEmpty()) {
            where = JsonParser.parseString(w).getAsJsonObject();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : s.rows(table(className))) {
            if (matches(row, where)) {
                rows.add(row);
            }
        }
        String order = q.p("order");
        if (order != null && !order.isEmpty()) {
            Comparator<JsonObject> cmp = null;
            for (String key : order.split(",")) {
                boolean desc = key.startsWith("-");
                String field = desc ? key.substring(1) : key;
                Comparator<JsonObject> c = (a, b) -> compare(a.get(field), b.get(field));
                c = desc ? c.reversed() : c;
                cmp = cmp == null ? c : cmp.thenComparing(c);
            }
            rows.sort(cmp);
        }
        int total = rows.size();
        int skip = q.i("skip", 0);
        int limit = q.i("limit", 100);
        JsonArray results = new JsonArray();
        for (JsonObject row : RestApi.page(rows, skip, limit)) {
            results.add("_User".equals(className) ? parseUser(row, null) : clean(row));
        }
        JsonObject out = obj("results", results);
        if ("1".equals(q.p("count")) || "true".equals(q.p("count"))) {
            out.addProperty("count", total);
        }
        return ok(out);
    }

    static int compare(JsonElement a, JsonElement b) {
        if (a == null || a.isJsonNull()) {
            return b == null || b.isJsonNull() ? 0 : -1;
        }
        if (b == null || b.isJsonNull()) {
            return 1;
        }
        if (a.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber() && b.isJsonPrimitive() && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return value(a).compareTo(value(b));
    }

    /** Comparable text of a value: pointers by objectId, dates by iso. */
    static String value(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("objectId")) {
                return str(o, "objectId");
            }
            if (o.has("iso")) {
                return str(o, "iso");
            }
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean matches(JsonObject row, JsonObject where) {
        for (String key : where.keySet()) {
            JsonElement cond = where.get(key);
            if (key.equals("$or")) {
                boolean any = false;
                for (JsonElement sub : cond.getAsJsonArray()) {
                    any |= matches(row, sub.getAsJsonObject());
                }
                if (!any) {
                    return false;
                }
                continue;
            }
            if (key.equals("$and")) {
                for (JsonElement sub : cond.getAsJsonArray()) {
                    if (!matches(row, sub.getAsJsonObject())) {
                        return false;
                    }
                }
                continue;
            }
            JsonElement have = row.get(key);
            if (cond.isJsonObject() && hasOperator(cond.getAsJsonObject())) {
                for (Map.Entry<String, JsonElement> op : cond.getAsJsonObject().entrySet()) {
                    if (!operator(have, op.getKey(), op.getValue())) {
                        return false;
                    }
                }
            } else if (!equal(have, cond)) {
                return false;
            }
        }
        return true;
    }

    static boolean hasOperator(JsonObject o) {
        for (String k : o.keySet()) {
            if (k.startsWith("$")) {
                return true;
            }
        }
        return false;
    }

    static boolean equal(JsonElement have, JsonElement want) {
        if (have != null && have.isJsonArray() && !(want != null && want.isJsonArray())) {
            for (JsonElement e : have.getAsJsonArray()) {
                if (value(e).equals(value(want))) {
                    return true;
                }
            }
            return false;
        }
        if (have == null || have.isJsonNull()) {
            return want == null || want.isJsonNull();
        }
        return value(have).equals(value(want));
    }

    static boolean operator(JsonElement have, String op, JsonElement arg) {
        switch (op) {
            case "$ne":
                return !equal(have, arg);
            case "$in":
                for (JsonElement e : arg.getAsJsonArray()) {
                    if (equal(have, e)) {
                        return true;
                    }
                }
                return false;
            case "$nin":
                for (JsonElement e : arg.getAsJsonArray()) {
                    if (equal(have, e)) {
                        return false;
                    }
                }
                return true;
            case "$all":
                for (JsonElement e : arg.getAsJsonArray()) {
                    if (!equal(have, e)) {
                        return false;
                    }
                }
                return true;
            case "$exists":
                return (have != null && !have.isJsonNull()) == arg.getAsBoolean();
            case "$gt":
                return have != null && compare(have, arg) > 0;
            case "$gte":
                return have != null && compare(have, arg) >= 0;
            case "$lt":
                return have != null && compare(have, arg) < 0;
            case "$lte":
                return have != null && compare(have, arg) <= 0;
            case "$regex":
                return have != null && Pattern.compile(arg.getAsString()).matcher(value(have)).find();
            // Any other operator, such as $inQuery, $relatedTo, $near or the $options beside a
            // $regex, matches every row in this stub, where Parse applies it.
            default:
                return true;
        }
    }

    /**
     * A batch here serves only /classes paths and answers any other path with a per-request error
     * 107, where Parse routes every sub-request, users included, as if it were sent alone.
     */
    private Http.Res batch(Http.Req q) throws Exception {
        JsonArray out = new JsonArray();
        JsonArray requests = q.json.has("requests") ? q.json.getAsJsonArray("requests") : new JsonArray();
        for (JsonElement e : requests) {
            JsonObject r = e.getAsJsonObject();
            String path = str(r, "path");
            path = path.startsWith("/parse/") ? path : "/parse/" + path.replaceFirst("^/?(1/)?", "");
            String method = String.valueOf(str(r, "method")).toUpperCase();
            JsonObject body = r.has("body") && r.get("body").isJsonObject() ? r.getAsJsonObject("body") : new JsonObject();
            try {
                Http.Res res;
                java.util.regex.Matcher cls = Pattern.compile("/parse/classes/([^/]+)(?:/([^/]+))?").matcher(path);
                if (cls.matches() && cls.group(2) == null && method.equals("POST")) {
                    res = create(allow(method, cls.group(1)), body);
                } else if (cls.matches() && cls.group(2) != null) {
                    res = one(method, allow(method, cls.group(1)), cls.group(2), body);
                } else {
                    throw parseError(107, "Unsupported batch path " + path);
                }
                out.add(obj("success", JsonParser.parseString(new String(res.body, java.nio.charset.StandardCharsets.UTF_8))));
            } catch (Http.Fail f) {
                out.add(obj("error", JsonParser.parseString(new String(f.res.body, java.nio.charset.StandardCharsets.UTF_8))));
            }
        }
        return ok(out);
    }

}
