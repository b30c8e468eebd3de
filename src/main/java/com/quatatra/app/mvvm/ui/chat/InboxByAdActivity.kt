/*
 * Shows the chat conversations attached to one ad, identified by an intent extra, and pages them
 * in from ChatViewModel as the user scrolls down. onCreate checks for a signed-in user and an ad
 * id, sets up the list and adapter, starts observing the inbox LiveData, and requests the first
 * page. The loading and allLoaded flags are shared by the scroll listener, fetchChats and
 * observeInbox, so at most one request is pending and paging stops after an empty page or an
 * error. Taps on a row open either the other user's profile or the chat screen; opening a chat may
 * also mark it read and refresh that row.
 */
package com.quatatra.app.mvvm.ui.chat

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.inbox.InboxChatAdapter
import app.binding.InboxByAdBinding
import com.quatatra.app.mvvm.data.repository.UserRepository
import com.quatatra.app.R
import com.quatatra.app.data.model.InboxModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.ui.model.ChannelModel
import dagger.hilt.android.AndroidEntryPoint
import me.myatminsoe.mdetect.Rabbit
import javax.inject.Inject
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

@AndroidEntryPoint
class InboxByAdActivity : Hilt_InboxByAdActivity() {

    /**
     * Ad whose chats are listed; the scroll listener and every fetchChats call use it once
     * onCreate has checked it is non-empty.
     */
    private var adId: String? = null
    private var adapter: InboxChatAdapter? = null
    /**
     * Set by fetchChats before a request and cleared when a response arrives, so a burst of scroll
     * events sends only one request.
     */
    private var loading: Boolean = false
    /**
     * Becomes true on an empty page or an error; after that fetchChats does nothing.
     */
    private var allLoaded: Boolean = false
    private var user: UserModel? = null
    /**
     * When true, user names and last messages go through Rabbit.uni2zg before being added to the
     * adapter.
     */
    private var encrypted: Boolean = false

    lateinit var binding: InboxByAdBinding

    @JvmField
    @Inject
    var userRepository: UserRepository? = null

    private val viewModel: ChatViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InboxByAdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Font type 102 needs the chat texts converted before display
        encrypted = preferences.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT

        // Without a current user, onCreate returns before the list, toolbar and observers are set
        // up, so the screen stays on the inflated layout.
        user = userRepository!!.getCurrentUser()

        if (user == null) {
            return
        }

        adId = intent.getStringExtra("com.quatatra.app.mvvm.ui.chat.InboxByAdActivity.ARGUMENT_AD_ID")

        // A missing or empty ad id also stops setup here, before any request is made.
        if (adId == null || adId!!.isEmpty()) {
            return
        }

        // The adapter gets the current user's id and the typeface, so it must be created after the
        // user check above.
        adapter = InboxChatAdapter(user!!.id, appTypeface)

        setSupportActionBar(binding.toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.inbox)
        }

        binding.parentLayout.itemsList.setHasFixedSize(true)
        binding.parentLayout.itemsList.layoutManager = LinearLayoutManager(this)
        binding.parentLayout.itemsList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.parentLayout.itemsList.adapter = adapter

        binding.parentLayout.itemsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    val visibleItemCount = recyclerView.layoutManager!!.childCount
                    val totalItemCount = recyclerView.layoutManager!!.itemCount
                    val pastVisibleItems =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Fires when the last item is on screen, e.g. 8 visible rows starting at
                    // position 12 of 20 gives 8 + 12 = 20 >= 20, so the next page is requested.
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        fetchChats(adId!!)
                    }
                }
            }
        })

        binding.parentLayout.messageText.visibility = View.GONE
        // The observer is registered before the first fetch so the response is delivered to it.
        observeInbox()

        fetchChats(adId!!)

        // Each list emission from the adapter hides the progress bar and shows the "no items" text
        // only when the list is empty.
        disposables.add(adapter!!.listSubject.subscribe { chatModelList ->
            binding.parentLayout.loadingProgress.visibility = View.GONE
            binding.parentLayout.messageText.setText(R.string.view_inbox_label_no_items)
            binding.parentLayout.messageText.visibility =
                if (chatModelList.isEmpty()) View.VISIBLE else View.GONE
        })

        // Tapping the primary area of a row opens the other user's profile by user id.
        disposables.add(adapter!!.primaryClickSubject.subscribe { chatModel ->
            val intent = Intent(this, ViewProfileV2Activity::class.java)
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID",
                chatModel.userId
            )
            startActivity(intent)
        })

        disposables.add(adapter!!.secondaryClickSubject.subscribe { chatModel ->
            val intent = Intent(this, ChatActivity::class.java)
            // If ChannelModel rejects the channel name, the exception is only logged and the chat
            // opens with the title and ad id but no channel extra.
            try {
                intent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_TITLE", chatModel.userName)
                intent.putExtra(
                    "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_CHANNEL", ChannelModel(
                        chatModel.channelName
                    )
                )
            } catch (e: ChannelModel.EmptyValueException) {
                e.printStackTrace()
            }

            intent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_AD_ID", chatModel.adId)
            startActivity(intent)

            // The unread count is updated only when the last message came from the other user, not
            // from the current user.
            if (user != null) {
                if (user!!.id != chatModel.lastUser) {
                    viewModel.markMessagesAsRead(chatModel.channelName, user!!.id)
                        .observe(this) { resource ->
                            when (resource.status) {
                                Status.SUCCESS -> {
                                    val updateUnreadMessageResponseData = resource.data
                                    if (updateUnreadMessageResponseData != null) {
                                        analytics
                                            .trackAPIResponse(
                                                "POST /chat/functions/updateUnreadMessage",
                                                "success",
                                                "200",
                                                updateUnreadMessageResponseData.status.toString(),
                                                updateUnreadMessageResponseData.message
                                            )

                                        // Marking the row read locally happens only after the
                                        // server call succeeds and returns data.
                                        chatModel.isRead = true
                                        adapter!!.updateChatModel(chatModel)
                                    }
                                }
                                Status.ERROR -> {
                                    val error = resource.error
                                    if (error != null) {
                                        // ErrorResult.error turns the throwable into a
                                        // RepositoryThrowable so its HTTP code, status and message
                                        // can be reported to analytics.
                                        val errorResults: RepositoryThrowable = ErrorResult.error(error)
                                        analytics
                                            .trackAPIResponse(
                                                "POST /chat/functions/updateUnreadMessage",
                                                "fail",
                                                errorResults.httpResponseCode,
                                                if (errorResults.status != null) errorResults.status
                                                    .toString() else null,
                                                errorResults.message
                                            )
                                    }
                                }
                                Status.LOADING -> {}
                            }
                        }
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The explicit return inside the branch makes the toolbar up arrow act like the
                // back button and report the item as handled.
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun observeInbox() {
        // Handles every inbox page: on success it filters and converts rows and appends them, and
        // on error it stops further paging.
        viewModel.inboxResponseData.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {}
                Status.SUCCESS -> {
                    val inboxResponseData = resource.data
                    if (inboxResponseData != null) {
                        analytics
                            .trackAPIResponse(
                                "GET /chat/ads/{adId}",
                                "success",
                                "200",
                                inboxResponseData.status.toString(),
                                inboxResponseData.message
                            )

                        // A response that arrives but is marked unsuccessful still calls addAll
                        // with an empty list, so listSubject fires and the empty state can appear.
                        if (inboxResponseData.isSuccess) {
                            val chatList = ArrayList<InboxModel.ChatModel>()

                            if ((inboxResponseData.chatModelList != null)
                                && (inboxResponseData.chatModelList!!.size > 0)
                            ) {
                                for (chatModel in inboxResponseData.chatModelList!!) {
                                    // Rows that are null or lack a user name or last message are
                                    // dropped rather than shown.
                                    if (((chatModel != null) && (chatModel.userName != null)
                                                && (chatModel.lastMessage != null))
                                    ) {
                                        chatModel.userName =
                                            if (encrypted) Rabbit.uni2zg(chatModel.userName) else chatModel.userName
                                        chatModel.lastMessage =
                                            if (encrypted) Rabbit.uni2zg(
                                                chatModel.lastMessage
                                            ) else chatModel.lastMessage
                                        chatList.add(chatModel)
                                    }
                                }//: chat models
                            }//: chat models

                            adapter!!.addAll(chatList, false)
                            // An empty page, including one made empty by the filter above, marks
                            // the inbox as fully loaded.
                            allLoaded = (chatList.size == 0)
                        } else {
                            adapter!!.addAll(ArrayList(), false)
                        }
                        loading = false
                    } //: response data
                }
                Status.ERROR -> {
                    val error = resource.error
                    if (error != null) {
                        val errorResults: RepositoryThrowable = ErrorResult.error(error)
                        analytics
                            .trackAPIResponse(
                                "GET /chat/ads/{adId}",
                                "fail",
                                errorResults.httpResponseCode,
                                if (errorResults.status != null) errorResults.status.toString() else null,
                                errorResults.message
                            )

                        loading = false
                        // After a failed page no more pages are requested while the activity
                        // lives.
                        allLoaded = true
                    }
                }
            }
        }
    }

    private fun fetchChats(adId: String) {
        // Skips the request while one is pending or after the last page, which keeps repeated
        // scroll callbacks from sending duplicate requests.
        if (!loading && !allLoaded) {
            loading = true
            // Asks for 20 chats with an offset of the adapter's item count minus one: -1 for an
            // empty list, 19 once 20 rows are shown.
            viewModel.loadInboxByAd(adId, (adapter!!.itemCount - 1), 20)
        }
    }

    companion object
}
