/*
 * Shows the earlier versions of one comment or reply, read from the launching Intent, as a
 * vertical list with dividers under a toolbar that has an up button. Each history entry becomes
 * one HistoryItem holding its text and edit time. The list adapter is not built here. Dagger
 * members injection puts it into historiesRecyclerViewAdapter when the base class's
 * context-available listener fires. If both models arrive, the comment's history is shown and the
 * reply is ignored.
 */
package com.quatatra.app.mvvm.ui.comment;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ActivityCommentAndReplyEditHistoriesBinding;

import com.quatatra.app.R;
import com.quatatra.app.data.model.GetCommentRepliesResultModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;
import com.quatatra.app.misc.FontUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class CommentAndReplyEditHistoriesActivity extends CommentAndReplyEditHistoriesActivityBase {

    /**
     * Has no fields or methods; it exists only as this static instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Inflated in onCreate; it gives access to the toolbar and to the list inside parentLayout.
     */
    private ActivityCommentAndReplyEditHistoriesBinding binding;

    /**
     * Only one of the two models is read. The comment is checked first, and the screen closes when
     * both are null.
     */
    private GetCommentsByAdIdResultModel.CommentModel commentModel;
    private GetCommentRepliesResultModel.ReplyModel replyModel;

    /**
     * Public so the members injector in this package can assign it. It is null until injection
     * runs.
     */
    public HistoryAdapter historiesRecyclerViewAdapter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * This activity is used to show the previous edit histories of a specific comment or reply.
     * */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The context-available listener registered by the base class fires inside this call and
        // fills historiesRecyclerViewAdapter, so the adapter must not be used before this line.
        super.onCreate(savedInstanceState);

        binding = ActivityCommentAndReplyEditHistoriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both keys are full literal strings; a launcher must put its extra under exactly the same
        // key or the value reads as null.
        commentModel = getIntent().getParcelableExtra("com.quatatra.app.mvvm.ui.comment.CommentAndReplyEditHistoriesActivity.ARGUMENT_COMMENT_MODEL");
        replyModel = getIntent().getParcelableExtra("com.quatatra.app.mvvm.ui.comment.CommentAndReplyEditHistoriesActivity.ARGUMENT_REPLY_MODEL");

        // With no model there is nothing to list, so the screen closes. The return skips the rest
        // of setup, where the else branch would otherwise call getHistoryList on a null
        // replyModel.
        if (commentModel == null && replyModel == null) {
            onBackPressed();
            return;
        }

        getHistoriesRecyclerViewAdapter().setTypeface(getAppTypeface());

        // Rows keep the order of getHistoryList(). An empty history gives an empty list rather
        // than closing the screen.
        List<HistoryAdapter.HistoryItem> data = new ArrayList<>();
        if(commentModel != null) {
            for(GetCommentsByAdIdResultModel.CommentModel.History history:commentModel.getHistoryList()) {
                data.add(new HistoryAdapter.HistoryItem(
                        history.getComment(),
                        history.getEditedAt())
                );
            }
        } else{
            // Reached only when commentModel is null, so the check above guarantees replyModel is
            // non-null here.
            for(GetCommentRepliesResultModel.ReplyModel.History history:replyModel.getHistoryList()) {
                data.add(new HistoryAdapter.HistoryItem(
                        history.getReply(),
                        history.getEditedAt())
                );
            }
        }

        getHistoriesRecyclerViewAdapter().addAll(data);

        setSupportActionBar(binding.toolbar);
        // getSupportActionBar() may still return null after setSupportActionBar, so the up arrow
        // and the styled title are set only when a bar exists.
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // The title string is wrapped by FontUtils so it is drawn in the same app typeface as
            // the list rows.
            setTitle(FontUtils.getInstance().getSpannableStringBuilder(getAppTypeface(), getString(R.string.title_activity_comment_and_reply_edit_histories)));
        }

        binding.parentLayout.historiesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.parentLayout.historiesRecyclerView.setAdapter(getHistoriesRecyclerViewAdapter());
        // Adds a line between rows along the vertical orientation of the LinearLayoutManager set
        // above.
        binding.parentLayout.historiesRecyclerView.addItemDecoration(
                new DividerItemDecoration(
                        this,
                        DividerItemDecoration.VERTICAL
                )
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean done;

        // The toolbar's up arrow behaves like the back button; every other item is left to the
        // superclass, whose answer is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            done = true;
        } else {
            done = super.onOptionsItemSelected(item);
        }

        return done;
    }

    /**
     * Returns the injected field unchanged, so it is null if called before injection.
     */
    public final HistoryAdapter getHistoriesRecyclerViewAdapter() {
        return historiesRecyclerViewAdapter;
    }
}
