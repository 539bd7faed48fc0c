/*
 * Holds the home screen's session collaborators and publishes session outcomes through state.
 * state is a SingleLiveEvent mediator fed by SessionManager's state through SessionStateObserver,
 * which can call logOut or post UPDATE. lockOut and logOut post LOCK_OUT and LOG_OUT themselves,
 * and UpdateStateObserver handles each value on the activity side.
 */
package app.home.flow;

import android.accounts.Account;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.SessionManager;
import app.keys.BillingViewModel;
import app.license.cache.LicenseCache;
import app.license.state.LicenseNotifier;
import app.settings.Settings2;
import app.vault.lists.VaultListsStore;
import app.lock.LicenseGate;
import app.lock.SyncController;
import app.biometric.BiometricPolicy;
import app.ui.dialog.LoadingState;
import app.livedata.SingleLiveEvent;


import com.quabezo.api.CpmApi;
import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class SessionViewModel extends ViewModel {

    public final BillingViewModel billing;
    public final LicenseCache licenseCache;
    @NonNull public final SyncController statusObserver;
    @NonNull public final LicenseNotifier notifications;
    @NonNull public final Settings2 settings;
    public final LoadingState spinner;
    public final SessionManager session;
    public final LicenseGate acl;
    public final VaultListsStore cacheManager;
    public final BiometricPolicy unlock;
    public final CpmApi api;
    /**
     * Must stay a MutableLiveData, because lockOut, logOut and SessionStateObserver cast it to set
     * values and throw ClassCastException otherwise.
     */
    public final LiveData<SessionState> state;
    public final LiveData<Boolean> deleting;
    public final LiveData<Boolean> finalizing;
    public final LiveData<Unit> events;

    public SessionViewModel(
            @NonNull final BillingViewModel billingManager,
            @NonNull final LicenseCache licenseCache,
            @NonNull final SyncController observer,
            @NonNull final LicenseNotifier notifications,
            @NonNull final Settings2 settings,
            @NonNull final LoadingState spinner,
            @NonNull final SessionManager session,
            @NonNull final LicenseGate acl,
            @NonNull final VaultListsStore cacheManager,
            @NonNull final BiometricPolicy unlock,
            @NonNull final CpmApi api) {
        super();
        // Each null dependency throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");
        Intrinsics.checkNotNullParameter(licenseCache, "licenseCache");
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(spinner, "spinner");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(acl, "acl");
        Intrinsics.checkNotNullParameter(cacheManager, "cacheManager");
        Intrinsics.checkNotNullParameter(unlock, "unlock");
        Intrinsics.checkNotNullParameter(api, "api");
        billing = billingManager;
        this.licenseCache = licenseCache;
        statusObserver = observer;
        this.notifications = notifications;
        this.settings = settings;
        this.spinner = spinner;
        this.session = session;
        this.acl = acl;
        this.cacheManager = cacheManager;
        this.unlock = unlock;
        this.api = api;
        final Function1 block = (Function1<MediatorLiveData<SessionState>, Unit>) it -> {
            Intrinsics.checkNotNullParameter(it, "$receiver");
            // A MediatorLiveData listens to its sources only while it has active observers, so
            // session state changes reach SessionStateObserver only while something observes
            // state.
            it.addSource(session.getState(), new SessionStateObserver<>(this));
            return Unit.INSTANCE;
        };
        // The setup block attaches the session source to this mediator before it is stored in
        // state.
        final MediatorLiveData mediatorLiveData = new SingleLiveEvent();
        block.invoke(mediatorLiveData);
        state = mediatorLiveData;
        deleting = spinner.getDeleting();
        finalizing = spinner.getSaving();
        events = AppUtils.createActionLiveData(null, 1);
    }

    /**
     * Locks only when forced or when auto-lock is enabled; otherwise nothing changes. The locked
     * flag is saved before LOCK_OUT is posted, so observers already see it, and setValue must run
     * on the main thread.
     */
    public final void lockOut(boolean force) {
        if (force || unlock.isAutoLockEnabled()) {
            settings.setLocked(true);
            final LiveData<SessionState> sessionState = state;
            if (!(sessionState instanceof MutableLiveData)) {
                throw new ClassCastException(sessionState + " can not be cast to MutableLiveData");
            }
            ((MutableLiveData<SessionState>) sessionState).setValue(SessionState.LOCK_OUT);
        }
    }

    /**
     * Works with or without a current account. The account is removed first, then the license
     * cache is cleared, the license and sync notifications are cancelled and the vault lists store
     * is refreshed with null. LOG_OUT is posted last.
     */
    public final void logOut() {
        final Account account = session.findCurrentAccount();
        if (account != null) {
            session.deleteAccount(account);
        }
        licenseCache.clear();
        notifications.cancelNotification(R.integer.notification_license);
        notifications.cancelNotification(R.integer.notification_sync);
        cacheManager.refresh(null);
        final LiveData<SessionState> sessionState = state;
        if (!(sessionState instanceof MutableLiveData)) {
            throw new ClassCastException(sessionState + " can not be cast to MutableLiveData");
        }
        ((MutableLiveData<SessionState>) sessionState).setValue(SessionState.LOG_OUT);
    }

    public enum SessionTarget {
        LOG_OUT,
        WELCOME;
    }

    public interface SessionControl {
        void setLoggedIn(boolean loggedIn);
        boolean isUnlocked();
        boolean isLoggedIn();
    }

    /**
     * UpdateStateObserver branches on ordinal (0 LOG_OUT, 1 LOCK_OUT, 2 UPDATE), so reordering or
     * inserting constants changes which branch runs.
     */
    public enum SessionState {
        LOG_OUT,
        LOCK_OUT,
        UPDATE
    }
}
