package app.di;

import com.quabezo.api.AutofillHandler;
import com.quabezo.api.CpmApi;
import java.util.Objects;
import p.b.c_2;
import q.a.Provider;
import r.q.b.Intrinsics;

/**
 * Supplies the handler returned by cpmApi.autofill(), asking the API again on every get() instead
 * of caching it.
 */
public final class AutofillHandlerProvider implements c_2 {
    public final Provider<CpmApi> cpmApiProvider;

    @Override
    public Object get() {
        CpmApi cpmApi = (CpmApi)this.cpmApiProvider.get();
        Objects.requireNonNull(ProvidersModule.Companion);
        Intrinsics.e(cpmApi, "cpmApi");
        AutofillHandler handler = cpmApi.autofill();
        Intrinsics.d(handler, "cpmApi.autofill()");
        return handler;
    }

    public AutofillHandlerProvider(Provider<CpmApi> cpmApiProvider) {
        this.cpmApiProvider = cpmApiProvider;
    }

}
