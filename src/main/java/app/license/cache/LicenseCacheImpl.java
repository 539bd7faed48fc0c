/*
 * Keeps the device's current license in one LiveData that getLicense hands out and that setLicense
 * and clear write with postValue, so writes may come from any thread and observers see them later
 * on the main thread.
 */
package app.license.cache;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quabezo.api.models.License;

import app.util.AppUtils;

/**
 * Default implementation of {@link LicenseCache}.
 */
public final class LicenseCacheImpl implements LicenseCache {

    public final LiveData<License> liveLicense = AppUtils.createMutableLiveDataWithValue(null, null, 3);

    @Override
    public void setLicense(License value) {
        // The field is typed as LiveData, so each writer checks that it is mutable before casting
        // and fails with ClassCastException otherwise.
        if (!(liveLicense instanceof MutableLiveData)) {
            throw new ClassCastException(liveLicense + " can not be cast to MutableLiveData");
        }
        ((MutableLiveData<License>) liveLicense).postValue(value);
    }

    @Override
    public void clear() {
        if (!(liveLicense instanceof MutableLiveData)) {
            throw new ClassCastException(liveLicense + " can not be cast to MutableLiveData");
        }
        ((MutableLiveData<License>) liveLicense).postValue(null);
    }

    @Override
    public LiveData<License> getLicense() { return liveLicense; }
}
