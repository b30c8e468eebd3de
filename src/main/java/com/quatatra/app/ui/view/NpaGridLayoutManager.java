/*
 * Grid layout manager that reports no support for predictive item animations; every constructor
 * passes straight to GridLayoutManager.
 */
package com.quatatra.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager with predictive item animations disabled.
 */
@SuppressWarnings("unused")
public class NpaGridLayoutManager extends GridLayoutManager
{
    public NpaGridLayoutManager(Context context, int spanCount)
    {
        super(context, spanCount);
    }

    public NpaGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NpaGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout)
    {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Returning false makes RecyclerView run item animations without the predictive pre-layout
     * pass.
     */
    @Override
    public boolean supportsPredictiveItemAnimations()
    {
        return false;
    }
}
