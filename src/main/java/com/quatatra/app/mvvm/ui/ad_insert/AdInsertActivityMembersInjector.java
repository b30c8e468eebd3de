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
 * Field injectors for AdInsertActivity. Each one assigns a single field and can only reach fields
 * that are not private. Callers must run them before the activity reads those fields.
 */
public final class AdInsertActivityMembersInjector implements MembersInjector<AdInsertActivity> {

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

    public static void injectUserRepository(AdInsertActivity instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
