/*
 * Runs the app's main screen: a five-tab bottom navigation bar (home feed, inbox, activity
 * notifications, favourites, own profile) that shows lazily built fragments in one container, and
 * sends guests or users with incomplete profiles to sign-up for every tab except home. The
 * fragments report taps through LiveData fields that this activity observes and turns into screen
 * launches, favourite toggles, follows and user reports. Results from those screens come back
 * through onActivityResult, keyed by the REQUEST_CODE constants. At creation it fetches
 * configuration, blocked users, regions, car config and followed users into shared preferences and
 * LocalRepo, then checks for a deferred deep link, a pending update and the rating and register
 * prompts. On every resume it reloads the current user, refreshes the badge counts and may show
 * the friend-invite dialog.
 */
package com.quatatra.app.mvvm.ui.home;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.CreateOneLinkHttpTask;
import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import hotchemi.android.rate.AppRate;
import com.facebook.login.LoginManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quatatra.app.AppController;
import com.quatatra.app.BuildConfig;
import com.quatatra.app.R;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.DeepLink;
import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FirebaseAppInvite;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.GetBlockedUserIdsResultModel;
import com.quatatra.app.data.model.GetUnreadMessagesAndActivitiesCountResponse;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.data.model.bump_ads.Coin;
import com.quatatra.app.data.model.bump_ads.CoinBalance;
import com.quatatra.app.data.model.bump_ads.CoinResult;
import com.quatatra.app.data.model.bump_ads.DraftPaymentReceipt;
import com.quatatra.app.data.model.bump_ads.LocalStorageCoinExpire;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.data.model.track_event_model.amplitude.DealFavouriteAndCommentEvent;
import com.quatatra.app.data.repository_implementaion.ActivitiesRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.AdRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.BumpAdsRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.ChatRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.CommonRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.ConfigurationRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.FollowRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.ParseCloudRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.deeplink.DeepLinkOpenActivity;
import com.quatatra.app.deeplink.universal_link_helper.WebLinkEndPoint;
import com.quatatra.app.event_tracker.AccountRegisterAmplitudeEventTracker;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.AmplitudeUserPropertiesEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.event_tracker.FriendInviteAmplitudeEventTracker;
import com.quatatra.app.event_tracker.FriendInviteFirebaseEventTracker;
import com.quatatra.app.event_tracker.TrackFromScreen;
import com.quatatra.app.event_tracker.apps_flyer.AppsFlyerTrackEventUtils;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.DateUtils;
import com.quatatra.app.misc.DialogBuilder;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.misc.FirebaseTokenGenerator;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertActivity;
import com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity;
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPActivity;
import com.quatatra.app.mvvm.ui.property.listing.PropertyAdListingActivity;
import com.quatatra.app.ui.activity.AdListActivity;
import com.quatatra.app.ui.activity.ArchivedMessagesActivity;
import com.quatatra.app.ui.activity.BaseActivity;
import com.quatatra.app.ui.activity.ChangePasswordActivity;
import com.quatatra.app.mvvm.ui.chat.ChatActivity;
import com.quatatra.app.ui.activity.AdDetailViewActivity;
import com.quatatra.app.ui.activity.EditMyProfileActivity;
import com.quatatra.app.ui.activity.FeedbackListActivity;
import com.quatatra.app.ui.activity.InterestedCategoryActivity;
import com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity;
import com.quatatra.app.ui.activity.SettingActivity;
import com.quatatra.app.mvvm.ui.signup.SignUpActivity;
import com.quatatra.app.ui.activity.UserListActivity;
import com.quatatra.app.ui.activity.ViewProfileV2Activity;
import com.quatatra.app.ui.activity.car_category.CarAdListNewActivity;
import com.quatatra.app.ui.activity.home.fragment.HomeFragment;
import com.quatatra.app.ui.activity.home.fragment.NotificationFragment;
import com.quatatra.app.ui.activity.search.SearchV2Activity;
import com.quatatra.app.ui.fragment.AdListFragment;
import com.quatatra.app.mvvm.ui.home.favourite.FavouriteFragment;
import com.quatatra.app.mvvm.ui.home.inbox.InboxFragment;
import com.quatatra.app.ui.fragment.ViewProfileFragment;
import com.quatatra.app.ui.misc.BottomNavigationViewBehavior;
import com.quatatra.app.ui.model.ChannelModel;
import com.quatatra.app.ui_kotlin.view.activity.SecurityGuideActivity;
import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.ParseUser;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import app.repository.AppPreferences;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

/**
 * Calls getTypeface, changeFont, checkBlackList, checkDailyAdLimit, isAppInstalled and onLogOut,
 * none of which is defined in this class, so they come from BaseActivity or a class above it.
 */
public class HomeActivity extends Hilt_HomeActivity {

    /**
     * Value written to the "friend invite after messaged" preference once the invite dialog has
     * been shown. onResume opens the dialog only when that preference equals
     * SHOW_FRIEND_INVITE_POPUP, so writing this value stops the dialog from appearing a second
     * time.
     */
    public static final String ALREADY_SHOW_FRIEND_INVITE_POPUP = "false";
    /**
     * Intent extra holding a category id. When onCreate reads anything other than its -1 default,
     * it opens that category's listing and finishes this activity right away.
     */
    public static final String ARGUMENT_CATEGORY_ID = "com.quatatra.app.ui.activity.home.HomeActivity.ARGUMENT_CATEGORY_ID";
    /**
     * Intent extra holding a bottom navigation index. onCreate selects it with a 500 ms delay,
     * after the tabs and the home fragment have been set up.
     */
    public static final String ARGUMENT_NAVIGATION_POSITION = "com.quatatra.app.ui.activity.home.HomeActivity.ARGUMENT_NAVIGATION_POSITION";
    /**
     * Sub category id sent together with ARGUMENT_CATEGORY_ID. It defaults to -1 when absent.
     */
    public static final String ARGUMENT_SUB_CATEGORY_ID = "com.quatatra.app.ui.activity.home.HomeActivity.ARGUMENT_SUB_CATEGORY_ID";
    /**
     * Intent extra that onCreate reads as a virtual category id. It is used only when no category
     * id was given and the value is not empty.
     */
    public static final String ARGUMENT_VIRTUAL_CATEGORY_ID = "com.quatatra.app.ui.activity.home.HomeActivity.ARGUMENT_VIRTUAL_CATEGORY_ID";
    /**
     * Image URL passed with ARGUMENT_VIRTUAL_CATEGORY_ID to the virtual category listing.
     */
    public static final String ARGUMENT_VIRTUAL_CATEGORY_IMAGE = "com.quatatra.app.ui.activity.home.HomeActivity.ARGUMENT_VIRTUAL_CATEGORY_IMAGE";
    /**
     * Tab indexes. They must match the order in which onCreate adds the five
     * AHBottomNavigationItem entries, because badges, getFragment, recordScreenView and
     * onCreateOptionsMenu all address tabs by these numbers.
     */
    public static final int BOTTOM_NAVIGATION_POSITION_FAVOURITE = 3;
    public static final int BOTTOM_NAVIGATION_POSITION_HOME = 0;
    public static final int BOTTOM_NAVIGATION_POSITION_MESSAGE = 1;
    public static final int BOTTOM_NAVIGATION_POSITION_NOTIFICATION = 2;
    public static final int BOTTOM_NAVIGATION_POSITION_PROFILE = 4;
    /**
     * Preference value that onResume compares against "friend invite after messaged" to decide
     * whether the invite dialog is due. Nothing in this class writes it.
     */
    public static final String SHOW_FRIEND_INVITE_POPUP = "true";
    /**
     * Page size for favourite ads: each loadMoreLovedAds request asks for at most 20 ads, starting
     * at the offset the fragment emits.
     */
    private static final int FETCHING_AD_LIMIT = 20;
    /**
     * Request codes for startActivityForResult. Every value is distinct so onActivityResult can
     * tell which screen returned, and any code missing from its switch is passed to
     * super.onActivityResult.
     */
    private static final int REQUEST_CODE_CHANGE_PASSWORD_LOG_IN = 110;
    private static final int REQUEST_CODE_CHAT = 103;
    private static final int REQUEST_CODE_EDIT_PROFILE = 108;
    private static final int REQUEST_CODE_EDIT_PROFILE_LOG_IN = 109;
    private static final int REQUEST_CODE_FOLLOWERS_OR_FOLLOWING_LIST = 105;
    private static final int REQUEST_CODE_FOLLOW_OR_UN_FOLLOW_LOG_IN = 106;
    private static final int REQUEST_CODE_FOLLOW_OR_UN_FOLLOW_MOBILE_NUMBER_AND_CITY = 107;
    private static final int REQUEST_CODE_LOG_IN = 101;
    private static final int REQUEST_CODE_LOVE_LOG_IN = 114;
    private static final int REQUEST_CODE_PICK_APP = 123;
    private static final int REQUEST_CODE_SEARCH = 120;
    private static final int REQUEST_CODE_SELL_LOG_IN = 119;
    private static final int REQUEST_CODE_SETTING = 102;
    private static final int REQUEST_CODE_SHOW_AD_LISTING_WITH_CATEGORY = 111;
    private static final int REQUEST_CODE_SHOW_AD_LISTING_WITH_VIRTUAL_CATEGORY = 112;
    private static final int REQUEST_CODE_SHOW_ALL_FOLLOWING_USERS_ADS = 113;
    private static final int REQUEST_CODE_VIEW_AD = 104;
    private static final int REQUEST_CODE_VIEW_FAVOURITE_ADS_LOG_IN = 117;
    private static final int REQUEST_CODE_VIEW_INBOX_LOG_IN = 115;
    private static final int REQUEST_CODE_VIEW_NOTIFICATIONS_LOG_IN = 116;
    private static final int REQUEST_CODE_VIEW_PROFILE_LOG_IN = 118;
    private static final int REQUEST_INTERESTED_CATEGORY = 122;
    private static final int REQUEST_VERIFICATION_CODE = 121;
    /**
     * Last successful coin balance result. handleCoinBalance sets it; showCoinExpireDate and
     * onCoinExpireDismissed read its expiry. It stays null until a balance response with status
     * 200 arrives.
     */
    private CoinResult coinResult;
    /**
     * Set by HomeActivity_MembersInjector: the handler that opens app links, and the preference
     * store that holds the deferred deep link.
     */
    public DeepLinkHandler deepLinkHandler;
    public AppPreferences deepLinkStore;
    /**
     * Logged-in user, or null for a guest. It is reloaded from UserRepositoryImpl in onCreate,
     * onResume and at the start of onActivityResult, so a login or profile change made in another
     * screen is seen when control returns here.
     */
    private UserModel currentUserModel;
    /**
     * Bound by ButterKnife.bind in onCreate, so it is null before that call. It is visible only on
     * the home tab, and tapping it scrolls the home list to the top.
     */
    @BindView(R.id.view_scroll_to_top)
    View scrollUpView;
    /**
     * Sell button, shown on the home and profile tabs. onClickSell disables it to block repeated
     * taps, and onResume enables it again.
     */
    @BindView(R.id.sell_view)
    View sellView;
    /**
     * Every repository request started in this activity passes its subscription here. onDestroy
     * checks it before the activity is torn down.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Bottom bar holding the five tabs. Its listener is onTabSelected, and setCurrentItem is used
     * to switch tabs from code.
     */
    private AHBottomNavigation mAhBottomNavigation;
    /**
     * Each tab fragment is built by its init method on first selection and then kept for reuse.
     * The clear methods remove observers and set the field back to null, so the next selection
     * builds a new instance.
     */
    private AdListFragment mFavouriteAdListFragment;
    private FavouriteFragment mFavouriteFragment;
    private FirebaseEventTracker firebaseEventTracker;
    private HomeFragment mHomeFragment;
    /**
     * Toolbar content shown only when the home tab is selected; onCreateOptionsMenu toggles it.
     */
    private View mHomeMenuItemsView;
    private InboxFragment mInboxFragment;
    /**
     * Records where the last share-app flow started: true after the friend-invite "other" button,
     * false after the menu item. The REQUEST_CODE_PICK_APP result uses it to label the share
     * source.
     */
    private boolean isFriendInvite = false;
    /**
     * Last tab shown by onTabSelected. It starts at 0, the home index, so a tap on home before
     * any other tab is treated as a repeat and ignored.
     */
    private int isAlreadySelectedPosition;
    /**
     * Found again on every onCreateOptionsMenu call. Tabs whose menu lacks these items leave them
     * null, so every use checks for null first.
     */
    private MenuItem mLogInMenuItem;
    private NotificationFragment mNotificationFragment;
    /**
     * Ad a guest tried to favourite. It is kept until sign-up returns with
     * REQUEST_CODE_LOVE_LOG_IN, then the toggle is replayed and the field is cleared in
     * onLovedAdResult.
     */
    private AdModel mPendingLoveAd;
    private MenuItem mSignOutMenuItem;
    private ViewProfileFragment mViewProfileFragment;
    /**
     * Coin expiry banner: a layout, its text and a close button, set up in onCreate and shown only
     * on the home and profile tabs.
     */
    private ConstraintLayout mCoinExpireDateLayout;
    private TextView mCoinExpireDateTextView;
    private ImageView imageViewClose;
    /**
     * Created in onCreate: it checks the property configuration's version and keeps a newer
     * configuration, which the property form and the region picker read.
     */
    private final kotlin.Lazy<HomeViewModel> homeViewModel = new ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeViewModel.class),
            new HomeActivityViewModelStore2(this), new HomeActivityViewModelFactory1(this));

    public HomeActivity() {
    }

    /**
     * Shared body of the three report callbacks. A null value means no result, and the value is
     * dropped while the profile fragment has not been built.
     */
    private void applyReportedStatus(Boolean isReported) {
        if (isReported != null) {
            if (this.mViewProfileFragment != null) {
                mViewProfileFragment.setReported(isReported);
            }
        }
    }

    /**
     * Observer used by cancelReportUser; it behaves the same as applyReportedStatus.
     */
    private void applyReportedStatusFromCancel(Boolean isReported) {
        if (isReported != null) {
            if (this.mViewProfileFragment != null) {
                mViewProfileFragment.setReported(isReported);
            }
        }
    }

    /**
     * Observer for reports with a preset reason, chosen in onReportReasonSelected.
     */
    private void applyReportedStatusFromReport(Boolean isReported) {
        if (isReported != null) {
            if (this.mViewProfileFragment != null) {
                mViewProfileFragment.setReported(isReported);
            }
        }
    }

    /**
     * Runs loadStartupData on a thread from a new cached pool so onCreate is not held up by the
     * startup calls. Each startup method therefore begins on that worker thread, not the UI
     * thread.
     */
    private void callFunctionsInBackground() {
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.execute(() -> {
            loadStartupData();
        });
    }

    /**
     * Sends the report toggle with no reason and no description, which is how a cancel differs
     * from a report. Nothing is sent unless both the current user and the target are known.
     */
    private void cancelReportUser(UserModel userModel) {
        if (currentUserModel == null || userModel == null) {
            return;
        }
        // The returned LiveData receives a value only when the cloud call succeeds. The observer
        // then updates the profile fragment's reported flag.
        LiveData<Boolean> liveData = reportUserToggle(currentUserModel.getId(), userModel.getId(), null, null);
        liveData.observe(this, this::applyReportedStatusFromCancel);
    }

    /**
     * Replays a deep link stored under "deep_link_url" before this screen opened. It parses
     * tracking parameters from the query, logs an open event, opens the link, then deletes the
     * stored object so it runs only once. For example, "path/item?m=fb&u=42" gives cleanUrl
     * "path/item", mediaSource "fb" and userId "42". A URL without "?" is tracked with every
     * parameter null.
     */
    private void checkDeferredDeepLink() {
        DeepLink deepLink = (DeepLink) SharedPrefUtil.readObject("deep_link_url", DeepLink.class);
        if (deepLink != null) {
            String url = deepLink.getUrl();
            String cleanUrl = url;
            String mediaSource = null, userId = null, fbCp = null, campaign = null, fbAdSet = null, fbAd = null, fbCrea = null, shareLink = null;
            // Splitting on the escaped "\\?" keeps the text before the first question mark as
            // cleanUrl and the first query part as cleanUrlWithQuery[1].
            if (cleanUrl.contains("?")) {
                String[] cleanUrlWithQuery = cleanUrl.split("\\?");
                cleanUrl = cleanUrlWithQuery[0];
                // With "&" present, each parameter is checked against the keys in a fixed order,
                // and the first key found inside the item wins. Each value is the text after the
                // first occurrence of its key, so "m=fb" gives "fb".
                if (cleanUrlWithQuery.length > 1 && cleanUrlWithQuery[1].contains("&")) {
                    String query = cleanUrlWithQuery[1];
                    String[] queryArr = query.split("&");
                    for (String item : queryArr) {
                        if (item.contains("m=") && item.split("m=").length > 1) {
                            mediaSource = item.split("m=")[1];
                        } else if (item.contains("u=") && item.split("u=").length > 1) {
                            userId = item.split("u=")[1];
                        } else if (item.contains("fb_cp=") && item.split("fb_cp=").length > 1) {
                            fbCp = item.split("fb_cp=")[1];
                        } else if (item.contains("campaign=") && item.split("campaign=").length > 1) {
                            // A "campaign=" item fills both fbCp and campaign with the same value.
                            fbCp = item.split("campaign=")[1];
                            campaign = item.split("campaign=")[1];
                        } else if (item.contains("fb_adset=") && item.split("fb_adset=").length > 1) {
                            fbAdSet = item.split("fb_adset=")[1];
                        } else if (item.contains("fb_ad=") && item.split("fb_ad=").length > 1) {
                            fbAd = item.split("fb_ad=")[1];
                        } else if (item.contains("fb_crea=") && item.split("fb_crea=").length > 1) {
                            fbCrea = item.split("fb_crea=")[1];
                        } else if (item.contains("share=") && item.split("share=").length > 1) {
                            shareLink = item.split("share=")[1];
                        }
                    }
                } else if (cleanUrlWithQuery.length > 1) {
                    String query = cleanUrlWithQuery[1];
                    if (query.contains("m=") && query.split("m=").length > 1) {
                        mediaSource = query.split("m=")[1];
                    } else if (query.contains("u=") && query.split("u=").length > 1) {
                        userId = query.split("u=")[1];
                    } else if (query.contains("fb_cp=") && query.split("fb_cp=").length > 1) {
                        fbCp = query.split("fb_cp=")[1];
                    } else if (query.contains("campaign=") && query.split("campaign=").length > 1) {
                        fbCp = query.split("campaign=")[1];
                        campaign = query.split("campaign=")[1];
                    } else if (query.contains("fb_adset=") && query.split("fb_adset=").length > 1) {
                        fbAdSet = query.split("fb_adset=")[1];
                    } else if (query.contains("fb_ad=") && query.split("fb_ad=").length > 1) {
                        fbAd = query.split("fb_ad=")[1];
                    } else if (query.contains("fb_crea=") && query.split("fb_crea=").length > 1) {
                        fbCrea = query.split("fb_crea=")[1];
                    } else if (query.contains("share=") && query.split("share=").length > 1) {
                        shareLink = query.split("share=")[1];
                    }
                }
                // Both destination values come from the part before "?", so query parameters never
                // change the tracked route.
                String destRoute = DeepLinkOpenActivity.getDestination(cleanUrlWithQuery[0]);
                String destinationWithQuery = deepLinkHandler.getDestinationValue(cleanUrl);
                AmplitudeEventTracker.getInstance().trackOpenEventDeepLink(mediaSource, "deferred-deep-link", userId, campaign, fbCp, fbAdSet, fbAd, fbCrea, destRoute, destinationWithQuery, shareLink, true);
            } else {
                String destRoute = DeepLinkOpenActivity.getDestination(cleanUrl);
                String destinationWithQuery = deepLinkHandler.getDestinationValue(cleanUrl);
                AmplitudeEventTracker.getInstance().trackOpenEventDeepLink(mediaSource, "deferred-deep-link", userId, campaign, fbCp, fbAdSet, fbAd, fbCrea, destRoute, destinationWithQuery, shareLink, true);
            }

            // The link is opened with the query removed. The stored object is deleted afterwards,
            // so a later launch does not replay it.
            deepLinkHandler.openLink(this, cleanUrl);
            SharedPrefUtil.INSTANCE.delete("deep_link_url");
        }
    }

    /**
     * Sets up the FCM token, and records the Firebase instance id as a user property when one is
     * available. changeFont then runs unless the stored typeface is 101 or 102; for those two
     * values it runs only while the first-time migration flag is still true, and that flag
     * defaults to true when unset.
     */
    private void checkFontSelection() {
        FirebaseTokenGenerator.setupFCMToken();
        if (FirebaseTokenGenerator.getFirebaseInstanceId() != null) {
            AmplitudeUserPropertiesEventTracker.Companion.getInstance().setFirebaseInstanceIdProperty(FirebaseTokenGenerator.getFirebaseInstanceId());
        }
        int typefaceInt = SharedPrefUtil.INSTANCE.readInt("key_typeface");
        Boolean isFirstTimeUnicodeMigration = SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_is_first_time_unicode_migration_open");
        if (typefaceInt == PreferenceKey.TYPEFACE_ZAWGYI || typefaceInt == PreferenceKey.TYPEFACE_DEFAULT) {
            if (isFirstTimeUnicodeMigration) {
                changeFont();
            }
        } else {
            changeFont();
        }
    }

    /**
     * Fetches the car config when none is cached, or when the version saveConfiguration stored is
     * above the version last saved. For example, a stored "new version car" of 4 and a "version
     * car" of 3 trigger a fetch, and saveCarConfig then writes 4. Both keys read -1 when unset, so
     * with no versions stored only the missing cache triggers a fetch.
     */
    private void checkUpdateCar() {
        if (LocalRepo.getInstance(this).getCarConfig() == null) {
            getCarConfig();
        } else {
            // The "new version" key is written only by saveConfiguration. Until a configuration
            // response has been saved, this comparison uses values kept from earlier runs.
            int versionCode = SharedPrefUtil.INSTANCE.readIntDefaultMinusOne("new version car");
            int myVersionCode = SharedPrefUtil.INSTANCE.readIntDefaultMinusOne("version car");
            if (versionCode > myVersionCode) {
                getCarConfig();
            }
        }
    }

    /**
     * Same version rule as checkUpdateCar, applied to regions. The key names contain two spaces,
     * and they must match the keys saveConfiguration and saveRegions write exactly.
     */
    private void checkUpdateRegion() {
        if (LocalRepo.getInstance(this).getRegions() == null) {
            getRegion();
        } else {
            int versionCode = SharedPrefUtil.INSTANCE.readIntDefaultMinusOne("new version  region");
            int myVersionCode = SharedPrefUtil.INSTANCE.readIntDefaultMinusOne("version  region");
            if (versionCode > myVersionCode) {
                getRegion();
            }
        }
    }

    /**
     * Shows the update dialog when the version saved from the configuration is above the installed
     * version. An unset key reads -1, so no dialog appears before the first
     * configuration response has been stored.
     */
    private void checkUpdatedApk() {
        int myVersionCode = BuildConfig.VERSION_CODE;
        int newVersionCode = SharedPrefUtil.INSTANCE.readIntDefaultMinusOne("update apk version");
        if (myVersionCode < newVersionCode) {
            // Runs for the dialog's negative button. When the stored force-update flag is true, it
            // ends the process with System.exit(0), so the user cannot go on with the older
            // version.
            DialogInterface.OnClickListener listener = (dialog, which) -> {
                Boolean isForceUpdateToLatestVersion = SharedPrefUtil.INSTANCE.readBoolean("force update apk");
                if (isForceUpdateToLatestVersion) {
                    System.exit(0);
                }
            };
            AlertDialog alertDialog = new MaterialAlertDialogBuilder(this)
                    .setView(R.layout.dialog_app_update_available)
                    .setNegativeButton(SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI && MDetect.isUnicode() ?
                            Rabbit.uni2zg(getString(R.string.DialogNo)) : getString(R.string.DialogNo)
                            , listener)
                    .create();
            // The message text and the store button live in the custom layout, and are found
            // through the dialog only once it is showing, so they are wired in its show listener.
            alertDialog.setOnShowListener(dialog -> {
                setupUpdateDialog(alertDialog, dialog);
            });
            alertDialog.show();
        }
    }

    /**
     * An empty AHNotification clears a tab's badge. Only the message, notification and profile
     * tabs ever get badges in this class.
     */
    private void clearBottomNavigationBadges() {
        mAhBottomNavigation.setNotification(new AHNotification(), BOTTOM_NAVIGATION_POSITION_MESSAGE);
        mAhBottomNavigation.setNotification(new AHNotification(), BOTTOM_NAVIGATION_POSITION_NOTIFICATION);
        mAhBottomNavigation.setNotification(new AHNotification(), BOTTOM_NAVIGATION_POSITION_PROFILE);
    }

    /**
     * Removes the favourites fragment and sets the field to null, so initFavouriteFragment builds
     * a new one and registers new observers on the next selection.
     */
    private void clearFavouriteFragment() {
        if (mFavouriteAdListFragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(mFavouriteAdListFragment);
            fragmentTransaction.commit();

            mFavouriteAdListFragment = null;
        }
    }

    private void clearInboxFragment() {
        if (mInboxFragment != null) {
            // Observers are removed before the reference is dropped, so the old fragment's
            // LiveData can no longer call into this activity.
            mInboxFragment.clickedProfileLiveData.removeObservers(this);
            mInboxFragment.clickedChatLiveData.removeObservers(this);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(mInboxFragment);
            fragmentTransaction.commit();

            mInboxFragment = null;
        }
    }

    /**
     * Same as clearFavouriteFragment, for the notification fragment, which has no observers to
     * remove.
     */
    private void clearNotificationFragment() {
        if (mNotificationFragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(mNotificationFragment);
            fragmentTransaction.commit();

            mNotificationFragment = null;
        }
    }

    /**
     * Removes all fourteen observers registered in initViewProfileFragment. Any LiveData added
     * there must also be removed here, or the detached fragment could still trigger actions.
     */
    private void clearViewProfileFragment() {
        if (mViewProfileFragment != null) {
            mViewProfileFragment.clickedUserRatingLiveData.removeObservers(this);
            mViewProfileFragment.clickedFollowerCountLiveData.removeObservers(this);
            mViewProfileFragment.clickedFollowingCountLiveData.removeObservers(this);
            mViewProfileFragment.clickedFollowOrFollowingLiveData.removeObservers(this);
            mViewProfileFragment.shareProfileLiveData.removeObservers(this);
            mViewProfileFragment.editProfileLiveData.removeObservers(this);
            mViewProfileFragment.helpLiveData.removeObservers(this);
            mViewProfileFragment.changePasswordLiveData.removeObservers(this);
            mViewProfileFragment.logoutLiveData.removeObservers(this);
            mViewProfileFragment.reportUserLiveData.removeObservers(this);
            mViewProfileFragment.cancelReportUserLiveData.removeObservers(this);
            mViewProfileFragment.blockUserLiveData.removeObservers(this);
            mViewProfileFragment.clickedAdLiveData.removeObservers(this);
            mViewProfileFragment.clickedFavouriteLiveData.removeObservers(this);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(mViewProfileFragment);
            fragmentTransaction.commit();

            mViewProfileFragment = null;
        }

    }

    /**
     * Sends AppsFlyer deep link data and registers a conversion listener. Only app-open
     * attribution is acted on; the other callbacks are empty.
     */
    private void getAppsFlyerDeepLink() {
        AppsFlyerLib.getInstance().sendDeepLinkData(this);
        AppsFlyerLib.getInstance().registerConversionListener(this, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
            }

            // Opens the attributed category with -1 as sub category, the same value used for a
            // category tap.
            private void openAttributedCategory(CategoriesModel.CategoryModel categoryModel) throws Exception {
                showAdListingWithCategory(categoryModel.getCategoryId(), categoryModel.getSlug(), -1);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                // "category_cd" must be numeric. A value that does not parse throws
                // NumberFormatException, which is caught so the attribution is simply ignored.
                String categoryCode = conversionData.get("category_cd");
                if (categoryCode != null && categoryCode.length() > 0) {
                    try {
                        int categoryCodeId = Integer.parseInt(categoryCode);
                        Single<CategoriesModel.CategoryModel[]> categories = LocalRepo.getInstance(HomeActivity.this).getCategories();
                        if (categories != null) {
                            // Searches the locally cached categories for an id equal to the
                            // attributed code, and opens the first match.
                            compositeDisposable.add(categories.map((Function<CategoriesModel.CategoryModel[], CategoriesModel.CategoryModel>) sourceCategories -> {
                                        for (CategoriesModel.CategoryModel sourceCategory : sourceCategories) {
                                            if (categoryCodeId == sourceCategory.getCategoryId()) {
                                                return sourceCategory;
                                            }
                                        }
                                        return null;
                                    })
                                    .subscribe(categoryModel -> {
                                        openAttributedCategory(categoryModel);
                                    }, throwable -> {
                                    }));
                        }
                    } catch (NumberFormatException ex) {

                    }
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
            }
        });
    }

    /**
     * Stores the blocked user ids for the current user in LocalRepo. Guests skip the call.
     */
    private void getBlockUser() {
        if (currentUserModel == null) {
            return;
        }
        compositeDisposable.add(UserRepositoryImpl.Companion.getInstance().getBlockedUserIds(currentUserModel.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleBlockedUsersResponse, this::trackBlockedUsersError));
    }

    /**
     * The result goes to saveCarConfig, which also marks the stored car version as current, and
     * failures go to trackCarConfigError.
     */
    private void getCarConfig() {
        compositeDisposable.add(ConfigurationRepositoryImpl.getInstance().getCarConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::saveCarConfig, this::trackCarConfigError));
    }

    /**
     * Requests the coin balance only for a logged-in user, when the coin config saved by
     * saveConfiguration under "key_coin" is public or lists this user's id. With no saved config
     * nothing is requested. saveConfiguration calls this last, so the check uses the config that
     * was just written.
     */
    private void getCoinBalance() {
        Coin coinConfig = (Coin) SharedPrefUtil.readObject("key_coin", Coin.class);
        if (currentUserModel != null) {
            if (coinConfig != null) {
                if (coinConfig.isPubliclyAccessible() || coinConfig.getAccessibleUsers().contains(currentUserModel.getId())) {
                    if (currentUserModel == null) {
                        return;
                    }
                    compositeDisposable.add(BumpAdsRepositoryImpl.Companion.getInstance().getCoinBalance(currentUserModel.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::handleCoinBalance, throwable -> trackCoinBalanceError(throwable)));
                }
            }
        }
    }

    /**
     * Starts the configuration request. saveConfiguration writes almost every server-driven
     * preference and then triggers getCoinBalance.
     */
    private void getConfigurations() {
        compositeDisposable.add(ConfigurationRepositoryImpl.getInstance().getConfiguration()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::saveConfiguration, this::trackConfigurationError));
    }

    /**
     * Stores the followed users under "following user ad list" via saveFollowingUsers. Guests skip
     * the call.
     */
    private void getFollowingUserList() {
        if (currentUserModel == null) {
            return;
        }
        compositeDisposable.add(AdRepositoryImpl.getInstance().getFollowingUsers(currentUserModel.getId(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::saveFollowingUsers, this::trackFollowingUsersError));
    }

    /**
     * Returns the fragment for a tab, building it on first use. It returns null for the four
     * login-only tabs when there is no current user, and onTabSelected then skips the fragment
     * change. Any unknown index falls to the home fragment.
     */
    private Fragment getFragment(int itemPosition) {
        switch (itemPosition) {
            case BOTTOM_NAVIGATION_POSITION_MESSAGE:
                if (currentUserModel == null) {
                    return null;
                }
                initInboxFragment(currentUserModel);
                return mInboxFragment;
            case BOTTOM_NAVIGATION_POSITION_NOTIFICATION:
                if (currentUserModel == null) {
                    return null;
                }

                // Opening the notification tab marks all activities read on the server, and
                // handleActivitiesReadResponse then clears that tab's badge.
                readAllActivitiesCount();
                initNotificationFragment(currentUserModel);
                return mNotificationFragment;
            case BOTTOM_NAVIGATION_POSITION_FAVOURITE:
                if (currentUserModel == null) {
                    return null;
                }
                initFavouriteFragment();
                return mFavouriteFragment;
            case BOTTOM_NAVIGATION_POSITION_PROFILE:
                if (currentUserModel == null) {
                    return null;
                }
                initViewProfileFragment(currentUserModel);
                return mViewProfileFragment;
            default:
                // Home is the only tab open to guests, so it gets a null user id when nobody is
                // logged in.
                initHomeFragment(currentUserModel != null ? currentUserModel.getId() : null);
                return mHomeFragment;
        }
    }

    /**
     * saveRegions accepts only status 200, and only then updates the stored region version.
     */
    private void getRegion() {
        compositeDisposable.add(CommonRepositoryImpl.getInstance().getRegions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::saveRegions, this::trackRegionsError));
    }

    /**
     * Opens the chat for an inbox entry and waits for REQUEST_CODE_CHAT, which onActivityResult
     * uses to archive a channel.
     */
    private void goToChatActivity(InboxModel.ChatModel chatModel) {
        Intent intent = new Intent(HomeActivity.this, ChatActivity.class);
        try {
            intent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_TITLE", chatModel.getUserName());
            intent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_CHANNEL", new ChannelModel(chatModel.getChannelName()));
        } catch (ChannelModel.EmptyValueException e) {
            e.printStackTrace();
        }

        intent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_AD_ID", chatModel.getAdId());
        startActivityForResult(intent, REQUEST_CODE_CHAT);
    }

    /**
     * Any non-null body counts as success: the event is tracked with no status or message, and the
     * notification tab badge is cleared.
     */
    private void handleActivitiesReadResponse(ResponseBody activitiesResponse) throws Exception {
        if (activitiesResponse != null) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "GET /activity/user/{userId}/read",
                    "success",
                    "200", null, null);
            mAhBottomNavigation.setNotification(new AHNotification(), BOTTOM_NAVIGATION_POSITION_NOTIFICATION);
        }
    }

    /**
     * Success requires status 200 in the body. On any other status the request still got a
     * response, so the failure is tracked with HTTP code "200" and the body status and message;
     * most handlers below follow this pattern. The blocked ids are saved only when both the result
     * and its list are present.
     */
    private void handleBlockedUsersResponse(GetBlockedUserIdsResultModel blockedUserIdsResultModel) throws Exception {
        if (blockedUserIdsResultModel != null && blockedUserIdsResultModel.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "GET /block/users/{userId}",
                    "success",
                    "200", String.valueOf(blockedUserIdsResultModel.getStatus()), blockedUserIdsResultModel.getMessage());
            if (blockedUserIdsResultModel.getResultModel() != null
                    && blockedUserIdsResultModel.getResultModel().getBlockedUserIds() != null) {
                LocalRepo.getInstance(this).setBlockedUserIds(blockedUserIdsResultModel.getResultModel().getBlockedUserIds());
            }
        } else if (blockedUserIdsResultModel != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(new RepositoryThrowable(blockedUserIdsResultModel.getStatus()
                    , blockedUserIdsResultModel.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "GET /block/users/{userId}",
                    "fail",
                    errorResult.getHttpResponseCode(), errorResult.getStatus() != null ? String.valueOf(errorResult.getStatus()) : null, blockedUserIdsResultModel.getMessage());
        }
    }

    /**
     * Shows a dialog for coins gained since the last saved balance, then stores the new balance.
     * For example, saved 50 and received 80 shows 30 added coins and stores 80. A saved value of
     * -1, meaning none yet, shows no dialog. A response that fails the checks leaves
     * newCoinBalance at 0, and 0 is written.
     */
    private void handleCoinBalance(CoinBalance coinBalance) throws Exception {
        int newCoinBalance = 0;
        if (coinBalance != null && coinBalance.getStatus() == 200 && coinBalance.getResult() != null) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "GET /coin/user/{userId}/balance",
                    "success",
                    "200", String.valueOf(coinBalance.getStatus()), coinBalance.getMessage());
            coinResult = coinBalance.getResult();
            newCoinBalance = coinBalance.getResult().getBalance();
            int oldCoinBalance = SharedPrefUtil.INSTANCE.readIntDefaultMinusOne("current coin balance");
            if (oldCoinBalance != -1) {
                if (newCoinBalance > oldCoinBalance) {
                    int getAddedCoin = newCoinBalance - oldCoinBalance;
                    showAlertAddedCoin(getAddedCoin);
                }
            }
            showCoinExpireDate();
        }

        SharedPrefUtil.INSTANCE.writeInteger("current coin balance", newCoinBalance);
    }

    /**
     * This endpoint signals success with status 0, not the 200 used by most other handlers. On
     * success the home fragment gets the returned user's object id.
     */
    private void handleCurrentUserResponse(UserModelResponse userModelResponse) throws Exception {
        if (userModelResponse != null && userModelResponse.getStatus() == 0
                && userModelResponse.getData() != null) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "GET /users/{userId}",
                    "success",
                    "200", String.valueOf(userModelResponse.getStatus()), userModelResponse.getMessage());
            if (mHomeFragment != null) {
                mHomeFragment.setUserId(userModelResponse.getData().getObjectId());
            }
        } else if (userModelResponse != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(new RepositoryThrowable(userModelResponse.getStatus()
                    , userModelResponse.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "GET /users/{userId}",
                    "fail",
                    errorResult.getHttpResponseCode(), errorResult.getStatus() != null ? String.valueOf(errorResult.getStatus()) : null, userModelResponse.getMessage());
        }

    }

    /**
     * Hides the progress dialog shown by onFollowClicked unless the activity is finishing. A toast
     * appears only when the error carries a body status.
     */
    private void handleFollowError(Throwable throwable) throws Exception {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        if (throwable != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "POST /follow",
                    "fail",
                    errorResult.getHttpResponseCode(), errorResult.getStatus() != null ? String.valueOf(errorResult.getStatus()) : null, errorResult.getMessage());
            if (errorResult.getStatus() != null) {
                Toast.makeText(HomeActivity.this, errorResult.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * On status 200 the profile fragment's follow button is set from isFollowing for the followed
     * user's id. Any other status is tracked as a failure and its message is shown in a toast.
     */
    private void handleFollowResult(UserModel userModel, DoFollowResultModel
                                            doFollowResultModel) throws Exception {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        if (doFollowResultModel != null && doFollowResultModel.getStatus() == 200) {

            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "POST /follow",
                    "success",
                    "200", String.valueOf(doFollowResultModel.getStatus()), doFollowResultModel.getMessage());
            mViewProfileFragment.setFollow(doFollowResultModel.isFollowing(userModel.getId()));
        } else if (doFollowResultModel != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(new RepositoryThrowable(doFollowResultModel.getStatus()
                    , doFollowResultModel.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "POST /follow",
                    "fail",
                    errorResult.getHttpResponseCode(), errorResult.getStatus() != null ? String.valueOf(errorResult.getStatus()) : null, errorResult.getMessage());
            Toast.makeText(HomeActivity.this, doFollowResultModel.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logout failures are only tracked; the local sign-out has already been done by removeUser
     * before this request starts.
     */
    private void handleLogoutError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "POST /users/logout",
                    "fail",
                    errorResult.getHttpResponseCode(), errorResult.getStatus() != null ? String.valueOf(errorResult.getStatus()) : null, errorResult.getMessage());
        }
    }

    /**
     * Status 0 is logout success. Other statuses are not tracked.
     */
    private void handleLogoutResponse(BaseModel baseModel) throws Exception {
        if (baseModel != null && baseModel.getStatus() == 0) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "POST /users/logout",
                    "success",
                    "200", String.valueOf(baseModel.getStatus()), baseModel.getMessage());
        }
    }

    /**
     * Failures clear the favourites list by passing null and show a toast.
     */
    private void handleLovedAdsError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable throwableError = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "POST /parse/functions/loadMyLovedAds",
                    "fail",
                    throwableError.getHttpResponseCode(), throwableError.getStatus() != null ? String.valueOf(throwableError.getStatus()) : null, throwableError.getMessage());
            mFavouriteAdListFragment.replaceAds(null);
            Toast.makeText(this, "Can't load ad listing!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every returned ad is marked as loved before display. Offset 0 replaces the list and any
     * other offset appends, so a request with offset 20 adds the second page under the first.
     */
    private void handleLovedAdsResult(Integer offset, AdListModel adListModel) throws Exception {
        if (adListModel != null) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "POST /parse/functions/loadMyLovedAds",
                    "success",
                    "200", null, adListModel.getMessage());
            for (AdModel adModel : adListModel.getAdModelList()) {
                adModel.setIsMyLove(true);
            }

            if (offset == 0) {
                mFavouriteAdListFragment.replaceAds(adListModel.getAdModelList());
            } else {
                mFavouriteAdListFragment.addAds(adListModel.getAdModelList());
            }
        }
    }

    /**
     * Any non-null body is treated as success. The chat is then flagged read and passed to the
     * inbox fragment, but only if that fragment still exists.
     */
    private void handleUpdateReadResponse(InboxModel.ChatModel chatModel, BaseModel baseModel) throws Exception {
        if (baseModel != null) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "POST /chat/functions/updateUnreadMessage",
                    "success",
                    "200", String.valueOf(baseModel.getStatus()), baseModel.getMessage());
            if (mInboxFragment != null) {
                chatModel.setRead(true);
                mInboxFragment.setRead(chatModel);
            }
        }
    }

    /**
     * The favourites tab pages the loved ads and the recommended ads; each page loads its own.
     */
    private void initFavouriteFragment() {
        if (mFavouriteFragment == null) {
            mFavouriteFragment = new FavouriteFragment();
        }
    }

    /**
     * Creates the home fragment with all its click observers, or only updates the user id when it
     * already exists. clickedScroll has two observers: one always shows the scroll button, the
     * other shows it only when the emitted number is above zero.
     */
    private void initHomeFragment(String userId) {
        if (mHomeFragment == null) {
            mHomeFragment = HomeFragment.newInstance(userId);
            mHomeFragment.clickedVirtualCategoryLiveData.observe(this, this::onVirtualCategoryClicked);
            mHomeFragment.clickedCategoryModelLiveData.observe(this, this::onCategoryClicked);
            mHomeFragment.clickedAdLiveData.observe(this, this::showAdDetails);
            mHomeFragment.clickedFavouriteLiveData.observe(this, this::onFavouriteClicked);
            mHomeFragment.clickedViewMoreFollowingUsersAdsLiveData.observe(this, this::onViewMoreFollowingAdsClicked);
            mHomeFragment.clickedVerifiedTextView.observe(this, this::onVerifyPhoneClicked);
            mHomeFragment.clickedInterestedCategoryView.observe(this, this::onInterestedCategoryClicked);
            mHomeFragment.clickedScroll.observe(this, this::showScrollUpView);
            mHomeFragment.clickedScroll.observe(this, this::updateScrollUpVisibility);
        } else {
            mHomeFragment.setUserId(userId);
        }
    }

    /**
     * The inbox fragment is built for the user passed in, and later calls reuse it unchanged. Its
     * profile and chat taps are observed here.
     */
    private void initInboxFragment(UserModel userModel) {
        if (mInboxFragment == null) {
            mInboxFragment = InboxFragment.newInstance(userModel.getId(), false);
            mInboxFragment.clickedProfileLiveData.observe(this, this::openUserProfileFromChat);
            mInboxFragment.clickedChatLiveData.observe(this, this::onChatClicked);
        }
    }

    private void initNotificationFragment(UserModel userModel) {
        if (mNotificationFragment == null) {
            mNotificationFragment = NotificationFragment.newInstance(userModel.getId());
        }
    }

    /**
     * Creates the profile fragment with fourteen action observers, or re-renders it for the given
     * user when it exists. The follow observer keeps the user passed at creation time and gives it
     * to onFollowClicked as the first argument.
     */
    private void initViewProfileFragment(UserModel currentUser) {
        if (mViewProfileFragment == null) {
            mViewProfileFragment = ViewProfileFragment.newInstance(currentUser, getTypeface());
            mViewProfileFragment.clickedUserRatingLiveData.observe(this, this::openFeedbackList);
            mViewProfileFragment.clickedFollowerCountLiveData.observe(this, this::openFollowersList);
            mViewProfileFragment.clickedFollowingCountLiveData.observe(this, this::openFollowingList);
            mViewProfileFragment.clickedFollowOrFollowingLiveData.observe(this, user -> this.onFollowClicked(currentUser, user));
            mViewProfileFragment.shareProfileLiveData.observe(this, this::shareUser);
            mViewProfileFragment.editProfileLiveData.observe(this, this::openEditProfile);
            mViewProfileFragment.helpLiveData.observe(this, this::openFacebookPage);
            mViewProfileFragment.changePasswordLiveData.observe(this, this::openChangePassword);
            mViewProfileFragment.logoutLiveData.observe(this, this::onLogoutRequested);
            mViewProfileFragment.reportUserLiveData.observe(this, this::showReportUserDialog);
            mViewProfileFragment.cancelReportUserLiveData.observe(this, this::cancelReportUser);
            mViewProfileFragment.clickedAdLiveData.observe(this, this::showAdDetails);
            mViewProfileFragment.clickedFavouriteLiveData.observe(this, this::toggleFavouriteAd);
        } else {
            mViewProfileFragment.renderCurrentUser(currentUser);
        }
    }

    /**
     * Returns true only when the availability check reports ConnectionResult.SUCCESS and the Play
     * Store package "com.android.vending" is among the activities that can open this app's store
     * page. Without any such handler it returns false.
     */
    private boolean isPlayStoreAvailable() {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            try {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                Intent browseIntent = new Intent(Intent.ACTION_VIEW, uri);
                List<ResolveInfo> list = getPackageManager().queryIntentActivities(browseIntent, PackageManager.MATCH_DEFAULT_ONLY);
                if (list.size() > 0) {
                    for (ResolveInfo resolveInfo : list) {
                        String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
                        if ("com.android.vending".equals(packageName)) {
                            return true;
                        }
                    }
                }
            } catch (ActivityNotFoundException e) {
            }
        }
        return false;
    }

    /**
     * Fetches one page of loved ads, FETCHING_AD_LIMIT long, from the given offset. A null offset
     * or a guest user sends nothing. The offset is passed on to handleLovedAdsResult, which uses
     * it to replace or append.
     */
    private void loadMoreLovedAds(Integer offset) {
        if (offset == null) {
            return;
        }
        if (currentUserModel == null) {
            return;
        }

        compositeDisposable.add(AdRepositoryImpl.getInstance().getLoveAds(currentUserModel.getId(), offset, FETCHING_AD_LIMIT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adListModel -> {
                    handleLovedAdsResult(offset, adListModel);
                }, throwable -> {
                    handleLovedAdsError(throwable);

                }));
    }

    /**
     * Runs on the worker thread from callFunctionsInBackground. Each get call only starts a
     * request; results arrive later in the save and handle methods, so the version checks below
     * compare values stored before this run.
     */
    private void loadStartupData() {
        getConfigurations();
        getBlockUser();
        checkUpdateRegion();
        checkUpdateCar();
        trackPhoneNumber();
        trackSelectedLanguageUserProperty();
        getFollowingUserList();
        getAppsFlyerDeepLink();
        setCurrentInstallation();
    }

    /**
     * Clears all badges after a failed count request, so older counts are not left on screen.
     */
    private void onBadgeCountError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "POST /chat/functions/getUnreadInboxActivityCount",
                    "fail", errorResult.getHttpResponseCode(),
                    errorResult.getStatus() != null ? String.valueOf(errorResult.getStatus()) : null,
                    errorResult.getMessage());
            clearBottomNavigationBadges();
        }
    }

    /**
     * Opens the listing with -1 as sub category, the same default onCreate uses when none is
     * given.
     */
    private void onCategoryClicked(CategoriesModel.CategoryModel categoryModel) {
        if (categoryModel == null) {
            return;
        }
        showAdListingWithCategory(categoryModel.getCategoryId(), categoryModel.getSlug(), -1);
    }

    /**
     * Opens the chat first, then marks it read on the server unless the current user sent the last
     * message. That check prevents the sender's own message from counting as read by them.
     */
    private void onChatClicked(InboxModel.ChatModel chatModel) {
        if (chatModel == null) {
            return;
        }
        goToChatActivity(chatModel);

        if (currentUserModel != null && !currentUserModel.getId().equals(chatModel.getLastUser())) {
            updateToRead(chatModel, currentUserModel.getId());
        }
    }

    /**
     * Logged-in users toggle the favourite right away. A guest's ad is kept in mPendingLoveAd and
     * sign-up opens, and onActivityResult replays the toggle once the user exists.
     */
    private void onFavouriteClicked(AdModel adModel) {
        if (adModel == null) {
            return;
        }

        if (currentUserModel != null) {
            LiveData<AdModel> liveData = loveLocalStorage.toggleFavourite(adModel);
            liveData.observe(this, adModel1 -> {
                onFavouriteToggleResult(adModel, adModel1);
            });

            return;
        }

        mPendingLoveAd = adModel;
        startActivityForResult(new Intent(this, SignUpActivity.class), REQUEST_CODE_LOVE_LOG_IN);
    }

    /**
     * Passes the original ad with request code 0, so updateAdToUi fires its favourite analytics
     * when the ad is loved.
     */
    private void onFavouriteToggleResult(AdModel sourceAd, AdModel updatedAd) {
        if (updatedAd != null) {
            updateAdToUi(sourceAd, 0);
        }
    }

    /**
     * Following needs a target, a logged-in user and a phone, region and city on
     * this.currentUserModel; each missing step sends the user to SignUpActivity with its own
     * request code. Following yourself does nothing. The request sends a one-element id list and
     * shows a progress dialog that both result handlers hide.
     */
    private void onFollowClicked(UserModel currentUserModel, UserModel userModel) {
        if (userModel == null) {
            return;
        }
        if (currentUserModel == null) {
            startActivityForResult(new Intent(this, SignUpActivity.class), REQUEST_CODE_FOLLOW_OR_UN_FOLLOW_LOG_IN);
            return;
        }
        // The completeness check reads the field this.currentUserModel, not the parameter of the
        // same name, so it always uses the latest loaded user.
        if (this.currentUserModel.getPhone() == null
                || this.currentUserModel.getRegionId() == null
                || this.currentUserModel.getCityId() == null) {
            Intent intent = new Intent(this, SignUpActivity.class);
            startActivityForResult(intent, REQUEST_CODE_FOLLOW_OR_UN_FOLLOW_MOBILE_NUMBER_AND_CITY);
            return;
        }
        if (!this.currentUserModel.getId().equals(userModel.getId())) {
            if (!isFinishing()) {
                DialogUtil.on().showProgressDialog(getTypeface(), this);
            }

            compositeDisposable.add(FollowRepositoryImpl.getInstance().follow(this.currentUserModel.getId(), new ArrayList<String>() {
                {
                    add(userModel.getId());
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(doFollowResultModel -> {

                        handleFollowResult(userModel, doFollowResultModel);
                    }, throwable -> {
                        handleFollowError(throwable);
                    }));

        }
    }

    /**
     * Both cancel paths log the same "received-first-message-within-24hr" source to the Amplitude
     * and Firebase trackers before closing the dialog.
     */
    private void onFriendInviteCancelClicked(AlertDialog alertDialog, View view) {
        FriendInviteAmplitudeEventTracker.Companion.getInstance().trackFriendInviteCancel("received-first-message-within-24hr");
        FriendInviteFirebaseEventTracker.Companion.newInstance(this).friendInviteCancel("received-first-message-within-24hr");
        alertDialog.dismiss();
    }

    private void onFriendInviteDismissed(AlertDialog alertDialog, DialogInterface dialog) {
        FriendInviteAmplitudeEventTracker.Companion.getInstance().trackFriendInviteCancel("received-first-message-within-24hr");
        FriendInviteFirebaseEventTracker.Companion.newInstance(this).friendInviteCancel("received-first-message-within-24hr");
        alertDialog.dismiss();
    }

    /**
     * Closes the dialog before opening the app picker, and sets isFriendInvite so the
     * REQUEST_CODE_PICK_APP result records "Friend invite" as the source.
     */
    private void onFriendInviteOtherShare(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        FriendInviteAmplitudeEventTracker.Companion.getInstance().trackFriendInviteShare("received-first-message-within-24hr", "Other");
        FriendInviteFirebaseEventTracker.Companion.newInstance(this).friendInviteShare("received-first-message-within-24hr", "Other");
        onClickShareApp();
        isFriendInvite = true;
    }

    /**
     * The REQUEST_INTERESTED_CATEGORY result reloads the home listing with the new choices.
     */
    private void onInterestedCategoryClicked(Object object) {
        Intent intent = new Intent(this, InterestedCategoryActivity.class);
        startActivityForResult(intent, REQUEST_INTERESTED_CATEGORY);
    }

    /**
     * Runs the base logout first, then clears cached followed users, updates the menu items,
     * clears badges and moves the home fragment to guest mode.
     */
    @Override
    protected void onLogOut(String userId) {

        super.onLogOut(userId);
        LocalRepo.getInstance(this).clearFollowingUsers();
        refreshLogInAndSignUpMenuItems();
        clearBottomNavigationBadges();

        if (mHomeFragment != null) {
            mHomeFragment.setUserId(null);
        }
    }

    private void onLogoutRequested(UserModel userModel) {
        signOut();
    }

    /**
     * Passes REQUEST_CODE_LOVE_LOG_IN rather than REQUEST_CODE_VIEW_AD, so favourite analytics are
     * sent for the replayed toggle. The pending ad is cleared only when a result arrives.
     */
    private void onLovedAdResult(AdModel updatedAd) {
        if (updatedAd != null) {
            updateAdToUi(mPendingLoveAd, REQUEST_CODE_LOVE_LOG_IN);
            mPendingLoveAd = null;
        }
    }

    /**
     * Sums buying and selling unread counts for the message badge and uses the activity count for
     * the notification badge, capping each label at "999+". For example, 3 buying and 1004 selling
     * give 1007, shown as "999+". A count of 0 clears that badge, as does an unsuccessful body or
     * a missing user.
     */
    private void onBadgeCountResult(GetUnreadMessagesAndActivitiesCountResponse badgeInfo) throws Exception {
        if (badgeInfo != null) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "POST /chat/functions/getUnreadInboxActivityCount",
                    "success", "200", String.valueOf(badgeInfo.getStatus()), badgeInfo.getMessage());
            if (!badgeInfo.isSuccess() || currentUserModel == null) {
                clearBottomNavigationBadges();
                return;
            }

            int totalTypeUnreadCount = badgeInfo.getBuyingCount() + badgeInfo.getSellingCount();
            if (totalTypeUnreadCount != 0) {
                AHNotification.Builder badgeBuilder = new AHNotification.Builder();
                badgeBuilder.setText(totalTypeUnreadCount > 999 ? "999+" : String.valueOf(totalTypeUnreadCount));
                badgeBuilder.setBackgroundColor(Color.RED);
                badgeBuilder.setTextColor(Color.WHITE);
                AHNotification badge = badgeBuilder.build();
                mAhBottomNavigation.setNotification(badge, BOTTOM_NAVIGATION_POSITION_MESSAGE);
            } else {
                AHNotification badge = new AHNotification();
                mAhBottomNavigation.setNotification(badge, BOTTOM_NAVIGATION_POSITION_MESSAGE);
            }

            int activityCount = badgeInfo.getActivityCount();
            if (activityCount != 0) {
                AHNotification.Builder notificationBadgeBuilder = new AHNotification.Builder();
                notificationBadgeBuilder.setText(activityCount <= 999 ? String.valueOf(activityCount) : "999+");
                notificationBadgeBuilder.setBackgroundColor(Color.RED);
                notificationBadgeBuilder.setTextColor(Color.WHITE);
                AHNotification badge = notificationBadgeBuilder.build();
                mAhBottomNavigation.setNotification(badge, BOTTOM_NAVIGATION_POSITION_NOTIFICATION);
            } else {
                AHNotification badge = new AHNotification();
                mAhBottomNavigation.setNotification(badge, BOTTOM_NAVIGATION_POSITION_NOTIFICATION);
            }
        }
    }

    private void onAbuseCategoryError(Throwable throwable) throws Exception {
        Toast.makeText(this, "Problem in reporting", Toast.LENGTH_SHORT).show();
    }

    private void onReportError(Throwable throwable) throws Exception {
        Toast.makeText(this, "Problem in reporting", Toast.LENGTH_SHORT).show();
    }

    /**
     * The reason "Others", matched on the "description" field, opens a second dialog with a text
     * box. Any other reason is reported at once with its object id. The list dialog is dismissed
     * in both cases.
     */
    private void onReportReasonSelected(List<ParseObject> parseObjects, UserModel peopleToReport, DialogInterface dialog, int which) {
        if ("Others".equals(parseObjects.get(which).getString("description"))) {
            EditText editText = new EditText(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // The text box gets the standard horizontal padding dimension on both sides, and sits
            // inside a FrameLayout so those margins apply.
            params.leftMargin = (int) getResources().getDimension(R.dimen.view_padding_horizontal);
            params.rightMargin = (int) getResources().getDimension(R.dimen.view_padding_horizontal);
            editText.setLayoutParams(params);
            FrameLayout container = new FrameLayout(HomeActivity.this);
            container.addView(editText);
            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.activity_view_profile_label_title_request_report_reason)
                    .setPositiveButton(android.R.string.ok, (okDialog, okWhich) -> {
                        submitReportWithReason(peopleToReport, parseObjects, which, editText, okDialog, okWhich);
                    })
                    .setNegativeButton(SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI && MDetect.isUnicode() ?
                            Rabbit.uni2zg(getString(R.string.DialogNo)) : getString(R.string.DialogNo)
                            , null)
                    .setView(container)
                    .show();
        } else {
            LiveData<Boolean> liveData = reportUserToggle(currentUserModel.getId(), peopleToReport.getId(), parseObjects.get(which).getObjectId(), null);
            liveData.observe(this, this::applyReportedStatusFromReport);
        }
        dialog.dismiss();
    }

    /**
     * Sends the selected reason's object id together with the text typed in the box as the
     * description.
     */
    private void submitReportWithReason(UserModel peopleToReport, List<ParseObject> parseObjects, int which, EditText editText, DialogInterface dialog, int okWhich) {
        LiveData<Boolean> liveData = reportUserToggle(currentUserModel.getId(), peopleToReport.getId(), parseObjects.get(which).getObjectId(), editText.getText().toString());
        liveData.observe(this, this::applyReportedStatus);
    }

    /**
     * Returning true lets the bar show the tap; returning false keeps the old tab. Repeating the
     * current tab changes nothing. Other tabs need a user with phone, region and city. Guests go
     * to SignUpActivity and incomplete users go to RegisterWithFacebookActivity, each with a
     * request code that onActivityResult uses to reopen the same tab.
     */
    private boolean onTabSelected(TabLayout tabLayout, int itemPosition, boolean wasSelected) {
        if (isAlreadySelectedPosition == itemPosition) {
            return true;
        }
        if (itemPosition != HomeActivity.BOTTOM_NAVIGATION_POSITION_HOME && currentUserModel == null) {
            int requestCode = REQUEST_CODE_VIEW_PROFILE_LOG_IN;
            switch (itemPosition) {
                case HomeActivity.BOTTOM_NAVIGATION_POSITION_MESSAGE:
                    requestCode = REQUEST_CODE_VIEW_INBOX_LOG_IN;
                    break;
                case HomeActivity.BOTTOM_NAVIGATION_POSITION_NOTIFICATION:
                    requestCode = REQUEST_CODE_VIEW_NOTIFICATIONS_LOG_IN;
                    break;
                case HomeActivity.BOTTOM_NAVIGATION_POSITION_FAVOURITE:
                    requestCode = REQUEST_CODE_VIEW_FAVOURITE_ADS_LOG_IN;
                    break;
                default:
            }
            startActivityForResult(new Intent(this, SignUpActivity.class), requestCode);
            return false;
        }

        //if current user model does not have phone number /region/ city
        if ((itemPosition != HomeActivity.BOTTOM_NAVIGATION_POSITION_HOME)
                && (currentUserModel.getPhone() == null
                || currentUserModel.getRegionId() == null
                || currentUserModel.getCityId() == null)) {
            int requestCode = REQUEST_CODE_VIEW_PROFILE_LOG_IN;
            switch (itemPosition) {
                case HomeActivity.BOTTOM_NAVIGATION_POSITION_MESSAGE:
                    requestCode = REQUEST_CODE_VIEW_INBOX_LOG_IN;
                    break;
                case HomeActivity.BOTTOM_NAVIGATION_POSITION_NOTIFICATION:
                    requestCode = REQUEST_CODE_VIEW_NOTIFICATIONS_LOG_IN;
                    break;
                case HomeActivity.BOTTOM_NAVIGATION_POSITION_FAVOURITE:
                    requestCode = REQUEST_CODE_VIEW_FAVOURITE_ADS_LOG_IN;
                    break;
                default:
            }

            Intent intent = new Intent(this, RegisterWithFacebookActivity.class);
            String existingFacebookName;
            // The name passed on comes from getName when the stored typeface is 101. Otherwise
            // getNameUnicode is used when present, falling back to getName.
            if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
                existingFacebookName = currentUserModel.getName();
            } else if (currentUserModel.getNameUnicode() != null) {
                existingFacebookName = currentUserModel.getNameUnicode();
            } else {
                existingFacebookName = currentUserModel.getName();
            }
            intent.putExtra("facebook account name", existingFacebookName);
            intent.putExtra("already exist account", true);
            startActivityForResult(intent, requestCode);
            return false;
        }

        // The position is recorded only once the login checks above let the tab show, so the tab
        // reopened by onActivityResult after a login is not taken for a repeat.
        isAlreadySelectedPosition = itemPosition;
        Fragment fragment = getFragment(itemPosition);
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            // Runs after this transaction commits, updating the sell and scroll buttons, the inbox
            // tab bar, the coin banner and the options menu for the new tab.
            fragmentTransaction.runOnCommit(() -> {
                selectTabOnUi(itemPosition, tabLayout);
            });
            if (fragment.isAdded()) {
                fragmentTransaction.show(fragment);
            } else {
                // The fragment's class name is its tag. One restored under that tag after a
                // recreation is removed, so each tab has at most one fragment in the container.
                Fragment existingFragment = getSupportFragmentManager().findFragmentByTag(fragment.getClass().getName());
                if (existingFragment != null) {
                    fragmentTransaction.remove(existingFragment);
                }
                fragmentTransaction.add(R.id.fragment_container, fragment, fragment.getClass().getName());
            }

            // hide the other fragments
            if (mHomeFragment != null && fragment != mHomeFragment && mHomeFragment.isAdded()) {
                fragmentTransaction.hide(mHomeFragment);
            }
            if (mInboxFragment != null && fragment != mInboxFragment && mInboxFragment.isAdded()) {
                fragmentTransaction.hide(mInboxFragment);
            }
            if (mNotificationFragment != null && fragment != mNotificationFragment && mNotificationFragment.isAdded()) {
                fragmentTransaction.hide(mNotificationFragment);
            }
            if (mFavouriteFragment != null && fragment != mFavouriteFragment && mFavouriteFragment.isAdded()) {
                fragmentTransaction.hide(mFavouriteFragment);
            }
            if (mViewProfileFragment != null && fragment != mViewProfileFragment && mViewProfileFragment.isAdded()) {
                fragmentTransaction.hide(mViewProfileFragment);
            }

            fragmentTransaction.commitAllowingStateLoss();
        }
        // Every tab change that is allowed is logged as a screen view, including those where
        // getFragment returned null.
        recordScreenView(itemPosition);
        return true;
    }

    /**
     * Starts OTP verification as an existing user. A RESULT_OK return reloads the user from the
     * server.
     */
    private void onVerifyPhoneClicked(Object object) {
        AccountRegisterAmplitudeEventTracker.Companion.getInstance().trackClickVerifyPhoneNumberLabel();
        Intent intent = new Intent(this, RequestOTPActivity.class);
        intent.putExtra("new user", false);
        intent.putExtra("com.quatatra.app.ui.activity.RequestOTPActivity.ARGUMENT_SOURCE", "Verify Phone Number - Existing User");
        intent.putExtra("track screen from", TrackFromScreen.VERIFIED_PHONE_NUMBER_EXISTING_USER.getLabel());
        startActivityForResult(intent, REQUEST_VERIFICATION_CODE);
    }

    /**
     * Guests are sent to sign-up first. REQUEST_CODE_SHOW_ALL_FOLLOWING_USERS_ADS then opens the
     * list once a user exists.
     */
    private void onViewMoreFollowingAdsClicked(Void aVoid) {
        if (currentUserModel != null) {
            showAllFollowingUsersAds(currentUserModel.getId());
        } else {
            startActivityForResult(new Intent(this, SignUpActivity.class), REQUEST_CODE_SHOW_ALL_FOLLOWING_USERS_ADS);
        }
    }

    /**
     * Passes the model's package name and deep link too, which decide whether the tap opens
     * another app, a link or the in-app listing.
     */
    private void onVirtualCategoryClicked(VirtualCategoriesModel.VirtualCategoryModel virtualCategoryModel) {
        if (virtualCategoryModel == null) {
            return;
        }
        showAdListingWithVirtualCategory(virtualCategoryModel.getId(), virtualCategoryModel.getImgUrl(), virtualCategoryModel.getSlug(), virtualCategoryModel.getPackageName(), virtualCategoryModel.getDeepLink());
    }

    /**
     * Guests go to registration under REQUEST_CODE_EDIT_PROFILE_LOG_IN. A RESULT_OK from the edit
     * screen re-renders the profile fragment.
     */
    private void openEditProfile(UserModel userModel) {
        if (currentUserModel == null) {
            startActivityForResult(new Intent(this, RegisterWithFacebookActivity.class), REQUEST_CODE_EDIT_PROFILE_LOG_IN);
        } else {
            startActivityForResult(new Intent(this, EditMyProfileActivity.class), REQUEST_CODE_EDIT_PROFILE);
        }
    }

    /**
     * The failure is logged under the "publicProfileAds" endpoint label, the same label
     * saveFollowingUsers uses for success.
     */
    private void trackFollowingUsersError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "POST /parse/functions/publicProfileAds",
                    "fail", errorResult.getHttpResponseCode(),
                    errorResult.getStatus() != null ? String.valueOf(errorResult.getStatus()) : null,
                    errorResult.getMessage());
        }
    }

    /**
     * Opens Conts.ONE_KYAT_FACEBOOK_PAGE_INTENT. When no app can handle it, a toast asks for the
     * messenger app.
     */
    private void openFacebookPage(UserModel userModel) {
        try {
            startActivity(Conts.ONE_KYAT_FACEBOOK_PAGE_INTENT);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.activity_view_profile_label_require_facebook_messenger, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Changing the password needs a non-empty phone and a city. Without them, registration opens
     * under REQUEST_CODE_CHANGE_PASSWORD_LOG_IN, and a successful return opens
     * ChangePasswordActivity.
     */
    private void openChangePassword(UserModel userModel) {
        if (currentUserModel == null
                || TextUtils.isEmpty(currentUserModel.getPhone())
                || currentUserModel.getCityId() == null) {
            startActivityForResult(new Intent(this, RegisterWithFacebookActivity.class), REQUEST_CODE_CHANGE_PASSWORD_LOG_IN);
            return;
        }
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }

    /**
     * Followers use flag 2 and the following list uses flag 3. Both return under the same request
     * code, which re-renders the profile so changed counts appear.
     */
    private void openFollowersList(UserModel userModel) {
        if (userModel == null) {
            return;
        }

        Intent intent = new Intent(HomeActivity.this, UserListActivity.class);
        intent.putExtra("com.quatatra.app.ui.activity.UserListActivity.ARGUMENT_FLAG", 2);
        intent.putExtra("com.quatatra.app.ui.activity.UserListActivity.ARGUMENT_TITLE", getString(R.string.activity_view_profile_label_followers));
        intent.putExtra("com.quatatra.app.ui.activity.UserListActivity.ARGUMENT_USER_ID", userModel.getId());
        startActivityForResult(intent, REQUEST_CODE_FOLLOWERS_OR_FOLLOWING_LIST);
    }

    private void openFeedbackList(UserModel userModel) {
        if (userModel == null) {
            return;
        }

        Intent intent = new Intent(HomeActivity.this, FeedbackListActivity.class);
        intent.putExtra("com.quatatra.app.ui.activity.FeedbackListActivity.ARGUMENT_USER_ID", userModel.getId());
        startActivity(intent);
    }

    private void openFollowingList(UserModel userModel) {
        if (userModel == null) {
            return;
        }

        Intent intent = new Intent(HomeActivity.this, UserListActivity.class);
        intent.putExtra("com.quatatra.app.ui.activity.UserListActivity.ARGUMENT_FLAG", 3);
        intent.putExtra("com.quatatra.app.ui.activity.UserListActivity.ARGUMENT_TITLE", getString(R.string.activity_view_profile_label_following));
        intent.putExtra("com.quatatra.app.ui.activity.UserListActivity.ARGUMENT_USER_ID", userModel.getId());
        startActivityForResult(intent, REQUEST_CODE_FOLLOWERS_OR_FOLLOWING_LIST);
    }

    /**
     * Opens this app's store page in the Play Store package. Any failure is ignored, and the
     * dialog is dismissed either way.
     */
    private void openPlayStoreForUpdate(AlertDialog dialog, View view) {
        String myAppPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                    + myAppPackageName)).setPackage("com.android.vending"));
        } catch (Exception e) {

        }

        dialog.dismiss();
    }

    /**
     * A buyer sees the ad owner's profile; otherwise the chat's userId is opened.
     */
    private void openUserProfileFromChat(InboxModel.ChatModel inboxModel) {
        if (inboxModel == null) {
            return;
        }
        Intent intent = new Intent(this, ViewProfileV2Activity.class);
        intent.putExtra("com.quatatra.app.ui.activity.ViewProfileV2Activity.ARGUMENT_USER_ID", inboxModel.isBuyer() ? inboxModel.getAdOwner() : inboxModel.getUserId());
        startActivity(intent);
    }

    /**
     * Sends the result to the LiveData returned by reportUserToggle and shows the matching toast:
     * true means reported, false means the report was revoked.
     */
    private void publishReportResult(MutableLiveData<Boolean> liveData, Boolean isReported) throws Exception {
        liveData.postValue(isReported);
        Toast.makeText(HomeActivity.this, isReported ? R.string.activity_view_profile_message_report_successfully : R.string.activity_view_profile_message_revoke_report_successfully, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the notification tab calls this. A guest sends nothing.
     */
    private void readAllActivitiesCount() {
        if (this.currentUserModel == null) {
            return;
        }
        compositeDisposable.add(ActivitiesRepositoryImpl.getInstance().readAllActivitiesCount(this.currentUserModel.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activitiesResponse -> {
                    handleActivitiesReadResponse(activitiesResponse);
                }, throwable -> {
                    trackActivitiesReadError(throwable);
                }));
    }

    /**
     * A saved draft payment receipt puts a "1" badge on the profile tab; when there is none, the
     * badge is cleared.
     */
    private void readDraftPaymentReceipt() {
        DraftPaymentReceipt draftPaymentReceipt = (DraftPaymentReceipt) SharedPrefUtil.readObject("save_draft_payment_receipt_in_local", DraftPaymentReceipt.class);
        if (draftPaymentReceipt != null) {
            AHNotification.Builder badgeBuilder = new AHNotification.Builder();
            badgeBuilder.setText(String.valueOf(1));
            badgeBuilder.setBackgroundColor(Color.RED);
            badgeBuilder.setTextColor(Color.WHITE);
            AHNotification notificationBadge = badgeBuilder.build();
            mAhBottomNavigation.setNotification(notificationBadge, BOTTOM_NAVIGATION_POSITION_PROFILE);
        } else {
            AHNotification badge = new AHNotification();
            mAhBottomNavigation.setNotification(badge, BOTTOM_NAVIGATION_POSITION_PROFILE);
        }
    }

    /**
     * Maps the tab index to a screen name, with anything unknown counting as the ad listing, and
     * sends it to both the Google Analytics tracker and Firebase Analytics.
     */
    private void recordScreenView(int itemPosition) {
        String screenName = "Ads Listing Screen";
        switch (itemPosition) {
            case BOTTOM_NAVIGATION_POSITION_MESSAGE:
                screenName = "Inbox Message Notification Screen";
                break;
            case BOTTOM_NAVIGATION_POSITION_NOTIFICATION:
                screenName = "Activities Notification Screen";
                break;
            case BOTTOM_NAVIGATION_POSITION_FAVOURITE:
                screenName = "Favourite Ads Screen";
                break;
            case BOTTOM_NAVIGATION_POSITION_PROFILE:
                screenName = "View Self Profile Screen";
                break;
            default:
        }

        AppController application = (AppController) getApplication();
        Tracker mTracker = application.getDefaultTracker();
        mTracker.enableAdvertisingIdCollection(true);
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, screenName);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, screenName, null);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    /**
     * A null user clears the badges with no request. Otherwise onBadgeCountResult sets them from
     * the server counts.
     */
    private void refreshBottomNavigationBadges(String userId) {
        if (userId == null) {
            clearBottomNavigationBadges();
            return;
        }
        compositeDisposable.add(ChatRepositoryImpl.getInstance().getUnreadMessagesAndActivitiesCount(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBadgeCountResult, throwable -> onBadgeCountError(throwable)));
    }

    /**
     * Called after phone verification. handleCurrentUserResponse passes the refreshed id to the
     * home fragment.
     */
    private void refreshCurrentUser(String userId) {
        compositeDisposable.add(UserRepositoryImpl.Companion.getInstance().getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userModelResponse -> {
                    handleCurrentUserResponse(userModelResponse);
                }, throwable -> {
                    trackUserInfoError(throwable);
                }));
    }

    /**
     * Shows log-in only to guests and sign-out only to logged-in users. Each item is null until
     * onCreateOptionsMenu finds it in the menu.
     */
    private void refreshLogInAndSignUpMenuItems() {
        if (mLogInMenuItem != null) {
            mLogInMenuItem.setVisible(currentUserModel == null);
        }
        if (mSignOutMenuItem != null) {
            mSignOutMenuItem.setVisible(currentUserModel != null);
        }
    }

    /**
     * Reads the user id before logging out so onLogOut gets it. It then deletes the stored user,
     * coin and bump data, the draft receipt and the invite flags. Finally it opens SignUpActivity
     * in forced-register mode and finishes, so the user cannot go back to this screen.
     */
    private void removeUser() {
        String logoutUserId = currentUserModel != null ? currentUserModel.getId() : null;
        refreshLogInAndSignUpMenuItems();
        onLogOut(logoutUserId);

        SharedPrefUtil.INSTANCE.delete("current_user");

        SharedPrefUtil.INSTANCE.delete("current coin balance");
        SharedPrefUtil.INSTANCE.delete("current bump history");

        SharedPrefUtil.INSTANCE.delete("save_draft_payment_receipt_in_local");
        SharedPrefUtil.INSTANCE.delete("friend invite after sold out");
        SharedPrefUtil.INSTANCE.delete("friend invite after messaged");
        Toast.makeText(HomeActivity.this, getString(R.string.activity_one_kyat_main_message_sign_out_successful), Toast.LENGTH_SHORT).show();
        // Enables sign-out again, after onOptionsItemSelected disabled it to block a double tap.
        if (mSignOutMenuItem != null) {
            mSignOutMenuItem.setEnabled(true);
        }

        Intent intent = new Intent(this, SignUpActivity.class);
        intent.putExtra(SignUpActivity.ARGUMENT_FORCE_REGISTER, true);
        startActivity(intent);
        finish();
    }

    /**
     * Returns a LiveData right away and fills it when the cloud call succeeds. Any error shows the
     * "Problem in reporting" toast. A null reason and description cancel a report; a reason id
     * alone or with text files one.
     */
    private LiveData<Boolean> reportUserToggle(String reportedById, String reportedTo, String reportedReason, String reasonDescription) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        compositeDisposable.add(ParseCloudRepositoryImpl.getInstance().reportUserToggle(reportedById, reportedTo, reportedReason, reasonDescription)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onReportError(throwable))
                .subscribe(isReported -> {
                    publishReportResult(liveData, isReported);

                }, throwable -> {
                }));
        return liveData;
    }

    /**
     * Only a non-null config is saved. The stored car version is then set to the advertised one,
     * so checkUpdateCar stops fetching until the configuration advertises a newer version.
     */
    private void saveCarConfig(CarConfigModel carConfigModel) throws Exception {
        if (carConfigModel != null) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "GET /car/config",
                    "success",
                    "200", String.valueOf(carConfigModel.getStatus()), carConfigModel.getMessage());

            int newVersionCar = SharedPrefUtil.INSTANCE.readIntDefaultMinusOne("new version car");
            SharedPrefUtil.INSTANCE.writeInteger("version car", newVersionCar);

            LocalRepo.getInstance(this).setCarConfig(carConfigModel);
        }
    }

    /**
     * Writes every server-driven setting into preferences: update prompt, delivery options, data
     * version keys, encoding, fashion, coin, ad limits, price filter, legal texts, invite link,
     * property and login config. Each value overwrites the previous one. It ends with
     * getCoinBalance, which needs the coin config written here.
     */
    private void saveConfiguration(ConfigurationModel configurationModel) throws Exception {
        if (configurationModel == null) {
            return;
        }
        AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "GET /configuration",
                "success",
                "200", String.valueOf(configurationModel.getStatus()), configurationModel.getMessage());
        SharedPrefUtil.INSTANCE.writeInteger("update apk version", configurationModel.getData().getLatestVersionCode());
        SharedPrefUtil.INSTANCE.writeBoolean("force update apk", configurationModel.getData().isForceUpdateToLatestVersion());
        SharedPrefUtil.INSTANCE.writeString("latest release version message", configurationModel.getData().getLatestVersionReleaseAlertMessage());
        SharedPrefUtil.INSTANCE.writeString("delivery dialog message body", configurationModel.getData().getDeliverWithRoyalExpressDialogBody());
        SharedPrefUtil.INSTANCE.writeString("delivery dialog message title", configurationModel.getData().getDeliverWithRoyalExpressDialogTitle());
        // The delivery-enabled user and category arrays are copied into new ArrayLists before they
        // are stored.
        sharedPreference.setDeliveryEnableUser(new ArrayList<>(configurationModel.getData().getDeliveryEnabledUsers()));
        sharedPreference.setDeliveryEnableCategory(new ArrayList<>(configurationModel.getData().getDeliveryEnabledCategories()));
        SharedPrefUtil.INSTANCE.writeInteger("new version category", configurationModel.getData().getVersionDataCategory());
        SharedPrefUtil.INSTANCE.writeInteger("new version  region", configurationModel.getData().getVersionDataRegion());
        SharedPrefUtil.INSTANCE.writeInteger("new version virtual category", configurationModel.getData().getVersionDataVirtualCategory());
        SharedPrefUtil.INSTANCE.writeInteger("new version car", configurationModel.getData().getVersionDataCar());
        SharedPrefUtil.INSTANCE.writeString("key_default_encoding_from_backend", configurationModel.getData().getDefaultEncodingFromBackend());
        SharedPrefUtil.writeObject("key_fashion", configurationModel.getData().getFashion());
        SharedPrefUtil.writeObject("key_coin", configurationModel.getData().getCoin());
        SharedPrefUtil.writeObject("ads_limit_live", configurationModel.getData().getAdsLimitLive());
        SharedPrefUtil.writeObject("key price filter", configurationModel.getData().getPriceFilter());
        sharedPreference.setIgnoreStatusCode(configurationModel.getData().getIgnoreStatusCodeTracking());
        SharedPrefUtil.INSTANCE.writeString("term and condition english", configurationModel.getData().getTncEn());
        SharedPrefUtil.INSTANCE.writeString("term and condition myanmar", configurationModel.getData().getTncMm());
        SharedPrefUtil.INSTANCE.writeString("privacy policy english", configurationModel.getData().getPrivacyPolicyEn());
        SharedPrefUtil.INSTANCE.writeString("privacy policy myanmar", configurationModel.getData().getPrivacyPolicyMm());
        SharedPrefUtil.INSTANCE.writeString("about us english", configurationModel.getData().getAboutUsEn());
        SharedPrefUtil.INSTANCE.writeString("about us myanmar", configurationModel.getData().getAboutUsMm());
        SharedPrefUtil.INSTANCE.writeString("security guide english", configurationModel.getData().getSecurityGuideEn());
        SharedPrefUtil.INSTANCE.writeString("security guide myanmar", configurationModel.getData().getSecurityGuideMm());
        SharedPrefUtil.writeObject("ad limit verify user", configurationModel.getData().getAdLimitVerifyUser());
        SharedPrefUtil.writeObject("facebook audience network", configurationModel.getData().getFacebookAudienceNetwork());
        SharedPrefUtil.writeObject("ad_limit_monthly_free", configurationModel.getData().getAdsLimitMonthlyFree());
        SharedPrefUtil.writeObject("firebase_app_invite_link", configurationModel.getData().getShare());
        SharedPrefUtil.writeObject("property_ad", configurationModel.getData().getPropertyConfiguration());
        SharedPrefUtil.writeObject("facebook_login", configurationModel.getData().getFacebookLogin());
        getCoinBalance();
    }

    /**
     * Stores the whole response under "following user ad list". It is logged with a null HTTP
     * code, unlike the "200" other handlers send.
     */
    private void saveFollowingUsers(FollowingUsersModel followingUsersModel) throws Exception {
        if (followingUsersModel != null) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "POST /parse/functions/publicProfileAds",
                    "success", null, String.valueOf(followingUsersModel.getStatus()), followingUsersModel.getMessage());
            SharedPrefUtil.writeObject("following user ad list", followingUsersModel);
        }
    }

    /**
     * Status 200 saves the regions and marks the advertised version as current. A response with
     * any other status is tracked as a failure, and the version stays unchanged so the next launch
     * tries again.
     */
    private void saveRegions(RegionsModel regionsModel) throws Exception {
        if (regionsModel != null && regionsModel.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "GET /regions",
                    "success",
                    "200", String.valueOf(regionsModel.getStatus()), regionsModel.getMessage());
            int newVersionRegion = SharedPrefUtil.INSTANCE.readIntDefaultMinusOne("new version  region");
            SharedPrefUtil.INSTANCE.writeInteger("version  region", newVersionRegion);

            LocalRepo.getInstance(this).setRegions(regionsModel);
        } else if (regionsModel != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(new RepositoryThrowable(regionsModel.getStatus()
                    , regionsModel.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "GET /regions",
                    "fail",
                    errorResult.getHttpResponseCode(), errorResult.getStatus() != null ? String.valueOf(errorResult.getStatus()) : null, errorResult.getMessage());
        }
    }

    /**
     * The rating dialog is set up and scheduled only where isPlayStoreAvailable confirms the store
     * can open the app page; otherwise nothing happens.
     */
    private void scheduleRequestRating() {
        if (isPlayStoreAvailable()) {
            String title = getString(R.string.label_rating_alert_dialog_title);
            String message = getString(R.string.label_rating_alert_dialog__body);
            String rate = getString(R.string.label_rating_dialog_button_rate_now);
            String no = getString(R.string.label_rating_dialog_button_no_thank);
            String later = getString(R.string.label_rating_dialog_button_later);
            AppRate rateDialog = AppRate.with(this);
            rateDialog.setTitle(title);
            rateDialog.setMessage(message);
            rateDialog.setTextLater(later);
            rateDialog.setTextNever(no);
            rateDialog.setTextRateNow(rate);
            rateDialog.setInstallDays(0);
            rateDialog.setLaunchTimes(3);
            rateDialog.setRemindInterval(2);
            rateDialog.setShowLaterButton(true);
            rateDialog.setDebug(false);
            rateDialog.setCancelable(false);
            rateDialog.setOnClickButtonListener(which -> {
            });
            rateDialog.monitor();
            AppRate.showRateDialogIfMeetsConditions(this);
        }
    }

    /**
     * Prompts a guest to register at most once per calendar day, keyed by a "yyyyMMdd" string. The
     * first run only stores today's date. On a later run with a different date, sign-up opens and
     * the date is updated, so opening the app twice on the same day prompts once at most.
     */
    private void scheduleRequestToRegister() {
        if (currentUserModel == null) {
            String lastRequestDate = SharedPrefUtil.INSTANCE.readStringDefaultNull("key_last_request_to_register");
            String currentRequestDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
            if (lastRequestDate != null) {
                if (!currentRequestDate.equals(lastRequestDate)) {
                    startActivity(new Intent(this, SignUpActivity.class));
                    SharedPrefUtil.INSTANCE.writeString("key_last_request_to_register", currentRequestDate);
                }
            } else {
                SharedPrefUtil.INSTANCE.writeString("key_last_request_to_register", currentRequestDate);
            }
        }
    }

    /**
     * Links this device's Parse installation to the Parse user when one is logged in, and saves it
     * in the background.
     */
    private void setCurrentInstallation() {
        ParseUser parseUser = ParseUser.getCurrentUser();
        if (parseUser != null) {
            ParseInstallation.getCurrentInstallation().put("userId", parseUser);
            ParseInstallation.getCurrentInstallation().saveInBackground();
        }
    }

    /**
     * Opens the ad and waits for REQUEST_CODE_VIEW_AD. onActivityResult then applies the returned
     * ad, or removes an ad that was deleted.
     */
    private void showAdDetails(AdModel ad) {
        if (ad == null) {
            return;
        }

        Intent intent = new Intent(this, AdDetailViewActivity.class);
        intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad);
        startActivityForResult(intent, REQUEST_CODE_VIEW_AD);
    }

    /**
     * Records the previous slug as the "last view category two" property and the new name as "last
     * view category", then stores the new name for next time. For example, viewing "phones" then
     * "car" sets the second property to "phones". onCreate passes an empty name, so routing there
     * relies on the id.
     */
    private void showAdListingWithCategory(int categoryId, String categoryName, int subCategoryId) {
        String catSlug = SharedPrefUtil.INSTANCE.readStringDefaultNull("key_last_view_category_slug");
        if (catSlug != null) {
            firebaseEventTracker.setUserPropertiesLastViewCategoryTwo(catSlug);
            AmplitudeEventTracker.getInstance().setUserPropertyLastViewCategoryTwo(catSlug);
        }
        firebaseEventTracker.setUserPropertiesLastViewCategory(categoryName);
        AmplitudeEventTracker.getInstance().setUserPropertyLastViewCategory(categoryName);
        SharedPrefUtil.INSTANCE.writeString("key_last_view_category_slug", categoryName);

        // The slug "car" or id 5 opens the car listing; "property" or id 20 opens the property
        // listing; anything else opens the general category listing. All three return under the
        // same request code.
        if ("car".equals(categoryName) || categoryId == 5) {
            Intent intent = new Intent(this, CarAdListNewActivity.class);
            intent.putExtra("car category id", categoryId);
            intent.putExtra("car sub category id", subCategoryId);
            startActivityForResult(intent, REQUEST_CODE_SHOW_AD_LISTING_WITH_CATEGORY);
        } else if ("property".equals(categoryName) || categoryId == 20) {
            Intent intent = new Intent(this, PropertyAdListingActivity.class);
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", categoryId);
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SUB_CATEGORY_ID", subCategoryId);
            startActivityForResult(intent, REQUEST_CODE_SHOW_AD_LISTING_WITH_CATEGORY);
        } else {
            Intent intent = new Intent(this, AdListingActivity.class);
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", categoryId);
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SUB_CATEGORY_ID", subCategoryId);
            startActivityForResult(intent, REQUEST_CODE_SHOW_AD_LISTING_WITH_CATEGORY);
        }
    }

    /**
     * Logs the tap to three trackers, then picks a target. With a deep link and a package, it
     * opens that app when installed, else its store page: the market scheme first, then the web
     * page. With a deep link only, it opens the link itself. With no deep link, it opens the
     * in-app listing.
     */
    private void showAdListingWithVirtualCategory(String virtualCategoryId, String imageUrl, String slug, String packageName, String deepLink) {
        AppsFlyerTrackEventUtils.getInstance().trackClickVirtualCategory(this, virtualCategoryId);
        AmplitudeEventTracker.getInstance().trackClickVirtualCategory(virtualCategoryId);
        firebaseEventTracker.virtualCategoryClickEvent(virtualCategoryId);
        if (deepLink != null) {
            if (packageName != null) {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(launchIntent);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("market://details?id=" + packageName));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                        startActivity(intent);
                    }
                }
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, getString(R.string.error_default_try_again_later), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            Intent intent = new Intent(this, AdListingActivity.class);
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_VIRTUAL_CATEGORY_ID", virtualCategoryId);
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_VIRTUAL_CATEGORY_IMAGE", imageUrl);
            startActivityForResult(intent, REQUEST_CODE_SHOW_AD_LISTING_WITH_VIRTUAL_CATEGORY);
        }

    }

    /**
     * Shows the number of newly added coins in a dialog with only an OK button.
     */
    private void showAlertAddedCoin(int getAddedCoin) {
        new DialogBuilder().buildActivity(HomeActivity.this)
                .showImage(true)
                .setImage(R.drawable.ic_splash_logo)
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.label_added_coin_to_your_account, getAddedCoin))
                .setOkText(getString(R.string.Ok))
                .showCancel(false)
                .setTypeface(getTypeface())
                .show();
    }

    /**
     * Lists the given user's ads with ads type 1.
     */
    private void showAllFollowingUsersAds(String followingUserId) {
        Intent intent = new Intent(HomeActivity.this, AdListActivity.class);
        intent.putExtra("com.quatatra.app.ui.activity.AdListActivity.ARGUMENT_USER_ID", followingUserId);
        intent.putExtra("com.quatatra.app.ui.activity.AdListActivity.ARGUMENT_ADS_TYPE", 1);
        startActivity(intent);
    }

    /**
     * Saves the current expiry, coins and date, so showCoinExpireDate keeps the banner hidden
     * until the server reports a different expiry date.
     */
    private void onCoinExpireDismissed(View view) {
        if (coinResult != null && coinResult.getExpire() != null) {
            SharedPrefUtil.writeObject("save coin expire", new LocalStorageCoinExpire(coinResult.getExpire().getCoins(),
                    coinResult.getExpire().getExpireAt()));
        }
        mCoinExpireDateLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the banner only when the balance result has an expiry with its warn flag set and the
     * user has not dismissed that same expiry date. For example, if the dismissed date equals the
     * current expireAt, the banner stays hidden; once a new expiry arrives, it shows again. The
     * date is reformatted to "d/M/yyyy" in English.
     */
    private void showCoinExpireDate() {
        if (coinResult != null && coinResult.getExpire() != null) {
            if (coinResult.getExpire().getWarn()) {
                int coins = coinResult.getExpire().getCoins();
                String originalExpireDate = coinResult.getExpire().getExpireAt();
                Date coinExpireDate = DateUtils.getStringToFullDate(originalExpireDate);
                String expireDateStr = new SimpleDateFormat("d/M/yyyy", Locale.ENGLISH).format(coinExpireDate);
                mCoinExpireDateTextView.setText(getString(R.string.label_coin_expire_date_warning, coins, expireDateStr));
                LocalStorageCoinExpire coinExpire = (LocalStorageCoinExpire) SharedPrefUtil.readObject("save coin expire", LocalStorageCoinExpire.class);
                if (coinExpire != null) {
                    if (coinExpire.getExpireDate().equals(coinResult.getExpire().getExpireAt())) {
                        mCoinExpireDateLayout.setVisibility(View.GONE);
                    } else {
                        mCoinExpireDateLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    mCoinExpireDateLayout.setVisibility(View.VISIBLE);
                }
            } else {
                mCoinExpireDateLayout.setVisibility(View.GONE);
            }
        } else {
            mCoinExpireDateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the popup, stores ALREADY_SHOW_FRIEND_INVITE_POPUP so onResume will not show it again,
     * then builds the dialog.
     */
    private void showFriendInviteDialog() {
        FriendInviteAmplitudeEventTracker.Companion.getInstance().trackShowFriendInvitePopup("received-first-message-within-24hr");
        FriendInviteFirebaseEventTracker.Companion.newInstance(this).friendInviteShowAlert("received-first-message-within-24hr");
        SharedPrefUtil.INSTANCE.writeString("friend invite after messaged", ALREADY_SHOW_FRIEND_INVITE_POPUP);

        AppCompatImageView imageViewClose;
        AppCompatImageView imageViewIcon;
        AppCompatImageView imageViewFacebook;
        AppCompatImageView imageViewMessenger;
        AppCompatImageView imageViewViber;
        AppCompatImageView imageViewOther;

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_friend_invite, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        imageViewClose = dialogView.findViewById(R.id.imageView_close);
        imageViewIcon = dialogView.findViewById(R.id.imageView_icon);
        imageViewFacebook = dialogView.findViewById(R.id.imageView_facebook);
        imageViewMessenger = dialogView.findViewById(R.id.imageView_messenger);
        imageViewViber = dialogView.findViewById(R.id.imageView_viber);
        imageViewOther = dialogView.findViewById(R.id.imageView_share_other);

        // The Messenger, Facebook and Viber buttons are made visible only when one of their apps
        // is installed; the full and lite packages both count.
        if (isAppInstalled("com.facebook.orca")) {
            imageViewMessenger.setVisibility(View.VISIBLE);
        } else if (isAppInstalled("com.facebook.mlite")) {
            imageViewMessenger.setVisibility(View.VISIBLE);
        }
        if (isAppInstalled("com.facebook.katana")) {
            imageViewFacebook.setVisibility(View.VISIBLE);
        } else if (isAppInstalled("com.facebook.lite")) {
            imageViewFacebook.setVisibility(View.VISIBLE);
        }
        if (isAppInstalled("com.viber.voip")) {
            imageViewViber.setVisibility(View.VISIBLE);
        }

        ImageViewCompat.setImageTintList(imageViewClose, ColorStateList.valueOf(Color.parseColor("#333333")));

        RequestBuilder<Drawable> glideRequest = Glide.with(this)
                .load(R.drawable.friend_invite_icon_v2);
        glideRequest.apply(new RequestOptions().centerCrop());

        glideRequest.into(imageViewIcon);

        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Listeners are attached after show, and each handler gets the dialog so it can dismiss
        // it.
        imageViewClose.setOnClickListener((view) -> onFriendInviteCancelClicked(alertDialog, view));
        alertDialog.setOnCancelListener(dialogInterface -> onFriendInviteDismissed(alertDialog, dialogInterface));
        imageViewOther.setOnClickListener((view) -> onFriendInviteOtherShare(alertDialog, view));
        imageViewFacebook.setOnClickListener((view) -> shareInviteViaFacebook(alertDialog, view));
        imageViewMessenger.setOnClickListener((view) -> shareInviteViaMessenger(alertDialog, view));
        imageViewViber.setOnClickListener((view) -> shareInviteViaViber(alertDialog, view));
    }

    /**
     * Shares the stored invite link when the configuration provided one. Otherwise it generates an
     * AppsFlyer invite link with channel and campaign "Facebook" and the current user's id as
     * referrer. The full app is preferred over lite; with neither installed, the package stays
     * null and the intent is not limited to one app. The dialog closes at once, before any link is
     * generated, and link errors are ignored.
     */
    private void shareInviteViaFacebook(AlertDialog alertDialog, View view) {
        FriendInviteAmplitudeEventTracker.Companion.getInstance().trackFriendInviteShare("received-first-message-within-24hr", "Facebook");
        FriendInviteFirebaseEventTracker.Companion.newInstance(this).friendInviteShare("received-first-message-within-24hr", "Facebook");
        FirebaseAppInvite firebaseAppInvite = (FirebaseAppInvite) SharedPrefUtil.readObject("firebase_app_invite_link", FirebaseAppInvite.class);
        if (firebaseAppInvite != null && firebaseAppInvite.getShareApp() != null) {
            String mApptoShare = null;
            if (isAppInstalled("com.facebook.katana")) {
                mApptoShare = "com.facebook.katana";
            } else if (isAppInstalled("com.facebook.lite")) {
                mApptoShare = "com.facebook.lite";
            }
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setPackage(mApptoShare);

            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.label_share_app_message, firebaseAppInvite.getShareApp()));
            startActivity(sendIntent);
        } else {
            LinkGenerator linkGenerator = ShareInviteHelper.generateInviteUrl(this);
            linkGenerator.setChannel("Facebook");
            linkGenerator.setCampaign("Facebook");
            linkGenerator.addParameter("af_referral_user_id", currentUserModel != null ? currentUserModel.getId() : null);
            linkGenerator.generateLink(this, new CreateOneLinkHttpTask.ResponseListener() {
                @Override
                public void onResponse(String s) {
                    String mApptoShare = null;
                    if (isAppInstalled("com.facebook.katana")) {
                        mApptoShare = "com.facebook.katana";
                    } else if (isAppInstalled("com.facebook.lite")) {
                        mApptoShare = "com.facebook.lite";
                    }
                    final Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setPackage(mApptoShare);

                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.label_share_app_message, s));
                    startActivity(sendIntent);

                }

                @Override
                public void onResponseError(String s) {

                }
            });
        }

        alertDialog.dismiss();
    }

    /**
     * Same flow as shareInviteViaFacebook, with the Messenger packages and the "Messenger"
     * channel.
     */
    private void shareInviteViaMessenger(AlertDialog alertDialog, View view) {
        FriendInviteAmplitudeEventTracker.Companion.getInstance().trackFriendInviteShare("received-first-message-within-24hr", "Messenger");
        FriendInviteFirebaseEventTracker.Companion.newInstance(this).friendInviteShare("received-first-message-within-24hr", "Messenger");
        FirebaseAppInvite firebaseAppInvite = (FirebaseAppInvite) SharedPrefUtil.readObject("firebase_app_invite_link", FirebaseAppInvite.class);
        if (firebaseAppInvite != null && firebaseAppInvite.getShareApp() != null) {
            String mApptoShare = null;
            if (isAppInstalled("com.facebook.orca")) {
                mApptoShare = "com.facebook.orca";
            } else if (isAppInstalled("com.facebook.mlite")) {
                mApptoShare = "com.facebook.mlite";
            }

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setPackage(mApptoShare);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.label_share_app_message, firebaseAppInvite.getShareApp()));
            startActivity(sendIntent);
        } else {
            LinkGenerator linkGenerator = ShareInviteHelper.generateInviteUrl(this);
            linkGenerator.setChannel("Messenger");
            linkGenerator.setCampaign("Messenger");
            linkGenerator.addParameter("af_referral_user_id", currentUserModel != null ? currentUserModel.getId() : null);
            linkGenerator.generateLink(this, new CreateOneLinkHttpTask.ResponseListener() {
                @Override
                public void onResponse(String s) {
                    String mApptoShare = null;
                    if (isAppInstalled("com.facebook.orca")) {
                        mApptoShare = "com.facebook.orca";
                    } else if (isAppInstalled("com.facebook.mlite")) {
                        mApptoShare = "com.facebook.mlite";
                    }

                    final Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setPackage(mApptoShare);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.label_share_app_message, s));
                    startActivity(sendIntent);
                }

                @Override
                public void onResponseError(String s) {

                }
            });
        }

        alertDialog.dismiss();
    }

    /**
     * Same flow again, always aimed at the Viber package, since the button is shown only when
     * Viber is installed.
     */
    private void shareInviteViaViber(AlertDialog alertDialog, View view) {
        FriendInviteAmplitudeEventTracker.Companion.getInstance().trackFriendInviteShare("received-first-message-within-24hr", "Viber");
        FriendInviteFirebaseEventTracker.Companion.newInstance(this).friendInviteShare("received-first-message-within-24hr", "Viber");
        FirebaseAppInvite firebaseAppInvite = (FirebaseAppInvite) SharedPrefUtil.readObject("firebase_app_invite_link", FirebaseAppInvite.class);
        if (firebaseAppInvite != null && firebaseAppInvite.getShareApp() != null) {

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setPackage("com.viber.voip");
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.label_share_app_message, firebaseAppInvite.getShareApp()));
            startActivity(sendIntent);
        } else {
            LinkGenerator linkGenerator = ShareInviteHelper.generateInviteUrl(this);
            linkGenerator.setChannel("Viber");
            linkGenerator.setCampaign("Viber");
            linkGenerator.addParameter("af_referral_user_id", currentUserModel != null ? currentUserModel.getId() : null);
            linkGenerator.generateLink(this, new CreateOneLinkHttpTask.ResponseListener() {
                @Override
                public void onResponse(String s) {

                    final Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setPackage("com.viber.voip");
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.label_share_app_message, s));
                    startActivity(sendIntent);
                }

                @Override
                public void onResponseError(String s) {

                }
            });
        }
        alertDialog.dismiss();
    }

    /**
     * Builds one label per abuse category. In the default language the label comes from
     * "description" when the stored typeface is 101, otherwise "descriptionUnicode"; in English it
     * comes from "enDescription". The adapter reuses rows through a ViewHolder, and adds vertical
     * padding and the activity typeface to each.
     */
    private void showReportReasonDialog(UserModel peopleToReport, List<ParseObject> parseObjects) throws Exception {
        if (currentUserModel == null || peopleToReport == null) {
            return;
        }

        String[] messages = new String[parseObjects.size()];
        for (int index = 0; index < messages.length; index++) {
            if (SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language")) {
                messages[index] = parseObjects.get(index).getString(SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI ? "description" : "descriptionUnicode");
            } else {
                messages[index] = parseObjects.get(index).getString("enDescription");
            }
        }

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_list_item_1, messages) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View rowView = convertView;
                ViewHolder holder;
                if (rowView == null) {
                    rowView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, null);
                    int padding = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_vertical);
                    holder = new ViewHolder();
                    holder.title = rowView.findViewById(android.R.id.text1);
                    holder.title.setPadding(holder.title.getPaddingLeft(), padding, holder.title.getPaddingRight(), padding);
                    rowView.setTag(holder);
                } else {
                    holder = (ViewHolder) rowView.getTag();
                }
                holder.title.setText(messages[position]);
                holder.title.setTypeface(getTypeface());
                return rowView;
            }

            class ViewHolder {
                private TextView title;
            }

        };

        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.activity_view_profile_label_title_request_report_reason)
                .setNegativeButton(getString(R.string.DialogNo), null)
                .setAdapter(adapter, (dialog, which) -> onReportReasonSelected(parseObjects, peopleToReport, dialog, which))
                .show();
    }

    /**
     * Loads the abuse categories before the reason dialog can be built. A load failure shows the
     * reporting error toast.
     */
    private void showReportUserDialog(UserModel userModel) {
        compositeDisposable.add(ParseCloudRepositoryImpl.getInstance().getAbuseCategoryParseObjects()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onAbuseCategoryError)
                .subscribe(parseObjects -> {
                    showReportReasonDialog(userModel, parseObjects);
                }, throwable -> {
                }));
    }

    private void showScrollUpView(Object object) {
        scrollUpView.setVisibility(View.VISIBLE);
    }

    /**
     * Casts the emitted value to int. The button shows for values above zero and hides for zero or
     * less.
     */
    private void updateScrollUpVisibility(Object object) {
        int totalFavoriteAd = (int) object;
        if (totalFavoriteAd > 0) {
            scrollUpView.setVisibility(View.VISIBLE);
        } else {
            scrollUpView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the update message from the stored release text, converting it only when the typeface
     * is 101 and the second check fails. It also wires the store image to openPlayStoreForUpdate.
     * Both views are looked up by id and skipped when absent.
     */
    private void setupUpdateDialog(AlertDialog alertDialog, DialogInterface dialog) {
        TextView tvDialogBody = ((AppCompatDialog) dialog).findViewById(R.id.message_text_view);
        if (tvDialogBody != null) {
            int typefaceInt = SharedPrefUtil.INSTANCE.readInt("key_typeface");
            String message = SharedPrefUtil.INSTANCE.readStringDefaultNull("latest release version message");
            tvDialogBody.setText(
                    typefaceInt == PreferenceKey.TYPEFACE_ZAWGYI && !MDetect.isUnicode() ?
                            Rabbit.zg2uni(message) : message
            );
        }

        ImageView ivPlayStore = ((AppCompatDialog) dialog).findViewById(R.id.download_from_play_store_image_view);
        if (ivPlayStore != null) {
            ivPlayStore.setOnClickListener((view) -> openPlayStoreForUpdate(alertDialog, view));
        }
    }

    /**
     * Logs out of the Facebook LoginManager, then clears local state through removeUser. The
     * server logout is sent only if currentUserModel is still set afterwards, using its session
     * token; the draft ad is deleted in that case too.
     */
    private void signOut() {
        LoginManager.getInstance().logOut();
        removeUser();
        if (currentUserModel != null) {
            SharedPrefUtil.INSTANCE.delete("current_user");
            SharedPrefUtil.INSTANCE.delete("key_draft_ad");
            compositeDisposable.add(UserRepositoryImpl.Companion.getInstance().logout(currentUserModel.getSessionToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleLogoutResponse, this::handleLogoutError));
        }
    }

    /**
     * Used by the profile fragment. The original ad is passed on, unlike
     * toggleFavouriteFromFragment, which passes the updated ad.
     */
    private void toggleFavouriteAd(AdModel adModel) {
        if (adModel == null) {
            return;
        }
        LiveData<AdModel> observer = loveLocalStorage.toggleFavourite(adModel);
        observer.observe(this, adModel1 -> onFavouriteToggled(adModel, adModel1));
    }

    /**
     * Used by the favourites list. The ad returned by the repository goes to updateAdToUi, so the
     * list adds or removes it according to its new loved flag.
     */
    private void toggleFavouriteFromFragment(AdModel adModel) {
        if (adModel == null) {
            return;
        }
        LiveData<AdModel> observer = loveLocalStorage.toggleFavourite(adModel);
        observer.observe(this, this::onFavouriteAdUpdated);
    }

    private void onFavouriteAdUpdated(AdModel updatedAd) {
        if (updatedAd != null) {
            updateAdToUi(updatedAd, 0);
        }
    }

    private void onFavouriteToggled(AdModel sourceAd, AdModel updatedAd) {
        if (updatedAd != null) {
            updateAdToUi(sourceAd, 0);
        }
    }

    /**
     * Runs on the UI thread because the commit callback that calls it touches views.
     */
    private void selectTabOnUi(int itemPosition, TabLayout tabLayout) {
        runOnUiThread(() -> {
            updateTabVisibility(itemPosition, tabLayout);
        });

    }

    /**
     * Marks a chat channel read for the current user. The chat model is kept so the success
     * handler can update the matching inbox row.
     */
    private void updateToRead(InboxModel.ChatModel
                                      chatModel, String currentUserId) {
        compositeDisposable.add(ChatRepositoryImpl.getInstance().updateToRead(chatModel.getChannelName(), currentUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseModel -> {
                    handleUpdateReadResponse(chatModel, baseModel);
                }, throwable -> {
                    trackUpdateReadError(throwable);
                }));
    }

    /**
     * Sends favourite analytics only for a logged-in user, a loved ad, and a request code other
     * than REQUEST_CODE_VIEW_AD; code 0 from toggles and REQUEST_CODE_LOVE_LOG_IN both qualify.
     * Category and sub category slugs are looked up in the cached categories. The ad is then added
     * to or removed from favourites, and the profile coin layout and the home listing are
     * refreshed.
     */
    private void updateAdToUi(AdModel ad, int requestCode) {
        if (currentUserModel != null && ad != null && ad.isMyLove() && requestCode != REQUEST_CODE_VIEW_AD) {
            // Single-element arrays let the lookup lambda write results that the outer code reads,
            // since Java lambdas cannot assign local variables.
            final CategoriesModel.CategoryModel[] selectedCategoryModel = {null};
            final CategoriesModel.SubCategoryModel[] selectedSubCategoryModel = {null};
            Single<CategoriesModel.CategoryModel[]> categoriesOb = LocalRepo.getInstance(this).getCategories();
            if (categoriesOb != null) {
                categoriesOb.subscribe((Consumer<CategoriesModel.CategoryModel[]>) categoryModels -> {
                    for (CategoriesModel.CategoryModel categoryModel : categoryModels) {
                        for (CategoriesModel.SubCategoryModel subCategoryModel : categoryModel.getSubCategoryModels()) {
                            if (subCategoryModel.getSubCategoryId() == ad.getSubCategory()) {
                                selectedSubCategoryModel[0] = subCategoryModel;
                            }
                        }
                        if (categoryModel.getCategoryId() == ad.getCategory()) {
                            selectedCategoryModel[0] = categoryModel;
                        }
                    }
                });
            }
            DealFavouriteAndCommentEvent dealFavouriteAndCommentEvent = new DealFavouriteAndCommentEvent("regular_install",
                    ad.isPreloved() ? "used" : "new",
                    String.valueOf(currentUserModel.getCityId()),
                    String.valueOf(ad.getCategory()),
                    String.valueOf(ad.getSubCategory()),
                    ad.getObjectId(),
                    ad.getCar() != null ? ad.getCar().getType() : null,
                    ad.getFashion() != null ? ad.getFashion().getItemType() : null,
                    Utils.formatPrice(ad.getPrice()),
                    selectedCategoryModel[0] != null ? selectedCategoryModel[0].getSlug() : null,
                    selectedSubCategoryModel[0] != null ? selectedSubCategoryModel[0].getSlug() : null,
                    currentUserModel.getId(),
                    ad.getProperty() != null && ad.getProperty().getType() != null ? ad.getProperty().getType() : null,
                    ad.getProperty() != null && ad.getProperty().getSellerType() != null ? ad.getProperty().getSellerType() : null);
            AmplitudeEventTracker.getInstance().trackDealFavouriteEvent(dealFavouriteAndCommentEvent);
            firebaseEventTracker.dealFavouriteEvent(
                    String.valueOf(ad.getCategory()),
                    ad.isPreloved() ? "used" : "new",
                    String.valueOf(currentUserModel.getCityId()),
                    selectedCategoryModel[0] != null ? selectedCategoryModel[0].getSlug() : null,
                    selectedSubCategoryModel[0] != null ? selectedSubCategoryModel[0].getSlug() : null,
                    ad.getObjectId(),
                    ad.getCar() != null ? ad.getCar().getType() : null,
                    ad.getFashion() != null ? ad.getFashion().getItemType() : null
            );
        }

        if (mFavouriteAdListFragment != null) {
            // Loved ads are added to the favourites list; unloved ones are removed by object id.
            if (ad.isMyLove()) {
                mFavouriteAdListFragment.add(ad);
            } else {
                mFavouriteAdListFragment.delete(ad.getObjectId());
            }
        }

        if (mViewProfileFragment != null) {
            mViewProfileFragment.setCurrentCoinLayout();
        }
        if (mHomeFragment != null) {
            mHomeFragment.updateListingAd(ad);
        }

    }

    /**
     * Each track*Error method turns the Throwable into a RepositoryThrowable and logs the failure
     * with its HTTP code, body status and message. The endpoint label must match the one the
     * success handler uses, so both outcomes are counted together.
     */
    private void trackActivitiesReadError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "GET /activity/user/{userId}/read",
                    "fail", errorResult.getHttpResponseCode(), errorResult.getStatus() != null ? String.valueOf(errorResult.getStatus()) : null,
                    errorResult.getMessage());
        }
    }

    private void trackBlockedUsersError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "GET /block/users/{userId}",
                    "fail", errorResult.getHttpResponseCode(), errorResult.getStatus() != null ? String.valueOf(errorResult.getStatus()) : null,
                    errorResult.getMessage());
        }
    }

    private void trackCarConfigError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "GET /car/config",
                    "fail",
                    errorResult.getHttpResponseCode(), errorResult.getStatus() != null ? String.valueOf(errorResult.getStatus()) : null,
                    errorResult.getMessage());
        }
    }

    private void trackCoinBalanceError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "GET /coin/user/{userId}/balance",
                    "fail",
                    errorResult.getHttpResponseCode(), errorResult.getStatus() != null ? String.valueOf(errorResult.getStatus()) : null,
                    errorResult.getMessage());
        }
    }

    private void trackConfigurationError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "GET /configuration",
                    "fail",
                    errorResult.getHttpResponseCode(), errorResult.getStatus() != null ? String.valueOf(errorResult.getStatus()) : null,
                    errorResult.getMessage());
        }
    }

    /**
     * Sets the phone user property only for a logged-in user with a phone number.
     */
    private void trackPhoneNumber() {
        if (currentUserModel != null && currentUserModel.getPhone() != null) {
            AmplitudeEventTracker.getInstance().setUserPropertiesPhoneNumber(currentUserModel.getPhone());
        }
    }

    private void trackRegionsError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "GET /regions",
                    "fail", errorResult.getHttpResponseCode(), errorResult.getStatus() != null ? String.valueOf(errorResult.getStatus()) : null,
                    errorResult.getMessage());
        }
    }

    /**
     * The language flag defaults to true when unset, the same default showReportReasonDialog uses.
     */
    private void trackSelectedLanguageUserProperty() {
        Boolean isEnglish = SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language");
        AmplitudeEventTracker.getInstance().setSelectedLanguageUserProperty(isEnglish);
    }

    private void trackUpdateReadError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "POST /chat/functions/updateUnreadMessage",
                    "fail", errorResult.getHttpResponseCode(), errorResult.getStatus() != null ? String.valueOf(errorResult.getStatus()) : null,
                    errorResult.getMessage());
        }
    }

    private void trackUserInfoError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(HomeActivity.this, "GET /users/{userId}",
                    "fail",
                    errorResult.getHttpResponseCode(), errorResult.getStatus() != null ? String.valueOf(errorResult.getStatus()) : null,
                    errorResult.getMessage());
        }
    }

    /**
     * The sell button shows on home and profile, the scroll button on home only, and the inbox tab
     * bar on messages only; the coin banner is rechecked on home and profile. Invalidating the
     * menu makes onCreateOptionsMenu rebuild the title and items for the new tab.
     */
    private void updateTabVisibility(int itemPosition, TabLayout tabLayout) {
        sellView.setVisibility((itemPosition == BOTTOM_NAVIGATION_POSITION_HOME || itemPosition == BOTTOM_NAVIGATION_POSITION_PROFILE)
                ? View.VISIBLE : View.GONE);
        scrollUpView.setVisibility(itemPosition == BOTTOM_NAVIGATION_POSITION_HOME ?
                View.VISIBLE : View.GONE);
        tabLayout.setVisibility((itemPosition == BOTTOM_NAVIGATION_POSITION_MESSAGE) ?
                View.VISIBLE : View.GONE);
        if (itemPosition == BOTTOM_NAVIGATION_POSITION_HOME || itemPosition == BOTTOM_NAVIGATION_POSITION_PROFILE) {
            showCoinExpireDate();
        } else {
            mCoinExpireDateLayout.setVisibility(View.GONE);
        }
        // to call `onCreateOptionsMenu` again...
        invalidateOptionsMenu();
    }

    /**
     * Public override that only calls the inherited typeface, so fragments and dialogs here share
     * one font.
     */
    @Override
    public Typeface getTypeface() {
        return super.getTypeface();
    }

    /**
     * Reloads the current user first, since most requests return from login or profile screens.
     * Each case then resumes the action that was waiting: reopening a tab, replaying a favourite,
     * opening the listing, or refreshing the profile. Unknown codes go to the base class.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        AdModel highLightAd = null;

        // get the updated current user
        UserRepositoryImpl userRepository = UserRepositoryImpl.Companion.getInstance(this);
        currentUserModel = userRepository.getCurrentUser();

        switch (requestCode) {
            case REQUEST_CODE_SHOW_AD_LISTING_WITH_VIRTUAL_CATEGORY:
            case REQUEST_CODE_SHOW_AD_LISTING_WITH_CATEGORY:
                break;
            case REQUEST_CODE_SETTING:
                // Result code 100 from settings recreates the activity so it is rebuilt from
                // scratch.
                if (resultCode == 100) {
                    recreate();
                }
                break;
            case REQUEST_CODE_CHAT:
                // A 201 from the chat carrying a channel name archives that channel in the inbox
                // fragment, if the fragment exists.
                if (resultCode == 201 && data != null && data.hasExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_CHANNEL_NAME")) {
                    String channelName = data.getStringExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_CHANNEL_NAME");
                    if (mInboxFragment != null) {
                        mInboxFragment.archive(channelName);
                    }
                }
                break;
            case REQUEST_CODE_FOLLOWERS_OR_FOLLOWING_LIST:
                if (currentUserModel != null && mViewProfileFragment != null) {
                    mViewProfileFragment.renderCurrentUser(currentUserModel);
                }
                break;
            case REQUEST_CODE_EDIT_PROFILE:
                if (resultCode == RESULT_OK && currentUserModel != null && mViewProfileFragment != null) {
                    mViewProfileFragment.renderCurrentUser(currentUserModel);
                }
                break;
            // RESULT_OK carries the updated ad, which is applied with REQUEST_CODE_VIEW_AD so no
            // favourite analytics are sent. A 201 carries a deleted ad id, which is removed from
            // favourites before the profile is re-rendered.
            case REQUEST_CODE_VIEW_AD:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        AdModel adModelUpdated = data.getParcelableExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD");
                        if (adModelUpdated != null) {
                            highLightAd = adModelUpdated;
                            updateAdToUi(highLightAd, REQUEST_CODE_VIEW_AD);
                        }
                    }
                } else if (resultCode == 201 && data != null && currentUserModel != null) {
                    String deletedAdId = data.getStringExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID");
                    if (mFavouriteAdListFragment != null) {
                        mFavouriteAdListFragment.delete(deletedAdId);
                    }
                    if (mViewProfileFragment != null) {
                        mViewProfileFragment.renderCurrentUser(currentUserModel);
                    }
                }
                break;

            case REQUEST_CODE_CHANGE_PASSWORD_LOG_IN:
                if (resultCode == RESULT_OK && currentUserModel != null) {
                    Intent intent = new Intent(this, ChangePasswordActivity.class);
                    startActivity(intent);
                }
                break;
            case REQUEST_CODE_VIEW_PROFILE_LOG_IN:
                if (resultCode == RESULT_OK && currentUserModel != null) {
                    mAhBottomNavigation.setCurrentItem(BOTTOM_NAVIGATION_POSITION_PROFILE);
                }
                break;

            case REQUEST_CODE_SELL_LOG_IN:
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(this, AdInsertActivity.class);
                    startActivity(intent);
                }
                break;
            // Opens the general listing with the search text. When a category was picked, its id
            // is sent under the virtual category key.
            case REQUEST_CODE_SEARCH:
                if (resultCode == RESULT_OK) {
                    String searchTerm = data.getStringExtra("com.quatatra.app.ui.activity.search.SearchV2Activity.ARGUMENT_SEARCH_QUERY");
                    CategoriesModel.CategoryModel categoryModel = data.getParcelableExtra("com.quatatra.app.ui.activity.search.SearchV2Activity.ARGUMENT_CATEGORY_MODEL");
                    Intent intent = new Intent(this, AdListingActivity.class);
                    intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SEARCH_QUERY", searchTerm);
                    if (categoryModel != null) {
                        intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_VIRTUAL_CATEGORY_ID", categoryModel.getCategoryId());
                    }
                    startActivity(intent);
                }
                break;
            case REQUEST_CODE_LOG_IN:
                if (currentUserModel != null) {
                    if (mHomeFragment != null) {
                        mHomeFragment.setUserId(currentUserModel.getId());
                    }
                }
                break;
            case REQUEST_CODE_SHOW_ALL_FOLLOWING_USERS_ADS:
                if (currentUserModel != null) {
                    showAllFollowingUsersAds(currentUserModel.getId());
                    if (mHomeFragment != null) {
                        mHomeFragment.setUserId(currentUserModel.getId());
                    }

                }
                break;

            // Replays the favourite that a guest tapped before signing up, provided sign-up
            // produced a user.
            case REQUEST_CODE_LOVE_LOG_IN:
                if (currentUserModel != null && mPendingLoveAd != null) {
                    LiveData<AdModel> liveData = loveLocalStorage.toggleFavourite(mPendingLoveAd);
                    liveData.observe(this, this::onLovedAdResult);
                }
                break;

            // Each tab login code reopens the tab the user first tapped, once login succeeded. The
            // inbox case uses the literal 1, which equals BOTTOM_NAVIGATION_POSITION_MESSAGE.
            case REQUEST_CODE_VIEW_INBOX_LOG_IN:
                if (resultCode == RESULT_OK && currentUserModel != null) {
                    mAhBottomNavigation.setCurrentItem(1);
                }
                break;

            case REQUEST_CODE_VIEW_NOTIFICATIONS_LOG_IN:
                if (resultCode == RESULT_OK && currentUserModel != null) {
                    mAhBottomNavigation.setCurrentItem(BOTTOM_NAVIGATION_POSITION_NOTIFICATION);
                }
                break;

            case REQUEST_CODE_VIEW_FAVOURITE_ADS_LOG_IN:
                if (resultCode == RESULT_OK && currentUserModel != null) {
                    mAhBottomNavigation.setCurrentItem(BOTTOM_NAVIGATION_POSITION_FAVOURITE);
                }
                break;

            case REQUEST_VERIFICATION_CODE:
                if (resultCode == RESULT_OK && currentUserModel != null) {
                    refreshCurrentUser(currentUserModel.getId());
                }
                break;

            // Logs each saved interested category to Amplitude and Firebase, then tells the home
            // fragment to reload with the new choices. This runs only when the result carries
            // data.
            case REQUEST_INTERESTED_CATEGORY:
                if (mHomeFragment != null && data != null) {
                    //track interested category
                    List<CategoriesModel.CategoryModel> interestedCategories = sharedPreference.getInterestedCategories();
                    if (interestedCategories != null && interestedCategories.size() > 0) {
                        for (CategoriesModel.CategoryModel categoryModel : interestedCategories) {
                            AmplitudeEventTracker.getInstance().trackInterestedCategorySelect(categoryModel.getSlug());
                            firebaseEventTracker.selectInterestedCategory(categoryModel.getSlug());
                        }
                    }
                    mHomeFragment.interestedCategories();
                    mHomeFragment.loadListingAds(this, null);
                }
                break;

            // Handles the app chosen in the onClickShareApp picker. The app's label is logged as
            // the share source, and the returned intent is started with the stored invite link or
            // a newly generated one. An unknown package is ignored.
            case REQUEST_CODE_PICK_APP:
                if (data != null && data.getComponent() != null && !TextUtils.isEmpty(data.getComponent().flattenToShortString())) {
                    final PackageManager pm = this.getPackageManager();
                    ApplicationInfo ai;
                    try {
                        ai = pm.getApplicationInfo(data.getComponent().getPackageName(), PackageManager.GET_META_DATA);
                        final String source = pm.getApplicationLabel(ai).toString();
                        AppsFlyerTrackEventUtils.getInstance().trackShareAppEvent(this, source, currentUserModel != null ? currentUserModel.getId() : "");
                        String app_setting = "App setting";
                        String from = isFriendInvite ? "Friend invite" : app_setting;
                        AmplitudeEventTracker.getInstance().trackShareAppViaEvent(source, from);
                        firebaseEventTracker.shareEvent(null, null, null, null,
                                null, null, null,
                                source, "share_app_download_link_via_app_name");

                        FirebaseAppInvite firebaseAppInvite = (FirebaseAppInvite) SharedPrefUtil.readObject("firebase_app_invite_link", FirebaseAppInvite.class);
                        if (firebaseAppInvite != null && firebaseAppInvite.getShareApp() != null) {
                            data.putExtra(Intent.EXTRA_TEXT, getString(R.string.label_share_app_message, firebaseAppInvite.getShareApp()));
                            startActivity(data);
                        } else {
                            LinkGenerator linkGenerator = ShareInviteHelper.generateInviteUrl(this);
                            linkGenerator.setChannel(source);
                            linkGenerator.setCampaign(source);
                            linkGenerator.addParameter("af_referral_user_id", currentUserModel != null ? currentUserModel.getId() : null);
                            linkGenerator.generateLink(this, new CreateOneLinkHttpTask.ResponseListener() {
                                @Override
                                public void onResponse(String s) {
                                    data.putExtra(Intent.EXTRA_TEXT, getString(R.string.label_share_app_message, s));
                                    startActivity(data);
                                }

                                @Override
                                public void onResponseError(String s) {

                                }
                            });
                        }

                    } catch (final PackageManager.NameNotFoundException ignored) {
                    }
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * From any tab other than home, back returns to home; from home, it finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (mAhBottomNavigation.getCurrentItem() == BOTTOM_NAVIGATION_POSITION_HOME) {
            finish();
            return;
        }

        mAhBottomNavigation.setCurrentItem(BOTTOM_NAVIGATION_POSITION_HOME);
    }

    public void onClickSearch(View view) {
        Intent searchIntent = new Intent(this, SearchV2Activity.class);
        startActivityForResult(searchIntent, REQUEST_CODE_SEARCH);
    }

    /**
     * Disables the tapped view until onResume. Guests go to sign-up and incomplete profiles go to
     * registration, both under REQUEST_CODE_SELL_LOG_IN, which opens the ad form on success.
     * Complete users get checkDailyAdLimit.
     */
    void onClickSell(View view) {
        view.setEnabled(false);
        if (currentUserModel != null) {
            if (currentUserModel.getPhone() == null
                    || currentUserModel.getRegionId() == null
                    || currentUserModel.getCityId() == null) {
                Intent intent = new Intent(this, RegisterWithFacebookActivity.class);
                intent.putExtra("facebook account name", currentUserModel.getUsername());
                intent.putExtra("already exist account", true);
                startActivityForResult(intent, REQUEST_CODE_SELL_LOG_IN);
                return;
            }
            checkDailyAdLimit(currentUserModel.getId(), view);
        } else {
            Intent intent = new Intent(this, SignUpActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELL_LOG_IN);
        }
    }

    /**
     * Logs the click, then opens the store page with the market scheme, falling back to the web
     * page. If neither can be opened, nothing happens.
     */
    private void onClickRateApp() {
        // Get tracker.
        Tracker t = AppController.getInstance().getDefaultTracker();

        // Build and send an Event.
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.setCategory("Action");
        eventBuilder.setAction("Rate ExampleApp Click");
        t.send(eventBuilder.build());

        // open the app's page in the Play Store app, falling back to the web page
        Uri adFreeUri = Uri.parse("market://details?id=" + getPackageName());
        Intent adFreeIntent = new Intent(Intent.ACTION_VIEW, adFreeUri);
        try {
            startActivity(adFreeIntent);
        } catch (android.content.ActivityNotFoundException anfe) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {

            }
        }
    }

    /**
     * Logs the share to both trackers, then builds a text/plain share title from the typeface
     * setting. It lists one intent per app that can receive text and opens a picker. With no such
     * app, no picker opens. The pick returns under REQUEST_CODE_PICK_APP, where the link text is
     * added.
     */
    private void onClickShareApp() {
        Tracker tracker = AppController.getInstance().getDefaultTracker();
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.setCategory("Action");
        eventBuilder.setAction("Share Apk");
        tracker.send(eventBuilder.build());
        firebaseEventTracker.shareEvent(null, null, null, null, null, null, null, null, "share_app_download_link");

        String shareTitle;
        if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
            if (MDetect.isUnicode()) {
                shareTitle = Rabbit.uni2zg(getString(R.string.label_share_app_title));
            } else {
                shareTitle = getString(R.string.label_share_app_title);
            }
        } else if (MDetect.isUnicode()) {
            shareTitle = getString(R.string.label_share_app_title);
        } else {
            shareTitle = Rabbit.zg2uni(getString(R.string.label_share_app_title));
        }

        List<Intent> targetShareIntents = new ArrayList<>();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
        List<ResolveInfo> resolveInfos = getPackageManager().queryIntentActivities(shareIntent, 0);
        if (!resolveInfos.isEmpty()) {
            for (ResolveInfo resolveInfo : resolveInfos) {
                Intent targetIntent = new Intent(Intent.ACTION_SEND);
                targetIntent.setType("text/plain");
                targetIntent.setPackage(resolveInfo.activityInfo.packageName.toLowerCase());
                targetShareIntents.add(targetIntent);
            }
            // let the user pick the app; the result is handled in onActivityResult
            Intent pickIntent = new Intent();
            pickIntent.setAction(Intent.ACTION_PICK_ACTIVITY);
            pickIntent.putExtra(Intent.EXTRA_TITLE, shareTitle);
            pickIntent.putExtra(Intent.EXTRA_INTENT, shareIntent);
            pickIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Intent[0]));
            startActivityForResult(pickIntent, REQUEST_CODE_PICK_APP);
        }
    }

    /**
     * Order matters: ButterKnife must bind before the click listeners touch sellView and
     * scrollUpView, and the current user must be loaded before the home fragment is built. Startup
     * requests run in the background, followed by the prompts and update checks. Intent extras can
     * then jump to a tab, open a category or virtual category, or handle a push payload.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        ButterKnife.bind(this);

        Toolbar mToolbar = findViewById(R.id.toolbar_home);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(null);
        }
        firebaseEventTracker = new FirebaseEventTracker(this);

        UserRepositoryImpl userRepository = UserRepositoryImpl.Companion.getInstance();
        currentUserModel = userRepository.getCurrentUser();


        final TabLayout tabLayout = findViewById(R.id.inbox_tab_layout);
        tabLayout.setVisibility(View.GONE);

        mHomeMenuItemsView = findViewById(R.id.home_menu_items_view);
        mCoinExpireDateLayout = findViewById(R.id.expire_date_frame_layout);
        mCoinExpireDateTextView = findViewById(R.id.textView_coin_expire_date);
        imageViewClose = findViewById(R.id.imageView_close_coin_expire_date);
        imageViewClose.setOnClickListener((view) -> onCoinExpireDismissed(view));
        sellView.setOnClickListener(this::onSellViewClick);
        scrollUpView.setOnClickListener(this::scrollToTop);


        // Initialize the items of the bottom navigation view
        mAhBottomNavigation = findViewById(R.id.ah_bottom_navigation);
        mAhBottomNavigation.setAccentColor(ContextCompat.getColor(this, R.color.primary));
        mAhBottomNavigation.setInactiveColor(Color.parseColor("#B1B1B1"));
        mAhBottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        mAhBottomNavigation.setOnTabSelectedListener((itemPosition, wasSelected) -> onTabSelected(tabLayout, itemPosition, wasSelected));

        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) mAhBottomNavigation.getLayoutParams();

        BottomNavigationViewBehavior behavior = new BottomNavigationViewBehavior();
        lp.setBehavior(behavior);

        AHBottomNavigationItem ahItemHome = new AHBottomNavigationItem(getString(R.string.label_home), R.drawable.ic_home_white_24dp);
        AHBottomNavigationItem ahItemMessage = new AHBottomNavigationItem(getString(R.string.label_message), R.drawable.ic_message_white_24dp);
        AHBottomNavigationItem ahItemNotifications = new AHBottomNavigationItem(getString(R.string.label_notification), R.drawable.ic_notifications_white_24dp);
        AHBottomNavigationItem ahItemFavourite = new AHBottomNavigationItem(getString(R.string.label_favourite), R.drawable.ic_favorite_white_24dp);
        AHBottomNavigationItem ahItemProfile = new AHBottomNavigationItem(getString(R.string.label_profile), R.drawable.ic_person_white_24dp);

        mAhBottomNavigation.addItem(ahItemHome);
        mAhBottomNavigation.addItem(ahItemMessage);
        mAhBottomNavigation.addItem(ahItemNotifications);
        mAhBottomNavigation.addItem(ahItemFavourite);
        mAhBottomNavigation.addItem(ahItemProfile);

        // Set up the fragment container with the default fragment
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The home fragment is put in the container directly at startup, since onTabSelected
        // ignores a tap on home until another tab has been chosen.
        fragmentTransaction.replace(R.id.fragment_container, getFragment(BOTTOM_NAVIGATION_POSITION_HOME));
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        callFunctionsInBackground();
        homeViewModel.getValue();
        checkBlackList();

        scheduleRequestToRegister();

        checkFontSelection();
        checkDeferredDeepLink();
        scheduleRequestRating();
        checkUpdatedApk();

        if (getIntent().hasExtra(ARGUMENT_NAVIGATION_POSITION)) {
            // The delay gives the tabs time to settle before the requested index is selected; the
            // selection then goes through onTabSelected like a tap would.
            mAhBottomNavigation.postDelayed(this::selectInitialNavigationItem, 500);

        }

        int catId = getIntent().getIntExtra(ARGUMENT_CATEGORY_ID, -1);
        int subCatId = getIntent().getIntExtra(ARGUMENT_SUB_CATEGORY_ID, -1);
        String virtualCatSlug = getIntent().getStringExtra(ARGUMENT_VIRTUAL_CATEGORY_ID);
        String virtualCatImage = getIntent().getStringExtra(ARGUMENT_VIRTUAL_CATEGORY_IMAGE);
        // With a category id, the listing opens and this activity finishes, so back from the
        // listing does not return here.
        if (catId != -1) {
            showAdListingWithCategory(catId, "", subCatId);
            finish();
        } else if (!TextUtils.isEmpty(virtualCatSlug)) {
            showAdListingWithVirtualCategory(virtualCatSlug, virtualCatImage, "", null, null);
        } else if (getIntent().hasExtra(Conts.ActivityInfo.PUSH_NOTIFICATION_LINK)) {
            // A push's link opens as the splash opens it: web addresses in the web view, the rest in the app.
            String link = getIntent().getStringExtra(Conts.ActivityInfo.PUSH_NOTIFICATION_LINK);
            if (android.webkit.URLUtil.isValidUrl(link)) {
                WebLinkEndPoint.loadWebView(this, link);
            } else {
                deepLinkHandler.openLink(this, link);
            }
        } else {
            Bundle bundle = getIntent().getExtras();
            // A push payload is JSON with "type", a target and a target type. The open is tracked;
            // "web" targets load in the web view and "deeplink" targets go to DeepLinkHandler. Bad
            // JSON is caught and printed.
            if (bundle != null && bundle.containsKey(Conts.ActivityInfo.ACTIVITY_EXTRA_INFO)) {
                try {
                    JSONObject jsonObject = new JSONObject(bundle.getString(Conts.ActivityInfo.ACTIVITY_EXTRA_INFO));
                    String activityType = jsonObject.getString("type");
                    String target = jsonObject.optString(Conts.ActivityInfo.TARGET);
                    String targetType = jsonObject.optString(Conts.ActivityInfo.TARGET_TYPE);
                    String destRoute = target != null ? DeepLinkOpenActivity.getDestination(target) : null;
                    AmplitudeEventTracker.getInstance().trackOpenEvent("push", destRoute, activityType, null);
                    if (targetType != null && target != null) {
                        switch (targetType) {
                            case "web":
                                WebLinkEndPoint.loadWebView(this, target);
                                break;
                            case "deeplink":
                                deepLinkHandler.openLink(this, target);
                                break;
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    private void selectInitialNavigationItem() {
        runOnUiThread(this::selectNavigationItemFromIntent);
    }

    private void selectNavigationItemFromIntent() {
        mAhBottomNavigation.setCurrentItem(getIntent().getIntExtra(ARGUMENT_NAVIGATION_POSITION, 0));
    }

    /**
     * Always passes sellView, whatever view fired, so onClickSell disables that button.
     */
    private void onSellViewClick(View view) {
        onClickSell(this.sellView);
    }

    /**
     * Smooth-scrolls the home list to position 0; it does nothing before the home fragment exists.
     */
    private void scrollToTop(View view) {
        if (mHomeFragment != null) {
            mHomeFragment.getLayoutManager().smoothScrollToPosition(mHomeFragment.recyclerView, new RecyclerView.State(), 0);
        }
    }

    /**
     * Sets the title and menu for the selected tab. Only the home tab has the log-in and sign-out
     * items and the home toolbar content; the message tab has the inbox menu. The item fields are
     * refreshed on every call, so they are null on tabs without them.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // show the home menu items only on the home page
        int selectedItemPosition = mAhBottomNavigation.getCurrentItem();
        mHomeMenuItemsView.setVisibility(selectedItemPosition == 0 ? View.VISIBLE : View.GONE);

        switch (selectedItemPosition) {
            case BOTTOM_NAVIGATION_POSITION_MESSAGE:
                setTitle(R.string.label_message);
                getMenuInflater().inflate(R.menu.menu_inbox, menu);
                break;

            case BOTTOM_NAVIGATION_POSITION_NOTIFICATION:
                setTitle(R.string.label_notification);
                break;

            case BOTTOM_NAVIGATION_POSITION_FAVOURITE:
                setTitle(R.string.label_favourite);
                break;

            case BOTTOM_NAVIGATION_POSITION_PROFILE:
                setTitle(R.string.label_profile);
                break;

            default:
                setTitle(null);
                getMenuInflater().inflate(R.menu.menu_home, menu);
        }

        mLogInMenuItem = menu.findItem(R.id.action_log_in);
        mSignOutMenuItem = menu.findItem(R.id.action_sign_out);

        refreshLogInAndSignUpMenuItems();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Sign-out disables its item first so a second tap cannot start it twice. Sharing from the
     * menu clears isFriendInvite, so the pick result is labelled "App setting".
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_contact_to_admin:
                try {
                    startActivity(Conts.ONE_KYAT_FACEBOOK_PAGE_INTENT);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, R.string.activity_setting_label_need_facebook_messenger_to_contact_admin, Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.action_log_in:
                startActivityForResult(new Intent(this, SignUpActivity.class), REQUEST_CODE_LOG_IN);
                return true;
            case R.id.action_rate_app:
                onClickRateApp();
                return true;
            case R.id.action_safety_tips:
                Intent intent = new Intent(this, SecurityGuideActivity.class);
                intent.putExtra("title", getString(R.string.action_safety_tips));
                startActivity(intent);
                return true;
            case R.id.action_setting:
                startActivityForResult(new Intent(this, SettingActivity.class), REQUEST_CODE_SETTING);
                return true;
            case R.id.action_share_app:
                AmplitudeEventTracker.getInstance().trackShareAppEvent();
                onClickShareApp();
                isFriendInvite = false;
                return true;
            case R.id.action_sign_out:
                if (mSignOutMenuItem != null) {
                    mSignOutMenuItem.setEnabled(false);
                }
                signOut();
                return true;

            case R.id.action_view_archive_messages:
                Intent i = new Intent(this, ArchivedMessagesActivity.class);
                startActivity(i);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Re-enables the sell button and reloads the user, then logs the current tab, refreshes menu
     * items, badges and the draft receipt badge. The friend-invite dialog opens only when its
     * preference equals SHOW_FRIEND_INVITE_POPUP.
     */
    @Override
    protected void onResume() {
        super.onResume();
        sellView.setEnabled(true);
        currentUserModel = UserRepositoryImpl.Companion.getInstance(this).getCurrentUser();
        int currentItemPosition = mAhBottomNavigation.getCurrentItem();
        recordScreenView(currentItemPosition);
        refreshLogInAndSignUpMenuItems();
        refreshBottomNavigationBadges(currentUserModel != null ? currentUserModel.getId() : null);
        readDraftPaymentReceipt();

        String friendInviteAfterMessaged = SharedPrefUtil.INSTANCE.readStringDefaultNull("friend invite after messaged");
        if (friendInviteAfterMessaged != null) {
            if (friendInviteAfterMessaged.equals(SHOW_FRIEND_INVITE_POPUP)) {
                showFriendInviteDialog();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    /**
     * Resolves the string resource and passes it to the CharSequence version below.
     */
    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    /**
     * The title changes only when a support action bar exists, so per-tab titles from
     * onCreateOptionsMenu go to the toolbar set in onCreate.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

}
