/*
 * Starts a sync of the current account and signals the UI with a spinner and a one-shot event. It
 * also exposes the session manager's account state.
 */
package app.sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import account.SessionManager
import app.livedata.UnitLiveEvent
import app.ui.dialog.LoadingState
import app.util.AppUtils
import app.util.AppUtils.createActionLiveData

class SyncViewModel(
    _spinner: LoadingState,
    _manager: SessionManager,
) : ViewModel() {
    val spinner = _spinner

    val manager = _manager

    val syncEvent: LiveData<Unit> = createActionLiveData()

    fun startSync() {
        // Throws if there is no current account, before any sync, spinner or event. The cast below
        // needs syncEvent to be a UnitLiveEvent.
        val account = manager.findCurrentAccount()!!
        manager.requestSync(account, true, null)
        spinner.start()
        (syncEvent as UnitLiveEvent).emit()
    }

    val titles: LiveData<String> = AppUtils.createEventLiveData()

    val accountState: LiveData<SessionManager.State?>

    init {
        accountState = manager.state
    }
}
