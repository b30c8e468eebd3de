/*
 * Builds the app's HTTP stack. There are five OkHttpClient variants, which differ only in the
 * headers their interceptor adds to each request. There are six Retrofit instances, each pairing
 * one of those clients with a shared lenient Gson converter, an RxJava2 call adapter and a base
 * URL. Every client is assembled the same way: a logging interceptor set to log nothing, then a
 * header interceptor, with connect, read and write timeouts all from Conts.TIME_OUT_SECONDS. The
 * qualifier annotations on return types and parameters tie each Retrofit to its client; the Common
 * and Sushi Retrofits share one client kind. Every method builds a new object and the module holds
 * no state.
 */
package com.quatatra.app.mvvm.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.SKParseConfig;
import com.quatatra.app.mvvm.data.local.DataStorage;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {
    /**
     * Sole instance, since the constructor is private; each factory class reaches its provide
     * method through this field.
     */
    public static final NetworkModule INSTANCE = new NetworkModule();

    private NetworkModule() {
    }

    @CommonOkHttpClient
    public final OkHttpClient provideCommonOkHttpClient() {
        // With Level.NONE the interceptor passes requests through without writing anything.
        // Because it is added before the header interceptor, a higher level would log each request
        // without the headers added below.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Rebuilds every outgoing request with the API header, a platform marker and a fixed my_MM
        // locale. addHeader appends rather than replaces, so a header the request already carries
        // ends up with two values.
        Interceptor interceptor = chain -> {
            return chain.proceed(
                    chain.request().newBuilder()
                            .addHeader(Conts.IMSOLD_API_HEADER, "YOUR_IMSOLD_API_KEY")
                            .addHeader("x-source-from", "android")
                            .addHeader("x-locale", "my_MM")
                            .build());
        };
        // Interceptors run in the order added, logging first and headers second; all three
        // timeouts share one value.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(Conts.TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(Conts.TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(Conts.TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(interceptor)
                .build();
        return okHttpClient;
    }

    /**
     * Same as the common client, except the locale goes out as Accept-Language with a hyphen
     * instead of the fixed x-locale header. For example, if isMyanmarLanguage() is true when this
     * runs, every request from the returned client carries Accept-Language: my-MM.
     */
    @CommonOkHttpClientWithLocale
    public final OkHttpClient provideCommonOkHttpClientWithDynamicLocale(DataStorage dataStorage) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // The language is read once, when the client is built
        String locale = "en-MM";
        if (dataStorage.isMyanmarLanguage()) {
            locale = "my-MM";
        }
        // The lambda may only capture an effectively final local, and locale is reassigned above,
        // so its final value is copied here.
        String finalLocale = locale;
        Interceptor interceptor = chain -> {
            return chain.proceed(chain.request().newBuilder()
                    .addHeader(Conts.IMSOLD_API_HEADER, "YOUR_IMSOLD_API_KEY")
                    .addHeader("x-source-from", "android")
                    .addHeader("Accept-Language", finalLocale)
                    .build());
        };
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(Conts.TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(Conts.TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(Conts.TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(interceptor)
                .build();
        return okHttpClient;
    }

    /**
     * Common headers plus the Algolia key and application id, still with the fixed x-locale.
     */
    @AlgoliaOkHttpClient
    public final OkHttpClient provideAlgoliaOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        Interceptor interceptor = chain -> {
            return chain.proceed(
                    chain.request().newBuilder()
                            .addHeader(Conts.IMSOLD_API_HEADER, "YOUR_IMSOLD_API_KEY")
                            .addHeader("X-Algolia-API-Key", "YOUR_ALGOLIA_API_KEY")
                            .addHeader("X-Algolia-Application-Id", "YOUR_ALGOLIA_APPLICATION_ID")
                            .addHeader("x-source-from", "android")
                            .addHeader("x-locale", "my_MM")
                            .build());
        };
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(Conts.TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(Conts.TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(Conts.TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(interceptor)
                .build();
        return okHttpClient;
    }

    /**
     * Common headers plus the Parse application id; unlike the user client it sends no session
     * token.
     */
    @ParseOkHttpClient
    public final OkHttpClient provideParseOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        Interceptor interceptor = chain -> {
            return chain.proceed(
                    chain.request().newBuilder()
                            .addHeader(Conts.IMSOLD_API_HEADER, "YOUR_IMSOLD_API_KEY")
                            .addHeader("X-Parse-Application-Id", "YOUR_PARSE_APPLICATION_ID")
                            .addHeader("x-source-from", "android")
                            .addHeader("x-locale", "my_MM")
                            .build());
        };
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(Conts.TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(Conts.TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(Conts.TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(interceptor)
                .build();
        return okHttpClient;
    }

    /**
     * Parse headers plus x-session-token. The lambda captures storage rather than a token value,
     * so a token saved after this client is built reaches the next request without a rebuild.
     */
    @UserOkHttpClient
    public final OkHttpClient provideUserOkHttpClient(final DataStorage storage) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // The session token is read from storage on every request
        Interceptor interceptor = chain -> {
            return chain.proceed(
                    chain.request().newBuilder()
                            .addHeader(Conts.IMSOLD_API_HEADER, "YOUR_IMSOLD_API_KEY")
                            .addHeader("X-Parse-Application-Id", "YOUR_PARSE_APPLICATION_ID")
                            .addHeader("x-source-from", "android")
                            .addHeader("x-locale", "my_MM")
                            .addHeader("x-session-token", storage.getString("key_session_token"))
                            .build());
        };
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(Conts.TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(Conts.TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(Conts.TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(interceptor)
                .build();
        return okHttpClient;
    }

    /**
     * The quatatra.api.url system property overrides Conts.IMSOLD_API_URL when set. Retrofit's
     * baseUrl rejects a URL whose path does not end in a slash, so an override must keep that
     * form.
     */
    @CommonRetrofit
    public final Retrofit provideCommonRetrofit(@CommonOkHttpClient final OkHttpClient okHttpClient,
                                                final Gson gson) {
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("quatatra.api.url", Conts.IMSOLD_API_URL))
                .client(okHttpClient)
                .build();
        return retrofit;
    }

    /**
     * Same base URL as the common Retrofit but with the Accept-Language client, so its calls carry
     * the locale read from DataStorage.
     */
    @CommonRetrofitWithLocale
    public final Retrofit provideCommonRetrofitWithLocale(@CommonOkHttpClientWithLocale final OkHttpClient okHttpClient,
                                                          final Gson gson) {
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("quatatra.api.url", Conts.IMSOLD_API_URL))
                .client(okHttpClient)
                .build();
        return retrofit;
    }

    /**
     * The only Retrofit whose override property is algolia.url, falling back to
     * Conts.ALGOLIA_API_URL.
     */
    @AlgoliaRetrofit
    public final Retrofit provideAlgoliaRetrofit(@AlgoliaOkHttpClient final OkHttpClient okHttpClient,
                                                 final Gson gson) {
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("algolia.url", Conts.ALGOLIA_API_URL))
                .client(okHttpClient)
                .build();
        return retrofit;
    }

    @ParseRetrofit
    public final Retrofit provideParseRetrofit(@ParseOkHttpClient final OkHttpClient okHttpClient,
                                               final Gson gson) {
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("quatatra.api.url", Conts.IMSOLD_API_URL))
                .client(okHttpClient)
                .build();
        return retrofit;
    }

    /**
     * Same base URL, with the session-token client, so services built from it send the currently
     * stored token.
     */
    @UserRetrofitWithSessionToken
    public final Retrofit provideUserRetrofit(@UserOkHttpClient final OkHttpClient okHttpClient,
                                              final Gson gson) {
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("quatatra.api.url", Conts.IMSOLD_API_URL))
                .client(okHttpClient)
                .build();
        return retrofit;
    }

    /**
     * Reuses the common client, so these requests carry the same three headers. The host is
     * SKParseConfig.SUSHI_HOST with no system property override.
     */
    @SushiRetrofit
    public final Retrofit provideSushiRetrofit(@CommonOkHttpClient final OkHttpClient okHttpClient,
                                               final Gson gson) {
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(SKParseConfig.SUSHI_HOST)
                .client(okHttpClient)
                .build();
        return retrofit;
    }

    /**
     * Each call returns a separate container, so disposing one leaves the others untouched.
     */
    public final CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Lenient mode lets Gson accept loosely formed JSON, such as unquoted names, that strict
     * parsing rejects.
     */
    public final Gson provideGson() {
        return new GsonBuilder().setLenient().create();
    }
}
