/*
 * LiveData that copies every set value into a SavedStateHandle under a fixed key, so the value
 * survives process recreation.
 */
package app.livedata;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateLiveData<T> extends MediatorLiveData<T> {
    public final String key;
    public final SavedStateHandle state;

    @Override
    public void setValue(T obj) {
        super.setValue(obj);
        // Runs after super.setValue, so observers see the value before it is stored; the
        // constructor's first call writes the loaded value back unchanged, or null if the key was
        // absent.
        this.state.set(this.key, obj);
    }

    public SavedStateLiveData(String _key, SavedStateHandle _state) {
        Intrinsics.checkNotNullParameter(_key, "_key");
        Intrinsics.checkNotNullParameter(_state, "_state");
        this.key = _key;
        this.state = _state;
        // start from the value already stored under the key
        setValue((T) (this.state.get(_key)));
    }
}
