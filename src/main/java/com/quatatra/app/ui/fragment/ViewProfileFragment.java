/*
 * Shows one user's profile in an Android fragment and picks, in onViewCreated, between a
 * current-user block and an other-user block of the same layout by comparing the signed-in user
 * read in onCreateView with the id or model passed through newInstance. Profile details, feedback
 * counts, follow status, region names, favourite count and coin balance load asynchronously,
 * mostly through RxJava chains that run on background schedulers, deliver on the main thread and
 * are held in compositeDisposable until onDestroy; most callbacks write views and record an
 * analytics event. Clicks and menu choices are not carried out here: they publish mUserModel on
 * public MutableLiveData fields, while setReported and setFollow are public entry points that
 * update the menu and follow button from outside. Lifecycle order matters: onCreate reads the
 * arguments, onCreateView binds views and loads the signed-in user, and onViewCreated and the menu
 * depend on both.
 */
package com.quatatra.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatatra.app.R;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.FeedbackCountModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.active_inactive.FavouriteCount;
import com.quatatra.app.data.model.bump_ads.Coin;
import com.quatatra.app.data.model.bump_ads.CoinBalance;
import com.quatatra.app.data.model.bump_ads.CoinResult;
import com.quatatra.app.data.model.bump_ads.DraftPaymentReceipt;
import com.quatatra.app.data.repository_implementaion.AdRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.BumpAdsRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.CommonRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.FeedbackRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.FollowRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.misc.CustomTabLayout;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.ui.activity.FavouriteAdListActivity;
import com.quatatra.app.ui.adapter.AdListingPagerAdapterV2;
import com.quatatra.app.ui.adapter.OtherUserAdListingPagerAdapter;
import com.quatatra.app.mvvm.ui.coin.coin_list.CoinListActivity;
import com.quatatra.app.ui_kotlin.view.activity.PurchaseCoinHistoryActivity;
import com.quatatra.app.ui_kotlin.view.fragment.SoldOutAdFragment;
import com.parse.ParseCloud;
import com.parse.ParseException;

import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;
public class ViewProfileFragment extends Fragment {
    /**
     * Bundle keys for the two alternative arguments; each newInstance overload stores exactly one
     * of them, and onCreate reads both, taking the id from the model when only the model was
     * given.
     */
    private static final String ARGUMENT_USER_ID = "com.quatatra.app.ui.fragment.ViewProfileFragment.ARGUMENT_USER_ID";
    private static final String ARGUMENT_USER = "com.quatatra.app.ui.fragment.ViewProfileFragment.ARGUMENT_USER";

    /**
     * Event channels for profile-level actions: the click handlers set mUserModel on them, and
     * nothing in this class observes them, so code that wants these actions must observe the field
     * it needs.
     */
    public final MutableLiveData<UserModel> clickedUserRatingLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserModel> clickedFollowerCountLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserModel> clickedFollowingCountLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserModel> clickedFollowOrFollowingLiveData = new MutableLiveData<>();

    /**
     * Menu-driven channels, one per menu item handled in onOptionsItemSelected; each receives the
     * profile that was on screen when the item was chosen.
     */
    public final MutableLiveData<UserModel> shareProfileLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserModel> editProfileLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserModel> helpLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserModel> changePasswordLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserModel> logoutLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserModel> reportUserLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserModel> cancelReportUserLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserModel> blockUserLiveData = new MutableLiveData<>();

    /**
     * Ad channels of the outer fragment; the inner AdListingPagerAdapter declares fields with the
     * same names, which shadow these inside that class, so its page wiring writes to the adapter's
     * own copies.
     */
    public final MutableLiveData<AdModel> clickedAdLiveData = new MutableLiveData<>();
    public final MutableLiveData<AdModel> clickedFavouriteLiveData = new MutableLiveData<>();
    /**
     * Holds the RxJava subscriptions started here so onDestroy can cancel them together and stop
     * late callbacks from touching views that are gone. Once it is disposed, RxJava disposes
     * anything added afterwards right away, so a subscription started after onDestroy never runs.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private static final int FETCHING_AD_LIMIT = 20;
    /**
     * Static rather than per instance: set only by newInstance and kept outside the arguments
     * bundle, so every instance shares the value passed to the most recent newInstance call; it
     * can be null, and some uses below check for that.
     */
    private static Typeface typeface;
    /**
     * Id of the profile on screen, from ARGUMENT_USER_ID or, when only a model was passed, from
     * that model's id; it drives the signed-in-user comparisons throughout the class.
     */
    private String mUserId;
    /**
     * Profile on screen. It comes from the arguments, from currentLoginUserModel when the ids
     * match, or from the users response in onUserInfoLoaded; while it is null, the menu items and
     * most click handlers do nothing.
     */
    private UserModel mUserModel;
    /**
     * Pager adapter attached when someone else's profile is shown; built in onViewCreated with
     * mUserId.
     */
    private OtherUserAdListingPagerAdapter mAdListingPagerAdapter;
    /**
     * Pager adapter attached when the profile is the signed-in user's own.
     */
    private AdListingPagerAdapterV2 mAdListingPagerAdapterV2;
    private String mGetFollowingUserAdListCursor;

    /**
     * Create a new instance of fragment
     *
     * @param user
     * @return Returns a new instance of fragment
     */
    public static ViewProfileFragment newInstance(@NonNull UserModel user, Typeface mTypeFace) {
        // @NonNull is only an annotation and is not enforced at run time, so this explicit check
        // makes a null argument fail here rather than later in onCreate.
        if (user == null) throw new IllegalArgumentException("userModel is required");
        // Overwrites the shared static typeface for all instances, including ones already on
        // screen.
        typeface = mTypeFace;
        ViewProfileFragment fragment = new ViewProfileFragment();
        Bundle args = new Bundle();
        // Stored as a Parcelable in the arguments bundle, which the framework keeps when it
        // recreates the fragment.
        args.putParcelable(ARGUMENT_USER, user);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Variant for when only an id is known; unless the id is the signed-in user's, onViewCreated
     * then fetches the profile over the network through renderOtherUser.
     */
    public static ViewProfileFragment newInstance(@NonNull String userId, Typeface mTypeFace) {
        if (userId == null) throw new IllegalArgumentException("userId is required");
        typeface = mTypeFace;
        ViewProfileFragment fragment = new ViewProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * ButterKnife fills these in onCreateView. The layout holds a current-user block and an
     * other-user block, so most pieces of profile data have one view in each, and only the block
     * chosen in onViewCreated is made visible.
     */
    @BindView(R.id.imageViewProfile)
    AppCompatImageView imageViewProfileCurrentUser;
    @BindView(R.id.layoutCurrentUser)
    ConstraintLayout layoutCurrentUser;
    @BindView(R.id.profile_picture_image_view)
    ImageView imageViewProfileOtherUser;
    @BindView(R.id.layoutOtherUser)
    ConstraintLayout layoutOtherUser;
    @BindView(R.id.textViewName)
    TextView textViewNameCurrentUser;
    @BindView(R.id.name_text_view)
    TextView textViewNameOtherUser;
    @BindView(R.id.textViewUniqueName)
    TextView textViewUniqueNameCurrentUser;
    @BindView(R.id.unique_username_text_view)
    TextView textViewUniqueNameOtherUser;
    @BindView(R.id.textViewJoinDate)
    TextView textViewJoinDateCurrentUser;
    @BindView(R.id.textView_join_date)
    TextView textViewJoinDateOtherUser;
    @BindView(R.id.textViewLocation)
    TextView textViewLocationCurrentUser;
    @BindView(R.id.location_text_view)
    TextView textViewLocationOtherUser;
    @BindView(R.id.textViewAbout)
    TextView textViewAboutCurrentUser;
    @BindView(R.id.about_text_view)
    TextView getTextViewAboutOtherUser;
    @BindView(R.id.textViewFavouriteCount)
    AppCompatTextView tvFavouriteCount;
    @BindView(R.id.favourite_count_app_compat_text_view)
    AppCompatTextView favouriteCountOtherUser;
    @BindView(R.id.textViewFollowingCount)
    TextView textViewFollowingCount;
    @BindView(R.id.following_count_app_compat_text_view)
    AppCompatTextView followingCountOtherUser;
    @BindView(R.id.textViewFollowerCount)
    TextView textViewFollowerCount;
    @BindView(R.id.follower_count_app_compat_text_view)
    AppCompatTextView followerCountOtherUser;
    /**
     * Coin section; setCurrentCoinLayout decides its visibility from a cached coin configuration
     * and the signed-in user.
     */
    @BindView(R.id.layoutCoin)
    View layoutCoin;
    @BindView(R.id.textViewHistoryLabel)
    TextView textViewHistoryLabel;
    @BindView(R.id.imageViewFacebook)
    AppCompatImageView imageViewFacebookCurrentUser;
    @BindView(R.id.facebook_verified_icon_app_compat_image_view)
    AppCompatImageView imageViewFacebookOtherUser;
    @BindView(R.id.imageViewPhone)
    AppCompatImageView imageViewPhoneCurrentUser;
    @BindView(R.id.phone_verified_icon_app_compat_image_view)
    AppCompatImageView imageViewPhoneOtherUser;
    @BindView(R.id.layoutVerify)
    View layoutVerifyCurrentUser;
    @BindView(R.id.layoutVerifyOtherUser)
    View layoutVerifyOtherUser;
    @BindView(R.id.textViewCurrentBalance)
    TextView tvCoinAmount;
    @BindView(R.id.textViewBuyCoinLabel)
    TextView textViewBuyCoinLabel;
    /**
     * Progress indicator that resetFollowOrFollowingView hides once the follow state is known or
     * not needed.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ok_reaction_count_text_view)
    TextView mOkReactionCountTextView;
    @BindView(R.id.ok_reaction_count_text_view_other_user)
    TextView mOkReactionCountTextViewOtherUser;
    @BindView(R.id.smile_reaction_count_text_view)
    TextView mSmileReactionCountTextView;
    @BindView(R.id.smile_reaction_count_text_view_other_user)
    TextView mSmileReactionCountTextViewOtherUser;
    @BindView(R.id.angry_reaction_count_text_view)
    TextView mAngryReactionCountTextView;
    @BindView(R.id.angry_reaction_count_text_view_other_user)
    TextView mAngryReactionCountTextViewOtherUser;
    /**
     * Follow button; resetFollowOrFollowingView hides it on the user's own profile and otherwise
     * styles it as follow or following.
     */
    @BindView(R.id.follow_or_following_view)
    View mFollowOrFollowingView;
    @BindView(R.id.follow_or_following_label_text_view)
    TextView mFollowOrFollowingLabelTextView;
    /**
     * Tabs are created from the attached pager adapter's page titles by setupWithViewPager.
     */
    @BindView(R.id.ad_list_tab_layout)
    CustomTabLayout mAdListTabLayout;
    @BindView(R.id.ad_list_view_pager)
    ViewPager mAdListViewPager;
    /**
     * Captured in onCreateOptionsMenu and null before it; setReported and updateReportMenu
     * dereference them, so they must not run before the menu exists.
     */
    private MenuItem mReportUserMenuItem;
    private MenuItem mCancelReportUserMenuItem;
    /**
     * Shown by getCoinBalance whenever a draft payment receipt is stored in shared preferences.
     */
    @BindView(R.id.textView_draft_payment_notification)
    TextView textViewDraftPaymentNotification;
    /**
     * Signed-in user, read from UserRepositoryImpl in onCreateView each time the view is created;
     * when null, the user-specific menu items stay hidden and the follow button is styled as
     * "follow".
     */
    private UserModel currentLoginUserModel;
    /**
     * Balance shown in the coin section; starts at 0 and is replaced by the cached value from
     * shared preferences when one has been saved.
     */
    private int currentCoinBalance = 0;
    /**
     * Created in onCreate and used by the coin click handlers.
     */
    private FirebaseEventTracker firebaseEventTracker;

    public ViewProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the framework would not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true);
        // getContext() is available here because onCreate runs after the fragment is attached.
        firebaseEventTracker = new FirebaseEventTracker(getContext());
        // Without arguments, both mUserId and mUserModel stay null.
        if (getArguments() != null) {
            mUserId = getArguments().getString(ARGUMENT_USER_ID);
            mUserModel = getArguments().getParcelable(ARGUMENT_USER);
            // With the model-only overload the id is null, so it is copied from the model; the
            // id-only overload leaves mUserModel null until the network load finishes.
            if (mUserId == null && mUserModel != null) {
                mUserId = mUserModel.getId();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_view_profile, menu);
        MenuItem editProfileMenuItem = menu.findItem(R.id.action_edit_profile);
        MenuItem changePasswordMenuItem = menu.findItem(R.id.action_change_password);
        MenuItem logoutMenuItem = menu.findItem(R.id.action_log_out);
        mReportUserMenuItem = menu.findItem(R.id.action_report_user);
        mCancelReportUserMenuItem = menu.findItem(R.id.action_cancel_report_user);
        MenuItem blockUserMenuItem = menu.findItem(R.id.action_block_user);
        // Applies the shared typeface to every title, hidden items included, since visibility is
        // set afterwards and can change later through updateReportMenu.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            menuItem.setTitle(FontUtils.getInstance().getSpannableStringBuilder(typeface, menuItem.getTitle().toString()));
        }

        // Edit profile appears only when a user is signed in and is looking at their own profile;
        // logout copies this decision two lines below.
        editProfileMenuItem.setVisible(currentLoginUserModel != null && currentLoginUserModel.getId().equals(mUserId));
        // Change password also requires a null Facebook id, so accounts carrying any Facebook id
        // don't see it.
        changePasswordMenuItem.setVisible(currentLoginUserModel != null && currentLoginUserModel.getId().equals(mUserId) && currentLoginUserModel.getFacebookId() == null);
        // Copies edit's visibility, so logout follows the same own-profile rule without repeating
        // the comparison.
        logoutMenuItem.setVisible(editProfileMenuItem.isVisible());
        // Both report items start hidden; when the cloud lookup below answers, updateReportMenu
        // shows exactly one of them, and if it never answers neither appears.
        mReportUserMenuItem.setVisible(false);
        mCancelReportUserMenuItem.setVisible(false);
        // Block is offered only for someone else's profile, and only to a signed-in user.
        blockUserMenuItem.setVisible(currentLoginUserModel != null && !currentLoginUserModel.getId().equals(mUserId));
        if (currentLoginUserModel != null && !currentLoginUserModel.getId().equals(mUserId)) {
            // The fragment, not the view lifecycle, is the owner because the menu is not tied to
            // the view; a new cloud call is made every time the menu is created.
            isReported(currentLoginUserModel.getId(), mUserId).observe(ViewProfileFragment.this, isReported -> updateReportMenu(isReported));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_profile, container, false);
        // Binds every @BindView field and @OnClick method to this view; any access to those fields
        // before this line finds null.
        ButterKnife.bind(this, view);
        // Read here, after onCreate and before onViewCreated, so the rendering code sees the
        // current signed-in user each time the view is rebuilt.
        currentLoginUserModel = UserRepositoryImpl.Companion.getInstance(getContext()).getCurrentUser();
        return view;
    }

    @Override
    public void onDestroy() {
        // Cancels any RxJava call still running so its callback cannot write to destroyed views;
        // the Parse cloud call in isReported is not part of this container.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Before a profile is loaded every item, even an unknown one, is consumed here and never
        // reaches super; for example, tapping share on another user's profile while the users
        // request is pending does nothing.
        if (mUserModel == null) return true;
        // Each case publishes the loaded profile on its channel and returns true to mark the item
        // handled; the fragment performs none of these actions itself.
        switch (item.getItemId()) {
            case R.id.action_edit_profile:
                editProfileLiveData.setValue(mUserModel);
                return true;
            case R.id.action_change_password:
                changePasswordLiveData.setValue(mUserModel);
                return true;
            case R.id.action_help:
                helpLiveData.setValue(mUserModel);
                return true;
            case R.id.action_share_profile:
                shareProfileLiveData.setValue(mUserModel);
                return true;
            case R.id.action_log_out:
                logoutLiveData.setValue(mUserModel);
                return true;
            case R.id.action_report_user:
                reportUserLiveData.setValue(mUserModel);
                return true;
            case R.id.action_cancel_report_user:
                cancelReportUserLiveData.setValue(mUserModel);
                return true;
            case R.id.action_block_user:
                blockUserLiveData.setValue(mUserModel);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A model passed in the arguments is always drawn with the current-user block, whoever it
        // belongs to; with only an id, the signed-in user's own id reuses currentLoginUserModel
        // without a request, and any other id goes to renderOtherUser, which fetches the profile.
        if (mUserModel != null) {
            renderCurrentUser(mUserModel);
        } else if (currentLoginUserModel != null && currentLoginUserModel.getId().equals(mUserId)) {
            mUserModel = currentLoginUserModel;
            renderCurrentUser(mUserModel);
        } else {
            renderOtherUser(mUserId);
        }
        // Follow button state: styled as "follow" when nobody is signed in, hidden on one's own
        // profile, and otherwise resolved asynchronously from the follow list.
        if (currentLoginUserModel == null) {
            resetFollowOrFollowingView(view.getContext(), false, false);
        } else if (currentLoginUserModel.getId().equals(mUserId)) {
            resetFollowOrFollowingView(view.getContext(), true, false);
        } else {
            // Observed with the view's lifecycle so a result arriving after the view is destroyed
            // is dropped instead of reaching stale views.
            isFollowing(currentLoginUserModel.getId(), mUserId)
                    .observe(getViewLifecycleOwner(), following -> onFollowingStatus(view, following));
        }
        // Fills in the id if it is still missing before it is handed to the ad pager.
        if (mUserId == null && mUserModel != null) mUserId = mUserModel.getId();
        // Both adapters are built; only one is attached below, depending on whether the profile is
        // the signed-in user's.
        mAdListingPagerAdapter = new OtherUserAdListingPagerAdapter(getChildFragmentManager(), view.getContext(), mUserId);
        mAdListingPagerAdapterV2 = new AdListingPagerAdapterV2(getChildFragmentManager(), view.getContext());
        if (currentLoginUserModel != null && currentLoginUserModel.getId().equals(mUserId)) {
            mAdListViewPager.setAdapter(mAdListingPagerAdapterV2);
        } else {
            mAdListViewPager.setAdapter(mAdListingPagerAdapter);
        }
        // Creates one tab per page, titled from the attached adapter's getPageTitle.
        mAdListTabLayout.setupWithViewPager(mAdListViewPager);
        mAdListingPagerAdapter.notifyDataSetChanged();
        // Runs for every profile, signed in or not, and fills both favourite count views.
        getFavouriteCount();
    }

    private void onFollowingStatus(View view, Boolean isFollowing) {
        // A null status counts as not following.
        resetFollowOrFollowingView(view.getContext(), false, isFollowing != null && isFollowing);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onResume() {
        super.onResume();
        // Refreshes the coin balance each time the fragment resumes; getCoinBalance does nothing
        // when nobody is signed in.
        getCoinBalance();
    }

    /**
     * Public, so it may be called when views are not bound; the guard below handles that case.
     */
    public void renderCurrentUser(UserModel userModel) {
        // When the block views are not bound, only the coin section is refreshed and nothing else
        // is drawn.
        if (layoutCurrentUser == null || layoutOtherUser == null) {
            setCurrentCoinLayout();
            return;
        }
        layoutCurrentUser.setVisibility(View.VISIBLE);
        layoutOtherUser.setVisibility(View.GONE);
        // An empty or null URL falls back to the bundled default photo; both go through the same
        // circle-crop transform.
        String profileImageUrl = userModel.getFullProfileImageUrl();
        if (profileImageUrl != null && profileImageUrl.length() > 0) {
            Utils.Image.setImage(this, profileImageUrl, imageViewProfileCurrentUser, RequestOptions.circleCropTransform());
        } else {
            Utils.Image.setImage(this, R.drawable.default_profile_photo, imageViewProfileCurrentUser, RequestOptions.circleCropTransform());
        }
        String name;
        // Uses the plain name when the typeface preference equals TYPEFACE_ZAWGYI or no Unicode
        // name exists, otherwise the Unicode name; for example, with another typeface set and both
        // names present, the Unicode one is shown.
        if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI || userModel.getNameUnicode() == null) {
            name = userModel.getName();
        } else {
            name = userModel.getNameUnicode();
        }
        if (name != null) {
            // Every newline is removed so the name reads as one line; a null name leaves the
            // view's previous text in place.
            textViewNameCurrentUser.setText(name.replace("\n", ""));
        }

        textViewUniqueNameCurrentUser.setText(getString(R.string.common_label_profile_name, userModel.getUniqueUsername()));
        if (userModel.getCityId() != null) {
            // The region lookup runs asynchronously; the text is filled when getLocation posts,
            // and the view gets null text when the city is not found.
            getLocation(userModel.getCityId()).observe(getViewLifecycleOwner(), data -> {
                textViewLocationCurrentUser.setText(data);
            });
            textViewLocationCurrentUser.setTypeface(typeface);
        }
        String about;
        // Same preference test as for the name but a different fallback: under TYPEFACE_ZAWGYI
        // only the plain text is used, even if null, while other settings prefer the Unicode text
        // and fall back to the plain one.
        if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
            about = userModel.getAbout() != null ? userModel.getAbout() : null;
        } else {
            if (userModel.getAboutUnicode() != null) {
                about = userModel.getAboutUnicode();
            } else if (userModel.getAbout() != null) {
                about = userModel.getAbout();
            } else {
                about = null;
            }
        }
        if (about != null && about.length() > 0) {
            // Stored text marks line breaks with "<br>"; each is turned into a real newline before
            // display.
            textViewAboutCurrentUser.setText(about.replace("<br>", "\n"));
            // Posted so it runs after the TextView has been laid out, because collapseDetails
            // relies on getLineCount and getLayout, which are not ready before the first layout
            // pass.
            textViewAboutCurrentUser.post(() -> collapseCurrentAbout(about));
            textViewAboutCurrentUser.setVisibility(View.VISIBLE);
        } else {
            textViewAboutCurrentUser.setVisibility(View.GONE);
        }
        // Checked because the static typeface can be null.
        if (typeface != null) {
            textViewAboutCurrentUser.setTypeface(typeface);

        }

        // Counts are shown as stored in the model at render time.
        textViewFollowerCount.setText(String.valueOf(userModel.getFollowerCount()));
        textViewFollowingCount.setText(String.valueOf(userModel.getFollowingCount()));
        // Feedback counts are fetched separately for the model's id; the result fills the three
        // reaction counters of the current-user block.
        compositeDisposable.add(FeedbackRepositoryImpl.getInstance()
                .getFeedbackCount(userModel.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countModel -> {
                    onCurrentFeedbackCount(countModel);
                }, throwable -> {
                    onCurrentFeedbackError(throwable);
                }));
        // The Facebook badge needs a non-empty id; an empty string counts as not linked.
        if (userModel.getFacebookId() != null && userModel.getFacebookId().length() > 0) {
            imageViewFacebookCurrentUser.setVisibility(View.VISIBLE);
        } else {
            imageViewFacebookCurrentUser.setVisibility(View.GONE);
        }
        // The phone badge appears only when the stored phone equals the last verified number, so a
        // number changed after verification hides it; a missing phone hides it too.
        if (userModel.getPhone() != null) {
            if (!userModel.getPhone().equals(userModel.getLastVerifiedPhoneNumber())) {
                imageViewPhoneCurrentUser.setVisibility(View.GONE);
            } else {
                imageViewPhoneCurrentUser.setVisibility(View.VISIBLE);
            }
        } else {
            imageViewPhoneCurrentUser.setVisibility(View.GONE);
        }

        // Must come after both badge decisions: the verification row is shown when at least one
        // badge is visible and hidden otherwise, so an empty row never appears.
        if (imageViewFacebookCurrentUser.getVisibility() == View.VISIBLE || imageViewPhoneCurrentUser.getVisibility() == View.VISIBLE) {
            layoutVerifyCurrentUser.setVisibility(View.VISIBLE);
        } else {
            layoutVerifyCurrentUser.setVisibility(View.GONE);
        }

        if (userModel.getCreatedAt() != null) {
            // Pattern d/M/yyyy prints day and month without zero padding; Locale.US keeps digits
            // and formatting independent of the device locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("d/M/yyyy", Locale.US);

            textViewJoinDateCurrentUser.setText(getString(R.string.label_join_date, dateFormat.format(userModel.getCreatedAt())));
        }
        // Runs last here and also in the early-return branch above, so the coin section is updated
        // on both paths.
        setCurrentCoinLayout();
    }

    /**
     * Failures pass through ErrorResult to get an HTTP code, status and message in one shape for
     * the analytics call.
     */
    private void onCurrentFeedbackError(Throwable throwable) {
        if (throwable != null) {
            RepositoryThrowable error = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(),
                    "GET /feedbacks/counts/user/{userId}",
                    "fail",
                    error.getHttpResponseCode(),
                    error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
                    error.getMessage());
        }
    }

    private void onCurrentFeedbackCount(FeedbackCountModel feedbackCountModel) {
        // Success means a body with status 200; only then are the counters written.
        if (feedbackCountModel != null && feedbackCountModel.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(),
                    "GET /feedbacks/counts/user/{userId}",
                    "success",
                    "200",
                    String.valueOf(feedbackCountModel.getStatus()),
                    feedbackCountModel.getMessage());
            // Good goes to the smile counter, neutral to the ok counter and bad to the angry
            // counter.
            FeedbackCountModel.CountModel countModel = feedbackCountModel.getCountModel();
            if (countModel != null) {
                mSmileReactionCountTextView.setText(String.valueOf(countModel.getGood()));
                mOkReactionCountTextView.setText(String.valueOf(countModel.getNeutral()));
                mAngryReactionCountTextView.setText(String.valueOf(countModel.getBad()));
            }
        } else if (feedbackCountModel != null) {
            RepositoryThrowable error = ErrorResult.Companion.error(new RepositoryThrowable(feedbackCountModel.getStatus(),
                    feedbackCountModel.getMessage(),
                    "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(),
                    "GET /feedbacks/counts/user/{userId}",
                    "fail",
                    error.getHttpResponseCode(),
                    error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
                    error.getMessage());
        }
    }

    /**
     * Returns null until a profile is available, so callers must handle that.
     */
    public UserModel getUserModel() {
        return mUserModel;
    }

    /**
     * Acts only when the views are bound; the block switch happens at once, while the profile
     * fields fill in when the users request returns.
     */
    private void renderOtherUser(String userId) {
        if (layoutCurrentUser != null) {
            layoutCurrentUser.setVisibility(View.GONE);
            layoutOtherUser.setVisibility(View.VISIBLE);
            // The subscription is held in compositeDisposable, so leaving the screen before the
            // response arrives drops it.
            compositeDisposable.add(UserRepositoryImpl.Companion.getInstance()
                    .getUserInfo(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userInfoModel -> {
                        onUserInfoLoaded(userInfoModel);
                    }, throwable -> {
                        onUserInfoError(throwable);
                    }));
        }
    }


    /**
     * Declares throws Exception, which the RxJava 2 Consumer lambdas that call it permit.
     */
    private void onUserInfoError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable error = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(),
                    "GET /users/{userId}",
                    "fail",
                    error.getHttpResponseCode(),
                    error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
                    error.getMessage());
        }
    }

    private void onUserInfoLoaded(UserModelResponse userInfoModel) throws Exception {
        // This endpoint signals success with status 0, not the 200 used by the other handlers
        // here; any other status, or a null body, leaves the other-user block unfilled and records
        // nothing.
        if (userInfoModel != null && userInfoModel.getStatus() == 0) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(),
                    "GET /users/{userId}",
                    "success",
                    "200",
                    String.valueOf(userInfoModel.getStatus()),
                    userInfoModel.getMessage());
            // Storing the model is what enables the menu items and click handlers, which ignore
            // taps while mUserModel is null.
            mUserModel = new UserModel(userInfoModel);
            bindOtherUser(mUserModel);
        }
    }

    /**
     * Fills the other-user block the way renderCurrentUser fills the current-user block, but
     * without the coin section and without applying the typeface to the about text.
     */
    private void bindOtherUser(UserModel userModel) {
        layoutOtherUser.setVisibility(View.VISIBLE);
        layoutCurrentUser.setVisibility(View.GONE);
        String profileImageUrl = userModel.getFullProfileImageUrl();
        if (profileImageUrl != null && profileImageUrl.length() > 0) {
            Utils.Image.setImage(this, profileImageUrl, imageViewProfileOtherUser, RequestOptions.circleCropTransform());
        } else {
            Utils.Image.setImage(this, R.drawable.default_profile_photo, imageViewProfileOtherUser, RequestOptions.circleCropTransform());
        }
        String name;
        // Same name rule as in renderCurrentUser.
        if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI || userModel.getNameUnicode() == null) {
            name = userModel.getName();
        } else {
            name = userModel.getNameUnicode();
        }
        if (name != null) {
            textViewNameOtherUser.setText(name.replace("\n", ""));
        }
        textViewUniqueNameOtherUser.setText(getString(R.string.common_label_profile_name, userModel.getUniqueUsername()));
        if (userModel.getCityId() != null) {
            getLocation(userModel.getCityId()).observe(getViewLifecycleOwner(), data -> {
                textViewLocationOtherUser.setText(data);
            });
            textViewLocationOtherUser.setTypeface(typeface);
        }
        String about;
        // Same about-text selection as in renderCurrentUser.
        if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
            about = userModel.getAbout() != null ? userModel.getAbout() : null;
        } else {
            if (userModel.getAboutUnicode() != null) {
                about = userModel.getAboutUnicode();
            } else if (userModel.getAbout() != null) {
                about = userModel.getAbout();
            } else {
                about = null;
            }
        }

        if (about != null && about.length() > 0) {
            getTextViewAboutOtherUser.setText(about.replace("<br>", "\n"));
            // Posted for the same reason as in renderCurrentUser: line counts are valid only after
            // layout.
            getTextViewAboutOtherUser.post(() -> collapseOtherAbout(about));
            getTextViewAboutOtherUser.setVisibility(View.VISIBLE);
        } else {
            getTextViewAboutOtherUser.setVisibility(View.GONE);
        }
        followerCountOtherUser.setText(String.valueOf(userModel.getFollowerCount()));
        followingCountOtherUser.setText(String.valueOf(userModel.getFollowingCount()));
        // Fetches counters for this user; the result goes to the other-user reaction counters.
        compositeDisposable.add(FeedbackRepositoryImpl.getInstance()
                .getFeedbackCount(userModel.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countModel -> {
                    onOtherFeedbackCount(countModel);
                }, throwable -> {
                    onOtherFeedbackError(throwable);
                }));
        if (userModel.getFacebookId() != null && userModel.getFacebookId().length() > 0) {
            imageViewFacebookOtherUser.setVisibility(View.VISIBLE);
        } else {
            imageViewFacebookOtherUser.setVisibility(View.GONE);
        }
        // Same verified-phone rule as for the current user.
        if (userModel.getPhone() != null) {
            if (!userModel.getPhone().equals(userModel.getLastVerifiedPhoneNumber())) {
                imageViewPhoneOtherUser.setVisibility(View.GONE);
            } else {
                imageViewPhoneOtherUser.setVisibility(View.VISIBLE);
            }
        } else {
            imageViewPhoneOtherUser.setVisibility(View.GONE);
        }

        // Must follow both badge decisions above so the row matches the badges.
        if (imageViewFacebookOtherUser.getVisibility() == View.VISIBLE || imageViewPhoneOtherUser.getVisibility() == View.VISIBLE) {
            layoutVerifyOtherUser.setVisibility(View.VISIBLE);
        } else {
            layoutVerifyOtherUser.setVisibility(View.GONE);
        }

        if (userModel.getCreatedAt() != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("d/M/yyyy", Locale.US);

            textViewJoinDateOtherUser.setText(getString(R.string.label_join_date, dateFormat.format(userModel.getCreatedAt())));
        }
    }

    /**
     * Shortens the about text to two lines ending in a tappable "... more". The view must already
     * be laid out, which is why callers post it; text of two lines or fewer is left as it is.
     */
    private void collapseDetails(String description, TextView textViewAbout) {
        boolean isMoreThanTwoLines = textViewAbout.getLineCount() > 2;
        if (isMoreThanTwoLines) {

            int lineStart = textViewAbout.getLayout().getLineStart(0);
            int endIndex = textViewAbout.getLayout().getLineEnd(1);

            while (endIndex >= 0) {
                String endAppend = "... more";

                String subString;
                try {
                    // An offset past the end of the description, or one that falls below lineStart
                    // after trimming, throws; the method then gives up and leaves whatever text
                    // was last set.
                    subString = description.substring(lineStart, endIndex);
                } catch (StringIndexOutOfBoundsException s) {
                    return;
                }
                subString += endAppend;

                textViewAbout.setText(subString);
                // A null layout ends trimming and keeps the current cut.
                if (textViewAbout.getLayout() != null && textViewAbout.getLayout().getLineCount() > 2) {
                    endIndex--;
                } else {
                    break;
                }
            }

            // Built from the text now displayed so the span indices match what is shown.
            SpannableString spannableString = new SpannableString(textViewAbout.getText());
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    // Tapping "more" swaps in the full text through expandDetails.
                    expandDetails(description, textViewAbout);
                }
            };
            // The last four characters are the word "more" from the eight-character suffix, so
            // only that word is tappable, not the dots.
            spannableString.setSpan(clickableSpan, spannableString.length() - 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViewAbout.setText(spannableString);
            // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
            textViewAbout.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Binds collapseDetails to the current-user about view so it can be posted as a Runnable.
     */
    private void collapseCurrentAbout(String description) {
        collapseDetails(description, textViewAboutCurrentUser);
    }


    /**
     * Binds collapseDetails to the other-user about view for posting.
     */
    private void collapseOtherAbout(String description) {
        collapseDetails(description, getTextViewAboutOtherUser);

    }

    /**
     * Shows the full description through the label_about_text_view_profile string, and only when
     * the view fits in two lines, which is the collapsed state. The last four characters of the
     * formatted string become a link that collapses again, so the toggle relies on that string
     * ending in a four-character word.
     */
    private void expandDetails(String description, TextView textViewAbout) {
        boolean isMoreThanTwoLines = textViewAbout.getLineCount() > 2;
        if (!isMoreThanTwoLines) {
            textViewAbout.setText(getString(R.string.label_about_text_view_profile, description));
            SpannableString spannableString = new SpannableString(textViewAbout.getText());
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    collapseDetails(description, textViewAbout);
                }
            };
            spannableString.setSpan(clickableSpan, spannableString.length() - 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViewAbout.setText(spannableString);
            textViewAbout.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }


    /**
     * Same handling as onCurrentFeedbackCount, writing the other-user counters.
     */
    private void onOtherFeedbackCount(FeedbackCountModel feedbackCountModel) {
        if (feedbackCountModel != null && feedbackCountModel.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(),
                    "GET /feedbacks/counts/user/{userId}",
                    "success",
                    "200",
                    String.valueOf(feedbackCountModel.getStatus()),
                    feedbackCountModel.getMessage());
            FeedbackCountModel.CountModel countModel = feedbackCountModel.getCountModel();
            if (countModel != null) {
                mSmileReactionCountTextViewOtherUser.setText(String.valueOf(countModel.getGood()));
                mOkReactionCountTextViewOtherUser.setText(String.valueOf(countModel.getNeutral()));
                mAngryReactionCountTextViewOtherUser.setText(String.valueOf(countModel.getBad()));
            }
        } else if (feedbackCountModel != null) {
            RepositoryThrowable error = ErrorResult.Companion.error(new RepositoryThrowable(feedbackCountModel.getStatus(),
                    feedbackCountModel.getMessage(),
                    "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(),
                    "GET /feedbacks/counts/user/{userId}",
                    "fail",
                    error.getHttpResponseCode(),
                    error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
                    error.getMessage());
        }
    }

    /**
     * Same failure reporting as onCurrentFeedbackError.
     */
    private void onOtherFeedbackError(Throwable throwable) {
        if (throwable != null) {
            RepositoryThrowable error = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(),
                    "GET /feedbacks/counts/user/{userId}",
                    "fail",
                    error.getHttpResponseCode(),
                    error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
                    error.getMessage());
        }
    }

    /**
     * Public counterpart to updateReportMenu for a definite value; requires the menu to exist,
     * since the items are dereferenced without a null check.
     */
    public void setReported(boolean isReported) {
        mReportUserMenuItem.setVisible(!isReported);
        mCancelReportUserMenuItem.setVisible(isReported);
    }

    /**
     * Public way to reflect a follow or unfollow: redraws the button and moves the model's
     * follower count by one.
     */
    public void setFollow(boolean isFollowing) {
        Context context = getContext();
        // Passing the own-profile test keeps the button hidden on one's own profile.
        resetFollowOrFollowingView(context, currentLoginUserModel != null && currentLoginUserModel.getId().equals(mUserId), isFollowing);
        if (mUserModel != null) {
            int followerCount = mUserModel.getFollowerCount();
            if (isFollowing) {
                mUserModel.setFollowerCount(followerCount + 1);
            } else {
                // Never drops below zero: unfollowing with a count of 0 leaves it at 0, while
                // following from 0 gives 1.
                if (followerCount > 0) {
                    mUserModel.setFollowerCount(followerCount - 1);
                }
            }
        }
    }

    /**
     * Each call returns a new LiveData that receives at most one value. onViewCreated passes the
     * signed-in user's id first and the profile id second, and they reach getFollowingUsers in
     * that order. On failure no value is posted, so its observer is never called.
     */
    private LiveData<Boolean> isFollowing(String followingUserId, String userId) {
        MutableLiveData isFollowingLiveData = new MutableLiveData();
        compositeDisposable.add(FollowRepositoryImpl.getInstance().getFollowingUsers(followingUserId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(followingUsersModel -> {
                    onFollowingUsersLoaded(isFollowingLiveData, followingUsersModel);
                }, throwable -> onFollowError(throwable)));
        return isFollowingLiveData;
    }

    /**
     * Same failure reporting shape as the other error handlers, under the label given here.
     */
    private void onFollowError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable error = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(), "POST /follow",
                    "fail",
                    error.getHttpResponseCode(),
                    error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
                    error.getMessage());
        }
    }

    private void onFollowingUsersLoaded(MutableLiveData isFollowingLiveData, FollowingUsersModel followingUserModel) throws Exception {
        if (followingUserModel != null && followingUserModel.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(), "POST /follow", "success", "200",
                    String.valueOf(followingUserModel.getStatus()), followingUserModel.getMessage());
            // True when the returned list has at least one entry, so an empty list means not
            // following; postValue delivers the value to observers on the main thread.
            isFollowingLiveData.postValue(followingUserModel.getFollowingUserModelList().size() > 0);
        } else if (followingUserModel != null) {
            RepositoryThrowable error = ErrorResult.Companion.error(new RepositoryThrowable(followingUserModel.getStatus(),
                    followingUserModel.getMessage(),
                    "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(), "GET /follow?userId&followingUser", "fail",
                    error.getHttpResponseCode(),
                    error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
                    error.getMessage());
        }
    }

    /**
     * Asks the Parse cloud function isUserAbused whether userId has reported reportedUserId. The
     * returned LiveData gets a value only when the call succeeds and the result map holds the
     * isUserAbused key; otherwise its observer is never called and both report items stay hidden.
     * The call is not held in compositeDisposable.
     */
    private LiveData<Boolean> isReported(String userId, String reportedUserId) {
        MutableLiveData isReportedLiveData = new MutableLiveData();
        Map<String, String> isUserAbusedParams = new HashMap<>();
        isUserAbusedParams.put("userId", userId);
        isUserAbusedParams.put("reportedUserId", reportedUserId);
        ParseCloud.callFunctionInBackground("isUserAbused", isUserAbusedParams,
                (Map<String, Object> result, ParseException e) -> {
                    if (e == null && result.containsKey("isUserAbused")) {
                        isReportedLiveData.postValue(result.get("isUserAbused"));
                    }
                });
        return isReportedLiveData;
    }

    /**
     * Does nothing without a signed-in user. Otherwise shows the draft-payment notice and requests
     * the balance; onResume and setCurrentCoinLayout both call it, so it can run twice while a
     * screen opens.
     */
    @SuppressLint("CheckResult")
    private void getCoinBalance() {
        if (currentLoginUserModel != null) {
            DraftPaymentReceipt draftPaymentReceipt = (DraftPaymentReceipt) SharedPrefUtil.readObject("save_draft_payment_receipt_in_local", DraftPaymentReceipt.class);
            // The notice depends only on whether a receipt object is stored, not on its contents.
            textViewDraftPaymentNotification.setVisibility(draftPaymentReceipt != null ? View.VISIBLE : View.GONE);
            compositeDisposable.add(BumpAdsRepositoryImpl.Companion.getInstance().getCoinBalance(currentLoginUserModel.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(coinBalance -> {
                        onCoinBalanceLoaded(coinBalance);
                    }, throwable -> {
                        onCoinBalanceError(throwable);
                    }));
        }
    }

    private void onCoinBalanceError(Throwable e) throws Exception {
        if (e != null) {
            RepositoryThrowable error = ErrorResult.Companion.error(e);
            AmplitudeEventTracker.getInstance().trackAPIResponse(getActivity(), "GET /coin/user/{userId}/balance", "fail",
                    error.getHttpResponseCode(),
                    error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
                    error.getMessage());
        }
    }

    /**
     * Shows the coin section when the cached coin configuration is public or lists the signed-in
     * user's id. With no signed-in user or no cached configuration, its visibility is left
     * unchanged. The cached balance is shown first, then getCoinBalance replaces it from the
     * network.
     */
    public void setCurrentCoinLayout() {
        Coin coin = (Coin) SharedPrefUtil.readObject("key_coin", Coin.class);
        if (currentLoginUserModel != null && coin != null) {
            if (coin.isPubliclyAccessible() || (coin.getAccessibleUsers().contains(currentLoginUserModel.getId()))) {
                layoutCoin.setVisibility(View.VISIBLE);
                if (typeface != null) {
                    textViewBuyCoinLabel.setTypeface(typeface);
                    textViewHistoryLabel.setTypeface(typeface);
                }
                // The preference reads -1 when never written, so -1 marks "no cached balance"; a
                // stored value is shown formatted at once while the request runs.
                if (getContext() != null && SharedPrefUtil.INSTANCE.readIntDefaultMinusOne("current coin balance") != -1
                        ) {
                    currentCoinBalance = SharedPrefUtil.INSTANCE.readIntDefaultMinusOne("current coin balance");
                }
                // Shows 0 when nothing was cached.
                tvCoinAmount.setText(Utils.formatPrice(currentCoinBalance, true));
                getCoinBalance();
            } else {
                layoutCoin.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Null bodies, statuses other than 200 and negative balances are ignored, leaving the shown
     * value as it was.
     */
    private void onCoinBalanceLoaded(CoinBalance coinBalance) {
        if (coinBalance == null || coinBalance.getStatus() != 200) return;
        if (coinBalance.getResult() != null) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(getActivity(), "GET /coin/user/{userId}/balance",
                    "success", "200", String.valueOf(coinBalance.getStatus()),
                    coinBalance.getMessage());
            CoinResult coinResult = coinBalance.getResult();
            if (coinResult != null && coinResult.getBalance() >= 0) {
                tvCoinAmount.setText(Utils.formatPrice(coinResult.getBalance(), true));
                // Saved under the key setCurrentCoinLayout reads, so the next render shows this
                // value before its own request completes.
                SharedPrefUtil.INSTANCE.writeInteger("current coin balance", coinResult.getBalance());
            }
        }
    }

    /**
     * Prefers the loaded model's id, then mUserId; if both are null, null is passed to the
     * repository.
     */
    private void getFavouriteCount() {
        String userId = null;
        if (mUserModel != null) {
            userId = mUserModel.getId();
        } else if (mUserId != null) {
            userId = mUserId;
        }
        compositeDisposable.add(AdRepositoryImpl.getInstance()
                .getFavouriteCount(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favouriteCount -> {
                    onFavouriteCountLoaded(favouriteCount);
                }, throwable -> {
                    onFavouriteCountError(throwable);
                }));
    }

    private void onFavouriteCountLoaded(FavouriteCount favouriteCount) throws Exception {
        if (favouriteCount != null) {
            // Success is logged with a null HTTP code, unlike the handlers that pass "200".
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(), "GET /ads/count", "success", null,
                    String.valueOf(favouriteCount.getStatus()), favouriteCount.getMessage());
            // Both blocks' counters get the same value, whichever block is visible.
            favouriteCountOtherUser.setText(String.valueOf(favouriteCount.getResult()));
            tvFavouriteCount.setText(String.valueOf(favouriteCount.getResult()));
        }
    }

    private void onFavouriteCountError(Throwable e) throws Exception {
        if (e != null) {
            RepositoryThrowable error = ErrorResult.Companion.error(e);
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(), "GET /ads/count", "fail",
                    error.getHttpResponseCode(),
                    error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
                    error.getMessage());
        }
    }

    /**
     * Returns at once with an empty LiveData that is filled later. When LocalRepo returns no
     * Single, regions come from the network and are checked for status 200; otherwise the local
     * Single runs on the computation scheduler with no status check and its errors dropped.
     */
    private LiveData<String> getLocation(int cityId) {
        MutableLiveData liveData = new MutableLiveData();
        io.reactivex.Single<RegionsModel> regionsO = LocalRepo.getInstance(getContext()).getRegions();

        if (regionsO == null) {
            compositeDisposable.add(
                    CommonRepositoryImpl.getInstance().getRegions()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(regionsModel -> {
                                onRegionsLoaded(liveData, cityId, regionsModel);
                            }, e1 -> onRegionsError(e1)));
        } else {
            compositeDisposable.add(
                    regionsO.subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(regionsModel -> {
                                onCityRegionLoaded(liveData, cityId, regionsModel);
                            }, e1 -> {//errors are ignored
                            }));
        }
        return liveData;
    }

    /**
     * The locally stored regions are used as they are, with no status check or analytics event.
     */
    private void onCityRegionLoaded(MutableLiveData liveData, int cityId, RegionsModel regionsModel) throws Exception {
        liveData.postValue(getRegionData(regionsModel, cityId));
    }

    private void onRegionsLoaded(MutableLiveData liveData, int cityId, RegionsModel regionsModel) {
        if (regionsModel != null && regionsModel.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(), "GET /regions", "success", "200",
                    String.valueOf(regionsModel.getStatus()), regionsModel.getMessage());
            liveData.postValue(getRegionData(regionsModel, cityId));
        } else if (regionsModel != null) {
            RepositoryThrowable error = ErrorResult.Companion.error(new RepositoryThrowable(regionsModel.getStatus(),
                    regionsModel.getMessage(),
                    "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(), "GET /regions", "fail",
                    error.getHttpResponseCode(),
                    error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
                    error.getMessage());
        }
    }

    private void onRegionsError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable error = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(), "GET /regions", "fail",
                    error.getHttpResponseCode(),
                    error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
                    error.getMessage());
        }
    }

    /**
     * Scans every region and its cities for cityId, skipping regions without a city list, and
     * returns null when there are no regions or no city matches. The break leaves only the inner
     * city loop, so the outer loop goes on to the remaining regions.
     */
    private String getRegionData(RegionsModel regionsModel, int cityId) {
        if (regionsModel.getRegionModels() == null)
            return null;
        // the last region that contains the city wins
        String location = null;
        for (RegionsModel.RegionModel regionModel : regionsModel.getRegionModels()) {
            if (regionModel.getCities() == null)
                continue;
            for (RegionsModel.RegionModel.CityModel cityModel : regionModel.getCities()) {
                if (cityId != cityModel.getCityId())
                    continue;
                // With the language preference true, which is its default, region and city use
                // their localized names, each picked by the typeface preference: getName under
                // TYPEFACE_ZAWGYI, otherwise getNameMmUnicode; with it false, the English names
                // are used. All three cases fill the same activity_view_profile_label_location
                // format.
                location = SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language") ? getString(R.string.activity_view_profile_label_location,
                        SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI ? regionModel.getName() : regionModel.getNameMmUnicode(),
                        SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI ? cityModel.getName() : cityModel.getNameMmUnicode()) : getString(R.string.activity_view_profile_label_location, regionModel.getEnName(), cityModel.getEnName());
                break;
            }
        }
        return location;
    }

    /**
     * Publishes the profile on the rating channel; taps before a profile is loaded are ignored.
     */
    @OnClick({2131297687, 2131297686})
    void onClickUserRatingLayout() {
        if (mUserModel != null) {
            clickedUserRatingLiveData.setValue(mUserModel);
        }
    }

    /**
     * Records the tap with both trackers before opening the history screen, with the extra set to
     * false.
     */
    @OnClick(R.id.layoutCoin)
    void onClickHistory() {
        AmplitudeEventTracker.getInstance().trackClickCoinHistory();
        firebaseEventTracker.clickCoinHistory();
        Intent purchaseCoinIntent = new Intent(getContext(), PurchaseCoinHistoryActivity.class);
        purchaseCoinIntent.putExtra("Top Up successful", false);
        startActivity(purchaseCoinIntent);
    }

    /**
     * Passes the balance as the formatted text shown in tvCoinAmount, not as a number.
     */
    @OnClick(R.id.layoutBuyCoin)
    void onClickBuyCoin() {
        AmplitudeEventTracker.getInstance().trackClickBuyCoin();
        firebaseEventTracker.clickBuyCoin("profile");
        Intent intent = CoinListActivity.Companion.createIntent(getContext());
        intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.CoinListActivity.ARGUMENT_COIN_BALANCE", tvCoinAmount.getText().toString());
        startActivity(intent);
    }

    /**
     * Publishes the profile on the follower channel once it is loaded.
     */
    @OnClick({2131297442, 2131297441, 2131296724, 2131297455})
    void onClickFollowerCountLayout() {
        if (mUserModel != null) {
            clickedFollowerCountLiveData.setValue(mUserModel);
        }
    }

    /**
     * Publishes the profile on the following channel once it is loaded.
     */
    @OnClick({2131297443, 2131297444, 2131296726, 2131297456})
    void onClickFollowingCountLayout() {
        if (mUserModel != null) {
            clickedFollowingCountLiveData.setValue(mUserModel);
        }
    }

    /**
     * Opens the favourites list directly instead of through a channel, and works before the
     * profile loads by falling back to mUserId; the id extra is null if neither is known.
     */
    @OnClick({R.id.favourite_view_other_user, R.id.favourite_view_current_user, R.id.favourite_count_app_compat_text_view, R.id.favourite_count_label_layout})
    void onClickFavouriteCountLayout() {
        String userId = null;
        if (mUserModel != null) {
            userId = mUserModel.getId();
        } else if (mUserId != null) {
            userId = mUserId;
        }
        Intent intent = new Intent(getContext(), FavouriteAdListActivity.class);
        intent.putExtra("com.quatatra.app.ui.FavouriteAdListActivity.ARGUMENT_USER_ID", userId);
        startActivity(intent);
    }

    /**
     * Only publishes; setFollow is the public way to reflect the outcome.
     */
    @OnClick(R.id.follow_or_following_view)
    void onClickFollowOrFollowing() {
        if (mUserModel != null) {
            clickedFollowOrFollowingLiveData.setValue(mUserModel);
        }
    }

    /**
     * Hides the button on one's own profile and otherwise styles it for the follow state. The
     * progress bar is hidden in both cases, which marks the follow check as finished.
     */
    private void resetFollowOrFollowingView(Context context, boolean isCurrentLoginUser, boolean isFollowing) {
        if (isCurrentLoginUser) {
            mFollowOrFollowingView.setVisibility(View.GONE);
        } else {
            // One color drives both the label and the icon tint, so they match.
            int color = androidx.core.content.ContextCompat.getColor(context, isFollowing ? R.color.fragment_view_profile_label_following : R.color.primary);
            mFollowOrFollowingView.setBackgroundResource(isFollowing ? R.drawable.background_following : R.drawable.background_border_green);
            mFollowOrFollowingLabelTextView.setTextColor(color);
            mFollowOrFollowingLabelTextView.setText(getString(isFollowing ? R.string.fragment_view_profile_label_following_ads : R.string.fragment_view_profile_label_follow));
            Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context,
                    isFollowing ? R.drawable.ic_check_white_24dp : R.drawable.ic_add_green_24dp);
            if (drawable != null) {
                // SRC_IN replaces the icon's own colors with the chosen color while keeping its
                // shape.
                drawable.setColorFilter(new PorterDuffColorFilter(color,
                        PorterDuff.Mode.SRC_IN));
                // setCompoundDrawablesRelativeWithIntrinsicBounds exists from API 17
                // (JELLY_BEAN_MR1); older versions need explicit bounds and the non-relative
                // setter.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    mFollowOrFollowingLabelTextView.setCompoundDrawables(drawable, null, null, null);
                } else {
                    mFollowOrFollowingLabelTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                }
            }
            mFollowOrFollowingView.setVisibility(View.VISIBLE);
        }
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Ignores a null result; otherwise exactly one of report and cancel-report is visible.
     */
    private void updateReportMenu(Boolean isReported) {
        if (isReported != null) {
            mReportUserMenuItem.setVisible(!isReported);
            mCancelReportUserMenuItem.setVisible(isReported);
        }
    }

    /**
     * Three-page adapter over listing, sold-out and following ad lists; its child fragments are
     * created when the adapter is constructed, and the own-profile flag and user id are read at
     * that moment.
     */
    private class AdListingPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        final AdUserListFragment listingAdListFragment = AdUserListFragment.newInstance(
                ViewProfileFragment.this.getString(R.string.label_no_posted_listing_ads),
                currentLoginUserModel != null && currentLoginUserModel.getId().equals(mUserId));
        final AdListFragment followingAdListFragment = AdListFragment.newInstance(null, false);
        final SoldOutAdFragment soldOutAdFragment = SoldOutAdFragment.Companion.newInstance(mUserId);
        /**
         * Relay channels that shadow the outer fields of the same name; getItem forwards child
         * events into these.
         */
        final MutableLiveData<AdModel> clickedAdLiveData = new MutableLiveData<>();
        final MutableLiveData<AdModel> clickedFavouriteLiveData = new MutableLiveData<>();

        AdListingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Removes the ad from the listing and following pages; the sold-out page is not touched.
         */
        void deleteAd(String adId) {
            listingAdListFragment.delete(adId);
            followingAdListFragment.delete(adId);
        }

        /**
         * Toggles the ad's favourite state on the listing and following pages.
         */
        void favourite(AdModel adModel) {
            listingAdListFragment.toggleAd(adModel);
            followingAdListFragment.toggleAd(adModel);
        }

        /**
         * Only delegates to the superclass.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same fragment instances on every call; the first and third pages
            // register their click streams each time they are requested, with the outer fragment
            // as lifecycle owner.
            switch (position) {
                case 0:
                    listingAdListFragment.adSelections.observe(ViewProfileFragment.this, clickedAdLiveData::setValue);
                    listingAdListFragment.adActions.observe(ViewProfileFragment.this, clickedFavouriteLiveData::setValue);
                    return listingAdListFragment;
                case 1:
                    return soldOutAdFragment;
                case 2:
                    followingAdListFragment.adClickSubject.observe(ViewProfileFragment.this, clickedAdLiveData::setValue);
                    followingAdListFragment.adLongClickSubject.observe(ViewProfileFragment.this, clickedFavouriteLiveData::setValue);
                    return followingAdListFragment;
                default:
                    // getCount limits positions to 0, 1 and 2.
                    return null;
            }
        }

        @Override
        public int getCount() {
            // Must match the positions handled in getItem and getPageTitle.
            return 3;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return ViewProfileFragment.this.getString(R.string.fragment_view_profile_label_listing_ads);
                case 1:
                    return ViewProfileFragment.this.getString(R.string.label_sold_ads);
                case 2:
                    return ViewProfileFragment.this.getString(R.string.fragment_view_profile_label_following_ads);
                default:
                    return super.getPageTitle(position);
            }
        }
    }
}
