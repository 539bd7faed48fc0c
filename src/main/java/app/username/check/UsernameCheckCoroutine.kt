/*
 * Runs one username check: it reads the entered username, asks the username flow to classify it,
 * and turns each result into a UsernameState. Some results also write back into the view model,
 * such as a field error or the survey to show.
 */
package app.username.check

import androidx.lifecycle.MutableLiveData
import app.username.check.UsernameFlow.UsernameResult
import app.username.check.UsernameViewModel.UsernameState
import com.orhanobut.logger.Logger
import com.quabezo.cyclonispasswordmanager.android.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UsernameCheckCoroutine(private val viewModel: UsernameViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> UsernameState? {

    /** The body that ActionViewModel.launchWhen runs in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope): UsernameState? = run()

    /**
     * No else branch is needed because the when covers UsernameResult exhaustively.
     */
    suspend fun run() : UsernameState? {
        Logger.d("Starting username check action")
        val flow = viewModel.usernameFlow

        // An unset username throws before the flow is called.
        val username = viewModel.username.value.value
                ?: throw IllegalStateException("username must be set at this point")

        val result = flow.checkUsername(username)

        Logger.d("Username check ended up with $result")

        return when (result) {
            is UsernameResult.InvalidEmail -> {
                Logger.d("Username flow -> $result")
                // Puts an error message on the username field and returns null instead of a state.
                viewModel.username.error.setValue(R.string.access_error_invalid_username)
                null
            }
            is UsernameResult.NetworkError -> {
                Logger.d("Username flow -> $result")
                // A network error yields the Ready state.
                UsernameState.Ready.INSTANCE
            }
            is UsernameResult.AccountExists -> {
                Logger.d("Username flow -> $result")
                UsernameState.LoggingIn.INSTANCE
            }
            is UsernameResult.Register -> {
                Logger.d("Username flow -> $result")
                with (viewModel.showSurvey) {
                    // showSurvey is exposed as LiveData. Writing to it requires the mutable type,
                    // so any other implementation throws here.
                    if (this !is MutableLiveData) {
                        throw ClassCastException("$this can not be cast to MutableLiveData")
                    }
                    // The survey value is published before the Registering state is returned.
                    setValue(result.businessSurvey)
                }
                UsernameState.Registering.INSTANCE
            }
        }
    }

}
