/*
 * Binds the activity_chat layout: a CoordinatorLayout root containing a toolbar and an included
 * section, which is exposed as a nested ChatBinding. The one-argument inflate uses no parent and
 * no attachment, which fits setting the root as an activity's content. bind finds the included
 * section's root by id and binds it before it checks the toolbar.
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

public final class ChatActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included section; the views inside that section are reached through
   * this object rather than through fields here.
   */
  @NonNull
  public final ChatBinding parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ChatActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChatBinding parentLayout, @NonNull Toolbar toolbar) {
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
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent layout parameters are
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.parent_layout;
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // ChatBinding.bind runs on the found view before the toolbar lookup, so anything it raises
      // happens before the toolbar is checked.
      ChatBinding binding_parentLayout = ChatBinding.bind(parentLayout);

      id = R.id.toolbar;
      // No cast is written here, because the generic return type of findChildViewById takes
      // Toolbar from the assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ChatActivityBinding((CoordinatorLayout) rootView, binding_parentLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
