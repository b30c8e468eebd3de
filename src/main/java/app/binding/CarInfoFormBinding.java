/*
 * Binds typed references to a car information form: text inputs for engine power and fuel type, a
 * two-button radio group, error text views, labels, container layouts and a divider. bind receives
 * a view that is already inflated and checks every required child id in a fixed order. It throws
 * naming the first id that is absent; otherwise it returns one immutable holder. The child
 * parentCarInfo is wrapped in its own CarSellBinding, so this holder nests a second binding that
 * callers reach through that field.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class CarInfoFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is assigned once in the constructor and stays non-null for the holder's
     * lifetime, since bind returns only after every lookup succeeds.
     */
    @NonNull
    public final AppCompatEditText edtEnginePower;

    /**
     * Bound from the id edt_engine_power_cc despite the field's prefix; it is looked up as an
     * AppCompatTextView, so a view of another class at that id fails with ClassCastException when
     * bind assigns it.
     */
    @NonNull
    public final AppCompatTextView tvEnginePowerCc;

    @NonNull
    public final AppCompatEditText edtFuelType;

    @NonNull
    public final ConstraintLayout layoutCarInfo;

    @NonNull
    public final ConstraintLayout layoutEnginePower;

    /**
     * Not a view but a nested binding built over the container found at parent_car_info.
     */
    @NonNull
    public final CarSellBinding parentCarInfo;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioLeft;

    @NonNull
    public final RadioButton radioRight;

    @NonNull
    public final AppCompatTextView tvCarEngineError;

    @NonNull
    public final AppCompatTextView tvCarFuelTypeError;

    @NonNull
    public final AppCompatTextView tvEnginePower;

    @NonNull
    public final AppCompatTextView tvFuelType;

    @NonNull
    public final AppCompatTextView tvLeftRight;

    @NonNull
    public final AppCompatTextView tvLeftRightDriveError;

    @NonNull
    public final View viewDivider;

    /**
     * Private so that every instance has passed the presence checks in bind.
     */
    private CarInfoFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText edtEnginePower, @NonNull AppCompatTextView tvEnginePowerCc,
            @NonNull AppCompatEditText edtFuelType, @NonNull ConstraintLayout layoutCarInfo,
            @NonNull ConstraintLayout layoutEnginePower, @NonNull CarSellBinding parentCarInfo,
            @NonNull RadioGroup radioGroup, @NonNull RadioButton radioLeft,
            @NonNull RadioButton radioRight, @NonNull AppCompatTextView tvCarEngineError,
            @NonNull AppCompatTextView tvCarFuelTypeError, @NonNull AppCompatTextView tvEnginePower,
            @NonNull AppCompatTextView tvFuelType, @NonNull AppCompatTextView tvLeftRight,
            @NonNull AppCompatTextView tvLeftRightDriveError, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.edtEnginePower = edtEnginePower;
        this.tvEnginePowerCc = tvEnginePowerCc;
        this.edtFuelType = edtFuelType;
        this.layoutCarInfo = layoutCarInfo;
        this.layoutEnginePower = layoutEnginePower;
        this.parentCarInfo = parentCarInfo;
        this.radioGroup = radioGroup;
        this.radioLeft = radioLeft;
        this.radioRight = radioRight;
        this.tvCarEngineError = tvCarEngineError;
        this.tvCarFuelTypeError = tvCarFuelTypeError;
        this.tvEnginePower = tvEnginePower;
        this.tvFuelType = tvFuelType;
        this.tvLeftRight = tvLeftRight;
        this.tvLeftRightDriveError = tvLeftRightDriveError;
        this.viewDivider = viewDivider;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout; the cast that makes this hold
     * happens in the last step of bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind is offered, so the caller supplies a view that already contains the form; if
     * rootView is not a ViewGroup the first lookup returns null and the method throws naming
     * edt_engine_power.
     */
    @NonNull
    public static CarInfoFormBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block to report its ID.
        int id;
        missingId: {
            id = R.id.edt_engine_power;
            AppCompatEditText edtEnginePower = ViewBindings.findChildViewById(rootView, id);
            if (edtEnginePower == null) {
                break missingId;
            }

            id = R.id.edt_engine_power_cc;
            AppCompatTextView tvEnginePowerCc = ViewBindings.findChildViewById(rootView, id);
            if (tvEnginePowerCc == null) {
                break missingId;
            }

            id = R.id.edt_fuel_type;
            AppCompatEditText edtFuelType = ViewBindings.findChildViewById(rootView, id);
            if (edtFuelType == null) {
                break missingId;
            }

            id = R.id.layout_car_info;
            // Containers such as layout_car_info are found among the root's descendants, so they
            // are nested layouts and never the root itself.
            ConstraintLayout layoutCarInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCarInfo == null) {
                break missingId;
            }

            id = R.id.layout_engine_power;
            ConstraintLayout layoutEnginePower = ViewBindings.findChildViewById(rootView, id);
            if (layoutEnginePower == null) {
                break missingId;
            }

            id = R.id.parent_car_info;
            // Looked up as a plain View because only its presence is checked here; a missing
            // container reports parent_car_info through the normal error path.
            View parentCarInfo = ViewBindings.findChildViewById(rootView, id);
            if (parentCarInfo == null) {
                break missingId;
            }
            // The container's contents are bound by CarSellBinding.bind; anything that call throws
            // passes straight out of this method, and the lookups after it are not reached.
            CarSellBinding binding_parentCarInfo = CarSellBinding.bind(parentCarInfo);

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radio_left;
            RadioButton radioLeft = ViewBindings.findChildViewById(rootView, id);
            if (radioLeft == null) {
                break missingId;
            }

            id = R.id.radio_right;
            RadioButton radioRight = ViewBindings.findChildViewById(rootView, id);
            if (radioRight == null) {
                break missingId;
            }

            id = R.id.tv_car_engine_error;
            AppCompatTextView tvCarEngineError = ViewBindings.findChildViewById(rootView, id);
            if (tvCarEngineError == null) {
                break missingId;
            }

            id = R.id.tv_car_fuel_type_error;
            AppCompatTextView tvCarFuelTypeError = ViewBindings.findChildViewById(rootView, id);
            if (tvCarFuelTypeError == null) {
                break missingId;
            }

            id = R.id.tv_engine_power;
            AppCompatTextView tvEnginePower = ViewBindings.findChildViewById(rootView, id);
            if (tvEnginePower == null) {
                break missingId;
            }

            id = R.id.tv_fuel_type;
            AppCompatTextView tvFuelType = ViewBindings.findChildViewById(rootView, id);
            if (tvFuelType == null) {
                break missingId;
            }

            id = R.id.tv_left_right;
            AppCompatTextView tvLeftRight = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftRight == null) {
                break missingId;
            }

            id = R.id.tv_left_right_drive_error;
            AppCompatTextView tvLeftRightDriveError = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftRightDriveError == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all sixteen lookups succeed, so a wrong
            // root type surfaces as ClassCastException rather than as the missing-view message.
            return new CarInfoFormBinding((ConstraintLayout) rootView, edtEnginePower,
                    tvEnginePowerCc, edtFuelType, layoutCarInfo, layoutEnginePower,
                    binding_parentCarInfo, radioGroup, radioLeft, radioRight, tvCarEngineError,
                    tvCarFuelTypeError, tvEnginePower, tvFuelType, tvLeftRight,
                    tvLeftRightDriveError, viewDivider);
        }
        // id is the last value assigned before the break; for example, with radio_group present
        // but radio_left absent, the message names radio_left, and radio_right onward are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
