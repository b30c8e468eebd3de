/*
 * Declares the user-account HTTP API as a Retrofit interface: login and sign-up, profile lookup
 * and edit, logout, region and configuration fetches, a health ping, and block and blacklist
 * queries. Each method returns an RxJava Single or Completable, so a request is sent only when the
 * result is subscribed. Calls made for a signed-in user carry the session in the "x-session-token"
 * header. Relative paths resolve under the base URL, while paths with a leading slash resolve from
 * the host root.
 */
package com.quatatra.app.mvvm.data.remote.api_service;

import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.BlockUserResultModel;
import com.quatatra.app.data.model.CheckIsBlockedUserResultModel;
import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.EditUserModel;
import com.quatatra.app.data.model.GetBlockedUserIdsResultModel;
import com.quatatra.app.data.model.LoginModel;
import com.quatatra.app.data.model.LogoutModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.SignUpModelWithFacebook;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.model.user.BlackListUser;
import com.quatatra.app.data.model.user.SignUpModel;
import com.quatatra.app.data.model.user.SignUpModelV2;
import com.quatatra.app.mvvm.data.model.LoginModelV2;
import com.quatatra.app.mvvm.ui.pro_seller.ResponseProSellerModel;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UserService {

    @POST("users/login")
    Single<UserModelResponse> login(@Body LoginModel loginModel);

    @POST("users/signup")
    Single<SignUpResponseModel> signUp(@Body SignUpModel signUpModel);

    /**
     * The v2 sign-up and login return the raw Response with an unparsed body, so a non-2xx status
     * still arrives as a value and the caller must check the code and read the body itself.
     */
    @POST("users/v2/signup")
    Single<Response<ResponseBody>> signUpV2(@Body SignUpModelV2 signUpModel);

    @POST("users/v2/login")
    Single<Response<ResponseBody>> loginV2(@Body LoginModelV2 loginModel);

    @GET("users/me")
    Single<UserModelResponse> getUserInfoByToken(@Header("x-session-token") String sessionToken);

    @GET("users/v2/users/me")
    Single<UserModelResponse> getUserInfoByTokenV2(@Header("x-session-token") String sessionToken);

    @PUT("users/{id}")
    Single<BaseModel> editProfile(@Header("x-session-token") String sessionToken, @Path("id") String userId,
                                      @Body EditUserModel editUserModel);

    /**
     * Uses the same path as signUp; the two calls differ only in the body type and the fields it
     * carries.
     */
    @POST("users/signup")
    Single<SignUpResponseModel> signUpWithFacebook(@Body SignUpModelWithFacebook signUpModel);

    @POST("users/logout")
    Single<BaseModel> logout(@Body LogoutModel logoutModel);

    @POST("users/v2/users/me/logout")
    Single<BaseModel> logoutV2(@Header("x-session-token") String sessionToken);

    /**
     * The leading slash resolves this outside the base URL path, and every call carries the fixed
     * Accept-Language header.
     */
    @GET("/regions")
    @Headers("Accept-Language: my_MM")
    Single<RegionsModel> getRegions();

    @GET("configuration")
    Single<ConfigurationModel> getConfiguration();

    /**
     * Completable: only the success or failure of the call matters, and no body is parsed.
     */
    @GET("reset/health")
    Completable pingNetwork();

    @POST("/block")
    Single<BlockUserResultModel> blockUser(@Body Map<String, Object> payload);

    /**
     * Both ids go in the query string; Retrofit leaves out a query parameter whose value is null.
     */
    @GET("/block")
    Single<CheckIsBlockedUserResultModel> isBlockedUser(@Query("blocker") String blocker,
                                                                @Query("blockTarget") String blockTarget);

    @GET("/block/users/{userId}")
    Single<GetBlockedUserIdsResultModel> getBlockedUserIds(@Path("userId") String userId);

    @POST("users/v2/users")
    Single<ResponseProSellerModel> getProSellerListing(@Header("x-session-token") String xSessionToken,
                                                               @Body Object param);

    @GET("users/v2/users/{id}")
    Single<UserModelResponse> getUserInfo(
            @Path("id") String objectId,
            @Header("x-session-token") String sessionToken);

    @GET("/blacklist/user")
    Single<BlackListUser> getBlackList(
            @Query("userId") String userId,
            @Query("deviceId") String deviceId);
}
