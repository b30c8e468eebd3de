// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (the old Hilt view-model extension, not
// served): what the older generated *_AssistedFactory classes implement – makes a view model from
// its saved state.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
