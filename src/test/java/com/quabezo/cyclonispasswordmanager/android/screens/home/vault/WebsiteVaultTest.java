/*
 * Checks website logins from end to end. Each test builds a fresh VaultScreens (registered,
 * licensed, logged in) and often seeds a login straight through app.api before start, so the list
 * already holds it on first load. It then drives the home screens and asserts both what is shown
 * and what the api has stored. Destinations are compared as navigation ids and text is matched
 * exactly through find; 20 days keeps the licence running, -1 does not.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.quabezo.api.models.Website;
import com.quabezo.cyclonispasswordmanager.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Website logins in the vault, from the logged-in home through the screens. */
@RunWith(RobolectricTestRunner.class)
public class WebsiteVaultTest {

    /**
     * Reads a string resource through the home activity, so it works only after start has set
     * v.home.
     */
    private static String s(VaultScreens v, int id) {
        return v.home.getString(id);
    }

    /** A user's earlier login, then the home started and the websites list opened. */
    private static VaultScreens websites(int daysLeft, boolean protect) throws Exception {
        // Takes an explicit flag; the varargs overload below serves a VaultScreens a test has
        // already prepared.
        return websites(new VaultScreens(daysLeft), protect);
    }

    private static VaultScreens websites(VaultScreens v, boolean... protect) throws Exception {
        // An absent flag means not protected, and the last argument carries it; tests then look
        // for this title, username, password and URL text on screen.
        v.app.api.websites(v.token()).save(new Website("bank.example", "My bank", "ada.l", "Vault-Key-77",
                "https://bank.example/login", null, null, null, false, protect.length > 0 && protect[0]));
        // start(null) uses the login's own intent, so the row shown comes from storage, not from
        // the UI.
        v.start(null).clickId(R.id.logins_collection_fragment);
        return v;
    }

    private static List<Website> stored(VaultScreens v) {
        // The api's list for the same token, to check what was saved apart from the screens.
        return v.app.api.websites(v.token()).list();
    }

    @Test
    public void addAWebsiteLoginAndFindItInItsList() throws Exception {
        VaultScreens v = new VaultScreens(20).start(null);
        v.clickId(R.id.logins_collection_fragment);
        assertEquals(R.id.logins_collection_fragment, v.destination());
        v.menu(R.id.login_details_graph);
        assertEquals(R.id.edit_fragment, v.destination());
        v.type(s(v, R.string.home_details_label_title), "Example mail");
        v.menu(R.id.save);
        // With only a title, save keeps the edit screen and stores nothing.
        assertEquals(R.id.edit_fragment, v.destination());
        assertTrue(stored(v).isEmpty());
        // Filling in URL, username and password as well lets the save go through.
        v.type(s(v, R.string.home_details_label_website_url), "mail.example.com");
        v.type(s(v, R.string.home_details_label_username), "ada");
        v.type(s(v, R.string.home_details_label_password), "s3cret-Mail!");
        v.menu(R.id.save);
        // Saving runs in the background, so this waits for the view screen instead of a fixed
        // settle.
        VaultScreens.await(() -> v.destination() == R.id.view_fragment);
        assertEquals(R.id.view_fragment, v.destination());
        v.back();
        assertEquals(R.id.logins_collection_fragment, v.destination());
        assertTrue(v.shows("Example mail"));
        assertEquals("s3cret-Mail!", stored(v).get(0).getPassword());
        // The item is still there when the home screen starts again.
        v.controller.pause().stop().destroy();
        // start builds a new HomeActivity from the same login intent, so this list is loaded again
        // from what was saved.
        v.start(null).clickId(R.id.logins_collection_fragment);
        assertTrue(v.shows("Example mail"));
    }

    @Test
    public void theDeepLinkOpensANewLoginForThePagesSite() throws Exception {
        VaultScreens v = new VaultScreens(20);
        // A VIEW intent with the app's scheme and a page address as its url parameter opens the
        // edit screen directly instead of the categories.
        v.start(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("cpm://vaultapp.example/website/edit?url=https://m.shop.example:8443/cart")));
        assertEquals(R.id.edit_fragment, v.destination());
        // The prefilled field is expected to show the host without its "m." subdomain, scheme and
        // path, the port kept.
        VaultScreens.await(() -> v.shows("shop.example:8443"));
        assertTrue(v.shows("shop.example:8443"));
        v.type(s(v, R.string.home_details_label_title), "Shop");
        v.type(s(v, R.string.home_details_label_username), "ada");
        v.type(s(v, R.string.home_details_label_password), "Shop-Pass-9");
        v.menu(R.id.save);
        // Waits on the api list instead of a destination, since only the stored title is checked.
        VaultScreens.await(() -> !stored(v).isEmpty());
        assertEquals("Shop", stored(v).get(0).getTitle());
    }

    @Test
    public void aProtectedLoginOpensOnlyWithTheMasterPassword() throws Exception {
        // Seeded with the protect flag set, so opening the row asks for the master password.
        VaultScreens v = websites(20, true);
        v.click("My bank");
        // A wrong password leaves the error in the dialog and the list as destination.
        AlertDialog dialog = v.confirmPassword("Wrong-Horse-1");
        assertTrue(VaultScreens.find(dialog.getWindow().getDecorView(), s(v, R.string.access_error_password_incorrect)) != null);
        assertEquals(R.id.logins_collection_fragment, v.destination());
        // This call types into whichever dialog is now latest; the registered password opens the
        // view with the username.
        v.confirmPassword(VaultScreens.PASSWORD);
        VaultScreens.await(() -> v.destination() == R.id.view_fragment);
        assertEquals(R.id.view_fragment, v.destination());
        assertTrue(v.shows("ada.l"));
    }

    @Test
    public void viewALoginAndCopyItsPassword() throws Exception {
        VaultScreens v = websites(20, false);
        v.click("My bank");
        assertEquals(R.id.view_fragment, v.destination());
        assertTrue(v.shows("https://bank.example/login"));
        // The password text must be shown for find to return it; a long click on it is expected to
        // copy it.
        VaultScreens.find(v.screen(), "Vault-Key-77").performLongClick();
        ClipboardManager clipboard = v.home.getSystemService(ClipboardManager.class);
        assertEquals("Vault-Key-77", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void editALoginAndSeeTheChangeInItsList() throws Exception {
        VaultScreens v = websites(20, false);
        v.click("My bank");
        v.menu(R.id.edit);
        assertEquals(R.id.edit_fragment, v.destination());
        v.type(s(v, R.string.home_details_label_title), "My savings bank");
        v.menu(R.id.save);
        VaultScreens.await(() -> v.destination() == R.id.view_fragment);
        v.back();
        assertEquals(R.id.logins_collection_fragment, v.destination());
        assertTrue(v.shows("My savings bank"));
        // Whole-text matching means the old title cannot match inside the new one, so this holds
        // only if the old row is gone.
        assertFalse(v.shows("My bank"));
        assertEquals("My savings bank", stored(v).get(0).getTitle());
    }

    @Test
    public void deleteALoginAfterConfirmingAndItIsGone() throws Exception {
        VaultScreens v = websites(20, false);
        v.click("My bank");
        v.menu(R.id.delete);
        // Delete asks first; the latest dialog must carry the confirm message before its positive
        // button is pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(VaultScreens.find(dialog.getWindow().getDecorView(), s(v, R.string.common_confirm_delete_message)) != null);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        VaultScreens.await(() -> v.destination() == R.id.logins_collection_fragment);
        assertEquals(R.id.logins_collection_fragment, v.destination());
        assertFalse(v.shows("My bank"));
        assertTrue(stored(v).isEmpty());
    }

    @Test
    public void anExpiredLicenceRefusesOpeningAndAdding() throws Exception {
        // -1 days records the licence as not running, with its features off.
        VaultScreens v = websites(-1, false);
        v.click("My bank");
        // The row does not open: the destination stays the list and the licence message is on
        // screen.
        assertEquals(R.id.logins_collection_fragment, v.destination());
        assertTrue(v.shows(s(v, R.string.home_categories_license_action_toast)));
        // Adding is refused as well, so the edit screen never opens.
        v.menu(R.id.login_details_graph);
        assertEquals(R.id.logins_collection_fragment, v.destination());
    }

    @Test
    public void searchFindsTheMatchingLoginOnlyAndOpensIt() throws Exception {
        VaultScreens v = new VaultScreens(20);
        // A second login that must not match the query; websites(v) then adds the bank login and
        // opens the list.
        v.app.api.websites(v.token()).save(new Website("garden.example", "Garden club", "ada", "Roses-4-all",
                "https://garden.example", null, null, null, false, false));
        websites(v);
        v.clickId(R.id.search_fragment);
        assertEquals(R.id.search_fragment, v.destination());
        ((EditText) v.screen().findViewById(R.id.search_src_text)).setText("bank");
        // The query was set straight into the search view's text field; results may come later, so
        // this waits for the bank row.
        VaultScreens.await(() -> v.shows("My bank"));
        assertTrue(v.shows("My bank"));
        assertFalse(v.shows("Garden club"));
        // The result row opens the same view screen as a list row does.
        v.click("My bank");
        assertEquals(R.id.view_fragment, v.destination());
        assertTrue(v.shows("ada.l"));
    }
}
