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

import g.a.b_2;
import g.a.i_2;

public interface UserRepository {
    i_2<UserModelResponse> login(String username, String password);

    i_2<UserModelResponse> loginWithFacebook(String userId, String sessionToken);

    i_2<BaseModel> logout(String sessionToken);

    /**
     * Takes no argument, unlike getUserInfo, which is given a user id.
     */
    i_2<UserModelResponse> getUserInfoByToken();

    i_2<UserModelResponse> getUserInfo(String userId);

    i_2<SignUpResponseModel> signUp(SignUpModel signUpModel);

    i_2<SignUpResponseModel> singUpWithFacebook(SignUpModelWithFacebook signUpModelWithFacebook);

    /**
     * The only method here that returns b_2 rather than i_2, and it carries no result type.
     */
    b_2 pingNetwork();

    i_2<BaseModel> editProfile(String userId, EditUserModel editUserModel);

    i_2<BlackListUser> getBlackList(String userId, String sessionToken);

    /**
     * isCrossRequest is a String flag, and among the blocking calls only getBlackList also takes a
     * session token.
     */
    i_2<BlockUserResultModel> blockUser(String userId, String isCrossRequest);

    i_2<GetBlockedUserIdsResultModel> getBlockedUserIds(String userId);
}
