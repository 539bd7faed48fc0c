/*
 * Observer that ignores the changed value and runs a no-argument callback on every change
 * delivered to it.
 */
package app.text;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function0;

public final class CallbackObserver<T> implements Observer<T> {
    public final Function0 callback;

    @Override
    public final void onChanged(T obj) {
        this.callback.invoke();
    }

    public CallbackObserver(MediatorLiveData<T> liveData, Function0 callback) {
        this.callback = callback;
    }
}
