package com.quatatra.app.ui.activity

import app.analytics.FriendInviteAnalytics
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Observer
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.track_event_model.amplitude.AdDeleteEvent
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.PremiumUser
import com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import font.FontConverter
import font.FontDetector
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import app.repository.AppPreferences
import app.settings.AppPrefs

class AdDetailViewActivity : AdDetailBaseActivity() {

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var configRepository: AppPrefs
    @Inject
    lateinit var appConfig: AppPreferences
    @Inject
    lateinit var analyticsTracker: FriendInviteAnalytics
    lateinit var recommendAdAdapter: AdListAdapter

    private var ad: AdModel? = null
    private var adId: String? = null
    private var currentUser: UserModel? = null
    private var resultCode = AdListActivity.ACTION_REQUEST_CODE_RESET_LIST

    private var pendingAd: AdModel? = null
    private var pendingAdId: String? = null
    private var selectedAbuseDescription: String? = null
    private var nativeAd: NativeAd? = null
    private var shareText: String? = null
    private var premiumUser: PremiumUser? = null
    private var isNegotiable: Boolean = false
    private val adDetailViewModel: AdDetailViewModel by viewModels()

    private fun toggleDescription(view: View) {
        // While the free bump layout is showing, the free bump path is used; otherwise the regular
        // bump is started.
        if (binding.bumpAdParent.freeBumpLayout.visibility == View.VISIBLE) {
            startFreeBump()
        } else {
            bumpAd()
        }

    }

    private fun updateShareButtons() {

        // Each share button appears only if its app's package is enabled; Messenger and Facebook
        // each accept either the full or the lite package.
        binding.viberImageView.visibility = if (isPackageEnabled("com.viber.voip")) VISIBLE else GONE
        binding.messengerImageView.visibility =
            if (isPackageEnabled("com.facebook.orca") || isPackageEnabled("com.facebook.mlite")) VISIBLE else GONE
        binding.facebookImageView.visibility =
            if (isPackageEnabled("com.facebook.katana") || isPackageEnabled("com.facebook.lite")) VISIBLE else GONE

        // The share row and its divider show only when at least one share button is visible.
        binding.shareLayout.visibility = if (binding.viberImageView.visibility == VISIBLE || binding.messengerImageView.visibility == VISIBLE || binding.facebookImageView.visibility == VISIBLE) VISIBLE else GONE
        binding.dividerDescription.visibility =
            if (binding.shareLayout.visibility == VISIBLE) VISIBLE else GONE
    }

    private fun onDeleteResult(result: Resource<BaseModel>) {
        when (result.status) {
            Status.SUCCESS -> {
                if (result.data == null || result.data!!.status != 200) {
                    return
                }
                // A delete counts as done only on status 200; any other body, or no body, leaves
                // the screen open and sends no analytics or result.
                resultCode = 201
                analytics.trackApiResult(
                    "DELETE /ads/{adId}?reason",
                    "success",
                    "200",
                    result.data!!.status.toString(), result.data!!.message)

                // Analytics for the deleted ad are sent only when the ad model is loaded; the
                // result intent is still set and the screen closed either way.
                if (ad != null) {

                    // The condition string comes from isPreloved: true reports "used", false
                    // reports "new".
                    var condition = if (ad!!.isPreloved) "used" else "new"

                    val cityId = currentUser?.cityId?.toString()
                    val categoryName = ad!!.category.toString()
                    val subCategoryName = ad!!.subCategory.toString()
                    val objectId = ad!!.objectId
                    val carTypeName = ad!!.car?.type
                    val itemTypeName = ad!!.fashion?.itemType
                    val price = Utils.formatPrice(ad!!.price)
                    val categorySlug = Utils.getCategorySlug(this, ad!!.category)
                    val subCategorySlug = Utils.getSubCategorySlug(
                        this, ad!!.category,
                        ad!!.subCategory
                    )
                    val carSubCategoryName = ad!!.car?.subcategory
                    val propertyType = ad!!.property?.type
                    val sellerType = ad!!.property?.sellerType

                    val adDeleteEvent = AdDeleteEvent(
                        "regular_install",
                        condition,
                        cityId,
                        categoryName,
                        subCategoryName,
                        objectId,
                        carTypeName,
                        itemTypeName,
                        price,
                        categorySlug,
                        subCategorySlug,
                        carSubCategoryName,
                        propertyType,
                        sellerType
                    )

                    amplitudeTracker.trackAdDelete(adDeleteEvent)

                }

                val data = Intent()
                data.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad)

                // Result code 201 tells the caller the ad was removed; the deleted ad travels in
                // the extra so the caller can drop it from its list.
                setResult(201, data)
                finish()
            }
            Status.LOADING -> {
            }
            Status.ERROR -> {
                if (result.error != null) {
                    val errorResult = ErrorResult.error(result.error!!)
                    analytics.trackApiResult(
                        "DELETE /ads/{adId}?reason",
                        "fail",
                        errorResult.httpResponseCode,
                        errorResult.status?.toString(),
                        errorResult.message
                    )
                }
            }
        }
    }

    private fun showSoldDialog() {
        if (ad == null) {
            return
        }
        val reasons = arrayOfNulls<CharSequence>(3)
        reasons[0] = "QuataTra"
        reasons[1] = "Facebook"

        // The "Others" label must match the font the user picked against what the device renders.
        // With typeface 102 and a device that is not Unicode, the text is converted to the legacy
        // font; with any other typeface on a Unicode device, it is converted to Unicode. In the
        // other two cases the string is used as is.
        val othersStr = if (appConfig.typeface == 102) {
            getString(R.string.activity_chat_label_others).let {
                if (!FontDetector.isUnicode()) {
                    FontConverter.convertForLegacyFont(it)
                } else {
                    it
                }
            }
        } else {
            getString(R.string.activity_chat_label_others).let {
                if (FontDetector.isUnicode()) {
                    FontConverter.convertForUnicodeFont(it)
                } else {
                    it
                }
            }
        }

        reasons[2] = othersStr

        // The selection lives in a mutable holder so the item listener can record the choice and
        // the positive button can read it later; it starts at 0, so confirming without touching
        // the list picks the first item.
        val selectedReason = Ref.IntRef()

        MaterialAlertDialogBuilder(this)
            .setTitle(
                FontUtils.getInstance().getSpannableStringBuilder(
                    appTypeface,
                    getString(R.string.activity_chat_label_choose_sold_from_title)
                )
            )
            .setSingleChoiceItems(reasons, selectedReason.element) { di, i -> onReasonSelected(selectedReason, di, i) }
            .setPositiveButton(
                FontUtils.getInstance().getSpannableStringBuilder(
                    appTypeface,
                    getString(R.string.DialogYes)
                )
            ) { di, i -> onSoldReasonConfirmed(selectedReason, di, i) }
            .setNegativeButton(
                FontUtils.getInstance().getSpannableStringBuilder(
                    appTypeface,
                    getString(R.string.DialogNo)
                )
            ) { di, i -> onSoldDialogNo(di, i) }
            .setOnCancelListener { di -> onSoldDialogCancel(di) }
            .show()
    }

    private fun observeAdLoaded() {

        adDetailViewModel.clotheSizeNames.observe(this, Observer {
            renderClotheSizes(it)
        })
        adDetailViewModel.shoeSizeLabels.observe(this, Observer(function = {
            renderShoeSizes(it)
        }))
        adDetailViewModel.colorCodes.observe(this, Observer(function = {
            renderColors(it)
        }))
    }

    /**
     * Clothe sizes and shoe sizes share sizeLayout, so whichever list arrives last replaces the
     * other; an empty list hides the whole size section.
     */
    private fun renderClotheSizes(clotheSizeNames: List<String>) {
        if (clotheSizeNames.isNotEmpty()) {
            binding.sizeLayout.visibility = VISIBLE
            binding.sizeTitleTextView.visibility = VISIBLE

            // Views from an earlier emission are removed first so repeated updates do not pile up
            // duplicate chips.
            binding.sizeLayout.removeAllViews()
            for (item in clotheSizeNames) {
                val sizeItem =
                    LayoutInflater.from(this).inflate(R.layout.item_size, null, false)
                val textViewSize: TextView =
                    sizeItem.findViewById(R.id.textView_size_name)
                textViewSize.text = item
                binding.sizeLayout.addView(sizeItem)
            }
        } else {
            binding.sizeLayout.visibility = GONE
            binding.sizeTitleTextView.visibility = GONE
        }
    }

    private fun onSoldReasonConfirmed(selectedReason: Ref.IntRef, di: DialogInterface, i: Int) {
        di.dismiss()
        // The reason index follows the order of the reasons array: 0 is "quatatra", 1 is
        // "facebook", 2 is "others". Any other index also falls back to "others".
        pendingAdId = when (selectedReason.element) {
            0 -> "quatatra"
            1 -> "facebook"
            2 -> "others"
            else -> "others"
        }
        // With no signed-in user or no session token, confirming only dismisses the dialog and
        // sends nothing.
        currentUser?.sessionToken?.let {
            adDetailViewModel.reportAd(it, ad?.objectId, this.pendingAdId.toString())
        }
    }

    /**
     * Cancelling or declining clears the sold checkbox, so the box never shows a sale that was not
     * reported.
     */
    private fun onSoldDialogCancel(di: DialogInterface) {
        di.dismiss()
        binding.markAsSoldCheckBox.isChecked = false
    }

    private fun onSoldDialogNo(di: DialogInterface, i: Int) {
        di.dismiss()
        binding.markAsSoldCheckBox.isChecked = false
    }

    private fun renderShoeSizes(shoeSizeLabels: List<String>) {
        if (shoeSizeLabels.isNotEmpty()) {
            binding.sizeLayout.visibility = VISIBLE
            binding.sizeTitleTextView.visibility = VISIBLE

            binding.sizeLayout.removeAllViews()
            for (item in shoeSizeLabels) {
                val sizeItem =
                    LayoutInflater.from(this).inflate(R.layout.item_size, null, false)
                val textViewSize: TextView =
                    sizeItem.findViewById(R.id.textView_size_name)
                textViewSize.text = item
                binding.sizeLayout.addView(sizeItem)
            }
        } else {
            binding.sizeLayout.visibility = GONE
            binding.sizeTitleTextView.visibility = GONE
        }
    }

    private fun renderColors(colors: List<String>?) {
        if (!colors.isNullOrEmpty()) {
            binding.colorLayout.visibility = VISIBLE
            binding.colorTitleTextView.visibility = VISIBLE

            binding.colorLayout.removeAllViews()
            for (item in colors) {
                val colorItem =
                    LayoutInflater.from(this).inflate(R.layout.item_color, null, false)
                val fabColor: FloatingActionButton =
                    colorItem.findViewById(R.id.fab_color)
                // A color string that Color.parseColor cannot read throws
                // IllegalArgumentException; such an item still gets a chip, with a white
                // background instead of being skipped.
                try {
                    fabColor.setBackgroundColor(Color.parseColor(item))
                    fabColor.backgroundTintList = ColorStateList.valueOf(Color.parseColor(item))
                } catch (e: IllegalArgumentException) {
                    fabColor.setBackgroundColor(Color.parseColor("#ffffff"))
                }
                binding.colorLayout.addView(colorItem)
            }
        } else {
            binding.colorLayout.visibility = GONE
            binding.colorTitleTextView.visibility = GONE
        }
    }

    private fun onRecommendedAdClicked(ad: AdModel?) {
        ad ?: return
        // Clearing pendingAd sends a later love result to the main ad rather than to a recommended
        // one left over from before.
        pendingAd = null

        val intent = Intent(this, AdDetailViewActivity::class.java)
        intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID", ad.objectId)
        intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_PARENT_AD_ID", adId)
        intent.putExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_IS_RECOMMENDED_AD", true)
        // The parent ad id travels with the request so the opened detail screen knows which ad the
        // recommendation came from.
        startActivityForResult(intent, 100)
    }

    private fun onRecommendedLoveClicked(ad: AdModel?) {
        ad ?: return
        // pendingAd marks this love toggle as belonging to a recommended ad, so onLoveResource
        // updates the adapter row and not the main ad.
        pendingAd = ad
        isNegotiable = true
        // A signed-out user is sent to sign up first, with request code 127; pendingAd is kept so
        // the toggle can be resumed afterwards.
        if (currentUser == null) {
            startActivityForResult(Intent(this, SignUpActivity::class.java), 127)
            return
        }
        adDetailViewModel.maintainLove(ad.objectId, currentUser?.id)
    }

    private fun onLoveResource(resource: Resource<Map<String, Any?>>) {
        when (resource.status) {
            Status.LOADING -> {
                // The progress dialog is shown or hidden only while the activity is not finishing,
                // to avoid touching a window that is being torn down.
                if (!isFinishing) {
                    DialogUtil.on().showProgressDialog(appTypeface, this)
                }
            }
            Status.SUCCESS -> {
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                if (resource.data != null) {
                    // The response map must hold a Boolean "isMyLove" and an Int "loveCount"; a
                    // missing key or a different type throws here.
                    val isMyLove = (resource.data as Map<String, Any>)["isMyLove"] as Boolean
                    val loveCount = (resource.data as Map<String, Any>)["loveCount"] as Int

                    // A pending recommended ad takes the result; only when there is none does it
                    // go to the ad shown on this screen.
                    pendingAd?.let { recommendedAd ->
                        recommendedAd.isMyLove = isMyLove
                        recommendedAd.loveCount = loveCount
                        // The local love cache is toggled, not set, so each successful response
                        // must flip the stored state exactly once.
                        dataCache.toggleLocalLove(recommendedAd.objectId)
                        recommendAdAdapter.updateAd(recommendedAd)

                    } ?: run {  // If pendingAd is null, use this.ad instead
                        ad?.let { mainAd ->
                            mainAd.isMyLove = isMyLove
                            mainAd.loveCount = loveCount
                            dataCache.toggleLocalLove(mainAd.objectId)

                            if (mainAd.isMyLove) {
                                binding.favouriteImageView.setImageResource(R.drawable.ic_favourite_after)
                                ImageViewCompat.setImageTintList(
                                    binding.favouriteImageView,
                                    ColorStateList.valueOf(Color.parseColor("#EE6055"))
                                )
                            } else {
                                binding.favouriteImageView.setImageResource(R.drawable.love_icon)
                                ImageViewCompat.setImageTintList(
                                    binding.favouriteImageView,
                                    ColorStateList.valueOf(Color.parseColor("#464B56"))
                                )
                            }

                            // The count is hidden at zero. For example, a loveCount of 3 shows
                            // "3", and 0 hides the label.
                            binding.favouriteCountTextView.visibility = if (mainAd.loveCount > 0) VISIBLE else GONE
                            binding.favouriteCountTextView.text = mainAd.loveCount.toString()
                        }
                    }
                }
            }
            Status.ERROR -> {
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                Toast.makeText(this, R.string.error_default_try_again_later, Toast.LENGTH_SHORT).show()
            }
        }
    }



    private fun showBumpSuccessDialog() {

        // The dialog shows the balance left after this bump, the remaining balance minus 1: a
        // remaining balance of 5 shows 4. With no premium user it shows 0, and a null remaining
        // balance is passed as null.
        val balance = when {
            premiumUser != null -> (premiumUser?.remainingBalanceOfBump?.minus(1))
            else -> 0
        }

        DialogBuilder()
            .buildActivity(this)
            .setTitle(getString(R.string.label_success_alert_premium_user_bump_title))
            .setMessage(getString(R.string.label_success_alert_premium_user_bump_message, balance))
            .setTypeface(appTypeface)
            .showCancel(false)
            .setOkText(getString(R.string.label_block_user_alert_ok_button))
            .show()
            .clickOkLiveData
            .observe(this) { isOk ->
                openBumpInsight(isOk)
            }
    }

    private fun openBumpInsight(isOk: Boolean?) {
        val intent = Intent(this, BumpAdInsightActivity::class.java)
        intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity.ARGUMENT_AD", this.ad)
        startActivity(intent)
    }

    companion object
}
