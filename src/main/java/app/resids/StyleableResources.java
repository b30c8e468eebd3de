/*
 * Holds the constants 0 and 1 and two three-entry int arrays named as attribute sets, all static
 * and final.
 */
package app.resids;

public final class StyleableResources {

    public static final int typeFirst = 0;

    public static final int typeSecond = 1;

    public static final int[] attrsPrimary = {
            2130968767, 2130969078, 2130969079
    };

    public static final int[] attrsSecondary = {
            2130968711, 2130968813, 2130969452
    };
}
