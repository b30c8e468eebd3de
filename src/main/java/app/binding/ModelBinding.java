/*
 * Abstract data-binding base for a layout with a title, an icon and body text, holding an
 * OfferViewModel slot that subclasses fill through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel;

public abstract class ModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView bodyText;

  /**
   * Starts as null, since nothing here assigns it. setViewModel is declared to accept null as
   * well.
   */
  protected OfferViewModel model;

  protected ModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.bodyText = bodyText;
  }

  public abstract void setViewModel(@Nullable OfferViewModel model);
}
