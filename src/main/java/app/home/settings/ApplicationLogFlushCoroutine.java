/*
 * Coroutine body that asks the server to flush application logs for the signed-in account while
 * the view model's spinner runs. It reads the current account and its token from the session
 * manager, then calls the activity API. Any failure is swallowed, so the spinner is stopped
 * whether or not the flush succeeds. create builds a fresh instance bound to the given scope, and
 * invoke runs it straight through.
 */
package app.home.settings;

import android.accounts.Account;

import com.quabezo.api.token.ApiToken;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
    c = "com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsViewModel$applicationLogFlush$1",
    f = "SettingsViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ApplicationLogFlushCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final SettingsViewModel viewModel;

    public ApplicationLogFlushCoroutine(SettingsViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before the spinner starts.
        kotlin.ResultKt.throwOnFailure($result);

        viewModel.spinner.start();
        try {
            // A throw from the account lookup, the token fetch or the API call lands in the catch
            // below, so the user sees no error.
            Account account = viewModel.sessionManager.requireCurrentAccount();
            ApiToken token = viewModel.sessionManager.getToken(account);
            viewModel.api.activity().flushApplicationLogs(token);
        }
        catch (Throwable t) {
            // a failed flush is ignored
        }
        // Reached after success and after a swallowed failure alike, which keeps each start paired
        // with a stop.
        viewModel.spinner.stop();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ApplicationLogFlushCoroutine applicationLogFlush = new ApplicationLogFlushCoroutine(viewModel, completion);
        applicationLogFlush.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) applicationLogFlush;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // There is no suspension point, so invokeSuspend runs to completion and returns Unit.
        return ((ApplicationLogFlushCoroutine) (Continuation) create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
