package app.remote;

import com.quatatra.app.data.api_service.CommonService;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.mvvm.data.remote.api_service.UploadPhotoService;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

/**
 * Each catalog call hands back the service's Single unchanged, so the request is built only when the
 * caller uses the result, not here.
 */
public final class CommonDataSourceImpl implements CatalogApi {
   private final CommonService commonService;
   private final UploadPhotoService uploadPhotoService;

   public CommonDataSourceImpl(CommonService commonService, UploadPhotoService uploadPhotoService) {
      // Both services are checked through Intrinsics.checkNotNullParameter, so a null is rejected at construction and not at
      // the first request.
      Intrinsics.checkNotNullParameter(commonService, "commonService");
      Intrinsics.checkNotNullParameter(uploadPhotoService, "uploadPhotoService");
      this.commonService = commonService;
      this.uploadPhotoService = uploadPhotoService;
   }

   @Override
   public Single<VirtualCategoriesModel> getVirtualCategories(int versionCode, String adId) {
      Single<VirtualCategoriesModel> virtualCategories = this.commonService.getVirtualCategories(versionCode, adId);
      // Intrinsics.checkNotNullExpressionValue checks the service's return value and names the expression; a null from the service
      // fails here rather than in a caller.
      Intrinsics.checkNotNullExpressionValue(virtualCategories, "commonService.getVirtual…gories(versionCode, adId)");
      return virtualCategories;
   }

   @Override
   public Single<CategoriesModel> getCategories() {
      Single<CategoriesModel> categories = this.commonService.getCategories();
      Intrinsics.checkNotNullExpressionValue(categories, "commonService.categories");
      return categories;
   }

   @Override
   public Single<RegionsModel> getRegions() {
      Single<RegionsModel> regions = this.commonService.getRegions();
      Intrinsics.checkNotNullExpressionValue(regions, "commonService.regions");
      return regions;
   }

   @Override
   public Single<UploadImageResponseModel> uploadImage(UploadImageRequestModel uploadImage) {
      // Only the upload checks its argument; the catalog getters take no object argument to check.
      Intrinsics.checkNotNullParameter(uploadImage, "uploadImage");
      return this.uploadPhotoService.upload(uploadImage);
   }
}
