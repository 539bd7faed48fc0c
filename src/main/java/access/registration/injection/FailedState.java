/*
 * Declares a final WaitState subtype. INSTANCE is created once when the class loads, and the
 * public constructor still allows more instances.
 */
package access.registration.injection;

import access.registration.injection.RegistrationViewModel.RegistrationState.WaitState;

/**
 * Shared instance; passes false to WaitState.
 */
public final class FailedState extends WaitState {
    public static final FailedState INSTANCE = new FailedState();

    public FailedState() {
        super(false);
    }
}
