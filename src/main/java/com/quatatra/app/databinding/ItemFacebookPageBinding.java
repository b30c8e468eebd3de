/*
 * Gives typed access to the page name text and the selection radio button of the
 * item_facebook_page layout, whose top view is a LinearLayout. Both inflate overloads lead to
 * bind, which finds the two children by id in that order. It throws a NullPointerException naming
 * the first missing resource, so a binding exists only when both were found.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemFacebookPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageNameTextView;

  @NonNull
  public final RadioButton selectPageRadioButton;

  private ItemFacebookPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pageNameTextView, @NonNull RadioButton selectPageRadioButton) {
    this.rootView = rootView;
    this.pageNameTextView = pageNameTextView;
    this.selectPageRadioButton = selectPageRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacebookPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacebookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; with attachToParent true, it must
    // be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_facebook_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacebookPageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.page_name_text_view;
      TextView pageNameTextView = rootView.findViewById(id);
      if (pageNameTextView == null) {
        break missingId;
      }

      id = R.id.select_page_radio_button;
      // A view with this id that is not a RadioButton throws ClassCastException on this
      // assignment.
      RadioButton selectPageRadioButton = rootView.findViewById(id);
      if (selectPageRadioButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new ItemFacebookPageBinding((LinearLayout) rootView, pageNameTextView,
          selectPageRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
