/*
 * Binds activity_feedback_list: a CoordinatorLayout root, a toolbar, and an included subtree under
 * parent_layout. That subtree is exposed as its own IncludeLayoutFeedbackListBinding rather than
 * as a raw view. bind resolves parent_layout, wraps it, then resolves the toolbar, throwing with
 * the id of the first view not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding: {@link R.layout#activity_feedback_list} */
public final class FeedbackListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  /**
   * Holds the nested binding, not the view, so the included layout's own fields are reached
   * through it.
   */
  @NonNull
  public final IncludeLayoutFeedbackListBinding parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private FeedbackListBinding(@NonNull CoordinatorLayout root,
      @NonNull IncludeLayoutFeedbackListBinding parentLayout, @NonNull Toolbar toolbar) {
    this.root = root;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form for a top-level screen: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so the parent only informs layout params. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackListBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.parent_layout;
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. A view missing inside it throws
      // from IncludeLayoutFeedbackListBinding.bind before the toolbar check runs.
      IncludeLayoutFeedbackListBinding binding_parentLayout = IncludeLayoutFeedbackListBinding.bind(parentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new FeedbackListBinding((CoordinatorLayout) rootView, binding_parentLayout, toolbar);
    }
    // For example, a missing toolbar leaves R.id.toolbar in id, and its resource name completes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
