/*
 * Fills the fields of an AdListingActivity from thirteen providers given at construction.
 * injectMembers first sets the six BaseActivity fields through BaseActivity_MembersInjector, then
 * seven fields declared on AdListingActivity through the static inject methods below. The activity
 * therefore holds UserRepository, LocalRepository and PreferencesUtils twice, once in the base
 * class and once in its own fields, and each copy comes from its own provider. Every call requests
 * a value from every provider, and this class keeps no values between calls.
 */
package com.quatatra.app.mvvm.ui.ad_listing;

import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.mvvm.ui.filter.SubCategoryAdapter;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdListingActivity_MembersInjector implements MembersInjector<AdListingActivity> {
  // The first six providers feed the BaseActivity fields, in the order that injectMembers uses
  // them.
  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider;

  private final javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider;

  private final javax.inject.Provider<SubCategoryAdapter> subCategoryListAdapterProvider;

  private final javax.inject.Provider<FashionSubCategoryAdapter> adapterProvider;

  // Second UserRepository provider. It feeds AdListingActivity.userRepository, while
  // userRepositoryProvider feeds the base-class field. Both have the same type, so swapping them
  // in a constructor call still compiles.
  private final javax.inject.Provider<UserRepository> userRepositoryProvider2;

  // Second LocalRepository provider, feeding AdListingActivity.localRepository instead of the
  // base-class field.
  private final javax.inject.Provider<app.repository.AppPreferences> localRepositoryProvider2;

  private final javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  // Same type as sharedPreferenceProvider. This one feeds AdListingActivity.preferencesUtils, and
  // the other feeds the base-class preference field.
  private final javax.inject.Provider<app.settings.AppPrefs> preferencesUtilsProvider;

  private final javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider;

  // Parameters are positional and three pairs share a type, so a caller must keep this order
  // exactly. The constructor only stores the providers and calls none of them.
  public AdListingActivity_MembersInjector(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<SubCategoryAdapter> subCategoryListAdapterProvider,
      javax.inject.Provider<FashionSubCategoryAdapter> adapterProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider2,
      javax.inject.Provider<app.repository.AppPreferences> localRepositoryProvider2,
      javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      javax.inject.Provider<app.settings.AppPrefs> preferencesUtilsProvider,
      javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.subCategoryListAdapterProvider = subCategoryListAdapterProvider;
    this.adapterProvider = adapterProvider;
    this.userRepositoryProvider2 = userRepositoryProvider2;
    this.localRepositoryProvider2 = localRepositoryProvider2;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  // Static factory that forwards all thirteen providers to the constructor in the same order.
  public static MembersInjector<AdListingActivity> create(
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferencesUtils> sharedPreferenceProvider,
      javax.inject.Provider<LoveLocalStorage> loveLocalStorageProvider,
      javax.inject.Provider<CommonEventTracker> commonEventTrackerProvider,
      javax.inject.Provider<SubCategoryAdapter> subCategoryListAdapterProvider,
      javax.inject.Provider<FashionSubCategoryAdapter> adapterProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider2,
      javax.inject.Provider<app.repository.AppPreferences> localRepositoryProvider2,
      javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      javax.inject.Provider<app.settings.AppPrefs> preferencesUtilsProvider,
      javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new AdListingActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, subCategoryListAdapterProvider, adapterProvider, userRepositoryProvider2, localRepositoryProvider2, firebaseEventTrackerProvider, preferencesUtilsProvider, deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(AdListingActivity instance) {
    // Base-class fields are written before the subclass fields. The same get() calls run on every
    // injection, so a second injectMembers on one activity overwrites all thirteen fields.
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    // Here userRepository, localRepository and preferencesUtils are the AdListingActivity fields,
    // each set from the second provider of its duplicated type.
    injectSubCategoryListAdapter(instance, subCategoryListAdapterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    injectLocalRepository(instance, localRepositoryProvider2.get());
    injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  // Each static inject method assigns one package-visible field directly with no null check, so
  // code in this package can set a single field by hand without a full injection.
  public static void injectSubCategoryListAdapter(AdListingActivity instance,
      SubCategoryAdapter subCategoryListAdapter) {
    instance.subCategoryListAdapter = subCategoryListAdapter;
  }

  public static void injectAdapter(AdListingActivity instance, FashionSubCategoryAdapter adapter) {
    instance.adapter = adapter;
  }

  // Sets the AdListingActivity field, not the BaseActivity one that
  // BaseActivity_MembersInjector.injectUserRepository writes. Calls to the two look alike, so only
  // the class named before the call decides which field changes.
  public static void injectUserRepository(AdListingActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  // Like injectUserRepository, this writes only the subclass's own localRepository field.
  public static void injectLocalRepository(AdListingActivity instance,
      app.repository.AppPreferences localRepository) {
    instance.adPreferences = localRepository;
  }

  public static void injectFirebaseEventTracker(AdListingActivity instance,
      FirebaseEventTracker firebaseEventTracker) {
    instance.firebaseEventTracker = firebaseEventTracker;
  }

  public static void injectPreferencesUtils(AdListingActivity instance,
      app.settings.AppPrefs preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectDeepLinkHandler(AdListingActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
