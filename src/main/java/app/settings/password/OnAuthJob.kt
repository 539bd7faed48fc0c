/*
 * Finishes a vault password change that goes through OAuth. It reads the old and new passwords
 * from the view model's fields and passes them, with the current session token and the auth URL,
 * to the password flow. It then maps the flow's result onto a status for the screen. Some results
 * also write state: a wrong password sets an error on the old-password field, an auth-required
 * result records a login-required sync error, and an update rewrites the session through the view
 * model.
 */
package app.settings.password

import app.settings.password.PasswordFlow.PasswordFlowResult.AuthRequiredResult
import app.settings.password.PasswordFlow.PasswordFlowResult.LocalVaultResult
import app.settings.password.PasswordFlow.PasswordFlowResult.NetworkErrorResult
import app.settings.password.PasswordFlow.PasswordFlowResult.OAuthRequiredResult
import app.settings.password.PasswordFlow.PasswordFlowResult.RejectedResult
import app.settings.password.PasswordFlow.PasswordFlowResult.SyncFailedResult
import app.settings.password.PasswordFlow.PasswordFlowResult.UpdatedResult
import app.settings.password.PasswordFlow.PasswordFlowResult.WrongPasswordResult
import app.settings.password.PasswordViewModel.PasswordStatus
import app.sync2.VaultSync
import com.quabezo.cyclonispasswordmanager.android.R

class OnAuthJob(
    private val viewModel: PasswordViewModel,
    private val authUrl: String,
) {
    suspend fun run(): PasswordStatus? {
        // Both fields must be filled before run is called, because a null value throws
        // IllegalStateException instead of returning.
        val currentPassword = viewModel.oldPasswordField.value.value ?: error("old password should be set already")
        val newPassword = viewModel.newPasswordField.value.value ?: error("new password should be set already")
        val account1 = viewModel.getAccount()
        val oldApiToken = viewModel.session.getToken(account1)

        val flowResult = viewModel.passwordFlow.changePasswordWithOAuth(
            currentPassword,
            newPassword,
            oldApiToken,
            authUrl
        )

        return when (flowResult) {
            is LocalVaultResult -> PasswordStatus.Finished
            is NetworkErrorResult -> PasswordStatus.NavigateBack
            is SyncFailedResult -> PasswordStatus.Succeeded
            is RejectedResult -> PasswordStatus.ShowError
            is OAuthRequiredResult -> PasswordStatus.ShowError
            is WrongPasswordResult -> {
                viewModel.oldPasswordField.error.value = R.string.home_settings_vault_password_password_error
                PasswordStatus.Hidden
            }
            is AuthRequiredResult -> {
                val account = viewModel.getAccount()
                viewModel.session.setUserData(account, "account_key_sync_error", VaultSync.SyncErrorType.LOGIN_REQUIRED.name)
                viewModel.session.updateState(account)

                // No status is returned for this outcome, so the only effects are the stored sync
                // error and the refreshed session state.
                null
            }
            is UpdatedResult -> {
                val account = viewModel.getAccount()
                viewModel.updateSession(account, flowResult.updateData)
                PasswordStatus.Idle
            }
            else -> null
        }
    }
}
