package app.home.favourite;

import app.analytics.AnalyticsTracker;

import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdFragment;

import dagger.MembersInjector;

import com.quatatra.app.mvvm.data.repository.UserRepository;

import app.settings.LoveAdManager;

/**
 * Static setters, one per injected field of PersonalizedAdFragment.
 */
public final class PersonalizedAdFragmentMembersInjector implements MembersInjector<PersonalizedAdFragment> {
    public static void injectAnalytics(PersonalizedAdFragment instance, AnalyticsTracker amplitudeTracker) {
        instance.amplitudeTracker = amplitudeTracker;
    }

    public static void injectDeepLinkHandler(PersonalizedAdFragment instance, DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }

    /**
     * Sets loveLocalStorage; the method name is kept as is.
     */
    public static void injectNavigator(PersonalizedAdFragment instance, LoveAdManager localRepository) {
        instance.loveLocalStorage = localRepository;
    }

    /**
     * The adapter is supplied from outside, not created by the fragment.
     */
    public static void injectAdapter(PersonalizedAdFragment instance, PersonalizedAdAdapter adapter) {
        instance.personalizedAdAdapter = adapter;
    }

    /**
     * Sets the userRepository field.
     */
    public static void injectViewModelFactory(PersonalizedAdFragment instance, UserRepository factory) {
        instance.userRepository = factory;
    }
}
