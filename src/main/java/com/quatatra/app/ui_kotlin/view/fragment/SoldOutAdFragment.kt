/*
 * Shows a paged list of a user's sold ads and opens an ad's detail screen when one is tapped.
 * onCreate picks the user id, either from the arguments or from the current user. onViewCreated
 * wires the adapter, the scroll paging, the click handling and the ViewModel observer. loadAd
 * sends requests through the ViewModel, and the observer turns each response into an empty message
 * or adapter data. The skip, loading and isRefreshing fields are shared between the request and
 * observer sides, and loadAd must not run before onViewCreated has set the ViewModel.
 */
package com.quatatra.app.ui_kotlin.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quatatra.app.R
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.active_inactive.AdListing
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl
import com.quatatra.app.misc.Conts
import com.quatatra.app.ui.activity.AdDetailViewActivity
import com.quatatra.app.ui_kotlin.adapter.SoldOutAdAdapter
import com.quatatra.app.ui_kotlin.viewmodel.SoldOutAdViewModel
import com.quatatra.app.ui_kotlin.viewmodel.SoldOutAdViewModelFactory

import io.reactivex.disposables.CompositeDisposable

import app.binding.FragmentSoldOutAdBinding

class SoldOutAdFragment : BaseFragment() {
    private lateinit var binding: FragmentSoldOutAdBinding

    private lateinit var soldOutAdViewModel: SoldOutAdViewModel

    lateinit var soldOutAdAdapter: SoldOutAdAdapter
    private var mCurrentUserModel: UserModel? = null
    private var userId: String? = null
    /**
     * Set when a next-page request starts and cleared when any response arrives, so repeated
     * scroll events don't send duplicate requests.
     */
    private var loading = false
    /**
     * Offset for the next page, equal to the number of ads received since the last refresh; after
     * pages of 20 and 20 it is 40.
     */
    private var skip = 0
    private var limit = 20
    /**
     * Remembers whether the pending request was a reset, so the observer tells the adapter to
     * replace its list rather than append to it.
     */
    private var isRefreshing = false
    /**
     * Handed to the ViewModel with each request and disposed in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        const val ARGUMENT_USER_ID = "user id"

        fun newInstance() = SoldOutAdFragment()

        fun newInstance(userId: String) = SoldOutAdFragment().apply {
            arguments = Bundle().apply {
                putCharSequence(ARGUMENT_USER_ID, userId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads back the id stored by newInstance(userId).
        arguments?.let {
            userId = requireArguments().getString(ARGUMENT_USER_ID)
        }

        context?.apply {
            // With no id argument, the current user's id is used; the !! throws if there is no
            // current user.
            if (userId == null) {
                mCurrentUserModel = UserRepositoryImpl.getInstance().currentUser
                this@SoldOutAdFragment.userId = mCurrentUserModel!!.id
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentSoldOutAdBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroy() {
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Each resume reloads from the first page, so the list is fresh after returning from the
        // detail screen.
        loadAd(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        soldOutAdAdapter = SoldOutAdAdapter(getTypeface())

        binding.recyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)

        binding.recyclerView.adapter = soldOutAdAdapter

        binding.refreshLayout.setOnRefreshListener { loadAd(true) }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    val visibleItemCount = recyclerView.layoutManager!!.childCount
                    val totalItemCount = recyclerView.layoutManager!!.itemCount
                    val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // Fires when the last visible row reaches the end of the list, and only once
                    // at least limit ads have arrived; a first page of 12 gives skip 12 < 20, so
                    // no further page is requested.
                    if (!loading && visibleItemCount + firstVisibleItemPosition >= totalItemCount && skip >= limit) {
                        loading = true
                        soldOutAdAdapter.showLoadingBar()
                        loadAd(false)
                    }
                }
            }
        })

        soldOutAdAdapter.onClickItemView.observe(viewLifecycleOwner, Observer { adModel ->
            adModel?.apply {
                val classifiedViewIntent = Intent(context, AdDetailViewActivity::class.java).apply {
                    putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", adModel)
                }
                // The detail screen gets the tapped ad and request code 100.
                startActivityForResult(classifiedViewIntent, 100)
            }
        })

        soldOutAdViewModel = ViewModelProvider(this, SoldOutAdViewModelFactory(view.context)).get(SoldOutAdViewModel::class.java)

        soldOutAdViewModel.soldOutAdLiveData.observe(viewLifecycleOwner, Observer { response ->
            binding.progressBar.visibility = View.GONE
            binding.refreshLayout.isRefreshing = false

            loading = false
            soldOutAdAdapter.hideLoadingBar()

            when (response.response) {
                // A null response is treated as a network failure: a full-screen message if
                // nothing is shown yet, otherwise a toast that keeps the current items.
                null -> {
                    if (this@SoldOutAdFragment.soldOutAdAdapter.adModelList.size == 0) {
                        binding.recyclerView.visibility = View.GONE
                        binding.emptyMessageView.visibility = View.VISIBLE
                        binding.emptyMessageView.text = getText(R.string.no_network)
                        binding.emptyMessageView.typeface = getTypeface()
                    } else {
                        Toast.makeText(view.context, R.string.no_network, Toast.LENGTH_LONG).show()
                    }
                }

                else -> {
                    var adCountValue = 0
                    val adListing = response.response as AdListing

                    val adCount = adListing.adCount
                    val adListModel = adListing.adListModel

                    if (adCount == null || adListModel == null || adListModel.data?.ads.isNullOrEmpty()) {
                        // An empty page replaces the list only on a refresh or when the list is
                        // empty, so an empty later page leaves the loaded ads in place.
                        if (this@SoldOutAdFragment.isRefreshing || this@SoldOutAdFragment.soldOutAdAdapter.adModelList.size == 0) {
                            binding.recyclerView.visibility = View.GONE
                            binding.emptyMessageView.visibility = View.VISIBLE
                            binding.emptyMessageView.text = getText(R.string.label_empty_sold_ads)
                        }
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.emptyMessageView.visibility = View.GONE

                        // Sums the per-item counts, for example 3 and 4 give 7, and passes the
                        // total to the adapter.
                        if (!adCount.result.count.isNullOrEmpty()) {
                            for (adCountItem in adCount.result.count) {
                                adCountValue += adCountItem.count
                            }
                        }

                        this@SoldOutAdFragment.soldOutAdAdapter.addData(isRefreshing, adListModel.data?.ads, adCountValue)

                        // Advances the offset by the number of ads actually received.
                        skip += adListModel.data?.ads?.size ?: 0
                    }
                }
            }
        })
    }

    /**
     * * This function is used to load sold Ad's
     */
    fun loadAd(isRefreshing: Boolean) {
        // Stored for the observer, which reads it when the response arrives.
        this.isRefreshing = isRefreshing

        if (isRefreshing) {
            skip = 0
        }

        // Relies on userId having been set in onCreate; the status and the current skip and limit
        // select the page.
        soldOutAdViewModel.getSoldOutAdList(userId!!, Conts.AdStatus.SOLD, skip, limit, compositeDisposable)
    }
}
