/*
 * Sends HTTP GET or POST requests with retries and turns each outcome into an HttpResponse or one
 * of four ReportSendException subclasses. send starts execute with no extra headers and a retry
 * count of 0. Each attempt adds the customer header, logs the request through logRequest, builds
 * the URL with buildUrl, opens a connection with fixed timeouts, writes form-encoded POST bodies
 * via encodeParams and reads the reply with readStream. Connectivity failures loop back after a
 * two-second sleep, while URL, TLS or protocol failures and unreadable error replies end the call
 * with an exception. Subclasses share the context, logger, customerId and timer fields.
 */
package com.prirovel.mobile.verification;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

import org.json.JSONObject;

abstract class HttpClientBase {

    private static final String TAG = "ab";

    /**
     * Used only to look up the connectivity service when logging a retry.
     */
    protected Context context;
    protected Logger logger;
    /**
     * When non-empty, execute sends it as the X-TS-Customer-Id header unless the caller already
     * supplied that header.
     */
    protected String customerId = null;
    /**
     * execute resets startTime at the top of each attempt and reads elapsedMillis to decide when
     * retries are exhausted.
     */
    protected ElapsedTimer timer;

    HttpClientBase(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
        timer = new ElapsedTimer();
    }

    /**
     * Lines are joined with no separator, so a body "a\nb" comes back as "ab".
     */
    private static String readStream(InputStream stream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
        try {
            String line;
            StringBuilder result = new StringBuilder();
            while ((line = bufferedReader.readLine()) != null) {
                result.append(line);
            }

            return result.toString();
        } catch (Exception ignored) {
            // exceptions from reading the stream should be caught and backed off from
            return "";
        } finally {
            // Runs on both paths, and closing the BufferedReader also closes the wrapped stream.
            bufferedReader.close();
        }
    }

    /**
     * getErrorStream holds the body the server sent with an error status; when it is null or
     * unreadable, the caller gets an empty body instead of an exception.
     */
    private String readErrorStream(HttpURLConnection connection) {
        InputStream errorStream = connection.getErrorStream();
        if (errorStream != null) {
            try {
                return readStream(errorStream);
            } catch (IOException e) {
                logger.debugWithThrowable(TAG, "Unable to get error stream.", e);
            }
        }

        return "";
    }

    /**
     * Builds the POST form body: for example {a=1, b=x y} gives "a=1&b=x+y". Entries with a null
     * key or value are skipped, and the first flag keeps "&" only between pairs.
     */
    private static String encodeParams(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }

            if (first) {
                first = false;
            } else {
                sb.append("&");
            }

            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            sb.append("=");
            sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }

        return sb.toString();
    }

    /**
     * Only GET requests carry params in the URL; for POST the address is used as given and the
     * params travel in the body.
     */
    private static URL buildUrl(String address, String requestType, Map<String, String> params)
            throws URISyntaxException, MalformedURLException, UnsupportedEncodingException {
        URI uri = new URI(address);

        if (requestType.equalsIgnoreCase("GET") && params != null && !params.isEmpty()) {
            // Starts from any existing query, so "/p?x=1" plus {y=2} becomes "/p?x=1&y=2".
            StringBuilder sb = new StringBuilder(uri.getQuery() == null ? "" : uri.getQuery());
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append("&");
                }

                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                sb.append("=");
                sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }

            uri = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), sb.toString(), uri.getFragment());
        }

        // Will throw MalformedURLException if it can't create a valid URL from the URI
        return uri.toURL();
    }

    /**
     * Writes the request as indented JSON to the debug log in 4096-character pieces; any failure
     * while logging is reported and swallowed, so it never stops the request.
     */
    private void logRequest(String requestType, String address, Map<String, String> params, Map<String, String> headers) {
        try {
            JSONObject input = new JSONObject();
            int pos = 0;
            int length = 4 * 1024;
            String part;

            input.put("http_type", requestType);
            input.put("http_url", address);
            if (params != null) {
                // The TreeMap copy sorts keys for the log and keeps the redaction out of the
                // caller's map.
                TreeMap<String, String> treeMap = new TreeMap<>(params);
                // The token is a credential and is not written to the log.
                if (treeMap.containsKey("jwt")) {
                    treeMap.put("jwt", "<redacted>");
                }
                input.put("http_params", new JSONObject(treeMap));
            } else {
                input.put("http_params", new JSONObject());
            }

            if (headers != null) {
                input.put("http_headers", new JSONObject(headers));
            } else {
                input.put("http_headers", new JSONObject());
            }

            String json = input.toString(1);
            // With a 9000-character JSON the loop runs for i = 0, 1, 2 and logs [0, 4096), [4096,
            // 8192) and [8192, 9000); once end passes the length, the last piece takes the rest.
            for (int i = 0; i <= (json.length() / length); i++) {
                pos = length;
                int end = (i + 1) * pos;

                if (end > json.length()) {
                    part = json.substring(i * pos);
                    logger.debug(TAG, part);
                } else {
                    part = json.substring(i * pos, end);
                    logger.debug(TAG, part);
                }
            }
        } catch (Exception e) {
            logger.errorWithThrowable(TAG, "", e);
        }
    }

    /**
     * A null map adds no headers; setRequestProperty replaces any earlier value for the same key.
     */
    private static void applyHeaders(HttpURLConnection connection, Map<String, String> headers) {
        if (headers == null) {
            return;
        }

        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
    }

    /**
     * Makes one attempt per pass. A completed read or an HTTP error status returns a response,
     * connectivity errors retry, and URL, configuration or error-body failures throw. A retry
     * throws RetryExhaustedException only once retryCount is at least 3 and the timer reading has
     * reached the remaining timeTallyInMillis.
     */
    final HttpResponse execute(String requestType, String address, Map<String, String> params, Map<String, String> headers, int retryCount, long timeTallyInMillis) throws UrlException, RetryExhaustedException, ConfigurationException, ServerException {
        HttpResponse response;
        while (true) {
            timer.startTime = System.nanoTime();
            HttpURLConnection connection = null;
            boolean shouldRetry = false;

            try {
                if (headers == null) {
                    // The replacement map is kept for later attempts, so the customer header set
                    // below carries over.
                    headers = new HashMap<>();
                }

                // When the caller passed a map, this writes into the caller's map.
                if (!TextUtils.isEmpty(customerId) && !headers.containsKey("X-TS-Customer-Id")) {
                    headers.put("X-TS-Customer-Id", customerId);
                }

                logRequest(requestType, address, params, headers);

                URL url = buildUrl(address, requestType, params);
                // Installs TlsSocketFactory as the default for HttpsURLConnection instances
                // created from here on, this one included.
                HttpsURLConnection.setDefaultSSLSocketFactory(new TlsSocketFactory());
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // Connecting waits up to 5 s and each read up to 10 s; a timeout lands in the
                // connectivity branch and is retried.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                connection.setDoInput(true);
                // Redirects are not followed, so a 3xx status comes back to the caller as the
                // response.
                connection.setInstanceFollowRedirects(false);
                applyHeaders(connection, headers);

                if (requestType.equalsIgnoreCase("POST")) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);

                    if (params != null) {
                        String encodedParams = encodeParams(params);
                        // The length is counted in UTF-8 bytes, not characters, because
                        // fixed-length streaming must match the bytes written exactly.
                        int contentLength = encodedParams.getBytes("UTF-8").length;
                        connection.setRequestProperty("Content-Length", String.valueOf(contentLength));
                        connection.setFixedLengthStreamingMode(contentLength);

                        OutputStream os = connection.getOutputStream();
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                        writer.write(encodedParams);
                        writer.flush();
                        writer.close();
                        os.close();
                    }
                }

                // For a 4xx or 5xx status, HttpURLConnection throws an IOException here; the
                // IOException branch then builds the response from the error stream.
                InputStream stream = connection.getInputStream();
                int httpStatus = connection.getResponseCode();
                String httpStatusMessage = connection.getResponseMessage();
                String responseBody = readStream(stream);
                response = new HttpResponse(httpStatus, responseBody, httpStatusMessage);
                logger.debug(TAG, String.format("Successful HTTP %s issued to %s", requestType, url.toString()));
                logger.debug(TAG, response.entityString);
                break;
            } catch (MalformedURLException | URISyntaxException e) {
                logger.errorWithThrowable(TAG, String.format("Error with url %s.", address), e);
                throw new UrlException(address);
            } catch (SocketException | SocketTimeoutException | UnknownHostException e) {
                // These IOException subclasses are caught before the general IOException branch,
                // so they retry instead of being read as an HTTP error.
                logger.debugWithThrowable(TAG, "A connectivity issue occurred.", e);
                logger.debug(TAG, e.getLocalizedMessage());
                response = null;
                shouldRetry = true;
            } catch (SSLException | ProtocolException | GeneralSecurityException e) {
                // Caught before the general IOException branch, so a TLS, protocol or security
                // failure ends the call without a retry.
                logger.errorWithThrowable(TAG, "SDK configuration error", e);
                throw new ConfigurationException();
            } catch (IOException e) {
                response = null;

                // If a connection exists, its status and error body are returned without a retry.
                // If the failure came before a connection existed, the attempt is retried.
                if (connection != null) {
                    logger.debugWithThrowable(TAG, "There was an issue with the connection or the server returned an error.", e);
                    try {
                        int httpStatus = connection.getResponseCode();
                        String httpStatusMessage = connection.getResponseMessage();
                        String responseBody = readErrorStream(connection);
                        response = new HttpResponse(httpStatus, responseBody, httpStatusMessage);
                    } catch (IOException innerEx) {
                        logger.errorWithThrowable(TAG, "Unexpected IOException while getting error message.", innerEx);
                        throw new ServerException();
                    }
                } else {
                    shouldRetry = true;
                    logger.errorWithThrowable(TAG, "Unexpected IOException with no connection established.", e);
                }
            } finally {
                // Runs on every path, including the throws, so each attempt releases its
                // connection.
                if (connection != null) {
                    connection.disconnect();
                }
            }

            if (!shouldRetry) {
                return response;
            }

            // Both conditions must hold: for example, at retryCount 3 with a tally still above the
            // timer reading, another attempt follows.
            if (retryCount >= 3 && timer.elapsedMillis() >= timeTallyInMillis) {
                throw new RetryExhaustedException();
            }

            // The connectivity state is only logged; it does not change whether a retry happens.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
            logger.debug(TAG, String.format("WebService call unsuccessful.  isConnected = %s, retryCount = %s.", isConnected, retryCount));

            try {
                // A fixed two-second pause separates attempts.
                Thread.sleep(2000L);
            } catch (InterruptedException e) {
                logger.error(TAG, "Wait thread for retry was interrupted!  Can't complete retry logic");
                String.format("Thread was interrupted during attempt to resolve hostname = %s", address);
                throw new RetryExhaustedException();
            }

            // The remaining tally shrinks by the timer reading for this attempt, so the time part
            // of the exhaustion check gets easier to meet with each retry.
            timeTallyInMillis -= timer.elapsedMillis();
            retryCount += 1;
        }

        return response;
    }

    /**
     * Entry point for subclasses: it passes no extra headers, a retry count of 0 and the caller's
     * time budget in milliseconds.
     */
    protected final HttpResponse send(String method, String url, HashMap<String, String> parameters, long timeTallyInMillis) 
        throws UrlException, RetryExhaustedException, ConfigurationException, ServerException {

        return execute(method, url, parameters, null, 0, timeTallyInMillis);
    }

    /**
     * Thrown when the address cannot form a valid URI or URL; url keeps the address that failed.
     */
    final class UrlException extends ReportSendException {
        UrlException(String url) {
            this.url = url;
        }

        final String url;
    }

    /**
     * Thrown when retries run out or the wait between retries is interrupted.
     */
    final class RetryExhaustedException extends ReportSendException {

    }

    /**
     * Thrown for TLS, protocol or security failures, which are not retried.
     */
    final class ConfigurationException extends ReportSendException {

    }

    /**
     * Thrown when the status or error body cannot be read after a failed request.
     */
    final class ServerException extends ReportSendException {

    }
}
