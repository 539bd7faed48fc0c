/*
 * Drives the app's autofill service through the binder interface the system uses, with fill and
 * save requests built from fake login forms and callbacks captured by dynamic proxies. Each test
 * first signs in through AutofillSession with three stored logins: two on example.com and one on
 * other.org. The assertions therefore expect exactly the two example.com logins. fill and save are
 * static so the unlock test can reuse them. Each binds a fresh service and then idles the main
 * looper, because the service answers on it. Datasets are compared as sets of field-to-value maps,
 * so neither dataset order nor field order matters.
 */
package com.quabezo.cyclonispasswordmanager.android.autofill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.assist.AssistStructure;
import android.content.Intent;
import android.service.autofill.AutofillService;
import android.service.autofill.Dataset;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.IAutoFillService;
import android.service.autofill.IFillCallback;
import android.service.autofill.ISaveCallback;
import android.service.autofill.SaveRequest;
import android.text.InputType;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import com.quabezo.api.models.Website;
import com.quabezo.api.token.ApiToken;
import com.quabezo.cyclonispasswordmanager.android.application.ApplicationInstance;
import com.quabezo.cyclonispasswordmanager.android.application.vault.UpdateCacheService;
import com.quabezo.cyclonispasswordmanager.android.autofill.framework.AutofillFrameworkService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The framework autofill service, bound and called as Android does, for another app's login form. */
@RunWith(RobolectricTestRunner.class)
public class AutofillFrameworkTest {

    /**
     * The Robolectric application cast to the app's class; its api field is the in-process backend
     * that stored logins are read back from.
     */
    private final ApplicationInstance app = (ApplicationInstance) RuntimeEnvironment.getApplication();

    /** The service as the system binds it. */
    static IAutoFillService bind() {
        // The intent carries the autofill service action, and onBind receives the same intent, so
        // the service hands back its framework binder.
        Intent intent = new Intent(AutofillService.SERVICE_INTERFACE);
        // create runs onCreate before onBind, so the service is set up as after a real start.
        AutofillFrameworkService service = Robolectric.buildService(AutofillFrameworkService.class, intent).create().get();
        // asInterface wraps the returned binder so the test calls the AIDL methods as a remote
        // caller would.
        return IAutoFillService.Stub.asInterface(service.onBind(intent));
    }

    /**
     * Request id 1 and the root view of the first window as the focused id; AutofillSession's
     * structures always have exactly one window.
     */
    static FillContext context(AssistStructure structure) {
        return new FillContext(1, structure, structure.getWindowNodeAt(0).getRootViewNode().getAutofillId());
    }

    /** Sends a fill request for the structure; the response the service answered, or null when it answered nothing. */
    static FillResponse fill(AssistStructure structure) throws Exception {
        // Filled by the proxy below; it stays empty until the main looper has run the service's
        // answer.
        List<Object> answers = new ArrayList<>();
        // A dynamic proxy implements the callback interface, so no concrete callback class is
        // needed.
        IFillCallback callback = (IFillCallback) Proxy.newProxyInstance(IFillCallback.class.getClassLoader(),
                new Class<?>[]{IFillCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onSuccess") || method.getName().equals("onFailure")) {
                        // Only the last argument of onSuccess or onFailure is kept; every other
                        // callback method is ignored and returns null.
                        answers.add(args[args.length - 1]);
                    }
                    return null;
                });
        bind().onFillRequest(new FillRequest(1, Collections.singletonList(context(structure)),
                Collections.emptyList(), null, 0, null, null), callback);
        // The answer is posted to the main looper; without idling, answers would still be empty
        // and fill would return null.
        ShadowLooper.idleMainLooper();
        // Only the first answer counts, and it is cast to FillResponse; null is what the
        // logged-out and first-step tests assert.
        return answers.isEmpty() ? null : (FillResponse) answers.get(0);
    }

    /** Sends a save request for the structure; the callbacks the service called. */
    static List<String> save(AssistStructure structure) throws Exception {
        // Method names in call order, so a test can require exactly one onSuccess and nothing
        // else.
        List<String> saved = new ArrayList<>();
        ISaveCallback callback = (ISaveCallback) Proxy.newProxyInstance(ISaveCallback.class.getClassLoader(),
                new Class<?>[]{ISaveCallback.class}, (proxy, method, args) -> {
                    saved.add(method.getName());
                    return null;
                });
        bind().onSaveRequest(new SaveRequest(new ArrayList<>(List.of(context(structure))), null, null), callback);
        // As in fill, the save callbacks arrive only once the main looper has run.
        ShadowLooper.idleMainLooper();
        return saved;
    }

    @Test
    public void aLoginFormOfAnotherAppIsOfferedTheStoredLogins() throws Exception {
        signIn(true);
        // Both fields empty, as on a freshly opened form.
        AssistStructure form = AutofillSession.loginForm("", "");
        FillResponse response = fill(form);
        // One dataset per stored login of the site, the name and password each into its field, behind the unlock screen.
        assertEquals(expected(form), offered(response));
        // The save info names both form fields as required ids.
        assertEquals(2, response.getSaveInfo().getRequiredIds().length);
    }

    @Test
    public void aWebEmailFieldGetsTheUserNameAndThePasswordFieldThePassword() throws Exception {
        signIn(true);
        // The user field becomes text with the web e-mail variation, yet the expected datasets are
        // unchanged, so that field still receives the user name.
        AssistStructure form = AutofillSession.loginForm(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS, "", "");
        assertEquals(expected(form), offered(fill(form)));
    }

    @Test
    public void aSignInsFirstStepWithoutAPasswordFieldGetsNoDatasetAndItsNextStepBothFields() throws Exception {
        // signIn(true) records the licence with the app feature; without it nothing would be
        // offered at all.
        signIn(true);
        // The first step asks for the user name only: no stored login fills a field of it.
        assertNull(fill(AutofillSession.form("com.example.shop", null, InputType.TYPE_CLASS_TEXT, "", null)));
        // The second step already holds a typed user name, yet both logins are still expected, so
        // the typed value does not narrow the offer.
        AssistStructure next = AutofillSession.loginForm("ada", "");
        assertEquals(expected(next), offered(fill(next)));
    }

    /** The stored logins of example.com, each as the values of the form's two fields. */
    private static Set<Map<AutofillId, AutofillValue>> expected(AssistStructure form) {
        // fields returns EditText ids in screen order, so index 0 is the user name field and index
        // 1 the password field.
        List<AutofillId> fields = AutofillSession.fields(form);
        // The other.org login from signIn is absent here, so a dataset for it would make the
        // comparison fail.
        return Set.of(Map.of(fields.get(0), AutofillValue.forText("ada"), fields.get(1), AutofillValue.forText("s3cret!")),
                Map.of(fields.get(0), AutofillValue.forText("bob"), fields.get(1), AutofillValue.forText("hunter2")));
    }

    /** The values each dataset of the response fills in (each behind the unlock screen). */
    private static Set<Map<AutofillId, AutofillValue>> offered(FillResponse response) {
        // A HashSet of maps compares datasets by content, so their order in the response is
        // irrelevant.
        Set<Map<AutofillId, AutofillValue>> offered = new HashSet<>();
        for (Dataset dataset : response.getDatasets()) {
            Map<AutofillId, AutofillValue> values = new HashMap<>();
            // getFieldIds and getFieldValues are parallel lists; index i pairs an id with its
            // value.
            for (int i = 0; i < dataset.getFieldIds().size(); i++) {
                values.put(dataset.getFieldIds().get(i), dataset.getFieldValues().get(i));
            }
            offered.add(values);
            // Checked for every dataset, including the login saved with passwordProtected false,
            // so unprotected logins also sit behind the unlock screen.
            assertNotNull(dataset.getAuthentication());
        }
        return offered;
    }

    @Test
    public void nothingIsOfferedWhileLoggedOutOrWithoutTheAppLicence() throws Exception {
        // No signIn has run yet, so there is no session and the service answers nothing.
        assertNull(fill(AutofillSession.loginForm("", "")));
        // Now signed in, but the licence is recorded without the app feature; the answer must
        // still be null.
        signIn(false);
        assertNull(fill(AutofillSession.loginForm("", "")));
    }

    @Test
    public void credentialsTypedIntoAnotherAppAreStoredAsAWebsiteLogin() throws Exception {
        ApiToken token = signIn(true);
        // Exactly one callback, onSuccess, must be called.
        assertEquals(List.of("onSuccess"), save(AutofillSession.loginForm("carol", "n3w-Pass")));
        // The new login is looked up through the API by its user name.
        Website stored = stored(token, "carol");
        assertEquals("n3w-Pass", stored.getPassword());
        // The form names no web domain, so the stored domain is the package name of the form's
        // app.
        assertEquals("com.example.shop", stored.getDomain());
        // The cached website and account lists are reloaded.
        Intent reload = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(UpdateCacheService.class.getName(), reload.getComponent().getClassName());
        // Both reload flags must be true; either one missing fails the test.
        assertTrue(reload.getBooleanExtra("ARG_RELOAD_WEBSITES", false) && reload.getBooleanExtra("ARG_RELOAD_ACCOUNTS", false));
    }

    @Test
    public void aLoginTypedIntoAWebPageIsFiledUnderThePagesSiteAndOfferedOnIt() throws Exception {
        ApiToken token = signIn(true);
        // A browser names the page's domain on its WebView node, not on the page's input fields.
        save(AutofillSession.form("com.android.chrome", "signin.kolibri.example", InputType.TYPE_CLASS_TEXT,
                "noor.h@kolibri.example", "Kol1bri-Pass"));
        // The domain comes from the container node's web domain, not from the browser package the
        // form reports.
        assertEquals("signin.kolibri.example", stored(token, "noor.h@kolibri.example").getDomain());

        // The same page with both fields empty, as when it is opened again.
        AssistStructure page = AutofillSession.form("com.android.chrome", "signin.kolibri.example", InputType.TYPE_CLASS_TEXT, "", "");
        List<AutofillId> fields = AutofillSession.fields(page);
        // Only the login saved above is expected; the two example.com logins must not appear on
        // this page.
        assertEquals(Set.of(Map.of(fields.get(0), AutofillValue.forText("noor.h@kolibri.example"),
                fields.get(1), AutofillValue.forText("Kol1bri-Pass"))), offered(fill(page)));
    }

    /** The stored website login of this user name. */
    private Website stored(ApiToken token, String username) throws Exception {
        // Linear scan over every stored website: if several share the user name the last one wins,
        // and null is returned when none matches.
        Website stored = null;
        for (Website website : app.api.websites(token).list()) {
            if (website.getUsername().equals(username)) {
                stored = website;
            }
        }
        return stored;
    }

    private ApiToken signIn(boolean appFeature) throws Exception {
        // Two example.com logins, the second password-protected, plus one other.org login that no
        // test form should receive.
        return AutofillSession.signIn(app, appFeature, AutofillSession.login("example.com", "ada", "s3cret!", false),
                AutofillSession.login("example.com", "bob", "hunter2", true),
                AutofillSession.login("other.org", "eve", "nope", false));
    }
}
