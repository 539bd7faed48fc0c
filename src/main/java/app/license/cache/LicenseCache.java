package app.license.cache;

import androidx.lifecycle.LiveData;

import com.quabezo.api.models.License;

/**
 * A simple cache holding the current license active on this device.
 */
public interface LicenseCache {
    void setLicense(License value);
    void clear();

    /**
     * Observers receive null after clear(), so they must handle a missing license.
     */
    LiveData<License> getLicense();
}
