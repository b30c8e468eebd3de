/*
 * Wraps the include_layout_archived_messages layout, whose root is a FrameLayout, and exposes that
 * root both through getRoot and as fragmentContainerView. inflate builds the view and passes it to
 * bind, which makes no id lookups at all.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatra.app.R;

public final class IncludeLayoutArchivedMessagesBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerView;

  private IncludeLayoutArchivedMessagesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutArchivedMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutArchivedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the FrameLayout root comes back, not the parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.include_layout_archived_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutArchivedMessagesBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this explicit check is the only thing that rejects a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast, with no lookup by id, so fragmentContainerView and the private
    // rootView are the same object; a root of another class throws ClassCastException.
    FrameLayout fragmentContainerView = (FrameLayout) rootView;

    return new IncludeLayoutArchivedMessagesBinding((FrameLayout) rootView,
        fragmentContainerView);
  }
}
