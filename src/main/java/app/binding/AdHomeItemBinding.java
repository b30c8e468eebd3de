/*
 * Wraps the item_ad_home layout, exposing a nested ItemAdBinding and a CardView; inflate builds
 * the view tree and bind collects the required children, throwing on the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class AdHomeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by handing the view with id parent_layout to ItemAdBinding.bind.
   */
  @NonNull
  public final ItemAdBinding parentLayout;

  @NonNull
  public final CardView rootCard;

  private AdHomeItemBinding(@NonNull RelativeLayout rootView, @NonNull ItemAdBinding parentLayout,
      @NonNull CardView rootCard) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params; when it is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_ad_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdHomeItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id just tried, so the exception names
    // that view.
    missingId: {
      id = R.id.parent_layout;
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      ItemAdBinding binding_parentLayout = ItemAdBinding.bind(parentLayout);

      id = R.id.root_layout;
      CardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      return new AdHomeItemBinding((RelativeLayout) rootView, binding_parentLayout, rootCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
