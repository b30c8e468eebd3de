/*
 * Forwards shared lookups to a CommonDataSource: categories, regions, virtual categories and image
 * upload. Each method returns the Single result unchanged, and only uploadImage passes its
 * argument to Intrinsics.checkNotNullParameter.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.mvvm.data.remote.CommonDataSource;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class CommonRepository {
   /**
    * The CommonDataSource every method calls, assigned once in the constructor and never changed.
    */
   private final CommonDataSource commonRepo;

   public CommonRepository(CommonDataSource commonRepo) {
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
    * category is an int and client a string, both forwarded without going through Intrinsics.checkNotNullParameter, so a null
    * client reaches the data source.
    */
   public final Single<VirtualCategoriesModel> getVirtualCategory(int category, String client) {
      return this.commonRepo.getVirtualCategory(category, client);
   }

   public final Single<UploadImageResponseModel> uploadImage(UploadImageRequestModel uploadImage) {
      Intrinsics.checkNotNullParameter(uploadImage, "uploadImage");
      return this.commonRepo.uploadImage(uploadImage);
   }
}
