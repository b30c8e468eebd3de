/*
 * Insets each grid cell by resource dimensions: small horizontal space left and right, vertical
 * space below, top left at zero.
 */
package com.quatatra.app.mvvm.ui.car.v3.buycar_listing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.R

internal class BuyCarListingGridDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val horizontalSpace = parent.context.resources.getDimension(R.dimen.view_padding_horizontal_xsmall).toInt()
        val verticalSpace = parent.context.resources.getDimension(R.dimen.view_padding_vertical).toInt()

        // With a horizontal space of 4 px, neighbouring cells end up 8 px apart and the outer
        // edges 4 px from the parent.
        outRect.apply {
            bottom = verticalSpace
            right = horizontalSpace
            left = horizontalSpace
        }
    }
}
