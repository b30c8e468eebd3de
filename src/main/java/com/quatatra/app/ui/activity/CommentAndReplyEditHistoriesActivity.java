/*
 * Shows the edit history of one comment or one reply, passed in through the launching intent, as a
 * list with the newest entry first. onCreate copies the passed model's history entries into
 * neutral HistoryModel objects, hands them to the adapter, and only then binds views and attaches
 * the adapter to the RecyclerView. The adapter's typeface is handed to each view holder as it is
 * created, so it must be set before the list first lays out. Each holder shows the text at once,
 * but fills its time label only after the raw time string is parsed and a posted task runs.
 */
package com.quatatra.app.ui.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatra.app.R;
import com.quatatra.app.data.model.GetCommentRepliesResultModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.FontUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CommentAndReplyEditHistoriesActivity extends BaseActivity {

    public static final String ARGUMENT_COMMENT_MODEL = "com.quatatra.app.ui.activity.CommentAndReplyEditHistoriesActivity.ARGUMENT_COMMENT_MODEL";
    public static final String ARGUMENT_REPLY_MODEL = "com.quatatra.app.ui.activity.CommentAndReplyEditHistoriesActivity.ARGUMENT_REPLY_MODEL";

    /**
     * Created with the activity and filled in onCreate before the RecyclerView exists, so items
     * added early are shown once the adapter is attached.
     */
    private final HistoriesRecyclerViewAdapter historiesRecyclerViewAdapter = new HistoriesRecyclerViewAdapter();
    @BindView(R.id.histories_recycler_view)
    RecyclerView historiesRecyclerView;
    private GetCommentsByAdIdResultModel.CommentModel passedCommentModel;
    private GetCommentRepliesResultModel.ReplyModel passedReplyModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_and_reply_edit_histories);
        passedCommentModel = getIntent().getParcelableExtra(ARGUMENT_COMMENT_MODEL);
        passedReplyModel = getIntent().getParcelableExtra(ARGUMENT_REPLY_MODEL);
        // Without either model there is nothing to list; the early return keeps the rest of setup
        // from dereferencing a null model.
        if (passedCommentModel == null && passedReplyModel == null) {
            onBackPressed();
            return;
        }
        // Must run before the adapter creates any view holder, because each holder copies the
        // typeface only once, in its constructor.
        historiesRecyclerViewAdapter.setTypeface(getTypeface());
        List<HistoriesRecyclerViewAdapter.HistoryModel> historyModelList = new ArrayList<>();
        // When both extras are present the comment wins and the reply is ignored.
        if (passedCommentModel != null) {
            for (GetCommentsByAdIdResultModel.CommentModel.History historyModel : passedCommentModel.getHistoryList()) {
                historyModelList.add(new HistoriesRecyclerViewAdapter.HistoryModel(historyModel.getComment(), historyModel.getEditedAt()));
            }
        } else {
            for (GetCommentRepliesResultModel.ReplyModel.History historyModel : passedReplyModel.getHistoryList()) {
                historyModelList.add(new HistoriesRecyclerViewAdapter.HistoryModel(historyModel.getReply(), historyModel.getEditedAt()));
            }
        }
        historiesRecyclerViewAdapter.addAll(historyModelList);
        // The binding fills historiesRecyclerView, so every use of that field has to come after
        // this call.
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.title_activity_comment_and_reply_edit_histories)));
        }
        historiesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        historiesRecyclerView.setAdapter(historiesRecyclerViewAdapter);
        historiesRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts like the back button, and returning true marks the item
            // as handled.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    static class HistoriesRecyclerViewAdapter extends RecyclerView.Adapter<HistoriesRecyclerViewAdapter.HistoryViewHolder> {

        private final List<HistoryModel> historyModelList = new ArrayList<>();
        private Typeface typeface;

        /**
         * Entries are appended to any already held, so calling this twice keeps both batches,
         * sorted together.
         */
        void addAll(List<HistoryModel> historyModelList) {
            this.historyModelList.addAll(historyModelList);
            // Newest edit first
            Collections.sort(this.historyModelList, (o1, o2) -> o1.time.compareTo(o2.time) * -1);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return historyModelList.size();
        }

        /**
         * Changes only holders created after this call; existing holders keep the typeface given
         * to their constructor, since a rebind does not reapply it.
         */
        void setTypeface(Typeface typeface) {
            this.typeface = typeface;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(HistoryViewHolder holder, int position) {
            holder.bind(historyModelList.get(position));
        }

        @Override
        public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent's context makes itemView's context the activity, which the
            // holder later casts to Activity.
            return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_history, parent, false), typeface);
        }

        static class HistoryModel {
            private final String text;
            private final String time;

            public HistoryModel(String text, String time) {
                this.text = text;
                this.time = time;
            }
        }

        static class HistoryViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.comment_text_view)
            TextView commentTextView;
            @BindView(R.id.time_text_view)
            TextView timeTextView;

            HistoryViewHolder(View itemView, Typeface typeface) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                commentTextView.setTypeface(typeface);
                timeTextView.setTypeface(typeface);
            }

            private void displayEditedTime(Date date) {
                // The cast needs the view's context to be an Activity; posting through
                // runOnUiThread makes the label update happen on the UI thread.
                String editTime = new p.c.a.c().d(date);
                ((Activity) itemView.getContext()).runOnUiThread(() -> setTimeText(editTime));
            }

            private void setTimeText(String editTime) {
                timeTextView.setText(editTime);
            }

            void bind(HistoryModel historyModel) {
                commentTextView.setText(historyModel.text);
                // Times are parsed with the app-wide format and time zone from Conts, so the same
                // string maps to the same instant on every device.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Conts.TIME_FORMAT);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE));
                try {
                    final Date editedAt = simpleDateFormat.parse(historyModel.time);
                    // A Handler made here uses the looper of the binding thread, so showing the
                    // time is deferred until after the current bind pass.
                    new Handler().post(() -> displayEditedTime(editedAt));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
