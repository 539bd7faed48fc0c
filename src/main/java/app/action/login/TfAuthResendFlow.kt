package app.action.login

import access.shared.ui.TfAuthResendFlow.ResendResult

/**
 * Requests a new two-factor code. Only success sets tfAuthResendable to false; a failure leaves it
 * unchanged.
 */
internal suspend fun LoginViewModel.runTfAuthResend():
        TfAuthResendEvent {
    AppLogger.log("Starting two factor auth code resend operation")
    val username = username.data.value ?: error("username must be set at this point")
    val password = password.data.value ?: error("password must be set at this point")
    val result = tfAuthResendFlow.resend(username, password)
    AppLogger.log("Two factor auth code resend operation ended up with $result")
    return when (result) {
        is ResendResult.ResendFailed -> TfAuthResendEvent.Failed
        is ResendResult.ResendSucceeded -> {
            tfAuthResendable.value = false
            TfAuthResendEvent.Succeeded
        }
    }
}
