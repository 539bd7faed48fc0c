/*
 * Supplies the AutofillHandler. Each get takes a CpmApi from the injected provider and returns
 * whatever that object's autofill method yields.
 */
package app.di;

import com.quabezo.api.AutofillHandler;
import com.quabezo.api.CpmApi;
import java.util.Objects;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class AutofillHandlerProvider implements Factory {
    public final Provider<CpmApi> cpmApiProvider;

    @Override
    public Object get() {
        CpmApi cpmApi = (CpmApi)this.cpmApiProvider.get();
        Objects.requireNonNull(ProvidersModule.Companion);
        Intrinsics.checkNotNullParameter(cpmApi, "cpmApi");
        AutofillHandler handler = cpmApi.autofill();
        // A null handler fails here with a Kotlin null-check exception, so consumers never receive
        // null from this provider.
        Intrinsics.checkNotNullExpressionValue(handler, "cpmApi.autofill()");
        return handler;
    }

    public AutofillHandlerProvider(Provider<CpmApi> cpmApiProvider) {
        this.cpmApiProvider = cpmApiProvider;
    }

}
