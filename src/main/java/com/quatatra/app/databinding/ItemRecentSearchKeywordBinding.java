/*
 * Binds the item_recent_search_keyword layout: its LinearLayout root, an AppCompatImageView and a
 * TextView. Both inflate overloads inflate the layout and pass the root to bind. bind resolves the
 * two children in order and either builds the binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemRecentSearchKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView deleteKeywordImageView;

  @NonNull
  public final TextView keywordTextView;

  private ItemRecentSearchKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView deleteKeywordImageView, @NonNull TextView keywordTextView) {
    this.rootView = rootView;
    this.deleteKeywordImageView = deleteKeywordImageView;
    this.keywordTextView = keywordTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so bind always receives the
    // layout's own root and never the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recent_search_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchKeywordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    // If delete_keyword_image_view is absent, the keyword TextView is never looked up, and the
    // message names only the first missing view.
    missingId: {
      id = R.id.delete_keyword_image_view;
      AppCompatImageView deleteKeywordImageView = rootView.findViewById(id);
      if (deleteKeywordImageView == null) {
        break missingId;
      }

      id = R.id.keyword_text_view;
      TextView keywordTextView = rootView.findViewById(id);
      if (keywordTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemRecentSearchKeywordBinding((LinearLayout) rootView, deleteKeywordImageView,
          keywordTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
