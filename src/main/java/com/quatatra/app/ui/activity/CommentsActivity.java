/*
 * Shows the comments on one ad in a reversed list, loads them from CommentRepositoryImpl in pages
 * of LIMIT, and lets the user post comments and edit or delete their own. It also opens replies,
 * profiles and edit histories for a comment. The nested adapter owns the comment list and reports
 * list changes and row clicks through its subject fields, which onCreate connects to activity
 * methods. Every network call runs through compositeDisposable and ends in a paired response or
 * error handler; each handler clears the loading flag or progress dialog its request set, then
 * feeds the result back into the adapter or shows a toast. Leaving by back or the home button
 * always returns the adapter's current list to the caller under ARGUMENT_COMMENT_MODEL_LIST.
 */
package com.quatatra.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatatra.app.R;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.CUDCommentResponseModel;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.track_event_model.amplitude.DealFavouriteAndCommentEvent;
import com.quatatra.app.data.repository_implementaion.CommentRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.misc.Utils;

import g.d.a.r.e_2;

import j.c.o_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import m.a.a.b;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

/**
 * Requires ARGUMENT_AD_ID in the starting intent; ARGUMENT_AD is optional and only feeds event
 * tracking when a comment is posted.
 */
public class CommentsActivity extends BaseActivity {

    /**
     * Backs the list with comment rows plus at most one trailing progress row, controlled by
     * showLoading. The activity never reads clicks directly: each row action is pushed into one of
     * the subject fields, and onCreate decides what each one does.
     */
    static class CommentsRecyclerViewAdapter extends RecyclerView.Adapter<CommentsRecyclerViewAdapter.CommentsViewHolder> {

        /**
         * A position below the comment count is a comment row; the one position just past the end,
         * counted only while showLoading is true, is the progress row.
         */
        private static final int ITEM_VIEW_TYPE_COMMENT = 1;
        private static final int ITEM_VIEW_TYPE_LOADING = 2;

        /**
         * This is the same instance that getCommentModelList returns and
         * UPDATED_COMMENT_MODEL_LIST_SUBJECT emits, so the activity's result intent carries every
         * later change to it.
         */
        private final List<GetCommentsByAdIdResultModel.CommentModel> commentModelList = new ArrayList<>();
        /**
         * Set on each long press and never cleared, so onContextItemSelected acts on the last
         * comment the user long-pressed.
         */
        private GetCommentsByAdIdResultModel.CommentModel selectedContextMenuCommentModel;
        private boolean showLoading;
        private Typeface typeface;

        /**
         * Carries the whole list after addAll and addToLatest only; onCreate connects it to
         * onCommentsUpdated, which hides the first-load spinner and toggles the empty message.
         */
        final j.c.e0.d<List<GetCommentsByAdIdResultModel.CommentModel>> UPDATED_COMMENT_MODEL_LIST_SUBJECT = j.c.e0.b.Z();
        /**
         * This subject and the three below carry the tapped row's model (or its user, for the
         * profile subject); onCreate routes them to openReplyComments, openViewReplies,
         * openUserProfile and openEditHistories.
         */
        final j.c.e0.d<GetCommentsByAdIdResultModel.CommentModel> REPLY_CLICKED_SUBJECT = j.c.e0.b.Z();
        final j.c.e0.d<GetCommentsByAdIdResultModel.CommentModel> VIEW_REPLIES_CLICKED_SUBJECT = j.c.e0.b.Z();
        final j.c.e0.d<GetCommentsByAdIdResultModel.CommentModel.User> PROFILE_CLICKED_SUBJECT = j.c.e0.b.Z();
        final j.c.e0.d<GetCommentsByAdIdResultModel.CommentModel> EDITED_CLICKED_SUBJECT = j.c.e0.b.Z();

        /**
         * Appends a page of older comments after the ones held. When isUnicode is set, each incoming
         * comment's text is first passed through b.c and written back into the model, so the
         * caller's models are changed in place.
         */
        void addAll(List<GetCommentsByAdIdResultModel.CommentModel> commentModelList) {
            if (isUnicode) {
                for (GetCommentsByAdIdResultModel.CommentModel model : commentModelList) {
                    model.setComment(b.c(model.getComment()));
                }
            }
            this.commentModelList.addAll(commentModelList);
            notifyDataSetChanged();

            // Emitted after the views are notified, so the observer sees the new size; for example
            // an empty first page makes onCommentsUpdated show the empty message.
            UPDATED_COMMENT_MODEL_LIST_SUBJECT.d(this.commentModelList);
        }

        /**
         * Inserts at position 0, which the reversed layout in onCreate draws at the bottom next to
         * the input box. Unlike addAll and update, the text does not go through b.c here.
         */
        void addToLatest(GetCommentsByAdIdResultModel.CommentModel commentModel) {
            commentModelList.add(0, commentModel);
            notifyItemInserted(0);

            UPDATED_COMMENT_MODEL_LIST_SUBJECT.d(this.commentModelList);
        }

        /**
         * Finds the comment by equals; when it is absent the list and views are left untouched.
         * Only the adapter is notified here, not UPDATED_COMMENT_MODEL_LIST_SUBJECT.
         */
        void delete(GetCommentsByAdIdResultModel.CommentModel commentModel) {
            int index = commentModelList.indexOf(commentModel);
            if (index > -1) {
                commentModelList.remove(index);
                notifyItemRemoved(index);
            }
        }

        private void onReplyClick(GetCommentsByAdIdResultModel.CommentModel model, View view) {
            REPLY_CLICKED_SUBJECT.d(model);
        }

        private void onViewRepliesClick(GetCommentsByAdIdResultModel.CommentModel model, View view) {
            VIEW_REPLIES_CLICKED_SUBJECT.d(model);
        }

        private void onProfileClick(GetCommentsByAdIdResultModel.CommentModel model, View view) {
            PROFILE_CLICKED_SUBJECT.d(model.getUser());
        }

        private void onEditedClick(GetCommentsByAdIdResultModel.CommentModel model, View view) {
            EDITED_CLICKED_SUBJECT.d(model);
        }

        /**
         * Records which comment was pressed before the context menu opens. Returning false leaves
         * the long press unconsumed, so the context-menu listener that onBindViewHolder installs
         * on the user's own rows can still show Edit and Delete.
         */
        private boolean onCommentLongClick(GetCommentsByAdIdResultModel.CommentModel model, View view) {
            selectedContextMenuCommentModel = model;
            return false;
        }

        List<GetCommentsByAdIdResultModel.CommentModel> getCommentModelList() {
            return commentModelList;
        }

        int getCommentsCount() {
            return commentModelList.size();
        }

        @Override
        public int getItemCount() {
            // The extra slot is the progress row; for example 20 comments with showLoading set
            // give 21 items, and position 20 is the spinner.
            return showLoading ? commentModelList.size() + 1 : commentModelList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position < commentModelList.size() ? ITEM_VIEW_TYPE_COMMENT : ITEM_VIEW_TYPE_LOADING;
        }

        GetCommentsByAdIdResultModel.CommentModel getSelectedContextMenuCommentModel() {
            return selectedContextMenuCommentModel;
        }

        /**
         * Turning it on reports the loading row inserted at the last position; turning it off
         * reports it removed. Setting the current value again reports nothing.
         */
        void setShowLoading(boolean showLoading) {
            if (this.showLoading == showLoading) return;
            this.showLoading = showLoading;
            if (showLoading) notifyItemInserted(getItemCount() - 1); else notifyItemRemoved(getItemCount());
        }

        /**
         * Matches by equals and replaces the stored entry with the given object, so a copy
         * returned from another screen takes the old one's place. When no entry matches, nothing
         * changes, but the model's text may already have been passed through b.c.
         */
        void update(GetCommentsByAdIdResultModel.CommentModel model) {
            if (isUnicode) {
                model.setComment(b.c(model.getComment()));
            }
            int index = commentModelList.indexOf(model);
            if (index > -1) {
                commentModelList.set(index, model);
                notifyItemChanged(index);
            }
        }

        void setTypeface(Typeface typeface) {
            this.typeface = typeface;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(CommentsViewHolder holder, int position) {
            // The progress row has no model and nothing to bind.
            if (position < commentModelList.size()) {
                final GetCommentsByAdIdResultModel.CommentModel model = commentModelList.get(position);
                holder.bind(model);
                holder.replyTextView.setOnClickListener(v -> onReplyClick(model, v));
                holder.viewRepliesTextView.setOnClickListener(v -> onViewRepliesClick(model, v));
                holder.profileImageView.setOnClickListener(v -> onProfileClick(model, v));
                // This depends on bind having just set the edited label's visibility, so bind must
                // run before this check; hidden labels lose any listener left over from a recycled
                // row.
                if (holder.editedTextView.getVisibility() == View.VISIBLE) {
                    holder.editedTextView.setOnClickListener(v -> onEditedClick(model, v));
                } else {
                    holder.editedTextView.setOnClickListener(null);
                }

                // Only rows whose author id equals the logged-in user's id get the Edit/Delete
                // context menu; other rows set the listener back to null so a recycled holder does
                // not keep it. No user means no menu at all.
                UserModel userModel = UserRepositoryImpl.Companion.getInstance(holder.itemView.getContext()).getCurrentUser();
                if (userModel != null && userModel.getId().equals(model.getUser().getUserId())) {
                    holder.itemView.setOnCreateContextMenuListener(holder);
                } else {
                    holder.itemView.setOnCreateContextMenuListener(null);
                }
                holder.itemView.setOnLongClickListener(v -> onCommentLongClick(model, v));
            }
        }

        @Override
        public CommentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Builds the progress row in code as a full-width RelativeLayout with a centred
            // ProgressBar. It passes isLoadingItem true so the holder skips ButterKnife binding,
            // since this view has none of the row ids.
            if (viewType == ITEM_VIEW_TYPE_LOADING) {
                final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                final RelativeLayout relativeLayout = new RelativeLayout(parent.getContext());
                relativeLayout.setLayoutParams(layoutParams);
                final RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                final ProgressBar progressBar = new ProgressBar(parent.getContext());
                progressBar.setLayoutParams(relativeLayoutParams);
                relativeLayout.addView(progressBar);
                return new CommentsViewHolder(relativeLayout, true, typeface);
            }
            // Comment rows are inflated without attaching to the parent and take the adapter's
            // current typeface, which setTypeface must supply before holders are created.
            return new CommentsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_or_reply, parent, false), false, typeface);
        }

        /**
         * Holds one comment row's views and supplies its context menu, whose item ids 1 (edit) and
         * 2 (delete) are the ones the activity's onContextItemSelected switches on.
         */
        static class CommentsViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {

            /**
             * May be null; the context menu then uses plain strings instead of styled ones.
             */
            private final Typeface typeface;

            @BindView(R.id.profile_image_view)
            ImageView profileImageView;
            @BindView(R.id.name_text_view)
            TextView nameTextView;
            @BindView(R.id.comment_text_view)
            TextView commentTextView;
            @BindView(R.id.time_text_view)
            TextView timeTextView;
            @BindView(R.id.view_replies_text_view)
            TextView viewRepliesTextView;
            @BindView(R.id.reply_text_view)
            TextView replyTextView;
            @BindView(R.id.edited_text_view)
            TextView editedTextView;

            /**
             * Binding runs only for comment rows; on the progress row the bound fields stay null,
             * so bind must never be called for it.
             */
            CommentsViewHolder(View itemView, boolean isLoadingItem, Typeface typeface) {
                super(itemView);
                if (!isLoadingItem) {
                    ButterKnife.bind(this, itemView);
                    nameTextView.setTypeface(typeface);
                    commentTextView.setTypeface(typeface);
                }
                this.typeface = typeface;
            }

            /**
             * Passes the date to p.c.a.c's d method and hands the resulting string back through
             * the owning Activity's runOnUiThread. This requires that itemView's context is an
             * Activity, or the cast fails.
             */
            private void showFormattedTime(Date date) {
                final String result = new p.c.a.c().d(date);
                ((Activity) itemView.getContext()).runOnUiThread(() -> setTimeText(result));
            }

            private void setTimeText(String text) {
                timeTextView.setText(text);
            }

            /**
             * A null model leaves every view as it was.
             */
            void bind(GetCommentsByAdIdResultModel.CommentModel model) {
                if (model != null) {
                    // Builds the image URL from an ImageType whose first value is null and whose
                    // second is the profile image; without a profile image the default drawable is
                    // shown.
                    if (model.getUser().getProfileImage() != null) {
                        Utils.Image.setImage(itemView.getContext(), SushiHandler.getImageUrl(new ImageType(null, model.getUser().getProfileImage())), profileImageView, e_2.h());
                    } else {
                        Utils.Image.setImage(itemView.getContext(), R.drawable.default_profile_photo, profileImageView);
                    }

                    // When the stored key_typeface value equals 102, the name prefers the user's
                    // displayNameUnicode and otherwise falls back to the display name passed
                    // through b.c. If both are null, the name view is not set at all.
                    if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT) {
                        if (model.getUser().getDisplayNameUnicode() != null) {
                            nameTextView.setText(model.getUser().getDisplayNameUnicode());
                        } else {
                            if (model.getUser().getDisplayName() != null) {
                                nameTextView.setText(b.c(model.getUser().getDisplayName()));
                            }
                        }

                    } else {
                        nameTextView.setText(model.getUser().getDisplayName());
                    }
                    commentTextView.setText(model.getComment());

                    // Picks singular or plural wording; for example 1 gives "View 1 more reply"
                    // and 3 gives "View 3 more replies". A count of 0 hides the label, and
                    // Locale.ENGLISH keeps the digits in ASCII.
                    final String viewMoreRepliesFormat = model.getReplyCount() > 1 ? "View %d more replies" : "View %d more reply";
                    if (model.getReplyCount() > 0) {
                        viewRepliesTextView.setText(String.format(Locale.ENGLISH, viewMoreRepliesFormat, model.getReplyCount()));
                        viewRepliesTextView.setVisibility(View.VISIBLE);
                    } else {
                        viewRepliesTextView.setVisibility(View.GONE);
                    }

                    // Parses createdAt with the same Conts.TIME_FORMAT and Conts.TIME_ZONE that
                    // the activity uses to stamp new comments and edits, so entries created
                    // locally parse the same way as server ones.
                    final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Conts.TIME_FORMAT);
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));

                    try {
                        final Date date = simpleDateFormat.parse(model.getCreatedAt());
                        // The Handler is tied to the calling thread's looper, and the time text is
                        // set only after the posted task runs. If parsing fails, the stack trace
                        // is printed and the previous time text stays on the row.
                        final Handler handler = new Handler();
                        handler.post(() -> showFormattedTime(date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The edited label shows only when at least one history entry exists, for
                    // example one entry after a local edit; onBindViewHolder reads this visibility
                    // right after bind returns.
                    editedTextView.setVisibility(model.getHistoryList() != null && model.getHistoryList().size() > 0 ? View.VISIBLE : View.GONE);
                }
            }

            /**
             * The item ids 1 and 2 must match the cases in onContextItemSelected. Titles use the
             * holder's typeface through FontUtils when it is set.
             */
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                menu.add(Menu.NONE, 1, Menu.NONE,
                        typeface != null ? FontUtils.getInstance().getSpannableStringBuilder(typeface, itemView.getContext().getString(R.string.action_edit)) : itemView.getContext().getString(R.string.action_edit)
                );
                menu.add(Menu.NONE, 2, Menu.NONE,
                        typeface != null ? FontUtils.getInstance().getSpannableStringBuilder(typeface, itemView.getContext().getString(R.string.action_delete)) : itemView.getContext().getString(R.string.action_delete)
                );
            }
        }
    }

    /**
     * Parcelable AdModel extra; it is read only for the comment tracking events and may be absent.
     */
    public static final String ARGUMENT_AD = "com.quatatra.app.ui.activity.CommentsActivity.ARGUMENT_AD";
    /**
     * Result extra key; onBackPressed puts the adapter's full list under it.
     */
    public static final String ARGUMENT_COMMENT_MODEL_LIST = "com.quatatra.app.ui.activity.CommentsActivity.ARGUMENT_COMMENT_MODEL_LIST";

    /**
     * Lets onActivityResult tell results from CommentRepliesActivity apart from other requests;
     * both the reply and the view-replies actions use it.
     */
    private static final int REQUEST_CODE_COMMENT_REPLY = 100;

    /**
     * Page size: each request asks for 20 items, and a page with fewer than 20 marks the end of
     * the comments.
     */
    private static final int LIMIT = 20;

    /**
     * Static and set in each onCreate from key_typeface equals 102, so all instances share
     * whichever value was read last. The adapter's addAll and update read it without an instance
     * reference.
     */
    private static boolean isUnicode;
    /**
     * Required extra; when it is missing or empty, onCreate closes the activity straight away.
     */
    public static final String ARGUMENT_AD_ID = "com.quatatra.app.ui.activity.CommentsActivity.ARGUMENT_AD_ID";

    private String adId;

    /**
     * Null when nobody is logged in; posting then sends the user to PreLoginOrRegisterActivity.
     */
    private UserModel userModel;
    /**
     * May be null, in which case the tracking events on posting are skipped.
     */
    private AdModel adModel;

    private final CommentsRecyclerViewAdapter commentsRecyclerViewAdapter = new CommentsRecyclerViewAdapter();
    /**
     * Collects every request and subject subscription so onDestroy can dispose of them together.
     */
    private final j.c.w.a compositeDisposable = new j.c.w.a();

    /**
     * True while a page request is in flight; the scroll listener and loadComments both check it
     * so only one request runs at a time.
     */
    private boolean loadingComments;
    /**
     * Set once a page comes back with fewer than LIMIT items, after which no more page requests
     * are made.
     */
    private boolean completeLoadingAllComments;

    private FirebaseEventTracker firebaseEventTracker;

    @BindView(R.id.loading_progress_bar)
    ProgressBar loadingProgressBar;
    @BindView(R.id.message_text_view)
    TextView messageTextView;
    @BindView(R.id.comments_recycler_view)
    RecyclerView commentsRecyclerView;
    @BindView(R.id.comment_edit_text)
    EditText commentEditText;

    /**
     * Uses the current comment count as the offset; for example, with 20 comments shown the next
     * request asks for offset 20 and limit 20. Both handlers clear loadingComments, so a failed
     * request can be retried by scrolling.
     */
    private void loadComments() {
        if (!loadingComments && !completeLoadingAllComments) {
            loadingComments = true;
            compositeDisposable.b(
                    CommentRepositoryImpl.getInstance().getCommentsByAdId(adId, commentsRecyclerViewAdapter.getCommentsCount(), LIMIT)
                            .Q(j.c.d0.a.b())
                            .H(j.c.v.b.a.a())
                            .N(this::handleLoadCommentsResponse, this::handleLoadCommentsError)
            );
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);

        // Read before any request starts, so the adapter's text conversion matches the current
        // typeface setting.
        isUnicode = SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT;
        adModel = getIntent().getParcelableExtra(ARGUMENT_AD);
        adId = getIntent().getStringExtra(ARGUMENT_AD_ID);
        firebaseEventTracker = new FirebaseEventTracker(this);

        if (adId != null && adId.length() != 0) {
            // The typeface is set before the adapter is attached, so every holder is created with
            // it.
            commentsRecyclerViewAdapter.setTypeface(getTypeface());
            userModel = UserRepositoryImpl.Companion.getInstance(this).getCurrentUser();

            ButterKnife.bind(this);
            setSupportActionBar(findViewById(R.id.tool_bar));
            if (getSupportActionBar() != null) {
                // Enables the action bar's up button, which onOptionsItemSelected handles through
                // android.R.id.home.
                getSupportActionBar().t(true);
                setTitle(FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.title_activity_comments)));
            }

            final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // Reverse layout with stack-from-end draws adapter position 0 at the bottom and later
            // positions above it, so the trailing progress row shows at the top of the list.
            layoutManager.setReverseLayout(true);
            layoutManager.setStackFromEnd(true);

            commentsRecyclerView.setLayoutManager(layoutManager);
            commentsRecyclerView.setAdapter(commentsRecyclerViewAdapter);
            commentsRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Every row gets side padding and top padding; adapter position 0, which is
                    // the bottom row in this reversed layout, also gets bottom padding so it
                    // clears the input area.
                    final int horizontalPadding = (int) view.getContext().getResources().getDimension(R.dimen.view_padding_horizontal);
                    final int verticalPadding = (int) view.getContext().getResources().getDimension(R.dimen.view_padding_vertical);
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.bottom = verticalPadding;
                    }
                    outRect.left = horizontalPadding;
                    outRect.right = horizontalPadding;
                    outRect.top = verticalPadding;
                }
            });
            commentsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Only scrolls with negative dy are checked. A page loads once visible count
                    // plus the first visible position reaches the item count; for example 5
                    // visible from position 16 with 21 items gives 21 >= 21, so the next page is
                    // requested.
                    if (dy < 0) {
                        int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                        int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                        if (!loadingComments && !completeLoadingAllComments) {
                            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                                loadComments();
                            }
                        }
                    }
                }
            });

            // The empty message starts hidden; onCommentsUpdated shows it only after a page
            // arrives with no comments.
            messageTextView.setVisibility(View.GONE);
            loadComments();

            // These subscriptions live in compositeDisposable and are disposed of in onDestroy
            // along with any pending requests.
            compositeDisposable.b(commentsRecyclerViewAdapter.UPDATED_COMMENT_MODEL_LIST_SUBJECT.M(this::onCommentsUpdated));
            compositeDisposable.b(commentsRecyclerViewAdapter.REPLY_CLICKED_SUBJECT.M(this::openReplyComments));
            compositeDisposable.b(commentsRecyclerViewAdapter.VIEW_REPLIES_CLICKED_SUBJECT.M(this::openViewReplies));
            compositeDisposable.b(commentsRecyclerViewAdapter.PROFILE_CLICKED_SUBJECT.M(this::openUserProfile));
            compositeDisposable.b(commentsRecyclerViewAdapter.EDITED_CLICKED_SUBJECT.M(this::openEditHistories));
        } else {
            // With no ad id, the activity finishes through onBackPressed, which returns RESULT_OK
            // with the still-empty comment list.
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes of only what is not already disposed, so pending results and clicks no longer
        // reach this activity once it is destroyed.
        if (compositeDisposable != null && !compositeDisposable.h()) {
            compositeDisposable.f();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_COMMENT_REPLY: {
                if (resultCode == RESULT_OK && data != null) {
                    GetCommentsByAdIdResultModel.CommentModel updatedCommentModel = data.getParcelableExtra("com.quatatra.app.ui.activity.CommentRepliesActivity.ARGUMENT_UPDATED_REPLY_COUNT_COMMENT");
                    if (updatedCommentModel != null) {
                        commentsRecyclerViewAdapter.update(updatedCommentModel);
                    }
                }
                break;
            }
            default: {
                super.onActivityResult(requestCode, resultCode, data);
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The cast works because getCommentModelList returns the adapter's own ArrayList. The
        // caller always receives RESULT_OK, whether the user pressed back or home.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(ARGUMENT_COMMENT_MODEL_LIST,
                (ArrayList<? extends Parcelable>) commentsRecyclerViewAdapter.getCommentModelList());
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.post_comment_button)
    void onClickPostComment() {
        // Without a logged-in user nothing is posted and the typed text is kept.
        if (userModel == null) {
            startActivity(new Intent(this, PreLoginOrRegisterActivity.class));
            return;
        }

        // Empty input does nothing, with no message shown.
        if (commentEditText.getText().length() > 0) {
            // Single-slot arrays let the lambda given to allCategories.h write its result out. The
            // tracking calls below read slot 0, which stays null unless findCategoryModels has
            // filled it by then.
            final CategoriesModel.CategoryModel[] categoryHolder = new CategoriesModel.CategoryModel[]{
                    null
            };
            final CategoriesModel.SubCategoryModel[] subCategoryHolder = new CategoriesModel.SubCategoryModel[]{
                    null
            };

            if (userModel != null && adModel != null) {
                final o_2<CategoriesModel.CategoryModel[]> allCategories =
                        LocalRepo.getInstance(this).getCategories();
                if (allCategories != null) {
                    allCategories.h(categoryModels -> findCategoryModels(subCategoryHolder, categoryHolder, categoryModels));
                }

                // track deal comment event
                AmplitudeEventTracker.getInstance().trackDealCommentEvent(
                        new DealFavouriteAndCommentEvent(
                                "regular_install",
                                adModel.isPreloved() ? "used" : "new",
                                String.valueOf(userModel.getCityId()),
                                String.valueOf(adModel.getCategory()),
                                String.valueOf(adModel.getSubCategory()),
                                adModel.getObjectId(),
                                adModel.getCar() != null ? adModel.getCar().getType() : null,
                                adModel.getFashion() != null ? adModel.getFashion().getItemType() : null,
                                Utils.formatPrice(adModel.getPrice()),
                                categoryHolder[0] != null ? categoryHolder[0].getSlug() : null,
                                subCategoryHolder[0] != null ? subCategoryHolder[0].getSlug() : null,
                                userModel.getId(),
                                (adModel.getProperty() != null && adModel.getProperty().getType() != null) ? adModel.getProperty().getType() : null,
                                (adModel.getProperty() != null && adModel.getProperty().getSellerType() != null) ? adModel.getProperty().getSellerType() : null
                        )
                );

                // track deal comment event
                firebaseEventTracker.dealCommentEvent(
                        String.valueOf(adModel.getCategory()),
                        adModel.isPreloved() ? "used" : "new",
                        String.valueOf(userModel.getCityId()),
                        categoryHolder[0] != null ? categoryHolder[0].getSlug() : null,
                        subCategoryHolder[0] != null ? subCategoryHolder[0].getSlug() : null,
                        adModel.getObjectId(),
                        adModel.getCar() != null ? adModel.getCar().getType() : null,
                        adModel.getFashion() != null ? adModel.getFashion().getItemType() : null
                );
            }

            // When key_typeface equals 102, the text sent to the server goes through b.b first.
            // The copy added to the list in handlePostCommentResponse is read again from the edit
            // box unchanged.
            String commentMessage = SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT ? b.b(commentEditText.getText().toString()) : commentEditText.getText().toString();

            // The progress dialog is hidden again in both handlePostCommentResponse and
            // handlePostCommentError.
            if (!isFinishing()) {
                DialogUtil.on().showProgressDialog(getTypeface(), this);
            }
            compositeDisposable.b(
                    CommentRepositoryImpl.getInstance().postComment(userModel.getId(), adId, commentMessage)
                            .Q(j.c.d0.a.b())
                            .H(j.c.v.b.a.a())
                            .N(this::handlePostCommentResponse, this::handlePostCommentError)
            );
        }
    }

    /**
     * Matches the ad's category and sub-category by id. The sub-category search runs through every
     * category's list, not only the matched one, and the last match found wins.
     */
    private void findCategoryModels(CategoriesModel.SubCategoryModel[] subCategoryHolder, CategoriesModel.CategoryModel[] categoryHolder, CategoriesModel.CategoryModel[] categoryModels) {
        for (CategoriesModel.CategoryModel category : categoryModels) {
            for (CategoriesModel.SubCategoryModel subCategory : category.getSubCategoryModels()) {
                if (subCategory.getSubCategoryId() == adModel.getSubCategory()) {
                    subCategoryHolder[0] = subCategory;
                }
            }
            if (category.getCategoryId() == adModel.getCategory()) {
                categoryHolder[0] = category;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the progress dialog, asks the repository to delete by comment id, and passes the same
     * model on to the response handler so it can be removed from the list on success.
     */
    private void deleteComment(final GetCommentsByAdIdResultModel.CommentModel commentModel) {
        if (!isFinishing()) {
            DialogUtil.on().showProgressDialog(getTypeface(), this);
        }
        compositeDisposable.b(
                CommentRepositoryImpl.getInstance().deleteComment(commentModel.getCommentId())
                        .Q(j.c.d0.a.b())
                        .H(j.c.v.b.a.a())
                        .N(response -> handleDeleteCommentResponse(commentModel, response), this::handleDeleteCommentError)
        );
    }

    /**
     * comment is the text as it will be stored (already through b.b when key_typeface is 102); the
     * response handler writes it into the model only after the server reports status 200.
     */
    private void editComment(final GetCommentsByAdIdResultModel.CommentModel commentModel, final String comment) {
        if (!isFinishing()) {
            DialogUtil.on().showProgressDialog(getTypeface(), this);
        }
        compositeDisposable.b(
                CommentRepositoryImpl.getInstance().updateComment(commentModel.getCommentId(), comment)
                        .Q(j.c.d0.a.b())
                        .H(j.c.v.b.a.a())
                        .N(response -> handleEditCommentResponse(commentModel, comment, response), this::handleEditCommentError)
        );
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The model comes from the last long press, not from the menu item; with none recorded,
        // the item is ignored.
        final GetCommentsByAdIdResultModel.CommentModel commentModel = commentsRecyclerViewAdapter.getSelectedContextMenuCommentModel();
        if (commentModel != null) {
            switch (item.getItemId()) {
                case 1: {
                    // Item 1 builds an edit box with activity padding as margins, prefilled with
                    // the comment's current text and set in the activity typeface, wrapped in a
                    // RelativeLayout so the margins take effect.
                    final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins((int) getResources().getDimension(R.dimen.activity_padding_horizontal),
                            (int) getResources().getDimension(R.dimen.activity_padding_vertical),
                            (int) getResources().getDimension(R.dimen.activity_padding_horizontal),
                            (int) getResources().getDimension(R.dimen.activity_padding_vertical)
                    );

                    final EditText editText = new EditText(this);
                    editText.setLayoutParams(layoutParams);
                    editText.setText(commentModel.getComment());
                    editText.setTypeface(getTypeface());

                    final RelativeLayout relativeLayout = new RelativeLayout(this);
                    relativeLayout.addView(editText);

                    // Button labels go through b.c only when key_typeface equals 101 and
                    // m.a.a.a.e.b() returns true; the confirm button calls onEditCommentConfirmed
                    // with the edit box and model, and the cancel button has no handler.
                    Dialog dialog = new g.f.a.e.s.b(this)
                            .q(getTypeface() != null ? FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.layout_comment_item_label_edit_comment)) : getString(R.string.layout_comment_item_label_edit_comment))
                            .s(relativeLayout)
                            .m((SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI && m.a.a.a.e.b()) ? b.c(getString(R.string.DialogYes)) : getString(R.string.DialogYes), (dialog1, which) -> onEditCommentConfirmed(editText, commentModel, dialog1, which))
                            .h((SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI && m.a.a.a.e.b()) ? b.c(getString(R.string.DialogNo)) : getString(R.string.DialogNo), null)
                            .a();
                    // Selects all the text once the dialog shows, so typing replaces the old
                    // comment.
                    dialog.setOnShowListener(dialog1 -> editText.selectAll());
                    dialog.show();
                    break;
                }
                // Item 2 asks for confirmation first; only the confirm button leads to
                // deleteComment, and the labels follow the same 101 rule as the edit dialog.
                case 2: {
                    new g.f.a.e.s.b(this)
                            .q(getTypeface() != null ? FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.activity_comment_label_delete_comment)) : getString(R.string.activity_comment_label_delete_comment))
                            .g(getTypeface() != null ? FontUtils.getInstance().getSpannableStringBuilder(
                                    getTypeface(), getString(R.string.activity_comment_label_confirm_comment_delete)) : getString(R.string.activity_comment_label_confirm_comment_delete)
                            )
                            .m((SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI && m.a.a.a.e.b()) ? b.c(getString(R.string.activity_comment_label_delete_comment_yes)) : getString(R.string.activity_comment_label_delete_comment_yes), (dialog, which) -> onDeleteCommentConfirmed(commentModel, dialog, which))
                            .h((SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI && m.a.a.a.e.b()) ? b.c(getString(R.string.activity_comment_label_delete_comment_no)) : getString(R.string.activity_comment_label_delete_comment_no), null)
                            .a()
                            .show();
                    break;
                }
            }
        }
        // Always falls through to the superclass, even after handling item 1 or 2.
        return super.onContextItemSelected(item);
    }

    private void onDeleteCommentConfirmed(final GetCommentsByAdIdResultModel.CommentModel commentModel, DialogInterface dialog, int which) {
        deleteComment(commentModel);
    }

    private void onEditCommentConfirmed(final EditText editText, final GetCommentsByAdIdResultModel.CommentModel commentModel, DialogInterface dialog, int which) {
        // An emptied edit box is ignored without a message; otherwise the text goes through b.b
        // when key_typeface equals 102 before it is sent.
        if (editText.getText().length() > 0) {
            if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT) {
                editComment(commentModel, b.b(editText.getText().toString()));
            } else {
                editComment(commentModel, editText.getText().toString());
            }
        }
    }

    /**
     * Status 200 removes the comment locally. Any other status is wrapped through ErrorResult,
     * tracked as a failure and shown as a toast. A null response only hides the dialog.
     */
    private void handleDeleteCommentResponse(final GetCommentsByAdIdResultModel.CommentModel commentModel, CUDCommentResponseModel response) {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }

        if (response != null && response.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "DELETE /comments/{commentId}",
                    "success",
                    "200",
                    String.valueOf(response.getStatus()),
                    response.getMessage()
            );
            commentsRecyclerViewAdapter.delete(commentModel);
        } else if (response != null) {
            // Wraps the server's status and message with "200" as the third argument, and the
            // result supplies the HTTP code and message used for tracking and the toast.
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(response.getStatus(), response.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "DELETE /comments/{commentId}",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
                    repositoryThrowable.getMessage()
            );
            Toast.makeText(this, repositoryThrowable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Network-level failures land here; when ErrorResult yields no status, the toast falls back to
     * the generic cannot-delete string.
     */
    private void handleDeleteCommentError(Throwable throwable) {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }

        if (throwable != null) {
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "DELETE /comments/{commentId}",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
                    repositoryThrowable.getMessage()
            );
            Toast.makeText(this, repositoryThrowable.getStatus() != null ? repositoryThrowable.getMessage() : getString(R.string.activity_comment_message_error_cannot_delete_comment), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleEditCommentResponse(final GetCommentsByAdIdResultModel.CommentModel commentModel, final String comment, CUDCommentResponseModel response) {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }

        if (response != null && response.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "PUT /comments/{commentId}",
                    "success",
                    "200",
                    String.valueOf(response.getStatus()),
                    response.getMessage()
            );
            // The model is changed before update, so the list entry, which is matched by equals,
            // shows the new text; update also passes it through b.c when isUnicode is set.
            commentModel.setComment(comment);
            commentsRecyclerViewAdapter.update(commentModel);
            // Stamps the edit time in the same format and zone that bind parses, so local history
            // entries read the same way as server ones.
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Conts.TIME_FORMAT);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));
            final String editedAt = simpleDateFormat.format(Calendar.getInstance().getTime());

            // The history entry records the comment text as update left it. The list is created on
            // the first edit, which makes the edited label and its history link appear for this
            // row.
            final GetCommentsByAdIdResultModel.CommentModel.History history = new GetCommentsByAdIdResultModel.CommentModel.History(commentModel.getComment(), editedAt);
            if (commentModel.getHistoryList() == null) {
                commentModel.setHistoryList(new ArrayList<>());
            }
            commentModel.getHistoryList().add(history);
        } else if (response != null) {
            // Unlike the delete handler, the toast here always shows the fixed cannot-edit string,
            // while the server message only goes into tracking.
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(response.getStatus(), response.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "PUT /comments/{commentId}",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
                    response.getMessage()
            );
            Toast.makeText(this, getString(R.string.activity_comment_message_error_cannot_edit_comment), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleEditCommentError(Throwable throwable) {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }

        if (throwable != null) {
            // Any status from ErrorResult is only tracked; the user always sees the fixed
            // cannot-edit string.
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "PUT /comments/{commentId}",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
                    repositoryThrowable.getMessage()
            );
            Toast.makeText(this, getString(R.string.activity_comment_message_error_cannot_edit_comment), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the first-load spinner on any list update and shows the empty message only for a size
     * of 0.
     */
    private void onCommentsUpdated(List<GetCommentsByAdIdResultModel.CommentModel> commentModelList) {
        loadingProgressBar.setVisibility(View.GONE);
        messageTextView.setVisibility(commentModelList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the replies screen for result; onActivityResult then takes the updated comment back,
     * for example with a new reply count.
     */
    private void openReplyComments(final GetCommentsByAdIdResultModel.CommentModel commentModel) {
        Intent intent = new Intent(this, CommentRepliesActivity.class);
        intent.putExtra("com.quatatra.app.ui.activity.CommentRepliesActivity.ARGUMENT_COMMENT", commentModel);
        startActivityForResult(intent, REQUEST_CODE_COMMENT_REPLY);
    }

    /**
     * Same screen and request code as openReplyComments, so both paths update the row the same way
     * when it returns.
     */
    private void openViewReplies(final GetCommentsByAdIdResultModel.CommentModel commentModel) {
        Intent intent = new Intent(this, CommentRepliesActivity.class);
        intent.putExtra("com.quatatra.app.ui.activity.CommentRepliesActivity.ARGUMENT_COMMENT", commentModel);
        startActivityForResult(intent, REQUEST_CODE_COMMENT_REPLY);
    }

    /**
     * Passes only the author's user id to the profile screen.
     */
    private void openUserProfile(final GetCommentsByAdIdResultModel.CommentModel.User user) {
        Intent intent = new Intent(this, ViewProfileV2Activity.class);
        intent.putExtra("com.quatatra.app.ui.activity.ViewProfileV2Activity.ARGUMENT_USER_ID", user.getUserId());
        startActivity(intent);
    }

    /**
     * Passes the whole comment, including its history list, to the edit-history screen.
     */
    private void openEditHistories(GetCommentsByAdIdResultModel.CommentModel commentModel) {
        final Intent intent = new Intent(this, CommentAndReplyEditHistoriesActivity.class);
        intent.putExtra("com.quatatra.app.ui.activity.CommentAndReplyEditHistoriesActivity.ARGUMENT_COMMENT_MODEL", commentModel);
        startActivity(intent);
    }

    /**
     * Clears the in-flight flag first so the next scroll can request again even if the page
     * failed.
     */
    private void handleLoadCommentsResponse(GetCommentsByAdIdResultModel result) {
        loadingComments = false;

        if (result != null && result.getStatus() == 200) {

            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "GET /comments/ads/{adId}/comments",
                    "success",
                    "200",
                    String.valueOf(result.getStatus()),
                    result.getMessage()
            );

            // Each page is added after the comments held. A page of 20 leaves more to load and
            // shows the progress row; a page of 7 marks the end and hides it.
            commentsRecyclerViewAdapter.addAll(result.getCommentModelList());
            completeLoadingAllComments = result.getCommentModelList().size() < LIMIT;
            commentsRecyclerViewAdapter.setShowLoading(result.getCommentModelList().size() >= LIMIT);

            // Scrolls to position 0, the bottom, only when the adapter holds exactly this page's
            // items and at least one.
            if (commentsRecyclerViewAdapter.getCommentsCount() > 0 && commentsRecyclerViewAdapter.getCommentsCount() == result.getCommentModelList().size()) {
                commentsRecyclerView.scrollToPosition(0);
            }
        } else if (result != null) {
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(result.getStatus(), result.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "GET /comments/ads/{adId}/comments",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
                    repositoryThrowable.getMessage()
            );

            // A non-200 result shows the server's message as is, while the wrapped version is used
            // only for tracking.
            Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On status 200 the comment is built locally instead of being reloaded, and the input box is
     * cleared only after that.
     */
    private void handlePostCommentResponse(CUDCommentResponseModel response) {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }

        if (response != null && response.getStatus() == 200) {

            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "POST /comments",
                    "success",
                    "200",
                    String.valueOf(response.getStatus()),
                    response.getMessage()
            );

            // Uses the user's "medium_view" image, if any, as the author photo; the user's name
            // and unicode name go into the comment's user entry.
            ImageType[] imageTypes = userModel.getProfileImage() != null ? userModel.getProfileImage() : null;
            ImageType imageType = imageTypes != null ? SushiHandler.getParticularImageView(imageTypes, "medium_view") : null;
            GetCommentsByAdIdResultModel.CommentModel commentModel = new GetCommentsByAdIdResultModel.CommentModel();
            commentModel.setCommentId(response.getCommentId());
            commentModel.setUser(new GetCommentsByAdIdResultModel.CommentModel.User(userModel.getId(), userModel.getName(), userModel.getNameUnicode(), imageType != null ? SushiHandler.getImageUrl(imageType) : null));
            // Reads the edit box again, so the local copy holds the raw typed text rather than the
            // b.b version that was sent.
            commentModel.setComment(commentEditText.getText().toString());

            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Conts.TIME_FORMAT);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));

            // The creation time is the device's current time in the server's format and zone, so
            // bind can parse it like any loaded comment.
            Calendar calendar = Calendar.getInstance();
            final String commentedAt = simpleDateFormat.format(calendar.getTime());
            commentModel.setCreatedAt(commentedAt);
            // Adds the new comment at the bottom and notifies the list observer; clearing the box
            // and hiding the keyboard follow.
            commentsRecyclerViewAdapter.addToLatest(commentModel);
            commentEditText.getText().clear();
            hideKeyboard();
            // Moves to position 0 so the user sees the new comment at the bottom.
            commentsRecyclerView.getLayoutManager().scrollToPosition(0);
        } else if (response != null) {
            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(response.getStatus(), response.getMessage(), "200"));

            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "POST /comments",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
                    response.getMessage()
            );

            Toast.makeText(this, repositoryThrowable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * completeLoadingAllComments is left unchanged, so scrolling up can retry the failed page.
     */
    private void handleLoadCommentsError(Throwable throwable) {
        loadingComments = false;
        if (throwable != null) {

            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "GET /comments/ads/{adId}/comments",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
                    repositoryThrowable.getMessage()
            );

            // Shows the repository message only when ErrorResult found a status; otherwise a
            // generic loading error string is used.
            Toast.makeText(this, repositoryThrowable.getStatus() != null ? repositoryThrowable.getMessage() : getString(R.string.activity_comment_message_error_problem_in_loading_comments), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the progress dialog that onClickPostComment showed and leaves the typed text in the
     * box so the user can resend it.
     */
    private void handlePostCommentError(Throwable throwable) {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }

        if (throwable != null) {

            final RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "POST /comments",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
                    repositoryThrowable.getMessage()
            );

            Toast.makeText(this, repositoryThrowable.getStatus() != null ? repositoryThrowable.getMessage() : getString(R.string.activity_comment_message_error_cannot_post_comment), Toast.LENGTH_SHORT).show();
        }
    }
}
