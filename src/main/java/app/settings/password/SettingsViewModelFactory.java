/*
 * Assisted factory that builds a PasswordViewModel from five injected dependencies plus a
 * SavedStateHandle supplied at creation time. It stores providers rather than values, so every
 * create call resolves fresh dependencies from them.
 */
package app.settings.password;

import account.SessionManager;
import app.messaging.ChannelController;
import app.di.multibinding.AssistedFactory;
import app.home.settings.CacheUpdateFlow;
import app.support.PasswordAnalyzer;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Go by each provider's type, not its field name: passwordFlowImplProvider supplies
 * CacheUpdateFlow, configStoreProvider supplies ChannelController, dispatcherProvider supplies
 * PasswordAnalyzer and accountManagerProvider supplies SessionManager.
 */
public final class SettingsViewModelFactory implements AssistedFactory {
	public final javax.inject.Provider<PasswordFlow> passwordFlowProvider;
	public final javax.inject.Provider<CacheUpdateFlow> passwordFlowImplProvider;
	public final javax.inject.Provider<ChannelController> configStoreProvider;
	public final javax.inject.Provider<PasswordAnalyzer> dispatcherProvider;
	public final javax.inject.Provider<SessionManager> accountManagerProvider;

	@Override
	public ViewModel create(SavedStateHandle state) {
		// Arguments reach PasswordViewModel in the order PasswordFlow, CacheUpdateFlow,
		// ChannelController, PasswordAnalyzer, SessionManager, then the saved state; all five
		// providers are resolved on each call.
		return new PasswordViewModel(passwordFlowProvider.get(), passwordFlowImplProvider.get(), configStoreProvider.get(), dispatcherProvider.get(), accountManagerProvider.get(), state);
	}


	public SettingsViewModelFactory(javax.inject.Provider<PasswordFlow> passwordFlowProvider, javax.inject.Provider<CacheUpdateFlow> passwordFlowImplProvider, javax.inject.Provider<ChannelController> configStoreProvider, javax.inject.Provider<PasswordAnalyzer> dispatcherProvider, javax.inject.Provider<SessionManager> accountManagerProvider) {
		this.passwordFlowProvider = passwordFlowProvider;
		this.passwordFlowImplProvider = passwordFlowImplProvider;
		this.configStoreProvider = configStoreProvider;
		this.dispatcherProvider = dispatcherProvider;
		this.accountManagerProvider = accountManagerProvider;
	}
}
