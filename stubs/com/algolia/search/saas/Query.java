// Stand-in for com.algolia.search.saas.Query (Algolia Android client, not served by the
// registry): the search parameters, sent as URL parameters.
package com.algolia.search.saas;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps parameters in insertion order as strings, a null removing one, for build() to join
 * URL-encoded; this stub has only seven setters, where Algolia's client Query offers many more
 * search parameters.
 */
public class Query {
    private final Map<String, String> parameters = new LinkedHashMap<>();

    public Query() {
    }

    public Query(String query) {
        setQuery(query);
    }

    private Query set(String name, Object value) {
        if (value == null) {
            parameters.remove(name);
        } else {
            parameters.put(name, value.toString());
        }
        return this;
    }

    private static String array(String... values) {
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < values.length; i++) {
            builder.append(i == 0 ? "\"" : ",\"").append(values[i]).append('"');
        }
        return builder.append(']').toString();
    }

    public Query setQuery(String query) {
        return set("query", query);
    }

    public Query setFilters(String filters) {
        return set("filters", filters);
    }

    public Query setPage(Integer page) {
        return set("page", page);
    }

    public Query setHitsPerPage(Integer hitsPerPage) {
        return set("hitsPerPage", hitsPerPage);
    }

    public Query setDistinct(Integer distinct) {
        return set("distinct", distinct);
    }

    public Query setRestrictSearchableAttributes(String... attributes) {
        return set("restrictSearchableAttributes", array(attributes));
    }

    public Query setAttributesToRetrieve(String... attributes) {
        return set("attributesToRetrieve", array(attributes));
    }

    String build() {
        StringBuilder builder = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                builder.append(builder.length() == 0 ? "" : "&").append(entry.getKey()).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return builder.toString();
    }
}
