package com.quatatra.app.mvvm.data.remote;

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

import g.a.b_2;

import i.x.d.i_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards user calls to UserService; getCurrentUser is the only method that reads DataStorage and
 * ParseUser.
 */
public final class UserDataSourceImpl implements UserDataSource {
   private final UserService apiService;
   private final DataStorage dataStorage;

   public UserDataSourceImpl(UserService apiService, DataStorage dataStorage) {
      i_2.g(apiService, "apiService");
      i_2.g(dataStorage, "dataStorage");
      this.apiService = apiService;
      this.dataStorage = dataStorage;
   }

   @Override
   public g.a.i_2<ConfigurationModel> getConfiguration() {
      g.a.i_2<ConfigurationModel> configuration = this.apiService.getConfiguration();
      i_2.f(configuration, "apiService.configuration");
      return configuration;
   }

   @Override
   public g.a.i_2<RegionsModel> getRegions() {
      g.a.i_2<RegionsModel> regions = this.apiService.getRegions();
      i_2.f(regions, "apiService.regions");
      return regions;
   }

   @Override
   public g.a.i_2<GetBlockedUserIdsResultModel> getBlockedUserIds(String userId) {
      g.a.i_2<GetBlockedUserIdsResultModel> blockedUserIds = this.apiService.getBlockedUserIds(userId);
      i_2.f(blockedUserIds, "apiService.getBlockedUserIds(userId)");
      return blockedUserIds;
   }

   /**
    * Both ids go through i_2.e before they are put in the map; the "status" key is always
    * "blocked", so this method never unblocks.
    */
   @Override
   public g.a.i_2<BlockUserResultModel> blockUser(String blocker, String blockTarget) {
      Map<String, Object> paramsMap = new HashMap<>();
      i_2.e(blocker);
      paramsMap.put("blocker", blocker);
      i_2.e(blockTarget);
      paramsMap.put("blockTarget", blockTarget);
      paramsMap.put("status", "blocked");
      g.a.i_2<BlockUserResultModel> result = this.apiService.blockUser(paramsMap);
      i_2.f(result, "apiService.blockUser(paramsMap)");
      return result;
   }

   /**
    * Fills only the username and password fields of LoginModel; the Facebook fields stay unset.
    */
   @Override
   public g.a.i_2<UserModelResponse> login(String username, String password) {
      LoginModel loginModel = new LoginModel();
      loginModel.setUsername(username);
      loginModel.setPassword(password);
      g.a.i_2<UserModelResponse> result = this.apiService.login(loginModel);
      i_2.f(result, "apiService.login(loginModel)");
      return result;
   }

   /**
    * Sends the same LoginModel type to the same apiService.login as the password login; only the
    * account id and token fields are set.
    */
   @Override
   public g.a.i_2<UserModelResponse> loginWithFacebook(String accountId, String accountAccessToken) {
      LoginModel loginModel = new LoginModel();
      loginModel.setAccountId(accountId);
      loginModel.setAccountAccessToken(accountAccessToken);
      g.a.i_2<UserModelResponse> result = this.apiService.login(loginModel);
      i_2.f(result, "apiService.login(loginModel)");
      return result;
   }

   @Override
   public g.a.i_2<UserModelResponse> getUserInfoByToken(String accountAccessToken) {
      g.a.i_2<UserModelResponse> userInfoByToken = this.apiService.getUserInfoByToken(accountAccessToken);
      i_2.f(userInfoByToken, "apiService.getUserInfoByToken(accountAccessToken)");
      return userInfoByToken;
   }

   @Override
   public g.a.i_2<UserModelResponse> getUserInfo(String userId) {
      g.a.i_2<UserModelResponse> userInfo = this.apiService.getUserInfo(userId);
      i_2.f(userInfo, "apiService.getUserInfo(userId)");
      return userInfo;
   }

   @Override
   public g.a.i_2<BlackListUser> getBlackList(String userId, String deviceId) {
      g.a.i_2<BlackListUser> blackList = this.apiService.getBlackList(userId, deviceId);
      i_2.f(blackList, "apiService.getBlackList(userId, deviceId)");
      return blackList;
   }

   @Override
   public g.a.i_2<SignUpResponseModel> signUp(SignUpModel signUpModel) {
      i_2.g(signUpModel, "signUpModel");
      g.a.i_2<SignUpResponseModel> result = this.apiService.signUp(signUpModel);
      i_2.f(result, "apiService.signUp(signUpModel)");
      return result;
   }

   @Override
   public g.a.i_2<SignUpResponseModel> singUpWithFacebook(SignUpModelWithFacebook signUpWithFb) {
      i_2.g(signUpWithFb, "signUpWithFb");
      g.a.i_2<SignUpResponseModel> result = this.apiService.signUpWithFacebook(signUpWithFb);
      i_2.f(result, "apiService.signUpWithFacebook(signUpWithFb)");
      return result;
   }

   /**
    * The session token is wrapped in a LogoutModel, which becomes the request body.
    */
   @Override
   public g.a.i_2<BaseModel> logout(String sessionToken) {
      g.a.i_2<BaseModel> result = this.apiService.logout(new LogoutModel(sessionToken));
      i_2.f(result, "apiService.logout(LogoutModel(sessionToken))");
      return result;
   }

   @Override
   public b_2 pingNetwork() {
      b_2 result = this.apiService.pingNetwork();
      i_2.f(result, "apiService.pingNetwork()");
      return result;
   }

   /**
    * The cached "current_user" entry takes priority over the Parse session. The Parse user is used
    * only if it exists and has an object id. Returns null when neither source has a user.
    */
   @Override
   public UserModel getCurrentUser() {
      UserModel currentUser = null;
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
   public g.a.i_2<BaseModel> editProfile(String sessionToken, String userId, EditUserModel editUserModel) {
      i_2.g(editUserModel, "editUserModel");
      g.a.i_2<BaseModel> result = this.apiService.editProfile(sessionToken, userId, editUserModel);
      i_2.f(result, "apiService.editProfile(sessionToken, userId, editUserModel)");
      return result;
   }
}
