/*
 * Lists strings in simple_list_item_1 rows, each with vertical padding from view_padding_vertical
 * and the activity's appTypeface. getView reuses a recycled row by reading its ViewHolder back
 * from the view tag, so the row is inflated and padded only once.
 */
package com.quatatra.app.mvvm.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.quatatra.app.R

private class TypefaceListAdapter(activity: HomeActivity, strings: Array<String>) : ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, strings) {
    /**
     * Overwritten on each getView call, so it refers only to the holder of the row being bound.
     */
    private var holder: ViewHolder? = null
    private val activity: HomeActivity
    private val strings: Array<String>
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(parent.context)
            convertView = layoutInflater.inflate(android.R.layout.simple_list_item_1, null)
            // Replaces only the top and bottom padding; the left and right padding from the layout
            // are kept.
            val padding = parent.context.resources.getDimension(R.dimen.view_padding_vertical).toInt()
            holder = ViewHolder()
            holder!!.label = convertView.findViewById(android.R.id.text1)
            holder!!.label!!.setPadding(holder!!.label!!.paddingLeft, padding, holder!!.label!!.paddingRight, padding)
            convertView.setTag(holder)
        } else {
            holder = convertView.getTag() as ViewHolder
        }
        holder!!.label!!.setText(strings[position])
        // appTypeface is read on every bind, so a newly set typeface appears when rows are
        // redrawn.
        holder!!.label!!.setTypeface(activity.appTypeface)
        return convertView!!
    }

    private inner class ViewHolder {
        var label: TextView? = null
    }

    init {
        this.activity = activity
        this.strings = strings
    }
}
