package com.quatatra.app.mvvm.ui.home.profile.self_profile;

import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_MembersInjector;

import e.a;

/**
 * Fills the injectable fields of a ViewProfileFragment, including those declared on its base
 * fragment.
 */
public final class ViewProfileFragment_MembersInjector implements a<ViewProfileFragment> {
  private final h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final h.a.a<LocalRepository> localRepositoryProvider;

  private final h.a.a<UserRepository> userRepositoryProvider;

  private final h.a.a<DeepLinkHandler> deepLinkHandlerProvider;

  public ViewProfileFragment_MembersInjector(
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      h.a.a<LocalRepository> localRepositoryProvider,
      h.a.a<UserRepository> userRepositoryProvider,
      h.a.a<DeepLinkHandler> deepLinkHandlerProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static a<ViewProfileFragment> create(
      h.a.a<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      h.a.a<LocalRepository> localRepositoryProvider,
      h.a.a<UserRepository> userRepositoryProvider,
      h.a.a<DeepLinkHandler> deepLinkHandlerProvider) {
    return new ViewProfileFragment_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(ViewProfileFragment instance) {
    // Base fragment fields are set first, then the fields this fragment declares; each provider is
    // asked for a value on every injection.
    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseFragment_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  /**
   * Writes the field directly, so userRepository must stay non-private and keep this name and
   * type.
   */
  public static void injectUserRepository(ViewProfileFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Writes the field directly, so deepLinkHandler must stay non-private and keep this name and
   * type.
   */
  public static void injectDeepLinkHandler(ViewProfileFragment instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
