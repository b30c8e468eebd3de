package com.quatatra.app;

import com.quatatra.app.deeplink.DeepLinkOpenActivity;
import com.quatatra.app.event_tracker.VerifyPhoneNumberFirebaseEventTracker;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertActivity;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.ad_insert.category_selection.SelectCategoryAdapter;
import com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity;
import com.quatatra.app.mvvm.ui.ad_listing.AdListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.ad_listing.SubCategoryFashionAdapter;
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity;
import com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity;
import com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity;
import com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.car.CarAdListingActivity;
import com.quatatra.app.mvvm.ui.car.CarAdListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.car.CarBrandActivityV2;
import com.quatatra.app.mvvm.ui.car.CarBrandViewModelV2_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.car.CarModelActivityV2;
import com.quatatra.app.mvvm.ui.car.CarProductionYearActivityV2;
import com.quatatra.app.mvvm.ui.car.CarProductionYearViewModelV2_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.change_password.ChangePasswordActivity;
import com.quatatra.app.mvvm.ui.chat.ChatActivity;
import com.quatatra.app.mvvm.ui.chat.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.chat.InboxByAdActivity;
import com.quatatra.app.mvvm.ui.chat.LeaveFeedbackActivity;
import com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity;
import com.quatatra.app.mvvm.ui.choose_city.ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.coin.bank_list.BankListActivity;
import com.quatatra.app.mvvm.ui.coin.coin_list.CoinListActivity;
import com.quatatra.app.mvvm.ui.coin.coin_list.CoinListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.coin.history.used_coin.UsedCoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.comment.CommentAndReplyEditHistoriesActivity;
import com.quatatra.app.mvvm.ui.comment.CommentRepliesActivity;
import com.quatatra.app.mvvm.ui.comment.CommentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.comment.CommentsActivity;
import com.quatatra.app.mvvm.ui.filter.CategoryListActivity;
import com.quatatra.app.mvvm.ui.filter.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.filter.FilterActivity;
import com.quatatra.app.mvvm.ui.filter.SubCategoryListAdapter;
import com.quatatra.app.mvvm.ui.font_selection.FontSelectionActivity;
import com.quatatra.app.mvvm.ui.home.HomeActivity;
import com.quatatra.app.mvvm.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.home.InAppMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.home.inbox.InboxViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.home.notification.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.home.profile.hidden_ad.ObvoVanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.home.profile.live_ad.LiveAdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list.FeedbackListActivity;
import com.quatatra.app.mvvm.ui.home.profile.self_profile.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.home.profile.self_profile.FollowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.home.profile.sold_out_ad.SoldOutAdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.interest_category.InterestedCategoryActivity;
import com.quatatra.app.mvvm.ui.login.LoginActivity;
import com.quatatra.app.mvvm.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.login.WithFacebookLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.mobile_verify.VerifyOTPViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeBrandActivity;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeModelActivity;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeProductionYearActivity;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.profile.EditUserProfileActivity;
import com.quatatra.app.mvvm.ui.profile.EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.property.filter.price.MaximumPriceActivity;
import com.quatatra.app.mvvm.ui.property.filter.price.MinimumPriceActivity;
import com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.region.CityActivity;
import com.quatatra.app.mvvm.ui.region.RegionListAdapter;
import com.quatatra.app.mvvm.ui.region.RegionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.reset_password.ForgotPasswordActivity;
import com.quatatra.app.mvvm.ui.reset_password.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.reset_password.facebook.ConfirmFbPhoneNumberActivity;
import com.quatatra.app.mvvm.ui.reset_password.facebook.NewPasswordActivity;
import com.quatatra.app.mvvm.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.search.UserSearchAdapter;
import com.quatatra.app.mvvm.ui.search.UserSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.settings.CommonSettingActivity;
import com.quatatra.app.mvvm.ui.signup.UserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.ui.activity.AdDetailViewActivity;
import com.quatatra.app.ui.activity.AdDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.ui.activity.AdListActivity;
import com.quatatra.app.ui.activity.BaseActivity;
import com.quatatra.app.ui.activity.DeliveryActivity;
import com.quatatra.app.ui.activity.FavouriteAdListActivity;
import com.quatatra.app.ui.activity.RecommendAdAdapter;
import com.quatatra.app.ui_kotlin.adapter.TownshipAdapter;
import com.quatatra.app.ui_kotlin.view.activity.DivisionActivity;
import e.b.b.c.d.c_2;
import java.util.Set;

/**
 * Root Hilt component for the application. Activity-retained, activity, view-model and fragment
 * components nest inside it and reach singleton bindings through the singletonC reference rather
 * than through inheritance.
 */
public final class DaggerAppController_HiltComponents_SingletonC extends AppController_HiltComponents.SingletonC {
  /**
   * Source of the application context for every binding that needs one. It is read through
   * generated accessor functions, never handed out directly.
   */
  private final e.b.b.c.d.a applicationContextModule;

  /**
   * Self reference, so nested component classes can share one name for the root whether code runs
   * at root level or inside a child.
   */
  private final DaggerAppController_HiltComponents_SingletonC singletonC = this;

  /**
   * Component whose lifetime spans configuration changes of one activity. It is static, so it
   * holds the root only through an explicit field, not through an implicit outer instance.
   */
  private static final class ActivityRetainedCImpl extends AppController_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerAppController_HiltComponents_SingletonC singletonC;

    /**
     * Per-activity component. It keeps references to both parent components, because
     * activity-scoped bindings may depend on either one.
     */
    private static final class ActivityCImpl extends AppController_HiltComponents.ActivityC {
      private final ActivityCImpl activityCImpl = this;

      private final DaggerAppController_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Adapters are created unscoped: every call makes a new instance, and all of them share the
       * single localRepository held by the root component.
       */
      private RecommendAdAdapter recommendAdAdapter() {
        return new RecommendAdAdapter(singletonC.localRepository());
      }

      private RegionListAdapter regionListAdapter() {
        return new RegionListAdapter(singletonC.localRepository());
      }

      private SelectCategoryAdapter selectCategoryAdapter() {
        return new SelectCategoryAdapter(singletonC.localRepository());
      }

      private SubCategoryFashionAdapter subCategoryFashionAdapter() {
        return new SubCategoryFashionAdapter(singletonC.localRepository());
      }

      private SubCategoryListAdapter subCategoryListAdapter() {
        return new SubCategoryListAdapter(singletonC.localRepository());
      }

      private TownshipAdapter townshipAdapter() {
        return new TownshipAdapter(singletonC.localRepository());
      }

      private UserSearchAdapter userSearchAdapter() {
        return new UserSearchAdapter(singletonC.localRepository());
      }

      /**
       * The tracker gets the application context, not the activity context, so it cannot hold a
       * destroyed activity alive.
       */
      private VerifyPhoneNumberFirebaseEventTracker verifyPhoneNumberFirebaseEventTracker() {
        return new VerifyPhoneNumberFirebaseEventTracker(c_2.a(singletonC.applicationContextModule));
      }

      @Override
      public Set<String> getViewModelKeys() {
        // Builds the set of view-model keys, one per @HiltViewModel class reachable from an
        // activity. The capacity hint of 39 matches the number of chained adds, so a key added or
        // removed here should change the hint too. Each key comes from a generated KeyModule
        // factory, so renaming or moving a view model changes its key string.
        return e.c.f_2.<String>c(39).a(AdDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(AdInsertViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(AdListingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(BumpAdViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(CarAdListingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(CarBrandViewModelV2_HiltModules_KeyModule_ProvideFactory.provide()).a(CarProductionYearViewModelV2_HiltModules_KeyModule_ProvideFactory.provide()).a(CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(CoinListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(CommentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(FollowViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(FreeBumpAdViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(ObvoVanViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(InAppMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(InboxViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(LiveAdViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(MotorbikeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(PersonalizedAdViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(PropertyAdListingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(PurchaseCoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(PurchaseCoinViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(RegionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(RequestOTPViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(SoldOutAdViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(UsedCoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(UserSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(UserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(VerifyOTPViewModel_HiltModules_KeyModule_ProvideFactory.provide()).a(WithFacebookLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).b();
      }

      @Override
      public e.b.b.c.c.a.c_2 getHiltInternalFactoryFactory() {
        // The view-model factory combines the application context, the key set above and a fresh
        // view-model component builder. It calls getViewModelKeys() on every request, so the set
        // is rebuilt each time rather than cached.
        return e.b.b.c.c.b_2.a(e.b.b.c.d.b_2.a(singletonC.applicationContextModule),
            getViewModelKeys(),
            new ViewModelCBuilder(singletonC, activityRetainedCImpl));
      }

      @Override
      public e.b.b.c.b.f_2 getViewModelComponentBuilder() {
        // A new builder is returned on every call; view-model components therefore never share
        // state with one another, only the activity-retained and singleton graphs they are handed.
        return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
      }

      @Override
      public e.b.b.c.b.c_2 fragmentComponentBuilder() {
        // Fragment components are children of this activity component and receive all three
        // parents, so fragment bindings can reach singleton, activity-retained and activity
        // scopes.
        return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      @Override
      public void injectAdDetailViewActivity(AdDetailViewActivity adDetailViewActivity) {
        injectAdDetailViewActivity2(adDetailViewActivity);
      }

      @Override
      public void injectAdInsertActivity(AdInsertActivity adInsertActivity) {
        injectAdInsertActivity2(adInsertActivity);
      }

      @Override
      public void injectAdInsertLimitActivity(AdInsertLimitActivity adInsertLimitActivity) {
        injectAdInsertLimitActivity2(adInsertLimitActivity);
      }

      @Override
      public void injectAdListActivity(AdListActivity adListActivity) {
        injectAdListActivity2(adListActivity);
      }

      @Override
      public void injectAdListingActivity(AdListingActivity adListingActivity) {
        injectAdListingActivity2(adListingActivity);
      }

      @Override
      public void injectBankListActivity(BankListActivity bankListActivity) {
        injectBankListActivity2(bankListActivity);
      }

      @Override
      public void injectBaseActivity(BaseActivity baseActivity) {
        // BaseActivity has its own inject entry. A subclass that is injected through its own
        // method does not pass through this one, so shared members must also be set by each
        // subclass helper.
        injectBaseActivity2(baseActivity);
      }

      @Override
      public void injectBumpAdInsightActivity(BumpAdInsightActivity bumpAdInsightActivity) {
        injectBumpAdInsightActivity2(bumpAdInsightActivity);
      }

      @Override
      public void injectBumpAdsActivity(BumpAdsActivity bumpAdsActivity) {
        injectBumpAdsActivity2(bumpAdsActivity);
      }

      @Override
      public void injectCarAdListingActivity(CarAdListingActivity carAdListingActivity) {
        injectCarAdListingActivity2(carAdListingActivity);
      }

      @Override
      public void injectCarBrandActivityV2(CarBrandActivityV2 carBrandActivityV2) {
        // The doubled "2" suffix here and below comes from appending 2 to a name that already ends
        // in V2; it is not a second version.
        injectCarBrandActivityV22(carBrandActivityV2);
      }

      @Override
      public void injectCarModelActivityV2(CarModelActivityV2 carModelActivityV2) {
        injectCarModelActivityV22(carModelActivityV2);
      }

      @Override
      public void injectCarProductionYearActivityV2(
          CarProductionYearActivityV2 carProductionYearActivityV2) {
        injectCarProductionYearActivityV22(carProductionYearActivityV2);
      }

      @Override
      public void injectCategoryListActivity(CategoryListActivity categoryListActivity) {
        injectCategoryListActivity2(categoryListActivity);
      }

      @Override
      public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
        injectChangePasswordActivity2(changePasswordActivity);
      }

      @Override
      public void injectChatActivity(ChatActivity chatActivity) {
        injectChatActivity2(chatActivity);
      }

      @Override
      public void injectChooseCityActivity(ChooseCityActivity chooseCityActivity) {
        injectChooseCityActivity2(chooseCityActivity);
      }

      @Override
      public void injectCityActivity(CityActivity cityActivity) {
        injectCityActivity2(cityActivity);
      }

      @Override
      public void injectCoinListActivity(CoinListActivity coinListActivity) {
        injectCoinListActivity2(coinListActivity);
      }

      @Override
      public void injectCommentAndReplyEditHistoriesActivity(
          CommentAndReplyEditHistoriesActivity commentAndReplyEditHistoriesActivity) {
        injectCommentAndReplyEditHistoriesActivity2(commentAndReplyEditHistoriesActivity);
      }

      @Override
      public void injectCommentRepliesActivity(CommentRepliesActivity commentRepliesActivity) {
        injectCommentRepliesActivity2(commentRepliesActivity);
      }

      @Override
      public void injectCommentsActivity(CommentsActivity commentsActivity) {
        injectCommentsActivity2(commentsActivity);
      }

      @Override
      public void injectCommonSettingActivity(CommonSettingActivity commonSettingActivity) {
        injectCommonSettingActivity2(commonSettingActivity);
      }

      @Override
      public void injectConfirmFbPhoneNumberActivity(
          ConfirmFbPhoneNumberActivity confirmFbPhoneNumberActivity) {
        injectConfirmFbPhoneNumberActivity2(confirmFbPhoneNumberActivity);
      }

      @Override
      public void injectDeepLinkOpenActivity(DeepLinkOpenActivity deepLinkOpenActivity) {
        injectDeepLinkOpenActivity2(deepLinkOpenActivity);
      }

      @Override
      public void injectDeliveryActivity(DeliveryActivity deliveryActivity) {
        injectDeliveryActivity2(deliveryActivity);
      }

      @Override
      public void injectDivisionActivity(DivisionActivity divisionActivity) {
        injectDivisionActivity2(divisionActivity);
      }

      @Override
      public void injectEditUserProfileActivity(EditUserProfileActivity editUserProfileActivity) {
        injectEditUserProfileActivity2(editUserProfileActivity);
      }

      @Override
      public void injectFavouriteAdListActivity(FavouriteAdListActivity favouriteAdListActivity) {
        injectFavouriteAdListActivity2(favouriteAdListActivity);
      }

      @Override
      public void injectFeedbackListActivity(FeedbackListActivity feedbackListActivity) {
        injectFeedbackListActivity2(feedbackListActivity);
      }

      @Override
      public void injectFilterActivity(FilterActivity filterActivity) {
        injectFilterActivity2(filterActivity);
      }

      @Override
      public void injectFontSelectionActivity(FontSelectionActivity fontSelectionActivity) {
        injectFontSelectionActivity2(fontSelectionActivity);
      }

      @Override
      public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
        injectForgotPasswordActivity2(forgotPasswordActivity);
      }

      @Override
      public void injectFreeBumpAdActivity(FreeBumpAdActivity freeBumpAdActivity) {
        injectFreeBumpAdActivity2(freeBumpAdActivity);
      }

      @Override
      public void injectHomeActivity(HomeActivity homeActivity) {
        injectHomeActivity2(homeActivity);
      }

      @Override
      public void injectInboxByAdActivity(InboxByAdActivity inboxByAdActivity) {
        injectInboxByAdActivity2(inboxByAdActivity);
      }

      @Override
      public void injectInterestedCategoryActivity(
          InterestedCategoryActivity interestedCategoryActivity) {
        injectInterestedCategoryActivity2(interestedCategoryActivity);
      }

      @Override
      public void injectLeaveFeedbackActivity(LeaveFeedbackActivity leaveFeedbackActivity) {
        injectLeaveFeedbackActivity2(leaveFeedbackActivity);
      }

      @Override
      public void injectLoginActivity(LoginActivity loginActivity) {
        injectLoginActivity2(loginActivity);
      }

      @Override
      public void injectMaximumPriceActivity(MaximumPriceActivity maximumPriceActivity) {
        injectMaximumPriceActivity2(maximumPriceActivity);
      }

      @Override
      public void injectMinimumPriceActivity(MinimumPriceActivity minimumPriceActivity) {
        injectMinimumPriceActivity2(minimumPriceActivity);
      }

      @Override
      public void injectMotorbikeBrandActivity(MotorbikeBrandActivity motorbikeBrandActivity) {
        injectMotorbikeBrandActivity2(motorbikeBrandActivity);
      }

      @Override
      public void injectMotorbikeModelActivity(MotorbikeModelActivity motorbikeModelActivity) {
        injectMotorbikeModelActivity2(motorbikeModelActivity);
      }

      @Override
      public void injectMotorbikeProductionYearActivity(
          MotorbikeProductionYearActivity motorbikeProductionYearActivity) {
        injectMotorbikeProductionYearActivity2(motorbikeProductionYearActivity);
      }

      @Override
      public void injectNewPasswordActivity(NewPasswordActivity newPasswordActivity) {
        injectNewPasswordActivity2(newPasswordActivity);
      }
    }
  }
}
