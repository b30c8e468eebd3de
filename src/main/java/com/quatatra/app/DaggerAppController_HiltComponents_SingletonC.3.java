package com.quatatra.app;

import android.app.Service;
import com.quatatra.app.mvvm.data.local.SharedPreferencesStorage;
import com.quatatra.app.mvvm.data.remote.ResetPasswordDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.UserDataSource;
import com.quatatra.app.mvvm.data.remote.UserDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.api_service.ResetPasswordService;
import com.quatatra.app.mvvm.data.remote.api_service.UploadPhotoService;
import com.quatatra.app.mvvm.data.remote.api_service.UserService;
import com.quatatra.app.mvvm.data.repository.ActivitiesRepository;
import com.quatatra.app.mvvm.data.repository.AdRepository;
import com.quatatra.app.mvvm.data.repository.BumpAdRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideSushiRetrofitFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideUserOkHttpClientFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideUserRetrofitFactory;
import com.quatatra.app.mvvm.di.ResetPasswordModule_ProvideResetPasswordServiceFactory;
import com.quatatra.app.mvvm.di.UploadPhotoModule_ProvideCommonServiceFactory;
import com.quatatra.app.mvvm.di.UserModule_ProvideUserDataSourceFactory;
import com.quatatra.app.mvvm.di.UserModule_ProvideUserServiceFactory;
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

import e.b.b.c.d.c_2;
import e.c.d_2;

import k.x;

import retrofit2.Retrofit;

/** Dagger-generated singleton component. */
public final class DaggerAppController_HiltComponents_SingletonC extends AppController_HiltComponents.SingletonC {
    private final DaggerAppController_HiltComponents_SingletonC singletonC = this;
    /**
     * Each volatile field starts as its own d_2 instance. Its accessor treats that initial value
     * as "not built yet" and also uses it as the lock for building that one value.
     */
    private volatile Object gson = new d_2();
    private volatile Object commonOkHttpClientOkHttpClient = new d_2();
    private volatile Object commonRetrofitRetrofit = new d_2();
    private volatile Object userService = new d_2();
    private volatile Object dataStorage = new d_2();
    private volatile Object userDataSource = new d_2();
    private volatile Object sushiRetrofitRetrofit = new d_2();
    private volatile Object uploadPhotoService = new d_2();
    private volatile Object userOkHttpClientOkHttpClient = new d_2();
    private volatile Object userRetrofitWithSessionTokenRetrofit = new d_2();
    private volatile Object resetPasswordService = new d_2();
    private final e.b.b.c.d.a applicationContextModule;

    /**
     * A new data source is created on every call, but each one wraps the single cached
     * reset-password service.
     */
    private ResetPasswordDataSourceImpl resetPasswordDataSourceImpl() {
        return new ResetPasswordDataSourceImpl(resetPasswordService());
    }

    private ResetPasswordService resetPasswordService() {
        Object object = resetPasswordService;
        if (object instanceof d_2) {
            // Double-checked lock: the first read skips locking once the field no longer holds its
            // initial d_2 instance. The lock is taken on that initial instance, and the field is
            // read again inside it so two threads racing here create the service only once.
            synchronized (object) {
                object = resetPasswordService;
                if (object instanceof d_2) {
                    // This builds on the shared common Retrofit, so the first call here may also
                    // build the Retrofit, its client and the Gson instance.
                    object = ResetPasswordModule_ProvideResetPasswordServiceFactory.provideResetPasswordService(commonRetrofitRetrofit());
                    // The result of e.c.b_2.b, not the freshly built service, is stored and later
                    // returned, so every caller sees the same object once this field is set.
                    resetPasswordService = e.c.b_2.b(resetPasswordService, object);
                }
            }
        }
        // The cast is only reached after the field holds a built service; the initial d_2 value
        // never leaves this method.
        return (ResetPasswordService) object;
    }

    private SharedPreferencesStorage sharedPreferencesStorage() {
        // This is not cached: each call creates a new storage object over the application context,
        // sharing the one cached Gson.
        return new SharedPreferencesStorage(c_2.a(applicationContextModule), gson());
    }

    private Retrofit sushiRetrofitRetrofit() {
        Object object = sushiRetrofitRetrofit;
        if (object instanceof d_2) {
            synchronized (object) {
                object = sushiRetrofitRetrofit;
                if (object instanceof d_2) {
                    // This Retrofit is built on the common OkHttp client, not on the user client
                    // that carries the session token.
                    object = NetworkModule_ProvideSushiRetrofitFactory.provideSushiRetrofit(commonOkHttpClientOkHttpClient(), gson());
                    sushiRetrofitRetrofit = e.c.b_2.b(sushiRetrofitRetrofit, object);
                }
            }
        }
        return (Retrofit) object;
    }

    private UploadPhotoService uploadPhotoService() {
        Object object = uploadPhotoService;
        if (object instanceof d_2) {
            synchronized (object) {
                object = uploadPhotoService;
                if (object instanceof d_2) {
                    // Photo uploads go through the sushi Retrofit, so building this service first
                    // may also build that Retrofit.
                    object = UploadPhotoModule_ProvideCommonServiceFactory.provideCommonService(sushiRetrofitRetrofit());
                    uploadPhotoService = e.c.b_2.b(uploadPhotoService, object);
                }
            }
        }
        return (UploadPhotoService) object;
    }

    private UserDataSource userDataSource() {
        Object object = userDataSource;
        if (object instanceof d_2) {
            synchronized (object) {
                object = userDataSource;
                if (object instanceof d_2) {
                    // The implementation below is built only inside this lock, so after the first
                    // call every caller gets the same data source.
                    object = UserModule_ProvideUserDataSourceFactory.provideUserDataSource(userDataSourceImpl());
                    userDataSource = e.c.b_2.b(userDataSource, object);
                }
            }
        }
        return (UserDataSource) object;
    }

    private UserDataSourceImpl userDataSourceImpl() {
        // This is not cached; it depends on the cached user service and on dataStorage(), which is
        // defined elsewhere in this class.
        return new UserDataSourceImpl(userService(), dataStorage());
    }

    private x userOkHttpClientOkHttpClient() {
        Object object = userOkHttpClientOkHttpClient;
        if (object instanceof d_2) {
            synchronized (object) {
                object = userOkHttpClientOkHttpClient;
                if (object instanceof d_2) {
                    // The user client is built from dataStorage(), so that storage must be
                    // available before the first request on the session-token Retrofit.
                    object = NetworkModule_ProvideUserOkHttpClientFactory.provideUserOkHttpClient(dataStorage());
                    userOkHttpClientOkHttpClient = e.c.b_2.b(userOkHttpClientOkHttpClient, object);
                }
            }
        }
        return (x) object;
    }

    /**
     * A new repository is created on each call, but all of them share the single cached user data
     * source.
     */
    private UserRepository userRepository() {
        return new UserRepository(userDataSource());
    }

    private Retrofit userRetrofitWithSessionTokenRetrofit() {
        Object object = userRetrofitWithSessionTokenRetrofit;
        if (object instanceof d_2) {
            synchronized (object) {
                object = userRetrofitWithSessionTokenRetrofit;
                if (object instanceof d_2) {
                    // This is the only Retrofit built on the user OkHttp client; services that
                    // need the session token must be built from it.
                    object = NetworkModule_ProvideUserRetrofitFactory.provideUserRetrofit(userOkHttpClientOkHttpClient(), gson());
                    userRetrofitWithSessionTokenRetrofit = e.c.b_2.b(userRetrofitWithSessionTokenRetrofit, object);
                }
            }
        }
        return (Retrofit) object;
    }

    private UserService userService() {
        Object object = userService;
        if (object instanceof d_2) {
            synchronized (object) {
                object = userService;
                if (object instanceof d_2) {
                    // The user service comes from the common Retrofit, not from the session-token
                    // one.
                    object = UserModule_ProvideUserServiceFactory.provideUserService(commonRetrofitRetrofit());
                    userService = e.c.b_2.b(userService, object);
                }
            }
        }
        return (UserService) object;
    }

    @Override
    public void injectAppController(AppController controller) {
        // Field injection for the application is delegated to injectAppController2, which is
        // defined elsewhere in this class.
        injectAppController2(controller);
    }

    @Override
    public e.b.b.c.b.b_2 retainedComponentBuilder() {
        // Every call returns a new builder tied to this singleton, so each retained scope gets its
        // own component.
        return new ActivityRetainedCBuilder(singletonC);
    }

    @Override
    public e.b.b.c.b.d_2 serviceComponentBuilder() {
        return new ServiceCBuilder(singletonC);
    }

    /**
     * The constructor is private, so instances are created only from inside this class.
     */
    private DaggerAppController_HiltComponents_SingletonC(e.b.b.c.d.a applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }

    private static final class ServiceCImpl extends AppController_HiltComponents.ServiceC {
        private final DaggerAppController_HiltComponents_SingletonC singletonC;
        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(
                DaggerAppController_HiltComponents_SingletonC singletonC,
                Service service) {
            this.singletonC = singletonC;
        }
    }

    private static final class ServiceCBuilder implements AppController_HiltComponents.ServiceC.Builder {
        private final DaggerAppController_HiltComponents_SingletonC singletonC;
        private Service service;

        private ServiceCBuilder(DaggerAppController_HiltComponents_SingletonC singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // The service passed in is checked by e.c.e_2.b before it is stored.
            this.service = e.c.e_2.b(service);
            return this;
        }

        @Override
        public AppController_HiltComponents.ServiceC build() {
            // build() checks that a Service was set before creating the component.
            e.c.e_2.a(service, Service.class);
            return new ServiceCImpl(singletonC, service);
        }
    }

    private static final class ActivityRetainedCImpl extends AppController_HiltComponents.ActivityRetainedC {
        private final DaggerAppController_HiltComponents_SingletonC singletonC;
        private final ActivityRetainedCImpl activityRetainedCImpl = this;
        /**
         * The lifecycle object is created lazily, once per retained component, using the same
         * locking pattern as the singleton fields.
         */
        private volatile Object lifecycle = new d_2();

        private Object lifecycle() {
            Object object = lifecycle;
            if (object instanceof d_2) {
                synchronized (object) {
                    object = lifecycle;
                    if (object instanceof d_2) {
                        object = dagger.hilt.android.internal.managers.c_2.a();
                        lifecycle = e.c.b_2.b(lifecycle, object);
                    }
                }
            }
            return object;
        }

        @Override
        public e.b.b.c.b.a activityComponentBuilder() {
            return new ActivityCBuilder(singletonC, activityRetainedCImpl);
        }

        @Override
        public e.b.b.a getActivityRetainedLifecycle() {
            // Callers receive the cached lifecycle object, so repeated calls on one retained
            // component return the same instance.
            return (e.b.b.a) lifecycle();
        }

        private ActivityRetainedCImpl(
                DaggerAppController_HiltComponents_SingletonC singletonC) {
            this.singletonC = singletonC;
        }

        private static final class ViewModelCImpl extends AppController_HiltComponents.ViewModelC {
            private final DaggerAppController_HiltComponents_SingletonC singletonC;
            private final ActivityRetainedCImpl activityRetainedCImpl;
            private final ViewModelCImpl viewModelCImpl = this;

            /**
             * These provider fields are filled on first use without a lock. Two threads may each
             * create a provider, and whichever is returned still holds the same index.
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

            private ActivitiesRepository activitiesRepository() {
                // A new repository is created each time, wrapping the singleton's activities data
                // source.
                return new ActivitiesRepository(singletonC.activitiesDataSource());
            }

            private AdDetailViewModel adDetailViewModel() {
                // A new view model gets new repository objects, except for the ones taken from the
                // singleton, which are shared.
                return new AdDetailViewModel(singletonC.compositeDisposable(), adRepository(), commentRepository(),
                        singletonC.userRepository(), feedbackRepository(), singletonC.localRepository());
            }

            private h.a.a<AdDetailViewModel> adDetailViewModelProvider() {
                h.a.a<AdDetailViewModel> provider = adDetailViewModelProvider;
                if (provider == null) {
                    // Index 0 marks the AdDetailViewModel provider. Indexes 1 to 3 are used for
                    // AdInsert, AdListing and BumpAd, so each provider's index must stay distinct
                    // and in step with its field.
                    provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
                    adDetailViewModelProvider = provider;
                }
                return provider;
            }

            private AdInsertViewModel adInsertViewModel() {
                return new AdInsertViewModel(singletonC.localRepository(), configurationRepository(), adRepository(),
                        commonRepository(), singletonC.compositeDisposable());
            }

            private h.a.a<AdInsertViewModel> adInsertViewModelProvider() {
                h.a.a<AdInsertViewModel> provider = adInsertViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
                    adInsertViewModelProvider = provider;
                }
                return provider;
            }

            private AdListingViewModel adListingViewModel() {
                // The three index values come from the singleton and are passed in the order
                // master, ascending, descending; the constructor depends on that order.
                return new AdListingViewModel(singletonC.masterIndexIndex(), singletonC.ascendingIndexIndex(),
                        singletonC.descendingIndexIndex(), singletonC.compositeDisposable(), filterRepository(),
                        singletonC.localRepository(), commonRepository(), singletonC.gson(),
                        singletonC.loveLocalStorage());
            }

            private h.a.a<AdListingViewModel> adListingViewModelProvider() {
                h.a.a<AdListingViewModel> provider = adListingViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
                    adListingViewModelProvider = provider;
                }
                return provider;
            }

            private AdRepository adRepository() {
                return new AdRepository(singletonC.adDataSource());
            }

            private BumpAdRepository bumpAdRepository() {
                return new BumpAdRepository(singletonC.bumpAdDataSource());
            }

            private BumpAdViewModel bumpAdViewModel() {
                // The bump view model shares the singleton's dataStorage with the user OkHttp
                // client.
                return new BumpAdViewModel(singletonC.compositeDisposable(), bumpAdRepository(),
                        singletonC.dataStorage());
            }

            private h.a.a<BumpAdViewModel> bumpAdViewModelProvider() {
                h.a.a<BumpAdViewModel> provider = bumpAdViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
                    bumpAdViewModelProvider = provider;
                }
                return provider;
            }

            private CarAdListingViewModel carAdListingViewModel() {
                // These are the same three singleton indexes as the ad listing view model, but
                // filterRepository() and gson() come before compositeDisposable() here.
                return new CarAdListingViewModel(singletonC.masterIndexIndex(), singletonC.ascendingIndexIndex(),
                        singletonC.descendingIndexIndex(), filterRepository(), singletonC.gson(),
                        singletonC.compositeDisposable(), commonRepository(), configurationRepository(),
                        singletonC.localRepository());
            }
        }
    }
}
