/*
 * Shows the signed-in user's hidden ads as a paged, pull-to-refresh list and lets the user put a
 * hidden ad back live. Listing requests go through HiddenAdViewModel with skip and limit. The
 * hiddenAdLiveData callback fills the adapter, advances skip, and chooses between the list, an
 * empty message and a network error. A "live" tap calls hiddenAdToLiveAd, and its result callback
 * either records analytics, deducts coins and updates the adapter, or opens AdInsertLimitActivity
 * when the server reports the live-ad limit. The result of that activity retries the same call
 * with a coin amount.
 */
package com.quatatra.app.ui_kotlin.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.b0
import androidx.lifecycle.t
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.active_inactive.AdListing
import com.quatatra.app.data.repository_implementaion.AdRepositoryImpl
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl
import com.quatatra.app.data.repository_implementaion.local.LocalRepo
import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil
import com.quatatra.app.event_tracker.ActiveInActiveAmplitudeEventTracker
import com.quatatra.app.event_tracker.PurchaseExtraAdFirebaseEventTracker
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.Utils
import com.quatatra.app.ui.activity.ClassifiedViewActivity
import com.quatatra.app.ui_kotlin.adapter.HiddenAdAdapter
import com.quatatra.app.ui_kotlin.view.activity.AdInsertLimitActivity
import com.quatatra.app.ui_kotlin.viewmodel.HiddenAdViewModel
import com.quatatra.app.ui_kotlin.viewmodel.HiddenAdViewModelFactory

import j.c.w.a

/**
 * Shares the paging cursor, the ad being switched live and the pending coin amount as fields read
 * by click handlers, result callbacks and onActivityResult.
 */
class HiddenAdFragment : BaseFragment() {

    private lateinit var hiddenAdAdapter: HiddenAdAdapter

    private lateinit var hiddenAdViewModel: HiddenAdViewModel
    private val compositeDisposable = a()

    /**
     * Page size for every listing request.
     */
    private var limit = 20
    /**
     * Offset of the next page, equal to the number of ads received since the last refresh; after
     * two full pages it is 40.
     */
    private var skip = 0
    /**
     * Read by the listing callback after the response arrives, so loadAd must set it before
     * sending the request.
     */
    private var isRefreshing = false
    /**
     * Set when the scroll listener asks for another page and cleared by the listing callback, so
     * only one page request runs at a time.
     */
    private var loading = false
    /**
     * Filled asynchronously by getCategories; if it is still empty when a page arrives, those ads
     * get no category image from here.
     */
    private var categoryList: MutableList<CategoriesModel.CategoryModel> = ArrayList()
    /**
     * Coins paid on the limit screen for the current live attempt; deducted from the stored
     * balance on success and then reset to 0.
     */
    private var coinAmount = 0
    /**
     * Read once in onCreate; loadAd dereferences it with !!, so the screen expects a signed-in
     * user.
     */
    private var mCurrentUserModel: UserModel? = null
    /**
     * The ad most recently sent to hiddenAdToLiveAd, kept so the result callback knows which ad
     * the response belongs to.
     */
    private var adModel: AdModel? = null
    /**
     * Set from the limit screen's result so that the extra-purchase events fire once for the next
     * live result, then cleared.
     */
    private var purchaseExtraAd = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hiddenAdAdapter = HiddenAdAdapter(typeface)
        val layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewHiddenAd).run {
            this.layoutManager = layoutManager
            this.adapter = hiddenAdAdapter
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutHiddenAd)
            .setOnRefreshListener {
                loadAd(true)
            }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewHiddenAd)
            .addOnScrollListener(object : RecyclerView.t() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Only downward scrolls can trigger paging.
                    if (dy > 0) {
                        //Check for scroll down
                        val totalItemCount = recyclerView.layoutManager!!.itemCount
                        // First visible index plus the visible child count gives one past the last
                        // visible item; with the first visible item at 15, 5 children and 20
                        // items, 20 >= 20 loads the next page. The check skip >= limit stops a
                        // first page shorter than limit (for example 12 ads) from ever requesting
                        // more.
                        val lastVisiblePosition = (recyclerView.layoutManager!!.childCount + (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
                        if (!loading) {
                            if (lastVisiblePosition >= totalItemCount && skip >= limit) {
                                // Set before the request so that further scroll events during the
                                // request do not queue duplicate pages.
                                loading = true

                                hiddenAdAdapter.showLoadingBar()
                                loadAd(false)
                            }
                        }
                    }
                }
            })

        // Opens the detail screen for a result so that a deletion made there can be removed from
        // this list in onActivityResult.
        hiddenAdAdapter.onClickItemView.h(viewLifecycleOwner, t { adModel ->
            adModel?.let {
                val intent = Intent(context, ClassifiedViewActivity::class.java)
                intent.putExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_AD", it)
                startActivityForResult(intent, REQUEST_CODE_VIEW_AD_DETAIL)
            }
        })

        hiddenAdAdapter.onClickLiveAd.h(viewLifecycleOwner, t { adModel ->
            adModel?.let {
                DialogUtil.on().showProgressDialog(typeface, view.context)
                // Stored before the request because the result callback reads the ad from this
                // field, not from the response.
                this.adModel = adModel

                if (mCurrentUserModel?.sessionToken != null) {
                    // The false flag marks a direct tap; the retry from onActivityResult passes
                    // true.
                    hiddenAdViewModel.hiddenAdToLiveAd(
                        mCurrentUserModel?.sessionToken!!,
                        adModel.objectId,
                        Conts.AdStatus.ACTIVE, false, compositeDisposable
                    )
                }
            }
        })

        hiddenAdAdapter.onClickFavourite.h(viewLifecycleOwner, t {
            // The toggled ad returned by the repository is passed back to the adapter to update
            // its favourite state.
            AdRepositoryImpl.getInstance().toggleFavourite(it, view.context)
                .h(viewLifecycleOwner, t { adModel ->
                    hiddenAdAdapter.loveAd(adModel)
                })
        })

        val hiddenAdViewModelFactory = HiddenAdViewModelFactory(view.context)
        // Created after the click handlers are wired but before onResume, which is the first
        // caller of loadAd.
        hiddenAdViewModel = b0(this, hiddenAdViewModelFactory).a(HiddenAdViewModel::class.java)

        // All three loading indicators are cleared first, whatever the outcome.
        hiddenAdViewModel.hiddenAdLiveData.h(viewLifecycleOwner, t { apiResponse ->
            requireView().findViewById<ProgressBar>(R.id.progressBarHiddenAd).visibility =
                View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutHiddenAd)
                .isRefreshing = false
            loading = false
            hiddenAdAdapter.hideLoadingBar()

            if (apiResponse.response != null) {
                // The response is cast to AdListing.
                val adListing = apiResponse.response as AdListing
                val adCount = adListing.adCount
                val adListModel = adListing.adListModel
                if (adCount != null && adListModel != null &&
                    !adListModel.adModelList.isNullOrEmpty()
                ) {
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewHiddenAd)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.textViewEmptyMessage)
                        .setVisibility(View.GONE)

                    // Attaches a category image by matching categoryId to the ad's category; an ad
                    // with no match gets null.
                    for (adModel in adListModel.adModelList) {
                        if (categoryList.isNotEmpty()) {
                            adModel.categoryImageUrl =
                                categoryList.find { it.categoryId == adModel.category }?.image
                        }
                    }

                    // Sums the per-entry counts into one total for the adapter; entries of 3 and 5
                    // give 8, and a null or empty list gives 0.
                    var count = 0
                    val countResult = adCount.result.count
                    if (!countResult.isNullOrEmpty())
                        for (c in adCount.result.count) count += c.count

                    for (adModel in adListModel.adModelList) {
                        // The favourite flag comes from local storage, not from the server
                        // response.
                        adModel.isMyLove = LoveLocalStorage.isLoved(adModel.objectId)
                    }

                    hiddenAdAdapter.addData(isRefreshing, adListModel.adModelList, count)
                    // Advances by the real page size, not by limit, so a short page leaves skip
                    // below the next multiple of limit.
                    skip += adListModel.adModelList.size
                } else if (isRefreshing || hiddenAdAdapter.adModelList.size == 0) {
                    // On refresh, an empty list is passed with true so that the previously shown
                    // ads are replaced.
                    if (isRefreshing) hiddenAdAdapter.addData(true, ArrayList(), 0)
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewHiddenAd)
                        .setVisibility(View.GONE)
                    requireView().findViewById<TextView>(R.id.textViewEmptyMessage)
                        .run {
                            visibility = View.VISIBLE
                            text = getText(R.string.label_empty_hidden_ads)
                        }
                }
            } else if (hiddenAdAdapter.adModelList.size == 0) {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewHiddenAd)
                    .setVisibility(View.GONE)
                requireView().findViewById<TextView>(R.id.textViewEmptyMessage)
                    .run {
                        visibility = View.VISIBLE
                        text = getText(R.string.no_network)
                        setTypeface(this@HiddenAdFragment.typeface)
                    }
            } else Toast.makeText(view.context, R.string.no_network, Toast.LENGTH_LONG).show()
        })

        // Handles the result of a live request from either a direct tap or the retry after the
        // limit screen.
        hiddenAdViewModel.hiddenAdToLiveAdLiveData.h(viewLifecycleOwner, t { apiResponse ->
            DialogUtil.on().hideProgressDialog()
            // Success needs both a response and the stored ad.
            if (apiResponse.response != null && adModel != null) {
                val categorySlug =
                    Utils.getCategorySlug(requireContext(), adModel!!.category)
                ActiveInActiveAmplitudeEventTracker.getInstance()
                    .trackLiveORHideAdConfirm(
                        Conts.AdStatus.ACTIVE,
                        "Success",
                        "Profile",
                        adModel!!.isPaid,
                        categorySlug,
                        coinAmount
                    )
                val purchaseExtraAdFirebaseEventTracker =
                    PurchaseExtraAdFirebaseEventTracker.newInstance(
                        requireContext()
                    )
                purchaseExtraAdFirebaseEventTracker.liveAdConfirm(
                    "profile",
                    adModel!!.isPaid,
                    "success",
                    categorySlug
                )
                if (purchaseExtraAd) {
                    purchaseExtraAd = false
                    ActiveInActiveAmplitudeEventTracker.getInstance()
                        .trackPurchaseExtraAdConfirm(
                            "Success",
                            categorySlug,
                            coinAmount,
                            "Change Live Ad"
                        )
                    val purchaseExtraAdFirebaseEventTracker2 =
                        PurchaseExtraAdFirebaseEventTracker.newInstance(
                            view.context
                        )
                    purchaseExtraAdFirebaseEventTracker2.purchaseExtraAdConfirm(
                        "success",
                        categorySlug
                    )
                }
                // Deducts the paid coins from the stored balance, for example 50 - 10 leaves 40,
                // and resets coinAmount so that a later direct tap deducts nothing.
                if (coinAmount > 0) {
                    SharedPrefUtil.writeInteger(
                        "current coin balance",
                        SharedPrefUtil.readIntDefaultMinusOne("current coin balance") - coinAmount
                    )
                    coinAmount = 0
                }
                // The adapter is told which ad went live.
                hiddenAdAdapter.hiddenAdToLiveAd(adModel!!)
            } else {
                // When no ad is stored, the category slug is null.
                val categorySlug = if (adModel != null) Utils.getCategorySlug(
                    requireContext(),
                    adModel!!.category
                ) else null
                ActiveInActiveAmplitudeEventTracker.getInstance()
                    .trackLiveORHideAdConfirm(
                        Conts.AdStatus.ACTIVE, "Fail", "Profile",
                        adModel!!.isPaid, categorySlug, coinAmount
                    )
                val purchaseExtraAdFirebaseEventTracker =
                    PurchaseExtraAdFirebaseEventTracker.newInstance(
                        requireContext()
                    )
                purchaseExtraAdFirebaseEventTracker.liveAdConfirm(
                    "profile",
                    adModel!!.isPaid,
                    "fail",
                    categorySlug
                )
                if (purchaseExtraAd) {
                    purchaseExtraAd = false
                    ActiveInActiveAmplitudeEventTracker.getInstance()
                        .trackPurchaseExtraAdConfirm(
                            "Success",
                            categorySlug,
                            coinAmount,
                            "Change Live Ad"
                        )
                    val purchaseExtraAdFirebaseEventTracker2 =
                        PurchaseExtraAdFirebaseEventTracker.newInstance(
                            view.context
                        )
                    purchaseExtraAdFirebaseEventTracker2.purchaseExtraAdConfirm(
                        "success",
                        categorySlug
                    )
                }
                // Matches the limit code as a substring of statusCode; "111" opens the limit
                // screen, and any other failure shows the network toast.
                if (apiResponse.statusCode != null && apiResponse.statusCode!!.contains(
                        RESPONSE_CODE_EXCEED_AD_LIVE_LIMIT.toString()
                    )
                ) {
                    val intent = Intent(context, AdInsertLimitActivity::class.java)
                    // Passes the ad so that the limit screen can return it under the same key,
                    // which onActivityResult reads.
                    intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.AdInsertLimitActivity.ARGUMENT_AD", adModel)
                    intent.putExtra("which screen come from", "Change Live Ad")
                    startActivityForResult(
                        intent,
                        REQUEST_CODE_EXCEED_LIVE_AD_LIMIT
                    )
                } else Toast.makeText(view.context, R.string.no_network, Toast.LENGTH_LONG)
                    .show()
            }
        })

        getCategories()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout holding the list, swipe layout, progress bar and empty-message text.
        return inflater.inflate(R.layout.fragment_hidden_ad, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The current user is read once, only when a context is available.
        if (context != null)
            mCurrentUserModel = UserRepositoryImpl.getInstance(context!!).currentUser
    }

    override fun onDestroy() {
        if (!compositeDisposable.h()) compositeDisposable.f()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Each resume, including a return from the detail or limit screen, reloads the first page.
        loadAd(true)
    }

    private fun getCategories() {
        // If the local repository has no categories, categoryList stays empty and ads get no
        // category images.
        LocalRepo.getInstance(requireContext()).categories?.let { categories ->
            compositeDisposable.b(
                categories.N({ categoryModels ->
                    if (!categoryModels.isNullOrEmpty()) categoryList.addAll(categoryModels)
                }, {
                    // loading errors are ignored
                })
            )
        }
    }

    private fun loadAd(isRefreshing: Boolean) {
        this.isRefreshing = isRefreshing
        // A refresh restarts paging from offset 0.
        if (this.isRefreshing) skip = 0
        // Requests ads with the hidden status for the current user's id, using the current offset
        // and page size.
        hiddenAdViewModel.getHiddenAdListing(
            mCurrentUserModel!!.id,
            Conts.AdStatus.HIDDEN, skip, limit, compositeDisposable
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_VIEW_AD_DETAIL -> {
                // The detail screen reports a deletion with RESULT_CODE_DELETE_AD and the deleted
                // ad as an extra.
                if (resultCode == RESULT_CODE_DELETE_AD && data != null) {
                    val adModel = data.getParcelableExtra<AdModel>("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_AD")
                    adModel?.let {
                        hiddenAdAdapter.deleteAd(it)
                    }
                }
            }

            REQUEST_CODE_EXCEED_LIVE_AD_LIMIT -> {
                // After the user pays on the limit screen, the same ad is sent live again with the
                // paid coin amount and the true flag.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val adModel = data.getParcelableExtra<AdModel>("com.quatatra.app.ui_kotlin.view.activity.AdInsertLimitActivity.ARGUMENT_AD")
                    val coinAmount = data.getIntExtra(
                        "com.quatatra.app.ui_kotlin.view.activity.AdInsertLimitActivity.ARGUMENT_COIN_AMOUNT",
                        0
                    )
                    // Defaults to false when the limit screen does not send the flag.
                    purchaseExtraAd = data.getBooleanExtra("for purchase extra ad", false)
                    adModel?.let {
                        if (mCurrentUserModel?.sessionToken != null) {
                            // Stored only when a session token exists, so the result callback and
                            // coin deduction match the request actually sent.
                            this.adModel = adModel
                            this.coinAmount = coinAmount
                            DialogUtil.on().showProgressDialog(typeface, context)
                            hiddenAdViewModel.hiddenAdToLiveAd(
                                mCurrentUserModel?.sessionToken!!,
                                adModel.objectId,
                                Conts.AdStatus.ACTIVE,
                                true, compositeDisposable
                            )
                        }
                    }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        /**
         * Request code for the detail screen; its deletion result is RESULT_CODE_DELETE_AD.
         */
        const val REQUEST_CODE_VIEW_AD_DETAIL = 100
        const val RESULT_CODE_DELETE_AD = 201

        /**
         * Request code for the limit screen opened after a failed live request.
         */
        const val REQUEST_CODE_EXCEED_LIVE_AD_LIMIT = 101
        /**
         * Compared as text against the statusCode of a failed live response.
         */
        const val RESPONSE_CODE_EXCEED_AD_LIVE_LIMIT = 111

        @JvmStatic
        fun newInstance(): HiddenAdFragment =
            HiddenAdFragment()
    }
}
