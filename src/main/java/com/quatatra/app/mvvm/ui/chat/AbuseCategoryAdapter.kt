/*
 * Supplies the rows of the abuse-category dropdown in the chat screen as single text lines whose
 * wording follows the activity's language and typeface preferences. getView inflates and pads a
 * new row or reuses a recycled one. It finds the row's text view through a holder kept as the
 * view's tag, then chooses which description to show.
 */
package com.quatatra.app.mvvm.ui.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.quatatra.app.R
import com.quatatra.app.mvvm.data.model.AbuseCategory
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class AbuseCategoryAdapter internal constructor(
        private val activity: ChatActivity,
        list: List<AbuseCategory>
) : ArrayAdapter<AbuseCategory>(activity, android.R.layout.simple_list_item_1, list) {
    /**
     * A view-holder instance for our dropdown list views
     */
    private var holder: AbuseCategoryViewHolder? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView: View
        if (convertView == null) {
            itemView = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, null)
            val verticalPadding = parent.context.resources.getDimension(R.dimen.view_padding_vertical).toInt()

            // hold the row's text view and pad it vertically
            holder = AbuseCategoryViewHolder()
            // Top and bottom padding become the dimension, cut to whole pixels by toInt, while
            // left and right keep the layout's values.
            holder!!.textView = itemView.findViewById<View>(android.R.id.text1) as TextView?
            holder!!.textView!!.setPadding(holder!!.textView!!.paddingLeft, verticalPadding, holder!!.textView!!.paddingRight, verticalPadding)
            itemView.tag = holder
        } else {
            itemView = convertView
            // Every newly inflated row had a holder set as its tag, so a recycled row always
            // carries one here.
            holder = itemView.tag as AbuseCategoryViewHolder
        }
        val textView = holder!!.textView!!

        if (activity.preferences.isBurmeseLanguage()) {
            // 101: font type that shows the non-Unicode Myanmar text with the app typeface
            if (activity.preferences.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
                // Text comes from the activity's abuseCategories at this position, not from the
                // constructor's list, so that list must cover every position the adapter shows or
                // indexing throws.
                textView.text = activity.abuseCategories[position].descriptionMm
                textView.typeface = activity.appTypeface
            } else {
                // Only the Zawgyi branch sets a typeface, so this branch leaves a reused row with
                // whatever typeface it had.
                textView.text = activity.abuseCategories[position].descriptionMmUnicode
            }
        } else {
            textView.text = activity.abuseCategories[position].descriptionEn
        }

        return itemView
    }

    /**
     * A class used to store and bind the views contained within each
     * dropdown row.
     */
    inner class AbuseCategoryViewHolder {
        var textView: TextView? = null
    }
}
