/*
 * Injects dependencies into Android activities, fragments and dialogs using Dagger's
 * AndroidInjector types. Each factory takes a framework instance, checks that it has the exact
 * expected type and is not null, and returns a new injector. That injector's inject method writes
 * dependencies into the instance's public fields. The dependencies come from Provider fields at
 * two levels: the outer AppComponent supplies app-wide objects such as the document formatter and
 * the app view-model factory, and the inner HomeActivityComponent supplies its own view-model
 * factory and dispatching injector. All nested classes are inner, not static, so each reaches its
 * enclosing instances through Outer.this. A HomeActivityComponent must therefore exist before any
 * of its fragment or dialog injectors can be built, and those injectors all share its providers.
 */
package app.di;

import app.dialog.BaseDialogFragment;
import app.core.events.EventTracker;
import app.data.storage.SecureStorage;
import app.di.viewmodel.AppViewModelFactory;
import app.di.viewmodel.ViewModelFactory;
import app.ui.common.billing.SubscriptionStatus;
import app.home.flow.BaseFragment;
import app.ui.screens.prefs.PreferenceStore;
import app.ui.screens.state.ScreenStateStore;
import app.ui.screens.vault.document.DocumentFormatter;
import app.ui.screens.vault.items.list.ItemListState;
import com.quabezo.cyclonispasswordmanager.android.application.billing.BillingManagerImpl;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutLicensesFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.disconnect.DisconnectFragment;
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
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.socialsecurity.SocialSecurityViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorComplexityDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorHistoryDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.generator.GeneratorTypeDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard.CardAddressDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.welcome.WelcomeActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Outermost holder of app-wide providers. The activity factories and HomeActivityComponent are
 * inner classes, so each one is tied to a single AppComponent instance and reads that instance's
 * providers through AppComponent.this.
 */
public final class AppComponent implements AndroidInjector {
    /**
     * Created in a field initializer and handed this, so it gets a reference to the component
     * while construction is still under way and before any constructor body runs.
     */
    public Provider<Object> injectorFactoryProvider = new InjectorFactoryProvider(this);
    public Provider<SecureStorage> secureStorageProvider;
    public Provider<ScreenStateStore> screenStateStoreProvider;
    /**
     * Read by the passport, ID card, driver's license and social security edit and view fragment
     * injectors. Each inject calls get() again, so whether those fragments share one formatter
     * depends on the binding behind this provider.
     */
    public Provider<DocumentFormatter> documentFormatterProvider;
    public Provider<BillingManagerImpl> billingManagerProvider;
    public Provider<EventTracker> eventTrackerProvider;
    public Provider<PreferenceStore> preferenceStoreProvider;
    public Provider<ItemListState> itemListStateProvider;
    /**
     * Read only by the dialog injectors, which put its result into appViewModelFactory next to the
     * home-level viewModelFactory. Each dialog therefore receives one factory from each component
     * level. If this field is null when a dialog is injected, that dialog's inject throws
     * NullPointerException.
     */
    public Provider<AppViewModelFactory> appViewModelFactoryProvider;
    public Provider<SubscriptionStatus> subscriptionStatusProvider;

    /**
     * Turns a WelcomeActivity into its injector. The factory keeps no state, so any instance of it
     * behaves the same as any other.
     */
    public final class WelcomeActivityInjectorFactory implements AndroidInjector.Factory {
        public WelcomeActivityInjectorFactory(ComponentInjectorFactory injectorFactory) {}

        @Override
        public AndroidInjector create(Object instance) {
            // An object of another type fails here with ClassCastException. A null passes the
            // cast, because casting null always succeeds in Java, and is stopped by the next line
            // with NullPointerException.
            WelcomeActivity activity = (WelcomeActivity) instance;
            Objects.requireNonNull(activity);
            // A new component is built on every call, so two create calls for the same activity
            // give two distinct injector objects.
            return new WelcomeComponent(activity, null);
        }
    }

    /**
     * Factory for AccessActivity. It follows the same cast, null-check and construct sequence as
     * the welcome factory but builds a different component class.
     */
    public final class AccessActivityInjectorFactory implements AndroidInjector.Factory {
        public AccessActivityInjectorFactory(ComponentInjectorFactory injectorFactory) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Passing a WelcomeActivity here throws ClassCastException, so each activity type can
            // only be paired with its own factory.
            AccessActivity activity = (AccessActivity) instance;
            Objects.requireNonNull(activity);
            return new AccessActivityComponent(activity, null);
        }
    }

    // Injectors for the fragments and dialogs shown on the home screens.
    public final class HomeActivityComponent implements AndroidInjector {
        /**
         * The nine providers are each given this HomeActivityComponent when its fields initialize.
         * They are typed Provider<Object>, so anything read from them must be cast by the caller.
         */
        public Provider<Object> firstInjectorFactoryProvider = new FirstInjectorFactoryProvider(this);
        public Provider<Object> secondInjectorFactoryProvider = new SecondInjectorFactoryProvider(this);
        public Provider<Object> thirdInjectorFactoryProvider = new ThirdInjectorFactoryProvider(this);
        public Provider<Object> fourthInjectorFactoryProvider = new FourthInjectorFactoryProvider(this);
        public Provider<Object> fifthInjectorFactoryProvider = new FifthInjectorFactoryProvider(this);
        public Provider<Object> sixthInjectorFactoryProvider = new SixthInjectorFactoryProvider(this);
        public Provider<Object> seventhInjectorFactoryProvider = new SeventhInjectorFactoryProvider(this);
        public Provider<Object> eighthInjectorFactoryProvider = new EighthInjectorFactoryProvider(this);
        public Provider<Object> ninthInjectorFactoryProvider = new NinthInjectorFactoryProvider(this);
        /**
         * Source of the viewModelFactory field for every fragment and dialog injected below. It
         * lives on this home-level component, so injectors built from different
         * HomeActivityComponent instances read different providers.
         */
        public Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * Base-fragment injector. It writes only the two fields declared on BaseFragment: the
         * dispatching injector and the view-model factory.
         */
        public final class DisconnectFragmentComponent implements AndroidInjector {
            public DisconnectFragmentComponent(DisconnectFragment fragment) {}

            @Override
            public void inject(Object instance) {
                // The cast checks the exact DisconnectFragment type, while the BaseFragment
                // variable limits the writes to base-class fields. For example, passing an
                // AboutFragment throws ClassCastException even though it is also a BaseFragment,
                // and no field gets written.
                BaseFragment fragment = (DisconnectFragment) instance;
                // dispatchingAndroidInjector() is called on every inject rather than stored, so
                // the fragment gets whatever that method returns at injection time.
                fragment.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                // Assignments run in order. If get() throws here, androidInjector stays set from
                // the line above while viewModelFactory stays unassigned.
                fragment.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Performs the same two writes as the disconnect injector. The constructor stores nothing,
         * so inject works only on the object passed to it.
         */
        public final class AboutLicensesFragmentComponent implements AndroidInjector {
            public AboutLicensesFragmentComponent(AboutLicensesFragment fragment) {}

            @Override
            public void inject(Object instance) {
                // Accepts only AboutLicensesFragment. A null gets through the cast and then fails
                // with NullPointerException on the first field write.
                BaseFragment fragment = (AboutLicensesFragment) instance;
                fragment.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Injector for the about screen, paired with the factory that follows it. The intended
         * sequence is create(fragment) followed by inject(fragment) on the returned component.
         */
        public final class AboutFragmentComponent implements AndroidInjector {
            public AboutFragmentComponent(AboutFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BaseFragment fragment = (AboutFragment) instance;
                fragment.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Keeps no reference to its constructor argument, so the factory holds no per-fragment
         * state and can serve any number of AboutFragment instances.
         */
        public final class AboutFragmentInjectorFactory implements AndroidInjector.Factory {
            public AboutFragmentInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                AboutFragment fragment = (AboutFragment) instance;
                // The cast alone cannot reject null, so this check is needed. Without it,
                // create(null) would return a component that fails only later, inside inject, when
                // it writes to the null reference.
                Objects.requireNonNull(fragment);
                return new AboutFragmentComponent(fragment);
            }
        }

        /**
         * Dialog injector. Besides the two fields every fragment gets, it sets appViewModelFactory
         * from the outer AppComponent.
         */
        public final class CardAddressDialogComponent implements AndroidInjector {
            public CardAddressDialogComponent(CardAddressDialog dialog) {}

            @Override
            public void inject(Object instance) {
                // The three fields written belong to BaseDialogFragment, while the cast pins the
                // instance to CardAddressDialog. Any other dialog subclass is therefore rejected
                // before the first write.
                BaseDialogFragment dialog = (CardAddressDialog) instance;
                dialog.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                dialog.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                // AppComponent.this reaches two levels out, through HomeActivityComponent's
                // enclosing instance, to the app component that owns this provider.
                dialog.appViewModelFactory = AppComponent.this.appViewModelFactoryProvider.get();
            }
        }

        /**
         * Although it sits in the document package, this fragment receives no documentFormatter,
         * only the BaseFragment pair.
         */
        public final class DocumentCollectionFragmentComponent implements AndroidInjector {
            public DocumentCollectionFragmentComponent(DocumentCollectionFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BaseFragment fragment = (DocumentCollectionFragment) instance;
                fragment.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Document-fragment injector. Unlike the base-fragment injectors above, its local variable
         * keeps the concrete type, and the documentFormatter write goes through it.
         */
        public final class SocialSecurityEditFragmentComponent implements AndroidInjector {
            public SocialSecurityEditFragmentComponent(SocialSecurityEditFragment fragment) {}

            @Override
            public void inject(Object instance) {
                SocialSecurityEditFragment fragment = (SocialSecurityEditFragment) instance;
                fragment.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                // The formatter comes from the app-level provider, while the first two fields come
                // from the home level. This is why the class refers to both
                // HomeActivityComponent.this and AppComponent.this.
                fragment.documentFormatter = AppComponent.this.documentFormatterProvider.get();
            }
        }

        /**
         * Each document type has separate edit and view factories. For example,
         * create(aSocialSecurityViewFragment) throws ClassCastException here and must go to the
         * view factory instead.
         */
        public final class SocialSecurityEditFragmentInjectorFactory implements AndroidInjector.Factory {
            public SocialSecurityEditFragmentInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                SocialSecurityEditFragment fragment = (SocialSecurityEditFragment) instance;
                Objects.requireNonNull(fragment);
                return new SocialSecurityEditFragmentComponent(fragment);
            }
        }

        /**
         * Fills a social security view fragment with exactly the same three fields as the edit
         * injector. The two classes differ only in the type they cast to.
         */
        public final class SocialSecurityViewFragmentComponent implements AndroidInjector {
            public SocialSecurityViewFragmentComponent(SocialSecurityViewFragment fragment) {}

            @Override
            public void inject(Object instance) {
                // The concrete cast comes first, so a wrong instance is rejected before any field
                // is touched rather than being left partly filled.
                SocialSecurityViewFragment fragment = (SocialSecurityViewFragment) instance;
                fragment.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                fragment.documentFormatter = AppComponent.this.documentFormatterProvider.get();
            }
        }

        /**
         * Every call allocates a fresh component, so injecting the view fragment again after it is
         * recreated yields a new injector object.
         */
        public final class SocialSecurityViewFragmentInjectorFactory implements AndroidInjector.Factory {
            public SocialSecurityViewFragmentInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                SocialSecurityViewFragment fragment = (SocialSecurityViewFragment) instance;
                Objects.requireNonNull(fragment);
                return new SocialSecurityViewFragmentComponent(fragment);
            }
        }

        /**
         * Passport expiration-date dialog injector. It sets the same three dialog fields as the
         * card address injector and nothing passport-specific, so this dialog gets no document
         * formatter through injection.
         */
        public final class PassportExpirationDateDialogComponent implements AndroidInjector {
            public PassportExpirationDateDialogComponent(PassportExpirationDateDialog dialog) {}

            @Override
            public void inject(Object instance) {
                // An IdCardExpirationDateDialog passed here fails the cast, even though its
                // injector body matches this one line for line.
                BaseDialogFragment dialog = (PassportExpirationDateDialog) instance;
                dialog.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                dialog.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                dialog.appViewModelFactory = AppComponent.this.appViewModelFactoryProvider.get();
            }
        }

        /**
         * Each create call builds a separate component, but all of them read the same home and app
         * providers. Two dialogs opened in turn therefore draw from one shared source.
         */
        public final class PassportExpirationDateDialogInjectorFactory implements AndroidInjector.Factory {
            public PassportExpirationDateDialogInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                PassportExpirationDateDialog dialog = (PassportExpirationDateDialog) instance;
                Objects.requireNonNull(dialog);
                return new PassportExpirationDateDialogComponent(dialog);
            }
        }

        /**
         * Issue-date counterpart of the expiration-date injector. The two accept different dialog
         * classes and are otherwise alike.
         */
        public final class PassportIssueDateDialogComponent implements AndroidInjector {
            public PassportIssueDateDialogComponent(PassportIssueDateDialog dialog) {}

            @Override
            public void inject(Object instance) {
                BaseDialogFragment dialog = (PassportIssueDateDialog) instance;
                dialog.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                dialog.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                dialog.appViewModelFactory = AppComponent.this.appViewModelFactoryProvider.get();
            }
        }

        public final class PassportIssueDateDialogInjectorFactory implements AndroidInjector.Factory {
            public PassportIssueDateDialogInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                // A PassportExpirationDateDialog handed to this factory throws ClassCastException,
                // so the issue-date and expiration-date dialogs cannot share a factory.
                PassportIssueDateDialog dialog = (PassportIssueDateDialog) instance;
                Objects.requireNonNull(dialog);
                return new PassportIssueDateDialogComponent(dialog);
            }
        }

        /**
         * Nationality dialog injector. Like the other dialogs, it takes viewModelFactory from the
         * home component and appViewModelFactory from the app component.
         */
        public final class PassportNationalityDialogComponent implements AndroidInjector {
            public PassportNationalityDialogComponent(PassportNationalityDialog dialog) {}

            @Override
            public void inject(Object instance) {
                BaseDialogFragment dialog = (PassportNationalityDialog) instance;
                dialog.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                dialog.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                dialog.appViewModelFactory = AppComponent.this.appViewModelFactoryProvider.get();
            }
        }

        /**
         * Creates the component for the passport nationality dialog. A null argument stops at
         * requireNonNull before anything is allocated.
         */
        public final class PassportNationalityDialogInjectorFactory implements AndroidInjector.Factory {
            public PassportNationalityDialogInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                PassportNationalityDialog dialog = (PassportNationalityDialog) instance;
                Objects.requireNonNull(dialog);
                return new PassportNationalityDialogComponent(dialog);
            }
        }

        /**
         * Passport edit fragment injector. It writes the two base fields plus documentFormatter,
         * the same three writes as the passport view injector.
         */
        public final class PassportEditFragmentComponent implements AndroidInjector {
            public PassportEditFragmentComponent(PassportEditFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PassportEditFragment fragment = (PassportEditFragment) instance;
                fragment.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                // A formatter is fetched on each injection. If the provider returns a new object
                // per get(), the edit and view fragments end up holding different formatters.
                fragment.documentFormatter = AppComponent.this.documentFormatterProvider.get();
            }
        }

        /**
         * create(null) gets past the cast and stops at requireNonNull with NullPointerException,
         * so no PassportEditFragmentComponent is ever built for a null fragment.
         */
        public final class PassportEditFragmentInjectorFactory implements AndroidInjector.Factory {
            public PassportEditFragmentInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                PassportEditFragment fragment = (PassportEditFragment) instance;
                Objects.requireNonNull(fragment);
                return new PassportEditFragmentComponent(fragment);
            }
        }

        /**
         * Passport view fragment injector. It mirrors the edit injector field for field and
         * differs only in the accepted class.
         */
        public final class PassportViewFragmentComponent implements AndroidInjector {
            public PassportViewFragmentComponent(PassportViewFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PassportViewFragment fragment = (PassportViewFragment) instance;
                fragment.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                fragment.documentFormatter = AppComponent.this.documentFormatterProvider.get();
            }
        }

        /**
         * Handing a PassportEditFragment to this factory throws ClassCastException, because the
         * cast checks the exact runtime type.
         */
        public final class PassportViewFragmentInjectorFactory implements AndroidInjector.Factory {
            public PassportViewFragmentInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                PassportViewFragment fragment = (PassportViewFragment) instance;
                Objects.requireNonNull(fragment);
                return new PassportViewFragmentComponent(fragment);
            }
        }

        /**
         * ID card expiration-date dialog injector. Its three writes come from the same providers
         * as the passport date dialogs.
         */
        public final class IdCardExpirationDateDialogComponent implements AndroidInjector {
            public IdCardExpirationDateDialogComponent(IdCardExpirationDateDialog dialog) {}

            @Override
            public void inject(Object instance) {
                // The BaseDialogFragment variable keeps only base-class fields in reach. The cast
                // to IdCardExpirationDateDialog still enforces the concrete type at run time.
                BaseDialogFragment dialog = (IdCardExpirationDateDialog) instance;
                dialog.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                dialog.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                dialog.appViewModelFactory = AppComponent.this.appViewModelFactoryProvider.get();
            }
        }

        /**
         * Factory for the ID card expiration-date dialog. It checks the type and null, then
         * returns a new component.
         */
        public final class IdCardExpirationDateDialogInjectorFactory implements AndroidInjector.Factory {
            public IdCardExpirationDateDialogInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                IdCardExpirationDateDialog dialog = (IdCardExpirationDateDialog) instance;
                Objects.requireNonNull(dialog);
                return new IdCardExpirationDateDialogComponent(dialog);
            }
        }

        /**
         * ID card issue-date dialog injector. It is the ID card counterpart of the passport
         * issue-date injector.
         */
        public final class IdCardIssueDateDialogComponent implements AndroidInjector {
            public IdCardIssueDateDialogComponent(IdCardIssueDateDialog dialog) {}

            @Override
            public void inject(Object instance) {
                BaseDialogFragment dialog = (IdCardIssueDateDialog) instance;
                dialog.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                dialog.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                dialog.appViewModelFactory = AppComponent.this.appViewModelFactoryProvider.get();
            }
        }

        /**
         * Keeps no state from its constructor argument. Every create depends only on the instance
         * passed in.
         */
        public final class IdCardIssueDateDialogInjectorFactory implements AndroidInjector.Factory {
            public IdCardIssueDateDialogInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                IdCardIssueDateDialog dialog = (IdCardIssueDateDialog) instance;
                Objects.requireNonNull(dialog);
                return new IdCardIssueDateDialogComponent(dialog);
            }
        }

        /**
         * ID card nationality dialog injector. As with every dialog here, viewModelFactory and
         * appViewModelFactory come from two separate component levels.
         */
        public final class IdCardNationalityDialogComponent implements AndroidInjector {
            public IdCardNationalityDialogComponent(IdCardNationalityDialog dialog) {}

            @Override
            public void inject(Object instance) {
                BaseDialogFragment dialog = (IdCardNationalityDialog) instance;
                dialog.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                dialog.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                dialog.appViewModelFactory = AppComponent.this.appViewModelFactoryProvider.get();
            }
        }

        /**
         * Factory for the ID card nationality dialog. A PassportNationalityDialog passed here is
         * rejected with ClassCastException.
         */
        public final class IdCardNationalityDialogInjectorFactory implements AndroidInjector.Factory {
            public IdCardNationalityDialogInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                IdCardNationalityDialog dialog = (IdCardNationalityDialog) instance;
                Objects.requireNonNull(dialog);
                return new IdCardNationalityDialogComponent(dialog);
            }
        }

        /**
         * ID card edit fragment injector. It adds documentFormatter to the two base fields.
         */
        public final class IdCardEditFragmentComponent implements AndroidInjector {
            public IdCardEditFragmentComponent(IdCardEditFragment fragment) {}

            @Override
            public void inject(Object instance) {
                // A wrong fragment type is rejected by this cast before any write. A failing
                // provider call further down, however, would leave the earlier fields assigned.
                IdCardEditFragment fragment = (IdCardEditFragment) instance;
                fragment.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                fragment.documentFormatter = AppComponent.this.documentFormatterProvider.get();
            }
        }

        /**
         * create builds a new IdCardEditFragmentComponent per call. Its result is meant to be
         * followed by inject on the same fragment.
         */
        public final class IdCardEditFragmentInjectorFactory implements AndroidInjector.Factory {
            public IdCardEditFragmentInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                IdCardEditFragment fragment = (IdCardEditFragment) instance;
                Objects.requireNonNull(fragment);
                return new IdCardEditFragmentComponent(fragment);
            }
        }

        /**
         * ID card view fragment injector. It matches the edit injector except for the accepted
         * class.
         */
        public final class IdCardViewFragmentComponent implements AndroidInjector {
            public IdCardViewFragmentComponent(IdCardViewFragment fragment) {}

            @Override
            public void inject(Object instance) {
                IdCardViewFragment fragment = (IdCardViewFragment) instance;
                fragment.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                fragment.documentFormatter = AppComponent.this.documentFormatterProvider.get();
            }
        }

        /**
         * An IdCardEditFragment sent here throws ClassCastException, so edit and view must each
         * reach their own factory.
         */
        public final class IdCardViewFragmentInjectorFactory implements AndroidInjector.Factory {
            public IdCardViewFragmentInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                IdCardViewFragment fragment = (IdCardViewFragment) instance;
                Objects.requireNonNull(fragment);
                return new IdCardViewFragmentComponent(fragment);
            }
        }

        /**
         * Driver's license expiration-date dialog injector. It sets the same three dialog fields
         * as the passport and ID card date dialogs.
         */
        public final class DriversLicenseExpirationDateDialogComponent implements AndroidInjector {
            public DriversLicenseExpirationDateDialogComponent(DriversLicenseExpirationDateDialog dialog) {}

            @Override
            public void inject(Object instance) {
                BaseDialogFragment dialog = (DriversLicenseExpirationDateDialog) instance;
                dialog.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                dialog.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                dialog.appViewModelFactory = AppComponent.this.appViewModelFactoryProvider.get();
            }
        }

        /**
         * Factory for the driver's license expiration date. A null argument fails fast at
         * requireNonNull instead of later during inject.
         */
        public final class DriversLicenseExpirationDateDialogInjectorFactory implements AndroidInjector.Factory {
            public DriversLicenseExpirationDateDialogInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                DriversLicenseExpirationDateDialog dialog = (DriversLicenseExpirationDateDialog) instance;
                Objects.requireNonNull(dialog);
                return new DriversLicenseExpirationDateDialogComponent(dialog);
            }
        }

        /**
         * Driver's license issue-date dialog injector. It differs from the expiration-date one
         * only in its cast.
         */
        public final class DriversLicenseIssueDateDialogComponent implements AndroidInjector {
            public DriversLicenseIssueDateDialogComponent(DriversLicenseIssueDateDialog dialog) {}

            @Override
            public void inject(Object instance) {
                BaseDialogFragment dialog = (DriversLicenseIssueDateDialog) instance;
                dialog.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                dialog.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                dialog.appViewModelFactory = AppComponent.this.appViewModelFactoryProvider.get();
            }
        }

        /**
         * Passing an IdCardIssueDateDialog here throws ClassCastException. Date dialogs are tied
         * to a single document type.
         */
        public final class DriversLicenseIssueDateDialogInjectorFactory implements AndroidInjector.Factory {
            public DriversLicenseIssueDateDialogInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                DriversLicenseIssueDateDialog dialog = (DriversLicenseIssueDateDialog) instance;
                Objects.requireNonNull(dialog);
                return new DriversLicenseIssueDateDialogComponent(dialog);
            }
        }

        /**
         * Driver's license nationality dialog injector. It draws the home-level view-model factory
         * and the app-level view-model factory.
         */
        public final class DriversLicenseNationalityDialogComponent implements AndroidInjector {
            public DriversLicenseNationalityDialogComponent(DriversLicenseNationalityDialog dialog) {}

            @Override
            public void inject(Object instance) {
                BaseDialogFragment dialog = (DriversLicenseNationalityDialog) instance;
                dialog.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                dialog.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                dialog.appViewModelFactory = AppComponent.this.appViewModelFactoryProvider.get();
            }
        }

        /**
         * Factory for the driver's license nationality dialog. Each create call gives a new
         * component object.
         */
        public final class DriversLicenseNationalityDialogInjectorFactory implements AndroidInjector.Factory {
            public DriversLicenseNationalityDialogInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                DriversLicenseNationalityDialog dialog = (DriversLicenseNationalityDialog) instance;
                Objects.requireNonNull(dialog);
                return new DriversLicenseNationalityDialogComponent(dialog);
            }
        }

        /**
         * Driver's license edit fragment injector. Like the other document edit fragments, it
         * receives the app-level documentFormatter.
         */
        public final class DriversLicenseEditFragmentComponent implements AndroidInjector {
            public DriversLicenseEditFragmentComponent(DriversLicenseEditFragment fragment) {}

            @Override
            public void inject(Object instance) {
                DriversLicenseEditFragment fragment = (DriversLicenseEditFragment) instance;
                fragment.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                // Read through AppComponent.this, so every document fragment under this home
                // component draws from the same formatter provider.
                fragment.documentFormatter = AppComponent.this.documentFormatterProvider.get();
            }
        }

        /**
         * create(aDriversLicenseViewFragment) throws ClassCastException here, so the view fragment
         * needs its own factory.
         */
        public final class DriversLicenseEditFragmentInjectorFactory implements AndroidInjector.Factory {
            public DriversLicenseEditFragmentInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                DriversLicenseEditFragment fragment = (DriversLicenseEditFragment) instance;
                Objects.requireNonNull(fragment);
                return new DriversLicenseEditFragmentComponent(fragment);
            }
        }

        /**
         * Driver's license view fragment injector. It performs the same three writes as the edit
         * injector.
         */
        public final class DriversLicenseViewFragmentComponent implements AndroidInjector {
            public DriversLicenseViewFragmentComponent(DriversLicenseViewFragment fragment) {}

            @Override
            public void inject(Object instance) {
                DriversLicenseViewFragment fragment = (DriversLicenseViewFragment) instance;
                fragment.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                fragment.documentFormatter = AppComponent.this.documentFormatterProvider.get();
            }
        }

        /**
         * Factory for the driver's license view fragment. It stops null with NullPointerException
         * and wrong types with ClassCastException.
         */
        public final class DriversLicenseViewFragmentInjectorFactory implements AndroidInjector.Factory {
            public DriversLicenseViewFragmentInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                DriversLicenseViewFragment fragment = (DriversLicenseViewFragment) instance;
                Objects.requireNonNull(fragment);
                return new DriversLicenseViewFragmentComponent(fragment);
            }
        }

        /**
         * Generator type dialog injector. Like the document date dialogs, it receives
         * appViewModelFactory in addition to the two base fields.
         */
        public final class GeneratorTypeDialogComponent implements AndroidInjector {
            public GeneratorTypeDialogComponent(GeneratorTypeDialog dialog) {}

            @Override
            public void inject(Object instance) {
                // Accepts only GeneratorTypeDialog. The history and complexity dialogs each have
                // their own injector, even though all three bodies are identical.
                BaseDialogFragment dialog = (GeneratorTypeDialog) instance;
                dialog.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                dialog.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                dialog.appViewModelFactory = AppComponent.this.appViewModelFactoryProvider.get();
            }
        }

        /**
         * Factory for the generator type dialog. It builds a fresh component for each dialog
         * passed in.
         */
        public final class GeneratorTypeDialogInjectorFactory implements AndroidInjector.Factory {
            public GeneratorTypeDialogInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                GeneratorTypeDialog dialog = (GeneratorTypeDialog) instance;
                Objects.requireNonNull(dialog);
                return new GeneratorTypeDialogComponent(dialog);
            }
        }

        /**
         * Generator history dialog injector. It receives no generator-specific field, only the
         * standard dialog fields.
         */
        public final class GeneratorHistoryDialogComponent implements AndroidInjector {
            public GeneratorHistoryDialogComponent(GeneratorHistoryDialog dialog) {}

            @Override
            public void inject(Object instance) {
                BaseDialogFragment dialog = (GeneratorHistoryDialog) instance;
                dialog.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                dialog.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                dialog.appViewModelFactory = AppComponent.this.appViewModelFactoryProvider.get();
            }
        }

        /**
         * A GeneratorTypeDialog given to this factory fails the cast, so each generator dialog
         * must reach its matching factory.
         */
        public final class GeneratorHistoryDialogInjectorFactory implements AndroidInjector.Factory {
            public GeneratorHistoryDialogInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                GeneratorHistoryDialog dialog = (GeneratorHistoryDialog) instance;
                Objects.requireNonNull(dialog);
                return new GeneratorHistoryDialogComponent(dialog);
            }
        }

        /**
         * Generator complexity dialog injector. Its writes match the other generator dialogs and
         * take their values from the same home and app providers.
         */
        public final class GeneratorComplexityDialogComponent implements AndroidInjector {
            public GeneratorComplexityDialogComponent(GeneratorComplexityDialog dialog) {}

            @Override
            public void inject(Object instance) {
                BaseDialogFragment dialog = (GeneratorComplexityDialog) instance;
                dialog.androidInjector = HomeActivityComponent.this.dispatchingAndroidInjector();
                dialog.viewModelFactory = HomeActivityComponent.this.viewModelFactoryProvider.get();
                // The app-level factory is fetched with a fresh get() call, just as for every
                // other dialog. Any sharing between dialogs therefore depends on the binding
                // behind appViewModelFactoryProvider.
                dialog.appViewModelFactory = AppComponent.this.appViewModelFactoryProvider.get();
            }
        }

        /**
         * Factory for the generator complexity dialog. Casting first and then checking for null
         * means create never returns a component for a null or mistyped dialog.
         */
        public final class GeneratorComplexityDialogInjectorFactory implements AndroidInjector.Factory {
            public GeneratorComplexityDialogInjectorFactory(ComponentInjectorFactory injectorFactory) {}

            @Override
            public AndroidInjector create(Object instance) {
                GeneratorComplexityDialog dialog = (GeneratorComplexityDialog) instance;
                Objects.requireNonNull(dialog);
                return new GeneratorComplexityDialogComponent(dialog);
            }
        }
    }
}
