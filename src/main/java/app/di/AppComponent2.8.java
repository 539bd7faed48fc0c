/*
 * Fills fields of activities, a service, fragments and dialogs with objects taken from provider
 * fields. Each injector's a(Object) method casts its argument to one concrete type and assigns
 * each field from a get() or buildInjectorMap() call. Each factory's a method casts the object it
 * receives, rejects null with Objects.requireNonNull and returns a new injector for it. The outer
 * class holds the providers shared by every injector. The nested HomeComponent adds a view-model
 * factory provider of its own, and its injectors reach both sets of fields through implicit and
 * qualified this.
 */
package app.di;

import app.dialog.BaseDialogFragment;
import app.di.multibinding.ViewModelFactoryImpl;
import app.di.multibinding.ViewModelFactoryMap;
import app.home.flow.BaseFragment;
import app.keys.BillingViewModel;
import app.lock.SyncController;
import app.lock.SyncStatusListener;
import app.vault.lists.VaultListsRepository;
import app.vault.selection.viewmodel.VaultSharingViewModel;
import account.SessionManager;
import com.quabezo.cyclonispasswordmanager.android.application.sync.ApplicationSyncService;
import com.quabezo.cyclonispasswordmanager.android.autofill.unlock.AutofillUnlockActivity;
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
import java.util.Objects;

/**
 * Top-level holder of shared provider fields. Its inner classes are non-static, so each instance
 * is bound to one AppComponent2. An injector reads that component's fields when its a method runs,
 * not when the injector is constructed, so a field assigned later is still seen by injectors built
 * earlier.
 */
public final class AppComponent2 implements p.a.a {
    /**
     * Field initializers run top to bottom before any constructor body. While these three
     * providers are built with this, every field declared below them, such as
     * sessionManagerProvider, still holds null.
     */
    public q.a.a<Object> accessActivityInjectorFactoryProvider = new AccessActivityInjectorFactoryProvider(this);
    public q.a.a<Object> applicationSyncServiceInjectorFactoryProvider = new ApplicationSyncServiceInjectorFactoryProvider(this);
    public q.a.a<Object> autofillUnlockActivityInjectorFactoryProvider = new AutofillUnlockActivityInjectorFactoryProvider(this);
    /**
     * Declared without an initializer, so this field and the ones after it stay null until
     * something assigns them. Calling get() on a null field throws NullPointerException.
     */
    public q.a.a<SessionManager> sessionManagerProvider;
    public q.a.a<VaultListsRepository> vaultListsRepositoryProvider;
    public q.a.a<BillingViewModel> billingViewModelProvider;
    public q.a.a<SyncController> syncControllerProvider;
    public q.a.a<SyncStatusListener> syncStatusListenerProvider;
    public q.a.a<VaultSharingViewModel> vaultSharingViewModelProvider;
    /**
     * Read by every dialog injector in HomeComponent to fill viewModelFactory. It sits on the
     * outer class, so all HomeComponent instances created within one AppComponent2 draw dialog
     * factories from this one provider object.
     */
    public q.a.a<ViewModelFactoryMap> dialogMembersProvider;

    /**
     * Injector for the sync service. Its a method fills seven service fields, one get() call per
     * field, all from providers on the enclosing AppComponent2.
     */
    public final class ApplicationSyncServiceInjector implements p.a.a {
        public ApplicationSyncServiceInjector(ApplicationSyncService service) {
        }

        @Override
        public void a(Object instance) {
            // The cast runs before any assignment, so an object of another type fails with
            // ClassCastException and the service is left untouched. A null argument passes the
            // cast and then fails with NullPointerException on the first field write.
            ApplicationSyncService service = (ApplicationSyncService) instance;
            // Each get() is called on every injection and nothing here caches the results. Two
            // services injected by the same component each receive whatever their own call
            // returned.
            service.syncStore = AppComponent2.this.syncStoreProvider.get();
            service.vaultStore = AppComponent2.this.vaultStoreProvider.get();
            // The assignments are not atomic: if this get() throws, syncStore and vaultStore stay
            // set and the four fields below stay unassigned.
            service.accountManager = AppComponent2.this.accountManagerProvider.get();
            service.cpmApi = AppComponent2.this.cpmApiProvider.get();
            service.settingsStore = AppComponent2.this.settingsStoreProvider.get();
            service.vaultListsStore = AppComponent2.this.vaultListsStoreProvider.get();
            // The last assignment; once it returns, all seven fields listed above have been
            // written for this service.
            service.syncNotifier = AppComponent2.this.syncNotifierProvider.get();
        }
    }

    /**
     * Factory for AccessActivity injectors. Its a method builds a new injector on each call and
     * keeps no reference to the activity or the injector.
     */
    public final class AccessActivityInjectorFactory implements p.a.a.a_2 {

        public AccessActivityInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
        }
        @Override
        public p.a.a a(final Object activity) {
            // The parameter is typed Object, so this cast is the only type check. Passing, for
            // example, an AutofillUnlockActivity here fails with ClassCastException.
            AccessActivity instance =
                (AccessActivity) activity;
            // A cast lets null through, so this call is what turns a null activity into a
            // NullPointerException before any injector is created.
            Objects.requireNonNull(instance);
            // The second constructor argument is passed as null, as it is in the autofill factory
            // below.
            return new AccessActivityInjector(instance, null);
        }
    }

    /**
     * Same shape as the AccessActivity factory but bound to AutofillUnlockActivity. Each factory
     * accepts only its own type, so routing an activity to the wrong factory fails at the cast.
     */
    public final class AutofillUnlockActivityInjectorFactory implements p.a.a.a_2 {

        public AutofillUnlockActivityInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
        }
        @Override
        public p.a.a a(final Object activity) {
            AutofillUnlockActivity instance =
                (AutofillUnlockActivity) activity;
            // Reached only after the cast succeeds. Of the failures the factory can raise,
            // ClassCastException for a wrong type precedes NullPointerException for null.
            Objects.requireNonNull(instance);
            // A fresh injector per call: calling a twice with the same activity yields two
            // separate injector objects.
            return new AutofillUnlockActivityInjector(instance, null);
        }
    }

    // Injectors for the screens of the home section.
    public final class HomeComponent implements p.a.a {
        /**
         * Built in declaration order while HomeComponent is constructed, each receiving this
         * HomeComponent. At that moment homeViewModelFactoryProvider, declared after them, is
         * still null.
         */
        public q.a.a<Object> disconnectFragmentInjectorFactoryProvider = new DisconnectFragmentInjectorFactoryProvider(this);
        public q.a.a<Object> aboutLicensesFragmentInjectorFactoryProvider = new AboutLicensesFragmentInjectorFactoryProvider(this);
        public q.a.a<Object> aboutFragmentInjectorFactoryProvider = new AboutFragmentInjectorFactoryProvider(this);
        public q.a.a<Object> profileViewFragmentInjectorFactoryProvider = new ProfileViewFragmentInjectorFactoryProvider(this);
        public q.a.a<Object> profileCollectionFragmentInjectorFactoryProvider = new ProfileCollectionFragmentInjectorFactoryProvider(this);
        public q.a.a<Object> paymentCollectionFragmentInjectorFactoryProvider = new PaymentCollectionFragmentInjectorFactoryProvider(this);
        public q.a.a<Object> cardColorDialogInjectorFactoryProvider = new CardColorDialogInjectorFactoryProvider(this);
        public q.a.a<Object> cardAddressDialogInjectorFactoryProvider = new CardAddressDialogInjectorFactoryProvider(this);
        public q.a.a<Object> cardExpirationDialogInjectorFactoryProvider = new CardExpirationDialogInjectorFactoryProvider(this);
        public q.a.a<Object> cardEditFragmentInjectorFactoryProvider = new CardEditFragmentInjectorFactoryProvider(this);
        /**
         * Every injector in this class reads this field to fill modelFactory, 24 injectors in all.
         * It is typed ViewModelFactoryImpl, while the outer dialogMembersProvider yields the
         * ViewModelFactoryMap that dialogs store in viewModelFactory.
         */
        public q.a.a<ViewModelFactoryImpl> homeViewModelFactoryProvider;

        /**
         * Injector for DisconnectFragment. It fills only the two fields reached through
         * BaseFragment and sets no screen-specific view model.
         */
        public final class DisconnectFragmentInjector implements p.a.a {
            public DisconnectFragmentInjector(DisconnectFragment instance) {
            }

            @Override
            public void a(Object instance) {
                // The static type is BaseFragment because both assigned fields are reached through
                // it. The cast to DisconnectFragment still rejects any other BaseFragment subclass
                // with ClassCastException.
                BaseFragment disconnectFragment = (DisconnectFragment) instance;
                // buildInjectorMap is called once per injection, and this method keeps no copy of
                // its result.
                disconnectFragment.androidInjector = buildInjectorMap();
                // If this get() throws, androidInjector has already been written, so the fragment
                // is left half-injected.
                disconnectFragment.modelFactory = homeViewModelFactoryProvider.get();
            }
        }

        /**
         * Fills the same two fields as the DisconnectFragment injector, but its cast accepts only
         * AboutLicensesFragment.
         */
        public final class AboutLicensesFragmentInjector implements p.a.a {
            public AboutLicensesFragmentInjector(AboutLicensesFragment instance) {
            }

            @Override
            public void a(Object instance) {
                // A null argument passes the cast and fails on the next line when androidInjector
                // is written.
                BaseFragment aboutLicensesFragment = (AboutLicensesFragment) instance;
                aboutLicensesFragment.androidInjector = buildInjectorMap();
                aboutLicensesFragment.modelFactory = homeViewModelFactoryProvider.get();
            }
        }

        /**
         * Injector for AboutFragment, again limited to androidInjector and modelFactory.
         */
        public final class AboutFragmentInjector implements p.a.a {
            public AboutFragmentInjector(AboutFragment instance) {
            }

            @Override
            public void a(Object instance) {
                BaseFragment aboutFragment = (AboutFragment) instance;
                // Runs before modelFactory is set, the same order used by every injector in this
                // class.
                aboutFragment.androidInjector = buildInjectorMap();
                aboutFragment.modelFactory = homeViewModelFactoryProvider.get();
            }
        }

        /**
         * Factory paired with AboutFragmentInjector. It checks the type and null before building
         * the injector, so the injector's own cast can rely on a non-null AboutFragment.
         */
        public final class AboutFragmentInjectorFactory implements p.a.a.a_2 {

            public AboutFragmentInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                AboutFragment instance =
                    (AboutFragment) activity;
                Objects.requireNonNull(instance);
                // The injector is created per call and not stored, so repeated calls for one
                // fragment return distinct injectors.
                return new AboutFragmentInjector(instance);
            }
        }

        /**
         * Unlike the collection and settings screens, this injector also sets viewModel, taken
         * from the outer component's cryptoContext.
         */
        public final class ProfileViewFragmentInjector implements p.a.a {
            public ProfileViewFragmentInjector(ProfileViewFragment instance) {
            }

            @Override
            public void a(Object instance) {
                // Typed as the concrete class here because viewModel is assigned through this
                // variable below, beside the two fields that the collection screens get through
                // BaseFragment.
                ProfileViewFragment profileViewFragment = (ProfileViewFragment) instance;
                profileViewFragment.androidInjector = buildInjectorMap();
                profileViewFragment.modelFactory = homeViewModelFactoryProvider.get();
                // cryptoContext belongs to AppComponent2 and is reached through the qualified
                // this, because this injector is nested inside HomeComponent. get() is called
                // afresh on each injection.
                profileViewFragment.viewModel = AppComponent2.this.cryptoContext.get();
            }
        }

        /**
         * Factory for ProfileViewFragment injectors. Its null and type checks run before the
         * three-field injector is built.
         */
        public final class ProfileViewFragmentInjectorFactory implements p.a.a.a_2 {

            public ProfileViewFragmentInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                ProfileViewFragment instance =
                    (ProfileViewFragment) activity;
                // A null fragment stops here, so a ProfileViewFragmentInjector is never built for
                // null.
                Objects.requireNonNull(instance);
                return new ProfileViewFragmentInjector(instance);
            }
        }

        /**
         * Collection screens such as this one get only androidInjector and modelFactory. Three
         * field writes would be needed to match the profile view screen.
         */
        public final class ProfileCollectionFragmentInjector implements p.a.a {
            public ProfileCollectionFragmentInjector(ProfileCollectionFragment instance) {
            }

            @Override
            public void a(Object instance) {
                // Same BaseFragment typing as the other two-field injectors; the cast alone ties
                // it to ProfileCollectionFragment.
                BaseFragment profileCollectionFragment = (ProfileCollectionFragment) instance;
                profileCollectionFragment.androidInjector = buildInjectorMap();
                profileCollectionFragment.modelFactory = homeViewModelFactoryProvider.get();
            }
        }

        /**
         * Factory for ProfileCollectionFragment. A ProfileViewFragment passed here fails at the
         * cast, even though both belong to the profile screens.
         */
        public final class ProfileCollectionFragmentInjectorFactory implements p.a.a.a_2 {

            public ProfileCollectionFragmentInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                ProfileCollectionFragment instance =
                    (ProfileCollectionFragment) activity;
                Objects.requireNonNull(instance);
                return new ProfileCollectionFragmentInjector(instance);
            }
        }

        /**
         * Two-field injector for PaymentCollectionFragment, following the collection-screen
         * pattern.
         */
        public final class PaymentCollectionFragmentInjector implements p.a.a {
            public PaymentCollectionFragmentInjector(PaymentCollectionFragment instance) {
            }

            @Override
            public void a(Object instance) {
                // Only the concrete cast differs from the profile collection injector; the two
                // assignments below are identical.
                BaseFragment paymentCollectionFragment = (PaymentCollectionFragment) instance;
                paymentCollectionFragment.androidInjector = buildInjectorMap();
                paymentCollectionFragment.modelFactory = homeViewModelFactoryProvider.get();
            }
        }

        /**
         * Factory for PaymentCollectionFragment injectors, following the same cast-check-construct
         * order as every factory here.
         */
        public final class PaymentCollectionFragmentInjectorFactory implements p.a.a.a_2 {

            public PaymentCollectionFragmentInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                PaymentCollectionFragment instance =
                    (PaymentCollectionFragment) activity;
                // Null is rejected here and the wrong type one line earlier, so the constructor
                // below only ever receives a non-null PaymentCollectionFragment.
                Objects.requireNonNull(instance);
                return new PaymentCollectionFragmentInjector(instance);
            }
        }

        /**
         * Dialog injectors fill three fields: the two that fragments also get, plus
         * viewModelFactory from the outer dialogMembersProvider.
         */
        public final class CardColorDialogInjector implements p.a.a {
            public CardColorDialogInjector(CardColorDialog instance) {
            }

            @Override
            public void a(Object instance) {
                // BaseDialogFragment is the static type because all three assigned fields are
                // reached through it. The cast to CardColorDialog still rejects every other
                // dialog.
                BaseDialogFragment cardColorDialog = (CardColorDialog) instance;
                cardColorDialog.androidInjector = buildInjectorMap();
                cardColorDialog.modelFactory = homeViewModelFactoryProvider.get();
                // Comes from AppComponent2 rather than HomeComponent. Two home components built
                // under one outer component draw this field from the same provider object, while
                // each uses its own homeViewModelFactoryProvider for modelFactory.
                cardColorDialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Factory for CardColorDialog injectors. Like the fragment factories, it casts, checks for
         * null and returns a new injector.
         */
        public final class CardColorDialogInjectorFactory implements p.a.a.a_2 {

            public CardColorDialogInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                CardColorDialog instance =
                    (CardColorDialog) activity;
                Objects.requireNonNull(instance);
                return new CardColorDialogInjector(instance);
            }
        }

        /**
         * Three-field dialog injector for CardAddressDialog. It mirrors the card colour dialog
         * except for the cast.
         */
        public final class CardAddressDialogInjector implements p.a.a {
            public CardAddressDialogInjector(CardAddressDialog instance) {
            }

            @Override
            public void a(Object instance) {
                BaseDialogFragment cardAddressDialog = (CardAddressDialog) instance;
                cardAddressDialog.androidInjector = buildInjectorMap();
                // Taken from this HomeComponent, while the next line reaches out to the enclosing
                // AppComponent2. The two factories come from different scopes.
                cardAddressDialog.modelFactory = homeViewModelFactoryProvider.get();
                cardAddressDialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Factory for CardAddressDialog. Passing a CardColorDialog here fails at the cast even
         * though the two injectors fill the same fields.
         */
        public final class CardAddressDialogInjectorFactory implements p.a.a.a_2 {

            public CardAddressDialogInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                CardAddressDialog instance =
                    (CardAddressDialog) activity;
                Objects.requireNonNull(instance);
                return new CardAddressDialogInjector(instance);
            }
        }

        /**
         * Three-field dialog injector for CardExpirationDialog.
         */
        public final class CardExpirationDialogInjector implements p.a.a {
            public CardExpirationDialogInjector(CardExpirationDialog instance) {
            }

            @Override
            public void a(Object instance) {
                BaseDialogFragment cardExpirationDialog = (CardExpirationDialog) instance;
                // If buildInjectorMap throws, neither factory field below is written.
                cardExpirationDialog.androidInjector = buildInjectorMap();
                cardExpirationDialog.modelFactory = homeViewModelFactoryProvider.get();
                cardExpirationDialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Factory for CardExpirationDialog injectors.
         */
        public final class CardExpirationDialogInjectorFactory implements p.a.a.a_2 {

            public CardExpirationDialogInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                CardExpirationDialog instance =
                    (CardExpirationDialog) activity;
                // Null is rejected before the injector exists, so its a method never runs for a
                // null target obtained through this factory.
                Objects.requireNonNull(instance);
                return new CardExpirationDialogInjector(instance);
            }
        }

        /**
         * Edit screens such as this one get three fields: androidInjector, modelFactory and
         * viewModel from cryptoContext.
         */
        public final class CardEditFragmentInjector implements p.a.a {
            public CardEditFragmentInjector(CardEditFragment instance) {
            }

            @Override
            public void a(Object instance) {
                // Kept as CardEditFragment rather than BaseFragment because the viewModel
                // assignment below goes through this variable.
                CardEditFragment cardEditFragment = (CardEditFragment) instance;
                cardEditFragment.androidInjector = buildInjectorMap();
                cardEditFragment.modelFactory = homeViewModelFactoryProvider.get();
                // Same outer cryptoContext provider as the other view and edit screens; each
                // injection makes its own get() call.
                cardEditFragment.viewModel = AppComponent2.this.cryptoContext.get();
            }
        }

        /**
         * Factory for CardEditFragment injectors.
         */
        public final class CardEditFragmentInjectorFactory implements p.a.a.a_2 {

            public CardEditFragmentInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                CardEditFragment instance =
                    (CardEditFragment) activity;
                // A CardViewFragment passed here would already have failed at the cast above, so
                // this check only concerns null.
                Objects.requireNonNull(instance);
                return new CardEditFragmentInjector(instance);
            }
        }

        /**
         * View counterpart of the card edit injector. It fills the same three fields from the same
         * three sources.
         */
        public final class CardViewFragmentInjector implements p.a.a {
            public CardViewFragmentInjector(CardViewFragment instance) {
            }

            @Override
            public void a(Object instance) {
                CardViewFragment cardViewFragment = (CardViewFragment) instance;
                cardViewFragment.androidInjector = buildInjectorMap();
                cardViewFragment.modelFactory = homeViewModelFactoryProvider.get();
                // Written last, so a failure in either earlier call leaves viewModel unassigned.
                cardViewFragment.viewModel = AppComponent2.this.cryptoContext.get();
            }
        }

        /**
         * Factory for CardViewFragment injectors. Each call yields a separate injector holding no
         * reference to the fragment.
         */
        public final class CardViewFragmentInjectorFactory implements p.a.a.a_2 {

            public CardViewFragmentInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                CardViewFragment instance =
                    (CardViewFragment) activity;
                Objects.requireNonNull(instance);
                return new CardViewFragmentInjector(instance);
            }
        }

        /**
         * Edit screen for the PayPal account entry, injected with the three-field pattern.
         */
        public final class PaypalEditFragmentInjector implements p.a.a {
            public PaypalEditFragmentInjector(PaypalEditFragment instance) {
            }

            @Override
            public void a(Object instance) {
                PaypalEditFragment paypalEditFragment = (PaypalEditFragment) instance;
                paypalEditFragment.androidInjector = buildInjectorMap();
                paypalEditFragment.modelFactory = homeViewModelFactoryProvider.get();
                // cryptoContext sits on the outer AppComponent2, so every HomeComponent created
                // within it shares this provider object.
                paypalEditFragment.viewModel = AppComponent2.this.cryptoContext.get();
            }
        }

        /**
         * Factory for PaypalEditFragment. Its cast rejects the matching view fragment.
         */
        public final class PaypalEditFragmentInjectorFactory implements p.a.a.a_2 {

            public PaypalEditFragmentInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                PaypalEditFragment instance =
                    (PaypalEditFragment) activity;
                Objects.requireNonNull(instance);
                return new PaypalEditFragmentInjector(instance);
            }
        }

        /**
         * Three-field view-screen injector for PaypalViewFragment.
         */
        public final class PaypalViewFragmentInjector implements p.a.a {
            public PaypalViewFragmentInjector(PaypalViewFragment instance) {
            }

            @Override
            public void a(Object instance) {
                PaypalViewFragment paypalViewFragment = (PaypalViewFragment) instance;
                paypalViewFragment.androidInjector = buildInjectorMap();
                paypalViewFragment.modelFactory = homeViewModelFactoryProvider.get();
                // The same provider that fills viewModel for the PayPal edit screen supplies this
                // field.
                paypalViewFragment.viewModel = AppComponent2.this.cryptoContext.get();
            }
        }

        /**
         * Factory for PaypalViewFragment injectors.
         */
        public final class PaypalViewFragmentInjectorFactory implements p.a.a.a_2 {

            public PaypalViewFragmentInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                PaypalViewFragment instance =
                    (PaypalViewFragment) activity;
                Objects.requireNonNull(instance);
                return new PaypalViewFragmentInjector(instance);
            }
        }

        /**
         * Dialog injector for NoteTypeConfirmDialog, filling the three dialog fields.
         */
        public final class NoteTypeConfirmDialogInjector implements p.a.a {
            public NoteTypeConfirmDialogInjector(NoteTypeConfirmDialog instance) {
            }

            @Override
            public void a(Object instance) {
                // The cast accepts only NoteTypeConfirmDialog, so the separate NoteTypeDialog must
                // go through its own injector.
                BaseDialogFragment noteTypeConfirmDialog = (NoteTypeConfirmDialog) instance;
                noteTypeConfirmDialog.androidInjector = buildInjectorMap();
                noteTypeConfirmDialog.modelFactory = homeViewModelFactoryProvider.get();
                // get() runs on each injection. A dialog injected twice takes the result of the
                // second call.
                noteTypeConfirmDialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Factory for NoteTypeConfirmDialog injectors.
         */
        public final class NoteTypeConfirmDialogInjectorFactory implements p.a.a.a_2 {

            public NoteTypeConfirmDialogInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                NoteTypeConfirmDialog instance =
                    (NoteTypeConfirmDialog) activity;
                Objects.requireNonNull(instance);
                return new NoteTypeConfirmDialogInjector(instance);
            }
        }

        /**
         * Three-field dialog injector for NoteTypeDialog.
         */
        public final class NoteTypeDialogInjector implements p.a.a {
            public NoteTypeDialogInjector(NoteTypeDialog instance) {
            }

            @Override
            public void a(Object instance) {
                BaseDialogFragment noteTypeDialog = (NoteTypeDialog) instance;
                noteTypeDialog.androidInjector = buildInjectorMap();
                noteTypeDialog.modelFactory = homeViewModelFactoryProvider.get();
                // The last of the three writes, so it runs only if buildInjectorMap and
                // homeViewModelFactoryProvider.get() both returned normally.
                noteTypeDialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Factory for NoteTypeDialog, with the same cast-then-null-check order as every factory in
         * this class.
         */
        public final class NoteTypeDialogInjectorFactory implements p.a.a.a_2 {

            public NoteTypeDialogInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                NoteTypeDialog instance =
                    (NoteTypeDialog) activity;
                Objects.requireNonNull(instance);
                return new NoteTypeDialogInjector(instance);
            }
        }

        /**
         * Three-field dialog injector for NoteColorDialog. It matches the card colour dialog
         * except for the concrete type.
         */
        public final class NoteColorDialogInjector implements p.a.a {
            public NoteColorDialogInjector(NoteColorDialog instance) {
            }

            @Override
            public void a(Object instance) {
                // The cast restricts this injector to NoteColorDialog, so a CardColorDialog is
                // rejected even though both share BaseDialogFragment.
                BaseDialogFragment noteColorDialog = (NoteColorDialog) instance;
                noteColorDialog.androidInjector = buildInjectorMap();
                noteColorDialog.modelFactory = homeViewModelFactoryProvider.get();
                noteColorDialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Factory for NoteColorDialog injectors.
         */
        public final class NoteColorDialogInjectorFactory implements p.a.a.a_2 {

            public NoteColorDialogInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                NoteColorDialog instance =
                    (NoteColorDialog) activity;
                Objects.requireNonNull(instance);
                return new NoteColorDialogInjector(instance);
            }
        }

        /**
         * Edit screen for notes, injected with androidInjector, modelFactory and viewModel.
         */
        public final class NoteEditFragmentInjector implements p.a.a {
            public NoteEditFragmentInjector(NoteEditFragment instance) {
            }

            @Override
            public void a(Object instance) {
                // Declared with its concrete type so that viewModel can be assigned below.
                NoteEditFragment noteEditFragment = (NoteEditFragment) instance;
                noteEditFragment.androidInjector = buildInjectorMap();
                noteEditFragment.modelFactory = homeViewModelFactoryProvider.get();
                noteEditFragment.viewModel = AppComponent2.this.cryptoContext.get();
            }
        }

        /**
         * Factory for NoteEditFragment injectors.
         */
        public final class NoteEditFragmentInjectorFactory implements p.a.a.a_2 {

            public NoteEditFragmentInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                NoteEditFragment instance =
                    (NoteEditFragment) activity;
                Objects.requireNonNull(instance);
                return new NoteEditFragmentInjector(instance);
            }
        }

        /**
         * View counterpart of the note edit injector, drawing from the same three sources.
         */
        public final class NoteViewFragmentInjector implements p.a.a {
            public NoteViewFragmentInjector(NoteViewFragment instance) {
            }

            @Override
            public void a(Object instance) {
                NoteViewFragment noteViewFragment = (NoteViewFragment) instance;
                noteViewFragment.androidInjector = buildInjectorMap();
                noteViewFragment.modelFactory = homeViewModelFactoryProvider.get();
                // Taken from the outer component, so note view and note edit screens share one
                // cryptoContext provider.
                noteViewFragment.viewModel = AppComponent2.this.cryptoContext.get();
            }
        }

        /**
         * Factory for NoteViewFragment injectors.
         */
        public final class NoteViewFragmentInjectorFactory implements p.a.a.a_2 {

            public NoteViewFragmentInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                NoteViewFragment instance =
                    (NoteViewFragment) activity;
                Objects.requireNonNull(instance);
                return new NoteViewFragmentInjector(instance);
            }
        }

        /**
         * Collection screen for notes. It gets the two BaseFragment fields and no viewModel.
         */
        public final class NoteCollectionFragmentInjector implements p.a.a {
            public NoteCollectionFragmentInjector(NoteCollectionFragment instance) {
            }

            @Override
            public void a(Object instance) {
                // Unlike the note view and edit injectors, this one uses BaseFragment because no
                // subclass field is assigned.
                BaseFragment noteCollectionFragment = (NoteCollectionFragment) instance;
                noteCollectionFragment.androidInjector = buildInjectorMap();
                noteCollectionFragment.modelFactory = homeViewModelFactoryProvider.get();
            }
        }

        /**
         * Factory for NoteCollectionFragment injectors.
         */
        public final class NoteCollectionFragmentInjectorFactory implements p.a.a.a_2 {

            public NoteCollectionFragmentInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                NoteCollectionFragment instance =
                    (NoteCollectionFragment) activity;
                Objects.requireNonNull(instance);
                return new NoteCollectionFragmentInjector(instance);
            }
        }

        /**
         * Collection screen for documents, filled with androidInjector and modelFactory only.
         */
        public final class DocumentCollectionFragmentInjector implements p.a.a {
            public DocumentCollectionFragmentInjector(DocumentCollectionFragment instance) {
            }

            @Override
            public void a(Object instance) {
                BaseFragment documentCollectionFragment = (DocumentCollectionFragment) instance;
                documentCollectionFragment.androidInjector = buildInjectorMap();
                // Every collection screen in this class reads the same
                // homeViewModelFactoryProvider, so all receive whatever that provider returns.
                documentCollectionFragment.modelFactory = homeViewModelFactoryProvider.get();
            }
        }

        /**
         * Factory for DocumentCollectionFragment injectors.
         */
        public final class DocumentCollectionFragmentInjectorFactory implements p.a.a.a_2 {

            public DocumentCollectionFragmentInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                DocumentCollectionFragment instance =
                    (DocumentCollectionFragment) activity;
                Objects.requireNonNull(instance);
                return new DocumentCollectionFragmentInjector(instance);
            }
        }

        /**
         * Three-field dialog injector for TaxNumberNationalityDialog.
         */
        public final class TaxNumberNationalityDialogInjector implements p.a.a {
            public TaxNumberNationalityDialogInjector(TaxNumberNationalityDialog instance) {
            }

            @Override
            public void a(Object instance) {
                // The cast keeps it apart from SocialSecurityNationalityDialog, which has its own
                // injector at the end of this class.
                BaseDialogFragment taxNumberNationalityDialog = (TaxNumberNationalityDialog) instance;
                taxNumberNationalityDialog.androidInjector = buildInjectorMap();
                taxNumberNationalityDialog.modelFactory = homeViewModelFactoryProvider.get();
                taxNumberNationalityDialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Factory for TaxNumberNationalityDialog injectors.
         */
        public final class TaxNumberNationalityDialogInjectorFactory implements p.a.a.a_2 {

            public TaxNumberNationalityDialogInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                TaxNumberNationalityDialog instance =
                    (TaxNumberNationalityDialog) activity;
                Objects.requireNonNull(instance);
                return new TaxNumberNationalityDialogInjector(instance);
            }
        }

        /**
         * Edit screen for tax numbers, injected with the three-field view/edit pattern.
         */
        public final class TaxNumberEditFragmentInjector implements p.a.a {
            public TaxNumberEditFragmentInjector(TaxNumberEditFragment instance) {
            }

            @Override
            public void a(Object instance) {
                TaxNumberEditFragment taxNumberEditFragment = (TaxNumberEditFragment) instance;
                taxNumberEditFragment.androidInjector = buildInjectorMap();
                taxNumberEditFragment.modelFactory = homeViewModelFactoryProvider.get();
                // If this get() throws, androidInjector and modelFactory remain assigned and
                // viewModel does not.
                taxNumberEditFragment.viewModel = AppComponent2.this.cryptoContext.get();
            }
        }

        /**
         * Factory for TaxNumberEditFragment injectors.
         */
        public final class TaxNumberEditFragmentInjectorFactory implements p.a.a.a_2 {

            public TaxNumberEditFragmentInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                TaxNumberEditFragment instance =
                    (TaxNumberEditFragment) activity;
                Objects.requireNonNull(instance);
                return new TaxNumberEditFragmentInjector(instance);
            }
        }

        /**
         * View counterpart of the tax number edit injector.
         */
        public final class TaxNumberViewFragmentInjector implements p.a.a {
            public TaxNumberViewFragmentInjector(TaxNumberViewFragment instance) {
            }

            @Override
            public void a(Object instance) {
                TaxNumberViewFragment taxNumberViewFragment = (TaxNumberViewFragment) instance;
                taxNumberViewFragment.androidInjector = buildInjectorMap();
                taxNumberViewFragment.modelFactory = homeViewModelFactoryProvider.get();
                // The same outer cryptoContext provider fills this field for all nine view and
                // edit screens in this class.
                taxNumberViewFragment.viewModel = AppComponent2.this.cryptoContext.get();
            }
        }

        /**
         * Factory for TaxNumberViewFragment injectors.
         */
        public final class TaxNumberViewFragmentInjectorFactory implements p.a.a.a_2 {

            public TaxNumberViewFragmentInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                TaxNumberViewFragment instance =
                    (TaxNumberViewFragment) activity;
                Objects.requireNonNull(instance);
                return new TaxNumberViewFragmentInjector(instance);
            }
        }

        /**
         * Three-field dialog injector for SocialSecurityNationalityDialog, the last dialog in this
         * class.
         */
        public final class SocialSecurityNationalityDialogInjector implements p.a.a {
            public SocialSecurityNationalityDialogInjector(SocialSecurityNationalityDialog instance) {
            }

            @Override
            public void a(Object instance) {
                BaseDialogFragment socialSecurityNationalityDialog = (SocialSecurityNationalityDialog) instance;
                socialSecurityNationalityDialog.androidInjector = buildInjectorMap();
                socialSecurityNationalityDialog.modelFactory = homeViewModelFactoryProvider.get();
                // Like the other seven dialog injectors here, it reads viewModelFactory from the
                // outer dialogMembersProvider.
                socialSecurityNationalityDialog.viewModelFactory = AppComponent2.this.dialogMembersProvider.get();
            }
        }

        /**
         * Factory for SocialSecurityNationalityDialog injectors.
         */
        public final class SocialSecurityNationalityDialogInjectorFactory implements p.a.a.a_2 {

            public SocialSecurityNationalityDialogInjectorFactory(ScopedActivityProvider scopedActivityProvider) {
            }
            @Override
            public p.a.a a(final Object activity) {
                SocialSecurityNationalityDialog instance =
                    (SocialSecurityNationalityDialog) activity;
                // Null is rejected after the cast succeeds, so no injector is built for a null
                // dialog.
                Objects.requireNonNull(instance);
                // A new injector is returned on each call and the factory keeps no state between
                // calls.
                return new SocialSecurityNationalityDialogInjector(instance);
            }
        }
    }
}
