/*
 * Registers home-screen injectors and assisted view-model factories for the login collection,
 * login details and search screens. The varargs putInjectors is the shared routine that
 * HomeInjectors also calls; it maps each class to an injector that picks dialog or fragment fields
 * by runtime type. putFactories fills the assisted map, where the website-edit entry wraps a plain
 * provider and so ignores the handle.
 */
package app.di;

import java.util.Map;

import javax.inject.Provider;

import app.di.multibinding.AssistedFactory;
import app.dialog.BaseDialogFragment;
import app.home.flow.BaseFragment;
import app.vault.details.DetailsFragment;
import app.vault.factory.SearchViewModel;
import app.vault.factory.SessionViewModelFactoryProvider;
import app.vault.login.LoginCollectionViewModel;
import app.vault.login.WebsiteEditFactoryProvider;
import app.vault.login.WebsiteEditViewModel;
import app.vault.login.WebsiteEditViewModelProvider;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DeleteDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DiscardDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.login.LoginCollectionFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.login.LoginEditFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.login.LoginViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.search.SearchFragment;
import dagger.android.AndroidInjector;
import dagger.internal.MapFactory;

/**
 * Home-screen (ScreenSubcomponent) injectors and view-model factories of the vault collection and
 * details screens. Fragments get the two BaseFragment fields (details
 * screens also the shared spinner), dialogs the three BaseDialogFragment ones.
 */
public final class VaultInjectors {

    static void putInjectors(AppComponent component, AppComponent.ScreenSubcomponent screen, Map<Object, Object> map, Class<?>... classes) {
        for (Class<?> type : classes) {
            // Every class gets an identical injector factory. The factory ignores its creation
            // argument, and the injector works on the instance passed to inject.
            map.put(type, (Provider<Object>) () -> (AndroidInjector.Factory<Object>) target -> instance -> {
                if (instance instanceof BaseDialogFragment) {
                    BaseDialogFragment dialog = (BaseDialogFragment) instance;
                    dialog.androidInjector = screen.injectorMap();
                    dialog.modelFactory = screen.dialogProvider.get();
                    // Only dialogs get the application-wide dialog registry as their view-model
                    // factory, in addition to the two screen fields.
                    dialog.viewModelFactory = component.dialogRegistryProvider.get();
                } else {
                    // Any instance that is not a dialog is cast to BaseFragment, so other types
                    // throw ClassCastException.
                    BaseFragment fragment = (BaseFragment) instance;
                    fragment.androidInjector = screen.injectorMap();
                    fragment.modelFactory = screen.dialogProvider.get();
                    // DetailsFragment subclasses also receive the component's loading state as
                    // their spinner.
                    if (instance instanceof DetailsFragment) {
                        ((DetailsFragment) instance).spinner = component.loadingState.get();
                    }
                }
            });
        }
    }

    static void putInjectors(AppComponent component, AppComponent.ScreenSubcomponent screen, Map<Object, Object> map) {
        // The login screens and the search screen, plus the shared delete and discard dialogs.
        putInjectors(component, screen, map, LoginCollectionFragment.class, LoginViewFragment.class,
                LoginEditFragment.class, DeleteDialog.class, DiscardDialog.class, SearchFragment.class);
    }

    static void putFactories(AppComponent c, MapFactory.Builder builder) {
        // The login collection view model is built by WebsiteEditFactoryProvider from the API,
        // biometric policy, credential store, license gate and list store.
        builder.put(LoginCollectionViewModel.class, new WebsiteEditFactoryProvider(c.cpmApi, c.biometricPolicy, c.credentialStore, c.licenseGate, c.vaultListsStore));
        // This plain provider is not registered directly; the WebsiteEditViewModel entry below
        // adapts it to AssistedFactory.
        Provider<?> website = new WebsiteEditViewModelProvider(c.billingStore, c.credentialStore, c.cpmApi, c.vaultListsStore);
        builder.put(SearchViewModel.class, new SessionViewModelFactoryProvider(c.billingStore, c.cpmApi, c.biometricPolicy, c.credentialStore, c.licenseGate));
        // The SavedStateHandle passed to the factory is discarded; each create asks website.get()
        // for a view model.
        builder.put(WebsiteEditViewModel.class, (Provider<AssistedFactory<?>>) () -> handle -> (WebsiteEditViewModel) website.get());
    }
}
