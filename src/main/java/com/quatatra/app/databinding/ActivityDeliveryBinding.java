/*
 * Binds the activity_delivery layout. Its ConstraintLayout root holds confirm and retry buttons, a
 * quantity EditText with minus and plus images, a RecyclerView, a NestedScrollView, a ProgressBar,
 * several TextViews, two plain views and a toolbar. Each inflate overload inflates the layout and
 * hands the result to bind. bind finds the views by id in declaration order, throws with the name
 * of the first one that is missing, and otherwise passes them all to the private constructor. The
 * fields are final and set only there, so a binding keeps pointing at the same view objects for as
 * long as it lives.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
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

import com.quatatra.app.R;

public final class ActivityDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final AppCompatButton buttonRetry;

  /**
   * A ConstraintLayout found by id inside the tree. It comes from its own lookup, separate from
   * rootView, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutQuantity;

  /**
   * Declared as a plain View, so any widget class at this id is accepted. The same holds for d2.
   */
  @NonNull
  public final View d1;

  @NonNull
  public final View d2;

  @NonNull
  public final EditText editTextQuantity;

  @NonNull
  public final AppCompatImageView imageViewMinus;

  @NonNull
  public final AppCompatImageView imageViewPlus;

  @NonNull
  public final AppCompatImageView imageViewTitleLogo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewDelivery;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewEmptyData;

  @NonNull
  public final TextView textViewEmptyErrorQuantity;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments arrive in the same order bind looks the views up, with the root first, so a new
   * field must be added at matching positions in both places.
   */
  private ActivityDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonConfirm, @NonNull AppCompatButton buttonRetry,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutQuantity, @NonNull View d1, @NonNull View d2,
      @NonNull EditText editTextQuantity, @NonNull AppCompatImageView imageViewMinus,
      @NonNull AppCompatImageView imageViewPlus, @NonNull AppCompatImageView imageViewTitleLogo,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewDelivery, @NonNull TextView textView,
      @NonNull TextView textView5, @NonNull TextView textViewEmptyData,
      @NonNull TextView textViewEmptyErrorQuantity, @NonNull TextView textViewTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonRetry = buttonRetry;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutQuantity = constraintLayoutQuantity;
    this.d1 = d1;
    this.d2 = d2;
    this.editTextQuantity = editTextQuantity;
    this.imageViewMinus = imageViewMinus;
    this.imageViewPlus = imageViewPlus;
    this.imageViewTitleLogo = imageViewTitleLogo;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerViewDelivery = recyclerViewDelivery;
    this.textView = textView;
    this.textView5 = textView5;
    this.textViewEmptyData = textViewEmptyData;
    this.textViewEmptyErrorQuantity = textViewEmptyErrorQuantity;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's XML layout parameters are not resolved against a container,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout parameters without adding the
    // view. A true attachToParent therefore needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Twenty lookups run in the order below, and the first null one breaks out with id still set.
    // For example, a layout lacking both progressBar and toolbar is reported as missing
    // progressBar, because that check comes earlier.
    missingId: {
      id = R.id.button_confirm;
      AppCompatButton buttonConfirm = (AppCompatButton) rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_retry;
      AppCompatButton buttonRetry = (AppCompatButton) rootView.findViewById(id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      // findViewById also tests the root itself before its children. If the root carried this id,
      // this field would be the root object rather than a child.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraint_layout_quantity;
      ConstraintLayout constraintLayoutQuantity = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayoutQuantity == null) {
        break missingId;
      }

      id = R.id.d1;
      // Unlike the other lookups, this one has no cast, so only absence can make this step fail.
      // d2 below is handled the same way.
      View d1 = rootView.findViewById(id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.d2;
      View d2 = rootView.findViewById(id);
      if (d2 == null) {
        break missingId;
      }

      id = R.id.editText_quantity;
      // The view at editText_quantity must be an EditText or a subclass; another class throws
      // ClassCastException here instead of reaching the missing-view exception.
      EditText editTextQuantity = (EditText) rootView.findViewById(id);
      if (editTextQuantity == null) {
        break missingId;
      }

      id = R.id.imageView_minus;
      AppCompatImageView imageViewMinus = (AppCompatImageView) rootView.findViewById(id);
      if (imageViewMinus == null) {
        break missingId;
      }

      id = R.id.imageView_plus;
      AppCompatImageView imageViewPlus = (AppCompatImageView) rootView.findViewById(id);
      if (imageViewPlus == null) {
        break missingId;
      }

      id = R.id.imageView_title_logo;
      AppCompatImageView imageViewTitleLogo = (AppCompatImageView) rootView.findViewById(id);
      if (imageViewTitleLogo == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_delivery;
      // The RecyclerView is only located here; nothing in this class sets its adapter or layout
      // manager.
      RecyclerView recyclerViewDelivery = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewDelivery == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView_empty_data;
      TextView textViewEmptyData = (TextView) rootView.findViewById(id);
      if (textViewEmptyData == null) {
        break missingId;
      }

      id = R.id.textView_empty_error_quantity;
      TextView textViewEmptyErrorQuantity = (TextView) rootView.findViewById(id);
      if (textViewEmptyErrorQuantity == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = (TextView) rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout, or this final cast throws
      // ClassCastException after all twenty lookups have succeeded.
      return new ActivityDeliveryBinding((ConstraintLayout) rootView, buttonConfirm, buttonRetry,
          constraintLayout, constraintLayoutQuantity, d1, d2, editTextQuantity, imageViewMinus,
          imageViewPlus, imageViewTitleLogo, nestedScrollView, progressBar, recyclerViewDelivery,
          textView, textView5, textViewEmptyData, textViewEmptyErrorQuantity, textViewTitle,
          toolbar);
    }
    // getResourceName returns the full name, for example
    // com.quatatra.app:id/recycler_view_delivery when the list is absent. That name is appended to
    // the fixed prefix of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
