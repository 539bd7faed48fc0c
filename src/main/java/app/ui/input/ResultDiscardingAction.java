package app.ui.input;

import r.Unit;
import r.q.a.Function0;
import r.q.b.Lambda;

/**
 * Runs the wrapped action if there is one and always returns Unit, dropping the action's result.
 */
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
