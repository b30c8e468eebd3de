/*
 * Fills DeepLinkOpenActivity's four package-private fields from Providers. injectMembers takes one
 * value from each provider, in the order amplitude tracker, common tracker, user repository, deep
 * link handler, and assigns each through a static helper. The helpers can also be called directly
 * with ready-made values. create only wraps the providers.
 */
package com.quatatra.app.deeplink;

import dagger.MembersInjector;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;

import com.quatatra.app.mvvm.data.repository.UserRepository;

import javax.inject.Provider;

public final class DeepLinkOpenActivity_MembersInjector implements MembersInjector<DeepLinkOpenActivity> {
  private final Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final Provider<CommonEventTracker> commonEventTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public DeepLinkOpenActivity_MembersInjector(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<CommonEventTracker> commonEventTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  @Override
  public void injectMembers(DeepLinkOpenActivity instance) {
    injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  public static MembersInjector<DeepLinkOpenActivity> create(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<CommonEventTracker> commonEventTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new DeepLinkOpenActivity_MembersInjector(amplitudeEventTrackerProvider, commonEventTrackerProvider, userRepositoryProvider, deepLinkHandlerProvider);
  }

  /**
   * A plain field write, possible because this class shares the activity's package and the field
   * is package-private.
   */
  public static void injectAmplitudeEventTracker(DeepLinkOpenActivity instance,
      AmplitudeEventTracker amplitudeEventTracker) {
    instance.amplitudeEventTracker = amplitudeEventTracker;
  }

  public static void injectCommonEventTracker(DeepLinkOpenActivity instance,
      CommonEventTracker commonEventTracker) {
    instance.commonEventTracker = commonEventTracker;
  }

  public static void injectDeepLinkHandler(DeepLinkOpenActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectUserRepository(DeepLinkOpenActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
