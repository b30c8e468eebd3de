package com.quatatra.app.mvvm.ui.property.listing;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

/**
 * Declares a binding that exposes the property listing assisted factory as a generic
 * ViewModelAssistedFactory.
 */
public interface PropertyAdListingViewModel_HiltModule {
  ViewModelAssistedFactory<? extends ViewModel>
  bind(PropertyAdListingViewModel_AssistedFactory factory);
}
