/*
 * Binds the views of the activity_ad_detail_view layout to typed fields so that callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an inflated root straight to bind, and both paths end in bind. bind looks up
 * every required id under the root, wraps each included sub-layout in its own binding object, and
 * hands everything to the private constructor. If any id is absent, bind stops at that id and
 * throws instead of returning a partly filled object, so each field of a returned instance is
 * non-null. The root must be a RelativeLayout, and getRoot exposes it with that type.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quatatra.app.R;
import com.quatatra.app.misc.CustomSwipeToRefresh;

import me.grantland.widget.AutofitTextView;

/**
 * Every field is final and only the private constructor assigns them, so an instance stays tied to
 * the one view tree it was built from; binding a new or re-inflated tree needs a new instance from
 * inflate or bind.
 */
public final class ActivityAdDetailViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the passed view to RelativeLayout
   * before it is stored here, so a root of any other class fails with a ClassCastException instead
   * of producing an instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView adsRecyclerView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not a view but the nested binding that bind builds from the view with id
   * barChart_parent_layout, so the inner views of that included layout are reached through this
   * object instead of through fields here.
   */
  @NonNull
  public final IncludeLayoutBumpInsightBarChartBinding barChartParentLayout;

  @NonNull
  public final LinearLayout body;

  /**
   * Nested binding built by bind from the view with id bump_ad_parent_layout, in the same way as
   * barChartParentLayout.
   */
  @NonNull
  public final IncludeLayoutBumpAdsItemInAdDetailViewBinding bumpAdParentLayout;

  @NonNull
  public final RelativeLayout callPhoneRelativeLayout;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final TextView commentCountTextView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Held as a plain View, so only methods that View itself declares, such as visibility changes,
   * are available without a cast.
   */
  @NonNull
  public final View dividerDescription;

  @NonNull
  public final View dividerLineView;

  @NonNull
  public final LinearLayout fashionLayout;

  /**
   * Typed as AutofitTextView, so bind's implicit cast needs the layout to use that class, or a
   * subclass, under favourite_count_text_view; a plain TextView there would throw
   * ClassCastException.
   */
  @NonNull
  public final AutofitTextView favouriteCountTextView;

  @NonNull
  public final AppCompatImageView favouriteImageView;

  @NonNull
  public final RelativeLayout favouriteLayout;

  /**
   * Declared as a CardView despite its name, so the element under footer_linear_layout must be a
   * CardView or a subclass of it for bind to succeed.
   */
  @NonNull
  public final CardView footerLinearLayout;

  @NonNull
  public final FrameLayout frameLayoutBarChart;

  @NonNull
  public final FrameLayout frameLayoutBumpAds;

  @NonNull
  public final FrameLayout frameLayoutProperty;

  @NonNull
  public final FrameLayout freeBumpLayout;

  /**
   * Nested binding built from the free_bump_parent_layout view; the sibling field freeBumpLayout
   * is a separate FrameLayout found under its own id.
   */
  @NonNull
  public final IncludeLayoutFreeBumpAdBinding freeBumpParentLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView imageCountTextView;

  @NonNull
  public final ImageView imageViewCarEngine;

  @NonNull
  public final ImageView imageViewCarKilometer;

  @NonNull
  public final AppCompatImageView imgViewChatMessage;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivMessenger;

  /**
   * Typed as plain ImageView, unlike the AppCompatImageView fields next to it. Because
   * AppCompatImageView extends ImageView, either class in the layout passes the cast.
   */
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AppCompatImageView ivViber;

  @NonNull
  public final RelativeLayout layoutShowHideAd;

  @NonNull
  public final LinearLayout linearLayoutCarCategory;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final AppCompatCheckBox markAsSoldAppCompatCheckBox;

  @NonNull
  public final RelativeLayout markAsSoldRelativeLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final ImageView profileImageView;

  /**
   * Nested binding built from the property_parent_layout view, in the same way as the other
   * include fields.
   */
  @NonNull
  public final IncludeLayoutPropertyAdBinding propertyParentLayout;

  @NonNull
  public final AppCompatImageView scrollUpButton;

  @NonNull
  public final AppCompatImageView sendMessageAppCompatImageView;

  @NonNull
  public final EditText sendMessageEditText;

  @NonNull
  public final RelativeLayout sendMessageRelativeLayout;

  @NonNull
  public final RelativeLayout sendSmsRelativeLayout;

  @NonNull
  public final LinearLayout sizeLayout;

  /**
   * Typed as the app's CustomSwipeToRefresh class, so callers need no cast to use it as that type,
   * and the layout must use that class under swipeContainer.
   */
  @NonNull
  public final CustomSwipeToRefresh swipeContainer;

  @NonNull
  public final TextView textViewColorTitle;

  @NonNull
  public final TextView textViewEnginePower;

  @NonNull
  public final TextView textViewKilometer;

  @NonNull
  public final TextView textViewSizeTitle;

  @NonNull
  public final AutofitTextView timeTextView;

  /**
   * This is the androidx appcompat Toolbar and not the platform android.widget.Toolbar, so the
   * layout must use the androidx class for the cast in bind to pass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDisplayedAll;

  @NonNull
  public final TextView tvRecommendedLabel;

  @NonNull
  public final TextView tvShowHideAd;

  @NonNull
  public final TextView uniqueUsernameTextView;

  /**
   * Nested binding built from the user_rating_layout view.
   */
  @NonNull
  public final IncludeLayoutUserRatingBinding userRatingLayout;

  @NonNull
  public final TextView usernameTextView;

  @NonNull
  public final TextView viewChatByBuyerTextView;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, which is what
   * allows each parameter to be marked NonNull. The constructor itself stores the arguments as
   * given and makes no checks of its own.
   */
  private ActivityAdDetailViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView adsRecyclerView, @NonNull AppBarLayout appBar,
      @NonNull IncludeLayoutBumpInsightBarChartBinding barChartParentLayout,
      @NonNull LinearLayout body,
      @NonNull IncludeLayoutBumpAdsItemInAdDetailViewBinding bumpAdParentLayout,
      @NonNull RelativeLayout callPhoneRelativeLayout, @NonNull LinearLayout colorLayout,
      @NonNull TextView commentCountTextView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView descriptionTextView, @NonNull View dividerDescription,
      @NonNull View dividerLineView, @NonNull LinearLayout fashionLayout,
      @NonNull AutofitTextView favouriteCountTextView, @NonNull AppCompatImageView favouriteImageView,
      @NonNull RelativeLayout favouriteLayout, @NonNull CardView footerLinearLayout,
      @NonNull FrameLayout frameLayoutBarChart, @NonNull FrameLayout frameLayoutBumpAds,
      @NonNull FrameLayout frameLayoutProperty, @NonNull FrameLayout freeBumpLayout,
      @NonNull IncludeLayoutFreeBumpAdBinding freeBumpParentLayout,
      @NonNull RelativeLayout header, @NonNull TextView imageCountTextView,
      @NonNull ImageView imageViewCarEngine, @NonNull ImageView imageViewCarKilometer,
      @NonNull AppCompatImageView imgViewChatMessage, @NonNull AppCompatImageView ivFacebook,
      @NonNull AppCompatImageView ivMessenger, @NonNull ImageView ivShare,
      @NonNull AppCompatImageView ivViber, @NonNull RelativeLayout layoutShowHideAd,
      @NonNull LinearLayout linearLayoutCarCategory, @NonNull LinearLayout llShare,
      @NonNull TextView locationTextView, @NonNull AppCompatCheckBox markAsSoldAppCompatCheckBox,
      @NonNull RelativeLayout markAsSoldRelativeLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull ViewPager pager,
      @NonNull TextView priceTextView, @NonNull TextView productNameTextView,
      @NonNull ImageView profileImageView,
      @NonNull IncludeLayoutPropertyAdBinding propertyParentLayout,
      @NonNull AppCompatImageView scrollUpButton,
      @NonNull AppCompatImageView sendMessageAppCompatImageView,
      @NonNull EditText sendMessageEditText, @NonNull RelativeLayout sendMessageRelativeLayout,
      @NonNull RelativeLayout sendSmsRelativeLayout, @NonNull LinearLayout sizeLayout,
      @NonNull CustomSwipeToRefresh swipeContainer, @NonNull TextView textViewColorTitle,
      @NonNull TextView textViewEnginePower, @NonNull TextView textViewKilometer,
      @NonNull TextView textViewSizeTitle, @NonNull AutofitTextView timeTextView,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvDisplayedAll, @NonNull TextView tvRecommendedLabel,
      @NonNull TextView tvShowHideAd, @NonNull TextView uniqueUsernameTextView,
      @NonNull IncludeLayoutUserRatingBinding userRatingLayout,
      @NonNull TextView usernameTextView, @NonNull TextView viewChatByBuyerTextView) {
    // Many parameters share a type such as TextView or RelativeLayout, so if a new field is added,
    // the parameter list, this block and the call in bind must all gain it in the same position.
    // Swapped arguments of equal type still compile but leave the fields pointing at the wrong
    // views.
    this.rootView = rootView;
    this.adsRecyclerView = adsRecyclerView;
    this.appBar = appBar;
    this.barChartParentLayout = barChartParentLayout;
    this.body = body;
    this.bumpAdParentLayout = bumpAdParentLayout;
    this.callPhoneRelativeLayout = callPhoneRelativeLayout;
    this.colorLayout = colorLayout;
    this.commentCountTextView = commentCountTextView;
    this.coordinatorLayout = coordinatorLayout;
    this.descriptionTextView = descriptionTextView;
    this.dividerDescription = dividerDescription;
    this.dividerLineView = dividerLineView;
    this.fashionLayout = fashionLayout;
    this.favouriteCountTextView = favouriteCountTextView;
    this.favouriteImageView = favouriteImageView;
    this.favouriteLayout = favouriteLayout;
    this.footerLinearLayout = footerLinearLayout;
    this.frameLayoutBarChart = frameLayoutBarChart;
    this.frameLayoutBumpAds = frameLayoutBumpAds;
    this.frameLayoutProperty = frameLayoutProperty;
    this.freeBumpLayout = freeBumpLayout;
    this.freeBumpParentLayout = freeBumpParentLayout;
    this.header = header;
    this.imageCountTextView = imageCountTextView;
    this.imageViewCarEngine = imageViewCarEngine;
    this.imageViewCarKilometer = imageViewCarKilometer;
    this.imgViewChatMessage = imgViewChatMessage;
    this.ivFacebook = ivFacebook;
    this.ivMessenger = ivMessenger;
    this.ivShare = ivShare;
    this.ivViber = ivViber;
    this.layoutShowHideAd = layoutShowHideAd;
    this.linearLayoutCarCategory = linearLayoutCarCategory;
    this.llShare = llShare;
    this.locationTextView = locationTextView;
    this.markAsSoldAppCompatCheckBox = markAsSoldAppCompatCheckBox;
    this.markAsSoldRelativeLayout = markAsSoldRelativeLayout;
    this.nestedScrollView = nestedScrollView;
    this.pager = pager;
    this.priceTextView = priceTextView;
    this.productNameTextView = productNameTextView;
    this.profileImageView = profileImageView;
    this.propertyParentLayout = propertyParentLayout;
    this.scrollUpButton = scrollUpButton;
    this.sendMessageAppCompatImageView = sendMessageAppCompatImageView;
    this.sendMessageEditText = sendMessageEditText;
    this.sendMessageRelativeLayout = sendMessageRelativeLayout;
    this.sendSmsRelativeLayout = sendSmsRelativeLayout;
    this.sizeLayout = sizeLayout;
    this.swipeContainer = swipeContainer;
    this.textViewColorTitle = textViewColorTitle;
    this.textViewEnginePower = textViewEnginePower;
    this.textViewKilometer = textViewKilometer;
    this.textViewSizeTitle = textViewSizeTitle;
    this.timeTextView = timeTextView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvDisplayedAll = tvDisplayedAll;
    this.tvRecommendedLabel = tvRecommendedLabel;
    this.tvShowHideAd = tvShowHideAd;
    this.uniqueUsernameTextView = uniqueUsernameTextView;
    this.userRatingLayout = userRatingLayout;
    this.usernameTextView = usernameTextView;
    this.viewChatByBuyerTextView = viewChatByBuyerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
    // class without casting.
    return rootView;
  }

  @NonNull
  public static ActivityAdDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. LayoutInflater then has no parent from which
    // to build layout params, so the root's layout_ attributes from the XML are not applied, and
    // the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, even when attachToParent is true, because
    // LayoutInflater.inflate returns the parent instead of the new layout when it attaches, and
    // bind needs the layout's own root. Passing parent still lets the root's layout_ attributes
    // become params suited to that parent.
    View root = inflater.inflate(R.layout.activity_ad_detail_view, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and a NullPointerException is thrown before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required view is missing and bind throws, the
    // inflated root has already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and which contains every id looked up
   * below, whether the tree came from inflate or from somewhere else. findViewById searches the
   * root and all of its descendants, so a required view may sit at any depth, and only one match
   * is returned for each id.
   */
  @NonNull
  public static ActivityAdDetailViewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id that was not
    // found. The error message at the end relies on every step updating it before calling
    // findViewById.
    int id;
    // A labelled block used as an early exit: any break skips the return and falls through to the
    // error code, so a binding can only be returned once all lookups have succeeded. The label and
    // the later String variable share the name missingId without clashing, because Java keeps
    // labels and variables in separate namespaces.
    missingId: {
      id = R.id.ads_recycler_view;
      // The generic findViewById infers RecyclerView from the assignment, so a view of another
      // class under this id throws ClassCastException at this line instead of reaching the null
      // check.
      RecyclerView adsRecyclerView = rootView.findViewById(id);
      if (adsRecyclerView == null) {
        break missingId;
      }

      // Lookups run one after another in this order. If both ads_recycler_view and app_bar were
      // absent, the first break would fire at ads_recycler_view, and app_bar would never be
      // checked or reported.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barChart_parent_layout;
      // Looked up as a plain View because it is not stored directly; it is handed to the nested
      // binding's own bind method.
      View barChartParentLayout = rootView.findViewById(id);
      if (barChartParentLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its null check, so it only ever receives a found
      // view. Any exception thrown from that nested bind leaves this method at once, before the
      // later ids are looked up.
      IncludeLayoutBumpInsightBarChartBinding binding_barChartParentLayout = IncludeLayoutBumpInsightBarChartBinding.bind(barChartParentLayout);

      id = R.id.body;
      LinearLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bump_ad_parent_layout;
      View bumpAdParentLayout = rootView.findViewById(id);
      if (bumpAdParentLayout == null) {
        break missingId;
      }
      // Same include pattern: the found view is wrapped in its nested binding before lookups
      // continue.
      IncludeLayoutBumpAdsItemInAdDetailViewBinding binding_bumpAdParentLayout = IncludeLayoutBumpAdsItemInAdDetailViewBinding.bind(bumpAdParentLayout);

      id = R.id.call_phone_relative_layout;
      RelativeLayout callPhoneRelativeLayout = rootView.findViewById(id);
      if (callPhoneRelativeLayout == null) {
        break missingId;
      }

      id = R.id.color_layout;
      LinearLayout colorLayout = rootView.findViewById(id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.comment_count_text_view;
      TextView commentCountTextView = rootView.findViewById(id);
      if (commentCountTextView == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dividerDescription;
      View dividerDescription = rootView.findViewById(id);
      if (dividerDescription == null) {
        break missingId;
      }

      id = R.id.divider_line_view;
      View dividerLineView = rootView.findViewById(id);
      if (dividerLineView == null) {
        break missingId;
      }

      id = R.id.fashion_layout;
      LinearLayout fashionLayout = rootView.findViewById(id);
      if (fashionLayout == null) {
        break missingId;
      }

      id = R.id.favourite_count_text_view;
      AutofitTextView favouriteCountTextView = rootView.findViewById(id);
      if (favouriteCountTextView == null) {
        break missingId;
      }

      id = R.id.favourite_image_view;
      AppCompatImageView favouriteImageView = rootView.findViewById(id);
      if (favouriteImageView == null) {
        break missingId;
      }

      id = R.id.favourite_layout;
      RelativeLayout favouriteLayout = rootView.findViewById(id);
      if (favouriteLayout == null) {
        break missingId;
      }

      id = R.id.footer_linear_layout;
      // The result is assigned to a CardView, so the implicit cast here enforces the class that
      // the field declares.
      CardView footerLinearLayout = rootView.findViewById(id);
      if (footerLinearLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout_bar_chart;
      FrameLayout frameLayoutBarChart = rootView.findViewById(id);
      if (frameLayoutBarChart == null) {
        break missingId;
      }

      id = R.id.frame_layout_bump_ads;
      FrameLayout frameLayoutBumpAds = rootView.findViewById(id);
      if (frameLayoutBumpAds == null) {
        break missingId;
      }

      id = R.id.frame_layout_property;
      FrameLayout frameLayoutProperty = rootView.findViewById(id);
      if (frameLayoutProperty == null) {
        break missingId;
      }

      id = R.id.free_bump_layout;
      FrameLayout freeBumpLayout = rootView.findViewById(id);
      if (freeBumpLayout == null) {
        break missingId;
      }

      id = R.id.free_bump_parent_layout;
      View freeBumpParentLayout = rootView.findViewById(id);
      if (freeBumpParentLayout == null) {
        break missingId;
      }
      // Wrapped right away, like the other included layouts; only the binding object, not the raw
      // view, reaches the constructor.
      IncludeLayoutFreeBumpAdBinding binding_freeBumpParentLayout = IncludeLayoutFreeBumpAdBinding.bind(freeBumpParentLayout);

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_count_text_view;
      TextView imageCountTextView = rootView.findViewById(id);
      if (imageCountTextView == null) {
        break missingId;
      }

      id = R.id.imageView_car_engine;
      ImageView imageViewCarEngine = rootView.findViewById(id);
      if (imageViewCarEngine == null) {
        break missingId;
      }

      id = R.id.imageView_car_kilometer;
      ImageView imageViewCarKilometer = rootView.findViewById(id);
      if (imageViewCarKilometer == null) {
        break missingId;
      }

      id = R.id.img_view_chat_message;
      AppCompatImageView imgViewChatMessage = rootView.findViewById(id);
      if (imgViewChatMessage == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      AppCompatImageView ivFacebook = rootView.findViewById(id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivMessenger;
      AppCompatImageView ivMessenger = rootView.findViewById(id);
      if (ivMessenger == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivViber;
      AppCompatImageView ivViber = rootView.findViewById(id);
      if (ivViber == null) {
        break missingId;
      }

      id = R.id.layout_show_hide_ad;
      RelativeLayout layoutShowHideAd = rootView.findViewById(id);
      if (layoutShowHideAd == null) {
        break missingId;
      }

      id = R.id.linear_layout_car_category;
      LinearLayout linearLayoutCarCategory = rootView.findViewById(id);
      if (linearLayoutCarCategory == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.location_text_view;
      TextView locationTextView = rootView.findViewById(id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.mark_as_sold_app_compat_check_box;
      // Assigned to the androidx AppCompatCheckBox, so a platform CheckBox under this id would
      // fail the cast here.
      AppCompatCheckBox markAsSoldAppCompatCheckBox = rootView.findViewById(id);
      if (markAsSoldAppCompatCheckBox == null) {
        break missingId;
      }

      id = R.id.mark_as_sold_relative_layout;
      RelativeLayout markAsSoldRelativeLayout = rootView.findViewById(id);
      if (markAsSoldRelativeLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.product_name_text_view;
      TextView productNameTextView = rootView.findViewById(id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.property_parent_layout;
      View propertyParentLayout = rootView.findViewById(id);
      if (propertyParentLayout == null) {
        break missingId;
      }
      // Included property layout wrapped in its binding before the remaining lookups run.
      IncludeLayoutPropertyAdBinding binding_propertyParentLayout = IncludeLayoutPropertyAdBinding.bind(propertyParentLayout);

      id = R.id.scroll_up_button;
      AppCompatImageView scrollUpButton = rootView.findViewById(id);
      if (scrollUpButton == null) {
        break missingId;
      }

      id = R.id.send_message_app_compat_image_view;
      AppCompatImageView sendMessageAppCompatImageView = rootView.findViewById(id);
      if (sendMessageAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.send_message_edit_text;
      EditText sendMessageEditText = rootView.findViewById(id);
      if (sendMessageEditText == null) {
        break missingId;
      }

      id = R.id.send_message_relative_layout;
      RelativeLayout sendMessageRelativeLayout = rootView.findViewById(id);
      if (sendMessageRelativeLayout == null) {
        break missingId;
      }

      id = R.id.send_sms_relative_layout;
      RelativeLayout sendSmsRelativeLayout = rootView.findViewById(id);
      if (sendSmsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.size_layout;
      LinearLayout sizeLayout = rootView.findViewById(id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      // The implicit cast to CustomSwipeToRefresh passes only if the layout uses that class, or a
      // subclass, under swipeContainer.
      CustomSwipeToRefresh swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.textView_color_title;
      TextView textViewColorTitle = rootView.findViewById(id);
      if (textViewColorTitle == null) {
        break missingId;
      }

      id = R.id.textView_engine_power;
      TextView textViewEnginePower = rootView.findViewById(id);
      if (textViewEnginePower == null) {
        break missingId;
      }

      id = R.id.textView_kilometer;
      TextView textViewKilometer = rootView.findViewById(id);
      if (textViewKilometer == null) {
        break missingId;
      }

      id = R.id.textView_size_title;
      TextView textViewSizeTitle = rootView.findViewById(id);
      if (textViewSizeTitle == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      AutofitTextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The type comes from the androidx import, so the cast here fails for a platform Toolbar
      // placed in the layout.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_displayed_all;
      TextView tvDisplayedAll = rootView.findViewById(id);
      if (tvDisplayedAll == null) {
        break missingId;
      }

      id = R.id.tv_recommended_label;
      TextView tvRecommendedLabel = rootView.findViewById(id);
      if (tvRecommendedLabel == null) {
        break missingId;
      }

      id = R.id.tv_show_hide_ad;
      TextView tvShowHideAd = rootView.findViewById(id);
      if (tvShowHideAd == null) {
        break missingId;
      }

      id = R.id.unique_username_text_view;
      TextView uniqueUsernameTextView = rootView.findViewById(id);
      if (uniqueUsernameTextView == null) {
        break missingId;
      }

      id = R.id.user_rating_layout;
      View userRatingLayout = rootView.findViewById(id);
      if (userRatingLayout == null) {
        break missingId;
      }
      // The last nested binding to be built; the two lookups below still run after it.
      IncludeLayoutUserRatingBinding binding_userRatingLayout = IncludeLayoutUserRatingBinding.bind(userRatingLayout);

      id = R.id.username_text_view;
      TextView usernameTextView = rootView.findViewById(id);
      if (usernameTextView == null) {
        break missingId;
      }

      id = R.id.view_chat_by_buyer_text_view;
      TextView viewChatByBuyerTextView = rootView.findViewById(id);
      if (viewChatByBuyerTextView == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after every lookup has
      // succeeded. A root of the wrong class whose ids are all present therefore fails with
      // ClassCastException, while a missing id is reported first if there is one.
      return new ActivityAdDetailViewBinding((RelativeLayout) rootView, adsRecyclerView, appBar,
          binding_barChartParentLayout, body, binding_bumpAdParentLayout, callPhoneRelativeLayout,
          colorLayout, commentCountTextView, coordinatorLayout, descriptionTextView,
          dividerDescription, dividerLineView, fashionLayout, favouriteCountTextView,
          favouriteImageView, favouriteLayout, footerLinearLayout, frameLayoutBarChart,
          frameLayoutBumpAds, frameLayoutProperty, freeBumpLayout, binding_freeBumpParentLayout,
          header, imageCountTextView, imageViewCarEngine, imageViewCarKilometer, imgViewChatMessage,
          ivFacebook, ivMessenger, ivShare, ivViber, layoutShowHideAd, linearLayoutCarCategory,
          llShare, locationTextView, markAsSoldAppCompatCheckBox, markAsSoldRelativeLayout,
          nestedScrollView, pager, priceTextView, productNameTextView, profileImageView,
          binding_propertyParentLayout, scrollUpButton, sendMessageAppCompatImageView,
          sendMessageEditText, sendMessageRelativeLayout, sendSmsRelativeLayout, sizeLayout,
          swipeContainer, textViewColorTitle, textViewEnginePower, textViewKilometer,
          textViewSizeTitle, timeTextView, toolbar, toolbarLayout, tvDisplayedAll,
          tvRecommendedLabel, tvShowHideAd, uniqueUsernameTextView, binding_userRatingLayout,
          usernameTextView, viewChatByBuyerTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form, so the message names the view. For example, if app_bar were
    // the first absent id, id would hold R.id.app_bar and the message would end with that id's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with absent views. Only
    // the first missing id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
