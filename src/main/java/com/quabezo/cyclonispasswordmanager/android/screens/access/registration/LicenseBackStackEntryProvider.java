package com.quabezo.cyclonispasswordmanager.android.screens.access.registration;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import o.r.e;

public final class LicenseBackStackEntryProvider extends Lambda implements Function0 {
    public final Lazy backStackEntry;

    @Override
    public Object invoke() {
        return c.b.b.a.a.y((e) this.backStackEntry.getValue(), "backStackEntry", "backStackEntry.viewModelStore");
    }

    public LicenseBackStackEntryProvider(Lazy backStackEntry, r.t.e metadata) {
        super(0);
        this.backStackEntry = backStackEntry;
    }
}
