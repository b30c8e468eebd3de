/*
 * Binds item_footer_view, whose root is a ConstraintLayout holding a single
 * ContentLoadingProgressBar. inflate creates the tree and delegates to bind, which looks up the
 * bar and wraps it together with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class FooterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar footerProgressBar;

  private FooterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar footerProgressBar) {
    this.rootView = rootView;
    this.footerProgressBar = footerProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterViewBinding bind(@NonNull View rootView) {
    ContentLoadingProgressBar footerProgressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar_footer_view);
    if (footerProgressBar == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.progressBar_footer_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the lookup, so a missing bar is reported before a wrongly typed
    // root would be.
    return new FooterViewBinding((ConstraintLayout) rootView, footerProgressBar);
  }
}
