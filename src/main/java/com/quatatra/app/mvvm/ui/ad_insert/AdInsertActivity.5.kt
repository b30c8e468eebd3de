/*
 * Collects the details of one classified ad on a single screen and copies them from the inherited
 * binding into an AdModel, with a separate fill method for fashion, motorbike and property ads and
 * a restore method for car ads. Each fill method writes into the AdModel it is given, and reads
 * the selection fields that the pickers and bottom sheets set on this activity. Posting and
 * updating share one sequence: validateAll, disable the button, show a progress dialog, then hand
 * the adapter's images to viewModel.uploadImages. Paid ads subtract their coin amount from the
 * stored balance, and a success dialog ends the screen.
 */
package com.quatatra.app.mvvm.ui.ad_insert

import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ab.AdRepository
import app.analytics.ForceVerifyAnalytics
import app.analytics.PurchaseExtraAdAnalytics
import app.repository.AppPreferences
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.AlgoliaAdsModel
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.Fashion
import com.quatatra.app.data.model.car_model.Car
import com.quatatra.app.data.model.car_model.CarBrandModel
import com.quatatra.app.data.model.car_model.CarConfigModel
import com.quatatra.app.data.model.car_model.CustomCarBrand
import com.quatatra.app.data.model.property.Division
import com.quatatra.app.data.model.property.Hostel
import com.quatatra.app.data.model.property.Property
import com.quatatra.app.data.model.property.PropertyType
import com.quatatra.app.data.model.property.Room
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.motorbike.Bike
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeBrand
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeModel
import com.quatatra.app.mvvm.ui.ad_insert.category_selection.SelectCategoryActivity
import com.quatatra.app.mvvm.ui.filter.ShoeSizeAdapter
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import com.quatatra.app.mvvm.utils.replaceNumber
import com.quatatra.app.ui.activity.applyTypefaceRecursively
import com.quatatra.app.ui_kotlin.view.activity.DivisionActivity

class AdInsertActivity : AdInsertBaseActivity(), SelectionBottomSheet.ItemSelectedListener {

    /**
     * Set to true just before the image upload starts, in both the post path and the update path.
     */
    private var awaitingImageUpload = false

    /**
     * Supplies the typeface setting, the language flag and the coin balance used in this class,
     * and stores the coin balance after deductPaidAdCoins.
     */
    lateinit var adRepository: AppPreferences
    lateinit var adConfig: PurchaseExtraAdAnalytics
    lateinit var adPreferences: ForceVerifyAnalytics
    lateinit var adRepo: AdRepository
    lateinit var dialogHelper: ShoeSizeAdapter

    /**
     * onUpdateClicked does nothing while this is null, so an update needs an ad to edit.
     */
    private var editingAd: AdModel? = null
    private var selectedCategory: CategoriesModel.CategoryModel? = null
    private var selectedSubCategory: CategoriesModel.SubCategoryModel? = null
    private var selectedDivision: Division? = null
    private var isSale: Boolean? = null
    private var propertyType: PropertyType? = null
    private var selectedImagePath: String? = null
    private var pendingUrl: String? = null
    private var carBrand: CarBrandModel? = null
    private var suggestedCarModel: CarBrandModel.CarSuggestedModel? = null
    private var carModel: CarBrandModel.CarModel? = null
    /**
     * Holds the free-text brand, model and year for a car whose brandId is "other"; bindCarDetails
     * builds it from the saved Car.
     */
    private var customCarBrand: CustomCarBrand? = null
    private var selectedMotorbikeBrand: MotorbikeBrand? = null
    private var motorbikeModel: MotorbikeModel? = null
    /**
     * When set, fillVehicleDetails stores both bike ids as "other" and builds the title from this
     * object instead of the picked brand and model.
     */
    private var customMotorbikeBrand: CustomCarBrand? = null
    private var fashionType: Fashion.Type? = null
    /**
     * Index of the tapped image in the adapter's list; indexOf gives -1 when the path is not in
     * that list, and the value keeps its old one when the list is empty.
     */
    private var selectedImagePosition: Int = 0
    private val colors: MutableList<String> = ArrayList()
    private val sizes: MutableList<String> = ArrayList()
    private val selectedShoeSizes: MutableList<Float> = ArrayList()
    /**
     * room and hostel are filled step by step and are attached to the property only once their
     * required fields are set.
     */
    private var room: Room = Room()
    private var hostel: Hostel = Hostel()

    /**
     * Shows a dialog that can't be cancelled and whose OK button finishes the activity, so leaving
     * the screen requires the tap. The balance is read when the dialog is built, so
     * deductPaidAdCoins must run first for the shown amount to include the deduction.
     */
    private fun showBumpSuccessDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.dialog_successful_bump_ads, null)

        appTypeface?.let { view.applyTypefaceRecursively(it) }

        val message = view.findViewById<TextView>(R.id.textViewBumpSuccessful)
        val amount = view.findViewById<TextView>(R.id.textViewCoinAmount)
        // The shared bump-success layout has an expiry-date row that this dialog hides.
        view.findViewById<TextView>(R.id.textViewExpireDate).visibility = View.GONE
        val ok = view.findViewById<TextView>(R.id.textViewOk)
        val bumpAdsSuccessImageView = view.findViewById<ImageView>(R.id.imageViewBumpAds)
        val coinImageView = view.findViewById<ImageView>(R.id.imageViewCoinIcon)

        message.setText(R.string.label_successful_ad_insert)

        builder.setView(view)
        val alertDialog = builder.create()
        // Back and outside taps are ignored, so finish() runs only through the OK button.
        alertDialog.setCancelable(false)
        alertDialog.show()

        Utils.Image.setImage(
            this@AdInsertActivity,
            R.drawable.paid_ad_insert_success,
            bumpAdsSuccessImageView,
            y2.c_2().d()
        )
        Utils.Image.setImage(
            this@AdInsertActivity,
            R.drawable.ic_coin,
            coinImageView,
            y2.c_2().d()
        )

        // Example: with 500 coins stored and a paid ad of 100 already deducted, this reads 400,
        // which Utils.formatPrice turns into text.
        val coinAmount = adRepository.currentCoinBalance
        amount.text = Utils.formatPrice(coinAmount, true)

        ok.setOnClickListener { finish() }
    }

    /**
     * Builds a new Fashion object on each call, so no old fashion data carries over. Empty colour,
     * size and shoe-size lists are left unset rather than stored as empty.
     */
    private fun fillFashionDetails(ad: AdModel) {
        val fashion: AlgoliaAdsModel.Fashion = AlgoliaAdsModel.Fashion()
        fashionType?.let { type ->
            fashion.setItemType(type.id)
        }

        binding?.let {
            //check for colors
            if (!colors.isEmpty()) {
                fashion.colors = colors
            }

            //check for sizes
            if (!sizes.isEmpty()) {
                fashion.clothSizes = sizes
            }

            //shoe size
            if (!selectedShoeSizes.isEmpty()) {
                fashion.shoeSizesInUs = selectedShoeSizes
            }

            // When typeface equals 102, the title is stored through pe.b_2.b and the typed text
            // becomes titleUnicode; otherwise the typed text is the title and pe.b_2.c fills
            // titleUnicode. An empty title leaves both untouched.
            if (it.parentFashion.editTextTitle.text.toString().length > 0) {
                if (adRepository.typeface == 102) {
                    ad.setTitle(pe.b_2.b(it.parentFashion.editTextTitle.text.toString()))
                    ad.titleUnicode = (it.parentFashion.editTextTitle.text.toString())
                } else {
                    ad.setTitle(it.parentFashion.editTextTitle.text.toString())
                    ad.titleUnicode =
                        pe.b_2.c(it.parentFashion.editTextTitle.text.toString())
                }
            }

            if (it.parentFashion.editTextPrice.text.toString().length > 0) {
                ad.listPrice = replaceNumber(it.parentFashion.editTextPrice.text.toString()).toDouble()
            }
            // The price counts as lakhs when the text holds a dot or the unit spinner is at
            // position 1; for example, "1.5" with the spinner at 0 still gives true.
            ad.setLaks(
                it.parentFashion.editTextPrice.text.toString().contains(".") ||
                    it.parentFashion.spinnerPriceUnit.getSelectedItemPosition() == 1
            )
            ad.preloved = it.parentFashion.checkBoxPreloved.isChecked
        }
        // The fashion object is attached even when binding is null, in which case it carries only
        // the item type.
        ad.fashion = fashion
    }

    /**
     * A null path is ignored. Otherwise the path is remembered and the picker is opened, so the
     * chosen image can replace this one.
     */
    private fun onSelectedImageChanged(path: String?) {
        if (path != null) {
            selectedImagePath = path
            if (!photosRecyclerViewAdapter.images.isEmpty()) {
                selectedImagePosition = photosRecyclerViewAdapter.images.indexOf(path)
            }
            openImagePicker()
        }
    }

    /**
     * Three blocks run in order: the picked model sets ids and year, a custom brand overwrites the
     * ids with "other" and sets its own title, and a picked brand plus model sets the title when
     * the year text is not empty. If both a custom brand and a picked brand with model exist, the
     * later title wins.
     */
    private fun fillVehicleDetails(ad: AdModel) {
        val bike: Bike = Bike()

        motorbikeModel?.let {
            bike.modelId = it.id
            bike.brandId = it.brandId
            bike.productionYear =
                replaceNumber(binding!!.parentMotorbike.textViewYear.text.toString()).toInt()
            // A model whose id is "other" keeps its name as the custom model name.
            if ("other" == it.id) {
                bike.customModelName = it.name
            }
        }

        customMotorbikeBrand?.let { customCarBrand ->
            bike.modelId = "other"
            bike.brandId = "other"
            bike.productionYear =
                replaceNumber(binding!!.parentMotorbike.textViewYear.text.toString()).toInt()
            bike.customBrandName = customCarBrand.brand
            bike.customModelName = customCarBrand.model
            // This title takes the year from the custom brand object, not from textViewYear.
            val carTitle = getString(
                R.string.label_selected_car_brand_model_year,
                customCarBrand.brand,
                customCarBrand.model,
                customCarBrand.year
            )
            ad.setTitle(carTitle)
            ad.titleUnicode = (pe.b_2.c(carTitle))
        }

        selectedMotorbikeBrand?.let { brand ->
            motorbikeModel?.let { model ->
                if (binding!!.parentMotorbike.textViewYear.text.toString().length > 0) {
                    val title = getString(
                        R.string.label_selected_car_brand_model_year,
                        brand.name,
                        model.name,
                        binding!!.parentMotorbike.textViewYear.text.toString()
                    )
                    // Same typeface-102 switch as the fashion title: it decides which of title and
                    // titleUnicode gets the converted text.
                    if (adRepository.typeface == 102) {
                        ad.setTitle(pe.b_2.b(title))
                        ad.titleUnicode = title
                    } else {
                        ad.setTitle(title)
                        ad.titleUnicode = pe.b_2.c(title)
                    }
                }
            }
        }

        // The price is worked out from the two price fields after the bike is attached.
        ad.bike = bike
        // The lakhs field is multiplied by 100000; for example, "3" gives 300000.0, and an empty
        // field gives 0.0.
        val thousandPart =
            if (binding!!.parentMotorbike.editTextPriceLakhs.text.toString().length > 0)
                replaceNumber(binding!!.parentMotorbike.editTextPriceLakhs.text.toString()).toDouble() * 100000
            else 0.0
        val lakPart: Int
        if (binding!!.parentMotorbike.editTextPriceThousands.text.toString().length > 0) {
            // Without a dot, the thousands field is scaled by 10000 in English and by 1000
            // otherwise: "5" gives 50000 or 5000, so lakhs "3" plus thousands "5" in English is
            // 350000.
            if (!binding!!.parentMotorbike.editTextPriceThousands.text.toString().contains(".")) {
                lakPart = if (adRepository.isEnglishLanguage)
                    binding!!.parentMotorbike.editTextPriceThousands.text.toString().toInt() * 10000
                else
                    binding!!.parentMotorbike.editTextPriceThousands.text.toString().toInt() * 1000
            } else {
                // With a dot, the part before it is scaled by 10000 and the part after it by 1000:
                // "2.5" gives 20000 + 5000 = 25000.
                val listPrices = binding!!.parentMotorbike.editTextPriceThousands.text.toString().split(".")
                lakPart = if (listPrices.size > 1) listPrices[0]
                    .toInt() * 10000 + listPrices[1]
                    .toInt() * 1000 else 0
            }
        } else {
            lakPart = 0
        }
        ad.listPrice = (thousandPart + lakPart).toDouble()
        // The price is stored as an absolute amount, so the lakhs flag is set to false.
        ad.setLaks(false)
        ad.preloved = binding!!.parentMotorbike.checkBoxPreloved.isChecked
    }

    /**
     * Does nothing for free ads; for paid ads it subtracts coinAmount from the stored balance and
     * writes the result back, with no lower bound checked here.
     */
    private fun deductPaidAdCoins(adModel: AdModel) {
        if (adModel.isPaidAd) {
            val totalCoinAmount = adRepository.currentCoinBalance
            val currentCoinBalance = totalCoinAmount - adModel.coinAmount
            adRepository.currentCoinBalance = currentCoinBalance
        }
    }

    /**
     * Passes the current category and sub-category, either of which may be null, as extras; the
     * result comes back through onActivityResult with request code 108.
     */
    private fun onCategoryClicked(view: View) {
        val intent = Intent(this, SelectCategoryActivity::class.java)
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_SELECTED_SUB_CATEGORY",
            selectedSubCategory
        )
        intent.putExtra(
            "com.quatatra.app.mvvm.ui.ad_insert.ARGUMENT_SELECTED_CATEGORY",
            selectedCategory
        )
        startActivityForResult(intent, 108)
    }

    /**
     * Apartment, house, condo and land hand the new Property to the Property overload of this
     * method. Hostel and room attach their objects only when the required fields are set, and any
     * other or null type adds no sub-object.
     */
    private fun fillPropertyDetails(ad: AdModel) {
        val property: Property = Property()
        propertyType?.run {
            property.type = id
        }

        when (propertyType?.id) {
            "apartment" -> {
                fillPropertyDetails(property)
            }
            "house" -> {
                fillPropertyDetails(property)
            }
            "condo" -> {
                fillPropertyDetails(property)
            }
            "land" -> {
                fillPropertyDetails(property)
            }
            "hostel" -> {
                if (null != hostel.type) {
                    property.hostel = hostel
                }
            }
            "room" -> {
                if (null != room.withBathroom && null != room.personCount) {
                    property.room = room
                }
            }
        }
        // The township id is copied only when the selected division carries a township.
        selectedDivision?.run {
            property.regionOrStateId = id
            selectedDivision?.township?.let {
                property.townshipId = selectedDivision?.township?.id
            }
        }
        // A null isSale leaves the rent flag as Property created it.
        if (isSale == true) {
            property.setForRent(false)
        } else if (isSale == false) {
            property.setForRent(true)
        }
        binding?.let {
            if (it.parentProperty.radioButtonAgent.isChecked) {
                property.sellerType = ("agent")
            }
            // Owner is checked after agent, so owner would win if both were checked.
            if (it.parentProperty.radioButtonOwner.isChecked) {
                property.sellerType = ("owner")
            }
            if (it.parentProperty.editTextTitle.text.toString().length > 0) {
                if (adRepository.typeface == 102) {
                    ad.setTitle(pe.b_2.b(it.parentProperty.editTextTitle.text.toString()))
                    ad.titleUnicode = (it.parentProperty.editTextTitle.text.toString())
                } else {
                    ad.setTitle(it.parentProperty.editTextTitle.text.toString())
                    ad.titleUnicode =
                        pe.b_2.c(it.parentProperty.editTextTitle.text.toString())
                }
            }
        }
        ad.property = property
        // The unit spinner alone decides lakhs here, unlike the fashion price, which also looks
        // for a dot.
        ad.setLaks(binding!!.parentProperty.spinnerPriceUnit.selectedItemPosition == 1)
        // An empty price field leaves listPrice unchanged.
        if (binding!!.parentProperty.editTextPrice.text.toString().length > 0) {
            ad.listPrice = replaceNumber(binding!!.parentProperty.editTextPrice.text.toString()).toDouble()
        }
    }

    /**
     * Nothing happens unless validateAll passes. Disabling the button stops a second post while
     * the upload runs; this method only starts the image upload and does not send the ad itself.
     */
    private fun onPostClicked(view: View) {
        if (validateAll()) {
            hideKeyboard()
            binding.buttonPost.isEnabled = false
            awaitingImageUpload = true
            // The progress dialog is skipped while the activity is finishing, because a dialog
            // shown on a finishing activity can leak its window.
            if (!isFinishing) {
                DialogUtil.on().showProgressDialog(appTypeface, this)
            }
            viewModel.uploadImages(photosRecyclerViewAdapter.images)
        }
    }

    //gallery
    private fun openImagePicker() {
        // The gallery result comes back with request code 102.
        ub.a_2().d(true).c(2).b(this, 102)
    }

    /**
     * Follows the same steps as posting but also requires editingAd, and it disables the update
     * button before hiding the keyboard.
     */
    private fun onUpdateClicked(view: View) {
        if (validateAll() && editingAd != null) {
            binding.buttonUpdate.isEnabled = false
            awaitingImageUpload = true
            hideKeyboard()
            if (!isFinishing) {
                DialogUtil.on().showProgressDialog(appTypeface, this)
            }
            viewModel.uploadImages(photosRecyclerViewAdapter.images)
        }
    }

    /**
     * The township-required extra is added only for true; both null and false omit it, and the
     * result returns with request code 113.
     */
    private fun openDivisionSelection(isTwonShipRequired: Boolean?) {
        val intent = Intent(this, DivisionActivity::class.java)
        if (null != isTwonShipRequired) {
            if (isTwonShipRequired) {
                intent.putExtra(
                    "com.quatatra.app.ui_kotlin.view.activity.DivisionActivity.Township.Required",
                    isTwonShipRequired
                )
            }
        }
        startActivityForResult(intent, 113)
    }

    // Keeps the parent from stealing the touch until the gesture ends, so the touched view can scroll.
    private fun onScrollableFieldTouched(view: View, event: MotionEvent): Boolean {
        view.parent.requestDisallowInterceptTouchEvent(true)
        if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.parent.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    /**
     * Restores the car selection fields and form views from a saved Car and the car config. A null
     * car shows the select-car layout and hides the selected one. Brand and model are found by id
     * in the config lists, and an "other" brand is rebuilt as a CustomCarBrand from the car's
     * free-text fields.
     */
    private fun bindCarDetails(carDetail: Car?, vehicleModel: CarConfigModel?) {
        carDetail?.let {
            // A brandId switches the form to the selected-car layout before the lookups, and the
            // year check further down can switch it back.
            if (null != carDetail.brandId) {
                binding!!.parentCarCategory.layoutSelectedCar.visibility = View.VISIBLE
                binding!!.parentCarCategory.layoutSelectCar.visibility = View.GONE
                if (null != vehicleModel && null != vehicleModel.data && null != vehicleModel.data.carBrandModel) {
                    // Lookup stops at the first brand with a matching id; if none matches,
                    // carBrand keeps its earlier value.
                    if ("other" != carDetail.brandId) {
                        for (carBrandModel: CarBrandModel in vehicleModel.data.carBrandModel) {
                            if (carBrandModel.id == carDetail.brandId) {
                                carBrand = carBrandModel
                                break
                            }
                        }
                    } else {
                        customCarBrand =
                            CustomCarBrand(
                                carDetail.customBrandName, carDetail.customModelName,
                                carDetail.productionYear.toString(), null
                            )
                    }
                }
            }

            //for model
            carDetail.modelId?.let {
                carBrand?.let { carBrand ->
                    carBrand.carModel?.let {
                        if ("other" != carDetail.modelId) {
                            for (model: CarBrandModel.CarModel in carBrand.carModel) {
                                if (model.id == carDetail.modelId) {
                                    this@AdInsertActivity.carModel = model
                                    break
                                }
                            }
                        } else {
                            carModel = CarBrandModel.CarModel(
                                "other",
                                carDetail.brandId,
                                carDetail.customModelName
                            )
                        }
                    }
                }
            }

            //for suggested model
            carBrand?.let { brand ->
                brand.carSuggestedModels?.let {
                    if ("other" != carDetail.modelId) {
                        for (model: CarBrandModel.CarSuggestedModel in brand.carSuggestedModels) {
                            if (model.id == carDetail.modelId) {
                                suggestedCarModel = model
                                break
                            }
                        }
                    } else {
                        carModel = CarBrandModel.CarModel(
                            "other",
                            carDetail.brandId,
                            carDetail.customModelName
                        )
                    }
                }
            }

            // The header is chosen in order carModel, then suggestedCarModel, then customCarBrand.
            // For example, an "other" brand with year 2015 leaves carBrand unset, so the custom
            // brand is shown.
            if (null != carDetail.productionYear && carDetail.productionYear!! > 0) {
                val year = carDetail.productionYear.toString()
                carModel?.let { model ->
                    model.name?.let {
                        showCarBrandModel(
                            model.name,
                            year,
                            carDetail.brandId
                        )
                    }
                } ?: run {
                    suggestedCarModel?.let {
                        suggestedCarModel?.name?.let {
                            showCarBrandModel(
                                suggestedCarModel!!.name,
                                year,
                                carDetail.brandId
                            )
                        }
                    } ?: run {
                        customCarBrand?.let {
                            showCarBrandModel(customCarBrand!!)
                        }
                    }
                }
            } else {
                // Without a positive year, the selection is treated as incomplete and the
                // select-car layout is shown again.
                binding?.let {
                    it.parentCarCategory.layoutSelectedCar.visibility = View.GONE
                    it.parentCarCategory.layoutSelectCar.visibility = View.VISIBLE
                }
            }

            //for bindMileage
            carDetail.mileage?.let {
                if (carDetail.mileage!! > 0) {
                    binding!!.parentCarCategory.editTextMileage.setText(it.toString())
                }
            }

            //for EnginePower
            carDetail.enginePower?.let {
                if (carDetail.enginePower!! > 0) {
                    binding!!.parentCarCategory.editTextEnginePower.setText(it.toString())
                }
            }
        } ?: run {
            // A null car clears any shown selection by showing the select-car layout.
            binding!!.parentCarCategory.layoutSelectCar.visibility = View.VISIBLE
            binding!!.parentCarCategory.layoutSelectedCar.visibility = View.GONE
        }
    }

    companion object
}
