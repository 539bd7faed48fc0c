/*
 * Supplies the hosting activity's ViewModelStore to AutofillUnlockDialog's lazy view model, so
 * fragments of that activity share the model.
 */
package app.autofill.unlock;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnlockStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public UnlockStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public ViewModelStore invoke() {
        // requireActivity throws if the fragment is not attached, so invoke must run after
        // attachment.
        return fragment.requireActivity().getViewModelStore();
    }
}
