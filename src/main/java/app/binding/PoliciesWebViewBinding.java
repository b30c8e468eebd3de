/*
 * Binds the policies web view screen, which has a toolbar, a WebView, a progress bar and an
 * understand button under a ConstraintLayout root. Either inflate method inflates the layout and
 * hands its root to bind. bind looks up the four children by ID and stops at the first missing one
 * with a NullPointerException carrying its resource name. Otherwise it returns an instance whose
 * final fields point at those views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class PoliciesWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button understandButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private PoliciesWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button understandButton, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.understandButton = understandButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoliciesWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached, with no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoliciesWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below so that bind always gets the layout root, since the
    // inflater would return the parent if asked to attach. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_policies_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoliciesWebViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.button_understand;
      // understandButton is the button_understand view. A child with that ID that is not a Button
      // fails with ClassCastException here.
      Button understandButton = ViewBindings.findChildViewById(rootView, id);
      if (understandButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is checked last. If it is missing along with earlier views, the earliest
      // absent ID is the one reported.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PoliciesWebViewBinding((ConstraintLayout) rootView, understandButton, progressBar,
          toolbar, webView);
    }
    // Reached only through a break, with id set to the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
