package app.location.flow

import app.location.flow.LocationViewModel.UiState.*
import app.logging.AppLogger
import app.sync2.VaultSync.SyncError.LOGIN_REQUIRED
import com.quabezo.api.models.VaultLocation

/**
 * Returns the state for the UI, or null when login is required.
 */
internal suspend fun LocationViewModel.LocationChangeJob(confirmLocalChange: Boolean): LocationViewModel.UiState? {
    // Switching to the local vault needs the user's explicit confirmation first
    if (newLocationState.value == VaultLocation.LOCAL && !confirmLocalChange) {
        AppLogger.log("Requesting local vault change confirmation")
        return FailedState
    }
    
    AppLogger.log("Starting location change job")
    
    // Both locations must already be set; a null throws IllegalStateException before any request.
    val result = locationFlow.changeLocation(
        newLocationState.value ?: error("new location should already be set"),
        oldLocationState.value ?: error("old location should already be set"),
        session.getToken(session.requireCurrentAccount())
    )
    AppLogger.log("Location change job ended up with $result")
    return when (result) {
        is LocationFlow.LocationChangeResult.Changed -> {
            val account = getAccount()
            saveUpdate(account, result.data)
            Loaded
        }
        is LocationFlow.LocationChangeResult.CustomerAuthRequired -> {
            val account = getAccount()
            // Same login-required flag as the password job; null means no state is emitted.
            session.setUserData(account, "account_key_sync_error", LOGIN_REQUIRED.name)
            session.updateState(account)
            null
        }
        is LocationFlow.LocationChangeResult.GenericError -> Idle
        is LocationFlow.LocationChangeResult.NewLocationAuthRequired -> {
            newOAuthState.value = result.data
            Pending
        }
        is LocationFlow.LocationChangeResult.NetworkError -> Ready
        is LocationFlow.LocationChangeResult.NoChange -> Dismissed
        is LocationFlow.LocationChangeResult.OldLocationAuthRequired -> {
            val account = getAccount()
            // The sync is applied to the account before the old-location OAuth data is published.
            applyLocationSync(account, result.data)
            oldOAuthState.value = result.data
            Cancelled
        }
        is LocationFlow.LocationChangeResult.VaultSyncError -> Confirmed
    }
}
