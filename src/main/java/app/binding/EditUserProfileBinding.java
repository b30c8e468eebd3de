/*
 * Gives typed access to the views of the edit-profile layout that it names: the save button,
 * dividers, four text inputs with their wrapping layouts and error labels, the profile and cover
 * images, the scroll container and the toolbar. Either inflate overload builds the layout and
 * hands the root to bind. Bind resolves each child id in turn and passes the results to the
 * private constructor. An instance keeps no state beyond these final references, so it reflects
 * whatever view tree it was bound to. A missing child aborts binding with an exception naming that
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

/**
 * Instances come only from inflate or bind, because the constructor is private. Once construction
 * succeeds, every field refers to a non-null view.
 */
public final class EditUserProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootContainer, since both come from the one root
   * that bind receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final View dividerAbout;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final View dividerTownship;

  @NonNull
  public final View dividerUserName;

  @NonNull
  public final FixedTextInputEditText edtAbout;

  @NonNull
  public final FixedTextInputEditText edtPhoneNumber;

  @NonNull
  public final FixedTextInputEditText edtRegion;

  @NonNull
  public final FixedTextInputEditText edtUserName;

  @NonNull
  public final TextInputLayout inputLayoutAbout;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final TextInputLayout inputLayoutRegion;

  @NonNull
  public final TextInputLayout inputLayoutUserName;

  @NonNull
  public final AppCompatImageView ivCoverPhoto;

  @NonNull
  public final AppCompatImageView ivEditCoverPhoto;

  @NonNull
  public final AppCompatImageView ivEditProfile;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final ConstraintLayout layoutCoverPhoto;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Not looked up by id. Bind casts the root itself to this type, so this field and getRoot refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPhoneNumberError;

  @NonNull
  public final AppCompatTextView tvRegionError;

  @NonNull
  public final AppCompatTextView tvUserNameError;

  private EditUserProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSave,
      @NonNull View dividerAbout, @NonNull View dividerPhone, @NonNull View dividerTownship,
      @NonNull View dividerUserName, @NonNull FixedTextInputEditText edtAbout,
      @NonNull FixedTextInputEditText edtPhoneNumber, @NonNull FixedTextInputEditText edtRegion,
      @NonNull FixedTextInputEditText edtUserName, @NonNull TextInputLayout inputLayoutAbout,
      @NonNull TextInputLayout inputLayoutPhoneNumber, @NonNull TextInputLayout inputLayoutRegion,
      @NonNull TextInputLayout inputLayoutUserName, @NonNull AppCompatImageView ivCoverPhoto,
      @NonNull AppCompatImageView ivEditCoverPhoto, @NonNull AppCompatImageView ivEditProfile,
      @NonNull AppCompatImageView ivProfile, @NonNull ConstraintLayout layoutCoverPhoto,
      @NonNull ConstraintLayout layoutProfile, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout rootContainer, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvPhoneNumberError, @NonNull AppCompatTextView tvRegionError,
      @NonNull AppCompatTextView tvUserNameError) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dividerAbout = dividerAbout;
    this.dividerPhone = dividerPhone;
    this.dividerTownship = dividerTownship;
    this.dividerUserName = dividerUserName;
    this.edtAbout = edtAbout;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtRegion = edtRegion;
    this.edtUserName = edtUserName;
    this.inputLayoutAbout = inputLayoutAbout;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputLayoutRegion = inputLayoutRegion;
    this.inputLayoutUserName = inputLayoutUserName;
    this.ivCoverPhoto = ivCoverPhoto;
    this.ivEditCoverPhoto = ivEditCoverPhoto;
    this.ivEditProfile = ivEditProfile;
    this.ivProfile = ivProfile;
    this.layoutCoverPhoto = layoutCoverPhoto;
    this.layoutProfile = layoutProfile;
    this.nestedScrollView = nestedScrollView;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
    this.tvPhoneNumberError = tvPhoneNumberError;
    this.tvRegionError = tvRegionError;
    this.tvUserNameError = tvUserNameError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the root element of the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets a non-null parent supply layout params. It also
    // makes the inflater return the layout root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_edit_user_profile, parent, false);
    // When attachToParent is true, the caller must also pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment. So on a missing id the root may already sit inside the parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree carrying this layout's ids, not only one produced by inflate. Lookups
   * run one after another in the order below, and the first null skips all later ones.
   */
  @NonNull
  public static EditUserProfileBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every successful path returns from inside this labeled block. So reaching the statements
    // after it always means a break, which means a lookup returned null.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches beneath the root and returns the type inferred from the
      // assignment. If the view under this id has a different class, the assignment throws
      // ClassCastException instead of returning null.
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider_about;
      View dividerAbout = ViewBindings.findChildViewById(rootView, id);
      if (dividerAbout == null) {
        break missingId;
      }

      id = R.id.divider_phone;
      View dividerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhone == null) {
        break missingId;
      }

      id = R.id.divider_township;
      View dividerTownship = ViewBindings.findChildViewById(rootView, id);
      if (dividerTownship == null) {
        break missingId;
      }

      id = R.id.divider_user_name;
      View dividerUserName = ViewBindings.findChildViewById(rootView, id);
      if (dividerUserName == null) {
        break missingId;
      }

      id = R.id.edt_about;
      FixedTextInputEditText edtAbout = ViewBindings.findChildViewById(rootView, id);
      if (edtAbout == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      FixedTextInputEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edt_region;
      FixedTextInputEditText edtRegion = ViewBindings.findChildViewById(rootView, id);
      if (edtRegion == null) {
        break missingId;
      }

      id = R.id.edt_user_name;
      FixedTextInputEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.input_layout_about;
      TextInputLayout inputLayoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAbout == null) {
        break missingId;
      }

      id = R.id.input_layout_phone_number;
      TextInputLayout inputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_region;
      TextInputLayout inputLayoutRegion = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutRegion == null) {
        break missingId;
      }

      id = R.id.input_layout_user_name;
      TextInputLayout inputLayoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUserName == null) {
        break missingId;
      }

      id = R.id.iv_cover_photo;
      AppCompatImageView ivCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPhoto == null) {
        break missingId;
      }

      id = R.id.iv_edit_cover_photo;
      AppCompatImageView ivEditCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCoverPhoto == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile;
      AppCompatImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layout_cover_photo;
      ConstraintLayout layoutCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoverPhoto == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      ConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root is the container, so it is cast rather than searched for. A root that is not a
      // ConstraintLayout throws ClassCastException here, after all earlier lookups have succeeded.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_error;
      AppCompatTextView tvPhoneNumberError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberError == null) {
        break missingId;
      }

      id = R.id.tv_region_error;
      AppCompatTextView tvRegionError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionError == null) {
        break missingId;
      }

      id = R.id.tv_user_name_error;
      AppCompatTextView tvUserNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameError == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Neighbouring groups share
      // a type (four Views, four edit texts, four input layouts, four image views, three text
      // views), so a swap would still compile but bind the wrong views. The root appears twice, as
      // rootView and as rootContainer.
      return new EditUserProfileBinding((ConstraintLayout) rootView, btnSave, dividerAbout,
          dividerPhone, dividerTownship, dividerUserName, edtAbout, edtPhoneNumber, edtRegion,
          edtUserName, inputLayoutAbout, inputLayoutPhoneNumber, inputLayoutRegion,
          inputLayoutUserName, ivCoverPhoto, ivEditCoverPhoto, ivEditProfile, ivProfile,
          layoutCoverPhoto, layoutProfile, nestedScrollView, rootContainer, toolbar,
          tvPhoneNumberError, tvRegionError, tvUserNameError);
    }
    // Reached only after a break. getResourceName turns the numeric id of the failed lookup into a
    // package:type/entry name for the message. For example, it ends in id/btn_save when the save
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers get either a fully bound object or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
