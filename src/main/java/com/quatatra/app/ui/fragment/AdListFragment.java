/*
 * Hosts a two-column grid of ads with swipe-to-refresh, infinite scrolling and, for category
 * listings, native ads mixed into the grid. The host supplies `adsAdapter` and responds to
 * `pageOffset` by fetching a page. It then returns that page through `setAds`, `addAds` or the
 * replace variants, which clear the loading flags. `onViewCreated` reads the native-ad config and
 * wraps `adsAdapter` in an `FBNativeAdAdapter` when ads apply. It also starts a static timer that
 * reloads a native ad on every tick. `onPause`, `onResume` and `onDestroy` stop and restart that
 * timer, and its static state is shared by every instance of this fragment.
 */
package com.quatatra.app.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.quatatra.app.R;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.facebook_audience_network.FacebookAudienceNetwork;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.ui.home.FBNativeAdAdapter;
import com.quatatra.app.ui.activity.BaseAppActivity;
import com.quatatra.app.ui.adapter.AdsRecyclerViewAdapter;
import com.quatatra.app.ui.view.NpaGridLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.settings.AppConfigPreferences;

public class AdListFragment extends Hilt_AdListFragment {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.message_text_view)
    TextView mMessageTextView;

    @BindView(R.id.ads_recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    private static final String ARGUMENT_NO_ADS_MESSAGE =
            "com.quatatra.app.ui.fragment.AdListFragment.ARGUMENT_NO_ADS_MESSAGE";

    private static final String ARGUMENT_IS_FROM_SEARCH =
            "com.quatatra.app.ui.fragment.AdListFragment.ARGUMENT_IS_FROM_SEARCH";

    /**
     * Period of the native-ad refresh timer. It is static, so a value set by one instance is the
     * one every other instance's timer uses. It can be temporarily shortened in `onViewCreated`
     * and is restored from `defaultAdIntervalMs` after the next tick.
     */
    private static long adRequestIntervalMs = 35 * 1000; //AD request interval in milli sec, default is 35 seconds
    private static long defaultAdIntervalMs = 35 * 1000;
    /**
     * Set only when `onPause` stops the timer, so `onResume` restarts the timer only after a pause
     * and not on the first resume.
     */
    private static boolean adTimerPaused;

    private static Timer adTimer;
    private static Handler adHandler;
    private static Runnable adRefreshTask;
    /**
     * Number of listing items between native ads. A positive config value replaces the default of
     * 20.
     */
    private static int adsInterval = 20;
    private NativeAd nativeAd;

    private FacebookAudienceNetwork adNetworkConfig;
    private FBNativeAdAdapter fbAdapter;
    public AdsRecyclerViewAdapter adsAdapter;
    public final MutableLiveData<Integer> pageOffset = new MutableLiveData<>();
    public final MutableLiveData<AdModel> adClickSubject = new MutableLiveData<>();
    public final MutableLiveData<AdModel> adLongClickSubject = new MutableLiveData<>();
    public final MutableLiveData<Object> scrollDeltaSubject = new MutableLiveData<>();
    private boolean isCategoryListing = false;
    private boolean isFromSearch = false;
    /**
     * Blocks a second page request while one is outstanding. It is cleared when the host delivers
     * results or calls `resetLoadState`.
     */
    private boolean isLoadingAds = false;
    /**
     * True after a delivered page was empty, which stops further scroll-triggered page requests
     * until a refresh resets it.
     */
    private boolean isAdsEmpty = false;
    private CharSequence noAdsMessage;

    private void stopRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.clearAnimation();
        }
    }

    /**
     * Receives each loaded native ad. If the fragment is detached or its activity is finishing,
     * being destroyed or changing configuration, the new ad is destroyed at once. Otherwise the
     * previous ad is destroyed before the new one replaces it, so at most one ad is held.
     */
    private void handleNativeAd(NativeAd nativeAd) {
        boolean isDestroyed = false;
        if (isAdded()) {
            isDestroyed = requireActivity().isDestroyed();
        }
        if (!isAdded() || isDestroyed || requireActivity().isFinishing() || requireActivity().isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        this.nativeAd = nativeAd;
        if (fbAdapter != null) {
            fbAdapter.setNativeAd(nativeAd);
            adsAdapter.setPagination(true, adsInterval);
            AppConfigPreferences.INSTANCE.putLong("fan_ad_requested_time", System.currentTimeMillis());
        }
    }

    /**
     * Runs on every timer tick. If the first period was shortened from the stored request time, it
     * restores the default and reschedules the timer. For example, a 10 s first period returns to
     * 35 s from then on.
     */
    private void updateAdRequestInterval() {
        loadNativeAd();
        if (adRequestIntervalMs != defaultAdIntervalMs) {
            adRequestIntervalMs = defaultAdIntervalMs;
            if (adTimer != null) {
                adTimer.cancel();
                adTimer.purge();
                adTimer = null;
                scheduleAdRefresh();
            }
        }
    }

    private static void onBindError(Throwable throwable) throws Exception {
    }

    private static void onDataError(Throwable throwable) throws Exception {
    }

    private static void onListError(Throwable throwable) throws Exception {
    }

    /**
     * Receives values from the adapter's visibility stream. Clears cached recycled views when the
     * value is true, so stale holders are not reused.
     */
    private void clearRecycledViews(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            if (mRecyclerView != null)
                mRecyclerView.getRecycledViewPool().clear();
        }
    }

    /**
     * Decides between the empty message, a toast and the "displayed all" footer for each list the
     * adapter emits. With nothing in the adapter, the message view shows "no network" when
     * offline, otherwise `noAdsMessage`. With items present and a non-empty `noAdsMessage`, going
     * offline hides the footer and shows a toast, while online shows the footer.
     */
    private void updateEmptyMessage(View view, List<AdModel> ads) throws Exception {
        if (ads.size() == 0) {
            mMessageTextView.setText(!Utils.System.isNetworkConnected(view.getContext()) ? getString(R.string.no_network) : noAdsMessage);
            if (adsAdapter.getAds().isEmpty()) {
                mMessageTextView.setVisibility(View.VISIBLE);
                adsAdapter.showDisplayedAllText(false);
            } else if (!TextUtils.isEmpty(noAdsMessage)) {
                if (!Utils.System.isNetworkConnected(view.getContext())) {
                    adsAdapter.showDisplayedAllText(false);
                    Toast.makeText(getActivity(), getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                } else {
                    adsAdapter.showDisplayedAllText(true);
                }
            }
        } else {
            adsAdapter.showDisplayedAllText(false);
            mMessageTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the host for a page by posting an offset to `pageOffset`. A refresh posts 0; otherwise
     * the current adapter size is posted, so 40 loaded ads request offset 40. When a load is
     * already running or the last page was empty, it only clears the refresh and progress
     * indicators.
     */
    private void requestAds(boolean refresh) {
        if (refresh && adsAdapter != null) {
            isAdsEmpty = false;
            adsAdapter.setDisplayedAll(false);
        }
        if (!isLoadingAds && !isAdsEmpty && adsAdapter != null) {
            isLoadingAds = true;
            pageOffset.setValue(!refresh ? adsAdapter.getAds().size() : 0);
        } else {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            adsAdapter.showDisplayedAllText(false);
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Chooses the search or category ad unit by `isFromSearch`, then starts one native-ad load
     * whose result goes to `handleNativeAd`. Nothing is requested when that unit id is null.
     */
    private void loadNativeAd() {
        if (isFromSearch ? adNetworkConfig.getAndroidSearchListingAdUnitId() != null
                : adNetworkConfig.getAndroidCategoryListingAdUnitId() != null) {
            String adUnitId = null;
            if (isFromSearch) {
                adUnitId = adNetworkConfig.getAndroidSearchListingAdUnitId();
            } else {
                adUnitId = adNetworkConfig.getAndroidCategoryListingAdUnitId();
            }
            if (adUnitId != null) {
                AdLoader.Builder builder = new AdLoader.Builder(requireContext(), adUnitId);
                builder.forNativeAd(this::handleNativeAd);
                NativeAdOptions adOptions = new NativeAdOptions.Builder().build();
                builder.withNativeAdOptions(adOptions);

                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                }).build();
                adLoader.loadAd(new AdManagerAdRequest.Builder().build());
            }
        }
    }

    /**
     * Carries the message and the search flag in the arguments bundle so they are restored with
     * the fragment. Passing the message "Category Listing" switches on category mode in
     * `onCreate`.
     */
    public static AdListFragment newInstance(CharSequence noAdsMessage, boolean isFromSearch) {
        AdListFragment fragment = new AdListFragment();
        Bundle bundle = new Bundle();
        bundle.putCharSequence(ARGUMENT_NO_ADS_MESSAGE, noAdsMessage);
        bundle.putBoolean(ARGUMENT_IS_FROM_SEARCH, isFromSearch);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The first tick fires after 1000 ms and later ticks every `adRequestIntervalMs`. Each tick
     * posts the static task to `adHandler` rather than running it on the timer thread.
     */
    private void scheduleAdRefresh() {
        if (adTimer == null) {
            adTimer = new Timer();
        }
        adTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                getAdHandler().post(getAdRefreshTask());
            }
        }, 1000, adRequestIntervalMs);
    }

    /**
     * Cancels the static timer, then removes any posts of the refresh task already queued on the
     * handler. Nothing is removed when no timer exists.
     */
    private static void cancelAdRefresh() {
        if (adTimer != null) {
            adTimer.cancel();
            adTimer.purge();
            adTimer = null;
            if (adRefreshTask != null) {
                if (adHandler == null) {
                    adHandler = new Handler();
                }
                adHandler.removeCallbacks(adRefreshTask);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            noAdsMessage = getArguments().getCharSequence(ARGUMENT_NO_ADS_MESSAGE);
            isFromSearch = getArguments().getBoolean(ARGUMENT_IS_FROM_SEARCH);
            // "Category Listing" works as a mode switch. It enables the timed native ads and is
            // swapped for the listing-specific empty text.
            if (noAdsMessage != null && noAdsMessage.equals("Category Listing")) {
                isCategoryListing = true;
                noAdsMessage = getString(R.string.label_common_no_listing_ads);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ad_list, container, false);
        ButterKnife.bind(this, rootView);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary);
        // A pull requests offset 0 through `requestAds(true)`, after clearing the empty and
        // displayed-all state.
        mSwipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        return rootView;
    }

    private void onRefresh() {
        requestAds(true);
    }

    public LinearLayoutManager getLinearLayoutManager() {
        return (LinearLayoutManager) mRecyclerView.getLayoutManager();
    }

    public void toggleAd(AdModel adModel) {
        if (adsAdapter != null) {
            if (adsAdapter.getAds().contains(adModel)) {
                adsAdapter.updateAd(adModel);
            } else {
                adsAdapter.addAd(adModel, true);
            }
        }
    }

    public void delete(String adId) {
        if (adsAdapter != null) {
            adsAdapter.removeAdById(adId);
        }
    }

    public void add(AdModel ad) {
        if (adsAdapter != null) {
            adsAdapter.addAd(ad, true);
        }
    }

    /**
     * Does not remove the item. It passes the model to `updateAd`, as `toggleAd` does for ads
     * already in the list.
     */
    public void removeAd(AdModel adModel) {
        if (adModel != null && adsAdapter != null) {
            adsAdapter.updateAd(adModel);
        }
    }

    /**
     * Replaces the adapter content with the page, using an empty list when the page is null or
     * empty. Afterwards, an empty page blocks further paging until the next refresh.
     */
    public void setAds(List<AdModel> ads) {
        if (adsAdapter != null) {
            adsAdapter.addAdsWithLoveState((ads != null && !ads.isEmpty()) ? ads : new ArrayList<>());
            isAdsEmpty = ads == null || ads.isEmpty();
            isLoadingAds = false;
            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }
        }
    }

    public void replaceAds(List<AdModel> ads) {
        if (adsAdapter != null) {
            adsAdapter.clearAds();
        }
        setAds(ads);
    }

    /**
     * Appends one page. An empty page marks the list as fully displayed and stops paging. A null
     * page only marks it displayed, and leaves the loading flag set.
     */
    public void addAds(List<AdModel> ads) {
        if (adsAdapter != null && ads != null) {
            adsAdapter.appendAds(ads);
            isAdsEmpty = ads.isEmpty();
            adsAdapter.setDisplayedAll(isAdsEmpty);
            isLoadingAds = false;
            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }
        } else if (adsAdapter != null) {
            adsAdapter.setDisplayedAll(true);
        }
    }

    public void replaceAdsPaged(List<AdModel> ads) {
        if (adsAdapter != null) {
            adsAdapter.clearAds();
        }
        addAds(ads);
    }

    /**
     * Lets the host end a failed or cancelled load. It clears both flags so paging can be retried,
     * and marks the list as displayed.
     */
    public void resetLoadState() {
        isAdsEmpty = false;
        isLoadingAds = false;
        if (adsAdapter != null) {
            adsAdapter.setDisplayedAll(true);
        }
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Removes the ad whose id equals the given query string.
     */
    public void setSearchQuery(String searchQuery) {
        if (searchQuery != null && adsAdapter != null) {
            adsAdapter.removeAdById(searchQuery);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopRefreshing();
        // Detaches the adapter so the RecyclerView and its holders are released when the view is
        // destroyed.
        mRecyclerView.setAdapter(null);
    }

    @Override
    public void onDestroy() {
        if (fbAdapter != null) {
            fbAdapter.destroyAds();
        }
        // The timer and task are static. Only category listings start them, so only they clear
        // them, which stops the timer from keeping this fragment reachable.
        if (isCategoryListing) {
            cancelAdRefresh();
            adRefreshTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        stopRefreshing();
        if (isCategoryListing) {
            adTimerPaused = true;
            cancelAdRefresh();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        mSwipeRefreshLayout.setEnabled(true);
        if (isCategoryListing) {
            // Restarts only a timer that `onPause` stopped. The task is refreshed to point at this
            // instance, and the handler is created lazily in the tick if it is missing.
            if (adTimer == null && adTimerPaused) {
                adTimerPaused = false;
                if (fbAdapter != null) {
                    adRefreshTask = this::updateAdRequestInterval;
                }
                adTimer = new Timer();
                adTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (getAdRefreshTask() != null) {
                            if (getAdHandler() == null) {
                                setAdHandler(new Handler());
                            }
                            getAdHandler().post(getAdRefreshTask());
                        }
                    }
                }, 1000, adRequestIntervalMs);
            }
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // `adsAdapter` is dereferenced here without a null check, so the host must assign it
        // before the view is created.
        if (getActivity() != null) {
            if (getActivity() instanceof BaseAppActivity) {
                adsAdapter.setTypeface(((BaseAppActivity) getActivity()).getAppTypeface());
                mMessageTextView.setTypeface(((BaseAppActivity) getActivity()).getAppTypeface());
            }
        }
        if (!Utils.System.isNetworkConnected(view.getContext())) {
            mMessageTextView.setText(R.string.no_network);
            mMessageTextView.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
        }
        if (!Utils.System.isNetworkConnected(view.getContext())) adsAdapter.setDisplayedAll(true);
        adNetworkConfig = (FacebookAudienceNetwork) AppConfigPreferences.getObject("facebook audience network", FacebookAudienceNetwork.class);
        // Native ads require a production or staging build, category mode, an enabled config whose
        // `getFromVersionAndroid()` is at most 567, an interval other than -1, and a unit id for
        // the current mode.
        if (Conts.isProductionOrStagingBuild() && isCategoryListing && adNetworkConfig != null && adNetworkConfig.getEnableAndroid() && (567 >= adNetworkConfig.getFromVersionAndroid())) {
            if (adNetworkConfig.getAdsIntervalInByCategoryToShow() != -1 && (isFromSearch ? adNetworkConfig.getAndroidSearchListingAdUnitId() != null : adNetworkConfig.getAndroidCategoryListingAdUnitId() != null)) {
                if (adNetworkConfig.getAdsIntervalInByCategoryToShow() > 0) {
                    adsInterval = adNetworkConfig.getAdsIntervalInByCategoryToShow();
                }
                // The config value is in seconds, and only values above 35 take effect. For
                // example, 60 gives 60000 ms.
                if (adNetworkConfig.getCategoryAdsIntervalToRequest() > 35) {
                    adRequestIntervalMs = (adNetworkConfig.getCategoryAdsIntervalToRequest() * 1000L);
                    defaultAdIntervalMs = (adNetworkConfig.getCategoryAdsIntervalToRequest() * 1000L);
                }
                if (adsInterval > 0) {
                    fbAdapter = FBNativeAdAdapter.Builder.forAdapter(adsAdapter).setInterval(adsInterval).build();
                    adsAdapter.setPagination(true, adsInterval);
                }
                // If an ad was requested within the current interval, the first period is set to
                // the elapsed time. For example, 10 s elapsed with a 35 s interval gives a 10 s
                // first period.
                long adRequestTime = AppConfigPreferences.INSTANCE.getLong("category_fan_ad_requested_time");
                if (adRequestTime > 0) {
                    long diff = (System.currentTimeMillis() - adRequestTime);
                    if (diff > 0 && diff < adRequestIntervalMs) {
                        adRequestIntervalMs = diff;
                    }
                }
                adHandler = new Handler();
                adRefreshTask = this::updateAdRequestInterval;
                scheduleAdRefresh();
            }
        }
        NpaGridLayoutManager npaGridLayoutManager = new NpaGridLayoutManager(view.getContext(), 2);
        npaGridLayoutManager.setSpanSizeLookup(
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // The last position and any item of view type 900 span both columns, while
                        // regular ads take one column each.
                        if (fbAdapter != null) {
                            return (position == (fbAdapter.getItemCount() - 1)) || fbAdapter.getItemViewType(position) == 900 ? 2 : 1;
                        }
                        return position == (npaGridLayoutManager.getItemCount() - 1) ? 2 : 1;
                    }
                });
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(npaGridLayoutManager);

        final int padding = (int) view.getContext().getResources().getDimension(R.dimen.view_padding_horizontal);
        final int paddingXSmall = (int) view.getContext().getResources().getDimension(R.dimen.view_padding_horizontal_xsmall);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the first two positions, one grid row, get top padding.
                if (parent.getChildAdapterPosition(view) < 2) {
                    outRect.top = padding;
                }
                outRect.right = outRect.left = paddingXSmall;
                outRect.bottom = padding;
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    // Loads the next page when scrolling down brings the last fully visible item
                    // within 6 of the end. For example, with 20 items, position 14 triggers a
                    // load.
                    if (totalItemCount <= (lastVisibleItem + 6)) {
                        if (adsAdapter != null) {
                            adsAdapter.showProgress();
                        }
                        loadAds(AdListFragment.this, false);
                    }
                }
                scrollDeltaSubject.setValue(dy);
            }
        });
        // When ads are enabled, the RecyclerView shows the wrapping `fbAdapter`, and `adsAdapter`
        // is reached through it.
        mRecyclerView.setAdapter(this.fbAdapter == null ? this.adsAdapter : fbAdapter);
        getDisposables().add(adsAdapter.visibilitySubject.subscribe(this::clearRecycledViews));
        getDisposables().add(adsAdapter.adClickSubject.subscribe(adClickSubject::setValue, AdListFragment::onBindError));
        getDisposables().add(adsAdapter.favouriteClickSubject.subscribe(adLongClickSubject::setValue, AdListFragment::onDataError));
        getDisposables().add(adsAdapter.adListSubject.subscribe(ads -> updateEmptyMessage(view, ads), AdListFragment::onListError));
        // Starts the first page request at offset 0.
        requestAds(true);
    }

    static FBNativeAdAdapter getFbAdapter(AdListFragment adListFragment) {
        return adListFragment.fbAdapter;
    }
    static void loadAds(AdListFragment adListFragment, boolean isRefresh) {
        adListFragment.requestAds(isRefresh);
    }

    static Handler getAdHandler() {
        return adHandler;
    }

    static void setAdHandler(Handler handler) {
        adHandler = handler;
    }

    static Runnable getAdRefreshTask() {
        return adRefreshTask;
    }
}
