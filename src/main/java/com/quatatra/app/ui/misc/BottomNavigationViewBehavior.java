/*
 * Makes a CoordinatorLayout child slide out of view as content scrolls down and back as it scrolls
 * up, and pins the view with id sell_button_wrapper and any Snackbar layout to the child's top
 * edge. Nested scrolling is accepted only on the vertical axis, and each pre-scroll step shifts
 * the child's translation by the scroll delta, clamped between zero and its height. The pinning
 * happens as a side effect inside layoutDependsOn, which CoordinatorLayout calls for each sibling,
 * while the method still returns the superclass answer.
 */
package com.quatatra.app.ui.misc;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;
import com.quatatra.app.R;

/**
 * Behavior used for the bottom navigation view
 */
@SuppressWarnings("unused")
public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<View>
{
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type)
    {
        // Equality rather than a bit test, so only a scroll reporting the vertical axis alone is
        // accepted; a horizontal or combined-axis scroll is refused and no pre-scroll calls
        // follow.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type)
    {
        // The consumed array is left untouched, so the scrolling view still gets the full dy. The
        // clamp keeps translation within 0..height: with height 56 and translation 40, dy 30 gives
        // 56 (fully hidden) and dy -50 gives 0 (fully shown).
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

        // Translate the bottom navigation view to show/hide it based on scroll direction
        child.setTranslationY(Math.max(0, Math.min(child.getHeight(), child.getTranslationY() + dy)));
    }

    /**
     * Anchors the view above the child, centred horizontally, but only when its layout params are
     * CoordinatorLayout params. Calling setLayoutParams again makes the changed anchor take
     * effect.
     */
    private void updateSellButton(View child, View view)
    {
        if (view.getLayoutParams() instanceof CoordinatorLayout.LayoutParams)
        {
            final CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            coordinatorLayoutParams.setAnchorId(child.getId());
            coordinatorLayoutParams.anchorGravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            coordinatorLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            view.setLayoutParams(coordinatorLayoutParams);
        }
    }

    /**
     * Same anchoring as the sell button but with top gravity only, so the Snackbar keeps its own
     * horizontal placement above the child.
     */
    private void updateSnackbar(View child, Snackbar.SnackbarLayout view)
    {
        if (view.getLayoutParams() instanceof CoordinatorLayout.LayoutParams)
        {
            final CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            coordinatorLayoutParams.setAnchorId(child.getId());
            coordinatorLayoutParams.anchorGravity = Gravity.TOP;
            coordinatorLayoutParams.gravity = Gravity.TOP;
            view.setLayoutParams(coordinatorLayoutParams);
        }
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency)
    {
        // Posted rather than run at once, so the layout params change happens after the current
        // dependency check and layout pass, not in the middle of it.
        if (dependency.getId() == R.id.sell_button_wrapper)
        {
            // Update the sell button position once the child has been laid out
            child.post(() -> updateSellButton(child, dependency));
        }
        else if (dependency instanceof Snackbar.SnackbarLayout)
        {
            // Update the Snackbar position
            updateSnackbar(child, (Snackbar.SnackbarLayout) dependency);
        }

        return super.layoutDependsOn(parent, child, dependency);
    }
}
