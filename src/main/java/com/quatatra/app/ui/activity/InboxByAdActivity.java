/*
 * Shows the chat threads for one ad, identified by the ARGUMENT_AD_ID extra, for the signed-in
 * user. Threads are fetched page by page from ChatRepositoryImpl.getInboxByAd, starting in
 * onCreate and continuing whenever a downward scroll reaches the last row. The loadingInbox and
 * completeLoadingInbox flags stop overlapping or further requests. Loaded threads go into
 * MessagesRecyclerViewAdapter, whose subjects call back here to toggle the empty message, open a
 * profile or open a chat. Opening a chat whose last message came from someone else also sends a
 * mark-as-read request and updates that row when the request succeeds.
 */
package com.quatatra.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatra.app.R;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.repository_implementaion.ChatRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.ui.adapter.MessagesRecyclerViewAdapter;
import com.quatatra.app.ui.model.ChannelModel;

import java.util.ArrayList;
import java.util.List;

import m.a.a.b;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public class InboxByAdActivity extends BaseActivity {
    public final static String ARGUMENT_AD_ID = "com.quatatra.app.ui.activity.InboxByAdActivity.ARGUMENT_AD_ID";
    /**
     * Page size sent with every inbox request.
     */
    private final static int LIMIT = 20;

    @BindView(R.id.inbox_items_recycler_view)
    RecyclerView inboxItemsRecyclerView;
    private MessagesRecyclerViewAdapter messagesRecyclerViewAdapter;
    @BindView(R.id.loading_progress_bar)
    ProgressBar loadingProgressBar;
    @BindView(R.id.message_text_view)
    TextView messageTextView;

    private String adId;
    /**
     * True while a page request is in flight; it is cleared in onInboxLoaded for a non-null reply
     * and in onInboxLoadError.
     */
    private boolean loadingInbox;
    /**
     * Set once a page comes back empty after filtering, or once a request fails. After that,
     * loadInboxByAd never sends another request.
     */
    private boolean completeLoadingInbox;
    private UserModel userModel;
    private final j.c.w.a compositeDisposable = new j.c.w.a();
    /**
     * In onInboxLoaded, decides whether user names and last messages are passed through b.c before
     * they are displayed.
     */
    private boolean isUnicode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_by_ad);

        // 102 is the stored value for the Unicode typeface
        isUnicode = SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_DEFAULT;

        userModel = UserRepositoryImpl.Companion.getInstance(this).getCurrentUser();
        // Without a signed-in user or an ad id, the method returns before binding views. The
        // screen then shows its layout with no list setup and no loading.
        if(userModel == null) {
            return;
        }

        adId = getIntent().getStringExtra(ARGUMENT_AD_ID);
        if(adId == null || adId.length() == 0) {
            return;
        }

        // The adapter gets the current user's id and the typeface. It must exist before the scroll
        // listener or loadInboxByAd read its item count.
        messagesRecyclerViewAdapter = new MessagesRecyclerViewAdapter(userModel.getId(), getTypeface());

        ButterKnife.bind(this);

        setSupportActionBar((Toolbar) findViewById(R.id.tbQuataTra));
        if(getSupportActionBar() != null) {
            getSupportActionBar().t(true);
            setTitle(getString(R.string.inbox));
        }

        inboxItemsRecyclerView.setHasFixedSize(true);
        inboxItemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        inboxItemsRecyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
        inboxItemsRecyclerView.setAdapter(messagesRecyclerViewAdapter);
        inboxItemsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                // Only downward scrolls can trigger a load. For example, 8 visible rows with the
                // first at position 12 and 20 items in total gives 8 + 12 >= 20, so the next page
                // is requested.
                if(dy > 0) {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if(visibleItemCount + pastVisibleItems >= totalItemCount) {
                        loadInboxByAd(adId);
                    }
                }
            }
        });

        // The empty-state text stays hidden until the adapter reports its list through
        // onChatListUpdated.
        messageTextView.setVisibility(View.GONE);

        loadInboxByAd(adId);

        // The adapter's three subjects feed the list-update, profile-click and chat-click
        // handlers. These chains share compositeDisposable with the network requests.
        compositeDisposable.b(messagesRecyclerViewAdapter.UPDATED_CHAT_MODEL_LIST_SUBJECT.M(this::onChatListUpdated));
        compositeDisposable.b(messagesRecyclerViewAdapter.CLICKED_USER_PROFILE_SUBJECT.M(this::openUserProfile));
        compositeDisposable.b(messagesRecyclerViewAdapter.CLICKED_CHAT_MODEL_SUBJECT.M(this::openChat));
    }

    @Override
    protected void onDestroy() {
        if (compositeDisposable != null && !compositeDisposable.h()) {
            compositeDisposable.f();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // Returning true here stops any further handling of the up arrow.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void openUserProfile(InboxModel.ChatModel chatModel) throws Exception {
        Intent intent = new Intent(this, ViewProfileV2Activity.class);
        intent.putExtra("com.quatatra.app.ui.activity.ViewProfileV2Activity.ARGUMENT_USER_ID", chatModel.getUserId());
        startActivity(intent);
    }

    private void openChat(InboxModel.ChatModel chatModel) throws Exception {
        Intent intent = new Intent(this, ChatActivity.class);
        // If ChannelModel rejects the channel name with EmptyValueException, the exception is
        // printed. ChatActivity is still started with the title and ad id, but without the channel
        // extra.
        try {
            intent.putExtra("com.quatatra.app.ui.activity.ChatActivity.ARGUMENT_TITLE", chatModel.getUserName());
            intent.putExtra("com.quatatra.app.ui.activity.ChatActivity.ARGUMENT_CHANNEL", new ChannelModel(chatModel.getChannelName()));
        } catch(ChannelModel.EmptyValueException e) {
            e.printStackTrace();
        }
        intent.putExtra("com.quatatra.app.ui.activity.ChatActivity.ARGUMENT_AD_ID", chatModel.getAdId());
        startActivity(intent);

        // Marks the thread as read only when the current user did not send its last message.
        if(userModel != null && !userModel.getId().equals(chatModel.getLastUser())) {
            compositeDisposable.b(ChatRepositoryImpl.getInstance()
                    .updateToRead(chatModel.getChannelName(), userModel.getId())
                    .Q(j.c.d0.a.b())
                    .H(j.c.v.b.a.a())
                    .N(baseModel -> onUnreadMarked(chatModel, baseModel), throwable -> onUnreadMarkError(throwable)));
        }
    }

    private void loadInboxByAd(String adId) {
        // Guards against overlapping requests from rapid scroll events and against requesting past
        // the last page.
        if(loadingInbox || completeLoadingInbox) {
            return;
        }
        loadingInbox = true;
        // The offset passed is the adapter's item count minus one: -1 on the first load and 19
        // after a first page of 20.
        compositeDisposable.b(ChatRepositoryImpl.getInstance().getInboxByAd(adId, messagesRecyclerViewAdapter.getItemCount() - 1, LIMIT)
                .Q(j.c.d0.a.b())
                .H(j.c.v.b.a.a())
                .N(inboxModel -> onInboxLoaded(inboxModel), this::onInboxLoadError));
    }

    private void onInboxLoaded(InboxModel inboxModel) throws Exception {
        if(inboxModel != null) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /chat/ads/{adId}", "success", "200", String.valueOf(inboxModel.getStatus()), inboxModel.getMessage());
            if(inboxModel.isSuccess()) {
                List<InboxModel.ChatModel> chatModelList = new ArrayList<>();
                // Entries that are null, or that lack a user name or last message, are dropped
                // before display.
                if(inboxModel.getChatModelList() != null && inboxModel.getChatModelList().size() > 0) {
                    for(InboxModel.ChatModel chatModel : inboxModel.getChatModelList()) {
                        if(chatModel == null || chatModel.getUserName() == null || chatModel.getLastMessage() == null) {
                            continue;
                        }
                        chatModel.setUserName(isUnicode ? b.c(chatModel.getUserName()) : chatModel.getUserName());
                        chatModel.setLastMessage(isUnicode ? b.c(chatModel.getLastMessage()) : chatModel.getLastMessage());
                        chatModelList.add(chatModel);
                    }
                }
                // The filtered page is appended. A page that yields no usable entries marks
                // loading as complete, even if the server returned some entries.
                messagesRecyclerViewAdapter.addAll(chatModelList, false);
                completeLoadingInbox = chatModelList.size() == 0;
            } else {
                // A non-success reply still hands the adapter an empty list but leaves
                // completeLoadingInbox unchanged, so a later scroll can try again.
                messagesRecyclerViewAdapter.addAll(new ArrayList<>(), false);
            }
            // Reached only for a non-null reply; it reopens the guard for the next page.
            loadingInbox = false;
        }
    }

    private void onInboxLoadError(Throwable throwable) throws Exception {
        if (throwable == null) {
            return;
        }
        RepositoryThrowable t = ErrorResult.Companion.error(throwable);
        AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /chat/ads/{adId}", "fail", t.getHttpResponseCode(), t.getStatus() != null ? String.valueOf(t.getStatus()) : null, t.getMessage());

        // A failed request ends paging for this screen, and scrolling will not retry it.
        loadingInbox = false;
        completeLoadingInbox = true;
    }

    private void onUnreadMarked(InboxModel.ChatModel chatModel, BaseModel baseModel) throws Exception {
        if(baseModel != null) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /chat/functions/updateUnreadMessage", "success", "200", String.valueOf(baseModel.getStatus()), baseModel.getMessage());
            // Any non-null reply counts as success whatever its status, so the thread is flagged
            // read and its row is refreshed.
            chatModel.setRead(true);
            messagesRecyclerViewAdapter.update(chatModel);
        }
    }

    private void onUnreadMarkError(Throwable throwable) throws Exception {
        if (throwable == null) {
            return;
        }
        RepositoryThrowable t = ErrorResult.Companion.error(throwable);
        AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /chat/functions/updateUnreadMessage", "fail", t.getHttpResponseCode(), t.getStatus() != null ? String.valueOf(t.getStatus()) : null, t.getMessage());
    }

    private void onChatListUpdated(List<InboxModel.ChatModel> chatModelList) throws Exception {
        // Any update from the adapter, including an empty first page, hides the spinner. The
        // no-items text shows only when the list is empty.
        loadingProgressBar.setVisibility(View.GONE);

        messageTextView.setText(R.string.view_inbox_label_no_items);
        messageTextView.setVisibility(chatModelList.size() == 0? View.VISIBLE : View.GONE);
    }
}
