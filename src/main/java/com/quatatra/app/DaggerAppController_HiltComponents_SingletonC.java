package com.quatatra.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.quatatra.app.data.api_service.AdService;
import com.quatatra.app.data.api_service.ChatService;
import com.quatatra.app.data.api_service.CommonService;
import com.quatatra.app.data.api_service.ConfigurationService;
import com.quatatra.app.data.api_service.MobileVerificationService;
import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.deeplink.DeepLinkOpenActivity;
import com.quatatra.app.deeplink.DeepLinkOpenActivity_MembersInjector;
import com.quatatra.app.deeplink.universal_link_helper.AdViewUniversalLinkEndPoint;
import com.quatatra.app.deeplink.universal_link_helper.PostAdViewUniversalLinkEndPoint;
import com.quatatra.app.event_tracker.ActiveInActiveAmplitudeEventTracker;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.AmplitudeEventTracker_Factory;
import com.quatatra.app.event_tracker.AmplitudeEventTracker_MembersInjector;
import com.quatatra.app.event_tracker.CommonEventTracker;
import com.quatatra.app.event_tracker.CommonEventTracker_Factory;
import com.quatatra.app.event_tracker.CommonEventTracker_MembersInjector;
import com.quatatra.app.event_tracker.FriendInviteAmplitudeEventTracker;
import com.quatatra.app.event_tracker.FriendInviteFirebaseEventTracker;
import com.quatatra.app.event_tracker.PurchaseExtraAdFirebaseEventTracker;
import com.quatatra.app.event_tracker.VerifyPhoneNumberFirebaseEventTracker;
import com.quatatra.app.mvvm.data.local.DataStorage;
import com.quatatra.app.mvvm.data.local.SharedPreferencesStorage;
import com.quatatra.app.mvvm.data.remote.ActivitiesDataSource;
import com.quatatra.app.mvvm.data.remote.ActivitiesDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.AdDataSource;
import com.quatatra.app.mvvm.data.remote.AdDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.ChatDataSource;
import com.quatatra.app.mvvm.data.remote.ChatDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.CommonDataSource;
import com.quatatra.app.mvvm.data.remote.CommonDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.ConfigurationDataSource;
import com.quatatra.app.mvvm.data.remote.ConfigurationDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.FeedbackDataSource;
import com.quatatra.app.mvvm.data.remote.FeedbackDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.FollowDataSource;
import com.quatatra.app.mvvm.data.remote.FollowDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.InAppMessageDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.MobileVerificationDataSource;
import com.quatatra.app.mvvm.data.remote.MobileVerificationDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.ResetPasswordDataSource;
import com.quatatra.app.mvvm.data.remote.ResetPasswordDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.UserDataSource;
import com.quatatra.app.mvvm.data.remote.UserDataSourceImpl;
import com.quatatra.app.mvvm.data.remote.api_service.ActivitiesService;
import com.quatatra.app.mvvm.data.remote.api_service.BumpAdService;
import com.quatatra.app.mvvm.data.remote.api_service.CommentService;
import com.quatatra.app.mvvm.data.remote.api_service.FeedbackService;
import com.quatatra.app.mvvm.data.remote.api_service.FollowService;
import com.quatatra.app.mvvm.data.remote.api_service.InAppMessageService;
import com.quatatra.app.mvvm.data.remote.api_service.ParseAdService;
import com.quatatra.app.mvvm.data.remote.api_service.PostAdService;
import com.quatatra.app.mvvm.data.remote.api_service.ResetPasswordService;
import com.quatatra.app.mvvm.data.remote.api_service.UploadPhotoService;
import com.quatatra.app.mvvm.data.remote.api_service.UserService;
import com.quatatra.app.mvvm.data.repository.AdRepository;
import com.quatatra.app.mvvm.data.repository.ChatRepository;
import com.quatatra.app.mvvm.data.repository.CommentRepository;
import com.quatatra.app.mvvm.data.repository.CommonRepository;
import com.quatatra.app.mvvm.data.repository.ConfigurationRepository;
import com.quatatra.app.mvvm.data.repository.FeedbackRepository;
import com.quatatra.app.mvvm.data.repository.FilterRepository;
import com.quatatra.app.mvvm.data.repository.FollowRepository;
import com.quatatra.app.mvvm.data.repository.InAppMessageRepository;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.MobileVerificationRepository;
import com.quatatra.app.mvvm.data.repository.ResetPasswordRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.mvvm.di.ActivitiesModule;
import com.quatatra.app.mvvm.di.ActivitiesModule_ProvideActivitiesDataSourceFactory;
import com.quatatra.app.mvvm.di.ActivitiesModule_ProvideActivitiesServiceFactory;
import com.quatatra.app.mvvm.di.AdModule;
import com.quatatra.app.mvvm.di.AdModule_ProvideAdDataSourceFactory;
import com.quatatra.app.mvvm.di.AdModule_ProvideAdServiceFactory;
import com.quatatra.app.mvvm.di.AdModule_ProvideChatServiceFactory;
import com.quatatra.app.mvvm.di.AdModule_ProvideParseAdServiceFactory;
import com.quatatra.app.mvvm.di.AdModule_ProvidePostAdServiceFactory;
import com.quatatra.app.mvvm.di.AlgoliaModule;
import com.quatatra.app.mvvm.di.AlgoliaModule_ProvideAlgoliaAscIndexFactory;
import com.quatatra.app.mvvm.di.AlgoliaModule_ProvideAlgoliaClientFactory;
import com.quatatra.app.mvvm.di.AlgoliaModule_ProvideAlgoliaDescIndexFactory;
import com.quatatra.app.mvvm.di.AlgoliaModule_ProvideAlgoliaIndexFactory;
import com.quatatra.app.mvvm.di.BumpAdModule;
import com.quatatra.app.mvvm.di.BumpAdModule_ProvideBumpAdServiceFactory;
import com.quatatra.app.mvvm.di.BumpAdModule_ProvideBumpAdServiceWithSessionTokenFactory;
import com.quatatra.app.mvvm.di.ChatModule;
import com.quatatra.app.mvvm.di.ChatModule_ProvideChatFactory;
import com.quatatra.app.mvvm.di.ChatModule_ProvideChatServiceFactory;
import com.quatatra.app.mvvm.di.CommentModule;
import com.quatatra.app.mvvm.di.CommentModule_ProvideCommentServiceFactory;
import com.quatatra.app.mvvm.di.CommonModule;
import com.quatatra.app.mvvm.di.CommonModule_ProvideCommonDataSourceFactory;
import com.quatatra.app.mvvm.di.CommonModule_ProvideCommonServiceFactory;
import com.quatatra.app.mvvm.di.ConfigurationModule;
import com.quatatra.app.mvvm.di.ConfigurationModule_ProvideConfigurationFactory;
import com.quatatra.app.mvvm.di.ConfigurationModule_ProvideConfigurationServiceFactory;
import com.quatatra.app.mvvm.di.FeedbackModule;
import com.quatatra.app.mvvm.di.FeedbackModule_ProvideFeedbackFactory;
import com.quatatra.app.mvvm.di.FeedbackModule_ProvideFeedbackServiceFactory;
import com.quatatra.app.mvvm.di.FollowModule;
import com.quatatra.app.mvvm.di.FollowModule_ProvideFollowFactory;
import com.quatatra.app.mvvm.di.FollowModule_ProvideFollowServiceFactory;
import com.quatatra.app.mvvm.di.InAppMessageModule;
import com.quatatra.app.mvvm.di.InAppMessageModule_ProvideInAppMessageServiceFactory;
import com.quatatra.app.mvvm.di.LocalModule;
import com.quatatra.app.mvvm.di.LocalModule_ProvideLocalRepositoryFactory;
import com.quatatra.app.mvvm.di.MobileVerificationModule;
import com.quatatra.app.mvvm.di.MobileVerificationModule_ProvideMobileVerificationDataSourceFactory;
import com.quatatra.app.mvvm.di.MobileVerificationModule_ProvideMobileVerificationServiceFactory;
import com.quatatra.app.mvvm.di.NetworkModule;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideCommonOkHttpClientFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideCommonOkHttpClientWithDynamicLocaleFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideCommonRetrofitFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideCommonRetrofitWithLocaleFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideCompositeDisposableFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideGsonFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideParseOkHttpClientFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideParseRetrofitFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideSushiRetrofitFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideUserOkHttpClientFactory;
import com.quatatra.app.mvvm.di.NetworkModule_ProvideUserRetrofitFactory;
import com.quatatra.app.mvvm.di.ResetPasswordModule;
import com.quatatra.app.mvvm.di.ResetPasswordModule_ProvideResetPasswordDataSourceFactory;
import com.quatatra.app.mvvm.di.ResetPasswordModule_ProvideResetPasswordServiceFactory;
import com.quatatra.app.mvvm.di.UploadPhotoModule;
import com.quatatra.app.mvvm.di.UploadPhotoModule_ProvideCommonServiceFactory;
import com.quatatra.app.mvvm.di.UserModule;
import com.quatatra.app.mvvm.di.UserModule_ProvideUserDataSourceFactory;
import com.quatatra.app.mvvm.di.UserModule_ProvideUserServiceFactory;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertActivity;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModel;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.ad_insert.CarBrandAdapter;
import com.quatatra.app.mvvm.ui.ad_insert.PhotoRecyclerViewAdapter;
import com.quatatra.app.mvvm.ui.ad_insert.category_selection.SelectCategoryActivity;
import com.quatatra.app.mvvm.ui.ad_insert.category_selection.SelectCategoryActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity;
import com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.ad_listing.AdListingViewModel;
import com.quatatra.app.mvvm.ui.ad_listing.AdListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.ad_listing.FashionSubCategoryAdapter;
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdViewModel;
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity;
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivityMembersInjector;
import com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity;
import com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity;
import com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdViewModel;
import com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.car.CarAdListingActivity;
import com.quatatra.app.mvvm.ui.car.CarAdListingActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.car.CarAdListingViewModel;
import com.quatatra.app.mvvm.ui.car.CarAdListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.car.CarBrandActivityV2;
import com.quatatra.app.mvvm.ui.car.CarBrandActivityV2_MembersInjector;
import com.quatatra.app.mvvm.ui.car.CarBrandListAdapterV2;
import com.quatatra.app.mvvm.ui.car.CarBrandViewModelV2;
import com.quatatra.app.mvvm.ui.car.CarBrandViewModelV2_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.car.CarModelActivityV2;
import com.quatatra.app.mvvm.ui.car.CarModelActivityV2_MembersInjector;
import com.quatatra.app.mvvm.ui.car.v3.production_year.CarProductionYearActivityV3;
import com.quatatra.app.mvvm.ui.car.v3.production_year.CarProductionYearActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.car.v3.production_year.CarProductionYearAdapter;
import com.quatatra.app.mvvm.ui.car.v3.production_year.CarProductionYearViewModelV3;
import com.quatatra.app.mvvm.ui.car.v3.production_year.CarProductionYearViewModelKey;
import com.quatatra.app.mvvm.ui.car.v3.CarAdListingV3ViewModel;
import com.quatatra.app.mvvm.ui.car.v3.CarAdListingV3ViewModelNameProvider;
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.CarAdInsertViewModel;
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.CarAdInsertViewModelKey;
import com.quatatra.app.mvvm.ui.car.v3.car_brand.CarBrandViewModelV3;
import com.quatatra.app.mvvm.ui.car.v3.car_brand.CarBrandViewModelKey;
import com.quatatra.app.mvvm.ui.car.v3.quatatra_pro_listing.QuataTraProListingViewModel;
import com.quatatra.app.mvvm.ui.car.v3.quatatra_pro_listing.QuataTraProListingViewModelKey;
import com.quatatra.app.mvvm.ui.pro_seller.ProSellerMainViewModel;
import com.quatatra.app.mvvm.ui.pro_seller.ProSellerMainViewModelKeyProvider;
import com.quatatra.app.mvvm.ui.home.profile.following_ad.AdListViewModelV2;
import com.quatatra.app.mvvm.ui.home.profile.following_ad.AdListViewModelV2_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.car.SelectedModelAdapterV2;
import com.quatatra.app.mvvm.ui.car.SuggestedModelAdapterV2;
import com.quatatra.app.mvvm.ui.change_password.ChangePasswordActivity;
import com.quatatra.app.mvvm.ui.chat.ChatActivity;
import com.quatatra.app.mvvm.ui.chat.ChatActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.chat.ChatViewModel;
import com.quatatra.app.mvvm.ui.chat.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.chat.InboxByAdActivity;
import com.quatatra.app.mvvm.ui.chat.InboxByAdActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.chat.LeaveFeedbackActivity;
import com.quatatra.app.mvvm.ui.chat.LeaveFeedbackActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity;
import com.quatatra.app.mvvm.ui.choose_city.ChooseCityViewModel;
import com.quatatra.app.mvvm.ui.choose_city.ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.coin.bank_list.BankListActivity;
import com.quatatra.app.mvvm.ui.coin.bank_list.BankListActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.coin.coin_list.CoinListActivity;
import com.quatatra.app.mvvm.ui.coin.coin_list.CoinListActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.coin.coin_list.CoinListViewModel;
import com.quatatra.app.mvvm.ui.coin.coin_list.CoinListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinAdapter;
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryActivity;
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryFragment;
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryViewModel;
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.coin.history.used_coin.UsedCoinAdapter;
import com.quatatra.app.mvvm.ui.coin.history.used_coin.UsedCoinHistoryFragment;
import com.quatatra.app.mvvm.ui.coin.history.used_coin.UsedCoinHistoryFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.coin.history.used_coin.UsedCoinHistoryViewModel;
import com.quatatra.app.mvvm.ui.coin.history.used_coin.UsedCoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinActivity;
import com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinViewModel;
import com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.comment.CommentAndReplyEditHistoriesActivity;
import com.quatatra.app.mvvm.ui.comment.CommentAndReplyEditHistoriesActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.comment.CommentRepliesActivity;
import com.quatatra.app.mvvm.ui.comment.CommentRepliesActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.comment.CommentViewModel;
import com.quatatra.app.mvvm.ui.comment.CommentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.comment.CommentsActivity;
import com.quatatra.app.mvvm.ui.comment.CommentsActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.comment.CommentsRecyclerViewAdapter;
import com.quatatra.app.mvvm.ui.comment.HistoriesRecyclerViewAdapter;
import com.quatatra.app.mvvm.ui.fashion.FashionColorAdapter;
import com.quatatra.app.mvvm.ui.filter.CategoryListActivity;
import com.quatatra.app.mvvm.ui.filter.CategoryListActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.filter.CategoryListAdapter;
import com.quatatra.app.mvvm.ui.filter.CategoryViewModel;
import com.quatatra.app.mvvm.ui.filter.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.filter.ClothSizeAdapter;
import com.quatatra.app.mvvm.ui.filter.FashionTypeAdapter;
import com.quatatra.app.mvvm.ui.filter.FilterActivity;
import com.quatatra.app.mvvm.ui.filter.FilterActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.filter.ShoeSizeAdapter;
import com.quatatra.app.mvvm.ui.filter.SubCategoryListAdapter;
import com.quatatra.app.mvvm.ui.font_selection.FontSelectionActivity;
import com.quatatra.app.mvvm.ui.font_selection.FontSelectionActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.home.HomeActivity;
import com.quatatra.app.mvvm.ui.home.HomeActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.home.HomeFragment;
import com.quatatra.app.mvvm.ui.home.HomeFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.home.HomeViewModel;
import com.quatatra.app.mvvm.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.home.InAppMessageViewModel;
import com.quatatra.app.mvvm.ui.home.InAppMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.home.RecyclerViewAdapter;
import com.quatatra.app.mvvm.ui.home.RecyclerViewAdapter_Factory;
import com.quatatra.app.mvvm.ui.home.RecyclerViewAdapter_MembersInjector;
import com.quatatra.app.mvvm.ui.home.VirtualCategoryPagerAdapter;
import com.quatatra.app.mvvm.ui.home.favourite.FavouriteAdListingFragment;
import com.quatatra.app.mvvm.ui.home.favourite.FavouriteAdListingFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.home.favourite.FavouriteFragment;
import com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdAdapter;
import com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdFragment;
import com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdViewModel;
import com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.home.inbox.InboxFragment;
import com.quatatra.app.mvvm.ui.home.inbox.InboxViewModel;
import com.quatatra.app.mvvm.ui.home.inbox.InboxViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.home.notification.NotificationFragment;
import com.quatatra.app.mvvm.ui.home.notification.NotificationFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.home.notification.NotificationViewModel;
import com.quatatra.app.mvvm.ui.home.notification.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity;
import com.quatatra.app.mvvm.ui.home.profile.following_ad.AdListingAdapterV2;
import com.quatatra.app.mvvm.ui.home.profile.following_ad.AdListingFragmentV2;
import com.quatatra.app.mvvm.ui.home.profile.following_ad.AdListingFragmentV2_MembersInjector;
import com.quatatra.app.mvvm.ui.home.profile.following_ad.FollowingUserAdFragment;
import com.quatatra.app.mvvm.ui.home.profile.following_ad.FollowingUserAdFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.home.profile.hidden_ad.HiddenAdAdapter;
import com.quatatra.app.mvvm.ui.home.profile.hidden_ad.HiddenAdFragment;
import com.quatatra.app.mvvm.ui.home.profile.hidden_ad.HiddenAdFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.home.profile.hidden_ad.HiddenAdViewModel;
import com.quatatra.app.mvvm.ui.home.profile.hidden_ad.HiddenAdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.home.profile.live_ad.LiveAdAdapter;
import com.quatatra.app.mvvm.ui.home.profile.live_ad.LiveAdFragment;
import com.quatatra.app.mvvm.ui.home.profile.live_ad.LiveAdFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.home.profile.live_ad.LiveAdViewModel;
import com.quatatra.app.mvvm.ui.home.profile.live_ad.LiveAdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity;
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity_MembersInjector;
import com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list.FeedbackListActivity;
import com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list.FeedbackListActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.home.profile.self_profile.FeedbackViewModel;
import com.quatatra.app.mvvm.ui.home.profile.self_profile.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.home.profile.self_profile.FollowViewModel;
import com.quatatra.app.mvvm.ui.home.profile.self_profile.FollowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.home.profile.self_profile.ViewProfileFragment;
import com.quatatra.app.mvvm.ui.home.profile.self_profile.ViewProfileFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.home.profile.sold_out_ad.SoldOutAdAdapter;
import com.quatatra.app.mvvm.ui.home.profile.about.AboutSellerAdFragment;
import com.quatatra.app.mvvm.ui.home.profile.about.AboutSellerAdFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.home.profile.sold_out_ad.SoldOutAdFragment;
import com.quatatra.app.mvvm.ui.home.profile.sold_out_ad.SoldOutAdFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.home.profile.sold_out_ad.SoldOutAdViewModel;
import com.quatatra.app.mvvm.ui.home.profile.sold_out_ad.SoldOutAdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.interest_category.InterestedCategoryActivity;
import com.quatatra.app.mvvm.ui.login.LoginActivity;
import com.quatatra.app.mvvm.ui.login.LoginActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.login.LoginViewModel;
import com.quatatra.app.mvvm.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.login.WithFacebookLoginActivity;
import com.quatatra.app.mvvm.ui.login.WithFacebookLoginActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.login.WithFacebookLoginViewModel;
import com.quatatra.app.mvvm.ui.login.WithFacebookLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPActivity;
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPViewModel;
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.mobile_verify.SuccessfulVerifyActivity;
import com.quatatra.app.mvvm.ui.mobile_verify.VerifyOTPActivity;
import com.quatatra.app.mvvm.ui.mobile_verify.VerifyOTPActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.mobile_verify.VerifyOTPViewModel;
import com.quatatra.app.mvvm.ui.mobile_verify.VerifyOTPViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeBrandActivity;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeBrandActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeBrandAdapter;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeBrandListAdapter;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeModelActivity;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeModelActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeProductionYearActivity;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeProductionYearActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeProductionYearAdapter;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeViewModel;
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.motorbike.SelectedMotorbikeModelAdapter;
import com.quatatra.app.mvvm.ui.motorbike.SuggestedMotorbikeModelAdapter;
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingActivity;
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingViewModel;
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.profile.EditUserProfileActivity;
import com.quatatra.app.mvvm.ui.profile.EditUserProfileActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.profile.EditUserProfileViewModel;
import com.quatatra.app.mvvm.ui.profile.EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity;
import com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.property.filter.price.MaximumPriceActivity;
import com.quatatra.app.mvvm.ui.property.filter.price.MaximumPriceActivityMembersInjector;
import com.quatatra.app.mvvm.ui.property.filter.price.MinimumPriceActivity;
import com.quatatra.app.mvvm.ui.property.filter.price.MinimumPriceActivityMembersInjector;
import com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingActivity;
import com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingViewModel;
import com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.property.listing.PropertyTypeRecyclerViewAdapter;
import com.quatatra.app.mvvm.ui.region.CityActivity;
import com.quatatra.app.mvvm.ui.region.CityActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.region.RegionCityAdapter;
import com.quatatra.app.mvvm.ui.region.RegionActivity;
import com.quatatra.app.mvvm.ui.region.RegionListAdapter;
import com.quatatra.app.mvvm.ui.region.RegionViewModel;
import com.quatatra.app.mvvm.ui.region.RegionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.reset_password.ForgotPasswordActivity;
import com.quatatra.app.mvvm.ui.reset_password.PasswordResetActivity;
import com.quatatra.app.mvvm.ui.reset_password.PasswordResetCodeInsertActivity;
import com.quatatra.app.mvvm.ui.reset_password.ResetPasswordViewModel;
import com.quatatra.app.mvvm.ui.reset_password.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.reset_password.facebook.ConfirmFbPhoneNumberActivity;
import com.quatatra.app.mvvm.ui.reset_password.facebook.NewPasswordActivity;
import com.quatatra.app.mvvm.ui.search.SearchActivity;
import com.quatatra.app.mvvm.ui.search.SearchActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.search.SearchFragment;
import com.quatatra.app.mvvm.ui.search.SearchFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.search.SearchViewModel;
import com.quatatra.app.mvvm.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.search.UserSearchActivity;
import com.quatatra.app.mvvm.ui.search.UserSearchViewModel;
import com.quatatra.app.mvvm.ui.search.UserSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.settings.CommonSettingActivity;
import com.quatatra.app.mvvm.ui.settings.CommonSettingActivityMembersInjector;
import com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity;
import com.quatatra.app.mvvm.ui.signup.SignUpActivity;
import com.quatatra.app.mvvm.ui.signup.UserViewModel;
import com.quatatra.app.mvvm.ui.signup.UserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.mvvm.ui.webview.WebViewActivity;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;
import com.quatatra.app.ui.activity.AdDetailViewActivity;
import com.quatatra.app.ui.activity.AdDetailViewActivity_MembersInjector;
import com.quatatra.app.ui.activity.AdDetailViewModel;
import com.quatatra.app.ui.activity.AdDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatatra.app.ui.activity.AdListActivity;
import com.quatatra.app.ui.activity.AdListActivity_MembersInjector;
import com.quatatra.app.ui.activity.BaseActivity;
import com.quatatra.app.ui.activity.BaseActivity_MembersInjector;
import com.quatatra.app.ui.activity.FavouriteAdListActivity;
import com.quatatra.app.ui.activity.AdListAdapter;
import com.quatatra.app.ui.activity.offer.OfferActivity;
import com.quatatra.app.ui.adapter.AdsRecyclerViewAdapter;
import com.quatatra.app.ui.adapter.PropertyAdapter;
import com.quatatra.app.ui.fragment.AdListFragment;
import com.quatatra.app.ui.fragment.AdListFragment_MembersInjector;
import com.quatatra.app.ui.fragment.AdUserListFragment;
import com.quatatra.app.ui.fragment.AdUserListFragment_MembersInjector;
import com.quatatra.app.ui_kotlin.SplashScreenActivity;
import com.quatatra.app.ui_kotlin.SplashScreenActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.car.v3.CarAdListingV3Activity;
import com.quatatra.app.mvvm.ui.car.v3.CarAdListingV3Activity_MembersInjector;
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.CarAdDetailActivity;
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.CarAdDetailMembersInjector;
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.CarAdInsertActivity;
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.CarAdInsertMembersInjector;
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.custom_brand_model.CustomBrandModelActivity;
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.custom_brand_model.CustomBrandModelActivityMembersInjector;
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.license_division.LicenseDivisionActivity;
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.license_division.LicenseDivisionActivityMembersInjector;
import com.quatatra.app.mvvm.ui.car.v3.filter.CarFilterActivity;
import com.quatatra.app.mvvm.ui.car.v3.filter.CarFilterMembersInjector;
import com.quatatra.app.mvvm.ui.car.v3.filter.CarRentalFilterActivity;
import com.quatatra.app.mvvm.ui.car.v3.filter.CarRentalFilterMembersInjector;
import com.quatatra.app.mvvm.ui.car.v3.car_brand.CarBrandActivityV3;
import com.quatatra.app.mvvm.ui.car.v3.car_brand.CarBrandActivityMembersInjector;
import com.quatatra.app.mvvm.ui.car.v3.car_model.CarModelActivityV3;
import com.quatatra.app.mvvm.ui.car.v3.car_model.CarModelActivityMembersInjector;
import com.quatatra.app.mvvm.ui.car.v3.quatatra_pro_listing.QuataTraProListingActivity;
import com.quatatra.app.mvvm.ui.car.v3.quatatra_pro_listing.QuataTraProListingActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.pro_seller.ProSellerActivity;
import com.quatatra.app.mvvm.ui.pro_seller.ProSellerActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.property.PropertyAdListingV2Activity;
import com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivity;
import com.quatatra.app.mvvm.ui.webview.PoliciesWebViewActivity;
import com.quatatra.app.ui.activity.BaseAppActivity;
import com.quatatra.app.ui.activity.BaseAppActivityMembersInjector;
import com.quatatra.app.mvvm.ui.home.FollowingUserAdListActivity;
import com.quatatra.app.mvvm.ui.home.FollowingUserAdListActivity_MembersInjector;
import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BuyCarListingFragment;
import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BuyCarListingFragmentMembersInjector;
import com.quatatra.app.mvvm.ui.car.v3.home_listing.CarHomeFragment;
import com.quatatra.app.mvvm.ui.car.v3.home_listing.CarHomeFragmentMembersInjector;
import com.quatatra.app.mvvm.ui.car.v3.search.CarSearchFragment;
import com.quatatra.app.mvvm.ui.car.v3.search.CarSearchFragmentMembersInjector;
import com.quatatra.app.mvvm.ui.property.home.PropertyHomeFragment;
import com.quatatra.app.mvvm.ui.property.home.PropertyHomeFragment_MembersInjector;
import com.quatatra.app.mvvm.ui.property.listing_filter.PropertyListingFragment;
import app.analytics.AdTracker;
import com.quatatra.app.ui_kotlin.adapter.DivisionAdapter;
import com.quatatra.app.ui_kotlin.adapter.TownshipAdapter;
import com.quatatra.app.ui_kotlin.view.activity.DivisionActivity;
import com.quatatra.app.ui_kotlin.view.activity.DivisionActivity_MembersInjector;
import com.quatatra.app.ui_kotlin.view.activity.SecurityGuideActivity;
import com.quatatra.app.ui_kotlin.view.activity.SecurityGuideActivity_MembersInjector;
import com.quatatra.app.ui_kotlin.view.activity.TownshipActivity;
import com.quatatra.app.ui_kotlin.view.activity.TownshipActivity_MembersInjector;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment;
import com.quatatra.app.ui_kotlin.view.fragment.BaseFragment_MembersInjector;

import com.algolia.search.saas.Client;
import com.algolia.search.saas.Index;
import com.google.gson.Gson;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds each singleton-scoped binding of the app component. Every field starts as its own MemoizedSentinel
 * sentinel and is swapped for the real instance on first use, so each binding is built at most
 * once per component.
 *
 * Hilt singleton component: each volatile field holds either a MemoizedSentinel placeholder or the one instance
 * built for the whole component, so every caller of an accessor shares that instance.
 *
 * Dagger-generated singleton component.
 *
 * The singleton-level component. It holds the shared data sources and storage that the nested
 * components below read through singletonC rather than keeping their own copies.
 *
 * This is the app-wide component. ActivityRetainedCImpl and ViewModelCImpl hold a reference back
 * to this instance for shared dependencies such as compositeDisposable, localRepository and
 * userRepository.
 *
 * Root component; the nested component classes reach back to it through their own singletonC field
 * for application-wide bindings.
 *
 * Root component for the application. Nested components reach app-wide bindings through the
 * singletonC back-reference, so every activity injected below shares the same singletonC object
 * for the six BaseActivity bindings.
 *
 * Hilt's application-wide component. Members reached through singletonC, such as
 * amplitudeEventTracker() and localRepository(), are shared by every activity that the nested
 * components inject.
 *
 * Hilt singleton component for the app. Every dependency obtained through singletonC here comes
 * from this one object, so activity components share whatever scoping its provider methods apply.
 *
 * Root Hilt component for the application. Activity-retained, activity, view-model and fragment
 * components nest inside it and reach singleton bindings through the singletonC reference rather
 * than through inheritance.
 *
 * Root component. Its singleton-level providers back every child component below it.
 *
 * Root of the component chain: this singleton component, then activity-retained, activity,
 * fragment, and finally view-with-fragment. Each child gets references to all of its ancestors, so
 * any level can reach singleton bindings without walking up a parent chain.
 */
public final class DaggerAppController_HiltComponents_SingletonC extends AppController_HiltComponents.SingletonC {
  /**
   * A self-reference kept as a field, so that code in the nested classes can pass this exact
   * instance on by name.
   *
   * Self-reference so code here and in the nested classes can use the same singletonC name.
   *
   * Held as a field so the nested component classes and their inject methods can reach the
   * singleton-level bindings through a single reference.
   *
   * Nested components keep a reference to this field so that calls to singletonC members resolve
   * to this single application-level instance.
   *
   * Self-reference handed to nested components so that they reach singleton providers through one
   * field instead of an outer-class link.
   *
   * Self reference, so nested component classes can share one name for the root whether code runs
   * at root level or inside a child.
   *
     * Holds this component under a fixed name so that it can be passed down to child components.
   *
   * This self-reference is handed to every child builder, which then reaches singleton-scoped
   * providers through it.
   */
  private final DaggerAppController_HiltComponents_SingletonC singletonC = this;

  // Lazily created singletons; a MemoizedSentinel instance marks a value that has not been created yet.
    /**
     * Each volatile field starts as its own MemoizedSentinel instance. Its accessor treats that initial value
     * as "not built yet" and also uses it as the lock for building that one value.
     */
  private volatile Object gson = new MemoizedSentinel();

  private volatile Object commonOkHttpClientOkHttpClient = new MemoizedSentinel();

  private volatile Object commonRetrofitRetrofit = new MemoizedSentinel();

  private volatile Object userService = new MemoizedSentinel();

  private volatile Object dataStorage = new MemoizedSentinel();

  private volatile Object userDataSource = new MemoizedSentinel();

  private volatile Object compositeDisposable = new MemoizedSentinel();

  private volatile Object adService = new MemoizedSentinel();

  private volatile Object commonOkHttpClientWithLocaleOkHttpClient = new MemoizedSentinel();

  private volatile Object commonRetrofitWithLocaleRetrofit = new MemoizedSentinel();

  private volatile Object postAdService = new MemoizedSentinel();

  private volatile Object chatService = new MemoizedSentinel();

  private volatile Object parseOkHttpClientOkHttpClient = new MemoizedSentinel();

  private volatile Object parseRetrofitRetrofit = new MemoizedSentinel();

  private volatile Object parseAdService = new MemoizedSentinel();

  private volatile Object adDataSource = new MemoizedSentinel();

  private volatile Object commentService = new MemoizedSentinel();

  private volatile Object commentDataSource = new MemoizedSentinel();

  private volatile Object feedbackService = new MemoizedSentinel();

  private volatile Object feedbackDataSource = new MemoizedSentinel();

  private volatile Object configurationService = new MemoizedSentinel();

  private volatile Object configurationDataSource = new MemoizedSentinel();

  private volatile Object commonService = new MemoizedSentinel();

  private volatile Object sushiRetrofitRetrofit = new MemoizedSentinel();

  private volatile Object uploadPhotoService = new MemoizedSentinel();

  private volatile Object commonDataSource = new MemoizedSentinel();

  private volatile Object client = new MemoizedSentinel();

  private volatile Object masterIndexIndex = new MemoizedSentinel();

  private volatile Object ascendingIndexIndex = new MemoizedSentinel();

  private volatile Object descendingIndexIndex = new MemoizedSentinel();

  private volatile Object userOkHttpClientOkHttpClient = new MemoizedSentinel();

  private volatile Object userRetrofitWithSessionTokenRetrofit = new MemoizedSentinel();

  private volatile Object bumpAdServiceWithSessionTokenBumpAdService = new MemoizedSentinel();

  private volatile Object bumpAdService = new MemoizedSentinel();

  private volatile Object bumpAdDataSource = new MemoizedSentinel();

  private volatile Object chatService2 = new MemoizedSentinel();

  private volatile Object chatDataSource = new MemoizedSentinel();

  private volatile Object mobileVerificationService = new MemoizedSentinel();

  private volatile Object mobileVerificationDataSource = new MemoizedSentinel();

  private volatile Object followService = new MemoizedSentinel();

  private volatile Object followDataSource = new MemoizedSentinel();

  private volatile Object activitiesService = new MemoizedSentinel();

  private volatile Object activitiesDataSource = new MemoizedSentinel();

  private volatile Object inAppMessageService = new MemoizedSentinel();

  private volatile Object inAppMessageDataSource = new MemoizedSentinel();

  private volatile Object resetPasswordService = new MemoizedSentinel();

  private volatile Object resetPasswordDataSource = new MemoizedSentinel();

  /**
   * Source of the application context for every binding that needs one. It is read through
   * generated accessor functions, never handed out directly.
   */
  private final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

  // Scoped bindings are created lazily with double-checked locking on the sentinel.
  private ActivitiesDataSource activitiesDataSource() {
    // Read the volatile field once into a local, so the fast path costs one volatile read once the
    // instance exists.
    Object local = this.activitiesDataSource;
    // Only the sentinel type means "not built yet". Any other value is returned as is.
    if (local instanceof MemoizedSentinel) {
      // The lock is the field's own sentinel object, not the component. Unrelated bindings are not
      // serialized behind one another. Nested calls to other providers take their own locks, so
      // building a binding that depends on others does not deadlock on this one.
      synchronized (local) {
        // Re-read under the lock: another thread may have finished building while this one waited,
        // and without the second check the binding would be created twice.
        local = this.activitiesDataSource;
        if (local instanceof MemoizedSentinel) {
          // Building the data source first builds its Impl, which pulls in activitiesService()
          // and, through that, the shared common Retrofit. All of these must exist before this
          // field is replaced.
          local = ActivitiesModule_ProvideActivitiesDataSourceFactory.provideActivitiesDataSource(activitiesDataSourceImpl());
          // DoubleCheck.reentrantCheck receives the old field value as well as the new instance before the field is
          // overwritten, and its result is what gets stored. The stored value is no longer a MemoizedSentinel,
          // so later calls skip the lock.
          this.activitiesDataSource = DoubleCheck.reentrantCheck(this.activitiesDataSource, local);
        }
      }
    }
    // The cast relies on DoubleCheck.reentrantCheck having stored the instance produced by the provider.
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
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.activitiesService;
        if (local instanceof MemoizedSentinel) {
          // Shares commonRetrofitRetrofit(), the same Retrofit that backs the ad, bump, chat and
          // comment services.
          local = ActivitiesModule_ProvideActivitiesServiceFactory.provideActivitiesService(commonRetrofitRetrofit());
          this.activitiesService = DoubleCheck.reentrantCheck(this.activitiesService, local);
        }
      }
    }
    return (ActivitiesService) local;
  }

  private AdDataSource adDataSource() {
    Object local = this.adDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.adDataSource;
        if (local instanceof MemoizedSentinel) {
          local = AdModule_ProvideAdDataSourceFactory.provideAdDataSource(adDataSourceImpl());
          this.adDataSource = DoubleCheck.reentrantCheck(this.adDataSource, local);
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
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.adService;
        if (local instanceof MemoizedSentinel) {
          local = AdModule_ProvideAdServiceFactory.provideAdService(commonRetrofitRetrofit());
          this.adService = DoubleCheck.reentrantCheck(this.adService, local);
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

  private Index ascendingIndexIndex() {
    Object local = this.ascendingIndexIndex;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.ascendingIndexIndex;
        if (local instanceof MemoizedSentinel) {
          // The ascending index is built from the shared client(), so the client is created first,
          // under its own lock.
          local = AlgoliaModule_ProvideAlgoliaAscIndexFactory.provideAlgoliaAscIndex(client());
          this.ascendingIndexIndex = DoubleCheck.reentrantCheck(this.ascendingIndexIndex, local);
        }
      }
    }
    return (Index) local;
  }

  /**
   * Entry point for creating the component. The builder is responsible for the application context
   * module held in applicationContextModule.
   */
  public static Builder builder() {
    return new Builder();
  }

  private BumpAdService bumpAdService() {
    Object local = this.bumpAdService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.bumpAdService;
        if (local instanceof MemoizedSentinel) {
          local = BumpAdModule_ProvideBumpAdServiceFactory.provideBumpAdService(commonRetrofitRetrofit());
          this.bumpAdService = DoubleCheck.reentrantCheck(this.bumpAdService, local);
        }
      }
    }
    return (BumpAdService) local;
  }

  private BumpAdService bumpAdServiceWithSessionTokenBumpAdService() {
    Object local = this.bumpAdServiceWithSessionTokenBumpAdService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.bumpAdServiceWithSessionTokenBumpAdService;
        if (local instanceof MemoizedSentinel) {
          // This is built from userRetrofitWithSessionTokenRetrofit(), not the common Retrofit.
          // That is why it is kept in a separate field from bumpAdService.
          local = BumpAdModule_ProvideBumpAdServiceWithSessionTokenFactory.provideBumpAdServiceWithSessionToken(userRetrofitWithSessionTokenRetrofit());
          this.bumpAdServiceWithSessionTokenBumpAdService = DoubleCheck.reentrantCheck(this.bumpAdServiceWithSessionTokenBumpAdService, local);
        }
      }
    }
    return (BumpAdService) local;
  }

  private ChatDataSource chatDataSource() {
    Object local = this.chatDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.chatDataSource;
        if (local instanceof MemoizedSentinel) {
          local = ChatModule_ProvideChatFactory.provideChat(chatDataSourceImpl());
          this.chatDataSource = DoubleCheck.reentrantCheck(this.chatDataSource, local);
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
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.chatService;
        if (local instanceof MemoizedSentinel) {
          // Built from commonRetrofitRetrofit(); the mvvm chat service (chatService2) is built
          // from userRetrofitWithSessionTokenRetrofit(), and each caches its own proxy in its own field.
          local = AdModule_ProvideChatServiceFactory.provideChatService(commonRetrofitRetrofit());
          this.chatService = DoubleCheck.reentrantCheck(this.chatService, local);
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
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.chatService2;
        if (local instanceof MemoizedSentinel) {
          local = ChatModule_ProvideChatServiceFactory.provideChatService(userRetrofitWithSessionTokenRetrofit());
          this.chatService2 = DoubleCheck.reentrantCheck(this.chatService2, local);
        }
      }
    }
    return (com.quatatra.app.mvvm.data.remote.api_service.ChatService) local;
  }

  private Client client() {
    Object local = this.client;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.client;
        if (local instanceof MemoizedSentinel) {
          // The client takes no component dependencies. Its construction depends only on the
          // provider.
          local = AlgoliaModule_ProvideAlgoliaClientFactory.provideAlgoliaClient();
          this.client = DoubleCheck.reentrantCheck(this.client, local);
        }
      }
    }
    return (Client) local;
  }

  private CommentService commentService() {
    Object local = this.commentService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.commentService;
        if (local instanceof MemoizedSentinel) {
          local = CommentModule_ProvideCommentServiceFactory.provideCommentService(commonRetrofitRetrofit());
          this.commentService = DoubleCheck.reentrantCheck(this.commentService, local);
        }
      }
    }
    return (CommentService) local;
  }

  private CommonDataSource commonDataSource() {
    Object local = this.commonDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.commonDataSource;
        if (local instanceof MemoizedSentinel) {
          // The Impl needs both commonService() and uploadPhotoService(). Those fields are
          // resolved by accessors defined in another part of the class.
          local = CommonModule_ProvideCommonDataSourceFactory.provideCommonDataSource(commonDataSourceImpl());
          this.commonDataSource = DoubleCheck.reentrantCheck(this.commonDataSource, local);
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

  private OkHttpClient commonOkHttpClientOkHttpClient() {
    Object local = this.commonOkHttpClientOkHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.commonOkHttpClientOkHttpClient;
        if (local instanceof MemoizedSentinel) {
          // This plain client does not depend on dataStorage(). Only the locale variant below
          // reads it.
          local = NetworkModule_ProvideCommonOkHttpClientFactory.provideCommonOkHttpClient();
          this.commonOkHttpClientOkHttpClient = DoubleCheck.reentrantCheck(this.commonOkHttpClientOkHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  private OkHttpClient commonOkHttpClientWithLocaleOkHttpClient() {
    Object local = this.commonOkHttpClientWithLocaleOkHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.commonOkHttpClientWithLocaleOkHttpClient;
        if (local instanceof MemoizedSentinel) {
          // The locale client needs dataStorage() to be available first, because the provider
          // receives it as its argument.
          local = NetworkModule_ProvideCommonOkHttpClientWithDynamicLocaleFactory.provideCommonOkHttpClientWithDynamicLocale(dataStorage());
          this.commonOkHttpClientWithLocaleOkHttpClient = DoubleCheck.reentrantCheck(this.commonOkHttpClientWithLocaleOkHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  private Retrofit commonRetrofitRetrofit() {
    Object local = this.commonRetrofitRetrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.commonRetrofitRetrofit;
        if (local instanceof MemoizedSentinel) {
          // The client is built before gson(), because Java evaluates arguments left to right.
          // Each is cached in its own field, so this Retrofit reuses them if they already exist.
          local = NetworkModule_ProvideCommonRetrofitFactory.provideCommonRetrofit(commonOkHttpClientOkHttpClient(), gson());
          this.commonRetrofitRetrofit = DoubleCheck.reentrantCheck(this.commonRetrofitRetrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  private Retrofit commonRetrofitWithLocaleRetrofit() {
    Object local = this.commonRetrofitWithLocaleRetrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = this.commonRetrofitWithLocaleRetrofit;
        if (local instanceof MemoizedSentinel) {
          // The locale Retrofit shares gson() with the common one but has its own OkHttp client.
          // Services bound here carry the dynamic locale, and those bound to
          // commonRetrofitRetrofit() do not.
          local = NetworkModule_ProvideCommonRetrofitWithLocaleFactory.provideCommonRetrofitWithLocale(commonOkHttpClientWithLocaleOkHttpClient(), gson());
          this.commonRetrofitWithLocaleRetrofit = DoubleCheck.reentrantCheck(this.commonRetrofitWithLocaleRetrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  private io.reactivex.disposables.CompositeDisposable compositeDisposable() {
    Object object = compositeDisposable;
    if (object instanceof MemoizedSentinel) {
      // Double-checked locking: the lock is the MemoizedSentinel placeholder held by this field, so contention
      // happens only per binding and only until the first value is stored. The volatile read
      // outside the lock lets later calls skip locking entirely.
      synchronized (object) {
        // The field is re-read under the lock because another thread may have stored the value
        // between the first check and acquiring the lock; without this the provider could run
        // twice and two instances would escape.
        object = compositeDisposable;
        if (object instanceof MemoizedSentinel) {
          object = NetworkModule_ProvideCompositeDisposableFactory.provideCompositeDisposable();
          // The result of dagger.internal.DoubleCheck.reentrantCheck replaces the placeholder; once this write lands, later readers
          // see a non-MemoizedSentinel value and never enter the lock again.
          compositeDisposable = dagger.internal.DoubleCheck.reentrantCheck(compositeDisposable, object);
        }
      }
    }
    // The cast holds because only this method writes the field, and it stores only what the
    // provider returned.
    return (io.reactivex.disposables.CompositeDisposable) object;
  }

  private Index masterIndexIndex() {
    Object object = masterIndexIndex;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = masterIndexIndex;
        if (object instanceof MemoizedSentinel) {
          // client() is resolved inside this lock, so building the index may first build the
          // client under its own placeholder lock; locks are always taken from dependent to
          // dependency, never back.
          object = AlgoliaModule_ProvideAlgoliaIndexFactory.provideAlgoliaIndex(client());
          masterIndexIndex = dagger.internal.DoubleCheck.reentrantCheck(masterIndexIndex, object);
        }
      }
    }
    return (Index) object;
  }

  private ConfigurationService configurationService() {
    Object object = configurationService;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = configurationService;
        if (object instanceof MemoizedSentinel) {
          // Shares commonRetrofitRetrofit() with the common, feedback, follow, in-app message and
          // mobile verification services, so they all use one Retrofit instance.
          object = ConfigurationModule_ProvideConfigurationServiceFactory.provideConfigurationService(commonRetrofitRetrofit());
          configurationService = dagger.internal.DoubleCheck.reentrantCheck(configurationService, object);
        }
      }
    }
    return (ConfigurationService) object;
  }

  private InAppMessageService inAppMessageService() {
    Object object = inAppMessageService;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = inAppMessageService;
        if (object instanceof MemoizedSentinel) {
          object = InAppMessageModule_ProvideInAppMessageServiceFactory.provideInAppMessageService(commonRetrofitRetrofit());
          inAppMessageService = dagger.internal.DoubleCheck.reentrantCheck(inAppMessageService, object);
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

  /**
   * The splash and home screens take the app.repository.AppPreferences facade (over a
   * PreferenceStore on the application context) where the others take LocalRepository.
   */
  private app.repository.AppPreferences appPreferences() {
    return new app.repository.AppPreferences(new app.storage.PreferenceStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), gson()), userRepository());
  }

  /**
   * The app.* generation of repositories and data sources, which the view models and the
   * v3 screens take; each is built anew over the shared services.
   */
  private app.storage.SessionStorage sessionStorage() {
    return new app.storage.PreferenceStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), gson());
  }

  private app.repository.BumpRepository appBumpRepository() {
    return new app.repository.BumpRepository(new app.remote.BumpAdApiImpl(bumpAdServiceWithSessionTokenBumpAdService(), bumpAdService()));
  }

  private app.repository.MessageRepository appMessageRepository() {
    return new app.repository.MessageRepository(new app.remote.ChatApiImpl(chatService2()));
  }

  private app.repository.ActivityRepository appActivityRepository() {
    return new app.repository.ActivityRepository(new app.remote.ActivitiesApiImpl(activitiesService()));
  }

  private app.repository.FeedbackRepository appFeedbackRepository() {
    return new app.repository.FeedbackRepository(feedbackDataSource());
  }

  private app.repository.CommentRepository appCommentRepository() {
    return new app.repository.CommentRepository(new app.remote.CommentApiImpl(commentService()));
  }

  private app.repository.InAppMessageRepository appInAppMessageRepository() {
    return new app.repository.InAppMessageRepository(new app.remote.InAppMessageDataSourceImpl(inAppMessageService()));
  }

  private app.repository.MobileVerificationRepository appMobileVerificationRepository() {
    return new app.repository.MobileVerificationRepository(new app.remote.MobileVerificationDataSourceImpl(mobileVerificationService()));
  }

  private app.repository.PasswordResetRepository appPasswordResetRepository() {
    return new app.repository.PasswordResetRepository(new app.remote.PasswordResetDataSourceImpl(resetPasswordService()));
  }

  private app.repository.AdRepository appAdRepository() {
    return new app.repository.AdRepository(new app.remote.AdApiImpl(commonRetrofitRetrofit().create(com.quatatra.app.mvvm.data.remote.api_service.AdService.class), postAdService(), chatService(), parseAdService()));
  }

  private app.repository.CatalogRepository catalogRepository() {
    return new app.repository.CatalogRepository(new app.remote.CommonDataSourceImpl(commonService(), uploadPhotoService()));
  }

  private app.repository.SortIndexResolver sortIndexResolver() {
    return new app.repository.SortIndexResolver(appPreferences());
  }

  private app.settings.LoveAdManager loveAdManager() {
    return new app.settings.LoveAdManager(userRepository(), appPreferences());
  }

  private app.settings.AppPrefs appPrefs() {
    return new app.settings.AppPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), gson());
  }

  private app.repository.FollowRepository appFollowRepository() {
    return new app.repository.FollowRepository(new app.remote.FollowDataSourceImpl(followService()));
  }

  private app.repository.ConfigRepository configRepository() {
    return new app.repository.ConfigRepository(new app.remote.ConfigurationDataSourceImpl(configurationService()));
  }

  private Retrofit parseRetrofitRetrofit() {
    Object object = parseRetrofitRetrofit;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = parseRetrofitRetrofit;
        if (object instanceof MemoizedSentinel) {
          // Parse traffic uses its own OkHttp client and Retrofit, separate from the common
          // Retrofit, but reuses the shared gson() instance.
          object = NetworkModule_ProvideParseRetrofitFactory.provideParseRetrofit(parseOkHttpClientOkHttpClient(), gson());
          parseRetrofitRetrofit = dagger.internal.DoubleCheck.reentrantCheck(parseRetrofitRetrofit, object);
        }
      }
    }
    return (Retrofit) object;
  }

  private Index descendingIndexIndex() {
    Object object = descendingIndexIndex;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = descendingIndexIndex;
        if (object instanceof MemoizedSentinel) {
          // Built from the same client() as masterIndexIndex(), so both indices share one client.
          object = AlgoliaModule_ProvideAlgoliaDescIndexFactory.provideAlgoliaDescIndex(client());
          descendingIndexIndex = dagger.internal.DoubleCheck.reentrantCheck(descendingIndexIndex, object);
        }
      }
    }
    return (Index) object;
  }

  private PostAdService postAdService() {
    Object object = postAdService;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = postAdService;
        if (object instanceof MemoizedSentinel) {
          // Unlike the other services, this one is built on commonRetrofitWithLocaleRetrofit()
          // rather than commonRetrofitRetrofit().
          object = AdModule_ProvidePostAdServiceFactory.providePostAdService(commonRetrofitWithLocaleRetrofit());
          postAdService = dagger.internal.DoubleCheck.reentrantCheck(postAdService, object);
        }
      }
    }
    return (PostAdService) object;
  }

  private OkHttpClient parseOkHttpClientOkHttpClient() {
    Object object = parseOkHttpClientOkHttpClient;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = parseOkHttpClientOkHttpClient;
        if (object instanceof MemoizedSentinel) {
          object = NetworkModule_ProvideParseOkHttpClientFactory.provideParseOkHttpClient();
          parseOkHttpClientOkHttpClient = dagger.internal.DoubleCheck.reentrantCheck(parseOkHttpClientOkHttpClient, object);
        }
      }
    }
    return (OkHttpClient) object;
  }

  private ParseAdService parseAdService() {
    Object object = parseAdService;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = parseAdService;
        if (object instanceof MemoizedSentinel) {
          object = AdModule_ProvideParseAdServiceFactory.provideParseAdService(parseRetrofitRetrofit());
          parseAdService = dagger.internal.DoubleCheck.reentrantCheck(parseAdService, object);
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
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = commonService;
        if (object instanceof MemoizedSentinel) {
          object = CommonModule_ProvideCommonServiceFactory.provideCommonService(commonRetrofitRetrofit());
          commonService = dagger.internal.DoubleCheck.reentrantCheck(commonService, object);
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
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = mobileVerificationDataSource;
        if (object instanceof MemoizedSentinel) {
          // The Impl is created inside the lock, so a lost race does not leave a second Impl
          // around holding the service.
          object = MobileVerificationModule_ProvideMobileVerificationDataSourceFactory.provideMobileVerificationDataSource(mobileVerificationDataSourceImpl());
          mobileVerificationDataSource = dagger.internal.DoubleCheck.reentrantCheck(mobileVerificationDataSource, object);
        }
      }
    }
    return (MobileVerificationDataSource) object;
  }

  private Gson gson() {
    Object object = gson;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = gson;
        if (object instanceof MemoizedSentinel) {
          object = NetworkModule_ProvideGsonFactory.provideGson();
          gson = dagger.internal.DoubleCheck.reentrantCheck(gson, object);
        }
      }
    }
    return (Gson) object;
  }

  private ResetPasswordDataSource resetPasswordDataSource() {
    Object object = resetPasswordDataSource;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = resetPasswordDataSource;
        if (object instanceof MemoizedSentinel) {
          // resetPasswordDataSourceImpl() is called only while the placeholder lock is held, so at
          // most one Impl is built for this binding.
          object = ResetPasswordModule_ProvideResetPasswordDataSourceFactory.provideResetPasswordDataSource(resetPasswordDataSourceImpl());
          resetPasswordDataSource = dagger.internal.DoubleCheck.reentrantCheck(resetPasswordDataSource, object);
        }
      }
    }
    return (ResetPasswordDataSource) object;
  }

  private MobileVerificationService mobileVerificationService() {
    Object object = mobileVerificationService;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = mobileVerificationService;
        if (object instanceof MemoizedSentinel) {
          object = MobileVerificationModule_ProvideMobileVerificationServiceFactory.provideMobileVerificationService(commonRetrofitRetrofit());
          mobileVerificationService = dagger.internal.DoubleCheck.reentrantCheck(mobileVerificationService, object);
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
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = feedbackService;
        if (object instanceof MemoizedSentinel) {
          object = FeedbackModule_ProvideFeedbackServiceFactory.provideFeedbackService(commonRetrofitRetrofit());
          feedbackService = dagger.internal.DoubleCheck.reentrantCheck(feedbackService, object);
        }
      }
    }
    return (FeedbackService) object;
  }

  private FollowService followService() {
    Object object = followService;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = followService;
        if (object instanceof MemoizedSentinel) {
          object = FollowModule_ProvideFollowServiceFactory.provideFollowService(commonRetrofitRetrofit());
          followService = dagger.internal.DoubleCheck.reentrantCheck(followService, object);
        }
      }
    }
    return (FollowService) object;
  }

  private DataStorage dataStorage() {
    Object object = dataStorage;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = dataStorage;
        if (object instanceof MemoizedSentinel) {
          // The cached DataStorage comes from the LocalRepository provider method, built over
          // sharedPreferencesStorage(); every LocalRepository shares it.
          object = LocalModule_ProvideLocalRepositoryFactory.provideLocalRepository(sharedPreferencesStorage());
          dataStorage = dagger.internal.DoubleCheck.reentrantCheck(dataStorage, object);
        }
      }
    }
    return (DataStorage) object;
  }

  private PreferencesUtils preferencesUtils() {
    // Not cached: each call builds a new PreferencesUtils over the application context and the
    // shared Gson.
    return new PreferencesUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), gson());
  }

  private FeedbackDataSourceImpl feedbackDataSourceImpl() {
    return new FeedbackDataSourceImpl(feedbackService());
  }

  private FeedbackDataSource feedbackDataSource() {
    Object object = feedbackDataSource;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = feedbackDataSource;
        if (object instanceof MemoizedSentinel) {
          // Wraps a new FeedbackDataSourceImpl; it is created only on the first call, under the
          // lock.
          object = FeedbackModule_ProvideFeedbackFactory.provideFeedback(feedbackDataSourceImpl());
          feedbackDataSource = dagger.internal.DoubleCheck.reentrantCheck(feedbackDataSource, object);
        }
      }
    }
    return (FeedbackDataSource) object;
  }

  private ConfigurationDataSource configurationDataSource() {
    Object object = configurationDataSource;
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = configurationDataSource;
        if (object instanceof MemoizedSentinel) {
          // Same pattern: configurationDataSourceImpl() runs only on the first call, so one Impl
          // backs the cached source.
          object = ConfigurationModule_ProvideConfigurationFactory.provideConfiguration(configurationDataSourceImpl());
          configurationDataSource = dagger.internal.DoubleCheck.reentrantCheck(configurationDataSource, object);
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
    if (object instanceof MemoizedSentinel) {
      synchronized (object) {
        object = followDataSource;
        if (object instanceof MemoizedSentinel) {
          // Same pattern: followDataSourceImpl() runs only on the first call, under the lock.
          object = FollowModule_ProvideFollowFactory.provideFollow(followDataSourceImpl());
          followDataSource = dagger.internal.DoubleCheck.reentrantCheck(followDataSource, object);
        }
      }
    }
    return (FollowDataSource) object;
  }

    /**
     * A new data source is created on every call, but each one wraps the single cached
     * reset-password service.
     */
    private ResetPasswordDataSourceImpl resetPasswordDataSourceImpl() {
        return new ResetPasswordDataSourceImpl(resetPasswordService());
    }

    private ResetPasswordService resetPasswordService() {
        Object object = resetPasswordService;
        if (object instanceof MemoizedSentinel) {
            // Double-checked lock: the first read skips locking once the field no longer holds its
            // initial MemoizedSentinel instance. The lock is taken on that initial instance, and the field is
            // read again inside it so two threads racing here create the service only once.
            synchronized (object) {
                object = resetPasswordService;
                if (object instanceof MemoizedSentinel) {
                    // This builds on the shared common Retrofit, so the first call here may also
                    // build the Retrofit, its client and the Gson instance.
                    object = ResetPasswordModule_ProvideResetPasswordServiceFactory.provideResetPasswordService(commonRetrofitRetrofit());
                    // The result of dagger.internal.DoubleCheck.reentrantCheck, not the freshly built service, is stored and later
                    // returned, so every caller sees the same object once this field is set.
                    resetPasswordService = dagger.internal.DoubleCheck.reentrantCheck(resetPasswordService, object);
                }
            }
        }
        // The cast is only reached after the field holds a built service; the initial MemoizedSentinel value
        // never leaves this method.
        return (ResetPasswordService) object;
    }

    private SharedPreferencesStorage sharedPreferencesStorage() {
        // This is not cached: each call creates a new storage object over the application context,
        // sharing the one cached Gson.
        return new SharedPreferencesStorage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), gson());
    }

    private Retrofit sushiRetrofitRetrofit() {
        Object object = sushiRetrofitRetrofit;
        if (object instanceof MemoizedSentinel) {
            synchronized (object) {
                object = sushiRetrofitRetrofit;
                if (object instanceof MemoizedSentinel) {
                    // This Retrofit is built on the common OkHttp client, not on the user client
                    // that carries the session token.
                    object = NetworkModule_ProvideSushiRetrofitFactory.provideSushiRetrofit(commonOkHttpClientOkHttpClient(), gson());
                    sushiRetrofitRetrofit = dagger.internal.DoubleCheck.reentrantCheck(sushiRetrofitRetrofit, object);
                }
            }
        }
        return (Retrofit) object;
    }

    private UploadPhotoService uploadPhotoService() {
        Object object = uploadPhotoService;
        if (object instanceof MemoizedSentinel) {
            synchronized (object) {
                object = uploadPhotoService;
                if (object instanceof MemoizedSentinel) {
                    // Photo uploads go through the sushi Retrofit, so building this service first
                    // may also build that Retrofit.
                    object = UploadPhotoModule_ProvideCommonServiceFactory.provideCommonService(sushiRetrofitRetrofit());
                    uploadPhotoService = dagger.internal.DoubleCheck.reentrantCheck(uploadPhotoService, object);
                }
            }
        }
        return (UploadPhotoService) object;
    }

    private UserDataSource userDataSource() {
        Object object = userDataSource;
        if (object instanceof MemoizedSentinel) {
            synchronized (object) {
                object = userDataSource;
                if (object instanceof MemoizedSentinel) {
                    // The implementation below is built only inside this lock, so after the first
                    // call every caller gets the same data source.
                    object = UserModule_ProvideUserDataSourceFactory.provideUserDataSource(userDataSourceImpl());
                    userDataSource = dagger.internal.DoubleCheck.reentrantCheck(userDataSource, object);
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

    private OkHttpClient userOkHttpClientOkHttpClient() {
        Object object = userOkHttpClientOkHttpClient;
        if (object instanceof MemoizedSentinel) {
            synchronized (object) {
                object = userOkHttpClientOkHttpClient;
                if (object instanceof MemoizedSentinel) {
                    // The user client is built from dataStorage(), so that storage must be
                    // available before the first request on the session-token Retrofit.
                    object = NetworkModule_ProvideUserOkHttpClientFactory.provideUserOkHttpClient(dataStorage());
                    userOkHttpClientOkHttpClient = dagger.internal.DoubleCheck.reentrantCheck(userOkHttpClientOkHttpClient, object);
                }
            }
        }
        return (OkHttpClient) object;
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
        if (object instanceof MemoizedSentinel) {
            synchronized (object) {
                object = userRetrofitWithSessionTokenRetrofit;
                if (object instanceof MemoizedSentinel) {
                    // This is the only Retrofit built on the user OkHttp client; services that
                    // need the session token must be built from it.
                    object = NetworkModule_ProvideUserRetrofitFactory.provideUserRetrofit(userOkHttpClientOkHttpClient(), gson());
                    userRetrofitWithSessionTokenRetrofit = dagger.internal.DoubleCheck.reentrantCheck(userRetrofitWithSessionTokenRetrofit, object);
                }
            }
        }
        return (Retrofit) object;
    }

    private UserService userService() {
        Object object = userService;
        if (object instanceof MemoizedSentinel) {
            synchronized (object) {
                object = userService;
                if (object instanceof MemoizedSentinel) {
                    // The user service comes from the common Retrofit, not from the session-token
                    // one.
                    object = UserModule_ProvideUserServiceFactory.provideUserService(commonRetrofitRetrofit());
                    userService = dagger.internal.DoubleCheck.reentrantCheck(userService, object);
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
    public void inject(AppController controller) {
        injectAppController2(controller);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Every call returns a new builder tied to this singleton, so each retained scope gets its
        // own component.
        return new ActivityRetainedCBuilder(singletonC);
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(singletonC);
    }

    /**
     * The constructor is private, so instances are created only from inside this class.
     */
    private DaggerAppController_HiltComponents_SingletonC(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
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
            // The service passed in is checked by Preconditions.checkNotNull before it is stored.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public AppController_HiltComponents.ServiceC build() {
            // build() checks that a Service was set before creating the component.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonC, service);
        }
    }

  /**
   * A component nested under the singleton. It keeps a back-reference to its parent in singletonC
   * so that shared dependencies resolve through the same singleton instance.
   *
   * The component that outlives activity configuration changes. It sits between the singleton
   * component and the per-view-model component.
   *
   * Component for the retained activity scope; it holds its parent so view-model and activity
   * components built from it share the same root.
   *
   * Component for state that outlives a single activity instance. It keeps its own singletonC
   * reference so nested components reach app-wide bindings without walking outward.
   *
   * Retains state across activity recreation. It holds the same singletonC reference, so any scope
   * it nests sees the same singleton bindings.
   *
   * Component for activity-retained scope; it holds only the singleton reference and builds no
   * objects of its own in this file.
   *
   * Component whose lifetime spans configuration changes of one activity. It is static, so it
   * holds the root only through an explicit field, not through an implicit outer instance.
   *
     * Component that is kept across activity recreation. It holds only the singleton parent.
   *
   * Holds only the singleton parent. Activity components built beneath it share this retained
   * instance through activityRetainedCImpl.
   */
  private static final class ActivityRetainedCImpl extends AppController_HiltComponents.ActivityRetainedC {
    private final DaggerAppController_HiltComponents_SingletonC singletonC;
        /**
         * Self-reference handed to the activity components created under this one.
         */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

        /**
         * The lifecycle object is created lazily, once per retained component, using the same
         * locking pattern as the singleton fields.
         */
        private volatile Object lifecycle = new MemoizedSentinel();

        private Object lifecycle() {
            Object object = lifecycle;
            if (object instanceof MemoizedSentinel) {
                synchronized (object) {
                    object = lifecycle;
                    if (object instanceof MemoizedSentinel) {
                        object = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        lifecycle = dagger.internal.DoubleCheck.reentrantCheck(lifecycle, object);
                    }
                }
            }
            return object;
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonC, activityRetainedCImpl);
        }

        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Callers receive the cached lifecycle object, so repeated calls on one retained
            // component return the same instance.
            return (dagger.hilt.android.ActivityRetainedLifecycle) lifecycle();
        }

        private ActivityRetainedCImpl(
                DaggerAppController_HiltComponents_SingletonC singletonC) {
            this.singletonC = singletonC;
        }

    /**
     * Builds the view models. Each view model has a factory method that calls its constructor
     * directly, and a provider method that hands out a cached SwitchingProvider. The repositories
     * are not cached here: every call to a method such as chatRepository() or commonRepository()
     * returns a new instance wrapping the singleton's data source. Two view models therefore never
     * share a repository object, though they do share the underlying data source.
     *
     * One instance exists per view model creation request. The repositories its methods make, such
     * as resetPasswordRepository(), are new on every call, while anything reached through
     * singletonC comes from the app-wide component.
     *
     * View-model component; it keeps both ancestors because SwitchingProvider may need bindings
     * from either scope.
     */
    private static final class ViewModelCImpl extends AppController_HiltComponents.ViewModelC {
      /**
       * The parent components are kept so that every SwitchingProvider made here can be given the
       * same three-component context.
       */
      private final DaggerAppController_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * Each provider field starts as null and is filled the first time its accessor method is
       * called. It is volatile so that a provider written by one thread is seen fully built by any
       * other thread that reads it.
       *
             * These provider fields are filled on first use without a lock. Two threads may each
             * create a provider, and whichever is returned still holds the same index.
       */
      private volatile javax.inject.Provider<AdDetailViewModel> adDetailViewModelProvider;

      private volatile javax.inject.Provider<AdInsertViewModel> adInsertViewModelProvider;

      private volatile javax.inject.Provider<AdListingViewModel> adListingViewModelProvider;

      private volatile javax.inject.Provider<BumpAdViewModel> bumpAdViewModelProvider;

      /**
       * The provider fields are volatile so that a provider written by one thread is seen fully
       * built by another. They start null and are filled on first request by the matching provider
       * method.
       */
      private volatile javax.inject.Provider<CarAdListingViewModel> carAdListingViewModelProvider;

      private volatile javax.inject.Provider<CarBrandViewModelV2> carBrandViewModelV2Provider;

      private volatile javax.inject.Provider<CarProductionYearViewModelV3> carProductionYearViewModelV2Provider;

      private volatile javax.inject.Provider<CategoryViewModel> categoryViewModelProvider;

      private volatile javax.inject.Provider<ChatViewModel> chatViewModelProvider;

      private volatile javax.inject.Provider<ChooseCityViewModel> chooseCityViewModelProvider;

      private volatile javax.inject.Provider<CoinListViewModel> coinListViewModelProvider;

      private volatile javax.inject.Provider<CommentViewModel> commentViewModelProvider;

      private volatile javax.inject.Provider<EditUserProfileViewModel> editUserProfileViewModelProvider;

      private volatile javax.inject.Provider<FeedbackViewModel> feedbackViewModelProvider;

      private volatile javax.inject.Provider<FollowViewModel> followViewModelProvider;

      private volatile javax.inject.Provider<FreeBumpAdViewModel> freeBumpAdViewModelProvider;

      private volatile javax.inject.Provider<HiddenAdViewModel> hiddenAdViewModelProvider;

      private volatile javax.inject.Provider<HomeViewModel> homeViewModelProvider;

      private volatile javax.inject.Provider<InAppMessageViewModel> inAppMessageViewModelProvider;

      private volatile javax.inject.Provider<InboxViewModel> inboxViewModelProvider;

      private volatile javax.inject.Provider<LiveAdViewModel> liveAdViewModelProvider;

      private volatile javax.inject.Provider<LoginViewModel> loginViewModelProvider;

      private volatile javax.inject.Provider<MotorbikeViewModel> motorbikeViewModelProvider;

      private volatile javax.inject.Provider<NotificationViewModel> notificationViewModelProvider;

      private volatile javax.inject.Provider<OnBoardingViewModel> onBoardingViewModelProvider;

      private volatile javax.inject.Provider<PersonalizedAdViewModel> personalizedAdViewModelProvider;

      private volatile javax.inject.Provider<PropertyAdListingViewModel> propertyAdListingViewModelProvider;

      private volatile javax.inject.Provider<PurchaseCoinHistoryViewModel> purchaseCoinHistoryViewModelProvider;

      private volatile javax.inject.Provider<PurchaseCoinViewModel> purchaseCoinViewModelProvider;

      private volatile javax.inject.Provider<RegionViewModel> regionViewModelProvider;

      private volatile javax.inject.Provider<RequestOTPViewModel> requestOTPViewModelProvider;

      private volatile javax.inject.Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

      private volatile javax.inject.Provider<SearchViewModel> searchViewModelProvider;

      private volatile javax.inject.Provider<SoldOutAdViewModel> soldOutAdViewModelProvider;

      private volatile javax.inject.Provider<UsedCoinHistoryViewModel> usedCoinHistoryViewModelProvider;

      private volatile javax.inject.Provider<UserSearchViewModel> userSearchViewModelProvider;

      private volatile javax.inject.Provider<UserViewModel> userViewModelProvider;

      private volatile javax.inject.Provider<VerifyOTPViewModel> verifyOTPViewModelProvider;

      private volatile javax.inject.Provider<WithFacebookLoginViewModel> withFacebookLoginViewModelProvider;

      private volatile javax.inject.Provider<com.quatatra.app.mvvm.ui.property.listing_filter.PropertyListingViewModel> propertyListingViewModelProvider;

      private volatile javax.inject.Provider<CarAdListingV3ViewModel> carAdListingV3ViewModelProvider;

      private volatile javax.inject.Provider<CarAdInsertViewModel> carAdInsertViewModelProvider;

      private volatile javax.inject.Provider<CarBrandViewModelV3> carBrandViewModelV3Provider;

      private volatile javax.inject.Provider<QuataTraProListingViewModel> quataTraProListingViewModelProvider;

      private volatile javax.inject.Provider<ProSellerMainViewModel> proSellerMainViewModelProvider;

      private volatile javax.inject.Provider<AdListViewModelV2> adListViewModelV2Provider;

            private AdDetailViewModel adDetailViewModel() {
                // A new view model gets new repository objects, except for the ones taken from the
                // singleton, which are shared.
                return new AdDetailViewModel(singletonC.compositeDisposable(), singletonC.appAdRepository(), singletonC.appCommentRepository(),
                        singletonC.userRepository(), singletonC.appFeedbackRepository(), singletonC.appPreferences(), singletonC.appBumpRepository(),
                        singletonC.loveAdManager(), singletonC.sessionStorage());
            }

            private javax.inject.Provider<AdDetailViewModel> adDetailViewModelProvider() {
                javax.inject.Provider<AdDetailViewModel> provider = adDetailViewModelProvider;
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
                return new AdInsertViewModel(singletonC.appPreferences(), singletonC.configRepository(), singletonC.appAdRepository(),
                        singletonC.catalogRepository(), singletonC.appBumpRepository(), singletonC.compositeDisposable());
            }

            private javax.inject.Provider<AdInsertViewModel> adInsertViewModelProvider() {
                javax.inject.Provider<AdInsertViewModel> provider = adInsertViewModelProvider;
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
                        singletonC.descendingIndexIndex(), singletonC.sortIndexResolver(),
                        singletonC.appPreferences(), singletonC.catalogRepository(), singletonC.appAdRepository(),
                        singletonC.appBumpRepository(), singletonC.gson(), singletonC.loveAdManager(),
                        singletonC.amplitudeEventTracker());
            }

            private javax.inject.Provider<AdListingViewModel> adListingViewModelProvider() {
                javax.inject.Provider<AdListingViewModel> provider = adListingViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
                    adListingViewModelProvider = provider;
                }
                return provider;
            }

            private AdRepository adRepository() {
                return new AdRepository(singletonC.adDataSource());
            }

            private BumpAdViewModel bumpAdViewModel() {
                // The bump view model shares the singleton's dataStorage with the user OkHttp
                // client.
                return new BumpAdViewModel(singletonC.appBumpRepository(), singletonC.appPreferences(),
                        singletonC.sessionStorage());
            }

            private javax.inject.Provider<BumpAdViewModel> bumpAdViewModelProvider() {
                javax.inject.Provider<BumpAdViewModel> provider = bumpAdViewModelProvider;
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
                        singletonC.descendingIndexIndex(), singletonC.sortIndexResolver(), singletonC.gson(),
                        singletonC.catalogRepository(), singletonC.configRepository(), singletonC.appPreferences(),
                        singletonC.appBumpRepository(), singletonC.appAdRepository());
            }

      // Each provider is created lazily on first use and then cached.
      private javax.inject.Provider<CarAdListingViewModel> carAdListingViewModelProvider() {
        javax.inject.Provider<CarAdListingViewModel> carAdListingViewModelProvider = this.carAdListingViewModelProvider;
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
      private javax.inject.Provider<CarBrandViewModelV2> carBrandViewModelV2Provider() {
        javax.inject.Provider<CarBrandViewModelV2> carBrandViewModelV2Provider = this.carBrandViewModelV2Provider;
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
      private CarProductionYearViewModelV3 carProductionYearViewModelV2() {
        return new CarProductionYearViewModelV3(singletonC.compositeDisposable(), singletonC.configRepository(),
            singletonC.appPreferences());
      }

      /**
       * Provider id 6.
       */
      private javax.inject.Provider<CarProductionYearViewModelV3> carProductionYearViewModelV2Provider() {
        javax.inject.Provider<CarProductionYearViewModelV3> carProductionYearViewModelV2Provider = this.carProductionYearViewModelV2Provider;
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
        return new CategoryViewModel(singletonC.appPreferences(), singletonC.catalogRepository(),
            singletonC.compositeDisposable());
      }

      /**
       * Provider id 7.
       */
      private javax.inject.Provider<CategoryViewModel> categoryViewModelProvider() {
        javax.inject.Provider<CategoryViewModel> categoryViewModelProvider = this.categoryViewModelProvider;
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
        return new ChatViewModel(singletonC.compositeDisposable(), singletonC.appFeedbackRepository(), singletonC.appPreferences(),
            singletonC.appMessageRepository(), singletonC.appAdRepository());
      }

      /**
       * Provider id 8.
       */
      private javax.inject.Provider<ChatViewModel> chatViewModelProvider() {
        javax.inject.Provider<ChatViewModel> chatViewModelProvider = this.chatViewModelProvider;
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
        return new ChooseCityViewModel(singletonC.appPreferences(), commonRepository(),
            singletonC.compositeDisposable());
      }

      /**
       * Provider id 9.
       */
      private javax.inject.Provider<ChooseCityViewModel> chooseCityViewModelProvider() {
        javax.inject.Provider<ChooseCityViewModel> chooseCityViewModelProvider = this.chooseCityViewModelProvider;
        if (chooseCityViewModelProvider == null) {
          chooseCityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 9);
          this.chooseCityViewModelProvider = chooseCityViewModelProvider;
        }
        return chooseCityViewModelProvider;
      }

      private CoinListViewModel coinListViewModel() {
        return new CoinListViewModel(singletonC.compositeDisposable(), singletonC.configRepository());
      }

      /**
       * Provider id 10.
       */
      private javax.inject.Provider<CoinListViewModel> coinListViewModelProvider() {
        javax.inject.Provider<CoinListViewModel> coinListViewModelProvider = this.coinListViewModelProvider;
        if (coinListViewModelProvider == null) {
          coinListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 10);
          this.coinListViewModelProvider = coinListViewModelProvider;
        }
        return coinListViewModelProvider;
      }

      private CommentViewModel commentViewModel() {
        return new CommentViewModel(singletonC.compositeDisposable(), singletonC.appCommentRepository());
      }

      /**
       * Provider id 11.
       */
      private javax.inject.Provider<CommentViewModel> commentViewModelProvider() {
        javax.inject.Provider<CommentViewModel> commentViewModelProvider = this.commentViewModelProvider;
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
        return new EditUserProfileViewModel(singletonC.compositeDisposable(), singletonC.appPreferences(),
            singletonC.catalogRepository(), singletonC.userRepository(), singletonC.appMobileVerificationRepository());
      }

      /**
       * Provider id 12.
       */
      private javax.inject.Provider<EditUserProfileViewModel> editUserProfileViewModelProvider() {
        javax.inject.Provider<EditUserProfileViewModel> editUserProfileViewModelProvider = this.editUserProfileViewModelProvider;
        if (editUserProfileViewModelProvider == null) {
          editUserProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 12);
          this.editUserProfileViewModelProvider = editUserProfileViewModelProvider;
        }
        return editUserProfileViewModelProvider;
      }

      private FeedbackViewModel feedbackViewModel() {
        return new FeedbackViewModel(singletonC.compositeDisposable(), singletonC.appFeedbackRepository());
      }

      /**
       * Provider id 13.
       */
      private javax.inject.Provider<FeedbackViewModel> feedbackViewModelProvider() {
        javax.inject.Provider<FeedbackViewModel> feedbackViewModelProvider = this.feedbackViewModelProvider;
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
        return new FollowViewModel(singletonC.compositeDisposable(), singletonC.appFollowRepository());
      }

      /**
       * Provider id 14.
       */
      private javax.inject.Provider<FollowViewModel> followViewModelProvider() {
        javax.inject.Provider<FollowViewModel> followViewModelProvider = this.followViewModelProvider;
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
        return new FreeBumpAdViewModel(singletonC.compositeDisposable(), singletonC.appBumpRepository(),
            singletonC.sessionStorage());
      }

      /**
       * Provider id 15.
       */
      private javax.inject.Provider<FreeBumpAdViewModel> freeBumpAdViewModelProvider() {
        javax.inject.Provider<FreeBumpAdViewModel> freeBumpAdViewModelProvider = this.freeBumpAdViewModelProvider;
        if (freeBumpAdViewModelProvider == null) {
          freeBumpAdViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 15);
          this.freeBumpAdViewModelProvider = freeBumpAdViewModelProvider;
        }
        return freeBumpAdViewModelProvider;
      }

      private HiddenAdViewModel hiddenAdViewModel() {
        return new HiddenAdViewModel(singletonC.compositeDisposable(), singletonC.appBumpRepository());
      }

      /**
       * Provider id 16.
       */
      private javax.inject.Provider<HiddenAdViewModel> hiddenAdViewModelProvider() {
        javax.inject.Provider<HiddenAdViewModel> hiddenAdViewModelProvider = this.hiddenAdViewModelProvider;
        if (hiddenAdViewModelProvider == null) {
          hiddenAdViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 16);
          this.hiddenAdViewModelProvider = hiddenAdViewModelProvider;
        }
        return hiddenAdViewModelProvider;
      }

      /**
       * This view model has the widest dependency list in the class, with nine arguments. Each
       * call to homeViewModel() builds new activities, configuration, common, follow and bump ad
       * repositories. The index, user repository and love local storage come from the singleton.
       */
      private HomeViewModel homeViewModel() {
        return new HomeViewModel(singletonC.masterIndexIndex(), singletonC.appActivityRepository(),
            singletonC.configRepository(), singletonC.appAdRepository(), singletonC.userRepository(),
            singletonC.catalogRepository(), singletonC.appFollowRepository(), singletonC.appBumpRepository(),
            singletonC.loveAdManager(), singletonC.appPreferences(), singletonC.amplitudeEventTracker());
      }

      /**
       * Provider id 17.
       */
      private javax.inject.Provider<HomeViewModel> homeViewModelProvider() {
        javax.inject.Provider<HomeViewModel> homeViewModelProvider = this.homeViewModelProvider;
        if (homeViewModelProvider == null) {
          homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
              17);
          this.homeViewModelProvider = homeViewModelProvider;
        }
        return homeViewModelProvider;
      }

      private InAppMessageViewModel inAppMessageViewModel() {
        return new InAppMessageViewModel(singletonC.compositeDisposable(), singletonC.userRepository(),
            singletonC.appInAppMessageRepository());
      }

      /**
       * Provider id 18.
       */
      private javax.inject.Provider<InAppMessageViewModel> inAppMessageViewModelProvider() {
        javax.inject.Provider<InAppMessageViewModel> inAppMessageViewModelProvider = this.inAppMessageViewModelProvider;
        if (inAppMessageViewModelProvider == null) {
          inAppMessageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 18);
          this.inAppMessageViewModelProvider = inAppMessageViewModelProvider;
        }
        return inAppMessageViewModelProvider;
      }

      private InboxViewModel inboxViewModel() {
        return new InboxViewModel(singletonC.compositeDisposable(), singletonC.appMessageRepository());
      }

      /**
       * Provider id 19.
       */
      private javax.inject.Provider<InboxViewModel> inboxViewModelProvider() {
        javax.inject.Provider<InboxViewModel> inboxViewModelProvider = this.inboxViewModelProvider;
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
        return new LiveAdViewModel(singletonC.appBumpRepository(), singletonC.appAdRepository(), singletonC.sessionStorage());
      }

      /**
       * Provider id 20.
       */
      private javax.inject.Provider<LiveAdViewModel> liveAdViewModelProvider() {
        javax.inject.Provider<LiveAdViewModel> liveAdViewModelProvider = this.liveAdViewModelProvider;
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
        return new LoginViewModel(singletonC.userRepository(), singletonC.catalogRepository(), singletonC.configRepository(),
            singletonC.compositeDisposable());
      }

      /**
       * Provider id 21.
       */
      private javax.inject.Provider<LoginViewModel> loginViewModelProvider() {
        javax.inject.Provider<LoginViewModel> loginViewModelProvider = this.loginViewModelProvider;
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
      private javax.inject.Provider<MotorbikeViewModel> motorbikeViewModelProvider() {
        javax.inject.Provider<MotorbikeViewModel> motorbikeViewModelProvider = this.motorbikeViewModelProvider;
        if (motorbikeViewModelProvider == null) {
          motorbikeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 22);
          this.motorbikeViewModelProvider = motorbikeViewModelProvider;
        }
        return motorbikeViewModelProvider;
      }

      private NotificationViewModel notificationViewModel() {
        return new NotificationViewModel(singletonC.compositeDisposable(), singletonC.appActivityRepository());
      }

      /**
       * Provider id 23.
       */
      private javax.inject.Provider<NotificationViewModel> notificationViewModelProvider() {
        javax.inject.Provider<NotificationViewModel> notificationViewModelProvider = this.notificationViewModelProvider;
        if (notificationViewModelProvider == null) {
          notificationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 23);
          this.notificationViewModelProvider = notificationViewModelProvider;
        }
        return notificationViewModelProvider;
      }

      private OnBoardingViewModel onBoardingViewModel() {
        return new OnBoardingViewModel(singletonC.appPreferences(), commonRepository(),
            singletonC.configRepository(), singletonC.compositeDisposable());
      }

      /**
       * Provider id 24.
       */
      private javax.inject.Provider<OnBoardingViewModel> onBoardingViewModelProvider() {
        javax.inject.Provider<OnBoardingViewModel> onBoardingViewModelProvider = this.onBoardingViewModelProvider;
        if (onBoardingViewModelProvider == null) {
          onBoardingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
              viewModelCImpl, 24);
          this.onBoardingViewModelProvider = onBoardingViewModelProvider;
        }
        return onBoardingViewModelProvider;
      }

      private PersonalizedAdViewModel personalizedAdViewModel() {
        return new PersonalizedAdViewModel(singletonC.compositeDisposable(), singletonC.appAdRepository());
      }

      /**
       * Provider id 25.
       */
      private javax.inject.Provider<PersonalizedAdViewModel> personalizedAdViewModelProvider() {
        javax.inject.Provider<PersonalizedAdViewModel> personalizedAdViewModelProvider = this.personalizedAdViewModelProvider;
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
            singletonC.descendingIndexIndex(), singletonC.appPreferences(), singletonC.appAdRepository(),
            singletonC.appBumpRepository(), singletonC.sortIndexResolver(), singletonC.amplitudeEventTracker());
      }

      /**
       * Provider id 26, the highest value used in this class.
       */
      private javax.inject.Provider<PropertyAdListingViewModel> propertyAdListingViewModelProvider() {
        javax.inject.Provider<PropertyAdListingViewModel> propertyAdListingViewModelProvider = this.propertyAdListingViewModelProvider;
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
        return new PurchaseCoinHistoryViewModel(singletonC.compositeDisposable(), singletonC.appBumpRepository(),
            singletonC.sessionStorage());
      }

      @Override
      public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // The map is keyed by each view model's fully qualified class name, so a key has to match
        // the class exactly; a renamed or moved class with a stale key will not be found. The
        // builder is sized for 46 entries, which is the number of put calls below, and the map is
        // built again on every call.
        return dagger.internal.MapBuilder
            .<String, javax.inject.Provider<ViewModel>>newMapBuilder(46)
            .put("com.quatatra.app.ui.activity.AdDetailViewModel", (javax.inject.Provider) adDetailViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModel", (javax.inject.Provider) adInsertViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.ad_listing.AdListingViewModel", (javax.inject.Provider) adListingViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdViewModel", (javax.inject.Provider) bumpAdViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.car.CarAdListingViewModel", (javax.inject.Provider) carAdListingViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.car.CarBrandViewModelV2", (javax.inject.Provider) carBrandViewModelV2Provider())
            .put("com.quatatra.app.mvvm.ui.car.v3.production_year.CarProductionYearViewModelV3", (javax.inject.Provider) carProductionYearViewModelV2Provider())
            .put("com.quatatra.app.mvvm.ui.filter.CategoryViewModel", (javax.inject.Provider) categoryViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.chat.ChatViewModel", (javax.inject.Provider) chatViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.choose_city.ChooseCityViewModel", (javax.inject.Provider) chooseCityViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.coin.coin_list.CoinListViewModel", (javax.inject.Provider) coinListViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.comment.CommentViewModel", (javax.inject.Provider) commentViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.profile.EditUserProfileViewModel", (javax.inject.Provider) editUserProfileViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.home.profile.self_profile.FeedbackViewModel", (javax.inject.Provider) feedbackViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.home.profile.self_profile.FollowViewModel", (javax.inject.Provider) followViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdViewModel", (javax.inject.Provider) freeBumpAdViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.home.profile.hidden_ad.HiddenAdViewModel", (javax.inject.Provider) hiddenAdViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.home.HomeViewModel", (javax.inject.Provider) homeViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.home.InAppMessageViewModel", (javax.inject.Provider) inAppMessageViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.home.inbox.InboxViewModel", (javax.inject.Provider) inboxViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.home.profile.live_ad.LiveAdViewModel", (javax.inject.Provider) liveAdViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.login.LoginViewModel", (javax.inject.Provider) loginViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.motorbike.MotorbikeViewModel", (javax.inject.Provider) motorbikeViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.home.notification.NotificationViewModel", (javax.inject.Provider) notificationViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.onboarding.OnBoardingViewModel", (javax.inject.Provider) onBoardingViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdViewModel", (javax.inject.Provider) personalizedAdViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingViewModel", (javax.inject.Provider) propertyAdListingViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryViewModel", (javax.inject.Provider) purchaseCoinHistoryViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinViewModel", (javax.inject.Provider) purchaseCoinViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.region.RegionViewModel", (javax.inject.Provider) regionViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPViewModel", (javax.inject.Provider) requestOTPViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.reset_password.ResetPasswordViewModel", (javax.inject.Provider) resetPasswordViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.search.SearchViewModel", (javax.inject.Provider) searchViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.home.profile.sold_out_ad.SoldOutAdViewModel", (javax.inject.Provider) soldOutAdViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.coin.history.used_coin.UsedCoinHistoryViewModel", (javax.inject.Provider) usedCoinHistoryViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.search.UserSearchViewModel", (javax.inject.Provider) userSearchViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.signup.UserViewModel", (javax.inject.Provider) userViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.mobile_verify.VerifyOTPViewModel", (javax.inject.Provider) verifyOTPViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.login.WithFacebookLoginViewModel", (javax.inject.Provider) withFacebookLoginViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.property.listing_filter.PropertyListingViewModel", (javax.inject.Provider) propertyListingViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.car.v3.CarAdListingV3ViewModel", (javax.inject.Provider) carAdListingV3ViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.car.v3.ad_insert.CarAdInsertViewModel", (javax.inject.Provider) carAdInsertViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.car.v3.car_brand.CarBrandViewModelV3", (javax.inject.Provider) carBrandViewModelV3Provider())
            .put("com.quatatra.app.mvvm.ui.car.v3.quatatra_pro_listing.QuataTraProListingViewModel", (javax.inject.Provider) quataTraProListingViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.pro_seller.ProSellerMainViewModel", (javax.inject.Provider) proSellerMainViewModelProvider())
            .put("com.quatatra.app.mvvm.ui.home.profile.following_ad.AdListViewModelV2", (javax.inject.Provider) adListViewModelV2Provider())
            .build();
      }

      /**
       * The savedStateHandle argument is accepted but never stored, so none of the view models
       * built below can receive it through this component.
       */
      private ViewModelCImpl(DaggerAppController_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      private javax.inject.Provider<PurchaseCoinHistoryViewModel> purchaseCoinHistoryViewModelProvider() {
        // The field is read once into a local so the null check and the return see the same value.
        // Two threads racing here may each create a SwitchingProvider, and the later write wins;
        // that is harmless because providers with the same id are interchangeable and hold no
        // state of their own.
        javax.inject.Provider<PurchaseCoinHistoryViewModel> purchaseCoinHistoryViewModelProvider = this.purchaseCoinHistoryViewModelProvider;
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
        return new PurchaseCoinViewModel(singletonC.compositeDisposable(), singletonC.appBumpRepository());
      }

      private javax.inject.Provider<PurchaseCoinViewModel> purchaseCoinViewModelProvider() {
        javax.inject.Provider<PurchaseCoinViewModel> purchaseCoinViewModelProvider = this.purchaseCoinViewModelProvider;
        if (purchaseCoinViewModelProvider == null) {
          purchaseCoinViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
          this.purchaseCoinViewModelProvider = purchaseCoinViewModelProvider;
        }
        return purchaseCoinViewModelProvider;
      }

      private RegionViewModel regionViewModel() {
        return new RegionViewModel(singletonC.compositeDisposable(), singletonC.appPreferences(), singletonC.catalogRepository());
      }

      private javax.inject.Provider<RegionViewModel> regionViewModelProvider() {
        javax.inject.Provider<RegionViewModel> regionViewModelProvider = this.regionViewModelProvider;
        if (regionViewModelProvider == null) {
          regionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
          this.regionViewModelProvider = regionViewModelProvider;
        }
        return regionViewModelProvider;
      }

      private RequestOTPViewModel requestOTPViewModel() {
        return new RequestOTPViewModel(singletonC.appMobileVerificationRepository(), singletonC.compositeDisposable());
      }

      private javax.inject.Provider<RequestOTPViewModel> requestOTPViewModelProvider() {
        javax.inject.Provider<RequestOTPViewModel> requestOTPViewModelProvider = this.requestOTPViewModelProvider;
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
        return new ResetPasswordViewModel(singletonC.compositeDisposable(), singletonC.appPasswordResetRepository());
      }

      private javax.inject.Provider<ResetPasswordViewModel> resetPasswordViewModelProvider() {
        javax.inject.Provider<ResetPasswordViewModel> resetPasswordViewModelProvider = this.resetPasswordViewModelProvider;
        if (resetPasswordViewModelProvider == null) {
          resetPasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
          this.resetPasswordViewModelProvider = resetPasswordViewModelProvider;
        }
        return resetPasswordViewModelProvider;
      }

      private SearchViewModel searchViewModel() {
        return new SearchViewModel(singletonC.compositeDisposable(), singletonC.appPreferences(), singletonC.catalogRepository());
      }

      private javax.inject.Provider<SearchViewModel> searchViewModelProvider() {
        javax.inject.Provider<SearchViewModel> searchViewModelProvider = this.searchViewModelProvider;
        if (searchViewModelProvider == null) {
          searchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
          this.searchViewModelProvider = searchViewModelProvider;
        }
        return searchViewModelProvider;
      }

      private SoldOutAdViewModel soldOutAdViewModel() {
        return new SoldOutAdViewModel(singletonC.compositeDisposable(), singletonC.appBumpRepository(), singletonC.appAdRepository());
      }

      private javax.inject.Provider<SoldOutAdViewModel> soldOutAdViewModelProvider() {
        javax.inject.Provider<SoldOutAdViewModel> soldOutAdViewModelProvider = this.soldOutAdViewModelProvider;
        if (soldOutAdViewModelProvider == null) {
          soldOutAdViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
          this.soldOutAdViewModelProvider = soldOutAdViewModelProvider;
        }
        return soldOutAdViewModelProvider;
      }

      private UsedCoinHistoryViewModel usedCoinHistoryViewModel() {
        return new UsedCoinHistoryViewModel(singletonC.compositeDisposable(), singletonC.appBumpRepository(), singletonC.sessionStorage());
      }

      private javax.inject.Provider<UsedCoinHistoryViewModel> usedCoinHistoryViewModelProvider() {
        javax.inject.Provider<UsedCoinHistoryViewModel> usedCoinHistoryViewModelProvider = this.usedCoinHistoryViewModelProvider;
        if (usedCoinHistoryViewModelProvider == null) {
          usedCoinHistoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
          this.usedCoinHistoryViewModelProvider = usedCoinHistoryViewModelProvider;
        }
        return usedCoinHistoryViewModelProvider;
      }

      private UserSearchViewModel userSearchViewModel() {
        // Parameter order must follow the UserSearchViewModel constructor. Passing
        // masterIndexIndex and gson from the singleton component means every instance shares them.
        return new UserSearchViewModel(singletonC.compositeDisposable(), singletonC.userRepository(), singletonC.appPreferences(), singletonC.appFollowRepository(), singletonC.masterIndexIndex(), singletonC.gson());
      }

      private javax.inject.Provider<UserSearchViewModel> userSearchViewModelProvider() {
        javax.inject.Provider<UserSearchViewModel> userSearchViewModelProvider = this.userSearchViewModelProvider;
        if (userSearchViewModelProvider == null) {
          userSearchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
          this.userSearchViewModelProvider = userSearchViewModelProvider;
        }
        return userSearchViewModelProvider;
      }

      private UserViewModel userViewModel() {
        // The constructor takes userRepository first and compositeDisposable last, the reverse of
        // most view models here, so arguments must not be reordered to match the others.
        return new UserViewModel(singletonC.userRepository(), singletonC.appPreferences(), singletonC.catalogRepository(), singletonC.appAdRepository(), singletonC.compositeDisposable());
      }

      private javax.inject.Provider<UserViewModel> userViewModelProvider() {
        javax.inject.Provider<UserViewModel> userViewModelProvider = this.userViewModelProvider;
        if (userViewModelProvider == null) {
          userViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
          this.userViewModelProvider = userViewModelProvider;
        }
        return userViewModelProvider;
      }

      private VerifyOTPViewModel verifyOTPViewModel() {
        // VerifyOTPViewModel shares mobileVerificationRepository() with RequestOTPViewModel, but
        // each call builds its own instance through that method rather than sharing one object.
        return new VerifyOTPViewModel(singletonC.appMobileVerificationRepository(), singletonC.userRepository(), singletonC.compositeDisposable());
      }

      private javax.inject.Provider<VerifyOTPViewModel> verifyOTPViewModelProvider() {
        javax.inject.Provider<VerifyOTPViewModel> verifyOTPViewModelProvider = this.verifyOTPViewModelProvider;
        if (verifyOTPViewModelProvider == null) {
          verifyOTPViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
          this.verifyOTPViewModelProvider = verifyOTPViewModelProvider;
        }
        return verifyOTPViewModelProvider;
      }

      private WithFacebookLoginViewModel withFacebookLoginViewModel() {
        return new WithFacebookLoginViewModel(singletonC.userRepository(), singletonC.compositeDisposable());
      }

      private javax.inject.Provider<WithFacebookLoginViewModel> withFacebookLoginViewModelProvider() {
        javax.inject.Provider<WithFacebookLoginViewModel> withFacebookLoginViewModelProvider = this.withFacebookLoginViewModelProvider;
        if (withFacebookLoginViewModelProvider == null) {
          withFacebookLoginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
          this.withFacebookLoginViewModelProvider = withFacebookLoginViewModelProvider;
        }
        return withFacebookLoginViewModelProvider;
      }

      private com.quatatra.app.mvvm.ui.property.listing_filter.PropertyListingViewModel propertyListingViewModel() {
        return new com.quatatra.app.mvvm.ui.property.listing_filter.PropertyListingViewModel(singletonC.configRepository(), singletonC.appPreferences(), singletonC.appAdRepository(),
            singletonC.appFollowRepository(), new com.quatatra.app.mvvm.utils.FirebaseEventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.amplitudeEventTracker());
      }

      private javax.inject.Provider<com.quatatra.app.mvvm.ui.property.listing_filter.PropertyListingViewModel> propertyListingViewModelProvider() {
        javax.inject.Provider<com.quatatra.app.mvvm.ui.property.listing_filter.PropertyListingViewModel> propertyListingViewModelProvider = this.propertyListingViewModelProvider;
        if (propertyListingViewModelProvider == null) {
          propertyListingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
          this.propertyListingViewModelProvider = propertyListingViewModelProvider;
        }
        return propertyListingViewModelProvider;
      }

      private CarAdListingV3ViewModel carAdListingV3ViewModel() {
        return new CarAdListingV3ViewModel(singletonC.configRepository(), singletonC.appPreferences(), singletonC.appAdRepository(),
            singletonC.userRepository(), singletonC.appFollowRepository(), singletonC.amplitudeEventTracker());
      }

      private javax.inject.Provider<CarAdListingV3ViewModel> carAdListingV3ViewModelProvider() {
        javax.inject.Provider<CarAdListingV3ViewModel> carAdListingV3ViewModelProvider = this.carAdListingV3ViewModelProvider;
        if (carAdListingV3ViewModelProvider == null) {
          carAdListingV3ViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
          this.carAdListingV3ViewModelProvider = carAdListingV3ViewModelProvider;
        }
        return carAdListingV3ViewModelProvider;
      }

      private CarAdInsertViewModel carAdInsertViewModel() {
        return new CarAdInsertViewModel(singletonC.configRepository(), singletonC.appPreferences(), singletonC.compositeDisposable());
      }

      private javax.inject.Provider<CarAdInsertViewModel> carAdInsertViewModelProvider() {
        javax.inject.Provider<CarAdInsertViewModel> carAdInsertViewModelProvider = this.carAdInsertViewModelProvider;
        if (carAdInsertViewModelProvider == null) {
          carAdInsertViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
          this.carAdInsertViewModelProvider = carAdInsertViewModelProvider;
        }
        return carAdInsertViewModelProvider;
      }

      private CarBrandViewModelV3 carBrandViewModelV3() {
        return new CarBrandViewModelV3(singletonC.compositeDisposable(), singletonC.configRepository(), singletonC.appPreferences());
      }

      private javax.inject.Provider<CarBrandViewModelV3> carBrandViewModelV3Provider() {
        javax.inject.Provider<CarBrandViewModelV3> carBrandViewModelV3Provider = this.carBrandViewModelV3Provider;
        if (carBrandViewModelV3Provider == null) {
          carBrandViewModelV3Provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
          this.carBrandViewModelV3Provider = carBrandViewModelV3Provider;
        }
        return carBrandViewModelV3Provider;
      }

      private QuataTraProListingViewModel quataTraProListingViewModel() {
        return new QuataTraProListingViewModel(singletonC.appAdRepository());
      }

      private javax.inject.Provider<QuataTraProListingViewModel> quataTraProListingViewModelProvider() {
        javax.inject.Provider<QuataTraProListingViewModel> quataTraProListingViewModelProvider = this.quataTraProListingViewModelProvider;
        if (quataTraProListingViewModelProvider == null) {
          quataTraProListingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
          this.quataTraProListingViewModelProvider = quataTraProListingViewModelProvider;
        }
        return quataTraProListingViewModelProvider;
      }

      private ProSellerMainViewModel proSellerMainViewModel() {
        return new ProSellerMainViewModel(singletonC.appPreferences(), singletonC.userRepository(), singletonC.appFollowRepository(), singletonC.compositeDisposable());
      }

      private javax.inject.Provider<ProSellerMainViewModel> proSellerMainViewModelProvider() {
        javax.inject.Provider<ProSellerMainViewModel> proSellerMainViewModelProvider = this.proSellerMainViewModelProvider;
        if (proSellerMainViewModelProvider == null) {
          proSellerMainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
          this.proSellerMainViewModelProvider = proSellerMainViewModelProvider;
        }
        return proSellerMainViewModelProvider;
      }

      private AdListViewModelV2 adListViewModelV2() {
        return new AdListViewModelV2(singletonC.appBumpRepository(), singletonC.appAdRepository());
      }

      private javax.inject.Provider<AdListViewModelV2> adListViewModelV2Provider() {
        javax.inject.Provider<AdListViewModelV2> adListViewModelV2Provider = this.adListViewModelV2Provider;
        if (adListViewModelV2Provider == null) {
          adListViewModelV2Provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
          this.adListViewModelV2Provider = adListViewModelV2Provider;
        }
        return adListViewModelV2Provider;
      }

      /**
       * One provider class serves every view model. The int id selects which type get() builds,
       * and the three component references let it reach the factory methods above. Because
       * instances differ only by id, caching at most one per field in ViewModelCImpl is enough.
       *
       * One provider class serves every view model, picking the factory method by id, instead of
       * one provider class per view model.
       */
      private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
        private final DaggerAppController_HiltComponents_SingletonC singletonC;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ViewModelCImpl viewModelCImpl;
        /**
         * Must stay within 0 to 45, the ids handed out by the provider accessor methods, with one
         * id per view model type.
         *
         * Selects the branch in get(). Valid values are 0 to 45; any other value is accepted by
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
            return (T) viewModelCImpl.hiddenAdViewModel();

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

            case 39:
            return (T) viewModelCImpl.propertyListingViewModel();

            case 40:
            return (T) viewModelCImpl.carAdListingV3ViewModel();

            case 41:
            return (T) viewModelCImpl.carAdInsertViewModel();

            case 42:
            return (T) viewModelCImpl.carBrandViewModelV3();

            case 43:
            return (T) viewModelCImpl.quataTraProListingViewModel();

            case 44:
            return (T) viewModelCImpl.proSellerMainViewModel();

            case 45:
            return (T) viewModelCImpl.adListViewModelV2();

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
      private SavedStateHandle savedStateHandle;
      private final DaggerAppController_HiltComponents_SingletonC singletonC;
      private final ActivityRetainedCImpl activityRetainedCImpl;

      private ViewModelCBuilder(DaggerAppController_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public AppController_HiltComponents.ViewModelC build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // The value goes through Preconditions.checkNotNull before it is stored; the builder itself is returned so
        // calls can be chained.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }
    }

    /**
     * Activity component. Each injectX2 method fills the fields of an activity instance that
     * already exists and returns that same instance.
     *
     * Per-activity component. Bindings reached through singletonC come from the root component,
     * while calls without the prefix (divisionAdapter(), cityAdapter(), deepLinkHandler(),
     * firebaseEventTracker() and the other adapter factories) are resolved within this activity
     * component.
     *
     * Per-activity component. The helper factories below return a new instance on every call; only
     * the singletonC.* accessors can return shared objects.
     *
     * Per-activity component. It keeps references to both parent components, because
     * activity-scoped bindings may depend on either one.
     *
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
        AdDetailViewActivity_MembersInjector.injectFriendInviteAmplitudeEventTracker(instance, app.analytics.FriendInviteTracker.getInstance());

        AdDetailViewActivity_MembersInjector.injectPurchaseExtraAdFirebaseEventTracker(instance, new app.analytics.PurchaseExtraAdAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));

        AdDetailViewActivity_MembersInjector.injectActiveInActiveAmplitudeEventTracker(instance, AdTracker.Companion.getInstance());

        AdDetailViewActivity_MembersInjector.injectFriendInviteFirebaseEventTracker(instance, new app.analytics.FriendInviteAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));

        AdDetailViewActivity_MembersInjector.injectAmplitudeTracker(instance, singletonC.amplitudeEventTracker());

        AdDetailViewActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());

        AdDetailViewActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());

        AdDetailViewActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.appPrefs());

        // The factory helpers called here (recommendAdAdapter, deepLinkHandler,
        // firebaseEventTracker and the rest) build a new object on every call, so each activity
        // gets its own adapter and handler.
        AdDetailViewActivity_MembersInjector.injectRecommendAdAdapter(instance, recommendAdAdapter());

        AdDetailViewActivity_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandler());

        AdDetailViewActivity_MembersInjector.injectDialogHelper(instance, singletonC.userRepository());
        AdDetailViewActivity_MembersInjector.injectAppConfig(instance, singletonC.appPreferences());
        AdDetailViewActivity_MembersInjector.injectAdTracker(instance, AdTracker.Companion.getInstance());
        AdDetailViewActivity_MembersInjector.injectAnalyticsTracker(instance, singletonC.amplitudeEventTracker());
        AdDetailViewActivity_MembersInjector.injectConfigRepository(instance, singletonC.appPrefs());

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

        AdInsertActivity_MembersInjector.injectPhotosRecyclerViewAdapter(instance, new com.quatatra.app.mvvm.ui.ad_insert.AdImageAdapter(singletonC.appPreferences()));

        AdInsertActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());

        AdInsertActivity_MembersInjector.injectActiveInActiveAmplitudeEventTracker(instance, AdTracker.Companion.getInstance());

        AdInsertActivity_MembersInjector.injectPurchaseExtraAdFirebaseEventTracker(instance, new app.analytics.PurchaseExtraAdAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));

        AdInsertActivity_MembersInjector.injectVerifyPhoneNumberFirebaseEventTracker(instance, new app.analytics.ForceVerifyAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));

        AdInsertActivity_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTracker());

        // Each brand, size and colour adapter is a new instance per activity, so selection state
        // held in an adapter does not carry over between activity instances.
        AdInsertActivity_MembersInjector.injectCarBrandAdapter(instance, new CarBrandAdapter());

        AdInsertActivity_MembersInjector.injectMotorbikeBrandAdapter(instance, new MotorbikeBrandListAdapter());

        AdInsertActivity_MembersInjector.injectFashionTypeAdapter(instance, fashionTypeAdapter());

        AdInsertActivity_MembersInjector.injectClothSizeAdapter(instance, new com.quatatra.app.mvvm.ui.filter.ClotheSizeAdapter());

        AdInsertActivity_MembersInjector.injectShoeSizeAdapter(instance, new ShoeSizeAdapter());

        AdInsertActivity_MembersInjector.injectColorAdapter(instance, new FashionColorAdapter());

        AdInsertActivity_MembersInjector.injectPropertyAdapter(instance, new app.ui.propertytype.PropertyTypeAdapter(singletonC.appPreferences()));

        AdInsertActivity_MembersInjector.injectAdRepository(instance, singletonC.appPreferences());
        AdInsertActivity_MembersInjector.injectAdTracker(instance, AdTracker.Companion.getInstance());
        AdInsertActivity_MembersInjector.injectAdsManager(instance, singletonC.amplitudeEventTracker());
        AdInsertActivity_MembersInjector.injectForceVerifyAnalytics(instance, new app.analytics.ForceVerifyAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
        AdInsertActivity_MembersInjector.injectPurchaseExtraAdAnalytics(instance, new app.analytics.PurchaseExtraAdAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
        AdInsertActivity_MembersInjector.injectAdInsertService(instance, singletonC.userRepository());
        AdInsertActivity_MembersInjector.injectAdsRepository(instance, new AdRepository(singletonC.adDataSource()));
        AdInsertActivity_MembersInjector.injectDialogHelper(instance, new ShoeSizeAdapter());
        AdInsertActivity_MembersInjector.injectAdConfig(instance, new app.analytics.PurchaseExtraAdAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
        AdInsertActivity_MembersInjector.injectAdPreferences(instance, new app.analytics.ForceVerifyAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
        AdInsertActivity_MembersInjector.injectAdRepo(instance, new AdRepository(singletonC.adDataSource()));
        AdInsertActivity_MembersInjector.injectAnalyticsTracker(instance, singletonC.amplitudeEventTracker());
        AdInsertActivity_MembersInjector.injectMotorbikeHelper(instance, new MotorbikeBrandListAdapter());
        AdInsertActivity_MembersInjector.injectImageAdapter(instance, new com.quatatra.app.mvvm.ui.ad_insert.AdImageAdapter(singletonC.appPreferences()));
        AdInsertActivity_MembersInjector.injectRepository(instance, new AdRepository(singletonC.adDataSource()));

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

        com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivityMembersInjector.injectLocalRepository(instance, singletonC.appPreferences());

        com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivityMembersInjector.injectLimitAdapter(instance, new com.quatatra.app.mvvm.ui.ad_insert.AdLimitAdapter(singletonC.appPreferences()));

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

        AdListingActivity_MembersInjector.injectSubCategoryListAdapter(instance, new com.quatatra.app.mvvm.ui.filter.SubCategoryAdapter(singletonC.appPreferences()));

        AdListingActivity_MembersInjector.injectAdapter(instance, subCategoryFashionAdapter());

        AdListingActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());

        AdListingActivity_MembersInjector.injectLocalRepository(instance, singletonC.appPreferences());

        AdListingActivity_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTracker());

        AdListingActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.appPrefs());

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

        BankListActivity_MembersInjector.injectLocalRepository(instance, singletonC.appPreferences());
        BankListActivity_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTracker());
        BankListActivity_MembersInjector.injectStorage(instance, singletonC.sessionStorage());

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

      private CarAdListingV3Activity injectCarAdListingV3Activity2(CarAdListingV3Activity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        CarAdListingV3Activity_MembersInjector.injectEventTracker(instance, firebaseEventTracker());
        CarAdListingV3Activity_MembersInjector.injectCarConfigProvider(instance, singletonC.appPreferences());
        return instance;
      }

      private CarAdDetailActivity injectCarAdDetailActivity2(CarAdDetailActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        CarAdDetailMembersInjector.injectRemoteConfig(instance, AdTracker.Companion.getInstance());
        CarAdDetailMembersInjector.injectCarInfoAdapter(instance, new com.quatatra.app.mvvm.ui.car.v3.ad_detail.CarInfoAdapter(singletonC.appPreferences()));
        CarAdDetailMembersInjector.injectDeepLinkHandler(instance, deepLinkHandler());
        CarAdDetailMembersInjector.injectEventTracker(instance, firebaseEventTracker());
        CarAdDetailMembersInjector.injectAdRepository(instance, new com.quatatra.app.ui.activity.AdListAdapter(singletonC.localRepository()));
        CarAdDetailMembersInjector.injectCarConfigProvider(instance, singletonC.appPreferences());
        CarAdDetailMembersInjector.injectNavigator(instance, singletonC.amplitudeEventTracker());
        CarAdDetailMembersInjector.injectImageLoader(instance, new com.quatatra.app.mvvm.ui.property.ad_insert.ImageTextAdapter(singletonC.appPreferences()));
        CarAdDetailMembersInjector.injectSessionManager(instance, singletonC.appPrefs());
        CarAdDetailMembersInjector.injectAppConfig(instance, new app.analytics.PurchaseExtraAdAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
        CarAdDetailMembersInjector.injectActivityHelper(instance, new app.analytics.FriendInviteAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
        CarAdDetailMembersInjector.injectFriendInviteAmplitudeEventTracker(instance, app.analytics.FriendInviteTracker.getInstance());
        CarAdDetailMembersInjector.injectFriendInviteFirebaseEventTracker(instance, new app.analytics.FriendInviteAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
        CarAdDetailMembersInjector.injectPropertyInfoAdapter(instance, new com.quatatra.app.mvvm.ui.property.ad_insert.ImageTextAdapter(singletonC.appPreferences()));
        return instance;
      }

      private CarAdInsertActivity injectCarAdInsertActivity2(CarAdInsertActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        CarAdInsertMembersInjector.injectRemoteConfig(instance, AdTracker.Companion.getInstance());
        CarAdInsertMembersInjector.injectEventTracker(instance, firebaseEventTracker());
        CarAdInsertMembersInjector.injectCarSubCategoryAdapter(instance, new com.quatatra.app.mvvm.ui.car.v3.ad_insert.CarSubCategoryAdapter(singletonC.appPreferences()));
        CarAdInsertMembersInjector.injectFuelTypesAdapter(instance, new com.quatatra.app.mvvm.ui.car.v3.ad_insert.FuelTypesAdapter(singletonC.appPreferences()));
        CarAdInsertMembersInjector.injectCarConfigProvider(instance, singletonC.appPreferences());
        CarAdInsertMembersInjector.injectImageHelper(instance, new com.quatatra.app.mvvm.ui.ad_insert.AdImageAdapter(singletonC.appPreferences()));
        CarAdInsertMembersInjector.injectAppConfig(instance, singletonC.configRepository());
        CarAdInsertMembersInjector.injectAppSettings(instance, singletonC.appPreferences());
        CarAdInsertMembersInjector.injectAdInsertHelper(instance, new app.analytics.PurchaseExtraAdAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
        CarAdInsertMembersInjector.injectPriceHelper(instance, new app.analytics.ForceVerifyAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
        CarAdInsertMembersInjector.injectAdInsertNavigator(instance, new com.quatatra.app.mvvm.ui.ad_insert.AdImageAdapter(singletonC.appPreferences()));
        CarAdInsertMembersInjector.injectPurchaseExtraAdFirebaseEventTracker(instance, purchaseExtraAdFirebaseEventTracker());
        CarAdInsertMembersInjector.injectVerifyPhoneNumberFirebaseEventTracker(instance, verifyPhoneNumberFirebaseEventTracker());
        // imageHelper (AdPhotoManager), appConfig, appSettings (core.*): types stand nowhere yet.
        return instance;
      }

      private CustomBrandModelActivity injectCustomBrandModelActivity2(CustomBrandModelActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        CustomBrandModelActivityMembersInjector.injectBuildTypeAdapter(instance, new com.quatatra.app.mvvm.ui.car.v3.ad_insert.custom_brand_model.BuildTypeAdapter());
        CustomBrandModelActivityMembersInjector.injectCarConfigProvider(instance, singletonC.appPreferences());
        return instance;
      }

      private LicenseDivisionActivity injectLicenseDivisionActivity2(LicenseDivisionActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        LicenseDivisionActivityMembersInjector.injectAdapter(instance, new com.quatatra.app.mvvm.ui.car.v3.ad_insert.license_division.RegionCodesAdapter(singletonC.appPreferences()));
        LicenseDivisionActivityMembersInjector.injectCarConfigProvider(instance, singletonC.appPreferences());
        return instance;
      }

      private CarFilterActivity injectCarFilterActivity2(CarFilterActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        CarFilterMembersInjector.injectListingViewModel(instance, new com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BuildTypesAdapter(singletonC.appPreferences()));
        CarFilterMembersInjector.injectFilterViewModel(instance, new com.quatatra.app.mvvm.ui.car.v3.buycar_listing.CityListAdapter(singletonC.appPreferences()));
        CarFilterMembersInjector.injectSearchViewModel(instance, new com.quatatra.app.mvvm.ui.car.v3.buycar_listing.RegionListAdapter(singletonC.appPreferences()));
        CarFilterMembersInjector.injectAdInsertViewModel(instance, new com.quatatra.app.mvvm.ui.car.v3.ad_insert.FuelTypesAdapter(singletonC.appPreferences()));
        CarFilterMembersInjector.injectCarConfigProvider(instance, singletonC.appPreferences());
        return instance;
      }

      private CarRentalFilterActivity injectCarRentalFilterActivity2(CarRentalFilterActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        CarRentalFilterMembersInjector.injectListingViewModel(instance, new com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BuildTypesAdapter(singletonC.appPreferences()));
        CarRentalFilterMembersInjector.injectFilterViewModel(instance, new com.quatatra.app.mvvm.ui.car.v3.buycar_listing.CityListAdapter(singletonC.appPreferences()));
        CarRentalFilterMembersInjector.injectSearchViewModel(instance, new com.quatatra.app.mvvm.ui.car.v3.buycar_listing.RegionListAdapter(singletonC.appPreferences()));
        CarRentalFilterMembersInjector.injectCarConfigProvider(instance, singletonC.appPreferences());
        return instance;
      }

      private CarBrandActivityV3 injectCarBrandActivityV32(CarBrandActivityV3 instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        CarBrandActivityMembersInjector.injectSelectedBrandAdapter(instance, new com.quatatra.app.mvvm.ui.car.v3.car_brand.CarBrandAdapter(singletonC.appPreferences()));
        CarBrandActivityMembersInjector.injectCarConfigProvider(instance, singletonC.appPreferences());
        return instance;
      }

      private CarModelActivityV3 injectCarModelActivityV32(CarModelActivityV3 instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        CarModelActivityMembersInjector.injectSelectedModelAdapter(instance, new com.quatatra.app.mvvm.ui.car.v3.car_model.CarModelAdapter(singletonC.appPreferences()));
        return instance;
      }

      private QuataTraProListingActivity injectQuataTraProListingActivity2(QuataTraProListingActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        QuataTraProListingActivity_MembersInjector.injectCarListingDependency(instance, new com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BuyCarListingRecyclerViewAdapter(singletonC.appPreferences()));
        QuataTraProListingActivity_MembersInjector.injectListingDependency(instance, singletonC.amplitudeEventTracker());
        QuataTraProListingActivity_MembersInjector.injectFilterDependency(instance, singletonC.loveAdManager());
        QuataTraProListingActivity_MembersInjector.injectListingFilter(instance, new com.quatatra.app.mvvm.ui.property.listing_filter.PropertyListingRecyclerViewAdapter(singletonC.appPreferences()));
        QuataTraProListingActivity_MembersInjector.injectCarConfigProvider(instance, singletonC.appPreferences());
        return instance;
      }

      private ProSellerActivity injectProSellerActivity2(ProSellerActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        ProSellerActivity_MembersInjector.injectLocalRepository(instance, singletonC.appPreferences());
        ProSellerActivity_MembersInjector.injectProSellerListAdapter(instance, new com.quatatra.app.mvvm.ui.pro_seller.ProSellerListAdapter(singletonC.appPreferences(), singletonC.userRepository()));
        ProSellerActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        return instance;
      }

      private PropertyAdListingV2Activity injectPropertyAdListingV2Activity2(PropertyAdListingV2Activity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        instance.localStorage = singletonC.appPreferences();
        return instance;
      }

      private PropertyAdInsertActivity injectPropertyAdInsertActivity2(PropertyAdInsertActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivityInjector.injectAdCategoryStore(instance, singletonC.amplitudeEventTracker());
        com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivityInjector.injectAdDraftStore(instance, app.analytics.AdTracker.getInstance());
        com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivityInjector.injectPhotoStore(instance, new app.analytics.PurchaseExtraAdAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
        com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivityInjector.injectLocationStore(instance, new app.analytics.ForceVerifyAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
        com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivityInjector.injectEventTracker(instance, firebaseEventTracker());
        com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivityInjector.injectSubCategoryAdapter(instance, new com.quatatra.app.mvvm.ui.property.ad_insert.SubCategoryAdapter(singletonC.appPreferences()));
        com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivityInjector.injectRoomTypeAdapter(instance, new com.quatatra.app.mvvm.ui.property.ad_insert.RoomTypeAdapter(singletonC.appPreferences()));
        com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivityInjector.injectHostelTypeAdapter(instance, new com.quatatra.app.mvvm.ui.property.ad_insert.HostelTypeAdapter(singletonC.appPreferences()));
        com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivityInjector.injectAdRouter(instance, new com.quatatra.app.mvvm.ui.property.ad_insert.NumberSelectAdapter());
        com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivityInjector.injectBedroomAdapter(instance, new com.quatatra.app.mvvm.ui.property.ad_insert.CountSelectAdapter());
        com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivityInjector.injectFloorAdapter(instance, new com.quatatra.app.mvvm.ui.property.ad_insert.FloorAdapter(singletonC.appPreferences()));
        com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivityInjector.injectAdInsertNavigator(instance, new com.quatatra.app.mvvm.ui.ad_insert.AdImageAdapter(singletonC.appPreferences()));
        com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivityInjector.injectPermissionHelper(instance, new com.quatatra.app.mvvm.ui.property.ad_insert.PropertyTypeAdapter(singletonC.appPreferences()));
        com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivityInjector.injectCarConfigProvider(instance, singletonC.appPreferences());
        com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivityInjector.injectAdTracker(instance, app.analytics.AdTracker.getInstance());
        com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivityInjector.injectForceVerifyAnalytics(instance, new app.analytics.ForceVerifyAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));
        com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivityInjector.injectPhotoRecyclerViewAdapter(instance, new com.quatatra.app.mvvm.ui.ad_insert.AdImageAdapter(singletonC.appPreferences()));
        com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivityInjector.injectFirebaseEventTracker(instance, firebaseEventTracker());
        return instance;
      }

      private PoliciesWebViewActivity injectPoliciesWebViewActivity2(PoliciesWebViewActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      private BaseAppActivity injectBaseAppActivity2(BaseAppActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        BaseAppActivityMembersInjector.setAnalytics(instance, singletonC.amplitudeEventTracker());
        BaseAppActivityMembersInjector.setFontManager(instance, singletonC.commonEventTracker());
        BaseAppActivityMembersInjector.setPreferences(instance, singletonC.localRepository());
        BaseAppActivityMembersInjector.setDataCache(instance, singletonC.loveLocalStorage());
        BaseAppActivityMembersInjector.setLocalStore(instance, singletonC.preferencesUtils());
        BaseAppActivityMembersInjector.setUserSession(instance, singletonC.userRepository());
        return instance;
      }

      private FollowingUserAdListActivity injectFollowingUserAdListActivity2(FollowingUserAdListActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        FollowingUserAdListActivity_MembersInjector.injectListener(instance, singletonC.loveAdManager());
        return instance;
      }

      private BumpAdInsightActivity injectBumpAdInsightActivity2(BumpAdInsightActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());

        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());

        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());

        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());

        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());

        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());

        BumpAdInsightActivity_MembersInjector.injectDependency(instance, singletonC.appPreferences());

        return instance;
      }

      private BumpAdsActivity injectBumpAdsActivity2(BumpAdsActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());

        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());

        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());

        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());

        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());

        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());

        BumpAdsActivityMembersInjector.injectRemoteRepository(instance, singletonC.userRepository());

        return instance;
      }

      /**
       * Built from the application context taken out of the root's applicationContextModule, not
       * from the activity, so the tracker does not depend on any one activity's lifetime.
       */
      private FirebaseEventTracker firebaseEventTracker() {
        return new FirebaseEventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      }

      /**
       * Built from the application context in the same way as firebaseEventTracker.
       */
      private FriendInviteFirebaseEventTracker friendInviteFirebaseEventTracker() {
        return new FriendInviteFirebaseEventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      }

      private CarProductionYearAdapter carProductionYearAdapterV2() {
        return new CarProductionYearAdapter(singletonC.appPreferences());
      }

      private RegionCityAdapter cityAdapter() {
        return new RegionCityAdapter(singletonC.appPreferences());
      }

      /**
       * The handler is given the value from postAdViewUniversalLinkEndPoint(), resolved again on
       * each call.
       */
      private DeepLinkHandler deepLinkHandler() {
        return new DeepLinkHandler(postAdViewUniversalLinkEndPoint(), adViewUniversalLinkEndPoint());
      }

      private AdViewUniversalLinkEndPoint adViewUniversalLinkEndPoint() {
        return new AdViewUniversalLinkEndPoint(singletonC.compositeDisposable(), singletonC.appAdRepository(), singletonC.userRepository(), singletonC.loveAdManager(), singletonC.amplitudeEventTracker());
      }

      private DivisionAdapter divisionAdapter() {
        return new DivisionAdapter(singletonC.localRepository());
      }

      private FashionTypeAdapter fashionTypeAdapter() {
        return new FashionTypeAdapter(singletonC.appPreferences());
      }

      /**
       * A new FilterRepository is created on each call, and every one of them wraps the root's
       * localRepository().
       */
      private FilterRepository filterRepository() {
        return new FilterRepository(singletonC.localRepository());
      }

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
        DivisionActivity_MembersInjector.injectViewModel(instance, singletonC.appPreferences());
        // The adapter is obtained from this activity component rather than the singleton, so each
        // injected DivisionActivity receives the value divisionAdapter() returns at injection
        // time.
        DivisionActivity_MembersInjector.injectRegionAdapter(instance, new app.ui.location.RegionAdapter(singletonC.appPreferences()));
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
        CommonSettingActivityMembersInjector.injectRepository(instance, singletonC.appPreferences());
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
        com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivityMembersInjector.injectLocalRepository(instance, singletonC.appPreferences());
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
        CategoryListActivity_MembersInjector.injectCategoryListAdapter(instance, new com.quatatra.app.mvvm.ui.filter.CategoryAdapter(singletonC.appPreferences()));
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
        EditUserProfileActivity_MembersInjector.injectLocalRepository(instance, singletonC.appPreferences());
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
        CommentsActivity_MembersInjector.injectCommentsRecyclerViewAdapter(instance, new com.quatatra.app.mvvm.ui.comment.CommentsAdapter());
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
        CommentAndReplyEditHistoriesActivity_MembersInjector.injectHistoriesRecyclerViewAdapter(instance, new com.quatatra.app.mvvm.ui.comment.HistoryAdapter());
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
        CommentRepliesActivity_MembersInjector.injectCommentAndRepliesRecyclerViewAdapter(instance, new com.quatatra.app.mvvm.ui.comment.CommentReplyAdapter(singletonC.appPreferences()));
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
        CarAdListingActivity_MembersInjector.injectFilterManager(instance, new com.quatatra.app.mvvm.ui.filter.SubCategoryAdapter(singletonC.appPreferences()));
        CarAdListingActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        CarAdListingActivity_MembersInjector.injectLocalRepository(instance, singletonC.appPreferences());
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
        CoinListActivity_MembersInjector.injectLocalRepository(instance, singletonC.appPreferences());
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
      private CarProductionYearActivityV3 injectCarProductionYearActivityV22(
          CarProductionYearActivityV3 instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        CarProductionYearActivity_MembersInjector.injectAdapter(instance, carProductionYearAdapterV2());
        CarProductionYearActivity_MembersInjector.injectCarConfigProvider(instance, singletonC.appPreferences());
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

      // Each injector fills the BaseActivity dependencies first, then the activity's own ones.
      private FeedbackListActivity injectFeedbackListActivity2(FeedbackListActivity instance) {
        // The base fields are injected first, so a subclass field with the same type is written
        // after them. The activity's own injector always gets the last write.
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // A new adapter is built on every injection. An activity that is recreated gets a fresh
        // adapter and does not share one with another instance.
        FeedbackListActivity_MembersInjector.injectAdapter(instance, new com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list.FeedbackListAdapter());
        // BaseActivity also receives amplitudeEventTracker() at the top of this method. If the
        // call returns a shared instance, both fields hold the same tracker.
        FeedbackListActivity_MembersInjector.injectPresenter(instance, singletonC.amplitudeEventTracker());
        return instance;
      }

      private FilterActivity injectFilterActivity2(FilterActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // subCategoryListAdapter(), filterRepository(), fashionTypeAdapter() and propertyAdapter()
        // are members of this activity component, not singletonC. Whether each call returns a new
        // object depends on how those members are defined.
        FilterActivity_MembersInjector.injectSubCategoryListAdapter(instance, new com.quatatra.app.mvvm.ui.filter.SubCategoryAdapter(singletonC.appPreferences()));
        FilterActivity_MembersInjector.injectFilterRepository(instance, singletonC.sortIndexResolver());
        // FilterActivity keeps its own localRepository field in addition to the one in
        // BaseActivity. Both are filled from the same singletonC.localRepository() call.
        FilterActivity_MembersInjector.injectLocalRepository(instance, singletonC.appPreferences());
        FilterActivity_MembersInjector.injectFashionTypeAdapter(instance, fashionTypeAdapter());
        // ClothSizeAdapter and ShoeSizeAdapter are built with no arguments, so nothing is passed
        // in from the graph.
        FilterActivity_MembersInjector.injectClothSizeAdapter(instance, new com.quatatra.app.mvvm.ui.filter.ClotheSizeAdapter());
        FilterActivity_MembersInjector.injectShoeSizeAdapter(instance, new ShoeSizeAdapter());
        FilterActivity_MembersInjector.injectPropertyAdapter(instance, new app.ui.propertytype.PropertyTypeAdapter(singletonC.appPreferences()));
        return instance;
      }

      private FontSelectionActivity injectFontSelectionActivity2(FontSelectionActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // Only localRepository is added on top of the six base fields. The same applies to the
        // other one-line subclass injectors below.
        FontSelectionActivity_MembersInjector.injectAppPreferences(instance, singletonC.appPreferences());
        FontSelectionActivity_MembersInjector.injectConfigRepository(instance, singletonC.configRepository());
        return instance;
      }

      /**
       * This activity has no injected fields of its own, so only the six BaseActivity fields are
       * filled. InterestedCategoryActivity, OfferActivity, PasswordResetActivity and
       * PasswordResetCodeInsertActivity follow the same pattern.
       */
      private ForgotPasswordActivity injectForgotPasswordActivity2(ForgotPasswordActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      private FreeBumpAdActivity injectFreeBumpAdActivity2(FreeBumpAdActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // FreeBumpAdActivity declares its own userRepository field, which is filled after the base
        // one from the same singletonC.userRepository().
        FreeBumpAdActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        return instance;
      }

      private HomeActivity injectHomeActivity2(HomeActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        HomeActivity_MembersInjector.injectLocalRepository(instance, singletonC.appPreferences());
        // deepLinkHandler() is a member of the activity component, so it is built per activity
        // component rather than taken from singletonC.
        HomeActivity_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandler());
        return instance;
      }

      private InboxByAdActivity injectInboxByAdActivity2(InboxByAdActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // The subclass userRepository is filled after the base one. Both come from
        // singletonC.userRepository().
        InboxByAdActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        return instance;
      }

      private InterestedCategoryActivity injectInterestedCategoryActivity2(
          InterestedCategoryActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      private LeaveFeedbackActivity injectLeaveFeedbackActivity2(LeaveFeedbackActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // LeaveFeedbackActivity repeats two base bindings, userRepository and
        // amplitudeEventTracker, in its own fields. Those fields are filled after the base ones.
        LeaveFeedbackActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        LeaveFeedbackActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        return instance;
      }

      private LoginActivity injectLoginActivity2(LoginActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // The injectors run in hierarchy order: BaseActivity first, then
        // WithFacebookLoginActivity, then LoginActivity. All three receive
        // singletonC.localRepository(), and LoginActivity stores it under the field name
        // localRepo.
        WithFacebookLoginActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        WithFacebookLoginActivity_MembersInjector.injectAppPreferences(instance, singletonC.appPreferences());
        LoginActivity_MembersInjector.injectLocalRepo(instance, singletonC.appPreferences());
        return instance;
      }

      private MaximumPriceActivity injectMaximumPriceActivity2(MaximumPriceActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        MaximumPriceActivityMembersInjector.injectViewModel(instance, singletonC.appPreferences());
        return instance;
      }

      private MinimumPriceActivity injectMinimumPriceActivity2(MinimumPriceActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        MinimumPriceActivityMembersInjector.injectViewModel(instance, singletonC.appPreferences());
        return instance;
      }

      private MotorbikeBrandActivity injectMotorbikeBrandActivity2(MotorbikeBrandActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // A new brand list adapter is created for each injection. It takes no constructor
        // arguments.
        MotorbikeBrandActivity_MembersInjector.injectMotorbikeBrandListAdapter(instance, new MotorbikeBrandListAdapter());
        return instance;
      }

      private MotorbikeModelActivity injectMotorbikeModelActivity2(MotorbikeModelActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // The selected-model and suggested-model adapters are two separate new objects. The two
        // lists never share an adapter instance.
        MotorbikeModelActivity_MembersInjector.injectSelectedModelAdapter(instance, new SelectedMotorbikeModelAdapter());
        MotorbikeModelActivity_MembersInjector.injectSuggestedModelAdapter(instance, new SuggestedMotorbikeModelAdapter());
        return instance;
      }

      private MotorbikeProductionYearActivity injectMotorbikeProductionYearActivity2(
          MotorbikeProductionYearActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // motorbikeProductionYearAdapter() comes from this activity component, not from
        // singletonC.
        MotorbikeProductionYearActivity_MembersInjector.injectProductionYearAdapter(instance, motorbikeProductionYearAdapter());
        return instance;
      }

      private NewPasswordActivity injectNewPasswordActivity2(NewPasswordActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        com.quatatra.app.mvvm.ui.reset_password.facebook.NewPasswordActivityMembersInjector.injectLocalRepository(instance, singletonC.appPreferences());
        return instance;
      }

      private OfferActivity injectOfferActivity2(OfferActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      private OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        OnBoardingActivity_MembersInjector.injectLocalRepository(instance, singletonC.appPreferences());
        // firebaseEventTracker() is an activity-component member, while the Amplitude and common
        // trackers come from singletonC.
        OnBoardingActivity_MembersInjector.injectTracker(instance, firebaseEventTracker());
        return instance;
      }

      private PasswordResetActivity injectPasswordResetActivity2(PasswordResetActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      private PasswordResetCodeInsertActivity injectPasswordResetCodeInsertActivity2(
          PasswordResetCodeInsertActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      /**
       * Builds a fresh tracker each call, passing the application context taken from
       * applicationContextModule, not the activity. That lets the tracker outlive the activity
       * without holding it.
       */
      private PurchaseExtraAdFirebaseEventTracker purchaseExtraAdFirebaseEventTracker() {
        return new PurchaseExtraAdFirebaseEventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      }

      /**
       * A new endpoint per call, wrapping the repository from the singleton component.
       */
      private PostAdViewUniversalLinkEndPoint postAdViewUniversalLinkEndPoint() {
        return new PostAdViewUniversalLinkEndPoint(singletonC.userRepository());
      }

      /**
       * Field injection for UserSearchActivity. The BaseActivity_MembersInjector block runs first
       * so that base-class fields are set before subclass fields. Both the base and subclass
       * setters receive an amplitude tracker, which sets two fields, each from its own
       * amplitudeEventTracker() call.
       */
      private UserSearchActivity injectUserSearchActivity2(UserSearchActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        // A new adapter is created for each injected activity instance, so two open searches never
        // share adapter state.
        com.quatatra.app.mvvm.ui.search.UserSearchActivityMembersInjector.injectUserSearchAdapter(instance, new com.quatatra.app.mvvm.ui.search.SearchUserAdapter(singletonC.appPreferences()));
        com.quatatra.app.mvvm.ui.search.UserSearchActivityMembersInjector.injectPreferences(instance, singletonC.amplitudeEventTracker());
        return instance;
      }

      /**
       * TownshipActivity receives the six shared base fields plus its own adapter, built per
       * injection.
       */
      private TownshipActivity injectTownshipActivity2(TownshipActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        TownshipActivity_MembersInjector.injectPrimary(instance, new app.ui.location.RegionTownshipAdapter(singletonC.appPreferences()));
        TownshipActivity_MembersInjector.injectSecondary(instance, new app.ui.location.TownshipAdapter(singletonC.appPreferences()));
        return instance;
      }

      /**
       * SearchActivity is given localRepository and amplitudeEventTracker twice, once for the base
       * class and once for its own fields. They are separate calls, so they are the same object
       * only if the singleton provider scopes them.
       */
      private SearchActivity injectSearchActivity2(SearchActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        SearchActivity_MembersInjector.injectLocalRepository(instance, singletonC.appPreferences());
        // firebaseEventTracker() belongs to this activity component, not the singleton one, so its
        // lifetime follows whatever that method applies.
        SearchActivity_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTracker());
        SearchActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        com.quatatra.app.mvvm.ui.search.SearchActivityMembersInjector.injectPreferences(instance, singletonC.amplitudeEventTracker());
        return instance;
      }

      /**
       * RegionActivity receives the base fields plus a region list adapter, built fresh for each
       * injection.
       */
      private RegionActivity injectRegionActivity2(RegionActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        com.quatatra.app.mvvm.ui.region.RegionActivityMembersInjector.injectRegionAdapter(instance, new com.quatatra.app.mvvm.ui.region.RegionAdapter(singletonC.appPreferences()));
        return instance;
      }

      /**
       * This activity declares no injected fields of its own, so only the six BaseActivity fields
       * are set. The same pattern holds for the other methods that stop after commonEventTracker.
       */
      private PurchaseCoinHistoryActivity injectPurchaseCoinHistoryActivity2(
          PurchaseCoinHistoryActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      /**
       * PurchaseCoinActivity also receives dataStorage from the singleton component, in addition
       * to the base fields.
       */
      private PurchaseCoinActivity injectPurchaseCoinActivity2(PurchaseCoinActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinActivityMembersInjector.injectStorage(instance, singletonC.sessionStorage());
        return instance;
      }

      private SuccessfulVerifyActivity injectSuccessfulVerifyActivity2(
          SuccessfulVerifyActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      /**
       * SplashScreenActivity uses its own injector rather than BaseActivity_MembersInjector and
       * receives no loveLocalStorage. Code in that activity must not expect the sixth base
       * dependency.
       */
      private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
        SplashScreenActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        SplashScreenActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        SplashScreenActivity_MembersInjector.injectLocalRepository(instance, singletonC.appPreferences());
        SplashScreenActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        SplashScreenActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        SplashScreenActivity_MembersInjector.injectAppConfig(instance, singletonC.configRepository());
        SplashScreenActivity_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandler());
        return instance;
      }

      /**
       * Only the base fields are injected here. This method does not call
       * WithFacebookLoginActivity_MembersInjector.
       */
      private RegisterWithFacebookActivity injectRegisterWithFacebookActivity2(
          RegisterWithFacebookActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      /**
       * SignUpActivity also gets the localRepository field declared through
       * WithFacebookLoginActivity_MembersInjector. If that injector gains a field, this method and
       * injectWithFacebookLoginActivity2 must both supply it.
       */
      private SignUpActivity injectSignUpActivity2(SignUpActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        WithFacebookLoginActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        WithFacebookLoginActivity_MembersInjector.injectAppPreferences(instance, singletonC.appPreferences());
        return instance;
      }

      /**
       * Same field set as injectSignUpActivity2: the base fields plus the
       * WithFacebookLoginActivity localRepository.
       */
      private WithFacebookLoginActivity injectWithFacebookLoginActivity2(
          WithFacebookLoginActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        WithFacebookLoginActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        WithFacebookLoginActivity_MembersInjector.injectAppPreferences(instance, singletonC.appPreferences());
        return instance;
      }

      /**
       * VerifyOTPActivity's own fields are set after the base ones. Its userRepository and
       * localRepository are requested again from the singleton component rather than reused from
       * the base injection.
       */
      private VerifyOTPActivity injectVerifyOTPActivity2(VerifyOTPActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        VerifyOTPActivity_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTracker());
        VerifyOTPActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        VerifyOTPActivity_MembersInjector.injectLocalRepository(instance, singletonC.appPreferences());
        return instance;
      }

      /**
       * RequestOTPActivity gets its own userRepository and a Firebase tracker that this activity
       * component builds.
       */
      private RequestOTPActivity injectRequestOTPActivity2(RequestOTPActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        RequestOTPActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        RequestOTPActivity_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTracker());
        return instance;
      }

      /**
       * Profile screen receives only the base fields.
       */
      private ViewProfileV2Activity injectViewProfileV2Activity2(ViewProfileV2Activity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        ViewProfileV2Activity_MembersInjector.injectAppPreferences(instance, singletonC.appPreferences());
        return instance;
      }

      /**
       * SelectCategoryActivity receives the base fields plus a category adapter, created once for
       * each injection.
       */
      private SelectCategoryActivity injectSelectCategoryActivity2(SelectCategoryActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        SelectCategoryActivity_MembersInjector.injectAdapter(instance, selectCategoryAdapter());
        return instance;
      }

      private UserListActivity injectUserListActivity2(UserListActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        instance.appPreferences = singletonC.appPreferences();
        return instance;
      }

      /**
       * The sub-category adapter comes from propertyTypeRecyclerViewAdapter(), which always
       * returns a new instance. So the filter screen and the listing screen never share one
       * adapter.
       */
      private PropertyFilterActivity injectPropertyFilterActivity2(PropertyFilterActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        PropertyFilterActivity_MembersInjector.injectFilterRepository(instance, new app.ui.adapter.TypeValuesAdapter(singletonC.appPreferences()));
        PropertyFilterActivity_MembersInjector.injectLocalDataSource(instance, new com.quatatra.app.mvvm.ui.property.filter.ValuesSelectAdapter(singletonC.appPreferences()));
        PropertyFilterActivity_MembersInjector.injectRemoteConfig(instance, new com.quatatra.app.mvvm.ui.property.filter.ValuesSelectAdapter(singletonC.appPreferences()));
        PropertyFilterActivity_MembersInjector.injectAnalyticsTracker(instance, new app.ui.location.RegionAdapter(singletonC.appPreferences()));
        PropertyFilterActivity_MembersInjector.injectSessionManager(instance, singletonC.sortIndexResolver());
        PropertyFilterActivity_MembersInjector.injectNavigationHelper(instance, new com.quatatra.app.mvvm.ui.property.ad_insert.FloorAdapter(singletonC.appPreferences()));
        PropertyFilterActivity_MembersInjector.injectResourceProvider(instance, new com.quatatra.app.mvvm.ui.property.filter.ValuesSelectAdapter(singletonC.appPreferences()));
        PropertyFilterActivity_MembersInjector.injectUserRepository(instance, singletonC.appPreferences());
        PropertyFilterActivity_MembersInjector.injectToastHelper(instance, new com.quatatra.app.mvvm.ui.property.filter.ValuesSelectAdapter(singletonC.appPreferences()));
        PropertyFilterActivity_MembersInjector.injectCrashReporter(instance, new app.ui.location.TownshipGroupAdapter(singletonC.appPreferences()));
        return instance;
      }

      /**
       * The listing screen gets its own property-type adapter, its own localRepository and a
       * deepLinkHandler() from this activity component, after the base fields.
       */
      private PropertyAdListingActivity injectPropertyAdListingActivity2(
          PropertyAdListingActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        PropertyAdListingActivity_MembersInjector.injectAdapter(instance, new com.quatatra.app.mvvm.ui.property.listing.PropertyTypeAdapter(singletonC.appPreferences()));
        PropertyAdListingActivity_MembersInjector.injectLocalRepository(instance, singletonC.appPreferences());
        PropertyAdListingActivity_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandler());
        return instance;
      }

      /**
       * WebViewActivity receives only the base fields.
       */
      private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        return instance;
      }

      /**
       * SecurityGuideActivity also sets its own localRepository field after the base ones.
       */
      private SecurityGuideActivity injectSecurityGuideActivity2(SecurityGuideActivity instance) {
        BaseActivity_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
        BaseActivity_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
        BaseActivity_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
        BaseActivity_MembersInjector.injectSharedPreference(instance, singletonC.preferencesUtils());
        BaseActivity_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveLocalStorage());
        BaseActivity_MembersInjector.injectCommonEventTracker(instance, singletonC.commonEventTracker());
        SecurityGuideActivity_MembersInjector.injectLocalRepository(instance, singletonC.appPreferences());
        return instance;
      }

      /**
       * The adapter factories below create a new object on every call, each built on the
       * singleton-provided local repository.
       */
      private PhotoRecyclerViewAdapter photoRecyclerViewAdapter() {
        return new PhotoRecyclerViewAdapter(singletonC.localRepository());
      }

      private MotorbikeProductionYearAdapter motorbikeProductionYearAdapter() {
        return new MotorbikeProductionYearAdapter(singletonC.localRepository());
      }

      /**
       * Used by both property screens. Each call yields a separate adapter.
       */
      private PropertyTypeRecyclerViewAdapter propertyTypeRecyclerViewAdapter() {
        return new PropertyTypeRecyclerViewAdapter(singletonC.localRepository());
      }

      private PropertyAdapter propertyAdapter() {
        return new PropertyAdapter(singletonC.localRepository());
      }

      /**
       * Adapters are created unscoped: every call makes a new instance, and all of them share the
       * single localRepository held by the root component.
       */
      private AdListAdapter recommendAdAdapter() {
        return new AdListAdapter(singletonC.localRepository());
      }

      private com.quatatra.app.mvvm.ui.ad_insert.category_selection.CategoryAdapter selectCategoryAdapter() {
        return new com.quatatra.app.mvvm.ui.ad_insert.category_selection.CategoryAdapter(singletonC.appPreferences());
      }

      private FashionSubCategoryAdapter subCategoryFashionAdapter() {
        return new FashionSubCategoryAdapter(singletonC.appPreferences());
      }

      private SubCategoryListAdapter subCategoryListAdapter() {
        return new SubCategoryListAdapter(singletonC.localRepository());
      }

      /**
       * The tracker gets the application context, not the activity context, so it cannot hold a
       * destroyed activity alive.
       */
      private VerifyPhoneNumberFirebaseEventTracker verifyPhoneNumberFirebaseEventTracker() {
        return new VerifyPhoneNumberFirebaseEventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      }

      @Override
      public Set<String> getViewModelKeys() {
        // Builds the set of view-model keys, one per @HiltViewModel class reachable from an
        // activity. The capacity hint of 46 matches the number of chained adds, so a key added or
        // removed here should change the hint too. Each key comes from a generated KeyModule
        // factory, so renaming or moving a view model changes its key string.
        return dagger.internal.SetBuilder.<String>newSetBuilder(46).add(AdDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AdInsertViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AdListingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BumpAdViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CarAdListingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CarBrandViewModelV2_HiltModules_KeyModule_ProvideFactory.provide()).add(CarProductionYearViewModelKey.getViewModelKey()).add(CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CoinListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CommentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FollowViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FreeBumpAdViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HiddenAdViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InAppMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InboxViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LiveAdViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MotorbikeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PersonalizedAdViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PropertyAdListingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PurchaseCoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PurchaseCoinViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RequestOTPViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SoldOutAdViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UsedCoinHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VerifyOTPViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WithFacebookLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add("com.quatatra.app.mvvm.ui.property.listing_filter.PropertyListingViewModel").add(CarAdListingV3ViewModelNameProvider.getViewModelName()).add(CarAdInsertViewModelKey.getViewModelKey()).add(CarBrandViewModelKey.getViewModelKey()).add(QuataTraProListingViewModelKey.getViewModelKey()).add(ProSellerMainViewModelKeyProvider.getKey()).add(AdListViewModelV2_HiltModules_KeyModule_ProvideFactory.provide()).build();
      }

      @Override
      public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The view-model factory combines the application context, the key set above and a fresh
        // view-model component builder. It calls getViewModelKeys() on every request, so the set
        // is rebuilt each time rather than cached.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
            getViewModelKeys(),
            new ViewModelCBuilder(singletonC, activityRetainedCImpl));
      }

      @Override
      public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder is returned on every call; view-model components therefore never share
        // state with one another, only the activity-retained and singleton graphs they are handed.
        return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
      }

      @Override
      public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Fragment components are children of this activity component and receive all three
        // parents, so fragment bindings can reach singleton, activity-retained and activity
        // scopes.
        return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      @Override
      public void injectAdDetailViewActivity(AdDetailViewActivity adDetailViewActivity) {
        injectAdDetailViewActivity2(adDetailViewActivity);
      }

      @Override
      public void injectAdInsertActivity(AdInsertActivity adInsertActivity) {
        injectAdInsertActivity2(adInsertActivity);
      }

      @Override
      public void injectAdInsertLimitActivity(AdInsertLimitActivity adInsertLimitActivity) {
        injectAdInsertLimitActivity2(adInsertLimitActivity);
      }

      @Override
      public void injectAdListActivity(AdListActivity adListActivity) {
        injectAdListActivity2(adListActivity);
      }

      @Override
      public void injectAdListingActivity(AdListingActivity adListingActivity) {
        injectAdListingActivity2(adListingActivity);
      }

      @Override
      public void injectBankListActivity(BankListActivity bankListActivity) {
        injectBankListActivity2(bankListActivity);
      }

      @Override
      public void injectBaseActivity(BaseActivity baseActivity) {
        // BaseActivity has its own inject entry. A subclass that is injected through its own
        // method does not pass through this one, so shared members must also be set by each
        // subclass helper.
        injectBaseActivity2(baseActivity);
      }

      @Override
      public void injectBumpAdInsightActivity(BumpAdInsightActivity bumpAdInsightActivity) {
        injectBumpAdInsightActivity2(bumpAdInsightActivity);
      }

      public void injectBumpAdsActivity(BumpAdsActivity bumpAdsActivity) {
        injectBumpAdsActivity2(bumpAdsActivity);
      }

      @Override
      public void injectCarAdListingActivity(CarAdListingActivity carAdListingActivity) {
        injectCarAdListingActivity2(carAdListingActivity);
      }

      @Override
      public void injectCarBrandActivityV2(CarBrandActivityV2 carBrandActivityV2) {
        // The doubled "2" suffix here and below comes from appending 2 to a name that already ends
        // in V2; it is not a second version.
        injectCarBrandActivityV22(carBrandActivityV2);
      }

      @Override
      public void injectCarModelActivityV2(CarModelActivityV2 carModelActivityV2) {
        injectCarModelActivityV22(carModelActivityV2);
      }

      @Override
      public void injectActivity(
          CarProductionYearActivityV3 carProductionYearActivityV2) {
        injectCarProductionYearActivityV22(carProductionYearActivityV2);
      }

      @Override
      public void injectCategoryListActivity(CategoryListActivity categoryListActivity) {
        injectCategoryListActivity2(categoryListActivity);
      }

      @Override
      public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
        injectChangePasswordActivity2(changePasswordActivity);
      }

      public void injectChatActivity(ChatActivity chatActivity) {
        injectChatActivity2(chatActivity);
      }

      @Override
      public void injectChooseCityActivity(ChooseCityActivity chooseCityActivity) {
        injectChooseCityActivity2(chooseCityActivity);
      }

      @Override
      public void injectCityActivity(CityActivity cityActivity) {
        injectCityActivity2(cityActivity);
      }

      @Override
      public void injectCoinListActivity(CoinListActivity coinListActivity) {
        injectCoinListActivity2(coinListActivity);
      }

      @Override
      public void injectCommentAndReplyEditHistoriesActivity(
          CommentAndReplyEditHistoriesActivity commentAndReplyEditHistoriesActivity) {
        injectCommentAndReplyEditHistoriesActivity2(commentAndReplyEditHistoriesActivity);
      }

      @Override
      public void injectCommentRepliesActivity(CommentRepliesActivity commentRepliesActivity) {
        injectCommentRepliesActivity2(commentRepliesActivity);
      }

      @Override
      public void injectCommentsActivity(CommentsActivity commentsActivity) {
        injectCommentsActivity2(commentsActivity);
      }

      @Override
      public void injectCommonSettingActivity(CommonSettingActivity commonSettingActivity) {
        injectCommonSettingActivity2(commonSettingActivity);
      }

      @Override
      public void injectConfirmFbPhoneNumberActivity(
          ConfirmFbPhoneNumberActivity confirmFbPhoneNumberActivity) {
        injectConfirmFbPhoneNumberActivity2(confirmFbPhoneNumberActivity);
      }

      @Override
      public void injectDeepLinkOpenActivity(DeepLinkOpenActivity deepLinkOpenActivity) {
        injectDeepLinkOpenActivity2(deepLinkOpenActivity);
      }

      @Override
      public void injectDivisionActivity(DivisionActivity divisionActivity) {
        injectDivisionActivity2(divisionActivity);
      }

      @Override
      public void injectEditUserProfileActivity(EditUserProfileActivity editUserProfileActivity) {
        injectEditUserProfileActivity2(editUserProfileActivity);
      }

      @Override
      public void injectFavouriteAdListActivity(FavouriteAdListActivity favouriteAdListActivity) {
        injectFavouriteAdListActivity2(favouriteAdListActivity);
      }

      @Override
      public void injectFeedbackListActivity(FeedbackListActivity feedbackListActivity) {
        injectFeedbackListActivity2(feedbackListActivity);
      }

      @Override
      public void injectFilterActivity(FilterActivity filterActivity) {
        injectFilterActivity2(filterActivity);
      }

      @Override
      public void injectFontSelectionActivity(FontSelectionActivity fontSelectionActivity) {
        injectFontSelectionActivity2(fontSelectionActivity);
      }

      @Override
      public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
        injectForgotPasswordActivity2(forgotPasswordActivity);
      }

      @Override
      public void injectFreeBumpAdActivity(FreeBumpAdActivity freeBumpAdActivity) {
        injectFreeBumpAdActivity2(freeBumpAdActivity);
      }

      @Override
      public void injectHomeActivity(HomeActivity homeActivity) {
        injectHomeActivity2(homeActivity);
      }

      public void injectInboxByAdActivity(InboxByAdActivity inboxByAdActivity) {
        injectInboxByAdActivity2(inboxByAdActivity);
      }

      @Override
      public void injectInterestedCategoryActivity(
          InterestedCategoryActivity interestedCategoryActivity) {
        injectInterestedCategoryActivity2(interestedCategoryActivity);
      }

      public void injectLeaveFeedbackActivity(LeaveFeedbackActivity leaveFeedbackActivity) {
        injectLeaveFeedbackActivity2(leaveFeedbackActivity);
      }

      @Override
      public void injectLoginActivity(LoginActivity loginActivity) {
        injectLoginActivity2(loginActivity);
      }

      @Override
      public void injectMaximumPriceActivity(MaximumPriceActivity maximumPriceActivity) {
        injectMaximumPriceActivity2(maximumPriceActivity);
      }

      @Override
      public void injectMinimumPriceActivity(MinimumPriceActivity minimumPriceActivity) {
        injectMinimumPriceActivity2(minimumPriceActivity);
      }

      @Override
      public void injectMotorbikeBrandActivity(MotorbikeBrandActivity motorbikeBrandActivity) {
        injectMotorbikeBrandActivity2(motorbikeBrandActivity);
      }

      @Override
      public void injectMotorbikeModelActivity(MotorbikeModelActivity motorbikeModelActivity) {
        injectMotorbikeModelActivity2(motorbikeModelActivity);
      }

      @Override
      public void injectMotorbikeProductionYearActivity(
          MotorbikeProductionYearActivity motorbikeProductionYearActivity) {
        injectMotorbikeProductionYearActivity2(motorbikeProductionYearActivity);
      }

      @Override
      public void injectNewPasswordActivity(NewPasswordActivity newPasswordActivity) {
        injectNewPasswordActivity2(newPasswordActivity);
      }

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
      public void injectCarAdListingV3Activity(CarAdListingV3Activity carAdListingV3Activity) {
        injectCarAdListingV3Activity2(carAdListingV3Activity);
      }

      @Override
      public void inject(CarAdDetailActivity carAdDetailActivity) {
        injectCarAdDetailActivity2(carAdDetailActivity);
      }

      @Override
      public void inject(CarAdInsertActivity carAdInsertActivity) {
        injectCarAdInsertActivity2(carAdInsertActivity);
      }

      @Override
      public void injectActivity(CustomBrandModelActivity customBrandModelActivity) {
        injectCustomBrandModelActivity2(customBrandModelActivity);
      }

      @Override
      public void inject(LicenseDivisionActivity licenseDivisionActivity) {
        injectLicenseDivisionActivity2(licenseDivisionActivity);
      }

      @Override
      public void inject(CarFilterActivity carFilterActivity) {
        injectCarFilterActivity2(carFilterActivity);
      }

      @Override
      public void inject(CarRentalFilterActivity carRentalFilterActivity) {
        injectCarRentalFilterActivity2(carRentalFilterActivity);
      }

      @Override
      public void inject(ConfirmFbPhoneNumberActivity confirmFbPhoneNumberActivity) {
        injectConfirmFbPhoneNumberActivity2(confirmFbPhoneNumberActivity);
      }

      @Override
      public void inject(NewPasswordActivity newPasswordActivity) {
        injectNewPasswordActivity2(newPasswordActivity);
      }

      @Override
      public void inject(CarBrandActivityV3 carBrandActivityV3) {
        injectCarBrandActivityV32(carBrandActivityV3);
      }

      @Override
      public void inject(CarModelActivityV3 carModelActivityV3) {
        injectCarModelActivityV32(carModelActivityV3);
      }

      @Override
      public void injectActivity(QuataTraProListingActivity quataTraProListingActivity) {
        injectQuataTraProListingActivity2(quataTraProListingActivity);
      }

      @Override
      public void injectActivity(ProSellerActivity proSellerActivity) {
        injectProSellerActivity2(proSellerActivity);
      }

      @Override
      public void injectActivity(PropertyAdListingV2Activity propertyAdListingV2Activity) {
        injectPropertyAdListingV2Activity2(propertyAdListingV2Activity);
      }

      @Override
      public void inject(PropertyAdInsertActivity propertyAdInsertActivity) {
        injectPropertyAdInsertActivity2(propertyAdInsertActivity);
      }

      @Override
      public void injectPoliciesWebViewActivity(PoliciesWebViewActivity policiesWebViewActivity) {
        injectPoliciesWebViewActivity2(policiesWebViewActivity);
      }

      @Override
      public void injectBaseAppActivity(BaseAppActivity baseAppActivity) {
        injectBaseAppActivity2(baseAppActivity);
      }

      @Override
      public void inject(FollowingUserAdListActivity followingUserAdListActivity) {
        injectFollowingUserAdListActivity2(followingUserAdListActivity);
      }

      @Override
      public void inject(AdInsertActivity adInsertActivity) {
        injectAdInsertActivity(adInsertActivity);
      }

      @Override
      public void injectLimitActivity(AdInsertLimitActivity adInsertLimitActivity) {
        injectAdInsertLimitActivity(adInsertLimitActivity);
      }

      @Override
      public void injectActivity(SelectCategoryActivity selectCategoryActivity) {
        injectSelectCategoryActivity(selectCategoryActivity);
      }

      @Override
      public void injectActivity(AdListingActivity adListingActivity) {
        injectAdListingActivity(adListingActivity);
      }

      @Override
      public void injectActivity(BumpAdsActivity bumpAdsActivity) {
        injectBumpAdsActivity(bumpAdsActivity);
      }

      @Override
      public void inject(BumpAdInsightActivity bumpAdInsightActivity) {
        injectBumpAdInsightActivity(bumpAdInsightActivity);
      }

      @Override
      public void inject(FreeBumpAdActivity freeBumpAdActivity) {
        injectFreeBumpAdActivity(freeBumpAdActivity);
      }

      @Override
      public void inject(ChatActivity chatActivity) {
        injectChatActivity(chatActivity);
      }

      @Override
      public void inject(InboxByAdActivity inboxByAdActivity) {
        injectInboxByAdActivity(inboxByAdActivity);
      }

      @Override
      public void inject(LeaveFeedbackActivity leaveFeedbackActivity) {
        injectLeaveFeedbackActivity(leaveFeedbackActivity);
      }

      @Override
      public void inject(ChooseCityActivity chooseCityActivity) {
        injectChooseCityActivity(chooseCityActivity);
      }

      @Override
      public void inject(BankListActivity bankListActivity) {
        injectBankListActivity(bankListActivity);
      }

      @Override
      public void inject(CommentAndReplyEditHistoriesActivity commentAndReplyEditHistoriesActivity) {
        injectCommentAndReplyEditHistoriesActivity(commentAndReplyEditHistoriesActivity);
      }

      @Override
      public void inject(CommentRepliesActivity commentRepliesActivity) {
        injectCommentRepliesActivity(commentRepliesActivity);
      }

      @Override
      public void inject(CommentsActivity commentsActivity) {
        injectCommentsActivity(commentsActivity);
      }

      @Override
      public void inject(HomeActivity homeActivity) {
        injectHomeActivity(homeActivity);
      }

      @Override
      public void injectActivity(ViewProfileV2Activity viewProfileV2Activity) {
        injectViewProfileV2Activity(viewProfileV2Activity);
      }

      @Override
      public void injectActivity(OnBoardingActivity onBoardingActivity) {
        injectOnBoardingActivity(onBoardingActivity);
      }

      @Override
      public void inject(EditUserProfileActivity editUserProfileActivity) {
        injectEditUserProfileActivity(editUserProfileActivity);
      }

      @Override
      public void inject(PropertyFilterActivity propertyFilterActivity) {
        injectPropertyFilterActivity(propertyFilterActivity);
      }

      @Override
      public void inject(PropertyAdListingActivity propertyAdListingActivity) {
        injectPropertyAdListingActivity(propertyAdListingActivity);
      }

      @Override
      public void inject(OfferActivity offerActivity) {
        injectOfferActivity(offerActivity);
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
       * Fragment-level component. Its inject methods fill fields on fragments declared in the app.
       * Adapters created here are not cached, so every factory call returns a new object.
       *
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
                    HomeFragment_MembersInjector.injectNavigator(instance, singletonC.amplitudeEventTracker());
                    HomeFragment_MembersInjector.injectAdManager(instance, singletonC.appPrefs());
                    HomeFragment_MembersInjector.injectLocalRepository(instance, singletonC.appPreferences());
                    HomeFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
                    HomeFragment_MembersInjector.injectAdHelper(instance, singletonC.loveAdManager());
                    // recyclerViewAdapter() is called once per injection, so every HomeFragment
                    // gets its own RecyclerViewAdapter. It is filled in by
                    // injectRecyclerViewAdapter before being handed over.
                    HomeFragment_MembersInjector.injectAdapter(instance, recyclerViewAdapter());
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

        // No MembersInjector stands for this fragment: its two @Inject fields are written directly.
        private com.quatatra.app.mvvm.ui.car.v3.favorite.CarFavouriteFragment injectCarFavouriteFragment2(com.quatatra.app.mvvm.ui.car.v3.favorite.CarFavouriteFragment instance) {
          BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
          BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
          instance.loveLocalStorage = singletonC.loveAdManager();
          instance.userRepository = singletonC.userRepository();
          return instance;
        }

        // No MembersInjector stands for this fragment: its two @Inject fields are written directly.
        private com.quatatra.app.mvvm.ui.property.favorite.PropertyFavouriteFragment injectPropertyFavouriteFragment2(com.quatatra.app.mvvm.ui.property.favorite.PropertyFavouriteFragment instance) {
          BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
          BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
          instance.loveLocalStorage = singletonC.loveAdManager();
          instance.userRepository = singletonC.userRepository();
          return instance;
        }

        private BuyCarListingFragment injectBuyCarListingFragment2(BuyCarListingFragment instance) {
          BuyCarListingFragmentMembersInjector.injectDataSource(instance, singletonC.amplitudeEventTracker());
          BuyCarListingFragmentMembersInjector.injectBuildTypesAdapter(instance, new com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BuildTypesAdapter(singletonC.appPreferences()));
          BuyCarListingFragmentMembersInjector.injectBrandsAdapter(instance, new com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BrandsAdapter(singletonC.appPreferences()));
          BuyCarListingFragmentMembersInjector.injectModelAdapter(instance, new com.quatatra.app.mvvm.ui.car.v3.buycar_listing.CityListAdapter(singletonC.appPreferences()));
          BuyCarListingFragmentMembersInjector.injectRepository(instance, singletonC.appPreferences());
          BuyCarListingFragmentMembersInjector.injectLocalStore(instance, singletonC.loveAdManager());
          BuyCarListingFragmentMembersInjector.injectRegionAdapter(instance, new com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BuyCarListingRecyclerViewAdapter(singletonC.appPreferences()));
          BuyCarListingFragmentMembersInjector.injectFeatureHelper(instance, new com.quatatra.app.mvvm.ui.car.v3.buycar_listing.RegionListAdapter(singletonC.appPreferences()));
          BuyCarListingFragmentMembersInjector.injectAnalytics(instance, singletonC.userRepository());
          return instance;
        }

        private com.quatatra.app.mvvm.ui.car.v3.home_listing.CarRecyclerViewAdapter carRecyclerViewAdapter() {
          com.quatatra.app.mvvm.ui.car.v3.home_listing.CarRecyclerViewAdapter instance = new com.quatatra.app.mvvm.ui.car.v3.home_listing.CarRecyclerViewAdapter(singletonC.appPreferences());
          com.quatatra.app.mvvm.ui.car.v3.home_listing.ViewModelMembersInjector.injectCarBodyTypeAdapter(instance, new com.quatatra.app.mvvm.ui.car.v3.home_listing.CarBuildTypeAdapter(singletonC.appPreferences()));
          com.quatatra.app.mvvm.ui.car.v3.home_listing.ViewModelMembersInjector.injectCarTypeRecyclerViewAdapter(instance, new com.quatatra.app.mvvm.ui.car.v3.home_listing.CarSubCategoryAdapter(singletonC.appPreferences()));
          com.quatatra.app.mvvm.ui.car.v3.home_listing.ViewModelMembersInjector.injectDynamicAdRecyclerViewAdapter(instance, new com.quatatra.app.mvvm.ui.car.v3.home_listing.DynamicAdListAdapter(singletonC.appPreferences(), singletonC.userRepository(), singletonC.loveAdManager()));
          com.quatatra.app.mvvm.ui.car.v3.home_listing.ViewModelMembersInjector.injectDynamicProSellerListAdapter(instance, new com.quatatra.app.mvvm.ui.car.v3.home_listing.ProSellerListAdapter(singletonC.appPreferences()));
          com.quatatra.app.mvvm.ui.car.v3.home_listing.ViewModelMembersInjector.injectPopularBrandRecyclerViewAdapter(instance, new com.quatatra.app.mvvm.ui.car.v3.home_listing.BrandAdapter(singletonC.appPreferences()));
          com.quatatra.app.mvvm.ui.car.v3.home_listing.ViewModelMembersInjector.injectBannerAdapter(instance, new com.quatatra.app.mvvm.ui.car.v3.home_listing.VirtualCategoryPagerAdapter(singletonC.appPreferences()));
          return instance;
        }

        private CarHomeFragment injectCarHomeFragment2(CarHomeFragment instance) {
          CarHomeFragmentMembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
          CarHomeFragmentMembersInjector.injectLocalRepository(instance, singletonC.appPreferences());
          CarHomeFragmentMembersInjector.injectLoveLocalStorage(instance, singletonC.loveAdManager());
          CarHomeFragmentMembersInjector.injectRecyclerAdapter(instance, carRecyclerViewAdapter());
          CarHomeFragmentMembersInjector.injectPreferenceStore(instance, singletonC.appPrefs());
          CarHomeFragmentMembersInjector.injectUserRepository(instance, singletonC.userRepository());
          return instance;
        }

        private CarSearchFragment injectCarSearchFragment2(CarSearchFragment instance) {
          CarSearchFragmentMembersInjector.injectPresenter(instance, singletonC.amplitudeEventTracker());
          CarSearchFragmentMembersInjector.injectViewModel(instance, singletonC.appPreferences());
          return instance;
        }

        private PropertyHomeFragment injectPropertyHomeFragment2(PropertyHomeFragment instance) {
          PropertyHomeFragment_MembersInjector.injectAdapter(instance, propertyHomeAdapter());
          PropertyHomeFragment_MembersInjector.injectLocalRepository(instance, singletonC.appPreferences());
          PropertyHomeFragment_MembersInjector.injectPropertyRepository(instance, singletonC.loveAdManager());
          PropertyHomeFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
          PropertyHomeFragment_MembersInjector.injectSessionManager(instance, new app.ui.location.RegionAdapter(singletonC.appPreferences()));
          PropertyHomeFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          PropertyHomeFragment_MembersInjector.injectPictureLoader(instance, new app.ui.location.TownshipGroupAdapter(singletonC.appPreferences()));
          return instance;
        }

        private propertyhome.PropertyHomeAdapter propertyHomeAdapter() {
          return new propertyhome.PropertyHomeAdapter(new com.quatatra.app.mvvm.ui.property.home.PropertyHomeItemTypeFactory(), singletonC.appPreferences(),
              ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule),
              singletonC.loveAdManager(), new app.ui.adapter.TypeValuesAdapter(singletonC.appPreferences()), singletonC.userRepository(),
              new com.quatatra.app.mvvm.ui.property.home.viewholder.LayoutOneDataViewHolder.AdListAdapter(), new com.quatatra.app.mvvm.ui.property.home.viewholder.LayoutTwoDataViewHolder.LayoutTwoAdapter(),
              new com.quatatra.app.mvvm.ui.property.home.viewholder.LayoutThreeDataViewHolder.Adapter(), new app.profile.ProfileSegmentViewHolder.ProSellerAdapter(),
              new com.quatatra.app.mvvm.ui.property.home.viewholder.ProfileLayoutTwoDataViewHolder.ProSellerAdapter());
        }

        private PropertyListingFragment injectPropertyListingFragment2(PropertyListingFragment instance) {
          com.quatatra.app.mvvm.ui.property.listing_filter.PropertyListingFragment_MembersInjector.injectAdapter(instance, new com.quatatra.app.mvvm.ui.property.listing_filter.PropertyListingRecyclerViewAdapter(singletonC.appPreferences()));
          com.quatatra.app.mvvm.ui.property.listing_filter.PropertyListingFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          return instance;
        }

                private AdListingFragmentV2 injectAdListingFragmentV22(AdListingFragmentV2 instance) {
                    // The base-class members are injected before the subclass members in every
                    // BaseFragment subtype below. A subclass member is therefore set last and wins
                    // if it ever writes the same state.
                    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
                    AdListingFragmentV2_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveAdManager());
                    // adListingAdapterV2() builds a new adapter on every call, so each injected
                    // fragment gets its own adapter instance and never shares one with another
                    // fragment.
                    AdListingFragmentV2_MembersInjector.injectAdListingAdapterV2(instance, adListingAdapterV2());
                    AdListingFragmentV2_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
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
                    FavouriteAdListingFragment_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveAdManager());
                    return instance;
                }

                private PersonalizedAdFragment injectPersonalizedAdFragment2(PersonalizedAdFragment instance) {
                    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
                    PersonalizedAdFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
                    PersonalizedAdFragment_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveAdManager());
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
                private HiddenAdFragment injectHiddenAdFragment2(HiddenAdFragment instance) {
                    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
                    HiddenAdFragment_MembersInjector.injectHiddenAdAdapter(instance, hiddenAdAdapter());
                    HiddenAdFragment_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveAdManager());
                    HiddenAdFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
                    return instance;
                }

                /**
                 * Same pattern as HiddenAdFragment, with the live-ad adapter made per injection.
                 */
                private LiveAdFragment injectLiveAdFragment2(LiveAdFragment instance) {
                    BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
                    LiveAdFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
                    LiveAdFragment_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveAdManager());
                    LiveAdFragment_MembersInjector.injectLiveAdAdapter(instance, liveAdAdapter());
                    return instance;
                }

                private NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
                    // NotificationFragment does not go through BaseFragment_MembersInjector, so it
                    // gets only the three members set here. Its tracker and deep-link handler come
                    // from the same providers the BaseFragment subclasses use.
                    NotificationFragment_MembersInjector.injectDeepLinkHandler(instance, activityCImpl.deepLinkHandler());
                    NotificationFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
                    NotificationFragment_MembersInjector.injectMActivitiesRecyclerViewAdapter(instance, new com.quatatra.app.mvvm.ui.home.notification.NotificationAdapter(singletonC.appPreferences()));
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
                    FollowingUserAdFragment_MembersInjector.injectLoveLocalStorage(instance, singletonC.loveAdManager());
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
                    RecyclerViewAdapter_MembersInjector.injectCategoryAdapter(instance, new com.quatatra.app.mvvm.ui.home.CategoryAdapter(singletonC.appPreferences()));
                    RecyclerViewAdapter_MembersInjector.injectPromoAdapter(instance, new com.quatatra.app.mvvm.ui.home.HomeAdsAdapter(singletonC.appPreferences()));
                    RecyclerViewAdapter_MembersInjector.injectCategoryListAdapter(instance, new com.quatatra.app.mvvm.ui.home.CategoryListAdapter(singletonC.appPreferences()));
                    RecyclerViewAdapter_MembersInjector.injectHomeListingAdapter(instance, new com.quatatra.app.mvvm.ui.car.v3.home_listing.HomeListingAdapter(singletonC.appPreferences(), singletonC.userRepository(), singletonC.loveAdManager()));
                    RecyclerViewAdapter_MembersInjector.injectListingAdapter(instance, new com.quatatra.app.mvvm.ui.car.v3.home_listing.CarHomeProSellerListAdapter(singletonC.appPreferences()));
                    RecyclerViewAdapter_MembersInjector.injectVirtualCategoryAdapter(instance, virtualCategoryPagerAdapter());
                    return instance;
                }

                /**
                 * A new adapter is made on each call, backed by the singleton-level local
                 * repository.
                 */
                private AdListingAdapterV2 adListingAdapterV2() {
                    return new AdListingAdapterV2(singletonC.localRepository());
                }

                private HiddenAdAdapter hiddenAdAdapter() {
                    return new HiddenAdAdapter(singletonC.localRepository());
                }

                /**
                 * Takes both the singleton love storage and the local repository. Each call
                 * returns a new instance.
                 */
                private AdsRecyclerViewAdapter adsRecyclerViewAdapter() {
                    return new AdsRecyclerViewAdapter(singletonC.loveAdManager(), singletonC.appPreferences());
                }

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
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Builds a view-level child that can still reach this fragment component through
         * fragmentCI.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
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
        public void injectAboutSellerAdFragment(AboutSellerAdFragment aboutSellerAdFragment) {
          injectAboutSellerAdFragment2(aboutSellerAdFragment);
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
        public void injectHiddenAdFragment(HiddenAdFragment hiddenAdFragment) {
          injectHiddenAdFragment2(hiddenAdFragment);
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
        public void injectCarFavouriteFragment(com.quatatra.app.mvvm.ui.car.v3.favorite.CarFavouriteFragment carFavouriteFragment) {
          injectCarFavouriteFragment2(carFavouriteFragment);
        }

        @Override
        public void injectPropertyFavouriteFragment(com.quatatra.app.mvvm.ui.property.favorite.PropertyFavouriteFragment propertyFavouriteFragment) {
          injectPropertyFavouriteFragment2(propertyFavouriteFragment);
        }

        @Override
        public void inject(BuyCarListingFragment buyCarListingFragment) {
          injectBuyCarListingFragment2(buyCarListingFragment);
        }

        @Override
        public void inject(CarHomeFragment carHomeFragment) {
          injectCarHomeFragment2(carHomeFragment);
        }

        @Override
        public void injectCarSearchFragment(CarSearchFragment carSearchFragment) {
          injectCarSearchFragment2(carSearchFragment);
        }

        @Override
        public void injectPropertyHomeFragment(PropertyHomeFragment propertyHomeFragment) {
          injectPropertyHomeFragment2(propertyHomeFragment);
        }

        @Override
        public void inject(PropertyListingFragment propertyListingFragment) {
          injectPropertyListingFragment2(propertyListingFragment);
        }

          @Override
          public void inject(HomeFragment homeFragment) {
            injectHomeFragment(homeFragment);
          }

          @Override
          public void inject(NotificationFragment notificationFragment) {
            injectNotificationFragment(notificationFragment);
          }

          @Override
          public void inject(AdListFragment adListFragment) {
            injectAdListFragment(adListFragment);
          }

          @Override
          public void inject(AdUserListFragment adUserListFragment) {
            injectAdUserListFragment(adUserListFragment);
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
        private AboutSellerAdFragment injectAboutSellerAdFragment2(AboutSellerAdFragment instance) {
          BaseFragment_MembersInjector.injectAmplitudeEventTracker(instance, singletonC.amplitudeEventTracker());
          BaseFragment_MembersInjector.injectLocalRepository(instance, singletonC.localRepository());
          AboutSellerAdFragment_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
          return instance;
        }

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
          ViewProfileFragment_MembersInjector.injectAppPreferences(instance, singletonC.appPreferences());
          return instance;
        }

        private LiveAdAdapter liveAdAdapter() {
          return new LiveAdAdapter(singletonC.localRepository());
        }

        private PersonalizedAdAdapter personalizedAdAdapter() {
          return new PersonalizedAdAdapter(singletonC.localRepository());
        }

        private PurchaseCoinAdapter purchaseCoinAdapter() {
          return new PurchaseCoinAdapter(singletonC.appPreferences());
        }

        /**
         * Unlike the other adapters, this one is created through RecyclerViewAdapter_Factory and
         * then passed through injectRecyclerViewAdapter. Field injection happens after
         * construction, so the adapter's constructor cannot rely on injected members.
         */
        private RecyclerViewAdapter recyclerViewAdapter() {
          return injectRecyclerViewAdapter(RecyclerViewAdapter_Factory.newInstance(singletonC.appPreferences()));
        }

        private SoldOutAdAdapter soldOutAdAdapter() {
          return new SoldOutAdAdapter(singletonC.localRepository());
        }

        private UsedCoinAdapter usedCoinAdapter() {
          return new UsedCoinAdapter(singletonC.localRepository());
        }

        private VirtualCategoryPagerAdapter virtualCategoryPagerAdapter() {
          return new VirtualCategoryPagerAdapter(singletonC.appPreferences());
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
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public AppController_HiltComponents.ViewWithFragmentC build() {
            // view(...) must be called before build(), because this is the only place the field is
            // checked.
            Preconditions.checkBuilderRequirement(view, View.class);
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
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public AppController_HiltComponents.FragmentC build() {
          // fragment(...) must be called first, because build() checks the field before
          // constructing FragmentCI.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCI(singletonC, activityRetainedCImpl, activityCImpl, fragment);
        }
      }
    }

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
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public AppController_HiltComponents.ActivityC build() {
        // activity must be set through activity(...) before build(). Otherwise the field is still
        // null when it reaches this call.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
      }
    }
  }

  public static final class Builder {
    private dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    @Deprecated
    public Builder activitiesModule(ActivitiesModule activitiesModule) {
      Preconditions.checkNotNull(activitiesModule);
      return this;
    }

    @Deprecated
    public Builder adModule(AdModule adModule) {
      Preconditions.checkNotNull(adModule);
      return this;
    }

    @Deprecated
    public Builder algoliaModule(AlgoliaModule algoliaModule) {
      Preconditions.checkNotNull(algoliaModule);
      return this;
    }

    public Builder applicationContextModule(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
      // This is the only setter that stores its argument. A second call replaces the earlier
      // value.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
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
      Preconditions.checkBuilderRequirement(applicationContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      return new DaggerAppController_HiltComponents_SingletonC(applicationContextModule);
    }

    @Deprecated
    public Builder bumpAdModule(BumpAdModule bumpAdModule) {
      Preconditions.checkNotNull(bumpAdModule);
      return this;
    }

    @Deprecated
    public Builder chatModule(ChatModule chatModule) {
      Preconditions.checkNotNull(chatModule);
      return this;
    }

    @Deprecated
    public Builder commentModule(CommentModule commentModule) {
      Preconditions.checkNotNull(commentModule);
      return this;
    }

    @Deprecated
    public Builder commonModule(CommonModule commonModule) {
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    @Deprecated
    public Builder configurationModule(ConfigurationModule configurationModule) {
      Preconditions.checkNotNull(configurationModule);
      return this;
    }

    @Deprecated
    public Builder feedbackModule(FeedbackModule feedbackModule) {
      Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    @Deprecated
    public Builder followModule(FollowModule followModule) {
      Preconditions.checkNotNull(followModule);
      return this;
    }

    @Deprecated
    public Builder inAppMessageModule(InAppMessageModule inAppMessageModule) {
      Preconditions.checkNotNull(inAppMessageModule);
      return this;
    }

    @Deprecated
    public Builder localModule(LocalModule localModule) {
      Preconditions.checkNotNull(localModule);
      return this;
    }

    @Deprecated
    public Builder mobileVerificationModule(MobileVerificationModule mobileVerificationModule) {
      Preconditions.checkNotNull(mobileVerificationModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder resetPasswordModule(ResetPasswordModule resetPasswordModule) {
      Preconditions.checkNotNull(resetPasswordModule);
      return this;
    }

    @Deprecated
    public Builder uploadPhotoModule(UploadPhotoModule uploadPhotoModule) {
      Preconditions.checkNotNull(uploadPhotoModule);
      return this;
    }

    @Deprecated
    public Builder userModule(UserModule userModule) {
      Preconditions.checkNotNull(userModule);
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
}
