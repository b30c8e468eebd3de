// Stand-in for com.algolia.search.saas.Index (Algolia Android client, not served by the
// registry): runs each request on a background thread against the client's host and hands the
// JSON answer (or the error) to the CompletionHandler on the main thread.
package com.algolia.search.saas;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Index {
    private final Client client;
    private final String indexName;

    Index(Client client, String indexName) {
        this.client = client;
        this.indexName = indexName;
    }

    public String getIndexName() {
        return indexName;
    }

    /**
     * This returns nothing, whereas the library returns a Request that the caller can cancel.
     */
    public void searchAsync(Query query, CompletionHandler handler) {
        request("GET", "?" + query.build(), null, handler);
    }

    public void browseAsync(Query query, CompletionHandler handler) {
        request("GET", "/browse?" + query.build(), null, handler);
    }

    public void browseFromAsync(String cursor, CompletionHandler handler) {
        request("GET", "/browse?cursor=" + encode(cursor), null, handler);
    }

    public void getObjectAsync(String objectId, CompletionHandler handler) {
        request("GET", "/" + encode(objectId), null, handler);
    }

    public void setSettingsAsync(JSONObject settings, boolean forwardToReplicas, RequestOptions options,
                                 CompletionHandler handler) {
        // options is ignored in this stub; the library applies the given RequestOptions to the
        // call.
        request("PUT", "/settings?forwardToReplicas=" + forwardToReplicas, settings.toString(), handler);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void request(String method, String path, String body, CompletionHandler handler) {
        new Thread(() -> {
            JSONObject content = null;
            AlgoliaException error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(
                        client.baseUrl + "1/indexes/" + encode(indexName) + path).openConnection();
                connection.setRequestMethod(method);
                connection.setRequestProperty("X-Algolia-Application-Id", client.applicationId);
                connection.setRequestProperty("X-Algolia-API-Key", client.apiKey);
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = connection.getResponseCode();
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                    in.close();
                }
                String text = bytes.toString("UTF-8");
                if (code < 400) {
                    content = new JSONObject(text);
                } else {
                    error = new AlgoliaException(code + " " + text);
                }
            } catch (Exception e) {
                error = new AlgoliaException(String.valueOf(e.getMessage()));
            }
            if (handler != null) {
                JSONObject result = content;
                AlgoliaException failure = error;
                new Handler(Looper.getMainLooper()).post(() -> handler.requestCompleted(result, failure));
            }
        }).start();
    }
}
