/*
 * Wires the application's object graph for Android framework types: each nested factory takes the
 * Activity, Service or other object it is handed, casts it to one concrete type, rejects null, and
 * returns an injector for that object. The injectors are inner classes, so they read the enclosing
 * component's provider fields directly and fill the target's fields by calling get() on them when
 * inject runs. Those providers are state shared by every injector of one component, and each
 * provider an injector reads must be assigned before inject is called. The Provider<Object> fields
 * are built while the component is constructed, and each one receives this component.
 */
package app.di;

import account.Logger;
import account.CrashlyticsLogger;
import account.Session;
import account.SessionManager;
import account.SessionManagerImpl;
import account.AccountRepositoryImpl;
import android.accounts.AccountManager;
import android.net.ConnectivityManager;

import app.action.login.OAuthService;
import app.action.login.SessionStore;
import app.action.login.SettingsRepository;
import access.registration.injection.RegistrationFlow;
import access.registration.injection.RegistrationFlowImpl;
import access.registration.injection.RegistrationViewModelFactory;
import access.shared.ui.TfAuthResendFlow;
import access.shared.ui.TfAuthResendFlowImpl;
import app.username.check.UsernameFlow;
import app.username.check.UsernameFlowImpl;
import app.username.check.UsernameViewModelFactory;
import app.clipboard.SurveyFlow;
import app.clipboard.SurveyFlowImpl;
import app.clipboard.SurveyViewModelFactory;
import app.analytics.ActivityLifecycleProvider;
import app.analytics.AnalyticsLifecycleTracker;
import app.analytics.AnalyticsManagerImpl;
import app.analytics.AnalyticsTracker;
import app.autofill.AutofillFacade;
import app.autofill.AutofillFacadeImpl;
import app.autofill.unlock.AutofillUnlockViewModel;
import c.a.a.a.b.update.DefinitionsUpdateProcessor;
import c.a.a.a.b.update.DefinitionsUpdateScheduler;
import c.a.a.a.b.update.NetworkUpdateListener;
import c.a.a.a.b.update.NetworkWatcher;
import app.autofill2.AutofillResponseProvider;
import app.autofill2.DatasetBuilder;
import app.backup.BackupManager;
import app.biometric.BiometricPolicy;
import app.biometric.BiometricPolicyImpl;
import app.broadcast.DataBroadcaster;
import app.categories.CategoriesViewModel;
import app.country.dialog.IdentificationEditor;
import app.country.dialog.IdentificationEditorFactory;
import app.device.DeviceState;
import app.device.DeviceStateImpl;
import app.di.multibinding.ViewModelFactoryImpl;
import app.home.privatenote.QuabezoPrivateNoteTemplater;
import app.home.privatenote.PrivateNoteEditorViewModel;
import app.home.privatenote.PrivateNoteTemplater;
import app.home.privatenote.PrivateNoteViewModelFactory;
import app.home.settings.CacheUpdateFlow;
import app.home.settings.CacheUpdateFlowImpl;
import app.home.settings.SettingsViewModel;
import app.home.unlock.HomeUnlockViewModel;
import app.keys.AcknowledgeFlow;
import app.keys.AcknowledgeFlowImpl;
import app.keys.BillingViewModel;
import app.license.cache.LicenseCache;
import app.license.state.LicenseItemsSource;
import app.license.state.LicenseItemsViewModel;
import app.license.state.LicenseNotifier;
import app.license.state.SystemNotifier;
import app.lock.LicenseGate;
import app.lock.LicenseGateImpl;
import app.lock.RecoveryService;
import app.lock.RegionResolver;
import app.lock.SyncController;
import app.lock.SyncStatusListener;
import app.location.flow.LocationFlow;
import app.location.flow.LocationFlowImpl;
import app.location.flow.LocationViewModelFactory;
import app.messaging.ChannelController;
import app.notification.AccessibilityNotifier;
import app.notification.NotificationPrompter;
import app.password.generator.ClipboardWriter;
import app.password.generator.ClipboardWriterImpl;
import app.password.generator.PasswordGeneratorViewModel;
import app.profile.edit.ProfileEditViewModel;
import app.profile.edit.SavedStateViewModelFactory;
import app.settings.PreferencesSettings;
import app.settings.Settings2;
import app.settings.about.AboutViewModel;
import app.settings.devices.DevicesViewModel;
import app.settings.disconnect.ConnectFlow;
import app.settings.disconnect.ConnectFlowImpl;
import app.settings.disconnect.DisconnectFlow;
import app.settings.disconnect.DisconnectFlowImpl;
import app.settings.disconnect.DisconnectViewModel;
import app.settings.password.PasswordFlow;
import app.settings.password.PasswordFlowImpl;
import app.settings.password.SettingsViewModelFactory;
import app.support.CpmEmailValidator;
import app.support.CpmPasswordAnalyzer;
import app.support.EmailValidator;
import app.support.PasswordAnalyzer;
import app.support.PlayStoreNavigator;
import app.support.ScopeProvider;
import app.support.StoreNavigator;
import app.sync.SyncViewModel;
import app.sync2.VaultSync;
import app.sync2.VaultSynchronizer;
import app.ui.cardform.PaymentCardViewModelFactory;
import app.ui.dialog.LoadingState;
import app.vault.factory.SessionViewModelFactory;
import app.vault.lists.VaultListsRepository;
import app.vault.lists.VaultListsStore;
import app.vault.login.WebsiteEditFactory;
import app.vault.login.WebsiteEditViewModel;
import app.vault.payment.card.CardViewModel;
import app.vault.paymentaccount.editor.PaymentAccountEditor;
import app.vault.selection.viewmodel.VaultSelectionViewModel;
import app.vault.selection.viewmodel.VaultSharingViewModel;
import app.vault.session.viewmodel.SessionViewModel;
import com.quabezo.api.AutofillHandler;
import com.quabezo.api.CpmApi;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.application.account.ApplicationDataProvider;
import com.quabezo.cyclonispasswordmanager.android.application.billing.BillingManagerImpl;
import com.quabezo.cyclonispasswordmanager.android.application.messaging.ApplicationMessagingService;
import com.quabezo.cyclonispasswordmanager.android.application.sync.ApplicationSyncService;
import com.quabezo.cyclonispasswordmanager.android.application.vault.UpdateCacheService;
import com.quabezo.cyclonispasswordmanager.android.autofill.accessibility.AutofillAccessibilityService;
import com.quabezo.cyclonispasswordmanager.android.autofill.unlock.AutofillUnlockActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.android.AndroidInjector;
import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;

// Dependency-injection component: the application's providers and its Android injector factories.
public final class AppComponent2 implements AndroidInjector {

  /**
   * Builds the injector for an UpdateErrorActivity; create receives the instance that is about to
   * be injected.
   */
  public final class UpdateErrorActivityFactory implements AndroidInjector.Factory {

    /**
     * The provider argument is not stored, here or in the other factories, so what create returns
     * depends only on the object passed to it and on the enclosing component.
     */
    public UpdateErrorActivityFactory(AutofillUnlockActivityProvider updateErrorActivityProvider) { }

    @Override
    public AndroidInjector create(Object arg) {
      // The cast runs first, so a wrong type fails here with ClassCastException. Null passes the
      // cast, so the requireNonNull on the next line is what turns a null argument into a
      // NullPointerException before any injector is built.
      UpdateErrorActivity activity = (UpdateErrorActivity) arg;
      Objects.requireNonNull(activity);
      return new AppComponent2.UpdateErrorActivityInjector(activity, null);
    }
  }

  /**
   * Uses the same cast-then-null-check pattern as the other factories and produces a
   * SyncServiceInjector that is given only the service, with no second argument.
   */
  public final class SyncServiceInjectorFactory implements AndroidInjector.Factory {

    public SyncServiceInjectorFactory(AutofillUnlockActivityProvider syncServiceInjectorProvider) { }

    @Override
    public AndroidInjector create(Object arg) {
      ApplicationSyncService service = (ApplicationSyncService) arg;
      Objects.requireNonNull(service);
      return new AppComponent2.SyncServiceInjector(service);
    }
  }

  /**
   * For a HomeActivity the returned injector is a ComponentMapProvider rather than a class named
   * after the activity, so changes to how HomeActivity is injected go through that class.
   */
  public final class HomeActivityInjectorFactory implements AndroidInjector.Factory {

    public HomeActivityInjectorFactory(AutofillUnlockActivityProvider activityComponentProvider) { }

    @Override
    public AndroidInjector create(Object arg) {
      HomeActivity activity = (HomeActivity) arg;
      Objects.requireNonNull(activity);
      return new AppComponent2.ComponentMapProvider(activity, null);
    }
  }

  /**
   * Returns an AccessActivitySubcomponent for the activity, passing null as its second argument,
   * as the UpdateErrorActivity and HomeActivity factories do.
   */
  public final class AccessActivityInjectorFactory implements AndroidInjector.Factory {

    public AccessActivityInjectorFactory(AutofillUnlockActivityProvider provider) { }

    @Override
    public AndroidInjector create(Object arg) {
      AccessActivity activity = (AccessActivity) arg;
      Objects.requireNonNull(activity);
      return new AppComponent2.AccessActivitySubcomponent(activity, null);
    }
  }

  /**
   * Injector for ApplicationDataProvider; the constructor discards its argument, so the injector
   * keeps no reference to the instance it was made for.
   */
  public final class ApplicationDataProviderInjector implements AndroidInjector {

    public ApplicationDataProviderInjector(ApplicationDataProvider instance) { }

    // Nothing is injected into this type.
    @Override
    public void inject(Object arg) {
      // The cast still checks the argument: anything other than an ApplicationDataProvider throws
      // ClassCastException even though no field is set afterwards, while null passes through
      // without error because nothing is dereferenced.
      ApplicationDataProvider instance = (ApplicationDataProvider) arg;
    }
  }

  /**
   * Creates the ApplicationDataProviderInjector once the null check has passed; because that
   * injector sets nothing, calling inject on it only checks the type again.
   */
  public final class ApplicationDataProviderFactory implements AndroidInjector.Factory {

    public ApplicationDataProviderFactory(AutofillUnlockActivityProvider applicationDataProviderProvider) { }

    @Override
    public AndroidInjector create(Object arg) {
      ApplicationDataProvider provider = (ApplicationDataProvider) arg;
      Objects.requireNonNull(provider);
      return new AppComponent2.ApplicationDataProviderInjector(provider);
    }
  }

  /**
   * Fills three fields of an UpdateCacheService from the component's providers. Each get() is
   * called on every inject, so whether repeated injections share objects depends on those
   * providers and not on this class.
   */
  public final class UpdateCacheServiceInjector implements AndroidInjector {

    public UpdateCacheServiceInjector(UpdateCacheService instance) { }

    @Override
    public void inject(Object arg) {
      UpdateCacheService instance = (UpdateCacheService) arg;
      // dataProvider, importerProvider and cpmApiProvider must all be assigned on the component
      // before this runs. An unassigned one fails with NullPointerException after the earlier
      // fields have already been written, which leaves the service partly injected.
      instance.manager = dataProvider.get();
      instance.cache = importerProvider.get();
      instance.quabezoApi = cpmApiProvider.get();
    }
  }

  /**
   * Injects an ApplicationMessagingService with the platform AccountManager, the SessionManager, a
   * Session and the CpmApi client, in that order.
   */
  public final class ApplicationMessagingServiceInjector implements AndroidInjector {

    public ApplicationMessagingServiceInjector(ApplicationMessagingService instance) { }

    @Override
    public void inject(Object arg) {
      ApplicationMessagingService instance = (ApplicationMessagingService) arg;
      instance.accountManager = accountManagerProvider.get();
      instance.sessionManager = dataProvider.get();
      // The tokenStore field is filled from resultProvider, which is declared to supply a Session.
      instance.tokenStore = resultProvider.get();
      instance.api = cpmApiProvider.get();
    }
  }

  /**
   * Follows the common factory pattern; the injector it returns reads the enclosing component's
   * providers only when inject is called, not at creation.
   */
  public final class ApplicationMessagingServiceFactory implements AndroidInjector.Factory {

    public ApplicationMessagingServiceFactory(AutofillUnlockActivityProvider applicationMessagingServiceProvider) { }

    @Override
    public AndroidInjector create(Object arg) {
      ApplicationMessagingService service = (ApplicationMessagingService) arg;
      Objects.requireNonNull(service);
      return new AppComponent2.ApplicationMessagingServiceInjector(service);
    }
  }

  /**
   * Sets six collaborators of the accessibility service from providers typed NotificationPrompter,
   * DeviceState, AutofillFacade, SessionManager, Settings2 and AnalyticsTracker. The target field
   * names differ from the provider names, so the pairing is fixed only by these lines.
   */
  public final class AutofillAccessibilityServiceInjector implements AndroidInjector {

    public AutofillAccessibilityServiceInjector(AutofillAccessibilityService instance) { }

    @Override
    public void inject(Object arg) {
      AutofillAccessibilityService instance = (AutofillAccessibilityService) arg;
      // The interface-typed providers are read here (licenseCheckerProvider,
      // autofillServiceProvider), not the Impl-typed providers declared next to them.
      instance.permissionsManager = lockProvider.get();
      instance.permissionsDetector = licenseCheckerProvider.get();
      instance.autofillDataProcessor = autofillServiceProvider.get();
      instance.autofillOptionsReader = dataProvider.get();
      instance.nodeTextConverter = preferenceStore2.get();
      instance.analyticsManager = analyticsTracker.get();
    }
  }

  /**
   * Checks that the argument is an AutofillAccessibilityService and is not null, then wraps it in
   * the injector above.
   */
  public final class AccessibilityServiceFactory implements AndroidInjector.Factory {

    public AccessibilityServiceFactory(AutofillUnlockActivityProvider autofillAccessibilityServiceProvider) { }

    @Override
    public AndroidInjector create(Object arg) {
      AutofillAccessibilityService service = (AutofillAccessibilityService) arg;
      Objects.requireNonNull(service);
      return new AppComponent2.AutofillAccessibilityServiceInjector(service);
    }
  }

  /**
   * Returns an AutofillUnlockSubcomponent built from the activity plus a null second argument,
   * like the other activity factories.
   */
  public final class AutofillUnlockActivityInjectorFactory implements AndroidInjector.Factory {

    public AutofillUnlockActivityInjectorFactory(AutofillUnlockActivityProvider autofillUnlockSubcomponentProvider) { }

    @Override
    public AndroidInjector create(Object arg) {
      AutofillUnlockActivity activity = (AutofillUnlockActivity) arg;
      Objects.requireNonNull(activity);
      return new AppComponent2.AutofillUnlockSubcomponent(activity, null);
    }
  }

  /**
   * These providers are created in field order while the component is being constructed, and each
   * is handed this. The fields declared after them are still null at that moment, so any of these
   * providers that read them from its constructor would see null.
   */
  public Provider<Object> autofillUnlockActivity = new AutofillUnlockActivityProvider(this);
  public Provider<Object> autofillAccessibilityService = new AutofillAccessibilityServiceProvider(this);
  public Provider<Object> definitionsUpdateFactory = new DefinitionsUpdateFactoryProvider(this);
  public Provider<Object> applicationMessagingService = new ApplicationMessagingServiceProvider(this);
  public Provider<Object> cacheServiceFactory = new CacheServiceFactoryProvider(this);
  public Provider<Object> applicationDataProvider = new ApplicationDataProviderInjectorProvider(this);
  public Provider<Object> accessActivity = new AccessActivityProvider(this);
  public Provider<Object> callbackActivity = new CallbackActivityProvider(this);
  public Provider<Object> storageProvider = new StorageInjectorProvider(this);
  public Provider<Object> autofillAccessibilityServiceInjectorFactory = new AutofillAccessibilityServiceInjectorFactoryProvider(this);
  public Provider<Object> accountFactory = new AccountFactoryProvider(this);
  public Provider<Object> applicationMessagingServiceInjector = new ApplicationMessagingServiceInjectorProvider(this);
  public Provider<Object> applicationMessagingServiceMembersInjector = new ApplicationMessagingServiceMembersInjectorProvider(this);
  /**
   * The providers from here on have no initializer and stay null until they are assigned. Every
   * inject method that calls get() on one of them depends on that assignment having happened.
   */
  public Provider<ApplicationInstance> applicationInstance;
  /**
   * Read by both the UpdateCacheService and ApplicationMessagingService injectors.
   */
  public Provider<CpmApi> cpmApiProvider;
  public Provider<PreferencesSettings> preferencesProvider;
  /**
   * Settings2 provider; the accessibility injector assigns its value to nodeTextConverter.
   */
  public Provider<Settings2> preferenceStore2;
  /**
   * This field supplies a SystemNotifier and the next one a LicenseNotifier; go by the declared
   * types when wiring them.
   */
  public Provider<SystemNotifier> licenseServiceProvider;
  public Provider<LicenseNotifier> systemNotifierProvider;
  public Provider<ChannelController> cryptoHelperProvider;
  public Provider<CrashlyticsLogger> crashlyticsLoggerProvider;
  public Provider<Logger> timberLoggerProvider;
  public Provider<ConnectivityManager> connectivityManagerProvider;
  /**
   * Supplies the platform AccountManager read by the messaging-service injector;
   * cpmAccountManagerProvider on the next line supplies a SessionManagerImpl instead.
   */
  public Provider<AccountManager> accountManagerProvider;
  public Provider<SessionManagerImpl> cpmAccountManagerProvider;
  /**
   * SessionManager provider read by the UpdateCacheService, ApplicationMessagingService and
   * AutofillAccessibilityService injectors, which store its value under three different field
   * names.
   */
  public Provider<SessionManager> dataProvider;
  public Provider<RegionResolver> cryptoService2Provider;
  public Provider<RecoveryService> triroidService2Provider;
  /**
   * Provider typed DeviceStateImpl, kept next to the DeviceState-typed licenseCheckerProvider; the
   * accessibility injector reads the latter.
   */
  public Provider<DeviceStateImpl> licenseCheckerProvider2;
  public Provider<DeviceState> licenseCheckerProvider;
  public Provider<AccessibilityNotifier> preferenceStoreProvider;
  /**
   * NotificationPrompter provider, assigned to the accessibility service's permissionsManager
   * field.
   */
  public Provider<NotificationPrompter> lockProvider;
  public Provider<AutofillHandler> autofillHandlerProvider;
  public Provider<LicenseCache> authProvider;
  /**
   * Provider typed AutofillFacadeImpl; the accessibility injector reads the AutofillFacade-typed
   * field on the next line.
   */
  public Provider<AutofillFacadeImpl> autofillServiceProvider2;
  public Provider<AutofillFacade> autofillServiceProvider;
  public Provider<DefinitionsUpdateScheduler> formDetectorProvider2;
  public Provider<DefinitionsUpdateProcessor> formDetectorProvider;
  public Provider<NetworkUpdateListener> fillSuggestionsProvider2;
  public Provider<NetworkWatcher> fillSuggestionsProvider;
  public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  public Provider<ScopeProvider> rxClockProvider;
  /**
   * analyticsTracker on the next line, not this provider, feeds the accessibility service's
   * analyticsManager field.
   */
  public Provider<AnalyticsManagerImpl> analyticsManagerProvider;
  public Provider<AnalyticsTracker> analyticsTracker;
  public Provider<AnalyticsLifecycleTracker> analyticsLifecycleTrackerProvider;
  public Provider<ActivityLifecycleProvider> activityLifecycleProvider;
  public Provider<AutofillResponseProvider> autofillResponseProvider;
  public Provider<DatasetBuilder> datasetBuilderProvider;
  /**
   * Supplies androidx.biometric.BiometricManager, declared just before the BiometricPolicy
   * providers.
   */
  public Provider<androidx.biometric.BiometricManager> ioSchedulerProvider;
  public Provider<BiometricPolicyImpl> biometricPolicyImplProvider;
  public Provider<BiometricPolicy> biometricAuthProvider;
  public Provider<AutofillUnlockViewModel> autofillUnlockViewModel;
  public Provider<DataBroadcaster> dataBroadcasterProvider;
  public Provider<VaultListsRepository> accountImporterProvider;
  /**
   * VaultListsStore provider; UpdateCacheService receives its value as its cache field.
   */
  public Provider<VaultListsStore> importerProvider;
  public Provider<CacheUpdateFlowImpl> cacheUpdateFlowImplProvider;
  public Provider<CacheUpdateFlow> exporterProvider;
  public Provider<ConnectFlowImpl> connectFlowImplProvider;
  public Provider<ConnectFlow> csvReaderProvider;
  public Provider<DisconnectFlowImpl> disconnectFlowImplProvider;
  public Provider<DisconnectFlow> csvWriterProvider;
  public Provider<DisconnectViewModel> disconnectViewModel;
  public Provider<AcknowledgeFlowImpl> acknowledgeFlowImplProvider;
  public Provider<AcknowledgeFlow> acknowledgeFlowProvider;
  public Provider<LoadingState> cryptoContextProvider;
  public Provider<BillingManagerImpl> billingManagerImplProvider;
  public Provider<BillingViewModel> billingManagerProvider;
  public Provider<SyncStatusListener> definitionsRepositoryProvider;
  public Provider<SyncController> definitionsCacheProvider;
  public Provider<LicenseGateImpl> keyboardHookImplProvider;
  public Provider<LicenseGate> keyboardHookProvider;
  /**
   * Typed as the SessionViewModel from app.home.flow, which is a different class from the imported
   * app.vault.session.viewmodel.SessionViewModel that sessionViewModel below supplies; the fully
   * qualified name keeps the two apart.
   */
  public Provider<app.home.flow.SessionViewModel> deviceSetupViewModel;
  public Provider<LicenseItemsViewModel> deviceViewModel;
  public Provider<LicenseItemsSource> devicesManagerProvider;
  public Provider<BackupManager> backupManagerProvider;
  public Provider<CategoriesViewModel> categoriesViewModel;
  public Provider<ProfileEditViewModel> profileEditViewModel;
  public Provider<IdentificationEditor> identificationEditorProvider;
  public Provider<PaymentAccountEditor> paymentAccountEditorProvider;
  public Provider<CardViewModel> cardViewModel;
  public Provider<QuabezoPrivateNoteTemplater> quabezoPrivateNoteTemplaterProvider;
  public Provider<PrivateNoteTemplater> privateNoteTemplaterProvider;
  public Provider<PrivateNoteEditorViewModel> privateNoteEditorViewModel;
  public Provider<WebsiteEditViewModel> websiteEditViewModel;
  public Provider<ClipboardWriterImpl> clipboardWriterImplProvider;
  public Provider<ClipboardWriter> clipboardWriterProvider;
  public Provider<PasswordGeneratorViewModel> passwordGeneratorViewModel;
  public Provider<SessionViewModel> sessionViewModel;
  public Provider<VaultSharingViewModel> vaultSharingViewModel;
  public Provider<VaultSelectionViewModel> vaultSelectionViewModel;
  public Provider<SettingsViewModel> settingsViewModel;
  public Provider<DevicesViewModel> devicesViewModel;
  public Provider<AboutViewModel> aboutViewModel;
  public Provider<SyncViewModel> syncViewModel;
  public Provider<HomeUnlockViewModel> homeUnlockViewModel;
  /**
   * Keyed by the Class of each androidx.lifecycle.ViewModel subtype. A type can be served through this map only if it
   * appears as a key.
   */
  public Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
  /**
   * The factory is declared right after the map it sits next to. Any androidx.lifecycle.ViewModel subtype added for it
   * needs its own provider field above and an entry in that map.
   */
  public Provider<ViewModelFactoryImpl> viewModelFactoryProvider;
  /**
   * The fields from here on are flow and factory providers, again declared in Impl-then-interface
   * pairs such as usernameFlowImplProvider followed by usernameFlowProvider.
   */
  public Provider<UsernameFlowImpl> usernameFlowImplProvider;
  public Provider<UsernameFlow> usernameFlowProvider;
  public Provider<AccountRepositoryImpl> accountRepositoryImplProvider;
  /**
   * Session provider, the source of ApplicationMessagingService.tokenStore.
   */
  public Provider<Session> resultProvider;
  public Provider<UsernameViewModelFactory> usernameViewModelFactoryProvider;
  public Provider<TfAuthResendFlowImpl> tfAuthResendFlowImplProvider;
  public Provider<TfAuthResendFlow> tfAuthResendFlowProvider;
  public Provider<SessionStore> tokenProvider;
  public Provider<OAuthService> oAuthServiceProvider;
  public Provider<SettingsRepository> settingsRepositoryProvider;
  public Provider<RegistrationFlowImpl> registrationFlowImplProvider;
  public Provider<RegistrationFlow> registrationFlowProvider;
  public Provider<CpmPasswordAnalyzer> cpmPasswordAnalyzerProvider;
  public Provider<PasswordAnalyzer> passwordAnalyzerProvider;
  public Provider<CpmEmailValidator> cpmEmailValidatorProvider;
  public Provider<EmailValidator> emailValidatorProvider;
  public Provider<RegistrationViewModelFactory> registrationViewModelFactoryProvider;
  public Provider<SurveyFlowImpl> surveyFlowImplProvider;
  public Provider<SurveyFlow> surveyFlowProvider;
  public Provider<SurveyViewModelFactory> surveyViewModelFactoryProvider;
  public Provider<WebsiteEditFactory> websiteEditFactoryProvider;
  public Provider<PaymentCardViewModelFactory> paymentCardViewModelFactoryProvider;
  public Provider<IdentificationEditorFactory> identificationEditorFactoryProvider;
  public Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;
  public Provider<PrivateNoteViewModelFactory> privateNoteViewModelFactoryProvider;
  public Provider<SessionViewModelFactory> sessionViewModelFactoryProvider;
  public Provider<PasswordFlowImpl> passwordFlowImplProvider;
  public Provider<PasswordFlow> passwordFlowProvider;
  public Provider<SettingsViewModelFactory> settingsViewModelFactoryProvider;
  public Provider<LocationFlowImpl> locationFlowImplProvider;
  public Provider<LocationFlow> locationFlowProvider;
  public Provider<LocationViewModelFactory> locationViewModelFactoryProvider;
  public Provider<PlayStoreNavigator> playStoreNavigatorProvider;
  /**
   * StoreNavigator provider, paired with the PlayStoreNavigator-typed field above it.
   */
  public Provider<StoreNavigator> dialogHelperProvider;
  public Provider<VaultSynchronizer> provideVaultSynchronizerProvider;
  /**
   * Last pair: a VaultSynchronizer provider followed by a VaultSync provider. Like every field
   * from applicationInstance onward, it has no initializer.
   */
  public Provider<VaultSync> provideVaultSyncProvider;
}
