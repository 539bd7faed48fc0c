package app.analytics

import android.app.Activity
import androidx.core.os.bundleOf
import com.quabezo.api.CpmApi
import com.quabezo.api.tracking.ActivityTracker
import com.quabezo.api.tracking.ControlEvent
import com.quabezo.api.tracking.ControlViewData
import com.google.firebase.analytics.FirebaseAnalytics
import account.SessionManager
import app.settings.Settings2
import app.support.ScopeProvider
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Collects screen navigation analytics and periodically uploads vault
 * statistics and activity logs.
 *
 * @param _firebase the firebase analytics
 * @param _provider provides the dispatcher used for navigation tracking
 * @param _settings app settings
 * @param _session the session holding the current account
 * @param _quabezo the password manager api
 */
class AnalyticsManagerImpl constructor(private val _firebase: FirebaseAnalytics,
                                               private val _provider: ScopeProvider,
                                               private val _settings: Settings2,
                                               private val _session: SessionManager,
                                               private val _quabezo: CpmApi
                                               ): AnalyticsTracker {
    private var statsTimer : Timer? = null
    private var activityTimer : Timer? = null
    private val activityTracker: ActivityTracker = _quabezo.activity()

    /**
     * Create a scheduled timed action with the specified `name` to occur
     * each `seconds4flush` seconds using the supplied `action`.
     */
    private fun scheduleFlush(name:String, seconds4flush:Long, action:()->Unit) : Timer? {
        val millis4flush: Long = TimeUnit.SECONDS.toMillis(seconds4flush)
        // if for some odd reason someone set the duration to 0, forgotaboutit.
        if (millis4flush > 0L) {
            // A non-daemon timer thread keeps running until stop() cancels it.
            val timer: Timer = Timer(name, false)
            // The first run comes one full period after scheduling, not at once. For example, 300
            // seconds gives 300000 ms both as the initial delay and as the period.
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // java.util.Timer ends its thread and drops all later runs when a task throws,
                    // so every failure is caught and logged here.
                    try {
                        com.orhanobut.logger.Logger.d("AnalyticsManager: starting ${name} flush")
                        action()
                        com.orhanobut.logger.Logger.d("AnalyticsManager: stopping ${name} flush")
                    } catch (e : Throwable) {
                        com.orhanobut.logger.Logger.d("AnalyticsManager: crashing ${name} flush, ${e}")
                    }
                }
            }, millis4flush, millis4flush)
            return timer
        }
        // A period of zero or less schedules nothing, so callers must allow for a null timer.
        return null
    }

    /**
     * Record a screen view on a background coroutine: logs a navigation event when
     * enabled and tracks the view for the current account.
     */
    override fun logScreenView(viewName:String) {
         // Runs off the calling thread, and any failure is logged rather than passed to the
         // caller.
         GlobalScope.launch() {
             withContext(_provider.getScope()) {
                 try {
                     com.orhanobut.logger.Logger.d("AnalyticsManager:Navigation Starting")
                     if (_settings.isGaSendingEnabled) {
                         _firebase.logEvent(
                                 "navigation",
                                 bundleOf(Pair<String, String>("screen_name", viewName))
                             )
                     }
                     val account = _session.findCurrentAccount()
                     // The view is tracked only when there is a current account with a name. The
                     // Firebase event above does not depend on this.
                     account?.name?.let {
                         activityTracker.trackActivity(ControlEvent(it, ControlViewData(viewName)))
                     }
                     com.orhanobut.logger.Logger.d("AnalyticsManager:Navigation Stopping")
                 } catch (e: Throwable) {
                     com.orhanobut.logger.Logger.d("AnalyticsManager:Navigation Crashing ${e}")
                 }
             }
         }
    }

    /**
     * Reports the given activity as the current screen to firebase,
     * without a screen name.
     */
    override fun setCurrentScreen(activity:Activity,screenName: String) {
        _firebase.setCurrentScreen(activity, null, null)
    }

    /**
     * Start the periodic upload timers.
     */
    override fun start() {
        // statistics upload
        statsTimer = scheduleFlush("STATISTICS", _settings.vaultStatisticsUpdateFrequency) {
                try {
                    // With no account or no token, this run skips the upload and the next run
                    // tries again.
                    val account = _session.findCurrentAccount() ?: return@scheduleFlush
                    val token = _session.getToken(account) ?: return@scheduleFlush
                    _quabezo.sendVaultStats(token)
                }
                catch (e: Throwable) {}
        }
        // activity log upload
        activityTimer = scheduleFlush("ACTIVITY", _settings.activityLogFrequency) {
            // Exceptions from here are caught and logged by the wrapper in scheduleFlush.
            activityTracker.flushActivityLogs()
        }
    }

    /**
     * Stop the periodic upload timers.
     */
    override fun stop() {
        // Either timer may be null if start() was never called or its frequency was not positive.
        // Resetting both to null lets start() schedule fresh timers.
        statsTimer?.cancel()
        statsTimer = null
        activityTimer?.cancel()
        activityTimer = null
    }

    companion object {
    }
}
