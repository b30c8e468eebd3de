/*
 * Gives typed, non-null references to the views in the activity_custom_brand_model layout: the
 * brand, model and year inputs, the build-type list, their labels, the toolbar and the add button.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each required
 * child, casts the root to ConstraintLayout and hands everything to the private constructor.
 * Callers that already hold an inflated view can call bind directly. bind either returns a
 * complete binding or throws, so no caller ever sees a half-filled instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.quatatra.app.R;

public final class ActivityCustomBrandModelBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same ConstraintLayout object that
   * bind received and cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final AppCompatEditText brandEditText;

  @NonNull
  public final AppCompatEditText modelEditText;

  @NonNull
  public final AppCompatEditText yearEditText;

  @NonNull
  public final RecyclerView buildTypeRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView brandLabel;

  @NonNull
  public final AppCompatTextView buildTypeLabel;

  @NonNull
  public final AppCompatTextView modelLabel;

  @NonNull
  public final AppCompatTextView yearLabel;

  /**
   * Private so that instances come only from bind, which has already rejected every null argument;
   * the constructor does nothing but store them.
   */
  private ActivityCustomBrandModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton addButton,
      @NonNull AppCompatEditText brandEditText, @NonNull AppCompatEditText modelEditText,
      @NonNull AppCompatEditText yearEditText, @NonNull RecyclerView buildTypeRecycler,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView brandLabel,
      @NonNull AppCompatTextView buildTypeLabel, @NonNull AppCompatTextView modelLabel,
      @NonNull AppCompatTextView yearLabel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.addButton = addButton;
    this.brandEditText = brandEditText;
    this.modelEditText = modelEditText;
    this.yearEditText = yearEditText;
    this.buildTypeRecycler = buildTypeRecycler;
    this.toolbar = toolbar;
    this.brandLabel = brandLabel;
    this.buildTypeLabel = buildTypeLabel;
    this.modelLabel = modelLabel;
    this.yearLabel = yearLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no container layout params and the
   * caller must place getRoot() into the hierarchy itself.
   */
  @NonNull
  public static ActivityCustomBrandModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomBrandModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_custom_brand_model, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree of this layout; each id is searched beneath rootView, and on
   * success rootView is cast to ConstraintLayout, which throws ClassCastException if the root is
   * another type.
   */
  @NonNull
  public static ActivityCustomBrandModelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_add;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.edt_brand;
      AppCompatEditText brandEditText = ViewBindings.findChildViewById(rootView, id);
      if (brandEditText == null) {
        break missingId;
      }

      id = R.id.edt_model;
      AppCompatEditText modelEditText = ViewBindings.findChildViewById(rootView, id);
      if (modelEditText == null) {
        break missingId;
      }

      id = R.id.edt_year;
      AppCompatEditText yearEditText = ViewBindings.findChildViewById(rootView, id);
      if (yearEditText == null) {
        break missingId;
      }

      id = R.id.recycler_view_build_type;
      RecyclerView buildTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (buildTypeRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      AppCompatTextView brandLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandLabel == null) {
        break missingId;
      }

      id = R.id.tv_build_type;
      AppCompatTextView buildTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (buildTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_model;
      AppCompatTextView modelLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelLabel == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView yearLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLabel == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new ActivityCustomBrandModelBinding((ConstraintLayout) rootView, appBar, addButton,
          brandEditText, modelEditText, yearEditText, buildTypeRecycler, toolbar, brandLabel,
          buildTypeLabel, modelLabel, yearLabel);
    }
    // getResourceName converts the numeric id into package:type/entry form, so a missing tv_year
    // is reported with a name ending in id/tv_year.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never have to null-check the binding
    // or its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
