/*
 * Wires dependencies into Android activities, services, fragments and dialogs through Dagger's
 * AndroidInjector. The outer component holds providers that are shared across the app. Each
 * injector's inject method casts the incoming object and fills its fields from those providers.
 * AccessActivitySubcomponent adds per-activity state: a map of assisted view-model factories and a
 * view-model factory provider built from it, plus its own injector providers for the login,
 * registration and survey screens. It builds a fresh DispatchingAndroidInjector from a class-keyed
 * map on each call, which lets fragments and dialogs hosted by the access activity inject
 * themselves in turn. Every factory checks for null before creating its injector.
 */
package app.di;

import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.application.account.ApplicationDataProvider;
import com.quabezo.cyclonispasswordmanager.android.application.messaging.ApplicationMessagingService;
import com.quabezo.cyclonispasswordmanager.android.application.sync.ApplicationSyncService;
import com.quabezo.cyclonispasswordmanager.android.application.vault.UpdateCacheService;
import com.quabezo.cyclonispasswordmanager.android.autofill.accessibility.AutofillAccessibilityService;
import com.quabezo.cyclonispasswordmanager.android.autofill.definitions.DefinitionsUpdateService;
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

import access.registration.injection.RegistrationViewModel;
import access.registration.injection.RegistrationViewModelFactory;
import access.shared.ui.InjectableFragment;
import access.shared.ui.InjectableNavFragment;
import androidx.lifecycle.ViewModel;
import app.action.login.LoginViewModel;
import app.action.login.SettingsRepository;
import app.clipboard.SurveyViewModel;
import app.clipboard.SurveyViewModelFactory;
import app.component.InjectedComponent;
import app.country.dialog.DocumentCollectionViewModel;
import app.country.dialog.IdentificationEditorFactory;
import app.di.multibinding.AssistedFactory;
import app.di.multibinding.ViewModelFactoryMap;
import app.dialog.BaseActivity;
import app.home.privatenote.NoteCollectionViewModel;
import app.home.privatenote.PrivateNoteViewModelFactory;
import app.location.flow.LocationViewModel;
import app.location.flow.LocationViewModelFactory;
import app.messaging.MessagingHandler;
import app.preferences.PreferenceStore;
import app.profile.edit.ProfileCollectionViewModel;
import app.profile.edit.SavedStateViewModelFactory;
import app.settings.password.PasswordViewModel;
import app.settings.password.SettingsViewModelFactory;
import app.settings.section.SectionFactory;
import app.support.CoroutineSupport;
import app.ui.cardform.PaymentCardViewModelFactory;
import app.ui.cardform.PaymentCollectionViewModel;
import app.username.check.UsernameViewModel;
import app.username.check.UsernameViewModelFactory;
import app.util.StringBuilders;
import app.vault.factory.SearchViewModel;
import app.vault.factory.SessionViewModelFactory;
import app.vault.login.LoginCollectionViewModel;
import app.vault.login.WebsiteEditFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Root injection component; each nested injector reads the component's provider fields through
 * AppComponent2.this, so any injector obtains its dependencies from the one component instance
 * that created it.
 */
public final class AppComponent2 implements AndroidInjector {
    /**
     * Injector providers built in field initializers and handed this component, so that what they
     * produce can reach this component's other providers; they are the values placed under
     * matching class keys in the dispatch map below.
     */
    public Provider<Object> autofillUnlockActivityInjectorProvider = new AutofillUnlockActivityInjectorProvider(this);
    public Provider<Object> definitionsUpdateServiceInjectorProvider = new DefinitionsUpdateServiceInjectorProvider(this);
    public Provider<Object> updateCacheServiceInjectorProvider = new UpdateCacheServiceInjectorProvider(this);
    public Provider<Object> applicationDataProviderInjectorProvider = new ApplicationDataProviderInjectorProvider(this);
    public Provider<Object> accessActivityInjectorProvider = new AccessActivityInjectorProvider(this);
    public Provider<Object> welcomeActivityInjectorProvider = new WelcomeActivityInjectorProvider(this);
    public Provider<Object> applicationSyncServiceInjectorProvider = new ApplicationSyncServiceInjectorProvider(this);
    /**
     * App-wide providers read by the nested injectors; preferenceStore, for example, feeds the
     * password-complexity dialog's settings field and messagingHandler feeds the messaging
     * service.
     */
    public Provider<ApplicationInstance> applicationInstance;
    public Provider<PreferenceStore> preferenceStore;
    public Provider<MessagingHandler> messagingHandler;
    public Provider<SectionFactory> sectionFactory;

    /**
     * Fills an ApplicationSyncService; the constructor argument is not stored, and all work
     * happens in inject on whatever instance is passed there.
     */
    public final class ApplicationSyncServiceInjector implements AndroidInjector {
        public ApplicationSyncServiceInjector(ApplicationSyncService service) {}

        @Override
        public void inject(Object instance) {
            // A ClassCastException is thrown here if the dispatcher passes an object of any other
            // type, so this injector must only be registered under the ApplicationSyncService key.
            ApplicationSyncService service = (ApplicationSyncService) instance;
            // Seven fields are filled, each by a separate get() on an outer-component provider;
            // whether two services share an instance depends on how those providers are scoped,
            // not on this method.
            service.cacheProvider = AppComponent2.this.cacheProvider.get();
            service.cryptoHelper = AppComponent2.this.cryptoHelper.get();
            service.accountManager = AppComponent2.this.accountManager.get();
            service.cpmApi = AppComponent2.this.cpmApi.get();
            service.licenseCache = AppComponent2.this.licenseCache.get();
            service.vaultSync = AppComponent2.this.vaultSync.get();
            service.vaultListsStore = AppComponent2.this.vaultListsStore.get();
        }
    }

    /**
     * Creates the sync-service injector for one instance; the marker argument only selects this
     * constructor and is not used.
     */
    public final class ApplicationSyncServiceInjectorFactory implements AndroidInjector.Factory {
        public ApplicationSyncServiceInjectorFactory(AutofillUnlockActivityInjectorProvider marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            ApplicationSyncService service = (ApplicationSyncService) instance;
            // A null instance fails here with NullPointerException before any injector is built,
            // rather than later inside inject.
            Objects.requireNonNull(service);
            return new ApplicationSyncServiceInjector(service);
        }
    }

    /**
     * Creates the per-activity subcomponent each time an AccessActivity is to be injected, so
     * every activity instance gets its own view-model factory map and its own set of fragment
     * injector providers.
     */
    public final class AccessActivitySubcomponentFactory implements AndroidInjector.Factory {
        public AccessActivitySubcomponentFactory(AutofillUnlockActivityInjectorProvider marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            AccessActivity activity = (AccessActivity) instance;
            Objects.requireNonNull(activity);
            // The marker slot is passed as null; the subcomponent constructor ignores it and
            // builds all of its state from the activity call and from the outer component's
            // providers.
            return new AccessActivitySubcomponent(activity, null);
        }
    }

    public final class ApplicationDataProviderInjector implements AndroidInjector {
        public ApplicationDataProviderInjector(ApplicationDataProvider provider) {}

        @Override
        public void inject(Object instance) {
            ApplicationDataProvider provider = (ApplicationDataProvider) instance;
        }
    }

    /**
     * Fills an ApplicationMessagingService with four dependencies taken from the outer component:
     * account manager, messaging handler, messaging repository and API client.
     */
    public final class ApplicationMessagingServiceInjector implements AndroidInjector {
        public ApplicationMessagingServiceInjector(ApplicationMessagingService service) {}

        @Override
        public void inject(Object instance) {
            ApplicationMessagingService service = (ApplicationMessagingService) instance;
            service.accountManager = AppComponent2.this.accountManager.get();
            service.messagingHandler = AppComponent2.this.messagingHandler.get();
            service.messagingRepository = AppComponent2.this.messagingRepository.get();
            service.cpmApi = AppComponent2.this.cpmApi.get();
        }
    }

    /**
     * Builds the accessibility-service injector after rejecting a null instance; the injector
     * class it constructs is referenced but not declared in this code.
     */
    public final class AutofillAccessibilityServiceInjectorFactory implements AndroidInjector.Factory {
        public AutofillAccessibilityServiceInjectorFactory(AutofillUnlockActivityInjectorProvider marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            AutofillAccessibilityService service = (AutofillAccessibilityService) instance;
            Objects.requireNonNull(service);
            return new AutofillAccessibilityServiceInjector(service);
        }
    }

    /**
     * Scope for one AccessActivity: it owns the view-model factory wiring and the injector
     * providers for every fragment and dialog that the activity hosts, and it hands them out
     * through dispatchingAndroidInjectorOfObject.
     */
    public final class AccessActivitySubcomponent implements AndroidInjector {
        /**
         * Fifteen child-injector providers, one for each fragment or dialog type keyed in the
         * dispatch map; passing this subcomponent lets the injectors they produce use this
         * activity's viewModelFactoryProvider rather than a shared one.
         */
        public Provider<Object> sharedNetworkErrorDialogInjectorProvider = new SharedNetworkErrorDialogInjectorProvider(this);
        public Provider<Object> updateErrorDialogInjectorProvider = new UpdateErrorDialogInjectorProvider(this);
        public Provider<Object> usernameFragmentInjectorProvider = new UsernameFragmentInjectorProvider(this);
        public Provider<Object> passwordFragmentInjectorProvider = new PasswordFragmentInjectorProvider(this);
        public Provider<Object> coolDownDialogInjectorProvider = new CoolDownDialogInjectorProvider(this);
        public Provider<Object> tfAuthFragmentInjectorProvider = new TfAuthFragmentInjectorProvider(this);
        public Provider<Object> updateFragmentInjectorProvider = new UpdateFragmentInjectorProvider(this);
        public Provider<Object> rebuildDialogInjectorProvider = new RebuildDialogInjectorProvider(this);
        public Provider<Object> syncFragmentInjectorProvider = new SyncFragmentInjectorProvider(this);
        public Provider<Object> registrationUsernameFragmentInjectorProvider = new RegistrationUsernameFragmentInjectorProvider(this);
        public Provider<Object> licenseFragmentInjectorProvider = new LicenseFragmentInjectorProvider(this);
        public Provider<Object> registrationPasswordFragmentInjectorProvider = new RegistrationPasswordFragmentInjectorProvider(this);
        public Provider<Object> registrationTfAuthFragmentInjectorProvider = new RegistrationTfAuthFragmentInjectorProvider(this);
        public Provider<Object> passwordComplexityDialogInjectorProvider = new PasswordComplexityDialogInjectorProvider(this);
        public Provider<Object> surveyFragmentInjectorProvider = new SurveyFragmentInjectorProvider(this);
        /**
         * Assisted view-model factory providers keyed by view-model class; it is assigned once in
         * the constructor and not changed afterwards.
         */
        public Provider<Map<Class<? extends ViewModel>, AssistedFactory<? extends ViewModel>>> assistedFactoryMapProvider;
        /**
         * Provider of the ViewModelFactoryMap that the activity and all of its child fragments and
         * dialogs receive as modelFactory.
         */
        public Provider<ViewModelFactoryMap> viewModelFactoryProvider;

        /**
         * Neither argument is stored; the constructor only assembles the two provider fields, so
         * inject must not be called before construction finishes, which Java guarantees anyway.
         */
        public AccessActivitySubcomponent(AccessActivity activity, AutofillUnlockActivityInjectorProvider marker) {
            // Assisted view-model factories keyed by view-model class
            MapFactory.Builder builder = MapFactory.builder(12);
            // The builder is sized for twelve entries and receives exactly twelve puts, one for
            // each view-model class; adding a view model means adding a put here and raising that
            // size.
            Provider<UsernameViewModelFactory> usernameFactory = AppComponent2.this.usernameViewModelFactoryProvider;
            builder.put(UsernameViewModel.class, usernameFactory);
            // Keys and values come in pairs by outer-component field: LoginViewModel, for example,
            // resolves to the factory supplied by settingsRepositoryProvider, so the key's class
            // and the provider's type do not have to share a name.
            Provider<SettingsRepository> loginFactory = AppComponent2.this.settingsRepositoryProvider;
            builder.put(LoginViewModel.class, loginFactory);
            Provider<RegistrationViewModelFactory> registrationFactory = AppComponent2.this.registrationFactoryProvider;
            builder.put(RegistrationViewModel.class, registrationFactory);
            Provider<SurveyViewModelFactory> surveyFactory = AppComponent2.this.surveyViewFactoryProvider;
            builder.put(SurveyViewModel.class, surveyFactory);
            Provider<WebsiteEditFactory> loginCollectionFactory = AppComponent2.this.loginCollectionFactoryProvider;
            builder.put(LoginCollectionViewModel.class, loginCollectionFactory);
            Provider<PaymentCardViewModelFactory> cardCollectionFactory = AppComponent2.this.cardCollectionFactoryProvider;
            builder.put(PaymentCollectionViewModel.class, cardCollectionFactory);
            Provider<IdentificationEditorFactory> documentCollectionFactory = AppComponent2.this.documentCollectionFactoryProvider;
            builder.put(DocumentCollectionViewModel.class, documentCollectionFactory);
            Provider<SavedStateViewModelFactory> profileCollectionFactory = AppComponent2.this.profileCollectionFactoryProvider;
            builder.put(ProfileCollectionViewModel.class, profileCollectionFactory);
            Provider<PrivateNoteViewModelFactory> noteCollectionFactory = AppComponent2.this.noteCollectionFactoryProvider;
            builder.put(NoteCollectionViewModel.class, noteCollectionFactory);
            Provider<SessionViewModelFactory> sessionFactory = AppComponent2.this.sessionViewModelFactoryProvider;
            builder.put(SearchViewModel.class, sessionFactory);
            Provider<SettingsViewModelFactory> passwordFactory = AppComponent2.this.passwordViewModelFactoryProvider;
            builder.put(PasswordViewModel.class, passwordFactory);
            Provider<LocationViewModelFactory> locationFactory = AppComponent2.this.locationViewModelFactoryProvider;
            // The twelfth put is chained straight into build(), which freezes the map; any put
            // placed after this line would never reach the MapFactory.
            MapFactory mapFactory = builder.put(LocationViewModel.class, locationFactory).build();
            // The built MapFactory is itself a Provider of the map, so it can be stored directly
            // without wrapping.
            assistedFactoryMapProvider = mapFactory;
            // Combines the assisted-factory map with the outer component's view-model provider map
            // into one provider; every modelFactory injected in this subcomponent comes from here.
            viewModelFactoryProvider = StringBuilders.createViewModelFactoryProvider(mapFactory, AppComponent2.this.viewModelProviderMapProvider);
        }

        @Override
        public void inject(Object instance) {
            // The three fields are reached through the BaseActivity type, so the cast to
            // AccessActivity only checks the runtime type and throws ClassCastException for any
            // other activity.
            BaseActivity activity = (AccessActivity) instance;
            // A new dispatching injector is built on each call, so the activity gets one that
            // already knows every fragment and dialog key of this subcomponent.
            activity.androidInjector = dispatchingAndroidInjectorOfObject();
            // Two separate factories are set: viewModelFactory comes from the outer dataProvider,
            // while modelFactory below comes from this subcomponent's combined map provider.
            activity.viewModelFactory = AppComponent2.this.dataProvider.get();
            activity.modelFactory = viewModelFactoryProvider.get();
        }

        /**
         * Builds the injector that child objects call to inject themselves; Dagger's
         * DispatchingAndroidInjector looks up the provider under the exact runtime class of the
         * object and then creates and runs that provider's injector.
         */
        public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // Injector factories for every class that can be injected while this activity is alive
            Map map = CoroutineSupport.newLinkedHashMapWithExpectedSize(28);
            // The first thirteen entries reuse the outer component's providers, so injecting a
            // service or another activity from inside this scope behaves just as it would from the
            // root component.
            map.put(AutofillUnlockActivity.class, AppComponent2.this.autofillUnlockActivityInjectorProvider);
            map.put(AutofillAccessibilityService.class, AppComponent2.this.autofillAccessibilityServiceInjectorProvider);
            map.put(DefinitionsUpdateService.class, AppComponent2.this.definitionsUpdateServiceInjectorProvider);
            map.put(ApplicationMessagingService.class, AppComponent2.this.applicationMessagingServiceInjectorProvider);
            map.put(UpdateCacheService.class, AppComponent2.this.updateCacheServiceInjectorProvider);
            map.put(ApplicationDataProvider.class, AppComponent2.this.applicationDataProviderInjectorProvider);
            map.put(AccessActivity.class, AppComponent2.this.accessActivityInjectorProvider);
            map.put(CallbackActivity.class, AppComponent2.this.callbackActivityInjectorProvider);
            map.put(WelcomeActivity.class, AppComponent2.this.welcomeActivityInjectorProvider);
            map.put(HomeActivity.class, AppComponent2.this.homeActivityInjectorProvider);
            map.put(ApplicationSyncService.class, AppComponent2.this.applicationSyncServiceInjectorProvider);
            map.put(InjectedComponent.class, AppComponent2.this.injectedComponentInjectorProvider);
            map.put(UpdateErrorActivity.class, AppComponent2.this.updateErrorActivityInjectorProvider);
            // From here on, the fifteen entries use this subcomponent's providers, so these
            // fragments and dialogs receive this activity's modelFactory.
            map.put(com.quabezo.cyclonispasswordmanager.android.screens.access.shared.NetworkErrorDialog.class, sharedNetworkErrorDialogInjectorProvider);
            map.put(UpdateErrorDialog.class, updateErrorDialogInjectorProvider);
            map.put(UsernameFragment.class, usernameFragmentInjectorProvider);
            map.put(PasswordFragment.class, passwordFragmentInjectorProvider);
            map.put(CoolDownDialog.class, coolDownDialogInjectorProvider);
            map.put(TfAuthFragment.class, tfAuthFragmentInjectorProvider);
            map.put(UpdateFragment.class, updateFragmentInjectorProvider);
            map.put(RebuildDialog.class, rebuildDialogInjectorProvider);
            map.put(SyncFragment.class, syncFragmentInjectorProvider);
            // Registration and login screens share simple class names such as UsernameFragment,
            // PasswordFragment and TfAuthFragment, so full names keep the two packages' classes
            // apart as separate keys with separate injectors.
            map.put(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.UsernameFragment.class, registrationUsernameFragmentInjectorProvider);
            map.put(LicenseFragment.class, licenseFragmentInjectorProvider);
            map.put(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordFragment.class, registrationPasswordFragmentInjectorProvider);
            map.put(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.TfAuthFragment.class, registrationTfAuthFragmentInjectorProvider);
            map.put(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordComplexityDialog.class,
                    passwordComplexityDialogInjectorProvider);
            map.put(SurveyFragment.class, surveyFragmentInjectorProvider);
            // The map is wrapped read-only before the dispatcher receives it, so nothing can add
            // or remove keys once the injector exists.
            Map classKeyedMap = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            // No string-keyed factories are supplied, so lookups depend entirely on the
            // class-keyed map above.
            Map stringKeyedMap = Collections.emptyMap();
            // Returns a new dispatcher each time; callers that compare injectors by identity will
            // see a different object on each call.
            return DispatchingAndroidInjector_Factory.newInstance(classKeyedMap, stringKeyedMap);
        }

        /**
         * Gives a SurveyFragment the same two fields every InjectableFragment here receives: a
         * child dispatcher and this activity's model factory.
         */
        public final class SurveyFragmentInjector implements AndroidInjector {
            public SurveyFragmentInjector(SurveyFragment fragment) {}

            @Override
            public void inject(Object instance) {
                InjectableFragment fragment = (SurveyFragment) instance;
                // Injecting this field lets anything the fragment hosts inject itself through the
                // same twenty-eight-key map.
                fragment.androidInjector = AccessActivitySubcomponent.this.dispatchingAndroidInjectorOfObject();
                fragment.modelFactory = AccessActivitySubcomponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Rejects a null fragment, then returns a fresh injector; the marker parameter plays no
         * part.
         */
        public final class SurveyFragmentInjectorFactory implements AndroidInjector.Factory {
            public SurveyFragmentInjectorFactory(AutofillUnlockActivityInjectorProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                SurveyFragment fragment = (SurveyFragment) instance;
                Objects.requireNonNull(fragment);
                return new SurveyFragmentInjector(fragment);
            }
        }

        /**
         * Unlike the other dialogs, this one also receives the app-wide preference store as its
         * settings field.
         */
        public final class PasswordComplexityDialogInjector implements AndroidInjector {
            public PasswordComplexityDialogInjector(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordComplexityDialog dialog) {}

            @Override
            public void inject(Object instance) {
                com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordComplexityDialog dialog = (com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordComplexityDialog) instance;
                dialog.androidInjector = AccessActivitySubcomponent.this.dispatchingAndroidInjectorOfObject();
                dialog.modelFactory = AccessActivitySubcomponent.this.viewModelFactoryProvider.get();
                // This is read from the outer component, not the subcomponent, so every activity's
                // dialog gets its value from the same preferenceStore provider.
                dialog.settings = AppComponent2.this.preferenceStore.get();
            }
        }

        public final class PasswordComplexityDialogInjectorFactory implements AndroidInjector.Factory {
            public PasswordComplexityDialogInjectorFactory(AutofillUnlockActivityInjectorProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                // The fully qualified cast throws ClassCastException if the dispatcher sends any
                // other type under this key.
                com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordComplexityDialog dialog = (com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordComplexityDialog) instance;
                Objects.requireNonNull(dialog);
                return new PasswordComplexityDialogInjector(dialog);
            }
        }

        /**
         * Injector for the registration-package TfAuthFragment; it is separate from the login
         * TfAuthFragmentInjector further down, although both set the same two fields.
         */
        public final class RegistrationTfAuthFragmentInjector implements AndroidInjector {
            public RegistrationTfAuthFragmentInjector(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.TfAuthFragment fragment) {}

            @Override
            public void inject(Object instance) {
                InjectableFragment fragment = (com.quabezo.cyclonispasswordmanager.android.screens.access.registration.TfAuthFragment) instance;
                fragment.androidInjector = AccessActivitySubcomponent.this.dispatchingAndroidInjectorOfObject();
                fragment.modelFactory = AccessActivitySubcomponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Null check first, so a null fragment fails with NullPointerException and no injector is
         * created.
         */
        public final class RegistrationTfAuthFragmentInjectorFactory implements AndroidInjector.Factory {
            public RegistrationTfAuthFragmentInjectorFactory(AutofillUnlockActivityInjectorProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                com.quabezo.cyclonispasswordmanager.android.screens.access.registration.TfAuthFragment fragment = (com.quabezo.cyclonispasswordmanager.android.screens.access.registration.TfAuthFragment) instance;
                Objects.requireNonNull(fragment);
                return new RegistrationTfAuthFragmentInjector(fragment);
            }
        }

        /**
         * Registration PasswordFragment injector; it is kept apart from the login
         * PasswordFragmentInjector because the dispatch map keys the two classes separately.
         */
        public final class RegistrationPasswordFragmentInjector implements AndroidInjector {
            public RegistrationPasswordFragmentInjector(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordFragment fragment) {}

            @Override
            public void inject(Object instance) {
                InjectableFragment fragment = (com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordFragment) instance;
                fragment.androidInjector = AccessActivitySubcomponent.this.dispatchingAndroidInjectorOfObject();
                fragment.modelFactory = AccessActivitySubcomponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Builds the registration password-fragment injector for a non-null instance only.
         */
        public final class RegistrationPasswordFragmentInjectorFactory implements AndroidInjector.Factory {
            public RegistrationPasswordFragmentInjectorFactory(AutofillUnlockActivityInjectorProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordFragment fragment = (com.quabezo.cyclonispasswordmanager.android.screens.access.registration.PasswordFragment) instance;
                Objects.requireNonNull(fragment);
                return new RegistrationPasswordFragmentInjector(fragment);
            }
        }

        /**
         * Fills a LicenseFragment with a child dispatcher and the activity's model factory.
         */
        public final class LicenseFragmentInjector implements AndroidInjector {
            public LicenseFragmentInjector(LicenseFragment fragment) {}

            @Override
            public void inject(Object instance) {
                InjectableFragment fragment = (LicenseFragment) instance;
                fragment.androidInjector = AccessActivitySubcomponent.this.dispatchingAndroidInjectorOfObject();
                fragment.modelFactory = AccessActivitySubcomponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Creates the license-fragment injector; a null instance raises NullPointerException here.
         */
        public final class LicenseFragmentInjectorFactory implements AndroidInjector.Factory {
            public LicenseFragmentInjectorFactory(AutofillUnlockActivityInjectorProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                LicenseFragment fragment = (LicenseFragment) instance;
                Objects.requireNonNull(fragment);
                return new LicenseFragmentInjector(fragment);
            }
        }

        /**
         * Registration UsernameFragment injector; the login UsernameFragment is handled by
         * UsernameFragmentInjector at the end of this subcomponent.
         */
        public final class RegistrationUsernameFragmentInjector implements AndroidInjector {
            public RegistrationUsernameFragmentInjector(com.quabezo.cyclonispasswordmanager.android.screens.access.registration.UsernameFragment fragment) {}

            @Override
            public void inject(Object instance) {
                InjectableFragment fragment = (com.quabezo.cyclonispasswordmanager.android.screens.access.registration.UsernameFragment) instance;
                fragment.androidInjector = AccessActivitySubcomponent.this.dispatchingAndroidInjectorOfObject();
                fragment.modelFactory = AccessActivitySubcomponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Returns a new registration username injector for each non-null fragment passed in.
         */
        public final class RegistrationUsernameFragmentInjectorFactory implements AndroidInjector.Factory {
            public RegistrationUsernameFragmentInjectorFactory(AutofillUnlockActivityInjectorProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                com.quabezo.cyclonispasswordmanager.android.screens.access.registration.UsernameFragment fragment = (com.quabezo.cyclonispasswordmanager.android.screens.access.registration.UsernameFragment) instance;
                Objects.requireNonNull(fragment);
                return new RegistrationUsernameFragmentInjector(fragment);
            }
        }

        /**
         * Fills a SyncFragment with the same two fields as the other fragments in this scope.
         */
        public final class SyncFragmentInjector implements AndroidInjector {
            public SyncFragmentInjector(SyncFragment fragment) {}

            @Override
            public void inject(Object instance) {
                InjectableFragment fragment = (SyncFragment) instance;
                fragment.androidInjector = AccessActivitySubcomponent.this.dispatchingAndroidInjectorOfObject();
                fragment.modelFactory = AccessActivitySubcomponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Null-checks and wraps a SyncFragment; any other type fails at the cast.
         */
        public final class SyncFragmentInjectorFactory implements AndroidInjector.Factory {
            public SyncFragmentInjectorFactory(AutofillUnlockActivityInjectorProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                SyncFragment fragment = (SyncFragment) instance;
                Objects.requireNonNull(fragment);
                return new SyncFragmentInjector(fragment);
            }
        }

        /**
         * RebuildDialog is filled through the InjectableNavFragment type, not InjectableFragment,
         * so its two fields belong to that base type.
         */
        public final class RebuildDialogInjector implements AndroidInjector {
            public RebuildDialogInjector(RebuildDialog dialog) {}

            @Override
            public void inject(Object instance) {
                // The cast to RebuildDialog checks the runtime type, while the assignment target
                // decides which class's fields are set.
                InjectableNavFragment dialog = (RebuildDialog) instance;
                dialog.androidInjector = AccessActivitySubcomponent.this.dispatchingAndroidInjectorOfObject();
                dialog.modelFactory = AccessActivitySubcomponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Creates the rebuild-dialog injector for a non-null dialog.
         */
        public final class RebuildDialogInjectorFactory implements AndroidInjector.Factory {
            public RebuildDialogInjectorFactory(AutofillUnlockActivityInjectorProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                RebuildDialog dialog = (RebuildDialog) instance;
                Objects.requireNonNull(dialog);
                return new RebuildDialogInjector(dialog);
            }
        }

        /**
         * Fills an UpdateFragment with a child dispatcher and the activity's model factory.
         */
        public final class UpdateFragmentInjector implements AndroidInjector {
            public UpdateFragmentInjector(UpdateFragment fragment) {}

            @Override
            public void inject(Object instance) {
                InjectableFragment fragment = (UpdateFragment) instance;
                fragment.androidInjector = AccessActivitySubcomponent.this.dispatchingAndroidInjectorOfObject();
                fragment.modelFactory = AccessActivitySubcomponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Builds the update-fragment injector after the null check.
         */
        public final class UpdateFragmentInjectorFactory implements AndroidInjector.Factory {
            public UpdateFragmentInjectorFactory(AutofillUnlockActivityInjectorProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                UpdateFragment fragment = (UpdateFragment) instance;
                Objects.requireNonNull(fragment);
                return new UpdateFragmentInjector(fragment);
            }
        }

        /**
         * Login-package TfAuthFragment injector, the one used under the imported TfAuthFragment
         * key.
         */
        public final class TfAuthFragmentInjector implements AndroidInjector {
            public TfAuthFragmentInjector(TfAuthFragment fragment) {}

            @Override
            public void inject(Object instance) {
                InjectableFragment fragment = (TfAuthFragment) instance;
                fragment.androidInjector = AccessActivitySubcomponent.this.dispatchingAndroidInjectorOfObject();
                fragment.modelFactory = AccessActivitySubcomponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Null-checks the login TfAuthFragment before building its injector.
         */
        public final class TfAuthFragmentInjectorFactory implements AndroidInjector.Factory {
            public TfAuthFragmentInjectorFactory(AutofillUnlockActivityInjectorProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                TfAuthFragment fragment = (TfAuthFragment) instance;
                Objects.requireNonNull(fragment);
                return new TfAuthFragmentInjector(fragment);
            }
        }

        /**
         * CoolDownDialog is, like RebuildDialog, filled through InjectableNavFragment.
         */
        public final class CoolDownDialogInjector implements AndroidInjector {
            public CoolDownDialogInjector(CoolDownDialog dialog) {}

            @Override
            public void inject(Object instance) {
                // A ClassCastException is thrown here for any instance that is not a
                // CoolDownDialog.
                InjectableNavFragment dialog = (CoolDownDialog) instance;
                dialog.androidInjector = AccessActivitySubcomponent.this.dispatchingAndroidInjectorOfObject();
                dialog.modelFactory = AccessActivitySubcomponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Creates the cool-down dialog injector for a non-null dialog.
         */
        public final class CoolDownDialogInjectorFactory implements AndroidInjector.Factory {
            public CoolDownDialogInjectorFactory(AutofillUnlockActivityInjectorProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CoolDownDialog dialog = (CoolDownDialog) instance;
                Objects.requireNonNull(dialog);
                return new CoolDownDialogInjector(dialog);
            }
        }

        /**
         * Login-package PasswordFragment injector, used under the imported PasswordFragment key.
         */
        public final class PasswordFragmentInjector implements AndroidInjector {
            public PasswordFragmentInjector(PasswordFragment fragment) {}

            @Override
            public void inject(Object instance) {
                InjectableFragment fragment = (PasswordFragment) instance;
                fragment.androidInjector = AccessActivitySubcomponent.this.dispatchingAndroidInjectorOfObject();
                fragment.modelFactory = AccessActivitySubcomponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Rejects null, then builds the login password-fragment injector.
         */
        public final class PasswordFragmentInjectorFactory implements AndroidInjector.Factory {
            public PasswordFragmentInjectorFactory(AutofillUnlockActivityInjectorProvider marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                PasswordFragment fragment = (PasswordFragment) instance;
                Objects.requireNonNull(fragment);
                return new PasswordFragmentInjector(fragment);
            }
        }

        /**
         * Login-package UsernameFragment injector; it sets the same child dispatcher and model
         * factory as the other fragments here.
         */
        public final class UsernameFragmentInjector implements AndroidInjector {
            public UsernameFragmentInjector(UsernameFragment fragment) {}

            @Override
            public void inject(Object instance) {
                // The cast goes to the imported login UsernameFragment, so a registration
                // UsernameFragment sent here would fail with ClassCastException.
                InjectableFragment fragment = (UsernameFragment) instance;
                fragment.androidInjector = AccessActivitySubcomponent.this.dispatchingAndroidInjectorOfObject();
                fragment.modelFactory = AccessActivitySubcomponent.this.viewModelFactoryProvider.get();
            }
        }
    }
}
