package app.lock;

import kotlin.jvm.functions.Function1;

/**
 * Contract for asking whether a licensed action may run, either directly or through a callback
 * that receives the boolean answer.
 */
public interface LicenseGate {

    enum Action {
        SYNC,
        PREVIEW,
        EDIT,
        AUTOFILL,
        GENERATE
    }

    void checkActionAsync(Action action, Function1<? super Boolean, kotlin.Unit> callback);

    boolean isActionAllowed(Action action);
}
