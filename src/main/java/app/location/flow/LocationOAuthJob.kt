package app.location.flow

import app.location.flow.LocationViewModel.ChangeState.*
import app.logging.AppLogger
import app.sync2.VaultSync.SyncError.LOGIN_REQUIRED

/**
 * Same steps as LocationChangeJob, but sends authCode through changeLocationWithAuth, skips the
 * local confirmation and maps to ChangeState.
 */
internal suspend fun LocationViewModel.LocationOAuthJob(authCode: String): LocationViewModel.ChangeState? {
    AppLogger.log("Starting location change job")
    
    // A null location throws IllegalStateException before the request.
    val result = locationFlow.changeLocationWithAuth(
        newLocationState.value ?: error("new location should already be set"),
        oldLocationState.value ?: error("old location should already be set"),
        session.getToken(session.requireCurrentAccount()),
        authCode
    )
    AppLogger.log("Location change job ended up with $result")
    return when (result) {
        is LocationFlow.LocationChangeResult.Changed -> {
            val account = getAccount()
            saveUpdate(account, result.data)
            UnchangedState
        }
        is LocationFlow.LocationChangeResult.CustomerAuthRequired -> {
            val account = getAccount()
            session.setUserData(account, "account_key_sync_error", LOGIN_REQUIRED.name)
            session.updateState(account)
            null
        }
        is LocationFlow.LocationChangeResult.GenericError -> Started
        is LocationFlow.LocationChangeResult.NetworkError -> Completed
        is LocationFlow.LocationChangeResult.NewLocationAuthRequired -> {
            // Even with an auth code, the new location can still ask for auth; its data is
            // published again.
            newOAuthState.value = result.data
            Changed
        }
        is LocationFlow.LocationChangeResult.NoChange -> Failure
        is LocationFlow.LocationChangeResult.OldLocationAuthRequired -> {
            val account = getAccount()
            // Same order as in LocationChangeJob: sync first, then publish.
            applyLocationSync(account, result.data)
            oldOAuthState.value = result.data
            ErrorState
        }
        is LocationFlow.LocationChangeResult.VaultSyncError -> Saved
    }
}
