/*
 * Attaches the brand row's text view by id when the holder is built and clears it in unbind; a
 * missing or mistyped view throws at bind time, naming the field.
 */
package com.quatatra.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class CarBrandListAdapter$CarBrandViewHolder_ViewBinding implements Unbinder {
    private CarBrandListAdapter.CarBrandViewHolder target;

    public CarBrandListAdapter$CarBrandViewHolder_ViewBinding(CarBrandListAdapter.CarBrandViewHolder target, View source) {
        this.target = target;

        target.textViewYear = Utils.findRequiredViewAsType(source, R.id.textView_year, "field 'textViewYear'", TextView.class);
    }

    @Override
    public void unbind() {
        CarBrandListAdapter.CarBrandViewHolder target = this.target;
        // Calling unbind twice throws, since the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewYear = null;
    }
}
