/*
 * Holds the form state of one identification document and moves it between the screen and the API.
 * loadItem fetches the entity by id with the session token, and bindItem copies its six properties
 * into the FieldValidator LiveData that screens and date dialogs read and write. setWorkingCopy
 * copies them back before prepareForSave sends the entity through AppUtils.safeSave.
 * setDocumentType must run before newItem or setWorkingCopy, because both read the type field.
 * getFormState and setFormState carry the API's header list so the list cache can be refilled.
 */
package app.country.dialog;

import account.SessionManager;
import app.lock.LicenseGate;
import app.support.ScopeProvider;
import app.util.AppUtils;
import app.validation.rules.FieldValidator;
import app.vault.details.DetailsViewModel;
import app.vault.lists.VaultListsStore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quabezo.api.CpmApi;
import com.quabezo.api.models.Identification;
import com.quabezo.api.models.VaultEntity;
import com.quabezo.api.models.header.IdentificationVaultItem;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Edit and view state of one identification document (passport, ID card, driver's license, social
 * security card, tax number): title, number, country, place of issue and the two dates, copied
 * from and back onto an Identification. The screen sets the document type before the item is
 * loaded; new documents get that type.
 */
public final class IdentificationEditor extends DetailsViewModel {

    /**
     * Every load, save, delete and header fetch goes through api.identifications(getToken()), so
     * each request carries the current session token.
     */
    public final CpmApi api;
    public final VaultListsStore cache;
    public final LicenseGate licenseGate;
    /**
     * Each field exposes a value LiveData. bindItem fills it, the screen and the date dialogs
     * change it, and setWorkingCopy reads it back.
     */
    public final FieldValidator<String> title = AppUtils.createFieldValidator();
    public final FieldValidator<String> number = AppUtils.createFieldValidator();
    public final FieldValidator<String> countryCode = AppUtils.createFieldValidator();
    public final FieldValidator<String> placeOfIssue = AppUtils.createFieldValidator();
    public final FieldValidator<Date> issueDate = AppUtils.createFieldValidator();
    public final FieldValidator<Date> expirationDate = AppUtils.createFieldValidator();
    /** Title, number and country must not be empty; place of issue and the dates have no rule. */
    public final List<FieldValidator<String>> validatedFields = CollectionsKt.listOf(title, number, countryCode);
    /** The loaded document; null until load() or restoreState has supplied it. */
    public final LiveData<Identification> identification;
    /** True once a document has been loaded. */
    public final LiveData<Boolean> visible;
    /**
     * True for the document types that carry a place of issue and issue/expiration dates
     * (passport, ID card, driver's license).
     */
    public final MutableLiveData<Boolean> documentTypeFlag = new MutableLiveData<>(false);
    /** The kind of document this screen edits. */
    public Identification.Type type;

    @SuppressWarnings("unchecked")
    public IdentificationEditor(ScopeProvider provider, SessionManager manager, LicenseGate _licenseGate, CpmApi _api, VaultListsStore _cache) {
        super(provider, manager);
        api = _api;
        cache = _cache;
        licenseGate = _licenseGate;
        // The base class's originalItem is exposed with the Identification type. The cast is
        // unchecked, so nothing here verifies what the base class stores.
        identification = (LiveData<Identification>) originalItem;
        visible = getHasOriginalItem();
        for (FieldValidator<String> field : validatedFields) {
            // The rule yields 0 for null or "" and null for any other text. For example, an empty
            // title yields 0, while "X" yields null.
            field.addRule(AppUtils.createRule(value -> value == null || value.isEmpty() ? 0 : null));
        }
    }

    /** Called by the document screens in onCreate, before the item is loaded. */
    public void setDocumentType(Identification.Type documentType) {
        type = documentType;
        // The flag is recomputed on every call, so its observers follow type changes. Any other
        // type, or null, gives false.
        documentTypeFlag.setValue(documentType == Identification.Type.PASSPORT
                || documentType == Identification.Type.ID_CARD
                || documentType == Identification.Type.DRIVER_LICENSE);
    }

    @Override
    public VaultEntity newItem() {
        // The new entity carries the current type, which is null if setDocumentType has not been
        // called.
        Identification document = new Identification();
        document.setType(type);
        return document;
    }

    @Override
    public VaultEntity loadItem(int id) {
        return api.identifications(getToken()).find(id);
    }

    @Override
    public void bindItem(VaultEntity item) {
        Identification document = (Identification) item;
        // Each stored property replaces its field's value; a null property sets the field to null.
        title.value.setValue(document.getTitle());
        number.value.setValue(document.getNumber());
        countryCode.value.setValue(document.getCountryCode());
        placeOfIssue.value.setValue(document.getPlaceOfIssue());
        issueDate.value.setValue(document.getIssueDate());
        expirationDate.value.setValue(document.getExpirationDate());
    }

    @Override
    public void setWorkingCopy(VaultEntity item) {
        Identification document = (Identification) item;
        // requireNonNull throws if title, number or country is still null, so these three must be
        // filled before this runs. Place of issue and both dates may stay null.
        document.setTitle(Objects.requireNonNull(title.value.getValue()));
        document.setNumber(Objects.requireNonNull(number.value.getValue()));
        document.setCountryCode(Objects.requireNonNull(countryCode.value.getValue()));
        document.setPlaceOfIssue(placeOfIssue.value.getValue());
        document.setIssueDate(issueDate.value.getValue());
        document.setExpirationDate(expirationDate.value.getValue());
        // A loaded document keeps its stored type; only a document without one takes the screen's
        // type.
        if (document.getType() == null) {
            document.setType(type);
        }
    }

    @Override
    public VaultEntity prepareForSave(VaultEntity item) {
        // Returns whatever safeSave returns as the saved entity.
        return AppUtils.safeSave(api.identifications(getToken()), (Identification) item);
    }

    @Override
    public void delete(VaultEntity item) {
        AppUtils.safeDelete(api.identifications(getToken()), (Identification) item);
    }

    @Override
    public Object getFormState() {
        // The header list of all identifications, fetched from the API so that setFormState can
        // hand it to the cache.
        return api.identifications(getToken()).headers();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setFormState(Object state) {
        // The state must be the List<IdentificationVaultItem> from getFormState, because the cast
        // is unchecked. The -1 and false are passed through to setItems unchanged.
        cache.getIdentifications().setItems(-1, (List<IdentificationVaultItem>) state, false);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<FieldValidator<?>> getRules() {
        // The raw cast widens the String field list to the base class's wildcard type. The same
        // list is returned, so exactly title, number and country are validated.
        return (List) validatedFields;
    }
}
