package com.quatatra.app;
import androidx.lifecycle.b0;
import androidx.lifecycle.y;
import com.quatatra.app.mvvm.data.repository.ResetPasswordRepository;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModel;
import com.quatatra.app.mvvm.ui.ad_listing.AdListingViewModel;
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdViewModel;
import com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdViewModel;
import com.quatatra.app.mvvm.ui.car.CarAdListingViewModel;
import com.quatatra.app.mvvm.ui.car.CarBrandViewModelV2;
import com.quatatra.app.mvvm.ui.car.CarProductionYearViewModelV2;
import com.quatatra.app.mvvm.ui.chat.ChatViewModel;
import com.quatatra.app.mvvm.ui.choose_city.ChooseCityViewModel;
import com.quatatra.app.mvvm.ui.coin.coin_list.CoinListViewModel;
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryViewModel;
import com.quatatra.app.mvvm.ui.coin.history.used_coin.UsedCoinHistoryViewModel;
import com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinViewModel;
import com.quatatra.app.mvvm.ui.comment.CommentViewModel;
import com.quatatra.app.mvvm.ui.filter.CategoryViewModel;
import com.quatatra.app.mvvm.ui.home.HomeViewModel;
import com.quatatra.app.mvvm.ui.home.InAppMessageViewModel;
import com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdViewModel;
import com.quatatra.app.mvvm.ui.home.inbox.InboxViewModel;
import com.quatatra.app.mvvm.ui.home.notification.NotificationViewModel;
import com.quatatra.app.mvvm.ui.home.profile.hidden_ad.ObvoVanViewModel;
import com.quatatra.app.mvvm.ui.home.profile.live_ad.LiveAdViewModel;
import com.quatatra.app.mvvm.ui.home.profile.self_profile.FeedbackViewModel;
import com.quatatra.app.mvvm.ui.home.profile.self_profile.FollowViewModel;
import com.quatatra.app.mvvm.ui.home.profile.sold_out_ad.SoldOutAdViewModel;
import com.quatatra.app.mvvm.ui.login.LoginViewModel;
import com.quatatra.app.mvvm.ui.login.WithFacebookLoginViewModel;
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPViewModel;
import com.quatatra.app.mvvm.ui.mobile_verify.VerifyOTPViewModel;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeViewModel;
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingViewModel;
import com.quatatra.app.mvvm.ui.profile.EditUserProfileViewModel;
import com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingViewModel;
import com.quatatra.app.mvvm.ui.region.RegionViewModel;
import com.quatatra.app.mvvm.ui.reset_password.ResetPasswordViewModel;
import com.quatatra.app.mvvm.ui.search.SearchViewModel;
import com.quatatra.app.mvvm.ui.search.UserSearchViewModel;
import com.quatatra.app.mvvm.ui.signup.UserViewModel;
import com.quatatra.app.ui.activity.AdDetailViewModel;

import java.util.Map;

/**
 * This is the app-wide component. ActivityRetainedCImpl and ViewModelCImpl hold a reference back
 * to this instance for shared dependencies such as compositeDisposable, localRepository and
 * userRepository.
 */
public final class DaggerAppController_HiltComponents_SingletonC extends AppController_HiltComponents.SingletonC {
  private final DaggerAppController_HiltComponents_SingletonC singletonC = this;

  /**
   * The component that outlives activity configuration changes. It sits between the singleton
   * component and the per-view-model component.
   */
  private static final class ActivityRetainedCImpl extends AppController_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;
    private final DaggerAppController_HiltComponents_SingletonC singletonC;

    /**
     * One instance exists per view model creation request. The repositories its methods make, such
     * as resetPasswordRepository(), are new on every call, while anything reached through
     * singletonC comes from the app-wide component.
     */
    private static final class ViewModelCImpl extends AppController_HiltComponents.ViewModelC {
      private final ViewModelCImpl viewModelCImpl = this;
      private final DaggerAppController_HiltComponents_SingletonC singletonC;
      private final ActivityRetainedCImpl activityRetainedCImpl;

      @Override
      public Map<String, h.a.a<b0>> getHiltViewModelMap() {
        // The map is keyed by each view model's fully qualified class name, so a key has to match
        // the class exactly; a renamed or moved class with a stale key will not be found. The
        // builder is sized for 39 entries, which is the number of put calls below, and the map is
        // built again on every call.
        return e.c
            .c_2.<String, h.a.a<b0>>b(39)
            .c("com.quatatra.app.ui.activity.AdDetailViewModel", adDetailViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModel", adInsertViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.ad_listing.AdListingViewModel", adListingViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdViewModel", bumpAdViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.car.CarAdListingViewModel", carAdListingViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.car.CarBrandViewModelV2", carBrandViewModelV2Provider())
            .c("com.quatatra.app.mvvm.ui.car.CarProductionYearViewModelV2", carProductionYearViewModelV2Provider())
            .c("com.quatatra.app.mvvm.ui.filter.CategoryViewModel", categoryViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.chat.ChatViewModel", chatViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.choose_city.ChooseCityViewModel", chooseCityViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.coin.coin_list.CoinListViewModel", coinListViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.comment.CommentViewModel", commentViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.profile.EditUserProfileViewModel", editUserProfileViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.home.profile.self_profile.FeedbackViewModel", feedbackViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.home.profile.self_profile.FollowViewModel", followViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdViewModel", freeBumpAdViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.home.profile.hidden_ad.ObvoVanViewModel", obvoVanViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.home.HomeViewModel", homeViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.home.InAppMessageViewModel", inAppMessageViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.home.inbox.InboxViewModel", inboxViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.home.profile.live_ad.LiveAdViewModel", liveAdViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.login.LoginViewModel", loginViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.motorbike.MotorbikeViewModel", motorbikeViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.home.notification.NotificationViewModel", notificationViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.onboarding.OnBoardingViewModel", onBoardingViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdViewModel", personalizedAdViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingViewModel", propertyAdListingViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryViewModel", purchaseCoinHistoryViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinViewModel", purchaseCoinViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.region.RegionViewModel", regionViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPViewModel", requestOTPViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.reset_password.ResetPasswordViewModel", resetPasswordViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.search.SearchViewModel", searchViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.home.profile.sold_out_ad.SoldOutAdViewModel", soldOutAdViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.coin.history.used_coin.UsedCoinHistoryViewModel", usedCoinHistoryViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.search.UserSearchViewModel", userSearchViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.signup.UserViewModel", userViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.mobile_verify.VerifyOTPViewModel", verifyOTPViewModelProvider())
            .c("com.quatatra.app.mvvm.ui.login.WithFacebookLoginViewModel", withFacebookLoginViewModelProvider())
            .a();
      }

      /**
       * Each provider field starts as null and is filled the first time its accessor method is
       * called. It is volatile so that a provider written by one thread is seen fully built by any
       * other thread that reads it.
       */
      private volatile h.a.a<AdDetailViewModel> adDetailViewModelProvider;

      private volatile h.a.a<AdInsertViewModel> adInsertViewModelProvider;

      private volatile h.a.a<AdListingViewModel> adListingViewModelProvider;

      private volatile h.a.a<BumpAdViewModel> bumpAdViewModelProvider;

      private volatile h.a.a<CarAdListingViewModel> carAdListingViewModelProvider;

      private volatile h.a.a<CarBrandViewModelV2> carBrandViewModelV2Provider;

      private volatile h.a.a<CarProductionYearViewModelV2> carProductionYearViewModelV2Provider;

      private volatile h.a.a<CategoryViewModel> categoryViewModelProvider;

      private volatile h.a.a<ChatViewModel> chatViewModelProvider;

      private volatile h.a.a<ChooseCityViewModel> chooseCityViewModelProvider;

      private volatile h.a.a<CoinListViewModel> coinListViewModelProvider;

      private volatile h.a.a<CommentViewModel> commentViewModelProvider;

      private volatile h.a.a<EditUserProfileViewModel> editUserProfileViewModelProvider;

      private volatile h.a.a<FeedbackViewModel> feedbackViewModelProvider;

      private volatile h.a.a<FollowViewModel> followViewModelProvider;

      private volatile h.a.a<FreeBumpAdViewModel> freeBumpAdViewModelProvider;

      private volatile h.a.a<ObvoVanViewModel> obvoVanViewModelProvider;

      private volatile h.a.a<HomeViewModel> homeViewModelProvider;

      private volatile h.a.a<InAppMessageViewModel> inAppMessageViewModelProvider;

      private volatile h.a.a<InboxViewModel> inboxViewModelProvider;

      private volatile h.a.a<LiveAdViewModel> liveAdViewModelProvider;

      private volatile h.a.a<LoginViewModel> loginViewModelProvider;

      private volatile h.a.a<MotorbikeViewModel> motorbikeViewModelProvider;

      private volatile h.a.a<NotificationViewModel> notificationViewModelProvider;

      private volatile h.a.a<OnBoardingViewModel> onBoardingViewModelProvider;

      private volatile h.a.a<PersonalizedAdViewModel> personalizedAdViewModelProvider;

      private volatile h.a.a<PropertyAdListingViewModel> propertyAdListingViewModelProvider;

      private volatile h.a.a<PurchaseCoinHistoryViewModel> purchaseCoinHistoryViewModelProvider;

      private volatile h.a.a<PurchaseCoinViewModel> purchaseCoinViewModelProvider;

      private volatile h.a.a<RegionViewModel> regionViewModelProvider;

      private volatile h.a.a<RequestOTPViewModel> requestOTPViewModelProvider;

      private volatile h.a.a<ResetPasswordViewModel> resetPasswordViewModelProvider;

      private volatile h.a.a<SearchViewModel> searchViewModelProvider;

      private volatile h.a.a<SoldOutAdViewModel> soldOutAdViewModelProvider;

      private volatile h.a.a<UsedCoinHistoryViewModel> usedCoinHistoryViewModelProvider;

      private volatile h.a.a<UserSearchViewModel> userSearchViewModelProvider;

      private volatile h.a.a<UserViewModel> userViewModelProvider;

      private volatile h.a.a<VerifyOTPViewModel> verifyOTPViewModelProvider;

      private volatile h.a.a<WithFacebookLoginViewModel> withFacebookLoginViewModelProvider;

      /**
       * The savedStateHandle argument is accepted but never stored, so none of the view models
       * built below can receive it through this component.
       */
      private ViewModelCImpl(DaggerAppController_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, y savedStateHandle) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      private h.a.a<PurchaseCoinHistoryViewModel> purchaseCoinHistoryViewModelProvider() {
        // The field is read once into a local so the null check and the return see the same value.
        // Two threads racing here may each create a SwitchingProvider, and the later write wins;
        // that is harmless because providers with the same id are interchangeable and hold no
        // state of their own.
        h.a.a<PurchaseCoinHistoryViewModel> purchaseCoinHistoryViewModelProvider = this.purchaseCoinHistoryViewModelProvider;
        if (purchaseCoinHistoryViewModelProvider == null) {
          // The 27 passed here has to agree with the id that SwitchingProvider maps to
          // PurchaseCoinHistoryViewModel. Ids run from 0 to 38 in the same alphabetical order as
          // the map entries, so reusing one id, or adding a view model without moving the later
          // ids up, makes a provider build the wrong type.
          purchaseCoinHistoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
          this.purchaseCoinHistoryViewModelProvider = purchaseCoinHistoryViewModelProvider;
        }
        return purchaseCoinHistoryViewModelProvider;
      }

      /**
       * Each call returns a new PurchaseCoinViewModel. Reuse across configuration changes comes
       * from the view model store, not from this method.
       */
      private PurchaseCoinViewModel purchaseCoinViewModel() {
        return new PurchaseCoinViewModel(singletonC.compositeDisposable(), bumpAdRepository());
      }

      private h.a.a<PurchaseCoinViewModel> purchaseCoinViewModelProvider() {
        h.a.a<PurchaseCoinViewModel> purchaseCoinViewModelProvider = this.purchaseCoinViewModelProvider;
        if (purchaseCoinViewModelProvider == null) {
          purchaseCoinViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
          this.purchaseCoinViewModelProvider = purchaseCoinViewModelProvider;
        }
        return purchaseCoinViewModelProvider;
      }

      private RegionViewModel regionViewModel() {
        return new RegionViewModel(singletonC.compositeDisposable(), singletonC.localRepository(), commonRepository());
      }

      private h.a.a<RegionViewModel> regionViewModelProvider() {
        h.a.a<RegionViewModel> regionViewModelProvider = this.regionViewModelProvider;
        if (regionViewModelProvider == null) {
          regionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
          this.regionViewModelProvider = regionViewModelProvider;
        }
        return regionViewModelProvider;
      }

      private RequestOTPViewModel requestOTPViewModel() {
        return new RequestOTPViewModel(mobileVerificationRepository(), singletonC.compositeDisposable());
      }

      private h.a.a<RequestOTPViewModel> requestOTPViewModelProvider() {
        h.a.a<RequestOTPViewModel> requestOTPViewModelProvider = this.requestOTPViewModelProvider;
        if (requestOTPViewModelProvider == null) {
          requestOTPViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
          this.requestOTPViewModelProvider = requestOTPViewModelProvider;
        }
        return requestOTPViewModelProvider;
      }

      /**
       * A new repository is made for each ResetPasswordViewModel, but every one wraps the data
       * source supplied by the singleton component.
       */
      private ResetPasswordRepository resetPasswordRepository() {
        return new ResetPasswordRepository(singletonC.resetPasswordDataSource());
      }

      private ResetPasswordViewModel resetPasswordViewModel() {
        return new ResetPasswordViewModel(singletonC.compositeDisposable(), resetPasswordRepository());
      }

      private h.a.a<ResetPasswordViewModel> resetPasswordViewModelProvider() {
        h.a.a<ResetPasswordViewModel> resetPasswordViewModelProvider = this.resetPasswordViewModelProvider;
        if (resetPasswordViewModelProvider == null) {
          resetPasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
          this.resetPasswordViewModelProvider = resetPasswordViewModelProvider;
        }
        return resetPasswordViewModelProvider;
      }

      private SearchViewModel searchViewModel() {
        return new SearchViewModel(singletonC.compositeDisposable(), singletonC.localRepository(), commonRepository());
      }

      private h.a.a<SearchViewModel> searchViewModelProvider() {
        h.a.a<SearchViewModel> searchViewModelProvider = this.searchViewModelProvider;
        if (searchViewModelProvider == null) {
          searchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
          this.searchViewModelProvider = searchViewModelProvider;
        }
        return searchViewModelProvider;
      }

      private SoldOutAdViewModel soldOutAdViewModel() {
        return new SoldOutAdViewModel(singletonC.compositeDisposable(), bumpAdRepository());
      }

      private h.a.a<SoldOutAdViewModel> soldOutAdViewModelProvider() {
        h.a.a<SoldOutAdViewModel> soldOutAdViewModelProvider = this.soldOutAdViewModelProvider;
        if (soldOutAdViewModelProvider == null) {
          soldOutAdViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
          this.soldOutAdViewModelProvider = soldOutAdViewModelProvider;
        }
        return soldOutAdViewModelProvider;
      }

      private UsedCoinHistoryViewModel usedCoinHistoryViewModel() {
        return new UsedCoinHistoryViewModel(singletonC.compositeDisposable(), bumpAdRepository(), singletonC.dataStorage());
      }

      private h.a.a<UsedCoinHistoryViewModel> usedCoinHistoryViewModelProvider() {
        h.a.a<UsedCoinHistoryViewModel> usedCoinHistoryViewModelProvider = this.usedCoinHistoryViewModelProvider;
        if (usedCoinHistoryViewModelProvider == null) {
          usedCoinHistoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
          this.usedCoinHistoryViewModelProvider = usedCoinHistoryViewModelProvider;
        }
        return usedCoinHistoryViewModelProvider;
      }

      private UserSearchViewModel userSearchViewModel() {
        // Parameter order must follow the UserSearchViewModel constructor. Passing
        // masterIndexIndex and gson from the singleton component means every instance shares them.
        return new UserSearchViewModel(singletonC.compositeDisposable(), singletonC.userRepository(), singletonC.localRepository(), followRepository(), singletonC.masterIndexIndex(), singletonC.gson());
      }

      private h.a.a<UserSearchViewModel> userSearchViewModelProvider() {
        h.a.a<UserSearchViewModel> userSearchViewModelProvider = this.userSearchViewModelProvider;
        if (userSearchViewModelProvider == null) {
          userSearchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
          this.userSearchViewModelProvider = userSearchViewModelProvider;
        }
        return userSearchViewModelProvider;
      }

      private UserViewModel userViewModel() {
        // The constructor takes userRepository first and compositeDisposable last, the reverse of
        // most view models here, so arguments must not be reordered to match the others.
        return new UserViewModel(singletonC.userRepository(), singletonC.localRepository(), commonRepository(), adRepository(), singletonC.compositeDisposable());
      }

      private h.a.a<UserViewModel> userViewModelProvider() {
        h.a.a<UserViewModel> userViewModelProvider = this.userViewModelProvider;
        if (userViewModelProvider == null) {
          userViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
          this.userViewModelProvider = userViewModelProvider;
        }
        return userViewModelProvider;
      }

      private VerifyOTPViewModel verifyOTPViewModel() {
        // VerifyOTPViewModel shares mobileVerificationRepository() with RequestOTPViewModel, but
        // each call builds its own instance through that method rather than sharing one object.
        return new VerifyOTPViewModel(mobileVerificationRepository(), singletonC.userRepository(), singletonC.compositeDisposable());
      }

      private h.a.a<VerifyOTPViewModel> verifyOTPViewModelProvider() {
        h.a.a<VerifyOTPViewModel> verifyOTPViewModelProvider = this.verifyOTPViewModelProvider;
        if (verifyOTPViewModelProvider == null) {
          verifyOTPViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
          this.verifyOTPViewModelProvider = verifyOTPViewModelProvider;
        }
        return verifyOTPViewModelProvider;
      }

      private WithFacebookLoginViewModel withFacebookLoginViewModel() {
        return new WithFacebookLoginViewModel(singletonC.userRepository(), singletonC.compositeDisposable());
      }

      private h.a.a<WithFacebookLoginViewModel> withFacebookLoginViewModelProvider() {
        h.a.a<WithFacebookLoginViewModel> withFacebookLoginViewModelProvider = this.withFacebookLoginViewModelProvider;
        if (withFacebookLoginViewModelProvider == null) {
          withFacebookLoginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
          this.withFacebookLoginViewModelProvider = withFacebookLoginViewModelProvider;
        }
        return withFacebookLoginViewModelProvider;
      }

      /**
       * One provider class serves every view model. The int id selects which type get() builds,
       * and the three component references let it reach the factory methods above. Because
       * instances differ only by id, caching at most one per field in ViewModelCImpl is enough.
       */
      private static final class SwitchingProvider<T> implements h.a.a<T> {
        private final DaggerAppController_HiltComponents_SingletonC singletonC;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ViewModelCImpl viewModelCImpl;
        /**
         * Must stay within 0 to 38, the ids handed out by the provider accessor methods, with one
         * id per view model type.
         */
        private final int id;
      }
    }
  }
}
