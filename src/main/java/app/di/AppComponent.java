package app.di;

import android.accounts.AccountManager;
import android.net.ConnectivityManager;

import app.autofill.AutofillFacade;
import app.notification.NotificationPrompter;
import c.a.a.a.b.update.DefinitionsUpdateProcessor;
import c.a.a.a.b.update.NetworkWatcher;
import account.CrashlyticsLogger;
import account.Logger;
import account.SessionManager;
import app.analytics.ActivityLifecycleProvider;
import app.license.state.LicenseNotifier;
import app.settings.PreferencesSettings;
import app.settings.Settings2;
import app.dialog.BaseActivity;
import app.di.multibinding.AssistedFactory;
import app.di.multibinding.ViewModelFactoryMap;
import app.device.DeviceState;
import app.action.login.LoginViewModel;
import access.registration.injection.RegistrationViewModel;
import app.clipboard.SurveyViewModel;
import app.username.check.UsernameViewModel;
import app.lock.RecoveryService;
import app.location.flow.LocationViewModel;
import app.settings.password.PasswordViewModel;
import app.ui.cardform.PaymentCollectionViewModel;
import app.country.dialog.DocumentCollectionViewModel;
import app.vault.login.LoginCollectionViewModel;
import app.home.privatenote.NoteCollectionViewModel;
import app.profile.edit.ProfileCollectionViewModel;
import app.vault.factory.SearchViewModel;
import app.welcome.WelcomeScreen;

import com.quabezo.api.AutofillHandler;
import com.quabezo.api.CpmApi;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.application.account.ApplicationDataProvider;
import com.quabezo.cyclonispasswordmanager.android.application.messaging.ApplicationMessagingService;
import com.quabezo.cyclonispasswordmanager.android.application.sync.ApplicationSyncService;
import com.quabezo.cyclonispasswordmanager.android.application.vault.UpdateCacheService;
import com.quabezo.cyclonispasswordmanager.android.autofill.accessibility.AutofillAccessibilityService;
import com.quabezo.cyclonispasswordmanager.android.autofill.definitions.DefinitionsUpdateService;
import com.quabezo.cyclonispasswordmanager.android.autofill.framework.AutofillFrameworkService;
import com.quabezo.cyclonispasswordmanager.android.autofill.unlock.AutofillUnlockActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.callback.CallbackActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.welcome.WelcomeActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/*
 * Application-level injector: supplies the injector factories for the activities and
 * services, and injects the application instance.
 */
public final class AppComponent implements p.a.a {

    /**
     * Field initializers run before any constructor body. Each of these fourteen providers
     * therefore receives this component while it is still being constructed. activityInjectors()
     * registers each one under its matching activity or service class.
     */
    public q.a.a<Object> autofillUnlockActivityInjector = new AutofillUnlockInjectorProvider(this);

    public q.a.a<Object> autofillAccessibilityInjector = new AutofillAccessibilityInjectorProvider(this);

    public q.a.a<Object> definitionsUpdateServiceInjector = new DefinitionsUpdateInjectorProvider(this);

    public q.a.a<Object> autofillFrameworkServiceInjector = new AutofillFrameworkInjectorProvider(this);

    public q.a.a<Object> applicationMessagingServiceInjector = new MessagingServiceInjectorProvider(this);

    public q.a.a<Object> updateCacheServiceInjector = new UpdateCacheInjectorProvider(this);

    public q.a.a<Object> applicationDataProviderInjector = new DataProviderInjectorProvider(this);

    public q.a.a<Object> accessActivityInjector = new TenthProvider(this);

    public q.a.a<Object> callbackActivityInjector = new TwentiethProvider(this);

    public q.a.a<Object> welcomeActivityInjector = new WelcomeInjectorProvider(this);

    public q.a.a<Object> homeActivityInjector = new HomeInjectorProvider(this);

    public q.a.a<Object> applicationSyncServiceInjector = new SyncServiceInjectorProvider(this);

    public q.a.a<Object> welcomeScreenInjector = new WelcomeScreenInjectorProvider(this);

    public q.a.a<Object> updateErrorActivityInjector = new UpdateErrorInjectorProvider(this);

    /**
     * These provider fields have no initializer here. a(...) and the nested components call get()
     * on them, so each must be set before any injection, or a NullPointerException follows. What a
     * provider yields is given by its type parameter, not its name. For example, keyStore supplies
     * a LicenseNotifier and autofillStore a CrashlyticsLogger.
     */
    public q.a.a<ApplicationInstance> application;

    public q.a.a<CpmApi> cpmApi;

    public q.a.a<PreferencesSettings> preferences;

    public q.a.a<Settings2> sessionReader;

    public q.a.a<LicenseNotifier> keyStore;

    public q.a.a<CrashlyticsLogger> autofillStore;

    public q.a.a<Logger> credentialReader;

    public q.a.a<ConnectivityManager> connectivityManager;

    public q.a.a<AccountManager> accountManager;

    public q.a.a<SessionManager> credentialStore;

    public q.a.a<RecoveryService> autofillDefinitions;

    public q.a.a<DeviceState> accessibilityCache;

    public q.a.a<NotificationPrompter> accessibilityFlow;

    public q.a.a<AutofillHandler> autofillHandler;

    public q.a.a<AutofillFacade> autofillDataStore;

    public q.a.a<DefinitionsUpdateProcessor> definitionsUpdateManager;

    public q.a.a<NetworkWatcher> definitionsStore;

    public q.a.a<ActivityLifecycleProvider> networkClient;

    public final class AccessActivityComponentFactory implements p.a.a.a_2 {

        public AccessActivityComponentFactory(AutofillUnlockInjectorProvider provider) {}

        @Override
        public p.a.a a(Object obj) {
            AccessActivity activity = (AccessActivity) obj;
            // The cast runs first, so an argument of the wrong type fails with ClassCastException.
            // A null passes the cast and is rejected here with NullPointerException before any
            // component is created.
            Objects.requireNonNull(activity);
            return new AccessActivityComponent(activity, null);
        }
    }

    public final class ApplicationMessagingServiceComponent implements p.a.a {

        public ApplicationMessagingServiceComponent(ApplicationMessagingService service) {}

        /**
         * Injection is plain field assignment. Every call pulls from the AppComponent providers
         * again, so injecting the same service twice reassigns all four fields.
         */
        @Override
        public void a(Object obj) {
            ApplicationMessagingService service = (ApplicationMessagingService) obj;
            service.accountManager = AppComponent.this.accountManager.get();
            service.sessionManager = AppComponent.this.credentialStore.get();
            service.tokenStore = AppComponent.this.messagingService.get();
            service.api = AppComponent.this.cpmApi.get();
        }
    }

    public final class ApplicationMessagingServiceComponentFactory implements p.a.a.a_2 {

        public ApplicationMessagingServiceComponentFactory(AutofillUnlockInjectorProvider provider) {}

        @Override
        public p.a.a a(Object obj) {
            // A null service is rejected here, before a component is built. A wrong type already
            // fails on the cast above.
            ApplicationMessagingService s = (ApplicationMessagingService) obj;
            Objects.requireNonNull(s);
            return new ApplicationMessagingServiceComponent(s);
        }
    }

    public final class AutofillFrameworkServiceComponent implements p.a.a {

        public AutofillFrameworkServiceComponent(AutofillFrameworkService service) {}

        /**
         * Assigns six fields, each from a separate AppComponent provider. Each get() runs on every
         * call to this method.
         */
        @Override
        public void a(Object obj) {
            AutofillFrameworkService service = (AutofillFrameworkService) obj;
            service.autofillDataProcessor = AppComponent.this.autofillDataStore.get();
            service.accountPasswordStore = AppComponent.this.sessionReader.get();
            service.entryStore = AppComponent.this.notificationDispatcher.get();
            service.fieldParser = AppComponent.this.credentialStore.get();
            service.datasetBuilder = AppComponent.this.autofillDataManager.get();
            service.datasetResponseCreator = AppComponent.this.definitionsCache.get();
        }
    }

    public final class AutofillFrameworkServiceComponentFactory implements p.a.a.a_2 {

        public AutofillFrameworkServiceComponentFactory(AutofillUnlockInjectorProvider provider) {}

        @Override
        public p.a.a a(Object obj) {
            AutofillFrameworkService s = (AutofillFrameworkService) obj;
            Objects.requireNonNull(s);
            return new AutofillFrameworkServiceComponent(s);
        }
    }

    public final class AutofillAccessibilityServiceComponentFactory implements p.a.a.a_2 {

        public AutofillAccessibilityServiceComponentFactory(AutofillUnlockInjectorProvider provider) {}

        @Override
        public p.a.a a(Object obj) {
            AutofillAccessibilityService s = (AutofillAccessibilityService) obj;
            Objects.requireNonNull(s);
            return new AutofillAccessibilityServiceComponent(s);
        }
    }

    /**
     * Each get() runs at the moment its field is assigned, in this order. Every listed provider
     * must therefore be ready before the application instance is injected.
     */
    @Override
    public void a(Object obj) {
        ApplicationInstance instance = (ApplicationInstance) obj;
        // The application receives a freshly built map, constructed the same way as the one given
        // to each injected activity.
        instance.activityInjectors = activityInjectors();
        instance.configStore = sessionReader.get();
        instance.sessionManager = credentialStore.get();
        instance.accountCreator = autofillDefinitions.get();
        instance.authenticatorFactory = accessibilityCache.get();
        instance.storageHelper = accessibilityFlow.get();
        AutofillHandler h = autofillHandler.get();
        instance.logger = autofillDataStore.get();
        instance.cpmApi = cpmApi.get();
        instance.definitionsUpdateProcessor = definitionsUpdateManager.get();
        instance.definitionsUpdateNetworkProcessor = definitionsStore.get();
        instance.lifecycleCallbacks = networkClient.get();
    }

    // Maps each injectable activity and service class to the provider of its injector factory.
    public final p.a.e<Object> activityInjectors() {
        // The argument 14 equals the number of classes put below. Keep the two in step when adding
        // or removing an entry.
        Map m = c.c.a.c.a.d0(14);
        // Keys are classes, so registering the same class twice keeps only the later provider.
        m.put(AutofillUnlockActivity.class, autofillUnlockActivityInjector);
        m.put(AutofillAccessibilityService.class, autofillAccessibilityInjector);
        m.put(DefinitionsUpdateService.class, definitionsUpdateServiceInjector);
        m.put(AutofillFrameworkService.class, autofillFrameworkServiceInjector);
        m.put(ApplicationMessagingService.class, applicationMessagingServiceInjector);
        m.put(UpdateCacheService.class, updateCacheServiceInjector);
        m.put(ApplicationDataProvider.class, applicationDataProviderInjector);
        m.put(AccessActivity.class, accessActivityInjector);
        m.put(CallbackActivity.class, callbackActivityInjector);
        m.put(WelcomeActivity.class, welcomeActivityInjector);
        m.put(HomeActivity.class, homeActivityInjector);
        m.put(ApplicationSyncService.class, applicationSyncServiceInjector);
        m.put(WelcomeScreen.class, welcomeScreenInjector);
        m.put(UpdateErrorActivity.class, updateErrorActivityInjector);
        // Fourteen entries are always put above, so the empty branch is never taken here. The
        // returned map is read-only, and put on it throws UnsupportedOperationException.
        Map injectorFactories = m.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(m);
        // No injector is keyed by string, so this second map is always empty.
        Map stringKeyedFactories = Collections.emptyMap();
        return new p.a.e<>(injectorFactories, stringKeyedFactories);
    }

    /**
     * The view-model map is built once, in the constructor. Every later a(...) call on this
     * instance reuses it.
     */
    public final class UpdateErrorActivityComponent implements p.a.a {

        public q.a.a<Map<Class<? extends o.p.m0>, AssistedFactory<? extends o.p.m0>>> assistedFactories;
        public q.a.a<ViewModelFactoryMap> viewModelFactoryMap;

        public UpdateErrorActivityComponent(UpdateErrorActivity activity, AutofillUnlockInjectorProvider provider) {
            // The argument 12 equals the eleven view models put explicitly below plus
            // LocationViewModel, which is passed separately at the end. Keep the count in step
            // when a view model is added or removed.
            p.b.e.b mapBuilder = p.b.e.a(12);
            // `providers` is the same object as mapBuilder.a_4, so every put below is visible
            // through mapBuilder.a_4 when it is passed on at the end. It is a LinkedHashMap, so
            // insertion order is kept.
            LinkedHashMap providers = mapBuilder.a_4;
            // Each requireNonNull throws NullPointerException with the message "provider" if that
            // AppComponent field is unset, so a missing provider surfaces when the component is
            // built, before anything is injected. Keys are classes, so putting the same class
            // twice would silently keep only the later provider.
            Objects.requireNonNull(AppComponent.this.settingsModel, "provider");
            providers.put(UsernameViewModel.class, AppComponent.this.settingsModel);
            Objects.requireNonNull(AppComponent.this.syncModel, "provider");
            providers.put(LoginViewModel.class, AppComponent.this.syncModel);
            Objects.requireNonNull(AppComponent.this.accessModel, "provider");
            providers.put(RegistrationViewModel.class, AppComponent.this.accessModel);
            Objects.requireNonNull(AppComponent.this.locationModel, "provider");
            providers.put(SurveyViewModel.class, AppComponent.this.locationModel);
            Objects.requireNonNull(AppComponent.this.locationInfoModel, "provider");
            providers.put(LoginCollectionViewModel.class, AppComponent.this.locationInfoModel);
            Objects.requireNonNull(AppComponent.this.confirmationModel, "provider");
            providers.put(PaymentCollectionViewModel.class, AppComponent.this.confirmationModel);
            Objects.requireNonNull(AppComponent.this.backupModel, "provider");
            providers.put(DocumentCollectionViewModel.class, AppComponent.this.backupModel);
            Objects.requireNonNull(AppComponent.this.passwordModel, "provider");
            providers.put(ProfileCollectionViewModel.class, AppComponent.this.passwordModel);
            Objects.requireNonNull(AppComponent.this.cardModel, "provider");
            providers.put(NoteCollectionViewModel.class, AppComponent.this.cardModel);
            Objects.requireNonNull(AppComponent.this.noteModel, "provider");
            providers.put(SearchViewModel.class, AppComponent.this.noteModel);
            Objects.requireNonNull(AppComponent.this.importModel, "provider");
            providers.put(PasswordViewModel.class, AppComponent.this.importModel);
            // LocationViewModel is the only one of the twelve view models not put above. It and
            // exportModel are passed through this call together with mapBuilder.a_4 and
            // mapBuilder, and exportModel is given here with the same "provider" message the other
            // null checks use. The result is kept as assistedFactories.
            p.b.e factories = c.b.b.a.a.z(AppComponent.this.exportModel, "provider", mapBuilder.a_4, LocationViewModel.class, AppComponent.this.exportModel, mapBuilder);
            this.assistedFactories = factories;
            viewModelFactoryMap = c.b.b.a.a.q(factories, AppComponent.this.viewModelProviders);
        }

        @Override
        public void a(Object obj) {
            UpdateErrorActivity activity = (UpdateErrorActivity) obj;
            // activityInjectors() builds a new map on every call, so each injected activity gets
            // its own map instance. The injector providers inside it are the same AppComponent
            // fields for all activities.
            activity.androidInjector = AppComponent.this.activityInjectors();
            activity.viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
            // Reads this component's own viewModelFactoryMap, built in the constructor, not an
            // AppComponent field.
            activity.modelFactory = viewModelFactoryMap.get();
            activity.helpActions = AppComponent.this.connectionMonitor.get();
            activity.userManager = AppComponent.this.messagingService.get();
            activity.licenseCache = AppComponent.this.backupStore.get();
            activity.cacheManager = AppComponent.this.cryptoProvider.get();
            activity.notificationsManager = AppComponent.this.keyStore.get();
        }
    }

    public final class UpdateErrorActivityComponentFactory implements p.a.a.a_2 {

        public UpdateErrorActivityComponentFactory(AutofillUnlockInjectorProvider provider) {}

        @Override
        public p.a.a a(Object obj) {
            // The cast runs before the null check. A wrong type fails with ClassCastException, and
            // a null is rejected with NullPointerException.
            UpdateErrorActivity activity = (UpdateErrorActivity) obj;
            Objects.requireNonNull(activity);
            return new UpdateErrorActivityComponent(activity, null);
        }
    }

    /**
     * Builds the same twelve view-model entries, in the same order, as
     * UpdateErrorActivityComponent. Unlike that component, it injects only three fields.
     */
    public final class ActivityInjector implements p.a.a {

        public q.a.a<Map<Class<? extends o.p.m0>, AssistedFactory<? extends o.p.m0>>> assistedFactories;
        public q.a.a<ViewModelFactoryMap> viewModelFactoryMap;

        public ActivityInjector(WelcomeScreen activity, AutofillUnlockInjectorProvider provider) {
            p.b.e.b mapBuilder = p.b.e.a(12);
            LinkedHashMap providers = mapBuilder.a_4;
            Objects.requireNonNull(AppComponent.this.settingsModel, "provider");
            providers.put(UsernameViewModel.class, AppComponent.this.settingsModel);
            Objects.requireNonNull(AppComponent.this.syncModel, "provider");
            providers.put(LoginViewModel.class, AppComponent.this.syncModel);
            Objects.requireNonNull(AppComponent.this.accessModel, "provider");
            providers.put(RegistrationViewModel.class, AppComponent.this.accessModel);
            Objects.requireNonNull(AppComponent.this.locationModel, "provider");
            providers.put(SurveyViewModel.class, AppComponent.this.locationModel);
            Objects.requireNonNull(AppComponent.this.locationInfoModel, "provider");
            providers.put(LoginCollectionViewModel.class, AppComponent.this.locationInfoModel);
            Objects.requireNonNull(AppComponent.this.confirmationModel, "provider");
            providers.put(PaymentCollectionViewModel.class, AppComponent.this.confirmationModel);
            Objects.requireNonNull(AppComponent.this.backupModel, "provider");
            providers.put(DocumentCollectionViewModel.class, AppComponent.this.backupModel);
            Objects.requireNonNull(AppComponent.this.passwordModel, "provider");
            providers.put(ProfileCollectionViewModel.class, AppComponent.this.passwordModel);
            Objects.requireNonNull(AppComponent.this.cardModel, "provider");
            providers.put(NoteCollectionViewModel.class, AppComponent.this.cardModel);
            Objects.requireNonNull(AppComponent.this.noteModel, "provider");
            providers.put(SearchViewModel.class, AppComponent.this.noteModel);
            Objects.requireNonNull(AppComponent.this.importModel, "provider");
            providers.put(PasswordViewModel.class, AppComponent.this.importModel);
            p.b.e factories = c.b.b.a.a.z(AppComponent.this.exportModel, "provider", mapBuilder.a_4, LocationViewModel.class, AppComponent.this.exportModel, mapBuilder);
            this.assistedFactories = factories;
            viewModelFactoryMap = c.b.b.a.a.q(factories, AppComponent.this.viewModelProviders);
        }

        @Override
        public void a(Object obj) {
            // Held as BaseActivity because only fields reachable through BaseActivity are set. An
            // argument that is not a WelcomeScreen still fails the cast.
            BaseActivity activity = (WelcomeScreen) obj;
            activity.androidInjector = AppComponent.this.activityInjectors();
            activity.viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
            activity.modelFactory = viewModelFactoryMap.get();
        }
    }

    public final class ActivityFactory implements p.a.a.a_2 {

        public ActivityFactory(AutofillUnlockInjectorProvider provider) {}

        @Override
        public p.a.a a(Object obj) {
            // A null activity is rejected before the injector is built. Each call creates a new
            // ActivityInjector, and with it a new view-model map.
            WelcomeScreen activity = (WelcomeScreen) obj;
            Objects.requireNonNull(activity);
            return new ActivityInjector(activity, null);
        }
    }

    public final class ApplicationSyncServiceComponent implements p.a.a {

        public ApplicationSyncServiceComponent(ApplicationSyncService service) {}

        /**
         * Assigns seven fields from AppComponent providers. Repeated calls reassign all of them.
         */
        @Override
        public void a(Object obj) {
            ApplicationSyncService service = (ApplicationSyncService) obj;
            service.notificationManager = AppComponent.this.keyStore.get();
            service.messageChannel = AppComponent.this.clipboardService.get();
            service.accountManager = AppComponent.this.accountManager.get();
            service.quabezoApi = AppComponent.this.cpmApi.get();
            service.syncUtil = AppComponent.this.sessionManager.get();
            service.cache = AppComponent.this.cryptoProvider.get();
            service.licenseCache = AppComponent.this.backupStore.get();
        }
    }

    public final class ApplicationSyncServiceComponentFactory implements p.a.a.a_2 {

        public ApplicationSyncServiceComponentFactory(AutofillUnlockInjectorProvider provider) {}

        @Override
        public p.a.a a(Object obj) {
            ApplicationSyncService s = (ApplicationSyncService) obj;
            Objects.requireNonNull(s);
            return new ApplicationSyncServiceComponent(s);
        }
    }

    /**
     * Every provider below is created when this component is constructed, in declaration order,
     * and each is given this component. Field names and provider class names do not follow the
     * same numbering; for example, cardProvider holds a SeventyNinthProvider. Go by the class on
     * the right.
     */
    public final class CallbackActivityComponent implements p.a.a {

        public q.a.a<Object> policyFactory = new FiftiethProvider(this);

        public q.a.a<Object> aboutProvider = new AboutProvider(this);

        public q.a.a<Object> twelfthProvider = new TwelfthProvider(this);

        public q.a.a<Object> aboutLicensesProvider = new AboutLicensesProvider(this);

        public q.a.a<Object> fifthProvider = new FifthProvider(this);

        public q.a.a<Object> cardProvider = new SeventyNinthProvider(this);

        public q.a.a<Object> folderFactory = new FolderFactory(this);

        public q.a.a<Object> cardProvider2 = new TwentyFourthProvider(this);

        public q.a.a<Object> thirtyThirdProvider = new ThirtyThirdProvider(this);

        public q.a.a<Object> syncFactory = new SyncFactory(this);

        public q.a.a<Object> cardExpirationProvider = new CardExpirationProvider(this);

        public q.a.a<Object> sixthProvider = new SixthProvider(this);

        public q.a.a<Object> seventhProvider = new SeventhProvider(this);

        public q.a.a<Object> eighthProvider = new EighthProvider(this);

        public q.a.a<Object> backupFactory = new FirstProvider(this);

        public q.a.a<Object> eleventhProvider = new EleventhProvider(this);

        public q.a.a<Object> importFactory = new TwentyFirstProvider(this);

        public q.a.a<Object> thirtiethProvider = new ThirtiethProvider(this);

        public q.a.a<Object> fortiethProvider = new FortiethProvider(this);

        public q.a.a<Object> fiftyNinthProvider = new FiftyNinthProvider(this);

        public q.a.a<Object> sixtyEighthProvider = new SixtyEighthProvider(this);

        public q.a.a<Object> seventySeventhProvider = new SeventySeventhProvider(this);

        public q.a.a<Object> eightySixthProvider = new EightySixthProvider(this);

        public q.a.a<Object> ninthProvider = new NinthProvider(this);

        public q.a.a<Object> twentyFifthProvider = new TwentyFifthProvider(this);

        public q.a.a<Object> discardProvider = new DiscardProvider(this);

        public q.a.a<Object> twentySeventhProvider = new TwentySeventhProvider(this);

        public q.a.a<Object> twentyEighthProvider = new TwentyEighthProvider(this);

        public q.a.a<Object> twentyNinthProvider = new TwentyNinthProvider(this);

        public q.a.a<Object> fortySixthProvider = new FortySixthProvider(this);

        public q.a.a<Object> fifteenthProvider = new FifteenthProvider(this);

        public q.a.a<Object> sixteenthProvider = new SixteenthProvider(this);

        public q.a.a<Object> seventeenthProvider = new SeventeenthProvider(this);

        public q.a.a<Object> thirtyFourthProvider = new ThirtyFourthProvider(this);

        public q.a.a<Object> thirtyFifthProvider = new ThirtyFifthProvider(this);

        public q.a.a<Object> eighteenthProvider = new EighteenthProvider(this);

        public q.a.a<Object> thirtySeventhProvider = new ThirtySeventhProvider(this);

        public q.a.a<Object> thirtyEighthProvider = new ThirtyEighthProvider(this);

        public q.a.a<Object> secondProvider = new SecondProvider(this);

        public q.a.a<Object> twentySecondProvider = new TwentySecondProvider(this);

        public q.a.a<Object> thirtyFirstProvider = new ThirtyFirstProvider(this);

        public q.a.a<Object> thirtySixthProvider = new ThirtySixthProvider(this);

        public q.a.a<Object> fortyFirstProvider = new FortyFirstProvider(this);

        public q.a.a<Object> sixtiethProvider = new SixtiethProvider(this);

        public q.a.a<Object> sixtyNinthProvider = new SixtyNinthProvider(this);

        public q.a.a<Object> seventyEighthProvider = new SeventyEighthProvider(this);

        public q.a.a<Object> fortySeventhProvider = new FortySeventhProvider(this);

        public q.a.a<Object> fortyEighthProvider = new FortyEighthProvider(this);

        public q.a.a<Object> fortyNinthProvider = new FortyNinthProvider(this);

        public q.a.a<Object> nineteenthProvider = new NineteenthProvider(this);

        public q.a.a<Object> fiftyFirstProvider = new FiftyFirstProvider(this);

        public q.a.a<Object> fiftyFourthProvider = new FiftyFourthProvider(this);

        public q.a.a<Object> fiftyThirdProvider = new FiftyThirdProvider(this);

        public q.a.a<Object> dateProvider = new DateProvider(this);

        public q.a.a<Object> fiftyFifthProvider = new FiftyFifthProvider(this);

        public q.a.a<Object> fiftySixthProvider = new FiftySixthProvider(this);

        public q.a.a<Object> fiftySeventhProvider = new FiftySeventhProvider(this);

        public q.a.a<Object> fragmentProvider = new FragmentProvider(this);

        public q.a.a<Object> twentySixthProvider = new TwentySixthProvider(this);

        public q.a.a<Object> thirtyNinthProvider = new ThirtyNinthProvider(this);

        public q.a.a<Object> fortyThirdProvider = new FortyThirdProvider(this);

        public q.a.a<Object> thirdProvider = new ThirdProvider(this);

        public q.a.a<Object> thirteenthProvider = new ThirteenthProvider(this);

        public q.a.a<Object> twentyThirdProvider = new TwentyThirdProvider(this);

        public q.a.a<Object> thirtySecondProvider = new ThirtySecondProvider(this);

        public q.a.a<Object> viewModelProvider = new FortySecondProvider(this);

        public q.a.a<Object> deleteProvider = new FiftySecondProvider(this);

        public q.a.a<Object> cardDialogProvider = new SixtyFirstProvider(this);

        public q.a.a<Object> analyticsProvider = new SeventiethProvider(this);

        public q.a.a<Object> fortyFourthProvider = new FortyFourthProvider(this);

        public q.a.a<Object> paymentProvider = new PaymentProvider(this);

        public q.a.a<Object> secondaryPaymentProvider = new SecondaryPaymentProvider(this);

        public q.a.a<Object> seventyThirdProvider = new SeventyThirdProvider(this);

        public q.a.a<Object> seventyFourthProvider = new SeventyFourthProvider(this);

        public q.a.a<Object> networkErrorProvider = new NetworkErrorProvider(this);

        public q.a.a<Object> seventySixthProvider = new SeventySixthProvider(this);

        public q.a.a<Object> notificationsProvider = new NotificationsProvider(this);

        public q.a.a<Object> updateRequiredProvider = new UpdateRequiredProvider(this);

        public q.a.a<Object> fortyFifthProvider = new FortyFifthProvider(this);

        public q.a.a<Object> eightiethProvider = new EightiethProvider(this);

        public q.a.a<Object> eightyFirstProvider = new EightyFirstProvider(this);

        public q.a.a<Object> eightySecondProvider = new EightySecondProvider(this);

        public q.a.a<Object> eightyThirdProvider = new EightyThirdProvider(this);

        public q.a.a<Object> eightyFourthProvider = new EightyFourthProvider(this);

        public q.a.a<Object> eightyFifthProvider = new EightyFifthProvider(this);

        public q.a.a<Object> fourthProvider = new FourthProvider(this);

        public q.a.a<Object> fourteenthProvider = new FourteenthProvider(this);
    }
}
