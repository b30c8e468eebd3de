/*
 * Builds AdDetailViewModel instances for dependency injection from nine providers of repositories,
 * storage helpers and a CompositeDisposable. The constructor or create() only stores the
 * providers. Each get() asks every provider for an instance and passes the results, in a fixed
 * order, to newInstance(), which calls the view model's constructor. newInstance() can also be
 * called directly with instances that are already built, skipping the providers.
 */
package com.quatatra.app.ui.activity;

import app.repository.AdRepository;
import app.repository.AppPreferences;
import app.repository.BumpRepository;
import app.repository.CommentRepository;
import app.repository.FeedbackRepository;
import app.settings.LoveAdManager;
import app.storage.SessionStorage;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;
/**
 * Builds an AdDetailViewModel from nine providers, reading each only when get() is called, so every
 * call yields a new view model with whatever instances the providers return at that moment.
 */
public final class AdDetailViewModel_Factory implements Factory<AdDetailViewModel> {
  /**
   * Set once in the constructor and read on every get(). The order of the nine provider fields
   * matches the parameter order of AdDetailViewModel's constructor.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<AppPreferences> localRepositoryProvider;

  private final Provider<BumpRepository> bumpAdRepositoryProvider;

  private final Provider<LoveAdManager> loveLocalStorageProvider;

  private final Provider<SessionStorage> storageProvider;

  /**
   * Only stores the references and calls no provider, so nothing is created until get() runs.
   */
  public AdDetailViewModel_Factory(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<AppPreferences> localRepositoryProvider,
      Provider<BumpRepository> bumpAdRepositoryProvider,
      Provider<LoveAdManager> loveLocalStorageProvider,
      Provider<SessionStorage> storageProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.bumpAdRepositoryProvider = bumpAdRepositoryProvider;
    this.loveLocalStorageProvider = loveLocalStorageProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AdDetailViewModel get() {
    // Each provider is asked once per call, in declaration order, and the results are passed by
    // position. If any provider throws, no view model is built. Swapping two arguments of the same
    // type would compile but wire the wrong dependency.
    return newInstance(compositeDisposableProvider.get(), adRepositoryProvider.get(), commentRepositoryProvider.get(), userRepositoryProvider.get(), feedbackRepositoryProvider.get(), localRepositoryProvider.get(), bumpAdRepositoryProvider.get(), loveLocalStorageProvider.get(), storageProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same nine providers in the same order,
   * returning a factory that builds nothing yet.
   */
  public static AdDetailViewModel_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<AppPreferences> localRepositoryProvider,
      Provider<BumpRepository> bumpAdRepositoryProvider,
      Provider<LoveAdManager> loveLocalStorageProvider,
      Provider<SessionStorage> storageProvider) {
    return new AdDetailViewModel_Factory(compositeDisposableProvider, adRepositoryProvider, commentRepositoryProvider, userRepositoryProvider, feedbackRepositoryProvider, localRepositoryProvider, bumpAdRepositoryProvider, loveLocalStorageProvider, storageProvider);
  }

  /**
   * Builds the view model straight from finished instances, with no providers involved, so get()
   * and direct callers share one construction path.
   */
  public static AdDetailViewModel newInstance(CompositeDisposable compositeDisposable,
      AdRepository adRepository, CommentRepository commentRepository,
      UserRepository userRepository, FeedbackRepository feedbackRepository,
      AppPreferences localRepository, BumpRepository bumpAdRepository,
      LoveAdManager loveLocalStorage, SessionStorage storage) {
    return new AdDetailViewModel(compositeDisposable, adRepository, commentRepository, userRepository, feedbackRepository, localRepository, bumpAdRepository, loveLocalStorage, storage);
  }
}
