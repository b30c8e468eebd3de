package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.app.R;

/**
 * Binds OnBoardingActivity's three footer buttons and its pager to its fields and clears them on
 * unbind. Each lookup throws if the view is missing or of the wrong type.
 */
public class OnBoardingActivity_ViewBinding implements Unbinder {
    private OnBoardingActivity target;

    public OnBoardingActivity_ViewBinding(OnBoardingActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public OnBoardingActivity_ViewBinding(OnBoardingActivity target, View source) {
        this.target = target;

        target.btnSkip = Utils.findRequiredViewAsType(source, R.id.btn_footer_control_skip, "field 'btnSkip'", Button.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_footer_control_next, "field 'btnNext'", Button.class);
        target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_footer_control_start, "field 'btnStart'", Button.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OnBoardingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw IllegalStateException at the check
        // above.
        this.target = null;

        target.btnSkip = null;
        target.btnNext = null;
        target.btnStart = null;
        target.viewPager = null;
    }
}
