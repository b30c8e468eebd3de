/*
 * Inflates or binds a list item whose root is a ConstraintLayout and holds references to its card,
 * icon and auto-fitting name text. inflate builds the view tree from category_list_item,
 * optionally attaches it, then delegates to bind. bind resolves the three children by ID in a
 * fixed order and fails on the first absent one. The binding keeps no other state, and each call
 * creates a new instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

import me.grantland.widget.AutofitTextView;

public final class CategoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewCategoryIcon;

  @NonNull
  public final AutofitTextView textViewCategoryName;

  private CategoryListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageViewCategoryIcon,
      @NonNull AutofitTextView textViewCategoryName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewCategoryIcon = imageViewCategoryIcon;
    this.textViewCategoryName = textViewCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the item root itself rather than
    // the parent, while still using parent for layout params. Attaching is done separately below
    // so that bind always receives the item root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewCategoryIcon;
      AppCompatImageView imageViewCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategoryIcon == null) {
        break missingId;
      }

      id = R.id.textViewCategoryName;
      AutofitTextView textViewCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryName == null) {
        break missingId;
      }

      return new CategoryListItemBinding((ConstraintLayout) rootView, cardView,
          imageViewCategoryIcon, textViewCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
