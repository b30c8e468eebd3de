/*
 * Shows a user's activity notifications in a paged list, loading pages of 20 through
 * NotificationViewModel and rendering the results into the injected adapter. After the view is
 * created, the first page loads if the network is up, and the view model's LiveData is observed
 * with the view's lifecycle. Scrolling to the bottom requests the next page, and swipe-to-refresh
 * starts again from offset 0. The offset, loading, endReached and refreshing flags decide whether
 * a request is sent and whether its result replaces or extends the list. Tapping a title or an
 * image opens its deeplink or web target, marks an unread item as read and reports the outcome to
 * the event tracker.
 */
package com.quatatra.app.mvvm.ui.home.notification

import com.quatatra.app.event_tracker.AmplitudeEventTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import com.quatatra.app.R
import com.quatatra.app.data.model.ActivitiesModelV2
import com.quatatra.app.data.model.ActivitiesModelV2.ActivityModelV2
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.deeplink.DeepLinkHandler
import com.quatatra.app.deeplink.universal_link_helper.WebLinkEndPoint
import com.quatatra.app.misc.Utils
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.ui.activity.BaseAppActivity
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentNotificationBinding
import javax.inject.Inject

/**
 * This fragment displays all the activities related to a user
 */
@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment() {

    /**
     * Backing field for the view binding, non-null only from onCreateView until onDestroyView; it
     * is read through the binding getter below.
     */
    private var _binding: FragmentNotificationBinding? = null

    /**
     * Start index of the next page. It is reset to 0 on refresh and raised by 20 after each
     * successful page, so 0 becomes 20, then 40.
     */
    private var offset: Int = 0

    private val viewModel: NotificationViewModel by viewModels()

    /**
     * Holds the load subscriptions given to the view model and is cleared only in onDestroy, so
     * they outlive a recreated view.
     */
    private val disposables = CompositeDisposable()

    private val viewDisposables = CompositeDisposable()

    private var userId: String? = null

    @Inject
    lateinit var mActivitiesRecyclerViewAdapter: NotificationAdapter

    @Inject
    lateinit var amplitudeEventTracker: AmplitudeEventTracker

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * True while a page request is in flight; the scroll listener and loadActivities check it so
     * no duplicate request starts before a result arrives.
     */
    private var loading = false

    /**
     * Set when a successful response has an empty list; no more pages are requested until a
     * refresh resets it.
     */
    private var endReached: Boolean = false

    /**
     * Remembers whether the pending request was a refresh, so handleActivitiesResult replaces the
     * adapter items instead of appending.
     */
    private var refreshing: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // The user id stored by newInstance under the private key.
            userId = requireArguments().getString(ARGUMENT_USER_ID)
        }

        val activity = activity
        if (activity is BaseAppActivity) {
            // The typeface is set here in onCreate because the adapter is injected before any view
            // exists.
            mActivitiesRecyclerViewAdapter.setTypeface(activity.getAppTypeface())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNotificationBinding.inflate(layoutInflater, container, false)

        binding.refreshLayout.setColorSchemeResources(R.color.primary)
        binding.refreshLayout.setOnRefreshListener { refreshActivities() }

        binding.messageTextView.visibility = View.GONE

        if (context != null) {
            binding.activitiesRecyclerView.setHasFixedSize(true)
            binding.activitiesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.activitiesRecyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            binding.activitiesRecyclerView.adapter = mActivitiesRecyclerViewAdapter
            binding.activitiesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only downward scrolls can page. For example, with 10 children visible, first
                    // visible position 45 and 55 items in total, 10 + 45 >= 55 triggers the next
                    // load.
                    if (dy > 0) {
                        val visibleItemCount = recyclerView.layoutManager!!.childCount
                        val totalItemCount = recyclerView.layoutManager!!.itemCount
                        val pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()

                        if (!loading) {
                            if (visibleItemCount + pastVisibleItems!! >= totalItemCount) {
                                loadActivities(userId, false)
                            }
                        }
                    }
                }
            })
        }

        return binding.root
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaches the adapter, which lives as long as the fragment, from the RecyclerView that is
        // being destroyed.
        binding.activitiesRecyclerView.adapter = null
        viewDisposables.clear()
        // After this point the binding getter throws, so no view code may run after onDestroyView.
        _binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These subscriptions go into the view-scoped container and are disposed in
        // onDestroyView.
        viewDisposables.add(mActivitiesRecyclerViewAdapter.listUpdates.subscribe { model -> updateEmptyState(model) })

        viewDisposables.add(mActivitiesRecyclerViewAdapter.itemClicks.subscribe { model -> onTitleClicked(model) })

        viewDisposables.add(mActivitiesRecyclerViewAdapter.readClicks.subscribe { model -> onImageClicked(model) })

        val activity = activity
        if (activity is BaseAppActivity) {
            binding.messageTextView.typeface = activity.getAppTypeface()
        }

        if (context != null) {
            // When offline, no request is sent; the no-network message replaces the progress bar.
            if (Utils.System.isNetworkConnected(requireContext())) {
                loadActivities(userId, true)
            } else {
                binding.messageTextView.setText(R.string.no_network)
                binding.messageTextView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
        }

        // The observers are bound to viewLifecycleOwner, so they are registered again each time a
        // view is created and dropped with it.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.readStatus.observe(viewLifecycleOwner) { res -> trackMarkAsReadResult(res) }

        viewModel.activities.observe(viewLifecycleOwner) { res -> handleActivitiesResult(res) }
    }

    private fun updateEmptyState(activityModelV2s: List<ActivityModelV2>) {
        // Called from the adapter's listUpdates stream, so the empty message follows the adapter's
        // contents after every replace or append.
        binding.messageTextView.visibility = if (activityModelV2s.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun onTitleClicked(v: ActivityModelV2?) {
        openTitleTarget(v)
        // The target opens first; the read request is sent only for items not yet read.
        if (!v!!.isRead) {
            markAsRead(userId, v.objectId)
        }
    }

    private fun onImageClicked(v: ActivityModelV2?) {
        openImageTarget(v)
        if (!v!!.isRead) {
            markAsRead(userId, v.objectId)
        }
    }

    /**
     * Only SUCCESS and ERROR are reported; an error without a throwable and any other status send
     * nothing.
     */
    private fun trackMarkAsReadResult(res: Resource<Void>) = when (res.status) {
        Status.SUCCESS -> amplitudeEventTracker.trackAPIResponse("PUT /activity/{activityId}", "success", "200", null, null)
        Status.ERROR -> res.error?.let { throwable ->
            val errorResult = ErrorResult.error(throwable)
            amplitudeEventTracker.trackAPIResponse("PUT /activity/{activityId}", "fail", errorResult.httpResponseCode,
                    errorResult.status?.toString(), errorResult.message)
        }
        else -> { }
    }

    private fun handleActivitiesResult(res: Resource<ActivitiesModelV2>) { when (res.status) {
        Status.SUCCESS -> {
            val data = res.data
            hideLoadingIndicators()
            if (data != null) {
                // Only a response flagged isSuccess can end paging, and it does so when its page
                // is empty.
                if (data.isSuccess) {
                    endReached = data.activityModelV2List.size == 0
                }
                if (refreshing) {
                    mActivitiesRecyclerViewAdapter.replaceItems(data.activityModelV2List)
                } else {
                    mActivitiesRecyclerViewAdapter.appendItems(data.activityModelV2List)
                }
                // The offset moves by the fixed page size of 20 used in loadActivities, not by the
                // number of items returned.
                offset += 20
                loading = false
                amplitudeEventTracker.trackAPIResponse("GET /activity/user/{userId}?offset&limit", "success", "200", data.status.toString(), data.message)
            }
        }
        Status.ERROR -> {
            val ex = res.error
            hideLoadingIndicators()
            if (ex != null) {
                val errorResult = ErrorResult.error(ex)
                loading = false
                amplitudeEventTracker.trackAPIResponse("GET /activity/user/{userId}?offset&limit", "fail", errorResult.httpResponseCode,
                        errorResult.status?.toString(), errorResult.message)
            }
        }
        else -> {}
    } }

    private fun hideLoadingIndicators() {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = false
        }
        binding.progressBar.visibility = View.GONE
    }

    private fun openTitleTarget(v: ActivityModelV2?) {
        val titleTrigger = v!!.titleTarget
        // The type is compared without regard to case; types other than deeplink or web open
        // nothing.
        if ("deeplink".equals(titleTrigger.type, ignoreCase = true)) {
            deepLinkHandler.openLink(requireContext(), titleTrigger.target)
        } else if ("web".equals(titleTrigger.type, ignoreCase = true)) {
            WebLinkEndPoint.loadWebView(context, titleTrigger.target)
        }
    }

    fun openImageTarget(v: ActivityModelV2?) {
        val imageTarget = v!!.imageTarget
        if ("deeplink".equals(imageTarget.type, ignoreCase = true)) {
            deepLinkHandler.openLink(requireContext(), imageTarget.target)
        } else if ("web".equals(imageTarget.type, ignoreCase = true)) {
            WebLinkEndPoint.loadWebView(context, imageTarget.target)
        }
    }

    /**
     * This function calls the web service to get the activities and load them in the view
     *
     *
     * If refresh is set as true, this will call the service and clear the existing data and add
     * the new ones. If no new ones set, it will show the error screen
     *
     *
     * If refresh is set to false, it will load the next batch of data
     *
     */
    fun loadActivities(userId: String?, refresh: Boolean) {
        // Stores the id so the scroll listener and refresh reuse it.
        this.userId = userId
        refreshing = refresh
        // Resetting before the gate lets a refresh run even after the end was reached, but not
        // while another request is loading.
        if (refresh) {
            endReached = false
            offset = 0
        }
        if (!loading && !endReached) {
            binding.messageTextView.visibility = View.GONE
            if (userId != null) {
                // Set before the call so scroll events arriving meanwhile are ignored; with a null
                // userId nothing is sent and loading stays false.
                loading = true
                viewModel.loadActivities(disposables, userId, offset, 20)
            }
        } else {
            // When the request is skipped, the swipe spinner is stopped here, since no result will
            // arrive to stop it.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    private fun refreshActivities() {
        loadActivities(userId, true)
    }

    @SuppressLint("CheckResult")
    private fun markAsRead(userId: String?, activityId: String) {
        // With a null userId the read request is skipped.
        userId?.let { viewModel.markAsRead(it, activityId) }
    }

    /**
     * Throws NullPointerException when accessed outside the window from onCreateView to
     * onDestroyView.
     */
    private val binding: FragmentNotificationBinding
        get() = _binding!!

    companion object {
        private const val ARGUMENT_USER_ID: String = "com.quatatra.app.mvvm.ui.home.notification.NotificationFragment.ARGUMENT_USER_ID"

        /**
         * This method should be called instead of the constructor
         */
        fun newInstance(userId: String?): NotificationFragment {
            // require non empty string
            if (userId.isNullOrEmpty()) {
                // Both null and empty ids are rejected before the fragment is created.
                throw IllegalArgumentException("userId is required".toString())
            }

            val fragment = NotificationFragment()

            val arguments = Bundle()
            // Stored under the same private key that onCreate reads back.
            arguments.putString(ARGUMENT_USER_ID, userId)
            fragment.arguments = arguments

            return fragment
        }
    }
}
