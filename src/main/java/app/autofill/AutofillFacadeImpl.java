package app.autofill;

import android.accounts.Account;
import android.content.Context;

import account.SessionManager;
import c.a.a.a.b.option.AccessResult;
import c.a.a.a.b.option.ActiveState;
import c.a.a.a.b.option.AutofillOption;
import app.license.cache.LicenseCache;
import app.settings.Settings2;

import com.quabezo.api.AutofillHandler;
import com.quabezo.api.models.License;
import com.quabezo.api.models.autofill.AutofillData;
import com.quabezo.api.models.autofill.PageAutofillStructure;
import com.quabezo.api.token.ApiToken;
import com.quabezo.cyclonispasswordmanager.android.application.vault.UpdateCacheService;
import com.quabezo.cyclonispasswordmanager.android.autofill.unlock.AutofillUnlockActivity;

import o.p.c0;
import o.p.d0;

import org.json.JSONObject;

import r.f;
import r.q.b.j;

/**
 * Software facade to shield other classes from dealing with getting autofill data
 *
 * @property autofillHandler handler for autofill data
 */
public final class AutofillFacadeImpl implements AutofillFacade {

    public final AutofillHandler autofillHandler;
    public final SessionManager sessionManager;
    public final Settings2 settingsManager;
    public final Context context;
    public final LicenseCache licenseCache;
    public final c0<AccessResult> statusLiveData = new c0<>();

    public ApiToken apiToken;
    /**
     * Starts inactive; only setStatus changes it.
     */
    public ActiveState status = ActiveState.IS_INACTIVE;
    public License license;

    public AutofillFacadeImpl(LicenseCache licenseCache, AutofillHandler autofillHandler, SessionManager sessionManager, Settings2 settingsManager, Context context) {
        j.e(licenseCache, "licenseCache");
        j.e(autofillHandler, "autofillHandler");
        j.e(sessionManager, "sessionManager");
        j.e(settingsManager, "settingsManager");
        j.e(context, "context");
        this.licenseCache = licenseCache;
        this.autofillHandler = autofillHandler;
        this.sessionManager = sessionManager;
        this.settingsManager = settingsManager;
        this.context = context;
    }

    @Override
    public void setStatus(ActiveState activeState) {
        j.e(activeState, "status");
        this.status = activeState;
    }

    @Override
    public void refreshSession() {
        Account account = this.sessionManager.findCurrentAccount();
        ApiToken validToken = null;
        if (account != null) {
            ApiToken token = this.sessionManager.getToken(account);
            // A token counts only when present and not obsolete.
            if (token != null && !token.isObsolete()) {
                validToken = token;
            }
        }
        this.apiToken = validToken;
        this.license = (License) this.licenseCache.getLicense().d();
        // A missing token or a missing cached license removes the current account and clears the
        // license cache, leaving the facade logged out.
        if (this.apiToken == null || license == null) {
            if (account != null) {
                this.sessionManager.deleteAccount(account);
            }
            this.licenseCache.clear();
        }
    }

    @Override
    public boolean isLicenseInactive() {
        License license = this.license;
        // No license, or a license without the APP feature, counts as inactive.
        return license == null || !license.isFeatureEnabled(License.Feature.APP);
    }

    // observers

    @Override
    public void postStatus(AccessResult accessResult) {
        j.e(accessResult, "status");
        this.statusLiveData.l(accessResult);
    }

    @Override
    public void observeStatus(d0<AccessResult> observer) {
        j.e(observer, "observer");
        this.statusLiveData.g(observer);
    }

    // intent functions

    @Override
    public void openUnlockScreen() {
        Context context = this.context;
        context.startActivity(u.a.a.b.a.a(context, AutofillUnlockActivity.class, new f[0]).addFlags(335544320));
    }

    // data

    @Override
    public boolean isLoggedIn() {
        // Reflects the token kept by the last refreshSession; nothing else assigns it.
        return this.apiToken != null;
    }

    @Override
    public ActiveState getStatus() {
        return this.status;
    }

    @Override
    public void storePageData(String url, JSONObject document) {
        j.e(url, "uri");
        j.e(document, "document");
        // Any exception ends the call silently and skips the remaining steps, including when there
        // is no token or no current account. The cache reload and sync run only after the page
        // data was stored.
        try {
            AutofillHandler autofillHandler = this.autofillHandler;
            ApiToken apiToken = this.apiToken;
            j.c(apiToken);
            autofillHandler.storePageData(url, document, apiToken);
            Context context = this.context;
            // Asks the cache service to reload both websites and accounts.
            f[] params = {new f("ARG_RELOAD_WEBSITES", Boolean.TRUE), new f("ARG_RELOAD_ACCOUNTS", Boolean.TRUE)};
            j.f(context, "ctx");
            j.f(UpdateCacheService.class, "service");
            j.f(params, "params");
            context.startService(u.a.a.b.a.a(context, UpdateCacheService.class, params));
            SessionManager sessionManager = this.sessionManager;
            Account account = sessionManager.findCurrentAccount();
            j.c(account);
            sessionManager.requestSync(account, false, null);
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean shouldPromptUnlock(AutofillOption autofillOption) {
        j.e(autofillOption, "option");
        boolean passwordProtected = autofillOption.passwordProtected;
        // True only when settings are unlocked and the option has no password protection.
        return !this.settingsManager.isLocked() && !passwordProtected;
    }

    @Override
    public PageAutofillStructure getPageAutofillStructure(String uri, JSONObject document) {
        j.e(uri, "uri");
        j.e(document, "document");
        // Uses no token, so a structure can be built before login.
        PageAutofillStructure pageAutofillStructure = this.autofillHandler.getPageAutofillStructure(uri, document);
        j.d(pageAutofillStructure, "autofillHandler.getPageA…lStructure(uri, document)");
        return pageAutofillStructure;
    }

    @Override
    public AutofillData getDataForAutofill(String uri, JSONObject document) {
        j.e(uri, "uri");
        j.e(document, "document");
        AutofillHandler autofillHandler = this.autofillHandler;
        // Relies on a token from refreshSession; unlike storePageData, exceptions here are not
        // caught.
        ApiToken apiToken = this.apiToken;
        j.c(apiToken);
        AutofillData dataForAutofill = autofillHandler.getDataForAutofill(uri, document, apiToken);
        j.d(dataForAutofill, "autofillHandler.getDataF…ri, document, apiToken!!)");
        return dataForAutofill;
    }
}
