package app.text;

import o.p.Observer;
import o.p.a0;

import r.q.a.Function0;

/**
 * Invokes the callback without using the received object; the liveData constructor argument is not
 * stored.
 */
public final class CallbackObserver<T> implements Observer<T> {
    public final Function0 callback;

    @Override
    public final void c(T obj) {
        this.callback.b();
    }

    public CallbackObserver(a0<T> liveData, Function0 callback) {
        this.callback = callback;
    }
}
