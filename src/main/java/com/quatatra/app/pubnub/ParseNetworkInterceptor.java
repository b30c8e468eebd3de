/*
 * OkHttp interceptor that builds a copy of every outgoing request with two extra headers, an API
 * key under the header name from Conts.IMSOLD_API_HEADER and a fixed country code of MY, then
 * sends that copy down the chain.
 */
package com.quatatra.app.pubnub;

import com.quatatra.app.misc.Conts;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ParseNetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        // Add headers
        Request newRequest = chain.request()
                .newBuilder()
                .addHeader(Conts.IMSOLD_API_HEADER, "YOUR_IMSOLD_API_KEY")
                .addHeader("country-code", "MY")
                .build();

        return chain.proceed(newRequest);
    }
}
