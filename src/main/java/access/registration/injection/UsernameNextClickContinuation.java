/*
 * Runs as a suspend lambda body that finishes in one step without suspending. invokeSuspend
 * compares the username with its confirmation and checks the username with the view model's
 * emailValidator. On success it resets both agreement values and returns ConfirmedState.INSTANCE.
 * Otherwise it sets one error string resource on one field and returns null. At most one error is
 * set per run, and the invalid-username error takes precedence over the mismatch error.
 */
package access.registration.injection;

import com.quabezo.cyclonispasswordmanager.android.R;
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

/** Checks that the username is valid and matches its confirmation. */
@DebugMetadata(c = "com.quabezo.cyclonispasswordmanager.android.screens.access.registration.RegistrationViewModel$onUsernameNextClick$1",
        f = "RegistrationViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class UsernameNextClickContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Filled in by create from the first invoke argument and not read afterwards.
    public CoroutineScope scope;

    public final RegistrationViewModel viewModel;

    public UsernameNextClickContinuation(RegistrationViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each invocation runs on its own copy built here, which keeps the same viewModel.
        UsernameNextClickContinuation continuation =
                new UsernameNextClickContinuation(viewModel, completion);
        continuation.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UsernameNextClickContinuation) (Continuation) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RegistrationState.ConfirmState.ConfirmedState atSuccess = null;
        ResultKt.throwOnFailure(result);
        Logger.d("Starting registration username view job");

        // areEqual treats two nulls as equal, so two empty fields count as a match; the outcome
        // then rests on isValid below.
        boolean usernamesMatch =
                Intrinsics.areEqual(viewModel.getUsername().value.getValue(), viewModel.getUsernameConfirm().value.getValue());
        boolean usernameValid = viewModel.emailValidator.isValid(viewModel.getUsername().value.getValue());
        Logger.d("username is " + (usernameValid ? "valid" : "invalid"));
        Logger.d("username " + (usernamesMatch ? "match" : "do not match"));

        // Example: a valid username with a different confirmation sets the confirmation error and
        // returns null. An invalid username sets only the username error, whatever usernamesMatch
        // holds.
        if (usernameValid) {
            if (usernamesMatch) {
                // Both agreements are reset to unchecked before the next step is reached.
                viewModel.getMarketingAgreed().setValue(false);
                viewModel.getEulaAgreed().setValue(false);
                atSuccess = RegistrationState.ConfirmState.ConfirmedState.INSTANCE;
            } else {
                viewModel.getUsernameConfirm().error.setValue(R.string.access_error_username_do_not_match);
            }
        } else {
            viewModel.getUsername().error.setValue(R.string.access_error_invalid_username);
        }

        return atSuccess;
    }
}
