/*
 * Observer that recomputes whether unlocking is allowed from the password field's current error,
 * each time that error changes.
 */
package app.home.unlock;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class ValidityObserver<T> implements Observer<T> {
    public final HomeUnlockViewModel.ObserverSetup owner;
    public final MediatorLiveData<Boolean> viewModelResult;

    @Override
    public void onChanged(T errorMessage) {
        // The error is read again rather than taken from the argument. A null error gives true; a
        // non-null error gives true only when it equals 0, so the incorrect-password id gives
        // false.
        viewModelResult.setValue(owner.viewModel.passwordInput.error.getValue() != null
            ? (owner.viewModel.passwordInput.error.getValue() == 0)
            : true);
    }

    public ValidityObserver(HomeUnlockViewModel.ObserverSetup owner, MediatorLiveData<Boolean> viewModelResult) {
        this.owner = owner;
        this.viewModelResult = viewModelResult;
    }
}
