/*
 * Drives the property ad entry screen: it opens bottom sheets for picking a hostel type, room type
 * or property subcategory, shows a success dialog with the coin balance, and pushes edits to the
 * view model. The selection fields hold the current choices, and each sheet hands its choice to
 * its adapter so the chosen row can be marked. propertyConfig drives both the subcategory list and
 * whether the bedroom and bathroom inputs are shown for the current propertyType. Edited values
 * are copied onto the held adModel before updateAd is called, so the instance this screen holds is
 * the one that is sent.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BottomSheetCarTypeBinding
import app.binding.BottomSheetPropertyInfoBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.data.model.property.HostelType
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.data.model.property.PropertySubCategory
import com.quatatra.app.mvvm.data.model.property.PropertyType
import com.quatatra.app.mvvm.data.model.property.RoomType
import com.quatatra.app.mvvm.ui.ad_insert.AdPhotoManager
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.visible
import com.quatatra.app.ui.activity.BaseAppActivity
import imageloading.ImageOptions
import javax.inject.Inject

/**
 * Property ad entry screen built on PropertyAdInsertActivityBase, which supplies binding,
 * preferences, the view model and the shared adapters used below.
 */
class PropertyAdInsertActivity : PropertyAdInsertActivityBase() {

    companion object

    /**
     * Its sessionToken goes with every update in updateAdModel; if it is null, a null token is
     * passed.
     */
    private var user: UserModel? = null
    /**
     * The ad being edited; updateAdModel does nothing while this is null.
     */
    private var adModel: AdModel? = null
    /**
     * Holds the most recent sheet from each show method; every call builds a new dialog and
     * overwrites the reference.
     */
    private var categorySheet: BottomSheetDialog? = null
    private var hostelTypeDialog: BottomSheetDialog? = null
    private var roomTypeDialog: BottomSheetDialog? = null
    @Inject lateinit var adInsertNavigator: AdPhotoManager
    /**
     * Reused by every room-type sheet, so updateData is called each time to refresh its rows and
     * selected item.
     */
    @Inject lateinit var roomTypeAdapter: RoomTypeAdapter

    /**
     * Current picks; each is passed to its adapter so reopening a sheet shows the earlier choice.
     */
    private var propertyType: PropertyType? = null
    private var roomType: RoomType? = null
    private var hostelType: HostelType? = null
    private var subCategory: PropertySubCategory? = null
    /**
     * Server-side rules for subcategories and for which property types offer bedroom or bathroom
     * inputs; while null, no subcategory sheet opens and both inputs stay hidden.
     */
    private var propertyConfig: PropertyConfig? = null
    /**
     * Cleared each time the subcategory sheet opens.
     */
    private var isFirstLoad = false



    private fun showHostelTypeDialog(hostelTypes: List<HostelType>) {
        // An empty list opens no sheet and leaves hostelTypeDialog unchanged.
        if (hostelTypes.isNotEmpty()) {
            hostelTypeDialog = BottomSheetDialog(this, R.style.SheetDialog)
            val bottomSheetBinding =
                BottomSheetPropertyInfoBinding.inflate(layoutInflater, null, false)

            bottomSheetBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            bottomSheetBinding.recyclerView.adapter = getHostelTypeAdapter()
            bottomSheetBinding.labelText.text = getString(R.string.label_select_hostel_type)
            bottomSheetBinding.labelText.typeface = getAppTypeface()

            // Data is loaded after the adapter is attached, along with the current hostelType so
            // it is shown as selected.
            getHostelTypeAdapter().updateData(hostelTypes,getAppTypeface(),hostelType)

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

        Utils.Image.setImage(this, R.drawable.paid_ad_insert_success, imageViewBumpAds, ImageOptions().build())
        Utils.Image.setImage(this, R.drawable.ic_coin, imageViewCoinIcon, ImageOptions().build())

        // Shows the stored balance as it is when the dialog opens, so any deductCoins call must
        // come first for the new balance to show.
        textViewCoinAmount.text =
            Utils.formatPrice(preferences.coinBalance, true)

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
            getAdInsertViewModel().updateAd(it, user?.sessionToken)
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
                bottomSheetBinding.carTypeList.adapter = getSelectedSubCategoryAdapter()
                bottomSheetBinding.titleText.text = getString(R.string.label_property)
                bottomSheetBinding.titleText.typeface = getAppTypeface()
                // The current subCategory is passed so the adapter can mark it.
                getSelectedSubCategoryAdapter().updateData(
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
                binding.parentPropertyType.tvBedroomBathroom.visible()
                binding.parentPropertyType.layoutBathroom.visible()
            } else {
                binding.parentPropertyType.tvBedroomBathroom.gone()
                binding.parentPropertyType.layoutBathroom.gone()
            }
        } ?: run {
            binding.parentPropertyType.tvBedroomBathroom.gone()
            binding.parentPropertyType.layoutBathroom.gone()
        }
    }

    private fun updateBedroomVisibility() {
        propertyConfig?.data?.property?.bedroom?.let {
            // Same lookup as for bathrooms, keyed by the current property type's id, against the
            // bedroom rules.
            if (it[propertyType?.id]?.active == true) {
                binding.parentPropertyType.tvBedroomBathroom.visible()
                binding.parentPropertyType.layoutBedroom.visible()
            } else {
                binding.parentPropertyType.tvBedroomBathroom.gone()
                binding.parentPropertyType.layoutBedroom.gone()
            }
        } ?: run {
            binding.parentPropertyType.tvBedroomBathroom.gone()
            binding.parentPropertyType.layoutBedroom.gone()
        }
    }
}
