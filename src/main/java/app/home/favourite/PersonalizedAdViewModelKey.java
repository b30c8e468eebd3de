package app.home.favourite;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the key by passing the view model class name through Preconditions.
 */
public final class PersonalizedAdViewModelKey implements Provider<String> {
    @Override
    public String get() {
        return getKey();
    }

    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(PersonalizedAdViewModelName.getClassName());
    }
}
