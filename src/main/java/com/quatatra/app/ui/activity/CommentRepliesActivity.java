/*
 * Shows one comment together with its paged replies and lets the signed-in user post, edit and
 * delete replies. The activity receives the comment through ARGUMENT_COMMENT and loads replies
 * LIMIT at a time, starting at an offset equal to the number already held. It sends each page to
 * the nested adapter, which keeps the comment at position 0, the replies after it, and an optional
 * loading row last. The adapter reports list changes, profile taps and edited-label taps back
 * through five fields that onCreate connects to handlers. Every request is added to
 * compositeDisposable, which onDestroy releases. Back navigation returns the comment with its
 * reply count kept in step with the adapter.
 */
package com.quatatra.app.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatatra.app.R;
import com.quatatra.app.data.model.CUDCommentReplyResponseModel;
import com.quatatra.app.data.model.GetCommentRepliesResultModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.repository_implementaion.CommentRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.misc.Utils;

import g.d.a.r.e_2;
import g.f.a.e.s.b;

import j.c.e0.d;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public class CommentRepliesActivity extends BaseActivity {

    /**
     * Page size for reply requests; a page with fewer replies than this marks the end of the list.
     */
    private static final int LIMIT = 20;
    public static final String ARGUMENT_COMMENT = "com.quatatra.app.ui.activity.CommentRepliesActivity.ARGUMENT_COMMENT";
    public static final String ARGUMENT_UPDATED_REPLY_COUNT_COMMENT = "com.quatatra.app.ui.activity.CommentRepliesActivity.ARGUMENT_UPDATED_REPLY_COUNT_COMMENT";

    /**
     * Holds every request and adapter-event subscription made here, so that onDestroy can release
     * them together.
     */
    private final j.c.w.a compositeDisposable = new j.c.w.a();

    private CommentAndRepliesRecyclerViewAdapter commentAndRepliesRecyclerViewAdapter;
    /**
     * Set once a page comes back shorter than LIMIT; after that, neither scrolling nor loadReplies
     * asks for more.
     */
    private boolean completeLoadingAllReplies;
    /**
     * The comment passed in by the caller; its reply count is updated as the list changes, and
     * onBackPressed hands it back.
     */
    private GetCommentsByAdIdResultModel.CommentModel passedCommentModel;
    /**
     * Read once in onCreate; null means no user is signed in, and posting then opens the login
     * screen instead.
     */
    private UserModel userModel;
    /**
     * True while a page request is in flight, so scroll events cannot start a second overlapping
     * load.
     */
    private boolean loadingReplies;

    @BindView(R.id.loading_progress_bar)
    ProgressBar loadingProgressBar;

    @BindView(R.id.comment_and_replies_recycler_view)
    RecyclerView commentAndRepliesRecyclerView;

    @BindView(R.id.reply_edit_text)
    EditText replyEditText;

    @OnClick(R.id.post_reply_button)
    void onClickPostReply() {
        if (userModel == null) {
            startActivity(new Intent(this, PreLoginOrRegisterActivity.class));
            return;
        }

        // An empty box does nothing: no dialog is shown and no request is sent.
        if (replyEditText.getText().length() > 0) {
            String reply = replyEditText.getText().toString();

            // The dialog is shown only while the activity is alive; both post handlers hide it
            // under the same check.
            if (!isFinishing()) {
                DialogUtil.on().showProgressDialog(getTypeface(), this);
            }

            // The request is kept in compositeDisposable, so it is released if the screen is
            // destroyed before the response arrives.
            compositeDisposable.b(CommentRepositoryImpl.getInstance().postCommentReply(userModel.getId(), passedCommentModel.getCommentId(), reply)
                    .Q(j.c.d0.a.b())
                    .H(j.c.v.b.a.a())
                    .N(this::handlePostReplyResponse, this::handlePostReplyError));
        }
    }

    /**
     * A body status of 200 counts as success even when the call itself completed. Any other status
     * is logged as a failure and its message is shown in a toast. A null body does nothing beyond
     * hiding the dialog.
     */
    private void handlePostReplyResponse(final CUDCommentReplyResponseModel cudCommentReplyResponseModel) throws Exception {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }

        if (cudCommentReplyResponseModel != null && cudCommentReplyResponseModel.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /comments/{commentId}/replies", "success", "200", String.valueOf(cudCommentReplyResponseModel.getStatus()), cudCommentReplyResponseModel.getMessage());

            // If the user has no profile image, the local reply's user gets a null image URL, and
            // bind then shows the default photo.
            ImageType profileImageType = null;
            if (userModel.getProfileImage() != null) {
                profileImageType = SushiHandler.getParticularImageView(userModel.getProfileImage(), "medium_view");
            }

            // The reply is built on the device from the id the server returned plus the current
            // user's details. This lets it appear at once without a fresh page request.
            GetCommentRepliesResultModel.ReplyModel replyModel = new GetCommentRepliesResultModel.ReplyModel();
            replyModel.setReplyId(cudCommentReplyResponseModel.getReplyId());
            replyModel.setUser(new GetCommentRepliesResultModel.ReplyModel.User(userModel.getId(), userModel.getName(), userModel.getNameUnicode(), profileImageType != null ? SushiHandler.getImageUrl(profileImageType) : null));
            replyModel.setReply(replyEditText.getText().toString());

            // The timestamp uses the same format and zone that bind parses createdAt with, so the
            // new reply's time text renders like that of loaded replies.
            SimpleDateFormat formatter = new SimpleDateFormat(Conts.TIME_FORMAT);
            formatter.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));
            replyModel.setCreatedAt(formatter.format(Calendar.getInstance().getTime()));

            // addToLatest appends at the end of the list and fires the list-changed event, which
            // updates the comment's reply count.
            commentAndRepliesRecyclerViewAdapter.addToLatest(replyModel);
            replyEditText.getText().clear();
            hideKeyboard();

            RecyclerView.LayoutManager layoutManager = commentAndRepliesRecyclerView.getLayoutManager();
            assert layoutManager != null;
            // The comment sits at position 0, so the reply list size is the adapter position of
            // the newest reply. For example, with four replies after the append, position 4 is
            // scrolled into view.
            layoutManager.scrollToPosition(commentAndRepliesRecyclerViewAdapter.replyModelList.size());
        } else if (cudCommentReplyResponseModel != null) {
            // A failing body status is wrapped in a RepositoryThrowable with "200" as its third
            // argument before being logged. The toast shows the message produced from it.
            RepositoryThrowable errorResult = ErrorResult.Companion.error(new RepositoryThrowable(cudCommentReplyResponseModel.getStatus(), cudCommentReplyResponseModel.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /comments/{commentId}/replies", "fail", errorResult.getHttpResponseCode(), errorResult.getStatus()!=null?String.valueOf(errorResult.getStatus()):null, cudCommentReplyResponseModel.getMessage());
            Toast.makeText(this, errorResult.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles a failed post call. If the error yields no status, a generic "cannot post reply"
     * string is shown instead of its message.
     */
    private void handlePostReplyError(final Throwable throwable) throws Exception {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }

        if (throwable != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /comments/{commentId}/replies", "fail", errorResult.getHttpResponseCode(), errorResult.getStatus()!=null?String.valueOf(errorResult.getStatus()):null, errorResult.getMessage());
            Toast.makeText(this, errorResult.getStatus() != null ? errorResult.getMessage() : getString(R.string.activity_comment_replies_message_error_cannot_post_reply), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_comment_replies);

        // Without a comment, onBackPressed is called at once to return to the caller.
        passedCommentModel = getIntent().getParcelableExtra(ARGUMENT_COMMENT);
        if (passedCommentModel == null) {
            onBackPressed();
            return;
        }

        // A null result here means a guest; onClickPostReply checks this before sending anything.
        userModel = UserRepositoryImpl.Companion.getInstance(this).getCurrentUser();

        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().t(true);
            setTitle(FontUtils.getInstance().getSpannableStringBuilder(getTypeface(),getString(R.string.title_activity_comment_replies)));
        }

        // The adapter holds the same comment object, so it binds the comment header at position 0
        // straight from it.
        commentAndRepliesRecyclerViewAdapter = new CommentAndRepliesRecyclerViewAdapter(passedCommentModel, getTypeface());
        commentAndRepliesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentAndRepliesRecyclerView.setAdapter(commentAndRepliesRecyclerViewAdapter);
        // Every item gets side and bottom spacing. Only position 0, the comment, also gets top
        // spacing, so there is no double gap between rows.
        commentAndRepliesRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // getDimension returns pixels, so these values are used unchanged as offsets.
                int horizontalPaddingDps = (int) view.getContext().getResources().getDimension(R.dimen.view_padding_horizontal);
                int verticalPaddingDps = (int) view.getContext().getResources().getDimension(R.dimen.view_padding_vertical);

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = verticalPaddingDps;
                }

                outRect.left = horizontalPaddingDps;
                outRect.right = horizontalPaddingDps;
                outRect.bottom = verticalPaddingDps;
            }
        });
        // Next pages load only while scrolling down (dy > 0), once the last visible row reaches
        // the end of the adapter.
        commentAndRepliesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    // Example: with 6 visible rows starting at position 15 and 21 items, 6 + 15 >=
                    // 21 triggers a load, unless one is running or all replies are already in.
                    if (!loadingReplies && !completeLoadingAllReplies && (visibleItemCount + firstVisibleItem) >= totalItemCount) {
                        loadReplies();
                    }
                }
            }
        });

        // If the comment reports no replies, no request is made and the progress bar is hidden at
        // once. Otherwise onUpdatedReplyList hides it when the first page arrives.
        if (passedCommentModel.getReplyCount() > 0) {
            loadReplies();
        } else {
            loadingProgressBar.setVisibility(View.GONE);
        }

        // Each adapter event field is connected to a handler here, and the subscriptions are kept
        // for onDestroy to release.
        compositeDisposable.b(commentAndRepliesRecyclerViewAdapter.UPDATED_REPLY_MODEL_LIST_SUBJECT
                .M(this::onUpdatedReplyList));
        compositeDisposable.b(commentAndRepliesRecyclerViewAdapter.COMMENT_PROFILE_CLICKED_SUBJECT
                .M(this::openCommentUserProfile));
        compositeDisposable.b(commentAndRepliesRecyclerViewAdapter.REPLY_PROFILE_CLICKED_SUBJECT
                .M(this::openReplyUserProfile));
        compositeDisposable.b(commentAndRepliesRecyclerViewAdapter.COMMENT_EDITED_CLICKED_SUBJECT
                .M(this::openCommentEditHistory));
        compositeDisposable.b(commentAndRepliesRecyclerViewAdapter.REPLY_EDITED_CLICKED_SUBJECT
                .M(this::openReplyEditHistory));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The toolbar's home button goes through onBackPressed, so it also returns the updated
            // comment.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Always returns RESULT_OK with the comment under ARGUMENT_UPDATED_REPLY_COUNT_COMMENT, so the
     * caller can refresh that comment's reply count.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(ARGUMENT_UPDATED_REPLY_COUNT_COMMENT, passedCommentModel);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * The menu item ids 1 and 2 match those added in CommentOrReplyViewHolder.onCreateContextMenu.
     * The target reply is the one the adapter recorded on the most recent long press.
     */
    @Override
    public boolean onContextItemSelected(final MenuItem item) {
        GetCommentRepliesResultModel.ReplyModel contextMenuReplyModel = commentAndRepliesRecyclerViewAdapter
                .getSelectedContextMenuReplyModel();
        // If no reply has been long-pressed yet, the menu choice is ignored and only the
        // superclass handles it.
        if (contextMenuReplyModel != null) {
            switch (item.getItemId()) {
                // Edit: opens a dialog with a text box filled with the current reply text. OK
                // passes that box to confirmEditReply.
                case 1:
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    int horizontalMargins = (int) getResources().getDimension(R.dimen.activity_padding_horizontal);
                    int verticalMargins = (int) getResources().getDimension(R.dimen.activity_padding_vertical);
                    layoutParams.setMargins(horizontalMargins, verticalMargins, horizontalMargins, verticalMargins);
                    // This local EditText hides the replyEditText field within this case, so the
                    // edit dialog never touches the post box.
                    EditText replyEditText = new EditText(this);
                    replyEditText.setLayoutParams(layoutParams);
                    replyEditText.setText(contextMenuReplyModel.getReply());

                    RelativeLayout container = new RelativeLayout(this);
                    container.addView(replyEditText);

                    final Dialog editCommentDialog = new b(this)
                            .q(getTypeface() != null ? FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.activity_comment_replies_label_edit_comment)):getString(R.string.activity_comment_replies_label_edit_comment))
                            .s(container)
                            .G(android.R.string.ok, (dialogInterface, i) -> confirmEditReply(replyEditText, contextMenuReplyModel, dialogInterface, i))
                            .h(SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI && m.a.a.a.e.b()?m.a.a.b.c(getString(R.string.DialogNo)):getString(R.string.DialogNo), null)
                            .a();
                    // The text is selected only once the dialog is shown, so typing replaces the
                    // old reply at once.
                    editCommentDialog.setOnShowListener(dialog -> replyEditText.selectAll());
                    editCommentDialog.show();
                    break;
                // Delete: asks for confirmation, and only the positive button calls
                // confirmDeleteReply.
                case 2:
                    AlertDialog dialog = new b(this)
                            .q(getTypeface() != null ? FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.activity_comment_replies_label_delete_reply)) : getString(R.string.activity_comment_replies_label_delete_reply))
                            .g(getTypeface() != null ? FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.activity_comment_replies_label_confirm_reply_delete)) : getString(R.string.activity_comment_replies_label_confirm_reply_delete))
                            .m(SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI && m.a.a.a.e.b()?m.a.a.b.c(getString(R.string.activity_comment_replies_label_delete_reply_yes)):getString(R.string.activity_comment_replies_label_delete_reply_yes), (di, which) -> confirmDeleteReply(contextMenuReplyModel, di, which))
                            .h(SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI && m.a.a.a.e.b()?m.a.a.b.c(getString(R.string.activity_comment_replies_label_delete_reply_no)):getString(R.string.activity_comment_replies_label_delete_reply_no), null).a();
                    // The buttons exist only after the dialog is shown, so the typeface is applied
                    // in the show listener.
                    dialog.setOnShowListener(di -> applyDialogTypeface(dialog, di));
                    dialog.show();
                    break;
            }
        }

        return super.onContextItemSelected(item);
    }

    /**
     * An edit that empties the box is dropped silently; the dialog closes and no request is sent.
     */
    private void confirmEditReply(EditText replyEditText, GetCommentRepliesResultModel.ReplyModel replyModel, DialogInterface dialog, int which) {
        if (replyEditText.getText().length() > 0) {
            editReply(passedCommentModel.getCommentId(), replyModel, replyEditText.getText().toString());
        }
    }

    private void confirmDeleteReply(GetCommentRepliesResultModel.ReplyModel replyModel, DialogInterface dialog, int which) {
        deleteReply(passedCommentModel.getCommentId(), replyModel);
    }

    /**
     * Restyles the dialog's positive and negative buttons with the activity typeface, skipping any
     * button that is absent.
     */
    private void applyDialogTypeface(AlertDialog dialog, DialogInterface dialogInterface) {
        if (getTypeface() != null) {
            Button yesButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (yesButton != null) {
                yesButton.setTypeface(getTypeface());
            }

            Button noButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (noButton != null) {
                noButton.setTypeface(getTypeface());
            }
        }
    }

    /**
     * Runs after every adapter list change (page load, append, delete, update). It copies the
     * adapter's reply count into the passed comment and hides the initial progress bar.
     */
    private void onUpdatedReplyList(List<GetCommentRepliesResultModel.ReplyModel> replyModels) throws Exception {
        loadingProgressBar.setVisibility(View.GONE);
        passedCommentModel.setReplyCount(commentAndRepliesRecyclerViewAdapter.getRepliesCount());
    }

    private void openCommentUserProfile(GetCommentsByAdIdResultModel.CommentModel.User user) throws Exception {
        Intent intent = new Intent(this, ViewProfileV2Activity.class);
        intent.putExtra("com.quatatra.app.ui.activity.ViewProfileV2Activity.ARGUMENT_USER_ID", user.getUserId());
        startActivity(intent);
    }

    private void openReplyUserProfile(GetCommentRepliesResultModel.ReplyModel.User user) throws Exception {
        Intent intent = new Intent(this, ViewProfileV2Activity.class);
        intent.putExtra("com.quatatra.app.ui.activity.ViewProfileV2Activity.ARGUMENT_USER_ID", user.getUserId());
        startActivity(intent);
    }

    private void openCommentEditHistory(GetCommentsByAdIdResultModel.CommentModel commentModel) throws Exception {
        Intent intent = new Intent(this, CommentAndReplyEditHistoriesActivity.class);
        intent.putExtra("com.quatatra.app.ui.activity.CommentAndReplyEditHistoriesActivity.ARGUMENT_COMMENT_MODEL", commentModel);
        startActivity(intent);
    }

    private void openReplyEditHistory(GetCommentRepliesResultModel.ReplyModel replyModel) throws Exception {
        Intent intent = new Intent(this, CommentAndReplyEditHistoriesActivity.class);
        intent.putExtra("com.quatatra.app.ui.activity.CommentAndReplyEditHistoriesActivity.ARGUMENT_REPLY_MODEL", replyModel);
        startActivity(intent);
    }

    /**
     * Deletes one reply of the given comment. The reply object is carried into the response
     * handler so the same instance can be removed from the adapter.
     */
    private void deleteReply(String commentId, final GetCommentRepliesResultModel.ReplyModel replyModel) {
        if (!isFinishing()) {
            DialogUtil.on().showProgressDialog(getTypeface(),this);
        }

        compositeDisposable.b(CommentRepositoryImpl.getInstance().deleteCommentReply(commentId, replyModel.getReplyId())
                .Q(j.c.d0.a.b())
                .H(j.c.v.b.a.a())
                .N(response -> handleDeleteReplyResponse(replyModel, response), this::handleDeleteReplyError));
    }

    /**
     * Sends the new text for one reply. The text and reply object reach the response handler,
     * which applies them only after the server accepts the change.
     */
    private void editReply(String commentId, final GetCommentRepliesResultModel.ReplyModel replyModel, String text) {
        if (!isFinishing()) {
            DialogUtil.on().showProgressDialog(getTypeface(),this);
        }

        compositeDisposable.b(CommentRepositoryImpl.getInstance().updateCommentReply(commentId, replyModel.getReplyId(), text)
                .Q(j.c.d0.a.b())
                .H(j.c.v.b.a.a())
                .N(response -> handleEditReplyResponse(replyModel, text, response), this::handleEditReplyError));
    }

    /**
     * Requests the next page with offset equal to the replies already held. Example: with 40
     * loaded, it asks from 40 for up to 20.
     */
    private void loadReplies() {
        if (!loadingReplies && !completeLoadingAllReplies) {
            // Set before subscribing and cleared in both load handlers, so only one page request
            // runs at a time.
            loadingReplies = true;
            compositeDisposable.b(CommentRepositoryImpl.getInstance().getCommentReplies(passedCommentModel.getCommentId(), commentAndRepliesRecyclerViewAdapter.getRepliesCount(), LIMIT)
                    .Q(j.c.d0.a.b())
                    .H(j.c.v.b.a.a())
                    .N(this::handleLoadRepliesResponse, this::handleLoadRepliesError));
        }
    }

    /**
     * On a 200 body the reply is removed from the adapter by equality. Any failure shows the same
     * fixed "cannot delete" message, whatever the server said.
     */
    private void handleDeleteReplyResponse(GetCommentRepliesResultModel.ReplyModel replyModel, CUDCommentReplyResponseModel cudCommentReplyResponseModel) throws Exception {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }

        if (cudCommentReplyResponseModel != null && cudCommentReplyResponseModel.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "DELETE /comments/{commentId}/replies/{replyId}", "success", "200", String.valueOf(cudCommentReplyResponseModel.getStatus()), cudCommentReplyResponseModel.getMessage());
            commentAndRepliesRecyclerViewAdapter.delete(replyModel);
        } else if (cudCommentReplyResponseModel != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(new RepositoryThrowable(cudCommentReplyResponseModel.getStatus(), cudCommentReplyResponseModel.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "DELETE /comments/{commentId}/replies/{replyId}", "fail", errorResult.getHttpResponseCode(), errorResult.getStatus()!=null?String.valueOf(errorResult.getStatus()):null, cudCommentReplyResponseModel.getMessage());
            Toast.makeText(this, getString(R.string.activity_comment_replies_message_error_cannot_delete_reply), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleDeleteReplyError(Throwable throwable) throws Exception {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }

        if (throwable != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "DELETE /comments/{commentId}/replies/{replyId}", "fail", errorResult.getHttpResponseCode(), errorResult.getStatus()!=null?String.valueOf(errorResult.getStatus()):null, errorResult.getMessage());
            Toast.makeText(this, getString(R.string.activity_comment_replies_message_error_cannot_delete_reply), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * On a 200 body the new text is written into the shared reply object and its row is refreshed.
     * An edit-history entry is then recorded on the device rather than being fetched.
     */
    private void handleEditReplyResponse(GetCommentRepliesResultModel.ReplyModel replyModel, String text, CUDCommentReplyResponseModel cudCommentReplyResponseModel) throws Exception {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }

        if (cudCommentReplyResponseModel != null && cudCommentReplyResponseModel.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "PUT /comments/{commentId}/replies/{replyId}", "success", "200", String.valueOf(cudCommentReplyResponseModel.getStatus()), cudCommentReplyResponseModel.getMessage());
            // The reply object is the one the adapter holds, so setting the text changes the list
            // entry itself. update then only needs to redraw the row.
            replyModel.setReply(text);
            commentAndRepliesRecyclerViewAdapter.update(replyModel);

            SimpleDateFormat formatter = new SimpleDateFormat(Conts.TIME_FORMAT);
            formatter.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));
            String editedDateTime = formatter.format(Calendar.getInstance().getTime());

            // The history entry takes the reply text just set, that is the new text, stamped with
            // the current time. A missing history list is created first so add cannot fail on
            // null.
            GetCommentRepliesResultModel.ReplyModel.History replyHistory = new GetCommentRepliesResultModel.ReplyModel.History(replyModel.getReply(), editedDateTime);
            if (replyModel.getHistoryList() == null) {
                replyModel.setHistoryList(new ArrayList<>());
            }
            replyModel.getHistoryList().add(replyHistory);
        } else if (cudCommentReplyResponseModel != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(new RepositoryThrowable(cudCommentReplyResponseModel.getStatus(), cudCommentReplyResponseModel.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "PUT /comments/{commentId}/replies/{replyId}", "fail", errorResult.getHttpResponseCode(), errorResult.getStatus()!=null?String.valueOf(errorResult.getStatus()):null, cudCommentReplyResponseModel.getMessage());
            Toast.makeText(this, errorResult.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles a failed edit call. If the error yields no status, a generic "cannot edit reply"
     * string replaces its message.
     */
    private void handleEditReplyError(Throwable throwable) throws Exception {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }

        if (throwable != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "PUT /comments/{commentId}/replies/{replyId}", "fail", errorResult.getHttpResponseCode(), errorResult.getStatus()!=null?String.valueOf(errorResult.getStatus()):null, errorResult.getMessage());
            Toast.makeText(this, errorResult.getStatus() != null ? errorResult.getMessage() : getString(R.string.activity_comment_replies_message_error_cannot_edit_reply), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles a page response. The busy flag is cleared first, so another load can start whatever
     * the outcome.
     */
    private void handleLoadRepliesResponse(GetCommentRepliesResultModel getCommentRepliesResultModel) throws Exception {
        loadingReplies = false;

        if (getCommentRepliesResultModel != null && getCommentRepliesResultModel.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /comments/{commentId}/replies", "success", "200", String.valueOf(getCommentRepliesResultModel.getStatus()), getCommentRepliesResultModel.getMessage());
            // addAll reverses the page before appending it, so each page appears in reverse of the
            // order the server sent.
            commentAndRepliesRecyclerViewAdapter.addAll(getCommentRepliesResultModel.getReplyModelList());

            // A full page (20) leaves loading enabled; a shorter one, for example 7, means no more
            // pages, and scrolling stops asking.
            completeLoadingAllReplies = getCommentRepliesResultModel.getReplyModelList().size() < LIMIT;

            // The loading row is shown only while another page may exist, which matches the
            // completeness flag just set.
            commentAndRepliesRecyclerViewAdapter.setShowLoading(getCommentRepliesResultModel.getReplyModelList().size() >= LIMIT);

            // Scrolls to the adapter position equal to the reply count, which is the last reply,
            // since the comment occupies position 0.
            RecyclerView.LayoutManager layoutManager = commentAndRepliesRecyclerView.getLayoutManager();
            assert layoutManager != null;
            layoutManager.scrollToPosition(commentAndRepliesRecyclerViewAdapter.replyModelList.size());
        } else if (getCommentRepliesResultModel != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(new RepositoryThrowable(getCommentRepliesResultModel.getStatus(), getCommentRepliesResultModel.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /comments/{commentId}/replies", "fail", errorResult.getHttpResponseCode(), errorResult.getStatus()!=null?String.valueOf(errorResult.getStatus()):null, errorResult.getMessage());
            Toast.makeText(this, getString(R.string.activity_comment_replies_message_error_problem_in_loading_replies), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the busy flag so a later scroll can retry the load, and shows a fixed loading-error
     * toast.
     */
    private void handleLoadRepliesError(Throwable throwable) throws Exception {
        loadingReplies = false;

        if (throwable != null) {
            RepositoryThrowable errorResult = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /comments/{commentId}/replies", "fail", errorResult.getHttpResponseCode(), errorResult.getStatus()!=null?String.valueOf(errorResult.getStatus()):null, errorResult.getMessage());
            Toast.makeText(this, getString(R.string.activity_comment_replies_message_error_problem_in_loading_replies), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Releases every request and event subscription kept in compositeDisposable, so that no
     * handler runs against a destroyed activity. f() is called only when h() is false.
     */
    @Override
    protected void onDestroy() {
        if (compositeDisposable != null && !compositeDisposable.h()) {
            compositeDisposable.f();
        }

        super.onDestroy();
    }

    /**
     * Lists the comment at position 0, then the replies in list order, then one loading row while
     * showLoading is true. User actions go back to the activity through the event fields rather
     * than through callbacks.
     */
    static class CommentAndRepliesRecyclerViewAdapter extends RecyclerView.Adapter<CommentAndRepliesRecyclerViewAdapter.CommentOrReplyViewHolder> {

        private static final int ITEM_VIEW_TYPE_COMMENT = 1;
        private static final int ITEM_VIEW_TYPE_REPLY = 2;
        private static final int ITEM_VIEW_TYPE_LOADING = 3;

        /**
         * Reply list in display order; adapter position = list index + 1 because of the comment
         * header.
         */
        private final List<GetCommentRepliesResultModel.ReplyModel> replyModelList = new ArrayList<>();

        private final GetCommentsByAdIdResultModel.CommentModel commentModel;
        private final Typeface typeface;

        /**
         * Events for the activity. Each is connected in onCreate, and the adapter passes values to
         * it through d.
         */
        final d<List<GetCommentRepliesResultModel.ReplyModel>> UPDATED_REPLY_MODEL_LIST_SUBJECT = j.c.e0.b.Z();
        final d<GetCommentsByAdIdResultModel.CommentModel.User> COMMENT_PROFILE_CLICKED_SUBJECT = j.c.e0.b.Z();
        final d<GetCommentRepliesResultModel.ReplyModel.User> REPLY_PROFILE_CLICKED_SUBJECT = j.c.e0.b.Z();
        final d<GetCommentsByAdIdResultModel.CommentModel> COMMENT_EDITED_CLICKED_SUBJECT = j.c.e0.b.Z();
        final d<GetCommentRepliesResultModel.ReplyModel> REPLY_EDITED_CLICKED_SUBJECT = j.c.e0.b.Z();

        /**
         * The reply most recently long-pressed. The activity reads it when a context menu item is
         * chosen.
         */
        private GetCommentRepliesResultModel.ReplyModel selectedContextMenuReplyModel;
        private boolean showLoading;

        CommentAndRepliesRecyclerViewAdapter(GetCommentsByAdIdResultModel.CommentModel commentModel, Typeface typeface) {
            this.commentModel = commentModel;
            this.typeface = typeface;
        }

        /**
         * Example with 3 replies: position 0 is the comment, positions 1 to 3 are replies, and
         * position 4 is the loading row.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return ITEM_VIEW_TYPE_COMMENT;
            } else if (position - 1 < replyModelList.size()) {
                return ITEM_VIEW_TYPE_REPLY;
            } else {
                return ITEM_VIEW_TYPE_LOADING;
            }
        }

        @NonNull
        @Override
        public CommentOrReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Comment and reply rows share one inflated layout. The loading row is built in code
            // as a centred ProgressBar and gets a holder that binds no views.
            if (viewType != ITEM_VIEW_TYPE_LOADING) {
                return new CommentOrReplyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_or_reply, parent, false), false, typeface);
            } else {
                ViewGroup.LayoutParams layoutParamsContainer = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                RelativeLayout layout = new RelativeLayout(parent.getContext());
                layout.setLayoutParams(layoutParamsContainer);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // -1 is the value RelativeLayout uses for TRUE, so the rule turns centring on.
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

                ProgressBar progressBar = new ProgressBar(parent.getContext());
                progressBar.setLayoutParams(layoutParams);

                layout.addView(progressBar);

                return new CommentOrReplyViewHolder(layout, true, typeface);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull CommentOrReplyViewHolder holder, int position) {
            // Rows beyond the reply list (the loading row) fall through both branches and are left
            // unbound, since their holder has no bound views.
            if (position == 0) {
                holder.bind(commentModel);
                holder.profileImageView.setOnClickListener(this::onCommentProfileClick);

                // bind sets the edited label's visibility first; the click listener is set only
                // when the label is shown and cleared otherwise, because holders are reused.
                if (holder.editedTextView.getVisibility() == View.VISIBLE) {
                    holder.editedTextView.setOnClickListener(this::onCommentEditedClick);
                } else {
                    holder.editedTextView.setOnClickListener(null);
                }
            } else {
                int replyPosition = position - 1;
                if (replyPosition < replyModelList.size()) {
                    GetCommentRepliesResultModel.ReplyModel replyModel = replyModelList.get(replyPosition);
                    holder.bind(replyModel);
                    holder.profileImageView.setOnClickListener(v -> onReplyProfileClick(replyModel, v));

                    if (holder.editedTextView.getVisibility() == View.VISIBLE) {
                        holder.editedTextView.setOnClickListener(v -> onReplyEditedClick(replyModel, v));
                    } else {
                        holder.editedTextView.setOnClickListener(null);
                    }

                    // Only the author's own replies get a context menu. Other rows have the
                    // listener removed, since a reused holder may carry one from an earlier bind.
                    UserModel userModel = UserRepositoryImpl.Companion.getInstance(holder.itemView.getContext()).getCurrentUser();
                    if (userModel != null && userModel.getId().equals(replyModel.getUser().getUserId())) {
                        holder.itemView.setOnCreateContextMenuListener(holder);
                    } else {
                        holder.itemView.setOnCreateContextMenuListener(null);
                    }

                    // Every reply row records itself on long press, even where no context menu
                    // will appear.
                    holder.itemView.setOnLongClickListener(v -> onReplyLongPress(replyModel, v));
                }
            }
        }

        /**
         * One row for the comment, one per reply, plus one if showLoading. Example: 3 replies with
         * loading gives 3 + 1 + 1 = 5.
         */
        @Override
        public int getItemCount() {
            int count = 0;

            if (showLoading) {
                count = replyModelList.size() + 1;
            } else {
                count = replyModelList.size();
            }

            return count + 1;
        }

        private void onCommentProfileClick(View view) {
            COMMENT_PROFILE_CLICKED_SUBJECT.d(commentModel.getUser());
        }

        private void onCommentEditedClick(View view) {
            COMMENT_EDITED_CLICKED_SUBJECT.d(commentModel);
        }

        private void onReplyProfileClick(GetCommentRepliesResultModel.ReplyModel replyModel, View view) {
            REPLY_PROFILE_CLICKED_SUBJECT.d(replyModel.getUser());
        }

        private void onReplyEditedClick(GetCommentRepliesResultModel.ReplyModel replyModel, View view) {
            REPLY_EDITED_CLICKED_SUBJECT.d(replyModel);
        }

        /**
         * Returning false leaves the long press unconsumed, so the view goes on to build its
         * context menu after the reply has been recorded.
         */
        private boolean onReplyLongPress(GetCommentRepliesResultModel.ReplyModel replyModel, View view) {
            selectedContextMenuReplyModel = replyModel;
            return false;
        }

        /**
         * Reverses the caller's list in place, then appends it. It redraws everything and reports
         * the new list.
         */
        void addAll(List<GetCommentRepliesResultModel.ReplyModel> replyModelList) {
            Collections.reverse(replyModelList);
            this.replyModelList.addAll(replyModelList);
            notifyDataSetChanged();

            UPDATED_REPLY_MODEL_LIST_SUBJECT.d(this.replyModelList);
        }

        /**
         * Appending at index size makes the new reply's adapter position equal to the new size.
         * Example: 3 replies become 4, and position 4 is inserted.
         */
        void addToLatest(GetCommentRepliesResultModel.ReplyModel replyModel) {
            this.replyModelList.add(this.replyModelList.size(), replyModel);
            notifyItemInserted(this.replyModelList.size());

            UPDATED_REPLY_MODEL_LIST_SUBJECT.d(this.replyModelList);
        }

        /**
         * Finds the reply by indexOf and notifies at index + 1 because of the header row. A reply
         * that is not found changes nothing, but the list event still fires.
         */
        void delete(GetCommentRepliesResultModel.ReplyModel replyModel) {
            int index = replyModelList.indexOf(replyModel);
            if (index > -1) {
                replyModelList.remove(index);
                notifyItemRemoved(index + 1);
            }

            UPDATED_REPLY_MODEL_LIST_SUBJECT.d(replyModelList);
        }

        /**
         * Replaces the entry equal to the given reply and redraws its row at index + 1. The event
         * fires even if no match is found.
         */
        void update(GetCommentRepliesResultModel.ReplyModel replyModel) {
            int index = replyModelList.indexOf(replyModel);
            if (index > -1) {
                replyModelList.set(index, replyModel);
                notifyItemChanged(index + 1);
            }

            UPDATED_REPLY_MODEL_LIST_SUBJECT.d(replyModelList);
        }

        int getRepliesCount() {
            return replyModelList.size();
        }

        GetCommentRepliesResultModel.ReplyModel getSelectedContextMenuReplyModel() {
            return selectedContextMenuReplyModel;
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
         * Holds either a comment or reply row, or the bare loading row. It also supplies the edit
         * and delete context menu for the user's own replies.
         */
        static class CommentOrReplyViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {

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

            private final Typeface typeface;

            /**
             * For the loading row (loadingView true), view binding and typeface setup are skipped,
             * so its view fields stay null.
             */
            CommentOrReplyViewHolder(View itemView, final boolean loadingView, Typeface typeface) {
                super(itemView);
                if (!loadingView) {
                    ButterKnife.bind(this, itemView);
                    nameTextView.setTypeface(typeface);
                    commentTextView.setTypeface(typeface);
                }

                this.typeface = typeface;
            }

            /**
             * Fills the header row from the comment: photo or default image, name, text and time.
             * The reply-only views are hidden.
             */
            void bind(final GetCommentsByAdIdResultModel.CommentModel commentModel) {
                // Padding is reset to its current values, so the comment header gets no indent.
                itemView.setPadding(itemView.getPaddingLeft(), itemView.getPaddingTop(), itemView.getPaddingRight(), itemView.getPaddingBottom());

                if (commentModel.getUser().getProfileImage() != null) {
                    Utils.Image.setImage(itemView.getContext(), SushiHandler.getImageUrl(new ImageType(null, commentModel.getUser().getProfileImage())), profileImageView, e_2.h());
                } else {
                    Utils.Image.setImage(itemView.getContext(), R.drawable.default_profile_photo, profileImageView);
                }
                // When key_typeface reads 102, the unicode name is preferred, and the display name
                // passed through m.a.a.b.c is the fallback. If both are null, the name is left
                // unchanged. Any other value shows the plain display name.
                if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT) {
                    if (commentModel.getUser().getDisplayNameUnicode() != null) {
                        nameTextView.setText(commentModel.getUser().getDisplayNameUnicode());
                    } else if (commentModel.getUser().getDisplayName() != null) {
                        nameTextView.setText(m.a.a.b.c(commentModel.getUser().getDisplayName()));
                    }
                } else {
                    nameTextView.setText(commentModel.getUser().getDisplayName());
                }
                commentTextView.setText(commentModel.getComment());
                replyTextView.setVisibility(View.GONE);
                viewRepliesTextView.setVisibility(View.GONE);

                // createdAt is parsed in Conts.TIME_FORMAT and Conts.TIME_ZONE, and the row shows
                // pt.d of the result. On a parse failure the stack trace is printed and the time
                // text is left as it was.
                SimpleDateFormat formatter = new SimpleDateFormat(Conts.TIME_FORMAT);
                formatter.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));
                try {
                    Date createdAtDate = formatter.parse(commentModel.getCreatedAt());

                    p.c.a.c pt = new p.c.a.c();
                    timeTextView.setText(pt.d(createdAtDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The "edited" label appears only when the history list exists and is non-empty;
                // the click wiring in onBindViewHolder depends on this.
                editedTextView.setVisibility(commentModel.getHistoryList() != null && commentModel.getHistoryList().size() > 0 ? View.VISIBLE : View.GONE);
            }

            /**
             * Fills a reply row the same way as the comment header, but indents it so replies sit
             * under the comment.
             */
            void bind(final GetCommentRepliesResultModel.ReplyModel replyModel) {
                float density = itemView.getContext().getResources().getDisplayMetrics().density;
                // The indent is 58 dp converted to pixels. For example, at density 2.0 that is 116
                // px, added to the right padding to form the left padding.
                int padding = (int) (58 * density);
                itemView.setPadding(padding + itemView.getPaddingRight(), itemView.getPaddingTop(), itemView.getPaddingRight(), itemView.getPaddingBottom());

                if (replyModel.getUser().getProfileImage() != null) {
                    Utils.Image.setImage(itemView.getContext(), SushiHandler.getImageUrl(new ImageType(null, replyModel.getUser().getProfileImage())), profileImageView, e_2.h());
                } else {
                    Utils.Image.setImage(itemView.getContext(), R.drawable.default_profile_photo, profileImageView);
                }
                if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT) {
                    if (replyModel.getUser().getDisplayNameUnicode() != null) {
                        nameTextView.setText(replyModel.getUser().getDisplayNameUnicode());
                    } else if (replyModel.getUser().getDisplayName() != null) {
                        nameTextView.setText(m.a.a.b.c(replyModel.getUser().getDisplayName()));
                    }
                } else {
                    nameTextView.setText(replyModel.getUser().getDisplayName());
                }
                commentTextView.setText(replyModel.getReply());
                replyTextView.setVisibility(View.GONE);
                viewRepliesTextView.setVisibility(View.GONE);

                SimpleDateFormat formatter = new SimpleDateFormat(Conts.TIME_FORMAT);
                formatter.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));
                try {
                    Date createdAtDate = formatter.parse(replyModel.getCreatedAt());

                    p.c.a.c pt = new p.c.a.c();
                    timeTextView.setText(pt.d(createdAtDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                editedTextView.setVisibility(replyModel.getHistoryList() != null && replyModel.getHistoryList().size() > 0 ? View.VISIBLE : View.GONE);
            }

            /**
             * Item ids 1 (edit) and 2 (delete) are the ones onContextItemSelected switches on.
             * Labels use the typeface span when a typeface is set.
             */
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                menu.add(Menu.NONE, 1, Menu.NONE, typeface != null ? FontUtils.getInstance().getSpannableStringBuilder(typeface, itemView.getContext().getString(R.string.action_edit)) : itemView.getContext().getString(R.string.action_edit));
                menu.add(Menu.NONE, 2, Menu.NONE, typeface != null ? FontUtils.getInstance().getSpannableStringBuilder(typeface, itemView.getContext().getString(R.string.action_delete)) : itemView.getContext().getString(R.string.action_delete));
            }

        }

    }

}
