package access.registration.injection

import access.registration.injection.RegistrationViewModel.RegistrationState
import access.shared.ui.TfAuthResendFlow

/**
 * Resends the two-factor code for the stored credentials.
 */
class TfAuthResendClickJob(private val viewModel: RegistrationViewModel) {
    suspend fun run(): RegistrationState.ProgressState {
        c.d.a.e.a("Starting registration tf auth code resend job")
        val resendFlow = viewModel.tfAuthResendFlow
        val username =
            checkNotNull(viewModel.username.data.value) { "username must be set at this point" }
        val password =
            checkNotNull(viewModel.password.data.value) { "password must be set at this point" }
        // Requires username and password to be set, as in the password job.
        val result = resendFlow.resend(username, password)
        c.d.a.e.a("Registration tf auth code resend job ended up with $result")
        return when (result) {
            is TfAuthResendFlow.ResendResult.ResendFailed -> RegistrationState.ProgressState.Running
            is TfAuthResendFlow.ResendResult.ResendSucceeded -> {
                // Only a successful resend disables further resends. A failed resend leaves
                // tfAuthResendable unchanged.
                viewModel.tfAuthResendable.value = false
                RegistrationState.ProgressState.Idle
            }
        }
    }
}
