/*
 * Looks up CarModelActivity's two model lists, its search box, its two not-found labels and its
 * add button, and stores them in its fields; unbind sets them back to null.
 */
package com.quatatra.app.ui.activity.car_category;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class CarModelActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind finds null and throws IllegalStateException.
   */
  private CarModelActivity target;

  public CarModelActivity_ViewBinding(CarModelActivity target) {
    // Searches the window's decor view, so the content view must be set first; the activity calls
    // ButterKnife.bind right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CarModelActivity_ViewBinding(CarModelActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the named class; the quoted
    // text names the field in that error.
    target.mRecyclerViewSuggestedModel = Utils.findRequiredViewAsType(source, R.id.recycler_view_suggested_model, "field 'mRecyclerViewSuggestedModel'", RecyclerView.class);
    target.mRecyclerViewSelectedModel = Utils.findRequiredViewAsType(source, R.id.recycler_view_selected_model, "field 'mRecyclerViewSelectedModel'", RecyclerView.class);
    target.mSearchQuery = Utils.findRequiredViewAsType(source, R.id.search_query_edit_text, "field 'mSearchQuery'", EditText.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tv_not_found, "field 'tvNotFound'", TextView.class);
    target.tvNotFoundText = Utils.findRequiredViewAsType(source, R.id.tv_not_found_text, "field 'tvNotFoundText'", TextView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add_model, "field 'btnAdd'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    CarModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared; this class sets no listeners, since the activity attaches its
    // own in onCreate.
    target.mRecyclerViewSuggestedModel = null;
    target.mRecyclerViewSelectedModel = null;
    target.mSearchQuery = null;
    target.tvNotFound = null;
    target.tvNotFoundText = null;
    target.btnAdd = null;
  }
}
