package app.livedata;

import o.p.SavedStateHandle;
import o.p.a0;

import r.q.b.Intrinsics;

public final class SavedStateLiveData<T> extends a0<T> {
    public final String key;
    public final SavedStateHandle state;

    @Override
    public void k(T obj) {
        // Each value goes to super first and then into the state under the same key, keeping both
        // in step.
        super.k(obj);
        this.state.b(this.key, obj);
    }

    public SavedStateLiveData(String _key, SavedStateHandle _state) {
        Intrinsics.e(_key, "_key");
        Intrinsics.e(_state, "_state");
        this.key = _key;
        this.state = _state;
        // start from the value already stored under the key
        k((T) (this.state.a_4.get(_key)));
    }
}
