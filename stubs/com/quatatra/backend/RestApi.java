// Stand-in for the app's REST API at Conts.IMSOLD_API_URL (the Retrofit interfaces in
// com.quatatra.app.data.api_service and mvvm.data.remote.api_service): users and sessions, ads,
// categories/regions/configuration, chat inbox (/chat/...), comments, follow, feedback,
// activities, coins (top-ups stay pending, never paid), bumps, premium, delivery, block and
// blacklist, reports, in-app messages, the /parse/functions/{loadMyLovedAds,publicProfileAds,
// adLikesList} paths and the Sushi image upload (POST /images). Part of BackendServer.
package com.quatatra.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

import static com.quatatra.backend.Http.arr;
import static com.quatatra.backend.Http.bool;
import static com.quatatra.backend.Http.error;
import static com.quatatra.backend.Http.num;
import static com.quatatra.backend.Http.obj;
import static com.quatatra.backend.Http.ok;
import static com.quatatra.backend.Http.str;

final class RestApi {
    /** Minutes a one-time code (phone verification, password reset) holds, as the onetimecode answer tells. */
    static final int OTP_MINUTES = 5;
    private static final SecureRandom RANDOM = new SecureRandom();
    private final String signKey = Http.newId() + Http.newId();
    static final int FREE_LIVE_ADS = Integer.getInteger("quatatra.backend.freeAds", 10);
    /** An ad's fields that only this server sets: an edit leaves them as they are. */
    static final Set<String> SERVER_FIELDS = new HashSet<>(java.util.Arrays.asList("objectId", "createdBy", "status", "sellerId", "createdAt",
            "loveCount", "viewCount", "isPaid", "paid", "views", "contacts", "bumpedAt", "latestPaidBumpedAt", "expireAt"));
    private final BackendServer s;

    RestApi(BackendServer s) {
        this.s = s;
    }

    static <T> List<T> page(List<T> all, int skip, int limit) {
        int from = Math.max(0, Math.min(skip, all.size()));
        int to = limit <= 0 ? all.size() : Math.min(all.size(), from + limit);
        return new ArrayList<>(all.subList(from, to));
    }

    static Http.Res status0(Object... kv) {
        JsonObject o = obj("status", 0, "message", "success");
        JsonObject rest = obj(kv);
        for (String k : rest.keySet()) {
            o.add(k, rest.get(k));
        }
        return ok(o);
    }

    /** The answer of the paths whose screens go on only at body status 200 (password reset, coins, bumps, comments, follow, feedback). */
    static Http.Res status200(Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("status", 200);
        o.addProperty("message", "success");
        return ok(o);
    }

    String viewer(Http.Req req) {
        JsonObject u = s.sessionUser(req);
        return u == null ? null : str(u, "objectId");
    }

    /** Texts a fresh code to the phone: with no SMS gateway here it is printed and kept in the "sms" table (phone -> code, sentAt). */
    void sendCode(String phone) {
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        s.table("sms").put(BackendServer.normPhone(phone), obj("code", code, "sentAt", System.currentTimeMillis()));
        System.out.println("SMS to " + phone + ": Your verification code is " + code);
    }

    /** Whether code is the phone's last texted one and not expired; spend uses it up. */
    boolean codeOk(String phone, String code, boolean spend) {
        JsonObject sms = s.table("sms").get(BackendServer.normPhone(phone));
        boolean ok = sms != null && str(sms, "code").equals(code)
                && System.currentTimeMillis() - (long) num(sms, "sentAt", 0) < OTP_MINUTES * 60000L;
        if (ok && spend) {
            s.table("sms").remove(BackendServer.normPhone(phone));
        }
        return ok;
    }

    void register(Http.Router r) {
        // ---------- users ----------
        r.on("GET", "/reset/health", q -> status0());
        r.on("POST", "/users(/v2)?/signup", this::signUp);
        r.on("POST", "/users(/v2)?/login", this::login);
        r.on("POST", "/users/logout", q -> {
            s.sessions.remove(q.p("sessionToken"));
            return status0();
        });
        r.on("POST", "/users/v2/users/me/logout", q -> {
            s.sessions.remove(q.session());
            return status0();
        });
        r.on("GET", "/users(/v2/users)?/me", q -> {
            JsonObject u = s.requireUser(q);
            JsonObject v = s.userView(u);
            v.addProperty("sessionToken", q.session());
            return status0("data", v);
        });
        r.on("POST", "/users/v2/users", q -> {
            // The sellers the admin lists as pro ("proSellers": phone and badge), as signed up here, newest first.
            List<JsonElement> pros = new ArrayList<>();
            for (JsonElement e : seedList("proSellers")) {
                JsonObject u = s.userByPhone(str(e.getAsJsonObject(), "phone"));
                if (u != null) {
                    JsonObject v = s.userBrief(str(u, "objectId"));
                    v.add("badge", e.getAsJsonObject().get("badge"));
                    pros.add(0, v);
                }
            }
            int skip = q.i("cursor", 0), limit = q.i("limit", 20);
            return status0("data", obj("cursor", skip + limit < pros.size() ? String.valueOf(skip + limit) : null,
                    "users", arr(page(pros, skip, limit))));
        });
        r.on("GET", "/users(?:/v2/users)?/([^/]+)", q -> {
            JsonObject u = s.user(q.g(1));
            if (u == null) {
                throw error(404, 404, "User not found");
            }
            return status0("data", s.userView(u));
        });
        r.on("PUT", "/users/([^/]+)", this::editProfile);
        r.on("GET", "/blacklist/user", q -> {
            // An entry of the admin's "blacklist" names a device ("deviceId") or a user's phone ("phone").
            JsonObject u = s.user(q.p("userId"));
            for (JsonElement e : seedList("blacklist")) {
                JsonObject b = e.getAsJsonObject();
                if (String.valueOf(q.p("deviceId")).equals(str(b, "deviceId"))
                        || u != null && b.has("phone") && BackendServer.normPhone(str(b, "phone")).equals(BackendServer.normPhone(str(u, "phone")))) {
                    return status0("result", b);
                }
            }
            return status0("result", null);
        });
        r.on("POST", "/block", q -> {
            String blocker = q.p("blocker"), target = q.p("blockTarget");
            JsonObject row = findBlock(blocker, target);
            if (row == null) {
                row = s.insert("blocks", obj("blocker", blocker, "blockTarget", target));
            }
            row.addProperty("status", q.p("status") == null ? "blocked" : q.p("status"));
            return status200("result", obj("blockId", str(row, "objectId"), "status", str(row, "status")));
        });
        r.on("GET", "/block", q -> {
            JsonObject row = findBlock(q.p("blocker"), q.p("blockTarget"));
            return status0("result", row != null && "blocked".equals(str(row, "status")) ? row : null);
        });
        r.on("GET", "/block/users/([^/]+)", q -> {
            JsonArray ids = new JsonArray();
            for (JsonObject b : s.rows("blocks")) {
                if (q.g(1).equals(str(b, "blocker")) && "blocked".equals(str(b, "status"))) {
                    ids.add(str(b, "blockTarget"));
                }
            }
            return status200("result", obj("userIds", ids));
        });
        // ---------- phone verification / password reset ----------
        r.on("POST", "/verify-phone-number/onetimecode", q -> {
            JsonObject u = s.user(s.sessions.get(q.session()));
            if (u == null) {
                throw error(401, 209, "Invalid session token");
            }
            u.addProperty("_pendingPhone", q.p("phoneNumber") != null ? q.p("phoneNumber") : str(u, "phone"));
            sendCode(str(u, "_pendingPhone"));
            return status0("result", obj("sms", "Verification code sent to " + str(u, "_pendingPhone"), "timeoutInMinute", String.valueOf(OTP_MINUTES)));
        });
        r.on("POST", "/verify-phone-number/verify", q -> {
            JsonObject u = s.user(s.sessions.get(q.session()));
            if (u == null) {
                throw error(401, 209, "Invalid session token");
            }
            String phone = q.p("phoneNumber") != null ? q.p("phoneNumber") : str(u, "_pendingPhone");
            if (!codeOk(phone, q.p("oneTimeCode"), true)) {
                throw error(205, "Invalid verification code");
            }
            JsonObject other = s.userByPhone(phone);
            if (other != null && other != u) {
                throw error(104, "This phone number is already registered");
            }
            u.addProperty("phone", phone);
            u.addProperty("lastVerifiedPhoneNumber", phone);
            u.remove("_pendingPhone");
            return status0();
        });
        r.on("GET", "/verify-phone-number/verifiedPhoneNumbers", q -> {
            JsonObject u = s.user(q.p("userId"));
            boolean verified = u != null && str(u, "phone") != null && str(u, "phone").equals(str(u, "lastVerifiedPhoneNumber"));
            return status0("data", verified ? obj("userId", str(u, "objectId")) : null);
        });
        r.on("POST", "/reset/request", q -> {
            if (s.userByPhone(q.p("phone")) == null) {
                throw error(302, "This phone number is not registered");
            }
            sendCode(q.p("phone"));
            return status200();
        });
        r.on("POST", "/reset/verify", q -> {
            if (s.userByPhone(q.p("phone")) == null || !codeOk(q.p("phone"), q.p("verificationCode"), false)) {
                throw error(205, "Invalid verification code");
            }
            return status200();
        });
        r.on("POST", "/reset", q -> {
            JsonObject u = s.userByPhone(q.p("phone"));
            if (u == null || !codeOk(q.p("phone"), q.p("verificationCode"), false)) {
                throw error(205, "Invalid verification code");
            }
            String pw = q.p("newPassword");
            if (pw == null || pw.length() < 4) {
                throw error(107, "Password is too short");
            }
            u.addProperty("password", pw);
            s.table("sms").remove(BackendServer.normPhone(q.p("phone")));
            return status200();
        });
        // ---------- seed data / configuration ----------
        r.on("GET", "/configuration", q -> status0("data", configuration()));
        r.on("GET", "/property/config/version", q -> status0("data", obj("version", propertyConfig().get("version"))));
        r.on("GET", "/property/config", q -> status0("data", propertyConfig()));
        r.on("GET", "/car(/v2)?/config", q -> {
            JsonObject car = s.seedData.has("carConfig") ? s.seedData.getAsJsonObject("carConfig").deepCopy() : obj("brands", new JsonArray());
            car.add("brand", car.get("brands")); // the v1 model (CarConfigModel) reads the brand list as "brand"
            return status0("data", car);
        });
        r.on("GET", "/category/categories", q -> ok(withStatus(s.categories)));
        r.on("GET", "/regions", q -> ok(withStatus(s.regions)));
        r.on("GET", "/vcats", q -> {
            // The admin's "virtualCategories"; ?category=N keeps those entered with "category": N.
            JsonArray vcats = new JsonArray();
            for (JsonElement v : seedList("virtualCategories")) {
                JsonObject vcat = v.getAsJsonObject().deepCopy();
                if (String.valueOf(str(vcat, "imgUrl")).startsWith("img/")) {
                    vcat.addProperty("imgUrl", s.baseUrl + str(vcat, "imgUrl")); // the admin's image, served by this host
                }
                if (q.p("category") == null || q.p("category").equals(str(vcat, "category"))) {
                    vcats.add(vcat);
                }
            }
            return status200("result", vcats);
        });
        r.on("GET", "/report/config", q -> {
            JsonArray cats = new JsonArray();
            List<JsonObject> rows = new ArrayList<>(s.rows("UserAbuseCategory"));
            rows.addAll(s.rows("AdAbuseCategory"));
            for (JsonObject c : rows) {
                JsonObject v = c.deepCopy();
                v.addProperty("id", str(c, "objectId"));
                cats.add(v);
            }
            return status0("result", obj("abuseCategories", cats));
        });
        r.on("POST", "/report/abuse", q -> {
            JsonObject u = s.requireUser(q);
            JsonObject row = q.json.deepCopy();
            row.addProperty("reporterId", str(u, "objectId"));
            s.insert("reports", row);
            return status0();
        });
        r.on("GET", "/notification/inappmessages", q -> {
            // The admin's "inAppMessages", less those that this user has already been shown (a delivered report).
            JsonArray messages = new JsonArray();
            for (JsonElement m : seedList("inAppMessages")) {
                if (!s.table("inAppDelivered").containsKey(viewer(q) + "/" + str(m.getAsJsonObject(), "id"))) {
                    messages.add(m);
                }
            }
            return status0("result", messages);
        });
        r.on("POST", "/notification/inappmessages/([^/]+)/delivered/([^/]+)", q -> {
            s.table("inAppDelivered").put(str(s.requireUser(q), "objectId") + "/" + q.g(1), obj("action", q.g(2), "at", Http.now()));
            return status0();
        });
        // ---------- ads ----------
        r.on("POST", "/ads", this::postAd);
        r.on("POST", "/ads/v2/ads", this::listing);
        r.on("GET", "/ads", q -> {
            List<JsonObject> ads = sellerAds(q.p("sellerId"), q.p("status"), null);
            return status0("result", arr(s.adViews(page(ads, q.i("skip", 0), q.i("limit", 20)), viewer(q))));
        });
        r.on("GET", "/ads/count", q -> {
            Boolean paid = q.p("paid") == null ? null : Boolean.valueOf(q.p("paid"));
            java.util.Map<Integer, Integer> perCategory = new java.util.TreeMap<>();
            for (JsonObject a : sellerAds(q.p("sellerId"), q.p("status"), paid)) {
                perCategory.merge((int) num(a, "category", -1), 1, Integer::sum);
            }
            JsonArray counts = new JsonArray();
            perCategory.forEach((category, n) -> counts.add(obj("categoryId", category, "count", n)));
            return status200("result", obj("count", counts));
        });
        r.on("GET", "/ads/activeadswithlimit", q -> status200("result", adLimit(q.p("userId"))));
        r.on("PUT", "/ads/receivedphonecall/counts", q -> count(q, "receivedPhoneCallCount"));
        r.on("PUT", "/ads/receivedsms/counts", q -> count(q, "receivedSmsCount"));
        r.on("GET", "/ads(?:/v2/ads)?/([^/]+)", q -> {
            JsonObject ad = s.ad(q.g(1));
            String viewer = viewer(q);
            if (viewer == null || !viewer.equals(str(ad, "sellerId"))) {
                ad.addProperty("viewCount", (int) num(ad, "viewCount", 0) + 1);
                countToday(ad, "views");
            }
            return status200("data", s.adView(ad, viewer));
        });
        r.on("PUT", "/ads/([^/]+)", this::editAd);
        r.on("DELETE", "/ads/([^/]+)", q -> {
            JsonObject ad = s.ad(q.g(1));
            ad.addProperty("status", "deleted");
            ad.addProperty("deleteReason", q.p("reason"));
            ad.addProperty("updatedAt", Http.now());
            return status200();
        });
        r.on("POST", "/ads/([^/]+)/status", this::changeStatus);
        r.on("PUT", "/ads/([^/]+)/bump", this::bump);
        r.on("PUT", "/ads/([^/]+)/bump/free", this::freeBump);
        r.on("GET", "/favourite/ads/count", q -> status0("result", lovedAds(q.p("userId")).size()));
        r.on("GET", "/recommendation/ads", q -> {
            String adId = q.p("adId");
            JsonObject base = adId == null ? null : s.table("ads").get(adId);
            List<JsonObject> ads = query(a -> "active".equals(str(a, "status")) && !str(a, "objectId").equals(adId)
                    && (base == null || num(a, "category", -1) == num(base, "category", -2)), null);
            return status0("result", arr(s.adViews(page(ads, 0, 20), viewer(q))));
        });
        r.on("POST", "/parse/functions/loadMyLovedAds", q -> {
            List<JsonObject> ads = lovedAds(q.p("userId"));
            return status0("result", arr(s.adViews(page(ads, q.i("skip", 0), q.i("limit", 20)), q.p("userId"))));
        });
        r.on("POST", "/parse/functions/publicProfileAds", q -> {
            List<JsonObject> ads = sellerAds(q.p("adOwnerId"), "active", null);
            return status0("result", arr(s.adViews(page(ads, q.i("skip", 0), q.i("limit", 20)), q.p("userId"))));
        });
        r.on("POST", "/parse/functions/adLikesList", q -> {
            List<JsonElement> users = new ArrayList<>();
            for (JsonObject l : s.rows("Love")) {
                if (bool(l, "active") && String.valueOf(q.p("adId")).equals(BackendServer.pointerId(l.get("adId")))) {
                    users.add(s.userBrief(str(l, "userId")));
                }
            }
            return status0("result", arr(page(users, q.i("skip", 0), q.i("limit", 20))));
        });
        // ---------- delivery ----------
        r.on("GET", "/delivery/ad/([^/]+)", q -> status0());
        r.on("POST", "/delivery/ad/([^/]+)", q -> {
            s.insert("deliveries", obj("adId", q.g(1), "deliveryId", q.p("deliveryId"), "numberOfItems", q.i("numberOfItems", 1)));
            return status0();
        });
        r.on("GET", "/delivery/client", q -> status0("data", new JsonArray()));
        // ---------- images (Sushi) ----------
        r.on("POST", "/images", this::uploadImage);
        r.on("GET", "/img/(.+)", q -> {
            byte[] bytes = s.images.get(q.g(1));
            if (bytes == null) {
                throw error(404, 404, "no image");
            }
            return new Http.Res(200, bytes, "image/jpeg");
        });
        registerSocial(r);
        registerCoins(r);
        new ChatApi(s).register(r);
    }

    private void registerSocial(Http.Router r) {
        // ---------- comments ----------
        r.on("POST", "/comments", q -> {
            JsonObject ad = s.ad(q.p("adId"));
            String text = q.p("comment");
            if (text == null || text.trim().isEmpty()) {
                throw error(107, "Comment is empty");
            }
            JsonObject c = s.insert("comments", obj("adId", q.p("adId"), "userId", q.p("userId"), "comment", text,
                    "histories", new JsonArray()));
            s.activity(str(ad, "sellerId"), q.p("userId"), nameOf(q.p("userId")) + " commented on your ad " + str(ad, "title"),
                    "ad", q.p("adId"), null);
            return status200("result", obj("commentId", str(c, "objectId")));
        });
        r.on("GET", "/comments/ads/([^/]+)/comments/count", q -> status0("result", obj("total", comments(q.g(1)).size(), "comments", new JsonArray())));
        r.on("GET", "/comments/ads/([^/]+)/comments", q -> {
            List<JsonObject> all = comments(q.g(1));
            List<JsonElement> views = new ArrayList<>();
            for (JsonObject c : page(all, q.i("skip", 0), q.i("limit", 20))) {
                views.add(commentView(c, "comment", "commentId"));
            }
            return status200("result", obj("comments", arr(views), "total", all.size()));
        });
        r.on("PUT", "/comments/([^/]+)", q -> {
            JsonObject c = row("comments", q.g(1));
            edit(c, "comment", q.p("comment"));
            return status200("result", obj("commentId", q.g(1)));
        });
        r.on("DELETE", "/comments/([^/]+)", q -> {
            row("comments", q.g(1)).addProperty("deleted", true);
            return status200("result", obj("commentId", q.g(1)));
        });
        r.on("GET", "/comments/([^/]+)/replies", q -> {
            List<JsonObject> all = replies(q.g(1));
            List<JsonElement> views = new ArrayList<>();
            for (JsonObject c : page(all, q.i("skip", 0), q.i("limit", 20))) {
                views.add(commentView(c, "reply", "replyId"));
            }
            return status200("result", obj("replies", arr(views), "total", all.size()));
        });
        r.on("POST", "/comments/([^/]+)/replies", q -> {
            JsonObject c = row("comments", q.g(1));
            JsonObject rep = s.insert("replies", obj("commentId", q.g(1), "userId", q.p("userId"), "reply", q.p("reply"),
                    "histories", new JsonArray()));
            s.activity(str(c, "userId"), q.p("userId"), nameOf(q.p("userId")) + " replied to your comment", "ad", str(c, "adId"), null);
            return status200("result", obj("replyId", str(rep, "objectId")));
        });
        r.on("PUT", "/comments/([^/]+)/replies/([^/]+)", q -> {
            edit(row("replies", q.g(2)), "reply", q.p("reply"));
            return status200("result", obj("replyId", q.g(2)));
        });
        r.on("DELETE", "/comments/([^/]+)/replies/([^/]+)", q -> {
            row("replies", q.g(2)).addProperty("deleted", true);
            return status200("result", obj("replyId", q.g(2)));
        });
        // ---------- follow ----------
        r.on("POST", "/follow", q -> {
            String userId = q.p("userId");
            JsonElement targets = q.json.get("followingUsers");
            List<String> ids = new ArrayList<>();
            if (targets != null && targets.isJsonArray()) {
                for (JsonElement e : targets.getAsJsonArray()) {
                    ids.add(e.getAsString());
                }
            } else if (q.p("followingUser") != null) {
                ids.add(q.p("followingUser"));
            }
            JsonObject following = new JsonObject(); // DoFollowResultModel.isFollowing: {userId: {isFollowing}}
            for (String target : ids) {
                JsonObject existing = findFollow(userId, target);
                if (existing != null) {
                    s.table("follows").remove(str(existing, "objectId"));
                } else if (!target.equals(userId)) {
                    s.insert("follows", obj("userId", userId, "followingUser", target));
                    s.activity(target, userId, nameOf(userId) + " started following you", "user", userId, null);
                }
                following.add(target, obj("isFollowing", findFollow(userId, target) != null));
            }
            return status200("result", following);
        });
        r.on("GET", "/follow", q -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject f : s.rows("follows")) {
                if (String.valueOf(q.p("userId")).equals(str(f, "userId"))
                        && (q.p("followingUser") == null || q.p("followingUser").equals(str(f, "followingUser")))) {
                    out.add(s.userBrief(str(f, "followingUser")));
                }
            }
            return status200("result", arr(out));
        });
        r.on("GET", "/follow/users/([^/]+)/followers/count", q -> status0("result", followers(q.g(1)).size()));
        r.on("GET", "/follow/users/([^/]+)/following/count", q -> {
            int n = 0;
            for (JsonObject f : s.rows("follows")) {
                n += q.g(1).equals(str(f, "userId")) ? 1 : 0;
            }
            return status0("result", n);
        });
        r.on("GET", "/follow/users/([^/]+)/followers", q -> {
            List<JsonElement> all = followers(q.g(1));
            return status200("result", obj("followers", arr(page(all, q.i("offset", 0), q.i("limit", 20))), "followerCount", all.size()));
        });
        // ---------- feedback ----------
        r.on("POST", "/feedbacks/eligibility", q -> {
            boolean done = false;
            for (JsonObject f : s.rows("feedbacks")) {
                done |= String.valueOf(q.p("adId")).equals(str(f, "adId")) && String.valueOf(q.p("userId")).equals(str(f, "feedbackFromId"));
            }
            return status200("result", !done && s.table("ads").containsKey(String.valueOf(q.p("adId"))));
        });
        r.on("POST", "/feedbacks", q -> {
            String from = q.p("feedbackFrom"), to = q.p("feedbackTo");
            for (JsonObject f : s.rows("feedbacks")) {
                if (String.valueOf(q.p("adId")).equals(str(f, "adId")) && String.valueOf(from).equals(str(f, "feedbackFromId"))) {
                    throw error(110, "Feedback already given");
                }
            }
            s.insert("feedbacks", obj("adId", q.p("adId"), "feedbackFromId", from, "feedbackToId", to,
                    "rating", q.p("rating"), "message", q.p("message"), "target", q.p("target")));
            s.activity(to, from, nameOf(from) + " left you feedback", "feedback", to, null);
            return status200();
        });
        r.on("GET", "/feedbacks/counts/user/([^/]+)", q -> status200("result", s.feedbackCounts(q.g(1))));
        r.on("GET", "/feedbacks/user/([^/]+)/([0-9]+)", q -> {
            List<JsonElement> all = new ArrayList<>();
            List<JsonObject> rows = s.rows("feedbacks");
            rows.sort(Comparator.comparing((JsonObject f) -> str(f, "createdAt")).reversed());
            for (JsonObject f : rows) {
                if (q.g(1).equals(str(f, "feedbackToId"))) {
                    JsonObject v = obj("objectId", str(f, "objectId"), "message", str(f, "message"), "rating", str(f, "rating"),
                            "target", str(f, "target"), "createdAt", str(f, "createdAt"),
                            "feedbackFrom", s.userBrief(str(f, "feedbackFromId")), "feedbackTo", s.userBrief(str(f, "feedbackToId")));
                    JsonObject ad = s.table("ads").get(String.valueOf(str(f, "adId")));
                    v.add("ad", ad == null ? null : s.adView(ad, null));
                    all.add(v);
                }
            }
            int pageNo = Math.max(1, Integer.parseInt(q.g(2)));
            List<JsonElement> items = page(all, (pageNo - 1) * 20, 20);
            return status200("result", obj("feedbacks", arr(items), "currentPage", pageNo,
                    "nextPage", pageNo * 20 < all.size() ? pageNo + 1 : 0, "total", all.size()));
        });
        // ---------- activities ----------
        r.on("GET", "/activity/user/([^/]+)/unread/count", q -> {
            int n = 0;
            for (JsonObject a : activities(q.g(1))) {
                n += bool(a, "read") ? 0 : 1;
            }
            return status0("result", n);
        });
        r.on("GET", "/activity/user/([^/]+)", q -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : page(activities(q.g(1)), q.i("offset", 0), q.i("limit", 20))) {
                out.add(a);
            }
            return status200("result", arr(out));
        });
        r.on("PUT", "/activity/user/([^/]+)/read", q -> {
            for (JsonObject a : activities(q.g(1))) {
                a.addProperty("read", true);
            }
            return status0();
        });
        r.on("PUT", "/activity/([^/]+)", q -> {
            row("activities", q.g(1)).addProperty("read", q.json.has("read") ? bool(q.json, "read") : true);
            return status0();
        });
    }

    private void registerCoins(Http.Router r) {
        r.on("GET", "/coin/user/([^/]+)/balance", q -> status200("result", obj("balance", balance(q.g(1)), "userId", q.g(1))));
        r.on("POST", "/coin/user/([^/]+)/topup", q -> {
            // Top-ups stay pending: no path here ever marks one paid.
            JsonObject tx = s.insert("coinTransactions", obj("userId", q.g(1), "changes", q.i("coin", 0), "reason", "topup-user",
                    "status", "pending", "userTopUpAmount", q.i("amount", 0), "gst", q.i("gst", 0),
                    "requiredAmount", q.i("amount", 0), "paymentMethod", q.p("paymentMethod"),
                    "images", q.json.has("images") ? q.json.get("images") : new JsonArray(), "notes", ""));
            tx.addProperty("id", str(tx, "objectId"));
            JsonObject result = obj("balance", balance(q.g(1)), "userId", q.g(1), "id", str(tx, "objectId"),
                    "transactionId", str(tx, "objectId"));
            if ("mobile-kbz-integrated".equals(q.p("paymentMethod"))) {
                // The order that the KBZPay app pays: the transaction, signed with this server's key.
                result.add("kbzPayOrderPayload", obj("orderId", str(tx, "objectId"), "sign", sign(str(tx, "objectId")), "signType", "SHA256"));
            }
            return status200("result", result);
        });
        r.on("GET", "/coin/transactions/([^/]+)", q -> status200("result", row("coinTransactions", q.g(1))));
        r.on("GET", "/coin/transactions", q -> {
            List<JsonElement> out = new ArrayList<>();
            List<JsonObject> rows = s.rows("coinTransactions");
            rows.sort(Comparator.comparing((JsonObject t) -> str(t, "createdAt")).reversed());
            List<String> reasons = java.util.Arrays.asList(String.valueOf(q.p("reason")).split(","));
            for (JsonObject t : rows) {
                if (String.valueOf(q.p("userId")).equals(str(t, "userId")) && (q.p("reason") == null || reasons.contains(str(t, "reason")))) {
                    out.add(t);
                }
            }
            return status200("result", arr(page(out, q.i("skip", 0), q.i("limit", 20))));
        });
        r.on("GET", "/premiumuser/user/([^/]+)/subscription", q -> status0("data", premium(q.g(1))));
    }

    // ---------- users ----------

    private Http.Res signUp(Http.Req q) {
        String phone = q.p("phone");
        String name = q.p("displayName");
        String fbToken = q.p("facebookAccountAccessToken") != null ? q.p("facebookAccountAccessToken") : q.p("accountAccessToken");
        if (phone == null || BackendServer.normPhone(phone).length() < 7) {
            throw error(103, "Invalid phone number");
        }
        if (name == null || name.trim().length() < 4) {
            throw error(107, "Display name must have at least 4 characters");
        }
        if (s.userByPhone(phone) != null) {
            throw error(104, "This phone number is already registered");
        }
        String password = q.p("password");
        if (fbToken == null && (password == null || password.length() < 4)) {
            throw error(107, "Password is too short");
        }
        JsonObject u = s.insert("users", obj("username", phone, "phone", phone, "displayName", name,
                "displayNameUnicode", name, "regionId", q.json.get("regionId"), "cityId", q.json.get("cityId"),
                "password", password, "emailVerified", "false", "profileImages", new JsonArray(), "profileName", profileName(name)));
        if (fbToken != null) {
            u.addProperty("facebookToken", fbToken);
            u.addProperty("facebookId", q.p("accountId") != null ? q.p("accountId") : "fb-" + str(u, "objectId"));
        }
        String token = s.newSession(u);
        JsonObject data = s.userView(u);
        data.addProperty("sessionToken", token);
        data.addProperty("accountAccessToken", fbToken);
        return status0("data", data).header("x-session-token", token);
    }

    /** A new user's unique profile name (the profile's "@name"): the display name's letters and digits, numbered when taken. */
    String profileName(String displayName) {
        String base = displayName.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
        base = base.isEmpty() ? "user" : base;
        String name = base;
        for (int n = 2; ; n++) {
            boolean taken = false;
            for (JsonObject u : s.rows("users")) {
                taken |= name.equals(str(u, "profileName"));
            }
            if (!taken) {
                return name;
            }
            name = base + n;
        }
    }

    private Http.Res login(Http.Req q) {
        JsonObject u;
        String fbToken = q.p("facebookAuthToken") != null ? q.p("facebookAuthToken") : q.p("accountAccessToken");
        if (fbToken != null && !fbToken.isEmpty()) {
            u = null;
            for (JsonObject c : s.rows("users")) {
                if (fbToken.equals(str(c, "facebookToken")) || (q.p("accountId") != null && q.p("accountId").equals(str(c, "facebookId")))) {
                    u = c;
                }
            }
            if (u == null) {
                throw error(301, "No account is linked to this Facebook login");
            }
        } else {
            String phone = q.p("phone") != null ? q.p("phone") : q.p("username");
            u = s.userByPhone(phone);
            if (u == null || !String.valueOf(q.p("password")).equals(str(u, "password"))) {
                throw error(301, "Wrong phone number or password");
            }
        }
        String token = s.newSession(u);
        JsonObject data = s.userView(u);
        data.addProperty("sessionToken", token);
        return status0("data", data).header("x-session-token", token);
    }

    private Http.Res editProfile(Http.Req q) {
        JsonObject u = s.user(q.g(1));
        if (u == null) {
            throw error(404, 404, "User not found");
        }
        JsonObject me = s.sessionUser(q);
        if (me != null && me != u) {
            throw error(403, 403, "Not your profile");
        }
        boolean phoneChanged = false;
        for (String k : new String[]{"about", "displayName", "profileName", "cityId", "regionId", "coverImage", "profileImages", "profileImage"}) {
            JsonElement e = q.json.get(k);
            if (e != null && !e.isJsonNull()) {
                u.add(k, e);
            }
        }
        if (q.json.has("displayName")) {
            u.add("displayNameUnicode", q.json.get("displayName"));
        }
        if (q.json.has("about")) {
            u.add("aboutUnicode", q.json.get("about"));
        }
        JsonArray pics = u.has("profileImages") && u.get("profileImages").isJsonArray() ? u.getAsJsonArray("profileImages") : null;
        if (pics != null && pics.size() > 0 && pics.get(0).isJsonObject()) {
            u.addProperty("profileImage", str(pics.get(0).getAsJsonObject(), "value"));
        }
        String phone = q.p("phone");
        if (phone != null && !phone.isEmpty() && !BackendServer.normPhone(phone).equals(BackendServer.normPhone(str(u, "phone")))) {
            JsonObject other = s.userByPhone(phone);
            if (other != null && other != u) {
                throw error(104, "This phone number is already registered");
            }
            u.addProperty("_pendingPhone", phone);
            phoneChanged = true;
        }
        u.addProperty("updatedAt", Http.now());
        if (phoneChanged) {
            throw error(8, "Please verify your new phone number");
        }
        return status0();
    }

    private JsonObject findBlock(String blocker, String target) {
        for (JsonObject b : s.rows("blocks")) {
            if (String.valueOf(blocker).equals(str(b, "blocker")) && String.valueOf(target).equals(str(b, "blockTarget"))) {
                return b;
            }
        }
        return null;
    }

    JsonObject configuration() {
        JsonObject limitByCategory = obj("active", true, "byTotal", FREE_LIVE_ADS, "expireInDays", 30,
                "titleEn", "Free ad limit reached", "titleMy", "Free ad limit reached",
                "messageEn", "You can have " + FREE_LIVE_ADS + " live ads for free.", "messageMy", "You can have " + FREE_LIVE_ADS + " live ads for free.",
                "coins", 10, "byCategory", paidAdLimits());
        JsonArray packages = new JsonArray();
        int[][] p = {{100, 1000}, {500, 4500}, {1000, 8000}};
        for (int[] pk : p) {
            packages.add(obj("id", "coin" + pk[0], "coins", pk[0], "amount", pk[1], "gst", 0));
        }
        JsonObject configuration = obj("versionDataRegion", 1, "versionDataCategory", 1, "versionDataVirtualCategory", 1, "versionDataCar", 1,
                "versionTemplateAd", 1, "isForceUpdateToLatestVersion", false, "isForceUpdateToLatestVersionIos", false,
                "latestVersionCodeIos", 1,
                "account", obj("useAppWithoutLogin", obj("android", true, "minVersionAndroid", 1, "ios", true)),
                "facebookLogin", obj("usePhoneNumberOnFacebookBan", false, "internetAvailabilityCheckUrl", s.baseUrl + "reset/health"),
                "priceFilters", obj(), "adsLimitLive", limitByCategory,
                "adsLimitMonthlyFree", obj("active", false, "byCategory", new JsonArray()),
                "coin", obj("bankAccounts", new JsonArray(), "integratedPayments", new JsonArray(),
                        "bumpAdDescription", "Bump your ad to the top", "bumpAdDescriptionEn", "Bump your ad to the top",
                        "topup", obj("maximumImagesToUpload", 3, "miminumImagesToUpload", 1, "packages", obj("title", "Coins",
                                "titleEn", "Coins", "packageDescription", "Coins bump your ads and post extra ads.", "packageDescriptionEn", "Coins bump your ads and post extra ads.", "list", packages)),
                        "isPubliclyAccessible", true, "accessibleUsers", new JsonArray(),
                        "freeCoin", obj("enabled", false, "days", 0, "times", 0)),
                "share", obj("enable", false, "shareApp", ""), "shareAppAfterAdPost", obj("frequency", 0),
                "fashion", s.fashion,
                "tncMm", "Terms and conditions", "tncEn", "Terms and conditions",
                "privacyPolicyMm", "Privacy policy", "privacyPolicyEn", "Privacy policy",
                "aboutUsMm", "About us", "aboutUsEn", "About us",
                "securityGuideMm", "Safety tips", "securityGuideEn", "Safety tips",
                "adsLimitVerifyUser2", obj("enable", false, "skippable", true, "packages", new JsonArray()),
                "defaultEncodingFromBackend", "unicode", "ignoreStatusCodeTracking", new JsonArray(),
                "deliveryEnabledCategories", new JsonArray(), "deliveryEnabledUsers", new JsonArray(),
                "deliverWithRoyalExpressDialogTitle", "", "deliverWithRoyalExpressDialogBody", "");
        configuration.add("propertyAd", obj("locations", propertyConfig().get("regions"))); // the regions and townships the property filter restores by id
        return merge(configuration, s.seedData.get("configuration"));
    }

    /** Sets over's values into base, object into object; the admin's "configuration" over the values computed here. */
    static JsonObject merge(JsonObject base, JsonElement over) {
        if (over != null && over.isJsonObject()) {
            for (String k : over.getAsJsonObject().keySet()) {
                JsonElement v = over.getAsJsonObject().get(k);
                if (v.isJsonObject() && base.has(k) && base.get(k).isJsonObject()) {
                    merge(base.getAsJsonObject(k), v);
                } else {
                    base.add(k, v.deepCopy());
                }
            }
        }
        return base;
    }

    /** A list that the admin enters in the seed data (e.g. "virtualCategories"); empty when there is none. */
    JsonArray seedList(String key) {
        JsonElement e = s.seedData.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The user's premium subscription: the admin's "premiumUsers" entry with the user's phone (bumps are spent from it), or null. */
    JsonObject premium(String userId) {
        JsonObject u = s.user(userId);
        for (JsonElement e : seedList("premiumUsers")) {
            if (u != null && BackendServer.normPhone(str(u, "phone")).equals(BackendServer.normPhone(str(e.getAsJsonObject(), "phone")))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The admin's "propertyConfig" (types, sale/rent, prices, home segments), with the regions and townships held here. */
    JsonObject propertyConfig() {
        JsonObject config = s.seedData.has("propertyConfig") ? s.seedData.getAsJsonObject("propertyConfig").deepCopy() : obj("version", 1);
        JsonArray regions = new JsonArray();
        for (JsonElement r : s.regions.has("result") ? s.regions.getAsJsonArray("result") : new JsonArray()) {
            JsonArray townships = new JsonArray();
            for (JsonElement c : r.getAsJsonObject().getAsJsonArray("cities")) {
                townships.add(place(c.getAsJsonObject(), "cityId"));
            }
            JsonObject region = place(r.getAsJsonObject(), "regionId");
            region.add("townships", townships);
            regions.add(region);
        }
        config.add("regions", regions);
        return config;
    }

    static JsonObject place(JsonObject p, String idField) {
        return obj("id", String.valueOf((int) num(p, idField, 0)), "nameEn", str(p, "nameEn"), "nameMm", str(p, "nameMmUnicode"), "nameMmUnicode", str(p, "nameMmUnicode"),
                "nameMmZawgyi", str(p, "name"), "order", (int) num(p, "order", 0), "extra", false);
    }

    /** This server's signature of a payment order (SHA-256 over the order and a key drawn at start). */
    String sign(String orderId) throws java.security.NoSuchAlgorithmException {
        byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest((orderId + signKey).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return String.format("%064x", new java.math.BigInteger(1, digest));
    }

    /** Adds one to today's {date, count} row of an ad's views or contacts (the insight screen sums the last 7 days). */
    static void countToday(JsonObject ad, String field) {
        JsonArray days = ad.has(field) ? ad.getAsJsonArray(field) : new JsonArray();
        String today = Http.now().substring(0, 10);
        JsonObject last = days.size() == 0 ? null : days.get(days.size() - 1).getAsJsonObject();
        if (last == null || !today.equals(str(last, "date"))) {
            last = obj("date", today, "count", 0);
            days.add(last);
        }
        last.addProperty("count", (int) num(last, "count", 0) + 1);
        ad.add(field, days);
    }

    /** adsLimitLive.byCategory: the seed's coin price of one more live ad per category (categoryId -1: any other), with the free limit. */
    JsonArray paidAdLimits() {
        JsonObject live = s.seedData.has("adsLimitLive") ? s.seedData.getAsJsonObject("adsLimitLive") : new JsonObject();
        JsonArray byCategory = live.has("byCategory") ? live.getAsJsonArray("byCategory").deepCopy() : new JsonArray();
        for (JsonElement c : byCategory) {
            c.getAsJsonObject().addProperty("max", FREE_LIVE_ADS);
        }
        return byCategory;
    }

    /** The configured price of a paid ad in this category, found as AdInsertLimitActivity finds it (its own entry, else -1's). */
    int paidAdCoins(int category) {
        Integer coins = null;
        for (JsonElement e : paidAdLimits()) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "categoryId", -2) == category || coins == null && num(c, "categoryId", -2) == -1) {
                coins = (int) num(c, "coins", 0);
            }
        }
        if (coins == null) {
            throw error(107, "No price is set for a paid ad in this category");
        }
        return coins;
    }

    static JsonObject withStatus(JsonObject seed) {
        JsonObject o = seed.deepCopy();
        o.addProperty("status", 200);
        o.addProperty("message", "success");
        return o;
    }

    // ---------- ads ----------

    List<JsonObject> query(Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.rows("ads")) {
            if (filter.test(a)) {
                out.add(a);
            }
        }
        out.sort(order != null ? order : Comparator.comparingLong(BackendServer::sortTime).reversed());
        return out;
    }

    List<JsonObject> sellerAds(String sellerId, String status, Boolean paid) {
        Set<String> statuses = new HashSet<>();
        for (String st : String.valueOf(status == null || status.isEmpty() ? "active" : status).split(",")) {
            statuses.add(st.trim());
        }
        return query(a -> String.valueOf(sellerId).equals(str(a, "sellerId")) && statuses.contains(str(a, "status"))
                && (paid == null || paid == isPaid(a)), null);
    }

    static boolean isPaid(JsonObject ad) {
        return bool(ad, "isPaid") || bool(ad, "paid");
    }

    List<JsonObject> lovedAds(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : s.rows("Love")) {
            JsonObject ad = s.table("ads").get(String.valueOf(BackendServer.pointerId(l.get("adId"))));
            if (bool(l, "active") && String.valueOf(userId).equals(str(l, "userId")) && ad != null && !"deleted".equals(str(ad, "status"))) {
                out.add(ad);
            }
        }
        return out;
    }

    int liveFreeAds(String userId) {
        return sellerAds(userId, "active", false).size();
    }

    JsonObject adLimit(String userId) {
        String msg = "You can have " + FREE_LIVE_ADS + " live ads for free.";
        JsonArray perCategory = new JsonArray();
        JsonArray cats = s.categories.has("result") ? s.categories.getAsJsonArray("result") : new JsonArray();
        for (JsonElement c : cats) {
            int cat = (int) num(c.getAsJsonObject(), "categoryId", 0);
            int n = 0;
            for (JsonObject a : sellerAds(userId, "active", false)) {
                n += (int) num(a, "category", -1) == cat ? 1 : 0;
            }
            perCategory.add(obj("categoryId", cat, "current", n, "max", FREE_LIVE_ADS, "errorMessage", msg, "errorMessageEn", msg));
        }
        // Sell's check: the ads posted today against the admin's daily cap (over the free live ads, POST /ads answers 111)
        JsonObject daily = s.seedData.has("adsLimitDaily") ? s.seedData.getAsJsonObject("adsLimitDaily") : new JsonObject();
        String today = Http.now().substring(0, 10);
        int postedToday = 0;
        for (JsonObject a : s.rows("ads")) {
            postedToday += String.valueOf(userId).equals(str(a, "sellerId")) && String.valueOf(str(a, "createdAt")).startsWith(today) ? 1 : 0;
        }
        return obj("perCategory", perCategory, "total", obj("current", postedToday, "max", (int) num(daily, "max", Integer.MAX_VALUE),
                "errorMessage", str(daily, "messageMy"), "errorMessageEn", str(daily, "messageEn")), "maxImagesPerAd", 10);
    }

    boolean verified(JsonObject u) {
        return str(u, "phone") != null && BackendServer.normPhone(str(u, "phone")).equals(BackendServer.normPhone(str(u, "lastVerifiedPhoneNumber")));
    }

    private Http.Res postAd(Http.Req q) {
        JsonObject u = s.requireUser(q);
        String userId = str(u, "objectId");
        if (!verified(u)) {
            throw error(203, "Please verify your phone number before posting");
        }
        JsonObject ad = q.json.deepCopy();
        if (str(ad, "title") == null || str(ad, "title").trim().isEmpty()) {
            throw error(107, "Title is required");
        }
        boolean paid = bool(ad, "isPaidAd") || bool(ad, "isPaid") || bool(ad, "paid");
        if (!paid && liveFreeAds(userId) >= FREE_LIVE_ADS) {
            throw error(111, "You have reached the free live ads limit");
        }
        if (paid) {
            chargeCoins(userId, paidAdCoins((int) num(ad, "category", -1)), "used-activead", null);
        }
        for (String k : new ArrayList<>(ad.keySet())) {
            if (ad.get(k).isJsonNull() || k.startsWith("_")) {
                ad.remove(k);
            }
        }
        ad.remove("createdBy");
        ad.remove("objectId");
        ad.addProperty("sellerId", userId);
        ad.addProperty("price", price(ad));
        carSubCategory(ad);
        propertySubCategory(ad);
        ad.addProperty("status", "active");
        ad.addProperty("isPaid", paid);
        ad.addProperty("paid", paid);
        ad.addProperty("viewCount", 0);
        ad.addProperty("receivedPhoneCallCount", 0);
        ad.addProperty("receivedSmsCount", 0);
        ad.addProperty("receivedChatCount", 0);
        ad.add("bumpedAt", new JsonArray());
        if (!ad.has("titleUnicode")) {
            ad.add("titleUnicode", ad.get("title"));
        }
        if (ad.has("description") && !ad.has("descriptionUnicode")) {
            ad.add("descriptionUnicode", ad.get("description"));
        }
        ad.addProperty("_sortAt", System.currentTimeMillis());
        ad.addProperty("expireAt", Http.iso(System.currentTimeMillis() + 30L * 86400000L));
        s.insert("ads", ad);
        for (JsonObject f : s.rows("follows")) {
            if (userId.equals(str(f, "followingUser"))) {
                s.activity(str(f, "userId"), userId, nameOf(userId) + " posted a new ad " + str(ad, "title"), "ad", str(ad, "objectId"), null);
            }
        }
        return status200("result", obj("id", str(ad, "objectId")));
    }

    /**
     * The car form sends only car.subcategory: the ad is listed under the category's subcategory that the car configuration
     * names for it, and a car of no type is a private one (the legacy car list filters "NOT car.type:commercial").
     */
    void carSubCategory(JsonObject ad) {
        JsonObject car = ad.has("car") && ad.get("car").isJsonObject() ? ad.getAsJsonObject("car") : null;
        if (car != null && !car.has("type")) {
            car.addProperty("type", "private");
        }
        if (car == null || num(ad, "subCategory", 0) > 0 || !s.seedData.has("carConfig")) {
            return;
        }
        for (JsonElement e : s.seedData.getAsJsonObject("carConfig").getAsJsonObject("property").getAsJsonArray("subcategories")) {
            if (String.valueOf(str(car, "subcategory")).equals(str(e.getAsJsonObject(), "id"))) {
                ad.add("subCategory", e.getAsJsonObject().get("subCategoryId"));
            }
        }
    }

    /**
     * The price in kyat that filters and sorts read: the app sends its price as listPrice (AdModel.price stays 0), in lakhs
     * when its currency is lakh (Conts.LAKH, or the property form's "lakh").
     */
    static double price(JsonObject ad) {
        String currency = String.valueOf(str(ad, "currencyCd"));
        boolean lakhs = currency.equals("\u101e\u102d\u1014\u1039\u1038") || currency.equals("lakh");
        return ad.has("listPrice") ? num(ad, "listPrice", 0) * (lakhs ? 100000 : 1) : num(ad, "price", 0);
    }

    /** The property form sends only property.subcategory ("for-sale", "for-rent"): the ad is listed under its category's sub-category of that slug. */
    void propertySubCategory(JsonObject ad) {
        JsonObject property = ad.has("property") && ad.get("property").isJsonObject() ? ad.getAsJsonObject("property") : null;
        if (property == null || num(ad, "subCategory", 0) > 0 || !s.categories.has("result")) {
            return;
        }
        for (JsonElement c : s.categories.getAsJsonArray("result")) {
            if (num(c.getAsJsonObject(), "categoryId", -1) == num(ad, "category", -2) && c.getAsJsonObject().has("subCategories")) {
                for (JsonElement sub : c.getAsJsonObject().getAsJsonArray("subCategories")) {
                    if (String.valueOf(str(property, "subcategory")).equals(str(sub.getAsJsonObject(), "slug"))) {
                        ad.add("subCategory", sub.getAsJsonObject().get("subCategoryId"));
                    }
                }
            }
        }
    }

    private Http.Res editAd(Http.Req q) {
        JsonObject u = s.requireUser(q);
        JsonObject ad = s.ad(q.g(1));
        if (!str(u, "objectId").equals(str(ad, "sellerId"))) {
            throw error(403, 403, "Not your ad");
        }
        for (String k : q.json.keySet()) {
            JsonElement e = q.json.get(k);
            if (!e.isJsonNull() && !k.startsWith("_") && !SERVER_FIELDS.contains(k)) {
                ad.add(k, e);
            }
        }
        ad.addProperty("price", price(ad));
        ad.addProperty("updatedAt", Http.now());
        return status200("result", "success");
    }

    private Http.Res changeStatus(Http.Req q) {
        JsonObject ad = ownAd(q);
        String status = q.p("status");
        if (status == null) {
            status = "sold";
        }
        if ("active".equals(status) && !"active".equals(str(ad, "status")) && !isPaid(ad)
                && liveFreeAds(str(ad, "sellerId")) >= FREE_LIVE_ADS) {
            if (!bool(q.json, "isPaid")) {
                throw error(111, "You have reached the free live ads limit");
            }
            // made live again as a paid ad (AdInsertLimitActivity): the configured price, from the owner's approved coins
            chargeCoins(str(ad, "sellerId"), paidAdCoins((int) num(ad, "category", -1)), "used-activead", q.g(1));
            ad.addProperty("isPaid", true);
            ad.addProperty("paid", true);
        }
        ad.addProperty("status", status);
        if (q.p("statusDetails") != null) {
            ad.addProperty("statusDetails", q.p("statusDetails"));
        }
        if (q.p("buyerId") != null) {
            ad.addProperty("buyerId", q.p("buyerId"));
        }
        ad.addProperty("updatedAt", Http.now());
        return status200();
    }

    int balance(String userId) {
        int b = 0;
        for (JsonObject t : s.rows("coinTransactions")) {
            if (String.valueOf(userId).equals(str(t, "userId")) && ("approved".equals(str(t, "status")) || "success".equals(str(t, "status")))) {
                b += (int) num(t, "changes", 0);
            }
        }
        return b;
    }

    void chargeCoins(String userId, int coins, String reason, String adId) {
        if (coins <= 0) {
            throw error(107, "The amount must be positive");
        }
        if (balance(userId) < coins) {
            throw error(115, "Not enough coins");
        }
        JsonObject tx = s.insert("coinTransactions", obj("userId", userId, "changes", -coins, "reason", reason,
                "status", "success", "userTopUpAmount", 0, "gst", 0));
        tx.addProperty("id", str(tx, "objectId"));
        if (adId != null) {
            JsonObject ad = s.table("ads").get(adId);
            tx.add("bumpedUpAd", ad == null ? null : obj("id", adId, "title", str(ad, "title"), "titleUnicode", str(ad, "titleUnicode"),
                    "images", ad.has("images") ? ad.get("images") : new JsonArray()));
        }
    }

    /** The ad of the path, when the session is its seller's. */
    JsonObject ownAd(Http.Req q) {
        JsonObject u = s.requireUser(q);
        JsonObject ad = s.ad(q.g(1));
        if (!str(u, "objectId").equals(str(ad, "sellerId"))) {
            throw error(403, 403, "Not your ad");
        }
        return ad;
    }

    private Http.Res bump(Http.Req q) {
        JsonObject ad = ownAd(q);
        if (!"active".equals(str(ad, "status"))) {
            throw error(116, "Only live ads can be bumped");
        }
        JsonObject premium = premium(str(ad, "sellerId"));
        if (premium != null && num(premium, "remainingBalanceOfBump", 0) > 0) {
            premium.addProperty("remainingBalanceOfBump", (int) num(premium, "remainingBalanceOfBump", 0) - 1);
        } else {
            // The price that the app tells (BumpAdsActivity.getCoinsForCategory): the ad's category's entry, else the -1 entry.
            int coins = 0;
            for (JsonElement c : configuration().getAsJsonObject("coin").getAsJsonArray("numberOfCoinsToBumpAnAd")) {
                if (num(c.getAsJsonObject(), "category", -2) == num(ad, "category", -3)) {
                    coins = (int) num(c.getAsJsonObject(), "coins", 0);
                    break;
                }
                coins = num(c.getAsJsonObject(), "category", -2) == -1 ? (int) num(c.getAsJsonObject(), "coins", 0) : coins;
            }
            chargeCoins(str(ad, "sellerId"), coins, "used-bumpad", q.g(1));
        }
        bumped(ad);
        ad.addProperty("latestPaidBumpedAt", Http.now());
        return status200("result", obj("balance", balance(str(ad, "sellerId")), "bumpedAt", Http.now()));
    }

    private Http.Res freeBump(Http.Req q) {
        JsonObject ad = ownAd(q);
        // The configuration's coin.freeCoin: "times" free bumps a user may make in "days" days, when "enabled".
        JsonObject free = configuration().getAsJsonObject("coin").getAsJsonObject("freeCoin");
        int used = 0;
        for (JsonObject b : s.rows("freeBumps")) {
            used += str(ad, "sellerId").equals(str(b, "userId")) && System.currentTimeMillis() - num(b, "at", 0) < num(free, "days", 0) * 86400000L ? 1 : 0;
        }
        if (!bool(free, "enabled") || used >= num(free, "times", 0)) {
            throw error(110, "The free bump limit has been reached");
        }
        s.insert("freeBumps", obj("userId", str(ad, "sellerId"), "adId", q.g(1), "at", System.currentTimeMillis()));
        bumped(ad);
        return status200();
    }

    private void bumped(JsonObject ad) {
        ad.addProperty("_sortAt", System.currentTimeMillis());
        ad.getAsJsonArray("bumpedAt").add(Http.now());
        ad.addProperty("updatedAt", Http.now());
    }

    private Http.Res count(Http.Req q, String field) {
        JsonObject ad = s.ad(q.p("adId"));
        ad.addProperty(field, (int) num(ad, field, 0) + 1);
        countToday(ad, "contacts");
        s.insert("contacts", obj("adId", q.p("adId"), "userId", q.p("buyerId"), "type", field, "createdAt", Http.now()));
        return status0();
    }

    /** POST /ads/v2/ads: the listing with the ListingAdsRequest filters, sort and cursor paging. */
    private Http.Res listing(Http.Req q) {
        JsonObject f = q.json;
        Set<String> statuses = strings(f.get("includeAdStatus"));
        if (statuses.isEmpty()) {
            statuses.add("active");
        }
        Set<String> cats = strings(f.get("includeCategoryId")), subs = strings(f.get("includeSubcategoryId"));
        Set<String> cities = strings(f.get("includeCityId")), regs = strings(f.get("includeRegionId"));
        Set<String> sellers = strings(f.get("includeSellerId")), excluded = strings(f.get("excludeSellerId"));
        double min = num(f, "minPrice", -1), max = num(f, "maxPrice", -1);
        String text = str(f, "searchQuery");
        Boolean preloved = f.has("preloved") && !f.get("preloved").isJsonNull() ? bool(f, "preloved") : null;
        Predicate<JsonObject> p = a -> {
            JsonObject seller = s.user(str(a, "sellerId"));
            String city = String.valueOf(a.has("cityId") ? (int) num(a, "cityId", 0) : (int) num(seller, "cityId", 0));
            String region = String.valueOf(a.has("regionId") ? (int) num(a, "regionId", 0) : (int) num(seller, "regionId", 0));
            return statuses.contains(str(a, "status"))
                    && (cats.isEmpty() || cats.contains(String.valueOf((int) num(a, "category", -1))))
                    && (subs.isEmpty() || subs.contains(String.valueOf((int) num(a, "subCategory", -1))))
                    && (cities.isEmpty() || cities.contains(city)) && (regs.isEmpty() || regs.contains(region))
                    && (sellers.isEmpty() || sellers.contains(str(a, "sellerId"))) && !excluded.contains(str(a, "sellerId"))
                    && (min < 0 || num(a, "price", 0) >= min) && (max <= 0 || num(a, "price", 0) <= max)
                    && (preloved == null || preloved == bool(a, "isPreloved"))
                    && matchesText(a, text)
                    && matchesSub(a, f, "car") && matchesSub(a, f, "bike") && matchesSub(a, f, "property") && matchesSub(a, f, "fashion");
        };
        List<JsonObject> ads = query(p, order(str(f, "sortBy")));
        int skip = 0;
        try {
            skip = str(f, "cursor") == null ? 0 : Integer.parseInt(str(f, "cursor"));
        } catch (NumberFormatException ignore) {
            // unknown cursor: first page
        }
        int limit = (int) num(f, "limit", 20);
        List<JsonObject> pageAds = page(ads, skip, limit);
        String next = skip + pageAds.size() < ads.size() ? String.valueOf(skip + pageAds.size()) : null;
        return status200("data", obj("cursor", next, "ads", arr(s.adViews(pageAds, viewer(q)))));
    }

    static Comparator<JsonObject> order(String sortBy) {
        String sb = String.valueOf(sortBy).toLowerCase(Locale.ROOT);
        if (sb.contains("asc") || sb.contains("low")) {
            return Comparator.comparingDouble((JsonObject a) -> num(a, "price", 0));
        }
        if (sb.contains("desc") || sb.contains("high")) {
            return Comparator.comparingDouble((JsonObject a) -> num(a, "price", 0)).reversed();
        }
        if (sb.contains("old")) {
            return Comparator.comparing((JsonObject a) -> String.valueOf(str(a, "createdAt")));
        }
        return Comparator.comparingLong(BackendServer::sortTime).reversed();
    }

    static boolean matchesText(JsonObject ad, String text) {
        if (text == null || text.trim().isEmpty()) {
            return true;
        }
        String hay = (str(ad, "title") + " " + str(ad, "titleUnicode") + " " + str(ad, "description") + " "
                + str(ad, "descriptionUnicode")).toLowerCase(Locale.ROOT);
        for (String word : text.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!hay.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** Each primitive (or list) in the request's car/bike/property/fashion filter must match the ad's. */
    static boolean matchesSub(JsonObject ad, JsonObject filter, String key) {
        JsonElement fe = filter.get(key);
        if (fe == null || !fe.isJsonObject()) {
            return true;
        }
        JsonObject adSub = ad.has(key) && ad.get(key).isJsonObject() ? ad.getAsJsonObject(key) : new JsonObject();
        for (String k : fe.getAsJsonObject().keySet()) {
            JsonElement want = fe.getAsJsonObject().get(k);
            Set<String> wanted = strings(want);
            if (wanted.isEmpty()) {
                continue;
            }
            String field = k.startsWith("include") ? (k.substring(7, 8).toLowerCase(Locale.ROOT) + k.substring(8)).replace("subcategoryId", "subcategory") : k;
            JsonElement have = adSub.get(field);
            if (k.toLowerCase(Locale.ROOT).startsWith("min") || k.toLowerCase(Locale.ROOT).startsWith("max")) {
                // minBedroomCount, maxBathroomCount ...: the ad's bedroomCount, bathroomCount within the bound
                String counted = k.substring(3, 4).toLowerCase(Locale.ROOT) + k.substring(4);
                double bound = num(fe.getAsJsonObject(), k, 0), count = num(adSub, counted, Double.NaN);
                if (Double.isNaN(count) || (k.toLowerCase(Locale.ROOT).startsWith("min") ? count < bound : count > bound)) {
                    return false;
                }
                continue;
            }
            if (have == null || have.isJsonNull()) {
                return false;
            }
            Set<String> got = strings(have);
            got.retainAll(wanted);
            if (got.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    static Set<String> strings(JsonElement e) {
        Set<String> out = new HashSet<>();
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.addAll(strings(x));
            }
        } else if (e.isJsonPrimitive()) {
            String v = e.getAsString();
            if (e.getAsJsonPrimitive().isNumber()) {
                double d = e.getAsDouble();
                v = d == Math.rint(d) ? String.valueOf((long) d) : v;
            }
            if (!v.isEmpty()) {
                out.add(v);
            }
        } else if (e.isJsonObject()) {
            for (String k : new String[]{"id", "objectId", "value"}) {
                if (e.getAsJsonObject().has(k)) {
                    out.add(e.getAsJsonObject().get(k).getAsString());
                }
            }
        }
        return out;
    }

    // ---------- images ----------

    private Http.Res uploadImage(Http.Req q) {
        String name = Http.newId() + ".jpg";
        String url = q.p("url");
        if (url != null) {
            return ok(obj("status", "OK", "data", obj("image", imageSizes(url))));
        }
        byte[] bytes = q.raw;
        String type = String.valueOf(q.header("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b >= 0) {
            bytes = multipartFile(q.raw, type.substring(b + 9).replace("\"", ""));
        }
        s.images.put(name, bytes);
        return ok(obj("status", "OK", "data", obj("image", imageSizes(s.baseUrl + "img/" + name))));
    }

    static JsonArray imageSizes(String value) {
        JsonArray a = new JsonArray();
        for (String f : new String[]{"origin", "xlarge_view", "large_view", "medium_view", "small_view", "thumbnail"}) {
            a.add(obj("field", f, "value", value));
        }
        return a;
    }

    static byte[] multipartFile(byte[] body, String boundary) {
        String text = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n");
        int end = text.indexOf("\r\n--" + boundary, start);
        if (start < 0 || end < 0) {
            return body;
        }
        return text.substring(start + 4, end).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    // ---------- helpers ----------

    JsonObject row(String table, String id) {
        JsonObject r = s.table(table).get(id);
        if (r == null) {
            throw error(404, 404, "Not found");
        }
        return r;
    }

    String nameOf(String userId) {
        JsonObject u = s.user(userId);
        return u == null ? "Someone" : str(u, "displayName");
    }

    List<JsonObject> comments(String adId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.rows("comments")) {
            if (adId.equals(str(c, "adId")) && !bool(c, "deleted")) {
                out.add(c);
            }
        }
        out.sort(Comparator.comparing((JsonObject c) -> str(c, "createdAt")).reversed());
        return out;
    }

    List<JsonObject> replies(String commentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.rows("replies")) {
            if (commentId.equals(str(c, "commentId")) && !bool(c, "deleted")) {
                out.add(c);
            }
        }
        return out;
    }

    JsonObject commentView(JsonObject c, String textField, String idField) {
        JsonObject u = s.user(str(c, "userId"));
        JsonObject v = obj(idField, str(c, "objectId"), textField, str(c, textField), "histories", c.get("histories"),
                "createdAt", str(c, "createdAt"),
                "user", obj("userId", str(c, "userId"), "displayName", u == null ? null : str(u, "displayName"),
                        "displayNameUnicode", u == null ? null : str(u, "displayNameUnicode"),
                        "profileImage", u == null ? null : str(u, "profileImage")));
        if ("comment".equals(textField)) {
            v.addProperty("replyCount", replies(str(c, "objectId")).size());
        }
        return v;
    }

    static void edit(JsonObject c, String field, String text) {
        c.getAsJsonArray("histories").add(obj(field, str(c, field), "postedEditedAt", str(c, "updatedAt")));
        c.addProperty(field, text);
        c.addProperty("updatedAt", Http.now());
    }

    JsonObject findFollow(String userId, String target) {
        for (JsonObject f : s.rows("follows")) {
            if (String.valueOf(userId).equals(str(f, "userId")) && target.equals(str(f, "followingUser"))) {
                return f;
            }
        }
        return null;
    }

    List<JsonElement> followers(String userId) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject f : s.rows("follows")) {
            if (userId.equals(str(f, "followingUser"))) {
                out.add(s.userBrief(str(f, "userId")));
            }
        }
        return out;
    }

    List<JsonObject> activities(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.rows("activities")) {
            if (userId.equals(str(a, "userId"))) {
                out.add(a);
            }
        }
        out.sort(Comparator.comparing((JsonObject a) -> str(a, "timestamp")).reversed());
        return out;
    }
}
