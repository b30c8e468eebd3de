package com.quatatra.app.mvvm.ui.ad_insert

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quatatra.app.R

/**
 * Gives every item top, bottom and right spacing, and left spacing only to adapter position 0, so
 * a horizontal row has one gap between neighbours rather than two.
 */
class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val horizontalSpacing = parent.context.resources.getDimension(R.dimen.activity_padding_horizontal).toInt()
        val verticalSpacing = parent.context.resources.getDimension(R.dimen.view_padding_vertical).toInt()

        // Add left spacing to the first item only
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = horizontalSpacing
        }
        // Add vertical spacing for all items
        outRect.top = verticalSpacing
        // Add horizontal spacing for all items
        outRect.right = horizontalSpacing
        outRect.bottom = verticalSpacing
    }
}
