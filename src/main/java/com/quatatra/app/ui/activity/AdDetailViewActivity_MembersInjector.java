/*
 * Fills the injectable fields of an AdDetailViewActivity from seventeen stored sources.
 * injectMembers first writes the six fields handled by BaseActivity_MembersInjector, then eleven
 * fields declared on the activity itself through the static setters below. Four types are supplied
 * twice: AmplitudeEventTracker, UserRepository, LocalRepository and PreferencesUtils each have one
 * source for the base field and a second, independent source for the subclass field, so the two
 * fields may receive separate objects. Each setter only assigns, so every field it writes must
 * stay reachable from this package.
 */
package com.quatatra.app.ui.activity;

import javax.inject.Provider;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import dagger.MembersInjector;

import app.analytics.AdTracker;
import app.analytics.FriendInviteAnalytics;
import app.analytics.FriendInviteTracker;
import app.analytics.PurchaseExtraAdAnalytics;
import app.repository.AppPreferences;
import app.settings.AppPrefs;

public final class AdDetailViewActivity_MembersInjector implements MembersInjector<AdDetailViewActivity> {
  /**
   * Feeds the base amplitude field; amplitudeTrackerProvider below feeds the subclass
   * amplitudeTracker field.
   */
  private final Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Feeds the base shared-preference field; preferencesUtilsProvider feeds the subclass
   * preferencesUtils field with the same PreferencesUtils type.
   */
  private final Provider<PreferencesUtils> sharedPreferenceProvider;

  private final Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final Provider<CommonEventTracker> commonEventTrackerProvider;

  /**
   * First of the eleven sources for fields declared on AdDetailViewActivity itself; the rest
   * follow in the order injectMembers uses them.
   */
  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<FriendInviteTracker> friendInviteAmplitudeEventTrackerProvider;

  private final Provider<PurchaseExtraAdAnalytics> purchaseExtraAdFirebaseEventTrackerProvider;

  private final Provider<AdTracker> activeInActiveAmplitudeEventTrackerProvider;

  private final Provider<FriendInviteAnalytics> friendInviteFirebaseEventTrackerProvider;

  /**
   * Second AmplitudeEventTracker source, read independently of amplitudeEventTrackerProvider.
   */
  private final Provider<AmplitudeEventTracker> amplitudeTrackerProvider;

  /**
   * Second UserRepository source, written into the activity's own userRepository field after the
   * base one.
   */
  private final Provider<UserRepository> userRepositoryProvider2;

  /**
   * Second LocalRepository source, written into the activity's own localRepository field after the
   * base one.
   */
  private final Provider<LocalRepository> localRepositoryProvider2;

  /**
   * Second PreferencesUtils source, distinct from sharedPreferenceProvider.
   */
  private final Provider<AppPrefs> preferencesUtilsProvider;

  private final Provider<AdListAdapter> recommendAdAdapterProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  /**
   * All seventeen arguments are positional and four types repeat. Swapping
   * amplitudeEventTrackerProvider with amplitudeTrackerProvider, for example, still compiles but
   * routes each value to the other field, so keep the order identical to create.
   */
  public AdDetailViewActivity_MembersInjector(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesUtils> sharedPreferenceProvider,
      Provider<LoveLocalStorage> loveLocalStorageProvider,
      Provider<CommonEventTracker> commonEventTrackerProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<FriendInviteTracker> friendInviteAmplitudeEventTrackerProvider,
      Provider<PurchaseExtraAdAnalytics> purchaseExtraAdFirebaseEventTrackerProvider,
      Provider<AdTracker> activeInActiveAmplitudeEventTrackerProvider,
      Provider<FriendInviteAnalytics> friendInviteFirebaseEventTrackerProvider,
      Provider<AmplitudeEventTracker> amplitudeTrackerProvider,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<LocalRepository> localRepositoryProvider2,
      Provider<AppPrefs> preferencesUtilsProvider,
      Provider<AdListAdapter> recommendAdAdapterProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.friendInviteAmplitudeEventTrackerProvider = friendInviteAmplitudeEventTrackerProvider;
    this.purchaseExtraAdFirebaseEventTrackerProvider = purchaseExtraAdFirebaseEventTrackerProvider;
    this.activeInActiveAmplitudeEventTrackerProvider = activeInActiveAmplitudeEventTrackerProvider;
    this.friendInviteFirebaseEventTrackerProvider = friendInviteFirebaseEventTrackerProvider;
    this.amplitudeTrackerProvider = amplitudeTrackerProvider;
    this.userRepositoryProvider2 = userRepositoryProvider2;
    this.localRepositoryProvider2 = localRepositoryProvider2;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.recommendAdAdapterProvider = recommendAdAdapterProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order and returns the injector
   * typed as MembersInjector over AdDetailViewActivity.
   */
  public static MembersInjector<AdDetailViewActivity> create(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesUtils> sharedPreferenceProvider,
      Provider<LoveLocalStorage> loveLocalStorageProvider,
      Provider<CommonEventTracker> commonEventTrackerProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<FriendInviteTracker> friendInviteAmplitudeEventTrackerProvider,
      Provider<PurchaseExtraAdAnalytics> purchaseExtraAdFirebaseEventTrackerProvider,
      Provider<AdTracker> activeInActiveAmplitudeEventTrackerProvider,
      Provider<FriendInviteAnalytics> friendInviteFirebaseEventTrackerProvider,
      Provider<AmplitudeEventTracker> amplitudeTrackerProvider,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<LocalRepository> localRepositoryProvider2,
      Provider<AppPrefs> preferencesUtilsProvider,
      Provider<AdListAdapter> recommendAdAdapterProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new AdDetailViewActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, firebaseEventTrackerProvider, friendInviteAmplitudeEventTrackerProvider, purchaseExtraAdFirebaseEventTrackerProvider, activeInActiveAmplitudeEventTrackerProvider, friendInviteFirebaseEventTrackerProvider, amplitudeTrackerProvider, userRepositoryProvider2, localRepositoryProvider2, preferencesUtilsProvider, recommendAdAdapterProvider, deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(AdDetailViewActivity instance) {
    // Base fields go first, so the subclass-specific assignments below are the last writes to the
    // instance.
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    // From here on, each line writes a field declared on AdDetailViewActivity through the matching
    // static setter.
    injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    injectFriendInviteAmplitudeEventTracker(instance, friendInviteAmplitudeEventTrackerProvider.get());
    injectPurchaseExtraAdFirebaseEventTracker(instance, purchaseExtraAdFirebaseEventTrackerProvider.get());
    injectActiveInActiveAmplitudeEventTracker(instance, activeInActiveAmplitudeEventTrackerProvider.get());
    injectFriendInviteFirebaseEventTracker(instance, friendInviteFirebaseEventTrackerProvider.get());
    injectAmplitudeTracker(instance, amplitudeTrackerProvider.get());
    // These three subclass fields are fed by the second sources of their types, not by the sources
    // passed to the base injector above.
    injectUserRepository(instance, userRepositoryProvider2.get());
    injectLocalRepository(instance, localRepositoryProvider2.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectRecommendAdAdapter(instance, recommendAdAdapterProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  /**
   * Each setter assigns the given value as is, with no null check. It is public and static, so a
   * single field can be set without building the whole injector.
   */
  public static void injectFirebaseEventTracker(AdDetailViewActivity instance,
      FirebaseEventTracker firebaseEventTracker) {
    instance.firebaseEventTracker = firebaseEventTracker;
  }

  public static void injectFriendInviteAmplitudeEventTracker(AdDetailViewActivity instance,
      FriendInviteTracker friendInviteAmplitudeEventTracker) {
    instance.friendInviteAmplitudeEventTracker = friendInviteAmplitudeEventTracker;
  }

  public static void injectPurchaseExtraAdFirebaseEventTracker(AdDetailViewActivity instance,
      PurchaseExtraAdAnalytics purchaseExtraAdFirebaseEventTracker) {
    instance.secondaryTracker = purchaseExtraAdFirebaseEventTracker;
  }

  public static void injectActiveInActiveAmplitudeEventTracker(AdDetailViewActivity instance,
      AdTracker activeInActiveAmplitudeEventTracker) {
    instance.adAnalytics = activeInActiveAmplitudeEventTracker;
  }

  public static void injectFriendInviteFirebaseEventTracker(AdDetailViewActivity instance,
      FriendInviteAnalytics friendInviteFirebaseEventTracker) {
    instance.friendInviteFirebaseEventTracker = friendInviteFirebaseEventTracker;
  }

  /**
   * Writes the field named amplitudeTracker, which is separate by name from the base field set
   * through BaseActivity_MembersInjector.injectAmplitudeEventTracker.
   */
  public static void injectAmplitudeTracker(AdDetailViewActivity instance,
      AmplitudeEventTracker amplitudeTracker) {
    instance.amplitudeTracker = amplitudeTracker;
  }

  /**
   * Shares its name with BaseActivity_MembersInjector.injectUserRepository but takes an
   * AdDetailViewActivity and writes instance.userRepository as this class resolves it.
   */
  public static void injectUserRepository(AdDetailViewActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Shares its name with the base injector's injectLocalRepository but writes
   * instance.localRepository as resolved on AdDetailViewActivity.
   */
  public static void injectLocalRepository(AdDetailViewActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  /**
   * Writes preferencesUtils, while the base injector writes its own PreferencesUtils value through
   * injectSharedPreference.
   */
  public static void injectPreferencesUtils(AdDetailViewActivity instance,
      AppPrefs preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  /**
   * During injectMembers the adapter comes from recommendAdAdapterProvider, read anew on each
   * injection.
   */
  public static void injectRecommendAdAdapter(AdDetailViewActivity instance,
      AdListAdapter recommendAdAdapter) {
    instance.recommendAdAdapter = recommendAdAdapter;
  }

  /**
   * This is the last assignment in injectMembers, so deepLinkHandler is the final field written on
   * every injection.
   */
  public static void injectDeepLinkHandler(AdDetailViewActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectDialogHelper(AdDetailViewActivity instance, UserRepository dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectAppConfig(AdDetailViewActivity instance, AppPreferences appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAdTracker(AdDetailViewActivity instance, AdTracker adTracker) {
    instance.adTracker = adTracker;
  }

  public static void injectAnalyticsTracker(AdDetailViewActivity instance,
      AmplitudeEventTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectConfigRepository(AdDetailViewActivity instance, AppPrefs configRepository) {
    instance.configRepository = configRepository;
  }
}
