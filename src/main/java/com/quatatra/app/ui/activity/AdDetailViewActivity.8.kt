package com.quatatra.app.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quatatra.app.R
import com.quatatra.app.data.model.AdListModel
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.mvvm.data.model.AbuseCategory
import com.quatatra.app.mvvm.data.model.PremiumUser
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertActivity
import com.quatatra.app.mvvm.ui.chat.ChatActivity
import com.quatatra.app.mvvm.ui.home.FBNativeAdAdapter
import com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.ToastUtils
import com.quatatra.app.ui.model.ChannelModel
import app.analytics.AnalyticsTracker
import app.binding.AdDetailBinding
import app.repository.AppPreferences
import app.settings.AppPrefs
import font.FontConverter
import font.FontEncoding

class AdDetailViewActivity : AdDetailBaseActivity() {

    lateinit var configRepository: AppPrefs
    lateinit var appPreferences: AppPreferences
    lateinit var recommendAdAdapter: RecommendAdAdapter
    lateinit var binding: AdDetailBinding
    private var currentUser: UserModel? = null
    private var ad: AdModel? = null
    private var adId: String? = null
    private var isNegotiable = false
    private var isFeatured = false
    private var nativeAdAdapter: FBNativeAdAdapter? = null
    private var selectedAbuseDescription: String? = null
    private var pendingAdId: String? = null
    private var isSold = false
    private var premiumUser: PremiumUser? = null
    private lateinit var adDetailViewModelHolder: kotlin.Lazy<AdDetailViewModel>
    private lateinit var analyticsTrackerHolder: kotlin.Lazy<AnalyticsTracker>
    private lateinit var abuseCategories: List<AbuseCategory>
    private var resultCode: Int = 0




    private fun showDeleteAdDialog() {
        // A sold ad gets a plain yes/no confirmation; an unsold ad must first pick a reason, since
        // one reason leads to marking it sold instead of deleting.
        if (isSold) {
            val builder = DialogBuilder().buildActivity(this)
            builder.setTitle(getString(R.string.label_delete_dialog_title))
                    .setMessage(getString(R.string.label_delete_dialog_message))
                    .setTypeface(appTypeface)
                    .setOkText(getString(R.string.DeleteYes))
                    .setCancelText(getString(R.string.DeleteNo))
                    .show()
            // The confirmation result arrives through LiveData tied to this activity's lifecycle,
            // so it is dropped if the activity is destroyed before the tap.
            builder.clickOkLiveData.observe(this) { confirmed -> onCompositeDisposed(confirmed) }
        } else {
            // Stays -1 until a choice is made, so the positive handler does nothing for any value
            // other than 0 or 1.
            var selectedItem = -1
            val reasons: MutableList<String> = ArrayList()
            // Reasons are converted only when the chosen typeface and the device encoding
            // disagree: typeface 102 on a device not using the alternate encoding gets
            // toSettingEncoding, any other typeface on an alternate-encoding device gets
            // toDeviceEncoding, and matching pairs keep the string unchanged.
            val firstReason: String = if (configRepository.typeface == 102 && !FontEncoding.current.isAlternateEncoding()) {
                FontConverter.toSettingEncoding(getString(R.string.label_delete_reason_1))
            } else if (configRepository.typeface != 102 && FontEncoding.current.isAlternateEncoding()) {
                FontConverter.toDeviceEncoding(getString(R.string.label_delete_reason_1))
            } else {
                getString(R.string.label_delete_reason_1)
            }
            // Same encoding rule as the first reason; both entries must go through it so the list
            // renders in one encoding.
            val secondReason: String = if (configRepository.typeface == 102 && !FontEncoding.current.isAlternateEncoding()) {
                FontConverter.toSettingEncoding(getString(R.string.label_delete_reason_2))
            } else if (configRepository.typeface != 102 && FontEncoding.current.isAlternateEncoding()) {
                FontConverter.toDeviceEncoding(getString(R.string.label_delete_reason_2))
            } else {
                getString(R.string.label_delete_reason_2)
            }
            reasons.add(firstReason)
            reasons.add(secondReason)
            var okButton: Button? = null
            val dialog = MaterialAlertDialogBuilder(this).setTitle(
                    FontUtils.getInstance().getSpannableStringBuilder(appTypeface, getString(R.string.label_delete_ad_alert_dialog_title)))
                    .setSingleChoiceItems(reasons.toTypedArray(), selectedItem) { dialog, which ->
                        selectedItem = which
                        okButton?.let {
                            it.isEnabled = true
                            it.setTextColor(ContextCompat.getColor(this@AdDetailViewActivity, R.color.primary))
                        }
                    }
                    .setNegativeButton(FontUtils.getInstance().getSpannableStringBuilder(appTypeface, getString(R.string.DeleteNo))) { dialog, which -> onDialogDismiss(dialog, which) }
                    .setPositiveButton(FontUtils.getInstance().getSpannableStringBuilder(appTypeface, getString(R.string.DeleteYes))) { dialog, which ->
                        dialog.dismiss()
                        ad?.let {
                            // Choice 0 does not delete; it routes to the sold flow, while choice 1
                            // deletes the ad outright. Both are skipped if ad is null.
                            if (selectedItem == 0) {
                                showSoldDialog()
                            } else if (selectedItem == 1) {
                                adDetailViewModel.deleteAd(it.objectId, disposables)
                            }
                        }
                    }.create()
            dialog.show()
            okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            // The OK button can only be fetched after show(), so it starts disabled here and is
            // enabled by the first choice; okButton is null until this point, which is why the
            // choice listener uses a safe call.
            okButton!!.isEnabled = false
            okButton!!.setTextColor(ContextCompat.getColor(this, R.color.grayText))
        }
    }

    private fun handleReceivedSmsCountResult(resource: Resource<*>) {
        when (resource.status) {
            // Success is also reported through the response-tracking call, with fixed "200" values
            // instead of a real response code.
            Status.SUCCESS -> amplitudeTracker.trackApiResponseFailure("PUT /ads/receivedsms/counts", "success", "200", "200", "success")
            Status.ERROR -> {
                // Errors without a throwable are neither tracked nor shown.
                resource.error?.let { error ->
                    val errorResult = ErrorResult.error(error)
                    amplitudeTracker.trackApiResponseFailure("PUT /ads/receivedsms/counts",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                           errorResult.message)
                }
            }
            Status.LOADING -> { }
            else -> { }
        }
    }

    private fun onAbuseCategorySelected(dialog: DialogInterface, which: Int) {
        // which is the index the dialog passes back, so abuseCategories must be the same list, in
        // the same order, that built the dialog.
        selectedAbuseDescription = abuseCategories!![which].descriptionEn
        adDetailViewModel.submitReview(
                currentUser?.sessionToken,
                abuseCategories!![which].objectId,
                ad?.objectId,
                null
        )
        // The dialog is dismissed after the request is started; the outcome is shown by
        // handleReportAbuseResult.
        dialog.dismiss()
    }

    private fun openSignUp(requestCode: Int) {
        startActivityForResult(Intent(this, SignUpActivity::class.java), requestCode)
    }

    private fun handleRecommendedAds(resource: Resource<AdListModel>?) {
        val adListModel = resource?.data
        when (resource!!.status) {
            Status.SUCCESS -> {
                // An empty or missing list is treated the same as an error: the whole
                // recommendation block is hidden.
                if (adListModel != null && adListModel.adModelList != null && adListModel.adModelList.size > 0) {
                    amplitudeTracker.trackApiResponseFailure("GET /recommendation/ads/{adId}", "success", "200", "200", "success")
                    amplitudeTracker.trackRecommendationViewList(adId)
                    binding.adsRecyclerView.visibility = View.VISIBLE
                    binding.displayedAllTextView.visibility = View.VISIBLE
                    binding.recommendedLabel.visibility = View.VISIBLE
                    // The interval is only shortened when the minimum (3) is below the default
                    // interval (10); with the defaults, 3 to 9 recommended ads set the interval to
                    // the list size, so one native ad still fits, while fewer than 3 or 10 and
                    // more leave it unchanged.
                    if (leastValueToShowFan < adsIntervalInAdDetail) {
                        if (leastValueToShowFan <= adListModel.adModelList.size && adListModel.adModelList.size < adsIntervalInAdDetail) {
                            nativeAdAdapter?.setAdInterval(adListModel.adModelList.size)
                        }
                    }
                    recommendAdAdapter.replaceAds(adListModel.adModelList)
                    // The scroll listener is attached only once recommendations exist, so
                    // scroll-driven handling never runs over an empty list.
                    binding.nestedScrollView.setOnScrollChangeListener(
                        NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                            onScrollChanged(
                                view,
                                scrollX,
                                scrollY,
                                oldScrollX,
                                oldScrollY
                            )
                        }
                    )
                } else {
                    binding.adsRecyclerView.visibility = View.GONE
                    binding.displayedAllTextView.visibility = View.GONE
                    binding.recommendedLabel.visibility = View.GONE
                }
            }
            Status.ERROR -> {
                resource.error?.let { error ->
                    val errorResult = ErrorResult.error(error)
                    amplitudeTracker.trackApiResponseFailure("GET /recommendation/ads/{adId}",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                            errorResult.message)
                }
                binding.adsRecyclerView.visibility = View.GONE
                binding.displayedAllTextView.visibility = View.GONE
                binding.recommendedLabel.visibility = View.GONE
            }
            Status.LOADING -> { }
            else -> { }
        }
    }

    private fun openFacebookRegister(accName: String, requestCode: Int) {
        val regIntent = Intent(this, RegisterWithFacebookActivity::class.java)
        regIntent.putExtra("facebook account name", accName)
        regIntent.putExtra("already exist account", true)
        startActivityForResult(regIntent, requestCode)
    }

    private fun openChat() {
        ad?.let {
            val chatIntent = Intent(this, ChatActivity::class.java)
            chatIntent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_TITLE", it.createdBy?.displayName)
            chatIntent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_SHOW_HIGHLIGHT_SEND_FIRST_MESSAGE", true)
            chatIntent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_IS_RECOMMENDED_AD", isNegotiable)
            chatIntent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_IS_PERSONALIZED_AD", isFeatured)
            // If ChannelModel rejects an empty value, the chat still opens without a channel
            // extra; only the stack trace is printed.
            try {
                chatIntent.putExtra(
                    "com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_CHANNEL",
                    ChannelModel(
                        it.objectId,
                        it.createdBy?.objectId,
                        currentUser?.id
                    )
                )
            } catch (e: ChannelModel.EmptyValueException) {
                e.printStackTrace()
            }
            chatIntent.putExtra("com.quatatra.app.mvvm.ui.chat.ChatActivity.ARGUMENT_AD", it)
            // Request codes 104 (chat) and 103 (edit) tell the results apart in onActivityResult.
            startActivityForResult(chatIntent, 104)
        }
    }

    private fun scheduleOneTimeCallback() {
        // Flag 203 makes the delayed refresh run once; it is set right after posting, so later
        // calls skip it even if the callback has not fired yet.
        if (!oneTimeFlags.isSet(203)) {
            // The callback is posted to the main looper, so it runs on the UI thread about 2
            // seconds later.
            Handler(Looper.getMainLooper()).postDelayed({ onRefreshAdRunnable() }, 2000)
            oneTimeFlags.set(203)
        }
    }

    private fun handleReportAbuseResult(resource: Resource<BaseModel>) {
        when (resource!!.status) {
            Status.SUCCESS -> {
                // The progress dialog is only touched while the activity is not finishing, to
                // avoid working with a window that is being torn down.
                if (!isFinishing) DialogUtil.on().hideProgressDialog()
                // A status of 0 in the body counts as success; any other body status on a
                // successful call shows nothing.
                if (resource.data?.status == 0) {
                    amplitudeTracker.trackApiResponseFailure("POST /report/abuse",
                            "success", "200",
                          resource.data!!.status.toString(),
                            resource.data!!.message)
                    amplitudeTracker.trackReportAdSuccess(selectedAbuseDescription)
                    ToastUtils.show(this, getString(R.string.label_successful_report_ad), appTypeface)
                }
            }
            Status.ERROR -> {
                if (!isFinishing) DialogUtil.on().hideProgressDialog()
                resource.error?.let { error ->
                    val errorResult = ErrorResult.error(error)
                    amplitudeTracker.trackApiResponseFailure("POST /report/abuse",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                            errorResult.message)
                    Toast.makeText(this, errorResult.message, Toast.LENGTH_SHORT).show()
                }
            }
            Status.LOADING -> {
                if (!isFinishing) DialogUtil.on().showProgressDialog(appTypeface, this)
            }
            else -> { }
        }
    }

    private fun bindAdDetails(ad: AdModel) {
        binding.footerLayout.visibility = View.VISIBLE
        // The viewer counts as owner only when signed in and their id matches the creator's id.
        val isOwner = currentUser != null && currentUser?.id == ad.createdBy.objectId
        isSold = Conts.AdStatus.SOLD == ad.status
        // Off-chat sellers get a separate buyer footer. This branch requires !isOwner, so the
        // seller footer here is always hidden.
        if (ad.createdBy.isOffChat && !isOwner && !isSold) {
            binding.carBuyerFooterLayout.visibility = View.VISIBLE
            binding.sellerFooterLayout.visibility = if (isOwner) View.VISIBLE else View.GONE
            binding.buyerFooterLayout.visibility = View.GONE
            binding.buyerSoldOutLayout.visibility = View.GONE
        } else {
            // A non-owner viewing a sold ad sees the sold-out bar instead of the buyer footer;
            // owners keep the buyer footer visible.
            binding.buyerFooterLayout.visibility = if (!isOwner && isSold) View.GONE else View.VISIBLE
            binding.buyerSoldOutLayout.visibility = if (!isOwner && isSold) View.VISIBLE else View.GONE
            binding.sellerFooterLayout.visibility = if (isOwner) View.VISIBLE else View.GONE
            binding.carBuyerFooterLayout.visibility = View.GONE
            // Contact actions are hidden both for the owner and for any sold ad.
            binding.callPhoneLayout.visibility = if (isOwner || isSold) View.GONE else View.VISIBLE
            binding.sendSmsLayout.visibility = if (isOwner || isSold) View.GONE else View.VISIBLE
            binding.sendMessageLayout.visibility = if (isOwner || isSold) View.GONE else View.VISIBLE
            binding.readMessageLayout.visibility = if (isOwner || isSold) View.GONE else View.VISIBLE
            binding.markAsSoldLayout.visibility = if (isOwner) View.VISIBLE else View.GONE
            // Only a non-owner on a sold ad loads the latest message, which presumably backs the
            // sold-out bar.
            if (!isOwner && isSold) {
                adDetailViewModel.loadLatestMessage(ad.objectId, currentUser?.id)
            }
        }
        if (ad.isMyLove) {
            binding.favouriteImageView.setImageResource(R.drawable.ic_favourite_after)
            ImageViewCompat.setImageTintList(binding.favouriteImageView,
                    ColorStateList.valueOf(Color.parseColor("#EE6055")))
        } else {
            binding.favouriteImageView.setImageResource(R.drawable.love_icon)
            ImageViewCompat.setImageTintList(binding.favouriteImageView,
                    ColorStateList.valueOf(Color.parseColor("#464B56")))
        }
        // A count of zero or less hides the counter; the text is still set so it is current if it
        // becomes visible.
        binding.favouriteCountTextView.visibility = if (ad.loveCount <= 0) View.GONE else View.VISIBLE
        binding.favouriteCountTextView.text = ad.loveCount.toString()
        // A sold ad cannot be unmarked here: the checkbox shows checked and both controls are
        // disabled.
        binding.markAsSoldLayout.isEnabled = !isSold
        binding.markAsSoldCheckBox.isEnabled = !isSold
        binding.markAsSoldCheckBox.isChecked = isSold
        if (isOwner) {
            // Only the owner loads the inbox, using the current session token.
            adDetailViewModel.loadInbox(ad.objectId, currentUser?.sessionToken)
        }
        binding.markAsSoldCheckBox.setOnClickListener { v -> onChatClick(v) }
    }

    private fun openAdEdit() {
        val adEditIntent = Intent(this, AdInsertActivity::class.java)
        adEditIntent.putExtra("from", false)
        adEditIntent.putExtra("com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_AD", ad)
        startActivityForResult(adEditIntent, 103)
    }

    companion object {
        /**
         * Shared across all instances through the companion object; used by handleRecommendedAds
         * when sizing the native ad interval.
         */
        private var adsIntervalInAdDetail = 10
        private var leastValueToShowFan = 3
    }
}
