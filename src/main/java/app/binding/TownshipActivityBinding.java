/*
 * Binds the activity_township layout, a ConstraintLayout root holding an app bar, a toolbar, a
 * search row made of an edit text and an icon, two recycler views and a no-result text. The
 * one-argument inflate creates the tree with no parent and no attachment. bind finds all eight
 * children in a fixed order and builds the binding only when each one is present, otherwise it
 * throws, naming the first absent id. The two recycler views, townshipRecyclerView and
 * searchRecyclerView, are separate fields; this class sets no adapter or visibility on either.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TownshipActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A ConstraintLayout found under the root by id, distinct from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RecyclerView townshipRecyclerView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * A second RecyclerView, separate from townshipRecyclerView; both are looked up independently
   * and either one missing fails bind.
   */
  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final Toolbar toolbarTownship;

  @NonNull
  public final AppCompatTextView noResultTextView;

  private TownshipActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout searchLayout,
      @NonNull RecyclerView townshipRecyclerView, @NonNull AppCompatEditText searchEditText,
      @NonNull AppCompatImageView searchIcon, @NonNull RecyclerView searchRecyclerView,
      @NonNull Toolbar toolbarTownship, @NonNull AppCompatTextView noResultTextView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.searchLayout = searchLayout;
    this.townshipRecyclerView = townshipRecyclerView;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchRecyclerView = searchRecyclerView;
    this.toolbarTownship = toolbarTownship;
    this.noResultTextView = noResultTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TownshipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving placement of the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TownshipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; addView below attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_township, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TownshipActivityBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // Order is app bar, search row, township list, edit text, icon, search list, toolbar,
    // no-result text; the first null exits with id naming that view.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout searchLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewTownship;
      RecyclerView townshipRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (townshipRecyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      // The view with id search must be an AppCompatEditText or a subclass; another class throws
      // ClassCastException rather than reaching the missing-view path.
      AppCompatEditText searchEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarTownship;
      Toolbar toolbarTownship = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTownship == null) {
        break missingId;
      }

      id = R.id.tv_no_result_found;
      AppCompatTextView noResultTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultTextView == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a root of another class fails
      // here with ClassCastException.
      return new TownshipActivityBinding((ConstraintLayout) rootView, appBar, searchLayout,
          townshipRecyclerView, searchEditText, searchIcon, searchRecyclerView, toolbarTownship,
          noResultTextView);
    }
    // If search_icon is absent, the first four lookups succeed, id holds R.id.search_icon, and the
    // exception names it; later views such as toolbarTownship are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
