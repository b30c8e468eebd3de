/*
 * Binds the three children of an already inflated view whose root is a ConstraintLayout. There is
 * no inflate factory, so callers pass a finished view to bind, which throws NullPointerException
 * naming the first required ID it cannot find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class SellerTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This section is looked up among the root's descendants, so it is a separate object from
   * rootView although both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutSellerType;

  @NonNull
  public final RecyclerView recyclerViewPropertyInfo;

  @NonNull
  public final AppCompatTextView tvSellerType;

  private SellerTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSellerType,
      @NonNull RecyclerView recyclerViewPropertyInfo, @NonNull AppCompatTextView tvSellerType) {
    this.rootView = rootView;
    this.layoutSellerType = layoutSellerType;
    this.recyclerViewPropertyInfo = recyclerViewPropertyInfo;
    this.tvSellerType = tvSellerType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerTypeBinding bind(@NonNull View view) {
    int id;
    // id is set before each lookup so the failure path can name the absent view. getResourceName
    // then turns that integer into a readable name.
    missingId: {
      id = R.id.layout_seller_type;
      ConstraintLayout layoutSellerType = ViewBindings.findChildViewById(view, R.id.layout_seller_type);
      if (layoutSellerType == null) {
        break missingId;
      }

      id = R.id.recycler_view_property_info;
      RecyclerView recyclerViewPropertyInfo = ViewBindings.findChildViewById(view, R.id.recycler_view_property_info);
      if (recyclerViewPropertyInfo == null) {
        break missingId;
      }

      id = R.id.tv_seller_type;
      AppCompatTextView tvSellerType = ViewBindings.findChildViewById(view, R.id.tv_seller_type);
      if (tvSellerType == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a root of the wrong type
      // could raise ClassCastException.
      return new SellerTypeBinding((ConstraintLayout) view, layoutSellerType,
          recyclerViewPropertyInfo, tvSellerType);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
