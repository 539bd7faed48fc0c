package app.country.dialog;

import com.app.client.android.core.local.data.LocalDataSource;
import account.SessionManager;
import com.app.client.android.data.DataProvider;
import com.app.client.android.ui.home.shared.PasswordStore;
import com.quabezo.api.CpmApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new IdentificationEditor on every get(), reading each dependency from its provider at
 * that moment.
 */
public final class CountryViewModelFactory implements Factory {
    public final Provider<CpmApi> api;
    public final Provider<DataProvider> provider;
    public final Provider<SessionManager> manager;
    public final Provider<PasswordStore> passwordStore;
    public final Provider<LocalDataSource> settings;

    @Override
    public Object get() {
        // The argument order differs from the field order and must match the IdentificationEditor
        // constructor.
        return new IdentificationEditor(this.provider.get(), this.manager.get(), this.passwordStore.get(), this.api.get(), this.settings.get());
    }

    public CountryViewModelFactory(Provider<DataProvider> provider, Provider<SessionManager> manager, Provider<PasswordStore> passwordStore, Provider<CpmApi> api, Provider<LocalDataSource> settings) {
        this.provider = provider;
        this.manager = manager;
        this.passwordStore = passwordStore;
        this.api = api;
        this.settings = settings;
    }
}
