/*
 * Holds typed views of one city entry in a list: a city name text view and a FlowLayout. inflate
 * builds the city_item_layout and passes the root to bind. bind looks up the two children by id
 * and reuses the root itself as cityLayout. It throws naming the first child it cannot find. Only
 * the three-argument inflate exists, so callers must supply the parent and attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;
import com.quatatra.app.R;

public final class CityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout cityFlowLayout;

  @NonNull
  public final ConstraintLayout cityLayout;

  @NonNull
  public final AppCompatTextView cityNameView;

  private CityItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FlowLayout cityFlowLayout, @NonNull final ConstraintLayout cityLayout,
      @NonNull final AppCompatTextView cityNameView) {
    this.rootView = rootView;
    this.cityFlowLayout = cityFlowLayout;
    this.cityLayout = cityLayout;
    this.cityNameView = cityNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater does not attach the root; the addView below does when attachToParent is true,
    // which needs a non-null parent.
    final View root = inflater.inflate(R.layout.city_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemBinding bind(@NonNull final View rootView) {
    // id holds the last looked-up view, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.city_flow_layout;
      // The flow layout is looked up first, so it is reported when both children are absent.
      final FlowLayout cityFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityFlowLayout == null) {
        break missingId;
      }

      // cityLayout is the root itself rather than a looked-up child, so it and getRoot return the
      // same object, and no id check applies to it.
      final ConstraintLayout cityLayout = (ConstraintLayout) rootView;

      id = R.id.tv_city;
      final AppCompatTextView cityNameView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameView == null) {
        break missingId;
      }

      // The root is cast twice to ConstraintLayout; a different root type throws
      // ClassCastException before this point, at the cityLayout cast.
      return new CityItemBinding((ConstraintLayout) rootView, cityFlowLayout, cityLayout, cityNameView);
    }
    // The message names the resource held in id at the moment of failure, for example tv_city when
    // only the name view is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
