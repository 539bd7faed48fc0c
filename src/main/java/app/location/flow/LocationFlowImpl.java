/*
 * Carries out a vault location change against the backend API and turns each expected failure into
 * a LocationChangeResult. Both public methods hand off to change, which wraps the work in a
 * suspend block and runs it through withContext on what the ScopeProvider returns. The API call
 * either yields a resulting location, which leads to a silent image pass and a Changed result, or
 * it throws. Each caught exception type is logged and mapped to a result, and vault-sync error
 * codes are mapped by ordinal. Error ordinal 3, an unknown ordinal, a null error code and
 * exceptions outside the caught types propagate to the caller.
 */
package app.location.flow;

import app.exception.ApiModelException;
import app.support.ScopeProvider;
import app.util.AppUtils;

import com.quabezo.api.CpmApi;
import com.quabezo.api.exceptions.BackendException;
import com.quabezo.api.exceptions.CpmException;
import com.quabezo.api.exceptions.CustomerAuthRequiredException;
import com.quabezo.api.exceptions.NetworkException;
import com.quabezo.api.exceptions.VaultSyncAuthRequiredException;
import com.quabezo.api.exceptions.VaultSyncException;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.request.execution.data.VaultLocationChangeResult;
import com.quabezo.api.token.ApiToken;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

public final class LocationFlowImpl implements LocationFlow {
    public final ScopeProvider coroutines;
    public final CpmApi api;

    @Override
    public Object changeLocation(VaultLocation vaultLocation, VaultLocation currentLocation, ApiToken token,
            Continuation<? super LocationChangeResult> continuation) {
        // A null OAuth token means the API request goes out without OAuth authorization.
        return change(vaultLocation, currentLocation, token, null, continuation);
    }

    public LocationFlowImpl(ScopeProvider coroutines, CpmApi api) {
        this.coroutines = coroutines;
        this.api = api;
    }

    @Override
    public Object changeLocationWithAuth(VaultLocation newLocation, VaultLocation currentLocation, ApiToken token,
            String oAuthToken, Continuation<? super LocationChangeResult> continuation) {
        return change(newLocation, currentLocation, token, oAuthToken, continuation);
    }

    /**
     * Suspend-style entry that returns the result directly or the suspension marker from
     * withContext. oldLocation is never sent to the API; it only appears in the log and in
     * OldOAuthData.
     */
    public final Object change(VaultLocation newLocation, VaultLocation oldLocation, ApiToken token,
            String oAuthToken, Continuation<? super LocationChangeResult> continuation) {
        // Runs the request on the provider's context and maps its failures to results
        final class ChangeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
            private CoroutineScope scope;

            ChangeLambda(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the block was resumed with a failure before its body starts.
                ResultKt.throwOnFailure(result);
                LocationChangeResult changeResult;
                try {
                try {
                    // lets the checked catches below compile
                    if (false) {
                        throw (CpmException) null;
                    }
                    Timber.d("Starting location change from " + oldLocation + " to " + newLocation);
                    // The request carries only the target location and the optional OAuth token.
                    VaultLocationChangeResult changed = api.changeVaultLocation(token, newLocation, oAuthToken);
                    VaultLocation validatedLocation = changed.getVaultLocation();
                    // A null location in the response counts as no change rather than an error,
                    // and it skips the image processing below.
                    if (validatedLocation == null) {
                        changeResult = new LocationChangeResult.NoChange();
                    } else {
                        // Called only on a real change, before the Changed result is built and
                        // returned.
                        AppUtils.processImagesSilently(api, token);
                        String cloudUsername = changed.getCloudUsername();
                        UpdateData updateData = new UpdateData(validatedLocation, cloudUsername);
                        changeResult = new LocationChangeResult.Changed(updateData);
                    }
                } catch (VaultSyncAuthRequiredException e) {
                    Timber.d("Change location failed with " + e);
                    // The exception names the location that needs authorization, and VaultLocation
                    // is an enum, so == compares constants. Example: moving from A to B with B
                    // reported gives NewLocationAuthRequired(B, url). With A reported, it gives
                    // OldLocationAuthRequired(B, A, url, user), since any non-null location other
                    // than the target is taken as the old one.
                    VaultLocation requiredLocation = e.getVaultLocation();
                    if (requiredLocation == null) {
                        // An exception without a location is read as nothing to change.
                        changeResult = new LocationChangeResult.NoChange();
                    } else if (requiredLocation == newLocation) {
                        Timber.d("New location requires oAuthToken");
                        NewOAuthData data = new NewOAuthData(newLocation, e.getAuthUrl());
                        changeResult = new LocationChangeResult.NewLocationAuthRequired(data);
                    } else {
                        Timber.d("Old location requires oAuthToken");
                        OldOAuthData data = new OldOAuthData(newLocation, oldLocation, e.getAuthUrl(),
                                e.getCloudUserName());
                        changeResult = new LocationChangeResult.OldLocationAuthRequired(data);
                    }
                } catch (CustomerAuthRequiredException e) {
                    Timber.d("Change location failed with " + e);
                    changeResult = new LocationChangeResult.CustomerAuthRequired();
                } catch (VaultSyncException e) {
                    Timber.d("Change location failed with " + e);
                    // requireNonNull turns a missing code into a NullPointerException, which the
                    // outer catch rethrows.
                    VaultSyncException.ErrorCode errorCode = Objects.requireNonNull(e.getErrorCode());
                    // Mapping goes by enum ordinal, so reordering or inserting ErrorCode constants
                    // changes the results. Ordinal 0 gives VaultSyncError, 1 and 5 give NoChange,
                    // 2 gives CustomerAuthRequired, 3 throws ApiModelException, 4 gives
                    // NetworkError, and any later ordinal throws NoWhenBranchMatchedException.
                    switch (errorCode.ordinal()) {
                        case 0:
                            changeResult = new LocationChangeResult.VaultSyncError();
                            break;
                        case 1:
                            changeResult = new LocationChangeResult.NoChange();
                            break;
                        case 2:
                            changeResult = new LocationChangeResult.CustomerAuthRequired();
                            break;
                        case 3:
                            throw new ApiModelException();
                        case 4:
                            changeResult = new LocationChangeResult.NetworkError();
                            break;
                        case 5:
                            changeResult = new LocationChangeResult.NoChange();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } catch (BackendException e) {
                    // Backend and network failures both reach the caller as NetworkError.
                    Timber.d("Change location failed with " + e);
                    changeResult = new LocationChangeResult.NetworkError();
                } catch (NetworkException e) {
                    Timber.d("Change location failed with " + e);
                    changeResult = new LocationChangeResult.NetworkError();
                } catch (CpmException e) {
                    // Java takes the first matching catch from the top, so narrower exception
                    // types must stay above broader ones. Anything reaching this clause becomes
                    // GenericError.
                    Timber.d("Change location failed with " + e);
                    changeResult = new LocationChangeResult.GenericError();
                }
                } catch (Throwable thrown) {
                    // Rethrows anything not mapped above without wrapping it, including the
                    // exceptions raised inside the switch, so callers see the original type.
                    throw sneakyThrow(thrown);
                }
                return changeResult;
            }

            /**
             * Casts to an unchecked type parameter so that a checked throwable can leave
             * invokeSuspend without a throws clause. It never returns normally.
             */
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Builds a fresh block for each start and records the scope it runs in. The null
                // completion given at construction is replaced by the real one here.
                ChangeLambda lambda = new ChangeLambda(completion);
                lambda.scope = (CoroutineScope) value;
                return (Continuation<Unit>) (Continuation) lambda;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                // Creates the block and starts it right away, with Unit as the initial result.
                return ((ChangeLambda) (Continuation) create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // The instance made here with a null completion serves as a template; withContext goes
        // through create to build the copy that actually runs.
        return BuildersKt.withContext(coroutines.getScope(), new ChangeLambda(null), continuation);
    }
}
