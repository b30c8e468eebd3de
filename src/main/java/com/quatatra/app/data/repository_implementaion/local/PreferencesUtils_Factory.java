/*
 * Supplies PreferencesUtils objects to a dependency injection graph from two providers, one for an
 * Android Context and one for a Gson instance.
 */
package com.quatatra.app.data.repository_implementaion.local;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Each get call makes a new PreferencesUtils, taking the context and the Gson from the
 * providers at that moment.
 */
public final class PreferencesUtils_Factory implements Provider<PreferencesUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public PreferencesUtils_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesUtils get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  /**
   * create only stores the two providers; neither one is called until get runs.
   */
  public static PreferencesUtils_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new PreferencesUtils_Factory(contextProvider, gsonProvider);
  }

  public static PreferencesUtils newInstance(Context context, Gson gson) {
    return new PreferencesUtils(context, gson);
  }
}
