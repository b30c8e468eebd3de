/*
 * Binds the web-view layout: a RelativeLayout root with a ProgressBar and a WebView. inflate
 * builds the tree and passes it to bind. bind looks up both children by id and throws, naming the
 * first one absent, before any instance is built.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class IncludeLayoutWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Set only after bind has found a WebView at web_view; the field is final, so it never changes
   * for the life of this binding.
   */
  @NonNull
  public final WebView webView;

  private IncludeLayoutWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, which keeps the return value the layout root;
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.include_layout_web_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutWebViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A break exits with id naming the failed lookup; if loading_progress_bar is absent, the
    // web_view lookup never runs.
    missingId: {
      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a RelativeLayout root, or it
      // throws ClassCastException.
      return new IncludeLayoutWebViewBinding((RelativeLayout) rootView, loadingProgressBar, webView);
    }
    // getResourceName gives the failed id's package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
