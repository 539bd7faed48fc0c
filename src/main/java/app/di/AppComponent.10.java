/*
 * Wires the app's activities, services, fragments and dialogs to their dependencies through
 * dagger.android per-class injectors. Each component type pairs a factory with a subcomponent: the
 * factory casts and null-checks the framework instance and builds the subcomponent, and the
 * subcomponent's inject method copies objects from providers into the instance's fields. The
 * nested subcomponents for the access and autofill-unlock activities serve their own fragments and
 * dialogs, and can read both their own providers and the root's. The autofill-unlock subcomponent
 * builds a DispatchingAndroidInjector keyed by class, which routes each object to the factory
 * registered for its runtime class. ApplicationInstanceFactory is the entry point that builds the
 * root from the application object.
 */
package app.di;

import android.accounts.AccountManager;
import android.net.ConnectivityManager;
import androidx.lifecycle.ViewModel;
import app.autofill.unlock.AutofillCoolDownDialog;
import app.autofill.unlock.AutofillUnlockDialog;
import app.autofill.unlock.AutofillUnlockManager;
import app.common.UpdateChecker;
import app.common.network.NetworkMonitor;
import app.core.account.AccountSession;
import app.core.account.AccountSessionStorage;
import app.core.billing.PurchaseStore;
import app.core.injection.BaseInjectableActivity;
import app.core.injection.BaseInjectableDialog;
import app.core.storage.local.LocalCache;
import app.core.vault.VaultCache;
import app.di.viewmodel.ViewModelCreator;
import app.di.viewmodel.ViewModelFactory;
import app.screens.access.base.AccessDialogFragment;
import app.screens.access.base.AccessFragment;
import app.action.login.LoginViewModel;
import access.registration.injection.RegistrationViewModel;
import app.clipboard.SurveyViewModel;
import app.username.check.UsernameViewModel;
import app.screens.home.state.HomeStateStore;
import app.screens.launch.LaunchActivity;
import app.location.flow.LocationViewModel;
import app.settings.password.PasswordViewModel;
import app.country.dialog.DocumentCollectionViewModel;
import app.vault.login.LoginCollectionViewModel;
import app.home.privatenote.NoteCollectionViewModel;
import app.ui.cardform.PaymentCollectionViewModel;
import app.profile.edit.ProfileCollectionViewModel;
import app.vault.factory.SearchViewModel;
import com.quabezo.api.CpmApi;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.application.account.ApplicationDataProvider;
import com.quabezo.cyclonispasswordmanager.android.application.billing.BillingManagerImpl;
import com.quabezo.cyclonispasswordmanager.android.application.messaging.ApplicationMessagingService;
import com.quabezo.cyclonispasswordmanager.android.application.sync.ApplicationSyncService;
import com.quabezo.cyclonispasswordmanager.android.application.vault.UpdateCacheService;
import com.quabezo.cyclonispasswordmanager.android.autofill.accessibility.AutofillAccessibilityService;
import com.quabezo.cyclonispasswordmanager.android.autofill.definitions.DefinitionsUpdateService;
import com.quabezo.cyclonispasswordmanager.android.autofill.framework.AutofillFrameworkService;
import com.quabezo.cyclonispasswordmanager.android.autofill.unlock.AutofillUnlockActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.access.login.CoolDownDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.access.shared.NetworkErrorDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.access.shared.UpdateErrorDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.access.username.UsernameFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.callback.CallbackActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.welcome.WelcomeActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapFactory;
import javax.inject.Provider;
import support.collect.MapUtils;
import support.outline.InjectionOutlines;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Root injector. Its inner, non-static subcomponents reach its provider fields through
 * AppComponent.this. Each subcomponent is therefore bound to one root instance and sees that
 * root's providers.
 */
public final class AppComponent implements AndroidInjector {
    /**
     * These five factory providers are created during field initialization, with the root passed
     * in. They exist before any constructor body runs, and so before dispatchingAndroidInjector
     * registers them under UpdateCacheService, ApplicationDataProvider, ApplicationSyncService,
     * LaunchActivity and UpdateErrorActivity.
     */
    public Provider<Object> updateCacheServiceInjectorFactoryProvider = new UpdateCacheServiceInjectorFactoryProvider(this);
    public Provider<Object> applicationDataProviderInjectorFactoryProvider = new ApplicationDataProviderInjectorFactoryProvider(this);
    public Provider<Object> applicationSyncServiceInjectorFactoryProvider = new ApplicationSyncServiceInjectorFactoryProvider(this);
    public Provider<Object> launchActivityInjectorFactoryProvider = new LaunchActivityInjectorFactoryProvider(this);
    public Provider<Object> updateErrorActivityInjectorFactoryProvider = new UpdateErrorActivityInjectorFactoryProvider(this);
    /**
     * Shared objects for the inject methods. get() is called on these at every injection, so
     * whether repeated injections receive the same object depends on how each provider is built.
     */
    public Provider<CpmApi> cpmApiProvider;
    public Provider<VaultCache> vaultCacheProvider;
    public Provider<ConnectivityManager> connectivityManagerProvider;
    public Provider<AccountManager> accountManagerProvider;
    public Provider<AccountSessionStorage> accountSessionStorageProvider;
    public Provider<AccountSession> accountSessionProvider;
    public Provider<AutofillUnlockManager> autofillUnlockManagerProvider;
    public Provider<NetworkMonitor> networkMonitorProvider;
    public Provider<LocalCache> localCacheProvider;
    public Provider<BillingManagerImpl> billingManagerProvider;
    public Provider<PurchaseStore> purchaseStoreProvider;
    public Provider<HomeStateStore> homeStateStoreProvider;
    public Provider<UpdateChecker> updateCheckerProvider;

    /**
     * Builds the subcomponent for an UpdateErrorActivity. The marker argument is not kept.
     */
    public final class UpdateErrorActivitySubcomponentFactory implements AndroidInjector.Factory {
        public UpdateErrorActivitySubcomponentFactory(InjectionMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // The cast throws ClassCastException if another type is passed in. A null instance
            // passes the cast, so requireNonNull is what rejects it, with a NullPointerException,
            // before any subcomponent exists.
            UpdateErrorActivity activity = (UpdateErrorActivity) instance;
            Objects.requireNonNull(activity);
            // The activity factories pass null as the second constructor argument. The service
            // factories use one-argument constructors.
            return new UpdateErrorActivitySubcomponentImpl(activity, null);
        }
    }

    /**
     * The service passed to the constructor is not stored. The instance to fill arrives again
     * through inject.
     */
    public final class ApplicationSyncServiceSubcomponentImpl implements AndroidInjector {
        public ApplicationSyncServiceSubcomponentImpl(ApplicationSyncService service) {}

        @Override
        public void inject(Object instance) {
            // Fills seven fields, each from a root provider read at the moment of injection. Until
            // inject runs, these fields keep their defaults.
            ApplicationSyncService service = (ApplicationSyncService) instance;
            service.syncManager = AppComponent.this.syncManagerProvider.get();
            service.sessionStore = AppComponent.this.sessionStoreProvider.get();
            service.accountManager = AppComponent.this.accountManagerProvider.get();
            service.cpmApi = AppComponent.this.cpmApiProvider.get();
            service.syncScheduler = AppComponent.this.syncSchedulerProvider.get();
            service.localCache = AppComponent.this.localCacheProvider.get();
            service.appNotifier = AppComponent.this.appNotifierProvider.get();
        }
    }

    /**
     * Same cast-then-null-check order as the other factories, so a wrong type and a null instance
     * fail with different exceptions.
     */
    public final class ApplicationSyncServiceSubcomponentFactory implements AndroidInjector.Factory {
        public ApplicationSyncServiceSubcomponentFactory(InjectionMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            ApplicationSyncService service = (ApplicationSyncService) instance;
            Objects.requireNonNull(service);
            return new ApplicationSyncServiceSubcomponentImpl(service);
        }
    }

    /**
     * Builds the HomeActivity subcomponent. The activity is null-checked, but it is not otherwise
     * used here.
     */
    public final class HomeActivitySubcomponentFactory implements AndroidInjector.Factory {
        public HomeActivitySubcomponentFactory(InjectionMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            HomeActivity activity = (HomeActivity) instance;
            Objects.requireNonNull(activity);
            return new HomeActivitySubcomponentImpl(activity, null);
        }
    }

    /**
     * Builds the WelcomeActivity subcomponent in the same cast, check and construct order as the
     * other activity factories.
     */
    public final class WelcomeActivitySubcomponentFactory implements AndroidInjector.Factory {
        public WelcomeActivitySubcomponentFactory(InjectionMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            WelcomeActivity activity = (WelcomeActivity) instance;
            Objects.requireNonNull(activity);
            return new WelcomeActivitySubcomponentImpl(activity, null);
        }
    }

    /**
     * Per-activity subcomponent for AccessActivity. Its inner fragment and dialog subcomponents
     * take their dispatching injector and ViewModel factory from this instance. A fragment or
     * dialog therefore shares the factory provider of the activity subcomponent it was created
     * under.
     */
    public final class AccessActivitySubcomponentImpl implements AndroidInjector {
        /**
         * Created in a field initializer with this subcomponent as argument, so it exists before
         * the constructor body runs.
         */
        public Provider<Object> fragmentInjectorFactoryProvider = new AccessFragmentInjectorFactoryProvider(this);
        /**
         * Every fragment and dialog inject below calls get() on this provider.
         */
        public Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * Child factory that lives under the access activity's subcomponent rather than the root.
         */
        public final class CoolDownDialogSubcomponentFactory implements AndroidInjector.Factory {
            public CoolDownDialogSubcomponentFactory(InjectionMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CoolDownDialog dialog = (CoolDownDialog) instance;
                Objects.requireNonNull(dialog);
                return new CoolDownDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Injects the username fragment with two values, both drawn from the enclosing activity
         * subcomponent.
         */
        public final class UsernameFragmentSubcomponentImpl implements AndroidInjector {
            public UsernameFragmentSubcomponentImpl(UsernameFragment fragment) {}

            @Override
            public void inject(Object instance) {
                // The cast to UsernameFragment checks the exact type. The assignment to
                // AccessFragment means the fields written are the ones declared on that base type.
                AccessFragment fragment = (UsernameFragment) instance;
                // The injector for the fragment's own children comes from the enclosing activity
                // subcomponent, not from the root.
                fragment.androidInjector = AccessActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = AccessActivitySubcomponentImpl.this.viewModelFactoryProvider.get();
            }
        }

        public final class UsernameFragmentSubcomponentFactory implements AndroidInjector.Factory {
            public UsernameFragmentSubcomponentFactory(InjectionMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                UsernameFragment fragment = (UsernameFragment) instance;
                Objects.requireNonNull(fragment);
                return new UsernameFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Like the other access dialogs it receives the injector and the ViewModel factory. It is
         * also the one that receives the UpdateChecker.
         */
        public final class UpdateErrorDialogSubcomponentImpl implements AndroidInjector {
            public UpdateErrorDialogSubcomponentImpl(UpdateErrorDialog dialog) {}

            @Override
            public void inject(Object instance) {
                UpdateErrorDialog dialog = (UpdateErrorDialog) instance;
                dialog.androidInjector = AccessActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                dialog.viewModelFactory = AccessActivitySubcomponentImpl.this.viewModelFactoryProvider.get();
                // Reached through AppComponent.this from two levels of nesting. This shows a
                // nested subcomponent can read the root's providers as well as its parent's.
                dialog.updateChecker = AppComponent.this.updateCheckerProvider.get();
            }
        }

        public final class UpdateErrorDialogSubcomponentFactory implements AndroidInjector.Factory {
            public UpdateErrorDialogSubcomponentFactory(InjectionMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                UpdateErrorDialog dialog = (UpdateErrorDialog) instance;
                Objects.requireNonNull(dialog);
                return new UpdateErrorDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Network error dialog, injected with only the two fields that every access dialog
         * receives.
         */
        public final class NetworkErrorDialogSubcomponentImpl implements AndroidInjector {
            public NetworkErrorDialogSubcomponentImpl(NetworkErrorDialog dialog) {}

            @Override
            public void inject(Object instance) {
                // The instance is checked as a NetworkErrorDialog and then written through the
                // AccessDialogFragment type, so only the base-type fields are set.
                AccessDialogFragment dialog = (NetworkErrorDialog) instance;
                dialog.androidInjector = AccessActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                dialog.viewModelFactory = AccessActivitySubcomponentImpl.this.viewModelFactoryProvider.get();
            }
        }

        public final class NetworkErrorDialogSubcomponentFactory implements AndroidInjector.Factory {
            public NetworkErrorDialogSubcomponentFactory(InjectionMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                NetworkErrorDialog dialog = (NetworkErrorDialog) instance;
                Objects.requireNonNull(dialog);
                return new NetworkErrorDialogSubcomponentImpl(dialog);
            }
        }
    }

    /**
     * Builds the access subcomponent. Every child factory and provider inside it is created anew
     * for each AccessActivity passed in.
     */
    public final class AccessActivitySubcomponentFactory implements AndroidInjector.Factory {
        public AccessActivitySubcomponentFactory(InjectionMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            AccessActivity activity = (AccessActivity) instance;
            Objects.requireNonNull(activity);
            return new AccessActivitySubcomponentImpl(activity, null);
        }
    }

    /**
     * Subcomponent for ApplicationDataProvider. Its constructor ignores the argument.
     */
    public final class ApplicationDataProviderSubcomponentImpl implements AndroidInjector {
        public ApplicationDataProviderSubcomponentImpl(ApplicationDataProvider provider) {}

        // Nothing to inject; only the type is checked.
        @Override
        public void inject(Object instance) {
            // A wrong type still fails here with ClassCastException. A null instance passes the
            // cast, and inject then has no effect.
            ApplicationDataProvider provider = (ApplicationDataProvider) instance;
        }
    }

    public final class ApplicationDataProviderSubcomponentFactory implements AndroidInjector.Factory {
        public ApplicationDataProviderSubcomponentFactory(InjectionMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            ApplicationDataProvider provider = (ApplicationDataProvider) instance;
            Objects.requireNonNull(provider);
            return new ApplicationDataProviderSubcomponentImpl(provider);
        }
    }

    /**
     * Service subcomponent whose inject copies three root providers into the service.
     */
    public final class UpdateCacheServiceSubcomponentImpl implements AndroidInjector {
        public UpdateCacheServiceSubcomponentImpl(UpdateCacheService service) {}

        @Override
        public void inject(Object instance) {
            // Fills the account session, local cache and API client. These are the same root
            // providers used by the sync and messaging services.
            UpdateCacheService service = (UpdateCacheService) instance;
            service.accountSession = AppComponent.this.accountSessionProvider.get();
            service.localCache = AppComponent.this.localCacheProvider.get();
            service.cpmApi = AppComponent.this.cpmApiProvider.get();
        }
    }

    public final class UpdateCacheServiceSubcomponentFactory implements AndroidInjector.Factory {
        public UpdateCacheServiceSubcomponentFactory(InjectionMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            UpdateCacheService service = (UpdateCacheService) instance;
            Objects.requireNonNull(service);
            return new UpdateCacheServiceSubcomponentImpl(service);
        }
    }

    /**
     * Messaging service subcomponent with four root-provided fields.
     */
    public final class ApplicationMessagingServiceSubcomponentImpl implements AndroidInjector {
        public ApplicationMessagingServiceSubcomponentImpl(ApplicationMessagingService service) {}

        @Override
        public void inject(Object instance) {
            // The accountManager, accountSession and cpmApi fields are filled from the same root
            // providers that the sync and cache services read.
            ApplicationMessagingService service = (ApplicationMessagingService) instance;
            service.accountManager = AppComponent.this.accountManagerProvider.get();
            service.accountSession = AppComponent.this.accountSessionProvider.get();
            service.accountEventHandler = AppComponent.this.accountEventHandlerProvider.get();
            service.cpmApi = AppComponent.this.cpmApiProvider.get();
        }
    }

    public final class ApplicationMessagingServiceSubcomponentFactory implements AndroidInjector.Factory {
        public ApplicationMessagingServiceSubcomponentFactory(InjectionMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            ApplicationMessagingService service = (ApplicationMessagingService) instance;
            Objects.requireNonNull(service);
            return new ApplicationMessagingServiceSubcomponentImpl(service);
        }
    }

    /**
     * Autofill framework service subcomponent that fills six fields from the root.
     */
    public final class AutofillFrameworkServiceSubcomponentImpl implements AndroidInjector {
        public AutofillFrameworkServiceSubcomponentImpl(AutofillFrameworkService service) {}

        @Override
        public void inject(Object instance) {
            // Shares the autofillEngine, vaultRepository, urlMatcher and accountSession providers
            // with the accessibility service below. Both autofill paths draw these from the same
            // root providers.
            AutofillFrameworkService service = (AutofillFrameworkService) instance;
            service.autofillEngine = AppComponent.this.autofillEngineProvider.get();
            service.vaultRepository = AppComponent.this.vaultRepositoryProvider.get();
            service.urlMatcher = AppComponent.this.urlMatcherProvider.get();
            service.accountSession = AppComponent.this.accountSessionProvider.get();
            service.fillResponseBuilder = AppComponent.this.fillResponseBuilderProvider.get();
            service.saveRequestHandler = AppComponent.this.saveRequestHandlerProvider.get();
        }
    }

    public final class AutofillFrameworkServiceSubcomponentFactory implements AndroidInjector.Factory {
        public AutofillFrameworkServiceSubcomponentFactory(InjectionMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            AutofillFrameworkService service = (AutofillFrameworkService) instance;
            Objects.requireNonNull(service);
            return new AutofillFrameworkServiceSubcomponentImpl(service);
        }
    }

    /**
     * The subcomponent for the definitions service sets a single field.
     */
    public final class DefinitionsUpdateServiceSubcomponentImpl implements AndroidInjector {
        public DefinitionsUpdateServiceSubcomponentImpl(DefinitionsUpdateService service) {}

        /**
         * With no local variable, a null instance passes the cast and then fails with
         * NullPointerException at the field write.
         */
        @Override
        public void inject(Object instance) {
            ((DefinitionsUpdateService) instance).definitionsRepository = AppComponent.this.definitionsRepositoryProvider.get();
        }
    }

    public final class DefinitionsUpdateServiceSubcomponentFactory implements AndroidInjector.Factory {
        public DefinitionsUpdateServiceSubcomponentFactory(InjectionMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            DefinitionsUpdateService service = (DefinitionsUpdateService) instance;
            Objects.requireNonNull(service);
            return new DefinitionsUpdateServiceSubcomponentImpl(service);
        }
    }

    /**
     * Accessibility-based autofill subcomponent that fills six fields from the root.
     */
    public final class AutofillAccessibilityServiceSubcomponentImpl implements AndroidInjector {
        public AutofillAccessibilityServiceSubcomponentImpl(AutofillAccessibilityService service) {}

        @Override
        public void inject(Object instance) {
            // Order of assignment does not matter here. Each line reads an independent provider
            // and writes a separate field.
            AutofillAccessibilityService service = (AutofillAccessibilityService) instance;
            service.accessibilityParser = AppComponent.this.accessibilityParserProvider.get();
            service.overlayController = AppComponent.this.overlayControllerProvider.get();
            service.autofillEngine = AppComponent.this.autofillEngineProvider.get();
            service.accountSession = AppComponent.this.accountSessionProvider.get();
            service.vaultRepository = AppComponent.this.vaultRepositoryProvider.get();
            service.urlMatcher = AppComponent.this.urlMatcherProvider.get();
        }
    }

    public final class AutofillAccessibilityServiceSubcomponentFactory implements AndroidInjector.Factory {
        public AutofillAccessibilityServiceSubcomponentFactory(InjectionMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            AutofillAccessibilityService service = (AutofillAccessibilityService) instance;
            Objects.requireNonNull(service);
            return new AutofillAccessibilityServiceSubcomponentImpl(service);
        }
    }

    /**
     * Unlike the access subcomponent, this one builds its own ViewModel creator map and its own
     * dispatching injector. Its two dialogs reuse both.
     */
    public final class AutofillUnlockActivitySubcomponentImpl implements AndroidInjector {
        /**
         * Both dialog factory providers are created in field initializers with this subcomponent,
         * before the constructor body runs. They are therefore set by the time
         * dispatchingAndroidInjector registers them.
         */
        public Provider<Object> autofillUnlockDialogInjectorFactoryProvider = new AutofillUnlockDialogInjectorFactoryProvider(this);
        public Provider<Object> autofillCoolDownDialogInjectorFactoryProvider = new AutofillCoolDownDialogInjectorFactoryProvider(this);
        /**
         * Holds the MapFactory built in the constructor. Calling get() on it yields the
         * class-to-creator map, filled by calling get on each of the twelve registered providers.
         */
        public Provider<Map<Class<? extends ViewModel>, ViewModelCreator<? extends ViewModel>>> viewModelCreatorsProvider;
        /**
         * Set in the constructor from the creator map. The activity inject and both dialog injects
         * call get() on it, and construction always completes before any of those calls can run.
         */
        public Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * Builds the ViewModel wiring once for each subcomponent. The activity and the marker are
         * not stored.
         */
        public AutofillUnlockActivitySubcomponentImpl(AutofillUnlockActivity activity, InjectionMarker marker) {
            // Maps each ViewModel class to the provider of its creator.
            MapFactory.Builder builder = MapFactory.builder(12);
            // Twelve entries are added, which matches the size given to the builder. Each
            // ViewModel class appears once as a key, and each value is a root-level creator
            // provider.
            builder.put(LoginViewModel.class, AppComponent.this.loginViewModelFactoryProvider);
            builder.put(RegistrationViewModel.class, AppComponent.this.registrationViewModelFactoryProvider);
            builder.put(SurveyViewModel.class, AppComponent.this.surveyViewModelFactoryProvider);
            builder.put(UsernameViewModel.class, AppComponent.this.usernameViewModelFactoryProvider);
            builder.put(LoginCollectionViewModel.class, AppComponent.this.loginCollectionViewModelFactoryProvider);
            builder.put(ProfileCollectionViewModel.class, AppComponent.this.profileCollectionViewModelFactoryProvider);
            builder.put(PaymentCollectionViewModel.class, AppComponent.this.paymentCollectionViewModelFactoryProvider);
            builder.put(DocumentCollectionViewModel.class, AppComponent.this.documentCollectionViewModelFactoryProvider);
            builder.put(NoteCollectionViewModel.class, AppComponent.this.noteCollectionViewModelFactoryProvider);
            builder.put(SearchViewModel.class, AppComponent.this.searchViewModelFactoryProvider);
            builder.put(PasswordViewModel.class, AppComponent.this.passwordViewModelFactoryProvider);
            builder.put(LocationViewModel.class, AppComponent.this.locationViewModelFactoryProvider);
            // The built MapFactory is kept twice: as the raw creator-map provider, and as input to
            // the ViewModelFactory provider.
            MapFactory mapFactory = builder.build();
            viewModelCreatorsProvider = mapFactory;
            // Combines this subcomponent's creator map with the root's viewModelProvidersProvider.
            // How a lookup is split between the two is decided inside InjectionOutlines.
            viewModelFactoryProvider = InjectionOutlines.viewModelFactoryProvider(mapFactory, AppComponent.this.viewModelProvidersProvider);
        }

        @Override
        public void inject(Object instance) {
            // The instance is checked as AutofillUnlockActivity and written through
            // BaseInjectableActivity, so the fields set are those of the base type.
            BaseInjectableActivity activity = (AutofillUnlockActivity) instance;
            // A fresh DispatchingAndroidInjector is built here. The activity keeps its own
            // injector, separate from the ones built for each dialog.
            activity.androidInjector = dispatchingAndroidInjector();
            // The shared ViewModel store comes from the root. The dialogs below read it from the
            // same provider.
            activity.sharedViewModelStore = AppComponent.this.sharedViewModelStoreProvider.get();
            activity.viewModelFactory = viewModelFactoryProvider.get();
        }

        /**
         * Each call allocates a new map and a new DispatchingAndroidInjector, so callers receive
         * distinct injectors that hold the same providers. At inject time the dispatcher looks up
         * the runtime class of the object, gets the factory from the matching provider, creates
         * the subcomponent and injects. dagger.android throws IllegalArgumentException for an
         * object whose class has no entry.
         */
        public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            // Sixteen entries follow, matching the expected size: fourteen factory providers from
            // the root and two owned by this subcomponent.
            Map injectorFactories = MapUtils.newLinkedHashMapWithExpectedSize(16);
            // Keys are exact classes. A subclass of a registered type would not match its parent's
            // entry, because lookup uses the object's runtime class.
            injectorFactories.put(AutofillUnlockActivity.class, AppComponent.this.autofillUnlockActivityInjectorFactoryProvider);
            injectorFactories.put(AutofillAccessibilityService.class, AppComponent.this.autofillAccessibilityServiceInjectorFactoryProvider);
            injectorFactories.put(DefinitionsUpdateService.class, AppComponent.this.definitionsUpdateServiceInjectorFactoryProvider);
            injectorFactories.put(AutofillFrameworkService.class, AppComponent.this.autofillFrameworkServiceInjectorFactoryProvider);
            injectorFactories.put(ApplicationMessagingService.class, AppComponent.this.applicationMessagingServiceInjectorFactoryProvider);
            injectorFactories.put(UpdateCacheService.class, AppComponent.this.updateCacheServiceInjectorFactoryProvider);
            injectorFactories.put(ApplicationDataProvider.class, AppComponent.this.applicationDataProviderInjectorFactoryProvider);
            injectorFactories.put(AccessActivity.class, AppComponent.this.accessActivityInjectorFactoryProvider);
            injectorFactories.put(CallbackActivity.class, AppComponent.this.callbackActivityInjectorFactoryProvider);
            injectorFactories.put(WelcomeActivity.class, AppComponent.this.welcomeActivityInjectorFactoryProvider);
            injectorFactories.put(HomeActivity.class, AppComponent.this.homeActivityInjectorFactoryProvider);
            injectorFactories.put(ApplicationSyncService.class, AppComponent.this.applicationSyncServiceInjectorFactoryProvider);
            injectorFactories.put(LaunchActivity.class, AppComponent.this.launchActivityInjectorFactoryProvider);
            injectorFactories.put(UpdateErrorActivity.class, AppComponent.this.updateErrorActivityInjectorFactoryProvider);
            // Unlike the keys above, these two values come from this subcomponent's own fields
            // rather than from the root.
            injectorFactories.put(AutofillUnlockDialog.class, autofillUnlockDialogInjectorFactoryProvider);
            injectorFactories.put(AutofillCoolDownDialog.class, autofillCoolDownDialogInjectorFactoryProvider);
            // With sixteen puts the map is never empty, so the unmodifiable view is always the
            // branch taken. The view wraps the local map rather than copying it.
            Map classKeyFactories = injectorFactories.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectorFactories);
            // No string-keyed factories are registered, so dispatch relies only on the class-keyed
            // map.
            Map stringKeyFactories = Collections.emptyMap();
            // The class map and the empty string map are handed to the dispatching injector's
            // factory, which builds the injector from them.
            return DispatchingAndroidInjector_Factory.newInstance(classKeyFactories, stringKeyFactories);
        }

        /**
         * Cool-down dialog subcomponent. It takes its injector and ViewModel factory from the
         * unlock activity subcomponent, not from the root.
         */
        public final class AutofillCoolDownDialogSubcomponentImpl implements AndroidInjector {
            public AutofillCoolDownDialogSubcomponentImpl(AutofillCoolDownDialog dialog) {}

            @Override
            public void inject(Object instance) {
                // Written through BaseInjectableDialog, so only that base type's fields are set.
                BaseInjectableDialog dialog = (AutofillCoolDownDialog) instance;
                // Builds yet another dispatching injector for the dialog. It holds the same
                // sixteen registrations as the activity's injector.
                dialog.androidInjector = AutofillUnlockActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                // Uses the activity subcomponent's provider, so the dialog and the activity get
                // their ViewModel factories from one provider.
                dialog.viewModelFactory = AutofillUnlockActivitySubcomponentImpl.this.viewModelFactoryProvider.get();
                // The same root store provider that the activity received, which lets the dialog
                // and the activity read from one shared store source.
                dialog.sharedViewModelStore = AppComponent.this.sharedViewModelStoreProvider.get();
            }
        }

        /**
         * Reached through autofillCoolDownDialogInjectorFactoryProvider when the dispatcher sees
         * an AutofillCoolDownDialog.
         */
        public final class AutofillCoolDownDialogSubcomponentFactory implements AndroidInjector.Factory {
            public AutofillCoolDownDialogSubcomponentFactory(InjectionMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                AutofillCoolDownDialog dialog = (AutofillCoolDownDialog) instance;
                Objects.requireNonNull(dialog);
                return new AutofillCoolDownDialogSubcomponentImpl(dialog);
            }
        }

        /**
         * Unlock dialog subcomponent, wired exactly like the cool-down dialog above.
         */
        public final class AutofillUnlockDialogSubcomponentImpl implements AndroidInjector {
            public AutofillUnlockDialogSubcomponentImpl(AutofillUnlockDialog dialog) {}

            @Override
            public void inject(Object instance) {
                // Checked as AutofillUnlockDialog, then written through BaseInjectableDialog.
                BaseInjectableDialog dialog = (AutofillUnlockDialog) instance;
                dialog.androidInjector = AutofillUnlockActivitySubcomponentImpl.this.dispatchingAndroidInjector();
                // Shares the activity subcomponent's ViewModel factory provider, the same as the
                // cool-down dialog.
                dialog.viewModelFactory = AutofillUnlockActivitySubcomponentImpl.this.viewModelFactoryProvider.get();
                dialog.sharedViewModelStore = AppComponent.this.sharedViewModelStoreProvider.get();
            }
        }

        /**
         * Reached through autofillUnlockDialogInjectorFactoryProvider when the dispatcher sees an
         * AutofillUnlockDialog.
         */
        public final class AutofillUnlockDialogSubcomponentFactory implements AndroidInjector.Factory {
            public AutofillUnlockDialogSubcomponentFactory(InjectionMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                AutofillUnlockDialog dialog = (AutofillUnlockDialog) instance;
                Objects.requireNonNull(dialog);
                return new AutofillUnlockDialogSubcomponentImpl(dialog);
            }
        }
    }

    /**
     * Each AutofillUnlockActivity instance gets its own subcomponent, and with it a freshly built
     * ViewModel creator map.
     */
    public final class AutofillUnlockActivitySubcomponentFactory implements AndroidInjector.Factory {
        public AutofillUnlockActivitySubcomponentFactory(InjectionMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            AutofillUnlockActivity activity = (AutofillUnlockActivity) instance;
            Objects.requireNonNull(activity);
            // Building the subcomponent runs the constructor, which builds the twelve-entry
            // creator map before inject can be called.
            return new AutofillUnlockActivitySubcomponentImpl(activity, null);
        }
    }

    /**
     * Static, unlike the other factories, because it has to run before any AppComponent exists. It
     * extends ApplicationInjectorFactory rather than implementing AndroidInjector.Factory
     * directly.
     */
    public static final class ApplicationInstanceFactory extends ApplicationInjectorFactory {
        public ApplicationInstanceFactory(InjectionMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Same cast-then-null-check order as the other factories, applied here to the
            // application object.
            ApplicationInstance application = (ApplicationInstance) instance;
            Objects.requireNonNull(application);
            // Each call builds a new root with its own field-initialized factory providers.
            // Calling it twice yields two independent roots.
            return new AppComponent(application, null);
        }
    }
}
