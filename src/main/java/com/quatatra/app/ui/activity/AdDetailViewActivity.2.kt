package com.quatatra.app.ui.activity

import adapter.ImagePagerAdapter
import app.analytics.AdTracker
import app.analytics.AnalyticsTracker
import app.analytics.FriendInviteAnalytics
import android.content.DialogInterface
import android.content.Intent
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.facebook.share.widget.ShareDialog
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.ImageTypeList
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.facebook_audience_network.FacebookAudienceNetwork
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.AbuseCategory
import com.quatatra.app.mvvm.data.model.PremiumUser
import com.quatatra.app.mvvm.ui.home.FBNativeAdAdapter
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity
import com.quatatra.app.mvvm.utils.CarUtils
import com.quatatra.app.mvvm.utils.visible
import dateformat.DateFormatter
import font.FontConverter
import image.ImageOptions
import app.repository.AppPreferences
import repository.UserRepository
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class AdDetailViewActivity : AdDetailBaseActivity() {
    private var menu: Menu? = null
    private var shareText: String? = null
    private var extraText: String? = null
    private var isSold: Boolean = false

    private val adDetailViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            mFactory as ViewModelProvider.Factory
        ).get(
            AdDetailViewModel::class.java
        )
    }

    private val productFavouriteViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            mFactory as ViewModelProvider.Factory
        ).get(
            ProductFavouriteViewModel::class.java
        )
    }

    @Inject
    lateinit var adTracker: AdTracker

    @Inject
    lateinit var appConfig: AppPreferences

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var friendInviteFirebaseEventTracker: FriendInviteAnalytics

    @Inject
    lateinit var dialogHelper: UserRepository

    private var currentUser: UserModel? = null
    private var ad: AdModel? = null

    private var shareDialog: ShareDialog? = null
    private var isChatEnabled: Boolean = true

    private var premiumUser: PremiumUser? = null

    private var nativeAdAdapter: FBNativeAdAdapter? = null

    private var audienceNetwork: FacebookAudienceNetwork? = null

    private var nativeAd: NativeAd? = null

    private var abuseCategories: List<AbuseCategory>? = null
    private var counter: Int = 0

    private fun populateAdDetails(adModel: AdModel, skipBindAdDetails: Boolean) {
        // A deleted ad still runs the rest of this method after finish(); finish() only schedules
        // the activity's close, so the bindings below still execute once.
        if (Conts.AdStatus.DELETED.equals(adModel.status, ignoreCase = true)) {
            Toast.makeText(this, "This item is deleted", Toast.LENGTH_SHORT).show()
            finish()
        }
        updateMenuVisibility(adModel)
        adModel.images?.let {
            val imageUrls: MutableList<String> =
                mutableListOf()
            // Each entry yields at most one URL: the "origin" image if present, else the first
            // image; an empty entry adds nothing, so imageUrls can be shorter than adModel.images.
            for (imageTypeList: ImageTypeList in adModel.images) {
                val origin = SushiHandler.findImageByField(imageTypeList.toTypedArray(), "origin")
                if (origin != null) {
                    imageUrls.add(SushiHandler.getImageUrl(origin))
                } else if (imageTypeList.size > 0) {
                    imageUrls.add(SushiHandler.getImageUrl(imageTypeList[0]))
                }
            }
            // The counter total uses adModel.images.size, not imageUrls.size, so empty image
            // entries still count toward the total shown.
            updateImageCounter(1, adModel.images.size)
            val pagerAdapter = ImagePagerAdapter(imageUrls)
            binding.pager.adapter = pagerAdapter
            // A listener is added on every call, so calling this method again for the same pager
            // stacks listeners, each updating the counter.
            binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }

                // The position is 0-based; adding 1 gives the 1-based counter, e.g. the third page
                // of 5 shows 3 of 5.
                override fun onPageSelected(state: Int) {
                    updateImageCounter(state + 1, adModel.images.size)
                }

            })
        }

        // With typeface 102 the Unicode title is preferred; otherwise the legacy title is passed
        // through FontConverter. Any other typeface shows the title as stored.
        if (appConfig.typeface == 102) {
            if (adModel.titleUnicode != null) {
                binding.productNameTextView.text = adModel.titleUnicode
            } else {
                binding.productNameTextView.text = FontConverter.convert(adModel.title)
            }
        } else {
            binding.productNameTextView.text = adModel.title
        }


        binding.priceTextView.text = Utils.Price.getPriceToDisplay(
            this,
            adModel.listPrice,
            adModel.currencyCd
        )

        var description: CharSequence? = null
        if (appConfig.typeface == 102) {
            if (adModel.descriptionUnicode != null) {
                description = adModel.descriptionUnicode
            } else if (adModel.description != null) {
                description = FontConverter.convert(adModel.description)
            }
        } else if (adModel.description != null) {
            description = adModel.description
        }

        // Line breaks arrive as literal "<br>" tags and are turned into newlines before display.
        if (description != null) {
            description = description.replace(Regex("<br>"), "\n")
            binding.descriptionTextView.text = description
        }

        binding.descriptionTextView.visibility =
            if (description != null) View.VISIBLE else View.GONE
        binding.descriptionLabelTextView.visibility =
            if (description != null) View.VISIBLE else View.GONE
        // The divider also hides for an empty description, while the text and label only hide for
        // null, so an empty description shows the label without the divider.
        binding.dividerDescription.visibility =
            if (description != null && description.isNotEmpty()) View.VISIBLE else View.GONE

        try {
            val adFormat = SimpleDateFormat(Conts.TIME_FORMAT, Locale.getDefault())
            adFormat.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
            val formatter = DateFormatter()
            // The bump time is shown only to the ad's creator and only once a paid bump exists;
            // everyone else sees the creation time.
            val isOwner =
                (adModel.latestPaidBumpedAt != null
                        && currentUser?.id != null && adModel.createdBy?.objectId != null && currentUser!!.id == adModel.createdBy?.objectId)
            if (isOwner) {
                val date: Date? = adFormat.parse(adModel.latestPaidBumpedAt)
                val time = "${getString(R.string.label_bumped)} ${formatter.formatDate(date)}"
                binding.timeTextView.text = time
            } else {
                val date: Date? = adFormat.parse(adModel.createdAt)
                binding.timeTextView.text = formatter.formatDate(date)
            }
        } catch (e: ParseException) {

        }
        // For car, fashion and property ads the other category layouts are not hidden here, and a
        // null sub-model leaves its layout as it was.
        when (adModel.category) {
            Conts.Category.CAR_CATEGORY -> {
                if (adModel.car != null) bindCarDetails(adModel)
            }
            Conts.Category.WOMEN_FASHION_CATEGORY, Conts.Category.MEN_FASHION_CATEGORY -> {
                if (adModel.fashion != null) showFashionSizes(adModel)
            }

            Conts.Category.PROPERTY_CATEGORY -> {
                if (adModel.property != null) bindProperty(adModel)
            }
            else -> {
                binding.carCategoryLayout.visibility = View.GONE
                binding.propertyFrame.visibility = View.GONE
                binding.fashionLayout.visibility = View.GONE
            }
        }

        if (adModel.badge != null) {
            binding.proListingLayout.visibility = View.VISIBLE
            if (adModel.badge.backgroundColor != null) {
                val color = adModel.badge.backgroundColor
                binding.proListingLayout.background =
                    CarUtils.getDrawableWithRadius(color!!)
                binding.proListingLayout.alpha = 0.8f
            }
            binding.proListingLabel.text = adModel.badge.label
        } else {
            binding.proListingLayout.visibility = View.GONE
        }

        scheduleOneTimeCallback()
        updateShareButtons()

        if (!skipBindAdDetails)
            bindAdDetails(adModel)

        // Own ads bind the seller header from the local user; other ads hide the bump and chart
        // views and ask the view model to load the seller.
        val isOwnAd = currentUser != null && currentUser?.id == adModel.createdBy.objectId
        if (isOwnAd) {
            bindSellerInfo(currentUser!!)
        } else {
            //we cant display the free bump thing to non owner
            binding.freeBumpFrame.visibility = View.GONE
            binding.freeBumpLayout.visibility = View.GONE
            binding.barChartFrame.visibility = View.GONE
            adDetailViewModel.loadUser(adModel.createdBy.objectId, currentUser?.sessionToken)
        }
        trackAdView(adModel)
    }

    private fun openSellerProfile() {
        ad?.let {
            if (it.category == Conts.Category.CAR_CATEGORY) {
                // The flag is set true for both car and property ads, false for every other
                // category.
                Conts.isCarProfile = true
            } else Conts.isCarProfile = it.category == Conts.Category.PROPERTY_CATEGORY

            val intent = Intent(this@AdDetailViewActivity, ViewProfileV2Activity::class.java)
            val user = it.createdBy
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID",
                user?.objectId
            )
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_MODEL",
                user?.displayName
            )
            intent.putExtra(
                "sign_out_from",
                shareText
            )

            // 112 is the request code checked when the profile screen returns.
            startActivityForResult(intent, 112)
        }
    }

    private fun sendMarkAsSoldDismissEvent(me: AdDetailViewActivity, dialog: AlertDialog, d: DialogInterface) {
        me.friendInviteAmplitudeEventTracker.logEvent("mark-as-sold")
        me.friendInviteFirebaseEventTracker.logCancel("mark-as-sold")
        dialog.dismiss()
    }

    private fun initFacebookAds() {
        audienceNetwork = appConfig.facebookAudienceNetwork as FacebookAudienceNetwork?
        if(Conts.isProductionOrStagingBuild() && audienceNetwork?.adsIntervalInAdDetailToShow != -1
            && audienceNetwork?.androidAdDetailAdUnitId != null
            && audienceNetwork!!.enableAndroid
            && 567 >= audienceNetwork!!.fromVersionAndroid) {
            // Non-positive values keep the companion defaults of 10 and 3.
            if (audienceNetwork!!.adsIntervalInAdDetailToShow > 0) {
                Companion.adsIntervalInAdDetail = audienceNetwork!!.adsIntervalInAdDetailToShow
            }
            if (audienceNetwork!!.leastValueToShowFan > 0) {
                // One is added to the configured value, e.g. a config of 3 stores 4.
                leastValueToShowFan = audienceNetwork!!.leastValueToShowFan + 1
            }
            nativeAdAdapter = FBNativeAdAdapter.Builder.forAdapter(recommendAdAdapter)
                .setInterval(Companion.adsIntervalInAdDetail)
                .build()
            loadNativeAd(audienceNetwork?.androidAdDetailAdUnitId!!)
        }
    }

    private fun checkUserBeforeContact() {
        // Order matters: a signed-out user signs up (request 106), a user missing phone, region or
        // city completes registration (request 107), and only a complete profile opens chat.
        when {
            currentUser == null -> openSignUp(106)
            currentUser?.phone == null || currentUser?.regionId == null || currentUser?.cityId == null -> {
                analyticsTracker.trackChatButtonClick(true, null)
                openFacebookRegister(currentUser?.username, 107)
            }
            else -> {
                analyticsTracker.trackChatButtonClick(true, null)
                openChat()
            }
        }
    }

    private fun onOtherReasonSelected(dialog: AlertDialog, me: AdDetailViewActivity, view: View) {
        dialog.dismiss()
        me.friendInviteAmplitudeEventTracker.logEventWithDetail("mark-as-sold", "Other")
        me.friendInviteFirebaseEventTracker.logShare("mark-as-sold", "Other")
        me.shareApp()
    }

    private fun bindSellerInfo(user: UserModel) {
        binding.header.visible()
        binding.dividerHeader.visible()
        if (appConfig.typeface == 102) {
            if (user.nameUnicode != null) {
                binding.usernameTextView.text = user.nameUnicode
            } else if (user.name != null) {
                binding.usernameTextView.text = FontConverter.convert(user.name)
            }
        } else if (user.name != null) {
            binding.usernameTextView.text = user.name
        }
        // The joined-date row is shown only when createdAt exists.
        binding.joinedDateLayout.visibility = if (user.createdAt != null) View.VISIBLE else View.GONE
        if (user.createdAt != null) {
            try {
                val adFormat = SimpleDateFormat(Conts.TIME_FORMAT, Locale.getDefault())
                val formatter = DateFormatter()
                adFormat.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
                binding.joinedDateTextView.text = getString(R.string.label_join_date, formatter.formatDate(user.createdAt))
            } catch (e: ParseException) {

            }
        }
        // The badge icon appears only with an icon URL; with no badge, the view's visibility is
        // left unchanged.
        if (user.badge != null && user.badge?.iconUrl != null) {
            binding.verifiedIconImageView.visible()
            val activity = this
            binding.verifiedIconImageView.setOnClickListener { view ->
                onVerifiedBadgeClick(user, activity, view)
            }
            Utils.Image.setImage(this, user.badge?.iconUrl, binding.verifiedIconImageView, ImageOptions.badgeOptions())
        }
        binding.verifiedByFacebookImageView.visibility =
            if (user.facebookId != null && user.facebookId.length > 0) View.VISIBLE else View.GONE
        if (user.phone != null) {
            binding.verifiedByPhoneImageView.visibility =
                if (user.phone == user.lastVerifiedPhoneNumber) View.VISIBLE else View.GONE
        } else {
            binding.verifiedByPhoneImageView.visibility = View.GONE
        }
        // The "verified by" row is hidden unless at least one of the two ticks is visible.
        if (binding.verifiedByFacebookImageView.visibility == View.VISIBLE
            || binding.verifiedByPhoneImageView.visibility == View.VISIBLE
        ) {
            binding.verifiedByLayout.visibility = View.VISIBLE
        } else {
            binding.verifiedByLayout.visibility = View.GONE
        }

        val cityData = appConfig.getCityLocationLabel(this, user.cityId)
        if (cityData != null) {
            binding.locationLayout.visibility = View.VISIBLE
            binding.locationTextView.text = cityData
        } else {
            binding.locationLayout.visibility = View.GONE
        }

        // Image order of preference: the "medium_view" size, else the last entry of profileImage,
        // then profileImageUrl, then the bundled default photo.
        if (user.profileImage != null && user.profileImage.isNotEmpty()) {
            val mediumViewProfileImage =
                SushiHandler.findImageByField(user.profileImage, "medium_view")
            val imageUrl =
                if (mediumViewProfileImage == null) SushiHandler.getImageUrl(user.profileImage[user.profileImage.size - 1]) else {
                    SushiHandler.getImageUrl(mediumViewProfileImage)
                }
            Utils.Image.setProfileImage(
                this,
                imageUrl,
                binding.profileImageView,
                ImageOptions.profileOptions()
            )
        } else if (user.profileImageUrl != null && (user.profileImageUrl.length > 0)) {
            Utils.Image.setProfileImage(
                this,
                user.profileImageUrl,
                binding.profileImageView,
                ImageOptions.profileOptions()
            )
        } else {
            Utils.Image.setImage(
                this,
                R.drawable.default_profile_photo,
                binding.profileImageView,
                ImageOptions.profileOptions()
            )
        }
    }

    companion object {
        /**
         * Companion values are shared across all instances of this activity, so a value set from
         * config stays for later screens in the same process.
         */
        private var adsIntervalInAdDetail = 10
        private var leastValueToShowFan = 3
    }

}
