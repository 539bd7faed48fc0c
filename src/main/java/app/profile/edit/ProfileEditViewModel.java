/*
 * Backs the profile edit form: it loads, binds, copies back, saves and deletes a Profile through
 * the CpmApi profiles EntityManager for the current token. bindItem fills one FieldValidator per
 * scalar field and wraps each phone, email, address and company in a form row whose own validators
 * are seeded from that entity. setWorkingCopy later reads every validator back into a Profile.
 * Rows live in four list validators that rows add themselves to and remove themselves from.
 * getFormState and setFormState fetch profile headers and addresses and store them in the shared
 * VaultListsStore.
 */
package app.profile.edit;

import android.util.Patterns;

import androidx.lifecycle.LiveData;

import app.lock.RecoveryService;
import app.support.ScopeProvider;
import app.validation.rules.FieldValidator;
import app.validation.rules.RuleProvider;
import app.util.AppUtils;
import app.vault.details.DetailsViewModel;
import app.vault.lists.ListCache;
import app.vault.lists.VaultListsStore;

import account.SessionManager;

import com.quabezo.api.CpmApi;
import com.quabezo.api.models.Address;
import com.quabezo.api.models.Company;
import com.quabezo.api.models.Email;
import com.quabezo.api.models.Phone;
import com.quabezo.api.models.Profile;
import com.quabezo.api.models.VaultEntity;
import com.quabezo.api.models.header.ProfileVaultItem;
import com.quabezo.api.vault.EntityManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import androidx.lifecycle.MutableLiveData;

public final class ProfileEditViewModel extends DetailsViewModel {

    /**
     * Supplies hasStateCodes and isValidState for the address rows' country and state logic.
     */
    public final RecoveryService location;
    /**
     * Source of the per-token entity managers used for load, save, delete and form state, and of
     * the email validator used by email rows.
     */
    public final CpmApi api;
    /**
     * Shared list store that setFormState refreshes with profile headers and addresses.
     */
    public final VaultListsStore cache;

    @Override // app.vault.details.DetailsViewModel
    public VaultEntity newItem() {
        Profile item = new Profile();
        List<Email> emails = item.getEmails();
        Email email = new Email();
        email.setType(Email.Type.PERSONAL);
        emails.add(email);
        return item;
    }

    @Override // app.vault.details.DetailsViewModel
    public void setWorkingCopy(VaultEntity _entity) {
        Profile item = (Profile) _entity;
        item.setGender(genderField.value.getValue());
        item.setTitle(Objects.requireNonNull(titleField.value.getValue()));
        item.setFirstName(Objects.requireNonNull(firstNameField.value.getValue()));
        item.setLastName(Objects.requireNonNull(lastNameField.value.getValue()));
        item.setMiddleName(middleNameField.value.getValue());
        item.setDefaultLogin(defaultLoginField.value.getValue());
        item.setBirthday(birthdayField.value.getValue());
        List<Phone> phones = new ArrayList<>();
        // Each row's own Phone object is updated in place and reused, so the new list keeps the
        // original entities in the current row order. Rows removed with removeSelf are not in the
        // list and so drop out of the profile.
        for (PhoneFormItem phone : Objects.requireNonNull(this.phones.value.getValue())) {
            Phone _phone = phone.phone;
            _phone.setType(phone.typeField.value.getValue());
            _phone.setCode(Objects.requireNonNull(phone.codeField.value.getValue()));
            _phone.setNumber(Objects.requireNonNull(phone.numberField.value.getValue()));

            phones.add(_phone);
        }
        item.setPhones(phones);
        List<Email> emails = new ArrayList<>();
        for (EmailFormItem email : Objects.requireNonNull(this.emails.value.getValue())) {
            Email _email = email.email;
            // The email type is copied unchecked; the email value must be non-null.
            _email.setType(email.typeField.value.getValue());
            _email.setValue(Objects.requireNonNull(email.valueField.value.getValue()));

            emails.add(_email);
        }
        item.setEmails(emails);
        List<Address> addresses = new ArrayList<>();
        // Address type, line two, zip and state are copied without null checks, while line one,
        // city and country code must be set. Each row's Address object is reused, as with phones.
        for (AddressFormItem address : Objects.requireNonNull(this.addresses.value.getValue())) {
            address.address.setType(address.typeField.value.getValue());
            address.address.setLineOne(Objects.requireNonNull(address.lineOneField.value.getValue()));
            address.address.setLineTwo(address.lineTwoField.value.getValue());
            address.address.setCityName(Objects.requireNonNull(address.cityField.value.getValue()));
            address.address.setZipCode(address.zipField.value.getValue());
            address.address.setCountryCode(Objects.requireNonNull(address.countryCode.value.getValue()));
            address.address.setStateCode(address.stateField.value.getValue());

            addresses.add(address.address);
        }
        item.setAddresses(addresses);
        List<Company> companies = new ArrayList<>();
        // Company rows copy only name and job title, and both must be non-null.
        for (CompanyFormItem company : Objects.requireNonNull(this.companies.value.getValue())) {
            company.company.setName(Objects.requireNonNull(company.nameField.value.getValue()));
            company.company.setJobTitle(Objects.requireNonNull(company.jobTitleField.value.getValue()));

            companies.add(company.company);
        }
        item.setCompanies(companies);
    }

    @Override // app.vault.details.DetailsViewModel
    public void delete(VaultEntity _entity) {
        Profile item = (Profile) _entity;
        // The entity manager is fetched on each call with the current token, and the profile is
        // handed to AppUtils.safeDelete.
        EntityManager manager = api.profiles(getToken());

        AppUtils.safeDelete(manager, item);
    }

    @Override // app.vault.details.DetailsViewModel
    public VaultEntity loadItem(int id) {
        EntityManager manager = api.profiles(getToken());
        // The result of find(id) is cast to Profile, so an entity of another type throws
        // ClassCastException.
        Object _entity = manager.find(id);
        return (Profile) _entity;
    }

    @Override // app.vault.details.DetailsViewModel
    public void bindItem(VaultEntity _entity) {
        Profile item = (Profile) _entity;
        // Scalar fields are set first. Then each list is rebuilt: every entity gets a new form
        // row, and toMutableList gives the list validator a mutable copy of the mapped rows.
        titleField.value.setValue(item.getTitle());
        firstNameField.value.setValue(item.getFirstName());
        lastNameField.value.setValue(item.getLastName());
        middleNameField.value.setValue(item.getMiddleName());
        defaultLoginField.value.setValue(item.getDefaultLogin());
        birthdayField.value.setValue(item.getBirthday());
        genderField.value.setValue(item.getGender());

        // Each new row stores the matching list validator (phones here) as its source, so these
        // validators must already exist, which the constructor ensures.
        phones.value.setValue(kotlin.collections.CollectionsKt.toMutableList(item.getPhones().stream().map(k -> new PhoneFormItem(k)).collect(Collectors.toList())));
        addresses.value.setValue(kotlin.collections.CollectionsKt.toMutableList(item.getAddresses().stream().map(k -> new AddressFormItem(k)).collect(Collectors.toList())));
        companies.value.setValue(kotlin.collections.CollectionsKt.toMutableList(item.getCompanies().stream().map(k -> new CompanyFormItem(k)).collect(Collectors.toList())));
        emails.value.setValue(kotlin.collections.CollectionsKt.toMutableList(item.getEmails().stream().map(k -> new EmailFormItem(k)).collect(Collectors.toList())));
    }

    @Override // app.vault.details.DetailsViewModel
    public Object getFormState() {
        // Makes two calls with the current token, one for the profile headers and one for the
        // address list, and packs both into a ProfileListResult for setFormState.
        return new ProfileListResult(api.profiles(getToken()).headers(), api.addresses(getToken()).list());
    }

    @Override // app.vault.details.DetailsViewModel
    public VaultEntity prepareForSave(VaultEntity _entity) {
        Profile item = (Profile) _entity;
        // Saving goes through the same per-token profiles manager. The object returned by
        // AppUtils.safeSave is cast back to Profile and returned to the caller.
        EntityManager manager = api.profiles(getToken());

        return (Profile) AppUtils.safeSave(manager, item);
    }

    @Override // app.vault.details.DetailsViewModel
    public void setFormState(Object _result) {
        ProfileListResult result = (ProfileListResult) _result;
        // Pushes the fetched addresses, then the profile headers, into the shared store.
        cache.getAddresses().setItems(-1, result.addresses, false);
        cache.getProfiles().setItems(-1, result.profiles, false);
    }

    /**
     * Pairs the profile headers with the addresses that getFormState fetched. The constructor
     * keeps the given list references without copying them.
     */
    public static final class ProfileListResult {
        public final List<ProfileVaultItem> profiles;
        public final List<Address> addresses;

        public ProfileListResult(List<? extends ProfileVaultItem> _profiles, List<? extends Address> _addresses) {
            profiles = (List<ProfileVaultItem>) _profiles;
            addresses = (List<Address>) _addresses;
        }

        @Override
        public boolean equals(Object other) {
            // Equal when both are the same instance, or when both lists match by Objects.equals,
            // so two null lists count as equal.
            if (this != other) {
                if (other instanceof ProfileListResult) {
                    ProfileListResult result = (ProfileListResult) other;
                    if (Objects.equals(profiles, result.profiles) && Objects.equals(addresses, result.addresses)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes 31 * hash(profiles) + hash(addresses), with a null list hashing to 0. For
            // example, list hashes 2 and 5 give 67, which stays consistent with equals.
            List<ProfileVaultItem> listOfHeaders = profiles;
            int result = listOfHeaders != null ? listOfHeaders.hashCode() : 0;
            result *= 31;
            List<Address> listOfAddresses = addresses;
            return result + (listOfAddresses != null ? listOfAddresses.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Text form, for example "Result(profiles=[...], addresses=[...])".
            return "Result(profiles=" + profiles + ", addresses=" + addresses + ")";
        }
    }

    public final FieldValidator<String> titleField;
    public final FieldValidator<String> firstNameField;
    public final FieldValidator<String> middleNameField;//optional
    public final FieldValidator<String> lastNameField;
    public final FieldValidator<String> defaultLoginField;//optional
    public final FieldValidator<Date> birthdayField;//optional
    public final FieldValidator<Profile.Gender> genderField;//optional
    public final FieldValidator<List<PhoneFormItem>> phones;//optional
    public final FieldValidator<List<AddressFormItem>> addresses;//optional
    public final FieldValidator<List<EmailFormItem>> emails;
    public final FieldValidator<List<CompanyFormItem>> companies;//optional

    /**
     * Returned by getRules: the seven validated fields are title, first name, last name and the
     * four row lists. Middle name, default login, birthday and gender get no rules and are left
     * out.
     */
    public final List<FieldValidator<? extends Object>> validatedFields;
    @Override // app.validation.rules.RuleProvider
    public List<FieldValidator<? extends Object>> getRules() { return validatedFields; }

    // Puts the item in front of the field's current list
    public final <T> void appendToList(FieldValidator<? extends List<? extends T>> field, T item) {
        // Builds [item] + current, treating a null current list as empty, and sets the resulting
        // new list without editing the old one. For example, current [A, B] with item C gives [C,
        // A, B].
        MutableLiveData data = field.value;
        List items = java.util.Collections.singletonList(item);
        List current = field.value.getValue();
        data.setValue(kotlin.collections.CollectionsKt.plus(items, current == null ? kotlin.collections.CollectionsKt.emptyList() : current));
    }

    /**
     * Base for a row in one of the four list fields. Subclasses supply the wrapped entity, the
     * list validator that holds the row, and the fewest rows that list may keep; their rules come
     * from RuleProvider.getRules.
     */
    public abstract class FormItem<M extends VaultEntity> implements RuleProvider {
        public abstract M getEntity();
        public abstract int getMinCount();
        public abstract FieldValidator<? extends List<? extends FormItem<M>>> getSource();

        /** The view model this row belongs to; row bindings post their navigation actions to it. */
        public final ProfileEditViewModel getOwner() {
            return ProfileEditViewModel.this;
        }

        public final int indexInList() {
            // The position comes from indexOf, which uses equals. The rows shown do not override
            // equals, so this matches on identity and gives -1 for a row not in the list. A null
            // list throws IllegalStateException.
            List<? extends FormItem<M>> items = getSource().value.getValue();
            if (items != null) {
                return items.indexOf(this);
            }
            throw new IllegalStateException("malformed model source".toString());
        }

        // Removes this item from its list unless the list would drop below its minimum size
        public final void removeSelf() {
            List<? extends FormItem<M>> items = getSource().value.getValue();
            // Removal happens only while the size exceeds getMinCount. An email list of one row
            // therefore stays as it is, while one of two rows drops this row.
            if ((items != null ? items.size() : 0) > getMinCount()) {
                MutableLiveData data = getSource().value;
                List<? extends FormItem<M>> current = getSource().value.getValue();
                List updated;
                if (current != null) {
                    // The current list is copied before the removal, so a new list is set rather
                    // than the observed one being edited.
                    updated = kotlin.collections.CollectionsKt.toMutableList(current);
                    updated.remove(this);
                } else {
                    updated = null;
                }
                data.setValue(updated);
            }
        }
    }

    /**
     * Row for one phone. Its number, type and code validators are seeded from the Phone and
     * checked by the rules below, and setWorkingCopy writes them back into the same Phone. The
     * minimum count is 0, so every phone row can be removed.
     */
    public final class PhoneFormItem extends FormItem<Phone> {
        public final Phone phone;
        public final FieldValidator<List<PhoneFormItem>> source;
        public final FieldValidator<String> numberField;
        public final FieldValidator<Phone.Type> typeField;
        public final FieldValidator<String> codeField;
        public final List<FieldValidator<? extends Object>> fields;

        public PhoneFormItem(Phone _phone) {
            phone = _phone;
            source = phones;
            numberField = new FieldValidator<>(_phone.getNumber());
            typeField = new FieldValidator<>(_phone.getType());
            codeField = new FieldValidator<>(_phone.getCode());
            fields = kotlin.collections.CollectionsKt.listOf(numberField, typeField, codeField);
            // The number must match Patterns.PHONE as a whole string; a null number is checked as
            // "".
            numberField.addRule(AppUtils.createRule(value -> {
                String number = (String) value;
                if (number == null) {
                    number = "";
                }
                return !Patterns.PHONE.matcher(number).matches() ? Integer.valueOf(0) : null;
            }));
            typeField.addRule(AppUtils.createRule(PhoneTypeRequired.INSTANCE));
            codeField.addRule(AppUtils.createRule(PhoneCodeRequired.INSTANCE));
        }

        @Override
        public Phone getEntity() { return phone; }

        @Override
        public List<FieldValidator<? extends Object>> getRules() { return fields; }

        @Override
        public FieldValidator<List<PhoneFormItem>> getSource() { return source; }

        @Override
        public int getMinCount() { return 0; }
    }

    /**
     * Built in the constructor with ProfileSourceObserver index 7, which attaches the phones list
     * as a mediator source.
     */
    public final LiveData<Boolean> phonesError;

    /**
     * Row for one email. Its minimum count of 1 keeps removeSelf from deleting the last email row.
     */
    public final class EmailFormItem extends FormItem<Email> {
        public final Email email;
        public final FieldValidator<List<EmailFormItem>> source;
        public final int minCount;
        public final FieldValidator<String> valueField;
        public final FieldValidator<Email.Type> typeField;
        public final List<FieldValidator<? extends Object>> fields;

        public EmailFormItem(Email _email) {
            email = _email;
            source = emails;
            minCount = 1;
            valueField = new FieldValidator<>(_email.getValue());
            typeField = new FieldValidator<>(_email.getType());
            fields = kotlin.collections.CollectionsKt.listOf(valueField, typeField);
            // The email text goes to api.validator().isValidEmail, with null checked as "". A
            // false result gives error 0.
            valueField.addRule(AppUtils.createRule(value -> {
                String address = (String) value;
                return !api.validator().isValidEmail(address == null ? "" : address) ? Integer.valueOf(0) : null;
            }));
            typeField.addRule(AppUtils.createRule(EmailTypeRequired.INSTANCE));
        }

        @Override
        public Email getEntity() { return email; }

        @Override
        public List<FieldValidator<? extends Object>> getRules() { return fields; }

        @Override
        public FieldValidator<List<EmailFormItem>> getSource() { return source; }

        @Override
        public int getMinCount() { return minCount; }
    }

    /**
     * Built with ProfileSourceObserver index 4, which attaches the emails list as a mediator
     * source.
     */
    public final LiveData<Boolean> emailsError;

    /**
     * Row for one address with seven validators. Only type, line one, city, country and state
     * carry rules; line two and zip have none.
     */
    public final class AddressFormItem extends FormItem<Address> {
        public final Address address;
        public final FieldValidator<List<AddressFormItem>> source;
        public final FieldValidator<Address.Type> typeField;
        public final FieldValidator<String> lineOneField;
        public final FieldValidator<String> lineTwoField;
        public final FieldValidator<String> cityField;
        public final FieldValidator<String> zipField;
        public final FieldValidator<String> countryCode;
        public final FieldValidator<String> stateField;
        public final LiveData<Boolean> regionOptions;

        public final List<FieldValidator<? extends Object>> fields;

        public AddressFormItem(Address _address) {
            address = _address;
            source = addresses;
            typeField = new FieldValidator<>(_address.getType());
            lineOneField = new FieldValidator<>(_address.getLineOne());
            lineTwoField = new FieldValidator<>(_address.getLineTwo());
            cityField = new FieldValidator<>(_address.getCityName());
            zipField = new FieldValidator<>(_address.getZipCode());
            countryCode = new FieldValidator<>(_address.getCountryCode());
            stateField = new FieldValidator<>(_address.getStateCode());
            // Recomputed on each country change: it is true when location reports state codes for
            // the current country, with a null country checked as "".
            regionOptions = androidx.lifecycle.Transformations.map(countryCode.value, value -> {
                String country = countryCode.value.getValue();
                if (country == null) {
                    country = "";
                }
                return location.hasStateCodes(country);
            });
            fields = kotlin.collections.CollectionsKt.listOf(typeField, lineOneField, lineTwoField, cityField, zipField, countryCode, stateField);
            typeField.addRule(AppUtils.createRule(AddressTypeRequired.INSTANCE));
            lineOneField.addRule(AppUtils.createRule(AddressStringRequired.LINE_ONE));
            cityField.addRule(AppUtils.createRule(AddressStringRequired.CITY));
            countryCode.addRule(AppUtils.createRule(AddressStringRequired.COUNTRY));
            // The state is only checked for countries that have states
            stateField.addRule(AppUtils.createRule(value -> {
                String state = (String) value;
                // The country is read when the check runs, so the state is always judged against
                // the country currently set.
                String country = countryCode.value.getValue();
                if (country == null) {
                    country = "";
                }
                String stateCode = state == null ? "" : state;
                // Error 0 requires both that the country has state codes and that isValidState
                // rejects the state (null is taken as ""). For a country without state codes, any
                // state passes.
                return location.hasStateCodes(country) && !location.isValidState(stateCode, country) ? Integer.valueOf(0) : null;
            }));
            // Clears the state when the chosen country has no states
            stateField.value.addSource(countryCode.value, value -> {
                String country = (String) value;
                if (!location.hasStateCodes(country == null ? "" : country)) {
                    // Setting "" keeps a state left over from a previous country from being copied
                    // into the address by setWorkingCopy.
                    stateField.value.setValue("");
                }
            });
        }

        @Override
        public Address getEntity() { return address; }

        @Override
        public List<FieldValidator<? extends Object>> getRules() { return fields; }

        @Override
        public FieldValidator<List<AddressFormItem>> getSource() { return source; }

        @Override
        public int getMinCount() { return 0; }
    }

    /**
     * Built with ProfileSourceObserver index 0, which attaches the addresses list as a mediator
     * source.
     */
    public final LiveData<Boolean> addressesError;

    /**
     * Row for one company. Name and job title are both required, and a minimum count of 0 lets
     * every row be removed.
     */
    public final class CompanyFormItem extends FormItem<Company> {
        public final Company company;
        public final FieldValidator<List<CompanyFormItem>> source;
        public final FieldValidator<String> nameField;
        public final FieldValidator<String> jobTitleField;
        public final List<FieldValidator<? extends Object>> fields;

        public CompanyFormItem(Company _company) {
            company = _company;
            source = companies;
            nameField = new FieldValidator<>(_company.getName());
            jobTitleField = new FieldValidator<>(_company.getJobTitle());
            fields = kotlin.collections.CollectionsKt.listOf(nameField, jobTitleField);
            nameField.addRule(AppUtils.createRule(CompanyStringRequired.NAME));
            jobTitleField.addRule(AppUtils.createRule(CompanyStringRequired.JOB_TITLE));
        }

        @Override
        public Company getEntity() { return company; }

        @Override
        public List<FieldValidator<? extends Object>> getRules() { return fields; }

        @Override
        public FieldValidator<List<CompanyFormItem>> getSource() { return source; }

        @Override
        public int getMinCount() { return 0; }
    }

    /**
     * Built with ProfileSourceObserver index 2 over the companies list.
     */
    public final LiveData<Boolean> companiesError;

    /**
     * Built with ProfileSourceObserver index 6 over the middle name field.
     */
    public final LiveData<Boolean> middleNameError;

    /**
     * Built with ProfileSourceObserver index 3 over the default login field.
     */
    public final LiveData<Boolean> defaultLoginError;

    /**
     * Built with ProfileSourceObserver index 1 over the birthday field.
     */
    public final LiveData<Boolean> birthdayError;

    /**
     * Built with ProfileSourceObserver index 5 over the gender field.
     */
    public final LiveData<Boolean> genderError;

    public ProfileEditViewModel(RecoveryService _location, CpmApi _api, VaultListsStore _cache, ScopeProvider provider,
            SessionManager manager) {
        super(provider, manager);
        location = _location;
        api = _api;
        cache = _cache;
        // Every field validator is created before validatedFields and the error values, because
        // those and the ProfileSourceObserver instances read these fields.
        titleField = AppUtils.createFieldValidator();
        firstNameField = AppUtils.createFieldValidator();
        middleNameField = AppUtils.createFieldValidator();
        lastNameField = AppUtils.createFieldValidator();
        defaultLoginField = AppUtils.createFieldValidator();
        birthdayField = AppUtils.createFieldValidator();
        genderField = AppUtils.createFieldValidator();
        phones = AppUtils.createFieldValidator();
        addresses = AppUtils.createFieldValidator();
        emails = AppUtils.createFieldValidator();
        companies = AppUtils.createFieldValidator();
        validatedFields = kotlin.collections.CollectionsKt.listOf(titleField, firstNameField, lastNameField, phones, addresses, emails, companies);
        middleNameError = AppUtils.createMutableLiveData(null, new ProfileSourceObserver(6, this), 1);
        birthdayError = AppUtils.createMutableLiveData(null, new ProfileSourceObserver(1, this), 1);
        defaultLoginError = AppUtils.createMutableLiveData(null, new ProfileSourceObserver(3, this), 1);
        genderError = AppUtils.createMutableLiveData(null, new ProfileSourceObserver(5, this), 1);
        emailsError = AppUtils.createMutableLiveData(null, new ProfileSourceObserver(4, this), 1);
        phonesError = AppUtils.createMutableLiveData(null, new ProfileSourceObserver(7, this), 1);
        addressesError = AppUtils.createMutableLiveData(null, new ProfileSourceObserver(0, this), 1);
        companiesError = AppUtils.createMutableLiveData(null, new ProfileSourceObserver(2, this), 1);
        // The three name fields must be non-empty. Each row list fails with 0 when any row fails
        // AppUtils.allChecksPassed, and an empty or null list passes.
        titleField.addRule(AppUtils.createRule(ProfileStringRequired.TITLE));
        firstNameField.addRule(AppUtils.createRule(ProfileStringRequired.FIRST_NAME));
        lastNameField.addRule(AppUtils.createRule(ProfileStringRequired.LAST_NAME));
        phones.addRule(AppUtils.createRule(PhoneListValid.INSTANCE));
        emails.addRule(AppUtils.createRule(EmailListValid.INSTANCE));
        addresses.addRule(AppUtils.createRule(AddressListValid.INSTANCE));
        companies.addRule(AppUtils.createRule(CompanyListValid.INSTANCE));
    }
}
