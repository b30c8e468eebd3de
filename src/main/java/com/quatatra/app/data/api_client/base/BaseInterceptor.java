/*
 * Applies each pair of a map fixed at construction to the request taken from the chain, through
 * the builder's a call, and passes the result on with chain.c.
 */
package com.quatatra.app.data.api_client.base;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import k.a0;
import k.c0;
import k.u;

public class BaseInterceptor implements u {
    private HashMap<String, String> headers;

    public BaseInterceptor(HashMap<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public c0 intercept(u.a chain) throws IOException {
        a0 original = chain.request();

        // A null or empty map skips the rebuild, so the original request goes to chain.c
        // unchanged.
        if(headers != null && headers.size() > 0) {
            a0.a builder = original.g();

            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder = builder.a(entry.getKey(), entry.getValue());
            }

            original = builder.b();
        }

        return chain.c(original);
    }
}
