/*
 * Handles the car ad detail screen's reactions to user actions and server results: favourite taps,
 * the bump shortcut, a friend-invite share dialog, and the outcomes of the in-app message, abuse
 * report and recommended ads requests. Each result handler gets a Resource whose status (SUCCESS,
 * LOADING, ERROR) picks a branch. That branch logs the API outcome through analyticsTracker and
 * then updates dialogs, toasts or binding views. The fields user, ad, adId and adTitle are shared
 * state read by these handlers, so they must be filled before taps or results arrive. The lateinit
 * binding must be set before any recommended ads result is handled.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.NestedScrollView
import app.binding.CarAdDetailBinding
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.R
import com.quatatra.app.data.model.AdListModel
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.track_event_model.amplitude.DealFavouriteAndCommentEvent
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.InAppMessageResponse
import com.quatatra.app.mvvm.data.model.PremiumUser
import com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity
import com.quatatra.app.mvvm.ui.home.FBNativeAdAdapter
import com.quatatra.app.mvvm.utils.InAppMessagePage
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.ToastUtils
import y2.c_2

class CarAdDetailActivity: CarAdDetailActivityBase() {

  /**
   * These live in the companion, so they are shared by every instance of the activity; because
   * they are var, a change to either affects all later recommendation results.
   */
  companion object {

    // Config

    // Default ads interval number in ads detail
    private var adsIntervalInAdDetail = 10
    // Fan ads least return value, otherwise won't show ads, pass the ads interval
    private var fanLeastValue = 3
  }

  // View binding for this class
  private lateinit var binding: CarAdDetailBinding

  /**
   * Nullable; when it is null, the interval adjustment after recommendations load is skipped
   * through the safe call.
   */
  private var adapter: FBNativeAdAdapter? = null
  private var premiumUser: PremiumUser? = null
  private var user: UserModel? = null
  /**
   * A null ad makes onUnfavoriteClicked do nothing and makes onFavoriteClicked skip event
   * tracking, though maintainLove is still called.
   */
  private var ad: AdModel? = null
  /**
   * Only read when recommendations load successfully, and passed to trackRecommendedAds.
   */
  private var adId: String? = null

  /**
   * Only read after a successful abuse report, and passed to trackReportAd.
   */
  private var adTitle: String? = null

  // Firebase Analytics Instance
  private lateinit var firebaseAnalytics: FirebaseAnalytics

  /**
   * Logs the popup as shown with source "mark-as-sold" to both trackers and saves a preference
   * flag before any view is built. It then shows the invite dialog, where each share icon is
   * switched to VISIBLE only if its target package is installed. Otherwise an icon keeps the
   * visibility set in the layout.
   */
  private fun showFriendInviteDialog() {
    getFriendInviteAmplitudeEventTracker().trackPopupShown("mark-as-sold")
    getFriendInviteFirebaseEventTracker().trackPopupShown("mark-as-sold")

    // Written before the dialog is inflated, so the flag is saved even if the user closes the
    // popup at once.
    preferencesUtils.saveFriendInviteAfterSoldOut("already show friend invite popup")
    val viewDialog: View = LayoutInflater.from(this).inflate(R.layout.dialog_friend_invite, null, false)
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    val imageViewClose = viewDialog.findViewById<AppCompatImageView>(R.id.imageView_close)
    val imageViewIcon = viewDialog.findViewById<AppCompatImageView>(R.id.imageView_icon)
    val imageViewFacebook = viewDialog.findViewById<AppCompatImageView>(R.id.imageView_facebook)
    val imageViewMessenger = viewDialog.findViewById<AppCompatImageView>(R.id.imageView_messenger)
    val imageViewViber = viewDialog.findViewById<AppCompatImageView>(R.id.imageView_viber)
    val imageViewShareOther = viewDialog.findViewById<AppCompatImageView>(R.id.imageView_share_other)
    val textViews = viewDialog.findViewById<TextView>(R.id.textView_title_label)
    val textView2 = viewDialog.findViewById<TextView>(R.id.textView_message_label_one)
    textViews.setTypeface(this.typeface(), Typeface.BOLD)
    textView2.setTypeface(this.typeface())
    // The first package is checked, and the second is a fallback; either one being installed makes
    // the icon visible.
    if (this.isPackageInstalled("com.facebook.orca")) {
      imageViewMessenger.visibility = View.VISIBLE
    } else {
      if (this.isPackageInstalled("com.facebook.mlite")) {
        imageViewMessenger.visibility = View.VISIBLE
      }
    }

    if (this.isPackageInstalled("com.facebook.katana")) {
      imageViewFacebook.visibility = View.VISIBLE
    } else {
      if (this.isPackageInstalled("com.facebook.lite")) {
        imageViewFacebook.visibility = View.VISIBLE
      }
    }

    if (this.isPackageInstalled("com.viber.voip")) {
      imageViewViber.visibility = View.VISIBLE
    }
    ImageViewCompat.setImageTintList(imageViewClose, ColorStateList.valueOf(Color.parseColor("#333333")))

    Glide.with(this)
      .load(R.drawable.friend_invite_icon_v2)
      .b(c_2().e())
      .into(imageViewIcon)

    builder.setView(viewDialog)

    // Listeners are attached after show(); this works because taps can only arrive once the dialog
    // is on screen.
    val alertDialog = builder.create()
    alertDialog.show()


    // The close icon and a cancel (back press or outside tap) both log "closed". dismiss() does
    // not fire the cancel listener, so one close is never logged twice. Share taps do not log a
    // close.
    imageViewClose.setOnClickListener {
      getFriendInviteAmplitudeEventTracker().trackPopupClosed("mark-as-sold")
      getFriendInviteFirebaseEventTracker().trackPopupClosed("mark-as-sold")
      alertDialog.dismiss()
    }

    alertDialog.setOnCancelListener {
      getFriendInviteAmplitudeEventTracker().trackPopupClosed("mark-as-sold")
      getFriendInviteFirebaseEventTracker().trackPopupClosed("mark-as-sold")
      alertDialog.dismiss()
    }
    // Unlike the other share icons, this one dismisses first and then opens the general chooser
    // instead of a specific package.
    imageViewShareOther.setOnClickListener {
      alertDialog.dismiss()
      getFriendInviteAmplitudeEventTracker().trackShareClicked("mark-as-sold", "Other")
      getFriendInviteFirebaseEventTracker().trackShareClicked("mark-as-sold", "Other")
      showShareAppChooser()
    }
    imageViewFacebook.setOnClickListener {
      getFriendInviteAmplitudeEventTracker().trackShareClicked("mark-as-sold", "Facebook")
      getFriendInviteFirebaseEventTracker().trackShareClicked("mark-as-sold", "Facebook")
      // Installation is checked again at tap time with the same order as the visibility check; if
      // neither package is installed by then, null is passed on.
      val packageName = if (this.isPackageInstalled("com.facebook.katana")) {
        "com.facebook.katana"
      } else if (this.isPackageInstalled("com.facebook.lite")){
        "com.facebook.lite"
      } else {
        null
      }

      shareAppToPackage(packageName)
      alertDialog.dismiss()
    }
    imageViewMessenger.setOnClickListener {
      getFriendInviteAmplitudeEventTracker().trackShareClicked("mark-as-sold", "Messenger")
      getFriendInviteFirebaseEventTracker().trackShareClicked("mark-as-sold", "Messenger")
      val packageName = if (this.isPackageInstalled("com.facebook.orca")) {
        "com.facebook.orca"
      } else if (this.isPackageInstalled("com.facebook.mlite")){
        "com.facebook.mlite"
      } else {
        null
      }

      shareAppToPackage(packageName)
      alertDialog.dismiss()
    }
    imageViewViber.setOnClickListener {
      getFriendInviteAmplitudeEventTracker().trackShareClicked("mark-as-sold", "Viber")
      getFriendInviteFirebaseEventTracker().trackShareClicked("mark-as-sold", "Viber")
      // There is a single package with no fallback, matching the single visibility check above.
      val packageName = "com.viber.voip"
      shareAppToPackage(packageName)
      alertDialog.dismiss()
    }
  }

  /**
   * There are three outcomes: with no user it calls startSignUp(101); with a user missing phone,
   * regionId or cityId it calls startFacebookRegister with 102; otherwise it tracks the event and
   * calls maintainLove. For example, a user with phone and regionId but a null cityId goes to
   * registration and is never tracked.
   */
  private fun onFavoriteClicked() {
    if (user != null) {
      if (user!!.phone == null || user!!.regionId == null || user!!.cityId == null) {
        // Profile is incomplete, ask the user to finish registration first
        startFacebookRegister(user!!.username, 102)
      } else {
        if (ad != null) {
          val categorySlug = Utils.getCategorySlug(this, ad!!.category)
          val subCategorySlug =
            Utils.getSubCategorySlug(this, ad!!.category, ad!!.subCategory)
          // cityId was checked for null just above, so user!!.cityId!! cannot throw here; the same
          // "used"/"new" choice from isPreloved is sent to both trackers.
          analyticsTracker.trackDealFavouriteAndComment(DealFavouriteAndCommentEvent("regular_install",
            if (ad!!.isPreloved) "used" else "new",
            user!!.cityId!!.toString(),
            ad!!.category.toString(),
            ad!!.subCategory.toString(),
            ad!!.objectId,
            ad!!.car?.type,
            ad!!.fashion?.itemType,
            Utils.formatPrice(ad!!.price),
            categorySlug,
            subCategorySlug,
            user!!.id, ad!!.property?.type, ad!!.property?.sellerType))

          firebaseEventTracker.dealFavouriteEvent(
            ad!!.category.toString(),
            if (ad!!.isPreloved) "used" else "new",
            user!!.cityId!!.toString(),
            categorySlug,
            subCategorySlug,
            ad!!.objectId,
            ad!!.car?.type,
            ad!!.fashion?.itemType
          )
        }
        // Runs even when ad is null, in which case the objectId passed is null.
        adDetailViewModel.maintainLove(ad?.objectId, user?.id)
      }
    } else {
      startSignUp(101)
    }
  }

  /**
   * Opens the free bump screen for the current ad and passes the ad with the display source "Ad
   * detail" and the analytics source "ad_detail"; it does nothing when ad is null.
   */
  private fun onUnfavoriteClicked() {
    if (ad != null) {
      // Runs before the intent is built, so the ad put into the extra is the one already prepared.
      prepareAdForBump(ad!!)
      val intent = Intent(this, FreeBumpAdActivity::class.java)
      intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity.Ad", ad)
      intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity.SOURCE", "Ad detail")
      intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity.FIREBASE_SOURCE", "ad_detail")
      startActivity(intent)
    }
  }

  /**
   * Only registers observers for in-app messages and their delivery, tied to this activity's
   * lifecycle; calling it again adds another pair of observers.
   */
  private fun loadAdDetails() {
    getInAppMessageViewModel().getInAppMessages().observe(this) {
      handleInAppMessageResult(this, it)
    }
    getInAppMessageViewModel().getInAppMessageDelivered().observe(this) {
      reportMessageDelivered(this, it)
    }
  }

  /**
   * Only SUCCESS and ERROR are handled; LOADING is ignored. On success, it shows the first message
   * whose pages include the ad detail page. For messages A(pages=[home]), B(pages=[ad detail,
   * home]) and C(pages=[ad detail]), only B is shown because the loop breaks after it.
   */
  private fun handleInAppMessageResult(
    activity: CarAdDetailActivity,
    inAppMessageResource: Resource<*>) {
    when (inAppMessageResource.status) {
      Status.SUCCESS -> {
        val it = inAppMessageResource.data as InAppMessageResponse?
        if (it != null && it.status == 0) {
          activity.analyticsTracker.trackApiResponse("GET /notification/inappmessages",
                                                     "success",
                                                     "200",
                                                     it.status.toString(),
                                                     it.message)
          if (it.result != null && it.result.isNotEmpty()) {
            // Show the first message that targets the ad detail page
            for (message in it.result) {
              if (message.pages != null) {
                val page = message.pages?.firstOrNull { p ->
                  p == InAppMessagePage.AD_DETAIL.page
                }
                if (page != null) {
                  activity.showInAppMessage(message)
                  break
                }
              }
            }
          }
        }
      }
      // The error is logged only when it is non-null; the user sees nothing either way.
      Status.ERROR -> {
        if (inAppMessageResource.error != null) {
          val errorResult = ErrorResult.error(inAppMessageResource.error)
          activity.analyticsTracker.trackApiResponse("GET /notification/inappmessages",
                                                     "fail",
                                                     errorResult.httpResponseCode,
                                                     errorResult.status?.toString(),
                                                     errorResult.message)
        }
      }
    }
  }

  /**
   * The progress dialog is shown on LOADING and hidden on SUCCESS or ERROR, always skipped while
   * the activity is finishing. A status of 0 gives a success toast and two tracking events; an
   * error gives a short toast with the server message.
   */
  private fun handleReportAbuseResult(
    activity: CarAdDetailActivity,
    it: Resource<*>
  ) {
    when (it.status) {
      Status.SUCCESS -> {
        if (!activity.isFinishing) {
          DialogUtil.on().hideProgressDialog()
        }
        // A SUCCESS whose body is null or has a non-zero status only hides the progress dialog,
        // with no toast and no tracking.
        val it1 = it.data as BaseModel?
        if (it1 != null && it1.status == 0) {
          activity.analyticsTracker.trackApiResponse("POST /report/abuse",
                                                     "success",
                                                     "200",
                                                     (it.data as BaseModel?)!!.status.toString(),
                                                     (it.data as BaseModel?)!!.message)
          activity.analyticsTracker.trackReportAd(activity!!.adTitle)
          ToastUtils.show(activity,
                          activity.getString(R.string.label_successful_report_ad),
                          activity.typeface())
        }
      }
      Status.LOADING -> {
        if (!activity.isFinishing) {
          DialogUtil.on()
            .showProgressDialog(activity.typeface(), activity)
        }
      }
      Status.ERROR -> {
        if (!activity.isFinishing) {
          DialogUtil.on().hideProgressDialog()
        }
        if (it.error != null) {
          val errorResult = ErrorResult.error(it.error)
          activity.analyticsTracker.trackApiResponse("POST /report/abuse",
                                                     "fail",
                                                     errorResult.httpResponseCode,
                                                     errorResult.status?.toString(),
                                                     errorResult.message)
          Toast.makeText(activity, errorResult.message, Toast.LENGTH_SHORT)
            .show()
        }
      }
    }
  }

  /**
   * The recycler view, "displayed all" text and label are always shown or hidden together. LOADING
   * has no branch, so during loading they keep their earlier visibility.
   */
  private fun handleRecommendedAdsResult(
    activity: CarAdDetailActivity,
    resource: Resource<*>
  ) {
    val listModel = resource.data as AdListModel?
    when (resource.status) {
      Status.SUCCESS -> {
        if (listModel != null && listModel.adModelList != null && listModel.adModelList.size > 0) {
          // Fixed "200" and "success" values are logged, not fields from the response.
          activity.analyticsTracker.trackApiResponse("GET /recommendation/ads/{adId}",
                                                     "success",
                                                     "200",
                                                     "200",
                                                     "success")
          activity.analyticsTracker.trackRecommendedAds(activity.adId)
          activity.binding.adsRecyclerView.visibility = View.VISIBLE
          activity.binding.tvDisplayedAll.visibility = View.VISIBLE
          activity.binding.tvRecommendedLabel.visibility = View.VISIBLE

          // Set Ad Recyclerview Related
          if (fanLeastValue < adsIntervalInAdDetail && listModel.adModelList.size in fanLeastValue until adsIntervalInAdDetail) {
            activity.adapter?.setAdInterval(listModel.adModelList.size)
          }
          // The interval is adjusted before the list is replaced.
          activity.getRecommendAdAdapter().replaceAds(listModel.adModelList)
          // Attached only after a non-empty result; each later success replaces the earlier
          // listener, because the view keeps one scroll listener.
          activity.binding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
              onScrollChanged(activity, v, scrollX, scrollY, oldScrollX, oldScrollY)
            })
        } else {
          activity.binding.adsRecyclerView.visibility = View.GONE
          activity.binding.tvDisplayedAll.visibility = View.GONE
          activity.binding.tvRecommendedLabel.visibility = View.GONE
        }
      }
      Status.ERROR -> {
        if (resource.error != null) {
          val errorResult = ErrorResult.error(resource.error)
          activity.analyticsTracker.trackApiResponse("GET /recommendation/ads/{adId}",
                                                     "fail",
                                                     errorResult.httpResponseCode,
                                                     errorResult.status?.toString(),
                                                     errorResult.message)
        }
        // The section is hidden on any error, even when the error is null and nothing was logged.
        activity.binding.adsRecyclerView.visibility = View.GONE
        activity.binding.tvDisplayedAll.visibility = View.GONE
        activity.binding.tvRecommendedLabel.visibility = View.GONE
      }
    }
  }
}
