/*
 * Keeps the session's account state in step with sync activity. While started, any change in
 * active or pending sync status looks up the current account and, if one exists, passes it to
 * updateState. The registration handle in listenerHandle is the class's only changing state.
 */
package app.lock;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.SyncStatusObserver;

import account.SessionManager;

public final class SyncStatusListener implements SyncController {

  public SyncStatusListener(SessionManager _session) {
    session = _session;
  }

  @Override
  public void start() {
    // Removing any earlier registration first means a repeated start() leaves one listener instead
    // of stacking them.
    if (listenerHandle != null) {
      ContentResolver.removeStatusChangeListener(listenerHandle);
      listenerHandle = null; }
    listenerHandle = ContentResolver.addStatusChangeListener(ContentResolver.SYNC_OBSERVER_TYPE_ACTIVE | ContentResolver.SYNC_OBSERVER_TYPE_PENDING, new SyncStatusObserver() {
      @Override
      public final void onStatusChanged(final int flag) {
        Account account;
        account = session.findCurrentAccount();
        if (account != null) {
          session.updateState(account); }
      }
    });
  }

  @Override
  public void stop() {
    if (listenerHandle != null) {
      ContentResolver.removeStatusChangeListener(listenerHandle);
      listenerHandle = null;
    }

  }

  public final SessionManager session;
  public Object listenerHandle;
}
