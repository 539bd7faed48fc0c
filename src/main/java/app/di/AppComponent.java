/*
 * Builds the application's object graph by hand from Dagger providers and serves the injectors
 * that Android activities, services, fragments and dialogs ask for. The constructor assigns every
 * provider field in dependency order, wraps many of them in DoubleCheck so that one object is
 * built on first use and then reused, and collects the view-model providers into a class-keyed
 * map. inject(...) fills the application's fields and installs the dispatcher from
 * activityInjectors(), which maps each activity or service class to a provider of its injector
 * factory. Each activity factory creates a subcomponent that builds its own view-model factory map
 * and its own dispatcher for the screens it hosts. Subcomponents read the outer fields, so the
 * outer constructor must have finished first.
 */
package app.di;

import android.accounts.AccountManager;
import android.net.ConnectivityManager;

import androidx.biometric.BiometricManager;

import app.autofill.AutofillFacade;
import app.autofill.AutofillFacadeFactory;
import app.autofill.AutofillFacadeImpl;
import app.notification.AccessibilityNotifier;
import app.notification.NotificationPrompter;
import app.notification.NotificationPrompterFactory;
import c.a.a.a.b.update.DefinitionsUpdateProcessor;
import c.a.a.a.b.update.DefinitionsUpdateScheduler;
import c.a.a.a.b.update.DefinitionsUpdateSchedulerFactory;
import c.a.a.a.b.update.NetworkUpdateListener;
import c.a.a.a.b.update.NetworkUpdateListenerFactory;
import c.a.a.a.b.update.NetworkWatcher;
import account.AccountRepositoryFactory;
import account.AccountRepositoryImpl;
import account.CrashlyticsLogger;
import account.CrashlyticsLoggerFactory;
import account.Logger;
import account.Session;
import account.SessionManager;
import account.SessionManagerFactory;
import account.SessionManagerImpl;
import access.registration.injection.RegistrationFlow;
import app.clipboard.SurveyFlow;
import app.clipboard.SurveyFlowImpl;
import app.clipboard.SurveyFlowImplFactory;
import app.clipboard.SurveyViewModel;
import app.clipboard.SurveyViewModelFactory;
import app.clipboard.SurveyViewModelFactoryFactory;
import com.quabezo.cyclonispasswordmanager.android.screens.access.survey.SurveyFragment;
import access.registration.injection.RegistrationFlowFactory;
import access.registration.injection.RegistrationFlowImpl;
import access.registration.injection.RegistrationViewModel;
import access.registration.injection.RegistrationViewModelFactory;
import access.registration.injection.RegistrationViewModelFactoryProvider;
import access.shared.ui.InjectableFragment;
import access.shared.ui.InjectableNavFragment;
import access.shared.ui.TfAuthResendFlow;
import access.shared.ui.TfAuthResendFlowFactory;
import access.shared.ui.TfAuthResendFlowImpl;
import app.action.TokenViewModel;
import app.action.TokenViewModelFactory;
import app.action.login.LoginFlowImpl;
import app.action.login.LoginFlowImpl_Factory;
import app.action.login.LoginViewModel;
import app.action.login.LoginViewModelFactory;
import app.action.login.LoginViewModelFactory_Factory;
import app.action.login.OAuthService;
import app.analytics.ActivityLifecycleProvider;
import app.analytics.AnalyticsDependenciesFactory;
import app.analytics.AnalyticsLifecycleTracker;
import app.analytics.AnalyticsManagerImpl;
import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTrackerFactory;
import app.biometric.BiometricPolicy;
import app.biometric.BiometricPolicyFactory;
import app.biometric.BiometricPolicyImpl;
import app.broadcast.DataBroadcaster;
import app.categories.BadgeViewModelFactory;
import app.categories.CategoriesViewModel;
import app.license.cache.LicenseCache;
import app.license.state.LicenseItemsSource;
import app.license.state.LicenseItemsViewModel;
import app.license.state.LicenseItemsViewModel_Factory;
import app.license.state.LicenseNotifier;
import app.license.state.SystemNotifier;
import app.license.state.SystemNotifier_Factory;
import app.lock.LicenseGate;
import app.lock.LicenseGateImpl;
import app.lock.LicenseGateImplFactory;
import app.lock.RegionResolver;
import app.lock.RegionResolverFactory;
import app.lock.SyncController;
import app.lock.SyncStatusListener;
import app.lock.SyncStatusListenerFactory;
import app.messaging.ChannelController;
import app.messaging.FirebaseChannelController_Factory;
import app.keys.AcknowledgeFlow;
import app.keys.AcknowledgeFlowImpl;
import app.keys.AcknowledgeFlowImpl_Factory;
import app.keys.BillingManagerFactory;
import app.keys.BillingViewModel;
import app.home.flow.BaseFragment;
import app.home.flow.SessionViewModel;
import app.home.flow.SessionViewModelFactory;
import app.home.unlock.CoolDownDialogFragment;
import app.home.unlock.HomeUnlockViewModel;
import app.home.unlock.HomeUnlockViewModelFactory;
import app.home.unlock.UnlockFragment;
import app.settings.PreferencesSettings;
import app.settings.PreferencesSettingsFactory;
import app.settings.Settings2;
import app.support.CpmEmailValidator;
import app.support.CpmEmailValidatorFactory;
import app.support.CpmPasswordAnalyzer;
import app.support.CpmPasswordAnalyzerFactory;
import app.support.EmailValidator;
import app.support.PasswordAnalyzer;
import app.support.ScopeProvider;
import app.ui.dialog.LoadingState;
import app.ui.dialog.StateProviderFactory;
import app.vault.lists.VaultListsRepository;
import app.vault.lists.VaultListsRepositoryFactory;
import app.vault.lists.VaultListsStore;
import app.dialog.BaseActivity;
import app.dialog.BaseDialogFragment;
import app.di.multibinding.AssistedFactory;
import app.di.multibinding.ViewModelFactoryImpl;
import app.di.multibinding.ViewModelFactoryImplProvider;
import app.di.multibinding.ViewModelFactoryMap;
import app.di.multibinding.ViewModelFactoryMapProvider;
import app.device.DeviceState;
import app.device.DeviceStateFactory;
import app.device.DeviceStateImpl;
import app.username.check.UsernameFlow;
import app.username.check.UsernameFlowImpl;
import app.username.check.UsernameFlowImplFactory;
import app.username.check.UsernameViewModel;
import app.username.check.UsernameViewModelFactory;
import app.username.check.UsernameViewModelFactoryFactory;
import app.lock.RecoveryService;
import app.welcome.WelcomeScreen;
import app.support.PlayStoreNavigatorFactory;
import com.quabezo.cyclonispasswordmanager.android.screens.callback.CallbackActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;
import app.welcome.pager.WelcomeViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quabezo.api.AutofillHandler;
import com.quabezo.api.CpmApi;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.application.billing.BillingManagerImpl;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.access.login.CoolDownDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.access.login.PasswordFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.access.login.RebuildDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.access.login.SyncFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.access.login.TfAuthFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.access.login.UpdateFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordComplexityDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.access.shared.NetworkErrorDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.access.username.UsernameFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.categories.CategoriesFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.welcome.WelcomeFragment;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/*
 * Application-level injector: supplies the injector factories for the activities and
 * services, and injects the application instance.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponent implements dagger.android.AndroidInjector {

    /**
     * Field initializers run before any constructor body. Each of these providers therefore
     * receives this component while it is still being constructed. activityInjectors()
     * registers each one under its matching activity or service class.
     */
    public javax.inject.Provider<Object> accessActivityInjector = new AccessActivityInjectorFactoryProvider(this);

    // get() builds a new HomeActivityInjectorFactory on each call, and that factory builds a new
    // ScreenSubcomponent for each HomeActivity it is asked about. Every home activity instance
    // therefore gets a subcomponent with its own freshly built assisted view-model map.
    public javax.inject.Provider<Object> homeActivityInjector = new HomeActivityInjectorFactoryProvider(this);

    // Registered by activityInjectors(). None of the direct puts in the subcomponent maps below
    // uses this field, so an update-error screen is normally resolved through the
    // application-level dispatcher.
    public javax.inject.Provider<Object> updateErrorActivityInjector = new UpdateErrorInjectorProvider(this);
    // Also registered by activityInjectors(). Its factory returns a CallbackActivityComponent,
    // which sets the base activity fields and also the session.
    public javax.inject.Provider<Object> callbackActivityInjector = new CallbackActivityInjectorProvider(this);

    // Both activityInjectors() and each subcomponent's map use this field, so a WelcomeScreen can
    // be resolved from any of those dispatchers. Each create on its factory builds a new
    // WelcomeScreenSubcomponent.
    public javax.inject.Provider<Object> welcomeScreenInjector = new WelcomeScreenInjectorFactoryProvider(this);

    // Put under the sync service class in activityInjectors() after BackgroundInjectors.put has
    // run. If that helper had put the same class, this later put replaces its entry, because the
    // map keeps one value per key.
    public javax.inject.Provider<Object> syncServiceInjector = new SyncServiceInjectorFactoryProvider(this);

    /**
     * These provider fields have no initializer here. inject(...) and the nested components call get()
     * on them, so each must be set before any injection, or a NullPointerException follows. What a
     * provider yields is given by its type parameter, not its name. For example, keyStore supplies
     * a LicenseNotifier and autofillStore a CrashlyticsLogger.
     */
    public javax.inject.Provider<ApplicationInstance> application;

    // The single API client, cached by DoubleCheck. The flows, validators, analyzers, license
    // cache, analytics and several view-model factories take it, so it is assigned right after the
    // application provider.
    public javax.inject.Provider<CpmApi> cpmApi;

    // An unscoped factory over the application and the API client. In this constructor it is
    // handed only to sessionReader.
    public javax.inject.Provider<PreferencesSettings> preferences;

    // The shared settings object. The biometric policy, analytics, autofill facade, account
    // repository, registration, session and home-unlock view models, the complexity dialog and the
    // application's configStore all read it.
    public javax.inject.Provider<Settings2> sessionReader;

    // Unscoped notifier factory over the application. Only keyStore wraps it, and consumers take
    // keyStore.
    public Provider<SystemNotifier> systemNotifier;

    // The single LicenseNotifier instance. The session manager factory and the session view-model
    // factory receive it.
    public javax.inject.Provider<LicenseNotifier> keyStore;

    public Provider<ChannelController> mapConfigureOf2;

    public javax.inject.Provider<CrashlyticsLogger> autofillStore;

    // The single Logger, built once from the unscoped factory in autofillStore. The session
    // manager factory takes it.
    public javax.inject.Provider<Logger> credentialReader;

    // The connectivity manager and account manager below are system objects obtained through the
    // application and cached. Both feed the session manager.
    public javax.inject.Provider<ConnectivityManager> connectivityManager;

    public javax.inject.Provider<AccountManager> accountManager;

    // Unscoped SessionManagerImpl factory. Only credentialStore wraps it.
    public Provider<SessionManagerImpl> cpmCredentialsStore;

    // The shared SessionManager. The license cache, autofill facade, analytics, billing,
    // acknowledge flow, sync listener, view models, account repository, callback screen and the
    // application's sessionManager field all take this one instance.
    public javax.inject.Provider<SessionManager> credentialStore;

    public Provider<RegionResolver> encryptionKeyStore;

    // The object cached from encryptionKeyStore, held under the RecoveryService type through a raw
    // cast. The application's accountCreator field receives it.
    public javax.inject.Provider<RecoveryService> autofillDefinitions;

    public Provider<DeviceStateImpl> accessTokenStore;

    // DeviceState wrapper over accessTokenStore. The license items view model reads it, and it
    // becomes the application's authenticatorFactory.
    public javax.inject.Provider<DeviceState> accessibilityCache;

    public Provider<AccessibilityNotifier> autofillSettings;

    // Cached prompter over autofillSettings. The application's storageHelper receives it.
    public javax.inject.Provider<NotificationPrompter> accessibilityFlow;

    // Built once from the API client. The autofill facade and the definitions scheduler share it,
    // so both must be assigned after it.
    public javax.inject.Provider<AutofillHandler> autofillHandler;

    public Provider<LicenseCache> backupStore;

    public Provider<AutofillFacadeImpl> locationStore;

    // The single facade over locationStore. inject assigns it to the application's logger field.
    public javax.inject.Provider<AutofillFacade> autofillDataStore;

    public Provider<DefinitionsUpdateScheduler> autofillRuleStore;

    // The cached processor from the scheduler factory. It is both the application's
    // definitionsUpdateProcessor and an input of the network listener factory, so the two see one
    // object.
    public javax.inject.Provider<DefinitionsUpdateProcessor> definitionsUpdateManager;

    public Provider<NetworkUpdateListener> definitionsCacheStore;

    public javax.inject.Provider<NetworkWatcher> definitionsStore;

    public Provider<FirebaseAnalytics> firebaseAnalytics;

    // A cached object from a shared holder instance. The analytics, acknowledge, username,
    // two-factor resend, login, registration and survey flows all take it.
    public Provider<ScopeProvider> billingStore;

    public Provider<AnalyticsManagerImpl> analyticsManager;

    public Provider<AnalyticsTracker> analyticsTracker;

    public Provider<AnalyticsLifecycleTracker> analyticsLifecycleTracker;

    // The single lifecycle provider over analyticsLifecycleTracker. The application's
    // lifecycleCallbacks field receives it.
    public javax.inject.Provider<ActivityLifecycleProvider> networkClient;

    public Provider<BiometricManager> biometricManager;

    public Provider<BiometricPolicyImpl> biometricPolicyImpl;

    // The cached policy built from settings and the biometric manager. The session and home-unlock
    // view models share it.
    public Provider<BiometricPolicy> biometricPolicy;

    public Provider<DataBroadcaster> dataBroadcaster;

    public Provider<VaultListsRepository> vaultListsRepository;

    // The one repository built over dataBroadcaster. The session and categories view models share
    // it.
    public Provider<VaultListsStore> vaultListsStore;

    public Provider<AcknowledgeFlowImpl> acknowledgeFlowImpl;

    public Provider<AcknowledgeFlow> acknowledgeFlow;

    // Cached loading state from a shared holder instance. Billing, the session view model and the
    // sync dialog's factory take it.
    public Provider<LoadingState> loadingState;

    public Provider<BillingManagerImpl> billingManager;

    // The single object built by billingManager. The session, categories and notifications
    // view-model factories take it.
    public Provider<BillingViewModel> billingViewModel;

    public Provider<SyncStatusListener> syncStatusListener;

    public Provider<SyncController> syncController;

    public Provider<LicenseGateImpl> licenseGateImpl;

    // The cached gate over the license cache, handed to the session view model.
    public Provider<LicenseGate> licenseGate;

    public Provider<SessionViewModel> sessionViewModel;

    public Provider<HomeUnlockViewModel> homeUnlockViewModel;

    public Provider<LicenseItemsViewModel> licenseItemsViewModel;

    // The single wrapper over licenseItemsViewModel. The categories and notifications view-model
    // factories read it.
    public Provider<LicenseItemsSource> licenseItemsSource;

    public Provider<CategoriesViewModel> categoriesViewModel;

    // Class-keyed map of view-model providers, filled in the constructor. Subcomponents pair it
    // with their own assisted-factory maps. The update-error and callback screens build a
    // ViewModelFactoryMap from its get() result.
    public Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>> viewModelProviders;

    /**
     * Supplies viewModelFactory for every activity and dialog-style target below, so it must be set
     * before the first one is injected.
     */
    public Provider<ViewModelFactoryImpl> dialogRegistryProvider;

    public Provider<UsernameFlowImpl> usernameFlowImpl;

    // Cached wrapper over the unscoped username flow factory. The username view-model factory uses
    // it.
    public Provider<UsernameFlow> usernameFlow;

    public Provider<AccountRepositoryImpl> accountRepositoryImpl;

    // Typed as Session through a raw cast over the account repository. The username, login,
    // registration and survey view-model factories take this one object.
    public Provider<Session> session;

    // Factory provider for UsernameViewModel, and it is not wrapped in DoubleCheck. Every
    // subcomponent puts it into its assisted map, and the requireNonNull there fails if this
    // constructor has not yet set it.
    public Provider<UsernameViewModelFactory> settingsModel;

    public Provider<TfAuthResendFlowImpl> tfAuthResendFlowImpl;

    public Provider<TfAuthResendFlow> tfAuthResendFlow;

    public Provider<LoginFlowImpl> loginFlowImpl;

    public Provider<OAuthService> oAuthService;
    // Assigned last in the constructor. activityInjectors() calls putInjectors on it, so it must
    // be set before the first injection.
    public AutofillInjectors autofill;

    // The factory providers for LoginViewModel, RegistrationViewModel and SurveyViewModel. Only
    // AccessActivityComponent puts them, into its four-entry assisted map.
    public Provider<LoginViewModelFactory> loginViewModelFactory;

    public Provider<RegistrationFlowImpl> registrationFlowImpl;

    public Provider<RegistrationFlow> registrationFlow;

    public Provider<CpmPasswordAnalyzer> cpmPasswordAnalyzer;

    public Provider<PasswordAnalyzer> passwordAnalyzer;

    public Provider<CpmEmailValidator> cpmEmailValidator;

    public Provider<EmailValidator> emailValidator;

    public Provider<RegistrationViewModelFactory> registrationViewModelFactory;

    public Provider<SurveyFlowImpl> surveyFlowImpl;

    public Provider<SurveyFlow> surveyFlow;

    public Provider<SurveyViewModelFactory> surveyViewModelFactory;

    // The assignments run in dependency order. Each factory receives the current value of the
    // fields passed to it, and a field that is read before its assignment is still null. Moving a
    // line above one of its inputs would hand that factory a null provider.
    public AppComponent(ApplicationInstance instance) {
        // InstanceFactory returns this exact instance on every get() and throws for a null
        // instance.
        this.application = InstanceFactory.create(instance);
        // DoubleCheck calls CpmApiProvider.get() once, on the first request, and returns that
        // object afterwards. The raw cast lets the application provider go where another type
        // parameter is declared.
        this.cpmApi = DoubleCheck.provider(new CpmApiProvider((Provider) application));
        this.preferences = new PreferencesSettingsFactory((Provider) application, cpmApi);
        // Consumers must receive sessionReader rather than preferences. The latter builds a
        // separate PreferencesSettings on each get(), so state held in one copy would not be seen
        // by the others.
        this.sessionReader = DoubleCheck.provider((Provider) preferences);
        this.systemNotifier = new SystemNotifier_Factory((Provider) application);
        // Wrapping the factory means one notifier is built, on the first get(). The raw cast makes
        // the declared types fit.
        this.keyStore = DoubleCheck.provider((Provider) systemNotifier);
        // The channel controller factory has no dependencies and is a shared holder instance;
        // DoubleCheck still limits the graph to one ChannelController.
        this.mapConfigureOf2 = DoubleCheck.provider((Provider) FirebaseChannelController_Factory.InstanceHolder.INSTANCE);
        this.autofillStore = new CrashlyticsLoggerFactory((Provider) application);
        // Only this wrapper calls the unscoped factory in autofillStore, so a single Logger
        // exists.
        this.credentialReader = DoubleCheck.provider((Provider) autofillStore);
        // DoubleCheck means the system service is looked up once through the application and then
        // reused.
        this.connectivityManager = DoubleCheck.provider(new ConnectivityManagerProvider((Provider) application));
        this.accountManager = DoubleCheck.provider((Provider) new AccountManagerProvider((Provider) application));
        // Needs the license notifier, channel controller, logger, connectivity and account manager
        // providers, so it must stay below them. It must also come before everything that takes
        // credentialStore, which is most of the graph.
        this.cpmCredentialsStore = new SessionManagerFactory(keyStore, mapConfigureOf2, credentialReader, connectivityManager, accountManager, (Provider) application);
        // This wrapper is what makes every consumer share one session manager. credentialStore,
        // not cpmCredentialsStore, is the field passed on.
        this.credentialStore = DoubleCheck.provider((Provider) cpmCredentialsStore);
        this.encryptionKeyStore = new RegionResolverFactory((Provider) application);
        // Only this cached wrapper is passed on, and the application reads it in inject.
        this.autofillDefinitions = DoubleCheck.provider((Provider) encryptionKeyStore);
        this.accessTokenStore = new DeviceStateFactory((Provider) application);
        this.accessibilityCache = DoubleCheck.provider((Provider) accessTokenStore);
        this.autofillSettings = new NotificationPrompterFactory((Provider) application);
        this.accessibilityFlow = DoubleCheck.provider((Provider) autofillSettings);
        // Needs only the API client. The autofill facade and the definitions scheduler below need
        // it to be set before them.
        this.autofillHandler = DoubleCheck.provider(new AutofillHandlerProvider(cpmApi));
        // Depends on credentialStore, so it cannot move above it. Billing, gating, settings and
        // the lock manager all share this single cache.
        this.backupStore = DoubleCheck.provider((Provider) new LicenseStateProvider(cpmApi, credentialStore));
        // All five inputs are assigned above. The facade shares the cached license cache, handler,
        // session manager and settings with the rest of the graph.
        this.locationStore = new AutofillFacadeFactory(backupStore, autofillHandler, credentialStore, sessionReader, (Provider) application);
        this.autofillDataStore = DoubleCheck.provider((Provider) locationStore);
        // The scheduler factory takes the handler and the application, so it comes after the
        // handler.
        this.autofillRuleStore = new DefinitionsUpdateSchedulerFactory(autofillHandler, (Provider) application);
        this.definitionsUpdateManager = DoubleCheck.provider((Provider) autofillRuleStore);
        // Unscoped. Only definitionsStore wraps it.
        this.definitionsCacheStore = new NetworkUpdateListenerFactory((Provider) application, definitionsUpdateManager);
        // Needs definitionsUpdateManager from the previous line. The watcher is the single
        // listener instance built from it.
        this.definitionsStore = DoubleCheck.provider((Provider) definitionsCacheStore);
        // The analytics instance, obtained once through the application.
        this.firebaseAnalytics = DoubleCheck.provider(new FirebaseAnalyticsProvider((Provider) application));
        // DoubleCheck calls the holder's get() once, so every flow below receives the same
        // ScopeProvider.
        this.billingStore = DoubleCheck.provider((Provider) DefaultSessionProvider.SingletonHolder.INSTANCE);
        // Five inputs, all assigned above: analytics, the scope provider, settings, the session
        // manager and the API client.
        this.analyticsManager = new AnalyticsDependenciesFactory(firebaseAnalytics, billingStore, sessionReader, credentialStore, cpmApi);
        this.analyticsTracker = DoubleCheck.provider((Provider) analyticsManager);
        // A tracker factory over the cached analyticsTracker. It stays unscoped until
        // networkClient wraps it.
        this.analyticsLifecycleTracker = new AnalyticsTrackerFactory(analyticsTracker);
        // Wraps the tracker built on analyticsTracker, so analytics must be wired first.
        this.networkClient = DoubleCheck.provider((Provider) analyticsLifecycleTracker);
        this.biometricManager = DoubleCheck.provider((Provider) new BiometricManagerProvider((Provider) application));
        // The policy needs settings and the biometric manager, both cached above.
        this.biometricPolicyImpl = new BiometricPolicyFactory(sessionReader, biometricManager);
        this.biometricPolicy = DoubleCheck.provider((Provider) biometricPolicyImpl);
        // The broadcaster is built once from the application. The vault lists repository on the
        // next line depends on it.
        this.dataBroadcaster = DoubleCheck.provider((Provider) new GlobalStateReceiverIdProvider((Provider) application));
        this.vaultListsRepository = new VaultListsRepositoryFactory(dataBroadcaster);
        this.vaultListsStore = DoubleCheck.provider((Provider) vaultListsRepository);
        // Needs the scope provider, the session manager and the API client, all assigned earlier.
        // Billing below takes the cached acknowledgeFlow.
        this.acknowledgeFlowImpl = new AcknowledgeFlowImpl_Factory(billingStore, credentialStore, cpmApi);
        this.acknowledgeFlow = DoubleCheck.provider((Provider) acknowledgeFlowImpl);
        this.loadingState = DoubleCheck.provider((Provider) StateProviderFactory.Holder.INSTANCE);
        // This field holds the unscoped factory; only billingViewModel on the next line is passed
        // on, so every consumer gets the same BillingManager.
        this.billingManager = new BillingManagerFactory(credentialStore, acknowledgeFlow, backupStore, loadingState, (Provider) application);
        this.billingViewModel = DoubleCheck.provider((Provider) billingManager);
        // The sync listener factory over the session manager. syncController is the single wrapper
        // that the session view model takes.
        this.syncStatusListener = new SyncStatusListenerFactory(credentialStore);
        this.syncController = DoubleCheck.provider((Provider) syncStatusListener);
        // A gate factory over the cached license cache.
        this.licenseGateImpl = new LicenseGateImplFactory(backupStore);
        this.licenseGate = DoubleCheck.provider((Provider) licenseGateImpl);
        // A static create that takes eleven providers, each assigned above and passed in the order
        // the factory declares. The result is left unwrapped, and the view-model map stores it as
        // it is.
        this.sessionViewModel = SessionViewModelFactory.create(billingViewModel, backupStore, syncController, keyStore, sessionReader, loadingState, credentialStore, licenseGate, vaultListsStore, biometricPolicy, cpmApi);
        // Four inputs: settings, the session manager, the biometric policy and the API client, the
        // same cached instances the session view model receives.
        this.homeUnlockViewModel = new HomeUnlockViewModelFactory(sessionReader, credentialStore, biometricPolicy, cpmApi);
        // Device state, session manager and license cache, all assigned above. The categories
        // view model reads through the single LicenseItemsSource built from it.
        this.licenseItemsViewModel = new LicenseItemsViewModel_Factory(accessibilityCache, credentialStore, backupStore);
        this.licenseItemsSource = DoubleCheck.provider((Provider) licenseItemsViewModel);
        // Reads license items, billing and vault lists. The same licenseItemsSource and
        // billingViewModel also feed the notifications entry of the view-model map.
        this.categoriesViewModel = new BadgeViewModelFactory(licenseItemsSource, billingViewModel, vaultListsStore);

        // View-model providers keyed by view-model class
        MapProviderFactory.Builder<Class<?>, Object> viewModels = MapProviderFactory.builder(5);
        // The builder was sized for 5 entries, matching the 5 puts here. Dagger's builder rejects
        // a null provider, so every view-model provider above must already be assigned. Each class
        // key must appear once, since a repeated key would replace the earlier provider.
        // TokenViewModel needs no dependencies and uses the factory's shared holder instance
        // directly.
        viewModels.put(TokenViewModel.class, (Provider) TokenViewModelFactory.SingletonHolder.INSTANCE);
        // The values stay providers. A view model is created only when a factory later calls get()
        // on its entry.
        viewModels.put(SessionViewModel.class, (Provider) sessionViewModel);
        viewModels.put(HomeUnlockViewModel.class, (Provider) homeUnlockViewModel);
        viewModels.put(CategoriesViewModel.class, (Provider) categoriesViewModel);
        // The sync and notifications factories are created inline. Only the map refers to them.
        viewModels.put(app.sync.SyncViewModel.class, (Provider) new app.sync.SyncDialogObserverFactory(loadingState, credentialStore));
        viewModels.put(app.backup.NotificationsViewModel.class, (Provider) new app.backup.NotificationsViewModelFactory(licenseItemsSource, billingViewModel));
        // WelcomeViewModel, like TokenViewModel, comes from a shared holder instance.
        viewModels.put(WelcomeViewModel.class, (Provider) WelcomeViewModelProvider.InstanceHolder.INSTANCE);
        // The home, vault item and settings helpers receive this component and the builder and can
        // add entries. They run before build(), so anything they put is part of the finished map.
        HomeInjectors.putViewModels(this, viewModels);
        VaultItemInjectors.putViewModels(this, viewModels);
        SettingsInjectors.viewModels(this, viewModels);
        // build() produces the MapProviderFactory whose get() returns the class-to-provider map.
        MapProviderFactory<Class<?>, Object> viewModelMap = viewModels.build();
        // The raw cast exposes the same MapProviderFactory under the declared map type.
        // Subcomponents and the update-error and callback screens read it.
        this.viewModelProviders = (Provider) viewModelMap;
        // Built once over the same map. Every activity and dialog that receives viewModelFactory
        // gets this one ViewModelFactoryImpl.
        this.dialogRegistryProvider = DoubleCheck.provider((Provider) new ViewModelFactoryImplProvider((Provider) viewModelMap));

        // From here to the end, the constructor builds the assisted factories that subcomponents
        // put into their own maps, not entries of the provider map above.
        this.usernameFlowImpl = new UsernameFlowImplFactory(billingStore, cpmApi);
        this.usernameFlow = DoubleCheck.provider((Provider) usernameFlowImpl);
        // Built from settings, session manager and license cache, all assigned earlier. The single
        // account repository is shared by the username view model and the screens after it.
        this.accountRepositoryImpl = new AccountRepositoryFactory(sessionReader, credentialStore, backupStore);
        this.session = DoubleCheck.provider((Provider) accountRepositoryImpl);
        // An unscoped factory provider over the cached flow and repository. A MapFactory calls
        // get() on it each time its map is requested.
        this.settingsModel = new UsernameViewModelFactoryFactory(usernameFlow, session);
        // The two-factor resend flow is shared by the login and registration view models.
        this.tfAuthResendFlowImpl = new TfAuthResendFlowFactory(billingStore, cpmApi);
        this.tfAuthResendFlow = DoubleCheck.provider((Provider) tfAuthResendFlowImpl);
        // LoginFlowImpl is the one OAuthService: the login view model and the registration flow
        // (its login after registering) both get this single instance.
        this.loginFlowImpl = new LoginFlowImpl_Factory(billingStore, cpmApi);
        this.oAuthService = DoubleCheck.provider((Provider) loginFlowImpl);
        // The login factory takes the shared resend flow, the OAuthService and the account
        // repository, all assigned just above.
        this.loginViewModelFactory = new LoginViewModelFactory_Factory(tfAuthResendFlow, oAuthService, session);
        // The registration flow logs in through oAuthService, so it must stay below it.
        this.registrationFlowImpl = new RegistrationFlowFactory(oAuthService, billingStore, cpmApi);
        this.registrationFlow = DoubleCheck.provider((Provider) registrationFlowImpl);
        // The analyzer and validator factories over the API client each get one cached wrapper,
        // which the registration view-model factory takes.
        this.cpmPasswordAnalyzer = new CpmPasswordAnalyzerFactory(cpmApi);
        this.passwordAnalyzer = DoubleCheck.provider((Provider) cpmPasswordAnalyzer);
        this.cpmEmailValidator = new CpmEmailValidatorFactory(cpmApi);
        this.emailValidator = DoubleCheck.provider((Provider) cpmEmailValidator);
        // Six positional providers, in RegistrationViewModel's constructor order.
        this.registrationViewModelFactory = new RegistrationViewModelFactoryProvider(tfAuthResendFlow, registrationFlow, sessionReader, session, passwordAnalyzer, emailValidator);
        // The business survey after registration: its flow and the view-model factory over it.
        this.surveyFlowImpl = new SurveyFlowImplFactory(billingStore, cpmApi);
        // Cached survey flow over the scope provider and API client. surveyViewModelFactory pairs
        // it with the account repository.
        this.surveyFlow = DoubleCheck.provider((Provider) surveyFlowImpl);
        this.surveyViewModelFactory = new SurveyViewModelFactoryFactory(surveyFlow, session);
        // Placed after every provider, since AutofillInjectors receives this component.
        this.autofill = new AutofillInjectors(this);
    }

    // Returned by the provider in accessActivityInjector. create casts the target to
    // AccessActivity, so another type throws ClassCastException, and a null target throws
    // NullPointerException before any subcomponent exists. Each call returns a new
    // AccessActivityComponent.
    public final class AccessActivityComponentFactory implements dagger.android.AndroidInjector.Factory {

        public AccessActivityComponentFactory() {}

        @Override
        public dagger.android.AndroidInjector create(Object obj) {
            AccessActivity activity = (AccessActivity) obj;
            Objects.requireNonNull(activity);
            return new AccessActivityComponent(activity);
        }
    }

    // The argument is cast to ApplicationInstance, so any other type throws ClassCastException.
    // Each get() on a DoubleCheck field builds its object on first use, so this method is where
    // the shared objects it reads come into being. Later gets return those same objects.
    @Override
    public void inject(Object obj) {
        ApplicationInstance instance = (ApplicationInstance) obj;
        // The application receives a freshly built map, constructed the same way as the one given
        // to each injected activity. DaggerApplication keeps it in its package-private
        // androidInjector field, which only its members injector can write.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, activityInjectors());
        // configStore and sessionManager receive the same instances the rest of the graph uses,
        // because both fields come from DoubleCheck providers.
        instance.configStore = sessionReader.get();
        instance.sessionManager = credentialStore.get();
        instance.accountCreator = autofillDefinitions.get();
        instance.authenticatorFactory = accessibilityCache.get();
        instance.storageHelper = accessibilityFlow.get();
        AutofillHandler h = autofillHandler.get();
        instance.logger = autofillDataStore.get();
        instance.api = cpmApi.get();
        // The processor and the watcher are separate cached objects. The watcher's factory was
        // given the processor's provider, so both are built on the one processor.
        instance.definitionsUpdateProcessor = definitionsUpdateManager.get();
        instance.definitionsUpdateNetworkProcessor = definitionsStore.get();
        // Receives the single lifecycle provider built on the analytics tracker.
        instance.lifecycleCallbacks = networkClient.get();
    }

    // Maps each injectable activity and service class to the provider of its injector factory.
    public final dagger.android.DispatchingAndroidInjector<Object> activityInjectors() {
        // The argument 3 equals the number of classes put below. Keep the two in step when adding
        // or removing an entry.
        Map m = DaggerCollections.newLinkedHashMapWithExpectedSize(4);
        // The dispatcher looks up a target by its exact runtime class. A subclass of one of these
        // activities needs its own key.
        m.put(AccessActivity.class, accessActivityInjector);
        m.put(HomeActivity.class, homeActivityInjector);
        m.put(WelcomeScreen.class, welcomeScreenInjector);
        m.put(UpdateErrorActivity.class, updateErrorActivityInjector);
        m.put(CallbackActivity.class, callbackActivityInjector);
        // Receives this map and component and can add entries. Whether it runs before or after a
        // put of the same key decides which entry survives.
        BackgroundInjectors.put(m, this);
        m.put(com.quabezo.cyclonispasswordmanager.android.application.sync.ApplicationSyncService.class, syncServiceInjector);
        // Depends on autofill being set. The constructor assigns it last and never calls this
        // method.
        autofill.putInjectors(m);
        // Entries are always put above, so the empty branch is never taken here. The
        // returned map is read-only, and put on it throws UnsupportedOperationException.
        Map injectorFactories = m.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(m);
        // No string-keyed factories are registered, so every lookup goes by class.
        Map stringKeyedFactories = Collections.emptyMap();
        // Each call returns a new DispatchingAndroidInjector over these maps.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, stringKeyedFactories);
    }

    /**
     * Builds the same view-model entries, in the same order, as the other activity subcomponents.
     * It injects three fields.
     */
    public final class WelcomeScreenSubcomponent implements dagger.android.AndroidInjector {

        /**
         * Built with this subcomponent as its owner. get() creates a
         * WelcomeFragmentInjectorFactory bound to it.
         */
        public javax.inject.Provider<Object> welcomeFragmentProvider = new WelcomeFragmentInjectorFactoryProvider(this);
        /**
         * Assigned in the constructor to a MapFactory. Each get() calls settingsModel.get() for
         * its single entry.
         */
        public javax.inject.Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, AssistedFactory<? extends androidx.lifecycle.ViewModel>>> assistedFactories;
        /**
         * Pairs the assisted map with the application's view-model providers. Its get() supplies
         * the activity's modelFactory.
         */
        public javax.inject.Provider<ViewModelFactoryMap> viewModelFactoryMap;

        /**
         * The activity argument is not kept; only the two maps are built.
         */
        public WelcomeScreenSubcomponent(WelcomeScreen activity) {
            // The argument 1 equals the one view model put below. Keep the count in step when a
            // view model is added or removed.
            MapFactory.Builder mapBuilder = MapFactory.builder(1);
            // Throws NullPointerException with the message provider if the outer constructor has
            // not assigned settingsModel.
            Objects.requireNonNull(AppComponent.this.settingsModel, "provider");
            // UsernameViewModel is the last entry, so it goes in through the put that also builds
            // the map. The result is kept as assistedFactories.
            MapFactory factories = mapBuilder.put(UsernameViewModel.class, AppComponent.this.settingsModel).build();
            this.assistedFactories = factories;
            viewModelFactoryMap = new ViewModelFactoryMapProvider(factories, AppComponent.this.viewModelProviders);
        }

        @Override
        public void inject(Object obj) {
            // The cast to WelcomeScreen throws ClassCastException for any other activity. The
            // three fields are set through the BaseActivity type.
            BaseActivity activity = (WelcomeScreen) obj;
            // This activity gets the subcomponent's own map, which is the only one that includes
            // WelcomeFragment. Fragments of this activity can be injected only through it.
            activity.androidInjector = injectorMap();
            // The shared ViewModelFactoryImpl, the same object the other activities receive.
            activity.viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
            activity.modelFactory = viewModelFactoryMap.get();
        }

        // Injector factories of the application component plus the welcome screen's fragment.
        public final dagger.android.DispatchingAndroidInjector<Object> injectorMap() {
            // A new map is built on every call, so each injected object gets its own map. Four
            // entries are put: three from the application component and one from this
            // subcomponent.
            Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(4);
            map.put(AccessActivity.class, AppComponent.this.accessActivityInjector);
            map.put(HomeActivity.class, AppComponent.this.homeActivityInjector);
            map.put(WelcomeScreen.class, AppComponent.this.welcomeScreenInjector);
            // The only entry this subcomponent owns. The three above point at application-level
            // fields, so those activities get new subcomponents of their own.
            map.put(WelcomeFragment.class, welcomeFragmentProvider);
            // With four puts above, the map is never empty here, so callers always get an
            // unmodifiable view and cannot add factories to it.
            Map classKeyedFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            Map stringKeyedFactories = Collections.emptyMap();
            // Returns a new DispatchingAndroidInjector on each call.
            return DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
        }

        /**
         * The constructor ignores its argument. inject sets androidInjector alone, so this
         * injector gives a WelcomeFragment no view-model factory.
         */
        public final class WelcomeFragmentInjector implements dagger.android.AndroidInjector {
            public WelcomeFragmentInjector(WelcomeFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ((WelcomeFragment) instance).androidInjector = WelcomeScreenSubcomponent.this.injectorMap();
            }
        }

        /**
         * create rejects a null target and returns a new WelcomeFragmentInjector. A target that is
         * not a WelcomeFragment throws ClassCastException at the cast.
         */
        public final class WelcomeFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
            public WelcomeFragmentInjectorFactory() {}

            @Override
            public dagger.android.AndroidInjector create(Object instance) {
                WelcomeFragment fragment = (WelcomeFragment) instance;
                Objects.requireNonNull(fragment);
                return new WelcomeFragmentInjector(fragment);
            }
        }
    }

    // The application-level factory for WelcomeScreen, reached through welcomeScreenInjector.
    public final class WelcomeScreenInjectorFactory implements dagger.android.AndroidInjector.Factory {

        public WelcomeScreenInjectorFactory() {}

        @Override
        public dagger.android.AndroidInjector create(Object obj) {
            // A null activity is rejected before the injector is built. Each call creates a new
            // WelcomeScreenSubcomponent, and with it a new view-model map.
            WelcomeScreen activity = (WelcomeScreen) obj;
            Objects.requireNonNull(activity);
            return new WelcomeScreenSubcomponent(activity);
        }
    }

    /**
     * The update-required screen gets the base activity's injector and factories and the store
     * navigator it opens.
     */
    public final class UpdateErrorActivityComponent implements dagger.android.AndroidInjector {

        /**
         * Uses the application-level dispatcher, so fragments in this activity are resolved
         * against activityInjectors() rather than a subcomponent map.
         */
        @Override
        public void inject(Object obj) {
            UpdateErrorActivity activity = (UpdateErrorActivity) obj;
            activity.androidInjector = AppComponent.this.activityInjectors();
            activity.viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
            // Has no assisted factories. The ViewModelFactoryMap is built from an empty map and
            // the current view-model providers, anew on each injection.
            activity.modelFactory = new ViewModelFactoryMap(Collections.emptyMap(), AppComponent.this.viewModelProviders.get());
            // A new navigator factory is made on each injection and asked once, using settings and
            // the application.
            activity.helpActions = new PlayStoreNavigatorFactory(AppComponent.this.sessionReader, (javax.inject.Provider) AppComponent.this.application).get();
        }
    }

    // The null check is the only use of the activity. The component it returns holds no reference
    // to it.
    public final class UpdateErrorActivityComponentFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public dagger.android.AndroidInjector create(Object obj) {
            UpdateErrorActivity activity = (UpdateErrorActivity) obj;
            Objects.requireNonNull(activity);
            return new UpdateErrorActivityComponent();
        }
    }

    /** The OAuth redirect screen gets the base activity's injector and factories and the session. */
    public final class CallbackActivityComponent implements dagger.android.AndroidInjector {

        /**
         * Sets the same three base fields, taken the same way as for the update-error screen, and
         * then the session.
         */
        @Override
        public void inject(Object obj) {
            CallbackActivity activity = (CallbackActivity) obj;
            activity.androidInjector = AppComponent.this.activityInjectors();
            activity.viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
            activity.modelFactory = new ViewModelFactoryMap(Collections.emptyMap(), AppComponent.this.viewModelProviders.get());
            // Receives the shared SessionManager from credentialStore, the same instance the
            // application holds.
            activity.session = AppComponent.this.credentialStore.get();
        }
    }

    // create checks that the target has the right type and is not null, then returns a component
    // with no per-activity state.
    public final class CallbackActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {

        @Override
        public dagger.android.AndroidInjector create(Object obj) {
            CallbackActivity activity = (CallbackActivity) obj;
            Objects.requireNonNull(activity);
            return new CallbackActivityComponent();
        }
    }

    // Keeps only the component. get() does no caching and returns a new factory on each call.
    public static final class CallbackActivityInjectorProvider implements javax.inject.Provider<Object> {
        public final AppComponent component;

        public CallbackActivityInjectorProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            // A qualified inner-class creation, which binds the new factory to this component
            // instance.
            return component.new CallbackActivityInjectorFactory();
        }
    }

    // The same pattern as the callback provider, for the update-error factory.
    public static final class UpdateErrorInjectorProvider implements javax.inject.Provider<Object> {
        public final AppComponent component;

        public UpdateErrorInjectorProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return component.new UpdateErrorActivityComponentFactory();
        }
    }

    // create casts, null-checks and builds a new ScreenSubcomponent for each HomeActivity.
    public final class HomeActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
        public HomeActivityInjectorFactory() {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            HomeActivity activity = (HomeActivity) instance;
            Objects.requireNonNull(activity);
            return new ScreenSubcomponent(activity);
        }
    }

    // Subcomponent for HomeActivity and the screens it hosts. It builds its assisted view-model
    // map once in its constructor and builds a new dispatcher for each injection.
    public final class ScreenSubcomponent implements dagger.android.AndroidInjector {

        /**
         * These providers receive this subcomponent before its constructor body sets
         * viewModelFactories and dialogProvider. Their get() only creates a factory bound to it
         * and reads neither field.
         */
        public javax.inject.Provider<Object> unlockFragmentInjector = new UnlockFragmentInjectorFactoryProvider(this);

        public javax.inject.Provider<Object> coolDownDialogFragmentInjector = new CoolDownDialogFragmentInjectorFactoryProvider(this);

        public javax.inject.Provider<Object> categoriesFragmentInjector = new CategoriesFragmentInjectorFactoryProvider(this);

        /**
         * Used as the SyncDialog entry in injectorMap().
         */
        public javax.inject.Provider<Object> syncDialogInjector = new SyncInjectorFactoryProvider(this);

        /**
         * Used as the NotificationsFragment entry in injectorMap().
         */
        public javax.inject.Provider<Object> notificationsFragmentInjector = new NotificationInjectorFactoryProvider(this);

        /**
         * Set once in the constructor from the entries built there.
         */
        public javax.inject.Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, AssistedFactory<? extends androidx.lifecycle.ViewModel>>> viewModelFactories;
        /**
         * Its get() supplies modelFactory to the activity and to its dialogs and fragments.
         */
        public javax.inject.Provider<ViewModelFactoryMap> dialogProvider;

        /**
         * The HomeActivity argument is not kept.
         */
        public ScreenSubcomponent(HomeActivity activity) {
            // Maps each view model class to the provider of its factory.
            MapFactory.Builder builder = MapFactory.builder(1);

            // The local is null-checked before the helpers run, so a missing provider fails before
            // any of them is called.
            final var provider = AppComponent.this.settingsModel;
            Objects.requireNonNull(provider, "provider");
            // The entry for UsernameViewModel is put together with the build call. Its result is
            // the finished map used for both fields below.
            VaultInjectors.putFactories(AppComponent.this, builder);
            // The vault, vault item and settings helpers each receive the outer component and the
            // same builder, and add their assisted factories before the final put.
            VaultItemInjectors.putAssisted(AppComponent.this, builder);
            SettingsInjectors.assisted(AppComponent.this, builder);
            MapFactory factories = builder.put(UsernameViewModel.class, provider).build();
            // A MapFactory: each get() builds a new map by calling every entry's provider.
            viewModelFactories = factories;
            // Combines the assisted map with the application's view-model providers.
            dialogProvider = new ViewModelFactoryMapProvider(factories, AppComponent.this.viewModelProviders);
        }

        @Override
        public void inject(Object instance) {
            // The cast to HomeActivity rejects any other activity with ClassCastException. The
            // fields are set through BaseActivity.
            BaseActivity homeActivity = (HomeActivity) instance;

            // Each injection builds a new dispatcher that includes the home screen's fragments and
            // dialogs.
            homeActivity.androidInjector = injectorMap();
            homeActivity.viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
            homeActivity.modelFactory = dialogProvider.get();
        }

        // Maps each injectable Android type to the provider of its injector factory.
        public final dagger.android.DispatchingAndroidInjector<Object> injectorMap() {
            // 6 is the number of put calls that follow. Adding or removing a screen changes that
            // count.
            Map injectorFactories = DaggerCollections.newLinkedHashMapWithExpectedSize(6);
            // The three activity entries point at application-level fields, as in the other
            // subcomponents.
            injectorFactories.put(AccessActivity.class, AppComponent.this.accessActivityInjector);
            injectorFactories.put(HomeActivity.class, AppComponent.this.homeActivityInjector);
            injectorFactories.put(WelcomeScreen.class, AppComponent.this.welcomeScreenInjector);
            injectorFactories.put(UnlockFragment.class, unlockFragmentInjector);
            injectorFactories.put(CoolDownDialogFragment.class, coolDownDialogFragmentInjector);
            injectorFactories.put(CategoriesFragment.class, categoriesFragmentInjector);
            // The vault helper is called twice through different overloads: once with no extra
            // classes, and once naming the delete and modification confirmation dialogs.
            VaultInjectors.putInjectors(AppComponent.this, this, injectorFactories);
            VaultInjectors.putInjectors(AppComponent.this, this, injectorFactories, app.vault.details.DeleteConfirmDialog.class, app.vault.details.ConfirmModificationDialog.class);
            // The home, vault item and settings helpers add entries in this order. A later put on
            // a key already present replaces the earlier value.
            HomeInjectors.putInjectors(AppComponent.this, this, injectorFactories);
            VaultItemInjectors.putInjectors(injectorFactories, this, AppComponent.this);
            // The sync dialog and the notifications fragment are put directly, between and after
            // the helper calls.
            injectorFactories.put(com.quabezo.cyclonispasswordmanager.android.screens.home.sync.SyncDialog.class, syncDialogInjector);
            SettingsInjectors.fragments(AppComponent.this, this, injectorFactories);
            injectorFactories.put(com.quabezo.cyclonispasswordmanager.android.screens.home.notifications.NotificationsFragment.class, notificationsFragmentInjector);
            // The dispatcher receives a read-only view of this map.
            Map classKeyedFactories = injectorFactories.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectorFactories);
            Map stringKeyedFactories = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
        }

        /**
         * Injector for the home screen's cool-down dialog. The BaseDialogFragment target gets the
         * dispatcher and both factories.
         */
        public final class CoolDownDialogFragmentInjector implements dagger.android.AndroidInjector {

            public CoolDownDialogFragmentInjector(CoolDownDialogFragment dialog) {
            }

            @Override
            public void inject(Object target) {
                // The cast throws ClassCastException for a target of another type.
                BaseDialogFragment baseDialog = (CoolDownDialogFragment) target;
                baseDialog.androidInjector = ScreenSubcomponent.this.injectorMap();
                // modelFactory comes from this subcomponent's assisted map, and viewModelFactory
                // from the shared application-level factory.
                baseDialog.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
                baseDialog.viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
            }
        }

        /**
         * create null-checks the dialog and returns a new injector on each call.
         */
        public final class CoolDownDialogFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {

            public CoolDownDialogFragmentInjectorFactory() {
            }

            @Override
            public dagger.android.AndroidInjector create(Object target) {
                CoolDownDialogFragment dialog = (CoolDownDialogFragment) target;
                Objects.requireNonNull(dialog);
                return new CoolDownDialogFragmentInjector(dialog);
            }
        }

        /**
         * The unlock screen is handled as a BaseDialogFragment and gets the same three fields as
         * the cool-down dialog.
         */
        public final class UnlockFragmentInjector implements dagger.android.AndroidInjector {

            public UnlockFragmentInjector(UnlockFragment dialog) {
            }

            @Override
            public void inject(Object target) {
                BaseDialogFragment baseDialog = (UnlockFragment) target;
                baseDialog.androidInjector = ScreenSubcomponent.this.injectorMap();
                baseDialog.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
                baseDialog.viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
            }
        }

        /**
         * Null-checks the fragment and builds a new UnlockFragmentInjector.
         */
        public final class UnlockFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {

            public UnlockFragmentInjectorFactory() {
            }

            @Override
            public dagger.android.AndroidInjector create(Object target) {
                UnlockFragment dialog = (UnlockFragment) target;
                Objects.requireNonNull(dialog);
                return new UnlockFragmentInjector(dialog);
            }
        }

        public final class CategoriesFragmentInjector implements dagger.android.AndroidInjector {

            public CategoriesFragmentInjector(CategoriesFragment fragment) {
            }

            @Override
            public void inject(Object target) {
                // A BaseFragment target gets the two fields BaseFragment declares; it has no
                // viewModelFactory.
                BaseFragment fragment = (CategoriesFragment) target;
                fragment.androidInjector = ScreenSubcomponent.this.injectorMap();
                fragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
            }
        }

        /**
         * create casts to CategoriesFragment, rejects null and returns a new injector.
         */
        public final class CategoriesFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {

            public CategoriesFragmentInjectorFactory() {
            }

            @Override
            public dagger.android.AndroidInjector create(Object target) {
                CategoriesFragment fragment = (CategoriesFragment) target;
                Objects.requireNonNull(fragment);
                return new CategoriesFragmentInjector(fragment);
            }
        }
    }

    // Subcomponent for AccessActivity and the fragments and dialogs it hosts.
    public final class AccessActivityComponent implements dagger.android.AndroidInjector {
        /**
         * Field initializers run before the constructor body, so viewModelFactories and
         * viewModelFactory are still null while these objects are created. Anything they read
         * from this component during construction sees those two fields as null.
         */
        public javax.inject.Provider<Object> networkErrorDialogInjector = new NetworkErrorDialogInjectorFactoryProvider(this);
        /**
         * Each get() on these fields builds a new injector factory bound to this subcomponent.
         */
        public javax.inject.Provider<Object> usernameFragmentInjector = new UsernameFragmentInjectorFactoryProvider(this);
        public javax.inject.Provider<Object> passwordFragmentInjector = new PasswordFragmentInjectorFactoryProvider(this);
        public javax.inject.Provider<Object> registrationUsernameFragmentInjector = new RegistrationUsernameFragmentInjectorFactoryProvider(this);
        public javax.inject.Provider<Object> coolDownDialogInjector = new CoolDownDialogInjectorFactoryProvider(this);
        public javax.inject.Provider<Object> licenseFragmentInjector = new LicenseFragmentInjectorFactoryProvider(this);
        public javax.inject.Provider<Object> registrationPasswordFragmentInjector = new RegistrationPasswordFragmentInjectorFactoryProvider(this);
        public javax.inject.Provider<Object> surveyFragmentInjector = new SurveyFragmentInjectorFactoryProvider(this);
        /**
         * Assigned in the constructor to a MapFactory of four assisted factories. Each get() calls
         * every entry's provider.
         */
        public javax.inject.Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, AssistedFactory<? extends androidx.lifecycle.ViewModel>>> viewModelFactories;
        /**
         * Provider of the ViewModelFactoryMap that every screen of this activity receives as
         * modelFactory.
         */
        public javax.inject.Provider<ViewModelFactoryMap> viewModelFactory;
        /**
         * Every get() creates a new ScreenInjector. The inner-class reference binds it to this
         * subcomponent.
         */
        public final javax.inject.Provider<Object> screenInjector = () -> new ScreenInjector();

        public AccessActivityComponent(AccessActivity activity) {
            // Map of view-model classes to the factories that create them.
            MapFactory.Builder builder = MapFactory.builder(4);
            // builder(4) matches the four view models registered here: username, login, survey and
            // registration. Each provider is null-checked first, so a missing outer field fails
            // with the message provider.
            javax.inject.Provider usernameFactory = Objects.requireNonNull(AppComponent.this.settingsModel, "provider");
            builder.put(UsernameViewModel.class, usernameFactory);
            builder.put(LoginViewModel.class, Objects.requireNonNull(AppComponent.this.loginViewModelFactory, "provider"));
            builder.put(SurveyViewModel.class, Objects.requireNonNull(AppComponent.this.surveyViewModelFactory, "provider"));
            javax.inject.Provider registrationFactory = Objects.requireNonNull(AppComponent.this.registrationViewModelFactory, "provider");
            // RegistrationViewModel goes in through the put that also builds the map. Its result is
            // the finished class-to-factory map kept in viewModelFactories.
            MapFactory mapFactory = builder.put(RegistrationViewModel.class, registrationFactory).build();
            // The same map object is then used to build viewModelFactory.
            this.viewModelFactories = mapFactory;
            // Built from the map above together with AppComponent.viewModelProviders, so that
            // AppComponent field must also be set before this constructor runs.
            this.viewModelFactory = new ViewModelFactoryMapProvider(mapFactory, AppComponent.this.viewModelProviders);
        }

        /**
         * The activity receives two factories: viewModelFactory from AppComponent, and
         * modelFactory from this component. The second is built over the view-model classes
         * registered in the constructor. androidInjector() builds a new map here, separate from
         * the ones the hosted fragments get.
         */
        @Override
        public void inject(Object instance) {
            // The cast to AccessActivity throws ClassCastException for any other activity.
            BaseActivity activity = (AccessActivity) instance;
            activity.androidInjector = androidInjector();
            activity.viewModelFactory = AppComponent.this.dialogRegistryProvider.get();
            activity.modelFactory = this.viewModelFactory.get();
        }

        /**
         * Registers 17 classes: three activities, eight screen-specific injectors and six screens
         * that share screenInjector. This matches the expected size passed in.
         */
        public final dagger.android.DispatchingAndroidInjector<Object> androidInjector() {
            // A fresh map is built on every call, so the activity and each fragment or dialog get
            // separate maps with the same entries. The first three entries point at AppComponent
            // fields shared by every activity; the others at this component's own fields, tied to
            // one activity.
            Map injectorFactories = DaggerCollections.newLinkedHashMapWithExpectedSize(17);
            injectorFactories.put(AccessActivity.class, AppComponent.this.accessActivityInjector);
            injectorFactories.put(HomeActivity.class, AppComponent.this.homeActivityInjector);
            injectorFactories.put(WelcomeScreen.class, AppComponent.this.welcomeScreenInjector);
            injectorFactories.put(NetworkErrorDialog.class, this.networkErrorDialogInjector);
            injectorFactories.put(UsernameFragment.class, this.usernameFragmentInjector);
            // The login PasswordFragment. The registration PasswordFragment below is a different
            // class and therefore a different key.
            injectorFactories.put(PasswordFragment.class, this.passwordFragmentInjector);
            injectorFactories.put(CoolDownDialog.class, this.coolDownDialogInjector);
            // The registration UsernameFragment shares its simple name with the imported e-mail
            // screen. The fully qualified name keeps it a separate key with its own injector.
            injectorFactories.put(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.UsernameFragment.class, this.registrationUsernameFragmentInjector);
            injectorFactories.put(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.LicenseFragment.class, this.licenseFragmentInjector);
            injectorFactories.put(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordFragment.class, this.registrationPasswordFragmentInjector);
            injectorFactories.put(SurveyFragment.class, this.surveyFragmentInjector);
            // All six classes map to screenInjector, so each lookup creates a new ScreenInjector
            // that acts as both factory and injector.
            for (Class<?> screen : new Class<?>[] {TfAuthFragment.class, SyncFragment.class, UpdateFragment.class, RebuildDialog.class,
                    com.quabezo.cyclonispasswordmanager.android.screens.access.registration.TfAuthFragment.class, PasswordComplexityDialog.class}) {
                injectorFactories.put(screen, this.screenInjector);
            }
            // The isEmpty branch is never taken, because entries were just added. The map
            // handed out is unmodifiable, so a put on it throws UnsupportedOperationException. The
            // second map is always empty.
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectorFactories), Collections.emptyMap());
        }

        /**
         * Sets the two InjectableFragment fields for UsernameFragment. The constructor ignores its
         * argument.
         */
        public final class UsernameFragmentMembersInjector implements dagger.android.AndroidInjector {

            public UsernameFragmentMembersInjector(UsernameFragment fragment) {
            }

            @Override
            public void inject(Object instance) {
                InjectableFragment fragment = (UsernameFragment) instance;
                // A new dispatcher on each injection, through which the fragment can inject its
                // own children from this activity's map.
                fragment.androidInjector = AccessActivityComponent.this.androidInjector();
                // Comes from the same provider the activity uses for its modelFactory.
                fragment.modelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }

        /**
         * Null-checks the target and returns a new members injector.
         */
        public final class UsernameFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
            public UsernameFragmentInjectorFactory() {}

            @Override
            public dagger.android.AndroidInjector create(Object instance) {
                UsernameFragment fragment = (UsernameFragment) instance;
                Objects.requireNonNull(fragment);
                return new UsernameFragmentMembersInjector(fragment);
            }
        }

        /**
         * Members injector for the login PasswordFragment. The constructor ignores its argument.
         */
        public final class PasswordFragmentMembersInjector implements dagger.android.AndroidInjector {

            public PasswordFragmentMembersInjector(PasswordFragment fragment) {
            }

            @Override
            public void inject(Object instance) {
                // The login password step reads LoginViewModel and UsernameViewModel from the same
                // factory.
                InjectableFragment fragment = (PasswordFragment) instance;
                fragment.androidInjector = AccessActivityComponent.this.androidInjector();
                fragment.modelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }

        /**
         * create casts to the login PasswordFragment, rejects null and returns a new injector.
         */
        public final class PasswordFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
            public PasswordFragmentInjectorFactory() {}

            @Override
            public dagger.android.AndroidInjector create(Object instance) {
                PasswordFragment fragment = (PasswordFragment) instance;
                Objects.requireNonNull(fragment);
                return new PasswordFragmentMembersInjector(fragment);
            }
        }

        /**
         * Members injector for the registration UsernameFragment. It is typed by its fully
         * qualified name to keep it apart from the imported class.
         */
        public final class RegistrationUsernameFragmentMembersInjector implements dagger.android.AndroidInjector {

            public RegistrationUsernameFragmentMembersInjector(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.UsernameFragment fragment) {
            }

            @Override
            public void inject(Object instance) {
                // The registration e-mail step reads RegistrationViewModel and UsernameViewModel
                // from the same factory.
                InjectableFragment fragment = (com.quabezo.cyclonispasswordmanager.android.screens.access.registration.UsernameFragment) instance;
                fragment.androidInjector = AccessActivityComponent.this.androidInjector();
                fragment.modelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }

        /**
         * Casts to the registration UsernameFragment, so the imported UsernameFragment would throw
         * ClassCastException here.
         */
        public final class RegistrationUsernameFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
            public RegistrationUsernameFragmentInjectorFactory() {}

            @Override
            public dagger.android.AndroidInjector create(Object instance) {
                com.quabezo.cyclonispasswordmanager.android.screens.access.registration.UsernameFragment fragment = (com.quabezo.cyclonispasswordmanager.android.screens.access.registration.UsernameFragment) instance;
                Objects.requireNonNull(fragment);
                return new RegistrationUsernameFragmentMembersInjector(fragment);
            }
        }

        /**
         * Members injector for the registration LicenseFragment. It sets the same two fields as
         * the other steps.
         */
        public final class LicenseFragmentMembersInjector implements dagger.android.AndroidInjector {

            public LicenseFragmentMembersInjector(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.LicenseFragment fragment) {
            }

            @Override
            public void inject(Object instance) {
                // A registration step: RegistrationViewModel from the same factory as the e-mail step.
                InjectableFragment fragment = (com.quabezo.cyclonispasswordmanager.android.screens.access.registration.LicenseFragment) instance;
                fragment.androidInjector = AccessActivityComponent.this.androidInjector();
                fragment.modelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }

        /**
         * Null-checks the license fragment and builds a new members injector.
         */
        public final class LicenseFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
            public LicenseFragmentInjectorFactory() {}

            @Override
            public dagger.android.AndroidInjector create(Object instance) {
                com.quabezo.cyclonispasswordmanager.android.screens.access.registration.LicenseFragment fragment = (com.quabezo.cyclonispasswordmanager.android.screens.access.registration.LicenseFragment) instance;
                Objects.requireNonNull(fragment);
                return new LicenseFragmentMembersInjector(fragment);
            }
        }

        /**
         * Members injector for the registration PasswordFragment. The constructor ignores its
         * argument.
         */
        public final class RegistrationPasswordFragmentMembersInjector implements dagger.android.AndroidInjector {

            public RegistrationPasswordFragmentMembersInjector(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordFragment fragment) {
            }

            @Override
            public void inject(Object instance) {
                // A registration step: RegistrationViewModel from the same factory as the e-mail step.
                InjectableFragment fragment = (com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordFragment) instance;
                fragment.androidInjector = AccessActivityComponent.this.androidInjector();
                fragment.modelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }

        /**
         * Casts to the registration PasswordFragment, rejects null and builds a new injector.
         */
        public final class RegistrationPasswordFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
            public RegistrationPasswordFragmentInjectorFactory() {}

            @Override
            public dagger.android.AndroidInjector create(Object instance) {
                com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordFragment fragment = (com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordFragment) instance;
                Objects.requireNonNull(fragment);
                return new RegistrationPasswordFragmentMembersInjector(fragment);
            }
        }

        /**
         * Members injector for SurveyFragment. The constructor ignores its argument.
         */
        public final class SurveyFragmentMembersInjector implements dagger.android.AndroidInjector {

            public SurveyFragmentMembersInjector(SurveyFragment fragment) {
            }

            @Override
            public void inject(Object instance) {
                // The survey after a business registration: SurveyViewModel from this component's factory.
                InjectableFragment fragment = (SurveyFragment) instance;
                fragment.androidInjector = AccessActivityComponent.this.androidInjector();
                fragment.modelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }

        /**
         * Null-checks the survey fragment and returns a new members injector.
         */
        public final class SurveyFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
            public SurveyFragmentInjectorFactory() {}

            @Override
            public dagger.android.AndroidInjector create(Object instance) {
                SurveyFragment fragment = (SurveyFragment) instance;
                Objects.requireNonNull(fragment);
                return new SurveyFragmentMembersInjector(fragment);
            }
        }

        /**
         * Members injector for NetworkErrorDialog. The constructor ignores its argument.
         */
        public final class NetworkErrorDialogMembersInjector implements dagger.android.AndroidInjector {

            public NetworkErrorDialogMembersInjector(NetworkErrorDialog dialog) {
            }

            @Override
            public void inject(Object instance) {
                // A dialog destination of the access graph: the same two fields as the fragments,
                // declared on InjectableNavFragment.
                InjectableNavFragment dialog = (NetworkErrorDialog) instance;
                dialog.androidInjector = AccessActivityComponent.this.androidInjector();
                dialog.modelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }

        /**
         * Casts to NetworkErrorDialog, rejects null and returns a new injector.
         */
        public final class NetworkErrorDialogInjectorFactory implements dagger.android.AndroidInjector.Factory {
            public NetworkErrorDialogInjectorFactory() {}

            @Override
            public dagger.android.AndroidInjector create(Object instance) {
                NetworkErrorDialog dialog = (NetworkErrorDialog) instance;
                Objects.requireNonNull(dialog);
                return new NetworkErrorDialogMembersInjector(dialog);
            }
        }

        /**
         * The code, cloud sign-in, old-password and rebuild steps of login, the registration code
         * step and the complexity dialog: the same two fields as the other access screens.
         */
        public final class ScreenInjector implements dagger.android.AndroidInjector, dagger.android.AndroidInjector.Factory {
            /**
             * The injector is its own factory. create returns this without casting or
             * null-checking the target, so a wrong target fails only inside inject.
             */
            @Override
            public dagger.android.AndroidInjector create(Object instance) {
                return this;
            }

            @Override
            public void inject(Object instance) {
                // InjectableFragment targets take the first branch. Every other target is cast to
                // InjectableNavFragment, which throws ClassCastException if it is neither.
                if (instance instanceof InjectableFragment) {
                    ((InjectableFragment) instance).androidInjector = AccessActivityComponent.this.androidInjector();
                    ((InjectableFragment) instance).modelFactory = AccessActivityComponent.this.viewModelFactory.get();
                } else {
                    ((InjectableNavFragment) instance).androidInjector = AccessActivityComponent.this.androidInjector();
                    ((InjectableNavFragment) instance).modelFactory = AccessActivityComponent.this.viewModelFactory.get();
                }
                // Checked after either branch, so the complexity dialog receives the two base
                // fields and also the shared settings object.
                if (instance instanceof PasswordComplexityDialog) {
                    ((PasswordComplexityDialog) instance).settings = AppComponent.this.sessionReader.get();
                }
            }
        }

        /** The login cool-down dialog reads LoginViewModel from the navigation_login entry. */
        public final class CoolDownDialogMembersInjector implements dagger.android.AndroidInjector {

            /**
             * The constructor ignores the dialog.
             */
            public CoolDownDialogMembersInjector(CoolDownDialog dialog) {
            }

            @Override
            public void inject(Object instance) {
                // An InjectableNavFragment target that gets the same two fields, with
                // LoginViewModel reachable through modelFactory.
                InjectableNavFragment dialog = (CoolDownDialog) instance;
                dialog.androidInjector = AccessActivityComponent.this.androidInjector();
                dialog.modelFactory = AccessActivityComponent.this.viewModelFactory.get();
            }
        }

        /**
         * Null-checks the dialog and returns a new members injector on each create.
         */
        public final class CoolDownDialogInjectorFactory implements dagger.android.AndroidInjector.Factory {
            public CoolDownDialogInjectorFactory() {}

            @Override
            public dagger.android.AndroidInjector create(Object instance) {
                CoolDownDialog dialog = (CoolDownDialog) instance;
                Objects.requireNonNull(dialog);
                return new CoolDownDialogMembersInjector(dialog);
            }
        }
    }

    // Static factory for the application. Each create builds an entirely new AppComponent, so two
    // calls yield two separate graphs, each with its own cached objects.
    public static final class ApplicationInstanceFactory implements dagger.android.AndroidInjector.Factory {
        public ApplicationInstanceFactory() {}

        @Override
        public dagger.android.AndroidInjector create(Object instance) {
            // The cast rejects any argument that is not an ApplicationInstance.
            ApplicationInstance application = (ApplicationInstance) instance;
            Objects.requireNonNull(application);
            return new AppComponent(application);
        }
    }

    /*
     * The component's own providers of injector factories. Each get() builds a fresh factory
     * bound to the component or subcomponent it was given; nothing is cached.
     */

    public static final class AccessActivityInjectorFactoryProvider implements Provider<Object> {
        /**
         * Set once in the constructor. get() uses it only as the outer instance of the new
         * factory.
         */
        public final AppComponent component;

        public AccessActivityInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return component.new AccessActivityComponentFactory();
        }
    }

    // get() returns a new HomeActivityInjectorFactory on each call.
    public static final class HomeActivityInjectorFactoryProvider implements Provider<Object> {
        public final AppComponent component;

        public HomeActivityInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return component.new HomeActivityInjectorFactory();
        }
    }

    // get() returns a new WelcomeScreenInjectorFactory on each call.
    public static final class WelcomeScreenInjectorFactoryProvider implements Provider<Object> {
        public final AppComponent component;

        public WelcomeScreenInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return component.new WelcomeScreenInjectorFactory();
        }
    }

    // Bound to one WelcomeScreenSubcomponent rather than to AppComponent, so the factories it
    // creates inject through that subcomponent's map.
    public static final class WelcomeFragmentInjectorFactoryProvider implements Provider<Object> {
        public final AppComponent.WelcomeScreenSubcomponent component;

        public WelcomeFragmentInjectorFactoryProvider(AppComponent.WelcomeScreenSubcomponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return component.new WelcomeFragmentInjectorFactory();
        }
    }

    // Bound to a ScreenSubcomponent. Injectors from the created factory read that subcomponent's
    // dispatcher and assisted map.
    public static final class UnlockFragmentInjectorFactoryProvider implements Provider<Object> {
        public final AppComponent.ScreenSubcomponent component;

        public UnlockFragmentInjectorFactoryProvider(AppComponent.ScreenSubcomponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return component.new UnlockFragmentInjectorFactory();
        }
    }

    // Bound to a ScreenSubcomponent. It builds a new cool-down dialog factory on each get().
    public static final class CoolDownDialogFragmentInjectorFactoryProvider implements Provider<Object> {
        public final AppComponent.ScreenSubcomponent component;

        public CoolDownDialogFragmentInjectorFactoryProvider(AppComponent.ScreenSubcomponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return component.new CoolDownDialogFragmentInjectorFactory();
        }
    }

    // Bound to a ScreenSubcomponent. It builds a new categories factory on each get().
    public static final class CategoriesFragmentInjectorFactoryProvider implements Provider<Object> {
        public final AppComponent.ScreenSubcomponent component;

        public CategoriesFragmentInjectorFactoryProvider(AppComponent.ScreenSubcomponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return component.new CategoriesFragmentInjectorFactory();
        }
    }

    // Bound to one AccessActivityComponent, so fragments created from it use that activity's
    // view-model map.
    public static final class UsernameFragmentInjectorFactoryProvider implements Provider<Object> {
        public final AppComponent.AccessActivityComponent component;

        public UsernameFragmentInjectorFactoryProvider(AppComponent.AccessActivityComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return component.new UsernameFragmentInjectorFactory();
        }
    }

    // Bound to an AccessActivityComponent. It builds a new login password factory on each get().
    public static final class PasswordFragmentInjectorFactoryProvider implements Provider<Object> {
        public final AppComponent.AccessActivityComponent component;

        public PasswordFragmentInjectorFactoryProvider(AppComponent.AccessActivityComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return component.new PasswordFragmentInjectorFactory();
        }
    }

    // Bound to an AccessActivityComponent. It builds a new registration e-mail factory on each
    // get().
    public static final class RegistrationUsernameFragmentInjectorFactoryProvider implements Provider<Object> {
        public final AppComponent.AccessActivityComponent component;

        public RegistrationUsernameFragmentInjectorFactoryProvider(AppComponent.AccessActivityComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return component.new RegistrationUsernameFragmentInjectorFactory();
        }
    }

    // Bound to an AccessActivityComponent. It builds a new license step factory on each get().
    public static final class LicenseFragmentInjectorFactoryProvider implements Provider<Object> {
        public final AppComponent.AccessActivityComponent component;

        public LicenseFragmentInjectorFactoryProvider(AppComponent.AccessActivityComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return component.new LicenseFragmentInjectorFactory();
        }
    }

    // Bound to an AccessActivityComponent. It builds a new registration password factory on each
    // get().
    public static final class RegistrationPasswordFragmentInjectorFactoryProvider implements Provider<Object> {
        public final AppComponent.AccessActivityComponent component;

        public RegistrationPasswordFragmentInjectorFactoryProvider(AppComponent.AccessActivityComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return component.new RegistrationPasswordFragmentInjectorFactory();
        }
    }

    // Bound to an AccessActivityComponent. It builds a new survey factory on each get().
    public static final class SurveyFragmentInjectorFactoryProvider implements Provider<Object> {
        public final AppComponent.AccessActivityComponent component;

        public SurveyFragmentInjectorFactoryProvider(AppComponent.AccessActivityComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return component.new SurveyFragmentInjectorFactory();
        }
    }

    // Bound to an AccessActivityComponent. It builds a new network error dialog factory on each
    // get().
    public static final class NetworkErrorDialogInjectorFactoryProvider implements Provider<Object> {
        public final AppComponent.AccessActivityComponent component;

        public NetworkErrorDialogInjectorFactoryProvider(AppComponent.AccessActivityComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return component.new NetworkErrorDialogInjectorFactory();
        }
    }

    // Bound to an AccessActivityComponent. It builds a new cool-down dialog factory on each get().
    public static final class CoolDownDialogInjectorFactoryProvider implements Provider<Object> {
        public final AppComponent.AccessActivityComponent component;

        public CoolDownDialogInjectorFactoryProvider(AppComponent.AccessActivityComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return component.new CoolDownDialogInjectorFactory();
        }
    }
}
