/*
 * Runs one survey-submission job: it collects the API token, company name, contact and phone from
 * the view model, calls the survey flow's submitSurvey, and turns the result into a SurveyState.
 * invoke simply delegates to run, so this object can be launched as a suspend lambda.
 */
package app.clipboard

import app.clipboard.SurveyFlow.SurveyResult
import app.clipboard.SurveyViewModel.SurveyState
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SurveySubmitCoroutine(private val viewModel: SurveyViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> SurveyState? {

    /** The body that ActionViewModel.launchWhen runs in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope): SurveyState? = run()


    /**
     * Declared non-null, so a null state never reaches invoke from this path; failures surface as
     * exceptions instead.
     */
    suspend fun run() : SurveyState {
        Logger.d("Starting survey view submit survey job")
        val user = viewModel.userManager.user

        val surveyFlow = viewModel.surveyFlow
        // A missing user or token throws before any network call is made.
        val apiToken = user?.apiToken
                ?: throw IllegalStateException("api token must be set at this point")

        val companyName = viewModel.company.value.value
                ?: throw IllegalStateException("survey company must be set at this point")
        // Contact and phone may be null and are passed on as they are.
        val companyContact = viewModel.contact.value.value
        val companyPhone = viewModel.phone.value.value

        val result = surveyFlow.submitSurvey(apiToken, companyName, companyContact, companyPhone)
        Logger.d("Submit survey job ended up with $result")

        // Each known result maps to one SurveyState singleton.
        return when (result) {
            is SurveyResult.Failed -> SurveyState.Idle.INSTANCE
            is SurveyResult.Success -> SurveyState.Failed.INSTANCE
            is SurveyResult.AuthRequired-> SurveyState.Submitted.INSTANCE
            // SurveyResult is a Java class, not sealed: any other subtype is a programming error.
            else -> throw IllegalStateException("unexpected survey result $result")
        }
    }

}
