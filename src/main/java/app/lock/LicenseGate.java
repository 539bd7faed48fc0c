package app.lock;

import r.q.a.l;

/**
 * Decides whether the current license permits an action.
 */
public interface LicenseGate {

    /**
     * Order matters: LicenseGateImpl branches on ordinals, with SYNC at 0 and the others at 1 to
     * 4.
     */
    enum Action {
        SYNC,
        PREVIEW,
        EDIT,
        AUTOFILL,
        GENERATE
    }

    void checkActionAsync(Action action, l<? super Boolean, r.l> callback);

    boolean isActionAllowed(Action action);
}
