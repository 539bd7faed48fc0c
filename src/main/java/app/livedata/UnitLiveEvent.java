/*
 * One-shot event with no value. emit or setValue raises a pending flag, and wrapped observers make
 * each emission reach at most one observer, once.
 */
package app.livedata;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UnitLiveEvent extends MediatorLiveData<Unit> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void setValue(Unit unit) {
        this.pending.set(true);
        super.setValue(unit);
    }

    /**
     * Same effect as setValue(Unit.INSTANCE).
     */
    public final void emit() {
        this.pending.set(true);
        super.setValue(Unit.INSTANCE);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super Unit> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // forwards each emitted value only once
        super.observe(owner, new Observer<Unit>() {
            @Override
            public void onChanged(Unit unit) {
                // An emission made while no observer is active stays pending and is delivered
                // once, when an observer becomes active.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(unit);
                }
            }
        });
    }
}
