/*
 * Fills the injected fields of a FollowingUserAdFragment from four providers captured at
 * construction. injectMembers sets the event tracker and local repository through
 * BaseFragment_MembersInjector, then the user repository and love-ad storage through the static
 * setters below. One value is requested from each provider per call, so repeated injection
 * overwrites every field. The setters write the fields directly, so they depend on those fields
 * staying visible to this package.
 */
package com.quatatra.app.mvvm.ui.home.profile.following_ad;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class FollowingUserAdFragment_MembersInjector implements MembersInjector<FollowingUserAdFragment> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the LoveAdManager stored in the fragment's loveLocalStorage field.
   */
  private final javax.inject.Provider<app.settings.LoveAdManager> loveLocalStorageProvider;

  public FollowingUserAdFragment_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<app.settings.LoveAdManager> loveLocalStorageProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<FollowingUserAdFragment> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<app.settings.LoveAdManager> loveLocalStorageProvider) {
    return new FollowingUserAdFragment_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, loveLocalStorageProvider);
  }

  @Override
  public void injectMembers(FollowingUserAdFragment instance) {
    // Inherited fields first, then the fragment's own in the order listed.
    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseFragment_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
  }

  /**
   * Static so code holding a UserRepository can set the field without a provider.
   */
  public static void injectUserRepository(FollowingUserAdFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Assigns the LoveAdManager to loveLocalStorage; a null argument is stored as is.
   */
  public static void injectLoveLocalStorage(FollowingUserAdFragment instance, app.settings.LoveAdManager loveLocalStorage) {
    instance.loveLocalStorage = loveLocalStorage;
  }
}
