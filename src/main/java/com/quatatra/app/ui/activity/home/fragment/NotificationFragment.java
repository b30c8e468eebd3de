/*
 * Shows one user's notification feed as a paged, refreshable list and sends taps to deep links or
 * web pages. The fragment pulls pages of LIMIT items from ActivitiesRepositoryImpl on an IO thread
 * and hands each result to the inner adapter. The adapter reports list changes and taps back
 * through three subjects, which the fragment subscribes to while its view exists. The scroll
 * listener, swipe refresh and response handlers share the paging state in mOffset, mLoading and
 * mCompleteFetchingActivities, and only a reload resets it. Tapping an unread row marks it read
 * both locally and on the server.
 */
package com.quatatra.app.ui.activity.home.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatra.app.R;
import com.quatatra.app.data.model.ActivitiesModelV2;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.repository_implementaion.ActivitiesRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.deeplink.universal_link_helper.WebLinkEndPoint;
import com.quatatra.app.mvvm.ui.home.HomeActivity;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.ui.activity.BaseActivity;

import com.bumptech.glide.request.RequestOptions;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.CompositeDisposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.ocpsoft.prettytime.PrettyTime;
import okhttp3.ResponseBody;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public class NotificationFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the user id that onCreate reads back.
     */
    private static final String ARGUMENT_USER_ID =
            "com.quatatra.app.ui.activity.home.fragment.NotificationFragment.ARGUMENT_USER_ID";
    /**
     * Page size sent with each request, and the step by which mOffset advances after each handled
     * response.
     */
    private static final int LIMIT = 20;

    /**
     * The adapter is created with the fragment, not with the view, so loaded rows and the typeface
     * survive when the view is destroyed and rebuilt.
     */
    private final ActivitiesRecyclerViewAdapter mActivitiesRecyclerViewAdapter =
            new ActivitiesRecyclerViewAdapter();
    /**
     * Holds the network subscriptions for the fragment's whole life; viewDisposable holds the
     * adapter-subject subscriptions for the life of one view.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final CompositeDisposable viewDisposable = new CompositeDisposable();

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.message_text_view)
    TextView mMessageTextView;

    private String mUserId;
    /**
     * Offset of the next page to request: 0 after a reset, then 20, 40 and so on.
     */
    private int mOffset = 0;
    /**
     * Set when a successful page comes back empty or when any request fails; it blocks further
     * paging until a reload.
     */
    private boolean mCompleteFetchingActivities = false;
    /**
     * True while a page request is in flight, so scroll events and refreshes don't start a second
     * one.
     */
    private boolean mLoading = false;

    /**
     * Rejects a null or empty id at once, because every page request and mark-read call is keyed
     * on it.
     */
    public static NotificationFragment newInstance(String userId) {
        if (userId == null || userId.length() == 0) throw new IllegalArgumentException("userId is required");

        NotificationFragment activityFragment = new NotificationFragment();

        Bundle argumentBundle = new Bundle();
        argumentBundle.putString(ARGUMENT_USER_ID, userId);
        activityFragment.setArguments(argumentBundle);

        return activityFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mUserId stays null if the fragment was created without arguments.
        if (getArguments() != null) {
            mUserId = getArguments().getString(ARGUMENT_USER_ID);
        }

        // The typeface is set before any view exists, so rows bound later already use it.
        if(getActivity() != null && getActivity() instanceof BaseActivity) {
            mActivitiesRecyclerViewAdapter.setTypeface(((BaseActivity) getActivity()).getTypeface());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_notification, container, false);
        ButterKnife.bind(this, root);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary);
        // Pull-to-refresh restarts paging from offset 0 and replaces the whole list.
        mSwipeRefreshLayout.setOnRefreshListener(NotificationFragment.this::reloadActivities);

        // Hidden until the adapter reports an empty list or the network check fails.
        mMessageTextView.setVisibility(View.GONE);

        if (getContext() != null) {
            RecyclerView recyclerView = root.findViewById(R.id.activities_recycler_view);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
            recyclerView.setAdapter(mActivitiesRecyclerViewAdapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Only downward scrolls can trigger paging.
                    if (dy > 0) {
                        int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                        int mPastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager())
                                .findFirstVisibleItemPosition();

                        if (!mLoading) {
                            // Loads the next page once the last item, which is the footer row,
                            // comes into view. For example, with 21 items, first visible position
                            // 15 and 6 children on screen, 15 + 6 = 21 >= 21 triggers a load.
                            if ((visibleItemCount + mPastVisibleItems) >= totalItemCount) {
                                // loadActivities still ignores the call once paging is complete.
                                loadActivities(mUserId, false);
                            }
                        }
                    }
                }
            });
        }

        return root;
    }

    @Override
    public void onDestroy() {
        // The composite holds the load and mark-read subscriptions; clearing it once here stops
        // callbacks after the fragment is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Adapter subject subscriptions live with the view and are made again in onViewCreated.
        viewDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These subscriptions are made on each view creation and cleared in onDestroyView, so the
        // handlers, which touch views, run only while a view exists.
        viewDisposable.add(mActivitiesRecyclerViewAdapter.updatedActivityModelListSubject
                .subscribe(NotificationFragment.this::updateEmptyMessageVisibility));

        viewDisposable.add(mActivitiesRecyclerViewAdapter.clickedActivityModelSubject
                .subscribe(NotificationFragment.this::handleActivityClick));

        viewDisposable.add(mActivitiesRecyclerViewAdapter.clickedActivityModelImageSubject
                .subscribe(NotificationFragment.this::handleActivityImageClick));

        if(getActivity() != null && getActivity() instanceof BaseActivity) {
            mMessageTextView.setTypeface(((BaseActivity) getActivity()).getTypeface());
        }

        // With no network the first load is skipped and the message view shows the no-network
        // text; a swipe refresh can still start a load later.
        if (getContext() != null) {
            if (Utils.System.isNetworkConnected(getContext())) {
                loadActivities(mUserId, true);
            } else {
                mMessageTextView.setText(R.string.no_network);
                mMessageTextView.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
            }
        }
    }

    private void reloadActivities() {
        loadActivities(mUserId, true);
    }

    /**
     * Starts a request only if none is running and either a reset is asked for or more pages may
     * remain; a reset first clears the completion flag and the offset. Otherwise it only stops the
     * refresh spinner, so an ignored pull doesn't spin forever.
     */
    private void loadActivities(String currentUserId, boolean needsReset) {

        if (!mLoading && (needsReset || !mCompleteFetchingActivities)) {

            if (needsReset) {
                mCompleteFetchingActivities = false;
                mOffset = 0;
            }

            mLoading = true;
            // The page is fetched on the IO scheduler, and the handlers run on the main thread,
            // where they may touch views and the adapter.
            disposable.add(ActivitiesRepositoryImpl.getInstance().getActivitiesV2(currentUserId, mOffset, LIMIT)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        response -> handleActivitiesResponse(needsReset, response),
                        NotificationFragment.this::handleActivitiesError)
            );
        } else {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Replaces the list on a reset and appends to it otherwise. It then advances mOffset by LIMIT
     * whatever the number of items that arrived, and clears mLoading.
     */
    private void handleActivitiesResponse(boolean needsReset, ActivitiesModelV2 activitiesModelV2) throws Exception {
        hideProgressDialog();
        if (activitiesModelV2 != null) {
            if (activitiesModelV2.isSuccess()) {
                // Only a successful response with no items ends paging; a response without success
                // status leaves the flag as it was.
                mCompleteFetchingActivities = activitiesModelV2.getActivityModelV2List().size() == 0;
            }

            if (needsReset) {
                mActivitiesRecyclerViewAdapter.setActivities(
                        activitiesModelV2.getActivityModelV2List()
                );
            } else {
                mActivitiesRecyclerViewAdapter.addAllActivities(
                        activitiesModelV2.getActivityModelV2List()
                );
            }

            // For example, after the first page at offset 0, the next request uses offset 20.
            mOffset = mOffset + LIMIT;
            mLoading = false;
            AmplitudeEventTracker.getInstance()
                    .trackAPIResponse(getContext(), "GET /activity/user/{userId}?offset&limit",
                            "success", "200",
                            String.valueOf(activitiesModelV2.getStatus()),
                            activitiesModelV2.getMessage());
        }
    }

    /**
     * Any failure marks paging complete, so scrolling stops asking for more until a swipe refresh
     * resets it; clearing mLoading lets that refresh go ahead.
     */
    private void handleActivitiesError(Throwable throwable) throws Exception {
        hideProgressDialog();
        if (throwable != null) {
            // Turns the throwable into a RepositoryThrowable, whose HTTP code, status and message
            // are reported to the tracker.
            RepositoryThrowable error = ErrorResult.Companion.error(throwable);
            mCompleteFetchingActivities = true;
            mLoading = false;
            AmplitudeEventTracker.getInstance()
                    .trackAPIResponse(getContext(), "GET /activity/user/{userId}?offset&limit",
                            "fail", error.getHttpResponseCode(),
                            error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
                            error.getMessage());
        }
    }

    /**
     * Both the success and the error handler call this first, so the spinner and the progress bar
     * stop either way.
     */
    private void hideProgressDialog() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mProgressBar.setVisibility(View.GONE);
    }

    private void updateEmptyMessageVisibility(List<ActivitiesModelV2.ActivityModelV2> activityModelV2List)
            throws Exception {
        // For example, a reset that brings zero items shows the empty message, and any rows hide
        // it.
        mMessageTextView.setVisibility(activityModelV2List.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The adapter emits this click before it marks the row read, so isRead still shows the state
     * the user saw, and the server update is sent only for rows that were unread.
     */
    private void handleActivityClick(ActivitiesModelV2.ActivityModelV2 activityModel) throws Exception {
        onClickActivity(activityModel);
        if(!activityModel.isRead()) {
            updateToRead(mUserId, activityModel.getObjectId());
        }
    }

    private void handleActivityImageClick(ActivitiesModelV2.ActivityModelV2 activityModel) throws Exception {
        onClickActivityImage(activityModel);
        if(!activityModel.isRead()) {
            updateToRead(mUserId, activityModel.getObjectId());
        }
    }

    /**
     * Routes on the title target's type, ignoring case: "deeplink" goes through the host
     * HomeActivity's deep link handler, "web" opens a web view, and any other type does nothing.
     * For deep links the host activity must be a HomeActivity, or the cast throws.
     */
    private void onClickActivity(ActivitiesModelV2.ActivityModelV2 activityModel) {
        ActivitiesModelV2.ActivityModelV2.TargetModel titleTarget = activityModel.getTitleTarget();
        String url = titleTarget.getTarget();
        String type =  titleTarget.getType();

        if ("deeplink".equalsIgnoreCase(type)) {
            ((HomeActivity) requireActivity()).deepLinkHandler.openLink(getContext(), url);
        } else if("web".equalsIgnoreCase(type)) {
            WebLinkEndPoint.loadWebView(getContext(), url);
        }
    }

    /**
     * Same routing as onClickActivity, but it uses the row's image target instead of its title
     * target.
     */
    public void onClickActivityImage(ActivitiesModelV2.ActivityModelV2 activityModel) {
        ActivitiesModelV2.ActivityModelV2.TargetModel targetModel = activityModel.getImageTarget();
        String url = targetModel.getTarget();
        String type =  targetModel.getType();

        if ("deeplink".equalsIgnoreCase(type)) {
            ((HomeActivity) requireActivity()).deepLinkHandler.openLink(getContext(), url);
        } else if("web".equalsIgnoreCase(type)) {
            WebLinkEndPoint.loadWebView(getContext(), url);
        }
    }

    /**
     * The server result only feeds the tracker; the adapter sets the row's local read flag right
     * after the click handler returns.
     */
    private void updateToRead(String currentUserId, String activityId) {
        disposable.add(ActivitiesRepositoryImpl.getInstance().makeRead(currentUserId, activityId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        this::handleMakeReadResponse,
                        this::handleMakeReadError)
        );
    }

    private void handleMakeReadResponse(ResponseBody response) throws Exception {
        AmplitudeEventTracker.getInstance()
                .trackAPIResponse(getContext(), "PUT /activity/{activityId}",
                        "success", "200", null, null);
    }

    /**
     * A failure is only reported to the tracker; the row stays marked read locally.
     */
    private void handleMakeReadError(Throwable throwable) throws Exception {
        if(throwable != null) {
            RepositoryThrowable error = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance()
                    .trackAPIResponse(getContext(), "PUT /activity/{activityId}",
                            "fail", error.getHttpResponseCode(),
                            error.getStatus() != null ? String.valueOf(error.getStatus()) : null,
                            error.getMessage());
        }
    }

    /**
     * Holds the loaded rows plus one trailing footer row, and reports list updates and taps
     * through subjects instead of calling the fragment. Nothing here sets
     * showLoadingMoreListingProgressBar to false, so the item count is always one more than the
     * number of loaded rows.
     */
    class ActivitiesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int ITEM_VIEW_TYPE_LISTING = 1;
        private static final int ITEM_VIEW_TYPE_LOADING_MORE_LISTING_PROGRESS_BAR = 2;

        /**
         * PublishSubjects emit only to current subscribers, so events that occur while the
         * fragment has no view are dropped.
         */
        io.reactivex.subjects.Subject<List<ActivitiesModelV2.ActivityModelV2>> updatedActivityModelListSubject = PublishSubject.create();
        io.reactivex.subjects.Subject<ActivitiesModelV2.ActivityModelV2> clickedActivityModelSubject = PublishSubject.create();
        io.reactivex.subjects.Subject<ActivitiesModelV2.ActivityModelV2> clickedActivityModelImageSubject = PublishSubject.create();
        /**
         * Holds the same element objects the fragment passes in; addAllActivities may rewrite
         * their titles in place.
         */
        private final List<ActivitiesModelV2.ActivityModelV2> activityModelList = new ArrayList<>();
        /**
         * Size of the most recent batch, not of the whole list; the footer uses it to tell whether
         * the last page had any items.
         */
        private int listSize;
        private boolean showLoadingMoreListingProgressBar = true;
        private Typeface typeface;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == ITEM_VIEW_TYPE_LOADING_MORE_LISTING_PROGRESS_BAR) {
                View loadingItemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_progress_loading, parent, false);
                return new LoadingHolder(loadingItemView);
            } else {
                View activitiesItemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_activity, parent, false);
                return new ActivityViewHolder(activitiesItemView);
            }
        }

        @Override
        public int getItemCount() {
            // For example, 20 loaded rows give 21 items, and the last one is the footer.
            return this.activityModelList.size() + (showLoadingMoreListingProgressBar ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // Only the final position is the footer; every other position maps to the same index
            // in activityModelList.
            if (position == getItemCount() - 1 && showLoadingMoreListingProgressBar) {
                return ITEM_VIEW_TYPE_LOADING_MORE_LISTING_PROGRESS_BAR;
            } else {
                return ITEM_VIEW_TYPE_LISTING;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            if (getItemViewType(position) == ITEM_VIEW_TYPE_LISTING) {
                ActivityViewHolder activityViewHolder = (ActivityViewHolder) viewHolder;

                // Null entries are skipped: they get no bind and no click listeners.
                if (this.activityModelList.get(position) != null) {
                    activityViewHolder.bind(activityModelList.get(position), typeface);

                    // The listeners capture the position at bind time. Only setActivities and
                    // addAllActivities change positions, and both call notifyDataSetChanged, which
                    // rebinds every row. Only the profile image gets the image-click listener.
                    activityViewHolder.itemView.setOnClickListener(view -> onActivityItemClick(position, view));
                    activityViewHolder.profileImageView.setOnClickListener(view -> onActivityImageItemClick(position, view));
                }
            } else {
                LoadingHolder activitiesViewHolder = (LoadingHolder) viewHolder;
                int visibility;
                // The footer spinner shows only when there are more than 20 items and the last
                // batch had items. For example, 20 rows plus the footer (21 items) with listSize
                // 20 shows it, while a first page of 5 (6 items) or an empty last batch hides it.
                if (getItemCount() > 20 && listSize > 0) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }

                activitiesViewHolder.layoutProgressBar.setVisibility(visibility);
            }
        }

        /**
         * Emits before marking the row read, so the fragment's handler sees the unread state and
         * sends the server update.
         */
        private void onActivityItemClick(int position, View view) {
            clickedActivityModelSubject.onNext(activityModelList.get(position));
            makeRead(activityModelList.get(position).getObjectId());
        }

        private void onActivityImageItemClick(int position, View view) {
            clickedActivityModelImageSubject.onNext(activityModelList.get(position));
            makeRead(activityModelList.get(position).getObjectId());
        }

        /**
         * Finds the first row with this id, flags it read and rebinds only that row, which turns
         * its background white; an id not in the list changes nothing.
         */
        void makeRead(String activityId) {
            for (int i = 0; i< activityModelList.size(); i++) {
                ActivitiesModelV2.ActivityModelV2 activityModelV2 = activityModelList.get(i);
                if (activityModelV2 != null && activityModelV2.getObjectId().equals(activityId)) {
                    activityModelV2.setRead(true);
                    notifyItemChanged(i);
                    break;
                }
            }
        }

        /**
         * Clears the list, then hands off to addAllActivities, which already notifies the view and
         * emits the whole list; the listSize line sets the same batch size again.
         */
        void setActivities(List<ActivitiesModelV2.ActivityModelV2> activityModelList) {
            this.activityModelList.clear();
            addAllActivities(activityModelList);
            listSize = activityModelList.size();
        }

        void addAllActivities(List<ActivitiesModelV2.ActivityModelV2> activityModelList) {
            // Titles are run through Rabbit.uni2zg only when the stored "key_typeface" preference
            // equals PreferenceKey.TYPEFACE_DEFAULT, and the items are changed in place before
            // they join the list.
            if(SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT) {
                for(ActivitiesModelV2.ActivityModelV2 item : activityModelList) {
                    if(item != null && item.getTitle() != null) {
                        item.setTitle(me.myatminsoe.mdetect.Rabbit.uni2zg(item.getTitle()));
                    }
                }
            }
            this.activityModelList.addAll(activityModelList);
            listSize = activityModelList.size();
            notifyDataSetChanged();
            // Emits the adapter's whole list, so after an empty append the fragment's
            // empty-message check sees the total count, not the empty batch.
            this.updatedActivityModelListSubject.onNext(this.activityModelList);
        }

        /**
         * Rebinds every row so rows already on screen pick up the new typeface.
         */
        public void setTypeface(Typeface typeface) {
            this.typeface = typeface;
            notifyDataSetChanged();
        }

        class ActivityViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.profile_image_view)
            ImageView profileImageView;
            @BindView(R.id.message_text_view)
            TextView messageTextView;
            @BindView(R.id.time_text_view)
            TextView timeTextView;
            @BindView(R.id.product_image_view)
            ImageView productImageView;

            ActivityViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }

            /**
             * Unread rows get a "#F2F2F2" background and read rows white; makeRead rebinds the
             * row, so the colour changes as soon as the row is tapped.
             */
            void bind(ActivitiesModelV2.ActivityModelV2 activityModel, Typeface typeFace) {
                itemView.setBackgroundColor(activityModel.isRead() ? Color.WHITE :
                        Color.parseColor("#F2F2F2"));

                // A non-empty image key becomes a URL through SushiHandler; otherwise the default
                // profile drawable is shown. Both are circle-cropped.
                if (activityModel.getImage() != null && activityModel.getImage().length() > 0) {
                    Utils.Image.setImage(
                            itemView.getContext(),
                            SushiHandler.getImageUrl(new ImageType(null, activityModel.getImage())),
                            profileImageView,
                            RequestOptions.circleCropTransform()
                    );
                } else {
                    Utils.Image.setImage(itemView.getContext(), R.drawable.default_profile_photo, profileImageView,
                            RequestOptions.circleCropTransform());
                }

                // With a typeface, the title goes through FontUtils as a styled spannable; without
                // one it is set as plain text.
                messageTextView.setText(typeFace != null ? FontUtils.getInstance()
                        .getSpannableStringBuilder(typeFace, activityModel.getTitle()) : activityModel.getTitle());

                // The timestamp is parsed with Conts.TIME_FORMAT in Conts.TIME_ZONE and shown as
                // relative time by PrettyTime; if parsing fails, the time view keeps whatever text
                // it already had.
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Conts.TIME_FORMAT);
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));
                    Date createdTime = simpleDateFormat.parse(activityModel.getTimestamp());
                    PrettyTime prettyTime = new PrettyTime();
                    timeTextView.setText(prettyTime.format(createdTime));
                } catch (ParseException e) {
                    // No action required
                }
            }
        }

        /**
         * Holder for the footer row; onBindViewHolder sets the visibility of its
         * layoutProgressBar.
         */
        class LoadingHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.layout_progress_bar)
            LinearLayout layoutProgressBar;

            LoadingHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }
    }
}
