/*
 * Shows the signed-in user's active ads as a paged list and turns the adapter's per-row click
 * events into actions: opening the detail screen, hiding, marking as sold, deleting with a reason,
 * favouriting, and free or paid bumping. onViewCreated sets up the adapter and scroll listener,
 * starts the first load through loadUserAds(true), then observeViewModels subscribes to the
 * adapter's and LiveAdViewModel's LiveData, whose results update the list and report each API
 * outcome to analytics. Paging state lives in nextCursor, isRefreshing and isLoadingAds, which
 * loadUserAds sets and the adListing observer resets. The last ad sold or deleted is kept in
 * lastUpdatedAd and marked sold out again after each page arrives, and results from the detail
 * screen return through onActivityResult under request code 100.
 */
package com.quatatra.app.mvvm.ui.home.profile.live_ad

import com.quatatra.app.mvvm.ui.home.profile.live_ad.LiveAdAdapter
import app.analytics.AdTracker
import app.analytics.AppAnalytics
import app.analytics.PurchaseExtraAdAnalytics
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.bump_ads.Coin
import com.quatatra.app.data.model.track_event_model.amplitude.AdDeleteEvent
import com.quatatra.app.data.model.track_event_model.amplitude.AdMaskAsSoldEvent
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.ListingAdsRequest
import com.quatatra.app.mvvm.data.model.PremiumUser
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity
import com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity
import com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.CarAdDetailActivity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.ToastUtils
import com.quatatra.app.ui.activity.AdDetailViewActivity
import com.parse.ParseUser
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LiveAdFragmentBinding
import me.myatminsoe.mdetect.Rabbit
import me.myatminsoe.mdetect.MDetect
import javax.inject.Inject
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.settings.LocalRepoCache
import app.settings.LoveAdManager
import app.tracking.AppsFlyerTracker
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

@AndroidEntryPoint
class LiveAdFragment : Hilt_LiveAdFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its LiveData outlives view
     * recreation and onViewCreated's observers pick up the latest values again.
     */
    private val viewModel: LiveAdViewModel by viewModels()

    /**
     * Local favourites store: each loaded ad gets its love flag from isLoved before display, and
     * onClickFavourite toggles through it.
     */
    @Inject
    lateinit var loveLocalStorage: LoveAdManager

    /**
     * The adapter both renders the rows and exposes the click LiveData that observeViewModels
     * listens to; the fragment also reads its adListingCount and adModelList.
     */
    @Inject
    lateinit var liveAdAdapter: LiveAdAdapter

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Re-read from userRepository in onCreate, onViewCreated and every loadUserAds; its
     * sessionToken is required before hide, mark-as-sold and bump requests are sent.
     */
    private var currentUserModel: UserModel? = null
    /**
     * Read once in onCreate and only passed on to initAdapter.
     */
    private var userCoin: Coin? = null

    /**
     * Both come from the arguments built by newInstance; signOutFrom decides what result 200 from
     * the detail screen does, and a non-null adId makes loadUserAds call loadAdListing instead of
     * loadListingAds.
     */
    private var signOutFrom: String? = null
    private var adId: String? = null

    /**
     * True while the request in flight is a first page; addData uses it to replace or append, and
     * only then is the detail ad placed at the top.
     */
    private var isRefreshing: Boolean = false
    /**
     * Keeps the scroll listener from starting a second page request; set only by the scroll
     * listener and cleared when adListing reports SUCCESS or ERROR.
     */
    private var isLoadingAds: Boolean = false

    /**
     * Cursor of the next page as returned by the last page; a refresh resets it to null to start
     * over, and when it is null the scroll listener loads nothing more.
     */
    private var nextCursor: String? = null

    /**
     * Non-null only between onCreateView and onDestroyView, so the binding!! accesses hold only
     * while the view exists.
     */
    private var binding: LiveAdFragmentBinding? = null

    /**
     * Assigned in onCreate only when an activity is attached; the bump-click observer and the
     * mark-as-sold success path read it.
     */
    private lateinit var firebaseEventTracker: AppAnalytics

    /**
     * Ad whose delete button was last tapped; set by the onClickDelete observer and read by the
     * baseResult observer to build the delete event.
     */
    private var currentAdModel: AdModel? = null
    /**
     * Last ad taken off the list as sold or deleted, from the dialogs here or from detail result
     * 201; soldOutAd is applied to it again after every page so a reload does not bring it back.
     */
    private var lastUpdatedAd: AdModel? = null

    /**
     * Filled by loadCategories from the category cache; each call appends to what is already
     * there.
     */
    private val categories: MutableList<CategoriesModel.CategoryModel> = ArrayList()
    /**
     * Ad whose bump button was last tapped; the premium-user result, the bump request, the bump
     * count and the insight screen all read it.
     */
    private var selectedAdModel: AdModel? = null
    /**
     * Stored by showPremiumBumpConfirmDialog so showPremiumBumpSuccessDialog can show the balance
     * left after the bump.
     */
    private var premiumUser: PremiumUser? = null

    /**
     * Offers two reasons as a single-choice list with the confirm button disabled until one is
     * picked; reason 0 hands the ad to markAdAsSold, reason 1 takes it off the list at once,
     * lowers the total by one and asks the view model to load the base model for the ad, whose
     * outcome arrives through the baseResult observer.
     */
    private fun showDeleteReasonDialog(currentAdModel: AdModel) {
        // -1 as the checked item leaves no row preselected, so after a tap which is 0 or 1.
        var selectedReason = -1
        // The positive button only exists once the dialog is shown, so the item-click lambda
        // reaches it through this variable, filled in after show().
        var okButton: Button? = null
        val deleteReasons = ArrayList<String>()
        // With the default typeface on a device where MDetect.isUnicode() is false the label goes
        // through Rabbit.uni2zg; with another typeface where isUnicode() is true it goes through
        // Rabbit.zg2uni; in the other two cases the string is used as it is.
        val firstReason = if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
            if (!MDetect.isUnicode()) Rabbit.uni2zg(getString(R.string.label_delete_reason_1))
            else getString(R.string.label_delete_reason_1)
        } else if (MDetect.isUnicode()) {
            Rabbit.zg2uni(getString(R.string.label_delete_reason_1))
        } else {
            getString(R.string.label_delete_reason_1)
        }
        // Same typeface and MDetect.isUnicode() selection as the first reason.
        val secondReason = if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
            if (!MDetect.isUnicode()) Rabbit.uni2zg(getString(R.string.label_delete_reason_2))
            else getString(R.string.label_delete_reason_2)
        } else if (MDetect.isUnicode()) {
            Rabbit.zg2uni(getString(R.string.label_delete_reason_2))
        } else {
            getString(R.string.label_delete_reason_2)
        }
        // The order of these adds fixes the indexes the positive button switches on: 0 for the
        // first reason, 1 for the second.
        deleteReasons.add(firstReason)
        deleteReasons.add(secondReason)
        val deleteReasonDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        val dialog: AlertDialog = deleteReasonDialogBuilder.setTitle(
            FontUtils.getInstance().getSpannableStringBuilder(
                typeface, getString(R.string.label_delete_ad_alert_dialog_title)
            )
        ).setSingleChoiceItems(
            deleteReasons.toTypedArray<CharSequence>(),
            selectedReason
        ) { dialog: DialogInterface?, which: Int ->
            selectedReason = which
            // The confirm button stays disabled until a reason is picked
            okButton?.let { button ->
                button.isEnabled = true
                button.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primary
                    )
                )
            }
        }
            .setNegativeButton(
                FontUtils.getInstance().getSpannableStringBuilder(
                    typeface, getString(R.string.DeleteNo)
                )
            ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
            .setPositiveButton(
                FontUtils.getInstance().getSpannableStringBuilder(
                    typeface, getString(R.string.DeleteYes)
                )
            ) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                // The lambda parameter currentAdModel shadows the field, so it here is the ad
                // passed in, while this.currentAdModel on the delete path reads the field set by
                // onClickDelete.
                currentAdModel?.let {
                    when (selectedReason) {
                        // The list is not touched here; markAdAsSold asks for the sale source and
                        // updates the list only after the server answers with status 200.
                        0 -> { //mark as sold
                            markAdAsSold(it)
                        }

                        1 -> { //delete
                            // The row is removed and the total lowered before the request result
                            // arrives; the baseResult observer only reports the outcome to
                            // analytics.
                            liveAdAdapter.soldOutAd(it)
                            lastUpdatedAd = currentAdModel
                            // The shown total drops by one, for example from 5 to 4.
                            liveAdAdapter.addAdTotalCount(liveAdAdapter.adListingCount - 1)
                            // Uses the disposables container so the request is cleared in
                            // onDestroyView.
                            viewModel.loadBaseModel(this.currentAdModel?.objectId, disposables)
                        }
                    }
                }
            }.create()

        // AlertDialog creates its buttons in show(), so getButton below must come after this call
        // to get a button.
        dialog.show()

        // Storing the button lets the item-click lambda enable it and switch it to the primary
        // colour.
        val ok: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        okButton = ok
        // Starts disabled and gray, so confirming with no reason picked is not possible.
        ok.isEnabled = false
        ok.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.grayText
            )
        )
    }

    /**
     * Logs the hide click to two trackers, asks for confirmation, and on OK posts the HIDDEN
     * status; on a 200 answer the ad moves from the live list to the hidden one in the adapter.
     */
    private fun showHideAdDialog(userToken: String, ad: AdModel) {
        // The category slug comes from ad.category and is sent with the click and confirm events.
        val category = Utils.getCategorySlug(requireContext(), ad.category)
        AdTracker.getInstance().trackHideAdClick("Profile", ad.isPaid, category)
        PurchaseExtraAdAnalytics(requireContext()).logHideAdClick("profile", ad.isPaid, category)

        // The unicode flag is true only when the chosen typeface is the default one.
        val dialogBuilder: DialogBuilder = DialogBuilder()
            .buildActivity(mContext as Activity?)
            .isUnicode(localRepository.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT)
            .setTitle(getString(R.string.label_hide_ad_alert_title))
            .setMessage(getString(R.string.label_hide_ad_alert_body))
            .setOkText(getString(R.string.DialogYes))
            .setCancelText(getString(R.string.DialogNo))
            .setTypeface(typeface)
            .show()

        // Adding the subscription to disposables ends it in onDestroyView; a false emission, from
        // cancel, does nothing.
        disposables.add(dialogBuilder.CLICKED_OK_SUBJECT.subscribe { isClickOK: Boolean ->
            if (isClickOK) {
                // The progress dialog shown here is hidden in both the SUCCESS and ERROR branches
                // below.
                DialogUtil.on().showProgressDialog(typeface, mContext)

                // The returned LiveData is observed with viewLifecycleOwner, so the callback stops
                // once the view is destroyed.
                viewModel.updateAdStatus(
                    this.disposables,
                    userToken,
                    ad.objectId,
                    Conts.AdStatus.HIDDEN,
                    null,
                    false
                )
                    .observe(viewLifecycleOwner, {
                        // LOADING is ignored; a SUCCESS whose body status is not 200 hides the
                        // progress dialog and leaves the list and the trackers untouched.
                        when (it!!.status) {
                            Status.SUCCESS -> {
                                DialogUtil.on().hideProgressDialog()
                                val baseModel = it.data
                                if (baseModel != null && baseModel.status == 200) {
                                    AdTracker.getInstance().trackAdConfirm(Conts.AdStatus.HIDDEN, "Success", "Profile", ad.isPaid, category, null)
                                    PurchaseExtraAdAnalytics(requireContext()).logHideAdConfirm("profile", ad.isPaid, "success", category)
                                    amplitudeEventTracker.trackAPIResponse(
                                        "POST /ads/{adId}/status",
                                        "success",
                                        "200",
                                        baseModel.status.toString(),
                                        baseModel.message
                                    )
                                    // Runs only after both trackers have logged the success.
                                    liveAdAdapter.liveAdToHiddenAd(ad)
                                }
                            }

                            Status.ERROR -> {
                                DialogUtil.on().hideProgressDialog()
                                val error = it.error
                                // An ERROR without a throwable only hides the progress dialog;
                                // with one, the failure is logged and a no-network toast shown.
                                if (error != null) {
                                    val errorResult = ErrorResult.error(error)
                                    amplitudeEventTracker.trackAPIResponse(
                                        "POST /ads/{adId}/status",
                                        "fail",
                                        errorResult.httpResponseCode,
                                        if (errorResult.status == null) null else errorResult.status.toString(),
                                        errorResult.message
                                    )
                                    AdTracker.getInstance().trackAdConfirm(Conts.AdStatus.HIDDEN, "Fail", "Profile", ad.isPaid, category, null)
                                    PurchaseExtraAdAnalytics(requireContext()).logHideAdConfirm("profile", ad.isPaid, "fail", category)
                                    Toast.makeText(mContext, R.string.no_network, Toast.LENGTH_LONG)
                                        .show()
                                }
                            }

                            Status.LOADING -> {}
                        }
                    })
            }
        })
    }

    /**
     * Stores the premium user, shows how many bumps remain, and on the OK emission bumps
     * selectedAdModel with the session token; the outcome arrives through the bumpSuccess
     * observer.
     */
    private fun showPremiumBumpConfirmDialog(premiumUser: PremiumUser) {
        this.premiumUser = premiumUser
        DialogBuilder()
            .buildActivity(requireActivity())
            .setTitle(getString(R.string.label_confirm_alert_premium_user_bump_title))
            .setMessage(
                getString(
                    R.string.label_confirm_alert_premium_user_bump_message,
                    premiumUser.remainingBalanceOfBump
                )
            )
            .setTypeface(typeface)
            .setOkText(getString(R.string.label_block_user_alert_ok_button))
            .setCancelText(getString(R.string.label_block_user_alert_cancel_button))
            .show()
            .clickOkLiveData
            .observe(viewLifecycleOwner, { clickOk ->
                selectedAdModel?.let { selectedAd ->
                    viewModel.bumpAd(selectedAd.objectId, currentUserModel?.sessionToken, disposables)
                }
            })
    }

    /**
     * Returns at once when detached or when the ad is null, since the adapter's LiveData may emit
     * null; otherwise asks where the item was sold and sends that source with the status update.
     */
    private fun markAdAsSold(ad: AdModel?) {
        if (activity == null || ad == null) {
            return
        }

        // The third label uses the same typeface and MDetect.isUnicode() selection as the delete
        // reasons.
        val from = arrayOf(
            "QuataTra",
            "Facebook",
            if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
                if (!MDetect.isUnicode()) Rabbit.uni2zg(getString(R.string.activity_chat_label_others))
                else getString(R.string.activity_chat_label_others)
            } else if (MDetect.isUnicode()) {
                Rabbit.zg2uni(getString(R.string.activity_chat_label_others))
            } else {
                getString(R.string.activity_chat_label_others)
            }
        )

        // Starts at 0 to match the preselected row, so confirming without a tap sends "quatatra".
        var sourceId = 0

        val alertBuilder = MaterialAlertDialogBuilder(requireContext())
        alertBuilder.setTitle(
            FontUtils.getInstance().getSpannableStringBuilder(
                typeface, getString(R.string.activity_chat_label_choose_sold_from_title)
            )
        ).setSingleChoiceItems(from as Array<CharSequence>, sourceId) { _: DialogInterface?, which: Int ->
            sourceId = which
        }
            .setPositiveButton(
                FontUtils.getInstance().getSpannableStringBuilder(
                    typeface, getString(R.string.DialogYes)
                )
            ) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()

                // Maps the chosen row to the source string; row 2 becomes "others".
                val source: String = when (sourceId) {
                    0 -> "quatatra"
                    1 -> "facebook"
                    else -> "others"
                }

                // Without a session token the dialog just closes and no request is sent;
                // lastUpdatedAd is set before the request, so any page loaded meanwhile already
                // marks this ad sold out.
                if (currentUserModel?.sessionToken != null) {
                    lastUpdatedAd = ad
                    updateAdStatusForSold(currentUserModel!!.sessionToken, ad, source)
                }
            }.setNegativeButton(
                FontUtils.getInstance().getSpannableStringBuilder(
                    typeface, getString(R.string.DialogNo)
                )
            ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }.show()
    }

    /**
     * Passes a null status and the chosen source; the user is read now so the sold event carries
     * the city of the user at request time.
     */
    private fun updateAdStatusForSold(authToken: String, ad: AdModel, source: String) {
        val userModel: UserModel? = userRepository.currentUser
        viewModel.updateAdStatus(
            disposables,
            authToken,
            ad.objectId,
            null,
            source,
            false
        ).observe(viewLifecycleOwner, { resource ->
            onMarkAsSoldResult(ad, this, userModel, source, resource)
        })
    }

    /**
     * The bump that just succeeded used one, so the message shows the stored balance minus one,
     * e.g. 3 before the bump shows 2; with no stored premium user it shows 0.
     */
    private fun showPremiumBumpSuccessDialog() {
        val remaining = if(premiumUser != null) {
            premiumUser!!.remainingBalanceOfBump - 1
        } else 0

        DialogBuilder()
            .buildActivity(requireActivity())
            .setTitle(getString(R.string.label_success_alert_premium_user_bump_title))
            .setMessage(getString(R.string.label_success_alert_premium_user_bump_message, remaining))
            .setTypeface(typeface)
            .showCancel(false)
            .setOkText(getString(R.string.label_block_user_alert_ok_button))
            .show()
            .clickOkLiveData
            .observe(viewLifecycleOwner, { clickOk ->
                val intent = Intent(requireContext(), BumpAdInsightActivity::class.java)
                // The insight screen receives the ad that was bumped.
                intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity.ARGUMENT_AD", selectedAdModel)
                startActivity(intent)
            })
    }

    /**
     * Looks up the ad's category and subcategory in the cached categories so their slugs go with
     * the free-bump click event; the subscribe callback fills the one-item lists, and the event
     * below reads them right after subscribe, so a slug is sent only if it was found by then and
     * null otherwise.
     */
    private fun trackFreeBumpEvent(model: AdModel) {
        val adCategory = ArrayList<CategoriesModel.CategoryModel?>()
        val subCategory = ArrayList<CategoriesModel.SubCategoryModel?>()
        val repoCache = LocalRepoCache.getInstance(activity).categories
        if (repoCache != null) {
            disposables.add(
                repoCache.subscribe(
                    { categories: Array<CategoriesModel.CategoryModel>? ->
                        if (categories == null || categories.isEmpty()) {
                            return@subscribe
                        }
                        if (model.category == null) {
                            return@subscribe
                        }
                        var c: CategoriesModel.CategoryModel? = null
                        for (category in categories) {
                            if (category.categoryId == model.category) {
                                c = category
                                break
                            }
                        }
                        // Holds the match or null; with null the subcategory search is skipped and
                        // the category slug stays null.
                        adCategory.clear()
                        adCategory.add(c)
                        if (c == null) {
                            return@subscribe
                        }
                        if (c.subCategoryModels == null) {
                            return@subscribe
                        }
                        var subCat: CategoriesModel.SubCategoryModel? = null
                        // adCategory's first item is c from above, so this walks c's
                        // subcategories.
                        for (s in adCategory.firstOrNull()?.subCategoryModels
                            ?: return@subscribe) {
                            if (s.subCategoryId == model.subCategory) {
                                subCat = s
                                break
                            }
                        }
                        subCategory.clear()
                        subCategory.add(subCat)
                    },
                    { t: Throwable? ->
                        adCategory.clear()
                        subCategory.clear()
                    })
            )
        }
        amplitudeEventTracker.trackClickFreeBumpButton(
            "Profile",
            adCategory.firstOrNull()?.slug,
            subCategory.firstOrNull()?.slug
        )
    }

    /**
     * Appends every cached category to the categories field; a null cache, empty array or error
     * leaves it as it is.
     */
    private fun loadCategories() {
        val repoCache = LocalRepoCache.getInstance(requireContext()).categories
        repoCache?.let {
            disposables.add(
                it.subscribe({ categoryModels: Array<CategoriesModel.CategoryModel>? ->
                    if (categoryModels == null || categoryModels.isEmpty()) {
                        return@subscribe
                    }
                    categories.addAll(categoryModels)
                }) { t: Throwable? -> })
        }
    }

    /**
     * Asks for the current user's ACTIVE ads from nextCursor, and each call also reloads the
     * seller's ad count; a refresh resets the cursor first, and with no user or no user id nothing
     * is requested.
     */
    private fun loadUserAds(isRefresh: Boolean) {
        isRefreshing = isRefresh
        if (isRefresh) {
            nextCursor = null
        }
        currentUserModel = userRepository.currentUser
        currentUserModel?.let {
            if (it.id == null) return

            val ids = ArrayList<String>()
            ids.add(currentUserModel!!.id)
            // Only the cursor, the ACTIVE status list and the seller id list are set; all other
            // filters are null.
            val listingAdsRequest = ListingAdsRequest(nextCursor,
                listOf(Conts.AdStatus.ACTIVE),
                null,
                null,
                ids,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null)
            // With adId set, loadAdListing also returns that ad's details, which the adListing
            // observer places at the top of a refreshed list.
            if (adId != null) {
                viewModel.loadAdListing(disposables, listingAdsRequest, currentUserModel?.sessionToken, adId)
            } else {
                viewModel.loadListingAds(disposables, listingAdsRequest, currentUserModel?.sessionToken)
            }
            // Requested on every call, so a page loaded by scrolling also refreshes the total.
            viewModel.loadSellerAdCount(disposables, currentUserModel!!.id, Conts.AdStatus.ACTIVE)
        }
    }

    /**
     * Only a SUCCESS with body status 200 changes anything: the ad is set to SOLD, removed from
     * the list, the total lowered by one, the sale logged to three trackers, and the Parse user's
     * sold counters raised.
     */
    private fun onMarkAsSoldResult(ad: AdModel, fragment: LiveAdFragment, userModel: UserModel?, source: String, resource: Resource<*>?) {
        when (resource!!.status) {
            Status.SUCCESS -> {
                // The cast lets the body be read as a BaseModel, whose status must be 200.
                val baseModel = resource.data as BaseModel?
                if (baseModel != null && baseModel.status == 200) {
                    ad.status = Conts.AdStatus.SOLD
                    fragment.liveAdAdapter.soldOutAd(ad)
                    fragment.liveAdAdapter.addAdTotalCount(fragment.liveAdAdapter.adListingCount - 1)

                    amplitudeEventTracker.trackAPIResponse(
                        "POST /ads/{adId}/status",
                        "success",
                        "200",
                        baseModel.status.toString(),
                        baseModel.message)

                    // Price goes through Utils.formatPrice, as in the sold event below.
                    AppsFlyerTracker.getInstance().trackMarkAsSold(activity, ad.category.toString(), Utils.formatPrice(ad.price))

                    // One-item arrays act as out parameters that findCategoriesForAd fills.
                    val category = arrayOfNulls<CategoriesModel.CategoryModel>(1)
                    val subCategory = arrayOfNulls<CategoriesModel.SubCategoryModel>(1)
                    val repoCache = LocalRepoCache.getInstance(activity).categories

                    // The slugs reach the two events below only if the cache delivers during
                    // subscribe; otherwise category[0] and subCategory[0] are still null.
                    repoCache?.subscribe { categories ->
                        findCategoriesForAd(ad, subCategory, category, categories) }

                    amplitudeEventTracker.trackMarkAsSoldEvent(AdMaskAsSoldEvent(
                        "regular_install",
                        if (ad.isPreloved) "used" else "new",
                        userModel?.cityId?.toString(),
                        ad.category.toString(),
                        ad.subCategory.toString(),
                        ad.objectId,
                        ad.car?.type,
                        ad.fashion?.itemType,
                        Utils.formatPrice(ad.price),
                        category[0]?.slug,
                        subCategory[0]?.slug,
                        ad.car?.subcategory,
                        ad.property?.type?.takeIf { ad.property?.type != null },
                        ad.property?.sellerType?.takeIf { ad.property?.sellerType != null },
                        "Profile",
                        source,
                    ))

                    firebaseEventTracker.logMarkAsSold(
                        if (ad.isPreloved) "used" else "new",
                        userModel?.cityId?.toString(),
                        category[0]?.slug,
                        subCategory[0]?.slug,
                        ad.objectId,
                        ad.category.toString(),
                        ad.car?.type,
                        ad.fashion?.itemType,
                        "profile"
                    )

                    //Update
                    val currentUser = ParseUser.getCurrentUser()
                    if(currentUser != null) {
                        // Exactly one sold counter rises by one, chosen by isPreloved; e.g. a
                        // preloved ad with soldUsedAds 4 writes 5 and writes soldNewAds back
                        // unchanged.
                        if (ad.isPreloved) {
                            currentUser.put(
                                "soldUsedAds",
                                currentUser.getInt("soldUsedAds") + 1
                            )
                            currentUser.put(
                                "soldNewAds",
                                currentUser.getInt("soldNewAds")
                            )
                        } else {
                            currentUser.put(
                                "soldUsedAds",
                                currentUser.getInt("soldUsedAds")
                            )
                            currentUser.put(
                                "soldNewAds",
                                currentUser.getInt("soldNewAds") + 1
                            )
                        }
                        // The inserted counters are written back with their current values.
                        currentUser.put(
                            "insertedUsedAds",
                            currentUser.getInt("insertedUsedAds")
                        )
                        currentUser.put(
                            "insertedNewAds",
                            currentUser.getInt("insertedNewAds")
                        )

                        // The counts are reported whatever the save result is, and they come from
                        // the ParseUser counters just saved.
                        currentUser.saveInBackground { exception ->
                            if (userModel != null) {
                                // Identify is sent only when a user model was found at request
                                // time.
                                amplitudeEventTracker.trackIdentify(
                                    currentUser.getInt("insertedNewAds"),
                                    currentUser.getInt("insertedUsedAds"),
                                    currentUser.getInt("soldNewAds"),
                                    currentUser.getInt("soldUsedAds")
                                )
                            }
                        }
                    }
                }
            }

            // An ERROR with a throwable is logged and shows a no-network toast; the list is left
            // as it is.
            Status.ERROR -> {
                val error = resource.error
                if (error != null) {
                    val errorResult = ErrorResult.error(error)

                    amplitudeEventTracker.trackAPIResponse(
                        "POST /ads/{adId}/status",
                        "fail",
                        errorResult.httpResponseCode,
                        if (errorResult.status == null) null else errorResult.status.toString(),
                        errorResult.message
                    )
                    Toast.makeText(mContext, R.string.no_network, Toast.LENGTH_LONG).show()
                }
            }

            Status.LOADING -> {
            }
        }
    }

    /**
     * Scans every category: a subcategory matching the ad's id is taken from any category, not
     * only the ad's own, and a later match overwrites an earlier one, as does a later category
     * match.
     */
    private fun findCategoriesForAd(
        ad: AdModel,
        subCategory: Array<CategoriesModel.SubCategoryModel?>,
        category: Array<CategoriesModel.CategoryModel?>,
        categories: Array<CategoriesModel.CategoryModel>
    ) {
        categories.forEach { cat ->
            cat.subCategoryModels.forEach { sc ->
                if (sc.subCategoryId == ad.subCategory) {
                    subCategory[0] = sc
                }
            }
            if (cat.categoryId == ad.category) {
                category[0] = cat
            }
        }
    }

    /**
     * Attaches every observer with viewLifecycleOwner, so they are removed with the view and
     * attached again on the next onViewCreated.
     */
    private fun observeViewModels() {
        liveAdAdapter.onClickItemView.observe(viewLifecycleOwner, {
            if(it != null) {
                // Car and property ads open CarAdDetailActivity, every other category
                // AdDetailViewActivity; both get the same extras.
                val cls = when(it.category){
                    Conts.Category.CAR_CATEGORY, Conts.Category.PROPERTY_CATEGORY -> {
                        CarAdDetailActivity::class.java
                    }
                    else -> {
                        AdDetailViewActivity::class.java
                    }
                }
                val intent = Intent(activity, cls)
                intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", it)
                intent.putExtra("sign_out_from", signOutFrom)
                intent.putExtra("track_car_ad_detail_event", "profile")
                // Request code 100 is the only one onActivityResult handles.
                startActivityForResult(intent, 100)
            }
        })

        liveAdAdapter.onClickHideAd.observe(viewLifecycleOwner, {
            // A tap is ignored when the ad is null or there is no session token.
            if(it != null && currentUserModel?.sessionToken != null) {
                showHideAdDialog(currentUserModel!!.sessionToken, it)
            }
        })

        liveAdAdapter.onClickMarkAsSold.observe(viewLifecycleOwner, {
            markAdAsSold(it)
        })

        liveAdAdapter.onClickFreeBump.observe(viewLifecycleOwner, {
            if(it != null) {
                // The click is tracked before the free-bump screen opens.
                trackFreeBumpEvent(it)
                val intent = Intent(activity, FreeBumpAdActivity::class.java)
                intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity.Ad", it)
                intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity.SOURCE", "Profile")
                intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity.FIREBASE_SOURCE", "profile")
                startActivity(intent)
            }
        })

        liveAdAdapter.onClickBump.observe(viewLifecycleOwner, {
            if(it != null) {
                amplitudeEventTracker.trackBumpButtonClick("Profile")
                firebaseEventTracker.logBumpClickBump("Profile")

                // Stored before the premium check so the premiumUser observer knows which ad to
                // bump; a null emission posts null to premiumSource instead.
                selectedAdModel = it
                if(currentUserModel != null) {
                    viewModel.loadPremiumUser(currentUserModel!!.id, currentUserModel?.sessionToken, disposables)
                }
            } else viewModel.premiumSource.postValue(null)
        })

        liveAdAdapter.onClickFavourite.observe(viewLifecycleOwner, {
            if (it != null) {
                // toggleFavourite returns LiveData of the updated ad, which the adapter then
                // redraws.
                loveLocalStorage.toggleFavourite(it).observe(viewLifecycleOwner, { ad ->
                    liveAdAdapter.loveAd(ad)
                })
            }
        })

        liveAdAdapter.onClickDelete.observe(viewLifecycleOwner, {
            if(it != null) {
                // Stored in the field because the baseResult observer reads it later to build the
                // delete event.
                currentAdModel = it
                showDeleteReasonDialog(it)
            }
        })

        // Sums every entry of the count list, e.g. entries 3 and 2 give 5, and hands it to the
        // adapter; a null or empty list keeps the previous total but still logs success.
        viewModel.adCount.observe(viewLifecycleOwner, { resource ->
            when (resource!!.status) {
                Status.SUCCESS -> {
                    val adCount = resource.data
                    if (adCount != null && adCount.status == 200) {
                        if (adCount.result.count != null && adCount.result.count!!.isNotEmpty()) {
                            var adListingCount = 0
                            for (count in adCount.result.count) {
                                adListingCount += count.count
                            }
                            liveAdAdapter.addAdTotalCount(adListingCount)
                        }

                        amplitudeEventTracker.trackAPIResponse(
                            "GET /ads/count?sellerId&status",
                            "success",
                            "200",
                            adCount.status.toString(),
                            adCount.message)
                    }
                }

                Status.ERROR -> {
                    val error = resource.error
                    if (error != null) {
                        val errorResult = ErrorResult.error(error)
                        amplitudeEventTracker.trackAPIResponse("GET /ads/count?sellerId&status", "fail", errorResult.httpResponseCode, if(errorResult.status == null) null else errorResult.status.toString(), errorResult.message)
                    }
                }

                Status.LOADING -> {

                }
            }
        })

        // SUCCESS and ERROR both stop the page spinner, the pull-to-refresh spinner and the row
        // spinner and clear isLoadingAds; the listing is used only when its status is 0.
        viewModel.adListing.observe(viewLifecycleOwner, {
            when (it!!.status) {
                Status.SUCCESS -> {
                    binding!!.progressBar.visibility = View.GONE
                    binding!!.refreshLayout.isRefreshing = false
                    isLoadingAds = false
                    liveAdAdapter.hideLoadingBar()

                    val listing = it.data
                    if (listing != null && listing.status == 0) {
                        val adModel = listing.adListModel
                        val adDetail = listing.adDetailsModel

                        val ads: ArrayList<AdModel> = ArrayList()
                        // A page with no ad list contributes no items.
                        if(adModel != null && adModel.data != null && adModel.data.ads != null && adModel.data.ads.isNotEmpty()) {
                            ads.addAll(adModel.data?.ads!!)
                        }
                        // The detail ad goes on top only for a refresh and only when the page
                        // lacks it, checked with contains, i.e. AdModel equality.
                        if(adDetail != null && adDetail.adModel != null && !ads.contains(adDetail.adModel) && isRefreshing) {
                            ads.add(0, adDetail.adModel)
                        }

                        if (ads.isNotEmpty()) {
                            binding!!.recyclerView.visibility = View.VISIBLE
                            binding!!.emptyMessage.visibility = View.GONE
                            // Love flags come from local storage before the adapter sees the
                            // items.
                            ads.forEach { item ->
                                item.setIsMyLove(loveLocalStorage.isLoved(item.getObjectId()))
                            }
                            // isRefreshing decides whether the items replace the list or are
                            // appended to it.
                            liveAdAdapter.addData(isRefreshing, ads)

                            // Without this, the last sold or deleted ad would return as live when
                            // it is still in the page.
                            lastUpdatedAd?.let { liveAdAdapter.soldOutAd(it) }

                            // A null cursor from the server stops further scroll loads.
                            nextCursor = adModel?.data?.cursor
                        } else if (!isRefreshing && liveAdAdapter.adModelList.isNotEmpty()) {
                            // A later page with no ads ends paging and keeps the loaded list.
                            nextCursor = null
                        } else {
                            // Reached for an empty refresh, or an empty page while the list is
                            // empty, and shows the empty-list message.
                            binding!!.recyclerView.visibility = View.GONE
                            binding!!.emptyMessage.visibility = View.VISIBLE
                            binding!!.emptyMessage.text = getText(R.string.label_empty_live_ads)
                        }

                        amplitudeEventTracker.trackAPIResponse(
                            "GET ads?sellerId&status&skip&limit",
                            "success",
                            "200",
                            listing.status.toString(),
                            listing.message)
                    }
                }

                Status.ERROR -> {
                    binding!!.progressBar.visibility = View.GONE
                    binding!!.refreshLayout.isRefreshing = false
                    isLoadingAds = false
                    liveAdAdapter.hideLoadingBar()

                    val error = it.error
                    if (error != null) {
                        val errorResult = ErrorResult.error(error)
                        amplitudeEventTracker.trackAPIResponse("GET ads?sellerId&status&skip&limit", "fail", errorResult.httpResponseCode, if(errorResult.status == null) null else errorResult.status.toString(), errorResult.message)
                        // With nothing loaded the error replaces the list with a no-network
                        // message; otherwise a toast keeps the loaded ads visible.
                        if (liveAdAdapter.adModelList.size == 0) {
                            binding!!.recyclerView.visibility = View.GONE
                            binding!!.emptyMessage.visibility = View.VISIBLE
                            binding!!.emptyMessage.text = getText(R.string.no_network)
                            binding!!.emptyMessage.setTypeface(typeface)
                        } else {
                            Toast.makeText(activity, R.string.no_network, Toast.LENGTH_LONG).show()
                        }
                    }
                }

                Status.LOADING -> {
                }
            }
        })

        // Carries the outcome of the delete request sent from showDeleteReasonDialog; it only
        // reports to analytics, since the row was already removed.
        viewModel.baseResult.observe(viewLifecycleOwner, {
            when (it!!.status) {
                Status.SUCCESS -> {
                    val baseModel = it.data
                    if (baseModel != null && baseModel.status == 200) {
                        amplitudeEventTracker.trackAPIResponse(
                            "DELETE /ads/{adId}?reason",
                            "success",
                            "200",
                            baseModel.status.toString(),
                            baseModel.message)

                        // Reads the currentAdModel field, the ad whose delete was last tapped.
                        currentAdModel?.let {
                            amplitudeEventTracker.trackAdsDeleteEvent(AdDeleteEvent(
                                "regular_install",
                                if (currentAdModel!!.isPreloved) "used" else "new",
                                currentUserModel?.cityId?.toString(),
                                currentAdModel?.category?.toString(),
                                currentAdModel?.subCategory?.toString(),
                                currentAdModel?.objectId,
                                currentAdModel?.car?.type,
                                currentAdModel?.fashion?.itemType,
                                currentAdModel?.price?.let { price -> Utils.formatPrice(price) },
                                currentAdModel?.let { category -> Utils.getCategorySlug(requireContext(), category.category) },
                                if (currentAdModel == null || currentAdModel!!.subCategory == null) null else Utils.getSubCategorySlug(requireContext(), currentAdModel!!.category, currentAdModel!!.subCategory),
                                currentAdModel?.car?.subcategory,
                                currentAdModel?.property?.type,
                                currentAdModel?.property?.sellerType))
                        }
                    }
                }

                Status.ERROR -> {
                    val error = it.error
                    if (error != null) {
                        val errorResult = ErrorResult.error(error)
                        amplitudeEventTracker.trackAPIResponse("DELETE /ads/{adId}?reason", "fail", errorResult.httpResponseCode, if(errorResult.status == null) null else errorResult.status.toString(), errorResult.message)
                    }
                }

                Status.LOADING -> {

                }
            }
        })

        // LOADING shows the progress dialog unless the activity is finishing; SUCCESS hides it and
        // either offers a premium bump or opens the paid bump screen; a null resource posts null
        // to bumpSource.
        viewModel.premiumUser.observe(viewLifecycleOwner, { resource ->
            if (resource != null) {
                when (resource.status) {
                    Status.LOADING -> {
                        if (!requireActivity().isFinishing) {
                            DialogUtil.on().showProgressDialog(typeface, requireContext())
                        }
                    }
                    Status.SUCCESS -> {
                        if (!requireActivity().isFinishing) {
                            DialogUtil.on().hideProgressDialog()
                        }

                        val premiumUserResponse = resource.data
                        amplitudeEventTracker.trackAPIResponse("GET /premiumuser/user/{userId}/subscription", "success", "200", premiumUserResponse?.status.toString(), premiumUserResponse?.message)

                        // A premium user with bumps left gets the confirm dialog; no premium user,
                        // or a balance of 0, opens BumpAdsActivity with the selected ad.
                        if (premiumUserResponse?.premiumUser != null && premiumUserResponse.premiumUser.remainingBalanceOfBump > 0) {
                            showPremiumBumpConfirmDialog(premiumUserResponse.premiumUser)
                        } else {
                            //go to bump page
                            val intent = Intent(activity, BumpAdsActivity::class.java)
                            intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity.Ad", selectedAdModel)
                            intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity.SOURCE", "Profile")
                            intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity.FIREBASE_SOURCE", "profile")
                            startActivity(intent)
                        }
                    }
                    Status.ERROR -> {
                        if (!requireActivity().isFinishing) {
                            DialogUtil.on().hideProgressDialog()
                        }

                        val error = resource.error
                        if (error != null) {
                            val errorResult = ErrorResult.error(error)
                            amplitudeEventTracker.trackAPIResponse("GET /premiumuser/user/{userId}/subscription", "fail", errorResult.httpResponseCode, if (errorResult.status == null) null else errorResult.status.toString(), errorResult.message)

                            // When the error result carries a code, status or HTTP code its
                            // message is shown; otherwise it is treated as a network failure.
                            if ((errorResult.code != null) || (errorResult.status != null) || (errorResult.httpResponseCode != null)) {
                                ToastUtils.show(requireContext(), errorResult.message, typeface)
                            } else {
                                ToastUtils.show(requireContext(), getString(R.string.no_network), typeface)
                            }
                        }
                    }
                }
            } else {
                viewModel.bumpSource.postValue(null)
            }
        })

        // SUCCESS with status 200 logs the bump with its count and shows the success dialog; any
        // other body status shows the server message as a toast.
        viewModel.bumpSuccess.observe(viewLifecycleOwner, { resource ->
            if (resource != null) {
                when (resource.status) {
                    Status.LOADING -> {
                        if (!requireActivity().isFinishing) {
                            DialogUtil.on().showProgressDialog(typeface, requireContext())
                        }
                    }
                    Status.SUCCESS -> {
                        if (!requireActivity().isFinishing) {
                            DialogUtil.on().hideProgressDialog()
                        }

                        val bumpSuccessModel = resource.data
                        if (bumpSuccessModel != null && bumpSuccessModel.status == 200) {
                            amplitudeEventTracker.trackAPIResponse(
                                "PUT /ads/{adId}/bump", "success", "200",
                                bumpSuccessModel.status.toString(),
                                bumpSuccessModel.message
                            )
                            // fire event detail
                            val categoryName = if (selectedAdModel == null) null else Utils.getCategorySlug(
                                requireContext(), selectedAdModel!!.category
                            )
                            val subCategoryName = if (selectedAdModel?.subCategory == null) null else
                                Utils.getSubCategorySlug(
                                    requireContext(),
                                    selectedAdModel!!.category,
                                    selectedAdModel!!.subCategory
                                )
                            // The count is the ad's earlier bumps plus this one, e.g. two bumpedAt
                            // entries give 3; a null or empty list gives 1.
                            var bumpCount = 1
                            if (selectedAdModel?.bumpedAt != null && selectedAdModel?.bumpedAt != null && selectedAdModel!!.bumpedAt.size != 0) {
                                bumpCount =
                                    if (selectedAdModel == null || selectedAdModel!!.bumpedAt == null) bumpCount else selectedAdModel!!.bumpedAt.size + bumpCount
                            }
                            amplitudeEventTracker.trackBumpSuccessByProAccount(
                                selectedAdModel?.objectId,
                                categoryName,
                                subCategoryName,
                                bumpCount.toString()
                            )

                            showPremiumBumpSuccessDialog()
                        } else {
                            ToastUtils.show(
                                requireContext(),
                                bumpSuccessModel?.message,
                                typeface
                            )
                        }
                    }
                    Status.ERROR -> {
                        if (!requireActivity().isFinishing) {
                            DialogUtil.on().hideProgressDialog()
                        }
                        val error = resource.error
                        if (error != null) {
                            val errorResult = ErrorResult.error(error)
                            amplitudeEventTracker.trackAPIResponse(
                                "PUT /ads/{adId}/bump",
                                "fail",
                                errorResult.httpResponseCode,
                                if (errorResult.status == null) null else errorResult.status.toString(),
                                errorResult.message)
                            if ((errorResult.code != null) || (errorResult.status != null) || (errorResult.httpResponseCode != null)) {
                                ToastUtils.show(requireContext(), errorResult.message, typeface)
                            } else {
                                ToastUtils.show(
                                    requireContext(),
                                    getString(R.string.no_network),
                                    typeface
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The user, coin, tracker and arguments are read only when an activity is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (activity != null) {
            currentUserModel = userRepository.currentUser
            userCoin = localRepository.getCoin()
            firebaseEventTracker = AppAnalytics(activity)
            if (arguments != null) {
                signOutFrom = requireArguments().getString("sign_out_from")
                adId = requireArguments().getString("ad_id")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding made here is cleared in onDestroyView.
        binding = LiveAdFragmentBinding.inflate(layoutInflater, container, false)

        return binding!!.root
    }

    /**
     * Clearing disposables ends dialog subscriptions and requests tied to this view; the binding
     * is dropped so no view is held after destroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        disposables.clear()
        binding = null
    }

    /**
     * The adapter is initialised before it is attached, then paging and refresh are wired and the
     * first load starts; observers attach last, and LiveData still delivers the latest value to
     * them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        currentUserModel = userRepository.currentUser
        liveAdAdapter!!.initAdapter(currentUserModel, userCoin, typeface)

        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = liveAdAdapter

        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls check; the last row is visible when first visible position
                // plus child count reaches the item count, e.g. 15 + 5 >= 20 for 20 items.
                if (dy > 0) {
                    val visibleItemCount = recyclerView.layoutManager!!.itemCount
                    val childCount = recyclerView.layoutManager!!.childCount
                    val pastVisibleItems =
                        (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
                    if (!isLoadingAds) {
                        if (pastVisibleItems + childCount >= visibleItemCount) {
                            // A null cursor means no further page, so nothing is loaded and
                            // isLoadingAds stays false.
                            nextCursor?.let {
                                isLoadingAds = true
                                liveAdAdapter!!.showLoadingBar()
                                loadUserAds(false)
                            }
                        }
                    }
                }
            }
        })

        // Pull-to-refresh restarts from the first page.
        binding!!.refreshLayout.setOnRefreshListener { loadUserAds(true) }
        loadUserAds(true)

        loadCategories()
        observeViewModels()
    }

    /**
     * Handles results from the detail screen opened with request code 100: 200 depends on
     * signOutFrom, 201 removes the returned ad, 202 redraws its favourite state, and 203 removes
     * it only when its status is SOLD.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            when (resultCode) {
                200 -> {
                    // "home_ad_detail_profile" passes 200 to the host activity and closes it;
                    // "home_profile" opens SignUpActivity with forced registration and closes the
                    // host; any other value does nothing.
                    if (signOutFrom == "home_ad_detail_profile") {
                        requireActivity().setResult(200)
                        requireActivity().finish()
                    } else if (signOutFrom == "home_profile") {
                        val intent = Intent(requireContext(), SignUpActivity::class.java)
                        intent.putExtra("com.quatatra.app.mvvm.ui.signup.SignUpActivity.ARGUMENT_FORCE_REGISTER", true)
                        startActivity(intent)
                        requireActivity().finish()
                    }
                }
                201 -> if (data != null) {
                    val adModel: AdModel? = data
                        .getParcelableExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")

                    // Only this 201 path also stores the ad in lastUpdatedAd, so later pages keep
                    // it sold out.
                    if (adModel != null) {
                        liveAdAdapter.soldOutAd(adModel)
                        lastUpdatedAd = adModel
                        liveAdAdapter.addAdTotalCount(liveAdAdapter.adListingCount - 1)
                    }
                }
                202 -> if(data != null) {
                    val adModel: AdModel? = data
                        .getParcelableExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")

                    if(adModel != null) {
                        liveAdAdapter.loveAd(adModel)
                    }
                }
                203 -> if(data != null) {
                    val adModel: AdModel? = data
                        .getParcelableExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")

                    // Any other status leaves the list unchanged.
                    if(adModel != null && adModel.status == Conts.AdStatus.SOLD) {
                        liveAdAdapter.soldOutAd(adModel)
                        liveAdAdapter.addAdTotalCount(liveAdAdapter.adListingCount - 1)
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Both arguments may be null; onCreate reads them back under the same keys.
         */
        fun newInstance(signOutFrom: String?, adId: String?): LiveAdFragment {
            val args = Bundle()
            args.putString("sign_out_from", signOutFrom)
            args.putString("ad_id", adId)
            val fragment = LiveAdFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
