/*
 * Binds the sort options bottom sheet layout to typed fields: three radio buttons, three matching
 * text views, a title and three separate divider views. Only the three-argument inflate exists, so
 * callers must state the parent and whether to attach. bind looks up all ten children in a fixed
 * order and returns a binding only if each is found, otherwise it throws naming the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class SortByBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * divider, viewDivider and viewDivider1 come from three different ids (divider, view_divider and
   * view_divider_1), so each must exist in the layout on its own.
   */
  @NonNull
  public final View divider;

  /**
   * Each radio button has a text view field with the same suffix (rbHighest with tvHighest, and so
   * on); they are separate ids and bind finds them independently.
   */
  @NonNull
  public final RadioButton rbHighest;

  @NonNull
  public final RadioButton rbLowest;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final TextView tvHighest;

  @NonNull
  public final TextView tvLowest;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  private SortByBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RadioButton rbHighest, @NonNull RadioButton rbLowest, @NonNull RadioButton rbNewest,
      @NonNull TextView tvHighest, @NonNull TextView tvLowest, @NonNull TextView tvNewest,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewDivider, @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.divider = divider;
    this.rbHighest = rbHighest;
    this.rbLowest = rbLowest;
    this.rbNewest = rbNewest;
    this.tvHighest = tvHighest;
    this.tvLowest = tvLowest;
    this.tvNewest = tvNewest;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists here; passing null with attachToParent false gives an
   * unattached root, while attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static SortByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false at inflation so root is the sheet's own layout, which bind needs;
    // attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.bottom_sheet_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortByBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // The first missing id ends the lookups, so if both divider and rb_highest were absent, only
      // divider would be named in the error.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rb_highest;
      RadioButton rbHighest = ViewBindings.findChildViewById(rootView, id);
      if (rbHighest == null) {
        break missingId;
      }

      id = R.id.rb_lowest;
      RadioButton rbLowest = ViewBindings.findChildViewById(rootView, id);
      if (rbLowest == null) {
        break missingId;
      }

      id = R.id.rb_newest;
      RadioButton rbNewest = ViewBindings.findChildViewById(rootView, id);
      if (rbNewest == null) {
        break missingId;
      }

      id = R.id.tv_highest;
      TextView tvHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvHighest == null) {
        break missingId;
      }

      id = R.id.tv_lowest;
      TextView tvLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvLowest == null) {
        break missingId;
      }

      id = R.id.tv_newest;
      TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all ten lookups succeed, so
      // a wrong root type throws ClassCastException instead of the missing-view error.
      return new SortByBinding((ConstraintLayout) rootView, divider, rbHighest, rbLowest, rbNewest,
          tvHighest, tvLowest, tvNewest, tvTitle, viewDivider, viewDivider1);
    }
    // id still holds the lookup that broke out of the block, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
