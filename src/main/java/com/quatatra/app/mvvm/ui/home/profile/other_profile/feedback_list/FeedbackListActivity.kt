/*
 * Shows one user's feedback as a list that loads page by page from the FeedbackViewModel. The user
 * id comes from the intent, or from the signed-in user when the screen was opened from a
 * notification. loadFeedbacks sends the request, and results come back through the view model's
 * feedbackList into handleFeedbackResource, which replaces or appends adapter rows and stores the
 * server's next page number. The loading, refreshing and page fields are shared by loadFeedbacks,
 * the scroll listener and the result handler, so at most one request is pending and each result is
 * applied the way it was requested.
 */
package com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list

import com.quatatra.app.event_tracker.AmplitudeEventTracker
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.R
import com.quatatra.app.data.model.FeedbackListResponseModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.mvvm.ui.home.profile.self_profile.FeedbackViewModel
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import app.binding.FeedbackListBinding
import javax.inject.Inject

class FeedbackListActivity : Hilt_FeedbackListActivity() {

    @Inject
    lateinit var analytics: AmplitudeEventTracker

    lateinit var binding: FeedbackListBinding

    /**
     * When this stays null, loadFeedbacks never sends a request, so the list stays empty.
     */
    private var userId: String? = null

    @Inject
    lateinit var feedbackListRecyclerViewAdapter: FeedbackListAdapter

    private var fromNotification = false
    private var currentUser: UserModel? = null

    /**
     * Set only when a request is actually sent, and cleared on SUCCESS or ERROR, so it blocks
     * overlapping requests.
     */
    private var loading = false
    /**
     * Records whether the pending result should replace the rows (true) or be appended to them
     * (false).
     */
    private var refreshing = false
    /**
     * The next page to request; once the server's nextPage is 0 or below, both the scroll check
     * and loadFeedbacks stop paging.
     */
    private var page = 1
    private val viewModel: FeedbackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeedbackListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        userId = intent.getStringExtra(ARGUMENT_USER_ID)
        fromNotification = intent.getBooleanExtra(ARGUMENT_FROM_NOTIFICATION, false)
        currentUser = userSession.currentUser
        // From a notification, the signed-in user's id replaces the intent's id, but only when
        // that id is non-null; otherwise the intent value is kept.
        if (fromNotification) {
            if (currentUser?.id != null) {
                userId = currentUser?.id
            }
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.title_activity_feedback_list)

        binding.parentLayout.feedbackListRecyclerView.setHasFixedSize(true)
        binding.parentLayout.feedbackListRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.parentLayout.feedbackListRecyclerView.adapter = feedbackListRecyclerViewAdapter
        binding.parentLayout.feedbackListRecyclerView.addItemDecoration(ItemSpacingDecoration())
        binding.parentLayout.feedbackListRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Load the next page once the last item comes into view
                    if (dy > 0) {
                        val visibleItemCount = recyclerView.layoutManager!!.childCount
                        val totalItemCount = recyclerView.layoutManager!!.itemCount
                        val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
                        // Example: with 10 items, the first visible at position 4 and 6 visible, 4
                        // + 6 = 10 ≥ 10, so the next page is requested.
                        if (!loading && page > 0 && visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                            loadFeedbacks(false)
                        }
                    }
                }
            }
        )

        // Hidden at start, so the empty message appears only after the adapter publishes an empty
        // list.
        binding.parentLayout.messageTextView.visibility = View.GONE
        // Each list the adapter publishes from setFeedbacks or addFeedbacks decides whether the
        // empty message shows.
        disposables.add(
            feedbackListRecyclerViewAdapter
                .feedbackSubject
                .subscribe { feedbackList -> updateEmptyState(feedbackList) }
        )

        // The observer is registered before the first request, so the first result reaches
        // handleFeedbackResource.
        observeViewModel()
        loadFeedbacks(true)
    }

    private fun loadFeedbacks(refresh: Boolean) {
        // Set even when the call returns early below, so a refresh asked for during a pending
        // request makes that result replace the list.
        refreshing = refresh
        // loading stays true while a request is pending, so this check and the scroll check
        // block a second request until its result comes in.
        if (loading) return

        // A refresh restarts at page 1, so the result replaces the rows from the top.
        if (refresh)
            page = 1

        if (page <= 0) return
        // Only a present user id sends a request and sets loading; without one, loading stays
        // false.
        userId?.let {
            loading = true
            viewModel.loadFeedbackCount(it, page)
        }
    }

    private fun updateEmptyState(feedbackModels: List<FeedbackListResponseModel.FeedbackListModel.FeedbackModel>) {
        binding.parentLayout.messageTextView.visibility = if (feedbackModels.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun observeViewModel() {
        viewModel.feedbackList.observe(this)
        {
            handleFeedbackResource(it)
        }
    }

    /**
     * SUCCESS and ERROR both clear loading and hide the progress bar; any other status changes
     * nothing.
     */
    private fun handleFeedbackResource(resource: Resource<FeedbackListResponseModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val model = resource.data
                loading = false
                binding.parentLayout.loadingProgressBar.visibility = View.GONE
                // Only a non-null body with status 200 changes the rows and the page; otherwise
                // page stays the same, so the next scroll asks for the same page again.
                if (model != null && model.status == 200) {
                    analytics.trackAPIResponse("GET /feedbacks/user/{userId}/{page}", "success", "200", model.status.toString(), model.message)
                    if (refreshing) {
                        feedbackListRecyclerViewAdapter.setFeedbacks(model.feedbackListModel.feedbackModelList)
                    } else {
                        feedbackListRecyclerViewAdapter.addFeedbacks(model.feedbackListModel.feedbackModelList)
                    }
                    page = model.feedbackListModel.nextPage
                }
            }
            Status.ERROR -> {
                val error = resource.error
                loading = false
                binding.parentLayout.loadingProgressBar.visibility = View.GONE
                if (error != null) {
                    val throwable = ErrorResult.error(error)
                    analytics.trackAPIResponse("GET /feedbacks/user/{userId}/{page}", "fail", throwable.httpResponseCode, throwable.status?.toString(), throwable.message)
                    // The response is logged to analytics either way, but a toast appears only
                    // when the error carries a status.
                    if (throwable.status != null) {
                        Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Only the first item gets top space, and every item gets bottom space, so the gap between
     * rows is one vertical padding, not two. Left and right get the horizontal padding.
     */
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val marginStart = parent.context.resources.getDimension(R.dimen.view_padding_horizontal).toInt()
            val marginTop = parent.context.resources.getDimension(R.dimen.view_padding_vertical).toInt()
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = marginTop
            }
            outRect.left = marginStart
            outRect.right = marginStart
            outRect.bottom = marginTop
        }
    }

    companion object {
        /**
         * Intent extra keys for the user id and the from-notification flag read in onCreate.
         */
        const val ARGUMENT_USER_ID = "com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list.FeedbackListActivity.ARGUMENT_USER_ID"
        const val ARGUMENT_FROM_NOTIFICATION = "com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list.FeedbackListActivity.ARGUMENT_FROM_NOTIFICATION"
    }
}
