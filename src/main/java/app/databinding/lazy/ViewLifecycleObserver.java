package app.databinding.lazy;

import o.p.d0;
import o.p.t_2;

/**
 * The owner argument is never read. Each call hands V.g a new BindingClearObserver that shares
 * this delegate.
 */
public final class ViewLifecycleObserver implements d0<t_2> {

    public final FragmentBindingDelegate delegate;

    @Override
    public void c(t_2 owner) {
        FragmentBindingDelegate delegate = this.delegate;
        delegate.fragment.V.j(this);
        delegate.fragment.V.g(new BindingClearObserver(this));
    }

    public ViewLifecycleObserver(FragmentBindingDelegate delegate) {
        this.delegate = delegate;
    }

}
