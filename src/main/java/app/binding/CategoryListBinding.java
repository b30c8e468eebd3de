/*
 * Binds the category list screen layout: a RecyclerView and a Toolbar under a ConstraintLayout
 * root. Either inflate overload ends in bind, which finds the two children by id in a fixed order.
 * The holder is constructed only after both are found. The fields are final and set once, so a
 * holder always refers to the views of a single inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class CategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final Toolbar toolbarCategoryList;

  private CategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewCategory, @NonNull Toolbar toolbarCategoryList) {
    this.rootView = rootView;
    this.recyclerViewCategory = recyclerViewCategory;
    this.toolbarCategoryList = toolbarCategoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for a screen's content view: with no parent, the inflated root gets no parent layout
    // params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by inflate, so the view passed to
    // bind is always the layout's top view, never the parent.
    View root = inflater.inflate(R.layout.activity_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.recyclerViewCategory;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      // Checked after the RecyclerView, so if both views are absent the error names
      // recyclerViewCategory, not the toolbar.
      id = R.id.toolbarCategoryList;
      Toolbar toolbarCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCategoryList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new CategoryListBinding((ConstraintLayout) rootView, recyclerViewCategory,
          toolbarCategoryList);
    }
    // Reached only through a break; the message is built from whichever id was assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
