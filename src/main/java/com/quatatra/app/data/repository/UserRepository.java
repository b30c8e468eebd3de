/*
 * Contract for sessions and accounts: password and Facebook login, logout, sign-up by either
 * route, profile reads and edits, a network ping, and blocking users.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.BlockUserResultModel;
import com.quatatra.app.data.model.EditUserModel;
import com.quatatra.app.data.model.GetBlockedUserIdsResultModel;
import com.quatatra.app.data.model.SignUpModelWithFacebook;
import com.quatatra.app.data.model.SignUpResponseModel;
import com.quatatra.app.data.model.user.BlackListUser;
import com.quatatra.app.data.model.user.SignUpModel;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UserRepository {
    Single<UserModelResponse> login(String username, String password);

    Single<UserModelResponse> loginWithFacebook(String userId, String sessionToken);

    Single<BaseModel> logout(String sessionToken);

    /**
     * Takes no argument, unlike getUserInfo, which is given a user id.
     */
    Single<UserModelResponse> getUserInfoByToken();

    Single<UserModelResponse> getUserInfo(String userId);

    Single<SignUpResponseModel> signUp(SignUpModel signUpModel);

    Single<SignUpResponseModel> singUpWithFacebook(SignUpModelWithFacebook signUpModelWithFacebook);

    /**
     * The only method here that returns Completable rather than Single, and it carries no result type.
     */
    Completable pingNetwork();

    Single<BaseModel> editProfile(String userId, EditUserModel editUserModel);

    Single<BlackListUser> getBlackList(String userId, String sessionToken);

    /**
     * isCrossRequest is a String flag, and among the blocking calls only getBlackList also takes a
     * session token.
     */
    Single<BlockUserResultModel> blockUser(String userId, String isCrossRequest);

    Single<GetBlockedUserIdsResultModel> getBlockedUserIds(String userId);
}
