package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

/**
 * ItemInboxBinding is a View Binding class for the inbox list item layout.
 * It contains:
 * - inboxItemsRecyclerView: The RecyclerView displaying messages
 * - loadingProgressBar: Progress indicator while loading messages
 * - messageTextView: Text view for messages
 */
public final class ItemInboxBinding implements ViewBinding {
    // The root view of the layout
    @NonNull
    private final RelativeLayout rootView;

    // RecyclerView for displaying message list
    @NonNull
    public final RecyclerView inboxItemsRecyclerView;

    // Progress indicator for loading state
    @NonNull
    public final ProgressBar loadingProgressBar;

    // Text view for messages
    @NonNull
    public final TextView messageTextView;

    /**
     * Private constructor to initialize the binding with its views.
     */
    private ItemInboxBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView inboxItemsRecyclerView,
            @NonNull ProgressBar loadingProgressBar,
            @NonNull TextView messageTextView) {
        this.rootView = rootView;
        this.inboxItemsRecyclerView = inboxItemsRecyclerView;
        this.loadingProgressBar = loadingProgressBar;
        this.messageTextView = messageTextView;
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
    public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not turned into layout params, so
        // they have no effect until the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, binds the views, and adds it to the parent if needed.
     */
    @NonNull
    public static ItemInboxBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. Attach
        // stays false because with true the inflater returns the parent, and bind would then
        // search from the wrong view.
        View root = inflater.inflate(R.layout.item_inbox, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views from the layout to the binding class.
     */
    @NonNull
    public static ItemInboxBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up. Breaking out of this block therefore reports the
        // first view that was not found, and views later in the list are never searched.
        missingId: {
            id = R.id.inbox_items_recycler_view;
            RecyclerView inboxItemsRecyclerView = rootView.findViewById(id);
            if (inboxItemsRecyclerView == null) {
                break missingId;
            }
            id = R.id.loading_progress_bar;
            ProgressBar loadingProgressBar = rootView.findViewById(id);
            if (loadingProgressBar == null) {
                break missingId;
            }
            id = R.id.message_text_view;
            TextView messageTextView = rootView.findViewById(id);
            if (messageTextView == null) {
                break missingId;
            }
            // Throws ClassCastException if the view given to bind is not a RelativeLayout.
            return new ItemInboxBinding((RelativeLayout) rootView,
                    inboxItemsRecyclerView,
                    loadingProgressBar,
                    messageTextView);
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
