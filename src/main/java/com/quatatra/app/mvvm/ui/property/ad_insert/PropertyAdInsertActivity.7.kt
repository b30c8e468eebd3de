/*
 * Drives the property ad form, used both to post a new ad and to edit an existing one. setupViews
 * wires the photo and property-type lists and then picks a start path: populate from adModel,
 * populate from a saved draft, open the image picker, or restore state by re-adding images,
 * re-uploading them and matching propertyTitle to a sub-category. The hostel-type and room-type
 * pickers sort the config's list by order, show it in a bottom sheet, and on selection store the
 * value and show its name for the current locale. showPropertyTypes fills the type list from
 * propertyConfig, so that config must be loaded before any of these run.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert

import analytics.AdTracker
import app.analytics.ForceVerifyAnalytics
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.mvvm.data.model.property.HostelType
import com.quatatra.app.mvvm.data.model.property.PropertyConfig
import com.quatatra.app.mvvm.data.model.property.PropertySubCategory
import com.quatatra.app.mvvm.data.model.property.PropertyType
import com.quatatra.app.mvvm.data.model.property.RoomType
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertViewModel
import com.quatatra.app.mvvm.ui.filter.SpaceItemDecoration
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PropertyAdInsertActivity : PropertyAdInsertActivityBase() {

    /**
     * The view model is scoped to this activity, so it survives configuration changes along with
     * its upload work.
     */
    private val adInsertViewModel: AdInsertViewModel by viewModels()

    @Inject
    lateinit var adTracker: AdTracker

    @Inject
    lateinit var forceVerifyAnalytics: ForceVerifyAnalytics

    /**
     * These adapters are lateinit, so they must be assigned before setupViews runs;
     * propertyAdapter is read there and would otherwise throw
     * UninitializedPropertyAccessException.
     */
    lateinit var floorAdapter: FloorAdapter
    lateinit var propertyAdapter: PropertyTypeAdapter
    lateinit var roomTypeAdapter: RoomTypeAdapter
    /**
     * Stays 0 unless localeSettings reports a positive page size.
     */
    var pageSize: Int = 0

    /* Form data*/
    private var subCategory: PropertySubCategory? = null
    /**
     * Compared against sub-category ids when state is restored, so it holds an id rather than
     * display text.
     */
    private var propertyTitle: String? = null
    private var propertyType: PropertyType? = null

    private var bathroomCount: Int? = null
    private var roomType: RoomType? = null
    private var hostelType: HostelType? = null

    private var propertyConfig: PropertyConfig? = null
    private var adModel: AdModel? = null
    /**
     * Used only on the fresh-start path, where it chooses between opening the image picker and
     * rebuilding the form from restored fields.
     */
    private var fromSavedState = false
    private var adDraft: PropertyDraftSaveModel? = null
    private var imageUrls: List<String>? = null

    /* Bottom Sheet Dialogs */
    private var floorDialog: BottomSheetDialog? = null
    private var hostelTypeDialog: BottomSheetDialog? = null
    private var roomTypeDialog: BottomSheetDialog? = null

    /**
     * Cleared on every start path except the one that opens the image picker.
     */
    private var isFirstLoad = true

    companion object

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
            if (localeSettings.isMyanmar) {
                if (localeSettings.fontType == 101) {
                    binding.propertyType.tvHostelType.text = it.nameMm
                } else {
                    binding.propertyType.tvHostelType.text = it.nameMmUnicode
                }
            } else {
                binding.propertyType.tvHostelType.text = it.nameEn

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

            if (localeSettings.isMyanmar) {
                if (localeSettings.fontType == 101) {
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
        if (localeSettings.pageSize > 0) {
            pageSize = localeSettings.pageSize
        }


        binding.photosRecyclerView.setHasFixedSize(true)
        binding.photosRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.photosRecyclerView.adapter = photoRecyclerViewAdapter
        photoRecyclerViewAdapter.setTypeface(typeface)
        binding.photosRecyclerView.addItemDecoration(
            SpacingItemDecoration()
        )


        binding.recyclerViewPropertyType.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewPropertyType.setHasFixedSize(true)
        binding.recyclerViewPropertyType.addItemDecoration(
            SpaceItemDecoration()
        )
        binding.recyclerViewPropertyType.adapter = propertyAdapter

        // Edit Ad
        binding.btnPostAd.visibility = if (adModel != null) View.GONE else View.VISIBLE
        binding.btnEditAd.visibility = if (adModel == null) View.GONE else View.VISIBLE

        // The cast works only when the stored draft is null or a PropertyDraftSaveModel.
        adDraft = localeSettings.savedDraft as PropertyDraftSaveModel?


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

                    if (localeSettings.isMyanmar) {
                        // This check uses fontType 102 to choose nameMmUnicode, while the type
                        // pickers use 101 to choose nameMm.
                        if (localeSettings.fontType == 102) {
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
        binding.edtDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                binding.tvDescription.text = binding.root.context
                    .getString(R.string.label_description, charSequence.toString().length.toString())
            }

            override fun afterTextChanged(editable: Editable?) {}
        })




        binding.spinnerPriceUnit.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    // Any price-unit selection resets the permission flag to false.
                    setPermissionGranted(false)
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
            binding.recyclerViewPropertyType.visible()
            // The current propertyType is passed along with the filtered list.
            propertyAdapter.updatePropertyTypes(list, propertyType)
        } else {
            binding.tvPropertyType.gone()
            binding.recyclerViewPropertyType.gone()
        }
        // The spinner and seller-type views are refreshed even when no property types match.
        setupPriceUnitSpinner()
        updateSellerTypeVisibility()
    }


}
