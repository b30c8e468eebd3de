/*
 * Fills a MaximumPriceActivity's dependencies. injectMembers calls get() on each stored Provider and
 * writes the results in order: first six BaseActivity fields through BaseActivity_MembersInjector,
 * then the activity's own localRepository through the static injectLocalRepository. Two
 * LocalRepository sources are held. The second constructor argument feeds the BaseActivity
 * injection and the seventh feeds the activity's own field.
 */
package com.quatatra.app.mvvm.ui.property.filter.price;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

public final class MaximumPriceActivity_MembersInjector implements MembersInjector<MaximumPriceActivity> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  /**
   * Feeds the activity's own localRepository, separate from localRepositoryProvider, which feeds
   * the BaseActivity injection.
   */
  private final javax.inject.Provider<LocalRepository> localRepositoryProvider2;

  /**
   * Only stores the sources; nothing is fetched until injectMembers runs, and each run fetches
   * every value again.
   */
  public MaximumPriceActivity_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider2) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.localRepositoryProvider2 = localRepositoryProvider2;
  }

  /**
   * Same as calling the constructor. Argument order decides which field each source fills, and the
   * two LocalRepository parameters share a type, so a swap would still compile.
   */
  public static MembersInjector<MaximumPriceActivity> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider2) {
    return new MaximumPriceActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, localRepositoryProvider2);
  }

  /**
   * Base-class fields are written before the subclass field, so if both LocalRepository writes
   * reach the same field, the value from localRepositoryProvider2 is kept.
   */
  @Override
  public void injectMembers(MaximumPriceActivity instance) {
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    injectLocalRepository(instance, localRepositoryProvider2.get());
  }

  /**
   * Writes the field directly, so it must stay reachable from this package; it can also be called
   * alone to set just this field.
   */
  public static void injectLocalRepository(MaximumPriceActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
