/*
 * Connects a ClassifiedViewActivity to its inflated layout. The constructor looks up each view the
 * activity needs by resource ID, checks its class, stores it in the activity's fields and attaches
 * debounced click listeners that forward to the activity's handler methods. Every view that gets a
 * listener is also kept in a private field here, so unbind can detach that listener later. Callers
 * are expected to construct this once, after the layout exists, and then call unbind exactly once.
 * After unbind, the activity's view fields are null and the listeners set here are gone; a second
 * unbind throws.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.quatatra.app.R;
import com.quatatra.app.misc.CustomSwipeToRefresh;

/**
 * Implements Unbinder, so the activity can hold this object and release every binding through one
 * unbind call without knowing which views were bound.
 */
public class ClassifiedViewActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ClassifiedViewActivity target;

  /**
   * Each ...ClickTarget field holds a view that received a listener in the constructor, including
   * views the activity keeps no field for. These fields exist only so unbind can call
   * setOnClickListener(null) on each view; nothing else reads them.
   */
  private View commentCountClickTarget;

  private View profileImageClickTarget;

  private View usernameClickTarget;

  private View favouriteImageClickTarget;

  private View favouriteCountClickTarget;

  private View sendSmsClickTarget;

  private View sendMessageImageClickTarget;

  private View viewChatByBuyerClickTarget;

  private View callPhoneClickTarget;

  private View markAsSoldClickTarget;

  private View viewChatBySellerClickTarget;

  private View facebookClickTarget;

  private View messengerClickTarget;

  private View viberClickTarget;

  private View freeBumpClickTarget;

  private View bumpClickTarget;

  private View showHideAdClickTarget;

  private View userRatingClickTarget;

  private View bumpAdsClickTarget;

  private View bumpAdsButtonClickTarget;

  private View freeBumpAdsButtonClickTarget;

  /**
   * Uses the window's decor view as the search root, so every ID is looked up across the whole
   * window. This works only after the activity's content view has been set, because any required
   * view that is missing makes the lookup throw.
   */
  public ClassifiedViewActivity_ViewBinding(ClassifiedViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup is required: a missing ID, or a view that is not of
   * the requested class, throws at once with the quoted field or method description in the
   * message. A layout change that drops or retypes one of these views therefore fails here, not
   * later as a null or cast error inside the activity.
   */
  public ClassifiedViewActivity_ViewBinding(final ClassifiedViewActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. The view is found once, cast
    // into the field, remembered for unbind and then given its listener, so the field and the
    // listener always refer to the same instance.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", CustomSwipeToRefresh.class);
    target.imagesViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'imagesViewPager'", ViewPager.class);
    target.mImageCountTextView = Utils.findRequiredViewAsType(source, R.id.image_count_text_view, "field 'mImageCountTextView'", TextView.class);
    // The description names both the field and the handler, so the error message points to
    // whichever binding a missing view breaks.
    view = Utils.findRequiredView(source, R.id.comment_count_text_view, "field 'commentCountTextView' and method 'onClickComment'");
    target.commentCountTextView = Utils.castView(view, R.id.comment_count_text_view, "field 'commentCountTextView'", TextView.class);
    commentCountClickTarget = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onClickComment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured constructor parameter, not this.target, which unbind sets to null. A
        // click that arrives after unbind cannot reach this code, because unbind removes the
        // listener.
        target.onClickComment();
      }
    });
    target.productNameTextView = Utils.findRequiredViewAsType(source, R.id.product_name_text_view, "field 'productNameTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_text_view, "field 'priceTextView'", TextView.class);
    // The profile image and the username text below both call onClickProfile. Each gets its own
    // listener and its own click-target field, and unbind must clear both.
    view = Utils.findRequiredView(source, R.id.profile_image_view, "field 'profileImageView' and method 'onClickProfile'");
    target.profileImageView = Utils.castView(view, R.id.profile_image_view, "field 'profileImageView'", ImageView.class);
    profileImageClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.username_text_view, "field 'usernameTextView' and method 'onClickProfile'");
    target.usernameTextView = Utils.castView(view, R.id.username_text_view, "field 'usernameTextView'", TextView.class);
    usernameClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfile();
      }
    });
    target.uniqueUsernameTextView = Utils.findRequiredViewAsType(source, R.id.unique_username_text_view, "field 'uniqueUsernameTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'timeTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.location_text_view, "field 'locationTextView'", TextView.class);
    target.smileReactionCountTextView = Utils.findRequiredViewAsType(source, R.id.smile_reaction_count_text_view, "field 'smileReactionCountTextView'", TextView.class);
    target.okReactionCountTextView = Utils.findRequiredViewAsType(source, R.id.ok_reaction_count_text_view, "field 'okReactionCountTextView'", TextView.class);
    target.angryReactionCountTextView = Utils.findRequiredViewAsType(source, R.id.angry_reaction_count_text_view, "field 'angryReactionCountTextView'", TextView.class);
    // footerView and favouriteView are stored as plain View with no cast check, so any view type
    // at these IDs is accepted.
    target.footerView = Utils.findRequiredView(source, R.id.footer_linear_layout, "field 'footerView'");
    target.favouriteView = Utils.findRequiredView(source, R.id.favourite_view, "field 'favouriteView'");
    view = Utils.findRequiredView(source, R.id.favourite_image_view, "field 'favouriteImageView' and method 'onClickFavourite'");
    target.favouriteImageView = Utils.castView(view, R.id.favourite_image_view, "field 'favouriteImageView'", ImageView.class);
    favouriteImageClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFavourite();
      }
    });
    view = Utils.findRequiredView(source, R.id.favourite_count_text_view, "field 'favouriteCountTextView' and method 'onClickLoveCount'");
    target.favouriteCountTextView = Utils.castView(view, R.id.favourite_count_text_view, "field 'favouriteCountTextView'", TextView.class);
    favouriteCountClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoveCount();
      }
    });
    // mSendSmsView is stored uncast as View. Only its presence is checked before the listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.send_sms_relative_layout, "field 'mSendSmsView' and method 'onSmsClick'");
    target.mSendSmsView = view;
    sendSmsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSmsClick();
      }
    });
    // sendMessageView gets a field but no listener. Clicks on the send icon bound next go to
    // sendMessage.
    target.sendMessageView = Utils.findRequiredView(source, R.id.send_message_relative_layout, "field 'sendMessageView'");
    target.sendMessageEditText = Utils.findRequiredViewAsType(source, R.id.send_message_edit_text, "field 'sendMessageEditText'", EditText.class);
    // castView checks against ImageView only, so any ImageView subclass in the layout passes.
    view = Utils.findRequiredView(source, R.id.send_message_app_compat_image_view, "field 'sendMessageAppCompatImageView' and method 'sendMessage'");
    target.sendMessageAppCompatImageView = Utils.castView(view, R.id.send_message_app_compat_image_view, "field 'sendMessageAppCompatImageView'", ImageView.class);
    sendMessageImageClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_chat_by_buyer_text_view, "field 'viewChatByBuyerTextView' and method 'onChatClick'");
    target.viewChatByBuyerTextView = Utils.castView(view, R.id.view_chat_by_buyer_text_view, "field 'viewChatByBuyerTextView'", TextView.class);
    viewChatByBuyerClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatClick();
      }
    });
    // mCallPhoneView, like mSendSmsView, is stored as plain View, and the whole found view is what
    // receives the click.
    view = Utils.findRequiredView(source, R.id.call_phone_relative_layout, "field 'mCallPhoneView' and method 'onPhoneCallClick'");
    target.mCallPhoneView = view;
    callPhoneClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneCallClick();
      }
    });
    // The whole mark-as-sold row receives the click. The checkbox bound next gets no listener from
    // this class.
    view = Utils.findRequiredView(source, R.id.mark_as_sold_relative_layout, "field 'markAsSoldView' and method 'onClickMarkAsSold'");
    target.markAsSoldView = view;
    markAsSoldClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMarkAsSold();
      }
    });
    target.markAsSoldAppCompatCheckBox = Utils.findRequiredViewAsType(source, R.id.mark_as_sold_app_compat_check_box, "field 'markAsSoldAppCompatCheckBox'", AppCompatCheckBox.class);
    // Unlike the send icon, this lookup requires AppCompatImageView, so a plain ImageView at this
    // ID would throw.
    view = Utils.findRequiredView(source, R.id.img_view_chat_message, "field 'viewChatBySellerView' and method 'onClickViewChat'");
    target.viewChatBySellerView = Utils.castView(view, R.id.img_view_chat_message, "field 'viewChatBySellerView'", AppCompatImageView.class);
    viewChatBySellerClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewChat();
      }
    });
    // These category-specific sections are fetched without listeners, but they are still required.
    // The layout must contain every one of them for any ad, because a missing view throws here no
    // matter which section the activity later shows.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.mCarCategoyLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_car_category, "field 'mCarCategoyLayout'", LinearLayout.class);
    target.mTextViewKilometer = Utils.findRequiredViewAsType(source, R.id.textView_kilometer, "field 'mTextViewKilometer'", TextView.class);
    target.imageViewKilometer = Utils.findRequiredViewAsType(source, R.id.imageView_car_kilometer, "field 'imageViewKilometer'", ImageView.class);
    target.mTextViewEnginePower = Utils.findRequiredViewAsType(source, R.id.textView_engine_power, "field 'mTextViewEnginePower'", TextView.class);
    target.imageViewPower = Utils.findRequiredViewAsType(source, R.id.imageView_car_engine, "field 'imageViewPower'", ImageView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider_line_view, "field 'mDivider'");
    target.fashionLayout = Utils.findRequiredViewAsType(source, R.id.fashion_layout, "field 'fashionLayout'", LinearLayout.class);
    target.colorLayout = Utils.findRequiredViewAsType(source, R.id.color_layout, "field 'colorLayout'", LinearLayout.class);
    target.sizeLayout = Utils.findRequiredViewAsType(source, R.id.size_layout, "field 'sizeLayout'", LinearLayout.class);
    target.mTextViewSize = Utils.findRequiredViewAsType(source, R.id.textView_size_title, "field 'mTextViewSize'", TextView.class);
    target.mTextViewColor = Utils.findRequiredViewAsType(source, R.id.textView_color_title, "field 'mTextViewColor'", TextView.class);
    // Each share icon calls its own handler. All three are AppCompatImageView fields, and llShare,
    // bound after them, is fetched without a listener.
    view = Utils.findRequiredView(source, R.id.ivFacebook, "field 'ivFacebook' and method 'onFacebookClick'");
    target.ivFacebook = Utils.castView(view, R.id.ivFacebook, "field 'ivFacebook'", AppCompatImageView.class);
    facebookClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMessenger, "field 'ivMessenger' and method 'onMessengerClick'");
    target.ivMessenger = Utils.castView(view, R.id.ivMessenger, "field 'ivMessenger'", AppCompatImageView.class);
    messengerClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessengerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivViber, "field 'ivViber' and method 'onViberClick'");
    target.ivViber = Utils.castView(view, R.id.ivViber, "field 'ivViber'", AppCompatImageView.class);
    viberClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViberClick();
      }
    });
    target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
    target.mFrameLayoutBumpAds = Utils.findRequiredViewAsType(source, R.id.frame_layout_bump_ads, "field 'mFrameLayoutBumpAds'", FrameLayout.class);
    // Two views lead to each handler here: button_free_bump and button_free_bump_ads both call
    // onClickFreeBumpAds, and button_bump and button_bump_ads both call onClickBumpAds. A change
    // to either handler affects two buttons.
    view = Utils.findRequiredView(source, R.id.button_free_bump, "field 'mFreeBumpButton' and method 'onClickFreeBumpAds'");
    target.mFreeBumpButton = Utils.castView(view, R.id.button_free_bump, "field 'mFreeBumpButton'", AppCompatButton.class);
    freeBumpClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFreeBumpAds();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_bump, "field 'mBumpButton' and method 'onClickBumpAds'");
    target.mBumpButton = Utils.castView(view, R.id.button_bump, "field 'mBumpButton'", AppCompatButton.class);
    bumpClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBumpAds();
      }
    });
    target.mFreeBumpLayout = Utils.findRequiredViewAsType(source, R.id.free_bump_layout, "field 'mFreeBumpLayout'", FrameLayout.class);
    // barChart must be a BarChart from the charting library, or a subclass of it, or the cast
    // check throws.
    target.layoutBarChart = Utils.findRequiredViewAsType(source, R.id.frame_layout_bar_chart, "field 'layoutBarChart'", FrameLayout.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    target.tvContactCount = Utils.findRequiredViewAsType(source, R.id.tv_contact_count, "field 'tvContactCount'", TextView.class);
    // layoutShowHideAd is cast to RelativeLayout and also receives the click. tvShowHideAd, bound
    // next, has no listener of its own.
    view = Utils.findRequiredView(source, R.id.layout_show_hide_ad, "field 'layoutShowHideAd' and method 'onClickShowOrHideAd'");
    target.layoutShowHideAd = Utils.castView(view, R.id.layout_show_hide_ad, "field 'layoutShowHideAd'", RelativeLayout.class);
    showHideAdClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowOrHideAd();
      }
    });
    target.tvShowHideAd = Utils.findRequiredViewAsType(source, R.id.tv_show_hide_ad, "field 'tvShowHideAd'", TextView.class);
    // The property block (address, type and room counts) is stored without listeners. Like the
    // other sections, every view in it must exist in the layout.
    target.frameLayoutProperty = Utils.findRequiredViewAsType(source, R.id.frame_layout_property, "field 'frameLayoutProperty'", FrameLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCondo = Utils.findRequiredViewAsType(source, R.id.tv_condo, "field 'tvCondo'", TextView.class);
    target.tvApartment = Utils.findRequiredViewAsType(source, R.id.tv_apartment, "field 'tvApartment'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvHostel = Utils.findRequiredViewAsType(source, R.id.tv_hostel, "field 'tvHostel'", TextView.class);
    target.tvLand = Utils.findRequiredViewAsType(source, R.id.tv_land, "field 'tvLand'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvHostelType = Utils.findRequiredViewAsType(source, R.id.tv_hostel_type, "field 'tvHostelType'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvSellerType = Utils.findRequiredViewAsType(source, R.id.tv_seller_type, "field 'tvSellerType'", TextView.class);
    target.tvBedRoom = Utils.findRequiredViewAsType(source, R.id.tv_bedroom, "field 'tvBedRoom'", TextView.class);
    target.tvBathRoom = Utils.findRequiredViewAsType(source, R.id.tv_bathrooms, "field 'tvBathRoom'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    // From here on, views are bound only for their clicks. The activity has no field for them, so
    // the click-target fields are the only references this class keeps, and each description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.user_rating_layout, "method 'onClickUserRatingLayout'");
    userRatingClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserRatingLayout();
      }
    });
    // textView_bump_ads calls onClickBumpLayout, a different handler from the two bump buttons.
    view = Utils.findRequiredView(source, R.id.textView_bump_ads, "method 'onClickBumpLayout'");
    bumpAdsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBumpLayout();
      }
    });
    // This is the second path to onClickBumpAds, besides button_bump, and it has a separate
    // listener instance and click-target field.
    view = Utils.findRequiredView(source, R.id.button_bump_ads, "method 'onClickBumpAds'");
    bumpAdsButtonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBumpAds();
      }
    });
    // This is the second path to onClickFreeBumpAds, besides button_free_bump. It also needs its
    // own cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.button_free_bump_ads, "method 'onClickFreeBumpAds'");
    freeBumpAdsButtonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFreeBumpAds();
      }
    });
  }

  @Override
  public void unbind() {
    ClassifiedViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree. After this
    // point, any activity code that reads these fields gets null.
    target.toolbar = null;
    target.swipeContainer = null;
    target.imagesViewPager = null;
    target.mImageCountTextView = null;
    target.commentCountTextView = null;
    target.productNameTextView = null;
    target.priceTextView = null;
    target.profileImageView = null;
    target.usernameTextView = null;
    target.uniqueUsernameTextView = null;
    target.timeTextView = null;
    target.descriptionTextView = null;
    target.locationTextView = null;
    target.smileReactionCountTextView = null;
    target.okReactionCountTextView = null;
    target.angryReactionCountTextView = null;
    target.footerView = null;
    target.favouriteView = null;
    target.favouriteImageView = null;
    target.favouriteCountTextView = null;
    target.mSendSmsView = null;
    target.sendMessageView = null;
    target.sendMessageEditText = null;
    target.sendMessageAppCompatImageView = null;
    target.viewChatByBuyerTextView = null;
    target.mCallPhoneView = null;
    target.markAsSoldView = null;
    target.markAsSoldAppCompatCheckBox = null;
    target.viewChatBySellerView = null;
    target.coordinatorLayout = null;
    target.mCarCategoyLayout = null;
    target.mTextViewKilometer = null;
    target.imageViewKilometer = null;
    target.mTextViewEnginePower = null;
    target.imageViewPower = null;
    target.mDivider = null;
    target.fashionLayout = null;
    target.colorLayout = null;
    target.sizeLayout = null;
    target.mTextViewSize = null;
    target.mTextViewColor = null;
    target.ivFacebook = null;
    target.ivMessenger = null;
    target.ivViber = null;
    target.llShare = null;
    target.mFrameLayoutBumpAds = null;
    target.mFreeBumpButton = null;
    target.mBumpButton = null;
    target.mFreeBumpLayout = null;
    target.layoutBarChart = null;
    target.barChart = null;
    target.tvViewCount = null;
    target.tvContactCount = null;
    target.layoutShowHideAd = null;
    target.tvShowHideAd = null;
    target.frameLayoutProperty = null;
    target.tvAddress = null;
    target.tvCondo = null;
    target.tvApartment = null;
    target.tvRoom = null;
    target.tvHouse = null;
    target.tvHostel = null;
    target.tvLand = null;
    target.tvArea = null;
    target.tvHostelType = null;
    target.tvRoomType = null;
    target.tvSellerType = null;
    target.tvBedRoom = null;
    target.tvBathRoom = null;
    target.tvLevel = null;

    // Each click-target field was assigned in the constructor, because every lookup there is
    // required, so none is null here on the first unbind. Removing the listeners lets the views
    // stop holding the anonymous listeners, which capture the activity, and each field is nulled
    // right after.
    commentCountClickTarget.setOnClickListener(null);
    commentCountClickTarget = null;
    profileImageClickTarget.setOnClickListener(null);
    profileImageClickTarget = null;
    usernameClickTarget.setOnClickListener(null);
    usernameClickTarget = null;
    favouriteImageClickTarget.setOnClickListener(null);
    favouriteImageClickTarget = null;
    favouriteCountClickTarget.setOnClickListener(null);
    favouriteCountClickTarget = null;
    sendSmsClickTarget.setOnClickListener(null);
    sendSmsClickTarget = null;
    sendMessageImageClickTarget.setOnClickListener(null);
    sendMessageImageClickTarget = null;
    viewChatByBuyerClickTarget.setOnClickListener(null);
    viewChatByBuyerClickTarget = null;
    callPhoneClickTarget.setOnClickListener(null);
    callPhoneClickTarget = null;
    markAsSoldClickTarget.setOnClickListener(null);
    markAsSoldClickTarget = null;
    viewChatBySellerClickTarget.setOnClickListener(null);
    viewChatBySellerClickTarget = null;
    facebookClickTarget.setOnClickListener(null);
    facebookClickTarget = null;
    messengerClickTarget.setOnClickListener(null);
    messengerClickTarget = null;
    viberClickTarget.setOnClickListener(null);
    viberClickTarget = null;
    freeBumpClickTarget.setOnClickListener(null);
    freeBumpClickTarget = null;
    bumpClickTarget.setOnClickListener(null);
    bumpClickTarget = null;
    showHideAdClickTarget.setOnClickListener(null);
    showHideAdClickTarget = null;
    // These four views have no activity field, so their listeners can be removed only through the
    // click-target fields kept here.
    userRatingClickTarget.setOnClickListener(null);
    userRatingClickTarget = null;
    bumpAdsClickTarget.setOnClickListener(null);
    bumpAdsClickTarget = null;
    bumpAdsButtonClickTarget.setOnClickListener(null);
    bumpAdsButtonClickTarget = null;
    freeBumpAdsButtonClickTarget.setOnClickListener(null);
    freeBumpAdsButtonClickTarget = null;
  }
}
