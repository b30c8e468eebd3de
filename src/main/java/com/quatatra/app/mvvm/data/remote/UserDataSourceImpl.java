/*
 * Implements UserDataSource by delegating remote calls to UserService and reading the cached user
 * from DataStorage. The older methods check their object arguments and the service result with
 * Kotlin Intrinsics, whose message texts name the expression being checked. The v2 methods at the
 * end return the service result without those result checks. Some methods first build a request
 * body (LoginModel, LogoutModel, LoginModelV2 or a parameter map), while the rest pass their
 * arguments straight through. Only getCurrentUser is synchronous and touches local state.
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
import com.quatatra.app.data.model.LoginModel;
import com.quatatra.app.data.model.LogoutModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.SignUpModelWithFacebook;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.user.BlackListUser;
import com.quatatra.app.data.model.user.SignUpModel;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.local.DataStorage;
import com.quatatra.app.mvvm.data.remote.api_service.UserService;
import com.parse.ParseUser;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.Single;
import com.quatatra.app.data.model.user.SignUpModelV2;
import okhttp3.ResponseBody;
import retrofit2.Response;
import com.quatatra.app.mvvm.data.model.LoginModelV2;

public final class UserDataSourceImpl implements UserDataSource {
   private final UserService apiService;
   /**
    * Read only by getCurrentUser; every other method goes to the remote service.
    */
   private final DataStorage dataStorage;

   public UserDataSourceImpl(UserService apiService, DataStorage dataStorage) {
      Intrinsics.checkNotNullParameter(apiService, "apiService");
      // A null dependency fails here rather than on first use.
      Intrinsics.checkNotNullParameter(dataStorage, "dataStorage");
      this.apiService = apiService;
      this.dataStorage = dataStorage;
   }

   @Override
   public Single<ConfigurationModel> getConfiguration() {
      Single<ConfigurationModel> configuration = this.apiService.getConfiguration();
      // The text is only the message of the failure if the service returns null; it does not
      // affect the request.
      Intrinsics.checkNotNullExpressionValue(configuration, "apiService.configuration");
      return configuration;
   }

   @Override
   public Single<RegionsModel> getRegions() {
      Single<RegionsModel> regions = this.apiService.getRegions();
      Intrinsics.checkNotNullExpressionValue(regions, "apiService.regions");
      return regions;
   }

   @Override
   public Single<GetBlockedUserIdsResultModel> getBlockedUserIds(String userId) {
      // userId is not checked for null here and goes to the service as given.
      Single<GetBlockedUserIdsResultModel> blockedUserIds = this.apiService.getBlockedUserIds(userId);
      Intrinsics.checkNotNullExpressionValue(blockedUserIds, "apiService.getBlockedUserIds(userId)");
      return blockedUserIds;
   }

   /**
    * Both ids go through Intrinsics.checkNotNull before they are put in the map; the "status" key is always
    * "blocked", so this method never unblocks.
    */
   @Override
   public Single<BlockUserResultModel> blockUser(String blocker, String blockTarget) {
      // A fresh map per call holds the whole request body. For blocker "u1" and blockTarget "u2"
      // it is {blocker=u1, blockTarget=u2, status=blocked}, in no defined order because it is a
      // HashMap.
      Map<String, Object> paramsMap = new HashMap<>();
      Intrinsics.checkNotNull(blocker);
      paramsMap.put("blocker", blocker);
      Intrinsics.checkNotNull(blockTarget);
      paramsMap.put("blockTarget", blockTarget);
      paramsMap.put("status", "blocked");
      Single<BlockUserResultModel> result = this.apiService.blockUser(paramsMap);
      Intrinsics.checkNotNullExpressionValue(result, "apiService.blockUser(paramsMap)");
      return result;
   }

   @Override
   public Single<UserModelResponse> login(String username, String password) {
      // Only username and password are set here; accountId and accountAccessToken are left as the
      // LoginModel constructor leaves them.
      LoginModel loginModel = new LoginModel();
      loginModel.setUsername(username);
      loginModel.setPassword(password);
      Single<UserModelResponse> result = this.apiService.login(loginModel);
      Intrinsics.checkNotNullExpressionValue(result, "apiService.login(loginModel)");
      return result;
   }

   @Override
   public Single<UserModelResponse> loginWithFacebook(String accountId, String accountAccessToken) {
      // Uses the same LoginModel and the same service login call as the password login, but fills
      // in the account id and token instead. Both logins therefore share one endpoint and differ
      // only in which fields are filled.
      LoginModel loginModel = new LoginModel();
      loginModel.setAccountId(accountId);
      loginModel.setAccountAccessToken(accountAccessToken);
      Single<UserModelResponse> result = this.apiService.login(loginModel);
      Intrinsics.checkNotNullExpressionValue(result, "apiService.login(loginModel)");
      return result;
   }

   @Override
   public Single<UserModelResponse> getUserInfoByToken(String accountAccessToken) {
      Single<UserModelResponse> userInfoByToken = this.apiService.getUserInfoByToken(accountAccessToken);
      Intrinsics.checkNotNullExpressionValue(userInfoByToken, "apiService.getUserInfoByToken(accountAccessToken)");
      return userInfoByToken;
   }

   @Override
   public Single<UserModelResponse> getUserInfo(String userId) {
      // Calls the same service method as getUserInfo(userId, sessionToken), but with a null token;
      // the check text still names the one-argument form.
      Single<UserModelResponse> userInfo = this.apiService.getUserInfo(userId, null);
      Intrinsics.checkNotNullExpressionValue(userInfo, "apiService.getUserInfo(userId)");
      return userInfo;
   }

   @Override
   public Single<BlackListUser> getBlackList(String userId, String deviceId) {
      // Both userId and deviceId go to the service unchecked.
      Single<BlackListUser> blackList = this.apiService.getBlackList(userId, deviceId);
      Intrinsics.checkNotNullExpressionValue(blackList, "apiService.getBlackList(userId, deviceId)");
      return blackList;
   }

   @Override
   public Single<SignUpResponseModel> signUp(SignUpModel signUpModel) {
      Intrinsics.checkNotNullParameter(signUpModel, "signUpModel");
      Single<SignUpResponseModel> result = this.apiService.signUp(signUpModel);
      Intrinsics.checkNotNullExpressionValue(result, "apiService.signUp(signUpModel)");
      return result;
   }

   @Override
   public Single<SignUpResponseModel> singUpWithFacebook(SignUpModelWithFacebook signUpWithFb) {
      Intrinsics.checkNotNullParameter(signUpWithFb, "signUpWithFb");
      Single<SignUpResponseModel> result = this.apiService.signUpWithFacebook(signUpWithFb);
      Intrinsics.checkNotNullExpressionValue(result, "apiService.signUpWithFacebook(signUpWithFb)");
      return result;
   }

   @Override
   public Single<BaseModel> logout(String sessionToken) {
      // The token is wrapped in a LogoutModel body here, whereas logoutV2 hands the bare token to
      // the service.
      Single<BaseModel> result = this.apiService.logout(new LogoutModel(sessionToken));
      Intrinsics.checkNotNullExpressionValue(result, "apiService.logout(LogoutModel(sessionToken))");
      return result;
   }

   @Override
   public Completable pingNetwork() {
      // Returns a Completable, so a subscriber only learns of success or error, with no body.
      Completable result = this.apiService.pingNetwork();
      Intrinsics.checkNotNullExpressionValue(result, "apiService.pingNetwork()");
      return result;
   }

   @Override
   public UserModel getCurrentUser() {
      // Starts as null and stays null when there is neither a stored user nor a Parse user with an
      // object id, so callers must handle null.
      UserModel currentUser = null;
      // The stored "current_user" entry takes priority. It is read as UserModelResponse and
      // wrapped in a new UserModel on each call.
      UserModelResponse user = (UserModelResponse)this.dataStorage.getObject("current_user", UserModelResponse.class);
      if(user != null) {
         currentUser = new UserModel(user);
      } else if(ParseUser.getCurrentUser() != null && ParseUser.getCurrentUser().getObjectId() != null) {
         // No cached user: fall back to the Parse session user
         currentUser = new UserModel(Utils.typeCastingParseToUserModel(ParseUser.getCurrentUser()));
      }

      return currentUser;
   }

   @Override
   public Single<BaseModel> editProfile(String sessionToken, String userId, EditUserModel editUserModel) {
      // Only editUserModel is checked; sessionToken and userId may be null and are forwarded as
      // given.
      Intrinsics.checkNotNullParameter(editUserModel, "editUserModel");
      Single<BaseModel> result = this.apiService.editProfile(sessionToken, userId, editUserModel);
      Intrinsics.checkNotNullExpressionValue(result, "apiService.editProfile(sessionToken, userId, editUserModel)");
      return result;
   }

   @Override
   public Single<Response<ResponseBody>> login(String phone, String password, String facebookAuthToken) {
      // No argument is checked here; any of phone, password or facebookAuthToken may be null and
      // is carried inside LoginModelV2.
      return this.apiService.loginV2(new LoginModelV2(phone, password, facebookAuthToken));
   }

   @Override
   public Single<Response<ResponseBody>> signUpV2(SignUpModelV2 signUpModel) {
      Intrinsics.checkNotNullParameter(signUpModel, "signUpModel");
      return this.apiService.signUpV2(signUpModel);
   }

   @Override
   public Single<UserModelResponse> getUserInfo(String userId, String sessionToken) {
      // Unlike the older methods, this overload returns the service's Single without an Intrinsics
      // check.
      return this.apiService.getUserInfo(userId, sessionToken);
   }

   @Override
   public Single<UserModelResponse> getUserInfoByTokenV2(String sessionToken) {
      return this.apiService.getUserInfoByTokenV2(sessionToken);
   }

   @Override
   public Single<BaseModel> logoutV2(String sessionToken) {
      return this.apiService.logoutV2(sessionToken);
   }

   @Override
   public Single<ResponseProSellerModel> getProSellerListing(String sessionToken, JsonObject filterValue) {
      // filterValue is forwarded as the caller built it; this method adds no fields to it.
      return this.apiService.getProSellerListing(sessionToken, filterValue);
   }
}
