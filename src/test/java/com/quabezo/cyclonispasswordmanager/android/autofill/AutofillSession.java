/*
 * Builds the fixtures the autofill tests share. signIn registers, licenses and logs in an account
 * through the app's own API, stores the given website logins and installs the session. form and
 * its overloads lay out real views in a Robolectric activity and capture them as an
 * AssistStructure, the way the system captures another app's screen. fields reads the EditText
 * autofill ids back out of such a structure so tests can key expected values by them. signIn must
 * run before any fill or save request for the services to find a session.
 */
package com.quabezo.cyclonispasswordmanager.android.autofill;

import android.app.Activity;
import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.text.InputType;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.widget.EditText;
import android.widget.LinearLayout;

import account.AccountRepositoryImpl;
import account.Session;
import app.autofill.AutofillFacadeImpl;

import com.quabezo.api.Outbox;
import com.quabezo.api.models.VaultLocation;
import com.quabezo.api.models.Website;
import com.quabezo.api.request.execution.data.AuthData;
import com.quabezo.api.token.ApiToken;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import quabezocppapi.LicenseServer;

/** A signed-in account holding website logins, and another app's login form, for the autofill tests. */
public final class AutofillSession {
    /**
     * The only account every test signs in with; the unlock tests type PASSWORD as the master
     * password.
     */
    public static final String EMAIL = "ada@example.org", PASSWORD = "Correct-Horse-42";

    /**
     * Static helpers only; no instances.
     */
    private AutofillSession() {
    }

    /** Registers and logs in through the app's API (trial licence recorded by the test, with or without the app feature) and keeps the session as login does. */
    public static ApiToken signIn(ApplicationInstance app, boolean appFeature, Website... websites) throws Exception {
        Outbox.register(app.api, EMAIL, PASSWORD, VaultLocation.BACKEND);
        // The expiry is 20 days ahead: 20 × 24 × 3 600 000 ms = 1 728 000 000 ms, with 20L keeping
        // the product in long arithmetic. appFeature is the flag tests turn off to check the
        // unlicensed behaviour.
        LicenseServer.recordLicense(app.getFilesDir(), EMAIL, LicenseServer.TRIAL, 30,
                new Date(System.currentTimeMillis() + 20L * 24 * 3600_000), appFeature, true);
        // Logging in yields the token, vault location and cloud user name that both the website
        // saves and the session need.
        AuthData auth = app.api.login(EMAIL, PASSWORD, null);
        for (Website website : websites) {
            // Each login is saved to the backend under the token before the session is set.
            app.api.websites(auth.getToken()).save(website);
        }
        // The licence in the session is fetched from the API after recordLicense, so it reflects
        // the appFeature choice; the licence cache comes from app.logger, which the cast requires
        // to be an AutofillFacadeImpl.
        new AccountRepositoryImpl(app.configStore, app.sessionManager, ((AutofillFacadeImpl) app.logger).licenseCache)
                .setUser(new Session.User(EMAIL, "", auth.getToken(), auth.getVaultLocation(),
                        app.api.license().get(auth.getToken()), auth.getCloudUserName()));
        return auth.getToken();
    }

    public static Website login(String domain, String username, String password, boolean passwordProtected) {
        return new Website(domain, domain, username, password, "https://" + domain + "/login", null, null, null, false, passwordProtected);
    }

    /** The screen structure Android hands an autofill service for another app's login form (user name, password). */
    public static AssistStructure loginForm(String username, String password) {
        // A plain text user name field.
        return loginForm(InputType.TYPE_CLASS_TEXT, username, password);
    }

    /** The same form with a user name field of this input type (a web page's e-mail field ...). */
    public static AssistStructure loginForm(int userType, String username, String password) {
        // The app package is com.example.shop and there is no web domain, which is why saved
        // logins from this form are filed under that package.
        return form("com.example.shop", null, userType, username, password);
    }

    /**
     * A form of this app: a user name field and, unless the password is null, a password field, in
     * a view that names the web domain of its page, if any (as a browser's WebView node does).
     */
    public static AssistStructure form(String app, String webDomain, int userType, String username, String password) {
        // setup drives the activity to resumed, so its views can be laid out and report structure.
        Activity shop = Robolectric.buildActivity(Activity.class).setup().get();
        // The anonymous subclass adds the web domain to the container's own node; it stays unset
        // for app forms, where webDomain is null.
        LinearLayout form = new LinearLayout(shop) {
            @Override
            public void onProvideAutofillStructure(ViewStructure structure, int flags) {
                super.onProvideAutofillStructure(structure, flags);
                structure.setWebDomain(webDomain);
            }
        };
        // Marked important so the container appears as a node of the structure and its web domain
        // is captured.
        form.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
        EditText user = new EditText(shop);
        user.setInputType(userType);
        // The hint gives the user name field a visible label in the structure.
        user.setHint("User name");
        user.setText(username);
        form.addView(user);
        // A null password means a one-step form with only the user name field.
        if (password != null) {
            EditText secret = new EditText(shop);
            secret.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            secret.setText(password);
            form.addView(secret);
        }
        shop.setContentView(form);
        // Lets pending layout and view attachment run before the structure is captured.
        ShadowLooper.idleMainLooper();
        // The true argument asks for a structure built for autofill, with autofill ids on its
        // nodes.
        AssistStructure structure = new AssistStructure(shop, true, 0);
        // The system names the activity the structure comes from.
        structure.setActivityComponent(new ComponentName(app, app + ".LoginActivity"));
        return structure;
    }

    /** The autofill ids of the form's text fields, in screen order. */
    public static List<AutofillId> fields(AssistStructure structure) {
        List<AutofillId> ids = new ArrayList<>();
        // Only the first window is searched; form always produces one.
        collect(structure.getWindowNodeAt(0).getRootViewNode(), ids);
        return ids;
    }

    private static void collect(AssistStructure.ViewNode node, List<AutofillId> ids) {
        // Matched by exact class name, so EditText subclasses are not collected; preorder
        // depth-first traversal yields the fields in the order they were added.
        if (EditText.class.getName().equals(node.getClassName())) {
            ids.add(node.getAutofillId());
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            collect(node.getChildAt(i), ids);
        }
    }
}
