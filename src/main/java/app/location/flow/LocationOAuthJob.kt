/*
 * Repeats the location change with an authorization code added and maps the result to a
 * ChangeState. There is no local-vault confirmation step. The side effects per result kind match
 * the plain location change job. Any result kind not listed returns null.
 */
package app.location.flow

import app.location.flow.LocationViewModel.ChangeState.*
import com.orhanobut.logger.Logger
import app.sync2.VaultSync.SyncErrorType.LOGIN_REQUIRED

internal suspend fun LocationViewModel.LocationOAuthJob(authCode: String): LocationViewModel.ChangeState? {
    Logger.d("Starting location change job")
    
    // The auth code is passed as the fourth argument. As before, a null new or old location makes
    // error() throw before the flow is called.
    val result = locationFlow.changeLocationWithAuth(
        newLocationState.value ?: error("new location should already be set"),
        oldLocationState.value ?: error("old location should already be set"),
        session.getToken(session.requireCurrentAccount()),
        authCode
    )
    Logger.d("Location change job ended up with $result")
    return when (result) {
        is LocationFlow.LocationChangeResult.Changed -> {
            val account = LocationViewModel.currentAccount(this)
            saveState(account, result.data)
            // Saving the returned data for the current account happens before UnchangedState is
            // returned.
            UnchangedState.INSTANCE
        }
        is LocationFlow.LocationChangeResult.CustomerAuthRequired -> {
            val account = LocationViewModel.currentAccount(this)
            session.setUserData(account, "account_key_sync_error", LOGIN_REQUIRED.name)
            session.updateState(account)
            null
        }
        is LocationFlow.LocationChangeResult.GenericError -> Started.INSTANCE
        is LocationFlow.LocationChangeResult.NetworkError -> Completed.INSTANCE
        is LocationFlow.LocationChangeResult.NewLocationAuthRequired -> {
            // A further authorization request for the new location stores its data in
            // newOAuthState so another code can be obtained.
            newOAuthState.value = result.data
            Changed.INSTANCE
        }
        is LocationFlow.LocationChangeResult.NoChange -> Failure.INSTANCE
        is LocationFlow.LocationChangeResult.OldLocationAuthRequired -> {
            val account = LocationViewModel.currentAccount(this)
            // The old location is updated first, and then oldOAuthState gets the same data.
            LocationViewModel.updateOldLocation(this, account, result.data)
            oldOAuthState.value = result.data
            ErrorState.INSTANCE
        }
        is LocationFlow.LocationChangeResult.VaultSyncError -> Saved.INSTANCE
        else -> null
    }
}
