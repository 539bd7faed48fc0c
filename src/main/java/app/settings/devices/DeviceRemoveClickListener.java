/*
 * Click handler for one row of the devices list: on click it reaches the DevicesFragment that
 * encloses the adapter, takes that fragment's DevicesViewModel and launches RemoveDevice for the
 * device captured when the listener was built.
 */
package app.settings.devices;

import android.view.View;

import com.quabezo.api.models.DeviceModel;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.devices.DevicesFragment;

import java.util.Objects;


/**
 * Device row removal click listener.
 */
public final class DeviceRemoveClickListener implements View.OnClickListener {
    public final DevicesFragment.DevicesAdapter parent;
    public final DeviceModel device;

    @Override
    public final void onClick(View view) {
        // The view model is looked up at click time, not stored, so the listener always uses the
        // fragment's current one.
        DevicesFragment fragment = parent.this$0;
        DevicesViewModel viewModel = fragment.getViewModel();
        DeviceModel device = this.device;
        Objects.requireNonNull(viewModel);
        // Launching in viewModelScope ties the removal to the view model, so it is cancelled if
        // the view model is cleared before it finishes.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new RemoveDevice(viewModel, device).invoke(continuation));
    }

    public DeviceRemoveClickListener(DevicesFragment.DevicesAdapter parent, DeviceModel device) {
        this.parent = parent;
        this.device = device;
    }
}
