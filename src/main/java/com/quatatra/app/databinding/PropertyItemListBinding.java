/*
 * Gives typed access to a property list item's image and name views. inflate builds the item
 * layout and hands its root to bind. bind looks up each child by id and either returns a holder
 * with the root and both views, or throws naming the first id it could not find.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.app.R;

public final class PropertyItemListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewProperty;

  @NonNull
  public final TextView textViewPropertyName;

  private PropertyItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewProperty, @NonNull TextView textViewPropertyName) {
    this.rootView = rootView;
    this.imageViewProperty = imageViewProperty;
    this.textViewPropertyName = textViewPropertyName;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PropertyItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that the inflated root, not the parent, reaches bind. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.property_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyItemListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.imageViewProperty;
      AppCompatImageView imageViewProperty = rootView.findViewById(id);
      if (imageViewProperty == null) {
        break missingId;
      }

      id = R.id.textViewPropertyName;
      TextView textViewPropertyName = rootView.findViewById(id);
      if (textViewPropertyName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException even when both children exist.
      return new PropertyItemListBinding((ConstraintLayout) rootView, imageViewProperty,
          textViewPropertyName);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
