/*
 * Serves shared lookups and image uploads by delegating to two services. Category, region and
 * virtual category lookups go to CommonService, and uploads go to UploadPhotoService. Each lookup
 * result passes through Intrinsics.checkNotNullExpressionValue before it is returned, so a null
 * stream fails here and the message names the service call. The upload path instead checks its
 * input parameter. Both services are set once in the constructor and never replaced.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.api_service.CommonService;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.mvvm.data.remote.api_service.UploadPhotoService;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class CommonDataSourceImpl implements CommonDataSource {
    /**
     * Handles every read in this class.
     */
    private final CommonService commonService;
    /**
     * Used only by uploadImage.
     */
    private final UploadPhotoService uploadPhotoService;

    public CommonDataSourceImpl(CommonService commonService,
            UploadPhotoService uploadPhotoService) {
        Intrinsics.checkNotNullParameter(commonService, "commonService");
        Intrinsics.checkNotNullParameter(uploadPhotoService, "uploadPhotoService");
        this.commonService = commonService;
        this.uploadPhotoService = uploadPhotoService;
    }

    @Override
    public Single<CategoriesModel> getCategories() {
        // The Intrinsics.checkNotNullExpressionValue call checks that the service returned a non-null stream, naming the expression
        // in the failure message.
        Single<CategoriesModel> categories = commonService.getCategories();
        Intrinsics.checkNotNullExpressionValue(categories, "commonService.categories");
        return categories;
    }

    @Override
    public Single<RegionsModel> getRegions() {
        Single<RegionsModel> regions = commonService.getRegions();
        // Applies the same non-null check on the returned stream as getCategories.
        Intrinsics.checkNotNullExpressionValue(regions, "commonService.regions");
        return regions;
    }

    @Override
    public Single<VirtualCategoriesModel> getVirtualCategory(int versionCode, String adId) {
        Single<VirtualCategoriesModel> virtualCategories = commonService.getVirtualCategories(
                versionCode, adId);
        // The message string records the call expression for diagnostics. adId is not checked, so
        // a null adId is forwarded to the service.
        Intrinsics.checkNotNullExpressionValue(virtualCategories,
                "commonService.getVirtualCategories(versionCode, adId)");
        return virtualCategories;
    }

    @Override
    public Single<UploadImageResponseModel> uploadImage(
            UploadImageRequestModel uploadImage) {
        Intrinsics.checkNotNullParameter(uploadImage, "uploadImage");
        // Here the parameter is checked rather than the returned stream, so this path has no
        // result null check.
        return uploadPhotoService.upload(uploadImage);
    }
}
