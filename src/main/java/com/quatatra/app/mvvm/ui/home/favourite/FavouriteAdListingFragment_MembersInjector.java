/*
 * Fills the dependency fields of a FavouriteAdListingFragment from four providers held since
 * construction. injectMembers first hands the event tracker and LocalRepository to
 * BaseFragment_MembersInjector's static setters, then sets userRepository and loveLocalStorage
 * through this class's own static setters. Every provider's get() runs inside injectMembers, so
 * each injection asks the providers again rather than reusing values from an earlier call.
 */
package com.quatatra.app.mvvm.ui.home.favourite;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouriteAdListingFragment_MembersInjector implements MembersInjector<FavouriteAdListingFragment> {
  private final Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<app.settings.LoveAdManager> loveLocalStorageProvider;

  public FavouriteAdListingFragment_MembersInjector(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<app.settings.LoveAdManager> loveLocalStorageProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
  }

  public static MembersInjector<FavouriteAdListingFragment> create(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<app.settings.LoveAdManager> loveLocalStorageProvider) {
    return new FavouriteAdListingFragment_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, loveLocalStorageProvider);
  }

  @Override
  public void injectMembers(FavouriteAdListingFragment instance) {
    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseFragment_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
  }

  /**
   * The field is assigned directly, so userRepository in FavouriteAdListingFragment must not be
   * private; being static, the setter can also be called with a value that did not come from a
   * provider.
   */
  public static void injectUserRepository(FavouriteAdListingFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Writes the LoveAdManager into the field named loveLocalStorage directly, with the same
   * non-private field requirement as injectUserRepository.
   */
  public static void injectLoveLocalStorage(FavouriteAdListingFragment instance, app.settings.LoveAdManager loveLocalStorage) {
    instance.loveLocalStorage = loveLocalStorage;
  }
}
