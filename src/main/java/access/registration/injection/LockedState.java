/*
 * Declares a final WaitState subtype that passes true to WaitState; INSTANCE is created once when
 * the class loads.
 */
package access.registration.injection;

import access.registration.injection.RegistrationViewModel.RegistrationState.WaitState;

public final class LockedState extends WaitState {
    public static final LockedState INSTANCE = new LockedState();

    public LockedState() {
        super(true);
    }
}
