/*
 * Binds a row that holds one brand image inside a LinearLayout root. inflate builds the row and
 * hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ItemCarBrandCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView carBrandImage;

  private ItemCarBrandCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView carBrandImage) {
    this.rootView = rootView;
    this.carBrandImage = carBrandImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBrandCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row view itself is returned. Adding it to the parent
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_car_brand_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBrandCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. If it is missing, the break leaves id here and the exception
      // names iv_car_brand.
      id = R.id.iv_car_brand;
      AppCompatImageView carBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (carBrandImage == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout.
      return new ItemCarBrandCategoryBinding((LinearLayout) rootView, carBrandImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
