/*
 * Immutable description of one device: hardware id, operating system name and kind, device name
 * and last login time. It crosses Parcels with the time turned into a string through
 * Formatting.TIME_FORMAT and parsed back with Formatting.getDate. equals and hashCode use all five
 * fields.
 */
package com.quabezo.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabezo.api.util.Formatting;

import java.util.Date;
import java.util.Objects;

public class DeviceModel implements Parcelable, Cloneable {

    public enum OperatingSystemType {
        WINDOWS(1),
        MAC_OS(2),
        IOS(3),
        ANDROID(4);

        private final int value;
        OperatingSystemType(final int value) { this.value = value; }
        public int getValue() { return this.value; }
    }

    public final String hardwareId;
    public final String operatingSystemName;
    public final String deviceName;
    public final Date lastLoginServerTime;
    public final OperatingSystemType operatingSystemType;

    public DeviceModel(Parcel in) {
        this.hardwareId = in.readString();
        this.operatingSystemName = in.readString();
        this.deviceName = in.readString();
        var temp = in.readString();
        // An empty string marks a missing time and becomes null; any other text is parsed with the
        // same TIME_FORMAT that writeToParcel used, so both sides must keep to that one format.
        this.lastLoginServerTime = temp.equals("") ? null : Formatting.getDate(Formatting.TIME_FORMAT, temp);
        // Read through readValue to pair with writeValue, so a null kind comes back as null.
        this.operatingSystemType = (OperatingSystemType)in.readValue(OperatingSystemType.class.getClassLoader());
    }

    public DeviceModel(String hardwareId, String operatingSystemName, String deviceName, Date lastLoginServerTime, OperatingSystemType operatingSystemType) {
        this.hardwareId = hardwareId;
        this.operatingSystemName = operatingSystemName;
        this.deviceName = deviceName;
        this.lastLoginServerTime = lastLoginServerTime;
        this.operatingSystemType = operatingSystemType;
    }

    @Override
    public DeviceModel clone() {
        // All fields are final, so the copy receives the same references, including the same Date
        // instance.
        return new DeviceModel(this.hardwareId, this.operatingSystemName, this.deviceName, this.lastLoginServerTime, this.operatingSystemType);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (DeviceModel.class != obj.getClass()) return false;

        DeviceModel other = (DeviceModel) obj;
        // hardwareId, operatingSystemName and deviceName are compared with String.equals directly;
        // the time and kind may be null and go through Objects.equals.
        return this.hardwareId.equals(other.hardwareId)
                && this.operatingSystemName.equals(other.operatingSystemName)
                && this.deviceName.equals(other.deviceName)
                && Objects.equals(this.lastLoginServerTime, other.lastLoginServerTime)
                && Objects.equals(this.operatingSystemType, other.operatingSystemType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.hardwareId, this.operatingSystemName, this.deviceName, this.lastLoginServerTime, this.operatingSystemType);
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.hardwareId);
        out.writeString(this.operatingSystemName);
        out.writeString(this.deviceName);
        // A null time is written as "" because the reader treats "" as absent; a time survives
        // only as precisely as TIME_FORMAT prints it.
        out.writeString(this.lastLoginServerTime == null ? "" : Formatting.TIME_FORMAT.format(this.lastLoginServerTime));
        out.writeValue(this.operatingSystemType);
    }

    public static final Parcelable.Creator<DeviceModel> CREATOR = new Parcelable.Creator<DeviceModel>() {
        public DeviceModel createFromParcel(Parcel in) {
            return new DeviceModel(in);
        }

        public DeviceModel[] newArray(int size) {
            return new DeviceModel[size];
        }
    };
}
