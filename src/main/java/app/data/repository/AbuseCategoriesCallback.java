/*
 * Adapts a Parse FindCallback to an RxJava PublishSubject. When the background query finishes, the
 * list and any ParseException go to UserAbuseRepository.onCategories, which either emits the list
 * or signals the error.
 */
package app.data.repository;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

public final class AbuseCategoriesCallback implements FindCallback<ParseObject> {
  /**
   * Public so the repository's hook receives the same subject that getCategories returned to its
   * caller.
   */
  public final PublishSubject callback;

  public AbuseCategoriesCallback(PublishSubject callback) {
    this.callback = callback;
  }

  @Override
  public final void done(List<ParseObject> list, ParseException e) {
    UserAbuseRepository.onCategories(callback, list, e);
  }
}
