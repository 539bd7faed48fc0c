/*
 * Holds the settings screen's dependencies as public fields and exposes state read from them: the
 * session state, the cached license, and the autofill and accessibility flags. Nothing is loaded
 * or refreshed here, and each value comes from its collaborator when this view model is built.
 */
package app.home.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.quabezo.api.CpmApi
import com.quabezo.api.models.License
import app.biometric.BiometricPolicy
import app.device.DeviceState
import app.keys.BillingViewModel
import app.license.cache.LicenseCache
import app.support.ScopeProvider
import app.ui.dialog.LoadingState
import app.util.AppUtils.createMutableLiveDataWithValue
import account.SessionManager

class SettingsViewModel(
    @JvmField val billingManager: BillingViewModel,
    @JvmField val permissions: DeviceState,
    @JvmField val licenseCache: LicenseCache,
    @JvmField val unlockManager: BiometricPolicy,
    @JvmField val sessionManager: SessionManager,
    @JvmField val provider: ScopeProvider,
    @JvmField val spinner: LoadingState,
    @JvmField val api: CpmApi,
) : ViewModel() {
    @JvmField val sessionState = sessionManager.state
    @JvmField val license: LiveData<License> = licenseCache.getLicense()
    /**
     * The liveData builder runs its block only once the LiveData becomes active, so autofill
     * support is read at first observation and emitted once.
     */
    @JvmField val isAutofillFrameworkAvailable: LiveData<Boolean> = liveData {
        emit(permissions.isAutofillSupported)
    }
    /**
     * Both flags are seeded once at construction (autofill service and accessibility service
     * states) and don't follow later changes on their own.
     */
    @JvmField val canUseAutofill = createMutableLiveDataWithValue(permissions.isAutofillEnabled)
    @JvmField val canOverlay = createMutableLiveDataWithValue(permissions.isAccessibilityServiceEnabled)
}
