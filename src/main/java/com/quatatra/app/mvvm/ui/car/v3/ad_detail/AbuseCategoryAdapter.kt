/*
 * Shows abuse categories as rows of the platform's single-line list layout, one TextView per row,
 * for CarAdDetailActivity. The constructor's list sets the row count, but each row's text is read
 * from the activity's abuseCategories at the same position, so the two lists must line up. The
 * activity's carConfigProvider language and typeface settings choose which description a row
 * shows.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.quatatra.app.R
import com.quatatra.app.mvvm.data.model.AbuseCategory
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

internal class AbuseCategoryAdapter(
    private val activity: CarAdDetailActivity,
    list: List<AbuseCategory?>
) : ArrayAdapter<AbuseCategory?>(activity, android.R.layout.simple_list_item_1, list) {
    /**
     * Reassigned on every getView call, so it only refers to the row being bound in that call.
     */
    private lateinit var holder: ViewHolder

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView: View? = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, null)
            // Only the top and bottom padding are replaced; the layout's left and right padding
            // are kept.
            val spPadding = parent.context.resources.getDimension(R.dimen.view_padding_vertical)
                .toInt()
            holder = ViewHolder()
            holder.textView = convertView.findViewById(android.R.id.text1)!!
            holder.textView.setPadding(
                holder.textView.paddingLeft,
                spPadding,
                holder.textView.paddingRight,
                spPadding
            )
            // Keeping the holder in the tag lets a recycled row skip the lookup and padding setup.
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // When isEnglishLanguage is true, the Zawgyi typeface setting picks descriptionMm with
        // appTypeface, and any other typeface picks descriptionMmUnicode; otherwise descriptionEn
        // is shown.
        if (activity.carConfigProvider.isEnglishLanguage()) {
            if (activity.carConfigProvider.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                holder.textView.text =
                    activity.abuseCategories[position].descriptionMm
                holder.textView.typeface = activity.appTypeface
            } else {
                holder.textView.text =
                    activity.abuseCategories[position].descriptionMmUnicode
            }
        } else {
            holder.textView.text =
                activity.abuseCategories[position].descriptionEn
        }
        return convertView!!
    }

    private inner class ViewHolder {
        lateinit var textView: TextView
    }
}
