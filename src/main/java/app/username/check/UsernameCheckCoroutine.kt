package app.username.check

import androidx.lifecycle.MutableLiveData
import c.d.a.e
import com.quabezo.cyclonispasswordmanager.android.R

class UsernameCheckCoroutine(private val viewModel: UsernameViewModel) {

    /**
     * Returns null only for an invalid email, after setting the error message on the username
     * field. Every other result maps to a state.
     */
    suspend fun run() : UsernameState? {
        e.a("Starting username check action")
        val flow = viewModel.usernameFlow

        // Throws if no username has been entered, so the check is never sent with an empty value.
        val username = viewModel.username.observable.value
                ?: throw IllegalStateException("username must be set at this point")

        val result = flow.checkUsername(username)

        e.a("Username check ended up with $result")

        return when (result) {
            is UsernameResult.InvalidEmail -> {
                e.a("Username flow -> $result")
                viewModel.username.errorMessage.k(R.string.access_error_invalid_username)
                null
            }
            is UsernameResult.NetworkError -> {
                e.a("Username flow -> $result")
                UsernameState.Failed
            }
            is UsernameResult.AccountExists -> {
                e.a("Username flow -> $result")
                UsernameState.Idle
            }
            is UsernameResult.Register -> {
                e.a("Username flow -> $result")
                with (viewModel.showSurvey) {
                    // showSurvey is declared with a read-only type, so it must be a
                    // MutableLiveData at runtime. Otherwise this throws before Continue is
                    // returned.
                    if (this !is MutableLiveData) {
                        throw ClassCastException("$this can not be cast to MutableLiveData")
                    }
                    k(result.businessSurvey)
                }
                UsernameState.Continue
            }
        }
    }

}
