/*
 * Runs the registration request for the password step and turns its outcome into a step state for
 * the view model. It reads the username, password, both consent flags and the account type from
 * the view model's observable fields, calls register on the view model's registration flow, and
 * maps each outcome subtype to a StepResult or StepAction. A DataOutcome stores its data through
 * the user manager, then picks Back or Skipped by account kind. Confirmed clears the stored
 * two-factor code. A Rejected confirmation and any unknown subtype end in exceptions, not states.
 */
package access.registration.injection

import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import access.registration.injection.RegistrationFlow.RegistrationStep
import access.registration.injection.RegistrationViewModel.RegistrationState
import app.exception.ApiModelException
import com.quabezo.api.models.VaultLocation

/**
 * Implements the suspend function type so it can serve as a coroutine body; invoke delegates to
 * run, which never returns null even though the declared type allows it.
 */
class PasswordNextClickJob(private val viewModel: RegistrationViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> RegistrationState.Step? {

    /** The body that ActionViewModel.launchWhen runs in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope): RegistrationState.Step? = run()

    suspend fun run(): RegistrationState.Step {
        Logger.d("Starting password view job")
        val registrationFlow = viewModel.registrationFlow
        val username =
            checkNotNull(viewModel.username.value.value) { "username must be set at this point" }
        val password =
            checkNotNull(viewModel.password.value.value) { "password must be set at this point" }
        // Both flags must be exactly true; null or false in either makes agreed false, e.g. EULA
        // true and marketing null gives false.
        val agreed = viewModel.eulaAgreed.value == true && viewModel.marketingAgreed.value == true
        val location = VaultLocation.BACKEND
        val type = viewModel.accountTypeFor(viewModel.accountType.value)
        // The final null means no invite code; RegistrationFlowImpl sends an empty string in its
        // place.
        val result = registrationFlow.register(username, password, agreed, location, type, null)
        Logger.d("Password view job ended up with $result")
        return when (result) {
            is RegistrationStep.StepOutcome.Success -> RegistrationState.Step.StepResult.Rejected
            is RegistrationStep.StepOutcome.Loading -> RegistrationState.Step.StepResult.Approved
            is RegistrationStep.StepOutcome.Failure -> RegistrationState.Step.StepResult.Timeout
            is RegistrationStep.StepOutcome.Cancelled -> RegistrationState.Step.StepResult.Blocked
            is RegistrationStep.StepOutcome.DataOutcome -> {
                // The user is stored before the state is returned, so it is already set when the
                // view model reacts to that state.
                viewModel.userManager.setUser(result.data)
                if (viewModel.isBusinessAccount) {
                    RegistrationState.Step.StepAction.Back
                } else {
                    RegistrationState.Step.StepResult.Skipped
                }
            }

            is RegistrationStep.ConfirmationOutcome.Skipped -> RegistrationState.Step.StepAction.Retry
            is RegistrationStep.ConfirmationOutcome.Confirmed -> {
                // Clears the previously entered two-factor code before the Cancel action is
                // returned.
                viewModel.tfAuthCode.value.value = null
                RegistrationState.Step.StepAction.Cancel
            }

            is RegistrationStep.ConfirmationOutcome.Rejected -> throw ApiModelException()
            is RegistrationStep.ConfirmationOutcome.Pending -> RegistrationState.Step.StepAction.Submit
            // RegistrationStep is a Java class, not sealed: any other subtype is a programming error.
            else -> throw IllegalStateException("unexpected registration outcome $result")
        }
    }
}
