/*
 * Pairs a time count with a unit (days or hours) as an immutable value that can be parcelled,
 * compared and hashed. License uses the count to decide expiry and writes the unit code into JSON.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class LicenseTimeLeft implements Parcelable {
    public static final Creator<LicenseTimeLeft> CREATOR = new Creator<LicenseTimeLeft>() {
        @Override
        public LicenseTimeLeft createFromParcel(Parcel source) {
            return new LicenseTimeLeft(source);
        }

        @Override
        public LicenseTimeLeft[] newArray(int size) {
            return new LicenseTimeLeft[size];
        }
    };

    public enum Unit {
        DAYS(1),
        HOURS(2);

        private final int value;

        Unit(int i) {
            this.value = i;
        }

        /**
         * Finds a unit by its integer code; codes other than 1 and 2 return null.
         */
        public static Unit valueOf(int value) {
            for (Unit unit : values())
                if (unit.equalsByValue(value))
                    return unit;

            return null;
        }

        public boolean equalsByValue(int value) {
            return this.value == value;
        }

        public int getValue() {
            return value;
        }
    }

    private final Unit unit;

    private final int time;

    /**
     * Reads the unit first and then the time, the same order writeToParcel uses.
     */
    public LicenseTimeLeft(Parcel source)
    {
        this.unit = (Unit)source.readValue( Unit.class.getClassLoader() );

        this.time = source.readInt();
    }

    public LicenseTimeLeft(Unit unit, int time) {
        this.unit = unit;

        this.time = time;
    }

    @Override
    public LicenseTimeLeft clone() {
        return new LicenseTimeLeft(this.unit, this.time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;

        if (object == null || LicenseTimeLeft.class != object.getClass())
            return false;

        LicenseTimeLeft timeLeft = (LicenseTimeLeft) object;

        // Units are enum constants, so == is enough to compare them, and it also matches two null
        // units.
        return this.time == timeLeft.time &&
                this.unit == timeLeft.unit;
    }

    public int getTime() {
        return this.time;
    }

    public Unit getUnit(){
        return this.unit;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.unit, this.time);
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        // writeValue accepts null, so a missing unit survives the round trip.
        destination.writeValue(this.unit);

        destination.writeInt(this.time);
    }
}
