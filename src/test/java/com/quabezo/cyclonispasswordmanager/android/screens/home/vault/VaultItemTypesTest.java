/*
 * Adds vault items of several types through the home activity's edit screens and checks them both
 * on screen and through the app's API. add opens a category, picks its add entry and lands on the
 * edit destination. Field helpers then fill text, open choice, country and date dialogs and pick
 * from them, each followed by settle. saveAndFind saves, waits for the preview, goes back and
 * waits for the title in the list. Invalid input is checked by saving, staying on the edit screen
 * and finding nothing stored, then correcting the input and saving again.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.quabezo.api.models.Identification;
import com.quabezo.api.models.PaymentAccount;
import com.quabezo.api.models.PaymentCard;
import com.quabezo.api.models.PrivateNote;
import com.quabezo.api.models.Profile;
import com.quabezo.cyclonispasswordmanager.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Adding one item of each other type from its category, then finding it in its list; viewing a profile (copying a field) and a card. */
@RunWith(RobolectricTestRunner.class)
public class VaultItemTypesTest {

    private static String s(VaultScreens v, int id) {
        return v.home.getString(id);
    }

    /** Opens the category's list, then its add item (or the add sub-item of this type). */
    private static VaultScreens add(int category, int addItem) throws Exception {
        VaultScreens v = new VaultScreens(20).start(null);
        v.clickId(category);
        assertEquals(category, v.destination());
        // The add entry is chosen from the category's menu and must lead to the common edit
        // destination.
        v.menu(addItem);
        assertEquals(R.id.edit_fragment, v.destination());
        return v;
    }

    /** Clicks the field with this hint (opening its dialog) and picks a row of the shown list. */
    private static void pick(VaultScreens v, String hint, int row) throws InterruptedException {
        View field = VaultScreens.find(v.screen(), hint);
        // Some fields hold an edit text that opens the dialog, while others have none; in that
        // case the field view itself is clicked.
        List<EditText> edits = VaultScreens.all(field, EditText.class);
        (edits.isEmpty() ? field : edits.get(0)).performClick();
        VaultScreens.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = VaultScreens.all(dialog.getWindow().getDecorView(), ListView.class).get(0);
        // The row is passed as both position and id, so callers give the index of the option in
        // the dialog's list.
        list.performItemClick(list, row, row);
        VaultScreens.settle();
    }

    /** Saves the new item, sees its preview, goes back to its list and finds it there. */
    private static void saveAndFind(VaultScreens v, int list, String title) throws InterruptedException {
        v.menu(R.id.save);
        // Saving shows the item's preview. Waiting for it matters because the save completes
        // later, and going back from the preview returns to the category's list.
        VaultScreens.await(() -> v.destination() == R.id.view_fragment);
        assertEquals(R.id.view_fragment, v.destination());
        v.back();
        VaultScreens.await(() -> v.shows(title));
        assertEquals(list, v.destination());
        assertTrue(v.shows(title));
    }

    @Test
    public void aPrivateNoteFromATemplateIsListed() throws Exception {
        VaultScreens v = add(R.id.notes_collection_fragment, R.id.note_details_graph);
        v.type(s(v, R.string.home_details_label_title), "Home Wi-Fi");
        // The row index is the enum ordinal, which works only while the dialog lists note types in
        // the enum's order.
        pick(v, s(v, R.string.home_details_label_type), PrivateNote.Type.WIFI_PASSWORD.ordinal());
        String label = v.home.getResources().getStringArray(R.array.home_private_note_template_wifi_password)[0];
        View content = VaultScreens.find(v.screen(), s(v, R.string.home_details_label_note));
        // Choosing the type fills the note with its template, which starts with the first template
        // label followed by a colon and a space.
        assertTrue(VaultScreens.all(content, EditText.class).get(0).getText().toString().startsWith(label + ": "));
        saveAndFind(v, R.id.notes_collection_fragment, "Home Wi-Fi");
        PrivateNote note = v.app.api.privateNotes(v.token()).list().get(0);
        assertEquals(PrivateNote.Type.WIFI_PASSWORD, note.getType());
    }

    @Test
    public void aPaymentCardIsListedAndAnInvalidNumberRefused() throws Exception {
        VaultScreens v = add(R.id.payments_collection_fragment, R.id.payment_card_details_graph);
        v.type(s(v, R.string.home_details_label_title), "Travel Visa");
        v.type(s(v, R.string.home_details_label_cardholder_name), "Ada Lovelace");
        // This number differs from the accepted one only in its last digit, and it is refused on
        // save.
        v.type(s(v, R.string.home_details_label_card_number), "4111 1111 1111 1112");
        v.type(s(v, R.string.home_details_label_security_code), "737");
        View expiry = VaultScreens.find(v.screen(), s(v, R.string.home_identification_label_expiration_date));
        VaultScreens.all(expiry, EditText.class).get(0).performClick();
        VaultScreens.settle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 10 is the eleventh month; only the year is checked
        // later.
        picker.updateDate(2029, 10, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        VaultScreens.settle();
        v.menu(R.id.save);
        // The refused save keeps the edit screen and stores no card.
        assertEquals(R.id.edit_fragment, v.destination());
        assertTrue(v.app.api.paymentCards(v.token()).list().isEmpty());
        v.type(s(v, R.string.home_details_label_card_number), "4111 1111 1111 1111");
        saveAndFind(v, R.id.payments_collection_fragment, "Travel Visa");
        PaymentCard card = v.app.api.paymentCards(v.token()).list().get(0);
        assertEquals("Ada Lovelace", card.getCardholderName());
        Calendar expires = Calendar.getInstance();
        expires.setTime(card.getExpirationDate());
        assertEquals(2029, expires.get(Calendar.YEAR));
    }

    @Test
    public void aPaypalAccountIsListed() throws Exception {
        VaultScreens v = add(R.id.payments_collection_fragment, R.id.payment_account_details_graph);
        v.type(s(v, R.string.home_details_label_title), "PayPal shopping");
        v.type(s(v, R.string.home_details_label_username), "ada@example.org");
        v.type(s(v, R.string.home_details_label_password), "Pay-Pal-2029!");
        saveAndFind(v, R.id.payments_collection_fragment, "PayPal shopping");
        PaymentAccount account = v.app.api.paymentAccounts(v.token()).list().get(0);
        // The password read back through the API is the one that was typed.
        assertEquals("Pay-Pal-2029!", account.getPassword());
    }

    @Test
    public void aProfileAndAProtectedCardOpenFromTheirListsWithTheirFields() throws Exception {
        VaultScreens v = new VaultScreens(20);
        // The items are saved through the API before start, so the lists already hold them when
        // opened.
        v.app.api.profiles(v.token()).save(new Profile("Home profile", "Ada", null, "Lovelace", "ada@example.org",
                null, null, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
        v.app.api.paymentCards(v.token()).save(new PaymentCard("Travel Visa", "Ada King", "4111 1111 1111 1111", "737",
                null, PaymentCard.Color.BLUE, null, null, null, true));
        v.start(null).clickId(R.id.profile_list_fragment);
        v.click("Home profile");
        VaultScreens.await(() -> loaded(v, "Lovelace", "ada@example.org"));
        assertEquals(R.id.view_fragment, v.destination());
        assertTrue(loaded(v, "Lovelace", "ada@example.org"));
        // A long press on a shown field copies its text, which is read back from the clipboard's
        // first item.
        VaultScreens.find(v.screen(), "Lovelace").performLongClick();
        assertEquals("Lovelace", String.valueOf(v.home.getSystemService(android.content.ClipboardManager.class)
                .getPrimaryClip().getItemAt(0).getText()));
        // Two backs leave the profile view and its list before the payments category is opened.
        v.back();
        v.back();
        v.clickId(R.id.payments_collection_fragment);
        v.click("Travel Visa");
        // Opening this card goes through confirmPassword with the master password before its
        // fields load.
        v.confirmPassword(VaultScreens.PASSWORD);
        VaultScreens.await(() -> loaded(v, "Ada King", "4111 1111 1111 1111"));
        assertEquals(R.id.view_fragment, v.destination());
        assertTrue(loaded(v, "Ada King", "4111 1111 1111 1111"));
    }

    /** The screen shows these texts and no loading spinner over them. */
    private static boolean loaded(VaultScreens v, String... texts) {
        for (String text : texts) {
            if (!v.shows(text)) {
                return false;
            }
        }
        // Loaded means every text is shown and no progress bar is visible, so a spinner still
        // drawn over the fields fails the check.
        return VaultScreens.all(v.screen(), ProgressBar.class).stream().noneMatch(View::isShown);
    }

    /** Sets the date in the field's picker dialog and confirms it. */
    private static void date(VaultScreens v, int field, int year, int month, int day) throws InterruptedException {
        VaultScreens.all(v.screen().findViewById(field), EditText.class).get(0).performClick();
        VaultScreens.settle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, as in DatePicker.updateDate.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        VaultScreens.settle();
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void eachIdentityDocumentIsListed() throws Exception {
        // Starts without the add helper because all five documents are added from the same
        // category list.
        VaultScreens v = new VaultScreens(20).start(null);
        v.clickId(R.id.documents_collection_fragment);
        // The graphs follow Identification.Type's order, which the check on stored types relies
        // on: the i-th stored document must have the i-th type.
        int[] graphs = {R.id.document_pp_details_graph, R.id.document_id_details_graph, R.id.document_dl_details_graph,
            R.id.document_sn_details_graph, R.id.document_tn_details_graph};
        String[] titles = {"Passport Ada", "ID card Ada", "Driving licence Ada", "Social security Ada", "Tax number Ada"};
        for (int i = 0; i < graphs.length; i++) {
            v.menu(graphs[i]);
            assertEquals(R.id.edit_fragment, v.destination());
            v.type(s(v, R.string.home_details_label_title), titles[i]);
            // Numbers differ per document: X7341120 for the first, X7341121 for the second, and so
            // on.
            VaultScreens.all(v.screen().findViewById(R.id.document_edit_number), EditText.class).get(0).setText("X" + (7341120 + i));
            VaultScreens.all(v.screen().findViewById(R.id.document_edit_nationality), EditText.class).get(0).performClick();
            VaultScreens.settle();
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // Typing into the picker's search field filters the country list before the row is
            // looked up.
            VaultScreens.all(picker, EditText.class).get(0).setText("Germany");
            VaultScreens.settle();
            View row = VaultScreens.find(VaultScreens.all(picker, RecyclerView.class).get(0), "Germany");
            // The found view is the text itself; climbing its parents reaches the row that holds
            // the click listener.
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            VaultScreens.settle();
            // Only the first three types, passport, ID card and driving licence, get a place of
            // issue and dates.
            if (i < 3) {
                v.type(s(v, R.string.home_identification_label_place_of_issue), "Berlin");
                date(v, R.id.document_edit_issue_date, 2021, 2, 15);
                date(v, R.id.document_edit_expiration_date, 2031, 2, 14);
            }
            v.menu(R.id.save);
            VaultScreens.await(() -> v.destination() == R.id.view_fragment);
            v.back();
            // Back from the preview must land on the documents list before the next type is added
            // from its menu.
            assertEquals(R.id.documents_collection_fragment, v.destination());
        }
        // The index checks below assume the API returns the documents in the order they were
        // added.
        List<Identification> stored = v.app.api.identifications(v.token()).list();
        assertEquals(5, stored.size());
        for (int i = 0; i < graphs.length; i++) {
            assertTrue(titles[i], v.shows(titles[i]));
            Identification document = stored.get(i);
            assertEquals(Identification.Type.values()[i], document.getType());
            // The chosen Germany row is stored as the country code DE.
            assertEquals("DE", document.getCountryCode());
        }
        Calendar issued = Calendar.getInstance();
        issued.setTime(stored.get(0).getIssueDate());
        assertEquals(2021, issued.get(Calendar.YEAR));
        // Index 2 is the driving licence, whose expiry year is checked.
        issued.setTime(stored.get(2).getExpirationDate());
        assertEquals(2031, issued.get(Calendar.YEAR));
    }

    /** Presses the add button of a profile section and returns the section's list. */
    private static View addRow(VaultScreens v, int section, int list) throws InterruptedException {
        // The section's first image button adds a row, and the list view returned holds the new
        // row's fields.
        VaultScreens.all(v.screen().findViewById(section), ImageButton.class).get(0).performClick();
        VaultScreens.settle();
        return v.screen().findViewById(list);
    }

    private static void typeIn(View row, int field, String text) {
        VaultScreens.all(row.findViewById(field), EditText.class).get(0).setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** Opens a row's country-list field and picks the country shown with this text. */
    private static void country(View row, int field, String text) throws InterruptedException {
        VaultScreens.all(row.findViewById(field), EditText.class).get(0).performClick();
        VaultScreens.settle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Only the first five characters are typed as the filter, so United Kingdom (+44) becomes
        // Unite; the full text is then found in the filtered list.
        VaultScreens.all(picker, EditText.class).get(0).setText(text.substring(0, 5));
        VaultScreens.settle();
        View found = VaultScreens.find(VaultScreens.all(picker, RecyclerView.class).get(0), text);
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        found.performClick();
        VaultScreens.settle();
    }

    /** Opens a row's choice field and picks the first option. */
    private static void firstChoice(View row, int field) throws InterruptedException {
        VaultScreens.all(row.findViewById(field), EditText.class).get(0).performClick();
        VaultScreens.settle();
        ListView list = VaultScreens.all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).get(0);
        list.performItemClick(list, 0, 0);
        VaultScreens.settle();
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void aProfileWithAddressEmailPhoneAndCompanyIsListedAndAnInvalidEmailRefused() throws Exception {
        VaultScreens v = add(R.id.profile_list_fragment, R.id.profile_details_graph);
        v.type(s(v, R.string.home_profile_label_title), "Home profile");
        v.type(s(v, R.string.home_profile_label_first_name), "Ada");
        v.type(s(v, R.string.home_profile_label_last_name), "Lovelace");
        View email = v.screen().findViewById(R.id.profile_emails);
        // The email section already has a row, so unlike phones, addresses and companies it needs
        // no add.
        firstChoice(email, R.id.email_edit_type);
        // An email without a top-level domain makes the first save fail.
        typeIn(email, R.id.email_edit_value, "ada@example");
        View phone = addRow(v, R.id.profile_phones_title, R.id.profile_phones);
        firstChoice(phone, R.id.phone_edit_type);
        country(phone, R.id.phone_edit_code, "United Kingdom (+44)");
        typeIn(phone, R.id.phone_edit_number, "20 7946 0958");
        View address = addRow(v, R.id.profile_addresses_title, R.id.profile_addresses);
        firstChoice(address, R.id.address_edit_type);
        typeIn(address, R.id.address_edit_line_one, "12 St James's Square");
        typeIn(address, R.id.address_edit_city, "London");
        typeIn(address, R.id.address_edit_zip, "SW1Y 4LB");
        country(address, R.id.address_edit_country, "United Kingdom");
        View company = addRow(v, R.id.profile_companies_title, R.id.profile_companies);
        typeIn(company, R.id.company_edit_name, "Analytical Engines Ltd");
        typeIn(company, R.id.company_edit_job_title, "Programmer");
        v.menu(R.id.save);
        // The refused save stays on the edit screen with no profile stored, and fixing the email
        // alone is then enough.
        assertEquals(R.id.edit_fragment, v.destination());
        assertTrue(v.app.api.profiles(v.token()).list().isEmpty());
        typeIn(email, R.id.email_edit_value, "ada@example.org");
        saveAndFind(v, R.id.profile_list_fragment, "Home profile");
        Profile profile = v.app.api.profiles(v.token()).list().get(0);
        assertEquals("ada@example.org", profile.getEmails().get(0).getValue());
        assertEquals("London", profile.getAddresses().get(0).getCityName());
        // The address's country is stored as the lower-case code gb.
        assertEquals("gb", profile.getAddresses().get(0).getCountryCode());
        assertEquals("Programmer", profile.getCompanies().get(0).getJobTitle());
        assertEquals("20 7946 0958", profile.getPhones().get(0).getNumber());
    }
}
