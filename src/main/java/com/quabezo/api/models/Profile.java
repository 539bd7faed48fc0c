/*
 * Person profile holding name parts, default login, gender, birthday and four lists of emails,
 * addresses, phones and companies, built on VaultEntity's id. Lists are held by reference: the
 * constructor and setters store what they receive, and the getters hand back the live list, so add
 * and remove calls and outside edits all act on the same list. Parceling writes the id, the scalar
 * fields, the birthday as milliseconds and then the four lists, and the Parcel constructor reads
 * them back in the same order. clone copies each list element by element, while equals and
 * hashCode cover the id and every field, and list order counts.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class Profile
    extends VaultEntity
    implements Parcelable, Cloneable
{

    private String title;
    private String firstName;
    private String middleName;
    private String lastName;
    private String defaultLogin;
    private Gender gender;
    private Date birthday;

    private List<Email> emails;
    private List<Address> addresses;
    private List<Phone> phones;
    private List<Company> companies;

    public Profile()
    {
        // Defaults are an empty title, first name and last name, no middle name, login, gender or
        // birthday, and four new empty lists so the add methods work straight away.
        this("", "", null, "", null, null, null,
            new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    public Profile(String title, String firstName, String middleName, String lastName,
                   String defaultLogin, Gender gender, Date dob, List<Email> emails,
        List<Address> addresses, List<Phone> phones, List<Company> companies)
    {
        this.title = title;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.defaultLogin = defaultLogin;
        this.gender = gender;
        birthday = dob;

        this.emails = emails;
        this.addresses = addresses;
        this.phones = phones;
        this.companies = companies;
    }

    public Profile(Parcel in)
    {
        super(in);

        title = in.readString();
        firstName = in.readString();
        // Nullable strings use writeValue and readValue, unlike the plain readString fields around
        // them.
        middleName = (String) in.readValue(String.class.getClassLoader());
        lastName = in.readString();
        defaultLogin = (String) in.readValue(String.class.getClassLoader());
        gender = (Gender) in.readValue(Gender.class.getClassLoader());
        // The birthday is written as epoch milliseconds, with -1 standing for no date: a null
        // birthday writes -1 and reads back as null.
        long tmpDate = in.readLong();
        birthday = tmpDate != -1 ? new Date(tmpDate) : null;
        // Each list is created fresh and filled by readList, which uses the element class's loader
        // to rebuild the items.
        in.readList(emails = new ArrayList<>(), Email.class.getClassLoader());
        in.readList(addresses = new ArrayList<>(), Address.class.getClassLoader());
        in.readList(phones = new ArrayList<>(), Phone.class.getClassLoader());
        in.readList(companies = new ArrayList<>(), Company.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        dest.writeString(title);
        dest.writeString(firstName);
        dest.writeValue(middleName);
        dest.writeString(lastName);
        dest.writeValue(defaultLogin);
        dest.writeValue(gender);
        dest.writeLong(birthday != null ? birthday.getTime() : -1L);
        dest.writeList(emails);
        dest.writeList(addresses);
        dest.writeList(phones);
        dest.writeList(companies);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in)
        {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size)
        {
            return new Profile[size];
        }
    };

    public void addAddress(Address address)
    {
        // indexOf uses the element's equals, so an entry equal to one already present is skipped,
        // and this method never adds a duplicate.
        if (addresses.indexOf(address) == -1)
        {
            addresses.add(address);
        }
    }

    public void addCompany(Company company)
    {
        if (companies.indexOf(company) == -1)
        {
            companies.add(company);
        }
    }

    public void addEmail(Email email)
    {
        if (emails.indexOf(email) == -1)
        {
            emails.add(email);
        }
    }

    public void addPhone(Phone phone)
    {
        if (phones.indexOf(phone) == -1)
        {
            phones.add(phone);
        }
    }

    public List<Address> getAddresses()
    {
        return addresses;
    }

    public Date getBirthday()
    {
        return birthday;
    }

    public List<Company> getCompanies()
    {
        return companies;
    }

    public String getDefaultLogin()
    {
        return defaultLogin;
    }

    public List<Email> getEmails()
    {
        return emails;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public Gender getGender()
    {
        return gender;
    }

    public String getInitials()
    {
        // Both names must be non-empty: "ada" and "lovelace" give "AL", while an empty last name
        // gives "".
        if (firstName.isEmpty() || lastName.isEmpty())
            return "";

        // String.valueOf makes the + a string concatenation; adding two chars together would
        // produce their int sum instead.
        String initials = firstName.charAt(0) + String.valueOf(lastName.charAt(0));

        return initials.toUpperCase();
    }

    public String getLastName()
    {
        return lastName;
    }

    public String getMiddleName()
    {
        return middleName;
    }

    public List<Phone> getPhones()
    {
        return phones;
    }

    public String getTitle()
    {
        return title;
    }

    public void removeAddress(Address address)
    {
        // Removes the first element equal to the argument, by its index; nothing happens when
        // indexOf returns -1.
        int index = addresses.indexOf(address);
        if (index > -1)
        {
            addresses.remove(index);
        }
    }

    public void removeCompany(Company company)
    {
        int index = companies.indexOf(company);
        if (index > -1)
        {
            companies.remove(index);
        }
    }

    public void removeEmail(Email email)
    {
        int index = emails.indexOf(email);
        if (index > -1)
        {
            emails.remove(index);
        }
    }

    public void removePhone(Phone phone)
    {
        int index = phones.indexOf(phone);
        if (index > -1)
        {
            phones.remove(index);
        }
    }

    public void setAddresses(List<Address> addresses)
    {
        this.addresses = addresses;
    }

    public void setBirthday(Date birthday)
    {
        this.birthday = birthday;
    }

    public void setCompanies(List<Company> companies)
    {
        this.companies = companies;
    }

    public void setDefaultLogin(String defaultLogin)
    {
        this.defaultLogin = defaultLogin;
    }

    public void setEmails(List<Email> emails)
    {
        this.emails = emails;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public void setGender(Gender gender)
    {
        this.gender = gender;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName)
    {
        this.middleName = middleName;
    }

    public void setPhones(List<Phone> phones)
    {
        this.phones = phones;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    @Override
    public Profile clone()
    {
        // The new lists are sized to the source lists, and each element's clone is added, so the
        // copy shares no list objects or entries with this profile.
        List<Email> emails = new ArrayList<>(this.emails.size());
        List<Address> addresses = new ArrayList<>(this.addresses.size());
        List<Phone> phones = new ArrayList<>(this.phones.size());
        List<Company> companies = new ArrayList<>(this.companies.size());

        for (Email email : this.emails)
        {
            emails.add(email.clone());
        }

        for (Address address : this.addresses)
        {
            addresses.add(address.clone());
        }

        for (Phone phone : this.phones)
        {
            phones.add(phone.clone());
        }

        for (Company company : this.companies)
        {
            companies.add(company.clone());
        }

        // birthday is passed as the same Date object, so the copy and this profile share it.
        Profile profile = new Profile(title, firstName, middleName, lastName,
            defaultLogin, gender, birthday, emails, addresses, phones, companies);
        // The constructor leaves the id at 0, so it is copied here to keep the clone equal to this
        // profile.
        profile.setId(getId());

        return profile;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!super.equals(o))
        {
            return false;
        }

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Profile profile = (Profile) o;
        // super.equals has already matched class and id; nullable fields use Objects.equals, and
        // List.equals compares elements pairwise in order, so the same phones in a different order
        // make two profiles unequal.
        return title.equals(profile.title) &&
            firstName.equals(profile.firstName) &&
            Objects.equals(middleName, profile.middleName) &&
            lastName.equals(profile.lastName) &&
            Objects.equals(defaultLogin, profile.defaultLogin) &&
            Objects.equals(gender, profile.gender) &&
            Objects.equals(birthday, profile.birthday) &&
            emails.equals(profile.emails) &&
            addresses.equals(profile.addresses) &&
            phones.equals(profile.phones) &&
            companies.equals(profile.companies);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(getId(), title, firstName, middleName, lastName, defaultLogin, gender,
            birthday, emails, addresses, phones, companies);
    }

    public enum Gender {
        MALE(2),
        FEMALE(3),
        OTHER(4);

        private final int value;

        Gender(int value)
        {
            this.value = value;
        }

        /**
         * The index is code - 2 and the upper bound is values().length + 1, which is 4: 3 gives
         * FEMALE, while 1 or 5 gives null.
         */
        public static Gender valueOf(int value)
        {
            // Values start at 2
            if (value >= 2 && value <= values().length + 1) {
                return values()[value - 2];
            } else {
                return null;
            }
        }

        public int getValue()
        {
            return value;
        }
    }
}
