package app.databinding.lazy;

import o.p.d0;
import o.p.t_2;

/**
 * Clearing binding makes the next FragmentBindingDelegate.getValue build a fresh one. Non-null
 * owners are ignored.
 */
public final class BindingClearObserver implements d0<t_2> {

    public final ViewLifecycleObserver observer;

    @Override
    public void c(t_2 owner) {
        // the view lifecycle owner is gone, so the cached binding is released
        if (owner == null) {
            observer.delegate.fragment.V.j(this);
            observer.delegate.binding = null;
        }
    }

    public BindingClearObserver(ViewLifecycleObserver observer) {
        this.observer = observer;
    }

}
