/*
 * Binds the item_select_category layout, a ConstraintLayout root holding a LinearLayout container
 * and a FlexboxLayout for subcategories. inflate builds the tree and hands its root to bind. bind
 * finds both children by id in order and returns a binding only when both are present; otherwise
 * it throws, naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout categoriesContainer;

  /**
   * Typed as FlexboxLayout, so the layout's sub_categories_layout must be that class or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final FlexboxLayout subCategoriesLayout;

  private SelectCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout categoriesContainer, @NonNull FlexboxLayout subCategoriesLayout) {
    this.rootView = rootView;
    this.categoriesContainer = categoriesContainer;
    this.subCategoriesLayout = subCategoriesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only shapes layout parameters; addView attaches afterwards on
    // request.
    View root = inflater.inflate(R.layout.item_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCategoryItemBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // The container is looked up first, so when both views are absent the message names
    // categories_container.
    missingId: {
      id = R.id.categories_container;
      LinearLayout categoriesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoriesContainer == null) {
        break missingId;
      }

      id = R.id.sub_categories_layout;
      FlexboxLayout subCategoriesLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (subCategoriesLayout == null) {
        break missingId;
      }

      // Root cast requires the bound view itself to be a ConstraintLayout.
      return new SelectCategoryItemBinding((ConstraintLayout) rootView, categoriesContainer,
          subCategoriesLayout);
    }
    // If only sub_categories_layout is missing, id holds that id and its full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
