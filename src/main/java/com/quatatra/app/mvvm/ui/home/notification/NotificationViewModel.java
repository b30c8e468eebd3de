/*
 * Loads a seller's activity page and marks activities read through ActivityRepository, reporting
 * each outcome on LiveData. Both requests subscribe on the io scheduler and deliver on the main
 * thread. There, static callbacks wrap the result or error in a Resource and set it on a private
 * MutableLiveData that is exposed only as read-only LiveData. markAsRead adds its subscription to
 * the view model's own CompositeDisposable, which onCleared clears; loadActivities adds to the
 * disposable its caller passes in.
 */
package com.quatatra.app.mvvm.ui.home.notification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import okhttp3.ResponseBody;

import app.repository.ActivityRepository;

import com.quatatra.app.data.model.ActivitiesModelV2;
import com.quatatra.app.data.model.MakeActivityReadRequestBodyModel;
import com.quatatra.app.ui_kotlin.utils.Resource;

public final class NotificationViewModel extends ViewModel {

    private final CompositeDisposable compositeDisposable;
    private final ActivityRepository repository;

    private final MutableLiveData<Resource<ActivitiesModelV2>> mutableActivities = new MutableLiveData<>();
    /**
     * Same object as mutableActivities, typed as LiveData so that observers cannot set values.
     */
    private final LiveData<Resource<ActivitiesModelV2>> activities = mutableActivities;

    private final MutableLiveData<Resource<Void>> mutableReadStatus = new MutableLiveData<>();
    private final LiveData<Resource<Void>> readStatus = mutableReadStatus;

    public NotificationViewModel(
            CompositeDisposable compositeDisposable,
            ActivityRepository repository
    ) {
        this.compositeDisposable = compositeDisposable;
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        // Clearing disposes pending markAsRead requests so their callbacks do not set values after
        // the view model is gone; it does not touch disposables passed to loadActivities.
        this.compositeDisposable.clear();
        super.onCleared();
    }

    public final LiveData<Resource<ActivitiesModelV2>> getActivities() {
        return activities;
    }

    public final LiveData<Resource<Void>> getReadStatus() {
        return readStatus;
    }

    /**
     * skip and count go to the repository unchanged. The caller owns the given CompositeDisposable
     * and is responsible for clearing it.
     */
    public final void loadActivities(
            CompositeDisposable compositeDisposable,
            String sellerId,
            int skip,
            int count
    ) {
        // Delivering on the main thread is required because the callbacks use setValue, which
        // LiveData allows only on the main thread.
        compositeDisposable.add(
                repository
                        .getActivities(sellerId, skip, count)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(
                                result -> onActivitiesLoaded(this, result),
                                error -> onActivitiesError(this, error)
                        )
        );
    }

    public final void markAsRead(String sellerId, String activityId) {
        compositeDisposable.add(
                repository
                        .markActivityRead(activityId, new MakeActivityReadRequestBodyModel(sellerId, true))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(
                                result -> onMarkReadSuccess(this, result),
                                error -> onMarkReadError(this, error)
                        )
        );
    }

    private static final void onActivitiesLoaded(NotificationViewModel viewModel, ActivitiesModelV2 activities) {
        viewModel.mutableActivities.setValue(Resource.Companion.success(activities));
    }

    private static final void onActivitiesError(NotificationViewModel viewModel, Throwable error) {
        viewModel.mutableActivities.setValue(Resource.Companion.error(error));
    }

    private static final void onMarkReadSuccess(NotificationViewModel viewModel, ResponseBody result) {
        // Success carries null because the mark-read call returns no data that is passed on.
        viewModel.mutableReadStatus.setValue(Resource.Companion.success(null));
    }

    private static final void onMarkReadError(NotificationViewModel viewModel, Throwable error) {
        viewModel.mutableReadStatus.setValue(Resource.Companion.error(error));
    }
}
