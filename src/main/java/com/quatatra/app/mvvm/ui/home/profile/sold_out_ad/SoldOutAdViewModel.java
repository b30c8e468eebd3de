package com.quatatra.app.mvvm.ui.home.profile.sold_out_ad;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.a_2;

import com.quatatra.app.data.model.active_inactive.AdCount;
import com.quatatra.app.data.model.active_inactive.AdListing;
import com.quatatra.app.data.model.bump_ads.ApiResponse;
import com.quatatra.app.mvvm.data.model.ListingAdsModel;
import com.quatatra.app.mvvm.data.model.ListingAdsRequest;
import com.quatatra.app.mvvm.utils.Resource;

import app.repository.AdRepository;
import app.repository.BumpRepository;

import yc.h_2;

public final class SoldOutAdViewModel extends ViewModel {
   private final a_2 compositeDisposable;
   private final BumpRepository repository;
   private final AdRepository adRepository;
   private final MutableLiveData<Resource<AdListing>> adsSource;
   private final LiveData<Resource<AdListing>> ads;
   /**
    * Created but never read or written elsewhere in this class.
    */
   private final MutableLiveData<ApiResponse> apiResponseSource;

   public SoldOutAdViewModel(a_2 compositeDisposable, BumpRepository repository, AdRepository adRepository) {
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

   private static final void loadSoldOutAds$publishAds(SoldOutAdViewModel viewModel, AdListing listing) {
      viewModel.adsSource.l(Resource.Companion.success(listing));
   }

   @Override
   protected void onCleared() {
      this.compositeDisposable.d();
      super.onCleared();
   }

   public final LiveData<Resource<AdListing>> getAds() {
      return this.ads;
   }

   /**
    * The caller's compositeDisposable holds this subscription, not the ViewModel's own, so
    * onCleared does not dispose it.
    */
   public final void loadSoldOutAds(a_2 compositeDisposable, ListingAdsRequest adsRequest, String token, String sellerId, String status) {
      h_2<AdCount> count = this.repository.getSellerAdCount(sellerId, status);
      h_2<ListingAdsModel> list = this.adRepository.getListingAds(adsRequest, token);
      // Both requests run in parallel on background schedulers; the listing is published only when
      // both succeed, and either failure goes to publishAdsError.
      compositeDisposable.b(count.O(qd.a_2.b())
            .V(list.O(qd.a_2.b()), (adCount, adList) -> SoldOutAdViewModel.loadSoldOutAds$combineAds(adCount, adList))
            .E(ad.a_2.a())
            .K(listing -> SoldOutAdViewModel.loadSoldOutAds$publishAds(this, listing),
                  error -> this.publishAdsError(error)));
   }

   private final void publishAdsError(Throwable error) {
      MutableLiveData source = this.adsSource;
      Resource.Companion companion = Resource.Companion;
      source.l(companion.error(error));
   }
}
