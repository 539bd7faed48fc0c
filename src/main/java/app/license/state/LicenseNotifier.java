/*
 * Receives sync state and license transitions as old and new values, and cancels notifications by
 * id.
 */
package app.license.state;

import com.quabezo.api.models.License;
import account.SessionManager;

public interface LicenseNotifier {
    void onSyncStateChanged(SessionManager.State oldState, SessionManager.State newState);
    void onLicenseChanged(License oldLicense, License newLicense);
    void cancelNotification(int id);
}
