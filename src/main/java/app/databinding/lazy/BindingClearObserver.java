/*
 * Releases a fragment's cached binding once the view lifecycle owner becomes null, and unregisters
 * itself at that point; the next getValue then inflates a fresh binding.
 */
package app.databinding.lazy;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

public final class BindingClearObserver implements Observer<LifecycleOwner> {

    public final ViewLifecycleObserver observer;

    @Override
    public void onChanged(LifecycleOwner owner) {
        // the view lifecycle owner is gone, so the cached binding is released
        if (owner == null) {
            observer.delegate.fragment.getViewLifecycleOwnerLiveData().removeObserver(this);
            observer.delegate.binding = null;
        }
    }

    public BindingClearObserver(ViewLifecycleObserver observer) {
        this.observer = observer;
    }

}
