package app.settings.password

import androidx.lifecycle.MutableLiveData
import app.logging.AppLogger
import app.settings.password.PasswordViewModel.PasswordEvent.*
import app.sync2.VaultSync.SyncError.LOGIN_REQUIRED
import com.quabezo.api.models.VaultLocation
import com.quabezo.cyclonispasswordmanager.android.R

/**
 * Returns the event to emit, or null when none should be emitted: invalid input, login required,
 * or a wrong old password.
 */
internal suspend fun PasswordViewModel.PasswordUpdateJob(): PasswordViewModel.PasswordEvent? {
    AppLogger.log("Starting password change")
    // All three fields must validate before any password change is attempted.
    if (!oldPasswordField.isValid() || !newPasswordField.isValid() || !confirmPasswordField.isValid()) {
        return null
    }
    
    // A null field value throws IllegalStateException here instead of being sent.
    return when (val result = passwordChanger.changePassword(
        oldPasswordField.data.value ?: error("old password should be set already"),
        newPasswordField.data.value ?: error("new password should be set already"),
        session.getToken(session.requireCurrentAccount())
    )) {
        is PasswordFlow.PasswordFlowResult.LocalVaultResult -> Saved
        is PasswordFlow.PasswordFlowResult.UpdatedResult -> {
            val account = getAccount()
            updateSession(account, result.updateData)
            // The session is updated first for every UpdatedResult; only the event depends on the
            // location.
            if (result.updateData.location == VaultLocation.LOCAL) Unchanged else Pending
        }
        PasswordFlow.PasswordFlowResult.NetworkErrorResult -> Cancelled
        PasswordFlow.PasswordFlowResult.SyncFailedResult -> Failed
        PasswordFlow.PasswordFlowResult.AuthRequiredResult -> {
            val account = getAccount()
            // Flags the account as needing login; updateState runs after the flag is written.
            session.setUserData(account, "account_key_sync_error", LOGIN_REQUIRED.name)
            session.updateState(account)
            null
        }
        PasswordFlow.PasswordFlowResult.RejectedResult -> Updated
        PasswordFlow.PasswordFlowResult.WrongPasswordResult -> {
            // Puts the password error string resource on the old-password field instead of
            // emitting an event.
            oldPasswordField.isLoading.value = R.string.home_settings_vault_password_password_error
            null
        }
        is PasswordFlow.PasswordFlowResult.OAuthRequiredResult -> {
            // oauthState is exposed as LiveData and written through its mutable backing instance
            val state = oauthState
            // Throws rather than silently dropping the OAuth data.
            if (state !is MutableLiveData) {
                throw ClassCastException("$state can not be cast to MutableLiveData")
            }
            state.value = result.oAuthData
            Closed
        }
    }
}
