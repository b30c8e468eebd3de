/*
 * Binds the web view screen: a CoordinatorLayout root holding a toolbar and an included page
 * section with its own nested WebPageBinding. The inflater-only inflate suits an activity, which
 * then shows getRoot, and the three-argument form inflates and binds. bind checks the included
 * section before the toolbar and throws on the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

/**
 * A view binding class for the activity_web_view layout
 */
public final class WebViewActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Built by WebPageBinding.bind over the view found at parent_layout, so views inside that
   * section are reached through this field.
   */
  @NonNull
  public final WebPageBinding parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private WebViewActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WebPageBinding parentLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the new root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, which keeps the return value
    // the new root. parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.parent_layout;
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // Called before the toolbar is checked, and any exception from the nested bind is not caught
      // here.
      WebPageBinding binding_parentLayout = WebPageBinding.bind(parentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new WebViewActivityBinding((CoordinatorLayout) rootView, binding_parentLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
