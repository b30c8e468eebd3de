/*
 * Declares one method that fills the dependencies of a PersonalizedAdFragment.
 */
package app.home.favourite;

import com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdFragment;

public interface PersonalizedAdFragmentInjector {
    void injectMembers(PersonalizedAdFragment personalizedAdFragment);
}
