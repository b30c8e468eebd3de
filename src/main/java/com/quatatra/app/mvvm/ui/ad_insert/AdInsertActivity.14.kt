/*
 * Handles the results that drive the ad posting and editing screen: loaded motorbike brands, the
 * user's coin balance and the response to an ad update, each delivered as a Resource whose status
 * picks the branch. It also builds the property section from a PropertyConfiguration. The ad being
 * edited (editingAd) or a saved draft (draftAd) supplies the prefilled values; the draft wins for
 * motorbike data and the property type match, while the edited ad wins for validation rules.
 * setupPropertyForm reads selectedSubCategory, propertyConfiguration and both ads, so these must
 * be set before it runs; it then writes isSale, propertyType and validationField before calling
 * bindAdFields and hideUnusedFieldViews. Every network outcome is also reported to
 * analyticsTracker, with a success or fail outcome label.
 */
package com.quatatra.app.mvvm.ui.ad_insert

import android.view.View
import android.widget.Toast
import app.analytics.AnalyticsTracker
import app.repository.AppPreferences
import repository.UserRepository
import ads.AdRepository
import com.facebook.j_2
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.DraftAdModel
import com.quatatra.app.data.model.UpdateAdResultModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.bump_ads.CoinBalance
import com.quatatra.app.data.model.property.PropertyConfiguration
import com.quatatra.app.data.model.property.PropertyType
import com.quatatra.app.data.model.property.PropertyTypeValidationField
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.TextWatcher
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.motorbike.Motorbike
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeBrand
import com.quatatra.app.mvvm.ui.filter.ShoeSizeAdapter
import com.quatatra.app.mvvm.ui.motorbike.MotorbikeBrandListAdapter
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import javax.inject.Inject
import location.LocationClient

class AdInsertActivity : AdInsertBaseActivity(), SelectionBottomSheet.ItemSelectedListener {
  /**
   * Injected before use like the other lateinit fields here; reading any of them earlier throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var adInsertService: UserRepository

  @Inject lateinit var motorbikeHelper: MotorbikeBrandListAdapter

  @Inject lateinit var dialogHelper: ShoeSizeAdapter

  /**
   * Internal rather than private; every handler below sends its API outcome here.
   */
  @Inject
  internal lateinit var analyticsTracker: AnalyticsTracker

  /**
   * handleCategories writes the latest coin balance here, including 0 when the response has no
   * usable result.
   */
  @Inject lateinit var adRepository: AppPreferences

  /**
   * A non-null value lets handleTownships act on an update response, and it takes priority over
   * draftAd when choosing property validation rules.
   */
  private var editingAd: AdModel? = null
  /**
   * When it holds bike data, this prefills the motorbike form ahead of editingAd, and its property
   * type overrides the edited ad's type match.
   */
  private var draftAd: DraftAdModel? = null
  private var originalAd: AdModel? = null
  private var currentUser: UserModel? = null
  private var adSubmitted: Boolean = false
  private var selectedSubCategory: CategoriesModel.SubCategoryModel? = null
  /**
   * When true, update results are also reported as a Change Category purchase, using the ad's
   * coinAmount.
   */
  private var categoryChanged = false
  private var selectedCategory: CategoriesModel.CategoryModel? = null
  private var isPosted = false
  private var categoryId: Int = 0
  private var categorySlug: String? = null

  private var propertyConfiguration: PropertyConfiguration? = null
  /**
   * Set to true for the for-sale slug and false for for-rent; any other slug leaves it as it was,
   * which is null until one of those slugs matches.
   */
  private var isSale: Boolean? = null
  /**
   * These are the rules for the chosen property type, and they also feed hasAreaWidth.
   */
  private var validationField: PropertyTypeValidationField? = null

  private var propertyType: PropertyType? = null

  // true when the validation field defines an area width, otherwise null
  private val hasAreaWidth: Boolean?
    get() = if (validationField?.area?.width != null) true else null

  private var maxImageCount: Int = 0

  private var adLoader: LocationClient? = null

  private var pendingUrl: String? = null

  private var callbackManager: j_2? = null

  @Inject lateinit var adsRepository: AdRepository

  /**
   * Fills the brand adapter and then decides whether the brand list or the bike form is shown;
   * LOADING and other statuses change nothing.
   */
  private fun onBrandsLoaded(activity: AdInsertActivity, resource: Resource<Motorbike>) {
    when (resource.status) {
      Status.SUCCESS -> {
        val motorbike = resource.data
        if (motorbike?.brand != null) {
          // This cast assumes the brand list is a MutableList at runtime and throws
          // ClassCastException if it is not.
          activity.motorbikeBrandAdapter.setBrands(motorbike.brand as MutableList<MotorbikeBrand>)
        }

        // If draft has bike data, fill the form
        if (activity.draftAd != null && activity.draftAd!!.bike != null) {
          // Draft bike data is checked first, so a draft overrides the edited ad. Either way the
          // brand list is skipped and the form opens prefilled with price and the preloved flag.
          activity.binding.parentMotorbike.brandListLayout.visibility = View.GONE
          activity.binding.parentMotorbike.bikeFormLayout.visibility = View.VISIBLE
          activity.fillMotorbikeForm(
            activity.draftAd!!.bike!!,
            activity.draftAd!!.listPrice,
            activity.draftAd?.preloved
          )
        } else if (activity.editingAd != null && activity.editingAd!!.bike != null) {
          activity.binding.parentMotorbike.brandListLayout.visibility = View.GONE
          activity.binding.parentMotorbike.bikeFormLayout.visibility = View.VISIBLE
          activity.fillMotorbikeForm(activity.editingAd!!.bike!!, activity.editingAd!!.listPrice, activity.editingAd!!.isPreloved)
        } else {
          // With no bike data in a draft or an edited ad, the user starts by picking a brand.
          activity.binding.parentMotorbike.brandListLayout.visibility = View.VISIBLE
          activity.binding.parentMotorbike.bikeFormLayout.visibility = View.GONE
        }
      }
      // On error both panels are hidden, so neither the list nor the form is visible.
      Status.ERROR -> {
        activity.binding.parentMotorbike.brandListLayout.visibility = View.GONE
        activity.binding.parentMotorbike.bikeFormLayout.visibility = View.GONE
      }
      else -> {}
    }
  }

  /**
   * Returns to brand picking by showing the list and hiding the form.
   */
  private fun onRetryClick(activity: AdInsertActivity, view: View) {
    activity.binding.parentMotorbike.brandListLayout.visibility = View.VISIBLE
    activity.binding.parentMotorbike.bikeFormLayout.visibility = View.GONE
  }

  /**
   * Stores the coin balance from a balance response. Because balance starts at 0, any SUCCESS
   * without status 200 and a result still overwrites the stored balance with 0; for example, data
   * with status 500 stores 0. ERROR only reports to analytics and leaves the stored balance as it
   * was.
   */
  private fun handleCategories(activity: AdInsertActivity, resource: Resource<CoinBalance>) {
    when (resource.status) {
      Status.SUCCESS -> {
        var balance = 0
        val coinBalance = resource.data
        if (coinBalance != null && coinBalance.status == 200 && coinBalance.result != null) {
          activity.analyticsTracker.trackApiResponseFailure(
            "GET /coin/user/{userId}/balance",
            "success",
            "200",
            coinBalance.status.toString(),
            coinBalance.message
          )
          balance = coinBalance.result!!.balance
        }
        activity.adRepository.currentCoinBalance = balance
      }
      Status.ERROR -> {
        val throwable = resource.error
        if (throwable != null) {
          // ErrorResult turns the throwable into an HTTP code, a status and a message; a null
          // status is sent as null rather than the text "null".
          val error = ErrorResult.error(throwable)
          activity.analyticsTracker.trackApiResponseFailure(
            "GET /coin/user/{userId}/balance",
            "fail",
            error.httpResponseCode,
            if (error.status != null) error.status.toString() else null,
            error.message
          )
        }
      }
      else -> {}
    }
  }

  /**
   * Switches the screen to the property layout and hides the four other category layouts, then
   * configures the property types, validation rules and field listeners.
   */
  private fun setupPropertyForm() {
    binding.commonCategoryLayout.visibility = View.GONE
    binding.carCategoryLayout.visibility = View.GONE
    binding.motorbikeCategoryLayout.visibility = View.GONE
    binding.fashionCategoryLayout.visibility = View.GONE
    binding.propertyCategoryLayout.visibility = View.VISIBLE

    // Select the second option by default
    binding.parentPropertyLayout.propertySpinner.setSelection(1)

    // Determine sale/rent from subcategory slug
    val subCategorySlug: String? =
      if (selectedSubCategory?.slug != null)
        // A chosen subcategory wins over the edited ad's stored category, so changing subcategory
        // while editing also switches between sale and rent.
        selectedSubCategory!!.slug
      else if (editingAd != null)
        Utils.getSubCategorySlug(this, editingAd!!.category, editingAd!!.subCategory)
      else
        null

    var propertyTypes: List<PropertyType>? = null
    // Any slug other than these two leaves propertyTypes null. That hides the type picker and
    // keeps the previous isSale.
    if ("for-sale" == subCategorySlug) {
      // For Sale → saleType list
      propertyTypes = propertyConfiguration?.propertyTypes?.saleType
      isSale = true
    } else if ("for-rent" == subCategorySlug) {
      // For Rent → rentType list
      propertyTypes = propertyConfiguration?.propertyTypes?.rentType
      isSale = false
    }

    if (propertyTypes != null) {
      binding.parentPropertyLayout.propertyTypeLayout.visibility = View.VISIBLE

      // Both loops can match. The draft loop runs second, so its type replaces the edited ad's.
      // When nothing matches, propertyType keeps its earlier value.
      if (editingAd?.property?.type != null) {
        for (pt in propertyTypes) {
          if (pt.id == editingAd?.property?.type) {
            propertyType = pt
            break
          }
        }
      }

      if (draftAd?.property?.type != null) {
        for (pt in propertyTypes) {
          if (pt.id == draftAd?.property?.type) {
            propertyType = pt
            break
          }
        }
      }

      // propertyAdapter must already be set; otherwise the !! throws. The matched type is passed
      // so the adapter can mark it.
      propertyAdapter!!.setPropertyTypes(propertyTypes, propertyType)
    } else {
      binding.parentPropertyLayout.propertyTypeLayout.visibility = View.GONE
    }

    // Rules come from the edited ad's type, or from the draft's type if no ad is being edited. For
    // example, editing a condo ad picks propertyValidation.condo even when a draft says land. An
    // unrecognised type leaves validationField unchanged, and a missing propertyValidation sets it
    // to null.
    if (editingAd != null) {
      when (editingAd?.property?.type) {
        "apartment" ->
          validationField = if (propertyConfiguration?.propertyValidation != null)
            propertyConfiguration?.propertyValidation?.apartment
          else
            null
        "condo" ->
          validationField = if (propertyConfiguration?.propertyValidation != null)
            propertyConfiguration?.propertyValidation?.condo
          else
            null
        "hostel" ->
          validationField = if (propertyConfiguration?.propertyValidation != null)
            propertyConfiguration?.propertyValidation?.hostel
          else
            null
        "house" ->
          validationField = if (propertyConfiguration?.propertyValidation != null)
            propertyConfiguration?.propertyValidation?.house
          else
            null
        "land" ->
          validationField = if (propertyConfiguration?.propertyValidation != null)
            propertyConfiguration?.propertyValidation?.land
          else
            null
        "room" ->
          validationField = if (propertyConfiguration?.propertyValidation != null)
            propertyConfiguration?.propertyValidation?.room
          else
            null
        else -> {}
      }
      // Runs only when an edited or draft ad exists, after the type and rules are settled, so the
      // prefilled fields see the final validationField.
      bindAdFields()
    } else if (draftAd != null) {
      if (draftAd?.property?.type != null) {
        when (draftAd?.property?.type) {
          "apartment" ->
            validationField = if (propertyConfiguration?.propertyValidation != null)
              propertyConfiguration?.propertyValidation?.apartment
            else
              null
          "condo" ->
            validationField = if (propertyConfiguration?.propertyValidation != null)
              propertyConfiguration?.propertyValidation?.condo
            else
              null
          "hostel" ->
            validationField = if (propertyConfiguration?.propertyValidation != null)
              propertyConfiguration?.propertyValidation?.hostel
            else
              null
          "house" ->
            validationField = if (propertyConfiguration?.propertyValidation != null)
              propertyConfiguration?.propertyValidation?.house
            else
              null
          "land" ->
            validationField = if (propertyConfiguration?.propertyValidation != null)
              propertyConfiguration?.propertyValidation?.land
            else
              null
          "room" ->
            validationField = if (propertyConfiguration?.propertyValidation != null)
              propertyConfiguration?.propertyValidation?.room
            else
              null
          else -> {}
        }
      }
      bindAdFields()
    }

    // Runs on every path, including a fresh ad with no validation rules.
    hideUnusedFieldViews()

    // Setup TextChangeListener
    binding.parentPropertyLayout.editTextFloor
      .addTextChangedListener(
        TextWatcher(
          binding.parentPropertyLayout.textViewFloorError
        )
      )
    binding.parentPropertyLayout.editTextBedroom
      .addTextChangedListener(
        TextWatcher(
          binding.parentPropertyLayout.textViewBedroomError
        )
      )
    binding.parentPropertyLayout.editTextBathroom
      .addTextChangedListener(
        TextWatcher(
          binding.parentPropertyLayout.textViewBathroomError
        )
      )
    binding.parentPropertyLayout.editTextHostelType
      .addTextChangedListener(
        TextWatcher(
          binding.parentPropertyLayout.textViewHostelTypeError
        )
      )
    binding.parentPropertyLayout.editTextRoomType
      .addTextChangedListener(
        TextWatcher(
          binding.parentPropertyLayout.textViewRoomTypeError
        )
      )
    binding.parentPropertyLayout.editTextLength
      .addTextChangedListener(
        TextWatcher(
          binding.parentPropertyLayout.textViewLengthError
        )
      )
    binding.parentPropertyLayout.editTextWidth
      .addTextChangedListener(
        TextWatcher(
          binding.parentPropertyLayout.textViewWidthError
        )
      )
    binding.parentPropertyLayout.editTextSquareFeet
      .addTextChangedListener(
        TextWatcher(
          binding.parentPropertyLayout.textViewSquareFeetError
        )
      )
    binding.parentPropertyLayout.editTextPropertyTitle
      .addTextChangedListener(
        TextWatcher(
          binding.parentPropertyLayout.textViewPropertyTitleError
        )
      )
    binding.parentPropertyLayout.editTextPrice
      .addTextChangedListener(
        TextWatcher(
          binding.parentPropertyLayout.textViewPriceError
        )
      )

    // Setup warranty radio listener on the property layout
    binding.parentPropertyLayout.warrantyRadioGroup.setOnCheckedChangeListener { group, checkedId ->
      hideWarrantyLayout(
        this,
        group,
        checkedId
      )
    }
  }

  /**
   * Processes the result of updating an existing ad (PUT /ads/{adId}): it reports the outcome,
   * updates coins, and then shares, closes or shows a failure.
   */
  private fun handleTownships(
    activity: AdInsertActivity,
    resource: Resource<UpdateAdResultModel>
  ) {
    // The progress dialog is hidden before the status is checked, so it closes for every outcome;
    // the call is skipped when the activity is already finishing.
    if (!activity.isFinishing) {
      DialogUtil.on().hideProgressDialog()
    }
    val model = resource.data
    when (resource.status) {
      Status.SUCCESS -> {
        // Success is acted on only when the body reports isSuccess and an ad is being edited; any
        // other success response does nothing beyond closing the dialog.
        if (model != null && model.isSuccess && activity.editingAd != null) {
          activity.analyticsTracker.trackApiResponseFailure(
            "PUT /ads/{adId}",
            "success",
            "200",
            model.status.toString(),
            model.message
          )
          activity.analyticsTracker.trackMessage(model.message)
          activity.getFirebaseEventTracker().adEdit("success")
          // Track change category success in amplitude and firebase
          if (activity.categoryChanged) {
            val categoryAmplitude = Utils.getCategorySlug(
              activity,
              activity.editingAd!!.category
            )
            activity
              .getActiveInActiveAmplitudeEventTracker()
              .trackBuyConfirm(
                "Success",
                categoryAmplitude,
                activity.editingAd!!.coinAmount,
                "Change Category"
              )
            activity.getPurchaseExtraAdFirebaseEventTracker()
              .trackChangeCategory("success", categoryAmplitude)
          }
          // Coins are deducted before the toast and before the screen is left or shared.
          activity.deductPaidAdCoins(activity.editingAd!!)
          Toast.makeText(activity, model.message, Toast.LENGTH_SHORT).show()
          // With sharing switched on, shareToFacebook takes over and the activity is not finished
          // here. Otherwise result code 101 is returned to the caller and the screen closes.
          if (activity.binding.shareOnFacebookWallSwitch.isChecked) {
            activity.shareToFacebook(activity.editingAd!!)
          } else {
            activity.setResult(101)
            activity.finish()
          }
        }
      }
      Status.ERROR -> {
        // The update button is re-enabled on every error, so the user can try again.
        activity.binding.updateButton.isEnabled = true
        val throwable = resource.error
        if (throwable != null) {
          val error = ErrorResult.error(throwable)
          activity.analyticsTracker.trackApiResponseFailure(
            "PUT /ads/{adId}",
            "fail",
            error.httpResponseCode,
            if (error.status != null) error.status.toString() else null,
            error.message
          )
          activity.analyticsTracker.trackMessage(error.message)
          if (activity.editingAd != null) {
            // Track change category fail in amplitude and firebase
            if (activity.categoryChanged) {
              val categoryAmplitude = Utils.getCategorySlug(
                activity,
                activity.editingAd!!.category
              )
              activity
                .getActiveInActiveAmplitudeEventTracker()
                .trackBuyConfirm(
                  "Fail",
                  categoryAmplitude,
                  activity.editingAd!!.coinAmount,
                  "Change Category"
                )
              activity.getPurchaseExtraAdFirebaseEventTracker()
                .trackChangeCategory("fail", categoryAmplitude)
            }
            // Status 111 opens the ad insert limit screen and 112 shows the paid-ad edit alert.
            // Any other status shows the server message in a toast, or a generic failure string
            // when the status is null. Failures only surface to the user when an ad is being
            // edited.
            if (error.status == 111) {
              activity.openAdInsertLimit(activity.editingAd!!, false)
            } else if (error.status == 112) {
              activity.showEditPaidAdAlert()
            } else {
              Toast
                .makeText(
                  activity,
                  if (error.status != null)
                    error.message
                  else
                    activity.getString(R.string.activity_classified_add_label_post_ad_unsuccessful),
                  Toast.LENGTH_SHORT
                ).show()
            }
          }
        }
      }
      else -> {}
    }
  }

  companion object
}
