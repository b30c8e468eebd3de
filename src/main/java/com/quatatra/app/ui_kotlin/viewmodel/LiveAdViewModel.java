/*
 * Backs a live-ads screen with three requests. getLiveAdListing zips the live-ad count with one
 * page of live ads and posts the result to liveAdLiveData. getLiveAdTotalCount posts the count
 * alone to liveAdTotalCount. liveAdToHiddenAd changes one ad's status and returns a fresh LiveData
 * for that single result instead of storing it. All callbacks run on the main thread, and the
 * caller's CompositeDisposable decides when pending work is cancelled.
 */
package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.active_inactive.AdCount;
import com.quatatra.app.data.model.active_inactive.AdListing;
import com.quatatra.app.data.model.bump_ads.ApiResponse;
import com.quatatra.app.data.repository_implementaion.AdRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.BumpAdsRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LiveAdViewModel extends ViewModel {

    /**
     * Receives getLiveAdTotalCount results: the AdCount in the data slot, or all-null slots on
     * error.
     */
    private MutableLiveData<ApiResponse> liveAdTotalCount;
    /**
     * Receives getLiveAdListing results: an AdListing in the data slot, or all-null slots on
     * error.
     */
    private MutableLiveData<ApiResponse> liveAdLiveData;

    @NotNull
    private Context context;


    public LiveAdViewModel(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.liveAdTotalCount = new MutableLiveData<>();
        this.liveAdLiveData = new MutableLiveData<>();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    /**
     * The callbacks read this field when they run, so the new context also applies to pending
     * requests.
     */
    public final void setContext(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "<set-?>");
        this.context = context;
    }

    @NotNull
    public final MutableLiveData<ApiResponse> getLiveAdTotalCount() {
        return this.liveAdTotalCount;
    }

    /**
     * Replacing the holder leaves observers attached to the old object, and they see no later
     * posts; callers must observe the new one.
     */
    public final void setLiveAdTotalCount(@NotNull MutableLiveData<ApiResponse> liveAdTotalCount) {
        Intrinsics.checkParameterIsNotNull(liveAdTotalCount, "<set-?>");
        this.liveAdTotalCount = liveAdTotalCount;
    }

    public final MutableLiveData<ApiResponse> getLiveAdLiveData() {
        return this.liveAdLiveData;
    }

    /**
     * As with the count holder, observers of the previous object stop receiving results after a
     * swap.
     */
    public final void setLiveAdLiveData(MutableLiveData<ApiResponse> liveAdLiveData) {
        Intrinsics.checkParameterIsNotNull(liveAdLiveData, "<set-?>");
        this.liveAdLiveData = liveAdLiveData;
    }

    /**
     * offset and limit shape only the listing request; the count covers every live ad for sellerId
     * and status.
     */
    public final void getLiveAdListing(@NotNull String sellerId, @NotNull String status, int offset, int limit, @NotNull CompositeDisposable compositeDisposable) {
        Intrinsics.checkParameterIsNotNull(sellerId, "sellerId");
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");

        // Same repository call as getLiveAdTotalCount, but with Boolean.FALSE as the third
        // argument where that method passes null, so the two counts are requested differently.
        Observable<AdCount> liveAdCount = BumpAdsRepositoryImpl.Companion.getInstance()
            .getLiveAdCount(sellerId, status, Boolean.FALSE);

        Observable<AdListModel> liveAdList = BumpAdsRepositoryImpl.Companion.getInstance()
            .getLiveAdListing(sellerId, status, offset,limit).toObservable();

        // Both requests run in parallel on IO threads; a result is posted only after each has
        // produced a value, and either one failing goes to the error consumer.
        compositeDisposable.add(liveAdCount
            .subscribeOn(Schedulers.io())
            .zipWith(liveAdList.subscribeOn(Schedulers.io()),
                new BiFunction<AdCount, AdListModel, AdListing>() {
                    @Override
                    public AdListing apply(AdCount adCount, AdListModel adListModel) {
                        Intrinsics.checkParameterIsNotNull(adCount, "adCount");
                        Intrinsics.checkParameterIsNotNull(adListModel, "adList");
                        return new AdListing(adCount, adListModel);
                    }
                })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<AdListing>() {
                // Only the data slot is set; observers treat a non-null data slot as success.
                public final void accept(AdListing adListing) {
                    liveAdLiveData.setValue(new ApiResponse(adListing, null, null, null));
                }
            },
            new Consumer<Throwable>() {
                // Listing errors are neither tracked nor given a message.
                public final void accept(Throwable throwable) {
                    liveAdLiveData.setValue(new ApiResponse(null, null, null, null));
                }
            }));
    }


    /**
     * Posts the AdCount on success; on failure it sends a "fail" event and then posts an all-null
     * response.
     */
    public final void getLiveAdTotalCount(@NotNull String sellerId, @NotNull String status, @NotNull CompositeDisposable compositeDisposable) {
        Intrinsics.checkParameterIsNotNull(sellerId, "sellerId");
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(
            BumpAdsRepositoryImpl.Companion.getInstance()
                .getLiveAdCount(sellerId, status, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<AdCount>() {
                    public final void accept(AdCount adCount) {
                        liveAdTotalCount.setValue(new ApiResponse(adCount, null, null, null));
                    }
                }, new Consumer<Throwable>() {
                    // Both branches post the same all-null response; only the tracking depends on
                    // whether a throwable is present.
                    public final void accept(Throwable throwable) {
                        if (throwable != null) {
                            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
                            AmplitudeEventTracker.getInstance()
                                .trackAPIResponse(
                                    context,
                                    "GET /ads/count?sellerId&status",
                                    "fail",
                                    repositoryThrowable.getHttpResponseCode(),
                                    repositoryThrowable.getStatus() != null
                                        ? String.valueOf(repositoryThrowable.getStatus())
                                        : null,
                                    repositoryThrowable.getMessage());
                            liveAdTotalCount.setValue(new ApiResponse(
                                null, null, null, null));
                        } else {
                            liveAdTotalCount.setValue(new ApiResponse(
                                null, null, null, null));
                        }
                    }
                }));
    }


    /**
     * Each call creates a new LiveData and returns it, so the caller must observe that instance;
     * nothing is kept in the view model. If the disposable is cleared before the response arrives,
     * the returned LiveData never receives a value.
     */
    @NotNull
    public final LiveData<ApiResponse> liveAdToHiddenAd(@NotNull String sessionToken, @NotNull String adId, @NotNull String status, boolean isHide, @NotNull CompositeDisposable compositeDisposable) {
        Intrinsics.checkParameterIsNotNull(sessionToken, "sessionToken");
        Intrinsics.checkParameterIsNotNull(adId, "adId");
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        final MutableLiveData<ApiResponse> liveData = new MutableLiveData<>();
        compositeDisposable.add(
            AdRepositoryImpl.getInstance().hideOrLiveAd(sessionToken ,adId, status, isHide)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Consumer<BaseModel>() {
                                   // The body status is not checked: any BaseModel, including one
                                   // with a non-200 status, goes into the data slot with the other
                                   // slots null.
                                   public final void accept(BaseModel model) {
                                       liveData.setValue(new ApiResponse(model, null, null, null));
                                   }
                               }, new Consumer<Throwable>() {
                                   // Tracking happens only for a non-null throwable, but an
                                   // all-null response is posted in either case so the observer
                                   // always gets an answer.
                                   public final void accept(Throwable throwable) {
                                       if(throwable != null) {
                                           RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
                                           AmplitudeEventTracker.getInstance()
                                               .trackAPIResponse(
                                                   context,
                                                   "POST /ads/{adId}/status",
                                                   "fail",
                                                   repositoryThrowable.getHttpResponseCode(),
                                                   repositoryThrowable.getStatus() != null
                                                       ? String.valueOf(repositoryThrowable.getStatus())
                                                       : null,
                                                   repositoryThrowable.getMessage());
                                       }
                                       liveData.setValue(new ApiResponse(null, null, null, null));
                                   }
                               }));
        return liveData;
    }
}
