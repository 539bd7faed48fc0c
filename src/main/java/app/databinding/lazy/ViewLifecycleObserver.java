/*
 * On the first view lifecycle owner value it receives, swaps itself for a BindingClearObserver
 * registered with observeForever, so the clearing step is not tied to the fragment's lifecycle and
 * unregisters itself later.
 */
package app.databinding.lazy;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

public final class ViewLifecycleObserver implements Observer<LifecycleOwner> {

    public final FragmentBindingDelegate delegate;

    @Override
    public void onChanged(LifecycleOwner owner) {
        FragmentBindingDelegate delegate = this.delegate;
        delegate.fragment.getViewLifecycleOwnerLiveData().removeObserver(this);
        delegate.fragment.getViewLifecycleOwnerLiveData().observeForever(new BindingClearObserver(this));
    }

    public ViewLifecycleObserver(FragmentBindingDelegate delegate) {
        this.delegate = delegate;
    }

}
