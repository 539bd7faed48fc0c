/*
 * Declares a final WaitState subtype. INSTANCE is created once when the class loads, and the
 * public constructor still allows more instances.
 */
package access.registration.injection;

import access.registration.injection.RegistrationViewModel.RegistrationState.WaitState;

/**
 * Shared instance; passes false to WaitState.
 */
public final class EmptyState extends WaitState {
    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
        super(false);
    }
}
