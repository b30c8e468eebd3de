package com.quatatra.app.ui.activity;

import com.quatatra.app.mvvm.data.repository.AdRepository;
import com.quatatra.app.mvvm.data.repository.CommentRepository;
import com.quatatra.app.mvvm.data.repository.FeedbackRepository;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;
/**
 * Builds an AdDetailViewModel from six providers, reading each only when get() is called, so every
 * call yields a new view model with whatever instances the providers return at that moment.
 */
public final class AdDetailViewModel_Factory implements Factory<AdDetailViewModel> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public AdDetailViewModel_Factory(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public AdDetailViewModel get() {
    // Argument order must match the AdDetailViewModel constructor, because the repository types
    // differ but a reorder of same-typed providers would compile and silently swap dependencies.
    return newInstance(compositeDisposableProvider.get(), adRepositoryProvider.get(), commentRepositoryProvider.get(), userRepositoryProvider.get(), feedbackRepositoryProvider.get(), localRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no dependency is resolved here.
   */
  public static AdDetailViewModel_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new AdDetailViewModel_Factory(compositeDisposableProvider, adRepositoryProvider, commentRepositoryProvider, userRepositoryProvider, feedbackRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Direct constructor call kept separate from get() so callers holding concrete instances can
   * build the view model without providers.
   */
  public static AdDetailViewModel newInstance(CompositeDisposable compositeDisposable,
      AdRepository adRepository, CommentRepository commentRepository,
      UserRepository userRepository, FeedbackRepository feedbackRepository,
      LocalRepository localRepository) {
    return new AdDetailViewModel(compositeDisposable, adRepository, commentRepository, userRepository, feedbackRepository, localRepository);
  }
}
