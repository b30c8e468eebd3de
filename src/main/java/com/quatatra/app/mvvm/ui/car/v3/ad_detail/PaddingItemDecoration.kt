/*
 * Gives each list or grid item the same offset on every side, taken from one dimension resource.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.R

/**
 * Adds the same padding on every side of each item in a list/grid
 */
internal class PaddingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        pOutRect: Rect,
        pView: View,
        pParent: RecyclerView,
        pState: RecyclerView.State
    ) {
        // Both values read the same resource again for each item, so giving one direction its own
        // size needs a different resource.
        val padding = pParent.context.resources.getDimension(R.dimen.view_padding_horizontal_xsmall)
            .toInt()
        val paddingV = pParent.context.resources.getDimension(R.dimen.view_padding_horizontal_xsmall)
            .toInt()
        pOutRect.left = padding
        pOutRect.top = paddingV
        pOutRect.right = padding
        pOutRect.bottom = paddingV
    }
}
