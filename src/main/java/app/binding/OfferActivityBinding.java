/*
 * Declares the data-binding holder for the offer screen: an included offer layout (ModelBinding),
 * a constraint layout, a retry text view and a toolbar, plus one bindable OfferViewModel. The view
 * fields are fixed at construction. The view model is set through the abstract setOfferItem, which
 * the implementing subclass turns into rebinding, and getOfferItem reads the last value set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel;

public abstract class OfferActivityBinding extends ViewDataBinding {
  @NonNull
  public final ModelBinding includedOffer;

  /**
   * Protected so the subclass setter can store it. It may be null until setOfferItem is called.
   */
  @Bindable
  protected OfferViewModel offerItem;

  public final ConstraintLayout offerLayout;

  public final TextView retryTextView;

  @NonNull
  public final Toolbar toolbar;

  protected OfferActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ModelBinding includedOffer, ConstraintLayout offerLayout, TextView retryTextView,
      Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedOffer = includedOffer;
    this.offerLayout = offerLayout;
    this.retryTextView = retryTextView;
    this.toolbar = toolbar;
  }

  public abstract void setOfferItem(OfferViewModel item);

  /**
   * Returns the last value stored, with no rebinding or observation.
   */
  public OfferViewModel getOfferItem() {
    return this.offerItem;
  }
}
