package com.quabezo.cyclonispasswordmanager.android.screens.home.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quabezo.api.models.Website;
import com.quabezo.cyclonispasswordmanager.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J17, J18, J24-J27: website logins in the vault, from the logged-in home through the screens. */
@RunWith(RobolectricTestRunner.class)
public class WebsiteVaultTest {

    private String s(VaultScreens v, int id) {
        return v.home.getString(id);
    }

    @Test
    public void addAWebsiteLoginAndFindItInItsList() throws Exception {
        VaultScreens v = new VaultScreens(20).start(null);
        v.clickId(R.id.logins_collection_fragment);
        assertEquals(R.id.logins_collection_fragment, v.destination());
        v.menu(R.id.login_details_graph);
        assertEquals(R.id.edit_fragment, v.destination());
        v.type(s(v, R.string.home_details_label_title), "Example mail");
        v.type(s(v, R.string.home_details_label_website_url), "mail.example.com");
        v.type(s(v, R.string.home_details_label_username), "ada");
        v.type(s(v, R.string.home_details_label_password), "s3cret-Mail!");
        v.menu(R.id.save);
        VaultScreens.await(() -> v.destination() == R.id.view_fragment);
        assertEquals(R.id.view_fragment, v.destination());
        assertTrue(v.shows("s3cret-Mail!") || v.shows("mail.example.com"));
        v.back();
        assertEquals(R.id.logins_collection_fragment, v.destination());
        assertTrue(v.shows("Example mail"));
        List<Website> stored = v.app.api.websites(v.token()).list();
        assertEquals(1, stored.size());
        assertEquals("s3cret-Mail!", stored.get(0).getPassword());
    }
}
