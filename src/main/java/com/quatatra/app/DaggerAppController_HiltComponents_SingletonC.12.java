package com.quatatra.app;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.quatatra.app.mvvm.di.ActivitiesModule;
import com.quatatra.app.mvvm.di.AdModule;
import com.quatatra.app.mvvm.di.AlgoliaModule;
import com.quatatra.app.mvvm.di.BumpAdModule;
import com.quatatra.app.mvvm.di.ChatModule;
import com.quatatra.app.mvvm.di.CommentModule;
import com.quatatra.app.mvvm.di.CommonModule;
import com.quatatra.app.mvvm.di.ConfigurationModule;
import com.quatatra.app.mvvm.di.FeedbackModule;
import com.quatatra.app.mvvm.di.FollowModule;
import com.quatatra.app.mvvm.di.InAppMessageModule;
import com.quatatra.app.mvvm.di.LocalModule;
import com.quatatra.app.mvvm.di.MobileVerificationModule;
import com.quatatra.app.mvvm.di.NetworkModule;
import com.quatatra.app.mvvm.di.ResetPasswordModule;
import com.quatatra.app.mvvm.di.UploadPhotoModule;
import com.quatatra.app.mvvm.di.UserModule;
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinAdapter;
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryFragment;
import com.quatatra.app.mvvm.ui.coin.history.used_coin.UsedCoinAdapter;
import com.quatatra.app.mvvm.ui.coin.history.used_coin.UsedCoinHistoryFragment;
import com.quatatra.app.mvvm.ui.coin.history.used_coin.UsedCoinHistoryFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.home.HomeFragment;
import com.quatatra.app.mvvm.ui.home.InterestedCategoryViewAdapter;
import com.quatatra.app.mvvm.ui.home.RecyclerViewAdapter;
import com.quatatra.app.mvvm.ui.home.RecyclerViewAdapter_Factory;
import com.quatatra.app.mvvm.ui.home.VirtualCategoryPagerAdapter;
import com.quatatra.app.mvvm.ui.home.favourite.FavouriteAdListingFragment;
import com.quatatra.app.mvvm.ui.home.favourite.FavouriteFragment;
import com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdAdapter;
import com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdFragment;
import com.quatatra.app.mvvm.ui.home.inbox.InboxFragment;
import com.quatatra.app.mvvm.ui.home.notification.NotificationFragment;
import com.quatatra.app.mvvm.ui.home.profile.following_ad.AdListingFragmentV2;
import com.quatatra.app.mvvm.ui.home.profile.following_ad.FollowingUserAdFragment;
import com.quatatra.app.mvvm.ui.home.profile.hidden_ad.ObvoVanFragment;
import com.quatatra.app.mvvm.ui.home.profile.live_ad.LiveAdAdapter;
import com.quatatra.app.mvvm.ui.home.profile.live_ad.LiveAdFragment;
import com.quatatra.app.mvvm.ui.home.profile.self_profile.ViewProfileFragment;
import com.quatatra.app.mvvm.ui.home.profile.self_profile.ViewProfileFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.home.profile.sold_out_ad.SoldOutAdAdapter;
import com.quatatra.app.mvvm.ui.home.profile.sold_out_ad.SoldOutAdFragment;
import com.quatatra.app.mvvm.ui.home.profile.sold_out_ad.SoldOutAdFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.search.SearchFragment;
import com.quatatra.app.ui.fragment.AdListFragment;
import com.quatatra.app.ui.fragment.AdUserListFragment;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_MembersInjector;

import e.b.b.c.b.g_2;

/**
 * Root of the component chain: this singleton component, then activity-retained, activity,
 * fragment, and finally view-with-fragment. Each child gets references to all of its ancestors, so
 * any level can reach singleton bindings without walking up a parent chain.
 */
public final class DaggerAppController_HiltComponents_SingletonC extends AppController_HiltComponents.SingletonC {
  /**
   * This self-reference is handed to every child builder, which then reaches singleton-scoped
   * providers through it.
   */
  private final DaggerAppController_HiltComponents_SingletonC singletonC = this;

  private final e.b.b.c.d.a applicationContextModule;

  public static final class Builder {
    private e.b.b.c.d.a applicationContextModule;

    @Deprecated
    public Builder activitiesModule(ActivitiesModule activitiesModule) {
      e.c.e_2.b(activitiesModule);
      return this;
    }

    @Deprecated
    public Builder adModule(AdModule adModule) {
      e.c.e_2.b(adModule);
      return this;
    }

    @Deprecated
    public Builder algoliaModule(AlgoliaModule algoliaModule) {
      e.c.e_2.b(algoliaModule);
      return this;
    }

    public Builder applicationContextModule(e.b.b.c.d.a applicationContextModule) {
      // This is the only setter that stores its argument. A second call replaces the earlier
      // value.
      this.applicationContextModule = e.c.e_2.b(applicationContextModule);
      return this;
    }

    /**
     * Only applicationContextModule reaches the constructed component. The other module setters
     * keep nothing, so a module instance passed to them has no effect on what build() produces.
     */
    public AppController_HiltComponents.SingletonC build() {
      // applicationContextModule is passed together with its class before construction. Callers
      // must call applicationContextModule(...) before build(), because no other code path sets
      // that field.
      e.c.e_2.a(applicationContextModule, e.b.b.c.d.a.class);
      return new DaggerAppController_HiltComponents_SingletonC(applicationContextModule);
    }

    @Deprecated
    public Builder bumpAdModule(BumpAdModule bumpAdModule) {
      e.c.e_2.b(bumpAdModule);
      return this;
    }

    @Deprecated
    public Builder chatModule(ChatModule chatModule) {
      e.c.e_2.b(chatModule);
      return this;
    }

    @Deprecated
    public Builder commentModule(CommentModule commentModule) {
      e.c.e_2.b(commentModule);
      return this;
    }

    @Deprecated
    public Builder commonModule(CommonModule commonModule) {
      e.c.e_2.b(commonModule);
      return this;
    }

    @Deprecated
    public Builder configurationModule(ConfigurationModule configurationModule) {
      e.c.e_2.b(configurationModule);
      return this;
    }

    @Deprecated
    public Builder feedbackModule(FeedbackModule feedbackModule) {
      e.c.e_2.b(feedbackModule);
      return this;
    }

    @Deprecated
    public Builder followModule(FollowModule followModule) {
      e.c.e_2.b(followModule);
      return this;
    }

    @Deprecated
    public Builder inAppMessageModule(InAppMessageModule inAppMessageModule) {
      e.c.e_2.b(inAppMessageModule);
      return this;
    }

    @Deprecated
    public Builder localModule(LocalModule localModule) {
      e.c.e_2.b(localModule);
      return this;
    }

    @Deprecated
    public Builder mobileVerificationModule(MobileVerificationModule mobileVerificationModule) {
      e.c.e_2.b(mobileVerificationModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      e.c.e_2.b(networkModule);
      return this;
    }

    @Deprecated
    public Builder resetPasswordModule(ResetPasswordModule resetPasswordModule) {
      e.c.e_2.b(resetPasswordModule);
      return this;
    }

    @Deprecated
    public Builder uploadPhotoModule(UploadPhotoModule uploadPhotoModule) {
      e.c.e_2.b(uploadPhotoModule);
      return this;
    }

    @Deprecated
    public Builder userModule(UserModule userModule) {
      e.c.e_2.b(userModule);
      return this;
    }

    /**
     * Private, so the builder can only be obtained from inside this class.
     */
    private Builder() {
    }
  }

  /**
   * Each build() creates a fresh ActivityRetainedCImpl. No instance is cached here, so the caller
   * owns how long it lives.
   */
  private static final class ActivityRetainedCBuilder implements AppController_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerAppController_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerAppController_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public AppController_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Holds only the singleton parent. Activity components built beneath it share this retained
   * instance through activityRetainedCImpl.
   */
  private static final class ActivityRetainedCImpl extends AppController_HiltComponents.ActivityRetainedC {
    private final DaggerAppController_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private static final class ActivityCBuilder implements AppController_HiltComponents.ActivityC.Builder {
      private final DaggerAppController_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private Activity activity;

      private ActivityCBuilder(DaggerAppController_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // The activity handed to build() is the one stored by the last call to this method.
        this.activity = e.c.e_2.b(activity);
        return this;
      }

      @Override
      public AppController_HiltComponents.ActivityC build() {
        // activity must be set through activity(...) before build(). Otherwise the field is still
        // null when it reaches this call.
        e.c.e_2.a(activity, Activity.class);
        return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
      }
    }

    private static final class ActivityCImpl extends AppController_HiltComponents.ActivityC {
      private final DaggerAppController_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl = this;

      /**
       * Carries the whole ancestor chain so that FragmentCI can read singleton and activity
       * bindings directly.
       */
      private static final class FragmentCBuilder implements AppController_HiltComponents.FragmentC.Builder {
        private final DaggerAppController_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(DaggerAppController_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = e.c.e_2.b(fragment);
          return this;
        }

        @Override
        public AppController_HiltComponents.FragmentC build() {
          // fragment(...) must be called first, because build() checks the field before
          // constructing FragmentCI.
          e.c.e_2.a(fragment, Fragment.class);
          return new FragmentCI(singletonC, activityRetainedCImpl, activityCImpl, fragment);
        }
      }

      /**
       * Fragment-level component. Its inject methods fill fields on fragments declared in the app.
       * Adapters created here are not cached, so every factory call returns a new object.
       */
      private static final class FragmentCI extends AppController_HiltComponents.FragmentC {
        private final DaggerAppController_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCI fragmentCI = this;

        /**
         * The fragment argument is not stored. Nothing in this component reads the fragment after
         * construction.
         */
        private FragmentCI(DaggerAppController_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            Fragment fragmentParam) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        /**
         * Delegates to the activity component, so every fragment under one activity gets the same
         * factory source as that activity.
         */
        @Override
        public e.b.b.c.c.a.c_2 getHiltInternalFactoryFactory() {
          return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Builds a view-level child that can still reach this fragment component through
         * fragmentCI.
         */
        @Override
        public g_2 viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCI);
        }

        /**
         * Each public inject method forwards to a private helper that sets the fields and returns
         * the same instance. The helper's return value is ignored here.
         */
        @Override
        public void injectInboxFragment(InboxFragment inboxFragment) {
          injectInboxFragment2(inboxFragment);
        }

        @Override
        public void injectNotificationFragment(NotificationFragment notificationFragment) {
          injectNotificationFragment2(notificationFragment);
        }

        @Override
        public void injectFavouriteFragment(FavouriteFragment favouriteFragment) {
          injectFavouriteFragment2(favouriteFragment);
        }

        @Override
        public void injectAdListFragment(AdListFragment adListFragment) {
          injectAdListFragment2(adListFragment);
        }

        @Override
        public void injectAdUserListFragment(AdUserListFragment adUserListFragment) {
          injectAdUserListFragment2(adUserListFragment);
        }

        @Override
        public void injectUsedCoinHistoryFragment(UsedCoinHistoryFragment usedCoinHistoryFragment) {
          injectUsedCoinHistoryFragment2(usedCoinHistoryFragment);
        }

        @Override
        public void injectFollowingUserAdFragment(FollowingUserAdFragment followingUserAdFragment) {
          injectFollowingUserAdFragment2(followingUserAdFragment);
        }

        @Override
        public void injectSoldOutAdFragment(SoldOutAdFragment soldOutAdFragment) {
          injectSoldOutAdFragment2(soldOutAdFragment);
        }

        @Override
        public void injectLiveAdFragment(LiveAdFragment liveAdFragment) {
          injectLiveAdFragment2(liveAdFragment);
        }

        @Override
        public void injectViewProfileFragment(ViewProfileFragment viewProfileFragment) {
          injectViewProfileFragment2(viewProfileFragment);
        }

        @Override
        public void injectPurchaseCoinHistoryFragment(
            PurchaseCoinHistoryFragment purchaseCoinHistoryFragment) {
          injectPurchaseCoinHistoryFragment2(purchaseCoinHistoryFragment);
        }

        @Override
        public void injectObvoVanFragment(ObvoVanFragment obvoVanFragment) {
          injectObvoVanFragment2(obvoVanFragment);
        }

        @Override
        public void injectAdListingFragmentV2(AdListingFragmentV2 adListingFragmentV2) {
          injectAdListingFragmentV22(adListingFragmentV2);
        }

        @Override
        public void injectFavouriteAdListingFragment(
            FavouriteAdListingFragment favouriteAdListingFragment) {
          injectFavouriteAdListingFragment2(favouriteAdListingFragment);
        }

        @Override
        public void injectBaseFragment(BaseFragment baseFragment) {
          injectBaseFragment2(baseFragment);
        }

        @Override
        public void injectPersonalizedAdFragment(PersonalizedAdFragment personalizedAdFragment) {
          injectPersonalizedAdFragment2(personalizedAdFragment);
        }

        @Override
        public void injectSearchFragment(SearchFragment searchFragment) {
          injectSearchFragment2(searchFragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
          injectHomeFragment2(homeFragment);
        }

        /**
         * Order follows the class hierarchy. BaseFragment fields are set first, then the fields
         * UsedCoinHistoryFragment declares. The adapter is new for each injection.
         */
        private UsedCoinHistoryFragment injectUsedCoinHistoryFragment2(
            UsedCoinHistoryFragment instance) {
          // amplitudeEventTracker and localRepository come from the singleton component, so they
          // are the same objects for every fragment that uses them.
          BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
          BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
          // usedCoinAdapter() builds a new adapter each call, so two fragments never share one
          // list adapter.
          UsedCoinHistoryFragment_MembersInjector.injectUsedCoinAdapter(instance, usedCoinAdapter());
          UsedCoinHistoryFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          return instance;
        }

        /**
         * BaseFragment fields go first here too. Within the subclass, the repository is set before
         * the adapter. Both are plain field assignments, so this order has no dependency between
         * them.
         */
        private SoldOutAdFragment injectSoldOutAdFragment2(SoldOutAdFragment instance) {
          BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
          BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
          SoldOutAdFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          SoldOutAdFragment_MembersInjector.injectSoldOutAdAdapter(instance, soldOutAdAdapter());
          return instance;
        }

        /**
         * The deep-link handler comes from the activity component rather than the singleton one.
         * Fragments in the same activity can therefore share it, while fragments in different
         * activities cannot.
         */
        private ViewProfileFragment injectViewProfileFragment2(ViewProfileFragment instance) {
          BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
          BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
          ViewProfileFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          ViewProfileFragment_MembersInjector.injectDeepLinkHandler(instance, activityCImpl.deepLinkHandler());
          return instance;
        }

        /**
         * The adapter factories below each build a new instance from the singleton
         * localRepository. Callers that need one shared adapter must keep the returned reference
         * themselves.
         */
        private InterestedCategoryViewAdapter interestedCategoryViewAdapter() {
          return new InterestedCategoryViewAdapter(singletonC.localRepository());
        }

        private LiveAdAdapter liveAdAdapter() {
          return new LiveAdAdapter(singletonC.localRepository());
        }

        private PersonalizedAdAdapter personalizedAdAdapter() {
          return new PersonalizedAdAdapter(singletonC.localRepository());
        }

        private PurchaseCoinAdapter purchaseCoinAdapter() {
          return new PurchaseCoinAdapter(singletonC.localRepository());
        }

        /**
         * Unlike the other adapters, this one is created through RecyclerViewAdapter_Factory and
         * then passed through injectRecyclerViewAdapter. Field injection happens after
         * construction, so the adapter's constructor cannot rely on injected members.
         */
        private RecyclerViewAdapter recyclerViewAdapter() {
          return injectRecyclerViewAdapter(RecyclerViewAdapter_Factory.newInstance(singletonC.localRepository()));
        }

        private SoldOutAdAdapter soldOutAdAdapter() {
          return new SoldOutAdAdapter(singletonC.localRepository());
        }

        private UsedCoinAdapter usedCoinAdapter() {
          return new UsedCoinAdapter(singletonC.localRepository());
        }

        private VirtualCategoryPagerAdapter virtualCategoryPagerAdapter() {
          return new VirtualCategoryPagerAdapter(singletonC.localRepository());
        }

        /**
         * Builder for the innermost level. It keeps the fragment component so that views created
         * from it stay tied to one fragment.
         */
        private static final class ViewWithFragmentCBuilder implements AppController_HiltComponents.ViewWithFragmentC.Builder {
          private final DaggerAppController_HiltComponents_SingletonC singletonC;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ActivityCImpl activityCImpl;

          private final FragmentCI fragmentCI;

          private View view;

          private ViewWithFragmentCBuilder(DaggerAppController_HiltComponents_SingletonC singletonC,
              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
              FragmentCI fragmentCI) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCI = fragmentCI;
          }

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            // The view stored here is the one build() checks. Calling this method again replaces
            // the earlier view.
            this.view = e.c.e_2.b(view);
            return this;
          }

          @Override
          public AppController_HiltComponents.ViewWithFragmentC build() {
            // view(...) must be called before build(), because this is the only place the field is
            // checked.
            e.c.e_2.a(view, View.class);
            return new ViewWithFragmentCI(singletonC, activityRetainedCImpl, activityCImpl, fragmentCI, view);
          }
        }

        /**
         * View-level component. It stores its ancestors, but the view argument is not kept and no
         * injection method is declared at this level.
         */
        private static final class ViewWithFragmentCI extends AppController_HiltComponents.ViewWithFragmentC {
          private final DaggerAppController_HiltComponents_SingletonC singletonC;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ActivityCImpl activityCImpl;

          private final FragmentCI fragmentCI;

          private final ViewWithFragmentCI viewWithFragmentCI = this;

          /**
           * viewParam is accepted to match the builder's contract. Only the ancestor references
           * become fields.
           */
          private ViewWithFragmentCI(DaggerAppController_HiltComponents_SingletonC singletonC,
              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
              FragmentCI fragmentCI, View viewParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCI = fragmentCI;
          }
        }
      }
    }
  }
}
