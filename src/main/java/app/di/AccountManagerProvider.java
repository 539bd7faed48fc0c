/*
 * Supplies the platform AccountManager for injection. Each get pulls a Context from the supplied
 * provider and asks that context for the AccountManager system service by class.
 */
package app.di;

import android.accounts.AccountManager;
import android.content.Context;
import java.util.Objects;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class AccountManagerProvider implements Factory {
    public final Provider<Context> contextProvider;

    @Override
    public Object get() {
        Context context = (Context)this.contextProvider.get();
        Objects.requireNonNull(ProvidersModule.Companion);
        Intrinsics.checkNotNullParameter(context, "context");
        Class<?> serviceClass = AccountManager.class;
        Object systemService = context.getSystemService(serviceClass);
        // A null service means the context cannot provide it, and the call throws instead of
        // returning null. The message includes the class, as in unable to retrieve class
        // android.accounts.AccountManager.
        if (systemService == null) {
            String message = "unable to retrieve " + serviceClass;
            throw new IllegalStateException(message.toString());
        } else {
            return (AccountManager)systemService;
        }
    }

    public AccountManagerProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

}
