/*
 * Wires dependencies into the application, its background services and its activities through
 * Dagger's AndroidInjector API. The component keeps one Provider per dependency. Its inject fills
 * the application's fields and gives it a DispatchingAndroidInjector built by buildInjectorMap,
 * which maps each injectable component class to a provider of a factory for that type. A factory's
 * create checks and casts the instance and returns a new injector; the injectors shown here copy
 * values from the component's providers into that object's fields. The two activity injectors also
 * build their own twelve-entry map from ViewModel classes to factories when they are constructed.
 */
package app.di;

import android.accounts.AccountManager;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MapFactory;

import account.Logger;
import account.Session;
import account.SessionManager;
import account.SessionManagerImpl;
import app.action.login.LoginViewModel;
import app.action.login.SettingsRepository;
import app.clipboard.SurveyViewModel;
import app.clipboard.SurveyViewModelFactory;
import app.country.dialog.DocumentCollectionViewModel;
import app.country.dialog.IdentificationEditorFactory;
import app.device.DeviceState;
import app.device.DeviceStateImpl;
import app.dialog.BaseActivity;
import app.analytics.ActivityLifecycleProvider;
import app.autofill.AutofillFacade;
import app.home.privatenote.NoteCollectionViewModel;
import app.home.privatenote.PrivateNoteViewModelFactory;
import app.license.cache.LicenseCache;
import app.license.state.LicenseNotifier;
import app.location.flow.LocationViewModel;
import app.location.flow.LocationViewModelFactory;
import app.lock.RecoveryService;
import app.lock.RegionResolver;
import app.notification.NotificationPrompter;
import app.profile.edit.ProfileCollectionViewModel;
import app.profile.edit.SavedStateViewModelFactory;
import app.settings.Settings2;
import app.settings.password.PasswordViewModel;
import app.settings.password.SettingsViewModelFactory;
import app.ui.cardform.PaymentCardViewModelFactory;
import app.ui.cardform.PaymentCollectionViewModel;
import app.ui.dialog.LoadingState;
import app.username.check.UsernameViewModel;
import app.username.check.UsernameViewModelFactory;
import app.vault.factory.SearchViewModel;
import app.vault.factory.SessionViewModelFactory;
import app.vault.lists.VaultListsStore;
import app.vault.login.LoginCollectionViewModel;
import app.vault.login.WebsiteEditFactory;
import app.welcome.WelcomeScreen;
import access.registration.injection.RegistrationViewModel;
import access.registration.injection.RegistrationViewModelFactory;
import common.base.util.helpers.StringBuilders;
import common.core.lang.support.CoroutineSupport;
import c.a.a.a.b.update.DefinitionsUpdateProcessor;
import c.a.a.a.b.update.NetworkWatcher;
import app.di.multibinding.AssistedFactory;
import app.di.multibinding.ViewModelFactoryImpl;
import app.di.multibinding.ViewModelFactoryMap;

import com.quabezo.api.AutofillHandler;
import com.quabezo.api.CpmApi;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.application.account.ApplicationDataProvider;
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
import com.quabezo.cyclonispasswordmanager.android.screens.welcome.WelcomeActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

// Dependency injection component: holds the providers and builds the injector factories and
// member injectors for the application, its services and its activities.
public final class AppComponent2 implements AndroidInjector {
    public Provider<ApplicationInstance> applicationInstance;
    /**
     * Supplies the API object assigned to the application's cpmApi field and to the api field of
     * both the messaging and the sync service.
     */
    public Provider<CpmApi> cpmApi;
    /**
     * Read only by the application inject, which stores its value in configStore.
     */
    public Provider<Settings2> preferenceStore2;
    /**
     * Holds a LicenseNotifier despite its name; its value becomes notificationManager on the sync
     * service and notificationsManager on the update error activity.
     */
    public Provider<LicenseNotifier> cacheProvider;
    public Provider<Logger> credentialStoreProvider;
    public Provider<ConnectivityManager> connectivityManager;
    /**
     * Read by the messaging and sync service injectors for their accountManager fields.
     */
    public Provider<AccountManager> accountManager;
    public Provider<SessionManagerImpl> accountRepository;
    /**
     * Holds a SessionManager; both the application and the messaging service receive its value as
     * sessionManager.
     */
    public Provider<SessionManager> dataProvider;
    public Provider<RegionResolver> cryptoProvider;
    /**
     * Holds a RecoveryService, stored by the application inject into accountCreator.
     */
    public Provider<RecoveryService> keyProvider;
    public Provider<DeviceStateImpl> licenseChecker;
    /**
     * Holds a DeviceState, stored by the application inject into authenticatorFactory.
     */
    public Provider<DeviceState> licenseCheckerProvider;
    /**
     * Holds a NotificationPrompter, stored by the application inject into storageHelper.
     */
    public Provider<NotificationPrompter> lockProvider;
    public Provider<AutofillHandler> autofillHandler;
    /**
     * Holds a LicenseCache; the update error activity and the sync service both receive it as
     * licenseCache.
     */
    public Provider<LicenseCache> authProvider;
    /**
     * Holds an AutofillFacade, which the application inject stores into its logger field.
     */
    public Provider<AutofillFacade> autofillServiceProvider;
    /**
     * The application receives this value as definitionsUpdateProcessor.
     */
    public Provider<DefinitionsUpdateProcessor> formDetectorProvider;
    /**
     * Holds a NetworkWatcher, stored by the application inject into
     * definitionsUpdateNetworkProcessor.
     */
    public Provider<NetworkWatcher> fillSuggestionsProvider;
    /**
     * The application receives this value as lifecycleCallbacks.
     */
    public Provider<ActivityLifecycleProvider> passwordStrengthMeterProvider;
    /**
     * Holds a VaultListsStore; it becomes cacheManager on the update error activity and cache on
     * the sync service.
     */
    public Provider<VaultListsStore> importerProvider;
    public Provider<LoadingState> cryptoContext;
    /**
     * Passed with each activity injector's own class-to-factory map to
     * StringBuilders.createViewModelFactory, which yields that injector's modelFactory provider.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> injectorMapProvider;
    /**
     * Its value becomes viewModelFactory on both injected activity types; it is read from the
     * component on every inject call rather than built by the injector.
     */
    public Provider<ViewModelFactoryImpl> dialogMembersProvider;
    /**
     * These twelve provider fields, down to locationViewModelFactory, are the values of the
     * ViewModel class-to-factory maps built in UpdateErrorActivityInjector and
     * WrappedActivityInjector. Each one must be set before either injector is constructed, or that
     * constructor throws NullPointerException with the message "provider".
     */
    public Provider<UsernameViewModelFactory> usernameViewModelFactory;
    public Provider<SettingsRepository> settingsRepository;
    public Provider<RegistrationViewModelFactory> registrationViewModelFactory;
    public Provider<SurveyViewModelFactory> surveyViewModelFactory;
    public Provider<WebsiteEditFactory> websiteEditFactory;
    public Provider<PaymentCardViewModelFactory> paymentCardViewModelFactory;
    public Provider<IdentificationEditorFactory> identificationEditorFactory;
    public Provider<SavedStateViewModelFactory> savedStateViewModelFactory;
    public Provider<PrivateNoteViewModelFactory> privateNoteViewModelFactory;
    public Provider<SessionViewModelFactory> sessionViewModelFactory;
    public Provider<SettingsViewModelFactory> settingsViewModelFactory;
    public Provider<LocationViewModelFactory> locationViewModelFactory;
    /**
     * Holds a Session; the messaging service receives it as session and the update error activity
     * as userManager.
     */
    public Provider<Session> resultProvider;
    /**
     * These thirteen fields are filled by the instance initializer below and become the values of
     * the class-keyed map in buildInjectorMap. For example, updateErrorActivity is stored under
     * UpdateErrorActivity.class and welcomeScreen under WelcomeScreen.class.
     */
    public Provider<Object> autofillUnlockActivity;
    public Provider<Object> autofillAccessibilityService;
    public Provider<Object> definitionsUpdateFactory;
    public Provider<Object> applicationMessagingService;
    public Provider<Object> cacheServiceFactory;
    public Provider<Object> applicationDataProvider;
    public Provider<Object> accessActivity;
    public Provider<Object> callbackActivity;
    public Provider<Object> welcomeActivity;
    public Provider<Object> homeActivity;
    public Provider<Object> applicationSyncService;
    public Provider<Object> welcomeScreen;
    public Provider<Object> updateErrorActivity;

    {
        // Instance initializers run before any constructor body, so all thirteen factory providers
        // exist before inject or buildInjectorMap can read them. Each provider receives this
        // component as its argument.
        this.autofillUnlockActivity = new FortyFourthProvider(this);
        this.autofillAccessibilityService = new FiftyThirdProvider(this);
        this.definitionsUpdateFactory = new SixtySecondProvider(this);
        this.applicationMessagingService = new SeventyFirstProvider(this);
        this.cacheServiceFactory = new EightiethProvider(this);
        this.applicationDataProvider = new DataProviderInjectorProvider(this);
        this.accessActivity = new AccessActivityInjectorProvider(this);
        this.callbackActivity = new CallbackActivityInjectorProvider(this);
        this.welcomeActivity = new WelcomeActivityInjectorProvider(this);
        this.homeActivity = new FifthProvider(this);
        this.applicationSyncService = new FifteenthProvider(this);
        this.welcomeScreen = new TwentyFifthProvider(this);
        this.updateErrorActivity = new ThirtyFourthProvider(this);
    }

    public final class AccessActivityInjectorFactory implements AndroidInjector.Factory {
        /**
         * The provider argument is ignored; the factory keeps no state and can be reused for any
         * number of activities.
         */
        public AccessActivityInjectorFactory(FortyFourthProvider provider) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            // The cast comes first, so an instance of the wrong type fails with
            // ClassCastException. A null instance passes the cast, so requireNonNull is what
            // rejects it, with a NullPointerException, before any subcomponent is made. The other
            // factories in this component follow the same two steps.
            AccessActivity obj = (AccessActivity) instance;
            Objects.requireNonNull(obj);
            // A new subcomponent is made for each create call; the second constructor argument is
            // always null here.
            return new AccessActivitySubcomponent(obj, null);
        }
    }

    public final class ApplicationMessagingServiceInjector implements AndroidInjector {
        /**
         * The service argument is not stored, so inject works on whatever
         * ApplicationMessagingService it is handed, not only the one given to the constructor.
         */
        public ApplicationMessagingServiceInjector(ApplicationMessagingService arg0) {
        }

        @Override
        public void inject(Object instance) {
            // Each call reads the providers at that moment, so two injected services get whatever
            // their providers return at the time of each call. No scoping is visible in this code.
            ApplicationMessagingService applicationMessagingService = (ApplicationMessagingService) instance;
            applicationMessagingService.accountManager = AppComponent2.this.accountManager.get();
            applicationMessagingService.sessionManager = AppComponent2.this.dataProvider.get();
            applicationMessagingService.session = AppComponent2.this.resultProvider.get();
            applicationMessagingService.api = AppComponent2.this.cpmApi.get();
        }
    }

    public final class ApplicationMessagingServiceFactory implements AndroidInjector.Factory {
        /**
         * Like every factory in this component, the constructor ignores its provider argument.
         */
        public ApplicationMessagingServiceFactory(FortyFourthProvider provider) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            ApplicationMessagingService obj = (ApplicationMessagingService) instance;
            Objects.requireNonNull(obj);
            // The service is checked and passed to the injector, but the injector does not keep
            // it.
            return new ApplicationMessagingServiceInjector(obj);
        }
    }

    /**
     * Handles AutofillAccessibilityService instances. Despite its generic name, it casts to that
     * exact type only.
     */
    public final class ServiceFactory implements AndroidInjector.Factory {
        public ServiceFactory(FortyFourthProvider provider) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            AutofillAccessibilityService obj = (AutofillAccessibilityService) instance;
            Objects.requireNonNull(obj);
            return new AccessibilityServiceInjector(obj);
        }
    }

    public final class AutofillUnlockActivityInjectorFactory implements AndroidInjector.Factory {
        /**
         * The provider argument is ignored; create builds a fresh subcomponent per activity with
         * null as its second argument.
         */
        public AutofillUnlockActivityInjectorFactory(FortyFourthProvider provider) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            AutofillUnlockActivity obj = (AutofillUnlockActivity) instance;
            Objects.requireNonNull(obj);
            return new AutofillUnlockActivitySubcomponent(obj, null);
        }
    }

    @Override
    public void inject(Object instance) {
        // Injection of the application itself. Passing any object that is not an
        // ApplicationInstance fails here with ClassCastException before any field is written.
        ApplicationInstance applicationInstance2 = (ApplicationInstance) instance;
        // The application receives a newly built dispatching injector, so its later service and
        // activity injections use the thirteen factory providers registered in buildInjectorMap.
        applicationInstance2.androidInjector = buildInjectorMap();
        applicationInstance2.configStore = this.preferenceStore2.get();
        applicationInstance2.sessionManager = this.dataProvider.get();
        applicationInstance2.accountCreator = this.keyProvider.get();
        applicationInstance2.authenticatorFactory = this.licenseCheckerProvider.get();
        applicationInstance2.storageHelper = this.lockProvider.get();
        AutofillHandler authenticatorWakeup = this.autofillHandler.get();
        applicationInstance2.logger = this.autofillServiceProvider.get();
        applicationInstance2.cpmApi = this.cpmApi.get();
        applicationInstance2.definitionsUpdateProcessor = this.formDetectorProvider.get();
        applicationInstance2.definitionsUpdateNetworkProcessor = this.fillSuggestionsProvider.get();
        applicationInstance2.lifecycleCallbacks = this.passwordStrengthMeterProvider.get();
    }

    /**
     * Builds a new map and a new DispatchingAndroidInjector on every call; the application and
     * each injected activity get separate instances backed by the same thirteen provider fields.
     */
    public final DispatchingAndroidInjector<Object> buildInjectorMap() {
        // Asked for 13 entries, which matches the thirteen distinct class keys put below, so no
        // key is overwritten.
        Map mapCreate2 = CoroutineSupport.newLinkedHashMap(13);
        mapCreate2.put(AutofillUnlockActivity.class, this.autofillUnlockActivity);
        mapCreate2.put(AutofillAccessibilityService.class, this.autofillAccessibilityService);
        mapCreate2.put(DefinitionsUpdateService.class, this.definitionsUpdateFactory);
        mapCreate2.put(ApplicationMessagingService.class, this.applicationMessagingService);
        mapCreate2.put(UpdateCacheService.class, this.cacheServiceFactory);
        mapCreate2.put(ApplicationDataProvider.class, this.applicationDataProvider);
        mapCreate2.put(AccessActivity.class, this.accessActivity);
        mapCreate2.put(CallbackActivity.class, this.callbackActivity);
        mapCreate2.put(WelcomeActivity.class, this.welcomeActivity);
        mapCreate2.put(HomeActivity.class, this.homeActivity);
        mapCreate2.put(ApplicationSyncService.class, this.applicationSyncService);
        mapCreate2.put(WelcomeScreen.class, this.welcomeScreen);
        mapCreate2.put(UpdateErrorActivity.class, this.updateErrorActivity);
        // With thirteen entries put just above, the empty branch is never taken here. The
        // unmodifiable wrapper stops the dispatching injector's map from being changed through
        // this reference.
        Map map = mapCreate2.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(mapCreate2);
        // Dagger's DispatchingAndroidInjector takes a class-keyed map and a string-keyed map. Only
        // class keys are used here, so the second map is empty.
        Map emptyMap = Collections.emptyMap();
        // A type missing from the first map cannot be injected through this dispatcher.
        return new DispatchingAndroidInjector<>(map, emptyMap);
    }

    public final class UpdateErrorActivityInjector implements AndroidInjector {
        /**
         * Provider made in the constructor by StringBuilders.createViewModelFactory; inject reads
         * it to fill modelFactory.
         */
        public Provider<ViewModelFactoryMap> cacheFactoryProvider;
        /**
         * Class-to-factory map for the twelve ViewModel types, kept so the injector holds the same
         * map its factory provider was built from.
         */
        public Provider<Map<Class<? extends ViewModel>, AssistedFactory<? extends ViewModel>>> cacheFactoryMap;

        /**
         * Neither constructor argument is stored. All work here builds this injector's ViewModel
         * factory map, which is rebuilt for each injector the factory creates.
         */
        public UpdateErrorActivityInjector(UpdateErrorActivity arg0, FortyFourthProvider provider) {
            // Sized for twelve entries: eleven are put directly below and the twelfth,
            // LocationViewModel, goes through putAndBuild. The builder's map is a LinkedHashMap,
            // so entries keep this insertion order.
            MapFactory.Builder inDb = MapFactory.builder(12);
            Provider<UsernameViewModelFactory> usernameViewModelFactory2 = AppComponent2.this.usernameViewModelFactory;
            LinkedHashMap map = inDb.map;
            // Each requireNonNull names the failure "provider", so an unset factory field fails
            // while the injector is being constructed rather than later, when a ViewModel is
            // requested.
            Objects.requireNonNull(usernameViewModelFactory2, "provider");
            map.put(UsernameViewModel.class, usernameViewModelFactory2);
            Provider<SettingsRepository> settingsRepository2 = AppComponent2.this.settingsRepository;
            LinkedHashMap map2 = inDb.map;
            Objects.requireNonNull(settingsRepository2, "provider");
            // The login ViewModel is keyed to the settingsRepository provider, not to a field
            // named as a ViewModel factory.
            map2.put(LoginViewModel.class, settingsRepository2);
            Provider<RegistrationViewModelFactory> registrationViewModelFactory2 = AppComponent2.this.registrationViewModelFactory;
            LinkedHashMap map3 = inDb.map;
            Objects.requireNonNull(registrationViewModelFactory2, "provider");
            map3.put(RegistrationViewModel.class, registrationViewModelFactory2);
            Provider<SurveyViewModelFactory> surveyViewModelFactory2 = AppComponent2.this.surveyViewModelFactory;
            LinkedHashMap map4 = inDb.map;
            Objects.requireNonNull(surveyViewModelFactory2, "provider");
            map4.put(SurveyViewModel.class, surveyViewModelFactory2);
            Provider<WebsiteEditFactory> websiteEditFactory2 = AppComponent2.this.websiteEditFactory;
            LinkedHashMap map5 = inDb.map;
            Objects.requireNonNull(websiteEditFactory2, "provider");
            map5.put(LoginCollectionViewModel.class, websiteEditFactory2);
            Provider<PaymentCardViewModelFactory> paymentCardViewModelFactory2 = AppComponent2.this.paymentCardViewModelFactory;
            LinkedHashMap map6 = inDb.map;
            Objects.requireNonNull(paymentCardViewModelFactory2, "provider");
            map6.put(PaymentCollectionViewModel.class, paymentCardViewModelFactory2);
            Provider<IdentificationEditorFactory> identificationEditorFactory2 = AppComponent2.this.identificationEditorFactory;
            LinkedHashMap map7 = inDb.map;
            Objects.requireNonNull(identificationEditorFactory2, "provider");
            map7.put(DocumentCollectionViewModel.class, identificationEditorFactory2);
            Provider<SavedStateViewModelFactory> savedStateViewModelFactory2 = AppComponent2.this.savedStateViewModelFactory;
            LinkedHashMap map8 = inDb.map;
            Objects.requireNonNull(savedStateViewModelFactory2, "provider");
            map8.put(ProfileCollectionViewModel.class, savedStateViewModelFactory2);
            Provider<PrivateNoteViewModelFactory> privateNoteViewModelFactory2 = AppComponent2.this.privateNoteViewModelFactory;
            LinkedHashMap map9 = inDb.map;
            Objects.requireNonNull(privateNoteViewModelFactory2, "provider");
            map9.put(NoteCollectionViewModel.class, privateNoteViewModelFactory2);
            Provider<SessionViewModelFactory> sessionViewModelFactory2 = AppComponent2.this.sessionViewModelFactory;
            LinkedHashMap map10 = inDb.map;
            Objects.requireNonNull(sessionViewModelFactory2, "provider");
            map10.put(SearchViewModel.class, sessionViewModelFactory2);
            Provider<SettingsViewModelFactory> settingsViewModelFactory2 = AppComponent2.this.settingsViewModelFactory;
            LinkedHashMap map11 = inDb.map;
            Objects.requireNonNull(settingsViewModelFactory2, "provider");
            map11.put(PasswordViewModel.class, settingsViewModelFactory2);
            Provider<LocationViewModelFactory> locationViewModelFactory2 = AppComponent2.this.locationViewModelFactory;
            // The last entry is handed to StringBuilders.putAndBuild with the same provider, the
            // "provider" label, the builder's map, its key class and the builder itself. The
            // MapFactory it returns is the finished twelve-entry map.
            MapFactory factories = StringBuilders.putAndBuild(locationViewModelFactory2, "provider", inDb.map, LocationViewModel.class, locationViewModelFactory2, inDb);
            this.cacheFactoryMap = factories;
            // Combines the finished map with the component's injectorMapProvider into the provider
            // that inject uses for modelFactory.
            this.cacheFactoryProvider = StringBuilders.createViewModelFactory(factories, AppComponent2.this.injectorMapProvider);
        }

        @Override
        public void inject(Object instance) {
            // A non-UpdateErrorActivity argument fails here with ClassCastException before any
            // field is set.
            UpdateErrorActivity updateErrorActivity = (UpdateErrorActivity) instance;
            // Every injected activity gets its own new dispatching injector from the component.
            updateErrorActivity.androidInjector = AppComponent2.this.buildInjectorMap();
            // viewModelFactory comes from the component-wide provider, while modelFactory on the
            // next line comes from this injector's own map.
            updateErrorActivity.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            updateErrorActivity.modelFactory = this.cacheFactoryProvider.get();
            updateErrorActivity.helpActions = AppComponent2.this.dialogHelper.get();
            updateErrorActivity.userManager = AppComponent2.this.resultProvider.get();
            // The remaining fields are filled from component providers in this order. Each get
            // call runs at inject time, not when the injector is constructed.
            updateErrorActivity.licenseCache = AppComponent2.this.authProvider.get();
            updateErrorActivity.cacheManager = AppComponent2.this.importerProvider.get();
            updateErrorActivity.notificationsManager = AppComponent2.this.cacheProvider.get();
        }
    }

    public final class UpdateErrorActivityFactory implements AndroidInjector.Factory {
        /**
         * The provider argument is ignored, as in the other factories.
         */
        public UpdateErrorActivityFactory(FortyFourthProvider provider) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            UpdateErrorActivity obj = (UpdateErrorActivity) instance;
            Objects.requireNonNull(obj);
            // Each create call builds a new injector, so the twelve-entry ViewModel map is rebuilt
            // for every UpdateErrorActivity instance.
            return new UpdateErrorActivityInjector(obj, null);
        }
    }

    /**
     * Injects WelcomeScreen instances and builds the same twelve ViewModel keys and providers as
     * UpdateErrorActivityInjector, but sets fewer fields.
     */
    public final class WrappedActivityInjector implements AndroidInjector {
        public Provider<ViewModelFactoryMap> cacheFactoryProvider;
        public Provider<Map<Class<? extends ViewModel>, AssistedFactory<? extends ViewModel>>> cacheFactoryMap;

        /**
         * Neither argument is stored. Like UpdateErrorActivityInjector, the constructor puts
         * eleven entries directly and finishes the twelfth, LocationViewModel, through
         * putAndBuild.
         */
        public WrappedActivityInjector(WelcomeScreen arg0, FortyFourthProvider provider) {
            MapFactory.Builder inDb = MapFactory.builder(12);
            Provider<UsernameViewModelFactory> usernameViewModelFactory2 = AppComponent2.this.usernameViewModelFactory;
            LinkedHashMap map = inDb.map;
            // A null component provider field throws NullPointerException labelled "provider"
            // here, so the injector cannot be constructed with a gap in its map.
            Objects.requireNonNull(usernameViewModelFactory2, "provider");
            map.put(UsernameViewModel.class, usernameViewModelFactory2);
            Provider<SettingsRepository> settingsRepository2 = AppComponent2.this.settingsRepository;
            LinkedHashMap map2 = inDb.map;
            Objects.requireNonNull(settingsRepository2, "provider");
            map2.put(LoginViewModel.class, settingsRepository2);
            Provider<RegistrationViewModelFactory> registrationViewModelFactory2 = AppComponent2.this.registrationViewModelFactory;
            LinkedHashMap map3 = inDb.map;
            Objects.requireNonNull(registrationViewModelFactory2, "provider");
            map3.put(RegistrationViewModel.class, registrationViewModelFactory2);
            Provider<SurveyViewModelFactory> surveyViewModelFactory2 = AppComponent2.this.surveyViewModelFactory;
            LinkedHashMap map4 = inDb.map;
            Objects.requireNonNull(surveyViewModelFactory2, "provider");
            map4.put(SurveyViewModel.class, surveyViewModelFactory2);
            Provider<WebsiteEditFactory> websiteEditFactory2 = AppComponent2.this.websiteEditFactory;
            LinkedHashMap map5 = inDb.map;
            Objects.requireNonNull(websiteEditFactory2, "provider");
            map5.put(LoginCollectionViewModel.class, websiteEditFactory2);
            Provider<PaymentCardViewModelFactory> paymentCardViewModelFactory2 = AppComponent2.this.paymentCardViewModelFactory;
            LinkedHashMap map6 = inDb.map;
            Objects.requireNonNull(paymentCardViewModelFactory2, "provider");
            map6.put(PaymentCollectionViewModel.class, paymentCardViewModelFactory2);
            Provider<IdentificationEditorFactory> identificationEditorFactory2 = AppComponent2.this.identificationEditorFactory;
            LinkedHashMap map7 = inDb.map;
            Objects.requireNonNull(identificationEditorFactory2, "provider");
            map7.put(DocumentCollectionViewModel.class, identificationEditorFactory2);
            Provider<SavedStateViewModelFactory> savedStateViewModelFactory2 = AppComponent2.this.savedStateViewModelFactory;
            LinkedHashMap map8 = inDb.map;
            Objects.requireNonNull(savedStateViewModelFactory2, "provider");
            map8.put(ProfileCollectionViewModel.class, savedStateViewModelFactory2);
            Provider<PrivateNoteViewModelFactory> privateNoteViewModelFactory2 = AppComponent2.this.privateNoteViewModelFactory;
            LinkedHashMap map9 = inDb.map;
            Objects.requireNonNull(privateNoteViewModelFactory2, "provider");
            map9.put(NoteCollectionViewModel.class, privateNoteViewModelFactory2);
            Provider<SessionViewModelFactory> sessionViewModelFactory2 = AppComponent2.this.sessionViewModelFactory;
            LinkedHashMap map10 = inDb.map;
            Objects.requireNonNull(sessionViewModelFactory2, "provider");
            map10.put(SearchViewModel.class, sessionViewModelFactory2);
            Provider<SettingsViewModelFactory> settingsViewModelFactory2 = AppComponent2.this.settingsViewModelFactory;
            LinkedHashMap map11 = inDb.map;
            Objects.requireNonNull(settingsViewModelFactory2, "provider");
            map11.put(PasswordViewModel.class, settingsViewModelFactory2);
            Provider<LocationViewModelFactory> locationViewModelFactory2 = AppComponent2.this.locationViewModelFactory;
            MapFactory factories = StringBuilders.putAndBuild(locationViewModelFactory2, "provider", inDb.map, LocationViewModel.class, locationViewModelFactory2, inDb);
            this.cacheFactoryMap = factories;
            // The resulting provider is read on each inject call to fill modelFactory.
            this.cacheFactoryProvider = StringBuilders.createViewModelFactory(factories, AppComponent2.this.injectorMapProvider);
        }

        @Override
        public void inject(Object instance) {
            // The cast checks for WelcomeScreen, and the assignment to BaseActivity compiles
            // because WelcomeScreen is a BaseActivity subtype. Only the three fields set below are
            // written.
            BaseActivity baseActivity = (WelcomeScreen) instance;
            // androidInjector, viewModelFactory and modelFactory are set in that order; none of
            // these assignments reads another's result.
            baseActivity.androidInjector = AppComponent2.this.buildInjectorMap();
            baseActivity.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            baseActivity.modelFactory = this.cacheFactoryProvider.get();
        }
    }

    public final class SubcomponentFactory implements AndroidInjector.Factory {
        /**
         * The provider argument is ignored; create only validates the instance and wraps it.
         */
        public SubcomponentFactory(FortyFourthProvider provider) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            WelcomeScreen obj = (WelcomeScreen) instance;
            Objects.requireNonNull(obj);
            // Each WelcomeScreen gets a new WrappedActivityInjector with its own freshly built
            // ViewModel map; the second argument is null.
            return new WrappedActivityInjector(obj, null);
        }
    }

    public final class SyncServiceInjector implements AndroidInjector {
        /**
         * The service argument is not kept, so inject acts only on the object passed to it.
         */
        public SyncServiceInjector(ApplicationSyncService arg0) {
        }

        @Override
        public void inject(Object instance) {
            // The cast rejects any other type with ClassCastException before the seven field
            // assignments below run.
            ApplicationSyncService applicationSyncService = (ApplicationSyncService) instance;
            // Each field gets the current value of a component provider at inject time;
            // notificationManager receives the LicenseNotifier held in cacheProvider.
            applicationSyncService.notificationManager = AppComponent2.this.cacheProvider.get();
            applicationSyncService.messageChannel = AppComponent2.this.cryptoHelper.get();
            applicationSyncService.accountManager = AppComponent2.this.accountManager.get();
            applicationSyncService.api = AppComponent2.this.cpmApi.get();
            applicationSyncService.syncUtil = AppComponent2.this.vaultSync.get();
            applicationSyncService.cache = AppComponent2.this.importerProvider.get();
            applicationSyncService.licenseCache = AppComponent2.this.authProvider.get();
        }
    }

    public final class SyncServiceInjectorFactory implements AndroidInjector.Factory {
        /**
         * The provider argument is ignored, matching the other factories.
         */
        public SyncServiceInjectorFactory(FortyFourthProvider provider) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            ApplicationSyncService obj = (ApplicationSyncService) instance;
            Objects.requireNonNull(obj);
            // A new injector is returned per create call; the injector holds no per-service state.
            return new SyncServiceInjector(obj);
        }
    }

    // Holds the injector factory providers of a child component.
    public final class ComponentMapProvider implements AndroidInjector {
        /**
         * Sixty-six Provider<Object> fields, one per child factory. Several have descriptive names
         * while the rest are numbered by position, and the number in each name matches its place
         * in the initializer below.
         */
        public Provider<Object> subcomponentProvider1;
        public Provider<Object> aboutFragmentFactoryProvider;
        public Provider<Object> subcomponentProvider3;
        public Provider<Object> aboutLicensesProvider;
        public Provider<Object> subcomponentProvider5;
        public Provider<Object> cardAddressProvider;
        public Provider<Object> subcomponentProvider7;
        public Provider<Object> profileCollectionFactoryProvider;
        public Provider<Object> subcomponentProvider9;
        public Provider<Object> subcomponentProvider10;
        public Provider<Object> clockProvider;
        public Provider<Object> subcomponentProvider12;
        public Provider<Object> subcomponentProvider13;
        public Provider<Object> subcomponentProvider14;
        public Provider<Object> subcomponentProvider15;
        public Provider<Object> subcomponentProvider16;
        public Provider<Object> aboutProvider;
        public Provider<Object> subcomponentProvider18;
        public Provider<Object> subcomponentProvider19;
        public Provider<Object> subcomponentProvider20;
        public Provider<Object> subcomponentProvider21;
        public Provider<Object> subcomponentProvider22;
        public Provider<Object> preferenceProvider;
        public Provider<Object> networkProvider;
        public Provider<Object> subcomponentProvider25;
        public Provider<Object> databaseProvider;
        public Provider<Object> subcomponentProvider27;
        public Provider<Object> subcomponentProvider28;
        public Provider<Object> subcomponentProvider29;
        public Provider<Object> subcomponentProvider30;
        public Provider<Object> subcomponentProvider31;
        public Provider<Object> subcomponentProvider32;
        public Provider<Object> subcomponentProvider33;
        public Provider<Object> subcomponentProvider34;
        public Provider<Object> subcomponentProvider35;
        public Provider<Object> subcomponentProvider36;
        public Provider<Object> subcomponentProvider37;
        public Provider<Object> subcomponentProvider38;
        public Provider<Object> subcomponentProvider39;
        public Provider<Object> subcomponentProvider40;
        public Provider<Object> subcomponentProvider41;
        public Provider<Object> subcomponentProvider42;
        public Provider<Object> subcomponentProvider43;
        public Provider<Object> subcomponentProvider44;
        public Provider<Object> subcomponentProvider45;
        public Provider<Object> subcomponentProvider46;
        public Provider<Object> subcomponentProvider47;
        public Provider<Object> subcomponentProvider48;
        public Provider<Object> subcomponentProvider49;
        public Provider<Object> subcomponentProvider50;
        public Provider<Object> subcomponentProvider51;
        public Provider<Object> subcomponentProvider52;
        public Provider<Object> loggerProvider;
        public Provider<Object> documentCollectionProvider;
        public Provider<Object> subcomponentProvider55;
        public Provider<Object> subcomponentProvider56;
        public Provider<Object> subcomponentProvider57;
        public Provider<Object> disconnectProvider;
        public Provider<Object> subcomponentProvider59;
        public Provider<Object> subcomponentProvider60;
        public Provider<Object> subcomponentProvider61;
        public Provider<Object> subcomponentProvider62;
        public Provider<Object> subcomponentProvider63;
        public Provider<Object> subcomponentProvider64;
        public Provider<Object> passportProvider;
        public Provider<Object> subcomponentProvider66;

        {
            // Runs before any constructor body of this class, so all sixty-six fields are set once
            // construction ends. Each child provider receives this ComponentMapProvider as its
            // argument, not the outer component.
            this.subcomponentProvider1 = new FirstChildProvider(this);
            this.aboutFragmentFactoryProvider = new SecondChildProvider(this);
            this.subcomponentProvider3 = new ThirdChildProvider(this);
            this.aboutLicensesProvider = new FourthChildProvider(this);
            this.subcomponentProvider5 = new SixtyFifthProvider(this);
            this.cardAddressProvider = new SixthChildProvider(this);
            this.subcomponentProvider7 = new TwentyNinthProvider(this);
            this.profileCollectionFactoryProvider = new EighthChildProvider(this);
            this.subcomponentProvider9 = new NinthChildProvider(this);
            this.subcomponentProvider10 = new FortyFifthProvider(this);
            this.clockProvider = new FiftyFourthProvider(this);
            this.subcomponentProvider12 = new SixtyThirdProvider(this);
            this.subcomponentProvider13 = new SeventySecondProvider(this);
            this.subcomponentProvider14 = new EightyFirstProvider(this);
            this.subcomponentProvider15 = new FifteenthChildProvider(this);
            this.subcomponentProvider16 = new SixteenthChildProvider(this);
            this.aboutProvider = new SeventeenthChildProvider(this);
            this.subcomponentProvider18 = new EighteenthChildProvider(this);
            this.subcomponentProvider19 = new NineteenthChildProvider(this);
            this.subcomponentProvider20 = new TwentiethChildProvider(this);
            this.subcomponentProvider21 = new TwentyFirstChildProvider(this);
            this.subcomponentProvider22 = new TwentySecondChildProvider(this);
            this.preferenceProvider = new TwentyThirdChildProvider(this);
            this.networkProvider = new TwentyFourthChildProvider(this);
            this.subcomponentProvider25 = new TwentyFifthChildProvider(this);
            this.databaseProvider = new TwentySixthChildProvider(this);
            this.subcomponentProvider27 = new TwentySeventhChildProvider(this);
            this.subcomponentProvider28 = new TwentyEighthChildProvider(this);
            this.subcomponentProvider29 = new TwentyNinthChildProvider(this);
            this.subcomponentProvider30 = new SeventhProvider(this);
            this.subcomponentProvider31 = new SeventeenthProvider(this);
            this.subcomponentProvider32 = new TwentySeventhProvider(this);
            this.subcomponentProvider33 = new ThirtySixthProvider(this);
            this.subcomponentProvider34 = new FortySixthProvider(this);
            this.subcomponentProvider35 = new FiftyFifthProvider(this);
            this.subcomponentProvider36 = new SixtyFourthProvider(this);
            this.subcomponentProvider37 = new SeventyThirdProvider(this);
            this.subcomponentProvider38 = new EightySecondProvider(this);
            this.subcomponentProvider39 = new ThirtyNinthChildProvider(this);
            this.subcomponentProvider40 = new FortiethChildProvider(this);
            this.subcomponentProvider41 = new FortyFirstChildProvider(this);
            this.subcomponentProvider42 = new FortySecondChildProvider(this);
            this.subcomponentProvider43 = new FortyThirdChildProvider(this);
            this.subcomponentProvider44 = new FortyFourthChildProvider(this);
            this.subcomponentProvider45 = new FortyFifthChildProvider(this);
            this.subcomponentProvider46 = new FortySixthChildProvider(this);
            this.subcomponentProvider47 = new FortySeventhChildProvider(this);
            this.subcomponentProvider48 = new FortyEighthChildProvider(this);
            this.subcomponentProvider49 = new FortyNinthChildProvider(this);
            this.subcomponentProvider50 = new FiftiethChildProvider(this);
            this.subcomponentProvider51 = new FiftyFirstChildProvider(this);
            this.subcomponentProvider52 = new FiftySecondChildProvider(this);
            this.loggerProvider = new FiftyThirdChildProvider(this);
            this.documentCollectionProvider = new EighthProvider(this);
            this.subcomponentProvider55 = new EighteenthProvider(this);
            this.subcomponentProvider56 = new TwentyEighthProvider(this);
            this.subcomponentProvider57 = new ThirtySeventhProvider(this);
            this.disconnectProvider = new FortySeventhProvider(this);
            this.subcomponentProvider59 = new FiftySixthProvider(this);
            this.subcomponentProvider60 = new SeventyFourthProvider(this);
            this.subcomponentProvider61 = new EightyThirdProvider(this);
            this.subcomponentProvider62 = new SixtySecondChildProvider(this);
            this.subcomponentProvider63 = new SixtyThirdChildProvider(this);
            this.subcomponentProvider64 = new SixtyFourthChildProvider(this);
            this.passportProvider = new SixtyFifthChildProvider(this);
            this.subcomponentProvider66 = new SixtySixthChildProvider(this);
        }
    }
}
