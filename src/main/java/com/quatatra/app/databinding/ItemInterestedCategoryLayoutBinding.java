/*
 * Turns the item_interested_category_layout resource into a typed holder whose final fields point
 * at its views. Both inflate overloads end in bind, which looks up each required child by id in a
 * fixed order. It then either builds the holder or throws a NullPointerException naming the first
 * id it could not find. The root ConstraintLayout is kept twice, as the value getRoot returns and
 * as the cardViewInterestedCategory field, so both refer to one object. The holder keeps no other
 * state; callers fill in the exposed views themselves.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

/**
 * ItemInterestedCategoryLayoutBinding is a View Binding class for the interested
 * category selection layout.
 * It contains views for category selection including RecyclerView, cards, labels,
 * and dividers.
 */
public final class ItemInterestedCategoryLayoutBinding implements ViewBinding {
    // The root view of the layout
    @NonNull
    private final ConstraintLayout rootView;

    // The root layout, also exposed under its own id
    @NonNull
    public final ConstraintLayout cardViewInterestedCategory;

    // Card view for the selected category display
    @NonNull
    public final CardView cardViewSelectedCategoryLayout;

    // Secondary card view for the selected category display
    @NonNull
    public final CardView cardViewSelectedCategoryLayout1;

    // Divider views
    @NonNull
    public final View dividerLineView;

    /**
     * Typed as plain View, so a widget of any class carrying this id satisfies the lookup in bind.
     */
    @NonNull
    public final View dividerSelectedCategory;

    // Arrow icon for category selection
    @NonNull
    public final AppCompatImageView imageViewArrowCategory;

    // RecyclerView for displaying available categories
    @NonNull
    public final RecyclerView selectCategoriesRecyclerView;

    // Text labels about interested categories
    @NonNull
    public final TextView textViewInterestedLabel1;

    /**
     * Each numbered label is bound to the resource id with the same suffix, for example
     * textViewInterestedLabel2 to textView_interested_label_2.
     */
    @NonNull
    public final TextView textViewInterestedLabel2;

    @NonNull
    public final TextView textViewInterestedLabel3;

    // Text for re-choosing category option
    @NonNull
    public final TextView textViewReChooseCategory;

    // Label for selected category
    @NonNull
    public final TextView textViewSelectedCategoryLabel;

    /**
     * Private constructor to initialize the binding with its views.
     */
    private ItemInterestedCategoryLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cardViewInterestedCategory,
            @NonNull CardView cardViewSelectedCategoryLayout,
            @NonNull CardView cardViewSelectedCategoryLayout1,
            @NonNull View dividerLineView,
            @NonNull View dividerSelectedCategory,
            @NonNull AppCompatImageView imageViewArrowCategory,
            @NonNull RecyclerView selectCategoriesRecyclerView,
            @NonNull TextView textViewInterestedLabel1,
            @NonNull TextView textViewInterestedLabel2,
            @NonNull TextView textViewInterestedLabel3,
            @NonNull TextView textViewReChooseCategory,
            @NonNull TextView textViewSelectedCategoryLabel) {
        // Assignment only. bind is the sole caller of this private constructor and has already
        // checked every argument for null, so no checks are repeated here.
        this.rootView = rootView;
        // When built through bind this is the same object as rootView, because bind passes the
        // cast root for both arguments.
        this.cardViewInterestedCategory = cardViewInterestedCategory;
        this.cardViewSelectedCategoryLayout = cardViewSelectedCategoryLayout;
        this.cardViewSelectedCategoryLayout1 = cardViewSelectedCategoryLayout1;
        this.dividerLineView = dividerLineView;
        this.dividerSelectedCategory = dividerSelectedCategory;
        this.imageViewArrowCategory = imageViewArrowCategory;
        this.selectCategoriesRecyclerView = selectCategoriesRecyclerView;
        this.textViewInterestedLabel1 = textViewInterestedLabel1;
        this.textViewInterestedLabel2 = textViewInterestedLabel2;
        this.textViewInterestedLabel3 = textViewInterestedLabel3;
        this.textViewReChooseCategory = textViewReChooseCategory;
        this.textViewSelectedCategoryLabel = textViewSelectedCategoryLabel;
    }

    /**
     * Returns the root view of the layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the inflated root whether or not inflate attached it to a parent.
        return rootView;
    }

    /**
     * Inflates the layout and binds the views.
     */
    @NonNull
    public static ItemInterestedCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so layout_
        // attributes on the root element are not applied here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, binds the views, and adds it to the parent if needed.
     */
    @NonNull
    public static ItemInterestedCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so root is the inflated layout itself rather than the
        // parent. The parent only supplies matching LayoutParams, and attaching, when wanted,
        // happens explicitly below.
        View root = inflater.inflate(R.layout.item_interested_category_layout, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
        // called on null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a lookup fails the view has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Binds the views from the layout to the binding class.
     */
    @NonNull
    public static ItemInterestedCategoryLayoutBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. After an early exit from the block it still names the
        // missing view, which the code after the block turns into the error message.
        int id;
        // The labelled block is the single failure exit: each lookup either continues or breaks
        // out, and only a complete set of views reaches the return inside it.
        missingId: {
            // The root itself serves as this view, so it is cast rather than looked up. A root of
            // any other class throws ClassCastException here, before any id is checked.
            ConstraintLayout cardViewInterestedCategory = (ConstraintLayout) rootView;

            // Lookups run in a fixed order and the first null result ends the search, so when
            // several views are missing only the first in this order is reported.
            id = R.id.cardView_selected_category_layout;
            // The generic findViewById result is cast to CardView at this assignment. A view with
            // this id but another class therefore throws ClassCastException instead of taking the
            // missing-id path.
            CardView cardViewSelectedCategoryLayout = rootView.findViewById(id);
            if (cardViewSelectedCategoryLayout == null) {
                break missingId;
            }

            id = R.id.cardView_selected_category_layout_1;
            CardView cardViewSelectedCategoryLayout1 = rootView.findViewById(id);
            if (cardViewSelectedCategoryLayout1 == null) {
                break missingId;
            }

            id = R.id.divider_line_view;
            // Declared as View, so this lookup accepts any view class with the divider_line_view
            // id.
            View dividerLineView = rootView.findViewById(id);
            if (dividerLineView == null) {
                break missingId;
            }

            id = R.id.divider_selected_category;
            View dividerSelectedCategory = rootView.findViewById(id);
            if (dividerSelectedCategory == null) {
                break missingId;
            }

            id = R.id.imageView_arrow_category;
            AppCompatImageView imageViewArrowCategory = rootView.findViewById(id);
            if (imageViewArrowCategory == null) {
                break missingId;
            }

            id = R.id.select_categories_recycler_view;
            RecyclerView selectCategoriesRecyclerView = rootView.findViewById(id);
            if (selectCategoriesRecyclerView == null) {
                break missingId;
            }

            id = R.id.textView_interested_label_1;
            TextView textViewInterestedLabel1 = rootView.findViewById(id);
            if (textViewInterestedLabel1 == null) {
                break missingId;
            }

            id = R.id.textView_interested_label_2;
            TextView textViewInterestedLabel2 = rootView.findViewById(id);
            if (textViewInterestedLabel2 == null) {
                break missingId;
            }

            id = R.id.textView_interested_label_3;
            TextView textViewInterestedLabel3 = rootView.findViewById(id);
            if (textViewInterestedLabel3 == null) {
                break missingId;
            }

            id = R.id.textView_re_choose_category;
            TextView textViewReChooseCategory = rootView.findViewById(id);
            if (textViewReChooseCategory == null) {
                break missingId;
            }

            id = R.id.textView_selected_category_label;
            TextView textViewSelectedCategoryLabel = rootView.findViewById(id);
            if (textViewSelectedCategoryLabel == null) {
                break missingId;
            }

            // Reached only when all eleven looked-up views are non-null. The root is passed twice,
            // as rootView and as cardViewInterestedCategory.
            return new ItemInterestedCategoryLayoutBinding((ConstraintLayout) rootView, cardViewInterestedCategory,
                    cardViewSelectedCategoryLayout, cardViewSelectedCategoryLayout1, dividerLineView,
                    dividerSelectedCategory, imageViewArrowCategory, selectCategoriesRecyclerView,
                    textViewInterestedLabel1, textViewInterestedLabel2, textViewInterestedLabel3, textViewReChooseCategory,
                    textViewSelectedCategoryLabel);
        }
        // For example, "Missing required view with ID:
        // com.quatatra.app:id/cardView_selected_category_layout" when the first card is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Every failure ends in this throw, so bind never returns null and callers need no null
        // check on its result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
