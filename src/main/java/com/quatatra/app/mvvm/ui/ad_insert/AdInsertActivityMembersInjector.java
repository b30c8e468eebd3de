/*
 * Fills the injectable fields of an AdInsertActivity from fifteen javax.inject providers. The
 * constructor stores one provider per field; injectMembers then asks each provider for a value and
 * hands it to a matching static setter that writes straight into the activity's field. Because the
 * setters assign fields directly, those fields on AdInsertActivity must be non-private and visible
 * within this package. Whether each get() returns a new or a shared instance depends on how the
 * provider was bound, not on this class.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import com.quatatra.app.mvvm.ui.filter.ShoeSizeAdapter;
import com.quatatra.app.mvvm.ui.filter.ClotheSizeAdapter;
import com.quatatra.app.mvvm.ui.filter.FashionTypeAdapter;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeBrandListAdapter;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import dagger.MembersInjector;

import app.analytics.AdTracker;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import app.analytics.ForceVerifyAnalytics;
import app.analytics.PurchaseExtraAdAnalytics;

import ab.AbBinding;

import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import app.ui.propertytype.PropertyTypeAdapter;

/**
 * Holds no state besides the providers, so one instance can inject many activities; each call to
 * injectMembers calls get() on every provider again.
 */
public final class AdInsertActivityMembersInjector implements MembersInjector<AdInsertActivity> {
    /**
     * Providers are kept rather than values, so nothing is resolved until injectMembers runs.
     */
    private final javax.inject.Provider<AppPreferences> appPreferencesProvider;
    private final javax.inject.Provider<AbBinding> abBindingProvider;
    private final javax.inject.Provider<FashionTypeAdapter> fashionTypeAdapterProvider;
    private final javax.inject.Provider<ClotheSizeAdapter> clotheSizeAdapterProvider;
    private final javax.inject.Provider<ShoeSizeAdapter> shoeSizeAdapterProvider;
    private final javax.inject.Provider<PropertyTypeAdapter> propertyTypeAdapterProvider;
    /**
     * CarBrandAdapter and AdImageAdapter are not imported, so they are types from this same
     * package.
     */
    private final javax.inject.Provider<CarBrandAdapter> carBrandAdapterProvider;
    private final javax.inject.Provider<MotorbikeBrandListAdapter> motorbikeBrandListAdapterProvider;
    private final javax.inject.Provider<AdImageAdapter> adImageAdapterProvider;
    private final javax.inject.Provider<FirebaseEventTracker> eventTrackerProvider;
    private final javax.inject.Provider<PurchaseExtraAdAnalytics> purchaseExtraAdAnalyticsProvider;
    private final javax.inject.Provider<ForceVerifyAnalytics> forceVerifyAnalyticsProvider;
    private final javax.inject.Provider<AdTracker> adTrackerProvider;
    /**
     * Supplies the field named analyticsTracker, an AmplitudeEventTracker, separate from
     * eventTracker above, which takes a FirebaseEventTracker.
     */
    private final javax.inject.Provider<AmplitudeEventTracker> analyticsTrackerProvider;
    private final javax.inject.Provider<UserRepository> userRepositoryProvider;

    /**
     * Each provider is stored as given and none is called here, so building the injector creates
     * no dependency.
     */
    public AdInsertActivityMembersInjector(javax.inject.Provider<AppPreferences> appPreferencesProvider, javax.inject.Provider<AbBinding> abBindingProvider, javax.inject.Provider<FashionTypeAdapter> fashionTypeAdapterProvider, javax.inject.Provider<ClotheSizeAdapter> clotheSizeAdapterProvider, javax.inject.Provider<ShoeSizeAdapter> shoeSizeAdapterProvider, javax.inject.Provider<PropertyTypeAdapter> propertyTypeAdapterProvider, javax.inject.Provider<CarBrandAdapter> carBrandAdapterProvider, javax.inject.Provider<MotorbikeBrandListAdapter> motorbikeBrandListAdapterProvider, javax.inject.Provider<AdImageAdapter> adImageAdapterProvider, javax.inject.Provider<FirebaseEventTracker> eventTrackerProvider, javax.inject.Provider<PurchaseExtraAdAnalytics> purchaseExtraAdAnalyticsProvider, javax.inject.Provider<ForceVerifyAnalytics> forceVerifyAnalyticsProvider, javax.inject.Provider<AdTracker> adTrackerProvider, javax.inject.Provider<AmplitudeEventTracker> analyticsTrackerProvider, javax.inject.Provider<UserRepository> userRepositoryProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.abBindingProvider = abBindingProvider;
        this.fashionTypeAdapterProvider = fashionTypeAdapterProvider;
        this.clotheSizeAdapterProvider = clotheSizeAdapterProvider;
        this.shoeSizeAdapterProvider = shoeSizeAdapterProvider;
        this.propertyTypeAdapterProvider = propertyTypeAdapterProvider;
        this.carBrandAdapterProvider = carBrandAdapterProvider;
        this.motorbikeBrandListAdapterProvider = motorbikeBrandListAdapterProvider;
        this.adImageAdapterProvider = adImageAdapterProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.purchaseExtraAdAnalyticsProvider = purchaseExtraAdAnalyticsProvider;
        this.forceVerifyAnalyticsProvider = forceVerifyAnalyticsProvider;
        this.adTrackerProvider = adTrackerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Static setters let other code set one field without a provider, for example a test passing
     * its own AppPreferences; each overwrites whatever the field held.
     */
    public static void injectAppPreferences(AdInsertActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectAbBinding(AdInsertActivity instance, AbBinding abBinding) {
        instance.abBinding = abBinding;
    }

    public static void injectFashionTypeAdapter(AdInsertActivity instance, FashionTypeAdapter fashionTypeAdapter) {
        instance.fashionTypeAdapter = fashionTypeAdapter;
    }

    public static void injectClotheSizeAdapter(AdInsertActivity instance, ClotheSizeAdapter clotheSizeAdapter) {
        instance.clotheSizeAdapter = clotheSizeAdapter;
    }

    public static void injectShoeSizeAdapter(AdInsertActivity instance, ShoeSizeAdapter shoeSizeAdapter) {
        instance.shoeSizeAdapter = shoeSizeAdapter;
    }

    public static void injectPropertyTypeAdapter(AdInsertActivity instance, PropertyTypeAdapter propertyTypeAdapter) {
        instance.propertyTypeAdapter = propertyTypeAdapter;
    }

    public static void injectCarBrandAdapter(AdInsertActivity instance, CarBrandAdapter carBrandAdapter) {
        instance.carBrandAdapter = carBrandAdapter;
    }

    public static void injectMotorbikeBrandListAdapter(AdInsertActivity instance, MotorbikeBrandListAdapter motorbikeBrandListAdapter) {
        instance.motorbikeBrandListAdapter = motorbikeBrandListAdapter;
    }

    public static void injectAdImageAdapter(AdInsertActivity instance, AdImageAdapter adImageAdapter) {
        instance.adImageAdapter = adImageAdapter;
    }

    public static void injectEventTracker(AdInsertActivity instance, FirebaseEventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectPurchaseExtraAdAnalytics(AdInsertActivity instance, PurchaseExtraAdAnalytics purchaseExtraAdAnalytics) {
        instance.purchaseExtraAdAnalytics = purchaseExtraAdAnalytics;
    }

    public static void injectForceVerifyAnalytics(AdInsertActivity instance, ForceVerifyAnalytics forceVerifyAnalytics) {
        instance.forceVerifyAnalytics = forceVerifyAnalytics;
    }

    public static void injectAdTracker(AdInsertActivity instance, AdTracker adTracker) {
        instance.adTracker = adTracker;
    }

    public static void injectAnalyticsTracker(AdInsertActivity instance, AmplitudeEventTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    /**
     * The last setter; a new injected field needs its own provider field, constructor argument,
     * setter and call in injectMembers.
     */
    public static void injectUserRepository(AdInsertActivity instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    @Override
    public void injectMembers(AdInsertActivity instance) {
        // AppPreferences is set first; code that reads several of these fields must wait until
        // injectMembers returns, since each is assigned in turn.
        injectAppPreferences(instance, appPreferencesProvider.get());
        injectAbBinding(instance, abBindingProvider.get());
        injectFashionTypeAdapter(instance, fashionTypeAdapterProvider.get());
        injectClotheSizeAdapter(instance, clotheSizeAdapterProvider.get());
        injectShoeSizeAdapter(instance, shoeSizeAdapterProvider.get());
        injectPropertyTypeAdapter(instance, propertyTypeAdapterProvider.get());
        injectCarBrandAdapter(instance, carBrandAdapterProvider.get());
        injectMotorbikeBrandListAdapter(instance, motorbikeBrandListAdapterProvider.get());
        injectAdImageAdapter(instance, adImageAdapterProvider.get());
        injectEventTracker(instance, eventTrackerProvider.get());
        injectPurchaseExtraAdAnalytics(instance, purchaseExtraAdAnalyticsProvider.get());
        injectForceVerifyAnalytics(instance, forceVerifyAnalyticsProvider.get());
        injectAdTracker(instance, adTrackerProvider.get());
        injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        injectUserRepository(instance, userRepositoryProvider.get());
    }
}
