/*
 * Binds the color row's floating action button onto its view holder and clears it in unbind. The
 * lookup throws IllegalStateException if fab_color is missing or is not a FloatingActionButton,
 * and a second unbind throws because the first one cleared the target reference.
 */
package com.quatatra.app.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quatatra.app.R;

public class ClassifiedAddActivity$ColorsRecyclerViewAdapter$ColorsViewHolder_ViewBinding implements Unbinder {
  private ClassifiedAddActivity.ColorsRecyclerViewAdapter.ColorsViewHolder target;

  public ClassifiedAddActivity$ColorsRecyclerViewAdapter$ColorsViewHolder_ViewBinding(ClassifiedAddActivity.ColorsRecyclerViewAdapter.ColorsViewHolder target,
      View source) {
    this.target = target;

    target.fabColor = Utils.findRequiredViewAsType(source, R.id.fab_color, "field 'fabColor'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ClassifiedAddActivity.ColorsRecyclerViewAdapter.ColorsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabColor = null;
  }
}
