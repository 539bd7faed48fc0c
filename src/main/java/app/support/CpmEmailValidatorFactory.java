package app.support;

import com.quabezo.api.CpmApi;

/**
 * Creates a new validator on each get, reading the API from the provider every time.
 */
public final class CpmEmailValidatorFactory implements p.b.c_2
{
    public final q.a.a<CpmApi> apiProvider;

    @Override
    public CpmEmailValidator get() {
        CpmApi api = apiProvider.get();
        return new CpmEmailValidator(api);
    }

    public CpmEmailValidatorFactory(q.a.a<CpmApi> apiProvider) {
        this.apiProvider = apiProvider;
    }
}
