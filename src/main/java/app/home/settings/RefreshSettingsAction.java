package app.home.settings;

import androidx.lifecycle.LifecycleOwnerKt;

import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * result is kept only for SnackbarDelayJob, which receives this action. The work is bound
 * to the fragment's lifecycle scope rather than to a view model.
 */
public final class RefreshSettingsAction extends Lambda<Unit> implements Function0<Unit> {

    public final Pair result;
    public final SettingsFragment fragment;

    public RefreshSettingsAction(Pair result, SettingsFragment fragment) {
        super(0);
        this.result = result;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SnackbarDelayJob(this).run(continuation));
        return Unit.INSTANCE;
    }
}
