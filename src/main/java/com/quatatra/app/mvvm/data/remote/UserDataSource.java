/*
 * Declares the user account operations sent to the backend: configuration and region lookups,
 * blocking, several login and sign up forms, user info reads, logout, a network ping, profile
 * editing and a pro seller listing. Most calls return an RxJava Single, but pingNetwork is a
 * Completable and getCurrentUser is answered synchronously. Older and v2 forms sit side by side,
 * so a caller must pick the overload that matches the session style it uses.
 */
package com.quatatra.app.mvvm.data.remote;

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

import io.reactivex.Completable;
import io.reactivex.Single;
import com.quatatra.app.data.model.user.SignUpModelV2;
import okhttp3.ResponseBody;
import retrofit2.Response;

public abstract interface UserDataSource {
   public abstract Single<ConfigurationModel> getConfiguration();

   public abstract Single<RegionsModel> getRegions();

   public abstract Single<GetBlockedUserIdsResultModel> getBlockedUserIds(String userId);

   public abstract Single<BlockUserResultModel> blockUser(String blocker, String blockTarget);

   /**
    * Overloaded with the three-argument login below. Which one runs is chosen by argument count,
    * and the two return different types.
    */
   public abstract Single<UserModelResponse> login(String username, String password);

   public abstract Single<UserModelResponse> loginWithFacebook(String accountId, String accountAccessToken);

   public abstract Single<UserModelResponse> getUserInfoByToken(String accountAccessToken);

   /**
    * Shares its name with the two-argument getUserInfo; UserDataSourceImpl sends this one with a
    * null session token.
    */
   public abstract Single<UserModelResponse> getUserInfo(String userId);

   public abstract Single<BlackListUser> getBlackList(String userId, String deviceId);

   public abstract Single<SignUpResponseModel> signUp(SignUpModel signUpModel);

   public abstract Single<SignUpResponseModel> singUpWithFacebook(SignUpModelWithFacebook signUpWithFb);

   public abstract Single<BaseModel> logout(String sessionToken);

   public abstract Completable pingNetwork();

   /**
    * Not reactive: UserDataSourceImpl reads local storage and may return null when no user is
    * known.
    */
   public abstract UserModel getCurrentUser();

   public abstract Single<BaseModel> editProfile(String sessionToken, String userId, EditUserModel editUserModel);

   // The v2 account calls (users/v2/...) return the raw response, so the caller reads the
   // x-session-token header; a Facebook login passes the Facebook token as the third argument.
   public abstract Single<Response<ResponseBody>> login(String phone, String password, String facebookAuthToken);

   public abstract Single<Response<ResponseBody>> signUpV2(SignUpModelV2 signUpModel);

   public abstract Single<UserModelResponse> getUserInfo(String userId, String sessionToken);

   public abstract Single<UserModelResponse> getUserInfoByTokenV2(String sessionToken);

   public abstract Single<BaseModel> logoutV2(String sessionToken);

   /**
    * filterValue is a Gson JsonObject, passed on as the caller built it.
    */
   public abstract Single<ResponseProSellerModel> getProSellerListing(String sessionToken, JsonObject filterValue);
}
