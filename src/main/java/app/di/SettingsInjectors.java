/*
 * Registers the settings screens of the home activity in three maps: application-wide view-model
 * providers, assisted factories that take a saved state handle, and field injectors. All settings
 * screen classes share one injector factory, which dispatches on the target's runtime base class
 * in inject. Cache-update flows are double-checked singletons, but cacheUpdateFlow builds a new
 * one per call, so DisconnectViewModel, PasswordViewModel and LocationViewModel each hold a
 * different instance.
 */
package app.di;

import java.util.Map;

import javax.inject.Provider;

import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.NetworkErrorDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.UpdateRequiredDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutLicensesFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.devices.DevicesFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationConfirmationDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationInfoDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationOauthNewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationOauthOldFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationSelectFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.disconnect.DisconnectFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.disconnect.DisconnectOauthFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.password.PasswordChangeFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.password.PasswordLocalDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.password.PasswordOauthFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.tutorial.TutorialAutofillAccessibilityFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.tutorial.TutorialAutofillFrameworkFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.tutorial.TutorialBiometricsFragment;

import app.dialog.BaseDialogFragment;
import app.dialog.BasePreferenceFragment;
import app.home.flow.BaseFragment;
import app.home.settings.CacheUpdateFlowFactory;
import app.home.settings.SettingsViewModel;
import app.home.settings.SettingsViewModelFactory;
import app.location.flow.LocationFlowImplFactory;
import app.location.flow.LocationViewModel;
import app.location.flow.LocationViewModelFactoryProvider;
import app.settings.about.AboutViewModel;
import app.settings.about.CacheViewModelFactory;
import app.settings.devices.DevicesViewModel;
import app.settings.devices.DevicesViewModelFactory;
import app.settings.disconnect.ConnectFlowImplFactory;
import app.settings.disconnect.DisconnectFlowImplFactory;
import app.settings.disconnect.DisconnectViewModel;
import app.settings.disconnect.DisconnectViewModelFactory;
import app.settings.password.PasswordFlowImplFactory;
import app.settings.password.PasswordViewModel;
import app.settings.password.SettingsViewModelFactoryProvider;
import app.support.PlayStoreNavigatorFactory;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;

/** The settings screens of HomeActivity: their view models and injectors, registered by AppComponent. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SettingsInjectors {

    // Only static methods; never instantiated.
    private SettingsInjectors() {
    }

    // DoubleCheck caches within this one provider, so each call returns a separate singleton.
    private static Provider cacheUpdateFlow(AppComponent c) {
        return DoubleCheck.provider((Provider) new CacheUpdateFlowFactory(c.vaultListsStore, c.billingStore, c.cpmApi));
    }

    /** The settings view models of the application-wide map. */
    static void viewModels(AppComponent c, MapProviderFactory.Builder<Class<?>, Object> viewModels) {
        // The settings view model gets eight dependencies, in the factory's order, ending with the
        // API.
        viewModels.put(SettingsViewModel.class, (Provider) new SettingsViewModelFactory(c.billingViewModel, c.accessibilityCache,
                c.backupStore, c.biometricPolicy, c.credentialStore, c.billingStore, c.loadingState, c.cpmApi));
        viewModels.put(AboutViewModel.class, (Provider) new CacheViewModelFactory(c.sessionReader, c.credentialStore));
        viewModels.put(DevicesViewModel.class, (Provider) new DevicesViewModelFactory(c.billingStore, c.cpmApi, c.loadingState, c.credentialStore));
        // The connect and disconnect flows are each wrapped in their own DoubleCheck, so every
        // DisconnectViewModel from this factory shares those two instances.
        viewModels.put(DisconnectViewModel.class, (Provider) new DisconnectViewModelFactory(cacheUpdateFlow(c),
                DoubleCheck.provider((Provider) new ConnectFlowImplFactory(c.billingStore, c.cpmApi)),
                DoubleCheck.provider((Provider) new DisconnectFlowImplFactory(c.billingStore, c.cpmApi)), c.credentialStore));
    }

    /** The settings view models made with a saved state handle (the home screens' assisted map). */
    static void assisted(AppComponent c, MapFactory.Builder builder) {
        // The password view model takes a password flow singleton, its own cache-update flow, the
        // component's mapConfigureOf2, the password analyzer and the credential store.
        builder.put(PasswordViewModel.class, new SettingsViewModelFactoryProvider(
                DoubleCheck.provider((Provider) new PasswordFlowImplFactory(c.billingStore, c.cpmApi)), cacheUpdateFlow(c),
                c.mapConfigureOf2, c.passwordAnalyzer, c.credentialStore));
        // The location view model gets yet another cache-update flow, separate from the password
        // one.
        builder.put(LocationViewModel.class, new LocationViewModelFactoryProvider(cacheUpdateFlow(c),
                DoubleCheck.provider((Provider) new LocationFlowImplFactory(c.billingStore, c.cpmApi)), c.credentialStore));
    }

    /** The settings screens' injector factories in the home screens' injector map. */
    static void fragments(AppComponent c, AppComponent.ScreenSubcomponent screens, Map map) {
        // Listing a screen here is enough to inject it, provided it extends one of the three base
        // classes that inject checks.
        Class<?>[] types = {SettingsFragment.class, AboutFragment.class, AboutLicensesFragment.class, DevicesFragment.class,
                DisconnectFragment.class, DisconnectOauthFragment.class, PasswordChangeFragment.class, PasswordOauthFragment.class,
                PasswordLocalDialog.class, UpdateRequiredDialog.class, NetworkErrorDialog.class, TutorialBiometricsFragment.class,
                TutorialAutofillFrameworkFragment.class, TutorialAutofillAccessibilityFragment.class, LocationSelectFragment.class,
                LocationInfoDialog.class, LocationConfirmationDialog.class, LocationOauthNewFragment.class, LocationOauthOldFragment.class};
        // One provider serves every type. The factory ignores the class it is created for, and the
        // injector defers to inject.
        Provider<AndroidInjector.Factory<Object>> factory = () -> target -> instance -> inject(c, screens, instance);
        for (Class<?> type : types) {
            map.put(type, factory);
        }
    }

    /** The fields each base class declares, plus the few screens' own. */
    static void inject(AppComponent c, AppComponent.ScreenSubcomponent screens, Object target) {
        // BasePreferenceFragment is checked first and BaseDialogFragment second. Anything else is
        // cast to BaseFragment, which throws ClassCastException if the target is none of the
        // three.
        if (target instanceof BasePreferenceFragment) {
            ((BasePreferenceFragment) target).androidInjector = screens.injectorMap();
            ((BasePreferenceFragment) target).modelFactory = screens.dialogProvider.get();
        } else if (target instanceof BaseDialogFragment) {
            BaseDialogFragment dialog = (BaseDialogFragment) target;
            dialog.androidInjector = screens.injectorMap();
            dialog.modelFactory = screens.dialogProvider.get();
            // Only dialogs also get the application-wide dialog registry as their view-model
            // factory.
            dialog.viewModelFactory = c.dialogRegistryProvider.get();
            // UpdateRequiredDialog also gets a Play Store navigator, built fresh on each injection
            // from the session reader and the application.
            if (dialog instanceof UpdateRequiredDialog) {
                ((UpdateRequiredDialog) dialog).helpActions = new PlayStoreNavigatorFactory(c.sessionReader, (Provider) c.application).get();
            }
        } else {
            BaseFragment fragment = (BaseFragment) target;
            fragment.androidInjector = screens.injectorMap();
            fragment.modelFactory = screens.dialogProvider.get();
            // TutorialBiometricsFragment alone also gets notificationRepository, from the license
            // items source.
            if (fragment instanceof TutorialBiometricsFragment) {
                ((TutorialBiometricsFragment) fragment).notificationRepository = c.licenseItemsSource.get();
            }
        }
    }
}
