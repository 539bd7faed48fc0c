/*
 * Passes each framework sync call to ApplicationSyncService.performSync for the given account,
 * ignoring extras, provider and syncResult. Any Throwable is dropped, so a failed run is not
 * reported through syncResult and the framework sees it as finished.
 */
package com.quabezo.cyclonispasswordmanager.android.application.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class SyncAdapter extends AbstractThreadedSyncAdapter {

  public final ApplicationSyncService service;

  public SyncAdapter(Context tracer,
      boolean manager,
      boolean handler,
      ApplicationSyncService service) {
    super(tracer, manager, handler);
    this.service = service;
  }

  @Override
  public void onPerformSync(Account account,
      Bundle extras,
      String authority,
      ContentProviderClient provider,
      SyncResult syncResult) {
    Intrinsics.checkNotNullParameter(account, "account");
    Intrinsics.checkNotNullParameter(authority, "authority");
    try {
      ApplicationSyncService.performSync(this.service, account);
    }
    catch (Throwable e) {
      // Failures of a sync run are swallowed.
    }
  }
}
