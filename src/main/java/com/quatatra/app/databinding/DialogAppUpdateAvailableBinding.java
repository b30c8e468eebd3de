/*
 * Wraps the inflated dialog_app_update_available layout so callers reach its root LinearLayout,
 * one image view and one text view through final fields instead of repeated lookups. Either
 * inflate overload inflates the layout and hands the root to bind. bind resolves every child by id
 * before the constructor runs, so a returned binding never holds a null view. A layout lacking a
 * required id fails in bind with a NullPointerException naming that id.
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

public final class DialogAppUpdateAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downloadFromPlayStoreImageView;

  @NonNull
  public final TextView messageTextView;

  private DialogAppUpdateAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downloadFromPlayStoreImageView, @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.downloadFromPlayStoreImageView = downloadFromPlayStoreImageView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters and the
    // returned View is the layout root itself. Attaching is done separately below, and a true
    // attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_app_update_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateAvailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.download_from_play_store_image_view;
      ImageView downloadFromPlayStoreImageView = rootView.findViewById(id);
      if (downloadFromPlayStoreImageView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new DialogAppUpdateAvailableBinding((LinearLayout) rootView,
          downloadFromPlayStoreImageView, messageTextView);
    }
    // getResourceName turns the int id into text in the form package:id/message_text_view, so the
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
