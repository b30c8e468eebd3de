package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.api_service.CommonService;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.mvvm.data.remote.api_service.UploadPhotoService;

import i.x.d.i_2;

/**
 * Lookups go to CommonService and uploads to UploadPhotoService.
 */
public final class CommonDataSourceImpl implements CommonDataSource {
    private final CommonService commonService;
    private final UploadPhotoService uploadPhotoService;

    public CommonDataSourceImpl(CommonService commonService,
            UploadPhotoService uploadPhotoService) {
        i_2.g(commonService, "commonService");
        i_2.g(uploadPhotoService, "uploadPhotoService");
        this.commonService = commonService;
        this.uploadPhotoService = uploadPhotoService;
    }

    @Override
    public g.a.i_2<CategoriesModel> getCategories() {
        // The i_2.f call checks that the service returned a non-null stream, naming the expression
        // in the failure message.
        g.a.i_2<CategoriesModel> categories = commonService.getCategories();
        i_2.f(categories, "commonService.categories");
        return categories;
    }

    @Override
    public g.a.i_2<RegionsModel> getRegions() {
        g.a.i_2<RegionsModel> regions = commonService.getRegions();
        i_2.f(regions, "commonService.regions");
        return regions;
    }

    @Override
    public g.a.i_2<VirtualCategoriesModel> getVirtualCategory(int versionCode, String adId) {
        g.a.i_2<VirtualCategoriesModel> virtualCategories = commonService.getVirtualCategories(
                versionCode, adId);
        i_2.f(virtualCategories,
                "commonService.getVirtualCategories(versionCode, adId)");
        return virtualCategories;
    }

    @Override
    public g.a.i_2<UploadImageResponseModel> uploadImage(
            UploadImageRequestModel uploadImage) {
        i_2.g(uploadImage, "uploadImage");
        return uploadPhotoService.upload(uploadImage);
    }
}
