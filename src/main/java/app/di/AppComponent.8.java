/*
 * Connects the app's Android components to their dependencies through Dagger's AndroidInjector
 * pattern. Each injector factory casts the instance handed to create, rejects null, and returns an
 * injector; that injector's inject method then assigns fields such as androidInjector,
 * modelFactory and dialogRegistry. The outer component holds application-wide providers, and the
 * nested subcomponents reach them through AppComponent.this. The home screen subcomponent serves
 * fragments and dialogs. The welcome and callback subcomponents each build their own class-keyed
 * table of twelve view model factories in their constructors, so the outer provider fields must
 * already be set before either is created.
 */
package app.di;

import android.accounts.AccountManager;
import androidx.lifecycle.ViewModel;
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
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutLicensesFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.disconnect.DisconnectFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DeleteDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DiscardDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard.CardAddressDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard.CardExpirationDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.welcome.WelcomeActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.welcome.WelcomeFragment;
import app.core.account.AccountRepository;
import app.dialog.BaseActivity;
import app.dialog.BaseDialogFragment;
import app.core.settings.SettingsStore;
import app.data.remote.RemoteService;
import app.di.multibinding.DialogRegistry;
import app.di.multibinding.ViewModelCreator;
import app.di.multibinding.ViewModelFactory;
import app.action.login.LoginViewModel;
import app.screens.access.login.LoginViewModelFactory;
import access.registration.injection.RegistrationViewModel;
import access.registration.injection.RegistrationViewModelFactory;
import app.clipboard.SurveyViewModel;
import app.clipboard.SurveyViewModelFactory;
import app.username.check.UsernameViewModel;
import app.username.check.UsernameViewModelFactory;
import app.screens.entry.EntryActivity;
import app.home.flow.BaseFragment;
import app.screens.home.navigation.NavigationController;
import app.screens.home.navigation.NavigationRouter;
import app.screens.home.navigation.NavigationState;
import app.location.flow.LocationViewModel;
import app.location.flow.LocationViewModelFactory;
import app.settings.password.PasswordViewModel;
import app.screens.home.settings.password.PasswordViewModelFactory;
import app.vault.details.ConfirmModificationDialog;
import app.vault.details.DeleteConfirmDialog;
import app.country.dialog.DocumentCollectionViewModel;
import app.screens.home.vault.document.DocumentCollectionViewModelFactory;
import app.screens.home.vault.items.list.ItemListRepository;
import app.vault.login.LoginCollectionViewModel;
import app.screens.home.vault.login.LoginCollectionViewModelFactory;
import app.home.privatenote.NoteCollectionViewModel;
import app.screens.home.vault.note.NoteCollectionViewModelFactory;
import app.ui.cardform.PaymentCollectionViewModel;
import app.screens.home.vault.payment.PaymentCollectionViewModelFactory;
import app.profile.edit.ProfileCollectionViewModel;
import app.screens.home.vault.profile.ProfileCollectionViewModelFactory;
import app.vault.factory.SearchViewModel;
import app.screens.home.vault.search.SearchViewModelFactory;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Outer component whose Provider fields are shared by every nested subcomponent. Each injection
 * calls get() on them again instead of keeping a result here.
 */
public final class AppComponent implements AndroidInjector {
    /**
     * Created during field initialisation with a reference to this component, so it exists before
     * any constructor body runs. The welcome subcomponent's injectorMap registers it under
     * UpdateCacheService.class.
     */
    public Provider<Object> updateCacheServiceInjector = new UpdateCacheServiceFactoryProvider(this);
    /**
     * Registered under HomeActivity.class in the welcome subcomponent's injectorMap. It is built
     * the same eager way as the provider above.
     */
    public Provider<Object> homeActivityInjector = new HomeActivityFactoryProvider(this);
    public Provider<AccountManager> accountManager;
    public Provider<AccountRepository> accountRepositoryProvider;
    public Provider<RemoteService> remoteServiceProvider;
    public Provider<BillingManagerImpl> billingManagerProvider;
    public Provider<SettingsStore> settingsStoreProvider;
    public Provider<NavigationController> navigationControllerProvider;
    public Provider<NavigationState> navigationStateProvider;
    public Provider<NavigationRouter> navigationRouterProvider;
    public Provider<ItemListRepository> itemListRepositoryProvider;
    /**
     * Read by both activity injectors and by every dialog injector in ScreenSubcomponent. Fragment
     * injectors never read it.
     */
    public Provider<DialogRegistry> dialogRegistryProvider;

    /**
     * Injector factory for UpdateErrorActivity. The marker constructor argument is ignored.
     */
    public final class UpdateErrorActivityInjectorFactory implements AndroidInjector.Factory {
        public UpdateErrorActivityInjectorFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Any other type throws ClassCastException here. A null instance passes the cast and
            // is stopped by the next line with NullPointerException, so no subcomponent is ever
            // built for null.
            UpdateErrorActivity activity = (UpdateErrorActivity) instance;
            Objects.requireNonNull(activity);
            // Null fills the ConstructorMarker slot, as in every subcomponent construction in this
            // class.
            return new UpdateErrorActivitySubcomponent(activity, null);
        }
    }

    /**
     * Same cast-then-null-check flow as the factory above, for AccessActivity.
     */
    public final class AccessActivityInjectorFactory implements AndroidInjector.Factory {
        public AccessActivityInjectorFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            AccessActivity activity = (AccessActivity) instance;
            Objects.requireNonNull(activity);
            return new AccessActivityComponent(activity, null);
        }
    }

    /**
     * Factory for the autofill framework service. Unlike the activity factories, it builds its
     * injector from the service alone, with no marker argument.
     */
    public final class AutofillFrameworkServiceInjectorFactory implements AndroidInjector.Factory {
        public AutofillFrameworkServiceInjectorFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            AutofillFrameworkService service = (AutofillFrameworkService) instance;
            Objects.requireNonNull(service);
            return new AutofillFrameworkServiceInjector(service);
        }
    }

    /**
     * Subcomponent created by HomeActivityInjector, one per home activity instance. Its Provider
     * fields hold injector factories for the home screen's fragments and dialogs, each built with
     * this subcomponent as reference.
     */
    public final class ScreenSubcomponent implements AndroidInjector {
        public Provider<Object> aboutProvider = new AboutFragmentFactoryProvider(this);
        public Provider<Object> aboutLicensesProvider = new AboutLicensesFragmentFactoryProvider(this);
        public Provider<Object> cardAddressProvider = new CardAddressDialogFactoryProvider(this);
        public Provider<Object> cardExpirationProvider = new CardExpirationDialogFactoryProvider(this);
        public Provider<Object> categoriesProvider = new CategoriesFragmentFactoryProvider(this);
        public Provider<Object> deleteProvider = new DeleteDialogFactoryProvider(this);
        public Provider<Object> deleteConfirmProvider = new DeleteConfirmDialogFactoryProvider(this);
        public Provider<Object> confirmModificationProvider = new ConfirmModificationDialogFactoryProvider(this);
        public Provider<Object> discardProvider = new DiscardDialogFactoryProvider(this);
        public Provider<Object> disconnectProvider = new DisconnectFragmentFactoryProvider(this);
        public Provider<Object> generatorProvider = new GeneratorFragmentFactoryProvider(this);
        /**
         * Despite its name, this supplies a ViewModelFactory. Every fragment and dialog injector
         * below calls get() on it and stores the result in modelFactory.
         */
        public Provider<ViewModelFactory> dialogProvider;

        /**
         * Keeps no reference to the fragment passed to its constructor. inject acts only on the
         * object it receives, so a wrong type fails at the cast before any field is written.
         */
        public final class DisconnectFragmentInjector implements AndroidInjector {
            public DisconnectFragmentInjector(DisconnectFragment fragment) {}

            @Override
            public void inject(Object instance) {
                // Cast to the concrete type, then held as BaseFragment, the type through which
                // androidInjector and modelFactory are assigned. A null instance passes the cast
                // and fails with NullPointerException on the first assignment.
                BaseFragment fragment = (DisconnectFragment) instance;
                // Fragments receive this subcomponent's injector table, not the outer component's.
                fragment.androidInjector = ScreenSubcomponent.this.injectorMap();
                fragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
            }
        }

        /**
         * Same two-field injection as the disconnect fragment. Fragments get no dialogRegistry.
         */
        public final class AboutLicensesFragmentInjector implements AndroidInjector {
            public AboutLicensesFragmentInjector(AboutLicensesFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BaseFragment fragment = (AboutLicensesFragment) instance;
                fragment.androidInjector = ScreenSubcomponent.this.injectorMap();
                fragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
            }
        }

        /**
         * Two-field injection for AboutFragment, matching the other home screen fragments.
         */
        public final class AboutFragmentInjector implements AndroidInjector {
            public AboutFragmentInjector(AboutFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BaseFragment fragment = (AboutFragment) instance;
                fragment.androidInjector = ScreenSubcomponent.this.injectorMap();
                fragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
            }
        }

        /**
         * Factory paired with AboutFragmentInjector. create rejects a wrong type by the cast and a
         * null by requireNonNull.
         */
        public final class AboutFragmentBuilder implements AndroidInjector.Factory {
            public AboutFragmentBuilder(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                AboutFragment fragment = (AboutFragment) instance;
                Objects.requireNonNull(fragment);
                return new AboutFragmentInjector(fragment);
            }
        }

        /**
         * Dialog injectors differ from fragment injectors in one step: they also set
         * dialogRegistry, taken from the outer component rather than this subcomponent.
         */
        public final class CardAddressDialogInjector implements AndroidInjector {
            public CardAddressDialogInjector(CardAddressDialog dialog) {}

            @Override
            public void inject(Object instance) {
                // Held as BaseDialogFragment, the type through which all three fields are
                // assigned.
                BaseDialogFragment dialog = (CardAddressDialog) instance;
                dialog.androidInjector = ScreenSubcomponent.this.injectorMap();
                dialog.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
                // Reached through AppComponent.this because this subcomponent declares no registry
                // provider of its own.
                dialog.dialogRegistry = AppComponent.this.dialogRegistryProvider.get();
            }
        }

        /**
         * Returns CardExpirationDialogMembersInjector rather than an injector declared in this
         * subcomponent.
         */
        public final class CardExpirationFactory implements AndroidInjector.Factory {
            public CardExpirationFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CardExpirationDialog dialog = (CardExpirationDialog) instance;
                Objects.requireNonNull(dialog);
                return new CardExpirationDialogMembersInjector(dialog);
            }
        }

        /**
         * Same two-field fragment injection, for GeneratorFragment.
         */
        public final class GeneratorFragmentInjector implements AndroidInjector {
            public GeneratorFragmentInjector(GeneratorFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BaseFragment fragment = (GeneratorFragment) instance;
                fragment.androidInjector = ScreenSubcomponent.this.injectorMap();
                fragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
            }
        }

        /**
         * Each create call returns a new GeneratorFragmentInjector. Nothing is cached between
         * calls.
         */
        public final class GeneratorFragmentInjectorFactory implements AndroidInjector.Factory {
            public GeneratorFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                GeneratorFragment fragment = (GeneratorFragment) instance;
                Objects.requireNonNull(fragment);
                return new GeneratorFragmentInjector(fragment);
            }
        }

        /**
         * Same two-field fragment injection, for CategoriesFragment.
         */
        public final class CategoriesFragmentInjector implements AndroidInjector {
            public CategoriesFragmentInjector(CategoriesFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BaseFragment fragment = (CategoriesFragment) instance;
                fragment.androidInjector = ScreenSubcomponent.this.injectorMap();
                fragment.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
            }
        }

        /**
         * Factory paired with CategoriesFragmentInjector. create follows the same cast and null
         * check as the other factories.
         */
        public final class CategoriesFragmentInjectorFactory implements AndroidInjector.Factory {
            public CategoriesFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CategoriesFragment fragment = (CategoriesFragment) instance;
                Objects.requireNonNull(fragment);
                return new CategoriesFragmentInjector(fragment);
            }
        }

        /**
         * Three-field dialog injection, for DiscardDialog.
         */
        public final class DiscardDialogInjector implements AndroidInjector {
            public DiscardDialogInjector(DiscardDialog dialog) {}

            @Override
            public void inject(Object instance) {
                BaseDialogFragment dialog = (DiscardDialog) instance;
                dialog.androidInjector = ScreenSubcomponent.this.injectorMap();
                dialog.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
                dialog.dialogRegistry = AppComponent.this.dialogRegistryProvider.get();
            }
        }

        /**
         * Factory for DiscardDialogInjector.
         */
        public final class DiscardDialogInjectorFactory implements AndroidInjector.Factory {
            public DiscardDialogInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                DiscardDialog dialog = (DiscardDialog) instance;
                Objects.requireNonNull(dialog);
                return new DiscardDialogInjector(dialog);
            }
        }

        /**
         * Three-field dialog injection, for DeleteDialog. The registry is fetched anew on each
         * inject call.
         */
        public final class DeleteDialogInjector implements AndroidInjector {
            public DeleteDialogInjector(DeleteDialog dialog) {}

            @Override
            public void inject(Object instance) {
                BaseDialogFragment dialog = (DeleteDialog) instance;
                dialog.androidInjector = ScreenSubcomponent.this.injectorMap();
                dialog.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
                dialog.dialogRegistry = AppComponent.this.dialogRegistryProvider.get();
            }
        }

        /**
         * Factory for DeleteDialogInjector.
         */
        public final class DeleteDialogInjectorFactory implements AndroidInjector.Factory {
            public DeleteDialogInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                DeleteDialog dialog = (DeleteDialog) instance;
                Objects.requireNonNull(dialog);
                return new DeleteDialogInjector(dialog);
            }
        }

        /**
         * Three-field dialog injection, for ConfirmModificationDialog.
         */
        public final class ConfirmModificationDialogInjector implements AndroidInjector {
            public ConfirmModificationDialogInjector(ConfirmModificationDialog dialog) {}

            @Override
            public void inject(Object instance) {
                BaseDialogFragment dialog = (ConfirmModificationDialog) instance;
                dialog.androidInjector = ScreenSubcomponent.this.injectorMap();
                dialog.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
                dialog.dialogRegistry = AppComponent.this.dialogRegistryProvider.get();
            }
        }

        /**
         * Factory for ConfirmModificationDialogInjector.
         */
        public final class ConfirmModificationDialogInjectorFactory implements AndroidInjector.Factory {
            public ConfirmModificationDialogInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ConfirmModificationDialog dialog = (ConfirmModificationDialog) instance;
                Objects.requireNonNull(dialog);
                return new ConfirmModificationDialogInjector(dialog);
            }
        }

        /**
         * Three-field dialog injection, for DeleteConfirmDialog. It mirrors the delete, discard
         * and card address dialogs.
         */
        public final class DeleteConfirmDialogInjector implements AndroidInjector {
            public DeleteConfirmDialogInjector(DeleteConfirmDialog dialog) {}

            @Override
            public void inject(Object instance) {
                BaseDialogFragment dialog = (DeleteConfirmDialog) instance;
                dialog.androidInjector = ScreenSubcomponent.this.injectorMap();
                dialog.modelFactory = ScreenSubcomponent.this.dialogProvider.get();
                dialog.dialogRegistry = AppComponent.this.dialogRegistryProvider.get();
            }
        }

        /**
         * Factory for DeleteConfirmDialogInjector.
         */
        public final class DeleteConfirmDialogInjectorFactory implements AndroidInjector.Factory {
            public DeleteConfirmDialogInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                DeleteConfirmDialog dialog = (DeleteConfirmDialog) instance;
                Objects.requireNonNull(dialog);
                return new DeleteConfirmDialogInjector(dialog);
            }
        }
    }

    /**
     * Despite its name, this is a factory. Every create builds a new ScreenSubcomponent, so each
     * HomeActivity instance gets its own set of fragment and dialog injector providers.
     */
    public final class HomeActivityInjector implements AndroidInjector.Factory {
        public HomeActivityInjector(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            HomeActivity activity = (HomeActivity) instance;
            Objects.requireNonNull(activity);
            return new ScreenSubcomponent(activity, null);
        }
    }

    /**
     * Subcomponent for WelcomeActivity. Its constructor builds the view model creator table and
     * the factory derived from it; inject then hands both the factory and this subcomponent's
     * injector table to the activity.
     */
    public final class WelcomeActivitySubcomponent implements AndroidInjector {
        public Provider<Object> welcomeFragmentProvider = new WelcomeFragmentFactoryProvider(this);
        /**
         * Class-keyed table from view model type to its creator. It is assigned once, in the
         * constructor.
         */
        public Provider<Map<Class<? extends ViewModel>, ViewModelCreator<? extends ViewModel>>> viewModelCreatorsProvider;
        public Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * Reads twelve provider fields of the outer component at once. If any of them is still
         * null, construction stops with a NullPointerException whose message is "provider".
         */
        public WelcomeActivitySubcomponent(WelcomeActivity activity, ConstructorMarker marker) {
            // The argument 12 matches the number of view model classes registered below. Eleven
            // are put directly, and LocationViewModel is passed into the final call.
            p.b.e.b builder = p.b.e.a(12);
            Provider<LoginViewModelFactory> loginFactory = AppComponent.this.loginViewModelFactoryProvider;
            LinkedHashMap loginEntries = builder.a_4;
            // The check runs before the put, so a null provider never enters the table.
            Objects.requireNonNull(loginFactory, "provider");
            // LinkedHashMap keeps insertion order. A second put with the same class key would
            // replace the earlier factory rather than add one; each key below is distinct.
            loginEntries.put(LoginViewModel.class, loginFactory);
            Provider<UsernameViewModelFactory> usernameFactory = AppComponent.this.usernameViewModelFactoryProvider;
            LinkedHashMap usernameEntries = builder.a_4;
            Objects.requireNonNull(usernameFactory, "provider");
            // Second entry, so the table's order runs login, username, registration, survey, then
            // the five vault collection types, search and password.
            usernameEntries.put(UsernameViewModel.class, usernameFactory);
            Provider<RegistrationViewModelFactory> registrationFactory = AppComponent.this.registrationViewModelFactoryProvider;
            LinkedHashMap registrationEntries = builder.a_4;
            Objects.requireNonNull(registrationFactory, "provider");
            registrationEntries.put(RegistrationViewModel.class, registrationFactory);
            Provider<SurveyViewModelFactory> surveyFactory = AppComponent.this.surveyViewModelFactoryProvider;
            LinkedHashMap surveyEntries = builder.a_4;
            Objects.requireNonNull(surveyFactory, "provider");
            surveyEntries.put(SurveyViewModel.class, surveyFactory);
            Provider<LoginCollectionViewModelFactory> loginCollectionFactory = AppComponent.this.loginCollectionViewModelFactoryProvider;
            LinkedHashMap loginCollectionEntries = builder.a_4;
            Objects.requireNonNull(loginCollectionFactory, "provider");
            // Vault collection entries follow in the order login, profile, payment, document,
            // note.
            loginCollectionEntries.put(LoginCollectionViewModel.class, loginCollectionFactory);
            Provider<ProfileCollectionViewModelFactory> profileCollectionFactory = AppComponent.this.profileCollectionViewModelFactoryProvider;
            LinkedHashMap profileCollectionEntries = builder.a_4;
            Objects.requireNonNull(profileCollectionFactory, "provider");
            profileCollectionEntries.put(ProfileCollectionViewModel.class, profileCollectionFactory);
            Provider<PaymentCollectionViewModelFactory> paymentCollectionFactory = AppComponent.this.paymentCollectionViewModelFactoryProvider;
            LinkedHashMap paymentCollectionEntries = builder.a_4;
            Objects.requireNonNull(paymentCollectionFactory, "provider");
            paymentCollectionEntries.put(PaymentCollectionViewModel.class, paymentCollectionFactory);
            Provider<DocumentCollectionViewModelFactory> documentCollectionFactory = AppComponent.this.documentCollectionViewModelFactoryProvider;
            LinkedHashMap documentCollectionEntries = builder.a_4;
            Objects.requireNonNull(documentCollectionFactory, "provider");
            documentCollectionEntries.put(DocumentCollectionViewModel.class, documentCollectionFactory);
            Provider<NoteCollectionViewModelFactory> noteCollectionFactory = AppComponent.this.noteCollectionViewModelFactoryProvider;
            LinkedHashMap noteCollectionEntries = builder.a_4;
            Objects.requireNonNull(noteCollectionFactory, "provider");
            noteCollectionEntries.put(NoteCollectionViewModel.class, noteCollectionFactory);
            Provider<SearchViewModelFactory> searchFactory = AppComponent.this.searchViewModelFactoryProvider;
            LinkedHashMap searchEntries = builder.a_4;
            Objects.requireNonNull(searchFactory, "provider");
            searchEntries.put(SearchViewModel.class, searchFactory);
            Provider<PasswordViewModelFactory> passwordFactory = AppComponent.this.passwordViewModelFactoryProvider;
            LinkedHashMap passwordEntries = builder.a_4;
            Objects.requireNonNull(passwordFactory, "provider");
            // Eleventh and last direct put. The location entry follows through the next call.
            passwordEntries.put(PasswordViewModel.class, passwordFactory);
            Provider<LocationViewModelFactory> locationFactory = AppComponent.this.locationViewModelFactoryProvider;
            // The location provider appears twice in the arguments, once before the "provider"
            // text, as the direct puts pass it to requireNonNull, and once after its class key, as
            // in each put. The builder's entry map and the builder itself come along too, and the
            // returned value becomes the creator table.
            p.b.e viewModelCreators = c.b.b.a.a.z(locationFactory, "provider", builder.a_4, LocationViewModel.class, locationFactory, builder);
            viewModelCreatorsProvider = viewModelCreators;
            // The view model factory provider is derived from the finished creator table and the
            // outer component's viewModelProviders. It must be built after the table is assigned.
            viewModelFactoryProvider = c.b.b.a.a.q(viewModelCreators, AppComponent.this.viewModelProviders);
        }

        @Override
        public void inject(Object instance) {
            // Held as BaseActivity, the type through which the three fields are assigned. A wrong
            // type throws ClassCastException before any field changes.
            BaseActivity activity = (WelcomeActivity) instance;
            // The welcome activity gets a table that includes the WelcomeFragment entry, so its
            // fragment can find its injector there.
            activity.androidInjector = injectorMap();
            activity.dialogRegistry = AppComponent.this.dialogRegistryProvider.get();
            // get() is called on each inject, so each injected activity receives whatever instance
            // the derived provider returns at that moment.
            activity.modelFactory = viewModelFactoryProvider.get();
        }

        // Injector factories of the application component plus the welcome screen's fragment.
        public final p.a.e<Object> injectorMap() {
            // The map receives exactly fifteen entries: fourteen factories from the outer
            // component plus welcomeFragmentProvider. All keys are distinct classes, so none
            // overwrites another.
            Map map = c.c.a.c.a.d0(15);
            map.put(AutofillUnlockActivity.class, AppComponent.this.autofillUnlockActivityInjector);
            map.put(AutofillAccessibilityService.class, AppComponent.this.autofillAccessibilityInjector);
            map.put(DefinitionsUpdateService.class, AppComponent.this.definitionsUpdateInjectorProvider);
            map.put(AutofillFrameworkService.class, AppComponent.this.autofillFrameworkServiceInjector);
            map.put(ApplicationMessagingService.class, AppComponent.this.applicationMessagingServiceInjector);
            map.put(UpdateCacheService.class, AppComponent.this.updateCacheServiceInjector);
            map.put(ApplicationDataProvider.class, AppComponent.this.applicationDataProviderInjector);
            map.put(AccessActivity.class, AppComponent.this.accessActivityInjector);
            map.put(CallbackActivity.class, AppComponent.this.callbackActivityInjector);
            // The welcome activity's own factory is in the table it receives, alongside the other
            // activities and services.
            map.put(WelcomeActivity.class, AppComponent.this.welcomeActivityInjector);
            map.put(HomeActivity.class, AppComponent.this.homeActivityInjector);
            map.put(ApplicationSyncService.class, AppComponent.this.applicationSyncServiceInjector);
            map.put(EntryActivity.class, AppComponent.this.entryActivityInjector);
            map.put(UpdateErrorActivity.class, AppComponent.this.updateErrorActivityInjector);
            // The only entry that comes from this subcomponent rather than from the outer
            // component.
            map.put(WelcomeFragment.class, welcomeFragmentProvider);
            // After fifteen puts the map is never empty here, so the read-only wrapper branch is
            // the one taken. A put on the returned map throws UnsupportedOperationException.
            Map classKeyedFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            // No components are registered by string key.
            Map stringKeyedFactories = Collections.emptyMap();
            // A new map and a new result are built on every call. The welcome activity and its
            // fragment therefore each get their own instance with the same entries.
            return new p.a.e<>(classKeyedFactories, stringKeyedFactories);
        }

        /**
         * Sets only androidInjector. Unlike the home screen fragments, the welcome fragment
         * receives no modelFactory.
         */
        public final class WelcomeFragmentInjector implements AndroidInjector {
            public WelcomeFragmentInjector(WelcomeFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ((WelcomeFragment) instance).androidInjector = WelcomeActivitySubcomponent.this.injectorMap();
            }
        }

        /**
         * Factory registered through welcomeFragmentProvider. Like the other factories, it casts,
         * rejects null, and returns a fresh injector.
         */
        public final class WelcomeFragmentInjectorFactory implements AndroidInjector.Factory {
            public WelcomeFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                WelcomeFragment fragment = (WelcomeFragment) instance;
                Objects.requireNonNull(fragment);
                return new WelcomeFragmentInjector(fragment);
            }
        }
    }

    /**
     * Each create builds a new WelcomeActivitySubcomponent, so the twelve-entry view model table
     * is rebuilt for every welcome activity instance.
     */
    public final class WelcomeActivityInjectorFactory implements AndroidInjector.Factory {
        public WelcomeActivityInjectorFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            WelcomeActivity activity = (WelcomeActivity) instance;
            Objects.requireNonNull(activity);
            return new WelcomeActivitySubcomponent(activity, null);
        }
    }

    /**
     * Subcomponent for CallbackActivity. Its constructor registers the same twelve view model
     * classes in the same order as the welcome subcomponent, and inject additionally supplies a
     * callback handler.
     */
    public final class CallbackActivitySubcomponent implements AndroidInjector {
        public Provider<Map<Class<? extends ViewModel>, ViewModelCreator<? extends ViewModel>>> viewModelCreatorsProvider;
        public Provider<ViewModelFactory> viewModelFactoryProvider;

        public CallbackActivitySubcomponent(CallbackActivity activity, ConstructorMarker marker) {
            // Same count of twelve as in the welcome subcomponent: eleven direct puts plus the
            // location entry in the final call.
            p.b.e.b builder = p.b.e.a(12);
            Provider<LoginViewModelFactory> loginFactory = AppComponent.this.loginViewModelFactoryProvider;
            LinkedHashMap loginEntries = builder.a_4;
            // A null outer provider fails here with the message "provider", exactly as in the
            // welcome constructor.
            Objects.requireNonNull(loginFactory, "provider");
            loginEntries.put(LoginViewModel.class, loginFactory);
            Provider<UsernameViewModelFactory> usernameFactory = AppComponent.this.usernameViewModelFactoryProvider;
            LinkedHashMap usernameEntries = builder.a_4;
            Objects.requireNonNull(usernameFactory, "provider");
            usernameEntries.put(UsernameViewModel.class, usernameFactory);
            Provider<RegistrationViewModelFactory> registrationFactory = AppComponent.this.registrationViewModelFactoryProvider;
            LinkedHashMap registrationEntries = builder.a_4;
            Objects.requireNonNull(registrationFactory, "provider");
            registrationEntries.put(RegistrationViewModel.class, registrationFactory);
            Provider<SurveyViewModelFactory> surveyFactory = AppComponent.this.surveyViewModelFactoryProvider;
            LinkedHashMap surveyEntries = builder.a_4;
            Objects.requireNonNull(surveyFactory, "provider");
            surveyEntries.put(SurveyViewModel.class, surveyFactory);
            Provider<LoginCollectionViewModelFactory> loginCollectionFactory = AppComponent.this.loginCollectionViewModelFactoryProvider;
            LinkedHashMap loginCollectionEntries = builder.a_4;
            Objects.requireNonNull(loginCollectionFactory, "provider");
            loginCollectionEntries.put(LoginCollectionViewModel.class, loginCollectionFactory);
            Provider<ProfileCollectionViewModelFactory> profileCollectionFactory = AppComponent.this.profileCollectionViewModelFactoryProvider;
            LinkedHashMap profileCollectionEntries = builder.a_4;
            Objects.requireNonNull(profileCollectionFactory, "provider");
            profileCollectionEntries.put(ProfileCollectionViewModel.class, profileCollectionFactory);
            Provider<PaymentCollectionViewModelFactory> paymentCollectionFactory = AppComponent.this.paymentCollectionViewModelFactoryProvider;
            LinkedHashMap paymentCollectionEntries = builder.a_4;
            Objects.requireNonNull(paymentCollectionFactory, "provider");
            paymentCollectionEntries.put(PaymentCollectionViewModel.class, paymentCollectionFactory);
            Provider<DocumentCollectionViewModelFactory> documentCollectionFactory = AppComponent.this.documentCollectionViewModelFactoryProvider;
            LinkedHashMap documentCollectionEntries = builder.a_4;
            Objects.requireNonNull(documentCollectionFactory, "provider");
            documentCollectionEntries.put(DocumentCollectionViewModel.class, documentCollectionFactory);
            Provider<NoteCollectionViewModelFactory> noteCollectionFactory = AppComponent.this.noteCollectionViewModelFactoryProvider;
            LinkedHashMap noteCollectionEntries = builder.a_4;
            Objects.requireNonNull(noteCollectionFactory, "provider");
            noteCollectionEntries.put(NoteCollectionViewModel.class, noteCollectionFactory);
            Provider<SearchViewModelFactory> searchFactory = AppComponent.this.searchViewModelFactoryProvider;
            LinkedHashMap searchEntries = builder.a_4;
            Objects.requireNonNull(searchFactory, "provider");
            searchEntries.put(SearchViewModel.class, searchFactory);
            Provider<PasswordViewModelFactory> passwordFactory = AppComponent.this.passwordViewModelFactoryProvider;
            LinkedHashMap passwordEntries = builder.a_4;
            Objects.requireNonNull(passwordFactory, "provider");
            passwordEntries.put(PasswordViewModel.class, passwordFactory);
            Provider<LocationViewModelFactory> locationFactory = AppComponent.this.locationViewModelFactoryProvider;
            // The location provider is passed twice, with its key and the builder, matching the
            // welcome constructor step for step.
            p.b.e viewModelCreators = c.b.b.a.a.z(locationFactory, "provider", builder.a_4, LocationViewModel.class, locationFactory, builder);
            this.viewModelCreatorsProvider = viewModelCreators;
            // Built only after the creator table is assigned, because it is derived from that
            // table.
            viewModelFactoryProvider = c.b.b.a.a.q(viewModelCreators, AppComponent.this.viewModelProviders);
        }

        @Override
        public void inject(Object instance) {
            // Kept as CallbackActivity rather than widened, since callbackHandler is assigned
            // through this type.
            CallbackActivity activity = (CallbackActivity) instance;
            // Receives the outer component's activityInjectors() instead of a table from this
            // subcomponent, which declares no fragment injector providers.
            activity.androidInjector = AppComponent.this.activityInjectors();
            activity.dialogRegistry = AppComponent.this.dialogRegistryProvider.get();
            activity.modelFactory = viewModelFactoryProvider.get();
            // Only this activity receives a callback handler. It is read from the outer
            // component's provider on each inject.
            activity.callbackHandler = AppComponent.this.callbackHandlerProvider.get();
        }
    }

    /**
     * Factory for CallbackActivity. Each create builds a new subcomponent with its own view model
     * table.
     */
    public final class CallbackActivityInjectorFactory implements AndroidInjector.Factory {
        public CallbackActivityInjectorFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            CallbackActivity activity = (CallbackActivity) instance;
            Objects.requireNonNull(activity);
            // Null fills the marker slot. The activity reference is handed to the constructor,
            // which does not store it.
            return new CallbackActivitySubcomponent(activity, null);
        }
    }
}
