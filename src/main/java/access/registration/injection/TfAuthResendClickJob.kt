/*
 * Resends the two-factor authentication code using the username and password stored in the view
 * model, and maps the result to a progress state. The job calls resend on the view model's resend
 * flow. On success it sets tfAuthResendable to false and returns Idle. A failed resend returns
 * Running, and any other result subtype throws IllegalStateException.
 */
package access.registration.injection

import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import access.registration.injection.RegistrationViewModel.RegistrationState
import access.shared.ui.TfAuthResendFlow

/**
 * Implements the suspend function type so it can serve as a coroutine body; invoke delegates to
 * run, which never returns null.
 */
class TfAuthResendClickJob(private val viewModel: RegistrationViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> RegistrationState.ProgressState? {

    /** The body that ActionViewModel.launchWhen runs in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope): RegistrationState.ProgressState? = run()

    suspend fun run(): RegistrationState.ProgressState {
        Logger.d("Starting registration tf auth code resend job")
        val resendFlow = viewModel.tfAuthResendFlow
        val username =
            checkNotNull(viewModel.username.value.value) { "username must be set at this point" }
        val password =
            checkNotNull(viewModel.password.value.value) { "password must be set at this point" }
        val result = resendFlow.resend(username, password)
        Logger.d("Registration tf auth code resend job ended up with $result")
        return when (result) {
            is TfAuthResendFlow.ResendResult.ResendFailed -> RegistrationState.ProgressState.Running
            is TfAuthResendFlow.ResendResult.ResendSucceeded -> {
                // Set before Idle is returned, so observers already see false when the new state
                // arrives.
                viewModel.tfAuthResendable.value = false
                RegistrationState.ProgressState.Idle
            }
            // ResendResult is a Java class, not sealed: any other subtype is a programming error.
            else -> throw IllegalStateException("unexpected resend result $result")
        }
    }
}
