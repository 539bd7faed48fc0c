/*
 * Disconnects the account from cloud storage and then checks the result with a follow-up vault
 * sync. disconnect runs a DisconnectLambda through withContext on the context from the
 * ScopeProvider; the lambda first calls disconnectCloudAccount, then syncVault with no alternate
 * URL, and expects that sync to fail. Failures of the disconnect call become
 * DisconnectNetworkError, failures of the follow-up sync are mapped to a DisconnectOutcome, and
 * other throwables are rethrown unchanged.
 */
package app.settings.disconnect;

import app.support.ScopeProvider;

import com.quabezo.api.CpmApi;
import com.quabezo.api.exceptions.BackendException;
import com.quabezo.api.exceptions.CpmException;
import com.quabezo.api.exceptions.CustomerAuthRequiredException;
import com.quabezo.api.exceptions.NetworkException;
import com.quabezo.api.exceptions.VaultException;
import com.quabezo.api.exceptions.VaultSyncAuthRequiredException;
import com.quabezo.api.exceptions.VaultSyncException;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.token.ApiToken;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DisconnectFlowImpl implements DisconnectFlow {
    public final ScopeProvider coroutine;
    public final CpmApi api;

    public DisconnectFlowImpl(ScopeProvider coroutine, CpmApi api) {
        this.coroutine = coroutine;
        this.api = api;
    }

    @Override
    public Object disconnect(ApiToken token, Continuation<? super DisconnectFlow.DisconnectResult> continuation) {
        // Coroutine body for one disconnect call, using the token of the enclosing method and the
        // api of the enclosing object.
        final class DisconnectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
            public CoroutineScope scope;

            @Override
            public final Object invokeSuspend(Object result) {
                // This outer try exists only to pass on anything that escapes, checked exceptions
                // included, since invokeSuspend declares none.
                try {
                    kotlin.ResultKt.throwOnFailure(result);
                    DisconnectFlow.DisconnectResult disconnectResult;
                    // Wraps both calls and handles failures of the disconnect call; the inner try
                    // handles failures of the follow-up sync only.
                    try {
                        com.orhanobut.logger.Logger.d("Starting disconnect operation");
                        api.disconnectCloudAccount(token);
                        com.orhanobut.logger.Logger.d("Disconnect operation was successful");
                        try {
                            com.orhanobut.logger.Logger.d("Starting post disconnect sync operation");
                            // The sync runs only after a disconnect call that threw nothing; null
                            // means no alternate authentication URL.
                            api.syncVault(token, null);
                            com.orhanobut.logger.Logger.d("UNEXPECTED! Post disconnect sync should never succeed!");
                            // Reaching this line means the sync succeeded, which does not fit a
                            // completed disconnect, so it throws instead of returning a result.
                            throw new CpmException("");
                        } catch (VaultSyncAuthRequiredException e) {
                            com.orhanobut.logger.Logger.d("Post disconnect sync failed with " + e);
                            VaultLocation vaultLocation = e.getVaultLocation();
                            // An auth-required sync that carries a vault location asks for vault
                            // authorization at that location with its auth URL; without a location
                            // it counts as a failed sync.
                            if (vaultLocation == null) {
                                disconnectResult = new DisconnectFlow.DisconnectResult.DisconnectOutcome.VaultSyncFailed();
                            } else {
                                String authUrl = e.getAuthUrl();
                                disconnectResult = new DisconnectFlow.DisconnectResult.DisconnectOutcome.VaultAuthRequired(vaultLocation, authUrl);
                            }
                        } catch (CustomerAuthRequiredException e) {
                            com.orhanobut.logger.Logger.d("Post disconnect sync failed with " + e);
                            disconnectResult = new DisconnectFlow.DisconnectResult.DisconnectOutcome.CustomerAuthRequired();
                        } catch (VaultSyncException e) {
                            com.orhanobut.logger.Logger.d("Post disconnect sync failed with " + e);
                            VaultSyncException.ErrorCode errorCode = e.getErrorCode();
                            // Mapped by ordinal in ErrorCode declaration order: 0 and 3 give
                            // SyncErrorState, 1 and 5 VaultSyncFailed, 2 CustomerAuthRequired, 4
                            // BackendFailed, and any other ordinal throws
                            // NoWhenBranchMatchedException. Reordering the enum changes the
                            // outcome.
                            switch (errorCode.ordinal()) {
                                case 0:
                                    disconnectResult = new DisconnectFlow.DisconnectResult.DisconnectOutcome.SyncErrorState();
                                    break;
                                case 1:
                                    disconnectResult = new DisconnectFlow.DisconnectResult.DisconnectOutcome.VaultSyncFailed();
                                    break;
                                case 2:
                                    disconnectResult = new DisconnectFlow.DisconnectResult.DisconnectOutcome.CustomerAuthRequired();
                                    break;
                                case 3:
                                    disconnectResult = new DisconnectFlow.DisconnectResult.DisconnectOutcome.SyncErrorState();
                                    break;
                                case 4:
                                    disconnectResult = new DisconnectFlow.DisconnectResult.DisconnectOutcome.BackendFailed();
                                    break;
                                case 5:
                                    disconnectResult = new DisconnectFlow.DisconnectResult.DisconnectOutcome.VaultSyncFailed();
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        } catch (BackendException e) {
                            com.orhanobut.logger.Logger.d("Post disconnect sync failed with " + e);
                            disconnectResult = new DisconnectFlow.DisconnectResult.DisconnectOutcome.BackendFailed();
                        } catch (VaultException e) {
                            com.orhanobut.logger.Logger.d("Post disconnect sync failed with " + e);
                            disconnectResult = new DisconnectFlow.DisconnectResult.DisconnectOutcome.VaultFailed();
                        }
                    } catch (BackendException e) {
                        com.orhanobut.logger.Logger.d("Disconnect operation failed with " + e);
                        // Backend and network errors of the disconnect call get the same
                        // DisconnectNetworkError result.
                        disconnectResult = new DisconnectFlow.DisconnectResult.DisconnectFailed.DisconnectNetworkError();
                    } catch (NetworkException e) {
                        com.orhanobut.logger.Logger.d("Disconnect operation failed with " + e);
                        disconnectResult = new DisconnectFlow.DisconnectResult.DisconnectFailed.DisconnectNetworkError();
                    }
                    return disconnectResult;
                } catch (Throwable thrown) {
                    // sneakyThrow throws by itself, so this outer throw is never reached; it only
                    // makes this path end the method.
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // A fresh lambda per invoke, bound to the given scope and run at once with Unit as
                // the input.
                DisconnectLambda lambda = new DisconnectLambda((Continuation) completion);
                lambda.scope = (CoroutineScope) scope;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }

            public DisconnectLambda(Continuation completion) {
                // Arity 2: the scope receiver plus the continuation.
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                DisconnectLambda lambda = new DisconnectLambda(completion);
                lambda.scope = (CoroutineScope) value;
                return (Continuation<Unit>) (Continuation) lambda;
            }

            // rethrows any exception, checked ones included, unchanged
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        // The caller suspends until the lambda returns a DisconnectResult or throws.
        return kotlinx.coroutines.BuildersKt.withContext(coroutine.getScope(), new DisconnectLambda(null), continuation);
    }
}
