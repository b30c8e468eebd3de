/*
 * Maps an already-inflated property-attributes layout, whose root must be a ConstraintLayout, to
 * typed fields so callers can reach each child view without repeated lookups. The static bind
 * method is the only way in. It looks up a Flow helper plus fourteen image views, fourteen linear
 * layouts and fourteen text views, forty-three children in all, then hands them to the private
 * constructor, which stores them in final fields. Lookups run in a fixed order and stop at the
 * first id not found under the root, and that id is reported by resource name in a
 * NullPointerException. getRoot returns the same root view that was passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

/**
 * A view binding class for the property attributes layout with a binding method
 * and a root property to get a reference to the root view.
 */
public final class PropertyBinding implements ViewBinding {
    /**
     * Root of the bound layout, kept private and exposed only through getRoot. bind casts the
     * passed view to ConstraintLayout, so any other root type fails there with a
     * ClassCastException, and only after every child lookup has already succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Flow helper found under the id flow. It is the first lookup in bind, so a layout lacking it
     * is reported before any other missing view.
     */
    @NonNull
    public final Flow flow;

    /**
     * The fourteen image views, from ivAddress to ivSellerType, are looked up in the order
     * declared here. Each shares its suffix with a layout field and a tv field of the same
     * attribute name, for example ivLand, layoutLand and tvLand.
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
     * The fourteen LinearLayout fields come from the layout_* ids and are checked after all image
     * views. A layout missing both iv_area and layout_area therefore reports iv_area.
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
     * The fourteen text views are the last group bind checks. Because these fields are public and
     * final, callers can change each view's text or visibility but can never swap which view a
     * field refers to.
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
     * Private, so instances come only from bind, which passes every view non-null. The parameter
     * order must match the argument list in bind exactly. Many parameters share a type, so
     * swapping two of the same type would compile yet wire the wrong view.
     */
    private PropertyBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow,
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
                            @NonNull TextView tvAddress, @NonNull TextView tvApartment,
                            @NonNull TextView tvArea, @NonNull TextView tvBathrooms,
                            @NonNull TextView tvBedroom, @NonNull TextView tvCondo,
                            @NonNull TextView tvHostel, @NonNull TextView tvHostelType,
                            @NonNull TextView tvHouse, @NonNull TextView tvLand,
                            @NonNull TextView tvLevel, @NonNull TextView tvRoom,
                            @NonNull TextView tvRoomType, @NonNull TextView tvSellerType) {
        // Each assignment copies one reference and creates, inflates or alters no view, so the
        // binding holds the same objects that live in the view tree under rootView.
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
     * Satisfies ViewBinding by returning the stored root. The ConstraintLayout return type lets
     * callers use it without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

        /**
         * Looks up each required child of rootView by its generated id and builds a binding only
         * when all forty-three are present. Each ViewBindings.findChildViewById result is assigned
         * to a typed local, so the generic return is cast at that point. A view that exists with
         * the id but has an incompatible class throws ClassCastException rather than being
         * reported as missing. Nothing is inflated here, so the caller must already hold the
         * inflated layout.
         */
        @NonNull
    public static PropertyBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        // The labelled block ends in one of two ways: it returns a full binding, or a break jumps
        // to the throw below. When control leaves by break, id always holds the id of the lookup
        // that just failed.
        missingId: {
            // id is reassigned before each lookup instead of passing the constant straight into
            // the call, so the throw after the block can name whichever lookup failed. Any
            // reordering must keep each assignment directly before its lookup.
            id = R.id.flow;
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            // From here each image view is checked in turn. For example, if iv_bedroom is absent,
            // the five lookups before it have succeeded, id holds R.id.iv_bedroom, and nothing
            // after it is attempted.
            id = R.id.iv_address;
            AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivAddress == null) {
                break missingId;
            }

            id = R.id.iv_apartment;
            AppCompatImageView ivApartment = ViewBindings.findChildViewById(rootView, id);
            if (ivApartment == null) {
                break missingId;
            }

            id = R.id.iv_area;
            AppCompatImageView ivArea = ViewBindings.findChildViewById(rootView, id);
            if (ivArea == null) {
                break missingId;
            }

            id = R.id.iv_bathrooms;
            AppCompatImageView ivBathrooms = ViewBindings.findChildViewById(rootView, id);
            if (ivBathrooms == null) {
                break missingId;
            }

            id = R.id.iv_bedroom;
            AppCompatImageView ivBedroom = ViewBindings.findChildViewById(rootView, id);
            if (ivBedroom == null) {
                break missingId;
            }

            id = R.id.iv_condo;
            AppCompatImageView ivCondo = ViewBindings.findChildViewById(rootView, id);
            if (ivCondo == null) {
                break missingId;
            }

            id = R.id.iv_hostel;
            AppCompatImageView ivHostel = ViewBindings.findChildViewById(rootView, id);
            if (ivHostel == null) {
                break missingId;
            }

            id = R.id.iv_hostel_type;
            AppCompatImageView ivHostelType = ViewBindings.findChildViewById(rootView, id);
            if (ivHostelType == null) {
                break missingId;
            }

            id = R.id.iv_house;
            AppCompatImageView ivHouse = ViewBindings.findChildViewById(rootView, id);
            if (ivHouse == null) {
                break missingId;
            }

            id = R.id.iv_land;
            AppCompatImageView ivLand = ViewBindings.findChildViewById(rootView, id);
            if (ivLand == null) {
                break missingId;
            }

            id = R.id.iv_level;
            AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.iv_room;
            AppCompatImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
            if (ivRoom == null) {
                break missingId;
            }

            id = R.id.iv_room_type;
            AppCompatImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomType == null) {
                break missingId;
            }

            id = R.id.iv_seller_type;
            AppCompatImageView ivSellerType = ViewBindings.findChildViewById(rootView, id);
            if (ivSellerType == null) {
                break missingId;
            }

            // Container lookups start only after all fourteen image views were found. Their
            // declared type is LinearLayout, so if a layout_* id resolves to another view group
            // class, the assignment fails with ClassCastException.
            id = R.id.layout_address;
            LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddress == null) {
                break missingId;
            }

            id = R.id.layout_apartment;
            LinearLayout layoutApartment = ViewBindings.findChildViewById(rootView, id);
            if (layoutApartment == null) {
                break missingId;
            }

            id = R.id.layout_area;
            LinearLayout layoutArea = ViewBindings.findChildViewById(rootView, id);
            if (layoutArea == null) {
                break missingId;
            }

            id = R.id.layout_bathrooms;
            LinearLayout layoutBathrooms = ViewBindings.findChildViewById(rootView, id);
            if (layoutBathrooms == null) {
                break missingId;
            }

            id = R.id.layout_bedroom;
            LinearLayout layoutBedroom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBedroom == null) {
                break missingId;
            }

            id = R.id.layout_condo;
            LinearLayout layoutCondo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCondo == null) {
                break missingId;
            }

            id = R.id.layout_hostel;
            LinearLayout layoutHostel = ViewBindings.findChildViewById(rootView, id);
            if (layoutHostel == null) {
                break missingId;
            }

            id = R.id.layout_hostel_type;
            LinearLayout layoutHostelType = ViewBindings.findChildViewById(rootView, id);
            if (layoutHostelType == null) {
                break missingId;
            }

            id = R.id.layout_house;
            LinearLayout layoutHouse = ViewBindings.findChildViewById(rootView, id);
            if (layoutHouse == null) {
                break missingId;
            }

            id = R.id.layout_land;
            LinearLayout layoutLand = ViewBindings.findChildViewById(rootView, id);
            if (layoutLand == null) {
                break missingId;
            }

            id = R.id.layout_level;
            LinearLayout layoutLevel = ViewBindings.findChildViewById(rootView, id);
            if (layoutLevel == null) {
                break missingId;
            }

            id = R.id.layout_room;
            LinearLayout layoutRoom = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoom == null) {
                break missingId;
            }

            id = R.id.layout_room_type;
            LinearLayout layoutRoomType = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoomType == null) {
                break missingId;
            }

            id = R.id.layout_seller_type;
            LinearLayout layoutSellerType = ViewBindings.findChildViewById(rootView, id);
            if (layoutSellerType == null) {
                break missingId;
            }

            // Text views are checked last. Once tv_seller_type is found, every local is non-null
            // and the constructor call below is reached.
            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_apartment;
            TextView tvApartment = ViewBindings.findChildViewById(rootView, id);
            if (tvApartment == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_bathrooms;
            TextView tvBathrooms = ViewBindings.findChildViewById(rootView, id);
            if (tvBathrooms == null) {
                break missingId;
            }

            id = R.id.tv_bedroom;
            TextView tvBedroom = ViewBindings.findChildViewById(rootView, id);
            if (tvBedroom == null) {
                break missingId;
            }

            id = R.id.tv_condo;
            TextView tvCondo = ViewBindings.findChildViewById(rootView, id);
            if (tvCondo == null) {
                break missingId;
            }

            id = R.id.tv_hostel;
            TextView tvHostel = ViewBindings.findChildViewById(rootView, id);
            if (tvHostel == null) {
                break missingId;
            }

            id = R.id.tv_hostel_type;
            TextView tvHostelType = ViewBindings.findChildViewById(rootView, id);
            if (tvHostelType == null) {
                break missingId;
            }

            id = R.id.tv_house;
            TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
            if (tvHouse == null) {
                break missingId;
            }

            id = R.id.tv_land;
            TextView tvLand = ViewBindings.findChildViewById(rootView, id);
            if (tvLand == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_room;
            TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvRoom == null) {
                break missingId;
            }

            id = R.id.tv_room_type;
            TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomType == null) {
                break missingId;
            }

            id = R.id.tv_seller_type;
            TextView tvSellerType = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerType == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after every lookup succeeds, so a wrong
            // root type is never reported as a missing view. The argument order mirrors the
            // constructor's parameter list.
            return new PropertyBinding((ConstraintLayout) rootView, flow, ivAddress, ivApartment,
                    ivArea, ivBathrooms, ivBedroom, ivCondo, ivHostel, ivHostelType, ivHouse,
                    ivLand, ivLevel, ivRoom, ivRoomType, ivSellerType, layoutAddress,
                    layoutApartment, layoutArea, layoutBathrooms, layoutBedroom, layoutCondo,
                    layoutHostel, layoutHostelType, layoutHouse, layoutLand, layoutLevel,
                    layoutRoom, layoutRoomType, layoutSellerType, tvAddress, tvApartment, tvArea,
                    tvBathrooms, tvBedroom, tvCondo, tvHostel, tvHostelType, tvHouse, tvLand,
                    tvLevel, tvRoom, tvRoomType, tvSellerType);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable. It runs only on the break path, and since id came from the generated R class
        // it names a resource the app defines.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull promise. Callers either get a
        // binding with every field set or an exception naming the first absent id, for example
        // "Missing required view with ID: <package>:id/tv_land" when only tv_land is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
