/*
 * Runs one vault location change from the view model's stored new and old locations and turns the
 * result into a UI state. Moving to the local vault without confirmation stops before the flow is
 * called. Otherwise the flow gets both locations and the current account's token. Each result kind
 * then maps to a UI state, and some also change state: success saves the returned data, a customer
 * login request flags the session, and OAuth requests publish their data to the matching LiveData.
 */
package app.location.flow

import app.location.flow.LocationViewModel.UiState.*
import com.orhanobut.logger.Logger
import app.sync2.VaultSync.SyncErrorType.LOGIN_REQUIRED
import com.quabezo.api.models.VaultLocation

internal suspend fun LocationViewModel.LocationChangeJob(confirmLocalChange: Boolean): LocationViewModel.UiState? {
    // Switching to the local vault needs the user's explicit confirmation first
    if (newLocationState.value == VaultLocation.LOCAL && !confirmLocalChange) {
        Logger.d("Requesting local vault change confirmation")
        // The flow is not called here, so nothing changes until the caller runs the job again with
        // confirmLocalChange set to true.
        return FailedState.INSTANCE
    }
    
    Logger.d("Starting location change job")
    
    // The new location goes first and the old location second; if either is still null, error()
    // throws IllegalStateException.
    val result = locationFlow.changeLocation(
        newLocationState.value ?: error("new location should already be set"),
        oldLocationState.value ?: error("old location should already be set"),
        session.getToken(session.requireCurrentAccount())
    )
    Logger.d("Location change job ended up with $result")
    return when (result) {
        is LocationFlow.LocationChangeResult.Changed -> {
            val account = LocationViewModel.currentAccount(this)
            saveState(account, result.data)
            Loaded.INSTANCE
        }
        is LocationFlow.LocationChangeResult.CustomerAuthRequired -> {
            val account = LocationViewModel.currentAccount(this)
            // Stores the LOGIN_REQUIRED constant's name under the account's sync error key and
            // refreshes the session; the job then returns null instead of a UI state.
            session.setUserData(account, "account_key_sync_error", LOGIN_REQUIRED.name)
            session.updateState(account)
            null
        }
        is LocationFlow.LocationChangeResult.GenericError -> Idle.INSTANCE
        is LocationFlow.LocationChangeResult.NewLocationAuthRequired -> {
            newOAuthState.value = result.data
            Pending.INSTANCE
        }
        is LocationFlow.LocationChangeResult.NetworkError -> Ready.INSTANCE
        is LocationFlow.LocationChangeResult.NoChange -> Dismissed.INSTANCE
        is LocationFlow.LocationChangeResult.OldLocationAuthRequired -> {
            val account = LocationViewModel.currentAccount(this)
            // The old location is updated for the account with the same data that oldOAuthState
            // then publishes.
            LocationViewModel.updateOldLocation(this, account, result.data)
            oldOAuthState.value = result.data
            Cancelled.INSTANCE
        }
        is LocationFlow.LocationChangeResult.VaultSyncError -> Confirmed.INSTANCE
        else -> Idle.INSTANCE
    }
}
