/*
 * Dagger factory that reads the Context provider on each get call and builds a new SystemNotifier,
 * so each call registers the channel again on Android O and later.
 */
package app.license.state;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNotifier_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public SystemNotifier_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public SystemNotifier get() {
        return new SystemNotifier(this.contextProvider.get());
    }
}
