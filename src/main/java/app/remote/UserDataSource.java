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
import com.quatatra.app.mvvm.ui.pro_seller.ResponseProSellerModel;

import okhttp3.ResponseBody;
import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.Response;

/**
 * getCurrentUser is the only member that gives an answer at once instead of a Single; it reads local
 * state and makes no request.
 */
public interface UserDataSource {
   UserModel getCurrentUser();

   Single<ResponseProSellerModel> getProSellerListing(String sessionToken, JsonObject filterValue);

   /**
    * Facebook and plain sign-up share one return type; the implementation sends both through
    * signUpV2.
    */
   Single<Response<ResponseBody>> signUpWithFacebook(SignUpModelV2 signUpWithFb);

   Single<Response<ResponseBody>> login(String username, String password, String sessionToken);

   Single<BaseModel> editProfile(String sessionToken, String userId, EditUserModel editUserModel);

   Single<BlockUserResultModel> blockUser(String blockerId, String blockTargetId);

   Single<GetBlockedUserIdsResultModel> getBlockedUserIds(String userId);

   Single<ConfigurationModel> getConfiguration();

   Single<UserModelResponse> getUserInfo(String userId, String sessionToken);

   Single<UserModelResponse> getUserInfoByTokenV2(String accountAccessToken);

   Single<Response<ResponseBody>> loginWithSessionToken(String sessionToken);

   Single<BaseModel> logoutV2(String sessionToken);

   /**
    * pingNetwork returns Completable rather than Single, so no response value reaches the caller.
    */
   Completable pingNetwork();

   Single<Response<ResponseBody>> signUpV2(SignUpModelV2 signUpModel);
}
