package app.settings;

import android.content.Context;

import com.quabezo.api.CpmApi;

import p.b.c_2;
import q.a.a;

public final class PreferencesSettingsFactory implements c_2 {
	public final a<Context> contextProvider;
	public final a<CpmApi> apiProvider;

	public PreferencesSettingsFactory(a<Context> contextProvider, a<CpmApi> apiProvider) {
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
