/*
 * Builds PropertyAdListingViewModel instances for the lifecycle assisted-factory mechanism. It
 * holds three qualified Index providers (master, ascending and descending) and passes their values
 * into the view model constructor. The SavedStateHandle argument is not used.
 */
package com.quatatra.app.mvvm.ui.property.listing;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.quatatra.app.mvvm.di.AscendingIndex;
import com.quatatra.app.mvvm.di.DescendingIndex;
import com.quatatra.app.mvvm.di.MasterIndex;

import com.algolia.search.saas.Index;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PropertyAdListingViewModel_AssistedFactory
    implements ViewModelAssistedFactory<PropertyAdListingViewModel> {
  private final Provider<Index> index;

  private final Provider<Index> ascIndex;

  private final Provider<Index> desIndex;

  PropertyAdListingViewModel_AssistedFactory(@MasterIndex Provider<Index> index,
      @AscendingIndex Provider<Index> ascIndex, @DescendingIndex Provider<Index> desIndex) {
    this.index = index;
    this.ascIndex = ascIndex;
    this.desIndex = desIndex;
  }

  @Override
  public PropertyAdListingViewModel create(SavedStateHandle handle) {
    // Calls get() on each provider only here, not in the constructor, so no index is resolved
    // until a view model is actually created.
    return new PropertyAdListingViewModel(index.get(), ascIndex.get(), desIndex.get());
  }
}
