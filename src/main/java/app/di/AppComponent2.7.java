/*
 * Wires dependencies into Android activities, a service, fragments and dialogs using Dagger's
 * AndroidInjector pattern. Each screen type has a factory whose create casts the incoming object,
 * rejects null and returns an injector for it; that injector's inject later casts the object again
 * and assigns its fields from providers. The outer component holds app-wide providers such as the
 * session manager, vault lists repository and dialog view-model factory. The nested
 * ComponentMapProvider holds the per-screen factory providers and the view-model map provider, and
 * hands fragmentInjectorMap() to each screen it injects. Any provider that an inject reads must be
 * assigned before that inject runs, since every assignment calls get() on it.
 */
package app.di;

import android.accounts.AccountManager;
import android.net.ConnectivityManager;
import account.SessionManager;
import app.broadcast.DataBroadcaster;
import app.dialog.BaseDialogFragment;
import app.vault.lists.VaultListsRepository;
import app.di.multibinding.ViewModelFactoryImpl;
import app.di.multibinding.ViewModelFactoryMap;
import app.keys.BillingViewModel;
import app.home.flow.BaseFragment;
import app.lock.SyncController;
import app.lock.SyncStatusListener;
import app.vault.selection.viewmodel.VaultSharingViewModel;
import com.quabezo.cyclonispasswordmanager.android.application.account.ApplicationDataProvider;
import com.quabezo.cyclonispasswordmanager.android.application.vault.UpdateCacheService;
import com.quabezo.cyclonispasswordmanager.android.autofill.unlock.AutofillUnlockActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutLicensesFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.devices.DevicesFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.disconnect.DisconnectFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DeleteDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.login.LoginCollectionFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.login.LoginEditFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.login.LoginViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard.CardAddressDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard.CardExpirationDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.ProfileBirthdayDialog;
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
import dagger.android.AndroidInjector;
import java.util.Objects;
import javax.inject.Provider;

// Dagger component: holds the providers and the nested injectors and injector factories
// that wire the activities, services, fragments and dialogs.
public final class AppComponent2 implements AndroidInjector {
    /**
     * Created eagerly when the component is constructed and handed this component; it is typed
     * Provider<Object>, so whatever get() returns must be cast by the caller.
     */
    public Provider<Object> injectorFactoryProvider = new InjectorFactoryProvider(this);
    /**
     * Set up the same eager way as the field above, and also bound to this component instance
     * rather than to the nested ComponentMapProvider.
     */
    public Provider<Object> subcomponentFactoryProvider = new SubcomponentFactoryProvider(this);
    /**
     * This and the providers below have no initializer, so each stays null until assigned
     * elsewhere; an inject that calls get() on one still null throws NullPointerException at that
     * assignment.
     */
    public Provider<ConnectivityManager> connectivityManagerProvider;
    public Provider<AccountManager> accountManagerProvider;
    /**
     * Read by UpdateCacheServiceInjector, which puts its get() result into the service's
     * sessionManager field.
     */
    public Provider<SessionManager> sessionManagerProvider;
    public Provider<BillingViewModel> billingViewModelProvider;
    /**
     * Read by UpdateCacheServiceInjector and stored into the service's vaultListsStore field.
     */
    public Provider<VaultListsRepository> vaultListsRepositoryProvider;
    public Provider<DataBroadcaster> dataBroadcasterProvider;
    public Provider<SyncController> syncControllerProvider;
    public Provider<SyncStatusListener> syncStatusListenerProvider;
    public Provider<VaultSharingViewModel> vaultSharingViewModelProvider;
    /**
     * Yields the ViewModelFactoryImpl that every dialog injector in ComponentMapProvider assigns
     * to viewModelFactory; none of the fragment injectors read it.
     */
    public Provider<ViewModelFactoryImpl> dialogMembersProvider;

    /**
     * Factory for UpdateErrorActivity: create narrows the argument to that type, refuses null and
     * wraps the activity in an UpdateErrorActivityInjector.
     */
    public final class UpdateErrorActivityInjectorFactory implements AndroidInjector.Factory {
        /**
         * The marker argument is ignored and the factory has no fields, so one instance can serve
         * any number of create calls.
         */
        public UpdateErrorActivityInjectorFactory(ConstructorMarker marker) {}

        /**
         * The parameter is the instance to inject: an object of another type fails at the cast
         * with ClassCastException, while null passes the cast and is rejected by requireNonNull
         * with NullPointerException.
         */
        @Override public AndroidInjector create(Object singleton) {
            UpdateErrorActivity activity = (UpdateErrorActivity) singleton;
            Objects.requireNonNull(activity);
            // The second constructor argument is null here; the returned injector is what the
            // caller later runs inject on.
            return new UpdateErrorActivityInjector(activity, null);
        }
    }

    /**
     * Factory for AccessActivity, following the same cast, null check and wrap steps as the
     * factory above.
     */
    public final class AccessActivityInjectorFactory implements AndroidInjector.Factory {
        public AccessActivityInjectorFactory(ConstructorMarker marker) {}

        /**
         * A non-AccessActivity argument throws ClassCastException here; a null one gets through
         * the cast and stops at the null check.
         */
        @Override public AndroidInjector create(Object singleton) {
            AccessActivity activity = (AccessActivity) singleton;
            Objects.requireNonNull(activity);
            return new AccessActivityInjector(activity, null);
        }
    }

    /**
     * Injector for ApplicationDataProvider whose inject casts its argument and assigns nothing, so
     * its only observable effect is a ClassCastException for an object of another type.
     */
    public final class ApplicationDataProviderInjector implements AndroidInjector {
        /**
         * The provider passed in is not stored; inject acts solely on the object handed to it.
         */
        public ApplicationDataProviderInjector(ApplicationDataProvider provider) {}

        @Override public void inject(Object object) {
            ApplicationDataProvider provider = (ApplicationDataProvider) object;
        }
    }

    /**
     * Factory for ApplicationDataProvider; unlike the activity factories it builds its injector
     * from the single provider argument alone.
     */
    public final class ApplicationDataProviderInjectorFactory implements AndroidInjector.Factory {
        public ApplicationDataProviderInjectorFactory(ConstructorMarker marker) {}

        /**
         * For a provider p, create(p) returns an injector whose inject(p) does no field work;
         * create(null) throws NullPointerException before any injector exists.
         */
        @Override public AndroidInjector create(Object singleton) {
            ApplicationDataProvider provider = (ApplicationDataProvider) singleton;
            Objects.requireNonNull(provider);
            return new ApplicationDataProviderInjector(provider);
        }
    }

    /**
     * Fills three fields of UpdateCacheService from the enclosing component's providers; the
     * constructor argument is dropped, so the target comes only from inject's parameter.
     */
    public final class UpdateCacheServiceInjector implements AndroidInjector {
        public UpdateCacheServiceInjector(UpdateCacheService service) {}

        @Override public void inject(Object object) {
            UpdateCacheService service = (UpdateCacheService) object;
            // Each get() runs at inject time, so the service receives whatever the provider yields
            // then, not a value captured when this injector was created.
            service.sessionManager = AppComponent2.this.sessionManagerProvider.get();
            service.vaultListsStore = AppComponent2.this.vaultListsRepositoryProvider.get();
            // This assignment comes last, so if the cpmApi provider is null the service is left
            // with sessionManager and vaultListsStore set and cpmApi untouched when the
            // NullPointerException is thrown.
            service.cpmApi = AppComponent2.this.cpmApi.get();
        }
    }

    /**
     * Factory for AutofillUnlockActivity, built the same way as the other activity factories, with
     * null passed as the injector's second argument.
     */
    public final class AutofillUnlockActivityInjectorFactory implements AndroidInjector.Factory {
        public AutofillUnlockActivityInjectorFactory(ConstructorMarker marker) {}

        @Override public AndroidInjector create(Object singleton) {
            AutofillUnlockActivity activity = (AutofillUnlockActivity) singleton;
            Objects.requireNonNull(activity);
            return new AutofillUnlockActivityInjector(activity, null);
        }
    }

    /**
     * Nested injector holding the per-screen providers; its inner classes reach
     * ComponentMapProvider.this for fragmentInjectorMap() and contextProvider, and
     * AppComponent2.this for component-wide providers, so an instance only exists inside an
     * AppComponent2.
     */
    public final class ComponentMapProvider implements AndroidInjector {
        /**
         * These factory providers are built eagerly and given this nested instance, not the outer
         * component, so they are tied to this ComponentMapProvider.
         */
        public Provider<Object> aboutFragmentFactoryProvider = new AboutFragmentFactoryProvider(this);
        public Provider<Object> aboutLicensesProvider = new AboutLicensesProvider(this);
        public Provider<Object> cardAddressProvider = new CardAddressProvider(this);
        public Provider<Object> cardExpirationProvider = new CardExpirationProvider(this);
        public Provider<Object> preferenceProvider = new PreferenceProvider(this);
        public Provider<Object> networkProvider = new NetworkProvider(this);
        public Provider<Object> databaseProvider = new DatabaseProvider(this);
        public Provider<Object> loggerProvider = new LoggerProvider(this);
        public Provider<Object> documentCollectionProvider = new DocumentCollectionProvider(this);
        /**
         * The only provider in this class without an initializer; every fragment and dialog
         * injector below calls get() on it for modelFactory, so it must be assigned before any of
         * them run.
         */
        public Provider<ViewModelFactoryMap> contextProvider;

        // dialogs
        public final class CardAddressDialogInjector implements AndroidInjector {
            /**
             * Dialog injector that sets three fields in a fixed order: the injector map and
             * view-model map from this nested instance, then viewModelFactory from the outer
             * component's dialogMembersProvider.
             */
            public CardAddressDialogInjector(CardAddressDialog dialog) {}

            @Override public void inject(Object object) {
                // The cast checks for CardAddressDialog, while the BaseDialogFragment variable
                // limits the assignments to fields that base type declares.
                BaseDialogFragment dialog = (CardAddressDialog) object;
                // fragmentInjectorMap() is called afresh on every inject, so repeated injections
                // each get the result of a new call.
                dialog.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                dialog.modelFactory = ComponentMapProvider.this.contextProvider.get();
                // This is the step that sets dialogs apart from plain fragments; if
                // dialogMembersProvider is null, the first two fields are already set when the
                // exception is thrown.
                dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Factory for CardExpirationDialog; its create returns a CardExpirationDialogInjector
         * built around the checked dialog.
         */
        public final class CardExpirationDialogInjectorFactory implements AndroidInjector.Factory {
            public CardExpirationDialogInjectorFactory(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                CardExpirationDialog dialog = (CardExpirationDialog) singleton;
                Objects.requireNonNull(dialog);
                return new CardExpirationDialogInjector(dialog);
            }
        }

        /**
         * Serves as the factory for DeleteDialog: create returns a DeleteDialogInjector2, and the
         * class itself injects nothing.
         */
        public final class DeleteDialogInjector implements AndroidInjector.Factory {
            public DeleteDialogInjector(ConstructorMarker marker) {}

            /**
             * Cast first, then null check, as in every factory here; a wrong type and null fail
             * with different exceptions.
             */
            @Override public AndroidInjector create(Object singleton) {
                DeleteDialog dialog = (DeleteDialog) singleton;
                Objects.requireNonNull(dialog);
                return new DeleteDialogInjector2(dialog);
            }
        }

        // fragments
        public final class DisconnectFragmentInjector2 implements AndroidInjector {
            /**
             * Fragment injector that sets only androidInjector and modelFactory, both from this
             * nested instance; no outer-component provider is read.
             */
            public DisconnectFragmentInjector2(DisconnectFragment fragment) {}

            @Override public void inject(Object object) {
                // Because the variable is typed BaseFragment, only that base type's fields are
                // assigned, even though the cast checks for DisconnectFragment.
                BaseFragment fragment = (DisconnectFragment) object;
                fragment.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                fragment.modelFactory = ComponentMapProvider.this.contextProvider.get();
            }
        }

        /**
         * For a DisconnectFragment d, create(d) returns an injector whose inject(d) sets
         * d.androidInjector and d.modelFactory; create(null) throws NullPointerException and any
         * other type throws ClassCastException.
         */
        public final class DisconnectFragmentInjector implements AndroidInjector.Factory {
            public DisconnectFragmentInjector(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                DisconnectFragment fragment = (DisconnectFragment) singleton;
                Objects.requireNonNull(fragment);
                return new DisconnectFragmentInjector2(fragment);
            }
        }

        public final class DevicesFragmentMembers implements AndroidInjector {
            /**
             * Same two-field BaseFragment injection as the Disconnect injector, applied to
             * DevicesFragment.
             */
            public DevicesFragmentMembers(DevicesFragment fragment) {}

            @Override public void inject(Object object) {
                BaseFragment fragment = (DevicesFragment) object;
                fragment.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                fragment.modelFactory = ComponentMapProvider.this.contextProvider.get();
            }
        }

        /**
         * Factory for DevicesFragment; the marker is ignored and create returns
         * DevicesFragmentMembers.
         */
        public final class DevicesFragmentInjector implements AndroidInjector.Factory {
            public DevicesFragmentInjector(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                DevicesFragment fragment = (DevicesFragment) singleton;
                Objects.requireNonNull(fragment);
                return new DevicesFragmentMembers(fragment);
            }
        }

        public final class AboutLicensesFragmentInjector2 implements AndroidInjector {
            /**
             * Injects AboutLicensesFragment through its BaseFragment fields only, reading no
             * app-wide provider.
             */
            public AboutLicensesFragmentInjector2(AboutLicensesFragment fragment) {}

            @Override public void inject(Object object) {
                BaseFragment fragment = (AboutLicensesFragment) object;
                fragment.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                fragment.modelFactory = ComponentMapProvider.this.contextProvider.get();
            }
        }

        /**
         * Factory pairing with the injector above; create rejects null before building it.
         */
        public final class AboutLicensesFragmentInjector implements AndroidInjector.Factory {
            public AboutLicensesFragmentInjector(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                AboutLicensesFragment fragment = (AboutLicensesFragment) singleton;
                Objects.requireNonNull(fragment);
                return new AboutLicensesFragmentInjector2(fragment);
            }
        }

        public final class AboutFragmentInjector implements AndroidInjector {
            /**
             * Injects AboutFragment with the same two fields as the other BaseFragment injectors.
             */
            public AboutFragmentInjector(AboutFragment fragment) {}

            @Override public void inject(Object object) {
                BaseFragment fragment = (AboutFragment) object;
                fragment.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                fragment.modelFactory = ComponentMapProvider.this.contextProvider.get();
            }
        }

        /**
         * Factory for AboutFragment returning AboutFragmentInjector for a checked, non-null
         * fragment.
         */
        public final class AboutFragmentInjectorFactory implements AndroidInjector.Factory {
            public AboutFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                AboutFragment fragment = (AboutFragment) singleton;
                Objects.requireNonNull(fragment);
                return new AboutFragmentInjector(fragment);
            }
        }

        public final class VaultSelectionDialogMembers implements AndroidInjector {
            /**
             * Dialog injector with the same three assignments as CardAddressDialogInjector, ending
             * with the outer component's dialogMembersProvider.
             */
            public VaultSelectionDialogMembers(VaultSelectionDialog dialog) {}

            @Override public void inject(Object object) {
                BaseDialogFragment dialog = (VaultSelectionDialog) object;
                dialog.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                dialog.modelFactory = ComponentMapProvider.this.contextProvider.get();
                dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Factory for VaultSelectionDialog; a null dialog never reaches the injector constructor.
         */
        public final class VaultSelectionDialogInjector implements AndroidInjector.Factory {
            public VaultSelectionDialogInjector(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                VaultSelectionDialog dialog = (VaultSelectionDialog) singleton;
                Objects.requireNonNull(dialog);
                return new VaultSelectionDialogMembers(dialog);
            }
        }

        /**
         * Two-field BaseFragment injection for VaultCollectionFragment; no viewModelFactory or
         * cryptoContext is set.
         */
        public final class VaultCollectionFragmentMembers implements AndroidInjector {
            public VaultCollectionFragmentMembers(VaultCollectionFragment fragment) {}

            @Override public void inject(Object object) {
                BaseFragment fragment = (VaultCollectionFragment) object;
                fragment.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                fragment.modelFactory = ComponentMapProvider.this.contextProvider.get();
            }
        }

        /**
         * Factory for VaultCollectionFragment returning VaultCollectionFragmentMembers.
         */
        public final class VaultCollectionFragmentInjector implements AndroidInjector.Factory {
            public VaultCollectionFragmentInjector(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                VaultCollectionFragment fragment = (VaultCollectionFragment) singleton;
                Objects.requireNonNull(fragment);
                return new VaultCollectionFragmentMembers(fragment);
            }
        }

        /**
         * Two-field BaseFragment injection for PeopleListFragment, both values coming from this
         * nested instance.
         */
        public final class PeopleListFragmentMembers implements AndroidInjector {
            public PeopleListFragmentMembers(PeopleListFragment fragment) {}

            @Override public void inject(Object object) {
                BaseFragment fragment = (PeopleListFragment) object;
                fragment.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                fragment.modelFactory = ComponentMapProvider.this.contextProvider.get();
            }
        }

        /**
         * Factory for PeopleListFragment following the cast, null check and wrap sequence.
         */
        public final class PeopleListFragmentInjector implements AndroidInjector.Factory {
            public PeopleListFragmentInjector(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                PeopleListFragment fragment = (PeopleListFragment) singleton;
                Objects.requireNonNull(fragment);
                return new PeopleListFragmentMembers(fragment);
            }
        }

        /**
         * Two-field BaseFragment injection for SearchFragment.
         */
        public final class SearchFragmentMembers implements AndroidInjector {
            public SearchFragmentMembers(SearchFragment fragment) {}

            @Override public void inject(Object object) {
                BaseFragment fragment = (SearchFragment) object;
                fragment.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                fragment.modelFactory = ComponentMapProvider.this.contextProvider.get();
            }
        }

        /**
         * Factory for SearchFragment; it keeps no reference to the fragment it checked.
         */
        public final class SearchFragmentInjector implements AndroidInjector.Factory {
            public SearchFragmentInjector(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                SearchFragment fragment = (SearchFragment) singleton;
                Objects.requireNonNull(fragment);
                return new SearchFragmentMembers(fragment);
            }
        }

        /**
         * Here the variable keeps the LoginEditFragment type rather than BaseFragment, which is
         * what lets the extra cryptoContext field be assigned.
         */
        public final class LoginEditFragmentMembers implements AndroidInjector {
            public LoginEditFragmentMembers(LoginEditFragment fragment) {}

            @Override public void inject(Object object) {
                LoginEditFragment fragment = (LoginEditFragment) object;
                fragment.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                fragment.modelFactory = ComponentMapProvider.this.contextProvider.get();
                // cryptoContext is read from the outer component and set last, so a null provider
                // leaves the fragment with only the first two fields filled.
                fragment.cryptoContext = AppComponent2.this.cryptoContext.get();
            }
        }

        /**
         * Factory for LoginEditFragment returning the three-field injector above.
         */
        public final class LoginEditFragmentInjector implements AndroidInjector.Factory {
            public LoginEditFragmentInjector(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                LoginEditFragment fragment = (LoginEditFragment) singleton;
                Objects.requireNonNull(fragment);
                return new LoginEditFragmentMembers(fragment);
            }
        }

        /**
         * Same three assignments as LoginEditFragmentMembers, cryptoContext included, for the view
         * screen.
         */
        public final class LoginViewFragmentMembers implements AndroidInjector {
            public LoginViewFragmentMembers(LoginViewFragment fragment) {}

            @Override public void inject(Object object) {
                LoginViewFragment fragment = (LoginViewFragment) object;
                fragment.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                fragment.modelFactory = ComponentMapProvider.this.contextProvider.get();
                fragment.cryptoContext = AppComponent2.this.cryptoContext.get();
            }
        }

        /**
         * Factory for LoginViewFragment; create returns LoginViewFragmentMembers.
         */
        public final class LoginViewFragmentInjector implements AndroidInjector.Factory {
            public LoginViewFragmentInjector(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                LoginViewFragment fragment = (LoginViewFragment) singleton;
                Objects.requireNonNull(fragment);
                return new LoginViewFragmentMembers(fragment);
            }
        }

        /**
         * Back to the two-field BaseFragment form: the collection screen receives no
         * cryptoContext, unlike the login edit and view screens.
         */
        public final class LoginCollectionFragmentMembers implements AndroidInjector {
            public LoginCollectionFragmentMembers(LoginCollectionFragment fragment) {}

            @Override public void inject(Object object) {
                BaseFragment fragment = (LoginCollectionFragment) object;
                fragment.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                fragment.modelFactory = ComponentMapProvider.this.contextProvider.get();
            }
        }

        /**
         * Factory for LoginCollectionFragment returning LoginCollectionFragmentMembers.
         */
        public final class LoginCollectionFragmentInjector implements AndroidInjector.Factory {
            public LoginCollectionFragmentInjector(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                LoginCollectionFragment fragment = (LoginCollectionFragment) singleton;
                Objects.requireNonNull(fragment);
                return new LoginCollectionFragmentMembers(fragment);
            }
        }

        public final class ProfileBirthdayDialogMembers implements AndroidInjector {
            /**
             * Dialog injector setting androidInjector, modelFactory and viewModelFactory in that
             * order, like the other dialog injectors.
             */
            public ProfileBirthdayDialogMembers(ProfileBirthdayDialog dialog) {}

            @Override public void inject(Object object) {
                BaseDialogFragment dialog = (ProfileBirthdayDialog) object;
                dialog.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                dialog.modelFactory = ComponentMapProvider.this.contextProvider.get();
                dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Factory for ProfileBirthdayDialog returning ProfileBirthdayDialogMembers for a non-null
         * dialog.
         */
        public final class ProfileBirthdayDialogInjector implements AndroidInjector.Factory {
            public ProfileBirthdayDialogInjector(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                ProfileBirthdayDialog dialog = (ProfileBirthdayDialog) singleton;
                Objects.requireNonNull(dialog);
                return new ProfileBirthdayDialogMembers(dialog);
            }
        }

        public final class ProfileGenderDialogMembers implements AndroidInjector {
            /**
             * Three-field dialog injection for ProfileGenderDialog, the last field coming from the
             * outer component.
             */
            public ProfileGenderDialogMembers(ProfileGenderDialog dialog) {}

            @Override public void inject(Object object) {
                BaseDialogFragment dialog = (ProfileGenderDialog) object;
                dialog.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                dialog.modelFactory = ComponentMapProvider.this.contextProvider.get();
                dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Factory for ProfileGenderDialog.
         */
        public final class ProfileGenderDialogInjector implements AndroidInjector.Factory {
            public ProfileGenderDialogInjector(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                ProfileGenderDialog dialog = (ProfileGenderDialog) singleton;
                Objects.requireNonNull(dialog);
                return new ProfileGenderDialogMembers(dialog);
            }
        }

        public final class ProfileAddressStateDialogMembers implements AndroidInjector {
            /**
             * Three-field dialog injection for ProfileAddressStateDialog.
             */
            public ProfileAddressStateDialogMembers(ProfileAddressStateDialog dialog) {}

            @Override public void inject(Object object) {
                BaseDialogFragment dialog = (ProfileAddressStateDialog) object;
                dialog.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                dialog.modelFactory = ComponentMapProvider.this.contextProvider.get();
                dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Factory for ProfileAddressStateDialog; a wrong type fails at the cast before the null
         * check.
         */
        public final class ProfileAddressStateDialogInjector implements AndroidInjector.Factory {
            public ProfileAddressStateDialogInjector(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                ProfileAddressStateDialog dialog = (ProfileAddressStateDialog) singleton;
                Objects.requireNonNull(dialog);
                return new ProfileAddressStateDialogMembers(dialog);
            }
        }

        /**
         * Three-field dialog injection for ProfileAddressCountryDialog.
         */
        public final class ProfileAddressCountryDialogMembers implements AndroidInjector {
            public ProfileAddressCountryDialogMembers(ProfileAddressCountryDialog dialog) {}

            @Override public void inject(Object object) {
                BaseDialogFragment dialog = (ProfileAddressCountryDialog) object;
                dialog.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                dialog.modelFactory = ComponentMapProvider.this.contextProvider.get();
                dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Factory for ProfileAddressCountryDialog.
         */
        public final class ProfileAddressCountryDialogInjector implements AndroidInjector.Factory {
            public ProfileAddressCountryDialogInjector(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                ProfileAddressCountryDialog dialog = (ProfileAddressCountryDialog) singleton;
                Objects.requireNonNull(dialog);
                return new ProfileAddressCountryDialogMembers(dialog);
            }
        }

        /**
         * Three-field dialog injection for ProfileAddressTypeDialog.
         */
        public final class ProfileAddressTypeDialogMembers implements AndroidInjector {
            public ProfileAddressTypeDialogMembers(ProfileAddressTypeDialog dialog) {}

            @Override public void inject(Object object) {
                BaseDialogFragment dialog = (ProfileAddressTypeDialog) object;
                dialog.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                dialog.modelFactory = ComponentMapProvider.this.contextProvider.get();
                dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Factory for ProfileAddressTypeDialog.
         */
        public final class ProfileAddressTypeDialogInjector implements AndroidInjector.Factory {
            public ProfileAddressTypeDialogInjector(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                ProfileAddressTypeDialog dialog = (ProfileAddressTypeDialog) singleton;
                Objects.requireNonNull(dialog);
                return new ProfileAddressTypeDialogMembers(dialog);
            }
        }

        /**
         * Three-field dialog injection for ProfilePhoneCodeDialog.
         */
        public final class ProfilePhoneCodeDialogMembers implements AndroidInjector {
            public ProfilePhoneCodeDialogMembers(ProfilePhoneCodeDialog dialog) {}

            @Override public void inject(Object object) {
                BaseDialogFragment dialog = (ProfilePhoneCodeDialog) object;
                dialog.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                dialog.modelFactory = ComponentMapProvider.this.contextProvider.get();
                dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Factory for ProfilePhoneCodeDialog.
         */
        public final class ProfilePhoneCodeDialogInjector implements AndroidInjector.Factory {
            public ProfilePhoneCodeDialogInjector(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                ProfilePhoneCodeDialog dialog = (ProfilePhoneCodeDialog) singleton;
                Objects.requireNonNull(dialog);
                return new ProfilePhoneCodeDialogMembers(dialog);
            }
        }

        /**
         * Three-field dialog injection for ProfilePhoneTypeDialog.
         */
        public final class ProfilePhoneTypeDialogMembers implements AndroidInjector {
            public ProfilePhoneTypeDialogMembers(ProfilePhoneTypeDialog dialog) {}

            @Override public void inject(Object object) {
                BaseDialogFragment dialog = (ProfilePhoneTypeDialog) object;
                dialog.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                dialog.modelFactory = ComponentMapProvider.this.contextProvider.get();
                dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Factory for ProfilePhoneTypeDialog.
         */
        public final class ProfilePhoneTypeDialogInjector implements AndroidInjector.Factory {
            public ProfilePhoneTypeDialogInjector(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                ProfilePhoneTypeDialog dialog = (ProfilePhoneTypeDialog) singleton;
                Objects.requireNonNull(dialog);
                return new ProfilePhoneTypeDialogMembers(dialog);
            }
        }

        /**
         * Three-field dialog injection for ProfileEmailTypeDialog.
         */
        public final class ProfileEmailTypeDialogMembers implements AndroidInjector {
            public ProfileEmailTypeDialogMembers(ProfileEmailTypeDialog dialog) {}

            @Override public void inject(Object object) {
                BaseDialogFragment dialog = (ProfileEmailTypeDialog) object;
                dialog.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                dialog.modelFactory = ComponentMapProvider.this.contextProvider.get();
                dialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Factory for ProfileEmailTypeDialog.
         */
        public final class ProfileEmailTypeDialogInjector implements AndroidInjector.Factory {
            public ProfileEmailTypeDialogInjector(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                ProfileEmailTypeDialog dialog = (ProfileEmailTypeDialog) singleton;
                Objects.requireNonNull(dialog);
                return new ProfileEmailTypeDialogMembers(dialog);
            }
        }

        /**
         * Typed as ProfileEditFragment so cryptoContext can be set alongside the two base fields,
         * as for the login edit and view screens.
         */
        public final class ProfileEditFragmentMembers implements AndroidInjector {
            public ProfileEditFragmentMembers(ProfileEditFragment fragment) {}

            @Override public void inject(Object object) {
                ProfileEditFragment fragment = (ProfileEditFragment) object;
                fragment.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                fragment.modelFactory = ComponentMapProvider.this.contextProvider.get();
                // Set last from the outer component, so a failure here leaves the first two fields
                // already assigned.
                fragment.cryptoContext = AppComponent2.this.cryptoContext.get();
            }
        }

        /**
         * Factory for ProfileEditFragment returning ProfileEditFragmentMembers.
         */
        public final class ProfileEditFragmentInjector implements AndroidInjector.Factory {
            public ProfileEditFragmentInjector(ConstructorMarker marker) {}

            @Override public AndroidInjector create(Object singleton) {
                ProfileEditFragment fragment = (ProfileEditFragment) singleton;
                Objects.requireNonNull(fragment);
                return new ProfileEditFragmentMembers(fragment);
            }
        }

        /**
         * Despite its name this class is the injector itself, not a factory; it performs the same
         * three assignments as ProfileEditFragmentMembers, cryptoContext included.
         */
        public final class ProfileViewFragmentInjector implements AndroidInjector {
            public ProfileViewFragmentInjector(ProfileViewFragment fragment) {}

            @Override public void inject(Object object) {
                ProfileViewFragment fragment = (ProfileViewFragment) object;
                fragment.androidInjector = ComponentMapProvider.this.fragmentInjectorMap();
                fragment.modelFactory = ComponentMapProvider.this.contextProvider.get();
                // The outer component's cryptoContext provider is read on each inject, as for the
                // edit screen.
                fragment.cryptoContext = AppComponent2.this.cryptoContext.get();
            }
        }
    }
}
