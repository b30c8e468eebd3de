/*
 * Shows the details of a car ad to its owner and handles the owner's actions on it: deleting,
 * marking as sold, sharing, bumping and editing. The fields ad, user and isSold hold the state
 * these handlers share, so the screen's current ad must be in ad before any handler runs. Results
 * from AdDetailViewModel requests arrive as Resource objects in the on…Resource and on…Result
 * handlers, which update the views and send analytics for each request. Editing opens an insert
 * screen for a result.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.track_event_model.amplitude.AdMaskAsSoldEvent
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.deeplink.DeepLinkHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DateUtils
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.CarAdInsertActivity
import com.quatatra.app.mvvm.ui.property.ad_insert.ImageTextAdapter
import com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivity
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.ToastUtils
import com.quatatra.app.ui.activity.AdDetailViewModel
import com.quatatra.app.ui_kotlin.utils.QuataTraBarChart
import app.binding.CarAdDetailBinding
import dialog.AlertDialogBuilder
import font.FontConverter
import tooltip.ColorSpanBuilder
import java.io.IOException
import java.util.Date

class CarAdDetailActivity : CarAdDetailActivityBase() {

    companion object {
        /**
         * Request code that onEditClicked passes to startActivityForResult for both insert
         * screens, so the returned result can be matched to an edit.
         */
        private const val REFRESH_REQUEST_CODE = 103
    }

    lateinit var imageTextAdapter: ImageTextAdapter
    lateinit var deepLinkHandler: DeepLinkHandler

    private lateinit var binding: CarAdDetailBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var optionsMenu: Menu? = null
    private var ad: AdModel? = null
    private var adId: String? = null
    private var mainAdModel: AdModel? = null
    private var user: UserModel? = null
    /**
     * Set to true once a mark-as-sold request succeeds; onDeleteConfirmed reads it to choose which
     * delete dialog to show.
     */
    private var isSold = false
    private var adDetailUnitId: String? = null
    private var shareLink: String? = null
    private val adDetailViewModel: AdDetailViewModel by viewModels()
    /**
     * Set to 203 after a successful status change in onLocationResource.
     */
    private var resultCode = 0

    /**
     * A sold ad gets a plain yes/no confirmation, while an unsold ad gets a list of reasons whose
     * choice is handled by onDeleteOptionClicked.
     */
    private fun onDeleteConfirmed() {
        if (isSold) {
            val builder = DialogBuilder().buildActivity(this)
            builder.setTitle(getString(R.string.label_delete_dialog_title))
                    .setMessage(getString(R.string.label_delete_dialog_message))
                    .setTypeface(getTypeface())
                    .setOkText(getString(R.string.DeleteYes))
                    .setCancelText(getString(R.string.DeleteNo))
                    .show()
            // Observed with the activity as lifecycle owner, so the callback stops once the
            // activity is destroyed; the OK result is passed on to loadAdWithDisposable.
            builder.clickOkLiveData
                    .observe(this) { isOk -> loadAdWithDisposable(this, isOk) }
        } else {
            // The order matters: onDeleteOptionClicked treats index 0 (the first reason) as a call
            // action and index 1 (the second reason) as delete.
            val items = arrayOf(
                    FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.label_delete_reason_1)),
                    FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.label_delete_reason_2))
            )
            AlertDialogBuilder(this)
                    .setTitle(FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.label_delete_ad_alert_dialog_title)))
                    .setItems(items) { di, i -> onDeleteOptionClicked(this, di, i) }
                    .setNegativeButton(FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.DeleteNo))) { di, i -> dismissDialog(di, i) }
                    .show()
        }
    }

    /**
     * Handles the result of the ad status request that marks the ad as sold, keeping the checkbox
     * and the local ad in step with the server.
     */
    private fun onLocationResource(target: CarAdDetailActivity, resource: Resource<*>) {
        when (resource.status) {
            Status.ERROR -> {
                // On failure the mark-as-sold controls are enabled and the checkbox is cleared
                // again, so the owner can retry.
                target.binding.layoutMarkAsSoldAd.isEnabled = true
                target.binding.markAsSoldCheckBox.isClickable = true
                target.binding.markAsSoldCheckBox.isChecked = false

                resource.error?.let {
                    val errorResult = ErrorResult.error(it)
                    target.analyticsTracker.trackApiResponseFailure("POST /ads/{adId}/status", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                    // An IOException means the request never got a response, so a no-network
                    // message is shown instead of the exception text.
                    if (it is IOException) {
                        /* display no internet connection error */
                        ToastUtils.show(target, target.getString(R.string.no_network), target.getTypeface())
                    } else {
                        ToastUtils.show(target, it.message, target.getTypeface())
                    }
                }
            }
            Status.SUCCESS -> {
                /* data is null, no response body */
                resource.data as BaseModel? ?: return
                target.resultCode = 203
                target.analyticsTracker.trackApiResponseFailure("POST /ads/{adId}/status", "success", "200", "200", "success")

                // The controls are locked and checked so the ad cannot be marked as sold twice.
                target.binding.layoutMarkAsSoldAd.isEnabled = false
                target.binding.markAsSoldCheckBox.isClickable = false
                target.binding.markAsSoldCheckBox.isChecked = true
                target.isSold = true

                // The status is changed on the local copy so the rebuilt menu matches the new
                // state; fields missing from the ad or user are sent as null in the event.
                target.ad?.let {
                    it.status = Conts.AdStatus.SOLD
                    target.setupMenu(it)

                    /* track ad mask as sold event */
                    val categorySlug = Utils.getCategorySlug(target, it.category)
                    val subCategorySlug = Utils.getSubCategorySlug(target, it.category, it.subCategory)
                    target.analyticsTracker.trackAdMarkAsSold(AdMaskAsSoldEvent(
                            "regular_install",
                            if (it.isPreloved) "used" else "new",
                            target.user?.cityId?.toString(),
                            it.category.toString(),
                            it.subCategory.toString(),
                            it.objectId,
                            it.car?.type,
                            it.fashion?.itemType,
                            Utils.formatPrice(it.price),
                            categorySlug,
                            subCategorySlug,
                            it.car?.subcategory,
                            it.property?.type,
                            it.property?.sellerType,
                            "Ad Detail",
                            target.shareLink
                    ))
                }

                // The invite dialog appears only when no phone number is stored in the
                // preferences.
                if (target.appPrefs.getPhoneNumber() == null) {
                    target.showFriendInviteDialog()
                }
            }
            else -> Unit
        }
    }

    /**
     * Builds "title for price" followed by the item link and hands it to the app named by
     * packageName; ad must be set, because every branch dereferences it with !!.
     */
    private fun shareAd(packageName: String, media: String) {
        // When the font type setting equals 102, the Unicode title is used if present, otherwise
        // the stored title is converted with FontConverter.
        val url: String = if (settings.getFontType() == 102) {
            if (ad!!.titleUnicode != null) {
                ad!!.titleUnicode + " for " + ad!!.price + " " + Conts.ItemUrl + ad!!.objectId
            } else {
                FontConverter.toUnicode(ad!!.title) + " for " + ad!!.price + " " + Conts.ItemUrl + ad!!.objectId
            }
        } else {
            ad!!.title + " for " + ad!!.price + " " + Conts.ItemUrl + ad!!.objectId
        }

        // Example: with url ending in "abc", media "fb" and user id "u1" the text ends
        // "abc?m=fb&u=u1&share=ad"; with no user id the "&u=" part is left out.
        val shareUrl = "$url?m=$media${if (user?.id != null) "&u=" + user?.id else ""}&share=ad"

        val shareIntent = Intent(Intent.ACTION_SEND)
        // Setting the package sends the intent only to that one app rather than showing a chooser.
        shareIntent.setPackage(packageName)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl)

        startActivity(shareIntent)
    }

    /**
     * Chooses which bump controls the owner sees from the coin settings and whether the user may
     * use them, then fills in the seven-day metrics panel.
     */
    private fun bindOwnAd(model: AdModel) {
        val coin = settings.getCoin()
        // Without a user or coin settings, both bump layouts are hidden.
        if (user != null && coin != null) {
            // When free coins are enabled, an allowed user gets the free bump layout; any other
            // user gets the bump layout with only the free bump button. A sold ad hides the layout
            // either way.
            if (coin.freeCoin != null && coin.freeCoin!!.enable) {
                if (coin.isPubliclyAccessible || coin.accessibleUsers.contains(user!!.id)) {
                    binding.layoutFreeBumpAd.visibility = if (Conts.AdStatus.SOLD == model.status) View.GONE else View.VISIBLE
                } else {
                    binding.layoutBumpAds.visibility = if (Conts.AdStatus.SOLD == model.status) View.GONE else View.VISIBLE
                    binding.btnBump.visibility = View.GONE
                    binding.btnFreeBump.visibility = View.VISIBLE
                }
            } else {
                // When free coins are off, an allowed user gets the paid bump button; anyone else
                // sees neither layout.
                if (coin.isPubliclyAccessible || coin.accessibleUsers.contains(user?.id)) {
                    binding.layoutBumpAds.visibility = if (Conts.AdStatus.SOLD == model.status) View.GONE else View.VISIBLE
                    binding.btnBump.visibility = View.VISIBLE
                    binding.btnFreeBump.visibility = View.GONE
                } else {
                    binding.layoutBumpAds.visibility = View.GONE
                    binding.layoutFreeBumpAd.visibility = View.GONE
                }
            }
        } else {
            binding.layoutBumpAds.visibility = View.GONE
            binding.layoutFreeBumpAd.visibility = View.GONE
        }

        // The metrics panel is shown only for an ad that has been bumped at least once.
        if (model.bumpedAt != null && model.bumpedAt.size > 0) {
            binding.layoutBarChart.visibility = View.VISIBLE
            // Only entries less than 7 days old by DateUtils.getDaysDifference are counted; for
            // example, entries of 5 views two days ago and 3 views ten days ago give 5.
            var views = 0
            if (model.views != null && model.views.size > 0) {
                for (value in model.views) {
                    if (DateUtils.getDaysDifference(DateUtils.getStringToDate(value.date), Date()) < 7L) {
                        views += value.count
                    }
                }
            }
            binding.layoutParentBarChat.tvViewsCount.text = views.toString()
            // Contacts are summed over the same 7-day window as views.
            var contacts = 0
            if (model.contacts != null && model.contacts.size > 0) {
                for (value in model.contacts) {
                    if (DateUtils.getDaysDifference(DateUtils.getStringToDate(value.date), Date()) < 7L) {
                        contacts += value.count
                    }
                }
            }
            binding.layoutParentBarChat.tvContactsCount.text = contacts.toString()
            // The chart is drawn from the whole model, not from the 7-day totals above.
            QuataTraBarChart.bindBarChart(model, binding.layoutParentBarChat.barChart, this)
            binding.layoutParentBarChat.btnAboutMetric.setOnClickListener { v -> showAboutBottomSheet(this, v) }
        } else {
            binding.layoutBarChart.visibility = View.GONE
        }
    }

    /**
     * The dialog is dismissed before the null check, so it closes even when no ad is loaded.
     */
    private fun onDeleteOptionClicked(activity: CarAdDetailActivity, di: DialogInterface, position: Int) {
        di.dismiss()
        if (activity.ad == null) return
        when (position) {
            // The request is tied to the activity's compositeDisposable.
            1 -> activity.adDetailViewModel.deleteAd(activity.ad?.objectId, activity.compositeDisposable)
            0 -> activity.onCallClicked()
        }
    }

    /**
     * Only records analytics for the received-call count request; an error with no throwable is
     * not recorded.
     */
    private fun onCallCountResult(activity: CarAdDetailActivity, resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> activity.analyticsTracker.trackApiResponseFailure("PUT /ads/receivedphonecall/counts", "success", "200", "200", "success")
            Status.ERROR -> resource.error?.let {
                val errorResult = ErrorResult.error(it)
                activity.analyticsTracker.trackApiResponseFailure("PUT /ads/receivedphonecall/counts", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
            }
            else -> Unit
        }
    }

    /**
     * Shows a fixed explanation of the metrics in a bottom sheet; nothing is read back from it.
     */
    private fun showAboutBottomSheet(activity: CarAdDetailActivity, view: View) {
        val bottomSheetDialog = BottomSheetDialog(activity)
        bottomSheetDialog.setContentView(R.layout.about_metic_bottom_sheet_dialog)
        bottomSheetDialog.show()
    }

    /**
     * When the chat button is visible, a tooltip is anchored to it, using the custom typeface when
     * one is set; otherwise the ad is reloaded.
     */
    private fun onAdUpdated() {
        if (binding.layoutChatMessage.visibility == View.VISIBLE) {
            val tooltip = if (getTypeface() != null) {
                FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.tooltip_chat))
            } else {
                SpannableStringBuilder(getString(R.string.tooltip_chat))
            }
            try {
                ColorSpanBuilder()
                        .setBackgroundColor(ContextCompat.getColor(this, R.color.accent))
                        .setText(tooltip)
                        .setTextColor(ContextCompat.getColor(this, android.R.color.white))
                        .setListener { refreshAdDetailOnRetry(this) }
                        .show(binding.layoutChatMessage)
            } catch (e: Exception) {
                // If showing the tooltip throws, onAdRefreshedOnRetry is run after 500 ms on the
                // main thread.
                Handler(Looper.getMainLooper()).postDelayed({ onAdRefreshedOnRetry(this) }, 500)
            }
        } else {
            reloadAd()
        }
    }

    private fun scheduleTooltip() {
        // The preference is marked before the 2-second delay ends, so the callback is scheduled at
        // most once, even if the screen closes first.
        if (!appPrefs.isTooltipShown(203)) {
            Handler(Looper.getMainLooper()).postDelayed({ onAdRefreshed(this) }, 2000)
            appPrefs.setTooltipShown(203)
        }
    }

    /**
     * Only records analytics for the received-SMS count request; the screen itself is not changed.
     */
    private fun onDetailsResource(activity: CarAdDetailActivity, resource: Resource<*>) {
        when (resource.status) {
            Status.ERROR -> resource.error?.let {
                val errorResult = ErrorResult.error(it)
                activity.analyticsTracker.trackApiResponseFailure("PUT /ads/receivedsms/counts", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
            }
            Status.SUCCESS -> activity.analyticsTracker.trackApiResponseFailure("PUT /ads/receivedsms/counts", "success", "200", "200", "success")
            else -> Unit
        }
    }

    private fun onEditClicked() {
        // Nothing happens when no ad is loaded, and only car and property ads open an editor.
        val category = ad?.category ?: return
        if (category == Conts.Category.CAR_CATEGORY) {
            val intent = Intent(this, CarAdInsertActivity::class.java)
            // Each insert screen gets the ad under its own extra key, and the key must match the
            // one that screen reads.
            intent.putExtra("com.quatatra.app.mvvm.ui.car.v3.ad_insert.ARGUMENT_AD", ad)
            startActivityForResult(intent, REFRESH_REQUEST_CODE)
        } else if (category == Conts.Category.PROPERTY_CATEGORY) {
            val intent = Intent(this, PropertyAdInsertActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_AD", ad)
            startActivityForResult(intent, REFRESH_REQUEST_CODE)
        }
    }


}
