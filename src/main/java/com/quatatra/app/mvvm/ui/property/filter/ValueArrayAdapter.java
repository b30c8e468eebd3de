/*
 * Turns the sheet's label strings into rows of R.layout.item_bottom_sheet, and applies the sheet's
 * typeface to each row when the sheet's isFontOverridden flag is false.
 */
package com.quatatra.app.mvvm.ui.property.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quatatra.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ValueArrayAdapter extends ArrayAdapter<String> {
    final List<String> items;
    final SelectionBottomSheet sheet;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The plain ArrayAdapter view is cast to TextView, so the root of the row layout must be a
        // TextView.
        TextView myText = (TextView) super.getView(position, convertView, parent);
        if (!SelectionBottomSheet.access$isFontOverridden$p(this.sheet)) {
            myText.setTypeface(SelectionBottomSheet.access$getTypeface$p(this.sheet));
        }

        return (View) myText;
    }

    ValueArrayAdapter(List<String> items, SelectionBottomSheet sheet, Context context) {
        super(context, R.layout.item_bottom_sheet,items);
        this.items = items;
        this.sheet = sheet;
    }
}
