/*
 * Lays out items in one horizontal, non-reversed row and forces each child's width to a fixed
 * share of the list's width whenever its layout params are checked.
 */
package com.quatatra.app.mvvm.ui.property.home.viewholder

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class CustomFilterLayoutManager(context: Context?) :
    LinearLayoutManager(context, HORIZONTAL, false) {
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        lp.width = (width * 0.22).toInt() // each item spans 22% of the list's width
        return true
    }
}
