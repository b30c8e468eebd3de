/*
 * Declares one upload call: the request model is the Retrofit @Body, and the response model comes
 * back wrapped in Single.
 */
package com.quatatra.app.data.repository;

import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;
import com.quatatra.app.data.model.UserListModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;

import retrofit2.http.Body;

import io.reactivex.Single;

public interface CommonRepository {
    Single<CategoriesModel> getCategories();

    Single<FollowingUsersModel> getFollowingUsers(String userId, String sessionToken);

    Single<UserListModel> getLikedUsers(String userId, int limit, int offset);

    Single<RegionsModel> getRegions();

    Single<VirtualCategoriesModel> getVirtualCategories(int mainCatObjectId, String userId);

    Single<UploadImageResponseModel> uploadImage(@Body UploadImageRequestModel uploadImageRequestModel);
}
