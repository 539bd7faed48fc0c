/*
 * Builds the app-wide dependency graph and hands out per-object injectors for activities,
 * services, dialogs and fragments. Each injector factory's create casts its target to one concrete
 * class, rejects null with Objects.requireNonNull, and returns an injector whose inject writes the
 * target's fields by calling get() on providers held here. Two nested subcomponents, one per
 * access activity and one per autofill unlock activity, add their own view-model factory provider
 * and a DispatchingAndroidInjector so that child dialogs and fragments are routed back through
 * these factories by class. Providers are read only when inject runs, so every provider field an
 * injector reads must be assigned before that injector is used.
 */
package app.di;

import android.net.ConnectivityManager;
import androidx.lifecycle.ViewModel;
import app.autofill.unlock.AutofillCoolDownDialog;
import app.autofill.unlock.AutofillUnlockDialog;
import app.core.events.EventDispatcher;
import app.core.preferences.PreferenceStore;
import app.core.session.state.SessionState;
import app.core.session.state.SessionStateStore;
import app.dialog.BaseActivity;
import app.dialog.BaseDialogFragment;
import app.core.vault.VaultRepository;
import app.core.vault.VaultStorage;
import app.di.multibinding.AssistedFactory;
import app.di.viewmodel.ViewModelFactory;
import app.action.login.LoginViewModel;
import app.screens.access.login.LoginViewModelFactory;
import access.registration.injection.RegistrationViewModel;
import access.registration.injection.RegistrationViewModelFactory;
import app.screens.access.shared.InjectableDialog;
import access.shared.ui.InjectableFragment;
import app.clipboard.SurveyViewModel;
import app.clipboard.SurveyViewModelFactory;
import app.username.check.UsernameViewModel;
import app.username.check.UsernameViewModelFactory;
import app.screens.home.billing.BillingRepository;
import app.screens.home.billing.BillingService;
import app.location.flow.LocationViewModel;
import app.location.flow.LocationViewModelFactory;
import app.settings.password.PasswordViewModel;
import app.screens.home.settings.password.PasswordViewModelFactory;
import app.country.dialog.DocumentCollectionViewModel;
import app.screens.home.vault.documents.DocumentCollectionViewModelFactory;
import app.vault.login.LoginCollectionViewModel;
import app.screens.home.vault.logins.LoginCollectionViewModelFactory;
import app.home.privatenote.NoteCollectionViewModel;
import app.screens.home.vault.notes.NoteCollectionViewModelFactory;
import app.ui.cardform.PaymentCollectionViewModel;
import app.screens.home.vault.payments.PaymentCollectionViewModelFactory;
import app.profile.edit.ProfileCollectionViewModel;
import app.screens.home.vault.profiles.ProfileCollectionViewModelFactory;
import app.vault.factory.SearchViewModel;
import app.screens.home.vault.search.SearchViewModelFactory;
import app.screens.sync.SyncAccount;
import app.support.StoreNavigator;
import app.support.notifications.NotificationHelper;
import com.quabezo.api.CpmApi;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.application.account.ApplicationDataProvider;
import com.quabezo.cyclonispasswordmanager.android.application.messaging.ApplicationMessagingService;
import com.quabezo.cyclonispasswordmanager.android.application.sync.ApplicationSyncService;
import com.quabezo.cyclonispasswordmanager.android.application.vault.UpdateCacheService;
import com.quabezo.cyclonispasswordmanager.android.autofill.accessibility.AutofillAccessibilityService;
import com.quabezo.cyclonispasswordmanager.android.autofill.definitions.DefinitionsUpdateService;
import com.quabezo.cyclonispasswordmanager.android.autofill.unlock.AutofillUnlockActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.access.login.CoolDownDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.access.login.RebuildDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.access.login.TfAuthFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.access.shared.UpdateErrorDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.access.username.UsernameFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.callback.CallbackActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.welcome.WelcomeActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MapFactory;
import javax.inject.Provider;
import shared.outline.support.helpers.Outlines;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Application-wide dependency graph together with the member injectors
 * of the Android components it serves.
 */
public final class ApplicationComponent implements AndroidInjector {
    /**
     * These four injector-factory providers are built in field initializers, which run before any
     * constructor body, so they already exist when dispatchingAndroidInjector puts them into its
     * class-keyed map under ApplicationDataProvider, AccessActivity, SyncAccount and
     * UpdateErrorActivity.
     */
    public Provider<Object> dataProviderInjectorFactoryProvider = new DataProviderInjectorFactoryProvider(this);
    public Provider<Object> accessActivityInjectorFactoryProvider = new AccessActivityInjectorFactoryProvider(this);
    public Provider<Object> syncAccountInjectorFactoryProvider = new SyncAccountInjectorFactoryProvider(this);
    public Provider<Object> updateErrorActivityInjectorFactoryProvider = new UpdateErrorActivityInjectorFactoryProvider(this);
    /**
     * The shared service providers below have no initializer and are null until assigned.
     * Injectors call get() on them only inside inject, so a field still null at that moment throws
     * a NullPointerException there rather than at construction.
     */
    public Provider<CpmApi> cpmApiProvider;
    public Provider<PreferenceStore> preferenceStoreProvider;
    public Provider<ConnectivityManager> connectivityManagerProvider;
    public Provider<VaultStorage> vaultStorageProvider;
    public Provider<VaultRepository> vaultRepositoryProvider;
    public Provider<NotificationHelper> notificationHelperProvider;
    public Provider<SessionStateStore> sessionStateStoreProvider;
    /**
     * One session-state provider feeds both the sync service and the update cache service
     * injectors, so both read session state from the same source.
     */
    public Provider<SessionState> sessionStateProvider;
    public Provider<EventDispatcher> eventDispatcherProvider;
    public Provider<BillingRepository> billingRepositoryProvider;
    public Provider<BillingService> billingServiceProvider;
    public Provider<StoreNavigator> storeNavigatorProvider;

    /**
     * create turns a SyncAccount into its injector: a target of another class fails the cast with
     * ClassCastException, and a null target passes the cast but is stopped by requireNonNull. The
     * injector is built with a null token.
     */
    public final class SyncAccountInjectorFactory implements AndroidInjector.Factory {
        public SyncAccountInjectorFactory(SubcomponentToken token) {}

        @Override
        public AndroidInjector create(Object target) {
            SyncAccount account = (SyncAccount) target;
            Objects.requireNonNull(account);
            return new SyncAccountInjector(account, null);
        }
    }

    /**
     * Fills the sync service's dependencies when Android asks for injection; all values come from
     * the outer component's providers.
     */
    public final class SyncServiceInjector implements AndroidInjector {
        public SyncServiceInjector(ApplicationSyncService service) {}

        @Override
        public void inject(Object target) {
            // Seven fields are written in a fixed order, each from its own provider's get();
            // whether a call returns a shared instance or a new one depends on how that provider
            // was built.
            ApplicationSyncService service = (ApplicationSyncService) target;
            service.syncStorage = ApplicationComponent.this.syncStorageProvider.get();
            service.syncHistory = ApplicationComponent.this.syncHistoryProvider.get();
            service.accountManager = ApplicationComponent.this.accountManagerProvider.get();
            service.cpmApi = ApplicationComponent.this.cpmApiProvider.get();
            service.syncScheduler = ApplicationComponent.this.syncSchedulerProvider.get();
            service.sessionState = ApplicationComponent.this.sessionStateProvider.get();
            service.settingsRepository = ApplicationComponent.this.settingsRepositoryProvider.get();
        }
    }

    /**
     * Maps an ApplicationSyncService to a SyncServiceInjector after the same cast-then-null check
     * used by every factory here.
     */
    public final class SyncServiceInjectorFactory implements AndroidInjector.Factory {
        public SyncServiceInjectorFactory(SubcomponentToken token) {}

        @Override
        public AndroidInjector create(Object target) {
            ApplicationSyncService service = (ApplicationSyncService) target;
            Objects.requireNonNull(service);
            return new SyncServiceInjector(service);
        }
    }

    /**
     * Produces the WelcomeActivity injector, passing a null token; a wrong target type fails the
     * cast before any injector is made.
     */
    public final class WelcomeActivityInjectorFactory implements AndroidInjector.Factory {
        public WelcomeActivityInjectorFactory(SubcomponentToken token) {}

        @Override
        public AndroidInjector create(Object target) {
            WelcomeActivity activity = (WelcomeActivity) target;
            Objects.requireNonNull(activity);
            return new WelcomeActivityInjector(activity, null);
        }
    }

    /**
     * Per-access-activity scope. The two child factory providers are built in field initializers
     * with this subcomponent as argument, so dialogs and fragments of one AccessActivity are tied
     * to that activity's subcomponent. Every child injector below reads the one
     * viewModelFactoryProvider held here, so they all get their view-model factory from the same
     * provider.
     */
    public final class AccessActivitySubcomponent implements AndroidInjector {
        public Provider<Object> coolDownDialogInjectorFactoryProvider = new CoolDownDialogInjectorFactoryProvider(this);
        public Provider<Object> tfAuthFragmentInjectorFactoryProvider = new TfAuthFragmentInjectorFactoryProvider(this);
        public Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * Turns a RebuildDialog into its injector; like the other factories it ignores its token
         * and checks the target's class and nullness first.
         */
        public final class RebuildDialogInjectorFactory implements AndroidInjector.Factory {
            public RebuildDialogInjectorFactory(SubcomponentToken token) {}

            @Override
            public AndroidInjector create(Object target) {
                RebuildDialog dialog = (RebuildDialog) target;
                Objects.requireNonNull(dialog);
                return new RebuildDialogInjector(dialog);
            }
        }

        /**
         * Injects a TfAuthFragment with a child dispatcher and the subcomponent's view-model
         * factory.
         */
        public final class TfAuthFragmentInjector implements AndroidInjector {
            public TfAuthFragmentInjector(TfAuthFragment fragment) {}

            @Override
            public void inject(Object target) {
                // The target is cast to TfAuthFragment but held as InjectableFragment, because the
                // two fields written below are reached through that type.
                InjectableFragment fragment = (TfAuthFragment) target;
                // dispatchingAndroidInjector() is called on every inject, so each fragment
                // receives an injector it can use for its own children; viewModelFactoryProvider
                // must be assigned by now or get() throws.
                fragment.androidInjector = AccessActivitySubcomponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = AccessActivitySubcomponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Returns a CoolDownDialog injector after the usual cast and null check.
         */
        public final class CoolDownDialogInjectorFactory implements AndroidInjector.Factory {
            public CoolDownDialogInjectorFactory(SubcomponentToken token) {}

            @Override
            public AndroidInjector create(Object target) {
                CoolDownDialog dialog = (CoolDownDialog) target;
                Objects.requireNonNull(dialog);
                return new CoolDownDialogInjector(dialog);
            }
        }

        /**
         * Same two-field pattern as the TfAuthFragment injector: a child dispatcher from this
         * subcomponent and its view-model factory.
         */
        public final class UsernameFragmentInjector implements AndroidInjector {
            public UsernameFragmentInjector(UsernameFragment fragment) {}

            @Override
            public void inject(Object target) {
                InjectableFragment fragment = (UsernameFragment) target;
                fragment.androidInjector = AccessActivitySubcomponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = AccessActivitySubcomponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Casts the target to UsernameFragment and rejects null before returning its injector.
         */
        public final class UsernameFragmentInjectorFactory implements AndroidInjector.Factory {
            public UsernameFragmentInjectorFactory(SubcomponentToken token) {}

            @Override
            public AndroidInjector create(Object target) {
                UsernameFragment fragment = (UsernameFragment) target;
                Objects.requireNonNull(fragment);
                return new UsernameFragmentInjector(fragment);
            }
        }

        /**
         * Unlike the other access-screen injectors, this one mixes scopes: the dispatcher and
         * view-model factory come from the access subcomponent, while the store navigator comes
         * from the outer ApplicationComponent.
         */
        public final class UpdateErrorDialogInjector implements AndroidInjector {
            public UpdateErrorDialogInjector(UpdateErrorDialog dialog) {}

            @Override
            public void inject(Object target) {
                UpdateErrorDialog dialog = (UpdateErrorDialog) target;
                dialog.androidInjector = AccessActivitySubcomponent.this.dispatchingAndroidInjector();
                dialog.viewModelFactory = AccessActivitySubcomponent.this.viewModelFactoryProvider.get();
                dialog.storeNavigator = ApplicationComponent.this.storeNavigatorProvider.get();
            }
        }

        /**
         * Returns an UpdateErrorDialog injector once the target passes the cast and the null
         * check.
         */
        public final class UpdateErrorDialogInjectorFactory implements AndroidInjector.Factory {
            public UpdateErrorDialogInjectorFactory(SubcomponentToken token) {}

            @Override
            public AndroidInjector create(Object target) {
                UpdateErrorDialog dialog = (UpdateErrorDialog) target;
                Objects.requireNonNull(dialog);
                return new UpdateErrorDialogInjector(dialog);
            }
        }

        /**
         * The network error dialog is named by its fully qualified class, and inject writes its
         * two fields through the InjectableDialog type it is cast to.
         */
        public final class NetworkErrorDialogInjector implements AndroidInjector {
            public NetworkErrorDialogInjector(com.quabezo.cyclonispasswordmanager.android.screens.access.shared.NetworkErrorDialog dialog) {}

            @Override
            public void inject(Object target) {
                InjectableDialog dialog = (com.quabezo.cyclonispasswordmanager.android.screens.access.shared.NetworkErrorDialog) target;
                dialog.androidInjector = AccessActivitySubcomponent.this.dispatchingAndroidInjector();
                dialog.viewModelFactory = AccessActivitySubcomponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Same cast, null check and injector construction as the other access-screen factories,
         * for the network error dialog.
         */
        public final class NetworkErrorDialogInjectorFactory implements AndroidInjector.Factory {
            public NetworkErrorDialogInjectorFactory(SubcomponentToken token) {}

            @Override
            public AndroidInjector create(Object target) {
                com.quabezo.cyclonispasswordmanager.android.screens.access.shared.NetworkErrorDialog dialog = (com.quabezo.cyclonispasswordmanager.android.screens.access.shared.NetworkErrorDialog) target;
                Objects.requireNonNull(dialog);
                return new NetworkErrorDialogInjector(dialog);
            }
        }
    }

    /**
     * Each create builds a fresh AccessActivitySubcomponent, so every AccessActivity instance gets
     * its own child factory providers rather than sharing one scope.
     */
    public final class AccessActivitySubcomponentFactory implements AndroidInjector.Factory {
        public AccessActivitySubcomponentFactory(SubcomponentToken token) {}

        @Override
        public AndroidInjector create(Object target) {
            AccessActivity activity = (AccessActivity) target;
            Objects.requireNonNull(activity);
            return new AccessActivitySubcomponent(activity, null);
        }
    }

    /**
     * inject only casts the target to ApplicationDataProvider and writes no fields, so its only
     * effect is a ClassCastException when the target is of another class.
     */
    public final class DataProviderInjector implements AndroidInjector {
        public DataProviderInjector(ApplicationDataProvider provider) {}

        @Override
        public void inject(Object target) {
            ApplicationDataProvider provider = (ApplicationDataProvider) target;
        }
    }

    /**
     * Cast and null check for the data provider, then a new DataProviderInjector.
     */
    public final class DataProviderInjectorFactory implements AndroidInjector.Factory {
        public DataProviderInjectorFactory(SubcomponentToken token) {}

        @Override
        public AndroidInjector create(Object target) {
            ApplicationDataProvider provider = (ApplicationDataProvider) target;
            Objects.requireNonNull(provider);
            return new DataProviderInjector(provider);
        }
    }

    /**
     * Gives the cache update service its vault repository, session state and API client, in that
     * order, from the outer providers.
     */
    public final class UpdateCacheServiceInjector implements AndroidInjector {
        public UpdateCacheServiceInjector(UpdateCacheService service) {}

        @Override
        public void inject(Object target) {
            UpdateCacheService service = (UpdateCacheService) target;
            service.vaultRepository = ApplicationComponent.this.vaultRepositoryProvider.get();
            service.sessionState = ApplicationComponent.this.sessionStateProvider.get();
            service.cpmApi = ApplicationComponent.this.cpmApiProvider.get();
        }
    }

    /**
     * Wraps an UpdateCacheService in its injector after the cast and null check.
     */
    public final class UpdateCacheServiceInjectorFactory implements AndroidInjector.Factory {
        public UpdateCacheServiceInjectorFactory(SubcomponentToken token) {}

        @Override
        public AndroidInjector create(Object target) {
            UpdateCacheService service = (UpdateCacheService) target;
            Objects.requireNonNull(service);
            return new UpdateCacheServiceInjector(service);
        }
    }

    /**
     * Writes the messaging service's account manager, vault repository, vault sync and API client
     * from the outer component's providers.
     */
    public final class MessagingServiceInjector implements AndroidInjector {
        public MessagingServiceInjector(ApplicationMessagingService service) {}

        @Override
        public void inject(Object target) {
            ApplicationMessagingService service = (ApplicationMessagingService) target;
            service.accountManager = ApplicationComponent.this.accountManagerProvider.get();
            service.vaultRepository = ApplicationComponent.this.vaultRepositoryProvider.get();
            service.vaultSync = ApplicationComponent.this.vaultSyncProvider.get();
            service.cpmApi = ApplicationComponent.this.cpmApiProvider.get();
        }
    }

    /**
     * Returns the messaging service injector; null or wrongly typed targets fail before it is
     * built.
     */
    public final class MessagingServiceInjectorFactory implements AndroidInjector.Factory {
        public MessagingServiceInjectorFactory(SubcomponentToken token) {}

        @Override
        public AndroidInjector create(Object target) {
            ApplicationMessagingService service = (ApplicationMessagingService) target;
            Objects.requireNonNull(service);
            return new MessagingServiceInjector(service);
        }
    }

    /**
     * Needs just one dependency, so inject casts and assigns the definitions repository in a
     * single statement.
     */
    public final class DefinitionsUpdateServiceInjector implements AndroidInjector {
        public DefinitionsUpdateServiceInjector(DefinitionsUpdateService service) {}

        @Override
        public void inject(Object target) {
            ((DefinitionsUpdateService) target).definitionsRepository = ApplicationComponent.this.definitionsRepositoryProvider.get();
        }
    }

    /**
     * Cast and null check for DefinitionsUpdateService, then its injector.
     */
    public final class DefinitionsUpdateServiceInjectorFactory implements AndroidInjector.Factory {
        public DefinitionsUpdateServiceInjectorFactory(SubcomponentToken token) {}

        @Override
        public AndroidInjector create(Object target) {
            DefinitionsUpdateService service = (DefinitionsUpdateService) target;
            Objects.requireNonNull(service);
            return new DefinitionsUpdateServiceInjector(service);
        }
    }

    /**
     * The accessibility service gets six values: form and browser detectors, autofill manager,
     * vault repository, preference store and lock manager.
     */
    public final class AccessibilityServiceInjector implements AndroidInjector {
        public AccessibilityServiceInjector(AutofillAccessibilityService service) {}

        @Override
        public void inject(Object target) {
            AutofillAccessibilityService service = (AutofillAccessibilityService) target;
            service.formDetector = ApplicationComponent.this.formDetectorProvider.get();
            service.browserDetector = ApplicationComponent.this.browserDetectorProvider.get();
            service.autofillManager = ApplicationComponent.this.autofillManagerProvider.get();
            service.vaultRepository = ApplicationComponent.this.vaultRepositoryProvider.get();
            service.preferenceStore = ApplicationComponent.this.preferenceStoreProvider.get();
            service.lockManager = ApplicationComponent.this.lockManagerProvider.get();
        }
    }

    /**
     * Produces the accessibility service injector after the usual cast and null check.
     */
    public final class AccessibilityServiceInjectorFactory implements AndroidInjector.Factory {
        public AccessibilityServiceInjectorFactory(SubcomponentToken token) {}

        @Override
        public AndroidInjector create(Object target) {
            AutofillAccessibilityService service = (AutofillAccessibilityService) target;
            Objects.requireNonNull(service);
            return new AccessibilityServiceInjector(service);
        }
    }

    /**
     * Per-autofill-unlock-activity scope. Its constructor builds a map from view-model class to
     * assisted factory provider and a view-model factory provider on top of it; inject and the two
     * dialog injectors then read these fields. The dialog factory providers are field initializers
     * taking this subcomponent, so they exist before the constructor body fills the map.
     */
    public final class AutofillUnlockActivitySubcomponent implements AndroidInjector {
        public Provider<Object> autofillUnlockDialogInjectorFactoryProvider = new AutofillUnlockDialogInjectorFactoryProvider(this);
        public Provider<Object> autofillCoolDownDialogInjectorFactoryProvider = new AutofillCoolDownDialogInjectorFactoryProvider(this);
        /**
         * Keyed by view-model class; each value yields the assisted factory for that class. Set
         * once in the constructor.
         */
        public Provider<Map<Class<? extends ViewModel>, AssistedFactory<? extends ViewModel>>> assistedFactoryMapProvider;
        public Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * Each of the twelve entries repeats one pattern: read a provider field from the outer
         * component, null-check it with the message "provider", then put it under its view-model
         * class. A null outer provider therefore fails here, when the subcomponent is built, not
         * later when a view model is requested. The builder is sized for 12, matching the twelve
         * keys: login, registration, survey, username, five vault collections, search, password
         * and location.
         */
        public AutofillUnlockActivitySubcomponent(AutofillUnlockActivity activity, SubcomponentToken token) {
            // Assisted view-model factories keyed by their view-model class
            MapFactory.Builder builder = MapFactory.builder(12);
            Provider<LoginViewModelFactory> loginFactory = ApplicationComponent.this.loginViewModelFactoryProvider;
            // Each local named ...Entries is the builder's own map field, so all puts land in one
            // LinkedHashMap and keep insertion order. The twelve keys are distinct classes, so no
            // put replaces an earlier entry.
            LinkedHashMap loginEntries = builder.map;
            Objects.requireNonNull(loginFactory, "provider");
            loginEntries.put(LoginViewModel.class, loginFactory);
            Provider<RegistrationViewModelFactory> registrationFactory = ApplicationComponent.this.registrationViewModelFactoryProvider;
            LinkedHashMap registrationEntries = builder.map;
            Objects.requireNonNull(registrationFactory, "provider");
            registrationEntries.put(RegistrationViewModel.class, registrationFactory);
            Provider<SurveyViewModelFactory> surveyFactory = ApplicationComponent.this.surveyViewModelFactoryProvider;
            LinkedHashMap surveyEntries = builder.map;
            Objects.requireNonNull(surveyFactory, "provider");
            surveyEntries.put(SurveyViewModel.class, surveyFactory);
            Provider<UsernameViewModelFactory> usernameFactory = ApplicationComponent.this.usernameViewModelFactoryProvider;
            LinkedHashMap usernameEntries = builder.map;
            Objects.requireNonNull(usernameFactory, "provider");
            usernameEntries.put(UsernameViewModel.class, usernameFactory);
            Provider<LoginCollectionViewModelFactory> loginCollectionFactory = ApplicationComponent.this.loginCollectionViewModelFactoryProvider;
            LinkedHashMap loginCollectionEntries = builder.map;
            Objects.requireNonNull(loginCollectionFactory, "provider");
            loginCollectionEntries.put(LoginCollectionViewModel.class, loginCollectionFactory);
            Provider<ProfileCollectionViewModelFactory> profileCollectionFactory = ApplicationComponent.this.profileCollectionViewModelFactoryProvider;
            LinkedHashMap profileCollectionEntries = builder.map;
            Objects.requireNonNull(profileCollectionFactory, "provider");
            profileCollectionEntries.put(ProfileCollectionViewModel.class, profileCollectionFactory);
            Provider<PaymentCollectionViewModelFactory> paymentCollectionFactory = ApplicationComponent.this.paymentCollectionViewModelFactoryProvider;
            LinkedHashMap paymentCollectionEntries = builder.map;
            Objects.requireNonNull(paymentCollectionFactory, "provider");
            paymentCollectionEntries.put(PaymentCollectionViewModel.class, paymentCollectionFactory);
            Provider<DocumentCollectionViewModelFactory> documentCollectionFactory = ApplicationComponent.this.documentCollectionViewModelFactoryProvider;
            LinkedHashMap documentCollectionEntries = builder.map;
            Objects.requireNonNull(documentCollectionFactory, "provider");
            documentCollectionEntries.put(DocumentCollectionViewModel.class, documentCollectionFactory);
            Provider<NoteCollectionViewModelFactory> noteCollectionFactory = ApplicationComponent.this.noteCollectionViewModelFactoryProvider;
            LinkedHashMap noteCollectionEntries = builder.map;
            Objects.requireNonNull(noteCollectionFactory, "provider");
            noteCollectionEntries.put(NoteCollectionViewModel.class, noteCollectionFactory);
            Provider<SearchViewModelFactory> searchFactory = ApplicationComponent.this.searchViewModelFactoryProvider;
            LinkedHashMap searchEntries = builder.map;
            Objects.requireNonNull(searchFactory, "provider");
            searchEntries.put(SearchViewModel.class, searchFactory);
            Provider<PasswordViewModelFactory> passwordFactory = ApplicationComponent.this.passwordViewModelFactoryProvider;
            LinkedHashMap passwordEntries = builder.map;
            Objects.requireNonNull(passwordFactory, "provider");
            passwordEntries.put(PasswordViewModel.class, passwordFactory);
            Provider<LocationViewModelFactory> locationFactory = ApplicationComponent.this.locationViewModelFactoryProvider;
            // The last entry is added and the map built in one call. Its arguments mirror the
            // earlier steps: the location provider and the "provider" null-check message, the
            // builder's map, the LocationViewModel key, the provider again, and the builder; the
            // returned MapFactory becomes this subcomponent's map provider.
            MapFactory mapFactory = Outlines.putAndBuild(locationFactory, "provider", builder.map, LocationViewModel.class, locationFactory, builder);
            assistedFactoryMapProvider = mapFactory;
            // The view-model factory is built from this twelve-entry map together with the outer
            // component's view-model providers, and it is what inject and both dialog injectors
            // hand out.
            viewModelFactoryProvider = Outlines.viewModelFactory(mapFactory, ApplicationComponent.this.viewModelProvidersProvider);
        }

        /**
         * viewModelFactoryProvider is assigned in the constructor, which finishes before inject
         * can be called, so it is non-null here; the view-model creator comes from the outer
         * component.
         */
        @Override
        public void inject(Object target) {
            BaseActivity activity = (AutofillUnlockActivity) target;
            activity.androidInjector = dispatchingAndroidInjector();
            activity.viewModelCreator = ApplicationComponent.this.viewModelCreatorProvider.get();
            activity.viewModelFactory = viewModelFactoryProvider.get();
        }

        /**
         * Builds a new dispatcher on every call, so each inject that uses it gets fresh maps. The
         * class-keyed map holds fifteen entries: thirteen factory providers from
         * ApplicationComponent and this subcomponent's two autofill dialog factories. A class that
         * has no entry here cannot be injected through this dispatcher.
         */
        public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            Map map = c.c.a.c.a.d0(15);
            map.put(AutofillUnlockActivity.class, ApplicationComponent.this.autofillUnlockActivityInjectorFactoryProvider);
            map.put(AutofillAccessibilityService.class, ApplicationComponent.this.accessibilityServiceInjectorFactoryProvider);
            map.put(DefinitionsUpdateService.class, ApplicationComponent.this.definitionsUpdateServiceInjectorFactoryProvider);
            map.put(ApplicationMessagingService.class, ApplicationComponent.this.messagingServiceInjectorFactoryProvider);
            map.put(UpdateCacheService.class, ApplicationComponent.this.updateCacheServiceInjectorFactoryProvider);
            map.put(ApplicationDataProvider.class, ApplicationComponent.this.dataProviderInjectorFactoryProvider);
            map.put(AccessActivity.class, ApplicationComponent.this.accessActivityInjectorFactoryProvider);
            map.put(CallbackActivity.class, ApplicationComponent.this.callbackActivityInjectorFactoryProvider);
            map.put(WelcomeActivity.class, ApplicationComponent.this.welcomeActivityInjectorFactoryProvider);
            map.put(HomeActivity.class, ApplicationComponent.this.homeActivityInjectorFactoryProvider);
            map.put(ApplicationSyncService.class, ApplicationComponent.this.syncServiceInjectorFactoryProvider);
            map.put(SyncAccount.class, ApplicationComponent.this.syncAccountInjectorFactoryProvider);
            map.put(UpdateErrorActivity.class, ApplicationComponent.this.updateErrorActivityInjectorFactoryProvider);
            // These two entries use this subcomponent's own providers, so an autofill dialog
            // injected through this dispatcher receives injectors bound to this activity's scope
            // and its view-model factory.
            map.put(AutofillUnlockDialog.class, autofillUnlockDialogInjectorFactoryProvider);
            map.put(AutofillCoolDownDialog.class, autofillCoolDownDialogInjectorFactoryProvider);
            // With fifteen puts above the map is never empty here, so it is always wrapped as an
            // unmodifiable view; the string-keyed map is empty, so lookup is by class only.
            Map classKeyedFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            Map stringKeyedFactories = Collections.emptyMap();
            return new DispatchingAndroidInjector<>(classKeyedFactories, stringKeyedFactories);
        }

        /**
         * Writes three fields on the dialog through BaseDialogFragment: a fresh dispatcher and the
         * activity-scoped view-model factory from this subcomponent, and the view-model creator
         * from the outer component.
         */
        public final class AutofillCoolDownDialogInjector implements AndroidInjector {
            public AutofillCoolDownDialogInjector(AutofillCoolDownDialog dialog) {}

            @Override
            public void inject(Object target) {
                BaseDialogFragment dialog = (AutofillCoolDownDialog) target;
                dialog.androidInjector = AutofillUnlockActivitySubcomponent.this.dispatchingAndroidInjector();
                dialog.viewModelFactory = AutofillUnlockActivitySubcomponent.this.viewModelFactoryProvider.get();
                dialog.viewModelCreator = ApplicationComponent.this.viewModelCreatorProvider.get();
            }
        }

        /**
         * Casts to AutofillCoolDownDialog, rejects null, and returns its injector.
         */
        public final class AutofillCoolDownDialogInjectorFactory implements AndroidInjector.Factory {
            public AutofillCoolDownDialogInjectorFactory(SubcomponentToken token) {}

            @Override
            public AndroidInjector create(Object target) {
                AutofillCoolDownDialog dialog = (AutofillCoolDownDialog) target;
                Objects.requireNonNull(dialog);
                return new AutofillCoolDownDialogInjector(dialog);
            }
        }

        /**
         * Same three fields as the cool-down dialog, so both autofill dialogs share the activity's
         * view-model factory provider.
         */
        public final class AutofillUnlockDialogInjector implements AndroidInjector {
            public AutofillUnlockDialogInjector(AutofillUnlockDialog dialog) {}

            @Override
            public void inject(Object target) {
                BaseDialogFragment dialog = (AutofillUnlockDialog) target;
                dialog.androidInjector = AutofillUnlockActivitySubcomponent.this.dispatchingAndroidInjector();
                dialog.viewModelFactory = AutofillUnlockActivitySubcomponent.this.viewModelFactoryProvider.get();
                dialog.viewModelCreator = ApplicationComponent.this.viewModelCreatorProvider.get();
            }
        }

        /**
         * Returns the AutofillUnlockDialog injector after the cast and the null check.
         */
        public final class AutofillUnlockDialogInjectorFactory implements AndroidInjector.Factory {
            public AutofillUnlockDialogInjectorFactory(SubcomponentToken token) {}

            @Override
            public AndroidInjector create(Object target) {
                AutofillUnlockDialog dialog = (AutofillUnlockDialog) target;
                Objects.requireNonNull(dialog);
                return new AutofillUnlockDialogInjector(dialog);
            }
        }
    }

    /**
     * Every create runs the subcomponent constructor, so the twelve-entry view-model map and its
     * factory provider are rebuilt for each AutofillUnlockActivity instance.
     */
    public final class AutofillUnlockActivitySubcomponentFactory implements AndroidInjector.Factory {
        public AutofillUnlockActivitySubcomponentFactory(SubcomponentToken token) {}

        @Override
        public AndroidInjector create(Object target) {
            AutofillUnlockActivity activity = (AutofillUnlockActivity) target;
            Objects.requireNonNull(activity);
            return new AutofillUnlockActivitySubcomponent(activity, null);
        }
    }

    /**
     * Root entry point: unlike the other factories this one is static and extends
     * ComponentFactory. Its create accepts only an ApplicationInstance, rejects null, and builds
     * the whole component with a null token.
     */
    public static final class ApplicationComponentFactory extends ComponentFactory {
        public ApplicationComponentFactory(SubcomponentToken token) {}

        @Override
        public AndroidInjector create(Object target) {
            ApplicationInstance instance = (ApplicationInstance) target;
            Objects.requireNonNull(instance);
            return new ApplicationComponent(instance, null);
        }
    }
}
