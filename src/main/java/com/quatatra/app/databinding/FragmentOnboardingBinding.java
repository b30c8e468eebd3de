/*
 * Binds the onboarding layout's slider image and two text views to final fields under a
 * LinearLayout root. An inflate overload builds the view tree from the layout resource, then bind
 * resolves each child by id. bind then passes the cast root and the children to the private
 * constructor. If a child is missing, bind throws NullPointerException naming the first id that
 * failed.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSliderImage;

  @NonNull
  public final TextView tvOnBoardingText;

  @NonNull
  public final TextView tvOnBoardingTitle;

  private FragmentOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSliderImage, @NonNull TextView tvOnBoardingText,
      @NonNull TextView tvOnBoardingTitle) {
    this.rootView = rootView;
    this.ivSliderImage = ivSliderImage;
    this.tvOnBoardingText = tvOnBoardingText;
    this.tvOnBoardingTitle = tvOnBoardingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind must
    // receive; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Three lookups run in order, image, text, then title; a break at any of them leaves id on
      // the one that failed.
      id = R.id.iv_slider_image;
      ImageView ivSliderImage = rootView.findViewById(id);
      if (ivSliderImage == null) {
        break missingId;
      }

      id = R.id.tv_on_boarding_text;
      TextView tvOnBoardingText = rootView.findViewById(id);
      if (tvOnBoardingText == null) {
        break missingId;
      }

      id = R.id.tv_on_boarding_title;
      TextView tvOnBoardingTitle = rootView.findViewById(id);
      if (tvOnBoardingTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // all lookups have succeeded.
      return new FragmentOnboardingBinding((LinearLayout) rootView, ivSliderImage,
          tvOnBoardingText, tvOnBoardingTitle);
    }
    // Names the missing view by its full resource name instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
