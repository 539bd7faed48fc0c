package app.password.generator

import kotlinx.coroutines.withContext

private class InitDefaultsCoroutine(private val viewModel: GeneratorViewModel) {
    @Suppress("NOTHING_TO_INLINE")
    suspend inline operator fun invoke() {
        viewModel.spinner.reset()
        // The history call runs on the background context, and passwordList is assigned after
        // withContext returns to the caller's context.
        viewModel.passwordList.value = withContext(viewModel.provider.background()) {
            viewModel.passwordProcessor.generatedPasswordHistory(
                    viewModel.fetchToken(), 5
            )
        }
        viewModel.spinner.stop()
    }
}
