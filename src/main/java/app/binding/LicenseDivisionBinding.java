/*
 * Holds typed references to the views of the activity_license_division layout: an app bar, a
 * toolbar, a RecyclerView of license divisions and an empty-state text view. The inflate overloads
 * inflate that layout and delegate to bind. bind resolves each child under the given root and
 * constructs the binding only when every lookup succeeds; the first failed lookup ends in an
 * exception naming that id. The ids app_bar, textView_empty_data and toolbar are also used by
 * CarProductionYearBinding, which is harmless because each lookup searches only below the root
 * passed in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.app.R;

public final class LicenseDivisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView licenseDivisionList;

  @NonNull
  public final TextView emptyDataText;

  @NonNull
  public final Toolbar toolbar;

  private LicenseDivisionBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView licenseDivisionList, @NonNull TextView emptyDataText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.licenseDivisionList = licenseDivisionList;
    this.emptyDataText = emptyDataText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView so the view can still be passed to
    // bind, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_license_division, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseDivisionBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This is the only id that differs from the production-year screen, so the two bindings can
      // share app bar, toolbar and empty-text handling.
      id = R.id.recycler_view_license_division;
      RecyclerView licenseDivisionList = ViewBindings.findChildViewById(rootView, id);
      if (licenseDivisionList == null) {
        break missingId;
      }

      id = R.id.textView_empty_data;
      TextView emptyDataText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Construction happens only after all four children are found; the root cast is the last
      // check and throws ClassCastException for a root of another type.
      return new LicenseDivisionBinding((ConstraintLayout) rootView, appBar, licenseDivisionList,
          emptyDataText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
