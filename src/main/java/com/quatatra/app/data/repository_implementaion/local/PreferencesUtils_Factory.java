package com.quatatra.app.data.repository_implementaion.local;

import android.content.Context;

import d.d.d.f_2;

import h.a.a;

/**
 * Each get call makes a new PreferencesUtils, taking the context and the f_2 value from the
 * providers at that moment.
 */
public final class PreferencesUtils_Factory implements a<PreferencesUtils> {
  private final a<Context> contextProvider;

  private final a<f_2> gsonProvider;

  public PreferencesUtils_Factory(a<Context> contextProvider, a<f_2> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesUtils get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static PreferencesUtils_Factory create(a<Context> contextProvider,
      a<f_2> gsonProvider) {
    return new PreferencesUtils_Factory(contextProvider, gsonProvider);
  }

  /**
   * Builds the instance directly from values already in hand, without the providers.
   */
  public static PreferencesUtils newInstance(Context context, f_2 gson) {
    return new PreferencesUtils(context, gson);
  }
}
