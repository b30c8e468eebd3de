/*
 * Wraps the item_car_type_list layout: inflate builds the view tree and hands its root to bind.
 * bind looks up the icon and text views by id and stores them in final fields of a new instance,
 * or throws naming the first id it could not find. getRoot returns the LinearLayout root that bind
 * received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ItemCarTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView carTypeIcon;

  @NonNull
  public final TextView carTypeText;

  private ItemCarTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView carTypeIcon, @NonNull TextView carTypeText) {
    this.rootView = rootView;
    this.carTypeIcon = carTypeIcon;
    this.carTypeText = carTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params, then adds the view
   * itself. Parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ItemCarTypeListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarTypeListBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found.
    int id;
    // Any failed lookup breaks out of this block past the return, so control reaches the throw
    // below with id still set to the id that failed.
    missingId: {
      id = R.id.iv_car_type;
      AppCompatImageView carTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (carTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView carTypeText = ViewBindings.findChildViewById(rootView, id);
      if (carTypeText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemCarTypeListBinding((LinearLayout) rootView, carTypeIcon, carTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
