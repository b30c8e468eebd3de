package app.factory;

import android.content.Context;

/**
 * Holds the Context that ContextProviderFactory builds it from.
 */
public final class ContextProvider {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
