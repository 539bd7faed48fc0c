package app.databinding.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A binding's function callback: forwards a call to the binding, with the id that tells the
 * binding's callbacks apart.
 */
public final class BindingCallback implements Function0<Unit> {

    public final ClickHandler owner;
    public final int sourceId;

    public BindingCallback(ClickHandler owner, int sourceId) {
        this.owner = owner;
        this.sourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return owner.clearCallbacks(sourceId);
    }

    public interface ClickHandler {
        Unit clearCallbacks(int sourceId);
    }
}
