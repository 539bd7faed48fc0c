package app.clipboard

import c.d.a.e

class SurveySubmitCoroutine(private val viewModel: SurveyViewModel) {

    suspend fun run() : SurveyState {
        e.a("Starting survey view submit survey job")
        val user = viewModel.userManager.user

        val surveyFlow = viewModel.surveyFlow
        // Only the api token and the company name are required, and a missing user, token or
        // company throws before anything is submitted. Contact and phone may be null and are
        // passed on as they are.
        val apiToken = user?.apiToken
                ?: throw IllegalStateException("api token must be set at this point")

        val companyName = viewModel.company.observable.value
                ?: throw IllegalStateException("survey company must be set at this point")
        val companyContact = viewModel.contact.observable.value
        val companyPhone = viewModel.phone.observable.value

        val result = surveyFlow.submitSurvey(apiToken, companyName, companyContact, companyPhone)
        e.a("Submit survey job ended up with $result")

        return when (result) {
            is SurveyResult.Failed -> SurveyState.Idle
            is SurveyResult.Success -> SurveyState.Failed
            is SurveyResult.AuthRequired-> SurveyState.Submitted
        }
    }

}
