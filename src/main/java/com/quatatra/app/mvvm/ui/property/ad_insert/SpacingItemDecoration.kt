/*
 * Spaces out items in a RecyclerView and reads both padding dimensions from resources on every
 * offset query.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quatatra.app.R

internal class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val horizontal = parent.context.resources.getDimension(R.dimen.verify_layout_padding).toInt()
        val vertical = parent.context.resources.getDimension(R.dimen.view_padding_vertical).toInt()

        // Only the first item gets a leading gap
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = horizontal
        }
        // Every item gets a trailing gap. With a horizontal value h, the first item has h on both
        // sides and neighbours sit h apart, not 2h.
        outRect.right = horizontal
        outRect.top = vertical
        outRect.bottom = vertical

    }
}
