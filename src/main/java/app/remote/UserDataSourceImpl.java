/*
 * Serves user account calls (login, sign-up, profile edits, blocking, user lookups, logout and a
 * network ping) by forwarding to one UserService, and answers getCurrentUser from local data
 * without any request. Network methods build request objects where needed, call the service, and
 * check the returned Single or Completable for null before handing it back. getCurrentUser reads
 * SessionStorage first and only then the Parse session, so a stored user wins when both exist. No
 * fields change after construction.
 */
package app.remote;

import com.google.gson.JsonObject;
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
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

public final class UserDataSourceImpl implements UserDataSource {
   private final UserService userService;
   /**
    * Holds the locally stored current user; only getCurrentUser reads it, and nothing here writes
    * it.
    */
   private final SessionStorage dataStorage;

   public UserDataSourceImpl(UserService apiService, SessionStorage dataStorage) {
      Intrinsics.checkNotNullParameter(apiService, "apiService");
      Intrinsics.checkNotNullParameter(dataStorage, "dataStorage");
      this.userService = apiService;
      this.dataStorage = dataStorage;
   }

   @Override
   public Single<Response<ResponseBody>> loginWithSessionToken(String sessionToken) {
      // Uses the same loginV2 service call as login, but with null username and password, so the
      // session token is the only credential this request carries.
      LoginModelV2 loginModel = new LoginModelV2(null, null, sessionToken);
      Single<Response<ResponseBody>> result = this.userService.loginV2(loginModel);
      Intrinsics.checkNotNullExpressionValue(result, "apiService.loginV2(loginModel)");
      return result;
   }

   @Override
   public UserModel getCurrentUser() {
      UserModel currentUser = null;
      // Looks up the "current_user" key as a UserModelResponse; when storage returns null, the
      // Parse session is tried next.
      UserModelResponse storedUser = (UserModelResponse)this.dataStorage.getObject("current_user", UserModelResponse.class);
      if (storedUser != null) {
         // A stored entry is converted straight into a UserModel, and the Parse branch is skipped
         // even if a Parse user is also signed in.
         currentUser = new UserModel(storedUser);
      } else if (ParseUser.getCurrentUser() != null && ParseUser.getCurrentUser().getObjectId() != null) {
         // No cached user: fall back to the Parse session
         currentUser = new UserModel(Utils.typeCastingParseToUserModel(ParseUser.getCurrentUser()));
      }

      // Null when neither source has a user, or when the Parse user has no object id yet, so
      // callers must handle a null result.
      return currentUser;
   }

   @Override
   public Single<Response<ResponseBody>> login(String username, String password, String sessionToken) {
      // All three values go into one LoginModelV2 unchecked, so a null username or password is
      // passed on as given.
      LoginModelV2 loginModel = new LoginModelV2(username, password, sessionToken);
      Single<Response<ResponseBody>> result = this.userService.loginV2(loginModel);
      Intrinsics.checkNotNullExpressionValue(result, "apiService.loginV2(loginModel)");
      return result;
   }

   @Override
   public Single<BlockUserResultModel> blockUser(String blockerId, String blockTargetId) {
      Map<String, Object> paramsMap = new HashMap<>();
      // Intrinsics.checkNotNull rejects a null id before it is put in the map, since the map itself would take a
      // null.
      Intrinsics.checkNotNull(blockerId);
      paramsMap.put("blocker", blockerId);
      Intrinsics.checkNotNull(blockTargetId);
      paramsMap.put("blockTarget", blockTargetId);
      // The status is always "blocked", so the map always holds exactly three entries.
      paramsMap.put("status", "blocked");
      Single<BlockUserResultModel> result = this.userService.blockUser(paramsMap);
      Intrinsics.checkNotNullExpressionValue(result, "apiService.blockUser(paramsMap)");
      return result;
   }

   @Override
   public Single<ResponseProSellerModel> getProSellerListing(String sessionToken, JsonObject filterValue) {
      // filterValue is the Gson JsonObject passed straight through, so its structure must already
      // match what the listing request expects.
      Single<ResponseProSellerModel> result = this.userService.getProSellerListing(sessionToken, filterValue);
      Intrinsics.checkNotNullExpressionValue(result, "apiService.getProSellerL…essionToken, filterValue)");
      return result;
   }

   @Override
   public Single<Response<ResponseBody>> signUpWithFacebook(SignUpModelV2 signUpWithFb) {
      Intrinsics.checkNotNullParameter(signUpWithFb, "signUpWithFb");
      // This sign-up variant goes through the same signUpV2 service call as signUpV2; only the
      // parameter name differs.
      Single<Response<ResponseBody>> result = this.userService.signUpV2(signUpWithFb);
      Intrinsics.checkNotNullExpressionValue(result, "apiService.signUpV2(signUpWithFb)");
      return result;
   }

   @Override
   public Single<BaseModel> editProfile(String sessionToken, String userId, EditUserModel editUserModel) {
      // Only editUserModel is null-checked; sessionToken and userId pass to the service as given.
      Intrinsics.checkNotNullParameter(editUserModel, "editUserModel");
      Single<BaseModel> result = this.userService.editProfile(sessionToken, userId, editUserModel);
      Intrinsics.checkNotNullExpressionValue(result, "apiService.editProfile(s…n, userId, editUserModel)");
      return result;
   }

   @Override
   public Single<GetBlockedUserIdsResultModel> getBlockedUserIds(String userId) {
      Single<GetBlockedUserIdsResultModel> result = this.userService.getBlockedUserIds(userId);
      Intrinsics.checkNotNullExpressionValue(result, "apiService.getBlockedUserIds(userId)");
      return result;
   }

   @Override
   public Single<ConfigurationModel> getConfiguration() {
      // Configuration is fetched through UserService here rather than through a separate
      // configuration service.
      Single<ConfigurationModel> result = this.userService.getConfiguration();
      Intrinsics.checkNotNullExpressionValue(result, "apiService.configuration");
      return result;
   }

   @Override
   public Single<UserModelResponse> getUserInfo(String userId, String sessionToken) {
      Single<UserModelResponse> result = this.userService.getUserInfo(userId, sessionToken);
      Intrinsics.checkNotNullExpressionValue(result, "apiService.getUserInfo(userId, sessionToken)");
      return result;
   }

   @Override
   public Single<UserModelResponse> getUserInfoByTokenV2(String accountAccessToken) {
      // Looks the user up by account access token alone, with no user id.
      Single<UserModelResponse> result = this.userService.getUserInfoByTokenV2(accountAccessToken);
      Intrinsics.checkNotNullExpressionValue(result, "apiService.getUserInfoBy…kenV2(accountAccessToken)");
      return result;
   }

   @Override
   public Single<BaseModel> logoutV2(String sessionToken) {
      Single<BaseModel> result = this.userService.logoutV2(sessionToken);
      Intrinsics.checkNotNullExpressionValue(result, "apiService.logoutV2(sessionToken)");
      return result;
   }

   @Override
   public Completable pingNetwork() {
      // A Completable carries only success or error, so a caller learns whether the ping went
      // through but gets no response content.
      Completable result = this.userService.pingNetwork();
      Intrinsics.checkNotNullExpressionValue(result, "apiService.pingNetwork()");
      return result;
   }

   @Override
   public Single<Response<ResponseBody>> signUpV2(SignUpModelV2 signUpModel) {
      Intrinsics.checkNotNullParameter(signUpModel, "signUpModel");
      Single<Response<ResponseBody>> result = this.userService.signUpV2(signUpModel);
      Intrinsics.checkNotNullExpressionValue(result, "apiService.signUpV2(signUpModel)");
      return result;
   }
}
