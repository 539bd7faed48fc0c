package app.action.login

import androidx.lifecycle.MutableLiveData
import app.action.login.OAuthService.AuthResult
import app.exception.ApiModelException
import com.quabezo.cyclonispasswordmanager.android.R

/**
 * Retries login with the stored deferred token. This never returns null: every result gives an
 * UpdateEvent or throws.
 */
internal suspend fun LoginViewModel.runRebuildConfirmFlow():
        UpdateEvent {
    AppLogger.log("Starting login with rebuild operation")
    val username = username.data.value ?: error("username must be set at this point")
    val password = password.data.value ?: error("password must be set at this point")
    // The NeedsDeferredLogin branches store this token, and it must be present before this step.
    val importToken = dfToken.value ?: error("deferred token must be set at this point")
    val result = loginFlow.refreshDeferredToken(username, password, importToken)
    AppLogger.log("Login with rebuild operation ended up with $result")
    // Started, Finished, NeedsDeferredLogin and Failed are not accepted answers here and throw
    // ApiModelException.
    return when (result) {
        is AuthResult.Started -> throw ApiModelException()
        is AuthResult.Finished -> throw ApiModelException()
        is AuthResult.NeedsDeferredLogin -> throw ApiModelException()
        is AuthResult.Failed -> throw ApiModelException()
        is AuthResult.Redirect -> {
            val authData = authData
            if (authData !is MutableLiveData) {
                throw ClassCastException("$authData can not be cast to MutableLiveData")
            }
            authData.value = result.oauthData
            UpdateEvent.Redirect
        }
        is AuthResult.Authenticated -> {
            userManager.save(result.user)
            UpdateEvent.Authenticated
        }
        is AuthResult.Pending -> {
            // Besides setting the field error, this reports PasswordIncorrect so the caller can
            // react.
            this.password.isLoading.value = R.string.access_error_password_incorrect
            UpdateEvent.PasswordIncorrect
        }
        is AuthResult.Dismissed -> UpdateEvent.Dismissed
        is AuthResult.Unknown -> UpdateEvent.Unknown
        is AuthResult.Unauthorized -> UpdateEvent.Unauthorized
        is AuthResult.Cancelled -> {
            tfAuthField.data.value = null
            UpdateEvent.Cancelled
        }
        is AuthResult.TimedOut -> UpdateEvent.TimedOut
    }
}
