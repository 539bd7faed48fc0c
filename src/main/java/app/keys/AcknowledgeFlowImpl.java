package app.keys;

import com.quabezo.api.CpmApi;
import com.quabezo.api.exceptions.BackendException;
import com.quabezo.api.exceptions.NetworkException;
import com.quabezo.api.exceptions.PurchaseProcessingException;
import com.quabezo.api.models.License;
import com.quabezo.api.token.ApiToken;
import account.SessionManager;
import app.support.ScopeProvider;

import m.a.z;

import kotlin.Unit;
import r.o.j.a.h;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends an optional purchase token to the backend, then refreshes and reads the license of the
 * current account.
 */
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
        @r.o.j.a.e(c = "com.quabezo.cyclonispasswordmanager.android.application.billing.AcknowledgeFlowImpl$acknowledge$2", f = "AcknowledgeFlowImpl.kt", Unit = {}, m = "invokeSuspend")
        final class AcknowledgeBlock extends h implements Function2 {
            public z scope;

            // The purchaseToken argument is not stored here; h reads the purchaseToken captured
            // from acknowledge.
            public AcknowledgeBlock(String purchaseToken, kotlin.coroutines.Continuation completion) {
                super(2, completion);
            }

            @Override
            public final kotlin.coroutines.Continuation<Unit> c(Object obj, kotlin.coroutines.Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                AcknowledgeBlock acknowledgeBlock = new AcknowledgeBlock(
                        purchaseToken,
                        completion
                );
                z scope = (z) obj;
                acknowledgeBlock.scope = scope;
                return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) acknowledgeBlock;
            }

            // Creates a fresh block for the given scope and runs it.
            @Override
            public final Object r(Object obj, Object obj2) {
                return ((AcknowledgeBlock) c(obj, (kotlin.coroutines.Continuation) obj2)).h(kotlin.Unit.INSTANCE);
            }

            @Override
            public final Object h(Object obj) {
                c.c.a.c.a.z0(obj);
                License Unit = null;
                try {
                    // Only the three listed API exceptions become a null result. Any other
                    // exception from this block, including from requireCurrentAccount, reaches the
                    // caller.
                    final ApiToken token = sessionManager.getToken(sessionManager.requireCurrentAccount());
                    final String token2 = purchaseToken;
                    // A null token skips submission, but the license is still updated and fetched.
                    if (token2 != null) {
                        cpmApi.license().submitGooglePurchase(
                                token,
                                token2
                        );
                    }
                    // update runs before get, so get reads the license after the server-side
                    // refresh.
                    cpmApi.license().update(token);
                    Unit = cpmApi.license().get(token);
                } catch (PurchaseProcessingException | BackendException | NetworkException ignored) {
                }
                return Unit;
            }
        }

        // The block runs in the scope from coroutineProvider, and completion receives the License
        // or null.
        return c.c.a.c.a.E0(coroutineProvider.getScope(),
                new AcknowledgeBlock(purchaseToken, null),
                completion);
    }
}
