/*
 * Lets an implementer receive an inbox fragment instance through one binding callback.
 */
package app.inbox;

import com.quatatra.app.mvvm.ui.home.inbox.InboxFragment;

public interface InboxFragmentCallback {
  void bindFragment(InboxFragment mFragment);
}
