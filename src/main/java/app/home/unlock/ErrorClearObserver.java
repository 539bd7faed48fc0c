/*
 * Observer that clears the unlock view model's password error whenever the watched value changes,
 * ignoring the value itself.
 */
package app.home.unlock;

import androidx.lifecycle.Observer;

public final class ErrorClearObserver<T> implements Observer<T> {
    public final HomeUnlockViewModel.ObserverSetup owner;

    @Override
    public void onChanged(T inputValue) {
        // Clearing the error triggers ValidityObserver, which then sets canUnlock to true.
        owner.viewModel.passwordInput.error.setValue(null);
    }

    public ErrorClearObserver(HomeUnlockViewModel.ObserverSetup owner) {
        this.owner = owner;
    }
}
