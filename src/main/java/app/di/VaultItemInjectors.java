/*
 * Registers the non-login vault item screens with the home screen's dependency graph. SCREENS
 * lists their fragments and dialogs, and putInjectors passes that list to
 * VaultInjectors.putInjectors together with the map, the screen subcomponent and the app
 * component. putViewModels adds the editors' providers to a MapProviderFactory builder, and
 * putAssisted adds the collections' factory providers to a MapFactory builder. All three read the
 * same AppComponent fields. Some fields are read when an entry is put, and others only when a
 * lambda entry runs.
 */
package app.di;

import android.content.Context;

import app.country.dialog.CountryViewModelFactory;
import app.country.dialog.DocumentCollectionViewModel;
import app.country.dialog.IdentificationEditor;
import app.country.dialog.IdentificationEditorFactory;
import app.home.privatenote.NoteCollectionViewModel;
import app.home.privatenote.PrivateNoteEditorViewModel;
import app.home.privatenote.PrivateNoteEditorViewModelProvider;
import app.home.privatenote.PrivateNoteTemplaterProvider;
import app.home.privatenote.PrivateNoteViewModelFactoryProvider;
import app.profile.edit.PaymentFormViewModelProvider;
import app.profile.edit.ProfileCollectionViewModel;
import app.profile.edit.ProfileEditViewModel;
import app.profile.edit.SavedStateViewModelFactoryProvider;
import app.ui.cardform.PaymentCardViewModelFactoryProvider;
import app.ui.cardform.PaymentCollectionViewModel;
import app.vault.payment.card.CardViewModel;
import app.vault.paymentaccount.editor.PaymentAccountEditor;

import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.DocumentCollectionFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.PaymentCollectionFragment;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.driverslicense.*;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.idcard.*;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.passport.*;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.socialsecurity.*;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.document.taxnumber.*;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note.*;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.account.paypal.*;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard.*;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.*;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.address.*;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.email.*;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.profile.phone.*;

import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

/** The home screen's injection of the vault item screens (other than logins) and their view models. */
public final class VaultItemInjectors {

    /**
     * Holds only static registration helpers, so it is never instantiated.
     */
    private VaultItemInjectors() {
    }

    /** Screens and dialogs of the item details graphs; each gets the home screen's injector and factories. */
    static final Class<?>[] SCREENS = {
        NoteCollectionFragment.class, PaymentCollectionFragment.class, DocumentCollectionFragment.class, ProfileCollectionFragment.class,
        NoteViewFragment.class, NoteEditFragment.class, NoteColorDialog.class, NoteTypeDialog.class, NoteTypeConfirmDialog.class,
        CardViewFragment.class, CardEditFragment.class, CardExpirationDialog.class, CardColorDialog.class, CardAddressDialog.class,
        PaypalViewFragment.class, PaypalEditFragment.class,
        PassportViewFragment.class, PassportEditFragment.class, PassportNationalityDialog.class, PassportIssueDateDialog.class, PassportExpirationDateDialog.class,
        IdCardViewFragment.class, IdCardEditFragment.class, IdCardNationalityDialog.class, IdCardIssueDateDialog.class, IdCardExpirationDateDialog.class,
        DriversLicenseViewFragment.class, DriversLicenseEditFragment.class, DriversLicenseNationalityDialog.class, DriversLicenseIssueDateDialog.class, DriversLicenseExpirationDateDialog.class,
        SocialSecurityViewFragment.class, SocialSecurityEditFragment.class, SocialSecurityNationalityDialog.class,
        TaxNumberViewFragment.class, TaxNumberEditFragment.class, TaxNumberNationalityDialog.class,
        ProfileViewFragment.class, ProfileEditFragment.class, ProfileBirthdayDialog.class, ProfileGenderDialog.class,
        ProfileAddressTypeDialog.class, ProfileAddressCountryDialog.class, ProfileAddressStateDialog.class,
        ProfileEmailTypeDialog.class, ProfilePhoneCodeDialog.class, ProfilePhoneTypeDialog.class,
    };

    /** The item editors, shared by a details graph's screens and dialogs. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void putViewModels(AppComponent c, MapProviderFactory.Builder b) {
        // The note editor's provider and its templater are given the component's providers, not
        // resolved instances, so resolving them happens inside those classes.
        b.put(PrivateNoteEditorViewModel.class, new PrivateNoteEditorViewModelProvider(
                new PrivateNoteTemplaterProvider(c.cpmApi, (Provider) c.application), c.cpmApi, c.vaultListsStore, c.billingStore, c.credentialStore));
        // Each get() of this lambda resolves the four component providers at that moment and
        // builds a fresh CardViewModel. The raw Provider cast lets the lambda stand in for the
        // builder's typed value.
        b.put(CardViewModel.class, (Provider) () -> new CardViewModel(c.cpmApi.get(), c.vaultListsStore.get(), c.billingStore.get(), c.credentialStore.get()));
        // Works like the card entry: each get() builds a new PaymentAccountEditor from the
        // component providers as they are then.
        b.put(PaymentAccountEditor.class, (Provider) () -> new PaymentAccountEditor(c.cpmApi.get(), c.vaultListsStore.get(), c.billingStore.get(), c.credentialStore.get()));
        // IdentificationEditor is served by CountryViewModelFactory, which takes the component's
        // providers in its own argument order, with the billing and credential stores first.
        b.put(IdentificationEditor.class, new CountryViewModelFactory(c.billingStore, c.credentialStore, c.licenseGate, c.cpmApi, c.vaultListsStore));
        // The ProfileEditViewModel key maps to PaymentFormViewModelProvider, which gets the
        // autofill definitions on top of the four shared dependencies.
        b.put(ProfileEditViewModel.class, new PaymentFormViewModelProvider(c.autofillDefinitions, c.cpmApi, c.vaultListsStore, c.billingStore, c.credentialStore));
    }

    /** The collections' view models, made with their saved state. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void putAssisted(AppComponent c, MapFactory.Builder b) {
        // The note collection's entry is a factory provider built over five component providers.
        // These include biometricPolicy and licenseGate, which the editor entries do not take.
        b.put(NoteCollectionViewModel.class, new PrivateNoteViewModelFactoryProvider(c.cpmApi, c.biometricPolicy, c.credentialStore, c.licenseGate, c.vaultListsStore));
        // Takes the same five dependencies as the note entry, in this provider's own order, with
        // licenseGate before credentialStore.
        b.put(PaymentCollectionViewModel.class, new PaymentCardViewModelFactoryProvider(c.cpmApi, c.licenseGate, c.credentialStore, c.biometricPolicy, c.vaultListsStore));
        // The profile collection follows the note entry's argument order exactly.
        b.put(ProfileCollectionViewModel.class, new SavedStateViewModelFactoryProvider(c.cpmApi, c.biometricPolicy, c.credentialStore, c.licenseGate, c.vaultListsStore));
        // This is the only lambda here: every get() constructs a new IdentificationEditorFactory,
        // while the other three entries are single provider objects put once.
        b.put(DocumentCollectionViewModel.class, (Provider) () -> new IdentificationEditorFactory(c.cpmApi, c.biometricPolicy, c.credentialStore, c.licenseGate, c.vaultListsStore));
    }

    @SuppressWarnings("unchecked")
    static void putInjectors(java.util.Map map, AppComponent.ScreenSubcomponent s, AppComponent c) {
        // The argument order differs from this method's: the component comes first, then the
        // subcomponent, the map and the SCREENS list. Every class in SCREENS goes through this one
        // call.
        VaultInjectors.putInjectors(c, s, map, SCREENS);
    }
}
