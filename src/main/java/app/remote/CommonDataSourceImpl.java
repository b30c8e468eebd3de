package app.remote;

import com.quatatra.app.data.api_service.CommonService;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.mvvm.data.remote.api_service.UploadPhotoService;

import ee.j_2;
import yc.h_2;

/**
 * Each catalog call hands back the service's h_2 unchanged, so the request is built only when the
 * caller uses the result, not here.
 */
public final class CommonDataSourceImpl implements CatalogApi {
   private final CommonService commonService;
   private final UploadPhotoService uploadPhotoService;

   public CommonDataSourceImpl(CommonService commonService, UploadPhotoService uploadPhotoService) {
      // Both services are checked through j_2.g, so a null is rejected at construction and not at
      // the first request.
      j_2.g(commonService, "commonService");
      j_2.g(uploadPhotoService, "uploadPhotoService");
      this.commonService = commonService;
      this.uploadPhotoService = uploadPhotoService;
   }

   @Override
   public h_2<VirtualCategoriesModel> getVirtualCategories(int versionCode, String adId) {
      h_2<VirtualCategoriesModel> virtualCategories = this.commonService.getVirtualCategories(versionCode, adId);
      // j_2.f checks the service's return value and names the expression; a null from the service
      // fails here rather than in a caller.
      j_2.f(virtualCategories, "commonService.getVirtual…gories(versionCode, adId)");
      return virtualCategories;
   }

   @Override
   public h_2<CategoriesModel> getCategories() {
      h_2<CategoriesModel> categories = this.commonService.getCategories();
      j_2.f(categories, "commonService.categories");
      return categories;
   }

   @Override
   public h_2<RegionsModel> getRegions() {
      h_2<RegionsModel> regions = this.commonService.getRegions();
      j_2.f(regions, "commonService.regions");
      return regions;
   }

   @Override
   public h_2<UploadImageResponseModel> uploadImage(UploadImageRequestModel uploadImage) {
      // Only the upload checks its argument; the catalog getters take no object argument to check.
      j_2.g(uploadImage, "uploadImage");
      return this.uploadPhotoService.upload(uploadImage);
   }
}
