/*
 * Produces view model factories through PasswordFragment's injected ViewModelFactoryMap, and the
 * id decides whether default arguments are built. Any other id ends in throw null, which raises
 * NullPointerException.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.access.login;

import androidx.core.os.BundleKt;
import app.di.multibinding.ViewModelFactoryMap;
import app.username.check.UsernameViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final int id;
    public final Object fragment;

    // id 0 passes the entered username as arguments, id 1 passes none.
    @Override
    public final Object invoke() {
        int which = id;
        if (which != 0) {
            if (which != 1) {
                throw null;
            }
            // Id 1 serves the UsernameViewModel and builds no Bundle.
            return ((PasswordFragment) fragment).getModelFactory().createSavedStateFactory((PasswordFragment) fragment, null);
        }
        ViewModelFactoryMap factory = ((PasswordFragment) fragment).getModelFactory();
        PasswordFragment owner = (PasswordFragment) fragment;
        Pair[] args = new Pair[1];
        // Reading passwordViewModel here forces the UsernameViewModel to be created before the
        // login model. The value is read when the factory is produced, so later edits to the
        // username are not in this Bundle.
        Object username = ((UsernameViewModel) owner.passwordViewModel.getValue()).getUsername().value.getValue();
        args[0] = new Pair<>("login_view_model_username", username);
        // bundleOf with one pair gives a Bundle holding only the username under this key.
        return factory.createSavedStateFactory(owner, BundleKt.bundleOf(args));
    }

    public ViewModelFactoryProvider(int id, Object fragment) {
        super(0);
        this.id = id;
        this.fragment = fragment;
    }
}
