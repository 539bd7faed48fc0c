/*
 * Turns login attempts into AuthResult values for callers of OAuthService. Each of the four
 * suspend entry points builds a local coroutine class whose invokeSuspend calls the blocking api
 * methods, then runs it through withContext on the context from the ScopeProvider. A successful
 * login passes its AuthData to createSession, which checks the vault location, refreshes and reads
 * the license and builds a Session.User. Caught exceptions are mapped to AuthResult subclasses:
 * sync-required errors go through toLoginFlowFromSyncRequired, sync-auth errors through
 * authRequiredResult and generic sync errors through nonSpecificSyncErrorResult.
 */
package app.action.login;

import com.orhanobut.logger.Logger;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import com.quabezo.api.CpmApi;
import com.quabezo.api.exceptions.AccountDisabledException;
import com.quabezo.api.exceptions.AuthenticationFailedException;
import com.quabezo.api.exceptions.BackendException;
import com.quabezo.api.exceptions.BadEmailException;
import com.quabezo.api.exceptions.CustomerAuthRequiredException;
import com.quabezo.api.exceptions.IncorrectOldMasterPasswordException;
import com.quabezo.api.exceptions.InvalidTwoFactorCodeException;
import com.quabezo.api.exceptions.NetworkException;
import com.quabezo.api.exceptions.OldMasterPasswordRequiredException;
import com.quabezo.api.exceptions.TwoFactorCodeRequiredException;
import com.quabezo.api.exceptions.ValueErrorCooldownException;
import com.quabezo.api.exceptions.VaultException;
import com.quabezo.api.exceptions.VaultSyncAuthRequiredException;
import com.quabezo.api.exceptions.VaultSyncException;
import com.quabezo.api.exceptions.VaultSyncRequiredException;
import com.quabezo.api.models.License;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.request.execution.data.AuthData;
import com.quabezo.api.token.ApiToken;
import com.quabezo.api.token.DeferredLoginToken;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

import app.util.AppUtils;

import access.shared.ui.CoolDownData;
import account.Session;
import app.support.ScopeProvider;
import app.exception.ApiModelException;
import app.exception.UpdateRequiredException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state of its own beyond its two final fields, and every entry point returns the
 * suspend-call result of withContext.
 */
public final class LoginFlowImpl implements OAuthService {
    /**
     * Supplies the coroutine context that every entry point hands to BuildersKt.withContext, so it
     * decides where the blocking api calls run.
     */
    public final ScopeProvider coroutine;
    /**
     * Used for vault sync, login, license, image and rebuild calls; createSession and the static
     * helper both reach the api through this field.
     */
    public final CpmApi api;

    /**
     * Recovers from VaultSyncRequiredException by syncing the vault with the exception's token and
     * no vault password, then logging in with that same token and building a session. It is static
     * and takes the instance explicitly; refreshDeferredToken and requestDeferredToken both call
     * it. Each caught type ends as an AuthResult rather than an exception, for example a
     * NetworkException during sync yields TimedOut.
     */
    public static final AuthResult toLoginFlowFromSyncRequired(LoginFlowImpl flow, VaultSyncRequiredException syncRequired, String username, String password) {
        Logger.d("Converting " + syncRequired + " to login flow");
        AuthResult result;
        try {
            // lets the checked catches below compile
            if (false) {
                throw (CustomerAuthRequiredException) null;
            }
            if (false) {
                throw (VaultSyncAuthRequiredException) null;
            }
            if (false) {
                throw (VaultSyncException) null;
            }
            if (false) {
                throw (NetworkException) null;
            }
            if (false) {
                throw (BackendException) null;
            }
            // Sync runs first; if it throws, login is never attempted and the outer catches decide
            // the result.
            flow.api.syncVault(syncRequired.getToken(), null);
            try {
                if (false) {
                    throw (VaultException) null;
                }
                // The inner try limits the VaultException-to-Unknown mapping to login and
                // createSession; a VaultException from syncVault is not caught by this inner
                // block.
                AuthData authData = flow.api.login(syncRequired.getToken());
                Session.User user = flow.createSession(authData, username, password);
                result = new AuthResult.Authenticated(user);
            } catch (VaultException e) {
                Logger.d(String.valueOf(e));
                result = new AuthResult.Unknown();
            }
        } catch (CustomerAuthRequiredException e) {
            Logger.d(String.valueOf(e));
            result = new AuthResult.Pending();
        } catch (VaultSyncAuthRequiredException e) {
            Logger.d(String.valueOf(e));
            result = flow.authRequiredResult(e, syncRequired.getToken(), null);
        } catch (VaultSyncException e) {
            Logger.d(String.valueOf(e));
            result = flow.nonSpecificSyncErrorResult(e);
        } catch (NetworkException e) {
            Logger.d(String.valueOf(e));
            result = new AuthResult.TimedOut();
        } catch (BackendException e) {
            Logger.d(String.valueOf(e));
            result = new AuthResult.TimedOut();
        } catch (UpdateRequiredException e) {
            Logger.d(String.valueOf(e));
            result = new AuthResult.Dismissed();
        }
        return result;
    }

    /**
     * Both dependencies arrive through LoginFlowImpl_Factory, which reads one provider for each.
     */
    public LoginFlowImpl(ScopeProvider coroutine, CpmApi api) {
        this.coroutine = coroutine;
        this.api = api;
    }

    /**
     * Finishes a login from an OAuthData as built by authRequiredResult. Either it syncs and logs
     * in with the deferred token, producing a new session, or it syncs the vault for an already
     * built user and returns that same user.
     */
    @Override
    public Object completeLogin(String username, String password, OAuthData oAuthData, String vaultPassword, Continuation<? super AuthResult> completion) {
        // Local coroutine body; it captures the method's parameters and LoginFlowImpl.this, so
        // each call builds its own instance carrying that call's values.
        @DebugMetadata(c = "com.quabezo.cyclonispasswordmanager.android.screens.access.login.LoginFlowImpl$loginWithSync$2", f = "LoginFlowImpl.kt", l = {}, m = "invokeSuspend")
        final class LoginWithSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public CoroutineScope scope;

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine is resumed with a failure, before any api call is
                // made.
                ResultKt.throwOnFailure(result);
                AuthResult authResult;
                try {
                    // lets the checked catches below compile
                    if (false) {
                        throw (CustomerAuthRequiredException) null;
                    }
                    if (false) {
                        throw (VaultSyncException) null;
                    }
                    if (false) {
                        throw (VaultSyncAuthRequiredException) null;
                    }
                    if (false) {
                        throw (NetworkException) null;
                    }
                    if (false) {
                        throw (BackendException) null;
                    }
                    if (false) {
                        throw (VaultException) null;
                    }
                    OAuthData data = oAuthData;
                    Session.User user = data.user;
                    AuthResult.Authenticated authenticated;
                    // Enters the token branch whenever user is missing or a deferred token is
                    // present; the check below rejects the mixed and empty cases, so only a user
                    // with no token reaches the else branch.
                    if (user == null || data.deferredToken != null) {
                        DeferredLoginToken dfToken;
                        // exactly one of user and dfToken has to be set
                        if (user != null || (dfToken = data.deferredToken) == null) {
                            String message = "Invalid OAuthData".toString();
                            throw new IllegalStateException(message);
                        }
                        // Sync uses the deferred token together with the vault password; if it
                        // throws, no login happens and the catches decide the result.
                        LoginFlowImpl.this.api.syncVault(dfToken, vaultPassword);
                        LoginFlowImpl flow = LoginFlowImpl.this;
                        // Reads oAuthData.deferredToken again, which is the same object as dfToken
                        // after the check above.
                        AuthData authData = flow.api.login(oAuthData.deferredToken);
                        Session.User newUser = flow.createSession(authData, username, password);
                        authenticated = new AuthResult.Authenticated(newUser);
                        authResult = authenticated;
                    } else {
                        // An existing user keeps its session, so only the vault is synced with the
                        // user's own apiToken and no login or license call is made.
                        LoginFlowImpl.this.api.syncVault(user.apiToken, vaultPassword);
                        Session.User existingUser = oAuthData.user;
                        authenticated = new AuthResult.Authenticated(existingUser);
                        authResult = authenticated;
                    }
                    // Runs for both branches with the token of the returned user; on the token
                    // branch createSession has already made the same call once.
                    AppUtils.processImagesSilently(LoginFlowImpl.this.api, authenticated.data.apiToken);
                } catch (CustomerAuthRequiredException e) {
                    Logger.d(String.valueOf(e));
                    authResult = new AuthResult.Pending();
                } catch (VaultSyncException e) {
                    Logger.d(String.valueOf(e));
                    authResult = LoginFlowImpl.this.nonSpecificSyncErrorResult(e);
                } catch (VaultSyncAuthRequiredException e) {
                    Logger.d(String.valueOf(e));
                    LoginFlowImpl flow = LoginFlowImpl.this;
                    OAuthData data = oAuthData;
                    authResult = flow.authRequiredResult(e, data.deferredToken, data.user);
                } catch (NetworkException e) {
                    Logger.d(String.valueOf(e));
                    authResult = new AuthResult.TimedOut();
                } catch (BackendException e) {
                    Logger.d(String.valueOf(e));
                    authResult = new AuthResult.TimedOut();
                } catch (VaultException e) {
                    Logger.d(String.valueOf(e));
                    authResult = new AuthResult.Unknown();
                }
                return authResult;
            }

            // Arity 2 matches Function2: the scope value and the completion.
            public LoginWithSyncCoroutine(Continuation completion) {
                super(2, completion);
            }

            // Builds a fresh instance bound to the given completion and stores the scope; the
            // instance handed to withContext is only a template with a null completion.
            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                LoginWithSyncCoroutine loginWithSyncCoroutine = new LoginWithSyncCoroutine(completion);
                loginWithSyncCoroutine.scope = (CoroutineScope) value;
                return (Continuation<Unit>) (Continuation) loginWithSyncCoroutine;
            }

            // Receives the scope and completion, creates the bound instance and starts it with
            // Unit; the body has no suspension points, so it runs straight to its return.
            @Override
            public final Object invoke(Object value, Object completion) {
                return ((LoginWithSyncCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Suspends the caller until invokeSuspend returns its AuthResult, with the body running in
        // the context from the ScopeProvider.
        return BuildersKt.withContext(coroutine.getScope(), new LoginWithSyncCoroutine(null), completion);
    }

    /**
     * Logs in with a deferred token plus the old master password; the resulting session stores
     * username and password, not oldPassword.
     */
    @Override
    public Object loginWithDeferredToken(String username, String password, DeferredLoginToken dfToken, String oldPassword, Continuation<? super AuthResult> completion) {
        @DebugMetadata(c = "com.quabezo.cyclonispasswordmanager.android.screens.access.login.LoginFlowImpl$loginWithUpdate$2", f = "LoginFlowImpl.kt", l = {}, m = "invokeSuspend")
        final class LoginWithUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public CoroutineScope scope;

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                AuthResult authResult;
                try {
                    // lets the checked catches below compile
                    if (false) {
                        throw (CustomerAuthRequiredException) null;
                    }
                    if (false) {
                        throw (VaultSyncException) null;
                    }
                    if (false) {
                        throw (IncorrectOldMasterPasswordException) null;
                    }
                    if (false) {
                        throw (VaultException) null;
                    }
                    if (false) {
                        throw (NetworkException) null;
                    }
                    LoginFlowImpl flow = LoginFlowImpl.this;
                    // The api receives the old password alongside the token; an
                    // IncorrectOldMasterPasswordException maps to Started below instead of a
                    // failure result.
                    AuthData authData = flow.api.login(dfToken, oldPassword);
                    Session.User user = flow.createSession(authData, username, password);
                    authResult = new AuthResult.Authenticated(user);
                } catch (CustomerAuthRequiredException e) {
                    Logger.d(String.valueOf(e));
                    authResult = new AuthResult.Pending();
                } catch (VaultSyncException e) {
                    Logger.d(String.valueOf(e));
                    authResult = LoginFlowImpl.this.nonSpecificSyncErrorResult(e);
                } catch (IncorrectOldMasterPasswordException e) {
                    Logger.d(String.valueOf(e));
                    authResult = new AuthResult.Started();
                } catch (VaultException e) {
                    Logger.d(String.valueOf(e));
                    authResult = new AuthResult.Unknown();
                } catch (NetworkException e) {
                    Logger.d(String.valueOf(e));
                    authResult = new AuthResult.TimedOut();
                } catch (BackendException e) {
                    Logger.d(String.valueOf(e));
                    authResult = new AuthResult.TimedOut();
                }
                return authResult;
            }

            public LoginWithUpdateCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                LoginWithUpdateCoroutine loginWithUpdateCoroutine = new LoginWithUpdateCoroutine(completion);
                loginWithUpdateCoroutine.scope = (CoroutineScope) value;
                return (Continuation<Unit>) (Continuation) loginWithUpdateCoroutine;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                return ((LoginWithUpdateCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return BuildersKt.withContext(coroutine.getScope(), new LoginWithUpdateCoroutine(null), completion);
    }

    /**
     * Deletes the local vault for the user, then logs in again with the deferred token; a
     * VaultSyncRequiredException on that login falls back to the sync-then-login helper.
     */
    @Override
    public Object refreshDeferredToken(String username, String password, DeferredLoginToken dfToken, Continuation<? super AuthResult> completion) {
        @DebugMetadata(c = "com.quabezo.cyclonispasswordmanager.android.screens.access.login.LoginFlowImpl$loginWithRebuild$2", f = "LoginFlowImpl.kt", l = {}, m = "invokeSuspend")
        final class LoginWithRebuildCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public CoroutineScope scope;

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                // Rebuild is best effort: any Throwable, unchecked ones included, is logged and
                // swallowed, so the login below always runs.
                try {
                    Logger.d("Deleting local user vault file for " + username);
                    LoginFlowImpl.this.api.rebuildVault(username);
                    Logger.d("Local vault file for " + username + " deleted successfully");
                } catch (Throwable th) {
                    Logger.d("Unable to delete local user file: " + th);
                }
                AuthResult authResult;
                try {
                    // lets the checked catches below compile
                    if (false) {
                        throw (CustomerAuthRequiredException) null;
                    }
                    if (false) {
                        throw (VaultSyncRequiredException) null;
                    }
                    if (false) {
                        throw (VaultException) null;
                    }
                    if (false) {
                        throw (BackendException) null;
                    }
                    if (false) {
                        throw (NetworkException) null;
                    }
                    LoginFlowImpl flow = LoginFlowImpl.this;
                    // Runs whether or not rebuildVault succeeded above, since its failure was
                    // swallowed.
                    AuthData authData = flow.api.login(dfToken);
                    Session.User user = flow.createSession(authData, username, password);
                    authResult = new AuthResult.Authenticated(user);
                } catch (CustomerAuthRequiredException e) {
                    Logger.d(String.valueOf(e));
                    authResult = new AuthResult.Pending();
                } catch (VaultSyncRequiredException e) {
                    Logger.d(String.valueOf(e));
                    authResult = LoginFlowImpl.toLoginFlowFromSyncRequired(LoginFlowImpl.this, e, username, password);
                } catch (VaultException e) {
                    Logger.d(String.valueOf(e));
                    authResult = new AuthResult.Unknown();
                } catch (BackendException e) {
                    Logger.d(String.valueOf(e));
                    authResult = new AuthResult.TimedOut();
                } catch (NetworkException e) {
                    Logger.d(String.valueOf(e));
                    authResult = new AuthResult.TimedOut();
                }
                return authResult;
            }

            public LoginWithRebuildCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                LoginWithRebuildCoroutine loginWithRebuildCoroutine = new LoginWithRebuildCoroutine(completion);
                loginWithRebuildCoroutine.scope = (CoroutineScope) value;
                return (Continuation<Unit>) (Continuation) loginWithRebuildCoroutine;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                return ((LoginWithRebuildCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return BuildersKt.withContext(coroutine.getScope(), new LoginWithRebuildCoroutine(null), completion);
    }

    /**
     * Logs in with username, password and authCode; it has the widest set of outcomes, and each
     * caught type maps to one AuthResult.
     */
    @Override
    public Object requestDeferredToken(String username, String password, String authCode, Continuation<? super AuthResult> completion) {
        @DebugMetadata(c = "com.quabezo.cyclonispasswordmanager.android.screens.access.login.LoginFlowImpl$loginWith$2", f = "LoginFlowImpl.kt", l = {}, m = "invokeSuspend")
        final class LoginWithCredentialsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public CoroutineScope scope;

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                AuthResult authResult;
                try {
                    // lets the checked catches below compile
                    if (false) {
                        throw (CustomerAuthRequiredException) null;
                    }
                    if (false) {
                        throw (ValueErrorCooldownException) null;
                    }
                    if (false) {
                        throw (VaultSyncRequiredException) null;
                    }
                    if (false) {
                        throw (VaultSyncException) null;
                    }
                    if (false) {
                        throw (AccountDisabledException) null;
                    }
                    if (false) {
                        throw (BadEmailException) null;
                    }
                    if (false) {
                        throw (InvalidTwoFactorCodeException) null;
                    }
                    if (false) {
                        throw (OldMasterPasswordRequiredException) null;
                    }
                    if (false) {
                        throw (TwoFactorCodeRequiredException) null;
                    }
                    if (false) {
                        throw (VaultException) null;
                    }
                    if (false) {
                        throw (NetworkException) null;
                    }
                    LoginFlowImpl flow = LoginFlowImpl.this;
                    AuthData authData = flow.api.login(username, password, authCode);
                    Session.User user = flow.createSession(authData, username, password);
                    authResult = new AuthResult.Authenticated(user);
                } catch (CustomerAuthRequiredException e) {
                    Logger.d("Login flow failed with " + e);
                    authResult = new AuthResult.Pending();
                } catch (ValueErrorCooldownException e) {
                    Logger.d("Login flow failed with " + e);
                    int waitTimeInMinutes = e.getWaitTimeInMinutes();
                    int attemptCount = e.getAttemptCount();
                    CoolDownData coolDownData = new CoolDownData(waitTimeInMinutes, attemptCount);
                    authResult = new AuthResult.Failed(coolDownData);
                } catch (VaultSyncRequiredException e) {
                    authResult = LoginFlowImpl.toLoginFlowFromSyncRequired(LoginFlowImpl.this, e, username, password);
                } catch (VaultSyncException e) {
                    Logger.d("Login flow failed with " + e);
                    authResult = LoginFlowImpl.this.nonSpecificSyncErrorResult(e);
                } catch (AuthenticationFailedException e) {
                    Logger.d("Login flow failed with " + e);
                    authResult = new AuthResult.Pending();
                } catch (AccountDisabledException e) {
                    Logger.d("Login flow failed with " + e);
                    authResult = new AuthResult.Unknown();
                } catch (BadEmailException e) {
                    Logger.d("Login flow failed with " + e);
                    authResult = new AuthResult.Pending();
                } catch (InvalidTwoFactorCodeException e) {
                    Logger.d("Login flow failed with " + e);
                    authResult = new AuthResult.Finished();
                } catch (OldMasterPasswordRequiredException e) {
                    Logger.d("Login flow failed with " + e);
                    DeferredLoginToken token = e.getToken();
                    authResult = new AuthResult.NeedsDeferredLogin(token);
                } catch (TwoFactorCodeRequiredException e) {
                    Logger.d("Login flow failed with " + e);
                    authResult = new AuthResult.Unauthorized();
                } catch (VaultException e) {
                    Logger.d("Login flow failed with " + e);
                    authResult = new AuthResult.Unknown();
                } catch (BackendException e) {
                    Logger.d("Login flow failed with " + e);
                    authResult = new AuthResult.TimedOut();
                } catch (NetworkException e) {
                    Logger.d("Login flow failed with " + e);
                    authResult = new AuthResult.TimedOut();
                } catch (UpdateRequiredException e) {
                    Logger.d("Login flow failed with " + e);
                    authResult = new AuthResult.Dismissed();
                }
                return authResult;
            }

            public LoginWithCredentialsCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                LoginWithCredentialsCoroutine loginWithCredentialsCoroutine = new LoginWithCredentialsCoroutine(completion);
                loginWithCredentialsCoroutine.scope = (CoroutineScope) value;
                return (Continuation<Unit>) (Continuation) loginWithCredentialsCoroutine;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                return ((LoginWithCredentialsCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return BuildersKt.withContext(coroutine.getScope(), new LoginWithCredentialsCoroutine(null), completion);
    }

    /**
     * Builds the next step after a VaultSyncAuthRequiredException. Without a vault location the
     * result is Dismissed; otherwise the auth URL, location and cloud user name from the
     * exception, plus the given token and user, go into a Redirect whose OAuthData completeLogin
     * accepts.
     */
    public final AuthResult authRequiredResult(VaultSyncAuthRequiredException e, DeferredLoginToken token, Session.User user) {
        VaultLocation vaultLocation = e.getVaultLocation();
        AuthResult result;
        if (vaultLocation == null) {
            result = new AuthResult.Dismissed();
        } else {
            String authUrl = e.getAuthUrl();
            String cloudUserName = e.getCloudUserName();
            OAuthData oAuthData = new OAuthData(authUrl, vaultLocation, token, user, cloudUserName);
            result = new AuthResult.Redirect(oAuthData);
        }
        return result;
    }

    /**
     * Maps a VaultSyncException error code by ordinal: 0 gives Cancelled, 1 and 5 give Dismissed,
     * 2 gives Pending, 4 gives TimedOut, 3 throws ApiModelException and any other ordinal throws
     * NoWhenBranchMatchedException. For example ordinal 4 yields TimedOut. Reordering the
     * ErrorCode constants would change these mappings.
     */
    public final AuthResult nonSpecificSyncErrorResult(VaultSyncException e) {
        try {
            VaultSyncException.ErrorCode errorCode = e.getErrorCode();
            // A null error code throws NullPointerException, which the catch below rethrows
            // unchanged.
            Objects.requireNonNull(errorCode);
            int ordinal = errorCode.ordinal();
            AuthResult result;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            throw new ApiModelException();
                        }
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                            result = new AuthResult.Dismissed();
                        } else {
                            result = new AuthResult.TimedOut();
                        }
                    } else {
                        result = new AuthResult.Pending();
                    }
                } else {
                    result = new AuthResult.Dismissed();
                }
            } else {
                result = new AuthResult.Cancelled();
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns AuthData into a Session.User. The steps run in order: vault location check, license
     * update, license read, image processing, then construction. Any exception, checked or not,
     * propagates to the caller through sneakyThrow.
     */
    public final Session.User createSession(AuthData authData, String username, String password) {
        try {
            VaultLocation vaultLocation = authData.getVaultLocation();
            // A missing location throws UpdateRequiredException, which toLoginFlowFromSyncRequired
            // and requestDeferredToken map to Dismissed.
            if (vaultLocation == null) {
                throw new UpdateRequiredException();
            }
            // Update runs before get, so the license read comes after the refresh; a null license
            // then throws ApiModelException.
            api.license().update(authData.getToken());
            License license = api.license().get(authData.getToken());
            if (license == null) {
                throw new ApiModelException();
            }
            CpmApi cpmApi = api;
            ApiToken token = authData.getToken();
            // Reached only when a license was found, so a null license skips image processing.
            AppUtils.processImagesSilently(cpmApi, token);
            String cloudUserName = authData.getCloudUserName();
            ApiToken userToken = authData.getToken();
            // The session stores the caller's username and password; only the token, vault
            // location and cloud user name come from AuthData, and the license comes from the api.
            return new Session.User(username, password, userToken, vaultLocation, license, cloudUserName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
