package com.quatatra.app.ui.activity

import app.analytics.AdTracker
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.View
import android.webkit.URLUtil
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.quatatra.app.R
import com.quatatra.app.data.model.AdDetailsModel
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.bump_ads.BumpSuccessModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.deeplink.universal_link_helper.WebLinkEndPoint
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.InAppMessage
import com.quatatra.app.mvvm.data.model.InAppMessageButtonType
import com.quatatra.app.mvvm.data.model.PremiumUser
import com.quatatra.app.mvvm.data.model.PremiumUserResponse
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity
import com.quatatra.app.mvvm.ui.home.InAppMessageViewModel
import com.quatatra.app.mvvm.utils.InAppMessageAction
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.ToastUtils
import repository.UserRepository
import tooltip.ColorSpanBuilder

class AdDetailViewActivity : AdDetailBaseActivity() {

    private var mSelectedAdModel: AdModel? = null

    private var premiumUser: PremiumUser? = null

    lateinit var dialogHelper: UserRepository

    private var mUserModel: UserModel? = null
    private val inAppMessageViewModel by viewModels<InAppMessageViewModel>()

    lateinit var adAnalytics: AdTracker

    private fun showPremiumBumpDialog(premiumUser: PremiumUser) {
        // The premium user is kept on the activity so it stays available after the dialog is
        // shown.
        this.premiumUser = premiumUser

        DialogBuilder().buildActivity(this@AdDetailViewActivity)
            .setTitle(getString(R.string.label_confirm_alert_premium_user_bump_title))
            .setMessage(
                getString(
                    R.string.label_confirm_alert_premium_user_bump_message,
                    premiumUser.remainingBalanceOfBump
                )
            )
            .setTypeface(appTypeface)
            .setOkText(getString(R.string.label_block_user_alert_ok_button))
            .setCancelText(getString(R.string.label_block_user_alert_cancel_button))
            .show()
            .clickOkLiveData
            .observe(
                this@AdDetailViewActivity,
                { dialogResult: Boolean -> onBumpConfirmed(this@AdDetailViewActivity, dialogResult) })
    }

    private fun showSpannableTooltip(text: String?, view: View) {
        // Without an app typeface, the text is wrapped plainly. Otherwise the typeface is applied
        // through FontUtils.
        val str = if (null == appTypeface) {
            SpannableStringBuilder(text)
        } else {
            FontUtils.getInstance().getSpannableStringBuilder(appTypeface, text)
        }

        // Any exception from building or showing the tooltip is swallowed so the screen keeps
        // working.
        try {
            ColorSpanBuilder()
                .setColor(ContextCompat.getColor(this, R.color.accent))
                .setText(str)
                .setTextColor(ContextCompat.getColor(this, android.R.color.white))
                .show(view)
        } catch (e: Exception) {
            // Tooltip failures are ignored
        }
    }

    private fun showProfileTooltip() {
        val text = getString(R.string.tooltip_profile)
        // Without an app typeface, the text is wrapped plainly. Otherwise the typeface is applied
        // through FontUtils.
        val str = if (null == appTypeface) {
            SpannableStringBuilder(text)
        } else {
            FontUtils.getInstance().getSpannableStringBuilder(appTypeface, text)
        }

        try {
            ColorSpanBuilder()
                .setColor(ContextCompat.getColor(this, R.color.accent))
                .setText(str)
                .setTextColor(ContextCompat.getColor(this, android.R.color.white))
                .show(binding.profileImageView)
        } catch (exception: Exception) {
            // When the tooltip cannot be shown, onDeleteRunnable runs 500 ms later on the main
            // thread instead.
            Handler(Looper.getMainLooper())
                .postDelayed({ onDeleteRunnable(this) }, 500)
        }
    }

    /**
     * These handlers receive the activity as a parameter and reach its state only through that
     * reference.
     */
    companion object {

        private fun onBumpConfirmed(
            activity: AdDetailViewActivity,
            dialogResult: Boolean
        ) {
            val user = activity.dialogHelper.getCurrentUser()

            // No bump request is made when no ad is selected. The session token may be null if
            // there is no current user.
            activity.mSelectedAdModel?.let {
                activity.adDetailViewModel.bumpAd(
                    it.objectId,
                    user?.sessionToken,
                    activity.compositeDisposable
                )
            }
        }

        private fun handlePremiumUserResult(
            activity: AdDetailViewActivity,
            result: Resource<Any>
        ) {
            when (result.status) {
                Status.SUCCESS -> {
                    // The progress dialog is touched only while the activity is not finishing.
                    if (!activity.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }

                    // A null response body is still tracked, with null status and message, and
                    // leads to the bump purchase screen.
                    val model = result.data as PremiumUserResponse?
                    activity.analytics.trackApiResponseFailure(
                        "GET /premiumuser/user/{userId}/subscription",
                        "success",
                        "200",
                        model?.status.toString(),
                        model?.message
                    )

                    // let if remaininBalanceOfBump greater than 0, show premium user bump dialog
                    if (model != null && model.premiumUser != null && model.premiumUser.remainingBalanceOfBump > 0) {
                        // Only a premium user with at least one bump left gets the confirmation
                        // dialog. Everyone else is sent to the bump purchase screen.
                        activity.showPremiumBumpDialog(model.premiumUser)
                    } else {
                        val intent = Intent(
                            activity,
                            BumpAdsActivity::class.java
                        )
                        // These extra keys must match what BumpAdsActivity reads, or it starts
                        // without the ad or source.
                        intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity.Ad", activity.mSelectedAdModel)
                        intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity.SOURCE", "Profile")
                        intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity.FIREBASE_SOURCE", "profile")
                        activity.startActivity(intent)
                    }
                }
                Status.ERROR -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }

                    result.error?.let {
                        val model = ErrorResult.error(it)
                        var statusCode: String? = null
                        if (model.status != null) {
                            statusCode = model.status.toString()
                        }
                        activity.analytics.trackApiResponseFailure(
                            "GET /premiumuser/user/{userId}/subscription",
                            "fail",
                            model.httpResponseCode,
                            statusCode,
                            model.message
                        )

                        // A failure with no code, no status and no HTTP response code is taken as
                        // a network problem, so the generic no-network text is shown instead of a
                        // server message.
                        if (model.code == null && model.status == null && model.httpResponseCode == null) {
                            ToastUtils.show(
                                activity, activity
                                    .getString(R.string.no_network), activity.appTypeface
                            )
                        } else {
                            ToastUtils.show(activity, model.message, activity.appTypeface)
                        }
                    }
                }
                // Loading shows the progress dialog, and the SUCCESS and ERROR branches hide it
                // again.
                Status.LOADING -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().showProgressDialog(activity.appTypeface, activity)
                    }
                }
            }
        }

        private fun handleBumpResult(
            activity: AdDetailViewActivity,
            result: Resource<Any>
        ) {
            when (result.status) {
                Status.SUCCESS -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }

                    var model = result.data as BumpSuccessModel?
                    if (model != null && model.status == 200) {
                        activity.analytics.trackApiResponseFailure(
                            "PUT /ads/{adId}/bump",
                            "success",
                            "200",
                            model.status.toString(),
                            model.message
                        )
                        // Both slugs are null when no ad is selected and are passed on that way.
                        val categorySlug = activity.mSelectedAdModel?.let {
                            Utils.getCategorySlug(
                                activity,
                                it.category
                            )
                        }
                        val subCategorySlug = activity.mSelectedAdModel?.let {
                            Utils.getSubCategorySlug(
                                activity,
                                it.category, it.subCategory
                            )
                        }

                        // Counts the earlier bumps plus this one
                        var bumpCount = 1
                        // The count adds this bump to the ones already recorded in bumpedAt. For
                        // example, two earlier entries report "3", and a null or empty list
                        // reports "1".
                        if (activity.mSelectedAdModel?.bumpedAt != null && activity.mSelectedAdModel?.bumpedAt?.size != 0) {
                            bumpCount += activity.mSelectedAdModel?.bumpedAt?.size!!
                        }

                        activity.analytics.trackBumpSuccess(
                            activity.mSelectedAdModel?.objectId,
                            categorySlug,
                            subCategorySlug,
                            bumpCount.toString()
                        )
                        activity.showBumpSuccessDialog()
                    } else {
                        ToastUtils.show(
                            activity,
                            model?.message,
                            activity.appTypeface
                        )
                    }
                }
                Status.ERROR -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }

                    result.error?.let {
                        val model = ErrorResult.error(it)
                        var statusCode: String? = null
                        if (model.status != null) {
                            statusCode = model.status.toString()
                        }
                        activity.analytics.trackApiResponseFailure(
                            "PUT /ads/{adId}/bump",
                            "fail",
                            model.httpResponseCode,
                            statusCode,
                            model.message
                        )
                        // A failure with no code, no status and no HTTP response code means
                        // nothing came back from the server, so the no-network text replaces the
                        // missing message.
                        if (model.code == null && model.status == null && model.httpResponseCode == null) {
                            ToastUtils.show(
                                activity, activity
                                    .getString(R.string.no_network), activity.appTypeface
                            )
                        } else {
                            ToastUtils.show(activity, model.message, activity.appTypeface)
                        }
                    }
                }
                // Loading shows the progress dialog, and the SUCCESS and ERROR branches hide it
                // again.
                Status.LOADING -> {
                    if (!activity.isFinishing) {
                        DialogUtil.on().showProgressDialog(activity.appTypeface, activity)
                    }
                }
            }
        }

        private fun handleInAppMessageDismiss(
            activity: AdDetailViewActivity,
            message: InAppMessage,
            isDismiss: Boolean
        ) {
            if (isDismiss) {
                // The close action is reported only for a signed-in user with a session token.
                // Otherwise the dismissal is not sent.
                if (null != activity.mUserModel?.sessionToken) {
                    activity.inAppMessageViewModel
                        .performAction(
                            activity.mUserModel?.sessionToken!!,
                            message.id,
                            InAppMessageAction.CLOSE.action
                        )
                }
            }
        }

        private fun handleInAppMessageClick(
            activity: AdDetailViewActivity,
            buttons: List<InAppMessageButtonType>?,
            message: InAppMessage,
            isClickOk: Boolean
        ) {
            if (isClickOk) {
                // The server action needs a session token, and only the first button is used, so
                // an empty or null list does nothing.
                if (null != activity.mUserModel?.sessionToken && buttons != null && buttons.isNotEmpty()) {
                    activity.inAppMessageViewModel
                        .performActionWithButton(
                            activity.mUserModel?.sessionToken!!,
                            message.id,
                            InAppMessageAction.CLOSE.action,
                            buttons[0].slug!!
                        )

                    val link = buttons[0].link

                    // Well-formed URLs open in the web view. Anything else is handed to the deep
                    // link handler as an in-app link.
                    if (URLUtil.isValidUrl(link)) {
                        WebLinkEndPoint.loadWebView(activity, link)
                    } else {
                        activity.deepLinkHandler.openLink(
                            activity,
                            link!!
                        )
                    }
                }
            }
        }

        private fun handleAdDetailsResult(
            activity: AdDetailViewActivity,
            result: Resource<*>
        ) {
            // The refresh indicator is cleared before the status check, so it stops on success and
            // on error alike.
            if (activity.binding.swipeContainer.isRefreshing) {
                activity.binding.swipeContainer.isRefreshing = false
            }

            when (result.status) {
                Status.SUCCESS -> {
                    val model = result.data as AdDetailsModel?
                    activity.mSelectedAdModel = model?.adModel

                    activity.mSelectedAdModel?.let {
                        activity.amplitudeTracker.trackApiResponseFailure(
                            "GET /ads/v2/ads/{adId}",
                            "success",
                            "200",
                            "200",
                            "success"
                        )

                        activity.populateAdDetails(it, false)

                        // Bump statistics are shown only when the signed-in user created this ad.
                        // They are skipped when no user model is held.
                        activity.mUserModel?.let { currentUser ->
                            if (currentUser.id == activity.mSelectedAdModel!!.createdBy?.objectId) {
                                activity.bindBumpStats(activity.mSelectedAdModel!!)
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    result.error?.let {
                        val model = ErrorResult.error(it)
                        activity.amplitudeTracker.trackApiResponseFailure(
                            "GET /ads/v2/ads/{adId}",
                            "fail",
                            model.httpResponseCode,
                            model.status?.toString(),
                            model.message
                        )
                    }
                }
            }
        }

        private fun handleCommentCountResult(
            activity: AdDetailViewActivity,
            result: Resource<Any>
        ) {

            when (result.status) {
                Status.SUCCESS -> {
                    val model = result.data as GetCommentsByAdIdResultModel?
                    if (model != null) {
                        activity.amplitudeTracker.trackApiResponseFailure(
                            "GET /comments/ads/{adId}/comments/count",
                            "success",
                            "200",
                            "200",
                            "success"
                        )

                        // A total of zero hides the count badge instead of showing "0". A null
                        // model leaves the badge unchanged.
                        if (model.total > 0) {
                            activity.binding.commentCountTextView.visibility = View.VISIBLE
                            activity.binding.commentCountTextView.text = model.total.toString()
                        } else {
                            activity.binding.commentCountTextView.visibility = View.GONE
                        }
                    }
                }
                Status.ERROR -> {
                    result.error?.let {
                        val error = ErrorResult.error(it)
                        activity.amplitudeTracker.trackApiResponseFailure(
                            "GET /comments/ads/{adId}/comments/count",
                            "fail",
                            error.httpResponseCode,
                            error.status?.toString(),
                            error.message
                        )
                    }
                }
            }
        }
    }
}
