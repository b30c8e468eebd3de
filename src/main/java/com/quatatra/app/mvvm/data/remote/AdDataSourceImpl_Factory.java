/*
 * Produces AdDataSourceImpl objects from four Provider providers, one for each service the data source
 * needs. create stores the providers, get resolves them, and newInstance builds the data source
 * from ready service objects.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.api_service.AdService;
import com.quatatra.app.data.api_service.ChatService;
import com.quatatra.app.mvvm.data.remote.api_service.ParseAdService;
import com.quatatra.app.mvvm.data.remote.api_service.PostAdService;

import javax.inject.Provider;

public final class AdDataSourceImpl_Factory implements Provider {
  /**
   * Providers are stored rather than services, so each get call can obtain current service
   * instances.
   */
  private final Provider<AdService> adServiceProvider;

  private final Provider<PostAdService> postAdServiceProvider;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<ParseAdService> parseAdServiceProvider;

  public AdDataSourceImpl_Factory(
      Provider<AdService> adServiceProvider,
      Provider<PostAdService> postAdServiceProvider,
      Provider<ChatService> chatServiceProvider, Provider<ParseAdService> parseAdServiceProvider) {

    this.adServiceProvider =adServiceProvider;

    this.postAdServiceProvider =postAdServiceProvider;

    this.chatServiceProvider =chatServiceProvider;

    this.parseAdServiceProvider =parseAdServiceProvider;
  }

  @Override
  public AdDataSourceImpl get() {
    // All four providers are read on every call and a new AdDataSourceImpl is always returned. The
    // argument order must match the constructor: ad, post-ad, chat, then parse-ad service.
    return newInstance(
    adServiceProvider.get(),
        postAdServiceProvider.get(),
        chatServiceProvider.get(),
        parseAdServiceProvider.get());
  }

  /**
   * create only wraps the providers; no service is fetched until get runs.
   */
  public static AdDataSourceImpl_Factory create(
      Provider<AdService> adServiceProvider,
      Provider<PostAdService> postAdServiceProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<ParseAdService> parseAdServiceProvider) {

    return new AdDataSourceImpl_Factory(
        adServiceProvider,
        postAdServiceProvider,
        chatServiceProvider,
        parseAdServiceProvider);
  }

  /**
   * Builds the data source directly from existing services, bypassing the providers.
   */
  public static AdDataSourceImpl newInstance(
      AdService adService,
      PostAdService postAdService,
      ChatService chatService,
      ParseAdService parseAdService) {

    return new AdDataSourceImpl(
        adService,
        postAdService,
        chatService,
        parseAdService);
  }
}
