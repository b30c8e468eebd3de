/*
 * Connects SuccessfulVerifyActivity's fields and click handler to the inflated layout. The
 * constructor looks up the phone icon and the OK button, both of which must exist, and sends
 * button taps through a debouncing listener to ok(). unbind() undoes this and may be called only
 * once.
 */
package com.quatatra.app.ui.activity.mobile_verify;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class SuccessfulVerifyActivity_ViewBinding implements Unbinder {
    private SuccessfulVerifyActivity target;

    /**
     * Kept so that unbind() can remove the click listener set on the OK button.
     */
    private View view7f0900d6;

    public SuccessfulVerifyActivity_ViewBinding(SuccessfulVerifyActivity target) {
        // Uses the window's decor view as the root for every view lookup.
        this(target, target.getWindow().getDecorView());
    }

    public SuccessfulVerifyActivity_ViewBinding(final SuccessfulVerifyActivity target, View source) {
        this.target = target;

        View view;
        target.imageViewPhoneIcon = Utils.findRequiredViewAsType(source, R.id.imageView_phone_icon, "field 'imageViewPhoneIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.button_ok, "method 'ok'");
        view7f0900d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ok();
            }
        });
    }

    @Override
    public void unbind() {
        SuccessfulVerifyActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewPhoneIcon = null;

        view7f0900d6.setOnClickListener(null);
        view7f0900d6 = null;
    }
}
