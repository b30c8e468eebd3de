/*
 * Shows feedback entries for the user whose ID arrives in the launching intent, loading them page
 * by page as the list scrolls. onCreate sets up the list and requests page 1. getFeedbackList
 * fetches a page from the feedback repository on the io scheduler and delivers it on the main
 * thread to handleFeedbackListResponse or handleFeedbackListError. The scroll listener and these
 * handlers share the loading flag and nextPage, so only one page request runs at a time and paging
 * halts once nextPage is not positive. The adapter publishes its list after each change, and the
 * activity listens to toggle an empty-list message.
 */
package com.quatatra.app.ui.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatra.app.R;
import com.quatatra.app.data.model.FeedbackListResponseModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.ImageTypeList;
import com.quatatra.app.data.repository_implementaion.FeedbackRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.Utils;

import com.bumptech.glide.request.RequestOptions;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Show feedbacks that are given to a user
 */
public class FeedbackListActivity extends AppCompatActivity {

    /**
     * Intent extra key for the user ID. onCreate throws if the extra is missing or empty.
     */
    public final static String ARGUMENT_USER_ID = "com.quatatra.app.ui.activity.FeedbackListActivity.ARGUMENT_USER_ID";

    @BindView(R.id.feedback_list_recycler_view)
    RecyclerView feedbackListRecyclerView;

    @BindView(R.id.loading_progress_bar)
    ProgressBar loadingProgressBar;

    /**
     * Empty-list message, shown only when the adapter reports a list with no items.
     */
    @BindView(R.id.message_text_view)
    TextView messageTextView;

    /**
     * Collects each page request's subscription so onDestroy can cancel requests that are still
     * running.
     */
    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Subscription to the adapter's list updates. It is kept apart from compositeDisposable and
     * disposed on its own in onDestroy.
     */
    private Disposable updatedFeedbackListListenerDisposable;

    private final FeedbackListRecyclerViewAdapter feedbackListRecyclerViewAdapter = new FeedbackListRecyclerViewAdapter();
    /**
     * Page to request next. It starts at 1, is reset to 1 for a full reload, and is replaced by
     * the page number in each successful response. A value of 0 or less stops further scroll
     * loads.
     */
    private int nextPage = 1;
    /**
     * True from the start of a page request until its response or error handler runs, which blocks
     * overlapping requests.
     */
    private boolean loading;
    private String passedUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_list);
        // Must follow setContentView, because the bound views are looked up in the content view.
        ButterKnife.bind(this);
        passedUserId = getIntent().getStringExtra(ARGUMENT_USER_ID);
        // Checked before any view setup or request, so the activity fails at once without a user
        // ID.
        if (passedUserId == null || passedUserId.length() == 0) {
            throw new IllegalArgumentException("User ID must be passed");
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_app_bar_layout);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            super.setTitle(getSupportActionBar().getTitle());
            setTitle(getString(R.string.title_activity_feedback_list));
        }
        feedbackListRecyclerView.setHasFixedSize(true);
        feedbackListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        feedbackListRecyclerView.setAdapter(feedbackListRecyclerViewAdapter);
        // Every row gets horizontal padding on both sides and vertical padding below it. Only
        // adapter position 0 also gets padding on top, so the gap between two rows is one vertical
        // padding rather than two.
        feedbackListRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(final Rect outRect, final View view,
                                       final RecyclerView parent, final RecyclerView.State state) {
                int horizontalPadding = (int) parent.getContext().getResources()
                        .getDimension(R.dimen.view_padding_horizontal);
                int verticalPadding = (int) parent.getContext().getResources()
                        .getDimension(R.dimen.view_padding_vertical);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = verticalPadding;
                }
                outRect.left = horizontalPadding;
                outRect.right = horizontalPadding;
                outRect.bottom = verticalPadding;
            }
        });
        feedbackListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                // Only downward scrolls can trigger loading the next page.
                if (dy > 0) {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .findFirstVisibleItemPosition();
                    // Also checked in getFeedbackList; here it skips the position check while a
                    // request runs or after the last page.
                    if (!loading && nextPage > 0) {
                        // The last item counts as reached when the first visible position plus the
                        // on-screen child count reaches the item count. For example, with 20
                        // items, first visible 14 and 6 children, 14 + 6 = 20 loads the next page.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            getFeedbackList(false);
                        }
                    }
                }
            }
        });
        // Hidden until a list update reports an empty list.
        messageTextView.setVisibility(View.GONE);
        // doOnSubscribe captures the subscription so onDestroy can dispose it. The adapter emits
        // after every set or add.
        feedbackListRecyclerViewAdapter.UPDATED_FEEDBACK_MODEL_LIST_SUBJECT
                .doOnSubscribe((disposable) -> setUpdatedFeedbackListListenerDisposable(disposable))
                .subscribe(list -> updateEmptyMessageVisibility(list));
        // true means start from page 1 and replace any existing rows.
        getFeedbackList(true);
    }

    private void updateEmptyMessageVisibility(List<FeedbackListResponseModel.FeedbackListModel.FeedbackModel> list)
            throws Exception {
        // Receives the adapter's whole list, so appending an empty page after earlier rows leaves
        // the message hidden.
        messageTextView.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        if (updatedFeedbackListListenerDisposable != null
                && !updatedFeedbackListListenerDisposable.isDisposed()) {
            updatedFeedbackListListenerDisposable.dispose();
        }
        // Cancels pending page requests so their handlers are not called after the activity is
        // destroyed.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    private void getFeedbackList(boolean replaceList) {
        // A request already in flight wins. A reload asked for during it is dropped, not queued.
        if (loading) {
            return;
        }
        // A full reload always starts at page 1, even after paging had ended with nextPage at 0 or
        // less.
        if (replaceList) {
            nextPage = 1;
        }
        if (nextPage <= 0) {
            return;
        }
        // Set before subscribing and cleared only in the two handlers.
        loading = true;
        // The request runs on the io scheduler and results arrive on the main thread, since both
        // handlers change views. replaceList is captured so the response handler knows whether to
        // replace or append.
        compositeDisposable.add(FeedbackRepositoryImpl.getInstance()
                .getFeedbackList(passedUserId, nextPage)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(model -> handleFeedbackListResponse(replaceList, model),
                        throwable -> handleFeedbackListError(throwable)));
    }

    private void handleFeedbackListError(Throwable throwable) throws Exception {
        // Clearing loading without touching nextPage lets a later scroll or reload retry the same
        // page.
        loading = false;
        loadingProgressBar.setVisibility(View.GONE);
        if (throwable != null) {
            // Maps the throwable to a RepositoryThrowable to get its HTTP code, status and
            // message. Every such failure is sent to the event tracker, but a toast appears only
            // when a status is present.
            RepositoryThrowable result = com.quatatra.app.data.repository_implementaion.common.ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(this,
                    "GET /feedbacks/user/{userId}/{page}",
                    "fail", result.getHttpResponseCode(),
                    result.getStatus() != null ? String.valueOf(result.getStatus()) : null,
                    result.getMessage());
            if (result.getStatus() != null) {
                Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    private void handleFeedbackListResponse(boolean replaceList,
                                            FeedbackListResponseModel response) throws Exception {
        loading = false;
        loadingProgressBar.setVisibility(View.GONE);
        // Success needs a non-null response with status 200. Any other status is treated as a
        // failure, and a null response does nothing beyond clearing loading and hiding the
        // progress bar.
        if (response != null && response.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this,
                    "GET /feedbacks/user/{userId}/{page}",
                    "success", "200",
                    String.valueOf(response.getStatus()), response.getMessage());
            // replaceList comes from the call that started this request, not from the current
            // state.
            if (replaceList) {
                feedbackListRecyclerViewAdapter.setFeedbackModelList(
                        response.getFeedbackListModel().getFeedbackModelList());
            } else {
                feedbackListRecyclerViewAdapter.addFeedbackModelList(
                        response.getFeedbackListModel().getFeedbackModelList());
            }
            // nextPage takes the server's value. If that value is 0 or less, later scrolls load
            // nothing until a full reload.
            nextPage = response.getFeedbackListModel().getNextPage();
        } else if (response != null) {
            // The non-200 body is wrapped with its status, message and "200", then mapped through
            // ErrorResult. This way it is tracked in the same shape as a thrown error.
            RepositoryThrowable result = ErrorResult.Companion.error(
                    new RepositoryThrowable(response.getStatus(), response.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(this,
                    "GET /feedbacks/user/{userId}/{page}",
                    "fail", result.getHttpResponseCode(),
                    result.getStatus() != null ? String.valueOf(result.getStatus()) : null,
                    response.getMessage());

            // Unlike the thrown-error path, a toast is shown for every non-200 response.
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Stores the subscription captured by doOnSubscribe in onCreate.
     */
    private void setUpdatedFeedbackListListenerDisposable(Disposable updatedFeedbackListListenerDisposable)
            throws Exception {
        this.updatedFeedbackListListenerDisposable = updatedFeedbackListListenerDisposable;
    }

    /**
     * Keeps the rows in one list that only grows or is replaced wholesale. Every change notifies
     * the RecyclerView and pushes the list to UPDATED_FEEDBACK_MODEL_LIST_SUBJECT.
     */
    protected class FeedbackListRecyclerViewAdapter
            extends RecyclerView.Adapter<FeedbackListRecyclerViewAdapter.FeedbackViewHolder> {

        /**
         * A PublishSubject delivers only emissions made after subscription. That works here
         * because onCreate subscribes before the first request. It emits the adapter's own live
         * list, not a copy.
         */
        final io.reactivex.subjects.Subject<List<FeedbackListResponseModel.FeedbackListModel.FeedbackModel>> UPDATED_FEEDBACK_MODEL_LIST_SUBJECT = io.reactivex.subjects.PublishSubject
                .create();

        /**
         * The backing list is final and changed in place. A list already emitted through the
         * subject therefore shows later changes.
         */
        private final List<FeedbackListResponseModel.FeedbackListModel.FeedbackModel> feedbackModelList = new ArrayList<>();

        @Override
        public FeedbackViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
            return new FeedbackViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_feedback, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final FeedbackViewHolder viewHolder, final int position) {
            viewHolder.bind(feedbackModelList.get(position));
        }

        @Override
        public int getItemCount() {
            return feedbackModelList.size();
        }

        void addFeedbackModelList(
                final List<FeedbackListResponseModel.FeedbackListModel.FeedbackModel> feedbackModelList) {
            this.feedbackModelList.addAll(feedbackModelList);
            // Redraws all rows, even when rows are only appended.
            notifyDataSetChanged();
            // Emitted after notifying, and carries the full list so listeners can check for
            // emptiness.
            UPDATED_FEEDBACK_MODEL_LIST_SUBJECT.onNext(this.feedbackModelList);
        }

        void setFeedbackModelList(
                final List<FeedbackListResponseModel.FeedbackListModel.FeedbackModel> feedbackModelList) {
            // Clears the list, then reuses addFeedbackModelList so replacing and appending share
            // the notify and emit steps. Replacing with an empty page gives one emission of an
            // empty list.
            this.feedbackModelList.clear();
            addFeedbackModelList(feedbackModelList);
        }

        class FeedbackViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.profile_image_view)
            ImageView profileImageView;

            @BindView(R.id.message_text_view)
            TextView messageTextView;

            @BindView(R.id.time_text_view)
            TextView timeTextView;

            @BindView(R.id.product_image_view)
            ImageView productImageView;

            @BindView(R.id.rating_app_compat_image_view)
            AppCompatImageView ratingAppCompatImageView;

            @BindView(R.id.feedback_text_view)
            TextView feedbackTextView;

            FeedbackViewHolder(View itemView) {
                super(itemView);

                // Binds the six row fields against this row's view.
                ButterKnife.bind(this, itemView);
            }

            /**
             * Fills one row: profile image, sender name, time with buyer or seller wording,
             * product preview, rating icon and message. Holders are reused for other rows, so any
             * view not set here keeps an earlier row's content. That happens to the time when the
             * date fails to parse, and to the rating icon when the rating matches none of the
             * three values.
             */
            void bind(FeedbackListResponseModel.FeedbackListModel.FeedbackModel feedbackModel) {

                // Profile image choice: the "medium_view" entry if present, else the first entry,
                // else the default photo. A null array also gets the default photo. Every choice
                // is circle-cropped.
                ImageType[] imageTypes = feedbackModel.getFeedbackFrom().getProfileImages();
                if (imageTypes != null) {
                    ImageType particularImage = SushiHandler.getParticularImageView(imageTypes,
                            "medium_view");
                    if (particularImage != null) {
                        Utils.Image.setImage(itemView.getContext(),
                                SushiHandler.getImageUrl(particularImage), profileImageView,
                                RequestOptions.circleCropTransform());
                    } else {
                        // fall back to the first image
                        if (imageTypes.length > 0) {
                            Utils.Image.setImage(itemView.getContext(),
                                    SushiHandler.getImageUrl(
                                            imageTypes[0]),
                                    profileImageView,
                                    RequestOptions.circleCropTransform());
                        } else {
                            Utils.Image.setImage(itemView.getContext(),
                                    R.drawable.default_profile_photo, profileImageView,
                                    RequestOptions.circleCropTransform());
                        }
                    }
                } else {
                    // Use default profile photo
                    Utils.Image.setImage(itemView.getContext(), R.drawable.default_profile_photo,
                            profileImageView, RequestOptions.circleCropTransform());
                }

                messageTextView.setText(feedbackModel.getFeedbackFrom().getDisplayName());

                // The server timestamp is parsed with the format and time zone from Conts.
                SimpleDateFormat sdf = new SimpleDateFormat(Conts.TIME_FORMAT);
                sdf.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));
                try {
                    Date date = sdf.parse(feedbackModel.getCreatedAt());
                    // Display pattern is day, short month, year and 12-hour time. The
                    // Locale(String) constructor takes "my_MM" as the language. AM and PM are
                    // lowercased after formatting.
                    SimpleDateFormat sdf2 = new SimpleDateFormat("d MMM yyyy h:mm a",
                            new Locale("my_MM"));
                    // Buyer wording by default. It is replaced with seller wording when the
                    // feedback's sender is the ad's creator.
                    timeTextView.setText(itemView.getContext().getString((R.string.activity_feedback_list_label_feedback_time_as_buyer),
                            sdf2.format(date)
                                    .replace("AM", "am")
                                    .replace("PM", "pm")));
                    if (feedbackModel.getFeedbackFrom().getObjectId()
                            .equals(feedbackModel.getAd().getCreatedBy().getObjectId())) {
                        timeTextView.setText(itemView.getContext().getString(
                                (R.string.activity_feedback_list_label_feedback_time_as_seller),
                                sdf2.format(date)
                                        .replace("AM", "am")
                                        .replace("PM", "pm")));
                    }
                } catch (ParseException e) {
                    // On a parse failure the stack trace is printed and the time view keeps its
                    // previous text.
                    e.printStackTrace();
                }

                // Uses the ad's first image set: its "medium_view" entry, else its first entry.
                // The preview is hidden when the ad has no images or that first set is empty.
                if (feedbackModel.getAd().getImages() != null && feedbackModel.getAd()
                        .getImages()
                        .size() > 0) {
                    productImageView.setVisibility(View.VISIBLE);
                    // get the first photo as a preview
                    ImageTypeList imageTypeList = feedbackModel.getAd().getImages().get(0);
                    ImageType[] imagetTypes = imageTypeList.toArray(
                            new ImageType[imageTypeList.size()]); // converting to
                    // a plain array of ImageType

                    ImageType particularImage = SushiHandler.getParticularImageView(
                            imagetTypes, "medium_view");
                    // if the ad does not have the medium view, use the first result
                    if (particularImage == null && imagetTypes.length > 0) {
                        particularImage = imagetTypes[0];
                    }

                    if (particularImage != null) {
                        Utils.Image.setImage(itemView.getContext(),
                                SushiHandler.getImageUrl(particularImage), productImageView);
                    } else {
                        productImageView.setVisibility(View.GONE);
                    }
                } else {
                    productImageView.setVisibility(View.GONE);
                }

                // equals is called on the constant, so a null rating matches nothing and leaves
                // the icon unchanged.
                if (Conts.Feedback.Good.equals(feedbackModel.getRating())) {
                    ratingAppCompatImageView.setImageResource(R.drawable.ico_good_off);
                } else if (Conts.Feedback.Neutral.equals(feedbackModel.getRating())) {
                    ratingAppCompatImageView.setImageResource(R.drawable.ico_soso_off);
                } else if (Conts.Feedback.Bad.equals(feedbackModel.getRating())) {
                    ratingAppCompatImageView.setImageResource(R.drawable.ico_bad_off);
                }
                // The message text is set on every bind, whatever the rating or date outcome.
                feedbackTextView.setText(feedbackModel.getMessage());
            }
        }
    }
}
