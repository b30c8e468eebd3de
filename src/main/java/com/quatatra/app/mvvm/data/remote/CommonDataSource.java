package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;

import g.a.i_2;

/**
 * Shared lookups (categories, regions, virtual categories) and image upload.
 */
public interface CommonDataSource {
    public abstract i_2<CategoriesModel> getCategories();

    public abstract i_2<RegionsModel> getRegions();

    /**
     * versionCode is forwarded unchanged to the service.
     */
    public abstract i_2<VirtualCategoriesModel> getVirtualCategory(int versionCode,
            String adId);

    public abstract i_2<UploadImageResponseModel> uploadImage(
            UploadImageRequestModel uploadImage);
}
