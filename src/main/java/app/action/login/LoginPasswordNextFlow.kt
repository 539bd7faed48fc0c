package app.action.login

import androidx.lifecycle.MutableLiveData
import app.action.login.OAuthService.AuthResult
import app.exception.ApiModelException
import com.quabezo.cyclonispasswordmanager.android.R

/**
 * Maps the first password step's auth result to a login event. Null means stay on this screen with
 * an error shown.
 */
internal suspend fun LoginViewModel.runPasswordNextFlow():
        LoginEvent? {
    AppLogger.log("Starting password view login flow job")
    val username = username.data.value ?: error("username must be set at this point")
    val password = password.data.value ?: error("password must be set at this point")
    val result = loginFlow.requestDeferredToken(username, password, null)
    AppLogger.log("Password view login job ended up with $result")
    return when (result) {
        is AuthResult.Authenticated -> {
            userManager.save(result.user)
            LoginEvent.Authenticated
        }
        is AuthResult.Started -> throw ApiModelException()
        is AuthResult.NeedsDeferredLogin -> {
            // Stores the deferred token for the next step and clears the old-password field so it
            // starts empty.
            dfToken.value = result.deferredToken
            oldPassword.data.value = null

            LoginEvent.NeedsDeferredLogin
        }
        is AuthResult.Pending -> {
            // Pending is shown as a wrong password on the password field.
            this.password.isLoading.value = R.string.access_error_password_incorrect
            null
        }
        is AuthResult.Dismissed -> LoginEvent.Dismissed
        is AuthResult.Redirect -> {
            val authData = authData
            // authData is only written as a MutableLiveData. Any other type throws before the
            // value is set.
            if (authData !is MutableLiveData) {
                throw ClassCastException("$authData can not be cast to MutableLiveData")
            }
            authData.value = result.oauthData
            LoginEvent.Redirect
        }
        is AuthResult.Unknown -> LoginEvent.Unknown
        is AuthResult.Unauthorized -> LoginEvent.Unauthorized
        is AuthResult.Cancelled -> {
            tfAuthField.data.value = null
            LoginEvent.Cancelled
        }
        is AuthResult.TimedOut -> LoginEvent.TimedOut
        is AuthResult.Failed -> {
            // The failure cause is published through coolDown, under the same MutableLiveData rule
            // as authData.
            val coolDown = coolDown
            if (coolDown !is MutableLiveData) {
                throw ClassCastException("$coolDown can not be cast to MutableLiveData")
            }
            coolDown.value = result.cause
            LoginEvent.Failed
        }
        is AuthResult.Finished -> throw ApiModelException()
    }
}
