package app.livedata;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

public abstract class BundleViewModel extends ViewModel {
    public Bundle savedArgs;

    @Override
    public void e() {
        // savedArgs is cleared here, so callers must treat it as possibly null.
        this.savedArgs = null;
    }
}
