package com.quatatra.app.ui.activity;

import com.quatatra.app.mvvm.data.repository.AdRepository;
import com.quatatra.app.mvvm.data.repository.CommentRepository;
import com.quatatra.app.mvvm.data.repository.FeedbackRepository;
import com.quatatra.app.mvvm.data.repository.LocalRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import h.a.a;

/**
 * Builds an AdDetailViewModel from six providers, reading each only when get() is called, so every
 * call yields a new view model with whatever instances the providers return at that moment.
 */
public final class AdDetailViewModel_Factory implements a<AdDetailViewModel> {
  private final a<g.a.q.a> compositeDisposableProvider;

  private final a<AdRepository> adRepositoryProvider;

  private final a<CommentRepository> commentRepositoryProvider;

  private final a<UserRepository> userRepositoryProvider;

  private final a<FeedbackRepository> feedbackRepositoryProvider;

  private final a<LocalRepository> localRepositoryProvider;

  public AdDetailViewModel_Factory(a<g.a.q.a> compositeDisposableProvider,
      a<AdRepository> adRepositoryProvider,
      a<CommentRepository> commentRepositoryProvider,
      a<UserRepository> userRepositoryProvider,
      a<FeedbackRepository> feedbackRepositoryProvider,
      a<LocalRepository> localRepositoryProvider) {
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
      a<g.a.q.a> compositeDisposableProvider,
      a<AdRepository> adRepositoryProvider,
      a<CommentRepository> commentRepositoryProvider,
      a<UserRepository> userRepositoryProvider,
      a<FeedbackRepository> feedbackRepositoryProvider,
      a<LocalRepository> localRepositoryProvider) {
    return new AdDetailViewModel_Factory(compositeDisposableProvider, adRepositoryProvider, commentRepositoryProvider, userRepositoryProvider, feedbackRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Direct constructor call kept separate from get() so callers holding concrete instances can
   * build the view model without providers.
   */
  public static AdDetailViewModel newInstance(g.a.q.a compositeDisposable,
      AdRepository adRepository, CommentRepository commentRepository,
      UserRepository userRepository, FeedbackRepository feedbackRepository,
      LocalRepository localRepository) {
    return new AdDetailViewModel(compositeDisposable, adRepository, commentRepository, userRepository, feedbackRepository, localRepository);
  }
}
