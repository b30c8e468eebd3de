/*
 * Builds an EditUserProfileViewModel from five stored sources. get() reads each source and hands
 * the results to newInstance, which calls the constructor. create is a static alternative to the
 * constructor. Unlike the onboarding factory, the g.a.q.a value comes first in every parameter
 * list here.
 */
package com.quatatra.app.mvvm.ui.profile;

import com.quatatra.app.mvvm.data.repository.CommonRepository;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.MobileVerificationRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import h.a.a;

public final class EditUserProfileViewModel_Factory implements
        a {
    /**
     * Supplies the g.a.q.a value passed as the view model's first constructor argument.
     */
    private final a<g.a.q.a> compositeDisposableProvider;

    private final a<LocalRepository> localRepositoryProvider;

    private final a<CommonRepository> commonRepositoryProvider;

    private final a<UserRepository> userRepositoryProvider;

    private final a<MobileVerificationRepository> mobileVerificationRepositoryProvider;

    public EditUserProfileViewModel_Factory(
            a<g.a.q.a> compositeDisposableProvider,
            a<LocalRepository> localRepositoryProvider,
            a<CommonRepository> commonRepositoryProvider,
            a<UserRepository> userRepositoryProvider,
            a<MobileVerificationRepository> mobileVerificationRepositoryProvider) {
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
            a<g.a.q.a> compositeDisposableProvider,
            a<LocalRepository> localRepositoryProvider,
            a<CommonRepository> commonRepositoryProvider,
            a<UserRepository> userRepositoryProvider,
            a<MobileVerificationRepository> mobileVerificationRepositoryProvider) {
        return new EditUserProfileViewModel_Factory(compositeDisposableProvider, localRepositoryProvider, commonRepositoryProvider, userRepositoryProvider, mobileVerificationRepositoryProvider);
    }

    /**
     * Lets callers build the view model from dependencies they already hold, without going through
     * any stored sources.
     */
    public static EditUserProfileViewModel newInstance(g.a.q.a compositeDisposable,
            LocalRepository localRepository, CommonRepository commonRepository,
            UserRepository userRepository,
            MobileVerificationRepository mobileVerificationRepository) {
        return new EditUserProfileViewModel(compositeDisposable, localRepository, commonRepository, userRepository, mobileVerificationRepository);
    }
}
