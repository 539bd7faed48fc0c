/*
 * Connects the account to cloud storage by running a vault sync and turning its outcome into a
 * ConnectResult. connect hands a ConnectLambda to withContext with the context from the
 * ScopeProvider, so the caller suspends while the sync runs there. The lambda calls the API
 * synchronously, processes images when the sync reports changes, and maps each expected API
 * exception to a result instead of letting it escape.
 */
package app.settings.disconnect;

import app.support.ScopeProvider;

import com.quabezo.api.CpmApi;
import com.quabezo.api.exceptions.BackendException;
import com.quabezo.api.exceptions.CustomerAuthRequiredException;
import com.quabezo.api.exceptions.NetworkException;
import com.quabezo.api.exceptions.VaultException;
import com.quabezo.api.exceptions.VaultSyncException;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.request.execution.data.SyncResult;
import com.quabezo.api.token.ApiToken;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.util.AppUtils;

public final class ConnectFlowImpl implements ConnectFlow {
    /**
     * Supplies the context that the connect work runs in.
     */
    public final ScopeProvider coroutine;
    public final CpmApi api;

    public ConnectFlowImpl(ScopeProvider coroutine, CpmApi api) {
        this.coroutine = coroutine;
        this.api = api;
    }

    /**
     * Connect to the cloud by way of syncing vault from the backend.
     *
     * @param token The customer authorization token to authorize API access to the backend.
     * @param url The alternate URL for authentication, such as OAuth URL, may be `null`.
     * @return Connection completion status, one of: connected, not connected, failed, or auth required.
     */
    @Override
    public Object connect(ApiToken token, String url, Continuation<? super ConnectFlow.ConnectResult> continuation) {
        // Coroutine body for one connect call; it reads token and url from the enclosing method
        // and api from the enclosing object.
        final class ConnectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
            public CoroutineScope scope;

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine is resumed with a failure, before any API work starts.
                kotlin.ResultKt.throwOnFailure(result);
                ConnectFlow.ConnectResult connectResult;
                try {
                    // lets the checked API exceptions below be caught
                    if (false) {
                        throw (CustomerAuthRequiredException) null;
                    }
                    if (false) {
                        throw (VaultSyncException) null;
                    }
                    if (false) {
                        throw (BackendException) null;
                    }
                    if (false) {
                        throw (NetworkException) null;
                    }
                    if (false) {
                        throw (VaultException) null;
                    }
                    // A blocking call inside the block, so the coroutine holds a thread of the
                    // chosen context until the sync returns.
                    SyncResult syncResult = api.syncVault(token, url);
                    if (AppUtils.hasAnyChanges(syncResult)) {
                        CpmApi cpmApi = api;
                        ApiToken apiToken = syncResult.getApiToken();
                        // Images are processed with the token returned by the sync when there is
                        // one, and otherwise with the token passed to connect.
                        if (apiToken == null) {
                            apiToken = token;
                        }
                        AppUtils.processImagesSilently(cpmApi, apiToken);
                    }
                    VaultLocation vaultLocation = syncResult.getVaultLocation();
                    // A sync that threw nothing but returned no vault location still counts as not
                    // connected.
                    if (vaultLocation == null) {
                        connectResult = new ConnectFlow.ConnectResult.NotConnected();
                    } else {
                        String cloudUsername = syncResult.getCloudUsername();
                        // A connected result needs a username; a null one throws
                        // NullPointerException, which none of the catch clauses below handle, so
                        // it leaves connect.
                        Objects.requireNonNull(cloudUsername);
                        connectResult = new ConnectFlow.ConnectResult.Connected(vaultLocation, cloudUsername);
                    }
                } catch (CustomerAuthRequiredException e) {
                    connectResult = new ConnectFlow.ConnectResult.AuthRequired();
                } catch (VaultSyncException e) {
                    VaultSyncException.ErrorCode errorCode = e.getErrorCode();
                    // Maps by ordinal, so the result follows the declaration order of ErrorCode:
                    // ordinals 0 and 3 give SyncFailed, 1 and 5 NotConnected, 2 AuthRequired, 4
                    // BackendFailed, and any other ordinal throws NoWhenBranchMatchedException.
                    // Reordering or adding constants changes this mapping.
                    switch (errorCode.ordinal()) {
                        case 0:
                            connectResult = new ConnectFlow.ConnectResult.SyncFailed();
                            break;
                        case 1:
                            connectResult = new ConnectFlow.ConnectResult.NotConnected();
                            break;
                        case 2:
                            connectResult = new ConnectFlow.ConnectResult.AuthRequired();
                            break;
                        case 3:
                            connectResult = new ConnectFlow.ConnectResult.SyncFailed();
                            break;
                        case 4:
                            connectResult = new ConnectFlow.ConnectResult.BackendFailed();
                            break;
                        case 5:
                            connectResult = new ConnectFlow.ConnectResult.NotConnected();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } catch (BackendException | NetworkException e) {
                    connectResult = new ConnectFlow.ConnectResult.BackendFailed();
                } catch (VaultException e) {
                    connectResult = new ConnectFlow.ConnectResult.SyncFailed();
                }
                return connectResult;
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // Each invoke builds a fresh lambda, so the scope field is never shared between
                // runs, binds the scope and runs the body at once with Unit as the input.
                ConnectLambda lambda = new ConnectLambda((Continuation) completion);
                lambda.scope = (CoroutineScope) scope;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }

            public ConnectLambda(Continuation completion) {
                // Arity 2: the scope receiver plus the continuation.
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                ConnectLambda lambda = new ConnectLambda(completion);
                lambda.scope = (CoroutineScope) value;
                return (Continuation<Unit>) (Continuation) lambda;
            }
        }
        // The lambda passed here has no completion of its own; withContext starts it and resumes
        // the caller with the returned ConnectResult.
        return kotlinx.coroutines.BuildersKt.withContext(coroutine.getScope(), new ConnectLambda(null), continuation);
    }
}
