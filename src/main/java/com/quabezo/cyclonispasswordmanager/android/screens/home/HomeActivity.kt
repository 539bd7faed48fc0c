/*
 * Runs the main signed-in screen. On creation it asks the session view model whether to continue,
 * open the welcome screen or send the user to the access screen, then ties the binding, swipe
 * refresh, bottom navigation and action bar to one navigation controller. Session state, events,
 * deletion progress and purchase state reach the activity through observer objects that receive
 * this activity. A lock flag is written in onStop, read in onStart to decide on lockOut, and set
 * when request code 1 returns OK.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.livedata.SingleLiveEvent
import app.text.NavControllerLazy
import app.util.navigateSafe
import app.dialog.BaseActivity
import app.databinding.NavigationBinding
import app.action.TokenViewModel
import app.home.flow.Configurer
import app.home.flow.Installable
import app.home.flow.NavigationSyncListener
import app.home.flow.RefreshStateObserver
import app.home.flow.SessionViewModel
import app.home.flow.RefreshAction
import app.home.flow.SessionViewModel.SessionControl
import app.home.flow.SessionViewModel.SessionState
import app.home.flow.SessionViewModel.SessionTarget
import app.home.flow.UpdateStateObserver
import app.lock.LicenseGate
import app.databinding.lazy.ActivityBindingDelegate
import com.quabezo.cyclonispasswordmanager.android.R
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity
import app.welcome.WelcomeScreen
import com.google.android.material.snackbar.Snackbar
import app.util.AppUtils

class HomeActivity : BaseActivity(), Configurer {
    companion object

    val binding by ActivityBindingDelegate<NavigationBinding>(this, R.layout.home_activity)
    private val sessionViewModel by viewModels<SessionViewModel> { modelFactory.createSavedStateFactory(this, null) }
    private val tokenViewModel by viewModels<TokenViewModel> { modelFactory.createSavedStateFactory(this, null) }
    private val navController by NavControllerLazy(this, R.id.container)

    /**
     * The flag is kept as an extra on the activity's intent, not in a field. isUnlocked is false
     * only while the activity is being recreated for a configuration change.
     */
    private val lockHandler: SessionControl = object : SessionControl {
        override fun isLoggedIn() = intent.getBooleanExtra("ignore_locking_request", false)
        override fun setLoggedIn(loginRequest: Boolean) {
            intent.putExtra("ignore_locking_request", loginRequest)
        }
        override fun isUnlocked() = !isChangingConfigurations
    }

    fun getViewModel() = sessionViewModel

    /**
     * maxLines is raised to Int.MAX_VALUE so that long messages wrap instead of being cut off.
     */
    fun showMessage(messageRes: Int) {
        Snackbar.make(binding.root, messageRes, Snackbar.LENGTH_LONG).apply {
            (view.findViewById<TextView>(R.id.snackbar_text) as TextView).apply {
                maxLines = Int.MAX_VALUE
            }
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 is handled. OK marks the session as logged in, and cancel leaves for
        // the access screen. Any other result code is ignored.
        if (requestCode == 1) {
            when (resultCode) {
                Activity.RESULT_OK -> lockHandler.setLoggedIn(true)
                Activity.RESULT_CANCELED -> goToAccess()
            }
        }
    }

    override fun onBackPressed() {
        // Back first closes an open detail pane. Normal back handling runs only when no detail is
        // showing.
        NavigationListDelegate.MasterDetailNavigation.run { if (isDetailActive) closeDetail() else super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that it applies to the inflated views.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        sessionViewModel.run {
            val account = session.findCurrentAccount()
            // There are three cases. With no account and no last username, the user goes to
            // welcome. With an account that needs no key upgrade, its vault items are loaded with
            // its token and setup continues. Every other case, such as an account that needs an
            // upgrade or no account but a known last username, clears the license and sync
            // notifications and the cache, then logs out.
            val target = if (account == null && settings.hasNoLastUsername()) {
                SessionTarget.WELCOME
            } else if (account != null && !session.isKeyUpgradeRequired(account)) {
                cacheManager.load(api.vaultItems(session.getToken(account)), null)
                null
            } else {
                notifications.cancelNotification(R.integer.notification_license)
                notifications.cancelNotification(R.integer.notification_sync)
                cacheManager.refresh(null)
                SessionTarget.LOG_OUT
            }
            // Each branch returns straight away, so the binding and observers below are never set
            // up on an activity that is finishing.
            when (target) {
                SessionTarget.LOG_OUT -> { goToAccess(); return }
                SessionTarget.WELCOME -> { startActivity(Intent(this@HomeActivity, WelcomeScreen::class.java)); finish(); return }
                else -> Unit
            }
        }

        binding.setViewModel(sessionViewModel)
        binding.swipeRefresh.setOnRefreshListener(RefreshAction(sessionViewModel)::invoke)
        binding.bottomNavigation.setupWithNavController(navController)
        setSupportActionBar(binding.toolbar)
        setupActionBarWithNavController(navController, AppBarConfiguration(navController.graph))
        navController.addOnDestinationChangedListener(NavigationSyncListener(this))

        sessionViewModel.apply {
            state.observe(this@HomeActivity, UpdateStateObserver<Any>(this@HomeActivity))
            // The same observer class handles both events and purchase state. The first argument,
            // 0 or 1, tells the two sources apart.
            events.observe(this@HomeActivity, HomeActivityObserver<Any>(0, this@HomeActivity))
            deleting.observe(this@HomeActivity, RefreshStateObserver<Any>(this@HomeActivity))

            // The billing manager connects on ON_CREATE, queries the purchases once connected and
            // processes each purchase update with BillingResponseCode.OK itself; an acknowledgement
            // that leaves no valid licence emits its purchase state.
            billing.purchaseState.observe(this@HomeActivity, HomeActivityObserver<Any>(1, this@HomeActivity))
            lifecycle.addObserver(billing)
            // Any coroutine started in lifecycleScope is cancelled when the activity is destroyed.
            billing.acknowledgePurchase(lifecycleScope)
        }

        // disable screenshots to prevent sharing or saving sensitive data
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // checkNotNull throws IllegalStateException with this message if the service is missing.
        // Otherwise notification id 1000 is cancelled.
        checkNotNull(getSystemService(NotificationManager::class.java)) {
            "unable to retrieve ${NotificationManager::class.java}"
        }.cancel(1000)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.run {
            if ((dataString?:"").startsWith("cpm://")) {
                navController.navigateSafe(Uri.parse(dataString))
            }
        }
        tokenViewModel.captureToken(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val current = navController.currentDestination
        val top = current?.getAction(item.itemId)
        val global = navController.graph.findNode(item.itemId)
        // The elvis operator binds tighter than !=, so this is true when the item id is either a
        // node in the graph or an action of the current destination. The item is consumed either
        // way, whether it navigates or shows the licence message.
        if (global?: top != null) {
            if (sessionViewModel.acl.isActionAllowed(LicenseGate.Action.EDIT)) {
                navController.navigate(item.itemId)
            }
            else showMessage(R.string.home_categories_license_action_toast)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        sessionViewModel.run {
            session.findCurrentAccount()?.let { session.updateState(it) }
            // With no current account, LOG_OUT is posted to the state that UpdateStateObserver
            // watches. Otherwise lockOut(false) runs unless the lock flag says the session is
            // already logged in.
            if (session.findCurrentAccount() == null) {
                notifications.cancelNotification(R.integer.notification_license)
                notifications.cancelNotification(R.integer.notification_sync)
                cacheManager.refresh(null)
                (state as SingleLiveEvent<SessionState>).value = SessionState.LOG_OUT
            } else if (!lockHandler.isLoggedIn) {
                lockOut(false)
            }
            // The status observer is started here and stopped in onStop, so it runs only while the
            // activity is visible.
            statusObserver.start()
        }
    }

    override fun onStop() {
        super.onStop()
        sessionViewModel.run {
            lockHandler.apply {
                // The flag is set true only when stopping for a configuration change, so the
                // recreated activity, which keeps the same intent, skips lockout. Any other stop
                // clears it, and the next onStart locks out.
                setLoggedIn(!isUnlocked)
            }
            statusObserver.stop()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        AppUtils.hideKeyboard(this, true)
        // Up navigation mirrors back: it closes the detail pane first and navigates up only
        // otherwise.
        return if (NavigationListDelegate.MasterDetailNavigation.isDetailActive) {
            NavigationListDelegate.MasterDetailNavigation.closeDetail()
            true
        } else {
            navController.navigateUp()
        }
    }

    fun onLoggedOut() = goToAccess()

    private fun goToAccess() {
        startActivity(Intent(this@HomeActivity, AccessActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK empties the task, so back from the access screen cannot
            // return to this activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        finish()
    }

    // region Configurer

    override fun configure(type: Installable) {
        // Refresh is enabled only for TypedInstallable, and the bottom bar is shown only for
        // ScopedInstallable.
        binding.swipeRefresh.setIsRefreshEnabled(type is Installable.TypedInstallable)
        binding.bottomNavigation.isVisible = type is Installable.ScopedInstallable
    }

    /**
     * The refresh indicator is cleared only when the enabled state actually changes. A repeated
     * call with the same value leaves a running refresh alone.
     */
    private fun SwipeRefreshLayout.setIsRefreshEnabled(isEnabled: Boolean) {
        val changed = this.isEnabled != isEnabled
        this.isEnabled = isEnabled
        if (changed) this.isRefreshing = false
    }

    // endregion
}
