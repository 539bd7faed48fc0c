package app.settings.password;

import account.SessionManager;
import app.messaging.ChannelController;
import app.home.settings.CacheUpdateFlow;
import app.support.PasswordAnalyzer;

/**
 * Each get returns a new SettingsViewModelFactory. It hands over the providers themselves, not
 * their values, so dependencies are fetched only when a view model is created.
 */
public final class SettingsViewModelFactoryProvider implements p.b.c_2 {

	public final q.a.a<PasswordFlow> passwordFlowProvider;
	public final q.a.a<CacheUpdateFlow> passwordFlowImplProvider;
	public final q.a.a<ChannelController> configStoreProvider;
	public final q.a.a<PasswordAnalyzer> dispatcherProvider;
	public final q.a.a<SessionManager> accountManagerProvider;

	@Override
	public Object get() {
		return new SettingsViewModelFactory(passwordFlowProvider, passwordFlowImplProvider, configStoreProvider, dispatcherProvider, accountManagerProvider);
	}

	public SettingsViewModelFactoryProvider(q.a.a<PasswordFlow> passwordFlowProvider, q.a.a<CacheUpdateFlow> passwordFlowImplProvider, q.a.a<ChannelController> configStoreProvider, q.a.a<PasswordAnalyzer> dispatcherProvider, q.a.a<SessionManager> accountManagerProvider) {
		this.passwordFlowProvider = passwordFlowProvider;
		this.passwordFlowImplProvider = passwordFlowImplProvider;
		this.configStoreProvider = configStoreProvider;
		this.dispatcherProvider = dispatcherProvider;
		this.accountManagerProvider = accountManagerProvider;
	}
}
