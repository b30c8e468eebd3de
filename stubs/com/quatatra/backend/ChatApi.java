// Stand-in for the chat side of the app's REST API (ChatService in data/api_service and
// mvvm/data/remote/api_service): /chat/functions/{chat, getUnreadInboxActivityCount,
// getUnreadMessageCount, saveChatOnlyOnce, updateUnreadMessage}, /chat/ads/..., /chat/archive.
// The inbox rows are the Parse class "Chat" rows (name = chat-<adId>-<sellerId>-<buyerId>), the
// same rows ParseQuery("Chat") reads; PubNubApi updates them on each publish. Part of BackendServer.
package com.quatatra.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.quatatra.backend.Http.arr;
import static com.quatatra.backend.Http.num;
import static com.quatatra.backend.Http.obj;
import static com.quatatra.backend.Http.str;
import static com.quatatra.backend.RestApi.page;
import static com.quatatra.backend.RestApi.status0;
import static com.quatatra.backend.RestApi.status200;

/**
 * Keeps chat state only in the Parse "Chat" rows and a flat chatMessages table. A channel's row is
 * created on first mention, using the ad, seller and buyer ids taken from its name. message() sets
 * the last-message fields and raises the unread counters and the ad's receivedChatCount, while
 * updateUnreadMessage clears one side's counter. sorted() orders the inbox by messageUpdatedAt
 * compared as text.
 */
final class ChatApi {
    private final BackendServer s;

    ChatApi(BackendServer s) {
        this.s = s;
    }

    void register(Http.Router r) {
        r.on("POST", "/chat/functions/saveChatOnlyOnce", q -> {
            JsonObject chat = chatRow(q.p("name"));
            if (chat == null) {
                throw Http.error(107, "Invalid channel name");
            }
            JsonElement m = q.json.get("chat");
            if (m != null && m.isJsonObject() && str(chat, "lastMessageId") == null) {
                // First message of the channel not seen through PubNub: record it once.
                message(chat, m.getAsJsonObject(), false);
            }
            return status0();
        });
        r.on("POST", "/chat/functions/updateUnreadMessage", q -> {
            JsonObject chat = chatRow(q.p("channelName"));
            if (chat != null) {
                chat.addProperty(String.valueOf(q.p("userId")).equals(str(chat, "sellerId")) ? "sellerUnread" : "buyerUnread", 0);
            }
            return status0();
        });
        r.on("POST", "/chat/functions/getUnreadMessageCount", q -> status0("result", unread(q.p("userId"))));
        r.on("POST", "/chat/functions/getUnreadInboxActivityCount", q -> {
            JsonObject counts = unread(q.p("userId"));
            int activity = 0;
            for (JsonObject a : s.rows("activities")) {
                activity += String.valueOf(q.p("userId")).equals(str(a, "userId")) && !Http.bool(a, "read") ? 1 : 0;
            }
            counts.addProperty("activity", activity);
            return status200("result", counts);
        });
        r.on("POST", "/chat/functions/chat", q -> {
            String userId = q.p("userId");
            String tab = String.valueOf(q.p("tab") != null ? q.p("tab") : q.p("type")).toLowerCase();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : sorted()) {
                boolean seller = String.valueOf(userId).equals(str(c, "sellerId"));
                boolean buyer = String.valueOf(userId).equals(str(c, "buyerId"));
                boolean archived = c.has("archivedBy") && c.getAsJsonArray("archivedBy").contains(new com.google.gson.JsonPrimitive(String.valueOf(userId)));
                if ((seller || buyer) && (archived == tab.contains("archiv"))
                        && !(tab.contains("buy") && !buyer) && !(tab.contains("sell") && !seller)) {
                    out.add(inboxView(c, userId));
                }
            }
            return status0("result", arr(page(out, q.i("skip", 0), q.i("limit", 20))));
        });
        r.on("GET", "/chat/ads/([^/]+)/buyer/([^/]+)/latestmsgsbytype", q -> {
            // The latest stored message of each kind that the app reads: the buyer's offer (mob), the seller's answer to it
            // (mos: a decline when it says so, as the app's "Decline offer", else an accept), the buyer's other messages (chatToBuy).
            JsonObject result = new JsonObject();
            for (JsonObject m : s.rows("chatMessages")) {
                if (q.g(1).equals(str(m, "adId")) && q.g(2).equals(str(m, "buyerId"))) {
                    String type = str(m, "messageType");
                    String kind = "mob".equals(type) ? "makeOffer"
                            : "mos".equals(type) ? (String.valueOf(str(m, "message")).contains("Decline") ? "rejectOffer" : "acceptOffer")
                            : q.g(2).equals(str(m, "sender")) ? "chatToBuy" : null;
                    if (kind != null) {
                        result.add(kind, m);
                    }
                }
            }
            JsonObject o = obj("status", 200, "message", "success", "isEligible", true, "result", result);
            return Http.ok(o);
        });
        r.on("GET", "/chat/ads/([^/]+)", q -> {
            // The ad's chats that the session's user is in: the seller's all, a buyer's his own, none without a session.
            JsonObject me = s.sessionUser(q);
            String viewer = me != null ? str(me, "objectId") : null;
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : sorted()) {
                if (q.g(1).equals(str(c, "adId")) && str(c, "lastMessage") != null
                        && viewer != null && (viewer.equals(str(c, "sellerId")) || viewer.equals(str(c, "buyerId")))) {
                    out.add(inboxView(c, viewer));
                }
            }
            return status200("result", arr(page(out, q.i("skip", 0), q.i("limit", 20))));
        });
        r.on("GET", "/chat-histories", q -> status0("result", new JsonArray()));
        r.on("POST", "/chat/archive", q -> {
            JsonObject chat = chatRow(q.p("channel"));
            if (chat != null) {
                JsonArray by = chat.has("archivedBy") ? chat.getAsJsonArray("archivedBy") : new JsonArray();
                by.add(q.p("userId"));
                chat.add("archivedBy", by);
            }
            return Http.ok(obj("status", 0, "success", chat != null));
        });
    }

    /** The Parse "Chat" row of a channel chat-<adId>-<sellerId>-<buyerId>, created on first use. */
    JsonObject chatRow(String channel) {
        if (channel == null || !channel.startsWith("chat-")) {
            return null;
        }
        for (JsonObject c : s.rows("Chat")) {
            if (channel.equals(str(c, "name"))) {
                return c;
            }
        }
        String[] parts = channel.substring(5).split("-");
        if (parts.length < 3) {
            return null;
        }
        return s.insert("Chat", obj("name", channel, "adId", parts[0], "sellerId", parts[1], "buyerId", parts[2],
                "sellerUnread", 0, "buyerUnread", 0, "archivedBy", new JsonArray()));
    }

    /** Records a message {p sender, m text, t type, u images} as the channel's latest. */
    void message(JsonObject chat, JsonObject m, boolean countUnread) {
        String sender = str(m, "p");
        boolean fromSeller = String.valueOf(sender).equals(str(chat, "sellerId"));
        String text = str(m, "m");
        if (text == null && m.has("u")) {
            text = "[photo]";
        }
        chat.addProperty("lastMessage", text);
        chat.addProperty("lastUser", sender);
        chat.addProperty("lastMessageId", Http.newId());
        chat.addProperty("messageType", str(m, "t") == null ? "text" : str(m, "t"));
        s.insert("chatMessages", obj("adId", str(chat, "adId"), "sellerId", str(chat, "sellerId"), "buyerId", str(chat, "buyerId"),
                "sender", sender, "message", text, "messageType", str(chat, "messageType")));
        chat.addProperty("messageUpdatedAt", Http.now());
        chat.add("archivedBy", new JsonArray());
        if (countUnread) {
            String field = fromSeller ? "buyerUnread" : "sellerUnread";
            chat.addProperty(field, (int) num(chat, field, 0) + 1);
        }
        if (!fromSeller && chat.has("adId")) {
            JsonObject ad = s.table("ads").get(str(chat, "adId"));
            if (ad != null && !Http.bool(chat, "_counted")) {
                ad.addProperty("receivedChatCount", (int) num(ad, "receivedChatCount", 0) + 1);
                chat.addProperty("_counted", true);
            }
        }
    }

    List<JsonObject> sorted() {
        List<JsonObject> rows = s.rows("Chat");
        rows.sort(Comparator.comparing((JsonObject c) -> String.valueOf(str(c, "messageUpdatedAt"))).reversed());
        return rows;
    }

    JsonObject unread(String userId) {
        int buying = 0, selling = 0;
        for (JsonObject c : s.rows("Chat")) {
            if (String.valueOf(userId).equals(str(c, "buyerId"))) {
                buying += (int) num(c, "buyerUnread", 0) > 0 ? 1 : 0;
            }
            if (String.valueOf(userId).equals(str(c, "sellerId"))) {
                selling += (int) num(c, "sellerUnread", 0) > 0 ? 1 : 0;
            }
        }
        return obj("buying", buying, "selling", selling);
    }

    /** InboxModel.ChatModel for the viewer: the other side's name and picture, the ad's title/price/image. */
    JsonObject inboxView(JsonObject c, String viewer) {
        boolean isBuyer = String.valueOf(viewer).equals(str(c, "buyerId"));
        String other = isBuyer ? str(c, "sellerId") : str(c, "buyerId");
        JsonObject u = s.user(other);
        JsonObject ad = s.table("ads").get(String.valueOf(str(c, "adId")));
        JsonObject v = obj("adId", str(c, "adId"), "adOwner", str(c, "sellerId"), "channelName", str(c, "name"),
                "messageUpdatedAt", str(c, "messageUpdatedAt"), "isBuyer", isBuyer,
                "isRead", (int) num(c, isBuyer ? "buyerUnread" : "sellerUnread", 0) == 0,
                "lastMessage", str(c, "lastMessage"), "lastUser", str(c, "lastUser"), "messageType", str(c, "messageType"),
                "offChat", false, "userId", other, "userName", u == null ? null : str(u, "displayName"),
                "profileImage", u == null ? null : str(u, "profileImage"),
                "title", ad == null ? null : str(ad, "title"),
                "price", ad == null ? null : String.valueOf((long) num(ad, "price", 0)),
                "image", ad == null ? null : firstImage(ad));
        if (u != null && u.has("profileImages")) {
            v.add("profileImages", u.get("profileImages"));
        }
        return v;
    }

    static String firstImage(JsonObject ad) {
        try {
            JsonElement images = ad.get("images");
            JsonElement first = images.getAsJsonArray().get(0);
            if (first.isJsonArray()) {
                first = first.getAsJsonArray().get(0);
            }
            return str(first.getAsJsonObject(), "value");
        } catch (RuntimeException e) {
            return str(ad, "image");
        }
    }
}
