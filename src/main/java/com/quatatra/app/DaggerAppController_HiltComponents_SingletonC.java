package com.quatatra.app;

import com.quatatra.app.data.api_service.AdService;
import com.quatatra.app.data.api_service.ChatService;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.AmplitudeEventTracker_Factory;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker_Factory;
import com.quatatra.app.mvvm.data.remote.ActivitiesDataSource;
import com.quatatra.app.mvvm.data.remote.ActivitiesDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.AdDataSource;
import com.quatatra.app.mvvm.data.remote.AdDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.BumpAdDataSource;
import com.quatatra.app.mvvm.data.remote.BumpAdDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.ChatDataSource;
import com.quatatra.app.mvvm.data.remote.ChatDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.CommentDataSource;
import com.quatatra.app.mvvm.data.remote.CommentDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.CommonDataSource;
import com.quatatra.app.mvvm.data.remote.CommonDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.api_service.ActivitiesService;
import com.quatatra.app.mvvm.data.remote.api_service.BumpAdService;
import com.quatatra.app.mvvm.data.remote.api_service.CommentService;
import com.quatatra.app.mvvm.di.ActivitiesModule_ProvideActivitiesDataSourceFactory;
import com.quatatra.app.mvvm.di.ActivitiesModule_ProvideActivitiesServiceFactory;
import com.quatatra.app.mvvm.di.AdModule_ProvideAdDataSourceFactory;
import com.quatatra.app.mvvm.di.AdModule_ProvideAdServiceFactory;
import com.quatatra.app.mvvm.di.AdModule_ProvideChatServiceFactory;
import com.quatatra.app.mvvm.di.AlgoliaModule_ProvideAlgoliaAscIndexFactory;
import com.quatatra.app.mvvm.di.AlgoliaModule_ProvideAlgoliaClientFactory;
import com.quatatra.app.mvvm.di.BumpAdModule_ProvideBumpAdDataSourceFactory;
import com.quatatra.app.mvvm.di.BumpAdModule_ProvideBumpAdServiceFactory;
import com.quatatra.app.mvvm.di.BumpAdModule_ProvideBumpAdServiceWithSessionTokenFactory;
import com.quatatra.app.mvvm.di.ChatModule_ProvideChatFactory;
import com.quatatra.app.mvvm.di.ChatModule_ProvideChatServiceFactory;
import com.quatatra.app.mvvm.di.CommentModule_ProvideCommentDataSourceFactory;
import com.quatatra.app.mvvm.di.CommentModule_ProvideCommentServiceFactory;
import com.quatatra.app.mvvm.di.CommonModule_ProvideCommonDataSourceFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideCommonOkHttpClientFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideCommonOkHttpClientWithDynamicLocaleFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideCommonRetrofitFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideCommonRetrofitWithLocaleFactory;

import d.a.a.a.e_2;
import d.a.a.a.h_2;

import e.c.b_2;
import e.c.d_2;

import k.x;

import retrofit2.Retrofit;

/**
 * Holds each singleton-scoped binding of the app component. Every field starts as its own d_2
 * sentinel and is swapped for the real instance on first use, so each binding is built at most
 * once per component.
 */
public final class DaggerAppController_HiltComponents_SingletonC extends AppController_HiltComponents.SingletonC {
  private final DaggerAppController_HiltComponents_SingletonC singletonC
       = this;

  private volatile Object gson = new d_2();

  private volatile Object commonOkHttpClientOkHttpClient = new d_2();

  private volatile Object commonRetrofitRetrofit = new d_2();

  private volatile Object userService = new d_2();

  private volatile Object dataStorage = new d_2();

  private volatile Object userDataSource = new d_2();

  private volatile Object compositeDisposable = new d_2();

  private volatile Object adService = new d_2();

  private volatile Object commonOkHttpClientWithLocaleOkHttpClient = new d_2();

  private volatile Object commonRetrofitWithLocaleRetrofit = new d_2();

  private volatile Object postAdService = new d_2();

  private volatile Object chatService = new d_2();

  private volatile Object parseOkHttpClientOkHttpClient = new d_2();

  private volatile Object parseRetrofitRetrofit = new d_2();

  private volatile Object parseAdService = new d_2();

  private volatile Object adDataSource = new d_2();

  private volatile Object commentService = new d_2();

  private volatile Object commentDataSource = new d_2();

  private volatile Object feedbackService = new d_2();

  private volatile Object feedbackDataSource = new d_2();

  private volatile Object configurationService = new d_2();

  private volatile Object configurationDataSource = new d_2();

  private volatile Object commonService = new d_2();

  private volatile Object sushiRetrofitRetrofit = new d_2();

  private volatile Object uploadPhotoService = new d_2();

  private volatile Object commonDataSource = new d_2();

  private volatile Object client = new d_2();

  private volatile Object masterIndexIndex = new d_2();

  private volatile Object ascendingIndexIndex = new d_2();

  private volatile Object descendingIndexIndex = new d_2();

  private volatile Object userOkHttpClientOkHttpClient = new d_2();

  private volatile Object userRetrofitWithSessionTokenRetrofit = new d_2();

  private volatile Object bumpAdServiceWithSessionTokenBumpAdService = new d_2();

  private volatile Object bumpAdService = new d_2();

  private volatile Object bumpAdDataSource = new d_2();

  private volatile Object chatService2 = new d_2();

  private volatile Object chatDataSource = new d_2();

  private volatile Object mobileVerificationService = new d_2();

  private volatile Object mobileVerificationDataSource = new d_2();

  private volatile Object followService = new d_2();

  private volatile Object followDataSource = new d_2();

  private volatile Object activitiesService = new d_2();

  private volatile Object activitiesDataSource = new d_2();

  private volatile Object inAppMessageService = new d_2();

  private volatile Object inAppMessageDataSource = new d_2();

  private volatile Object resetPasswordService = new d_2();

  private volatile Object resetPasswordDataSource = new d_2();

  private final e.b.b.c.d.a applicationContextModule;

  // Scoped bindings are created lazily with double-checked locking on the sentinel.
  private ActivitiesDataSource activitiesDataSource() {
    // Read the volatile field once into a local, so the fast path costs one volatile read once the
    // instance exists.
    Object local = this.activitiesDataSource;
    // Only the sentinel type means "not built yet". Any other value is returned as is.
    if (local instanceof d_2) {
      // The lock is the field's own sentinel object, not the component. Unrelated bindings are not
      // serialized behind one another. Nested calls to other providers take their own locks, so
      // building a binding that depends on others does not deadlock on this one.
      synchronized (local) {
        // Re-read under the lock: another thread may have finished building while this one waited,
        // and without the second check the binding would be created twice.
        local = this.activitiesDataSource;
        if (local instanceof d_2) {
          // Building the data source first builds its Impl, which pulls in activitiesService()
          // and, through that, the shared common Retrofit. All of these must exist before this
          // field is replaced.
          local = ActivitiesModule_ProvideActivitiesDataSourceFactory.provideActivitiesDataSource(activitiesDataSourceImpl());
          // b_2.b receives the old field value as well as the new instance before the field is
          // overwritten, and its result is what gets stored. The stored value is no longer a d_2,
          // so later calls skip the lock.
          this.activitiesDataSource = b_2.b(this.activitiesDataSource, local);
        }
      }
    }
    // The cast relies on b_2.b having stored the instance produced by the provider.
    return (ActivitiesDataSource) local;
  }

  /**
   * This is unscoped: each call makes a new Impl. The only caller is the scoped
   * activitiesDataSource(), so in practice it runs once.
   */
  private ActivitiesDataSourceImpl activitiesDataSourceImpl() {
    return new ActivitiesDataSourceImpl(activitiesService());
  }

  private ActivitiesService activitiesService() {
    Object local = this.activitiesService;
    if (local instanceof d_2) {
      synchronized (local) {
        local = this.activitiesService;
        if (local instanceof d_2) {
          // Shares commonRetrofitRetrofit(), the same Retrofit that backs the ad, bump, chat and
          // comment services.
          local = ActivitiesModule_ProvideActivitiesServiceFactory.provideActivitiesService(commonRetrofitRetrofit());
          this.activitiesService = b_2.b(this.activitiesService, local);
        }
      }
    }
    return (ActivitiesService) local;
  }

  private AdDataSource adDataSource() {
    Object local = this.adDataSource;
    if (local instanceof d_2) {
      synchronized (local) {
        local = this.adDataSource;
        if (local instanceof d_2) {
          local = AdModule_ProvideAdDataSourceFactory.provideAdDataSource(adDataSourceImpl());
          this.adDataSource = b_2.b(this.adDataSource, local);
        }
      }
    }
    return (AdDataSource) local;
  }

  private AdDataSourceImpl adDataSourceImpl() {
    // The argument order is adService, postAdService, chatService, then parseAdService, and it
    // must match the AdDataSourceImpl constructor. Each is its own scoped binding, built on first
    // use here.
    return new AdDataSourceImpl(adService(), postAdService(), chatService(), parseAdService());
  }

  private AdService adService() {
    Object local = this.adService;
    if (local instanceof d_2) {
      synchronized (local) {
        local = this.adService;
        if (local instanceof d_2) {
          local = AdModule_ProvideAdServiceFactory.provideAdService(commonRetrofitRetrofit());
          this.adService = b_2.b(this.adService, local);
        }
      }
    }
    return (AdService) local;
  }

  private AmplitudeEventTracker amplitudeEventTracker() {
    // A new tracker is made on every call and its members are injected before it is returned, so
    // callers never see a partly injected tracker.
    return injectAmplitudeEventTracker(AmplitudeEventTracker_Factory.newInstance());
  }

  private h_2 ascendingIndexIndex() {
    Object local = this.ascendingIndexIndex;
    if (local instanceof d_2) {
      synchronized (local) {
        local = this.ascendingIndexIndex;
        if (local instanceof d_2) {
          // The ascending index is built from the shared client(), so the client is created first,
          // under its own lock.
          local = AlgoliaModule_ProvideAlgoliaAscIndexFactory.provideAlgoliaAscIndex(client());
          this.ascendingIndexIndex = b_2.b(this.ascendingIndexIndex, local);
        }
      }
    }
    return (h_2) local;
  }

  /**
   * Entry point for creating the component. The builder is responsible for the application context
   * module held in applicationContextModule.
   */
  public static Builder builder() {
    return new Builder();
  }

  private BumpAdDataSource bumpAdDataSource() {
    Object local = this.bumpAdDataSource;
    if (local instanceof d_2) {
      synchronized (local) {
        local = this.bumpAdDataSource;
        if (local instanceof d_2) {
          local = BumpAdModule_ProvideBumpAdDataSourceFactory.provideBumpAdDataSource(bumpAdDataSourceImpl());
          this.bumpAdDataSource = b_2.b(this.bumpAdDataSource, local);
        }
      }
    }
    return (BumpAdDataSource) local;
  }

  private BumpAdDataSourceImpl bumpAdDataSourceImpl() {
    // The two BumpAdService arguments come from different Retrofits. The first uses the
    // session-token user Retrofit, the second the common one. Swapping them compiles, because both
    // have the same type, but it would send requests through the wrong client.
    return new BumpAdDataSourceImpl(bumpAdServiceWithSessionTokenBumpAdService(), bumpAdService());
  }

  private BumpAdService bumpAdService() {
    Object local = this.bumpAdService;
    if (local instanceof d_2) {
      synchronized (local) {
        local = this.bumpAdService;
        if (local instanceof d_2) {
          local = BumpAdModule_ProvideBumpAdServiceFactory.provideBumpAdService(commonRetrofitRetrofit());
          this.bumpAdService = b_2.b(this.bumpAdService, local);
        }
      }
    }
    return (BumpAdService) local;
  }

  private BumpAdService bumpAdServiceWithSessionTokenBumpAdService() {
    Object local = this.bumpAdServiceWithSessionTokenBumpAdService;
    if (local instanceof d_2) {
      synchronized (local) {
        local = this.bumpAdServiceWithSessionTokenBumpAdService;
        if (local instanceof d_2) {
          // This is built from userRetrofitWithSessionTokenRetrofit(), not the common Retrofit.
          // That is why it is kept in a separate field from bumpAdService.
          local = BumpAdModule_ProvideBumpAdServiceWithSessionTokenFactory.provideBumpAdServiceWithSessionToken(userRetrofitWithSessionTokenRetrofit());
          this.bumpAdServiceWithSessionTokenBumpAdService = b_2.b(this.bumpAdServiceWithSessionTokenBumpAdService, local);
        }
      }
    }
    return (BumpAdService) local;
  }

  private ChatDataSource chatDataSource() {
    Object local = this.chatDataSource;
    if (local instanceof d_2) {
      synchronized (local) {
        local = this.chatDataSource;
        if (local instanceof d_2) {
          local = ChatModule_ProvideChatFactory.provideChat(chatDataSourceImpl());
          this.chatDataSource = b_2.b(this.chatDataSource, local);
        }
      }
    }
    return (ChatDataSource) local;
  }

  private ChatDataSourceImpl chatDataSourceImpl() {
    // This uses chatService2, the mvvm api_service ChatService. It is not the older
    // data.api_service ChatService that AdDataSourceImpl gets.
    return new ChatDataSourceImpl(chatService2());
  }

  private ChatService chatService() {
    Object local = this.chatService;
    if (local instanceof d_2) {
      synchronized (local) {
        local = this.chatService;
        if (local instanceof d_2) {
          // Both chat service bindings are built from commonRetrofitRetrofit(), but each caches
          // its own proxy in its own field.
          local = AdModule_ProvideChatServiceFactory.provideChatService(commonRetrofitRetrofit());
          this.chatService = b_2.b(this.chatService, local);
        }
      }
    }
    return (ChatService) local;
  }

  /**
   * The class has the same simple name as the imported ChatService, so it is written fully
   * qualified here.
   */
  private com.quatatra.app.mvvm.data.remote.api_service.ChatService chatService2() {
    Object local = this.chatService2;
    if (local instanceof d_2) {
      synchronized (local) {
        local = this.chatService2;
        if (local instanceof d_2) {
          local = ChatModule_ProvideChatServiceFactory.provideChatService(commonRetrofitRetrofit());
          this.chatService2 = b_2.b(this.chatService2, local);
        }
      }
    }
    return (com.quatatra.app.mvvm.data.remote.api_service.ChatService) local;
  }

  private e_2 client() {
    Object local = this.client;
    if (local instanceof d_2) {
      synchronized (local) {
        local = this.client;
        if (local instanceof d_2) {
          // The client takes no component dependencies. Its construction depends only on the
          // provider.
          local = AlgoliaModule_ProvideAlgoliaClientFactory.provideAlgoliaClient();
          this.client = b_2.b(this.client, local);
        }
      }
    }
    return (e_2) local;
  }

  private CommentDataSource commentDataSource() {
    Object local = this.commentDataSource;
    if (local instanceof d_2) {
      synchronized (local) {
        local = this.commentDataSource;
        if (local instanceof d_2) {
          local = CommentModule_ProvideCommentDataSourceFactory.provideCommentDataSource(commentDataSourceImpl());
          this.commentDataSource = b_2.b(this.commentDataSource, local);
        }
      }
    }
    return (CommentDataSource) local;
  }

  private CommentDataSourceImpl commentDataSourceImpl() {
    return new CommentDataSourceImpl(commentService());
  }

  private CommentService commentService() {
    Object local = this.commentService;
    if (local instanceof d_2) {
      synchronized (local) {
        local = this.commentService;
        if (local instanceof d_2) {
          local = CommentModule_ProvideCommentServiceFactory.provideCommentService(commonRetrofitRetrofit());
          this.commentService = b_2.b(this.commentService, local);
        }
      }
    }
    return (CommentService) local;
  }

  private CommonDataSource commonDataSource() {
    Object local = this.commonDataSource;
    if (local instanceof d_2) {
      synchronized (local) {
        local = this.commonDataSource;
        if (local instanceof d_2) {
          // The Impl needs both commonService() and uploadPhotoService(). Those fields are
          // resolved by accessors defined in another part of the class.
          local = CommonModule_ProvideCommonDataSourceFactory.provideCommonDataSource(commonDataSourceImpl());
          this.commonDataSource = b_2.b(this.commonDataSource, local);
        }
      }
    }
    return (CommonDataSource) local;
  }

  private CommonDataSourceImpl commonDataSourceImpl() {
    return new CommonDataSourceImpl(commonService(), uploadPhotoService());
  }

  private CommonEventTracker commonEventTracker() {
    // Like amplitudeEventTracker(), this is unscoped: each call returns a newly injected tracker.
    return injectCommonEventTracker(CommonEventTracker_Factory.newInstance());
  }

  private x commonOkHttpClientOkHttpClient() {
    Object local = this.commonOkHttpClientOkHttpClient;
    if (local instanceof d_2) {
      synchronized (local) {
        local = this.commonOkHttpClientOkHttpClient;
        if (local instanceof d_2) {
          // This plain client does not depend on dataStorage(). Only the locale variant below
          // reads it.
          local = NetworkModule_ProvideCommonOkHttpClientFactory.provideCommonOkHttpClient();
          this.commonOkHttpClientOkHttpClient = b_2.b(this.commonOkHttpClientOkHttpClient, local);
        }
      }
    }
    return (x) local;
  }

  private x commonOkHttpClientWithLocaleOkHttpClient() {
    Object local = this.commonOkHttpClientWithLocaleOkHttpClient;
    if (local instanceof d_2) {
      synchronized (local) {
        local = this.commonOkHttpClientWithLocaleOkHttpClient;
        if (local instanceof d_2) {
          // The locale client needs dataStorage() to be available first, because the provider
          // receives it as its argument.
          local = NetworkModule_ProvideCommonOkHttpClientWithDynamicLocaleFactory.provideCommonOkHttpClientWithDynamicLocale(dataStorage());
          this.commonOkHttpClientWithLocaleOkHttpClient = b_2.b(this.commonOkHttpClientWithLocaleOkHttpClient, local);
        }
      }
    }
    return (x) local;
  }

  private Retrofit commonRetrofitRetrofit() {
    Object local = this.commonRetrofitRetrofit;
    if (local instanceof d_2) {
      synchronized (local) {
        local = this.commonRetrofitRetrofit;
        if (local instanceof d_2) {
          // The client is built before gson(), because Java evaluates arguments left to right.
          // Each is cached in its own field, so this Retrofit reuses them if they already exist.
          local = NetworkModule_ProvideCommonRetrofitFactory.provideCommonRetrofit(commonOkHttpClientOkHttpClient(), gson());
          this.commonRetrofitRetrofit = b_2.b(this.commonRetrofitRetrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  private Retrofit commonRetrofitWithLocaleRetrofit() {
    Object local = this.commonRetrofitWithLocaleRetrofit;
    if (local instanceof d_2) {
      synchronized (local) {
        local = this.commonRetrofitWithLocaleRetrofit;
        if (local instanceof d_2) {
          // The locale Retrofit shares gson() with the common one but has its own OkHttp client.
          // Services bound here carry the dynamic locale, and those bound to
          // commonRetrofitRetrofit() do not.
          local = NetworkModule_ProvideCommonRetrofitWithLocaleFactory.provideCommonRetrofitWithLocale(commonOkHttpClientWithLocaleOkHttpClient(), gson());
          this.commonRetrofitWithLocaleRetrofit = b_2.b(this.commonRetrofitWithLocaleRetrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }
}
