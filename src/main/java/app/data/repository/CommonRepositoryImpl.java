/*
 * Eagerly created singleton implementing CommonRepository. It forwards user, follow, region,
 * category and image-upload requests to the shared CommonAPIClient and returns each client Single
 * unchanged.
 */
package app.data.repository;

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
    private static final CommonRepositoryImpl INSTANCE = new CommonRepositoryImpl();

    /**
     * Assigned in the constructor, which runs while INSTANCE initializes. It therefore has no
     * initializer, because one would run afterwards and reset the client to null.
     */
    private static CommonAPIClient apiClient;

    public static CommonRepositoryImpl getInstance() {
        return INSTANCE;
    }

    private CommonRepositoryImpl() {
        apiClient = CommonAPIClient.getInstance();
    }

    public Single<FollowingUsersModel> getFollowingUsers(String f_id, String u_id) {
        return apiClient.getFollowingUsers2(f_id, u_id);
    }

    /**
     * Goes through getLikedUsers2 with page then size. getLikedUsers below instead passes limit
     * then offset to the client's getLikedUsers, so argument meaning and order differ between the
     * two.
     */
    public Single<UserListModel> getUsers(String u_id, int page, int size) {
        return apiClient.getLikedUsers2(u_id, page, size);
    }

    public Single<RegionsModel> getRegions() {
        return apiClient.getRegions2();
    }

    public Single<CategoriesModel> getCategories() {
        return apiClient.getCategories();
    }

    public Single<UserListModel> getLikedUsers(String u_id, int limit, int offset) {
        return apiClient.getLikedUsers(u_id, limit, offset);
    }

    public Single<VirtualCategoriesModel> getVirtualCategories(int mainCatObjectId, String u_id) {
        return apiClient.getVirtualCategories(mainCatObjectId, u_id);
    }

    @Override
    public Single<UploadImageResponseModel> uploadImage(UploadImageRequestModel modelData) {
        return apiClient.uploadImage(modelData);
    }
}
