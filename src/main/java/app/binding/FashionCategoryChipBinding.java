/*
 * Wraps item_fashion_category_chip, a LinearLayout whose only looked-up child is a text view; bind
 * resolves that text view and throws a NullPointerException naming its id if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class FashionCategoryChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryNameText;

  /**
   * The same object as the root view, exposed under a second name.
   */
  @NonNull
  public final LinearLayout chipLayout;

  private FashionCategoryChipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryNameText, @NonNull LinearLayout chipLayout) {
    this.rootView = rootView;
    this.categoryNameText = categoryNameText;
    this.chipLayout = chipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FashionCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent just supplies layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_fashion_category_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FashionCategoryChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_name_text_view;
      TextView categoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameText == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it can never cause the missing-id
      // exception; a root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout chipLayout = (LinearLayout) rootView;

      return new FashionCategoryChipBinding((LinearLayout) rootView, categoryNameText, chipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
