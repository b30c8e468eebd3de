/*
 * Fills the two fields of a FavouriteAdListingFragment from Dagger providers. injectMembers takes
 * a LoveAdManager and a UserRepository from their providers on each call and hands them to the
 * static setters. The setters write the fields directly.
 */
package app.home.favourite;

import com.quatatra.app.mvvm.ui.home.favourite.FavouriteAdListingFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.quatatra.app.mvvm.data.repository.UserRepository;

import app.settings.LoveAdManager;

public final class FavouriteAdListingFragmentMembersInjector implements MembersInjector<FavouriteAdListingFragment> {
    private final Provider<LoveAdManager> loveLocalStorageProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public FavouriteAdListingFragmentMembersInjector(Provider<LoveAdManager> loveLocalStorageProvider, Provider<UserRepository> userRepositoryProvider) {
        this.loveLocalStorageProvider = loveLocalStorageProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public void injectMembers(FavouriteAdListingFragment instance) {
        // The fragment lives in another package, so the fields it writes must be public.
        // injectNavigator fills loveLocalStorage and injectViewModelFactory fills userRepository.
        injectNavigator(instance, loveLocalStorageProvider.get());
        injectViewModelFactory(instance, userRepositoryProvider.get());
    }

    public static void injectNavigator(FavouriteAdListingFragment instance, LoveAdManager localRepository) {
        instance.loveLocalStorage = localRepository;
    }

    public static void injectViewModelFactory(FavouriteAdListingFragment instance, UserRepository factory) {
        instance.userRepository = factory;
    }
}
