/*
 * Attaches and detaches the TextView of a SelectedModelAdapter item holder. The constructor stores
 * the textView_year view from the source on the holder, and unbind nulls that field.
 */
package com.quatatra.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class SelectedModelAdapter$SelectedModelViewHolder_ViewBinding implements Unbinder {
  private SelectedModelAdapter.SelectedModelViewHolder target;

  public SelectedModelAdapter$SelectedModelViewHolder_ViewBinding(
      SelectedModelAdapter.SelectedModelViewHolder target, View source) {
    this.target = target;

    // The lookup is required, so an item layout lacking textView_year makes construction fail
    // rather than leave the field null.
    target.textViewYear = Utils.findRequiredViewAsType(source, R.id.textView_year, "field 'textViewYear'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectedModelAdapter.SelectedModelViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewYear = null;
  }
}
