package app.home.settings

import android.widget.TextView
import android.widget.Toast
import com.quabezo.cyclonispasswordmanager.android.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay

class SnackbarDelayJob(
    private val action: RefreshSettingsAction,
) {
    suspend fun run() {
        val context = action.fragment.requireContext()

        Toast.makeText(context, "Please wait 5 seconds", Toast.LENGTH_SHORT).show()
        // Matches the five seconds announced in the toast. Nothing is shown if the fragment has
        // lost its view during the wait.
        delay(5000L)
        val fragmentView = action.fragment.view ?: return
        val snack = Snackbar.make(fragmentView,
            context.getString(R.string.home_settings_refresh_result, action.result.first, action.result.second), Snackbar.LENGTH_LONG)

        val snackView: TextView = snack.view.findViewById(R.id.snackbar_text)!!
        // Unlimited lines so a long result message is shown in full.
        snackView.maxLines = Int.MAX_VALUE
        snack.show()
    }
}
