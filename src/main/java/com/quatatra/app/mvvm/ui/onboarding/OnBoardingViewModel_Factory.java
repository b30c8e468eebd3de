/*
 * Builds an OnBoardingViewModel from four stored sources. get() reads each source and passes the
 * results to newInstance, which calls the constructor. create is a static alternative to the
 * constructor, and callers can use newInstance directly with dependencies they have already built.
 */
package com.quatatra.app.mvvm.ui.onboarding;

import com.quatatra.app.mvvm.data.repository.CommonRepository;
import app.repository.ConfigRepository;
import app.repository.AppPreferences;

import javax.inject.Provider;

public final class OnBoardingViewModel_Factory implements Provider {
    private final Provider<AppPreferences> localRepositoryProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<ConfigRepository> configRepositoryProvider;

    /**
     * Source of the io.reactivex.disposables.CompositeDisposable value handed to the view model as its fourth constructor argument.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public OnBoardingViewModel_Factory(Provider<AppPreferences> localRepositoryProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<ConfigRepository> configRepositoryProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * Each call reads all four sources again and returns a new view model; nothing is cached here.
     */
    @Override
    public OnBoardingViewModel get() {
        // Arguments follow newInstance's parameter order. All four types differ, so the compiler
        // would reject a swapped pair.
        return newInstance(localRepositoryProvider.get(), commonRepositoryProvider.get(), configRepositoryProvider.get(), compositeDisposableProvider.get());
    }

    public static OnBoardingViewModel_Factory create(
            Provider<AppPreferences> localRepositoryProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<ConfigRepository> configRepositoryProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new OnBoardingViewModel_Factory(localRepositoryProvider, commonRepositoryProvider, configRepositoryProvider, compositeDisposableProvider);
    }

    public static OnBoardingViewModel newInstance(AppPreferences localRepository,
            CommonRepository commonRepository, ConfigRepository configRepository,
            io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return new OnBoardingViewModel(localRepository, commonRepository, configRepository, compositeDisposable);
    }
}
