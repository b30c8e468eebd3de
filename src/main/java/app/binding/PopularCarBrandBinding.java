/*
 * Holds typed references to the two image views and the text view of the item_popular_car_brand
 * layout, whose root is a ConstraintLayout. inflate creates the hierarchy and hands its root to
 * bind. bind resolves the three children by ID in field order and throws NullPointerException
 * naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class PopularCarBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCarBrand;

  @NonNull
  public final AppCompatImageView ivCarBrandAll;

  @NonNull
  public final AppCompatTextView tvCarBrandName;

  private PopularCarBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCarBrand, @NonNull AppCompatImageView ivCarBrandAll,
      @NonNull AppCompatTextView tvCarBrandName) {
    this.rootView = rootView;
    this.ivCarBrand = ivCarBrand;
    this.ivCarBrandAll = ivCarBrandAll;
    this.tvCarBrandName = tvCarBrandName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates without attaching and adds the root to parent afterwards only when asked, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static PopularCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popular_car_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularCarBrandBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and each one sets id first. If iv_car_brand exists but
    // iv_car_brand_all does not, the block is left there and tv_car_brand_name is never searched.
    missingId: {
      id = R.id.iv_car_brand;
      AppCompatImageView ivCarBrand = ViewBindings.findChildViewById(rootView, R.id.iv_car_brand);
      if (ivCarBrand == null) {
        break missingId;
      }

      id = R.id.iv_car_brand_all;
      AppCompatImageView ivCarBrandAll = ViewBindings.findChildViewById(rootView, R.id.iv_car_brand_all);
      if (ivCarBrandAll == null) {
        break missingId;
      }

      id = R.id.tv_car_brand_name;
      AppCompatTextView tvCarBrandName = ViewBindings.findChildViewById(rootView, R.id.tv_car_brand_name);
      if (tvCarBrandName == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. So a missing child is reported
      // before a root of the wrong type could raise ClassCastException.
      return new PopularCarBrandBinding((ConstraintLayout) rootView, ivCarBrand, ivCarBrandAll,
          tvCarBrandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
