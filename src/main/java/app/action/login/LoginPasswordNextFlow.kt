/*
 * Runs the password step of login. It reads the username and password fields, asks
 * loginFlow.requestDeferredToken for an AuthResult, and maps each result to a LoginEvent or to
 * null. Some results also write shared view-model state before returning: the user manager on
 * success, deferredToken for a later step, authUrl for an OAuth redirect, coolDown after a
 * failure, and the password field's error. LoginPasswordNextFlow wraps the call as a suspend
 * function value, so a caller can launch it in a coroutine scope.
 */
package app.action.login

import app.action.login.LoginViewModel.LoginState.LoginEvent
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.lifecycle.MutableLiveData
import app.action.login.OAuthService.AuthResult
import app.exception.ApiModelException
import com.quabezo.cyclonispasswordmanager.android.R

internal suspend fun LoginViewModel.runPasswordNextFlow():
        LoginEvent? {
    Logger.d("Starting password view login flow job")
    // Both fields must be filled before this runs. A null value makes error() throw
    // IllegalStateException before loginFlow is called.
    val username = usernameField.value.value ?: error("username must be set at this point")
    val password = passwordField.value.value ?: error("password must be set at this point")
    val result = loginFlow.requestDeferredToken(username, password, null)
    Logger.d("Password view login job ended up with $result")
    return when (result) {
        is AuthResult.Authenticated -> {
            userManager.setUser(result.data)
            LoginEvent.Exit
        }
        is AuthResult.Started -> throw ApiModelException()
        is AuthResult.NeedsDeferredLogin -> {
            // Stores the token that runUpdateNextFlow and runRebuildConfirmFlow require; both
            // throw if it is still null. Clearing the old password means runUpdateNextFlow cannot
            // run until the user enters it again.
            deferredToken.value = result.deferredToken
            oldPasswordField.value.value = null

            LoginEvent.Update
        }
        is AuthResult.Pending -> {
            // Puts the incorrect-password message on the field and returns null instead of an
            // event.
            this.passwordField.error.value = R.string.access_error_password_incorrect
            null
        }
        is AuthResult.Dismissed -> LoginEvent.UpdateError
        is AuthResult.Redirect -> {
            val authData = authUrl
            // The smart-cast check is what allows the write. runSyncOauthFlow later reads this
            // value and throws if it is null.
            if (authData !is MutableLiveData) {
                throw ClassCastException("$authData can not be cast to MutableLiveData")
            }
            authData.value = result.data
            LoginEvent.FtSync
        }
        is AuthResult.Unknown -> LoginEvent.UnexpectedError
        is AuthResult.Unauthorized -> LoginEvent.TfAuth
        is AuthResult.Cancelled -> {
            tfAuthField.value.value = null
            LoginEvent.SyncError
        }
        is AuthResult.TimedOut -> LoginEvent.NetworkError
        is AuthResult.Failed -> {
            // Same check as for authUrl, so the result's data can be published through coolDown
            // before CoolDown is returned.
            val coolDown = coolDown
            if (coolDown !is MutableLiveData) {
                throw ClassCastException("$coolDown can not be cast to MutableLiveData")
            }
            coolDown.value = result.data
            LoginEvent.CoolDown
        }
        is AuthResult.Finished -> throw ApiModelException()
        // AuthResult is a Java class, not sealed: any other subtype is a programming error.
        else -> throw IllegalStateException("unexpected auth result $result")
    }
}

/** The coroutine body that InputFormBinding hands to launchWhen for the password step. */
class LoginPasswordNextFlow(private val viewModel: LoginViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> LoginEvent? {
    /**
     * Each invocation reads the view model's fields at the time it runs, not when the object was
     * built.
     */
    override suspend fun invoke(scope: CoroutineScope): LoginEvent? = viewModel.runPasswordNextFlow()
}
