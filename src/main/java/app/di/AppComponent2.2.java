/*
 * Builds the application's dependency graph in the constructor by chaining provider factories
 * outward from the application instance. Most services are created by an implementation factory
 * and then wrapped in DoubleCheck.provider, so the interface-typed field hands out one shared
 * instance. View-model factories are left unwrapped, so each request gets a new object. Providers
 * are assigned in dependency order, because each factory keeps the Provider references it is given
 * when it is constructed. At the end the view models are gathered into a class-keyed map, which
 * feeds a single scoped view-model factory.
 */
package app.di;

import android.accounts.AccountManager;
import android.net.ConnectivityManager;

import com.quabezo.api.AutofillHandler;
import com.quabezo.api.CpmApi;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.application.billing.BillingManagerImpl;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.access.login.LoginFlowImpl_Factory;
import app.access.login.LoginViewModel_Factory;
import app.access.recovery.PasswordRecoveryFlowImpl_Factory;
import app.access.recovery.PasswordRecoveryViewModel_Factory;
import app.access.registration.RegistrationFlowImpl_Factory;
import app.access.registration.RegistrationViewModel_Factory;
import app.access.twofactor.TwoFactorFlowImpl_Factory;
import app.access.unlock.UnlockFlowImpl_Factory;
import app.access.unlock.UnlockViewModel_Factory;
import app.analytics.ActivityLifecycleProvider;
import app.analytics.AnalyticsLifecycleTracker;
import app.analytics.AnalyticsLifecycleTracker_Factory;
import app.analytics.AnalyticsManagerImpl;
import app.analytics.AnalyticsManagerImpl_Factory;
import app.analytics.AnalyticsTracker;
import app.auth.TfAuthResendFlowImpl_Factory;
import app.autofill.AutofillFacade;
import app.autofill.AutofillFacadeImpl;
import app.autofill.AutofillFacadeImpl_Factory;
import c.a.a.a.b.update.DefinitionsUpdateProcessor;
import c.a.a.a.b.update.DefinitionsUpdateScheduler;
import c.a.a.a.b.update.DefinitionsUpdateSchedulerFactory;
import c.a.a.a.b.update.NetworkUpdateListener;
import c.a.a.a.b.update.NetworkUpdateListenerFactory;
import c.a.a.a.b.update.NetworkWatcher;
import app.autofill2.AutofillResponseProvider;
import app.autofill.response.AutofillResponseProvider_Factory;
import app.autofill2.DatasetBuilder;
import app.autofill.unlock.AutofillUnlockViewModel;
import app.autofill.unlock.AutofillUnlockViewModel_Factory;
import app.keys.AcknowledgeFlow;
import app.keys.AcknowledgeFlowImpl;
import app.keys.AcknowledgeFlowImpl_Factory;
import app.billing.BillingManager;
import app.billing.BillingManagerImpl_Factory;
import app.broadcast.DataBroadcaster;
import app.di.viewmodel.ViewModelFactory_Factory;
import app.home.SessionViewModel;
import app.home.SessionViewModel_Factory;
import app.home.backup.BackupViewModel;
import app.home.backup.BackupViewModel_Factory;
import app.categories.CategoriesViewModel;
import app.home.categories.CategoriesViewModel_Factory;
import app.lock.LicenseGate;
import app.lock.LicenseGateImpl;
import app.home.lock.LicenseGateImpl_Factory;
import app.lock.RecoveryService;
import app.home.lock.RecoveryServiceImpl;
import app.home.lock.RecoveryServiceImpl_Factory;
import app.lock.SyncController;
import app.home.lock.SyncControllerImpl;
import app.home.lock.SyncControllerImpl_Factory;
import app.biometric.BiometricPolicy;
import app.biometric.BiometricPolicyImpl;
import app.home.lock.biometric.BiometricPolicyImpl_Factory;
import app.home.settings.CacheUpdateFlow;
import app.home.settings.CacheUpdateFlowImpl;
import app.home.settings.CacheUpdateFlowImpl_Factory;
import app.home.settings.SettingsViewModel;
import app.home.settings.SettingsViewModel_Factory;
import app.settings.about.AboutViewModel;
import app.home.settings.about.AboutViewModel_Factory;
import app.settings.disconnect.ConnectFlow;
import app.settings.disconnect.ConnectFlowImpl;
import app.home.settings.connection.ConnectFlowImpl_Factory;
import app.settings.disconnect.DisconnectFlow;
import app.settings.disconnect.DisconnectFlowImpl;
import app.home.settings.connection.DisconnectFlowImpl_Factory;
import app.settings.disconnect.DisconnectViewModel;
import app.home.settings.connection.DisconnectViewModel_Factory;
import app.settings.devices.DevicesViewModel;
import app.home.settings.devices.DevicesViewModel_Factory;
import app.home.settings.email.EmailChangeFlowImpl_Factory;
import app.home.settings.email.EmailChangeViewModel_Factory;
import app.home.settings.password.PasswordChangeFlowImpl_Factory;
import app.home.settings.password.PasswordChangeViewModel_Factory;
import app.sync.SyncViewModel;
import app.home.sync.SyncViewModel_Factory;
import app.home.unlock.HomeUnlockViewModel;
import app.home.unlock.HomeUnlockViewModel_Factory;
import app.home.vault.generator.ClipboardWriterImpl_Factory;
import app.password.generator.PasswordGeneratorViewModel;
import app.home.vault.generator.PasswordGeneratorViewModel_Factory;
import app.home.vault.identity.IdentityEditViewModel_Factory;
import app.home.vault.identity.IdentityViewModel;
import app.home.vault.identity.IdentityViewModel_Factory;
import app.home.vault.item.VaultItemViewModel_Factory;
import app.home.vault.payment.PaymentEditViewModel_Factory;
import app.home.vault.payment.account.PaymentAccountViewModel;
import app.home.vault.payment.account.PaymentAccountViewModel_Factory;
import app.vault.payment.card.CardViewModel;
import app.home.vault.payment.card.CardViewModel_Factory;
import app.home.vault.privatenote.DefaultPrivateNoteTemplater;
import app.home.vault.privatenote.DefaultPrivateNoteTemplater_Factory;
import app.home.vault.privatenote.PrivateNoteEditViewModel_Factory;
import app.home.privatenote.PrivateNoteTemplater;
import app.home.vault.privatenote.PrivateNoteViewModel;
import app.home.vault.privatenote.PrivateNoteViewModel_Factory;
import app.home.vault.profile.ProfileEditViewModel_Factory;
import app.home.vault.profile.ProfileViewModel;
import app.home.vault.profile.ProfileViewModel_Factory;
import app.vault.selection.viewmodel.VaultSelectionViewModel;
import app.home.vault.selection.picker.VaultSelectionViewModel_Factory;
import app.home.vault.selection.sharing.VaultSharingOptionsViewModel;
import app.home.vault.selection.sharing.VaultSharingOptionsViewModel_Factory;
import app.vault.selection.viewmodel.VaultSharingViewModel;
import app.home.vault.selection.sharing.VaultSharingViewModel_Factory;
import app.ui.dialog.LoadingState;
import app.home.vault.state.LoadingState_Factory;
import app.home.vault.website.WebsiteEditViewModel_Factory;
import app.home.vault.website.WebsiteViewModel;
import app.home.vault.website.WebsiteViewModel_Factory;
import app.license.cache.LicenseCache;
import app.license.state.LicenseItemsRepository;
import app.license.state.LicenseItemsRepository_Factory;
import app.license.state.LicenseItemsSource;
import app.license.state.LicenseStore;
import app.license.state.LicenseStoreImpl;
import app.license.state.LicenseStoreImpl_Factory;
import app.main.MainViewModel;
import app.main.MainViewModel_Factory;
import app.messaging.ChannelController;
import app.messaging.FirebaseChannelController;
import app.messaging.FirebaseChannelController_Factory;
import app.notification.AccessibilityNotifier;
import app.notification.AccessibilityNotifier_Factory;
import app.notification.NotificationPrompter;
import app.device.DeviceState;
import app.device.DeviceStateImpl;
import app.session.DeviceStateImpl_Factory;
import app.session.LockManagerImpl_Factory;
import account.SessionManager;
import account.SessionManagerFactory;
import account.SessionManagerImpl;
import app.settings.PreferencesSettings;
import app.settings.PreferencesSettingsFactory;
import app.settings.Settings;
import app.time.Clock;
import app.time.Clock_Factory;
import app.util.AccountRepositoryImpl_Factory;
import app.util.RemoteEmailValidator_Factory;
import app.util.RemotePasswordAnalyzer_Factory;
import app.support.ScopeProvider;
import app.vault.lists.VaultListsRepository;
import app.vault.lists.VaultListsRepository_Factory;
import app.vault.lists.VaultListsStore;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import javax.inject.Provider;

// Application-wide dependency graph: wires the providers of services, flows and view models.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponent2 implements AndroidInjector {
    // These five are set by field initializers, which run before the constructor body. Each
    // receives this component itself rather than separate dependencies. Because they are built
    // during construction, any component field they read before the constructor finishes is still
    // null.
    public Provider<Object> applicationDataProvider = new DataStorageProvider(this);
    public Provider<Object> accountFactory = new AccountRepositoryProvider(this);
    public Provider<Object> storageProvider = new StorageDelegateProvider(this);
    public Provider<Object> accessActivity = new LoginActivityProvider(this);
    public Provider<Object> applicationMessagingServiceInjector = new MessagingServiceInjectorProvider(this);
    // Root of the graph. It wraps the ApplicationInstance passed to the constructor, and most of
    // the platform-bound factories below take it as an input.
    public Provider<ApplicationInstance> applicationInstance;
    // Scoped: the API object is created on the first get() and then shared by every flow,
    // repository and view model that receives cpmApi.
    public Provider<CpmApi> cpmApi;
    // Each service uses two fields: an unscoped factory field like this one, and an
    // interface-typed field that wraps it in DoubleCheck. Calling get() on the factory field
    // builds a new, separate instance each time. Only the wrapped field returns the shared one, so
    // other factories are always given the wrapped field.
    public Provider<PreferencesSettings> preferencesSettingsProvider;
    public Provider<Settings> settingsProvider;
    public Provider<LicenseStoreImpl> licenseStoreImplProvider;
    public Provider<LicenseStore> licenseStoreProvider;
    public Provider<Clock> clockProvider;
    public Provider<DeviceStateImpl> deviceStateImplProvider;
    public Provider<DeviceState> deviceStateProvider;
    public Provider<ConnectivityManager> connectivityManager;
    public Provider<AccountManager> accountManager;
    // SessionManagerImpl factory with six inputs. Its scoped form is passed to nearly every flow
    // and view model in this graph.
    public Provider<SessionManagerImpl> sessionManagerImplProvider;
    public Provider<SessionManager> sessionManagerProvider;
    public Provider<RecoveryServiceImpl> recoveryServiceImplProvider;
    public Provider<RecoveryService> recoveryServiceProvider;
    public Provider<AccessibilityNotifier> accessibilityNotifierProvider;
    public Provider<NotificationPrompter> notificationPrompterProvider;
    public Provider<FirebaseChannelController> firebaseChannelControllerProvider;
    public Provider<ChannelController> channelControllerProvider;
    public Provider<AutofillHandler> autofillHandler;
    public Provider<LicenseCache> licenseCacheProvider;
    public Provider<AutofillFacadeImpl> autofillFacadeImplProvider;
    public Provider<AutofillFacade> autofillFacadeProvider;
    public Provider<DefinitionsUpdateScheduler> definitionsUpdateSchedulerProvider;
    public Provider<DefinitionsUpdateProcessor> definitionsUpdateProcessorProvider;
    public Provider<NetworkUpdateListener> networkUpdateListenerProvider;
    public Provider<NetworkWatcher> networkWatcherProvider;
    public Provider<FirebaseAnalytics> firebaseAnalytics;
    public Provider<ScopeProvider> scopeProvider;
    public Provider<AnalyticsManagerImpl> analyticsManagerImplProvider;
    public Provider<AnalyticsTracker> analyticsTrackerProvider;
    public Provider<AnalyticsLifecycleTracker> analyticsLifecycleTrackerProvider;
    public Provider<ActivityLifecycleProvider> activityLifecycleProvider;
    public Provider<AutofillResponseProvider> autofillResponseProvider;
    public Provider<DatasetBuilder> datasetBuilderProvider;
    // Scoped value built from the application instance. It is passed only to
    // BiometricPolicyImpl_Factory.
    public Provider<o.d.p_2> biometricManagerProvider;
    public Provider<BiometricPolicyImpl> biometricPolicyImplProvider;
    public Provider<BiometricPolicy> biometricPolicyProvider;
    // Holds a factory, not an instance: each get() builds a new autofill unlock view model. This
    // applies to every field here whose type is a view model.
    public Provider<AutofillUnlockViewModel> autofillUnlockViewModelProvider;
    public Provider<DataBroadcaster> dataBroadcasterProvider;
    public Provider<VaultListsRepository> vaultListsRepositoryProvider;
    public Provider<VaultListsStore> vaultListsStoreProvider;
    public Provider<CacheUpdateFlowImpl> cacheUpdateFlowImplProvider;
    public Provider<CacheUpdateFlow> cacheUpdateFlowProvider;
    public Provider<ConnectFlowImpl> connectFlowImplProvider;
    public Provider<ConnectFlow> connectFlowProvider;
    public Provider<DisconnectFlowImpl> disconnectFlowImplProvider;
    public Provider<DisconnectFlow> disconnectFlowProvider;
    public Provider<DisconnectViewModel> disconnectViewModelProvider;
    public Provider<AcknowledgeFlowImpl> acknowledgeFlowImplProvider;
    public Provider<AcknowledgeFlow> acknowledgeFlowProvider;
    public Provider<LoadingState> loadingStateProvider;
    // Despite its name, this field holds the unscoped BillingManagerImpl factory. Dependents
    // receive billingManagerProvider, which wraps it and returns a single instance.
    public Provider<BillingManagerImpl> billingManager;
    public Provider<BillingManager> billingManagerProvider;
    public Provider<SyncControllerImpl> syncControllerImplProvider;
    public Provider<SyncController> syncControllerProvider;
    public Provider<LicenseGateImpl> licenseGateImplProvider;
    public Provider<LicenseGate> licenseGateProvider;
    public Provider<SessionViewModel> sessionViewModelProvider;
    public Provider<LicenseItemsRepository> licenseItemsRepositoryProvider;
    public Provider<LicenseItemsSource> licenseItemsSourceProvider;
    public Provider<BackupViewModel> backupViewModelProvider;
    public Provider<CategoriesViewModel> categoriesViewModelProvider;
    public Provider<ProfileViewModel> profileViewModelProvider;
    public Provider<WebsiteViewModel> websiteViewModelProvider;
    public Provider<PaymentAccountViewModel> paymentAccountViewModelProvider;
    public Provider<CardViewModel> cardViewModelProvider;
    public Provider<DefaultPrivateNoteTemplater> defaultPrivateNoteTemplaterProvider;
    public Provider<PrivateNoteTemplater> privateNoteTemplaterProvider;
    public Provider<PrivateNoteViewModel> privateNoteViewModelProvider;

    // All wiring happens here, up front, but no service is built yet. DoubleCheck and the
    // factories create objects only when get() is first called on them.
    public AppComponent2(ApplicationInstance instance, ComponentCreator creator) {
        // InstanceFactory.create rejects a null instance, so a null ApplicationInstance fails here
        // at construction time rather than inside a later factory.
        this.applicationInstance = InstanceFactory.create(instance);
        // From here on, order is a rule: every factory receives Provider objects, not values, so
        // each field it is given must already be assigned. Moving a line above the line that
        // assigns one of its inputs would pass that factory a null Provider.
        this.cpmApi = DoubleCheck.provider(new CpmApiProvider_Factory(applicationInstance));
        // The raw Provider casts let factories whose generic types differ from the field and
        // parameter types be passed and assigned. The class-level @SuppressWarnings silences the
        // unchecked warnings those casts produce.
        this.preferencesSettingsProvider = new PreferencesSettingsFactory((Provider) applicationInstance, cpmApi);
        // Settings is the preferences factory wrapped once, so every settings reader below
        // (autofill, analytics, biometric policy, lock manager and several view models) shares one
        // PreferencesSettings object.
        this.settingsProvider = DoubleCheck.provider((Provider) preferencesSettingsProvider);
        this.licenseStoreImplProvider = new LicenseStoreImpl_Factory((Provider) applicationInstance);
        this.licenseStoreProvider = DoubleCheck.provider((Provider) licenseStoreImplProvider);
        // InstanceHolder.INSTANCE is one shared factory that takes no inputs. Wrapping it gives a
        // single Clock, which is later given to both the session manager and the email-change view
        // model.
        this.clockProvider = DoubleCheck.provider((Provider) Clock_Factory.InstanceHolder.INSTANCE);
        this.deviceStateImplProvider = new DeviceStateImpl_Factory((Provider) applicationInstance);
        this.deviceStateProvider = DoubleCheck.provider((Provider) deviceStateImplProvider);
        this.connectivityManager = DoubleCheck.provider(new ConnectivityManagerProvider_Factory((Provider) applicationInstance));
        this.accountManager = DoubleCheck.provider((Provider) new AccountManagerProvider_Factory((Provider) applicationInstance));
        // All six session-manager inputs are assigned on the lines above: license store, clock,
        // device state, connectivity manager, account manager and application. That is why this
        // line cannot move earlier.
        this.sessionManagerImplProvider = new SessionManagerFactory(licenseStoreProvider, clockProvider, deviceStateProvider, connectivityManager, accountManager, (Provider) applicationInstance);
        this.sessionManagerProvider = DoubleCheck.provider((Provider) sessionManagerImplProvider);
        this.recoveryServiceImplProvider = new RecoveryServiceImpl_Factory((Provider) applicationInstance);
        this.recoveryServiceProvider = DoubleCheck.provider((Provider) recoveryServiceImplProvider);
        // The accessibility notifier factory is bound to the NotificationPrompter interface on the
        // next line. LicenseItemsRepository and SettingsViewModel receive that scoped prompter.
        this.accessibilityNotifierProvider = new AccessibilityNotifier_Factory((Provider) applicationInstance);
        this.notificationPrompterProvider = DoubleCheck.provider((Provider) accessibilityNotifierProvider);
        this.firebaseChannelControllerProvider = new FirebaseChannelController_Factory((Provider) applicationInstance);
        this.channelControllerProvider = DoubleCheck.provider((Provider) firebaseChannelControllerProvider);
        // The autofill handler is derived from the scoped API provider, so it is built once and
        // uses the same API object as the rest of the graph.
        this.autofillHandler = DoubleCheck.provider(new AutofillHandlerProvider_Factory(cpmApi));
        // The license cache needs both the API and the session manager, so it has to follow the
        // session-manager lines. Autofill, billing, license gate, lock manager and settings all
        // read this one cache.
        this.licenseCacheProvider = DoubleCheck.provider((Provider) new LicenseCacheProvider_Factory(cpmApi, sessionManagerProvider));
        // The autofill facade combines the license cache, autofill handler, session manager,
        // settings and application. It is bound to AutofillFacade on the next line and used by
        // both the response provider and the autofill unlock view model.
        this.autofillFacadeImplProvider = new AutofillFacadeImpl_Factory(licenseCacheProvider, autofillHandler, sessionManagerProvider, settingsProvider, (Provider) applicationInstance);
        this.autofillFacadeProvider = DoubleCheck.provider((Provider) autofillFacadeImplProvider);
        // The DefinitionsUpdateScheduler factory is exposed as DefinitionsUpdateProcessor. That
        // scoped processor then feeds NetworkUpdateListenerFactory, whose result is exposed as
        // NetworkWatcher. All three steps depend on the one before them, so they must stay in this
        // order.
        this.definitionsUpdateSchedulerProvider = new DefinitionsUpdateSchedulerFactory(autofillHandler, (Provider) applicationInstance);
        this.definitionsUpdateProcessorProvider = DoubleCheck.provider((Provider) definitionsUpdateSchedulerProvider);
        this.networkUpdateListenerProvider = new NetworkUpdateListenerFactory((Provider) applicationInstance, definitionsUpdateProcessorProvider);
        this.networkWatcherProvider = DoubleCheck.provider((Provider) networkUpdateListenerProvider);
        this.firebaseAnalytics = DoubleCheck.provider(new FirebaseAnalyticsProvider_Factory((Provider) applicationInstance));
        // The scope provider comes from a shared factory that takes no inputs. Its single instance
        // is passed to analytics and to every flow that takes a scope.
        this.scopeProvider = DoubleCheck.provider((Provider) ScopeProvider_Factory.InstanceHolder.INSTANCE);
        // The analytics manager takes Firebase analytics, the scope, settings, session manager and
        // API. It is bound to AnalyticsTracker, and the lifecycle tracker built next receives only
        // that scoped tracker, so both go through one manager.
        this.analyticsManagerImplProvider = new AnalyticsManagerImpl_Factory(firebaseAnalytics, scopeProvider, settingsProvider, sessionManagerProvider, cpmApi);
        this.analyticsTrackerProvider = DoubleCheck.provider((Provider) analyticsManagerImplProvider);
        // AnalyticsLifecycleTracker is exposed as ActivityLifecycleProvider, and the wrapping on
        // the next line keeps it to one instance.
        this.analyticsLifecycleTrackerProvider = new AnalyticsLifecycleTracker_Factory(analyticsTrackerProvider);
        this.activityLifecycleProvider = DoubleCheck.provider((Provider) analyticsLifecycleTrackerProvider);
        // AutofillResponseProvider is bound to DatasetBuilder. It receives the same facade
        // singleton as the autofill unlock view model, so both work with one facade object.
        this.autofillResponseProvider = new AutofillResponseProvider_Factory((Provider) applicationInstance, autofillFacadeProvider, settingsProvider, sessionManagerProvider);
        this.datasetBuilderProvider = DoubleCheck.provider((Provider) autofillResponseProvider);
        this.biometricManagerProvider = DoubleCheck.provider((Provider) new BiometricManagerProvider_Factory((Provider) applicationInstance));
        // The biometric policy reads settings and the scoped value above. Its wrapped form is
        // shared by the session, settings, home unlock, autofill unlock and every edit view model.
        this.biometricPolicyImplProvider = new BiometricPolicyImpl_Factory(settingsProvider, biometricManagerProvider);
        this.biometricPolicyProvider = DoubleCheck.provider((Provider) biometricPolicyImplProvider);
        // Five inputs, all already scoped: facade, dataset builder, session manager, biometric
        // policy and API.
        this.autofillUnlockViewModelProvider = new AutofillUnlockViewModel_Factory(autofillFacadeProvider, datasetBuilderProvider, sessionManagerProvider, biometricPolicyProvider, cpmApi);
        this.dataBroadcasterProvider = DoubleCheck.provider((Provider) new DataBroadcasterProvider_Factory((Provider) applicationInstance));
        // The vault lists repository is built over the data broadcaster and bound to
        // VaultListsStore. The cache-update flow and the vault view models share this one store.
        this.vaultListsRepositoryProvider = new VaultListsRepository_Factory(dataBroadcasterProvider);
        this.vaultListsStoreProvider = DoubleCheck.provider((Provider) vaultListsRepositoryProvider);
        // The cache-update flow uses the vault store, scope and API. Its scoped form is reused by
        // the disconnect, email-change and password-change view models.
        this.cacheUpdateFlowImplProvider = new CacheUpdateFlowImpl_Factory(vaultListsStoreProvider, scopeProvider, cpmApi);
        this.cacheUpdateFlowProvider = DoubleCheck.provider((Provider) cacheUpdateFlowImplProvider);
        this.connectFlowImplProvider = new ConnectFlowImpl_Factory(scopeProvider, cpmApi);
        this.connectFlowProvider = DoubleCheck.provider((Provider) connectFlowImplProvider);
        this.disconnectFlowImplProvider = new DisconnectFlowImpl_Factory(scopeProvider, cpmApi);
        this.disconnectFlowProvider = DoubleCheck.provider((Provider) disconnectFlowImplProvider);
        // DisconnectViewModel needs the cache-update, connect and disconnect flows, so all three
        // scoped flows must be assigned before this line.
        this.disconnectViewModelProvider = new DisconnectViewModel_Factory(cacheUpdateFlowProvider, connectFlowProvider, disconnectFlowProvider, sessionManagerProvider);
        this.acknowledgeFlowImplProvider = new AcknowledgeFlowImpl_Factory(scopeProvider, sessionManagerProvider, cpmApi);
        this.acknowledgeFlowProvider = DoubleCheck.provider((Provider) acknowledgeFlowImplProvider);
        // A single LoadingState object, taken from a no-input factory. It is shared by billing and
        // by the session, settings, devices, sync and password generator view models.
        this.loadingStateProvider = DoubleCheck.provider((Provider) LoadingState_Factory.InstanceHolder.INSTANCE);
        // Billing depends on the acknowledge flow and the loading state, which is why both are
        // assigned just above it.
        this.billingManager = new BillingManagerImpl_Factory(sessionManagerProvider, acknowledgeFlowProvider, licenseCacheProvider, loadingStateProvider, (Provider) applicationInstance);
        this.billingManagerProvider = DoubleCheck.provider((Provider) billingManager);
        // The sync controller and the license gate each have a single input: the session manager
        // and the license cache, respectively. Both are scoped.
        this.syncControllerImplProvider = new SyncControllerImpl_Factory(sessionManagerProvider);
        this.syncControllerProvider = DoubleCheck.provider((Provider) syncControllerImplProvider);
        this.licenseGateImplProvider = new LicenseGateImpl_Factory(licenseCacheProvider);
        this.licenseGateProvider = DoubleCheck.provider((Provider) licenseGateImplProvider);
        // Uses the static create method instead of new. SessionViewModel takes eleven inputs, and
        // each is a scoped provider assigned earlier.
        this.sessionViewModelProvider = SessionViewModel_Factory.create(billingManagerProvider, licenseCacheProvider, syncControllerProvider, licenseStoreProvider, settingsProvider, loadingStateProvider, sessionManagerProvider, licenseGateProvider, vaultListsStoreProvider, biometricPolicyProvider, cpmApi);
        // The license items repository uses the notification prompter, session manager and license
        // cache. It is exposed as LicenseItemsSource to the backup and categories view models.
        this.licenseItemsRepositoryProvider = new LicenseItemsRepository_Factory(notificationPrompterProvider, sessionManagerProvider, licenseCacheProvider);
        this.licenseItemsSourceProvider = DoubleCheck.provider((Provider) licenseItemsRepositoryProvider);
        this.backupViewModelProvider = new BackupViewModel_Factory(licenseItemsSourceProvider, billingManagerProvider);
        this.categoriesViewModelProvider = new CategoriesViewModel_Factory(licenseItemsSourceProvider, billingManagerProvider, vaultListsStoreProvider);
        // The profile, website, payment account and card view models take the same kinds of inputs
        // in different parameter orders. When editing, match each argument to its factory
        // parameter position.
        this.profileViewModelProvider = new ProfileViewModel_Factory(recoveryServiceProvider, cpmApi, vaultListsStoreProvider, scopeProvider, sessionManagerProvider);
        this.websiteViewModelProvider = new WebsiteViewModel_Factory(scopeProvider, sessionManagerProvider, recoveryServiceProvider, cpmApi, vaultListsStoreProvider);
        this.paymentAccountViewModelProvider = new PaymentAccountViewModel_Factory(cpmApi, vaultListsStoreProvider, scopeProvider, sessionManagerProvider);
        this.cardViewModelProvider = new CardViewModel_Factory(cpmApi, vaultListsStoreProvider, scopeProvider, sessionManagerProvider);
        // The private note templater needs the API and the application. Its scoped form is the
        // first input of the private note view model.
        this.defaultPrivateNoteTemplaterProvider = new DefaultPrivateNoteTemplater_Factory(cpmApi, (Provider) applicationInstance);
        this.privateNoteTemplaterProvider = DoubleCheck.provider((Provider) defaultPrivateNoteTemplaterProvider);
        this.privateNoteViewModelProvider = new PrivateNoteViewModel_Factory(privateNoteTemplaterProvider, cpmApi, vaultListsStoreProvider, scopeProvider, sessionManagerProvider);
        this.identityViewModelProvider = new IdentityViewModel_Factory(scopeProvider, sessionManagerProvider, cpmApi, vaultListsStoreProvider);
        // The clipboard writer factory takes only the application. It is wrapped once and passed
        // to the password generator view model.
        this.clipboardWriterImplProvider = new ClipboardWriterImpl_Factory((Provider) applicationInstance);
        this.clipboardWriterProvider = DoubleCheck.provider((Provider) clipboardWriterImplProvider);
        this.passwordGeneratorViewModelProvider = PasswordGeneratorViewModel_Factory.create(settingsProvider, loadingStateProvider, scopeProvider, clipboardWriterProvider, sessionManagerProvider, licenseGateProvider, cpmApi);
        // The vault selection, sharing and sharing-options view models each take only the session
        // manager.
        this.vaultSelectionViewModelProvider = new VaultSelectionViewModel_Factory(sessionManagerProvider);
        this.vaultSharingViewModelProvider = new VaultSharingViewModel_Factory(sessionManagerProvider);
        this.vaultSharingOptionsViewModelProvider = new VaultSharingOptionsViewModel_Factory(sessionManagerProvider);
        // Built through the static create method with eight scoped inputs, including the
        // notification prompter and the billing manager.
        this.settingsViewModelProvider = SettingsViewModel_Factory.create(billingManagerProvider, notificationPrompterProvider, licenseCacheProvider, biometricPolicyProvider, sessionManagerProvider, scopeProvider, loadingStateProvider, cpmApi);
        this.devicesViewModelProvider = new DevicesViewModel_Factory(scopeProvider, cpmApi, loadingStateProvider, sessionManagerProvider);
        this.aboutViewModelProvider = new AboutViewModel_Factory(settingsProvider, sessionManagerProvider);
        this.syncViewModelProvider = new SyncViewModel_Factory(loadingStateProvider, sessionManagerProvider);
        this.homeUnlockViewModelProvider = new HomeUnlockViewModel_Factory(settingsProvider, sessionManagerProvider, biometricPolicyProvider, cpmApi);

        // View-model providers keyed by view-model class
        MapProviderFactory.Builder<Class<?>, Object> viewModels = MapProviderFactory.builder(21);
        // The builder was sized for 21 entries, which matches the 21 put calls that follow. Each
        // key is the view-model class later used to look up its provider.
        viewModels.put(AutofillUnlockViewModel.class, (Provider) autofillUnlockViewModelProvider);
        // MainViewModel is registered with a shared factory that takes no inputs, so it draws
        // nothing from this graph.
        viewModels.put(MainViewModel.class, (Provider) MainViewModel_Factory.InstanceHolder.INSTANCE);
        viewModels.put(DisconnectViewModel.class, (Provider) disconnectViewModelProvider);
        viewModels.put(SessionViewModel.class, (Provider) sessionViewModelProvider);
        viewModels.put(BackupViewModel.class, (Provider) backupViewModelProvider);
        viewModels.put(CategoriesViewModel.class, (Provider) categoriesViewModelProvider);
        viewModels.put(ProfileViewModel.class, (Provider) profileViewModelProvider);
        viewModels.put(WebsiteViewModel.class, (Provider) websiteViewModelProvider);
        viewModels.put(PaymentAccountViewModel.class, (Provider) paymentAccountViewModelProvider);
        viewModels.put(CardViewModel.class, (Provider) cardViewModelProvider);
        viewModels.put(PrivateNoteViewModel.class, (Provider) privateNoteViewModelProvider);
        viewModels.put(IdentityViewModel.class, (Provider) identityViewModelProvider);
        viewModels.put(PasswordGeneratorViewModel.class, (Provider) passwordGeneratorViewModelProvider);
        viewModels.put(VaultSelectionViewModel.class, (Provider) vaultSelectionViewModelProvider);
        viewModels.put(VaultSharingViewModel.class, (Provider) vaultSharingViewModelProvider);
        viewModels.put(VaultSharingOptionsViewModel.class, (Provider) vaultSharingOptionsViewModelProvider);
        viewModels.put(SettingsViewModel.class, (Provider) settingsViewModelProvider);
        viewModels.put(DevicesViewModel.class, (Provider) devicesViewModelProvider);
        viewModels.put(AboutViewModel.class, (Provider) aboutViewModelProvider);
        viewModels.put(SyncViewModel.class, (Provider) syncViewModelProvider);
        viewModels.put(HomeUnlockViewModel.class, (Provider) homeUnlockViewModelProvider);
        // build() returns a provider of the map. The map holds providers rather than view models,
        // so a view model is created only when its stored provider's get() is called.
        MapProviderFactory<Class<?>, Object> viewModelMap = viewModels.build();
        // The map provider is also kept in a field, in addition to being handed to the view-model
        // factory below.
        this.viewModelProviderMap = viewModelMap;
        // The view-model factory is scoped, so one factory object is shared, while the view models
        // it obtains from the map stay unscoped.
        this.viewModelFactoryProvider = DoubleCheck.provider((Provider) new ViewModelFactory_Factory((Provider) viewModelMap));

        // The access flows (login, two-factor, registration, recovery, unlock) each take the
        // shared scope and API and are wrapped once. Their view-model factories are not wrapped.
        this.loginFlowImplProvider = new LoginFlowImpl_Factory(scopeProvider, cpmApi);
        this.loginFlowProvider = DoubleCheck.provider((Provider) loginFlowImplProvider);
        // The lock manager needs settings, the session manager and the license cache. Its scoped
        // form goes to the login, registration, password-recovery and unlock view models.
        this.lockManagerImplProvider = new LockManagerImpl_Factory(settingsProvider, sessionManagerProvider, licenseCacheProvider);
        this.lockManagerProvider = DoubleCheck.provider((Provider) lockManagerImplProvider);
        this.loginViewModelFactoryProvider = new LoginViewModel_Factory(loginFlowProvider, lockManagerProvider);
        this.twoFactorFlowImplProvider = new TwoFactorFlowImpl_Factory(scopeProvider, cpmApi);
        this.twoFactorFlowProvider = DoubleCheck.provider((Provider) twoFactorFlowImplProvider);
        this.registrationFlowImplProvider = new RegistrationFlowImpl_Factory(scopeProvider, cpmApi);
        this.registrationFlowProvider = DoubleCheck.provider((Provider) registrationFlowImplProvider);
        // The registration view model needs both the two-factor and registration flows, so both
        // are assigned before it.
        this.registrationViewModelFactoryProvider = new RegistrationViewModel_Factory(twoFactorFlowProvider, registrationFlowProvider, lockManagerProvider);
        // The password recovery flow takes the registration flow as an input, which fixes its
        // place after the registration lines.
        this.passwordRecoveryFlowImplProvider = new PasswordRecoveryFlowImpl_Factory(registrationFlowProvider, scopeProvider, cpmApi);
        this.passwordRecoveryFlowProvider = DoubleCheck.provider((Provider) passwordRecoveryFlowImplProvider);
        // The email validator and password analyzer each take only the API. The scoped validator
        // is reused by the email-change view model.
        this.remoteEmailValidatorProvider = new RemoteEmailValidator_Factory(cpmApi);
        this.emailValidatorProvider = DoubleCheck.provider((Provider) remoteEmailValidatorProvider);
        this.remotePasswordAnalyzerProvider = new RemotePasswordAnalyzer_Factory(cpmApi);
        this.passwordAnalyzerProvider = DoubleCheck.provider((Provider) remotePasswordAnalyzerProvider);
        // Six inputs: two-factor flow, recovery flow, settings, lock manager, email validator and
        // password analyzer. Each must be assigned above this line.
        this.passwordRecoveryViewModelFactoryProvider = new PasswordRecoveryViewModel_Factory(twoFactorFlowProvider, passwordRecoveryFlowProvider, settingsProvider, lockManagerProvider, emailValidatorProvider, passwordAnalyzerProvider);
        this.unlockFlowImplProvider = new UnlockFlowImpl_Factory(scopeProvider, cpmApi);
        this.unlockFlowProvider = DoubleCheck.provider((Provider) unlockFlowImplProvider);
        this.unlockViewModelFactoryProvider = new UnlockViewModel_Factory(unlockFlowProvider, lockManagerProvider);
        // The identity, payment, website, profile and private-note edit view models share one
        // input list, in this order: API, biometric policy, session manager, license gate and
        // vault lists store.
        this.identityEditViewModelFactoryProvider = new IdentityEditViewModel_Factory(cpmApi, biometricPolicyProvider, sessionManagerProvider, licenseGateProvider, vaultListsStoreProvider);
        this.paymentEditViewModelFactoryProvider = new PaymentEditViewModel_Factory(cpmApi, biometricPolicyProvider, sessionManagerProvider, licenseGateProvider, vaultListsStoreProvider);
        this.websiteEditViewModelFactoryProvider = new WebsiteEditViewModel_Factory(cpmApi, biometricPolicyProvider, sessionManagerProvider, licenseGateProvider, vaultListsStoreProvider);
        this.profileEditViewModelFactoryProvider = new ProfileEditViewModel_Factory(cpmApi, biometricPolicyProvider, sessionManagerProvider, licenseGateProvider, vaultListsStoreProvider);
        this.privateNoteEditViewModelFactoryProvider = new PrivateNoteEditViewModel_Factory(cpmApi, biometricPolicyProvider, sessionManagerProvider, licenseGateProvider, vaultListsStoreProvider);
        // Unlike the edit view models, the vault item factory takes the scope instead of the vault
        // lists store.
        this.vaultItemViewModelFactoryProvider = new VaultItemViewModel_Factory(scopeProvider, cpmApi, biometricPolicyProvider, sessionManagerProvider, licenseGateProvider);
        this.emailChangeFlowImplProvider = new EmailChangeFlowImpl_Factory(scopeProvider, cpmApi);
        this.emailChangeFlowProvider = DoubleCheck.provider((Provider) emailChangeFlowImplProvider);
        // The email-change view model combines its own flow with the shared cache-update flow, the
        // single clock, the scoped email validator and the session manager.
        this.emailChangeViewModelFactoryProvider = new EmailChangeViewModel_Factory(emailChangeFlowProvider, cacheUpdateFlowProvider, clockProvider, emailValidatorProvider, sessionManagerProvider);
        this.passwordChangeFlowImplProvider = new PasswordChangeFlowImpl_Factory(scopeProvider, cpmApi);
        this.passwordChangeFlowProvider = DoubleCheck.provider((Provider) passwordChangeFlowImplProvider);
        // Password change also reuses the scoped cache-update flow, so the disconnect,
        // email-change and password-change view models all share one cache-update flow.
        this.passwordChangeViewModelFactoryProvider = new PasswordChangeViewModel_Factory(cacheUpdateFlowProvider, passwordChangeFlowProvider, sessionManagerProvider);
        // The account repository reads settings and the application, and is wrapped once on the
        // next line.
        this.accountRepositoryImplProvider = new AccountRepositoryImpl_Factory(settingsProvider, (Provider) applicationInstance);
        this.accountRepositoryProvider = DoubleCheck.provider((Provider) accountRepositoryImplProvider);
        // The two-factor resend flow takes only the API. It is the last provider assigned, and no
        // factory in this constructor receives it.
        this.tfAuthResendFlowImplProvider = new TfAuthResendFlowImpl_Factory(cpmApi);
        this.tfAuthResendFlowProvider = DoubleCheck.provider((Provider) tfAuthResendFlowImplProvider);
    }
}
