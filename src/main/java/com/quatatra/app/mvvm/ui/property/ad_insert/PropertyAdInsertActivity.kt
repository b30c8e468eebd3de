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
import app.analytics.AdTracker
import com.quatatra.app.event_tracker.AmplitudeEventTracker
import app.analytics.ForceVerifyAnalytics
import app.analytics.PurchaseExtraAdAnalytics
import app.binding.PropertyAdInsertBinding
import app.repository.AppPreferences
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
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.myatminsoe.mdetect.Rabbit
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BottomSheetPropertyInfoBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatatra.app.data.model.CreatedByModel
import com.quatatra.app.data.model.ImageType
import com.quatatra.app.data.model.ImageTypeList
import com.quatatra.app.mvvm.data.model.Hostel
import com.quatatra.app.data.model.property.Property
import com.quatatra.app.data.model.property.PropertyArea
import com.quatatra.app.data.model.property.Room
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.ImageReplaceRequest
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity
import com.quatatra.app.mvvm.ui.mobile_verify.RequestOTPActivity
import com.quatatra.app.mvvm.utils.replaceNumber
import com.parse.ParseGeoPoint
import javax.inject.Inject
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.binding.BottomSheetCarTypeBinding
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.visible
import com.quatatra.app.ui.activity.BaseAppActivity
import com.bumptech.glide.request.RequestOptions
import android.text.Editable
import android.text.InputFilter
import com.quatatra.app.misc.TextWatcher
import com.quatatra.app.mvvm.ui.ad_insert.AdImageAdapter
import com.quatatra.app.ui_kotlin.view.activity.DivisionActivity
import java.io.File
import android.widget.AdapterView
import com.quatatra.app.mvvm.ui.filter.SpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import android.widget.RadioGroup
import com.quatatra.app.mvvm.data.model.property.MinMaxArea
import com.quatatra.app.data.model.bump_ads.CoinBalance
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.data.model.UpdateAdResultModel
import app.analytics.FacebookEventLogger
import com.quatatra.app.data.model.PostAdResponseModel
import com.quatatra.app.data.model.track_event_model.amplitude.AdInsertEvent
import com.quatatra.app.data.model.track_event_model.amplitude.AdInsertProperty
import com.quatatra.app.data.model.track_event_model.amplitude.MotorbikeProperty
import com.quatatra.app.data.model.track_event_model.appsflyer.EventAfAdInsert
import com.parse.ParseUser
import app.tracking.AppsFlyerTracker
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.quatatra.app.mvvm.utils.ToastUtils
import io.reactivex.Observable
import java.io.IOException
import com.quatatra.library.imagepicker.ImagePicker
import android.os.Bundle
import android.view.MenuItem
import com.parse.ParseException
import me.myatminsoe.mdetect.MDetect
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * Form selections such as floors, room and hostel types, and bedroom and bathroom counts are
 * nullable fields that start as null. The lateinit adapters and trackers must be assigned before
 * any method here touches them, or Kotlin throws on first access.
 *
 * Property ad entry screen built on PropertyAdInsertActivityBase, which supplies binding,
 * preferences, the view model and the shared adapters used below.
 *
 * Screen for inserting a property ad, holding the injected trackers and the state that
 * handlePostAdResult reads once the post call returns.
 */
@AndroidEntryPoint
class PropertyAdInsertActivity : PropertyAdInsertActivityBase() {

    /**
     * lateinit, so every method here that touches the views needs it assigned first; reading it
     * earlier throws UninitializedPropertyAccessException.
     *
     * Assigned in onCreate before setContentView, so companion callbacks that read
     * activity.binding must only run after onCreate.
     */
    lateinit var binding: PropertyAdInsertBinding
    /**
     * Only replaced by non-null fixes in onLocationReceived, so the last known location survives a
     * null update.
     */
    private var location: Location? = null
    private var locationClient: FusedLocationProviderClient? = null
    /* Form data*/
    // Selection state
    /**
     * The sub-category matched in populateForm; its id is passed on to showPropertyTypes.
     */
    private var subCategory: PropertySubCategory? = null
    private var region: Regions? = null
    lateinit var permissionHelper: PropertyTypeAdapter
    lateinit var adPostPrefs: SubCategoryAdapter
    /**
     * Current picks; each is passed to its adapter so reopening a sheet shows the earlier choice.
     */
    private var propertyType: PropertyType? = null
    @Inject
    lateinit var bedroomAdapter: CountSelectAdapter
    /**
     * These adapters are lateinit, so they must be assigned before setupViews runs;
     * propertyAdapter is read there and would otherwise throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var floorAdapter: FloorAdapter

    @Inject
    lateinit var carConfigProvider: AppPreferences
    /**
     * Reused by every room-type sheet, so updateData is called each time to refresh its rows and
     * selected item.
     */
    @Inject
    lateinit var roomTypeAdapter: RoomTypeAdapter
    lateinit var featureAdapter: HostelTypeAdapter
    /**
     * onExitConfirmed persists this draft through CarConfigProvider, while onExitCancelled sets it
     * to null and stores null in its place.
     */
    private var adDraft: PropertyDraftSaveModel? = null
    /**
     * Apartment and condo keep separate floor choices; buildAndSubmitAd and showFloorPicker pick
     * one of them by propertyType id.
     *
     * Floor picked while the type was apartment, kept apart from condoFloor so each one survives
     * switching between the two types. buildAdDraft uses only the one that matches the current
     * type.
     *
     * Apartment and condo floors are kept apart; populateFromDraft picks one of them by the
     * draft's property type id.
     *
     * Set only when the ad's type is "apartment" and its floor id matches a config floor;
     * condoFloor is the same for "condo".
     *
     * Apartment and condo floors are kept apart so that switching between the two types keeps each
     * selection. updateFloorField and validateForm pick one by propertyType id.
     */
    private var apartmentFloor: Floor? = null
    private var condoFloor: Floor? = null
    private var roomType: RoomType? = null
    private var hostelType: HostelType? = null
    private var bathroomCount: Int? = null
    /**
     * Null until the user picks a value; a count is written into Property only when it is set and
     * its layout is visible.
     *
     * Holds the ad's bedroom count only when it lies inside the config's active min..max range;
     * otherwise it stays null.
     */
    private var bedroomCount: Int? = null
    /**
     * When true, both update outcomes also log a buy-confirm and a category-change event with the
     * category slug and coinAmount.
     *
     * When true, both the success and error paths also send buy-confirm and ad-insert-purchase
     * events that carry the ad's coinAmount.
     *
     * Overwritten from the "for purchase extra ad" extra on request codes 111 and 112, and becomes
     * false when that extra is absent.
     */
    private var categoryChanged:Boolean = false
    /**
     * submitAd copies this flag into AdModel.skip on every post, so it must hold its final value
     * before submitAd runs.
     *
     * Set true by the verify and confirm-submit handlers in the companion object.
     */
    private var awaitingVerification = false
    /**
     * Holds the most recent sheet from each show method; every call builds a new dialog and
     * overwrites the reference.
     */
    private var categorySheet: BottomSheetDialog? = null
    // User data
    /**
     * Its sessionToken goes with every update in updateAdModel; if it is null, a null token is
     * passed.
     *
     * Supplies the city id, id, phone, counters and session token for events and dialogs. When it
     * is null, daily counts, the post counter and all follow-up navigation are skipped.
     */
    private var user: UserModel? = null
    /**
     * Together with adPhotoId, identifies which photo a request 102 result replaces in the adapter
     * and the view model.
     */
    private var selectedIndex = -1
    lateinit var adRouter: NumberSelectAdapter
    // Ad editing state
    /**
     * Holds the last ad passed to submitAd and is a separate field from the adModel declared just
     * above submitAd.
     *
     * adModel being non-null switches buildAndSubmitAd to the update path, while ad supplies the
     * category and objectId used when opening the profile.
     *
     * The ad being posted. The success path stops early when it is null, and the error path only
     * shows dialogs or the toast when it is set.
     */
    private var ad: AdModel? = null
    private var imageUrls: List<String>? = null
    /* Bottom Sheet Dialogs */
    /**
     * Each picker builds a new dialog every time it opens, so these fields only hold the most
     * recent dialog.
     */
    private var floorDialog: BottomSheetDialog? = null
    /**
     * Kept so the selection callbacks can dismiss the sheet that produced the choice.
     */
    private var bedroomDialog: BottomSheetDialog? = null
    private var roomTypeDialog: BottomSheetDialog? = null
    private var hostelTypeDialog: BottomSheetDialog? = null
    private var bathroomDialog: BottomSheetDialog? = null
    /**
     * Gates the automatic submit in onResourceStatus: while this is false, a successful resource
     * never triggers submitAdWithImages.
     */
    private var hasLocationPermission = false
    /**
     * Path of the photo last tapped in the photo list, set just before the image picker opens.
     */
    private var adPhotoId: String? = null
    @Inject lateinit var adInsertNavigator: AdImageAdapter
    /**
     * Receives the API response, ad insert, daily count and insert failure events.
     *
     * Lateinit fields must be assigned before first access, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsTracker: AmplitudeEventTracker
    @Inject
    lateinit var activeInActiveAmplitudeEventTracker: AdTracker
    lateinit var configStore: PurchaseExtraAdAnalytics
    /**
     * A code's index in this list is used as its spinner position, so the order must match the
     * price unit spinner's entries.
     *
     * Order must match the price unit spinner's items, because populateForm selects by index into
     * this list.
     */
    private var currencyCodes: MutableList<PropertyCurrencyCode> = mutableListOf()
    /**
     * Stays null until a currency adapter is attached; while it is null a price is sent without a
     * currency code.
     *
     * validatePrice reads the spinner's selected position through this adapter to learn the
     * currency id.
     */
    private var currencyAdapter: CurrencyAdapter? = null
    @Inject
    lateinit var verifyPhoneNumberFirebaseEventTracker: ForceVerifyAnalytics

    /**
     * The viewModels delegate scopes this to the activity, so the same instance survives
     * configuration changes such as rotation.
     *
     * The view model is scoped to this activity, so it survives configuration changes along with
     * its upload work.
     *
     * Created lazily on first access and scoped to this activity, so it and its LiveData outlive
     * configuration changes.
     */
    private val adInsertViewModel by viewModels<AdInsertViewModel>()

    /**
     * Compared against sub-category ids when state is restored, so it holds an id rather than
     * display text.
     */
    private var propertyTitle: String? = null

    /**
     * Server-side rules for subcategories and for which property types offer bedroom or bathroom
     * inputs; while null, no subcategory sheet opens and both inputs stay hidden.
     *
     * Source of every choice list; when null, populateForm fills only images, title, description,
     * price, currency and seller type.
     *
     * When this, subCategory or propertyType is null, every lookup in validateAreaInputs yields
     * null, so validation checks no field and returns the caller's mandatoryCheck unchanged.
     *
     * Read as nested maps keyed first by subCategory id, then by propertyType id. This gives both
     * the mandatory field names and the price bounds, so a change to either selection changes
     * which rules apply.
     *
     * Its room-type list turns the ad's room type id into a readable name for the insert event.
     *
     * Read by updateSellerTypeVisibility and updateRoomTypeVisibility; while it is null, both the
     * seller type and room type sections are hidden.
     *
     * Filled in onCreate by a nullable cast, so getCategoryConfig must return null or a
     * PropertyConfig; any other type throws ClassCastException.
     */
    private var propertyConfig: PropertyConfig? = null
    /**
     * Cleared each time the subcategory sheet opens.
     *
     * Cleared on every start path except the one that opens the image picker.
     *
     * When true, returning from request 101 reopens the sub-category dialog, whatever the result.
     */
    private var isFirstLoad = true
    /**
     * On success, true shows the bump success dialog and skips the share and profile steps. It is
     * also passed to the verify-phone dialog.
     *
     * Set to true only just before submitAd in request 111, and passed to saveDraftAndOpenProfile
     * once the share flow ends.
     *
     * Passed unchanged to saveDraftAndOpenProfile by onToggleSellerTypeClick.
     */
    private var finishAfterPost = false
    private var isSubmitting = false
    /**
     * Starts true and is cleared when a draft's property type is restored.
     */
    private var isAutoSaveEnabled = true
    @Inject
    lateinit var eventTracker: FirebaseEventTracker
    /**
     * Upper bound on photos: openImagePickerWithLimit allows pageSize minus the photos already
     * added, so pageSize 10 with 3 photos allows 7 more.
     */
    private var pageSize: Int = 10

    @Inject
    lateinit var adTracker: AdTracker

    @Inject
    lateinit var forceVerifyAnalytics: ForceVerifyAnalytics

    @Inject
    lateinit var photoRecyclerViewAdapter: AdImageAdapter

    /**
     * Its selected-type LiveData drives onPropertyTypeSelected, which calls setSelectedId back on
     * it so the list marks the chosen id.
     */
    @Inject
    lateinit var propertyAdapter: PropertyTypeAdapter

    @Inject
    lateinit var selectedSubCategoryAdapter: SubCategoryAdapter

    @Inject
    lateinit var bathroomAdapter: NumberSelectAdapter

    @Inject
    lateinit var hostelTypeAdapter: HostelTypeAdapter

    private var bottomSheetDialog: BottomSheetDialog? = null

    private var selectedSubCategory: PropertySubCategory? = null

    private var selectedPropertyType: PropertyType? = null

    private var selectedRegion: Regions? = null

    /**
     * Not read; the tapped photo's position in the adapter's image list (indexOf, so -1 when the
     * path is not in the list) is kept in selectedIndex.
     */
    private var index: Int = 0

    /**
     * Set true whenever a sub-category or property type is picked.
     */
    private var hasChanges: Boolean = false
    private var config: PropertyConfig? = null
    /**
     * Used only on the fresh-start path, where it chooses between opening the image picker and
     * rebuilding the form from restored fields.
     */
    private var fromSavedState = false

    private var mUploadPhotoSize = 0

    @Inject
    lateinit var purchaseExtraAdFirebaseEventTracker: PurchaseExtraAdAnalytics

    @Inject
    lateinit var firebaseEventTracker: FirebaseEventTracker
    private var isPermissionGranted = false

    /**
     * Logs the alert and the start of forced verification, then builds a four-button dialog. OK
     * and cancel route to onVerifyPositive and onVerifyNegative, and the optional skip button
     * routes to onConfirmSubmitAd with the given ad.
     */
    private fun showVerifyPhoneDialog(adModel: AdModel, ad_category_slug: String?, isAdInsert: Boolean) {
        analyticsTracker.adInsertVerifyPhoneNumberShowAlert()
        verifyPhoneNumberFirebaseEventTracker.logForceVerifyStart("ad_insert")

        // This can be null, and then no skip button is added and null is passed on to the
        // positive, negative and cancel handlers.
        val adLimitVerifyUser = carConfigProvider.getAdLimitVerifyUser() as AdLimitVerifyUser?
        val dialog = MaterialAlertDialogBuilder(this@PropertyAdInsertActivity)

        // font type 102 is Unicode; other types get the spannable font text
        var isUnicode = false
        // For example, a font type of 102 sets isUnicode, so every label below is used as the
        // plain resource string with no typeface styling.
        if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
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
            onVerifyPositive(this, adLimitVerifyUser, isAdInsert, d, which)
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
            onVerifyNegative(this, adLimitVerifyUser, d, which)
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
                    onConfirmSubmitAd(this, adModel, d, which)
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
        alert.setOnCancelListener { di -> onVerifyDismissed(this, adLimitVerifyUser, alert, di) }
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
        val limitSection = carConfigProvider.getAdsLimitMonthlyFree()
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
                if (carConfigProvider.isEnglishLanguage()) {
                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                        if (user?.user?.data?.displayNameUnicode != null && limit!!.messageMy != null)
                            suspendMessage = Rabbit.zg2uni(limit!!.messageMy)!!.replace("%s", user?.user?.data?.displayNameUnicode!!)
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
            .isUnicode(carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT)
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
        carConfigProvider.setPropertyDraftModel(adDraft)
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
        carConfigProvider.setPropertyDraftModel(null)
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

    /**
     * The ad being edited; updateAdModel does nothing while this is null.
     *
     * The ad being edited; when null, populateForm does nothing at all.
     *
     * onEditSubmitClick submits only while this is non-null.
     */
    private var adModel: AdModel? = null
    /**
     * Starts posting an ad: it logs the start, copies the skip flag, remembers the ad and passes
     * it with the session token and package name to the view model.
     */
    private fun submitAd(ad: AdModel) {
        analyticsTracker.trackAdInsertStartEvent()
        val packageName = this.packageName
        // The current awaitingVerification value is written into the ad here, so it travels with
        // this post request.
        ad.isSkip = awaitingVerification
        this.ad = ad
        // If no user is loaded, the session token passed here is null.
        adInsertViewModel.postAd(ad, user?.sessionToken, packageName, 567)
    }

    /*
     * Turns the property listing form into an AdModel and then either updates an existing ad or
     * submits a new one. It also opens bottom-sheet pickers for floor, bedroom and bathroom, starts
     * image pickers, requests location and handles the phone-verification dialog. Picker choices are
     * kept in fields such as propertyType, the floors, the counts, roomType, hostelType and region.
     * buildAndSubmitAd reads those fields together with which form sections are visible, so only
     * inputs that are currently shown reach the Property. Image edits queued on adInsertViewModel are
     * applied to the image list and then cleared. The companion handlers set awaitingVerification and
     * finishAfterPost on the activity.
     */

    /**
     * Builds a new AdModel from the form fields and picker state, then hands it to updateAdModel
     * or submitAd. A null images argument leaves adModel.images unset.
     */
    private fun buildAndSubmitAd(images: MutableList<Array<ImageType>>?) {
        hasLocationPermission = false
        val adModel = AdModel()
        adModel.category = Conts.Category.PROPERTY_CATEGORY
        if (images != null) {
            // Replacements run before removals, so replaceIndex refers to positions before any
            // removal. An index of -1 or one past the end of the list is skipped.
            if (adInsertViewModel.carImageList.isNotEmpty()) {
                //Replace
                for (imageRequest: ImageReplaceRequest in adInsertViewModel.carImageList) {
                    if (imageRequest.replaceIndex != -1 && images.size > imageRequest.replaceIndex) {
                        images[imageRequest.replaceIndex] = imageRequest.replaceImages
                    }
                }
                // Clearing the queue keeps a later submit from applying the same replacements
                // again.
                adInsertViewModel.carImageList.clear()
            }

            if (adInsertViewModel.removedIndices.isNotEmpty()) {
                //Remove
                for (index: Int in adInsertViewModel.removedIndices) {
                    if (images.size > index) {
                        images.removeAt(index)
                    }
                }
                // Removals are cleared too, so a failed or repeated submit starts with an empty
                // queue.
                adInsertViewModel.removedIndices.clear()
            }

            // Each inner Array<ImageType> becomes its own ImageTypeList, so the outer order of
            // images is kept in adModel.images.
            val imageTypeLists = mutableListOf<ImageTypeList>().apply {
                for (imageTypes: Array<ImageType> in images) {
                    val imageTypeList = ImageTypeList(mutableListOf(*imageTypes))
                    add(imageTypeList)
                }
            }

            adModel.images = imageTypeLists
        }

        val createdByModel = CreatedByModel()
        createdByModel.objectId = user?.id

        // Font setting 101 keeps the plain name, otherwise the Unicode name is preferred
        createdByModel.displayName = if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
            user?.name
        } else {
            // Falls back to the plain name when nameUnicode is null; both branches can still yield
            // null when user is null.
            if (user?.nameUnicode == null) user?.name else user?.nameUnicode
        }
        createdByModel.profileImage = user?.profileImageUrl

        adModel.createdBy = createdByModel

        adModel.status = Conts.AdStatus.ACTIVE
        // Copying the mutable field into a local val lets Kotlin smart-cast it to non-null inside
        // the check.
        val location = this@PropertyAdInsertActivity.location
        if (location != null) {
            adModel.location = ParseGeoPoint(location.latitude, location.longitude)
        }

        // An empty title leaves both title and titleUnicode unset.
        if (binding.edtAdTitle.text.toString().isNotEmpty()) {
            // With font setting 102 the typed text is Unicode
            if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
                // Both encodings are always stored as a pair; which one is converted depends on
                // the font setting.
                adModel.title = Rabbit.uni2zg(binding.edtAdTitle.text.toString())
                adModel.titleUnicode = binding.edtAdTitle.text.toString()
            } else {
                adModel.title = binding.edtAdTitle.text.toString()
                adModel.titleUnicode =
                    Rabbit.zg2uni(binding.edtAdTitle.text.toString())
            }
        }
        if (binding.edtAdPrice.text.toString().isNotEmpty()) {
            val amount = binding.edtAdPrice.text.toString().replaceNumber().toDouble()
            adModel.listPrice = amount
            if (currencyAdapter != null) {
                // The spinner's selected position indexes into the currency adapter, and the
                // item's id becomes the currency code.
                val currencyCode =
                    binding.spinnerPriceUnit.selectedItemPosition.let { currencyAdapter?.getItem(it) }
                adModel.currencyCd = currencyCode?.id
            }
        }

        // Unlike the title, the description is always written, even when the field is empty.
        if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
            adModel.description = Rabbit.uni2zg(binding.edtDescription.text.toString())
            adModel.descriptionUnicode = binding.edtDescription.text.toString()
        } else {
            adModel.description = binding.edtDescription.text.toString()
            adModel.descriptionUnicode =
                Rabbit.zg2uni(binding.edtDescription.text.toString())
        }

        val property = Property()
        propertyType?.let {
            property.type = it.id
        }

        // A floor is sent only while the floor field is shown. Apartment uses apartmentFloor and
        // condo uses condoFloor; any other type sends no floor.
        if (binding.propertyType.edtFloor.visibility == View.VISIBLE) {
            if (propertyType?.id == "apartment" && apartmentFloor != null) {
                apartmentFloor?.let {
                    property.floor = it.id
                }
            } else if (propertyType?.id == "condo") {
                condoFloor?.let {
                    property.floor = it.id
                }
            }
        }

        if (binding.propertyType.layoutBedroom.visibility == View.VISIBLE) {
            bedroomCount?.let {
                property.bedroomCount = it
            }
        }

        if (binding.propertyType.layoutBathroom.visibility == View.VISIBLE) {
            bathroomCount?.let {
                property.bathroomCount = it
            }
        }

        // Each dimension is filled only if its input is visible and non-empty, and the area is
        // attached below only when at least one is set.
        val propertyArea = PropertyArea()

        if (binding.propertyType.layoutLengthWidth.visibility == View.VISIBLE) {
            if (binding.propertyType.edtLength.text.toString().isNotEmpty()) {
                propertyArea.length =
                    binding.propertyType.edtLength.text.toString().replaceNumber().toFloat()
            }
        }

        if (binding.propertyType.layoutLengthWidth.visibility == View.VISIBLE) {
            if (binding.propertyType.edtWidth.text.toString().isNotEmpty()) {
                propertyArea.width =
                    binding.propertyType.edtWidth.text.toString().replaceNumber().toFloat()
            }
        }

        if (binding.propertyType.edtSquareFeet.visibility == View.VISIBLE) {
            if (binding.propertyType.edtSquareFeet.text.toString().isNotEmpty()) {
                propertyArea.squareFeet =
                    binding.propertyType.edtSquareFeet.text.toString().replaceNumber().toFloat()
            }
        }

        // With length "20" and width and square feet left empty, the area is still attached with
        // only length 20.0 and the others null.
        if (propertyArea.width != null || propertyArea.length != null || propertyArea.squareFeet != null) {
            property.propertyArea = propertyArea
        }

        // The hostel is sent only while its field is visible and a hostel type has been picked.
        if (binding.propertyType.edtHostel.visibility == View.VISIBLE) {
            if (hostelType != null) {
                property.hostel = Hostel(hostelType?.id)
            }
        }

        // A single room-type choice supplies both the roomType id and the Room details (person
        // count and bathroom flag).
        if (binding.propertyType.edtRoomType.visibility == View.VISIBLE) {
            roomType?.let {
                property.roomType = it.id
                property.room =
                    Room(it.numberOfPerson, it.withBathroom)
            }
        }

        // The region id is always sent once a region is chosen; a township id is added only if
        // that region carries a selected township.
        region?.let {
            property.regionOrStateId = it.id
            if (it.selectedTownship != null) {
                property.townshipId = it.selectedTownship?.id
            }
        }

        property.subCategory = subCategory?.id

        // The checks run in order, so if both buttons were checked "owner" would win; with neither
        // checked, sellerType stays unset.
        if (binding.rbAgent.isChecked) {
            property.sellerType = "agent"
        }

        if (binding.rbOwner.isChecked) {
            property.sellerType = "owner"
        }
        adModel.property = property

        // this@ is needed because the local adModel shadows the field. A non-null field means an
        // existing ad is being edited.
        if (this@PropertyAdInsertActivity.adModel != null) {
            updateAdModel(adModel)
        } else {
            submitAd(adModel)
        }
    }

    /**
     * Multi-select picker that requires at least two items; its result returns under request code
     * 102.
     */
    private fun openImagePicker() {
        ImagePicker()
            .setSingleChoice(true)
            .setCameraButtonStyle(2)
            .start(this, 102)
    }

    /**
     * Does nothing for an empty list. Passing the current bedroomCount to the adapter lets it
     * reflect the earlier choice.
     */
    private fun showBedroomPicker(bedroomList: List<Int>) {
        if (bedroomList.isNotEmpty()) {
            bedroomDialog = BottomSheetDialog(this, R.style.SheetDialog)

            val bindingDialog = BottomSheetPropertyInfoBinding.inflate(layoutInflater, null, false)

            val mLayoutManager =
                LinearLayoutManager(this@PropertyAdInsertActivity, LinearLayoutManager.VERTICAL, false)
            bindingDialog.recyclerView.layoutManager = mLayoutManager
            bindingDialog.recyclerView.adapter = bedroomAdapter

            bindingDialog.labelText.text = getString(R.string.label_select_bedroom)
            bindingDialog.labelText.typeface = typeface

            bedroomAdapter.setValues(bedroomList, bedroomCount)

            bedroomDialog?.setContentView(bindingDialog.root)
            bedroomDialog?.show()
        }
    }

    /**
     * Same flow as the bedroom picker, using bathroomAdapter and bathroomCount.
     */
    private fun showBathroomPicker(bathroomList: List<Int>) {
        if (bathroomList.isNotEmpty()) {
            bathroomDialog = BottomSheetDialog(this, R.style.SheetDialog)

            val bindingDialog = BottomSheetPropertyInfoBinding.inflate(layoutInflater, null, false)

            val mLayoutManager =
                LinearLayoutManager(this@PropertyAdInsertActivity, LinearLayoutManager.VERTICAL, false)
            bindingDialog.recyclerView.layoutManager = mLayoutManager
            bindingDialog.recyclerView.adapter = bathroomAdapter

            bindingDialog.labelText.text = getString(R.string.label_select_bathroom)
            bindingDialog.labelText.typeface = typeface

            bathroomAdapter.setValues(bathroomList, bathroomCount)

            bathroomDialog?.setContentView(bindingDialog.root)
            bathroomDialog?.show()
        }
    }

    /**
     * The maximum is the room left under pageSize; the message shows pageSize itself. The result
     * returns under request code 101.
     */
    private fun openImagePickerWithLimit() {
        ImagePicker()
            .setMaxNumber(pageSize - photoRecyclerViewAdapter.images.size)
            .setCameraButtonStyle(2)
            .setToastMessageForOverMaximumChoose(
                FontUtils.getInstance()
                    .getSpannableStringBuilder(typeface, getString(R.string.ef_msg_limit_images, pageSize))
            )
            .start(this, 101)
    }

    /**
     * A null or empty list opens nothing. Only apartment and condo hand floors to the adapter,
     * each with its own current selection.
     */
    private fun showFloorPicker(floorList: MutableList<Floor>?) {
        if (floorList != null && floorList.isNotEmpty()) {
            floorDialog = BottomSheetDialog(this, R.style.SheetDialog)

            val bindingDialog = BottomSheetPropertyInfoBinding.inflate(layoutInflater, null, false)

            val mLayoutManager =
                LinearLayoutManager(this@PropertyAdInsertActivity, LinearLayoutManager.VERTICAL, false)
            bindingDialog.recyclerView.layoutManager = mLayoutManager
            bindingDialog.recyclerView.adapter = floorAdapter

            bindingDialog.labelText.text = getString(R.string.label_select_level_floor)
            bindingDialog.labelText.typeface = typeface

            if (propertyType?.id == "apartment") {
                floorAdapter.setFloors(floorList, typeface, apartmentFloor)
            } else if (propertyType?.id == "condo") {
                floorAdapter.setFloors(floorList, typeface, condoFloor)
            }

            floorDialog?.setContentView(bindingDialog.root)
            floorDialog?.show()
        }
    }

    /**
     * Clears the in-memory draft and the stored draft key before leaving, so the posted ad is not
     * offered again as a draft.
     */
    private fun saveDraftAndOpenProfile(isAdRequestAllInsight: Boolean) {
        adDraft = null
        localRepository.delete("save_property_draft_model_in_local")
        // Conts.isCarProfile changes only when the ad has a category; otherwise its previous value
        // stays.
        ad?.category?.let {
            Conts.isCarProfile = (ad?.category == Conts.Category.CAR_CATEGORY)
        }
        val intent = Intent(this, ViewProfileV2Activity::class.java)
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID",
            user?.id
        )
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_MODEL",
            user
        )
        intent.putExtra("ad_id", ad?.objectId)
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing profile instance instead of
        // stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivityForResult(intent, 200)

        // The success toast is skipped when isAdRequestAllInsight is true.
        if(!isAdRequestAllInsight){
            Toast.makeText(
                this@PropertyAdInsertActivity,
                R.string.activity_classified_add_label_post_ad_successfully,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * On the first call, permission is requested only when both location permissions are missing.
     * On later calls, location and storage permissions are requested together whenever storage
     * permission is missing. Below API M the method does nothing.
     */
    private fun requestLocation(isFirstTime: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isFirstTime) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        REQUEST_CODE_PERMISSION
                    )
                }
            } else {
                if (ContextCompat.checkSelfPermission(
                        this@PropertyAdInsertActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        REQUEST_CODE_PERMISSION
                    )
                }
            }

            // The last known location is read without waiting for the permission result; a null
            // locationClient skips the read, and the result goes to onLocationReceived.
            locationClient?.lastLocation?.addOnSuccessListener(
                this
            ) { location -> onLocationReceived(this, location) }
        }
    }

    /*
     * Drives the property ad entry screen: it opens bottom sheets for picking a hostel type, room type
     * or property subcategory, shows a success dialog with the coin balance, and pushes edits to the
     * view model. The selection fields hold the current choices, and each sheet hands its choice to
     * its adapter so the chosen row can be marked. propertyConfig drives both the subcategory list and
     * whether the bedroom and bathroom inputs are shown for the current propertyType. Edited values
     * are copied onto the held adModel before updateAd is called, so the instance this screen holds is
     * the one that is sent.
     */

    private fun showHostelTypeDialog(hostelTypes: List<HostelType>) {
        // An empty list opens no sheet and leaves hostelTypeDialog unchanged.
        if (hostelTypes.isNotEmpty()) {
            hostelTypeDialog = BottomSheetDialog(this, R.style.SheetDialog)
            val bottomSheetBinding =
                BottomSheetPropertyInfoBinding.inflate(layoutInflater, null, false)

            bottomSheetBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            bottomSheetBinding.recyclerView.adapter = hostelTypeAdapter
            bottomSheetBinding.labelText.text = getString(R.string.label_select_hostel_type)
            bottomSheetBinding.labelText.typeface = getAppTypeface()

            // Data is loaded after the adapter is attached, along with the current hostelType so
            // it is shown as selected.
            hostelTypeAdapter.updateData(hostelTypes,getAppTypeface(),hostelType)

            hostelTypeDialog?.setContentView(bottomSheetBinding.root)

            hostelTypeDialog?.show()
        }
    }

    private fun showBumpSuccessDialog() {
        val builder = AlertDialog.Builder(this)
        val layoutInflater = LayoutInflater.from(this)
        val dialogView = layoutInflater.inflate(R.layout.dialog_successful_bump_ads, null)

        val typeface = getAppTypeface()
        if (typeface != null) {
            BaseAppActivity.applyTypefaceRecursively(dialogView, typeface)
        }
        val textViewBumpSuccessful = dialogView.findViewById<TextView>(R.id.textViewBumpSuccessful)
        val textViewCoinAmount = dialogView.findViewById<TextView>(R.id.textViewCoinAmount)
        val textViewExpireDate = dialogView.findViewById<TextView>(R.id.textViewExpireDate)
        val textViewOk = dialogView.findViewById<TextView>(R.id.textViewOk)
        val imageViewBumpAds = dialogView.findViewById<ImageView>(R.id.imageViewBumpAds)
        val imageViewCoinIcon = dialogView.findViewById<ImageView>(R.id.imageViewCoinIcon)

        // The expiry line is hidden because this dialog confirms an ad insert, not a bump.
        textViewExpireDate.visibility = View.GONE
        textViewBumpSuccessful.text = getString(R.string.label_successful_ad_insert)

        builder.setView(dialogView)

        val alertDialog: AlertDialog = builder.create()
        // Back presses and taps outside do not close this dialog.
        alertDialog.setCancelable(false)
        alertDialog.show()

        Utils.Image.setImage(this, R.drawable.paid_ad_insert_success, imageViewBumpAds, RequestOptions())
        Utils.Image.setImage(this, R.drawable.ic_coin, imageViewCoinIcon, RequestOptions())

        // Shows the stored balance as it is when the dialog opens, so any deductCoins call must
        // come first for the new balance to show.
        textViewCoinAmount.text =
            Utils.formatPrice(preferences.coinBalance.toDouble(), true)

        textViewOk.setOnClickListener { onToggleSellerTypeClick(this, it) }

    }

    private fun showRoomTypeDialog(roomTypes: List<RoomType>) {
        // Same pattern as the hostel sheet; an empty list opens nothing.
        if (roomTypes.isNotEmpty()) {
            roomTypeDialog = BottomSheetDialog(this, R.style.SheetDialog)
            val bottomSheetBinding =
                BottomSheetPropertyInfoBinding.inflate(layoutInflater, null, false)

            bottomSheetBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            bottomSheetBinding.recyclerView.adapter = roomTypeAdapter
            bottomSheetBinding.labelText.text = getString(R.string.label_select_room_type)
            bottomSheetBinding.labelText.typeface = getAppTypeface()

            roomTypeAdapter.updateData(roomTypes,getAppTypeface(),roomType)

            roomTypeDialog?.setContentView(bottomSheetBinding.root)

            roomTypeDialog?.show()
        }
    }

    private fun updateAdModel(model: AdModel) {
        // Fields are copied onto the held instance, not replaced by model, so references to
        // adModel elsewhere see the edits.
        adModel?.let {
            it.category = model.category
            it.subCategory = model.subCategory
            it.titleUnicode = model.titleUnicode
            it.title = model.title
            // The image list is cleared first, so an update with null or empty images leaves the
            // ad with no images; with three new images the list ends with exactly those three. If
            // adModel.images is null, nothing is added.
            it.images?.clear()
            if (!model.images.isNullOrEmpty()) it.images?.addAll(model.images)
            it.descriptionUnicode = model.descriptionUnicode
            it.description = model.description
            it.listPrice = model.listPrice
            it.currencyCd = model.currencyCd
            it.property = model.property
            it.setPreloved(model.isPreloved)
            it.createdBy = model.createdBy
            // Sent only after all fields are copied, so the view model gets the complete edit.
            adInsertViewModel.updateAd(it, user?.sessionToken)
        }
    }

    private fun showSubCategoryDialog() {
        isFirstLoad = false
        // Nothing happens when the config, its subcategory list or the list itself is empty.
        propertyConfig?.data?.property?.subcategories?.let {
            if (it.isNotEmpty()) {
                categorySheet = BottomSheetDialog(this, R.style.SheetDialog)
                val subCategoryList = ArrayList<PropertySubCategory>()
                // Inactive subcategories are dropped and the rest are sorted by
                // PropertySubCategoryOrderComparator into a new list for the adapter; if all are
                // inactive the sheet still opens with no rows.
                subCategoryList.addAll(it.filter { it.active }.sortedWith(PropertySubCategoryOrderComparator()))

                val bottomSheetBinding =
                    BottomSheetCarTypeBinding.inflate(layoutInflater, null, false)

                bottomSheetBinding.carTypeList.layoutManager =
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                bottomSheetBinding.carTypeList.addItemDecoration(
                    DividerItemDecoration(
                        this,
                        DividerItemDecoration.VERTICAL
                    )
                )
                bottomSheetBinding.carTypeList.adapter = selectedSubCategoryAdapter
                bottomSheetBinding.titleText.text = getString(R.string.label_property)
                bottomSheetBinding.titleText.typeface = getAppTypeface()
                // The current subCategory is passed so the adapter can mark it.
                selectedSubCategoryAdapter.updateData(
                    subCategoryList,
                    subCategory,
                    getAppTypeface()
                )
                categorySheet?.setContentView(bottomSheetBinding.root)

                categorySheet?.show()
            }
        }
    }

    private fun deductCoins(model: AdModel) {
        // Free ads leave the balance as it is.
        if (model.isPaidAd) {

            // The stored balance drops by the ad's cost; for example 500 coins with coinAmount 120
            // leaves 380.
            preferences.coinBalance -= model.coinAmount
        }
    }

    private fun updateBathroomVisibility() {
        propertyConfig?.data?.property?.bathroom?.let {
            // Looks up the entry for the current property type's id; a missing entry or one that
            // is not active hides the bathroom input.
            if (it[propertyType?.id]?.active == true) {
                // tvBedroomBathroom is shared with updateBedroomVisibility, so whichever of the
                // two runs last decides whether it shows.
                binding.propertyType.tvBedroomBathroom.visible()
                binding.propertyType.layoutBathroom.visible()
            } else {
                binding.propertyType.tvBedroomBathroom.gone()
                binding.propertyType.layoutBathroom.gone()
            }
        } ?: run {
            binding.propertyType.tvBedroomBathroom.gone()
            binding.propertyType.layoutBathroom.gone()
        }
    }

    private fun updateBedroomVisibility() {
        propertyConfig?.data?.property?.bedroom?.let {
            // Same lookup as for bathrooms, keyed by the current property type's id, against the
            // bedroom rules.
            if (it[propertyType?.id]?.active == true) {
                binding.propertyType.tvBedroomBathroom.visible()
                binding.propertyType.layoutBedroom.visible()
            } else {
                binding.propertyType.tvBedroomBathroom.gone()
                binding.propertyType.layoutBedroom.gone()
            }
        } ?: run {
            binding.propertyType.tvBedroomBathroom.gone()
            binding.propertyType.layoutBedroom.gone()
        }
    }

    /*
     * Runs the property ad insert form. Clicks on views and selections posted as LiveData by injected
     * adapters go to handlers. The handlers store the chosen sub-category, property type, region,
     * floor, counts, hostel type and room type in fields, then show each choice in its text field.
     * Floor and bedroom pickers are filled from propertyConfig, looked up by the selected property
     * type's id. buildAdDraft later reads those fields and the form's inputs into a new AdDraft. Each
     * handler takes the activity as a parameter and works on its fields.
     */

    /**
     * Observers use this activity as lifecycle owner, so they deliver only while it is at least
     * started and are dropped when it is destroyed. Calling this more than once adds second
     * listeners and text watchers, so each handler would then run twice.
     */
    private fun setupListeners() {
        photoRecyclerViewAdapter.getAddClickEvent().observe(this) { onLoadingChanged(this, it) }
        photoRecyclerViewAdapter.getImageClickEvent().observe(this) { onPhotoSelected(this, it) }
        photoRecyclerViewAdapter.getRemoveClickEvent().observe(this) { onPhotoRemoved(this, it) }
        binding.edtChooseSubCategory.setOnClickListener { view -> onPostButtonClick(this, view) }
        selectedSubCategoryAdapter.getClickEvent().observe(this) { onSubCategorySelected(this, it) }
        propertyAdapter.selectedTypeLiveData.observe(this) { onPropertyTypeSelected(this, it) }
        binding.edtRegion.setOnClickListener { view -> onRegionClick(this, view) }
        binding.propertyType.edtFloor.setOnClickListener { view -> onFloorClick(this, view) }
        floorAdapter.getSelection().observe(this) { onFloorSelected(this, it) }
        binding.propertyType.edtBedroom.setOnClickListener { view -> onBedroomClick(this, view) }
        bedroomAdapter.getSelection().observe(this) { onBedroomCountSelected(this, it) }
        binding.propertyType.edtBathroom.setOnClickListener { view -> onBathroomClick(this, view) }
        bathroomAdapter.getSelection().observe(this) { onBathroomCountSelected(this, it) }
        binding.propertyType.edtHostel.setOnClickListener { view -> onHostelTypeClicked(view) }
        hostelTypeAdapter.getClickEvent().observe(this) { onHostelTypeSelected(it) }
        binding.propertyType.edtRoomType.setOnClickListener { view -> onRoomTypeClicked(view) }
        roomTypeAdapter.getClickEvent().observe(this) { onRoomTypeSelected(it) }
        binding.propertyType.radioGroupArea.setOnCheckedChangeListener { group, checkedId ->
            onAreaTypeChanged(group, checkedId)
        }
        binding.rgSellerType.setOnCheckedChangeListener { group, checkedId ->
            onSellerTypeChecked(this, group, checkedId)
        }
        // Each required field gets its own watcher, built with that field's error label. A new
        // required field needs the same pairing by hand.
        binding.edtChooseSubCategory.addTextChangedListener(TextWatcher(binding.tvChooseSubCategoryError))
        binding.edtRegion.addTextChangedListener(TextWatcher(binding.tvEmptyRegionError))
        binding.edtAdTitle.addTextChangedListener(TextWatcher(binding.tvEmptyAdTitleError))
        binding.edtAdPrice.addTextChangedListener(TextWatcher(binding.tvEmptyAdPriceError))
        binding.propertyType.edtFloor.addTextChangedListener(
            TextWatcher(binding.propertyType.tvEmptyFloorError)
        )
        binding.propertyType.edtBedroom.addTextChangedListener(
            TextWatcher(binding.propertyType.tvEmptyBedroomError)
        )
        binding.propertyType.edtBathroom.addTextChangedListener(
            TextWatcher(binding.propertyType.tvEmptyBathroomError)
        )
        binding.propertyType.edtSquareFeet.addTextChangedListener(
            TextWatcher(binding.propertyType.tvEmptySquareFeetError)
        )
        // Width and length allow one more character when the value holds a decimal point.
        binding.propertyType.edtWidth.addTextChangedListener(object : android.text.TextWatcher {
            // Example: "12.5" has four characters and a dot, so the limit becomes 5 and "12.55"
            // can be typed. At five characters the condition fails and the limit drops back to 4,
            // which blocks further typing without cutting the existing text.
            override fun afterTextChanged(editable: Editable?) {
                binding.propertyType.tvEmptyWidthError.gone()
                if (editable != null) {
                    if (editable.toString().length < 5 && editable.toString().contains(".")) {
                        binding.propertyType.edtWidth.filters =
                            arrayOf<InputFilter>(InputFilter.LengthFilter(5))
                    } else {
                        binding.propertyType.edtWidth.filters =
                            arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                    }
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.propertyType.edtLength.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                binding.propertyType.tvEmptyLengthError.gone()
                if (editable != null) {
                    if (editable.toString().length < 5 && editable.toString().contains(".")) {
                        binding.propertyType.edtLength.filters =
                            arrayOf<InputFilter>(InputFilter.LengthFilter(5))
                    } else {
                        binding.propertyType.edtLength.filters =
                            arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                    }
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.propertyType.edtHostel.addTextChangedListener(
            TextWatcher(binding.propertyType.tvEmptyHostelTypeError)
        )
        binding.propertyType.edtRoomType.addTextChangedListener(
            TextWatcher(binding.propertyType.tvEmptyRoomTypeError)
        )
        // New ads and edits submit through separate buttons and handlers.
        binding.btnPostAd.setOnClickListener { view -> onSubmitClick(view) }
        binding.btnEditAd.setOnClickListener { view -> onEditSubmitClick(view) }
    }

    // Fills a fresh draft from the form and returns whether anything was entered.
    private fun buildAdDraft(): Boolean {
        // Each call replaces the previous draft, so no value from an earlier build carries over.
        adDraft = PropertyDraftSaveModel()
        var isDraft = true
        var hasInput: Boolean
        // hasInput starts from whether there are photos. Each later filled value sets it true, and
        // nothing sets it back to false.
        if (!photoRecyclerViewAdapter.getImages().isEmpty()) {
            adDraft?.photoList = photoRecyclerViewAdapter.getImages()
            hasInput = true
        } else {
            hasInput = false
        }
        // A sub-category is stored but does not count as input. With only a sub-category chosen,
        // no description and nothing else set, the method returns false.
        val subCategory = this.subCategory
        if (subCategory != null) {
            adDraft?.subCategory = subCategory
        }
        val propertyType = this.propertyType
        if (propertyType != null) {
            adDraft?.propertyType = propertyType
            hasInput = true
        }
        val region = this.region
        if (region != null) {
            adDraft?.region = region
            hasInput = true
        }
        // Only the floor that matches the current type is saved. For any other type, or no type,
        // the draft's floor stays unset.
        if (apartmentFloor != null && propertyType?.id == "apartment") {
            adDraft?.floor = apartmentFloor
            hasInput = true
        }
        if (condoFloor != null && propertyType?.id == "condo") {
            adDraft?.floor = condoFloor
            hasInput = true
        }
        val bedroomCount = this.bedroomCount
        if (bedroomCount != null) {
            adDraft?.bedroom = bedroomCount
            hasInput = true
        }
        val bathroomCount = this.bathroomCount
        if (bathroomCount != null) {
            adDraft?.bathroom = bathroomCount
            hasInput = true
        }
        val selectedHostelType = hostelType
        if (selectedHostelType != null) {
            adDraft?.hostelType = selectedHostelType
            hasInput = true
        }
        val selectedRoomType = roomType
        if (selectedRoomType != null) {
            adDraft?.roomType = selectedRoomType
            hasInput = true
        }
        // Besides recording the measure type, these branches clear the unused measurement fields
        // on screen before the fields are read below. So the draft holds either width and length
        // or square feet, never both, and calling this method changes the form.
        if (binding.propertyType.radioButtonWidthLength.isChecked) {
            adDraft?.measuredAreaType = "widthLength"
            binding.propertyType.edtSquareFeet.setText("")
            hasInput = true
        }
        if (binding.propertyType.radioButtonSquareFeet.isChecked) {
            adDraft?.measuredAreaType = "squareFeet"
            binding.propertyType.edtWidth.setText("")
            binding.propertyType.edtLength.setText("")
            hasInput = true
        }
        if (binding.propertyType.edtWidth.text.toString().isNotEmpty()) {
            adDraft?.width = binding.propertyType.edtWidth.text.toString()
            hasInput = true
        }
        if (binding.propertyType.edtLength.text.toString().isNotEmpty()) {
            adDraft?.length = binding.propertyType.edtLength.text.toString()
            hasInput = true
        }
        if (binding.propertyType.edtSquareFeet.text.toString().isNotEmpty()) {
            adDraft?.squareFeet = binding.propertyType.edtSquareFeet.text.toString()
            hasInput = true
        }
        if (binding.rbOwner.isChecked) {
            adDraft?.sellerType = "owner"
            hasInput = true
        }
        if (binding.rbAgent.isChecked) {
            adDraft?.sellerType = "agent"
            hasInput = true
        }
        if (binding.edtAdTitle.text.toString().isNotEmpty()) {
            adDraft?.adTitle = binding.edtAdTitle.text.toString()
            hasInput = true
        }
        if (binding.edtAdPrice.text.toString().isNotEmpty()) {
            adDraft?.price = binding.edtAdPrice.text.toString()
            hasInput = true
        }
        // Currency is written on every call, and is null when no adapter is set or it returns no
        // item.
        val code: PropertyCurrencyCode? =
            currencyAdapter?.getItem(binding.spinnerPriceUnit.selectedItemPosition)
        adDraft?.currencyCode = code?.id
        // The result is true whenever a description exists; otherwise it equals hasInput. Example:
        // a typed title and no description gives true, while no photos, no selections, no checked
        // radio and empty fields gives false.
        if (binding.edtDescription.text.toString().isNotEmpty()) {
            adDraft?.description = binding.edtDescription.text.toString()
        } else {
            isDraft = hasInput
        }
        return isDraft
    }

    /**
     * A null path is ignored. Otherwise the tapped path and its list position are recorded before
     * the picker opens, so the picker's result can be tied to that slot.
     */
    private fun onPhotoSelected(activity: PropertyAdInsertActivity, path: String?) {
        if (path != null) {
            activity.adPhotoId = path
            if (!activity.photoRecyclerViewAdapter.getImages().isEmpty()) {
                activity.selectedIndex = activity.photoRecyclerViewAdapter.getImages().indexOf(path)
            }
            activity.openImagePicker()
        }
    }

    private fun onPhotoRemoved(activity: PropertyAdInsertActivity, position: Int?) {
        // Touches only the view model's uploaded-image list, and only when that list is non-empty,
        // so a position reported while it is empty is ignored.
        if (position != null && !activity.adInsertViewModel.getUploadedPaths().isEmpty()) {
            activity.adInsertViewModel.addRemovedIndex(position)
        }
    }

    /**
     * The sheet is dismissed and the selection stored even when subCategory is null. A null value
     * still marks changes and refreshes the next button, but leaves the label, the error and the
     * property types untouched.
     */
    private fun onSubCategorySelected(activity: PropertyAdInsertActivity, subCategory: PropertySubCategory?) {
        activity.bottomSheetDialog?.dismiss()
        activity.subCategory = subCategory
        activity.hasChanges = true
        activity.updateNextButton()
        if (subCategory != null) {
            activity.binding.tvChooseSubCategoryError.gone()
            // In Myanmar language, the name shown is nameMmUnicode when the font type is 102 and
            // nameMmZawgyi otherwise. Any other language shows nameEn.
            if (activity.preferences.isBurmeseLanguage()) {
                if (activity.preferences.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
                    activity.binding.edtChooseSubCategory.setText(subCategory.nameMmUnicode)
                } else {
                    activity.binding.edtChooseSubCategory.setText(subCategory.nameMmZawgyi)
                }
            } else {
                activity.binding.edtChooseSubCategory.setText(subCategory.nameEn)
            }
            // The property types offered depend on the chosen sub-category's id.
            activity.showPropertyTypes(subCategory.id)
        }
    }

    /**
     * A null type is ignored, so the previous selection and the form sections stay as they were.
     */
    private fun onPropertyTypeSelected(activity: PropertyAdInsertActivity, propertyType: PropertyType?) {
        if (propertyType != null) {
            activity.propertyType = propertyType
            activity.binding.tvEmptyPropertyError.gone()
            activity.propertyAdapter.setSelectedTypeId(propertyType.id)
            activity.hasChanges = true
            // Runs only after the new type is stored, because the form sections depend on the
            // selected property type.
            activity.setupFormSections()
        }
    }

    /**
     * The current region goes in as an extra so the division screen can start from it. The picked
     * region returns through the activity result under request code 113.
     */
    private fun onRegionClick(activity: PropertyAdInsertActivity, view: View) {
        val intent = Intent(activity, DivisionActivity::class.java)
        intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.DivisionActivity.Division", activity.region)
        activity.startActivityForResult(intent, 113)
    }

    private fun onFloorClick(activity: PropertyAdInsertActivity, view: View) {
        // Floors are a map from property type id to a list. The list for the current type is
        // sorted by order before it is shown. If the current type has no entry or an empty list,
        // the floor label and field are hidden instead of opening a picker.
        if (activity.propertyConfig?.data?.property?.floor != null) {
            val floors = activity.propertyConfig?.data?.property?.floor!![activity.propertyType?.id]
            if (!floors.isNullOrEmpty()) {
                activity.showFloorPicker(floors.sortedBy { it.order }.toMutableList())
            } else {
                activity.binding.propertyType.tvFloor.gone()
                activity.binding.propertyType.edtFloor.gone()
            }
        }
    }

    /**
     * For types other than apartment and condo, the floor name is still shown in the field but is
     * kept in neither variable, so buildAdDraft leaves it out.
     */
    private fun onFloorSelected(activity: PropertyAdInsertActivity, floor: Floor) {
        activity.floorDialog?.dismiss()
        activity.floorAdapter.selectFloor(floor)
        val typeId = activity.propertyType?.id
        if (typeId == "apartment") {
            activity.apartmentFloor = floor
        } else if (typeId == "condo") {
            activity.condoFloor = floor
        }
        // Picks the display name by the same language and font-type rule as the sub-category,
        // using nameMm in place of the Zawgyi name.
        if (activity.preferences.isBurmeseLanguage()) {
            if (activity.preferences.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
                activity.binding.propertyType.edtFloor.setText(floor.nameMmUnicode)
            } else {
                activity.binding.propertyType.edtFloor.setText(floor.nameMm)
            }
        } else {
            activity.binding.propertyType.edtFloor.setText(floor.nameEn)
        }
    }

    private fun onBedroomClick(activity: PropertyAdInsertActivity, view: View) {
        // Nothing opens when the config has no bedroom map, no entry for the current type, or an
        // inactive range.
        if (activity.propertyConfig?.data?.property?.bedroom != null) {
            val bedroomRange =
                activity.propertyConfig?.data?.property?.bedroom!![activity.propertyType?.id]
            if (bedroomRange != null && bedroomRange.active) {
                val list = ArrayList<Int>()
                // The range is inclusive: min 1 and max 4 give [1, 2, 3, 4]. If min is greater
                // than max, the loop adds nothing and the picker gets an empty list.
                for (count in bedroomRange.min..bedroomRange.max) {
                    list.add(count)
                }
                activity.showBedroomPicker(list)
            }
        }
    }

    /*
     * Restores a saved property-ad draft into the insert form and records bedroom and bathroom picker
     * choices. The private fields hold the current selections. populateFromDraft copies each non-null
     * draft value into both those fields and the bound views, picking the display name by locale and
     * font type. The property type is restored near the end, after auto-save is switched off, and
     * setupFormSections then runs for that type. The companion functions take the activity explicitly
     * and write picker results back into its fields and labels.
     */

    /**
     * Only changes the visibility of the error labels in the property-type section; the entered
     * values are left untouched.
     */
    private fun hideAllErrors() {
        binding.propertyType.tvEmptyFloorError.gone()
        binding.propertyType.tvEmptyBedroomError.gone()
        binding.propertyType.tvEmptyBathroomError.gone()
        binding.propertyType.tvEmptySelectAreaError.gone()
        binding.propertyType.tvEmptyWidthError.gone()
        binding.propertyType.tvEmptyLengthError.gone()
        binding.propertyType.tvEmptySquareFeetError.gone()
        binding.propertyType.tvEmptyHostelTypeError.gone()
        binding.propertyType.tvEmptyRoomTypeError.gone()
    }

    private fun populateFromDraft() {
        // Does nothing when there is no draft.
        adDraft?.let { draft ->
            adDraft?.photoList?.let { photoPaths ->
                val imageFiles = mutableListOf<String>()
                // A draft photo is kept only if its path contains the name of a file now in
                // filesDir/QuataTra. For example, path ".../QuataTra/a.jpg" matches local file
                // "a.jpg". If the folder is missing, localFiles is null and no photo is restored.
                val folderName = "QuataTra"
                val localFolder = File(filesDir, folderName)
                val localFiles = if (localFolder.isDirectory) localFolder.list() else null
                photoPaths.forEach { path ->
                    localFiles?.forEach { localFile ->
                        if (path.contains(localFile)) {
                            imageFiles.add(path)
                        }
                    }
                }
                // The view model and the adapter get the same filtered list, and neither is
                // touched when nothing matched.
                if (imageFiles.isNotEmpty()) {
                    adInsertViewModel.uploadImages(imageFiles)
                    photoRecyclerViewAdapter.addImages(imageFiles)
                }
            }

            // Font type 101 shows the Zawgyi names, 102 the Unicode names
            if (adDraft?.subCategory != null) {
                subCategory = adDraft?.subCategory
                // The next button is refreshed as soon as the sub category is known.
                updateNextButton()
                if (carConfigProvider.isEnglishLanguage()) {
                    // Here any font type other than 102 shows the Zawgyi name.
                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                        binding.edtChooseSubCategory.setText(subCategory?.nameMmUnicode)
                    } else {
                        binding.edtChooseSubCategory.setText(subCategory?.nameMmZawgyi)
                    }
                } else {
                    binding.edtChooseSubCategory.setText(subCategory?.nameEn)
                }
            }

            subCategory?.let {
                // Uses the subCategory field, so a value set before this call also loads its
                // property types.
                showPropertyTypes(it.id)
            }

            if (adDraft?.region != null) {
                region = adDraft?.region
                var value: String? = null
                // With a township the text is "township, region"; without one it is just the
                // region name. Here any font type other than 101 picks the Unicode names.
                if (region?.selectedTownship != null) {
                    value = region?.selectedTownship?.let {
                        if (carConfigProvider.isEnglishLanguage()) {
                            if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                                it.nameMmZawgyi + ", " + region?.nameMmZawgyi
                            } else {
                                it.nameMmUnicode + ", " + region?.nameMmUnicode
                            }
                        } else {
                            it.nameEn + ", " + region?.nameEn
                        }

                    }
                } else {
                    value = if (carConfigProvider.isEnglishLanguage()) {
                        if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                            region?.nameMmZawgyi

                        } else {
                            region?.nameMmUnicode
                        }
                    } else {
                        region?.nameEn
                    }
                }
                binding.edtRegion.setText(value)
            }

            if (adDraft?.floor != null) {
                // Only "apartment" and "condo" keep the floor in a field; for other type ids the
                // floor is only written into the text box.
                val id = adDraft?.propertyType?.id
                when (id) {
                    "apartment" -> {
                        apartmentFloor = adDraft?.floor
                    }
                    "condo" -> {
                        condoFloor = adDraft?.floor
                    }
                    else -> {}
                }

                if (carConfigProvider.isEnglishLanguage()) {
                    // A Myanmar locale with font type 102 shows the Unicode floor name; every
                    // other case, Zawgyi included, shows the English name.
                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                        binding.propertyType.edtFloor.setText(adDraft?.floor?.nameMmUnicode)
                    } else {
                        binding.propertyType.edtFloor.setText(adDraft?.floor?.nameEn)
                    }
                } else {
                    binding.propertyType.edtFloor.setText(adDraft?.floor?.nameEn)
                }
            }

            if (adDraft?.bedroom != null) {
                bedroomCount = adDraft?.bedroom
                // The count is turned into a string before formatting, so a count of 3 fills the
                // label's placeholder with "3".
                binding.propertyType.edtBedroom.setText(
                    getString(
                        R.string.label_bedroom_count, bedroomCount.toString()
                    )
                )
            }

            if (adDraft?.bathroom != null) {
                bathroomCount = adDraft?.bathroom
                binding.propertyType.edtBathroom.setText(
                    getString(
                        R.string.label_bathroom_count, bathroomCount.toString()
                    )
                )
            }

            // Only these two stored strings check a radio button; any other value leaves both
            // unchecked.
            if (adDraft?.measuredAreaType == "widthLength") {
                binding.propertyType.radioButtonWidthLength.isChecked = true
            }
            if (adDraft?.measuredAreaType == "squareFeet") {
                binding.propertyType.radioButtonSquareFeet.isChecked = true
            }

            // Either width or length alone is enough to show the width-length layout.
            if (adDraft?.width != null) {
                binding.propertyType.edtWidth.setText(adDraft?.width)
                binding.propertyType.layoutLengthWidth.visible()
            }
            if (adDraft?.length != null) {
                binding.propertyType.edtLength.setText(adDraft?.length)
                binding.propertyType.layoutLengthWidth.visible()
            }
            if (adDraft?.squareFeet != null) {
                binding.propertyType.edtSquareFeet.setText(adDraft?.squareFeet)
                binding.propertyType.edtSquareFeet.visible()
                // The square-feet label is shown only when the draft saved no measure type.
                if (adDraft?.measuredAreaType == null) {
                    binding.propertyType.tvSquareFeet.visible()
                }
            }

            if (adDraft?.hostelType != null) {
                hostelType = adDraft?.hostelType
                if (carConfigProvider.isEnglishLanguage()) {
                    // Hostel and room types use nameMm for font type 101 and the Unicode name
                    // otherwise.
                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                        binding.propertyType.edtHostel.setText(hostelType?.nameMm)
                    } else {
                        binding.propertyType.edtHostel.setText(hostelType?.nameMmUnicode)
                    }
                } else {
                    binding.propertyType.edtHostel.setText(hostelType?.nameEn)
                }
            }

            if (adDraft?.roomType != null) {
                roomType = adDraft?.roomType
                if (carConfigProvider.isEnglishLanguage()) {
                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                        binding.propertyType.edtRoomType.setText(roomType?.nameMm)
                    } else {
                        binding.propertyType.edtRoomType.setText(roomType?.nameMmUnicode)
                    }
                } else {
                    binding.propertyType.edtRoomType.setText(roomType?.nameEn)
                }
            }

            if (adDraft?.propertyType != null) {
                // Auto-save is switched off before setupFormSections runs for the restored type;
                // the adapter is first told which type to mark as selected.
                isAutoSaveEnabled = false
                propertyType = adDraft?.propertyType
                propertyAdapter.setSelectedTypeId(propertyType?.id)
                setupFormSections()
            }

            val adTitle = adDraft?.adTitle
            if (!adTitle.isNullOrEmpty()) {
                binding.edtAdTitle.setText(adTitle)
            }

            val priceString = adDraft?.price
            if (!priceString.isNullOrEmpty()) {
                val formattedAmount = Utils.formatPriceWithDecimal(priceString.toDouble(), false)
                binding.edtAdPrice.setText(formattedAmount.toString())
            }

            // If the codes are not loaded yet, the currency is not restored. If two codes share an
            // id, the later index wins.
            if (currencyCodes.isNotEmpty()) {
                currencyCodes.forEachIndexed { i, currencyCode ->
                    if (adDraft?.currencyCode == currencyCode.id) {
                        binding.spinnerPriceUnit.setSelection(i)
                    }
                }
            }

            // Only "owner" or "agent" checks a seller radio button.
            if (adDraft?.sellerType == "owner") {
                binding.rbOwner.isChecked = true
            }
            if (adDraft?.sellerType == "agent") {
                binding.rbAgent.isChecked = true
            }

            val description = adDraft?.description
            if (!description.isNullOrEmpty()) {
                binding.edtDescription.setText(adDraft?.description)
            }
        }
    }

    /*
     * Fills the property ad form from an existing ad so it can be edited, using the property config
     * for the lists of choices. populateForm reads adModel and propertyConfig and matches each stored
     * id or value against the config's entries. Each match is kept in a selection field (subCategory,
     * region, floors, counts, room and hostel types, propertyType) and its label is written into the
     * bound views. Labels come from the English name or from one of two Myanmar name variants, chosen
     * by LocaleSettings. Both adModel and propertyConfig, and currencyCodes for the price unit, must
     * be set before populateForm runs or the matching sections stay empty.
     */

    // Fills the property form fields from the ad model and the property config.
    private fun populateForm() {
        // Every later step reads from adModel, so a null ad leaves the whole form untouched.
        if (adModel != null) {
            val imageTypesList = adModel?.images
            if (!imageTypesList.isNullOrEmpty()) {
                // Collects one display URL per image for the photo adapter and for uploadedPaths.
                val pathsList: MutableList<String> = mutableListOf()
                val imageTypesList = adModel!!.images
                // Each inner list holds the variants of one image. The first "medium_view" entry
                // gives that image's URL, and break skips the rest of its variants.
                for (innerList in imageTypesList) {
                    for (imageType in innerList) {
                        if ("medium_view" == imageType.field) {
                            val imagePath = adInsertViewModel.getImageUrl(imageType)
                            if (imagePath != null) pathsList.add(imagePath)
                            break
                        }
                    }
                    // The whole inner list is stored even when it had no "medium_view" entry or
                    // its URL was null. In that case imageTypesList gets an entry that pathsList
                    // lacks.
                    adInsertViewModel.imageTypesList.add(innerList.toTypedArray())
                }
                photoRecyclerViewAdapter.addImages(pathsList)
                adInsertViewModel.uploadedPaths.addAll(pathsList)
            }

            // An explicit subCategory id on the ad takes priority. Without one, forRent true picks
            // "for-rent", false picks "for-sale", and a null forRent matches nothing. The loop
            // never breaks, so the last matching entry wins.
            propertyConfig?.data?.property?.subcategories?.let { subCategories ->
                if (!subCategories.isNullOrEmpty()) {
                    for (propertySubCategory in subCategories) {
                        if (adModel?.property?.subCategory != null) {
                            if (propertySubCategory.id == adModel?.property?.subCategory) {
                                this.subCategory = propertySubCategory
                            }
                        } else if (adModel?.property?.forRent == true) {
                            if (propertySubCategory.id == "for-rent") {
                                this.subCategory = propertySubCategory
                            }
                        } else if (adModel?.property?.forRent == false) {
                            if (propertySubCategory.id == "for-sale") {
                                this.subCategory = propertySubCategory
                            }
                        }
                    }
                }
            }
            // When no sub-category matched, the sub-category text stays empty and
            // showPropertyTypes is not called.
            subCategory?.let {
                if (carConfigProvider.isEnglishLanguage()) {
                    // Font type 102 selects the nameMmUnicode label; any other value selects
                    // nameMmZawgyi.
                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                        binding.edtChooseSubCategory.setText(it.nameMmUnicode)
                    } else {
                        binding.edtChooseSubCategory.setText(it.nameMmZawgyi)
                    }
                } else {
                    binding.edtChooseSubCategory.setText(it.nameEn)
                }
                showPropertyTypes(it.id)
            }

            // The region is matched by regionOrStateId and the township by townshipId. The text
            // reads "township, region", for example "X, Y" when both match.
            propertyConfig?.data?.regions?.let { regions ->
                if (!regions.isNullOrEmpty()) {
                    for (r in regions) {
                        if (r.id == adModel?.property?.regionOrStateId) {
                            region = r
                            // A null or empty township list falls to the else branch and shows the
                            // region name alone. If townships exist but none matches, region is
                            // still stored and edtRegion keeps its previous text.
                            r.townships.let { townships ->
                                if (!townships.isNullOrEmpty()) {
                                    for (township in townships) {
                                        if (township.id == adModel?.property?.townshipId) {
                                            region?.selectedTownship = township
                                            if (carConfigProvider.isEnglishLanguage()) {
                                                // Unlike the sub-category label, this choice tests
                                                // for 101: 101 gives the Zawgyi names, and anything
                                                // else, including 102, gives the Unicode names.
                                                if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                                                    binding.edtRegion.setText(
                                                        "${region?.selectedTownship?.nameMmZawgyi}, ${region?.nameMmZawgyi}"
                                                    )
                                                } else {
                                                    binding.edtRegion.setText(
                                                        "${region?.selectedTownship?.nameMmUnicode}, ${region?.nameMmUnicode}"
                                                    )
                                                }
                                            } else {
                                                binding.edtRegion.setText("${region?.selectedTownship?.nameEn}, ${region?.nameEn}")
                                            }
                                        }
                                    }
                                } else {
                                    if (carConfigProvider.isEnglishLanguage()) {
                                        if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                                            binding.edtRegion.setText(region?.nameMmZawgyi)
                                        } else {
                                            binding.edtRegion.setText(region?.nameMmUnicode)
                                        }
                                    } else {
                                        binding.edtRegion.setText(region?.nameEn)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Floor options are keyed by property type, so an ad with no type or an unknown type
            // gets no floor list and skips this block.
            val floors = propertyConfig?.data?.property?.floor?.get(adModel?.property?.type)
            if (!floors.isNullOrEmpty()) {
                for (floor in floors) {
                    adModel?.property?.floor?.let { adFloorId ->
                        if (adFloorId == floor.id) {
                            // Only "apartment" and "condo" store the matched floor. Any other type
                            // still gets the floor label shown but keeps no selection field.
                            adModel?.property?.type?.let { type ->
                                when (type) {
                                    "apartment" -> this.apartmentFloor =
                                        floor

                                    "condo" -> this.condoFloor =
                                        floor
                                }
                            }
                            if (carConfigProvider.isEnglishLanguage()) {
                                if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                                    binding.propertyType.edtFloor.setText(floor.nameMmUnicode)
                                } else {
                                    binding.propertyType.edtFloor.setText(floor.nameMm)
                                }
                            } else binding.propertyType.edtFloor.setText(floor.nameEn)
                        }
                    }
                }
            }
            // The count is accepted only while bedroom.active is true and the ad value falls in
            // the inclusive range. For example, with min 1, max 5 and an ad value of 3, the loop
            // hits i == 3 and shows the label with "3". An ad value of 7 leaves the field blank.
            propertyConfig?.data?.property?.bedroom?.get(adModel?.property?.type)?.let { bedroom ->
                if (bedroom.active) {
                    for (i in bedroom.min..bedroom.max) {
                        adModel?.property?.bedroomCount?.let { adBedroomCount ->
                            if (adBedroomCount == i) {
                                bedroomCount = i
                                binding.propertyType.edtBedroom.setText(
                                    getString(
                                        com.quatatra.app.R.string.label_bedroom_count,
                                        bedroomCount.toString()
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // Same range check as bedrooms, applied to bathroom.min..bathroom.max.
            propertyConfig?.data?.property?.bathroom?.get(adModel?.property?.type)?.let { bathroom ->
                if (bathroom.active) {
                    for (i in bathroom.min..bathroom.max) {
                        adModel?.property?.bathroomCount?.let { adBathroomCount ->
                            if (adBathroomCount == i) {
                                bathroomCount = i
                                binding.propertyType.edtBathroom.setText(
                                    getString(
                                        com.quatatra.app.R.string.label_bathroom_count,
                                        bathroomCount.toString()
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // Length and width are used only when both are present. Otherwise squareFeet is used,
            // and with neither, no radio button is checked.
            adModel?.property?.propertyArea?.let { landSize ->
                if (landSize.length != null && landSize.width != null) {
                    binding.propertyType.radioButtonWidthLength.isChecked = true
                    val length =
                        landSize.length.toString().replace("\\.?0*$".toRegex(), "")
                    val width = landSize.width.toString().replace("\\.?0*$".toRegex(), "")
                    binding.propertyType.edtLength.setText(length)
                    binding.propertyType.edtWidth.setText(width)
                } else if (landSize.squareFeet != null) {
                    binding.propertyType.radioButtonSquareFeet.isChecked = true
                    val sqft =
                        landSize.squareFeet.toString().replace("\\.?0*$".toRegex(), "")
                    binding.propertyType.edtSquareFeet.setText(sqft)
                }
            }

            // The hostel type is matched by the ad hostel's type against the config ids; with
            // several matches, the last one wins.
            adModel?.property?.hostel?.let { adHostelType ->
                propertyConfig?.data?.property?.hostelTypes?.let { hostelTypes ->
                    if (!hostelTypes.isNullOrEmpty()) {
                        for (hostel in hostelTypes) {
                            if (hostel.id == adHostelType.type) {
                                hostelType = hostel
                                if (carConfigProvider.isEnglishLanguage()) {
                                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                                        binding.propertyType.edtHostel.setText(
                                            hostel.nameMm
                                        )
                                    } else {
                                        binding.propertyType.edtHostel.setText(
                                            hostel.nameMmUnicode
                                        )
                                    }
                                } else binding.propertyType.edtHostel.setText(hostel.nameEn)
                            }
                        }
                    }
                }
            }

            // An explicit room type id is matched directly. Only when it is absent does the else
            // branch infer the type from the room's person count and bathroom flag.
            val adRoomType = adModel?.property?.roomType
            if (adRoomType != null) {
                propertyConfig?.data?.property?.roomTypes?.let { roomTypes ->
                    if (!roomTypes.isNullOrEmpty()) {
                        for (room in roomTypes) {
                            if (room.id == adRoomType) {
                                roomType = room
                                if (carConfigProvider.isEnglishLanguage()) {
                                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                                        binding.propertyType.edtRoomType.setText(room.nameMm)
                                    } else {
                                        binding.propertyType.edtRoomType.setText(
                                            room.nameMmUnicode
                                        )
                                    }
                                } else binding.propertyType.edtRoomType.setText(room.nameEn)
                            }
                        }
                    }
                }
            } else {
                // The inferred type must agree on both personCount and withBathroom. Because the
                // loop keeps overwriting, the last config entry that matches both wins.
                adModel?.property?.room?.let { adRoom ->
                    propertyConfig?.data?.property?.roomTypes?.let { roomTypes ->
                        if (!roomTypes.isNullOrEmpty()) {
                            for (room in roomTypes) {
                                if (adRoom.personCount == room.numberOfPerson) {
                                    if (room.withBathroom == adRoom.withBathroom) {
                                        this.roomType = room
                                    }
                                }
                            }
                        }
                    }
                    // The label is written once after the loop rather than per match, so only the
                    // final choice reaches the view.
                    roomType?.let { roomTypeValue ->
                        if (carConfigProvider.isEnglishLanguage()) {
                            if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                                binding.propertyType.edtRoomType.setText(roomTypeValue.nameMm)
                            } else {
                                binding.propertyType.edtRoomType.setText(
                                    roomTypeValue.nameMmUnicode
                                )
                            }
                        } else {
                            binding.propertyType.edtRoomType.setText(
                                roomTypeValue.nameEn
                            )
                        }
                    }
                }
            }
            // Marks the ad's type as selected in the property type adapter, then calls
            // setupFormSections for the matched entry. This runs after the other fields have been
            // filled.
            propertyConfig?.data?.property?.propertyTypes?.let { propertyTypes ->
                if (!propertyTypes.isNullOrEmpty()) {
                    for (propertyType in propertyTypes) {
                        if (propertyType.id == adModel?.property?.type) {
                            this.propertyType = propertyType
                            propertyAdapter.setSelectedTypeId(this.propertyType?.id)
                            setupFormSections()
                        }
                    }
                }
            }

            // On font type 102 the form shows Unicode text. It uses titleUnicode and
            // descriptionUnicode when present, or else runs the plain fields through
            // FontConverter.toUnicode.
            if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                if (adModel?.titleUnicode != null) {
                    binding.edtAdTitle.setText(adModel?.titleUnicode)
                } else {
                    adModel?.title?.let { title ->
                        binding.edtAdTitle.setText(Rabbit.zg2uni(title))
                    }
                }
                if (adModel?.descriptionUnicode != null) {
                    binding.edtDescription.setText(adModel?.descriptionUnicode)
                } else {
                    adModel?.description?.let { description ->
                        binding.edtDescription.setText(Rabbit.zg2uni(description))
                    }
                }
            } else {
                // On any other font type, the Unicode fields are converted with
                // FontConverter.toZawgyi, while the plain title and description are set as they
                // are.
                if (adModel?.titleUnicode != null) {
                    binding.edtAdTitle.setText(Rabbit.uni2zg(adModel?.titleUnicode))
                } else {
                    adModel?.title?.let { binding.edtAdTitle.setText(it) }
                }
                if (adModel?.descriptionUnicode != null) {
                    binding.edtDescription.setText(Rabbit.uni2zg(adModel?.descriptionUnicode))
                } else {
                    adModel?.description?.let { binding.edtDescription.setText(it) }
                }
            }

            // A price of zero or less leaves the price field blank.
            if (adModel != null && adModel?.listPrice!! > 0) {
                binding.edtAdPrice.setText(
                    Utils.formatPriceWithDecimal(
                        adModel!!.listPrice, false
                    ).toString()
                )
            }
            // Each currency id is turned into a code by Utils.getCurrentCode and compared with the
            // ad's currencyCd. The spinner moves to the matching index, and the last match wins.
            if (currencyCodes.isNotEmpty()) {
                for (i in currencyCodes.indices) {
                    if (adModel?.currencyCd == Utils.getCurrentCode(currencyCodes[i].id))
                        binding.spinnerPriceUnit.setSelection(i)
                }
            }
            // Only "owner" and "agent" check a radio button; any other seller type leaves both as
            // they were.
            val sellerType = adModel?.property?.sellerType
            if (sellerType == "owner") {
                binding.rbOwner.isChecked = true
            }

            if (sellerType == "agent") {
                binding.rbAgent.isChecked = true
            }
        }

    }

    /*
     * Drives the property ad form, used both to post a new ad and to edit an existing one. setupViews
     * wires the photo and property-type lists and then picks a start path: populate from adModel,
     * populate from a saved draft, open the image picker, or restore state by re-adding images,
     * re-uploading them and matching propertyTitle to a sub-category. The hostel-type and room-type
     * pickers sort the config's list by order, show it in a bottom sheet, and on selection store the
     * value and show its name for the current locale. showPropertyTypes fills the type list from
     * propertyConfig, so that config must be loaded before any of these run.
     */

    /**
     * Does nothing when the config, its hostel list or the list itself is empty. The list is
     * sorted by order before display, and compareValues ranks a null order below any value.
     */
    private fun onHostelTypeClicked(view: View) {
        propertyConfig?.let { config ->
            config.data?.property?.hostelTypes?.let { list ->
                if (list.isNotEmpty()) {
                    showHostelTypeDialog(list.sortedWith(object : Comparator<HostelType> {
                        override fun compare(o1: HostelType, o2: HostelType): Int {
                            return compareValues(o1.order, o2.order)
                        }
                    }))
                }
            }
        }
    }

    /**
     * A null selection still dismisses the sheet and clears the adapter's selection, but it leaves
     * the stored hostelType and its label unchanged.
     */
    private fun onHostelTypeSelected(hostelType: HostelType?) {
        hostelTypeDialog?.dismiss()
        hostelTypeAdapter.setSelectedHostelType(hostelType)

        hostelType?.let {
            this.hostelType = it;

            // The label uses nameEn outside Myanmar. Inside Myanmar it uses nameMm only when
            // fontType is exactly 101, and nameMmUnicode for any other value.
            if (carConfigProvider.isEnglishLanguage) {
                if (carConfigProvider.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                    binding.propertyType.tvHostel.text = it.nameMm
                } else {
                    binding.propertyType.tvHostel.text = it.nameMmUnicode
                }
            } else {
                binding.propertyType.tvHostel.text = it.nameEn

            }
        }
    }

    /**
     * Follows the same rules as the hostel picker: no dialog when the config or list is missing or
     * empty, and items are ordered by their order value.
     */
    private fun onRoomTypeClicked(view: View) {
        propertyConfig?.let { config ->
            config.data?.property?.roomTypes?.let { list ->
                if (list.isNotEmpty()) {
                    showRoomTypeDialog(list.sortedWith(object : Comparator<RoomType> {
                        override fun compare(o1: RoomType, o2: RoomType): Int {
                            return compareValues(o1.order, o2.order)
                        }
                    }))
                }
            }
        }
    }

    /**
     * As with hostel types, a null selection only dismisses the sheet and clears the adapter
     * selection.
     */
    private fun onRoomTypeSelected(roomType: RoomType?) {
        roomTypeDialog?.dismiss()
        roomTypeAdapter.setSelectedRoomType(roomType)

        roomType?.let {
            this.roomType = it;

            if (carConfigProvider.isEnglishLanguage) {
                if (carConfigProvider.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                    binding.propertyType.tvRoomType.text = it.nameMm
                } else {
                    binding.propertyType.tvRoomType.text = it.nameMmUnicode
                }
            } else {
                binding.propertyType.tvRoomType.text = it.nameEn

            }
        }
    }

    /**
     * Picking a sub-category is the only thing that enables the post button; the colour switches
     * in step with the enabled state.
     */
    private fun updateNextButton() {
        binding.btnPostAd.isEnabled = subCategory != null;
        binding.btnPostAd.setBackgroundColor(if (subCategory != null) ContextCompat.getColor(this, R.color.color_car_primary) else ContextCompat.getColor(this, R.color.color_disable))
    }

    private fun setupViews() {
        // A zero or negative pageSize from settings is ignored, so the field keeps its previous
        // value.
        if (carConfigProvider.imageLimit > 0) {
            pageSize = carConfigProvider.imageLimit
        }


        binding.recyclerViewMediaContainer.setHasFixedSize(true)
        binding.recyclerViewMediaContainer.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewMediaContainer.adapter = photoRecyclerViewAdapter
        photoRecyclerViewAdapter.setTypeface(typeface)
        binding.recyclerViewMediaContainer.addItemDecoration(
            SpacingItemDecoration()
        )


        binding.rvPropertyType.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvPropertyType.setHasFixedSize(true)
        binding.rvPropertyType.addItemDecoration(
            SpacingItemDecoration()
        )
        binding.rvPropertyType.adapter = propertyAdapter

        // Edit Ad
        binding.btnPostAd.visibility = if (adModel != null) View.GONE else View.VISIBLE
        binding.btnEditAd.visibility = if (adModel == null) View.GONE else View.VISIBLE

        // The cast works only when the stored draft is null or a PropertyDraftSaveModel.
        adDraft = carConfigProvider.propertyDraftModel as PropertyDraftSaveModel?


        if (adModel != null) {
            // An existing ad takes priority over a draft, and a draft over a fresh start.
            isFirstLoad = false
            populateForm()
        } else if (adDraft != null) {
            isFirstLoad = false
            populateFromDraft()
        } else {
            if (!fromSavedState) {
                openImagePickerWithLimit()
            } else {
                isFirstLoad = false
                // Restored URLs are shown and uploaded again, so the view model receives them once
                // more.
                if (!imageUrls.isNullOrEmpty()) {
                    photoRecyclerViewAdapter.addImages(imageUrls!!)
                    adInsertViewModel.uploadImages(imageUrls!!)
                }

                // The loop does not stop early, so if several sub-categories share the id, the
                // last match wins.
                propertyConfig?.data?.property?.subcategories?.let { list ->
                    if (list.isNotEmpty()) {
                        for (item in list) {
                            if (item.id == propertyTitle) {
                                subCategory = item;
                            }
                        }
                    }
                }

                // When no sub-category matched, the user must pick one, so the dialog opens
                // instead.
                if (subCategory != null) { // Show property types of the sub-category
                    updateNextButton();

                    if (carConfigProvider.isEnglishLanguage) {
                        // This check uses fontType 102 to choose nameMmUnicode, while the type
                        // pickers use 101 to choose nameMm.
                        if (carConfigProvider.typeface == PreferenceKey.TYPEFACE_DEFAULT) {
                            binding.edtChooseSubCategory.setText(subCategory?.nameMmUnicode);
                        } else {
                            binding.edtChooseSubCategory.setText(subCategory?.nameMmZawgyi);
                        }
                    } else {
                        binding.edtChooseSubCategory.setText(subCategory?.nameEn);
                    }

                    showPropertyTypes(subCategory?.id)
                } else { // Show SubCategory dialog
                    showSubCategoryDialog();
                }
            }
        }

        // The counter starts at "0". onTextChanged passes the full text length, so typing "abc"
        // shows "3".
        binding.tvDescription.text = binding.root.context.getString(R.string.label_description, "0")
        binding.edtDescription.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvDescription.text = binding.root.context
                    .getString(R.string.label_description, charSequence.toString().length.toString())
            }

            override fun afterTextChanged(editable: Editable?) {}
        })




        binding.spinnerPriceUnit.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    // Any price-unit selection resets the permission flag to false.
                    isPermissionGranted = false
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
    }

    // Shows the property types that are active for the given sub-category
    private fun showPropertyTypes(subCategoryId: String?) {
        binding.layoutPropertyInfo.visible()
        val list = ArrayList<PropertyType>()
        propertyConfig?.data?.property?.propertyTypes?.let { types ->
            if (types.isNotEmpty()) {
                for (type in types) {
                    // A type is kept only when its active map holds true for this id. For example,
                    // active {"a": true} keeps it for "a" but drops it for "b" or a null id,
                    // because a missing key gives null and null is not true.
                    if (type.active.isNotEmpty() && type.active[subCategoryId] == true) {
                        list.add(type)
                    }
                }
            }
        }
        if (list.isNotEmpty()) {
            binding.tvPropertyType.visible()
            binding.rvPropertyType.visible()
            // The current propertyType is passed along with the filtered list.
            propertyAdapter.updateTypes(list, propertyType)
        } else {
            binding.tvPropertyType.gone()
            binding.rvPropertyType.gone()
        }
        // The spinner and seller-type views are refreshed even when no property types match.
        setupPriceUnitSpinner()
        updateSellerTypeVisibility()
    }

    /*
     * Handles the area part of a property ad form: switching which area inputs are shown and checking
     * the entered values against configured limits. onAreaTypeChanged runs when the area radio group
     * changes. It clears every area error and shows either the width/length layout or the square-feet
     * field. validateAreaInputs gets two things from propertyConfig, keyed by subCategory and
     * propertyType: whether "area" is a mandatory field, and the min/max limits for width, length and
     * area. It then checks the inputs that the checked radio button exposes and shows an error text
     * under each field that fails. binding must be initialized, and the three config fields set,
     * before validation can check anything.
     */

    // Switches between the width/length inputs and the square-feet input
    private fun onAreaTypeChanged(radioGroup: RadioGroup, i: Int) {
        // All four errors are hidden first, so a message from the previous mode does not stay on
        // screen once its field is hidden.
        binding.propertyType.tvEmptySelectAreaError.gone()
        binding.propertyType.tvEmptyLengthError.gone()
        binding.propertyType.tvEmptyWidthError.gone()
        binding.propertyType.tvEmptySquareFeetError.gone()
        // i is the id of the newly checked button. Any other id goes to the square-feet branch,
        // including -1, which RadioGroup reports when the check is cleared.
        if (i == binding.propertyType.radioButtonWidthLength.id) {
            binding.propertyType.layoutLengthWidth.visible()
            binding.propertyType.edtSquareFeet.gone()
        } else {
            binding.propertyType.layoutLengthWidth.gone()
            binding.propertyType.edtSquareFeet.visible()
        }
    }

    // Checks the entered area values against the limits configured for the selected property type
    private fun validateAreaInputs(mandatoryCheck: Boolean): Boolean {
        // Seeded from the caller's result, so an earlier failure carries through. Width failures
        // only clear this flag and keep going. Length, square-feet and missing-selection failures
        // return false at once.
        var valid = mandatoryCheck
        // The mandatory config is read as a map from subcategory id to a second map, from property
        // type id to a list of field names; "area" in that list makes area entry required.
        val mandatoryData =
            propertyConfig?.data?.property?.mandatory?.get(subCategory?.id)?.get(
                propertyType?.id
            )

        // Despite its name, min holds the width limits; minLength and minFt read the same per-type
        // map under "length" and "area".
        val min = propertyConfig?.data?.property?.propertyArea?.get(propertyType?.id)?.get(
            "width"
        )
        val minLength =
            propertyConfig?.data?.property?.propertyArea?.get(propertyType?.id)?.get(
                "length"
            )
        val minFt =
            propertyConfig?.data?.property?.propertyArea?.get(propertyType?.id)?.get(
                "area"
            )
        // Required branch: an empty field is reported as an error. The else branch treats area as
        // optional and only checks values that were typed in.
        if (mandatoryData?.isNotEmpty() == true && mandatoryData.contains("area")) {
            // With all three limits configured, area can be entered either way, so one of the two
            // radio buttons must be checked.
            if (min != null && minFt != null && minLength != null) {

                // If neither button is checked, the outer else shows the select-area error and
                // returns false.
                if (binding.rbAgent.isChecked || binding.rbOwner.isChecked) {

                    if (binding.rbOwner.isChecked) {
                        // Example: with width limits min 10 and max 100, "150" shows the high-area
                        // error, "5" shows the low-area error and "50" passes. Both bounds are
                        // inclusive, so exactly 100 passes.
                        if (binding.propertyType.edtWidth.text.toString().isEmpty()) {
                            valid = false
                            binding.propertyType.tvEmptyWidthError.text = getString(R.string.label_error_width_empty)
                            binding.propertyType.tvEmptyWidthError.visible()
                        } else {
                            if (binding.propertyType.edtWidth.text.toString().toDouble() > min.max) {
                                valid = false
                                binding.propertyType.tvEmptyWidthError.text =
                                    getString(R.string.label_error_high_area)
                                binding.propertyType.tvEmptyWidthError.visible()
                            } else if (binding.propertyType.edtWidth.text.toString()
                                    .toDouble() < min.min
                            ) {
                                valid = false
                                binding.propertyType.tvEmptyWidthError.text =
                                    getString(R.string.label_error_low_area)
                                binding.propertyType.tvEmptyWidthError.visible()
                            }
                        }
                        // Length is checked even after a width failure, so both errors can be
                        // visible together. A length failure then ends the method with false.
                        if (binding.propertyType.edtLength.text.toString().isEmpty()) {
                            binding.propertyType.tvEmptyLengthError.text =
                                getString(R.string.label_error_length_empty)
                            binding.propertyType.tvEmptyLengthError.visible()
                            return false
                        } else {
                            if (binding.propertyType.edtLength.text.toString()
                                    .toDouble() > minLength.max
                            ) {
                                binding.propertyType.tvEmptyLengthError.text =
                                    getString(R.string.label_error_high_area)
                                binding.propertyType.tvEmptyLengthError.visible()
                                return false
                            } else if (binding.propertyType.edtLength.text.toString()
                                    .toDouble() < minLength.min
                            ) {
                                binding.propertyType.tvEmptyLengthError.text =
                                    getString(R.string.label_error_low_area)
                                binding.propertyType.tvEmptyLengthError.visible()
                                return false
                            }
                        }
                    } else if (binding.rbAgent.isChecked) {
                        // The radio button shows the square-feet field, so only that input is
                        // checked here.
                        if (binding.propertyType.edtSquareFeet.text.toString().isEmpty()) {
                            binding.propertyType.tvEmptySquareFeetError.text =
                                getString(R.string.label_error_square_feet_empty)
                            binding.propertyType.tvEmptySquareFeetError.visible()
                            return false
                        } else {
                            if (binding.propertyType.edtSquareFeet.text.toString()
                                    .toDouble() > minFt.max
                            ) {
                                binding.propertyType.tvEmptySquareFeetError.text =
                                    getString(R.string.label_error_high_area)
                                binding.propertyType.tvEmptySquareFeetError.visible()
                                return false
                            } else if (binding.propertyType.edtSquareFeet.text.toString()
                                    .toDouble() < minFt.min
                            ) {
                                binding.propertyType.tvEmptySquareFeetError.text =
                                    getString(R.string.label_error_low_area)
                                binding.propertyType.tvEmptySquareFeetError.visible()
                                return false
                            }
                        }
                    }
                } else {
                    // Reached only when neither area radio button is checked.
                    binding.propertyType.tvEmptySelectAreaError.visible()
                    return false
                }
            } else if (minFt != null) {
                // Only the area limit is configured, so the square-feet input is checked on its
                // own, whatever the radio state.
                if (binding.propertyType.edtSquareFeet.text.toString().isEmpty()) {
                    binding.propertyType.tvEmptySquareFeetError.text =
                        getString(R.string.label_error_square_feet_empty)
                    binding.propertyType.tvEmptySquareFeetError.visible()
                    return false
                } else {
                    if (binding.propertyType.edtSquareFeet.text.toString()
                            .toDouble() > minFt.max
                    ) {
                        binding.propertyType.tvEmptySquareFeetError.text =
                            getString(R.string.label_error_high_area)
                        binding.propertyType.tvEmptySquareFeetError.visible()
                        return false
                    } else if (binding.propertyType.edtSquareFeet.text.toString()
                            .toDouble() < minFt.min
                    ) {
                        binding.propertyType.tvEmptySquareFeetError.text =
                            getString(R.string.label_error_low_area)
                        binding.propertyType.tvEmptySquareFeetError.visible()
                        return false
                    }
                }
            }
        } else {
            // Optional branch: limits still apply to typed values. Width and length must be given
            // together, but both may be left empty.
            if (min != null && minLength != null && minFt != null) {
                if (binding.rbOwner.isChecked) {
                    // A width that was entered is range-checked like in the required branch. If
                    // width is empty but length is filled, the width-empty error shows; if both
                    // are empty, nothing is reported.
                    if (binding.propertyType.edtWidth.text.toString().isNotEmpty()) {
                        if (binding.propertyType.edtWidth.text.toString()
                                .toDouble() > min.max
                        ) {
                            valid = false
                            binding.propertyType.tvEmptyWidthError.text =
                                getString(R.string.label_error_high_area)
                            binding.propertyType.tvEmptyWidthError.visible()
                        } else if (binding.propertyType.edtWidth.text.toString()
                                .toDouble() < min.min
                        ) {
                            valid = false
                            binding.propertyType.tvEmptyWidthError.text =
                                getString(R.string.label_error_low_area)
                            binding.propertyType.tvEmptyWidthError.visible()
                        }
                    } else if (binding.propertyType.edtLength.text.toString().isNotEmpty()) {
                        valid = false
                        binding.propertyType.tvEmptyWidthError.text =
                            getString(R.string.label_error_width_empty)
                        binding.propertyType.tvEmptyWidthError.visible()
                    }
                    // Mirrors the width check: length is range-checked when present. A filled
                    // width with an empty length returns false with the length-empty error.
                    if (binding.propertyType.edtLength.text.toString().isNotEmpty()) {
                        if (binding.propertyType.edtLength.text.toString()
                                .toDouble() > minLength.max
                        ) {
                            binding.propertyType.tvEmptyLengthError.text =
                                getString(R.string.label_error_high_area)
                            binding.propertyType.tvEmptyLengthError.visible()
                            return false
                        } else if (binding.propertyType.edtLength.text.toString()
                                .toDouble() < minLength.min
                        ) {
                            binding.propertyType.tvEmptyLengthError.text =
                                getString(R.string.label_error_low_area)
                            binding.propertyType.tvEmptyLengthError.visible()
                            return false
                        }
                    } else if (binding.propertyType.edtWidth.text.toString().isNotEmpty()) {
                        binding.propertyType.tvEmptyLengthError.text =
                            getString(R.string.label_error_length_empty)
                        binding.propertyType.tvEmptyLengthError.visible()
                        return false
                    }
                } else if (binding.rbAgent.isChecked) {
                    // An empty square-feet value is accepted here because area is not mandatory.
                    if (binding.propertyType.edtSquareFeet.text.toString().isNotEmpty()) {
                        if (binding.propertyType.edtSquareFeet.text.toString()
                                .toDouble() > minFt.max
                        ) {
                            binding.propertyType.tvEmptySquareFeetError.text =
                                getString(R.string.label_error_high_area)
                            binding.propertyType.tvEmptySquareFeetError.visible()
                            return false
                        } else if (binding.propertyType.edtSquareFeet.text.toString()
                                .toDouble() < minFt.min
                        ) {
                            binding.propertyType.tvEmptySquareFeetError.text =
                                getString(R.string.label_error_low_area)
                            binding.propertyType.tvEmptySquareFeetError.visible()
                            return false
                        }
                    }
                }
            }
            else if (minFt != null) {
                // Only the area limit exists and area is optional: an entered value must lie
                // within min and max, and an empty one passes.
                if (binding.propertyType.edtSquareFeet.text.toString().isNotEmpty()) {
                    if (binding.propertyType.edtSquareFeet.text.toString()
                            .toDouble() > minFt.max
                    ) {
                        binding.propertyType.tvEmptySquareFeetError.text =
                            getString(R.string.label_error_high_area)
                        binding.propertyType.tvEmptySquareFeetError.visible()
                        return false
                    } else if (binding.propertyType.edtSquareFeet.text.toString()
                            .toDouble() < minFt.min
                    ) {
                        binding.propertyType.tvEmptySquareFeetError.text =
                            getString(R.string.label_error_low_area)
                        binding.propertyType.tvEmptySquareFeetError.visible()
                        return false
                    }
                }
            }
        }
        // Reached only when no early return fired. The result is true only if mandatoryCheck was
        // true and no width error cleared the flag.
        return valid
    }

    /*
     * Backs the form for posting or editing a property ad, holding the user's picks as nullable fields
     * that are checked against a server config. validateForm runs fixed checks first, then the
     * per-subcategory, per-property-type mandatory list, then area and price. Each failing check only
     * makes its error view visible. Both submit handlers call it, lock the button, show a progress
     * dialog and start the photo upload through the view model. Coin-balance results are saved to
     * preferences and logged to analytics, and the floor and hostel helpers show, hide or fill fields
     * for the current property type.
     */

    /**
     * Every check runs even after one fails, so all missing fields show their errors in one pass.
     * The result is true only if no check cleared the flag. Error views are only made visible here
     * and are never hidden.
     */
    private fun validateForm(): Boolean {
        var isValid = true

        if (photoRecyclerViewAdapter.getImages().isEmpty() == true) {
            isValid = false
            photoRecyclerViewAdapter.showError()
            binding.nestedScrollView.scrollTo(0, 0)
        }

        if (binding.edtChooseSubCategory.text.toString().isEmpty()) {
            binding.tvChooseSubCategoryError.visible()
            isValid = false
        }

        if (propertyType == null) {
            binding.tvEmptyPropertyError.visible()
            isValid = false
        }

        if (binding.edtAdTitle.text.toString().isEmpty()) {
            binding.tvEmptyAdTitleError.visible()
            isValid = false
        }


        // If subCategory, propertyType or either map level is missing, this is null. All
        // conditional checks below are then skipped, and only photos, subcategory text, property
        // type, title and area are enforced.
        val list = propertyConfig?.data?.property?.mandatory?.get(subCategory?.id)?.get(propertyType?.id)

        if (!list.isNullOrEmpty()) {
            if (list.contains("region") || list.contains("township")) {
                // A field counts as filled if the in-memory choice is set or the edit text is
                // non-empty, so text filled in without a matching selection still passes.
                if (region == null && binding.edtRegion.text.toString().isEmpty()) {
                    binding.tvEmptyRegionError.visible()
                    isValid = false
                }
            }

            if (list.contains("level")) {
                // "level" is enforced only for apartment and condo. Any other type passes this
                // check even when "level" is in the list.
                if (propertyType?.id == "apartment") {
                    if (apartmentFloor == null && binding.propertyType.edtFloor.text.toString().isEmpty()) {
                        binding.propertyType.tvEmptyFloorError.visible()
                        isValid = false
                    }
                } else if (propertyType?.id == "condo") {
                    if (condoFloor == null && binding.propertyType.edtFloor.text.toString().isEmpty()) {
                        binding.propertyType.tvEmptyFloorError.visible()
                        isValid = false
                    }
                }
            }

            if (list.contains("bedroom")) {
                if (bedroomCount == null && binding.propertyType.edtBedroom.text.toString().isEmpty()) {
                    binding.propertyType.tvEmptyBedroomError.visible()
                    isValid = false
                }
            }

            if (list.contains("bathroom")) {
                if (bathroomCount == null && binding.propertyType.edtBathroom.text.toString().isEmpty()) {
                    binding.propertyType.tvEmptyBathroomError.visible()
                    isValid = false
                }
            }

            if (list.contains("hostelType")) {
                if (hostelType == null && binding.propertyType.edtHostel.text.toString().isEmpty()) {
                    binding.propertyType.tvEmptyHostelTypeError.visible()
                    isValid = false
                }
            }

            if (list.contains("roomType")) {
                if (roomType == null && binding.propertyType.edtRoomType.text.toString().isEmpty()) {
                    binding.propertyType.tvEmptyRoomTypeError.visible()
                    isValid = false
                }
            }

            if (list.contains("sellerType")) {
                // Passes when either radio button is checked.
                if (!binding.rbOwner.isChecked && !binding.rbAgent.isChecked) {
                    binding.tvEmptySellerTypeError.visible()
                    isValid = false
                }
            }
        }

        // The flag is threaded through: each helper gets the current result and returns it,
        // possibly set to false.
        isValid = validateAreaInputs(isValid)

        return validatePrice(isValid)
    }

    private fun validatePrice(isValid: Boolean): Boolean {
        var isFormValid = isValid
        val list =
            propertyConfig?.data?.property?.mandatory?.get(subCategory?.id)?.get(propertyType?.id)
        if (list != null && !(list.isEmpty())) if (list.contains("price")) {
            if (binding.edtAdPrice.text.toString().isEmpty()) {
                binding.tvEmptyAdPriceError.text =
                    getString(R.string.activity_classified_add_error_required_price)
                binding.tvEmptyAdPriceError.visible()
                isFormValid = false
            } else {
                val adPrice: Double

                // This is null when the adapter is null. Both bound lookups then use a null
                // currency key.
                val currencyModel = currencyAdapter
                    ?.getItem(binding.spinnerPriceUnit.selectedItemPosition)

                val userEnteredPrice = binding.edtAdPrice.text.toString()
                adPrice = if (currencyModel?.id == "lakh") (userEnteredPrice.toDouble() * Conts.LAKH_IN_NUMBER) else userEnteredPrice.toDouble()

                val maxAllowedPrice =
                    propertyConfig?.data?.property?.price?.get(subCategory?.id)?.get(propertyType?.id)?.max?.get(
                        currencyModel?.id
                    )

                val minAllowedPrice =
                    propertyConfig?.data?.property?.price?.get(subCategory?.id)?.get(propertyType?.id)?.min?.get(
                        currencyModel?.id
                    )

                // Max is tested first and min only in the else branch, so a single message is
                // shown. A missing bound skips that side of the check.
                if (maxAllowedPrice != null && adPrice > maxAllowedPrice) {
                    binding.tvEmptyAdPriceError.text = getString(R.string.label_error_high_price)
                    binding.tvEmptyAdPriceError.visible()
                    isFormValid = false
                } else if (minAllowedPrice != null && adPrice < minAllowedPrice) {
                    binding.tvEmptyAdPriceError.text = getString(R.string.label_error_low_price)
                    binding.tvEmptyAdPriceError.visible()
                    isFormValid = false
                }
            }
        }
        return isFormValid
    }

    /**
     * On a valid form, sections are prepared and the button is disabled so repeated taps cannot
     * start a second upload. The dialog is shown and the photo upload begins. The view model call
     * comes last so that the UI is already locked when it starts.
     */
    private fun onSubmitClick(view: View) {
        if (validateForm()) {
            setupFormSections()
            binding.btnPostAd.isEnabled = false
            hasLocationPermission = true
            // Skips the dialog when the activity is closing, since it cannot attach a window then.
            if (!isFinishing) {
                DialogUtil.on().showProgressDialog(typeface, this)
            }
            adInsertViewModel.uploadImages(photoRecyclerViewAdapter.getImages())
        } else {
            if (photoRecyclerViewAdapter.getImages().isEmpty() == true) {
                binding.nestedScrollView.smoothScrollTo(0, 0)
            }
        }
    }

    /**
     * Like onSubmitClick, but it also needs adModel, and it disables the button before preparing
     * sections. When the first validation fails, nothing more happens beyond the error views that
     * validateForm already showed.
     */
    private fun onEditSubmitClick(view: View) {

        if (validateForm()) {
            if (validateForm() && adModel != null) {
                binding.btnPostAd.isEnabled = false
                hasLocationPermission = true
                setupFormSections()
                if (!isFinishing) {
                    DialogUtil.on().showProgressDialog(typeface, this)
                }
                adInsertViewModel.uploadImages(photoRecyclerViewAdapter.getImages())
            } else {
                if (photoRecyclerViewAdapter.getImages().isEmpty() == true) {
                    binding.nestedScrollView.smoothScrollTo(0, 0)
                }
            }
        }
    }

    /**
     * balance starts at 0 and is replaced only when the data is a CoinBalance with status 200 and
     * a non-null result. Example: status 500 in a SUCCESS resource saves 0. The success event is
     * tracked only in that same case.
     */
    private fun onCoinBalanceResult(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                var balance = 0
                if (resource.data != null) {
                    if ((resource.data as CoinBalance).status == 200) {
                        if (resource.data.result != null) {
                            analyticsTracker.trackAPIResponse(
                                "GET /coin/user/{userId}/balance",
                                "success",
                                "200",
                                resource.data.status.toString(),
                                resource.data.message
                            )
                            balance = resource.data.result!!.balance
                        }
                    }
                }
                localRepository.setCoinBalance(balance)
            }

            // The error path saves no balance, so the value stored earlier in preferences stays.
            // The error is mapped through ErrorResult.error, and its HTTP code, status and message
            // go to analytics.
            Status.ERROR -> if (resource.error != null) {
                val er: RepositoryThrowable = ErrorResult.error(resource.error)
                analyticsTracker.trackAPIResponse(
                    "GET /coin/user/{userId}/balance",
                    "fail",
                    er.httpResponseCode,
                    er.status?.toString(),
                    er.message
                )
            }

            else -> {}
        }
    }

    /**
     * Types other than apartment and condo give a null floor. Because TextView.setText(null) shows
     * empty text, the field is cleared.
     */
    private fun updateFloorField() {
        val floor = when (propertyType?.id) {
            "apartment" -> apartmentFloor
            "condo" -> condoFloor
            else -> null
        }
        // In Myanmar language, font type 102 selects nameMmUnicode and any other value selects
        // nameMm. Otherwise nameEn is shown.
        if (localRepository.isBurmeseLanguage()) {
            if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
                binding.propertyType.edtFloor.setText(floor?.nameMmUnicode)
            } else {
                binding.propertyType.edtFloor.setText(floor?.nameMm)
            }
        }else {
            binding.propertyType.edtFloor.setText(floor?.nameEn)
        }

        // Show or hide floor section based on availability
        if (propertyConfig?.data?.property?.floor != null &&
            propertyConfig!!.data?.property?.floor?.get(propertyType?.id)?.isNotEmpty() == true) {
            // The label and input are shown only when the config has a non-empty floor list for
            // the current type id.
            binding.propertyType.tvFloor.visible()
            binding.propertyType.edtFloor.visible()
        } else {
            binding.propertyType.tvFloor.gone()
            binding.propertyType.edtFloor.gone()
        }
    }

    private fun updateHostelField() {
        // The hostel field appears only when the type id is "hostel" and the config's hostelTypes
        // is non-empty. Otherwise it is hidden, even for a hostel type without options.
        if (propertyType?.id == "hostel" &&
            propertyConfig?.data?.property?.hostelTypes != null &&
            propertyConfig!!.data?.property?.hostelTypes?.isNotEmpty() == true) {
            // Show hostel field for hostel property type
            binding.propertyType.tvHostel.visible()
            binding.propertyType.edtHostel.visible()
        } else {
            // Hide hostel field for other property types
            binding.propertyType.tvHostel.gone()
            binding.propertyType.edtHostel.gone()
        }
    }

    /*
     * Handles the outcome of an ad update and builds the currency spinner and area inputs for a
     * property ad form. handleUpdateResult hides the progress dialog and logs analytics. On error it
     * re-enables the edit button and shows an alert, a limit screen or a toast. On success it deducts
     * coins, returns result 101 and finishes. Both setup methods read propertyConfig and propertyType,
     * so these should be assigned before either is called, and currencyCodes must be initialised
     * before setupPriceUnitSpinner runs.
     */

    /**
     * The response must be non-null, because its status is read with a non-null assertion; the
     * data is cast to UpdateAdResultModel before the status is checked.
     */
    private fun handleUpdateResult(response: Resource<*>?) {
        // The dialog is not touched while the activity is finishing.
        if (!isFinishing) {
            DialogUtil.on().hideProgressDialog()
        }
        val resultModel: UpdateAdResultModel? = response?.data as UpdateAdResultModel?
        when (response!!.status) {
            Status.ERROR -> {
                // Re-enabled on any error so the user can submit again.
                binding.btnEditAd.isEnabled = true
                // With a null error, re-enabling the button is the only effect.
                response.error?.let {
                    val error = ErrorResult.error(it)
                    analyticsTracker.trackAPIResponse(
                        UPDATE_AD,
                        "fail",
                        error.httpResponseCode,
                        error.status?.toString(),
                        error.message
                    )
                    analyticsTracker.trackAdEdit(error.message)
                    // The rest of the error handling runs only when adModel is non-null; otherwise
                    // no alert or toast appears.
                    adModel?.apply {
                        if (categoryChanged) {
                            val categorySlug = Utils.getCategorySlug(this@PropertyAdInsertActivity, category)
                            activeInActiveAmplitudeEventTracker.trackBuyConfirm(
                                "Fail",
                                categorySlug,
                                coinAmount,
                                "Change Category"
                            )
                            purchaseExtraAdFirebaseEventTracker.logChangeCategory("fail", categorySlug)
                        }
                        // Status 112 shows the paid-ad alert and 111 starts the ad-insert-limit
                        // flow with false; both return early, so no toast follows.
                        if (error.status != null && error.status == 112) {
                            showEditPaidAdAlert()
                            return
                        }
                        if (error.status != null && error.status == 111) {
                            startAdInsertLimit(this, false)
                            return
                        }
                        // Shows the server message when a status code came back, otherwise the
                        // generic unsuccessful-post string.
                        Toast.makeText(
                            this@PropertyAdInsertActivity,
                            if (error.status != null) error.message else getString(R.string.activity_classified_add_label_post_ad_unsuccessful),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            Status.SUCCESS -> {
                // Nothing happens unless the result reports success and adModel is set.
                if (resultModel?.isSuccess == true && adModel != null) {
                    // Success goes through the same API-response event as failures, with a fixed
                    // "200" code.
                    analyticsTracker.trackAPIResponse(
                        UPDATE_AD,
                        "success",
                        "200",
                        resultModel.status.toString(),
                        resultModel.message
                    )
                    analyticsTracker.trackAdEdit(resultModel.message)
                    firebaseEventTracker.adEdit("success")
                    if (categoryChanged) {
                        val category = Utils.getCategorySlug(this, adModel!!.category)
                        activeInActiveAmplitudeEventTracker.trackBuyConfirm(
                            "Success",
                            category,
                            adModel!!.coinAmount,
                            "Change Category"
                        )
                        purchaseExtraAdFirebaseEventTracker.logChangeCategory("success", category)
                    }
                    // Coins are deducted before the result is set and the screen closes.
                    deductCoins(adModel!!)
                    Toast.makeText(this, resultModel.message, Toast.LENGTH_SHORT).show()
                    // Result code 101 is what the launching screen receives.
                    setResult(101)
                    finish()
                }
            }

            else -> {}
        }
    }

    /**
     * Fills the spinner from the config's currency codes. Without a property type, only codes
     * whose default map marks "all" true are listed. With a type, codes active for the type id are
     * listed and the type's default is remembered. For example, with type id t1, a code whose
     * active and default maps both hold {t1: true} is listed and selected.
     */
    private fun setupPriceUnitSpinner() {
        // The unit picked so far stays picked when the codes are listed again (posting lists them
        // again, and a restored draft no longer preselects the default).
        val pickedCode = currencyCodes.getOrNull(binding.spinnerPriceUnit.selectedItemPosition)?.id
        currencyCodes.clear()
        val codes = propertyConfig?.data?.property?.currencyCode
        if (!codes.isNullOrEmpty()) {
            var defaultCurrencyCode: PropertyCurrencyCode? = null
            if (propertyType == null) {
                propertyConfig?.data?.property?.currencyCode?.forEach {
                    if (!it.default.isNullOrEmpty() && it.default!!["all"] == true) {
                        currencyCodes.add(it)
                    }
                }
            } else {
                propertyConfig?.data?.property?.currencyCode?.forEach {
                    if (!it.active.isNullOrEmpty() && it.active!![propertyType?.id] == true) {
                        currencyCodes.add(it)
                    }
                    // The default is tracked separately from the active list, and a later match
                    // replaces an earlier one. A default that is not active for the type is never
                    // selected.
                    if (!it.default.isNullOrEmpty()) {
                        if (it.default!![propertyType?.id] == true) {
                            defaultCurrencyCode = it
                        }
                    }
                }
            }

            currencyAdapter = CurrencyAdapter(this, R.layout.support_simple_spinner_dropdown_item, currencyCodes, typeface, carConfigProvider)
            binding.spinnerPriceUnit.adapter = currencyAdapter

            // Preselection happens only with auto-save on, and a default is only found in the
            // typed branch above.
            if (isAutoSaveEnabled) {
                if (currencyCodes.isNotEmpty()) {
                    currencyCodes.forEachIndexed { index, it ->
                        if (defaultCurrencyCode?.id == it.id) {
                            binding.spinnerPriceUnit.setSelection(index)
                        }
                    }
                }
            }
            currencyCodes.forEachIndexed { index, it ->
                if (pickedCode == it.id) {
                    binding.spinnerPriceUnit.setSelection(index)
                }
            }

        } else {
            // With no codes configured the spinner is hidden, while currencyCodes stays empty and
            // the previous adapter stays attached.
            binding.spinnerPriceUnit.gone()
        }
    }

    /**
     * Looks up the area map for the current type id and keys off which of width, length and area
     * are non-null. All five views are hidden first, and then only the matching ones are shown.
     */
    private fun setupAreaFields() {
        val property = propertyConfig?.data?.property?.propertyArea
        if (!property.isNullOrEmpty()) {
            val propertyAreaModel = property[propertyType?.id]
            if (!propertyAreaModel.isNullOrEmpty()) {
                val width = propertyAreaModel["width"]
                val length = propertyAreaModel["length"]
                val area = propertyAreaModel["area"]
                binding.propertyType.tvArea.gone()
                binding.propertyType.radioGroupArea.gone()
                binding.propertyType.layoutLengthWidth.gone()
                binding.propertyType.tvSquareFeet.gone()
                binding.propertyType.edtSquareFeet.gone()

                // Area alone gives a single square-feet input. Width with length gives the radio
                // choice, whatever area holds. Any other mix, such as width alone, leaves
                // everything hidden.
                if (width == null && length == null && area != null) {
                    binding.propertyType.apply {
                        tvSquareFeet.visible()
                        edtSquareFeet.visible()
                    }
                } else if (width != null && length != null) {
                    binding.propertyType.apply {
                        tvArea.visible()
                        radioGroupArea.visible()
                        // The square-feet radio button decides the input; otherwise length/width
                        // is forced checked and its layout shown.
                        if (radioButtonSquareFeet.isChecked) {
                            radioButtonWidthLength.isChecked = false
                            layoutLengthWidth.gone()
                            edtSquareFeet.visible()
                        } else {
                            radioButtonWidthLength.isChecked = true
                            layoutLengthWidth.visible()
                            edtSquareFeet.gone()
                        }
                    }
                }

            } else {
                // No area entry for this type id hides every area input.
                binding.propertyType.tvArea.gone()
                binding.propertyType.radioGroupArea.gone()
                binding.propertyType.layoutLengthWidth.gone()
                binding.propertyType.tvSquareFeet.gone()
                binding.propertyType.edtSquareFeet.gone()
            }
        } else {
            // No area config at all hides every area input.
            binding.propertyType.tvArea.gone()
            binding.propertyType.radioGroupArea.gone()
            binding.propertyType.layoutLengthWidth.gone()
            binding.propertyType.tvSquareFeet.gone()
            binding.propertyType.edtSquareFeet.gone()
        }
    }

    /*
     * Runs the property ad-insert screen. It keeps the user's current property selections and shows or
     * hides form sections based on the loaded PropertyConfig. It also handles results from launched
     * activities by request code. Picked photos are resized through a reactive stream and passed to
     * the photo adapter and view model. Ad-limit results mark the ad paid and then submit or update
     * it, a region result fills the region field, and a share-target result builds a tracked item
     * link. The companion-object handlers act on the activity passed to them, reading and writing
     * fields such as finishAfterPost, adPhotoId and selectedIndex.
     */

    /**
     * The seller section is shown only when the config lists at least one seller type. Owner and
     * agent buttons follow their own active flag, and other ids are ignored. Example: [owner
     * active, agent inactive] shows the label, the group and the owner button, and hides the agent
     * button.
     */
    private fun updateSellerTypeVisibility() {
        val propertyType = propertyConfig?.data?.property?.sellerTypes
        if (!propertyType.isNullOrEmpty()) {
            binding.tvSellerType.visible()
            binding.rgSellerType.visible()
            for (sellerType in propertyType) {
                if (sellerType.id == "owner") {
                    binding.rbOwner.visibility =
                        if (sellerType.active) View.VISIBLE else View.GONE
                }
                if (sellerType.id == "agent") {
                    binding.rbAgent.visibility =
                        if (sellerType.active) View.VISIBLE else View.GONE
                }
            }
        } else {
            binding.tvSellerType.gone()
            binding.rgSellerType.gone()
        }
    }

    /**
     * Makes the property-type layout visible, clears errors, then refreshes each dependent
     * section. The room type and seller type updates read propertyType and propertyConfig, so
     * those must be set before this runs for their sections to appear.
     */
    private fun setupFormSections() {

        with(binding.layoutPropertyType) {
            this.visible()

            hideAllErrors()

            // Floor section
            updateFloorField()

            // Bedroom and Bathroom sections
            updateBedroomVisibility()
            updateBathroomVisibility()

            // Hostel type section
            updateHostelField()

            updateRoomTypeVisibility()
            // Area and price fields
            setupAreaFields()
            setupPriceUnitSpinner()
            updateSellerTypeVisibility()
        }
    }

    private fun updateRoomTypeVisibility() {
        // Shown only when the selected type id is "room" and the config has room types; a null
        // type or config hides the fields.
        if (propertyType?.id == "room" && !propertyConfig?.data?.property?.roomTypes.isNullOrEmpty()) {
            binding.propertyType.tvRoomType.visible()
            binding.propertyType.edtRoomType.visible()
        } else {
            binding.propertyType.tvRoomType.gone()
            binding.propertyType.edtRoomType.gone()
        }
    }

    /**
     * Builds a dialog from a custom layout and hands each action to a companion handler. Share
     * dismisses the dialog and calls shareApp. Not-now and cancel both record the checkbox state
     * and then continue to saveDraftAndOpenProfile.
     */
    private fun showShareDialog() {

        analyticsTracker.adInsertShowShareAlert()

        val alertDialog = MaterialAlertDialogBuilder(this).create()
        val alertDialogContent =
            layoutInflater.inflate(R.layout.alert_dialog_share_on_social_media, null, false)
        val tvTitle: TextView = alertDialogContent.findViewById(R.id.textViewTitle)
        val tvMessage: TextView = alertDialogContent.findViewById(R.id.textViewMessage)
        val checkBox: AppCompatCheckBox = alertDialogContent.findViewById(R.id.checkbox)
        val buttonShare: AppCompatButton = alertDialogContent.findViewById(R.id.buttonShare)
        val buttonNotNow: AppCompatButton = alertDialogContent.findViewById(R.id.buttonNotNow)

        // Only font type 101 applies the activity typeface to the dialog's views; any other value
        // keeps the layout's fonts.
        if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
            tvTitle.typeface = typeface
            tvMessage.typeface = typeface
            buttonShare.typeface = typeface
            buttonNotNow.typeface = typeface
            checkBox.typeface = typeface
        }

        checkBox.setOnClickListener { view ->
            onCheckBoxClick(this, checkBox, view)
        }

        buttonShare.setOnClickListener { view ->
            onShareConfirmed(alertDialog, this, view)
        }

        buttonNotNow.setOnClickListener { view ->
            onShareDeclined(this, checkBox, alertDialog, view)
        }

        // A cancel is treated like "not now", so a dismissed dialog still moves the flow on to
        // saveDraftAndOpenProfile.
        alertDialog.setOnCancelListener { dialog ->
            onShareDialogCanceled(this, checkBox, alertDialog, dialog)
        }
        // The custom content is installed before show so the dialog displays it.
        alertDialog.setView(alertDialogContent)
        alertDialog.show()
    }

    /**
     * A single OK-button alert; isUnicode is true only when the font type is 102.
     */
    private fun showEditPaidAdAlert() {
        DialogBuilder().buildActivity(this)
            .isUnicode(carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT)
            .setTitle(getString(R.string.label_edit_paid_ad_alert_popup_title))
            .setMessage(getString(R.string.label_edit_paid_ad_alert_popup_message))
            .setOkText(getString(R.string.label_ok_button))
            .showCancel(false)
            .setTypeface(typeface)
            .show()
    }

    /**
     * Each request code has its own branch, and any unmatched code falls through to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            101 -> {
                // This runs before the result check, so with isFirstLoad set even a cancelled pick
                // reopens the sub-category dialog.
                if (isFirstLoad) {
                    showSubCategoryDialog()
                }
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val photoPaths = ImagePicker.getImagePaths(data)
                    if (photoPaths != null) {
                        // Every picked path is resized, and toList gathers them so the adapter and
                        // upload receive the whole batch at once. The subscription goes into
                        // disposables so it is disposed along with them.
                        val loader = Observable.fromIterable(photoPaths)
                        val resizedPaths = loader.map { photoPath ->
                            resizePhoto(this@PropertyAdInsertActivity, photoPath)
                        }
                        disposables.add(
                            resizedPaths.toList().subscribe({ photoPathList ->
                                onPhotosSelected(this@PropertyAdInsertActivity, photoPathList)
                            }, { throwable ->
                                onPhotoError(this@PropertyAdInsertActivity, throwable)
                            })
                        )
                    }
                }
            }

            102 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val selectedPaths = ImagePicker.getImagePaths(data)
                    if (selectedPaths != null) {
                        val loader = Observable.fromIterable(selectedPaths)
                        // Each resized URL is emitted on its own and replaces the photo at
                        // adPhotoId and selectedIndex; failures show the wrong-photo error.
                        val resizedPath = loader.map { photoPath: String ->
                            resizeSelectedPhoto(
                                this@PropertyAdInsertActivity, photoPath
                            )
                        }
                        disposables.add(
                            resizedPath.subscribe({ resizedUrl ->
                                onPhotoUrlReceived(this@PropertyAdInsertActivity, resizedUrl)
                            }, { throwable ->
                                showWrongPhotoError(this@PropertyAdInsertActivity, throwable)
                            })
                        )
                    }
                }
            }

            111 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Requests 111 and 112 both read the ad and a coin amount (default 0) and mark
                    // the ad paid. Request 111 then posts it through submitAd, while 112 sends it
                    // to updateAd with the user's session token.
                    val limitAd =
                        data.getParcelableExtra<AdModel>("com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD")
                    val adInsertLimitCoinAmount =
                        data.getIntExtra("com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_COIN_AMOUNT", 0)
                    this.categoryChanged =
                        data.getBooleanExtra("for purchase extra ad", false)
                    // Nothing happens unless both the ad and a user exist. The progress dialog is
                    // shown only while the activity is not finishing.
                    if (limitAd != null && this.user != null) {
                        limitAd.isPaidAd = (true)
                        limitAd.coinAmount = (adInsertLimitCoinAmount)
                        if (!this.isFinishing) {
                            DialogUtil.on().showProgressDialog(this.typeface, this)
                        }
                        this.finishAfterPost = true
                        this.submitAd(limitAd)
                    }
                }
            }

            112 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val limitAd =
                        data.getParcelableExtra("com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD") as AdModel?
                    val adInsertCoinAmount2 = data.getIntExtra(
                        "com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_COIN_AMOUNT", 0
                    )
                    this.categoryChanged =
                        data.getBooleanExtra("for purchase extra ad", false)
                    if (limitAd != null && this.user != null) {
                        limitAd.isPaidAd = (true)
                        limitAd.coinAmount = adInsertCoinAmount2
                        if (!this@PropertyAdInsertActivity.isFinishing) {
                            DialogUtil.on().showProgressDialog(this.typeface, this)
                        }
                        // The non-null assertion on user relies on the check in the enclosing
                        // condition.
                        val adInsertViewModel = this.adInsertViewModel
                        adInsertViewModel.updateAd(limitAd, this.user!!.sessionToken)
                    }
                }
            }

            113 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Region is overwritten even when the extra is missing; a null result then
                    // leaves the text field unchanged.
                    this.region =
                        data.getParcelableExtra<Regions>("com.quatatra.app.ui_kotlin.view.activity.DivisionActivity.Division")
                    if (this.region != null) {
                        // With a township selected, the label is "township, region"; otherwise it
                        // is the region alone. In Myanmar language, font type 101 picks the
                        // nameMmZawgyi fields and any other font picks nameMmUnicode; other
                        // languages use nameEn. Example: township nameEn "A" and region nameEn "B"
                        // give "A, B".
                        val adDivision =
                            if (this.region != null && this.region!!.selectedTownship != null) {
                                if (carConfigProvider.isEnglishLanguage()) {
                                    if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                                        this.region!!.selectedTownship!!.nameMmZawgyi + ", " + this.region!!.nameMmZawgyi
                                    } else {
                                        this.region!!.selectedTownship!!.nameMmUnicode + ", " + this.region!!.nameMmUnicode
                                    }
                                } else {
                                    this.region!!.selectedTownship!!.nameEn + ", " + this.region!!.nameEn
                                }
                            } else if (carConfigProvider.isEnglishLanguage()) {
                                if (carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                                    this.region!!.nameMmZawgyi
                                } else {
                                    this.region!!.nameMmUnicode
                                }
                            } else {
                                this.region!!.nameEn
                            }
                        this.binding.edtRegion.setText(adDivision)
                    }
                }
            }

            114 -> {
                // A usable result needs a component whose short name is non-empty. A cancel or a
                // missing component goes straight to saveDraftAndOpenProfile instead.
                if (resultCode == Activity.RESULT_OK && data != null && data.component != null && data.component!!.flattenToShortString().length > 0) {
                    val pm = this.packageManager
                    try {
                        val ai =
                            pm.getApplicationInfo(data.component!!.packageName, 128)
                        // The application label is used both for analytics and as the m tag for
                        // unlisted packages.
                        val appName = pm.getApplicationLabel(ai).toString()
                        this.analyticsTracker.trackShareAdEvent(appName)
                        // The URL is Conts.ItemUrl plus the ad's object id, or nothing when there
                        // is no ad, followed by an m tag. Listed package names map to fixed tags.
                        // Example: an unlisted app labelled "Mail" and user id "u1" give ItemUrl +
                        // id + "?m=Mail&u=u1&share=ad".
                        var url: String? = Conts.ItemUrl + if (this.ad != null) {
                            this.ad!!.getObjectId()
                        } else {
                            ""
                        }
                        url += when (data.component!!.packageName) {
                            "com.facebook.lite" -> "?m=Facebook"
                            "com.facebook.orca" -> "?m=Messenger"
                            "com.facebook.katana" -> "?m=Facebook"
                            "com.viber.voip" -> "?m=Viber"
                            "com.facebook.mlite" -> "?m=Messenger"
                            else -> "?m=" + appName
                        }

                        this.analyticsTracker.adInsertShareAlertClickShare(appName)
                        // The returned intent is started again with the link as its text extra, so
                        // the chosen app opens directly; its return arrives as request 115.
                        val shareIntent = data
                        val stringExtra =
                            if (this.user != null) url + "&u=" + this.user!!.id else url
                        shareIntent.putExtra("android.intent.extra.TEXT", stringExtra + "&share=ad")
                        this.startActivityForResult(shareIntent, 115)
                    } catch (e: PackageManager.NameNotFoundException) {
                        return
                    }
                } else {
                    this.saveDraftAndOpenProfile(this.finishAfterPost)
                }
            }

            // Returning from the share target ends the flow with saveDraftAndOpenProfile.
            115 -> this.saveDraftAndOpenProfile(this.finishAfterPost)
            // Passes a result back to the caller and closes the screen.
            200 -> {
                this.setResult(-1)
                this.finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }

    }

    /*
     * Drives the form for posting a new property ad or editing an existing one. onCreate reads the
     * incoming ad, photo URLs and title from the intent, loads the category config and current user,
     * and starts a location request. It fetches the coin balance only when none is cached, then sets
     * up views, binds listeners and registers observers, in that order. Coin balance, ad update, ad
     * post and image type results come back through AdInsertViewModel LiveData to handlers that take
     * the activity as an argument. Back navigation offers to save a draft, and companion functions act
     * on whichever activity instance is passed to them.
     */

    // region Initialization
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PropertyAdInsertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.post_ad)

        // A null result means a new ad, which is the only case where onBackPressed may offer a
        // draft.
        adModel = intent.getParcelableExtra("com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_AD")
        imageUrls = intent.getStringArrayListExtra(SELECTED_PHOTO_LIST_OLD_POST_AD_KEY)
        fromSavedState = intent.getBooleanExtra(SELECT_FROM_POST_AD_OLD_KEY, false)
        propertyTitle = intent.getStringExtra(SELECTED_SUBCATEGORY_DETAIL_FROM_MAIN_HOME_AD_INSERT_KEY)

        // A non-null config of any type other than PropertyConfig makes this cast throw.
        propertyConfig = carConfigProvider.getPropertyConfig() as PropertyConfig?

        user = userRepository.getCurrentUser()

        updateNextButton()

        locationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this)
        requestLocation(true)

        // A cached value of -1 is taken to mean no balance is known yet. The fetched result
        // reaches coinBalanceLiveData, whose observer is registered a few lines later. LiveData
        // still delivers that value because it sends the latest value to an observer when it
        // becomes active.
        if (carConfigProvider.getCurrentCoinBalance() == -1) {
            adInsertViewModel.fetchCoinBalance(user?.id, compositeDisposable)
        }

        // Views are set up before listeners are bound.
        setupViews()
        setupListeners()
        observeFloorState()
        observeRoomState()
        observePropertyState()
        observeSellerTypeState()
    }

    // endregion
    // region Nav
    override fun onBackPressed() {
        // The prompt appears only for a new ad and only when buildFilter() returns true. Otherwise
        // the default back behaviour runs. The button labels go through FontConverter only when
        // the font type equals 101 and FontEncoding allows conversion.
        if (adModel == null && buildAdDraft()) {

            com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
                .setMessage(
                    FontUtils.getInstance().getSpannableStringBuilder(
                        typeface,
                        getString(R.string.activity_classified_add_label_save_or_not_draft)
                    )
                )
                .setPositiveButton(
                    if ((carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI
                                && !MDetect.isUnicode())
                    ) Rabbit.uni2zg(getString(R.string.activity_classified_add_label_save))
                    else getString(R.string.activity_classified_add_label_save)
                ) { dialog, which -> onExitConfirmed(dialog, which) }
                .setNegativeButton(
                    if ((carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI
                                && !MDetect.isUnicode())
                    ) Rabbit.uni2zg(getString(R.string.activity_classified_add_label_not_save))
                    else getString(R.string.activity_classified_add_label_not_save)
                ) { dialog, which -> onExitCancelled(dialog, which) }
                .show()

        } else
            super.onBackPressed()
    }

    /**
     * The toolbar home button goes through onBackPressed, so it gets the same draft prompt, and
     * the event is reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // An empty grantResults array shows nothing. Request codes other than
        // REQUEST_CODE_PERMISSION fall through to the superclass.
        when (requestCode) {
            // Only a denied request needs handling here
            REQUEST_CODE_PERMISSION -> if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED)
                showPermissionSnackbar()
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    // endregion
    private fun observeSellerTypeState() {
        // Observes the coin balance result, despite the method's name.
        adInsertViewModel.coinBalanceLiveData.observe(this) { resource -> onCoinBalanceResult(resource) }
    }

    private fun observePropertyState() {
        // Observers are bound to this activity's lifecycle, so they stop when it is destroyed.
        adInsertViewModel.updateAdLiveData.observe(this) { resource -> handleUpdateResult(resource) }
    }

    private fun observeRoomState() {
        adInsertViewModel.postAdLiveData.observe(this) { resource -> handlePostAdResult(this, resource) }
    }

    private fun observeFloorState() {
        // Image type results are handed to onResourceStatus.
        adInsertViewModel.imageTypesLiveData.observe(this) { resource -> onResourceStatus(this, resource) }
    }

    /**
     * These helpers get the activity as a parameter because a companion object has no instance; as
     * members of the class they can still reach its private fields and binding.
     */
    companion object {
        /**
         * Positive button of the verification dialog: tracks the event, opens RequestOTPActivity
         * under request code 109, and records on the activity that it is waiting for verification
         * and whether to finish after posting.
         */
        private fun onVerifyPositive(
            activity: PropertyAdInsertActivity,
            verifyConfig: AdLimitVerifyUser?,
            finishActivityAfterPostWithoutVerify: Boolean,
            dialog: DialogInterface, which: Int
        ) {
            // The label is "Show" only when a config exists and verification can be skipped;
            // otherwise it is "Hide".
            activity.analyticsTracker.adInsertVerifyPhoneNumberClickVerify(if (verifyConfig != null && verifyConfig.skipable) "Show" else "Hide")
            activity.verifyPhoneNumberFirebaseEventTracker.logForceVerifyStart("ad_insert")
            val intent = Intent(activity, RequestOTPActivity::class.java)
            intent.putExtra("new user", false)
            intent.putExtra(
                "com.quatatra.app.ui.activity.RequestOTPActivity.ARGUMENT_SOURCE",
                "Ad Insert - Request Phone Number Verification Alert"
            )
            activity.startActivityForResult(intent, 109)
            activity.awaitingVerification = true
            activity.finishAfterPost = finishActivityAfterPostWithoutVerify
            dialog.dismiss()
        }

        /**
         * Negative button: records the cancel with both trackers and only closes the dialog,
         * leaving activity state untouched.
         */
        private fun onVerifyNegative(
            activity: PropertyAdInsertActivity,
            verifyConfig: AdLimitVerifyUser?,
            dialog: DialogInterface,
            which: Int
        ) {
            activity.verifyPhoneNumberFirebaseEventTracker.logForceVerifyCancel("ad_insert")
            activity.analyticsTracker.adInsertVerifyPhoneNumberClickCancel(if (verifyConfig != null && verifyConfig.skipable) "Show" else "Hide")
            dialog.dismiss()
        }

        /**
         * Skip path: shows a progress dialog and submits the given ad without verification, still
         * marking awaitingVerification true.
         */
        private fun onConfirmSubmitAd(
            activity: PropertyAdInsertActivity,
            adModel: AdModel,
            dialog: DialogInterface,
            which: Int
        ) {
            activity.analyticsTracker.adInsertVerifyPhoneNumberClickSkip()
            dialog.dismiss()
            activity.awaitingVerification = true
            DialogUtil.on().showProgressDialog(activity.typeface, activity)
            activity.submitAd(adModel)
        }

        /**
         * Runs when the dialog is dismissed without a button. It logs the same cancel events as
         * the negative button and dismisses the AlertDialog itself rather than the interface
         * passed in.
         */
        private fun onVerifyDismissed(
            activity: PropertyAdInsertActivity,
            verifyConfig: AdLimitVerifyUser?,
            alertDialog: AlertDialog,
            dialog: DialogInterface?
        ) {
            activity.verifyPhoneNumberFirebaseEventTracker.logForceVerifyCancel("ad_insert")
            activity.analyticsTracker.adInsertVerifyPhoneNumberClickCancel(if (verifyConfig != null && verifyConfig.skipable) "Show" else "Hide")
            alertDialog.dismiss()
        }

        /**
         * A null count is stored as is, and the Int itself is passed to getString as the format
         * argument.
         */
        private fun onBedroomCountSelected(activity: PropertyAdInsertActivity, count: Int?) {
            activity.bedroomDialog?.dismiss()
            activity.bedroomCount = count

            activity.binding.propertyType.edtBedroom.setText(
                activity.getString(
                    R.string.label_bedroom_count, count
                )
            )
        }

        private fun onBathroomCountSelected(activity: PropertyAdInsertActivity, count: Int?) {
            activity.bathroomDialog?.dismiss()
            activity.bathroomCount = count
            activity.binding.propertyType.edtBathroom.setText(
                activity.getString(
                    R.string.label_bathroom_count, count
                )
            )
        }

        private fun onBathroomClick(activity: PropertyAdInsertActivity, view: View) {
            // The config's bathroom limits are looked up by the current property type id. No
            // entry, or an inactive one, means no picker is shown.
            val bathroomMax =
                activity.propertyConfig?.data?.property?.bathroom?.get(activity.propertyType?.id)
            if (bathroomMax != null) {
                if (bathroomMax.active) {
                    val bathroomList = mutableListOf<Int>()
                    // The range is inclusive, so min 1 and max 4 give [1, 2, 3, 4]. If min is
                    // greater than max, the list is empty.
                    for (r in bathroomMax.min.rangeTo(bathroomMax.max)) {
                        bathroomList.add(r)
                    }
                    activity.showBathroomPicker(bathroomList)
                }
            }
        }

        /**
         * Endpoint label passed as the first argument of every API-response event.
         */
        private const val UPDATE_AD = "PUT /ads/{adId}"

        /*
         * Handles the server's answer to posting a property ad. A companion helper receives the activity
         * and the post call's Resource, hides the progress dialog and branches on the status. On success
         * it stores the new ad id, deducts coins, sends events to several analytics services, updates the
         * Parse user's ad counters, clears the draft and opens one follow-up screen. On error it
         * re-enables the post button, logs the failure and maps server status codes to dialogs or a toast.
         * Both paths read the activity's fields (ad, user, propertyConfig, categoryChanged,
         * finishAfterPost), so these must be set before the result is handled.
         */

        /**
         * Takes the activity as a parameter instead of capturing it, and does all its work through
         * that reference.
         */
        private fun handlePostAdResult(activity: PropertyAdInsertActivity, resource: Resource<*>) {
            // Hides the dialog only while the activity is not finishing. The status handling below
            // runs in either case.
            if (!activity.isFinishing) {
                DialogUtil.on().hideProgressDialog()
            }
            // Cast to a nullable response, so a SUCCESS with null data, or with isSuccess false,
            // does nothing except hide the dialog.
            val response = resource.data as PostAdResponseModel?
            when (resource.status) {
                Status.SUCCESS -> if (response?.isSuccess == true) {
                    activity.analyticsTracker.trackAPIResponse(
                        "POST /ads",
                        "success",
                        "200",
                        response.status.toString(),
                        response.message
                    )
                    val data = activity.ad
                    if (data == null) return
                    // The server's ad id is written before deductCoins and every event below, so
                    // all of them carry the new objectId.
                    data.objectId = response.adId
                    activity.deductCoins(data)
                    val catSlug = Utils.getCategorySlug(activity, data.category)
                    val subCatSlug: String? = Utils.getSubCategorySlug(
                        activity,
                        data.category,
                        data.subCategory
                    )
                    // Prices entered in lakhs are converted to the full amount
                    val price: Double = if (data.isLaks) {
                        (data.listPrice * Conts.LAKH_IN_NUMBER).toDouble()
                    } else {
                        // Otherwise the list price is used as is. For example, listPrice 25 gives
                        // 2500000.0 when isLaks is set and 25.0 when it is not.
                        data.listPrice.toDouble()
                    }
                    // All four car values are null for ads without car data.
                    val carBrand: String? = data.car?.brandId
                    val carBrandOth: String? = data.car?.customBrandName
                    val carModel: String? = data.car?.modelId
                    val carModelOth: String? = data.car?.customModelName
                    // Condition is "used" for preloved ads, else "new". The city id is sent as a
                    // string only when a user is loaded.
                    activity.firebaseEventTracker.adInsertEvent(
                        if (data.isPreloved) "used" else "new",
                        activity.user?.let { user -> "${user.cityId}" },
                        catSlug,
                        subCatSlug,
                        data.objectId,
                        "${data.category}",
                        data.fashion?.itemType
                    )
                    // Sends the converted price as a string, with "regular_install" as the install
                    // source.
                    AppsFlyerTracker.getInstance().trackAdInsert(
                        activity,
                        EventAfAdInsert(
                            "${data.category}",
                            activity.user?.id,
                            "$price",
                            data.title,
                            activity.user?.phone,
                            "regular_install"
                        )
                    )
                    // Stays null for ads without property data, so the insert event then carries
                    // no property details.
                    var adInsertProperty: AdInsertProperty? = null
                    val property = data.property
                    if (property != null) {
                        adInsertProperty = AdInsertProperty()
                        adInsertProperty.propertyType = property.type
                        adInsertProperty.propertySellerType = property.sellerType
                        // Length or width gives "Length*Width". The squareFeet check below runs
                        // afterwards and overrides it, so squareFeet wins when both are present.
                        val area = property.propertyArea
                        if (area?.length != null) {
                            adInsertProperty.propertyArea = "Length*Width"
                        } else if (area?.width != null) {
                            adInsertProperty.propertyArea = "Length*Width"
                        }
                        if (property.propertyArea?.squareFeet != null) {
                            adInsertProperty.propertyArea = "Square Feet"
                        }
                        // Hostel type is copied only when the ad has one.
                        if (property.hostel?.type != null) {
                            adInsertProperty.hostelType = property.hostel?.type
                        }
                        // Matches the ad's room type id against the configured list and stores the
                        // lowercase English name. The last matching entry wins, and no match
                        // leaves roomType null.
                        if (!data.property?.roomType.isNullOrEmpty()) {
                            val roomTypes = activity.propertyConfig?.data?.property?.roomTypes
                            if (!roomTypes.isNullOrEmpty()) {
                                roomTypes.forEach { roomType ->
                                    if (roomType.id == data.property?.roomType) {
                                        adInsertProperty.roomType =
                                            roomType.nameEn.lowercase()
                                    }
                                }
                            }
                        }
                    }
                    // A subCategory of -1 is sent as null, the price is formatted with
                    // formatPriceWithDecimal, and the motorbike property is always built even when
                    // every bike field is null.
                    activity.analyticsTracker.trackAdsInsertEvent(
                        AdInsertEvent(
                            "regular_install",
                            if (data.isPreloved) "used" else "new",
                            activity.user?.let { user -> "${user.cityId}" },
                            "${data.category}",
                            if (data.subCategory != -1) "${data.subCategory}" else null,
                            data.objectId,
                            data.fashion?.itemType,
                            Utils.formatPriceWithDecimal(price, false),
                            catSlug,
                            subCatSlug,
                            carBrand,
                            carBrandOth,
                            carModel,
                            carModelOth,
                            data.car?.subcategory,
                            "Off",
                            adInsertProperty,
                            MotorbikeProperty(
                                data.bike?.brandId,
                                data.bike?.modelId,
                                data.bike?.customBrandName,
                                data.bike?.customModelName
                            )
                        )
                    )
                    // Purchase events are sent only when the category was changed on this screen.
                    if (activity.categoryChanged) {
                        activity.activeInActiveAmplitudeEventTracker.trackBuyConfirm(
                            "Success",
                            catSlug,
                            data.coinAmount,
                            "Ad Insert"
                        )
                        activity.purchaseExtraAdFirebaseEventTracker.logPurchaseExtraAdConfirm(
                            "success",
                            catSlug
                        )
                    }
                    FacebookEventLogger(activity).logAddPaymentInfo(
                        response.isSuccess,
                        catSlug,
                        subCatSlug
                    )

                    // The saved draft is cleared only after a successful post.
                    activity.carConfigProvider.saveDraftAd(null)

                    // Only the inserted-ads counter matching the ad's condition grows by one
                    val currentUser = ParseUser.getCurrentUser()
                    // A missing Parse key reads as 0, so the first preloved post stores
                    // insertedUsedAds as 1. The other counters are written back with their current
                    // values.
                    if (currentUser != null) {
                        if (data.isPreloved) {
                            currentUser.put("insertedUsedAds",currentUser.getInt("insertedUsedAds") + 1)
                            currentUser.put("insertedNewAds",currentUser.getInt("insertedNewAds"))
                        } else {
                            currentUser.put("insertedUsedAds",currentUser.getInt("insertedUsedAds"))
                            currentUser.put("insertedNewAds",currentUser.getInt("insertedNewAds") + 1)
                        }

                        currentUser.put("soldUsedAds",currentUser.getInt("soldUsedAds"))
                        currentUser.put("soldNewAds",currentUser.getInt("soldNewAds"))


                        // Saved without waiting, and any exception goes to ignoreParseException,
                        // so the flow below never depends on the save.
                        currentUser.saveInBackground { e ->
                            ignoreParseException(e)
                        }
                    }


                    // Counts come from the activity's UserModel, not from the Parse user just
                    // updated above.
                    if (activity.user != null) {
                        activity.analyticsTracker.trackIdentify(
                            activity.user!!.insertedNewAds,
                            activity.user!!.insertedUsedAds,
                            activity.user!!.soldNewAds,
                            activity.user!!.soldUsedAds
                        )

                        // The count read before the increment drives the share check. With
                        // frequency 3, stored counts 0, 3 and 6 show the share dialog, so it can
                        // appear on the very first post.
                        val adPostCount = activity.carConfigProvider.getStoredCount()
                        activity.carConfigProvider.trimCache(adPostCount + 1)

                        // The bump dialog ends the flow, so neither the share dialog nor the
                        // profile opens.
                        if (activity.finishAfterPost) {
                            activity.showBumpSuccessDialog()
                            return
                        }

                        val config = activity.carConfigProvider.getShareAppAfterPost()
                        // The non-zero frequency check keeps the modulo from dividing by zero. The
                        // share dialog is never shown again once the app is marked as shared.
                        if (!activity.carConfigProvider.isUserLoggedIn() && config != null && config.frequency != 0 && adPostCount % config.frequency == 0) {
                            activity.showShareDialog()
                            return
                        }

                        // Reached only when neither dialog was shown. It saves the draft state and
                        // opens the profile.
                        activity.saveDraftAndOpenProfile(activity.finishAfterPost)
                    }
                }
                Status.ERROR -> {
                    // Re-enabled first so the user can retry, even when the error is null or no
                    // dialog follows.
                    activity.binding.btnPostAd.isEnabled = true
                    resource.error?.let {
                        // Turns the raw error into a model with an HTTP code, a server status and
                        // a message, all used below.
                        val model = ErrorResult.error(it)
                        activity.analyticsTracker.trackAPIResponse(
                            "POST /ads",
                            "fail",
                            model.httpResponseCode,
                            if (model.status != null) model.status.toString() else null,
                            model.message
                        )
                        // Every dialog and toast below needs the ad, so a null ad ends error
                        // handling after logging.
                        activity.ad?.let { data ->
                            if (activity.categoryChanged) {
                                // Computed here because the success path's slug is not in scope on
                                // this branch.
                                val catSlug =
                                    Utils.getCategorySlug(activity, data.category)
                                activity.activeInActiveAmplitudeEventTracker.trackBuyConfirm(
                                    "Fail",
                                    catSlug,
                                    data.coinAmount,
                                    "Ad Insert"
                                )
                                activity.purchaseExtraAdFirebaseEventTracker.logPurchaseExtraAdConfirm(
                                    "success",
                                    catSlug
                                )
                            }
                            // Status 203 asks for phone verification and passes the session token,
                            // so the post can be resumed afterwards.
                            if (model.status != null && model.status == 203) {
                                activity.showVerifyPhoneDialog(
                                    data,
                                    activity.user?.sessionToken,
                                    activity.finishAfterPost
                                )
                                return
                            } else if (model.status != null && model.status == 111) {

                                // Status 111 means the free live ads limit was exceeded. A failure
                                // event is logged before the limit screen opens.
                                activity.analyticsTracker.trackAdInsertFail(
                                    "Exceed Free Live Ads Limit",
                                    "${data.category}",
                                    Utils.getCategorySlug(activity, data.category)
                                )

                                activity.startAdInsertLimit(data, true)
                                return
                            } else if (model.status != null && model.status == 113) {
                                // Status 113 shows the suspended-user dialog for this ad.
                                activity.showSuspendUserDialog(data)
                                return
                            } else if (model.status != null && model.message != null && model.status == 107) {
                                // Status 107 shows the server's own message, but only when there
                                // is one.
                                activity.showMessage(model.message)
                                return
                            } else {
                                // Any other case falls back to a toast. It shows the server
                                // message when a status is present, otherwise the generic
                                // post-failed string.
                                Toast.makeText(
                                    activity,
                                    if (model.status != null) model.message else activity.getString(
                                        R.string.activity_classified_add_label_post_ad_unsuccessful
                                    ),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
                else -> {}
            }
        }

        /**
         * On success, images are submitted only when the location flag is set and carImageList and
         * replacedImageUris have equal sizes. On error, both post buttons are re-enabled, the
         * progress dialog is hidden and a toast is shown. An IOException shows the no_network
         * text, and other errors show their message, which may be null. Other statuses are
         * ignored.
         */
        private fun onResourceStatus(activity: PropertyAdInsertActivity, resource: Resource<*>) {
            when (resource.status) {
                Status.SUCCESS -> {
                    if (activity.hasLocationPermission) {
                        if (activity.adInsertViewModel.carImageList.size == activity.adInsertViewModel.replacedImageUris.size) {
                            activity.buildAndSubmitAd(activity.adInsertViewModel.imageTypesList)
                        }
                    }
                }

                Status.ERROR -> {
                    val error: Throwable? = resource.error
                    activity.binding.btnPostAd.isEnabled = (true)
                    activity.binding.btnEditAd.isEnabled = (true)
                    if (!activity.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    if (error is IOException) {
                        ToastUtils.show(
                            activity, activity.getString(R.string.no_network), activity.typeface
                        )
                    } else {
                        ToastUtils.show(activity, error?.message, activity.typeface)
                    }
                }
                else -> {}
            }
        }

        /**
         * The photos are shown in the adapter first, then the same list is passed to the view
         * model for upload.
         */
        private fun onPhotosSelected(activity: PropertyAdInsertActivity, list: List<String>) {
            activity.photoRecyclerViewAdapter.addImages(list)
            activity.adInsertViewModel.uploadImages(list)
        }

        private fun onShareConfirmed(
            alertDialog: AlertDialog, activity: PropertyAdInsertActivity, view: View
        ) {
            alertDialog.dismiss()
            activity.shareApp()
        }

        private fun onPhotoError(activity: PropertyAdInsertActivity, e: Throwable) {
            Toast.makeText(activity, "Wrong photo", Toast.LENGTH_LONG).show()
        }

        /**
         * Records the checkbox state with the cancel event before dismissing, then continues with
         * the stored finishAfterPost flag.
         */
        private fun onShareDeclined(
            activity: PropertyAdInsertActivity,
            checkBox: AppCompatCheckBox,
            alertDialog: AlertDialog,
            view: View
        ) {
            activity.analyticsTracker.adInsertShareAlertClickCancel(checkBox.isChecked)
            alertDialog.dismiss()
            activity.saveDraftAndOpenProfile(activity.finishAfterPost)
        }

        /**
         * Same steps as the not-now button, so cancelling the dialog and declining end in the same
         * place.
         */
        private fun onShareDialogCanceled(
            activity: PropertyAdInsertActivity,
            checkBox: AppCompatCheckBox,
            alertDialog: AlertDialog,
            di: DialogInterface
        ) {
            activity.analyticsTracker.adInsertShareAlertClickCancel(checkBox.isChecked)
            alertDialog.dismiss()
            activity.saveDraftAndOpenProfile(activity.finishAfterPost)
        }

        /**
         * The adapter is updated even with a null URL, but the view model's image at selectedIndex
         * changes only when a URL is present.
         */
        private fun onPhotoUrlReceived(activity: PropertyAdInsertActivity, s: String?) {
            activity.photoRecyclerViewAdapter.replaceImage(activity.adPhotoId, s)
            if (s != null) {
                activity.adInsertViewModel.replaceImage(s, activity.selectedIndex)
            }
        }

        /**
         * Must match the code used when requesting permission, or the denial snackbar never
         * appears.
         */
        private const val REQUEST_CODE_PERMISSION = 106
        private const val SELECTED_SUBCATEGORY_DETAIL_FROM_MAIN_HOME_AD_INSERT_KEY =
            "selected_sub_category_from_main_home_ad_insert"
        /**
         * When this extra is absent, fromSavedState defaults to false.
         */
        private const val SELECT_FROM_POST_AD_OLD_KEY = "select_from_post_ad_old_version"
        private const val SELECTED_PHOTO_LIST_OLD_POST_AD_KEY = "selected_photo_list_from_post_ad_old_version"

        /**
         * Ignores the clicked view and always opens the subcategory dialog.
         */
        private fun onPostButtonClick(activity: PropertyAdInsertActivity, v: View) {
            activity.showSubCategoryDialog()
        }

        /**
         * Hides the empty seller type error as soon as any option is checked. Which option was
         * chosen is ignored.
         */
        private fun onSellerTypeChecked(activity: PropertyAdInsertActivity, group: RadioGroup, checkedId: Int) {
            activity.binding.tvEmptySellerTypeError.gone()
        }

        private fun onToggleSellerTypeClick(activity: PropertyAdInsertActivity, v: View) {
            activity.saveDraftAndOpenProfile(activity.finishAfterPost)
        }

        /**
         * Null fixes are dropped, keeping the previous location.
         */
        private fun onLocationReceived(activity: PropertyAdInsertActivity, location: Location?) {
            if (location != null) {
                activity.location = location
            }
        }

        /**
         * Stores the checkbox's current checked state in carConfigProvider.
         */
        private fun onCheckBoxClick(activity: PropertyAdInsertActivity, checkbox: AppCompatCheckBox, v: View) {
            activity.carConfigProvider.setBooleanFlag(checkbox.isChecked)
        }

        /**
         * Opens the image picker whatever isLoading holds, including null.
         */
        private fun onLoadingChanged(activity: PropertyAdInsertActivity, isLoading: Boolean?) {
            activity.openImagePickerWithLimit()
        }

        /**
         * Shows a fixed message and discards the exception's details.
         */
        private fun showWrongPhotoError(activity: PropertyAdInsertActivity, e: Throwable) {
            Toast.makeText(activity, "Wrong photo", Toast.LENGTH_LONG).show()
        }

        private fun ignoreParseException(e: ParseException) {
        }

        /**
         * Differs from resizeSelectedPhoto only in declaring a non-null return type, so a null
         * result from resizeImage would throw here.
         */
        private fun resizePhoto(activity: PropertyAdInsertActivity, path: String): String =
            Utils.Image.resizeImage(activity, path, true)

        private fun resizeSelectedPhoto(
            activity: PropertyAdInsertActivity,
            path: String
        ): String? = Utils.Image.resizeImage(activity, path, true)
    }
}
