/*
 * Spaces RecyclerView items using two dimension resources. Every item gets top, bottom and right
 * padding, and the first item also gets left padding, so neighbouring items are separated by a
 * single horizontal gap.
 */
package com.quatatra.app.mvvm.ui.filter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getDimension returns pixels as a float; the cast truncates toward zero. Both values are
        // looked up again for every item.
        int horizontalPadding = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_horizontal);
        int verticalPadding = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_vertical);
        // Only the first item gets a leading gap
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = horizontalPadding;
        }
        outRect.top = verticalPadding;
        outRect.right = horizontalPadding;
        outRect.bottom = verticalPadding;
    }
}
