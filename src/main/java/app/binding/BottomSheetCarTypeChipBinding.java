/*
 * Binds the bottom_sheet_car_type_chip layout, whose root is a LinearLayout, to typed fields for
 * two buttons, a chip group, a title text and a divider. inflate builds the view tree and passes
 * it to bind. bind looks up five children one by one and throws on the first missing id. The
 * layout field is simply the root again.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.quatatra.app.R;

public final class BottomSheetCarTypeChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnShowResult;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Resolved from the id view_divider, so the field name does not match its id.
   */
  @NonNull
  public final View divider;

  /**
   * Same object as rootView and getRoot, not a separate child; bind gets it by casting the root
   * rather than by looking up an id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvTitleLabel;

  private BottomSheetCarTypeChipBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnReset, @NonNull MaterialButton btnShowResult,
      @NonNull ChipGroup chipGroup, @NonNull View divider, @NonNull LinearLayout layout,
      @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnShowResult = btnShowResult;
    this.chipGroup = chipGroup;
    this.divider = divider;
    this.layout = layout;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCarTypeChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the inflated root itself. When
    // attachToParent is true, addView does the attaching and fails if parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_car_type_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCarTypeChipBinding bind(@NonNull View rootView) {
    // A missing child view leaves its id in 'id' and breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-child check.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.btn_reset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_show_result;
      MaterialButton btnShowResult = ViewBindings.findChildViewById(rootView, id);
      if (btnShowResult == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new BottomSheetCarTypeChipBinding((LinearLayout) rootView, btnReset, btnShowResult,
          chipGroup, divider, layout, tvTitleLabel);
    }
    // Lookups run in the order btn_reset, btn_show_result, chip_group, tv_title_label,
    // view_divider. With both chip_group and view_divider absent, the message names chip_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
