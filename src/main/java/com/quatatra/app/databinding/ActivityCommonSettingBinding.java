/*
 * Gives typed access to the views of the activity_common_setting layout: a description TextView
 * and a Toolbar under a ConstraintLayout root. Both inflate overloads end in bind, and bind can
 * also be called on a view tree inflated elsewhere. bind finds each required view by id and either
 * builds the holder or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ActivityCommonSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final Toolbar toolbarTermAndCondition;

  private ActivityCommonSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewDescription, @NonNull Toolbar toolbarTermAndCondition) {
    this.rootView = rootView;
    this.textViewDescription = textViewDescription;
    this.toolbarTermAndCondition = toolbarTermAndCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout parameters are not resolved against any
    // container, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here, and attaching happens separately below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_common_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and falls to the throw, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.textViewDescription;
      TextView textViewDescription = (TextView) rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.toolbarTermAndCondition;
      Toolbar toolbarTermAndCondition = (Toolbar) rootView.findViewById(id);
      if (toolbarTermAndCondition == null) {
        break missingId;
      }

      // The view passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityCommonSettingBinding((ConstraintLayout) rootView, textViewDescription,
          toolbarTermAndCondition);
    }
    // For an absent toolbar the name reads like com.quatatra.app:id/toolbarTermAndCondition,
    // because getResourceName returns package, type and entry together.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
