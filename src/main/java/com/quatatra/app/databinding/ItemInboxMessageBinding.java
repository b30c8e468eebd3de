package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

/**
 * ItemInboxMessageBinding is a View Binding class for individual message list items.
 * It contains views that display message details like name, last message,
 * timestamp, profile image, and product image.
 */
public final class ItemInboxMessageBinding implements ViewBinding {
    // The root view of the layout
    @NonNull
    private final RelativeLayout rootView;

    // Text view for the last message content
    @NonNull
    public final TextView lastMessageTextView;

    // Text view for the name
    @NonNull
    public final TextView nameTextView;

    // Image view for product image
    @NonNull
    public final ImageView productImageView;

    // Image view for profile picture
    @NonNull
    public final ImageView profileImageView;

    // Text view for message timestamp
    @NonNull
    public final TextView timeTextView;

    // Image view for unread message indicator
    @NonNull
    public final AppCompatImageView unreadIndicatorImageView;

    /**
     * Private constructor to initialize the binding with its views.
     */
    private ItemInboxMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView lastMessageTextView,
            @NonNull TextView nameTextView,
            @NonNull ImageView productImageView,
            @NonNull ImageView profileImageView,
            @NonNull TextView timeTextView,
            @NonNull AppCompatImageView unreadIndicatorImageView) {
        this.rootView = rootView;
        this.lastMessageTextView = lastMessageTextView;
        this.nameTextView = nameTextView;
        this.productImageView = productImageView;
        this.profileImageView = profileImageView;
        this.timeTextView = timeTextView;
        this.unreadIndicatorImageView = unreadIndicatorImageView;
    }

    /**
     * Returns the root view of the layout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds the views.
     */
    @NonNull
    public static ItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are not applied until the view is added
        // to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, binds the views, and adds it to the parent if needed.
     */
    @NonNull
    public static ItemInboxMessageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the call returns this layout's own root rather than the parent,
        // which bind needs as its search root. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_inbox_message, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views from the layout to the binding class.
     */
    @NonNull
    public static ItemInboxMessageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first missing view. id keeps that view's id
        // for the error message below.
        missingId: {
            id = R.id.last_message_text_view;
            TextView lastMessageTextView = rootView.findViewById(id);
            if (lastMessageTextView == null) {
                break missingId;
            }
            id = R.id.name_text_view;
            TextView nameTextView = rootView.findViewById(id);
            if (nameTextView == null) {
                break missingId;
            }
            id = R.id.product_image_view;
            ImageView productImageView = rootView.findViewById(id);
            if (productImageView == null) {
                break missingId;
            }
            id = R.id.profile_image_view;
            ImageView profileImageView = rootView.findViewById(id);
            if (profileImageView == null) {
                break missingId;
            }
            id = R.id.time_text_view;
            TextView timeTextView = rootView.findViewById(id);
            if (timeTextView == null) {
                break missingId;
            }
            id = R.id.unread_indicator_image_view;
            // The result is cast to the declared type, so a view with this id but of another class
            // fails with ClassCastException, not the missing-id error.
            AppCompatImageView unreadIndicatorImageView = rootView.findViewById(id);
            if (unreadIndicatorImageView == null) {
                break missingId;
            }
            // bind accepts any View but requires a RelativeLayout root; any other root type throws
            // ClassCastException here.
            return new ItemInboxMessageBinding((RelativeLayout) rootView,
                    lastMessageTextView,
                    nameTextView,
                    productImageView,
                    profileImageView,
                    timeTextView,
                    unreadIndicatorImageView);
        }
        // Builds a message such as "Missing required view with ID:
        // com.quatatra.app:id/name_text_view" from the package:type/entry form of the resource
        // name.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
