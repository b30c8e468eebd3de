/*
 * Holds typed references to the views of the bottom_sheet_regions layout, so callers read fields
 * instead of repeating id lookups. A caller either inflates the layout through inflate, which
 * hands the new root to bind, or passes an already inflated root to bind directly. bind looks up
 * each required child by id in a fixed order. It builds the object only when all of them are
 * found, and otherwise throws with the name of the first missing id. Every field is final and set
 * once by the private constructor, so a binding keeps pointing at the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetRegionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so this
   * field is public access to the root LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialButton showResultButton;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView regionList;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final View dividerView;

  private BottomSheetRegionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull MaterialButton showResultButton,
      @NonNull AppCompatTextView emptyText, @NonNull RecyclerView regionList,
      @NonNull TextView titleLabel, @NonNull View dividerView) {
    this.rootView = rootView;
    this.container = container;
    this.showResultButton = showResultButton;
    this.emptyText = emptyText;
    this.regionList = regionList;
    this.titleLabel = titleLabel;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while passing false lets the inflater build layout params from parent without
    // adding the view, so the returned view is the layout root that bind expects. With
    // attachToParent true, parent must be non-null because the view is added by hand.
    View root = inflater.inflate(R.layout.bottom_sheet_regions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRegionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves with the id of the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child could be reported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.btn_show_result;
      MaterialButton showResultButton = ViewBindings.findChildViewById(rootView, id);
      if (showResultButton == null) {
        break missingId;
      }

      id = R.id.empty_textView;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recyclerViewRegion;
      RecyclerView regionList = ViewBindings.findChildViewById(rootView, id);
      if (regionList == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new BottomSheetRegionsBinding((LinearLayout) rootView, container, showResultButton,
          emptyText, regionList, titleLabel, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
