/*
 * Runs one password generation for PasswordGeneratorViewModel. It resets the spinner, then, in the
 * provider's scope context, calls generate with options chosen from the charset mode and reads the
 * generated-password history, passing 5. The list that block returns comes from the history call.
 * When that list is non-empty, its first entry is selected and copied, and the whole list is
 * published.
 */
package app.password.generator

import androidx.lifecycle.MutableLiveData
import com.quabezo.api.models.GeneratedPasswordOptions
import com.quabezo.api.models.Password
import kotlinx.coroutines.withContext

private class GenerateCoroutine(
        private val viewModel: PasswordGeneratorViewModel,
        private val length: Int
) {
    @Suppress("NOTHING_TO_INLINE")
    suspend inline operator fun invoke() {
        viewModel.spinner.reset()
        val passwordList = withContext(viewModel.provider.scope) {
            viewModel.passwordProcessor.generate(
                    PasswordGeneratorViewModel.fetchToken(viewModel),
                    // The charset mode is matched by its position in the mode enum
                    when (viewModel.charsetMode.value!!.ordinal) {
                        0 -> GeneratedPasswordOptions(
                                length, false, false, false, true)
                        1 -> GeneratedPasswordOptions(
                                length, false, true, false, false)
                        2 -> GeneratedPasswordOptions(
                                length, true, false, false, false)
                        3 -> GeneratedPasswordOptions(
                                length, true, true, false, false)
                        4 -> GeneratedPasswordOptions(
                                length, true, true, true, false)
                        else -> throw NoWhenBranchMatchedException()
                    }, true
            )
            viewModel.passwordProcessor.generatedPasswordHistory(
                    PasswordGeneratorViewModel.fetchToken(viewModel), 5
            )
        }
        // An empty history publishes nothing and leaves the previous selection and list, yet the
        // spinner still stops. Otherwise the selection is set before the list, then the clipboard
        // copy and completion signal follow.
        if (passwordList.isNotEmpty()) {
            (viewModel.selectedPassword as MutableLiveData<Password>).value = passwordList[0]
            viewModel.passwordList.value = passwordList
            viewModel.clipboard.copy(passwordList[0].password)
            viewModel.completionSignal.emit()
        }
        viewModel.spinner.stop()
    }
}

/** Generates a password of the given length with this view model's options (for GenerateAction). */
internal suspend fun PasswordGeneratorViewModel.generatePassword(length: Int) = GenerateCoroutine(this, length)()
