/*
 * Backs the password change form: three fields kept in saved state with validation rules, a
 * strength estimate for the new password, and a submit flag. Field values are stored under
 * SavedStateHandle keys, so they are restored when the view model is recreated. After a successful
 * change, OnAuthJob calls updateSession. It stops the messaging channel, writes the new sync
 * details into the session and starts the channel again.
 */
package app.settings.password

import android.accounts.Account
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.action.ActionViewModel
import app.home.settings.CacheUpdateFlow
import app.settings.password.PasswordFlow.OAuthData
import app.settings.password.PasswordFlow.UpdateData
import app.messaging.ChannelController
import app.support.PasswordAnalyzer
import app.util.AppUtils
import app.validation.rules.ValidatedLiveData
import account.SessionManager
import com.quabezo.api.models.Password
import com.quabezo.cyclonispasswordmanager.android.R

class PasswordViewModel(
    val passwordFlow: PasswordFlow,
    val cacheUpdateFlow: CacheUpdateFlow,
    val messagingChannel: ChannelController,
    val passwordAnalyzer: PasswordAnalyzer,
    val session: SessionManager,
    val savedStateHandle: SavedStateHandle,
) : ActionViewModel() {
    /**
     * Read back from the saved-state key, and nothing in this class writes it.
     */
    val oauthState: LiveData<OAuthData> = savedStateHandle.getLiveData("oauth_saved_state")

    val oldPasswordField by AppUtils.createSavedStateLiveData<String?>("old_password", savedStateHandle)
    val newPasswordField by AppUtils.createSavedStateLiveData<String?>("new_password", savedStateHandle)
    val confirmPasswordField by AppUtils.createSavedStateLiveData<String?>("cnf_password", savedStateHandle)

    val events = AppUtils.createEventLiveData<PasswordEvent>()
    val status = AppUtils.createEventLiveData<PasswordStatus>()

    val sessionState: LiveData<SessionManager.State> = session.state

    /**
     * The new password is analyzed again on each change, and a null input goes to the analyzer as
     * it is.
     */
    val passwordStrength: LiveData<Password.PasswordSafety?> = newPasswordField.value.map { input ->
        passwordAnalyzer.analyze(input)
    }
    /**
     * Every field's value and error source is passed, matching what FieldsFilledCheck reads.
     */
    val submitEnabled = combineConditions(
        *arrayOf(
            oldPasswordField.value, oldPasswordField.error,
            newPasswordField.value, newPasswordField.error,
            confirmPasswordField.value, confirmPasswordField.error
        ),
        callback = FieldsFilledCheck()
    )
    val sessionPresent = combineConditions(
        *arrayOf(
            sessionState,
        ),
        callback = FieldsFilledCheckBircHack()
    )

    init {
        oldPasswordField.addRule(ValidatedLiveData.Rule.Companion.createRule(EmptyPasswordValidator))
        // Passing false selects the comparison with the old password, so a new password equal to
        // the old one is an error.
        newPasswordField.addRule(ValidatedLiveData.Rule.Companion.createRule(PasswordMatchValidator(false)))
        confirmPasswordField.addRule(ValidatedLiveData.Rule.Companion.createRule(PasswordMatchValidator(true)))

        // a change of the old password clears the new password's error
        newPasswordField.error.addSource(oldPasswordField.value) {
            // The error is cleared, not re-checked, because the same-as-old check compares against
            // the old field and is stale once that field changes.
            newPasswordField.error.value = null
        }
    }

    fun getAccount(): Account = session.requireCurrentAccount()

    suspend fun updateSession(account: Account, result: UpdateData) {
        // The token is read before the writes below, so stop gets the old token and start gets the
        // token read after them.
        messagingChannel.stopChannel(session.getToken(account))
        session.setUserData(account, "account_key_sync_location", result.location.name)
        session.setUserData(account, "account_key_cloud_username", result.username)
        session.setUserData(account, "account_key_regular_token", result.apiToken.toString())
        // Clearing the OAuth URL and the sync error drops any pending OAuth step or login-required
        // error, such as the one OnAuthJob records.
        session.setUserData(account, "account_key_sync_oauth_url", null)
        session.setUserData(account, "account_key_sync_error", null)

        messagingChannel.startChannel(session.getToken(account))

        // The cache is refreshed with the new API token only when the flow reports changes.
        if (result.hasChanges) {
            cacheUpdateFlow.update(result.apiToken)
        }
    }

    sealed class PasswordEvent(success: Boolean) : ActionViewModel.ActionResult(success) {
        object Pending : PasswordEvent(false)

        object Unchanged : PasswordEvent(false)
        object Cancelled : PasswordEvent(true)
        object Closed : PasswordEvent(false)
        object Updated : PasswordEvent(true)
        object Failed : PasswordEvent(true)
        object Saved : PasswordEvent(true)
    }

    /**
     * OnAuthJob maps flow results onto these: Idle follows an update and Hidden follows a wrong
     * old password.
     */
    sealed class PasswordStatus(success: Boolean) : ActionViewModel.ActionResult(success) {
        object Idle : PasswordStatus(false)
        object NavigateBack : PasswordStatus(true)
        object Hidden : PasswordStatus(false)
        object ShowError : PasswordStatus(true)
        object Succeeded : PasswordStatus(true)
        object Finished : PasswordStatus(true)
    }

    inner class FieldsFilledCheck : () -> Boolean {
        override fun invoke(): Boolean {
            // For example, old "a", new "b" and confirm "b" with no errors give true, but an empty
            // confirm or any non-null error gives false.
            return !oldPasswordField.value.value.isNullOrEmpty() &&
                oldPasswordField.error.value == null &&
                !newPasswordField.value.value.isNullOrEmpty() &&
                newPasswordField.error.value == null &&
                !confirmPasswordField.value.value.isNullOrEmpty() &&
                confirmPasswordField.error.value == null
        }
    }

    inner class FieldsFilledCheckBircHack :()->Boolean{
        override fun invoke(): Boolean {
            return sessionState.value != null
        }
    }

    // validates the new password against the old one, or the confirmation against the new one
    inner class PasswordMatchValidator(private val confirmation: Boolean) : (String?) -> Int? {
        override fun invoke(it: String?): Int? {
            // The confirmation must equal the new password, and an empty input gets the generic
            // password error first. For example, new "abc" and confirm "abd" give the do-not-match
            // message.
            if (confirmation) {
                val matches = it == newPasswordField.value.value
                return if (it.isNullOrEmpty())
                    R.string.home_settings_vault_password_password_error
                else if (matches)
                    null
                else
                    R.string.home_settings_vault_password_new_passwords_do_not_match
            }
            // Here equality is the error: old "abc" and new "abc" give the same-as-old message,
            // while new "xyz" gives null.
            val matches = it == oldPasswordField.value.value
            return if (it.isNullOrEmpty())
                R.string.home_settings_vault_password_password_error
            else if (matches)
                R.string.home_settings_vault_password_new_same_as_old_error
            else
                null
        }
    }

    /**
     * Used for the old password, which only has to be non-empty. It returns a string resource id,
     * and null means valid.
     */
    object EmptyPasswordValidator : (String?) -> Int? {
        override fun invoke(it: String?): Int? {
            return if (it.isNullOrEmpty())
                R.string.home_settings_vault_password_password_error
            else
                null
        }
    }

    companion object
}
