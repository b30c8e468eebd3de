/*
 * Takes choices from a selection bottom sheet, stores them in the activity's listing fields and
 * shows the chosen label in the property form. It also handles ad-post results. A successful
 * result submits the ad only while an upload is awaited and the number of uploaded paths equals
 * the number of image types. A dialog helper records the checkbox state to analytics, dismisses
 * the dialog and opens the profile with the editing flag.
 */
package com.quatatra.app.mvvm.ui.ad_insert

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import app.analytics.AnalyticsTracker
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.property.CommonValue
import com.quatatra.app.data.model.property.Hostel
import com.quatatra.app.data.model.property.Room
import com.quatatra.app.mvvm.ui.property.filter.BottomSheetType
import com.quatatra.app.mvvm.ui.property.filter.SelectionBottomSheet
import com.quatatra.app.mvvm.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import javax.inject.Inject

class AdInsertActivity :
    AdInsertBaseActivity(),
    SelectionBottomSheet.ItemSelectedListener {

    /**
     * Gates submission in handleAdPosted: while false, a successful result submits nothing.
     */
    private var awaitingImageUpload = false

    /**
     * Passed on to navigateToProfile when the dialog is confirmed.
     */
    private var isEditing = false

    // Analytics
    @Inject
    lateinit var adsManager: AnalyticsTracker

    private var floor: Int? = null
    private var bathroomCount: Int? = null
    private var bedroomCount: Int? = null
    private var selectedSubCategory: CategoriesModel.SubCategoryModel? = null
    private var categorySlug: String? = null
    /**
     * Both are lateinit and written by the HOSTEL and ROOM_TYPE branches, so they must be set
     * before those sheets report a choice, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var room: Room
    private lateinit var hostel: Hostel

    companion object {

        private fun handleAdPosted(activity: AdInsertActivity, resource: Resource) {
            // Statuses other than SUCCESS are ignored. With three image types and two uploaded
            // paths nothing is submitted; a later success with three paths submits.
            when (resource.status) {
                // Submit only once every image has been uploaded
                Status.SUCCESS -> if (activity.awaitingImageUpload &&
                    activity.viewModel.imageTypesList.size == activity.viewModel.uploadedPaths.size
                ) {
                    activity.submitAd(activity.viewModel.imageTypesList)
                }

                else -> {}
            }
        }

        private fun onDontAskConfirmed(
            activity: AdInsertActivity,
            checkBox: AppCompatCheckBox, alertDialog: AlertDialog,
            dialogInterface: DialogInterface,
        ) {
            activity.adsManager.trackAdInsertShareCancel(checkBox.isChecked)
            alertDialog.dismiss()
            activity.navigateToProfile(activity.isEditing)
        }
    }

    override fun onSelected(
        valueText: CommonValue?, valueNumber: String?, bottomSheetType: String,
    ) {
        // Both values are needed; if either is null, no field or label changes.
        if (valueText == null || valueNumber == null)
            return
        // valueOf throws IllegalArgumentException when the string names no BottomSheetType
        // constant.
        when (BottomSheetType.valueOf(bottomSheetType)) {
            BottomSheetType.FLOOR -> {
                floor = valueText.floor
                binding.parentProperty.textFloor.setText(valueNumber)
            }

            BottomSheetType.BATHROOM -> {
                bathroomCount = valueText.bathroom
                binding.parentProperty.textBathroom.setText(valueNumber)
            }

            BottomSheetType.BEDROOM -> {
                bedroomCount = valueText.bedroom
                binding.parentProperty.textBedroom.setText(valueNumber)
            }

            BottomSheetType.HOSTEL -> {
                // A null hostelType keeps the previous type, yet the label below still updates.
                valueText.hostelType?.let {
                    hostel.type = it
                }
                binding.parentProperty.textHostelType.setText(valueNumber)
            }

            BottomSheetType.ROOM_TYPE -> {
                // The room changes only when personCount and withBathroom are both present, so the
                // two are always set together; the label updates either way.
                valueText.personCount?.let { personCount ->
                    valueText.withBathroom?.let { withBathroom ->
                        room.personCount = personCount
                        room.withBathroom = withBathroom
                    }
                }
                binding.parentProperty.textRoomType.setText(valueNumber)
            }

            else -> {}
        }
    }
}
