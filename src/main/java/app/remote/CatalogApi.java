/*
 * Declares catalog lookups and image upload, each returned as a Single: category and region lists,
 * virtual categories chosen by an int type and an id, and an image upload built from a request
 * model.
 */
package app.remote;

import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;

import io.reactivex.Single;

public interface CatalogApi {
    Single<CategoriesModel> getCategories();

    Single<RegionsModel> getRegions();

    Single<VirtualCategoriesModel> getVirtualCategories(int type, String virtualCategoryId);

    Single<UploadImageResponseModel> uploadImage(UploadImageRequestModel body);
}
