/*
 * Binds the bottom_sheet_car_brands layout, a LinearLayout holding a title, a divider, a scrolling
 * brand list and reset and show-result buttons. inflate creates the tree and delegates to bind.
 * bind treats the root itself as the content layout and resolves the other six children by id. A
 * missing child aborts with a named exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatatra.app.R;

public final class BottomSheetCarBrandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, not a separate child, so contentLayout and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialButton showResultButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView brandRecycler;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final View divider;

  private BottomSheetCarBrandsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull MaterialButton resetButton,
      @NonNull MaterialButton showResultButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView brandRecycler, @NonNull TextView titleLabel, @NonNull View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.resetButton = resetButton;
    this.showResultButton = showResultButton;
    this.nestedScrollView = nestedScrollView;
    this.brandRecycler = brandRecycler;
    this.titleLabel = titleLabel;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload here, so callers must pass a parent argument, which may be null; a
   * null parent requires attachToParent to be false, since addView is called on it.
   */
  @NonNull
  public static BottomSheetCarBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value even when it is later attached manually.
    View root = inflater.inflate(R.layout.bottom_sheet_car_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout throws ClassCastException on the first line of the block,
   * before any child lookup runs.
   */
  @NonNull
  public static BottomSheetCarBrandsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Assigned by casting rather than by a lookup, so it can never trigger the missing-view
      // break.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.btn_reset;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.btn_show_result;
      MaterialButton showResultButton = ViewBindings.findChildViewById(rootView, id);
      if (showResultButton == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view_brand;
      RecyclerView brandRecycler = ViewBindings.findChildViewById(rootView, id);
      if (brandRecycler == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The divider is matched as a plain View, so its concrete class does not matter as long as
      // the id exists.
      id = R.id.view_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout, which keeps the two
      // fields identical.
      return new BottomSheetCarBrandsBinding((LinearLayout) rootView, contentLayout, resetButton,
          showResultButton, nestedScrollView, brandRecycler, titleLabel, divider);
    }
    // id still refers to the child that was not found, e.g. btn_reset if the reset button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
