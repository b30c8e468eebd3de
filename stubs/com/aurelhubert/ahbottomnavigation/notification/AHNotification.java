// Stand-in for AHBottomNavigation's badge (com.aurelhubert:ahbottomnavigation; the registry's
// 2.1.0/2.2.0 are built on the pre-AndroidX support library): a text with its colours; an empty
// one clears the tab's badge.
package com.aurelhubert.ahbottomnavigation.notification;

/**
 * Holds a badge's text and two colours, set only through Builder; isEmpty is true when the text is
 * null or empty.
 */
public class AHNotification {

    private String text;
    private int textColor;
    private int backgroundColor;

    public boolean isEmpty() {
        return text == null || text.isEmpty();
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public static class Builder {
        private String text;
        private int textColor;
        private int backgroundColor;

        public Builder setText(String text) {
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

        public AHNotification build() {
            AHNotification notification = new AHNotification();
            notification.text = text;
            notification.textColor = textColor;
            notification.backgroundColor = backgroundColor;
            return notification;
        }
    }
}
