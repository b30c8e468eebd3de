/*
 * Attaches the holder's logo image and name text views by id when constructed, and clears both in
 * unbind so the holder stops referencing the views.
 */
package com.quatatra.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class CarBrandAdapter$CarBrandViewHolder_ViewBinding implements Unbinder {
    private CarBrandAdapter.CarBrandViewHolder target;

    public CarBrandAdapter$CarBrandViewHolder_ViewBinding(CarBrandAdapter.CarBrandViewHolder target, View source) {
        this.target = target;

        // A missing view, or one of another type, makes the lookup throw with the field name in
        // the message.
        target.imageViewCar = Utils.findRequiredViewAsType(source, R.id.imageView_car_brand, "field 'imageViewCar'", ImageView.class);
        target.textViewName = Utils.findRequiredViewAsType(source, R.id.textView_name, "field 'textViewName'", TextView.class);
    }

    @Override
    public void unbind() {
        CarBrandAdapter.CarBrandViewHolder target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewCar = null;
        target.textViewName = null;
    }
}
