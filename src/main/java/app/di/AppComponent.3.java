/*
 * Builds and holds the handles the app's activities, services, fragments and dialogs are wired
 * from, and turns part of them into a lookup table keyed by class. Creating an AppComponent runs
 * fourteen field initializers, each passing the component itself to a new injector provider. The
 * many typed fields declared after those start as null and hold whatever is later assigned to
 * them. The inner ScreenSubcomponent can only exist alongside an AppComponent. Its
 * buildInjectorMap reads the fourteen outer injector fields together with its own unqualified
 * injector fields, puts 101 class-keyed entries into one map, wraps it read-only, and returns it
 * inside a new p.a.e paired with an empty second map.
 */
package app.di;

import android.accounts.AccountManager;
import android.net.ConnectivityManager;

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
import com.quabezo.cyclonispasswordmanager.android.autofill.framework.AutofillFrameworkService;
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

import java.util.Collections;
import java.util.Map;

/**
 * Every handle is a public, non-final field, so a reassignment is seen by every later reader,
 * including buildInjectorMap, which reads the fourteen outer injector fields again on each call
 * rather than keeping its own copies.
 */
public final class AppComponent implements p.a.a {
    /**
     * These fourteen initializers run in declaration order before any constructor body, and each
     * provider receives this component, so it can reach the component's other fields later. At
     * that moment, every field from application onward has not yet been assigned and still holds
     * null.
     */
    public q.a.a<Object> autofillUnlockActivityInjector = new AutofillUnlockActivityInjectorProvider(this);
    public q.a.a<Object> autofillAccessibilityInjector = new AutofillAccessibilityServiceInjectorProvider(this);
    public q.a.a<Object> definitionsUpdateServiceInjector = new DefinitionsUpdateServiceInjectorProvider(this);
    public q.a.a<Object> autofillFrameworkServiceInjector = new AutofillFrameworkServiceInjectorProvider(this);
    public q.a.a<Object> applicationMessagingServiceInjector = new ApplicationMessagingServiceInjectorProvider(this);
    public q.a.a<Object> updateCacheServiceInjector = new UpdateCacheServiceInjectorProvider(this);
    /**
     * ApplicationDataProvider is keyed next to the activities and services, so it goes through the
     * same class-keyed table as they do.
     */
    public q.a.a<Object> applicationDataProviderInjector = new ApplicationDataProviderInjectorProvider(this);
    public q.a.a<Object> accessActivityInjector = new AccessActivityInjectorProvider(this);
    public q.a.a<Object> callbackActivityInjector = new CallbackActivityInjectorProvider(this);
    public q.a.a<Object> welcomeActivityInjector = new WelcomeActivityInjectorProvider(this);
    public q.a.a<Object> homeActivityInjector = new HomeActivityInjectorProvider(this);
    public q.a.a<Object> applicationSyncServiceInjector = new ApplicationSyncServiceInjectorProvider(this);
    /**
     * Class keys are compared by identity, so the entry built from this field answers only for
     * InjectableActivity.class itself. A subclass finds nothing in the table unless it is given
     * its own put.
     */
    public q.a.a<Object> injectableActivityInjector = new InjectableActivityInjectorProvider(this);
    public q.a.a<Object> updateErrorActivityInjector = new UpdateErrorActivityInjectorProvider(this);
    /**
     * No field from here to the end of the list has an initializer, so each starts as null and
     * stays null until assigned. A provider above that read one of them while the component was
     * still being constructed would get null.
     */
    public q.a.a<ApplicationInstance> application;
    /**
     * mapConfigureOf and mapConfigureOf2 differ only by the suffix and their type arguments,
     * CpmApi here and ApiConfiguration below. Check the type argument before using either.
     */
    public q.a.a<CpmApi> mapConfigureOf;
    public q.a.a<app.password.manager.core.service.preferences.Preferences> preferences;
    public q.a.a<app.password.manager.core.service.preferences.Settings> settings;
    /**
     * systemNotifier and licenseNotifier come from the same license state package as
     * licenseItemsViewModel and licenseItemsSource at the end of the list, but each is a separate
     * field.
     */
    public q.a.a<app.license.state.SystemNotifier> systemNotifier;
    public q.a.a<app.license.state.LicenseNotifier> licenseNotifier;
    public q.a.a<app.password.manager.core.service.config.ApiConfiguration> mapConfigureOf2;
    public q.a.a<account.CrashlyticsLogger> crashlyticsLogger;
    /**
     * mapOf holds a CredentialsMapper, whatever its name suggests.
     */
    public q.a.a<app.password.manager.core.service.account.CredentialsMapper> mapOf;
    /**
     * Platform services such as ConnectivityManager and AccountManager are held in the same
     * wrapper type as the app's own classes, so they are read the same way.
     */
    public q.a.a<ConnectivityManager> connectivityManager;
    public q.a.a<AccountManager> accountManager;
    /**
     * cpmCredentialsStore and credentialStore have different types, AccountCredentialsStore and
     * CredentialStore. They are two fields, not two names for one value.
     */
    public q.a.a<app.password.manager.core.service.account.AccountCredentialsStore> cpmCredentialsStore;
    public q.a.a<app.password.manager.core.service.account.CredentialStore> credentialStore;
    public q.a.a<app.password.manager.core.ui.screens.security.EncryptionKeyStore> encryptionKeyStore;
    public q.a.a<app.password.manager.core.ui.screens.security.AutofillDefinitions> autofillDefinitions;
    public q.a.a<app.password.manager.core.data.tokens.AccessTokenStore> accessTokenStore;
    public q.a.a<app.password.manager.core.data.tokens.AccessibilityCache> accessibilityCache;
    public q.a.a<app.password.manager.core.autofill.settings.AutofillSettings> autofillSettings;
    public q.a.a<app.password.manager.core.autofill.settings.AccessibilityFlow> accessibilityFlow;
    public q.a.a<AutofillHandler> autofillHandler;
    public q.a.a<app.password.manager.core.service.backup.BackupStore> backupStore;
    public q.a.a<app.password.manager.core.autofill.LocationStore> locationStore;
    public q.a.a<app.password.manager.core.autofill.AutofillDataStore> autofillDataStore;
    public q.a.a<app.password.manager.core.autofill.definitions.AutofillRuleStore> autofillRuleStore;
    public q.a.a<app.password.manager.core.autofill.definitions.DefinitionsUpdateManager> definitionsUpdateManager;
    public q.a.a<app.password.manager.core.autofill.definitions.DefinitionsCacheStore> definitionsCacheStore;
    public q.a.a<app.password.manager.core.autofill.definitions.DefinitionsStore> definitionsStore;
    /**
     * The FirebaseAnalytics handle sits beside four app analytics fields: manager, tracker,
     * lifecycle tracker and lifecycle provider. Each is held and assigned on its own.
     */
    public q.a.a<FirebaseAnalytics> firebaseAnalytics;
    public q.a.a<app.password.manager.core.data.BillingStore> billingStore;
    public q.a.a<app.password.manager.core.service.analytics.AnalyticsManager> analyticsManager;
    public q.a.a<app.analytics.AnalyticsTracker> analyticsTracker;
    public q.a.a<app.analytics.AnalyticsLifecycleTracker> analyticsLifecycleTracker;
    public q.a.a<app.analytics.ActivityLifecycleProvider> activityLifecycleProvider;
    public q.a.a<app.autofill2.AutofillResponseProvider> autofillResponseProvider;
    public q.a.a<app.autofill2.DatasetBuilder> datasetBuilder;
    public q.a.a<o.d.p_2> viewModelFactory;
    /**
     * Several types appear twice, once as an Impl class and once under a shorter type: biometric
     * policy, cache update flow, connect flow, disconnect flow, acknowledge flow and license gate.
     * Each pair is two independent fields, and nothing in this class links them, so assigning one
     * leaves its partner unchanged.
     */
    public q.a.a<app.biometric.BiometricPolicyImpl> biometricPolicyImpl;
    public q.a.a<app.biometric.BiometricPolicy> biometricPolicy;
    public q.a.a<app.autofill.unlock.AutofillUnlockViewModel> autofillUnlockViewModel;
    public q.a.a<app.broadcast.DataBroadcaster> dataBroadcaster;
    public q.a.a<app.vault.lists.VaultListsRepository> vaultListsRepository;
    public q.a.a<app.home.settings.CacheUpdateFlowImpl> cacheUpdateFlowImpl;
    public q.a.a<app.home.settings.CacheUpdateFlow> cacheUpdateFlow;
    public q.a.a<app.settings.disconnect.ConnectFlowImpl> connectFlowImpl;
    public q.a.a<app.settings.disconnect.ConnectFlow> connectFlow;
    public q.a.a<app.settings.disconnect.DisconnectFlowImpl> disconnectFlowImpl;
    public q.a.a<app.settings.disconnect.DisconnectFlow> disconnectFlow;
    public q.a.a<app.settings.disconnect.DisconnectViewModel> disconnectViewModel;
    public q.a.a<app.keys.AcknowledgeFlowImpl> acknowledgeFlowImpl;
    public q.a.a<app.keys.AcknowledgeFlow> acknowledgeFlow;
    public q.a.a<app.ui.dialog.LoadingState> loadingState;
    /**
     * billingManager is typed directly as BillingManagerImpl and has no second field under a
     * shorter type, unlike the pairs above.
     */
    public q.a.a<BillingManagerImpl> billingManager;
    public q.a.a<app.keys.BillingViewModel> billingViewModel;
    public q.a.a<app.lock.SyncStatusListener> syncStatusListener;
    public q.a.a<app.lock.SyncController> syncController;
    /**
     * licenseGateImpl and licenseGate follow the same Impl-and-short-type pairing, so each of the
     * two needs its own assignment.
     */
    public q.a.a<app.lock.LicenseGateImpl> licenseGateImpl;
    public q.a.a<app.lock.LicenseGate> licenseGate;
    public q.a.a<app.home.flow.SessionViewModel> sessionViewModel;
    public q.a.a<app.license.state.LicenseItemsViewModel> licenseItemsViewModel;
    public q.a.a<app.license.state.LicenseItemsSource> licenseItemsSource;

    /**
     * As a non-static inner class, an instance can only be created through an existing
     * AppComponent. Inside it, AppComponent.this names that enclosing instance, and its fields are
     * read live at call time.
     */
    public final class ScreenSubcomponent implements p.a.a {

        // Maps each injectable Android type to the provider of its injector factory.
        public final p.a.e<Object> buildInjectorMap() {
            // The map comes from c.c.a.c.a.d0 and is used through the raw Map type, so neither
            // keys nor values are checked at compile time, and a put with a mistyped key or value
            // still compiles. The argument 101 equals the number of put calls below.
            Map injectorFactories = c.c.a.c.a.d0(101);
            // The first fourteen entries read the outer fields when this method runs. For example,
            // HomeActivity.class gets whatever homeActivityInjector holds at the time of the call,
            // which by default is the HomeActivityInjectorProvider built during field
            // initialization.
            injectorFactories.put(AutofillUnlockActivity.class, AppComponent.this.autofillUnlockActivityInjector);
            injectorFactories.put(AutofillAccessibilityService.class, AppComponent.this.autofillAccessibilityInjector);
            injectorFactories.put(DefinitionsUpdateService.class, AppComponent.this.definitionsUpdateServiceInjector);
            injectorFactories.put(AutofillFrameworkService.class, AppComponent.this.autofillFrameworkServiceInjector);
            injectorFactories.put(ApplicationMessagingService.class, AppComponent.this.applicationMessagingServiceInjector);
            injectorFactories.put(UpdateCacheService.class, AppComponent.this.updateCacheServiceInjector);
            injectorFactories.put(ApplicationDataProvider.class, AppComponent.this.applicationDataProviderInjector);
            injectorFactories.put(AccessActivity.class, AppComponent.this.accessActivityInjector);
            injectorFactories.put(CallbackActivity.class, AppComponent.this.callbackActivityInjector);
            injectorFactories.put(WelcomeActivity.class, AppComponent.this.welcomeActivityInjector);
            injectorFactories.put(HomeActivity.class, AppComponent.this.homeActivityInjector);
            injectorFactories.put(ApplicationSyncService.class, AppComponent.this.applicationSyncServiceInjector);
            injectorFactories.put(app.password.manager.core.ui.components.InjectableActivity.class, AppComponent.this.injectableActivityInjector);
            injectorFactories.put(UpdateErrorActivity.class, AppComponent.this.updateErrorActivityInjector);
            // All 87 remaining values are named without a qualifier. Together with the fourteen
            // above they give 101 keys, and no class literal is repeated. If one were repeated,
            // the later put would replace the earlier value, so a duplicate silently drops an
            // entry.
            injectorFactories.put(app.vault.details.DeleteConfirmDialog.class, deleteConfirmDialogInjector);
            injectorFactories.put(app.vault.details.ConfirmModificationDialog.class, confirmModificationDialogInjector);
            // DeleteDialog and DiscardDialog come from the vault core details package. They are
            // different keys from the two app.vault.details dialogs just above, despite the
            // similar names.
            injectorFactories.put(DeleteDialog.class, deleteDialogInjector);
            injectorFactories.put(DiscardDialog.class, discardDialogInjector);
            injectorFactories.put(CategoriesFragment.class, categoriesFragmentInjector);
            // The generator fragment and each of its three dialogs get a separate entry. A dialog
            // without its own put has no entry, even if the fragment that opens it is listed.
            injectorFactories.put(GeneratorFragment.class, generatorFragmentInjector);
            injectorFactories.put(GeneratorComplexityDialog.class, generatorComplexityDialogInjector);
            injectorFactories.put(GeneratorHistoryDialog.class, generatorHistoryDialogInjector);
            injectorFactories.put(GeneratorTypeDialog.class, generatorTypeDialogInjector);
            // Driver's license, ID card and passport each register five entries: view, edit,
            // nationality, issue date and expiration date. Social security and tax number register
            // three, and the document collection adds one, for 22 document entries from here
            // through DocumentCollectionFragment.
            injectorFactories.put(DriversLicenseViewFragment.class, driversLicenseViewFragmentInjector);
            injectorFactories.put(DriversLicenseEditFragment.class, driversLicenseEditFragmentInjector);
            injectorFactories.put(DriversLicenseNationalityDialog.class, driversLicenseNationalityDialogInjector);
            injectorFactories.put(DriversLicenseIssueDateDialog.class, driversLicenseIssueDateDialogInjector);
            injectorFactories.put(DriversLicenseExpirationDateDialog.class, driversLicenseExpirationDateDialogInjector);
            injectorFactories.put(IdCardViewFragment.class, idCardViewFragmentInjector);
            injectorFactories.put(IdCardEditFragment.class, idCardEditFragmentInjector);
            injectorFactories.put(IdCardNationalityDialog.class, idCardNationalityDialogInjector);
            injectorFactories.put(IdCardIssueDateDialog.class, idCardIssueDateDialogInjector);
            injectorFactories.put(IdCardExpirationDateDialog.class, idCardExpirationDateDialogInjector);
            injectorFactories.put(PassportViewFragment.class, passportViewFragmentInjector);
            injectorFactories.put(PassportEditFragment.class, passportEditFragmentInjector);
            injectorFactories.put(PassportNationalityDialog.class, passportNationalityDialogInjector);
            injectorFactories.put(PassportIssueDateDialog.class, passportIssueDateDialogInjector);
            injectorFactories.put(PassportExpirationDateDialog.class, passportExpirationDateDialogInjector);
            // Only view, edit and nationality are keyed for social security and tax number. No
            // issue-date or expiration-date dialog exists in the table for either.
            injectorFactories.put(SocialSecurityViewFragment.class, socialSecurityViewFragmentInjector);
            injectorFactories.put(SocialSecurityEditFragment.class, socialSecurityEditFragmentInjector);
            injectorFactories.put(SocialSecurityNationalityDialog.class, socialSecurityNationalityDialogInjector);
            injectorFactories.put(TaxNumberViewFragment.class, taxNumberViewFragmentInjector);
            injectorFactories.put(TaxNumberEditFragment.class, taxNumberEditFragmentInjector);
            injectorFactories.put(TaxNumberNationalityDialog.class, taxNumberNationalityDialogInjector);
            injectorFactories.put(DocumentCollectionFragment.class, documentCollectionFragmentInjector);
            // Notes add six entries: collection, view, edit, and the color, type and type-confirm
            // dialogs.
            injectorFactories.put(NoteCollectionFragment.class, noteCollectionFragmentInjector);
            injectorFactories.put(NoteViewFragment.class, noteViewFragmentInjector);
            injectorFactories.put(NoteEditFragment.class, noteEditFragmentInjector);
            injectorFactories.put(NoteColorDialog.class, noteColorDialogInjector);
            injectorFactories.put(NoteTypeDialog.class, noteTypeDialogInjector);
            injectorFactories.put(NoteTypeConfirmDialog.class, noteTypeConfirmDialogInjector);
            // Payment adds eight entries: PayPal view and edit, card view and edit with three card
            // dialogs, then the payment collection fragment.
            injectorFactories.put(PaypalViewFragment.class, paypalViewFragmentInjector);
            injectorFactories.put(PaypalEditFragment.class, paypalEditFragmentInjector);
            injectorFactories.put(CardViewFragment.class, cardViewFragmentInjector);
            injectorFactories.put(CardEditFragment.class, cardEditFragmentInjector);
            injectorFactories.put(CardExpirationDialog.class, cardExpirationDialogInjector);
            injectorFactories.put(CardAddressDialog.class, cardAddressDialogInjector);
            injectorFactories.put(CardColorDialog.class, cardColorDialogInjector);
            injectorFactories.put(PaymentCollectionFragment.class, paymentCollectionFragmentInjector);
            // Profile adds eleven entries. The collection, view and edit screens are followed by
            // separate keys for each email, phone and address dialog, plus gender and birthday.
            injectorFactories.put(ProfileCollectionFragment.class, profileCollectionFragmentInjector);
            injectorFactories.put(ProfileViewFragment.class, profileViewFragmentInjector);
            injectorFactories.put(ProfileEditFragment.class, profileEditFragmentInjector);
            injectorFactories.put(ProfileEmailTypeDialog.class, profileEmailTypeDialogInjector);
            injectorFactories.put(ProfilePhoneTypeDialog.class, profilePhoneTypeDialogInjector);
            injectorFactories.put(ProfilePhoneCodeDialog.class, profilePhoneCodeDialogInjector);
            injectorFactories.put(ProfileAddressTypeDialog.class, profileAddressTypeDialogInjector);
            injectorFactories.put(ProfileAddressCountryDialog.class, profileAddressCountryDialogInjector);
            injectorFactories.put(ProfileAddressStateDialog.class, profileAddressStateDialogInjector);
            injectorFactories.put(ProfileGenderDialog.class, profileGenderDialogInjector);
            injectorFactories.put(ProfileBirthdayDialog.class, profileBirthdayDialogInjector);
            // Login adds collection, view and edit, three entries.
            injectorFactories.put(LoginCollectionFragment.class, loginCollectionFragmentInjector);
            injectorFactories.put(LoginViewFragment.class, loginViewFragmentInjector);
            injectorFactories.put(LoginEditFragment.class, loginEditFragmentInjector);
            // Search and the three sharing entries (people list, vault collection and vault
            // selection) close the vault screens, which bring the count to 77 keys so far.
            injectorFactories.put(SearchFragment.class, searchFragmentInjector);
            injectorFactories.put(PeopleListFragment.class, peopleListFragmentInjector);
            injectorFactories.put(VaultCollectionFragment.class, vaultCollectionFragmentInjector);
            injectorFactories.put(VaultSelectionDialog.class, vaultSelectionDialogInjector);
            // Settings adds seventeen entries: two about screens, devices, two disconnect screens,
            // five location screens and four password screens, then the settings fragment, the
            // network error dialog and the update required dialog.
            injectorFactories.put(AboutFragment.class, aboutFragmentInjector);
            injectorFactories.put(AboutLicensesFragment.class, aboutLicensesFragmentInjector);
            injectorFactories.put(DevicesFragment.class, devicesFragmentInjector);
            injectorFactories.put(DisconnectFragment.class, disconnectFragmentInjector);
            injectorFactories.put(DisconnectOauthFragment.class, disconnectOauthFragmentInjector);
            injectorFactories.put(LocationSelectFragment.class, locationSelectFragmentInjector);
            // LocationOauthOldFragment and LocationOauthNewFragment are distinct classes and
            // distinct keys, so each needs its own injector field. One does not cover the other.
            injectorFactories.put(LocationOauthOldFragment.class, locationOauthOldFragmentInjector);
            injectorFactories.put(LocationOauthNewFragment.class, locationOauthNewFragmentInjector);
            injectorFactories.put(LocationConfirmationDialog.class, locationConfirmationDialogInjector);
            injectorFactories.put(LocationInfoDialog.class, locationInfoDialogInjector);
            injectorFactories.put(PasswordLocalDialog.class, passwordLocalDialogInjector);
            injectorFactories.put(PasswordChangeFragment.class, passwordChangeFragmentInjector);
            injectorFactories.put(PasswordOauthFragment.class, passwordOauthFragmentInjector);
            injectorFactories.put(PasswordComplexityDialog.class, passwordComplexityDialogInjector);
            injectorFactories.put(SettingsFragment.class, settingsFragmentInjector);
            injectorFactories.put(NetworkErrorDialog.class, networkErrorDialogInjector);
            injectorFactories.put(UpdateRequiredDialog.class, updateRequiredDialogInjector);
            // Notifications, the sync dialog and the three tutorial fragments add five entries,
            // bringing the count to 99.
            injectorFactories.put(NotificationsFragment.class, notificationsFragmentInjector);
            injectorFactories.put(SyncDialog.class, syncDialogInjector);
            injectorFactories.put(TutorialAutofillAccessibilityFragment.class, tutorialAutofillAccessibilityFragmentInjector);
            injectorFactories.put(TutorialAutofillFrameworkFragment.class, tutorialAutofillFrameworkFragmentInjector);
            injectorFactories.put(TutorialBiometricsFragment.class, tutorialBiometricsFragmentInjector);
            // The two intro classes are written with full package names, as they are not imported,
            // and are the last two of the 101 entries.
            injectorFactories.put(app.password.manager.core.ui.screens.intro.IntroFragment.class, introFragmentInjector);
            injectorFactories.put(app.password.manager.core.ui.screens.intro.IntroDialog.class, introDialogInjector);
            // With 101 puts above, the map is never empty here, so the unmodifiable branch is
            // taken. Writes through the returned view throw UnsupportedOperationException, and the
            // modifiable map stays local, so only the read-only view leaves this method.
            Map classKeyedFactories = injectorFactories.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectorFactories);
            // The second map is always empty, so every entry this method supplies is reachable
            // only through a Class key.
            Map stringKeyedFactories = Collections.emptyMap();
            // Each call builds a new map and a new p.a.e. Repeated calls never share a table, and
            // each picks up the outer injector fields as they are at that call.
            return new p.a.e<>(classKeyedFactories, stringKeyedFactories);
        }
    }
}
