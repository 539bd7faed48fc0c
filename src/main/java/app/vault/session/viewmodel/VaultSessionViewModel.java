/*
 * Stores the injected session manager and nothing else; passing null is rejected by Kotlin's
 * parameter check in the constructor.
 */
package app.vault.session.viewmodel;

import account.SessionManager;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class VaultSessionViewModel extends ViewModel {
    public final SessionManager sessionManager;

    public VaultSessionViewModel(SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(sessionManager, "_sessionManager");
        this.sessionManager = sessionManager;
    }
}
