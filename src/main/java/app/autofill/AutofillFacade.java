/*
 * Declares the operations autofill callers use: opening the unlock screen, publishing and
 * observing an AccessResult status, refreshing and querying session and licence state, fetching
 * page structures or fill data for a uri with its JSON node document, storing page data, and
 * deciding whether an option can be filled without unlocking.
 */
package app.autofill;

import c.a.a.a.b.option.AccessResult;
import c.a.a.a.b.option.ActiveState;
import c.a.a.a.b.option.AutofillOption;

import com.quabezo.api.models.autofill.AutofillData;
import com.quabezo.api.models.autofill.PageAutofillStructure;

import androidx.lifecycle.Observer;

import org.json.JSONObject;

/**
 * Software facade to proxy / shield other classes
 */
public interface AutofillFacade {

    // intent functions
    void openUnlockScreen();

    // observers
    void postStatus(AccessResult accessResult);

    void observeStatus(Observer<AccessResult> observer);

    // session
    void refreshSession();
    boolean isLicenseInactive();

    boolean isLoggedIn();

    AutofillData getDataForAutofill(String uri, JSONObject document);

    PageAutofillStructure getPageAutofillStructure(String uri, JSONObject document);

    ActiveState getStatus();

    void setStatus(ActiveState activeState) ;

    /**
     * Takes the same uri and JSON document pair as the two lookup methods above.
     */
    void storePageData(String uri, JSONObject document);

    boolean canFillWithoutUnlock(AutofillOption autofillOption);
}
