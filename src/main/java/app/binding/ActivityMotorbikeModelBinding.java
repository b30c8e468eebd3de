/*
 * Builds a typed holder for the motorbike model screen by inflating its layout resource and
 * looking up nine child views by ID. Callers either inflate through one of the two inflate methods
 * or pass an already inflated root to bind, and both paths end in bind. bind checks each view in a
 * fixed order and throws on the first one that is missing. Otherwise it returns an instance whose
 * public fields hold every view and whose getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ActivityMotorbikeModelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout so callers need no
   * cast.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnAddModel;

  public final EditText edtSearchQuery;

  public final AppCompatImageView ivSearch;

  public final RelativeLayout layoutSearch;

  public final RecyclerView recyclerViewSelectedModel;

  public final RecyclerView recyclerViewSuggestedModel;

  public final Toolbar toolbar;

  public final TextView tvNotFound;

  public final TextView tvNotFoundText;

  /**
   * Private, so only bind creates instances, and bind calls it only after every lookup returned
   * non-null; each public field is therefore non-null.
   */
  private ActivityMotorbikeModelBinding(ConstraintLayout rootView,
      AppCompatButton btnAddModel, EditText edtSearchQuery,
      AppCompatImageView ivSearch, RelativeLayout layoutSearch,
      RecyclerView recyclerViewSelectedModel,
      RecyclerView recyclerViewSuggestedModel, Toolbar toolbar,
      TextView tvNotFound, TextView tvNotFoundText) {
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

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot turn the layout root's layout attributes into parameters
   * for a parent, so the root comes back without parent-specific layout params.
   */
  public static ActivityMotorbikeModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMotorbikeModelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent is passed only so the root gets matching
    // layout params, and attaching is done by hand below, so bind receives the layout root in both
    // cases.
    View root = inflater.inflate(R.layout.activity_motorbike_model, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMotorbikeModelBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this block on its first null. The success path returns from inside
    // the block, so code after it runs only when a view is missing.
    missingId: {
      id = R.id.btn_add_model;
      AppCompatButton btnAddModel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddModel == null) {
        break missingId;
      }

      id = R.id.edt_search_query;
      EditText edtSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchQuery == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view_selected_model;
      RecyclerView recyclerViewSelectedModel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectedModel == null) {
        break missingId;
      }

      id = R.id.recycler_view_suggested_model;
      RecyclerView recyclerViewSuggestedModel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuggestedModel == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityMotorbikeModelBinding((ConstraintLayout) rootView, btnAddModel,
          edtSearchQuery, ivSearch, layoutSearch, recyclerViewSelectedModel,
          recyclerViewSuggestedModel, toolbar, tvNotFound, tvNotFoundText);
    }
    // For example, if iv_search is absent, id still holds R.id.iv_search, the six later lookups
    // are skipped, and the message carries the resource name for iv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
