package access.registration.injection

import androidx.annotation.IdRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.common.logging.AppLogger
import com.quabezo.api.models.CustomerAccountType
import com.quabezo.api.models.VaultLocation
import com.quabezo.cyclonispasswordmanager.android.R
import account.Session
import app.settings.Settings2
import app.action.ActionViewModel
import access.shared.ui.TfAuthResendFlow
import app.support.EmailValidator
import app.support.PasswordAnalyzer
import app.exception.ApiModelException
import com.quabezo.cyclonispasswordmanager.android.support.isNonEmpty
import com.quabezo.cyclonispasswordmanager.android.support.stateLiveData
import app.validation.rules.ValidatedLiveData
import com.quabezo.cyclonispasswordmanager.android.support.validation.createState

class RegistrationViewModel(
    private val tfAuthResendFlow: TfAuthResendFlow,
    private val registrationFlow: RegistrationFlow,
    private val settingsManager: Settings2,
    private val userManager: Session,
    private val passwordAnalyzer: PasswordAnalyzer,
    private val emailValidator: EmailValidator,
    savedStateHandle: SavedStateHandle
) : ActionViewModel() {
    val username: ValidatedLiveData<String> by createState(KEY_USERNAME, savedStateHandle)
    val usernameConfirm: ValidatedLiveData<String> by createState(KEY_USERNAME_CONFIRM, savedStateHandle)
    val password: ValidatedLiveData<String> by createState(KEY_PASSWORD, savedStateHandle)
    val passwordConfirm: ValidatedLiveData<String> by createState(KEY_PASSWORD_CONFIRM, savedStateHandle)
    val tfAuthCode: ValidatedLiveData<String> by createState(KEY_TF_AUTH, savedStateHandle)

    /**
     * This holds a radio button id, not a CustomerAccountType. accountTypeFor converts it.
     */
    val accountType = savedStateHandle.getLiveData<Int>(ARG_ACCOUNT_TYPE)
    val surveyEnabled = savedStateHandle.getLiveData<Boolean>(ARG_SURVEY_ENABLED)
    /**
     * Both agreements start unchecked unless a saved value is restored.
     */
    val marketingAgreed = savedStateHandle.getLiveData(ARG_AGREEMENT_MARKETING, false)
    val eulaAgreed = savedStateHandle.getLiveData(ARG_AGREEMENT_EULA, false)

    /**
     * Besides computing the flag, this block writes the "usernames do not match" error into
     * usernameConfirm.error, which is itself one of the observed sources. The guards write only
     * when the value actually changes, so the block's own writes don't keep re-running it.
     */
    val canContinue = combineConditions(usernameConfirm.data, usernameConfirm.error, username.data, username.error, surveyEnabled, accountType) {
        // check match
        if (username.data.value != usernameConfirm.data.value && usernameConfirm.error.value != R.string.access_error_username_do_not_match) {
            // The mismatch error appears only once the confirm field has text. An empty confirm
            // field shows no error but still keeps canContinue false.
            if (isNonEmpty(usernameConfirm.data.value)) {
                usernameConfirm.error.value = R.string.access_error_username_do_not_match
            }
        } else if (username.data.value == usernameConfirm.data.value && usernameConfirm.error.value != null) {
            usernameConfirm.error.value = null
        }
        // The survey check comes first, so an account type of 0 blocks continuing even when both
        // usernames are valid and match.
        return@combineConditions when {
            // with the survey enabled, an account type of 0 blocks continuing
            surveyEnabled.value == true && accountType.value == 0 -> false
            else -> username.data.value?.isNotEmpty() == true
                    && usernameConfirm.data.value?.isNotEmpty() == true
                    && username.data.value == usernameConfirm.data.value
                    && username.error.value == null
                    && usernameConfirm.error.value == null
        }
    }

    /**
     * This follows the same pattern as canContinue. The mismatch error is written into
     * passwordConfirm.error, and only when it changes, because that field is also an observed
     * source.
     */
    val passwordsValid = combineConditions(passwordConfirm.data, passwordConfirm.error, password.error, password.data) {
        // check match
        if (password.data.value != passwordConfirm.data.value && passwordConfirm.error.value != R.string.access_error_passwords_do_not_match) {
            if (isNonEmpty(passwordConfirm.data.value)) {
                passwordConfirm.error.value = R.string.access_error_passwords_do_not_match
            }
        } else if (password.data.value == passwordConfirm.data.value && passwordConfirm.error.value != null) {
            passwordConfirm.error.value = null
        }
        // see if state is valid
        return@combineConditions password.data.value?.isNotEmpty() == true
                && passwordConfirm.data.value?.isNotEmpty() == true
                && password.data.value == passwordConfirm.data.value
                && passwordConfirm.error.value == null
                && password.error.value == null
    }

    // both agreements have to be accepted
    val agreementsAccepted = combineConditions(eulaAgreed, marketingAgreed) {
        marketingAgreed.value == true && eulaAgreed.value == true
    }

    val tfAuthCodeValid = combineConditions(tfAuthCode.data, tfAuthCode.error) {
        // The code must be exactly 6 characters. A null or shorter value is invalid even with no
        // error set.
        tfAuthCode.data.value != null && tfAuthCode.data.value?.length == 6 && tfAuthCode.error.value == null
    }

    /**
     * Resending starts allowed when nothing has been saved.
     */
    val tfAuthResendable = savedStateHandle.getLiveData(KEY_TF_AUTH_RESENDABLE, true)
    val canResend = combineConditions(tfAuthResendable) {
        tfAuthResendable.value == true
    }

    val usernameState = stateLiveData<RegistrationState.ConfirmState>()
    val passwordState = stateLiveData<RegistrationState.Step>()
    val confirmState = stateLiveData<RegistrationState.WaitState>()
    val tfAuthState = stateLiveData<RegistrationState.ProgressState>()
    val accountState = stateLiveData<RegistrationState.ErrorState>()

    val linkEula = liveData { emit(settingsManager.getEulaUrl()) }
    val linkPrivacyPolicy = liveData { emit(settingsManager.getPrivacyPolicyUrl()) }
    val linkSpecialDiscount = liveData { emit(settingsManager.getDiscountTermsUrl()) }
    val linkUnsubscribe = liveData { emit(settingsManager.getUnsubscribeInstructionsUrl()) }
    val linkPhoneUSA = liveData { emit(settingsManager.getSupportUsaPhone()) }
    val linkPhoneWorldwide = liveData { emit(settingsManager.getSupportWorldwidePhone()) }

    // safety analysis of the entered password
    val passwordSafety = password.data.map {
        // The password is analysed again on every change to it.
        passwordAnalyzer.analyze(it)
    }

    init {
        // This defaults to the personal option only when the survey is shown and no value was
        // restored. A restored choice is kept.
        if (surveyEnabled.value == true && accountType.value == null) {
            accountType.value = R.id.personal_account_rb
        }
    }

    /**
     * Any id other than the two radio buttons, including null or 0, maps to null. That null is
     * passed on as the account type.
     */
    private fun accountTypeFor(@IdRes accountType: Int?) = when (accountType) {
        R.id.business_account_rb -> CustomerAccountType.BUSINESS
        R.id.personal_account_rb -> CustomerAccountType.PERSONAL
        else -> null
    }

    private val isBusinessAccount get() = accountTypeFor(accountType.value) == CustomerAccountType.BUSINESS

    fun onTfAuthNextClick() {
        launch(tfAuthCodeValid, confirmState) {
            AppLogger.log("Starting two factor view job")
            // The single consent flag is true only when both agreements are accepted. The error()
            // calls throw IllegalStateException if a field is still null.
            val outcome = registrationFlow.register(username.data.value ?: error("username must be set at this point"), password.data.value ?: error("password must be set at this point"), eulaAgreed.value == true && marketingAgreed.value == true, VaultLocation.BACKEND, accountTypeFor(accountType.value), tfAuthCode.data.value ?: error("authcode must be set at this point"))
            AppLogger.log("Two factor view job ended up with $outcome")
            when (outcome) {
                is RegistrationFlow.RegistrationStep.StepOutcome.Loading -> WaitingState
                is RegistrationFlow.RegistrationStep.StepOutcome.Success -> LoadingState
                is RegistrationFlow.RegistrationStep.StepOutcome.Failure -> AbandonState
                is RegistrationFlow.RegistrationStep.StepOutcome.Cancelled -> CancelledState
                is RegistrationFlow.RegistrationStep.ConfirmationOutcome.Confirmed -> throw ApiModelException()
                is RegistrationFlow.RegistrationStep.ConfirmationOutcome.Pending -> LockedState
                is RegistrationFlow.RegistrationStep.ConfirmationOutcome.Skipped -> ReadOnlyState
                // a rejected code is shown as an input error
                is RegistrationFlow.RegistrationStep.ConfirmationOutcome.Rejected -> {
                    tfAuthCode.error.value = R.string.access_error_auth_code_invalid
                    // No state is returned here, so the user stays on the code field with the
                    // error showing.
                    null
                }
                is RegistrationFlow.RegistrationStep.StepOutcome.DataOutcome -> {
                    // The returned user is stored before the next state is chosen. Business
                    // accounts go to OpenState, and all others go to IdleState.
                    userManager.user = outcome.data
                    if (isBusinessAccount) OpenState else IdleState
                }
            }
        }
    }

    /**
     * Each state carries the success flag that ActionResult expects.
     */
    sealed class RegistrationState(success: Boolean) : ActionViewModel.ActionResult(success) {

        sealed class Step(success: Boolean) : RegistrationState(success) {

            sealed class StepAction(success: Boolean) : Step(success) {
                object Submit : StepAction(true)
                object Close : StepAction(false)
                object Back : StepAction(false)
                object Cancel : StepAction(false)
                object Retry : StepAction(true)
            }

            sealed class StepResult(success: Boolean) : Step(success) {
                object Skipped : StepResult(false)
                object Rejected : StepResult(false)
                object Blocked : StepResult(false)
                object Approved : StepResult(false)
                object Timeout : StepResult(false)
            }
        }
        sealed class WaitState(success: Boolean) : RegistrationState(success)
        sealed class ConfirmState(success: Boolean) : RegistrationState(success) {
            object ConfirmedState : ConfirmState(false)
        }
        sealed class ErrorState(success: Boolean) : RegistrationState(success) {
            object DismissedError : ErrorState(false)
        }
        sealed class ProgressState(success: Boolean) : RegistrationState(success) {
            object Running : ProgressState(true)
            object Idle : ProgressState(true)
        }

    }

    companion object {
        private const val KEY_USERNAME = "registration_view_model_username"
        private const val KEY_USERNAME_CONFIRM = "registration_view_model_username_confirm"
        private const val KEY_PASSWORD = "registration_model_password"
        private const val KEY_PASSWORD_CONFIRM = "registration_model_password_confirm"
        private const val ARG_AGREEMENT_MARKETING = "registration_model_marketing_agreement"
        private const val ARG_AGREEMENT_EULA = "registration_model_eula_agreement"
        private const val KEY_TF_AUTH = "registration_model_tf_auth"
        private const val KEY_TF_AUTH_RESENDABLE = "login_view_model_tf_auth_resendable"
        private const val ARG_ACCOUNT_TYPE = "registration_view_model_account_type"
        private const val ARG_SURVEY_ENABLED = "registration_view_model_survey_enabled"
    }
}
