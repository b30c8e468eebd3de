/*
 * Construction calls loadMotorbike, which fills mutableLiveData either straight from
 * LocalRepository or after an RxJava fetch. getMotorbike hands out the same object typed as
 * LiveData, so views can observe it but cannot set it. The fetch's subscription is held in
 * compositeDisposable, which onCleared clears. No loading state is posted, so observers see
 * nothing until a success or an error arrives.
 */
package com.quatatra.app.mvvm.ui.motorbike;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.mvvm.data.model.motorbike.Motorbike;
import com.quatatra.app.mvvm.data.repository.ConfigurationRepository;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.ui_kotlin.utils.Resource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the motorbike config (brands, models, years) as a Resource for the motorbike brand,
 * model and production-year screens. The cached local copy is used when present; otherwise the
 * configuration is fetched once and its bike part is cached.
 */
public final class MotorbikeViewModel extends ViewModel {
    private final CompositeDisposable compositeDisposable;
    private final ConfigurationRepository configurationRepository;
    private final LocalRepository localRepository;
    private final MutableLiveData<Resource<Motorbike>> mutableLiveData;
    private final LiveData<Resource<Motorbike>> motorbike;

    @Inject
    public MotorbikeViewModel(@NotNull CompositeDisposable compositeDisposable,
            ConfigurationRepository configurationRepository, LocalRepository localRepository) {
        // Each null argument fails here with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.compositeDisposable = compositeDisposable;
        this.configurationRepository = configurationRepository;
        this.localRepository = localRepository;
        mutableLiveData = new MutableLiveData<>();
        motorbike = mutableLiveData;

        // Loading starts at construction, so observers of getMotorbike get the value with no
        // further call.
        loadMotorbike();
    }

    public final void loadMotorbike() {
        Motorbike cached = (Motorbike) localRepository.getMotorbike();
        // A cached copy is posted synchronously, and no request is made.
        if (cached != null) {
            mutableLiveData.setValue(Resource.Companion.success(cached));
        } else {
            // The request runs on the io scheduler, and results arrive on the main thread, where
            // LiveData.setValue must be called.
            compositeDisposable.add(
                configurationRepository
                    .getConfiguration()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((configurationModel) -> {
                        // A null model or null data posts nothing, which leaves observers without
                        // a value.
                        ConfigurationModel.Data data = configurationModel != null ? configurationModel.getData() : null;
                        if (data != null) {
                            // The bike part is cached before it is posted, so a later
                            // loadMotorbike call takes the cached branch.
                            localRepository.setMotorbike(data.getBike());
                            mutableLiveData.setValue(Resource.Companion.success(data.getBike()));
                        }
                    }, (error) -> {
                        // Errors are posted without touching the cache, so calling loadMotorbike
                        // again retries the request.
                        mutableLiveData.setValue(Resource.Companion.error(error));
                    })
            );
        }
    }

    @NotNull
    public final LiveData<Resource<Motorbike>> getMotorbike() {
        return this.motorbike;
    }

    protected void onCleared() {
        // clear disposes a pending request so its callbacks cannot post after the ViewModel is
        // gone, while the injected container stays usable.
        compositeDisposable.clear();
        super.onCleared();
    }
}
