// Stand-in for PubNub's REST paths as the PubNub Java SDK 6.4.5 calls them for the chat
// (PubNubHandler, mvvm/ui/chat/ChatActivity): publish (GET /publish/<pub>/<sub>/0/<channel>/0/<json>
// or POST with the JSON body), subscribe long-poll (GET /v2/subscribe/<sub>/<channels>/0?tt=&tr=),
// history (GET /v2/history/sub-key/<sub>/channel/<channel>?count&start&end&reverse&include_token),
// fetch messages (/v3/history/...), /time/0 and the presence heartbeat/leave paths. A message
// published by one user reaches the other's subscribe. Part of BackendServer.
package com.quatatra.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.quatatra.backend.Http.obj;
import static com.quatatra.backend.Http.ok;

final class PubNubApi {
    /** How long a subscribe call waits for a message before answering empty (ms). */
    static final long LONG_POLL_MS = Long.getLong("quatatra.backend.pubnubPollMs", 20000L);
    private final BackendServer s;
    private final ChatApi chat;
    private final Map<String, List<Object[]>> messages = new HashMap<>();
    private long lastToken;

    PubNubApi(BackendServer s) {
        this.s = s;
        this.chat = new ChatApi(s);
    }

    long nextToken() {
        lastToken = Math.max(System.currentTimeMillis() * 10000L, lastToken + 1);
        return lastToken;
    }

    void register(Http.Router r) {
        r.on("GET", "/time/0", q -> {
            JsonArray a = new JsonArray();
            a.add(Math.max(System.currentTimeMillis() * 10000L, lastToken));
            return ok(a);
        });
        // The publish and subscribe keys in the path are never checked here. PubNub rejects an
        // unknown key with an error answer.
        r.on("*", "/publish/([^/]+)/([^/]+)/0/([^/]+)/0(?:/(.*))?", q -> {
            String text = q.g(4) != null ? q.g(4) : q.body;
            JsonElement message = JsonParser.parseString(text);
            String channel = q.g(3);
            long tt = nextToken();
            messages.computeIfAbsent(channel, k -> new ArrayList<>()).add(new Object[]{tt, message, q.query.get("uuid")});
            if (message.isJsonObject()) {
                JsonObject row = chat.chatRow(channel);
                if (row != null) {
                    chat.message(row, message.getAsJsonObject(), true);
                }
            }
            s.notifyAll();
            JsonArray a = new JsonArray();
            a.add(1);
            a.add("Sent");
            a.add(String.valueOf(tt));
            return ok(a);
        });
        r.on("GET", "/v2/subscribe/([^/]+)/([^/]+)/0", q -> {
            Set<String> channels = new HashSet<>();
            for (String c : q.g(2).split(",")) {
                if (!c.isEmpty() && !c.equals(",")) {
                    channels.add(c);
                }
            }
            String tt = q.query.get("tt");
            long since = tt == null || tt.isEmpty() ? 0 : Long.parseLong(tt);
            if (since == 0) {
                return ok(obj("t", obj("t", String.valueOf(Math.max(System.currentTimeMillis() * 10000L, lastToken)), "r", 1), "m", new JsonArray()));
            }
            long deadline = System.currentTimeMillis() + LONG_POLL_MS;
            while (true) {
                JsonArray m = new JsonArray();
                long newest = since;
                for (String c : channels) {
                    for (Object[] msg : messages.getOrDefault(c, new ArrayList<>())) {
                        long t = (Long) msg[0];
                        if (t > since) {
                            m.add(obj("a", "1", "f", 0, "i", msg[2], "p", obj("t", String.valueOf(t), "r", 1),
                                    "k", q.g(1), "c", c, "d", msg[1], "b", c));
                            newest = Math.max(newest, t);
                        }
                    }
                }
                long left = deadline - System.currentTimeMillis();
                if (m.size() > 0 || left <= 0) {
                    return ok(obj("t", obj("t", String.valueOf(newest), "r", 1), "m", m));
                }
                s.wait(left);
            }
        });
        r.on("GET", "/v2/history/sub-key/([^/]+)/channel/([^/]+)", q -> {
            List<Object[]> list = window(q.g(2), q);
            boolean tokens = "true".equals(q.query.get("include_token"));
            JsonArray items = new JsonArray();
            for (Object[] msg : list) {
                items.add(tokens ? obj("message", msg[1], "timetoken", new JsonPrimitive((Long) msg[0])) : (JsonElement) msg[1]);
            }
            JsonArray a = new JsonArray();
            a.add(items);
            a.add(list.isEmpty() ? 0L : (Long) list.get(0)[0]);
            a.add(list.isEmpty() ? 0L : (Long) list.get(list.size() - 1)[0]);
            return ok(a);
        });
        r.on("GET", "/v3/history(?:-with-actions)?/sub-key/([^/]+)/channel/([^/]+)", q -> {
            JsonObject channels = new JsonObject();
            for (String c : q.g(2).split(",")) {
                JsonArray items = new JsonArray();
                for (Object[] msg : window(c, q)) {
                    items.add(obj("message", msg[1], "timetoken", String.valueOf(msg[0]), "uuid", msg[2]));
                }
                channels.add(c, items);
            }
            return ok(obj("status", 200, "error", false, "error_message", "", "channels", channels));
        });
        // Every presence call, heartbeat or leave, gets the same fixed OK and records nothing. So
        // no join, leave or timeout events ever appear, unlike PubNub, which tracks occupancy and
        // sends such events.
        r.on("GET", "/v2/presence/.*", q -> ok(obj("status", 200, "message", "OK", "service", "Presence")));
    }

    /** The messages of a channel between start (exclusive) and end (inclusive), newest count unless reverse. */
    private List<Object[]> window(String channel, Http.Req q) {
        long start = (long) AlgoliaApi.parse(q.query.get("start"), Long.MAX_VALUE);
        long end = (long) AlgoliaApi.parse(q.query.get("end"), 0);
        // PubNub caps a history page at 100 messages. Here a larger count or max is used as given.
        int count = (int) AlgoliaApi.parse(q.query.get("count") != null ? q.query.get("count") : q.query.get("max"), 100);
        boolean reverse = "true".equals(q.query.get("reverse"));
        List<Object[]> in = new ArrayList<>();
        for (Object[] msg : messages.getOrDefault(channel, new ArrayList<>())) {
            long t = (Long) msg[0];
            if (t < start && t >= end) {
                in.add(msg);
            }
        }
        int from = reverse ? 0 : Math.max(0, in.size() - count);
        int to = reverse ? Math.min(in.size(), count) : in.size();
        return new ArrayList<>(in.subList(from, to));
    }
}
