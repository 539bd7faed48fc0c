/*
 * Hand-written injection wiring for the app's Android components. Each members injector casts the
 * object it is given and assigns its fields from providers held by the enclosing component,
 * calling get() only when the injection runs. Each factory turns an instance into its injector
 * after a type cast and a null check; for AccessActivity the factory returns a whole
 * AccessActivityComponent instead. That subcomponent builds a twelve-entry view-model map and a
 * viewModelFactory in its constructor, so the app-level view-model factory fields must be set
 * before it is created. Its androidInjector() builds a table of app-level and activity-level
 * injector providers, and the activity and every hosted fragment and dialog get a newly built
 * table plus the shared viewModelFactory.
 */
package app.di;

import com.quabezo.cyclonispasswordmanager.android.application.account.ApplicationDataProvider;
import com.quabezo.cyclonispasswordmanager.android.application.messaging.ApplicationMessagingService;
import com.quabezo.cyclonispasswordmanager.android.application.sync.ApplicationSyncService;
import com.quabezo.cyclonispasswordmanager.android.application.vault.UpdateCacheService;
import com.quabezo.cyclonispasswordmanager.android.autofill.accessibility.AutofillAccessibilityService;
import com.quabezo.cyclonispasswordmanager.android.autofill.definitions.DefinitionsUpdateService;
import com.quabezo.cyclonispasswordmanager.android.autofill.framework.AutofillFrameworkService;
import com.quabezo.cyclonispasswordmanager.android.autofill.unlock.AutofillUnlockActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.access.login.CoolDownDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.access.login.PasswordFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.access.login.RebuildDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.access.login.SyncFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.access.login.TfAuthFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.access.login.UpdateFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.access.registration.LicenseFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.access.shared.UpdateErrorDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.access.survey.SurveyFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.access.username.UsernameFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.callback.CallbackActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.welcome.WelcomeActivity;
import app.action.login.LoginViewModel;
import access.registration.injection.RegistrationViewModel;
import app.clipboard.SurveyViewModel;
import app.username.check.UsernameViewModel;
import app.vault.login.LoginCollectionViewModel;
import app.ui.cardform.PaymentCollectionViewModel;
import app.country.dialog.DocumentCollectionViewModel;
import app.profile.edit.ProfileCollectionViewModel;
import app.home.privatenote.NoteCollectionViewModel;
import app.vault.factory.SearchViewModel;
import app.settings.password.PasswordViewModel;
import app.location.flow.LocationViewModel;
import app.welcome.WelcomeScreen;
import app.settings.PreferencesSettings;
import app.di.multibinding.AssistedFactory;
import app.di.multibinding.ViewModelFactoryImpl;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

// Application-wide injection component: holds the injector factories for the Android components.
public final class AppComponent implements p.a.a {
    /**
     * These providers are created as field initializers, which run in declaration order before any
     * constructor body, and each is handed this AppComponent at that moment.
     */
    public q.a.a<Object> autofillUnlockActivityInjector = new AutofillUnlockActivityInjectorProvider(this);
    public q.a.a<Object> definitionsUpdateServiceInjector = new DefinitionsUpdateServiceInjectorProvider(this);
    public q.a.a<Object> applicationMessagingServiceInjector = new ApplicationMessagingServiceInjectorProvider(this);
    public q.a.a<Object> updateCacheServiceInjector = new UpdateCacheServiceInjectorProvider(this);
    public q.a.a<Object> applicationDataProviderInjector = new ApplicationDataProviderInjectorProvider(this);
    public q.a.a<Object> callbackActivityInjector = new CallbackActivityInjectorProvider(this);
    public q.a.a<Object> homeActivityInjector = new HomeActivityInjectorProvider(this);
    public q.a.a<Object> applicationSyncServiceInjector = new ApplicationSyncServiceInjectorProvider(this);
    public q.a.a<Object> welcomeScreenInjector = new WelcomeScreenInjectorProvider(this);
    /**
     * Declared without an initializer, so it holds null until some code assigns it.
     */
    public q.a.a<PreferencesSettings> preferences;

    /**
     * Members injector for ApplicationSyncService: its target arrives again as the argument of a,
     * which does the cast and the seven field assignments.
     */
    public final class SyncServiceInjector implements p.a.a {

        public SyncServiceInjector(ApplicationSyncService service) {
        }

        /**
         * Each get() runs when a is called, so the service receives whatever the providers yield
         * then. An argument of another type throws ClassCastException on the first assignment,
         * before any field is set. If a provider throws part-way, the fields assigned before it
         * stay set and the later ones stay unset.
         */
        @Override
        public void a(Object instance) {
            ((ApplicationSyncService) instance).keyStore = AppComponent.this.keyStore.get();
            ((ApplicationSyncService) instance).clipboardService = AppComponent.this.clipboardService.get();
            ((ApplicationSyncService) instance).accountManager = AppComponent.this.accountManager.get();
            ((ApplicationSyncService) instance).cpmApi = AppComponent.this.cpmApi.get();
            ((ApplicationSyncService) instance).sessionManager = AppComponent.this.sessionManager.get();
            ((ApplicationSyncService) instance).cryptoProvider = AppComponent.this.cryptoProvider.get();
            ((ApplicationSyncService) instance).backupStore = AppComponent.this.backupStore.get();
        }
    }

    /**
     * Turns an ApplicationSyncService instance into a new SyncServiceInjector; no injector is
     * cached between calls.
     */
    public final class ApplicationSyncServiceInjectorFactory implements p.a.a.a_2 {

        public ApplicationSyncServiceInjectorFactory(AutofillUnlockActivityInjectorProvider tag) {
        }

        @Override
        public p.a.a a(Object instance) {
            // The cast comes first: an object of the wrong type throws ClassCastException, while
            // null passes the cast and is then rejected by requireNonNull with a
            // NullPointerException.
            ApplicationSyncService service = (ApplicationSyncService) instance;
            Objects.requireNonNull(service);
            return new SyncServiceInjector(service);
        }
    }

    /**
     * Unlike the other factories, this one returns a complete subcomponent rather than a plain
     * members injector, so each AccessActivity instance gets its own view-model map and
     * viewModelFactory.
     */
    public final class AccessActivityInjectorFactory implements p.a.a.a_2 {

        public AccessActivityInjectorFactory(AutofillUnlockActivityInjectorProvider tag) {
        }

        @Override
        public p.a.a a(Object instance) {
            AccessActivity activity = (AccessActivity) instance;
            // A null activity passes the cast above and stops here, before any subcomponent is
            // allocated.
            Objects.requireNonNull(activity);
            // Creating the subcomponent runs its constructor immediately, which reads twelve
            // view-model factory fields of AppComponent and throws NullPointerException if any of
            // them is still null. The second argument is null; the constructor builds everything
            // from AppComponent fields.
            return new AccessActivityComponent(activity, null);
        }
    }

    public final class ApplicationDataProviderInjector implements p.a.a {

        public ApplicationDataProviderInjector(ApplicationDataProvider provider) {
        }

        @Override
        public void a(Object instance) {
            // Nothing to inject; the cast only checks the type.
            ApplicationDataProvider provider = (ApplicationDataProvider) instance;
        }
    }

    /**
     * Fills four ApplicationMessagingService fields. accountManager and cpmApi are read from the
     * same app-level providers that SyncServiceInjector uses.
     */
    public final class ApplicationMessagingServiceInjector implements p.a.a {

        public ApplicationMessagingServiceInjector(ApplicationMessagingService service) {
        }

        /**
         * The fields are assigned in order and each get() is called at injection time. A
         * ClassCastException on the first line leaves all four fields unset.
         */
        @Override
        public void a(Object instance) {
            ((ApplicationMessagingService) instance).accountManager = AppComponent.this.accountManager.get();
            ((ApplicationMessagingService) instance).sessionRepository = AppComponent.this.sessionRepository.get();
            ((ApplicationMessagingService) instance).messagingService = AppComponent.this.messagingService.get();
            ((ApplicationMessagingService) instance).cpmApi = AppComponent.this.cpmApi.get();
        }
    }

    /**
     * Follows the same cast-then-null-check pattern as the other factories, returning a new
     * AutofillAccessibilityServiceInjector for each call.
     */
    public final class AutofillAccessibilityServiceInjectorFactory implements p.a.a.a_2 {

        public AutofillAccessibilityServiceInjectorFactory(AutofillUnlockActivityInjectorProvider tag) {
        }

        @Override
        public p.a.a a(Object instance) {
            AutofillAccessibilityService service = (AutofillAccessibilityService) instance;
            Objects.requireNonNull(service);
            return new AutofillAccessibilityServiceInjector(service);
        }
    }

    // Subcomponent for AccessActivity and the fragments and dialogs it hosts.
    public final class AccessActivityComponent implements p.a.a {
        /**
         * Fifteen providers, one for each fragment or dialog class hosted by AccessActivity. Each
         * is given this subcomponent, and the members injectors below read androidInjector() and
         * viewModelFactory from it. These initializers run before the constructor body, so
         * viewModelFactory is still null while they are being created.
         */
        public q.a.a<Object> networkErrorDialogInjector = new SharedNetworkErrorDialogInjectorProvider(this);
        public q.a.a<Object> updateErrorDialogInjector = new UpdateErrorDialogInjectorProvider(this);
        public q.a.a<Object> usernameFragmentInjector = new UsernameFragmentInjectorProvider(this);
        public q.a.a<Object> passwordFragmentInjector = new PasswordFragmentInjectorProvider(this);
        public q.a.a<Object> coolDownDialogInjector = new CoolDownDialogInjectorProvider(this);
        public q.a.a<Object> tfAuthFragmentInjector = new TfAuthFragmentInjectorProvider(this);
        public q.a.a<Object> updateFragmentInjector = new UpdateFragmentInjectorProvider(this);
        public q.a.a<Object> rebuildDialogInjector = new RebuildDialogInjectorProvider(this);
        public q.a.a<Object> syncFragmentInjector = new SyncFragmentInjectorProvider(this);
        public q.a.a<Object> registrationUsernameFragmentInjector = new RegistrationUsernameFragmentInjectorProvider(this);
        public q.a.a<Object> licenseFragmentInjector = new LicenseFragmentInjectorProvider(this);
        public q.a.a<Object> registrationPasswordFragmentInjector = new RegistrationPasswordFragmentInjectorProvider(this);
        public q.a.a<Object> registrationTfAuthFragmentInjector = new RegistrationTfAuthFragmentInjectorProvider(this);
        public q.a.a<Object> passwordComplexityDialogInjector = new PasswordComplexityDialogInjectorProvider(this);
        public q.a.a<Object> surveyFragmentInjector = new SurveyFragmentInjectorProvider(this);
        /**
         * Provider of the view-model map built in the constructor; its keys are classes that
         * extend o.p.m0, each paired with an AssistedFactory for that type.
         */
        public q.a.a<Map<Class<? extends o.p.m0>, AssistedFactory<? extends o.p.m0>>> viewModelFactories;
        /**
         * Shared by AccessActivity and by every fragment and dialog members injector in this
         * subcomponent. It is assigned at the end of the constructor, so reading it earlier yields
         * null.
         */
        public q.a.a<ViewModelFactoryImpl> viewModelFactory;

        public AccessActivityComponent(AccessActivity activity, AutofillUnlockActivityInjectorProvider tag) {
            // Map of view-model classes to the factories that create them.
            p.b.e.b builder = p.b.e.a(12);
            // Keys are exact classes, so a view model whose class is not among these twelve has no
            // entry here. requireNonNull with the message "provider" turns a missing AppComponent
            // factory into an immediate NullPointerException instead of a null map value.
            builder.a_4.put(UsernameViewModel.class, Objects.requireNonNull(AppComponent.this.usernameViewModelFactory, "provider"));
            builder.a_4.put(LoginViewModel.class, Objects.requireNonNull(AppComponent.this.loginViewModelFactory, "provider"));
            builder.a_4.put(RegistrationViewModel.class, Objects.requireNonNull(AppComponent.this.registrationViewModelFactory, "provider"));
            builder.a_4.put(SurveyViewModel.class, Objects.requireNonNull(AppComponent.this.surveyViewModelFactory, "provider"));
            builder.a_4.put(LoginCollectionViewModel.class, Objects.requireNonNull(AppComponent.this.loginCollectionViewModelFactory, "provider"));
            builder.a_4.put(PaymentCollectionViewModel.class, Objects.requireNonNull(AppComponent.this.paymentCollectionViewModelFactory, "provider"));
            builder.a_4.put(DocumentCollectionViewModel.class, Objects.requireNonNull(AppComponent.this.documentCollectionViewModelFactory, "provider"));
            builder.a_4.put(ProfileCollectionViewModel.class, Objects.requireNonNull(AppComponent.this.profileCollectionViewModelFactory, "provider"));
            builder.a_4.put(NoteCollectionViewModel.class, Objects.requireNonNull(AppComponent.this.noteCollectionViewModelFactory, "provider"));
            builder.a_4.put(SearchViewModel.class, Objects.requireNonNull(AppComponent.this.searchViewModelFactory, "provider"));
            builder.a_4.put(PasswordViewModel.class, Objects.requireNonNull(AppComponent.this.passwordViewModelFactory, "provider"));
            // LocationViewModel is the twelfth entry, which matches the size 12 given to the
            // builder. Its factory is not put directly; it is read into a local and passed, with
            // the builder's map and the builder itself, to c.b.b.a.a.z, whose result is stored as
            // the map provider.
            q.a.a locationFactory = AppComponent.this.locationViewModelFactory;
            p.b.e mapFactory = c.b.b.a.a.z(locationFactory, "provider", builder.a_4, LocationViewModel.class, locationFactory, builder);
            this.viewModelFactories = mapFactory;
            // Combines this subcomponent's map with AppComponent.viewModelProviders through
            // c.b.b.a.a.q. It reads mapFactory, so it has to stay after the map is built.
            this.viewModelFactory = c.b.b.a.a.q(mapFactory, AppComponent.this.viewModelProviders);
        }

        /**
         * The activity receives three values: a newly built injector table, the app-level
         * appViewModelFactory, and this subcomponent's own viewModelFactory. The last two come
         * from different providers and go into different fields.
         */
        @Override
        public void a(Object instance) {
            ((AccessActivity) instance).androidInjector = androidInjector();
            ((AccessActivity) instance).appViewModelFactory = AppComponent.this.appViewModelFactory.get();
            ((AccessActivity) instance).viewModelFactory = this.viewModelFactory.get();
        }

        /**
         * Builds a new table on every call with nothing cached, so each injection of the activity
         * or of a hosted fragment or dialog allocates all 29 entries again. The first 14 keys
         * point to AppComponent providers and the last 15 point to this subcomponent's fields.
         */
        public final p.a.e<Object> androidInjector() {
            // The argument 29 equals the number of puts below; change it together with the entries
            // when adding or removing any.
            Map injectorFactories = c.c.a.c.a.d0(29);
            injectorFactories.put(AutofillUnlockActivity.class, AppComponent.this.autofillUnlockActivityInjector);
            injectorFactories.put(AutofillAccessibilityService.class, AppComponent.this.autofillAccessibilityServiceInjector);
            injectorFactories.put(DefinitionsUpdateService.class, AppComponent.this.definitionsUpdateServiceInjector);
            injectorFactories.put(AutofillFrameworkService.class, AppComponent.this.autofillFrameworkServiceInjector);
            injectorFactories.put(ApplicationMessagingService.class, AppComponent.this.applicationMessagingServiceInjector);
            injectorFactories.put(UpdateCacheService.class, AppComponent.this.updateCacheServiceInjector);
            injectorFactories.put(ApplicationDataProvider.class, AppComponent.this.applicationDataProviderInjector);
            // AccessActivity is listed here too, but it points to
            // AppComponent.accessActivityInjector rather than to this subcomponent.
            injectorFactories.put(AccessActivity.class, AppComponent.this.accessActivityInjector);
            injectorFactories.put(CallbackActivity.class, AppComponent.this.callbackActivityInjector);
            injectorFactories.put(WelcomeActivity.class, AppComponent.this.welcomeActivityInjector);
            injectorFactories.put(HomeActivity.class, AppComponent.this.homeActivityInjector);
            injectorFactories.put(ApplicationSyncService.class, AppComponent.this.applicationSyncServiceInjector);
            injectorFactories.put(WelcomeScreen.class, AppComponent.this.welcomeScreenInjector);
            injectorFactories.put(UpdateErrorActivity.class, AppComponent.this.updateErrorActivityInjector);
            injectorFactories.put(com.quabezo.cyclonispasswordmanager.android.screens.access.shared.NetworkErrorDialog.class, this.networkErrorDialogInjector);
            injectorFactories.put(UpdateErrorDialog.class, this.updateErrorDialogInjector);
            injectorFactories.put(UsernameFragment.class, this.usernameFragmentInjector);
            injectorFactories.put(PasswordFragment.class, this.passwordFragmentInjector);
            injectorFactories.put(CoolDownDialog.class, this.coolDownDialogInjector);
            injectorFactories.put(TfAuthFragment.class, this.tfAuthFragmentInjector);
            injectorFactories.put(UpdateFragment.class, this.updateFragmentInjector);
            injectorFactories.put(RebuildDialog.class, this.rebuildDialogInjector);
            injectorFactories.put(SyncFragment.class, this.syncFragmentInjector);
            // Fully qualified names keep same-named classes apart. The registration
            // UsernameFragment, PasswordFragment and TfAuthFragment are separate keys from the
            // login ones imported above, and each has its own provider, so a lookup by the wrong
            // class finds the other flow's injector.
            injectorFactories.put(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.UsernameFragment.class, this.registrationUsernameFragmentInjector);
            injectorFactories.put(LicenseFragment.class, this.licenseFragmentInjector);
            injectorFactories.put(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordFragment.class, this.registrationPasswordFragmentInjector);
            injectorFactories.put(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.TfAuthFragment.class, this.registrationTfAuthFragmentInjector);
            injectorFactories.put(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordComplexityDialog.class, this.passwordComplexityDialogInjector);
            injectorFactories.put(SurveyFragment.class, this.surveyFragmentInjector);
            // After 29 puts the map is never empty, so the unmodifiable-view branch is always
            // taken and callers cannot change the table. The second constructor argument is always
            // an empty map.
            return new p.a.e<>(injectorFactories.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectorFactories), Collections.emptyMap());
        }

        /**
         * Gives the survey fragment a newly built injector table and the activity-scoped
         * viewModelFactory, the same pair that the other hosted fragments here receive.
         */
        public final class SurveyFragmentMembersInjector implements p.a.a {

            public SurveyFragmentMembersInjector(SurveyFragment fragment) {
            }

            /**
             * AccessActivityComponent.this binds the fragment to the subcomponent that owns the
             * factory which created this injector, so fragments of different AccessActivity
             * instances get different viewModelFactory providers.
             */
            @Override
            public void a(Object instance) {
                ((SurveyFragment) instance).androidInjector = AccessActivityComponent.this.androidInjector();
                ((SurveyFragment) instance).viewModelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }

        /**
         * Casts, then null-checks, as the app-level factories do. The injector it creates is an
         * inner object of the same AccessActivityComponent as this factory.
         */
        public final class SurveyFragmentInjectorFactory implements p.a.a.a_2 {

            public SurveyFragmentInjectorFactory(AutofillUnlockActivityInjectorProvider tag) {
            }

            @Override
            public p.a.a a(Object instance) {
                SurveyFragment fragment = (SurveyFragment) instance;
                Objects.requireNonNull(fragment);
                return new SurveyFragmentMembersInjector(fragment);
            }
        }

        /**
         * Besides the usual pair, this injector also takes sessionReader straight from
         * AppComponent; no other members injector in this subcomponent reads an app-level value.
         */
        public final class PasswordComplexityDialogMembersInjector implements p.a.a {

            public PasswordComplexityDialogMembersInjector(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordComplexityDialog dialog) {
            }

            /**
             * sessionReader is assigned last. A ClassCastException on the first line leaves none
             * of the three fields set, and a failing get() leaves the fields after it unset.
             */
            @Override
            public void a(Object instance) {
                ((com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordComplexityDialog) instance).androidInjector = AccessActivityComponent.this.androidInjector();
                ((com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordComplexityDialog) instance).viewModelFactory = AccessActivityComponent.this.viewModelFactory.get();
                ((com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordComplexityDialog) instance).sessionReader = AppComponent.this.sessionReader.get();
            }
        }

        /**
         * Returns a new PasswordComplexityDialogMembersInjector for the registration
         * PasswordComplexityDialog; null is rejected after the cast.
         */
        public final class PasswordComplexityDialogInjectorFactory implements p.a.a.a_2 {

            public PasswordComplexityDialogInjectorFactory(AutofillUnlockActivityInjectorProvider tag) {
            }

            @Override
            public p.a.a a(Object instance) {
                com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordComplexityDialog dialog = (com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordComplexityDialog) instance;
                Objects.requireNonNull(dialog);
                return new PasswordComplexityDialogMembersInjector(dialog);
            }
        }

        /**
         * Members injector for the registration TfAuthFragment, distinct from the login
         * TfAuthFragment injector further down even though both classes share a simple name.
         */
        public final class RegistrationTfAuthFragmentMembersInjector implements p.a.a {

            public RegistrationTfAuthFragmentMembersInjector(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.TfAuthFragment fragment) {
            }

            @Override
            public void a(Object instance) {
                ((com.quabezo.cyclonispasswordmanager.android.screens.access.registration.TfAuthFragment) instance).androidInjector = AccessActivityComponent.this.androidInjector();
                ((com.quabezo.cyclonispasswordmanager.android.screens.access.registration.TfAuthFragment) instance).viewModelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }

        /**
         * The full registration class name in the cast means a login TfAuthFragment passed here
         * throws ClassCastException.
         */
        public final class RegistrationTfAuthFragmentInjectorFactory implements p.a.a.a_2 {

            public RegistrationTfAuthFragmentInjectorFactory(AutofillUnlockActivityInjectorProvider tag) {
            }

            @Override
            public p.a.a a(Object instance) {
                com.quabezo.cyclonispasswordmanager.android.screens.access.registration.TfAuthFragment fragment = (com.quabezo.cyclonispasswordmanager.android.screens.access.registration.TfAuthFragment) instance;
                Objects.requireNonNull(fragment);
                return new RegistrationTfAuthFragmentMembersInjector(fragment);
            }
        }

        /**
         * Members injector for the registration PasswordFragment. It sets the same two fields as
         * the login PasswordFragment injector, but it is registered under a different key.
         */
        public final class RegistrationPasswordFragmentMembersInjector implements p.a.a {

            public RegistrationPasswordFragmentMembersInjector(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordFragment fragment) {
            }

            @Override
            public void a(Object instance) {
                ((com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordFragment) instance).androidInjector = AccessActivityComponent.this.androidInjector();
                ((com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordFragment) instance).viewModelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }

        /**
         * Casts to the registration PasswordFragment; a login PasswordFragment would fail the
         * cast.
         */
        public final class RegistrationPasswordFragmentInjectorFactory implements p.a.a.a_2 {

            public RegistrationPasswordFragmentInjectorFactory(AutofillUnlockActivityInjectorProvider tag) {
            }

            @Override
            public p.a.a a(Object instance) {
                com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordFragment fragment = (com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordFragment) instance;
                Objects.requireNonNull(fragment);
                return new RegistrationPasswordFragmentMembersInjector(fragment);
            }
        }

        /**
         * LicenseFragment gets only the injector table and the activity-scoped view-model factory.
         */
        public final class LicenseFragmentMembersInjector implements p.a.a {

            public LicenseFragmentMembersInjector(LicenseFragment fragment) {
            }

            @Override
            public void a(Object instance) {
                ((LicenseFragment) instance).androidInjector = AccessActivityComponent.this.androidInjector();
                ((LicenseFragment) instance).viewModelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }

        /**
         * Same cast-then-null-check pattern, producing a new LicenseFragmentMembersInjector on
         * each call.
         */
        public final class LicenseFragmentInjectorFactory implements p.a.a.a_2 {

            public LicenseFragmentInjectorFactory(AutofillUnlockActivityInjectorProvider tag) {
            }

            @Override
            public p.a.a a(Object instance) {
                LicenseFragment fragment = (LicenseFragment) instance;
                Objects.requireNonNull(fragment);
                return new LicenseFragmentMembersInjector(fragment);
            }
        }

        /**
         * Members injector for the registration UsernameFragment; the unqualified UsernameFragment
         * used further down is the login one.
         */
        public final class RegistrationUsernameFragmentMembersInjector implements p.a.a {

            public RegistrationUsernameFragmentMembersInjector(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.UsernameFragment fragment) {
            }

            @Override
            public void a(Object instance) {
                ((com.quabezo.cyclonispasswordmanager.android.screens.access.registration.UsernameFragment) instance).androidInjector = AccessActivityComponent.this.androidInjector();
                ((com.quabezo.cyclonispasswordmanager.android.screens.access.registration.UsernameFragment) instance).viewModelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }

        /**
         * Casts to the registration UsernameFragment, so this factory cannot serve the login
         * UsernameFragment.
         */
        public final class RegistrationUsernameFragmentInjectorFactory implements p.a.a.a_2 {

            public RegistrationUsernameFragmentInjectorFactory(AutofillUnlockActivityInjectorProvider tag) {
            }

            @Override
            public p.a.a a(Object instance) {
                com.quabezo.cyclonispasswordmanager.android.screens.access.registration.UsernameFragment fragment = (com.quabezo.cyclonispasswordmanager.android.screens.access.registration.UsernameFragment) instance;
                Objects.requireNonNull(fragment);
                return new RegistrationUsernameFragmentMembersInjector(fragment);
            }
        }

        /**
         * SyncFragment gets a newly built injector table and the shared viewModelFactory from this
         * subcomponent.
         */
        public final class SyncFragmentMembersInjector implements p.a.a {

            public SyncFragmentMembersInjector(SyncFragment fragment) {
            }

            @Override
            public void a(Object instance) {
                ((SyncFragment) instance).androidInjector = AccessActivityComponent.this.androidInjector();
                ((SyncFragment) instance).viewModelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }

        /**
         * Returns a new SyncFragmentMembersInjector on each call; null is rejected after the cast.
         */
        public final class SyncFragmentInjectorFactory implements p.a.a.a_2 {

            public SyncFragmentInjectorFactory(AutofillUnlockActivityInjectorProvider tag) {
            }

            @Override
            public p.a.a a(Object instance) {
                SyncFragment fragment = (SyncFragment) instance;
                Objects.requireNonNull(fragment);
                return new SyncFragmentMembersInjector(fragment);
            }
        }

        /**
         * RebuildDialog gets the same two fields as the fragments. A dialog is injected through
         * the same table as a fragment.
         */
        public final class RebuildDialogMembersInjector implements p.a.a {

            public RebuildDialogMembersInjector(RebuildDialog dialog) {
            }

            @Override
            public void a(Object instance) {
                ((RebuildDialog) instance).androidInjector = AccessActivityComponent.this.androidInjector();
                ((RebuildDialog) instance).viewModelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }

        /**
         * Same cast-then-null-check pattern, producing a RebuildDialogMembersInjector bound to
         * this subcomponent.
         */
        public final class RebuildDialogInjectorFactory implements p.a.a.a_2 {

            public RebuildDialogInjectorFactory(AutofillUnlockActivityInjectorProvider tag) {
            }

            @Override
            public p.a.a a(Object instance) {
                RebuildDialog dialog = (RebuildDialog) instance;
                Objects.requireNonNull(dialog);
                return new RebuildDialogMembersInjector(dialog);
            }
        }

        /**
         * UpdateFragment gets the injector table and the activity-scoped view-model factory, read
         * at injection time.
         */
        public final class UpdateFragmentMembersInjector implements p.a.a {

            public UpdateFragmentMembersInjector(UpdateFragment fragment) {
            }

            @Override
            public void a(Object instance) {
                ((UpdateFragment) instance).androidInjector = AccessActivityComponent.this.androidInjector();
                ((UpdateFragment) instance).viewModelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }

        /**
         * Returns a new UpdateFragmentMembersInjector; a wrong type throws ClassCastException
         * before the null check.
         */
        public final class UpdateFragmentInjectorFactory implements p.a.a.a_2 {

            public UpdateFragmentInjectorFactory(AutofillUnlockActivityInjectorProvider tag) {
            }

            @Override
            public p.a.a a(Object instance) {
                UpdateFragment fragment = (UpdateFragment) instance;
                Objects.requireNonNull(fragment);
                return new UpdateFragmentMembersInjector(fragment);
            }
        }

        /**
         * Members injector for the login TfAuthFragment, imported without qualification, as
         * opposed to the registration one above.
         */
        public final class TfAuthFragmentMembersInjector implements p.a.a {

            public TfAuthFragmentMembersInjector(TfAuthFragment fragment) {
            }

            @Override
            public void a(Object instance) {
                ((TfAuthFragment) instance).androidInjector = AccessActivityComponent.this.androidInjector();
                ((TfAuthFragment) instance).viewModelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }

        /**
         * Casts to the login TfAuthFragment; a registration TfAuthFragment passed here fails the
         * cast.
         */
        public final class TfAuthFragmentInjectorFactory implements p.a.a.a_2 {

            public TfAuthFragmentInjectorFactory(AutofillUnlockActivityInjectorProvider tag) {
            }

            @Override
            public p.a.a a(Object instance) {
                TfAuthFragment fragment = (TfAuthFragment) instance;
                Objects.requireNonNull(fragment);
                return new TfAuthFragmentMembersInjector(fragment);
            }
        }

        /**
         * CoolDownDialog gets a newly built injector table and the shared viewModelFactory, like
         * the other hosted dialogs apart from PasswordComplexityDialog.
         */
        public final class CoolDownDialogMembersInjector implements p.a.a {

            public CoolDownDialogMembersInjector(CoolDownDialog dialog) {
            }

            @Override
            public void a(Object instance) {
                ((CoolDownDialog) instance).androidInjector = AccessActivityComponent.this.androidInjector();
                ((CoolDownDialog) instance).viewModelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }

        /**
         * Same cast-then-null-check pattern, returning a new CoolDownDialogMembersInjector.
         */
        public final class CoolDownDialogInjectorFactory implements p.a.a.a_2 {

            public CoolDownDialogInjectorFactory(AutofillUnlockActivityInjectorProvider tag) {
            }

            @Override
            public p.a.a a(Object instance) {
                CoolDownDialog dialog = (CoolDownDialog) instance;
                Objects.requireNonNull(dialog);
                return new CoolDownDialogMembersInjector(dialog);
            }
        }

        /**
         * Members injector for the login PasswordFragment; its key in androidInjector() is the
         * imported PasswordFragment class.
         */
        public final class PasswordFragmentMembersInjector implements p.a.a {

            public PasswordFragmentMembersInjector(PasswordFragment fragment) {
            }

            @Override
            public void a(Object instance) {
                ((PasswordFragment) instance).androidInjector = AccessActivityComponent.this.androidInjector();
                ((PasswordFragment) instance).viewModelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }

        /**
         * Casts to the login PasswordFragment, so the registration PasswordFragment must go
         * through its own factory.
         */
        public final class PasswordFragmentInjectorFactory implements p.a.a.a_2 {

            public PasswordFragmentInjectorFactory(AutofillUnlockActivityInjectorProvider tag) {
            }

            @Override
            public p.a.a a(Object instance) {
                PasswordFragment fragment = (PasswordFragment) instance;
                Objects.requireNonNull(fragment);
                return new PasswordFragmentMembersInjector(fragment);
            }
        }

        /**
         * Members injector for the login UsernameFragment, setting the same two fields as the
         * other hosted fragments.
         */
        public final class UsernameFragmentMembersInjector implements p.a.a {

            public UsernameFragmentMembersInjector(UsernameFragment fragment) {
            }

            @Override
            public void a(Object instance) {
                ((UsernameFragment) instance).androidInjector = AccessActivityComponent.this.androidInjector();
                ((UsernameFragment) instance).viewModelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }
    }
}
