/*
 * Binds a block that combines a category list with a paging view. It includes a card, a
 * RecyclerView with a separate scroll indicator view, a label and a ViewPager. inflate builds the
 * layout without attaching it and then calls bind. bind resolves seven ids in order and takes the
 * root itself as rootConstraint. The first missing id ends the walk with a NullPointerException
 * that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quatatra.app.R;

public final class VirtualCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView categoriesCardView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final View categoriesRecyclerViewScrollIndicatorView;

  @NonNull
  public final LinearLayout categoriesView;

  @NonNull
  public final AppCompatTextView categoryLabelTextView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The root view, kept under a second name. It is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final ViewPager virtualCategoriesViewPager;

  private VirtualCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView categoriesCardView, @NonNull RecyclerView categoriesRecyclerView,
      @NonNull View categoriesRecyclerViewScrollIndicatorView,
      @NonNull LinearLayout categoriesView, @NonNull AppCompatTextView categoryLabelTextView,
      @NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout rootConstraint,
      @NonNull ViewPager virtualCategoriesViewPager) {
    this.rootView = rootView;
    this.categoriesCardView = categoriesCardView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoriesRecyclerViewScrollIndicatorView = categoriesRecyclerViewScrollIndicatorView;
    this.categoriesView = categoriesView;
    this.categoryLabelTextView = categoryLabelTextView;
    this.relativeLayout = relativeLayout;
    this.rootConstraint = rootConstraint;
    this.virtualCategoriesViewPager = virtualCategoriesViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated block is returned. The parent is added to only on
    // request, and it must then be non-null.
    View root = inflater.inflate(R.layout.item_virtual_categories_and_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below either assigns a non-null view or breaks here with id naming the failure.
    missingId: {
      id = R.id.categories_card_view;
      CardView categoriesCardView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesCardView == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view_scroll_indicator_view;
      // Bound only as a View, so any view class carrying this id is accepted.
      View categoriesRecyclerViewScrollIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerViewScrollIndicatorView == null) {
        break missingId;
      }

      id = R.id.categories_view;
      LinearLayout categoriesView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesView == null) {
        break missingId;
      }

      id = R.id.category_label_text_view;
      AppCompatTextView categoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabelTextView == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a lookup, because the search covers only descendants
      // of the root. The cast fails if the root is not a ConstraintLayout.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      id = R.id.virtual_categories_view_pager;
      ViewPager virtualCategoriesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (virtualCategoriesViewPager == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootConstraint, so both fields hold one view.
      return new VirtualCategoriesBinding((ConstraintLayout) rootView, categoriesCardView,
          categoriesRecyclerView, categoriesRecyclerViewScrollIndicatorView, categoriesView,
          categoryLabelTextView, relativeLayout, rootConstraint, virtualCategoriesViewPager);
    }
    // For example, if the pager is missing, id holds virtual_categories_view_pager and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
