/*
 * Fills five fields of a PersonalizedAdFragment from Dagger providers: an AnalyticsTracker, a
 * DeepLinkHandler, a LoveAdManager, a PersonalizedAdAdapter and a UserRepository. injectMembers
 * takes one value from each provider per call and passes it to a matching static setter, which
 * writes the public field directly. The static setters can also be called on their own to set a
 * single field.
 */
package app.home.favourite;

import app.analytics.AnalyticsTracker;

import com.quatatra.app.deeplink.DeepLinkHandler;
import com.quatatra.app.mvvm.ui.home.favourite.PersonalizedAdFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.quatatra.app.mvvm.data.repository.UserRepository;

import app.settings.LoveAdManager;

public final class PersonalizedAdFragmentMembersInjector implements MembersInjector<PersonalizedAdFragment> {
    /**
     * Providers are held rather than values, so nothing is obtained until injectMembers runs.
     * Whether each get returns a new object depends on how the binding is scoped.
     */
    private final Provider<AnalyticsTracker> amplitudeTrackerProvider;
    private final Provider<DeepLinkHandler> deepLinkHandlerProvider;
    private final Provider<LoveAdManager> loveLocalStorageProvider;
    private final Provider<PersonalizedAdAdapter> adapterProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public PersonalizedAdFragmentMembersInjector(Provider<AnalyticsTracker> amplitudeTrackerProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<LoveAdManager> loveLocalStorageProvider, Provider<PersonalizedAdAdapter> adapterProvider, Provider<UserRepository> userRepositoryProvider) {
        this.amplitudeTrackerProvider = amplitudeTrackerProvider;
        this.deepLinkHandlerProvider = deepLinkHandlerProvider;
        this.loveLocalStorageProvider = loveLocalStorageProvider;
        this.adapterProvider = adapterProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public void injectMembers(PersonalizedAdFragment instance) {
        // The fields are set from analytics through to the user repository. No setter reads
        // another field, so this order does not change the result.
        injectAnalytics(instance, amplitudeTrackerProvider.get());
        injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
        injectNavigator(instance, loveLocalStorageProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectViewModelFactory(instance, userRepositoryProvider.get());
    }

    public static void injectAnalytics(PersonalizedAdFragment instance, AnalyticsTracker amplitudeTracker) {
        instance.amplitudeTracker = amplitudeTracker;
    }

    public static void injectDeepLinkHandler(PersonalizedAdFragment instance, DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }

    /**
     * Fills loveLocalStorage, and injectViewModelFactory below likewise fills userRepository.
     */
    public static void injectNavigator(PersonalizedAdFragment instance, LoveAdManager localRepository) {
        instance.loveLocalStorage = localRepository;
    }

    public static void injectAdapter(PersonalizedAdFragment instance, PersonalizedAdAdapter adapter) {
        instance.personalizedAdAdapter = adapter;
    }

    public static void injectViewModelFactory(PersonalizedAdFragment instance, UserRepository factory) {
        instance.userRepository = factory;
    }
}
