/*
 * Binds the activity_security_guide layout, whose ConstraintLayout root holds a text view and a
 * toolbar. Both inflate overloads inflate that layout and delegate to bind. bind looks up the two
 * children in order and throws naming the first missing id. It builds the binding only when both
 * children are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class SecurityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view carrying imageViewSecurityGuide must be a TextView or subclass;
   * the cast on lookup enforces this with ClassCastException.
   */
  @NonNull
  public final TextView imageViewSecurityGuide;

  @NonNull
  public final Toolbar toolbar;

  private SecurityGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView imageViewSecurityGuide, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageViewSecurityGuide = imageViewSecurityGuide;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_security_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityGuideBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.imageViewSecurityGuide;
      TextView imageViewSecurityGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecurityGuide == null) {
        break missingId;
      }

      // This toolbar's id is toolbarSecurityGuide, not the toolbar id used by the other screen
      // bindings, so the field name alone does not identify the id.
      id = R.id.toolbarSecurityGuide;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new SecurityGuideBinding((ConstraintLayout) rootView, imageViewSecurityGuide, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
