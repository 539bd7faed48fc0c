package app.sync2;

import com.quabezo.api.CpmApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VaultSynchronizerFactory implements Factory {
	public final Provider<CpmApi> apiProvider;

	public VaultSynchronizerFactory(Provider<CpmApi> apiProvider) {
		this.apiProvider = apiProvider;
	}

	@Override
	public Object get() {
		// Creates Provider new VaultSynchronizer on every call, with nothing cached.
		CpmApi cpmApi = this.apiProvider.get();
		return new VaultSynchronizer(cpmApi);
	}
}
