/*
 * Binds an inbox layout whose RelativeLayout root holds a list, a progress bar and a message text.
 * Only bind is offered, so the caller must already have the view, for instance one inflated
 * elsewhere or an included subtree. getRoot returns that same view cast to RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class InboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView messageText;

  private InboxBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView itemsList,
      @NonNull ProgressBar loadingProgress, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.itemsList = itemsList;
    this.loadingProgress = loadingProgress;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxBinding bind(@NonNull View rootView) {
    // Lookups run list, then progress bar, then message. id always holds the one being tried, so
    // the exception names the first absent view.
    int id;
    missingId: {
      id = R.id.inbox_items_recycler_view;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast happens only after all three children are found, so a wrong root type is reported
      // as a ClassCastException, not as a missing id.
      return new InboxBinding((RelativeLayout) rootView, itemsList, loadingProgress, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
