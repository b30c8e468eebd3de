package com.quatatra.app;

import androidx.lifecycle.y;
import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.event_tracker.ActiveInActiveAmplitudeEventTracker;
import com.quatatra.app.event_tracker.FriendInviteAmplitudeEventTracker;
import com.quatatra.app.event_tracker.FriendInviteFirebaseEventTracker;
import com.quatatra.app.mvvm.data.repository.FilterRepository;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertActivity;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitAdapter;
import com.quatatra.app.mvvm.ui.ad_insert.CarBrandAdapter;
import com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity;
import com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity;
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity;
import com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.car.CarProductionYearAdapterV2;
import com.quatatra.app.mvvm.ui.coin.bank_list.BankListActivity;
import com.quatatra.app.mvvm.ui.coin.bank_list.BankListActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.comment.CommentAndRepliesRecyclerViewAdapter;
import com.quatatra.app.mvvm.ui.fashion.FashionColorAdapter;
import com.quatatra.app.mvvm.ui.filter.CategoryListAdapter;
import com.quatatra.app.mvvm.ui.filter.ClothSizeAdapter;
import com.quatatra.app.mvvm.ui.filter.FashionTypeAdapter;
import com.quatatra.app.mvvm.ui.filter.ShoeSizeAdapter;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeBrandAdapter;
import com.quatatra.app.mvvm.ui.region.CityAdapter;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;
import com.quatatra.app.ui.activity.AdDetailViewActivity;
import com.quatatra.app.ui.activity.AdDetailViewActivity_MembersInjector;
import com.quatatra.app.ui.activity.AdListActivity;
import com.quatatra.app.ui.activity.AdListActivity_MembersInjector;
import com.quatatra.app.ui.activity.BaseActivity;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;
import com.quatatra.app.ui_kotlin.adapter.DivisionAdapter;

import e.b.b.c.d.c_2;

/**
 * Root component; the nested component classes reach back to it through their own singletonC field
 * for application-wide bindings.
 */
public final class DaggerAppController_HiltComponents_SingletonC extends AppController_HiltComponents.SingletonC {
  /**
   * Self-reference so code here and in the nested classes can use the same singletonC name.
   */
  private final DaggerAppController_HiltComponents_SingletonC singletonC = this;

  /**
   * Component for the retained activity scope; it holds its parent so view-model and activity
   * components built from it share the same root.
   */
  private static final class ActivityRetainedCImpl extends AppController_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;
    private final DaggerAppController_HiltComponents_SingletonC singletonC;

    /**
     * View-model component; it keeps both ancestors because SwitchingProvider may need bindings
     * from either scope.
     */
    private static final class ViewModelCImpl extends AppController_HiltComponents.ViewModelC {
      private final ViewModelCImpl viewModelCImpl = this;
      private final DaggerAppController_HiltComponents_SingletonC singletonC;
      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * One provider class serves every view model, picking the factory method by id, instead of
       * one provider class per view model.
       */
      private static final class SwitchingProvider<T> implements h.a.a<T> {
        private final DaggerAppController_HiltComponents_SingletonC singletonC;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ViewModelCImpl viewModelCImpl;
        /**
         * Selects the branch in get(). Valid values are 0 to 38; any other value is accepted by
         * the constructor and only fails when get() is called.
         */
        private final int id;

        SwitchingProvider(DaggerAppController_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }

        /**
         * The cast to T is unchecked. A provider built with an id must be used only for the type
         * that its branch returns, or the ClassCastException shows up at the caller, not here.
         */
        @Override
        public T get() {
          // Ids follow the alphabetical order of the view model names. Inserting a new view model
          // in that order shifts every later id, so every place that creates providers must be
          // renumbered with it.
          switch (id) {
            case 0:
            return (T) viewModelCImpl.adDetailViewModel();

            case 1:
            return (T) viewModelCImpl.adInsertViewModel();

            case 2:
            return (T) viewModelCImpl.adListingViewModel();

            case 3:
            return (T) viewModelCImpl.bumpAdViewModel();

            case 4:
            return (T) viewModelCImpl.carAdListingViewModel();

            case 5:
            return (T) viewModelCImpl.carBrandViewModelV2();

            case 6:
            return (T) viewModelCImpl.carProductionYearViewModelV2();

            case 7:
            return (T) viewModelCImpl.categoryViewModel();

            case 8:
            return (T) viewModelCImpl.chatViewModel();

            case 9:
            return (T) viewModelCImpl.chooseCityViewModel();

            case 10:
            return (T) viewModelCImpl.coinListViewModel();

            case 11:
            return (T) viewModelCImpl.commentViewModel();

            case 12:
            return (T) viewModelCImpl.editUserProfileViewModel();

            case 13:
            return (T) viewModelCImpl.feedbackViewModel();

            case 14:
            return (T) viewModelCImpl.followViewModel();

            case 15:
            return (T) viewModelCImpl.freeBumpAdViewModel();

            case 16:
            return (T) viewModelCImpl.obvoVanViewModel();

            case 17:
            return (T) viewModelCImpl.homeViewModel();

            case 18:
            return (T) viewModelCImpl.inAppMessageViewModel();

            case 19:
            return (T) viewModelCImpl.inboxViewModel();

            case 20:
            return (T) viewModelCImpl.liveAdViewModel();

            case 21:
            return (T) viewModelCImpl.loginViewModel();

            case 22:
            return (T) viewModelCImpl.motorbikeViewModel();

            case 23:
            return (T) viewModelCImpl.notificationViewModel();

            case 24:
            return (T) viewModelCImpl.onBoardingViewModel();

            case 25:
            return (T) viewModelCImpl.personalizedAdViewModel();

            case 26:
            return (T) viewModelCImpl.propertyAdListingViewModel();

            case 27:
            return (T) viewModelCImpl.purchaseCoinHistoryViewModel();

            case 28:
            return (T) viewModelCImpl.purchaseCoinViewModel();

            case 29:
            return (T) viewModelCImpl.regionViewModel();

            case 30:
            return (T) viewModelCImpl.requestOTPViewModel();

            case 31:
            return (T) viewModelCImpl.resetPasswordViewModel();

            case 32:
            return (T) viewModelCImpl.searchViewModel();

            case 33:
            return (T) viewModelCImpl.soldOutAdViewModel();

            case 34:
            return (T) viewModelCImpl.usedCoinHistoryViewModel();

            case 35:
            return (T) viewModelCImpl.userSearchViewModel();

            case 36:
            return (T) viewModelCImpl.userViewModel();

            case 37:
            return (T) viewModelCImpl.verifyOTPViewModel();

            case 38:
            return (T) viewModelCImpl.withFacebookLoginViewModel();

            // An id with no branch is a programming error, so an AssertionError carrying the bad
            // id is thrown rather than returning null.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Collects the handle for one view-model component. A builder serves a single build; the
     * handle field is not reset afterwards.
     */
    private static final class ViewModelCBuilder implements AppController_HiltComponents.ViewModelC.Builder {
      /**
       * Stays null until savedStateHandle(...) is called.
       */
      private y savedStateHandle;
      private final DaggerAppController_HiltComponents_SingletonC singletonC;
      private final ActivityRetainedCImpl activityRetainedCImpl;

      private ViewModelCBuilder(DaggerAppController_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public AppController_HiltComponents.ViewModelC build() {
        e.c.e_2.a(savedStateHandle, y.class);
        return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
      }

      @Override
      public ViewModelCBuilder savedStateHandle(y handle) {
        // The value goes through e.c.e_2.b before it is stored; the builder itself is returned so
        // calls can be chained.
        this.savedStateHandle = e.c.e_2.b(handle);
        return this;
      }
    }

    /**
     * Activity component. Each injectX2 method fills the fields of an activity instance that
     * already exists and returns that same instance.
     */
    private static final class ActivityCImpl extends AppController_HiltComponents.ActivityC {
      private final ActivityCImpl activityCImpl = this;
      private final DaggerAppController_HiltComponents_SingletonC singletonC;
      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * The BaseActivity fields are always set first, then the subclass fields. Some subclass
       * setters receive the same kind of dependency again (user and local repositories,
       * preferences, Amplitude tracker), taken from the same singletonC methods.
       */
      private AdDetailViewActivity injectAdDetailViewActivity2(AdDetailViewActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());

        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());

        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());

        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());

        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());

        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());

        AdDetailViewActivity_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTracker());

        // A new tracker object is created for each injected activity; none is shared between
        // activities.
        AdDetailViewActivity_MembersInjector.injectFriendInviteAmplitudeEventTracker(instance, new FriendInviteAmplitudeEventTracker());

        AdDetailViewActivity_MembersInjector.injectPurchaseExtraAdFirebaseEventTracker(instance, purchaseExtraAdFirebaseEventTracker());

        AdDetailViewActivity_MembersInjector.injectActiveInActiveAmplitudeEventTracker(instance, new ActiveInActiveAmplitudeEventTracker());

        AdDetailViewActivity_MembersInjector.injectFriendInviteFirebaseEventTracker(instance, friendInviteFirebaseEventTracker());

        AdDetailViewActivity_MembersInjector.injectAmplitudeTracker(instance, singletonC.amplitudeEventTracker());

        AdDetailViewActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());

        AdDetailViewActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());

        AdDetailViewActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.preferencesUtils());

        // The factory helpers called here (recommendAdAdapter, deepLinkHandler,
        // firebaseEventTracker and the rest) build a new object on every call, so each activity
        // gets its own adapter and handler.
        AdDetailViewActivity_MembersInjector.injectRecommendAdAdapter(instance, recommendAdAdapter());

        AdDetailViewActivity_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandler());

        return instance;
      }

      /**
       * The adapters constructed directly with new take no dependencies. The ones made through
       * helper methods receive singletonC.localRepository().
       */
      private AdInsertActivity injectAdInsertActivity2(AdInsertActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());

        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());

        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());

        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());

        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());

        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());

        AdInsertActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());

        AdInsertActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());

        AdInsertActivity_MembersInjector.injectPhotosRecyclerViewAdapter(instance, photoRecyclerViewAdapter());

        AdInsertActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());

        AdInsertActivity_MembersInjector.injectActiveInActiveAmplitudeEventTracker(instance, new ActiveInActiveAmplitudeEventTracker());

        AdInsertActivity_MembersInjector.injectPurchaseExtraAdFirebaseEventTracker(instance, purchaseExtraAdFirebaseEventTracker());

        AdInsertActivity_MembersInjector.injectVerifyPhoneNumberFirebaseEventTracker(instance, verifyPhoneNumberFirebaseEventTracker());

        AdInsertActivity_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTracker());

        // Each brand, size and colour adapter is a new instance per activity, so selection state
        // held in an adapter does not carry over between activity instances.
        AdInsertActivity_MembersInjector.injectCarBrandAdapter(instance, new CarBrandAdapter());

        AdInsertActivity_MembersInjector.injectMotorbikeBrandAdapter(instance, new MotorbikeBrandAdapter());

        AdInsertActivity_MembersInjector.injectFashionTypeAdapter(instance, fashionTypeAdapter());

        AdInsertActivity_MembersInjector.injectClothSizeAdapter(instance, new ClothSizeAdapter());

        AdInsertActivity_MembersInjector.injectShoeSizeAdapter(instance, new ShoeSizeAdapter());

        AdInsertActivity_MembersInjector.injectColorAdapter(instance, new FashionColorAdapter());

        AdInsertActivity_MembersInjector.injectPropertyAdapter(instance, propertyAdapter());

        return instance;
      }

      /**
       * Same BaseActivity prefix as the other activities, followed by the limit-specific fields.
       */
      private AdInsertLimitActivity injectAdInsertLimitActivity2(AdInsertLimitActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());

        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());

        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());

        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());

        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());

        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());

        AdInsertLimitActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());

        AdInsertLimitActivity_MembersInjector.injectAdapter(instance, adInsertLimitAdapter());

        return instance;
      }

      /**
       * Only one field beyond BaseActivity, the love storage, which comes from the same
       * singletonC.loveLocalStorage() call that the base injection uses.
       */
      private AdListActivity injectAdListActivity2(AdListActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());

        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());

        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());

        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());

        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());

        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());

        AdListActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());

        return instance;
      }

      /**
       * The sub-category adapter is injected before the fashion adapter. Both are new objects made
       * by helper methods.
       */
      private AdListingActivity injectAdListingActivity2(AdListingActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());

        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());

        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());

        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());

        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());

        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());

        AdListingActivity_MembersInjector.injectSubCategoryListAdapter(instance, subCategoryListAdapter());

        AdListingActivity_MembersInjector.injectAdapter(instance, subCategoryFashionAdapter());

        AdListingActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());

        AdListingActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());

        AdListingActivity_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTracker());

        AdListingActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.preferencesUtils());

        AdListingActivity_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandler());

        return instance;
      }

      private BankListActivity injectBankListActivity2(BankListActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());

        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());

        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());

        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());

        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());

        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());

        BankListActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());

        return instance;
      }

      /**
       * Used for activities with no extra members. Every other injectX2 method here repeats these
       * six calls in this same order.
       */
      private BaseActivity injectBaseActivity2(BaseActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());

        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());

        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());

        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());

        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());

        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());

        return instance;
      }

      private BumpAdInsightActivity injectBumpAdInsightActivity2(BumpAdInsightActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());

        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());

        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());

        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());

        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());

        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());

        BumpAdInsightActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());

        return instance;
      }

      private BumpAdsActivity injectBumpAdsActivity2(BumpAdsActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());

        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());

        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());

        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());

        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());

        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());

        BumpAdsActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());

        return instance;
      }

      /**
       * Built from the application context taken out of the root's applicationContextModule, not
       * from the activity, so the tracker does not depend on any one activity's lifetime.
       */
      private FirebaseEventTracker firebaseEventTracker() {
        return new FirebaseEventTracker(c_2.a(singletonC.applicationContextModule));
      }

      /**
       * Built from the application context in the same way as firebaseEventTracker.
       */
      private FriendInviteFirebaseEventTracker friendInviteFirebaseEventTracker() {
        return new FriendInviteFirebaseEventTracker(c_2.a(singletonC.applicationContextModule));
      }

      /**
       * This and the adapter helpers below return a new instance on each call; none of them is
       * cached in this component.
       */
      private AdInsertLimitAdapter adInsertLimitAdapter() {
        return new AdInsertLimitAdapter(singletonC.localRepository());
      }

      private CarProductionYearAdapterV2 carProductionYearAdapterV2() {
        return new CarProductionYearAdapterV2(singletonC.localRepository());
      }

      private CityAdapter cityAdapter() {
        return new CityAdapter(singletonC.localRepository());
      }

      private CategoryListAdapter categoryListAdapter() {
        return new CategoryListAdapter(singletonC.localRepository());
      }

      private CommentAndRepliesRecyclerViewAdapter commentAndRepliesRecyclerViewAdapter() {
        return new CommentAndRepliesRecyclerViewAdapter(singletonC.localRepository());
      }

      /**
       * The handler is given the value from postAdViewUniversalLinkEndPoint(), resolved again on
       * each call.
       */
      private DeepLinkHandler deepLinkHandler() {
        return new DeepLinkHandler(postAdViewUniversalLinkEndPoint());
      }

      private DivisionAdapter divisionAdapter() {
        return new DivisionAdapter(singletonC.localRepository());
      }

      private FashionTypeAdapter fashionTypeAdapter() {
        return new FashionTypeAdapter(singletonC.localRepository());
      }

      /**
       * A new FilterRepository is created on each call, and every one of them wraps the root's
       * localRepository().
       */
      private FilterRepository filterRepository() {
        return new FilterRepository(singletonC.localRepository());
      }
    }
  }
}
