/*
 * Form state for editing a website login. It holds one field validator per form field, copies a
 * Website into those fields in bindItem and back into the item in setWorkingCopy, and loads, saves
 * and deletes through the websites manager of the API. getFormState fetches website and
 * payment-account headers, which setFormState then writes into the list cache. Only the login URL,
 * username and password fields carry emptiness rules.
 */
package app.vault.login;

import androidx.lifecycle.LiveData;

import account.SessionManager;
import app.vault.lists.ListCache;
import app.vault.lists.VaultListsStore;
import app.support.ScopeProvider;
import app.validation.rules.FieldValidator;

import com.quabezo.api.CpmApi;
import com.quabezo.api.models.VaultEntity;
import com.quabezo.api.models.Website;
import com.quabezo.api.models.header.PaymentAccountVaultItem;
import com.quabezo.api.models.header.WebsiteVaultItem;
import com.quabezo.api.vault.EntityManager;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Transformations;
import app.util.AppUtils;
import app.vault.details.DetailsViewModel;
import kotlin.collections.CollectionsKt;

public final class WebsiteEditViewModel  extends DetailsViewModel {

    public final CpmApi api;
    public final VaultListsStore cache;
    public final FieldValidator<String> title = AppUtils.createFieldValidator();
    public final FieldValidator<String> username = AppUtils.createFieldValidator();
    public final FieldValidator<String> password = AppUtils.createFieldValidator();
    public final FieldValidator<String> loginUrl = AppUtils.createFieldValidator();
    public final FieldValidator<String> note = AppUtils.createFieldValidator();
    public final FieldValidator<Boolean> passwordProtected = AppUtils.createFieldValidator();
    /**
     * These are the only fields returned by getRules; title and note have no rules attached.
     */
    public final List<FieldValidator<String>> validatedFields =
            CollectionsKt.listOf(loginUrl, username, password);
    /** Login URL shown when the loaded item has none. */
    public String savedLoginUrl;
    public final LiveData<Boolean> noteHasText;

    public WebsiteEditViewModel(ScopeProvider context,
                                SessionManager manager,
                                CpmApi _quabezo,
                                VaultListsStore _cache) {
        super(context, manager);

        api = _quabezo;
        cache = _cache;

        // Transformations.map recomputes whenever the note text changes while the LiveData is
        // observed, giving true only for non-null, non-empty text.
        noteHasText = Transformations.map(note.value, new NotEmptyMapper<>());

        // Each rule wraps a FieldErrorMapper, so an empty URL, username or password produces an
        // error value and any non-empty text passes.
        loginUrl.addRule(AppUtils.createRule(FieldErrorMapper.loginUrlMapper));
        username.addRule(AppUtils.createRule(FieldErrorMapper.usernameMapper));
        password.addRule(AppUtils.createRule(FieldErrorMapper.passwordMapper));
    }

    @Override
    public VaultEntity newItem () { return new Website(); }

    @Override
    public void setWorkingCopy (VaultEntity item) {
        Website website = (Website) item;

        // requireNonNull throws if title, username, password or login URL has no value yet, so
        // bindItem or user input must have set them first; note may stay null.
        website.setTitle(Objects.requireNonNull(title.value.getValue()));
        website.setUsername(Objects.requireNonNull(username.value.getValue()));
        website.setPassword(Objects.requireNonNull(password.value.getValue()));
        website.setLoginUrl(Objects.requireNonNull(loginUrl.value.getValue()));
        website.setNote(note.value.getValue());
        Boolean value = passwordProtected.value.getValue();
        // A missing checkbox value is stored as false rather than null.
        website.setPasswordProtected(value == null ? false : value);
    }

    @Override
    public void delete (VaultEntity item) {
        Website website = (Website) item;
        // The manager is created for the current session token on each call.
        EntityManager manager = api.websites(getToken());
        AppUtils.safeDelete(manager, website);
    }

    @Override
    public VaultEntity loadItem(int id) {
        // The result of find is cast to Website, so an id that resolves to another entity type
        // fails with ClassCastException.
        return (Website) api.websites(getToken()).find(id);
    }

    @Override
    public void bindItem (VaultEntity item) {
        Website website = (Website) item;

        // an item without a login URL takes the preset one, if any
        if (website.getLoginUrl() == null || website.getLoginUrl().isEmpty())
            loginUrl.value.setValue(savedLoginUrl == null ? website.getLoginUrl() : savedLoginUrl);
        else
            loginUrl.value.setValue(website.getLoginUrl());

        // The remaining fields are copied as they are, including nulls, which setWorkingCopy later
        // rejects for title, username and password.
        title.value.setValue(website.getTitle());
        username.value.setValue(website.getUsername());
        password.value.setValue(website.getPassword());
        note.value.setValue(website.getNote());
        passwordProtected.value.setValue(website.getPasswordProtected());
    }

    public static final class WebsiteResult {
        public final List<WebsiteVaultItem> logins;
        public final List<PaymentAccountVaultItem> accounts;

        public WebsiteResult (List<? extends WebsiteVaultItem> _logins, List<? extends PaymentAccountVaultItem> _accounts) {
            // The lists are cast, not copied, so the result shares the lists passed in.
            logins = (List<WebsiteVaultItem>) _logins;
            accounts = (List<PaymentAccountVaultItem>) _accounts;
        }

        @Override
        public boolean equals(Object other) {
            // Two results are equal when both lists are equal, with null matching only null.
            if (this != other) {
                if (other instanceof WebsiteResult) {
                    WebsiteResult result = (WebsiteResult) other;
                    if (Objects.equals(logins, result.logins) && Objects.equals(accounts, result.accounts)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two list hashes as 31 times the logins hash plus the accounts hash;
            // with both lists null the hash is 0.
            int hash = (logins != null ? logins.hashCode() : 0) * 31;
            return hash + (accounts != null ? accounts.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("Result(logins=").append(logins).append(", accounts=").append(accounts).append(")").toString();
        }
    }

    @Override
    public Object getFormState() {
        // Each call fetches both header lists from the API with the current token.
        List<WebsiteVaultItem> logins = this.api.websites(getToken()).headers();
        List<PaymentAccountVaultItem> accounts = this.api.paymentAccounts(getToken()).headers();

        return new WebsiteResult(logins, accounts);
    }

    @Override
    public VaultEntity prepareForSave(VaultEntity item) {
        Website website = (Website) item;
        EntityManager manager = api.websites(getToken());
        return (Website) AppUtils.safeSave(manager, website);
    }

    @Override
    public void setFormState (Object res) {
        WebsiteResult result = (WebsiteResult) res;
        // Writes the fetched headers into the cache: website headers go to the websites list,
        // payment-account headers to the payment-accounts list.
        cache.getWebsites().setItems(-1, result.logins, false);
        cache.getPaymentAccounts().setItems(-1, result.accounts, false);

    }

    @Override
    public List<FieldValidator<?>> getRules() {
        // The raw cast widens the list of String validators to the declared wildcard type.
        return (List) validatedFields;
    }

}
