/*
 * Binds the item_color_chip layout, whose CoordinatorLayout root holds a floating action button
 * and a LinearLayout wrapper. inflate builds and optionally attaches the tree, then bind finds the
 * two child views. bind returns the binding or throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quatatra.app.R;

public final class ColorChipBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabColor;

  @NonNull
  public final LinearLayout fabWrapper;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * bind passes the same object as both rootView and container, so getRoot() and container always
   * refer to one view.
   */
  private ColorChipBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabColor, @NonNull LinearLayout fabWrapper,
      @NonNull CoordinatorLayout container) {
    this.rootView = rootView;
    this.fabColor = fabColor;
    this.fabWrapper = fabWrapper;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens on the next line and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_color_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorChipBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fab_color;
      FloatingActionButton fabColor = ViewBindings.findChildViewById(rootView, id);
      if (fabColor == null) {
        break missingId;
      }

      // Looked up after fab_color, so when both views are missing the error names fab_color.
      id = R.id.fabWrapper;
      LinearLayout fabWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fabWrapper == null) {
        break missingId;
      }

      // The root view is also exposed as the container.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // container cannot trigger the missing-id error because it is the root itself. A root that
      // is not a CoordinatorLayout fails the cast above with ClassCastException instead.
      return new ColorChipBinding(container, fabColor, fabWrapper, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
