/*
 * Adds space around filter list items. Only the item at adapter position 0 gets left padding,
 * while every item gets right, top and bottom padding. As a result the row starts with one
 * horizontal gap and adjacent items are separated by exactly one.
 */
package com.quatatra.app.mvvm.ui.filter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Filter section item decoration
 */
public final class ItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // getDimension returns pixels as a float, and the cast truncates, so 16.5 becomes 16. Both
        // values are read from resources on every call.
        int paddingHorizontal = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_horizontal);
        int paddingVertical = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_vertical);

        // A view being removed reports NO_POSITION (-1), so it gets no left padding.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = paddingHorizontal;
        }

        outRect.top = paddingVertical;
        outRect.right = paddingHorizontal;
        outRect.bottom = paddingVertical;
    }
}
