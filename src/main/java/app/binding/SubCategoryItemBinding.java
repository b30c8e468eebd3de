/*
 * Binds item_sub_category, a CardView-rooted cell holding an icon and an auto-fitting name.
 * inflate builds the tree and delegates to bind. bind treats the root itself as the category card
 * and looks up the other two children by ID, so rootView and categoryCard always reference the
 * same CardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

import me.grantland.widget.AutofitTextView;

public final class SubCategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView categoryCard;

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final AutofitTextView categoryName;

  private SubCategoryItemBinding(@NonNull CardView rootView, @NonNull CardView categoryCard,
      @NonNull AppCompatImageView categoryIcon, @NonNull AutofitTextView categoryName) {
    this.rootView = rootView;
    this.categoryCard = categoryCard;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // categoryCard is the root, taken by cast rather than lookup because findChildViewById
      // searches only below the root. This cast runs before any lookup, so a non-CardView root
      // fails with ClassCastException before a missing child could be reported.
      CardView categoryCard = (CardView) rootView;

      // id is first assigned here; categoryCard needs no ID because it cannot be missing.
      id = R.id.category_icon_app_compat_image_view;
      AppCompatImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_name_text_view;
      AutofitTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      return new SubCategoryItemBinding((CardView) rootView, categoryCard, categoryIcon,
          categoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
