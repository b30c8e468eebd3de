/*
 * Binds one item_property_sub_category_layout row: a ConstraintLayout root with an icon and a name
 * text. inflate creates the row and hands its root to bind. bind finds both children by id and
 * reuses the root as container. If either child is absent, it throws a NullPointerException naming
 * that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class PropertySubCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView nextIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subCategoryName;

  private PropertySubCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView nextIcon, @NonNull ConstraintLayout container,
      @NonNull TextView subCategoryName) {
    this.rootView = rootView;
    this.nextIcon = nextIcon;
    this.container = container;
    this.subCategoryName = subCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the root layout params from parent without attaching it; attachment follows only if
    // the flag is set.
    View root = inflater.inflate(R.layout.item_property_sub_category_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySubCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id ivNext is bound to the field nextIcon.
      id = R.id.ivNext;
      AppCompatImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      // container is the root itself, so it needs no lookup. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_sub_category_name;
      TextView subCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryName == null) {
        break missingId;
      }

      // rootView and container end up as the same instance.
      return new PropertySubCategoryItemBinding((ConstraintLayout) rootView, nextIcon, container,
          subCategoryName);
    }
    // Reached only by break, with id set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
