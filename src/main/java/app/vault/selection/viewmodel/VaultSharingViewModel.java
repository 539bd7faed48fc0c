/*
 * View model that only keeps the injected session manager; a null argument fails Kotlin's
 * parameter check before anything is stored.
 */
package app.vault.selection.viewmodel;

import account.SessionManager;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class VaultSharingViewModel extends ViewModel {
    public final SessionManager sessionManager;

    public VaultSharingViewModel(SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(sessionManager, "_sessionManager");
        this.sessionManager = sessionManager;
    }
}
