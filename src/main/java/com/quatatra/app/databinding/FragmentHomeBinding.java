/*
 * Binds the home layout's views to final fields so callers can reach them without repeated
 * lookups. Either inflate overload builds the view tree from the layout resource and passes its
 * root to bind. bind looks up each required child by id, casts the root to SwipeRefreshLayout and
 * calls the private constructor. It throws on the first child it cannot find, so every instance it
 * returns holds non-null views.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutVerified;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewRequestOtp;

  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout frameLayoutVerified, @NonNull ImageView imageViewClose,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textViewRequestOtp) {
    this.rootView = rootView;
    this.frameLayoutVerified = frameLayoutVerified;
    this.imageViewClose = imageViewClose;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewRequestOtp = textViewRequestOtp;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // receives the right view; attaching is done separately below, and parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frame_layout_verified;
      FrameLayout frameLayoutVerified = rootView.findViewById(id);
      if (frameLayoutVerified == null) {
        break missingId;
      }

      id = R.id.imageView_close;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.textView_request_otp;
      TextView textViewRequestOtp = rootView.findViewById(id);
      if (textViewRequestOtp == null) {
        break missingId;
      }

      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, frameLayoutVerified,
          imageViewClose, recyclerView, swipeRefreshLayout, textViewRequestOtp);
    }
    // A failed lookup jumps here with id still set to that lookup; if imageView_close is absent,
    // for example, the message names that id rather than an earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
