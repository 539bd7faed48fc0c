/*
 * Asks tfAuthResendFlow to resend the two-factor code for the current username and password, and
 * turns the ResendResult into a ResendEvent. A failed resend becomes NetworkError. A successful
 * one switches tfAuthResendable off and returns CodeResent.
 */
package app.action.login

import app.action.login.LoginViewModel.LoginState.ResendEvent
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import access.shared.ui.TfAuthResendFlow.ResendResult

internal suspend fun LoginViewModel.runTfAuthResend():
        ResendEvent? {
    Logger.d("Starting two factor auth code resend operation")
    // Both fields must already hold the values used for the login attempt; a null value makes
    // error() throw.
    val username = usernameField.value.value ?: error("username must be set at this point")
    val password = passwordField.value.value ?: error("password must be set at this point")
    val result = tfAuthResendFlow.resend(username, password)
    Logger.d("Two factor auth code resend operation ended up with $result")
    return when (result) {
        is ResendResult.ResendFailed -> ResendEvent.NetworkError
        is ResendResult.ResendSucceeded -> {
            // Turning tfAuthResendable off after a success is the only change this flow makes to
            // view-model state.
            tfAuthResendable.value = false
            ResendEvent.CodeResent
        }
        // ResendResult is a Java class, not sealed: any other subtype is a programming error.
        else -> throw IllegalStateException("unexpected resend result $result")
    }
}

/** The coroutine body that ProgressFormBindingImpl hands to launchWhen to resend the code. */
class TfAuthResendFlow(private val viewModel: LoginViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> ResendEvent? {
    /**
     * Each invocation reads the username and password at the time it runs.
     */
    override suspend fun invoke(scope: CoroutineScope): ResendEvent? = viewModel.runTfAuthResend()
}
