package com.quatatra.app;

import com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity;
import com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.chat.InboxByAdActivity;
import com.quatatra.app.mvvm.ui.chat.InboxByAdActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.chat.LeaveFeedbackActivity;
import com.quatatra.app.mvvm.ui.chat.LeaveFeedbackActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.filter.ClothSizeAdapter;
import com.quatatra.app.mvvm.ui.filter.FilterActivity;
import com.quatatra.app.mvvm.ui.filter.FilterActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.filter.ShoeSizeAdapter;
import com.quatatra.app.mvvm.ui.font_selection.FontSelectionActivity;
import com.quatatra.app.mvvm.ui.font_selection.FontSelectionActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.home.HomeActivity;
import com.quatatra.app.mvvm.ui.home.HomeActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list.FeedbackListActivity;
import com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list.FeedbackListActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list.FeedbackListRecyclerViewAdapter;
import com.quatatra.app.mvvm.ui.interest_category.InterestedCategoryActivity;
import com.quatatra.app.mvvm.ui.login.LoginActivity;
import com.quatatra.app.mvvm.ui.login.LoginActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.login.WithFacebookLoginActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeBrandActivity;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeBrandActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeBrandListAdapter;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeModelActivity;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeModelActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeProductionYearActivity;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeProductionYearActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.motorbike.SelectedMotorbikeModelAdapter;
import com.quatatra.app.mvvm.ui.motorbike.SuggestedMotorbikeModelAdapter;
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingActivity;
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.property.filter.price.MaximumPriceActivity;
import com.quatatra.app.mvvm.ui.property.filter.price.MaximumPriceActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.property.filter.price.MinimumPriceActivity;
import com.quatatra.app.mvvm.ui.property.filter.price.MinimumPriceActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.reset_password.ForgotPasswordActivity;
import com.quatatra.app.mvvm.ui.reset_password.PasswordResetActivity;
import com.quatatra.app.mvvm.ui.reset_password.PasswordResetCodeInsertActivity;
import com.quatatra.app.mvvm.ui.reset_password.facebook.NewPasswordActivity;
import com.quatatra.app.mvvm.ui.reset_password.facebook.NewPasswordActivity_MembersInjector;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;
import com.quatatra.app.ui.activity.offer.OfferActivity;

/**
 * Hilt's application-wide component. Members reached through singletonC, such as
 * amplitudeEventTracker() and localRepository(), are shared by every activity that the nested
 * components inject.
 */
public final class DaggerAppController_HiltComponents_SingletonC extends AppController_HiltComponents.SingletonC {
  /**
   * Nested components keep a reference to this field so that calls to singletonC members resolve
   * to this single application-level instance.
   */
  private final DaggerAppController_HiltComponents_SingletonC singletonC = this;

  /**
   * Retains state across activity recreation. It holds the same singletonC reference, so any scope
   * it nests sees the same singleton bindings.
   */
  private static final class ActivityRetainedCImpl extends AppController_HiltComponents.ActivityRetainedC {
    private final DaggerAppController_HiltComponents_SingletonC singletonC;

    private static final class ActivityCImpl extends AppController_HiltComponents.ActivityC {
      private final DaggerAppController_HiltComponents_SingletonC singletonC;

      // Each injector fills the BaseActivity dependencies first, then the activity's own ones.
      private FeedbackListActivity injectFeedbackListActivity2(FeedbackListActivity instance) {
        // The base fields are injected first, so a subclass field with the same type is written
        // after them. The activity's own injector always gets the last write.
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // A new adapter is built on every injection. An activity that is recreated gets a fresh
        // adapter and does not share one with another instance.
        FeedbackListActivity_MembersInjector.injectFeedbackListRecyclerViewAdapter(instance, new FeedbackListRecyclerViewAdapter());
        // BaseActivity also receives amplitudeEventTracker() at the top of this method. If the
        // call returns a shared instance, both fields hold the same tracker.
        FeedbackListActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        return instance;
      }

      private FilterActivity injectFilterActivity2(FilterActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // subCategoryListAdapter(), filterRepository(), fashionTypeAdapter() and propertyAdapter()
        // are members of this activity component, not singletonC. Whether each call returns a new
        // object depends on how those members are defined.
        FilterActivity_MembersInjector.injectSubCategoryListAdapter(instance, subCategoryListAdapter());
        FilterActivity_MembersInjector.injectFilterRepository(instance, filterRepository());
        // FilterActivity keeps its own localRepository field in addition to the one in
        // BaseActivity. Both are filled from the same singletonC.localRepository() call.
        FilterActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        FilterActivity_MembersInjector.injectFashionTypeAdapter(instance, fashionTypeAdapter());
        // ClothSizeAdapter and ShoeSizeAdapter are built with no arguments, so nothing is passed
        // in from the graph.
        FilterActivity_MembersInjector.injectClothSizeAdapter(instance, new ClothSizeAdapter());
        FilterActivity_MembersInjector.injectShoeSizeAdapter(instance, new ShoeSizeAdapter());
        FilterActivity_MembersInjector.injectPropertyAdapter(instance, propertyAdapter());
        return instance;
      }

      private FontSelectionActivity injectFontSelectionActivity2(FontSelectionActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // Only localRepository is added on top of the six base fields. The same applies to the
        // other one-line subclass injectors below.
        FontSelectionActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        return instance;
      }

      /**
       * This activity has no injected fields of its own, so only the six BaseActivity fields are
       * filled. InterestedCategoryActivity, OfferActivity, PasswordResetActivity and
       * PasswordResetCodeInsertActivity follow the same pattern.
       */
      private ForgotPasswordActivity injectForgotPasswordActivity2(ForgotPasswordActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      private FreeBumpAdActivity injectFreeBumpAdActivity2(FreeBumpAdActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // FreeBumpAdActivity declares its own userRepository field, which is filled after the base
        // one from the same singletonC.userRepository().
        FreeBumpAdActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        return instance;
      }

      private HomeActivity injectHomeActivity2(HomeActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        HomeActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        // deepLinkHandler() is a member of the activity component, so it is built per activity
        // component rather than taken from singletonC.
        HomeActivity_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandler());
        return instance;
      }

      private InboxByAdActivity injectInboxByAdActivity2(InboxByAdActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // The subclass userRepository is filled after the base one. Both come from
        // singletonC.userRepository().
        InboxByAdActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        return instance;
      }

      private InterestedCategoryActivity injectInterestedCategoryActivity2(
          InterestedCategoryActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      private LeaveFeedbackActivity injectLeaveFeedbackActivity2(LeaveFeedbackActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // LeaveFeedbackActivity repeats two base bindings, userRepository and
        // amplitudeEventTracker, in its own fields. Those fields are filled after the base ones.
        LeaveFeedbackActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        LeaveFeedbackActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        return instance;
      }

      private LoginActivity injectLoginActivity2(LoginActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // The injectors run in hierarchy order: BaseActivity first, then
        // WithFacebookLoginActivity, then LoginActivity. All three receive
        // singletonC.localRepository(), and LoginActivity stores it under the field name
        // localRepo.
        WithFacebookLoginActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        LoginActivity_MembersInjector.injectLocalRepo(instance, singletonC.localRepository());
        return instance;
      }

      private MaximumPriceActivity injectMaximumPriceActivity2(MaximumPriceActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // The subclass localRepository is filled after the BaseActivity one, from the same
        // singleton member.
        MaximumPriceActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        return instance;
      }

      private MinimumPriceActivity injectMinimumPriceActivity2(MinimumPriceActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // The subclass localRepository is filled after the BaseActivity one, from the same
        // singleton member.
        MinimumPriceActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        return instance;
      }

      private MotorbikeBrandActivity injectMotorbikeBrandActivity2(MotorbikeBrandActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // A new brand list adapter is created for each injection. It takes no constructor
        // arguments.
        MotorbikeBrandActivity_MembersInjector.injectMotorbikeBrandListAdapter(instance, new MotorbikeBrandListAdapter());
        return instance;
      }

      private MotorbikeModelActivity injectMotorbikeModelActivity2(MotorbikeModelActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // The selected-model and suggested-model adapters are two separate new objects. The two
        // lists never share an adapter instance.
        MotorbikeModelActivity_MembersInjector.injectSelectedModelAdapter(instance, new SelectedMotorbikeModelAdapter());
        MotorbikeModelActivity_MembersInjector.injectSuggestedModelAdapter(instance, new SuggestedMotorbikeModelAdapter());
        return instance;
      }

      private MotorbikeProductionYearActivity injectMotorbikeProductionYearActivity2(
          MotorbikeProductionYearActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // motorbikeProductionYearAdapter() comes from this activity component, not from
        // singletonC.
        MotorbikeProductionYearActivity_MembersInjector.injectProductionYearAdapter(instance, motorbikeProductionYearAdapter());
        return instance;
      }

      private NewPasswordActivity injectNewPasswordActivity2(NewPasswordActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // The subclass localRepository is filled after the BaseActivity one, from the same
        // singleton member.
        NewPasswordActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        return instance;
      }

      private OfferActivity injectOfferActivity2(OfferActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      private OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        OnBoardingActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        // firebaseEventTracker() is an activity-component member, while the Amplitude and common
        // trackers come from singletonC.
        OnBoardingActivity_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTracker());
        return instance;
      }

      private PasswordResetActivity injectPasswordResetActivity2(PasswordResetActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      private PasswordResetCodeInsertActivity injectPasswordResetCodeInsertActivity2(
          PasswordResetCodeInsertActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }
    }
  }
}
