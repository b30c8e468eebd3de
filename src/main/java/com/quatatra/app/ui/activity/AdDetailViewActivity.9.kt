package com.quatatra.app.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.AppController
import com.quatatra.app.R
import com.quatatra.app.data.api_client.model.UserModelResponse
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.BaseModelKT
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.facebook_audience_network.FacebookAudienceNetwork
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.InAppMessageResponse
import com.quatatra.app.mvvm.data.model.PremiumUser
import com.quatatra.app.mvvm.ui.comment.CommentsActivity
import com.quatatra.app.mvvm.utils.InAppMessagePage
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.visible
import analytics.EventBuilder
import converter.FontConverter
import app.binding.AdDetailBinding
import image.ImageOptions
import app.repository.AppPreferences
import preferences.UserRepository
import time.DateFormatter
import tooltip.ColorSpanBuilder
import tracking.AppsFlyerTracker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class AdDetailViewActivity : AdDetailBaseActivity() {
    val binding: AdDetailBinding by lazy { AdDetailBinding.inflate(layoutInflater) }

    private var ad: AdModel? = null
    private var currentUser: UserModel? = null
    private var pendingAdId: String? = null
    private var phoneNumber: String? = null
    private var resultCode: Int = 0
    private var isChatEnabled: Boolean = false
    private var isSold: Boolean = false

    /**repository to get [UserModel] details **/
    @Inject
    lateinit var dialogHelper: UserRepository
    @Inject
    lateinit var appConfig: AppPreferences
    /**facebook audience network ads**/
    private var audienceNetwork: FacebookAudienceNetwork? = null

    private var nativeAd: NativeAd? = null

    private var premiumUser: PremiumUser? = null

    private fun onUserResource(resource: Resource<UserModelResponse>) {
        when(resource.status) {
            Status.SUCCESS -> {
                if(resource.data?.data != null) {
                    getAmplitudeTracker().logApiCall("GET /users/{userId}", "success", "200", "200", "success")

                    binding.header.visible()
                    binding.dividerHeader.visible()
                    this.phoneNumber = resource.data.data.phone

                    // 102 is the language setting that needs converted display names
                    if(appConfig.getLanguage() == 102) {
                        if(resource.data.data.displayNameUnicode != null) {
                            binding.userEmailAddress.text = resource.data.data.displayNameUnicode
                        } else if(resource.data.data.displayName != null) {
                            binding.userEmailAddress.text = FontConverter.convert(resource.data.data.displayName)
                        }
                    } else {
                        if(resource.data.data.displayName != null) {
                            binding.userEmailAddress.text = resource.data.data.displayName
                        }
                    }

                    if(resource.data.data.profileImages != null && resource.data.data.profileImages.isNotEmpty()) {
                        // Prefers the image tagged "medium_view" and falls back to the last entry
                        // in the list. The size-1 index is only reached after the isNotEmpty
                        // check, so it cannot go out of range.
                        val adImage = SushiHandler.findImageByField(resource.data.data.profileImages, "medium_view") ?: resource.data.data.profileImages[resource.data.data.profileImages.size-1]
                        Utils.Image.setProfileImage(this, SushiHandler.getImageUrl(adImage), binding.userProfileImage, ImageOptions.profileOptions())
                    } else if(resource.data.data.profileImage != null && resource.data.data.profileImage.isNotEmpty()) {
                        Utils.Image.setProfileImage(this, resource.data.data.profileImage, binding.userProfileImage, ImageOptions.profileOptions())
                    } else {
                        Utils.Image.setImage(this, R.drawable.default_profile_photo, binding.userProfileImage, ImageOptions.profileOptions())
                    }

                    // Join date is visible whenever createdAt is non-null. A ParseException below
                    // leaves the row visible with its previous text.
                    binding.joinDateLayout.isVisible = resource.data.data.createdAt != null
                    try {
                        if (resource.data.data.createdAt != null) {
                            val simpleDateFormat = SimpleDateFormat(Conts.TIME_FORMAT, Locale.getDefault())
                            val dateFormatter = DateFormatter()
                            // The server time string is parsed in Conts.TIME_ZONE rather than the
                            // device zone. This keeps the displayed join day from shifting with
                            // the user's location.
                            simpleDateFormat.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
                            val date = simpleDateFormat.parse(resource.data.data.createdAt.toString())
                            binding.joinDate.text = getString(R.string.label_join_date, dateFormatter.format(date))
                        }
                    } catch (e: ParseException) {

                    }

                    binding.iconFacebook.isVisible = resource.data.data?.facebookId?.isNotEmpty() == true
                    if (resource.data.data.phone != null) {
                        // The phone icon appears only when the current phone equals the last
                        // verified number. Any change since verification hides it.
                        if (resource.data.data.phone == resource.data.data.lastVerifiedPhoneNumber) {
                            binding.iconPhone.visibility = View.VISIBLE
                        } else {
                            binding.iconPhone.visibility = View.GONE
                        }
                    } else {
                        binding.iconPhone.visibility = View.GONE
                    }

                    // Must run after both icon visibilities are set above, because the container
                    // is hidden when neither icon shows.
                    val visibleStatus = binding.iconFacebook.visibility == View.VISIBLE ||
                            binding.iconPhone.visibility == View.VISIBLE

                    binding.icons.isVisible = visibleStatus

                    val township = appConfig.getCityName(this, resource.data.data?.cityId)
                    // A null city name from appConfig hides the whole section instead of showing
                    // an empty label.
                    if (township != null) {
                        binding.cityNameSection.visibility = View.VISIBLE
                        binding.cityName.text = township
                    } else {
                        binding.cityNameSection.visibility = View.GONE
                    }
                }
            }
            Status.ERROR -> {
                resource.error?.let { error ->
                    val errorResult = ErrorResult.error(error)
                    getAmplitudeTracker().logApiCall(
                            "GET /users/{userId}",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                            errorResult.message
                    )
                }
            }
            else -> {}
        }
    }

    // Disables the chat buttons of a sold ad
    private fun onChatClick(view: View) {
        // Chat controls are disabled only when the ad status is SOLD; for any other status this
        // shows the sold dialog instead.
        if(ad?.status == Conts.AdStatus.SOLD) {
            binding.chatLayout.isEnabled = false
            binding.chatButton.isEnabled = false
        } else {
            showSoldDialog()
        }
    }

    private fun setupObservers() {
        getInAppMessageViewModel().inAppMessages().observe(this, Observer { response ->
            onInAppMessageResource(response)
        })
        getInAppMessageViewModel().deliveredResult().observe(this, Observer { response ->
            onMessageDelivered(response)
        })
    }

    private fun showShareChooser() {
        try {
            val intentList = ArrayList<Intent>()
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Choose sharing method")
            // If no activity handles text/plain, nothing is launched and no feedback is given; the
            // Toast is shown only on ActivityNotFoundException.
            val resolveInfos = packageManager.queryIntentActivities(shareIntent, 0)
            if (resolveInfos.isNotEmpty()) {
                for (info in resolveInfos) {
                    val targetIntent = Intent(Intent.ACTION_SEND)
                    targetIntent.type = "text/plain"
                    // Each target intent is pinned to one package, so the picker's initial list
                    // holds one entry per resolved app.
                    targetIntent.setPackage(info.activityInfo.packageName.lowercase(Locale.getDefault()))
                    intentList.add(targetIntent)
                }
                val chooserIntent = Intent()
                chooserIntent.action = Intent.ACTION_PICK_ACTIVITY
                chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.label_share_app_title))
                chooserIntent.putExtra(Intent.EXTRA_INTENT, shareIntent)
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
                // The result of this share picker comes back under request code 124.
                startActivityForResult(chooserIntent, 124)
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.label_something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onInAppMessageResource(resource: Resource<InAppMessageResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // Only a response status of 0 is logged and processed. Non-zero statuses on a
                // SUCCESS resource are ignored silently.
                resource.data?.takeIf { it.status == 0 }?.let { response ->
                    analyticsLogger.logApiCall("GET /notification/inappmessages", "success", "200", response.status.toString(), response.message)
                    response.result?.takeIf { it.isNotEmpty() }?.forEach { message ->
                        if (message.pages?.firstOrNull { it == InAppMessagePage.AD_DETAIL.page } != null) {
                            showInAppMessage(message)
                            return
                        }
                    }
                }
            }
            Status.ERROR -> {
                resource.error?.let { error ->
                    val errorResult = ErrorResult.error(error)
                    analyticsLogger.logApiCall("GET /notification/inappmessages", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                }
            }
            else -> {}
        }
    }

    /**
     * @param packageName: Name of external app receiving the ad data
     * add required information for sharing on external apps
     */
    private fun shareAdToPackage(packageName: String, medium: String) {
        var adWithTitle : String
        // Throws if ad is null. The callers shown check that ad is non-null before reaching here.
        ad!!.let {
            if (appConfig.getLanguage() == 102) {
                if (it.titleUnicode != null)
                    adWithTitle = "${it.titleUnicode} for ${it.price} ${Conts.ItemUrl}${it.objectId}"
                else
                    adWithTitle = "${FontConverter.convert(it.title)} for ${it.price} ${Conts.ItemUrl}${it.objectId}"
            } else
                adWithTitle = "${it.title} for ${it.price} ${Conts.ItemUrl}${it.objectId}"

            // The medium query parameter must come first with "?", because the later user and
            // share parameters are appended with "&". For example,
            // "...123?m=Facebook&u=42&share=ad".
            adWithTitle = "$adWithTitle?m=$medium"

            if (this.currentUser?.id != null)
                adWithTitle = "$adWithTitle&u=${this.currentUser?.id}"
        }
        // Appended outside the ad block, so every shared text ends with "&share=ad", even when no
        // user id was added.
        adWithTitle = "$adWithTitle&share=ad"

        val share = Intent(Intent.ACTION_SEND)
        share.setPackage(packageName)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, adWithTitle)
        this.startActivity(share)
    }

    private fun onMessageDelivered(resource: Resource<BaseModelKT>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.takeIf { it.status == 0 }?.let { response ->
                    analyticsLogger.logApiCall("POST /notification/inappmessages/{id}/delivered/{action}", "success", "200", response.status.toString(), response.message)
                }
            }
            Status.ERROR -> {
                resource.error?.let { error ->
                    val errorResult = ErrorResult.error(error)
                    analyticsLogger.logApiCall("POST /notification/inappmessages/{id}/delivered/{action}", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                }
            }
            else -> {}
        }
    }

    /**
     * Inflating items from [AdModel] when item is a car
     */
    private fun bindCarDetails(ad: AdModel) {
        binding.carDetailsLayout.visibility = View.VISIBLE
        binding.detailsLayout.visibility = View.GONE
        binding.detailsDivider.visibility = View.GONE
        binding.mileage.visibility = View.VISIBLE
        binding.mileageImage.visibility = View.VISIBLE
        Glide.with(this).load(R.drawable.car_kilometer).into(binding.mileageImage)
        binding.enginePower.visibility = View.VISIBLE
        binding.enginePowerImage.visibility = View.VISIBLE
        Glide.with(this).load(R.drawable.car_engine).into(binding.enginePowerImage)
        // ad.car is dereferenced without a null check, so this must only be called for ads that
        // carry car data.
        binding.mileage.text = getString(R.string.label_value_unique_kilometer, ad.car.mileage.toString())
        binding.enginePower.text = getString(R.string.label_value_unique_engine_power, ad.car.enginePower.toString())
    }

    private fun onBumpClick() {
        if (ad != null) {
            analyticsLogger.logBumpClick("Ad detail")
            getFirebaseEventTracker().clickBump("ad_detail")
            val user = dialogHelper.getCurrentUser()
            if (user != null) {
                // A bump is requested only when both an ad and a current user exist. Without a
                // user, the click is logged but nothing is sent.
                getAdDetailViewModel().bumpAd(user.id, user.sessionToken, compositeDisposable)
            }
        }
    }

    private fun showChatTooltip() {
        // When the send button is hidden, the chat tooltip is skipped and the sequence moves
        // straight to the profile tooltip.
        if (binding.sendButton.isVisible) {

            val simpleTip = if (getTypeface() != null) {
                FontUtils
                        .getInstance()
                        .getSpannableStringBuilder(getTypeface(), getString(R.string.tooltip_chat))
            } else {
                SpannableStringBuilder(getString(R.string.tooltip_chat))
            }
            try {
                ColorSpanBuilder()
                        .backgroundColor(ContextCompat.getColor(this, R.color.accent))
                        .text(simpleTip)
                        .textColor(ContextCompat.getColor(this, android.R.color.white))
                        .onDismiss { this.showProfileTooltip() }
                        .show(binding.sendButton)
            }catch (e: Exception) {
                // If the chat tooltip cannot be shown, the profile tooltip still appears after a
                // 500 ms delay. This keeps the tooltip sequence going.
                Handler(Looper.getMainLooper()).postDelayed({
                    showProfileTooltip()
                },500)
            }
        } else {
            this.showProfileTooltip()
        }
    }

    private fun openComments() {
        if (ad != null) {
            val intent = Intent(this, CommentsActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.comment.CommentsActivity.ARGUMENT_AD", ad)
            intent.putExtra("com.quatatra.app.mvvm.ui.comment.CommentsActivity.ARGUMENT_AD_ID", ad!!.objectId)
            // The comments screen result comes back under request code 105.
            startActivityForResult(intent, 105)
        }
    }

    /**
     * Share the ads to other media apps
     */
    private fun shareOnFacebook() {
        try {
            if (ad != null) {
                AppController.getInstance().getTracker().send(EventBuilder().setCategory("Social").setAction("Share Ads on Facebook").build())
                analyticsLogger.logShareClick("Facebook", "Social Media App Icon")

                val params = Bundle()
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "facebook messenger")
                getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SHARE, params)
                AppsFlyerTracker.getInstance().trackShare(this, "facebook messenger", Utils.formatPrice(ad!!.price))
                // The full Facebook app is preferred over Lite. If neither is installed, the
                // analytics events above are still sent but nothing is shared.
                when {
                    isAppInstalled("com.facebook.katana") -> shareAdToPackage("com.facebook.katana", "Facebook")
                    isAppInstalled("com.facebook.lite") -> shareAdToPackage("com.facebook.lite", "Facebook Lite")
                }
            }
        } catch(e: Exception) {
            // Any failure while tracking or launching the share, including a missing target
            // activity, ends in this generic toast.
            Toast.makeText(this, "Error while sharing", Toast.LENGTH_SHORT).show()
        }
    }

    companion object
}
