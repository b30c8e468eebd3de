/*
 * Wraps fragment_onboarding, a LinearLayout with a slider image, a body text and a title text.
 * inflate creates the tree and passes it to bind, which resolves the three views in order and
 * throws a NullPointerException that names the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class OnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final TextView onBoardingText;

  @NonNull
  public final TextView onBoardingTitle;

  private OnboardingBinding(@NonNull LinearLayout rootView, @NonNull ImageView sliderImage,
      @NonNull TextView onBoardingText, @NonNull TextView onBoardingTitle) {
    this.rootView = rootView;
    this.sliderImage = sliderImage;
    this.onBoardingText = onBoardingText;
    this.onBoardingTitle = onBoardingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a parent only contributes layout params; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order image, text, title; a layout missing both text views reports only
    // tv_on_boarding_text, because the block exits at the first miss.
    missingId: {
      id = R.id.iv_slider_image;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.tv_on_boarding_text;
      TextView onBoardingText = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingText == null) {
        break missingId;
      }

      id = R.id.tv_on_boarding_title;
      TextView onBoardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new OnboardingBinding((LinearLayout) rootView, sliderImage, onBoardingText,
          onBoardingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
