/*
 * Shows the current user's coin top-up history as a paged list, with pull-to-refresh, an empty
 * state, a no-connection state with retry and an optional success dialog. onViewCreated loads the
 * user and only then checks connectivity; a passing check runs initView, which builds the list,
 * wires the listeners, observes the view model and requests the first page. Every request goes
 * through getBoughtCoins, and each result comes back through the boughtCoins observer, which
 * passes the rows to bindData. The scroll listener, refresh listener, observer and bindData share
 * skip, the offset of the next page, and isRefreshing, which decides whether a page replaces or
 * extends the list.
 */
package com.quatatra.app.ui_kotlin.view.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration

import com.quatatra.app.R
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.bump_ads.ApiResponse
import com.quatatra.app.data.model.bump_ads.TopUpHistoryResult
import com.quatatra.app.data.model.bump_ads.TopUpHistoryResultModel
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.Utils
import com.quatatra.app.ui_kotlin.adapter.PurchaseCoinAdapter
import com.quatatra.app.ui_kotlin.viewmodel.GetBoughtCoinViewModel
import com.quatatra.app.ui_kotlin.viewmodel.GetBoughtCoinViewModelFactory

import io.reactivex.disposables.CompositeDisposable

import app.binding.FragmentPurchaseCoinBinding

class PurchaseCoinFragment : BaseFragment() {
    private lateinit var binding: FragmentPurchaseCoinBinding
    /**
     * Holds the subscriptions of every request passed to the view model and is disposed in
     * onDestroy.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var isRefreshing: Boolean = true
    /**
     * Page size sent with every request.
     */
    private var limit: Int = 20
    private var skip: Int = 0
    private var userModel: UserModel? = null
    /**
     * Read from the arguments in onViewCreated; when true, a success dialog follows a passing
     * connection check.
     */
    private var isTopUpSuccessful: Boolean = false

    lateinit var purchaseCoinAdapter: PurchaseCoinAdapter
    lateinit var getBoughtCoinViewModel: GetBoughtCoinViewModel
    /**
     * Hides every loading indicator, then picks one of three states. Rows received are shown and
     * counted into skip. No rows while skip is still 0 shows the empty-transaction screen. No rows
     * after earlier pages keeps the list as it is, since the history has no more rows to give.
     */
    private fun bindData(data: List<TopUpHistoryResult>?, clearData: Boolean) {
        binding.progressBar.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
        purchaseCoinAdapter.hideLoadingBar()
        when {
            !data.isNullOrEmpty() -> {
                binding.recyclerView.visibility = View.VISIBLE
                binding.retryButton.visibility = View.GONE
                binding.noConnectionLabel.visibility = View.GONE
                binding.noTransactionText.visibility = View.GONE
                binding.noTransactionImage.visibility = View.GONE
                // skip counts rows received, so the next page starts after them; e.g. two full
                // pages of 20 leave skip at 40. Rows that replace the list restart the count.
                if (clearData) skip = 0
                skip += data.size
                purchaseCoinAdapter.addData(data, clearData)
            }
            // Reached with an empty page on the first load or on a refresh, because both set skip
            // to 0 before the request.
            skip == 0 -> {
                binding.recyclerView.visibility = View.GONE
                binding.retryButton.visibility = View.GONE
                binding.noConnectionLabel.visibility = View.GONE
                binding.noTransactionText.visibility = View.VISIBLE
                binding.noTransactionImage.visibility = View.VISIBLE
                Utils.Image.setImage(context, R.drawable.no_transaction, binding.noTransactionImage)
            }
            else -> {
                binding.recyclerView.visibility = View.VISIBLE
                binding.retryButton.visibility = View.GONE
                binding.noConnectionLabel.visibility = View.GONE
                binding.noTransactionText.visibility = View.GONE
                binding.noTransactionImage.visibility = View.GONE
            }
        }
    }

    private fun initView() {
        purchaseCoinAdapter = PurchaseCoinAdapter(typeface)
        val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        val divider = DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL)

        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(divider)
            adapter = purchaseCoinAdapter
            // Loads the next page once the list is scrolled down to its end
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only downward scrolls can reach the end. For example, with 8 rows visible,
                    // the first at position 12 and 20 rows in the adapter, 8 + 12 >= 20 starts a
                    // load.
                    if (dy > 0) {
                        val visibleItemCount = recyclerView.layoutManager!!.childCount
                        val totalItemCount = recyclerView.layoutManager!!.itemCount
                        val firstVisibleItemPosition =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                            // The adapter's loading row doubles as the in-flight flag, so further
                            // scroll events while a page loads send no duplicate request.
                            if (!purchaseCoinAdapter.isShowingLoading) {
                                // Marks this as an append, so bindData adds the page to the list
                                // instead of replacing it. When skip is 0 the first page is
                                // requested, so it replaces the rows shown.
                                isRefreshing = skip == 0
                                purchaseCoinAdapter.showLoadingBar()
                                getBoughtCoinViewModel.getBoughtCoins(
                                    userModel!!.id,
                                    ARGUMENT_TOP_UP_USER,
                                    skip,
                                    limit,
                                    userModel!!.sessionToken,
                                    compositeDisposable
                                )
                            }
                        }
                    }
                }
            })
        }

        // Each emission from the adapter starts the intent held in Conts; if no installed app can
        // handle it, a short toast is shown instead of letting the exception end the screen.
        purchaseCoinAdapter.getConnectToQuataTraAdmin().observe(viewLifecycleOwner, Observer<String> { _ ->
            try {
                startActivity(Conts.ONE_KYAT_FACEBOOK_PAGE_INTENT)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(
                    requireContext(),
                    R.string.activity_setting_label_need_facebook_messenger_to_contact_admin,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

        // Pull-to-refresh restarts at offset 0 with isRefreshing set, so bindData replaces the
        // rows and resets skip.
        binding.refreshLayout.setOnRefreshListener {
            skip = 0
            isRefreshing = true
            getBoughtCoinViewModel.getBoughtCoins(
                userModel!!.id,
                ARGUMENT_TOP_UP_USER,
                skip,
                limit,
                userModel!!.sessionToken,
                compositeDisposable
            )
        }

        // Scoped to this fragment; the factory receives mContext.
        getBoughtCoinViewModel = ViewModelProvider(
            this,
            GetBoughtCoinViewModelFactory(mContext)
        ).get(GetBoughtCoinViewModel::class.java)

        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed. A response
        // is cast to TopUpHistoryResultModel, and isRefreshing, set just before the request, tells
        // bindData whether to replace or append.
        getBoughtCoinViewModel.boughtCoins().observe(viewLifecycleOwner, Observer<ApiResponse> {
            when {
                it.response != null -> {
                    val responseBody = it.response as TopUpHistoryResultModel
                    bindData(responseBody.result, isRefreshing)
                }
                else -> {
                    val message = it.message ?: getString(R.string.label_something_went_wrong)
                    Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
                    binding.refreshLayout.isRefreshing = false
                    if (skip == 0) {
                        binding.progressBar.visibility = View.GONE
                    } else {
                        purchaseCoinAdapter.hideLoadingBar()
                    }
                }
            }
        })
        // First page load; the adapter is new and empty, so skip starts at 0 and isRefreshing is
        // true.
        skip = 0
        isRefreshing = true
        getBoughtCoinViewModel.getBoughtCoins(
            userModel!!.id,
            ARGUMENT_TOP_UP_USER,
            skip,
            limit,
            userModel!!.sessionToken,
            compositeDisposable
        )
    }

    /**
     * Checks for an active network. With one, it builds the screen through initView and shows the
     * success dialog if one was requested. Without one, it shows the no-connection label and a
     * retry button. Retry hides both and runs the check again, so initView runs only after a check
     * that finds a network.
     */
    private fun isNetWorkConnected() {
        val connectivityManager =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        when {
            // activeNetworkInfo is null when no network is active, and a null ConnectivityManager
            // also counts as offline.
            connectivityManager?.activeNetworkInfo != null -> {
                initView()
                if (isTopUpSuccessful) {
                    showTopUpSuccessFulPopUp()
                }
            }
            else -> {
                binding.recyclerView.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.retryButton.visibility = View.VISIBLE
                binding.noConnectionLabel.visibility = View.VISIBLE

                binding.retryButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        binding.retryButton.visibility = View.GONE
                        binding.noConnectionLabel.visibility = View.GONE
                        isNetWorkConnected()
                    }
                })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentPurchaseCoinBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userModel = UserRepositoryImpl.getInstance().getCurrentUser()

        if (arguments != null) {
            // getBoolean returns false when the key is absent.
            isTopUpSuccessful = requireArguments().getBoolean(ARGUMENT_IS_TOP_UP_SUCCESSFUL)
        }
        // initView and its listeners dereference userModel with !!. Without a current user or a
        // context, nothing is requested and the layout stays as inflated.
        if (context != null && userModel != null) {
            isNetWorkConnected()
        }
    }

    /**
     * Disposing here cancels pending requests; once disposed, a CompositeDisposable also disposes
     * anything added to it later.
     */
    override fun onDestroy() {
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        super.onDestroy()
    }

    private fun showTopUpSuccessFulPopUp() {
        // Casts mContext to Activity, so this throws ClassCastException unless mContext is an
        // Activity. The dialog offers only an OK button.
        DialogBuilder()
            .buildActivity(mContext as Activity)
            .setTitle(getString(R.string.label_title_top_up_successful))
            .setMessage(getString(R.string.label_body_top_up_successful))
            .setOkText(getString(R.string.Ok))
            .showCancel(false)
            .setTypeface(typeface)
            .show()
    }

    companion object {
        const val ARGUMENT_IS_TOP_UP_SUCCESSFUL = "Top Up successful"
        /**
         * Passed as the second argument of every getBoughtCoins call.
         */
        const val ARGUMENT_TOP_UP_USER = "topup-user"

        /**
         * Creates the fragment with the success flag stored in its arguments under
         * ARGUMENT_IS_TOP_UP_SUCCESSFUL, which onViewCreated reads back.
         */
        fun newInstance(isTopUpSuccessful: Boolean): PurchaseCoinFragment {
            return PurchaseCoinFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARGUMENT_IS_TOP_UP_SUCCESSFUL, isTopUpSuccessful)
                }
            }
        }
    }
}
