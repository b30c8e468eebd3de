/*
 * Fills the two injected fields of a PropertyListingFragment by plain assignment. The constructor
 * keeps one provider per field, and injectMembers asks each provider for a value on every call,
 * then passes that value to the matching static setter.
 */
package com.quatatra.app.mvvm.ui.property.listing_filter;

import com.quatatra.app.mvvm.data.repository.UserRepository;

import dagger.MembersInjector;

public final class PropertyListingFragment_MembersInjector implements MembersInjector<PropertyListingFragment> {
  private final javax.inject.Provider<PropertyListingRecyclerViewAdapter> adapterProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public PropertyListingFragment_MembersInjector(
      javax.inject.Provider<PropertyListingRecyclerViewAdapter> adapterProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.adapterProvider = adapterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * The setters write the fragment's fields directly, so those fields must be reachable from this
   * package. Either setter can also fill one field on its own, without the other provider.
   */
  public static void injectAdapter(PropertyListingFragment instance,
      PropertyListingRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectUserRepository(PropertyListingFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @Override
  public void injectMembers(PropertyListingFragment instance) {
    // The adapter is assigned before the user repository.
    injectAdapter(instance, adapterProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }
}
