/*
 * Validates three password fields, then asks the password flow to change the password using the
 * old and new values and the current account's token. The result becomes a PasswordEvent, or null
 * when no event is sent. Some results change other state first: the session is updated, a
 * login-required flag is set, the old-password field gets an error, or OAuth data is published.
 */
package app.settings.password

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import app.settings.password.PasswordViewModel.PasswordEvent.*
import app.sync2.VaultSync.SyncErrorType.LOGIN_REQUIRED
import com.quabezo.api.models.VaultLocation
import com.quabezo.cyclonispasswordmanager.android.R

internal suspend fun PasswordViewModel.PasswordUpdateJob(): PasswordViewModel.PasswordEvent? {
    Logger.d("Starting password change")
    if (!oldPasswordField.isValid() || !newPasswordField.isValid() || !confirmPasswordField.isValid()) {
        // || short-circuits, so the first invalid field stops the checks and the flow is never
        // called.
        return null
    }
    
    return when (val result = passwordFlow.changePassword(
        oldPasswordField.value.value ?: error("old password should be set already"),
        newPasswordField.value.value ?: error("new password should be set already"),
        session.getToken(session.requireCurrentAccount())
    )) {
        is PasswordFlow.PasswordFlowResult.LocalVaultResult -> Saved
        is PasswordFlow.PasswordFlowResult.UpdatedResult -> {
            val account = getAccount()
            updateSession(account, result.updateData)
            // When the updated location is VaultLocation.LOCAL the event is Unchanged, and for any
            // other location it is Pending.
            if (result.updateData.location == VaultLocation.LOCAL) Unchanged else Pending
        }
        is PasswordFlow.PasswordFlowResult.NetworkErrorResult -> Cancelled
        is PasswordFlow.PasswordFlowResult.SyncFailedResult -> Failed
        is PasswordFlow.PasswordFlowResult.AuthRequiredResult -> {
            val account = getAccount()
            session.setUserData(account, "account_key_sync_error", LOGIN_REQUIRED.name)
            session.updateState(account)
            null
        }
        is PasswordFlow.PasswordFlowResult.RejectedResult -> Updated
        is PasswordFlow.PasswordFlowResult.WrongPasswordResult -> {
            // Puts the string resource id into the old-password field's error LiveData and sends
            // no event.
            oldPasswordField.error.value = R.string.home_settings_vault_password_password_error
            null
        }
        is PasswordFlow.PasswordFlowResult.OAuthRequiredResult -> {
            // oauthState is exposed as LiveData and written through its mutable backing instance
            val state = oauthState
            if (state !is MutableLiveData) {
                // The exception message includes the state's own string form.
                throw ClassCastException("$state can not be cast to MutableLiveData")
            }
            state.value = result.oAuthData
            // Closed is returned only after the OAuth data has been written.
            Closed
        }
        else -> null
    }
}
