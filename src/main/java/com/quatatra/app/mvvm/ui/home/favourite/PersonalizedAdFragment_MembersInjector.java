/*
 * Fills the dependency fields of a PersonalizedAdFragment from seven suppliers. The constructor,
 * or the static create, stores one javax.inject.Provider per dependency, and injectMembers then calls get() on
 * each and writes the value into the fragment. The two fields the fragment inherits are set
 * through BaseFragment_MembersInjector before its five own fields are set through the static
 * inject methods. Those methods can also be called one at a time with a value already in hand.
 */
package com.quatatra.app.mvvm.ui.home.favourite;

import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class PersonalizedAdFragment_MembersInjector implements MembersInjector<PersonalizedAdFragment> {
  /**
   * Feeds the inherited tracker field. amplitudeTrackerProvider below has the same type but feeds
   * the fragment's own amplitudeTracker field, so the two fields are filled by separate get()
   * calls.
   */
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<app.settings.LoveAdManager> loveLocalStorageProvider;

  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeTrackerProvider;

  private final javax.inject.Provider<PersonalizedAdAdapter> personalizedAdAdapterProvider;

  private final javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider;

  /**
   * Keeps only the supplier references. No get() happens until injectMembers, so dependencies are
   * resolved once for each injected fragment.
   */
  public PersonalizedAdFragment_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider, javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<app.settings.LoveAdManager> loveLocalStorageProvider,
      javax.inject.Provider<AmplitudeEventTracker> amplitudeTrackerProvider,
      javax.inject.Provider<PersonalizedAdAdapter> personalizedAdAdapterProvider,
      javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.amplitudeTrackerProvider = amplitudeTrackerProvider;
    this.personalizedAdAdapterProvider = personalizedAdAdapterProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. Swapping the two
   * AmplitudeEventTracker arguments would still compile but would wire each tracker field to the
   * other's supplier.
   */
  public static MembersInjector<PersonalizedAdFragment> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<app.settings.LoveAdManager> loveLocalStorageProvider,
      javax.inject.Provider<AmplitudeEventTracker> amplitudeTrackerProvider,
      javax.inject.Provider<PersonalizedAdAdapter> personalizedAdAdapterProvider,
      javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new PersonalizedAdFragment_MembersInjector(amplitudeEventTrackerProvider,
        localRepositoryProvider, userRepositoryProvider, loveLocalStorageProvider,
        amplitudeTrackerProvider, personalizedAdAdapterProvider, deepLinkHandlerProvider);
  }

  /**
   * Each static setter writes one field directly, so the fragment field must be reachable from
   * this package. The value is stored exactly as given, null included.
   */
  public static void injectAmplitudeTracker(PersonalizedAdFragment instance,
      AmplitudeEventTracker amplitudeTracker) {
    instance.amplitudeTracker = amplitudeTracker;
  }

  public static void injectDeepLinkHandler(PersonalizedAdFragment instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectPersonalizedAdAdapter(PersonalizedAdFragment instance,
      PersonalizedAdAdapter personalizedAdAdapter) {
    instance.personalizedAdAdapter = personalizedAdAdapter;
  }

  public static void injectUserRepository(PersonalizedAdFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @Override
  public void injectMembers(PersonalizedAdFragment instance) {
    // Inherited fields are set first, then the fragment's own. Every call does a fresh get() on
    // its supplier for this instance.
    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseFragment_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    injectAmplitudeTracker(instance, amplitudeTrackerProvider.get());
    injectPersonalizedAdAdapter(instance, personalizedAdAdapterProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  public static void injectLoveLocalStorage(PersonalizedAdFragment instance, app.settings.LoveAdManager loveLocalStorage) {
    instance.loveLocalStorage = loveLocalStorage;
  }
}
