/*
 * Runs one vault sync through the api and turns each expected outcome into a
 * VaultSync.SyncResponse. On success, when the result reports remote or local changes, it also
 * processes vault images with the freshest token and marks the response modified. Account, OAuth,
 * sync, backend and network exceptions each map to a response with an error type, keeping the
 * vault location and cloud user name when the exception supplies them. Every path either assigns a
 * response or throws, so sync never returns null.
 */
package app.sync2;

import com.quabezo.api.CpmApi;
import com.quabezo.api.exceptions.BackendException;
import com.quabezo.api.exceptions.CustomerAuthRequiredException;
import com.quabezo.api.exceptions.NetworkException;
import com.quabezo.api.exceptions.VaultSyncAuthRequiredException;
import com.quabezo.api.exceptions.VaultSyncException;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.request.execution.data.SyncResult;
import com.quabezo.api.token.ApiToken;

import app.exception.UpdateRequiredException;
import kotlin.jvm.internal.Intrinsics;

public final class VaultSynchronizer implements VaultSync {
  public final CpmApi api;

  public VaultSynchronizer(final CpmApi _quabezo) {
    Intrinsics.checkNotNullParameter(_quabezo, "_vendor");
    api = _quabezo;
  }

  /**
   * True when either side changed; an unchanged result leads to isModified false.
   */
  public final boolean hasAnyChanges(final SyncResult sr) {
    return sr.hasRemoteChanges() || sr.hasLocalChanges();
  }

  @Override
  public VaultSync.SyncResponse sync(final ApiToken token, final String customerOauthId) {
    // A null token is rejected here, before any api call.
    Intrinsics.checkNotNullParameter(token, "token");
    final ApiToken tokenToUse = token != null ? token : null;
    VaultSync.SyncResponse response = null;
    VaultSync.SyncErrorType updateRequired = VaultSync.SyncErrorType.UPDATE_REQUIRED;
    VaultSync.SyncErrorType loginRequired = VaultSync.SyncErrorType.LOGIN_REQUIRED;
    VaultSync.SyncErrorType network = VaultSync.SyncErrorType.NETWORK;

    try {
      // Lets the API exceptions below be caught even where the calls do not declare them.
      if (false) throw (CustomerAuthRequiredException) null;
      if (false) throw (VaultSyncAuthRequiredException) null;
      if (false) throw (VaultSyncException) null;
      if (false) throw (BackendException) null;
      if (false) throw (NetworkException) null;
      // The sync call may throw any of the caught api exceptions; each one maps to a response in
      // the catch clauses below.
      SyncResult sr = api.syncVault(token, customerOauthId);
      Intrinsics.checkNotNullExpressionValue(sr, "_vendor.syncVault(token, oauth)");
      boolean isModified = false;
      final VaultLocation vl = sr.getVaultLocation();
      // A result without a vault location throws UpdateRequiredException rather than building a
      // response.
      if (vl == null) {
        throw new UpdateRequiredException();
      }

      if (hasAnyChanges(sr)) {
        var imageToken = tokenToUse;
        // Prefers the token carried by the sync result and falls back to the caller's token when
        // the result has none.
        if ((imageToken = sr.getApiToken()) == null) {
          imageToken = tokenToUse;
        }

        // process images too
        final boolean processed = api.images(imageToken).processAll();
        // hasAnyChanges is already true in this branch, so isModified ends true whatever
        // processAll returns.
        isModified = processed || hasAnyChanges(sr);

      } else {
        // There are no changes in this branch, so isModified is false.
        isModified = hasAnyChanges(sr);
      }

      // Mask 12 clears authUrl and errorType, so success carries the location, the name, the
      // result's token (which may be null) and isModified.
      response = new VaultSync.SyncResponse(vl, sr.getCloudUsername(), null, null, sr.getApiToken(), isModified, 12);

    } catch (CustomerAuthRequiredException ignored) {
      // Mask 23 clears the location, name, authUrl and token, leaving only LOGIN_REQUIRED with
      // isModified false.
      response = new VaultSync.SyncResponse(null, null, null, loginRequired, null, false, 23);
    } catch (VaultSyncAuthRequiredException wrac) {
      // Mask 16 clears only the token, so the OAuth URL, location and name from the exception
      // reach the caller along with OAUTH_REQUIRED.
      response = new VaultSync.SyncResponse(wrac.getVaultLocation(), wrac.getCloudUserName(), wrac.getAuthUrl(), VaultSync.SyncErrorType.OAUTH_REQUIRED, null, false, 16);
    } catch (VaultSyncException vse) {
      final VaultSyncException.ErrorCode code = vse.getErrorCode();
      if (code == null) {
        // An exception without an error code is reported as UPDATE_REQUIRED; mask 20 clears
        // authUrl and the token.
        response = new VaultSync.SyncResponse(vse.getVaultLocation(), vse.getCloudUserName(), null, updateRequired, null, false, 20);
      } else {
        // branches on the ordinal of the error code
        switch (code.ordinal()) {
          case 0:
            // Ordinal 0 is reported as UNEXPECTED, with the exception's location and name.
            response = new VaultSync.SyncResponse(vse.getVaultLocation(), vse.getCloudUserName(), null, SyncErrorType.UNEXPECTED, null, false, 20);
            break;
          case 2:
            // you need to reenter username/password
            response = new VaultSync.SyncResponse(vse.getVaultLocation(), vse.getCloudUserName(), null, loginRequired, null, false, 20);
            break;
          case 3:
            boolean isModified = false;
            try {
              // Images are processed with the caller's original token here, and any Throwable
              // leaves isModified false.
              isModified = api.images(token).processAll();
            } catch (Throwable t) {
              // eat it
            }

            // Mask 28 clears authUrl, errorType and the token, so this ordinal yields a response
            // with no error and with isModified taken from processAll.
            response = new VaultSync.SyncResponse(vse.getVaultLocation(), vse.getCloudUserName(), null, null, null, isModified, 28);
            break;
          case 4:
            // Ordinal 4 is reported as NETWORK.
            response = new VaultSync.SyncResponse(vse.getVaultLocation(), vse.getCloudUserName(), null, network, null, false, 20);
            break;
          case 1:
          case 5:
          default:
            // you need to update
            response = new VaultSync.SyncResponse(vse.getVaultLocation(), vse.getCloudUserName(), null, updateRequired, null, false, 20);
        }
      }
    } catch (BackendException | NetworkException ignored) {
      // Mask 23 keeps only the NETWORK error, because no location or name is available from these
      // exceptions.
      response = new VaultSync.SyncResponse(null, null, null, network, null, false, 23);
    }

    return response;
  }
}
