package app.data.repository;

import com.parse.FunctionCallback;
import com.parse.ParseException;

import java.util.Map;

import subject.ActionSubject;

/**
 * Parse cloud function callback that passes the isUserAbused reply on to UserAbuseRepository.
 */
public final class IsUserAbusedCallback implements FunctionCallback<Map<String, Boolean>> {
  public final ActionSubject callback;

  public IsUserAbusedCallback(ActionSubject callback) {
    this.callback = callback;
  }

  @Override
  public final void done(Map<String, Boolean> o, ParseException e) {
    UserAbuseRepository.onUserAbused(callback, o, e);
  }
}
