/*
 * Inflates pro_seller_layout and binds five child views plus the root. inflate builds the tree,
 * attaches it to parent only when asked, and then calls bind. bind resolves ivDescription, the
 * recycler view and three text views by id, in order. A missing one is reported as a
 * NullPointerException with its resource name. itemContainer is the root itself, taken by cast, so
 * it and getRoot return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ProSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDescription;

  /**
   * This field is the same object as rootView: bind casts the root into it and does no lookup.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * bind sets no adapter on this list, so the caller supplies one.
   */
  @NonNull
  public final RecyclerView proSellerRecyclerView;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * tvViewAllInCar and tvViewAllInHome have separate ids, and bind requires both, so the layout
   * must contain both views.
   */
  @NonNull
  public final AppCompatTextView tvViewAllInCar;

  @NonNull
  public final AppCompatTextView tvViewAllInHome;

  private ProSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDescription, @NonNull ConstraintLayout itemContainer,
      @NonNull RecyclerView proSellerRecyclerView, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvViewAllInCar, @NonNull AppCompatTextView tvViewAllInHome) {
    this.rootView = rootView;
    this.ivDescription = ivDescription;
    this.itemContainer = itemContainer;
    this.proSellerRecyclerView = proSellerRecyclerView;
    this.tvLabel = tvLabel;
    this.tvViewAllInCar = tvViewAllInCar;
    this.tvViewAllInHome = tvViewAllInHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only shapes the LayoutParams. With attachToParent true it must be non-null, since
   * addView is called on it.
   */
  @NonNull
  public static ProSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_seller_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ProSellerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_description;
      AppCompatImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws a ClassCastException here, after iv_description is
      // found but before the remaining lookups run.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.pro_seller_recycler_view;
      RecyclerView proSellerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (proSellerRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_view_all_in_car;
      AppCompatTextView tvViewAllInCar = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllInCar == null) {
        break missingId;
      }

      id = R.id.tv_view_all_in_home;
      AppCompatTextView tvViewAllInHome = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllInHome == null) {
        break missingId;
      }

      return new ProSellerBinding((ConstraintLayout) rootView, ivDescription, itemContainer,
          proSellerRecyclerView, tvLabel, tvViewAllInCar, tvViewAllInHome);
    }
    // getResourceName turns the failing id into package:type/entry form. A missing tv_label, for
    // example, ends the message with :id/tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
