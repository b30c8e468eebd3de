/*
 * Shows the signed-in user's coin top-up history as a paged list. Once a network is found, the
 * list is set up and the first page is requested from the view model. More pages are requested as
 * the user scrolls to the bottom, and each result comes back through an observed LiveData to be
 * rendered or shown as an error. The fields loadedCount and replaceList are shared by the scroll
 * listener, pull-to-refresh and the result handler. An optional argument shows a top-up success
 * dialog after the list is set up.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.R
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.bump_ads.TopUpHistoryResult
import com.quatatra.app.data.model.bump_ads.TopUpHistoryResultModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.Utils
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentPurchaseCoinBinding
import javax.inject.Inject
import com.quatatra.app.mvvm.data.repository.UserRepository
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

@AndroidEntryPoint
class PurchaseCoinHistoryFragment : Hilt_PurchaseCoinHistoryFragment() {

    /**
     * This field outlives the view, so onDestroyView detaches it from the RecyclerView.
     */
    @Inject
    lateinit var purchaseCoinAdapter: PurchaseCoinAdapter

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Stays null until onViewCreated. Loading starts only when it is non-null, which is what the
     * later !! uses rely on.
     */
    private var userModel: UserModel? = null

    /**
     * Counts the rows received so far and is sent as the offset of the next request. After two
     * pages of 20 it is 40, so the next request starts at 40; refresh resets it to 0.
     */
    private var loadedCount = 0

    /**
     * Read from the arguments under the key that newInstance writes.
     */
    private var showSuccessDialog: Boolean = false

    private var _binding: FragmentPurchaseCoinBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: PurchaseCoinHistoryViewModel by viewModels()

    /**
     * Sent as the row limit of every request.
     */
    private var pageSize = 20
    /**
     * When true, the next rendered page replaces the adapter's rows; when false, the page is
     * appended.
     */
    private var replaceList = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPurchaseCoinBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userModel = userRepository.getCurrentUser()

        // getBoolean gives false when the key is absent.
        arguments?.let {
            showSuccessDialog = requireArguments().getBoolean("Top Up successful")
        }

        //Load if connection available
        if (context != null && userModel != null) {
            loadIfConnected()
        }
    }

    /**
     * Always stops both loading indicators first. An empty page with nothing loaded yet shows the
     * empty-state views. An empty page after earlier rows marks the end of the list, so the
     * existing rows stay visible.
     */
    private fun renderHistory(coinHistory: List<TopUpHistoryResult>?, replaceList: Boolean) {
        binding.progressBar.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false

        purchaseCoinAdapter.hideLoadingFooter()

        if (coinHistory == null || coinHistory.isEmpty()) {
            if (loadedCount == 0) {
                binding.recyclerView.visibility = View.GONE
                binding.retryButton.visibility = View.GONE
                binding.noConnectionLabel.visibility = View.GONE
                binding.noTransactionText.typeface = typeface
                binding.noTransactionText.visibility = View.VISIBLE
                binding.noTransactionImage.visibility = View.VISIBLE
                Utils.Image.setImage(context, R.drawable.no_transaction, binding.noTransactionImage)
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.retryButton.visibility = View.GONE
                binding.noConnectionLabel.visibility = View.GONE
                binding.noTransactionText.visibility = View.GONE
                binding.noTransactionImage.visibility = View.GONE
            }
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.retryButton.visibility = View.GONE
            binding.noConnectionLabel.visibility = View.GONE
            binding.noTransactionText.visibility = View.GONE
            binding.noTransactionImage.visibility = View.GONE

            // A full page of 20 after 20 rows raises the offset to 40 for the next scroll request.
            loadedCount += coinHistory.size
            purchaseCoinAdapter.setItems(coinHistory, replaceList)
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.adapter = purchaseCoinAdapter
        purchaseCoinAdapter.setTypeface(typeface)
        // Triggers loading of the next page when the user scrolls down to the last row.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling up never requests a page.
                if (dy > 0) {
                    val visibleItemCount =
                        recyclerView.layoutManager!!.childCount
                    val totalItemCount =
                        recyclerView.layoutManager!!.itemCount
                    val firstVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // With 5 children visible from position 15 out of 20 items, 5 + 15 >= 20, so
                    // the last row is on screen.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                        // The footer doubles as the in-flight flag, so repeated scroll events do
                        // not start duplicate requests.
                        if (!purchaseCoinAdapter.isLoadingFooterShown()) {
                            // Marks the next result as a page to append; onHistoryResult reads
                            // this shared flag, so a refresh started afterwards switches it back
                            // to replace. A request from offset 0 is the first page, which
                            // replaces the rows shown.
                            this@PurchaseCoinHistoryFragment.replaceList = loadedCount == 0
                            purchaseCoinAdapter.showLoadingFooter()
                            viewModel.fetchHistory(userModel!!.getId(), "topup-user", loadedCount, pageSize, userModel!!.sessionToken)
                        }
                    }
                }
            }
        })

        purchaseCoinAdapter.clickEvent.observe(viewLifecycleOwner) { messenger ->
            openMessenger(messenger)
        }

        binding.refreshLayout.setOnRefreshListener { reloadFirstPage() }

        // The observer is registered before the first fetch, so the first result is delivered to
        // onHistoryResult.
        viewModel.getHistory().observe(viewLifecycleOwner, Observer {
            onHistoryResult(it)
        })

        // First request, from offset 0, with replaceList still at its initial true.
        viewModel.fetchHistory(userModel!!.id, "topup-user", loadedCount, pageSize, userModel!!.sessionToken)
    }

    private fun openMessenger(messenger: String) {
        // The messenger argument is not used; the same constant intent is always started.
        try {
            startActivity(Conts.ONE_KYAT_FACEBOOK_PAGE_INTENT)
        } catch (notFound: ActivityNotFoundException) {
            Toast.makeText(
                requireActivity(),
                R.string.activity_setting_label_need_facebook_messenger_to_contact_admin,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * On pull-to-refresh, restarts from offset 0 and replaces the list; renderHistory then counts
     * the new page from zero.
     */
    private fun reloadFirstPage() {
        loadedCount = 0
        replaceList = true
        viewModel.fetchHistory(userModel!!.id, "topup-user", loadedCount, pageSize, userModel!!.sessionToken)
    }

    /**
     * Only a success carrying status 200 is rendered; any other success is ignored and leaves the
     * indicators running. Loading states change nothing.
     */
    private fun onHistoryResult(it: Resource<Any?>) {
        when (it.status) {
            Status.SUCCESS -> {
                val result = it.data as TopUpHistoryResultModel?
                if (result != null && result.status == 200) {
                    amplitudeEventTracker.trackAPIResponse(
                        "GET /coin/transactions",
                        "success",
                        "200",
                        result.status.toString(),
                        result.message
                    )

                    renderHistory(result.result, replaceList)
                }
            }
            Status.ERROR -> {
                // The raw error is mapped to an ErrorResult. If the error is null, no toast is
                // shown and the indicators stay as they are.
                val errorResult = it.error?.let { it1 -> ErrorResult.error(it1) }
                if (errorResult != null) {
                    amplitudeEventTracker.trackAPIResponse(
                        "GET /coin/transactions",
                        "fail",
                        errorResult.httpResponseCode,
                        errorResult.status?.toString(),
                        errorResult.message
                    )

                    val message =
                        errorResult.message ?: getString(R.string.label_something_went_wrong)
                    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                    binding.refreshLayout.isRefreshing = false

                    // When nothing has loaded yet, the error came from the first page and its
                    // spinner is hidden. Otherwise it came from a scroll request, and its footer
                    // is hidden.
                    if (loadedCount == 0)
                        binding.progressBar.visibility = View.GONE
                    else
                        purchaseCoinAdapter.hideLoadingFooter()
                }
            }
            Status.LOADING -> {
            }
        }
    }

    /**
     * A null activeNetworkInfo is treated as offline, and the retry views replace the list.
     */
    private fun loadIfConnected() {
        //check connectivity
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connectivityManager?.activeNetworkInfo
        if (networkInfo == null) {
            binding.recyclerView.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.retryButton.visibility = View.VISIBLE
            binding.noConnectionLabel.visibility = View.VISIBLE
            binding.retryButton.setOnClickListener {
                onRetryClicked(it)
            }
            return
        }

        // Runs only when connected, so the list, observers and first request are all set up
        // together.
        setupRecyclerView()

        // The dialog appears only after the connectivity check passes, not while offline.
        if (showSuccessDialog) {
            showTopUpSuccessDialog()
        }
    }

    /**
     * Hides the offline views and checks again; if still offline, loadIfConnected shows them
     * again.
     */
    private fun onRetryClicked(it: View?) {
        binding.retryButton.visibility = View.GONE
        binding.noConnectionLabel.visibility = View.GONE
        loadIfConnected()
    }

    private fun showTopUpSuccessDialog() {
        // Unicode mode is chosen when the stored typeface preference equals the default typeface
        // constant.
        DialogBuilder()
            .buildActivity(requireActivity())
            .isUnicode(localRepository.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT)
            .setTitle(getString(R.string.label_title_top_up_successful))
            .setMessage(getString(R.string.label_body_top_up_successful))
            .setOkText(
                getString(R.string.Ok)
            )
            .showCancel(false)
            .setTypeface(typeface)
            .show()
    }

    companion object Factory {
        /**
         * Stores the flag under the same key that onViewCreated reads.
         */
        fun newInstance(showSuccessDialog: Boolean): PurchaseCoinHistoryFragment {
            val fragment = PurchaseCoinHistoryFragment()
            val bundle = Bundle()
            bundle.putBoolean("Top Up successful", showSuccessDialog)
            fragment.arguments = bundle
            return fragment
        }
    }

}
