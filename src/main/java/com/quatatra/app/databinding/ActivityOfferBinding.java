/*
 * Declares the data-binding wrapper for the offer screen: typed fields for an included offer
 * layout, a container layout, a retry text and a toolbar, plus a view model variable. The
 * factories without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or bind with
 * the activity_offer layout and cast the result to this type. Subclasses supply setViewModel, and
 * getViewModel reads whatever that stored.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatatra.app.R;
import com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel;

public abstract class ActivityOfferBinding extends ViewDataBinding {
  /**
   * The implementation registers this as a contained binding and forwards the view model to it.
   */
  @NonNull
  public final IncludeLayoutOfferBinding include;

  @NonNull
  public final ConstraintLayout offerLayout;

  @NonNull
  public final TextView textViewReTry;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until that has been called.
   */
  protected OfferViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots; the implementation passes 2, for the include
   * and the view model.
   */
  protected ActivityOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutOfferBinding include, ConstraintLayout offerLayout, TextView textViewReTry,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.offerLayout = offerLayout;
    this.textViewReTry = textViewReTry;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel reads only that
   * field.
   */
  public abstract void setViewModel(@Nullable OfferViewModel viewModel);

  @Nullable
  public OfferViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOfferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOfferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding that the library creates for activity_offer to be of this
    // type.
    return (ActivityOfferBinding)bind(component, view, R.layout.activity_offer);
  }
}
