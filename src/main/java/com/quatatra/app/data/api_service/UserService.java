/*
 * Retrofit endpoints for user accounts: a health ping, profile lookup by id or via users/me,
 * sign-up, login, logout and profile editing, plus blacklist and block queries. Every call returns
 * an RxJava Single except the ping, which returns a Completable that only signals completion or
 * error. The blacklist and block paths start with a slash and resolve from the host root, while
 * the rest are relative to the base URL path.
 */
package com.quatatra.app.data.api_service;

import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.BlockUserResultModel;
import com.quatatra.app.data.model.CheckIsBlockedUserResultModel;
import com.quatatra.app.data.model.EditUserModel;
import com.quatatra.app.data.model.GetBlockedUserIdsResultModel;
import com.quatatra.app.data.model.LoginModel;
import com.quatatra.app.data.model.LogoutModel;
import com.quatatra.app.data.model.SignUpModelWithFacebook;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.model.user.BlackListUser;
import com.quatatra.app.data.model.user.SignUpModel;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UserService {

    /**
     * Returns Completable rather than Single, with no response model.
     */
    @GET("reset/health")
    Completable pingNetwork();


    @GET("users/{userId}")
    Single<UserModelResponse> getUserInfo(@Path("userId") String userId);

    @GET("users/me")
    Single<UserModelResponse> getUserInfoByToken();

    @POST("users/signup")
    Single<SignUpResponseModel> signUp(@Body SignUpModel signUpModel);

    /**
     * Posts to the same users/signup route as signUp; only the body type differs.
     */
    @POST("users/signup")
    Single<SignUpResponseModel> signUpWithFacebook(@Body SignUpModelWithFacebook signUpModelWithFacebook);

    @PUT("users/{id}")
    Single<BaseModel> editProfile(@Path("id") String userId, @Body EditUserModel editUserModel);

    @GET("/blacklist/user")
    Single<BlackListUser> getBlackList(@Query("userId") String userId, @Query("deviceId") String deviceId);

    /**
     * Like follow, the body is an untyped map, so this signature does not fix the expected keys.
     */
    @POST("/block")
    Single<BlockUserResultModel> blockUser(@Body Map<String, Object> parameterMap);


    /**
     * The query keys sent are blocker and blockTarget; the Java parameter names myUserId and
     * blockUserId never appear in the request.
     */
    @GET("/block")
    Single<CheckIsBlockedUserResultModel> isBlockedUser(
            @Query("blocker") String myUserId,
            @Query("blockTarget") String blockUserId
    );

    @GET("/block/users/{userId}")
    Single<GetBlockedUserIdsResultModel> getBlockedUserIds(
            @Path("userId") String userId
    );

    @POST("users/login")
    Single<UserModelResponse> login(@Body LoginModel loginModel);

    @POST("users/logout")
    Single<BaseModel> logout(@Body LogoutModel logoutModel);
}
