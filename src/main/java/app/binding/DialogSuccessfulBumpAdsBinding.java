/*
 * Binds the dialog_successful_bump_ads layout to typed fields: a ConstraintLayout root holding a
 * nested ConstraintLayout, two image views and five text views. inflate builds the tree and
 * forwards it to bind. bind checks the eight children in order and throws an error naming the
 * first missing one, so a returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class DialogSuccessfulBumpAdsBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot, distinct from the constraintLayout field, which is a
   * descendant.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id among the root's descendants, so it is never the root itself even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imageViewBumpAds;

  @NonNull
  public final AppCompatImageView imageViewCoinIcon;

  @NonNull
  public final TextView textViewBumpSuccessful;

  @NonNull
  public final TextView textViewCoinAmount;

  @NonNull
  public final TextView textViewCurrentBalance;

  @NonNull
  public final TextView textViewExpireDate;

  /**
   * bind attaches no listeners to this or any other view; callers add their own after binding.
   */
  @NonNull
  public final TextView textViewOk;

  private DialogSuccessfulBumpAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView imageViewBumpAds,
      @NonNull AppCompatImageView imageViewCoinIcon, @NonNull TextView textViewBumpSuccessful,
      @NonNull TextView textViewCoinAmount, @NonNull TextView textViewCurrentBalance,
      @NonNull TextView textViewExpireDate, @NonNull TextView textViewOk) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageViewBumpAds = imageViewBumpAds;
    this.imageViewCoinIcon = imageViewCoinIcon;
    this.textViewBumpSuccessful = textViewBumpSuccessful;
    this.textViewCoinAmount = textViewCoinAmount;
    this.textViewCurrentBalance = textViewCurrentBalance;
    this.textViewExpireDate = textViewExpireDate;
    this.textViewOk = textViewOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This class has only the three-argument inflate. Passing a null parent and false gives a
   * detached root.
   */
  @NonNull
  public static DialogSuccessfulBumpAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_successful_bump_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfulBumpAdsBinding bind(@NonNull View rootView) {
    // A missing child view leaves its id in 'id' and breaks out to the error below.
    int id;
    missingId: {
      // The nested ConstraintLayout is checked first; if it is absent, none of the image or text
      // lookups run.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageViewBumpAds;
      AppCompatImageView imageViewBumpAds = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBumpAds == null) {
        break missingId;
      }

      id = R.id.imageViewCoinIcon;
      AppCompatImageView imageViewCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoinIcon == null) {
        break missingId;
      }

      id = R.id.textViewBumpSuccessful;
      TextView textViewBumpSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (textViewBumpSuccessful == null) {
        break missingId;
      }

      id = R.id.textViewCoinAmount;
      TextView textViewCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoinAmount == null) {
        break missingId;
      }

      id = R.id.textViewCurrentBalance;
      TextView textViewCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentBalance == null) {
        break missingId;
      }

      id = R.id.textViewExpireDate;
      TextView textViewExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpireDate == null) {
        break missingId;
      }

      id = R.id.textViewOk;
      TextView textViewOk = ViewBindings.findChildViewById(rootView, id);
      if (textViewOk == null) {
        break missingId;
      }

      // The cast of rootView runs only after all eight lookups pass, so a wrong root type shows up
      // as ClassCastException rather than as the missing-view error.
      return new DialogSuccessfulBumpAdsBinding((ConstraintLayout) rootView, constraintLayout,
          imageViewBumpAds, imageViewCoinIcon, textViewBumpSuccessful, textViewCoinAmount,
          textViewCurrentBalance, textViewExpireDate, textViewOk);
    }
    // For instance, if only textViewExpireDate is missing, six lookups pass, id holds
    // R.id.textViewExpireDate, and textViewOk is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
