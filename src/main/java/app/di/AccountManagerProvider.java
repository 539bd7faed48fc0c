package app.di;

import android.accounts.AccountManager;
import android.content.Context;
import c.b.b.a.StringBuilders;
import java.util.Objects;
import p.b.c_2;
import q.a.Provider;
import r.q.b.Intrinsics;

/**
 * Resolves the system AccountManager from the injected context on every get(); nothing is cached.
 */
public final class AccountManagerProvider implements c_2 {
    public final Provider<Context> contextProvider;

    @Override
    public Object get() {
        Context context = (Context)this.contextProvider.get();
        Objects.requireNonNull(ProvidersModule.Companion);
        Intrinsics.e(context, "context");
        Object compatField = o.i.c.a.a;
        Class<?> serviceClass = AccountManager.class;
        Object systemService = context.getSystemService(serviceClass);
        // A missing AccountManager service is an error: get() throws IllegalStateException instead
        // of returning null.
        if (systemService == null) {
            String message = StringBuilders.f("unable to retrieve ", serviceClass);
            throw new IllegalStateException(message.toString());
        } else {
            return (AccountManager)systemService;
        }
    }

    public AccountManagerProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

}
