/*
 * Handles the submit and exit paths of the property ad-posting screen. These cover the
 * phone-verification prompt, the monthly-limit suspension prompt, the route to the ad-limit
 * screen, leaving with or without a saved draft, a settings shortcut for permissions, and an app
 * share chooser. Both prompts read their settings through CarConfigProvider and build every label
 * for either Unicode text or a custom typeface. Button taps hand off to handlers such as
 * onVerifyPositive, onConfirmSubmitAd and startAdInsertLimit, and the last of these launches
 * AdInsertLimitActivity for a result. submitAd copies the awaitingVerification flag into the ad,
 * keeps the ad in a field and posts it with the user's session token through the shared
 * AdInsertViewModel.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import analytics.AdTracker
import app.analytics.AnalyticsTracker
import app.analytics.ForceVerifyAnalytics
import app.analytics.PurchaseExtraAdAnalytics
import app.binding.PropertyAdInsertBinding
import com.google.android.material.bottomsheet.a_2
import com.google.android.material.snackbar.Snackbar
import com.quatatra.app.R
import com.quatatra.app.data.model.AdLimitVerifyUser
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.ads.Category
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.property.Floor
import com.quatatra.app.mvvm.data.model.property.HostelType
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.data.model.property.PropertyCurrencyCode
import com.quatatra.app.mvvm.data.model.property.PropertySubCategory
import com.quatatra.app.mvvm.data.model.property.PropertyType
import com.quatatra.app.mvvm.data.model.property.Regions
import com.quatatra.app.mvvm.data.model.property.RoomType
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModel
import com.quatatra.app.mvvm.ui.ad_insert.AdPhotoManager
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import dialogs.AlertDialogBuilder
import font.FontConverter
import location.LocationClient

/**
 * Form selections such as floors, room and hostel types, and bedroom and bathroom counts are
 * nullable fields that start as null. The lateinit adapters and trackers must be assigned before
 * any method here touches them, or Kotlin throws on first access.
 */
class PropertyAdInsertActivity : PropertyAdInsertActivityBase() {

    lateinit var binding: PropertyAdInsertBinding
    private var location: Location? = null
    private lateinit var locationClient: LocationClient
    private lateinit var subCategory: PropertySubCategory
    private var region: Regions? = null
    lateinit var permissionHelper: PropertyTypeAdapter
    lateinit var adPostPrefs: SubCategoryAdapter
    private var propertyType: PropertyType? = null
    lateinit var bedroomAdapter: CountSelectAdapter
    lateinit var floorAdapter: FloorAdapter
    lateinit var roomTypeAdapter: RoomTypeAdapter
    lateinit var featureAdapter: HostelTypeAdapter
    /**
     * onExitConfirmed persists this draft through CarConfigProvider, while onExitCancelled sets it
     * to null and stores null in its place.
     */
    private var adDraft: PropertyDraftModel? = null
    private var apartmentFloor: Floor? = null
    private var condoFloor: Floor? = null
    private var roomType: RoomType? = null
    private var hostelType: HostelType? = null
    private var bathroomCount: Int? = null
    private var bedroomCount: Int? = null
    private var categoryChanged:Boolean = false
    /**
     * submitAd copies this flag into AdModel.skip on every post, so it must hold its final value
     * before submitAd runs.
     */
    private var awaitingVerification = false
    private var categorySheet: a_2? = null
    private var user: UserModel? = null
    private var selectedIndex = -1
    lateinit var adRouter: NumberSelectAdapter
    /**
     * Holds the last ad passed to submitAd and is a separate field from the adModel declared just
     * above submitAd.
     */
    private var ad: AdModel? = null
    private var imageUrls: List<String>? = null
    private var floorDialog: a_2? = null
    private var bedroomDialog: a_2? = null
    private var roomTypeDialog: a_2? = null
    private var hostelTypeDialog: a_2? = null
    private var bathroomDialog: a_2? = null
    private var hasLocationPermission = false
    private var adPhotoId: String? = null
    lateinit var adInsertNavigator: AdPhotoManager
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var activeInActiveAmplitudeEventTracker: AdTracker
    lateinit var configStore: PurchaseExtraAdAnalytics
    private var currencyCodes: MutableList<PropertyCurrencyCode> = mutableListOf()
    private var currencyAdapter: CurrencyAdapter? = null
    lateinit var verifyPhoneNumberFirebaseEventTracker: ForceVerifyAnalytics

    /**
     * The viewModels delegate scopes this to the activity, so the same instance survives
     * configuration changes such as rotation.
     */
    private val adInsertViewModel by viewModels<AdInsertViewModel>()

    private var propertyTitle: String? = null

    private var propertyConfig: PropertyConfig? = null
    private var isFirstLoad = true
    private var finishAfterPost = false
    private var isSubmitting = false
    private var isAutoSaveEnabled = true
    lateinit var eventTracker: FirebaseEventTracker
    private var pageSize: Int = 10

    companion object

    /**
     * Logs the alert and the start of forced verification, then builds a four-button dialog. OK
     * and cancel route to onVerifyPositive and onVerifyNegative, and the optional skip button
     * routes to onConfirmSubmitAd with the given ad.
     */
    private fun showVerifyPhoneDialog(adModel: AdModel, ad_category_slug: String?, isAdInsert: Boolean) {
        analyticsTracker.trackPhoneVerificationAlert()
        verifyPhoneNumberFirebaseEventTracker.logForceVerifyStart("ad_insert")

        // This can be null, and then no skip button is added and null is passed on to the
        // positive, negative and cancel handlers.
        val adLimitVerifyUser = CarConfigProvider.getAdLimitVerifyUser() as AdLimitVerifyUser?
        val dialog = AlertDialogBuilder(this@PropertyAdInsertActivity)

        // font type 102 is Unicode; other types get the spannable font text
        var isUnicode = false
        // For example, a font type of 102 sets isUnicode, so every label below is used as the
        // plain resource string with no typeface styling.
        if (CarConfigProvider.getFontType() == 102) {
            isUnicode = true
        }

        // Every label is chosen the same way. With Unicode it is the plain string. Otherwise it is
        // a spannable styled with getTypeface() when a typeface exists, falling back to the plain
        // string when getTypeface() returns null.
        dialog.setTitle(if (!isUnicode) {
            if (getTypeface() != null) {
                FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.label_verify_phone_number_popup_title))
            } else {
                getString(R.string.label_verify_phone_number_popup_title)
            }
        } else {
            getString(R.string.label_verify_phone_number_popup_title)
        })
        dialog.setMessage(if (!isUnicode) {
            if (getTypeface() != null) {
                FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.label_verify_phone_number_popup_message))
            } else {
                getString(R.string.label_verify_phone_number_popup_message)
            }
        } else {
            getString(R.string.label_verify_phone_number_popup_message)
        })
        dialog.setPositiveButton(if (!isUnicode) {
            if (getTypeface() != null) {
                FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.label_verify_phone_number_popup_ok_button))
            } else {
                getString(R.string.label_verify_phone_number_popup_ok_button)
            }
        } else {
            getString(R.string.label_verify_phone_number_popup_ok_button)
        }) { d, which ->
            onVerifyPositive(adLimitVerifyUser, isAdInsert, d, which)
        }
        dialog.setNegativeButton(if (!isUnicode) {
            if (getTypeface() != null) {
                FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.label_verify_phone_number_popup_cancel_button))
            } else {
                getString(R.string.label_verify_phone_number_popup_cancel_button)
            }
        } else {
            getString(R.string.label_verify_phone_number_popup_cancel_button)
        }) { d, which ->
            onVerifyNegative(adLimitVerifyUser, d, which)
        }
        // Skip is offered only when the config object exists and is marked skipable, and choosing
        // it goes to onConfirmSubmitAd instead of either verify handler.
        if (adLimitVerifyUser != null) {
            if (adLimitVerifyUser!!.skipable) {
                dialog.setNeutralButton(if (!isUnicode) {
                    if (getTypeface() != null) {
                        FontUtils.getInstance().getSpannableStringBuilder(getTypeface(), getString(R.string.label_skip))
                    } else {
                        getString(R.string.label_skip)
                    }
                } else {
                    getString(R.string.label_skip)
                }) { d, which ->
                    onConfirmSubmitAd(adModel, d, which)
                }
            }
        }

        val alert = dialog.create()
        // The dialog is always created but only shown while the activity is not finishing.
        if (!isFinishing) {
            alert.show()
        }
        // When the alert is cancelled rather than answered through a button, onVerifyDismissed
        // receives the config object and the alert itself.
        alert.setOnCancelListener { di -> onVerifyDismissed(adLimitVerifyUser, alert, di) }
    }

    /**
     * Opens the ad-limit screen with the ad as a Parcelable extra, along with a label naming the
     * screen it came from.
     */
    private fun startAdInsertLimit(adModel: AdModel, isAdInsert: Boolean) {
        var which_screen_come_from = "Change Category"
        if (isAdInsert) {
            which_screen_come_from = "Ad Insert"
        }

        val intent = Intent(
            this,
            AdInsertLimitActivity::class.java
        )
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD",
            adModel as Parcelable
        )
        intent.putExtra("which screen come from", which_screen_come_from)
        // isAdInsert picks both the label and the request code: true gives "Ad Insert" with 111,
        // false gives "Change Category" with 112. This way the two launches come back under
        // different codes.
        startActivityForResult(intent, if (isAdInsert) 111 else 112)
    }

    /**
     * Logs the limit alert, then shows a dialog whose message comes from the matching
     * monthly-limit entry with the user's display name filled in.
     */
    private fun showSuspendUserDialog(adModel: AdModel) {
        // track the suspend popup
        val ad_category_slug = Utils.getCategorySlug(this, adModel.category);
        activeInActiveAmplitudeEventTracker.trackExceedLimitAlert(adModel.category, ad_category_slug)

        var suspendMessage = ""
        val limitSection = CarConfigProvider.getAdsLimitMonthlyFree()
        var limit:Category? = null;
        // An exact category match wins and stops the loop, while an entry with categoryId -1 is
        // kept only as a fallback. For example, with entries [-1, 5], an ad in category 5 gets
        // entry 5 and an ad in category 7 keeps entry -1.
        if (limitSection?.byCategory != null) {
            for (item in limitSection.byCategory) {
                if (item.categoryId == adModel.category) {
                    limit = item
                    break
                }
                else if (item.categoryId == -1) {
                    limit = item
                }
            }
        }

        // The message stays empty whenever no entry matched, the user is missing, the needed
        // display name is null, or the chosen language's message is null.
        if (limit != null) {
            if (user?.user != null) {
                // In Myanmar with font type 102, messageMy is converted to Unicode and %s becomes
                // displayNameUnicode. In Myanmar with another font type, messageMy is used as is
                // with displayName. Any other language uses messageEn with displayName, so "Hi %s"
                // with displayName "X" becomes "Hi X".
                if (CarConfigProvider.isMyanmarLanguage()) {
                    if (CarConfigProvider.getFontType() == 102) {
                        if (user?.user?.data?.displayNameUnicode != null && limit!!.messageMy != null)
                            suspendMessage = FontConverter.toUnicode(limit!!.messageMy)!!.replace("%s", user?.user?.data?.displayNameUnicode!!)
                    }
                    else {
                        if (user?.user?.data?.displayName != null && limit!!.messageMy != null)
                            suspendMessage = limit!!.messageMy!!.replace("%s", user?.user?.data?.displayName!!)
                    }
                }
                else {
                    if (user?.user?.data?.displayName != null && limit!!.messageEn != null)
                        suspendMessage = limit!!.messageEn!!.replace("%s", user?.user?.data?.displayName!!)
                }
            }
        }
        val dialog = DialogBuilder().buildActivity(this)
            .setTitle(getString(R.string.label_suspend_user_title))
            .setMessage(suspendMessage)
            .isUnicode(CarConfigProvider.getFontType() == 102)
            .setOkText(getString(R.string.label_ok_button))
            .setCancelText(getString(R.string.label_verify_phone_number_popup_cancel_button))
            .setTypeface(getTypeface())
            .show()

        // Both observers follow this activity's lifecycle and act only on a true emission. OK logs
        // the tap and opens the limit screen as an ad-insert launch with request code 111.
        dialog.clickOkLiveData.observe(this) {
            if (it) {
                activeInActiveAmplitudeEventTracker.trackExceedLimitOk(adModel.category, ad_category_slug)
                startAdInsertLimit(adModel, true)
            }
        }

        // Cancel only logs the tap and leaves the user on this screen.
        dialog.clickCancelLiveData.observe(this) {
            if (it) {
                activeInActiveAmplitudeEventTracker.trackExceedLimitCancel(adModel.category, ad_category_slug)
            }
        }
    }

    /**
     * Keeps the draft by storing adDraft before finishing with RESULT_OK.
     */
    private fun onExitConfirmed(dialog: DialogInterface, j: Int) {
        CarConfigProvider.savePropertyAdDraft(adDraft)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Tapping OK opens this app's system details page, where permissions can be changed, and
     * starts it for a result with request code 105.
     */
    private fun showPermissionSnackbar() {
        Snackbar.make(
            binding.rootContainer,
            "Please open setting to allow permission", Snackbar.LENGTH_LONG
        )
            .setAction("OK", View.OnClickListener {
                startActivityForResult(Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + this.packageName)
                ).addCategory(Intent.CATEGORY_DEFAULT)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    105
                )
            }).show()
    }

    /**
     * Discards the draft both in memory and in storage. The result code is RESULT_OK just as in
     * onExitConfirmed, so a caller cannot tell the two exits apart by that code alone.
     */
    private fun onExitCancelled(dialog: DialogInterface, i: Int) {
        adDraft = null
        CarConfigProvider.savePropertyAdDraft(null)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Builds a custom share chooser with one plain-text send intent per installed app that can
     * handle one.
     */
    private fun shareApp() {
        val targetShareIntents: MutableList<Intent> = ArrayList()
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Choose sharing method")
        // Queries every activity that accepts a plain-text send, and when the list is empty
        // nothing is launched at all.
        val resInfos = packageManager.queryIntentActivities(shareIntent, 0)
        if (!resInfos.isEmpty()) {
            for (resInfo in resInfos) {
                val packageName = resInfo.activityInfo.packageName
                val targetedShareIntent = Intent(Intent.ACTION_SEND)
                targetedShareIntent.type = "text/plain"
                targetedShareIntent.setPackage(packageName.toLowerCase())
                targetShareIntents.add(targetedShareIntent)
            }
            // PICK_ACTIVITY shows a picker for EXTRA_INTENT and offers the per-package intents
            // from the loop first through EXTRA_INITIAL_INTENTS, with the pick returning under
            // request code 114.
            val chooserIntent = Intent()
            chooserIntent.action = "android.intent.action.PICK_ACTIVITY"
            chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.label_share_app_title))
            chooserIntent.putExtra(Intent.EXTRA_INTENT, shareIntent)
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                targetShareIntents.toTypedArray()
            )
            startActivityForResult(chooserIntent, 114)
        }
    }

    private var adModel: AdModel? = null
    /**
     * Starts posting an ad: it logs the start, copies the skip flag, remembers the ad and passes
     * it with the session token and package name to the view model.
     */
    private fun submitAd(ad: AdModel) {
        analyticsTracker.trackAdInsertStart()
        val packageName = this.packageName
        // The current awaitingVerification value is written into the ad here, so it travels with
        // this post request.
        ad.skip = awaitingVerification
        this.ad = ad
        // If no user is loaded, the session token passed here is null.
        adInsertViewModel.postAd(ad, user?.sessionToken, packageName, 567)
    }
}
