/*
 * Serves as a dependency-injection component: it holds Provider fields for settings, licensing,
 * autofill, analytics, sync, billing and view-model objects, and connects Android entry points to
 * injector factories. Thirteen Provider<Object> fields are created eagerly during construction,
 * and each receives a reference to this component. All other Provider fields have no initializer
 * in this class. ComponentMapProvider.get reads the thirteen outer fields together with its own
 * fragment and dialog providers, places them in a map keyed by Class, and passes that map to
 * Dagger's DispatchingAndroidInjector, which later picks a factory by the runtime class of the
 * object being injected.
 */
package app.di;

import android.accounts.AccountManager;
import android.net.ConnectivityManager;

import app.autofill.AutofillFacade;
import app.autofill.AutofillFacadeImpl;
import c.a.a.a.b.update.DefinitionsUpdateProcessor;
import c.a.a.a.b.update.DefinitionsUpdateScheduler;
import c.a.a.a.b.update.NetworkUpdateListener;
import c.a.a.a.b.update.NetworkWatcher;
import app.notification.AccessibilityNotifier;
import app.notification.NotificationPrompter;
import app.autofill2.AutofillResponseProvider;
import app.autofill2.DatasetBuilder;
import app.autofill.unlock.AutofillUnlockViewModel;
import app.support.ScopeProvider;
import app.broadcast.DataBroadcaster;
import app.common.licensing.LicenseFacade;
import app.common.licensing.LicenseFacadeImpl;
import app.analytics.ActivityLifecycleProvider;
import app.analytics.AnalyticsLifecycleTracker;
import app.analytics.AnalyticsManagerImpl;
import app.analytics.AnalyticsTracker;
import app.keys.AcknowledgeFlow;
import app.keys.AcknowledgeFlowImpl;
import app.keys.BillingViewModel;
import app.messaging.ChannelController;
import app.license.state.LicenseItemsSource;
import app.license.state.LicenseItemsViewModel;
import app.license.state.LicenseNotifier;
import app.license.state.SystemNotifier;
import account.CrashlyticsLogger;
import account.Logger;
import account.SessionManagerImpl;
import app.settings.PreferencesSettings;
import app.core.settings.Settings;
import app.core.storage.LicenseLocalStore;
import app.vault.lists.VaultListsRepository;
import app.vault.lists.VaultListsStore;
import app.coroutine.CoroutineSupport;
import app.home.flow.SessionViewModel;
import app.ui.screens.backup.BackupController;
import app.lock.LicenseGate;
import app.lock.LicenseGateImpl;
import app.lock.RecoveryService;
import app.lock.RegionResolver;
import app.lock.SyncController;
import app.lock.SyncStatusListener;
import app.biometric.BiometricPolicy;
import app.biometric.BiometricPolicyImpl;
import app.home.settings.CacheUpdateFlow;
import app.settings.disconnect.ConnectFlow;
import app.settings.disconnect.ConnectFlowImpl;
import app.settings.disconnect.DisconnectFlow;
import app.settings.disconnect.DisconnectFlowImpl;
import app.settings.disconnect.DisconnectViewModel;
import app.home.unlock.CoolDownDialogFragment;
import app.home.unlock.UnlockFragment;
import app.ui.dialog.LoadingState;
import app.vault.details.ConfirmModificationDialog;
import app.vault.details.DeleteConfirmDialog;
import app.welcome.WelcomeScreen;
import com.quabezo.api.AutofillHandler;
import com.quabezo.api.CpmApi;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.application.account.ApplicationDataProvider;
import com.quabezo.cyclonispasswordmanager.android.application.billing.BillingManagerImpl;
import com.quabezo.cyclonispasswordmanager.android.application.messaging.ApplicationMessagingService;
import com.quabezo.cyclonispasswordmanager.android.application.sync.ApplicationSyncService;
import com.quabezo.cyclonispasswordmanager.android.application.vault.UpdateCacheService;
import com.quabezo.cyclonispasswordmanager.android.autofill.accessibility.AutofillAccessibilityService;
import com.quabezo.cyclonispasswordmanager.android.autofill.definitions.DefinitionsUpdateService;
import com.quabezo.cyclonispasswordmanager.android.autofill.unlock.AutofillUnlockActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.callback.CallbackActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.categories.CategoriesFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.notifications.NotificationsFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.NetworkErrorDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.SettingsFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.UpdateRequiredDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutLicensesFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.devices.DevicesFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.disconnect.DisconnectFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.disconnect.DisconnectOauthFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationConfirmationDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationInfoDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationOauthNewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationOauthOldFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.location.LocationSelectFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.password.PasswordChangeFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.password.PasswordComplexityDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.password.PasswordLocalDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.password.PasswordOauthFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.sync.SyncDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.tutorial.TutorialAutofillAccessibilityFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.tutorial.TutorialAutofillFrameworkFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.tutorial.TutorialBiometricsFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DeleteDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DiscardDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.DocumentCollectionFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense.DriversLicenseEditFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense.DriversLicenseExpirationDateDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense.DriversLicenseIssueDateDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense.DriversLicenseNationalityDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense.DriversLicenseViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.idcard.IdCardEditFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.idcard.IdCardExpirationDateDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.idcard.IdCardIssueDateDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.idcard.IdCardNationalityDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.idcard.IdCardViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.passport.PassportEditFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.passport.PassportExpirationDateDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.passport.PassportIssueDateDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.passport.PassportNationalityDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.passport.PassportViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.socialsecurity.SocialSecurityEditFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.socialsecurity.SocialSecurityNationalityDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.socialsecurity.SocialSecurityViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.taxnumber.TaxNumberEditFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.taxnumber.TaxNumberNationalityDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.taxnumber.TaxNumberViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorComplexityDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorHistoryDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorTypeDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.login.LoginCollectionFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.login.LoginEditFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.login.LoginViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note.NoteCollectionFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note.NoteColorDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note.NoteEditFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note.NoteTypeConfirmDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note.NoteTypeDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note.NoteViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.PaymentCollectionFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.account.paypal.PaypalEditFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.account.paypal.PaypalViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard.CardAddressDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard.CardColorDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard.CardEditFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard.CardExpirationDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard.CardViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.ProfileBirthdayDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.ProfileCollectionFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.ProfileEditFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.ProfileGenderDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.ProfileViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.address.ProfileAddressCountryDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.address.ProfileAddressStateDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.address.ProfileAddressTypeDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.email.ProfileEmailTypeDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.phone.ProfilePhoneCodeDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.phone.ProfilePhoneTypeDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.search.SearchFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.sharing.people.PeopleListFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.sharing.vaults.VaultCollectionFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.sharing.vaults.VaultSelectionDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.welcome.WelcomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import external.network.HttpClient;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * All fields are public and none is final, so any code holding the component can read or replace a
 * provider. Replacing one of the thirteen entry-point providers after ComponentMapProvider.get has
 * run does not change an injector that was already built, because the map stored the reference
 * that the field held at that moment.
 */
public final class AppComponent2 implements AndroidInjector {
  /**
   * Field initializers run in declaration order before any constructor body. Each of these
   * thirteen factory providers therefore receives this component while every Provider field from
   * applicationInstance onward is still null. Reading those fields inside a factory provider's own
   * constructor would see null, while reading them later sees whatever has been assigned by then.
   */
  public Provider<Object> autofillUnlockActivity = new AutofillUnlockActivityFactoryProvider(this);

  /**
   * ComponentMapProvider.get stores this provider under AutofillAccessibilityService.class, so a
   * service of exactly that class is injected through it. The field name and the map key are
   * linked only by that one put call.
   */
  public Provider<Object> autofillAccessibilityService = new AutofillAccessibilityServiceFactoryProvider(this);

  /**
   * Stored under DefinitionsUpdateService.class. It is separate from the formDetector and
   * formDetectorProvider fields further down, which hold the update scheduler and processor rather
   * than an injector factory.
   */
  public Provider<Object> definitionsUpdateFactory = new DefinitionsUpdateServiceFactoryProvider(this);

  public Provider<Object> applicationMessagingService = new ApplicationMessagingServiceFactoryProvider(this);

  /**
   * Stored under UpdateCacheService.class, even though its name differs from the pattern of the
   * neighbouring fields; the map put call is the only place that connects the two.
   */
  public Provider<Object> cacheServiceFactory = new UpdateCacheServiceFactoryProvider(this);

  /**
   * Stored under ApplicationDataProvider.class, which shows that the dispatching map also covers
   * entry-point types besides activities and services.
   */
  public Provider<Object> applicationDataProvider = new ApplicationDataProviderFactoryProvider(this);

  public Provider<Object> accessActivity = new AccessActivityFactoryProvider(this);

  public Provider<Object> callbackActivity = new CallbackActivityFactoryProvider(this);

  public Provider<Object> welcomeActivity = new WelcomeActivityFactoryProvider(this);

  /**
   * Stored under HomeActivity.class. The home screen's fragments, such as CategoriesFragment, go
   * into the same map, so a single injector handles lookups for activities and fragments alike.
   */
  public Provider<Object> homeActivity = new HomeActivityFactoryProvider(this);

  public Provider<Object> applicationSyncService = new ApplicationSyncServiceFactoryProvider(this);

  /**
   * Stored under WelcomeScreen.class from app.welcome, which is a different key from
   * WelcomeActivity.class above. Each of the two has its own provider.
   */
  public Provider<Object> welcomeScreen = new WelcomeScreenFactoryProvider(this);

  public Provider<Object> updateErrorActivity = new UpdateErrorActivityFactoryProvider(this);

  /**
   * From here on, fields have no initializer, so each stays null until code outside these
   * declarations assigns it. None of these fields goes into the dispatching map, which holds only
   * injector factory providers.
   */
  public Provider<ApplicationInstance> applicationInstance;

  public Provider<CpmApi> cpmApi;

  public Provider<PreferencesSettings> preferencesSettings;

  /**
   * Kept separate from preferencesSettings above, which is typed to the PreferencesSettings class.
   * Assigning one of the two leaves the other untouched.
   */
  public Provider<Settings> preferenceStore2;

  public Provider<SystemNotifier> systemNotifier;

  public Provider<LicenseNotifier> cacheProvider;

  public Provider<ChannelController> cryptoHelper;

  public Provider<CrashlyticsLogger> credentialStore;

  public Provider<Logger> credentialStoreProvider;

  /**
   * Android system services are held behind Providers like every other dependency, so each
   * consumer obtains the instance through get() rather than through a direct field.
   */
  public Provider<ConnectivityManager> connectivityManager;

  public Provider<AccountManager> accountManager;

  public Provider<SessionManagerImpl> accountRepository;

  /**
   * The type is written as app.core.session.AccountManager in full because
   * android.accounts.AccountManager is imported for the accountManager field above. The two are
   * different types that share a simple name.
   */
  public Provider<app.core.session.AccountManager> dataProvider;

  public Provider<RegionResolver> cryptoProvider;

  public Provider<RecoveryService> keyProvider;

  /**
   * This provider is typed to the implementation class, and the next field is typed to the
   * LicenseFacade interface. They are separate fields, so assigning one does not set the other.
   */
  public Provider<LicenseFacadeImpl> licenseChecker;

  public Provider<LicenseFacade> licenseCheckerProvider;

  public Provider<AccessibilityNotifier> preferenceStore;

  public Provider<NotificationPrompter> lockProvider;

  public Provider<AutofillHandler> autofillHandler;

  public Provider<LicenseLocalStore> authProvider;

  /**
   * The same implementation and interface split as for licensing: AutofillFacadeImpl here and
   * AutofillFacade on the next field, each assigned on its own.
   */
  public Provider<AutofillFacadeImpl> autofillService;

  public Provider<AutofillFacade> autofillServiceProvider;

  /**
   * The definitions update scheduler and processor have separate providers, as do the network
   * update listener and watcher on the following two fields.
   */
  public Provider<DefinitionsUpdateScheduler> formDetector;

  public Provider<DefinitionsUpdateProcessor> formDetectorProvider;

  public Provider<NetworkUpdateListener> fillSuggestions;

  public Provider<NetworkWatcher> fillSuggestionsProvider;

  /**
   * Held next to the analytics manager, tracker and lifecycle providers that follow, each as a
   * separate field.
   */
  public Provider<FirebaseAnalytics> firebaseAnalytics;

  public Provider<ScopeProvider> clock;

  public Provider<AnalyticsManagerImpl> passwordGenerator;

  public Provider<AnalyticsTracker> analyticsTracker;

  public Provider<AnalyticsLifecycleTracker> passwordStrengthMeter;

  public Provider<ActivityLifecycleProvider> passwordStrengthMeterProvider;

  public Provider<AutofillResponseProvider> itemSync;

  public Provider<DatasetBuilder> itemSyncProvider;

  public Provider<HttpClient> httpClient;

  /**
   * The implementation-typed and interface-typed biometric policy providers are distinct fields,
   * following the same pattern as licensing and autofill.
   */
  public Provider<BiometricPolicyImpl> biometricAuth;

  public Provider<BiometricPolicy> biometricAuthProvider;

  public Provider<AutofillUnlockViewModel> accountSync;

  /**
   * Holds a DataBroadcaster, while backupManager2 further down holds a BackupController. The two
   * fields are unrelated in type.
   */
  public Provider<DataBroadcaster> backupManager;

  public Provider<VaultListsRepository> importer;

  public Provider<VaultListsStore> importerProvider;

  public Provider<CacheUpdateFlow> exporterProvider;

  /**
   * The connect and disconnect flows each come as an implementation provider followed by an
   * interface provider. DisconnectViewModel gets its own provider after the two disconnect fields.
   */
  public Provider<ConnectFlowImpl> cryptoProvider2;

  public Provider<ConnectFlow> csvReaderProvider;

  public Provider<DisconnectFlowImpl> csvWriter;

  public Provider<DisconnectFlow> csvWriterProvider;

  public Provider<DisconnectViewModel> disconnectViewModel;

  /**
   * The acknowledge flow uses the same split: AcknowledgeFlowImpl here and the AcknowledgeFlow
   * interface on the next field.
   */
  public Provider<AcknowledgeFlowImpl> acknowledgeFlowImpl;

  public Provider<AcknowledgeFlow> acknowledgeFlow;

  public Provider<LoadingState> cryptoContext;

  /**
   * Billing keeps the manager implementation and BillingViewModel on separate providers, so
   * assigning one does not affect the other.
   */
  public Provider<BillingManagerImpl> billingManager;

  public Provider<BillingViewModel> billingManagerProvider;

  public Provider<SyncStatusListener> definitionsRepository;

  public Provider<SyncController> definitionsCache;

  /**
   * The license gate follows the implementation-then-interface pattern: LicenseGateImpl here and
   * LicenseGate on the next field.
   */
  public Provider<LicenseGateImpl> keyboardHook;

  public Provider<LicenseGate> keyboardHookProvider;

  public Provider<SessionViewModel> deviceSetup;

  /**
   * The license items view model and LicenseItemsSource are held as two independent providers.
   */
  public Provider<LicenseItemsViewModel> dataSync;

  public Provider<LicenseItemsSource> dataSyncProvider;

  public Provider<BackupController> backupManager2;

  /**
   * ComponentMapProvider is an inner, non-static class, so it needs an enclosing AppComponent2 and
   * reads that component's fields through AppComponent2.this at the time get() runs, not when the
   * inner class is created.
   */
  public final class ComponentMapProvider implements AndroidInjector {

    // Builds the injector that dispatches to the factory providers of the app's activities and
    // services and of this component's own fragments and dialogs.
    public final DispatchingAndroidInjector<Object> get() {
      // The argument 100 equals the number of put calls that follow, counting one per entry from
      // AutofillUnlockActivity through CoolDownDialogFragment. Adding or removing a binding
      // changes that count.
      Map map = CoroutineSupport.createMap(100);
      // The first thirteen entries read the outer component's fields explicitly, which yields the
      // same thirteen providers that were created in the field initializers.
      map.put(AutofillUnlockActivity.class, AppComponent2.this.autofillUnlockActivity);
      map.put(AutofillAccessibilityService.class, AppComponent2.this.autofillAccessibilityService);
      map.put(DefinitionsUpdateService.class, AppComponent2.this.definitionsUpdateFactory);
      map.put(ApplicationMessagingService.class, AppComponent2.this.applicationMessagingService);
      map.put(UpdateCacheService.class, AppComponent2.this.cacheServiceFactory);
      map.put(ApplicationDataProvider.class, AppComponent2.this.applicationDataProvider);
      map.put(AccessActivity.class, AppComponent2.this.accessActivity);
      map.put(CallbackActivity.class, AppComponent2.this.callbackActivity);
      map.put(WelcomeActivity.class, AppComponent2.this.welcomeActivity);
      map.put(HomeActivity.class, AppComponent2.this.homeActivity);
      map.put(ApplicationSyncService.class, AppComponent2.this.applicationSyncService);
      map.put(WelcomeScreen.class, AppComponent2.this.welcomeScreen);
      map.put(UpdateErrorActivity.class, AppComponent2.this.updateErrorActivity);
      // From here on, provider names are unqualified, so Java resolves them in
      // ComponentMapProvider's own scope before looking at the enclosing class. Keys are Class
      // objects, so an instance whose exact class has no entry is not matched by the injector.
      map.put(DeleteConfirmDialog.class, deleteConfirmDialogFactoryProvider);
      map.put(ConfirmModificationDialog.class, confirmModificationDialogFactoryProvider);
      map.put(DeleteDialog.class, deleteDialogFactoryProvider);
      map.put(DiscardDialog.class, discardDialogFactoryProvider);
      // The vault category screen comes first, followed by the password generator fragment and its
      // three dialogs.
      map.put(CategoriesFragment.class, categoriesFragmentFactoryProvider);
      map.put(GeneratorFragment.class, generatorFragmentFactoryProvider);
      // GeneratorComplexityDialog, GeneratorHistoryDialog and GeneratorTypeDialog each have their
      // own key, even though all three belong to the generator screen.
      map.put(
          GeneratorComplexityDialog.class, generatorComplexityDialogFactoryProvider);
      map.put(GeneratorHistoryDialog.class, generatorHistoryDialogFactoryProvider);
      map.put(GeneratorTypeDialog.class, generatorTypeDialogFactoryProvider);
      // Drivers license, ID card and passport each register view, edit, nationality, issue date
      // and expiration date screens. Social security and tax number, further down, register only
      // view, edit and nationality.
      map.put(
          DriversLicenseViewFragment.class, driversLicenseViewFragmentFactoryProvider);
      map.put(DriversLicenseEditFragment.class, driversLicenseEditFragmentFactoryProvider);
      map.put(
          DriversLicenseNationalityDialog.class, driversLicenseNationalityDialogFactoryProvider);
      map.put(DriversLicenseIssueDateDialog.class, driversLicenseIssueDateDialogFactoryProvider);
      map.put(DriversLicenseExpirationDateDialog.class, driversLicenseExpirationDateDialogFactoryProvider);
      map.put(IdCardViewFragment.class, idCardViewFragmentFactoryProvider);
      map.put(IdCardEditFragment.class, idCardEditFragmentFactoryProvider);
      map.put(IdCardNationalityDialog.class, idCardNationalityDialogFactoryProvider);
      map.put(IdCardIssueDateDialog.class, idCardIssueDateDialogFactoryProvider);
      map.put(IdCardExpirationDateDialog.class, idCardExpirationDateDialogFactoryProvider);
      map.put(PassportViewFragment.class, passportViewFragmentFactoryProvider);
      map.put(PassportEditFragment.class, passportEditFragmentFactoryProvider);
      map.put(PassportNationalityDialog.class, passportNationalityDialogFactoryProvider);
      map.put(PassportIssueDateDialog.class, passportIssueDateDialogFactoryProvider);
      map.put(PassportExpirationDateDialog.class, passportExpirationDateDialogFactoryProvider);
      // Social security registers three entries and has no issue date or expiration date dialogs,
      // unlike the three document types above.
      map.put(SocialSecurityViewFragment.class, socialSecurityViewFragmentFactoryProvider);
      map.put(SocialSecurityEditFragment.class, socialSecurityEditFragmentFactoryProvider);
      map.put(SocialSecurityNationalityDialog.class, socialSecurityNationalityDialogFactoryProvider);
      map.put(TaxNumberViewFragment.class, taxNumberViewFragmentFactoryProvider);
      map.put(TaxNumberEditFragment.class, taxNumberEditFragmentFactoryProvider);
      map.put(TaxNumberNationalityDialog.class, taxNumberNationalityDialogFactoryProvider);
      // The document list screen is registered after all the per-document screens. Order has no
      // effect on lookup because entries are found by key.
      map.put(
          DocumentCollectionFragment.class, documentCollectionFragmentFactoryProvider);
      // The note entries cover the list, view and edit screens plus the colour, type and
      // type-confirmation dialogs.
      map.put(NoteCollectionFragment.class, noteCollectionFragmentFactoryProvider);
      map.put(NoteViewFragment.class, noteViewFragmentFactoryProvider);
      map.put(NoteEditFragment.class, noteEditFragmentFactoryProvider);
      map.put(NoteColorDialog.class, noteColorDialogFactoryProvider);
      map.put(NoteTypeDialog.class, noteTypeDialogFactoryProvider);
      map.put(NoteTypeConfirmDialog.class, noteTypeConfirmDialogFactoryProvider);
      // Payment entries cover PayPal view and edit, card view and edit with expiration, address
      // and colour dialogs, and then the payment list.
      map.put(PaypalViewFragment.class, paypalViewFragmentFactoryProvider);
      map.put(PaypalEditFragment.class, paypalEditFragmentFactoryProvider);
      map.put(CardViewFragment.class, cardViewFragmentFactoryProvider);
      map.put(CardEditFragment.class, cardEditFragmentFactoryProvider);
      map.put(CardExpirationDialog.class, cardExpirationDialogFactoryProvider);
      map.put(CardAddressDialog.class, cardAddressDialogFactoryProvider);
      map.put(CardColorDialog.class, cardColorDialogFactoryProvider);
      map.put(
          PaymentCollectionFragment.class, paymentCollectionFragmentFactoryProvider);
      // Profile entries cover the list, view and edit screens, followed by one dialog per
      // sub-field: email type, phone type and code, address type, country and state, gender and
      // birthday.
      map.put(ProfileCollectionFragment.class, profileCollectionFragmentFactoryProvider);
      map.put(ProfileViewFragment.class, profileViewFragmentFactoryProvider);
      map.put(ProfileEditFragment.class, profileEditFragmentFactoryProvider);
      map.put(ProfileEmailTypeDialog.class, profileEmailTypeDialogFactoryProvider);
      map.put(ProfilePhoneTypeDialog.class, profilePhoneTypeDialogFactoryProvider);
      map.put(ProfilePhoneCodeDialog.class, profilePhoneCodeDialogFactoryProvider);
      map.put(ProfileAddressTypeDialog.class, profileAddressTypeDialogFactoryProvider);
      map.put(ProfileAddressCountryDialog.class, profileAddressCountryDialogFactoryProvider);
      map.put(ProfileAddressStateDialog.class, profileAddressStateDialogFactoryProvider);
      map.put(ProfileGenderDialog.class, profileGenderDialogFactoryProvider);
      map.put(ProfileBirthdayDialog.class, profileBirthdayDialogFactoryProvider);
      // The login entries cover the collection, view and edit screens.
      map.put(LoginCollectionFragment.class, loginCollectionFragmentFactoryProvider);
      map.put(LoginViewFragment.class, loginViewFragmentFactoryProvider);
      map.put(LoginEditFragment.class, loginEditFragmentFactoryProvider);
      // Search and the sharing screens for people, vault lists and vault selection each have their
      // own provider.
      map.put(SearchFragment.class, searchFragmentFactoryProvider);
      map.put(PeopleListFragment.class, peopleListFragmentFactoryProvider);
      map.put(VaultCollectionFragment.class, vaultCollectionFragmentFactoryProvider);
      map.put(VaultSelectionDialog.class, vaultSelectionDialogFactoryProvider);
      // The settings sub-screens start here: about, licenses, devices and the two disconnect
      // variants.
      map.put(AboutFragment.class, aboutFragmentFactoryProvider);
      map.put(AboutLicensesFragment.class, aboutLicensesFragmentFactoryProvider);
      map.put(DevicesFragment.class, devicesFragmentFactoryProvider);
      map.put(DisconnectFragment.class, disconnectFragmentFactoryProvider);
      map.put(DisconnectOauthFragment.class, disconnectOauthFragmentFactoryProvider);
      // The location screens include old and new OAuth fragments as distinct keys, plus the
      // confirmation and info dialogs.
      map.put(LocationSelectFragment.class, locationSelectFragmentFactoryProvider);
      map.put(LocationOauthOldFragment.class, locationOauthOldFragmentFactoryProvider);
      map.put(LocationOauthNewFragment.class, locationOauthNewFragmentFactoryProvider);
      map.put(LocationConfirmationDialog.class, locationConfirmationDialogFactoryProvider);
      map.put(LocationInfoDialog.class, locationInfoDialogFactoryProvider);
      // Password entries cover the local-password dialog, the change and OAuth fragments, and the
      // complexity dialog.
      map.put(PasswordLocalDialog.class, passwordLocalDialogFactoryProvider);
      map.put(PasswordChangeFragment.class, passwordChangeFragmentFactoryProvider);
      map.put(PasswordOauthFragment.class, passwordOauthFragmentFactoryProvider);
      map.put(PasswordComplexityDialog.class, passwordComplexityDialogFactoryProvider);
      // The main settings fragment is registered together with the network-error and
      // update-required dialogs.
      map.put(SettingsFragment.class, settingsFragmentFactoryProvider);
      map.put(NetworkErrorDialog.class, networkErrorDialogFactoryProvider);
      map.put(UpdateRequiredDialog.class, updateRequiredDialogFactoryProvider);
      map.put(NotificationsFragment.class, notificationsFragmentFactoryProvider);
      map.put(SyncDialog.class, syncDialogFactoryProvider);
      // The tutorial screens for accessibility autofill, framework autofill and biometrics are
      // separate keys.
      map.put(
          TutorialAutofillAccessibilityFragment.class, tutorialAutofillAccessibilityFragmentFactoryProvider);
      map.put(TutorialAutofillFrameworkFragment.class, tutorialAutofillFrameworkFragmentFactoryProvider);
      map.put(TutorialBiometricsFragment.class, tutorialBiometricsFragmentFactoryProvider);
      // The unlock fragment and its cool-down dialog close the list. Any new fragment or dialog
      // must be added above for the injector to find it.
      map.put(UnlockFragment.class, unlockFragmentFactoryProvider);
      map.put(CoolDownDialogFragment.class, coolDownDialogFragmentFactoryProvider);
      // After the puts the map is not empty, so the unmodifiable branch is taken.
      // Collections.unmodifiableMap wraps the local map without copying it, and because nothing
      // else keeps a reference to that map, the injector's view of it cannot change.
      Map map1 = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
      // Dagger's second argument takes bindings keyed by class name. Passing an empty map means
      // every lookup relies on the Class-keyed entries above.
      Map map2 = Collections.emptyMap();
      // Each call to get() builds a new map and a new injector, so repeated calls return distinct
      // injector objects with the same bindings.
      return DispatchingAndroidInjector_Factory.newInstance(map1, map2);
    }
  }
}
