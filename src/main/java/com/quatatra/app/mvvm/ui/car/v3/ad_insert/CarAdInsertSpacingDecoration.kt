/*
 * Spaces RecyclerView items using pixel offsets read from dimension resources, truncated to whole
 * pixels by toInt.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.R

internal class CarAdInsertSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val hPadding = parent.context.resources.getDimension(R.dimen.activity_padding_horizontal).toInt()
        val vPadding = parent.context.resources.getDimension(R.dimen.view_padding_vertical).toInt()

        // Only adapter position 0 gets a left inset; every other item relies on its neighbour's
        // right inset, so hPadding 16 gives 16 at the start and 16 between items.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = hPadding
        }

        outRect.top = vPadding
        outRect.right = hPadding
        outRect.bottom = vPadding
    }
}
