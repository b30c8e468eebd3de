/*
 * Holds typed references to the button, flow layout, label and toolbar of the
 * activity_interested_category layout, so callers read fields instead of searching the view tree
 * again. Both inflate methods build the tree and end in bind, and bind can also take a tree
 * inflated elsewhere.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nex3z.flowlayout.FlowLayout;
import com.quatatra.app.R;

public final class ActivityInterestedCategoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set only through the private constructor, which only bind
   * calls after all four lookups succeed, so none of them is null.
   */
  @NonNull
  public final AppCompatButton buttonChooseCategory;

  @NonNull
  public final FlowLayout flowLayoutCategory;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInterestedCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonChooseCategory, @NonNull FlowLayout flowLayoutCategory,
      @NonNull TextView textViewLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonChooseCategory = buttonChooseCategory;
    this.flowLayoutCategory = flowLayoutCategory;
    this.textViewLabel = textViewLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so a non-null parent only supplies layout params for the
    // root. The addView call below does the attaching, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_interested_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestedCategoryBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set, so only the first
    // missing view is reported. With both the label and the toolbar absent, the message names
    // textView_label.
    missingId: {
      id = R.id.button_choose_category;
      AppCompatButton buttonChooseCategory = (AppCompatButton) rootView.findViewById(id);
      if (buttonChooseCategory == null) {
        break missingId;
      }

      id = R.id.flow_layout_category;
      FlowLayout flowLayoutCategory = (FlowLayout) rootView.findViewById(id);
      if (flowLayoutCategory == null) {
        break missingId;
      }

      id = R.id.textView_label;
      TextView textViewLabel = (TextView) rootView.findViewById(id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, just as each
      // child cast above does for a view of another class.
      return new ActivityInterestedCategoryBinding((ConstraintLayout) rootView,
          buttonChooseCategory, flowLayoutCategory, textViewLabel, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
