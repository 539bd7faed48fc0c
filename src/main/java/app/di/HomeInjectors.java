/*
 * Registers the home-screen injectors and view-model providers for the password generator and
 * sharing screens. Injection reuses VaultInjectors' shared routine, so these fragments and dialogs
 * get the same fields as the vault screens. View models go into the application-wide builder,
 * keyed by class.
 */
package app.di;

import java.util.Map;
import javax.inject.Provider;
import app.password.generator.ClipboardWriterProvider;
import app.password.generator.PasswordGeneratorFactory;
import app.password.generator.PasswordGeneratorViewModel;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorComplexityDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorHistoryDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorTypeDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.sharing.people.PeopleListFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.sharing.vaults.VaultCollectionFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.sharing.vaults.VaultSelectionDialog;
import app.vault.selection.viewmodel.VaultSelectionViewModel;
import app.vault.selection.viewmodel.VaultSelectionViewModelProvider;
import app.vault.selection.viewmodel.VaultSharingViewModel;
import app.vault.selection.viewmodel.VaultSharingViewModelProvider;
import dagger.internal.MapProviderFactory;

/** Home-screen (ScreenSubcomponent) injectors and view models of the password generator and sharing screens. */
public final class HomeInjectors {

    static void putInjectors(AppComponent component, AppComponent.ScreenSubcomponent screen, Map<Object, Object> map) {
        // VaultInjectors chooses dialog or fragment fields by each instance's runtime type. A
        // class added here must extend BaseDialogFragment or BaseFragment, or its injection throws
        // ClassCastException.
        VaultInjectors.putInjectors(component, screen, map, GeneratorFragment.class, GeneratorTypeDialog.class,
                GeneratorHistoryDialog.class, GeneratorComplexityDialog.class, PeopleListFragment.class,
                VaultCollectionFragment.class, VaultSelectionDialog.class);
    }

    static void putViewModels(AppComponent c, MapProviderFactory.Builder<Class<?>, Object> viewModels) {
        // The clipboard writer's provider wraps the application provider and is built once, when
        // putViewModels runs. The raw cast adapts the factory to Provider.
        viewModels.put(PasswordGeneratorViewModel.class, (Provider) new PasswordGeneratorFactory(c.sessionReader, c.loadingState,
                c.billingStore, new ClipboardWriterProvider((Provider) c.application), c.credentialStore, c.licenseGate, c.cpmApi));
        // Both sharing view models depend only on the credential store.
        viewModels.put(VaultSharingViewModel.class, (Provider) new VaultSharingViewModelProvider(c.credentialStore));
        viewModels.put(VaultSelectionViewModel.class, (Provider) new VaultSelectionViewModelProvider(c.credentialStore));
    }
}
