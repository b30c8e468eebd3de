/*
 * Wraps the item_virtual_category_with_web_view layout, exposing its ImageView and WebView under a
 * ConstraintLayout root. Both inflate overloads go through bind, which checks the image first and
 * the web view second. It throws a NullPointerException naming the first id it cannot find;
 * otherwise the holder keeps final references to both children and the root.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemVirtualCategoryWithWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView virtualCategoryImageView;

  @NonNull
  public final WebView webView;

  private ItemVirtualCategoryWithWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView virtualCategoryImageView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.virtualCategoryImageView = virtualCategoryImageView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualCategoryWithWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualCategoryWithWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout params; attaching happens below,
    // which keeps bind working on the item root instead of the parent.
    View root = inflater.inflate(R.layout.item_virtual_category_with_web_view, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualCategoryWithWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // If both children are absent, only the image view's id is reported, since it is checked first
    // and the block is left at once.
    missingId: {
      id = R.id.virtual_category_image_view;
      ImageView virtualCategoryImageView = rootView.findViewById(id);
      if (virtualCategoryImageView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new ItemVirtualCategoryWithWebViewBinding((ConstraintLayout) rootView,
          virtualCategoryImageView, webView);
    }
    // The message carries the resolved resource name, for example the web_view entry when only the
    // WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
