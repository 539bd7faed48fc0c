package app.util;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's shared helpers (LiveData factories and the like). Java callers pass every argument
 * with a mask whose bits mark the ones left at their defaults (bit 1 the first, bit 2 the
 * second), as Kotlin's default arguments do; Kotlin callers use the shorter overloads.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** A MutableLiveData holding the value from the start, after init has run on it. */
    public static <T> MutableLiveData<T> createMutableLiveDataWithValue(T value, Function1<? super MutableLiveData<T>, Unit> init, int defaults) {
        MutableLiveData<T> liveData = new MutableLiveData<>((defaults & 1) != 0 ? null : value);
        if ((defaults & 2) == 0 && init != null) {
            init.invoke(liveData);
        }
        return liveData;
    }

    public static <T> MutableLiveData<T> createMutableLiveDataWithValue(T value) {
        return createMutableLiveDataWithValue(value, null, 2);
    }

    public static <T> MutableLiveData<T> createMutableLiveDataWithValue() {
        return createMutableLiveDataWithValue(null, null, 3);
    }

    /** A MediatorLiveData, holding the value when one is given, after init has added its sources. */
    public static <T> MediatorLiveData<T> createMutableLiveData(T value, Function1<? super MediatorLiveData<T>, Unit> init, int defaults) {
        MediatorLiveData<T> liveData = new MediatorLiveData<>();
        if ((defaults & 1) == 0 && value != null) {
            liveData.setValue(value);
        }
        if ((defaults & 2) == 0 && init != null) {
            init.invoke(liveData);
        }
        return liveData;
    }

    public static <T> MediatorLiveData<T> createMutableLiveData(Function1<? super MediatorLiveData<T>, Unit> init) {
        return createMutableLiveData(null, init, 1);
    }
}
