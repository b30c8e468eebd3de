/*
 * Wraps the RelativeLayout root of a feedback-list layout together with its list, progress bar and
 * message text, all resolved by id in bind and reached through getRoot and three public fields.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class IncludeLayoutFeedbackListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind requires the layout's top view to be exactly that class or a
   * subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView feedbackListRecyclerView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView messageTextView;

  private IncludeLayoutFeedbackListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView feedbackListRecyclerView, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.feedbackListRecyclerView = feedbackListRecyclerView;
    this.loadingProgressBar = loadingProgressBar;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching happens solely through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.include_layout_feedback_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutFeedbackListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The three lookups run in order and stop at the first miss, so a layout lacking both the
      // progress bar and the message text reports only loading_progress_bar.
      id = R.id.feedback_list_recycler_view;
      RecyclerView feedbackListRecyclerView = rootView.findViewById(id);
      if (feedbackListRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // three children were found.
      return new IncludeLayoutFeedbackListBinding((RelativeLayout) rootView,
          feedbackListRecyclerView, loadingProgressBar, messageTextView);
    }
    // Example: if only message_text_view is absent, id still holds R.id.message_text_view here,
    // and the thrown message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
