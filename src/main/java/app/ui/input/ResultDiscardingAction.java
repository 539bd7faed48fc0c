/*
 * Wraps an optional zero-argument function and runs it if it is present. It always returns Unit,
 * so any result from the wrapped function is dropped.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultDiscardingAction extends Lambda implements Function0 {

    public final Function0 action;

    public ResultDiscardingAction(Function0 action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        if (action != null)
            action.invoke();
        return Unit.INSTANCE;
    }

}
