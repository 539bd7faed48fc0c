/*
 * Keeps the autofill session state (API token, licence snapshot and an ActiveState flag) and
 * routes autofill requests to AutofillHandler. refreshSession is the only place token and licence
 * are set, so isLoggedIn, isLicenseInactive, getDataForAutofill and storePageData all depend on it
 * having run first. The two token-using methods require a non-null token. AccessResult updates go
 * through a LiveData that observeStatus subscribes to, separate from the plain ActiveState field.
 * canFillWithoutUnlock combines the settings lock with a per-option flag.
 */
package app.autofill;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;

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

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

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
    /**
     * postValue lets any thread publish; observers added through observeForever stay attached,
     * since this class never removes them.
     */
    public final MutableLiveData<AccessResult> statusLiveData = new MutableLiveData<>();

    /**
     * Null until refreshSession finds a current account whose token is present and not obsolete.
     */
    public ApiToken apiToken;
    /**
     * Starts inactive and changes only through setStatus; it is never derived from the token or
     * licence.
     */
    public ActiveState status = ActiveState.IS_INACTIVE;
    /**
     * Snapshot taken at refreshSession; null makes isLicenseInactive return true.
     */
    public License license;

    public AutofillFacadeImpl(LicenseCache licenseCache, AutofillHandler autofillHandler, SessionManager sessionManager, Settings2 settingsManager, Context context) {
        Intrinsics.checkNotNullParameter(licenseCache, "licenseCache");
        Intrinsics.checkNotNullParameter(autofillHandler, "autofillHandler");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
        Intrinsics.checkNotNullParameter(context, "context");
        this.licenseCache = licenseCache;
        this.autofillHandler = autofillHandler;
        this.sessionManager = sessionManager;
        this.settingsManager = settingsManager;
        this.context = context;
    }

    @Override
    public void setStatus(ActiveState activeState) {
        Intrinsics.checkNotNullParameter(activeState, "status");
        this.status = activeState;
    }

    @Override
    public void refreshSession() {
        // A token is kept only when there is a current account and its token exists and is not
        // obsolete; otherwise apiToken becomes null.
        Account account = this.sessionManager.findCurrentAccount();
        ApiToken validToken = null;
        if (account != null) {
            ApiToken token = this.sessionManager.getToken(account);
            if (token != null && !token.isObsolete()) {
                validToken = token;
            }
        }
        this.apiToken = validToken;
        // Reads whatever the cache holds right now; a licence that arrives later is seen only on
        // the next refresh.
        this.license = (License) this.licenseCache.getLicense().getValue();
        // A missing token or a missing licence both end the session: the account, if any, is
        // deleted and the licence cache cleared, so a valid token with no cached licence still
        // triggers deletion.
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
        // A null licence counts as inactive just like one without the APP feature.
        return license == null || !license.isFeatureEnabled(License.Feature.APP);
    }

    // observers

    @Override
    public void postStatus(AccessResult accessResult) {
        Intrinsics.checkNotNullParameter(accessResult, "status");
        this.statusLiveData.postValue(accessResult);
    }

    @Override
    public void observeStatus(Observer<AccessResult> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.statusLiveData.observeForever(observer);
    }

    // intent functions

    @Override
    public void openUnlockScreen() {
        Context context = this.context;
        context.startActivity(new Intent(context, AutofillUnlockActivity.class).addFlags(335544320));
    }

    // data

    @Override
    public boolean isLoggedIn() {
        // Reflects only the token kept by refreshSession; the licence is not considered.
        return this.apiToken != null;
    }

    @Override
    public ActiveState getStatus() {
        return this.status;
    }

    @Override
    public void storePageData(String url, JSONObject document) {
        Intrinsics.checkNotNullParameter(url, "uri");
        Intrinsics.checkNotNullParameter(document, "document");
        // All steps share one try: if the token or current account is null, checkNotNull throws,
        // later steps are skipped and the exception is dropped. A handler failure likewise
        // prevents the cache reload and sync.
        try {
            AutofillHandler autofillHandler = this.autofillHandler;
            ApiToken apiToken = this.apiToken;
            Intrinsics.checkNotNull(apiToken);
            autofillHandler.storePageData(url, document, apiToken);
            Context context = this.context;
            Pair[] params = {new Pair("ARG_RELOAD_WEBSITES", Boolean.TRUE), new Pair("ARG_RELOAD_ACCOUNTS", Boolean.TRUE)};
            Intrinsics.checkParameterIsNotNull(context, "ctx");
            Intrinsics.checkParameterIsNotNull(UpdateCacheService.class, "service");
            Intrinsics.checkParameterIsNotNull(params, "params");
            // Starts UpdateCacheService with both reload extras set to true, and only after the
            // handler has stored the page.
            context.startService(new Intent(context, UpdateCacheService.class).putExtra("ARG_RELOAD_WEBSITES", true).putExtra("ARG_RELOAD_ACCOUNTS", true));
            SessionManager sessionManager = this.sessionManager;
            Account account = sessionManager.findCurrentAccount();
            Intrinsics.checkNotNull(account);
            // Requests a sync for the current account; with no account the call never happens
            // because checkNotNull throws first.
            sessionManager.requestSync(account, false, null);
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean canFillWithoutUnlock(AutofillOption autofillOption) {
        Intrinsics.checkNotNullParameter(autofillOption, "option");
        boolean passwordProtected = autofillOption.passwordProtected;
        // Both conditions must hold: settings unlocked and the option not password protected. For
        // example, an unlocked app with a protected option returns false.
        return !this.settingsManager.isLocked() && !passwordProtected;
    }

    @Override
    public PageAutofillStructure getPageAutofillStructure(String uri, JSONObject document) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(document, "document");
        // Needs no token, so this works before login, unlike getDataForAutofill.
        PageAutofillStructure pageAutofillStructure = this.autofillHandler.getPageAutofillStructure(uri, document);
        Intrinsics.checkNotNullExpressionValue(pageAutofillStructure, "autofillHandler.getPageA…lStructure(uri, document)");
        return pageAutofillStructure;
    }

    @Override
    public AutofillData getDataForAutofill(String uri, JSONObject document) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(document, "document");
        AutofillHandler autofillHandler = this.autofillHandler;
        ApiToken apiToken = this.apiToken;
        // Throws when refreshSession left no token; nothing here catches it, so callers should
        // check isLoggedIn first.
        Intrinsics.checkNotNull(apiToken);
        AutofillData dataForAutofill = autofillHandler.getDataForAutofill(uri, document, apiToken);
        Intrinsics.checkNotNullExpressionValue(dataForAutofill, "autofillHandler.getDataF…ri, document, apiToken!!)");
        return dataForAutofill;
    }
}
