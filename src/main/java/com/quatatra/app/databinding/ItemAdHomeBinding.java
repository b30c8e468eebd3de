/*
 * Binds R.layout.item_ad_home, a RelativeLayout that wraps one included ad card. Its one lookup
 * finds the card by R.id.parent_layout and hands it to ItemAdBinding.bind, so the card's own views
 * are reached through parentLayout. A missing card gives a NullPointerException naming
 * parent_layout.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatra.app.R;

public final class ItemAdHomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its name, this field is a binding for the nested card, not a layout; use
   * parentLayout.getRoot() for the card view itself.
   */
  @NonNull
  public final ItemAdBinding parentLayout;

  private ItemAdHomeBinding(@NonNull RelativeLayout rootView, @NonNull ItemAdBinding parentLayout) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ad_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.parent_layout;
      View parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }
      // Any missing view inside the card is reported by ItemAdBinding.bind with that card's own
      // id, and the exception passes straight through this method.
      ItemAdBinding binding_parentLayout = ItemAdBinding.bind(parentLayout);

      return new ItemAdHomeBinding((RelativeLayout) rootView, binding_parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
