/*
 * Gives typed access to the item_view_all_city layout, a CardView root with one text. Callers get
 * it through inflate overloads that end in bind, or through bind on an existing root.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemViewAllCityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView chooseAllCityTextView;

  private ItemViewAllCityBinding(@NonNull CardView rootView,
      @NonNull TextView chooseAllCityTextView) {
    this.rootView = rootView;
    this.chooseAllCityTextView = chooseAllCityTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAllCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAllCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only below, when attachToParent
    // asks for it; a null parent then fails in addView.
    View root = inflater.inflate(R.layout.item_view_all_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAllCityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.choose_all_city_text_view;
      TextView chooseAllCityTextView = rootView.findViewById(id);
      if (chooseAllCityTextView == null) {
        break missingId;
      }

      // Reached only when the text was found; the CardView cast throws if the root is of another
      // class.
      return new ItemViewAllCityBinding((CardView) rootView, chooseAllCityTextView);
    }
    // id is R.id.choose_all_city_text_view here, the only lookup, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
