/*
 * Dagger factory that builds a new PreferencesSettings on each get, pulling the context and the
 * api from their providers every time, so this factory keeps and shares no instance.
 */
package app.settings;

import android.content.Context;

import com.quabezo.api.CpmApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesSettingsFactory implements Factory {
	public final Provider<Context> contextProvider;
	public final Provider<CpmApi> apiProvider;

	public PreferencesSettingsFactory(Provider<Context> contextProvider, Provider<CpmApi> apiProvider) {
		this.contextProvider = contextProvider;
		this.apiProvider = apiProvider;
	}

	@Override
	public Object get() {
		Context context = this.contextProvider.get();
		CpmApi cpmApi = this.apiProvider.get();
		return new PreferencesSettings(context, cpmApi);
	}
}
