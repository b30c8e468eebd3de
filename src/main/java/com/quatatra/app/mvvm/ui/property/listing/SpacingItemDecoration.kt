/*
 * Adds padding-sized gaps around list items, reading the horizontal and vertical padding
 * dimensions from resources on every offset request.
 */
package com.quatatra.app.mvvm.ui.property.listing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.R

class SpacingItemDecoration : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val horizontalSpacing = parent.context.resources.getDimension(R.dimen.view_padding_horizontal).toInt()
    val verticalSpacing = parent.context.resources.getDimension(R.dimen.view_padding_vertical).toInt()

    // Only adapter position 0 gets a left inset, while every item gets a right inset. With 16 px
    // spacing, the first item starts 16 px from the edge and neighbours sit 16 px apart.
    if (parent.getChildAdapterPosition(view) == 0) {
      outRect.left = horizontalSpacing
    }
    outRect.top = verticalSpacing
    outRect.right = horizontalSpacing
    outRect.bottom = verticalSpacing
  }
}
