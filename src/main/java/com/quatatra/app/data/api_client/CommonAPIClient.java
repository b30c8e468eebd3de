package com.quatatra.app.data.api_client;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quatatra.app.data.api_service.ChatService;
import com.quatatra.app.data.api_service.CommonService;
import com.quatatra.app.data.api_service.DeliveryService;
import com.quatatra.app.data.api_service.FollowService;
import com.quatatra.app.data.api_service.UserService;
import com.quatatra.app.data.model.AdDetailsModel;
import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.GetFollowersModel;
import com.quatatra.app.data.model.GetUnreadMessagesAndActivitiesCountResponse;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;
import com.quatatra.app.data.model.UserListModel;
import com.quatatra.app.data.model.buyer_phone_call_and_sms.BuyerPhoneCallAndSMS;
import com.quatatra.app.data.model.delivery.DeliveryItemResultModel;
import com.quatatra.app.data.model.user.BlackListUser;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.SKParseConfig;
import com.quatatra.app.mvvm.data.remote.api_service.AdService;
import com.quatatra.app.pubnub.PubNubHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import network.HeaderInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import adapter.RxCallAdapterFactory;

import datasource.CategoryLoader;

/**
 * Holds one lazily built instance with four Retrofit clients for the shared headers, plus two
 * static clients that are rebuilt whenever a session token is set.
 */
public class CommonAPIClient {
    private static CommonAPIClient instance;
    private Retrofit defaultRetrofit;
    private Retrofit parseRetrofit;
    private Retrofit algoliaRetrofit;
    private Retrofit sushiRetrofit;
    /**
     * This client is never used to build the Retrofit instances below, which each configure their
     * own OkHttpClient.
     */
    private static final OkHttpClient httpClient = new OkHttpClient();

    /**
     * These two are static and created only by withSessionToken, so they stay null until that
     * method has run at least once.
     */
    private static Retrofit parseSessionRetrofit;
    private static Retrofit sessionRetrofit;
    private static String sessionToken;

    /**
     * The constructor runs once per process through getInstance. The fields always start null, so
     * each null check always passes and every client is built eagerly here.
     */
    private CommonAPIClient() {
        if (defaultRetrofit == null)
            defaultRetrofit = createDefaultRetrofit();

        if (algoliaRetrofit == null)
            algoliaRetrofit = createAlgoliaRetrofit();

        if (parseRetrofit == null)
            parseRetrofit = createParseRetrofit();

        if (sushiRetrofit == null) {
            sushiRetrofit = createSushiRetrofit();
        }

    }

    /**
     * This client sends the Algolia key and application id headers plus the source and locale
     * headers that every client in this class shares. It targets Conts.ALGOLIA_API_URL.
     */
    private Retrofit createAlgoliaRetrofit() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Algolia-API-Key", "YOUR_ALGOLIA_API_KEY");
        headers.put("X-Algolia-Application-Id", "YOUR_ALGOLIA_APP_ID");
        headers.put("x-source-from", "android");
        headers.put("x-locale", "my_MM");


        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.d(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient okHttpSetting = new OkHttpClient.Builder()
                .f(30, TimeUnit.SECONDS)
                .R(30, TimeUnit.SECONDS)
                .k0(30, TimeUnit.SECONDS)
                .a(new HeaderInterceptor(headers))
                .a(interceptor)
                .build();

        Gson gson = new GsonBuilder()
                .d()
                .create();

        return new Retrofit.Builder()
                .client(okHttpSetting)
                .baseUrl(Conts.ALGOLIA_API_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .build();
    }

    /**
     * This check is not synchronized, so two threads calling it for the first time can each build
     * their own CommonAPIClient. Later calls return the same instance.
     */
    public static CommonAPIClient getInstance() {

        if (instance == null) {
            instance = new CommonAPIClient();
        }

        return instance;
    }

    /**
     * Both session clients read the static sessionToken field while they are built, so it must be
     * assigned first. Reversing the order would bake the previous token, or null, into their
     * headers.
     */
    public static CommonAPIClient withSessionToken(String sessionToken) {
        // Rebuilds the clients that send the session token header
        CommonAPIClient.sessionToken = sessionToken;
        CommonAPIClient.parseSessionRetrofit = CommonAPIClient.createParseSessionRetrofit();
        CommonAPIClient.sessionRetrofit = CommonAPIClient.createSessionRetrofit();
        // Returns the existing singleton without creating it. Callers get null if getInstance has
        // not run yet.
        return instance;
    }

    /**
     * Same headers as the default client plus X-Parse-Application-Id. Calls that need that id,
     * such as liked users and loved ads, must go through this client.
     */
    private Retrofit createParseRetrofit() {
        HashMap<String, String> headers = new HashMap<>();
       headers.put(Conts.IMSOLD_API_HEADER, "YOUR_IMSOLD_API_KEY");
        headers.put("X-Parse-Application-Id", "YOUR_PARSE_APPLICATION_ID");
        headers.put("x-source-from", "android");
        headers.put("x-locale", "my_MM");

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.d(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient okHttpSetting = new OkHttpClient.Builder()
                .f(30, TimeUnit.SECONDS)
                .R(30, TimeUnit.SECONDS)
                .k0(30, TimeUnit.SECONDS)
                .a(new HeaderInterceptor(headers))
                .a(interceptor)
                .build();

        Gson gson = new GsonBuilder()
                .d()
                .create();

        return new Retrofit.Builder()
                .client(okHttpSetting)
                .baseUrl(Conts.IMSOLD_API_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .build();
    }

    /**
     * General client for Conts.IMSOLD_API_URL. It carries only the API key, source and locale
     * headers, with no session token.
     */
    private Retrofit createDefaultRetrofit() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(Conts.IMSOLD_API_HEADER, "YOUR_IMSOLD_API_KEY");
        headers.put("x-source-from", "android");
        headers.put("x-locale", "my_MM");

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.d(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient okHttpSetting = new OkHttpClient.Builder()
                .f(30, TimeUnit.SECONDS)
                .R(30, TimeUnit.SECONDS)
                .k0(30, TimeUnit.SECONDS)
                .a(new HeaderInterceptor(headers))
                .a(interceptor)
                .build();

        Gson gson = new GsonBuilder()
                .d()
                .create();

        return new Retrofit.Builder()
                .client(okHttpSetting)
                .baseUrl(Conts.IMSOLD_API_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .build();
    }

    /**
     * Captures sessionToken once at build time. A later token change only takes effect after
     * withSessionToken rebuilds this client.
     */
    private static Retrofit createSessionRetrofit() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(Conts.IMSOLD_API_HEADER, "YOUR_IMSOLD_API_KEY");
        headers.put("x-source-from", "android");
        headers.put("x-locale", "my_MM");
        headers.put("x-session-token", sessionToken);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.d(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient okHttpSetting = new OkHttpClient.Builder()
                .f(30, TimeUnit.SECONDS)
                .R(30, TimeUnit.SECONDS)
                .k0(30, TimeUnit.SECONDS)
                .a(new HeaderInterceptor(headers))
                .a(interceptor)
                .build();

        Gson gson = new GsonBuilder()
                .d()
                .create();

        return new Retrofit.Builder()
                .client(okHttpSetting)
                .baseUrl(Conts.IMSOLD_API_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .build();
    }

    /**
     * Same header set as the default client, but pointed at SKParseConfig.SUSHI_HOST. It is used
     * only for image upload.
     */
    private Retrofit createSushiRetrofit() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(Conts.IMSOLD_API_HEADER, "YOUR_IMSOLD_API_KEY");
        headers.put("x-source-from", "android");
        headers.put("x-locale", "my_MM");

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.d(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient okHttpSetting = new OkHttpClient.Builder()
                .f(30, TimeUnit.SECONDS)
                .R(30, TimeUnit.SECONDS)
                .k0(30, TimeUnit.SECONDS)
                .a(new HeaderInterceptor(headers))
                .a(interceptor)
                .build();

        Gson gson = new GsonBuilder()
                .d()
                .create();

        return new Retrofit.Builder()
                .client(okHttpSetting)
                .baseUrl(SKParseConfig.SUSHI_HOST)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .build();
    }

    /**
     * The Parse headers plus x-session-token. The token value is fixed when this client is built.
     */
    private static Retrofit createParseSessionRetrofit() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(Conts.IMSOLD_API_HEADER, "YOUR_IMSOLD_API_KEY");
        headers.put("X-Parse-Application-Id", "YOUR_PARSE_APPLICATION_ID");
        headers.put("x-source-from", "android");
        headers.put("x-locale", "my_MM");
        headers.put("x-session-token", sessionToken);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.d(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient okHttpSetting = new OkHttpClient.Builder()
                .f(30, TimeUnit.SECONDS)
                .R(30, TimeUnit.SECONDS)
                .k0(30, TimeUnit.SECONDS)
                .a(new HeaderInterceptor(headers))
                .a(interceptor)
                .build();

        Gson gson = new GsonBuilder()
                .d()
                .create();

        return new Retrofit.Builder()
                .client(okHttpSetting)
                .baseUrl(Conts.IMSOLD_API_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .build();
    }

    /**
     * isPaid is always sent. status and statusDetails are left out of the body when null or empty,
     * rather than sent as blank values.
     */
    public CategoryLoader<BaseModel> markAsSold2(String adId, String userId, String status, String statusDetails, boolean isPaid) {
        Map<String, Object> params = new HashMap<>();
        params.put("isPaid", isPaid);
        if (!TextUtils.isEmpty(status))
            params.put("status", status);
        if (!TextUtils.isEmpty(statusDetails))
            params.put("statusDetails", statusDetails);

        return defaultRetrofit.create(AdService.class).markAsSold(adId, userId, params);
    }

    public CategoryLoader<DoFollowResultModel> followUsers(String userId, List<String> userIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // Converted to an Object[] so the body holds a plain array. The list must be non-null, or
        // toArray throws.
        params.put("followingUsers", userIds.toArray());
        return defaultRetrofit.create(FollowService.class).follow(params);
    }

    public CategoryLoader<UserListModel> getLikedUsers2(String adId, int pageNo, int pageSize) {
        return parseRetrofit.create(CommonService.class).getLikedUsers(adId, pageNo, pageSize);
    }

    /**
     * Depends on withSessionToken having run, because sessionRetrofit is assigned nowhere else.
     */
    public CategoryLoader<BaseModel> requestDelivery(String orderId, String pickupAddressId, int type) {
        return sessionRetrofit.create(DeliveryService.class).requestDeliveryServiceV2(orderId,  pickupAddressId, type);
    }

    /**
     * The chat model goes into the body as a nested object under "chat", next to the channel
     * "name".
     */
    public CategoryLoader<BaseModel> saveChat(String channelName, PubNubHandler.ChatModel chat) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", channelName);
        params.put("chat", chat);
        return defaultRetrofit.create(ChatService.class).saveChatToParse(params);
    }


    public CategoryLoader<BaseModel> markChannelAsRead(String channelName, String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("channelName", channelName);
        params.put("userId", userId);

        return defaultRetrofit.create(ChatService.class).updateToRead(params);
    }

    public CategoryLoader<AdDetailsModel> getAdDetails2(String adId, String userId) {
        return defaultRetrofit.create(AdService.class).getAdDetails(adId, userId);
    }

    public CategoryLoader<BlackListUser> getBlackList2(String username, String email) {
        return defaultRetrofit.create(UserService.class).getBlackList(username, email);
    }

    public CategoryLoader<DeliveryItemResultModel> getDeliveries2() {
        return defaultRetrofit.create(DeliveryService.class).getDeliveries();
    }

    public CategoryLoader<GetFollowersModel> getFollowers2(String userId, int pageNo, int pageSize) {
        return defaultRetrofit.create(FollowService.class).getFollowers(userId, pageNo, pageSize);
    }

    public CategoryLoader<FollowingUsersModel> getFollowingUsers2(String userId, String cursor) {
        return defaultRetrofit.create(FollowService.class).getFollowingUsers(userId, cursor);
    }

    public CategoryLoader<AdListModel> getLovedAds2(String lovedAdId, int pageNo, int pageSize) {
        return parseRetrofit.create(AdService.class).getLovedAds(lovedAdId, pageNo, pageSize);
    }

    public CategoryLoader<RegionsModel> getRegions2() {
        return defaultRetrofit.create(CommonService.class).getRegions();
    }

    public CategoryLoader<GetUnreadMessagesAndActivitiesCountResponse> getUnreadMessagesAndActivitiesCount2(String userId) {
        // Builds the one-entry body with an anonymous HashMap subclass. That instance also holds a
        // reference to this client.
        return defaultRetrofit.create(ChatService.class).getUnreadMessagesAndActivitiesCount(new HashMap<String, Object>() {{
            put("userId", userId);
         }});
    }


    public CategoryLoader<ResponseBody> receivePhoneCall2(String userId, String contactUserId) {
        // Sends a BuyerPhoneCallAndSMS body built from the two ids and returns the raw
        // ResponseBody without conversion.
        return defaultRetrofit.create(AdService.class).receivePhoneCall(new BuyerPhoneCallAndSMS(userId, contactUserId));
    }

    public CategoryLoader<UploadImageResponseModel> uploadImage(UploadImageRequestModel request) {
        return sushiRetrofit.create(CommonService.class).upload(request);
    }
}
