/*
 * Implements TfAuthResendFlow by running a CpmApi call through withContext, using the context
 * obtained from the ScopeProvider. resend builds a local suspend lambda that captures username,
 * password and api. withContext runs that lambda and delivers its ResendResult to the caller's
 * continuation. Backend and network exceptions become ResendFailed, while any other exception
 * propagates to the caller.
 */
package access.shared.ui;

import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import com.quabezo.api.CpmApi;
import com.quabezo.api.exceptions.BackendException;
import com.quabezo.api.exceptions.NetworkException;
import app.support.ScopeProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TfAuthResendFlowImpl implements TfAuthResendFlow {
    public final ScopeProvider coroutine;
    public final CpmApi api;

    public TfAuthResendFlowImpl(
            ScopeProvider coroutine,
            CpmApi api) {
        this.coroutine = coroutine;
        this.api = api;
    }

    @Override
    public Object resend(String username, String password, Continuation<? super ResendResult> completion) {

        @DebugMetadata(c = "com.quabezo.cyclonispasswordmanager.android.screens.access.shared.TfAuthResendFlowImpl$resend$2",
                f = "TfAuthResendFlowImpl.kt",
                l = {},
                m = "invokeSuspend")
        final class ResendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            // Set by create; the body never uses it.
            public CoroutineScope scope;
            ResendCoroutine(Continuation completion) {
                super(2, completion);
            }

            public final Continuation<Unit> create(Object value,
                    Continuation<?> completion) {
                // withContext starts the block through invoke, which calls create. The copy made
                // here with the real continuation is the one that runs, not the object that resend
                // built with a null completion.
                final ResendCoroutine continuation = new ResendCoroutine(completion);
                continuation.scope = (CoroutineScope) value;
                return (Continuation<Unit>) (Continuation) continuation;
            }

            public final Object invoke(Object p1, Object p2) {
                return ((ResendCoroutine) (Continuation) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
            }

            public final Object invokeSuspend(Object result) {
                Object outcome;
                ResultKt.throwOnFailure(result);
                try {
                    // Declares the exceptions the Kotlin API throws so they can be caught below
                    if (false) {
                        throw (BackendException) null;
                    }
                    if (false) {
                        throw (NetworkException) null;
                    }
                    // Success means this call returned without throwing; its return value is not
                    // read.
                    api.resendTwoFactorCode(username, password);
                    outcome = new ResendResult.ResendSucceeded();
                } catch (BackendException | NetworkException fault) {
                    outcome = new ResendResult.ResendFailed();
                }
                return outcome;
            }
        }

        // The result of getScope is used as the coroutine context. The Object returned is either
        // the result or the suspension marker, following the Kotlin suspend form.
        return BuildersKt.withContext(coroutine.getScope(), new ResendCoroutine(null), completion);
    }
}
