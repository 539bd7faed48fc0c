/*
 * Tests the vault item calls of CpmApi: saving and finding each item type, the summary lists,
 * search and delete. Each test registers and logs in first. Saved items come back with positive
 * ids, and a find by id carries the secret fields that the summary lists leave out.
 */
package com.quabezo.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quabezo.api.exceptions.VaultEntityNotFoundException;
import com.quabezo.api.models.Address;
import com.quabezo.api.models.Company;
import com.quabezo.api.models.Email;
import com.quabezo.api.models.Identification;
import com.quabezo.api.models.PaymentAccount;
import com.quabezo.api.models.PaymentCard;
import com.quabezo.api.models.Phone;
import com.quabezo.api.models.PrivateNote;
import com.quabezo.api.models.Profile;
import com.quabezo.api.models.VaultItemLists;
import com.quabezo.api.models.Website;
import com.quabezo.api.models.header.ItemType;
import com.quabezo.api.models.header.VaultItem;
import com.quabezo.api.token.ApiToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/** Vault items through the API layer's serializers and entity managers, stored by the engine replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VaultItemsApiTest {

    private CpmApi api;
    private ApiToken token;

    /**
     * Runs before each test with the shared helpers from AccountApiTest.
     */
    @Before
    public void logIn() throws Exception {
        api = AccountApiTest.api();
        token = AccountApiTest.registerAndLogin(api).getToken();
    }

    /**
     * The month here runs 1 to 12 and is lowered by one for GregorianCalendar's zero-based months.
     * So date(2030, 5, 1) is 1 May 2030 at local midnight.
     */
    private static Date date(int year, int month, int day) {
        return new GregorianCalendar(year, month - 1, day).getTime();
    }

    @Test
    public void eachItemTypeRoundTripsAndIsListed() throws Exception {
        // The password is checked on a new find by id, so it comes back from storage and not from
        // the saved object.
        Website website = api.websites(token).save(new Website("example.com", "Example", "ada", "s3cret!",
                "https://example.com/login", "work account", null, null, false, false));
        assertTrue(website.getId() > 0);
        assertEquals("s3cret!", api.websites(token).find(website.getId()).getPassword());

        PrivateNote note = api.privateNotes(token).save(new PrivateNote("Router", PrivateNote.Color.GREEN, true,
                "SSID home", PrivateNote.Type.WIFI_PASSWORD));
        assertEquals("SSID home", api.privateNotes(token).find(note.getId()).getContent());

        PaymentAccount paypal = api.paymentAccounts(token).save(new PaymentAccount("PayPal", "ada@example.org",
                "pp-pass", false, false, PaymentAccount.Type.PAYPAL));
        assertEquals("pp-pass", api.paymentAccounts(token).find(paypal.getId()).getPassword());

        // Both the number and the expiry date survive the round trip, with date() building both
        // sides the same way.
        Identification passport = api.identifications(token).save(new Identification("Passport",
                Identification.Type.PASSPORT, "X1234567", "gb", "London", date(2020, 5, 1), date(2030, 5, 1)));
        Identification readPassport = api.identifications(token).find(passport.getId());
        assertEquals("X1234567", readPassport.getNumber());
        assertEquals(date(2030, 5, 1), readPassport.getExpirationDate());

        Address home = new Address("1 Main Street", null, "Springfield", "us", "il", "62701", Address.Type.HOME);
        // The profile carries one each of e-mail, address, phone and company, in mutable lists.
        Profile profile = api.profiles(token).save(new Profile("Me", "Ada", null, "Lovelace", null,
                Profile.Gender.FEMALE, date(1990, 12, 10),
                new ArrayList<>(Arrays.asList(new Email(Email.Type.PERSONAL, "ada@example.org"))),
                new ArrayList<>(Arrays.asList(home)),
                new ArrayList<>(Arrays.asList(new Phone(Phone.Type.CELL, "+1", "5550100"))),
                new ArrayList<>(Arrays.asList(new Company("Analytical Engines", "Engineer")))));
        Profile readProfile = api.profiles(token).find(profile.getId());
        assertEquals("Lovelace", readProfile.getLastName());
        // The address saved inside the profile gets its own positive id and can be found through
        // the address manager alone. Its header title is the first street line.
        Address storedHome = readProfile.getAddresses().get(0);
        assertTrue(storedHome.getId() > 0);
        assertEquals("Springfield", api.addresses(token).find(storedHome.getId()).getCityName());
        assertEquals("1 Main Street", api.addresses(token).headers().get(0).getTitle());

        // The card is written with the billing address' id and read back with the address and the issuer.
        PaymentCard card = api.paymentCards(token).save(new PaymentCard("Visa", "Ada Lovelace",
                "4111 1111 1111 1111", "123", date(2029, 8, 1), PaymentCard.Color.BLUE, null, null, storedHome, false));
        PaymentCard readCard = api.paymentCards(token).find(card.getId());
        assertEquals(PaymentCard.Type.VISA, readCard.getType());
        assertEquals("Springfield", readCard.getBillingAddress().getCityName());
        // Saved as 1 August 2029, the expiry reads back as 31 August 2029, the last day of that
        // month.
        Calendar expiry = Calendar.getInstance();
        expiry.setTime(readCard.getExpirationDate());
        assertEquals(2029, expiry.get(Calendar.YEAR));
        assertEquals(Calendar.AUGUST, expiry.get(Calendar.MONTH));
        assertEquals(31, expiry.get(Calendar.DAY_OF_MONTH));

        // The summary lists hold one entry per saved type. There the note's content is empty and
        // the card's content is not the full number, unlike on a find by id.
        VaultItemLists lists = api.vaultItems(token);
        assertEquals(1, lists.websites.size());
        assertEquals("Example", lists.websites.get(0).getTitle());
        assertEquals(1, lists.privateNotes.size());
        assertEquals("", lists.privateNotes.get(0).getContent());
        assertEquals(1, lists.paymentCards.size());
        assertNotEquals("4111 1111 1111 1111", lists.paymentCards.get(0).getContent());
        assertEquals(1, lists.paymentAccounts.size());
        assertEquals(1, lists.identificationDocuments.size());
        assertEquals(1, lists.profiles.size());
        assertEquals(1, lists.addresses.size());
    }

    @Test
    public void searchFindsMatchingItemsOnlyAndDeleteRemovesThem() throws Exception {
        // Two websites and a note, with the word bank only in the first site's title and in the
        // note's title.
        Website bank = api.websites(token).save(new Website("bank.example", "My Bank", "ada", "pw-bank",
                "https://bank.example", null, null, null, false, false));
        api.websites(token).save(new Website("shop.example", "Shop", "ada", "pw-shop",
                "https://shop.example", null, null, null, false, false));
        api.privateNotes(token).save(new PrivateNote("Bank PIN", PrivateNote.Color.RED, false, "1234",
                PrivateNote.Type.FINANCE));

        // Search ignores case: the term BANK finds My Bank and the Bank PIN note but not Shop,
        // grouped by item type.
        Map<ItemType, List<VaultItem>> found = api.searchVault(token, "BANK");
        assertEquals(1, found.get(ItemType.WEBSITE_ACCOUNT).size());
        assertEquals("My Bank", found.get(ItemType.WEBSITE_ACCOUNT).get(0).getTitle());
        assertEquals(1, found.get(ItemType.PRIVATE_NOTE).size());
        // A term found only in a password gives an empty map, not one with empty lists.
        assertTrue(api.searchVault(token, "pw-shop").isEmpty());

        // After the delete one website header remains. Finding or deleting the same id again
        // throws VaultEntityNotFoundException.
        api.websites(token).delete(bank.getId());
        assertEquals(1, api.websites(token).headers().size());
        try {
            api.websites(token).find(bank.getId());
            fail("deleted item found");
        } catch (Exception e) {
            assertTrue(e instanceof VaultEntityNotFoundException);
        }
        try {
            api.websites(token).delete(bank.getId());
            fail("deleted twice");
        } catch (VaultEntityNotFoundException expected) {
        }
        // Once the only matching website is gone, search drops the WEBSITE_ACCOUNT key entirely
        // instead of keeping it with an empty list.
        assertFalse(api.searchVault(token, "bank").containsKey(ItemType.WEBSITE_ACCOUNT));
    }
}
