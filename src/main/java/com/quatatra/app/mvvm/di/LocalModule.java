/*
 * Exposes a SharedPreferencesStorage as the DataStorage interface through a single shared
 * instance, returning the argument itself after a Kotlin null check.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.mvvm.data.local.DataStorage;
import com.quatatra.app.mvvm.data.local.SharedPreferencesStorage;

import kotlin.jvm.internal.Intrinsics;

public final class LocalModule {
  public static final LocalModule INSTANCE = new LocalModule();

  private LocalModule() {}

  public final DataStorage provideLocalRepository(SharedPreferencesStorage localRepo) {
    Intrinsics.checkNotNullParameter(localRepo, "localRepo");
    return localRepo;
  }
}
