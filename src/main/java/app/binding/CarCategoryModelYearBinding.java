/*
 * Binds the three required children of the car category model year item layout to typed fields, so
 * callers can set the two image views and the year text without repeated lookups. inflate creates
 * the view and hands it to bind, which checks each id in order. bind either returns a binding
 * whose root is the item's ConstraintLayout or throws, naming the first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class CarCategoryModelYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCarLogo;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final TextView textViewYear;

  /**
   * Reached only from bind once all three views are found, so no field is ever null.
   */
  private CarCategoryModelYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCarLogo, @NonNull AppCompatImageView ivNext,
      @NonNull TextView textViewYear) {
    this.rootView = rootView;
    this.ivCarLogo = ivCarLogo;
    this.ivNext = ivNext;
    this.textViewYear = textViewYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarCategoryModelYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added only when attachToParent is true, letting a list
    // adapter pass false and leave attachment to the list; parent must be non-null in the true
    // case.
    View root = inflater.inflate(R.layout.item_car_category_model_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarCategoryModelYearBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ivCarLogo;
      AppCompatImageView ivCarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCarLogo == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.textView_year;
      TextView textViewYear = ViewBindings.findChildViewById(rootView, id);
      if (textViewYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the bound view is not a
      // ConstraintLayout.
      return new CarCategoryModelYearBinding((ConstraintLayout) rootView, ivCarLogo, ivNext,
          textViewYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
