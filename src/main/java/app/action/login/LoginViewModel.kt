/*
 * Holds the login screens' state: input fields and values kept in savedStateHandle, one event
 * LiveData per outcome family, and Boolean gates that enable buttons. LoginState subtypes are the
 * outcomes, and their success flag tells launchWhen whether to lower isLoading after posting one.
 * onTfAuthNextClick runs only when the code gate is true. It requests a token with the stored
 * username, password and code, and maps the OAuthService.AuthResult to a TfAuthEvent on
 * loginAction. Before returning, it writes side results such as the auth URL, the deferred token
 * or a field error.
 */
package app.action.login

import access.shared.ui.CoolDownData
import access.shared.ui.TfAuthResendFlow
import account.Session
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.action.ActionViewModel
import app.action.setMutableValue
import app.exception.ApiModelException
import app.util.AppUtils
import app.validation.rules.ValidatedLiveData
import com.orhanobut.logger.Logger
import com.quabezo.api.token.DeferredLoginToken
import com.quabezo.cyclonispasswordmanager.android.R

class LoginViewModel(
    val tfAuthResendFlow: TfAuthResendFlow,
    val loginFlow: OAuthService,
    val userManager: Session,
    private val savedStateHandle: SavedStateHandle
) : ActionViewModel() {

    /**
     * An object with success false keeps isLoading on after it is posted; for example
     * TfAuthEvent.NavigateUp leaves the form disabled while TfAuthEvent.ActionUpdate re-enables
     * it.
     */
    sealed class LoginState(success: Boolean) : ActionResult(success) {
        sealed class LoginEvent(success: Boolean) : LoginState(success) {

            object Submit : LoginEvent(true)
            object Start : LoginEvent(true)
            object Retry : LoginEvent(true)
            object Reset : LoginEvent(true)
            object Dismiss : LoginEvent(true)
            object Fail : LoginEvent(false)
            object Success : LoginEvent(true)

            /**
             * Like Fail, these carry success false, so posting them keeps isLoading raised.
             */
            object Reject : LoginEvent(false)
            object Block : LoginEvent(false)

            // Outcomes of the password step (runPasswordNextFlow), posted to usernameError and
            // routed by login PasswordFragment.
            object Exit : LoginEvent(false)
            object Update : LoginEvent(true)
            object UpdateError : LoginEvent(true)
            object FtSync : LoginEvent(true)
            object UnexpectedError : LoginEvent(true)
            object TfAuth : LoginEvent(true)
            object SyncError : LoginEvent(true)
            object NetworkError : LoginEvent(true)
            object CoolDown : LoginEvent(true)
        }

        /**
         * Outcomes of the password update and rebuild steps (runUpdateNextFlow,
         * runRebuildConfirmFlow), posted to passwordError and routed by UpdateFragment.
         */
        sealed class UpdateEvent(success: Boolean) : LoginState(success) {
            object NetworkError : UpdateEvent(true)
            object UpdateRequired : UpdateEvent(true)
            object UnexpectedError : UpdateEvent(true)
            object OauthSyncError : UpdateEvent(true)
            object TfAuthRequired : UpdateEvent(true)
            object FtSyncRequired : UpdateEvent(true)

            object PasswordRequired : UpdateEvent(false)
            object Exit : UpdateEvent(false)
        }

        /** Outcomes of completing an OAuth sign-in (runSyncOauthFlow), routed by SyncFragment. */
        sealed class SyncEvent(success: Boolean) : LoginState(success) {
            object NetworkError : SyncEvent(true)
            object UpdateRequired : SyncEvent(true)
            object UnexpectedError : SyncEvent(true)
            object SyncError : SyncEvent(true)
            object ActionUpdate : SyncEvent(true)
            object ActionTfAuth : SyncEvent(true)

            object NavigateUp : SyncEvent(false)
            object Exit : SyncEvent(false)
        }

        /** Outcomes of the two-factor step (onTfAuthNextClick), posted to loginAction. */
        sealed class TfAuthEvent(success: Boolean) : LoginState(success) {
            object NetworkError : TfAuthEvent(true)
            object UpdateRequired : TfAuthEvent(true)
            object UnexpectedError : TfAuthEvent(true)
            object SyncError : TfAuthEvent(true)
            object ActionUpdate : TfAuthEvent(true)

            /**
             * Posting any of these keeps isLoading on, so canSubmitTfAuth stays false while the
             * screen acts on the event.
             */
            object ActionFtSync : TfAuthEvent(false)
            object NavigateUp : TfAuthEvent(false)
            object Exit : TfAuthEvent(false)
        }

        /** Outcomes of a code resend (runTfAuthResend), posted to tfAuthCodeError. */
        sealed class ResendEvent(success: Boolean) : LoginState(success) {
            object NetworkError : ResendEvent(true)
            object CodeResent : ResendEvent(true)
        }

        sealed class TfAuthState(success: Boolean) : LoginState(success) {
            object Filled : TfAuthState(true)
            object Cleared : TfAuthState(true)
            object Sent : TfAuthState(true)
            object Failed : TfAuthState(true)
            object Expired : TfAuthState(true)

            object Resent : TfAuthState(false)
            object Locked : TfAuthState(false)
            object Other : TfAuthState(false)
        }

        sealed class LoginAction(success: Boolean) : LoginState(success) {
            object Close : LoginAction(true)
            object Stay : LoginAction(true)
            object Done : LoginAction(true)
            object ShowError : LoginAction(true)
            object Home : LoginAction(true)

            object Wait : LoginAction(false)
            object PasswordIncorrect : LoginAction(false)
            object Idle : LoginAction(false)
        }

        sealed class PasswordState(success: Boolean) : LoginState(success) {
            object Empty : PasswordState(true)
            object TooShort : PasswordState(true)
            object Valid : PasswordState(true)
            object Long : PasswordState(true)

            object Wrong : PasswordState(false)
            object Checking : PasswordState(false)
            object Pending : PasswordState(false)
            object Unknown : PasswordState(false)
        }

        sealed class CodeState(success: Boolean) : LoginState(success) {
            object Invalid : CodeState(true)
            object Empty : CodeState(true)
        }
    }

    /**
     * Each field exposes value and error LiveData stored under the given savedStateHandle key; the
     * gates below read both.
     */
    val usernameField: ValidatedLiveData<String> by AppUtils.createSavedStateLiveData<String>("login_view_model_username", savedStateHandle)
    val passwordField: ValidatedLiveData<String> by AppUtils.createSavedStateLiveData<String>("login_view_model_password", savedStateHandle)
    val tfAuthField: ValidatedLiveData<String> by AppUtils.createSavedStateLiveData<String>("login_view_model_tf_auth", savedStateHandle)
    val oldPasswordField: ValidatedLiveData<String> by AppUtils.createSavedStateLiveData<String>("login_view_model_old_password", savedStateHandle)

    @JvmField
    val coolDown: LiveData<CoolDownData> = savedStateHandle.getLiveData(ARG_COOL_DOWN)
    /**
     * Written through setMutableValue, which succeeds because savedStateHandle.getLiveData returns
     * a MutableLiveData.
     */
    @JvmField
    val authUrl: LiveData<OAuthService.OAuthData> = savedStateHandle.getLiveData(ARG_AUTH_URL)
    @JvmField
    val deferredToken = savedStateHandle.getLiveData<DeferredLoginToken>(ARG_DEFERRED)

    /**
     * Each outcome family has its own event LiveData; onTfAuthNextClick posts only to loginAction.
     */
    @JvmField
    val tfAuthCodeError: LiveData<LoginState.ResendEvent> = AppUtils.createEventLiveData<LoginState.ResendEvent>()
    @JvmField
    val usernameError: LiveData<LoginState.LoginEvent> = AppUtils.createEventLiveData<LoginState.LoginEvent>()
    @JvmField
    val loginAction: LiveData<LoginState.TfAuthEvent> = AppUtils.createEventLiveData<LoginState.TfAuthEvent>()
    @JvmField
    val passwordError: LiveData<LoginState.UpdateEvent> = AppUtils.createEventLiveData<LoginState.UpdateEvent>()
    @JvmField
    val tfAuthError: LiveData<LoginState.SyncEvent> = AppUtils.createEventLiveData<LoginState.SyncEvent>()

    /**
     * True only while not loading and passwordField is non-empty with no validation error; it
     * re-evaluates when isLoading, the password value or its error changes.
     */
    @JvmField
    val usernameValid = combineConditions(passwordField.value, passwordField.error) {
        !passwordField.value.value.isNullOrEmpty() && (passwordField.error.value == null)
    }

    @JvmField
    val passwordValid = combineConditions(oldPasswordField.value, oldPasswordField.error) {
        !oldPasswordField.value.value.isNullOrEmpty() && (oldPasswordField.error.value == null)
    }

    /**
     * Requires exactly six characters, so "12345" or "1234567" gives false even with no error set.
     */
    @JvmField
    val tfAuthValid = combineConditions(tfAuthField.value, tfAuthField.error) {
        (tfAuthField.value.value?.length == 6) && (tfAuthField.error.value == null)
    }

    /**
     * Both invert isLoading, so they turn false as soon as launchWhen starts an action.
     */
    @JvmField
    val canSubmitTfAuth = isLoading.map { !it }
    @JvmField
    val canSubmitLogin = isLoading.map { !it }

    /**
     * Defaults to true when the key is absent; canResendTfAuth is still false while loading.
     */
    @JvmField
    val tfAuthResendable = savedStateHandle.getLiveData(ARG_AUTH_RESENDABLE, true)
    @JvmField
    val canResendTfAuth = combineConditions(tfAuthResendable) {
        tfAuthResendable.value == true
    }

    /**
     * Runs only if tfAuthValid is true at click time, which also means no action is loading.
     */
    fun onTfAuthNextClick() = launchWhen(tfAuthValid, loginAction) {
        Logger.d("Starting two factor auth login operation")

        // A missing username, password or code throws IllegalStateException inside the coroutine
        // rather than sending a partial request.
        val authResult = loginFlow.requestDeferredToken(
            usernameField.value.value ?: error("username must be set at this point"),
            passwordField.value.value ?: error("password must be set at this point"),
            tfAuthField.value.value ?: error("authcode must be set at this point")
        )

        Logger.d("Two factor auth login ended up with $authResult")

        // ActionFtSync, NavigateUp and Exit carry success false and keep isLoading on, while the
        // null from Finished posts nothing and clears it.
        when (authResult) {
            is OAuthService.AuthResult.Started -> throw ApiModelException()
            is OAuthService.AuthResult.Redirect -> {
                // Stored before the block returns, so authUrl is already set when observers
                // receive ActionFtSync.
                authUrl.setMutableValue(authResult.data)

                LoginState.TfAuthEvent.ActionFtSync
            }
            is OAuthService.AuthResult.Finished -> {
                // Finished is shown as a rejected code on the code field, and the user stays on
                // this step.
                tfAuthField.error.value = R.string.access_error_auth_code_invalid

                null
            }
            is OAuthService.AuthResult.NeedsDeferredLogin -> {
                // Clearing oldPasswordField makes passwordValid false until it is entered again.
                deferredToken.value = authResult.deferredToken
                oldPasswordField.value.value = null

                LoginState.TfAuthEvent.ActionUpdate
            }
            is OAuthService.AuthResult.Pending -> {
                // Pending is shown as a wrong password, and NavigateUp lets observers leave the
                // code step.
                passwordField.error.value = R.string.access_error_password_incorrect

                LoginState.TfAuthEvent.NavigateUp
            }
            is OAuthService.AuthResult.Authenticated -> {
                // The session receives the user before Exit is posted.
                userManager.setUser(authResult.data)

                LoginState.TfAuthEvent.Exit
            }
            is OAuthService.AuthResult.Cancelled -> throw ApiModelException()
            is OAuthService.AuthResult.Failed -> throw ApiModelException()
            is OAuthService.AuthResult.Unauthorized -> LoginState.TfAuthEvent.SyncError
            is OAuthService.AuthResult.Unknown -> LoginState.TfAuthEvent.UnexpectedError
            is OAuthService.AuthResult.Dismissed -> LoginState.TfAuthEvent.UpdateRequired
            is OAuthService.AuthResult.TimedOut -> LoginState.TfAuthEvent.NetworkError
            // AuthResult is a Java class, not sealed: any other subtype is a programming error.
            else -> throw IllegalStateException("unexpected auth result $authResult")
        }
    }

    /**
     * Keys for values kept directly in savedStateHandle; renaming one leaves values saved under
     * the old key unread.
     */
    companion object {
        private const val ARG_COOL_DOWN = "login_view_model_cool_down"
        private const val ARG_AUTH_URL = "login_view_model_auth_url"
        private const val ARG_DEFERRED = "login_view_model_deferred_token"
        private const val ARG_AUTH_RESENDABLE = "login_view_model_tf_auth_resendable"
    }
}
