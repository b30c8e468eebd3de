/*
 * Holds typed references to the views of the bank list screen, found once so callers need no
 * repeated lookups. Instances come only from bind, which both inflate overloads call after
 * inflating R.layout.activity_bank_list. bind checks every required child in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, and the container field ends up as that same root object rather than a
 * separate child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BankListBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the same ConstraintLayout
   * instance that container also points to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not looked up by id: bind fills it by casting the root view, so container and getRoot() are
   * always the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerviewOnlinePayment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvManualPayment;

  @NonNull
  public final AppCompatTextView tvOnlinePayment;

  /**
   * Private so that only bind, after confirming every view exists, can create a binding; every
   * argument is therefore non-null.
   */
  private BankListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout container, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerviewOnlinePayment, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvManualPayment, @NonNull AppCompatTextView tvOnlinePayment) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerviewOnlinePayment = recyclerviewOnlinePayment;
    this.toolbar = toolbar;
    this.tvManualPayment = tvManualPayment;
    this.tvOnlinePayment = tvOnlinePayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and its own layout_ attributes
    // get no parent to resolve against; the caller must add the root to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so the returned root
    // is the inflated layout itself rather than the parent; a given parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // On a missing view, break leaves this block with id still set to the failed lookup, which the
    // lines after the block turn into a resource name.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerview_online_payment;
      RecyclerView recyclerviewOnlinePayment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOnlinePayment == null) {
        break missingId;
      }

      // The root itself serves as container; the cast throws ClassCastException if bind is handed
      // a view that is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_manual_payment;
      AppCompatTextView tvManualPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvManualPayment == null) {
        break missingId;
      }

      id = R.id.tv_online_payment;
      AppCompatTextView tvOnlinePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePayment == null) {
        break missingId;
      }

      return new BankListBinding((ConstraintLayout) rootView, appBar, container, nestedScrollView,
          progressBar, recyclerView, recyclerviewOnlinePayment, toolbar, tvManualPayment,
          tvOnlinePayment);
    }
    // Example: if recyclerview_online_payment is absent, id still holds that id, so the message
    // ends with its full package:id/entry resource name and no later lookup such as toolbar is
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
