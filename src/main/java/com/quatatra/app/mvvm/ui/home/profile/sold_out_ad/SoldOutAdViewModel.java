/*
 * Loads a seller's sold-out ads by running the ad-count and listing requests in parallel. It zips
 * both answers into one AdListing and publishes it, or the first failure, on ads as a Resource.
 * The caller supplies the CompositeDisposable for the load, while onCleared clears the one given
 * to the constructor.
 */
package com.quatatra.app.mvvm.ui.home.profile.sold_out_ad;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.quatatra.app.data.model.active_inactive.AdCount;
import com.quatatra.app.data.model.active_inactive.AdListing;
import com.quatatra.app.data.model.bump_ads.ApiResponse;
import com.quatatra.app.mvvm.data.model.ListingAdsModel;
import com.quatatra.app.mvvm.data.model.ListingAdsRequest;
import com.quatatra.app.ui_kotlin.utils.Resource;

import app.repository.AdRepository;
import app.repository.BumpRepository;

import io.reactivex.Single;

public final class SoldOutAdViewModel extends ViewModel {
   private final CompositeDisposable compositeDisposable;
   private final BumpRepository repository;
   private final AdRepository adRepository;
   private final MutableLiveData<Resource<AdListing>> adsSource;
   private final LiveData<Resource<AdListing>> ads;
   private final MutableLiveData<ApiResponse> apiResponseSource;

   public SoldOutAdViewModel(CompositeDisposable compositeDisposable, BumpRepository repository, AdRepository adRepository) {
      super();
      this.compositeDisposable = compositeDisposable;
      this.repository = repository;
      this.adRepository = adRepository;
      this.adsSource = new MutableLiveData<>();
      this.ads = this.adsSource;
      this.apiResponseSource = new MutableLiveData<>();
   }

   // Combines the seller's ad count with the loaded ad list into one listing
   private static final AdListing loadSoldOutAds$combineAds(AdCount adCount, ListingAdsModel adList) {
      return new AdListing(adCount, adList, null);
   }

   /**
    * Called on the main thread, as setValue requires.
    */
   private static final void loadSoldOutAds$publishAds(SoldOutAdViewModel viewModel, AdListing listing) {
      viewModel.adsSource.setValue(Resource.Companion.success(listing));
   }

   @Override
   protected void onCleared() {
      this.compositeDisposable.clear();
      super.onCleared();
   }

   public final LiveData<Resource<AdListing>> getAds() {
      return this.ads;
   }

   /**
    * The request joins the caller's CompositeDisposable, not this ViewModel's, so clearing the
    * ViewModel does not cancel it and the caller must dispose of it.
    */
   public final void loadSoldOutAds(CompositeDisposable compositeDisposable, ListingAdsRequest adsRequest, String token, String sellerId, String status) {
      Single<AdCount> count = this.repository.getSellerAdCount(sellerId, status);
      Single<ListingAdsModel> list = this.adRepository.getListingAds(adsRequest, token);
      // Both Singles subscribe on io at once, and zipWith waits for the second answer. For
      // example, a count that arrives first is held until the list returns, and then the two are
      // combined. If either request fails, the other is disposed and only that error reaches
      // publishAdsError.
      compositeDisposable.add(count.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .zipWith(list.subscribeOn(io.reactivex.schedulers.Schedulers.io()), (adCount, adList) -> SoldOutAdViewModel.loadSoldOutAds$combineAds(adCount, adList))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(listing -> SoldOutAdViewModel.loadSoldOutAds$publishAds(this, listing),
                  error -> this.publishAdsError(error)));
   }

   /**
    * Publishes the failure as an error Resource on the same ads stream the success path uses.
    */
   private final void publishAdsError(Throwable error) {
      MutableLiveData source = this.adsSource;
      Resource.Companion companion = Resource.Companion;
      source.setValue(companion.error(error));
   }
}
