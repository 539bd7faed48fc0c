/*
 * Holds the state of a multi-step account registration screen: username, password and two-factor
 * code fields keyed in the SavedStateHandle, together with agreement flags, account type and
 * survey flag. Derived flags built with combineConditions recompute whenever one of their listed
 * sources changes. The username and password checks also set or clear the confirm field's mismatch
 * error while they run. onTfAuthNextClick hands tfAuthCodeValid, confirmState and a block to
 * launchWhen; the block calls registrationFlow.register with the collected values and turns the
 * outcome into a state object. Support links and phone numbers are read from settings through
 * liveData builders.
 */
package access.registration.injection

import androidx.annotation.IdRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.orhanobut.logger.Logger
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
import app.util.AppUtils
import app.validation.rules.ValidatedLiveData

class RegistrationViewModel(
    val tfAuthResendFlow: TfAuthResendFlow,
    val registrationFlow: RegistrationFlow,
    private val settingsManager: Settings2,
    val userManager: Session,
    private val passwordAnalyzer: PasswordAnalyzer,
    @JvmField val emailValidator: EmailValidator,
    savedStateHandle: SavedStateHandle
) : ActionViewModel() {
    /**
     * Each field has a value and an error LiveData under its own companion key; the error holds a
     * string resource id or null, and the flags below treat any non-null error as invalid.
     */
    val username: ValidatedLiveData<String> by AppUtils.createSavedStateLiveData<String>(KEY_USERNAME, savedStateHandle)
    val usernameConfirm: ValidatedLiveData<String> by AppUtils.createSavedStateLiveData<String>(KEY_USERNAME_CONFIRM, savedStateHandle)
    val password: ValidatedLiveData<String> by AppUtils.createSavedStateLiveData<String>(KEY_PASSWORD, savedStateHandle)
    val passwordConfirm: ValidatedLiveData<String> by AppUtils.createSavedStateLiveData<String>(KEY_PASSWORD_CONFIRM, savedStateHandle)
    val tfAuthCode: ValidatedLiveData<String> by AppUtils.createSavedStateLiveData<String>(KEY_TF_AUTH, savedStateHandle)

    /**
     * Holds a radio button view id such as R.id.personal_account_rb, not a CustomerAccountType;
     * accountTypeFor converts it. With no saved value and no default, accountType and
     * surveyEnabled start as null.
     */
    @JvmField
    val accountType = savedStateHandle.getLiveData<Int>(ARG_ACCOUNT_TYPE)
    @JvmField
    val surveyEnabled = savedStateHandle.getLiveData<Boolean>(ARG_SURVEY_ENABLED)
    /**
     * Both agreements default to false, so agreementsAccepted starts false.
     */
    val marketingAgreed = savedStateHandle.getLiveData(ARG_AGREEMENT_MARKETING, false)
    val eulaAgreed = savedStateHandle.getLiveData(ARG_AGREEMENT_EULA, false)

    /**
     * The confirm error is one of this block's own sources, so the guard stops it from writing the
     * same mismatch error again. Once the two usernames match, it clears whatever error the
     * confirm field holds.
     */
    @JvmField
    val canContinue = combineConditions(usernameConfirm.value, usernameConfirm.error, username.value, username.error, surveyEnabled, accountType) {
        // check match
        if (username.value.value != usernameConfirm.value.value && usernameConfirm.error.value != R.string.access_error_username_do_not_match) {
            // An empty confirm field gets no mismatch message, but the match check below still
            // returns false. Example: username "a" and confirm "" gives no error, and canContinue
            // is false.
            if (!usernameConfirm.value.value.isNullOrEmpty()) {
                usernameConfirm.error.value = R.string.access_error_username_do_not_match
            }
        } else if (username.value.value == usernameConfirm.value.value && usernameConfirm.error.value != null) {
            usernameConfirm.error.value = null
        }
        // Example: survey on, usernames "a" and "a", no errors, accountType 0 gives false; the
        // same input with the survey off gives true.
        return@combineConditions when {
            // with the survey enabled, an account type of 0 blocks continuing
            surveyEnabled.value == true && accountType.value == 0 -> false
            else -> username.value.value?.isNotEmpty() == true
                    && usernameConfirm.value.value?.isNotEmpty() == true
                    && username.value.value == usernameConfirm.value.value
                    && username.error.value == null
                    && usernameConfirm.error.value == null
        }
    }

    /**
     * Follows the same pattern as canContinue with the password pair. Example: "x1" against "x2"
     * sets the mismatch error on passwordConfirm, and the result is false.
     */
    @JvmField
    val passwordsValid = combineConditions(passwordConfirm.value, passwordConfirm.error, password.error, password.value) {
        // check match
        if (password.value.value != passwordConfirm.value.value && passwordConfirm.error.value != R.string.access_error_passwords_do_not_match) {
            if (!passwordConfirm.value.value.isNullOrEmpty()) {
                passwordConfirm.error.value = R.string.access_error_passwords_do_not_match
            }
        } else if (password.value.value == passwordConfirm.value.value && passwordConfirm.error.value != null) {
            passwordConfirm.error.value = null
        }
        // see if state is valid
        return@combineConditions password.value.value?.isNotEmpty() == true
                && passwordConfirm.value.value?.isNotEmpty() == true
                && password.value.value == passwordConfirm.value.value
                && passwordConfirm.error.value == null
                && password.error.value == null
    }

    // both agreements have to be accepted
    val agreementsAccepted = combineConditions(eulaAgreed, marketingAgreed) {
        marketingAgreed.value == true && eulaAgreed.value == true
    }

    @JvmField
    val tfAuthCodeValid = combineConditions(tfAuthCode.value, tfAuthCode.error) {
        // Only a six-character code with no error passes. Example: "12345" gives false and
        // "123456" gives true.
        tfAuthCode.value.value != null && tfAuthCode.value.value?.length == 6 && tfAuthCode.error.value == null
    }

    @JvmField
    val tfAuthResendable = savedStateHandle.getLiveData(KEY_TF_AUTH_RESENDABLE, true)
    @JvmField
    val canResend = combineConditions(tfAuthResendable) {
        tfAuthResendable.value == true
    }

    /**
     * Each channel is typed to one RegistrationState branch; confirmState is the one given to
     * launchWhen in onTfAuthNextClick.
     */
    @JvmField
    val usernameState = AppUtils.createEventLiveData<RegistrationState.ConfirmState>()
    @JvmField
    val passwordState = AppUtils.createEventLiveData<RegistrationState.Step>()
    @JvmField
    val confirmState = AppUtils.createEventLiveData<RegistrationState.WaitState>()
    @JvmField
    val tfAuthState = AppUtils.createEventLiveData<RegistrationState.ProgressState>()
    @JvmField
    val accountState = AppUtils.createEventLiveData<RegistrationState.ErrorState>()

    /**
     * Each builder runs its block when the LiveData first becomes active and emits one value from
     * settings.
     */
    val eulaLink = liveData { emit(settingsManager.getEulaUrl()) }
    val privacyPolicyLink = liveData { emit(settingsManager.getPrivacyPolicyUrl()) }
    val specialDiscountLink = liveData { emit(settingsManager.getDiscountTermsUrl()) }
    val unsubscribeLink = liveData { emit(settingsManager.getUnsubscribeInstructionsUrl()) }
    val phoneUsaLink = liveData { emit(settingsManager.getSupportUsaPhone()) }
    val phoneWorldwideLink = liveData { emit(settingsManager.getSupportWorldwidePhone()) }

    // safety analysis of the entered password
    @JvmField
    val passwordSafety = password.value.map {
        // Runs again on every change to the password value, so the analysis always matches the
        // current text.
        passwordAnalyzer.analyze(it)
    }

    init {
        // Defaults to the personal radio button only when the survey is on and no type is saved
        // yet, so a restored choice is kept.
        if (surveyEnabled.value == true && accountType.value == null) {
            accountType.value = R.id.personal_account_rb
        }
    }

    /**
     * Any other id, including null and 0, maps to null, and that null is what register receives.
     */
    fun accountTypeFor(@IdRes accountType: Int?) = when (accountType) {
        R.id.business_account_rb -> CustomerAccountType.BUSINESS
        R.id.personal_account_rb -> CustomerAccountType.PERSONAL
        else -> null
    }

    /**
     * Computed on each read from the current accountType value.
     */
    val isBusinessAccount get() = accountTypeFor(accountType.value) == CustomerAccountType.BUSINESS

    fun onTfAuthNextClick() {
        // The block returns the state for this outcome, or null when a rejected code is reported
        // as an input error instead.
        launchWhen(tfAuthCodeValid, confirmState) {
            Logger.d("Starting two factor view job")
            // Each error() call throws IllegalStateException if its field is still null. The
            // agreement argument is true only when both agreements are accepted, and the vault
            // location is always BACKEND.
            val outcome = registrationFlow.register(username.value.value ?: error("username must be set at this point"), password.value.value ?: error("password must be set at this point"), eulaAgreed.value == true && marketingAgreed.value == true, VaultLocation.BACKEND, accountTypeFor(accountType.value), tfAuthCode.value.value ?: error("authcode must be set at this point"))
            Logger.d("Two factor view job ended up with $outcome")
            // Branches are tested in order, and the first type that matches decides the returned
            // state.
            when (outcome) {
                is RegistrationFlow.RegistrationStep.StepOutcome.Loading -> EmptyState.INSTANCE
                is RegistrationFlow.RegistrationStep.StepOutcome.Success -> LoadingState.INSTANCE
                is RegistrationFlow.RegistrationStep.StepOutcome.Failure -> FailedState.INSTANCE
                is RegistrationFlow.RegistrationStep.StepOutcome.Cancelled -> ClosedState.INSTANCE
                is RegistrationFlow.RegistrationStep.ConfirmationOutcome.Confirmed -> throw ApiModelException()
                is RegistrationFlow.RegistrationStep.ConfirmationOutcome.Pending -> LockedState.INSTANCE
                is RegistrationFlow.RegistrationStep.ConfirmationOutcome.Skipped -> ReadOnlyState.INSTANCE
                // a rejected code is shown as an input error
                is RegistrationFlow.RegistrationStep.ConfirmationOutcome.Rejected -> {
                    // Setting a non-null error makes tfAuthCodeValid false until the code changes
                    // and its error is cleared.
                    tfAuthCode.error.value = R.string.access_error_auth_code_invalid
                    null
                }
                is RegistrationFlow.RegistrationStep.StepOutcome.DataOutcome -> {
                    // The user is stored before the state is chosen. Business accounts get
                    // OpenState and every other type gets IdleState.
                    userManager.setUser(outcome.data)
                    if (isBusinessAccount) OpenState.INSTANCE else IdleState.INSTANCE
                }
                // RegistrationStep is a Java class, not sealed: any other subtype is a programming error.
                else -> throw IllegalStateException("unexpected registration outcome $outcome")
            }
        }
    }

    /**
     * The success flag goes to ActionViewModel.ActionResult, so every subtype states its result at
     * construction.
     */
    abstract class RegistrationState(success: Boolean) : ActionViewModel.ActionResult(success) {

        sealed class Step(success: Boolean) : RegistrationState(success) {

            sealed class StepAction(success: Boolean) : Step(success) {
                /**
                 * Only Submit and Retry carry true; Close, Back and Cancel carry false.
                 */
                object Submit : StepAction(true)
                object Close : StepAction(false)
                object Back : StepAction(false)
                object Cancel : StepAction(false)
                object Retry : StepAction(true)
            }

            /**
             * All five results, including Approved, pass false as their success flag.
             */
            sealed class StepResult(success: Boolean) : Step(success) {
                object Skipped : StepResult(false)
                object Rejected : StepResult(false)
                object Blocked : StepResult(false)
                object Approved : StepResult(false)
                object Timeout : StepResult(false)
            }
        }
        // Open (not sealed): its states are the Java singletons of this package (LockedState, OpenState ...).
        abstract class WaitState(success: Boolean) : RegistrationState(success)
        sealed class ConfirmState(success: Boolean) : RegistrationState(success) {
            object ConfirmedState : ConfirmState(false)
        }
        sealed class ErrorState(success: Boolean) : RegistrationState(success) {
            object DismissedError : ErrorState(false)
        }
        sealed class ProgressState(success: Boolean) : RegistrationState(success) {
            /**
             * Both progress states pass true as their success flag.
             */
            object Running : ProgressState(true)
            object Idle : ProgressState(true)
        }

    }

    /**
     * Each key is distinct, so no two values overwrite each other in the shared SavedStateHandle.
     */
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
