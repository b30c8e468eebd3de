/*
 * Loads listing ads for a category and exposes the result as a Resource through LiveData. loadAds
 * sends the raw JSON request to AdRepository, subscribes on the io scheduler and observes on the
 * main thread. It then stores success or error in mutableAds, and getAds hands out the same object
 * as read-only LiveData.
 */
package com.quatatra.app.mvvm.ui.car.v3.quatatra_pro_listing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

import com.google.gson.JsonObject;
import com.quatatra.app.mvvm.data.model.ListingAdsModel;
import com.quatatra.app.ui_kotlin.utils.Resource;

import app.repository.AdRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class QuataTraProListingViewModel extends ViewModel {

  private final AdRepository adRepository;
  private final CompositeDisposable disposables;
  private final LiveData<Resource<ListingAdsModel>> ads;
  private MutableLiveData<Resource<ListingAdsModel>> mutableAds;

  public QuataTraProListingViewModel(AdRepository adRepository) {
    this.adRepository = adRepository;
    this.mutableAds = new MutableLiveData<>();
    this.ads = mutableAds;
    // The view model creates and owns this CompositeDisposable, and onCleared clears it so pending
    // requests stop delivering.
    this.disposables = new CompositeDisposable();
  }

  @Override protected void onCleared() {
    disposables.clear();
    super.onCleared();
  }

  /**
   * Each call adds a new subscription without cancelling earlier ones, so results are set in
   * completion order and the last to finish remains.
   */
  public final void loadAds(JsonObject adsRequest, String categoryId) {
    disposables.add(
        adRepository.getListingAdsWithRawData(adsRequest, categoryId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(this::onAdsLoaded, this::onAdsError)
    );
  }

  private void onAdsLoaded(ListingAdsModel listingAdsModel) {
    mutableAds.setValue(Resource.Companion.success(listingAdsModel));
  }

  private void onAdsError(Throwable throwable) {
    mutableAds.setValue(Resource.Companion.error(throwable));
  }

  public final LiveData<Resource<ListingAdsModel>> getAds() {
    return ads;
  }

}
