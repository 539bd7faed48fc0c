/*
 * Dagger factory that builds a new ClipboardWriterImpl from the injected context on each get call.
 */
package app.password.generator;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClipboardWriterProvider implements Factory {
    public final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return new ClipboardWriterImpl(this.contextProvider.get());
    }

    public ClipboardWriterProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
