package app.action.login

import androidx.lifecycle.MutableLiveData
import app.action.login.OAuthService.AuthResult
import app.exception.ApiModelException
import com.quabezo.cyclonispasswordmanager.android.R

/**
 * Completes an OAuth login with the code returned after a redirect. Returns null when another
 * redirect is needed.
 */
internal suspend fun LoginViewModel.runSyncOauthFlow(
    oauthCode: String
): SyncEvent? {
    AppLogger.log("Starting sync view login flow job")
    val username = username.data.value ?: error("username must be set at this point")
    val password = password.data.value ?: error("password must be set at this point")
    // This OAuth data is what a Redirect branch stored earlier.
    val oauthData = authData.value ?: error("oAuthData must be set at this point")
    val result = loginFlow.completeLogin(username, password, oauthData, oauthCode)
    AppLogger.log("Sync view login job ended up with $result")
    // Unlike the other flows, Cancelled and Failed throw ApiModelException here.
    return when (result) {
        is AuthResult.Authenticated -> {
            userManager.save(result.user)
            SyncEvent.Authenticated
        }
        is AuthResult.Dismissed -> SyncEvent.Dismissed
        is AuthResult.Finished -> throw ApiModelException()
        is AuthResult.NeedsDeferredLogin -> {
            dfToken.value = result.deferredToken
            oldPassword.data.value = null

            SyncEvent.NeedsDeferredLogin
        }
        is AuthResult.Pending -> {
            this.password.isLoading.value = R.string.access_error_password_incorrect
            SyncEvent.PasswordIncorrect
        }
        is AuthResult.Started -> throw ApiModelException()
        is AuthResult.Redirect -> {
            val authData = authData
            // A further Redirect replaces the stored OAuth data and gives no sync event.
            if (authData !is MutableLiveData) {
                throw ClassCastException("$authData can not be cast to MutableLiveData")
            }
            authData.value = result.oauthData
            null
        }
        is AuthResult.Unknown -> SyncEvent.Unknown
        is AuthResult.Unauthorized -> SyncEvent.Unauthorized
        is AuthResult.Cancelled -> throw ApiModelException()
        is AuthResult.TimedOut -> SyncEvent.TimedOut
        is AuthResult.Failed -> throw ApiModelException()
    }
}
