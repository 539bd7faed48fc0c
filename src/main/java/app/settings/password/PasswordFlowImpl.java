/*
 * Runs the password change as a single coroutine on the context from coroutine.getScope(). The
 * steps are: sync the vault, process images if the sync reported changes, call
 * changeMasterPassword, and wrap the outcome in a PasswordFlowResult. Both public entry points
 * funnel into change and differ only in whether an OAuth token reaches syncVault. API exceptions
 * are mapped to result subclasses, except for a few codes and nulls that throw out of change.
 * changeMasterPassword runs only after the sync succeeded or reported LOCAL_VAULT_LOCATION.
 */
package app.settings.password;

import com.quabezo.api.CpmApi;
import com.quabezo.api.exceptions.BackendException;
import com.quabezo.api.exceptions.CustomerAuthRequiredException;
import com.quabezo.api.exceptions.MasterPasswordChangeErrorCode;
import com.quabezo.api.exceptions.MasterPasswordChangeException;
import com.quabezo.api.exceptions.NetworkException;
import com.quabezo.api.exceptions.VaultSyncAuthRequiredException;
import com.quabezo.api.exceptions.VaultSyncException;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.request.execution.data.AuthData;
import com.quabezo.api.token.ApiToken;

import app.support.ScopeProvider;
import kotlinx.coroutines.CoroutineScope;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordFlowImpl implements PasswordFlow {
	public final CpmApi api;
	/**
	 * Supplies the coroutine context that change switches to.
	 */
	public final ScopeProvider coroutine;

	@Override
	public Object changePassword(String oldPassword, String newPassword, ApiToken apiToken, kotlin.coroutines.Continuation<? super PasswordFlow.PasswordFlowResult> completion) {
		// Passing null as the OAuth token runs syncVault without one.
		return change(oldPassword, newPassword, apiToken, null, completion);
	}

	public PasswordFlowImpl(ScopeProvider scopeProvider, CpmApi cpmApi) {
		Intrinsics.checkNotNullParameter(scopeProvider, "coroutine");
		Intrinsics.checkNotNullParameter(cpmApi, "api");
		this.coroutine = scopeProvider;
		this.api = cpmApi;
	}

	@Override
	public Object changePasswordWithOAuth(String oldPassword, String newPassword, ApiToken apiToken, String oAuthToken, kotlin.coroutines.Continuation<? super PasswordFlow.PasswordFlowResult> completion) {
		return change(oldPassword, newPassword, apiToken, oAuthToken, completion);
	}

	/**
	 * Packs the work into a local suspend lambda and runs it through withContext. The caller
	 * therefore suspends until the lambda returns, and the API calls run on the provided context
	 * instead of the caller's.
	 */
	public final Object change(String oldPassword, String newPassword, ApiToken apiToken, String oAuthToken, kotlin.coroutines.Continuation<? super PasswordFlow.PasswordFlowResult> completion) {
		@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.quabezo.cyclonispasswordmanager.android.screens.home.settings.password.PasswordFlowImpl$change$2", f = "PasswordFlowImpl.kt", l = {}, m = "invokeSuspend")
		final class PasswordFlowCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
			public CoroutineScope scope;

			// The arguments are not stored; invokeSuspend reads the enclosing method's parameters, which this
			// local class captures.
			public PasswordFlowCoroutine(ApiToken token, String str, String str2, String str3, kotlin.coroutines.Continuation continuation) {
				super(2, continuation);
			}

			@Override
			public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
				Intrinsics.checkNotNullParameter(continuation, "completion");
				// Each invocation builds a fresh instance with null arguments. That loses nothing,
				// because the body reads the captured method parameters.
				PasswordFlowCoroutine passwordFlowCoroutine = new PasswordFlowCoroutine(null, null, null, null, continuation);
				passwordFlowCoroutine.scope = (CoroutineScope) obj;
				return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) passwordFlowCoroutine;
			}

			@Override
			public final Object invoke(Object obj, Object continuation) {
				// Starts the body at once with Unit as the resumed value; the body has no
				// suspension points, so it returns the result directly.
				return ((PasswordFlowCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
			}

			@Override
			public final Object invokeSuspend(Object obj) {
				Object updatedResult;
				AuthData authData;
				// Rethrows if the coroutine was resumed with a failure before the body ran.
				kotlin.ResultKt.throwOnFailure(obj);
				try {
					// lets the checked catches below compile
					if (false) {
						throw (VaultSyncAuthRequiredException) null;
					}
					if (false) {
						throw (CustomerAuthRequiredException) null;
					}
					if (false) {
						throw (BackendException) null;
					}
					if (false) {
						throw (NetworkException) null;
					}
					com.orhanobut.logger.Logger.d("Starting password change flow handling");
					boolean hasChanges = false;
					try {
						// lets the checked catch below compile
						if (false) {
							throw (VaultSyncException) null;
						}
						// AppUtils.hasAnyChanges turns the sync result into the flag that later
						// goes into UpdateData.
						hasChanges = AppUtils.hasAnyChanges(PasswordFlowImpl.this.api.syncVault(apiToken, oAuthToken));
					} catch (VaultSyncException e) {
						// Only LOCAL_VAULT_LOCATION is absorbed here, and it counts as a change so
						// images are processed. Any other code is rethrown to the outer handlers.
						if (e.getErrorCode() != VaultSyncException.ErrorCode.LOCAL_VAULT_LOCATION) {
							throw e;
						}
						hasChanges = true;
					}
					// Image processing runs before the password change and uses the apiToken
					// passed in; it is skipped when the sync reported no changes.
					if (hasChanges) {
						AppUtils.processImagesSilently(PasswordFlowImpl.this.api, apiToken);
					}
					com.orhanobut.logger.Logger.d("Executing password change");
					// The returned AuthData supplies the new token, the vault location and the
					// cloud username.
					authData = PasswordFlowImpl.this.api.changeMasterPassword(apiToken, oldPassword, newPassword);
					Intrinsics.checkNotNullExpressionValue(authData, "api.changeMasterPassword…oldPassword, newPassword)");
					com.orhanobut.logger.Logger.d("Password change was successful " + authData);
					VaultLocation vaultLocation = authData.getVaultLocation();
					// A null vault location yields LocalVaultResult instead of UpdatedResult, so
					// the new token from AuthData is not returned.
					if (vaultLocation != null) {
						updatedResult = new PasswordFlow.PasswordFlowResult.UpdatedResult(new PasswordFlow.UpdateData(vaultLocation, authData.getToken(), hasChanges, authData.getCloudUserName()));
					} else {
						updatedResult = new PasswordFlow.PasswordFlowResult.LocalVaultResult();
					}
				}
				catch (VaultSyncAuthRequiredException e2) {
					com.orhanobut.logger.Logger.d("Password change required oauth sync " + e2);
					// The same null rule applies as on success: with no location the result is
					// LocalVaultResult; otherwise the auth URL and cloud username go into
					// OAuthData.
					VaultLocation vaultLocation = e2.getVaultLocation();
					if (vaultLocation != null) {
						String authUrl = e2.getAuthUrl();
						// A null auth URL throws from inside this catch block, and no sibling
						// handler catches it, so it leaves change.
						Intrinsics.checkNotNullExpressionValue(authUrl, "e.authUrl");
						updatedResult = new PasswordFlow.PasswordFlowResult.OAuthRequiredResult(new PasswordFlow.OAuthData(vaultLocation, authUrl, e2.getCloudUserName()));
					} else {
						updatedResult = new PasswordFlow.PasswordFlowResult.LocalVaultResult();
					}
				}
				catch (MasterPasswordChangeException e3) {
					com.orhanobut.logger.Logger.d("Password change failed with " + e3);
					MasterPasswordChangeErrorCode errorCode = e3.getErrorCode();
					// A null error code throws out of change instead of mapping to a result.
					Intrinsics.checkNotNull(errorCode);
					// Mapping by ordinal ties it to declaration order: 0 and 1 mean wrong
					// password, 2 rejected, 3 sync failed. Any further constant reaches the
					// default branch, which throws kotlin.NoWhenBranchMatchedException.
					int ordinal = errorCode.ordinal();
					switch (ordinal) {
						case 0:
							updatedResult = new PasswordFlow.PasswordFlowResult.WrongPasswordResult();
							break;
						case 1:
							updatedResult = new PasswordFlow.PasswordFlowResult.WrongPasswordResult();
							break;
						case 2:
							updatedResult = new PasswordFlow.PasswordFlowResult.RejectedResult();
							break;
						case 3:
							updatedResult = new PasswordFlow.PasswordFlowResult.SyncFailedResult();
							break;
						default:
							throw new kotlin.NoWhenBranchMatchedException();
					}
				}
				catch (CustomerAuthRequiredException e4) {
					// Yields AuthRequiredResult with no data, unlike the
					// VaultSyncAuthRequiredException path, which returns an auth URL.
					com.orhanobut.logger.Logger.d("Password change sync failed " + e4);
					updatedResult = new PasswordFlow.PasswordFlowResult.AuthRequiredResult();
				}
				catch (VaultSyncException e5) {
					com.orhanobut.logger.Logger.d("Password change sync failed " + e5);
					VaultSyncException.ErrorCode errorCode2 = e5.getErrorCode();
					// Starting from null lets a null code, or any ordinal above 5, fall through to
					// SyncFailedResult.
					updatedResult = null;
					// Mapping follows VaultSyncException.ErrorCode declaration order: 0 gives
					// rejected, 1 and 5 give local vault, 2 gives auth required and 4 gives
					// network error. Ordinal 3 throws IllegalStateException out of change.
					if (errorCode2 != null) {
						switch (errorCode2.ordinal()) {
							case 0:
								updatedResult = new PasswordFlow.PasswordFlowResult.RejectedResult();
								break;
							case 1:
								updatedResult = new PasswordFlow.PasswordFlowResult.LocalVaultResult();
								break;
							case 2:
								updatedResult = new PasswordFlow.PasswordFlowResult.AuthRequiredResult();
								break;
							case 3:
								throw new IllegalStateException(e5.getErrorCode() + " should not be handled here");
							case 4:
								updatedResult = new PasswordFlow.PasswordFlowResult.NetworkErrorResult();
								break;
							case 5:
								updatedResult = new PasswordFlow.PasswordFlowResult.LocalVaultResult();
								break;
							default:
								break;
						}
					}
					if (updatedResult == null) {
						updatedResult = new PasswordFlow.PasswordFlowResult.SyncFailedResult();
					}
				}
				catch (BackendException | NetworkException e6) {
					// BackendException and NetworkException both give NetworkErrorResult, so
					// callers cannot tell a server error from a connection failure.
					com.orhanobut.logger.Logger.d("Unable to change password due to the network issues");
					updatedResult = new PasswordFlow.PasswordFlowResult.NetworkErrorResult();
				}
				return updatedResult;
			}
		}
		// The lambda ignores its constructor arguments. withContext makes the running instance
		// through create and returns either its result or a suspension marker.
		return kotlinx.coroutines.BuildersKt.withContext(coroutine.getScope(), new PasswordFlowCoroutine(apiToken, oldPassword, newPassword, oAuthToken, null), completion);
	}
}
