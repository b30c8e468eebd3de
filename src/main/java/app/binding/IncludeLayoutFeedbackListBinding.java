/*
 * Binds a RelativeLayout section holding a feedback list, a loading progress bar and a message
 * text. It offers no inflate, only bind, so the caller passes in a view that already exists, such
 * as the root of an included layout inside a larger tree. bind checks the three children in order
 * and throws, naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeLayoutFeedbackListBinding implements ViewBinding {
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
  public static IncludeLayoutFeedbackListBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // Lookups run list, progress bar, message; id always holds the id of the last lookup
    // attempted.
    missingId: {
      id = R.id.feedback_list_recycler_view;
      RecyclerView feedbackListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackListRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The view given to bind must itself be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new IncludeLayoutFeedbackListBinding((RelativeLayout) rootView, feedbackListRecyclerView,
          loadingProgressBar, messageTextView);
    }
    // If loading_progress_bar is missing, the recycler view lookup has succeeded, id holds
    // R.id.loading_progress_bar, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
