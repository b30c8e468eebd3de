/*
 * Declares shared lookups: categories, regions, virtual categories keyed by app version code and
 * ad, and image upload, each returning an RxJava Single.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;

import io.reactivex.Single;

public interface CommonDataSource {
    public abstract Single<CategoriesModel> getCategories();

    public abstract Single<RegionsModel> getRegions();

    /**
     * The versionCode is a primitive int, while adId is an object reference.
     */
    public abstract Single<VirtualCategoriesModel> getVirtualCategory(int versionCode,
            String adId);

    public abstract Single<UploadImageResponseModel> uploadImage(
            UploadImageRequestModel uploadImage);
}
