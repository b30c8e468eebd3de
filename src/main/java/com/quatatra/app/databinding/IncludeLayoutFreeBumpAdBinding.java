/*
 * Gives typed access to the views of the include_layout_free_bump_ad layout, a ConstraintLayout
 * root holding two AppCompatButton views and a TextView. Both inflate overloads end in bind, which
 * resolves every child by id before the private constructor runs, so an instance never holds a
 * missing view.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class IncludeLayoutFreeBumpAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonBump;

  @NonNull
  public final AppCompatButton buttonFreeBump;

  @NonNull
  public final TextView textView;

  private IncludeLayoutFreeBumpAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonBump, @NonNull AppCompatButton buttonFreeBump,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonBump = buttonBump;
    this.buttonFreeBump = buttonFreeBump;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutFreeBumpAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutFreeBumpAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then attaches by
    // hand below; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_layout_free_bump_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutFreeBumpAdBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.buttonBump;
      AppCompatButton buttonBump = rootView.findViewById(id);
      if (buttonBump == null) {
        break missingId;
      }

      id = R.id.buttonFreeBump;
      AppCompatButton buttonFreeBump = rootView.findViewById(id);
      if (buttonFreeBump == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new IncludeLayoutFreeBumpAdBinding((ConstraintLayout) rootView, buttonBump,
          buttonFreeBump, textView);
    }
    // Only the first missing id in lookup order is named: with buttonFreeBump and textView both
    // absent, the message reports buttonFreeBump.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
