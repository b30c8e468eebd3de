/*
 * Binds one township list row: an image and a name text under a ConstraintLayout root. inflate
 * builds the row, adds it to a parent if asked, then calls bind. bind resolves the image first and
 * the name second before constructing the object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

/**
 * A view binding class for the item_township layout
 */
public final class TownshipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView townshipName;

  private TownshipItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView townshipName) {
    this.rootView = rootView;
    this.image = image;
    this.townshipName = townshipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Attachment is deferred so the inflater returns the row and gives it parent's layout params.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static TownshipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_township, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TownshipItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from either lookup skips the constructor and lands at the throw, with id still set
    // to the one that failed. For example, a row lacking textViewTownshipName reports that name,
    // not image_view.
    missingId: {
      id = R.id.image_view;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textViewTownshipName;
      AppCompatTextView townshipName = ViewBindings.findChildViewById(rootView, id);
      if (townshipName == null) {
        break missingId;
      }

      return new TownshipItemBinding((ConstraintLayout) rootView, image, townshipName);
    }
    // getResourceName gives the full package:type/entry name, which the message below appends
    // after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
