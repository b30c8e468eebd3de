/*
 * Shows the signed-in user's active ads as a paged list and handles the actions on each row:
 * opening details, hiding, marking sold, bumping, free bumping and favouriting. Each load asks
 * LiveAdViewModel for one page of active listings and for per-category totals. The listing handler
 * gives every ad a category image, a remaining free-ad count kept in shared preferences and a
 * loved flag, then passes the page to LiveAdAdapter. The fields skip, loading, isRefreshing and
 * pendingRefresh are shared by loadAd, the scroll listener and that handler, so that only one
 * listing request runs at a time and the offset stays correct. onViewCreated creates the adapter
 * and view model that loadAd needs, and onResume, which comes after it in the fragment lifecycle,
 * starts a refresh.
 */
package com.quatatra.app.ui_kotlin.view.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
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
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.model.CategoriesModel.CategoryModel
import com.quatatra.app.data.model.CategoriesModel.SubCategoryModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.active_inactive.AdCount
import com.quatatra.app.data.model.active_inactive.AdListing
import com.quatatra.app.data.model.active_inactive.FreeAd
import com.quatatra.app.data.model.active_inactive.LocalFreeAd
import com.quatatra.app.data.model.bump_ads.ApiResponse
import com.quatatra.app.data.model.bump_ads.Coin
import com.quatatra.app.data.model.track_event_model.amplitude.AdMaskAsSoldEvent
import com.quatatra.app.data.repository_implementaion.AdRepositoryImpl
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.repository_implementaion.local.LocalRepo
import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable
import com.quatatra.app.event_tracker.ActiveInActiveAmplitudeEventTracker
import com.quatatra.app.event_tracker.AmplitudeEventTracker
import com.quatatra.app.event_tracker.FirebaseEventTracker
import com.quatatra.app.event_tracker.PurchaseExtraAdFirebaseEventTracker
import com.quatatra.app.event_tracker.apps_flyer.AppsFlyerTrackEventUtils
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.Utils
import com.quatatra.app.ui.activity.ClassifiedViewActivity
import com.quatatra.app.ui_kotlin.adapter.LiveAdAdapter
import com.quatatra.app.ui_kotlin.view.activity.BumpAdsActivity
import com.quatatra.app.ui_kotlin.view.activity.FreeBumpAdActivity
import com.quatatra.app.ui_kotlin.viewmodel.LiveAdViewModel
import com.quatatra.app.ui_kotlin.viewmodel.LiveAdViewModelFactory
import com.parse.ParseUser

import j.c.w.a
import j.c.z.d

import m.a.a.b
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class LiveAdFragment : BaseFragment() {

    /**
     * Category data from LocalRepo, used only to set category images on listed ads. getCategories
     * appends to this list and nothing here clears it.
     */
    private var categoryList: MutableList<CategoryModel> = mutableListOf()
    private lateinit var liveAdAdapter: LiveAdAdapter
    /**
     * Page size sent with every listing request. The scroll listener also compares it with skip to
     * decide whether more pages can exist.
     */
    private var limit: Int = 20
    /**
     * Offset of the next page, equal to the number of ads received since the last refresh.
     * loadAd(true) resets it and the listing handler advances it.
     */
    private var skip: Int = 0
    /**
     * True from the start of a listing request until its response is handled. While it is set,
     * scroll loads are blocked and refreshes are queued through pendingRefresh.
     */
    private var loading: Boolean = false
    /**
     * Records whether the request in flight is a refresh. The listing handler reads it to replace
     * or append rows and to decide whether to clear the stored free-ad counts.
     */
    private var isRefreshing: Boolean = false
    /**
     * Set when a refresh is asked for during a request. The listing handler clears it and starts
     * that refresh once the current response is done.
     */
    private var pendingRefresh: Boolean = false
    private lateinit var liveAdViewModel: LiveAdViewModel
    val compositeDisposable = a()
    /**
     * Read in onViewCreated. Its sessionToken is required for the hide and mark-as-sold actions;
     * if it is null, those clicks do nothing.
     */
    private var userModel: UserModel? = null
    private lateinit var firebaseEventTracker: FirebaseEventTracker
    /**
     * Read in onCreate. Its id is sent with every listing and count request, and it is passed to
     * the adapter.
     */
    private var mCurrentUserModel: UserModel? = null
    /**
     * Coin data read from shared preferences in onCreate and passed only to the adapter.
     */
    private var mCoin: Coin? = null

    /**
     * Appends the locally stored categories to categoryList when they are non-empty. Errors are
     * ignored, so the list stays as it was. Each view creation calls this again, so the same
     * categories can appear twice; lookups use firstOrNull, so the first match wins.
     */
    private fun getCategories() {
        val instance = LocalRepo.getInstance(requireContext())
        val categories = instance.categories
        if (categories != null) {
            compositeDisposable.b(
                categories.N(d<Array<CategoryModel>> { categoryModels ->
                    if (!categoryModels.isNullOrEmpty()) {
                        categoryList.addAll(categoryModels)
                    }
                }, d<Throwable> { _ -> })
            )
        }
    }

    /**
     * Starts a listing request from offset skip and a total-count request for the same user and
     * ACTIVE status. Results come back through the handlers registered in onViewCreated. Both
     * calls use mCurrentUserModel!!, which throws if onCreate could not set it.
     */
    private fun loadAd(isRefreshing: Boolean) {
        // Listing requests run one at a time. A refresh asked for while one is in flight waits
        // for that response and starts afterwards.
        if (isRefreshing && loading) {
            pendingRefresh = true
            return
        }
        loading = true
        this.isRefreshing = isRefreshing
        // A refresh always starts from the first ad. For example, after two pages skip is 40, and
        // a refresh asks from 0 again.
        if (isRefreshing) skip = 0
        liveAdViewModel.getLiveAdListing(
            mCurrentUserModel!!.id,
            Conts.AdStatus.ACTIVE,
            skip,
            limit,
            compositeDisposable
        )

        // Totals are requested on every call, page loads included, so the adapter's total is
        // updated alongside each page.
        liveAdViewModel.getLiveAdTotalCount(
            mCurrentUserModel!!.id,
            Conts.AdStatus.ACTIVE,
            compositeDisposable
        )
    }

    /**
     * Sends the sold status with the chosen source. A 200 status updates the adapter, sends
     * analytics and updates the ParseUser sale counters. Any other status, or a thrown error, is
     * tracked as a failure and shown in a toast.
     */
    private fun markAsSold(sessionToken: String, model: AdModel, source: String) {
        // This local value hides the field of the same name. It is read fresh from the repository
        // here and used for the city id and the identify check.
        val mCurrentUserModel = UserRepositoryImpl.getInstance(context).currentUser
        compositeDisposable.b(
            AdRepositoryImpl.getInstance().markAsSold(sessionToken, model.objectId, source)
                .Q(j.c.d0.a.b()).H(j.c.v.b.a.a())
                .N(d<BaseModel> { baseModel ->
                    if (baseModel != null && baseModel!!.status == 200) {
                        // The status is set on the shared model before the adapter call, so the
                        // adapter sees SOLD.
                        model.status = Conts.AdStatus.SOLD
                        liveAdAdapter.soldOutAd(model)
                        AmplitudeEventTracker.getInstance().trackAPIResponse(
                            context,
                            "POST /ads/{adId}/status",
                            "success",
                            "200",
                            baseModel!!.status.toString(),
                            baseModel!!.message
                        )
                        AppsFlyerTrackEventUtils.getInstance().trackMarkAsSoldEvent(
                            context, model.category.toString(),
                            Utils.formatPrice(model.price)
                        )

                        // One-element arrays let the lambda below store its matches. An entry
                        // stays null if no category or subcategory id matches.
                        val arrayCategory = arrayOfNulls<CategoryModel>(1)
                        val arraySubCategory = arrayOfNulls<SubCategoryModel>(1)
                        val instance = LocalRepo.getInstance(context)
                        val categories = instance.categories
                        if (categories != null) {
                            categories.h(d<Array<CategoryModel>> { localCategoryModels ->
                                for (categoryModel in localCategoryModels!!) {
                                    // Subcategories are searched across every category rather than
                                    // only the matching one. When several match, the last one
                                    // found is kept.
                                    for (subCategoryModel in categoryModel.subCategoryModels) {
                                        if (subCategoryModel.subCategoryId == model.subCategory) {
                                            arraySubCategory[0] = subCategoryModel
                                        }
                                    }
                                    if (categoryModel.categoryId == model.category) {
                                        arrayCategory[0] = categoryModel
                                    }
                                }
                            })
                        }
                        // Used or new comes from isPreloved. City id, car type, fashion item type
                        // and property fields are sent as null when the source value is null.
                        AmplitudeEventTracker.getInstance().trackMarkAsSoldEvent(
                            AdMaskAsSoldEvent(
                                "regular_install",
                                if (model.isPreloved) "used" else "new",
                                if (mCurrentUserModel != null) if (mCurrentUserModel!!.cityId != null) mCurrentUserModel!!.cityId!!.toString() else null else null,
                                model.category.toString(),
                                model.subCategory.toString(),
                                model.objectId,
                                if (model.car != null) model.car.type else null,
                                if (model.fashion != null) model.fashion.itemType else null,
                                Utils.formatPrice(model.price),
                                if (arrayCategory[0] != null) arrayCategory[0]!!.slug else null,
                                if (arraySubCategory[0] != null) arraySubCategory[0]!!.slug else null,
                                if (model.property != null && model.property.type != null) model.property.type else null,
                                if (model.property != null && model.property.sellerType != null) model.property.sellerType else null,
                                "Profile"
                            )
                        )
                        firebaseEventTracker.adMarkAsSoldEvent(
                            if (model.isPreloved) "used" else "new",
                            if (mCurrentUserModel != null) if (mCurrentUserModel!!.cityId != null) mCurrentUserModel!!.cityId!!.toString() else null else null,
                            if (arrayCategory[0] != null) arrayCategory[0]!!.slug else null,
                            if (arraySubCategory[0] != null) arraySubCategory[0]!!.slug else null,
                            model.objectId,
                            model.category.toString(),
                            if (model.car != null) model.car.type else null,
                            if (model.fashion != null) model.fashion.itemType else null,
                            "profile"
                        )
                        // The sold counter for the ad's kind goes up by one and the other three
                        // counters are written back unchanged. For example, soldUsedAds 2 with a
                        // preloved ad becomes 3, while soldNewAds stays the same.
                        val user = ParseUser.getCurrentUser()
                        if (user != null) {
                            if (model.isPreloved) {
                                user.put("soldUsedAds", user.getInt("soldUsedAds") + 1)
                                user.put("soldNewAds", user.getInt("soldNewAds"))
                            } else {
                                user.put("soldUsedAds", user.getInt("soldUsedAds"))
                                user.put("soldNewAds", user.getInt("soldNewAds") + 1)
                            }
                            // Inserted counters are written with their current values, so all four
                            // fields are stored together.
                            user.put("insertedUsedAds", user.getInt("insertedUsedAds"))
                            user.put("insertedNewAds", user.getInt("insertedNewAds"))
                            // The identify call uses the ParseUser counters just saved.
                            user.saveInBackground { _ ->
                                if (mCurrentUserModel != null) {
                                    AmplitudeEventTracker.getInstance().trackIdentify(
                                        user.getInt("insertedNewAds"), user.getInt("insertedUsedAds"),
                                        user.getInt("soldNewAds"), user.getInt("soldUsedAds")
                                    )
                                }
                            }
                        }
                    } else if (baseModel != null) {
                        // A non-200 reply is wrapped with its status and message, and the
                        // resulting errorResult gives the response code and text used for tracking
                        // and the toast.
                        val errorResult = ErrorResult.error(
                            RepositoryThrowable(
                                baseModel!!.status,
                                baseModel!!.message,
                                "200"
                            )
                        )
                        AmplitudeEventTracker.getInstance().trackAPIResponse(
                            context, "POST /ads/{adId}/status", "fail",
                            errorResult.httpResponseCode,
                            if (errorResult.status != null) errorResult.status.toString() else null,
                            baseModel!!.message
                        )
                        Toast.makeText(context, errorResult.message, Toast.LENGTH_SHORT).show()
                    }
                }, d<Throwable> { throwable ->
                    if (throwable != null) {
                        // Transport or parsing failures go through the same error mapping as a
                        // non-200 reply.
                        val errorResult = ErrorResult.error(throwable)
                        AmplitudeEventTracker.getInstance().trackAPIResponse(
                            context, "POST /ads/{adId}/status", "fail",
                            errorResult.httpResponseCode,
                            if (errorResult.status != null) errorResult.status.toString() else null,
                            errorResult.message
                        )
                        Toast.makeText(context, errorResult.message, Toast.LENGTH_SHORT).show()
                    }
                })
        )
    }

    /**
     * Tracks the hide click, then asks for confirmation. On OK it shows a progress dialog, asks
     * the view model to set the HIDDEN status, and reports success or failure when the response
     * arrives.
     */
    private fun showHiddenAdAlert(sessionToken: String, model: AdModel) {
        val categorySlug = Utils.getCategorySlug(requireContext(), model.category)
        ActiveInActiveAmplitudeEventTracker.getInstance()
            .trackClickHideAdButton("Profile", model.isPaid, categorySlug)
        PurchaseExtraAdFirebaseEventTracker.newInstance(requireContext())
            .hideAdClick("profile", model.isPaid, categorySlug)
        // mContext is cast to Activity, so the host must be an Activity or this line throws
        // ClassCastException.
        val dialogBuilder = DialogBuilder().buildActivity(mContext as Activity)
            .setTitle(getString(R.string.label_hide_ad_alert_title))
            .setMessage(getString(R.string.label_hide_ad_alert_body))
            .setOkText(getString(R.string.DialogYes)).setCancelText(getString(R.string.DialogNo))
            .setTypeface(getTypeface()).show()
        // Only a true value (OK pressed) continues. Cancel does nothing apart from the click
        // tracking already sent.
        compositeDisposable.b(dialogBuilder.CLICKED_OK_SUBJECT.M(d<Boolean> { isClickOK ->
            if (isClickOK) {
                DialogUtil.on().showProgressDialog(getTypeface(), mContext)
                liveAdViewModel.liveAdToHiddenAd(
                    sessionToken,
                    model.objectId,
                    Conts.AdStatus.HIDDEN,
                    false,
                    compositeDisposable
                ).h(
                    viewLifecycleOwner,
                    t<ApiResponse> { response ->
                        DialogUtil.on().hideProgressDialog()
                        // A non-null response body counts as success. Anything else is reported as
                        // a failure and shown as a network error.
                        if (response.response != null) {
                            ActiveInActiveAmplitudeEventTracker.getInstance()
                                .trackLiveORHideAdConfirm(
                                    Conts.AdStatus.HIDDEN,
                                    "Success",
                                    "Profile",
                                    model.isPaid,
                                    categorySlug,
                                    null
                                )
                            PurchaseExtraAdFirebaseEventTracker.newInstance(requireContext())
                                .hideAdConfirm(
                                    "profile",
                                    model.isPaid,
                                    "success",
                                    categorySlug
                                )
                            // The adapter removes or moves the ad only after the server confirms,
                            // so a failed hide leaves the row in place.
                            liveAdAdapter.liveAdToHiddenAd(model)
                        } else {
                            ActiveInActiveAmplitudeEventTracker.getInstance()
                                .trackLiveORHideAdConfirm(
                                    Conts.AdStatus.HIDDEN,
                                    "Fail",
                                    "Profile",
                                    model.isPaid,
                                    categorySlug,
                                    null
                                )
                            PurchaseExtraAdFirebaseEventTracker.newInstance(requireContext())
                                .hideAdConfirm(
                                    "profile",
                                    model.isPaid,
                                    "fail",
                                    categorySlug
                                )
                            Toast.makeText(mContext, R.string.no_network, Toast.LENGTH_LONG).show()
                        }
                    })
            }
        })
        )

    }

    /**
     * Offers three sources for the sale and passes the chosen one to markAsSold. It returns
     * without a dialog when there is no context or no ad.
     */
    private fun showSoldFromChooser(adModel: AdModel?) {
        if (context == null || adModel == null)
            return
        var title = getString(R.string.activity_chat_label_choose_sold_from_title)
        var others = getString(R.string.activity_chat_label_others)
        // Zawgyi font selected: convert the labels to Unicode
        if (PreferencesUtils.getInstance().getTypeface(context) == PreferenceKey.TYPEFACE_ZAWGYI) {
            title = b.c(title)
            others = b.c(others)
        }
        val arrayAdapter =
            ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        // The display labels are fixed, and the click handler below maps each position to the
        // lower-case source value sent to the server.
        arrayAdapter.add("QuataTra")
        arrayAdapter.add("Facebook")
        arrayAdapter.add(others)
        g.f.a.e.s.b(requireContext()).q(title).c(arrayAdapter,
            DialogInterface.OnClickListener { dialog, which ->
                var soldFrom: String? = null
                // Positions follow the adapter order above: 0 QuataTra, 1 Facebook, and any other
                // position counts as others.
                when (which) {
                    0 -> soldFrom = "quatatra"
                    1 -> soldFrom = "facebook"
                    else -> soldFrom = "others"
                }
                // Without a session token the selection only closes the dialog and no request is
                // made.
                if (userModel?.sessionToken != null) {
                    markAsSold(userModel!!.sessionToken, adModel!!, soldFrom)
                }
                dialog.dismiss()
            }).t()
    }

    /**
     * Looks up the ad's category by id, then its subcategory within that category, and sends their
     * slugs with the free-bump click event. If nothing matches, or the lookup fails, the slugs are
     * sent as null.
     */
    private fun trackClickFreeBump(model: AdModel) {
        var categoryModel: CategoryModel? = null
        var subCategoryModel: SubCategoryModel? = null

        val instance = LocalRepo.getInstance(context)
        val categories = instance.categories
        if (categories != null) {
            compositeDisposable.b(
                categories.N(d<Array<CategoryModel>> { categoryModels ->

                    if (!categoryModels.isNullOrEmpty()) {

                        if (model != null) {

                            // filter category model depend on model.getCategory()
                            for (item in categoryModels) {
                                // The first category with the ad's id is used, and the search
                                // stops there.
                                if (item.categoryId == model.category) {
                                    categoryModel = item
                                    break
                                }
                            }

                            // filter subcategory model depend on model.getSubCategory()
                            categoryModel?.let { category ->
                                if (category.subCategoryModels != null) {
                                    // Only subcategories of the matched category are searched,
                                    // unlike the search in markAsSold, which covers all
                                    // categories.
                                    for (item in category.subCategoryModels) {
                                        if (item.subCategoryId == model.subCategory) {
                                            subCategoryModel = item
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, d<Throwable> { _ ->
                    categoryModel = null
                    subCategoryModel = null
                })
            )
        }
        AmplitudeEventTracker.getInstance().trackClickFreeBumpButton(
            "Profile",
            categoryModel?.slug, subCategoryModel?.slug
        )
    }

    /**
     * Handles the result from the ad detail screen. When that screen reports a deletion (result
     * code 201), the returned ad is removed from the adapter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_VIEW_AD_DETAIL) {
            if (resultCode == RESULT_CODE_DELETE_AD) {
                if (data != null) {
                    val model: AdModel? =
                        data.getParcelableExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_AD")
                    if (model != null) {
                        liveAdAdapter.deleteAd(model)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no context, mCurrentUserModel and mCoin stay null and firebaseEventTracker is never
        // set. Any later use of firebaseEventTracker then throws
        // UninitializedPropertyAccessException.
        if (context != null) {
            mCurrentUserModel =
                UserRepositoryImpl.getInstance(requireContext()).currentUser
            mCoin = SharedPrefUtil.readObject(
                "key_coin",
                Coin::class.java
            ) as Coin?
            this.firebaseEventTracker = FirebaseEventTracker(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_live_ad, container, false)
    }

    override fun onDestroy() {
        if (!compositeDisposable.h())
            compositeDisposable.f()
        super.onDestroy()


    }

    /**
     * Every return to this screen reloads from the first page, so changes made in detail, bump or
     * free-bump screens show up. liveAdViewModel is already set by onViewCreated at this point.
     */
    override fun onResume() {
        super.onResume()
        loadAd(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter receives the user and coin read in onCreate. It is rebuilt each time the
        // view is created, so earlier rows are not kept.
        liveAdAdapter = LiveAdAdapter(mCurrentUserModel, mCoin, getTypeface())


        // Read without a context, separately from mCurrentUserModel. Only its session token is
        // used, by the hide and sold handlers.
        userModel = UserRepositoryImpl.getInstance().currentUser

        val mLayoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewLiveAd).layoutManager =
            mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerViewLiveAd).adapter = liveAdAdapter

        requireView().findViewById<RecyclerView>(R.id.recyclerViewLiveAd)
            .addOnScrollListener(object : RecyclerView.t() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls can start a page load.
                    if (dy > 0) {
                        // itemCount is the adapter size and childCount is the number of attached
                        // rows, whatever the variable names say.
                        val visibleItemCount = recyclerView.layoutManager!!.itemCount
                        val totalItemCount = recyclerView.layoutManager!!.childCount
                        val pastVisibleItems =
                            (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()

                        if (!loading) {
                            // This triggers near the end of the list. For example, with 20 items,
                            // first visible position 14 and 6 attached rows, 14 + 6 = 20 >= 20, so
                            // a load starts.
                            if (pastVisibleItems + totalItemCount >= visibleItemCount) {
                                // Paging waits until at least one full page has arrived since the
                                // last refresh. If a refresh returned 12 ads, skip is 12 and
                                // scrolling never asks for more.
                                if (skip >= limit) {
                                    loading = true
                                    // The footer loading bar is hidden again by the listing
                                    // handler when the response arrives.
                                    liveAdAdapter.showLoadingBar()
                                    loadAd(false)
                                }
                            }
                        }
                    }
                }
            })

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutLiveAd)
            .setOnRefreshListener(SwipeRefreshLayout.j_2 {
                // A pull-to-refresh during a running request is queued by loadAd rather than
                // dropped.
                loadAd(true)
            })

        // Opens the ad detail screen for a result, so that onActivityResult can remove an ad
        // deleted there.
        liveAdAdapter.onClickItemView.h(
            viewLifecycleOwner,
            t<AdModel> { model ->
                if (model != null) {
                    val intent = Intent(context, ClassifiedViewActivity::class.java)
                    intent.putExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_AD", model)
                    startActivityForResult(intent, REQUEST_CODE_VIEW_AD_DETAIL)
                }
            })

        liveAdAdapter.onClickHideAd.h(
            viewLifecycleOwner,
            t<AdModel> { model ->
                if (model != null) {
                    if (userModel?.sessionToken != null) {
                        showHiddenAdAlert(userModel!!.sessionToken, model)
                    }
                }
            })

        liveAdAdapter.onClickMarkAsSold.h(
            viewLifecycleOwner,
            t<AdModel> { model -> showSoldFromChooser(model) })

        // The click is tracked first, and then the free-bump screen opens with the ad and both
        // source labels.
        liveAdAdapter.onClickFreeBump.h(
            viewLifecycleOwner,
            t<AdModel> { model ->
                trackClickFreeBump(model)

                val intent = Intent(view.context, FreeBumpAdActivity::class.java)
                intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.FreeBumpAdActivity.Ad", model)
                intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.FreeBumpAdActivity.SOURCE", "Profile")
                intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.FreeBumpAdActivity.FIREBASE_SOURCE", "profile")
                startActivity(intent)
            })

        liveAdAdapter.onClickBump.h(
            viewLifecycleOwner,
            t<AdModel> { model ->
                AmplitudeEventTracker.getInstance()
                    .trackBumpButtonClick("Profile")
                firebaseEventTracker.clickBump("Profile")
                val intent = Intent(view.context, BumpAdsActivity::class.java)
                intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.BumpAdsActivity.Ad", model)
                intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.BumpAdsActivity.SOURCE", "Profile")
                intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.BumpAdsActivity.FIREBASE_SOURCE", "profile")
                startActivity(intent)
            })

        // Toggles the favourite through the repository and passes the updated model to the
        // adapter.
        liveAdAdapter.onClickFavourite.h(
            viewLifecycleOwner,
            t<AdModel> { model ->
                AdRepositoryImpl.getInstance().toggleFavourite(model, view.context).h(
                    viewLifecycleOwner,
                    t<AdModel> { favouriteModel ->
                        liveAdAdapter.loveAd(favouriteModel)
                    })
            })


        val viewModelFactory = LiveAdViewModelFactory(view.context)
        liveAdViewModel =
            b0(this, viewModelFactory).a(LiveAdViewModel::class.java)
        // Handles every listing response. It stops all loading indicators and clears loading
        // first, then fills or empties the list, and finally starts any refresh queued while the
        // request ran.
        liveAdViewModel!!.getLiveAdLiveData().h(viewLifecycleOwner, t<ApiResponse> { response ->
            requireView().findViewById<ProgressBar>(R.id.progressBarLiveAd).visibility =
                View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutLiveAd).isRefreshing = false
            loading = false
            liveAdAdapter.hideLoadingBar()
            if (response.response != null) {
                val adListing =
                    response.response as AdListing
                val adCount = adListing.adCount
                val adListModel = adListing.adListModel



                // Rows are added only when the count data, the list model and at least one ad are
                // all present. Any other success falls through to the empty-state branch.
                if (adCount != null && adListModel != null && !adListModel.adModelList.isNullOrEmpty()) {

                    requireView().findViewById<RecyclerView>(R.id.recyclerViewLiveAd).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.textViewEmptyMessage).visibility =
                        View.GONE

                    // The stored per-category free-ad counts are deleted when a refresh brings a
                    // non-empty first page. Page loads keep counting down from the stored entries.
                    if (isRefreshing) SharedPrefUtil.delete("to show free ad count 1/3")
                    //update ad ui
                    for (model in adListModel.adModelList) {

                        if (categoryList.isNotEmpty()) {
                            val categoryModel =
                                categoryList.firstOrNull { it.categoryId == model.category }
                            // If the ad's category is missing from categoryList, or the list is
                            // still empty, the category image is skipped.
                            categoryModel?.let { model.setCategoryImageUrl(it.image) }
                        }

                        //check isPaid false
                        if (adCount.result.count != null && !adCount.result.count.isNullOrEmpty()) {

                            // Paid ads keep whatever free-ad count the server gave them. Only
                            // unpaid ads in a category listed in the counts get a computed value.
                            if (!model.isPaid) {

                                //find out count model
                                val countModel = adCount.result.count.firstOrNull {
                                    // The server's count for the ad's category is the starting
                                    // value when nothing for that category is stored yet.
                                    it.categoryId == model.category

                                }
                                // get object from local storage prv free ad count

                                val abc =
                                    SharedPrefUtil.readObject(
                                        "to show free ad count 1/3",
                                        LocalFreeAd::class.java
                                    ) as LocalFreeAd?


                                if (countModel != null) {

                                    // minus 1 from free ad count

                                    val minusCount: Int =
                                        // got pref model
                                        if (abc != null && !abc.freeAd.isNullOrEmpty()) {

                                            // Entries are appended, never replaced, so findLast
                                            // returns the latest value for the category.
                                            val filterFreeAd =
                                                abc.freeAd.findLast { it.categoryId == countModel.categoryId }
                                            if (filterFreeAd != null) {
                                                // Each further unpaid ad in the same category gets
                                                // one less. For example, with a server count of 3,
                                                // three unpaid ads receive 3, 2 and 1.
                                                filterFreeAd.freeAdCount - 1
                                            } else {
                                                // The store holds other categories but not this one,
                                                // so the server count is used as is.
                                                countModel.count
                                            }

                                        } else {
                                            countModel.count
                                        }

                                    // save object in local storage

                                    val copyList = mutableListOf<FreeAd>()
                                    // The store is read again for every ad, so each ad sees the
                                    // entry written for the ad before it.
                                    if (abc != null && !abc.freeAd.isNullOrEmpty()) {
                                        copyList.addAll(abc.freeAd)
                                    }
                                    copyList.add(
                                        FreeAd(countModel.categoryId, minusCount)
                                    )
                                    // The whole list is written back with the new entry at the
                                    // end, and it grows by one for each unpaid, counted ad.
                                    SharedPrefUtil.writeObject(
                                        "to show free ad count 1/3", LocalFreeAd(copyList)
                                    )

                                    // minus count set to object
                                    model.setFreeAdCount(minusCount)
                                }

                            }
                        }

                    }



                    //check love adModel
                    for (light in adListModel.adModelList) {
                        // The loved flag comes only from LoveLocalStorage, keyed by the ad's
                        // objectId.
                        light.setIsMyLove(LoveLocalStorage.isLoved(light.objectId))
                    }

                    // isRefreshing is the value from the loadAd call that produced this response,
                    // since listing requests run one at a time.
                    liveAdAdapter.addData(isRefreshing, adListModel.adModelList)
                    // The offset moves by the number of ads received. For example, a first page of
                    // 20 followed by one of 7 gives skip 27.
                    skip += adListModel.adModelList.size

                } else {
                    // An empty or incomplete page replaces the list with the empty message only
                    // when the adapter holds no ads, so an empty later page leaves existing rows
                    // visible.
                    if (liveAdAdapter.adModelList.size == 0) {
                        requireView().findViewById<RecyclerView>(R.id.recyclerViewLiveAd).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.textViewEmptyMessage).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewEmptyMessage).text =
                            getText(R.string.label_empty_live_ads)
                    }
                }

            } else {
                // A null response with no rows shows the network message in place of the list, and
                // with rows it only shows a toast.
                if (liveAdAdapter.adModelList.size == 0) {
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewLiveAd).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.textViewEmptyMessage).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.textViewEmptyMessage).text =
                        getText(R.string.no_network)
                    requireView().findViewById<TextView>(R.id.textViewEmptyMessage)
                        .typeface = getTypeface()
                } else {
                    Toast.makeText(
                        view.context,
                        R.string.no_network,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            // This runs after the adapter and skip are updated, so the queued refresh starts from
            // a consistent state.
            if (pendingRefresh) {
                pendingRefresh = false
                loadAd(true)
            }

        })


        // Sums the per-category counts into one total for the adapter. For example, counts 3 and 4
        // give 7. Nothing is sent when the response or its count list is null or empty.
        liveAdViewModel!!.getLiveAdTotalCount()
            .h(viewLifecycleOwner, t<ApiResponse> { response ->
                if (response.response != null) {
                    val adCount = response.response as AdCount
                    if (adCount.result.count != null && !adCount.result.count
                            .isNullOrEmpty()
                    ) {

                        var totalCount = 0
                        for (countModel in adCount.result.count) {
                            totalCount += countModel.count
                        }

                        liveAdAdapter.addAdTotalCount(totalCount)
                    }
                }

            })

        // Called after all handlers are registered, and again every time the view is created.
        getCategories()

    }

    companion object {
        /**
         * Request code for the ad detail screen, checked in onActivityResult.
         */
        const val REQUEST_CODE_VIEW_AD_DETAIL = 100
        /**
         * Result code that the detail screen returns when the ad was deleted there.
         */
        const val RESULT_CODE_DELETE_AD = 201

        @JvmStatic
        fun newInstance(): LiveAdFragment {
            return LiveAdFragment()
        }
    }
}
