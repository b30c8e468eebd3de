/*
 * Declares the Hilt component tree for the app as abstract nested classes, one per level:
 * singleton, activity-retained, activity, fragment, ViewModel, view, view-with-fragment and
 * service. Components are created top-down through builder accessors. SingletonC hands out
 * retained and service builders, ActivityRetainedC hands out activity builders, ActivityC hands
 * out fragment, view and ViewModel builders, and FragmentC hands out view-with-fragment builders.
 * Injection reaches a screen because its activity or fragment component also implements that
 * screen's injector interface. The component can then be cast to that interface, as
 * Hilt_AppController does with SingletonC. The *CBuilderModule interfaces tie each nested Builder
 * to the broader Hilt builder type that Hilt's managers ask for.
 */
package com.quatatra.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.deeplink.DeepLinkOpenActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.ad_insert.category_selection.SelectCategoryActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivityInjector;
import com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.car.CarAdListingActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.car.CarBrandActivityV2_GeneratedInjector;
import com.quatatra.app.mvvm.ui.car.CarModelActivityV2_GeneratedInjector;
import com.quatatra.app.mvvm.ui.car.v3.filter.CarFilterActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.car.v3.filter.CarRentalFilterActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.car.v3.production_year.CarProductionYearInjector;
import com.quatatra.app.mvvm.ui.change_password.ChangePasswordActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.chat.ChatActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.chat.InboxByAdActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.chat.LeaveFeedbackActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.coin.bank_list.BankListActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.coin.coin_list.CoinListActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryFragment_GeneratedInjector;
import com.quatatra.app.mvvm.ui.coin.history.used_coin.UsedCoinHistoryFragment_GeneratedInjector;
import com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.comment.CommentAndReplyEditHistoriesActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.comment.CommentRepliesActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.comment.CommentsActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.filter.CategoryListActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.filter.FilterActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.font_selection.FontSelectionActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.home.HomeActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.home.HomeFragment_GeneratedInjector;
import com.quatatra.app.mvvm.ui.home.favourite.FavouriteAdListingFragment_GeneratedInjector;
import com.quatatra.app.mvvm.ui.home.favourite.FavouriteFragment_GeneratedInjector;
import com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdFragment_GeneratedInjector;
import com.quatatra.app.mvvm.ui.home.inbox.InboxFragment_GeneratedInjector;
import com.quatatra.app.mvvm.ui.home.notification.NotificationFragment_GeneratedInjector;
import com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.home.profile.following_ad.AdListingFragmentV2_GeneratedInjector;
import com.quatatra.app.mvvm.ui.home.profile.following_ad.FollowingUserAdFragment_GeneratedInjector;
import com.quatatra.app.mvvm.ui.home.profile.hidden_ad.HiddenAdFragment_GeneratedInjector;
import com.quatatra.app.mvvm.ui.home.profile.live_ad.LiveAdFragment_GeneratedInjector;
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list.FeedbackListActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.home.profile.self_profile.ViewProfileFragment_GeneratedInjector;
import com.quatatra.app.mvvm.ui.home.profile.sold_out_ad.SoldOutAdFragment_GeneratedInjector;
import com.quatatra.app.mvvm.ui.home.profile.about.AboutSellerAdFragment_GeneratedInjector;
import com.quatatra.app.mvvm.ui.interest_category.InterestedCategoryActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.login.LoginActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.login.WithFacebookLoginActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.mobile_verify.SuccessfulVerifyActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.mobile_verify.VerifyOTPActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeBrandActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeModelActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeProductionYearActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.profile.EditUserProfileActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.property.filter.price.MaximumPriceActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.property.filter.price.MinimumPriceActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.region.CityActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.region.RegionActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.reset_password.ForgotPasswordActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.reset_password.PasswordResetActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.reset_password.PasswordResetCodeInsertActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.reset_password.facebook.ConfirmFbPhoneNumberActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.reset_password.facebook.NewPasswordActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.reset_password.facebook.ConfirmFbPhoneNumberComponent;
import com.quatatra.app.mvvm.ui.reset_password.facebook.NewPasswordComponent;
import com.quatatra.app.mvvm.ui.search.SearchActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.search.SearchFragment_GeneratedInjector;
import com.quatatra.app.mvvm.ui.search.UserSearchActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.settings.CommonSettingActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.signup.SignUpActivity_GeneratedInjector;
import com.quatatra.app.mvvm.ui.webview.WebViewActivity_GeneratedInjector;
import com.quatatra.app.ui.activity.AdDetailViewActivity_GeneratedInjector;
import com.quatatra.app.ui.activity.AdListActivity_GeneratedInjector;
import com.quatatra.app.ui.activity.BaseActivity_GeneratedInjector;
import com.quatatra.app.ui.activity.FavouriteAdListActivity_GeneratedInjector;
import com.quatatra.app.ui.activity.offer.OfferActivity_GeneratedInjector;
import com.quatatra.app.ui.fragment.AdListFragment_GeneratedInjector;
import com.quatatra.app.ui.fragment.AdUserListFragment_GeneratedInjector;
import com.quatatra.app.ui_kotlin.SplashScreenActivity_GeneratedInjector;
import com.quatatra.app.ui_kotlin.view.activity.DivisionActivity_GeneratedInjector;
import com.quatatra.app.ui_kotlin.view.activity.SecurityGuideActivity_GeneratedInjector;
import com.quatatra.app.ui_kotlin.view.activity.TownshipActivity_GeneratedInjector;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

import java.util.Map;
import java.util.Set;

/**
 * Used only as a namespace for the nested component types; the class is final and its constructor
 * is private, so it is never instantiated.
 */
public final class AppController_HiltComponents {
  private AppController_HiltComponents() {
  }

  /**
   * Each builder module follows one shape: a method takes the concrete nested Builder and returns
   * the Hilt builder interface it extends. A request for the broader type can then be met with
   * this component's builder; here ServiceC.Builder stands in for ServiceComponentBuilder.
   */
  interface ServiceCBuilderModule {
    dagger.hilt.android.internal.builders.ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Lets a request for ActivityRetainedComponentBuilder be met with ActivityRetainedC.Builder.
   */
  interface ActivityRetainedCBuilderModule {
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Lets a request for ActivityComponentBuilder be met with ActivityC.Builder.
   */
  interface ActivityCBuilderModule {
    dagger.hilt.android.internal.builders.ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Lets a request for ViewModelComponentBuilder be met with ViewModelC.Builder.
   */
  interface ViewModelCBuilderModule {
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Lets a request for ViewComponentBuilder be met with ViewC.Builder.
   */
  interface ViewCBuilderModule {
    dagger.hilt.android.internal.builders.ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Lets a request for ViewWithFragmentComponentBuilder be met with ViewWithFragmentC.Builder.
   */
  interface ViewWithFragmentCBuilderModule {
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Lets a request for FragmentComponentBuilder be met with FragmentC.Builder.
   */
  interface FragmentCBuilderModule {
    dagger.hilt.android.internal.builders.FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Component for a view that lives inside a fragment; its builder comes from
   * FragmentC.viewWithFragmentComponentBuilder, so it sits below the fragment level.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
    interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      /**
       * Supplies the View this component is built for and returns the builder, so the call chains
       * straight into build().
       */
      dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Fragment-level component. It implements the injector interface of each listed fragment, so any
   * of those fragments can cast it to its own injector and be injected. A new injected fragment
   * needs its injector interface added to this list. FragmentEntryPoint exposes the ViewModel
   * factory hook for fragments, and the ViewWithFragment entry point lets views hosted in a
   * fragment reach their builder.
   */
  public abstract static class FragmentC extends AppFragmentComponent implements PurchaseCoinHistoryFragment_GeneratedInjector,
      UsedCoinHistoryFragment_GeneratedInjector, HomeFragment_GeneratedInjector,
      FavouriteAdListingFragment_GeneratedInjector, FavouriteFragment_GeneratedInjector,
      PersonalizedAdFragment_GeneratedInjector, InboxFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector, AdListingFragmentV2_GeneratedInjector,
      FollowingUserAdFragment_GeneratedInjector, HiddenAdFragment_GeneratedInjector,
      LiveAdFragment_GeneratedInjector, ViewProfileFragment_GeneratedInjector,
      SoldOutAdFragment_GeneratedInjector, AboutSellerAdFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      AdListFragment_GeneratedInjector, AdUserListFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector, FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
      dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * A FragmentC is built per fragment: fragment(Fragment) supplies the instance, then build()
     * returns it as a FragmentComponent.
     */
    interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment);
    }

    /**
     * Required by FragmentEntryPoint; Hilt's DefaultViewModelFactories uses it to build the
     * ViewModel factory for a fragment.
     */
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Satisfies ViewWithFragmentComponentBuilderEntryPoint, which is how a view inside this
     * fragment gets a ViewWithFragmentC.Builder tied to the same fragment.
     */
    public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
  }

  /**
   * Component for a view not bound to a fragment; its builder comes from
   * ActivityC.viewComponentBuilder, so it sits directly below the activity level.
   */
  public abstract static class ViewC implements ViewComponent, dagger.hilt.internal.GeneratedComponent {
    interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
      ViewComponent build();

      /**
       * Supplies the View this component is built for and returns the builder for chaining into
       * build().
       */
      dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view);
    }
  }

  /**
   * Per-ViewModel component, built from ActivityC.getViewModelComponentBuilder. Through
   * ViewModelFactoriesEntryPoint it exposes the provider map that HiltViewModelFactory reads to
   * create ViewModel instances.
   */
  public abstract static class ViewModelC extends AppDialogComponent implements ViewModelComponent,
      dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * The only instance input is the ViewModel's SavedStateHandle, so bindings in this component
     * can receive that handle.
     */
    interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);
    }

    /**
     * Maps a ViewModel key to its Provider. HiltViewModelFactory looks the requested ViewModel up
     * here, so the keys need to match the set from ActivityC.getViewModelKeys, which decides which
     * ViewModels are routed through this map.
     */
    @Override
    public abstract Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap();
  }

  /**
   * Activity-level component. It implements the injector interface of every listed activity, plus
   * ConfirmFbPhoneNumberComponent and NewPasswordComponent, so each of these can cast it to its
   * own interface. Dropping an interface from this list would make that cast fail at runtime with
   * a ClassCastException. The entry points at the end let Hilt's managers get fragment, view and
   * ViewModel builders and ViewModel factory data from the activity's component.
   */
  public abstract static class ActivityC extends AppActivityComponent implements DeepLinkOpenActivity_GeneratedInjector,
      AdInsertActivity_GeneratedInjector, AdInsertLimitActivity_GeneratedInjector,
      SelectCategoryActivity_GeneratedInjector, AdListingActivity_GeneratedInjector,
      BumpAdsActivityInjector, BumpAdInsightActivity_GeneratedInjector,
      FreeBumpAdActivity_GeneratedInjector, CarAdListingActivity_GeneratedInjector,
      CarBrandActivityV2_GeneratedInjector, CarModelActivityV2_GeneratedInjector,
      CarProductionYearInjector, CarFilterActivity_GeneratedInjector,
      CarRentalFilterActivity_GeneratedInjector, ChangePasswordActivity_GeneratedInjector,
      ChatActivity_GeneratedInjector, InboxByAdActivity_GeneratedInjector,
      LeaveFeedbackActivity_GeneratedInjector, ChooseCityActivity_GeneratedInjector,
      BankListActivity_GeneratedInjector, CoinListActivity_GeneratedInjector,
      PurchaseCoinHistoryActivity_GeneratedInjector, PurchaseCoinActivity_GeneratedInjector,
      CommentAndReplyEditHistoriesActivity_GeneratedInjector,
      CommentRepliesActivity_GeneratedInjector, CommentsActivity_GeneratedInjector,
      CategoryListActivity_GeneratedInjector, FilterActivity_GeneratedInjector,
      FontSelectionActivity_GeneratedInjector, HomeActivity_GeneratedInjector,
      UserListActivity_GeneratedInjector, ViewProfileV2Activity_GeneratedInjector,
      FeedbackListActivity_GeneratedInjector, InterestedCategoryActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector, WithFacebookLoginActivity_GeneratedInjector,
      RequestOTPActivity_GeneratedInjector, SuccessfulVerifyActivity_GeneratedInjector,
      VerifyOTPActivity_GeneratedInjector, MotorbikeBrandActivity_GeneratedInjector,
      MotorbikeModelActivity_GeneratedInjector, MotorbikeProductionYearActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector, EditUserProfileActivity_GeneratedInjector,
      PropertyFilterActivity_GeneratedInjector, MaximumPriceActivity_GeneratedInjector,
      MinimumPriceActivity_GeneratedInjector, PropertyAdListingActivity_GeneratedInjector,
      CityActivity_GeneratedInjector, RegionActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector, PasswordResetActivity_GeneratedInjector,
      PasswordResetCodeInsertActivity_GeneratedInjector,
      ConfirmFbPhoneNumberActivity_GeneratedInjector, NewPasswordActivity_GeneratedInjector,
      ConfirmFbPhoneNumberComponent, NewPasswordComponent,
      SearchActivity_GeneratedInjector, UserSearchActivity_GeneratedInjector,
      CommonSettingActivity_GeneratedInjector, RegisterWithFacebookActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector, WebViewActivity_GeneratedInjector,
      AdDetailViewActivity_GeneratedInjector, AdListActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      FavouriteAdListActivity_GeneratedInjector, OfferActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector, DivisionActivity_GeneratedInjector,
      SecurityGuideActivity_GeneratedInjector, TownshipActivity_GeneratedInjector,
      dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    // An ActivityC is built per activity instance: activity(Activity) supplies it, then build()
    // returns it as an ActivityComponent.
    interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      @Override
      dagger.hilt.android.components.ActivityComponent build();

      @Override
      dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity);
    }

    // Required by ActivityEntryPoint; Hilt's DefaultViewModelFactories uses it to wrap the
    // activity's default ViewModel factory.
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Each call yields a fresh builder, so every ViewModel gets its own ViewModelC with its own
    // SavedStateHandle.
    public abstract dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder();

    // Holds the keys of ViewModels created through Hilt. A ViewModel whose key is absent is left
    // to the default factory rather than looked up in ViewModelC's map.
    public abstract Set<String> getViewModelKeys();

    // Used by FragmentComponentManager so a fragment can build its FragmentC as a child of this
    // activity's component.
    @Override
    public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder();

    // Used by ViewComponentManager for views attached directly to the activity.
    public abstract dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder();
  }

  /**
   * Activity-retained component, which Hilt keeps across configuration changes of one logical
   * activity. Its builder takes no instance inputs, and it sits between SingletonC and ActivityC
   * in the tree.
   */
  public abstract static class ActivityRetainedC extends AppComponentHolder implements dagger.hilt.android.components.ActivityRetainedComponent,
      dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * build() needs no prior calls because the builder has no setters.
     */
    interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
      @Override
      dagger.hilt.android.components.ActivityRetainedComponent build();
    }

    /**
     * Each new activity instance, including one recreated after rotation, builds a fresh ActivityC
     * from here while this retained component stays the same.
     */
    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder();

    /**
     * Exposes the lifecycle that retained-scoped objects can listen to, in order to learn when
     * this retained component is cleared.
     */
    @Override
    public abstract dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle();
  }

  /**
   * Per-service component, created from SingletonC.serviceComponentBuilder.
   */
  public abstract static class ServiceC implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
      dagger.hilt.android.components.ServiceComponent build();

      /**
       * Supplies the Service this component is built for and returns the builder for chaining into
       * build().
       */
      dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Root of the tree and the only level without a nested Builder here. Hilt_AppController builds
   * it through DaggerAppController_HiltComponents_SingletonC.builder() and casts it to
   * AppController_GeneratedInjector to inject the application object. Bindings held at this level
   * live as long as the application's component manager keeps the component.
   */
  public abstract static class SingletonC extends AppManagerComponent implements AppController_GeneratedInjector,
      dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * Starting point for every ActivityRetainedC, reached through the retained-component manager's
     * entry point.
     */
    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Starting point for every ServiceC, reached through ServiceComponentManager.
     */
    public abstract dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder();
  }
}
