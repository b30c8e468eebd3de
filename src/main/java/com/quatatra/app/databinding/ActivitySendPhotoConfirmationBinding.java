package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

/**
 * A view binding class for the layout resource {@code activity_send_photo_confirmation.xml}.
 * <p>
 * Instances of this class hold direct references to the views with an {@code android:id} defined
 * in their corresponding layout resource.
 *
 * <p>Instances of this class should be obtained by one of the following:
 * <ul>
 * <li>Using the static {@link #inflate(LayoutInflater)} method.</li>
 * <li>Using the static {@link #inflate(LayoutInflater, ViewGroup, boolean)} method.</li>
 * <li>Using the static {@link #bind(View)} method.
 * </ul>
 */
public final class ActivitySendPhotoConfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The root and toolbar are both guaranteed non-null once bind returns.
   */
  private ActivitySendPhotoConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this class from LayoutInflater.
   *
   * @param inflater The inflater to use to inflate the resource.
   */
  @NonNull
  public static ActivitySendPhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this class from LayoutInflater.
   * <p>
   * This variant creates a ViewBinding from {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   *
   * @param inflater The inflater to use to inflate the resource.
   * @param parent The parent to which to attach the inflated view to.
   * @param attachToParent True if attaching to the parent.
   */
  @NonNull
  public static ActivitySendPhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params; attaching is a separate step so the returned root is
    // the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.activity_send_photo_confirmation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing View to a new instance of this class.
   *
   * This method assumes that the given root is the {@link ViewBinding#getRoot()} of returned binding.
   *
   * @param rootView An existing View instance.
   * @return A new instance of this binding class.
   */
  @NonNull
  public static ActivitySendPhotoConfirmationBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    // Only toolbar is required, so a failure always reports its id.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivitySendPhotoConfirmationBinding((CoordinatorLayout) rootView, toolbar);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
