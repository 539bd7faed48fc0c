package app.util

import android.net.Uri
import androidx.navigation.NavController

/**
 * Follows a deep link only when the navigation graph knows it, so an unknown link leaves the
 * screen as it is instead of throwing.
 */
fun NavController.navigateSafe(deepLink: Uri) {
    if (graph.hasDeepLink(deepLink)) {
        navigate(deepLink)
    }
}
