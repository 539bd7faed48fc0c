package app.text

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * A [Lazy] [NavController] taken from the [NavHostFragment] with the id `navHostId`
 * in `activity`, looked up on first access and then cached.
 */
class NavControllerLazy(private val activity: FragmentActivity, private val navHostId: Int) : Lazy<NavController> {
    private var navController: NavController? = null
    override fun isInitialized() = navController != null
    override val value: NavController get() {
        if (navController == null) {
            // The cast throws when no NavHostFragment with this id has been added yet. Nothing is
            // cached in that case, so the next access looks it up again.
            navController = (activity.supportFragmentManager.findFragmentById(navHostId) as NavHostFragment).navController
        }
        return navController!!
    }
}
