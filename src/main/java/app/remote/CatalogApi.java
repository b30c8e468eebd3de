package app.remote;

import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;

import datasource.CategoryLoader;

/**
 * Remote calls for categories, regions, virtual categories and image upload.
 */
public interface CatalogApi {
    CategoryLoader<CategoriesModel> getCategories();

    CategoryLoader<RegionsModel> getRegions();

    /**
     * type is an int code passed through as given.
     */
    CategoryLoader<VirtualCategoriesModel> getVirtualCategories(int type, String virtualCategoryId);

    CategoryLoader<UploadImageResponseModel> uploadImage(UploadImageRequestModel body);
}
