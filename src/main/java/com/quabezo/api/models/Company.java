/*
 * Mutable company record extending VaultEntity: a name and a job title. The Parcel constructor and
 * writeToParcel let the superclass go first and then carry name before jobTitle, with CREATOR
 * rebuilding instances from a Parcel. clone keeps the id, and hashCode includes it.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Company extends VaultEntity implements Parcelable, Cloneable {
    private String name;
    private String jobTitle;

    /**
     * Both fields start as "", which equals relies on because it calls String.equals on them
     * without null checks.
     */
    public Company() {
        this("", "");
    }

    public Company(Parcel in) {
        super(in);
        this.name = in.readString();
        this.jobTitle = in.readString();
    }

    public Company(String name, String jobTitle) {
        this.name = name;
        this.jobTitle = jobTitle;
    }

    @Override
    public Company clone() {
        // The two-argument constructor takes no id, so the id is copied separately afterwards.
        Company clone = new Company(this.name, this.jobTitle);
        clone.setId(this.getId());
        return clone;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        if (this == obj) return true;
        if (obj == null) return false;
        if (Company.class != obj.getClass()) return false;

        Company other = (Company) obj;
        return other.name.equals(this.name)
                && other.jobTitle.equals(this.jobTitle);
    }

    public String getJobTitle() {
        return this.jobTitle;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getId(), this.name, this.jobTitle);
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Order must match the Parcel constructor: superclass data, then name, then jobTitle.
     */
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.name);
        out.writeString(this.jobTitle);
    }

    public static final Parcelable.Creator<Company> CREATOR = new Parcelable.Creator<Company>() {
        public Company createFromParcel(Parcel in) {
            return new Company(in);
        }

        public Company[] newArray(int size) {
            return new Company[size];
        }
    };
}
