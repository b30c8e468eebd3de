// Stand-in plumbing for the backend stand-in (BackendServer): the request/response types, the
// router and the JSON helpers shared by the REST, Parse, Algolia and PubNub handlers. It stands in
// for no app class; it is only the small HTTP layer over the JDK's com.sun.net.httpserver.
package com.quatatra.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private Http() {
    }

    /** One parsed request: method, path segments, query, headers and body (JSON or form). */
    static final class Req {
        final String method;
        final String path;
        final String rawPath;
        final Map<String, String> query = new LinkedHashMap<>();
        final Headers headers;
        final byte[] raw;
        final String body;
        JsonObject json;
        JsonElement jsonElement;
        final Map<String, String> form = new LinkedHashMap<>();
        Matcher m;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            String rp = ex.getRequestURI().getRawPath();
            // A doubled slash from a base URL is dropped, but not inside a PubNub publish message.
            rawPath = rp.startsWith("/publish/") ? rp : rp.replaceAll("/{2,}", "/");
            String p = decode(rawPath);
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            parseParams(ex.getRequestURI().getRawQuery(), query);
            headers = ex.getRequestHeaders();
            raw = readAll(ex.getRequestBody());
            body = new String(raw, StandardCharsets.UTF_8);
            String type = String.valueOf(headers.getFirst("Content-Type")).toLowerCase();
            if (type.contains("x-www-form-urlencoded")) {
                parseParams(body, form);
            } else if (!body.isEmpty() && !type.contains("multipart")) {
                try {
                    jsonElement = JsonParser.parseString(body);
                    if (jsonElement.isJsonObject()) {
                        json = jsonElement.getAsJsonObject();
                    }
                } catch (RuntimeException ignore) {
                    // not JSON
                }
            }
            if (json == null) {
                json = new JsonObject();
            }
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        String g(int group) {
            return m.group(group);
        }

        /** A parameter from the JSON body, else the form body, else the query string. */
        String p(String name) {
            JsonElement e = json.get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            String v = form.get(name);
            return v != null ? v : query.get(name);
        }

        int i(String name, int def) {
            String v = p(name);
            try {
                // The value is parsed as a double and cast, unlike Integer.parseInt, so "2.9"
                // gives 2 and "1e3" gives 1000; text that is no number gives def.
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String session() {
            for (String h : new String[]{"x-session-token", "X-Parse-Session-Token"}) {
                String v = headers.getFirst(h);
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            String v = p("sessionToken");
            return v == null || v.isEmpty() ? null : v;
        }
    }

    /** One answer: HTTP code, body, content type and extra headers. */
    static final class Res {
        final int code;
        final byte[] body;
        String type = "application/json; charset=utf-8";
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int code, String body) {
            this.code = code;
            this.body = body.getBytes(StandardCharsets.UTF_8);
        }

        Res(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }

        Res header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Thrown by handlers to answer with an error code and body. */
    static final class Fail extends RuntimeException {
        final Res res;

        Fail(Res res) {
            // Built with no stack trace and no suppressed exceptions, unlike a plain
            // RuntimeException, so throwing one only carries the Res out of a handler.
            super(null, null, false, false);
            this.res = res;
        }
    }

    interface Handler {
        Res handle(Req req) throws Exception;
    }

    /** Method + path regex routes, tried in order. */
    static final class Router {
        private final List<Object[]> routes = new ArrayList<>();

        void on(String method, String regex, Handler handler) {
            routes.add(new Object[]{method, Pattern.compile(regex), handler});
        }

        Res dispatch(Req req) throws Exception {
            for (Object[] r : routes) {
                String method = (String) r[0];
                if (!method.equals("*") && !method.equals(req.method)) {
                    continue;
                }
                Matcher m = ((Pattern) r[1]).matcher(req.path);
                if (m.matches()) {
                    req.m = m;
                    return ((Handler) r[2]).handle(req);
                }
            }
            return null;
        }
    }

    static Res json(int code, JsonElement body) {
        return new Res(code, GSON.toJson(body));
    }

    static Res ok(JsonElement body) {
        return json(200, body);
    }

    /** The app's error shape: HTTP 400 with {status, message} (read by ErrorResult / BaseErrorModel). */
    static Fail error(int status, String message) {
        return new Fail(json(400, obj("status", status, "code", status, "message", message)));
    }

    static Fail error(int http, int status, String message) {
        return new Fail(json(http, obj("status", status, "code", status, "message", message)));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String name, double def) {
        JsonElement e = o == null ? null : o.get(name);
        try {
            return e == null || e.isJsonNull() ? def : e.getAsDouble();
        } catch (RuntimeException ex) {
            return def;
        }
    }

    static boolean bool(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        try {
            return e != null && !e.isJsonNull() && e.getAsBoolean();
        } catch (RuntimeException ex) {
            return false;
        }
    }

    static String newId() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            b.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return b.toString();
    }

    static String now() {
        return ISO.format(Instant.now());
    }

    static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    static String decode(String s) {
        try {
            // '+' is escaped first so that it stays a plus, unlike URLDecoder.decode alone, which
            // turns it into a space; on a malformed % escape, where URLDecoder throws, s comes
            // back as it was.
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static void parseParams(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                // URLDecoder runs directly here, so '+' becomes a space, unlike in decode(); a
                // malformed escape stores the pair undecoded.
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                into.put(k, v);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, Res res) throws IOException {
        ex.getResponseHeaders().set("Content-Type", res.type);
        for (Map.Entry<String, String> h : res.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        // For HttpExchange, a length of -1 means that no body follows, so HEAD answers and empty
        // bodies send headers only.
        ex.sendResponseHeaders(res.code, head || res.body.length == 0 ? -1 : res.body.length);
        if (!head && res.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(res.body);
            }
        }
        ex.close();
    }
}
