/*
 * Supplies the fully qualified class name of the personalized ad view model as a constant string.
 */
package app.home.favourite;

public final class PersonalizedAdViewModelName {
    public static String getClassName() {
        return "com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdViewModel";
    }
}
