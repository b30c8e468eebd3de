/*
 * Loads the car configuration for the brand screen and publishes it as a Resource through
 * LiveData. loadConfig emits a locally stored config at once; otherwise it starts a background
 * request whose success or error arrives on the main thread as a Resource. Every subscription goes
 * into a shared CompositeDisposable, which onCleared empties.
 */
package com.quatatra.app.mvvm.ui.car.v3.car_brand;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.quatatra.app.mvvm.data.model.car.CarConfig;
import com.quatatra.app.ui_kotlin.utils.Resource;

import kotlin.jvm.internal.Intrinsics;

import app.repository.AppPreferences;
import app.repository.ConfigRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CarBrandViewModelV3 extends ViewModel {

	private final CompositeDisposable compositeDisposable;

	private final ConfigRepository configurationRepository;

	private final AppPreferences localRepository;

	private MutableLiveData<Resource<CarConfig>> mutableConfig;
	private final LiveData<Resource<CarConfig>> configLiveData;

	public CarBrandViewModelV3(final CompositeDisposable compositeDisposable,
							   final ConfigRepository configurationRepository,
							   final AppPreferences localRepository) {

		// A null argument fails fast with an exception that names the parameter.
		Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
		Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
		Intrinsics.checkNotNullParameter(localRepository, "localRepository");
		this.compositeDisposable = compositeDisposable;
		this.configurationRepository = configurationRepository;
		this.localRepository = localRepository;

		mutableConfig = new MutableLiveData<Resource<CarConfig>>();
		// This is the same object as mutableConfig, exposed only as read-only LiveData so
		// observers cannot set values.
		configLiveData = mutableConfig;
	}

	@Override
	protected void onCleared() {
		// Clearing disposes pending requests, so no callback reaches the LiveData after the view
		// model is gone.
		compositeDisposable.clear();
		super.onCleared();
	}

	// Serves the locally stored config when present, otherwise fetches it in the background.
	public final void loadConfig(String carConfigKey) {

		// When a stored config exists, carConfigKey is not used and no request is made.
		CarConfig carConfig = localRepository.getCarConfig();

		if (carConfig != null) {
			mutableConfig.setValue(Resource.Companion.success(carConfig));
		} else {
			// The work runs on the io scheduler and results are observed on the main thread, which
			// the setValue calls in the callbacks require.
			compositeDisposable.add(
					configurationRepository.getCarConfigV2(carConfigKey)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(config -> CarBrandViewModelV3.onConfigLoaded(CarBrandViewModelV3.this, config), e -> CarBrandViewModelV3.onConfigError(CarBrandViewModelV3.this, e))
			);
		}
	}

	private static final void onConfigLoaded(CarBrandViewModelV3 viewModel, CarConfig it) {
		Intrinsics.checkNotNullParameter(viewModel, "viewModel");
		viewModel.mutableConfig.setValue(Resource.Companion.success(it));
	}

	private static final void onConfigError(CarBrandViewModelV3 viewModel, Throwable e) {
		Intrinsics.checkNotNullParameter(viewModel, "viewModel");
		MutableLiveData mutableLiveData = viewModel.mutableConfig;
		Resource.Companion companion = Resource.Companion;
		// A null throwable fails here, before any error Resource is posted.
		Intrinsics.checkNotNullExpressionValue(e, "error");
		mutableLiveData.setValue(companion.error(e));
	}

	public final LiveData<Resource<CarConfig>> getConfigLiveData() {
		return this.configLiveData;
	}
}
