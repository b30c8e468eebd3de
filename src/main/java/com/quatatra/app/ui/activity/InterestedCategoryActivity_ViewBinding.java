/*
 * Binds the activity's toolbar, flow layout and save button fields by view id and sends debounced
 * clicks on the save button to InterestedCategoryActivity.onClick. unbind undoes this by nulling
 * the fields and removing the listener; it may run only once, since a second call finds target
 * cleared and throws.
 */
package com.quatatra.app.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.quatatra.app.R;

public class InterestedCategoryActivity_ViewBinding implements Unbinder {
    private InterestedCategoryActivity target;

    private View chooseCategoryView;

    public InterestedCategoryActivity_ViewBinding(InterestedCategoryActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public InterestedCategoryActivity_ViewBinding(InterestedCategoryActivity target, View source) {
        this.target = target;

        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.icSwitchToolbar, "field 'mToolBar'", Toolbar.class);
        target.mCategoryFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout_category, "field 'mCategoryFlowLayout'", FlowLayout.class);
        View view = Utils.findRequiredView(source, R.id.button_choose_category, "field 'mChooseCategory' and method 'onClick'");
        target.mChooseCategory = Utils.castView(view, R.id.button_choose_category, "field 'mChooseCategory'", AppCompatButton.class);
        // Kept so unbind can remove the click listener.
        chooseCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        InterestedCategoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail with the exception above.
        this.target = null;

        target.mToolBar = null;
        target.mCategoryFlowLayout = null;
        target.mChooseCategory = null;

        chooseCategoryView.setOnClickListener(null);
        chooseCategoryView = null;
    }
}
