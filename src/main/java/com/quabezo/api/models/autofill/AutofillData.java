/*
 * Bundles lists of vault items of eight kinds, each item paired with its node mappings in an
 * AutofillDataMapping, and carries them across Android components as a Parcelable. The eight lists
 * are written in a fixed order (websites, payment accounts, profiles, emails, phones, companies,
 * addresses, payment cards), and the Parcel constructor reads them in that same order. Getters
 * hand out the live lists, so callers fill or change them in place, and equals and hashCode
 * reflect those changes.
 */
package com.quabezo.api.models.autofill;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabezo.api.models.Address;
import com.quabezo.api.models.Company;
import com.quabezo.api.models.Email;
import com.quabezo.api.models.PaymentAccount;
import com.quabezo.api.models.PaymentCard;
import com.quabezo.api.models.Phone;
import com.quabezo.api.models.Profile;
import com.quabezo.api.models.Website;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AutofillData implements Parcelable {
    /**
     * Every list starts empty, and the Parcel constructor relies on this: field initialisers run
     * before its body, so readList has an existing list to append into.
     */
    private List<AutofillDataMapping<Website>> websites = new ArrayList<>();
    private List<AutofillDataMapping<PaymentAccount>> paymentAccounts = new ArrayList<>();
    private List<AutofillDataMapping<Profile>> profiles = new ArrayList<>();
    private List<AutofillDataMapping<Email>> emails = new ArrayList<>();
    private List<AutofillDataMapping<Phone>> phones = new ArrayList<>();
    private List<AutofillDataMapping<Company>> companies = new ArrayList<>();
    private List<AutofillDataMapping<Address>> addresses = new ArrayList<>();
    private List<AutofillDataMapping<PaymentCard>> paymentCards = new ArrayList<>();

    public AutofillData() {
    }

    /**
     * Keeps the caller's list objects rather than copies, so later changes to those lists show up
     * here. equals calls equals on each list directly, so none of them should be null.
     */
    public AutofillData(List<AutofillDataMapping<Website>> websites,
                        List<AutofillDataMapping<PaymentAccount>> paymentAccounts,
                        List<AutofillDataMapping<Profile>> profiles,
                        List<AutofillDataMapping<Email>> emails,
                        List<AutofillDataMapping<Phone>> phones,
                        List<AutofillDataMapping<Company>> companies,
                        List<AutofillDataMapping<Address>> addresses,
                        List<AutofillDataMapping<PaymentCard>> paymentCards) {
        this.websites = websites;
        this.paymentAccounts = paymentAccounts;
        this.profiles = profiles;
        this.emails = emails;
        this.phones = phones;
        this.companies = companies;
        this.addresses = addresses;
        this.paymentCards = paymentCards;
    }

    public AutofillData(Parcel in) {
        // readList appends to the given list and rebuilds each element through the CREATOR of the
        // class name stored with it, resolved with the class loader of AutofillDataMapping.
        // Reading in another order would, for example, put phone mappings into the emails list.
        in.readList(websites,
                AutofillDataMapping.class.getClassLoader());
        in.readList(paymentAccounts,
                AutofillDataMapping.class.getClassLoader());
        in.readList(profiles,
                AutofillDataMapping.class.getClassLoader());
        in.readList(emails,
                AutofillDataMapping.class.getClassLoader());
        in.readList(phones,
                AutofillDataMapping.class.getClassLoader());
        in.readList(companies,
                AutofillDataMapping.class.getClassLoader());
        in.readList(addresses,
                AutofillDataMapping.class.getClassLoader());
        in.readList(paymentCards,
                AutofillDataMapping.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element with writeValue, which records its class name, so each
        // AutofillDataMapping comes back through its own CREATOR.
        dest.writeList(websites);
        dest.writeList(paymentAccounts);
        dest.writeList(profiles);
        dest.writeList(emails);
        dest.writeList(phones);
        dest.writeList(companies);
        dest.writeList(addresses);
        dest.writeList(paymentCards);
    }

    public static final Creator<AutofillData> CREATOR = new Creator<AutofillData>() {
        @Override
        public AutofillData createFromParcel(Parcel in) {
            return new AutofillData(in);
        }

        @Override
        public AutofillData[] newArray(int size) {
            return new AutofillData[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (AutofillData.class != o.getClass()) return false;
        var that = (AutofillData) o;
        // Lists compare element by element in order, so two instances holding the same mappings in
        // a different order are unequal.
        return websites.equals(that.websites) && paymentAccounts.equals(that.paymentAccounts) &&
                profiles.equals(that.profiles) && emails.equals(that.emails)
                && phones.equals(that.phones) && companies.equals(that.companies) &&
                addresses.equals(that.addresses) && paymentCards.equals(that.paymentCards);
    }

    public List<AutofillDataMapping<Address>> getAddresses() {
        return addresses;
    }

    public List<AutofillDataMapping<Company>> getCompanies() {
        return companies;
    }

    public List<AutofillDataMapping<Email>> getEmails() {
        return emails;
    }

    public List<AutofillDataMapping<PaymentAccount>> getPaymentAccounts() {
        return paymentAccounts;
    }

    public List<AutofillDataMapping<PaymentCard>> getPaymentCards() {
        return paymentCards;
    }

    public List<AutofillDataMapping<Phone>> getPhones() {
        return phones;
    }

    public List<AutofillDataMapping<Profile>> getProfiles() {
        return profiles;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<AutofillDataMapping<Website>> getWebsites() {
        return websites;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight lists that equals compares.
        return Objects.hash(this.websites, this.paymentAccounts,
                this.profiles, this.emails, this.phones, this.companies,
                this.addresses, this.paymentCards);
    }

}
