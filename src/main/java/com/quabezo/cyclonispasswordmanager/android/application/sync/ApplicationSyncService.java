/*
 * Checks an account's license and then, if allowed, syncs its vault, writing the outcome into that
 * account's AccountManager user data. performSync reads the stored token, fetches the license,
 * asks the API to update it and reads it again, then sorts the outcome into one of three
 * LicenseResult kinds. Only the changed-license kind notifies, caches the new license and, when
 * the SYNC feature is on, runs VaultSync. After a sync it stores the returned values, restarts the
 * message channel on a new token and reloads the vault lists on data change. onCreate builds one
 * static SyncAdapter under a lock, and onBind hands the framework that adapter's binder.
 */
package com.quabezo.cyclonispasswordmanager.android.application.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.AbstractThreadedSyncAdapter;
import android.content.Intent;
import android.os.IBinder;

import com.orhanobut.logger.Logger;

import com.quabezo.api.CpmApi;
import com.quabezo.api.exceptions.CustomerAuthRequiredException;
import com.quabezo.api.exceptions.NetworkException;
import com.quabezo.api.exceptions.VaultException;
import com.quabezo.api.models.License;
import com.quabezo.api.models.VaultItemLists;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.token.ApiToken;

import app.exception.UpdateRequiredException;
import app.license.cache.LicenseCache;
import app.license.state.LicenseNotifier;
import app.messaging.ChannelController;
import app.sync2.VaultSync;
import app.vault.lists.VaultListsStore;

import java.util.Objects;

import dagger.android.DaggerService;

import lombok.SneakyThrows;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationSyncService extends DaggerService {

  private static final Companion Companion = new Companion(null);
  /**
   * Shared by every instance of the service; created once in onCreate and read by onBind.
   */
  public static AbstractThreadedSyncAdapter syncAdapter;
  /**
   * Guards the check-then-create of syncAdapter so that two concurrent onCreate calls build only
   * one adapter.
   */
  public static final Object lock = new Object();
  public LicenseNotifier notificationManager;
  public ChannelController messageChannel;
  public AccountManager accountManager;
  public CpmApi quabezoApi;
  public VaultSync syncUtil;
  public VaultListsStore cache;
  public LicenseCache licenseCache;

  public static final void performSync(ApplicationSyncService service,
      Account account) {
    Objects.requireNonNull(service);
    Logger.d("Starting license retrieval operation");
    // This call is outside the try, so a missing token throws out of performSync instead of
    // becoming LicenseUnexpected.
    ApiToken token = service.getApiToken(account);
    LicenseResult licenseResult;
    try {
      CpmApi api = service.quabezoApi;
      if (api == null) {
        Intrinsics.throwUninitializedPropertyAccessException("quabezo");
        throw null;
      }
      // First read of the license, kept as the "before" value that every LicenseChanged built
      // below carries.
      License current = api.license().get(token);
      if (current == null) {
        String str = "ERROR#00002 - Account can't exists without a license".toString();
        throw new IllegalStateException(str);
      }
      Intrinsics.checkNotNullExpressionValue(current, "quabezo.license().get(a…RROR_LICENSELESS_ACCOUNT)");
      // A license with no type turns into UpdateRequiredException, which the outer catch records
      // as LicenseUnexpected.
      if (current.getType() == null) {
        throw new UpdateRequiredException();
      }
      try {
        // Lets the API exceptions below be caught even where the calls do not declare them.
        if (false) {
          throw (CustomerAuthRequiredException) null;
        }
        if (false) {
          throw (NetworkException) null;
        }
        if (false) {
          throw (VaultException) null;
        }
        CpmApi updateApi = service.quabezoApi;
        if (updateApi == null) {
          Intrinsics.throwUninitializedPropertyAccessException("quabezo");
          throw null;
        }
        // Asks the server to refresh the license; on success the license is read again so the
        // result holds both states.
        updateApi.license().update(token);
        CpmApi reloadApi = service.quabezoApi;
        if (reloadApi == null) {
          Intrinsics.throwUninitializedPropertyAccessException("quabezo");
          throw null;
        }
        License updated = reloadApi.license().get(token);
        if (updated == null) {
          String str = "ERROR#00002 - Account can't exists without a license".toString();
          throw new IllegalStateException(str);
        }
        Intrinsics.checkNotNullExpressionValue(updated, "quabezo.license().get(a…RROR_LICENSELESS_ACCOUNT)");
        if (updated.getType() == null) {
          throw new UpdateRequiredException();
        }
        // Built whether or not the two licenses actually differ; callers get the pair and decide.
        licenseResult = new LicenseResult.LicenseChanged(current, updated);
      }
      catch (CustomerAuthRequiredException customerAuthRequiredException) {
        licenseResult = new LicenseResult.LicenseLoginRequired();
      }
      catch (NetworkException networkException) {
        CpmApi reloadApi = service.quabezoApi;
        if (reloadApi == null) {
          Intrinsics.throwUninitializedPropertyAccessException("quabezo");
          throw null;
        }
        License updated = reloadApi.license().get(token);
        if (updated == null) {
          String str = "ERROR#00002 - Account can't exists without a license".toString();
          throw new IllegalStateException(str);
        }
        Intrinsics.checkNotNullExpressionValue(updated, "quabezo.license().get(a…RROR_LICENSELESS_ACCOUNT)");
        if (updated.getType() == null) {
          throw new UpdateRequiredException();
        }
        licenseResult = new LicenseResult.LicenseChanged(current, updated);
      }
      catch (VaultException vaultException) {
        CpmApi reloadApi = service.quabezoApi;
        if (reloadApi == null) {
          Intrinsics.throwUninitializedPropertyAccessException("quabezo");
          throw null;
        }
        License updated = reloadApi.license().get(token);
        if (updated == null) {
          String str = "ERROR#00002 - Account can't exists without a license".toString();
          throw new IllegalStateException(str);
        }
        Intrinsics.checkNotNullExpressionValue(updated, "quabezo.license().get(a…RROR_LICENSELESS_ACCOUNT)");
        if (updated.getType() == null) {
          throw new UpdateRequiredException();
        }
        licenseResult = new LicenseResult.LicenseChanged(current, updated);
      }
    }
    catch (Throwable th) {
      licenseResult = new LicenseResult.LicenseUnexpected();
    }
    Logger.d("License retrieval operation ended up with " + licenseResult);
    // Each of the three LicenseResult kinds writes a sync error value here or further down, so the
    // stored error always reflects this run.
    if (licenseResult instanceof LicenseResult.LicenseChanged) {
      LicenseNotifier notifier = service.notificationManager;
      if (notifier == null) {
        Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
        throw null;
      }
      LicenseResult.LicenseChanged changed = (LicenseResult.LicenseChanged) licenseResult;
      notifier.onLicenseChanged(changed.current, changed.updated);
      LicenseCache licenseCache = service.licenseCache;
      if (licenseCache == null) {
        Intrinsics.throwUninitializedPropertyAccessException("licenseCache");
        throw null;
      }
      licenseCache.setLicense(changed.updated);
      // With SYNC off, no sync runs and any earlier sync error is cleared.
      if (changed.updated.isFeatureEnabled(License.Feature.SYNC)) {
        // Reads the token again from account data rather than reusing the one from the start of
        // the method.
        ApiToken currentToken = service.getApiToken(account);
        Logger.d("SyncService: starting sync procedure");
        VaultSync syncUtil = service.syncUtil;
        if (syncUtil == null) {
          Intrinsics.throwUninitializedPropertyAccessException("util");
          throw null;
        }
        AccountManager accountManager = service.accountManager;
        if (accountManager == null) {
          Intrinsics.throwUninitializedPropertyAccessException("manager");
          throw null;
        }
        VaultSync.SyncResponse response = syncUtil.sync(currentToken,
            accountManager.getUserData(account, "account_key_oauth_token"));
        // A null regularToken means the server kept the current token, so currentToken stays in
        // use for storage and the item fetch.
        ApiToken apiToken = response.regularToken;
        if (apiToken == null) {
          apiToken = currentToken;
        }
        Logger.d("SyncService: updating session variables");
        String cloudUsername = response.cloudUserName;
        if (cloudUsername != null) {
          service.setUserDataValue(account, "account_key_cloud_username", cloudUsername);
        }
        VaultLocation location = response.location;
        if (location != null) {
          String locationName = location.name();
          if (locationName != null) {
            service.setUserDataValue(account, "account_key_sync_location", locationName);
          }
        }
        service.setUserDataValue(account, "account_key_sync_oauth_url", response.authUrl);
        VaultSync.SyncErrorType errorType = response.errorType;
        // A null error type writes null, replacing any error stored by an earlier run.
        service.setUserDataValue(account, "account_key_sync_error",
            errorType != null ? errorType.name() : null);
        // Stored in string form; getApiToken parses it back with ApiToken.fromString on the next
        // run.
        service.setUserDataValue(account, "account_key_regular_token", String.valueOf(apiToken));
        if (response.regularToken != null) {
          Logger.d("SyncService: token change detected, restarting message channel");
          ChannelController channel = service.messageChannel;
          if (channel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageChannel");
            throw null;
          }
          // The channel is stopped with the old token before being started with the new one.
          channel.stopChannel(currentToken);
          ChannelController restartedChannel = service.messageChannel;
          if (restartedChannel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageChannel");
            throw null;
          }
          restartedChannel.startChannel(apiToken);
        }
        if (response.isModified) {
          Logger.d("SyncService: data change detected, updating cache");
          VaultListsStore store = service.cache;
          if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cache");
            throw null;
          }
          CpmApi api = service.quabezoApi;
          if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quabezo");
            throw null;
          }
          // Fetched with the token chosen above, which is the new one when the server issued it.
          VaultItemLists lists = api.vaultItems(apiToken);
          Intrinsics.checkNotNullExpressionValue(lists, "quabezo.vaultItems(apiToken)");
          store.load(lists, Boolean.TRUE);
        }
        Logger.d("SyncService: finishing sync procedure");
      }
      else {
        service.setUserDataValue(account, "account_key_sync_error", null);
      }
    }
    else if (licenseResult instanceof LicenseResult.LicenseLoginRequired) {
      VaultSync.SyncErrorType errorType = VaultSync.SyncErrorType.LOGIN_REQUIRED;
      service.setUserDataValue(account, "account_key_sync_error", errorType.name());
    }
    else if (licenseResult instanceof LicenseResult.LicenseUnexpected) {
      VaultSync.SyncErrorType errorType = VaultSync.SyncErrorType.UNEXPECTED;
      service.setUserDataValue(account, "account_key_sync_error", errorType.name());
    }
    // Runs after each of the three outcomes unless an exception escapes first, for example from
    // getApiToken or VaultSync.sync.
    service.setUserDataValue(account, "account_key_sync_time", String.valueOf(System.currentTimeMillis()));
  }

  /**
   * Throws IllegalStateException when the account has no stored token; SneakyThrows lets checked
   * exceptions from parsing propagate undeclared.
   */
  @SneakyThrows
  public final ApiToken getApiToken(Account account) {
    AccountManager accountManager = this.accountManager;
    if (accountManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("manager");
      throw null;
    }
    String read = accountManager.getUserData(account, "account_key_regular_token");
    if (read == null) {
      String message = "ERROR#00001 - Account can't exist without token".toString();
      throw new IllegalStateException(message);
    }
    ApiToken cfg = ApiToken.fromString(read);
    Intrinsics.checkNotNullExpressionValue(cfg, "ApiToken.fromString(apiT…ERROR_TOKENLESS_ACCOUNT))");
    return cfg;
  }

  /**
   * Every account user-data write in performSync goes through here, so it needs the injected
   * accountManager to be set.
   */
  public final void setUserDataValue(Account user,
      String key,
      String value) {
    AccountManager accountManager = this.accountManager;
    if (accountManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("manager");
      throw null;
    }
    accountManager.setUserData(user, key, value);
  }

  /**
   * Works only after onCreate has created the adapter; otherwise it throws IllegalStateException.
   */
  @Override
  public IBinder onBind(Intent intent) {
    Intrinsics.checkNotNullParameter(intent, "intent");
    AbstractThreadedSyncAdapter adapter = syncAdapter;
    if (adapter != null) {
      IBinder binder = adapter.getSyncAdapterBinder();
      if (binder != null) {
        return binder;
      }
    }
    String str = "invalids sync adapter".toString();
    throw new IllegalStateException(str);
  }

  @Override
  public void onCreate() {
    // DaggerService injects the fields here, before the adapter that will use this service is
    // built.
    super.onCreate();
    // One adapter is shared by all instances of the service.
    synchronized (ApplicationSyncService.lock) {
      AbstractThreadedSyncAdapter current = ApplicationSyncService.syncAdapter;
      if (current == null) {
        // The adapter keeps a reference to the service instance that created it; later instances
        // reuse that adapter. The flags are autoInitialize true and allowParallelSyncs false.
        syncAdapter = new SyncAdapter(getApplicationContext(), true, false, this);
      }
    }
  }

  /**
   * Outcome of the license step; performSync picks its follow-up actions with instanceof checks on
   * these three subclasses.
   */
  public abstract static class LicenseResult {

    public static final class LicenseChanged
        extends LicenseResult {
      public final License current;
      public final License updated;
      public LicenseChanged(License previous,
            License post) {
        super(null);
        Intrinsics.checkNotNullParameter(previous, "current");
        Intrinsics.checkNotNullParameter(post, "updated");
        this.current = previous;
        this.updated = post;
      }
    }

    public static final class LicenseLoginRequired
        extends LicenseResult {
      public LicenseLoginRequired() {
        super(null);
      }
    }

    public static final class LicenseUnexpected
        extends LicenseResult {
      public LicenseUnexpected() {
        super(null);
      }
    }

    public LicenseResult(DefaultConstructorMarker fVar) {
    }
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker fVar) {
    }
  }
}
