/*
 * Refreshes the license of the current account through the API and returns it, running on the
 * context from coroutineProvider. An optional purchase token is submitted first. Three known API
 * failures turn the result into null; any other exception reaches the caller.
 */
package app.keys;

import com.quabezo.api.CpmApi;
import com.quabezo.api.exceptions.BackendException;
import com.quabezo.api.exceptions.NetworkException;
import com.quabezo.api.exceptions.PurchaseProcessingException;
import com.quabezo.api.models.License;
import com.quabezo.api.token.ApiToken;
import account.SessionManager;
import app.support.ScopeProvider;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AcknowledgeFlowImpl implements AcknowledgeFlow {

    public final ScopeProvider coroutineProvider;
    public final SessionManager sessionManager;
    public final CpmApi cpmApi;

    public AcknowledgeFlowImpl(
            ScopeProvider coroutineProvider,
            SessionManager sessionManager,
            CpmApi cpmApi
    ) {
        Intrinsics.checkNotNullParameter(coroutineProvider, "coroutineProvider");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(cpmApi, "cpmApi");

        this.coroutineProvider = coroutineProvider;
        this.sessionManager = sessionManager;
        this.cpmApi = cpmApi;
    }

    @Override
    public Object acknowledge(final String purchaseToken,
                              kotlin.coroutines.Continuation<? super License> completion) {

        // Suspend block: submits the purchase token (if any), refreshes the license and returns it,
        // or null when the API call fails.
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.quabezo.cyclonispasswordmanager.android.application.billing.AcknowledgeFlowImpl$acknowledge$2", f = "AcknowledgeFlowImpl.kt", l = {}, m = "invokeSuspend")
        final class AcknowledgeBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            public CoroutineScope scope;

            // The purchaseToken argument is not stored here; invokeSuspend reads the purchaseToken captured
            // from acknowledge.
            public AcknowledgeBlock(String purchaseToken, kotlin.coroutines.Continuation completion) {
                // The arity of 2 matches Function2: the scope plus the continuation.
                super(2, completion);
            }

            @Override
            public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
                // Each run gets a new block that keeps the scope it was started with.
                Intrinsics.checkNotNullParameter(completion, "completion");
                AcknowledgeBlock acknowledgeBlock = new AcknowledgeBlock(
                        purchaseToken,
                        completion
                );
                CoroutineScope scope = (CoroutineScope) obj;
                acknowledgeBlock.scope = scope;
                return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) acknowledgeBlock;
            }

            // Creates a fresh block for the given scope and runs it.
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((AcknowledgeBlock) (kotlin.coroutines.Continuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // If the coroutine resumed with a failure, that failure is rethrown before any API
                // call is made.
                ResultKt.throwOnFailure(obj);
                // Starts as null, so a caught API failure returns null rather than a stale
                // license.
                License Unit = null;
                try {
                    // All three API calls below use the token of the account that
                    // requireCurrentAccount returns.
                    final ApiToken token = sessionManager.getToken(sessionManager.requireCurrentAccount());
                    final String token2 = purchaseToken;
                    // With a null purchase token, only the update and fetch run. For example,
                    // acknowledge(null, c) refreshes the license without submitting anything.
                    if (token2 != null) {
                        cpmApi.license().submitGooglePurchase(
                                token,
                                token2
                        );
                    }
                    // update comes before get so that the fetched license reflects the refresh.
                    cpmApi.license().update(token);
                    Unit = cpmApi.license().get(token);
                } catch (Exception thrown) {
                    // The API throws these checked exceptions without declaring them, so they are
                    // caught as Exception here and every other one is rethrown unchanged.
                    if (!(thrown instanceof PurchaseProcessingException || thrown instanceof BackendException || thrown instanceof NetworkException)) {
                        // Anything other than the three API failures, such as a runtime error,
                        // propagates unchanged.
                        throw thrown;
                    }
                }
                return Unit;
            }
        }

        // withContext suspends the caller until the block finishes and resumes it with the block's
        // License or null.
        return BuildersKt.withContext(coroutineProvider.getScope(),
                new AcknowledgeBlock(purchaseToken, null),
                completion);
    }
}
