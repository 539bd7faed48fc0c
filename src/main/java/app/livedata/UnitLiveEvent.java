package app.livedata;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Payload-free one-shot event: a single shared pending flag means each emission reaches at most
 * one registered observer.
 */
public final class UnitLiveEvent extends MediatorLiveData<Unit> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void k(Unit unit) {
        this.pending.set(true);
        super.k(unit);
    }

    public final void emit() {
        this.pending.set(true);
        super.k(Unit.INSTANCE);
    }

    @Override
    public void f(LifecycleOwner owner, Observer<? super Unit> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // forwards each emitted value only once
        super.f(owner, new Observer<Unit>() {
            @Override
            public void c(Unit unit) {
                // compareAndSet clears the flag atomically, so other observers skip the same
                // emission.
                if (pending.compareAndSet(true, false)) {
                    observer.c(unit);
                }
            }
        });
    }
}
