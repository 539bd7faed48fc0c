/*
 * Runs as the body of a suspend lambda: invoke first copies it through create, then runs
 * invokeSuspend once with Unit, and that call finishes without suspending. The body reads the
 * marketing and EULA agreement values from the RegistrationViewModel and empties both password
 * field values. It then hands back a RegistrationState, or null, as the lambda's result.
 */
package access.registration.injection;

import access.registration.injection.RegistrationViewModel.RegistrationState;

import com.orhanobut.logger.Logger;

import kotlin.ResultKt;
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
public final class LicenseNextClickContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create, from the first invoke argument; invokeSuspend never reads it.
    public CoroutineScope scope;

    public final RegistrationViewModel viewModel;

    // Arity 2 matches Function2, and completion is the continuation that is resumed with
    // invokeSuspend's result.
    public LicenseNextClickContinuation(RegistrationViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each call builds a fresh object, so every run gets its own copy; the copy carries over
        // only viewModel.
        LicenseNextClickContinuation continuation =
                new LicenseNextClickContinuation(viewModel, completion);
        continuation.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope, or the cast in create throws ClassCastException.
        return ((LicenseNextClickContinuation) (Continuation) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RegistrationState atFailure;
        Boolean finishedLicenseReview = false;
        // Rethrows if the value it was resumed with is a failure, before any field is touched.
        ResultKt.throwOnFailure(result);
        Logger.d("Starting registration license view job");

        // Comparing against true makes a null value count as not agreed. For example, marketing
        // true with EULA null gives false.
        finishedLicenseReview =
                Intrinsics.areEqual(viewModel.getMarketingAgreed().getValue(), true) &&
                Intrinsics.areEqual(viewModel.getEulaAgreed().getValue(), true);
        Logger.d("License agreement is " + finishedLicenseReview + ", preparing next step values");
        // Both password values are cleared whatever the agreement result, which is why this runs
        // before the branch.
        viewModel.getPasswordConfirm().value.setValue(null);
        viewModel.getPassword().value.setValue(null);
        Logger.d("Next step values prepared, continuing");

        // If both are agreed, DismissedError.INSTANCE is returned; in every other case the result
        // is null.
        if (finishedLicenseReview) {
            atFailure = RegistrationState.ErrorState.DismissedError.INSTANCE;
        } else {
            atFailure = null;
        }

        return atFailure;
    }
}
