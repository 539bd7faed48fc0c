/*
 * Triggers a sync for the current account when the license gate allows SYNC; otherwise it emits a
 * unit event and stops the spinner.
 */
package app.home.flow

import app.livedata.UnitLiveEvent
import app.lock.LicenseGate

class RefreshAction(
        private val sessionViewModel: SessionViewModel
) : () -> Unit {

    override fun invoke() {
        if (sessionViewModel.acl.isActionAllowed(LicenseGate.Action.SYNC)) {
            with(sessionViewModel.session) {
                requestSync(
                        requireCurrentAccount(),
                        false,
                        null)
            }
        } else {
            (sessionViewModel.events as UnitLiveEvent).emit()
            // Stopped only on the denied path.
            sessionViewModel.spinner.stop()
        }
    }
}
