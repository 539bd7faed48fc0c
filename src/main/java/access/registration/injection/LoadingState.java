/*
 * Declares a final WaitState subtype. INSTANCE is created once when the class loads, and the
 * public constructor still allows more instances.
 */
package access.registration.injection;

import access.registration.injection.RegistrationViewModel.RegistrationState.WaitState;

/**
 * Shared instance; passes false to WaitState.
 */
public final class LoadingState extends WaitState {
    public static final LoadingState INSTANCE = new LoadingState();

    public LoadingState() {
        super(false);
    }
}
