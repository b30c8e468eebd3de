/*
 * Binds the bottom_sheet_sort_by_chip layout: a LinearLayout root holding a title, a divider, a
 * chip group, three chips and a show-result button. inflate builds the view tree and calls bind.
 * bind takes the root as the layout field and then looks up the other seven views by id in
 * declaration order. Construction succeeds only if every lookup returns a view; otherwise a
 * NullPointerException names the first id not found.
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
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.quatatra.app.R;

public final class BottomSheetSortByChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed publicly because rootView itself is private and getRoot is
   * the only other path to it.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialButton btnShowResult;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipHighest;

  @NonNull
  public final Chip chipLowest;

  @NonNull
  public final Chip chipNewest;

  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final View viewDivider;

  private BottomSheetSortByChipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull MaterialButton btnShowResult,
      @NonNull ChipGroup chipGroup, @NonNull Chip chipHighest, @NonNull Chip chipLowest,
      @NonNull Chip chipNewest, @NonNull TextView tvTitleLabel, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layout = layout;
    this.btnShowResult = btnShowResult;
    this.chipGroup = chipGroup;
    this.chipHighest = chipHighest;
    this.chipLowest = chipLowest;
    this.chipNewest = chipNewest;
    this.tvTitleLabel = tvTitleLabel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists, so a caller must choose a parent and whether to attach;
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static BottomSheetSortByChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_sort_by_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSortByChipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is taken as it is instead of being searched for, so it needs no missing-id check.
      // This cast throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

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

      // The three chips are looked up from rootView, not from chipGroup, so each is found wherever
      // it sits below the root.
      id = R.id.chip_highest;
      Chip chipHighest = ViewBindings.findChildViewById(rootView, id);
      if (chipHighest == null) {
        break missingId;
      }

      id = R.id.chip_lowest;
      Chip chipLowest = ViewBindings.findChildViewById(rootView, id);
      if (chipLowest == null) {
        break missingId;
      }

      id = R.id.chip_newest;
      Chip chipNewest = ViewBindings.findChildViewById(rootView, id);
      if (chipNewest == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new BottomSheetSortByChipBinding((LinearLayout) rootView, layout, btnShowResult,
          chipGroup, chipHighest, chipLowest, chipNewest, tvTitleLabel, viewDivider);
    }
    // id still holds the last id assigned before the break, so the message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
