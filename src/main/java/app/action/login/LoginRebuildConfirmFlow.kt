/*
 * Runs the rebuild step after an earlier step has stored a deferred token. It sends the username,
 * password and that token to loginFlow.refreshDeferredToken and maps the AuthResult to an
 * UpdateEvent. Every handled branch returns an event or throws; none returns null. Started,
 * Finished, NeedsDeferredLogin and Failed all end the job with ApiModelException. A success sets
 * the user, and a redirect publishes the result's data through authUrl for the OAuth step.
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

internal suspend fun LoginViewModel.runRebuildConfirmFlow():
        UpdateEvent {
    Logger.d("Starting login with rebuild operation")
    val username = usernameField.value.value ?: error("username must be set at this point")
    val password = passwordField.value.value ?: error("password must be set at this point")
    // The token is written by runPasswordNextFlow or runSyncOauthFlow on NeedsDeferredLogin.
    // Without it, error() throws before loginFlow is called.
    val importToken = deferredToken.value ?: error("deferred token must be set at this point")
    val result = loginFlow.refreshDeferredToken(username, password, importToken)
    Logger.d("Login with rebuild operation ended up with $result")
    return when (result) {
        is AuthResult.Started -> throw ApiModelException()
        is AuthResult.Finished -> throw ApiModelException()
        is AuthResult.NeedsDeferredLogin -> throw ApiModelException()
        is AuthResult.Failed -> throw ApiModelException()
        is AuthResult.Redirect -> {
            val authData = authUrl
            if (authData !is MutableLiveData) {
                throw ClassCastException("$authData can not be cast to MutableLiveData")
            }
            authData.value = result.data
            UpdateEvent.FtSyncRequired
        }
        is AuthResult.Authenticated -> {
            userManager.setUser(result.data)
            UpdateEvent.Exit
        }
        is AuthResult.Pending -> {
            // Unlike the password step, an incorrect password here returns PasswordRequired rather
            // than null, so the caller still gets an event.
            this.passwordField.error.value = R.string.access_error_password_incorrect
            UpdateEvent.PasswordRequired
        }
        is AuthResult.Dismissed -> UpdateEvent.UpdateRequired
        is AuthResult.Unknown -> UpdateEvent.UnexpectedError
        is AuthResult.Unauthorized -> UpdateEvent.TfAuthRequired
        is AuthResult.Cancelled -> {
            // Clears the two-factor field before reporting OauthSyncError, the same as
            // runUpdateNextFlow does.
            tfAuthField.value.value = null
            UpdateEvent.OauthSyncError
        }
        is AuthResult.TimedOut -> UpdateEvent.NetworkError
        // AuthResult is a Java class, not sealed: any other subtype is a programming error.
        else -> throw IllegalStateException("unexpected auth result $result")
    }
}

/** The coroutine body that RebuildDialog hands to launchWhen to rebuild the vault. */
class LoginRebuildConfirmFlow(private val viewModel: LoginViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> UpdateEvent? {
    /**
     * Each invocation delegates to runRebuildConfirmFlow, which reads the fields and token when it
     * runs.
     */
    override suspend fun invoke(scope: CoroutineScope): UpdateEvent? = viewModel.runRebuildConfirmFlow()
}
