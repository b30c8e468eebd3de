/*
 * Wraps the inflated activity_car_ad_detail layout in one object that holds a typed reference to
 * each of its named child views and to four nested bindings, so screen code does not have to call
 * findViewById itself. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind. Both routes end in bind. bind looks up every required id
 * under the root, binds the four nested subtrees, and only then calls the private constructor,
 * which stores all references. A binding therefore exists only when every listed view was found;
 * otherwise bind throws with the name of the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quatatra.app.R;
import com.quatatra.app.misc.CustomSwipeToRefresh;

public final class CarAdDetailBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout. It is private and exposed only
   * through getRoot, so the root reference cannot be replaced from outside.
   */
  private final ConstraintLayout root;

  /**
   * All public view fields are final and set once by the constructor from bind's lookups. Each one
   * refers to the same view object for the life of the binding, while the view's own state (text,
   * visibility, listeners) can still be changed.
   */
  public final RecyclerView adsRecyclerView;

  public final AppBarLayout appBar;

  /**
   * btnBump and buttonBump come from two different ids (btnBump and button_bump), and both must be
   * present. The same holds for btnFreeBump and buttonFreeBump, so changing one pair does not
   * affect the other.
   */
  public final AppCompatButton btnBump;

  public final AppCompatButton btnFreeBump;

  public final AppCompatButton buttonBump;

  public final AppCompatButton buttonFreeBump;

  public final RelativeLayout buyerLayoutMarkAsSoldAd;

  public final RelativeLayout buyerLayoutReadChatMessage;

  public final ConstraintLayout buyerLayoutSoldOutView;

  /**
   * Found under id buyer_mark_as_sold_app_compat_check_box, which is a different view from
   * markAsSoldCheckBox (mark_as_sold_app_compat_check_box). The field name leaves out the id's
   * app_compat part.
   */
  public final AppCompatCheckBox buyerMarkAsSoldCheckBox;

  /**
   * Typed as plain View, so the lookup accepts any view class under id divider. The same applies
   * to dividerBottom and dividerDescription.
   */
  public final View divider;

  public final View dividerBottom;

  public final View dividerDescription;

  public final CardView footerView;

  public final TextView imageCountTextView;

  public final AppCompatImageView ivComment;

  public final AppCompatImageView ivFacebook;

  public final AppCompatImageView ivFavourite;

  public final AppCompatImageView ivLocation;

  public final AppCompatImageView ivMessenger;

  public final AppCompatImageView ivPhoneIcon;

  public final AppCompatImageView ivShare;

  public final AppCompatImageView ivViber;

  public final FrameLayout layoutBarChart;

  public final ConstraintLayout layoutBumpAds;

  public final ConstraintLayout layoutBuyerFooterView;

  public final FrameLayout layoutCarInfo;

  public final RelativeLayout layoutChatMessage;

  public final LinearLayout layoutCommentAd;

  public final LinearLayout layoutFavoriteAd;

  public final ConstraintLayout layoutFreeBumpAd;

  public final ConstraintLayout layoutLocation;

  public final RelativeLayout layoutMarkAsSoldAd;

  public final LinearLayout layoutQuatatraProListing;

  /**
   * Built by MetricInsightBinding.bind on the view with id layout_parent_bar_chat. That view is
   * looked up separately from layoutBarChart, which comes from id layout_bar_chart.
   */
  public final MetricInsightBinding metricInsightBinding;

  /**
   * Built by CarInfoBinding.bind on the view with id layout_parent_car_info, which is a different
   * lookup from the layoutCarInfo field (layout_car_info).
   */
  public final CarInfoBinding carInfoBinding;

  /**
   * Built by SellerTypeBinding.bind on the view with id layout_parent_property_info. The nested
   * binding's type is chosen by this assignment, not by the id's name.
   */
  public final SellerTypeBinding sellerTypeBinding;

  /**
   * Built by UserInfoBinding.bind on the view with id layout_parent_user_info. The layoutUserInfo
   * field refers to a separate view under id layout_user_info.
   */
  public final UserInfoBinding userInfoBinding;

  public final RelativeLayout layoutPhoneCall;

  public final FrameLayout layoutPropertyInfo;

  public final RelativeLayout layoutReadChatMessage;

  public final ConstraintLayout layoutSellerFooterView;

  public final RelativeLayout layoutSendSms;

  public final LinearLayout layoutShareAd;

  public final RelativeLayout layoutUserInfo;

  public final LinearLayout llShare;

  public final AppCompatCheckBox markAsSoldCheckBox;

  public final NestedScrollView nestedScrollView;

  public final ViewPager pager;

  public final AppCompatImageView scrollUpButton;

  /**
   * Declared with the app's own CustomSwipeToRefresh type. The view under id swipeContainer must
   * be that class, or the implicit cast on lookup fails.
   */
  public final CustomSwipeToRefresh swipeContainer;

  public final TextView textView;

  public final TextView textViewBumpAds;

  public final Toolbar toolbar;

  public final CollapsingToolbarLayout toolbarLayout;

  public final AppCompatTextView tvAdName;

  public final AppCompatTextView tvAdPrice;

  public final AppCompatTextView tvBumpTime;

  public final AppCompatTextView tvBuyerReadMessage;

  public final AppCompatTextView tvCommentCount;

  public final AppCompatTextView tvDescription;

  public final TextView tvDisplayedAll;

  public final AppCompatTextView tvFavoriteCount;

  public final AppCompatTextView tvProListingLabel;

  public final AppCompatTextView tvPropertyLocation;

  public final AppCompatTextView tvReadMessage;

  public final AppCompatTextView tvRecommendedLabel;

  /**
   * Private, so the only way to obtain an instance is through bind. The constructor copies each
   * argument into its field without checks, and relies on bind having already rejected every null
   * lookup.
   */
  private CarAdDetailBinding(ConstraintLayout root, RecyclerView adsRecyclerView, AppBarLayout appBar,
      AppCompatButton btnBump, AppCompatButton btnFreeBump, AppCompatButton buttonBump,
      AppCompatButton buttonFreeBump, RelativeLayout buyerLayoutMarkAsSoldAd,
      RelativeLayout buyerLayoutReadChatMessage, ConstraintLayout buyerLayoutSoldOutView,
      AppCompatCheckBox buyerMarkAsSoldCheckBox, View divider, View dividerBottom,
      View dividerDescription, CardView footerView, TextView imageCountTextView,
      AppCompatImageView ivComment, AppCompatImageView ivFacebook, AppCompatImageView ivFavourite,
      AppCompatImageView ivLocation, AppCompatImageView ivMessenger, AppCompatImageView ivPhoneIcon,
      AppCompatImageView ivShare, AppCompatImageView ivViber, FrameLayout layoutBarChart,
      ConstraintLayout layoutBumpAds, ConstraintLayout layoutBuyerFooterView, FrameLayout layoutCarInfo,
      RelativeLayout layoutChatMessage, LinearLayout layoutCommentAd, LinearLayout layoutFavoriteAd,
      ConstraintLayout layoutFreeBumpAd, ConstraintLayout layoutLocation, RelativeLayout layoutMarkAsSoldAd,
      LinearLayout layoutQuatatraProListing, MetricInsightBinding metricInsightBinding,
      CarInfoBinding carInfoBinding, SellerTypeBinding sellerTypeBinding, UserInfoBinding userInfoBinding,
      RelativeLayout layoutPhoneCall, FrameLayout layoutPropertyInfo,
      RelativeLayout layoutReadChatMessage, ConstraintLayout layoutSellerFooterView,
      RelativeLayout layoutSendSms, LinearLayout layoutShareAd, RelativeLayout layoutUserInfo,
      LinearLayout llShare, AppCompatCheckBox markAsSoldCheckBox, NestedScrollView nestedScrollView,
      ViewPager pager, AppCompatImageView scrollUpButton, CustomSwipeToRefresh swipeContainer,
      TextView textView, TextView textViewBumpAds, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, AppCompatTextView tvAdName, AppCompatTextView tvAdPrice,
      AppCompatTextView tvBumpTime, AppCompatTextView tvBuyerReadMessage,
      AppCompatTextView tvCommentCount, AppCompatTextView tvDescription, TextView tvDisplayedAll,
      AppCompatTextView tvFavoriteCount, AppCompatTextView tvProListingLabel,
      AppCompatTextView tvPropertyLocation, AppCompatTextView tvReadMessage,
      AppCompatTextView tvRecommendedLabel) {
    this.root = root;
    this.adsRecyclerView = adsRecyclerView;
    this.appBar = appBar;
    this.btnBump = btnBump;
    this.btnFreeBump = btnFreeBump;
    this.buttonBump = buttonBump;
    this.buttonFreeBump = buttonFreeBump;
    this.buyerLayoutMarkAsSoldAd = buyerLayoutMarkAsSoldAd;
    this.buyerLayoutReadChatMessage = buyerLayoutReadChatMessage;
    this.buyerLayoutSoldOutView = buyerLayoutSoldOutView;
    this.buyerMarkAsSoldCheckBox = buyerMarkAsSoldCheckBox;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.dividerDescription = dividerDescription;
    this.footerView = footerView;
    this.imageCountTextView = imageCountTextView;
    this.ivComment = ivComment;
    this.ivFacebook = ivFacebook;
    this.ivFavourite = ivFavourite;
    this.ivLocation = ivLocation;
    this.ivMessenger = ivMessenger;
    this.ivPhoneIcon = ivPhoneIcon;
    this.ivShare = ivShare;
    this.ivViber = ivViber;
    this.layoutBarChart = layoutBarChart;
    this.layoutBumpAds = layoutBumpAds;
    this.layoutBuyerFooterView = layoutBuyerFooterView;
    this.layoutCarInfo = layoutCarInfo;
    this.layoutChatMessage = layoutChatMessage;
    this.layoutCommentAd = layoutCommentAd;
    this.layoutFavoriteAd = layoutFavoriteAd;
    this.layoutFreeBumpAd = layoutFreeBumpAd;
    this.layoutLocation = layoutLocation;
    this.layoutMarkAsSoldAd = layoutMarkAsSoldAd;
    this.layoutQuatatraProListing = layoutQuatatraProListing;
    this.metricInsightBinding = metricInsightBinding;
    this.carInfoBinding = carInfoBinding;
    this.sellerTypeBinding = sellerTypeBinding;
    this.userInfoBinding = userInfoBinding;
    this.layoutPhoneCall = layoutPhoneCall;
    this.layoutPropertyInfo = layoutPropertyInfo;
    this.layoutReadChatMessage = layoutReadChatMessage;
    this.layoutSellerFooterView = layoutSellerFooterView;
    this.layoutSendSms = layoutSendSms;
    this.layoutShareAd = layoutShareAd;
    this.layoutUserInfo = layoutUserInfo;
    this.llShare = llShare;
    this.markAsSoldCheckBox = markAsSoldCheckBox;
    this.nestedScrollView = nestedScrollView;
    this.pager = pager;
    this.scrollUpButton = scrollUpButton;
    this.swipeContainer = swipeContainer;
    this.textView = textView;
    this.textViewBumpAds = textViewBumpAds;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvAdName = tvAdName;
    this.tvAdPrice = tvAdPrice;
    this.tvBumpTime = tvBumpTime;
    this.tvBuyerReadMessage = tvBuyerReadMessage;
    this.tvCommentCount = tvCommentCount;
    this.tvDescription = tvDescription;
    this.tvDisplayedAll = tvDisplayedAll;
    this.tvFavoriteCount = tvFavoriteCount;
    this.tvProListingLabel = tvProListingLabel;
    this.tvPropertyLocation = tvPropertyLocation;
    this.tvReadMessage = tvReadMessage;
    this.tvRecommendedLabel = tvRecommendedLabel;
  }

  /**
   * Narrows ViewBinding's getRoot return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
   * non-null, because it receives addView after inflation.
   */
  public static CarAdDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false for attach even when the caller asks to attach. The parent is still given so
    // the inflater can build layout params for the root from it, and attaching is done by hand
    // afterwards.
    View root = inflater.inflate(com.quatatra.app.R.layout.activity_car_ad_detail, parent, false);
    if (attachToParent) {
      // Adds the root to parent only after inflation has finished. This happens before bind runs,
      // so if bind then throws, the root has already been added to parent.
      parent.addView(root);
    }
    // Binding the freshly inflated root throws the same NullPointerException as a direct bind call
    // if the layout lacks any required id.
    return bind(root);
  }

  /**
   * Inflates with no parent and no attachment. With no parent, the root's own layout_width and
   * layout_height attributes have no parent to produce layout params from, so whoever adds the
   * returned root later supplies them.
   */
  public static CarAdDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expects rootView to be the root of activity_car_ad_detail. The root must be a
   * ConstraintLayout, because it is cast at the end, and every listed id must sit under it.
   */
  public static CarAdDetailBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block and is reported.
    int id;
    // Breaking out of this labeled block jumps straight to the error path after it. A normal pass
    // ends in the return statement, so the code after the block runs only on a failed lookup.
    missingId: {
      // id is assigned before each lookup so that, at any break, it still holds the id that just
      // failed. For example, if both iv_share and pager are absent, iv_share is reported because
      // it is checked first.
      id = R.id.ads_recycler_view;
      // findChildViewById is generic, so the assignment to RecyclerView carries an implicit cast.
      // A view of another class under this id would fail the cast here rather than at first use.
      RecyclerView adsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adsRecyclerView == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnBump;
      AppCompatButton btnBump = ViewBindings.findChildViewById(rootView, id);
      if (btnBump == null) {
        break missingId;
      }

      id = R.id.btnFreeBump;
      AppCompatButton btnFreeBump = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeBump == null) {
        break missingId;
      }

      id = R.id.button_bump;
      AppCompatButton buttonBump = ViewBindings.findChildViewById(rootView, id);
      if (buttonBump == null) {
        break missingId;
      }

      id = R.id.button_free_bump;
      AppCompatButton buttonFreeBump = ViewBindings.findChildViewById(rootView, id);
      if (buttonFreeBump == null) {
        break missingId;
      }

      id = R.id.buyer_layout_mark_as_sold_ad;
      RelativeLayout buyerLayoutMarkAsSoldAd = ViewBindings.findChildViewById(rootView, id);
      if (buyerLayoutMarkAsSoldAd == null) {
        break missingId;
      }

      id = R.id.buyer_layout_read_chat_message;
      RelativeLayout buyerLayoutReadChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (buyerLayoutReadChatMessage == null) {
        break missingId;
      }

      id = R.id.buyer_layout_sold_out_view;
      ConstraintLayout buyerLayoutSoldOutView = ViewBindings.findChildViewById(rootView, id);
      if (buyerLayoutSoldOutView == null) {
        break missingId;
      }

      // Uses the app_compat-suffixed id for the checkbox later stored as buyerMarkAsSoldCheckBox.
      id = R.id.buyer_mark_as_sold_app_compat_check_box;
      AppCompatCheckBox buyerMarkAsSoldCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (buyerMarkAsSoldCheckBox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_description;
      View dividerDescription = ViewBindings.findChildViewById(rootView, id);
      if (dividerDescription == null) {
        break missingId;
      }

      id = R.id.footer_view;
      CardView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.image_count_text_view;
      TextView imageCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageCountTextView == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      // Several ids here (ivFacebook, ivMessenger, ivViber) use camel case while most use
      // underscores. Ids must match the layout exactly as written.
      id = R.id.ivFacebook;
      AppCompatImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMessenger;
      AppCompatImageView ivMessenger = ViewBindings.findChildViewById(rootView, id);
      if (ivMessenger == null) {
        break missingId;
      }

      id = R.id.iv_phone_icon;
      AppCompatImageView ivPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivViber;
      AppCompatImageView ivViber = ViewBindings.findChildViewById(rootView, id);
      if (ivViber == null) {
        break missingId;
      }

      id = R.id.layout_bar_chart;
      FrameLayout layoutBarChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarChart == null) {
        break missingId;
      }

      id = R.id.layout_bump_ads;
      ConstraintLayout layoutBumpAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutBumpAds == null) {
        break missingId;
      }

      id = R.id.layout_buyer_footer_view;
      ConstraintLayout layoutBuyerFooterView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyerFooterView == null) {
        break missingId;
      }

      id = R.id.layout_car_info;
      FrameLayout layoutCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarInfo == null) {
        break missingId;
      }

      id = R.id.layout_chat_message;
      RelativeLayout layoutChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatMessage == null) {
        break missingId;
      }

      id = R.id.layout_comment_ad;
      LinearLayout layoutCommentAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentAd == null) {
        break missingId;
      }

      id = R.id.layout_favorite_ad;
      LinearLayout layoutFavoriteAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteAd == null) {
        break missingId;
      }

      id = R.id.layout_free_bump_ad;
      ConstraintLayout layoutFreeBumpAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeBumpAd == null) {
        break missingId;
      }

      id = R.id.layout_location;
      ConstraintLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_mark_as_sold_ad;
      RelativeLayout layoutMarkAsSoldAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarkAsSoldAd == null) {
        break missingId;
      }

      id = R.id.layout_quatatra_pro_listing;
      LinearLayout layoutQuatatraProListing = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuatatraProListing == null) {
        break missingId;
      }

      // This view is fetched as plain View because it is only handed to MetricInsightBinding.bind,
      // which does its own typed lookups inside that subtree.
      id = R.id.layout_parent_bar_chat;
      View layoutParentBarChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentBarChat == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found, and nothing here catches a failure
      // from it. A problem inside the subtree surfaces from that call, not through the missingId
      // path.
      MetricInsightBinding metricInsightBinding = MetricInsightBinding.bind(layoutParentBarChat);

      id = R.id.layout_parent_car_info;
      View layoutParentCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentCarInfo == null) {
        break missingId;
      }
      // Same pattern as above: find the subtree root by id, stop if it is absent, otherwise bind
      // it with its own binding class.
      CarInfoBinding carInfoBinding = CarInfoBinding.bind(layoutParentCarInfo);

      id = R.id.layout_parent_property_info;
      View layoutParentPropertyInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentPropertyInfo == null) {
        break missingId;
      }
      // The view found under layout_parent_property_info is bound with SellerTypeBinding, and the
      // result is stored in the sellerTypeBinding field.
      SellerTypeBinding sellerTypeBinding = SellerTypeBinding.bind(layoutParentPropertyInfo);

      id = R.id.layout_parent_user_info;
      View layoutParentUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentUserInfo == null) {
        break missingId;
      }
      // This is the last of the four nested bindings. The remaining lookups go back to plain typed
      // child views under rootView.
      UserInfoBinding userInfoBinding = UserInfoBinding.bind(layoutParentUserInfo);

      id = R.id.layout_phone_call;
      RelativeLayout layoutPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneCall == null) {
        break missingId;
      }

      id = R.id.layout_property_info;
      FrameLayout layoutPropertyInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPropertyInfo == null) {
        break missingId;
      }

      id = R.id.layout_read_chat_message;
      RelativeLayout layoutReadChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadChatMessage == null) {
        break missingId;
      }

      id = R.id.layout_seller_footer_view;
      ConstraintLayout layoutSellerFooterView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellerFooterView == null) {
        break missingId;
      }

      id = R.id.layout_send_sms;
      RelativeLayout layoutSendSms = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendSms == null) {
        break missingId;
      }

      id = R.id.layout_share_ad;
      LinearLayout layoutShareAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareAd == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      RelativeLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      // llShare and layoutShareAd come from separate ids (llShare and layout_share_ad), so both
      // LinearLayouts must exist.
      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.mark_as_sold_app_compat_check_box;
      AppCompatCheckBox markAsSoldCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (markAsSoldCheckBox == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.scroll_up_button;
      AppCompatImageView scrollUpButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollUpButton == null) {
        break missingId;
      }

      // The id here is camel case (swipeContainer), and the lookup's implicit cast requires the
      // app's CustomSwipeToRefresh class.
      id = R.id.swipeContainer;
      CustomSwipeToRefresh swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Bound under the bare id textView. It is distinct from textViewBumpAds, which uses id
      // textView_bump_ads.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView_bump_ads;
      TextView textViewBumpAds = ViewBindings.findChildViewById(rootView, id);
      if (textViewBumpAds == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_name;
      AppCompatTextView tvAdName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdName == null) {
        break missingId;
      }

      id = R.id.tv_ad_price;
      AppCompatTextView tvAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPrice == null) {
        break missingId;
      }

      id = R.id.tv_bump_time;
      AppCompatTextView tvBumpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBumpTime == null) {
        break missingId;
      }

      id = R.id.tv_buyer_read_message;
      AppCompatTextView tvBuyerReadMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerReadMessage == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      AppCompatTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Typed as plain TextView, unlike the neighbouring AppCompatTextView fields, so any TextView
      // subclass under tv_displayed_all is accepted.
      id = R.id.tv_displayed_all;
      TextView tvDisplayedAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayedAll == null) {
        break missingId;
      }

      id = R.id.tv_favorite_count;
      AppCompatTextView tvFavoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteCount == null) {
        break missingId;
      }

      id = R.id.tv_pro_listing_label;
      AppCompatTextView tvProListingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProListingLabel == null) {
        break missingId;
      }

      id = R.id.tv_property_location;
      AppCompatTextView tvPropertyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyLocation == null) {
        break missingId;
      }

      id = R.id.tv_read_message;
      AppCompatTextView tvReadMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMessage == null) {
        break missingId;
      }

      // Final lookup. If it succeeds, every required child and nested binding has been found and
      // the block falls through to the return.
      id = R.id.tv_recommended_label;
      AppCompatTextView tvRecommendedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedLabel == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The root cast to ConstraintLayout
      // happens here, after all child checks, so a wrong root type with all ids present fails with
      // a cast error rather than the missing-view message.
      return new CarAdDetailBinding((ConstraintLayout) rootView, adsRecyclerView, appBar, btnBump,
          btnFreeBump, buttonBump, buttonFreeBump, buyerLayoutMarkAsSoldAd,
          buyerLayoutReadChatMessage, buyerLayoutSoldOutView, buyerMarkAsSoldCheckBox, divider,
          dividerBottom, dividerDescription, footerView, imageCountTextView, ivComment, ivFacebook,
          ivFavourite, ivLocation, ivMessenger, ivPhoneIcon, ivShare, ivViber, layoutBarChart,
          layoutBumpAds, layoutBuyerFooterView, layoutCarInfo, layoutChatMessage, layoutCommentAd,
          layoutFavoriteAd, layoutFreeBumpAd, layoutLocation, layoutMarkAsSoldAd,
          layoutQuatatraProListing, metricInsightBinding, carInfoBinding, sellerTypeBinding,
          userInfoBinding, layoutPhoneCall, layoutPropertyInfo, layoutReadChatMessage,
          layoutSellerFooterView, layoutSendSms, layoutShareAd, layoutUserInfo, llShare,
          markAsSoldCheckBox, nestedScrollView, pager, scrollUpButton, swipeContainer, textView,
          textViewBumpAds, toolbar, toolbarLayout, tvAdName, tvAdPrice, tvBumpTime,
          tvBuyerReadMessage, tvCommentCount, tvDescription, tvDisplayedAll, tvFavoriteCount,
          tvProListingLabel, tvPropertyLocation, tvReadMessage, tvRecommendedLabel);
    }
    // Turns the last assigned id into its full resource name, in the package:id/entry form, so the
    // message names the missing view. For example, with pager absent it ends in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so both inflate overloads also propagate it. The message
    // joins the fixed prefix and the resource name with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
