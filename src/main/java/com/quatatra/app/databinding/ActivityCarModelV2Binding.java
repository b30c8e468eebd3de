/*
 * Maps nine required views of the activity_car_model_v2 layout onto final fields: a button, the
 * search icon, its RelativeLayout and EditText, two RecyclerViews, two TextViews and the toolbar.
 * inflate builds the tree without attaching it and passes the root to bind. bind finds each id in
 * a fixed order and reaches the private constructor only when all nine are present, so each field
 * is non-null for the object's life.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;

public final class ActivityCarModelV2Binding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddModel;

  @NonNull
  public final AppCompatImageView imageViewSearch;

  @NonNull
  public final RelativeLayout layoutSearch;

  /**
   * Two distinct RecyclerViews share this type, so swapping recyclerViewSelectedModel and
   * recyclerViewSuggestedModel still compiles.
   */
  @NonNull
  public final RecyclerView recyclerViewSelectedModel;

  @NonNull
  public final RecyclerView recyclerViewSuggestedModel;

  @NonNull
  public final EditText searchQueryEditText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvNotFound and tvNotFoundText are separate TextViews looked up by different ids, tv_not_found
   * and tv_not_found_text.
   */
  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvNotFoundText;

  /**
   * Only bind calls this, after it has confirmed every argument is non-null.
   */
  private ActivityCarModelV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddModel, @NonNull AppCompatImageView imageViewSearch,
      @NonNull RelativeLayout layoutSearch, @NonNull RecyclerView recyclerViewSelectedModel,
      @NonNull RecyclerView recyclerViewSuggestedModel, @NonNull EditText searchQueryEditText,
      @NonNull Toolbar toolbar, @NonNull TextView tvNotFound, @NonNull TextView tvNotFoundText) {
    this.rootView = rootView;
    this.btnAddModel = btnAddModel;
    this.imageViewSearch = imageViewSearch;
    this.layoutSearch = layoutSearch;
    this.recyclerViewSelectedModel = recyclerViewSelectedModel;
    this.recyclerViewSuggestedModel = recyclerViewSuggestedModel;
    this.searchQueryEditText = searchQueryEditText;
    this.toolbar = toolbar;
    this.tvNotFound = tvNotFound;
    this.tvNotFoundText = tvNotFoundText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarModelV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarModelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the returned view is the layout root, not the container. When
    // attaching is requested, parent serves only for layout params here, and the add happens
    // below.
    View root = inflater.inflate(R.layout.activity_car_model_v2, parent, false);
    // Requires a non-null parent when true; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarModelV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so leaving the block keeps the id of the first absent view.
    // Lookups follow constructor order: with btn_add_model and imageView_search found but
    // layout_search missing, the block exits on the third check and the six ids after it are not
    // searched.
    missingId: {
      id = R.id.btn_add_model;
      AppCompatButton btnAddModel = rootView.findViewById(id);
      if (btnAddModel == null) {
        break missingId;
      }

      id = R.id.imageView_search;
      AppCompatImageView imageViewSearch = rootView.findViewById(id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view_selected_model;
      RecyclerView recyclerViewSelectedModel = rootView.findViewById(id);
      if (recyclerViewSelectedModel == null) {
        break missingId;
      }

      id = R.id.recycler_view_suggested_model;
      RecyclerView recyclerViewSuggestedModel = rootView.findViewById(id);
      if (recyclerViewSuggestedModel == null) {
        break missingId;
      }

      id = R.id.search_query_edit_text;
      EditText searchQueryEditText = rootView.findViewById(id);
      if (searchQueryEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_not_found;
      TextView tvNotFound = rootView.findViewById(id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tv_not_found_text;
      TextView tvNotFoundText = rootView.findViewById(id);
      if (tvNotFoundText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException even
      // though every view was found.
      return new ActivityCarModelV2Binding((ConstraintLayout) rootView, btnAddModel,
          imageViewSearch, layoutSearch, recyclerViewSelectedModel, recyclerViewSuggestedModel,
          searchQueryEditText, toolbar, tvNotFound, tvNotFoundText);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
