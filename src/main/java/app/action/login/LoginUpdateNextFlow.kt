package app.action.login

import androidx.lifecycle.MutableLiveData
import app.action.login.OAuthService.AuthResult
import app.exception.ApiModelException
import com.quabezo.cyclonispasswordmanager.android.R

/**
 * Finishes a deferred login using the old password. Needs dfToken and oldPassword from earlier
 * steps, and returns null when the old password is rejected.
 */
internal suspend fun LoginViewModel.runUpdateNextFlow():
        UpdateEvent? {
    AppLogger.log("Starting login with old password update.")
    val username = username.data.value ?: error("username must be set at this point")
    val password = password.data.value ?: error("password must be set at this point")
    val deferredToken = dfToken.value ?: error("deferred token must be set at this point")
    // Handling NeedsDeferredLogin clears this field, so it has to be filled again before this
    // step.
    val oldPassword = oldPassword.data.value ?: error("old password must be set at this point")
    val result =
        loginFlow.loginWithDeferredToken(
            username,
            password,
            deferredToken,
            oldPassword
        )
    AppLogger.log("Login with old password update ended up with $result")
    // Finished, NeedsDeferredLogin and Failed are not accepted answers here and throw
    // ApiModelException.
    return when (result) {
        is AuthResult.Authenticated -> {
            userManager.save(result.user)
            UpdateEvent.Authenticated
        }
        is AuthResult.Started -> {
            // In this flow Started means the old password was rejected, so the error goes on the
            // old-password field.
            this.oldPassword.isLoading.value = R.string.access_error_password_incorrect
            null
        }
        is AuthResult.Pending -> {
            // Pending flags the current password instead and reports PasswordIncorrect.
            this.password.isLoading.value = R.string.access_error_password_incorrect
            UpdateEvent.PasswordIncorrect
        }
        is AuthResult.Dismissed -> UpdateEvent.Dismissed
        is AuthResult.Finished -> throw ApiModelException()
        is AuthResult.NeedsDeferredLogin -> throw ApiModelException()
        is AuthResult.Redirect -> {
            val authData = authData
            if (authData !is MutableLiveData) {
                throw ClassCastException("$authData can not be cast to MutableLiveData")
            }
            authData.value = result.oauthData
            UpdateEvent.Redirect
        }
        is AuthResult.Unknown -> UpdateEvent.Unknown
        is AuthResult.Unauthorized -> UpdateEvent.Unauthorized
        is AuthResult.Cancelled -> {
            tfAuthField.data.value = null
            UpdateEvent.Cancelled
        }
        is AuthResult.TimedOut -> UpdateEvent.TimedOut
        is AuthResult.Failed -> throw ApiModelException()
    }
}
