/*
 * Holds what the devices screen needs: the API client, a loading indicator, a scope provider and
 * the session, plus a LiveData list of devices. Its two static helpers act on the session's
 * current account: one fetches that account's API token, the other records a login-required sync
 * error on that account.
 */
package app.settings.devices;

import android.accounts.Account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import account.SessionManager;

import app.support.ScopeProvider;
import app.ui.dialog.LoadingState;

import app.util.AppUtils;
import com.quabezo.api.CpmApi;
import com.quabezo.api.models.DeviceModel;
import com.quabezo.api.token.ApiToken;

import java.util.List;


import app.sync2.VaultSync;

/**
 * Devices view model.
 */
public final class DevicesViewModel extends ViewModel {
    public final ScopeProvider provider;
    public final CpmApi api;
    public final LoadingState spinner;
    public final SessionManager session;

    /**
     * Observable data for the device list view.
     */
    public final LiveData<List<DeviceModel>> devices;

    /**
     * API token of the current session account.
     */
    public static final ApiToken getToken(DevicesViewModel viewModel) {
        SessionManager session = viewModel.session;
        return session.getToken(session.requireCurrentAccount());
    }

    /**
     * Flags the current session account as requiring login.
     */
    public static final void handleLoginRequired(DevicesViewModel viewModel) {
        Account account = viewModel.session.requireCurrentAccount();
        // The error is stored as the enum constant's name under the sync error key, and
        // updateState is called for the same account only afterwards, so the write always comes
        // before the state refresh.
        viewModel.session.setUserData(account, "account_key_sync_error", VaultSync.SyncErrorType.LOGIN_REQUIRED.name());
        viewModel.session.updateState(account);
    }

    public DevicesViewModel(ScopeProvider provider, CpmApi api, LoadingState spinner, SessionManager session) {
        super();
        this.provider = provider;
        this.api = api;
        this.spinner = spinner;
        this.session = session;
        devices = AppUtils.createMutableLiveData(null, null, 3);
    }
}
