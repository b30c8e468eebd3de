/*
 * Binds an item layout with a ConstraintLayout root to four child views: two plain Views, a radio
 * button and a text view. inflate creates the layout from its resource without attaching it, adds
 * it to the parent if asked, then calls bind. bind looks up the four children by id in a fixed
 * order and returns a binding only when all of them exist; otherwise it throws naming the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class PropertyFloorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider and footerView are plain View fields, so any view type with their ids passes bind.
   * radioButton and tvName must be the declared AppCompat types, or their assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View footerView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final AppCompatTextView tvName;

  private PropertyFloorItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View footerView, @NonNull AppCompatRadioButton radioButton,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.footerView = footerView;
    this.radioButton = radioButton;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_property_floor_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyFloorItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // This id is spelled in camel case, radioButton, and must match the id in the layout
      // exactly.
      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PropertyFloorItemBinding((ConstraintLayout) rootView, divider, footerView,
          radioButton, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
