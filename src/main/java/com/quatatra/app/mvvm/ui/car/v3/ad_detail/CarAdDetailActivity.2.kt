/*
 * Renders one listing on the ad detail screen from an AdModel and switches the layout between the
 * owner's and a visitor's view. bindAdModel is the hub: it fills the image pager, favourite state,
 * title, price, description, time label and badge, then hands off to category-specific binders and
 * logs the view once. After that it asks the view models to load either the owner's ad data or the
 * seller's profile and latest message. The options menu, the pager counter and the native-ad
 * wrapper around the recommendation list are configured separately, and they share the current
 * user and the companion's interval settings.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.viewpager.widget.ViewPager
import app.binding.CarAdDetailBinding
import imageslider.ImageSliderAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.facebook_audience_network.FacebookAudienceNetwork
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.deeplink.DeepLinkHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.AbuseCategory
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.ui.home.FBNativeAdAdapter
import com.quatatra.app.mvvm.ui.property.ad_insert.ImageTextAdapter
import com.quatatra.app.mvvm.utils.CarUtils
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.ui.activity.AdDetailViewModel
import tooltip.ColorSpanBuilder
import font.FontConverter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import tracking.AdInsertLogger
import tracking.AdPreferences
import dateformat.DateFormatter

class CarAdDetailActivity : CarAdDetailActivityBase() {

    /**
     * Defaults for native-ad placement, kept at class level so values overridden in
     * loadFacebookAds stay in effect for later instances in the same process.
     */
    companion object {
        private var adsIntervalInAdDetail = 10
        private var fanLeastValue = 3
    }

    @Inject
    lateinit var presenter: AdInsertLogger

    @Inject
    lateinit var adTracker: AdPreferences

    @Inject
    lateinit var propertyAdInsertHelper: ImageTextAdapter

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    private lateinit var binding: CarAdDetailBinding
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var optionsMenu: Menu? = null
    private var adId: String? = null
    private var adSessionToken: String? = null
    private var user: UserModel? = null
    private var isRecommendedAd = false
    private var isPersonalizedAd = false
    private var isReportVisible = false
    private var isSold = false
    private var adTitle: String? = null
    private var adapter: FBNativeAdAdapter? = null
    private var facebookAudienceNetwork: FacebookAudienceNetwork? = null
    private var adDetailUnitId: String? = null
    private var carConfig: CarConfig? = null

    /**
     * Id passed to the detail-view analytics events in bindAdModel.
     */
    private var pendingAdId: String? = null
    private val adDetailViewModel: AdDetailViewModel by viewModels()
    private val inAppMessageViewModel: InAppMessageViewModel by viewModels()
    private var abuseCategories: List<AbuseCategory>? = null
    private var resultCode = 0

    /**
     * Called for the first load and again for refetches; isRefetched only suppresses the one-time
     * analytics event, while every view and view-model request is applied again on each call.
     */
    private fun bindAdModel(model: AdModel, isRefetched: Boolean) {
        if(Conts.AdStatus.DELETED.equals(model.status, true)) {
            Toast.makeText(this, "This item is deleted", Toast.LENGTH_SHORT).show()
            finish()
        }

        // Does nothing until the options menu exists, so the menu must also be set from the model
        // once it is created.
        setupMenu(model)

        if (model.images != null) {
            // Each entry of model.images is a list of variants of one picture; the "origin"
            // variant is preferred, otherwise the first, and an empty entry adds no URL.
            val listImage: MutableList<String?> = ArrayList()

            model.images.map {
                val img = SushiHandler.findImageByField(it.toTypedArray(), "origin")
                if (img != null) listImage.add(SushiHandler.getImageUrl(img))
                else {
                    if (it.size > 0)
                        listImage.add(SushiHandler.getImageUrl(it.get(0)))
                }
            }

            // The counter is 1-based and counts model.images entries, so three images start at
            // "1/3".
            scrollPosition(1, model.images.size)
            val imageSliderAdapter = ImageSliderAdapter(listImage)

            binding.pager.adapter = imageSliderAdapter
            binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // ViewPager positions are 0-based, so selecting position 1 of three shows
                    // "2/3".
                    scrollPosition(position+1, model.images.size)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }

        /*
        * Ad Favorite Count
        * */
        if (model.isMyLove) {
            binding.ivFavourite.setImageResource(R.drawable.ic_favourite_after)
            ImageViewCompat.setImageTintList(
                binding.ivFavourite,
                ColorStateList.valueOf(Color.parseColor("#EE6055"))
            )
        } else {
            binding.ivFavourite.setImageResource(R.drawable.love_icon)
            ImageViewCompat.setImageTintList(
                binding.ivFavourite,
                ColorStateList.valueOf(Color.parseColor("#464B56"))
            )
        }

        // A count of zero hides the label instead of showing "0".
        binding.tvFavoriteCount.visibility = if (model.loveCount > 0) View.VISIBLE else View.GONE
        binding.tvFavoriteCount.setText(model.loveCount.toString())

        /*
            Ad Title & Price
        * */
        if (localRepository.getFontType() == 102) {
            if (model.titleUnicode != null)
                binding.tvAdName.setText(model.titleUnicode)
            else
                binding.tvAdName.setText(FontConverter.toUnicode(model.title))
        } else {
            binding.tvAdName.setText(model.title)
        }
        binding.tvAdPrice.setText(Utils.Price.getPriceToDisplay(this, model.listPrice, model.currencyCd))

        /*
           Ad Description
        * */
        var description: String? = null

        // Same font-type choice as the title; description stays null only when neither field is
        // present, which hides the text and its divider below.
        if (localRepository.getFontType() == 102) {
            if (model.descriptionUnicode != null) description = model.descriptionUnicode
            else
                if (model.description != null) description = FontConverter.toUnicode(model.description)
        } else
            description = model.description


        if (description != null)
            // Stored HTML breaks become real newlines, e.g. "Good<br>Cheap" shows on two lines.
            binding.tvDescription.setText(description.replace("<br>".toRegex(), "\n"))

        binding.tvDescription.visibility = if (description != null) View.VISIBLE else View.GONE
        binding.dividerDescription.visibility = if (description != null) View.VISIBLE else View.GONE

        var datetime: Date?
        try {
            // bump
            val sdf = SimpleDateFormat(Conts.TIME_FORMAT, Locale.getDefault())
            // Server timestamps are parsed in the app's fixed time zone, not the device's.
            sdf.setTimeZone(TimeZone.getTimeZone(Conts.TIME_ZONE))
            val format = DateFormatter()
            var timeDisplay: String? = null
            var isForUser = false

            // The bump time is shown only when the ad has a paid bump and the signed-in user
            // created it; everyone else sees the creation time.
            if (model.latestPaidBumpedAt != null) {
                if (user?.id != null && model.createdBy?.objectId != null && user?.id.equals(model.createdBy?.objectId))
                    isForUser = true
            }
            datetime = if (isForUser) {
                val bumpTime = sdf.parse(model.latestPaidBumpedAt)
                val timeToDisplay = format.format(bumpTime)
                timeDisplay =
                    getString(R.string.label_bumped) + " " + timeToDisplay
                sdf.parse(model.latestPaidBumpedAt)
            } else {
                sdf.parse(model.createdAt)
            }


            // A ParseException from either timestamp leaves the previous text in tvBumpTime
            // untouched.
            binding.tvBumpTime.setText(timeDisplay ?: format.format(datetime))
        } catch (pe: ParseException) {

        }


        /*
            Ad Badge
         */
        val analyticsData = StringBuilder()
        if (model.badge != null) {
            binding.layoutQuatatraProListing.setVisibility(View.VISIBLE)
            binding.tvProListingLabel.setText(model.badge.label)
            if (model.badge.backgroundColor != null) {
                binding.layoutQuatatraProListing.setBackground(
                    CarUtils.getDrawableWithRadius(
                        model.badge.backgroundColor!!
                    )
                )
                // Partial transparency is applied only when the badge supplies its own background
                // colour.
                binding.layoutQuatatraProListing.setAlpha(0.8f)
            }
            analyticsData.append(model.badge.label)
        } else {
            binding.layoutQuatatraProListing.setVisibility(View.GONE)
        }

        // Logged only on the first bind, and only for car and property categories; other
        // categories send no event.
        if (!isRefetched) {
            if (analyticsData.length > 0) analyticsData.append(", ")

            if (model.latestPaidBumpedAt != null) analyticsData.append("bumped ad")
            else analyticsData.append("normal ad")

            when (model.category) {
                Conts.Category.CAR_CATEGORY -> {
                    analyticsLogger.logCarAdDetailView(pendingAdId, analyticsData.toString())
                }
                Conts.Category.PROPERTY_CATEGORY -> {
                    analyticsLogger.logPropertyAdDetailView(pendingAdId, analyticsData.toString())
                }
            }

        }


        // Exactly one of the car and property sections is filled; any other category hides both.
        when (model.category) {
            Conts.Category.PROPERTY_CATEGORY -> {
                bindAdDetails(model)
            }
            Conts.Category.CAR_CATEGORY -> {
                bindCarInfo(model)
            }
            else -> {
                binding.layoutCarInfo.gone()
                binding.layoutPropertyInfo.gone()
            }
        }

        scheduleTooltip()

        updateContactButtons()

        //check Ad Owner for buy and sell items view
        val isOwner = user?.id.equals(model.createdBy?.objectId)
        isSold = Conts.AdStatus.SOLD == model.status

        if (isOwner) {
            bindUserInfo(user!!)
            binding.layoutSellerFooterView.visibility = View.VISIBLE
            binding.layoutBuyerFooterView.visibility = View.GONE

            // The owner sees seller tools, and sold ads lock the mark-as-sold control in the
            // checked state so it cannot be reverted here.
            adDetailViewModel.loadOwnerAdDetail(model.objectId, user?.sessionToken)
            binding.layoutMarkAsSoldAd.isEnabled = Conts.AdStatus.SOLD != model.status
            binding.markAsSoldCheckBox.isClickable = Conts.AdStatus.SOLD != model.status
            binding.markAsSoldCheckBox.isChecked = Conts.AdStatus.SOLD == model.status

        } else {
            // Visitors never see bump or chart sections; the buyer footer disappears once the ad
            // is sold.
            binding.layoutFreeBumpAd.visibility = View.GONE
            binding.layoutBumpAds.visibility = View.GONE
            binding.layoutBarChart.visibility = View.GONE
            binding.layoutSellerFooterView.visibility = View.GONE
            binding.layoutBuyerFooterView.visibility = if (isSold) View.GONE else View.VISIBLE
            // SMS and chat are hidden when the seller has turned chat off, while the phone option
            // stays visible.
            binding.layoutSendSms.visibility =
                if (model.createdBy.isOffChat) View.GONE else View.VISIBLE
            binding.layoutChatMessage.visibility = if (model.createdBy.isOffChat) View.GONE else View.VISIBLE
            binding.layoutPhoneCall.visibility = View.VISIBLE
            adDetailViewModel.loadUser(model.createdBy.objectId, user?.sessionToken)

            binding.buyerLayoutSoldOutView.visibility = if (isSold) View.VISIBLE else View.GONE

            if (isSold) {
                // For sold ads the latest message about the ad is loaded for the sold-out view.
                adDetailViewModel.loadLatestMessage(model.objectId, user?.id)
            }
        }

        onAdBound(model)
    }

    private fun setupMenu(model: AdModel) {
        if (optionsMenu == null) return

        // Only an owner viewing an ACTIVE ad can edit or delete it and cannot report it; otherwise
        // delete appears only for SOLD ads and report only for ads that are not SOLD, which also
        // applies to an owner's non-active ad.
        val isCurrentUserAdOwner = user?.id.equals(model.createdBy.objectId)
        val isActive = Conts.AdStatus.ACTIVE == model.status
        if (isCurrentUserAdOwner && isActive) {
            optionsMenu!!.findItem(R.id.action_edit).isVisible = true
            optionsMenu!!.findItem(R.id.action_delete).isVisible = true
            optionsMenu!!.findItem(R.id.action_report_item).isVisible = false
        } else {
            optionsMenu!!.findItem(R.id.action_edit).isVisible = false
            optionsMenu!!.findItem(R.id.action_delete).isVisible = Conts.AdStatus.SOLD == model.status
            optionsMenu!!.findItem(R.id.action_report_item).isVisible = Conts.AdStatus.SOLD != model.status
        }
    }

    private fun reloadAd() {
        // Uses the custom typeface for the tooltip text when one is available, otherwise plain
        // text.
        val tooltipText = if (getTypeface() != null) {
            FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.tooltip_profile))
        } else {
            SpannableStringBuilder(getString(R.string.tooltip_profile))
        }
        try {
            ColorSpanBuilder()
                .setBackgroundColor(ContextCompat.getColor(this, R.color.accent))
                .setText(tooltipText)
                .setTextColor(ContextCompat.getColor(this, android.R.color.white))
                .show(binding.layoutParentUserInfo.profileImage)
        } catch (e : Exception) {
            // retry once the view is ready
            Handler(Looper.getMainLooper()).postDelayed(
                { reloadAd() },
                500
            )
        }
    }

    /**
     * The car section is shown only when the ad carries car data; the property section is always
     * hidden here.
     */
    private fun bindCarInfo(model: AdModel) {
        binding.layoutPropertyInfo.gone()
        binding.layoutCarInfo.visibility =
            if (model.car != null) View.VISIBLE else View.GONE

        model.let {
            if (model.car != null) {
                when {
                    // Brand-new and for-sale cars show full specs, rentals a summary, accessories
                    // the ad condition; any other subcategory hides the car info container.
                    model.car.subcategory == Conts.SubCategory.SUB_CATEGORY_CAR_BRAND_NEW || model.car.subcategory == Conts.SubCategory.SUB_CATEGORY_CAR_SELL_ID -> showCarSpecs(model.car)
                    model.car.subcategory == Conts.SubCategory.SUB_CATEGORY_CAR_RENT_ID -> bindCarSummary(model.car)
                    model.car.subcategory == Conts.SubCategory.SUB_CATEGORY_CAR_ACCESSORIES_ID -> bindAdCondition(model)
                    else -> binding.layoutParentCarInfo.container.visibility = View.GONE
                }
            }
        }
    }

    private fun scrollPosition(position: Int, totalSize: Int) {
        // Locale.ENGLISH keeps the digits Western regardless of the device language.
        binding.imageCountTextView.setText(String.format(Locale.ENGLISH, "%d/%d", position, totalSize))
        binding.imageCountTextView.visibility = View.VISIBLE
    }

    private fun loadFacebookAds() {
        // Native ads are set up only in production or staging builds and only when the remote
        // config is present.
        facebookAudienceNetwork = localRepository.getFacebookAudienceNetwork() as FacebookAudienceNetwork?
        if (Conts.isProductionOrStagingBuild()) {
            // An interval of -1 disables ads on this screen, a missing unit id or disabled Android
            // flag blocks them, and fromVersionAndroid must be at most 567.
            if (facebookAudienceNetwork != null
                && facebookAudienceNetwork!!.adsIntervalInAdDetailToShow != -1
                && facebookAudienceNetwork?.androidAdDetailAdUnitId != null
                && facebookAudienceNetwork!!.enableAndroid
                && 567 >= facebookAudienceNetwork!!.fromVersionAndroid
            ) {
                // Zero keeps the current interval; a positive value replaces the default of 10.
                if (facebookAudienceNetwork!!.adsIntervalInAdDetailToShow > 0) {
                    adsIntervalInAdDetail =
                        facebookAudienceNetwork!!.adsIntervalInAdDetailToShow
                }
                if (facebookAudienceNetwork!!.leastValueToShowFan > 0) {
                    // The stored threshold is one above the configured value, e.g. a configured 2
                    // becomes 3.
                    fanLeastValue = facebookAudienceNetwork!!.leastValueToShowFan + 1
                }
                // Wraps the recommendation adapter so native ads are inserted at the chosen
                // interval, then starts loading the ad for the configured unit id.
                adapter = FBNativeAdAdapter.Builder.forAdapter(recommendAdAdapter)
                    .setInterval(adsIntervalInAdDetail)
                    .build()
                loadNativeAd(facebookAudienceNetwork?.androidAdDetailAdUnitId!!)
            }
        }
    }


}
