/*
 * Dagger factory whose get returns a new SettingsViewModelFactory built from the same five
 * providers it holds. The providers are passed through unresolved, so dependencies are looked up
 * only when the produced factory's create runs.
 */
package app.settings.password;

import account.SessionManager;
import app.messaging.ChannelController;
import app.home.settings.CacheUpdateFlow;
import app.support.PasswordAnalyzer;

public final class SettingsViewModelFactoryProvider implements dagger.internal.Factory {

	public final javax.inject.Provider<PasswordFlow> passwordFlowProvider;
	public final javax.inject.Provider<CacheUpdateFlow> passwordFlowImplProvider;
	public final javax.inject.Provider<ChannelController> configStoreProvider;
	public final javax.inject.Provider<PasswordAnalyzer> dispatcherProvider;
	public final javax.inject.Provider<SessionManager> accountManagerProvider;

	@Override
	public Object get() {
		// The order matches SettingsViewModelFactory's constructor. Because all five provider
		// types differ, passing them in the wrong order fails to compile instead of wiring the
		// wrong dependency.
		return new SettingsViewModelFactory(passwordFlowProvider, passwordFlowImplProvider, configStoreProvider, dispatcherProvider, accountManagerProvider);
	}

	public SettingsViewModelFactoryProvider(javax.inject.Provider<PasswordFlow> passwordFlowProvider, javax.inject.Provider<CacheUpdateFlow> passwordFlowImplProvider, javax.inject.Provider<ChannelController> configStoreProvider, javax.inject.Provider<PasswordAnalyzer> dispatcherProvider, javax.inject.Provider<SessionManager> accountManagerProvider) {
		this.passwordFlowProvider = passwordFlowProvider;
		this.passwordFlowImplProvider = passwordFlowImplProvider;
		this.configStoreProvider = configStoreProvider;
		this.dispatcherProvider = dispatcherProvider;
		this.accountManagerProvider = accountManagerProvider;
	}
}
