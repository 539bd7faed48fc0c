/*
 * Builds the license items list from session state, the license cache and device permission
 * checks. The constructor creates items through AppUtils.createMutableLiveData with an
 * ItemsUpdater, whose invoke receives a MediatorLiveData and passes the session state, the license
 * LiveData and refreshTrigger to AppUtils.combine together with an ItemsBuilder. refresh asks the
 * session manager to update the current account and then emits on refreshTrigger.
 */
package app.license.state;

import android.accounts.Account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import account.SessionManager;
import app.license.cache.LicenseCache;
import app.device.DeviceState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;

public final class LicenseItemsViewModel implements LicenseItemsSource {
    public final DeviceState permissionsDetector;
    public final SessionManager sessionManager;
    public final LicenseCache licenseCache;
    public final LiveData<List<LicenseItem>> items;
    /**
     * One of the three sources given to combine; refresh emits on it so the items can be rebuilt
     * even when session and license values stay the same.
     */
    public final LiveData<Unit> refreshTrigger = AppUtils.createActionLiveData(null, 1);

    public LicenseItemsViewModel(DeviceState permissionsDetector,
                                 SessionManager sessionManager,
                                 LicenseCache licenseCache) {
        this.permissionsDetector = permissionsDetector;
        this.sessionManager = sessionManager;
        this.licenseCache = licenseCache;

        // The three dependency fields are set before this line, since ItemsUpdater.invoke reads
        // them through the view model whenever it runs.
        items = AppUtils.createMutableLiveData(null, new ItemsUpdater(), 1);
    }

    @Override
    public LiveData<List<LicenseItem>> getItems() { return items; }

    @Override
    public void refresh() {
        final Account currentAccount = sessionManager.findCurrentAccount();
        // With no current account, only the trigger fires.
        if (currentAccount != null) {
            // refresh the session state of the current account
            sessionManager.updateState(currentAccount);
        }

        // then also force an update of items
        AppUtils.asActionLiveData(refreshTrigger).emit();
    }

    class ItemsUpdater extends Lambda implements Function1 {
        // lets ItemsBuilder reach the enclosing view model
        final LicenseItemsViewModel outer = LicenseItemsViewModel.this;

        public ItemsUpdater() {
            super(1);
        }

        @Override
        public Object invoke(Object receiver) {
            final MediatorLiveData scope = (MediatorLiveData) receiver;
            AppUtils.combine(scope, new LiveData[]{LicenseItemsViewModel.this.sessionManager.getState(), LicenseItemsViewModel.this.licenseCache.getLicense(), LicenseItemsViewModel.this.refreshTrigger}, new ItemsBuilder(this, scope));
            return Unit.INSTANCE;
        }
    }
}
