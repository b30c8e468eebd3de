/*
 * Binds a form layout of text inputs, radio controls, nested containers and text labels to typed
 * fields. bind takes a root that has already been inflated, finds 32 required children by id one
 * after another, and builds the holder only when all are present. If any is absent, it throws,
 * naming the first id that was not found. There is no inflate here, so the caller inflates the
 * layout and passes its root in. getRoot then returns that root as a ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class RoomSizeFormBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. Every other field points at a view found under it during
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight edit-text fields are fixed references to the live views, so reading their text later
   * reflects whatever is currently typed, not a copy taken at bind time.
   */
  @NonNull
  public final AppCompatEditText edtBathroom;

  @NonNull
  public final AppCompatEditText edtBedroom;

  @NonNull
  public final AppCompatEditText edtFloor;

  @NonNull
  public final AppCompatEditText edtHostel;

  @NonNull
  public final AppCompatEditText edtLength;

  @NonNull
  public final AppCompatEditText edtRoomType;

  @NonNull
  public final AppCompatEditText edtSquareFeet;

  @NonNull
  public final AppCompatEditText edtWidth;

  /**
   * These six ConstraintLayout fields are containers found by id under the root, and they are held
   * apart from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutBathroom;

  @NonNull
  public final ConstraintLayout layoutBedroom;

  @NonNull
  public final ConstraintLayout layoutBedroomBathroom;

  @NonNull
  public final ConstraintLayout layoutLength;

  @NonNull
  public final ConstraintLayout layoutLengthWidth;

  @NonNull
  public final ConstraintLayout layoutWidth;

  /**
   * The two radio buttons and their RadioGroup come from three independent lookups. The binding
   * sets no checked state or listener on them, so selection handling is left to the caller.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonSquareFeet;

  @NonNull
  public final AppCompatRadioButton radioButtonWidthLength;

  @NonNull
  public final RadioGroup radioGroupArea;

  /**
   * The fifteen AppCompatTextView fields, nine of them with names ending in Error, are plain
   * references. The binding never changes their text or visibility.
   */
  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvBedroomBathroom;

  @NonNull
  public final AppCompatTextView tvEmptyBathroomError;

  @NonNull
  public final AppCompatTextView tvEmptyBedroomError;

  @NonNull
  public final AppCompatTextView tvEmptyFloorError;

  @NonNull
  public final AppCompatTextView tvEmptyHostelTypeError;

  @NonNull
  public final AppCompatTextView tvEmptyLengthError;

  @NonNull
  public final AppCompatTextView tvEmptyRoomTypeError;

  @NonNull
  public final AppCompatTextView tvEmptySelectAreaError;

  @NonNull
  public final AppCompatTextView tvEmptySquareFeetError;

  @NonNull
  public final AppCompatTextView tvEmptyWidthError;

  /**
   * These last four labels are also the last four lookups in bind, so their absence is reported
   * only when every earlier view was found.
   */
  @NonNull
  public final AppCompatTextView tvFloor;

  @NonNull
  public final AppCompatTextView tvHostel;

  @NonNull
  public final AppCompatTextView tvRoomType;

  @NonNull
  public final AppCompatTextView tvSquareFeet;

  /**
   * Private, and called only from bind with arguments in declaration order. Many parameters share
   * a type, so swapping two of them in that call would still compile but would wire fields to the
   * wrong views.
   */
  private RoomSizeFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtBathroom, @NonNull AppCompatEditText edtBedroom,
      @NonNull AppCompatEditText edtFloor, @NonNull AppCompatEditText edtHostel,
      @NonNull AppCompatEditText edtLength, @NonNull AppCompatEditText edtRoomType,
      @NonNull AppCompatEditText edtSquareFeet, @NonNull AppCompatEditText edtWidth,
      @NonNull ConstraintLayout layoutBathroom, @NonNull ConstraintLayout layoutBedroom,
      @NonNull ConstraintLayout layoutBedroomBathroom, @NonNull ConstraintLayout layoutLength,
      @NonNull ConstraintLayout layoutLengthWidth, @NonNull ConstraintLayout layoutWidth,
      @NonNull AppCompatRadioButton radioButtonSquareFeet,
      @NonNull AppCompatRadioButton radioButtonWidthLength, @NonNull RadioGroup radioGroupArea,
      @NonNull AppCompatTextView tvArea, @NonNull AppCompatTextView tvBedroomBathroom,
      @NonNull AppCompatTextView tvEmptyBathroomError,
      @NonNull AppCompatTextView tvEmptyBedroomError,
      @NonNull AppCompatTextView tvEmptyFloorError,
      @NonNull AppCompatTextView tvEmptyHostelTypeError,
      @NonNull AppCompatTextView tvEmptyLengthError,
      @NonNull AppCompatTextView tvEmptyRoomTypeError,
      @NonNull AppCompatTextView tvEmptySelectAreaError,
      @NonNull AppCompatTextView tvEmptySquareFeetError,
      @NonNull AppCompatTextView tvEmptyWidthError, @NonNull AppCompatTextView tvFloor,
      @NonNull AppCompatTextView tvHostel, @NonNull AppCompatTextView tvRoomType,
      @NonNull AppCompatTextView tvSquareFeet) {
    this.rootView = rootView;
    this.edtBathroom = edtBathroom;
    this.edtBedroom = edtBedroom;
    this.edtFloor = edtFloor;
    this.edtHostel = edtHostel;
    this.edtLength = edtLength;
    this.edtRoomType = edtRoomType;
    this.edtSquareFeet = edtSquareFeet;
    this.edtWidth = edtWidth;
    this.layoutBathroom = layoutBathroom;
    this.layoutBedroom = layoutBedroom;
    this.layoutBedroomBathroom = layoutBedroomBathroom;
    this.layoutLength = layoutLength;
    this.layoutLengthWidth = layoutLengthWidth;
    this.layoutWidth = layoutWidth;
    this.radioButtonSquareFeet = radioButtonSquareFeet;
    this.radioButtonWidthLength = radioButtonWidthLength;
    this.radioGroupArea = radioGroupArea;
    this.tvArea = tvArea;
    this.tvBedroomBathroom = tvBedroomBathroom;
    this.tvEmptyBathroomError = tvEmptyBathroomError;
    this.tvEmptyBedroomError = tvEmptyBedroomError;
    this.tvEmptyFloorError = tvEmptyFloorError;
    this.tvEmptyHostelTypeError = tvEmptyHostelTypeError;
    this.tvEmptyLengthError = tvEmptyLengthError;
    this.tvEmptyRoomTypeError = tvEmptyRoomTypeError;
    this.tvEmptySelectAreaError = tvEmptySelectAreaError;
    this.tvEmptySquareFeetError = tvEmptySquareFeetError;
    this.tvEmptyWidthError = tvEmptyWidthError;
    this.tvFloor = tvFloor;
    this.tvHostel = tvHostel;
    this.tvRoomType = tvRoomType;
    this.tvSquareFeet = tvSquareFeet;
  }

  /**
   * The covariant return type gives callers the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a root whose subtree contains every id below and whose own type is ConstraintLayout.
   * Each successful call returns a new holder, so binding the same root twice yields two holders
   * that point at the same views.
   */
  @NonNull
  public static RoomSizeFormBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows one pattern: assign id, search, and break out of this labeled block if
    // nothing was found. The break jumps straight to the throw, with id still set to the lookup
    // that failed.
    missingId: {
      // Search order decides which missing view is reported. The edit texts are checked first, so
      // a layout lacking both edt_floor and tv_floor reports only edt_floor.
      id = R.id.edt_bathroom;
      AppCompatEditText edtBathroom = ViewBindings.findChildViewById(rootView, id);
      if (edtBathroom == null) {
        break missingId;
      }

      id = R.id.edt_bedroom;
      AppCompatEditText edtBedroom = ViewBindings.findChildViewById(rootView, id);
      if (edtBedroom == null) {
        break missingId;
      }

      id = R.id.edt_floor;
      AppCompatEditText edtFloor = ViewBindings.findChildViewById(rootView, id);
      if (edtFloor == null) {
        break missingId;
      }

      id = R.id.edt_hostel;
      AppCompatEditText edtHostel = ViewBindings.findChildViewById(rootView, id);
      if (edtHostel == null) {
        break missingId;
      }

      id = R.id.edt_length;
      AppCompatEditText edtLength = ViewBindings.findChildViewById(rootView, id);
      if (edtLength == null) {
        break missingId;
      }

      id = R.id.edt_room_type;
      AppCompatEditText edtRoomType = ViewBindings.findChildViewById(rootView, id);
      if (edtRoomType == null) {
        break missingId;
      }

      id = R.id.edt_square_feet;
      AppCompatEditText edtSquareFeet = ViewBindings.findChildViewById(rootView, id);
      if (edtSquareFeet == null) {
        break missingId;
      }

      id = R.id.edt_width;
      AppCompatEditText edtWidth = ViewBindings.findChildViewById(rootView, id);
      if (edtWidth == null) {
        break missingId;
      }

      // Container lookups start once all eight edit texts are found. An absent layout_length, for
      // instance, ends bind after eleven successful lookups.
      id = R.id.layout_bathroom;
      ConstraintLayout layoutBathroom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBathroom == null) {
        break missingId;
      }

      id = R.id.layout_bedroom;
      ConstraintLayout layoutBedroom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBedroom == null) {
        break missingId;
      }

      id = R.id.layout_bedroom_bathroom;
      ConstraintLayout layoutBedroomBathroom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBedroomBathroom == null) {
        break missingId;
      }

      id = R.id.layout_length;
      ConstraintLayout layoutLength = ViewBindings.findChildViewById(rootView, id);
      if (layoutLength == null) {
        break missingId;
      }

      id = R.id.layout_length_width;
      ConstraintLayout layoutLengthWidth = ViewBindings.findChildViewById(rootView, id);
      if (layoutLengthWidth == null) {
        break missingId;
      }

      id = R.id.layout_width;
      ConstraintLayout layoutWidth = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidth == null) {
        break missingId;
      }

      // The radio group is looked up after its two buttons, so a missing group is reported only
      // when both buttons were found.
      id = R.id.radio_button_square_feet;
      AppCompatRadioButton radioButtonSquareFeet = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSquareFeet == null) {
        break missingId;
      }

      id = R.id.radio_button_width_length;
      AppCompatRadioButton radioButtonWidthLength = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWidthLength == null) {
        break missingId;
      }

      id = R.id.radio_group_area;
      RadioGroup radioGroupArea = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupArea == null) {
        break missingId;
      }

      // Fifteen text views remain from here on. When one is absent, the exception names its own
      // id, as with tv_area for this first one.
      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_bedroom_bathroom;
      AppCompatTextView tvBedroomBathroom = ViewBindings.findChildViewById(rootView, id);
      if (tvBedroomBathroom == null) {
        break missingId;
      }

      // No field here is nullable, so each of the nine error-label checks, like every other check,
      // ends bind on failure instead of leaving a field empty.
      id = R.id.tv_empty_bathroom_error;
      AppCompatTextView tvEmptyBathroomError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBathroomError == null) {
        break missingId;
      }

      id = R.id.tv_empty_bedroom_error;
      AppCompatTextView tvEmptyBedroomError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBedroomError == null) {
        break missingId;
      }

      id = R.id.tv_empty_floor_error;
      AppCompatTextView tvEmptyFloorError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyFloorError == null) {
        break missingId;
      }

      id = R.id.tv_empty_hostel_type_error;
      AppCompatTextView tvEmptyHostelTypeError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHostelTypeError == null) {
        break missingId;
      }

      id = R.id.tv_empty_length_error;
      AppCompatTextView tvEmptyLengthError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyLengthError == null) {
        break missingId;
      }

      id = R.id.tv_empty_room_type_error;
      AppCompatTextView tvEmptyRoomTypeError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRoomTypeError == null) {
        break missingId;
      }

      id = R.id.tv_empty_select_area_error;
      AppCompatTextView tvEmptySelectAreaError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySelectAreaError == null) {
        break missingId;
      }

      id = R.id.tv_empty_square_feet_error;
      AppCompatTextView tvEmptySquareFeetError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySquareFeetError == null) {
        break missingId;
      }

      id = R.id.tv_empty_width_error;
      AppCompatTextView tvEmptyWidthError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyWidthError == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      AppCompatTextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_hostel;
      AppCompatTextView tvHostel = ViewBindings.findChildViewById(rootView, id);
      if (tvHostel == null) {
        break missingId;
      }

      // The second-to-last check. A layout missing only tv_room_type fails here after 30
      // successful lookups.
      id = R.id.tv_room_type;
      AppCompatTextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all 32 children were found.
      id = R.id.tv_square_feet;
      AppCompatTextView tvSquareFeet = ViewBindings.findChildViewById(rootView, id);
      if (tvSquareFeet == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup succeeds, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new RoomSizeFormBinding((ConstraintLayout) rootView, edtBathroom, edtBedroom, edtFloor,
          edtHostel, edtLength, edtRoomType, edtSquareFeet, edtWidth, layoutBathroom, layoutBedroom,
          layoutBedroomBathroom, layoutLength, layoutLengthWidth, layoutWidth, radioButtonSquareFeet,
          radioButtonWidthLength, radioGroupArea, tvArea, tvBedroomBathroom, tvEmptyBathroomError,
          tvEmptyBedroomError, tvEmptyFloorError, tvEmptyHostelTypeError, tvEmptyLengthError,
          tvEmptyRoomTypeError, tvEmptySelectAreaError, tvEmptySquareFeetError, tvEmptyWidthError,
          tvFloor, tvHostel, tvRoomType, tvSquareFeet);
    }
    // getResourceName converts the id saved at the break into its full resource name,
    // package:id/entry, for the message. Throwing here, instead of returning a partial holder,
    // means no field of a returned holder is ever null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
