/*
 * Forwards shared lookups to a CommonDataSource: categories, regions, virtual categories and image
 * upload. Each method returns the g.a.i_2 result unchanged, and only uploadImage passes its
 * argument to i_2.g.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.mvvm.data.remote.CommonDataSource;

import i.x.d.i_2;

public final class CommonRepository {
   /**
    * The CommonDataSource every method calls, assigned once in the constructor and never changed.
    */
   private final CommonDataSource commonRepo;

   public CommonRepository(CommonDataSource commonRepo) {
      i_2.g(commonRepo, "commonRepo");
      this.commonRepo = commonRepo;
   }

   public final g.a.i_2<CategoriesModel> getCategories() {
      return this.commonRepo.getCategories();
   }

   public final g.a.i_2<RegionsModel> getRegions() {
      return this.commonRepo.getRegions();
   }

   /**
    * category is an int and client a string, both forwarded without going through i_2.g, so a null
    * client reaches the data source.
    */
   public final g.a.i_2<VirtualCategoriesModel> getVirtualCategory(int category, String client) {
      return this.commonRepo.getVirtualCategory(category, client);
   }

   public final g.a.i_2<UploadImageResponseModel> uploadImage(UploadImageRequestModel uploadImage) {
      i_2.g(uploadImage, "uploadImage");
      return this.commonRepo.uploadImage(uploadImage);
   }
}
