/*
 * Gives each chat message item a small gap above, to the right and below. Only the item at adapter
 * position zero also gets a left gap, so neighbouring items end up one horizontal gap apart.
 */
package com.quatatra.app.mvvm.ui.chat

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.R

class MessageSpacingDecoration internal constructor() : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View,  parent: RecyclerView, state: RecyclerView.State) {
        val horizontal = parent.context.resources.getDimension(R.dimen.view_padding_horizontal_small).toInt()
        val vertical = parent.context.resources.getDimension(R.dimen.view_padding_vertical_small).toInt()

        // A view with no adapter position returns -1 here and gets no left gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = horizontal
        }
        outRect.top = vertical
        outRect.right = horizontal
        outRect.bottom = vertical
    }

}
