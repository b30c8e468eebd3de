/*
 * Turns one stored log, its messages plus parameters, into a map of string parameters and posts it
 * to the errors endpoint under the configured base URL. buildMessageJson renders each entry,
 * buildMessagesJson joins them into a JSON array string, and submitErrors assembles the request
 * and passes it to the inherited send method. Any status other than 200 becomes an
 * ApiErrorException carrying the response.
 */
package com.prirovel.mobile.verification;

import android.content.Context;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * HTTP client responsible for submitting logs.
 */
final class ErrorReportSender extends HttpClientBase {
    private String baseUrl;

    ErrorReportSender(Context context, Logger logger, String baseUrl) {
        super(context, logger);
        this.baseUrl = baseUrl;
    }

    /**
     * Constructs a JSON object representing a message.
     */
    private static JSONObject buildMessageJson(ErrorLogEntry log)
            throws JSONException {
        // Only severity, message and timestamp go into each entry; the log id is sent once at the
        // top level of the request.
        JSONObject json = new JSONObject();
        json.put("severity", log.severity);
        json.put("message", log.message);
        json.put("created_on_utc", log.createdOnUtc);
        return json;
    }

    private static String buildMessagesJson(List<ErrorLogEntry> logs)
            throws JSONException {
        JSONArray json = new JSONArray();
        for (ErrorLogEntry log : logs) {
            JSONObject messageJson = buildMessageJson(log);
            json.put(messageJson);
        }
        return json.toString();
    }

    /**
     * Submits a batch of messages to the server.
     */
    final void submitErrors(String logId, String jwt, String customerId, List<ErrorLogEntry> log, Map<String, String> context)
            throws ApiErrorException, JSONException, ReportSendException {
        this.customerId = customerId;

        String endpoint = baseUrl + "/v1/mobile/verification/sdk/errors";
        String method = "POST";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("log_id", logId);
        params.put("customer_id", customerId);
        params.put("jwt", jwt);
        // Every value is a string: context is the remaining optional parameters serialized as one
        // JSON object, and messages is a JSON array such as [{...},{...}] for two entries.
        params.put("context", new JSONObject(context).toString());
        params.put("messages", buildMessagesJson(log));
        long timeoutMillis = 60000; // 1 minute

        HttpResponse httpResponse = send(
            method,
            endpoint,
            params,
            timeoutMillis);

        // Only 200 counts as success; any other status, including other 2xx codes such as 201,
        // raises ApiErrorException, which reads error_code from the body.
        if (httpResponse.httpStatusCode != HttpURLConnection.HTTP_OK) {
            throw new ApiErrorException(httpResponse);
        }
    }
}
