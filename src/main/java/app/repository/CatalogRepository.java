/*
 * Reads reference data (categories, regions, and virtual categories for one category) and uploads
 * images. Each method makes one call on CatalogApi and returns its Single as is. The upload
 * request is the only argument that is null-checked.
 */
package app.repository;

import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;

import app.remote.CatalogApi;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogRepository {
    private final CatalogApi commonRepo;

    public CatalogRepository(CatalogApi commonRepo) {
        Intrinsics.checkNotNullParameter(commonRepo, "commonRepo");
        this.commonRepo = commonRepo;
    }

    public final Single<CategoriesModel> getCategories() {
        return this.commonRepo.getCategories();
    }

    public final Single<RegionsModel> getRegions() {
        return this.commonRepo.getRegions();
    }

    /**
     * categoryId is a primitive int, so it can never be null, while userId is forwarded without a
     * check.
     */
    public final Single<VirtualCategoriesModel> getVirtualCategories(int categoryId, String userId) {
        return this.commonRepo.getVirtualCategories(categoryId, userId);
    }

    public final Single<UploadImageResponseModel> uploadImage(UploadImageRequestModel uploadImage) {
        Intrinsics.checkNotNullParameter(uploadImage, "uploadImage");
        return this.commonRepo.uploadImage(uploadImage);
    }
}
