/*
 * Shows a user's ads in a paged grid and lets the owner mark an ad as sold. The fragment does not
 * fetch ads itself. It publishes the next page offset through loadOffset, ad clicks through
 * adSelections and adActions, and scroll deltas through scrollPositions for whoever observes them.
 * The adapter's adsChangedSubject then ends the load and updates the empty message. A sold request
 * from the adapter opens a source dialog and posts the status through AdRepository. On a 200
 * response it updates the ad, sends tracking events and raises the Parse user's sold counters, and
 * the save callback of that user reports the totals. The adapter exists only from onCreateView on,
 * so toggleAd and delete do nothing before that.
 */
package com.quatatra.app.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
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

import com.quatatra.app.R;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.track_event_model.amplitude.AdMaskAsSoldEvent;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.ui.activity.BaseAppActivity;
import com.quatatra.app.ui.adapter.UserAdsRecyclerViewAdapter;
import com.parse.ParseException;
import com.parse.ParseUser;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import app.data.repository.AdRepository;

import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import app.settings.LocalRepoCache;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import me.myatminsoe.mdetect.Rabbit;

import app.tracking.AppsFlyerTracker;

import com.quatatra.app.mvvm.data.repository.UserRepository;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

/**
 * Hilt_AdUserListFragment injects the tracker, preferences and user repository in onAttach, which
 * runs before onCreate; those three fields are null until then.
 */
public class AdUserListFragment extends Hilt_AdUserListFragment {

    /**
     * Bound by ButterKnife in onCreateView; the four views are null before that.
     */
    @BindView(R.id.ads_recycler_view)
    public  RecyclerView mRecyclerView;
    @BindView(R.id.message_text_view)
    TextView mMessageTextView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Offset of the next page to load: 0 on a refresh, otherwise the number of ads the adapter
     * already holds. Only loadAds sets it.
     */
    public final MutableLiveData<Integer> loadOffset = new MutableLiveData<>();
    /**
     * Receives each ad clicked in the list, forwarded from the adapter's itemClickSubject.
     */
    public final MutableLiveData<AdModel> adSelections = new MutableLiveData<>();
    /**
     * Receives each ad whose love button is clicked, forwarded from the adapter's
     * loveClickSubject.
     */
    public final MutableLiveData<AdModel> adActions = new MutableLiveData<>();
    /**
     * Receives the vertical delta of every scroll event, whether up, down or zero, as an Integer.
     */
    public final MutableLiveData<Object> scrollPositions = new MutableLiveData<>();

    private UserAdsRecyclerViewAdapter adapter;
    private CharSequence noAdsMessage;
    private boolean isRefreshing = false;
    /**
     * True from the moment an offset is published until the adapter reports changed ads or a
     * refresh resets it; while true, loadAds publishes nothing.
     */
    private boolean isLoading = false;
    /**
     * Read from the arguments in onCreate; when false the grid uses two columns.
     */
    private boolean isWideLayout;

    /**
     * Written by AdUserListFragmentMembersInjector; package-private so that injector can set them.
     */
    AmplitudeEventTracker amplitudeEventTracker;
    PreferencesUtils sharedPreference;
    UserRepository userRepository;


    /**
     * Stores both values under AdListFragment's argument keys. isOwnAds goes under the wide-layout
     * key and is read back in onCreate as isWideLayout, so own ads get a one-column grid.
     */
    public static AdUserListFragment newInstance(CharSequence noAdsMessage, boolean isOwnAds) {
        AdUserListFragment fragment = new AdUserListFragment();
        Bundle bundle = new Bundle();
        bundle.putCharSequence("com.quatatra.app.ui.fragment.AdListFragment.ARGUMENT_NO_ADS_MESSAGE", noAdsMessage);
        bundle.putBoolean("com.quatatra.app.ui.fragment.AdListFragment.ARGUMENT_WIDE_LAYOUT", isOwnAds);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces the matching ad in the adapter; a no-op until onCreateView has built the adapter.
     */
    public void toggleAd(AdModel adModel) {
        if (adapter != null) {
            adapter.updateAd(adModel);
        }
    }

    /**
     * Removes only the first ad whose objectId equals adId and then redraws the whole list; an id
     * not in the list leaves it unchanged.
     */
    public void delete(String adId) {
        if (adapter != null) {
            for (int i = 0; i < adapter.getAds().size(); i++) {
                if (adapter.getAds().get(i).getObjectId().equals(adId)) {
                    adapter.getAds().remove(i);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, noAdsMessage stays null and isWideLayout false, which gives the
        // two-column grid and the default message below.
        if( getArguments() != null) {
            noAdsMessage = getArguments().getCharSequence("com.quatatra.app.ui.fragment.AdListFragment.ARGUMENT_NO_ADS_MESSAGE");
            isWideLayout = getArguments().getBoolean("com.quatatra.app.ui.fragment.AdListFragment.ARGUMENT_WIDE_LAYOUT");
        }

        // An empty or missing message falls back to the common no-listing text.
        if( TextUtils.isEmpty(noAdsMessage)) {
            noAdsMessage = getString(R.string.label_common_no_listing_ads);
        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ad_list, container, false);

        ButterKnife.bind(this, view);

        // A new adapter is built with each view; toggleAd and delete act on whichever adapter was
        // built last.
        adapter = new UserAdsRecyclerViewAdapter(isWideLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary);
        // Pull-to-refresh reloads from offset 0 through refreshAds.
        mSwipeRefreshLayout.setOnRefreshListener(AdUserListFragment.this::refreshAds);
        return view;

    }

    /**
     * Turns a failed status request into a RepositoryThrowable and reports it as a fail response.
     * A null throwable is ignored, and a null status is sent as null.
     */
    private void logStatusFailure(Throwable throwable) throws Exception {
        if (throwable == null) return;
        RepositoryThrowable  err= ErrorResult.Companion.error(throwable);
        amplitudeEventTracker.trackAPIResponse("POST /ads/{adId}/status", "fail", err.getHttpResponseCode(), err.getStatus()!=null ? String.valueOf(err.getStatus()) : null, err.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter field keeps the old adapter until onCreateView builds a new one.
        mRecyclerView.setAdapter(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any running refresh spinner so it is not still showing when the fragment comes
        // back.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.clearAnimation();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The typeface comes only from a BaseAppActivity host; any other host keeps the default.
        if (getActivity() != null && getActivity() instanceof BaseAppActivity) {
            adapter.setTypeface(((BaseAppActivity)getActivity()).getAppTypeface());
            mMessageTextView.setTypeface(((BaseAppActivity)getActivity()).getAppTypeface());
        }

        // Offline, the no-network text replaces the progress bar and the adapter is told loading
        // is finished; loadAds(true) below still publishes offset 0.
        if (!Utils.System.isNetworkConnected(view.getContext())) {
            mMessageTextView.setText(R.string.no_network);
            mMessageTextView.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
        }

        if (!Utils.System.isNetworkConnected(view.getContext())) {
            adapter.setLoadingFinished(true);
        }

        int spanCount = isWideLayout? 1 : 2;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // the last item takes the whole row
                if (position == gridLayoutManager.getItemCount() - 1) {
                    // With two columns and five items, positions 0 to 3 fill two rows and position
                    // 4 spans a row alone; with one column every span is 1 either way.
                    return spanCount;
                }

                return 1;
            }
        });

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        Context context = view.getContext();
        final int horizontalPadding = (int) context.getResources().getDimension(R.dimen.view_padding_horizontal);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // spreads the padding evenly over the columns
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // With two columns and 16px padding, column 0 gets left 16 and right 8, and column
                // 1 gets left 8 and right 16. The gap between the columns and both outer edges are
                // then all 16. One column gets 16 on each side.
                int column = position % spanCount;
                outRect.left = horizontalPadding - column * horizontalPadding / spanCount;
                outRect.right = (column + 1) * horizontalPadding / spanCount;

                // Only the first row gets top padding while every row gets bottom padding, so rows
                // are one padding apart, not two.
                if (position < spanCount) {
                    outRect.top = horizontalPadding;
                }

                outRect.bottom = horizontalPadding;
            }


        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolls can request the next page.
                if (dy > 0) {

                    int visibleItemCount = Objects.requireNonNull(recyclerView.getLayoutManager()).getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    // The cast holds because GridLayoutManager extends LinearLayoutManager.
                    int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // Fires once the last item is in view. For example, with 20 items, 6 children
                    // shown and the first visible at 14, 6 + 14 reaches 20. Repeat triggers are
                    // absorbed by isLoading.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        loadAds(false);
                    }

                }

                scrollPositions.setValue(dy);
            }
        });
        mRecyclerView.setAdapter(adapter);

        // Each subscription is kept in getDisposables(). The empty error handlers stop a subject
        // error from reaching RxJava's global error handler.
        getDisposables().add(adapter.itemClickSubject.subscribe(adSelections::setValue, AdUserListFragment::ignoreAdSelectError));
        getDisposables().add(adapter.loveClickSubject.subscribe(adActions::setValue, AdUserListFragment::ignoreAdActionError));
        // A change of the adapter's ads marks the load as done, stops the refresh spinner and
        // shows or hides the empty message.
        getDisposables().add(adapter.adsChangedSubject.subscribe(ads -> {
            isLoading = false;
            mSwipeRefreshLayout.setRefreshing(false);
            updateEmptyMessage(view, ads);
        }, AdUserListFragment::ignoreAdListError));

        // Observed with the view's lifecycle owner, so the observer goes away with the view and
        // each new view registers its own.
        adapter.soldOutLiveData.observe(getViewLifecycleOwner(), this::onSoldRequested);
        // Requests the first page at offset 0 once every listener is in place.
        loadAds(true);
    }

    /**
     * Publishes the offset of the next page. It is skipped while a load is running or when there
     * is no adapter. isLoading is cleared when the adapter's ads change or a refresh starts.
     */
    private void loadAds(boolean refresh) {
        // A refresh clears both flags so it gets through even while a page load is running,
        // provided the adapter exists.
        if (refresh) {
            if (adapter != null) {
                isRefreshing = false;
                isLoading = false;
                adapter.setLoadingFinished(false);
            }
        }

        // A skipped call still hides the progress bar.
        if (isLoading || isRefreshing || adapter == null) {
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }

            return;
        }
        isLoading = true;

        int offset = 0;
        // A next page starts after the ads already held, so 40 ads give offset 40.
        if (!refresh) {
            offset = adapter.getAds().size();
        }

        loadOffset.setValue(offset);
    }

    private void refreshAds() {
        loadAds(true);
    }

    private static void ignoreAdSelectError(Throwable throwable) throws Exception {
    }

    private static void ignoreAdActionError(Throwable throwable) throws Exception {
    }

    private static void ignoreAdListError(Throwable throwable) throws Exception {
    }

    /**
     * Offline, an empty list shows the no-network text instead of noAdsMessage; a non-empty list
     * hides the message either way.
     */
    private void updateEmptyMessage(View view, List<AdModel> ads) throws Exception {
        if (ads.size() == 0) {
            if (!Utils.System.isNetworkConnected(view.getContext())) {
                mMessageTextView.setText(getString(R.string.no_network));
            } else {
                mMessageTextView.setText(noAdsMessage);
            }

            mMessageTextView.setVisibility(View.VISIBLE);
        } else {
            mMessageTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Null values from soldOutLiveData are ignored.
     */
    private void onSoldRequested(AdModel ad) {
        if (ad != null) {
            showSoldFromDialog(ad);
        }
    }

    private void showSoldFromDialog(final AdModel ad) {
        // Does nothing once the fragment is detached, since getContext returns null then.
        if (getContext() == null || ad == null) return;

        String title;
        String others;
        // The two resource strings pass through Rabbit.uni2zg only when the stored typeface is
        // TYPEFACE_ZAWGYI; the literal option names are never converted.
        if (sharedPreference.getTypeface() != PreferenceKey.TYPEFACE_ZAWGYI) {
            title = getString(R.string.activity_chat_label_choose_sold_from_title);
            others = getString(R.string.activity_chat_label_others);
        } else {
            title = Rabbit.uni2zg(getString(R.string.activity_chat_label_choose_sold_from_title));
            others = Rabbit.uni2zg(getString(R.string.activity_chat_label_others));

        }

        // The option order must match the cases in onSoldOptionChosen: 0 is QuataTra, 1 is
        // Facebook, 2 is others.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        arrayAdapter.add("QuataTra");
        arrayAdapter.add("Facebook");
        arrayAdapter.add(others);

        new MaterialAlertDialogBuilder(getContext())
                .setTitle(title)
                .setAdapter(arrayAdapter, (dialog, which) -> onSoldOptionChosen(ad, dialog, which))
                .show();
    }


    /**
     * Maps the chosen row to the source sent with the request; any index other than 0 or 1 counts
     * as others.
     */
    private void onSoldOptionChosen(AdModel ad, DialogInterface dialog, int which) {
        String from;
        switch (which) {
            case 0:
                from = "quatatra";
                break;
            case 1:
                from = "facebook";
                break;
            default:
                from = "others";
                break;
        }

        markAsSold(ad, from.toString());
        // The dialog closes right after the request starts; the result arrives later on the main
        // thread.
        dialog.dismiss();
    }

    private void markAsSold(final AdModel ad, String from) {
        // Without a current user or session token, no request is sent and nothing is shown. Errors
        // of the request go to logStatusFailure, and responses go to onMarkSoldResult.
        final UserModel user = userRepository.getCurrentUser();
        if (user == null || user.getSessionToken()==null) return;
        // The request runs on a background scheduler, and its result is handled on the main thread.
        getDisposables().add(AdRepository.getInstance().reportAd(user.getSessionToken(), ad.getObjectId(), from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onMarkSoldResult(ad, user, from, response), e-> logStatusFailure(e)));
    }

    /**
     * Only status 200 counts as success. Any other non-null response is tracked as a fail and
     * shown in a toast. A null response is dropped without feedback.
     */
    private void onMarkSoldResult(AdModel ad, UserModel user, String from, BaseModel response) throws Exception {
        if (response!=null && response.getStatus() == 200) {
            // The ad is marked SOLD locally and pushed to the adapter before any tracking is sent.
            ad.setStatus(Conts.AdStatus.SOLD);
            adapter.updateAd(ad);
            amplitudeEventTracker.trackAPIResponse("POST /ads/{adId}/status", "success","200", String.valueOf(response.getStatus()), response.getMessage());
            AppsFlyerTracker.getInstance().trackMarkAsSold(getContext(), String.valueOf(ad.getCategory()), Utils.formatPrice(ad.getPrice()));

            // One-element arrays let the lambda passed to subscribe store its matches, since
            // locals captured by a lambda must be effectively final. A null loader leaves both
            // slugs null.
            final CategoriesModel.CategoryModel[] categoryHolder = new CategoriesModel.CategoryModel[1];
            final CategoriesModel.SubCategoryModel[] subCategoryHolder = new CategoriesModel.SubCategoryModel[1];

            Single<CategoriesModel.CategoryModel[]> loader = LocalRepoCache.getInstance(getContext()).getCategories();
            if (loader != null) {
                loader.subscribe((Consumer<CategoriesModel.CategoryModel[]>) categoryModels ->
                        findCategories(ad, subCategoryHolder, categoryHolder, categoryModels));
            }

            // Uses the slugs found above, or null where no category or subcategory matched.
            amplitudeEventTracker.trackMarkAsSoldEvent(new AdMaskAsSoldEvent(
                    "regular_install",
                    ad.isPreloved()?"used":"new",
                    user!=null ? String.valueOf(user.getCityId()): null,
                    String.valueOf(ad.getCategory()), String.valueOf(ad.getSubCategory()),
                    ad.getObjectId(),
                    ad.getCar()!=null ? ad.getCar().getType() : null,
                    ad.getFashion() != null ? ad.getFashion().getItemType() : null,
                    Utils.formatPrice(ad.getPrice()),
                    categoryHolder[0] != null ? categoryHolder[0].getSlug(): null,
                    subCategoryHolder[0] != null ? subCategoryHolder[0].getSlug(): null,
                              ad.getCar()!=null ? ad.getCar().getSubcategory() : null,
                              ad.getProperty()!=null && ad.getProperty().getType()!=null ? ad.getProperty().getType() : null,
                              ad.getProperty()!=null && ad.getProperty().getSellerType()!=null ? ad.getProperty().getSellerType(): null,
                              null,
                              from));

            ParseUser currentUser = ParseUser.getCurrentUser();
            if (currentUser != null) {
                // Exactly one sold counter rises, chosen by isPreloved, and the other three
                // counters are written back with their current values. getInt gives 0 for a
                // missing key, so a first sale stores 1.
                if (ad.isPreloved()) {
                    int soldUsedAds = currentUser.getInt("soldUsedAds") + 1;
                    currentUser.put("soldUsedAds", soldUsedAds);
                    int soldNewAds = currentUser.getInt("soldNewAds");
                    currentUser.put("soldNewAds", soldNewAds);
                }

                else {
                    int soldUsedAds = currentUser.getInt("soldUsedAds");
                    currentUser.put("soldUsedAds", soldUsedAds);
                    int soldNewAds = currentUser.getInt("soldNewAds") + 1;
                    currentUser.put("soldNewAds", soldNewAds);
                }

                int insertedUsedAds = currentUser.getInt("insertedUsedAds");
                currentUser.put("insertedUsedAds", insertedUsedAds);
                int insertedNewAds = currentUser.getInt("insertedNewAds");
                currentUser.put("insertedNewAds", insertedNewAds);

                // The save result comes back through SoldUserSaveCallback, which calls onUserSaved
                // and so sends the counters to trackIdentify.
                currentUser.saveInBackground(new SoldUserSaveCallback(this, user));
            }
        }

        else if (response!=null) {
            // Wraps the response status and message so the message is tracked as a fail and shown
            // in a short toast.
            RepositoryThrowable err = ErrorResult.Companion.error(new RepositoryThrowable(
                    response.getStatus(), response.getMessage(), "200"));
            amplitudeEventTracker.trackAPIResponse("POST /ads/{adId}/status", "fail", err.getHttpResponseCode(), err.getStatus() != null ? String.valueOf(err.getStatus()) : null, err.getMessage());
            Toast.makeText(getContext(), err.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Scans every category and all of its subcategories without stopping early, so the last match
     * wins. A subcategory is matched by id alone, whatever category holds it.
     */
    private static void findCategories(AdModel ad, CategoriesModel.SubCategoryModel[] subCategoryHolder, CategoriesModel.CategoryModel[] categoryHolder, CategoriesModel.CategoryModel[] categoryModels) throws Exception {
        for (CategoriesModel.CategoryModel model: categoryModels) {
            for (CategoriesModel.SubCategoryModel subCategoryModel: model.getSubCategoryModels()) {
                if (subCategoryModel.getSubCategoryId()==ad.getSubCategory()) {
                    subCategoryHolder[0] = subCategoryModel;
                }
            }

            if (model.getCategoryId()==ad.getCategory()) {
                categoryHolder[0] = model;
            }
        }
    }

    /**
     * The ParseException is ignored, so the counts are tracked even if the save failed. They are
     * the ParseUser counters just saved.
     */
    private void updateUserStats(final UserModel user, ParseException ex) {
        // A null user skips the tracking.
        if(user != null) {
            ParseUser saved = ParseUser.getCurrentUser();
            amplitudeEventTracker.trackIdentify(
                saved.getInt("insertedNewAds"),
                saved.getInt("insertedUsedAds"),
                saved.getInt("soldNewAds"),
                saved.getInt("soldUsedAds")
            );
        }
    }

    /**
     * Static entry point for SoldUserSaveCallback, which reaches the private updateUserStats only
     * through it.
     */
    public static void onUserSaved(AdUserListFragment adUserListFragment, UserModel user, ParseException parseException) {
        adUserListFragment.updateUserStats(user, parseException);
    }
}
