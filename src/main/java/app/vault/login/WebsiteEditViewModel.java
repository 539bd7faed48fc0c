package app.vault.login;

import androidx.lifecycle.LiveData;

import account.SessionManager;
import app.vault.lists.ListCache;
import app.vault.lists.VaultListsStore;
import app.support.ScopeProvider;
import app.validation.rules.FieldValidator;
import app.vault.details.VaultDetailsViewModel;

import com.quabezo.api.CpmApi;
import com.quabezo.api.models.VaultEntity;
import com.quabezo.api.models.Website;
import com.quabezo.api.models.header.PaymentAccountVaultItem;
import com.quabezo.api.models.header.WebsiteVaultItem;
import com.quabezo.api.vault.EntityManager;

import java.util.List;
import java.util.Objects;

import o.i.b.f;
import app.util.m_2;
import r.m.c_2;

/**
 * Edit state for a website login: the form fields are bound from a loaded Website and copied back
 * onto one when saving.
 */
public final class WebsiteEditViewModel  extends VaultDetailsViewModel {

    public final CpmApi api;
    public final VaultListsStore cache;
    public final FieldValidator<String> title = m_2.x0();
    public final FieldValidator<String> username = m_2.x0();
    public final FieldValidator<String> password = m_2.x0();
    public final FieldValidator<String> loginUrl = m_2.x0();
    public final FieldValidator<String> note = m_2.x0();
    public final FieldValidator<Boolean> passwordProtected = m_2.x0();
    /**
     * Only the login URL, username and password carry a rule; title, note and the protection flag
     * are never validated.
     */
    public final List<FieldValidator<String>> validatedFields =
            c_2.g(loginUrl, username, password);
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

        // True only while the note holds at least one character; a null note counts as empty.
        noteHasText = f.G(note.value, new NotEmptyMapper<>());

        // Each rule flags its field when the text is null or empty.
        loginUrl.addRule(m_2.l0(FieldErrorMapper.loginUrlMapper));
        username.addRule(m_2.l0(FieldErrorMapper.usernameMapper));
        password.addRule(m_2.l0(FieldErrorMapper.passwordMapper));
    }

    @Override
    public VaultEntity newItem () { return new Website(); }

    @Override
    public void copyFieldsTo (VaultEntity item) {
        Website website = (Website) item;

        // Title, username, password and login URL must be non-null here or a NullPointerException
        // is thrown; the note may stay null.
        website.setTitle(Objects.requireNonNull(title.value.d()));
        website.setUsername(Objects.requireNonNull(username.value.d()));
        website.setPassword(Objects.requireNonNull(password.value.d()));
        website.setLoginUrl(Objects.requireNonNull(loginUrl.value.d()));
        website.setNote(note.value.d());
        Boolean value = passwordProtected.value.d();
        // A flag that was never set is saved as false.
        website.setPasswordProtected(value == null ? false : value);
    }

    @Override
    public void saveEntity (VaultEntity item) {
        Website website = (Website) item;
        EntityManager manager = api.websites(getToken());
        m_2.m0(manager, website);
    }

    @Override
    public VaultEntity loadItem(int id) {
        // A result that is not a Website fails here with a ClassCastException.
        return (Website) api.websites(getToken()).find(id);
    }

    @Override
    public void bindEntity (VaultEntity item) {
        Website website = (Website) item;

        // an item without a login URL takes the preset one, if any
        if (website.getLoginUrl() == null || website.getLoginUrl().isEmpty())
            loginUrl.value.k(savedLoginUrl == null ? website.getLoginUrl() : savedLoginUrl);
        else
            loginUrl.value.k(website.getLoginUrl());

        // The login URL is bound first; the other fields are copied as they are, nulls included.
        title.value.k(website.getTitle());
        username.value.k(website.getUsername());
        password.value.k(website.getPassword());
        note.value.k(website.getNote());
        passwordProtected.value.k(website.getPasswordProtected());
    }

    /**
     * Login and payment-account headers fetched together by getFormState and consumed by
     * applyHeaders.
     */
    public static final class WebsiteResult {
        public final List<WebsiteVaultItem> logins;
        public final List<PaymentAccountVaultItem> accounts;

        public WebsiteResult (List<? extends WebsiteVaultItem> _logins, List<? extends PaymentAccountVaultItem> _accounts) {
            // Unchecked casts; the lists are kept as given and not copied.
            logins = (List<WebsiteVaultItem>) _logins;
            accounts = (List<PaymentAccountVaultItem>) _accounts;
        }

        @Override
        public boolean equals(Object other) {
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
            // 31 * hash(logins) + hash(accounts), with a null list counting as 0, matching equals.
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
        // Both header lists are fetched with the same token, one request each.
        List<WebsiteVaultItem> logins = this.api.websites(getToken()).headers();
        List<PaymentAccountVaultItem> accounts = this.api.paymentAccounts(getToken()).headers();

        return new WebsiteResult(logins, accounts);
    }

    @Override
    public VaultEntity safeSaveEntity(VaultEntity item) {
        Website website = (Website) item;
        EntityManager manager = api.websites(getToken());
        return (Website) m_2.n0(manager, website);
    }

    @Override
    public void applyHeaders (Object res) {
        WebsiteResult result = (WebsiteResult) res;
        // Both caches get the same extra arguments; keep the two calls in step.
        ListCache.update(cache.websiteHeaders(), -1, result.logins, null, 4, null);
        ListCache.update(cache.paymentAccountHeaders(), -1, result.accounts, null, 4, null);

    }

    @Override
    public List<FieldValidator<String>> getValidatedFields() {
        // The same list instance is returned on every call.
        return validatedFields;
    }

}
