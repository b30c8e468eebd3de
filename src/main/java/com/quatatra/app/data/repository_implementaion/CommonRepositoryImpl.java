/*
 * Forwards shared lookup and upload calls to the shared CommonAPIClient and returns each Single
 * unchanged. These cover categories, regions, virtual categories, following and liked users, and
 * image upload. The one instance is created eagerly when the class loads, and that construction
 * stores the client in the static field every method uses.
 */
package com.quatatra.app.data.repository_implementaion;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;
import com.quatatra.app.data.model.UserListModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.data.repository.CommonRepository;

import io.reactivex.Single;

public class CommonRepositoryImpl implements CommonRepository {

    private static final CommonRepositoryImpl mInstance = new CommonRepositoryImpl();
    private static CommonAPIClient mAPIClient;

    private CommonRepositoryImpl() {
        mAPIClient = CommonAPIClient.getInstance();
    }

    public static CommonRepositoryImpl getInstance() {
        return mInstance;
    }

    @Override
    public Single<CategoriesModel> getCategories() {
        return mAPIClient.getCategories();
    }

    @Override
    public Single<FollowingUsersModel> getFollowingUsers(String userId, String sessionToken) {
        // The session token is supplied per call here and is forwarded along with the user id.
        return mAPIClient.getFollowingUsers(userId, sessionToken);
    }

    @Override
    public Single<UserListModel> getLikedUsers(String userId, int limit, int offset) {
        // Forwards limit before offset, which matches this method's own parameter order.
        return mAPIClient.getLikedUsers(userId, limit, offset);
    }

    @Override
    public Single<RegionsModel> getRegions() {
        return mAPIClient.getRegions();
    }

    @Override
    public Single<VirtualCategoriesModel> getVirtualCategories(int mainCatObjectId, String userId) {
        // The main category is identified by an int object id, unlike the string user ids used
        // elsewhere in this class.
        return mAPIClient.getVirtualCategories(mainCatObjectId, userId);
    }

    @Override
    public Single<UploadImageResponseModel> uploadImage(UploadImageRequestModel uploadImageRequestModel) {
        // The whole request model is handed over, and no fields are checked here.
        return mAPIClient.uploadImage(uploadImageRequestModel);
    }
}
