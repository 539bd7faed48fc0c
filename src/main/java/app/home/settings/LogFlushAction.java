/*
 * Settings action that starts the application log flush on the settings view model's scope and
 * returns without waiting for it.
 */
package app.home.settings;

import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogFlushAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsFragment fragment;

    public LogFlushAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        SettingsViewModel viewModel = this.fragment.getSettingsViewModel();
        // Launching in viewModelScope ties the flush to the view model's lifetime rather than to
        // the fragment's view; DEFAULT start schedules it at once.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplicationLogFlushCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }
}
