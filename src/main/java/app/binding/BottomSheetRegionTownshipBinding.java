/*
 * Holds typed references to the views of the bottom_sheet_region_township layout: a sheet
 * container, two buttons, a close icon, a list, a title and a divider, so callers need no repeated
 * lookups. inflate builds the view tree from that layout and hands the root to bind. bind looks up
 * each child by id in a fixed order. It either returns a binding with every reference set or
 * throws naming the first id not found. All fields are final and set once by the private
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatatra.app.R;

public final class BottomSheetRegionTownshipBinding implements ViewBinding {
  /**
   * The inflated root is kept private and reached through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialButton showResultButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final View divider;

  private BottomSheetRegionTownshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull MaterialButton resetButton,
      @NonNull MaterialButton showResultButton, @NonNull AppCompatImageView closeIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleLabel, @NonNull View divider) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.resetButton = resetButton;
    this.showResultButton = showResultButton;
    this.closeIcon = closeIcon;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRegionTownshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent's layout parameters apply to the
    // root, and the next lines attach it by hand. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_region_township, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is looked up with ViewBindings.findChildViewById, which searches the root's
   * descendants but never matches the root itself. The first null breaks out of the labelled block
   * to the error path.
   */
  @NonNull
  public static BottomSheetRegionTownshipBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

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

      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new BottomSheetRegionTownshipBinding((ConstraintLayout) rootView, bottomSheet,
          resetButton, showResultButton, closeIcon, recyclerView, titleLabel, divider);
    }
    // Reached only through a break. Lookups run in declaration order, so if both recycler_view and
    // tv_title_label are absent, id still holds recycler_view and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
