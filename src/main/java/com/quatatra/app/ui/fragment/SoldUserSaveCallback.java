/*
 * Passes the result of a Parse user save to AdUserListFragment.onUserSaved, together with the
 * fragment and the user given at construction.
 */
package com.quatatra.app.ui.fragment;

import com.quatatra.app.data.model.UserModel;
import com.parse.ParseException;
import com.parse.SaveCallback;

public final class SoldUserSaveCallback implements SaveCallback {
  private final AdUserListFragment fragment;

  private final UserModel model;

  public SoldUserSaveCallback(AdUserListFragment fragment, UserModel model) {
    this.fragment = fragment;
    this.model = model;
  }

  @Override
  public final void done(ParseException ex) {
    // The fragment stays referenced here until Parse calls done.
    AdUserListFragment.onUserSaved(fragment, model, ex);
  }
}
