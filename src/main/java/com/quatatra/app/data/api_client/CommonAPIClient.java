/*
 * Builds the app's Retrofit clients and wraps each backend call in a short method that returns an
 * RxJava2 Single, Observable or Completable. The private constructor, reached through getInstance,
 * builds four clients: the default API, the same base URL with an extra X-Parse-Application-Id
 * header, an Algolia search host and an upload host. withSessionToken separately builds two static
 * clients that also send x-session-token, and every method using sessionRetrofit needs it to have
 * run first, except deleteAd, which calls it itself. Most methods pick a client, create a service
 * interface on it and pass through arguments or a small map body. The Algolia listing methods
 * first turn a FacetFilter into a facetFilters string, and no request is sent until the returned
 * value is subscribed.
 */
package com.quatatra.app.data.api_client;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quatatra.app.data.api_service.ChatService;
import com.quatatra.app.data.api_service.CommonService;
import com.quatatra.app.data.api_service.DeliveryService;
import com.quatatra.app.data.api_service.FollowService;
import com.quatatra.app.data.api_service.UserService;
import com.quatatra.app.BuildConfig;
import com.quatatra.app.data.api_client.model.FacetFilter;
import com.quatatra.app.data.api_service.ActivitiesService;
import com.quatatra.app.data.api_service.AlgoliaAdService;
import com.quatatra.app.data.api_service.BumpAdService;
import com.quatatra.app.data.api_service.CommentService;
import com.quatatra.app.data.api_service.ConfigurationService;
import com.quatatra.app.data.api_service.FeedbackService;
import com.quatatra.app.data.api_service.MobileVerificationService;
import com.quatatra.app.data.api_service.ResetPasswordService;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.ActivitiesModelV2;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.AlgoliaAdsModel;
import com.quatatra.app.data.model.ArchiveMessagesParameterModel;
import com.quatatra.app.data.model.ArchiveMessagesResultModel;
import com.quatatra.app.data.model.BlockUserResultModel;
import com.quatatra.app.data.model.CUDCommentReplyResponseModel;
import com.quatatra.app.data.model.CUDCommentResponseModel;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityRequestModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityResultModel;
import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.EditUserModel;
import com.quatatra.app.data.model.FeedbackCountModel;
import com.quatatra.app.data.model.FeedbackListResponseModel;
import com.quatatra.app.data.model.GetBlockedUserIdsResultModel;
import com.quatatra.app.data.model.GetCommentRepliesResultModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.LatestMessageByTypeModel;
import com.quatatra.app.data.model.LeaveFeedbackParameterModel;
import com.quatatra.app.data.model.LoginModel;
import com.quatatra.app.data.model.LogoutModel;
import com.quatatra.app.data.model.MakeActivityReadRequestBodyModel;
import com.quatatra.app.data.model.OTPResultModel;
import com.quatatra.app.data.model.PostAdResponseModel;
import com.quatatra.app.data.model.PostCommentReplyRequestModel;
import com.quatatra.app.data.model.PostCommentRequestModel;
import com.quatatra.app.data.model.RequestOTP;
import com.quatatra.app.data.model.RequestPasswordResetRequestModel;
import com.quatatra.app.data.model.ResetPasswordRequestModel;
import com.quatatra.app.data.model.SignUpModelWithFacebook;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.model.UnreadMessageCountResultModel;
import com.quatatra.app.data.model.UpdateAdResultModel;
import com.quatatra.app.data.model.UpdateCommentReplyRequestModel;
import com.quatatra.app.data.model.UpdateCommentRequestModel;
import com.quatatra.app.data.model.VerifyOTP;
import com.quatatra.app.data.model.VerifyPasswordResetCodeRequestModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.data.model.active_inactive.AdCount;
import com.quatatra.app.data.model.active_inactive.FavouriteCount;
import com.quatatra.app.data.model.ads.DailyAdLimitModel;
import com.quatatra.app.data.model.bump_ads.BumpSuccessModel;
import com.quatatra.app.data.model.bump_ads.CoinBalance;
import com.quatatra.app.data.model.bump_ads.PurchaseCoin;
import com.quatatra.app.data.model.bump_ads.TopUpHistoryResultModel;
import com.quatatra.app.data.model.bump_ads.UsedCoinResultModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.data.model.user.SignUpModel;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.quatatra.app.data.api_client.base.BaseInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class CommonAPIClient {
    /**
     * Set by getInstance on first use and returned by withSessionToken, so it is null until
     * getInstance has run.
     */
    private static CommonAPIClient instance;
    /**
     * Default API client with the Conts.IMSOLD_API_HEADER key and no session token; most methods
     * go through it.
     */
    private Retrofit defaultRetrofit;
    /**
     * Same base URL as defaultRetrofit plus an X-Parse-Application-Id header; used for liked
     * users, loved ads and following users' ads.
     */
    private Retrofit parseRetrofit;
    /**
     * Algolia search client; each method in the ALGOLIA section goes through it.
     */
    private Retrofit algoliaRetrofit;
    /**
     * Upload client on SKParseConfig.SUSHI_HOST; uploadImage is its only user.
     */
    private Retrofit sushiRetrofit;
    private static final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Static, unlike the clients above, so one token and one pair of session clients is shared by
     * every CommonAPIClient, including those made by getInstanceWithLocaleHeader.
     */
    private static Retrofit parseSessionRetrofit;
    private static Retrofit sessionRetrofit;
    /**
     * Last token given to withSessionToken; getInboxByAd also passes it as an argument, and it is
     * null until withSessionToken runs.
     */
    private static String sessionToken;

    /**
     * The fields have no initialiser, so each check sees null here and every new instance builds
     * fresh OkHttp clients and Retrofits for all four hosts.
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
     * Sends the Algolia app id and API key as headers, together with the source and locale headers
     * every client sends. The base URL is the algolia.url system property when set, else
     * Conts.ALGOLIA_API_URL.
     */
    private Retrofit createAlgoliaRetrofit() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Algolia-API-Key", "YOUR_ALGOLIA_API_KEY");
        headers.put("X-Algolia-Application-Id", "YOUR_ALGOLIA_APP_ID");
        headers.put("x-source-from", "android");
        headers.put("x-locale", "my_MM");


        // Level.NONE lets requests pass through the logger without writing anything; raise the
        // level here to see traffic.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // OkHttp runs application interceptors in the order added, so BaseInterceptor handles each
        // request before the logger; the 30 second limit applies separately to connect, read and
        // write.
        OkHttpClient okHttpSetting = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(interceptor)
                .build();

        // Lenient Gson relaxes JSON parsing, so some malformed responses are read instead of
        // failing the call.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // RxJava2CallAdapterFactory.create() makes each service method return a cold Rx type: the
        // HTTP call runs only when subscribed, once per subscription, on the subscribing thread.
        return new Retrofit.Builder()
                .client(okHttpSetting)
                .baseUrl(System.getProperty("algolia.url", Conts.ALGOLIA_API_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The first call builds every base client; later calls return the same object.
     */
    public static CommonAPIClient getInstance() {

        if (instance == null) {
            instance = new CommonAPIClient();
        }

        return instance;
    }

    /**
     * Replaces the shared token and both session clients for every CommonAPIClient at once. A
     * Single already created from the old sessionRetrofit keeps the old client and header. It
     * returns the static instance unchanged, so it does not build one.
     */
    public static CommonAPIClient withSessionToken(String sessionToken) {
        // Rebuilds the clients that send the session token header
        CommonAPIClient.sessionToken = sessionToken;
        CommonAPIClient.parseSessionRetrofit = CommonAPIClient.createParseSessionRetrofit();
        CommonAPIClient.sessionRetrofit = CommonAPIClient.createSessionRetrofit();
        return instance;
    }

    /**
     * Default headers plus X-Parse-Application-Id, on the same quatatra.api.url or
     * Conts.IMSOLD_API_URL base as createDefaultRetrofit.
     */
    private Retrofit createParseRetrofit() {
        HashMap<String, String> headers = new HashMap<>();
       headers.put(Conts.IMSOLD_API_HEADER, "YOUR_IMSOLD_API_KEY");
        headers.put("X-Parse-Application-Id", "YOUR_PARSE_APPLICATION_ID");
        headers.put("x-source-from", "android");
        headers.put("x-locale", "my_MM");

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient okHttpSetting = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(interceptor)
                .build();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        return new Retrofit.Builder()
                .client(okHttpSetting)
                .baseUrl(System.getProperty("quatatra.api.url", Conts.IMSOLD_API_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * getInstanceWithLocaleHeader copies the OkHttp client built here, so a locale override
     * affects only this client.
     */
    private Retrofit createDefaultRetrofit() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(Conts.IMSOLD_API_HEADER, "YOUR_IMSOLD_API_KEY");
        headers.put("x-source-from", "android");
        headers.put("x-locale", "my_MM");

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient okHttpSetting = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(interceptor)
                .build();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        return new Retrofit.Builder()
                .client(okHttpSetting)
                .baseUrl(System.getProperty("quatatra.api.url", Conts.IMSOLD_API_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Static so that withSessionToken can call it without an instance. It reads the sessionToken
     * field while building, so the header value is fixed in this client until the next
     * withSessionToken.
     */
    private static Retrofit createSessionRetrofit() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(Conts.IMSOLD_API_HEADER, "YOUR_IMSOLD_API_KEY");
        headers.put("x-source-from", "android");
        headers.put("x-locale", "my_MM");
        headers.put("x-session-token", sessionToken);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient okHttpSetting = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(interceptor)
                .build();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        return new Retrofit.Builder()
                .client(okHttpSetting)
                .baseUrl(System.getProperty("quatatra.api.url", Conts.IMSOLD_API_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Same headers as the default client, but the base URL is SKParseConfig.SUSHI_HOST and no
     * system property can override it.
     */
    private Retrofit createSushiRetrofit() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(Conts.IMSOLD_API_HEADER, "YOUR_IMSOLD_API_KEY");
        headers.put("x-source-from", "android");
        headers.put("x-locale", "my_MM");

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient okHttpSetting = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(interceptor)
                .build();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        return new Retrofit.Builder()
                .client(okHttpSetting)
                .baseUrl(SKParseConfig.SUSHI_HOST)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Session variant of createParseRetrofit: both the Parse and session headers, with the token
     * read from the static field while building.
     */
    private static Retrofit createParseSessionRetrofit() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(Conts.IMSOLD_API_HEADER, "YOUR_IMSOLD_API_KEY");
        headers.put("X-Parse-Application-Id", "YOUR_PARSE_APPLICATION_ID");
        headers.put("x-source-from", "android");
        headers.put("x-locale", "my_MM");
        headers.put("x-session-token", sessionToken);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient okHttpSetting = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(interceptor)
                .build();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        return new Retrofit.Builder()
                .client(okHttpSetting)
                .baseUrl(System.getProperty("quatatra.api.url", Conts.IMSOLD_API_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * isPaid is always sent, and TextUtils.isEmpty treats null and "" alike: markAsSold2(id, user,
     * "sold", "", false) sends {isPaid=false, status=sold} and omits statusDetails.
     */
    public Single<BaseModel> markAsSold2(String adId, String userId, String status, String statusDetails, boolean isPaid) {
        Map<String, Object> params = new HashMap<>();
        params.put("isPaid", isPaid);
        if (!TextUtils.isEmpty(status))
            params.put("status", status);
        if (!TextUtils.isEmpty(statusDetails))
            params.put("statusDetails", statusDetails);

        return defaultRetrofit.create(AdService.class).markAsSold(adId, userId, params);
    }

    /**
     * userIds must be non-null; toArray gives an Object[] that Gson writes as a JSON array under
     * followingUsers.
     */
    public Single<DoFollowResultModel> followUsers(String userId, List<String> userIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("followingUsers", userIds.toArray());
        return defaultRetrofit.create(FollowService.class).follow(params);
    }

    /**
     * Goes through the Parse client, with pageNo before pageSize.
     */
    public Single<UserListModel> getLikedUsers2(String adId, int pageNo, int pageSize) {
        return parseRetrofit.create(CommonService.class).getLikedUsers(adId, pageNo, pageSize);
    }

    /**
     * sessionRetrofit is null until withSessionToken has run, and calling create on it before then
     * throws NullPointerException.
     */
    public Single<BaseModel> requestDelivery(String orderId, String pickupAddressId, int type) {
        return sessionRetrofit.create(DeliveryService.class).requestDeliveryServiceV2(orderId,  pickupAddressId, type);
    }

    /**
     * Gson writes map values by their runtime type, so the ChatModel's fields appear as a nested
     * JSON object under chat.
     */
    public Single<BaseModel> saveChat(String channelName, PubNubHandler.ChatModel chat) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", channelName);
        params.put("chat", chat);
        return defaultRetrofit.create(ChatService.class).saveChatToParse(params);
    }


    /**
     * The body carries the channel name and the user whose view of it is marked read.
     */
    public Single<BaseModel> markChannelAsRead(String channelName, String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("channelName", channelName);
        params.put("userId", userId);

        return defaultRetrofit.create(ChatService.class).updateToRead(params);
    }

    public Single<AdDetailsModel> getAdDetails2(String adId, String userId) {
        return defaultRetrofit.create(AdService.class).getAdDetails(adId, userId);
    }

    public Single<BlackListUser> getBlackList2(String username, String email) {
        return defaultRetrofit.create(UserService.class).getBlackList(username, email);
    }

    public Single<DeliveryItemResultModel> getDeliveries2() {
        return defaultRetrofit.create(DeliveryService.class).getDeliveries();
    }

    public Single<GetFollowersModel> getFollowers2(String userId, int pageNo, int pageSize) {
        return defaultRetrofit.create(FollowService.class).getFollowers(userId, pageNo, pageSize);
    }

    /**
     * The cursor is passed through as given; getFollowingUsers and getFollowingUsersFromAd both
     * forward here.
     */
    public Single<FollowingUsersModel> getFollowingUsers2(String userId, String cursor) {
        return defaultRetrofit.create(FollowService.class).getFollowingUsers(userId, cursor);
    }

    /**
     * Parse client; the first argument reaches the service as is and is called lovedAdId here but
     * userId in getLovedAds.
     */
    public Single<AdListModel> getLovedAds2(String lovedAdId, int pageNo, int pageSize) {
        return parseRetrofit.create(AdService.class).getLovedAds(lovedAdId, pageNo, pageSize);
    }

    public Single<RegionsModel> getRegions2() {
        return defaultRetrofit.create(CommonService.class).getRegions();
    }

    /**
     * The body is a one-entry map holding userId.
     */
    public Single<GetUnreadMessagesAndActivitiesCountResponse> getUnreadMessagesAndActivitiesCount2(String userId) {
        return defaultRetrofit.create(ChatService.class).getUnreadMessagesAndActivitiesCount(new HashMap<String, Object>() {{
            put("userId", userId);
         }});
    }


    /**
     * The body's two constructor arguments are userId and contactUserId, in that order.
     */
    public Single<ResponseBody> receivePhoneCall2(String userId, String contactUserId) {
        return defaultRetrofit.create(AdService.class).receivePhoneCall(new BuyerPhoneCallAndSMS(userId, contactUserId));
    }

    /**
     * The only call on sushiRetrofit, so uploads go to SKParseConfig.SUSHI_HOST rather than the
     * API base URL.
     */
    public Single<UploadImageResponseModel> uploadImage(UploadImageRequestModel request) {
        return sushiRetrofit.create(CommonService.class).upload(request);
    }

    /**
     * The shared client whose requests carry the app language in x-locale instead of my_MM; the
     * header added last wins, since BaseInterceptor replaces a header of the same name.
     */
    public static CommonAPIClient getInstanceWithLocaleHeader(String appLanguage) {
        // A new CommonAPIClient, not the singleton: it builds its own four clients, only this
        // object gets the locale header, and the object from getInstance() keeps its client.
        CommonAPIClient client = new CommonAPIClient();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("x-locale", appLanguage);
        // The cast holds because createDefaultRetrofit gave Retrofit an OkHttpClient. newBuilder
        // keeps its timeouts and interceptors and appends this one after them.
        OkHttpClient localeClient = ((OkHttpClient) client.defaultRetrofit.callFactory()).newBuilder()
                .addInterceptor(new BaseInterceptor(headers))
                .build();
        // Retrofit.newBuilder keeps the base URL and factories and swaps only the client; the
        // Parse, Algolia, upload and session clients still send my_MM.
        client.defaultRetrofit = client.defaultRetrofit.newBuilder().client(localeClient).build();
        return client;
    }

    /**
     * The shared instance after the session clients were rebuilt for this token; the calls that
     * need the session go through them.
     */
    public static CommonAPIClient getInstance(String sessionToken) {
        // Runs first so that withSessionToken, which returns the static instance, has one to
        // return.
        getInstance();
        return withSessionToken(sessionToken);
    }

    /**
     * Creates the data.api_service AdService. It is a different interface from the imported mvvm
     * AdService that markAsSold2, getAdDetails2, getLovedAds2 and receivePhoneCall2 use.
     */
    private com.quatatra.app.data.api_service.AdService adService() {
        return defaultRetrofit.create(com.quatatra.app.data.api_service.AdService.class);
    }

    // ACTIVITIES

    public Single<ActivitiesModelV2> getActivitiesV2(String userId, int skip, int limit) {
        // skip and limit are passed through unchanged.
        return defaultRetrofit.create(ActivitiesService.class).getActivitiesV2(userId, skip, limit);
    }

    public Single<ResponseBody> makeRead(String userId, String activityId) {
        // The activity id goes as its own argument; the body names the reader and sets the read
        // flag to true.
        return defaultRetrofit.create(ActivitiesService.class).makeRead(activityId, new MakeActivityReadRequestBodyModel(userId, true));
    }

    public Single<ResponseBody> readAllActivitiesCount(String userId) {
        return defaultRetrofit.create(ActivitiesService.class).readAllActivitiesCount(userId);
    }

    // ADS

    public Single<BaseModel> deleteAd(String adId, String sessionToken) {
        // Rebuilds the static session clients before every delete, so this call works without an
        // earlier withSessionToken, but it also changes the token that later session calls send.
        withSessionToken(sessionToken);
        return sessionRetrofit.create(com.quatatra.app.data.api_service.AdService.class).deleteAd(adId, null);
    }

    public Single<AdDetailsModel> getAdDetails(String adId) {
        return adService().getAdDetails(adId);
    }

    public Single<PostAdResponseModel> createAd(AdModel adModel, String accountId, String sessionToken, int followingId) {
        // Sends the ad, the caller's session token, and this build's BuildConfig.VERSION_CODE and
        // APPLICATION_ID; the token is an argument here, not the session client's header.
        return adService().postAd(adModel, sessionToken, BuildConfig.VERSION_CODE, BuildConfig.APPLICATION_ID);
    }

    public Single<UpdateAdResultModel> editAd(AdModel adModel, String sessionToken) {
        // The ad's own objectId picks which ad is updated, so adModel must carry it.
        return adService().editAd(adModel.getObjectId(), adModel, sessionToken);
    }

    /**
     * Same body as markAsSold2: isPaid always, status and statusDetails only when not empty.
     */
    public Single<BaseModel> changeAdStatus(String sessionToken, String adId, String status, String statusDetails, boolean isPaid) {
        Map<String, Object> params = new HashMap<>();
        params.put("isPaid", isPaid);
        if (!TextUtils.isEmpty(status))
            params.put("status", status);
        if (!TextUtils.isEmpty(statusDetails))
            params.put("statusDetails", statusDetails);
        // The data.api_service markAsSold takes sessionToken first, then adId and the body.
        return adService().markAsSold(sessionToken, adId, params);
    }

    public Single<DailyAdLimitModel> getDailyAdLimit(String userId) {
        return adService().getDailyAdLimit(userId);
    }

    public Single<FavouriteCount> getFavouriteCount(String userId) {
        return adService().getFavouriteCount(userId);
    }

    public Single<AdListModel> getFollowingUserAds(String adOwnerId, String userId, int skip, int limit) {
        // Parse client, with the data.api_service AdService.
        return parseRetrofit.create(com.quatatra.app.data.api_service.AdService.class).getFollowingUserAds(adOwnerId, userId, skip, limit);
    }

    public Single<AdListModel> getLovedAds(String userId, int skip, int limit) {
        // Forwards to getLovedAds2, so skip and limit become its pageNo and pageSize and the
        // request goes through the Parse client.
        return getLovedAds2(userId, skip, limit);
    }

    public Single<AdListModel> getRecommendedAds(String sessionToken, String adId) {
        return adService().getRecommendedAds(adId, sessionToken);
    }

    public Single<ResponseBody> receivedPhoneCallCount(String adId, String userId) {
        // The body is built as (adId, userId); receivedSMSCount sends the same shape to
        // receiveSMS.
        return adService().receivePhoneCall(new BuyerPhoneCallAndSMS(adId, userId));
    }

    public Single<ResponseBody> receivedSMSCount(String adId, String userId) {
        return adService().receiveSMS(new BuyerPhoneCallAndSMS(adId, userId));
    }

    // ALGOLIA

    public Single<AdModel> getAlgoliaAd(String indexName, String adId) {
        // Fetches one ad by index name and object id.
        return algoliaRetrofit.create(AlgoliaAdService.class).getAlgoliaAd(indexName, adId);
    }

    public Single<AlgoliaAdsModel> getAlgoliaAds(String indexName, Map<String, Object> params) {
        // Raw variant: params go straight to the service with no FacetFilter handling.
        return algoliaRetrofit.create(AlgoliaAdService.class).getAlgoliaAds(indexName, params);
    }

    public Single<AlgoliaAdsModel> getAlgoliaAds(FacetFilter filter) {
        // Sends only the shared facets; the category and car variants below add their own entries
        // to the same list.
        return browseAlgoliaAds(filter, facetFilters(filter));
    }

    /**
     * Clothing and shoe sizes both map to the size facet, so setting both ANDs two size values. A
     * Float shoe size is printed by Float.toString, so 42f gives "size:42.0".
     */
    public Single<AlgoliaAdsModel> getAlgoliaAdsWithCategory(FacetFilter filter) {
        List<String> facets = facetFilters(filter);
        if (filter.getClotheSize() != null)
            facets.add("\"size:" + filter.getClotheSize() + "\"");
        if (filter.getShoeSize() != null)
            facets.add("\"size:" + filter.getShoeSize() + "\"");
        if (filter.getItemType() != null)
            facets.add("\"fashion.itemType:" + filter.getItemType() + "\"");
        return browseAlgoliaAds(filter, facets);
    }

    /**
     * Each car facet is added only when set; productionYear counts as set above 0, so 2015 adds
     * "car.year:2015" and 0 adds nothing.
     */
    public Single<AlgoliaAdsModel> getAlgoliaAdsWithCar(FacetFilter filter) {
        List<String> facets = facetFilters(filter);
        if (filter.getCarBrandId() != null)
            facets.add("\"car.brandId:" + filter.getCarBrandId() + "\"");
        if (filter.getCarModelId() != null)
            facets.add("\"car.modelId:" + filter.getCarModelId() + "\"");
        if (filter.getProductionYear() > 0)
            facets.add("\"car.year:" + filter.getProductionYear() + "\"");
        if (filter.getCarType() != null)
            facets.add("\"car.type:" + filter.getCarType() + "\"");
        return browseAlgoliaAds(filter, facets);
    }

    /**
     * Active ads of the given sellers (any one of them), browsed on the master index.
     */
    public Single<AlgoliaAdsModel> getAlgoliaAds(String[] sellerIds, String searchQuery) {
        // sellerIds must be non-null. For sellers a and b the string becomes
        // [["createdBy.objectId:a","createdBy.objectId:b"],"status:" + Conts.AdStatus.ACTIVE +
        // "\"]": the sellers form one OR group, ANDed with the status.
        List<String> sellers = new ArrayList<>();
        for (String sellerId : sellerIds)
            sellers.add("\"createdBy.objectId:" + sellerId + "\"");
        String facets = "[[" + TextUtils.join(",", sellers) + "],\"status:" + Conts.AdStatus.ACTIVE + "\"]";
        // No cursor or numeric filter is passed.
        return algoliaRetrofit.create(AlgoliaAdService.class).getAlgoliaAds(Conts.ALGOLIA_MASTER_INDEX, facets, searchQuery, null, null);
    }

    /**
     * Wraps the entries in one outer array, whose entries are ANDed; index, query, cursor and
     * numeric filter come straight from the filter.
     */
    private Single<AlgoliaAdsModel> browseAlgoliaAds(FacetFilter filter, List<String> facets) {
        return algoliaRetrofit.create(AlgoliaAdService.class).getAlgoliaAds(filter.getIndexName(),
                "[" + TextUtils.join(",", facets) + "]", filter.getSearchQuery(), filter.getCursor(), filter.getNumericFilter());
    }

    /**
     * Algolia facetFilters entries shared by every listing: an inner array is an OR, a leading
     * "-" excludes.
     */
    private static List<String> facetFilters(FacetFilter filter) {
        List<String> facets = new ArrayList<>();
        // A null or empty categories array adds no group, so the search has no category
        // restriction.
        if (filter.getCategories() != null && filter.getCategories().length > 0) {
            List<String> categories = new ArrayList<>();
            for (int category : filter.getCategories())
                categories.add("\"category:" + category + "\"");
            facets.add("[" + TextUtils.join(",", categories) + "]");
        }
        // Each excluded category is its own top-level entry, so all of them are excluded together.
        if (filter.getExcludeCategories() != null)
            for (int category : filter.getExcludeCategories())
                facets.add("\"-category:" + category + "\"");
        // Ids of 0 or below count as unset, which is also the default for these int fields.
        if (filter.getSubCategoryId() > 0)
            facets.add("\"subCategory:" + filter.getSubCategoryId() + "\"");
        if (filter.getAdStatus() != null)
            facets.add("\"status:" + filter.getAdStatus() + "\"");
        if (filter.getRegionId() > 0)
            facets.add("\"createdBy.regionId:" + filter.getRegionId() + "\"");
        if (filter.getCityId() > 0)
            facets.add("\"createdBy.cityId:" + filter.getCityId() + "\"");
        // 0 and 1 select used or new; any other value leaves the condition out
        if (filter.getIsPreLoved() == 0 || filter.getIsPreLoved() == 1)
            facets.add("\"isPreloved:" + (filter.getIsPreLoved() == 1) + "\"");
        // Each blocked seller gets its own exclusion entry; null or an empty array adds nothing.
        if (filter.getBlockedUserIds() != null)
            for (String blockedUserId : filter.getBlockedUserIds())
                facets.add("\"-createdBy.objectId:" + blockedUserId + "\"");
        // Returns a fresh ArrayList that callers may add to. Example: categories {3,5}, regionId
        // 2, isPreLoved 1 and nothing else set give three entries, which browseAlgoliaAds joins
        // into [["category:3","category:5"],"createdBy.regionId:2","isPreloved:true"].
        return facets;
    }

    // BUMP AND COINS

    public Single<CoinBalance> getCoinBalance(String userId) {
        return defaultRetrofit.create(BumpAdService.class).getCoinBalance(userId);
    }

    public Single<AdListModel> getLiveAndHiddenAds(String sellerId, String status, int skip, int limit) {
        return defaultRetrofit.create(BumpAdService.class).getLiveAndHiddenAds(sellerId, status, skip, limit);
    }

    public Single<AdCount> getHiddenAdsCount(String sellerId, String status) {
        // Same count endpoint as getLiveAdCount, with isPaid null.
        return defaultRetrofit.create(BumpAdService.class).getLiveAndHiddenAdsCount(sellerId, status, null);
    }

    public Single<AdCount> getLiveAdCount(String sellerId, String status, Boolean isPaid) {
        return defaultRetrofit.create(BumpAdService.class).getLiveAndHiddenAdsCount(sellerId, status, isPaid);
    }

    public Single<BumpSuccessModel> bumpAd(String adId) {
        // bumpAd, freeBumpAd, getTopUpHistory, getUsedCoins and purchaseCoin use sessionRetrofit,
        // so withSessionToken must have run first.
        return sessionRetrofit.create(BumpAdService.class).bumpAd(adId);
    }

    public Single<BaseModel> freeBumpAd(String adId) {
        return sessionRetrofit.create(BumpAdService.class).freeBumpAd(adId);
    }

    public Single<TopUpHistoryResultModel> getTopUpHistory(String userId, String reason, int skip, int limit) {
        return sessionRetrofit.create(BumpAdService.class).getTopUpHistory(userId, reason, skip, limit);
    }

    public Single<UsedCoinResultModel> getUsedCoins(String userId, String reason, int skip, int limit) {
        return sessionRetrofit.create(BumpAdService.class).getUsedCoins(userId, reason, skip, limit);
    }

    public Single<BaseModel> purchaseCoin(String userId, PurchaseCoin purchaseCoin) {
        return sessionRetrofit.create(BumpAdService.class).topUp(userId, purchaseCoin);
    }

    // CHAT

    public Single<ArchiveMessagesResultModel> archiveMessages(String channel, String userId) {
        return defaultRetrofit.create(ChatService.class).archive(new ArchiveMessagesParameterModel(channel, userId));
    }

    public Single<InboxModel> getInbox(String userId, int limit, int offset, String type) {
        // The offset is sent under the key skip.
        HashMap<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        body.put("limit", limit);
        body.put("skip", offset);
        body.put("type", type);
        return defaultRetrofit.create(ChatService.class).getInbox(body);
    }

    public Single<InboxModel> getInboxByAd(String adId, int limit, int offset) {
        // Passes offset before limit, and passes the static sessionToken from the last
        // withSessionToken, which is null if none was set.
        return defaultRetrofit.create(ChatService.class).getInboxByAd(adId, offset, limit, sessionToken);
    }

    public Single<LatestMessageByTypeModel> getLatestMessageByType(String adId, String buyerId) {
        return defaultRetrofit.create(ChatService.class).getLatestMessageByType(adId, buyerId);
    }

    public Single<UnreadMessageCountResultModel> getUnreadMessageCount(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        return defaultRetrofit.create(ChatService.class).getUnreadMessageCount(params);
    }

    public Single<GetUnreadMessagesAndActivitiesCountResponse> getUnreadMessagesAndActivitiesCount(String userId) {
        return getUnreadMessagesAndActivitiesCount2(userId);
    }

    public Single<BaseModel> saveChatToParse(String channelName, PubNubHandler.ChatModel chat) {
        // saveChatToParse and updateToRead are aliases of saveChat and markChannelAsRead.
        return saveChat(channelName, chat);
    }

    public Single<BaseModel> updateToRead(String channelName, String userId) {
        return markChannelAsRead(channelName, userId);
    }

    // COMMENTS

    public Single<CUDCommentResponseModel> postComment(String userId, String adId, String comment) {
        return defaultRetrofit.create(CommentService.class).postComment(new PostCommentRequestModel(userId, adId, comment));
    }

    public Single<CUDCommentResponseModel> deleteComment(String commentId) {
        return defaultRetrofit.create(CommentService.class).deleteComment(commentId);
    }

    public Single<CUDCommentResponseModel> updateComment(String commentId, String comment) {
        return defaultRetrofit.create(CommentService.class).updateComment(commentId, new UpdateCommentRequestModel(comment));
    }

    public Single<GetCommentRepliesResultModel> getCommentReplies(String commentId, int limit, int offset) {
        // Takes limit then offset but passes offset then limit to the service; getCommentsByAdId
        // does the same.
        return defaultRetrofit.create(CommentService.class).getCommentReplies(commentId, offset, limit);
    }

    public Single<GetCommentsByAdIdResultModel> getCommentsByAdId(String adId, int limit, int offset) {
        return defaultRetrofit.create(CommentService.class).getCommentsByAdId(adId, offset, limit);
    }

    public Single<GetCommentsByAdIdResultModel> getCommentCountByAdId(String adId) {
        return defaultRetrofit.create(CommentService.class).getCommentCountByAdId(adId);
    }

    public Single<CUDCommentReplyResponseModel> postCommentReply(String commentId, String userId, String reply) {
        return defaultRetrofit.create(CommentService.class).postCommentReply(commentId, new PostCommentReplyRequestModel(userId, reply));
    }

    public Single<CUDCommentReplyResponseModel> deleteCommentReply(String commentId, String replyId) {
        return defaultRetrofit.create(CommentService.class).deleteCommentReply(commentId, replyId);
    }

    public Single<CUDCommentReplyResponseModel> updateCommentReply(String commentId, String replyId, String reply) {
        return defaultRetrofit.create(CommentService.class).updateCommentReply(commentId, replyId, new UpdateCommentReplyRequestModel(reply));
    }

    // COMMON AND CONFIGURATION

    public Single<CategoriesModel> getCategories() {
        return defaultRetrofit.create(CommonService.class).getCategories();
    }

    public Single<RegionsModel> getRegions() {
        return getRegions2();
    }

    public Single<UserListModel> getLikedUsers(String adId, int limit, int offset) {
        // Swaps the order: getLikedUsers("a", 20, 40) calls getLikedUsers2("a", 40, 20), so offset
        // becomes pageNo and limit becomes pageSize.
        return getLikedUsers2(adId, offset, limit);
    }

    public Single<VirtualCategoriesModel> getVirtualCategories(int versionCode, String advertisingId) {
        return defaultRetrofit.create(CommonService.class).getVirtualCategories(versionCode, advertisingId);
    }

    public Single<CarConfigModel> getCarConfiguration() {
        return defaultRetrofit.create(ConfigurationService.class).getCarConfig();
    }

    public Single<ConfigurationModel> getConfiguration() {
        return defaultRetrofit.create(ConfigurationService.class).getConfiguration();
    }

    // DELIVERY (session clients, see withSessionToken)

    public Single<DeliveryItemResultModel> getDeliveries() {
        // getDeliveries2 uses the default client, so this request carries no session header.
        return getDeliveries2();
    }

    public Single<BaseModel> getDeliveryEnable(String adId) {
        // Uses sessionRetrofit, so withSessionToken must have run first.
        return sessionRetrofit.create(DeliveryService.class).getDeliveryEnable(adId);
    }

    public Single<BaseModel> requestDeliveryService(String adId, String deliveryId, int numberOfItems) {
        // Arguments pass by position: adId, deliveryId and numberOfItems become orderId,
        // pickupAddressId and type of requestDelivery, which uses the session client.
        return requestDelivery(adId, deliveryId, numberOfItems);
    }

    // FEEDBACK

    public Single<CheckFeedbackEligibilityResultModel> checkFeedbackEligibility(CheckFeedbackEligibilityRequestModel requestModel) {
        return defaultRetrofit.create(FeedbackService.class).checkFeedbackEligibility(requestModel);
    }

    public Single<FeedbackCountModel> getFeedbackCount(String userId) {
        return defaultRetrofit.create(FeedbackService.class).getFeedbackCount(userId);
    }

    public Single<FeedbackListResponseModel> getFeedbackList(String userId, int page) {
        return defaultRetrofit.create(FeedbackService.class).getFeedbackList(userId, page);
    }

    public Single<BaseModel> leaveFeedback(LeaveFeedbackParameterModel leaveFeedbackParameterModel) {
        return defaultRetrofit.create(FeedbackService.class).leaveFeedback(leaveFeedbackParameterModel);
    }

    // FOLLOW

    public Single<DoFollowResultModel> follow(String userId, List<String> followeeIds) {
        return followUsers(userId, followeeIds);
    }

    public Single<GetFollowersModel> getFollowers(String userId, int offset, int limit) {
        // offset and limit reach getFollowers2 as its pageNo and pageSize.
        return getFollowers2(userId, offset, limit);
    }

    public Single<FollowingUsersModel> getFollowingUsers(String userId, String followingUser) {
        return getFollowingUsers2(userId, followingUser);
    }

    public Single<FollowingUsersModel> getFollowingUsersFromAd(String userId, String followingUser) {
        // Same request as getFollowingUsers; the second argument is sent as the cursor.
        return getFollowingUsers2(userId, followingUser);
    }

    // MOBILE VERIFICATION

    public Single<OTPResultModel> requestOTP(String sessionToken, String phone, String appHashKey) {
        // The session token travels in the request body through the default client, not in a
        // header.
        return defaultRetrofit.create(MobileVerificationService.class).requestOTP(new RequestOTP(sessionToken, phone, appHashKey));
    }

    public Single<BaseModel> verifyOTP(String oneTimeCode, String sessionToken, String phoneNumber) {
        return defaultRetrofit.create(MobileVerificationService.class).verifyOTP(new VerifyOTP(sessionToken, phoneNumber, oneTimeCode));
    }

    // PASSWORD RESET (the Facebook flow sends the same bodies with its reason)

    public Observable<BaseModel> requestPasswordReset(String phoneNumber) {
        return defaultRetrofit.create(ResetPasswordService.class).requestPasswordReset(new RequestPasswordResetRequestModel(phoneNumber));
    }

    public Observable<BaseModel> requestFBPasswordReset(String phoneNumber, String reason) {
        return defaultRetrofit.create(ResetPasswordService.class).requestPasswordReset(new RequestPasswordResetRequestModel(phoneNumber, reason));
    }

    public Observable<BaseModel> resetPassword(String phoneNumber, String verificationCode, String newPassword) {
        return defaultRetrofit.create(ResetPasswordService.class).resetPassword(new ResetPasswordRequestModel(phoneNumber, verificationCode, newPassword));
    }

    public Observable<BaseModel> resetFBPassword(String phoneNumber, String verificationCode, String newPassword, String reason) {
        return defaultRetrofit.create(ResetPasswordService.class).resetPassword(new ResetPasswordRequestModel(phoneNumber, verificationCode, newPassword, reason));
    }

    public Observable<BaseModel> verifyPasswordRequestCode(String phoneNumber, String verificationCode) {
        return defaultRetrofit.create(ResetPasswordService.class).verifyPasswordRequestCode(new VerifyPasswordResetCodeRequestModel(phoneNumber, verificationCode));
    }

    public Observable<BaseModel> verifyFBPasswordRequestCode(String phoneNumber, String verificationCode, String reason) {
        return defaultRetrofit.create(ResetPasswordService.class).verifyPasswordRequestCode(new VerifyPasswordResetCodeRequestModel(phoneNumber, verificationCode, reason));
    }

    // USERS

    public Completable pingNetwork() {
        // Completable: completes on a 2xx response and errors otherwise, with no body to read.
        return defaultRetrofit.create(UserService.class).pingNetwork();
    }

    public Single<UserModelResponse> getUserInfo(String userId) {
        return defaultRetrofit.create(UserService.class).getUserInfo(userId);
    }

    public Single<UserModelResponse> getUserInfoByToken() {
        // The user is identified only by the session client's x-session-token header, so
        // withSessionToken must have run with a valid token.
        return sessionRetrofit.create(UserService.class).getUserInfoByToken();
    }

    public Single<BaseModel> editProfile(String userId, EditUserModel editUserModel) {
        // Goes through the session client like getUserInfoByToken.
        return sessionRetrofit.create(UserService.class).editProfile(userId, editUserModel);
    }

    public Single<UserModelResponse> login(String username, String password) {
        // Password login and Facebook login post the same LoginModel to the same endpoint, each
        // filling only its own fields.
        LoginModel loginModel = new LoginModel();
        loginModel.setUsername(username);
        loginModel.setPassword(password);
        return defaultRetrofit.create(UserService.class).login(loginModel);
    }

    public Single<UserModelResponse> loginWithFacebook(String accountId, String accountAccessToken) {
        LoginModel loginModel = new LoginModel();
        loginModel.setAccountId(accountId);
        loginModel.setAccountAccessToken(accountAccessToken);
        return defaultRetrofit.create(UserService.class).login(loginModel);
    }

    public Single<BaseModel> logout(String sessionToken) {
        // The token is sent in the body on the default client, so logout works without
        // withSessionToken.
        return defaultRetrofit.create(UserService.class).logout(new LogoutModel(sessionToken));
    }

    public Single<SignUpResponseModel> signUp(SignUpModel signUpModel) {
        return defaultRetrofit.create(UserService.class).signUp(signUpModel);
    }

    public Single<SignUpResponseModel> singUpWithFacebook(SignUpModelWithFacebook model) {
        return defaultRetrofit.create(UserService.class).signUpWithFacebook(model);
    }

    public Single<BlackListUser> getBlackList(String userId, String deviceId) {
        // userId and deviceId pass by position into the username and email parameters of
        // getBlackList2.
        return getBlackList2(userId, deviceId);
    }

    public Single<GetBlockedUserIdsResultModel> getBlockedUserIds(String userId) {
        return defaultRetrofit.create(UserService.class).getBlockedUserIds(userId);
    }

    public Single<BlockUserResultModel> blockUser(String blocker, String blockTarget) {
        Map<String, Object> params = new HashMap<>();
        params.put("blocker", blocker);
        params.put("blockTarget", blockTarget);
        // Always "blocked"; this method has no way to send another status.
        params.put("status", "blocked");
        return defaultRetrofit.create(UserService.class).blockUser(params);
    }
}
