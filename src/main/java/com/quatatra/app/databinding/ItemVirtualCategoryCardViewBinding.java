/*
 * Wraps the item_virtual_category_card_view layout, whose ConstraintLayout root holds one required
 * ImageView. Both inflate overloads end in bind, which looks the image up by id. It then either
 * builds the holder or throws a NullPointerException naming the absent id.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemVirtualCategoryCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView virtualCategoryImageView;

  private ItemVirtualCategoryCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView virtualCategoryImageView) {
    this.rootView = rootView;
    this.virtualCategoryImageView = virtualCategoryImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualCategoryCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualCategoryCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only provides layout params, then attaches by
    // hand when asked; either way bind receives the item root.
    View root = inflater.inflate(R.layout.item_virtual_category_card_view, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualCategoryCardViewBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    // Breaking out of the block skips the return and leaves id as the one that failed, which the
    // lines after the block turn into a readable resource name.
    missingId: {
      id = R.id.virtual_category_image_view;
      ImageView virtualCategoryImageView = rootView.findViewById(id);
      if (virtualCategoryImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws a
      // ClassCastException.
      return new ItemVirtualCategoryCardViewBinding((ConstraintLayout) rootView,
          virtualCategoryImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
