package app.home.favourite;

import format.NameFormatter;

import provider.ViewModelKeyProvider;

/**
 * Builds the key by passing the view model class name through NameFormatter.
 */
public final class PersonalizedAdViewModelKey implements ViewModelKeyProvider {
    public static String getKey() {
        return NameFormatter.format(PersonalizedAdViewModelName.getClassName());
    }
}
