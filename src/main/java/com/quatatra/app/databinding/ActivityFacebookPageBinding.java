/*
 * Binds the activity_facebook_page layout, rooted in a LinearLayout, to a checkbox, a
 * RecyclerView, a title and a toolbar. inflate creates the tree and delegates to bind. bind
 * requires all four views and throws a NullPointerException naming the first one absent, checking
 * in the order checkbox, list, title, toolbar.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ActivityFacebookPageBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayout; getRoot narrows its return type to match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox doNotChooseAnyPage;

  @NonNull
  public final RecyclerView facebookPagesRecyclerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFacebookPageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox doNotChooseAnyPage,
      @NonNull RecyclerView facebookPagesRecyclerView, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.doNotChooseAnyPage = doNotChooseAnyPage;
    this.facebookPagesRecyclerView = facebookPagesRecyclerView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacebookPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacebookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. attachToRoot stays false so the
    // inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_facebook_page, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacebookPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving this block by break skips the return and reaches the throw below; id then holds the
    // lookup that returned null.
    missingId: {
      id = R.id.do_not_choose_any_page;
      AppCompatCheckBox doNotChooseAnyPage = rootView.findViewById(id);
      if (doNotChooseAnyPage == null) {
        break missingId;
      }

      id = R.id.facebook_pages_recycler_view;
      RecyclerView facebookPagesRecyclerView = rootView.findViewById(id);
      if (facebookPagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, which can only
      // happen after all four lookups have passed.
      return new ActivityFacebookPageBinding((LinearLayout) rootView, doNotChooseAnyPage,
          facebookPagesRecyclerView, titleTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
