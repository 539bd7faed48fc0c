/*
 * Turns SessionManager state changes into SessionViewModel actions: it stops the spinner when
 * nothing is running, logs out when login is required, and posts UPDATE when an update is
 * required.
 */
package app.home.flow;

import androidx.lifecycle.Observer;

import account.SessionManager;


import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

public final class SessionStateObserver<T> implements Observer<SessionManager.State> {

    public final SessionViewModel owner;

    public SessionStateObserver(SessionViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(SessionManager.State state) {
        if (state == null || !state.isRunning) {
            owner.spinner.stop();
        }
        // The checks are independent, so one state can trigger several actions in this order.
        if (state != null && state.isLoginRequired) {
            owner.logOut();
        }
        if (state != null && state.isUpdateRequired) {
            final LiveData<SessionViewModel.SessionState> liveData = owner.state;
            if (!(liveData instanceof MutableLiveData)) {
                throw new ClassCastException(liveData + " can not be cast to MutableLiveData");
            }
            ((MutableLiveData<SessionViewModel.SessionState>) liveData).setValue(SessionViewModel.SessionState.UPDATE);
        }
    }
}
