/*
 * Stateless helpers that build a rounded solid-color background, a checked/unchecked color list,
 * and text with a bitmap drawn over its last character, and that map a selection index to a sort
 * key. The static methods do not need INSTANCE.
 */
package com.quatatra.app.mvvm.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

public final class CarUtils {
    @org.jetbrains.annotations.NotNull()
    public static final com.quatatra.app.mvvm.utils.CarUtils INSTANCE = new CarUtils();
    
    private CarUtils() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public static android.graphics.drawable.Drawable getDrawableWithRadius(@org.jetbrains.annotations.NotNull()
    java.lang.String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(12.0F);
        // The color must be hex digits without a leading #, for example "1E88E5" becomes
        // "#1E88E5"; anything parseColor rejects throws IllegalArgumentException. The 12 corner
        // radius is in pixels.
        drawable.setColor(Color.parseColor("#" + color));
        return drawable;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static android.content.res.ColorStateList buildColorStateList(@org.jetbrains.annotations.Nullable()
    java.lang.String checkedColor, @org.jetbrains.annotations.Nullable()
    java.lang.String uncheckedColor) {
        int checked = Color.parseColor(checkedColor);
        int unchecked = Color.parseColor(uncheckedColor);
        // Entries are matched in order: the state_checked set comes first, and the empty set after
        // it matches any state, so the unchecked color covers every other case. Both inputs must
        // be strings Color.parseColor accepts.
        return new ColorStateList(new int[][]{{android.R.attr.state_checked}, new int[0]},
                new int[]{checked, unchecked});
    }
    
    @org.jetbrains.annotations.NotNull()
    public static android.text.SpannableStringBuilder addImageToEndOfTheString(@org.jetbrains.annotations.NotNull()
    java.lang.String text, @org.jetbrains.annotations.NotNull()
    android.graphics.Bitmap bitmap, @org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        // The drawable fills a 38 by 38 pixel box offset 16 pixels from the span origin, whatever
        // the bitmap's own size.
        drawable.setBounds(16, 16, 54, 54);
        ImageSpan span = new ImageSpan(drawable, 1);
        // Text must be non-empty: for "" the span start becomes -1 and setSpan throws; for "Sold*"
        // the span covers 4 to 5.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // The image is drawn in place of the last character of the text.
        builder.setSpan(span, text.length() - 1, text.length(), 33);
        return builder;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static java.lang.String getSortBy(int sortIndex) {
        // Index 0 gives newest, 1 gives price-asc, and every other value, including 2 or -1, gives
        // price-desc.
        return sortIndex != 0 ? sortIndex != 1 ? "price-desc" : "price-asc" : "newest";
    }
}
