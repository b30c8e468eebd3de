package app.factory;

import android.content.Context;

import ipc.IpcProvider;

public final class ContextProviderFactory
        implements IpcProvider {

    private final IpcProvider provider;

    public ContextProviderFactory(IpcProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The delegate must yield a Context; every call builds a new ContextProvider.
        Context context = (Context) provider.get();
        return new ContextProvider(context);
    }
}
