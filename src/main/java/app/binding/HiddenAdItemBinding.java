/*
 * Wraps one inflated item_hidden_ad hierarchy and gives callers typed references to its fourteen
 * required child views. inflate builds the hierarchy and then calls bind. bind looks up each child
 * by id in a fixed order, and either builds the binding or throws on the first id it cannot find.
 * The constructor is private and only bind calls it, so every public field of a built instance
 * holds a view that was found. getRoot returns the same ConstraintLayout that was passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class HiddenAdItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonLiveAd;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageViewAd;

  @NonNull
  public final AppCompatImageView imageViewCategoryIcon;

  @NonNull
  public final ConstraintLayout imageViewLayout;

  @NonNull
  public final AppCompatImageView imageViewLove;

  @NonNull
  public final ConstraintLayout layoutFavourite;

  @NonNull
  public final ConstraintLayout layoutFreeAd;

  @NonNull
  public final TextView textViewAdName;

  @NonNull
  public final TextView textViewAdPrice;

  @NonNull
  public final TextView textViewExpireDate;

  @NonNull
  public final TextView textViewFreeAd;

  @NonNull
  public final TextView textViewPaidAd;

  @NonNull
  public final TextView textViewSoldOut;

  /**
   * Private, so callers must go through bind and cannot build a binding with missing views.
   */
  private HiddenAdItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonLiveAd, @NonNull View divider,
      @NonNull AppCompatImageView imageViewAd, @NonNull AppCompatImageView imageViewCategoryIcon,
      @NonNull ConstraintLayout imageViewLayout, @NonNull AppCompatImageView imageViewLove,
      @NonNull ConstraintLayout layoutFavourite, @NonNull ConstraintLayout layoutFreeAd,
      @NonNull TextView textViewAdName, @NonNull TextView textViewAdPrice,
      @NonNull TextView textViewExpireDate, @NonNull TextView textViewFreeAd,
      @NonNull TextView textViewPaidAd, @NonNull TextView textViewSoldOut) {
    this.rootView = rootView;
    this.buttonLiveAd = buttonLiveAd;
    this.divider = divider;
    this.imageViewAd = imageViewAd;
    this.imageViewCategoryIcon = imageViewCategoryIcon;
    this.imageViewLayout = imageViewLayout;
    this.imageViewLove = imageViewLove;
    this.layoutFavourite = layoutFavourite;
    this.layoutFreeAd = layoutFreeAd;
    this.textViewAdName = textViewAdName;
    this.textViewAdPrice = textViewAdPrice;
    this.textViewExpireDate = textViewExpireDate;
    this.textViewFreeAd = textViewFreeAd;
    this.textViewPaidAd = textViewPaidAd;
    this.textViewSoldOut = textViewSoldOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HiddenAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params of the
    // parent's type for the root without attaching it. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_hidden_ad, parent, false);
    // parent is dereferenced only on this branch. A null parent is accepted when attachToParent is
    // false, but it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiddenAdItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the view that was not found.
    // The lookups run in field order and stop at the first gap. For example, if only
    // textViewPaidAd is absent, the first twelve lookups succeed, id becomes R.id.textViewPaidAd,
    // and the break skips the constructor.
    missingId: {
      id = R.id.buttonLiveAd;
      // ViewBindings.findChildViewById searches only the descendants of rootView, so a match on
      // rootView's own id does not count. It returns null when rootView is not a ViewGroup.
      AppCompatButton buttonLiveAd = ViewBindings.findChildViewById(rootView, id);
      if (buttonLiveAd == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageViewAd;
      AppCompatImageView imageViewAd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAd == null) {
        break missingId;
      }

      id = R.id.imageViewCategoryIcon;
      AppCompatImageView imageViewCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategoryIcon == null) {
        break missingId;
      }

      id = R.id.imageViewLayout;
      ConstraintLayout imageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.imageViewLove;
      AppCompatImageView imageViewLove = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLove == null) {
        break missingId;
      }

      id = R.id.layoutFavourite;
      ConstraintLayout layoutFavourite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavourite == null) {
        break missingId;
      }

      id = R.id.layoutFreeAd;
      ConstraintLayout layoutFreeAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeAd == null) {
        break missingId;
      }

      id = R.id.textViewAdName;
      TextView textViewAdName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdName == null) {
        break missingId;
      }

      id = R.id.textViewAdPrice;
      TextView textViewAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdPrice == null) {
        break missingId;
      }

      id = R.id.textViewExpireDate;
      TextView textViewExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpireDate == null) {
        break missingId;
      }

      id = R.id.textViewFreeAd;
      TextView textViewFreeAd = ViewBindings.findChildViewById(rootView, id);
      if (textViewFreeAd == null) {
        break missingId;
      }

      id = R.id.textViewPaidAd;
      TextView textViewPaidAd = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaidAd == null) {
        break missingId;
      }

      id = R.id.textViewSoldOut;
      TextView textViewSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (textViewSoldOut == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all fourteen children are found. A root of
      // another type fails here with a ClassCastException rather than the missing-view error.
      return new HiddenAdItemBinding((ConstraintLayout) rootView, buttonLiveAd, divider, imageViewAd,
          imageViewCategoryIcon, imageViewLayout, imageViewLove, layoutFavourite, layoutFreeAd,
          textViewAdName, textViewAdPrice, textViewExpireDate, textViewFreeAd, textViewPaidAd,
          textViewSoldOut);
    }
    // Reached only through a break. The resource name turns the numeric id into a readable name
    // for the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
