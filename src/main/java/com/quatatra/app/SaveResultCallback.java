/*
 * Stateless Parse save callback, shared through INSTANCE, that passes each save result's error, or
 * null on success, to AppController.handleSaveResult.
 */
package com.quatatra.app;

import com.parse.ParseException;
import com.parse.SaveCallback;
import com.parse.t9_2;

public final class SaveResultCallback implements SaveCallback {
  public static final SaveResultCallback INSTANCE = new SaveResultCallback();

  /**
   * The private constructor keeps INSTANCE the only object of this class.
   */
  private SaveResultCallback() {
  }
  
  @Override
  public final void done(ParseException error) {
    AppController.handleSaveResult(error);
  }

  // Generic callback entry, forwarded to the library's dispatcher.
  @Override
  public void done(Throwable error) {
    t9_2.a(this, error);
  }
}
