/*
 * Binds a recycler-view row holder to views inside its item layout and clears them again on
 * unbind. Every lookup here is optional: plain findViewById and Utils.findOptionalViewAsType leave
 * a field null when the id is absent, so one holder class can be bound to item layouts that
 * contain only some of these views. The constructor must run before any field is read. Unbind,
 * called once, nulls the same fields the constructor set.
 */
package com.quatatra.app.ui.activity.home.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.quatatra.app.R;

public class HomeFragment$RecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Unbind sets this to null to mark the bindings cleared and to detect a
   * second call.
   */
  private HomeFragment.RecyclerViewAdapter.ViewHolder target;

  /**
   * Lookups search only source and its descendants, so source must be the row's root view for the
   * ids to be found.
   */
  public HomeFragment$RecyclerViewAdapter$ViewHolder_ViewBinding(
      HomeFragment.RecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Plain findViewById returns null when the id is absent and assigns the result with no cast
    // check against a named class, unlike the findOptionalViewAsType calls.
    target.virtualCategoriesAndCategoriesView = source.findViewById(R.id.virtual_categories_and_categories_linear_layout);
    // findOptionalViewAsType returns null when the id is missing. It throws IllegalStateException
    // if a view with that id exists but is not a ViewPager. The quoted field name only appears in
    // that error message.
    target.virtualCategoriesViewPager = Utils.findOptionalViewAsType(source, R.id.virtual_categories_view_pager, "field 'virtualCategoriesViewPager'", ViewPager.class);
    target.categoriesView = source.findViewById(R.id.categories_card_view);
    target.mCategoryViewTitle = Utils.findOptionalViewAsType(source, R.id.category_label_text_view, "field 'mCategoryViewTitle'", TextView.class);
    target.categoriesRecyclerView = Utils.findOptionalViewAsType(source, R.id.categories_recycler_view, "field 'categoriesRecyclerView'", RecyclerView.class);
    target.categoriesRecyclerViewScrollIndicatorView = source.findViewById(R.id.categories_recycler_view_scroll_indicator_view);
    target.followingUsersAdsView = source.findViewById(R.id.following_users_ads_card_view);
    target.layoutViewMore = Utils.findOptionalViewAsType(source, R.id.layout_view_more, "field 'layoutViewMore'", RelativeLayout.class);
    target.viewAllTextView = Utils.findOptionalViewAsType(source, R.id.view_all_text_view, "field 'viewAllTextView'", TextView.class);
    target.followingUsersAdsRecyclerView = Utils.findOptionalViewAsType(source, R.id.following_users_ads_recycler_view, "field 'followingUsersAdsRecyclerView'", RecyclerView.class);
    target.interestedCategoryView = source.findViewById(R.id.cardView_interested_category);
    target.chooseInterestedCategory = source.findViewById(R.id.cardView_selected_category_layout);
    target.selectedCategoryLayoutView = source.findViewById(R.id.cardView_selected_category_layout_1);
    target.selectedCategoriesRecyclerView = Utils.findOptionalViewAsType(source, R.id.select_categories_recycler_view, "field 'selectedCategoriesRecyclerView'", RecyclerView.class);
    target.textViewReChooseCategory = Utils.findOptionalViewAsType(source, R.id.textView_re_choose_category, "field 'textViewReChooseCategory'", TextView.class);
    target.textViewSelectedCategoryLabel = Utils.findOptionalViewAsType(source, R.id.textView_selected_category_label, "field 'textViewSelectedCategoryLabel'", TextView.class);
    target.textviewInterestedLabel_1 = Utils.findOptionalViewAsType(source, R.id.textView_interested_label_1, "field 'textviewInterestedLabel_1'", TextView.class);
    target.textviewInterestedLabel_2 = Utils.findOptionalViewAsType(source, R.id.textView_interested_label_2, "field 'textviewInterestedLabel_2'", TextView.class);
    target.textviewInterestedLabel_3 = Utils.findOptionalViewAsType(source, R.id.textView_interested_label_3, "field 'textviewInterestedLabel_3'", TextView.class);
    // From here the lookups target another group of ids. In a layout without them, each of these
    // fields stays null, so code reading them must null-check first.
    target.imageView = Utils.findOptionalViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // Typed as ViewGroup, so any container view with this id passes the cast check.
    target.soldOutLayoutViewGroup = Utils.findOptionalViewAsType(source, R.id.sold_out_layout, "field 'soldOutLayoutViewGroup'", ViewGroup.class);
    target.titleTextView = Utils.findOptionalViewAsType(source, R.id.textView_title, "field 'titleTextView'", TextView.class);
    target.priceTextView = Utils.findOptionalViewAsType(source, R.id.textView_price, "field 'priceTextView'", TextView.class);
    target.favouriteImageView = Utils.findOptionalViewAsType(source, R.id.imageView_favourite, "field 'favouriteImageView'", ImageView.class);
    target.mFavouriteLayout = Utils.findOptionalViewAsType(source, R.id.frameLayout_favourite, "field 'mFavouriteLayout'", RelativeLayout.class);
    // The ad views are typed to classes from the com.facebook.ads package. The view at each id
    // must be that class or a subclass, otherwise the cast check throws.
    target.nativeAdLayout = Utils.findOptionalViewAsType(source, R.id.native_ad_container, "field 'nativeAdLayout'", NativeAdLayout.class);
    target.adView = Utils.findOptionalViewAsType(source, R.id.ad_unit, "field 'adView'", LinearLayout.class);
    target.adChoicesContainer = Utils.findOptionalViewAsType(source, R.id.ad_choices_container, "field 'adChoicesContainer'", LinearLayout.class);
    target.nativeAdTitle = Utils.findOptionalViewAsType(source, R.id.native_ad_title, "field 'nativeAdTitle'", TextView.class);
    // The icon and media fields both require MediaView, so each of the two ids must point to a
    // MediaView in the layout.
    target.nativeAdIconView = Utils.findOptionalViewAsType(source, R.id.native_ad_icon, "field 'nativeAdIconView'", MediaView.class);
    target.nativeAdMedia = Utils.findOptionalViewAsType(source, R.id.native_ad_media, "field 'nativeAdMedia'", MediaView.class);
    target.nativeAdSocialContext = Utils.findOptionalViewAsType(source, R.id.native_ad_social_context, "field 'nativeAdSocialContext'", TextView.class);
    target.nativeAdBody = Utils.findOptionalViewAsType(source, R.id.native_ad_body, "field 'nativeAdBody'", TextView.class);
    target.sponsoredLabel = Utils.findOptionalViewAsType(source, R.id.native_ad_sponsored_label, "field 'sponsoredLabel'", TextView.class);
    // A Button is required here; a plain TextView at this id would make the cast throw.
    target.nativeAdCallToAction = Utils.findOptionalViewAsType(source, R.id.native_ad_call_to_action, "field 'nativeAdCallToAction'", Button.class);
  }

  @Override
  public void unbind() {
    // The holder is copied into a local before this.target is reset, so its fields can still be
    // cleared afterward.
    HomeFragment.RecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the holder's references to the item views. After this, these
    // fields must not be used unless the holder is bound again with a new binding.
    target.virtualCategoriesAndCategoriesView = null;
    target.virtualCategoriesViewPager = null;
    target.categoriesView = null;
    target.mCategoryViewTitle = null;
    target.categoriesRecyclerView = null;
    target.categoriesRecyclerViewScrollIndicatorView = null;
    target.followingUsersAdsView = null;
    target.layoutViewMore = null;
    target.viewAllTextView = null;
    target.followingUsersAdsRecyclerView = null;
    target.interestedCategoryView = null;
    target.chooseInterestedCategory = null;
    target.selectedCategoryLayoutView = null;
    target.selectedCategoriesRecyclerView = null;
    target.textViewReChooseCategory = null;
    target.textViewSelectedCategoryLabel = null;
    target.textviewInterestedLabel_1 = null;
    target.textviewInterestedLabel_2 = null;
    target.textviewInterestedLabel_3 = null;
    target.imageView = null;
    target.soldOutLayoutViewGroup = null;
    target.titleTextView = null;
    target.priceTextView = null;
    target.favouriteImageView = null;
    target.mFavouriteLayout = null;
    target.nativeAdLayout = null;
    target.adView = null;
    target.adChoicesContainer = null;
    target.nativeAdTitle = null;
    target.nativeAdIconView = null;
    target.nativeAdMedia = null;
    target.nativeAdSocialContext = null;
    target.nativeAdBody = null;
    target.sponsoredLabel = null;
    target.nativeAdCallToAction = null;
  }
}
