/*
 * Connects ClotheSizeViewHolder's text and layout fields to the matching views in a chip's root
 * view, and nulls them on unbind. Each view is required, and the quoted field name identifies the
 * missing one in the error.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class FashionFilterActivity$ClotheSizeRecyclerViewAdapter$ClotheSizeViewHolder_ViewBinding implements Unbinder {
  private FashionFilterActivity.ClotheSizeRecyclerViewAdapter.ClotheSizeViewHolder target;

  public FashionFilterActivity$ClotheSizeRecyclerViewAdapter$ClotheSizeViewHolder_ViewBinding(FashionFilterActivity.ClotheSizeRecyclerViewAdapter.ClotheSizeViewHolder target,
      View source) {
    this.target = target;

    target.categoryNameTextView = Utils.findRequiredViewAsType(source, R.id.category_name_text_view, "field 'categoryNameTextView'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.parent_linear_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FashionFilterActivity.ClotheSizeRecyclerViewAdapter.ClotheSizeViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryNameTextView = null;
    target.linearLayout = null;
  }
}
