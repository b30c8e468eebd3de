/*
 * Wraps the ad detail screen's view tree: it either inflates R.layout.activity_ad_detail_view or
 * takes a tree that already exists, looks up each required child by resource id, and exposes every
 * one as a typed final field. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor, which just stores what bind found. Four included sections are wrapped
 * in their own binding objects instead of being held as raw views. If any required id is absent,
 * bind stops at the first missing one and throws a NullPointerException naming it, so no binding
 * is built over an incomplete tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.quatatra.app.R;
import com.quatatra.app.misc.CustomSwipeToRefresh;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets callers treat this object generically through getRoot. All fields
 * are final and set once in the constructor, so each reference stays fixed for the object's life,
 * even if the view it points at is later detached from the tree.
 */
public final class AdDetailBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot. Unlike the other fields it is private, and it is the
   * very object passed to bind, cast to RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Found under R.id.ads_recycler_view. bind looks this id up first, so a tree that lacks it fails
   * before any other id is checked.
   */
  @NonNull
  public final RecyclerView adsRecyclerView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not a view but the binding for the included section whose root has
   * R.id.barChart_parent_layout; children inside that section are reached through its fields. This
   * is separate from barChartFrame, a FrameLayout under a different id.
   */
  @NonNull
  public final MetricInsightBinding barChartParent;

  @NonNull
  public final LinearLayout body;

  /**
   * Declared as MaterialButton. The lookup in bind relies on generic type inference, so if the
   * view under R.id.btn_call_phone had some other class, the assignment there would throw a
   * ClassCastException; the null check does not catch that.
   */
  @NonNull
  public final MaterialButton callPhoneButton;

  /**
   * Binding for the included section rooted at R.id.bump_ad_parent_layout, built by passing that
   * view to BumpAdsBinding.bind. It is distinct from bumpAdsFrame, which holds the FrameLayout
   * under R.id.frame_layout_bump_ads.
   */
  @NonNull
  public final BumpAdsBinding bumpAdParent;

  @NonNull
  public final LinearLayout buyerFooterLayout;

  @NonNull
  public final RelativeLayout buyerMarkAsSoldLayout;

  @NonNull
  public final RelativeLayout buyerReadChatLayout;

  @NonNull
  public final LinearLayout buyerSoldOutLayout;

  /**
   * The view under R.id.buyer_mark_as_sold_app_compat_check_box. markAsSoldCheckBox is a second,
   * separate check box under R.id.mark_as_sold_app_compat_check_box, and bind requires both to be
   * present.
   */
  @NonNull
  public final AppCompatCheckBox buyerMarkAsSoldCheckBox;

  @NonNull
  public final RelativeLayout callPhoneLayout;

  @NonNull
  public final RelativeLayout carBuyerFooterLayout;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final AppCompatTextView commentCountTextView;

  @NonNull
  public final AppCompatImageView commentImageView;

  @NonNull
  public final LinearLayout commentLayout;

  /**
   * Found by searching below the root, so this CoordinatorLayout is a descendant of the tree and
   * never the root itself, which bind casts to RelativeLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView descriptionLabelTextView;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast. It comes
   * from R.id.dividerDescription; dividerHeader below is the same kind of field, under
   * R.id.divider_header.
   */
  @NonNull
  public final View dividerDescription;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final LinearLayout fashionLayout;

  @NonNull
  public final AppCompatTextView favouriteCountTextView;

  @NonNull
  public final AppCompatImageView favouriteImageView;

  @NonNull
  public final LinearLayout favouriteLayout;

  /**
   * A CardView, found under R.id.footer_linear_layout. The declared type, not the id, decides
   * which methods callers get, so CardView methods apply here.
   */
  @NonNull
  public final CardView footerLayout;

  /**
   * FrameLayout under R.id.frame_layout_bar_chart. It is a different view from the root of the
   * barChartParent section.
   */
  @NonNull
  public final FrameLayout barChartFrame;

  @NonNull
  public final FrameLayout bumpAdsFrame;

  @NonNull
  public final FrameLayout propertyFrame;

  /**
   * FrameLayout under R.id.free_bump_layout. The next field, freeBumpParent, comes from
   * R.id.free_bump_parent_layout and is a BumpButtonsBinding rather than a view.
   */
  @NonNull
  public final FrameLayout freeBumpFrame;

  @NonNull
  public final BumpButtonsBinding freeBumpParent;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView imageCountTextView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Declared as plain ImageView, unlike most image fields here, which are AppCompatImageView. The
   * assignment in bind succeeds for any ImageView subclass found under R.id.imageView_car_engine.
   */
  @NonNull
  public final ImageView carEngineImageView;

  @NonNull
  public final ImageView carKilometerImageView;

  @NonNull
  public final AppCompatImageView joinedDateImageView;

  @NonNull
  public final AppCompatImageView phoneIconImageView;

  @NonNull
  public final AppCompatImageView facebookImageView;

  @NonNull
  public final AppCompatImageView messengerImageView;

  /**
   * The ImageView under R.id.ivShare. It is a different view from shareImageView, which is the
   * AppCompatImageView under R.id.share_image_view.
   */
  @NonNull
  public final ImageView shareIconImageView;

  @NonNull
  public final AppCompatImageView verifiedIconImageView;

  @NonNull
  public final AppCompatImageView viberImageView;

  @NonNull
  public final LinearLayout joinedDateLayout;

  @NonNull
  public final TextView joinedDateTextView;

  @NonNull
  public final LinearLayout proListingLayout;

  @NonNull
  public final ConstraintLayout profileImageLayout;

  @NonNull
  public final LinearLayout carCategoryLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final AppCompatCheckBox markAsSoldCheckBox;

  @NonNull
  public final RelativeLayout markAsSoldLayout;

  /**
   * NestedScrollView under R.id.nested_scroll_view. It is held directly, so scroll position can be
   * read or set through this reference.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The ViewPager under R.id.pager. It belongs to the older androidx.viewpager package, so it
   * takes a PagerAdapter and not a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final AppCompatImageView profileImageView;

  /**
   * Binding for the included section rooted at R.id.property_parent_layout, made by
   * PropertyBinding.bind. It is separate from propertyFrame, the FrameLayout under
   * R.id.frame_layout_property.
   */
  @NonNull
  public final PropertyBinding propertyParent;

  @NonNull
  public final RelativeLayout readMessageLayout;

  /**
   * Despite being used as a button, this is typed AppCompatImageView, found under
   * R.id.scroll_up_button. Clicks on it need a listener set on this image view.
   */
  @NonNull
  public final AppCompatImageView scrollUpButton;

  @NonNull
  public final LinearLayout sellerFooterLayout;

  @NonNull
  public final RelativeLayout sendMessageLayout;

  @NonNull
  public final RelativeLayout sendSmsLayout;

  @NonNull
  public final LinearLayout shareAdLayout;

  @NonNull
  public final AppCompatImageView shareImageView;

  @NonNull
  public final LinearLayout sizeLayout;

  /**
   * The view under R.id.swipeContainer, typed as the app's CustomSwipeToRefresh class, so any
   * behaviour beyond that type's declared methods lives in that class.
   */
  @NonNull
  public final CustomSwipeToRefresh swipeContainer;

  @NonNull
  public final TextView colorTitleTextView;

  @NonNull
  public final TextView enginePowerTextView;

  @NonNull
  public final TextView kilometerTextView;

  /**
   * Found under R.id.textView_read_message. buyerReadMessageTextView further down is a different
   * view, under R.id.tv_buyer_read_message.
   */
  @NonNull
  public final TextView readMessageTextView;

  @NonNull
  public final TextView sizeTitleTextView;

  @NonNull
  public final AppCompatTextView timeTextView;

  /**
   * Typed as androidx.appcompat.widget.Toolbar, per the import, not as android.widget.Toolbar.
   * Code that hands it to an activity as its action bar must use the AppCompat API.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The CollapsingToolbarLayout under R.id.toolbar_layout. It is looked up on its own and is not
   * reached through the toolbar field.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView buyerReadMessageTextView;

  @NonNull
  public final TextView displayedAllTextView;

  @NonNull
  public final AppCompatTextView proListingLabel;

  @NonNull
  public final AppCompatTextView recommendedLabel;

  @NonNull
  public final TextView usernameTextView;

  @NonNull
  public final AppCompatImageView verifiedByFacebookImageView;

  @NonNull
  public final LinearLayout verifiedByLayout;

  @NonNull
  public final AppCompatImageView verifiedByPhoneImageView;

  /**
   * The last field, matching the last lookup in bind. A new field has to be added in three places
   * in matching positions: here, in the constructor's parameters and assignments, and in bind's
   * lookup and final constructor call.
   */
  @NonNull
  public final TextView verifiedByTextView;

  /**
   * Private, so bind is the only way to get an instance. Arguments are matched by position. Many
   * neighbouring parameters share a type, such as TextView or AppCompatImageView, so swapping two
   * of them still compiles while it wires each field to the wrong view.
   */
  private AdDetailBinding(@NonNull RelativeLayout root, @NonNull RecyclerView adsRecyclerView,
      @NonNull AppBarLayout appBar, @NonNull MetricInsightBinding barChartParent,
      @NonNull LinearLayout body, @NonNull MaterialButton callPhoneButton,
      @NonNull BumpAdsBinding bumpAdParent, @NonNull LinearLayout buyerFooterLayout,
      @NonNull RelativeLayout buyerMarkAsSoldLayout, @NonNull RelativeLayout buyerReadChatLayout,
      @NonNull LinearLayout buyerSoldOutLayout,
      @NonNull AppCompatCheckBox buyerMarkAsSoldCheckBox, @NonNull RelativeLayout callPhoneLayout,
      @NonNull RelativeLayout carBuyerFooterLayout, @NonNull LinearLayout colorLayout,
      @NonNull AppCompatTextView commentCountTextView,
      @NonNull AppCompatImageView commentImageView, @NonNull LinearLayout commentLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView descriptionTextView,
      @NonNull TextView descriptionLabelTextView, @NonNull View dividerDescription,
      @NonNull View dividerHeader, @NonNull LinearLayout fashionLayout,
      @NonNull AppCompatTextView favouriteCountTextView,
      @NonNull AppCompatImageView favouriteImageView, @NonNull LinearLayout favouriteLayout,
      @NonNull CardView footerLayout, @NonNull FrameLayout barChartFrame,
      @NonNull FrameLayout bumpAdsFrame, @NonNull FrameLayout propertyFrame,
      @NonNull FrameLayout freeBumpFrame, @NonNull BumpButtonsBinding freeBumpParent,
      @NonNull RelativeLayout header, @NonNull TextView imageCountTextView,
      @NonNull AppCompatImageView imageView, @NonNull ImageView carEngineImageView,
      @NonNull ImageView carKilometerImageView, @NonNull AppCompatImageView joinedDateImageView,
      @NonNull AppCompatImageView phoneIconImageView, @NonNull AppCompatImageView facebookImageView,
      @NonNull AppCompatImageView messengerImageView, @NonNull ImageView shareIconImageView,
      @NonNull AppCompatImageView verifiedIconImageView,
      @NonNull AppCompatImageView viberImageView, @NonNull LinearLayout joinedDateLayout,
      @NonNull TextView joinedDateTextView, @NonNull LinearLayout proListingLayout,
      @NonNull ConstraintLayout profileImageLayout, @NonNull LinearLayout carCategoryLayout,
      @NonNull LinearLayout shareLayout, @NonNull LinearLayout locationLayout,
      @NonNull TextView locationTextView, @NonNull AppCompatCheckBox markAsSoldCheckBox,
      @NonNull RelativeLayout markAsSoldLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull ViewPager pager, @NonNull TextView priceTextView,
      @NonNull TextView productNameTextView, @NonNull AppCompatImageView profileImageView,
      @NonNull PropertyBinding propertyParent, @NonNull RelativeLayout readMessageLayout,
      @NonNull AppCompatImageView scrollUpButton, @NonNull LinearLayout sellerFooterLayout,
      @NonNull RelativeLayout sendMessageLayout, @NonNull RelativeLayout sendSmsLayout,
      @NonNull LinearLayout shareAdLayout, @NonNull AppCompatImageView shareImageView,
      @NonNull LinearLayout sizeLayout, @NonNull CustomSwipeToRefresh swipeContainer,
      @NonNull TextView colorTitleTextView, @NonNull TextView enginePowerTextView,
      @NonNull TextView kilometerTextView, @NonNull TextView readMessageTextView,
      @NonNull TextView sizeTitleTextView, @NonNull AppCompatTextView timeTextView,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView buyerReadMessageTextView, @NonNull TextView displayedAllTextView,
      @NonNull AppCompatTextView proListingLabel, @NonNull AppCompatTextView recommendedLabel,
      @NonNull TextView usernameTextView, @NonNull AppCompatImageView verifiedByFacebookImageView,
      @NonNull LinearLayout verifiedByLayout,
      @NonNull AppCompatImageView verifiedByPhoneImageView, @NonNull TextView verifiedByTextView) {
    // Each assignment just stores the argument. No view is touched or configured here, so building
    // the binding leaves the tree exactly as bind received it.
    this.root = root;
    this.adsRecyclerView = adsRecyclerView;
    this.appBar = appBar;
    this.barChartParent = barChartParent;
    this.body = body;
    this.callPhoneButton = callPhoneButton;
    this.bumpAdParent = bumpAdParent;
    this.buyerFooterLayout = buyerFooterLayout;
    this.buyerMarkAsSoldLayout = buyerMarkAsSoldLayout;
    this.buyerReadChatLayout = buyerReadChatLayout;
    this.buyerSoldOutLayout = buyerSoldOutLayout;
    this.buyerMarkAsSoldCheckBox = buyerMarkAsSoldCheckBox;
    this.callPhoneLayout = callPhoneLayout;
    this.carBuyerFooterLayout = carBuyerFooterLayout;
    this.colorLayout = colorLayout;
    this.commentCountTextView = commentCountTextView;
    this.commentImageView = commentImageView;
    this.commentLayout = commentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.descriptionTextView = descriptionTextView;
    this.descriptionLabelTextView = descriptionLabelTextView;
    this.dividerDescription = dividerDescription;
    this.dividerHeader = dividerHeader;
    this.fashionLayout = fashionLayout;
    this.favouriteCountTextView = favouriteCountTextView;
    this.favouriteImageView = favouriteImageView;
    this.favouriteLayout = favouriteLayout;
    this.footerLayout = footerLayout;
    this.barChartFrame = barChartFrame;
    this.bumpAdsFrame = bumpAdsFrame;
    this.propertyFrame = propertyFrame;
    this.freeBumpFrame = freeBumpFrame;
    this.freeBumpParent = freeBumpParent;
    this.header = header;
    this.imageCountTextView = imageCountTextView;
    this.imageView = imageView;
    this.carEngineImageView = carEngineImageView;
    this.carKilometerImageView = carKilometerImageView;
    this.joinedDateImageView = joinedDateImageView;
    this.phoneIconImageView = phoneIconImageView;
    this.facebookImageView = facebookImageView;
    this.messengerImageView = messengerImageView;
    this.shareIconImageView = shareIconImageView;
    this.verifiedIconImageView = verifiedIconImageView;
    this.viberImageView = viberImageView;
    this.joinedDateLayout = joinedDateLayout;
    this.joinedDateTextView = joinedDateTextView;
    this.proListingLayout = proListingLayout;
    this.profileImageLayout = profileImageLayout;
    this.carCategoryLayout = carCategoryLayout;
    this.shareLayout = shareLayout;
    this.locationLayout = locationLayout;
    this.locationTextView = locationTextView;
    this.markAsSoldCheckBox = markAsSoldCheckBox;
    this.markAsSoldLayout = markAsSoldLayout;
    this.nestedScrollView = nestedScrollView;
    this.pager = pager;
    this.priceTextView = priceTextView;
    this.productNameTextView = productNameTextView;
    this.profileImageView = profileImageView;
    this.propertyParent = propertyParent;
    this.readMessageLayout = readMessageLayout;
    this.scrollUpButton = scrollUpButton;
    this.sellerFooterLayout = sellerFooterLayout;
    this.sendMessageLayout = sendMessageLayout;
    this.sendSmsLayout = sendSmsLayout;
    this.shareAdLayout = shareAdLayout;
    this.shareImageView = shareImageView;
    this.sizeLayout = sizeLayout;
    this.swipeContainer = swipeContainer;
    this.colorTitleTextView = colorTitleTextView;
    this.enginePowerTextView = enginePowerTextView;
    this.kilometerTextView = kilometerTextView;
    this.readMessageTextView = readMessageTextView;
    this.sizeTitleTextView = sizeTitleTextView;
    this.timeTextView = timeTextView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.buyerReadMessageTextView = buyerReadMessageTextView;
    this.displayedAllTextView = displayedAllTextView;
    this.proListingLabel = proListingLabel;
    this.recommendedLabel = recommendedLabel;
    this.usernameTextView = usernameTextView;
    this.verifiedByFacebookImageView = verifiedByFacebookImageView;
    this.verifiedByLayout = verifiedByLayout;
    this.verifiedByPhoneImageView = verifiedByPhoneImageView;
    // After this final assignment every field refers to a view, or nested binding, that bind found
    // in the same tree as root.
    this.verifiedByTextView = verifiedByTextView;
  }

  /**
   * Meets the ViewBinding contract. The return type is narrowed to RelativeLayout so callers get
   * the concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind. For an inflated binding that is the freshly inflated layout
    // root, which is attached to a parent only if attachToParent was true.
    return root;
  }

  /**
   * Convenience form for callers that will attach the view themselves, for example by passing
   * getRoot to setContentView.
   */
  @NonNull
  public static AdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the inflated root gets no layout
    // params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. attachToParent set to true requires a non-null parent:
   * with a null parent the addView call below throws a NullPointerException.
   */
  @NonNull
  public static AdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. Passing parent
    // still lets LayoutInflater build the root's layout params from that parent's type.
    View root = inflater.inflate(R.layout.activity_ad_detail_view, parent, false);
    // Attaching is done as its own step, after inflation and before bind, so getRoot always
    // returns the layout's own root. Letting inflate attach would instead return the parent.
    if (attachToParent) {
      // addView triggers a layout pass on the parent. bind runs only after this, so a missing id
      // throws after the view has already been added to the parent.
      parent.addView(root);
    }
    // Any missing child makes this throw, so a returned binding is always complete.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and returns a binding only if all of
   * them are found. rootView must be a RelativeLayout, since the final step casts it. That cast,
   * or a child of an unexpected type, throws a ClassCastException instead of the
   * NullPointerException used for missing ids.
   */
  @NonNull
  public static AdDetailBinding bind(@NonNull View rootView) {
    // Shared by every lookup. Each block sets id before searching, so when a block breaks out, id
    // still names the view that was missing, and the code after the labelled block reports exactly
    // that id.
    int id;
    // Labelled block used as a single failure exit. Any break jumps past the return to the throw
    // below. The label and the String declared after the block share the name missingId without
    // clashing, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Recording the id before the lookup is what lets the error message name the missing view.
      // If this assignment came after the search, the message would name the previously checked id
      // instead.
      id = R.id.ads_recycler_view;
      // findChildViewById searches the children of rootView and their descendants. The result type
      // is inferred from this variable's declared type, so a view of the wrong class fails with a
      // ClassCastException here.
      RecyclerView adsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      // Only absence is handled here. A found view is kept, and the next lookup follows.
      if (adsRecyclerView == null) {
        // Leaves the labelled block at once, so the remaining ids are not checked. If several
        // views are missing, only the first in this order is reported.
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Start of an included section. The section's root view is found by its id first, and only
      // then wrapped in its own binding.
      id = R.id.barChart_parent_layout;
      // Kept as a plain View because it is used only as the argument to the nested bind call and
      // is not stored itself.
      View barChartParent = ViewBindings.findChildViewById(rootView, id);
      if (barChartParent == null) {
        break missingId;
      }
      // The nested binding searches inside barChartParent for that section's children. Only the
      // binding object, not the raw view, is passed to the constructor.
      MetricInsightBinding binding_barChartParent = MetricInsightBinding.bind(barChartParent);

      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btn_call_phone;
      MaterialButton callPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneButton == null) {
        break missingId;
      }

      // Second included section. It is handled the same way: find the root view, check it for
      // null, then wrap it.
      id = R.id.bump_ad_parent_layout;
      View bumpAdParent = ViewBindings.findChildViewById(rootView, id);
      if (bumpAdParent == null) {
        break missingId;
      }
      // Only runs after the null check above, so BumpAdsBinding.bind always receives a view that
      // exists in this tree.
      BumpAdsBinding binding_bumpAdParent = BumpAdsBinding.bind(bumpAdParent);

      id = R.id.buyer_footer_layout;
      LinearLayout buyerFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyerFooterLayout == null) {
        break missingId;
      }

      id = R.id.buyer_layout_mark_as_sold_ad;
      RelativeLayout buyerMarkAsSoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyerMarkAsSoldLayout == null) {
        break missingId;
      }

      id = R.id.buyer_layout_read_chat_message;
      RelativeLayout buyerReadChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyerReadChatLayout == null) {
        break missingId;
      }

      id = R.id.buyer_layout_sold_out_view;
      LinearLayout buyerSoldOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyerSoldOutLayout == null) {
        break missingId;
      }

      id = R.id.buyer_mark_as_sold_app_compat_check_box;
      AppCompatCheckBox buyerMarkAsSoldCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (buyerMarkAsSoldCheckBox == null) {
        break missingId;
      }

      id = R.id.call_phone_relative_layout;
      RelativeLayout callPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneLayout == null) {
        break missingId;
      }

      id = R.id.car_buyer_footer_layout;
      RelativeLayout carBuyerFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (carBuyerFooterLayout == null) {
        break missingId;
      }

      id = R.id.color_layout;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.comment_count_text_view;
      AppCompatTextView commentCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTextView == null) {
        break missingId;
      }

      id = R.id.comment_image_view;
      AppCompatImageView commentImageView = ViewBindings.findChildViewById(rootView, id);
      if (commentImageView == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.description_text_view_label;
      TextView descriptionLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabelTextView == null) {
        break missingId;
      }

      id = R.id.dividerDescription;
      View dividerDescription = ViewBindings.findChildViewById(rootView, id);
      if (dividerDescription == null) {
        break missingId;
      }

      id = R.id.divider_header;
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.fashion_layout;
      LinearLayout fashionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fashionLayout == null) {
        break missingId;
      }

      id = R.id.favourite_count_text_view;
      AppCompatTextView favouriteCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteCountTextView == null) {
        break missingId;
      }

      id = R.id.favourite_image_view;
      AppCompatImageView favouriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteImageView == null) {
        break missingId;
      }

      id = R.id.favourite_layout;
      LinearLayout favouriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favouriteLayout == null) {
        break missingId;
      }

      id = R.id.footer_linear_layout;
      CardView footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout_bar_chart;
      FrameLayout barChartFrame = ViewBindings.findChildViewById(rootView, id);
      if (barChartFrame == null) {
        break missingId;
      }

      id = R.id.frame_layout_bump_ads;
      FrameLayout bumpAdsFrame = ViewBindings.findChildViewById(rootView, id);
      if (bumpAdsFrame == null) {
        break missingId;
      }

      id = R.id.frame_layout_property;
      FrameLayout propertyFrame = ViewBindings.findChildViewById(rootView, id);
      if (propertyFrame == null) {
        break missingId;
      }

      id = R.id.free_bump_layout;
      FrameLayout freeBumpFrame = ViewBindings.findChildViewById(rootView, id);
      if (freeBumpFrame == null) {
        break missingId;
      }

      // Third included section. Its id differs from R.id.free_bump_layout, which was looked up
      // just before as a FrameLayout.
      id = R.id.free_bump_parent_layout;
      View freeBumpParent = ViewBindings.findChildViewById(rootView, id);
      if (freeBumpParent == null) {
        break missingId;
      }
      // The resulting BumpButtonsBinding becomes the freeBumpParent field. The plain
      // freeBumpParent View stays local to bind.
      BumpButtonsBinding binding_freeBumpParent = BumpButtonsBinding.bind(freeBumpParent);

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_count_text_view;
      TextView imageCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageCountTextView == null) {
        break missingId;
      }

      // The resource id happens to share its name with the field imageView, but they are separate
      // names: R.id.imageView is an int constant, while the field holds the AppCompatImageView
      // found with it.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_car_engine;
      ImageView carEngineImageView = ViewBindings.findChildViewById(rootView, id);
      if (carEngineImageView == null) {
        break missingId;
      }

      id = R.id.imageView_car_kilometer;
      ImageView carKilometerImageView = ViewBindings.findChildViewById(rootView, id);
      if (carKilometerImageView == null) {
        break missingId;
      }

      id = R.id.imageView_joined_date;
      AppCompatImageView joinedDateImageView = ViewBindings.findChildViewById(rootView, id);
      if (joinedDateImageView == null) {
        break missingId;
      }

      id = R.id.imageView_phone_icon;
      AppCompatImageView phoneIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneIconImageView == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      AppCompatImageView facebookImageView = ViewBindings.findChildViewById(rootView, id);
      if (facebookImageView == null) {
        break missingId;
      }

      id = R.id.ivMessenger;
      AppCompatImageView messengerImageView = ViewBindings.findChildViewById(rootView, id);
      if (messengerImageView == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView shareIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareIconImageView == null) {
        break missingId;
      }

      id = R.id.iv_verified_icon;
      AppCompatImageView verifiedIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIconImageView == null) {
        break missingId;
      }

      id = R.id.ivViber;
      AppCompatImageView viberImageView = ViewBindings.findChildViewById(rootView, id);
      if (viberImageView == null) {
        break missingId;
      }

      id = R.id.joined_date_layout;
      LinearLayout joinedDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinedDateLayout == null) {
        break missingId;
      }

      id = R.id.joined_date_text_view;
      TextView joinedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinedDateTextView == null) {
        break missingId;
      }

      id = R.id.layout_quatatra_pro_listing;
      LinearLayout proListingLayout = ViewBindings.findChildViewById(rootView, id);
      if (proListingLayout == null) {
        break missingId;
      }

      id = R.id.layout_profile_image;
      ConstraintLayout profileImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImageLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_car_category;
      LinearLayout carCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (carCategoryLayout == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_text_view;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.mark_as_sold_app_compat_check_box;
      AppCompatCheckBox markAsSoldCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (markAsSoldCheckBox == null) {
        break missingId;
      }

      id = R.id.mark_as_sold_relative_layout;
      RelativeLayout markAsSoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (markAsSoldLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Lookup for the ViewPager. Only the view is fetched here; no adapter is set, so the pager
      // stays empty until other code gives it one.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.product_name_text_view;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      AppCompatImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      // Fourth and last included section, looked up and then wrapped in the same way as the other
      // three.
      id = R.id.property_parent_layout;
      View propertyParent = ViewBindings.findChildViewById(rootView, id);
      if (propertyParent == null) {
        break missingId;
      }
      // The PropertyBinding built here is stored as propertyParent. Its own lookups run inside the
      // view found above, not across the whole tree.
      PropertyBinding binding_propertyParent = PropertyBinding.bind(propertyParent);

      id = R.id.read_message_layout;
      RelativeLayout readMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (readMessageLayout == null) {
        break missingId;
      }

      id = R.id.scroll_up_button;
      AppCompatImageView scrollUpButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollUpButton == null) {
        break missingId;
      }

      id = R.id.seller_footer_layout;
      LinearLayout sellerFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerFooterLayout == null) {
        break missingId;
      }

      id = R.id.send_message_relative_layout;
      RelativeLayout sendMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      id = R.id.send_sms_relative_layout;
      RelativeLayout sendSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsLayout == null) {
        break missingId;
      }

      id = R.id.share_ad_layout;
      LinearLayout shareAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAdLayout == null) {
        break missingId;
      }

      id = R.id.share_image_view;
      AppCompatImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.size_layout;
      LinearLayout sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      // Custom widget lookup. Type inference casts the found view to CustomSwipeToRefresh, so a
      // plain SwipeRefreshLayout under this id would fail the assignment.
      id = R.id.swipeContainer;
      CustomSwipeToRefresh swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.textView_color_title;
      TextView colorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (colorTitleTextView == null) {
        break missingId;
      }

      id = R.id.textView_engine_power;
      TextView enginePowerTextView = ViewBindings.findChildViewById(rootView, id);
      if (enginePowerTextView == null) {
        break missingId;
      }

      id = R.id.textView_kilometer;
      TextView kilometerTextView = ViewBindings.findChildViewById(rootView, id);
      if (kilometerTextView == null) {
        break missingId;
      }

      id = R.id.textView_read_message;
      TextView readMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMessageTextView == null) {
        break missingId;
      }

      id = R.id.textView_size_title;
      TextView sizeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeTitleTextView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Resolves as the AppCompat Toolbar because of the import. A platform Toolbar under this id
      // would throw a ClassCastException here.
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

      id = R.id.tv_buyer_read_message;
      TextView buyerReadMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyerReadMessageTextView == null) {
        break missingId;
      }

      id = R.id.tv_displayed_all;
      TextView displayedAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayedAllTextView == null) {
        break missingId;
      }

      id = R.id.tv_pro_listing_label;
      AppCompatTextView proListingLabel = ViewBindings.findChildViewById(rootView, id);
      if (proListingLabel == null) {
        break missingId;
      }

      id = R.id.tv_recommended_label;
      AppCompatTextView recommendedLabel = ViewBindings.findChildViewById(rootView, id);
      if (recommendedLabel == null) {
        break missingId;
      }

      id = R.id.username_text_view;
      TextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      id = R.id.verified_by_facebook_imageView;
      AppCompatImageView verifiedByFacebookImageView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedByFacebookImageView == null) {
        break missingId;
      }

      id = R.id.verified_by_layout;
      LinearLayout verifiedByLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifiedByLayout == null) {
        break missingId;
      }

      id = R.id.verified_by_phone_imageView;
      AppCompatImageView verifiedByPhoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedByPhoneImageView == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means every block above found its view.
      id = R.id.verified_by_text_view;
      TextView verifiedByTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedByTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after every lookup has succeeded. A root of
      // another class therefore gets past all the id checks and then fails with a
      // ClassCastException. The arguments follow the constructor's parameter order exactly.
      return new AdDetailBinding((RelativeLayout) rootView, adsRecyclerView, appBar,
          binding_barChartParent, body, callPhoneButton, binding_bumpAdParent, buyerFooterLayout,
          buyerMarkAsSoldLayout, buyerReadChatLayout, buyerSoldOutLayout, buyerMarkAsSoldCheckBox,
          callPhoneLayout, carBuyerFooterLayout, colorLayout, commentCountTextView, commentImageView,
          commentLayout, coordinatorLayout, descriptionTextView, descriptionLabelTextView,
          dividerDescription, dividerHeader, fashionLayout, favouriteCountTextView,
          favouriteImageView, favouriteLayout, footerLayout, barChartFrame, bumpAdsFrame,
          propertyFrame, freeBumpFrame, binding_freeBumpParent, header, imageCountTextView,
          imageView, carEngineImageView, carKilometerImageView, joinedDateImageView,
          phoneIconImageView, facebookImageView, messengerImageView, shareIconImageView,
          verifiedIconImageView, viberImageView, joinedDateLayout, joinedDateTextView,
          proListingLayout, profileImageLayout, carCategoryLayout, shareLayout, locationLayout,
          locationTextView, markAsSoldCheckBox, markAsSoldLayout, nestedScrollView, pager,
          priceTextView, productNameTextView, profileImageView, binding_propertyParent,
          readMessageLayout, scrollUpButton, sellerFooterLayout, sendMessageLayout, sendSmsLayout,
          shareAdLayout, shareImageView, sizeLayout, swipeContainer, colorTitleTextView,
          enginePowerTextView, kilometerTextView, readMessageTextView, sizeTitleTextView,
          timeTextView, toolbar, toolbarLayout, buyerReadMessageTextView, displayedAllTextView,
          proListingLabel, recommendedLabel, usernameTextView, verifiedByFacebookImageView,
          verifiedByLayout, verifiedByPhoneImageView, verifiedByTextView);
    }
    // Reached only through a break, with id still set to the view that was not found.
    // getResourceName turns that int into its full resource name, which includes the package, type
    // and entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException whose message names the resource. The
    // ViewBinding instance is never created, so callers cannot get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
