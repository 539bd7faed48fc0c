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

import r.l;
import r.o.j.a.h;
import r.q.a.p_2;
import r.q.b.j;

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
        j.e(coroutineProvider, "coroutineProvider");
        j.e(sessionManager, "sessionManager");
        j.e(cpmApi, "cpmApi");

        this.coroutineProvider = coroutineProvider;
        this.sessionManager = sessionManager;
        this.cpmApi = cpmApi;
    }

    @Override
    public Object acknowledge(final String purchaseToken,
                              r.o.d<? super License> completion) {

        // Suspend block: submits the purchase token (if any), refreshes the license and returns it,
        // or null when the API call fails.
        @r.o.j.a.e(c = "com.quabezo.cyclonispasswordmanager.android.application.billing.AcknowledgeFlowImpl$acknowledge$2", f = "AcknowledgeFlowImpl.kt", l = {}, m = "invokeSuspend")
        final class AcknowledgeBlock extends h implements p_2 {
            public z scope;

            // The purchaseToken argument is not stored here; h reads the purchaseToken captured
            // from acknowledge.
            public AcknowledgeBlock(String purchaseToken, r.o.d completion) {
                super(2, completion);
            }

            @Override
            public final r.o.d<l> c(Object obj, r.o.d<?> completion) {
                j.e(completion, "completion");
                AcknowledgeBlock acknowledgeBlock = new AcknowledgeBlock(
                        purchaseToken,
                        completion
                );
                z scope = (z) obj;
                acknowledgeBlock.scope = scope;
                return (r.o.d<l>) (r.o.d) acknowledgeBlock;
            }

            // Creates a fresh block for the given scope and runs it.
            @Override
            public final Object r(Object obj, Object obj2) {
                return ((AcknowledgeBlock) c(obj, (r.o.d) obj2)).h(r.l.a);
            }

            @Override
            public final Object h(Object obj) {
                c.c.a.c.a.z0(obj);
                License l = null;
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
                    l = cpmApi.license().get(token);
                } catch (PurchaseProcessingException | BackendException | NetworkException ignored) {
                }
                return l;
            }
        }

        // The block runs in the scope from coroutineProvider, and completion receives the License
        // or null.
        return c.c.a.c.a.E0(coroutineProvider.getScope(),
                new AcknowledgeBlock(purchaseToken, null),
                completion);
    }
}
