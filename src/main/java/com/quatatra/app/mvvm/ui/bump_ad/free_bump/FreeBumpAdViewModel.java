/*
 * Requests a free bump for an ad and publishes the outcome. loadBumpAd may first store the session
 * token, then calls the repository on a background thread and turns the reply into a success or
 * error Resource in mutableResult, which observers read through getResult. Every request's
 * subscription goes into the injected CompositeDisposable, which onCleared clears.
 */
package com.quatatra.app.mvvm.ui.bump_ad.free_bump;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.ui_kotlin.utils.Resource;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import app.repository.BumpRepository;

import io.reactivex.schedulers.Schedulers;

import app.storage.SessionStorage;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class FreeBumpAdViewModel extends ViewModel {
  /**
   * Same object as mutableResult, typed as read-only LiveData so observers cannot set values on
   * it.
   */
  private final LiveData<Resource<BaseModel>> result;

  private final CompositeDisposable compositeDisposable;

  private final BumpRepository repository;

  private final SessionStorage storage;

  private final MutableLiveData<Resource<BaseModel>> mutableResult;

  public FreeBumpAdViewModel(CompositeDisposable compositeDisposable, BumpRepository repository,
      SessionStorage storage) {
    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
    Intrinsics.checkNotNullParameter(repository, "repository");
    Intrinsics.checkNotNullParameter(storage, "storage");
    this.compositeDisposable = compositeDisposable;
    this.repository = repository;
    this.storage = storage;
    this.mutableResult = new MutableLiveData<>();
    this.result = mutableResult;
  }

  @Override
  protected void onCleared() {
    // Disposes pending requests so that no callback updates mutableResult after the ViewModel is
    // cleared.
    compositeDisposable.clear();

    super.onCleared();
  }

  public final void loadBumpAd(String adId, String sessionToken) {
    Intrinsics.checkNotNullParameter(adId, "adId");
    // The token is stored before the request starts; a null token leaves the stored value
    // unchanged.
    if (sessionToken != null)  getStorage().putString2("key_session_token", sessionToken);

    // The work runs on the I/O scheduler. The result is observed on the scheduler given by AndroidSchedulers.mainThread()
    // and ends up in mutableResult as success or error.
    compositeDisposable.add(repository.freeBumpAd(adId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> onAdLoaded(this, it),
        it -> onAdError(this, it)));
  }

  private static final void onAdLoaded(FreeBumpAdViewModel viewModel, BaseModel it) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");

    // Runs on the main thread because of observeOn, and LiveData requires setValue to be called
    // there.
    viewModel.mutableResult.setValue(Resource.Companion.success(it));
  }

  private static final void onAdError(FreeBumpAdViewModel viewModel, Throwable it) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");

    MutableLiveData<Resource<BaseModel>> mutableLiveData = viewModel.mutableResult;

    Resource.Companion companion = Resource.Companion;

    // Throws if the error is null, so an error Resource is never built without a cause.
    Intrinsics.checkNotNullExpressionValue(it, "error");

    mutableLiveData.setValue(companion.error(it));
  }

  public final LiveData<Resource<BaseModel>> getResult() {
    return this.result;
  }

  public final SessionStorage getStorage() {
    return this.storage;
  }
}
