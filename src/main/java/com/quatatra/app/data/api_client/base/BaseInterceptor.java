/*
 * Applies each pair of a map fixed at construction to the request taken from the chain, through
 * the builder's a call, and passes the result on with chain.c.
 */
package com.quatatra.app.data.api_client.base;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public class BaseInterceptor implements Interceptor {
    private HashMap<String, String> headers;

    public BaseInterceptor(HashMap<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();

        // A null or empty map skips the rebuild, so the original request goes to chain.proceed
        // unchanged.
        if(headers != null && headers.size() > 0) {
            Request.Builder builder = original.newBuilder();

            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder = builder.header(entry.getKey(), entry.getValue());
            }

            original = builder.build();
        }

        return chain.proceed(original);
    }
}
