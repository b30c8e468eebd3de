package com.quatatra.app;
import com.quatatra.app.data.api_service.CommonService;
import com.quatatra.app.data.api_service.ConfigurationService;
import com.quatatra.app.data.api_service.MobileVerificationService;
import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.AmplitudeEventTracker_MembersInjector;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker_MembersInjector;
import com.quatatra.app.mvvm.data.local.DataStorage;
import com.quatatra.app.mvvm.data.remote.ConfigurationDataSource;
import com.quatatra.app.mvvm.data.remote.ConfigurationDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.FeedbackDataSource;
import com.quatatra.app.mvvm.data.remote.FeedbackDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.FollowDataSource;
import com.quatatra.app.mvvm.data.remote.FollowDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.InAppMessageDataSource;
import com.quatatra.app.mvvm.data.remote.InAppMessageDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.MobileVerificationDataSource;
import com.quatatra.app.mvvm.data.remote.MobileVerificationDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.ResetPasswordDataSource;
import com.quatatra.app.mvvm.data.remote.api_service.FeedbackService;
import com.quatatra.app.mvvm.data.remote.api_service.FollowService;
import com.quatatra.app.mvvm.data.remote.api_service.InAppMessageService;
import com.quatatra.app.mvvm.data.remote.api_service.ParseAdService;
import com.quatatra.app.mvvm.data.remote.api_service.PostAdService;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.di.AdModule_ProvideParseAdServiceFactory;
import com.quatatra.app.mvvm.di.AdModule_ProvidePostAdServiceFactory;
import com.quatatra.app.mvvm.di.AlgoliaModule_ProvideAlgoliaDescIndexFactory;
import com.quatatra.app.mvvm.di.AlgoliaModule_ProvideAlgoliaIndexFactory;
import com.quatatra.app.mvvm.di.CommonModule_ProvideCommonServiceFactory;
import com.quatatra.app.mvvm.di.ConfigurationModule_ProvideConfigurationFactory;
import com.quatatra.app.mvvm.di.ConfigurationModule_ProvideConfigurationServiceFactory;
import com.quatatra.app.mvvm.di.FeedbackModule_ProvideFeedbackFactory;
import com.quatatra.app.mvvm.di.FeedbackModule_ProvideFeedbackServiceFactory;
import com.quatatra.app.mvvm.di.FollowModule_ProvideFollowFactory;
import com.quatatra.app.mvvm.di.FollowModule_ProvideFollowServiceFactory;
import com.quatatra.app.mvvm.di.InAppMessageModule_ProvideInAppMessageDataSourceFactory;
import com.quatatra.app.mvvm.di.InAppMessageModule_ProvideInAppMessageServiceFactory;
import com.quatatra.app.mvvm.di.LocalModule_ProvideLocalRepositoryFactory;
import com.quatatra.app.mvvm.di.MobileVerificationModule_ProvideMobileVerificationDataSourceFactory;
import com.quatatra.app.mvvm.di.MobileVerificationModule_ProvideMobileVerificationServiceFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideCompositeDisposableFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideGsonFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideParseOkHttpClientFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideParseRetrofitFactory;
import com.quatatra.app.mvvm.di.ResetPasswordModule_ProvideResetPasswordDataSourceFactory;
import d.a.a.a.h_2;
import d.d.d.f_2;
import e.b.b.c.d.c_2;
import e.c.d_2;

import k.x;

import retrofit2.Retrofit;

/**
 * Hilt singleton component: each volatile field holds either a d_2 placeholder or the one instance
 * built for the whole component, so every caller of an accessor shares that instance.
 */
public final class DaggerAppController_HiltComponents_SingletonC extends AppController_HiltComponents.SingletonC {
  // Lazily created singletons; a d_2 instance marks a value that has not been created yet.
  private volatile Object gson = new d_2();
  private volatile Object commonRetrofitRetrofit = new d_2();
  private volatile Object dataStorage = new d_2();
  private volatile Object compositeDisposable = new d_2();
  private volatile Object commonRetrofitWithLocaleRetrofit = new d_2();
  private volatile Object postAdService = new d_2();
  private volatile Object parseOkHttpClientOkHttpClient = new d_2();
  private volatile Object parseRetrofitRetrofit = new d_2();
  private volatile Object parseAdService = new d_2();
  private volatile Object feedbackService = new d_2();
  private volatile Object feedbackDataSource = new d_2();
  private volatile Object configurationService = new d_2();
  private volatile Object configurationDataSource = new d_2();
  private volatile Object commonService = new d_2();
  private volatile Object client = new d_2();
  private volatile Object masterIndexIndex = new d_2();
  private volatile Object descendingIndexIndex = new d_2();
  private volatile Object mobileVerificationService = new d_2();
  private volatile Object mobileVerificationDataSource = new d_2();
  private volatile Object followService = new d_2();
  private volatile Object followDataSource = new d_2();
  private volatile Object inAppMessageService = new d_2();
  private volatile Object inAppMessageDataSource = new d_2();
  private volatile Object resetPasswordDataSource = new d_2();
  private final e.b.b.c.d.a applicationContextModule;

  private g.a.q.a compositeDisposable() {
    Object object = compositeDisposable;
    if (object instanceof d_2) {
      // Double-checked locking: the lock is the d_2 placeholder held by this field, so contention
      // happens only per binding and only until the first value is stored. The volatile read
      // outside the lock lets later calls skip locking entirely.
      synchronized (object) {
        // The field is re-read under the lock because another thread may have stored the value
        // between the first check and acquiring the lock; without this the provider could run
        // twice and two instances would escape.
        object = compositeDisposable;
        if (object instanceof d_2) {
          object = NetworkModule_ProvideCompositeDisposableFactory.provideCompositeDisposable();
          // The result of e.c.b_2.b replaces the placeholder; once this write lands, later readers
          // see a non-d_2 value and never enter the lock again.
          compositeDisposable = e.c.b_2.b(compositeDisposable, object);
        }
      }
    }
    // The cast holds because only this method writes the field, and it stores only what the
    // provider returned.
    return (g.a.q.a) object;
  }

  private h_2 masterIndexIndex() {
    Object object = masterIndexIndex;
    if (object instanceof d_2) {
      synchronized (object) {
        object = masterIndexIndex;
        if (object instanceof d_2) {
          // client() is resolved inside this lock, so building the index may first build the
          // client under its own placeholder lock; locks are always taken from dependent to
          // dependency, never back.
          object = AlgoliaModule_ProvideAlgoliaIndexFactory.provideAlgoliaIndex(client());
          masterIndexIndex = e.c.b_2.b(masterIndexIndex, object);
        }
      }
    }
    return (h_2) object;
  }

  private ConfigurationService configurationService() {
    Object object = configurationService;
    if (object instanceof d_2) {
      synchronized (object) {
        object = configurationService;
        if (object instanceof d_2) {
          // Shares commonRetrofitRetrofit() with the common, feedback, follow, in-app message and
          // mobile verification services, so they all use one Retrofit instance.
          object = ConfigurationModule_ProvideConfigurationServiceFactory.provideConfigurationService(commonRetrofitRetrofit());
          configurationService = e.c.b_2.b(configurationService, object);
        }
      }
    }
    return (ConfigurationService) object;
  }

  private InAppMessageService inAppMessageService() {
    Object object = inAppMessageService;
    if (object instanceof d_2) {
      synchronized (object) {
        object = inAppMessageService;
        if (object instanceof d_2) {
          object = InAppMessageModule_ProvideInAppMessageServiceFactory.provideInAppMessageService(commonRetrofitRetrofit());
          inAppMessageService = e.c.b_2.b(inAppMessageService, object);
        }
      }
    }
    return (InAppMessageService) object;
  }

  /**
   * Fills the injected members of an instance built elsewhere and returns that same instance.
   */
  private AmplitudeEventTracker injectAmplitudeEventTracker(AmplitudeEventTracker instance) {
    AmplitudeEventTracker_MembersInjector.injectSharedPreference(instance, preferencesUtils());
    return instance;
  }

  /**
   * Not cached: each call builds a new LoveLocalStorage, together with a new LocalRepository
   * through localRepository().
   */
  private LoveLocalStorage loveLocalStorage() {
    return new LoveLocalStorage(userRepository(), localRepository());
  }

  /**
   * A new LocalRepository on every call; only the DataStorage it wraps is shared.
   */
  private LocalRepository localRepository() {
    return new LocalRepository(dataStorage(), userRepository());
  }

  private Retrofit parseRetrofitRetrofit() {
    Object object = parseRetrofitRetrofit;
    if (object instanceof d_2) {
      synchronized (object) {
        object = parseRetrofitRetrofit;
        if (object instanceof d_2) {
          // Parse traffic uses its own OkHttp client and Retrofit, separate from the common
          // Retrofit, but reuses the shared gson() instance.
          object = NetworkModule_ProvideParseRetrofitFactory.provideParseRetrofit(parseOkHttpClientOkHttpClient(), gson());
          parseRetrofitRetrofit = e.c.b_2.b(parseRetrofitRetrofit, object);
        }
      }
    }
    return (Retrofit) object;
  }

  private h_2 descendingIndexIndex() {
    Object object = descendingIndexIndex;
    if (object instanceof d_2) {
      synchronized (object) {
        object = descendingIndexIndex;
        if (object instanceof d_2) {
          // Built from the same client() as masterIndexIndex(), so both indices share one client.
          object = AlgoliaModule_ProvideAlgoliaDescIndexFactory.provideAlgoliaDescIndex(client());
          descendingIndexIndex = e.c.b_2.b(descendingIndexIndex, object);
        }
      }
    }
    return (h_2) object;
  }

  private PostAdService postAdService() {
    Object object = postAdService;
    if (object instanceof d_2) {
      synchronized (object) {
        object = postAdService;
        if (object instanceof d_2) {
          // Unlike the other services, this one is built on commonRetrofitWithLocaleRetrofit()
          // rather than commonRetrofitRetrofit().
          object = AdModule_ProvidePostAdServiceFactory.providePostAdService(commonRetrofitWithLocaleRetrofit());
          postAdService = e.c.b_2.b(postAdService, object);
        }
      }
    }
    return (PostAdService) object;
  }

  private x parseOkHttpClientOkHttpClient() {
    Object object = parseOkHttpClientOkHttpClient;
    if (object instanceof d_2) {
      synchronized (object) {
        object = parseOkHttpClientOkHttpClient;
        if (object instanceof d_2) {
          object = NetworkModule_ProvideParseOkHttpClientFactory.provideParseOkHttpClient();
          parseOkHttpClientOkHttpClient = e.c.b_2.b(parseOkHttpClientOkHttpClient, object);
        }
      }
    }
    return (x) object;
  }

  private ParseAdService parseAdService() {
    Object object = parseAdService;
    if (object instanceof d_2) {
      synchronized (object) {
        object = parseAdService;
        if (object instanceof d_2) {
          object = AdModule_ProvideParseAdServiceFactory.provideParseAdService(parseRetrofitRetrofit());
          parseAdService = e.c.b_2.b(parseAdService, object);
        }
      }
    }
    return (ParseAdService) object;
  }

  /**
   * Not cached, but mobileVerificationDataSource() calls it only once, under its lock, so in
   * practice one Impl backs the cached data source.
   */
  private MobileVerificationDataSourceImpl mobileVerificationDataSourceImpl() {
    return new MobileVerificationDataSourceImpl(mobileVerificationService());
  }

  private CommonService commonService() {
    Object object = commonService;
    if (object instanceof d_2) {
      synchronized (object) {
        object = commonService;
        if (object instanceof d_2) {
          object = CommonModule_ProvideCommonServiceFactory.provideCommonService(commonRetrofitRetrofit());
          commonService = e.c.b_2.b(commonService, object);
        }
      }
    }
    return (CommonService) object;
  }

  private CommonEventTracker injectCommonEventTracker(CommonEventTracker instance) {
    CommonEventTracker_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTracker());
    return instance;
  }

  private MobileVerificationDataSource mobileVerificationDataSource() {
    Object object = mobileVerificationDataSource;
    if (object instanceof d_2) {
      synchronized (object) {
        object = mobileVerificationDataSource;
        if (object instanceof d_2) {
          // The Impl is created inside the lock, so a lost race does not leave a second Impl
          // around holding the service.
          object = MobileVerificationModule_ProvideMobileVerificationDataSourceFactory.provideMobileVerificationDataSource(mobileVerificationDataSourceImpl());
          mobileVerificationDataSource = e.c.b_2.b(mobileVerificationDataSource, object);
        }
      }
    }
    return (MobileVerificationDataSource) object;
  }

  private f_2 gson() {
    Object object = gson;
    if (object instanceof d_2) {
      synchronized (object) {
        object = gson;
        if (object instanceof d_2) {
          object = NetworkModule_ProvideGsonFactory.provideGson();
          gson = e.c.b_2.b(gson, object);
        }
      }
    }
    return (f_2) object;
  }

  private ResetPasswordDataSource resetPasswordDataSource() {
    Object object = resetPasswordDataSource;
    if (object instanceof d_2) {
      synchronized (object) {
        object = resetPasswordDataSource;
        if (object instanceof d_2) {
          // resetPasswordDataSourceImpl() is called only while the placeholder lock is held, so at
          // most one Impl is built for this binding.
          object = ResetPasswordModule_ProvideResetPasswordDataSourceFactory.provideResetPasswordDataSource(resetPasswordDataSourceImpl());
          resetPasswordDataSource = e.c.b_2.b(resetPasswordDataSource, object);
        }
      }
    }
    return (ResetPasswordDataSource) object;
  }

  private MobileVerificationService mobileVerificationService() {
    Object object = mobileVerificationService;
    if (object instanceof d_2) {
      synchronized (object) {
        object = mobileVerificationService;
        if (object instanceof d_2) {
          object = MobileVerificationModule_ProvideMobileVerificationServiceFactory.provideMobileVerificationService(commonRetrofitRetrofit());
          mobileVerificationService = e.c.b_2.b(mobileVerificationService, object);
        }
      }
    }
    return (MobileVerificationService) object;
  }

  /**
   * A new wrapper on every call; the ConfigurationService it wraps is the cached one.
   */
  private ConfigurationDataSourceImpl configurationDataSourceImpl() {
    return new ConfigurationDataSourceImpl(configurationService());
  }

  private InAppMessageDataSourceImpl inAppMessageDataSourceImpl() {
    return new InAppMessageDataSourceImpl(inAppMessageService());
  }

  /**
   * Injection order follows these calls: the Amplitude tracker, then the common tracker (which
   * asks for its own amplitudeEventTracker()), then the user repository, then the love storage.
   * Whether the two trackers get the same Amplitude instance depends on amplitudeEventTracker().
   */
  private AppController injectAppController2(AppController instance) {
    AppController_MembersInjector.injectAmplitudeEventTracker(instance, amplitudeEventTracker());
    AppController_MembersInjector.injectCommonEventTracker(instance, commonEventTracker());
    AppController_MembersInjector.injectUserRepository(instance, userRepository());
    // loveLocalStorage() is uncached, so AppController gets its own LoveLocalStorage and
    // LocalRepository.
    AppController_MembersInjector.injectLoveLocalStorage(instance, loveLocalStorage());
    return instance;
  }

  private FeedbackService feedbackService() {
    Object object = feedbackService;
    if (object instanceof d_2) {
      synchronized (object) {
        object = feedbackService;
        if (object instanceof d_2) {
          object = FeedbackModule_ProvideFeedbackServiceFactory.provideFeedbackService(commonRetrofitRetrofit());
          feedbackService = e.c.b_2.b(feedbackService, object);
        }
      }
    }
    return (FeedbackService) object;
  }

  private FollowService followService() {
    Object object = followService;
    if (object instanceof d_2) {
      synchronized (object) {
        object = followService;
        if (object instanceof d_2) {
          object = FollowModule_ProvideFollowServiceFactory.provideFollowService(commonRetrofitRetrofit());
          followService = e.c.b_2.b(followService, object);
        }
      }
    }
    return (FollowService) object;
  }

  private DataStorage dataStorage() {
    Object object = dataStorage;
    if (object instanceof d_2) {
      synchronized (object) {
        object = dataStorage;
        if (object instanceof d_2) {
          // The cached DataStorage comes from the LocalRepository provider method, built over
          // sharedPreferencesStorage(); every LocalRepository shares it.
          object = LocalModule_ProvideLocalRepositoryFactory.provideLocalRepository(sharedPreferencesStorage());
          dataStorage = e.c.b_2.b(dataStorage, object);
        }
      }
    }
    return (DataStorage) object;
  }

  private PreferencesUtils preferencesUtils() {
    // Not cached: each call builds a new PreferencesUtils over the application context and the
    // shared Gson.
    return new PreferencesUtils(c_2.a(applicationContextModule), gson());
  }

  private FeedbackDataSourceImpl feedbackDataSourceImpl() {
    return new FeedbackDataSourceImpl(feedbackService());
  }

  private FeedbackDataSource feedbackDataSource() {
    Object object = feedbackDataSource;
    if (object instanceof d_2) {
      synchronized (object) {
        object = feedbackDataSource;
        if (object instanceof d_2) {
          // Wraps a new FeedbackDataSourceImpl; it is created only on the first call, under the
          // lock.
          object = FeedbackModule_ProvideFeedbackFactory.provideFeedback(feedbackDataSourceImpl());
          feedbackDataSource = e.c.b_2.b(feedbackDataSource, object);
        }
      }
    }
    return (FeedbackDataSource) object;
  }

  private InAppMessageDataSource inAppMessageDataSource() {
    Object object = inAppMessageDataSource;
    if (object instanceof d_2) {
      synchronized (object) {
        object = inAppMessageDataSource;
        if (object instanceof d_2) {
          // Same pattern as feedbackDataSource(): the Impl is built once, under the placeholder
          // lock.
          object = InAppMessageModule_ProvideInAppMessageDataSourceFactory.provideInAppMessageDataSource(inAppMessageDataSourceImpl());
          inAppMessageDataSource = e.c.b_2.b(inAppMessageDataSource, object);
        }
      }
    }
    return (InAppMessageDataSource) object;
  }

  private ConfigurationDataSource configurationDataSource() {
    Object object = configurationDataSource;
    if (object instanceof d_2) {
      synchronized (object) {
        object = configurationDataSource;
        if (object instanceof d_2) {
          // Same pattern: configurationDataSourceImpl() runs only on the first call, so one Impl
          // backs the cached source.
          object = ConfigurationModule_ProvideConfigurationFactory.provideConfiguration(configurationDataSourceImpl());
          configurationDataSource = e.c.b_2.b(configurationDataSource, object);
        }
      }
    }
    return (ConfigurationDataSource) object;
  }

  private FollowDataSourceImpl followDataSourceImpl() {
    return new FollowDataSourceImpl(followService());
  }

  private FollowDataSource followDataSource() {
    Object object = followDataSource;
    if (object instanceof d_2) {
      synchronized (object) {
        object = followDataSource;
        if (object instanceof d_2) {
          // Same pattern: followDataSourceImpl() runs only on the first call, under the lock.
          object = FollowModule_ProvideFollowFactory.provideFollow(followDataSourceImpl());
          followDataSource = e.c.b_2.b(followDataSource, object);
        }
      }
    }
    return (FollowDataSource) object;
  }
}
