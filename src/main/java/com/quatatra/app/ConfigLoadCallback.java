/*
 * Parse config callback that keeps the AppController passed to its constructor. It hands each
 * loaded config, or the error, to the static AppController.handleConfigResult together with that
 * controller.
 */
package com.quatatra.app;

import com.parse.ConfigCallback;
import com.parse.ParseConfig;
import com.parse.ParseException;
import com.parse.y_2;

public final class ConfigLoadCallback implements ConfigCallback {
  public final AppController controller;

  public ConfigLoadCallback(AppController controller) {
    this.controller = controller;
  }
  
  @Override
  public final void done(ParseConfig config, ParseException error) {
    AppController.handleConfigResult(controller, config, error);
  }

  // Generic callback entry, forwarded to the library's dispatcher.
  @Override
  public void done(Object result, Throwable error) {
    y_2.a(this, result, error);
  }
}
