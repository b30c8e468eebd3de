/*
 * Backs a spinner with a list of text items, drawing both the closed view and the drop-down rows
 * from one item layout with an optional typeface and a 16sp text size. Each view keeps a small
 * holder in its tag, so recycled views skip the lookup of the text view.
 */
package com.quatatra.app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quatatra.app.R;

public class CustomArrayAdapter extends ArrayAdapter<CharSequence> {
    private final Typeface typeface;

    /**
     * The base adapter is given the layout and text view id, which super.getView relies on to fill
     * in the text.
     */
    public CustomArrayAdapter(Context context, CharSequence[] items, Typeface typeface) {
        super(context, R.layout.item_custom_spinner, R.id.text, items);
        this.typeface = typeface;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_custom_spinner, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.itemTextView = (TextView) convertView.findViewById(R.id.text);

            // The typeface is set only when a view is first inflated, and a recycled view keeps
            // the one it got then; null leaves the layout's own font.
            if (typeface != null) {
                viewHolder.itemTextView.setTypeface(typeface);
            }

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The size is reapplied on every call, so a recycled view always shows 16sp whatever was
        // set on it before.
        viewHolder.itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        viewHolder.itemTextView.setText(getItem(position));

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_custom_spinner, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.itemTextView = (TextView) convertView.findViewById(R.id.text);

            if (typeface != null) {
                viewHolder.itemTextView.setTypeface(typeface);
            }

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The base class reuses the convertView prepared above and puts the item's text into
        // R.id.text, so the typeface and size set here carry over; the padding is then cleared so
        // the closed spinner shows no inset.
        View view = super.getView(position, convertView, parent);
        view.setPadding(0, 0, 0, 0);
        return view;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids stay stable only while the item order stays
        // the same.
        return position;
    }

    private class ViewHolder {
        private TextView itemTextView;
    }
}
