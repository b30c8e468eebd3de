/*
 * Gives typed access to the twenty views of a live ad list item: five buttons, four image views,
 * four nested layouts and seven text views. inflate creates R.layout.item_live_ad detached from
 * parent and passes it to bind. bind resolves each view by id in a fixed order and builds the
 * binding only when all are present. A single missing view aborts the whole bind with a
 * NullPointerException naming that view's resource, so callers never see a partly filled binding.
 * The root must be a ConstraintLayout, distinct from the three ConstraintLayout children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class LiveAdBinding implements ViewBinding {
  /**
   * The item's top-level view, returned by getRoot; unlike the public fields, it is not found by
   * id but is the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The buttons are typed AppCompatButton, so an id that resolves to a view of another type fails
   * with ClassCastException at the assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final AppCompatButton buttonBump;

  @NonNull
  public final AppCompatButton buttonDelete;

  @NonNull
  public final AppCompatButton buttonFreeBump;

  @NonNull
  public final AppCompatButton buttonHideAd;

  @NonNull
  public final AppCompatButton buttonSoldOut;

  @NonNull
  public final AppCompatImageView imageViewAd;

  @NonNull
  public final AppCompatImageView imageViewBumpIcon;

  @NonNull
  public final AppCompatImageView imageViewCategoryIcon;

  /**
   * Typed as a ConstraintLayout, so only layout and View methods apply to it, not image-specific
   * ones.
   */
  @NonNull
  public final ConstraintLayout imageViewLayout;

  @NonNull
  public final AppCompatImageView imageViewLove;

  @NonNull
  public final ConstraintLayout layoutFavourite;

  @NonNull
  public final ConstraintLayout layoutFreeAd;

  /**
   * The only LinearLayout in this binding; its id is spelled in snake_case while the field is
   * camelCase, so search for the id form when editing the layout.
   */
  @NonNull
  public final LinearLayout layoutQuatatraProListing;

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
   * Typed AppCompatTextView, unlike the six plain TextView fields above, so AppCompat-specific
   * text methods are available on this one only.
   */
  @NonNull
  public final AppCompatTextView tvProListingLabel;

  /**
   * Private and reached only through bind, after all twenty lookups have succeeded. Argument order
   * must match the call in bind, since many parameters share a type and a swap would not be caught
   * by the compiler.
   */
  private LiveAdBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonBump,
      @NonNull AppCompatButton buttonDelete, @NonNull AppCompatButton buttonFreeBump,
      @NonNull AppCompatButton buttonHideAd, @NonNull AppCompatButton buttonSoldOut,
      @NonNull AppCompatImageView imageViewAd, @NonNull AppCompatImageView imageViewBumpIcon,
      @NonNull AppCompatImageView imageViewCategoryIcon,
      @NonNull ConstraintLayout imageViewLayout, @NonNull AppCompatImageView imageViewLove,
      @NonNull ConstraintLayout layoutFavourite, @NonNull ConstraintLayout layoutFreeAd,
      @NonNull LinearLayout layoutQuatatraProListing, @NonNull TextView textViewAdName,
      @NonNull TextView textViewAdPrice, @NonNull TextView textViewExpireDate,
      @NonNull TextView textViewFreeAd, @NonNull TextView textViewPaidAd,
      @NonNull TextView textViewSoldOut, @NonNull AppCompatTextView tvProListingLabel) {
    this.rootView = rootView;
    this.buttonBump = buttonBump;
    this.buttonDelete = buttonDelete;
    this.buttonFreeBump = buttonFreeBump;
    this.buttonHideAd = buttonHideAd;
    this.buttonSoldOut = buttonSoldOut;
    this.imageViewAd = imageViewAd;
    this.imageViewBumpIcon = imageViewBumpIcon;
    this.imageViewCategoryIcon = imageViewCategoryIcon;
    this.imageViewLayout = imageViewLayout;
    this.imageViewLove = imageViewLove;
    this.layoutFavourite = layoutFavourite;
    this.layoutFreeAd = layoutFreeAd;
    this.layoutQuatatraProListing = layoutQuatatraProListing;
    this.textViewAdName = textViewAdName;
    this.textViewAdPrice = textViewAdPrice;
    this.textViewExpireDate = textViewExpireDate;
    this.textViewFreeAd = textViewFreeAd;
    this.textViewPaidAd = textViewPaidAd;
    this.textViewSoldOut = textViewSoldOut;
    this.tvProListingLabel = tvProListingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the item root; when the flag is true,
    // the root is added to parent afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_live_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed check breaks out of this labeled block and skips the return, leaving id at the
    // lookup that failed.
    missingId: {
      id = R.id.buttonBump;
      AppCompatButton buttonBump = ViewBindings.findChildViewById(rootView, id);
      if (buttonBump == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      AppCompatButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonFreeBump;
      AppCompatButton buttonFreeBump = ViewBindings.findChildViewById(rootView, id);
      if (buttonFreeBump == null) {
        break missingId;
      }

      id = R.id.buttonHideAd;
      AppCompatButton buttonHideAd = ViewBindings.findChildViewById(rootView, id);
      if (buttonHideAd == null) {
        break missingId;
      }

      id = R.id.buttonSoldOut;
      AppCompatButton buttonSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonSoldOut == null) {
        break missingId;
      }

      id = R.id.imageViewAd;
      AppCompatImageView imageViewAd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAd == null) {
        break missingId;
      }

      id = R.id.imageViewBumpIcon;
      AppCompatImageView imageViewBumpIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBumpIcon == null) {
        break missingId;
      }

      id = R.id.imageViewCategoryIcon;
      AppCompatImageView imageViewCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategoryIcon == null) {
        break missingId;
      }

      // Found among the root's descendants like every other id here, so it may sit inside another
      // child layout rather than directly under the root.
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

      id = R.id.layout_quatatra_pro_listing;
      LinearLayout layoutQuatatraProListing = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuatatraProListing == null) {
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

      id = R.id.tv_pro_listing_label;
      AppCompatTextView tvProListingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProListingLabel == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LiveAdBinding((ConstraintLayout) rootView, buttonBump, buttonDelete,
          buttonFreeBump, buttonHideAd, buttonSoldOut, imageViewAd, imageViewBumpIcon,
          imageViewCategoryIcon, imageViewLayout, imageViewLove, layoutFavourite, layoutFreeAd,
          layoutQuatatraProListing, textViewAdName, textViewAdPrice, textViewExpireDate,
          textViewFreeAd, textViewPaidAd, textViewSoldOut, tvProListingLabel);
    }
    // Example: when textViewExpireDate is found but textViewFreeAd is not, id still holds the
    // textViewFreeAd id and the message names that resource, even if later views such as
    // textViewPaidAd are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
