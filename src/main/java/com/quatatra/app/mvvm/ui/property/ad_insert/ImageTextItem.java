/*
 * Pairs an optional display text with an optional image resource id; ImageTextAdapter skips either
 * one when it is null.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert;

public final class ImageTextItem {

    private String text;
    private Integer imageRes;

    public ImageTextItem(String text, Integer imageRes) {
        this.text = text;
        this.imageRes = imageRes;
    }

    public final String getText() {
        return text;
    }

    public final Integer getImageRes() {
        return imageRes;
    }
}
