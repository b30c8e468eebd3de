/*
 * Adds a bottom gap below every RecyclerView item, equal to the vertical padding dimension cut to
 * whole pixels, and leaves the other sides untouched.
 */
package com.quatatra.app.mvvm.ui.chat

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.R

class VerticalSpacingDecoration internal constructor() : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = parent.context.resources.getDimension(R.dimen.view_padding_vertical).toInt()
    }
}
