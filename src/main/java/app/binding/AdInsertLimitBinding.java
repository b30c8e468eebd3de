/*
 * Holds typed references to the views of the ad-insert-limit layout so callers can reach them
 * without repeated lookups. Callers start with one of the inflate methods, which inflate the
 * layout and pass the resulting root to bind. Callers can also call bind directly on a root they
 * already have. bind looks up each required child by ID in a fixed order and builds an instance
 * only when all of them are present. The first missing view stops the lookup and is reported by
 * resource name in a NullPointerException, so no partly filled binding is ever created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class AdInsertLimitBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final AppCompatImageView coinIcon;

  @NonNull
  public final RelativeLayout balanceLayout;

  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView categoryList;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child,
   * so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView categoryLimitTitle;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final TextView extraAdLimitBody;

  @NonNull
  public final TextView extraAdTitle;

  @NonNull
  public final TextView liveHideAdBody;

  @NonNull
  public final TextView liveHideAdTitle;

  @NonNull
  public final TextView noAdsText;

  @NonNull
  public final TextView noAdsLabel;

  @NonNull
  public final TextView noCoinsText;

  @NonNull
  public final TextView noCoinsLabel;

  /**
   * Private, so instances come only from bind, which has already checked each child for null. No
   * field is reassigned afterwards.
   */
  private AdInsertLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull AppCompatImageView lockImage,
      @NonNull AppCompatImageView categoryIcon, @NonNull AppCompatImageView coinIcon,
      @NonNull RelativeLayout balanceLayout, @NonNull ConstraintLayout categoryLayout,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView categoryList,
      @NonNull ConstraintLayout contentLayout, @NonNull Toolbar toolbar,
      @NonNull TextView balanceLabel, @NonNull TextView categoryLimitTitle,
      @NonNull TextView currentBalance, @NonNull TextView extraAdLimitBody,
      @NonNull TextView extraAdTitle, @NonNull TextView liveHideAdBody,
      @NonNull TextView liveHideAdTitle, @NonNull TextView noAdsText, @NonNull TextView noAdsLabel,
      @NonNull TextView noCoinsText, @NonNull TextView noCoinsLabel) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.lockImage = lockImage;
    this.categoryIcon = categoryIcon;
    this.coinIcon = coinIcon;
    this.balanceLayout = balanceLayout;
    this.categoryLayout = categoryLayout;
    this.scrollView = scrollView;
    this.categoryList = categoryList;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.balanceLabel = balanceLabel;
    this.categoryLimitTitle = categoryLimitTitle;
    this.currentBalance = currentBalance;
    this.extraAdLimitBody = extraAdLimitBody;
    this.extraAdTitle = extraAdTitle;
    this.liveHideAdBody = liveHideAdBody;
    this.liveHideAdTitle = liveHideAdTitle;
    this.noAdsText = noAdsText;
    this.noAdsLabel = noAdsLabel;
    this.noCoinsText = noCoinsText;
    this.noCoinsLabel = noCoinsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment. With no parent, the root's layout
   * attributes are not turned into layout params until it is added to a container.
   */
  @NonNull
  public static AdInsertLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdInsertLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the next lines. When asked to
    // attach, the inflater returns the parent, but bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_ad_insert_limit, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required child IDs from top to bottom, and id always holds the ID being checked.
   * After a break it names the first view not found: a layout lacking both tvNoAds and tvNoCoins
   * reports tvNoAds, because tvNoCoins is never reached.
   */
  @NonNull
  public static AdInsertLimitBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Labeled block: a break jumps straight to the lines after it, while success leaves only
    // through the return, so those lines run only for a missing view.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById searches the descendants of rootView. A view with this ID but another
      // class fails with ClassCastException at the assignment rather than with the missing-view
      // exception.
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.imageView_lock;
      AppCompatImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      AppCompatImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.layoutBalance;
      RelativeLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      ConstraintLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategory;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      // No lookup here: the root itself fills contentLayout, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBalanceLabel;
      TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.tvCategoryLimitTitle;
      TextView categoryLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryLimitTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalance;
      TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.tvExtraAdLimitBody;
      TextView extraAdLimitBody = ViewBindings.findChildViewById(rootView, id);
      if (extraAdLimitBody == null) {
        break missingId;
      }

      id = R.id.tvExtraAdTitle;
      TextView extraAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraAdTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveHideAdBody;
      TextView liveHideAdBody = ViewBindings.findChildViewById(rootView, id);
      if (liveHideAdBody == null) {
        break missingId;
      }

      id = R.id.tvLiveHideAdTitle;
      TextView liveHideAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveHideAdTitle == null) {
        break missingId;
      }

      id = R.id.tvNoAds;
      TextView noAdsText = ViewBindings.findChildViewById(rootView, id);
      if (noAdsText == null) {
        break missingId;
      }

      id = R.id.tvNoAdsLabel;
      TextView noAdsLabel = ViewBindings.findChildViewById(rootView, id);
      if (noAdsLabel == null) {
        break missingId;
      }

      id = R.id.tvNoCoins;
      TextView noCoinsText = ViewBindings.findChildViewById(rootView, id);
      if (noCoinsText == null) {
        break missingId;
      }

      id = R.id.tvNoCoinsLabel;
      TextView noCoinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (noCoinsLabel == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view, and rootView is cast again for the
      // private root field.
      return new AdInsertLimitBinding((ConstraintLayout) rootView, continueButton, lockImage,
          categoryIcon, coinIcon, balanceLayout, categoryLayout, scrollView, categoryList,
          contentLayout, toolbar, balanceLabel, categoryLimitTitle, currentBalance,
          extraAdLimitBody, extraAdTitle, liveHideAdBody, liveHideAdTitle, noAdsText, noAdsLabel,
          noCoinsText, noCoinsLabel);
    }
    // Turns the numeric ID into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException instead if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
