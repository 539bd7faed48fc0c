/*
 * Dagger factory for PasswordGeneratorViewModel. It holds seven providers and resolves all of them
 * on each get call, so each call yields a new view model with fresh dependency instances from
 * those providers. The static create method and the constructor take the same arguments in the
 * same order, which is also the order the view model's constructor expects: settings, loading
 * state, scope provider, clipboard writer, session manager, license gate and API client. Nothing
 * is resolved at construction time.
 */
package app.password.generator;

import account.SessionManager;
import app.settings.Settings2;
import app.lock.LicenseGate;
import app.support.ScopeProvider;
import app.ui.dialog.LoadingState;
import com.quabezo.api.CpmApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PasswordGeneratorFactory implements Factory {
    public final Provider<LicenseGate> acl;
    public final Provider<CpmApi> api;
    public final Provider<ClipboardWriter> clipboard;
    public final Provider<LoadingState> spinner;
    public final Provider<ScopeProvider> provider;
    public final Provider<Settings2> settings;
    public final Provider<SessionManager> manager;

    @Override
    public Object get() {
        // Argument order matters here because several parameters are distinct types passed
        // positionally to the view model constructor.
        return new PasswordGeneratorViewModel(this.settings.get(), this.spinner.get(), this.provider.get(), this.clipboard.get(), this.manager.get(), this.acl.get(), this.api.get());
    }

    public static PasswordGeneratorFactory create(Provider<Settings2> settings, Provider<LoadingState> spinner, Provider<ScopeProvider> provider, Provider<ClipboardWriter> clipboard, Provider<SessionManager> manager, Provider<LicenseGate> acl, Provider<CpmApi> api) {
        return new PasswordGeneratorFactory(settings, spinner, provider, clipboard, manager, acl, api);
    }

    public PasswordGeneratorFactory(Provider<Settings2> settings, Provider<LoadingState> spinner, Provider<ScopeProvider> provider, Provider<ClipboardWriter> clipboard, Provider<SessionManager> manager, Provider<LicenseGate> acl, Provider<CpmApi> api) {
        this.settings = settings;
        this.spinner = spinner;
        this.provider = provider;
        this.clipboard = clipboard;
        this.manager = manager;
        this.acl = acl;
        this.api = api;
    }
}
