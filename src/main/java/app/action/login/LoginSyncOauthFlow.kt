/*
 * Completes an OAuth login once an authorization code has arrived. It combines the stored
 * username, password and authUrl data with that code, calls loginFlow.completeLogin, and maps the
 * AuthResult to a SyncEvent or to null. The flow depends on an earlier Redirect result having
 * written authUrl, which the password, rebuild and update flows all do. A NeedsDeferredLogin
 * result stores the token and clears the old password, as in the password flow.
 */
package app.action.login

import app.action.login.LoginViewModel.LoginState.SyncEvent
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.lifecycle.MutableLiveData
import app.action.login.OAuthService.AuthResult
import app.exception.ApiModelException
import com.quabezo.cyclonispasswordmanager.android.R

internal suspend fun LoginViewModel.runSyncOauthFlow(
    oauthCode: String
): SyncEvent? {
    Logger.d("Starting sync view login flow job")
    val username = usernameField.value.value ?: error("username must be set at this point")
    val password = passwordField.value.value ?: error("password must be set at this point")
    // authUrl holds the data stored by a Redirect result in another flow. If nothing was stored,
    // error() throws IllegalStateException.
    val oauthData = authUrl.value ?: error("oAuthData must be set at this point")
    val result = loginFlow.completeLogin(username, password, oauthData, oauthCode)
    Logger.d("Sync view login job ended up with $result")
    return when (result) {
        is AuthResult.Authenticated -> {
            userManager.setUser(result.data)
            SyncEvent.Exit
        }
        is AuthResult.Dismissed -> SyncEvent.UpdateRequired
        is AuthResult.Finished -> throw ApiModelException()
        is AuthResult.NeedsDeferredLogin -> {
            deferredToken.value = result.deferredToken
            oldPasswordField.value.value = null

            SyncEvent.ActionUpdate
        }
        is AuthResult.Pending -> {
            // Marks the password as incorrect and returns NavigateUp rather than null.
            this.passwordField.error.value = R.string.access_error_password_incorrect
            SyncEvent.NavigateUp
        }
        is AuthResult.Started -> throw ApiModelException()
        is AuthResult.Redirect -> {
            // A further redirect replaces the stored authUrl data and returns null. Any later
            // completeLogin call then uses the new data.
            val authData = authUrl
            if (authData !is MutableLiveData) {
                throw ClassCastException("$authData can not be cast to MutableLiveData")
            }
            authData.value = result.data
            null
        }
        is AuthResult.Unknown -> SyncEvent.UnexpectedError
        is AuthResult.Unauthorized -> SyncEvent.ActionTfAuth
        is AuthResult.Cancelled -> throw ApiModelException()
        is AuthResult.TimedOut -> SyncEvent.NetworkError
        is AuthResult.Failed -> throw ApiModelException()
        // AuthResult is a Java class, not sealed: any other subtype is a programming error.
        else -> throw IllegalStateException("unexpected auth result $result")
    }
}

/** The coroutine body that SyncFragment hands to launchWhen once the OAuth code arrives. */
class LoginSyncOauthFlow(private val viewModel: LoginViewModel, private val oauthCode: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> SyncEvent? {
    /**
     * The code is fixed at construction, while the view model's fields are read only when the flow
     * is invoked.
     */
    override suspend fun invoke(scope: CoroutineScope): SyncEvent? = viewModel.runSyncOauthFlow(oauthCode)
}
