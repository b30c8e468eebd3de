/*
 * Spinner adapter for a list of labels that gives the open drop-down rows the primary colour and
 * the closed selection white text, both at 14sp in the shared typeface.
 */
package com.quatatra.app.mvvm.ui.property.listing

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.quatatra.app.R
import com.quatatra.app.mvvm.utils.color

class SaleRentAdSpinnerAdapter(
    context: Context,
    resource: Int,
    items: List<CharSequence>,
    var typeface: Typeface?
) :
    ArrayAdapter<CharSequence>(context, resource, items) {

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = super.getDropDownView(
            position,
            convertView,
            parent
        ) as TextView

        // Every style property is set on each call because convertView may be a recycled row still
        // carrying another row's styling; a later change to typeface shows up on the next bind.
        view.typeface = typeface
        view.setTextColor(context.color(R.color.primary))
        view.textSize = 14F

        return view
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {

        val view = super.getView(
            position,
            convertView,
            parent
        ) as TextView

        view.typeface = typeface
        view.setTextColor(Color.WHITE)
        view.textSize = 14F

        return view
    }


}
