/*
 * An ArrayAdapter over the categories that recycles rows: a new row is inflated from the
 * platform's one-line item layout with extra top and bottom padding, and its TextView is kept in
 * the row's tag so reused rows skip the lookup. The row's text and, in one case, its typeface come
 * from the screen's appConfig and appTypeface.
 */
package com.quatatra.app.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.quatatra.app.R
import com.quatatra.app.mvvm.data.model.AbuseCategory
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * Rows of the report dialog: one abuse category each, its text picked by the language and font
 * settings of the screen (after the car detail screen's AbuseCategoryAdapter).
 */
internal class ReportCategoryListener(
    private val activity: AdDetailViewActivity,
    list: List<AbuseCategory>
) : ArrayAdapter<AbuseCategory>(activity, android.R.layout.simple_list_item_1, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var row: View? = convertView
        val textView: TextView
        if (row == null) {
            row = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, null)
            // getDimension gives pixels as a float, and toInt() truncates them to whole pixels.
            val spPadding = parent.context.resources.getDimension(R.dimen.view_padding_vertical).toInt()
            textView = row!!.findViewById(android.R.id.text1)
            textView.setPadding(textView.paddingLeft, spPadding, textView.paddingRight, spPadding)
            row.tag = textView
        } else {
            textView = row.tag as TextView
        }
        // getItem is asserted non-null, so the adapter expects no null entries in its list.
        val category = getItem(position)!!
        if (activity.appConfig.isEnglishLanguage()) {
            if (activity.appConfig.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                textView.text = category.descriptionMm
                textView.typeface = activity.appTypeface
            } else {
                textView.text = category.descriptionMmUnicode
            }
        } else {
            textView.text = category.descriptionEn
        }
        return row
    }
}
