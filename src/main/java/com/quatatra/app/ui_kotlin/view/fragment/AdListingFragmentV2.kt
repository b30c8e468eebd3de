/*
 * Shows one user's active ads as a paged two-column grid whose first and last rows are full width.
 * Every request goes through loadAd, which resets skip on a refresh and asks AdListViewModelV2 for
 * limit ads starting at skip. The handler on adListLiveData marks loved ads from LoveLocalStorage,
 * sums the bump counts, hands the page to AdListingAdapterV2 and advances skip. Two fields link
 * the request side to that handler: isRefreshing goes to the adapter with each page, and loading
 * stops the scroll listener from asking again before a response arrives. Swipe-to-refresh and
 * every onResume start again from the first page.
 */
package com.quatatra.app.ui_kotlin.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.b0
import androidx.lifecycle.t
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quatatra.app.R
import com.quatatra.app.data.model.AdListModel
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.active_inactive.AdCount
import com.quatatra.app.data.model.active_inactive.AdListing
import com.quatatra.app.data.model.active_inactive.Count
import com.quatatra.app.data.model.bump_ads.ApiResponse
import com.quatatra.app.data.repository_implementaion.AdRepositoryImpl
import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage
import com.quatatra.app.misc.Conts
import com.quatatra.app.ui.activity.ClassifiedViewActivity
import com.quatatra.app.ui_kotlin.adapter.AdListingAdapterV2
import com.quatatra.app.ui_kotlin.viewmodel.AdListViewModelV2
import com.quatatra.app.ui_kotlin.viewmodel.AdListViewModelV2Factory
import j.c.w.a

class AdListingFragmentV2 : BaseFragment() {
    lateinit var adListViewModelV2: AdListViewModelV2
    lateinit var adListingAdapterV2: AdListingAdapterV2

    /**
     * Read from the arguments in onCreate, and loadAd dereferences it with !!, so the fragment
     * must be built by newInstance or be given the same key.
     */
    private var userId: String? = null
    /**
     * Offset of the next page, equal to the number of ads received since the last refresh; after
     * two full pages it is 40.
     */
    private var skip = 0
    private var limit = 20
    private var compositeDisposable = a()
    /**
     * Set by loadAd for the current request and read by the response handler, which passes it to
     * addData and uses it to decide whether an empty page shows the empty message.
     */
    private var isRefreshing = false
    /**
     * True from a load-more request until any response arrives, so fast scrolling cannot start a
     * second page request.
     */
    private var loading = false


    companion object {
        const val ARGUMENT_USER_ID = "user id"

        @JvmStatic
        fun newInstance(userId: String): AdListingFragmentV2 {
            return AdListingFragmentV2().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_USER_ID, userId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arguments ->
            userId = arguments.getString(ARGUMENT_USER_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ad_listing_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adListingAdapterV2 = AdListingAdapterV2(typeface)

        val gridLayoutManager = GridLayoutManager(view.context, 2)
        // The first and last adapter positions span both columns and every other position takes
        // one; with 12 items, positions 0 and 11 are full width and positions 1 to 10 form five
        // rows of two.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.c() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0 || position == gridLayoutManager.itemCount - 1) {
                    2
                } else {
                    1
                }
            }
        };
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adListingAdapterV2
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.t() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can start paging, and the cast holds because
                // GridLayoutManager extends LinearLayoutManager.
                if (dy > 0) {
                    val visibleItemCount: Int = recyclerView.layoutManager!!.childCount
                    val totalItemCount: Int = recyclerView.layoutManager!!.itemCount
                    val pastVisibleItems: Int = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Loads more when the last item is on screen, no request is pending and at
                    // least one page's worth has arrived; for example, 3 visible items from
                    // position 17 of 20 give 20 >= 20, and skip 20 >= limit 20.
                    if (!loading && visibleItemCount + pastVisibleItems >= totalItemCount && skip >= limit) {
                        //load more data
                        loading = true
                        adListingAdapterV2.showLoadingBar()
                        loadAd(false)
                    }
                }
            }
        })
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { loadAd(true) }

        // Opens the ad detail screen with the tapped AdModel under a fully qualified extra key and
        // request code 100, and a null model does nothing.
        adListingAdapterV2.onClickItemView.h(viewLifecycleOwner, t { adModel: AdModel? ->
            adModel?.let {
                val intent = Intent(context, ClassifiedViewActivity::class.java)
                intent.putExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_AD", adModel)
                startActivityForResult(intent, 100)
            }
        });
        // Each tap starts a toggle in AdRepositoryImpl and passes its result to the adapter's
        // loveAd.
        adListingAdapterV2.onClickFavourite.h(viewLifecycleOwner, t { model: AdModel? ->
            AdRepositoryImpl.getInstance().toggleFavourite(model, view.context)
                    .h(viewLifecycleOwner, t {
                        this.adListingAdapterV2.loveAd(it)
                    })
        });

        val factory = AdListViewModelV2Factory(view.context)
        adListViewModelV2 = b0(this, factory).a(AdListViewModelV2::class.java)
        adListViewModelV2.adListLiveData.h(viewLifecycleOwner, t { response: ApiResponse ->
            requireView().findViewById<View>(R.id.progressBar).visibility = View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            loading = false
            adListingAdapterV2.hideLoadingBar()
            if (response.getResponse() != null) {
                val listing = response.getResponse() as AdListing
                val adCount: AdCount? = listing.adCount
                val adListModel: AdListModel? = listing.adListModel
                if (adCount != null && adListModel != null && !adListModel.adModelList.isNullOrEmpty()) {
                    requireView().findViewById<View>(R.id.recyclerView).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.textViewEmptyMessage).visibility = View.GONE
                    // Adds each Count entry's count into bumpCount, which goes to the adapter with
                    // the page; a null or empty list leaves it at 0.
                    var bumpCount = 0
                    if (!adCount.result.getCount().isNullOrEmpty()) {
                        for (demo: Count in adCount.result.getCount()) {
                            bumpCount += demo.getCount()
                        }
                    }
                    // Mark the ads the user has loved, as kept in local storage
                    for (adModel: AdModel in adListModel.adModelList) {
                        adModel.isMyLove = LoveLocalStorage.isLoved(adModel.objectId)
                    }
                    adListingAdapterV2.addData(isRefreshing, adListModel.adModelList, bumpCount)
                    // Advances skip by the number of ads received, so after a refresh that returns
                    // 20 ads the next request starts at offset 20.
                    skip += adListModel.adModelList.size
                } else if (isRefreshing || adListingAdapterV2.adModelList.size == 0) {
                    requireView().findViewById<View>(R.id.recyclerView).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.textViewEmptyMessage).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.textViewEmptyMessage).text = getText(R.string.label_empty_live_ads)
                }
            } else if (adListingAdapterV2.adModelList.size == 0) {
                requireView().findViewById<View>(R.id.recyclerView).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.textViewEmptyMessage).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textViewEmptyMessage).text = getText(R.string.no_network)
                requireView().findViewById<TextView>(R.id.textViewEmptyMessage).typeface = typeface
            } else {
                Toast.makeText(view.context, R.string.no_network, android.widget.Toast.LENGTH_LONG).show()
            }
        });
    }

    private fun loadAd(refreshing: Boolean) {
        // A refresh resets the offset so the request starts from the first ad, while load-more
        // keeps the current skip.
        isRefreshing = refreshing
        if (isRefreshing) {
            skip = 0
        }
        // Every request asks for ACTIVE ads, limit at a time, and passes the same
        // compositeDisposable.
        adListViewModelV2.getAdListing(userId!!, Conts.AdStatus.ACTIVE, skip, limit, compositeDisposable);
    }

    override fun onResume() {
        super.onResume();
        // Each resume, including the first one after creation, reloads from offset 0, so coming
        // back from the detail screen refreshes the list.
        loadAd(true);
    }

    override fun onDestroy() {
        if (!compositeDisposable.h()) {
            compositeDisposable.f();
        }
        super.onDestroy()
    }
}
