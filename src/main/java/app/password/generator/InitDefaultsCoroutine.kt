/*
 * Fills the view model's password list with the generated-password history, fetched in the
 * provider's scope context, with the spinner reset before and stopped after.
 */
package app.password.generator

import kotlinx.coroutines.withContext

private class InitDefaultsCoroutine(private val viewModel: PasswordGeneratorViewModel) {
    @Suppress("NOTHING_TO_INLINE")
    suspend inline operator fun invoke() {
        viewModel.spinner.reset()
        // The result is assigned after withContext returns, so even an empty history replaces the
        // current list.
        viewModel.passwordList.value = withContext(viewModel.provider.scope) {
            viewModel.passwordProcessor.generatedPasswordHistory(
                    PasswordGeneratorViewModel.fetchToken(viewModel), 5
            )
        }
        viewModel.spinner.stop()
    }
}

/** Loads the generated-password history into this view model (for GeneratorFragment). */
internal suspend fun PasswordGeneratorViewModel.initDefaults() = InitDefaultsCoroutine(this)()
