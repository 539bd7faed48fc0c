package app.livedata;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

public abstract class BundleViewModel extends ViewModel {
    public Bundle savedArgs;

    /** Puts back what saveState returned; null when there is nothing to restore. */
    public abstract void restoreState(Bundle state);

    /** The state to keep across process recreation. */
    public abstract Bundle saveState();

    @Override
    protected void onCleared() {
        // savedArgs is cleared here, so callers must treat it as possibly null.
        this.savedArgs = null;
    }
}
