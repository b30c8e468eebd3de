/*
 * Fills a ViewProfileFragment's dependency fields from the four providers kept at construction.
 * injectMembers first sets the event tracker and local repository through
 * BaseFragment_MembersInjector, then the fragment's own userRepository and deepLinkHandler. The
 * static inject methods assign fields directly, so they can also be called on their own, and none
 * of them checks its argument.
 */
package com.quatatra.app.mvvm.ui.home.profile.self_profile;

import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_MembersInjector;

import app.repository.AppPreferences;

import dagger.MembersInjector;

public final class ViewProfileFragment_MembersInjector implements MembersInjector<ViewProfileFragment> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public ViewProfileFragment_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static MembersInjector<ViewProfileFragment> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new ViewProfileFragment_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(ViewProfileFragment instance) {
    // Each provider's get() runs once per injectMembers call. A provider that builds new objects
    // therefore gives every fragment instance its own copy, while a provider that returns one
    // shared object gives them all that object.
    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseFragment_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  public static void injectUserRepository(ViewProfileFragment instance,
      UserRepository userRepository) {
    // Plain field write that stores the argument as-is, null included. The userRepository field
    // must stay visible from this package with this name and type, or this line no longer
    // compiles.
    instance.userRepository = userRepository;
  }

  public static void injectDeepLinkHandler(ViewProfileFragment instance,
      DeepLinkHandler deepLinkHandler) {
    // Same direct write as above, so the deepLinkHandler field needs the same non-private access.
    instance.deepLinkHandler = deepLinkHandler;
  }

  /**
   * Writes the field directly, so appPreferences must stay non-private and keep this name and
   * type.
   */
  public static void injectAppPreferences(ViewProfileFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
