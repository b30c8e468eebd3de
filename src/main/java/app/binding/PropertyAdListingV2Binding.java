/*
 * Holds typed references into the activity_property_ad_listing_v2 layout, whose RelativeLayout
 * root contains fourteen required children, among them a nested layout wrapped by
 * SearchTypeBinding. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves the ids in a fixed order and constructs the binding only once all have been found, so
 * no partially filled instance is returned. A missing view ends in a NullPointerException carrying
 * that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.quatatra.app.R;

public final class PropertyAdListingV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under the id ah_bottom_navigation, so this field's name does not follow its id.
   */
  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final AppCompatImageView btnScrollUp;

  @NonNull
  public final FloatingActionButton btnSell;

  @NonNull
  public final AppCompatEditText edtSearchQuery;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  /**
   * Not a view but the binding for the view with id parent_layout. Views inside that nested layout
   * are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final SearchTypeBinding propertyParent;

  @NonNull
  public final TabLayout searchTypeTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUnreadMessageCount;

  @NonNull
  public final AppCompatImageView logo;

  private PropertyAdListingV2Binding(@NonNull RelativeLayout rootView,
      @NonNull AHBottomNavigation bottomNavigation, @NonNull AppCompatImageView btnScrollUp,
      @NonNull FloatingActionButton btnSell, @NonNull AppCompatEditText edtSearchQuery,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView ivMessage,
      @NonNull AppCompatImageView ivSearch, @NonNull ConstraintLayout layoutSearch,
      @NonNull SearchTypeBinding propertyParent, @NonNull TabLayout searchTypeTabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvCancel, @NonNull TextView tvUnreadMessageCount,
      @NonNull AppCompatImageView logo) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnScrollUp = btnScrollUp;
    this.btnSell = btnSell;
    this.edtSearchQuery = edtSearchQuery;
    this.fragmentContainer = fragmentContainer;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.propertyParent = propertyParent;
    this.searchTypeTabLayout = searchTypeTabLayout;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvUnreadMessageCount = tvUnreadMessageCount;
    this.logo = logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyAdListingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: with a null parent the root gets no parent layout params and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyAdListingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, and parent only supplies its layout
    // params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_property_ad_listing_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyAdListingV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first of them is
      // named in the exception.
      id = R.id.ah_bottom_navigation;
      AHBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_scroll_up;
      AppCompatImageView btnScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollUp == null) {
        break missingId;
      }

      id = R.id.btn_sell;
      FloatingActionButton btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.edt_search_query;
      AppCompatEditText edtSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchQuery == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      // Kept as a plain View because it is used only as input to SearchTypeBinding.bind.
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it raises leaves this method before
      // search_type_tab_layout and the later ids are checked.
      SearchTypeBinding binding_propertyParent = SearchTypeBinding.bind(parentLayout);

      id = R.id.search_type_tab_layout;
      TabLayout searchTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_unread_message_count;
      TextView tvUnreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMessageCount == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root class fails here with
      // ClassCastException after all lookups succeeded.
      return new PropertyAdListingV2Binding((RelativeLayout) rootView, bottomNavigation,
          btnScrollUp, btnSell, edtSearchQuery, fragmentContainer, ivMessage, ivSearch, layoutSearch,
          binding_propertyParent, searchTypeTabLayout, toolbar, tvCancel, tvUnreadMessageCount,
          logo);
    }
    // Turns the numeric id left by the break into its resource name so the message is readable,
    // for example a string ending in :id/tv_cancel when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
