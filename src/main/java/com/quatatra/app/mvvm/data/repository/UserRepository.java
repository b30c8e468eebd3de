/*
 * Thin facade over the user data source that covers a network ping, the current user, login and
 * sign-up with and without Facebook, profile edits, user lookups, blocking and a pro-seller
 * listing. Each method forwards its arguments in the same order and returns the data source's
 * result unchanged. It adds no caching, threading or error handling. The methods returning
 * Response<ResponseBody> leave parsing of headers and body to the caller. The only state is the
 * final data source.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.mvvm.ui.pro_seller.ResponseProSellerModel;
import com.google.gson.JsonObject;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.BlockUserResultModel;
import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.EditUserModel;
import com.quatatra.app.data.model.GetBlockedUserIdsResultModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.SignUpModelWithFacebook;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.user.BlackListUser;
import com.quatatra.app.data.model.user.SignUpModel;
import com.quatatra.app.mvvm.data.remote.UserDataSource;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import com.quatatra.app.data.model.user.SignUpModelV2;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class UserRepository {
    /**
     * Set once; each method is a one-line delegation to it, so failures and scheduling come
     * entirely from the data source.
     */
    private final UserDataSource dataSource;

    public UserRepository(UserDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    /**
     * A Completable reports only completion or an error, with no payload to read.
     */
    public final Completable pingNetwork() {
        return this.dataSource.pingNetwork();
    }

    /**
     * Unlike the other methods this returns a plain value rather than a reactive type, so it runs
     * on the caller's thread and adds no null check of its own.
     */
    public final UserModel getCurrentUser() {
        return this.dataSource.getCurrentUser();
    }

    /**
     * Only some parameters are passed to Intrinsics.checkNotNullParameter; username, password, tokens and ids are forwarded
     * without that call.
     */
    public final Single<UserModelResponse> login(String username, String password) {
        // Overloaded by the three-argument login further down; this two-argument form yields a
        // parsed UserModelResponse rather than a raw response.
        return this.dataSource.login(username, password);
    }

    public final Single<RegionsModel> getRegions() {
        return this.dataSource.getRegions();
    }

    public final Single<ConfigurationModel> getConfiguration() {
        return this.dataSource.getConfiguration();
    }

    /**
     * Only object bodies (sign-up, Facebook sign-up, edit) are passed to Intrinsics.checkNotNullParameter before forwarding.
     */
    public final Single<SignUpResponseModel> signUp(SignUpModel signUpModel) {
        Intrinsics.checkNotNullParameter(signUpModel, "signUpModel");
        return this.dataSource.signUp(signUpModel);
    }

    public final Single<SignUpResponseModel> singUpWithFacebook(SignUpModelWithFacebook signUpWithFb) {
        Intrinsics.checkNotNullParameter(signUpWithFb, "signUpWithFb");
        return this.dataSource.singUpWithFacebook(signUpWithFb);
    }

    public final Single<UserModelResponse> loginWithFacebook(String accessToken, String username) {
        return this.dataSource.loginWithFacebook(accessToken, username);
    }

    public final Single<BaseModel> logout(String token) {
        return this.dataSource.logout(token);
    }

    public final Single<BaseModel> editProfile(String token, String userId, EditUserModel editUserModel) {
        Intrinsics.checkNotNullParameter(editUserModel, "editUserModel");
        return this.dataSource.editProfile(token, userId, editUserModel);
    }

    public final Single<UserModelResponse> getUserInfo(String userId) {
        return this.dataSource.getUserInfo(userId);
    }

    public final Single<UserModelResponse> getUserInfoByToken(String accessToken) {
        return this.dataSource.getUserInfoByToken(accessToken);
    }

    public final Single<GetBlockedUserIdsResultModel> getBlockedUserIds(String token) {
        return this.dataSource.getBlockedUserIds(token);
    }

    /**
     * Here and in getBlackList the order is userId then token, while editProfile takes the token
     * first; swapping two Strings compiles but sends the wrong values.
     */
    public final Single<BlockUserResultModel> blockUser(String userId, String token) {
        return this.dataSource.blockUser(userId, token);
    }

    public final Single<BlackListUser> getBlackList(String userId, String token) {
        return this.dataSource.getBlackList(userId, token);
    }

    /**
     * The v2 account calls: login and sign-up return the raw response (the session token comes in
     * the x-session-token header); loginWithSessionToken logs in with a Facebook token.
     */
    public final Single<Response<ResponseBody>> login(String phone, String password, String facebookAuthToken) {
        // With Retrofit's Rx adapter a Single of Response emits for any HTTP status, so callers
        // must check isSuccessful themselves; only transport failures arrive as errors.
        return this.dataSource.login(phone, password, facebookAuthToken);
    }

    public final Single<Response<ResponseBody>> loginWithSessionToken(String facebookAuthToken) {
        // Calls the same three-argument data source login with phone and password set to null, so
        // only the Facebook token is supplied; how the nulls are sent is up to the data source.
        return this.dataSource.login(null, null, facebookAuthToken);
    }

    public final Single<Response<ResponseBody>> signUpV2(SignUpModelV2 signUpModel) {
        // No null check runs on the model here, so a null reaches the data source as is.
        return this.dataSource.signUpV2(signUpModel);
    }

    /**
     * Same request as signUpV2; the model carries the Facebook account fields.
     */
    public final Single<Response<ResponseBody>> signUpWithFacebook(SignUpModelV2 signUpWithFb) {
        // Both sign-up variants end in signUpV2, so a change to that data source method affects
        // both.
        return this.dataSource.signUpV2(signUpWithFb);
    }

    public final Single<UserModelResponse> getUserInfo(String userId, String sessionToken) {
        // Overload of getUserInfo(String) that also passes the session token; calling the
        // one-argument form drops the token without any compile error.
        return this.dataSource.getUserInfo(userId, sessionToken);
    }

    public final Single<UserModelResponse> getUserInfoByTokenV2(String sessionToken) {
        // Session-token counterpart of getUserInfoByToken, routed to a separate data source
        // method.
        return this.dataSource.getUserInfoByTokenV2(sessionToken);
    }

    public final Single<BaseModel> logoutV2(String sessionToken) {
        // Counterpart of logout that passes the session token to logoutV2 on the data source.
        return this.dataSource.logoutV2(sessionToken);
    }

    public final Single<ResponseProSellerModel> getProSellerListing(String sessionToken, JsonObject filterValue) {
        // The filter JsonObject is passed on as given; this class neither reads nor checks it.
        return this.dataSource.getProSellerListing(sessionToken, filterValue);
    }
}
