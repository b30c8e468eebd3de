/*
 * Shows the current user's used-coin records as a paged list, with pull-to-refresh, an empty state
 * and a retry state for when there is no connection. After the view is created it reads the
 * current user and checks the network. Only when a user and an active network are both present
 * does initView set up the list, the ViewModel observer and the first request. Every request goes
 * through GetUsedCoinViewModel with skip and limit, and the observer passes each response to
 * bindData. The fields skip and isRefreshing are shared between the request paths and the
 * observer, so each path sets them before it sends a request.
 */
package com.quatatra.app.ui_kotlin.view.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration

import com.quatatra.app.R
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.bump_ads.ApiResponse
import com.quatatra.app.data.model.bump_ads.UsedCoinResult
import com.quatatra.app.data.model.bump_ads.UsedCoinResultModel
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl
import com.quatatra.app.misc.Utils
import com.quatatra.app.ui_kotlin.adapter.UsedCoinAdapter
import com.quatatra.app.ui_kotlin.viewmodel.GetUsedCoinViewModel
import com.quatatra.app.ui_kotlin.viewmodel.GetUsedCoinViewModelFactory

import io.reactivex.disposables.CompositeDisposable

import app.binding.UsedCoinBinding

class UsedCoinFragment : BaseFragment() {
    private lateinit var binding: UsedCoinBinding
    lateinit var getUsedCoinViewModel: GetUsedCoinViewModel
    lateinit var usedCoinAdapter: UsedCoinAdapter
    /**
     * Offset of the next request: the number of rows received since the last reload.
     */
    private var skip = 0
    /**
     * Page size sent with every request; nothing here changes it.
     */
    private var limit = 20
    /**
     * Read by the observer only when a response arrives, so it must be set before each request.
     * True makes the response replace the rows rather than append to them.
     */
    private var isRefreshing = true
    /**
     * Handed to every getUsedCoins call.
     */
    private val compositeDisposable = CompositeDisposable()
    private var userModel: UserModel? = null

    companion object {
        /**
         * Sent as the second argument of every getUsedCoins request.
         */
        const val ARGUMENT_USED_BUMP_AD = "used-bumpad"
    }

    /**
     * Runs on every successful response. It first hides the progress view, the refresh spinner and
     * the adapter's loading row, whatever the list holds.
     */
    private fun bindData(list: List<UsedCoinResult>?, refresh: Boolean) {
        binding.usedCoinProgress.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
        usedCoinAdapter.hideLoadingBar()

        if (list != null && list.isNotEmpty()) {
            binding.usedCoinList.visibility = View.VISIBLE
            binding.retryButton.visibility = View.GONE
            binding.noConnectionLabel.visibility = View.GONE
            binding.noTransactionLabel.visibility = View.GONE
            binding.noTransactionImage.visibility = View.GONE

            // The next request starts after every row received so far. For example, two full pages
            // of 20 rows give skip = 40. Rows that replace the list restart the count.
            if (refresh) skip = 0
            skip += list.size

            usedCoinAdapter.addData(list, refresh)
        } else {
            // An empty or null page with skip still 0 means nothing has been shown yet, so the
            // empty state appears. Otherwise the rows already loaded stay visible and the empty
            // page just ends paging.
            if (skip == 0) {
                binding.usedCoinList.visibility = View.GONE
                binding.retryButton.visibility = View.GONE
                binding.noConnectionLabel.visibility = View.GONE
                binding.noTransactionLabel.visibility = View.VISIBLE
                binding.noTransactionImage.visibility = View.VISIBLE
                binding.noTransactionImage.let { Utils.Image.setImage(mContext, R.drawable.no_transaction, it) }
            } else {
                binding.usedCoinList.visibility = View.VISIBLE
                binding.retryButton.visibility = View.GONE
                binding.noConnectionLabel.visibility = View.GONE
                binding.noTransactionLabel.visibility = View.GONE
                binding.noTransactionImage.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is stored before the root is returned; the other methods use the lateinit
        // binding and depend on this having run.
        return UsedCoinBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userModel = UserRepositoryImpl.getInstance().currentUser
        // Without a context and a user nothing is set up, so the adapter and ViewModel stay
        // uninitialized and no request is made.
        if (context != null && userModel != null) {
            checkNetWorkConnected()
        }
    }

    private fun checkNetWorkConnected() {
        val cm = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (cm?.activeNetworkInfo != null) {
            initView()
        } else {
            binding.usedCoinList.visibility = View.GONE
            binding.usedCoinProgress.visibility = View.GONE
            binding.retryButton.visibility = View.VISIBLE
            binding.noConnectionLabel.visibility = View.VISIBLE
            // Each tap hides the offline views and runs the check again. A failed check shows them
            // again and replaces this listener.
            binding.retryButton.setOnClickListener {
                binding.retryButton.visibility = View.GONE
                binding.noConnectionLabel.visibility = View.GONE
                checkNetWorkConnected()
            }
        }
    }

    private fun initView() {
        usedCoinAdapter = UsedCoinAdapter()

        val llm = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

        binding.usedCoinList.layoutManager = llm
        binding.usedCoinList.addItemDecoration(divider)
        binding.usedCoinList.adapter = usedCoinAdapter
        // Load the next page once the list is scrolled down to its end
        binding.usedCoinList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a page load.
                if (dy > 0) {
                    val visibleItemCount = recyclerView.layoutManager!!.childCount
                    val totalItemCount = recyclerView.layoutManager!!.itemCount
                    val pastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // For example, 10 attached children, first visible position 30 and 40 items:
                    // 10 + 30 >= 40, so the end has been reached.
                    if (visibleItemCount + pastVisibleItem >= totalItemCount) {
                        // While a page load is pending, its loading row blocks duplicate requests
                        // from further scroll events.
                        if (!usedCoinAdapter.isShowingLoading) {
                            // A paged load has to append its rows. Otherwise bindData would have
                            // the adapter replace the whole list with only the newest page. When
                            // skip is 0 the first page is requested, so it replaces the rows shown.
                            isRefreshing = skip == 0
                            usedCoinAdapter.showLoadingBar()

                            if (userModel != null) {
                                getUsedCoinViewModel.getUsedCoins(userModel!!.id, ARGUMENT_USED_BUMP_AD,
                                        skip, limit, userModel!!.sessionToken, compositeDisposable)
                            }
                        }
                    }
                }
            }
        })

        binding.swipeRefresh.setOnRefreshListener {
            // Resetting skip requests the first page again, and isRefreshing makes that page
            // replace the list.
            skip = 0
            isRefreshing = true

            if (userModel != null) {
                getUsedCoinViewModel.getUsedCoins(userModel!!.id, ARGUMENT_USED_BUMP_AD,
                        skip, limit, userModel!!.sessionToken, compositeDisposable)
            }
        }

        // The listeners above read this field only when they fire, after initView has returned.
        getUsedCoinViewModel = ViewModelProvider(this, GetUsedCoinViewModelFactory(mContext)).get(GetUsedCoinViewModel::class.java)
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        getUsedCoinViewModel.usedCoins().observe(viewLifecycleOwner) { usedCoinResultModelApiResponse: ApiResponse ->
            val result = usedCoinResultModelApiResponse.response
            if (result != null) {
                // Assumes every non-null response is a UsedCoinResultModel; any other type makes
                // the cast throw.
                val usedCoinResultModel: UsedCoinResultModel = result as UsedCoinResultModel
                bindData(usedCoinResultModel.result, isRefreshing)
            } else {
                // Uses the server's message when one is given, otherwise a generic error text.
                val message: String = usedCoinResultModelApiResponse.message
                        ?: getString(R.string.label_something_went_wrong)
                Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
                binding.swipeRefresh.isRefreshing = false

                // With skip at 0 the failed request was the first page, so the full-screen
                // progress is hidden. Otherwise it was a paged load, and its footer row is
                // removed.
                if (skip == 0) {
                    binding.usedCoinProgress.visibility = View.GONE
                } else {
                    usedCoinAdapter.hideLoadingBar()
                }
            }
        }

        // This loads the first page; the adapter is new and empty, so skip starts at 0 and
        // isRefreshing is true.
        skip = 0
        isRefreshing = true
        userModel?.let {
            getUsedCoinViewModel.getUsedCoins(it.id, ARGUMENT_USED_BUMP_AD,
                    skip, limit, it.sessionToken, compositeDisposable)
        }
    }
}
