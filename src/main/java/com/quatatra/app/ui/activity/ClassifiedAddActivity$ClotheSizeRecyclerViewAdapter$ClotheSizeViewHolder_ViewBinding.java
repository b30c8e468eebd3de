/*
 * Binds a clothing-size row's name text and container layout onto its view holder, and clears them
 * in unbind. Each required lookup throws IllegalStateException if its id is missing from the row
 * or has another type. unbind nulls the target before the fields, so a second call throws instead
 * of running twice.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class ClassifiedAddActivity$ClotheSizeRecyclerViewAdapter$ClotheSizeViewHolder_ViewBinding implements Unbinder {
  private ClassifiedAddActivity.ClotheSizeRecyclerViewAdapter.ClotheSizeViewHolder target;

  public ClassifiedAddActivity$ClotheSizeRecyclerViewAdapter$ClotheSizeViewHolder_ViewBinding(ClassifiedAddActivity.ClotheSizeRecyclerViewAdapter.ClotheSizeViewHolder target,
      View source) {
    this.target = target;

    target.categoryNameTextView = Utils.findRequiredViewAsType(source, R.id.category_name_text_view, "field 'categoryNameTextView'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_sub_category, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassifiedAddActivity.ClotheSizeRecyclerViewAdapter.ClotheSizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryNameTextView = null;
    target.linearLayout = null;
  }
}
