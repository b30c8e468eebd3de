/*
 * Fills every injected field of an AdInsertActivity from thirty-six Dagger providers held by this
 * MembersInjector. Either create or the constructor stores the providers in a fixed positional
 * order. injectMembers then calls each provider's get() once and passes the result to a static
 * setter. The six BaseActivity fields are set first through BaseActivity_MembersInjector, then the
 * activity's own fields through the setters below. Those setters write the fields directly, so the
 * fields must be visible within this package. Nothing is cached here, so the objects an activity
 * receives depend only on how each provider is bound.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import app.analytics.AdTracker;
import app.analytics.ForceVerifyAnalytics;
import app.analytics.PurchaseExtraAdAnalytics;
import app.repository.AppPreferences;
import app.ui.propertytype.PropertyTypeAdapter;
import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.mvvm.data.repository.AdRepository;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.mvvm.ui.fashion.FashionColorAdapter;
import com.quatatra.app.mvvm.ui.filter.ClotheSizeAdapter;
import com.quatatra.app.mvvm.ui.filter.FashionTypeAdapter;
import com.quatatra.app.mvvm.ui.filter.ShoeSizeAdapter;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeBrandListAdapter;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdInsertActivity_MembersInjector implements MembersInjector<AdInsertActivity> {
  // This provider and the next five feed BaseActivity_MembersInjector; every provider after them
  // feeds one of this class's own static setters.
  private final Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesUtils> sharedPreferenceProvider;

  private final Provider<LoveLocalStorage> loveLocalStorageProvider;

  private final Provider<CommonEventTracker> commonEventTrackerProvider;

  // A second UserRepository provider, kept apart from userRepositoryProvider because it feeds the
  // activity's own setter rather than the base-class one. The same holds for
  // localRepositoryProvider2 and amplitudeEventTrackerProvider2. Whether each pair returns one
  // shared object or two depends on the scope of its binding.
  private final Provider<UserRepository> userRepositoryProvider2;

  private final Provider<LocalRepository> localRepositoryProvider2;

  private final Provider<AdImageAdapter> photosRecyclerViewAdapterProvider;

  private final Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider2;

  private final Provider<AdTracker> activeInActiveAmplitudeEventTrackerProvider;

  private final Provider<PurchaseExtraAdAnalytics> purchaseExtraAdFirebaseEventTrackerProvider;

  private final Provider<ForceVerifyAnalytics> verifyPhoneNumberFirebaseEventTrackerProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<CarBrandAdapter> carBrandAdapterProvider;

  private final Provider<MotorbikeBrandListAdapter> motorbikeBrandAdapterProvider;

  private final Provider<FashionTypeAdapter> fashionTypeAdapterProvider;

  private final Provider<ClotheSizeAdapter> clothSizeAdapterProvider;

  private final Provider<ShoeSizeAdapter> shoeSizeAdapterProvider;

  private final Provider<FashionColorAdapter> colorAdapterProvider;

  private final Provider<PropertyTypeAdapter> propertyAdapterProvider;

  private final Provider<AppPreferences> adRepositoryProvider;

  private final Provider<AdTracker> adTrackerProvider;

  private final Provider<AmplitudeEventTracker> adsManagerProvider;

  private final Provider<ForceVerifyAnalytics> forceVerifyAnalyticsProvider;

  private final Provider<PurchaseExtraAdAnalytics> purchaseExtraAdAnalyticsProvider;

  private final Provider<UserRepository> adInsertServiceProvider;

  private final Provider<AdRepository> adsRepositoryProvider;

  private final Provider<ShoeSizeAdapter> dialogHelperProvider;

  private final Provider<PurchaseExtraAdAnalytics> adConfigProvider;

  private final Provider<ForceVerifyAnalytics> adPreferencesProvider;

  private final Provider<AdRepository> adRepoProvider;

  private final Provider<AmplitudeEventTracker> analyticsTrackerProvider;

  private final Provider<MotorbikeBrandListAdapter> motorbikeHelperProvider;

  private final Provider<AdImageAdapter> imageAdapterProvider;

  private final Provider<AdRepository> repositoryProvider;

  // Stores the providers without checks; a null provider only fails, with a NullPointerException,
  // when injectMembers calls its get(). UserRepository, LocalRepository, AmplitudeEventTracker and
  // several other types appear more than once, so swapping two arguments of the same type still
  // compiles but sends each object to the other field.
  public AdInsertActivity_MembersInjector(Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesUtils> sharedPreferenceProvider,
      Provider<LoveLocalStorage> loveLocalStorageProvider,
      Provider<CommonEventTracker> commonEventTrackerProvider,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<LocalRepository> localRepositoryProvider2,
      Provider<AdImageAdapter> photosRecyclerViewAdapterProvider,
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider2,
      Provider<AdTracker> activeInActiveAmplitudeEventTrackerProvider,
      Provider<PurchaseExtraAdAnalytics> purchaseExtraAdFirebaseEventTrackerProvider,
      Provider<ForceVerifyAnalytics> verifyPhoneNumberFirebaseEventTrackerProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<CarBrandAdapter> carBrandAdapterProvider,
      Provider<MotorbikeBrandListAdapter> motorbikeBrandAdapterProvider,
      Provider<FashionTypeAdapter> fashionTypeAdapterProvider,
      Provider<ClotheSizeAdapter> clothSizeAdapterProvider,
      Provider<ShoeSizeAdapter> shoeSizeAdapterProvider,
      Provider<FashionColorAdapter> colorAdapterProvider,
      Provider<PropertyTypeAdapter> propertyAdapterProvider,
      Provider<AppPreferences> adRepositoryProvider,
      Provider<AdTracker> adTrackerProvider,
      Provider<AmplitudeEventTracker> adsManagerProvider,
      Provider<ForceVerifyAnalytics> forceVerifyAnalyticsProvider,
      Provider<PurchaseExtraAdAnalytics> purchaseExtraAdAnalyticsProvider,
      Provider<UserRepository> adInsertServiceProvider,
      Provider<AdRepository> adsRepositoryProvider,
      Provider<ShoeSizeAdapter> dialogHelperProvider,
      Provider<PurchaseExtraAdAnalytics> adConfigProvider,
      Provider<ForceVerifyAnalytics> adPreferencesProvider,
      Provider<AdRepository> adRepoProvider,
      Provider<AmplitudeEventTracker> analyticsTrackerProvider,
      Provider<MotorbikeBrandListAdapter> motorbikeHelperProvider,
      Provider<AdImageAdapter> imageAdapterProvider,
      Provider<AdRepository> repositoryProvider) {
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.commonEventTrackerProvider = commonEventTrackerProvider;
    this.userRepositoryProvider2 = userRepositoryProvider2;
    this.localRepositoryProvider2 = localRepositoryProvider2;
    this.photosRecyclerViewAdapterProvider = photosRecyclerViewAdapterProvider;
    this.amplitudeEventTrackerProvider2 = amplitudeEventTrackerProvider2;
    this.activeInActiveAmplitudeEventTrackerProvider = activeInActiveAmplitudeEventTrackerProvider;
    this.purchaseExtraAdFirebaseEventTrackerProvider = purchaseExtraAdFirebaseEventTrackerProvider;
    this.verifyPhoneNumberFirebaseEventTrackerProvider = verifyPhoneNumberFirebaseEventTrackerProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.carBrandAdapterProvider = carBrandAdapterProvider;
    this.motorbikeBrandAdapterProvider = motorbikeBrandAdapterProvider;
    this.fashionTypeAdapterProvider = fashionTypeAdapterProvider;
    this.clothSizeAdapterProvider = clothSizeAdapterProvider;
    this.shoeSizeAdapterProvider = shoeSizeAdapterProvider;
    this.colorAdapterProvider = colorAdapterProvider;
    this.propertyAdapterProvider = propertyAdapterProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.adTrackerProvider = adTrackerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.forceVerifyAnalyticsProvider = forceVerifyAnalyticsProvider;
    this.purchaseExtraAdAnalyticsProvider = purchaseExtraAdAnalyticsProvider;
    this.adInsertServiceProvider = adInsertServiceProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.adConfigProvider = adConfigProvider;
    this.adPreferencesProvider = adPreferencesProvider;
    this.adRepoProvider = adRepoProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.motorbikeHelperProvider = motorbikeHelperProvider;
    this.imageAdapterProvider = imageAdapterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Forwards its arguments unchanged and in the same order to the constructor, so callers must
  // pass the providers in exactly this positional order.
  public static MembersInjector<AdInsertActivity> create(
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesUtils> sharedPreferenceProvider,
      Provider<LoveLocalStorage> loveLocalStorageProvider,
      Provider<CommonEventTracker> commonEventTrackerProvider,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<LocalRepository> localRepositoryProvider2,
      Provider<AdImageAdapter> photosRecyclerViewAdapterProvider,
      Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider2,
      Provider<AdTracker> activeInActiveAmplitudeEventTrackerProvider,
      Provider<PurchaseExtraAdAnalytics> purchaseExtraAdFirebaseEventTrackerProvider,
      Provider<ForceVerifyAnalytics> verifyPhoneNumberFirebaseEventTrackerProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<CarBrandAdapter> carBrandAdapterProvider,
      Provider<MotorbikeBrandListAdapter> motorbikeBrandAdapterProvider,
      Provider<FashionTypeAdapter> fashionTypeAdapterProvider,
      Provider<ClotheSizeAdapter> clothSizeAdapterProvider,
      Provider<ShoeSizeAdapter> shoeSizeAdapterProvider,
      Provider<FashionColorAdapter> colorAdapterProvider,
      Provider<PropertyTypeAdapter> propertyAdapterProvider,
      Provider<AppPreferences> adRepositoryProvider,
      Provider<AdTracker> adTrackerProvider,
      Provider<AmplitudeEventTracker> adsManagerProvider,
      Provider<ForceVerifyAnalytics> forceVerifyAnalyticsProvider,
      Provider<PurchaseExtraAdAnalytics> purchaseExtraAdAnalyticsProvider,
      Provider<UserRepository> adInsertServiceProvider,
      Provider<AdRepository> adsRepositoryProvider,
      Provider<ShoeSizeAdapter> dialogHelperProvider,
      Provider<PurchaseExtraAdAnalytics> adConfigProvider,
      Provider<ForceVerifyAnalytics> adPreferencesProvider,
      Provider<AdRepository> adRepoProvider,
      Provider<AmplitudeEventTracker> analyticsTrackerProvider,
      Provider<MotorbikeBrandListAdapter> motorbikeHelperProvider,
      Provider<AdImageAdapter> imageAdapterProvider,
      Provider<AdRepository> repositoryProvider) {
    return new AdInsertActivity_MembersInjector(amplitudeEventTrackerProvider, localRepositoryProvider, userRepositoryProvider, sharedPreferenceProvider, loveLocalStorageProvider, commonEventTrackerProvider, userRepositoryProvider2, localRepositoryProvider2, photosRecyclerViewAdapterProvider, amplitudeEventTrackerProvider2, activeInActiveAmplitudeEventTrackerProvider, purchaseExtraAdFirebaseEventTrackerProvider, verifyPhoneNumberFirebaseEventTrackerProvider, firebaseEventTrackerProvider, carBrandAdapterProvider, motorbikeBrandAdapterProvider, fashionTypeAdapterProvider, clothSizeAdapterProvider, shoeSizeAdapterProvider, colorAdapterProvider, propertyAdapterProvider, adRepositoryProvider, adTrackerProvider, adsManagerProvider, forceVerifyAnalyticsProvider, purchaseExtraAdAnalyticsProvider, adInsertServiceProvider, adsRepositoryProvider, dialogHelperProvider, adConfigProvider, adPreferencesProvider, adRepoProvider, analyticsTrackerProvider, motorbikeHelperProvider, imageAdapterProvider, repositoryProvider);
  }

  // Calls get() on every provider exactly once per call, so injecting the same activity twice asks
  // each provider again and overwrites every field. A provider that returns null leaves that field
  // null, because no setter checks its argument.
  @Override
  public void injectMembers(AdInsertActivity instance) {
    // The superclass's six fields are all set before any field declared on AdInsertActivity
    // itself.
    BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreference(instance, sharedPreferenceProvider.get());
    BaseActivity_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectCommonEventTracker(instance, commonEventTrackerProvider.get());
    // From here the activity's own fields are set. userRepository, localRepository and
    // amplitudeEventTracker take their values from the second providers, not from the ones used in
    // the lines above.
    injectUserRepository(instance, userRepositoryProvider2.get());
    injectLocalRepository(instance, localRepositoryProvider2.get());
    injectPhotosRecyclerViewAdapter(instance, photosRecyclerViewAdapterProvider.get());
    injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider2.get());
    injectActiveInActiveAmplitudeEventTracker(instance, activeInActiveAmplitudeEventTrackerProvider.get());
    injectPurchaseExtraAdFirebaseEventTracker(instance, purchaseExtraAdFirebaseEventTrackerProvider.get());
    injectVerifyPhoneNumberFirebaseEventTracker(instance, verifyPhoneNumberFirebaseEventTrackerProvider.get());
    injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    injectCarBrandAdapter(instance, carBrandAdapterProvider.get());
    injectMotorbikeBrandAdapter(instance, motorbikeBrandAdapterProvider.get());
    injectFashionTypeAdapter(instance, fashionTypeAdapterProvider.get());
    injectClothSizeAdapter(instance, clothSizeAdapterProvider.get());
    injectShoeSizeAdapter(instance, shoeSizeAdapterProvider.get());
    injectColorAdapter(instance, colorAdapterProvider.get());
    injectPropertyAdapter(instance, propertyAdapterProvider.get());
    injectAdRepository(instance, adRepositoryProvider.get());
    injectAdTracker(instance, adTrackerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectForceVerifyAnalytics(instance, forceVerifyAnalyticsProvider.get());
    injectPurchaseExtraAdAnalytics(instance, purchaseExtraAdAnalyticsProvider.get());
    injectAdInsertService(instance, adInsertServiceProvider.get());
    injectAdsRepository(instance, adsRepositoryProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectAdConfig(instance, adConfigProvider.get());
    injectAdPreferences(instance, adPreferencesProvider.get());
    injectAdRepo(instance, adRepoProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectMotorbikeHelper(instance, motorbikeHelperProvider.get());
    injectImageAdapter(instance, imageAdapterProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  // Each static setter assigns one field directly, with no null check. It can also be called on
  // its own to set that single field on an existing instance without running the rest of
  // injectMembers.
  public static void injectUserRepository(AdInsertActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLocalRepository(AdInsertActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  // AdImageAdapter comes from this same package, so the provider supplies whatever
  // instance its binding yields for the photo list.
  public static void injectPhotosRecyclerViewAdapter(AdInsertActivity instance,
      AdImageAdapter photosRecyclerViewAdapter) {
    instance.photosRecyclerViewAdapter = photosRecyclerViewAdapter;
  }

  public static void injectAmplitudeEventTracker(AdInsertActivity instance,
      AmplitudeEventTracker amplitudeEventTracker) {
    instance.amplitudeEventTracker = amplitudeEventTracker;
  }

  public static void injectActiveInActiveAmplitudeEventTracker(AdInsertActivity instance,
      AdTracker activeInActiveAmplitudeEventTracker) {
    instance.activeInActiveAmplitudeEventTracker = activeInActiveAmplitudeEventTracker;
  }

  public static void injectPurchaseExtraAdFirebaseEventTracker(AdInsertActivity instance,
      PurchaseExtraAdAnalytics purchaseExtraAdFirebaseEventTracker) {
    instance.purchaseExtraAdFirebaseEventTracker = purchaseExtraAdFirebaseEventTracker;
  }

  public static void injectVerifyPhoneNumberFirebaseEventTracker(AdInsertActivity instance,
      ForceVerifyAnalytics verifyPhoneNumberFirebaseEventTracker) {
    instance.verifyPhoneNumberFirebaseEventTracker = verifyPhoneNumberFirebaseEventTracker;
  }

  // This FirebaseEventTracker is a different type from the purchase and phone-verification
  // Firebase trackers set just above, and each comes from its own provider.
  public static void injectFirebaseEventTracker(AdInsertActivity instance,
      FirebaseEventTracker firebaseEventTracker) {
    instance.firebaseEventTracker = firebaseEventTracker;
  }

  // The remaining setters each hand one list adapter to the activity: car brand, motorbike brand,
  // fashion type, cloth size, shoe size, colour and property. Each gets the single instance its
  // provider returned during this injectMembers call.
  public static void injectCarBrandAdapter(AdInsertActivity instance,
      CarBrandAdapter carBrandAdapter) {
    instance.carBrandAdapter = carBrandAdapter;
  }

  public static void injectMotorbikeBrandAdapter(AdInsertActivity instance,
      MotorbikeBrandListAdapter motorbikeBrandAdapter) {
    instance.motorbikeBrandAdapter = motorbikeBrandAdapter;
  }

  public static void injectFashionTypeAdapter(AdInsertActivity instance,
      FashionTypeAdapter fashionTypeAdapter) {
    instance.fashionTypeAdapter = fashionTypeAdapter;
  }

  public static void injectClothSizeAdapter(AdInsertActivity instance,
      ClotheSizeAdapter clothSizeAdapter) {
    instance.clothSizeAdapter = clothSizeAdapter;
  }

  public static void injectShoeSizeAdapter(AdInsertActivity instance,
      ShoeSizeAdapter shoeSizeAdapter) {
    instance.shoeSizeAdapter = shoeSizeAdapter;
  }

  public static void injectColorAdapter(AdInsertActivity instance,
      FashionColorAdapter colorAdapter) {
    instance.colorAdapter = colorAdapter;
  }

  public static void injectPropertyAdapter(AdInsertActivity instance,
      PropertyTypeAdapter propertyAdapter) {
    instance.propertyAdapter = propertyAdapter;
  }

  public static void injectAdRepository(AdInsertActivity instance,
      AppPreferences adRepository) {
    instance.adRepository = adRepository;
  }

  public static void injectAdTracker(AdInsertActivity instance,
      AdTracker adTracker) {
    instance.adTracker = adTracker;
  }

  public static void injectAdsManager(AdInsertActivity instance,
      AmplitudeEventTracker adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectForceVerifyAnalytics(AdInsertActivity instance,
      ForceVerifyAnalytics forceVerifyAnalytics) {
    instance.forceVerifyAnalytics = forceVerifyAnalytics;
  }

  public static void injectPurchaseExtraAdAnalytics(AdInsertActivity instance,
      PurchaseExtraAdAnalytics purchaseExtraAdAnalytics) {
    instance.purchaseExtraAdAnalytics = purchaseExtraAdAnalytics;
  }

  public static void injectAdInsertService(AdInsertActivity instance,
      UserRepository adInsertService) {
    instance.adInsertService = adInsertService;
  }

  public static void injectAdsRepository(AdInsertActivity instance,
      AdRepository adsRepository) {
    instance.adsRepository = adsRepository;
  }

  public static void injectDialogHelper(AdInsertActivity instance,
      ShoeSizeAdapter dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectAdConfig(AdInsertActivity instance,
      PurchaseExtraAdAnalytics adConfig) {
    instance.adConfig = adConfig;
  }

  public static void injectAdPreferences(AdInsertActivity instance,
      ForceVerifyAnalytics adPreferences) {
    instance.adPreferences = adPreferences;
  }

  public static void injectAdRepo(AdInsertActivity instance,
      AdRepository adRepo) {
    instance.adRepo = adRepo;
  }

  public static void injectAnalyticsTracker(AdInsertActivity instance,
      AmplitudeEventTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectMotorbikeHelper(AdInsertActivity instance,
      MotorbikeBrandListAdapter motorbikeHelper) {
    instance.motorbikeHelper = motorbikeHelper;
  }

  public static void injectImageAdapter(AdInsertActivity instance,
      AdImageAdapter imageAdapter) {
    instance.imageAdapter = imageAdapter;
  }

  public static void injectRepository(AdInsertActivity instance,
      AdRepository repository) {
    instance.repository = repository;
  }
}
