package app.settings.password;

import account.SessionManager;
import app.messaging.ChannelController;
import app.di.multibinding.AssistedFactory;
import app.home.settings.CacheUpdateFlow;
import app.support.PasswordAnalyzer;
import o.p.i0;
import o.p.m0;

/**
 * Creates a PasswordViewModel from provider values plus the state given to create. Field names do
 * not match their types; the types decide what is passed.
 */
public final class SettingsViewModelFactory implements AssistedFactory {
	public final q.a.a<PasswordFlow> passwordFlowProvider;
	public final q.a.a<CacheUpdateFlow> passwordFlowImplProvider;
	public final q.a.a<ChannelController> configStoreProvider;
	public final q.a.a<PasswordAnalyzer> dispatcherProvider;
	public final q.a.a<SessionManager> accountManagerProvider;

	@Override
	public m0 create(i0 state) {
		// Every create reads fresh values from the providers, and the argument order must match
		// the PasswordViewModel constructor.
		return new PasswordViewModel(passwordFlowProvider.get(), passwordFlowImplProvider.get(), configStoreProvider.get(), dispatcherProvider.get(), accountManagerProvider.get(), state);
	}


	public SettingsViewModelFactory(q.a.a<PasswordFlow> passwordFlowProvider, q.a.a<CacheUpdateFlow> passwordFlowImplProvider, q.a.a<ChannelController> configStoreProvider, q.a.a<PasswordAnalyzer> dispatcherProvider, q.a.a<SessionManager> accountManagerProvider) {
		this.passwordFlowProvider = passwordFlowProvider;
		this.passwordFlowImplProvider = passwordFlowImplProvider;
		this.configStoreProvider = configStoreProvider;
		this.dispatcherProvider = dispatcherProvider;
		this.accountManagerProvider = accountManagerProvider;
	}
}
