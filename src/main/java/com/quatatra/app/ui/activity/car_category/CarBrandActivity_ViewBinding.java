/*
 * Looks up the toolbar and the brand list of CarBrandActivity's layout and stores them in its
 * fields; unbind clears them and throws if called a second time.
 */
package com.quatatra.app.ui.activity.car_category;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class CarBrandActivity_ViewBinding implements Unbinder {
  private CarBrandActivity target;

  public CarBrandActivity_ViewBinding(CarBrandActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CarBrandActivity_ViewBinding(CarBrandActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or its view is of another class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerViewCarBrand = Utils.findRequiredViewAsType(source, R.id.recycler_view_car_brand, "field 'mRecyclerViewCarBrand'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerViewCarBrand = null;
  }
}
