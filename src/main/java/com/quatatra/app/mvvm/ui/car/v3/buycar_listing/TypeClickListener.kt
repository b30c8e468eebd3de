/*
 * Forwards a type chip click to BuyCarListingFragment.onTypeChipClick with the fragment, binding,
 * chip and Types it was built with. The shared Ref.ObjectRef holders let that handler read and
 * replace the current type and sub-category selections.
 */
package com.quatatra.app.mvvm.ui.car.v3.buycar_listing

import android.view.View
import app.binding.BottomSheetCarTypeChipBinding
import com.google.android.material.chip.Chip
import com.quatatra.app.mvvm.data.model.car.CarSubCategory
import com.quatatra.app.mvvm.data.model.car.Types
import kotlin.jvm.internal.Ref

class TypeClickListener(
    val fragment: BuyCarListingFragment, val binding: BottomSheetCarTypeChipBinding,
    val chip: Chip,
    val selectionRef: Ref.ObjectRef<Types>,
    val subSelectionRef: Ref.ObjectRef<CarSubCategory>,
    val types: Types,
) : View.OnClickListener {

    override fun onClick(view: View) {
        BuyCarListingFragment.onTypeChipClick(fragment, binding, chip, selectionRef, subSelectionRef, types, view)
    }
}
