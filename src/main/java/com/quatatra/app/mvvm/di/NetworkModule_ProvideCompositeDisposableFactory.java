/*
 * Exposes the module's CompositeDisposable method as a Provider. Every get() returns a new, empty
 * container, null-checked by checkNotNullFromProvides.
 */
package com.quatatra.app.mvvm.di;

import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NetworkModule_ProvideCompositeDisposableFactory implements Provider<CompositeDisposable> {
  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable();
  }

  public static NetworkModule_ProvideCompositeDisposableFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompositeDisposable provideCompositeDisposable() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCompositeDisposable());
  }

  /**
   * Created on the first create() call and shared afterwards; sharing the factory does not share
   * the containers it returns.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideCompositeDisposableFactory INSTANCE = new NetworkModule_ProvideCompositeDisposableFactory();
  }
}
