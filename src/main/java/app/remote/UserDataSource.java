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
import com.quatatra.app.mvvm.ui.pro_seller.ResponseProSellerModel;

import qe.c0_2;
import yc.a_2;
import yc.h_2;

import retrofit2.Response;

/**
 * getCurrentUser is the only member that gives an answer at once instead of an h_2; it reads local
 * state and makes no request.
 */
public interface UserDataSource {
   UserModel getCurrentUser();

   h_2<ResponseProSellerModel> getProSellerListing(String sessionToken, m_2 filterValue);

   /**
    * Facebook and plain sign-up share one return type; the implementation sends both through
    * signUpV2.
    */
   h_2<Response<c0_2>> signUpWithFacebook(SignUpModelV2 signUpWithFb);

   h_2<Response<c0_2>> login(String username, String password, String sessionToken);

   h_2<BaseModel> editProfile(String sessionToken, String userId, EditUserModel editUserModel);

   h_2<BlockUserResultModel> blockUser(String blockerId, String blockTargetId);

   h_2<GetBlockedUserIdsResultModel> getBlockedUserIds(String userId);

   h_2<ConfigurationModel> getConfiguration();

   h_2<UserModelResponse> getUserInfo(String userId, String sessionToken);

   h_2<UserModelResponse> getUserInfoByTokenV2(String accountAccessToken);

   h_2<Response<c0_2>> loginWithSessionToken(String sessionToken);

   h_2<BaseModel> logoutV2(String sessionToken);

   /**
    * pingNetwork returns a_2 rather than h_2, so no response value reaches the caller.
    */
   a_2 pingNetwork();

   h_2<Response<c0_2>> signUpV2(SignUpModelV2 signUpModel);
}
