/*
 * Loads one page of a seller's ads together with the seller's ad count for a status, and publishes
 * the pair as a Resource on listing. loadListing runs both requests on the io scheduler and zips
 * them into an AdListing. It then switches to the main thread and posts success or error to
 * mutableListing. The caller supplies the CompositeDisposable, and this class never clears it, so
 * stopping in-flight work is the caller's job.
 */
package com.quatatra.app.mvvm.ui.home.profile.following_ad;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

import com.quatatra.app.data.model.active_inactive.AdCount;
import com.quatatra.app.data.model.active_inactive.AdListing;
import com.quatatra.app.mvvm.data.model.ListingAdsModel;
import com.quatatra.app.mvvm.data.model.ListingAdsRequest;
import com.quatatra.app.ui_kotlin.utils.Resource;

import kotlin.jvm.internal.Intrinsics;

import app.repository.AdRepository;
import app.repository.BumpRepository;

import io.reactivex.Single;

public final class AdListViewModelV2 extends ViewModel {
   /**
    * Read-only view of mutableListing; observers see exactly the values the private helpers post.
    */
   private final LiveData<Resource<AdListing>> listing;
   private final MutableLiveData<Resource<AdListing>> mutableListing;
   private final AdRepository adRepository;
   private final BumpRepository repository;

   public AdListViewModelV2(BumpRepository repository, AdRepository adRepository) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repository");
      Intrinsics.checkNotNullParameter(adRepository, "adRepository");
      this.repository = repository;
      this.adRepository = adRepository;
      this.mutableListing = new MutableLiveData<>();
      this.listing = this.mutableListing;
   }

   private static final AdListing combineAdCountAndAds(AdCount adCount, ListingAdsModel adList) {
      Intrinsics.checkNotNullParameter(adCount, "adCount");
      Intrinsics.checkNotNullParameter(adList, "adList");
      // The third AdListing argument is left null; only the count and the ad page are filled.
      return new AdListing(adCount, adList, null);
   }

   private static final void postListing(AdListViewModelV2 viewModel, AdListing listing) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      viewModel.mutableListing.postValue(Resource.Companion.success(listing));
   }

   private static final void postListingError(AdListViewModelV2 viewModel, Throwable error) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      MutableLiveData listingData = viewModel.mutableListing;
      Resource.Companion companion = Resource.Companion;
      // Throws NullPointerException if RxJava hands over a null Throwable, before it can be
      // wrapped as an error Resource.
      Intrinsics.checkNotNullExpressionValue(error, "error");
      listingData.postValue(companion.error(error));
   }

   public final LiveData<Resource<AdListing>> getListing() {
      return this.listing;
   }

   /**
    * sessionToken is the one parameter not checked for null, and it is passed unchanged to
    * getListingAds.
    */
   public final void loadListing(CompositeDisposable compositeDisposable, ListingAdsRequest adsRequest, String sessionToken, String sellerId, String status) {
      Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
      Intrinsics.checkNotNullParameter(adsRequest, "adsRequest");
      Intrinsics.checkNotNullParameter(sellerId, "sellerId");
      Intrinsics.checkNotNullParameter(status, "status");
      Single<AdCount> source1 = this.repository.getSellerAdCountByFlag(sellerId, status, null);
      Single<ListingAdsModel> source2 = this.adRepository.getListingAds(adsRequest, sessionToken);
      // zipWith waits for both sources. If either one fails, the other is disposed and a single
      // error Resource is posted, so observers get either one success holding both results or one
      // error.
      compositeDisposable.add(source1.subscribeOn(io.reactivex.schedulers.Schedulers.io()).zipWith(source2.subscribeOn(io.reactivex.schedulers.Schedulers.io()), (category, model) -> combineAdCountAndAds(category, model)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(listing -> postListing(this, listing), e -> postListingError(this, e)));
   }
}
