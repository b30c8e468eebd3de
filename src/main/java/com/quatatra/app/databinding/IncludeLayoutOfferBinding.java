/*
 * Declares the data-binding class for include_layout_offer, holding three views and an
 * OfferViewModel that a subclass binds through setViewModel. Inflation and binding go through
 * ViewDataBinding, which returns the binding object for the layout; the overloads without a
 * component pass f_2.d() in its place.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.quatatra.app.R;
import com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel;

public abstract class IncludeLayoutOfferBinding extends ViewDataBinding {
  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Returned by getViewModel, which can therefore give null.
   */
  protected OfferViewModel mViewModel;

  protected IncludeLayoutOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView productNameTextView, ImageView profileImageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productNameTextView = productNameTextView;
    this.profileImageView = profileImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implemented by subclasses and accepts null.
   */
  public abstract void setViewModel(@Nullable OfferViewModel viewModel);

  @Nullable
  public OfferViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeLayoutOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, f_2.d());
  }

  @NonNull
  public static IncludeLayoutOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, f_2.d());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as ViewDataBinding, hence
    // the cast.
    return (IncludeLayoutOfferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_layout_offer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludeLayoutOfferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_layout_offer, null, false, component);
  }

  @NonNull
  public static IncludeLayoutOfferBinding bind(@NonNull View view) {
    return bind(view, f_2.d());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind with the component first and the layout ID last,
    // then casts the result.
    return (IncludeLayoutOfferBinding)bind(component, view, R.layout.include_layout_offer);
  }
}
