/*
 * Dagger factory that builds a new DeviceStateImpl on every get call, using whatever Context the
 * provider supplies at that moment; nothing is cached here.
 */
package app.device;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceStateFactory implements Factory<DeviceStateImpl> {
    public final Provider<Context> contextProvider;

    @Override
    public DeviceStateImpl get() {
        Context context = (Context) this.contextProvider.get();
        return new DeviceStateImpl(context);
    }

    public DeviceStateFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
