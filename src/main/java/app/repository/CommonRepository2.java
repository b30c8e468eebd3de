package app.repository;

import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;

import app.remote.CatalogApi;
import datasource.CategoryLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pass-through over CatalogApi; only uploadImage checks its argument for null.
 */
public final class CommonRepository2 {
    private final CatalogApi commonRepo;

    public CommonRepository2(CatalogApi commonRepo) {
        Intrinsics.checkNotNullParameter(commonRepo, "commonRepo");
        this.commonRepo = commonRepo;
    }

    public final CategoryLoader<CategoriesModel> getCategories() {
        return this.commonRepo.getCategories();
    }

    public final CategoryLoader<RegionsModel> getRegions() {
        return this.commonRepo.getRegions();
    }

    /**
     * categoryId is a primitive int and userId is forwarded even when null.
     */
    public final CategoryLoader<VirtualCategoriesModel> getVirtualCategories(int categoryId, String userId) {
        return this.commonRepo.getVirtualCategories(categoryId, userId);
    }

    public final CategoryLoader<UploadImageResponseModel> uploadImage(UploadImageRequestModel uploadImage) {
        Intrinsics.checkNotNullParameter(uploadImage, "uploadImage");
        return this.commonRepo.uploadImage(uploadImage);
    }
}
