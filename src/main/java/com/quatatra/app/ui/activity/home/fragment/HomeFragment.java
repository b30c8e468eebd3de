/*
 * Builds the home screen as a two-column RecyclerView. Its first three rows hold a
 * virtual-category slider together with a category strip, a strip of followed users' ads, and an
 * interested-category card; paged listing ads fetched through the Algolia client follow them.
 * Cached categories show first and are then refreshed from CommonRepositoryImpl, and clicks from
 * the inner adapters reach the host through public MutableLiveData fields. Listing ads page on
 * scroll, using a cursor and a filter string built from interested categories and blocked users.
 * When the stored Audience Network settings allow, a Timer periodically requests native and banner
 * ads, and the banner can be slotted into the slider. Timers, handlers, runnables and ad settings
 * are static, so every instance and every slider row shares them, and onPause, onStop and
 * onDestroy stop them.
 */
package com.quatatra.app.ui.activity.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.quatatra.app.R;
import com.quatatra.app.data.api_client.AlgoliaAndroidAPIClient;
import com.quatatra.app.data.model.AdListWithCursor;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.AlgoliaAdsModel;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.data.model.facebook_audience_network.FacebookAudienceNetwork;
import com.quatatra.app.data.model.track_event_model.amplitude.AdViewListEvent;
import com.quatatra.app.data.repository_implementaion.AdRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.CommonRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.ui.activity.BaseActivity;
import com.quatatra.app.mvvm.ui.home.FBNativeAdAdapter;
import com.quatatra.app.ui.adapter.InterestedCategoryViewAdapter;
import com.quatatra.app.ui.view.NpaGridLayoutManager;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public class HomeFragment extends Fragment {

    /**
     * Holds the Rx subscriptions for category loading; onDestroy disposes it so responses arriving
     * after destruction are no longer delivered.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Relay for a tapped slider page; onCreate copies each value from the adapter's own LiveData,
     * so observers of the fragment receive the adapter's clicks.
     */
    public final MutableLiveData<VirtualCategoriesModel.VirtualCategoryModel> clickedVirtualCategoryLiveData = new MutableLiveData<>();
    public final MutableLiveData<CategoriesModel.CategoryModel> clickedCategoryModelLiveData = new MutableLiveData<>();
    public final MutableLiveData<AdModel> clickedAdLiveData = new MutableLiveData<>();
    public final MutableLiveData<AdModel> clickedFavouriteLiveData = new MutableLiveData<>();
    /**
     * Set to null to signal a tap on the following-users view-more cell or the view-all text; only
     * the event matters, not the value.
     */
    public final MutableLiveData<Void> clickedViewMoreFollowingUsersAdsLiveData = new MutableLiveData<>();
    /**
     * onVerifyClicked posts null here when the verify text in the phone-verification banner is
     * tapped.
     */
    public final MutableLiveData<Object> clickedVerifiedTextView = new MutableLiveData<>();
    public final MutableLiveData<Object> clickedInterestedCategoryView = new MutableLiveData<>();
    /**
     * Receives every vertical scroll delta of the main list, positive when scrolling down.
     */
    public final MutableLiveData<Object> clickedScroll = new MutableLiveData<>();

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.imageView_close)
    ImageView mCloseImageView;

    @BindView(R.id.textView_request_otp)
    TextView mVerifyTextView;

    @BindView(R.id.frame_layout_verified)
    FrameLayout mVerifiedLayout;

    /**
     * Wraps mRecyclerViewAdapter and is built with AD_FAN_LIMIT as its interval; it stays null
     * unless the ad settings pass in onViewCreated, and then the span lookup and setAdapter both
     * use it instead of the plain adapter.
     */
    private FBNativeAdAdapter fbAdapter;

    private static final String ARGUMENT_USER_ID =
            "com.quatatra.app.ui.activity.home.fragment.HomeFragment.ARGUMENT_USER_ID";
    /**
     * Cursor returned with the last page of listing ads; null or empty means the next result
     * replaces the list instead of appending to it.
     */
    private String mListingAdsCursor;
    /**
     * Prevents overlapping listing requests: loadListingAds sets it before calling the client, and
     * handleListingAds or a pull-to-refresh clears it.
     */
    private boolean mLoadingListingAds;
    private String mUserId;
    private UserModel currentUserModel;
    private RecyclerViewAdapter mRecyclerViewAdapter;
    Typeface typeface;

    /**
     * Slider runnable, assigned by the most recently constructed slider ViewHolder; being static,
     * the timers and lifecycle methods here can reach it.
     */
    private static Runnable runnable;
    private static Runnable runnableAd;
    /**
     * Handler that the slider timer posts to, because Timer tasks run on a background thread while
     * the ViewPager must be changed on the UI thread.
     */
    private static Handler handler;
    private static Handler handlerAd;
    /**
     * Separate Timer for ad refresh; null while stopped, and startTimerAd or onResume recreate it.
     */
    private static Timer timerAd;
    /**
     * Timer driving the slider; null means stopped, which onResume checks before restarting it.
     */
    private static Timer timer;
    private static final long DELAY_MS = 100;//delay in milliseconds before task is to be executed
    private static final long DELAY_MS_AD = 1000;//delay in milliseconds before task is to be executed
    /**
     * Set when the user touches the slider or the fragment pauses; onResume restarts the slider
     * timer only when this is set and no timer exists.
     */
    private static boolean isClickedSlider = false;
    /**
     * Delay in ms before the slider advances; replaced by a page's timeoutToShow times 1000, so 5
     * becomes 5000.
     */
    private static long timeoutToShow = 3000;
    /**
     * Interval handed to FBNativeAdAdapter.Builder.setInterval; overwritten by the configured
     * adsIntervalToShow when that is positive.
     */
    private static int AD_FAN_LIMIT = 20;
    /**
     * Current period of the ad refresh timer in ms; onViewCreated may shorten it once to the time
     * elapsed since the last ad load, and refreshNativeAds then restores it from
     * defaultTimeoutToShowAD.
     */
    private static long timeoutToShowAD = 35000;//default ad
    /**
     * Configured ad refresh period; changed only when the setting exceeds 35 seconds.
     */
    private static long defaultTimeoutToShowAD = 35000;//default ad
    /**
     * Placement used by loadNativeAd unless the stored settings supply adsPlacementId.
     */
    private static String nativePlacementID = "YOUR_PLACEMENT_ID";
    private static String nativeBannerPlacementID = "YOUR_PLACEMENT_ID";
    /**
     * Ad settings read from SharedPrefUtil under "facebook audience network"; onViewCreated reads
     * them again, so a change stored after onCreate is still picked up.
     */
    private static FacebookAudienceNetwork facebookAudienceNetwork;
    /**
     * Holds at most the latest loaded banner, because loadNativeAdBanner clears it before adding.
     * The pager adapter draws index 0 into the slot marked isFacebookAudienceNetwork, and the slot
     * is inserted only while this list is non-empty.
     */
    public static List<NativeBannerAd> nativeBannerAds = new ArrayList<>();


    /**
     * Set in onPause so onResume knows to rebuild the ad timer that onPause stopped.
     */
    private static boolean isPause = false;
    /**
     * Becomes true after the first banner load and is never cleared here, so only that first load
     * reloads the slider; later loads just swap the banner in nativeBannerAds.
     */
    private static boolean isLoadedFan = false;


    /**
     * Stores the user id in the argument Bundle, which the framework keeps across fragment
     * recreation; onCreate reads it back into mUserId.
     */
    public static HomeFragment newInstance(String userId) {
        HomeFragment fragment = new HomeFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_USER_ID, userId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mUserId stays null, and loadFollowingUserAds then shows an empty
        // following-users list.
        if (getArguments() != null) {
            mUserId = getArguments().getString(ARGUMENT_USER_ID);
        }
        // The typeface comes from a BaseActivity host; with any other host it stays null and the
        // adapters leave the views' default fonts.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            typeface = ((BaseActivity) getActivity()).getTypeface();
        }
        // The signed-in user supplies the id sent with the virtual-category request and is re-read
        // by checkVerifiedUser.
        currentUserModel = UserRepositoryImpl.Companion.getInstance(getContext()).getCurrentUser();
        facebookAudienceNetwork = (FacebookAudienceNetwork) SharedPrefUtil.readObject("facebook audience network", FacebookAudienceNetwork.class);
        // The adapter must exist before interestedCategories() below, which does nothing while the
        // adapter is null.
        mRecyclerViewAdapter = new RecyclerViewAdapter(this, typeface);
        // The relays use the fragment as LifecycleOwner, so forwarding stops once the fragment is
        // destroyed.
        mRecyclerViewAdapter.clickedVirtualCategoryLiveData.observe(this, clickedVirtualCategoryLiveData::setValue);
        mRecyclerViewAdapter.clickedCategoryModelLiveData.observe(this, clickedCategoryModelLiveData::setValue);
        mRecyclerViewAdapter.clickedAdLiveData.observe(this, clickedAdLiveData::setValue);
        mRecyclerViewAdapter.clickedFavouriteLiveData.observe(this, clickedFavouriteLiveData::setValue);
        mRecyclerViewAdapter.clickedViewMoreLiveData.observe(this, clickedViewMoreFollowingUsersAdsLiveData::setValue);
        mRecyclerViewAdapter.clickedInterestedCategoryView.observe(this, clickedInterestedCategoryView::setValue);
        // Loads saved interested categories into the card row now; loadListingAds builds its
        // filter separately from the same preferences.
        interestedCategories();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binds the @BindView fields; they are null until this runs, so nothing before
        // onCreateView may touch them.
        ButterKnife.bind(this, view);
        mCloseImageView.setOnClickListener(view1 -> hideVerifiedLayout(view1));
        mVerifyTextView.setOnClickListener(view1 -> onVerifyClicked(view1));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary);
        // Pull-to-refresh resets paging and reloads listing ads, plus following-user ads when a
        // user id is set.
        mSwipeRefreshLayout.setOnRefreshListener(() -> onListingAdsRefresh(view));
        // Listing pages arrive asynchronously here after loadListingAds calls
        // getAdListingWithBrowse; observing with the view lifecycle owner stops delivery once the
        // view is destroyed.
        AlgoliaAndroidAPIClient.Companion.getInstance().getGetAdListing().observe(getViewLifecycleOwner(), this::handleListingAds);
        facebookAudienceNetwork = (FacebookAudienceNetwork) SharedPrefUtil.readObject("facebook audience network", FacebookAudienceNetwork.class);
        // Ads are set up only when the build check passes, settings exist, Android is enabled, the
        // constant 506 is at least fromVersionAndroid, and adsIntervalToShow is not -1.
        if (Conts.isProductionOrStagingBuild() && facebookAudienceNetwork != null && facebookAudienceNetwork.getEnableAndroid() &&
                506 >= facebookAudienceNetwork.getFromVersionAndroid() && facebookAudienceNetwork.getAdsIntervalToShow() != -1) {
            // A positive adsIntervalToShow replaces the default interval of 20; 0 keeps 20.
            if (facebookAudienceNetwork.getAdsIntervalToShow() > 0) {
                AD_FAN_LIMIT = facebookAudienceNetwork.getAdsIntervalToShow();
            }
            // Only values above 35 seconds change the period: 60 gives 60000 ms for both the
            // current and the default period, while 30 leaves 35000.
            if (facebookAudienceNetwork.getAdsIntervalToRequest() > 35) {
                timeoutToShowAD = facebookAudienceNetwork.getAdsIntervalToRequest() * 1000;
                defaultTimeoutToShowAD = facebookAudienceNetwork.getAdsIntervalToRequest() * 1000;
            }
            // Placement ids are replaced only when the settings supply them; otherwise the field
            // values stay.
            if (facebookAudienceNetwork.getAdsPlacementId() != null) {
                nativePlacementID = facebookAudienceNetwork.getAdsPlacementId();
            }
            if (facebookAudienceNetwork.getBannerPlacementId() != null) {
                nativeBannerPlacementID = facebookAudienceNetwork.getBannerPlacementId();
            }

            if (AD_FAN_LIMIT > 0 && nativePlacementID != null) {
                fbAdapter =
                        FBNativeAdAdapter.Builder.forAdapter(mRecyclerViewAdapter)
                                .setInterval(AD_FAN_LIMIT)
                                .build();
            }
            //prepare for timer
            long reqeustedTime = SharedPrefUtil.INSTANCE.readLong("fan_ad_requested_time");
            // The load time that loadNativeAd stores decides whether to request ads now. If the
            // last load was 20000 ms ago and the period is 35000, nothing is requested and the
            // period becomes 20000; with no stored time, ads are requested at once.
            if (reqeustedTime > 0) {
                long data = System.currentTimeMillis() - reqeustedTime;
                if (data > 0 && data < timeoutToShowAD) {
                    timeoutToShowAD = data;
                } else {
                    // Requests immediately when the elapsed time is not positive or has reached
                    // the period.
                    loadNativeAd(view.getContext());
                    loadNativeAdBanner(view.getContext());
                }
            } else {
                loadNativeAd(view.getContext());
                loadNativeAdBanner(view.getContext());
            }

            // Created here on the main thread, so the ad runnable runs on the UI thread.
            handlerAd = new Handler();
            // The timer task reads runnableAd only when it fires, the first time after 1000 ms, so
            // the assignment just below is already in place by then.
            startTimerAd();
            // Each tick requests new native and banner ads; refreshNativeAds also restores the
            // default period.
            runnableAd = () -> {
                //show ad
                refreshNativeAds(view);
            };
        }
        GridLayoutManager layoutManager = new NpaGridLayoutManager(view.getContext(),
                2);
        // The grid has two columns: header rows and the loading row span both, and listing ads
        // take one column each.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType;
                // The lookup asks the same adapter that setAdapter attaches below, so positions
                // match the attached list.
                if (fbAdapter != null) {
                    viewType = fbAdapter.getItemViewType(position);
                } else {
                    viewType = mRecyclerViewAdapter.getItemViewType(position);
                }
                switch (viewType) {
                    case RecyclerViewAdapter.ITEM_VIEW_TYPE_CATEGORIES_AND_VIRTUAL_CATEGORIES:
                    case RecyclerViewAdapter.ITEM_VIEW_TYPE_FOLLOWING_USERS_ADS:
                    case RecyclerViewAdapter.ITEM_VIEW_TYPE_INTERESTED_CATEGORY:
                    case RecyclerViewAdapter.ITEM_VIEW_TYPE_LOADING_MORE_LISTING_ADS_PROGRESS_BAR:
                    // View type 900 also takes the full width.
                    case 900:
                        return 2;
                    default:
                        return 1;
                }
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // The same choice as the span lookup, so the two never disagree.
        recyclerView.setAdapter(fbAdapter != null ? fbAdapter : mRecyclerViewAdapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int verticalPadding = (int) parent.getContext().getResources()
                        .getDimension(R.dimen.view_padding_vertical_small);
                int horizontalPadding = (int) parent.getContext().getResources()
                        .getDimension(R.dimen.view_padding_horizontal_small);
                // The value is an adapter position, not a view type, so positions 2 and 3 receive
                // the top padding.
                int itemViewType = parent.getChildAdapterPosition(view);
                if (itemViewType == 2 ||
                        itemViewType == 3) {
                    outRect.top = verticalPadding;
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * Callback method to be invoked when the RecyclerView has been scrolled. This will be
             * called after the scroll has completed.
             * <p>
             * This callback will also be called if visible item range changes after a layout
             * calculation. In that case, dx and dy will be 0.
             *
             * @param recyclerView The RecyclerView which scrolled.
             * @param dx           The amount of horizontal scroll.
             * @param dy           The amount of vertical scroll.
             */
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    NpaGridLayoutManager layoutManager = (NpaGridLayoutManager) recyclerView.getLayoutManager();
                    int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();

                    // Loads the next page when at most five items lie after the last fully visible
                    // one: with 40 items and position 34 visible, 40 <= 40 triggers it. Repeated
                    // triggers are absorbed by mLoadingListingAds in loadListingAds.
                    if (layoutManager.getItemCount() <= (lastVisiblePosition + 6)) {
                        loadListingAds(view.getContext(), mListingAdsCursor);
                    }
                }
                // Published on every call, including upward and zero deltas, unlike the paging
                // check above.
                clickedScroll.setValue(dy);
            }
        });

        // Cached virtual categories and categories are requested first; loadUserRelatedData then
        // loads following-user ads and the first listing page.
        getVirtualCategoriesObservable();
        getCategoriesObservable();
        loadUserRelatedData(view.getContext());
    }

    /**
     * Requests both ads. If onViewCreated shortened the period, it restores the default and
     * reschedules, so only the first interval after startup uses the shorter period.
     */
    private void refreshNativeAds(final View view) {
        loadNativeAd(view.getContext());
        loadNativeAdBanner(view.getContext());
        // A java.util.Timer cannot change a scheduled period, so the timer is cancelled and a new
        // one is started with the default period.
        if (timeoutToShowAD != defaultTimeoutToShowAD) {
            timeoutToShowAD = defaultTimeoutToShowAD;
            if (timerAd != null) {
                timerAd.cancel();
                timerAd.purge();
                timerAd = null;
                startTimerAd();
            }
        }

    }

    /**
     * Shows cached virtual categories right away, then always fetches from the server with
     * isShowVirtualCategory false, which only refreshes the cache. When the cache is empty,
     * showVirtualCategories instead asks the server with true so the fetched list is displayed.
     */
    private void getVirtualCategoriesObservable() {
        Single<VirtualCategoriesModel.VirtualCategoryModel[]> virtualCategoriesModelO =
                LocalRepo.getInstance(getContext()).getVirtualCategories();
        // Settings are read fresh, since loadNativeAdBanner calls this method again after the
        // first banner loads.
        FacebookAudienceNetwork facebookAudienceNetwork =
                (FacebookAudienceNetwork) SharedPrefUtil.readObject("facebook audience network", FacebookAudienceNetwork.class);

        // A null Single skips the cached display entirely; only the cache-refreshing fetch below
        // runs.
        if (virtualCategoriesModelO != null) {
            compositeDisposable.add(
                    virtualCategoriesModelO.subscribe(
                            virtualCategoryModels -> showVirtualCategories(facebookAudienceNetwork, virtualCategoryModels),
                            throwable -> {
                            })
            );
        }
        getVirtualCategories(false);
    }

    /**
     * isShowVirtualCategory decides whether the response also rebuilds the slider or only replaces
     * the cached copy.
     */
    private void getVirtualCategories(boolean isShowVirtualCategory) {
        // Without a signed-in user or user id, an empty id is sent.
        String userId = currentUserModel != null && currentUserModel.getId() != null ? currentUserModel.getId()
                : "";

        // Requested on an IO thread and delivered on the main thread, so the response handlers may
        // touch the adapter.
        compositeDisposable.add(
                CommonRepositoryImpl.getInstance().getVirtualCategories(506, userId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(virtualCategoryModelModel -> handleVirtualCategoriesResponse(isShowVirtualCategory, virtualCategoryModelModel),
                                throwable -> handleVirtualCategoriesError(throwable))
        );
    }

    /**
     * Fetches categories on an IO thread and hands them to handleCategoriesResponse on the main
     * thread, which caches and displays them.
     */
    private void getCategories() {
        compositeDisposable.add(
                CommonRepositoryImpl.getInstance().getCategories()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(categoryModel -> handleCategoriesResponse(categoryModel),
                                throwable -> handleCategoriesError(throwable))
        );
    }

    /**
     * Uses cached categories unless the cache is missing or a newer category version has been
     * recorded.
     */
    private void getCategoriesObservable() {
        Single<CategoriesModel.CategoryModel[]> categoryModelO =
                LocalRepo.getInstance(getContext()).getCategories();

        if (categoryModelO == null) {
            getCategories();
        } else {
            // Both values read as -1 when never written, so with neither stored the cache is used.
            int newVersion = SharedPrefUtil.INSTANCE.readIntDefaultMinusOne("new version category");
            int currentVersion = SharedPrefUtil.INSTANCE.readIntDefaultMinusOne("version category");
            // With new version 4 and current 3, 4 is written as current and categories are
            // refetched; the next call sees 4 equal to 4 and uses the cache.
            if (newVersion > currentVersion) {
                SharedPrefUtil.INSTANCE.writeInteger("version category", SharedPrefUtil.INSTANCE.readIntDefaultMinusOne("new version category"));
                getCategories();
            } else {
                // Errors from the cached read are ignored, leaving the category strip as it was.
                compositeDisposable.add(
                        categoryModelO.subscribe(
                                this::addCategories,
                                throwable -> {
                                }));
            }
        }
    }

    /**
     * Also refreshes the phone-verification banner, since this runs on first load, on refresh and
     * from setUserId.
     */
    private void loadFollowingUserAds(@Nullable String userId) {
        checkVerifiedUser();
        // Following-user ads arrive through LiveData tied to the view lifecycle and go to
        // handleFollowingUserAds.
        if (userId != null) {
            AdRepositoryImpl.getInstance()
                    .getFollowingUserAdList(compositeDisposable, userId, null)
                    .observe(getViewLifecycleOwner(), this::handleFollowingUserAds);
        } else {
            // Without a user the list is cleared without notifying the adapter; the row shows the
            // change on its next rebind.
            mRecyclerViewAdapter.setFollowingUserAdList(new ArrayList<>());
        }
    }

    /**
     * Requests one native ad; on success only its load time is stored, which onViewCreated reads
     * to decide whether to request again at startup.
     */
    private void loadNativeAd(final Context context) {
        final NativeAd nativeAd = new NativeAd(context, nativePlacementID);
        // Set a listener to get notified on changes or when the user interact with the ad.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad other than the one created here.
                if (nativeAd != ad) {
                    return;
                }
                // fbAdapter shows only the shared AdMob ad (FBNativeAdAdapter.nativeAds); a FAN ad is not handed on.
                SharedPrefUtil.INSTANCE.writeLong("fan_ad_requested_time", System.currentTimeMillis());
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // initiate a request to load the ad.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }


    /**
     * Requests one native banner ad; on success it becomes the only entry in nativeBannerAds, and
     * the first success also reloads the slider so a banner slot can be inserted.
     */
    private void loadNativeAdBanner(final Context context) {
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, nativeBannerPlacementID);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("TAG", "Native banner ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("TAG", "Native ad is loaded and ready to be displayed!");
                // Ignores callbacks for any ad other than the one created here.
                if (nativeBannerAd != ad) {
                    return;
                }
                // Clearing first keeps the list at one entry, the newest banner.
                nativeBannerAds.clear();
                nativeBannerAds.add(nativeBannerAd);
                // isLoadedFan is static and never reset here, so this reload happens once per
                // process, not once per fragment instance.
                if (!isLoadedFan) {
                    isLoadedFan = true;
                    getVirtualCategoriesObservable();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d("TAG", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d("TAG", "Native ad impression logged!");
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("TAG", "Native ad finished downloading all assets.");
            }
        };

        // Request an ad
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Following-user ads and the first listing page (null cursor) load together.
     */
    private void loadUserRelatedData(Context context) {
        loadFollowingUserAds(mUserId);
        loadListingAds(context, null);
    }

    /**
     * On status 200 the response is tracked, cached in LocalRepo and, when requested, shown with
     * an optional banner slot; any other non-null response is tracked as a failure with the body's
     * message.
     */
    private void handleVirtualCategoriesResponse(boolean isShowVirtualCategory, VirtualCategoriesModel virtualCategoriesModel) throws Exception {
        if (virtualCategoriesModel != null && virtualCategoriesModel.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(), "GET /vcats", "success", "200", String.valueOf(virtualCategoriesModel.getStatus()), virtualCategoriesModel.getMessage());
            LocalRepo.getInstance(getContext()).setVirtualCategories(virtualCategoriesModel.getVirtualCategoryModels());

            if (isShowVirtualCategory) {
                FacebookAudienceNetwork facebookAudienceNetwork =
                        (FacebookAudienceNetwork) SharedPrefUtil.readObject("facebook audience network", FacebookAudienceNetwork.class);
                // Copied into an ArrayList because Arrays.asList returns a fixed-size list that
                // cannot accept the inserted banner slot.
                List<VirtualCategoriesModel.VirtualCategoryModel> virtualCategoryModels = new ArrayList(Arrays.asList(virtualCategoriesModel.getVirtualCategoryModels()));
                VirtualCategoriesModel.VirtualCategoryModel virtualCategoryModel = new VirtualCategoriesModel.VirtualCategoryModel();
                // The slot is added only when ads are allowed, bannerIndexToShow is not -1 and at
                // most the list size, and a banner has loaded.
                if (Conts.isProductionOrStagingBuild() && facebookAudienceNetwork != null && facebookAudienceNetwork.getEnableAndroid() &&
                        506 >= facebookAudienceNetwork.getFromVersionAndroid() &&
                        facebookAudienceNetwork.getBannerIndexToShow() != -1 && facebookAudienceNetwork.getBannerIndexToShow() <= virtualCategoryModels.size() && nativeBannerAds.size() > 0) {
                    // A timeoutToShow of 3 makes the slider hold this page for 3000 ms when
                    // advanceVirtualCategoryPage reaches it.
                    virtualCategoryModel.setTimeoutToShow(3);
                    virtualCategoryModel.setFacebookAudienceNetwork(true);
                    // With four categories and index 2, the slider gets five pages with the banner
                    // third; index 4 appends it last.
                    virtualCategoryModels.add(facebookAudienceNetwork.getBannerIndexToShow(), virtualCategoryModel);
                }
                mRecyclerViewAdapter.addAllVirtualCategories(virtualCategoryModels);
            }
        } else if (virtualCategoriesModel != null) {
            // Wraps the body's status and message in a RepositoryThrowable so failure tracking
            // uses the same fields as transport errors.
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(virtualCategoriesModel.getStatus(), virtualCategoriesModel.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(), "GET /vcats", "fail", repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null, virtualCategoriesModel.getMessage());
        }
    }

    /**
     * Status 200 caches the categories and shows them; other statuses are tracked as failures and
     * nothing changes on screen.
     */
    private void handleCategoriesResponse(CategoriesModel categoryModel) throws Exception {

        if (categoryModel != null && categoryModel.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(), "GET /category/categories", "success", "200", String.valueOf(categoryModel.getStatus()), categoryModel.getMessage());
            LocalRepo.getInstance(getContext()).setCategories(categoryModel.getCategoryModels());
            // addAllCategories refreshes only position 0, the row holding both the slider and the
            // category strip.
            mRecyclerViewAdapter.addAllCategories(Arrays.asList(categoryModel.getCategoryModels()));

        } else if (categoryModel != null) {
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(categoryModel.getStatus(), categoryModel.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(), "GET /category/categories", "fail", repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null, categoryModel.getMessage());
        }
    }

    /**
     * Re-reads the current user each time. The banner shows when either phone number is missing or
     * the two differ after removing '+', so "+123" and "123" count as verified; with no user the
     * banner is hidden. The verified state is also sent as a user property.
     */
    private void checkVerifiedUser() {
        currentUserModel = UserRepositoryImpl.Companion.getInstance(getContext()).getCurrentUser();
        if (currentUserModel != null) {
            if (currentUserModel.getPhone() == null || currentUserModel.getLastVerifiedPhoneNumber() == null) {
                mVerifiedLayout.setVisibility(View.VISIBLE);
                AmplitudeEventTracker.getInstance().setUserPropertiesPhoneNumberVerified("false");
            } else if (!currentUserModel.getPhone().replace("+", "").equals(currentUserModel.getLastVerifiedPhoneNumber().replace("+", ""))) {
                mVerifiedLayout.setVisibility(View.VISIBLE);
                AmplitudeEventTracker.getInstance().setUserPropertiesPhoneNumberVerified("false");
            } else {
                mVerifiedLayout.setVisibility(View.GONE);
                AmplitudeEventTracker.getInstance().setUserPropertiesPhoneNumberVerified("true");
            }
        } else {
            mVerifiedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends one list-view event for each listing page received, with the user's city id when
     * signed in and null for the remaining fields.
     */
    private void trackAdViewListEvent() {
        if (getContext() != null) {
            UserModel userModel = UserRepositoryImpl.Companion.getInstance().getCurrentUser();
            AdViewListEvent adViewListEvent = new AdViewListEvent(
                     "regular_install"
                    ,null
                    ,userModel != null ? String.valueOf(userModel.getCityId()) : null
                    ,null
                    ,null
                    ,null
                    ,null
                    ,null
                    ,null
                    ,null,
                    null,
                    null,
                    null,
                    null
            );

            AmplitudeEventTracker.getInstance().trackAdViewListEvent(adViewListEvent);
        }
    }

    /**
     * Hides the banner only until checkVerifiedUser runs again on the next load, refresh or
     * setUserId.
     */
    private void hideVerifiedLayout(View view) {
        mVerifiedLayout.setVisibility(View.GONE);
    }

    /**
     * Converts the transport error with ErrorResult and tracks the failure; nothing is shown to
     * the user.
     */
    private void handleCategoriesError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(), "GET /category/categories", "fail", repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null, repositoryThrowable.getMessage());
        }
    }

    /**
     * Converts the transport error with ErrorResult and tracks the failure; the slider keeps
     * whatever it already shows.
     */
    private void handleVirtualCategoriesError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(getContext(), "GET /vcats", "fail", repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null, repositoryThrowable.getMessage());
        }
    }

    /**
     * Shows cached categories without writing the cache.
     */
    private void addCategories(@NonNull CategoriesModel.CategoryModel[] categoryModels) throws Exception {
        mRecyclerViewAdapter.addAllCategories(Arrays.asList(categoryModels));
    }

    /**
     * Shows cached pages, inserting the banner slot under the same conditions as
     * handleVirtualCategoriesResponse.
     */
    private void showVirtualCategories(FacebookAudienceNetwork facebookAudienceNetwork, VirtualCategoriesModel.VirtualCategoryModel[] virtualCategoryModel) throws Exception {
        if (virtualCategoryModel != null && virtualCategoryModel.length > 0) {
            List<VirtualCategoriesModel.VirtualCategoryModel> virtualCategoryModels = new ArrayList(Arrays.asList(virtualCategoryModel));
            VirtualCategoriesModel.VirtualCategoryModel virtualCategoryModelFAN = new VirtualCategoriesModel.VirtualCategoryModel();
            if (Conts.isProductionOrStagingBuild() && facebookAudienceNetwork != null && facebookAudienceNetwork.getEnableAndroid() &&
                    506 >= facebookAudienceNetwork.getFromVersionAndroid() &&
                    facebookAudienceNetwork.getBannerIndexToShow() != -1 && facebookAudienceNetwork.getBannerIndexToShow() <= virtualCategoryModels.size() && nativeBannerAds.size() > 0) {
                virtualCategoryModelFAN.setTimeoutToShow(3);
                virtualCategoryModelFAN.setFacebookAudienceNetwork(true);
                virtualCategoryModels.add(facebookAudienceNetwork.getBannerIndexToShow(), virtualCategoryModelFAN);
            }
            mRecyclerViewAdapter.addAllVirtualCategories(virtualCategoryModels);
        } else {
            // An empty or null cache asks the server with isShowVirtualCategory true, so the
            // fetched list is displayed rather than only cached.
            getVirtualCategories(true);
        }
    }

    /**
     * Clears the in-flight flag and the cursor first, so an earlier request cannot block this one
     * and the result replaces the list.
     */
    private void onListingAdsRefresh(View view) {
        mLoadingListingAds = false;
        mListingAdsCursor = null;
        loadListingAds(view.getContext(), mListingAdsCursor);
        if (!TextUtils.isEmpty(mUserId)) {
            loadFollowingUserAds(mUserId);
        }
    }

    /**
     * Posts null; observers only need the event.
     */
    private void onVerifyClicked(View view) {
        clickedVerifiedTextView.setValue(null);
    }

    /**
     * Handles each listing page; null means the request failed, and a toast reports no network.
     */
    private void handleListingAds(@Nullable AlgoliaAdsModel algoliaAdsModel) {
        // Cleared before anything else so the next scroll can request again, even after a failure.
        mLoadingListingAds = false;
        if (algoliaAdsModel != null) {
            trackAdViewListEvent();
            for (AdModel adModel : algoliaAdsModel.getHits()) {
                // Marks each ad loved from the activity's local store; requireActivity throws if
                // the fragment is detached.
                adModel.setIsMyLove(((BaseActivity) requireActivity()).loveLocalStorage.isLoved(adModel.getObjectId()));
            }
            mRecyclerViewAdapter.showLoading(true);
            // The cursor is tested before it is updated below, so the first page (null cursor)
            // replaces the list and later pages append.
            mRecyclerViewAdapter.addListingAdList(algoliaAdsModel.getHits(), TextUtils.isEmpty(mListingAdsCursor));
            // Stores the cursor used to fetch the following page.
            mListingAdsCursor = algoliaAdsModel.getCursor();
        } else {
            mRecyclerViewAdapter.showLoading(false);
            Toast toast = Toast.makeText(getContext(), getString(R.string.no_network), Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * Stores the distinct creator ids of the ads as the following-user list, only when none is
     * stored yet, and marks each ad's loved state.
     */
    private void handleFollowingUserAds(@Nullable AdListWithCursor adModelArrayList) {
        if (adModelArrayList != null) {
            if (adModelArrayList.getAdList().size() > 0) {
                List<String> listFollowingUsers = new ArrayList();

                for (AdModel ad : adModelArrayList.getAdList()) {
                    // Checking the list keeps first-seen order and skips duplicates: ads by A, B,
                    // A give [A, B].
                    if (!listFollowingUsers.contains(ad.getCreatedBy().getObjectId())) {
                        listFollowingUsers.add(ad.getCreatedBy().getObjectId());
                    }
                    ad.setIsMyLove(((BaseActivity) requireActivity()).loveLocalStorage.isLoved(ad.getObjectId()));
                }

                if (LocalRepo.getInstance(getContext()).getFollowingUser() == null) {
                    LocalRepo.getInstance(getContext()).setFollowingUser(listFollowingUsers);
                }
            }
            // Runs even for an empty list, which clears the row.
            mRecyclerViewAdapter.addAllFollowingUsersAdList(adModelArrayList.getAdList());
        }
    }

    /**
     * Schedules runnableAd on handlerAd after 1000 ms and then every timeoutToShowAD ms, reusing
     * timerAd if it already exists.
     */
    private void startTimerAd() {
        if (timerAd == null) {
            timerAd = new Timer();
        }
        // The task runs on the Timer thread, so it only posts to the main-thread handler.
        timerAd.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerAd.post(runnableAd);
            }
        }, DELAY_MS_AD, timeoutToShowAD);

    }

    /**
     * Cancels the slider timer and removes any queued advance; does nothing when the timer is
     * already null.
     */
    private static void stopPagerSliderTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
            if (runnable != null && handler != null) {
                handler.removeCallbacks(runnable);
            } else if (runnable != null) {
                handler = new Handler();
                handler.removeCallbacks(runnable);
            }
        }
    }

    /**
     * Cancels the ad timer and removes any queued refresh; does nothing when the timer is already
     * null.
     */
    private static void stopTimerAd() {
        if (timerAd != null) {
            timerAd.cancel();
            timerAd.purge();
            timerAd = null;
            if (runnableAd != null) {
                if (handlerAd != null) {
                    handlerAd.removeCallbacks(runnableAd);
                } else {
                    handlerAd = new Handler();
                    handlerAd.removeCallbacks(runnableAd);
                }
            }

        }
    }

    /**
     * Loads only when the view exists, because loading uses getViewLifecycleOwner and the banner
     * view; otherwise onViewCreated uses the stored mUserId.
     */
    public void setUserId(String userId) {
        mUserId = userId;
        if (getView() != null) loadFollowingUserAds(userId);
    }

    /**
     * Replaces a matching listing ad in place and redraws only its row.
     */
    public void updateListingAd(AdModel adModel) {
        mRecyclerViewAdapter.updateListingAd(adModel);
    }

    /**
     * The manager is the NpaGridLayoutManager set in onViewCreated; the cast works because
     * GridLayoutManager extends LinearLayoutManager.
     */
    public LinearLayoutManager getLayoutManager() {
        return ((LinearLayoutManager) recyclerView.getLayoutManager());
    }

    /**
     * Reloads saved interested categories and rebinds the whole list; a null saved list leaves the
     * adapter unchanged.
     */
    public void interestedCategories() {
        List<CategoriesModel.CategoryModel> categoryModelList = new PreferencesUtils(getContext(), new Gson()).getInterestedCategories();
        if (categoryModelList != null && mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setInterestedCategories(categoryModelList);
            mRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds an Algolia filter and requests one page starting at cursor; results come back through
     * the LiveData observed in onViewCreated. Interested categories 5 and 7 with blocked user u1
     * give "(category:5 OR category:7) AND NOT createdBy.objectId:u1 AND status:active"; with
     * neither, just "status:active".
     */
    public void loadListingAds(Context context, String cursor) {
        // Stops the pull-to-refresh spinner as soon as a request is made.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        Single<String[]> listBlockedUserO = LocalRepo.getInstance(context).getBlockedUserIds();

        String[] listBlockedUsers = null;
        if (listBlockedUserO != null) {
            // blockingGet waits on the calling thread until the blocked ids are read.
            listBlockedUsers = listBlockedUserO.blockingGet();
        }

        List<CategoriesModel.CategoryModel> categoryModelList = new PreferencesUtils(context, new Gson()).getInterestedCategories();
        StringBuilder stringBuilder = new StringBuilder();
        if (categoryModelList != null && categoryModelList.size() > 0) {
            for (int i = 0; i < categoryModelList.size(); i++) {
                if (i == 0) {
                    stringBuilder.append("(category:")
                            .append(categoryModelList.get(i).getCategoryId());
                } else {
                    stringBuilder.append(" OR category:")
                            .append(categoryModelList.get(i).getCategoryId());
                }
            }
            stringBuilder.append(")");
        }

        if (listBlockedUsers != null && listBlockedUsers.length > 0) {
            // AND is added only when a category clause precedes it.
            if (!TextUtils.isEmpty(stringBuilder)) stringBuilder.append(" AND ");
            for (int i = 0; i < listBlockedUsers.length; i++) {
                if (i == 0) {
                    stringBuilder.append("NOT createdBy.objectId:")
                            .append(listBlockedUsers[i]);
                } else {
                    stringBuilder.append(" AND NOT createdBy.objectId:")
                            .append(listBlockedUsers[i]);
                }
            }
        }

        // The status clause is always appended, so the filter is never empty.
        if (!TextUtils.isEmpty(stringBuilder)) stringBuilder.append(" AND ");
        stringBuilder.append("status:active");
        // While a request is outstanding, further calls build the filter but send nothing.
        if (!mLoadingListingAds) {
            mLoadingListingAds = true;
            AlgoliaAndroidAPIClient.Companion.getInstance().getAdListingWithBrowse(cursor, stringBuilder.toString());
        }
    }

    @Override
    public void onDestroy() {
        stopPagerSliderTimer();
        stopTimerAd();
        // Disposed in onDestroy rather than with the view, so category subscriptions live as long
        // as the fragment.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Marks the slider for restart and stops the ad timer; the slider timer keeps running
        // until onStop.
        isClickedSlider = true;
        isPause = true;
        stopTimerAd();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Restarts the slider only after a touch or a pause stopped it: the first advance comes
        // after 100 ms, then every timeoutToShow ms, and advanceVirtualCategoryPage replaces this
        // timer through startViewPager on each run.
        if (timer == null && isClickedSlider) {
            isClickedSlider = false;
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (runnable != null) {
                        if (handler == null) {
                            handler = new Handler();
                        }
                        handler.post(runnable);
                    }
                }
            }, DELAY_MS, timeoutToShow);
        }

        // Rebuilds the ad timer stopped in onPause, using the current period.
        if (timerAd == null && isPause) {
            isPause = false;
            timerAd = new Timer();
            timerAd.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (runnableAd != null) {
                        if (handlerAd == null) {
                            handlerAd = new Handler();
                        }
                        handlerAd.post(runnableAd);
                    }
                }
            }, DELAY_MS_AD, timeoutToShowAD);

        }
        super.onResume();
    }

    @Override
    public void onStop() {
        // Both timers stop whenever the fragment leaves the screen; onResume rebuilds them only
        // when the touch or pause flags are set.
        stopPagerSliderTimer();
        stopTimerAd();
        super.onStop();
    }

    /**
     * Horizontal strip of followed users' ads: up to five ad cells and a final view-more cell,
     * with taps published through PublishSubjects that the row ViewHolder forwards to LiveData.
     */
    private static class FollowingUsersAdsRecyclerViewAdapter extends RecyclerView.Adapter<FollowingUsersAdsRecyclerViewAdapter.AdViewHolder> {
        private static final int ITEM_VIEW_TYPE_AD = 1;
        private static final int ITEM_VIEW_TYPE_VIEW_MORE = 2;
        final io.reactivex.subjects.Subject<AdModel> clickedAdSubject = PublishSubject.create();
        final io.reactivex.subjects.Subject<Boolean> clickedViewMoreSubject = PublishSubject.create();
        private final List<AdModel> adList = new ArrayList<>();

        private void onAdItemClicked(AdModel adModel, View v) {
            clickedAdSubject.onNext(adModel);
        }

        private void onViewMoreClicked(View v) {
            clickedViewMoreSubject.onNext(true);
        }

        @Override
        public int getItemCount() {
            // The extra item is the view-more cell, present even when there are no ads.
            return adList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position < adList.size() ? ITEM_VIEW_TYPE_AD : ITEM_VIEW_TYPE_VIEW_MORE;
        }

        /**
         * Keeps only the first five ads: eight ads give five cells plus view-more, six items in
         * all.
         */
        void set(List<AdModel> adList) {
            this.adList.clear();
            if (adList.size() > 5) {
                for (int i = 0; i < 5; i++) {
                    this.adList.add(adList.get(i));
                }
            } else {
                this.adList.addAll(adList);
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull AdViewHolder holder, final int position) {
            // Positions past the ads bind the view-more cell.
            if (position < adList.size()) {
                final AdModel adModel = adList.get(position);
                holder.bind(adModel);
                holder.itemView.setOnClickListener(v -> onAdItemClicked(adModel, v));
            } else {
                // bind returns early for null, so the view-more layout keeps its inflated content.
                holder.bind(null);
                holder.itemView.setOnClickListener(this::onViewMoreClicked);
            }
        }

        @NonNull
        @Override
        public AdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layoutId;

            if (viewType == ITEM_VIEW_TYPE_AD) {
                layoutId = R.layout.item_following_users_ad;
            } else {
                layoutId = R.layout.item_following_users_view_more;
            }

            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        /**
         * Shared holder for both layouts; the ad text views can be absent, so the typeface is
         * applied only to views that exist.
         */
        static class AdViewHolder extends RecyclerView.ViewHolder {
            private final ImageView adImageView;
            private final TextView adNameTextView;
            private final TextView priceTextView;

            AdViewHolder(View itemView) {
                super(itemView);
                adImageView = itemView.findViewById(R.id.ad_image_selectable_rounded_image_view);
                adNameTextView = itemView.findViewById(R.id.ad_name_text_view);
                priceTextView = itemView.findViewById(R.id.price_text_view);

                // Fonts are set only when the inflating context is a BaseActivity.
                if (itemView.getContext() instanceof BaseActivity) {
                    Typeface typeface = ((BaseActivity) itemView.getContext()).getTypeface();
                    if (priceTextView != null) {
                        priceTextView.setTypeface(typeface);
                    }
                    if (adNameTextView != null) {
                        adNameTextView.setTypeface(typeface);
                    }
                }
            }

            /**
             * Picks the "original" image from the first image group, falling back to that group's
             * first entry, then sets title and price.
             */
            void bind(@Nullable AdModel adModel) {
                if (adModel == null) return; // This is for view more button

                if (adModel.getImages() != null && adModel.getImages().size() > 0) {
                    ImageType imageType = SushiHandler
                            .getParticularImageView(adModel.getImages().get(0).toArray(new ImageType[0]), "original");
                    if (imageType == null) {
                        imageType = adModel.getImages().get(0).get(0);
                    }
                    if (imageType != null) {
                        Utils.Image.setImage(itemView.getContext(), SushiHandler.getImageUrl(imageType), adImageView);
                    }
                }

                // With the default typeface the Unicode title is preferred, otherwise the title
                // passed through Rabbit.zg2uni; other typefaces show the raw title.
                if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT) {
                    if (adModel.getTitleUnicode() != null)
                        adNameTextView.setText(adModel.getTitleUnicode());
                    else
                        adNameTextView.setText(me.myatminsoe.mdetect.Rabbit.zg2uni(adModel.getTitle()));
                } else {
                    adNameTextView.setText(adModel.getTitle());
                }

                priceTextView.setText(Utils.Price.getPriceToDisplay(itemView.getContext(), adModel.getListPrice(), adModel.getCurrencyCd()));
            }
        }
    }

    /**
     * Pager adapter for the slider: each page is an image card, a WebView rendering HTML, or the
     * native banner slot. Taps publish the page's category through clickedVirtualCategorySubject.
     */
    private static class VirtualCategoryPagerAdapter extends PagerAdapter {
        final io.reactivex.subjects.Subject<VirtualCategoriesModel.VirtualCategoryModel>
                clickedVirtualCategorySubject = PublishSubject.create();
        final List<VirtualCategoriesModel.VirtualCategoryModel>
                virtualCategoryModelList = new ArrayList<>();
        /**
         * Set to the banner container of the page being built; inflateAd draws into whichever page
         * set it last.
         */
        private NativeAdLayout nativeAdLayout;

        /**
         * Offline HTML pages fall back to the first category, so their taps publish index 0.
         */
        private void onFirstCategoryClicked(View v) {
            clickedVirtualCategorySubject.onNext(virtualCategoryModelList.get(0));
        }

        private void onVirtualCategoryClicked(VirtualCategoriesModel.VirtualCategoryModel virtualCategoryModel, View v) {
            clickedVirtualCategorySubject.onNext(virtualCategoryModel);
        }

        /**
         * Unregisters the banner from its previous view before binding it to a new layout, since
         * one ad object is shared across pages.
         */
        private void inflateAd(NativeBannerAd nativeBannerAd, Context mContext) {
            // Unregister last ad
            nativeBannerAd.unregisterView();

            LayoutInflater inflater = LayoutInflater.from(mContext);

            View adView = inflater.inflate(R.layout.item_facebook_native_banner, nativeAdLayout, false);
            nativeAdLayout.addView(adView);

            ConstraintLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // The options view goes to index 0 of a container emptied first, so rebuilding a page
            // does not stack them.
            AdOptionsView adOptionsView = new AdOptionsView(mContext, nativeBannerAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
            // The call-to-action stays in the layout but hidden when the ad has none.
            nativeAdCallToAction.setVisibility(
                    nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
            nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
            sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

            // Register the Title and CTA button to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // Only the title and the call-to-action take clicks; nativeAdIconView is passed as the
            // icon view.
            nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return virtualCategoryModelList.size();
        }

        public List<VirtualCategoriesModel.VirtualCategoryModel> getVirtualCat() {
            return virtualCategoryModelList;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /**
         * Positions beyond the list get an empty card, so the pager always receives a view.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (position < virtualCategoryModelList.size()) {
                VirtualCategoriesModel.VirtualCategoryModel
                        virtualCategoryModel = virtualCategoryModelList.get(position);
                // Pages with htmlTag use the WebView layout; all others use the card layout.
                View view = LayoutInflater.from(container.getContext()).inflate(
                        virtualCategoryModel.getHtmlTag() != null
                                ? R.layout.item_virtual_category_with_web_view
                                : R.layout.item_virtual_category_card_view, container, false);
                ImageView imageView = view.findViewById(R.id.virtual_category_image_view);
                try {
                    // The whole setup sits inside try; an exception leaves the page partly set up,
                    // but it is still added.
                    nativeAdLayout = view.findViewById(R.id.native_banner_ad_container);

                    if (virtualCategoryModel.getHtmlTag() != null) {
                        WebView webView = view.findViewById(R.id.web_view);
                        // Online, the WebView renders the HTML with JavaScript on and zoom
                        // controls hidden, and the image and banner are hidden.
                        if (Utils.System.isNetworkConnected(view.getContext())) {
                            webView.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.GONE);
                            nativeAdLayout.setVisibility(View.GONE);
                            WebSettings settings = webView.getSettings();
                            settings.setJavaScriptCanOpenWindowsAutomatically(true);
                            settings.setJavaScriptEnabled(true);
                            settings.setBuiltInZoomControls(true);
                            settings.setDisplayZoomControls(false);
                            settings.setPluginState(WebSettings.PluginState.ON);
                            webView.loadData(virtualCategoryModel.getHtmlTag(), "text/html", "utf-8");
                        } else if (virtualCategoryModelList.size() > 0) {
                            // Offline, the first category's image is shown instead, and taps go to
                            // that category.
                            imageView.setVisibility(View.VISIBLE);
                            webView.setVisibility(View.GONE);
                            nativeAdLayout.setVisibility(View.GONE);
                            Utils.Image.setImage(container.getContext(), virtualCategoryModelList.get(0).getImgUrl(), imageView);
                            view.setOnClickListener(this::onFirstCategoryClicked);
                        }
                    } else if (virtualCategoryModel.isFacebookAudienceNetwork()) {
                        // Banner slot: the image is hidden, and the shared banner is drawn only if
                        // one has loaded.
                        imageView.setVisibility(View.GONE);
                        nativeAdLayout.setVisibility(View.VISIBLE);
                        if (nativeBannerAds.size() > 0) {
                            inflateAd(nativeBannerAds.get(0), container.getContext());
                        }
                    } else {
                        // Regular page: the image and the tap both use this page's category.
                        imageView.setVisibility(View.VISIBLE);
                        nativeAdLayout.setVisibility(View.GONE);
                        Utils.Image.setImage(container.getContext(), virtualCategoryModel.getImgUrl(), imageView);
                        view.setOnClickListener(v -> onVirtualCategoryClicked(virtualCategoryModel, v));
                    }
                } catch (Exception e) {
                }
                container.addView(view);
                return view;
            } else {
                View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_virtual_category_card_view, container, false);
                container.addView(view);
                return view;
            }
        }

        /**
         * Replaces all pages and notifies the pager.
         */
        void set(List<VirtualCategoriesModel.VirtualCategoryModel> virtualCategoryModels) {
            this.virtualCategoryModelList.clear();
            this.virtualCategoryModelList.addAll(virtualCategoryModels);
            notifyDataSetChanged();
        }
    }

    /**
     * Horizontal category strip; taps publish the category through clickedCategoryModelSubject.
     */
    private static class CategoriesRecyclerViewAdapter extends RecyclerView.Adapter<CategoriesRecyclerViewAdapter.CategoryRecyclerViewHolder> {
        final io.reactivex.subjects.Subject<CategoriesModel.CategoryModel> clickedCategoryModelSubject = PublishSubject.create();
        private final List<CategoriesModel.CategoryModel> mCategoryModelList = new ArrayList<>();
        private Typeface mTypeface;

        CategoriesRecyclerViewAdapter() {
        }

        private void onCategoryClicked(CategoriesModel.CategoryModel categoryModel, View v) {
            clickedCategoryModelSubject.onNext(categoryModel);
        }

        @Override
        public int getItemCount() {
            return mCategoryModelList.size();
        }

        /**
         * Replaces the whole list and redraws every cell.
         */
        public void set(List<CategoriesModel.CategoryModel> categoryModels) {
            mCategoryModelList.clear();
            mCategoryModelList.addAll(categoryModels);
            notifyDataSetChanged();
        }

        /**
         * Must be called before set() notifies, because onCreateViewHolder hands the current value
         * to new holders.
         */
        public void setTypeface(Typeface typeface) {
            this.mTypeface = typeface;
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryRecyclerViewHolder holder,
                                     int position) {
            CategoriesModel.CategoryModel categoryModel = mCategoryModelList.get(position);
            // In the Myanmar locale the label is getName when the typeface preference equals
            // TYPEFACE_ZAWGYI, otherwise getNameMmUnicode; other locales show getEnName. The icon
            // uses imageHome, falling back to url.
            holder.bind(
                    categoryModel.getImageHome() != null ? categoryModel.getImageHome() : categoryModel.getUrl(),
                    new PreferencesUtils(holder.itemView.getContext(), new Gson()).isMyanmarLocale()
                            ? (new PreferencesUtils(holder.itemView.getContext(), new Gson()).getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI)
                            ? categoryModel.getName()
                            : categoryModel.getNameMmUnicode()
                            : categoryModel.getEnName());
            holder.itemView.setOnClickListener(v -> onCategoryClicked(categoryModel, v));
        }

        @NonNull
        @Override
        public CategoryRecyclerViewHolder onCreateViewHolder(
                @NonNull ViewGroup parent, int viewType) {
            return new CategoryRecyclerViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category, parent,
                            false), mTypeface);
        }

        class CategoryRecyclerViewHolder extends RecyclerView.ViewHolder {
            private final ImageView mIconImageView;
            private final TextView mLabelTextView;

            CategoryRecyclerViewHolder(View itemView, Typeface tf) {
                super(itemView);
                mIconImageView = itemView.findViewById(R.id.category_icon_image_view);
                mLabelTextView = itemView.findViewById(R.id.category_label_text_view);
                // The holder applies tf only when the outer adapter's typeface is set.
                if (mTypeface != null) {
                    mLabelTextView.setTypeface(tf);
                }
            }

            void bind(String iconUrl, String label) {
                com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(itemView.getContext()).load(iconUrl);
                request.apply(RequestOptions.centerCropTransform());
                request.into(mIconImageView);
                mLabelTextView.setText(label);
            }
        }
    }

    /**
     * Main list adapter. Positions 0 to 2 are fixed header rows (slider with categories,
     * following-user ads, interested categories), listing ads start at position 3, and a progress
     * row comes last while the flag is on. Clicks go to LiveData fields that HomeFragment relays.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
        private static final int ITEM_VIEW_TYPE_CATEGORIES_AND_VIRTUAL_CATEGORIES = 1;
        private static final int ITEM_VIEW_TYPE_FOLLOWING_USERS_ADS = 2;
        private static final int ITEM_VIEW_TYPE_INTERESTED_CATEGORY = 3;
        private static final int ITEM_VIEW_TYPE_LISTING_ADS = 4;
        private static final int ITEM_VIEW_TYPE_LOADING_MORE_LISTING_ADS_PROGRESS_BAR = 5;
        private static final int ITEM_VIEW_TYPE_FB_AD = 6;
        /**
         * Fixed header positions; listing index i sits at position i + 3.
         */
        static final int POSITION_CATEGORIES_AND_VIRTUAL_CATEGORIES = 0;
        static final int POSITION_FOLLOWING_USERS_ADS = 1;
        static final int POSITION_INTERESTED_CATEGORY = 2;

        final MutableLiveData<VirtualCategoriesModel.VirtualCategoryModel> clickedVirtualCategoryLiveData = new MutableLiveData<>();
        final MutableLiveData<CategoriesModel.CategoryModel> clickedCategoryModelLiveData = new MutableLiveData<>();
        final MutableLiveData<AdModel> clickedAdLiveData = new MutableLiveData<>();
        final MutableLiveData<AdModel> clickedFavouriteLiveData = new MutableLiveData<>();
        final MutableLiveData<Void> clickedViewMoreLiveData = new MutableLiveData<>();

        final MutableLiveData<Void> clickedInterestedCategoryView = new MutableLiveData<>();
        /**
         * Each row's data is kept here and copied into that row's inner adapter on every bind.
         */
        private final List<VirtualCategoriesModel.VirtualCategoryModel> virtualCategoryModelList = new ArrayList<>();
        private final List<CategoriesModel.CategoryModel> categoryModelList = new ArrayList<>();
        private final List<AdModel> followingUsersAdList = new ArrayList<>();
        private final List<AdModel> listingAdList = new ArrayList<>();
        private final List<CategoriesModel.CategoryModel> interestedCategories = new ArrayList<>();

        /**
         * Adds one trailing progress row to the count while true.
         */
        private boolean showLoadingMoreListingAdsProgressBar = true;
        private final LifecycleOwner lifecycleOwner;
        private Typeface typeface;

        RecyclerViewAdapter(LifecycleOwner lifecycleOwner, Typeface typeface) {
            this.lifecycleOwner = lifecycleOwner;
            this.typeface = typeface;
        }

        /**
         * A null list keeps the current categories.
         */
        void setInterestedCategories(List<CategoriesModel.CategoryModel> categoryModelList) {
            if (categoryModelList != null) {
                interestedCategories.clear();
                interestedCategories.addAll(categoryModelList);
            }
        }

        private void onListingAdClicked(AdModel adModel, View view) {
            clickedAdLiveData.setValue(adModel);
        }

        private void onFavouriteClicked(AdModel adModel, View view) {
            clickedFavouriteLiveData.setValue(adModel);
        }

        /**
         * Only position 0 is redrawn, which rebinds the slider as well.
         */
        void addAllCategories(List<CategoriesModel.CategoryModel> categoryModels) {
            categoryModelList.clear();
            categoryModelList.addAll(categoryModels);
            notifyItemChanged(POSITION_CATEGORIES_AND_VIRTUAL_CATEGORIES);
        }

        void addAllFollowingUsersAdList(List<AdModel> adModelList) {
            followingUsersAdList.clear();
            followingUsersAdList.addAll(adModelList);
            notifyDataSetChanged();
        }

        /**
         * Replaces the data without notifying the adapter.
         */
        void setFollowingUserAdList(List<AdModel> adModelList) {
            followingUsersAdList.clear();
            followingUsersAdList.addAll(adModelList);
        }

        /**
         * The first page's timeoutToShow sets the static slider delay in seconds, so 4 gives 4000
         * ms; 0 keeps the previous delay.
         */
        void addAllVirtualCategories(List<VirtualCategoriesModel.VirtualCategoryModel> virtualCategoryModels) {
            virtualCategoryModelList.clear();
            virtualCategoryModelList.addAll(virtualCategoryModels);
            if (virtualCategoryModels.size() > 0 && virtualCategoryModels.get(0).getTimeoutToShow() > 0) {
                timeoutToShow = virtualCategoryModels.get(0).getTimeoutToShow() * 1000;
            }
            notifyItemChanged(POSITION_CATEGORIES_AND_VIRTUAL_CATEGORIES);
        }

        /**
         * isNotPagination true replaces the list; false appends a page.
         */
        void addListingAdList(List<AdModel> adModelList, boolean isNotPagination) {
            if (isNotPagination) {
                listingAdList.clear();
            }
            listingAdList.addAll(adModelList);
            notifyDataSetChanged();
        }

        void clearAdList() {
            if (listingAdList.size() > 0) {
                listingAdList.clear();
            }
        }

        /**
         * 10 ads with the flag on give 3 + 10 + 1 = 14 items.
         */
        @Override
        public int getItemCount() {
            return 3 + listingAdList.size() + (showLoadingMoreListingAdsProgressBar ? 1 : 0);
        }

        /**
         * With 14 items, position 13 is the progress row and positions 3 to 12 are ads.
         */
        @Override
        public int getItemViewType(int position) {
            switch (position) {
                case POSITION_CATEGORIES_AND_VIRTUAL_CATEGORIES:
                    return ITEM_VIEW_TYPE_CATEGORIES_AND_VIRTUAL_CATEGORIES;
                case POSITION_FOLLOWING_USERS_ADS:
                    return ITEM_VIEW_TYPE_FOLLOWING_USERS_ADS;
                case POSITION_INTERESTED_CATEGORY:
                    return ITEM_VIEW_TYPE_INTERESTED_CATEGORY;
                default:
                    if (position == getItemCount() - 1 && showLoadingMoreListingAdsProgressBar) {
                        return ITEM_VIEW_TYPE_LOADING_MORE_LISTING_ADS_PROGRESS_BAR;
                    } else {
                        return ITEM_VIEW_TYPE_LISTING_ADS;
                    }
            }
        }

        /**
         * Positions above 2 are ads unless they lie past the list; that position is the progress
         * row and binds nothing.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            switch (position) {
                case POSITION_CATEGORIES_AND_VIRTUAL_CATEGORIES:
                    // The same holder receives both binds; each sets its own part's visibility,
                    // and resetVirtualCategoriesViewVisibility combines them.
                    holder.bind(virtualCategoryModelList.toArray(new VirtualCategoriesModel.VirtualCategoryModel[0]),
                            clickedVirtualCategoryLiveData);
                    holder.bind(categoryModelList.toArray(new CategoriesModel.CategoryModel[0]), clickedCategoryModelLiveData, typeface);
                    break;
                case POSITION_FOLLOWING_USERS_ADS:
                    holder.bindFollowingUsersAds(followingUsersAdList.toArray(new AdModel[0]), clickedAdLiveData, clickedViewMoreLiveData);
                    break;
                case POSITION_INTERESTED_CATEGORY:
                    holder.bindInterestedCategoryView(interestedCategories, clickedInterestedCategoryView, typeface);
                    break;
                default:
                    // Position 7 maps to listing index 4.
                    int adPosition = position - 3;
                    if (adPosition < listingAdList.size()) {
                        final AdModel adModel = listingAdList.get(adPosition);
                        holder.bindListingAd(adModel, typeface);
                        holder.itemView.setOnClickListener(v -> onListingAdClicked(adModel, v));
                        // Favourite taps are wired only when the layout has both favourite views.
                        if (holder.favouriteImageView != null && holder.mFavouriteLayout != null) {
                            holder.mFavouriteLayout.setOnClickListener(v -> onFavouriteClicked(adModel, v));
                        }
                    }
                    break;
            }
        }

        /**
         * Inflates per view type; the progress row is a ProgressBar created in code.
         */
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layoutId;
            switch (viewType) {
                case ITEM_VIEW_TYPE_CATEGORIES_AND_VIRTUAL_CATEGORIES:
                    layoutId = R.layout.item_virtual_categories_and_categories;
                    break;
                case ITEM_VIEW_TYPE_FOLLOWING_USERS_ADS:
                    layoutId = R.layout.item_following_users_ads;
                    break;
                case ITEM_VIEW_TYPE_INTERESTED_CATEGORY:
                    layoutId = R.layout.item_interested_category_layout;
                    break;
                case ITEM_VIEW_TYPE_LOADING_MORE_LISTING_ADS_PROGRESS_BAR:
                    return new ViewHolder(new ProgressBar(parent.getContext()));
                default:
                    layoutId = R.layout.item_ad_home;
                    break;
            }
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.virtual_categories_and_categories_linear_layout)
            View virtualCategoriesAndCategoriesView;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.view_all_text_view)
            TextView viewAllTextView;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.layout_view_more)
            RelativeLayout layoutViewMore;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.virtual_categories_view_pager)
            ViewPager virtualCategoriesViewPager;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.categories_card_view)
            View categoriesView;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.category_label_text_view)
            TextView mCategoryViewTitle;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.categories_recycler_view_scroll_indicator_view)
            View categoriesRecyclerViewScrollIndicatorView;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.recyclerview)
            RecyclerView categoriesRecyclerView;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.following_users_ads_card_view)
            View followingUsersAdsView;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.following_users_ads_recycler_view)
            RecyclerView followingUsersAdsRecyclerView;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.ad_unit)
            LinearLayout adView;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.image_view)
            ImageView imageView;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.title_text_view)
            TextView titleTextView;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.price_text_view)
            TextView priceTextView;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.favourite_layout)
            RelativeLayout mFavouriteLayout;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.favourite_image_view)
            ImageView favouriteImageView;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.sold_out_layout)
            ViewGroup soldOutLayoutViewGroup;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.cardView_selected_category_layout)
            View chooseInterestedCategory;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.select_categories_recycler_view)
            RecyclerView selectedCategoriesRecyclerView;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.cardView_selected_category_layout_1)
            View selectedCategoryLayoutView;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.textView_selected_category_label)
            TextView textViewSelectedCategoryLabel;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.textView_re_choose_category)
            TextView textViewReChooseCategory;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.textView_interested_label_1)
            TextView textviewInterestedLabel_1;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.textView_interested_label_2)
            TextView textviewInterestedLabel_2;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.textView_interested_label_3)
            TextView textviewInterestedLabel_3;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.cardView_interested_category)
            View interestedCategoryView;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.ad_choices_container)
            LinearLayout adChoicesContainer;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.native_ad_container)
            NativeAdLayout nativeAdLayout;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.native_ad_media)
            MediaView nativeAdMedia;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.native_ad_icon)
            MediaView nativeAdIconView;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.native_ad_title)
            TextView nativeAdTitle;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.native_ad_body)
            TextView nativeAdBody;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.native_ad_social_context)
            TextView nativeAdSocialContext;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.native_ad_sponsored_label)
            TextView sponsoredLabel;

            @SuppressLint("NonConstantResourceId")
            @Nullable
            @BindView(R.id.native_ad_call_to_action)
            Button nativeAdCallToAction;

            /**
             * Each holder owns its inner adapters; binds copy data into them.
             */
            private final VirtualCategoryPagerAdapter virtualCategoryPagerAdapter = new VirtualCategoryPagerAdapter();
            private final CategoriesRecyclerViewAdapter categoriesRecyclerViewAdapter = new CategoriesRecyclerViewAdapter();
            private final FollowingUsersAdsRecyclerViewAdapter followingUsersAdsRecyclerViewAdapter = new FollowingUsersAdsRecyclerViewAdapter();
            private final InterestedCategoryViewAdapter interestedCategoryViewAdapter = new InterestedCategoryViewAdapter();

            /**
             * Index of the next slider page; advanceVirtualCategoryPage advances it and swipes set
             * it.
             */
            int currentPage = 0;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                // Slider row: hidden until bound with data, then wired to the pager adapter and
                // the static slider timer.
                if (virtualCategoriesAndCategoriesView != null) {
                    virtualCategoriesAndCategoriesView.setVisibility(View.GONE);
                    if (virtualCategoriesViewPager != null) {
                        virtualCategoriesViewPager.setVisibility(View.GONE);
                    }
                    if (virtualCategoriesViewPager != null) {
                        virtualCategoriesViewPager.setAdapter(virtualCategoryPagerAdapter);
                        // The timer task reads handler and runnable only when it fires, so
                        // assigning them just after startViewPager still works.
                        startViewPager();
                        // The static handler and runnable now point at this holder, so the slider
                        // timer drives the most recently created slider row.
                        handler = new Handler();
                        runnable = this::advanceVirtualCategoryPage;
                        // A touch stops auto-advance and flags a restart for onResume; returning
                        // false lets the pager still handle the swipe.
                        virtualCategoriesViewPager.setOnTouchListener((view, motionEvent) -> {
                            isClickedSlider = true;
                            stopPagerSliderTimer();
                            return false;
                        });
                        virtualCategoriesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Swipes update currentPage, so auto-advance continues from the
                                // page the user chose.
                                currentPage = position;
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    }
                }

                // Category strip: hidden until bound, with a scroll indicator whose end margin
                // shrinks as the strip scrolls.
                if (categoriesView != null) {
                    categoriesView.setVisibility(View.GONE);

                    if (categoriesRecyclerView != null && categoriesRecyclerViewScrollIndicatorView != null) {
                        RelativeLayout.LayoutParams
                                categoriesRecyclerViewScrollIndicatorViewLayoutParams =
                                (RelativeLayout.LayoutParams) categoriesRecyclerViewScrollIndicatorView
                                        .getLayoutParams();
                        final int categoriesRecyclerViewScrollIndicatorMarginEnd;
                        // Before API 17 only rightMargin is available; from 17 the end margin is
                        // read. The value read here is the base for every scroll update.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            categoriesRecyclerViewScrollIndicatorMarginEnd =
                                    categoriesRecyclerViewScrollIndicatorViewLayoutParams.rightMargin;
                        } else {
                            categoriesRecyclerViewScrollIndicatorMarginEnd =
                                    categoriesRecyclerViewScrollIndicatorViewLayoutParams.getMarginEnd();
                        }
                        ViewCompat.setBackground(categoriesRecyclerViewScrollIndicatorView,
                                Utils.View.getDrawableFromXml(itemView.getContext(),
                                        R.drawable.item_horizontal_recycler_view_indicator));
                        categoriesRecyclerView.setHasFixedSize(true);
                        categoriesRecyclerView.setLayoutManager(
                                new LinearLayoutManager(itemView.getContext(),
                                        RecyclerView.HORIZONTAL, false));
                        // Right and bottom padding on every item and left padding on the first
                        // only, so the outer left edge matches the gaps between items.
                        categoriesRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                                       @NonNull RecyclerView parent,
                                                       @NonNull RecyclerView.State state) {
                                int horizontalPadding =
                                        (int) parent.getContext().getResources().getDimension(
                                                R.dimen.view_padding_horizontal_xsmall);
                                int verticalPadding =
                                        (int) parent.getContext().getResources().getDimension(
                                                R.dimen.view_padding_vertical);
                                outRect.bottom = verticalPadding;
                                outRect.right = horizontalPadding;
                                if (parent.getChildAdapterPosition(view) == 0) {
                                    outRect.left = horizontalPadding;
                                }
                            }
                        });
                        categoriesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                int scrollX = recyclerView.computeHorizontalScrollOffset();
                                int maxScrollX = recyclerView.computeHorizontalScrollExtent();
                                // Percent scrolled: scrollX 300 with range 1000 and extent 400
                                // gives 300 * 100 / 600 = 50.
                                float percentage = ((float) scrollX * 100) / (recyclerView.computeHorizontalScrollRange() - maxScrollX);
                                // With a base margin of 100 px at 50 percent, the new margin is
                                // 100 - 50 = 50; at 100 percent it reaches 0.
                                int newMarginEnd = categoriesRecyclerViewScrollIndicatorMarginEnd -
                                        ((int) percentage * categoriesRecyclerViewScrollIndicatorMarginEnd) / 100;
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                    categoriesRecyclerViewScrollIndicatorViewLayoutParams.rightMargin = newMarginEnd;
                                } else {
                                    categoriesRecyclerViewScrollIndicatorViewLayoutParams.setMarginEnd(newMarginEnd);
                                }
                                categoriesRecyclerViewScrollIndicatorView.setLayoutParams(
                                        categoriesRecyclerViewScrollIndicatorViewLayoutParams);
                            }
                        });
                        categoriesRecyclerView.setAdapter(categoriesRecyclerViewAdapter);
                    }
                }

                // Following-users strip: horizontal, with a gap before every item but the first.
                if (followingUsersAdsView != null && followingUsersAdsRecyclerView != null) {
                    followingUsersAdsRecyclerView.setHasFixedSize(true);
                    followingUsersAdsRecyclerView.setLayoutManager(
                            new LinearLayoutManager(itemView.getContext(),
                                    RecyclerView.HORIZONTAL, false));
                    followingUsersAdsRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                                   @NonNull RecyclerView parent,
                                                   @NonNull RecyclerView.State state) {
                            // The first item gets no left offset; later ones get
                            // view_padding_horizontal.
                            if (parent.getChildAdapterPosition(view) > 0) {
                                outRect.left =
                                        parent.getChildAdapterPosition(view) > 0 ? (int) parent.getContext().getResources()
                                                .getDimension(R.dimen.view_padding_horizontal) : 0;
                            }
                            outRect.top = outRect.bottom =
                                    (int) parent.getContext().getResources().getDimension(
                                            R.dimen.view_padding_vertical);
                        }
                    });
                    followingUsersAdsRecyclerView.setAdapter(followingUsersAdsRecyclerViewAdapter);
                }

                if (soldOutLayoutViewGroup != null) {
                    soldOutLayoutViewGroup.setVisibility(View.GONE);
                }

                // Saved interested categories appear as chips in a horizontal list.
                if (selectedCategoryLayoutView != null) {
                    if (selectedCategoriesRecyclerView != null) {
                        selectedCategoriesRecyclerView.setHasFixedSize(true);
                        selectedCategoriesRecyclerView.setLayoutManager(
                                new LinearLayoutManager(itemView.getContext(),
                                        RecyclerView.HORIZONTAL, false));
                        selectedCategoriesRecyclerView.setAdapter(interestedCategoryViewAdapter);
                    }
                }
            }

            /**
             * Runs on the main thread through handler. Wraps to the first page after the last:
             * with three pages, currentPage 3 resets to 0, page 0 is shown and currentPage becomes
             * 1.
             */
            private void advanceVirtualCategoryPage() {
                if (currentPage == virtualCategoryPagerAdapter.getCount()) {
                    currentPage = 0;
                }
                virtualCategoriesViewPager.setCurrentItem(currentPage++, true);
                List<VirtualCategoriesModel.VirtualCategoryModel> virtualCategoryModelList = virtualCategoryPagerAdapter.getVirtualCat();
                // When the shown page has a positive timeoutToShow, a show event is tracked and
                // that value becomes the next delay, so 3 gives 3000 ms.
                if (virtualCategoryModelList != null && virtualCategoryModelList.size() > 0 && virtualCategoryModelList.get(virtualCategoriesViewPager.getCurrentItem()).getTimeoutToShow() > 0) {
                    AmplitudeEventTracker
                            .getInstance()
                            .trackShowVirtualCategory(virtualCategoryModelList.get(virtualCategoriesViewPager.getCurrentItem()).getId());
                    timeoutToShow = virtualCategoryModelList.get(virtualCategoriesViewPager.getCurrentItem()).getTimeoutToShow() * 1000;
                }
                // Rescheduling makes the next advance wait the new timeoutToShow; when the timer
                // is null, as after a touch, no further advance is scheduled.
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                    timer = null;
                    startViewPager();
                }
            }

            /**
             * The shared container is visible when either the slider or the category strip is
             * visible.
             */
            private void resetVirtualCategoriesViewVisibility() {
                if (virtualCategoriesAndCategoriesView != null) {
                    virtualCategoriesAndCategoriesView.setVisibility(
                            (virtualCategoriesViewPager != null && virtualCategoriesViewPager.getVisibility() == View.VISIBLE)
                                    || (categoriesView != null && categoriesView.getVisibility() == View.VISIBLE) ?
                                    View.VISIBLE :
                                    View.GONE);
                }
            }

            /**
             * First run after timeoutToShow, then every DELAY_MS; advanceVirtualCategoryPage
             * cancels and reschedules on each run, so pages advance once per delay.
             */
            private void startViewPager() {
                if (virtualCategoriesViewPager != null) {
                    if (timer == null) {
                        timer = new Timer();
                    }
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            handler.post(runnable);
                        }
                    }, timeoutToShow, DELAY_MS);
                }
            }

            void bind(VirtualCategoriesModel.VirtualCategoryModel[] virtualCategoryModels,
                      MutableLiveData<VirtualCategoriesModel.VirtualCategoryModel> virtualCategoryModelLiveData) {
                // Pages are replaced on every bind, while the subscription below is made once per
                // holder.
                virtualCategoryPagerAdapter.set(Arrays.asList(virtualCategoryModels));
                if (!virtualCategoryPagerAdapter.clickedVirtualCategorySubject.hasObservers()) // as the categories: one tap, one listing
                virtualCategoryPagerAdapter.clickedVirtualCategorySubject.subscribe(virtualCategoryModelLiveData::setValue,
                        throwable -> {
                        });
                // An empty list hides the slider.
                if (virtualCategoriesViewPager != null) {
                    virtualCategoriesViewPager.setVisibility(
                            virtualCategoryModels.length > 0 ? View.VISIBLE : View.GONE);
                }
                resetVirtualCategoriesViewVisibility();
            }

            /**
             * The typeface is set on the inner adapter before set() notifies, so newly created
             * cells get it.
             */
            void bind(CategoriesModel.CategoryModel[] categoryModels, MutableLiveData<CategoriesModel.CategoryModel> categoryModelLiveData, Typeface typeface) {
                categoriesRecyclerViewAdapter.setTypeface(typeface);
                categoriesRecyclerViewAdapter.set(Arrays.asList(categoryModels));
                if (!categoriesRecyclerViewAdapter.clickedCategoryModelSubject.hasObservers()) // each rebind would add a subscriber: one tap, one listing
                categoriesRecyclerViewAdapter.clickedCategoryModelSubject.subscribe(categoryModelLiveData::setValue, throwable -> {
                });

                if (mCategoryViewTitle != null) {
                    if (typeface != null) {
                        mCategoryViewTitle.setTypeface(typeface);
                    }
                }

                // An empty category list hides the strip.
                if (categoriesView != null) {
                    categoriesView.setVisibility(categoryModels.length > 0 ? View.VISIBLE : View.GONE);
                }
                resetVirtualCategoriesViewVisibility();
            }

            void bindFollowingUsersAds(AdModel[] adModels, MutableLiveData<AdModel> adModelLiveData,
                                       MutableLiveData<Void> viewMoreLiveData) {
                // Only the first five ads reach the strip.
                followingUsersAdsRecyclerViewAdapter.set(Arrays.asList(adModels));
                if (!followingUsersAdsRecyclerViewAdapter.clickedAdSubject.hasObservers()) // as the categories: one tap, one page
                followingUsersAdsRecyclerViewAdapter.clickedAdSubject.subscribe(adModelLiveData::setValue);
                if (!followingUsersAdsRecyclerViewAdapter.clickedViewMoreSubject.hasObservers())
                followingUsersAdsRecyclerViewAdapter.clickedViewMoreSubject.subscribe(
                        isViewMoreClicked -> viewMoreLiveData.setValue(null));
                // The view-more layout shows only when there are ads; the view-all text posts the
                // same event as the view-more cell.
                if (followingUsersAdsView != null) {
                    layoutViewMore.setVisibility(adModels.length > 0 ? View.VISIBLE : View.GONE);
                    if (viewAllTextView != null) {
                        viewAllTextView.setOnClickListener(view -> viewMoreLiveData.setValue(null));
                    }
                }
            }

            /**
             * Shows saved categories as chips with a re-choose link, or a prompt card when none
             * are saved; both taps post null to liveData.
             */
            void bindInterestedCategoryView(List<CategoriesModel.CategoryModel> categories, MutableLiveData<Void> liveData, Typeface typeface) {
                if (textviewInterestedLabel_1 != null && typeface != null) {
                    textviewInterestedLabel_1.setTypeface(typeface);
                }
                if (textviewInterestedLabel_2 != null && typeface != null) {
                    textviewInterestedLabel_2.setTypeface(typeface);
                }
                if (textviewInterestedLabel_3 != null && typeface != null) {
                    textviewInterestedLabel_3.setTypeface(typeface);
                }
                if (interestedCategoryView != null) {
                    if (categories.size() > 0) { // has saved categories preload
                        if (chooseInterestedCategory != null) {
                            chooseInterestedCategory.setVisibility(View.GONE);
                        }
                        if (selectedCategoryLayoutView != null) {
                            selectedCategoryLayoutView.setVisibility(View.VISIBLE);
                        }

                        if (selectedCategoriesRecyclerView != null) {
                            interestedCategoryViewAdapter.addInterestedCategories(itemView.getContext(), categories, typeface);
                        }
                        if (textViewSelectedCategoryLabel != null) {
                            textViewSelectedCategoryLabel.setTypeface(typeface);
                        }

                        if (textViewReChooseCategory != null) {
                            textViewReChooseCategory.setTypeface(typeface);
                            textViewReChooseCategory.setOnClickListener(view -> liveData.setValue(null));
                        }
                    } else {
                        if (chooseInterestedCategory != null) {
                            chooseInterestedCategory.setVisibility(View.VISIBLE);
                            chooseInterestedCategory.setOnClickListener(view -> liveData.setValue(null));
                        }
                        if (selectedCategoryLayoutView != null) {
                            selectedCategoryLayoutView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            /**
             * Loads every "origin" entry of the first image group, so the last match wins; when
             * none matches, the first entry is used.
             */
            @SuppressLint("DefaultLocale")
            void bindListingAd(AdModel adModel, Typeface typeface) {
                if (imageView != null) {
                    if (adModel.getImages() != null && adModel.getImages().size() > 0) {
                        boolean loadOriginal = false;
                        for (ImageType photoUrl : adModel.getImages().get(0)) {
                            if ("origin".equalsIgnoreCase(photoUrl.getField())) {
                                loadOriginal = true;
                                Utils.Image
                                        .setImage(itemView.getContext(), SushiHandler.getImageUrl(photoUrl), imageView);
                            }
                        }
                        //check is not found the field url , so loaded first url as default
                        if (!loadOriginal && adModel.getImages().get(0).size() > 0) {
                            Utils.Image.setImage(itemView.getContext(), SushiHandler
                                    .getImageUrl(adModel.getImages().get(0).get(0)), imageView);
                        }
                    }
                }

                if (titleTextView != null) {
                    // Same title rule as the following-users strip: Unicode title first under the
                    // default typeface, otherwise the raw title.
                    if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT) {
                        if (adModel.getTitleUnicode() != null)
                            titleTextView.setText(adModel.getTitleUnicode());
                        else
                            titleTextView.setText(me.myatminsoe.mdetect.Rabbit.zg2uni(adModel.getTitle()));
                    } else {
                        titleTextView.setText(adModel.getTitle());
                    }

                    if (typeface != null) {
                        titleTextView.setTypeface(typeface);
                    }
                }

                if (priceTextView != null) {
                    priceTextView.setText(Utils.Price.getPriceToDisplay(itemView.getContext(), adModel.getListPrice()
                            , adModel.getCurrencyCd()));
                    if (typeface != null) {
                        priceTextView.setTypeface(typeface);
                    }
                }

                // Loved ads tint the heart with the primary colour, others white.
                if (favouriteImageView != null) {
                    ImageViewCompat.setImageTintList(favouriteImageView, ColorStateList.valueOf(adModel.isMyLove() ? ContextCompat.getColor(itemView.getContext(), R.color.primary) : Color.WHITE));
                }
            }
        }

        void showLoading(boolean shouldShow) {
        }

        /**
         * Finds the ad with indexOf, which relies on AdModel's equals; no match leaves the list
         * unchanged.
         */
        void updateListingAd(AdModel after) {
            int adModelIndex = listingAdList.indexOf(after);

            if (adModelIndex > -1) {
                listingAdList.set(adModelIndex, after);
                // Listing index 4 is redrawn at adapter position 7.
                notifyItemChanged(adModelIndex + 3); // additional three items
            }
        }
    }
}
