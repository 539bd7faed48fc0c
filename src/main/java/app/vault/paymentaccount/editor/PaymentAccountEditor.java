/*
 * Holds a payment account's form fields in validators and moves them between the vault and the
 * form. The overrides supply DetailsViewModel's steps: newItem or loadItem gives the entity,
 * bindItem copies it into the fields, and setWorkingCopy copies the fields back. prepareForSave
 * and delete go through the vault's payment-account manager with getToken(). getFormState reads
 * the header list, and setFormState writes it into the shared lists cache.
 */
package app.vault.paymentaccount.editor;

import account.SessionManager;
import app.support.ScopeProvider;
import app.util.AppUtils;
import app.validation.rules.FieldValidator;
import app.vault.details.DetailsViewModel;
import app.vault.lists.VaultListsStore;

import com.quabezo.api.CpmApi;
import com.quabezo.api.models.PaymentAccount;
import com.quabezo.api.models.VaultEntity;
import com.quabezo.api.models.header.PaymentAccountVaultItem;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Edit and view state of one payment account (PayPal): title, user name, password and the
 * protection flag, copied from and back onto a PaymentAccount. The screen sets type before the
 * item is loaded; new accounts get that type.
 */
public final class PaymentAccountEditor extends DetailsViewModel {

    public final CpmApi api;
    public final VaultListsStore cache;
    public final FieldValidator<String> title = AppUtils.createFieldValidator();
    public final FieldValidator<String> userName = AppUtils.createFieldValidator();
    public final FieldValidator<String> password = AppUtils.createFieldValidator();
    public final FieldValidator<Boolean> passwordProtected = AppUtils.createFieldValidator();
    /** Title, user name and password must not be empty; the flag has no rule. */
    public final List<FieldValidator<String>> validatedFields = CollectionsKt.listOf(title, userName, password);
    /** The kind of account this screen edits. */
    public PaymentAccount.Type type;

    public PaymentAccountEditor(CpmApi _quabezo, VaultListsStore _cache, ScopeProvider provider, SessionManager manager) {
        super(provider, manager);
        api = _quabezo;
        cache = _cache;
        for (FieldValidator<String> field : validatedFields) {
            // Each of the three text fields gets the same rule. Null or empty text returns message
            // id 0, which counts as rejected, and any other text passes with null.
            field.addRule(AppUtils.createRule(value -> value == null || value.isEmpty() ? 0 : null));
        }
    }

    @Override
    public VaultEntity newItem() {
        PaymentAccount account = new PaymentAccount();
        account.setType(type);
        // New accounts start protected, so bindItem shows the flag as set.
        account.setPasswordProtected(true);
        return account;
    }

    @Override
    public VaultEntity loadItem(int id) {
        return api.paymentAccounts(getToken()).find(id);
    }

    @Override
    public void bindItem(VaultEntity item) {
        PaymentAccount account = (PaymentAccount) item;
        title.value.setValue(account.getTitle());
        userName.value.setValue(account.getUserName());
        password.value.setValue(account.getPassword());
        passwordProtected.value.setValue(account.getPasswordProtected());
    }

    @Override
    public void setWorkingCopy(VaultEntity item) {
        PaymentAccount account = (PaymentAccount) item;
        // requireNonNull throws NullPointerException for a field that was never given a value, so
        // every text field must hold one before this runs. Empty text passes this step.
        account.setTitle(Objects.requireNonNull(title.value.getValue()));
        account.setUserName(Objects.requireNonNull(userName.value.getValue()));
        account.setPassword(Objects.requireNonNull(password.value.getValue()));
        Boolean protect = passwordProtected.value.getValue();
        // An unset flag is saved as false rather than failing.
        account.setPasswordProtected(protect != null && protect);
        // A loaded account keeps its stored type; only an account without one takes this screen's
        // type.
        if (account.getType() == null) {
            account.setType(type);
        }
    }

    @Override
    public VaultEntity prepareForSave(VaultEntity item) {
        return AppUtils.safeSave(api.paymentAccounts(getToken()), (PaymentAccount) item);
    }

    @Override
    public void delete(VaultEntity item) {
        AppUtils.safeDelete(api.paymentAccounts(getToken()), (PaymentAccount) item);
    }

    @Override
    public Object getFormState() {
        // The header list comes from the vault's payment-account manager, not from cache.
        return api.paymentAccounts(getToken()).headers();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setFormState(Object state) {
        // Replaces the cached payment-account list with the headers from getFormState; the
        // unchecked cast relies on that source.
        cache.getPaymentAccounts().setItems(-1, (List<PaymentAccountVaultItem>) state, false);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<FieldValidator<?>> getRules() {
        // The protection flag is left out of this list, so allChecksPassed never checks it.
        return (List) validatedFields;
    }
}
