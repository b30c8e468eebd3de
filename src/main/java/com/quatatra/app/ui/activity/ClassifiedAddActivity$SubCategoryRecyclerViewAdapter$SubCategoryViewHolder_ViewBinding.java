/*
 * Binds a sub-category row's icon and name views onto its view holder and nulls them in unbind.
 * Both lookups throw IllegalStateException if an id is missing or has another type. Because unbind
 * clears the target before the fields, calling it twice throws instead of silently doing nothing.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class ClassifiedAddActivity$SubCategoryRecyclerViewAdapter$SubCategoryViewHolder_ViewBinding implements Unbinder {
  private ClassifiedAddActivity.SubCategoryRecyclerViewAdapter.SubCategoryViewHolder target;

  public ClassifiedAddActivity$SubCategoryRecyclerViewAdapter$SubCategoryViewHolder_ViewBinding(ClassifiedAddActivity.SubCategoryRecyclerViewAdapter.SubCategoryViewHolder target,
      View source) {
    this.target = target;

    target.categoryIconImageView = Utils.findRequiredViewAsType(source, R.id.category_icon_image_view, "field 'categoryIconImageView'", ImageView.class);
    target.categoryNameTextView = Utils.findRequiredViewAsType(source, R.id.category_name_text_view, "field 'categoryNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassifiedAddActivity.SubCategoryRecyclerViewAdapter.SubCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIconImageView = null;
    target.categoryNameTextView = null;
  }
}
