/*
 * Fills an AdUserListFragment's injected fields from five providers when injectMembers is called.
 * The two fields inherited from the base fragment are set through BaseFragment_MembersInjector,
 * and then the fragment's own amplitudeEventTracker, sharedPreference and userRepository fields
 * are set by the static helpers in this class. The event tracker is supplied twice, by two
 * separate providers, one for the base-class field and one for the subclass field.
 */
package com.quatatra.app.ui.fragment;

import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdUserListFragment_MembersInjector implements MembersInjector<AdUserListFragment> {
  private final Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Feeds the fragment's own amplitudeEventTracker field rather than the base-class one, so the
   * two fields can hold different instances unless this provider and the first one return the same
   * object.
   */
  private final Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider2;

  private final Provider<PreferencesUtils> sharedPreferenceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AdUserListFragment_MembersInjector(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider2,
      Provider<PreferencesUtils> sharedPreferenceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.amplitudeEventTrackerProvider2 = amplitudeEventTrackerProvider2;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Arguments must follow the constructor's order: both tracker providers have the same type, so
   * swapping them still compiles but sends each tracker to the other field.
   */
  public static MembersInjector<AdUserListFragment> create(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider2,
      Provider<PreferencesUtils> sharedPreferenceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AdUserListFragment_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, amplitudeEventTrackerProvider2, sharedPreferenceProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(AdUserListFragment instance) {
    // The two base-class fields are set first and the three subclass fields after them, each with
    // the value its own provider returns at this moment.
    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseFragment_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider2.get());
    injectSharedPreference(instance, sharedPreferenceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectAmplitudeEventTracker(AdUserListFragment instance,
      AmplitudeEventTracker amplitudeEventTracker) {
    instance.amplitudeEventTracker = amplitudeEventTracker;
  }

  public static void injectSharedPreference(AdUserListFragment instance,
      PreferencesUtils sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }

  public static void injectUserRepository(AdUserListFragment instance,
      UserRepository userRepository) {
    // Like the other helpers, this writes one field with no null check, so a null returned by a
    // provider is stored unchanged.
    instance.userRepository = userRepository;
  }
}
