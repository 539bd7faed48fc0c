/*
 * LiveData for one-shot events that delivers each set value at most once across all its observers.
 * setValue raises a shared pending flag. Each registered observer is wrapped, and only the first
 * wrapper to see the flag clears it and forwards the value.
 */
package app.livedata;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent<T> extends MediatorLiveData<T> {
    public static final Companion Companion = new Companion(null);
    public final AtomicBoolean pending = new AtomicBoolean(false);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Warns because, with several active observers, only the first one dispatched receives
        // each value.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // forwards each set value only once
        super.observe(owner, new Observer<T>() {
            @Override
            public final void onChanged(T value) {
                // This check also suppresses the replay of the last value that LiveData gives a
                // newly active observer, unless that value was never delivered.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        this.pending.set(true);
        super.setValue(t);
    }
}
