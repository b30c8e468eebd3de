/*
 * Holds typed references to the views of the include_layout_property_ad layout, so callers can
 * reach them without their own findViewById calls. Either inflate overload inflates that layout
 * and hands the root to bind. bind looks up 43 views by ID in a fixed order and throws with the
 * name of the first one it cannot find. Only when every view is present does it pass them, with
 * the ConstraintLayout root, to the private constructor. The instance keeps no state beyond these
 * final references, and getRoot returns the root.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

/**
 * Instances come only from bind, since the constructor is private. Every public field is final and
 * set once there, so a binding's references never change after it is built.
 */
public final class IncludeLayoutPropertyAdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.flow. Like every field here, bind either finds it or throws before the
   * binding exists, so the field is never null.
   */
  @NonNull
  public final Flow flow;

  /**
   * The fourteen image views share suffixes with the fourteen LinearLayout and fourteen TextView
   * fields below: address, apartment, area, bathrooms, bedroom, condo, hostel, hostel type, house,
   * land, level, room, room type and seller type. Each field maps to the ID of the same name in
   * snake case, for example ivAddress to R.id.iv_address.
   */
  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivApartment;

  @NonNull
  public final AppCompatImageView ivArea;

  @NonNull
  public final AppCompatImageView ivBathrooms;

  @NonNull
  public final AppCompatImageView ivBedroom;

  @NonNull
  public final AppCompatImageView ivCondo;

  @NonNull
  public final AppCompatImageView ivHostel;

  @NonNull
  public final AppCompatImageView ivHostelType;

  @NonNull
  public final AppCompatImageView ivHouse;

  @NonNull
  public final AppCompatImageView ivLand;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivRoom;

  @NonNull
  public final AppCompatImageView ivRoomType;

  @NonNull
  public final AppCompatImageView ivSellerType;

  /**
   * One LinearLayout per suffix. bind looks these up only after all fourteen image views were
   * found.
   */
  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutApartment;

  @NonNull
  public final LinearLayout layoutArea;

  @NonNull
  public final LinearLayout layoutBathrooms;

  @NonNull
  public final LinearLayout layoutBedroom;

  @NonNull
  public final LinearLayout layoutCondo;

  @NonNull
  public final LinearLayout layoutHostel;

  @NonNull
  public final LinearLayout layoutHostelType;

  @NonNull
  public final LinearLayout layoutHouse;

  @NonNull
  public final LinearLayout layoutLand;

  @NonNull
  public final LinearLayout layoutLevel;

  @NonNull
  public final LinearLayout layoutRoom;

  @NonNull
  public final LinearLayout layoutRoomType;

  @NonNull
  public final LinearLayout layoutSellerType;

  /**
   * One TextView per suffix. These are the last views bind looks up, so a missing one is reported
   * only when every earlier view was present.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApartment;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBathrooms;

  @NonNull
  public final TextView tvBedroom;

  @NonNull
  public final TextView tvCondo;

  @NonNull
  public final TextView tvHostel;

  @NonNull
  public final TextView tvHostelType;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvLand;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvSellerType;

  /**
   * Stores views that bind has already checked for null. The parameter order matches bind's lookup
   * order: root, flow, image views, layouts, text views. Adding a view means inserting it at the
   * same position here, in the field list and in the call at the end of bind.
   */
  private IncludeLayoutPropertyAdBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow,
      @NonNull AppCompatImageView ivAddress, @NonNull AppCompatImageView ivApartment,
      @NonNull AppCompatImageView ivArea, @NonNull AppCompatImageView ivBathrooms,
      @NonNull AppCompatImageView ivBedroom, @NonNull AppCompatImageView ivCondo,
      @NonNull AppCompatImageView ivHostel, @NonNull AppCompatImageView ivHostelType,
      @NonNull AppCompatImageView ivHouse, @NonNull AppCompatImageView ivLand,
      @NonNull AppCompatImageView ivLevel, @NonNull AppCompatImageView ivRoom,
      @NonNull AppCompatImageView ivRoomType, @NonNull AppCompatImageView ivSellerType,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutApartment,
      @NonNull LinearLayout layoutArea, @NonNull LinearLayout layoutBathrooms,
      @NonNull LinearLayout layoutBedroom, @NonNull LinearLayout layoutCondo,
      @NonNull LinearLayout layoutHostel, @NonNull LinearLayout layoutHostelType,
      @NonNull LinearLayout layoutHouse, @NonNull LinearLayout layoutLand,
      @NonNull LinearLayout layoutLevel, @NonNull LinearLayout layoutRoom,
      @NonNull LinearLayout layoutRoomType, @NonNull LinearLayout layoutSellerType,
      @NonNull TextView tvAddress, @NonNull TextView tvApartment, @NonNull TextView tvArea,
      @NonNull TextView tvBathrooms, @NonNull TextView tvBedroom, @NonNull TextView tvCondo,
      @NonNull TextView tvHostel, @NonNull TextView tvHostelType, @NonNull TextView tvHouse,
      @NonNull TextView tvLand, @NonNull TextView tvLevel, @NonNull TextView tvRoom,
      @NonNull TextView tvRoomType, @NonNull TextView tvSellerType) {
    this.rootView = rootView;
    this.flow = flow;
    this.ivAddress = ivAddress;
    this.ivApartment = ivApartment;
    this.ivArea = ivArea;
    this.ivBathrooms = ivBathrooms;
    this.ivBedroom = ivBedroom;
    this.ivCondo = ivCondo;
    this.ivHostel = ivHostel;
    this.ivHostelType = ivHostelType;
    this.ivHouse = ivHouse;
    this.ivLand = ivLand;
    this.ivLevel = ivLevel;
    this.ivRoom = ivRoom;
    this.ivRoomType = ivRoomType;
    this.ivSellerType = ivSellerType;
    this.layoutAddress = layoutAddress;
    this.layoutApartment = layoutApartment;
    this.layoutArea = layoutArea;
    this.layoutBathrooms = layoutBathrooms;
    this.layoutBedroom = layoutBedroom;
    this.layoutCondo = layoutCondo;
    this.layoutHostel = layoutHostel;
    this.layoutHostelType = layoutHostelType;
    this.layoutHouse = layoutHouse;
    this.layoutLand = layoutLand;
    this.layoutLevel = layoutLevel;
    this.layoutRoom = layoutRoom;
    this.layoutRoomType = layoutRoomType;
    this.layoutSellerType = layoutSellerType;
    this.tvAddress = tvAddress;
    this.tvApartment = tvApartment;
    this.tvArea = tvArea;
    this.tvBathrooms = tvBathrooms;
    this.tvBedroom = tvBedroom;
    this.tvCondo = tvCondo;
    this.tvHostel = tvHostel;
    this.tvHostelType = tvHostelType;
    this.tvHouse = tvHouse;
    this.tvLand = tvLand;
    this.tvLevel = tvLevel;
    this.tvRoom = tvRoom;
    this.tvRoomType = tvRoomType;
    this.tvSellerType = tvSellerType;
  }

  /**
   * Returns the same root instance on every call. For a binding from inflate it is the view
   * inflated from include_layout_property_ad; for one from bind it is the view passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static IncludeLayoutPropertyAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called on it
   * otherwise.
   */
  @NonNull
  public static IncludeLayoutPropertyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params for the root.
    // Attaching happens separately below, so root is the inflated view and not the parent, which
    // inflate would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.include_layout_property_ad, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. With a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // Attaching comes before binding, so if a view is missing the exception is thrown after the
    // root is already in the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 43 IDs, but the view passed in must itself be a
   * ConstraintLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static IncludeLayoutPropertyAdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw below.
    // id is assigned before each lookup, so at the break it still holds the ID that was not found.
    // The label and the String missingId further down live in different namespaces and do not
    // clash.
    missingId: {
      id = R.id.flow;
      // findViewById checks rootView itself and its descendants and returns null when none has
      // this ID. The generic return is cast on assignment, so a view under this ID that is not a
      // Flow throws ClassCastException rather than taking the missing-view path.
      Flow flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_address;
      AppCompatImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_apartment;
      AppCompatImageView ivApartment = rootView.findViewById(id);
      if (ivApartment == null) {
        break missingId;
      }

      id = R.id.iv_area;
      AppCompatImageView ivArea = rootView.findViewById(id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.iv_bathrooms;
      AppCompatImageView ivBathrooms = rootView.findViewById(id);
      if (ivBathrooms == null) {
        break missingId;
      }

      id = R.id.iv_bedroom;
      AppCompatImageView ivBedroom = rootView.findViewById(id);
      if (ivBedroom == null) {
        break missingId;
      }

      id = R.id.iv_condo;
      AppCompatImageView ivCondo = rootView.findViewById(id);
      if (ivCondo == null) {
        break missingId;
      }

      id = R.id.iv_hostel;
      AppCompatImageView ivHostel = rootView.findViewById(id);
      if (ivHostel == null) {
        break missingId;
      }

      id = R.id.iv_hostel_type;
      AppCompatImageView ivHostelType = rootView.findViewById(id);
      if (ivHostelType == null) {
        break missingId;
      }

      id = R.id.iv_house;
      AppCompatImageView ivHouse = rootView.findViewById(id);
      if (ivHouse == null) {
        break missingId;
      }

      id = R.id.iv_land;
      AppCompatImageView ivLand = rootView.findViewById(id);
      if (ivLand == null) {
        break missingId;
      }

      id = R.id.iv_level;
      AppCompatImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_room;
      AppCompatImageView ivRoom = rootView.findViewById(id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      AppCompatImageView ivRoomType = rootView.findViewById(id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.iv_seller_type;
      AppCompatImageView ivSellerType = rootView.findViewById(id);
      if (ivSellerType == null) {
        break missingId;
      }

      // The image-view lookups end here. If several views are missing, only the first in this
      // order is ever reported.
      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_apartment;
      LinearLayout layoutApartment = rootView.findViewById(id);
      if (layoutApartment == null) {
        break missingId;
      }

      id = R.id.layout_area;
      LinearLayout layoutArea = rootView.findViewById(id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_bathrooms;
      LinearLayout layoutBathrooms = rootView.findViewById(id);
      if (layoutBathrooms == null) {
        break missingId;
      }

      id = R.id.layout_bedroom;
      LinearLayout layoutBedroom = rootView.findViewById(id);
      if (layoutBedroom == null) {
        break missingId;
      }

      id = R.id.layout_condo;
      LinearLayout layoutCondo = rootView.findViewById(id);
      if (layoutCondo == null) {
        break missingId;
      }

      id = R.id.layout_hostel;
      LinearLayout layoutHostel = rootView.findViewById(id);
      if (layoutHostel == null) {
        break missingId;
      }

      id = R.id.layout_hostel_type;
      LinearLayout layoutHostelType = rootView.findViewById(id);
      if (layoutHostelType == null) {
        break missingId;
      }

      id = R.id.layout_house;
      LinearLayout layoutHouse = rootView.findViewById(id);
      if (layoutHouse == null) {
        break missingId;
      }

      id = R.id.layout_land;
      LinearLayout layoutLand = rootView.findViewById(id);
      if (layoutLand == null) {
        break missingId;
      }

      id = R.id.layout_level;
      LinearLayout layoutLevel = rootView.findViewById(id);
      if (layoutLevel == null) {
        break missingId;
      }

      id = R.id.layout_room;
      LinearLayout layoutRoom = rootView.findViewById(id);
      if (layoutRoom == null) {
        break missingId;
      }

      id = R.id.layout_room_type;
      LinearLayout layoutRoomType = rootView.findViewById(id);
      if (layoutRoomType == null) {
        break missingId;
      }

      id = R.id.layout_seller_type;
      LinearLayout layoutSellerType = rootView.findViewById(id);
      if (layoutSellerType == null) {
        break missingId;
      }

      // Example: if only tv_address and tv_land are missing, the break here leaves id as
      // R.id.tv_address, and the exception names tv_address alone. tv_land is never looked up.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_apartment;
      TextView tvApartment = rootView.findViewById(id);
      if (tvApartment == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_bathrooms;
      TextView tvBathrooms = rootView.findViewById(id);
      if (tvBathrooms == null) {
        break missingId;
      }

      id = R.id.tv_bedroom;
      TextView tvBedroom = rootView.findViewById(id);
      if (tvBedroom == null) {
        break missingId;
      }

      id = R.id.tv_condo;
      TextView tvCondo = rootView.findViewById(id);
      if (tvCondo == null) {
        break missingId;
      }

      id = R.id.tv_hostel;
      TextView tvHostel = rootView.findViewById(id);
      if (tvHostel == null) {
        break missingId;
      }

      id = R.id.tv_hostel_type;
      TextView tvHostelType = rootView.findViewById(id);
      if (tvHostelType == null) {
        break missingId;
      }

      id = R.id.tv_house;
      TextView tvHouse = rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_land;
      TextView tvLand = rootView.findViewById(id);
      if (tvLand == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      // This is the last lookup, so getting past it means all 43 views were found.
      id = R.id.tv_seller_type;
      TextView tvSellerType = rootView.findViewById(id);
      if (tvSellerType == null) {
        break missingId;
      }

      // The root's type is checked only here. A root that is not a ConstraintLayout fails with
      // ClassCastException, even though every child lookup succeeded.
      return new IncludeLayoutPropertyAdBinding((ConstraintLayout) rootView, flow, ivAddress,
          ivApartment, ivArea, ivBathrooms, ivBedroom, ivCondo, ivHostel, ivHostelType, ivHouse,
          ivLand, ivLevel, ivRoom, ivRoomType, ivSellerType, layoutAddress, layoutApartment,
          layoutArea, layoutBathrooms, layoutBedroom, layoutCondo, layoutHostel, layoutHostelType,
          layoutHouse, layoutLand, layoutLevel, layoutRoom, layoutRoomType, layoutSellerType,
          tvAddress, tvApartment, tvArea, tvBathrooms, tvBedroom, tvCondo, tvHostel, tvHostelType,
          tvHouse, tvLand, tvLevel, tvRoom, tvRoomType, tvSellerType);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // ending in id/ and the ID's name, so the message identifies the view by name and not by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Execution reaches this line only through a break, so a binding is never built with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
