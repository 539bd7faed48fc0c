package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.idcard;

import o.p.o0;
import o.r.e;

import r.d;
import r.q.a.a;
import r.q.b.k;

public final class ViewModelFactoryProvider extends k implements a {
    public final a factoryProducer;
    public final d backStackEntry;

    public ViewModelFactoryProvider(a factoryProducer,
                                    d backStackEntry,
                                    r.t.e marker) {
        super(0);
        this.factoryProducer = factoryProducer;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public Object b() {
        o0.b factory;
        // The screen's own factory wins. The entry's default factory is used only when
        // factoryProducer is null or its b() returns null.
        if(this.factoryProducer != null) {
            factory = (o0.b) this.factoryProducer.b();
            if(factory != null) {
                return factory;
            }
        }

        // This fallback reads the same backStackEntry holder that the store provider was given.
        e entry = (e) this.backStackEntry.getValue();
        return c.b.b.a.a.w(entry, "backStackEntry", "backStackEntry.defaultV" +
                "iewModelProviderFactory");
   }
}
