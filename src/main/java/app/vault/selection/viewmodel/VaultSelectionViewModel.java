/*
 * Holds the vault list and the selected index for a vault-selection screen as LiveData.
 * Construction seeds the list with four fixed entries and leaves the selection null. The session
 * manager is stored but not read here.
 */
package app.vault.selection.viewmodel;

import account.SessionManager;

import androidx.lifecycle.LiveData;

import app.vault.lists.SharedItemInfo;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class VaultSelectionViewModel extends ViewModel {
    public final SessionManager sessionManager;
    public final MutableLiveData<List<SharedItemInfo>> mutableVaults;
    public final LiveData<List<SharedItemInfo>> vaults;
    public final MutableLiveData<Integer> mutableSelection;

    public VaultSelectionViewModel(SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(sessionManager, "_sessionManager");
        this.sessionManager = sessionManager;
        // setValue, here and below, must run on the main thread, so this view model has to be
        // constructed there.
        this.mutableVaults = AppUtils.createMutableLiveDataWithValue(null, null, 3);
        // vaults is the same object as mutableVaults, exposed under the read-only type. The next
        // statement seeds it, through a cast back, with id -1 and full rights, then ids 1 to 3
        // sharing one title with Read, Edit and Full rights.
        this.vaults = this.mutableVaults;
        this.mutableSelection = AppUtils.createMutableLiveDataWithValue(null, null, 3);
        ((MutableLiveData) this.vaults).setValue(CollectionsKt.listOf(new SharedItemInfo(-1, "Master Vault", "owner@mail.example", SharedItemInfo.ShareVisibility.Private, SharedItemInfo.ShareRights.Full, SharedItemInfo.ShareStatus.Accepted), new SharedItemInfo(1, "Vault Title 1", "owner@mail.example", SharedItemInfo.ShareVisibility.Public, SharedItemInfo.ShareRights.Read, SharedItemInfo.ShareStatus.Accepted), new SharedItemInfo(2, "Vault Title 1", "owner@mail.example", SharedItemInfo.ShareVisibility.Public, SharedItemInfo.ShareRights.Edit, SharedItemInfo.ShareStatus.Accepted), new SharedItemInfo(3, "Vault Title 1", "owner@mail.example", SharedItemInfo.ShareVisibility.Public, SharedItemInfo.ShareRights.Full, SharedItemInfo.ShareStatus.Accepted)));
        this.mutableSelection.setValue(null);
    }
}
