/*
 * Holds typed references to the views of the activity_car_model_v3 layout, so callers reach the
 * app bar, card, selected-model list, search field, toolbar and the two not-found texts without
 * their own lookups. Either inflate overload turns the layout into a view tree and passes its root
 * to bind. bind looks up each child by id in a fixed order and builds the instance only when all
 * seven are found. The first missing view stops the search and raises a NullPointerException
 * naming its id. The root must also be a ConstraintLayout for the final cast to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.app.R;

public final class ActivityCarModelV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerViewSelectedModel;

  @NonNull
  public final EditText searchQueryEditText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvNotFoundText;

  private ActivityCarModelV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CardView cardView,
      @NonNull RecyclerView recyclerViewSelectedModel, @NonNull EditText searchQueryEditText,
      @NonNull Toolbar toolbar, @NonNull TextView tvNotFound, @NonNull TextView tvNotFoundText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardView = cardView;
    this.recyclerViewSelectedModel = recyclerViewSelectedModel;
    this.searchQueryEditText = searchQueryEditText;
    this.toolbar = toolbar;
    this.tvNotFound = tvNotFound;
    this.tvNotFoundText = tvNotFoundText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarModelV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the layout's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarModelV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than parent, so bind always
    // receives the layout's own root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_car_model_v3, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarModelV3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A failed lookup leaves id set to the view that was missing, so the code after this block
    // reports exactly that one. For example, if app_bar and card_view are found but
    // recycler_view_selected_model is not, id still holds recycler_view_selected_model when the
    // block exits.
    missingId: {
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

      id = R.id.recycler_view_selected_model;
      RecyclerView recyclerViewSelectedModel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectedModel == null) {
        break missingId;
      }

      id = R.id.search_query_edit_text;
      EditText searchQueryEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchQueryEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_not_found;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tv_not_found_text;
      TextView tvNotFoundText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFoundText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCarModelV3Binding((ConstraintLayout) rootView, appBar, cardView,
          recyclerViewSelectedModel, searchQueryEditText, toolbar, tvNotFound, tvNotFoundText);
    }
    // getResourceName yields the full package:type/entry name of the id, giving a readable message
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
