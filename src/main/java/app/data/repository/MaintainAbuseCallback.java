package app.data.repository;

import com.parse.FunctionCallback;
import com.parse.ParseException;

import java.util.Map;

import subject.ActionSubject;

/**
 * Parse cloud function callback that passes the maintainUserAbuse reply on to UserAbuseRepository.
 */
public final class MaintainAbuseCallback implements FunctionCallback<Map<String, Boolean>> {
  public final ActionSubject callback;

  public MaintainAbuseCallback(ActionSubject callback) {
    this.callback = callback;
  }

  @Override
  public final void done(Map<String, Boolean> o, ParseException e) {
    UserAbuseRepository.onMaintainAbuse(callback, o, e);
  }
}
