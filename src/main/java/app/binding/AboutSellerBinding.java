/*
 * Holds typed references to the six children of the fragment_about_seller layout, three image
 * views and three text views, under a ScrollView root. Callers either use inflate, which builds
 * the layout and passes it to bind, or call bind directly on a root that is already inflated. bind
 * looks up each child by id and builds an instance only when all six are found; otherwise it
 * throws, naming the first id that was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class AboutSellerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView ivAbout;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivUniqueName;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvUniqueName;

  private AboutSellerBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView ivAbout,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivUniqueName,
      @NonNull TextView tvAbout, @NonNull TextView tvLocation, @NonNull TextView tvUniqueName) {
    this.rootView = rootView;
    this.ivAbout = ivAbout;
    this.ivLocation = ivLocation;
    this.ivUniqueName = ivUniqueName;
    this.tvAbout = tvAbout;
    this.tvLocation = tvLocation;
    this.tvUniqueName = tvUniqueName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the parent still supplies layout
    // params while bind receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_about_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutSellerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block and skips the return; id still holds the
    // value that failed, so the exception names the first missing view in lookup order.
    missingId: {
      id = R.id.iv_about;
      AppCompatImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_unique_name;
      AppCompatImageView ivUniqueName = ViewBindings.findChildViewById(rootView, id);
      if (ivUniqueName == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_unique_name;
      TextView tvUniqueName = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueName == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ScrollView; any other type throws
      // ClassCastException here even when all six children were found.
      return new AboutSellerBinding((ScrollView) rootView, ivAbout, ivLocation, ivUniqueName,
          tvAbout, tvLocation, tvUniqueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
