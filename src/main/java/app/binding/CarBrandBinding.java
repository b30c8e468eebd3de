/*
 * Gives typed access to the app bar, toolbar, card, search field and brand list of the
 * activity_car_brand_v3 layout. The one-argument inflate delegates with no parent and no
 * attachment. The three-argument form inflates the layout and attaches it if asked, and both forms
 * end in bind. bind resolves the five children by id in a fixed order and throws on the first one
 * missing. The root is stored privately, returned through getRoot, and cast to ConstraintLayout
 * only once every child has been found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView brandList;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final Toolbar toolbar;

  private CarBrandBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CardView cardView, @NonNull RecyclerView brandList,
      @NonNull EditText searchEditText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardView = cardView;
    this.brandList = brandList;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the returned view is the layout root
    // rather than parent; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.activity_car_brand_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarBrandBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves with the id of the missing view.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both app_bar and toolbar are absent, the message
      // names only app_bar, as package:id/app_bar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recycler_view_car_brand;
      RecyclerView brandList = ViewBindings.findChildViewById(rootView, id);
      if (brandList == null) {
        break missingId;
      }

      id = R.id.search_query_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after every child was found, so a root of the wrong type surfaces as
      // ClassCastException only when all five ids exist.
      return new CarBrandBinding((ConstraintLayout) rootView, appBar, cardView, brandList,
          searchEditText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
