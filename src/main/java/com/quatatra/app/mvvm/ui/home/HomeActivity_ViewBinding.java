/*
 * Looks up the activity's scroll-up and sell views by resource id and stores them on the activity.
 * Unbind later clears both fields, so the activity stops holding them.
 */
package com.quatatra.app.mvvm.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so both ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.scrollUpView = Utils.findRequiredView(source, R.id.imageView_scroll_up, "field 'scrollUpView'");
    target.sellView = Utils.findRequiredView(source, R.id.layout_sell, "field 'sellView'");
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollUpView = null;
    target.sellView = null;
  }
}
