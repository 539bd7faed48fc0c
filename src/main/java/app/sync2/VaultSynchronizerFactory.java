package app.sync2;

import com.quabezo.api.CpmApi;

import p.b.c_2;
import q.a.a;

public final class VaultSynchronizerFactory implements c_2 {
	public final a<CpmApi> apiProvider;

	public VaultSynchronizerFactory(a<CpmApi> apiProvider) {
		this.apiProvider = apiProvider;
	}

	@Override
	public Object get() {
		// Creates a new VaultSynchronizer on every call, with nothing cached.
		CpmApi cpmApi = this.apiProvider.get();
		return new VaultSynchronizer(cpmApi);
	}
}
