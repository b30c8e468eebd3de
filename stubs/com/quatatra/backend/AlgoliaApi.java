// Stand-in for Algolia's REST paths (/1/indexes/...) that the app reaches through the Retrofit
// AlgoliaAdService and the com.algolia.search.saas stand-in: search (GET /1/indexes/<index>,
// POST .../query, POST /1/indexes/*/queries), browse (GET/POST .../browse with cursor), get object
// (GET .../<objectID>) and settings. The indexes are views over the store's ads: ads (newest),
// adsSlave (trending), adsPriceAsc, adsPriceDesc; an index whose name holds "user" (or a search
// restricted to createdBy.displayName) answers one hit per seller. Part of BackendServer.
package com.quatatra.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.quatatra.backend.Http.arr;
import static com.quatatra.backend.Http.num;
import static com.quatatra.backend.Http.obj;
import static com.quatatra.backend.Http.ok;
import static com.quatatra.backend.Http.str;

/**
 * Answers every Algolia request by scanning all ad rows on each call, rather than reading a built
 * index. It filters the rows, sorts them with a comparator chosen from the index name and cuts out
 * one page. Multi-query, browse, query and GET search all go through search().
 */
final class AlgoliaApi {
    private final BackendServer s;

    AlgoliaApi(BackendServer s) {
        this.s = s;
    }

    void register(Http.Router r) {
        r.on("POST", "/1/indexes/\\*/queries", q -> {
            JsonArray results = new JsonArray();
            for (JsonElement e : q.json.getAsJsonArray("requests")) {
                JsonObject req = e.getAsJsonObject();
                results.add(search(str(req, "indexName"), params(req), false));
            }
            return ok(obj("results", results));
        });
        r.on("*", "/1/indexes/([^/]+)/browse", q -> ok(search(q.g(1), merged(q), true)));
        r.on("POST", "/1/indexes/([^/]+)/query", q -> ok(search(q.g(1), merged(q), false)));
        // Settings writes are ignored here: any method, GET included, gets a fixed taskID of 1 and
        // nothing is stored. Algolia instead applies the settings on a write and returns the
        // current settings on a GET.
        r.on("*", "/1/indexes/([^/]+)/settings", q -> ok(obj("updatedAt", Http.now(), "taskID", 1)));
        r.on("GET", "/1/indexes/([^/]+)", q -> ok(search(q.g(1), merged(q), false)));
        r.on("GET", "/1/indexes/([^/]+)/([^/]+)", q -> {
            JsonObject ad = s.table("ads").get(q.g(2));
            if (ad == null) {
                throw new Http.Fail(Http.json(404, obj("message", "ObjectID does not exist", "status", 404)));
            }
            return ok(s.adView(ad, null));
        });
    }

    /** Query-string parameters, plus a JSON body's fields and its "params" string. */
    static Map<String, String> merged(Http.Req q) {
        Map<String, String> p = new LinkedHashMap<>(q.query);
        p.putAll(params(q.json));
        return p;
    }

    static Map<String, String> params(JsonObject body) {
        Map<String, String> p = new LinkedHashMap<>();
        for (String k : body.keySet()) {
            if (!k.equals("params") && !k.equals("indexName")) {
                JsonElement v = body.get(k);
                p.put(k, v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        if (body.has("params")) {
            Http.parseParams(str(body, "params"), p);
        }
        return p;
    }

    JsonObject search(String index, Map<String, String> p, boolean browse) {
        String text = p.getOrDefault("query", "");
        String restrict = p.getOrDefault("restrictSearchableAttributes", "");
        boolean users = index.toLowerCase(Locale.ROOT).contains("user") || restrict.contains("createdBy.displayName");
        int hitsPerPage = (int) parse(p.get("hitsPerPage"), 20);
        int page = (int) parse(p.get("page"), 0);
        // The browse cursor here is the decimal offset into the sorted hits, whereas Algolia's
        // cursor is an opaque string. A cursor that is not a number falls back to offset 0.
        int offset = browse && p.get("cursor") != null && !p.get("cursor").isEmpty() ? (int) parse(p.get("cursor"), 0) : page * hitsPerPage;
        boolean statusFiltered = String.valueOf(p.get("filters")).contains("status") || String.valueOf(p.get("facetFilters")).contains("status");
        List<JsonObject> hits = new ArrayList<>();
        Set<String> sellers = new HashSet<>();
        for (JsonObject ad : s.rows("ads")) {
            JsonObject v = s.adView(ad, null);
            if ("deleted".equals(str(ad, "status")) || !statusFiltered && !"active".equals(str(ad, "status"))) {
                continue;
            }
            if (users) {
                String name = String.valueOf(str(v.getAsJsonObject("createdBy"), "displayName")).toLowerCase(Locale.ROOT);
                if (!name.contains(text.toLowerCase(Locale.ROOT).trim()) || !sellers.add(str(ad, "sellerId"))) {
                    continue;
                }
            } else if (!RestApi.matchesText(ad, text)) {
                continue;
            }
            if (filters(v, p.get("filters")) && facetFilters(v, p.get("facetFilters")) && numericFilters(v, p.get("numericFilters"))) {
                v.addProperty("_sortAt", BackendServer.sortTime(ad));
                hits.add(v);
            }
        }
        hits.sort(order(index));
        int nbHits = hits.size();
        List<JsonElement> pageHits = new ArrayList<>();
        for (JsonObject h : RestApi.page(hits, offset, hitsPerPage)) {
            h.remove("_sortAt");
            pageHits.add(h);
        }
        // processingTimeMS is fixed at 1 and params is always empty. Algolia reports its real
        // timing and echoes the request's parameters.
        JsonObject out = obj("hits", arr(pageHits), "nbHits", nbHits, "page", browse ? offset / Math.max(1, hitsPerPage) : page,
                "nbPages", (nbHits + hitsPerPage - 1) / Math.max(1, hitsPerPage), "hitsPerPage", hitsPerPage,
                "query", text, "params", "", "processingTimeMS", 1, "index", index);
        if (browse && offset + pageHits.size() < nbHits) {
            out.addProperty("cursor", String.valueOf(offset + pageHits.size()));
        }
        return out;
    }

    static Comparator<JsonObject> order(String index) {
        String i = index.toLowerCase(Locale.ROOT);
        Comparator<JsonObject> newest = Comparator.comparingDouble((JsonObject a) -> num(a, "_sortAt", 0)).reversed();
        if (i.contains("priceasc") || i.contains("price_asc")) {
            return Comparator.comparingDouble((JsonObject a) -> num(a, "price", 0)).thenComparing(newest);
        }
        if (i.contains("pricedesc") || i.contains("price_desc")) {
            return Comparator.comparingDouble((JsonObject a) -> -num(a, "price", 0)).thenComparing(newest);
        }
        if (i.contains("slave") || i.contains("trending")) {
            return Comparator.comparingDouble((JsonObject a) -> -(num(a, "loveCount", 0) * 3 + num(a, "viewCount", 0))).thenComparing(newest);
        }
        return newest;
    }

    static double parse(String v, double def) {
        try {
            return v == null || v.isEmpty() ? def : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Algolia "filters": clauses joined by AND, each clause atoms joined by OR. */
    static boolean filters(JsonObject hit, String filters) {
        if (filters == null || filters.trim().isEmpty()) {
            return true;
        }
        for (String clause : filters.split("(?i)\\s+AND\\s+")) {
            boolean any = false;
            for (String atom : clause.replace("(", "").replace(")", "").split("(?i)\\s+OR\\s+")) {
                any |= atom(hit, atom.trim());
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /** facetFilters: a JSON array whose string items are ANDed and whose array items are ORed. */
    static boolean facetFilters(JsonObject hit, String facetFilters) {
        if (facetFilters == null || facetFilters.trim().isEmpty()) {
            return true;
        }
        JsonElement f;
        try {
            f = JsonParser.parseString(facetFilters);
        } catch (RuntimeException e) {
            f = null;
        }
        if (f == null || !f.isJsonArray()) {
            for (String atom : facetFilters.split(",")) {
                if (!atom(hit, atom.trim())) {
                    return false;
                }
            }
            return true;
        }
        for (JsonElement e : f.getAsJsonArray()) {
            if (e.isJsonArray()) {
                boolean any = false;
                for (JsonElement x : e.getAsJsonArray()) {
                    any |= atom(hit, x.getAsString());
                }
                if (!any) {
                    return false;
                }
            } else if (!atom(hit, e.getAsString())) {
                return false;
            }
        }
        return true;
    }

    static boolean numericFilters(JsonObject hit, String numericFilters) {
        return facetFilters(hit, numericFilters);
    }

    static boolean atom(JsonObject hit, String atom) {
        if (atom.isEmpty()) {
            return true;
        }
        boolean not = false;
        if (atom.regionMatches(true, 0, "NOT ", 0, 4)) {
            not = true;
            atom = atom.substring(4).trim();
        }
        if (atom.startsWith("-")) {
            not = true;
            atom = atom.substring(1);
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("([\\w.]+)\\s*(<=|>=|!=|=|<|>|:)\\s*(.*)").matcher(atom);
        // An atom that this pattern cannot read counts as a match, so a malformed filter only
        // widens the result. Algolia rejects such a request with an error instead.
        if (!m.matches()) {
            return true;
        }
        String attr = m.group(1), op = m.group(2), val = m.group(3).trim().replaceAll("^\"|\"$", "");
        List<JsonElement> values = lookup(hit, attr);
        boolean result = false;
        for (JsonElement have : values) {
            result |= test(have, op, val);
        }
        return not != result;
    }

    static boolean test(JsonElement have, String op, String val) {
        if (have == null || have.isJsonNull()) {
            return false;
        }
        String text = ParseApi.value(have);
        if (op.equals(":")) {
            java.util.regex.Matcher range = java.util.regex.Pattern.compile("(-?[\\d.]+)\\s+TO\\s+(-?[\\d.]+)").matcher(val);
            if (range.matches()) {
                double d = parse(text, Double.NaN);
                return d >= Double.parseDouble(range.group(1)) && d <= Double.parseDouble(range.group(2));
            }
            return text.equalsIgnoreCase(val);
        }
        double d = parse(text, Double.NaN), v = parse(val, Double.NaN);
        switch (op) {
            case "=":
                return d == v;
            case "!=":
                return d != v;
            case "<":
                return d < v;
            case "<=":
                return d <= v;
            case ">":
                return d > v;
            default:
                return d >= v;
        }
    }

    /** The values at a dotted attribute path; arrays give each element. */
    static List<JsonElement> lookup(JsonObject hit, String attr) {
        List<JsonElement> cur = new ArrayList<>();
        cur.add(hit);
        for (String part : attr.split("\\.")) {
            List<JsonElement> next = new ArrayList<>();
            for (JsonElement e : cur) {
                if (e != null && e.isJsonObject() && e.getAsJsonObject().has(part)) {
                    JsonElement v = e.getAsJsonObject().get(part);
                    if (v.isJsonArray()) {
                        v.getAsJsonArray().forEach(next::add);
                    } else {
                        next.add(v);
                    }
                }
            }
            cur = next;
        }
        return cur;
    }
}
