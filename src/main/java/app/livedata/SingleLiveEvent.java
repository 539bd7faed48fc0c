package app.livedata;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import o.p.LifecycleOwner;
import o.p.Observer;
import o.p.a0;

import r.q.b.DefaultConstructorMarker;
import r.q.b.Intrinsics;

public final class SingleLiveEvent<T> extends a0<T> {
    public static final Companion Companion = new Companion(null);
    public final AtomicBoolean pending = new AtomicBoolean(false);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void f(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.e(owner, "owner");
        Intrinsics.e(observer, "observer");
        // Only a warning; registration still proceeds, and because all wrappers share one pending
        // flag, only the first to run forwards a value.
        if (e()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // forwards each set value only once
        super.f(owner, new Observer<T>() {
            @Override
            public final void c(T value) {
                if (pending.compareAndSet(true, false)) {
                    observer.c(value);
                }
            }
        });
    }

    @Override
    public void k(T t) {
        // Raise the flag before passing the value on, so the wrapper finds it set.
        this.pending.set(true);
        super.k(t);
    }
}
