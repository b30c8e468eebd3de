package com.quatatra.app;

import android.app.Activity;
import android.view.View;
import com.quatatra.app.mvvm.ui.ad_insert.category_selection.SelectCategoryActivity;
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryActivity;
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryFragment;
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinActivity;
import com.quatatra.app.mvvm.ui.home.CategoriesRecyclerViewAdapter;
import com.quatatra.app.mvvm.ui.home.FollowingUsersAdsRecyclerViewAdapter;
import com.quatatra.app.mvvm.ui.home.HomeFragment;
import com.quatatra.app.mvvm.ui.home.HomeFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.home.RecyclerViewAdapter;
import com.quatatra.app.mvvm.ui.home.RecyclerViewAdapter_MembersInjector;
import com.quatatra.app.mvvm.ui.home.favourite.FavouriteAdListingFragment;
import com.quatatra.app.mvvm.ui.home.favourite.FavouriteAdListingFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.home.favourite.FavouriteFragment;
import com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdFragment;
import com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.home.inbox.InboxFragment;
import com.quatatra.app.mvvm.ui.home.notification.ActivitiesRecyclerViewAdapter;
import com.quatatra.app.mvvm.ui.home.notification.NotificationFragment;
import com.quatatra.app.mvvm.ui.home.notification.NotificationFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity;
import com.quatatra.app.mvvm.ui.home.profile.following_ad.AdListingAdapterV2;
import com.quatatra.app.mvvm.ui.home.profile.following_ad.AdListingFragmentV2;
import com.quatatra.app.mvvm.ui.home.profile.following_ad.AdListingFragmentV2_MembersInjector;
import com.quatatra.app.mvvm.ui.home.profile.following_ad.FollowingUserAdFragment;
import com.quatatra.app.mvvm.ui.home.profile.following_ad.FollowingUserAdFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.home.profile.hidden_ad.ObvoVanAdapter;
import com.quatatra.app.mvvm.ui.home.profile.hidden_ad.ObvoVanFragment;
import com.quatatra.app.mvvm.ui.home.profile.hidden_ad.ObvoVanFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.home.profile.live_ad.LiveAdFragment;
import com.quatatra.app.mvvm.ui.home.profile.live_ad.LiveAdFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity;
import com.quatatra.app.mvvm.ui.login.WithFacebookLoginActivity;
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPActivity;
import com.quatatra.app.mvvm.ui.mobile_verify.SuccessfulVerifyActivity;
import com.quatatra.app.mvvm.ui.mobile_verify.VerifyOTPActivity;
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingActivity;
import com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity;
import com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingActivity;
import com.quatatra.app.mvvm.ui.region.RegionActivity;
import com.quatatra.app.mvvm.ui.reset_password.PasswordResetActivity;
import com.quatatra.app.mvvm.ui.reset_password.PasswordResetCodeInsertActivity;
import com.quatatra.app.mvvm.ui.search.SearchActivity;
import com.quatatra.app.mvvm.ui.search.SearchFragment;
import com.quatatra.app.mvvm.ui.search.SearchFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.search.UserSearchActivity;
import com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity;
import com.quatatra.app.mvvm.ui.signup.SignUpActivity;
import com.quatatra.app.mvvm.ui.webview.WebViewActivity;
import com.quatatra.app.ui.activity.offer.OfferActivity;
import com.quatatra.app.ui.adapter.AdsRecyclerViewAdapter;
import com.quatatra.app.ui.fragment.AdListFragment;
import com.quatatra.app.ui.fragment.AdListFragment_MembersInjector;
import com.quatatra.app.ui.fragment.AdUserListFragment;
import com.quatatra.app.ui.fragment.AdUserListFragment_MembersInjector;
import com.quatatra.app.ui_kotlin.SplashScreenActivity;
import com.quatatra.app.ui_kotlin.view.activity.SecurityGuideActivity;
import com.quatatra.app.ui_kotlin.view.activity.TownshipActivity;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_MembersInjector;

import e.b.b.c.b.ViewComponentBuilder;
import e.c.Preconditions;

/**
 * Root component. Its singleton-level providers back every child component below it.
 */
public final class DaggerAppController_HiltComponents_SingletonC extends AppController_HiltComponents.SingletonC {
    /**
     * Holds this component under a fixed name so that it can be passed down to child components.
     */
    private final DaggerAppController_HiltComponents_SingletonC singletonC = this;

    /**
     * Component that is kept across activity recreation. It holds only the singleton parent.
     */
    private static final class ActivityRetainedCImpl extends AppController_HiltComponents.ActivityRetainedC {
        /**
         * Self-reference handed to the activity components created under this one.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private final DaggerAppController_HiltComponents_SingletonC singletonC;

        /**
         * Activity-level component. It holds its singleton and retained parents so that child
         * fragment and view components can be given the same chain.
         */
        private static final class ActivityCImpl extends AppController_HiltComponents.ActivityC {
            /**
             * Self-reference used when building child components, as viewComponentBuilder does.
             */
            private final ActivityCImpl activityCImpl = this;

            private final DaggerAppController_HiltComponents_SingletonC singletonC;
            private final ActivityRetainedCImpl activityRetainedCImpl;

            /**
             * Each public inject method hands off to its private counterpart. That counterpart
             * sets the members and returns the instance, and that return value is ignored here.
             */
            @Override
            public void injectOfferActivity(OfferActivity activity) {
                injectOfferActivity2(activity);
            }

            @Override
            public void injectOnBoardingActivity(OnBoardingActivity activity) {
                injectOnBoardingActivity2(activity);
            }

            @Override
            public void injectPasswordResetActivity(PasswordResetActivity activity) {
                injectPasswordResetActivity2(activity);
            }

            @Override
            public void injectPasswordResetCodeInsertActivity(PasswordResetCodeInsertActivity activity) {
                injectPasswordResetCodeInsertActivity2(activity);
            }

            @Override
            public void injectPropertyAdListingActivity(PropertyAdListingActivity activity) {
                injectPropertyAdListingActivity2(activity);
            }

            @Override
            public void injectPropertyFilterActivity(PropertyFilterActivity activity) {
                injectPropertyFilterActivity2(activity);
            }

            @Override
            public void injectPurchaseCoinActivity(PurchaseCoinActivity activity) {
                injectPurchaseCoinActivity2(activity);
            }

            @Override
            public void injectPurchaseCoinHistoryActivity(PurchaseCoinHistoryActivity activity) {
                injectPurchaseCoinHistoryActivity2(activity);
            }

            @Override
            public void injectRegionActivity(RegionActivity activity) {
                injectRegionActivity2(activity);
            }

            @Override
            public void injectRegisterWithFacebookActivity(RegisterWithFacebookActivity activity) {
                injectRegisterWithFacebookActivity2(activity);
            }

            @Override
            public void injectRequestOTPActivity(RequestOTPActivity activity) {
                injectRequestOTPActivity2(activity);
            }

            @Override
            public void injectSearchActivity(SearchActivity activity) {
                injectSearchActivity2(activity);
            }

            @Override
            public void injectSecurityGuideActivity(SecurityGuideActivity activity) {
                injectSecurityGuideActivity2(activity);
            }

            @Override
            public void injectSelectCategoryActivity(SelectCategoryActivity activity) {
                injectSelectCategoryActivity2(activity);
            }

            @Override
            public void injectSignUpActivity(SignUpActivity activity) {
                injectSignUpActivity2(activity);
            }

            @Override
            public void injectSplashScreenActivity(SplashScreenActivity activity) {
                injectSplashScreenActivity2(activity);
            }

            @Override
            public void injectSuccessfulVerifyActivity(SuccessfulVerifyActivity activity) {
                injectSuccessfulVerifyActivity2(activity);
            }

            @Override
            public void injectTownshipActivity(TownshipActivity activity) {
                injectTownshipActivity2(activity);
            }

            @Override
            public void injectUserListActivity(UserListActivity activity) {
                injectUserListActivity2(activity);
            }

            @Override
            public void injectUserSearchActivity(UserSearchActivity activity) {
                injectUserSearchActivity2(activity);
            }

            @Override
            public void injectVerifyOTPActivity(VerifyOTPActivity activity) {
                injectVerifyOTPActivity2(activity);
            }

            @Override
            public void injectViewProfileV2Activity(ViewProfileV2Activity activity) {
                injectViewProfileV2Activity2(activity);
            }

            @Override
            public void injectWebViewActivity(WebViewActivity activity) {
                injectWebViewActivity2(activity);
            }

            @Override
            public void injectWithFacebookLoginActivity(WithFacebookLoginActivity activity) {
                injectWithFacebookLoginActivity2(activity);
            }

            @Override
            public ViewComponentBuilder viewComponentBuilder() {
                // Each call returns a new builder tied to this activity's component chain, so a
                // view component always resolves through the activity that created it.
                return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
            }

            /**
             * The Activity argument is not stored. Everything this component provides comes from
             * the stored parent components or is built fresh on each call.
             */
            private ActivityCImpl(DaggerAppController_HiltComponents_SingletonC singletonC,
                    ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
                this.singletonC = singletonC;
                this.activityRetainedCImpl = activityRetainedCImpl;
            }

            /**
             * Fragment-level component. It reaches singleton bindings through singletonC and
             * activity bindings through activityCImpl, and keeps all three parents for that
             * lookup.
             */
            private static final class FragmentCI extends AppController_HiltComponents.FragmentC {
                /**
                 * Self-reference kept in the same way as on the enclosing components.
                 */
                private final FragmentCI fragmentCI = this;

                private final DaggerAppController_HiltComponents_SingletonC singletonC;
                private final ActivityRetainedCImpl activityRetainedCImpl;
                private final ActivityCImpl activityCImpl;

                /**
                 * Sets each HomeFragment member from singleton-level providers, except the list
                 * adapter, which is made per fragment. The same instance is returned so callers
                 * can chain the call.
                 */
                private HomeFragment injectHomeFragment2(HomeFragment instance) {
                    HomeFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    HomeFragment_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
                    HomeFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
                    HomeFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
                    HomeFragment_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
                    // recyclerViewAdapter() is called once per injection, so every HomeFragment
                    // gets its own RecyclerViewAdapter. It is filled in by
                    // injectRecyclerViewAdapter before being handed over.
                    HomeFragment_MembersInjector.injectMRecyclerViewAdapter(instance, recyclerViewAdapter());
                    return instance;
                }

                /**
                 * Only the two BaseFragment members are set. Subclasses that need more call this
                 * same pair of injectors first and then add their own.
                 */
                private BaseFragment injectBaseFragment2(BaseFragment instance) {
                    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
                    return instance;
                }

                private AdListingFragmentV2 injectAdListingFragmentV22(AdListingFragmentV2 instance) {
                    // The base-class members are injected before the subclass members in every
                    // BaseFragment subtype below. A subclass member is therefore set last and wins
                    // if it ever writes the same state.
                    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
                    AdListingFragmentV2_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
                    // adListingAdapterV2() builds a new adapter on every call, so each injected
                    // fragment gets its own adapter instance and never shares one with another
                    // fragment.
                    AdListingFragmentV2_MembersInjector.injectAdListingAdapterV2(instance, adListingAdapterV2());
                    return instance;
                }

                /**
                 * FavouriteFragment receives only the base-class members.
                 */
                private FavouriteFragment injectFavouriteFragment2(FavouriteFragment instance) {
                    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
                    return instance;
                }

                /**
                 * The repositories come from the singleton. No adapter is injected for this
                 * fragment.
                 */
                private FavouriteAdListingFragment injectFavouriteAdListingFragment2(FavouriteAdListingFragment instance) {
                    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
                    FavouriteAdListingFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
                    FavouriteAdListingFragment_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
                    return instance;
                }

                private PersonalizedAdFragment injectPersonalizedAdFragment2(PersonalizedAdFragment instance) {
                    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
                    PersonalizedAdFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
                    PersonalizedAdFragment_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
                    // The same tracker is injected a second time, through a member declared on
                    // PersonalizedAdFragment itself. Both fields get the value of
                    // singletonC.amplitudeEventTracker(), so whether they hold one object depends
                    // on how that method is scoped.
                    PersonalizedAdFragment_MembersInjector.injectAmplitudeTracker(instance, singletonC.amplitudeEventTracker());
                    PersonalizedAdFragment_MembersInjector.injectPersonalizedAdAdapter(instance, personalizedAdAdapter());
                    // deepLinkHandler comes from the activity component, not the singleton, so it
                    // is tied to the activity hosting this fragment.
                    PersonalizedAdFragment_MembersInjector.injectDeepLinkHandler(instance, activityCImpl.deepLinkHandler());
                    return instance;
                }

                /**
                 * The coin adapter is made fresh for each fragment; the repository is shared from
                 * the singleton.
                 */
                private PurchaseCoinHistoryFragment injectPurchaseCoinHistoryFragment2(
                        PurchaseCoinHistoryFragment instance) {
                    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
                    PurchaseCoinHistoryFragment_MembersInjector.injectPurchaseCoinAdapter(instance, purchaseCoinAdapter());
                    PurchaseCoinHistoryFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
                    return instance;
                }

                /**
                 * The adapter is made per fragment; the storage and repository come from the
                 * singleton.
                 */
                private ObvoVanFragment injectObvoVanFragment2(ObvoVanFragment instance) {
                    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
                    ObvoVanFragment_MembersInjector.injectObvoVanAdapter(instance, obvoVanAdapter());
                    ObvoVanFragment_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
                    ObvoVanFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
                    return instance;
                }

                /**
                 * Same pattern as ObvoVanFragment, with the live-ad adapter made per injection.
                 */
                private LiveAdFragment injectLiveAdFragment2(LiveAdFragment instance) {
                    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
                    LiveAdFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
                    LiveAdFragment_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
                    LiveAdFragment_MembersInjector.injectLiveAdAdapter(instance, liveAdAdapter());
                    return instance;
                }

                private NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
                    // NotificationFragment does not go through BaseFragment_MembersInjector, so it
                    // gets only the three members set here. Its tracker and deep-link handler come
                    // from the same providers the BaseFragment subclasses use.
                    NotificationFragment_MembersInjector.injectDeepLinkHandler(instance, activityCImpl.deepLinkHandler());
                    NotificationFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    NotificationFragment_MembersInjector.injectMActivitiesRecyclerViewAdapter(instance, activitiesRecyclerViewAdapter());
                    return instance;
                }

                /**
                 * The ads adapter is made per fragment and takes both love storage and the local
                 * repository.
                 */
                private AdListFragment injectAdListFragment2(AdListFragment instance) {
                    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
                    AdListFragment_MembersInjector.injectMAdsRecyclerViewAdapter(instance, adsRecyclerViewAdapter());
                    return instance;
                }

                /**
                 * Only repositories from the singleton are injected here, with no adapter.
                 */
                private FollowingUserAdFragment injectFollowingUserAdFragment2(FollowingUserAdFragment instance) {
                    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
                    FollowingUserAdFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
                    FollowingUserAdFragment_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
                    return instance;
                }

                private AdUserListFragment injectAdUserListFragment2(AdUserListFragment instance) {
                    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
                    // AdUserListFragment has its own tracker field besides the one on
                    // BaseFragment. Both are set, from the same singleton-level provider.
                    AdUserListFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    AdUserListFragment_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
                    AdUserListFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
                    return instance;
                }

                /**
                 * InboxFragment receives only the base-class members.
                 */
                private InboxFragment injectInboxFragment2(InboxFragment instance) {
                    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
                    return instance;
                }

                private SearchFragment injectSearchFragment2(SearchFragment instance) {
                    // SearchFragment also skips BaseFragment_MembersInjector. It sets its own
                    // localRepository and tracker members directly.
                    SearchFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
                    SearchFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    return instance;
                }

                /**
                 * Field-injects the four child adapters into an existing RecyclerViewAdapter and
                 * returns the same object so the call can be chained. Each child adapter comes
                 * from a provider call made here.
                 */
                private RecyclerViewAdapter injectRecyclerViewAdapter(RecyclerViewAdapter instance) {
                    RecyclerViewAdapter_MembersInjector.injectVirtualCategoryPagerAdapter(instance, virtualCategoryPagerAdapter());
                    RecyclerViewAdapter_MembersInjector.injectCategoriesRecyclerViewAdapter(instance, categoriesRecyclerViewAdapter());
                    RecyclerViewAdapter_MembersInjector.injectFollowingUsersAdsRecyclerViewAdapter(instance, followingUsersAdsRecyclerViewAdapter());
                    RecyclerViewAdapter_MembersInjector.injectInterestedCategoryViewAdapter(instance, interestedCategoryViewAdapter());
                    return instance;
                }

                /**
                 * A new adapter is made on each call, backed by the singleton-level local
                 * repository.
                 */
                private AdListingAdapterV2 adListingAdapterV2() {
                    return new AdListingAdapterV2(singletonC.localRepository());
                }

                private ObvoVanAdapter obvoVanAdapter() {
                    return new ObvoVanAdapter(singletonC.localRepository());
                }

                private ActivitiesRecyclerViewAdapter activitiesRecyclerViewAdapter() {
                    return new ActivitiesRecyclerViewAdapter(singletonC.localRepository());
                }

                /**
                 * Takes both the singleton love storage and the local repository. Each call
                 * returns a new instance.
                 */
                private AdsRecyclerViewAdapter adsRecyclerViewAdapter() {
                    return new AdsRecyclerViewAdapter(singletonC.loveLocalStorage(), singletonC.localRepository());
                }

                private CategoriesRecyclerViewAdapter categoriesRecyclerViewAdapter() {
                    return new CategoriesRecyclerViewAdapter(singletonC.localRepository());
                }

                private FollowingUsersAdsRecyclerViewAdapter followingUsersAdsRecyclerViewAdapter() {
                    return new FollowingUsersAdsRecyclerViewAdapter(singletonC.localRepository());
                }
            }

            /**
             * Collects the one required View before build(). A builder can be reused, since
             * build() only reads its fields.
             */
            private static final class ViewCBuilder implements AppController_HiltComponents.ViewC.Builder {
                private final DaggerAppController_HiltComponents_SingletonC singletonC;
                private final ActivityRetainedCImpl activityRetainedCImpl;
                private final ActivityCImpl activityCImpl;

                private View view;

                private ViewCBuilder(DaggerAppController_HiltComponents_SingletonC singletonC,
                        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
                    this.singletonC = singletonC;
                    this.activityRetainedCImpl = activityRetainedCImpl;
                    this.activityCImpl = activityCImpl;
                }

                @Override
                public ViewCBuilder view(View view) {
                    // A null View fails here, when it is set, rather than later in build(), so the
                    // error points at the caller that passed it.
                    this.view = Preconditions.checkNotNull(view);
                    return this;
                }

                @Override
                public AppController_HiltComponents.ViewC build() {
                    // build() fails if view(...) was never called, so a ViewC can only exist with
                    // a View supplied. A null View is already rejected in view(...), so this
                    // catches only the case where the setter was skipped.
                    Preconditions.checkBuilderRequirement(view, View.class);
                    return new ViewCI(singletonC, activityRetainedCImpl, activityCImpl, view);
                }
            }

            private static final class ViewCI extends AppController_HiltComponents.ViewC {
                /**
                 * Self-reference matching the other components.
                 */
                private final ViewCI viewCI = this;

                private final DaggerAppController_HiltComponents_SingletonC singletonC;
                private final ActivityRetainedCImpl activityRetainedCImpl;
                private final ActivityCImpl activityCImpl;

                /**
                 * viewParam is required by the builder but is not kept. Bindings in this component
                 * reach only the three parent components.
                 */
                private ViewCI(DaggerAppController_HiltComponents_SingletonC singletonC,
                        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                        View viewParam) {
                    this.singletonC = singletonC;
                    this.activityRetainedCImpl = activityRetainedCImpl;
                    this.activityCImpl = activityCImpl;
                }
            }
        }
    }
}
