/*
 * Attaches and detaches the title TextView of a SuggestedModelAdapter header holder. The
 * constructor stores the textView_title view on the holder, and unbind nulls it again.
 */
package com.quatatra.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class SuggestedModelAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SuggestedModelAdapter.HeaderViewHolder target;

  public SuggestedModelAdapter$HeaderViewHolder_ViewBinding(
      SuggestedModelAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestedModelAdapter.HeaderViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw instead of repeating the release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
  }
}
