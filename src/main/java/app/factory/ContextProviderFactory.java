/*
 * Each get() call takes a Context from the wrapped provider and wraps it in a new ContextProvider;
 * a value that is not a Context fails the cast.
 */
package app.factory;

import android.content.Context;

import javax.inject.Provider;

public final class ContextProviderFactory
        implements Provider {

    private final Provider provider;

    public ContextProviderFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Context context = (Context) provider.get();
        return new ContextProvider(context);
    }
}
