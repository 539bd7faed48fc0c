/*
 * Records one tracked event (user email, product id, product version, UTC time string and the
 * control's view data) and supports copying, equality, hashing and Parcel transfer. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so the two must
 * change together.
 */
package com.quabezo.api.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.quabezo.api.util.Util;

import java.util.Objects;

public class ControlEvent implements Parcelable, Cloneable {

    public String            userEmail;
    public int               productId;
    public String            productVersion;
    public String            time;
    public ControlViewData   controlViewData;

    public ControlEvent(Parcel parcel) {
        this.userEmail       = parcel.readString();
        this.productId       = parcel.readInt();
        this.productVersion  = parcel.readString();
        this.time            = parcel.readString();
        // readValue rebuilds the nested object, or null if null was written, using the
        // ControlViewData class loader.
        this.controlViewData = (ControlViewData)parcel.readValue(ControlViewData.class.getClassLoader());
    }

    /**
     * A new event gets product id 10, an empty product version (ActivityTracker fills it in) and
     * the current UTC time.
     */
    public ControlEvent(String userEmail, ControlViewData controlViewData) {
        this.userEmail       = userEmail;
        this.productId       = 10;
        this.productVersion  = "";
        this.time            = Util.utcTime();
        this.controlViewData = controlViewData;
    }

    @Override
    public ControlEvent clone()  {
        // Copies the view data through its clone, then replaces the fresh timestamp set by the
        // constructor with this event's time; a null controlViewData throws NullPointerException
        // here.
        ControlEvent clone      = new ControlEvent(this.userEmail, this.controlViewData.clone());
        clone.time              = this.time;
        clone.productId         = this.productId;
        clone.productVersion    = this.productVersion;
        return clone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ControlEvent other = (ControlEvent) obj;
        // All five fields take part, the same set hashCode uses, so equal events hash alike.
        return (Util.equals(userEmail, other.userEmail) &&
            Util.equals(productId, other.productId) &&
            Util.equals(productVersion, other.productVersion) &&
            Util.equals(time, other.time) &&
            Util.equals(controlViewData, other.controlViewData));
    }

    @Override
    public int hashCode() {
        return Objects.hash(userEmail, productId, productVersion, time, controlViewData);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(userEmail);
        parcel.writeInt(productId);
        parcel.writeString(productVersion);
        parcel.writeString(time);
        // writeValue records the type, so readValue can rebuild ControlViewData or null.
        parcel.writeValue(controlViewData);
    }

    static public final Creator<ControlEvent> CREATOR = new Creator<ControlEvent>() {

        @Override
        public ControlEvent createFromParcel(Parcel parcel) {
            return new ControlEvent(parcel);
        }

        @Override
        public ControlEvent[] newArray(int size) {
            return new ControlEvent[size];
        }
    };
}
