/*
 * Fills the dependency fields of screen and service objects. It works in two steps: a factory
 * class takes an object, casts it to its concrete type, rejects null and returns a new injector.
 * That injector's a(Object) then casts its argument again and assigns fields from get() calls on
 * provider fields. Those provider fields live either in AppComponent or in the inner
 * ScreenSubcomponent. Every ScreenSubcomponent injector sets androidInjector from getInjectorMap()
 * and modelFactory from dialogProvider; view and edit fragments also get documentProvider, and
 * dialogs get viewModelFactory from the outer dialogRegistryProvider. Each get() runs at injection
 * time, so every provider an injector reads must be assigned before its a(Object) is called.
 */
package app.di;

import app.dialog.BaseDialogFragment;
import app.keys.BillingViewModel;
import app.broadcast.DataBroadcaster;
import app.di.multibinding.ViewModelFactoryImpl;
import app.di.multibinding.ViewModelFactoryMap;
import app.home.flow.BaseFragment;
import app.lock.SyncStatusListener;
import app.vault.session.viewmodel.SessionViewModel;
import com.quabezo.cyclonispasswordmanager.android.application.billing.BillingManagerImpl;
import com.quabezo.cyclonispasswordmanager.android.application.sync.ApplicationSyncService;
import com.quabezo.cyclonispasswordmanager.android.autofill.framework.AutofillFrameworkService;
import com.quabezo.cyclonispasswordmanager.android.screens.access.AccessActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about.AboutLicensesFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.settings.disconnect.DisconnectFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.DocumentCollectionFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.socialsecurity.SocialSecurityNationalityDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.taxnumber.TaxNumberEditFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.taxnumber.TaxNumberNationalityDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.taxnumber.TaxNumberViewFragment;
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
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.ProfileCollectionFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.ProfileViewFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.welcome.WelcomeActivity;
import java.util.Objects;

public final class AppComponent implements p.a.a {

    /**
     * Created when the component is constructed and handed this component instance.
     * applicationDataProviderInjector and homeActivityInjector below are built the same way, so
     * all three exist as soon as an AppComponent does.
     */
    public q.a.a<Object> updateCacheServiceInjector = new UpdateCacheServiceInjectorProvider(this);
    /**
     * Has no initializer, so it starts as null and any get() on it before assignment throws
     * NullPointerException. The same holds for billingManagerProvider, cryptoProvider2,
     * autofillDefinitions2 and fileStorageProvider below.
     */
    public q.a.a<DataBroadcaster> accessComponentProvider;
    public q.a.a<BillingManagerImpl> billingManagerProvider;
    public q.a.a<BillingViewModel> cryptoProvider2;
    public q.a.a<SyncStatusListener> autofillDefinitions2;
    public q.a.a<Object> applicationDataProviderInjector = new ApplicationDataProviderInjectorProvider(this);
    public q.a.a<Object> homeActivityInjector = new HomeActivityInjectorProvider(this);
    public q.a.a<SessionViewModel> fileStorageProvider;
    /**
     * Starts as null yet is read by every dialog injector in ScreenSubcomponent through the
     * inner-class link to this outer instance. It must be assigned before any dialog is injected,
     * or that injection stops with NullPointerException after androidInjector and modelFactory are
     * already set.
     */
    public q.a.a<ViewModelFactoryImpl> dialogRegistryProvider;

    /**
     * As a non-static inner class it can only be created through an existing AppComponent, and
     * every call to its a(Object) builds a separate AccessActivityComponent.
     */
    public final class AccessActivityInjectorFactory implements p.a.a.a_2 {

        public AccessActivityInjectorFactory(ConstructorAccess module) {
        }

        /**
         * Casts first, then null-checks. A null item passes the cast and is stopped by
         * requireNonNull with NullPointerException; an object of another class, such as a
         * WelcomeActivity, fails the cast with ClassCastException before the check runs.
         */
        @Override
        public p.a.a a(Object item) {
            AccessActivity instance = (AccessActivity) item;
            Objects.requireNonNull(instance);
            // The second constructor argument is passed as null. Because a new component is built
            // per call, two calls for the same activity yield two distinct components.
            return new AccessActivityComponent(instance, null);
        }
    }

    /**
     * Follows the same cast, null-check and construct sequence as AccessActivityInjectorFactory,
     * but yields a WelcomeComponent.
     */
    public final class WelcomeActivityInjectorFactory implements p.a.a.a_2 {

        public WelcomeActivityInjectorFactory(ConstructorAccess module) {
        }

        @Override
        public p.a.a a(Object item) {
            WelcomeActivity instance = (WelcomeActivity) item;
            Objects.requireNonNull(instance);
            // Passes null as the second argument, matching the AccessActivity path, and builds a
            // new component on each call.
            return new WelcomeComponent(instance, null);
        }
    }

    /**
     * Unlike the two activity factories, this one builds its injector from the service object
     * alone, with no second argument.
     */
    public final class AutofillFrameworkServiceInjectorFactory implements p.a.a.a_2 {

        public AutofillFrameworkServiceInjectorFactory(ConstructorAccess module) {
        }

        /**
         * The null check sits after the cast, so a null service fails with NullPointerException
         * and a wrong type fails with ClassCastException, as with the other factories.
         */
        @Override
        public p.a.a a(Object item) {
            AutofillFrameworkService instance = (AutofillFrameworkService) item;
            Objects.requireNonNull(instance);
            return new AutofillFrameworkServiceInjector(instance);
        }
    }

    // Injectors for the screens hosted under the home screen; each one fills the injected fields of a fragment or dialog.
    public final class ScreenSubcomponent implements p.a.a {

        /**
         * The only field in this class without an initializer. Every injector below calls
         * dialogProvider.get() to fill modelFactory, so it must be assigned before any screen is
         * injected.
         */
        public q.a.a<ViewModelFactoryMap> dialogProvider;
        /**
         * Each of these providers receives this ScreenSubcomponent when the subcomponent is
         * constructed; since the subcomponent is an inner class, it also carries its enclosing
         * AppComponent.
         */
        public q.a.a<Object> aboutProvider = new AboutProviderImpl(this);
        public q.a.a<Object> aboutLicensesProvider = new AboutLicensesProviderImpl(this);
        public q.a.a<Object> cardProvider = new CardProviderImpl(this);
        public q.a.a<Object> folderFactory = new FolderFactoryImpl(this);
        public q.a.a<Object> cardProvider2 = new SecondCardProviderImpl(this);
        public q.a.a<Object> cardExpirationProvider = new CardExpirationProviderImpl(this);
        public q.a.a<Object> dateProvider = new DateProviderImpl(this);
        public q.a.a<Object> deleteProvider = new DeleteProviderImpl(this);
        public q.a.a<Object> cardDialogProvider = new CardDialogProviderImpl(this);
        public q.a.a<Object> analyticsProvider = new AnalyticsProviderImpl(this);

        /**
         * Produced by AboutFragmentBuilder. The constructor stores nothing, so a(Object) acts on
         * whatever object it is given, not on the one that was passed to the builder.
         */
        public final class AboutFragmentInjector implements p.a.a {

            public AboutFragmentInjector(AboutFragment instance) {
            }

            /**
             * Casts to AboutFragment but holds the result as a BaseFragment, so only the two
             * BaseFragment fields are set. A null item passes the cast and then throws
             * NullPointerException at the first field assignment.
             */
            @Override
            public void a(Object item) {
                BaseFragment instance = (AboutFragment) item;
                instance.androidInjector = getInjectorMap();
                // The get() call runs at injection time, not when the injector is built, so a
                // dialogProvider assigned after the injector was created is still picked up.
                instance.modelFactory = dialogProvider.get();
            }
        }

        /**
         * Uses the same cast-then-null-check order as the outer factories: null gives
         * NullPointerException, and a fragment of another class gives ClassCastException.
         */
        public final class AboutFragmentBuilder implements p.a.a.a_2 {

            public AboutFragmentBuilder(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                AboutFragment instance = (AboutFragment) item;
                Objects.requireNonNull(instance);
                return new AboutFragmentInjector(instance);
            }
        }

        /**
         * Performs the same two-field injection as AboutFragmentInjector, applied to
         * AboutLicensesFragment.
         */
        public final class AboutLicensesFragmentInjector implements p.a.a {

            public AboutLicensesFragmentInjector(AboutLicensesFragment instance) {
            }

            /**
             * Any object that is not an AboutLicensesFragment fails the cast before a field is
             * touched.
             */
            @Override
            public void a(Object item) {
                BaseFragment instance = (AboutLicensesFragment) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
            }
        }

        /**
         * Same two-field pattern as the About injectors, for DisconnectFragment.
         */
        public final class DisconnectFragmentInjector implements p.a.a {

            public DisconnectFragmentInjector(DisconnectFragment instance) {
            }

            /**
             * getInjectorMap() is called first; if dialogProvider is null, androidInjector is
             * already set when the NullPointerException is thrown.
             */
            @Override
            public void a(Object item) {
                BaseFragment instance = (DisconnectFragment) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
            }
        }

        /**
         * Rejects null after the cast and returns a fresh ProfileCollectionFragmentMembersInjector
         * for each fragment.
         */
        public final class ProfileCollectionFragmentSubcomponentFactory implements p.a.a.a_2 {

            public ProfileCollectionFragmentSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                ProfileCollectionFragment instance = (ProfileCollectionFragment) item;
                Objects.requireNonNull(instance);
                return new ProfileCollectionFragmentMembersInjector(instance);
            }
        }

        /**
         * A collection screen, so it receives only the two BaseFragment fields and no
         * documentProvider.
         */
        public final class ProfileCollectionFragmentMembersInjector implements p.a.a {

            public ProfileCollectionFragmentMembersInjector(ProfileCollectionFragment instance) {
            }

            @Override
            public void a(Object item) {
                BaseFragment instance = (ProfileCollectionFragment) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
            }
        }

        /**
         * Returns a new members injector per call, using the same cast and null check as the other
         * factories.
         */
        public final class ProfileViewFragmentSubcomponentFactory implements p.a.a.a_2 {

            public ProfileViewFragmentSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                ProfileViewFragment instance = (ProfileViewFragment) item;
                Objects.requireNonNull(instance);
                return new ProfileViewFragmentMembersInjector(instance);
            }
        }

        /**
         * Casts to the concrete ProfileViewFragment rather than to BaseFragment, because
         * documentProvider must also be set.
         */
        public final class ProfileViewFragmentMembersInjector implements p.a.a {

            public ProfileViewFragmentMembersInjector(ProfileViewFragment instance) {
            }

            /**
             * For example, injecting a ProfileViewFragment calls getInjectorMap(), then
             * dialogProvider.get(), then documentProvider.get(), in that order. If dialogProvider
             * is still null, androidInjector is set while modelFactory and documentProvider stay
             * unset.
             */
            @Override
            public void a(Object item) {
                ProfileViewFragment instance = (ProfileViewFragment) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
                // Like the two assignments above, this value is fetched at injection time, so each
                // injected fragment gets whatever documentProvider.get() returns at that moment.
                instance.documentProvider = documentProvider.get();
            }
        }

        /**
         * Same factory shape: cast, requireNonNull, then a new injector for each call.
         */
        public final class PaymentCollectionFragmentSubcomponentFactory implements p.a.a.a_2 {

            public PaymentCollectionFragmentSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                PaymentCollectionFragment instance = (PaymentCollectionFragment) item;
                Objects.requireNonNull(instance);
                return new PaymentCollectionFragmentMembersInjector(instance);
            }
        }

        /**
         * A collection screen, so like the profile and note collections it gets only the two
         * BaseFragment fields.
         */
        public final class PaymentCollectionFragmentMembersInjector implements p.a.a {

            public PaymentCollectionFragmentMembersInjector(PaymentCollectionFragment instance) {
            }

            @Override
            public void a(Object item) {
                BaseFragment instance = (PaymentCollectionFragment) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
            }
        }

        /**
         * Builds a CardEditFragmentMembersInjector; a null fragment is stopped here, before any
         * injector exists.
         */
        public final class CardEditFragmentSubcomponentFactory implements p.a.a.a_2 {

            public CardEditFragmentSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                CardEditFragment instance = (CardEditFragment) item;
                Objects.requireNonNull(instance);
                return new CardEditFragmentMembersInjector(instance);
            }
        }

        /**
         * An edit screen, so its injector uses the concrete type to reach documentProvider as well
         * as the two shared fields.
         */
        public final class CardEditFragmentMembersInjector implements p.a.a {

            public CardEditFragmentMembersInjector(CardEditFragment instance) {
            }

            /**
             * Makes three assignments in fixed order; a failure in any get() leaves the later
             * fields unset.
             */
            @Override
            public void a(Object item) {
                CardEditFragment instance = (CardEditFragment) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
                instance.documentProvider = documentProvider.get();
            }
        }

        /**
         * Mirrors CardEditFragmentSubcomponentFactory, but for the card view screen.
         */
        public final class CardViewFragmentSubcomponentFactory implements p.a.a.a_2 {

            public CardViewFragmentSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                CardViewFragment instance = (CardViewFragment) item;
                Objects.requireNonNull(instance);
                return new CardViewFragmentMembersInjector(instance);
            }
        }

        public final class CardViewFragmentMembersInjector implements p.a.a {

            public CardViewFragmentMembersInjector(CardViewFragment instance) {
            }

            /**
             * Fills the same three fields as the card edit injector; the view and edit screens
             * draw on identical sources.
             */
            @Override
            public void a(Object item) {
                CardViewFragment instance = (CardViewFragment) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
                instance.documentProvider = documentProvider.get();
            }
        }

        /**
         * Dialog factory. The cast and null check match the fragment factories, but the injector
         * it returns also sets viewModelFactory.
         */
        public final class CardExpirationFactory implements p.a.a.a_2 {

            public CardExpirationFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                CardExpirationDialog instance = (CardExpirationDialog) item;
                Objects.requireNonNull(instance);
                return new CardExpirationDialogMembersInjector(instance);
            }
        }

        public final class CardExpirationDialogMembersInjector implements p.a.a {

            public CardExpirationDialogMembersInjector(CardExpirationDialog instance) {
            }

            /**
             * Holds the dialog as BaseDialogFragment, which has three injected fields here.
             * modelFactory comes from this subcomponent's dialogProvider, while viewModelFactory
             * comes from the outer component's dialogRegistryProvider, so both must be assigned
             * beforehand.
             */
            @Override
            public void a(Object item) {
                BaseDialogFragment instance = (CardExpirationDialog) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
                // Reached through the enclosing AppComponent; a null dialogRegistryProvider throws
                // here after the first two fields are set.
                instance.viewModelFactory = dialogRegistryProvider.get();
            }
        }

        /**
         * Returns a new CardAddressDialogInjector per call; a wrong dialog type fails the cast
         * before the null check.
         */
        public final class CardAddressDialogSubcomponentFactory implements p.a.a.a_2 {

            public CardAddressDialogSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                CardAddressDialog instance = (CardAddressDialog) item;
                Objects.requireNonNull(instance);
                return new CardAddressDialogInjector(instance);
            }
        }

        public final class CardAddressDialogInjector implements p.a.a {

            public CardAddressDialogInjector(CardAddressDialog instance) {
            }

            /**
             * Performs the same three-field dialog injection as
             * CardExpirationDialogMembersInjector.
             */
            @Override
            public void a(Object item) {
                BaseDialogFragment instance = (CardAddressDialog) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
                instance.viewModelFactory = dialogRegistryProvider.get();
            }
        }

        /**
         * Same dialog factory pattern, for CardColorDialog.
         */
        public final class CardColorDialogSubcomponentFactory implements p.a.a.a_2 {

            public CardColorDialogSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                CardColorDialog instance = (CardColorDialog) item;
                Objects.requireNonNull(instance);
                return new CardColorDialogMembersInjector(instance);
            }
        }

        public final class CardColorDialogMembersInjector implements p.a.a {

            public CardColorDialogMembersInjector(CardColorDialog instance) {
            }

            /**
             * Fills the same three BaseDialogFragment fields, in the same order as the other
             * dialogs.
             */
            @Override
            public void a(Object item) {
                BaseDialogFragment instance = (CardColorDialog) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
                instance.viewModelFactory = dialogRegistryProvider.get();
            }
        }

        /**
         * Cast, null check and a fresh injector, as in the card view factory.
         */
        public final class PaypalViewFragmentSubcomponentFactory implements p.a.a.a_2 {

            public PaypalViewFragmentSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                PaypalViewFragment instance = (PaypalViewFragment) item;
                Objects.requireNonNull(instance);
                return new PaypalViewFragmentMembersInjector(instance);
            }
        }

        public final class PaypalViewFragmentMembersInjector implements p.a.a {

            public PaypalViewFragmentMembersInjector(PaypalViewFragment instance) {
            }

            /**
             * Casts to PaypalViewFragment so documentProvider can be set alongside the two shared
             * fields.
             */
            @Override
            public void a(Object item) {
                PaypalViewFragment instance = (PaypalViewFragment) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
                instance.documentProvider = documentProvider.get();
            }
        }

        /**
         * Builds the edit-side injector; the view and edit factories differ only in the type they
         * cast to.
         */
        public final class PaypalEditFragmentSubcomponentFactory implements p.a.a.a_2 {

            public PaypalEditFragmentSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                PaypalEditFragment instance = (PaypalEditFragment) item;
                Objects.requireNonNull(instance);
                return new PaypalEditFragmentMembersInjector(instance);
            }
        }

        public final class PaypalEditFragmentMembersInjector implements p.a.a {

            public PaypalEditFragmentMembersInjector(PaypalEditFragment instance) {
            }

            /**
             * Injects the same three fields as the view injector, in the same order.
             */
            @Override
            public void a(Object item) {
                PaypalEditFragment instance = (PaypalEditFragment) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
                instance.documentProvider = documentProvider.get();
            }
        }

        /**
         * Factory for the note list. Its injector sets only the two BaseFragment fields.
         */
        public final class NoteCollectionFragmentSubcomponentFactory implements p.a.a.a_2 {

            public NoteCollectionFragmentSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                NoteCollectionFragment instance = (NoteCollectionFragment) item;
                Objects.requireNonNull(instance);
                return new NoteCollectionFragmentMembersInjector(instance);
            }
        }

        public final class NoteCollectionFragmentMembersInjector implements p.a.a {

            public NoteCollectionFragmentMembersInjector(NoteCollectionFragment instance) {
            }

            /**
             * Works through the BaseFragment view, so any documentProvider declared on
             * NoteCollectionFragment is not set here.
             */
            @Override
            public void a(Object item) {
                BaseFragment instance = (NoteCollectionFragment) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
            }
        }

        /**
         * Same factory shape, returning a NoteViewFragmentMembersInjector.
         */
        public final class NoteViewFragmentSubcomponentFactory implements p.a.a.a_2 {

            public NoteViewFragmentSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                NoteViewFragment instance = (NoteViewFragment) item;
                Objects.requireNonNull(instance);
                return new NoteViewFragmentMembersInjector(instance);
            }
        }

        public final class NoteViewFragmentMembersInjector implements p.a.a {

            public NoteViewFragmentMembersInjector(NoteViewFragment instance) {
            }

            /**
             * Three assignments; documentProvider is fetched last.
             */
            @Override
            public void a(Object item) {
                NoteViewFragment instance = (NoteViewFragment) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
                instance.documentProvider = documentProvider.get();
            }
        }

        /**
         * Cast and null check precede construction, so a null note edit screen never reaches an
         * injector.
         */
        public final class NoteEditFragmentSubcomponentFactory implements p.a.a.a_2 {

            public NoteEditFragmentSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                NoteEditFragment instance = (NoteEditFragment) item;
                Objects.requireNonNull(instance);
                return new NoteEditFragmentMembersInjector(instance);
            }
        }

        public final class NoteEditFragmentMembersInjector implements p.a.a {

            public NoteEditFragmentMembersInjector(NoteEditFragment instance) {
            }

            /**
             * Like the other edit injectors, this reaches documentProvider through the concrete
             * type.
             */
            @Override
            public void a(Object item) {
                NoteEditFragment instance = (NoteEditFragment) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
                instance.documentProvider = documentProvider.get();
            }
        }

        /**
         * Dialog factory for NoteColorDialog; it returns an injector that sets three fields.
         */
        public final class NoteColorDialogSubcomponentFactory implements p.a.a.a_2 {

            public NoteColorDialogSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                NoteColorDialog instance = (NoteColorDialog) item;
                Objects.requireNonNull(instance);
                return new NoteColorDialogMembersInjector(instance);
            }
        }

        public final class NoteColorDialogMembersInjector implements p.a.a {

            public NoteColorDialogMembersInjector(NoteColorDialog instance) {
            }

            /**
             * The viewModelFactory source is the outer component, so this dialog depends on both
             * ScreenSubcomponent and AppComponent state.
             */
            @Override
            public void a(Object item) {
                BaseDialogFragment instance = (NoteColorDialog) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
                instance.viewModelFactory = dialogRegistryProvider.get();
            }
        }

        /**
         * Same dialog factory pattern, for NoteTypeDialog.
         */
        public final class NoteTypeDialogSubcomponentFactory implements p.a.a.a_2 {

            public NoteTypeDialogSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                NoteTypeDialog instance = (NoteTypeDialog) item;
                Objects.requireNonNull(instance);
                return new NoteTypeDialogMembersInjector(instance);
            }
        }

        public final class NoteTypeDialogMembersInjector implements p.a.a {

            public NoteTypeDialogMembersInjector(NoteTypeDialog instance) {
            }

            /**
             * Performs three-field dialog injection, identical in order to
             * NoteColorDialogMembersInjector.
             */
            @Override
            public void a(Object item) {
                BaseDialogFragment instance = (NoteTypeDialog) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
                instance.viewModelFactory = dialogRegistryProvider.get();
            }
        }

        /**
         * Factory for the confirmation dialog; it rejects null after the cast.
         */
        public final class NoteTypeConfirmDialogSubcomponentFactory implements p.a.a.a_2 {

            public NoteTypeConfirmDialogSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                NoteTypeConfirmDialog instance = (NoteTypeConfirmDialog) item;
                Objects.requireNonNull(instance);
                return new NoteTypeConfirmDialogMembersInjector(instance);
            }
        }

        public final class NoteTypeConfirmDialogMembersInjector implements p.a.a {

            public NoteTypeConfirmDialogMembersInjector(NoteTypeConfirmDialog instance) {
            }

            /**
             * Sets the same three fields as the other dialog injectors; a null
             * dialogRegistryProvider fails on the last one.
             */
            @Override
            public void a(Object item) {
                BaseDialogFragment instance = (NoteTypeConfirmDialog) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
                instance.viewModelFactory = dialogRegistryProvider.get();
            }
        }

        /**
         * Returns a new TaxNumberViewFragmentMembersInjector for each non-null fragment.
         */
        public final class TaxNumberViewFragmentSubcomponentFactory implements p.a.a.a_2 {

            public TaxNumberViewFragmentSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                TaxNumberViewFragment instance = (TaxNumberViewFragment) item;
                Objects.requireNonNull(instance);
                return new TaxNumberViewFragmentMembersInjector(instance);
            }
        }

        public final class TaxNumberViewFragmentMembersInjector implements p.a.a {

            public TaxNumberViewFragmentMembersInjector(TaxNumberViewFragment instance) {
            }

            /**
             * Casts to the concrete type for documentProvider, then fills all three fields in
             * fixed order.
             */
            @Override
            public void a(Object item) {
                TaxNumberViewFragment instance = (TaxNumberViewFragment) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
                instance.documentProvider = documentProvider.get();
            }
        }

        /**
         * Factory for the tax number edit screen; it has the same shape as the view factory.
         */
        public final class TaxNumberEditFragmentSubcomponentFactory implements p.a.a.a_2 {

            public TaxNumberEditFragmentSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                TaxNumberEditFragment instance = (TaxNumberEditFragment) item;
                Objects.requireNonNull(instance);
                return new TaxNumberEditFragmentMembersInjector(instance);
            }
        }

        public final class TaxNumberEditFragmentMembersInjector implements p.a.a {

            public TaxNumberEditFragmentMembersInjector(TaxNumberEditFragment instance) {
            }

            /**
             * Fills the same three fields as the tax number view injector.
             */
            @Override
            public void a(Object item) {
                TaxNumberEditFragment instance = (TaxNumberEditFragment) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
                instance.documentProvider = documentProvider.get();
            }
        }

        /**
         * Factory for the document list screen; its injector sets two fields.
         */
        public final class DocumentCollectionFragmentSubcomponentFactory implements p.a.a.a_2 {

            public DocumentCollectionFragmentSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                DocumentCollectionFragment instance = (DocumentCollectionFragment) item;
                Objects.requireNonNull(instance);
                return new DocumentCollectionFragmentInjector(instance);
            }
        }

        public final class DocumentCollectionFragmentInjector implements p.a.a {

            public DocumentCollectionFragmentInjector(DocumentCollectionFragment instance) {
            }

            /**
             * A collection screen, so only androidInjector and modelFactory are assigned, through
             * BaseFragment.
             */
            @Override
            public void a(Object item) {
                BaseFragment instance = (DocumentCollectionFragment) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
            }
        }

        /**
         * Dialog factory; the cast-then-null-check order matches the rest.
         */
        public final class SocialSecurityNationalityDialogSubcomponentFactory implements p.a.a.a_2 {

            public SocialSecurityNationalityDialogSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                SocialSecurityNationalityDialog instance = (SocialSecurityNationalityDialog) item;
                Objects.requireNonNull(instance);
                return new SocialSecurityNationalityDialogMembersInjector(instance);
            }
        }

        public final class SocialSecurityNationalityDialogMembersInjector implements p.a.a {

            public SocialSecurityNationalityDialogMembersInjector(SocialSecurityNationalityDialog instance) {
            }

            /**
             * Three-field dialog injection; viewModelFactory depends on the outer
             * dialogRegistryProvider.
             */
            @Override
            public void a(Object item) {
                BaseDialogFragment instance = (SocialSecurityNationalityDialog) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
                instance.viewModelFactory = dialogRegistryProvider.get();
            }
        }

        /**
         * Last dialog factory in this class; its checks match
         * SocialSecurityNationalityDialogSubcomponentFactory.
         */
        public final class TaxNumberNationalityDialogSubcomponentFactory implements p.a.a.a_2 {

            public TaxNumberNationalityDialogSubcomponentFactory(ConstructorAccess module) {
            }

            @Override
            public p.a.a a(Object item) {
                TaxNumberNationalityDialog instance = (TaxNumberNationalityDialog) item;
                Objects.requireNonNull(instance);
                return new TaxNumberNationalityDialogMembersInjector(instance);
            }
        }

        public final class TaxNumberNationalityDialogMembersInjector implements p.a.a {

            public TaxNumberNationalityDialogMembersInjector(TaxNumberNationalityDialog instance) {
            }

            /**
             * Same three assignments in the same order as the other nationality dialog.
             */
            @Override
            public void a(Object item) {
                BaseDialogFragment instance = (TaxNumberNationalityDialog) item;
                instance.androidInjector = getInjectorMap();
                instance.modelFactory = dialogProvider.get();
                instance.viewModelFactory = dialogRegistryProvider.get();
            }
        }
    }

    /**
     * Outer-level injector for ApplicationSyncService. Unlike the screen injectors, it sets no
     * androidInjector or modelFactory and instead fills seven service fields from providers of the
     * enclosing AppComponent.
     */
    public final class SyncServiceInjector implements p.a.a {

        public SyncServiceInjector(ApplicationSyncService instance) {
        }

        /**
         * There is no requireNonNull here. A null item passes the cast, keyStore.get() still runs,
         * and the first assignment then throws NullPointerException, leaving every field unset.
         */
        @Override
        public void a(Object item) {
            ApplicationSyncService instance = (ApplicationSyncService) item;
            // Field names and provider names differ, for example notificationManager from keyStore
            // and messageChannel from clipboardService; this pairing alone decides what each field
            // receives.
            instance.notificationManager = keyStore.get();
            instance.messageChannel = clipboardService.get();
            instance.accountManager = accountManager.get();
            instance.api = cpmApi.get();
            instance.syncUtil = sessionManager.get();
            instance.cache = cryptoProvider.get();
            // Assigned last. If an earlier provider such as backupStore were null, the first six
            // fields would already hold values when the NullPointerException is thrown, so the
            // service is left partly filled.
            instance.licenseCache = backupStore.get();
        }
    }
}
