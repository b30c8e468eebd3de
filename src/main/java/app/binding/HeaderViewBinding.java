/*
 * Binds a list header layout to its one title TextView and exposes the ConstraintLayout root
 * through getRoot for use as a section row.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class HeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  private HeaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_header_view using parent only for layout params. Attaching, if asked for,
    // happens separately, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewBinding bind(@NonNull View rootView) {
    // Looks for tv_list_title among the root's descendants. If it is absent, bind throws a
    // NullPointerException naming that id, and the root cast below throws if the top view is not a
    // ConstraintLayout.
    TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_list_title);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_list_title)));
    }

    return new HeaderViewBinding((ConstraintLayout) rootView, titleText);
  }
}
