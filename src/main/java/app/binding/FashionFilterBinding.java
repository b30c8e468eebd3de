/*
 * Wraps an already inflated filter view that has a ConstraintLayout root and exposes 18 of its
 * child views as typed final fields. They are three RecyclerViews, three radio buttons with a
 * RadioGroup, and labels, icons, dividers and two sub-layouts. Only bind is offered, so callers
 * inflate the layout themselves and pass its root in. bind checks the ids in a fixed order and
 * either builds the binding or throws for the first one missing. Each call returns a new instance,
 * and the fields are final, so a binding is never rebound to another view.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class FashionFilterBinding implements ViewBinding {

    /** Root view of this binding. */
    @NonNull
    private final ConstraintLayout root;

    /** The following are views for binding. */

    @NonNull
    public final View dividerClothSize;

    @NonNull
    public final View dividerFashionType;

    @NonNull
    public final View dividerShoeSize;

    @NonNull
    public final AppCompatImageView ivFashionCategory;

    @NonNull
    public final AppCompatImageView ivClothSize;

    @NonNull
    public final AppCompatImageView ivShoeSize;

    @NonNull
    public final ConstraintLayout layoutClothSize;

    @NonNull
    public final ConstraintLayout layoutShoeSize;

    /**
     * Each radio button is looked up on its own from the root, separately from radioGroupShoeSize.
     * Moving one within the layout does not affect binding, as long as its id stays under the root
     * view.
     */
    @NonNull
    public final AppCompatRadioButton radioEU;

    @NonNull
    public final AppCompatRadioButton radioUK;

    @NonNull
    public final AppCompatRadioButton radioUS;

    @NonNull
    public final RadioGroup radioGroupShoeSize;

    @NonNull
    public final RecyclerView recyclerClothSize;

    @NonNull
    public final RecyclerView recyclerFashionType;

    @NonNull
    public final RecyclerView recyclerShoeSize;

    @NonNull
    public final AppCompatTextView tvClothSizeLabel;

    @NonNull
    public final AppCompatTextView tvFashionTypeLabel;

    @NonNull
    public final AppCompatTextView tvShoeSizeLabel;

    /**
     * Takes 19 positional arguments, several of them repeated types: three View, three
     * AppCompatImageView, three AppCompatRadioButton, three RecyclerView and three
     * AppCompatTextView. The call in bind must match this order exactly, because swapping two
     * arguments of the same type compiles but binds the wrong views.
     */
    private FashionFilterBinding(@NonNull ConstraintLayout root, @NonNull View dividerClothSize, @NonNull View dividerFashionType, @NonNull View dividerShoeSize, @NonNull AppCompatImageView ivFashionCategory, @NonNull AppCompatImageView ivClothSize, @NonNull AppCompatImageView ivShoeSize, @NonNull ConstraintLayout layoutClothSize, @NonNull ConstraintLayout layoutShoeSize, @NonNull AppCompatRadioButton radioEU, @NonNull AppCompatRadioButton radioUK, @NonNull AppCompatRadioButton radioUS, @NonNull RadioGroup radioGroupShoeSize, @NonNull RecyclerView recyclerClothSize, @NonNull RecyclerView recyclerFashionType, @NonNull RecyclerView recyclerShoeSize, @NonNull AppCompatTextView tvClothSizeLabel, @NonNull AppCompatTextView tvFashionTypeLabel, @NonNull AppCompatTextView tvShoeSizeLabel) {
        this.root = root;
        this.dividerClothSize = dividerClothSize;
        this.dividerFashionType = dividerFashionType;
        this.dividerShoeSize = dividerShoeSize;
        this.ivFashionCategory = ivFashionCategory;
        this.ivClothSize = ivClothSize;
        this.ivShoeSize = ivShoeSize;
        this.layoutClothSize = layoutClothSize;
        this.layoutShoeSize = layoutShoeSize;
        this.radioEU = radioEU;
        this.radioUK = radioUK;
        this.radioUS = radioUS;
        this.radioGroupShoeSize = radioGroupShoeSize;
        this.recyclerClothSize = recyclerClothSize;
        this.recyclerFashionType = recyclerFashionType;
        this.recyclerShoeSize = recyclerShoeSize;
        this.tvClothSizeLabel = tvClothSizeLabel;
        this.tvFashionTypeLabel = tvFashionTypeLabel;
        this.tvShoeSizeLabel = tvShoeSizeLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Requires a view whose tree contains all 18 ids and whose root is a ConstraintLayout. Nothing
     * is cached, so every call performs all lookups again and returns a new binding.
     */
    @NonNull
    public static FashionFilterBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; leaves the block with the id of the first one missing.
        int id;
        // id is assigned before each lookup. A null result breaks out with that id still set, so
        // only the first missing view in this sequence is reported.
        missingId: {
            id = R.id.dividerClothSize;
            View dividerClothSize = ViewBindings.findChildViewById(rootView, id);
            if (dividerClothSize == null) {
                break missingId;
            }

            id = R.id.dividerFashionType;
            View dividerFashionType = ViewBindings.findChildViewById(rootView, id);
            if (dividerFashionType == null) {
                break missingId;
            }

            id = R.id.dividerShoeSize;
            View dividerShoeSize = ViewBindings.findChildViewById(rootView, id);
            if (dividerShoeSize == null) {
                break missingId;
            }

            // Field names do not match the ids letter for letter. ivFashionCategory comes from
            // R.id.imageView_fashion_category. Below, ivClothSize comes from
            // imageView_fashion_clothe_size and layoutClothSize from R.id.layoutClotheSize. Search
            // by id when tracing a field back to the layout.
            id = R.id.imageView_fashion_category;
            AppCompatImageView ivFashionCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivFashionCategory == null) {
                break missingId;
            }

            id = R.id.imageView_fashion_clothe_size;
            AppCompatImageView ivClothSize = ViewBindings.findChildViewById(rootView, id);
            if (ivClothSize == null) {
                break missingId;
            }

            id = R.id.imageView_fashion_shoe_size;
            AppCompatImageView ivShoeSize = ViewBindings.findChildViewById(rootView, id);
            if (ivShoeSize == null) {
                break missingId;
            }

            id = R.id.layoutClotheSize;
            ConstraintLayout layoutClothSize = ViewBindings.findChildViewById(rootView, id);
            if (layoutClothSize == null) {
                break missingId;
            }

            id = R.id.layoutShoeSize;
            ConstraintLayout layoutShoeSize = ViewBindings.findChildViewById(rootView, id);
            if (layoutShoeSize == null) {
                break missingId;
            }

            id = R.id.radioButtonEU;
            AppCompatRadioButton radioEU = ViewBindings.findChildViewById(rootView, id);
            if (radioEU == null) {
                break missingId;
            }

            id = R.id.radioButtonUK;
            AppCompatRadioButton radioUK = ViewBindings.findChildViewById(rootView, id);
            if (radioUK == null) {
                break missingId;
            }

            id = R.id.radioButtonUS;
            AppCompatRadioButton radioUS = ViewBindings.findChildViewById(rootView, id);
            if (radioUS == null) {
                break missingId;
            }

            id = R.id.radioGroupShoeSize;
            RadioGroup radioGroupShoeSize = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupShoeSize == null) {
                break missingId;
            }

            // The three RecyclerViews are only found here, and no adapter or layout manager is set
            // on them. They show no items until the caller supplies both.
            id = R.id.recyclerViewClothSize;
            RecyclerView recyclerClothSize = ViewBindings.findChildViewById(rootView, id);
            if (recyclerClothSize == null) {
                break missingId;
            }

            id = R.id.recyclerViewFashionType;
            RecyclerView recyclerFashionType = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFashionType == null) {
                break missingId;
            }

            id = R.id.recyclerViewShoeSize;
            RecyclerView recyclerShoeSize = ViewBindings.findChildViewById(rootView, id);
            if (recyclerShoeSize == null) {
                break missingId;
            }

            id = R.id.textViewClothSizeLabel;
            AppCompatTextView tvClothSizeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvClothSizeLabel == null) {
                break missingId;
            }

            id = R.id.textViewFashionTypeLabel;
            AppCompatTextView tvFashionTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFashionTypeLabel == null) {
                break missingId;
            }

            id = R.id.textViewShoeSizeLabel;
            AppCompatTextView tvShoeSizeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvShoeSizeLabel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout; this check
            // runs only after all 18 children were found.
            return new FashionFilterBinding((ConstraintLayout) rootView, dividerClothSize, dividerFashionType, dividerShoeSize, ivFashionCategory, ivClothSize, ivShoeSize, layoutClothSize, layoutShoeSize, radioEU, radioUK, radioUS, radioGroupShoeSize, recyclerClothSize, recyclerFashionType, recyclerShoeSize, tvClothSizeLabel, tvFashionTypeLabel, tvShoeSizeLabel);
        }
        // Turns the id left by the break into its resource name for the exception message, and
        // fails with NullPointerException rather than returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
