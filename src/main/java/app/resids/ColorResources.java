/*
 * Holds three color resource IDs as compile-time integer constants.
 */
package app.resids;

public final class ColorResources {

    public static final int colorSurface = 2131099776;

    public static final int colorOnSurface = 2131099781;

    public static final int colorBackground = 2131099786;
}
