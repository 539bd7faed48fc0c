/*
 * Puts app-wide objects into Android screens and services by assigning fields on instances that
 * are passed in. AppComponent holds q.a.a holders for shared objects and for view-model factories.
 * Its nested a_2 classes take an instance, reject a wrong type or null, and return a per-instance
 * p.a.a whose a() copies holder values into that instance's fields. ScreenSubcomponent is built
 * for a HomeActivity. It collects the twelve factory holders into a class-keyed map, combines it
 * with viewModelProviders into dialogProvider, and uses that to inject the home activity and its
 * location dialogs. The AppComponent factory fields must be set before a ScreenSubcomponent is
 * constructed.
 */
package app.di;

import account.SessionManagerImpl;
import app.action.login.LoginViewModel;
import app.action.login.LoginViewModelFactory;
import app.clipboard.SurveyViewModel;
import app.clipboard.SurveyViewModelFactory;
import app.country.dialog.DocumentCollectionViewModel;
import app.country.dialog.IdentificationEditorFactory;
import app.di.multibinding.AssistedFactory;
import app.di.multibinding.ViewModelFactoryMap;
import app.dialog.BaseActivity;
import app.dialog.BaseDialogFragment;
import app.home.privatenote.NoteCollectionViewModel;
import app.home.privatenote.PrivateNoteViewModelFactory;
import app.location.flow.LocationViewModel;
import app.location.flow.LocationViewModelFactory;
import app.profile.edit.ProfileCollectionViewModel;
import app.profile.edit.ProfileCollectionViewModelFactory;
import app.settings.PreferencesSettings;
import app.settings.password.PasswordViewModel;
import app.settings.password.PasswordViewModelFactory;
import app.ui.cardform.PaymentCardViewModelFactory;
import app.ui.cardform.PaymentCollectionViewModel;
import app.username.check.UsernameViewModel;
import app.username.check.UsernameViewModelFactory;
import app.vault.factory.SearchViewModel;
import app.vault.factory.SearchViewModelFactory;
import app.vault.login.LoginCollectionViewModel;
import app.vault.login.LoginCollectionViewModelFactory;
import app.vault.store.VaultStore;
import app.vault.sync.VaultSyncController;
import access.registration.injection.RegistrationViewModel;
import access.registration.injection.RegistrationViewModelFactory;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.application.sync.ApplicationSyncService;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationConfirmationDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationInfoDialog;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import support.Outlines;

/**
 * Each injector provider field below is built with this component and runs as a field initializer,
 * so it exists before any constructor body executes and can reach every holder on this instance.
 */
public final class AppComponent implements p.a.a {
    public q.a.a<Object> autofillUnlockActivityInjector = new AutofillUnlockActivityInjectorProvider(AppComponent.this);

    public q.a.a<Object> updateCacheServiceInjector = new UpdateCacheServiceInjectorProvider(AppComponent.this);

    public q.a.a<Object> applicationDataProviderInjector =
            new ApplicationDataProviderInjectorProvider(AppComponent.this);

    public q.a.a<ApplicationInstance> application;

    public q.a.a<PreferencesSettings> preferences;

    public q.a.a<SessionManagerImpl> cpmCredentialsStore;

    public q.a.a<VaultStore> vaultStore;

    public q.a.a<VaultSyncController> vaultSyncController;

    /**
     * Keyed by view model class. ScreenSubcomponent combines this map with its own factory map to
     * build dialogProvider.
     */
    public q.a.a<Map<Class<? extends o.p.m0>, q.a.a<o.p.m0>>> viewModelProviders;

    /**
     * Each field from here to exportModel holds one factory type. ScreenSubcomponent's constructor
     * puts each one under a view model class, for example settingsModel under
     * UsernameViewModel.class and exportModel under LocationViewModel.class.
     */
    public q.a.a<UsernameViewModelFactory> settingsModel;

    public q.a.a<LoginViewModelFactory> syncModel;

    public q.a.a<RegistrationViewModelFactory> accessModel;

    public q.a.a<SurveyViewModelFactory> locationModel;

    public q.a.a<LoginCollectionViewModelFactory> locationInfoModel;

    public q.a.a<PaymentCardViewModelFactory> confirmationModel;

    public q.a.a<IdentificationEditorFactory> backupModel;

    public q.a.a<ProfileCollectionViewModelFactory> passwordModel;

    public q.a.a<PrivateNoteViewModelFactory> cardModel;

    public q.a.a<SearchViewModelFactory> noteModel;

    public q.a.a<PasswordViewModelFactory> importModel;

    public q.a.a<LocationViewModelFactory> exportModel;

    public final class UpdateErrorActivityFactory implements p.a.a.a_2 {
        public UpdateErrorActivityFactory(AutofillUnlockActivityInjectorProvider marker) {
        }

        @Override
        public p.a.a a(Object instance) {
            // A wrong type fails here with ClassCastException. A null passes the cast and is
            // stopped by requireNonNull, so no injector is ever created for null.
            UpdateErrorActivity activity = (UpdateErrorActivity) instance;
            Objects.requireNonNull(activity);
            return new UpdateErrorInjector(activity, null);
        }
    }

    /**
     * Per-service injector. It keeps nothing from its constructor argument, so the service to fill
     * must be passed to a().
     */
    public final class SyncServiceInjector implements p.a.a {

        public SyncServiceInjector(ApplicationSyncService service) {
        }

        /**
         * Fills seven service fields, each from its own get() on an AppComponent holder, in the
         * order written. Calling it again reassigns all seven from fresh get() calls.
         */
        @Override
        public void a(Object instance) {
            ApplicationSyncService service = (ApplicationSyncService) instance;

            service.notificationManager = AppComponent.this.keyStore.get();
            service.messageChannel = AppComponent.this.clipboardService.get();
            service.accountManager = AppComponent.this.accountManager.get();
            service.cpmApi = AppComponent.this.cpmApi.get();
            service.syncUtil = AppComponent.this.sessionManager.get();
            service.cache = AppComponent.this.cryptoProvider.get();
            service.licenseCache = AppComponent.this.backupStore.get();
        }
    }

    public final class ApplicationSyncServiceInjectorFactory implements p.a.a.a_2 {

        public ApplicationSyncServiceInjectorFactory(AutofillUnlockActivityInjectorProvider marker) {
        }

        @Override
        public p.a.a a(Object instance) {
            ApplicationSyncService service = (ApplicationSyncService) instance;

            // Same guard as the other factories: a wrong type fails at the cast, and null fails at
            // requireNonNull.
            Objects.requireNonNull(service);
            return new SyncServiceInjector(service);
        }
    }

    public final class AccessActivityInjectorFactory implements p.a.a.a_2 {

        public AccessActivityInjectorFactory(AutofillUnlockActivityInjectorProvider marker) {
        }

        @Override
        public p.a.a a(Object instance) {
            AccessActivity activity = (AccessActivity) instance;

            Objects.requireNonNull(activity);
            return new AccessActivityComponent(activity, null);
        }
    }

    /**
     * Scope built for one HomeActivity. It assembles the view-model factory lookup once and shares
     * it with the home activity and the location dialogs it injects.
     */
    public final class ScreenSubcomponent implements p.a.a {
        /**
         * These ten holders are field initializers, which run before the constructor body, so they
         * exist before viewModelFactories and dialogProvider are assigned.
         */
        public q.a.a<Object> policyFactory = new PolicyFactoryProvider(ScreenSubcomponent.this);

        public q.a.a<Object> aboutProvider = new AboutInjectorProvider(ScreenSubcomponent.this);

        public q.a.a<Object> aboutLicensesProvider = new AboutLicensesInjectorProvider(ScreenSubcomponent.this);

        public q.a.a<Object> cardProvider = new CardInjectorProvider(ScreenSubcomponent.this);

        public q.a.a<Object> folderFactory = new FolderFactoryProvider(ScreenSubcomponent.this);

        public q.a.a<Object> cardProvider2 = new SecondCardInjectorProvider(ScreenSubcomponent.this);

        public q.a.a<Object> syncFactory = new SyncFactoryProvider(ScreenSubcomponent.this);

        public q.a.a<Object> backupFactory = new BackupFactoryProvider(ScreenSubcomponent.this);

        public q.a.a<Object> importFactory = new ImportFactoryProvider(ScreenSubcomponent.this);

        public q.a.a<Object> discardProvider = new DiscardInjectorProvider(ScreenSubcomponent.this);

        public final class LocationInfoDialogInjector implements p.a.a {

            public LocationInfoDialogInjector(LocationInfoDialog dialog) {
            }

            /**
             * Sets the dialog's three fields: androidInjector from this subcomponent,
             * viewModelFactory from dialogProvider, and modelFactory from the app-wide
             * dialogRegistryProvider. This depends on the constructor having already assigned
             * dialogProvider.
             */
            @Override
            public void a(Object instance) {
                // The cast checks the concrete dialog type, while the fields are reached through
                // BaseDialogFragment.
                BaseDialogFragment dialog = (LocationInfoDialog) instance;

                dialog.androidInjector = ScreenSubcomponent.this.fragmentInjectors();
                dialog.viewModelFactory = ScreenSubcomponent.this.dialogProvider.get();
                dialog.modelFactory = AppComponent.this.dialogRegistryProvider.get();
            }
        }

        public final class LocationInfoDialogFactory implements p.a.a.a_2 {

            public LocationInfoDialogFactory(AutofillUnlockActivityInjectorProvider marker) {
            }

            @Override
            public p.a.a a(Object instance) {
                LocationInfoDialog dialog = (LocationInfoDialog) instance;

                Objects.requireNonNull(dialog);
                return new LocationInfoDialogInjector(dialog);
            }
        }

        /**
         * Implements p.a.a and injects directly. Its a() sets the same three fields as
         * LocationInfoDialogInjector, on a LocationConfirmationDialog.
         */
        public final class LocationConfirmationDialogFactory implements p.a.a {

            public LocationConfirmationDialogFactory(LocationConfirmationDialog dialog) {
            }

            @Override
            public void a(Object instance) {
                BaseDialogFragment dialog = (LocationConfirmationDialog) instance;

                dialog.androidInjector = ScreenSubcomponent.this.fragmentInjectors();
                dialog.viewModelFactory = ScreenSubcomponent.this.dialogProvider.get();
                dialog.modelFactory = AppComponent.this.dialogRegistryProvider.get();
            }
        }

        public final class AboutFragmentBuilder implements p.a.a.a_2 {

            public AboutFragmentBuilder(AutofillUnlockActivityInjectorProvider marker) {
            }

            @Override
            public p.a.a a(Object instance) {
                // A wrong type fails at this cast, and null is rejected by requireNonNull before
                // an AboutFragmentInjector is made.
                AboutFragment fragment = (AboutFragment) instance;

                Objects.requireNonNull(fragment);

                return new AboutFragmentInjector(fragment);
            }
        }

        /**
         * Class-keyed map of the twelve factory holders, assigned once by the constructor.
         */
        public q.a.a<Map<Class<? extends o.p.m0>, AssistedFactory<? extends o.p.m0>>> viewModelFactories;
        /**
         * Built from viewModelFactories and AppComponent.viewModelProviders. Each injection calls
         * get() on it.
         */
        public q.a.a<ViewModelFactoryMap> dialogProvider;

        public ScreenSubcomponent(HomeActivity activity, AutofillUnlockActivityInjectorProvider marker) {
            // Maps each view model class to the provider of its factory.
            p.b.e.b builder = p.b.e.a(12);

            // Each block reads the builder's LinkedHashMap, rejects a null holder with the message
            // "provider", and adds the holder under its view model class. A null here means the
            // matching AppComponent field was not set before this constructor ran, and the
            // resulting NullPointerException aborts construction.
            final LinkedHashMap map = builder.a_4;
            final var provider = AppComponent.this.settingsModel;
            Objects.requireNonNull(provider, "provider");
            // LinkedHashMap keeps insertion order, so iteration follows this listing. A repeated
            // key would replace the earlier holder.
            map.put(UsernameViewModel.class, provider);

            final LinkedHashMap map2 = builder.a_4;
            final var provider2 = AppComponent.this.syncModel;
            Objects.requireNonNull(provider2, "provider");
            map2.put(LoginViewModel.class, provider2);

            final LinkedHashMap map3 = builder.a_4;
            final var provider3 = AppComponent.this.accessModel;
            Objects.requireNonNull(provider3, "provider");
            map3.put(RegistrationViewModel.class, provider3);

            final LinkedHashMap map4 = builder.a_4;
            final var provider4 = AppComponent.this.locationModel;
            Objects.requireNonNull(provider4, "provider");
            map4.put(SurveyViewModel.class, provider4);

            final LinkedHashMap map5 = builder.a_4;
            final var provider5 = AppComponent.this.locationInfoModel;
            Objects.requireNonNull(provider5, "provider");
            map5.put(LoginCollectionViewModel.class, provider5);

            final LinkedHashMap map6 = builder.a_4;
            final var provider6 = AppComponent.this.confirmationModel;
            Objects.requireNonNull(provider6, "provider");
            map6.put(PaymentCollectionViewModel.class, provider6);

            final LinkedHashMap map7 = builder.a_4;
            final var provider7 = AppComponent.this.backupModel;
            Objects.requireNonNull(provider7, "provider");
            map7.put(DocumentCollectionViewModel.class, provider7);

            final LinkedHashMap map8 = builder.a_4;
            final var provider8 = AppComponent.this.passwordModel;
            Objects.requireNonNull(provider8, "provider");
            map8.put(ProfileCollectionViewModel.class, provider8);

            final LinkedHashMap map9 = builder.a_4;
            final var provider9 = AppComponent.this.cardModel;
            Objects.requireNonNull(provider9, "provider");
            map9.put(NoteCollectionViewModel.class, provider9);

            final LinkedHashMap map10 = builder.a_4;
            final var provider10 = AppComponent.this.noteModel;
            Objects.requireNonNull(provider10, "provider");
            map10.put(SearchViewModel.class, provider10);

            final LinkedHashMap map11 = builder.a_4;
            final var provider11 = AppComponent.this.importModel;
            Objects.requireNonNull(provider11, "provider");
            map11.put(PasswordViewModel.class, provider11);

            final var provider12 = AppComponent.this.exportModel;
            // The twelfth pair, LocationViewModel.class with exportModel, goes to
            // Outlines.putAndBuild together with the same "provider" message, map and builder used
            // above. The returned p.b.e is the finished factory map.
            p.b.e factories = Outlines.putAndBuild(provider12, "provider", builder.a_4, LocationViewModel.class, provider12, builder);
            viewModelFactories = factories;
            // Assigned last because it needs the finished map. Every injector in this class reads
            // dialogProvider, so none may run before this line.
            dialogProvider = Outlines.viewModelFactoryMapProvider(factories, AppComponent.this.viewModelProviders);
        }

        @Override
        public void a(Object instance) {
            // The cast checks HomeActivity, while the three fields are set through BaseActivity.
            BaseActivity homeActivity = (HomeActivity) instance;

            // The home activity receives the same three kinds of value as the location dialogs. It
            // therefore shares dialogProvider's view model factories and the app-wide
            // dialogRegistryProvider with them.
            homeActivity.androidInjector = fragmentInjectors();
            homeActivity.modelFactory = AppComponent.this.dialogRegistryProvider.get();
            homeActivity.viewModelFactory = dialogProvider.get();
        }
    }
}
