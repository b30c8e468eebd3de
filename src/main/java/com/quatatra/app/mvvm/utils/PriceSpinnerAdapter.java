package com.quatatra.app.mvvm.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Sets the adapter's typeface and a 14 text size on both the closed view and the dropdown
 * rows (the price spinners of the ad listing and car listing screens).
 */
public class PriceSpinnerAdapter extends ArrayAdapter<CharSequence> {
    public Typeface typeface;

    public PriceSpinnerAdapter(Context context, int resId, List<? extends CharSequence> items, Typeface typeface) {
        super(context, resId, (List<CharSequence>) items);
        this.typeface = typeface;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setTypeface(typeface);
        view.setTextSize(14);
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTypeface(typeface);
        view.setTextSize(14);
        return view;
    }
}
