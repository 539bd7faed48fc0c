/*
 * Adapts a Kotlin no-argument function to its binding. invoke() calls listener.onAction with the
 * fixed sourceId and returns that call's Unit, so one ClickHandler can serve many callbacks told
 * apart by id. Both fields are set only in the constructor.
 */
package app.generated.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Data-binding generated callback for a Kotlin function-type attribute (an IME action, for
 * example): each invoke is forwarded to the binding that created it with the source id the
 * binding gave this callback.
 */
public final class BindingCallback implements Function0<Unit> {

    public final ClickHandler listener;
    public final int sourceId;

    public BindingCallback(ClickHandler listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return listener.onAction(sourceId);
    }

    /** Implemented by the binding that owns the callback. */
    public interface ClickHandler {
        Unit onAction(int sourceId);
    }
}
