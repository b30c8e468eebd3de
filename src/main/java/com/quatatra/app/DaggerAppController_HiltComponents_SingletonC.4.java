package com.quatatra.app;
import com.quatatra.app.mvvm.data.repository.ChatRepository;
import com.quatatra.app.mvvm.data.repository.CommentRepository;
import com.quatatra.app.mvvm.data.repository.CommonRepository;
import com.quatatra.app.mvvm.data.repository.ConfigurationRepository;
import com.quatatra.app.mvvm.data.repository.FeedbackRepository;
import com.quatatra.app.mvvm.data.repository.FilterRepository;
import com.quatatra.app.mvvm.data.repository.FollowRepository;
import com.quatatra.app.mvvm.data.repository.InAppMessageRepository;
import com.quatatra.app.mvvm.data.repository.MobileVerificationRepository;
import com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdViewModel;
import com.quatatra.app.mvvm.ui.car.CarAdListingViewModel;
import com.quatatra.app.mvvm.ui.car.CarBrandViewModelV2;
import com.quatatra.app.mvvm.ui.car.CarProductionYearViewModelV2;
import com.quatatra.app.mvvm.ui.chat.ChatViewModel;
import com.quatatra.app.mvvm.ui.choose_city.ChooseCityViewModel;
import com.quatatra.app.mvvm.ui.coin.coin_list.CoinListViewModel;
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryViewModel;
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
import com.quatatra.app.mvvm.ui.login.LoginViewModel;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeViewModel;
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingViewModel;
import com.quatatra.app.mvvm.ui.profile.EditUserProfileViewModel;
import com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingViewModel;

/**
 * The singleton-level component. It holds the shared data sources and storage that the nested
 * components below read through singletonC rather than keeping their own copies.
 */
public final class DaggerAppController_HiltComponents_SingletonC extends AppController_HiltComponents.SingletonC {
  /**
   * A self-reference kept as a field, so that code in the nested classes can pass this exact
   * instance on by name.
   */
  private final DaggerAppController_HiltComponents_SingletonC singletonC = this;

  /**
   * A component nested under the singleton. It keeps a back-reference to its parent in singletonC
   * so that shared dependencies resolve through the same singleton instance.
   */
  private static final class ActivityRetainedCImpl extends AppController_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerAppController_HiltComponents_SingletonC singletonC;

    /**
     * Builds the view models. Each view model has a factory method that calls its constructor
     * directly, and a provider method that hands out a cached SwitchingProvider. The repositories
     * are not cached here: every call to a method such as chatRepository() or commonRepository()
     * returns a new instance wrapping the singleton's data source. Two view models therefore never
     * share a repository object, though they do share the underlying data source.
     */
    private static final class ViewModelCImpl extends AppController_HiltComponents.ViewModelC {
      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * The parent components are kept so that every SwitchingProvider made here can be given the
       * same three-component context.
       */
      private final DaggerAppController_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * The provider fields are volatile so that a provider written by one thread is seen fully
       * built by another. They start null and are filled on first request by the matching provider
       * method.
       */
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

      // Each provider is created lazily on first use and then cached.
      private h.a.a<CarAdListingViewModel> carAdListingViewModelProvider() {
        h.a.a<CarAdListingViewModel> carAdListingViewModelProvider = this.carAdListingViewModelProvider;
        if (carAdListingViewModelProvider == null) {
          carAdListingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 4);
          this.carAdListingViewModelProvider = carAdListingViewModelProvider;
        }
        return carAdListingViewModelProvider;
      }

      /**
       * The constructor arguments are positional. Swapping configurationRepository() and
       * localRepository() would break compilation only if their types differ, so keep the order
       * the constructor declares.
       */
      private CarBrandViewModelV2 carBrandViewModelV2() {
        return new CarBrandViewModelV2(singletonC.compositeDisposable(), configurationRepository(),
            singletonC.localRepository());
      }

      /**
       * Provider id 5. The same lazy-caching rules apply as for the car ad listing provider.
       */
      private h.a.a<CarBrandViewModelV2> carBrandViewModelV2Provider() {
        h.a.a<CarBrandViewModelV2> carBrandViewModelV2Provider = this.carBrandViewModelV2Provider;
        if (carBrandViewModelV2Provider == null) {
          carBrandViewModelV2Provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 5);
          this.carBrandViewModelV2Provider = carBrandViewModelV2Provider;
        }
        return carBrandViewModelV2Provider;
      }

      /**
       * This takes the same three dependencies, in the same order, as CarBrandViewModelV2.
       */
      private CarProductionYearViewModelV2 carProductionYearViewModelV2() {
        return new CarProductionYearViewModelV2(singletonC.compositeDisposable(), configurationRepository(),
            singletonC.localRepository());
      }

      /**
       * Provider id 6.
       */
      private h.a.a<CarProductionYearViewModelV2> carProductionYearViewModelV2Provider() {
        h.a.a<CarProductionYearViewModelV2> carProductionYearViewModelV2Provider = this.carProductionYearViewModelV2Provider;
        if (carProductionYearViewModelV2Provider == null) {
          carProductionYearViewModelV2Provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 6);
          this.carProductionYearViewModelV2Provider = carProductionYearViewModelV2Provider;
        }
        return carProductionYearViewModelV2Provider;
      }

      /**
       * The local repository comes first here, unlike the car view models, which take the
       * composite disposable first.
       */
      private CategoryViewModel categoryViewModel() {
        return new CategoryViewModel(singletonC.localRepository(), commonRepository(),
            singletonC.compositeDisposable());
      }

      /**
       * Provider id 7.
       */
      private h.a.a<CategoryViewModel> categoryViewModelProvider() {
        h.a.a<CategoryViewModel> categoryViewModelProvider = this.categoryViewModelProvider;
        if (categoryViewModelProvider == null) {
          categoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 7);
          this.categoryViewModelProvider = categoryViewModelProvider;
        }
        return categoryViewModelProvider;
      }

      /**
       * A new ChatRepository is made on every call. ChatViewModel and InboxViewModel each get
       * their own, backed by the one chat data source.
       */
      private ChatRepository chatRepository() {
        return new ChatRepository(singletonC.chatDataSource());
      }

      /**
       * This builds four dependencies, and three of them are created fresh for this view model
       * only.
       */
      private ChatViewModel chatViewModel() {
        return new ChatViewModel(singletonC.compositeDisposable(), feedbackRepository(), chatRepository(),
            adRepository());
      }

      /**
       * Provider id 8.
       */
      private h.a.a<ChatViewModel> chatViewModelProvider() {
        h.a.a<ChatViewModel> chatViewModelProvider = this.chatViewModelProvider;
        if (chatViewModelProvider == null) {
          chatViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
              8);
          this.chatViewModelProvider = chatViewModelProvider;
        }
        return chatViewModelProvider;
      }

      /**
       * This has the same dependency shape as CategoryViewModel: the local repository, a new
       * common repository, and the composite disposable.
       */
      private ChooseCityViewModel chooseCityViewModel() {
        return new ChooseCityViewModel(singletonC.localRepository(), commonRepository(),
            singletonC.compositeDisposable());
      }

      /**
       * Provider id 9.
       */
      private h.a.a<ChooseCityViewModel> chooseCityViewModelProvider() {
        h.a.a<ChooseCityViewModel> chooseCityViewModelProvider = this.chooseCityViewModelProvider;
        if (chooseCityViewModelProvider == null) {
          chooseCityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 9);
          this.chooseCityViewModelProvider = chooseCityViewModelProvider;
        }
        return chooseCityViewModelProvider;
      }

      private CoinListViewModel coinListViewModel() {
        return new CoinListViewModel(singletonC.compositeDisposable(), configurationRepository());
      }

      /**
       * Provider id 10.
       */
      private h.a.a<CoinListViewModel> coinListViewModelProvider() {
        h.a.a<CoinListViewModel> coinListViewModelProvider = this.coinListViewModelProvider;
        if (coinListViewModelProvider == null) {
          coinListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 10);
          this.coinListViewModelProvider = coinListViewModelProvider;
        }
        return coinListViewModelProvider;
      }

      /**
       * Returns a new repository over the singleton comment data source on each call.
       */
      private CommentRepository commentRepository() {
        return new CommentRepository(singletonC.commentDataSource());
      }

      private CommentViewModel commentViewModel() {
        return new CommentViewModel(singletonC.compositeDisposable(), commentRepository());
      }

      /**
       * Provider id 11.
       */
      private h.a.a<CommentViewModel> commentViewModelProvider() {
        h.a.a<CommentViewModel> commentViewModelProvider = this.commentViewModelProvider;
        if (commentViewModelProvider == null) {
          commentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 11);
          this.commentViewModelProvider = commentViewModelProvider;
        }
        return commentViewModelProvider;
      }

      /**
       * A new CommonRepository is made per call. Several view models in this class each receive
       * their own.
       */
      private CommonRepository commonRepository() {
        return new CommonRepository(singletonC.commonDataSource());
      }

      /**
       * A new ConfigurationRepository is made per call. The configuration data source behind it
       * comes from the singleton.
       */
      private ConfigurationRepository configurationRepository() {
        return new ConfigurationRepository(singletonC.configurationDataSource());
      }

      /**
       * This takes five dependencies. Two of them, the local and user repositories, come from the
       * singleton, so they are shared with other view models. The other two repositories are built
       * fresh.
       */
      private EditUserProfileViewModel editUserProfileViewModel() {
        return new EditUserProfileViewModel(singletonC.compositeDisposable(), singletonC.localRepository(),
            commonRepository(), singletonC.userRepository(), mobileVerificationRepository());
      }

      /**
       * Provider id 12.
       */
      private h.a.a<EditUserProfileViewModel> editUserProfileViewModelProvider() {
        h.a.a<EditUserProfileViewModel> editUserProfileViewModelProvider = this.editUserProfileViewModelProvider;
        if (editUserProfileViewModelProvider == null) {
          editUserProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 12);
          this.editUserProfileViewModelProvider = editUserProfileViewModelProvider;
        }
        return editUserProfileViewModelProvider;
      }

      private FeedbackRepository feedbackRepository() {
        return new FeedbackRepository(singletonC.feedbackDataSource());
      }

      private FeedbackViewModel feedbackViewModel() {
        return new FeedbackViewModel(singletonC.compositeDisposable(), feedbackRepository());
      }

      /**
       * Provider id 13.
       */
      private h.a.a<FeedbackViewModel> feedbackViewModelProvider() {
        h.a.a<FeedbackViewModel> feedbackViewModelProvider = this.feedbackViewModelProvider;
        if (feedbackViewModelProvider == null) {
          feedbackViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 13);
          this.feedbackViewModelProvider = feedbackViewModelProvider;
        }
        return feedbackViewModelProvider;
      }

      /**
       * The filter repository wraps the singleton local repository rather than a dedicated data
       * source.
       */
      private FilterRepository filterRepository() {
        return new FilterRepository(singletonC.localRepository());
      }

      private FollowRepository followRepository() {
        return new FollowRepository(singletonC.followDataSource());
      }

      private FollowViewModel followViewModel() {
        return new FollowViewModel(singletonC.compositeDisposable(), followRepository());
      }

      /**
       * Provider id 14.
       */
      private h.a.a<FollowViewModel> followViewModelProvider() {
        h.a.a<FollowViewModel> followViewModelProvider = this.followViewModelProvider;
        if (followViewModelProvider == null) {
          followViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
              14);
          this.followViewModelProvider = followViewModelProvider;
        }
        return followViewModelProvider;
      }

      /**
       * The data storage passed in is the singleton's instance, so values written through it are
       * visible to PurchaseCoinHistoryViewModel, which receives the same object.
       */
      private FreeBumpAdViewModel freeBumpAdViewModel() {
        return new FreeBumpAdViewModel(singletonC.compositeDisposable(), bumpAdRepository(),
            singletonC.dataStorage());
      }

      /**
       * Provider id 15.
       */
      private h.a.a<FreeBumpAdViewModel> freeBumpAdViewModelProvider() {
        h.a.a<FreeBumpAdViewModel> freeBumpAdViewModelProvider = this.freeBumpAdViewModelProvider;
        if (freeBumpAdViewModelProvider == null) {
          freeBumpAdViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 15);
          this.freeBumpAdViewModelProvider = freeBumpAdViewModelProvider;
        }
        return freeBumpAdViewModelProvider;
      }

      private ObvoVanViewModel obvoVanViewModel() {
        return new ObvoVanViewModel(singletonC.compositeDisposable(), bumpAdRepository());
      }

      /**
       * Provider id 16.
       */
      private h.a.a<ObvoVanViewModel> obvoVanViewModelProvider() {
        h.a.a<ObvoVanViewModel> obvoVanViewModelProvider = this.obvoVanViewModelProvider;
        if (obvoVanViewModelProvider == null) {
          obvoVanViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 16);
          this.obvoVanViewModelProvider = obvoVanViewModelProvider;
        }
        return obvoVanViewModelProvider;
      }

      /**
       * This view model has the widest dependency list in the class, with nine arguments. Each
       * call to homeViewModel() builds new activities, configuration, common, follow and bump ad
       * repositories. The index, user repository and love local storage come from the singleton.
       */
      private HomeViewModel homeViewModel() {
        return new HomeViewModel(singletonC.masterIndexIndex(), singletonC.compositeDisposable(),
            activitiesRepository(), configurationRepository(), singletonC.userRepository(),
            commonRepository(), followRepository(), bumpAdRepository(), singletonC.loveLocalStorage());
      }

      /**
       * Provider id 17.
       */
      private h.a.a<HomeViewModel> homeViewModelProvider() {
        h.a.a<HomeViewModel> homeViewModelProvider = this.homeViewModelProvider;
        if (homeViewModelProvider == null) {
          homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
              17);
          this.homeViewModelProvider = homeViewModelProvider;
        }
        return homeViewModelProvider;
      }

      private InAppMessageRepository inAppMessageRepository() {
        return new InAppMessageRepository(singletonC.inAppMessageDataSource());
      }

      private InAppMessageViewModel inAppMessageViewModel() {
        return new InAppMessageViewModel(singletonC.compositeDisposable(), singletonC.userRepository(),
            inAppMessageRepository());
      }

      /**
       * Provider id 18.
       */
      private h.a.a<InAppMessageViewModel> inAppMessageViewModelProvider() {
        h.a.a<InAppMessageViewModel> inAppMessageViewModelProvider = this.inAppMessageViewModelProvider;
        if (inAppMessageViewModelProvider == null) {
          inAppMessageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 18);
          this.inAppMessageViewModelProvider = inAppMessageViewModelProvider;
        }
        return inAppMessageViewModelProvider;
      }

      private InboxViewModel inboxViewModel() {
        return new InboxViewModel(singletonC.compositeDisposable(), chatRepository());
      }

      /**
       * Provider id 19.
       */
      private h.a.a<InboxViewModel> inboxViewModelProvider() {
        h.a.a<InboxViewModel> inboxViewModelProvider = this.inboxViewModelProvider;
        if (inboxViewModelProvider == null) {
          inboxViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
              19);
          this.inboxViewModelProvider = inboxViewModelProvider;
        }
        return inboxViewModelProvider;
      }

      /**
       * This is the only view model here that gets no composite disposable. Its single dependency
       * is a new bump ad repository.
       */
      private LiveAdViewModel liveAdViewModel() {
        return new LiveAdViewModel(bumpAdRepository());
      }

      /**
       * Provider id 20.
       */
      private h.a.a<LiveAdViewModel> liveAdViewModelProvider() {
        h.a.a<LiveAdViewModel> liveAdViewModelProvider = this.liveAdViewModelProvider;
        if (liveAdViewModelProvider == null) {
          liveAdViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
              20);
          this.liveAdViewModelProvider = liveAdViewModelProvider;
        }
        return liveAdViewModelProvider;
      }

      /**
       * The argument order here starts with the user repository and ends with the composite
       * disposable.
       */
      private LoginViewModel loginViewModel() {
        return new LoginViewModel(singletonC.userRepository(), commonRepository(), configurationRepository(),
            singletonC.compositeDisposable());
      }

      /**
       * Provider id 21.
       */
      private h.a.a<LoginViewModel> loginViewModelProvider() {
        h.a.a<LoginViewModel> loginViewModelProvider = this.loginViewModelProvider;
        if (loginViewModelProvider == null) {
          loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
              21);
          this.loginViewModelProvider = loginViewModelProvider;
        }
        return loginViewModelProvider;
      }

      private MobileVerificationRepository mobileVerificationRepository() {
        return new MobileVerificationRepository(singletonC.mobileVerificationDataSource());
      }

      /**
       * This has the same three dependencies as the car brand and production year view models.
       */
      private MotorbikeViewModel motorbikeViewModel() {
        return new MotorbikeViewModel(singletonC.compositeDisposable(), configurationRepository(),
            singletonC.localRepository());
      }

      /**
       * Provider id 22.
       */
      private h.a.a<MotorbikeViewModel> motorbikeViewModelProvider() {
        h.a.a<MotorbikeViewModel> motorbikeViewModelProvider = this.motorbikeViewModelProvider;
        if (motorbikeViewModelProvider == null) {
          motorbikeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 22);
          this.motorbikeViewModelProvider = motorbikeViewModelProvider;
        }
        return motorbikeViewModelProvider;
      }

      private NotificationViewModel notificationViewModel() {
        return new NotificationViewModel(singletonC.compositeDisposable(), activitiesRepository());
      }

      /**
       * Provider id 23.
       */
      private h.a.a<NotificationViewModel> notificationViewModelProvider() {
        h.a.a<NotificationViewModel> notificationViewModelProvider = this.notificationViewModelProvider;
        if (notificationViewModelProvider == null) {
          notificationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 23);
          this.notificationViewModelProvider = notificationViewModelProvider;
        }
        return notificationViewModelProvider;
      }

      private OnBoardingViewModel onBoardingViewModel() {
        return new OnBoardingViewModel(singletonC.localRepository(), commonRepository(),
            configurationRepository(), singletonC.compositeDisposable());
      }

      /**
       * Provider id 24.
       */
      private h.a.a<OnBoardingViewModel> onBoardingViewModelProvider() {
        h.a.a<OnBoardingViewModel> onBoardingViewModelProvider = this.onBoardingViewModelProvider;
        if (onBoardingViewModelProvider == null) {
          onBoardingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 24);
          this.onBoardingViewModelProvider = onBoardingViewModelProvider;
        }
        return onBoardingViewModelProvider;
      }

      private PersonalizedAdViewModel personalizedAdViewModel() {
        return new PersonalizedAdViewModel(singletonC.compositeDisposable(), adRepository());
      }

      /**
       * Provider id 25.
       */
      private h.a.a<PersonalizedAdViewModel> personalizedAdViewModelProvider() {
        h.a.a<PersonalizedAdViewModel> personalizedAdViewModelProvider = this.personalizedAdViewModelProvider;
        if (personalizedAdViewModelProvider == null) {
          personalizedAdViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 25);
          this.personalizedAdViewModelProvider = personalizedAdViewModelProvider;
        }
        return personalizedAdViewModelProvider;
      }

      /**
       * The master, ascending and descending indexes all come from the singleton. The order of the
       * first three arguments matters, because they are distinct index objects that may share a
       * type, so a swap could compile and still feed the wrong index.
       */
      private PropertyAdListingViewModel propertyAdListingViewModel() {
        return new PropertyAdListingViewModel(singletonC.masterIndexIndex(), singletonC.ascendingIndexIndex(),
            singletonC.descendingIndexIndex(), singletonC.localRepository());
      }

      /**
       * Provider id 26, the highest value used in this class.
       */
      private h.a.a<PropertyAdListingViewModel> propertyAdListingViewModelProvider() {
        h.a.a<PropertyAdListingViewModel> propertyAdListingViewModelProvider = this.propertyAdListingViewModelProvider;
        if (propertyAdListingViewModelProvider == null) {
          propertyAdListingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 26);
          this.propertyAdListingViewModelProvider = propertyAdListingViewModelProvider;
        }
        return propertyAdListingViewModelProvider;
      }

      /**
       * This takes the same arguments in the same order as FreeBumpAdViewModel, with a new bump ad
       * repository and the shared data storage.
       */
      private PurchaseCoinHistoryViewModel purchaseCoinHistoryViewModel() {
        return new PurchaseCoinHistoryViewModel(singletonC.compositeDisposable(), bumpAdRepository(),
            singletonC.dataStorage());
      }
    }
  }
}
