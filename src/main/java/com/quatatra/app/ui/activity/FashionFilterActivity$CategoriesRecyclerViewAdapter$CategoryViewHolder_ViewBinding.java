/*
 * Connects CategoryViewHolder's three view fields to the views with the matching ids inside a
 * chip's root view, and clears them again on unbind. Each lookup requires the view to exist with
 * the given type, and the quoted field name labels the error raised when it does not.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class FashionFilterActivity$CategoriesRecyclerViewAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private FashionFilterActivity.CategoriesRecyclerViewAdapter.CategoryViewHolder target;

  public FashionFilterActivity$CategoriesRecyclerViewAdapter$CategoryViewHolder_ViewBinding(FashionFilterActivity.CategoriesRecyclerViewAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    target.categoryIconImageView = Utils.findRequiredViewAsType(source, R.id.category_icon_image_view, "field 'categoryIconImageView'", ImageView.class);
    target.categoryNameTextView = Utils.findRequiredViewAsType(source, R.id.category_name_text_view, "field 'categoryNameTextView'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.parent_linear_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FashionFilterActivity.CategoriesRecyclerViewAdapter.CategoryViewHolder target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIconImageView = null;
    target.categoryNameTextView = null;
    target.linearLayout = null;
  }
}
