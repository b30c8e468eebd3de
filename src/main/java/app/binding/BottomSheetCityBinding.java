/*
 * Binds the bottom_sheet_city layout: a LinearLayout root holding a back button, a title, a
 * divider, a search row with its edit text and icon, and a city list. inflate creates the tree and
 * delegates to bind. bind checks the seven child ids in a fixed order and either builds the
 * binding or throws with the name of the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding: {@link R.layout#bottom_sheet_city} */
public final class BottomSheetCityBinding implements ViewBinding {
  /**
   * Exposed through getRoot. container refers to this same LinearLayout, since bind casts the root
   * view for both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final TextView titleLabel;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  private BottomSheetCityBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull AppCompatImageView backButton, @NonNull ConstraintLayout searchLayout,
      @NonNull RecyclerView cityRecyclerView, @NonNull AppCompatEditText searchEditText,
      @NonNull AppCompatImageView searchIcon, @NonNull TextView titleLabel,
      @NonNull View viewDivider) {
    this.root = root;
    this.container = container;
    this.backButton = backButton;
    this.searchLayout = searchLayout;
    this.cityRecyclerView = cityRecyclerView;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.titleLabel = titleLabel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout params. The addView
    // below attaches when requested, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCityBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The root cast comes before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException before any id is checked and never reaches the missing-id message.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.btn_back;
      // The lookup's generic result is cast to the declared type on assignment. A view with this
      // id but another class fails with ClassCastException rather than the missing-id error.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewCity;
      RecyclerView cityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every field of the binding is
      // set.
      return new BottomSheetCityBinding((LinearLayout) rootView, container, backButton,
          searchLayout, cityRecyclerView, searchEditText, searchIcon, titleLabel, viewDivider);
    }
    // For example, if search_icon is absent, id still holds R.id.search_icon and the lookups after
    // it never run. Its resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
