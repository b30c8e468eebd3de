/*
 * Binds the activity_motorbike_model layout, all under a ConstraintLayout root. It holds an
 * EditText, an image view, a RelativeLayout, an add button, two RecyclerViews, a toolbar and two
 * TextViews. The inflate methods build the tree and pass it to bind, which checks the nine ids in
 * declaration order. bind returns a new object only when all nine views are present and of their
 * cast class; otherwise it throws.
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

public final class ActivityMotorbikeModelBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddModel;

  @NonNull
  public final EditText edtSearchQuery;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerViewSelectedModel;

  @NonNull
  public final RecyclerView recyclerViewSuggestedModel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvNotFoundText;

  /**
   * Parameter order matches both the field order and the argument order in bind. The two
   * RecyclerViews and the two TextViews are adjacent pairs of the same type, so swapping either
   * pair still compiles.
   */
  private ActivityMotorbikeModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddModel, @NonNull EditText edtSearchQuery,
      @NonNull AppCompatImageView ivSearch, @NonNull RelativeLayout layoutSearch,
      @NonNull RecyclerView recyclerViewSelectedModel,
      @NonNull RecyclerView recyclerViewSuggestedModel, @NonNull Toolbar toolbar,
      @NonNull TextView tvNotFound, @NonNull TextView tvNotFoundText) {
    this.rootView = rootView;
    this.btnAddModel = btnAddModel;
    this.edtSearchQuery = edtSearchQuery;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.recyclerViewSelectedModel = recyclerViewSelectedModel;
    this.recyclerViewSuggestedModel = recyclerViewSuggestedModel;
    this.toolbar = toolbar;
    this.tvNotFound = tvNotFound;
    this.tvNotFoundText = tvNotFoundText;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityMotorbikeModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotorbikeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and addView attaches the root only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_motorbike_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotorbikeModelBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Checks run in declaration order. A layout missing tv_not_found and btn_add_model reports
    // btn_add_model, the first check, and never reaches the rest.
    missingId: {
      id = R.id.btn_add_model;
      AppCompatButton btnAddModel = (AppCompatButton) rootView.findViewById(id);
      if (btnAddModel == null) {
        break missingId;
      }

      id = R.id.edt_search_query;
      // The cast accepts any EditText subclass, so the layout may use an AppCompat or Material
      // edit text here.
      EditText edtSearchQuery = (EditText) rootView.findViewById(id);
      if (edtSearchQuery == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      // This view must be a RelativeLayout or a subclass, so another container class at this id
      // fails the cast.
      RelativeLayout layoutSearch = (RelativeLayout) rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view_selected_model;
      RecyclerView recyclerViewSelectedModel = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewSelectedModel == null) {
        break missingId;
      }

      id = R.id.recycler_view_suggested_model;
      RecyclerView recyclerViewSuggestedModel = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewSuggestedModel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_not_found;
      TextView tvNotFound = (TextView) rootView.findViewById(id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tv_not_found_text;
      TextView tvNotFoundText = (TextView) rootView.findViewById(id);
      if (tvNotFoundText == null) {
        break missingId;
      }

      // Arguments follow the constructor order. The two RecyclerViews and the two TextViews sit
      // side by side with equal types, so the compiler cannot catch a swap.
      return new ActivityMotorbikeModelBinding((ConstraintLayout) rootView, btnAddModel,
          edtSearchQuery, ivSearch, layoutSearch, recyclerViewSelectedModel,
          recyclerViewSuggestedModel, toolbar, tvNotFound, tvNotFoundText);
    }
    // id still holds the lookup that failed, so its resource name identifies the absent view in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
