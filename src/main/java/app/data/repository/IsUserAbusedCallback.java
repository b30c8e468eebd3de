/*
 * Passes a Parse cloud-function reply map and its ParseException to
 * UserAbuseRepository.onUserAbused. That hook turns them into one Boolean or an error on the
 * stored subject.
 */
package app.data.repository;

import com.parse.FunctionCallback;
import com.parse.ParseException;

import java.util.Map;

import io.reactivex.subjects.PublishSubject;

public final class IsUserAbusedCallback implements FunctionCallback<Map<String, Boolean>> {
  public final PublishSubject callback;

  public IsUserAbusedCallback(PublishSubject callback) {
    this.callback = callback;
  }

  @Override
  public final void done(Map<String, Boolean> o, ParseException e) {
    UserAbuseRepository.onUserAbused(callback, o, e);
  }
}
