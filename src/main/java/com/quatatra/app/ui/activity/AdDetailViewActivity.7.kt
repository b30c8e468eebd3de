package com.quatatra.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.databinding.DataBindingUtil
import app.analytics.FacebookEventLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.AppController
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.model.InboxModel
import com.quatatra.app.data.model.LatestMessageByTypeModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.track_event_model.amplitude.AdMaskAsSoldEvent
import com.quatatra.app.data.model.track_event_model.amplitude.AdViewEvent
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.AbuseCategory
import com.quatatra.app.mvvm.data.model.PremiumUser
import com.quatatra.app.mvvm.data.model.ResponseAbuseCategories
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.ToastUtils
import app.binding.AdDetailBinding
import dialog.AlertDialogBuilder
import font.FontConverter
import font.FontEncoding
import app.repository.AppPreferences
import screenanalytics.AnalyticsEventBuilder
import tracking.AppsFlyerTracker
import java.io.IOException
import java.text.DecimalFormat
import java.util.Locale
import javax.inject.Inject

class AdDetailViewActivity : AdDetailBaseActivity() {

	/**
	 * These static handlers take the activity as an explicit argument instead of capturing it.
	 */
	companion object {
		private const val REQ_REPORT_AD = 126
		private const val RES_AD_MASK_SOLD = 203

		@JvmStatic private fun onAbuseCategoriesLoaded(activity: AdDetailViewActivity, resource: Resource<*>) {
			val res = resource.data as ResponseAbuseCategories?

			when (resource.status) {
				Status.SUCCESS -> {
					// Only REPORT_AD_TYPE entries are kept. A response that is null or empty is
					// neither added nor logged as a success.
					if (res != null && res.result.abuseCategories.isNotEmpty()) {
						for (abuseCategory in res.result.abuseCategories) {
							if (Conts.ReportAdOrUser.REPORT_AD_TYPE == abuseCategory.type) {
								activity.abuseCategories.add(abuseCategory)
							}
						}
						activity.amplitudeTracker.trackApiResponse("GET /report/config", "success", "200", "200", "success")
					}
				}
				Status.ERROR -> {
					resource.error?.let {
						val errorData = ErrorResult.error(it)
						activity.amplitudeTracker.trackApiResponse("GET /report/config", "fail", errorData.httpResponseCode, errorData.status?.toString(), errorData.message)
					}
				}
				else -> {}
			}
		}

		@JvmStatic private fun onAdStatusUpdated(activity: AdDetailViewActivity, result: Resource<*>) {
			when (result.status) {
				Status.SUCCESS -> {
					if ( result.data as BaseModel? != null) {
						//update activity result
						activity.resultCode = RES_AD_MASK_SOLD

						//Amplitude tracking
						activity.amplitudeTracker.trackApiResponse("POST /ads/{adId}/status", "success", "200", "200", "success")

						//show sold badge and lock the sold switch
						activity.binding.soldBadge.visibility = View.VISIBLE
						// The badge stays visible but disabled and the switch stops taking taps,
						// so a sold ad cannot be marked sold a second time from this screen.
						activity.binding.soldBadge.isEnabled = false
						activity.binding.soldSwitch.isClickable = false
						activity.binding.soldSwitch.isChecked = true

						//update activity model
						activity.isSold= true
						// The local model is set to SOLD so that later menu and screen updates
						// match the server.
						activity.ad?.let {
							it.status = Conts.AdStatus.SOLD

							val categorySlug = Utils.getCategorySlug(activity, it.category)
							val subCategorySlug = Utils.getSubCategorySlug(activity, it.category, it.subCategory)
							activity.amplitudeTracker.trackAdMarkAsSoldEvent(
								AdMaskAsSoldEvent(
									registered_phone_number = "regular_install",
									ad_new_or_current_used = if (activity.ad?.isPreloved == true) "used" else "new",
									ad_user_city = activity.currentUser?.cityId?.toString(),
									ad_category = activity.ad?.category.toString(),
									ad_sub_category = activity.ad?.subCategory.toString(),
									ad_item_id = activity.ad?.objectId,
									ad_item_car_detail = activity.ad?.car?.type.takeIf { activity.ad != null && activity.ad?.car != null },
									ad_item_fashion_detail = activity.ad?.fashion?.itemType.takeIf { activity.ad != null && activity.ad?.fashion != null },
									ad_price = it.price.let{Utils.formatPrice(it)},
									category_slug = categorySlug,
									subcategory_slug = subCategorySlug,
									ad_car_sub_category_detail = activity.ad?.car?.subcategory.takeIf { activity.ad != null && activity.ad?.car != null },
									ad_jobs_sub_category_detail = activity.ad?.property?.type.takeIf { activity.ad != null && activity.ad?.property != null },
									ad_property_seller_type = activity.ad?.property?.sellerType.takeIf { activity.ad != null && activity.ad?.property != null },
									ad_trigger_source =  "Ad Detail",
									input_ad_id = activity.pendingAdId
								)
							)
						}

						// The friend-invite dialog is shown only when the local store has no
						// current user.
						if(activity.localStore.currentUser == null) {
							activity.showFriendInviteDialog()
						}

					}
				}
				// On failure the badge and switch are put back to their enabled, unchecked state
				// so the seller can try again.
				Status.ERROR -> {
					//show enabled badge
					activity.binding.soldBadge.visibility = View.VISIBLE
					activity.binding.soldBadge.isEnabled = true
					activity.binding.soldSwitch.isClickable = true
					activity.binding.soldSwitch.isChecked = false

					result.error?.let { error->
						val errorData= ErrorResult.error(error)

						activity.amplitudeTracker.trackApiResponse("POST /ads/{adId}/status", "fail", errorData.httpResponseCode, errorData?.status?.toString(), errorData.message)
						// An IOException is taken as a connectivity failure and gets the localized
						// no-network text; any other error shows its own message.
						if (error is IOException) {
							ToastUtils.show(activity, activity.getString(R.string.no_network), activity.appTypeface)
						} else {
							ToastUtils.show(activity, error.message, activity.appTypeface)
						}
					}
				}
				else -> {}
			}
		}

		@JvmStatic private fun onCallCountUpdated(activity: AdDetailViewActivity, resource: Resource<*>) {
			when (resource.status) {
				Status.SUCCESS -> {
					activity.amplitudeTracker.trackApiResponse("PUT /ads/receivedphonecall/counts", "success", "200", "200", "success")
				}
				Status.ERROR -> {
					resource.error?.let {
						val errorData = ErrorResult.error(it)

						activity.amplitudeTracker.trackApiResponse("PUT /ads/receivedphonecall/counts", "fail", errorData.httpResponseCode, errorData.status?.toString(), errorData.message)
					}
				}
				else -> {}
			}
		}

		@JvmStatic private fun onInboxLoaded(activity: AdDetailViewActivity, result: Resource<*>) {
			val res = result.data as InboxModel?

			when (result.status) {
				Status.SUCCESS -> {
					if (res != null) {
						// The chats row is hidden when the list is null or empty, or when its
						// first chat has isOffChat set; only that first entry is checked.
						activity.binding.adChatsLayout.visibility =
							if (res.chatModelList.isNullOrEmpty() || res.chatModelList.size <= 0 || (res.chatModelList[0] as InboxModel.ChatModel).isOffChat) View.GONE
							else View.VISIBLE
						activity.amplitudeTracker.trackApiResponse("GET /chat/ads/{adId}", "success", "200", "200", "success")
					}
				}

				Status.ERROR -> {
					result.error?.let {
						val errorData = ErrorResult.error(it)
						activity.amplitudeTracker.trackApiResponse("GET /chat/ads/{adId}", "fail", errorData.httpResponseCode, errorData.status?.toString(), errorData.message)
					}

				}
				else -> {}
			}
		}

		@JvmStatic private fun onLatestMessageLoaded(activity: AdDetailViewActivity, result: Resource<*>) {
			val res = result.data as LatestMessageByTypeModel?

			when (result.status) {
				Status.SUCCESS -> {
					if (res != null) {
						// The chat-to-buy row shows only when the latest-message result holds a
						// chatToBuy entry.
						activity.binding.chatToBuyLayout.visibility =
							if (res.result?.chatToBuy != null) View.VISIBLE
							else View.GONE
						activity.analytics.trackApiResponse("GET /chat/ads/{adId}/buyer/{buyerId}/latestmsgsbytype", "success", "200", "200", "success")
					}
				}

				Status.ERROR -> {
					result.error?.let {
						val errorData = ErrorResult.error(it)
						activity.analytics.trackApiResponse("GET /chat/ads/{adId}/buyer/{buyerId}/latestmsgsbytype", "fail", errorData.httpResponseCode, errorData.status?.toString(), errorData.message)
					}
				}
				else -> {}
			}
		}
	}

	@Inject
	lateinit var appConfig: AppPreferences

	private var ad: AdModel? = null
	private var menu: Menu? = null
	private var currentUser: UserModel? = null
	private var adSlug: String? = null
	private var isFeatured: Boolean  = false
	private var pendingAdId: String? = null
	private var isChatEnabled: Boolean  = false
	private var isSold: Boolean  = false
	private var premiumUser: PremiumUser? = null
	private var abuseCategories: MutableList<AbuseCategory> = ArrayList<AbuseCategory>()
	private var resultCode: Int  = Activity.RESULT_CANCELED
	/**
	 * The first access to binding inflates the layout and sets it as the content view, so it must
	 * first be used on the main thread after onCreate begins.
	 */
	val binding: AdDetailBinding by lazy {

		return@lazy DataBindingUtil.setContentView<AdDetailBinding>(this, R.layout.activity_ad_detail_view)
	}

	private fun trackAdView(ad: AdModel) {
		// isChatEnabled works as a once-only guard here: the first call sets it, so every later
		// call for this screen skips all the view tracking below.
		if (!isChatEnabled) {
			isChatEnabled = true
			val categorySlug = Utils.getCategorySlug(this, ad.category)
			val subcategorySlug = Utils.getSubCategorySlug(this, ad.category, ad.subCategory)
			try {
				// "#.00" always gives two decimals, and the whole part is empty when it is zero,
				// so 1500 becomes "1500.00" and 0.5 becomes ".50".
				val formatPrice = DecimalFormat("#.00")
				val quantity = formatPrice.format(ad.price)
				AppsFlyerTracker.getInstance().trackContentView(this, ad.category.toString(), quantity, ad.objectId)
			} catch (nfe: NumberFormatException) {
				nfe.printStackTrace()
			}

			amplitudeTracker.trackAdViewEvent(
				AdViewEvent(
					registered_phone_number = "regular_install",
					ad_new_or_current_used = if (ad.isPreloved) "used" else "new",
					ad_user_city =  currentUser?.cityId?.toString(),
					ad_category =  ad.category.toString(),
					ad_sub_category = ad.subCategory.toString(),
					ad_item_id = ad.objectId,
					ad_item_car_detail = ad.car?.type.takeIf { ad.car != null },
					ad_item_fashion_detail = ad.fashion?.itemType.takeIf { ad.fashion != null },
					ad_price = ad.price.let{Utils.formatPrice(it)},
					category_slug = categorySlug,
					subcategory_slug = subcategorySlug,
					ad_car_sub_category_detail = ad.car?.subcategory.takeIf { ad.car != null },
					ad_jobs_sub_category_detail = ad.property?.type.takeIf { ad.property != null },
					ad_property_seller_type = ad.property?.sellerType.takeIf { ad.property != null },
					ad_pin_number = adSlug,
					is_ad_feature = isFeatured,
					is_ad_bumped = !(ad.bumpedAt == null || ad.bumpedAt.isEmpty())
				)
			)

			//Firebase Analytics
			firebaseEventTracker.adViewItemEvent(
				if (ad.isPreloved) "used" else "new",
				currentUser?.cityId?.toString(),
				categorySlug,
				subcategorySlug,
				ad.objectId,
				null,
				ad.car?.type.takeIf { ad.car != null },
				ad.fashion?.itemType.takeIf { ad.fashion != null }
				)

			//Firebase Analytic: Select Content Event
			val bundle = Bundle()
			bundle.putString("content_type", ad.category.toString())
			bundle.putString("item_id", ad.objectId)
			bundle.putString("item_name", ad.title)
			firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

			AdTracker.trackCategoryView(this, ad.category.toString())
			showPromotion(ad)
		}
	}

	private fun showPromotion(ad: AdModel) {
		val category = Utils.getCategory(this, ad.category)
		FacebookEventLogger(this).logAdView(category, ad.objectId, 1, ad.price)
	}

	private fun trackAdDetailEvent(ad: AdModel) {
		val categorySlug = Utils.getCategorySlug(this, ad.category)
		val subcategorySlug = Utils.getSubCategorySlug(this, ad.category, ad.subCategory)
		amplitudeTracker.trackScreenEvent("Ad detail", categorySlug , subcategorySlug)
	}

	private fun updateMenuVisibility(ad: AdModel) {
		// The options menu can be missing when this runs, so nothing is changed until it exists.
		if(this.menu == null){
			return
		}

		val currentUser = currentUser
		// Ownership is decided by comparing the signed-in user's id with the ad creator's
		// objectId; with no user signed in, the viewer is never the owner.
		val isAdOwner = currentUser != null && currentUser.id == ad.createdBy.objectId

		val adNotSold =  Conts.AdStatus.ACTIVE == ad.status

		if (isAdOwner) {
			// Owners may edit only while the ad is not SOLD, but may always delete it; they never
			// see the report action on their own ad.
			menu!!.findItem(R.id.action_edit).isVisible = Conts.AdStatus.SOLD != ad.status
			menu!!.findItem(R.id.action_delete).isVisible = true
			menu!!.findItem(R.id.action_report_item).isVisible = false
		} else {
			menu!!.findItem(R.id.action_edit).isVisible = false
			menu!!.findItem(R.id.action_delete).isVisible = false
			menu!!.findItem(R.id.action_report_item).isVisible = true
		}
	}

	private fun trackScreenView() {
		//Google Analytics
		val application = application as AppController
		val googleAnalyticsTracker = application.defaultTracker
		googleAnalyticsTracker.enableAdvertisingIdCollection(true)
		googleAnalyticsTracker.setScreenName("Ads Detail Screen")

		val builder = AnalyticsEventBuilder()

		if (ad != null) {
			val categorySlug = Utils.getCategorySlug(this, ad!!.category)
			if (categorySlug != null) {
				// Custom dimension 3 gets the category slug only when there is an ad and its slug
				// resolves; otherwise the hit is sent without it.
				builder.setCustomDimension(3, categorySlug)
			}
		}

		googleAnalyticsTracker.send(builder.build())

		firebaseAnalytics.setCurrentScreen(this, "Ads Detail Screen", null)

		//Firebase Analytic: View Item
		val bundle = Bundle()
		bundle.putString("item_category", "screen")
		bundle.putString("item_name", "Ads Detail Screen")
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
	}

	private fun updateImageCounter(position: Int, max: Int) {
		// Locale.ENGLISH keeps the digits ASCII whatever the device locale is, for example "2/5".
		binding.imageCounter.text = String.format(Locale.ENGLISH, "%d/%d", position, max)
		binding.imageCounter.visibility = View.VISIBLE
	}

	private fun showReportDialog() {
		// A guest cannot file a report, so sign-up opens first and its result comes back under
		// REQ_REPORT_AD.
		if (currentUser == null) {
			val startActivity = Intent(this@AdDetailViewActivity, SignUpActivity::class.java)
			startActivityForResult(startActivity, REQ_REPORT_AD)
			return
		}

		val listener = ReportCategoryListener(this@AdDetailViewActivity, abuseCategories)
		// Typeface setting 101 is the only case that needs the title restyled, and only when a
		// typeface is loaded.
		val reportTitle = if (appConfig.typeface == 101 && appTypeface != null) {
			FontUtils.getInstance().getSpannableStringBuilder(appTypeface, getString(R.string.report_ad_title))
		} else
			getString(R.string.report_ad_title)

		// Under the same setting, the button text is converted only when the font encoding says it
		// needs conversion.
		val offText = if (appConfig.typeface == 101 && FontEncoding.instance.needsConversion())
			FontConverter.convert(getString(R.string.DialogNo))
		else
			getString(R.string.DialogNo)

		val dialogBuilder = AlertDialogBuilder(this)
		dialogBuilder
				.setTitle(reportTitle)
				.setNegativeButton(offText, null)
				.setAdapter(listener) { dialog, which -> onAbuseCategorySelected(this@AdDetailViewActivity, dialog, which) }
				.show()
	}
}
