/*
 * Produces a ViewModel of type T from a SavedStateHandle handed in at creation time.
 */
package app.di.multibinding;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface AssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
