/*
 * Builds an EditUserProfileViewModel from five stored sources. get() reads each source and hands
 * the results to newInstance, which calls the constructor. create is a static alternative to the
 * constructor. Unlike the onboarding factory, the io.reactivex.disposables.CompositeDisposable value comes first in every parameter
 * list here.
 */
package com.quatatra.app.mvvm.ui.profile;

import app.repository.CatalogRepository;
import app.repository.AppPreferences;
import app.repository.MobileVerificationRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import javax.inject.Provider;

public final class EditUserProfileViewModel_Factory implements
        dagger.internal.Factory<EditUserProfileViewModel> {
    /**
     * Supplies the io.reactivex.disposables.CompositeDisposable value passed as the view model's first constructor argument.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    private final Provider<AppPreferences> localRepositoryProvider;

    private final Provider<CatalogRepository> commonRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<MobileVerificationRepository> mobileVerificationRepositoryProvider;

    public EditUserProfileViewModel_Factory(
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
            Provider<AppPreferences> localRepositoryProvider,
            Provider<CatalogRepository> commonRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<MobileVerificationRepository> mobileVerificationRepositoryProvider) {
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.mobileVerificationRepositoryProvider = mobileVerificationRepositoryProvider;
    }

    /**
     * Each call reads all five sources again and returns a new view model; nothing is cached.
     */
    @Override
    public EditUserProfileViewModel get() {
        // Argument order follows newInstance. All five types differ, so the compiler would reject
        // a swapped pair.
        return newInstance(compositeDisposableProvider.get(), localRepositoryProvider.get(), commonRepositoryProvider.get(), userRepositoryProvider.get(), mobileVerificationRepositoryProvider.get());
    }

    public static EditUserProfileViewModel_Factory create(
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
            Provider<AppPreferences> localRepositoryProvider,
            Provider<CatalogRepository> commonRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<MobileVerificationRepository> mobileVerificationRepositoryProvider) {
        return new EditUserProfileViewModel_Factory(compositeDisposableProvider, localRepositoryProvider, commonRepositoryProvider, userRepositoryProvider, mobileVerificationRepositoryProvider);
    }

    /**
     * Lets callers build the view model from dependencies they already hold, without going through
     * any stored sources.
     */
    public static EditUserProfileViewModel newInstance(io.reactivex.disposables.CompositeDisposable compositeDisposable,
            AppPreferences localRepository, CatalogRepository commonRepository,
            UserRepository userRepository,
            MobileVerificationRepository mobileVerificationRepository) {
        return new EditUserProfileViewModel(compositeDisposable, localRepository, commonRepository, userRepository, mobileVerificationRepository);
    }
}
