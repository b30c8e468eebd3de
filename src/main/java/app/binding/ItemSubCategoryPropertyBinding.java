/*
 * Binds one property sub-category entry from item_sub_category_property. It uses the same child
 * ids and field types as ItemSubCategoryBinding: an icon and a name text view inside a
 * LinearLayout root that is also categoryContainer. inflate builds the hierarchy and delegates to
 * bind. bind resolves both children by id and throws naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ItemSubCategoryPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView categoryIconView;

  @NonNull
  public final TextView categoryNameView;

  @NonNull
  public final LinearLayout categoryContainer;

  private ItemSubCategoryPropertyBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatImageView categoryIconView,
      @NonNull final TextView categoryNameView, @NonNull final LinearLayout categoryContainer) {
    this.rootView = rootView;
    this.categoryIconView = categoryIconView;
    this.categoryNameView = categoryNameView;
    this.categoryContainer = categoryContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCategoryPropertyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is not attached by the inflater; the addView below attaches it when attachToParent
    // is true, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.item_sub_category_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCategoryPropertyBinding bind(@NonNull final View rootView) {
    // id holds the last looked-up view, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.category_icon_app_compat_image_view;
      // The same id as in the sub-category item binding is reused, so one lookup routine serves
      // both layouts as long as each defines these ids.
      final AppCompatImageView categoryIconView = ViewBindings.findChildViewById(rootView, id);
      if (categoryIconView == null) {
        break missingId;
      }

      id = R.id.category_name_text_view;
      // Looked up only after the icon is found, so a missing icon is reported even if this view is
      // also absent.
      final TextView categoryNameView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameView == null) {
        break missingId;
      }

      // The container is the cast root rather than a child. A root of another type fails here with
      // ClassCastException.
      final LinearLayout categoryContainer = (LinearLayout) rootView;

      // The same root object fills both the root and the categoryContainer field.
      return new ItemSubCategoryPropertyBinding((LinearLayout) rootView, categoryIconView, categoryNameView, categoryContainer);
    }
    // getResourceName resolves the failing id to its full resource name, for example
    // category_icon_app_compat_image_view when the icon is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
