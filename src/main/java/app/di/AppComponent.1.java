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
public final class AppComponent implements dagger.android.AndroidInjector {

    /**
     * Field initializers run before any constructor body. Each of these fourteen providers
     * therefore receives this component while it is still being constructed. activityInjectors()
     * registers each one under its matching activity or service class.
     */
    public javax.inject.Provider<Object> autofillUnlockActivityInjector = new AutofillUnlockInjectorProvider(this);

    public javax.inject.Provider<Object> autofillAccessibilityInjector = new AutofillAccessibilityInjectorProvider(this);

    public javax.inject.Provider<Object> definitionsUpdateServiceInjector = new DefinitionsUpdateInjectorProvider(this);

    public javax.inject.Provider<Object> autofillFrameworkServiceInjector = new AutofillFrameworkInjectorProvider(this);

    public javax.inject.Provider<Object> applicationMessagingServiceInjector = new MessagingServiceInjectorProvider(this);

    public javax.inject.Provider<Object> updateCacheServiceInjector = new UpdateCacheInjectorProvider(this);

    public javax.inject.Provider<Object> applicationDataProviderInjector = new DataProviderInjectorProvider(this);

    public javax.inject.Provider<Object> accessActivityInjector = new TenthProvider(this);

    public javax.inject.Provider<Object> callbackActivityInjector = new TwentiethProvider(this);

    public javax.inject.Provider<Object> welcomeActivityInjector = new WelcomeInjectorProvider(this);

    public javax.inject.Provider<Object> homeActivityInjector = new HomeInjectorProvider(this);

    public javax.inject.Provider<Object> applicationSyncServiceInjector = new SyncServiceInjectorProvider(this);

    public javax.inject.Provider<Object> welcomeScreenInjector = new WelcomeScreenInjectorProvider(this);

    public javax.inject.Provider<Object> updateErrorActivityInjector = new UpdateErrorInjectorProvider(this);

    /**
     * These provider fields have no initializer here. a(...) and the nested components call get()
     * on them, so each must be set before any injection, or a NullPointerException follows. What a
     * provider yields is given by its type parameter, not its name. For example, keyStore supplies
     * a LicenseNotifier and autofillStore a CrashlyticsLogger.
     */
    public javax.inject.Provider<ApplicationInstance> application;

    public javax.inject.Provider<CpmApi> cpmApi;

    public javax.inject.Provider<PreferencesSettings> preferences;

    public javax.inject.Provider<Settings2> sessionReader;

    public javax.inject.Provider<LicenseNotifier> keyStore;

    public javax.inject.Provider<CrashlyticsLogger> autofillStore;

    public javax.inject.Provider<Logger> credentialReader;

    public javax.inject.Provider<ConnectivityManager> connectivityManager;

    public javax.inject.Provider<AccountManager> accountManager;

    public javax.inject.Provider<SessionManager> credentialStore;

    public javax.inject.Provider<RecoveryService> autofillDefinitions;

    public javax.inject.Provider<DeviceState> accessibilityCache;

    public javax.inject.Provider<NotificationPrompter> accessibilityFlow;

    public javax.inject.Provider<AutofillHandler> autofillHandler;

    public javax.inject.Provider<AutofillFacade> autofillDataStore;

    public javax.inject.Provider<DefinitionsUpdateProcessor> definitionsUpdateManager;

    public javax.inject.Provider<NetworkWatcher> definitionsStore;

    public javax.inject.Provider<ActivityLifecycleProvider> networkClient;

    public final class AccessActivityComponentFactory implements dagger.android.AndroidInjector.a_2 {

        public AccessActivityComponentFactory(AutofillUnlockInjectorProvider provider) {}

        @Override
        public dagger.android.AndroidInjector a(Object obj) {
            AccessActivity activity = (AccessActivity) obj;
            // The cast runs first, so an argument of the wrong type fails with ClassCastException.
            // A null passes the cast and is rejected here with NullPointerException before any
            // component is created.
            Objects.requireNonNull(activity);
            return new AccessActivityComponent(activity, null);
        }
    }

    public final class ApplicationMessagingServiceComponent implements dagger.android.AndroidInjector {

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

    public final class ApplicationMessagingServiceComponentFactory implements dagger.android.AndroidInjector.a_2 {

        public ApplicationMessagingServiceComponentFactory(AutofillUnlockInjectorProvider provider) {}

        @Override
        public dagger.android.AndroidInjector a(Object obj) {
            // A null service is rejected here, before a component is built. A wrong type already
            // fails on the cast above.
            ApplicationMessagingService s = (ApplicationMessagingService) obj;
            Objects.requireNonNull(s);
            return new ApplicationMessagingServiceComponent(s);
        }
    }

    public final class AutofillFrameworkServiceComponent implements dagger.android.AndroidInjector {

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

    public final class AutofillFrameworkServiceComponentFactory implements dagger.android.AndroidInjector.a_2 {

        public AutofillFrameworkServiceComponentFactory(AutofillUnlockInjectorProvider provider) {}

        @Override
        public dagger.android.AndroidInjector a(Object obj) {
            AutofillFrameworkService s = (AutofillFrameworkService) obj;
            Objects.requireNonNull(s);
            return new AutofillFrameworkServiceComponent(s);
        }
    }

    public final class AutofillAccessibilityServiceComponentFactory implements dagger.android.AndroidInjector.a_2 {

        public AutofillAccessibilityServiceComponentFactory(AutofillUnlockInjectorProvider provider) {}

        @Override
        public dagger.android.AndroidInjector a(Object obj) {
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
    public final dagger.android.DispatchingAndroidInjector<Object> activityInjectors() {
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
        return new dagger.android.DispatchingAndroidInjector<>(injectorFactories, stringKeyedFactories);
    }

    /**
     * The view-model map is built once, in the constructor. Every later a(...) call on this
     * instance reuses it.
     */
    public final class UpdateErrorActivityComponent implements dagger.android.AndroidInjector {

        public javax.inject.Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, AssistedFactory<? extends androidx.lifecycle.ViewModel>>> assistedFactories;
        public javax.inject.Provider<ViewModelFactoryMap> viewModelFactoryMap;

        public UpdateErrorActivityComponent(UpdateErrorActivity activity, AutofillUnlockInjectorProvider provider) {
            // The argument 12 equals the eleven view models put explicitly below plus
            // LocationViewModel, which is passed separately at the end. Keep the count in step
            // when a view model is added or removed.
            dagger.internal.MapFactory.b mapBuilder = dagger.internal.MapFactory.a(12);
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
            dagger.internal.MapFactory factories = c.b.b.a.a.z(AppComponent.this.exportModel, "provider", mapBuilder.a_4, LocationViewModel.class, AppComponent.this.exportModel, mapBuilder);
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

    public final class UpdateErrorActivityComponentFactory implements dagger.android.AndroidInjector.a_2 {

        public UpdateErrorActivityComponentFactory(AutofillUnlockInjectorProvider provider) {}

        @Override
        public dagger.android.AndroidInjector a(Object obj) {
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
    public final class ActivityInjector implements dagger.android.AndroidInjector {

        public javax.inject.Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, AssistedFactory<? extends androidx.lifecycle.ViewModel>>> assistedFactories;
        public javax.inject.Provider<ViewModelFactoryMap> viewModelFactoryMap;

        public ActivityInjector(WelcomeScreen activity, AutofillUnlockInjectorProvider provider) {
            dagger.internal.MapFactory.b mapBuilder = dagger.internal.MapFactory.a(12);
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
            dagger.internal.MapFactory factories = c.b.b.a.a.z(AppComponent.this.exportModel, "provider", mapBuilder.a_4, LocationViewModel.class, AppComponent.this.exportModel, mapBuilder);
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

    public final class ActivityFactory implements dagger.android.AndroidInjector.a_2 {

        public ActivityFactory(AutofillUnlockInjectorProvider provider) {}

        @Override
        public dagger.android.AndroidInjector a(Object obj) {
            // A null activity is rejected before the injector is built. Each call creates a new
            // ActivityInjector, and with it a new view-model map.
            WelcomeScreen activity = (WelcomeScreen) obj;
            Objects.requireNonNull(activity);
            return new ActivityInjector(activity, null);
        }
    }

    public final class ApplicationSyncServiceComponent implements dagger.android.AndroidInjector {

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

    public final class ApplicationSyncServiceComponentFactory implements dagger.android.AndroidInjector.a_2 {

        public ApplicationSyncServiceComponentFactory(AutofillUnlockInjectorProvider provider) {}

        @Override
        public dagger.android.AndroidInjector a(Object obj) {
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
    public final class CallbackActivityComponent implements dagger.android.AndroidInjector {

        public javax.inject.Provider<Object> policyFactory = new FiftiethProvider(this);

        public javax.inject.Provider<Object> aboutProvider = new AboutProvider(this);

        public javax.inject.Provider<Object> twelfthProvider = new TwelfthProvider(this);

        public javax.inject.Provider<Object> aboutLicensesProvider = new AboutLicensesProvider(this);

        public javax.inject.Provider<Object> fifthProvider = new FifthProvider(this);

        public javax.inject.Provider<Object> cardProvider = new SeventyNinthProvider(this);

        public javax.inject.Provider<Object> folderFactory = new FolderFactory(this);

        public javax.inject.Provider<Object> cardProvider2 = new TwentyFourthProvider(this);

        public javax.inject.Provider<Object> thirtyThirdProvider = new ThirtyThirdProvider(this);

        public javax.inject.Provider<Object> syncFactory = new SyncFactory(this);

        public javax.inject.Provider<Object> cardExpirationProvider = new CardExpirationProvider(this);

        public javax.inject.Provider<Object> sixthProvider = new SixthProvider(this);

        public javax.inject.Provider<Object> seventhProvider = new SeventhProvider(this);

        public javax.inject.Provider<Object> eighthProvider = new EighthProvider(this);

        public javax.inject.Provider<Object> backupFactory = new FirstProvider(this);

        public javax.inject.Provider<Object> eleventhProvider = new EleventhProvider(this);

        public javax.inject.Provider<Object> importFactory = new TwentyFirstProvider(this);

        public javax.inject.Provider<Object> thirtiethProvider = new ThirtiethProvider(this);

        public javax.inject.Provider<Object> fortiethProvider = new FortiethProvider(this);

        public javax.inject.Provider<Object> fiftyNinthProvider = new FiftyNinthProvider(this);

        public javax.inject.Provider<Object> sixtyEighthProvider = new SixtyEighthProvider(this);

        public javax.inject.Provider<Object> seventySeventhProvider = new SeventySeventhProvider(this);

        public javax.inject.Provider<Object> eightySixthProvider = new EightySixthProvider(this);

        public javax.inject.Provider<Object> ninthProvider = new NinthProvider(this);

        public javax.inject.Provider<Object> twentyFifthProvider = new TwentyFifthProvider(this);

        public javax.inject.Provider<Object> discardProvider = new DiscardProvider(this);

        public javax.inject.Provider<Object> twentySeventhProvider = new TwentySeventhProvider(this);

        public javax.inject.Provider<Object> twentyEighthProvider = new TwentyEighthProvider(this);

        public javax.inject.Provider<Object> twentyNinthProvider = new TwentyNinthProvider(this);

        public javax.inject.Provider<Object> fortySixthProvider = new FortySixthProvider(this);

        public javax.inject.Provider<Object> fifteenthProvider = new FifteenthProvider(this);

        public javax.inject.Provider<Object> sixteenthProvider = new SixteenthProvider(this);

        public javax.inject.Provider<Object> seventeenthProvider = new SeventeenthProvider(this);

        public javax.inject.Provider<Object> thirtyFourthProvider = new ThirtyFourthProvider(this);

        public javax.inject.Provider<Object> thirtyFifthProvider = new ThirtyFifthProvider(this);

        public javax.inject.Provider<Object> eighteenthProvider = new EighteenthProvider(this);

        public javax.inject.Provider<Object> thirtySeventhProvider = new ThirtySeventhProvider(this);

        public javax.inject.Provider<Object> thirtyEighthProvider = new ThirtyEighthProvider(this);

        public javax.inject.Provider<Object> secondProvider = new SecondProvider(this);

        public javax.inject.Provider<Object> twentySecondProvider = new TwentySecondProvider(this);

        public javax.inject.Provider<Object> thirtyFirstProvider = new ThirtyFirstProvider(this);

        public javax.inject.Provider<Object> thirtySixthProvider = new ThirtySixthProvider(this);

        public javax.inject.Provider<Object> fortyFirstProvider = new FortyFirstProvider(this);

        public javax.inject.Provider<Object> sixtiethProvider = new SixtiethProvider(this);

        public javax.inject.Provider<Object> sixtyNinthProvider = new SixtyNinthProvider(this);

        public javax.inject.Provider<Object> seventyEighthProvider = new SeventyEighthProvider(this);

        public javax.inject.Provider<Object> fortySeventhProvider = new FortySeventhProvider(this);

        public javax.inject.Provider<Object> fortyEighthProvider = new FortyEighthProvider(this);

        public javax.inject.Provider<Object> fortyNinthProvider = new FortyNinthProvider(this);

        public javax.inject.Provider<Object> nineteenthProvider = new NineteenthProvider(this);

        public javax.inject.Provider<Object> fiftyFirstProvider = new FiftyFirstProvider(this);

        public javax.inject.Provider<Object> fiftyFourthProvider = new FiftyFourthProvider(this);

        public javax.inject.Provider<Object> fiftyThirdProvider = new FiftyThirdProvider(this);

        public javax.inject.Provider<Object> dateProvider = new DateProvider(this);

        public javax.inject.Provider<Object> fiftyFifthProvider = new FiftyFifthProvider(this);

        public javax.inject.Provider<Object> fiftySixthProvider = new FiftySixthProvider(this);

        public javax.inject.Provider<Object> fiftySeventhProvider = new FiftySeventhProvider(this);

        public javax.inject.Provider<Object> fragmentProvider = new FragmentProvider(this);

        public javax.inject.Provider<Object> twentySixthProvider = new TwentySixthProvider(this);

        public javax.inject.Provider<Object> thirtyNinthProvider = new ThirtyNinthProvider(this);

        public javax.inject.Provider<Object> fortyThirdProvider = new FortyThirdProvider(this);

        public javax.inject.Provider<Object> thirdProvider = new ThirdProvider(this);

        public javax.inject.Provider<Object> thirteenthProvider = new ThirteenthProvider(this);

        public javax.inject.Provider<Object> twentyThirdProvider = new TwentyThirdProvider(this);

        public javax.inject.Provider<Object> thirtySecondProvider = new ThirtySecondProvider(this);

        public javax.inject.Provider<Object> viewModelProvider = new FortySecondProvider(this);

        public javax.inject.Provider<Object> deleteProvider = new FiftySecondProvider(this);

        public javax.inject.Provider<Object> cardDialogProvider = new SixtyFirstProvider(this);

        public javax.inject.Provider<Object> analyticsProvider = new SeventiethProvider(this);

        public javax.inject.Provider<Object> fortyFourthProvider = new FortyFourthProvider(this);

        public javax.inject.Provider<Object> paymentProvider = new PaymentProvider(this);

        public javax.inject.Provider<Object> secondaryPaymentProvider = new SecondaryPaymentProvider(this);

        public javax.inject.Provider<Object> seventyThirdProvider = new SeventyThirdProvider(this);

        public javax.inject.Provider<Object> seventyFourthProvider = new SeventyFourthProvider(this);

        public javax.inject.Provider<Object> networkErrorProvider = new NetworkErrorProvider(this);

        public javax.inject.Provider<Object> seventySixthProvider = new SeventySixthProvider(this);

        public javax.inject.Provider<Object> notificationsProvider = new NotificationsProvider(this);

        public javax.inject.Provider<Object> updateRequiredProvider = new UpdateRequiredProvider(this);

        public javax.inject.Provider<Object> fortyFifthProvider = new FortyFifthProvider(this);

        public javax.inject.Provider<Object> eightiethProvider = new EightiethProvider(this);

        public javax.inject.Provider<Object> eightyFirstProvider = new EightyFirstProvider(this);

        public javax.inject.Provider<Object> eightySecondProvider = new EightySecondProvider(this);

        public javax.inject.Provider<Object> eightyThirdProvider = new EightyThirdProvider(this);

        public javax.inject.Provider<Object> eightyFourthProvider = new EightyFourthProvider(this);

        public javax.inject.Provider<Object> eightyFifthProvider = new EightyFifthProvider(this);

        public javax.inject.Provider<Object> fourthProvider = new FourthProvider(this);

        public javax.inject.Provider<Object> fourteenthProvider = new FourteenthProvider(this);
    }
}
