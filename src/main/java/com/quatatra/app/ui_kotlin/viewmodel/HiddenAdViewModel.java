/*
 * Backs a hidden-ads screen with two independent flows, each writing to its own LiveData.
 * getHiddenAdListing fetches the hidden-ad count and one page of hidden ads in parallel, zips them
 * into an AdListing and posts it to hiddenAdLiveData. hiddenAdToLiveAd sends a status change for
 * one ad with the session token, reports the outcome to the event tracker, and posts to
 * hiddenAdToLiveAdLiveData. Every callback runs on the main thread, and cancellation belongs to
 * the caller's CompositeDisposable.
 */
package com.quatatra.app.ui_kotlin.viewmodel;

import android.content.Context;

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

public final class HiddenAdViewModel extends ViewModel {

    /**
     * Holds either a zipped AdListing in the data slot or, on any error, a response whose four
     * slots are all null.
     */
    private final MutableLiveData<ApiResponse>  hiddenAdLiveData;
    /**
     * Holds the latest hide/unhide result; each call overwrites it.
     */
    private final MutableLiveData<ApiResponse> hiddenAdToLiveAdLiveData;

    @NotNull
    private Context context;


    public HiddenAdViewModel(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.hiddenAdLiveData = new MutableLiveData<>();
        this.hiddenAdToLiveAdLiveData = new MutableLiveData<>();
    }


    @NotNull
    public final Context getContext() {
        return this.context;
    }


    /**
     * Returned as MutableLiveData, so callers are able to post to it as well.
     */
    public final MutableLiveData<ApiResponse> getHiddenAdLiveData() {
        return this.hiddenAdLiveData;
    }

    public final MutableLiveData<ApiResponse> getHiddenAdToLiveAdLiveData() {
        return this.hiddenAdToLiveAdLiveData;
    }

    /**
     * The count ignores offset and limit, which only shape the listing request. The total
     * therefore covers all hidden ads for sellerId and status, while the list holds one page.
     */
    public final void getHiddenAdListing(@NotNull String sellerId, @NotNull String status, int offset, int limit, @NotNull CompositeDisposable compositeDisposable) {
        Intrinsics.checkParameterIsNotNull(sellerId, "sellerId");
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");

        // Obtained without a session token, unlike the status change below, which passes one
        // explicitly.
        Observable<AdCount> hiddenAdCount = BumpAdsRepositoryImpl.Companion.getInstance()
            .getHiddenAdsCount(sellerId, status);

        Observable<AdListModel> hiddenAdList = BumpAdsRepositoryImpl.Companion.getInstance()
            .getHiddenAdListing(sellerId, status, offset,limit).toObservable();

        // zipWith emits only once both sources have produced a value. If either one fails, the
        // error consumer runs and the other subscription is disposed.
        compositeDisposable.add(hiddenAdCount
            .subscribeOn(Schedulers.io())
            .zipWith(hiddenAdList.subscribeOn(Schedulers.io()),
                new BiFunction<AdCount, AdListModel, AdListing>() {
                    @Override
                    public AdListing apply(AdCount adCount, AdListModel adListModel) {
                        // A throw from these checks inside the zip function is routed to the error
                        // consumer below.
                        Intrinsics.checkParameterIsNotNull(adCount, "adCount");
                        Intrinsics.checkParameterIsNotNull(adListModel, "adList");
                        return new AdListing(adCount, adListModel);
                    }
                })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<AdListing>() {
                    // Only the data slot is filled; status and message stay null, so observers
                    // detect success by a non-null data slot.
                    public final void accept(AdListing adListing) {
                        hiddenAdLiveData.setValue(new ApiResponse(adListing, null, null, null));
                    }
                },
                new Consumer<Throwable>() {
                    // Listing errors are not tracked and carry no message.
                    public final void accept(Throwable throwable) {
                        hiddenAdLiveData.setValue(new ApiResponse(null, null, null, null));
                    }
                }));
    }

    /**
     * status and isHide are forwarded unchanged to the repository; the result is posted to
     * hiddenAdToLiveAdLiveData rather than returned.
     */
    public final void hiddenAdToLiveAd(@NotNull String sessionToken, @NotNull String adId, @NotNull String status, boolean isHide, @NotNull CompositeDisposable compositeDisposable) {
        Intrinsics.checkParameterIsNotNull(sessionToken, "sessionToken");
        Intrinsics.checkParameterIsNotNull(adId, "adId");
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        // subscribeOn still moves the subscription to an IO thread even though it comes after
        // observeOn, and observeOn keeps the callbacks on the main thread.
        compositeDisposable.add(
            AdRepositoryImpl.getInstance()
                .hideOrLiveAd(sessionToken ,adId, status, isHide)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseModel>() {
                    // The else branch covers a null model and any status other than 200. For a
                    // status of 400 it posts ApiResponse(model, null, null, null), so observers
                    // must check the status slot rather than the data slot to detect success.
                    public final void accept(BaseModel model) {
                        if(model != null && model.getStatus() == 200) {
                            AmplitudeEventTracker.getInstance()
                                .trackAPIResponse(
                                    context,
                                    "POST /ads/{adId}/status",
                                    "success",
                                    "200",
                                    String.valueOf(model.getStatus()),
                                    model.getMessage());
                            // On success the status is placed in the status-code slot and the
                            // message in the message slot.
                            hiddenAdToLiveAdLiveData.setValue(new ApiResponse(
                                model, null,
                                String.valueOf(model.getStatus()),
                                model.getMessage()));
                        } else {
                            hiddenAdToLiveAdLiveData.setValue(new ApiResponse(model, null, null, null));
                        }
                    }
                }, new Consumer<Throwable>() {
                    public final void accept(Throwable throwable) {
                        if (throwable != null) {
                            // Unlike the listing flow, errors here keep the HTTP code, status and
                            // message in the posted response as well as in the tracked event.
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
                            hiddenAdToLiveAdLiveData.setValue(new ApiResponse(
                                null, repositoryThrowable.getHttpResponseCode(),
                                String.valueOf(repositoryThrowable.getStatus()),
                                repositoryThrowable.getMessage()));
                        } else {
                            // Without a throwable, observers still receive an all-null response,
                            // so they are not left waiting.
                            hiddenAdToLiveAdLiveData.setValue(new ApiResponse(
                                null,null,null, null));
                        }
                    }
                }));
    }


    /**
     * The callbacks read the field when they run, so the replacement also applies to a request
     * still in flight.
     */
    public final void setContext(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "<set-?>");
        this.context = context;
    }

}
