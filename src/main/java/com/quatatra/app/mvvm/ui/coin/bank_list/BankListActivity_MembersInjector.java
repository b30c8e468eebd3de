/*
 * Fills the dependency fields of a BankListActivity from seven providers that are held from
 * construction. injectMembers passes six values to the BaseActivity_MembersInjector setters, then
 * writes the activity's own localRepository from a second LocalRepository provider. Every
 * injectMembers call calls get() on each provider once, so the values injected are whatever the
 * providers return at that moment.
 */
package com.quatatra.app.mvvm.ui.coin.bank_list;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

public final class BankListActivity_MembersInjector implements MembersInjector<BankListActivity> {
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  /**
   * Feeds the BaseActivity setter for the local repository. The activity's own localRepository
   * field comes from localRepositoryProvider2.
   */
  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  /**
   * Read only by the last step of injectMembers, which writes BankListActivity.localRepository.
   */
  private final javax.inject.Provider<app.repository.AppPreferences> localRepositoryProvider2;

  /**
   * Only stores the providers; none of them is called here. The two LocalRepository parameters
   * share a type, so only their position decides which field each one feeds.
   */
  public BankListActivity_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<app.repository.AppPreferences> localRepositoryProvider2) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.localRepositoryProvider2 = localRepositoryProvider2;
  }

  /**
   * Takes the providers in the same order as the constructor. Swapping the two LocalRepository
   * arguments still compiles, but it sends each value to the other field.
   */
  public static MembersInjector<BankListActivity> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<app.repository.AppPreferences> localRepositoryProvider2) {
    return new BankListActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, localRepositoryProvider2);
  }

  /**
   * The base-class setters run before the subclass setter, so BankListActivity.localRepository is
   * written last. Both LocalRepository providers are called, once each, during a single pass.
   */
  @Override
  public void injectMembers(BankListActivity instance) {
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    // Needs the localRepository field of BankListActivity to be reachable from this package, since
    // it is assigned directly.
    injectLocalRepository(instance, localRepositoryProvider2.get());
  }

  /**
   * Plain assignment with no check, so a null argument is stored as is; it can also be called on
   * its own to set just this field.
   */
  public static void injectLocalRepository(BankListActivity instance,
      app.repository.AppPreferences localRepository) {
    instance.appPreferences = localRepository;
  }

  public static void injectFirebaseEventTracker(BankListActivity instance,
      com.quatatra.app.mvvm.utils.FirebaseEventTracker firebaseEventTracker) {
    instance.firebaseEventTracker = firebaseEventTracker;
  }

  public static void injectStorage(BankListActivity instance, app.storage.SessionStorage storage) {
    instance.storage = storage;
  }
}
