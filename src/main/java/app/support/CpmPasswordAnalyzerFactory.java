package app.support;

import com.quabezo.api.CpmApi;

/**
 * Creates a new analyzer on each get, taking the API from the provider.
 */
public final class CpmPasswordAnalyzerFactory implements p.b.c_2
{
    public final q.a.a<CpmApi> apiProvider;

    @Override
    public CpmPasswordAnalyzer get() {
        CpmApi api = apiProvider.get();
        return new CpmPasswordAnalyzer(api);
    }

    public CpmPasswordAnalyzerFactory(q.a.a<CpmApi> apiProvider) {
        this.apiProvider = apiProvider;
    }
}
