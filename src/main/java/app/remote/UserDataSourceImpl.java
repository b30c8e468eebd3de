package app.remote;

import com.google.gson.m_2;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.BlockUserResultModel;
import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.EditUserModel;
import com.quatatra.app.data.model.GetBlockedUserIdsResultModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.user.SignUpModelV2;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.model.LoginModelV2;
import com.quatatra.app.mvvm.data.remote.api_service.UserService;
import com.quatatra.app.mvvm.ui.pro_seller.ResponseProSellerModel;
import com.parse.ParseUser;

import app.storage.SessionStorage;
import ee.j_2;
import qe.c0_2;
import yc.a_2;
import yc.h_2;

import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps the user service; only getCurrentUser also reads SessionStorage.
 */
public final class UserDataSourceImpl implements UserDataSource {
   private final UserService userService;
   private final SessionStorage dataStorage;

   public UserDataSourceImpl(UserService apiService, SessionStorage dataStorage) {
      j_2.g(apiService, "apiService");
      j_2.g(dataStorage, "dataStorage");
      this.userService = apiService;
      this.dataStorage = dataStorage;
   }

   @Override
   public h_2<Response<c0_2>> loginWithSessionToken(String sessionToken) {
      // Username and password are left null, so the same loginV2 call works with only a token.
      LoginModelV2 loginModel = new LoginModelV2(null, null, sessionToken);
      h_2<Response<c0_2>> result = this.userService.loginV2(loginModel);
      j_2.f(result, "apiService.loginV2(loginModel)");
      return result;
   }

   @Override
   public UserModel getCurrentUser() {
      UserModel currentUser = null;
      // The stored "current_user" entry wins over the Parse session; the Parse user is used only
      // when nothing is stored.
      UserModelResponse storedUser = (UserModelResponse)this.dataStorage.getObject("current_user", UserModelResponse.class);
      if (storedUser != null) {
         currentUser = new UserModel(storedUser);
      } else if (ParseUser.getCurrentUser() != null && ParseUser.getCurrentUser().getObjectId() != null) {
         // No cached user: fall back to the Parse session
         currentUser = new UserModel(Utils.typeCastingParseToUserModel(ParseUser.getCurrentUser()));
      }

      // Returns null when there is no stored user and the Parse user is missing or has no object
      // id.
      return currentUser;
   }

   @Override
   public h_2<Response<c0_2>> login(String username, String password, String sessionToken) {
      LoginModelV2 loginModel = new LoginModelV2(username, password, sessionToken);
      h_2<Response<c0_2>> result = this.userService.loginV2(loginModel);
      j_2.f(result, "apiService.loginV2(loginModel)");
      return result;
   }

   @Override
   public h_2<BlockUserResultModel> blockUser(String blockerId, String blockTargetId) {
      Map<String, Object> paramsMap = new HashMap<>();
      // j_2.e rejects a null id before it is put in the map, since the map itself would take a
      // null.
      j_2.e(blockerId);
      paramsMap.put("blocker", blockerId);
      j_2.e(blockTargetId);
      paramsMap.put("blockTarget", blockTargetId);
      // Status is always "blocked"; this method cannot unblock a user.
      paramsMap.put("status", "blocked");
      h_2<BlockUserResultModel> result = this.userService.blockUser(paramsMap);
      j_2.f(result, "apiService.blockUser(paramsMap)");
      return result;
   }

   @Override
   public h_2<ResponseProSellerModel> getProSellerListing(String sessionToken, m_2 filterValue) {
      h_2<ResponseProSellerModel> result = this.userService.getProSellerListing(sessionToken, filterValue);
      j_2.f(result, "apiService.getProSellerL…essionToken, filterValue)");
      return result;
   }

   @Override
   public h_2<Response<c0_2>> signUpWithFacebook(SignUpModelV2 signUpWithFb) {
      j_2.g(signUpWithFb, "signUpWithFb");
      // Uses the same signUpV2 endpoint as signUpV2 below; only the argument name differs.
      h_2<Response<c0_2>> result = this.userService.signUpV2(signUpWithFb);
      j_2.f(result, "apiService.signUpV2(signUpWithFb)");
      return result;
   }

   @Override
   public h_2<BaseModel> editProfile(String sessionToken, String userId, EditUserModel editUserModel) {
      // Only editUserModel is checked; a null token or userId is passed on to the service.
      j_2.g(editUserModel, "editUserModel");
      h_2<BaseModel> result = this.userService.editProfile(sessionToken, userId, editUserModel);
      j_2.f(result, "apiService.editProfile(s…n, userId, editUserModel)");
      return result;
   }

   @Override
   public h_2<GetBlockedUserIdsResultModel> getBlockedUserIds(String userId) {
      h_2<GetBlockedUserIdsResultModel> result = this.userService.getBlockedUserIds(userId);
      j_2.f(result, "apiService.getBlockedUserIds(userId)");
      return result;
   }

   @Override
   public h_2<ConfigurationModel> getConfiguration() {
      h_2<ConfigurationModel> result = this.userService.getConfiguration();
      j_2.f(result, "apiService.configuration");
      return result;
   }

   @Override
   public h_2<UserModelResponse> getUserInfo(String userId, String sessionToken) {
      h_2<UserModelResponse> result = this.userService.getUserInfo(userId, sessionToken);
      j_2.f(result, "apiService.getUserInfo(userId, sessionToken)");
      return result;
   }

   @Override
   public h_2<UserModelResponse> getUserInfoByTokenV2(String accountAccessToken) {
      h_2<UserModelResponse> result = this.userService.getUserInfoByTokenV2(accountAccessToken);
      j_2.f(result, "apiService.getUserInfoBy…kenV2(accountAccessToken)");
      return result;
   }

   @Override
   public h_2<BaseModel> logoutV2(String sessionToken) {
      h_2<BaseModel> result = this.userService.logoutV2(sessionToken);
      j_2.f(result, "apiService.logoutV2(sessionToken)");
      return result;
   }

   @Override
   public a_2 pingNetwork() {
      a_2 result = this.userService.pingNetwork();
      j_2.f(result, "apiService.pingNetwork()");
      return result;
   }

   @Override
   public h_2<Response<c0_2>> signUpV2(SignUpModelV2 signUpModel) {
      j_2.g(signUpModel, "signUpModel");
      h_2<Response<c0_2>> result = this.userService.signUpV2(signUpModel);
      j_2.f(result, "apiService.signUpV2(signUpModel)");
      return result;
   }
}
