/*
 * Fills fields of PropertyAdInsertActivity for member injection. injectMembers takes one
 * AmplitudeEventTracker from the provider and stores it through injectAdCategoryStore, so
 * analyticsTracker is the only field it sets. Every other static method writes one activity field
 * only when something calls it directly. Method names and field names often differ, so the
 * assignment in each body, not the method name, tells which field is set.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert;

import app.repository.AppPreferences;
import com.quatatra.app.mvvm.ui.ad_insert.AdImageAdapter;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import app.analytics.AdTracker;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import app.analytics.ForceVerifyAnalytics;
import app.analytics.PurchaseExtraAdAnalytics;

import dagger.MembersInjector;

public final class PropertyAdInsertActivityInjector implements MembersInjector<PropertyAdInsertActivity> {
    /**
     * get() is called on each injectMembers call, so whether activities share one tracker depends
     * on how the provider is bound.
     */
    private final javax.inject.Provider<AmplitudeEventTracker> valueProvider;

    public PropertyAdInsertActivityInjector(javax.inject.Provider<AmplitudeEventTracker> valueProvider) {
        this.valueProvider = valueProvider;
    }

    public static void injectAdCategoryStore(PropertyAdInsertActivity activity, AmplitudeEventTracker value) {
        activity.analyticsTracker = value;
    }

    /**
     * Writes a different field than injectAdTracker, though both take an AdTracker, so the two
     * fields can hold different instances.
     */
    public static void injectAdDraftStore(PropertyAdInsertActivity activity, AdTracker value) {
        activity.activeInActiveAmplitudeEventTracker = value;
    }

    public static void injectPhotoStore(PropertyAdInsertActivity activity, PurchaseExtraAdAnalytics value) {
        activity.purchaseExtraAdFirebaseEventTracker = value;
    }

    /**
     * Same parameter type as injectForceVerifyAnalytics, but it writes a separate field.
     */
    public static void injectLocationStore(PropertyAdInsertActivity activity, ForceVerifyAnalytics value) {
        activity.verifyPhoneNumberFirebaseEventTracker = value;
    }

    /**
     * Sets eventTracker, while injectFirebaseEventTracker sets firebaseEventTracker; both take a
     * FirebaseEventTracker.
     */
    public static void injectEventTracker(PropertyAdInsertActivity activity, FirebaseEventTracker value) {
        activity.eventTracker = value;
    }

    public static void injectSubCategoryAdapter(PropertyAdInsertActivity activity, SubCategoryAdapter value) {
        activity.selectedSubCategoryAdapter = value;
    }

    public static void injectRoomTypeAdapter(PropertyAdInsertActivity activity, RoomTypeAdapter value) {
        activity.roomTypeAdapter = value;
    }

    public static void injectHostelTypeAdapter(PropertyAdInsertActivity activity, HostelTypeAdapter value) {
        activity.hostelTypeAdapter = value;
    }

    public static void injectAdRouter(PropertyAdInsertActivity activity, NumberSelectAdapter value) {
        activity.bathroomAdapter = value;
    }

    public static void injectBedroomAdapter(PropertyAdInsertActivity activity, CountSelectAdapter value) {
        activity.bedroomAdapter = value;
    }

    public static void injectFloorAdapter(PropertyAdInsertActivity activity, FloorAdapter value) {
        activity.floorAdapter = value;
    }

    /**
     * Stores an AdImageAdapter as adInsertNavigator; injectPhotoRecyclerViewAdapter stores the
     * same type in photoRecyclerViewAdapter.
     */
    public static void injectAdInsertNavigator(PropertyAdInsertActivity activity, AdImageAdapter value) {
        activity.adInsertNavigator = value;
    }

    public static void injectPermissionHelper(PropertyAdInsertActivity activity, PropertyTypeAdapter value) {
        activity.propertyAdapter = value;
    }

    public static void injectCarConfigProvider(PropertyAdInsertActivity activity, AppPreferences value) {
        activity.carConfigProvider = value;
    }

    public static void injectAdTracker(PropertyAdInsertActivity activity, AdTracker value) {
        activity.adTracker = value;
    }

    public static void injectForceVerifyAnalytics(PropertyAdInsertActivity activity, ForceVerifyAnalytics value) {
        activity.forceVerifyAnalytics = value;
    }

    public static void injectPhotoRecyclerViewAdapter(PropertyAdInsertActivity activity, AdImageAdapter value) {
        activity.photoRecyclerViewAdapter = value;
    }

    public static void injectFirebaseEventTracker(PropertyAdInsertActivity activity, FirebaseEventTracker value) {
        activity.firebaseEventTracker = value;
    }

    /**
     * Only the AmplitudeEventTracker field is filled here. The activity's other injected fields
     * stay as they are unless they are set elsewhere.
     */
    @Override
    public void injectMembers(PropertyAdInsertActivity instance) {
        injectAdCategoryStore(instance, valueProvider.get());
    }
}
