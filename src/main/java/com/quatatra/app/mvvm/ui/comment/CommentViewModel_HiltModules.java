/*
 * Holds two module pieces for CommentViewModel. KeyModule returns the view model's fully qualified
 * class name as its key, and BindsModule maps CommentViewModel to the ViewModel type.
 */
package com.quatatra.app.mvvm.ui.comment;

import androidx.lifecycle.ViewModel;

public final class CommentViewModel_HiltModules {
  private CommentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quatatra.app.mvvm.ui.comment.CommentViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CommentViewModel vm);
  }
}
