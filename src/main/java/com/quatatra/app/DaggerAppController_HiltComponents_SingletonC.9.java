package com.quatatra.app;

import com.quatatra.app.deeplink.universal_link_helper.PostAdViewUniversalLinkEndPoint;
import com.quatatra.app.event_tracker.PurchaseExtraAdFirebaseEventTracker;
import com.quatatra.app.mvvm.ui.ad_insert.PhotoRecyclerViewAdapter;
import com.quatatra.app.mvvm.ui.ad_insert.category_selection.SelectCategoryActivity;
import com.quatatra.app.mvvm.ui.ad_insert.category_selection.SelectCategoryActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryActivity;
import com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinActivity;
import com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity;
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity;
import com.quatatra.app.mvvm.ui.login.WithFacebookLoginActivity;
import com.quatatra.app.mvvm.ui.login.WithFacebookLoginActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPActivity;
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.mobile_verify.SuccessfulVerifyActivity;
import com.quatatra.app.mvvm.ui.mobile_verify.VerifyOTPActivity;
import com.quatatra.app.mvvm.ui.mobile_verify.VerifyOTPActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeProductionYearAdapter;
import com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity;
import com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingActivity;
import com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.property.listing.PropertyTypeRecyclerViewAdapter;
import com.quatatra.app.mvvm.ui.region.RegionActivity;
import com.quatatra.app.mvvm.ui.region.RegionActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.search.SearchActivity;
import com.quatatra.app.mvvm.ui.search.SearchActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.search.UserSearchActivity;
import com.quatatra.app.mvvm.ui.search.UserSearchActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity;
import com.quatatra.app.mvvm.ui.signup.SignUpActivity;
import com.quatatra.app.mvvm.ui.webview.WebViewActivity;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;
import com.quatatra.app.ui.adapter.PropertyAdapter;
import com.quatatra.app.ui_kotlin.SplashScreenActivity;
import com.quatatra.app.ui_kotlin.SplashScreenActivity_MembersInjector;
import com.quatatra.app.ui_kotlin.view.activity.SecurityGuideActivity;
import com.quatatra.app.ui_kotlin.view.activity.SecurityGuideActivity_MembersInjector;
import com.quatatra.app.ui_kotlin.view.activity.TownshipActivity;
import com.quatatra.app.ui_kotlin.view.activity.TownshipActivity_MembersInjector;
import e.b.b.c.d.c_2;

/**
 * Hilt singleton component for the app. Every dependency obtained through singletonC here comes
 * from this one object, so activity components share whatever scoping its provider methods apply.
 */
public final class DaggerAppController_HiltComponents_SingletonC extends AppController_HiltComponents.SingletonC {
  /**
   * Self-reference handed to nested components so that they reach singleton providers through one
   * field instead of an outer-class link.
   */
  private final DaggerAppController_HiltComponents_SingletonC singletonC = this;

  /**
   * Component for activity-retained scope; it holds only the singleton reference and builds no
   * objects of its own in this file.
   */
  private static final class ActivityRetainedCImpl extends AppController_HiltComponents.ActivityRetainedC {
    private final DaggerAppController_HiltComponents_SingletonC singletonC;

    /**
     * Per-activity component. The helper factories below return a new instance on every call; only
     * the singletonC.* accessors can return shared objects.
     */
    private static final class ActivityCImpl extends AppController_HiltComponents.ActivityC {
      private final DaggerAppController_HiltComponents_SingletonC singletonC;

      /**
       * Builds a fresh tracker each call, passing the application context taken from
       * applicationContextModule, not the activity. That lets the tracker outlive the activity
       * without holding it.
       */
      private PurchaseExtraAdFirebaseEventTracker purchaseExtraAdFirebaseEventTracker() {
        return new PurchaseExtraAdFirebaseEventTracker(c_2.a(singletonC.applicationContextModule));
      }

      /**
       * A new endpoint per call, wrapping the repository from the singleton component.
       */
      private PostAdViewUniversalLinkEndPoint postAdViewUniversalLinkEndPoint() {
        return new PostAdViewUniversalLinkEndPoint(singletonC.userRepository());
      }

      /**
       * Field injection for UserSearchActivity. The BaseActivity_MembersInjector block runs first
       * so that base-class fields are set before subclass fields. Both the base and subclass
       * setters receive an amplitude tracker, which sets two fields, each from its own
       * amplitudeEventTracker() call.
       */
      private UserSearchActivity injectUserSearchActivity2(UserSearchActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // A new adapter is created for each injected activity instance, so two open searches never
        // share adapter state.
        UserSearchActivity_MembersInjector.injectUserSearchAdapter(instance, userSearchAdapter());
        UserSearchActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        return instance;
      }

      /**
       * TownshipActivity receives the six shared base fields plus its own adapter, built per
       * injection.
       */
      private TownshipActivity injectTownshipActivity2(TownshipActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        TownshipActivity_MembersInjector.injectTownshipAdapter(instance, townshipAdapter());
        return instance;
      }

      /**
       * SearchActivity is given localRepository and amplitudeEventTracker twice, once for the base
       * class and once for its own fields. They are separate calls, so they are the same object
       * only if the singleton provider scopes them.
       */
      private SearchActivity injectSearchActivity2(SearchActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        SearchActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        // firebaseEventTracker() belongs to this activity component, not the singleton one, so its
        // lifetime follows whatever that method applies.
        SearchActivity_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTracker());
        SearchActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        return instance;
      }

      /**
       * RegionActivity receives the base fields plus a region list adapter, built fresh for each
       * injection.
       */
      private RegionActivity injectRegionActivity2(RegionActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        RegionActivity_MembersInjector.injectRegionListAdapter(instance, regionListAdapter());
        return instance;
      }

      /**
       * This activity declares no injected fields of its own, so only the six BaseActivity fields
       * are set. The same pattern holds for the other methods that stop after commonEventTracker.
       */
      private PurchaseCoinHistoryActivity injectPurchaseCoinHistoryActivity2(
          PurchaseCoinHistoryActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      /**
       * PurchaseCoinActivity also receives dataStorage from the singleton component, in addition
       * to the base fields.
       */
      private PurchaseCoinActivity injectPurchaseCoinActivity2(PurchaseCoinActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        PurchaseCoinActivity_MembersInjector.injectStorage(instance, singletonC.dataStorage());
        return instance;
      }

      private SuccessfulVerifyActivity injectSuccessfulVerifyActivity2(
          SuccessfulVerifyActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      /**
       * SplashScreenActivity uses its own injector rather than BaseActivity_MembersInjector and
       * receives no loveLocalStorage. Code in that activity must not expect the sixth base
       * dependency.
       */
      private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
        SplashScreenActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        SplashScreenActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        SplashScreenActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        SplashScreenActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        SplashScreenActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        return instance;
      }

      /**
       * Only the base fields are injected here. This method does not call
       * WithFacebookLoginActivity_MembersInjector.
       */
      private RegisterWithFacebookActivity injectRegisterWithFacebookActivity2(
          RegisterWithFacebookActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      /**
       * SignUpActivity also gets the localRepository field declared through
       * WithFacebookLoginActivity_MembersInjector. If that injector gains a field, this method and
       * injectWithFacebookLoginActivity2 must both supply it.
       */
      private SignUpActivity injectSignUpActivity2(SignUpActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        WithFacebookLoginActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        return instance;
      }

      /**
       * Same field set as injectSignUpActivity2: the base fields plus the
       * WithFacebookLoginActivity localRepository.
       */
      private WithFacebookLoginActivity injectWithFacebookLoginActivity2(
          WithFacebookLoginActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        WithFacebookLoginActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        return instance;
      }

      /**
       * VerifyOTPActivity's own fields are set after the base ones. Its userRepository and
       * localRepository are requested again from the singleton component rather than reused from
       * the base injection.
       */
      private VerifyOTPActivity injectVerifyOTPActivity2(VerifyOTPActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        VerifyOTPActivity_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTracker());
        VerifyOTPActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        VerifyOTPActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        return instance;
      }

      /**
       * RequestOTPActivity gets its own userRepository and a Firebase tracker that this activity
       * component builds.
       */
      private RequestOTPActivity injectRequestOTPActivity2(RequestOTPActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        RequestOTPActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        RequestOTPActivity_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTracker());
        return instance;
      }

      /**
       * Profile screen receives only the base fields.
       */
      private ViewProfileV2Activity injectViewProfileV2Activity2(ViewProfileV2Activity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      /**
       * SelectCategoryActivity receives the base fields plus a category adapter, created once for
       * each injection.
       */
      private SelectCategoryActivity injectSelectCategoryActivity2(SelectCategoryActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        SelectCategoryActivity_MembersInjector.injectAdapter(instance, selectCategoryAdapter());
        return instance;
      }

      private UserListActivity injectUserListActivity2(UserListActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      /**
       * The sub-category adapter comes from propertyTypeRecyclerViewAdapter(), which always
       * returns a new instance. So the filter screen and the listing screen never share one
       * adapter.
       */
      private PropertyFilterActivity injectPropertyFilterActivity2(PropertyFilterActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        PropertyFilterActivity_MembersInjector.injectSubCategoryAdapter(instance, propertyTypeRecyclerViewAdapter());
        PropertyFilterActivity_MembersInjector.injectFilterRepository(instance, filterRepository());
        PropertyFilterActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        return instance;
      }

      /**
       * The listing screen gets its own property-type adapter, its own localRepository and a
       * deepLinkHandler() from this activity component, after the base fields.
       */
      private PropertyAdListingActivity injectPropertyAdListingActivity2(
          PropertyAdListingActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        PropertyAdListingActivity_MembersInjector.injectSubCategoryAdapter(instance, propertyTypeRecyclerViewAdapter());
        PropertyAdListingActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        PropertyAdListingActivity_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandler());
        return instance;
      }

      /**
       * WebViewActivity receives only the base fields.
       */
      private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      /**
       * SecurityGuideActivity also sets its own localRepository field after the base ones.
       */
      private SecurityGuideActivity injectSecurityGuideActivity2(SecurityGuideActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        SecurityGuideActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        return instance;
      }

      /**
       * The adapter factories below create a new object on every call, each built on the
       * singleton-provided local repository.
       */
      private PhotoRecyclerViewAdapter photoRecyclerViewAdapter() {
        return new PhotoRecyclerViewAdapter(singletonC.localRepository());
      }

      private MotorbikeProductionYearAdapter motorbikeProductionYearAdapter() {
        return new MotorbikeProductionYearAdapter(singletonC.localRepository());
      }

      /**
       * Used by both property screens. Each call yields a separate adapter.
       */
      private PropertyTypeRecyclerViewAdapter propertyTypeRecyclerViewAdapter() {
        return new PropertyTypeRecyclerViewAdapter(singletonC.localRepository());
      }

      private PropertyAdapter propertyAdapter() {
        return new PropertyAdapter(singletonC.localRepository());
      }
    }
  }
}
