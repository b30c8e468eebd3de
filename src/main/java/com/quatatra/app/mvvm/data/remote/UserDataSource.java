package com.quatatra.app.mvvm.data.remote;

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

import g.a.b_2;
import g.a.i_2;

/**
 * User account calls: configuration and regions, blocking, login and sign-up, logout, a network
 * ping and profile editing.
 */
public abstract interface UserDataSource {
   public abstract i_2<ConfigurationModel> getConfiguration();

   public abstract i_2<RegionsModel> getRegions();

   public abstract i_2<GetBlockedUserIdsResultModel> getBlockedUserIds(String userId);

   /**
    * blocker is the acting user and blockTarget is the user being blocked.
    */
   public abstract i_2<BlockUserResultModel> blockUser(String blocker, String blockTarget);

   public abstract i_2<UserModelResponse> login(String username, String password);

   /**
    * Facebook login; it uses the same login endpoint as the username and password login.
    */
   public abstract i_2<UserModelResponse> loginWithFacebook(String accountId, String accountAccessToken);

   public abstract i_2<UserModelResponse> getUserInfoByToken(String accountAccessToken);

   public abstract i_2<UserModelResponse> getUserInfo(String userId);

   public abstract i_2<BlackListUser> getBlackList(String userId, String deviceId);

   public abstract i_2<SignUpResponseModel> signUp(SignUpModel signUpModel);

   /**
    * The name is spelled singUp, and implementations must override it under that exact name.
    */
   public abstract i_2<SignUpResponseModel> singUpWithFacebook(SignUpModelWithFacebook signUpWithFb);

   public abstract i_2<BaseModel> logout(String sessionToken);

   public abstract b_2 pingNetwork();

   /**
    * Not a network call; the current user comes from local storage or the Parse session.
    */
   public abstract UserModel getCurrentUser();

   public abstract i_2<BaseModel> editProfile(String sessionToken, String userId, EditUserModel editUserModel);
}
