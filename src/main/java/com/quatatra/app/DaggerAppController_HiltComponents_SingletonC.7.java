package com.quatatra.app;
import com.quatatra.app.deeplink.DeepLinkOpenActivity;
import com.quatatra.app.deeplink.DeepLinkOpenActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.car.CarAdListingActivity;
import com.quatatra.app.mvvm.ui.car.CarAdListingActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.car.CarBrandActivityV2;
import com.quatatra.app.mvvm.ui.car.CarBrandActivityV2_MembersInjector;
import com.quatatra.app.mvvm.ui.car.CarBrandListAdapterV2;
import com.quatatra.app.mvvm.ui.car.CarModelActivityV2;
import com.quatatra.app.mvvm.ui.car.CarModelActivityV2_MembersInjector;
import com.quatatra.app.mvvm.ui.car.CarProductionYearActivityV2;
import com.quatatra.app.mvvm.ui.car.CarProductionYearActivityV2_MembersInjector;
import com.quatatra.app.mvvm.ui.car.SelectedModelAdapterV2;
import com.quatatra.app.mvvm.ui.car.SuggestedModelAdapterV2;
import com.quatatra.app.mvvm.ui.change_password.ChangePasswordActivity;
import com.quatatra.app.mvvm.ui.chat.ChatActivity;
import com.quatatra.app.mvvm.ui.chat.ChatActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity;
import com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.coin.coin_list.CoinListActivity;
import com.quatatra.app.mvvm.ui.coin.coin_list.CoinListActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.comment.CommentAndReplyEditHistoriesActivity;
import com.quatatra.app.mvvm.ui.comment.CommentAndReplyEditHistoriesActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.comment.CommentRepliesActivity;
import com.quatatra.app.mvvm.ui.comment.CommentRepliesActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.comment.CommentsActivity;
import com.quatatra.app.mvvm.ui.comment.CommentsActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.comment.CommentsRecyclerViewAdapter;
import com.quatatra.app.mvvm.ui.comment.HistoriesRecyclerViewAdapter;
import com.quatatra.app.mvvm.ui.filter.CategoryListActivity;
import com.quatatra.app.mvvm.ui.filter.CategoryListActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.profile.EditUserProfileActivity;
import com.quatatra.app.mvvm.ui.profile.EditUserProfileActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.region.CityActivity;
import com.quatatra.app.mvvm.ui.region.CityActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.reset_password.facebook.ConfirmFbPhoneNumberActivity;
import com.quatatra.app.mvvm.ui.settings.CommonSettingActivity;
import com.quatatra.app.mvvm.ui.settings.CommonSettingActivity_MembersInjector;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;
import com.quatatra.app.ui.activity.DeliveryActivity;
import com.quatatra.app.ui.activity.FavouriteAdListActivity;
import com.quatatra.app.ui_kotlin.view.activity.DivisionActivity;
import com.quatatra.app.ui_kotlin.view.activity.DivisionActivity_MembersInjector;

/**
 * Root component for the application. Nested components reach app-wide bindings through the
 * singletonC back-reference, so every activity injected below shares the same singletonC object
 * for the six BaseActivity bindings.
 */
public final class DaggerAppController_HiltComponents_SingletonC extends AppController_HiltComponents.SingletonC {
  /**
   * Held as a field so the nested component classes and their inject methods can reach the
   * singleton-level bindings through a single reference.
   */
  private final DaggerAppController_HiltComponents_SingletonC singletonC = this;

  /**
   * Component for state that outlives a single activity instance. It keeps its own singletonC
   * reference so nested components reach app-wide bindings without walking outward.
   */
  private static final class ActivityRetainedCImpl extends AppController_HiltComponents.ActivityRetainedC {
    private final DaggerAppController_HiltComponents_SingletonC singletonC;

    /**
     * Per-activity component. Bindings reached through singletonC come from the root component,
     * while calls without the prefix (divisionAdapter(), cityAdapter(), deepLinkHandler(),
     * firebaseEventTracker() and the other adapter factories) are resolved within this activity
     * component.
     */
    private static final class ActivityCImpl extends AppController_HiltComponents.ActivityC {
      private final DaggerAppController_HiltComponents_SingletonC singletonC;

      /**
       * The six BaseActivity injections run first, and the DivisionActivity-specific ones run
       * after them. If both the base class and the subclass write the same field, the last write
       * wins.
       */
      private DivisionActivity injectDivisionActivity2(DivisionActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // This is a second injection of the local repository, aimed at the subclass's own field.
        // It takes the same singletonC.localRepository() call that fed the base-class field above.
        DivisionActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        // The adapter is obtained from this activity component rather than the singleton, so each
        // injected DivisionActivity receives the value divisionAdapter() returns at injection
        // time.
        DivisionActivity_MembersInjector.injectDivisionAdapter(instance, divisionAdapter());
        return instance;
      }

      /**
       * Base fields are injected first, then CommonSettingActivity gets its own local repository
       * field from the same singletonC call.
       */
      private CommonSettingActivity injectCommonSettingActivity2(CommonSettingActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        CommonSettingActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        return instance;
      }

      /**
       * ChooseCityActivity follows the same pattern: all six base fields, then its own local
       * repository field.
       */
      private ChooseCityActivity injectChooseCityActivity2(ChooseCityActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        ChooseCityActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        return instance;
      }

      /**
       * CityActivity adds only a city adapter, which comes from this activity component.
       */
      private CityActivity injectCityActivity2(CityActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        CityActivity_MembersInjector.injectCityAdapter(instance, cityAdapter());
        return instance;
      }

      /**
       * DeepLinkOpenActivity does not use BaseActivity_MembersInjector, so only these four fields
       * are set. It receives no local repository, shared preference or love local storage
       * injection here.
       */
      private DeepLinkOpenActivity injectDeepLinkOpenActivity2(DeepLinkOpenActivity instance) {
        DeepLinkOpenActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        DeepLinkOpenActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        DeepLinkOpenActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        // deepLinkHandler() is an activity-component call. ChatActivity and CarAdListingActivity
        // reach the same method for their own handler field.
        DeepLinkOpenActivity_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandler());
        return instance;
      }

      /**
       * CategoryListActivity takes the base fields plus a category list adapter from this
       * component.
       */
      private CategoryListActivity injectCategoryListActivity2(CategoryListActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        CategoryListActivity_MembersInjector.injectCategoryListAdapter(instance, categoryListAdapter());
        return instance;
      }

      /**
       * ChatActivity receives the user repository twice, once into the base field and once into
       * its own. Both come from singletonC.userRepository().
       */
      private ChatActivity injectChatActivity2(ChatActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        ChatActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        ChatActivity_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandler());
        return instance;
      }

      /**
       * FavouriteAdListActivity only needs the six base fields. Any extra field added to it must
       * get its own inject call here.
       */
      private FavouriteAdListActivity injectFavouriteAdListActivity2(
          FavouriteAdListActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      /**
       * EditUserProfileActivity re-injects the local and user repositories into its own fields
       * after the base ones. The firebase event tracker is resolved in this activity component,
       * unlike the amplitude and common trackers, which come from singletonC.
       */
      private EditUserProfileActivity injectEditUserProfileActivity2(
          EditUserProfileActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        EditUserProfileActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        EditUserProfileActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        EditUserProfileActivity_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTracker());
        return instance;
      }

      /**
       * ChangePasswordActivity only needs the six base fields.
       */
      private ChangePasswordActivity injectChangePasswordActivity2(
          ChangePasswordActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      /**
       * A new CommentsRecyclerViewAdapter is constructed on every injection, so adapter state is
       * never shared between two CommentsActivity instances.
       */
      private CommentsActivity injectCommentsActivity2(CommentsActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // The adapter is built with its no-argument constructor. If it ever needs constructor
        // dependencies, this line has to change along with it.
        CommentsActivity_MembersInjector.injectCommentsRecyclerViewAdapter(instance, new CommentsRecyclerViewAdapter());
        return instance;
      }

      /**
       * Each injection builds a fresh HistoriesRecyclerViewAdapter, just as CommentsActivity
       * builds its own adapter.
       */
      private CommentAndReplyEditHistoriesActivity injectCommentAndReplyEditHistoriesActivity2(
          CommentAndReplyEditHistoriesActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        CommentAndReplyEditHistoriesActivity_MembersInjector.injectHistoriesRecyclerViewAdapter(instance, new HistoriesRecyclerViewAdapter());
        return instance;
      }

      /**
       * Unlike the two comment screens above, the replies adapter comes from a component method
       * instead of a direct constructor call.
       */
      private CommentRepliesActivity injectCommentRepliesActivity2(
          CommentRepliesActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        CommentRepliesActivity_MembersInjector.injectCommentAndRepliesRecyclerViewAdapter(instance, commentAndRepliesRecyclerViewAdapter());
        return instance;
      }

      /**
       * CarAdListingActivity receives the most subclass fields. The user and local repositories
       * repeat the base-class values, and the firebase tracker, deep link handler and sub-category
       * adapter come from this component.
       */
      private CarAdListingActivity injectCarAdListingActivity2(CarAdListingActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        CarAdListingActivity_MembersInjector.injectSubCategoryListAdapter(instance, subCategoryListAdapter());
        CarAdListingActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        CarAdListingActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        CarAdListingActivity_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTracker());
        CarAdListingActivity_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandler());
        return instance;
      }

      /**
       * CoinListActivity re-injects the local repository into its own field after the base
       * injections.
       */
      private CoinListActivity injectCoinListActivity2(CoinListActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        CoinListActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        return instance;
      }

      /**
       * DeliveryActivity only needs the six base fields.
       */
      private DeliveryActivity injectDeliveryActivity2(DeliveryActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      /**
       * The method name ends in "V22" because the class name already ends in "V2". Each call
       * constructs a new CarBrandListAdapterV2.
       */
      private CarBrandActivityV2 injectCarBrandActivityV22(CarBrandActivityV2 instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        CarBrandActivityV2_MembersInjector.injectAdapterV2(instance, new CarBrandListAdapterV2());
        return instance;
      }

      /**
       * Two separate adapter instances are created, one for selected models and one for suggested
       * models. They are distinct objects, so the two lists never share an adapter.
       */
      private CarModelActivityV2 injectCarModelActivityV22(CarModelActivityV2 instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        CarModelActivityV2_MembersInjector.injectSelectedModelAdapterV2(instance, new SelectedModelAdapterV2());
        CarModelActivityV2_MembersInjector.injectSuggestedModelAdapterV2(instance, new SuggestedModelAdapterV2());
        return instance;
      }

      /**
       * The production-year adapter comes from the carProductionYearAdapterV2() component method
       * rather than a direct constructor call.
       */
      private CarProductionYearActivityV2 injectCarProductionYearActivityV22(
          CarProductionYearActivityV2 instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        CarProductionYearActivityV2_MembersInjector.injectAdapter(instance, carProductionYearAdapterV2());
        return instance;
      }

      /**
       * ConfirmFbPhoneNumberActivity only needs the six base fields.
       */
      private ConfirmFbPhoneNumberActivity injectConfirmFbPhoneNumberActivity2(
          ConfirmFbPhoneNumberActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }
    }
  }
}
