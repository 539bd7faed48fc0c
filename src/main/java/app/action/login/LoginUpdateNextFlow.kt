/*
 * Finishes a login that needs the old password. It reads the username, password, stored deferred
 * token and old password, passes them to loginFlow.loginWithDeferredToken, and maps the AuthResult
 * to an UpdateEvent or to null. The token and the cleared old-password field come from a
 * NeedsDeferredLogin result in the password or sync flow, so the old password must be entered
 * again before this runs. A success sets the user, and a redirect publishes the result's data
 * through authUrl.
 */
package app.action.login

import app.action.login.LoginViewModel.LoginState.UpdateEvent
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.lifecycle.MutableLiveData
import app.action.login.OAuthService.AuthResult
import app.exception.ApiModelException
import com.quabezo.cyclonispasswordmanager.android.R

internal suspend fun LoginViewModel.runUpdateNextFlow():
        UpdateEvent? {
    Logger.d("Starting login with old password update.")
    val username = usernameField.value.value ?: error("username must be set at this point")
    val password = passwordField.value.value ?: error("password must be set at this point")
    // The local deferredToken shadows the view-model property. All four values must be non-null,
    // or error() throws before loginFlow is called.
    val deferredToken = deferredToken.value ?: error("deferred token must be set at this point")
    val oldPassword = oldPasswordField.value.value ?: error("old password must be set at this point")
    val result =
        loginFlow.loginWithDeferredToken(
            username,
            password,
            deferredToken,
            oldPassword
        )
    Logger.d("Login with old password update ended up with $result")
    return when (result) {
        is AuthResult.Authenticated -> {
            userManager.setUser(result.data)
            UpdateEvent.Exit
        }
        is AuthResult.Started -> {
            // At this step, Started marks the old password as wrong while Pending marks the
            // current one. Only the old-password case returns null instead of an event.
            this.oldPasswordField.error.value = R.string.access_error_password_incorrect
            null
        }
        is AuthResult.Pending -> {
            this.passwordField.error.value = R.string.access_error_password_incorrect
            UpdateEvent.PasswordRequired
        }
        is AuthResult.Dismissed -> UpdateEvent.UpdateRequired
        is AuthResult.Finished -> throw ApiModelException()
        is AuthResult.NeedsDeferredLogin -> throw ApiModelException()
        is AuthResult.Redirect -> {
            val authData = authUrl
            if (authData !is MutableLiveData) {
                throw ClassCastException("$authData can not be cast to MutableLiveData")
            }
            authData.value = result.data
            UpdateEvent.FtSyncRequired
        }
        is AuthResult.Unknown -> UpdateEvent.UnexpectedError
        is AuthResult.Unauthorized -> UpdateEvent.TfAuthRequired
        is AuthResult.Cancelled -> {
            // Clears the two-factor field so that code has to be entered again, then reports
            // OauthSyncError.
            tfAuthField.value.value = null
            UpdateEvent.OauthSyncError
        }
        is AuthResult.TimedOut -> UpdateEvent.NetworkError
        is AuthResult.Failed -> throw ApiModelException()
        // AuthResult is a Java class, not sealed: any other subtype is a programming error.
        else -> throw IllegalStateException("unexpected auth result $result")
    }
}

/** The coroutine body that ProgressBinding2 hands to launchWhen for the password update step. */
class LoginUpdateNextFlow(private val viewModel: LoginViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> UpdateEvent? {
    /**
     * Delegates to runUpdateNextFlow, so all four required values are checked only when the flow
     * is invoked.
     */
    override suspend fun invoke(scope: CoroutineScope): UpdateEvent? = viewModel.runUpdateNextFlow()
}
