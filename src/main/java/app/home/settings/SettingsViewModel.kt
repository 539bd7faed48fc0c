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
import app.util.createMutableLiveDataWithValue
import account.SessionManager

class SettingsViewModel(
    val billingManager: BillingViewModel,
    val permissions: DeviceState,
    val licenseCache: LicenseCache,
    val unlockManager: BiometricPolicy,
    val sessionManager: SessionManager,
    val provider: ScopeProvider,
    val spinner: LoadingState,
    val api: CpmApi,
) : ViewModel() {
    val sessionState = sessionManager.state
    val license: LiveData<License> = licenseCache.getLicense()
    /**
     * Emitted once, when first observed; later changes to autofill support aren't reflected.
     */
    val isAutofillFrameworkAvailable: LiveData<Boolean> = liveData {
        emit(permissions.isAutofillSupported)
    }
    /**
     * Both flags are seeded once from the accessibility service state at construction and don't
     * follow later changes on their own.
     */
    val canUseAutofill = createMutableLiveDataWithValue(permissions.isAccessibilityServiceEnabled)
    val canOverlay = createMutableLiveDataWithValue(permissions.isAccessibilityServiceEnabled)
}
