/*
 * Binds one item_dyanmic_ad_list row, a ConstraintLayout root holding an image, a recycler view
 * and three text views. inflate creates the row and passes its root to bind. bind resolves five
 * children by id and takes container from the root itself rather than by lookup. The holder is
 * built only when every lookup succeeds; otherwise a NullPointerException names the first absent
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class DynamicAdListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aboutTitleImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the root object itself, so container and getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewAllInCar;

  @NonNull
  public final AppCompatTextView tvViewAllInHome;

  private DynamicAdListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aboutTitleImage, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvViewAllInCar, @NonNull AppCompatTextView tvViewAllInHome) {
    this.rootView = rootView;
    this.aboutTitleImage = aboutTitleImage;
    this.recyclerView = recyclerView;
    this.container = container;
    this.tvTitle = tvTitle;
    this.tvViewAllInCar = tvViewAllInCar;
    this.tvViewAllInHome = tvViewAllInHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicAdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params without attaching; the flag
    // below decides attachment.
    View root = inflater.inflate(R.layout.item_dyanmic_ad_list, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicAdListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id iv_about_title maps to the field aboutTitleImage, so look for the id, not the field
      // name, in the layout.
      id = R.id.iv_about_title;
      AppCompatImageView aboutTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleImage == null) {
        break missingId;
      }

      // Searches by R.id.recyclerView, a camel-case id distinct from any snake-case
      // recycler_view id in other layouts.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken by casting the root, not by searching, because findChildViewById looks only below
      // the root. A root that is not a ConstraintLayout fails here with ClassCastException before
      // tv_title is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all_in_car;
      AppCompatTextView tvViewAllInCar = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllInCar == null) {
        break missingId;
      }

      id = R.id.tv_view_all_in_home;
      AppCompatTextView tvViewAllInHome = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllInHome == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; it is the same object already held
      // in container.
      return new DynamicAdListItemBinding((ConstraintLayout) rootView, aboutTitleImage, recyclerView,
          container, tvTitle, tvViewAllInCar, tvViewAllInHome);
    }
    // Reached only through a break; id names the first of the lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
