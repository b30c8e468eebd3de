/*
 * Shows a paged list of the current user's coin-usage transactions, with empty, offline and error
 * states. On view creation the user is read from the repository. If a network is available, the
 * list, scroll listener, pull-to-refresh and view-model observer are set up and the first page is
 * requested. Every request goes through the view model's fetchUsedCoinHistory, using loadedCount
 * as the offset and pageSize as the limit. Results come back through the observed LiveData into
 * handleResource, and loadedCount and shouldReplace, shared by scroll, refresh and result
 * handling, decide whether a page appends or replaces rows.
 */
package com.quatatra.app.mvvm.ui.coin.history.used_coin

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quatatra.app.mvvm.ui.coin.history.used_coin.UsedCoinAdapter
import app.binding.UsedCoinBinding
import com.quatatra.app.mvvm.data.repository.UserRepository

import com.quatatra.app.R
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.bump_ads.UsedCoinResult
import com.quatatra.app.data.model.bump_ads.UsedCoinResultModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Utils
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UsedCoinHistoryFragment : Hilt_UsedCoinHistoryFragment() {
    @Inject lateinit var usedCoinAdapter: UsedCoinAdapter
    @Inject lateinit var userRepository: UserRepository
    private var userModel: UserModel? = null
    /**
     * Offset of the next page: the sum of the sizes of the non-empty pages shown since the last
     * reset to 0 in onViewCreated or refreshData. After two full pages it is 40.
     */
    private var loadedCount = 0
    /**
     * Read only when a result arrives in handleResource, so it must be set before each request is
     * made.
     */
    private var shouldReplace = true
    /**
     * Compared by identity, so a value the LiveData redelivers to a new observer, as after the
     * view is recreated, is not applied twice. It is not cleared in onDestroyView.
     */
    private var lastHandledResult: Resource<*>? = null
    private var pageSize = 20
    companion object {
        /**
         * Passed unchanged as the kind argument of every request.
         */
        private const val KIND_USED_ALL = "used-activead,used-bumpad"
    }

    private var _binding: UsedCoinBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!
    private val viewModel: UsedCoinHistoryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = UsedCoinBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is an injected field that outlives the view, so it is detached before the
        // binding is dropped to let the old RecyclerView go.
        binding.usedCoinList.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context or a user, no load starts and the layout stays as inflated.
        userModel = userRepository.getCurrentUser()
        loadedCount = 0
        shouldReplace = true
        if (context != null && userModel != null) {
            checkNetworkAndLoad()
        }
    }

    /**
     * Reached only for a successful body with status 200. It first clears all three loading
     * indicators, then picks one of three states.
     */
    private fun showResults(transactions: List<UsedCoinResult>?, replace: Boolean) {
        binding.usedCoinProgress.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
        usedCoinAdapter.hideLoadingBar()

        when {
            !transactions.isNullOrEmpty() -> {
                binding.usedCoinList.visibility = View.VISIBLE
                binding.retryButton.visibility = View.GONE
                binding.noConnectionLabel.visibility = View.GONE
                binding.noTransactionLabel.visibility = View.GONE
                binding.noTransactionImage.visibility = View.GONE

                // Counting rows here is what advances the offset: 20 rows loaded plus a 20-row
                // page makes the next request start at 40.
                loadedCount += transactions.size
                usedCoinAdapter.addData(transactions, replace)
            }

            // An empty result with nothing loaded yet shows the empty-state label and image
            // instead of the list.
            loadedCount == 0 -> {
                binding.usedCoinList.visibility = View.GONE
                binding.retryButton.visibility = View.GONE
                binding.noConnectionLabel.visibility = View.GONE
                binding.noTransactionLabel.typeface = typeface
                binding.noTransactionLabel.visibility = View.VISIBLE
                binding.noTransactionImage.visibility = View.VISIBLE
                Utils.Image.setImage(requireContext(), R.drawable.no_transaction, binding.noTransactionImage)
            }

            else -> {
                // An empty page after earlier pages keeps the rows already shown and leaves
                // loadedCount unchanged.
                binding.usedCoinList.visibility = View.VISIBLE
                binding.retryButton.visibility = View.GONE
                binding.noConnectionLabel.visibility = View.GONE
                binding.noTransactionLabel.visibility = View.GONE
                binding.noTransactionImage.visibility = View.GONE
            }
        }
    }

    /**
     * A null ConnectivityManager counts as no active network. Offline, only the retry button and
     * the label are shown, and the retry listener is set again on each failed check.
     */
    private fun checkNetworkAndLoad() {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        if (connectivityManager?.activeNetworkInfo != null) {
            setupRecyclerView()
        } else {
            binding.usedCoinList.visibility = View.GONE
            binding.usedCoinProgress.visibility = View.GONE
            binding.retryButton.visibility = View.VISIBLE
            binding.noConnectionLabel.visibility = View.VISIBLE
            binding.retryButton.setOnClickListener { onRetryClicked(it) }
        }
    }

    private fun onRetryClicked(view: View) {
        binding.retryButton.visibility = View.GONE
        binding.noConnectionLabel.visibility = View.GONE
        checkNetworkAndLoad()
    }

    /**
     * Each run adds another divider, scroll listener and observer, so it should run once per view.
     * checkNetworkAndLoad reaches it only after a network check succeeds.
     */
    private fun setupRecyclerView() {
        val manager = LinearLayoutManager(context)
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

        binding.usedCoinList.layoutManager = manager
        binding.usedCoinList.addItemDecoration(decoration)
        binding.usedCoinList.adapter = usedCoinAdapter

        // Loads the next page when scrolling down reaches the end of the list
        binding.usedCoinList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked. The first visible position plus the visible
                // child count reaching the item count means the end is on screen. For example,
                // with 20 items, first visible 14 and 6 children, 20 >= 20 requests the next page.
                if (dy > 0) {
                    val lm = recyclerView.layoutManager!!
                    val total = lm.itemCount
                    val currentLastItem = (lm as LinearLayoutManager).findFirstVisibleItemPosition()
                    val currentTotalCount = lm.childCount
                    if (currentTotalCount + currentLastItem >= total) {
                        // The footer loading bar also guards against duplicate requests until
                        // result handling hides it.
                        if (!usedCoinAdapter.isShowingLoading()) {
                            // Later pages must append to the adapter, not replace the rows already
                            // loaded. A request from offset 0 is the first page, which replaces the
                            // rows shown.
                            shouldReplace = loadedCount == 0
                            usedCoinAdapter.showLoadingBar()
                            userModel?.let {
                                viewModel.fetchUsedCoinHistory(
                                    it.id, KIND_USED_ALL,
                                    loadedCount, pageSize,
                                    it.sessionToken
                                )
                            }
                        }
                    }
                }
            }
        })
        binding.swipeRefresh.setOnRefreshListener { refreshData() }
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed.
        viewModel.result.observe(viewLifecycleOwner) { response ->
            if (response !== lastHandledResult) {
                lastHandledResult = response
                handleResource(response)
            }
        }
        // First page, from the offset 0 set in onViewCreated.
        userModel?.let {
            viewModel.fetchUsedCoinHistory(
                it.id, KIND_USED_ALL,
                loadedCount, pageSize,
                it.sessionToken
            )
        }
    }

    /**
     * Resetting the offset and the replace flag before the request makes the returned page replace
     * every row. showResults or the error path then stops the swipe spinner.
     */
    private fun refreshData() {
        loadedCount = 0
        shouldReplace = true
        userModel?.let {
            viewModel.fetchUsedCoinHistory(
                it.id, KIND_USED_ALL,
                loadedCount, pageSize,
                it.sessionToken
            )
        }
    }

    /**
     * Only SUCCESS and ERROR change the screen. Any other status, a SUCCESS with null data, or an
     * ERROR with a null error leaves the indicators as they are.
     */
    private fun handleResource(result: Resource<*>) {
        when (result.status) {
            Status.SUCCESS -> {
                val serverResponse = result.data as UsedCoinResultModel?
                serverResponse?.let {
                    // Only a body status of 200 updates the list; any other status inside a
                    // successful response only clears the progress, footer and refresh
                    // spinner.
                    if (it.status == 200) {
                        amplitudeEventTracker.trackAPIResponse("GET /coin/transactions", "success", "200", it.status.toString(), it.message)
                        showResults(it.result, shouldReplace)
                    } else {
                        binding.usedCoinProgress.visibility = View.GONE
                        binding.swipeRefresh.isRefreshing = false
                        usedCoinAdapter.hideLoadingBar()
                    }
                }
            }
            Status.ERROR -> {
                result.error?.let {
                    val serverError = ErrorResult.error(it)
                    amplitudeEventTracker.trackAPIResponse("GET /coin/transactions", "fail", serverError.httpResponseCode, serverError.status?.toString(), serverError.message)
                    // Falls back to a generic string when the error carries no message.
                    val msg = serverError.message ?: getString(R.string.label_something_went_wrong)
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
                    binding.swipeRefresh.isRefreshing = false
                    // A failed first page hides the full-screen progress. A failed later page
                    // removes only the footer loading bar, and the rows already loaded stay.
                    if (loadedCount == 0) {
                        binding.usedCoinProgress.visibility = View.GONE
                    } else {
                        usedCoinAdapter.hideLoadingBar()
                    }
                }
            }
            else -> {}
        }
    }
}
