/*
 * Inflates or wraps the property ad listing screen, whose root is a CoordinatorLayout, and exposes
 * its toolbar, scroll-up button, sell views and a nested binding for the included listing layout.
 * bind first finds the include by id and turns it into its own binding type, then checks the
 * remaining four views in order. A complete set yields one holder with fixed references; the first
 * missing id ends in an exception that names it.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ActivityPropertyAdListingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding object for the included layout rather than its root view; the included
   * children are reached through that object's own fields.
   */
  @NonNull
  public final IncludeLayoutPropertyAdListingBinding parentLayout;

  @NonNull
  public final AppCompatImageView scrollUpButton;

  @NonNull
  public final FrameLayout sellButtonWrapper;

  @NonNull
  public final LinearLayout sellView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPropertyAdListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeLayoutPropertyAdListingBinding parentLayout,
      @NonNull AppCompatImageView scrollUpButton, @NonNull FrameLayout sellButtonWrapper,
      @NonNull LinearLayout sellView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.scrollUpButton = scrollUpButton;
    this.sellButtonWrapper = sellButtonWrapper;
    this.sellView = sellView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyAdListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyAdListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater always returns the layout root
    // rather than the parent, and the parent contributes layout params only.
    View root = inflater.inflate(R.layout.activity_property_ad_listing, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyAdListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The first null lookup breaks to the throw with id still set to it; only a full pass reaches
    // the return.
    missingId: {
      id = R.id.parent_layout;
      View parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }
      // Runs only after the include's root was found; the nested bind then resolves the included
      // layout's own children against that root, before the four views below are checked.
      IncludeLayoutPropertyAdListingBinding binding_parentLayout = IncludeLayoutPropertyAdListingBinding.bind(parentLayout);

      id = R.id.scroll_up_button;
      AppCompatImageView scrollUpButton = rootView.findViewById(id);
      if (scrollUpButton == null) {
        break missingId;
      }

      id = R.id.sell_button_wrapper;
      FrameLayout sellButtonWrapper = rootView.findViewById(id);
      if (sellButtonWrapper == null) {
        break missingId;
      }

      id = R.id.sell_view;
      LinearLayout sellView = rootView.findViewById(id);
      if (sellView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a CoordinatorLayout throws
      // ClassCastException here even after every lookup succeeded.
      return new ActivityPropertyAdListingBinding((CoordinatorLayout) rootView,
          binding_parentLayout, scrollUpButton, sellButtonWrapper, sellView, toolbar);
    }
    // For example, if sell_view is absent, id is left at R.id.sell_view and the message ends with
    // a name of the form package:id/sell_view; toolbar is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
