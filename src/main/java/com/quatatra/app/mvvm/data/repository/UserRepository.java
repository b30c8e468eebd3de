package com.quatatra.app.mvvm.data.repository;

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

import g.a.b_2;

import i.x.d.i_2;

/**
 * A thin pass-through to UserDataSource. Every method returns the data source's result unchanged
 * and adds no caching, retry or threading.
 */
public final class UserRepository {
    private final UserDataSource dataSource;

    /**
     * The data source is fixed for the object's lifetime.
     */
    public UserRepository(UserDataSource dataSource) {
        i_2.g(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    public final b_2 pingNetwork() {
        return this.dataSource.pingNetwork();
    }

    /**
     * Returns synchronously, unlike the stream-returning methods, so callers get the data source's
     * current value right away.
     */
    public final UserModel getCurrentUser() {
        return this.dataSource.getCurrentUser();
    }

    /**
     * Only some parameters are passed to i_2.g; username, password, tokens and ids are forwarded
     * without that call.
     */
    public final g.a.i_2<UserModelResponse> login(String username, String password) {
        return this.dataSource.login(username, password);
    }

    public final g.a.i_2<RegionsModel> getRegions() {
        return this.dataSource.getRegions();
    }

    public final g.a.i_2<ConfigurationModel> getConfiguration() {
        return this.dataSource.getConfiguration();
    }

    /**
     * Only object bodies (sign-up, Facebook sign-up, edit) are passed to i_2.g before forwarding.
     */
    public final g.a.i_2<SignUpResponseModel> signUp(SignUpModel signUpModel) {
        i_2.g(signUpModel, "signUpModel");
        return this.dataSource.signUp(signUpModel);
    }

    /**
     * The method name is spelled "singUp" here and in the data source; renaming one requires
     * renaming both.
     */
    public final g.a.i_2<SignUpResponseModel> singUpWithFacebook(SignUpModelWithFacebook signUpWithFb) {
        i_2.g(signUpWithFb, "signUpWithFb");
        return this.dataSource.singUpWithFacebook(signUpWithFb);
    }

    public final g.a.i_2<UserModelResponse> loginWithFacebook(String accessToken, String username) {
        return this.dataSource.loginWithFacebook(accessToken, username);
    }

    public final g.a.i_2<BaseModel> logout(String token) {
        return this.dataSource.logout(token);
    }

    /**
     * Argument order is token, userId, body, and it must match the data source signature.
     */
    public final g.a.i_2<BaseModel> editProfile(String token, String userId, EditUserModel editUserModel) {
        i_2.g(editUserModel, "editUserModel");
        return this.dataSource.editProfile(token, userId, editUserModel);
    }

    public final g.a.i_2<UserModelResponse> getUserInfo(String userId) {
        return this.dataSource.getUserInfo(userId);
    }

    public final g.a.i_2<UserModelResponse> getUserInfoByToken(String accessToken) {
        return this.dataSource.getUserInfoByToken(accessToken);
    }

    public final g.a.i_2<GetBlockedUserIdsResultModel> getBlockedUserIds(String token) {
        return this.dataSource.getBlockedUserIds(token);
    }

    /**
     * Parameter order here is userId then token, the reverse of logout and editProfile, which take
     * the token first.
     */
    public final g.a.i_2<BlockUserResultModel> blockUser(String userId, String token) {
        return this.dataSource.blockUser(userId, token);
    }

    public final g.a.i_2<BlackListUser> getBlackList(String userId, String token) {
        return this.dataSource.getBlackList(userId, token);
    }
}
