/*
 * Backs the hidden-ads screen: it loads a page of a seller's ads with the matching ad count, and
 * it changes an ad's status. Results are posted as Resource values to two LiveData pairs: listing
 * for the page and baseModel for the status change. Each pair exposes a read-only view over its
 * private mutable twin. Every request is added to the injected CompositeDisposable, which
 * onCleared clears so that pending calls stop when the view model is discarded.
 */
package com.quatatra.app.mvvm.ui.home.profile.hidden_ad;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.active_inactive.AdCount;
import com.quatatra.app.data.model.active_inactive.AdListing;
import com.quatatra.app.mvvm.data.model.AdModelData;
import com.quatatra.app.mvvm.data.model.ListingAdsModel;
import com.quatatra.app.ui_kotlin.utils.Resource;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import app.repository.BumpRepository;

import io.reactivex.Single;

public final class HiddenAdViewModel extends ViewModel {
   /**
    * Shared by both kinds of request; clear() cancels what it holds but leaves the container
    * usable.
    */
   private final CompositeDisposable compositeDisposable;
   private final LiveData<Resource<BaseModel>> baseModel;
   private final LiveData<Resource<AdListing>> listing;
   private final MutableLiveData<Resource<BaseModel>> mutableBaseModel;
   private final MutableLiveData<Resource<AdListing>> mutableListing;
   private final BumpRepository repository;

   public HiddenAdViewModel(CompositeDisposable compositeDisposable, BumpRepository repository) {
      super();
      Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.compositeDisposable = compositeDisposable;
      this.repository = repository;
      this.mutableBaseModel = new MutableLiveData<>();
      this.baseModel = this.mutableBaseModel;
      this.mutableListing = new MutableLiveData<>();
      this.listing = this.mutableListing;
   }

   @Override
   protected void onCleared() {
      // Disposing here stops pending requests from posting into this view model once it has been
      // cleared.
      this.compositeDisposable.clear();
      super.onCleared();
   }

   public final LiveData<Resource<AdListing>> getListing() {
      return this.listing;
   }

   public final LiveData<Resource<BaseModel>> getBaseModel() {
      return this.baseModel;
   }

   /**
    * offset and limit go straight to getSellerAds with no range check, so the repository decides
    * the paging rules.
    */
   public final void loadListing(String sellerId, String status, int offset, int limit) {
      Intrinsics.checkNotNullParameter(sellerId, "sellerId");
      Intrinsics.checkNotNullParameter(status, "status");
      Single<AdCount> source1 = this.repository.getSellerAdCount(sellerId, status);
      Single<AdListModel> source2 = this.repository.getSellerAds(sellerId, status, offset, limit);
      // Both sources are subscribed on io and zipped into one AdListing. The first failure cancels
      // the other source and posts one error Resource to listing.
      this.compositeDisposable.add(source1.subscribeOn(io.reactivex.schedulers.Schedulers.io()).zipWith(source2.subscribeOn(io.reactivex.schedulers.Schedulers.io()), (category, model) -> combineAdCountAndAds(category, model)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(listing -> postListing(this, listing), e -> postListingError(this, e)));
   }

   public final void updateAdStatus(String sessionToken, String adId, String status, String statusDetails, boolean isPaid) {
      Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
      Intrinsics.checkNotNullParameter(adId, "adId");
      // isPaid is always sent. status and statusDetails are added only when TextUtils.isEmpty is
      // false, which treats null and "" alike. For example, status "" with statusDetails "sold"
      // and isPaid false gives {isPaid=false, statusDetails=sold}.
      Map<String, Object> options = new HashMap<>();
      options.put("isPaid", isPaid);
      if (!TextUtils.isEmpty(status)) {
         options.put("status", status);
      }

      if (!TextUtils.isEmpty(statusDetails)) {
         options.put("statusDetails", statusDetails);
      }

      // subscribeOn places the request on io wherever it appears in the chain. observeOn moves
      // both success and error handling to the main thread before posting to baseModel.
      this.compositeDisposable.add(this.repository.changeAdStatus(sessionToken, adId, options).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(model -> postBaseModel(this, model), e -> postBaseModelError(this, e)));
   }

   // The ad count and the fetched page are carried into the listing
   private static final AdListing combineAdCountAndAds(AdCount adCount, AdListModel adList) {
      // getSellerAds returns an AdListModel, so its ad list is rewrapped as AdModelData with a
      // null first field inside a ListingAdsModel, the shape the AdListing constructor takes.
      Intrinsics.checkNotNullParameter(adCount, "adCount");
      Intrinsics.checkNotNullParameter(adList, "adList");
      return new AdListing(adCount, new ListingAdsModel(new AdModelData(null, adList.getAdModelList())), null);
   }

   private static final void postListing(HiddenAdViewModel viewModel, AdListing listing) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      viewModel.mutableListing.postValue(Resource.Companion.success(listing));
   }

   private static final void postListingError(HiddenAdViewModel viewModel, Throwable error) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      MutableLiveData listingData = viewModel.mutableListing;
      Resource.Companion companion = Resource.Companion;
      Intrinsics.checkNotNullExpressionValue(error, "error");
      listingData.postValue(companion.error(error));
   }

   /**
    * A status-change result goes to baseModel, separate from listing, so it never replaces the
    * loaded page.
    */
   private static final void postBaseModel(HiddenAdViewModel viewModel, BaseModel model) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      viewModel.mutableBaseModel.postValue(Resource.Companion.success(model));
   }

   private static final void postBaseModelError(HiddenAdViewModel viewModel, Throwable error) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      MutableLiveData baseModelData = viewModel.mutableBaseModel;
      Resource.Companion companion = Resource.Companion;
      Intrinsics.checkNotNullExpressionValue(error, "error");
      baseModelData.postValue(companion.error(error));
   }

}
