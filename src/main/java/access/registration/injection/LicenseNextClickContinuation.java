package access.registration.injection;

import access.registration.injection.RegistrationViewModel.RegistrationState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Checks that both license agreements were accepted and clears
 * the password fields before the registration continues.
 */
@DebugMetadata(c = "com.quabezo.cyclonispasswordmanager.android.screens.access.registration.RegistrationViewModel$onLicenseNextClick$1",
        f = "RegistrationViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class LicenseNextClickContinuation extends SuspendLambda implements Function2 {
    public CoroutineScope scope;

    public final RegistrationViewModel viewModel;

    public LicenseNextClickContinuation(RegistrationViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    // Builds a fresh instance for every launch instead of reusing this one, so each run holds its
    // own scope.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        LicenseNextClickContinuation continuation =
                new LicenseNextClickContinuation(viewModel, completion);
        continuation.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LicenseNextClickContinuation) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RegistrationState atFailure;
        Boolean finishedLicenseReview = false;
        c.c.a.c.a.z0(result);
        c.d.a.e.a("Starting registration license view job");

        // Only an exact true in both agreement values counts. False or null in either gives false,
        // since areEqual accepts nulls.
        finishedLicenseReview =
                Intrinsics.areEqual(viewModel.marketingAgreed.d(), true) &&
                Intrinsics.areEqual(viewModel.eulaAgreed.d(), true);
        c.d.a.e.a("License agreement is " + finishedLicenseReview + ", preparing next step values");
        // These run before the branch, so both password fields get k(null) whatever the agreement
        // result.
        viewModel.getPasswordConfirm().value.k(null);
        viewModel.getPassword().value.k(null);
        c.d.a.e.a("Next step values prepared, continuing");

        // Both agreed yields DismissedError.INSTANCE; any other combination returns null.
        if (finishedLicenseReview) {
            atFailure = RegistrationState.ErrorState.DismissedError.INSTANCE;
        } else {
            atFailure = null;
        }

        return atFailure;
    }
}
