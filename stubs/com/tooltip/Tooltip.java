// Stand-in for the Tooltip library (com.github.vihtarb:tooltip; the registry's 0.1.9 is built on
// the pre-AndroidX support library): a text (spans kept, so the app's typeface shows) in a rounded
// bubble of the given colour, in a popup under its anchor view; a tap on it or outside it
// dismisses it, and the dismiss listener is told.
package com.tooltip;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The bubble is a plain rounded text view. No arrow is drawn, and no gravity, corner or padding
 * settings are offered, unlike the library, whose tooltip has an arrow pointing at the anchor and
 * takes these settings on its Builder.
 */
public final class Tooltip {

    private final PopupWindow popupWindow;
    private final View anchorView;

    private Tooltip(Builder builder) {
        anchorView = builder.anchorView;
        float density = anchorView.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(anchorView.getContext());
        textView.setText(builder.text);
        textView.setTextColor(builder.textColor);
        int padding = Math.round(8 * density);
        textView.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(8 * density);
        textView.setBackground(background);

        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        textView.setOnClickListener(v -> popupWindow.dismiss());
        OnDismissListener onDismissListener = builder.onDismissListener;
        popupWindow.setOnDismissListener(() -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
    }

    public void show() {
        // The popup is always dropped straight below the anchor, whereas the library places it on
        // whichever side its gravity names.
        popupWindow.showAsDropDown(anchorView);
    }

    public static final class Builder {

        private final View anchorView;
        private CharSequence text;
        private int textColor = Color.WHITE;
        private int backgroundColor = Color.GRAY;
        private OnDismissListener onDismissListener;

        public Builder(View anchorView) {
            this.anchorView = anchorView;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Tooltip show() {
            Tooltip tooltip = new Tooltip(this);
            tooltip.show();
            return tooltip;
        }
    }
}
