/*
 * Builds the app's object graph once from an ApplicationInstance and exposes each binding as a
 * public Provider field. The constructor wires providers in dependency order: each factory
 * receives the providers it needs, and interface-typed fields wrap an implementation factory in
 * DoubleCheck, so one object is made lazily on the first get() and reused for the component's
 * life. Root services such as CpmApi, Preferences, SessionManager and ApiClient are shared by the
 * repositories, managers and view models built on top of them. View model providers are left
 * unwrapped, so each request builds a new view model. Twenty-one of them are gathered into a
 * class-keyed map that feeds one cached ViewModelFactory.
 */
package app.passwords.android.client.di;

import android.accounts.AccountManager;
import android.net.ConnectivityManager;
import app.passwords.android.client.autofill.AutofillController;
import app.passwords.android.client.autofill.AutofillControllerImpl;
import app.passwords.android.client.autofill.AutofillControllerImpl_Factory;
import app.passwords.android.client.autofill.accessibility.AccessibilityHelper;
import app.passwords.android.client.autofill.accessibility.AccessibilityHelperImpl;
import app.passwords.android.client.autofill.accessibility.AccessibilityHelperImpl_Factory;
import app.passwords.android.client.autofill.definitions.DefinitionsLoader;
import app.passwords.android.client.autofill.definitions.DefinitionsLoaderImpl;
import app.passwords.android.client.autofill.definitions.DefinitionsLoaderImpl_Factory;
import app.passwords.android.client.autofill.definitions.DefinitionsUpdater;
import app.passwords.android.client.autofill.definitions.DefinitionsUpdaterImpl;
import app.passwords.android.client.autofill.definitions.DefinitionsUpdaterImpl_Factory;
import app.passwords.android.client.autofill.response.FillEventTrackerImpl_Factory;
import app.passwords.android.client.autofill.response.FillResponseBuilder;
import app.passwords.android.client.autofill.response.FillResponseBuilderImpl;
import app.passwords.android.client.autofill.response.FillResponseBuilderImpl_Factory;
import app.passwords.android.client.autofill.setup.AutofillSetupViewModel;
import app.passwords.android.client.autofill.setup.AutofillSetupViewModel_Factory;
import app.passwords.android.client.common.CryptoHelperImpl_Factory;
import app.passwords.android.client.common.ErrorHandler;
import app.passwords.android.client.common.NotificationHelperImpl_Factory;
import app.passwords.android.client.common.PasswordAnalyzer_Factory;
import app.passwords.android.client.common.files.AppDirectories;
import app.passwords.android.client.common.text.StringResources;
import app.passwords.android.client.common.text.StringResourcesImpl;
import app.passwords.android.client.common.text.StringResourcesImpl_Factory;
import app.analytics.AnalyticsTracker;
import app.passwords.android.client.core.analytics.EventLogger;
import app.passwords.android.client.core.analytics.EventLoggerImpl;
import app.passwords.android.client.core.analytics.EventLoggerImpl_Factory;
import app.passwords.android.client.core.analytics.FirebaseAnalyticsTracker;
import app.passwords.android.client.core.analytics.FirebaseAnalyticsTracker_Factory;
import app.passwords.android.client.core.api.ApiClient;
import app.passwords.android.client.core.billing.BillingManager;
import app.passwords.android.client.core.billing.BillingManagerImpl_Factory;
import app.passwords.android.client.core.billing.PurchaseRepository;
import app.passwords.android.client.core.billing.PurchaseRepositoryImpl;
import app.passwords.android.client.core.billing.PurchaseRepositoryImpl_Factory;
import app.passwords.android.client.core.keys.KeyStorage;
import app.passwords.android.client.core.keys.KeyStorageImpl;
import app.passwords.android.client.core.keys.KeyStorageImpl_Factory;
import app.passwords.android.client.core.keys.LockManager;
import app.passwords.android.client.core.keys.LockManagerImpl;
import app.passwords.android.client.core.keys.LockManagerImpl_Factory;
import app.passwords.android.client.core.license.LicenseCheckerImpl_Factory;
import app.passwords.android.client.core.prefs.Preferences;
import app.passwords.android.client.core.prefs.PreferencesImpl;
import app.passwords.android.client.core.prefs.PreferencesImpl_Factory;
import app.passwords.android.client.core.session.DeviceInfo;
import app.passwords.android.client.core.session.DeviceInfoImpl;
import app.passwords.android.client.core.session.DeviceInfoImpl_Factory;
import account.SessionManager;
import account.SessionManagerImpl;
import app.passwords.android.client.core.session.SessionManagerImpl_Factory;
import app.passwords.android.client.core.session.SyncManagerImpl_Factory;
import app.passwords.android.client.core.storage.files.FileStorage;
import app.passwords.android.client.core.storage.files.FileStorageImpl;
import app.passwords.android.client.core.storage.files.FileStorageImpl_Factory;
import app.passwords.android.client.core.threading.AppSchedulers;
import app.passwords.android.client.core.threading.AppSchedulers_Factory;
import app.passwords.android.client.di.viewmodel.ViewModelFactory_Factory;
import app.passwords.android.client.ui.LauncherViewModel;
import app.passwords.android.client.ui.LauncherViewModel_Factory;
import app.passwords.android.client.ui.auth.account.AccountRepositoryImpl_Factory;
import app.passwords.android.client.ui.auth.login.LoginRepositoryImpl_Factory;
import app.passwords.android.client.ui.auth.login.SignInViewModel_Factory;
import app.passwords.android.client.ui.auth.recovery.RecoveryRepositoryImpl_Factory;
import app.passwords.android.client.ui.auth.recovery.RecoveryViewModel_Factory;
import app.passwords.android.client.ui.auth.registration.RegistrationRepositoryImpl_Factory;
import app.passwords.android.client.ui.auth.registration.RegistrationViewModel_Factory;
import app.passwords.android.client.ui.auth.twofactor.TwoFactorRepositoryImpl_Factory;
import app.passwords.android.client.ui.auth.twofactor.TwoFactorViewModel_Factory;
import app.passwords.android.client.ui.main.MainViewModel;
import app.passwords.android.client.ui.main.MainViewModel_Factory;
import app.categories.CategoriesViewModel;
import app.passwords.android.client.ui.main.categories.CategoriesViewModel_Factory;
import app.passwords.android.client.ui.main.items.details.ItemDetailsViewModel_Factory;
import app.passwords.android.client.ui.main.items.documents.DocumentEditViewModel_Factory;
import app.passwords.android.client.ui.main.items.documents.DocumentListViewModel;
import app.passwords.android.client.ui.main.items.documents.DocumentListViewModel_Factory;
import app.passwords.android.client.ui.main.items.documents.DocumentStorage;
import app.passwords.android.client.ui.main.items.documents.DocumentStorageImpl;
import app.passwords.android.client.ui.main.items.documents.DocumentStorageImpl_Factory;
import app.passwords.android.client.ui.main.items.generator.GeneratorViewModel;
import app.passwords.android.client.ui.main.items.generator.GeneratorViewModel_Factory;
import app.passwords.android.client.ui.main.items.generator.PasswordGeneratorImpl_Factory;
import app.passwords.android.client.ui.main.items.identities.IdentityEditViewModel_Factory;
import app.passwords.android.client.ui.main.items.identities.IdentityListViewModel;
import app.passwords.android.client.ui.main.items.identities.IdentityListViewModel_Factory;
import app.passwords.android.client.ui.main.items.logins.LoginEditViewModel_Factory;
import app.passwords.android.client.ui.main.items.logins.LoginListViewModel;
import app.passwords.android.client.ui.main.items.logins.LoginListViewModel_Factory;
import app.passwords.android.client.ui.main.items.notes.NoteEditViewModel_Factory;
import app.passwords.android.client.ui.main.items.notes.NoteListViewModel;
import app.passwords.android.client.ui.main.items.notes.NoteListViewModel_Factory;
import app.passwords.android.client.ui.main.items.types.ItemTypes;
import app.passwords.android.client.ui.main.items.types.ItemTypes_Factory;
import app.passwords.android.client.ui.main.items.upsell.intro.IntroViewModel;
import app.passwords.android.client.ui.main.items.upsell.intro.IntroViewModel_Factory;
import app.passwords.android.client.ui.main.items.upsell.offers.OfferDetailsViewModel;
import app.passwords.android.client.ui.main.items.upsell.offers.OfferDetailsViewModel_Factory;
import app.passwords.android.client.ui.main.items.upsell.offers.OfferViewModel;
import app.passwords.android.client.ui.main.items.upsell.offers.OfferViewModel_Factory;
import app.passwords.android.client.ui.main.items.wallet.WalletEditViewModel_Factory;
import app.passwords.android.client.ui.main.items.wallet.accounts.BankAccountListViewModel;
import app.passwords.android.client.ui.main.items.wallet.accounts.BankAccountListViewModel_Factory;
import app.passwords.android.client.ui.main.items.wallet.cards.CardListViewModel;
import app.passwords.android.client.ui.main.items.wallet.cards.CardListViewModel_Factory;
import app.passwords.android.client.ui.main.purchase.PurchaseViewModel;
import app.passwords.android.client.ui.main.purchase.PurchaseViewModel_Factory;
import app.passwords.android.client.ui.main.security.LockStateHolder;
import app.passwords.android.client.ui.main.security.LockStateHolderImpl;
import app.passwords.android.client.ui.main.security.LockStateHolderImpl_Factory;
import app.passwords.android.client.ui.main.security.MasterPasswordValidator;
import app.passwords.android.client.ui.main.security.MasterPasswordValidatorImpl;
import app.passwords.android.client.ui.main.security.MasterPasswordValidatorImpl_Factory;
import app.passwords.android.client.ui.main.security.SecurityPreferences;
import app.passwords.android.client.ui.main.security.SecurityPreferencesImpl;
import app.passwords.android.client.ui.main.security.SecurityPreferencesImpl_Factory;
import app.passwords.android.client.ui.main.security.work.BackgroundWorkScheduler;
import app.passwords.android.client.ui.main.security.work.BackgroundWorkSchedulerImpl;
import app.passwords.android.client.ui.main.security.work.BackgroundWorkSchedulerImpl_Factory;
import app.home.settings.SettingsViewModel;
import app.passwords.android.client.ui.main.settings.SettingsViewModel_Factory;
import app.passwords.android.client.ui.main.subscription.SubscriptionViewModel;
import app.passwords.android.client.ui.main.subscription.SubscriptionViewModel_Factory;
import app.passwords.android.client.ui.main.vault.VaultRepository;
import app.passwords.android.client.ui.main.vault.VaultRepositoryImpl;
import app.passwords.android.client.ui.main.vault.VaultRepositoryImpl_Factory;
import app.passwords.android.client.ui.main.vault.VaultViewModel;
import app.passwords.android.client.ui.main.vault.VaultViewModel_Factory;
import app.passwords.android.client.ui.main.vault.exporting.ExportRepositoryImpl_Factory;
import app.passwords.android.client.ui.main.vault.exporting.ExportViewModel_Factory;
import app.passwords.android.client.ui.main.vault.folders.FolderRepository;
import app.passwords.android.client.ui.main.vault.folders.FolderRepositoryImpl;
import app.passwords.android.client.ui.main.vault.folders.FolderRepositoryImpl_Factory;
import app.passwords.android.client.ui.main.vault.folders.FoldersViewModel;
import app.passwords.android.client.ui.main.vault.folders.FoldersViewModel_Factory;
import app.passwords.android.client.ui.main.vault.folders.TagRepository;
import app.passwords.android.client.ui.main.vault.folders.TagRepositoryImpl;
import app.passwords.android.client.ui.main.vault.folders.TagRepositoryImpl_Factory;
import app.passwords.android.client.ui.main.vault.importing.ImportRepositoryImpl_Factory;
import app.passwords.android.client.ui.main.vault.importing.ImportViewModel_Factory;
import app.passwords.android.client.ui.main.vault.search.SearchViewModel;
import app.passwords.android.client.ui.main.vault.search.SearchViewModel_Factory;
import app.passwords.android.client.ui.main.vault.trash.TrashViewModel;
import app.passwords.android.client.ui.main.vault.trash.TrashViewModel_Factory;
import com.quabezo.api.AutofillHandler;
import com.quabezo.api.CpmApi;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.application.billing.BillingManagerImpl;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import javax.inject.Provider;

/**
 * Nothing is built when the component is constructed: only Provider objects are linked together,
 * and real objects appear when some caller first calls get() on a field and the call walks down
 * the chain of factories.
 */
public final class DaggerAppComponent implements AndroidInjector {
  /**
   * Field initializers run before the constructor body, so these five injector-factory providers
   * receive a reference to a component whose other fields are still null at that moment; reading
   * those fields through them before the constructor returns would see null.
   */
  public Provider<Object> mainActivityInjectorFactoryProvider = new MainActivityInjectorFactoryProvider(this);

  public Provider<Object> loginActivityInjectorFactoryProvider = new LoginActivityInjectorFactoryProvider(this);

  public Provider<Object> autofillServiceInjectorFactoryProvider = new AutofillServiceInjectorFactoryProvider(this);

  public Provider<Object> settingsActivityInjectorFactoryProvider = new SettingsActivityInjectorFactoryProvider(this);

  public Provider<Object> unlockActivityInjectorFactoryProvider = new UnlockActivityInjectorFactoryProvider(this);

  /**
   * Root of most Android-facing bindings: preferences, key storage, device info, system services,
   * analytics, app directories and several other factories read the application from this
   * provider.
   */
  public Provider<ApplicationInstance> applicationInstanceProvider;

  /**
   * One CpmApi per component. Every repository wired below takes it, as do many view models, so
   * changing this binding changes the vault, autofill, billing and auth paths together.
   */
  public Provider<CpmApi> cpmApiProvider;

  /**
   * Unscoped: each get() on this field builds a new PreferencesImpl. Code that needs the shared
   * object must go through preferencesProvider, which caches the first one it gets from here.
   */
  public Provider<PreferencesImpl> preferencesImplProvider;

  /**
   * The raw cast on assignment lets the PreferencesImpl provider serve the Preferences interface;
   * callers of either field end up with the same class, but only this field returns one shared
   * instance.
   */
  public Provider<Preferences> preferencesProvider;

  public Provider<KeyStorageImpl> keyStorageImplProvider;

  public Provider<KeyStorage> keyStorageProvider;

  /**
   * Cached AppSchedulers; in the wiring below only the session manager and the import view model
   * receive it.
   */
  public Provider<AppSchedulers> appSchedulersProvider;

  public Provider<DeviceInfoImpl> deviceInfoImplProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<ConnectivityManager> connectivityManagerProvider;

  public Provider<AccountManager> accountManagerProvider;

  public Provider<SessionManagerImpl> sessionManagerImplProvider;

  /**
   * Shared session object. Eighteen of the 21 view models in the map take it, as do the API
   * client, autofill, billing, lock and sync managers, so they all hold the same SessionManager
   * instance.
   */
  public Provider<SessionManager> sessionManagerProvider;

  public Provider<SecurityPreferencesImpl> securityPreferencesImplProvider;

  public Provider<SecurityPreferences> securityPreferencesProvider;

  public Provider<StringResourcesImpl> stringResourcesImplProvider;

  public Provider<StringResources> stringResourcesProvider;

  public Provider<AccessibilityHelperImpl> accessibilityHelperImplProvider;

  public Provider<AccessibilityHelper> accessibilityHelperProvider;

  /**
   * Derived from CpmApi alone and then shared by the autofill controller and the definitions
   * loader.
   */
  public Provider<AutofillHandler> autofillHandlerProvider;

  /**
   * Combines CpmApi with the cached session manager; the same ApiClient reaches autofill, billing,
   * password validation, locking, syncing and the main and vault view models.
   */
  public Provider<ApiClient> apiClientProvider;

  public Provider<AutofillControllerImpl> autofillControllerImplProvider;

  public Provider<AutofillController> autofillControllerProvider;

  public Provider<DefinitionsLoaderImpl> definitionsLoaderImplProvider;

  public Provider<DefinitionsLoader> definitionsLoaderProvider;

  public Provider<DefinitionsUpdaterImpl> definitionsUpdaterImplProvider;

  public Provider<DefinitionsUpdater> definitionsUpdaterProvider;

  public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public Provider<ErrorHandler> errorHandlerProvider;

  public Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

  public Provider<AnalyticsTracker> analyticsTrackerProvider;

  public Provider<EventLoggerImpl> eventLoggerImplProvider;

  public Provider<EventLogger> eventLoggerProvider;

  public Provider<FillResponseBuilderImpl> fillResponseBuilderImplProvider;

  public Provider<FillResponseBuilder> fillResponseBuilderProvider;

  public Provider<androidx.biometric.BiometricManager> workClientProvider;

  public Provider<BackgroundWorkSchedulerImpl> backgroundWorkSchedulerImplProvider;

  public Provider<BackgroundWorkScheduler> backgroundWorkSchedulerProvider;

  /**
   * Like the other view model fields, this provider is not wrapped in DoubleCheck: each get()
   * creates a new AutofillSetupViewModel, while the controller, response builder, session manager
   * and work scheduler inside it are the cached shared objects.
   */
  public Provider<AutofillSetupViewModel> autofillSetupViewModelProvider;

  public Provider<AppDirectories> appDirectoriesProvider;

  public Provider<FileStorageImpl> fileStorageImplProvider;

  public Provider<FileStorage> fileStorageProvider;

  public Provider<VaultRepositoryImpl> vaultRepositoryImplProvider;

  public Provider<VaultRepository> vaultRepositoryProvider;

  public Provider<FolderRepositoryImpl> folderRepositoryImplProvider;

  public Provider<FolderRepository> folderRepositoryProvider;

  public Provider<TagRepositoryImpl> tagRepositoryImplProvider;

  public Provider<TagRepository> tagRepositoryProvider;

  public Provider<FoldersViewModel> foldersViewModelProvider;

  public Provider<PurchaseRepositoryImpl> purchaseRepositoryImplProvider;

  public Provider<PurchaseRepository> purchaseRepositoryProvider;

  /**
   * Cached ItemTypes handed to billing, the main, generator, vault, trash and categories view
   * models, so they all see one set of item types.
   */
  public Provider<ItemTypes> itemTypesProvider;

  public Provider<BillingManagerImpl> billingManagerImplProvider;

  public Provider<BillingManager> billingManagerProvider;

  public Provider<LockStateHolderImpl> lockStateHolderImplProvider;

  public Provider<LockStateHolder> lockStateHolderProvider;

  public Provider<MasterPasswordValidatorImpl> masterPasswordValidatorImplProvider;

  public Provider<MasterPasswordValidator> masterPasswordValidatorProvider;

  /**
   * Widest view model in the graph: it draws on eleven providers, from billing and locking to file
   * storage and background work.
   */
  public Provider<MainViewModel> mainViewModelProvider;

  public Provider<LockManagerImpl> lockManagerImplProvider;

  public Provider<LockManager> lockManagerProvider;

  public Provider<SubscriptionViewModel> subscriptionViewModelProvider;

  public Provider<PurchaseViewModel> purchaseViewModelProvider;

  public Provider<LoginListViewModel> loginListViewModelProvider;

  public Provider<IdentityListViewModel> identityListViewModelProvider;

  public Provider<CardListViewModel> cardListViewModelProvider;

  public Provider<BankAccountListViewModel> bankAccountListViewModelProvider;

  public Provider<DocumentStorageImpl> documentStorageImplProvider;

  public Provider<DocumentStorage> documentStorageProvider;

  public Provider<DocumentListViewModel> documentListViewModelProvider;

  /**
   * Order of the assignments matters because each factory stores the provider references it
   * receives at construction. If a dependency's field were assigned after the factory that needs
   * it, that factory would keep the null it saw. For example, SessionManagerImpl_Factory is handed
   * keyStorageProvider, appSchedulersProvider, deviceInfoProvider and the two system-service
   * providers, and all of them are set a few lines earlier.
   */
  public DaggerAppComponent(ApplicationInstance instance, ComponentBuilder builder) {
    // InstanceFactory just returns the given instance on each get() and builds nothing; Dagger's
    // InstanceFactory.create rejects a null instance, so a missing application fails here rather
    // than deep inside a later get().
    this.applicationInstanceProvider = InstanceFactory.create(instance);
    // DoubleCheck makes CpmApi lazy and single. The first get() runs ProvideCpmApiFactory and
    // stores the result, later calls return the stored object, and a lock around the first call
    // keeps concurrent callers from ending up with two instances.
    this.cpmApiProvider = DoubleCheck.provider(new ProvideCpmApiFactory(applicationInstanceProvider));
    // Preferences depend on both the application and CpmApi, so cpmApiProvider has to be assigned
    // before this line.
    this.preferencesImplProvider =
        new PreferencesImpl_Factory((Provider) applicationInstanceProvider, cpmApiProvider);
    // Trace: the first preferencesProvider.get() calls PreferencesImpl_Factory.get(), which in
    // turn calls get() on the application provider and the cached CpmApi provider. A second
    // preferencesProvider.get() returns the stored PreferencesImpl without reaching the factory.
    this.preferencesProvider = DoubleCheck.provider((Provider) preferencesImplProvider);
    this.keyStorageImplProvider = new KeyStorageImpl_Factory((Provider) applicationInstanceProvider);
    this.keyStorageProvider = DoubleCheck.provider((Provider) keyStorageImplProvider);
    // The InstanceHolder holds one static factory object; wrapping it in DoubleCheck still gives
    // this component a single AppSchedulers of its own.
    this.appSchedulersProvider = DoubleCheck.provider((Provider) AppSchedulers_Factory.InstanceHolder.INSTANCE);
    this.deviceInfoImplProvider = new DeviceInfoImpl_Factory((Provider) applicationInstanceProvider);
    this.deviceInfoProvider = DoubleCheck.provider((Provider) deviceInfoImplProvider);
    // System connectivity service obtained through the application and cached, so the session
    // manager gets the same object on each creation.
    this.connectivityManagerProvider =
        DoubleCheck.provider(new ProvideConnectivityManagerFactory((Provider) applicationInstanceProvider));
    // Account manager obtained from the application and cached; like the connectivity manager it
    // feeds only the session manager here.
    this.accountManagerProvider =
        DoubleCheck.provider((Provider) new ProvideAccountManagerFactory((Provider) applicationInstanceProvider));
    // SessionManagerImpl gathers six inputs: key storage, schedulers, device info, connectivity,
    // accounts and the application. All six providers are assigned above, which this line depends
    // on.
    this.sessionManagerImplProvider =
        new SessionManagerImpl_Factory(
            keyStorageProvider,
            appSchedulersProvider,
            deviceInfoProvider,
            connectivityManagerProvider,
            accountManagerProvider,
            (Provider) applicationInstanceProvider);
    // Cached here so the many later factories that take sessionManagerProvider share one
    // SessionManagerImpl rather than each building its own.
    this.sessionManagerProvider = DoubleCheck.provider((Provider) sessionManagerImplProvider);
    this.securityPreferencesImplProvider =
        new SecurityPreferencesImpl_Factory((Provider) applicationInstanceProvider);
    this.securityPreferencesProvider = DoubleCheck.provider((Provider) securityPreferencesImplProvider);
    this.stringResourcesImplProvider = new StringResourcesImpl_Factory((Provider) applicationInstanceProvider);
    this.stringResourcesProvider = DoubleCheck.provider((Provider) stringResourcesImplProvider);
    this.accessibilityHelperImplProvider =
        new AccessibilityHelperImpl_Factory((Provider) applicationInstanceProvider);
    this.accessibilityHelperProvider = DoubleCheck.provider((Provider) accessibilityHelperImplProvider);
    // Built only from CpmApi; it has to follow cpmApiProvider and come before the autofill
    // controller and definitions loader that take it.
    this.autofillHandlerProvider = DoubleCheck.provider(new ProvideAutofillHandlerFactory(cpmApiProvider));
    this.apiClientProvider =
        DoubleCheck.provider((Provider) new ProvideApiClientFactory(cpmApiProvider, sessionManagerProvider));
    // The autofill controller brings together the API client, autofill handler, session,
    // preferences and application; it is then cached and reused by the fill response builder and
    // the autofill setup view model.
    this.autofillControllerImplProvider =
        new AutofillControllerImpl_Factory(
            apiClientProvider,
            autofillHandlerProvider,
            sessionManagerProvider,
            preferencesProvider,
            (Provider) applicationInstanceProvider);
    this.autofillControllerProvider = DoubleCheck.provider((Provider) autofillControllerImplProvider);
    // The definitions loader takes the same cached AutofillHandler as the controller, so both work
    // against one handler object.
    this.definitionsLoaderImplProvider =
        new DefinitionsLoaderImpl_Factory(autofillHandlerProvider, (Provider) applicationInstanceProvider);
    this.definitionsLoaderProvider = DoubleCheck.provider((Provider) definitionsLoaderImplProvider);
    // The updater receives the cached loader provider, not the raw Impl factory, so creating the
    // updater reuses the single loader instead of building another one.
    this.definitionsUpdaterImplProvider =
        new DefinitionsUpdaterImpl_Factory((Provider) applicationInstanceProvider, definitionsLoaderProvider);
    this.definitionsUpdaterProvider = DoubleCheck.provider((Provider) definitionsUpdaterImplProvider);
    // Analytics client taken from the application and cached; only the analytics tracker factory
    // receives it.
    this.firebaseAnalyticsProvider =
        DoubleCheck.provider(new ProvideFirebaseAnalyticsFactory((Provider) applicationInstanceProvider));
    // ErrorHandler comes from a static provider factory and is cached; it is handed to almost
    // every repository and to many view models, so error reporting runs through one object.
    this.errorHandlerProvider = DoubleCheck.provider((Provider) ProvideErrorHandlerFactory.InstanceHolder.INSTANCE);
    // The tracker draws on the analytics client, error handler, preferences, session and CpmApi,
    // so all five providers must be set before this line.
    this.firebaseAnalyticsTrackerProvider =
        new FirebaseAnalyticsTracker_Factory(
            firebaseAnalyticsProvider,
            errorHandlerProvider,
            preferencesProvider,
            sessionManagerProvider,
            cpmApiProvider);
    // The Firebase-backed tracker is the object returned for the AnalyticsTracker interface; both
    // EventLogger and FillEventTracker reach analytics through this cached tracker.
    this.analyticsTrackerProvider = DoubleCheck.provider((Provider) firebaseAnalyticsTrackerProvider);
    this.eventLoggerImplProvider = new EventLoggerImpl_Factory(analyticsTrackerProvider);
    this.eventLoggerProvider = DoubleCheck.provider((Provider) eventLoggerImplProvider);
    this.fillResponseBuilderImplProvider =
        new FillResponseBuilderImpl_Factory(
            (Provider) applicationInstanceProvider,
            autofillControllerProvider,
            preferencesProvider,
            sessionManagerProvider);
    this.fillResponseBuilderProvider = DoubleCheck.provider((Provider) fillResponseBuilderImplProvider);
    // Built from the application and cached; its only consumer below is the background work
    // scheduler.
    this.workClientProvider =
        DoubleCheck.provider((Provider) new ProvideWorkClientFactory((Provider) applicationInstanceProvider));
    // BackgroundWorkScheduler reads preferences and the client above; once cached it is shared by
    // the setup, main, vault, settings, edit and details view models.
    this.backgroundWorkSchedulerImplProvider =
        new BackgroundWorkSchedulerImpl_Factory(preferencesProvider, workClientProvider);
    this.backgroundWorkSchedulerProvider = DoubleCheck.provider((Provider) backgroundWorkSchedulerImplProvider);
    this.autofillSetupViewModelProvider =
        new AutofillSetupViewModel_Factory(
            autofillControllerProvider,
            fillResponseBuilderProvider,
            sessionManagerProvider,
            backgroundWorkSchedulerProvider,
            cpmApiProvider);
    // App directories come from the application and are cached; file storage is the only factory
    // that reads them.
    this.appDirectoriesProvider =
        DoubleCheck.provider((Provider) new ProvideAppDirectoriesFactory((Provider) applicationInstanceProvider));
    // FileStorage rests on the directories alone, and its cached form is passed to the vault
    // repository, the main, purchase, list and edit view models.
    this.fileStorageImplProvider = new FileStorageImpl_Factory(appDirectoriesProvider);
    this.fileStorageProvider = DoubleCheck.provider((Provider) fileStorageImplProvider);
    // The vault repository combines file storage, error handling and CpmApi; its cached instance
    // is shared by the folders, import and export view models.
    this.vaultRepositoryImplProvider =
        new VaultRepositoryImpl_Factory(fileStorageProvider, errorHandlerProvider, cpmApiProvider);
    this.vaultRepositoryProvider = DoubleCheck.provider((Provider) vaultRepositoryImplProvider);
    // Folder and tag repositories use the same two inputs, error handler and CpmApi, and are
    // cached separately so each type has one instance.
    this.folderRepositoryImplProvider = new FolderRepositoryImpl_Factory(errorHandlerProvider, cpmApiProvider);
    this.folderRepositoryProvider = DoubleCheck.provider((Provider) folderRepositoryImplProvider);
    this.tagRepositoryImplProvider = new TagRepositoryImpl_Factory(errorHandlerProvider, cpmApiProvider);
    this.tagRepositoryProvider = DoubleCheck.provider((Provider) tagRepositoryImplProvider);
    // FoldersViewModel joins the vault, folder and tag repositories with the session; it is
    // unscoped, so each request creates a new view model over those shared repositories.
    this.foldersViewModelProvider =
        new FoldersViewModel_Factory(
            vaultRepositoryProvider, folderRepositoryProvider, tagRepositoryProvider, sessionManagerProvider);
    // Purchase records depend on the error handler, session and CpmApi; the cached repository is
    // consumed only by the billing manager.
    this.purchaseRepositoryImplProvider =
        new PurchaseRepositoryImpl_Factory(errorHandlerProvider, sessionManagerProvider, cpmApiProvider);
    this.purchaseRepositoryProvider = DoubleCheck.provider((Provider) purchaseRepositoryImplProvider);
    // Another static InstanceHolder factory wrapped in DoubleCheck, giving this component one
    // ItemTypes object.
    this.itemTypesProvider = DoubleCheck.provider((Provider) ItemTypes_Factory.InstanceHolder.INSTANCE);
    this.billingManagerImplProvider =
        new BillingManagerImpl_Factory(
            sessionManagerProvider,
            purchaseRepositoryProvider,
            apiClientProvider,
            itemTypesProvider,
            (Provider) applicationInstanceProvider);
    this.billingManagerProvider = DoubleCheck.provider((Provider) billingManagerImplProvider);
    // Lock state is derived from the session manager alone and is cached; only the main view model
    // receives it here.
    this.lockStateHolderImplProvider = new LockStateHolderImpl_Factory(sessionManagerProvider);
    this.lockStateHolderProvider = DoubleCheck.provider((Provider) lockStateHolderImplProvider);
    // Master password checks go through the API client only; the cached validator is shared by the
    // main, generator, edit and details view models.
    this.masterPasswordValidatorImplProvider = new MasterPasswordValidatorImpl_Factory(apiClientProvider);
    this.masterPasswordValidatorProvider = DoubleCheck.provider((Provider) masterPasswordValidatorImplProvider);
    // Arguments are positional, so their order has to match the parameters of
    // MainViewModel_Factory.create; several providers here are also used by many other bindings,
    // so they must all be assigned above this line.
    this.mainViewModelProvider =
        MainViewModel_Factory.create(
            billingManagerProvider,
            apiClientProvider,
            lockStateHolderProvider,
            keyStorageProvider,
            preferencesProvider,
            itemTypesProvider,
            sessionManagerProvider,
            masterPasswordValidatorProvider,
            fileStorageProvider,
            backgroundWorkSchedulerProvider,
            cpmApiProvider);
    // The lock manager uses string resources, the session and the API client; in this wiring only
    // the subscription and purchase view models take it.
    this.lockManagerImplProvider =
        new LockManagerImpl_Factory(stringResourcesProvider, sessionManagerProvider, apiClientProvider);
    this.lockManagerProvider = DoubleCheck.provider((Provider) lockManagerImplProvider);
    // Subscription and purchase view models both combine the lock manager with billing; purchase
    // also gets file storage.
    this.subscriptionViewModelProvider =
        new SubscriptionViewModel_Factory(lockManagerProvider, billingManagerProvider);
    this.purchaseViewModelProvider =
        new PurchaseViewModel_Factory(lockManagerProvider, billingManagerProvider, fileStorageProvider);
    // The list view models share a base of CpmApi, file storage, error handler and session. Login
    // and identity lists add security preferences; document lists add document storage instead.
    this.loginListViewModelProvider =
        new LoginListViewModel_Factory(
            securityPreferencesProvider,
            cpmApiProvider,
            fileStorageProvider,
            errorHandlerProvider,
            sessionManagerProvider);
    this.identityListViewModelProvider =
        new IdentityListViewModel_Factory(
            errorHandlerProvider,
            sessionManagerProvider,
            securityPreferencesProvider,
            cpmApiProvider,
            fileStorageProvider);
    this.cardListViewModelProvider =
        new CardListViewModel_Factory(
            cpmApiProvider, fileStorageProvider, errorHandlerProvider, sessionManagerProvider);
    this.bankAccountListViewModelProvider =
        new BankAccountListViewModel_Factory(
            cpmApiProvider, fileStorageProvider, errorHandlerProvider, sessionManagerProvider);
    // DocumentStorage is built from CpmApi and the application and cached; the document list view
    // model is its consumer here.
    this.documentStorageImplProvider =
        new DocumentStorageImpl_Factory(cpmApiProvider, (Provider) applicationInstanceProvider);
    this.documentStorageProvider = DoubleCheck.provider((Provider) documentStorageImplProvider);
    this.documentListViewModelProvider =
        new DocumentListViewModel_Factory(
            documentStorageProvider,
            cpmApiProvider,
            fileStorageProvider,
            errorHandlerProvider,
            sessionManagerProvider);
    // Note list takes the same four shared providers as the card and bank account lists, in a
    // different argument order.
    this.noteListViewModelProvider =
        new NoteListViewModel_Factory(
            errorHandlerProvider, sessionManagerProvider, cpmApiProvider, fileStorageProvider);
    // The password generator depends only on the application; its cached instance is handed to the
    // generator view model.
    this.passwordGeneratorImplProvider =
        new PasswordGeneratorImpl_Factory((Provider) applicationInstanceProvider);
    this.passwordGeneratorProvider = DoubleCheck.provider((Provider) passwordGeneratorImplProvider);
    this.generatorViewModelProvider =
        GeneratorViewModel_Factory.create(
            preferencesProvider,
            itemTypesProvider,
            errorHandlerProvider,
            passwordGeneratorProvider,
            sessionManagerProvider,
            masterPasswordValidatorProvider,
            cpmApiProvider);
    // Intro, offer and offer-details view models need only the session manager.
    this.introViewModelProvider = new IntroViewModel_Factory(sessionManagerProvider);
    this.offerViewModelProvider = new OfferViewModel_Factory(sessionManagerProvider);
    this.offerDetailsViewModelProvider = new OfferDetailsViewModel_Factory(sessionManagerProvider);
    // The vault view model draws on eight shared providers, including billing, string resources
    // and background work, all assigned above.
    this.vaultViewModelProvider =
        VaultViewModel_Factory.create(
            billingManagerProvider,
            stringResourcesProvider,
            apiClientProvider,
            backgroundWorkSchedulerProvider,
            sessionManagerProvider,
            errorHandlerProvider,
            itemTypesProvider,
            cpmApiProvider);
    // Trash combines the error handler, CpmApi, item types and session.
    this.trashViewModelProvider =
        new TrashViewModel_Factory(
            errorHandlerProvider, cpmApiProvider, itemTypesProvider, sessionManagerProvider);
    // Search depends on preferences and the session; categories on item types and the session.
    this.searchViewModelProvider = new SearchViewModel_Factory(preferencesProvider, sessionManagerProvider);
    this.categoriesViewModelProvider = new CategoriesViewModel_Factory(itemTypesProvider, sessionManagerProvider);
    // Settings is the last view model assigned before the map, which lists it as its final entry.
    this.settingsViewModelProvider =
        new SettingsViewModel_Factory(
            preferencesProvider, sessionManagerProvider, backgroundWorkSchedulerProvider, cpmApiProvider);
    // View model providers keyed by view model class, served by the view model factory.
    MapProviderFactory<Class<?>, Object> viewModelMap =
        MapProviderFactory.<Class<?>, Object>builder(21)
            .put(AutofillSetupViewModel.class, (Provider) autofillSetupViewModelProvider)
            .put(LauncherViewModel.class, (Provider) LauncherViewModel_Factory.InstanceHolder.INSTANCE)
            .put(FoldersViewModel.class, (Provider) foldersViewModelProvider)
            .put(MainViewModel.class, (Provider) mainViewModelProvider)
            .put(SubscriptionViewModel.class, (Provider) subscriptionViewModelProvider)
            .put(PurchaseViewModel.class, (Provider) purchaseViewModelProvider)
            .put(LoginListViewModel.class, (Provider) loginListViewModelProvider)
            .put(IdentityListViewModel.class, (Provider) identityListViewModelProvider)
            .put(CardListViewModel.class, (Provider) cardListViewModelProvider)
            .put(BankAccountListViewModel.class, (Provider) bankAccountListViewModelProvider)
            .put(DocumentListViewModel.class, (Provider) documentListViewModelProvider)
            .put(NoteListViewModel.class, (Provider) noteListViewModelProvider)
            .put(GeneratorViewModel.class, (Provider) generatorViewModelProvider)
            .put(IntroViewModel.class, (Provider) introViewModelProvider)
            .put(OfferViewModel.class, (Provider) offerViewModelProvider)
            .put(OfferDetailsViewModel.class, (Provider) offerDetailsViewModelProvider)
            .put(VaultViewModel.class, (Provider) vaultViewModelProvider)
            .put(TrashViewModel.class, (Provider) trashViewModelProvider)
            .put(SearchViewModel.class, (Provider) searchViewModelProvider)
            .put(CategoriesViewModel.class, (Provider) categoriesViewModelProvider)
            .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
            .build();
    // The map holds providers, not view models, so looking up a class and calling get() creates a
    // new view model each time; only the dependencies inside it are shared.
    this.viewModelMapProvider = viewModelMap;
    // The factory itself is cached, giving one ViewModelFactory per component over this single
    // map.
    this.viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactory_Factory(viewModelMap));
    // View model providers from here on are assigned after the map has been built and are not
    // among its 21 entries; a view model meant to be served through the map has to be assigned
    // before it and added with put.
    this.recoveryRepositoryImplProvider = new RecoveryRepositoryImpl_Factory(errorHandlerProvider, cpmApiProvider);
    this.recoveryRepositoryProvider = DoubleCheck.provider((Provider) recoveryRepositoryImplProvider);
    // SyncManager uses preferences, the session and the API client; the cached instance is shared
    // by the recovery, sign-in, registration and two-factor view models.
    this.syncManagerImplProvider =
        new SyncManagerImpl_Factory(preferencesProvider, sessionManagerProvider, apiClientProvider);
    this.syncManagerProvider = DoubleCheck.provider((Provider) syncManagerImplProvider);
    // Recovery pairs the cached recovery repository with the shared sync manager.
    this.recoveryViewModelProvider = new RecoveryViewModel_Factory(recoveryRepositoryProvider, syncManagerProvider);
    this.accountRepositoryImplProvider = new AccountRepositoryImpl_Factory(errorHandlerProvider, cpmApiProvider);
    this.accountRepositoryProvider = DoubleCheck.provider((Provider) accountRepositoryImplProvider);
    this.loginRepositoryImplProvider = new LoginRepositoryImpl_Factory(errorHandlerProvider, cpmApiProvider);
    this.loginRepositoryProvider = DoubleCheck.provider((Provider) loginRepositoryImplProvider);
    // Sign-in needs both the account and login repositories plus syncing.
    this.signInViewModelProvider =
        new SignInViewModel_Factory(accountRepositoryProvider, loginRepositoryProvider, syncManagerProvider);
    this.registrationRepositoryImplProvider =
        new RegistrationRepositoryImpl_Factory(loginRepositoryProvider, errorHandlerProvider, cpmApiProvider);
    this.registrationRepositoryProvider = DoubleCheck.provider((Provider) registrationRepositoryImplProvider);
    // Crypto helper is built from CpmApi and cached; registration and import both receive this
    // same instance.
    this.cryptoHelperImplProvider = new CryptoHelperImpl_Factory(cpmApiProvider);
    this.cryptoHelperProvider = DoubleCheck.provider((Provider) cryptoHelperImplProvider);
    // PasswordAnalyzer_Factory is built from CpmApi and cached; only the registration view model
    // takes it.
    this.passwordAnalyzerImplProvider = new PasswordAnalyzer_Factory(cpmApiProvider);
    this.passwordAnalyzerProvider = DoubleCheck.provider((Provider) passwordAnalyzerImplProvider);
    // Registration gathers six inputs: both repositories, preferences, sync, crypto and the
    // password analyzer.
    this.registrationViewModelProvider =
        new RegistrationViewModel_Factory(
            accountRepositoryProvider,
            registrationRepositoryProvider,
            preferencesProvider,
            syncManagerProvider,
            cryptoHelperProvider,
            passwordAnalyzerProvider);
    // Two-factor follows the same shape as recovery: one cached repository plus the shared sync
    // manager.
    this.twoFactorRepositoryImplProvider = new TwoFactorRepositoryImpl_Factory(errorHandlerProvider, cpmApiProvider);
    this.twoFactorRepositoryProvider = DoubleCheck.provider((Provider) twoFactorRepositoryImplProvider);
    this.twoFactorViewModelProvider = new TwoFactorViewModel_Factory(twoFactorRepositoryProvider, syncManagerProvider);
    // The note, wallet, identity, login and document edit view models take the same five providers
    // in the same order; each get() on any of them creates a new view model over those shared
    // objects.
    this.noteEditViewModelProvider =
        new NoteEditViewModel_Factory(
            cpmApiProvider,
            backgroundWorkSchedulerProvider,
            sessionManagerProvider,
            masterPasswordValidatorProvider,
            fileStorageProvider);
    this.walletEditViewModelProvider =
        new WalletEditViewModel_Factory(
            cpmApiProvider,
            backgroundWorkSchedulerProvider,
            sessionManagerProvider,
            masterPasswordValidatorProvider,
            fileStorageProvider);
    this.identityEditViewModelProvider =
        new IdentityEditViewModel_Factory(
            cpmApiProvider,
            backgroundWorkSchedulerProvider,
            sessionManagerProvider,
            masterPasswordValidatorProvider,
            fileStorageProvider);
    this.loginEditViewModelProvider =
        new LoginEditViewModel_Factory(
            cpmApiProvider,
            backgroundWorkSchedulerProvider,
            sessionManagerProvider,
            masterPasswordValidatorProvider,
            fileStorageProvider);
    this.documentEditViewModelProvider =
        new DocumentEditViewModel_Factory(
            cpmApiProvider,
            backgroundWorkSchedulerProvider,
            sessionManagerProvider,
            masterPasswordValidatorProvider,
            fileStorageProvider);
    // Item details swaps file storage for the error handler but otherwise shares the edit view
    // models' inputs.
    this.itemDetailsViewModelProvider =
        new ItemDetailsViewModel_Factory(
            errorHandlerProvider,
            cpmApiProvider,
            backgroundWorkSchedulerProvider,
            sessionManagerProvider,
            masterPasswordValidatorProvider);
    // Import and export repositories use the error handler and CpmApi, like the other auth and
    // vault repositories.
    this.importRepositoryImplProvider = new ImportRepositoryImpl_Factory(errorHandlerProvider, cpmApiProvider);
    this.importRepositoryProvider = DoubleCheck.provider((Provider) importRepositoryImplProvider);
    // Besides the session manager, the import view model is the only consumer of AppSchedulers
    // here; it also shares the vault repository and crypto helper.
    this.importViewModelProvider =
        new ImportViewModel_Factory(
            importRepositoryProvider,
            vaultRepositoryProvider,
            appSchedulersProvider,
            cryptoHelperProvider,
            sessionManagerProvider);
    this.exportRepositoryImplProvider = new ExportRepositoryImpl_Factory(errorHandlerProvider, cpmApiProvider);
    this.exportRepositoryProvider = DoubleCheck.provider((Provider) exportRepositoryImplProvider);
    // Export combines the shared vault repository with its own cached repository and the session.
    this.exportViewModelProvider =
        new ExportViewModel_Factory(vaultRepositoryProvider, exportRepositoryProvider, sessionManagerProvider);
    // The fill event tracker connects the cached response builder with the analytics tracker, so
    // autofill events reach the same tracker that EventLogger uses.
    this.fillEventTrackerImplProvider =
        new FillEventTrackerImpl_Factory(fillResponseBuilderProvider, analyticsTrackerProvider);
    this.fillEventTrackerProvider = DoubleCheck.provider((Provider) fillEventTrackerImplProvider);
    // The notification helper reads preferences and the application and is cached like the other
    // helpers.
    this.notificationHelperImplProvider =
        new NotificationHelperImpl_Factory(preferencesProvider, (Provider) applicationInstanceProvider);
    this.notificationHelperProvider = DoubleCheck.provider((Provider) notificationHelperImplProvider);
    // The license checker is built from CpmApi and cached; it is the last binding assigned, so
    // nothing in this constructor depends on it.
    this.licenseCheckerImplProvider = new LicenseCheckerImpl_Factory(cpmApiProvider);
    this.licenseCheckerProvider = DoubleCheck.provider((Provider) licenseCheckerImplProvider);
  }
}
