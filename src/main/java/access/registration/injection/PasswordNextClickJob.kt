package access.registration.injection

import access.registration.injection.RegistrationFlow.RegistrationStep
import access.registration.injection.RegistrationViewModel.RegistrationState
import app.exception.ApiModelException
import com.quabezo.api.models.VaultLocation

/**
 * Turns the registration outcome into the next RegistrationState.Step. A Rejected confirmation is
 * thrown as ApiModelException instead of being mapped.
 */
class PasswordNextClickJob(private val viewModel: RegistrationViewModel) {
    suspend fun run(): RegistrationState.Step {
        c.d.a.e.a("Starting password view job")
        val registrationFlow = viewModel.registrationFlow
        // Throws IllegalStateException if earlier steps left username or password null.
        val username =
            checkNotNull(viewModel.username.data.value) { "username must be set at this point" }
        val password =
            checkNotNull(viewModel.password.data.value) { "password must be set at this point" }
        // True only when both EULA and marketing flags are true. A null flag counts as false.
        val agreed = viewModel.eulaAgreed.value == true && viewModel.marketingAgreed.value == true
        val location = VaultLocation.BACKEND
        val type = viewModel.accountTypeFor(viewModel.accountType.value)
        // This job always passes a null invite code.
        val result = registrationFlow.register(username, password, agreed, location, type, null)
        c.d.a.e.a("Password view job ended up with $result")
        return when (result) {
            is RegistrationStep.StepOutcome.Success -> RegistrationState.Step.StepResult.Rejected
            is RegistrationStep.StepOutcome.Loading -> RegistrationState.Step.StepResult.Approved
            is RegistrationStep.StepOutcome.Failure -> RegistrationState.Step.StepResult.Timeout
            is RegistrationStep.StepOutcome.Cancelled -> RegistrationState.Step.StepResult.Blocked
            is RegistrationStep.StepOutcome.DataOutcome -> {
                // The user is stored before the account type is checked, so it is kept on both
                // branches.
                viewModel.userManager.store(result.data)
                if (viewModel.isBusinessAccount()) {
                    RegistrationState.Step.StepAction.Back
                } else {
                    RegistrationState.Step.StepResult.Skipped
                }
            }

            is RegistrationStep.ConfirmationOutcome.Skipped -> RegistrationState.Step.StepAction.Retry
            is RegistrationStep.ConfirmationOutcome.Confirmed -> {
                // Clears any previously entered two-factor code.
                viewModel.tfAuthCode.data.value = null
                RegistrationState.Step.StepAction.Cancel
            }

            is RegistrationStep.ConfirmationOutcome.Rejected -> throw ApiModelException()
            is RegistrationStep.ConfirmationOutcome.Pending -> RegistrationState.Step.StepAction.Submit
        }
    }
}
