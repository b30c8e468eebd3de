/*
 * Offers the profile photo actions as spinner rows, adding the Facebook import entry only when
 * asked and styling every row in getView.
 */
package com.quatatra.app.mvvm.ui.profile

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quatatra.app.R
import com.quatatra.app.ui.activity.BaseActivity

class EditProfileArrayAdapter(context: Context, resource: Int, showImportFromFacebook: Boolean) :
	ArrayAdapter<String>(context, resource) {
	
	init {
		add(context.getString(R.string.label_choose_from_gallery))
		add(context.getString(R.string.label_take_photo))
		if (showImportFromFacebook)
			add(context.getString(R.string.label_import_from_facebook))
		add(context.getString(R.string.label_remove_current_photo))
	}
	
	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		val view = super.getDropDownView(position, convertView, parent) as TextView
		// The context must be a BaseActivity, otherwise this cast throws.
		val typeface = (context as BaseActivity).getTypeface()
		if (typeface != null)
			view.typeface = typeface
		
		// Remove current photo is always added last, so it is the red row: position 3 of 4 with
		// Facebook import, position 2 of 3 without.
		if (position == count - 1)
			view.setTextColor(Color.RED)
		else
			view.setTextColor(ContextCompat.getColor(parent.context, R.color.grayText))
		
		return view
	}
}
