/*
 * Forwards a chip click to BuyCarListingFragment.onSubCategoryChipClick with the fragment,
 * bottom-sheet binding, chip and sub-category it was built with. The two Ref.ObjectRef holders are
 * passed by reference, so any selection the handler writes into them is seen by every other
 * listener built with the same holders.
 */
package com.quatatra.app.mvvm.ui.car.v3.buycar_listing

import android.view.View
import app.binding.BottomSheetCarTypeChipBinding
import com.google.android.material.chip.Chip
import com.quatatra.app.mvvm.data.model.car.CarSubCategory
import com.quatatra.app.mvvm.data.model.car.Types
import kotlin.jvm.internal.Ref

class SubCategoryClickListener(
    val fragment: BuyCarListingFragment, val binding: BottomSheetCarTypeChipBinding,
    val chip: Chip,
    val selectionRef: Ref.ObjectRef<Types>,
    val subSelectionRef: Ref.ObjectRef<CarSubCategory>,
    val subCategory: CarSubCategory,
) : View.OnClickListener {

    /**
     * The clicked view is passed after the stored arguments, in the order the fragment's handler
     * takes them.
     */
    override fun onClick(view: View) {
        BuyCarListingFragment.onSubCategoryChipClick(
            fragment,
            binding,
            chip,
            selectionRef,
            subSelectionRef,
            subCategory,
            view
        )
    }
}
