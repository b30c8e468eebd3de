/*
 * Subclasses the Material TextInputEditText without adding behavior, and each constructor only
 * passes its arguments to the matching superclass constructor.
 */
package com.quatatra.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The text input that the forms' layouts use inside their TextInputLayouts.
 */
public class FixedTextInputEditText extends TextInputEditText {

    public FixedTextInputEditText(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form with the XML attributes, so it must stay for
     * the view to be usable in layouts.
     */
    public FixedTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
