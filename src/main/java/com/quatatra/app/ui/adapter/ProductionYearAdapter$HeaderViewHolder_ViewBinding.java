/*
 * Attaches the header's title text view by id when the holder is built and clears it in unbind; a
 * missing or mistyped view throws at bind time, naming the field.
 */
package com.quatatra.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class ProductionYearAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private ProductionYearAdapter.HeaderViewHolder target;

    public ProductionYearAdapter$HeaderViewHolder_ViewBinding(ProductionYearAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductionYearAdapter.HeaderViewHolder target = this.target;
        // Calling unbind twice throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
    }
}
