/*
 * Gives typed access to the logo, the radio button and the three text views of the
 * item_delivery_list layout, rooted in a ConstraintLayout. Inflating goes through bind, which
 * looks up the five children by id in declaration order. It stops at the first missing one with a
 * NullPointerException naming that resource. A binding is built only when all five were found, and
 * it holds no state besides those references and the root.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemDeliveryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the underscores of the layout ids; for example, the id imageView_logo is held
   * in imageViewLogo.
   */
  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewLink;

  @NonNull
  public final TextView textViewName;

  private ItemDeliveryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewLogo, @NonNull RadioButton radioButton,
      @NonNull TextView textViewDescription, @NonNull TextView textViewLink,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.radioButton = radioButton;
    this.textViewDescription = textViewDescription;
    this.textViewLink = textViewLink;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the ConstraintLayout root
    // without attaching it. addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.imageView_logo;
      ImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.radioButton;
      // The declared RadioButton type is applied on assignment, so a view with this id but of
      // another class throws ClassCastException.
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_link;
      TextView textViewLink = rootView.findViewById(id);
      if (textViewLink == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's top view has
      // another type.
      return new ItemDeliveryListBinding((ConstraintLayout) rootView, imageViewLogo, radioButton,
          textViewDescription, textViewLink, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
